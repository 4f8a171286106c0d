package com.velretro.who;

import android.app.Application;

import com.facebook.FacebookSdk;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

/**
 * Sets up, before any screen, the SDKs that the screens and adapters call.
 */
public class WhoApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        // The screens and adapters call into both SDKs, so both are set up here, before any
        // activity is created.
        FacebookSdk.sdkInitialize(this);
        ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this));
    }
}
