/*
 * Keeps app settings, counters, one-time flags, tokens and the signed-in user's profile in an
 * Android SharedPreferences store, behind the AppPreferences interface. Each getter reads one key
 * with a fixed default. Each setter or mark method opens an editor, puts one or more values and
 * calls apply, which updates the in-memory store at once and writes to disk in the background. A
 * getter sees a setter's value only when both use the same key string. The JsonConverter is used
 * only for the CloudStorage object, which is stored as one JSON string.
 */
package app.storage;

import android.content.SharedPreferences;

import app.auth2.AppPreferences;
import app.collection.sync.JsonConverter;

import com.dorterel.app.domain.model.CloudStorage;
import com.dorterel.app.domain.model.auth.LoginUserInfo;
import com.dorterel.app.domain.model.subscription.SubscriptionInfo;

import java.util.concurrent.TimeUnit;

public final class SharedPreferencesStorage
        implements AppPreferences {
   /**
    * Single shared instance of the empty nested Companion class; it holds no state.
    */
   public static final Companion Companion = new Companion();
   /**
    * Backing store for every key; all reads and writes in this class go through it.
    */
   private final SharedPreferences preferences;
   /**
    * Converts CloudStorage to and from the JSON string kept under the storage-info key; no other
    * value passes through it.
    */
   private final JsonConverter serializer;

   /**
    * Both collaborators are kept as given; no key is read or written here.
    */
   public SharedPreferencesStorage(SharedPreferences sharedPreferences, JsonConverter serializer) {
      this.preferences = sharedPreferences;
      this.serializer = serializer;
   }

   @Override
   public String getStoredAuthToken() {
      // Reads the value stored by setStoredAuthToken. Returns null until that method has been
      // called.
      return this.preferences.getString("SHARED_PREF_AUTH_TOKEN", null);
   }

   /**
    * Counter raised by onAppResumed; 0 when no open has been recorded.
    */
   public int getAppOpenCount() {
      return this.preferences.getInt("SHARED_PREF_APP_OPEN_COUNT", 0);
   }

   /**
    * Counter raised by incrementBucketVisitCount; starts at 0.
    */
   public int getBucketVisitCount() {
      return this.preferences.getInt("SHARED_PREF_BUCKET_VISIT_COUNT", 0);
   }

   @Override
   public void markGdprSeen() {
      // The flag is read back by hasSeenGdpr.
      SharedPreferences.Editor editor = this.preferences.edit();
      editor.putBoolean("SHARED_PREF_HAS_SEEN_GDPR", true);
      editor.apply();
   }

   @Override
   public void clearCache() {
      // Blanks the profile and subscription strings that getLoginUserInfo reads by storing ""
      // rather than removing them, so later reads return "" either way. It also blanks the key
      // that getDeviceName reads. The device count and the key getAuthToken reads are untouched,
      // so getLoginUserInfo still reports the old device count after this call.
      SharedPreferences.Editor editor = this.preferences.edit();
      editor.putString("SHARED_PREF_USER_PUBLIC_ID", "");
      editor.putString("SHARED_PREF_USERNAME", "");
      editor.putString("SHARED_PREF_EMAIL", "");
      editor.putString("SHARED_PREF_SUBSCRIPTION_ID", "");
      editor.putString("SHARE_PREF_SUBSCRIPTION_TYPE", "");
      editor.putString("SHARE_PREF_SUBSCRIPTION_ORIGIN", "");
      editor.putString("SHARE_PREF_SUBSCRIPTION_STATUS", "");
      editor.putString("SHARE_PREF_SUBSCRIPTION_CANCELLATION_REASON", "");
      editor.putString("SHARE_PREF_SUBSCRIPTION_CREATED_AT", "");
      editor.putString("SHARED_PREF_SUBSCRIPTION_EXPIRES_AT", "");
      editor.putString("SHARED_PREF_SUBSCRIBER_ID", "");
      editor.apply();
   }

   @Override
   public void markAppFeedbackDialogDismissed() {
      SharedPreferences.Editor editor = this.preferences.edit();
      editor.putBoolean("SHARED_PREF_HAS_DISMISSED_APP_FEEDBACK_DIALOG", true);
      editor.apply();
   }

   @Override
   public void clearUserData() {
      // Blanks the key that getAuthToken reads and setAccountName writes, so getAuthToken then
      // returns "".
      SharedPreferences.Editor editor = this.preferences.edit();
      editor.putString("SHARED_PREF_NOT_LINKED_SUBSCRIBER_ID", "");
      editor.apply();
   }

   @Override
   public CloudStorage getCloudStorage() {
      // With the default "", the null branch is taken only if getString itself returns null; an
      // absent key yields "", which is handed to the converter rather than turned into null here.
      String json = this.preferences.getString("SHARED_PREF_STORAGE_INFO", "");
      CloudStorage cloudStorage;
      if (json == null) {
         cloudStorage = null;
      } else {
         cloudStorage = this.serializer.fromJson(json, CloudStorage.class);
      }

      return cloudStorage;
   }

   @Override
   public String getDeviceName() {
      // Reads the same key that setAuthToken writes and that stopUpload and clearCache blank, so
      // this returns the last value given to setAuthToken, or "" after either of those.
      String stored = this.preferences.getString("SHARED_PREF_SUBSCRIBER_ID", "");
      String result;
      if (stored == null) {
         result = "";
      } else {
         result = stored;
      }

      return result;
   }

   @Override
   public String getLastSyncToken() {
      // Written by setLastSyncToken. A missing or null value reads as "".
      String stored = this.preferences.getString("SHARED_PREF_LAST_FIREBASE_TOKEN", "");
      String result;
      if (stored == null) {
         result = "";
      } else {
         result = stored;
      }

      return result;
   }

   @Override
   public long getLastUpdateSuggestionTime() {
      // Written by setLastUpdateSuggestionTime. Returns 0 when never set.
      return this.preferences.getLong("SHARED_PREF_LAST_TIME_SUGGESTED_UPDATE_WAS_SHOWN", 0L);
   }

   @Override
   public LoginUserInfo getLoginUserInfo() {
      // Rebuilds the user from the keys setLoginUserInfo writes; each string read maps null to "",
      // so no string in the result is null, and a missing device count reads as 0. Example: after
      // clearCache the three profile strings and seven subscription strings are all "", but
      // deviceCount keeps its earlier value.
      String stored = this.preferences.getString("SHARED_PREF_USER_PUBLIC_ID", "");
      String publicId = stored;
      if (stored == null) {
         publicId = "";
      }

      stored = this.preferences.getString("SHARED_PREF_USERNAME", "");
      String name = stored;
      if (stored == null) {
         name = "";
      }

      stored = this.preferences.getString("SHARED_PREF_EMAIL", "");
      String email = stored;
      if (stored == null) {
         email = "";
      }

      int deviceCount = this.preferences.getInt("SHARED_PREF_DEVICE_COUNT", 0);
      stored = this.preferences.getString("SHARED_PREF_SUBSCRIPTION_ID", "");
      String subscriptionId = stored;
      if (stored == null) {
         subscriptionId = "";
      }

      stored = this.preferences.getString("SHARE_PREF_SUBSCRIPTION_TYPE", "");
      String subscriptionType = stored;
      if (stored == null) {
         subscriptionType = "";
      }

      stored = this.preferences.getString("SHARE_PREF_SUBSCRIPTION_ORIGIN", "");
      String subscriptionOrigin = stored;
      if (stored == null) {
         subscriptionOrigin = "";
      }

      stored = this.preferences.getString("SHARE_PREF_SUBSCRIPTION_STATUS", "");
      String status = stored;
      if (stored == null) {
         status = "";
      }

      stored = this.preferences.getString("SHARE_PREF_SUBSCRIPTION_CANCELLATION_REASON", "");
      String cancellationReason = stored;
      if (stored == null) {
         cancellationReason = "";
      }

      stored = this.preferences.getString("SHARE_PREF_SUBSCRIPTION_CREATED_AT", "");
      String createdAt = stored;
      if (stored == null) {
         createdAt = "";
      }

      stored = this.preferences.getString("SHARED_PREF_SUBSCRIPTION_EXPIRES_AT", "");
      String expiresAt = stored;
      if (stored == null) {
         expiresAt = "";
      }

      // The seven subscription strings are passed in the order setLoginUserInfo takes them from
      // SubscriptionInfo: id, type, origin, status, cancellation reason, created-at, expires-at.
      SubscriptionInfo subscriptionInfo = new SubscriptionInfo(subscriptionId, subscriptionType, subscriptionOrigin, status, cancellationReason, createdAt, expiresAt);
      return new LoginUserInfo(publicId, name, email, subscriptionInfo, deviceCount);
   }

   @Override
   public String getAuthToken() {
      // Reads the key written by setAccountName and blanked by clearUserData, not the key
      // setAuthToken writes.
      String stored = this.preferences.getString("SHARED_PREF_NOT_LINKED_SUBSCRIBER_ID", "");
      return stored != null ? stored : "";
   }

   @Override
   public int getSessionCount() {
      // Counter raised by incrementSessionCount.
      return this.preferences.getInt("SHARED_PREF_SESSION_COUNT", 0);
   }

   @Override
   public String getDeviceToken() {
      // Unlike most string getters here, the default is null, so callers see null until
      // setDeviceToken stores a value.
      return this.preferences.getString("SHARED_PREF_DEVICE_TOKEN", null);
   }

   @Override
   public int getVersion() {
      // Defaults to -1, so before setVersion is called any stored version of 0 or more is greater
      // than what this returns.
      return this.preferences.getInt("SHARED_PREF_LAST_ACCEPTED_TERMS_VERSION", -1);
   }

   @Override
   public boolean isAddContentTooltipShown() {
      // Set to true by markAddContentTooltipShown.
      return this.preferences.getBoolean("SHARED_PREF_HAS_SEEN_ADD_CONTENT_TO_BOARD_TOOLTIP", false);
   }

   @Override
   public void onAppResumed() {
      SharedPreferences.Editor editor = this.preferences.edit();
      // Reads the current count through getAppOpenCount and writes that count plus one; for
      // example, 0 becomes 1 on the first resume. The read and the write are separate steps, not
      // one atomic update.
      editor.putInt("SHARED_PREF_APP_OPEN_COUNT", this.getAppOpenCount() + 1);
      editor.apply();
   }

   @Override
   public boolean isJoinedBoardTooltipShown() {
      // Set to true only by markJoinedBoardTooltipShown.
      return this.preferences.getBoolean("SHARED_PREF_JOINED_BOARD_TOOLTIP", false);
   }

   @Override
   public boolean isIntroductionSkipped() {
      // Written by setIntroductionSkipped.
      return this.preferences.getBoolean("SHARED_PREF_SKIPPED_INTRODUCTION", false);
   }

   @Override
   public boolean hasLoginEmail() {
      // True unless ih.l_2.r returns true for the stored email; a missing email reaches it as "",
      // never null, because getLoginUserInfo maps null to "".
      return !ih.l_2.r(this.getLoginUserInfo().getEmail());
   }

   @Override
   public boolean isTrackingEnabled() {
      // Defaults to true until setTrackingEnabled stores a value under this key.
      return this.preferences.getBoolean("SHARED_PREF_IS_TRACKING_ENABLED", true);
   }

   @Override
   public boolean shouldShowIntroduction() {
      // Defaults to true until setShowIntroduction stores a value under this key.
      return this.preferences.getBoolean("SHARED_PREF_SHOW_INTRODUCTION", true);
   }

   @Override
   public boolean isNotificationsEnabled() {
      // This is derived from the stored login info, not from a key of its own.
      return this.getLoginUserInfo().isPro();
   }

   // True when the last review prompt is more than 180 days ago.
   @Override
   public boolean isReviewPromptDue() {
      // A missing date reads as 0, which makes the prompt due at once, since the current epoch
      // milliseconds far exceed the interval.
      long lastReviewDate = this.preferences.getLong("SHARED_PREF_LAST_REVIEW_DATE", 0L);
      // 180 days is 180 × 86,400,000 = 15,552,000,000 ms. A review stored 181 days ago gives a
      // difference of 15,638,400,000 ms, which is above the interval, so the result is true;
      // exactly 180 days gives equality and false.
      long interval = TimeUnit.MILLISECONDS.convert(180L, TimeUnit.DAYS);
      // Wall-clock time, so changing the device clock shifts the result.
      long now = System.currentTimeMillis();
      return now - lastReviewDate > interval;
   }

   @Override
   public boolean hasSeenSuperUserFeedbackDialog() {
      // Set to true by markSuperUserFeedbackDialogSeen.
      return this.preferences.getBoolean("SHARED_PREF_HAS_SEEN_SUPER_USER_FEEDBACK_DIALOG", false);
   }

   @Override
   public boolean hasDismissedAppFeedbackDialog() {
      // Set to true by markAppFeedbackDialogDismissed. Nothing here stores false.
      return this.preferences.getBoolean("SHARED_PREF_HAS_DISMISSED_APP_FEEDBACK_DIALOG", false);
   }

   @Override
   public boolean hasSeenGdpr() {
      // Set to true by markGdprSeen. Nothing here stores false.
      return this.preferences.getBoolean("SHARED_PREF_HAS_SEEN_GDPR", false);
   }

   @Override
   public void incrementBucketVisitCount() {
      SharedPreferences.Editor editor = this.preferences.edit();
      // Same read-then-write pattern as onAppResumed, applied to the bucket visit counter.
      editor.putInt("SHARED_PREF_BUCKET_VISIT_COUNT", this.getBucketVisitCount() + 1);
      editor.apply();
   }

   @Override
   public void markOnboardingDone() {
      SharedPreferences.Editor editor = this.preferences.edit();
      // The key string ends in a space; a reader must use that exact string, including the space,
      // to see this flag. No method in this class reads it.
      editor.putBoolean("SHARED_PREF_SHOW_SALES_PAGE ", true);
      editor.apply();
   }

   @Override
   public void markSuperUserFeedbackDialogSeen() {
      SharedPreferences.Editor editor = this.preferences.edit();
      // Flag read by hasSeenSuperUserFeedbackDialog; nothing here resets it.
      editor.putBoolean("SHARED_PREF_HAS_SEEN_SUPER_USER_FEEDBACK_DIALOG", true);
      editor.apply();
   }

   @Override
   public void incrementSessionCount() {
      SharedPreferences.Editor editor = this.preferences.edit();
      // Increments the session count that getSessionCount returns. It starts at 0.
      editor.putInt("SHARED_PREF_SESSION_COUNT", this.getSessionCount() + 1);
      editor.apply();
   }

   @Override
   public void markBucketCreated() {
      SharedPreferences.Editor editor = this.preferences.edit();
      // No method in this class reads this flag back, and it is only ever set to true.
      editor.putBoolean("SHARED_PREF_HAS_CREATED_BUCKET", true);
      editor.apply();
   }

   @Override
   public void markJoinedBoardTooltipShown() {
      SharedPreferences.Editor editor = this.preferences.edit();
      editor.putBoolean("SHARED_PREF_JOINED_BOARD_TOOLTIP", true);
      editor.apply();
   }

   @Override
   public void setAccountName(String subscriberId) {
      SharedPreferences.Editor editor = this.preferences.edit();
      // Writes the key that getAuthToken reads, so the value given here is what getAuthToken
      // returns.
      editor.putString("SHARED_PREF_NOT_LINKED_SUBSCRIBER_ID", subscriberId);
      editor.apply();
   }

   @Override
   public void setAuthToken(String subscriberId) {
      SharedPreferences.Editor editor = this.preferences.edit();
      // Writes the key that getDeviceName reads, not the one getAuthToken reads; stopUpload and
      // clearCache later blank it.
      editor.putString("SHARED_PREF_SUBSCRIBER_ID", subscriberId);
      editor.apply();
   }

   @Override
   public void setAccountSyncingDone(boolean value) {
      SharedPreferences.Editor editor = this.preferences.edit();
      // No method here reads this flag back.
      editor.putBoolean("SHARED_PREF_ACCOUNT_SYNCING_DONE", value);
      editor.apply();
   }

   @Override
   public void setTrackingEnabled(boolean value) {
      SharedPreferences.Editor editor = this.preferences.edit();
      editor.putBoolean("SHARED_PREF_IS_TRACKING_ENABLED", value);
      editor.apply();
   }

   @Override
   public void setCloudStorage(CloudStorage cloudStorage) {
      SharedPreferences.Editor editor = this.preferences.edit();
      // The whole object becomes one JSON string, which getCloudStorage parses back with the same
      // converter.
      editor.putString("SHARED_PREF_STORAGE_INFO", this.serializer.toJson(cloudStorage));
      editor.apply();
   }

   @Override
   public void setLastSyncToken(String firebaseToken) {
      SharedPreferences.Editor editor = this.preferences.edit();
      editor.putString("SHARED_PREF_LAST_FIREBASE_TOKEN", firebaseToken);
      editor.apply();
   }

   @Override
   public void setDeviceToken(String deviceToken) {
      SharedPreferences.Editor editor = this.preferences.edit();
      // Under SharedPreferences rules, passing null removes the key, so getDeviceToken then
      // returns null again.
      editor.putString("SHARED_PREF_DEVICE_TOKEN", deviceToken);
      editor.apply();
   }

   @Override
   public void setLastReviewDate(long timestamp) {
      SharedPreferences.Editor editor = this.preferences.edit();
      // Stores epoch milliseconds that isReviewPromptDue compares with the current time; storing
      // the current time makes the prompt not due for the next 180 days.
      editor.putLong("SHARED_PREF_LAST_REVIEW_DATE", timestamp);
      editor.apply();
   }

   @Override
   public void setLoginUserInfo(LoginUserInfo loginUserInfo) {
      SharedPreferences.Editor editor = this.preferences.edit();
      // The getters on loginUserInfo and its SubscriptionInfo are called directly, so a null
      // argument or null subscription info throws NullPointerException before apply. A null string
      // removes its key, which getLoginUserInfo then reads as "". All values go through one
      // editor, so they are applied together.
      editor.putString("SHARED_PREF_USER_PUBLIC_ID", loginUserInfo.getPublicId());
      editor.putString("SHARED_PREF_USERNAME", loginUserInfo.getName());
      editor.putString("SHARED_PREF_EMAIL", loginUserInfo.getEmail());
      editor.putInt("SHARED_PREF_DEVICE_COUNT", loginUserInfo.getDeviceCount());
      editor.putString("SHARED_PREF_SUBSCRIPTION_ID", loginUserInfo.getSubscriptionInfo().getId());
      editor.putString("SHARE_PREF_SUBSCRIPTION_TYPE", loginUserInfo.getSubscriptionInfo().getSubscriptionType());
      editor.putString("SHARE_PREF_SUBSCRIPTION_ORIGIN", loginUserInfo.getSubscriptionInfo().getSubscriptionOrigin());
      editor.putString("SHARE_PREF_SUBSCRIPTION_STATUS", loginUserInfo.getSubscriptionInfo().getStatus());
      editor.putString("SHARE_PREF_SUBSCRIPTION_CANCELLATION_REASON", loginUserInfo.getSubscriptionInfo().getCancellationReason());
      editor.putString("SHARE_PREF_SUBSCRIPTION_CREATED_AT", loginUserInfo.getSubscriptionInfo().getCreatedAt());
      editor.putString("SHARED_PREF_SUBSCRIPTION_EXPIRES_AT", loginUserInfo.getSubscriptionInfo().getExpiresAt());
      editor.apply();
   }

   @Override
   public void setCollaborationIntroductionSeen(boolean value) {
      SharedPreferences.Editor editor = this.preferences.edit();
      // No getter in this class reads this key.
      editor.putBoolean("SHARED_PREF_HAS_SEEN_COLLABORATION_INTRODUCTION", value);
      editor.apply();
   }

   @Override
   public void setShowIntroduction(boolean value) {
      SharedPreferences.Editor editor = this.preferences.edit();
      // Read back by shouldShowIntroduction, which assumes true until this is called.
      editor.putBoolean("SHARED_PREF_SHOW_INTRODUCTION", value);
      editor.apply();
   }

   @Override
   public void setStoredAuthToken(String authToken) {
      SharedPreferences.Editor editor = this.preferences.edit();
      // Passing null removes the key, so getStoredAuthToken returns null again.
      editor.putString("SHARED_PREF_AUTH_TOKEN", authToken);
      editor.apply();
   }

   @Override
   public void setLastUpdateSuggestionTime(long timestamp) {
      SharedPreferences.Editor editor = this.preferences.edit();
      // Read by getLastUpdateSuggestionTime.
      editor.putLong("SHARED_PREF_LAST_TIME_SUGGESTED_UPDATE_WAS_SHOWN", timestamp);
      editor.apply();
   }

   @Override
   public void setIntroductionSkipped(boolean value) {
      SharedPreferences.Editor editor = this.preferences.edit();
      // Read back by isIntroductionSkipped.
      editor.putBoolean("SHARED_PREF_SKIPPED_INTRODUCTION", value);
      editor.apply();
   }

   @Override
   public void setVersion(int version) {
      SharedPreferences.Editor editor = this.preferences.edit();
      // Read by getVersion, which returns -1 until this is first called.
      editor.putInt("SHARED_PREF_LAST_ACCEPTED_TERMS_VERSION", version);
      editor.apply();
   }

   @Override
   public void markAddContentTooltipShown() {
      SharedPreferences.Editor editor = this.preferences.edit();
      editor.putBoolean("SHARED_PREF_HAS_SEEN_ADD_CONTENT_TO_BOARD_TOOLTIP", true);
      editor.apply();
   }

   @Override
   public void markBucketShared() {
      SharedPreferences.Editor editor = this.preferences.edit();
      // No method here reads this flag back.
      editor.putBoolean("SHARED_PREF_HAS_SHARED_BUCKET", true);
      editor.apply();
   }

   @Override
   public void stopUpload() {
      SharedPreferences.Editor editor = this.preferences.edit();
      // Blanks the key that setAuthToken writes and getDeviceName reads; it stores "" rather than
      // removing the key.
      editor.putString("SHARED_PREF_SUBSCRIBER_ID", "");
      editor.apply();
   }

   /**
    * Empty holder with a private constructor, so the static Companion field holds its only
    * instance.
    */
   public static final class Companion {
      private Companion() {
      }
   }
}
