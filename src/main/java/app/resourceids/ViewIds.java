/*
 * Gathers int values under one class. Two fields get fixed literals in a static block, and every
 * later field copies the R.id field of the same name. Static initialization runs in textual order,
 * so the static block finishes before the R.id copies are read, though no field here reads
 * another.
 */
package app.resourceids;

import com.dorterel.app.live.R;

public class ViewIds {
    /**
     * Blank finals set in the static block below, so they are not constant expressions; the
     * compiler does not inline reads of them, and neither can serve as a switch case label.
     */
    public static final int viewFirst;
    public static final int viewSecond;

    static {
        viewFirst = 2131231018;
        viewSecond = 2131231019;
    }

    /**
     * From here each field takes the like-named R.id value when ViewIds is initialized; whether it
     * counts as a compile-time constant depends on how R.id declares that field.
     */
    public static final int actionButton = R.id.actionButton;
    public static final int imageAction = R.id.imageAction;
    public static final int imageBucket = R.id.imageBucket;
    public static final int imageTitle = R.id.imageTitle;
    public static final int imageView = R.id.imageView;
    public static final int messageButton = R.id.messageButton;
    public static final int messageText = R.id.messageText;
    public static final int progressBar = R.id.progressBar;
    public static final int progressTitle = R.id.progressTitle;
    public static final int snackbarAction = R.id.snackbarAction;
    public static final int snackbarTitle = R.id.snackbarTitle;
    /**
     * Declaration order affects only initialization order, never a value, since each field reads
     * R.id directly.
     */
    public static final int viewAccountChangePassword = R.id.viewAccountChangePassword;
    public static final int viewAccountDeleteAccount = R.id.viewAccountDeleteAccount;
    public static final int viewAccountEmailEditText = R.id.viewAccountEmailEditText;
    public static final int viewAccountLayoutRoot = R.id.viewAccountLayoutRoot;
    public static final int viewAccountNameEditText = R.id.viewAccountNameEditText;
    public static final int viewAccountSignOut = R.id.viewAccountSignOut;
    public static final int viewBucketContentCaptionButton = R.id.viewBucketContentCaptionButton;
    public static final int viewBucketContentImage = R.id.viewBucketContentImage;
    public static final int viewBucketContentNewIndicator = R.id.viewBucketContentNewIndicator;
    public static final int viewBucketContentPlaceholderMessage = R.id.viewBucketContentPlaceholderMessage;
    public static final int viewBucketContentPlaceholderTitle = R.id.viewBucketContentPlaceholderTitle;
    public static final int viewBucketContentPlayButton = R.id.viewBucketContentPlayButton;
    public static final int viewBucketContentSource = R.id.viewBucketContentSource;
    public static final int viewBucketContentSubtitle = R.id.viewBucketContentSubtitle;
    public static final int viewBucketContentSubtitleIcon = R.id.viewBucketContentSubtitleIcon;
    public static final int viewBucketContentTextGroup = R.id.viewBucketContentTextGroup;
    public static final int viewBucketContentTitle = R.id.viewBucketContentTitle;
    public static final int viewBucketDescription = R.id.viewBucketDescription;
    public static final int viewBucketName = R.id.viewBucketName;
    public static final int viewBucketRv = R.id.viewBucketRv;
    public static final int viewCollaborationUserName = R.id.viewCollaborationUserName;
    public static final int viewContentDetailBottomAppBar = R.id.viewContentDetailBottomAppBar;
    public static final int viewContentDetailCoordinatorLayout = R.id.viewContentDetailCoordinatorLayout;
    public static final int viewCreateBucketLimitContainer = R.id.viewCreateBucketLimitContainer;
    public static final int viewCreateBucketLimitText = R.id.viewCreateBucketLimitText;
    public static final int viewDebugAuthToken = R.id.viewDebugAuthToken;
    public static final int viewDebugAuthTokenContainer = R.id.viewDebugAuthTokenContainer;
    public static final int viewDebugDeviceToken = R.id.viewDebugDeviceToken;
    public static final int viewDebugDeviceTokenContainer = R.id.viewDebugDeviceTokenContainer;
    public static final int viewFragmentPager = R.id.viewFragmentPager;
    public static final int viewGarveVelContainer = R.id.viewGarveVelContainer;
    public static final int viewGarveVelDescription = R.id.viewGarveVelDescription;
    public static final int viewGarveVelNewBucket = R.id.viewGarveVelNewBucket;
    public static final int viewGarveVelRv = R.id.viewGarveVelRv;
    public static final int viewInfoAccountEmail = R.id.viewInfoAccountEmail;
    public static final int viewInfoAccountName = R.id.viewInfoAccountName;
    public static final int viewInfoGiveUsYourFeedbackRow = R.id.viewInfoGiveUsYourFeedbackRow;
    public static final int viewInfoGoToDorteRelRow = R.id.viewInfoGoToDorteRelRow;
    public static final int viewInfoHelpRow = R.id.viewInfoHelpRow;
    public static final int viewInfoShowIntroductionRow = R.id.viewInfoShowIntroductionRow;
    public static final int viewInfoSignUpRow = R.id.viewInfoSignUpRow;
    public static final int viewInfoTermsAndConditionsRow = R.id.viewInfoTermsAndConditionsRow;
    public static final int viewInfoVersion = R.id.viewInfoVersion;
    public static final int viewLoading = R.id.viewLoading;
    public static final int viewMainFab = R.id.viewMainFab;
    public static final int viewMainToolbar = R.id.viewMainToolbar;
    public static final int viewProgressLoading = R.id.viewProgressLoading;
    public static final int viewToolbar = R.id.viewToolbar;
    public static final int viewUnsortedFragmentCoordinatorLayout = R.id.viewUnsortedFragmentCoordinatorLayout;
    public static final int viewUnsortedRv = R.id.viewUnsortedRv;
    public static final int viewUnsortedSwipeRefresh = R.id.viewUnsortedSwipeRefresh;
    public static final int viewUsernameLimitText = R.id.viewUsernameLimitText;
    public static final int viewWebClipperRow = R.id.viewWebClipperRow;
    /**
     * Adding a field here needs an R.id field of the same name, or this class will not compile.
     */
    public static final int viewYouTubePlayer = R.id.viewYouTubePlayer;
}
