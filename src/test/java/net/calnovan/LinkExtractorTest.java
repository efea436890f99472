/*
 * Checks each named link extractor against one sample page and page URL. Each test passes an
 * extractor name and its arguments, and expects the link made absolute against URL with every
 * &amp; turned into &. The last test expects null for an unknown or null name, and for any key or
 * token that is not on the page.
 */
package net.calnovan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class LinkExtractorTest {

    private static final String URL = "http://example.com/dir/page.html";

    private static final String PAGE = "<html><body>\n"
            + "<a id = \"next\" href = \"next.html?a=1&amp;b=2\">Next</a>\n"
            + "<a class=\"more\" id=\"item-42\" href=\"../items/42.html?x=1&amp;y=2\">Item</a>\n"
            + "<a class = \"download\"\thref=\"/files/get?id=7&amp;t=zip\">Download</a>\n"
            + "<img alt=\"logo\" src=\"img/logo.png?v=1&amp;s=2\">\n"
            + "<a href=page2.html?p=2&amp;q=3>Page 2</a>\n"
            + "<!--start-->?sort=asc&amp;page=3<!--end-->\n"
            + "<script>var u = 'js/app.js?v=3&amp;m=1';</script>\n"
            + "</body></html>";

    /**
     * Fixes URL and PAGE so that a test passes only the extractor name and the arguments that
     * extractor takes.
     */
    private static String link(String name, String... args) {
        return LinkExtractor.getLinkExtractor(name).getLink(URL, PAGE, args);
    }

    @Test
    public void byId() {
        assertEquals("http://example.com/dir/next.html?a=1&b=2", link("id", "next", "href"));
    }

    @Test
    public void byPartialId() {
        // The ../ climbs from /dir to the site root, so the href of item-42 resolves to
        // /items/42.html.
        assertEquals("http://example.com/items/42.html?x=1&y=2", link("partialId", "item-", "href"));
    }

    @Test
    public void byHtmlElement() {
        assertEquals("http://example.com/files/get?id=7&t=zip", link("htmlElement", "class", "download", "href"));
    }

    @Test
    public void byKey() {
        assertEquals("http://example.com/dir/img/logo.png?v=1&s=2", link("key", "logo", "src"));
    }

    @Test
    public void byKeyNoDelimiterEndsAtBracketByDefault() {
        // With null as the last argument, the test expects the unquoted href to stop at the
        // closing >, before the link text Page 2.
        assertEquals("http://example.com/dir/page2.html?p=2&q=3", link("keyNoDelimiter", "Page 2", "href", null));
    }

    @Test
    public void byKeyStartEnd() {
        // A query alone resolves against the page path, so the expected link keeps page.html
        // instead of falling back to the folder.
        assertEquals("http://example.com/dir/page.html?sort=asc&page=3", link("keyStartEnd", "<!--start-->", "<!--end-->"));
    }

    @Test
    public void js() {
        assertEquals("http://example.com/dir/js/app.js?v=3&m=1", link("js", "app.js"));
    }

    @Test
    public void unknownNameOrMissingKeyOrTokenGivesNull() {
        assertNull(LinkExtractor.getLinkExtractor("byClass"));
        assertNull(LinkExtractor.getLinkExtractor(null));
        assertNull(link("id", "previous", "href"));
        assertNull(link("id", "next", "data"));
        assertNull(link("partialId", "item-", "data"));
        assertNull(link("htmlElement", "class", "download", "data"));
        assertNull(link("key", "banner", "src"));
        // Page 9 is not on the page, so the lookup fails before any href is read.
        assertNull(link("keyNoDelimiter", "Page 9", "href", null));
        assertNull(link("keyNoDelimiter", "Page 2", "data", null));
        assertNull(link("keyStartEnd", "<!--begin-->", "<!--end-->"));
        assertNull(link("keyStartEnd", "<!--start-->", "<!--stop-->"));
    }
}
