/* Stand-in for the ad network SDK (com.anythink), an ad service no registry serves. */
package com.anythink.core.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.Map;
import java.util.function.Consumer;

public class ATSDK {
    /** The error code of a load while the SDK has no app id and key. */
    public static final String NOT_INITIALIZED = "2001";

    private static String appId;
    private static String appKey;

    /** The stand-in serves no network that reads the custom map. */
    public static void initCustomMap(Map<String, Object> map) {
    }

    public static void init(Context context, String id, String key) {
        appId = id;
        appKey = key;
    }

    /** Answers a load on the main thread: it fails while the SDK has no app id and key. */
    public static void answerLoad(Runnable loaded, Consumer<AdError> failed) {
        boolean ready = appId != null && !appId.isEmpty() && appKey != null && !appKey.isEmpty();
        new Handler(Looper.getMainLooper()).post(ready ? loaded
                : () -> failed.accept(new AdError(NOT_INITIALIZED, "SDK not initialised with an app id and key")));
    }

    /** Fills an ad's view with a plain placeholder: its text on a solid colour, a control at the top end. */
    public static void showPlaceholder(ViewGroup parent, String text, int textColor, int background,
                                       String control, View.OnClickListener onControl) {
        TextView content = new TextView(parent.getContext());
        content.setText(text);
        content.setTextColor(textColor);
        content.setBackgroundColor(background);
        parent.addView(content, new FrameLayout.LayoutParams(-1, -1));
        Button button = new Button(parent.getContext());
        button.setText(control);
        button.setOnClickListener(onControl);
        parent.addView(button, new FrameLayout.LayoutParams(-2, -2, Gravity.TOP | Gravity.END));
    }
}
