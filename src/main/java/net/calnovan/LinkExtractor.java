/*
 * Defines the common shape of strategies that pull one link out of a page's HTML, given the page
 * url, the HTML and an argument array whose meaning each subclass sets. Most subclasses first
 * normalise the page with preFilterHtml and then search it for quoted attribute values.
 * getLinkExtractor turns a configured name into one strategy's shared instance, and getArgNames
 * gives the order of the arguments that getLink reads.
 */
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

    /**
     * Subclasses return null when a key or attribute is not found on the page.
     */
    public abstract String getLink(String url, String htmlCode, String[] args);

    public abstract String[] getArgNames();

    /**
     * Drops every space, tab, CR and LF and turns double quotes into single quotes, so `<a href =
     * "x y">` becomes `<ahref='xy'>`. Whitespace inside attribute values is removed as well.
     */
    public static String preFilterHtml(String html) {
        char[] whitespace = {' ', '\t', '\r', '\n'};
        String filtered = StringUtil.dropAll(html, whitespace);
        filtered = StringUtil.replaceAll(filtered, '"', '\'');
        return filtered;
    }

    /**
     * Name matching is case-sensitive. A null or unrecognised name yields null, and every call for
     * the same name returns the same instance.
     */
    public static LinkExtractor getLinkExtractor(String name) {
        if (name != null) {
            if (name.equals("id")) {
                return LinkExtractorById.getLinkExtractor();
            } else if (name.equals("key")) {
                return LinkExtractorByKey.getLinkExtractor();
            } else if (name.equals("keyNoDelimiter")) {
                return LinkExtractorByKeyNoDelimiter.getLinkExtractor();
            } else if (name.equals("htmlElement")) {
                return LinkExtractorByHtmlElement.getLinkExtractor();
            } else if (name.equals("js")) {
                return LinkExtractorJS.getLinkExtractor();
            } else if (name.equals("keyStartEnd")) {
                return LinkExtractorByKeyStartEnd.getLinkExtractor();
            } else if (name.equals("partialId")) {
                return LinkExtractorByPartialId.getLinkExtractor();
            }
        }
        return null;
    }
}
