/*
 * Combines several jsoup evaluators into one: And matches an element only when every child
 * evaluator matches, and Or matches when any does. Both subclasses loop over the shared evaluators
 * list only up to the cached count, so count has to be refreshed with updateCount after the list
 * changes, or the new clauses are ignored.
 */
package app.html.selector;

import org.jsoup.select.Evaluator;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import org.jsoup.nodes.Element;
import org.jsoup.internal.StringUtil;

/**
 * Base combining (and, or) evaluator.
 */
public abstract class CombiningEvaluator extends Evaluator {
    public final ArrayList<Evaluator> evaluators;
    /**
     * Cached size of evaluators that the matches loops use as their bound; it stays 0 until
     * updateCount runs.
     */
    public int count = 0;

    public CombiningEvaluator() {
        super();
        evaluators = new ArrayList<>();
    }

    public void updateCount() {
        count = evaluators.size();
    }

    public static final class And extends CombiningEvaluator {
        public And(Collection<Evaluator> evaluators) {
            this.evaluators.addAll(evaluators);
            updateCount();
        }

        public And(Evaluator... evaluators) {
            this(Arrays.asList(evaluators));
        }

        @Override
        public boolean matches(Element root, Element node) {
            // Checks from last to first and stops at the first clause that fails; with no clauses
            // the loop never runs and the element matches.
            for (int i = count - 1; i >= 0; i--) {
                Evaluator s = evaluators.get(i);
                if (!s.matches(root, node))
                    return false;
            }
            return true;
        }

        @Override
        public String toString() {
            return StringUtil.join(evaluators, "");
        }
    }

    public static final class Or extends CombiningEvaluator {

        public Or(Evaluator... evaluators) {
            super();
            List<Evaluator> list = Arrays.asList(evaluators);
            // count is still 0 here, so the clauses are added one by one
            if (count > 1)
                this.evaluators.add(new And(list));
            else
                this.evaluators.addAll(list);
            updateCount();
        }

        /**
         * Leaves the list empty with count 0, so matches returns false until clauses are added and
         * updateCount is called.
         */
        public Or() {
            super();
        }

        @Override
        public boolean matches(Element root, Element node) {
            // Checks from first to last and returns at the first clause that matches; with no
            // clauses the result is false.
            for (int i = 0; i < count; i++) {
                Evaluator s = evaluators.get(i);
                if (s.matches(root, node))
                    return true;
            }
            return false;
        }

        @Override
        public String toString() {
            return StringUtil.join(evaluators, ", ");
        }
    }

}
