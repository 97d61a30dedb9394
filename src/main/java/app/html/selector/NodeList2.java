/*
 * Element list that adds deep cloning and an HTML rendering of its contents.
 */
package app.html.selector;

import java.util.ArrayList;
import java.util.List;

import org.jsoup.nodes.Element;
import org.jsoup.nodes.Node;
import org.jsoup.internal.StringUtil;

public class NodeList2 extends ArrayList<Element> {
    public NodeList2() { super(); }
    public NodeList2(List<Element> elements) { super(elements); }
    public NodeList2(int size) { super(size); }

    /**
     * Each element is cloned through Element.clone, so the copy does not share element references
     * with this list.
     */
    @Override
    public Object clone() {
        // Sized to the current element count before the clones are added.
        NodeList2 clone = new NodeList2(this.size());
        for (Element e : this) clone.add(e.clone());
        return clone;
    }

    /**
     * Joins the outer HTML of each element with a newline between them, with no trailing newline;
     * an empty list yields an empty string.
     */
    @Override
    public String toString() {
        StringBuilder sb = StringUtil.borrowBuilder();
        for (Node node : this) {
            if (sb.length() != 0)
                sb.append("\n");
            sb.append(node.outerHtml());
        }
        return StringUtil.releaseBuilder(sb);
    }
}
