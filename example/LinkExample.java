/*
 * Prints the link that the id extractor finds in the sample page, taken from the href of the
 * anchor whose id is next.
 */
import net.calnovan.LinkExtractor;

public class LinkExample {

    public static void main(String[] args) {
        String url = "http://example.com/news/index.html";
        String page = "<html><body><a id=\"next\" href=\"page2.html?sort=date&amp;n=20\">Next</a></body></html>";

        LinkExtractor extractor = LinkExtractor.getLinkExtractor("id");
        System.out.println(extractor.getLink(url, page, new String[]{"next", "href"}));
    }
}
