/*
 * Tests the negation drill's counters and one verb form over many random draws. After each draw
 * one wrong and one right answer are recorded. The wrong counts by subject, by tempus and by
 * subject-tempus pair are then compared with copies taken before, and exactly one key in each must
 * rise by one.
 */
package com.bw.swahili;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.junit.Test;

public class NegationTest {
    // The one key whose count went up by one; every other count stays.
    private static String raised(Map<String, Integer> before, Map<String, Integer> after) {
        // Stays null until a raised key is found; the assertion below rejects a second raised key
        // and any count that drops.
        String key = null;
        for (String k : after.keySet()) {
            // Every key in after must also be in before, or unboxing the missing count throws.
            int diff = after.get(k) - before.get(k);
            // && binds tighter than ||, so this reads: diff is 0, or diff is 1 and no key has been
            // found yet.
            assertTrue(diff == 0 || diff == 1 && key == null);
            if (diff == 1) key = k;
        }
        assertTrue(key != null);
        return key;
    }

    @Test
    public void wrongCountsSubjectTempusAndComboUntilReset() {
        Negation negation = new Negation();
        for (int i = 1; i <= 500; i++) {
            negation.shuffle();
            // Copied so the comparison sees the counts as they were before wrong().
            Map<String, Integer> subjects = new HashMap<>(negation.getWrongSubjects());
            Map<String, Integer> tempi = new HashMap<>(negation.getWrongTempi());
            Map<String, Integer> combos = new HashMap<>(negation.getWrongCombos());
            negation.wrong();
            negation.right();
            String subject = raised(subjects, negation.getWrongSubjects());
            String tempus = raised(tempi, negation.getWrongTempi());
            // The pair key is the subject and the tempus joined by a comma.
            assertEquals(subject + "," + tempus, raised(combos, negation.getWrongCombos()));
            // The copula, the optative and "have" in the present clear what the task shows.
            assertTrue(negation.getSubject().isEmpty() || negation.getSubject().equals(subject));
            assertTrue(negation.getTempus().isEmpty() || negation.getTempus().equals(tempus));
            // After i rounds of one wrong and one right answer, the three counters read 2i, i and
            // i.
            assertEquals(2 * i, negation.getK());
            assertEquals(i, negation.getY());
            assertEquals(i, negation.getN());
        }
        // reset must zero the counters and every wrong count in all three maps.
        negation.reset();
        assertEquals(0, negation.getK() + negation.getY() + negation.getN());
        assertEquals(0, negation.getWrongSubjects().values().stream().mapToInt(Integer::intValue).sum());
        assertEquals(0, negation.getWrongTempi().values().stream().mapToInt(Integer::intValue).sum());
        assertEquals(0, negation.getWrongCombos().values().stream().mapToInt(Integer::intValue).sum());
    }

    @Test
    public void haveInThePresentHasNoKu() {
        Locale locale = Locale.getDefault();
        // English names are needed because the filter below compares against "have" and "present".
        Locale.setDefault(Locale.ENGLISH);
        Negation negation = new Negation();
        Locale.setDefault(locale);
        int seen = 0;
        // Many draws make a have-in-the-present task likely; seen > 0 fails the test if none came
        // up.
        for (int i = 0; i < 4000; i++) {
            negation.shuffle();
            if (negation.getVerbName().equals("have") && negation.getTempusName().equals("present")) {
                seen++;
                // This combination shows no tempus marker, and the verb is "na" both before and
                // after negation.
                assertEquals("", negation.getTempus());
                assertEquals("na", negation.getVerb());
                assertEquals("na", negation.getNegVerb());
            }
        }
        assertTrue(seen > 0);
    }
}
