/*
 * Fills a self-render layout from a native ad's material and tells the SDK which views take clicks
 * and which view closes the ad.
 */
package com.jalretro.ads.sxtoponads.render;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.anythink.nativead.api.ATNativeMaterial;
import com.anythink.nativead.api.ATNativePrepareExInfo;
import com.jalretro.ads.sxtoponads.R;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Fills R.layout.layout_native_self from a self-rendered ad's material.
 */
public class NativeViewRenderer {

    /**
     * Binds the texts and the media, and registers the clickable views and the close control in
     * the prepare info.
     */
    public static void render(Activity activity, ATNativeMaterial material, View selfRenderView,
                              ATNativePrepareExInfo prepareInfo) {
        // The views are looked up by id in the given layout, so it must contain all four of them
        // plus the close control.
        TextView title = selfRenderView.findViewById(R.id.native_ad_title);
        TextView desc = selfRenderView.findViewById(R.id.native_ad_desc);
        FrameLayout media = selfRenderView.findViewById(R.id.native_ad_content_image_area);
        TextView callToAction = selfRenderView.findViewById(R.id.native_ad_install_btn);

        title.setText(material.getTitle());
        desc.setText(material.getDescriptionText());
        callToAction.setText(material.getCallToActionText());
        // Emptying the media area first stops a re-render from stacking a second media view.
        media.removeAllViews();
        media.addView(material.getAdMediaView());

        // The title, description, media area and button all count as clicks. The close view is
        // registered separately, and NativeTest clicks it to check the close.
        prepareInfo.setClickViewList(new ArrayList<>(Arrays.asList(title, desc, media, callToAction)));
        prepareInfo.setCloseView(selfRenderView.findViewById(R.id.native_ad_close));
    }
}
