/*
 * Tests the possessive drill against its own table of endings. The solution must be the task with
 * "[-a] possessor" replaced by the row's prefix plus the ending that answers that possessor. The
 * wrong counters must grow by row, by ending and by their pair, and reset must clear them.
 */
package com.bw.swahili;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class PossessiveTest {
    // The ending that answers each possessor: first and second person swap.
    private static final String[] ANSWERS = { "ako", "angu", "ake", "enu", "etu", "ao", "ake", "ao" };

    private static int row(String task) {
        for (int i = 0; i < Possessive.possesseds.length; i++) {
            // Requiring " ni " after the noun means a noun is only matched as a whole word.
            if (task.startsWith(Possessive.possesseds[i] + " ni ")) return i;
        }
        throw new AssertionError("no row for " + task);
    }

    private static int possessor(String task) {
        for (int i = 0; i < Possessive.possessors.length; i++) {
            // The possessor is the word between "[-a] " and the final period.
            if (task.endsWith("[-a] " + Possessive.possessors[i] + ".")) return i;
        }
        throw new AssertionError("no possessor in " + task);
    }

    @Test
    public void solutionPutsPrefixAndCrossedEndingInPlaceOfA() {
        Possessive possessive = new Possessive();
        for (int i = 0; i < 2000; i++) {
            possessive.shuffle();
            String task = possessive.getTask();
            int row = row(task), possessor = possessor(task);
            String answer = Possessive.possessedprefixes[row] + ANSWERS[possessor];
            // E.g. possessor index 1 is answered by "angu", so "[-a] " plus that possessor becomes
            // the row's prefix followed by "angu".
            assertEquals(task, task.replace("[-a] " + Possessive.possessors[possessor], answer), possessive.getSolution());
        }
    }

    @Test
    public void wrongCountsByRowEndingAndComboUntilReset() {
        Possessive possessive = new Possessive();
        for (int i = 1; i <= 500; i++) {
            possessive.shuffle();
            int row = row(possessive.getTask());
            String ending = ANSWERS[possessor(possessive.getTask())];
            int byRow = possessive.getWrongPrefix().get(row);
            // Counts by ending are keyed by the ending itself, so possessors sharing an answer,
            // such as those answered by "ake" or "ao", share one count.
            int byEnding = possessive.getWrongPronoun().get(ending);
            // Pair keys are the row index and the ending joined by a comma, e.g. "0,ako".
            int byCombo = possessive.getWrongCombo().get(row + "," + ending);
            possessive.wrong();
            possessive.right();
            assertEquals(byRow + 1, (int) possessive.getWrongPrefix().get(row));
            assertEquals(byEnding + 1, (int) possessive.getWrongPronoun().get(ending));
            assertEquals(byCombo + 1, (int) possessive.getWrongCombo().get(row + "," + ending));
            // Each round adds one wrong answer, so the counts by row and by pair must total i.
            assertEquals(i, possessive.getWrongPrefix().values().stream().mapToInt(Integer::intValue).sum());
            assertEquals(i, possessive.getWrongCombo().values().stream().mapToInt(Integer::intValue).sum());
            assertEquals(2 * i, possessive.getK());
            assertEquals(i, possessive.getY());
            assertEquals(i, possessive.getN());
        }
        possessive.reset();
        assertEquals(0, possessive.getK() + possessive.getY() + possessive.getN());
        assertEquals(0, possessive.getWrongPrefix().values().stream().mapToInt(Integer::intValue).sum());
        assertEquals(0, possessive.getWrongPronoun().values().stream().mapToInt(Integer::intValue).sum());
        assertEquals(0, possessive.getWrongCombo().values().stream().mapToInt(Integer::intValue).sum());
    }
}
