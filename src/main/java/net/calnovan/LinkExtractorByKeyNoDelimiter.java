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

        String s2 = htmlCode;

        int k = s2.indexOf(key);
        if (k == -1) {
            return null;
        }

        String t = token + '=';

        int found = s2.lastIndexOf(t, k);
        if (found == -1) {
            return null;
        }
        int start = found + t.length();
        int end = s2.indexOf(delim, start);

        return URLDecoder.decode(UrlUtil.getAbsolutePath(s2.substring(start, end), url));
    }

    @Override
    public String[] getArgNames() {
        return new String[]{"value", "linkElementName", "delimiter"};
    }
}
