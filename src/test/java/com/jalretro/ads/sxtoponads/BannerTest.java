/*
 * Tests Banner at HostTest's scale of 2: load, show, move, hide and destroy; a position forced
 * before the size is known; the close with and without a timed return; and a failed load.
 */
package com.jalretro.ads.sxtoponads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import org.json.JSONObject;
import org.junit.Test;

public class BannerTest extends HostTest {

    /**
     * Builds a 360×50 slot at position 7 with an optional Time param, then idles so the create and
     * load run. It never calls ShowAds, so the view stays hidden.
     */
    private Banner banner(String time) throws Exception {
        Banner banner = new Banner();
        banner.Init("b1", "p1");
        banner.SetOtherParam(time == null ? null : new JSONObject().put("Time", time));
        banner.SetBannerSize(360, 50);
        banner.SetBannerPos(7);
        banner.Create();
        banner.LoadAds();
        idle();
        return banner;
    }

    @Test
    public void createLoadShowMoveHideDestroy() throws Exception {
        startAgreed("app");
        Banner banner = banner(null);
        View view = frameLayer.getChildAt(0);
        assertEquals(View.GONE, view.getVisibility());
        // The width of 720 is 360 units at scale 2.
        assertEquals(720, view.getLayoutParams().width);
        assertEquals("[loaded b1]", events.toString());

        banner.ShowAds();
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) view.getLayoutParams();
        assertEquals(View.VISIBLE, view.getVisibility());
        assertEquals(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, params.gravity);

        // A forced point becomes the view's centre with top-left margins: 400 − 720/2 = 40 and 300
        // − 100/2 = 250.
        banner.ForceUpdatePosition(400, 300);
        assertEquals(40, params.leftMargin);
        assertEquals(250, params.topMargin);
        assertEquals(Gravity.TOP | Gravity.LEFT, params.gravity);

        banner.HideAds();
        assertEquals(View.GONE, view.getVisibility());
        banner.Destory();
        // Destroy takes the view off the frame layer and nulls it.
        assertEquals(0, frameLayer.getChildCount());
        assertNull(banner.bannerView);
    }

    @Test
    public void aPositionForcedBeforeTheViewOrSizeWaitsForBoth() throws Exception {
        startAgreed("app");
        Banner banner = new Banner();
        banner.Init("b1", "p1");
        // The position is forced before Create and with no size set. Showing still works, but the
        // margin appears only after SetBannerSize gives a width of 720, at the next ShowAds: 400 −
        // 360 = 40.
        banner.ForceUpdatePosition(400, 300);
        banner.Create();
        banner.LoadAds();
        idle();
        banner.ForceUpdatePosition(400, 300);
        banner.ShowAds();
        assertEquals(View.VISIBLE, banner.bannerView.getVisibility());

        banner.SetBannerSize(360, 50);
        banner.ShowAds();
        assertEquals(40, ((FrameLayout.LayoutParams) banner.bannerView.getLayoutParams()).leftMargin);
    }

    @Test
    public void closeHidesAndOnlyATimedBannerWaitsTimeSecondsToReturn() throws Exception {
        startAgreed("app");
        Banner plain = banner(null);
        plain.ShowAds();
        ((FrameLayout) plain.bannerView).getChildAt(1).performClick();
        assertEquals(View.GONE, plain.bannerView.getVisibility());
        plain.ShowAds();
        assertEquals(View.VISIBLE, plain.bannerView.getVisibility());

        // With Time 2 the close pauses the banner, so ShowAds leaves it hidden. The 3 s sleep lets
        // two one-second timer ticks reload and show it, and idle runs the posted work. That
        // reload is the third loaded event.
        Banner timed = banner("2");
        timed.ShowAds();
        timed.bannerView.getChildAt(1).performClick();
        timed.ShowAds();
        assertEquals(View.GONE, timed.bannerView.getVisibility());
        Thread.sleep(3000);
        idle();
        assertEquals(View.VISIBLE, timed.bannerView.getVisibility());
        assertEquals("[loaded b1, loaded b1, loaded b1]", events.toString());
    }

    @Test
    public void failedLoadReachesTheListenerWithTheCode() throws Exception {
        // With a null app id the load fails, and the listener receives the code the SDK reports.
        startAgreed(null);
        banner(null);
        assertEquals("[failed b1 2001]", events.toString());
    }
}
