/*
 * Finds the tag whose id is exactly args[0] in the pre-filtered page and returns the quoted value
 * of its args[1] attribute. The value is resolved with UrlUtil.getAbsolutePath against the page
 * url, and &amp; is decoded.
 */
package net.calnovan;

import shoshone.httpclient.UrlUtil;

/**
 * Extracts links by searching for specific html-elements with a fixed
 * id-attribute
 */
public class LinkExtractorById extends LinkExtractor {

    private static LinkExtractor linkExtractor = new LinkExtractorById();

    public static LinkExtractor getLinkExtractor() {
        return linkExtractor;
    }

    public String getLink(String url, String htmlCode, String[] args) {
        String idValue = args[0];
        String tokenName = args[1];

        String html = preFilterHtml(htmlCode);

        // Matching id='value' with both quotes needs an exact id, so id='nav' does not match
        // id='nav2'.
        StringBuilder token1 = new StringBuilder("id=");
        token1.append(delimiter);
        token1.append(idValue);
        token1.append(delimiter);
        int pos = html.indexOf(token1.toString());

        if (pos == -1) {
            return null;
        }
        // The attribute search starts at this tag's '<' and may run into later tags if this one
        // lacks the attribute.
        int pos2 = html.lastIndexOf('<', pos);
        String element = html.substring(pos2);
        String token = tokenName + '=';

        int found = element.indexOf(token);
        if (found == -1) {
            return null;
        }
        // The +1 skips the opening quote after "name=". For `<aid='x'href='/a'>` with "href",
        // start points at '/' and end at the following quote, which gives /a.
        int start = found + token.length() + 1;
        int end = element.indexOf(delimiter, start + 1);

        return URLDecoder.decode(UrlUtil.getAbsolutePath(element.substring(start, end), url));
    }

    @Override
    public String[] getArgNames() {
        return new String[]{"value", "linkElementName"};
    }
}
