/*
 * Replaces every "&amp;" with "&". No other entity or percent sequence is decoded.
 */
package net.calnovan;

public class URLDecoder {

    public static String decode(String s) {
        return s.replaceAll("\\&amp;", "\\&");
    }
}
