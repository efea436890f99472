/*
 * Checks that URLEncoder percent-escapes a slash, a non-ASCII letter and &quot; entities, and that
 * URLDecoder turns &amp; into &.
 */
package net.calnovan;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class URLEncoderTest {

    @Test
    public void encodeEscapesReservedAndHighCharactersAndQuot() {
        assertEquals("a%2Fb%C3%BC%22c%22", URLEncoder.encode("a/b\u00fc&quot;c&quot;"));
    }

    @Test
    public void decodeTurnsAmpEntitiesIntoAmpersands() {
        assertEquals("a=1&b=2&c=3", URLDecoder.decode("a=1&amp;b=2&amp;c=3"));
    }
}
