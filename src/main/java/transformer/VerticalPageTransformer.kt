package transformer

/** The word cloud's vertical card pager uses the same card stack as the current-affairs pager. */
typealias VerticalPageTransformer = app.pager.CardPageTransformer
