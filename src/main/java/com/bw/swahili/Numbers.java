/*
 * Generates Swahili number drills. shuffle builds a random number from 0 to 2999 together with its
 * Swahili words, and for numbers up to 10 it may put a noun in front, so the number must agree
 * with that noun's class prefix. task and solution carry the result, and nounname and classname
 * come from German or English arrays chosen by the constructor from the locale. right and wrong
 * count answers, and wrong also sorts the current number into one of five error buckets that reset
 * sets to zero.
 */
package com.bw.swahili;

import java.util.Locale;
import java.util.Random;

public class Numbers {
    /**
     * nrs1 is indexed by digit value, and nrs10 by the tens digit minus one.
     */
    public static final String nrs1[] = { "sufuri", "moja", "mbili", "tatu", "nne", "tano", "sita", "saba", "nane", "tisa" };
    public static final String nrs10[] = { "kumi", "ishirini", "thelathini", "arobaini", "hamsini", "sitini", "sabini", "themanini", "tisini" };

    /**
     * Nouns come in singular/plural pairs: an even index is singular and the next one is its
     * plural. Indexes 0 and 1 are empty and mean "no noun". nounprefixes, nounnames and classnames
     * follow the same indexes.
     */
    public static final String nouns[] = { "", "", "mtoto", "watoto", "rafiki", "marafiki", "kitabu", "vitabu", "nyumba", "nyumba", "yai", "mayai", "mkate", "mikate", "uma", "nyuma", "mahali", "mahali", "kucheka", "kucheka" }; 
    private static final int nounsz = nouns.length;
    private String nounnames[];
    private static final String nounnames_de[] = { "-", "-", "Kind", "Kinder", "Freund", "Freunde", "Buch", "Bücher", "Haus", "Häuser", "Ei", "Eier", "Brot", "Brote", "Gabel", "Gabeln", "Ort", "Orte", "Freude", "Freuden" }; 
    private static final String nounnames_en[] = { "-", "-", "child", "children", "friend", "friends", "book", "books", "house", "houses", "egg", "eggs", "bread", "breads", "fork", "forks", "place", "places", "joy", "joys" };
    public static final String nounprefixes[] = { "", "", "m", "wa", "m", "wa", "ki", "vi", "i", "zi", "li", "ya", "u", "i", "u", "zi", "ku", "pa", "ku", "ku" };
    public static final String nouncheat[] = { 
        "", "m/wa", "-/ma (watu)", "ki/vi", "N", "-/ma", "m/mi", "U", "Pa", "ku"
    };
    private String classnames[];
    private static final String classnames_de[] = {
        "-", "-", "m/wa Sn.", "m/wa Pl.", "-/ma Sn. (Mensch)", "-/ma Pl. (Mensch)", "ki/vi Sn.", "ki/vi Pl.", "N Sn.", "N Pl.", "-/ma Sn.", "-/ma Pl.", 
        "m/mi Sn.", "m/mi Pl.", "U Sn.", "U Pl.", "Pa Sn.", "Pa Pl.", "ku Sn.", "ku Pl."
    };
    private static final String classnames_en[] = {
        "-", "-", "m/wa sn.", "m/wa pl.", "-/ma sn. (human)", "-/ma pl. (human)", "ki/vi sn.", "ki/vi pl.", "N sn.", "N pl.", "-/ma sn.", "-/ma pl.", 
        "m/mi sn.", "m/mi pl.", "U sn.", "U pl.", "Pa sn.", "Pa pl.", "ku sn.", "ku pl."
    };

    private int K, Y, N; // all, right, wrong, 
    public int getK() { return K; }
    public int getY() { return Y; }
    public int getN() { return N; }

    /**
     * A 10 with a noun goes to bucket 2, not bucket 0, because wrong tests nr < 10.
     */
    private int wrongnrs[] = new int[5]; // 0 - 9 with noun, 0 - 9, 10 - 99, 100 - 999, 1000 and more
    public final int wrongnrsz = wrongnrs.length;
    public int[] getWrongNumbers() { return wrongnrs; }

