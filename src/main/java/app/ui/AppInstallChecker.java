package app.ui;

import android.content.Context;
import android.content.pm.PackageManager;

public final class AppInstallChecker {

    /**
     * This method will return true in case the app is being installed for the first time,
     * otherwise will return false.
     * @param context Context to find out the information
     * @return boolean
     */
    public final boolean isFirstInstall(Context context) {
        boolean firstInstall = true;
        try {
            // Equal times mean the app has not been updated since it was installed.
            if (context.getPackageManager().getPackageInfo(context.getPackageName(), 0).firstInstallTime == context.getPackageManager().getPackageInfo(context.getPackageName(), 0).lastUpdateTime) {
            } else {
                firstInstall = false;
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return firstInstall;
    }
}
