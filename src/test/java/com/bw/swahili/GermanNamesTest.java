/*
 * Checks that drills constructed while the default locale is German report German names across
 * many random draws. The default is restored right after construction, so the check only passes if
 * the names are fixed when each drill is constructed.
 */
package com.bw.swahili;

import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import org.junit.Test;

public class GermanNamesTest {
    @Test
    public void drillsBuiltUnderGermanDefaultLocaleShowGermanNames() {
        Locale locale = Locale.getDefault();
        Locale.setDefault(Locale.GERMAN);
        Possessive possessive = new Possessive();
        Negation negation = new Negation();
        Numbers numbers = new Numbers();
        // Restored at once so the locale does not leak into other tests.
        Locale.setDefault(locale);
        List<String> classes = Arrays.asList(Possessive.possessedclassnames_de);
        List<String> verbs = Arrays.asList("essen", "sprechen", "herkommen", "sein", "haben");
        for (int i = 0; i < 500; i++) {
            possessive.shuffle();
            negation.shuffle();
            numbers.shuffle();
            assertTrue(classes.contains(possessive.getClassName()));
            assertTrue(verbs.contains(negation.getVerbName()));
            String name = numbers.getClassName();
            // A number's class name is either "-" or carries a singular or plural marker.
            assertTrue(name, name.equals("-") || name.contains("Sn.") || name.contains("Pl."));
        }
        // The class names are static: build one more under the default locale for the tests after this one.
        new Possessive();
    }
}
