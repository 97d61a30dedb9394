package app.ui.fragment;

import in.quaralix.prep.data.dto.wordcloud.WordCloudWordModel;

/**
 * Shared stateless instance. Both arguments must be WordCloudWordModel, or compare throws
 * ClassCastException.
 */
public final class WordWeightComparator implements java.util.Comparator {
    @Override
    public final int compare(Object a, Object b) {
        WordCloudWordModel m1 = (WordCloudWordModel) a;
        WordCloudWordModel m2 = (WordCloudWordModel) b;
        // Read only to make sure the fragment class is initialized
        int classInit = WordCloudFragment2.classInit;
        // Weights are compared by the numeric value of their String.valueOf text.
        return Double.compare(Double.parseDouble(String.valueOf(m1.getWeight())),
                Double.parseDouble(String.valueOf(m2.getWeight())));
    }
    public static final WordWeightComparator INSTANCE;
    public WordWeightComparator() {
        super();
    }
    static {
        WordWeightComparator comparator = new WordWeightComparator();
        INSTANCE = comparator;
    }
}
