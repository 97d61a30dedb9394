package app.html.selector;

import app.html.nodes.Element2;
import app.html.nodes.Node2;

/**
 * Visitor that appends each element the evaluator accepts relative to root, in pre-order visit
 * order; non-element nodes are skipped and tail does nothing.
 */
public class MatchCollector implements NodeVisitor {

    public final Element2 root;
    public final NodeList2 matches;
    public final Evaluator evaluator;

    public MatchCollector(Element2 root, NodeList2 matches, Evaluator evaluator) {
        this.root = root;
        this.matches = matches;
        this.evaluator = evaluator;
    }

    @Override
    public void head(Node2 node, int depth) {
        if (node instanceof Element2) {
            Element2 el = (Element2) node;
            if (evaluator.matches(root, el))
                matches.add(el);
        }
    }

    @Override
    public void tail(Node2 node, int depth) {
    }
}
