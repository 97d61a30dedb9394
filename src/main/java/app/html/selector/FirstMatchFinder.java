/*
 * Finds the first element in document order, starting with top itself, that the evaluator accepts,
 * and stops walking as soon as one is found. The walk is an iterative depth-first pass over the
 * subtree under top: it goes to the first child when there is one, otherwise to the next sibling,
 * climbing back toward top when a branch runs out. root and match are kept on the instance between
 * calls.
 */
package app.html.selector;

import org.jsoup.select.Evaluator;
import org.jsoup.nodes.Element;
import org.jsoup.nodes.Node;

public class FirstMatchFinder {

    public final Evaluator evaluator;
    public Element root = null;
    public Element match = null;

    public FirstMatchFinder(Evaluator evaluator) {
        this.evaluator = evaluator;
    }

    /**
     * For top with children A (child A1) and B, the visiting order is top, A, A1, B, and null is
     * returned when none matches; root is only passed on to the evaluator.
     */
    public Element findFirst(Element root, Element top) {
        this.root = root;
        this.match = null;
        // Iterative depth-first walk below top; result 5 ends it at the first match
        Node node = top;
        int depth = 0;
        while (node != null) {
            boolean isElement = node instanceof Element;
            int siblingResult = 1;
            int result;
            if (isElement) {
                Element el = (Element) node;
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
            if (result == 1 && node.childNodeSize() > 0) {
                node = node.childNode(0);
                depth++;
                continue;
            }
            // Climbs while the current node is the last of its siblings; depth stops the climb
            // from going above top.
            while (node.nextSibling() == null && depth > 0) {
                if (result == 1 || result == 2) {
                    result = 1;
                }
                Node parent = node.parentNode();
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
            // Reaching top again means the whole subtree is done, so top's own siblings are never
            // visited.
            if (node == top) {
                break;
            }
            Node next = node.nextSibling();
            if (siblingResult == 4) {
                node.remove();
            }
            node = next;
        }
        return match;
    }
}
