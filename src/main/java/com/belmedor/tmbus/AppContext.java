package com.belmedor.tmbus;

import com.alibaba.android.arouter.launcher.ARouter;
import com.belmedor.library.xutil.http.XutilInit;
import com.tmkj.library_application.BaseApplication;

/**
 * The app's application (named in the manifest). Before the first screen it sets up what no screen
 * does: xUtils' HTTP (every request goes through it) and ARouter's route tables (the screens jump by
 * path). The SDKs that need consent are set up on the consent screen.
 */
public class AppContext extends BaseApplication {

    @Override
    public void onCreate() {
        super.onCreate();
        XutilInit.getInstance().init(this, false);
        ARouter.init(this);
    }
}
