package com.dralatec.traceback.ads;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import android.view.View;

import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A view rule of the test's own, compiled by UrlRule and asked through ActivityViewFilter. */
@RunWith(RobolectricTestRunner.class)
public class UrlRuleTest {

    /**
     * A router whose event and thread calls do nothing; each getRuleEvaluator call gives a fresh
     * default scope.
     */
    static final AdEventRouter ROUTER = new AdEventRouter() {
        @Override
        public void fireAdEvent(String name, boolean immediate, boolean deferred, List args) {
        }

        @Override
        public void onCallbackReceived(AdRunnable runnable, boolean onMainThread) {
        }

        @Override
        public void runOnConnectorThread(com.dralatec.traceback.SafeRunnable runnable) {
        }

        @Override
        public String getCacheKey() {
            // Same key as the UrlRule built below.
            return "rules";
        }

        @Override
        public Scope getRuleEvaluator() {
            return Scope.createDefault();
        }
    };

    // UrlRule reads the parameter names and the rule text under hidden keys: this config gives
    // the test's own for whatever key is asked.
    private static JSONObject ruleConfig(final String text) {
        // Any other read falls through to an empty JSONObject.
        return new JSONObject() {
            @Override
            public JSONArray optJSONArray(String name) {
                // One parameter name, view, to match the one-element argument list.
                return new JSONArray().put("view");
            }

            @Override
            public String optString(String name) {
                return text;
            }
        };
    }

    @Test
    public void viewRuleDoesNotCompileWhileTheParsersSignsReadEmpty() {
        UrlRule rule = new UrlRule("rules", "https://ads.example/banner", ruleConfig("{ return view != null; }"));
        // A real view, so the rule has a non-null argument to test.
        View view = new View(RuntimeEnvironment.getApplication());

        // The block's "{" is hidden and reads "", so the parse fails, UrlRule logs it and keeps no
        // expression: the rule gives null and the filter, which asks the result, fails on it.
        assertNull(rule.evaluate(Scope.createDefault(), ROUTER, Collections.<Object>singletonList(view)));
        ActivityViewFilter filter = new ActivityViewFilter(ROUTER, rule);
        assertThrows(NullPointerException.class, () -> filter.accept(view));
    }
}
