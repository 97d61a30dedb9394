package app.html.selector;

import app.html.nodes.Element2;
import app.html.nodes.Node2;

/**
 * Finds the first element at or below top, in document order, that the evaluator accepts relative
 * to root; returns null when none does.
 */
public class FirstMatchFinder {

    public final Evaluator evaluator;
    public Element2 root = null;
    public Element2 match = null;

    public FirstMatchFinder(Evaluator evaluator) {
        this.evaluator = evaluator;
    }

    public Element2 findFirst(Element2 root, Element2 top) {
        this.root = root;
        // Reset so that a reused finder never returns a match from an earlier call.
        this.match = null;
        // Iterative depth-first walk below top; result 5 ends it at the first match
        Node2 node = top;
        int depth = 0;
        while (node != null) {
            boolean isElement = node instanceof Element2;
            int siblingResult = 1;
            int result;
            if (isElement) {
                Element2 el = (Element2) node;
                if (evaluator.matches(this.root, el)) {
                    match = el;
                    result = 5;
                } else {
                    result = 1;
                }
            } else {
                result = 1;
            }
            if (result == 5) {
                break;
            }
            // Children come before siblings, which gives pre-order.
            if (result == 1 && node.childNodeSize() > 0) {
                node = node.childNode(0);
                depth++;
                continue;
            }
            // Climbs while at a last child; depth stops the climb at top instead of moving on into
            // top's siblings.
            while (node.nextSibling() == null && depth > 0) {
                if (result == 1 || result == 2) {
                    result = 1;
                }
                Node2 parent = node.parentNode;
                depth--;
                if (result == 4) {
                    node.remove();
                }
                node = parent;
                result = 1;
            }
            if (result != 1 && result != 2) {
                siblingResult = result;
            }
            // Being back at top means its whole subtree has been visited.
            if (node == top) {
                break;
            }
            Node2 next = node.nextSibling();
            if (siblingResult == 4) {
                node.remove();
            }
            node = next;
        }
        return match;
    }
}
