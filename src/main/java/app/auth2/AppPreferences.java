package app.auth2;

import com.dorterel.app.domain.model.CloudStorage;
import com.dorterel.app.domain.model.auth.LoginUserInfo;

/**
 * Stored user info, subscriber ids, tokens, counters and one-time flags. The subscriber-id methods
 * keep names that don't say what they store: setAuthToken and getDeviceName hold the subscriber
 * id, which stopUpload clears; setAccountName and getAuthToken hold the not yet linked one, which
 * clearUserData clears.
 */
public interface AppPreferences
{
    public String getStoredAuthToken();

    public void clearCache();

    public CloudStorage getCloudStorage();

    public void setAccountName(String accName);

    public void setCollaborationIntroductionSeen(boolean seen);

    public int getSessionCount();

    public void setStoredAuthToken(String authToken);

    public void setDeviceToken(String deviceToken);

    public void markAppFeedbackDialogDismissed();

    public void setLastSyncToken(String firebaseToken);

    public void clearUserData();

    public String getDeviceName();

    public boolean isReviewPromptDue();

    void incrementSessionCount();

    void markOnboardingDone();

    void markAddContentTooltipShown();

    public boolean hasDismissedAppFeedbackDialog();

    void onAppResumed();

    void setIntroductionSkipped(boolean skipped);

    boolean isJoinedBoardTooltipShown();

    String getLastSyncToken();

    void setAccountSyncingDone(boolean done);

    public boolean isIntroductionSkipped();

    public void setLastReviewDate(long timestamp);

    String getDeviceToken();

    public void setLastUpdateSuggestionTime(long timestamp);

    public int getVersion();

    public void incrementBucketVisitCount();

    public boolean shouldShowIntroduction();

    public String getAuthToken();

    public void setAuthToken(String authToken);

    public void markSuperUserFeedbackDialogSeen();

    public boolean isTrackingEnabled();

    public long getLastUpdateSuggestionTime();

    public LoginUserInfo getLoginUserInfo();

    public void markGdprSeen();

    void setVersion(int version);

    boolean isAddContentTooltipShown();

    void setCloudStorage(CloudStorage cloudStorage);

    default void saveStorageInfo(CloudStorage cloudStorage) { setCloudStorage(cloudStorage); }

    // The subscriber id a guest stored before login; stopUpload clears it once authorization succeeds.
    default String getPendingAuthentication() { return getDeviceName(); }

    default void markFeedbackDismissed() { markAppFeedbackDialogDismissed(); }

    boolean isNotificationsEnabled();

    void setShowIntroduction(boolean show);

    void markBucketCreated();

    void markJoinedBoardTooltipShown();

    boolean hasSeenGdpr();

    void stopUpload();

    void markBucketShared();

    void setTrackingEnabled(boolean enabled);

    boolean hasLoginEmail();

    boolean hasSeenSuperUserFeedbackDialog();

    void setLoginUserInfo(LoginUserInfo loginUserInfo);
}
