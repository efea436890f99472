package net.calnovan;

import util.StringUtil;

/**
 * Extracts links from a HTML-element
 */
public abstract class LinkExtractor {

    /**
     * Quote character around attribute values after pre-filtering
     */
    public static char delimiter = '\'';

    protected LinkExtractor() {
    }

    public abstract String getLink(String label, String htmlCode, String[] args);

    public abstract String[] getArgNames();

    public static String preFilterHtml(String c) {
        char[] whitespace = {' ', '\t', '\r', '\n'};
        String filtered = StringUtil.dropAll(c, whitespace);
        filtered = StringUtil.replaceAll(filtered, '"', '\'');
        return filtered;
    }

    public static LinkExtractor getLinkExtractor(String n) {
        if (n != null) {
            if (n.equals("id")) {
                return LinkExtractorById.getLinkExtractor();
            } else if (n.equals("key")) {
                return LinkExtractorByKey.getLinkExtractor();
            } else if (n.equals("keyNoDelimiter")) {
                return LinkExtractorByKeyNoDelimiter.getLinkExtractor();
            } else if (n.equals("htmlElement")) {
                return LinkExtractorByHtmlElement.getLinkExtractor();
            } else if (n.equals("js")) {
                return LinkExtractorJS.getLinkExtractor();
            } else if (n.equals("keyStartEnd")) {
                return LinkExtractorByKeyStartEnd.getLinkExtractor();
            } else if (n.equals("partialId")) {
                return LinkExtractorByPartialId.getLinkExtractor();
            }
        }
        return null;
    }
}
