package util;

/**
 * String helpers that net.calnovan calls; written for this library in place
 * of the util package it was built against.
 */
public class StringUtil {

    /**
     * Keeps the chars of s, in order, that are not in chars; a null s or chars throws.
     */
    public static String dropAll(String s, char[] chars) {
        String drop = new String(chars);
        StringBuilder sb = new StringBuilder(s.length());
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            if (drop.indexOf(c) == -1) {
                sb.append(c);
            }
        }
        return sb.toString();
    }

    public static String replaceAll(String s, char from, char to) {
        return s.replace(from, to);
    }

    /**
     * Replaces every literal match; from is not read as a regex, unlike String.replaceAll.
     */
    public static String replaceAll(String s, String from, String to) {
        return s.replace(from, to);
    }
}
