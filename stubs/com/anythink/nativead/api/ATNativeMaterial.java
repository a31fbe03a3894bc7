/* Stand-in for the ad network SDK (com.anythink), an ad service no registry serves. */
package com.anythink.nativead.api;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

/** What a self-rendered ad shows: its texts and its media. */
public class ATNativeMaterial {
    private final Context context;
    private final String title;
    private final String description;

    ATNativeMaterial(Context context, String title, String description) {
        this.context = context;
        this.title = title;
        this.description = description;
    }

    public String getTitle() {
        return title;
    }

    public String getDescriptionText() {
        return description;
    }

    public String getCallToActionText() {
        return "Install";
    }

    public View getAdMediaView() {
        View media = new View(context);
        media.setBackgroundColor(Color.rgb(0x43, 0xA0, 0x47));
        return media;
    }
}
