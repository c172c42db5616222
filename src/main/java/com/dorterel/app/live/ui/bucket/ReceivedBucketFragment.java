/*
 * Drives the screen for a received bucket or transfer url. onViewCreated sets up the grid and
 * snackbar, then subscribes to the view model's bucket state, shared collaboration events and
 * download status, and loads the bucket while the received-url event is unconsumed. Each emitted
 * state becomes a bound grid, a footer action, a dialog or a navigation. Services and view models
 * come from lazy delegates backed by Koin, the nav args and the activity intent. Views are found
 * through findViewCached, whose cache is cleared in onDestroyView, and the static accessors ending
 * in Of let observers and listener classes reach private members.
 */
package com.dorterel.app.live.ui.bucket;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavArgsLazy;
import androidx.navigation.NavDirections;
import androidx.navigation.fragment.FragmentKt;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.dorterel.app.domain.model.BucketCollaborative;
import com.dorterel.app.domain.model.BucketItem;
import com.dorterel.app.domain.model.BucketSyncedItem;
import com.dorterel.app.domain.model.ContentItem;
import com.dorterel.app.domain.model.DorteRelApiV2Bucket;
import com.dorterel.app.live.R;
import com.dorterel.app.live.ui.home.HomeActivity;
import com.dorterel.app.live.ui.introduction.IntroductionActivity;

import app.base.BaseFragment;
import app.bucket.state2.BucketPermissions;
import app.bucket.state2.CollaborationBucket;
import app.contentgrid.BucketEmptyStateModel;
import app.contentgrid.ContentItemModel;
import app.contentgrid.SelectableGridItem;
import contentlist.ContentGridAdapter;
import app.ui.dialogs.AlertDialogKt;
import app.transfer.state.DownloadState;
import app.auth2.AppPreferences;
import app.bucket2.ContentDirections;
import app.bucket2.ReceivedBucketFragmentArgs;
import app.bucket2.ReceivedBucketViewModel;
import app.resources.ResourceIds;
import app.session.SessionViewModel;
import app.session.UserViewModel;
import shared.SharedBucketViewModel;
import app.snackbar.ProgressSnackbar;
import app.bucket.state.CollaborationState;
import app.bucket.state.TransferBucketState;
import app.bucket.state.UserState;
import app.tracking.EventSender;
import app.tracking.TrackingEvent;
import app.content.UrlExtractor;
import app.ui.Event;
import app.ui.LiveDataObserveKt;
import app.ui.RecyclerViewExtKt;

import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.StringCompanionObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Shows a bucket or transfer opened from a received url.
 *
 * The screen consists of a toolbar, a content grid and a footer with one action, which either
 * saves the received items or joins a collaborative bucket.
 */
public final class ReceivedBucketFragment extends BaseFragment {

    /**
     * Builds ReceivedBucketFragmentArgs from the fragment arguments on first access.
     * ReadNavArguments throws if the fragment has none.
     */
    private final kotlin.Lazy bucketNavArgs$delegate =
            new NavArgsLazy<>(Reflection.getOrCreateKotlinClass(ReceivedBucketFragmentArgs.class), new ReadNavArguments(this));

    /**
     * Koin-resolved services, each looked up on first use and kept afterwards. The null qualifier
     * and parameters request the definition without a qualifier or injection parameters.
     */
    private final kotlin.Lazy appPreferences$delegate =
            LazyKt.lazy(kotlin.LazyThreadSafetyMode.SYNCHRONIZED, new ResolveSettingsStore(this, null, null));
    private final kotlin.Lazy notificationManager$delegate =
            LazyKt.lazy(kotlin.LazyThreadSafetyMode.SYNCHRONIZED, new ResolveNotificationManager(this, null, null));
    private final kotlin.Lazy urlExtractor$delegate =
            LazyKt.lazy(kotlin.LazyThreadSafetyMode.SYNCHRONIZED, new ResolveBucketCache(this, null, null));
    private final kotlin.Lazy eventSender$delegate =
            LazyKt.lazy(kotlin.LazyThreadSafetyMode.SYNCHRONIZED, new ResolveAnalyticsTracker(this, null, null));

