/*
 * Decides whether a view is accepted by evaluating the UrlRule against the router's rule
 * evaluator, the router itself and a one-element list holding the view, then reading the result as
 * a boolean.
 */
package com.dralatec.traceback.ads;

import android.view.View;

import java.util.Collections;
import java.util.List;

final class ActivityViewFilter implements ViewAdsCallback {

    private UrlRule viewMatcher;

    private AdEventRouter connector;

    ActivityViewFilter(AdEventRouter adEventRouter, UrlRule vM) {
        connector = adEventRouter;
        viewMatcher = vM;
    }

    @Override
    public final boolean accept(View view) {
        UrlRule m = viewMatcher;
        Scope resolver = connector.getRuleEvaluator();
        AdEventRouter origin = connector;
        List arg = Collections.singletonList(view);
        DataValue viewE = m.evaluate(resolver, origin, arg);
        return viewE.asBoolean();
    }

}
