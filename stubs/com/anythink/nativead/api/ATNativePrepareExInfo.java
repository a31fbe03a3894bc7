/* Stand-in for the ad network SDK (com.anythink), an ad service no registry serves. */
package com.anythink.nativead.api;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

/** The views of a self-rendered ad that take clicks, and its close control. */
public class ATNativePrepareExInfo {
    private List<View> clickViewList = new ArrayList<>();
    private View closeView;

    public List<View> getClickViewList() {
        return clickViewList;
    }

    public void setClickViewList(List<View> clickViewList) {
        this.clickViewList = clickViewList;
    }

    public View getCloseView() {
        return closeView;
    }

    public void setCloseView(View closeView) {
        this.closeView = closeView;
    }
}
