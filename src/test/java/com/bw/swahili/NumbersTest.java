/*
 * Tests the number drill over random draws: which bucket of the wrong-number counts grows on a
 * wrong answer, and how the number two is written alone and after a noun.
 */
package com.bw.swahili;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class NumbersTest {
    @Test
    public void wrongCountsInTheBucketOfTheNumberUntilReset() {
        Numbers numbers = new Numbers();
        for (int i = 1; i <= 2000; i++) {
            numbers.shuffle();
            String[] words = numbers.getTask().split(" ");
            int nr = Integer.parseInt(words[words.length - 1]);
            // Bucket 0 is a single digit after a noun, 1 a bare single digit, 2 is 10 to 99, 3 is
            // 100 to 999 and 4 anything larger; e.g. the task "7" goes to bucket 1.
            int bucket = nr < 10 ? (words.length > 1 ? 0 : 1) : nr < 100 ? 2 : nr < 1000 ? 3 : 4;
            // Cloned so that raising the expected count cannot change the array the getter
            // returned.
            int[] expected = numbers.getWrongNumbers().clone();
            expected[bucket]++;
            numbers.wrong();
            numbers.right();
            assertArrayEquals(numbers.getTask(), expected, numbers.getWrongNumbers());
            assertEquals(2 * i, numbers.getK());
            assertEquals(i, numbers.getY());
            assertEquals(i, numbers.getN());
        }
        numbers.reset();
        assertEquals(0, numbers.getK() + numbers.getY() + numbers.getN());
        // After reset all wrongnrsz buckets must be zero.
        assertArrayEquals(new int[numbers.wrongnrsz], numbers.getWrongNumbers());
    }

    @Test
    public void twoTakesThePrefixAsWiliAndAloneIsMbili() {
        Numbers numbers = new Numbers();
        for (int i = 0; i < 4000; i++) {
            numbers.shuffle();
            String task = numbers.getTask();
            if (task.equals("2")) {
                assertEquals("mbili", numbers.getSolution());
            } else if (task.endsWith(" 2")) {
                // Drops the trailing " 2" to leave the noun.
                String noun = task.substring(0, task.length() - 2);
                // The search starts at 1 and steps by 2, so only odd indexes of nouns are tried;
                // the prefix at the same index plus "wili" forms the expected word.
                int plural = 1;
                while (!Numbers.nouns[plural].equals(noun)) plural += 2;
                assertEquals(noun + " " + Numbers.nounprefixes[plural] + "wili", numbers.getSolution());
            }
        }
    }
}
