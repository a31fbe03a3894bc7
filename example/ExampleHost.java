/*
 * Drives the plug-in through one host session and then a second launch, printing what the listener
 * hears and the frame layer's view tree after each. The host starts SXPluginSDK with its activity,
 * frame layer, listener, a scale of 1.5 and the app id, key and splash id as metadata. It then
 * runs SXTopOnSDK's create hooks and agrees, which initialises the ad SDK. Each slot is
 * initialised, created and loaded, and the main looper is idled before showing so that the posted
 * UI work has run.
 */
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.jalretro.ads.sxtoponads.Banner;
import com.jalretro.ads.sxtoponads.Native;
import com.jalretro.ads.sxtoponads.RewardBasedVideo;
import com.jalretro.ads.sxtoponads.SXTopOnSDK;
import com.jalretro.sxpluginsdk.SXADSListener;
import com.jalretro.sxpluginsdk.SXPluginSDK;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * An example host, run under Robolectric by `mvn -q -Pexample test`: it does the host's part
 * through the host stand-in, drives a banner, a native ad and a rewarded video, and prints what
 * its listener hears and what its frame layer holds.
 */
@RunWith(RobolectricTestRunner.class)
public class ExampleHost {

    @Test
    public void run() {
        // setup() takes the activity through create, start and resume, so it can hold views
        // straight away.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The plug-in adds its ad views and the splash to this layer, and print walks it at the
        // end.
        FrameLayout frameLayer = new FrameLayout(activity);
        activity.setContentView(frameLayer);
        // These metadata keys carry the app id, the app key and the splash placement to the
        // plug-in.
        Bundle metaData = new Bundle();
        metaData.putString("TopOnADS_App_ID", "example_app_id");
        metaData.putString("TopOnADS_App_KEY", "example_app_key");
        metaData.putString("TopOnADS_Splash_ID", "example_splash");
        // Start has to come before the SXTopOnSDK hooks. Ad sizes are multiplied by the 1.5 scale,
        // as the tests' 360 × 2 = 720 width shows.
        SXPluginSDK.Start(activity, frameLayer, new SXADSListener() {
            public void onAdLoaded(String adKey) { System.out.println("loaded: " + adKey); }
            public void onAdFailedToLoad(String adKey, String code) { System.out.println("failed: " + adKey + " " + code); }
            public void onAdClosed(String adKey) { System.out.println("closed: " + adKey); }
            public void onAdRewarded(String adKey) { System.out.println("rewarded: " + adKey); }
        }, 1.5f, metaData);

        // On a first run nothing reaches the ad SDK until AgreeUserAgreement, so slots set up
        // earlier wait for it.
        SXTopOnSDK.ApplicationOnCreate();
        SXTopOnSDK.ActivityOnCreate();
        System.out.println("user agrees");
        SXPluginSDK.AgreeUserAgreement();

        Banner banner = new Banner();
        banner.Init("banner", "example_banner");
        banner.SetBannerSize(0);
        // Position 7 gives the banner bottom-centre gravity, as BannerTest asserts.
        banner.SetBannerPos(7);
        Native nativeAd = new Native();
        nativeAd.Init("native", "example_native");
        nativeAd.SetBannerSize(0);
        // The native position is a pixel point where the ad view is centred, as NativeTest's
        // margins show.
        nativeAd.SetBannerPos(540, 600);
        RewardBasedVideo video = new RewardBasedVideo();
        video.Init("video", "example_video");
        for (com.jalretro.sxpluginsdk.SXInterfaceADS ads : new com.jalretro.sxpluginsdk.SXInterfaceADS[] {banner, nativeAd, video}) {
            ads.Create();
            ads.LoadAds();
        }
        // The show runnables skip a slot whose view is still null, so the looper must run the
        // create and load work first.
        idle();
        banner.ShowAds();
        nativeAd.ShowAds();
        System.out.println("video shown");
        // A video is shown only if it is ready, and showing it sets showState 1.
        video.ShowAds();
        idle();
        // After a video show, this pause and resume is what reports the close.
        SXPluginSDK.ActivityPause();
        SXPluginSDK.ActivityResume();
        print("frame layer", frameLayer, "");

        System.out.println("next launch, agreement stored");
        // The agreement stored on the first run lets this create hook initialise the SDK and load
        // the splash without asking again.
        SXTopOnSDK.ActivityOnCreate();
        idle();
        print("frame layer", frameLayer, "");
    }

    private static void idle() {
        // Runs every task already queued on the main looper, including the ones the ad slots
        // posted.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Dumps the tree depth first, adding two spaces per level. TextView text is shown in quotes,
     * and any view that is not VISIBLE is marked hidden.
     */
    private static void print(String name, View view, String indent) {
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        System.out.println(indent + name + " " + view.getClass().getSimpleName()
                + (view.getVisibility() == View.VISIBLE ? "" : " (hidden)") + text);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print("-", ((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
