/*
 * Holds two composable lambdas created once in the static initializer: one wraps the search text
 * content and the other the search icon content, each in an Options with its own integer key and a
 * false flag. The getters return these same shared instances.
 */
package app.search;

import app.compose.Options;

import functions.TwoArgFunction;

public final class SearchPreviewLambdas {
    public static final SearchPreviewLambdas INSTANCE = new SearchPreviewLambdas();
    private static TwoArgFunction lambda1;
    private static TwoArgFunction lambda2;

    static {
        SearchTextPreview searchTextPreview = SearchTextPreview.INSTANCE;
        lambda1 = new Options(1430165021, searchTextPreview, false);
        SearchIconContent searchIconContent = SearchIconContent.INSTANCE;
        lambda2 = new Options(768575548, searchIconContent, false);
    }

    public final TwoArgFunction getLambda_1$design_system_productionRelease() {
        return lambda1;
    }

    public final TwoArgFunction getLambda_2$design_system_productionRelease() {
        return lambda2;
    }
}
