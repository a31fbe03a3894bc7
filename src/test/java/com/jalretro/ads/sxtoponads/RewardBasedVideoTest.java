/*
 * Tests RewardBasedVideo: a full load, show, reward and close cycle ending in destroy, the retry
 * timer after a failed load, and AdsIsReady starting a load.
 */
package com.jalretro.ads.sxtoponads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.anythink.core.api.ATSDK;
import com.jalretro.sxpluginsdk.SXPluginSDK;

import org.junit.Test;

public class RewardBasedVideoTest extends HostTest {

    private RewardBasedVideo video(String appId) {
        startAgreed(appId);
        RewardBasedVideo video = new RewardBasedVideo();
        video.Init("r1", "p1");
        video.Create();
        return video;
    }

    /**
     * A show sets showState 1, and the next pause and resume report the close. The test runs this
     * twice to check the close is reported only once.
     */
    private static void pauseAndResume() {
        SXPluginSDK.ActivityPause();
        SXPluginSDK.ActivityResume();
    }

    @Test
    public void loadShowRewardAndCloseReportedOnceThenDestroy() {
        RewardBasedVideo video = video("app");
        video.LoadAds();
        idle();
        assertTrue(video.AdsIsReady());

        video.ShowAds();
        idle();
        pauseAndResume();
        pauseAndResume();
        assertEquals("[loaded r1, rewarded r1, closed r1]", events.toString());

        // Destroy drops the ad, so it is no longer ready.
        video.Destory();
        assertFalse(video.AdsIsReady());
    }

    @Test
    public void failedLoadIsRetriedByTheTimerUntilALoadSucceeds() throws Exception {
        // With no app id the first load fails and the retry timer starts. After ATSDK.init with an
        // id and key, the 11 s sleep gives the timer real time to retry, idle runs the posted
        // load, and the success stops the timer.
        RewardBasedVideo video = video(null);
        video.LoadAds();
        idle();
        assertEquals("[failed r1 2001]", events.toString());
        assertTrue(video.timerActive);

        ATSDK.init(activity.getApplication(), "app", "key");
        Thread.sleep(11000);
        idle();
        assertEquals("[failed r1 2001, loaded r1]", events.toString());
        assertFalse(video.timerActive);
    }

    @Test
    public void adsIsReadyAsksForALoadWhenNotReady() {
        RewardBasedVideo video = video("app");
        // The first call answers false and queues a load, which the idle runs.
        assertFalse(video.AdsIsReady());
        idle();
        assertEquals("[loaded r1]", events.toString());
        assertTrue(video.AdsIsReady());
    }
}
