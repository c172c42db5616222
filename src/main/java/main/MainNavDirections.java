package main;

import app.resources.NavActions;

import d1.t_2;

/**
 * Global actions of the home navigation graph. actionToBucket opens the bucket detail screen.
 */
public final class MainNavDirections {
  public static final Companion Companion = new Companion(null);

  public static final class Companion {
    private Companion() {
    }

    public Companion(ah.g_2 marker) {
      this();
    }

    public final t_2 actionToBucket(String bucketId, boolean fromNotification, boolean fromReceivedBucket,
        boolean fromSearch, boolean openShareDialog, boolean shareReadOnly) {
      return NavActions.factory.openBucketDetail(bucketId, fromNotification, fromReceivedBucket, fromSearch,
          openShareDialog, shareReadOnly);
    }

    // Each set bit in mask replaces the matching argument with the graph's default value.
    public static t_2 actionToBucket$default(Companion companion, String bucketId, boolean fromNotification,
        boolean fromReceivedBucket, boolean fromSearch, boolean openShareDialog, boolean shareReadOnly, int mask,
        Object marker) {
      return companion.actionToBucket((mask & 1) != 0 ? "" : bucketId, (mask & 2) != 0 ? false : fromNotification,
          (mask & 4) != 0 ? false : fromReceivedBucket, (mask & 8) != 0 ? false : fromSearch,
          (mask & 16) != 0 ? false : openShareDialog, (mask & 32) != 0 ? false : shareReadOnly);
    }
  }
}
