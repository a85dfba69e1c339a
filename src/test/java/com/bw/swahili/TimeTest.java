/*
 * Checks Time against a separate reading of each drawn clock time, built from this test's own hour
 * table and minute words.
 */
package com.bw.swahili;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class TimeTest {
    // The hour word for each clock hour modulo 12: 0 and 12 are "sita", 7 and 19 "moja".
    private static final String[] HOURS = { "sita", "saba", "nane", "tisa", "kumi", "kumi na moja", "kumi na mbili",
        "moja", "mbili", "tatu", "nne", "tano" };
    private static final String[] TENS = { "", "kumi", "ishirini" };

    // 1 to 29 in words
    private static String minutes(int n) {
        String units = n % 10 == 0 ? "" : Numbers.nrs1[n % 10];
        // E.g. 25 gives "ishirini na tano" and 20 just "ishirini".
        return n < 10 ? units : TENS[n / 10] + (units.isEmpty() ? "" : " na " + units);
    }

    @Test
    public void everyDrawReadsTheClockTheSwahiliWay() {
        Time time = new Time();
        for (int i = 0; i < 5000; i++) {
            time.shuffle();
            String task = time.getTask();
            assertTrue(task, task.matches("(1?[0-9]|2[0-3]):[0-5][0-9]"));
            int hour = Integer.parseInt(task.split(":")[0]), minute = Integer.parseInt(task.split(":")[1]);
            // Minutes above 30, other than 45, count down to the hour: 7:50 gives " kasoro dakika
            // kumi", since 60 - 50 = 10.
            String part = minute == 0 ? "" : minute == 15 ? " na robo" : minute == 30 ? " na nusu"
                : minute == 45 ? " kasoro robo" : minute < 30 ? " na dakika " + minutes(minute)
                : " kasoro dakika " + minutes(60 - minute);
            // Hours 19 to 23 and 0 to 5 are night.
            String period = hour < 6 || hour > 18 ? "usiku" : hour < 12 ? "asubuhi" : hour < 16 ? "mchana" : "jioni";
            // Past half past, the next hour is named: 6:40 names hour 7, "moja", and 23:40 wraps
            // to 24 % 12 = 0, "sita".
            String named = HOURS[(minute > 30 ? hour + 1 : hour) % 12];
            assertEquals(task, "saa " + named + part + " " + period, time.getSolution());
        }
    }
}
