/*
 * Supplies fixed values through the BucketSummary contract: a constant name string and a constant
 * count. The availability flag is delegated to AppInstallChecker using the stored Context.
 */
package app.platform;

import android.content.Context;

import app.ui.AppInstallChecker;

public final class AppBuildInfo implements app.contracts.BucketSummary {
  private final Context context;

  public AppBuildInfo(Context context) {
    this.context = context;
  }

  @Override
  public String getName() {
    return "6.1.5";
  }

  @Override
  public boolean isAvailable() {
    return new AppInstallChecker().isFirstInstall(context);
  }

  @Override
  public int getCount() {
    return 23617;
  }
}
