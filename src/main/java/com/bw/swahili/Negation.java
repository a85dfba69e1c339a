/*
 * Generates Swahili negation drills. shuffle draws a random subject prefix, tense marker and verb,
 * then works out both the affirmative parts (subject, tempus, verb) and the negated parts
 * (negsubject, negtempus, negverb) that the getters expose. The display names come from German or
 * English arrays, which the constructor picks once from the default locale. right and wrong tally
 * answers in K, Y and N. wrong also counts the current subject and tense in maps that reset must
 * have filled, and the constructor calls reset before the first shuffle.
 */
package com.bw.swahili;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Random;

public class Negation {
    /**
     * Indexes run parallel with subjectnames_de and subjectnames_en (20 entries each). Strings
     * repeat ("u", "i", "m", "zi", "ku"), so different classes with the same prefix share one key
     * in the wrong maps.
     */
    public static final String subjects[] = {   "ni", "u", "a", "tu", "m", "wa", "ki", "vi", "i", "zi", 
                                                "li", "ya", "u", "i", "u", "zi", "ku", "pa", "m", "ku" };
    private static final int subjectsz = subjects.length;
    /**
     * Points at one of the two locale arrays, chosen in the constructor, and is indexed by
     * subjectN.
     */
    private String subjectnames[];
    private static final String subjectnames_de[] = {   "ich", "du", "er/sie/es", "wir", "ihr", "sie", "ki/vi Sn.",
                                                        "ki/vi Pl.", "N Sn.", "N Pl.", "-/ma Sn.", "-/ma Pl.", "m/mi Sn.",
                                                        "m/mi Pl.", "U Sn.", "U Pl.", "Pa allg.", "Pa best.", "Pa räuml.", "ku" };
    private static final String subjectnames_en[] = {   "I", "you", "he/she/it", "we", "you", "they", "ki/vi sn.",
                                                        "ki/vi pl.", "N sn.", "N pl.", "-/ma sn.", "-/ma pl.", "m/mi sn.",
                                                        "m/mi pl.", "U sn.", "U pl.", "Pa gen.", "Pa spec.", "Pa ins.", "ku" };

    public static final String subjectscheat[] = {  "ni", "si", "u", "hu", "a", "ha", "tu", "hatu", "m", "ham", "wa", "hawa", 
                                                    "ki/vi", "ki/vi", "N", "i/zi", "-/ma", "li/ya", "m/mi", "u/i", "U", "u/zi",
                                                    "Pa", "ku/pa/m", "ku", "ku" };
    public static final int subjectscheatsz = subjectscheat.length;
                                                    
    /**
     * Indexes run parallel with the tempus name arrays. shuffle branches on these string values,
     * not on indexes, so any new marker also needs its own branch there.
     */
    public static final String tempi[] = { "li", "me", "na", "ta", "e", "ki", "nge", "ngali" };
    private static final int tempisz = tempi.length;
    private String tempusnames[];
    private static final String tempusnames_de[] = {    "Imperfekt", "Perfekt", "Präsens", "Zukunft", "Optativ", "Konditional",
                                                        "Möglichkeit", "Möglichkeit Vergangenheit" };
    private static final String tempusnames_en[] = {    "simple past", "past perfect", "present", "future", "subjunctive",
                                                        "conditional", "conditional future", "conditional past" };
    public static final String tempicheat[] = { "ku", "ja", "- [a/i]", "ta", "si", "sipo", "singe", "singali"};
    public static final int tempicheatsz = tempicheat.length;

    /**
     * A dash marks verbs that shuffle must not prefix with "ku". The dash is stripped before the
     * strings are shown.
     */
    private static final String verbs[] = { "la", "se-ma", "to-ka", "wa", "na" }; // eat, speak, come from, be, have
    private static final int verbsz = verbs.length;
    private String verbnames[];
    private static final String verbnames_de[] = { "essen", "sprechen", "herkommen", "sein", "haben" };
    private static final String verbnames_en[] = { "eat", "speak", "come from", "be", "have" };

    /**
     * K counts all answers, Y the right ones and N the wrong ones, so K equals Y + N after reset.
     */
    private int K, Y, N;
    public int getK() { return K; }
    public int getY() { return Y; }
    public int getN() { return N; }

