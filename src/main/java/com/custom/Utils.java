/*
 * Four static methods, each returning an empty string; only CustomSettings is public.
 */
package com.custom;

public class Utils {
    static String OppoFeedBack() {
        return "";
    }

    public static String CustomSettings() {
        return "";
    }

    static String Split() {
        return "";
    }

    static String VivoFeedBack() {
        return "";
    }
}
