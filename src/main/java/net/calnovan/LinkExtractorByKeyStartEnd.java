package net.calnovan;

import shoshone.httpclient.UrlUtil;

/**
 * Extracts links by searching for keys which mark the start of the link and the
 * end of the link. Both keys will be cut out when retrieving the link
 */
public class LinkExtractorByKeyStartEnd extends LinkExtractor {

    private static LinkExtractor linkExtractor = new LinkExtractorByKeyStartEnd();

    public static LinkExtractor getLinkExtractor() {
        return linkExtractor;
    }

    private LinkExtractorByKeyStartEnd() {
    }

    public String getLink(String url, String htmlCode, String[] args) {
        String keyStart = args[0];
        String keyEnd = args[1];

        // Keys are matched against filtered html, so they must be written without whitespace and
        // with single quotes.
        String html = preFilterHtml(htmlCode);
        int found = html.indexOf(keyStart);

        if (found == -1) {
            return null;
        }

        int start = found + keyStart.length();
        // Searching from start+1 keeps the link at least one character. E.g. "href='" and "'" on
        // "href='/p'" give "/p".
        int end = html.indexOf(keyEnd, start + 1);

        if (end == -1) {
            return null;
        }

        return URLDecoder.decode(UrlUtil.getAbsolutePath(html.substring(start, end), url));
    }

    @Override
    public String[] getArgNames() {
        return new String[]{"start", "end"};
    }
}