    /**
     * The first three view models are scoped to this fragment as ViewModelStoreOwner and read
     * through synchronized lazies. The shared one uses NONE, which is not synchronized.
     */
    private final kotlin.Lazy viewModel$delegate =
            LazyKt.lazy(kotlin.LazyThreadSafetyMode.SYNCHRONIZED, new CreateBucketViewModel(this, null, null));
    private final kotlin.Lazy userViewModel$delegate =
            LazyKt.lazy(kotlin.LazyThreadSafetyMode.SYNCHRONIZED, new CreateCollaborationViewModel(this, null, null));
    private final kotlin.Lazy sessionViewModel$delegate =
            LazyKt.lazy(kotlin.LazyThreadSafetyMode.SYNCHRONIZED, new CreateSessionViewModel(this, null, null));
    private final kotlin.Lazy sharedViewModel$delegate =
            LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, new CreateSharedViewModel(this, null, null));

    /**
     * One adapter for the whole fragment instance. It outlives each view, is set on the new
     * RecyclerView in setupRecycler, and its allContentItems feed every follow call.
     */
    private final ContentGridAdapter bucketAdapter = new ContentGridAdapter();

    /**
     * Wraps the nav-arg url in an Event once per fragment instance. loadBucket calls
     * getContentIfNotHandled on it, and onViewCreated only loads while isHandled is false, so a
     * recreated view of the same fragment skips the load once the event was consumed.
     */
    private final kotlin.Lazy receivedUrlEvent$delegate =
            LazyKt.lazy(new Function0<Event<? extends String>>() {
                @Override
                public final Event<String> invoke() {
                    return new Event<>(getNavArgs().getReceivedUrl());
                }
            });

    /**
     * The activity intent's data string takes precedence over the nav arg. The nav arg is the
     * fallback when there is no intent or no data. For example, an activity opened from a link
     * returns that link here.
     */
    private final kotlin.Lazy receivedUrl$delegate =
            LazyKt.lazy(new Function0<String>() {
                @Override
                public final String invoke() {
                    String bucketExtra;
                    Intent intent = requireActivity().getIntent();
                    if (intent == null) {
                        bucketExtra = null;
                    } else {
                        bucketExtra = intent.getDataString();
                    }
                    return bucketExtra == null ? getNavArgs().getReceivedUrl() : bucketExtra;
                }
            });

    /**
     * The toolbar belongs to the activity, not to this fragment's layout, so it is found on the
     * activity on first access.
     */
    private final kotlin.Lazy toolbar$delegate =
            LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, new Function0<Toolbar>() {
                @Override
                public final Toolbar invoke() {
                    return requireActivity().findViewById(R.id.viewToolbar);
                }
            });

    /**
     * Both fields are assigned in setupViews, called from onViewCreated, and stay null before it.
     * updateContentList and the download observer dereference them without a check.
     */
    private RecyclerView.LayoutManager layoutManager;
    private ProgressSnackbar.Controller progressSnackbar;
    /**
     * Maps view ids to views found in the current view. It is cleared in onDestroyView so that
     * views of a destroyed view are not returned.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    public ReceivedBucketFragment() {
        super();
    }

    /**
     * Tells the user that the bucket could not be found and navigates back once confirmed.
     */
    private void showBucketNotFoundDialog() {
        showMessageDialog(R.string.alert_title_collaboration_bucket_not_found, R.string.alert_message_collaboration_bucket_not_found, new Function0<Unit>() {
            @Override
            public final Unit invoke() {
                FragmentKt.findNavController(ReceivedBucketFragment.this).popBackStack();
                return Unit.INSTANCE;
            }
        });
    }

    /**
     * This and the other public static accessors ending in Of let anonymous observers and the
     * listener classes of this package call private members.
     */
    public static final void setContentVisibleOf(ReceivedBucketFragment receivedBucketFragment, boolean z) {
        receivedBucketFragment.setContentVisible(z);
    }

    public static final void trackEventOf(ReceivedBucketFragment receivedBucketFragment, String str, List list) {
        receivedBucketFragment.trackEvent(str, list);
    }

    private final Toolbar getToolbar() {
        return (Toolbar)this.toolbar$delegate.getValue();
    }

    private final ReceivedBucketFragmentArgs getNavArgs() {
        return (ReceivedBucketFragmentArgs)this.bucketNavArgs$delegate.getValue();
    }

    private final NotificationManager getNotificationManager() {
        return (NotificationManager)this.notificationManager$delegate.getValue();
    }

    private final AppPreferences getAppPreferences() {
        return (AppPreferences)this.appPreferences$delegate.getValue();
    }

    private final ReceivedBucketViewModel getViewModel() {
        return (ReceivedBucketViewModel)this.viewModel$delegate.getValue();
    }

    private final String getReceivedUrl() {
        return (String)this.receivedUrl$delegate.getValue();
    }

    private final SharedBucketViewModel getSharedViewModel() {
        return (SharedBucketViewModel)this.sharedViewModel$delegate.getValue();
    }

    private final Event<String> getReceivedUrlEvent() {
        return (Event)this.receivedUrlEvent$delegate.getValue();
    }

    private final EventSender getEventSender() {
        return (EventSender)this.eventSender$delegate.getValue();
    }

    private final UrlExtractor getUrlExtractor() {
        return (UrlExtractor)this.urlExtractor$delegate.getValue();
    }

    private final SessionViewModel getSessionViewModel() {
        return (SessionViewModel)this.sessionViewModel$delegate.getValue();
    }

    /**
     * Public id of the current session. followBucket, saveDownloadedTransfer and the read-only
     * check in updateContentList all use it, and onJoinClicked fetches a user first when there is
     * none.
     */
    private final String getUserId() {
        return this.getSessionViewModel().getPublicId();
    }

    private final UserViewModel getUserViewModel() {
        return (UserViewModel)this.userViewModel$delegate.getValue();
    }

    /**
     * Binds the back button of the layout, which navigates back.
     */
    private void setupBackButton() {
        ((MaterialButton)this.findViewCached(ResourceIds.viewBucketReceivedBack)).setOnClickListener((v) -> {
            onBackPressed(ReceivedBucketFragment.this, v);
        });
    }

    private static final void onBackPressed(ReceivedBucketFragment fragment, View v) {
        FragmentKt.findNavController(fragment).popBackStack();
    }

    /**
     * Opens a preview of a single content item of the received bucket.
     *
     * @param localId the local id of the content item to preview
     */
    private void openBucketContent(String localId) {
        // The first argument is empty and the second is the item's local id. The first boolean
        // tells whether the received url is supported. The trailing 40 and null are the bitmask
        // and marker that Kotlin's $default bridges take.
        FragmentKt.findNavController(this).navigate(ContentDirections.Companion.actionBucketContent$default(
                ContentDirections.Companion,
                "",
                localId,
                getViewModel().isSupportedUrl(getReceivedUrl()),
                false,
                true,
                false,
                40,
                null));
    }

    private void refreshRemoteBucket() {
        // bucket_inv_with_url is tracked only for supported urls, but the remote bucket is
        // requested for every url, with null as second argument.
        if (getViewModel().isSupportedUrl(getReceivedUrl())) {
            trackEvent("bucket_inv_with_url", CollectionsKt.emptyList());
        }
        getViewModel().getRemoteBucket(getReceivedUrl(), null);
    }

    /**
     * Binds the single action of the footer, depending on whether the bucket is collaborative,
     * a remote bucket or another bucket.
     *
     * @param permissions the model of the bucket to bind the action for
     */
    private void bindActionButton(BucketPermissions permissions) {
        // The collaboration check comes first, so a collaboration model gets the join button even
        // when its bucket is a DorteRelApiV2Bucket.
        BucketItem content = permissions.getBucket();
        if (permissions instanceof CollaborationBucket) {
            bindJoinButton(((CollaborationBucket) permissions).getCollaborationToken());
        } else if (content instanceof DorteRelApiV2Bucket) {
            bindSaveButton();
        } else {
            bindAddItemsButton();
        }
    }

    /**
     * Adds a button for users to follow the bucket with all its content items.
     */
    private void bindAddItemsButton() {
        ((Group)this.findViewCached(ResourceIds.viewBucketReceivedFooter)).setVisibility(0);
        this.trackEvent("bucket_rec_add_tapped", CollectionsKt.emptyList());
        ((MaterialButton)this.findViewCached(ResourceIds.viewBucketReceivedAction)).setText(this.getString(R.string.join_board_button));
        ((MaterialButton)this.findViewCached(ResourceIds.viewBucketReceivedAction)).setOnClickListener((v) -> {
            onJoinClicked(ReceivedBucketFragment.this, v);
        });
    }

    private static final void onJoinClicked(ReceivedBucketFragment fragment, View v) {
        // Without a public id the user is fetched first. observeUser registers before fetchUser,
        // so the UserFetched state that follows saves the user and then follows the bucket with
        // the id now present.
        if (fragment.getSessionViewModel().hasNoPublicId()) {
            fragment.observeUser();
            fragment.getUserViewModel().fetchUser();
        } else {
            // Every content item in the grid is followed, selected or not.
            fragment.getViewModel().followBucket(fragment.bucketAdapter.allContentItems(), fragment.getUserId());
        }

    }

    /**
     * Adds a button for users to join a collaborative bucket.
     */
    private void bindJoinButton(String collaborationToken) {
        ((Group)this.findViewCached(ResourceIds.viewBucketReceivedFooter)).setVisibility(0);
        ((MaterialButton)this.findViewCached(ResourceIds.viewBucketReceivedAction)).setText(this.getString(R.string.join_board_button));
        ((MaterialButton)this.findViewCached(ResourceIds.viewBucketReceivedAction)).setOnClickListener((v) -> {
            onJoinCollaborationClicked(ReceivedBucketFragment.this, collaborationToken, v);
        });
    }

    private static final void onJoinCollaborationClicked(ReceivedBucketFragment fragment, String collaborationToken, View v) {
        // A user with an empty name is sent to username setup, carrying the token, instead of
        // joining. The tap is tracked on both paths.
        if (fragment.getSessionViewModel().hasEmptyName()) {
            FragmentKt.findNavController(fragment).navigate(
                    ContentDirections.Companion.actionSetupUserUsername(collaborationToken));
        } else {
            fragment.getViewModel().joinBucket(collaborationToken);
        }
        trackEventOf(fragment, "bucket_inv_join_tapped", CollectionsKt.emptyList());
    }

    /**
     * Adds a button for users to save the items of a remote bucket.
     */
    private void bindSaveButton() {
        trackEvent("bucket_rec_add_tapped", CollectionsKt.emptyList());
        ((MaterialButton)this.findViewCached(ResourceIds.viewBucketReceivedAction)).setText(this.getString(R.string.save_items));
        ((MaterialButton)this.findViewCached(ResourceIds.viewBucketReceivedAction)).setOnClickListener((v) -> {
            onSaveClicked(ReceivedBucketFragment.this, v);
        });
    }

    /**
     * A transfer is no synced bucket, so it is saved as a downloaded transfer.
     */
    private static final void onSaveClicked(ReceivedBucketFragment fragment, View view) {
        fragment.getViewModel().saveDownloadedTransfer(fragment.getUserId());
    }

    private void openUrl(String url) {
        // Hands the url to an activity that handles ACTION_VIEW, then pops this screen.
        // startActivity throws ActivityNotFoundException when no activity matches.
        startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
        FragmentKt.findNavController(this).popBackStack();
    }

    /**
     * Observes the {@link UserState} of the {@link UserViewModel}.
     * Once the user is fetched it is saved in the {@link SessionViewModel} and the bucket is followed;
     * upon a network error a dialog is opened.
     */
    private void observeUser() {
        // Removing earlier observers first keeps repeated taps from stacking observers on the same
        // LiveData. Stacked observers would each save the user and follow the bucket.
        this.getUserViewModel().getUserState().removeObservers(this.getViewLifecycleOwner());
        LiveDataObserveKt.observeNonNull(this.getUserViewModel().getUserState(), this.getViewLifecycleOwner(), (Function1<UserState, Unit>)(new Function1<UserState, Unit>() {
            @Override
            public final Unit invoke(UserState it) {
                if (it instanceof UserState.UserFetched) {
                    getSessionViewModelOf(ReceivedBucketFragment.this).saveUser(((UserState.UserFetched)it).getUser());
                    getViewModelOf(ReceivedBucketFragment.this).followBucket(getBucketAdapterOf(ReceivedBucketFragment.this).allContentItems(), getUserIdOf(ReceivedBucketFragment.this));
                } else if (it instanceof UserState.UserNetworkError) {
                    // On a network error, the retry button refetches the user through
                    // RefreshCollaborationAction. Loading flags toggle the loading view, and other
                    // user states are ignored.
                    showErrorDialogOf(ReceivedBucketFragment.this, new RefreshCollaborationAction(ReceivedBucketFragment.this));
                } else if (it instanceof UserState.UserLoadingFlag) {
                    ReceivedBucketFragment.setContentVisibleOf(ReceivedBucketFragment.this, ((UserState.UserLoadingFlag)it).getValue());
                }

                return Unit.INSTANCE;
            }
        }));
    }

    /**
     * Observes the download of a remote bucket and shows its progress in a snackbar.
     */
    private void observeDownloadStatus() {
        // The view lifecycle owner is used here, so download updates are observed until the
        // view is destroyed.
        LiveDataObserveKt.observeNonNull(this.getViewModel().getDownloadStatusLiveData(), this.getViewLifecycleOwner(), (Function1<DownloadState, Unit>)(new Function1<DownloadState, Unit>() {
            @Override
            public final Unit invoke(DownloadState downloadStatus) {
                // DownloadPreparing shows the snackbar, formats 0 into the snackbar_downloading
                // text and sets the bar to 0, so a new download starts from an empty bar.
                if (downloadStatus instanceof DownloadState.DownloadPreparing) {
                    ReceivedBucketFragment.trackEventOf(ReceivedBucketFragment.this, "bucket_rec_download_started", CollectionsKt.emptyList());
                    ProgressSnackbar.Controller snackbar = ReceivedBucketFragment.getProgressSnackbarOf(ReceivedBucketFragment.this);
                    snackbar.show();
                    snackbar = ReceivedBucketFragment.getProgressSnackbarOf(ReceivedBucketFragment.this);
                    StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
                    String format = ReceivedBucketFragment.this.getResources().getString(R.string.snackbar_downloading);
                    String message = String.format(format, Arrays.copyOf(new Object[]{0}, 1));
                    snackbar.setMessage(message);
                    snackbar = ReceivedBucketFragment.getProgressSnackbarOf(ReceivedBucketFragment.this);
                    snackbar.setProgress(0);
                } else if (downloadStatus instanceof DownloadState.DownloadProgress) {
                    ProgressSnackbar.Controller snackbar = ReceivedBucketFragment.getProgressSnackbarOf(ReceivedBucketFragment.this);
                    StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
                    String format = ReceivedBucketFragment.this.getResources().getString(R.string.snackbar_downloading);
                    String message = String.format(format, Arrays.copyOf(new Object[]{((DownloadState.DownloadProgress)downloadStatus).getProgress()}, 1));
                    snackbar.setMessage(message);
                    snackbar = ReceivedBucketFragment.getProgressSnackbarOf(ReceivedBucketFragment.this);
                    snackbar.setProgress(((DownloadState.DownloadProgress)downloadStatus).getProgress());
                } else if (downloadStatus instanceof DownloadState.DownloadComplete) {
                    // The payload marks a web transfer as "1" and anything else as "0". After
                    // dismissing the snackbar, toggleSync refreshes remote content for a web
                    // transfer or saves the download otherwise, and the footer becomes visible.
                    List payload = CollectionsKt.listOf(new Pair[]{new Pair<String, String>("iswebtransfer", ((DownloadState.DownloadComplete)downloadStatus).isWebTransfer() ? "1" : "0")});
                    ReceivedBucketFragment.trackEventOf(ReceivedBucketFragment.this, "bucket_rec_download_succeeded", payload);
                    ProgressSnackbar.Controller snackbar = ReceivedBucketFragment.getProgressSnackbarOf(ReceivedBucketFragment.this);
                    snackbar.dismiss();
                    ReceivedBucketFragment.toggleSyncOf(ReceivedBucketFragment.this, ((DownloadState.DownloadComplete)downloadStatus).isWebTransfer());
                    ((Group)ReceivedBucketFragment.this.findViewCached(ResourceIds.viewBucketReceivedFooter)).setVisibility(0);
                } else if (downloadStatus instanceof DownloadState.DownloadFileProgress) {
                    // Nothing to show for the progress of a single file.
                } else if (downloadStatus instanceof DownloadState.DownloadFailed) {
                    ReceivedBucketFragment.trackEventOf(ReceivedBucketFragment.this, "bucket_rec_download_failed", CollectionsKt.emptyList());
                    // A failed download offers a retry that reloads the bucket through
                    // RetryLoadAction.
                    showErrorDialogOf(ReceivedBucketFragment.this, new RetryLoadAction(ReceivedBucketFragment.this));
                } else if (downloadStatus instanceof DownloadState.Idle) {
                    FragmentKt.findNavController(ReceivedBucketFragment.this).popBackStack();
                } else {
                    // Any state not matched above pops this screen and dismisses the snackbar.
                    FragmentKt.findNavController(ReceivedBucketFragment.this).popBackStack();
                    ProgressSnackbar.Controller snackbar = ReceivedBucketFragment.getProgressSnackbarOf(ReceivedBucketFragment.this);
                    snackbar.dismiss();
                }

                return Unit.INSTANCE;
            }
        }));
    }

    /**
     * Observes the {@link TransferBucketState} of the {@link ReceivedBucketViewModel} and updates
     * the screen or opens a dialog for each state.
     */
    private void observeBucketState() {
        LiveDataObserveKt.observeNonNull(this.getViewModel().getUiStateLiveData(), this.getViewLifecycleOwner(), (Function1<TransferBucketState, Unit>)(new Function1<TransferBucketState, Unit>() {
            @Override
            public final Unit invoke(TransferBucketState it) {
                if (it instanceof TransferBucketState.Loading) {
                    ReceivedBucketFragment.setContentVisibleOf(ReceivedBucketFragment.this, ((TransferBucketState.Loading)it).getLoading());
                } else if (it instanceof TransferBucketState.BucketLoaded) {
                    // Loaded buckets and transfers are turned into BucketPermissions models by the
                    // view model before binding. A bucket keeps its collaboration token, so a
                    // collaboration model can bind the join button.
                    bindBucketStateOf(ReceivedBucketFragment.this, getViewModelOf(ReceivedBucketFragment.this).buildFetchedBucketModel(((TransferBucketState.BucketLoaded)it).getBucket(), ((TransferBucketState.BucketLoaded)it).getCollaborationToken()));
                } else if (it instanceof TransferBucketState.BucketSaved) {
                    onBucketSavedOf(ReceivedBucketFragment.this, ((TransferBucketState.BucketSaved)it).getBucket());
                } else if (it instanceof TransferBucketState.TransferLoaded) {
                    bindBucketStateOf(ReceivedBucketFragment.this, getViewModelOf(ReceivedBucketFragment.this).buildTransferModel(((TransferBucketState.TransferLoaded)it).getTransfer()));
                } else if (it instanceof TransferBucketState.TransferSaved) {
                    onItemsAddedOf(ReceivedBucketFragment.this, ((TransferBucketState.TransferSaved)it).getContentSaved());
                } else if (it instanceof TransferBucketState.PasswordRequired) {
                    // The password dialog receives the transfer url, and the entered password is
                    // submitted back to the view model with it.
                    showPasswordDialogOf(ReceivedBucketFragment.this, ((TransferBucketState.PasswordRequired)it).getTransferUrl());
                } else if (it instanceof TransferBucketState.Url) {
                    openUrlOf(ReceivedBucketFragment.this, ((TransferBucketState.Url)it).getUrl());
                } else if (it instanceof TransferBucketState.Joined) {
                    // Joined is passed back to the view model together with all content items in
                    // the grid and the user id.
                    getViewModelOf(ReceivedBucketFragment.this).handleFollowError(((TransferBucketState.Joined)it).getBucketCollaborative(), getBucketAdapterOf(ReceivedBucketFragment.this).allContentItems(), getUserIdOf(ReceivedBucketFragment.this));
                } else if (it instanceof TransferBucketState.Finished) {
                    // Finished, Reset and Failure all show the error dialog without a retry
                    // button.
                    showErrorDialogOf(ReceivedBucketFragment.this, (Function0)null);
                } else if (it instanceof TransferBucketState.Reset) {
                    showErrorDialogOf(ReceivedBucketFragment.this, (Function0)null);
                } else if (!(it instanceof TransferBucketState.Closed) && !Intrinsics.areEqual(it, TransferBucketState.Start.INSTANCE)) {
                    if (it instanceof TransferBucketState.Idle) {
                        // Idle clears the grid and hides the footer before the not-found dialog,
                        // whose OK button pops the screen.
                        ReceivedBucketFragment.clearBucketStateOf(ReceivedBucketFragment.this);
                        ReceivedBucketFragment.showBucketNotFoundDialogOf(ReceivedBucketFragment.this);
                    } else if (it instanceof TransferBucketState.Failure) {
                        showErrorDialogOf(ReceivedBucketFragment.this, (Function0)null);
                    } else if (it instanceof TransferBucketState.FollowError) {
                        // FollowError offers a retry that reloads the bucket through
                        // RetryInvitationAction.
                        showErrorDialogOf(ReceivedBucketFragment.this, new RetryInvitationAction(ReceivedBucketFragment.this));
                    }
                } else {
                    showMessageDialogOf(ReceivedBucketFragment.this, R.string.error_board_already_joined_title, R.string.error_board_already_joined, (Function0)null);
                }

                return Unit.INSTANCE;
            }
        }));
    }

    /**
     * Joins the bucket when a collaboration update with a token arrives.
     */
    private void observeCollaboration() {
        LiveDataObserveKt.observeNonNull(this.getSharedViewModel().getCollaborationLiveData(), this.getViewLifecycleOwner(), (Function1<Event<? extends CollaborationState>, Unit>)(new Function1<Event<? extends CollaborationState>, Unit>() {
            @Override
            public final Unit invoke(Event<? extends CollaborationState> it) {
                // getContentIfNotHandled lets an update be acted on once even when the observer
                // receives the same Event again. A null content matches no branch.
                CollaborationState state = (CollaborationState)it.getContentIfNotHandled();
                if (state instanceof CollaborationState.Updated) {
                    getViewModelOf(ReceivedBucketFragment.this).joinBucket(((CollaborationState.Updated)state).getCollaborationToken());
                }

                return Unit.INSTANCE;
            }
        }));
    }

    /**
     * Tracks the result of saving the bucket and opens the saved bucket in the home screen.
     */
    private void handleBucketSaved(BucketItem bucket) {
        // A null bucket means saving failed. The failure is tracked and the screen stays open.
        if (bucket == null) {
            trackEventOf(this, "bucket_rec_bucket_saving_failed", CollectionsKt.emptyList());
        } else {
            // Collaborative buckets are tracked as joined and opened as collaborative. Any other
            // bucket is tracked as added.
            boolean isCollaborative = bucket instanceof BucketCollaborative;
            if (isCollaborative) {
                trackEventOf(this, "bucket_inv_joined", CollectionsKt.emptyList());
            } else {
                trackEventOf(this, "bucket_rec_added", CollectionsKt.emptyList());
            }

            HomeActivity.IntentFactory intentFactory = HomeActivity.IntentFactory;
            Context context = this.requireContext();
            Intent intent = intentFactory.collaborativeBucketIntent(context, bucket.getLocalId(), isCollaborative, true);
            // FLAG_ACTIVITY_FORWARD_RESULT passes this activity's result target on to
            // HomeActivity, which is started before this screen is popped.
            intent.addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT);
            this.startActivity(intent);
            FragmentKt.findNavController(this).popBackStack();
        }

    }

    private void toggleSync(boolean syncToRemote) {
        // Called with isWebTransfer of the completed download: true refreshes the remote transfer
        // content, and false saves the download under the current user id.
        if (syncToRemote) {
            getViewModel().refreshRemoteTransferContent();
        } else {
            getViewModel().saveDownloadedTransfer(getUserId());
        }
    }

    private void showPasswordDialog(String url) {
        // Inflated with a null parent because the dialog provides its container. The same view is
        // set on the dialog and read by PasswordConfirmListener.
        View view = LayoutInflater.from(this.requireContext()).inflate(R.layout.dialog_input_password, (ViewGroup)null);
        Context context = this.requireContext();
        AlertDialogKt.alertDialog(context, new PasswordDialogBuilder(view, this, url)).show();
    }

    private void onItemsAdded(List<? extends ContentItem> items) {
        trackEventOf(this, "bucket_rec_added", CollectionsKt.emptyList());
        // The list is pre-sized from the item count, with collectionSizeOrDefault falling back to
        // 10 for a non-Collection. For example, three saved items give a list of their three local
        // ids in the same order.
        Collection localIds = new ArrayList(CollectionsKt.collectionSizeOrDefault(items, 10));
        Iterator iterator = items.iterator();

        while(iterator.hasNext()) {
            Object item = iterator.next();
            localIds.add(((ContentItem)item).getLocalId());
        }

        ArrayList contentIds = new ArrayList(localIds);
        HomeActivity.IntentFactory intentFactory = HomeActivity.IntentFactory;
        FragmentActivity activity = this.requireActivity();
        // HomeActivity opens with the saved ids, and this screen is popped afterwards.
        this.startActivity(intentFactory.transferIntent(activity, contentIds));
        FragmentKt.findNavController(this).popBackStack();
    }

    private void showIntroIfNeeded() {
        // Checked on every resume, so the introduction opens again as long as the preferences
        // still ask for it.
        if (this.getAppPreferences().shouldShowIntroduction()) {
            IntroductionActivity.Companion companion = IntroductionActivity.Companion;
            Context context = this.requireContext();
            this.startActivity(companion.createIntent(context, false));
        }
    }

    private void showErrorDialog(Function0 retry) {
        Context context = this.requireContext();
        AlertDialogKt.alertDialog(context, new ErrorDialogBuilder(retry)).show();
    }

    private void showMessageDialog(int title, int message, Function0 action) {
        Context context = this.requireContext();
        AlertDialogKt.alertDialog(context, new MessageDialogBuilder(title, message, action)).show();
    }

    private void loadBucket() {
        // Consuming the event first means a later view of this fragment will not load again. The
        // footer is hidden until a bound state shows an action.
        this.getReceivedUrlEvent().getContentIfNotHandled();
        Group footer = (Group)this.findViewCached(ResourceIds.viewBucketReceivedFooter);
        // findViewCached returns null when there is no view or no view with that id, so the footer
        // is only hidden when it exists.
        if (footer != null) {
            footer.setVisibility(8);
        }

        // Transfer urls go through refreshRemoteBucket, which also tracks supported urls. Other
        // urls request the remote bucket directly.
        if (this.getUrlExtractor().isTransferUrl(this.getReceivedUrl())) {
            this.refreshRemoteBucket();
        } else {
            this.getViewModel().getRemoteBucket(this.getReceivedUrl(), null);
        }

    }

    private void loadSyncedBucket() {
        // Runs on each resume. Only a current bucket that is a BucketSyncedItem is bound, with the
        // resolved received url. A null or other bucket leaves the grid unchanged.
        BucketItem bucket = getViewModel().getCurrentBucket();
        BucketSyncedItem bucketSynced;
        if (bucket instanceof BucketSyncedItem) {
            bucketSynced = (BucketSyncedItem) bucket;
        } else {
            bucketSynced = null;
        }
        if (bucketSynced != null) {
            this.bindBucketState(this.getViewModel().buildSyncedBucketModel(bucketSynced, this.getViewModel().resolveUrl(getReceivedUrl())));
        }
    }

    private void clearBucketState() {
        this.bucketAdapter.clearItems();
        // notifyDataSetChanged follows clearItems so that the grid redraws empty. The footer null
        // check covers a missing view.
        this.bucketAdapter.notifyDataSetChanged();
        Group footer = (Group)this.findViewCached(ResourceIds.viewBucketReceivedFooter);
        if (footer != null) {
            footer.setVisibility(8);
        }

    }

    private void updateToolbarTitle(BucketPermissions permissions) {
        // Only collaboration models set a title. Other buckets keep the empty title from
        // setupViews.
        if (permissions instanceof CollaborationBucket) {
            this.getToolbar().setTitle((CharSequence)this.getResources().getString(R.string.received_board_toolbar_title));
        }

    }

    private void setupViews() {
        // The shared activity toolbar is reset to an empty title each time a view is created.
        this.getToolbar().setTitle((CharSequence)"");
        ConstraintLayout root = (ConstraintLayout)this.findViewCached(ResourceIds.viewBucketReceivedRoot);
        // The snackbar is attached to the root layout and kept for the download observer, which
        // dereferences it directly.
        this.progressSnackbar = (new ProgressSnackbar(root, null, 2, null)).createSnackbar();
        this.setupRecycler();
    }

    private void setupRecycler() {
        RecyclerView recyclerView = (RecyclerView)this.findViewCached(ResourceIds.viewBucketRv);
        // The layout manager is kept so that updateContentList can scroll to the top after a
        // replacement.
        this.layoutManager = RecyclerViewExtKt.staggeredGrid$default(recyclerView, 0, 0, 3, null);
        recyclerView = (RecyclerView)this.findViewCached(ResourceIds.viewBucketRv);
        ContentGridAdapter adapter = this.bucketAdapter;
        recyclerView.setAdapter(adapter);
        adapter = this.bucketAdapter;
        Function1 previewListener = (Function1) (new Function1<SelectableGridItem, Unit>() {
            @Override
            public final Unit invoke(SelectableGridItem it) {
                // Tapping an item opens its preview by local id. The caption icon below opens the
                // caption in read mode with received_bucket as its source.
                openBucketContentOf(ReceivedBucketFragment.this, it.getContent().getLocalId());
                return Unit.INSTANCE;
            }
        });
        adapter.setPreviewListener((Function1)previewListener);
        this.bucketAdapter.setCaptionIconListener((Function1)(new Function1<SelectableGridItem, Unit>() {
            @Override
            public final Unit invoke(SelectableGridItem contentAdapterModel) {
                NavDirections action = ContentDirections.Companion.actionOpenCaptionInReadMode(contentAdapterModel.getContent(),
                        true,
                        "received_bucket");
                FragmentKt.findNavController(ReceivedBucketFragment.this).navigate(action);
                return Unit.INSTANCE;
            }
        }));
    }

    /**
     * Shows the adapter models of the bucket, with an empty state when it holds no content items,
     * and scrolls to the top when the items were replaced.
     */
    private void updateContentList(BucketPermissions permissions) {
        // Only ContentItemModel entries count as content. A model list with other entries but no
        // ContentItemModel is treated as empty.
        Iterable adapterModels = (Iterable)permissions.getAdapterModels();
        Collection contentModels = (Collection)(new ArrayList());
        Iterator iterator = adapterModels.iterator();

        while(iterator.hasNext()) {
            Object element = iterator.next();
            if (element instanceof ContentItemModel) {
                contentModels.add(element);
            }
        }

        boolean isEmpty = contentModels.isEmpty();
        if (isEmpty) {
            // The empty state is read-only when the bucket is read-only for the current user id.
            BucketEmptyStateModel emptyState = new BucketEmptyStateModel(permissions.getBucket(), false, com.dorterel.app.domain.model.BucketItemKt.isReadOnly(permissions.getBucket(), getUserId()));
            // The empty state is appended to the permissions' own model list, which then goes to
            // the adapter.
            permissions.getAdapterModels().add(emptyState);
        }

        // Scrolling relies on layoutManager, which setupRecycler assigns.
        if (this.bucketAdapter.replaceItems(permissions.getAdapterModels())) {
            RecyclerView.LayoutManager manager = this.layoutManager;
            manager.scrollToPosition(0);
        }

    }

    private void bindBucketState(BucketPermissions permissions) {
        // The grid is filled first, then the toolbar title, the footer action and the back button.
        // setupBackButton sets a fresh listener on every bind.
        this.updateContentList(permissions);
        this.updateToolbarTitle(permissions);
        this.bindActionButton(permissions);
        this.setupBackButton();
    }

    private void setContentVisible(boolean visible) {
        View loadingView = this.findViewCached(ResourceIds.viewBucketReceivedLoading);
        // The flag drives the loading view: true sets it VISIBLE (0) and false sets it GONE (8).
        // Callers pass the loading values from the user and bucket states.
        loadingView.setVisibility(visible ? 0 : 8);
    }

    private void trackEvent(String event, List eventPayload) {
        // Every event carries the screen name received_bucket and the given payload list, which is
        // empty for most calls.
        this.getEventSender().send(new TrackingEvent(event, "received_bucket", eventPayload));
    }

    private void trackDecline() {
        // Called from onDestroy, so these events are sent whenever the fragment is destroyed.
        // Supported urls count as an invitation decline, and other urls as a cancelled receipt.
        if (this.getViewModel().isSupportedUrl(this.getReceivedUrl())) {
            trackEventOf(this, "bucket_inv_decline_tapped", CollectionsKt.emptyList());
            trackEventOf(this, "bucket_inv_declined", CollectionsKt.emptyList());
        } else {
            trackEventOf(this, "bucket_rec_cancelled", CollectionsKt.emptyList());
        }

    }

    public static final void bindBucketStateOf(ReceivedBucketFragment receivedBucketFragment, BucketPermissions bucketPermissions) {
        receivedBucketFragment.bindBucketState(bucketPermissions);
    }

    public static final void clearBucketStateOf(ReceivedBucketFragment receivedBucketFragment) {
        receivedBucketFragment.clearBucketState();
    }

    public static final void openBucketContentOf(ReceivedBucketFragment receivedBucketFragment, String str) {
        receivedBucketFragment.openBucketContent(str);
    }

    public static final void onBucketSavedOf(ReceivedBucketFragment receivedBucketFragment, BucketItem bucketItem) {
        receivedBucketFragment.handleBucketSaved(bucketItem);
    }

    public static final void toggleSyncOf(ReceivedBucketFragment receivedBucketFragment, boolean z) {
        receivedBucketFragment.toggleSync(z);
    }

    public static final void loadBucketOf(ReceivedBucketFragment receivedBucketFragment) {
        receivedBucketFragment.loadBucket();
    }

    public static final ContentGridAdapter getBucketAdapterOf(ReceivedBucketFragment receivedBucketFragment) {
        return receivedBucketFragment.bucketAdapter;
    }

    public static final void showPasswordDialogOf(ReceivedBucketFragment receivedBucketFragment, String str) {
        receivedBucketFragment.showPasswordDialog(str);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container.
        return inflater.inflate(R.layout.fragment_bucket_received, container, false);
    }

    public static final ReceivedBucketFragmentArgs getNavArgsOf(ReceivedBucketFragment receivedBucketFragment) {
        return receivedBucketFragment.getNavArgs();
    }

    public static final ProgressSnackbar.Controller getProgressSnackbarOf(ReceivedBucketFragment receivedBucketFragment) {
        return receivedBucketFragment.progressSnackbar;
    }

    public static final void showErrorDialogOf(ReceivedBucketFragment receivedBucketFragment, Function0 function0) {
        receivedBucketFragment.showErrorDialog(function0);
    }

    public static final ReceivedBucketViewModel getViewModelOf(ReceivedBucketFragment receivedBucketFragment) {
        return receivedBucketFragment.getViewModel();
    }

    public static final SessionViewModel getSessionViewModelOf(ReceivedBucketFragment receivedBucketFragment) {
        return receivedBucketFragment.getSessionViewModel();
    }

    public static final void showMessageDialogOf(ReceivedBucketFragment receivedBucketFragment, int i, int i2, Function0 function0) {
        receivedBucketFragment.showMessageDialog(i, i2, function0);
    }

    public static final String getUserIdOf(ReceivedBucketFragment receivedBucketFragment) {
        return receivedBucketFragment.getUserId();
    }

    public static final void onItemsAddedOf(ReceivedBucketFragment receivedBucketFragment, List list) {
        receivedBucketFragment.onItemsAdded(list);
    }

    public static final UserViewModel getUserViewModelOf(ReceivedBucketFragment receivedBucketFragment) {
        return receivedBucketFragment.getUserViewModel();
    }

    public static final void openUrlOf(ReceivedBucketFragment receivedBucketFragment, String str) {
        receivedBucketFragment.openUrl(str);
    }

    public static final void showBucketNotFoundDialogOf(ReceivedBucketFragment receivedBucketFragment) {
        receivedBucketFragment.showBucketNotFoundDialog();
    }

    @Override
    public void onDestroy() {
        // Tracking comes first. Then every notification shown by the app is cancelled before the
        // superclass tears down.
        this.trackDecline();
        this.getNotificationManager().cancelAll();
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The cache is cleared after the view is gone, so the next view's lookups start fresh.
        this.clearViewCache();
    }

    @Override
    public void onResume() {
        super.onResume();
        // These steps run on every resume, not only on first show: the event is tracked, the
        // introduction may start, and a synced current bucket is bound.
        ReceivedBucketFragment.trackEventOf(this, "bucket_opened", CollectionsKt.emptyList());
        this.showIntroIfNeeded();
        this.loadSyncedBucket();
    }

    @Override
    public void clearViewCache() {
        this.viewCache.clear();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // setupViews runs first because the observers use progressSnackbar and layoutManager.
        // Loading comes last, after every observer is registered.
        this.setupViews();
        this.observeBucketState();
        observeCollaboration();
        this.getViewModel().listenToDownloadStatus();
        this.observeDownloadStatus();
        ReceivedBucketFragment.trackEventOf(this, "bucket_rec_with_url", CollectionsKt.emptyList());
        // The load is skipped when an earlier view of this fragment already consumed the
        // received-url event.
        if (!this.getReceivedUrlEvent().isHandled()) {
            ReceivedBucketFragment.loadBucketOf(this);
        }

    }

    /**
     * Returns the cached view for an id, or looks it up in the current view and caches it. It
     * returns null without caching when there is no view or no view with that id. Callers that
     * cast and dereference the result directly need the view to exist.
     */
    public View findViewCached(int id) {
        Map viewMap = this.viewCache;
        View cached;
        if ((cached = (View)viewMap.get(id)) == null) {
            View view = this.getView();
            if (view == null) {
                return null;
            }

            cached = view.findViewById(id);
            if (cached == null) {
                return null;
            }

            viewMap.put(id, cached);
        }

        return cached;
    }
}