    /**
     * Keys are subject strings, tempus strings and "subject,tempus" pairs. wrong adds 1 to the
     * stored value without a null check, so every key must be put in by reset first.
     */
    private Map<String, Integer>  wrongsubjects = new HashMap<String, Integer>();
    private Map<String, Integer> wrongtempi = new HashMap<String, Integer>();
    private Map<String, Integer> wrongcombos = new HashMap<String, Integer>();
    public Map<String, Integer> getWrongSubjects() { return wrongsubjects; }
    public Map<String, Integer> getWrongTempi() { return wrongtempi; }
    public Map<String, Integer> getWrongCombos() { return wrongcombos; }

    private Random rnd = new Random();
    /**
     * The three index fields keep the original draw, because shuffle later rewrites subject,
     * tempus and verb; the later checks and wrong read the unchanged table entries through these
     * indexes.
     */
    private int subjectN;
    private String subject, subjectname;
    private int tempusN;
    private String tempus, tempusname;
    private int verbN;
    private String verb, verbname;

    // negation:
    private String negsubject, negtempus, negverb;
    public String getSubject() { return subject; }
    public String getSubjectName() { return subjectname; }
    public String getTempus() { return tempus; }
    public String getTempusName() { return tempusname; }
    public String getVerb() { return verb; }
    public String getVerbName() { return verbname; }

    public String getNegSubject() { return negsubject; }
    public String getNegTempus() { return negtempus; }
    public String getNegVerb() { return negverb; }

    public void shuffle() {
        subjectN = rnd.nextInt(subjectsz);
        subject = subjects[subjectN];
        subjectname = subjectnames[subjectN];

        tempusN = rnd.nextInt(tempisz);
        tempus = tempi[tempusN];
        tempusname = tempusnames[tempusN];

        verbN = rnd.nextInt(verbsz);
        verb = verbs[verbN];
        verbname = verbnames[verbN];

        // Optative swaps a final "a" for "e", e.g. "la" becomes "le". This runs before negverb is
        // copied from verb, so the negative form gets it too.
        if (tempus.contentEquals("e")) { // optativ
            verb = verb.replaceAll("a$", "e");
        }

        // negsubject, negtempus, negverb 
        negsubject = "";
        negtempus = "";
        negverb = verb; // replace "a" by "i" if present tense
        
        // negtempus
        if (tempus.contentEquals("li")) { // präteritum
            negtempus = "ku";
        } else if (tempus.contentEquals("me")) { // perfekt
            negtempus = "ja";
        } else if (tempus.contentEquals("na")) { // präsens
            negtempus = "";
            // The verb "na" keeps its final "a" in the present, so only the other verbs change,
            // e.g. "se-ma" becomes "se-mi".
            if (!verbs[verbN].contentEquals("na")) {
                negverb = verb.replaceAll("a$", "i"); // hanyweki (from kunyweka)
            }
                
        } else if (tempus.contentEquals("ta")) { // futur
            negtempus = "ta";
        } else if (tempus.contentEquals("e")) { // optativ
            negtempus = "si";
        } else if (tempus.contentEquals("ki")) { // konditional
            negtempus = "sipo";
        } else if (tempus.contentEquals("nge") || tempus.contentEquals("ngali")) { // Möglichkeit / in der Vergangenheit
            // Gives "singe" for "nge" and "singali" for "ngali".
            negtempus = "si" + tempus;
        } else {
            negtempus = "(tempus '" + tempus + "' not supported)";
        }

        // negsubject
        if (tempus.contentEquals("e") || tempus.contentEquals("ki") || tempus.contentEquals("nge") || tempus.contentEquals("ngali")) {
            negsubject = subject;
        } else {
            if (subject.contentEquals("ni")) {
                negsubject = "si";
            } else if (subject.contentEquals("u")) {
                negsubject = "hu";
            } else if (subject.contentEquals("a")) {
                negsubject = "ha";
            } else {
                negsubject = "ha" + subject;
            }
        }

        // negverb; and adapt subject and verb to tempus
        if (verbs[verbN].contentEquals("wa") && tempus.contentEquals("na") &&
            (subject.contentEquals("ni") || subject.contentEquals("u") ||
            subject.contentEquals("a") || subject.contentEquals("tu") ||
            subject.contentEquals("m") || subject.contentEquals("wa"))) { // ni ...
            // Present "wa" with a personal subject collapses to "ni" versus "si" with every other
            // part empty. Because verb is then "ni", the ku step below skips it.
            subject = "";
            tempus = "";
            verb = "ni";
            negsubject = "";
            negtempus = "";
            negverb = "si";
        } else if (verbs[verbN].contentEquals("na")) {
            // For "na", the present keeps a bare "na" with the tempus cleared. Optative uses "we"
            // and every other tense uses "wa", which later becomes e.g. "kuwa na".
            if (tempus.contentEquals("na")) { // mtoto ana wewe
                tempus = "";
            }
            else if (tempus.contentEquals("e")) { // mtoto awe wewe
              verb = "we";
              negverb = "we";
            }
            else { // mtoto alikuwa wewe
              verb = "wa";
              negverb = "wa";
            }
        }
          
        // Dashed verbs and the "ni" form never get a "ku" prefix.
        if (!verb.contains("-") && !verb.contentEquals("ni")) {
            // no prefix in optativ
            if (!tempus.contentEquals("e") && !tempus.contentEquals("ki")
                        // no ku for "na" in present tense
                        && !(verbs[verbN].contentEquals("na") && tempi[tempusN].contentEquals("na"))) {
                // Worked case: subject "ni", tempus "li", verb "la" gives verb "kula". negverb
                // stays "la", so the pair is ni-li-kula versus si-ku-la.
                verb = "ku" + verb;
            }

            // add ku after negative
            if (tempus.contentEquals("ta") || tempus.contentEquals("ki") || tempus.contentEquals("nge") || tempus.contentEquals("ngali")) {
                // Only these tenses put "ku" on the negative verb, e.g. "tu", "ta", "la" gives
                // negsubject "hatu", negtempus "ta", negverb "kula".
                negverb = "ku" + negverb;
            }
        }

        // both have na, as well
        if (verbs[verbN].contentEquals("na")) {
            // The original tense is tested here because tempus is blank by now in the present.
            // Only non-present forms of "na" get the trailing " na", e.g. "kuwa na" and "wa na".
            if (!tempi[tempusN].contentEquals("na")) {
                verb = verb + " na";
                negverb = negverb + " na";
            }
        } else {
            // remove - marker
            verb = verb.replace("-", "");
            negverb = negverb.replace("-", "");
        }
        
        // no tempus marker shown for optative
        if (tempus.contentEquals("e")) {
            // This clearing must come last, since every earlier step still tests tempus for "e".
            tempus = "";
        }
    } // void shuffle


