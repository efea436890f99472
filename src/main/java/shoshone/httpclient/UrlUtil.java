package shoshone.httpclient;

import java.net.MalformedURLException;
import java.net.URL;

/**
 * URL helper that net.calnovan calls; written for this library in place of
 * the shoshone.httpclient package it was built against.
 */
public class UrlUtil {

    /**
     * The link path, found on the page at url, made absolute as a browser
     * would. Where url is not a URL, path comes back unchanged.
     */
    public static String getAbsolutePath(String path, String url) {
        try {
            URL page = new URL(url);
            // java.net.URL would resolve a query alone against the page's folder
            return new URL(page, path.startsWith("?") ? page.getPath() + path : path).toString();
        } catch (MalformedURLException e) {
            // An unknown protocol in path also ends here.
            return path;
        }
    }
}
