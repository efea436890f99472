/*
 * Works on the raw, unfiltered HTML, so whitespace and double quotes stay as they are. It looks
 * backwards from the key for tokenName= and takes everything after '=' up to a delimiter string.
 * args needs at least three entries; a null third entry means ">".
 */
package net.calnovan;

import shoshone.httpclient.UrlUtil;

public class LinkExtractorByKeyNoDelimiter extends LinkExtractor {

    private static LinkExtractor linkExtractor = new LinkExtractorByKeyNoDelimiter();

    public static LinkExtractor getLinkExtractor() {
        return linkExtractor;
    }

    private LinkExtractorByKeyNoDelimiter() {
    }

    public String getLink(String url, String htmlCode, String[] args) {
        String key = args[0];
        String token = args[1];
        String delim = ">";
        if (args[2] != null) {
            delim = args[2];
        }

        int k = htmlCode.indexOf(key);
        if (k == -1) {
            return null;
        }

        String t = token + '=';

        // Searches backwards from the key, so the attribute must come before it. For `<a
        // href=/x.html>Next</a>` with key "Next" and token "href", this finds "href=".
        int found = htmlCode.lastIndexOf(t, k);
        if (found == -1) {
            return null;
        }
        // No quote is skipped here; in the example, start is at '/' and end at '>', which gives
        // /x.html.
        int start = found + t.length();
        int end = htmlCode.indexOf(delim, start);

        return URLDecoder.decode(UrlUtil.getAbsolutePath(htmlCode.substring(start, end), url));
    }

    @Override
    public String[] getArgNames() {
        return new String[]{"value", "linkElementName", "delimiter"};
    }
}