    private Random rnd = new Random();
    private int nr, nounN;
    private String task, solution, nounname, classname;
    public String getTask() { return task; }
    public String getSolution() { return solution; }
    public String getNounName() { return nounname; }
    public String getClassName() { return classname; }
    
    public void shuffle() {
        int units = rnd.nextInt(10), tens = 0, hundreds = 0, thousends = 0;
        // Each higher digit is drawn only with chance 1/2, 1/3 and 1/4, so small numbers come up
        // more often.
        tens = rnd.nextInt(2) == 0 ? rnd.nextInt(10) : 0;
        hundreds = rnd.nextInt(3) == 0 ? rnd.nextInt(10) : 0;
        // Thousands range from 0 to 2, so nr tops out at 2999.
        thousends = rnd.nextInt(4) == 0 ? rnd.nextInt(3) : 0;
        // Worked case: 1234 gives "elfu moja mia mbili thelathini na nne".
        nr = 1000 * thousends + 100 * hundreds + 10 * tens + units;
        task = "" + nr;
        solution = "";
        if (nr == 0) {
            solution = nrs1[0];
        } else {
            if (thousends > 0) {
                solution += "elfu " + nrs1[thousends] + " ";
            }
            if (hundreds > 0) {
                solution += "mia " + nrs1[hundreds] + " ";
            }
            if (tens > 0) {
                solution += nrs10[tens - 1] + " ";
            }
            // "na" is added only before a non-zero unit above 9, so 21 gives "ishirini na moja"
            // and 20 gives "ishirini " with its trailing space.
            if (nr > 9 && nr % 10 > 0) {
                solution += "na ";
            }
            if (units > 0) {
                solution += nrs1[units];
            }
        }

        nounN = 0;
        if (nr <= 10) {
            // Picks one of the 10 pairs at an even index from 0 to 18.
            nounN = 2 * rnd.nextInt(nounsz / 2);
            // plural from 2 on
            if (nr > 1) {
                // Only 0 and 1 keep the singular noun.
                nounN += 1;
            }
            // Index 0 or 1 leaves the task as the bare number. Worked case: nr 0 with "mtoto"
            // gives "mtoto msufuri".
            if (nounN > 1) {
                task = nouns[nounN] + " " + task;
                // The prefix is left off for 6, 7, 9 and 10, e.g. 7 → "watoto saba" but 8 →
                // "watoto wanane". Two takes the prefix as "-wili", e.g. "watoto wawili".
                solution = nouns[nounN] + " " + ((nr > 5 && nr != 8) ? "" : nounprefixes[nounN]) + (nr == 2 ? "wili" : solution);
            }
        }
        // When nr is above 10, nounN stays 0, so both names are "-".
        nounname = nounnames[nounN];
        classname = classnames[nounN];
    }

    public void right() {
        K++;
        Y++;
    }

    public void wrong() {
        K++;
        N++;

        // Index 0 counts 0 to 9 with a noun, 1 counts 0 to 9 without one, 2 counts 10 to 99, 3
        // counts 100 to 999, and 4 counts the rest.
        if (nr < 10) {
            if (nounN > 1) {
                wrongnrs[0]++;
            } else {
                wrongnrs[1]++;
            }
        } else if (10 <= nr && nr < 100) {
            wrongnrs[2]++;
        } else if (100 <= nr && nr < 1000) {
            wrongnrs[3]++;
        } else {
            wrongnrs[4]++;
        }
    }

    public void reset() {
        K = Y = N = 0;
        for (int i = 0; i < wrongnrsz; i++) {
            wrongnrs[i] = 0;
        }
    }

    public Numbers() {
        if (Locale.getDefault().getLanguage().contentEquals("de")) {
            nounnames = nounnames_de;
            classnames = classnames_de;
        } else {
            nounnames = nounnames_en;
            classnames = classnames_en;
        }

        reset();
        shuffle();
    } // Numbers()
}
