/*
 * Finds the first occurrence of a free-form key in the pre-filtered page and backs up to the '<'
 * of the enclosing tag. From there it returns the quoted value of the first tokenName= found,
 * resolved against the page url and with &amp; decoded.
 */
package net.calnovan;

import shoshone.httpclient.UrlUtil;

public class LinkExtractorByKey extends LinkExtractor {

    private static LinkExtractor linkExtractor = new LinkExtractorByKey();

    public static LinkExtractor getLinkExtractor() {
        return linkExtractor;
    }

    /**
     * Private, so the instance from getLinkExtractor is the only one.
     */
    private LinkExtractorByKey() {
    }

    public String getLink(String url, String htmlCode, String[] args) {
        String key = args[0];
        String token = args[1];

        String html = preFilterHtml(htmlCode);

        int k = html.indexOf(key);
        if (k == -1) {
            return null;
        }
        int i = html.lastIndexOf('<', k);

        String t = token + '=';

        System.out.println(html.substring(k));

        // Searches from the tag's start rather than from the key, so an attribute placed before
        // the key in the same tag is still found.
        int found = html.indexOf(t, i);
        if (found == -1) {
            return null;
        }
        // The +1 skips the opening quote, and end is the next delimiter after it.
        int start = found + t.length() + 1;
        int end = html.indexOf(delimiter, start);

        return URLDecoder.decode(UrlUtil.getAbsolutePath(html.substring(start, end), url));
    }

    @Override
    public String[] getArgNames() {
        return new String[]{"value", "linkElementName"};
    }
}
