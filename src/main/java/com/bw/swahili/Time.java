package com.bw.swahili;

import java.util.Random;

/**
 * The task is a clock time such as "7:05" and the solution reads it the Swahili way, counting the
 * hours from six o'clock, e.g. "saa moja na dakika tano asubuhi".
 */
public class Time {
    private Random rnd = new Random();
    private String task, solution;
    public String getTask() { return task; }
    public String getSolution() { return solution; }

    // 1 to 59 in words, as Numbers writes them, e.g. 25 → "ishirini na tano".
    private static String words(int n) {
        String s = n >= 10 ? Numbers.nrs10[n / 10 - 1] : "";
        if (n >= 10 && n % 10 > 0) {
            s += " na ";
        }
        return n % 10 > 0 ? s + Numbers.nrs1[n % 10] : s;
    }

    public void shuffle() {
        int hour = rnd.nextInt(24);
        int minute = rnd.nextInt(60);
        task = String.format("%d:%02d", hour, minute);

        // From 31 on, the minutes are counted down to the next hour.
        String part = "";
        int namedHour = minute > 30 ? hour + 1 : hour;
        if (minute == 15) {
            part = " na robo";
        } else if (minute == 30) {
            part = " na nusu";
        } else if (minute == 45) {
            part = " kasoro robo";
        } else if (minute > 30) {
            part = " kasoro dakika " + words(60 - minute);
        } else if (minute > 0) {
            part = " na dakika " + words(minute);
        }

        // 7:00 and 19:00 are "saa moja", 6:00 and 18:00 "saa kumi na mbili".
        int swahiliHour = (namedHour + 6) % 12;
        String period;
        if (6 <= hour && hour < 12) {
            period = "asubuhi";
        } else if (12 <= hour && hour < 16) {
            period = "mchana";
        } else if (16 <= hour && hour < 19) {
            period = "jioni";
        } else {
            period = "usiku";
        }
        solution = "saa " + words(swahiliHour == 0 ? 12 : swahiliHour) + part + " " + period;
    }

    public Time() {
        shuffle();
    }
}
