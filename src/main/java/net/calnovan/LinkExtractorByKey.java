package net.calnovan;

import shoshone.httpclient.UrlUtil;

public class LinkExtractorByKey extends LinkExtractor {

    private static LinkExtractor linkExtractor = new LinkExtractorByKey();

    public static LinkExtractor getLinkExtractor() {
        return linkExtractor;
    }

    private LinkExtractorByKey() {
    }

    public String getLink(String url, String htmlCode, String[] args) {
        String key = args[0];
        String token = args[1];

        String s2 = preFilterHtml(htmlCode);

        int k = s2.indexOf(key);
        if (k == -1) {
            return null;
        }
        int i = s2.lastIndexOf('<', k);

        String t = token + '=';

        System.out.println(s2.substring(k));

        int found = s2.indexOf(t, i);
        if (found == -1) {
            return null;
        }
        int start = found + t.length() + 1;
        int end = s2.indexOf(delimiter, start);

        return URLDecoder.decode(UrlUtil.getAbsolutePath(s2.substring(start, end), url));
    }

    @Override
    public String[] getArgNames() {
        return new String[]{"value", "linkElementName"};
    }
}
