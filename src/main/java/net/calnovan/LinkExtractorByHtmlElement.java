/*
 * Finds the tag that has a given attribute=value pair, such as class='next', and returns the
 * quoted value of another attribute of it. That value is passed with the page url through
 * UrlUtil.getAbsolutePath, and then &amp; is decoded. args holds the element name, its value and
 * the name of the link attribute, in that order.
 */
package net.calnovan;

import shoshone.httpclient.UrlUtil;

/**
 * Extracts links by searching for specific html-elements (name=value)
 */
public class LinkExtractorByHtmlElement extends LinkExtractor {

    private static LinkExtractor linkExtractor = new LinkExtractorByHtmlElement();

    public static LinkExtractor getLinkExtractor() {
        return linkExtractor;
    }

    public String getLink(String url, String htmlCode, String[] args) {
        String elementName = args[0];
        String elementValue = args[1];
        String tokenName = args[2];

        String html = preFilterHtml(htmlCode);

        // Builds e.g. class='next'; the closing quote keeps class='nextPage' from matching.
        StringBuilder token1 = new StringBuilder(elementName);
        token1.append('=');
        token1.append(delimiter);
        token1.append(elementValue);
        token1.append(delimiter);
        int pos = html.indexOf(token1.toString());

        if (pos == -1) {
            return null;
        }
        // Backs up to the '<' that opens the matched tag. element runs from there to the end of
        // the page, so the attribute is looked for in this tag first and then in later ones.
        int pos2 = html.lastIndexOf('<', pos);
        String element = html.substring(pos2);
        String token = tokenName + '=';

        int found = element.indexOf(token);
        if (found == -1) {
            return null;
        }
        // For `<aclass='next'href='/p?a=1&amp;b=2'>` and "href", start skips "href='" and end
        // finds the closing quote, which yields /p?a=1&amp;b=2 and, after decoding, /p?a=1&b=2.
        int start = found + token.length() + 1;
        int end = element.indexOf(delimiter, start + 1);

        return URLDecoder.decode(UrlUtil.getAbsolutePath(element.substring(start, end), url));
    }

    @Override
    public String[] getArgNames() {
        return new String[]{"elementName", "elementValue", "linkElementName"};
    }
}
