/*
 * Generates Swahili possessive drills. shuffle pairs a random possessor (a pronoun or a name) with
 * a random possessed phrase. It builds a task with a "[-a]" gap and a solution where a class
 * agreement prefix joins a possessive stem. The stem comes through possessivepronouns_xover, which
 * swaps first and second person. wrong records the current possessed index, stem and their pair in
 * maps that reset fills with zeros. The constructor checks table lengths with asserts, puts the
 * German or English class names into a static field, then resets and shuffles.
 */
package com.bw.swahili;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Random;

public class Possessive {
    public static final String[] possessors = {
        "mimi", "wewe", "yeye", "sisi", "nyinyi", "wao", 
        "Aminah", "Aminah na Shabiri"
    };
    private static final int possessorsz = possessors.length;

    /**
     * Swaps index 0 with 1 and 3 with 4 before the lookup and leaves other indexes alone. So
     * possessor "mimi" gets "ako" and "wewe" gets "angu", while "sisi" gets "enu".
     */
    private String possessivepronouns_xover(int i) {
        // -angu, -ako, -ake, -etu, -enu, -ao
        if (i == 0 || i == 3) {
            ++i;
        } else if (i == 1 || i == 4) {
            --i;
        }

        return possessivepronouns[i];
    }
    /**
     * Parallel with possessors. Entries 6 and 7 repeat "ake" and "ao" for the named possessors.
     */
    public static final String[] possessivepronouns = {
        "angu", "ako", "ake", "etu", "enu", "ao", "ake", "ao"
    };

    /**
     * possesseds, possessedcats, possessedprefixes and both class name arrays share these 16
     * indexes, in singular/plural pairs.
     */
    public static final String[] possesseds = { 
        "Jabari", "Jabari na Adila",
        "Aaron", "Aaron na Hamida",
        "Kitabu kidogo", "Kitabu kidogo na kitabu kikubwa",
        "Gari ndogo", "Gari ndogo na gari nkubwa",
        "Shati ndogo", "Shati ndogo na shati nkubwa", 
        "Mkate mdogo", "Mkate mdogo na mkate mkubwa",
        "Usiku sasa", "Usiku sasa na usiku kesho",
        "Mahali kwa karibu", "Mahali pa karibu",
    };
    private static final int possessedsz = possesseds.length;
    public static final String[] possessedcats = {
        "mtoto", "watoto", "rafiki", "marafiki", "kitabu", "vitabu", "gari", "gari", "shati", "mashati", "mkate", "mikate", "usiku", "siku", "mahali", "mahali"
    };
    // mtoto - watoto; w, w
    // rafiki - marafiki; w, w
    // kitabu - vitabu; ch, vy
    // gari - gari; y, z
    // shati - mashati; l, y
    // mkate - mikate; w, y
    // usiku - siku; w, z
    // mahali - mahali; kw, p
    public static final String[] possessedprefixes = {
        "w", "w", "w", "w", "ch", "vy", "y", "z", "l", "y", "w", "y", "w", "z", "kw", "p"
    };
    public static final String[] possessedprefixcheat = {
        "m/wa", "-/ma (watu)", "ki/vi", "N", "-/ma", "m/mi", "U", "Pa"
    };
    /**
     * The field is static and set by the constructor before its own shuffle, and shuffle reads it
     * through possessedN.
     */
    public static String possessedclassnames[];
    public static final String[] possessedclassnames_en = {
        "m/wa sn.", "m/wa pl.", "-/ma sn. (human)", "-/ma pl. (human)", "ki/vi sn.", "ki/vi pl.", "N sn.", "N pl.", "-/ma sn.", "-/ma pl.", 
        "m/mi sn.", "m/mi pl.", "U sn.", "U pl.", "Pa gen.", "Pa spec."
    };
    public static final String[] possessedclassnames_de = {
        "m/wa Sn.", "m/wa Pl.", "-/ma sn. (Mensch)", "-/ma pl. (Mensch)", "ki/vi Sn.", "ki/vi Pl.", "N Sn.", "N Pl.", "-/ma Sn.", "-/ma Pl.", 
        "m/mi Sn.", "m/mi Pl.", "U Sn.", "U Pl.", "Pa allg.", "Pa best."
    };

