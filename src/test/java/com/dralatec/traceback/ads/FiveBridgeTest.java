/*
 * Checks that a Five bridge, built directly around a fresh agent, gives the Five SDK's version as
 * its tag, and that its listener proxy passes each Five callback on to the app's listener while
 * recording a call on the script. The proxy is set on an interstitial, which is then loaded and
 * shown. The test then compares what the app heard with what the script recorded.
 */
package com.dralatec.traceback.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Context;

import com.five_corp.ad.FiveAd;
import com.five_corp.ad.FiveAdInterface;
import com.five_corp.ad.FiveAdInterstitial;
import com.five_corp.ad.FiveAdListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The Five bridge and its listener wrapper. No adapter in the tree creates this bridge, so the
 * registry cannot list it: the test builds it with the SDK's agent itself.
 */
@RunWith(RobolectricTestRunner.class)
public class FiveBridgeTest {

    @Test
    public void bridgeWrapperForwardsAndReports() {
        Context context = RuntimeEnvironment.getApplication();
        // The event dispatcher is built on the same application context as the agent, and the
        // bridge below takes this agent in its constructor.
        AgentImpl agent = new AgentImpl(context, null, new EventDispatcher(context, null, false, "device"));
        FiveAdAdapter bridge = new FiveAdAdapter("five", agent);
        // The expected tag is read from the Five SDK on the test classpath, so this check follows
        // whichever SDK build is present.
        assertEquals(FiveAd.getSdkVersion(), bridge.getTag());

        final List<String> heard = new ArrayList<String>();
        FiveAdListener app = new FiveAdListener() {
            public void onFiveAdLoad(FiveAdInterface ad) { heard.add("load " + ad.getSlotId()); }
            public void onFiveAdError(FiveAdInterface ad, ErrorCode errorCode) { heard.add("error"); }
            public void onFiveAdClick(FiveAdInterface ad) { heard.add("click"); }
            public void onFiveAdClose(FiveAdInterface ad) { heard.add("close"); }
            public void onFiveAdStart(FiveAdInterface ad) { heard.add("start " + ad.getSlotId()); }
            public void onFiveAdPause(FiveAdInterface ad) { heard.add("pause"); }
            public void onFiveAdResume(FiveAdInterface ad) { heard.add("resume"); }
            public void onFiveAdViewThrough(FiveAdInterface ad) { heard.add("view through"); }
            public void onFiveAdReplay(FiveAdInterface ad) { heard.add("replay"); }
            public void onFiveAdImpressionImage(FiveAdInterface ad) { heard.add("impression"); }
            public void onFiveAdStall(FiveAdInterface ad) { heard.add("stall"); }
            public void onFiveAdRecover(FiveAdInterface ad) { heard.add("recover"); }
        };
        RecordingScript script = new RecordingScript();
        // ListenerProxy is an inner class, so it is created through the bridge instance. It holds
        // both the app listener it forwards to and the script it reports to.
        FiveAdAdapter.ListenerProxy wrapper = bridge.new ListenerProxy(app, script);
        FiveAdInterstitial ad = new FiveAdInterstitial("slot");
        ad.setListener(wrapper);
        // Loading before showing fixes the order of the events: load comes first, then start.
        ad.loadAd();
        ad.show();

        // Both entries carry the slot id given to the interstitial, which shows the proxy passes
        // the real ad object through. No other callback fired in this run.
        assertEquals(Arrays.asList("load slot", "start slot"), heard);
        // There is one recorded name per forwarded event, two here, and each is empty.
        assertEquals(Arrays.asList("", ""), script.functions);
        // Index 1 is the call made during show. It lists the proxy first and the interstitial
        // second.
        assertEquals(Arrays.<Object>asList(wrapper, ad), script.arguments.get(1));
        // getListener hands back the same listener object that was passed to the constructor.
        assertSame(app, wrapper.getListener());
        agent.shutdown();
    }
}
