/*
 * Node visitor that, on entering each node, adds it to the shared matches list when it is an
 * Element the evaluator accepts relative to root. Matches are therefore appended in visiting
 * order.
 */
package app.html.selector;

import org.jsoup.select.NodeVisitor;
import org.jsoup.select.Evaluator;
import org.jsoup.nodes.Element;
import org.jsoup.nodes.Node;

public class MatchCollector implements NodeVisitor {

    public final Element root;
    public final NodeList2 matches;
    public final Evaluator evaluator;

    public MatchCollector(Element root, NodeList2 matches, Evaluator evaluator) {
        this.root = root;
        this.matches = matches;
        this.evaluator = evaluator;
    }

    @Override
    public void head(Node node, int depth) {
        if (node instanceof Element) {
            Element el = (Element) node;
            if (evaluator.matches(root, el))
                matches.add(el);
        }
    }

    /**
     * Nothing is needed on leaving a node, because matching is decided entirely on entry.
     */
    @Override
    public void tail(Node node, int depth) {
    }
}
