package app.html.selector;

import java.util.ArrayList;
import java.util.List;

import app.html.nodes.Element2;
import app.html.nodes.Node2;
import app.html.util.TextUtil;

public class NodeList2 extends ArrayList<Element2> {
    public NodeList2() { super(); }
    public NodeList2(List<Element2> elements) { super(elements); }
    public NodeList2(int size) { super(size); }

    /**
     * Each element is cloned through Element2.clone, so the copy does not share element references
     * with this list.
     */
    @Override
    public Object clone() {
        NodeList2 clone = new NodeList2(this.size());
        for (Element2 e : this) clone.add(e.clone());
        return clone;
    }

    /**
     * Each element's HTML goes on its own line; newlines go only between entries, never before the
     * first or after the last.
     */
    @Override
    public String toString() {
        StringBuilder sb = TextUtil.newBuilder();
        for (Node2 node : this) {
            if (sb.length() != 0)
                sb.append("\n");
            sb.append(node.toHtml());
        }
        return TextUtil.builderToString(sb);
    }
}
