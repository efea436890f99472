/*
 * Percent-encodes a string character by character through a fixed lookup table that is filled once
 * when the class loads. encode first turns the HTML entity &quot; back into a double quote, then
 * copies each character, replacing it with its table entry when one exists. Characters without an
 * entry are copied unchanged. The table is only read after the static block fills it, and prefetch
 * does nothing.
 */
package net.calnovan;

import java.util.HashMap;

import util.StringUtil;

/**
 * Encodes Strings into a HTTP-safe form.
 */
public class URLEncoder {

    /**
     * Escape sequences for characters that have to be encoded. Characters
     * from 0x80 to 0xFE are escaped using their UTF-8 encoding.
     */
    private static HashMap<Character, String> esc = new HashMap<Character, String>();

    static {
        // Control characters 0x01 to 0x1F map to '%' followed by their own two-digit uppercase hex
        // code, e.g. tab (0x09) becomes %09. 0x00 has no entry.
        esc.put((char) 0x01, "%01");
        esc.put((char) 0x02, "%02");
        esc.put((char) 0x03, "%03");
        esc.put((char) 0x04, "%04");
        esc.put((char) 0x05, "%05");
        esc.put((char) 0x06, "%06");
        esc.put((char) 0x07, "%07");
        esc.put((char) 0x08, "%08");
        esc.put((char) 0x09, "%09");
        esc.put((char) 0x0A, "%0A");
        esc.put((char) 0x0B, "%0B");
        esc.put((char) 0x0C, "%0C");
        esc.put((char) 0x0D, "%0D");
        esc.put((char) 0x0E, "%0E");
        esc.put((char) 0x0F, "%0F");
        esc.put((char) 0x10, "%10");
        esc.put((char) 0x11, "%11");
        esc.put((char) 0x12, "%12");
        esc.put((char) 0x13, "%13");
        esc.put((char) 0x14, "%14");
        esc.put((char) 0x15, "%15");
        esc.put((char) 0x16, "%16");
        esc.put((char) 0x17, "%17");
        esc.put((char) 0x18, "%18");
        esc.put((char) 0x19, "%19");
        esc.put((char) 0x1A, "%1A");
        esc.put((char) 0x1B, "%1B");
        esc.put((char) 0x1C, "%1C");
        esc.put((char) 0x1D, "%1D");
        esc.put((char) 0x1E, "%1E");
        esc.put((char) 0x1F, "%1F");
        // ASCII punctuation here also maps to its own hex code, e.g. '&' (0x26) becomes %26 and
        // '/' (0x2F) becomes %2F. Space (0x20), '*', '-', '.', '_', digits and letters have no
        // entry and pass through as they are.
        esc.put((char) 0x21, "%21");
        esc.put((char) 0x22, "%22");
        esc.put((char) 0x23, "%23");
        esc.put((char) 0x24, "%24");
        esc.put((char) 0x25, "%25");
        esc.put((char) 0x26, "%26");
        esc.put((char) 0x27, "%27");
        esc.put((char) 0x28, "%28");
        esc.put((char) 0x29, "%29");
        esc.put((char) 0x2B, "%2B");
        esc.put((char) 0x2C, "%2C");
        esc.put((char) 0x2F, "%2F");
        esc.put((char) 0x3A,"%3A");
        esc.put((char) 0x3B,"%3B");
        esc.put((char) 0x3C,"%3C");
        esc.put((char) 0x3D,"%3D");
        esc.put((char) 0x3E,"%3E");
        esc.put((char) 0x3F,"%3F");
        esc.put((char) 0x40,"%40");
        esc.put((char) 0x5B,"%5B");
        esc.put((char) 0x5C,"%5C");
        esc.put((char) 0x5D,"%5D");
        esc.put((char) 0x5E,"%5E");
        esc.put((char) 0x60,"%60");
        esc.put((char) 0x7B,"%7B");
        esc.put((char) 0x7C,"%7C");
        esc.put((char) 0x7D,"%7D");
        esc.put((char) 0x7E,"%7E");
        // DEL ends the single-byte part of the table.
        esc.put((char) 0x7F,"%7F");

        // 0x80 to 0xBF become the two UTF-8 bytes C2 and the code itself, e.g. 0xA0 becomes
        // %C2%A0.
        esc.put((char) 0x80, "%C2%80");
        esc.put((char) 0x81, "%C2%81");
        esc.put((char) 0x82, "%C2%82");
        esc.put((char) 0x83, "%C2%83");
        esc.put((char) 0x84, "%C2%84");
        esc.put((char) 0x85, "%C2%85");
        esc.put((char) 0x86, "%C2%86");
        esc.put((char) 0x87, "%C2%87");
        esc.put((char) 0x88, "%C2%88");
        esc.put((char) 0x89, "%C2%89");
        esc.put((char) 0x8A, "%C2%8A");
        esc.put((char) 0x8B, "%C2%8B");
        esc.put((char) 0x8C, "%C2%8C");
        esc.put((char) 0x8D, "%C2%8D");
        esc.put((char) 0x8E, "%C2%8E");
        esc.put((char) 0x8F, "%C2%8F");
        esc.put((char) 0x90, "%C2%90");
        esc.put((char) 0x91, "%C2%91");
        esc.put((char) 0x92, "%C2%92");
        esc.put((char) 0x93, "%C2%93");
        esc.put((char) 0x94, "%C2%94");
        esc.put((char) 0x95, "%C2%95");
        esc.put((char) 0x96, "%C2%96");
        esc.put((char) 0x97, "%C2%97");
        esc.put((char) 0x98, "%C2%98");
        esc.put((char) 0x99, "%C2%99");
        esc.put((char) 0x9A, "%C2%9A");
        esc.put((char) 0x9B, "%C2%9B");
        esc.put((char) 0x9C, "%C2%9C");
        esc.put((char) 0x9D, "%C2%9D");
        esc.put((char) 0x9E, "%C2%9E");
        esc.put((char) 0x9F, "%C2%9F");
        esc.put((char) 0xA0, "%C2%A0");
        esc.put((char) 0xA1, "%C2%A1");
        esc.put((char) 0xA2, "%C2%A2");
        esc.put((char) 0xA3, "%C2%A3");
        esc.put((char) 0xA4, "%C2%A4");
        esc.put((char) 0xA5, "%C2%A5");
        esc.put((char) 0xA6, "%C2%A6");
        esc.put((char) 0xA7, "%C2%A7");
        esc.put((char) 0xA8, "%C2%A8");
        esc.put((char) 0xA9, "%C2%A9");
        esc.put((char) 0xAA, "%C2%AA");
        esc.put((char) 0xAB, "%C2%AB");
        esc.put((char) 0xAC, "%C2%AC");
        esc.put((char) 0xAD, "%C2%AD");
        esc.put((char) 0xAE, "%C2%AE");
        esc.put((char) 0xAF, "%C2%AF");
        esc.put((char) 0xB0, "%C2%B0");
        esc.put((char) 0xB1, "%C2%B1");
        esc.put((char) 0xB2, "%C2%B2");
        esc.put((char) 0xB3, "%C2%B3");
        esc.put((char) 0xB4, "%C2%B4");
        esc.put((char) 0xB5, "%C2%B5");
        esc.put((char) 0xB6, "%C2%B6");
        esc.put((char) 0xB7, "%C2%B7");
        esc.put((char) 0xB8, "%C2%B8");
        esc.put((char) 0xB9, "%C2%B9");
        esc.put((char) 0xBA, "%C2%BA");
        esc.put((char) 0xBB, "%C2%BB");
        esc.put((char) 0xBC, "%C2%BC");
        esc.put((char) 0xBD, "%C2%BD");
        esc.put((char) 0xBE, "%C2%BE");
        esc.put((char) 0xBF, "%C2%BF");
        // 0xC0 to 0xFE become C3 followed by the code minus 0x40, e.g. 0xE9 becomes %C3%A9, since
        // 0xE9 − 0x40 = 0xA9. 0xFF and every higher char have no entry and are copied unchanged.
        esc.put((char) 0xC0, "%C3%80");
        esc.put((char) 0xC1, "%C3%81");
        esc.put((char) 0xC2, "%C3%82");
        esc.put((char) 0xC3, "%C3%83");
        esc.put((char) 0xC4, "%C3%84");
        esc.put((char) 0xC5, "%C3%85");
        esc.put((char) 0xC6, "%C3%86");
        esc.put((char) 0xC7, "%C3%87");
        esc.put((char) 0xC8, "%C3%88");
        esc.put((char) 0xC9, "%C3%89");
        esc.put((char) 0xCA, "%C3%8A");
        esc.put((char) 0xCB, "%C3%8B");
        esc.put((char) 0xCC, "%C3%8C");
        esc.put((char) 0xCD, "%C3%8D");
        esc.put((char) 0xCE, "%C3%8E");
        esc.put((char) 0xCF, "%C3%8F");
        esc.put((char) 0xD0, "%C3%90");
        esc.put((char) 0xD1, "%C3%91");
        esc.put((char) 0xD2, "%C3%92");
        esc.put((char) 0xD3, "%C3%93");
        esc.put((char) 0xD4, "%C3%94");
        esc.put((char) 0xD5, "%C3%95");
        esc.put((char) 0xD6, "%C3%96");
        esc.put((char) 0xD7, "%C3%97");
        esc.put((char) 0xD8, "%C3%98");
        esc.put((char) 0xD9, "%C3%99");
        esc.put((char) 0xDA, "%C3%9A");
        esc.put((char) 0xDB, "%C3%9B");
        esc.put((char) 0xDC, "%C3%9C");
        esc.put((char) 0xDD, "%C3%9D");
        esc.put((char) 0xDE, "%C3%9E");
        esc.put((char) 0xDF, "%C3%9F");
        esc.put((char) 0xE0, "%C3%A0");
        esc.put((char) 0xE1, "%C3%A1");
        esc.put((char) 0xE2, "%C3%A2");
        esc.put((char) 0xE3, "%C3%A3");
        esc.put((char) 0xE4, "%C3%A4");
        esc.put((char) 0xE5, "%C3%A5");
        esc.put((char) 0xE6, "%C3%A6");
        esc.put((char) 0xE7, "%C3%A7");
        esc.put((char) 0xE8, "%C3%A8");
        esc.put((char) 0xE9, "%C3%A9");
        esc.put((char) 0xEA, "%C3%AA");
        esc.put((char) 0xEB, "%C3%AB");
        esc.put((char) 0xEC, "%C3%AC");
        esc.put((char) 0xED, "%C3%AD");
        esc.put((char) 0xEE, "%C3%AE");
        esc.put((char) 0xEF, "%C3%AF");
        esc.put((char) 0xF0, "%C3%B0");
        esc.put((char) 0xF1, "%C3%B1");
        esc.put((char) 0xF2, "%C3%B2");
        esc.put((char) 0xF3, "%C3%B3");
        esc.put((char) 0xF4, "%C3%B4");
        esc.put((char) 0xF5, "%C3%B5");
        esc.put((char) 0xF6, "%C3%B6");
        esc.put((char) 0xF7, "%C3%B7");
        esc.put((char) 0xF8, "%C3%B8");
        esc.put((char) 0xF9, "%C3%B9");
        esc.put((char) 0xFA, "%C3%BA");
        esc.put((char) 0xFB, "%C3%BB");
        esc.put((char) 0xFC, "%C3%BC");
        esc.put((char) 0xFD, "%C3%BD");
        esc.put((char) 0xFE, "%C3%BE");
    }

    /**
     * Encodes a string into HTTP-safe form
     */
    public static String encode(String s) {
        // Records whether any character was escaped, which decides what is returned.
        boolean change = false;

        // This substitution runs before escaping, so the quote is then encoded: a&quot;b becomes
        // a"b and then a%22b.
        s = StringUtil.replaceAll(s, "&quot;", "\"");

        // Capacity is only an initial guess; the builder grows as needed, since one char can
        // expand to six.
        StringBuilder sb = new StringBuilder(s.length() * 2);

        // The loop goes by UTF-16 char. Characters above 0xFFFF are surrogate pairs, whose chars
        // have no entries, so they are copied as-is.
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            // c is autoboxed for the lookup, and null means the character is kept.
            String e = esc.get(c);
            if (e != null) {
                sb.append(e);
                change = true;
            } else {
                sb.append(c);
            }
        }

        // When nothing was escaped, s is returned as it stands and the built copy is discarded.
        return change ? sb.toString() : s;
    }

    public static void prefetch() {
    }
}
