/* Stand-in for the ad network SDK (com.anythink), an ad service no registry serves. */
package com.anythink.network.toutiao;

public class TTATInitManager {
    private static final TTATInitManager instance = new TTATInitManager();

    public static TTATInitManager getInstance() {
        return instance;
    }

    /** The stand-in serves no downloads. */
    public void setIsOpenDirectDownload(boolean open) {
    }
}