    public void right() {
        K++;
        Y++;
    }

    /**
     * Counts one more answer in K and a wrong one in N.
     */
    public void wrong() {
        K++;
        N++;
        // Keys come from the tables by index, not from subject or tempus, which shuffle may have
        // set to "".
        String subjectKey = subjects[subjectN];
        String tempusKey = tempi[tempusN];
        String comboKey = subjectKey + "," + tempusKey;
        wrongsubjects.put(subjectKey, wrongsubjects.get(subjectKey) + 1);
        wrongtempi.put(tempusKey, wrongtempi.get(tempusKey) + 1);
        wrongcombos.put(comboKey, wrongcombos.get(comboKey) + 1);
    }

    /**
     * Of the 20 subjects only 14 strings are distinct, so this fills 14 subject keys, 8 tempus
     * keys and 14 × 8 = 112 combo keys. Repeated strings just put 0 on the same key again.
     */
    public void reset() {
        K = Y = N = 0;
        
        for (String subjectKey: subjects) {
            wrongsubjects.put(subjectKey, 0);
        }

        for (String tempusKey: tempi) {
            wrongtempi.put(tempusKey, 0);
        }

        for (String subjectKey: subjects) {
            for (String tempusKey: tempi) {
                wrongcombos.put(subjectKey + "," + tempusKey, 0);
            }
        }
    }

    /**
     * The locale is read only here, so the language is fixed for the life of the object. reset
     * runs before shuffle so that the maps are filled before any call to wrong.
     */
    public Negation() {
        if (Locale.getDefault().getLanguage().contentEquals("de")) {
            subjectnames = subjectnames_de;
            tempusnames = tempusnames_de;
            verbnames = verbnames_de;
        } else {
            subjectnames = subjectnames_en;
            tempusnames = tempusnames_en;
            verbnames = verbnames_en;
        }

        reset();
        shuffle();
    } // Negation()
}
