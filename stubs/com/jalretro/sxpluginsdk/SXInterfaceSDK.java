/* Stand-in for the host program's plug-in SDK, which loads this plug-in. */
package com.jalretro.sxpluginsdk;

public interface SXInterfaceSDK {
    Integer GetSDKID();

    boolean IsPermission();

    void regsiterSXInterfaceSDK();

    void removeSXInterfaceSDK();
}
