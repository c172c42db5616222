/*
 * Builds a user agent string from the injected BucketSummary and the device's Build fields,
 * reading them again on each call.
 */
package app.platform;

import android.os.Build;

import app.contracts.BucketSummary;

public final class UserAgentProvider implements app.contracts.UserAgentProvider {
  private final BucketSummary buildInfo;

  public UserAgentProvider(BucketSummary buildInfo) {
    this.buildInfo = buildInfo;
  }

  @Override
  public String getUserAgent() {
    String manufacturer = Build.MANUFACTURER;
    String model = Build.MODEL;
    // With AppBuildInfo as the summary, this yields "Horse/23617 (Android 6.1.5; <manufacturer>;
    // <model>)".
    return "Horse/" + buildInfo.getCount() + " (Android " + buildInfo.getName() + "; " + manufacturer + "; " + model + ")";
  }
}
