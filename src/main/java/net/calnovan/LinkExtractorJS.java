package net.calnovan;

import shoshone.httpclient.UrlUtil;

/**
 * Extracts links by searching for a key-String in the javascript and returning
 * the text between the delimiters surrounding it. The delimiter "'" is used by
 * default. When there is a second argument it overrides the default delimiter.
 */
public class LinkExtractorJS extends LinkExtractor {

    private static LinkExtractor linkExtractor = new LinkExtractorJS();

    public static LinkExtractor getLinkExtractor() {
        return linkExtractor;
    }

    private LinkExtractorJS() {
    }

    public String getLink(String url, String htmlCode, String[] args) {
        String key = args[0];
        String delim = String.valueOf(delimiter);

        // The override applies only when args has exactly two entries; otherwise delimiter is
        // used.
        if (args.length == 2) {
            delim = args[1];
        }

        String html = preFilterHtml(htmlCode);

        int k = html.indexOf(key);
        if (k == -1) {
            return null;
        }
        // Takes the last delim at or before the key; the link runs from there to the next delim.
        int found = html.lastIndexOf(delim, k);

        if (found == -1) {
            return null;
        }

        // E.g. "x='/a/b.mp4';" with key "b.mp4": found 2, start 3, end 11, link "/a/b.mp4".
        int start = found + delim.length();
        int end = html.indexOf(delim, start);

        return URLDecoder.decode(UrlUtil.getAbsolutePath(html.substring(start, end), url));
    }

    @Override
    public String[] getArgNames() {
        return new String[]{"key", "start", "end"};
    }
}
