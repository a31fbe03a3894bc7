/* Stand-in for the host program's plug-in SDK, which loads this plug-in. */
package com.jalretro.sxpluginsdk;

import android.content.Intent;
import android.content.res.Configuration;

public interface ISXActivity {
    void registerSXPluginActivity();

    void removeSXPluginActivity();

    void onActivityStart();

    void onActivityStop();

    void onActivityResume();

    void onActivityPause();

    void onActivityDestroy();

    void onActivityNewIntent(Intent intent);

    boolean onActivityBackPressed();

    void onActivityRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);

    void onActivityResult(int requestCode, int resultCode, Intent data);

    void onActivityConfigurationChanged(Configuration config);
}
