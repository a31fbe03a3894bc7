/*
 * Tests Native at HostTest's scale of 2: rendering into the self-render layout, moving, hiding,
 * showing and destroying, the close control, and an express ad that brings its own view.
 */
package com.jalretro.ads.sxtoponads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import org.junit.Test;

public class NativeTest extends HostTest {

    /**
     * A size of 260×200 becomes 520×400 px, and the point (600, 500) centres it at margins 600 −
     * 260 = 340 and 500 − 200 = 300.
     */
    private Native nativeAd(String placementId) {
        startAgreed("app");
        Native nativeAd = new Native();
        nativeAd.Init("n1", placementId);
        nativeAd.SetBannerSize(260, 200);
        nativeAd.SetBannerPos(600, 500);
        nativeAd.Create();
        nativeAd.LoadAds();
        idle();
        nativeAd.ShowAds();
        return nativeAd;
    }

    /**
     * Searches the whole frame layer, which is where the rendered layout ends up.
     */
    private String text(int id) {
        return ((TextView) frameLayer.findViewById(id)).getText().toString();
    }

    @Test
    public void createLoadRenderShowMoveHideDestroy() {
        Native nativeAd = nativeAd("p1");
        assertEquals("Native ad p1", text(R.id.native_ad_title));
        assertEquals("Sized 520x400", text(R.id.native_ad_desc));
        assertEquals("Install", text(R.id.native_ad_install_btn));
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) nativeAd.adView.getLayoutParams();
        assertEquals(340, params.leftMargin);
        assertEquals(300, params.topMargin);

        // The left margin is 260 − 520/2 = 0.
        nativeAd.ForceUpdatePosition(260, 200);
        assertEquals(0, params.leftMargin);

        // Unlike ShowAds below, the hide is checked only after idle.
        nativeAd.HideAds();
        idle();
        assertEquals(View.GONE, nativeAd.adView.getVisibility());
        assertEquals("[loaded n1, loaded n1]", events.toString());
        nativeAd.ShowAds();
        assertEquals(View.VISIBLE, nativeAd.adView.getVisibility());

        // Destroy takes the view off the frame layer and drops the ad.
        nativeAd.Destory();
        assertEquals(0, frameLayer.getChildCount());
        assertNull(nativeAd.nativeAd);
    }

    @Test
    public void closeControlHidesAndReportsClosed() {
        Native nativeAd = nativeAd("p1");
        // The close goes through the registered close view, which hides the ad and reports it
        // closed with the slot's adKey.
        frameLayer.findViewById(R.id.native_ad_close).performClick();
        assertEquals(View.GONE, nativeAd.adView.getVisibility());
        assertEquals("[loaded n1, closed n1]", events.toString());
    }

    @Test
    public void expressAdRendersItselfWithItsOwnClose() {
        // A placement ending in _express skips the self-render layout: there is no title view, the
        // text is in the ad view's first child and its second child closes it.
        Native nativeAd = nativeAd("p1_express");
        assertNull(frameLayer.findViewById(R.id.native_ad_title));
        assertEquals("Native ad p1_express", ((TextView) nativeAd.adView.getChildAt(0)).getText());
        nativeAd.adView.getChildAt(1).performClick();
        assertEquals("[loaded n1, closed n1]", events.toString());
    }
}