    /**
     * K counts all answers, Y the right ones and N the wrong ones.
     */
    private int K, Y, N;
    public int getK() { return K; }
    public int getY() { return Y; }
    public int getN() { return N; }

    /**
     * wrongprefixes is keyed by possessed index, not by prefix string, so the same "w" at
     * different indexes is counted apart. Every key must be put in by reset, since wrong adds
     * without a null check.
     */
    private Map<Integer, Integer> wrongprefixes = new HashMap<Integer, Integer>();
    private Map<String, Integer> wrongpronouns = new HashMap<String, Integer>();
    private Map<String, Integer> wrongcombos = new HashMap<String, Integer>();
    public Map<Integer, Integer> getWrongPrefix() { return wrongprefixes; }
    public Map<String, Integer> getWrongPronoun() { return wrongpronouns; }
    public Map<String, Integer> getWrongCombo() { return wrongcombos; }

    private Random rnd = new Random();
    private int possessorN, possessedN;
    private String possessor, possessed, classname;
    private String task, solution;
    public String getClassName() { return classname; }
    public String getTask() { return task; }
    public String getSolution() { return solution; }
    
    public void shuffle() {
        possessorN = rnd.nextInt(possessorsz);
        possessedN = rnd.nextInt(possessedsz);
        classname = possessedclassnames[possessedN];
        // Worked case: possessedN 4 and possessorN 0 give the task "Kitabu kidogo ni kitabu [-a]
        // mimi." and the solution "Kitabu kidogo ni kitabu chako.".
        task = possesseds[possessedN] + " ni " + possessedcats[possessedN] + " [-a] " + possessors[possessorN] + ".";
        solution = possesseds[possessedN] + " ni " + possessedcats[possessedN] + " " + possessedprefixes[possessedN] +
                        possessivepronouns_xover(possessorN) + ".";
    }

    public void right() {
        K++;
        Y++;
    }

    public void wrong() {
        K++;
        N++;
        Integer prefixKey = possessedN;
        // Uses the swapped stem, so the counts match the stem in the solution rather than the
        // possessor's own row.
        String pronounKey = possessivepronouns_xover(possessorN);
        String comboKey = prefixKey + "," + pronounKey;
        wrongprefixes.put(prefixKey, wrongprefixes.get(prefixKey) + 1);
        wrongpronouns.put(pronounKey, wrongpronouns.get(pronounKey) + 1);
        wrongcombos.put(comboKey, wrongcombos.get(comboKey) + 1);
    }

    public void reset() {
        K = Y = N = 0;
        for (int i = 0; i < possessedprefixes.length; i++) {
            wrongprefixes.put(i, 0);
        }
        // The last two stems repeat entries 2 and 5, so the first six keys already cover every
        // stem that xover can return.
        for (int i = 0; i < possessivepronouns.length - 2; i++) {
            wrongpronouns.put(possessivepronouns[i], 0);
        }
        for (int i = 0; i < possessedprefixes.length; i++) {
            for (int j = 0; j < possessivepronouns.length - 2; j++) {
                wrongcombos.put(i + "," + possessivepronouns[j], 0);
            }   
        }
    }

    public Possessive() {
        // These checks run only when the JVM has assertions enabled. Each compares two parallel
        // tables that shuffle indexes with one shared index.
        assert possessors.length == possessivepronouns.length;
        assert possessedcats.length == possessedprefixes.length;
        assert possesseds.length == possessedcats.length;
        assert possessedprefixes.length == possessedclassnames_en.length;
        assert possessedclassnames_en.length == possessedclassnames_de.length;

        if (Locale.getDefault().getLanguage().contentEquals("de")) {
            possessedclassnames = possessedclassnames_de;
        } else {
            possessedclassnames = possessedclassnames_en;
        }

        reset();
        shuffle();
    }
}
