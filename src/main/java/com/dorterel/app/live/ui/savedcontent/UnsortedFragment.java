/*
 * Shows the unsorted bucket's items in a staggered grid and handles selecting them, moving,
 * duplicating, deleting and saving them to the device, plus upload and sync feedback.
 * onActivityCreated builds the selection callback and the grid, then attaches LiveData observers
 * to the view models. The observers turn states and events into private handlers that end action
 * mode, reload through retry, show a snackbar or dialog, or navigate. For move and duplicate, the
 * selection is parked in the picker view model before the bucket picker opens. When a destination
 * comes back, the handlers read the selection again and either download undownloaded remote items
 * first or trigger the action directly. Views are looked up through findCachedView, whose cache
 * lasts until onDestroyView, and the broadcast receivers are registered in onStart and
 * unregistered in onStop.
 */
package com.dorterel.app.live.ui.savedcontent;

import analytics.Analytics;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import app.bucket.results.BucketResultsViewModel;

import k.b_2;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.navigation.NavArgsLazy;
import androidx.navigation.NavDirections;
import androidx.navigation.fragment.FragmentKt;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ui.dialogs.AlertDialogBuilder;
import app.ui.dialogs.AlertDialogKt;

import storage.ui.StorageInfoViewModel;

import app.base.BaseFragment;
import app.base.Refreshable;
import app.base.Retryable;

import app.bucket2.BucketViewModel;

import com.google.android.material.appbar.MaterialToolbar;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.DexterBuilder;
import com.dorterel.app.domain.model.BucketItem;
import com.dorterel.app.domain.model.BucketType;
import com.dorterel.app.domain.model.ContentItem;
import com.dorterel.app.domain.model.FileContentItem;
import com.dorterel.app.domain.model.FileContentRemote;
import com.dorterel.app.live.R;
import com.dorterel.app.live.ui.garvevel.GarveVelAction;
import com.dorterel.app.live.ui.home.HomeActivity;
import com.dorterel.app.live.ui.home.models.SyncInfoBottomSheetConfiguration;

import contentactions.ContentActionsViewModel;
import app.content3.FilesViewModel;

import app.contentgrid.SelectableGridItem;
import app.contentgrid.EmptyItemModel;
import app.contentgrid.AdapterModel;
import app.contentgrid.ContentUiState;

import contentlist.ContentGridAdapter;

import app.contentselection.ContentSelectionCallback;

import app.errordialog.ErrorDialogs;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;

import main.MainNavDirections;
import app.resourceids.ViewIds;

import notify.ContentChangeNotifier;

import pg.o_2;

import picker.ContentViewModel;

import app.broadcast.BucketRefreshingReceiver;
import app.broadcast.BucketSyncReceiver;
import app.broadcast.UploadResultReceiver;

import settings.UserSettings;

import app.snackbar.ActionSnackbarBuilder;
import app.snackbar.ImageSnackbarBuilder;
import app.snackbar.ProgressSnackbar;

import app.bucket.state.BucketState;
import state.BucketSyncEvent;
import app.transfer.state.ContentActionState;
import app.bucket.state.ContentPick;
import state.SyncChoiceState;
import app.bucket.state.BucketState2;

import app.sync.SyncStatus;

import app.addcaption.SyncInfoConfigMapper;

import syncing.SyncChoiceViewModel;
import syncing.UploadViewModel;

import app.bucket.state.BucketContentState;
import app.transfer.state.UploadState;

import unsorted.UnsortedFragmentArgs;
import unsorted.UnsortedFragmentDirections;
import app.navigation.UnsortedViewModel;

import util.BucketExtKt;
import app.ui.Event;
import app.ui.ListExtensions;
import util.LiveDataExtKt;
import app.ui.PermissionSets;
import app.ui.RecyclerViewExtKt;
import app.ui.SnackbarVisibilityChecker;
import app.ui.ViewExtensions;
import app.ui.BucketSyncStatusResolver;

/**
 * Screen for the unsorted bucket. The overridden move, duplicate, delete, saveToDevice, selectAll
 * and deselectAll answer the selection action mode; retry reloads contents and refresh opens the
 * add-content flow.
 */
public final class UnsortedFragment extends BaseFragment implements ContentSelectionCallback.SelectionListener,
    Retryable, Refreshable {

  public static final Companion Companion = new Companion(null);
  /**
   * Created in setupActionMode, called from onActivityCreated. The methods that read it do so
   * without a null check, so it must exist before any listener, observer or menu callback that
   * touches it can fire.
   */
  private ContentSelectionCallback homeSelectContentActionModeCallback;
  /**
   * Assigned in setupRecyclerView. updateContents scrolls it back to the first position whenever
   * the adapter reports that its items were replaced.
   */
  private RecyclerView.LayoutManager layoutManager;
  /**
   * Built once in onViewCreated on the coordinator layout. Download progress, upload progress and
   * the hide calls all share this one handle, so hiding it ends whichever progress it is showing.
   */
  private ProgressSnackbar.ProgressHandle progressSnackbar;
  /**
   * The navigation arguments are resolved on first use. In this class they are read only by the
   * open-caption event initializer.
   */
  private final NavArgsLazy args = new NavArgsLazy<>(Reflection.getOrCreateKotlinClass(UnsortedFragmentArgs.class),
      new UnsortedFragmentArgumentsProvider(this));
  /**
   * Dependencies are resolved on the first getValue. The private getters further down cast each
   * value to its type.
   */
  private final Lazy analytics;
  private final Lazy syncInfoConfigurationMapper;
  private final Lazy syncStateResolver;
  private final Lazy contentChangeNotifier;
  /**
   * Source of the unsorted contents, the loading and database states, the sync events and the
   * cached unsorted bucket.
   */
  private final Lazy viewModel;
  private final Lazy userSettings;
  private final Lazy contentActionsViewModel;
  private final Lazy contentDownloadViewModel;
  private final Lazy uploadViewModel;
  /**
   * The enabled flag from this model ends action mode from outside the fragment; see
   * observeFinishActionMode.
   */
  private final Lazy actionModeViewModel;
  /**
   * Holds the selection parked for the picker and the content-pick events. The move and duplicate
   * methods read the selection back from here.
   */
  private final Lazy contentPickerViewModel;
  private final Lazy bucketCreationViewModel;
  private final Lazy bucketPickerViewModel;
  private final Lazy syncChoiceViewModel;
  private final Lazy bannerViewModel;
  /**
   * Holds a single Event built from the openCaptionsInEditMode argument. Because the lazy keeps
   * one instance, showContents can consume it once, however often contents are emitted.
   */
  private final Lazy openCaptionEvent;
  /**
   * The unsorted bucket's local id as it was at first access, or an empty string if the view model
   * had none. The lazy keeps that first answer for the fragment's lifetime.
   */
  private final Lazy bucketId;
  private final Lazy bucketRefreshingReceiver;
  private final Lazy bucketSyncReceiver;
  private final Lazy uploadResultReceiver;
  /**
   * One adapter for the fragment's lifetime. It holds the grid items, the selection state and the
   * listeners set in setupRecyclerView; every selection query in this class reads from it.
   */
  private final ContentGridAdapter contentAdapter;
  /**
   * Backs findCachedView. clearViewCache empties it in onDestroyView, so views from a destroyed
   * hierarchy are not handed out again.
   */
  public Map<Integer, View> viewCache;

  /**
   * Only builds the lazy holders, the adapter and the view cache. No dependency, view model or
   * receiver is created until it is first read.
   */
  public UnsortedFragment() {
    // The holders built with this mode lock while they initialise. The view model holders after
    // noneMode do not lock, so they are read only from lifecycle methods and LiveData observers on
    // the main thread.
    LazyThreadSafetyMode synchronizedMode = LazyThreadSafetyMode.SYNCHRONIZED;
    analytics = LazyKt.lazy(synchronizedMode, new UnsortedFragmentAnalyticsProvider(this, null, null));
    syncInfoConfigurationMapper = LazyKt.lazy(synchronizedMode,
        new UnsortedFragmentSyncInfoConfigMapperProvider(this, null, null));
    syncStateResolver = LazyKt.lazy(synchronizedMode, new UnsortedFragmentBucketSyncStatusResolverProvider(this, null, null));
    contentChangeNotifier = LazyKt.lazy(synchronizedMode,
        new UnsortedFragmentContentChangeNotifierProvider(this, null, null));
    viewModel = LazyKt.lazy(synchronizedMode, new UnsortedFragmentUnsortedViewModelProvider(this, null, null));
    userSettings = LazyKt.lazy(synchronizedMode, new UnsortedFragmentUserSettingsProvider(this, null, null));
    contentActionsViewModel = LazyKt.lazy(synchronizedMode,
        new UnsortedFragmentContentActionsViewModelProvider(this, null, null));
    contentDownloadViewModel = LazyKt.lazy(synchronizedMode,
        new UnsortedFragmentFilesViewModelProvider(this, null, null));
    uploadViewModel = LazyKt.lazy(synchronizedMode, new UnsortedFragmentUploadViewModelProvider(this, null, null));
    LazyThreadSafetyMode noneMode = LazyThreadSafetyMode.NONE;
    actionModeViewModel = LazyKt.lazy(noneMode, new UnsortedFragmentBucketResultsViewModelProvider(this, null, null));
    contentPickerViewModel = LazyKt.lazy(noneMode,
        new UnsortedFragmentPickerContentViewModelProvider(this, null, null));
    bucketCreationViewModel = LazyKt.lazy(noneMode,
        new UnsortedFragmentBucketViewModelProvider(this, null, null));
    syncChoiceViewModel = LazyKt.lazy(noneMode, new UnsortedFragmentSyncChoiceViewModelProvider(this, null, null));
    bucketPickerViewModel = LazyKt.lazy(noneMode, new UnsortedFragmentGarveVelViewModelProvider(this, null, null));
    bannerViewModel = LazyKt.lazy(noneMode, new UnsortedFragmentStorageInfoViewModelProvider(this, null, null));
    final class OpenCaptionEventInitializer extends Lambda<Event<? extends Boolean>>
        implements Function0<Event<? extends Boolean>> {
      OpenCaptionEventInitializer() {
        super(0);
      }

      @Override
      public final Event<Boolean> invoke() {
        // Wraps the argument once. The handled state of this event then persists across content
        // emissions.
        return new Event<>(UnsortedFragment.access$getArgs(UnsortedFragment.this).getOpenCaptionsInEditMode());
      }
    }
    openCaptionEvent = LazyKt.lazy(noneMode, new OpenCaptionEventInitializer());
    final class BucketIdInitializer extends Lambda<String> implements Function0<String> {
      BucketIdInitializer() {
        super(0);
      }

      @Override
      public final String invoke() {
        // A null local id becomes an empty string. observeUploads treats that value as blank and
        // skips bucket upload observation.
        String id = UnsortedFragment.access$getViewModel(UnsortedFragment.this).getLocalId();
        return id == null ? "" : id;
      }
    }
    // The single-argument lazy uses the default synchronized mode.
    bucketId = LazyKt.lazy(new BucketIdInitializer());
    final class BucketRefreshingReceiverInitializer extends Lambda<BucketRefreshingReceiver>
        implements Function0<BucketRefreshingReceiver> {
      BucketRefreshingReceiverInitializer() {
        super(0);
      }

      @Override
      public final BucketRefreshingReceiver invoke() {
        // Each receiver delivers to its own action class built around this fragment. The three
        // receivers are created on first registration in onStart.
        return new BucketRefreshingReceiver(new UnsortedFragmentSearchChangeAction(UnsortedFragment.this));
      }
    }
    bucketRefreshingReceiver = LazyKt.lazy(new BucketRefreshingReceiverInitializer());
    final class BucketSyncReceiverInitializer extends Lambda<BucketSyncReceiver>
        implements Function0<BucketSyncReceiver> {
      BucketSyncReceiverInitializer() {
        super(0);
      }

      @Override
      public final BucketSyncReceiver invoke() {
        return new BucketSyncReceiver(new UnsortedFragmentBucketSyncListener(UnsortedFragment.this));
      }
    }
    bucketSyncReceiver = LazyKt.lazy(new BucketSyncReceiverInitializer());
    final class UploadResultReceiverInitializer extends Lambda<UploadResultReceiver>
        implements Function0<UploadResultReceiver> {
      UploadResultReceiverInitializer() {
        super(0);
      }

      @Override
      public final UploadResultReceiver invoke() {
        return new UploadResultReceiver(new UnsortedFragmentBucketLocalIdAction(UnsortedFragment.this));
      }
    }
    uploadResultReceiver = LazyKt.lazy(new UploadResultReceiverInitializer());
    contentAdapter = new ContentGridAdapter();
    viewCache = new LinkedHashMap<>();
  }

  /**
   * Static bridges such as this one let the local listener classes reach private members. Each
   * forwards its arguments unchanged.
   */
  public static final void access$onContentDuplicated(UnsortedFragment fragment, BucketItem bucket, List contents) {
    fragment.onContentDuplicated(bucket, contents);
  }

  /**
   * The singular message is used only when exactly one item is selected; both forms take the
   * unsorted title as their format argument. With no selection the plural message appears, while
   * getDeleteTitleRes then gives the singular title.
   */
  private final String buildDeleteMessage() {
    String bucketTitle = getString(R.string.home_menu_item_unsorted);
    String message;
    if (getSelectedContents().size() == 1) {
      message = getString(R.string.alert_confirm_delete_content_description, bucketTitle);
    } else {
      message = getString(R.string.alert_confirm_delete_contents_description, bucketTitle);
    }
    return message;
  }

  public static final void access$onContentSaved(UnsortedFragment fragment) {
    fragment.onContentSaved();
  }

  /**
   * A confirmed choice carries the destination bucket, and both kinds go through the sync-capable
   * variants. Those variants read the selection parked in the picker view model, so it must still
   * be there. Other choice states are ignored.
   */
  private final void observeSyncChoice() {
    LiveData data = getSyncChoiceViewModel().getChoices();
    LifecycleOwner owner = getViewLifecycleOwner();
    final class SyncChoiceObserver extends Lambda implements Function1 {
      SyncChoiceObserver() {
        super(1);
      }

      public final void handle(SyncChoiceState it) {
        if (it instanceof SyncChoiceState.MoveConfirmed) {
          UnsortedFragment.access$moveContentAndSync(UnsortedFragment.this,
              ((SyncChoiceState.MoveConfirmed) it).getBucket());
        } else if (it instanceof SyncChoiceState.DuplicateConfirmed) {
          UnsortedFragment.access$duplicateContentAndSync(UnsortedFragment.this,
              ((SyncChoiceState.DuplicateConfirmed) it).getBucket());
        }
      }

      @Override
      public Object invoke(Object o1) {
        handle((SyncChoiceState) o1);
        return Unit.INSTANCE;
      }
    }
    // Bound to the view lifecycle owner, so the observer stops when the view is destroyed and is
    // attached again in the next onActivityCreated.
    LiveDataExtKt.observe(data, owner, new SyncChoiceObserver());
  }

  public static final void access$onContentMoved(UnsortedFragment fragment, BucketItem bucket, List contents) {
    fragment.onContentMoved(bucket, contents);
  }

  /**
   * Reacts when a bucket has been created with content waiting to move or duplicate into it. Any
   * other bucket state passes through without effect.
   */
  private final void observeBucketCreation() {
    LiveData data = getBucketCreationViewModel().getState();
    LifecycleOwner owner = getViewLifecycleOwner();
    final class BucketCreationObserver extends Lambda implements Function1 {
      BucketCreationObserver() {
        super(1);
      }

      /**
       * The move or duplicate here is the one without sync.
       */
      public final void handle(BucketState state) {
          if (state instanceof BucketState.CreatedWithContentToMove) {
            UnsortedFragment.access$moveContent(UnsortedFragment.this,
                ((BucketState.CreatedWithContentToMove) state).getBucket());
          } else if (state instanceof BucketState.CreatedWithContentToDuplicate) {
            UnsortedFragment.access$duplicateContent(UnsortedFragment.this,
                ((BucketState.CreatedWithContentToDuplicate) state).getBucket());
          }
      }

      @Override
      public Object invoke(Object o1) {
        handle((BucketState) o1);
        return Unit.INSTANCE;
      }
    }
    LiveDataExtKt.observe(data, owner, new BucketCreationObserver());
  }

  /**
   * An existing bucket picked in the bucket picker: the selection goes to it as the picker's
   * action asked, a move or a duplicate, and a synced bucket then syncs.
   */
  private final void observeBucketPicked() {
    // Reads the picker's action events through getContentIfNotHandled. Only the BucketInfo and
    // BucketRemoved payloads act; any other payload, including null, is dropped.
    LiveData data = ((app.garvevel.args.GarveVelViewModel) bucketPickerViewModel.getValue()).getActionEventsLiveData();
    final class BucketPickedObserver extends Lambda implements Function1 {
      BucketPickedObserver() {
        super(1);
      }

      @Override
      public Object invoke(Object o1) {
        Object action = ((Event) o1).getContentIfNotHandled();
        if (action instanceof app.bucket.state.GarveVelAction.BucketInfo) {
          moveContentAndSync(((app.bucket.state.GarveVelAction.BucketInfo) action).getBucket());
        } else if (action instanceof app.bucket.state.GarveVelAction.BucketRemoved) {
          duplicateContentAndSync(((app.bucket.state.GarveVelAction.BucketRemoved) action).getBucket());
        }
        return Unit.INSTANCE;
      }
    }
    LiveDataExtKt.observe(data, getViewLifecycleOwner(), new BucketPickedObserver());
  }

  public static final void access$onContentAdded(UnsortedFragment fragment, BucketItem bucket, List contents) {
    fragment.onContentAdded(bucket, contents);
  }

  /**
   * An unhandled pick event is first marked handled and then onContentPicked runs. onContentPicked
   * reads the payload again from the LiveData's current value with peekContent, so the handled
   * mark does not hide it. Events already handled are skipped.
   */
  private final void observeContentPicked() {
    LiveData data = getContentPickerViewModel().getContentEvent();
    LifecycleOwner owner = getViewLifecycleOwner();
    final class ContentPickedObserver extends Lambda implements Function1 {
      ContentPickedObserver() {
        super(1);
      }

      public final void handle(Event<? extends ContentPick> contentPicked) {
        if (!contentPicked.isHandled()) {
          contentPicked.getContentIfNotHandled();
          UnsortedFragment.access$onContentPicked(UnsortedFragment.this);
        }
      }

      @Override
      public Object invoke(Object o1) {
        handle((Event) o1);
        return Unit.INSTANCE;
      }
    }
    LiveDataExtKt.observe(data, owner, new ContentPickedObserver());
  }

  public static final void access$invalidateActionMode(UnsortedFragment fragment) {
    fragment.invalidateActionMode();
  }

  /**
   * Maps each content-action state to a handler. Loading drives the spinner, Error offers a retry
   * and Refreshed shows the general error alert. Saved, Moved, Duplicated, Cleared and Deleted end
   * action mode and reload through their handlers. Any unlisted state does nothing.
   */
  private final void observeContentActions() {
    LiveData data = getContentActionsViewModel().getActions();
    LifecycleOwner owner = getViewLifecycleOwner();
    final class ContentActionObserver extends Lambda implements Function1 {
      ContentActionObserver() {
        super(1);
      }

      public final void handle(BucketContentState it) {
        if (it instanceof BucketContentState.Loading) {
          UnsortedFragment.access$setRefreshing(UnsortedFragment.this, ((BucketContentState.Loading) it).getValue());
        } else if (it instanceof BucketContentState.Saved) {
          UnsortedFragment fragment = UnsortedFragment.this;
          BucketContentState.Saved added = (BucketContentState.Saved) it;
          // A Saved state reports its bucket and contents, which feed the added snackbar.
          UnsortedFragment.access$onContentAdded(fragment, added.getBucket(), added.getContents());
        } else if (it instanceof BucketContentState.Error) {
          // The retry action is built from this error state. Dismissing the alert ends action
          // mode, as set up in showRetryAlert.
          UnsortedFragment.access$showRetryAlert(UnsortedFragment.this, new UnsortedFragmentRetryAction(it));
        } else if (it instanceof BucketContentState.Refreshed) {
          ErrorDialogs dialogs = ErrorDialogs.INSTANCE;
          Context context = UnsortedFragment.this.requireContext();
          dialogs.showGeneralErrorAlert(context);
        } else if (it instanceof BucketContentState.Moved) {
          UnsortedFragment fragment = UnsortedFragment.this;
          BucketContentState.Moved moved = (BucketContentState.Moved) it;
          // The destination bucket and moved items go on to the moved snackbar, which chooses its
          // layout by the item count.
          UnsortedFragment.access$onContentMoved(fragment, moved.getDestinationBucket(), moved.getContentMoved());
        } else if (it instanceof BucketContentState.Cleared) {
          // Cleared takes the plain saved path: end action mode, reload, then show the
          // content-saved snackbar.
          UnsortedFragment.access$onContentSaved(UnsortedFragment.this);
        } else if (it instanceof BucketContentState.Duplicated) {
          UnsortedFragment fragment = UnsortedFragment.this;
          BucketContentState.Duplicated duplicated = (BucketContentState.Duplicated) it;
          UnsortedFragment.access$onContentDuplicated(fragment, duplicated.getDestinationBucket(), duplicated.getContentDuplicated());
        } else if (it instanceof BucketContentState.Deleted) {
          // Deletion also tells the content-change notifier; see onContentDeleted.
          UnsortedFragment.access$onContentDeleted(UnsortedFragment.this);
        }
      }

      @Override
      public Object invoke(Object o1) {
        handle((BucketContentState) o1);
        return Unit.INSTANCE;
      }
    }
    LiveDataExtKt.observe(data, owner, new ContentActionObserver());
  }

  public static final void access$openContentForCaption(UnsortedFragment fragment, BucketItem bucket,
      ContentItem content) {
    fragment.openContentForCaption(bucket, content);
  }

  /**
   * Attaches two observers. The first turns download events into progress updates, follow-up move,
   * duplicate or export calls, or alerts. The second copies the files view model's loading flag
   * into the selection callback.
   */
  private final void observeDownloads() {
    LiveData data = getContentDownloadViewModel().getEvents();
    LifecycleOwner owner = getViewLifecycleOwner();
    final class DownloadEventObserver extends Lambda implements Function1 {
      DownloadEventObserver() {
        super(1);
      }

      public final void handle(Event<? extends ContentActionState> it) {
        // Events already handled are skipped, so a value the LiveData delivers again to a new view
        // does not repeat its action.
        if (!it.isHandled()) {
          ContentActionState event = it.getContentIfNotHandled();
          if (event instanceof ContentActionState.Initial) {
            // Initial starts the snackbar at 0 percent.
            UnsortedFragment.access$showDownloadProgress(UnsortedFragment.this, 0);
          } else if (event instanceof ContentActionState.ContentActionProgress) {
            UnsortedFragment.access$showDownloadProgress(UnsortedFragment.this,
                ((ContentActionState.ContentActionProgress) event).getPercentage());
          } else if (event instanceof ContentActionState.Finished) {
            // Finished only hides the progress snackbar; the follow-up work arrives as one of the
            // ready states below.
            UnsortedFragment.access$hideProgressSnackbar(UnsortedFragment.this);
          } else if (event instanceof ContentActionState.ContentReadyToMove) {
            // The ready states route back into the move and duplicate methods. Those methods read
            // the selection again from the picker view model, and then either start another
            // download or trigger the action.
            UnsortedFragment.access$moveContent(UnsortedFragment.this, ((ContentActionState.ContentReadyToMove) event).getDestination());
          } else if (event instanceof ContentActionState.ContentReadyToMoveIntoCreatedBucket) {
            UnsortedFragment.access$moveContentAndSync(UnsortedFragment.this,
                ((ContentActionState.ContentReadyToMoveIntoCreatedBucket) event).getDestination());
          } else if (event instanceof ContentActionState.ContentReadyToExport) {
            // Export goes through the permission request before anything is written.
            UnsortedFragment.access$requestSaveToDevice(UnsortedFragment.this,
                ((ContentActionState.ContentReadyToExport) event).getContentToExport());
          } else if (event instanceof ContentActionState.ContentReadyToDuplicate) {
            UnsortedFragment.access$duplicateContent(UnsortedFragment.this,
                ((ContentActionState.ContentReadyToDuplicate) event).getDestination());
          } else if (event instanceof ContentActionState.ContentReadyToDuplicateIntoCreatedBucket) {
            UnsortedFragment.access$duplicateContentAndSync(UnsortedFragment.this,
                ((ContentActionState.ContentReadyToDuplicateIntoCreatedBucket) event).getDestination());
          } else if (event instanceof ContentActionState.Cleared) {
            // Cleared hides the progress and shows the no-internet alert instead of the general
            // error.
            UnsortedFragment.access$hideProgressSnackbar(UnsortedFragment.this);
            UnsortedFragment.access$showNoInternetAlert(UnsortedFragment.this);
          } else if (event instanceof ContentActionState.ContentActionFailure) {
            // A failure hides the progress before the general error alert, so the bar does not
            // stay behind the dialog.
            UnsortedFragment.access$hideProgressSnackbar(UnsortedFragment.this);
            ErrorDialogs dialogs = ErrorDialogs.INSTANCE;
            Context context = UnsortedFragment.this.requireContext();
            dialogs.showGeneralErrorAlert(context);
          }
        }
      }

      @Override
      public Object invoke(Object o1) {
        handle((Event) o1);
        return Unit.INSTANCE;
      }
    }
    LiveDataExtKt.observe(data, owner, new DownloadEventObserver());
    LiveData enabledData = getContentDownloadViewModel().getLoading();
    LifecycleOwner enabledOwner = getViewLifecycleOwner();
    final class ActionsEnabledObserver extends Lambda implements Function1 {
      ActionsEnabledObserver() {
        super(1);
      }

      /**
       * While loading is true the selection callback is put into its updating state. The callback
       * is dereferenced directly, which is why setupActionMode must run before this observer.
       */
      public final void handle(boolean loading) {
        ContentSelectionCallback callback =
            UnsortedFragment.access$getHomeSelectContentActionModeCallback$p(UnsortedFragment.this);
        callback.setUpdating(loading);
      }

      @Override
      public Object invoke(Object o1) {
        handle((Boolean) o1);
        return Unit.INSTANCE;
      }
    }
    LiveDataExtKt.observe(enabledData, enabledOwner, new ActionsEnabledObserver());
  }

  public static final void access$openContent(UnsortedFragment fragment, String contentId) {
    fragment.openContent(contentId);
  }

  /**
   * Lets a view model end selection mode from outside. Only true ends it; false leaves it as it
   * is.
   */
  private final void observeFinishActionMode() {
    LiveData data = getActionModeViewModel().getEnabled();
    LifecycleOwner owner = getViewLifecycleOwner();
    final class FinishActionModeObserver extends Lambda implements Function1 {
      FinishActionModeObserver() {
        super(1);
      }

      public final void handle(boolean finish) {
        if (finish) {
          UnsortedFragment.access$finishActionMode(UnsortedFragment.this);
        }
      }

      @Override
      public Object invoke(Object o1) {
        handle((Boolean) o1);
        return Unit.INSTANCE;
      }
    }
    LiveDataExtKt.observe(data, owner, new FinishActionModeObserver());
  }

  public static final void access$showRetryAlert(UnsortedFragment fragment, Function0 retryAction) {
    fragment.showRetryAlert(retryAction);
  }

  /**
   * After a Synced event the unsorted contents are requested again. Other sync events are ignored.
   */
  private final void observeBucketSync() {
    LiveData data = getViewModel().getSyncEvents();
    LifecycleOwner owner = getViewLifecycleOwner();
    final class BucketSyncObserver extends Lambda implements Function1 {
      BucketSyncObserver() {
        super(1);
      }

      public final void handle(BucketSyncEvent it) {
        if (it instanceof BucketSyncEvent.Synced) {
          UnsortedFragment.access$getViewModel(UnsortedFragment.this).getUnsortedContent();
        }
      }

      @Override
      public Object invoke(Object o1) {
        handle((BucketSyncEvent) o1);
        return Unit.INSTANCE;
      }
    }
    LiveDataExtKt.observe(data, owner, new BucketSyncObserver());
  }

  public static final void access$onContentPicked(UnsortedFragment fragment) {
    fragment.onContentPicked();
  }

  /**
   * Each emitted list of adapter models goes to showContents, which may append an empty-state item
   * to that same list.
   */
  private final void observeContents() {
    LiveData data = getViewModel().getContents();
    LifecycleOwner owner = getViewLifecycleOwner();
    final class ContentsObserver extends Lambda implements Function1 {
      ContentsObserver() {
        super(1);
      }

      @Override
      public Object invoke(Object o1) {
        invoke((List) o1);
        return Unit.INSTANCE;
      }

      public final void invoke(List<AdapterModel> it) {
        UnsortedFragment.access$showContents(UnsortedFragment.this, it);
      }
    }
    LiveDataExtKt.observe(data, owner, new ContentsObserver());
  }

  public static final void access$updateContents(UnsortedFragment fragment, List items) {
    fragment.updateContents(items);
  }

  /**
   * Handles the loading flag and the bucket loaded from the database. Other states are ignored.
   */
  private final void observeUnsortedState() {
    LiveData data = getViewModel().getState();
    LifecycleOwner owner = getViewLifecycleOwner();
    final class UnsortedStateObserver extends Lambda implements Function1 {
      UnsortedStateObserver() {
        super(1);
      }

      public final void handle(BucketState2 it) {
        // The loading flag drives the swipe-refresh spinner that retry turns on.
        if (it instanceof BucketState2.BucketLoadingFlag) {
          UnsortedFragment.access$setRefreshing(UnsortedFragment.this, ((BucketState2.BucketLoadingFlag) it).getValue());
        } else if (it instanceof BucketState2.BucketFromDatabase) {
          UnsortedViewModel unsortedViewModel = UnsortedFragment.access$getViewModel(UnsortedFragment.this);
          BucketState2.BucketFromDatabase loaded = (BucketState2.BucketFromDatabase) it;
          // The bucket is stored first because invalidateOptionsMenu leads to
          // onPrepareOptionsMenu, which reads it back through getUnsortedBucket to set the sync
          // icon.
          unsortedViewModel.updateUnsortedBucket(loaded.getBucket());
          // Builds the adapter models from the same bucket that was just stored.
          UnsortedFragment.access$getViewModel(UnsortedFragment.this).transformContentsToAdapterModels(loaded.getBucket());
          UnsortedFragment.this.requireActivity().invalidateOptionsMenu();
          // Upload observation starts only after a bucket has loaded, and the call is made again
          // on each later database load.
          UnsortedFragment.access$observeUploads(UnsortedFragment.this);
        }
      }

      @Override
      public Object invoke(Object o1) {
        handle((BucketState2) o1);
        return Unit.INSTANCE;
      }
    }
    LiveDataExtKt.observe(data, owner, new UnsortedStateObserver());
  }

  public static final void access$startActionMode(UnsortedFragment fragment) {
    fragment.startActionMode();
  }

  /**
   * Reads the selection parked by openGarveVelForDuplicate; without a value nothing happens.
   * Remote items not yet downloaded go to the download path, and if there are any the direct
   * trigger is not used. Example: one local item plus two remote items, one of them downloaded,
   * gives a one-item list to downloadThenDuplicate. If both remote items are downloaded,
   * triggerDuplicateContent receives all three.
   */
  private final void duplicateContent(BucketItem bucket) {
    List<ContentItem> contents = (List) getContentPickerViewModel().getBucketContents().getValue();
    if (contents != null) {
      ArrayList remoteContents = new ArrayList<>();
      // Local items never need a download, so only remote ones are kept.
      for (Object content : contents) {
        if (content instanceof FileContentRemote) {
          remoteContents.add(content);
        }
      }
      ArrayList notDownloaded = new ArrayList<>();
      Iterator iterator = remoteContents.iterator();
      while (iterator.hasNext()) {
        Object next = iterator.next();
        if (!((FileContentRemote) next).isDownloaded()) {
          notDownloaded.add(next);
        }
      }
      // Only the undownloaded remote items travel down the download path; downloaded and local
      // items are not passed along with them.
      if (!notDownloaded.isEmpty()) {
        downloadThenDuplicate(bucket, notDownloaded);
      } else {
        getContentActionsViewModel().triggerDuplicateContent(bucket.getLocalId(), contents);
      }
    }
  }

  public static final int access$getDeleteTitleRes(UnsortedFragment fragment) {
    return fragment.getDeleteTitleRes();
  }

  /**
   * Uses the same filtering as duplicateContent. Here the trigger receives the whole BucketItem
   * rather than its local id, so the view model can decide whether to sync that bucket.
   */
  private final void duplicateContentAndSync(BucketItem bucket) {
    List<ContentItem> contents = (List) getContentPickerViewModel().getBucketContents().getValue();
    if (contents != null) {
      ArrayList remoteContents = new ArrayList<>();
      for (Object content : contents) {
        if (content instanceof FileContentRemote) {
          remoteContents.add(content);
        }
      }
      ArrayList notDownloaded = new ArrayList<>();
      Iterator iterator = remoteContents.iterator();
      while (iterator.hasNext()) {
        Object next = iterator.next();
        if (!((FileContentRemote) next).isDownloaded()) {
          notDownloaded.add(next);
        }
      }
      // The download path receives only the undownloaded remote items.
      if (!notDownloaded.isEmpty()) {
        downloadThenDuplicateAndSync(bucket, notDownloaded);
      } else {
        getContentActionsViewModel().triggerDuplicateContentAndOptionallySyncBucketPrivately(bucket, contents);
      }
    }
  }

  public static final void access$trackCaptionTapped(UnsortedFragment fragment) {
    fragment.trackCaptionTapped();
  }

  /**
   * Uses the same split as duplicateContent. If no remote item needs a download,
   * triggerMoveContent gets the destination's local id and every selected item.
   */
  private final void moveContent(BucketItem bucket) {
    List<ContentItem> contents = (List) getContentPickerViewModel().getBucketContents().getValue();
    if (contents != null) {
      ArrayList remoteContents = new ArrayList<>();
      for (Object content : contents) {
        if (content instanceof FileContentRemote) {
          remoteContents.add(content);
        }
      }
      ArrayList notDownloaded = new ArrayList<>();
      Iterator iterator = remoteContents.iterator();
      while (iterator.hasNext()) {
        Object next = iterator.next();
        if (!((FileContentRemote) next).isDownloaded()) {
          notDownloaded.add(next);
        }
      }
      // Any one undownloaded remote item is enough to send the move down the download path.
      if (!notDownloaded.isEmpty()) {
        downloadThenMove(bucket, notDownloaded);
      } else {
        getContentActionsViewModel().triggerMoveContent(bucket.getLocalId(), contents);
      }
    }
  }

  public static final void access$trackViewCaptionTapped(UnsortedFragment fragment, SelectableGridItem model) {
    fragment.trackViewCaptionTapped(model);
  }

  /**
   * The sync-capable form of moveContent, called from the sync-choice, bucket-picker and
   * download-event observers. The trigger receives the full bucket object.
   */
  private final void moveContentAndSync(BucketItem bucket) {
    List<ContentItem> contents = (List) getContentPickerViewModel().getBucketContents().getValue();
    if (contents != null) {
      ArrayList remoteContents = new ArrayList<>();
      for (Object content : contents) {
        if (content instanceof FileContentRemote) {
          remoteContents.add(content);
        }
      }
      ArrayList notDownloaded = new ArrayList<>();
      Iterator iterator = remoteContents.iterator();
      while (iterator.hasNext()) {
        Object next = iterator.next();
        if (!((FileContentRemote) next).isDownloaded()) {
          notDownloaded.add(next);
        }
      }
      if (!notDownloaded.isEmpty()) {
        downloadThenMoveAndSync(bucket, notDownloaded);
      } else {
        getContentActionsViewModel().triggerMoveContentAndOptionallySyncBucketPrivately(bucket, contents);
      }
    }
  }

  public static final void access$requestSaveToDevice(UnsortedFragment fragment, List contents) {
    fragment.requestSaveToDevice(contents);
  }

  /**
   * Tells the content-change notifier first, then ends selection mode and reloads. Unlike the
   * other completion handlers it shows no snackbar.
   */
  private final void onContentDeleted() {
    ContentChangeNotifier notifier = getContentChangeNotifier();
    Context context = requireContext();
    notifier.notifyChanged(context);
    finishActionMode();
    retry();
  }

  public static final void access$showDownloadProgress(UnsortedFragment fragment, int progress) {
    fragment.showDownloadProgress(progress);
  }

  /**
   * The completion handlers share one order: end action mode, reload through retry, then show a
   * snackbar about the destination bucket.
   */
  private final void onContentDuplicated(BucketItem bucket, List<? extends ContentItem> contents) {
    finishActionMode();
    retry();
    showDuplicatedSnackbar(bucket, contents);
  }

  public static final void access$showUploadProgress(UnsortedFragment fragment, int progress) {
    fragment.showUploadProgress(progress);
  }

  private final void onContentSaved() {
    finishActionMode();
    retry();
    showContentSavedSnackbar();
  }

  /**
   * Dismisses the shared handle, which also removes any upload progress shown on it.
   */
  private final void hideProgressSnackbar() {
    ProgressSnackbar.ProgressHandle snackbar = progressSnackbar;
    snackbar.dismiss();
  }

  private final void onContentMoved(BucketItem bucket, List<? extends ContentItem> contents) {
    finishActionMode();
    retry();
    showMovedSnackbar(bucket, contents);
  }

  /**
   * The unsorted bucket is already on screen, so choosing it only reloads. A bucket of any other
   * type is opened by its local id.
   */
  private final void openBucket(BucketItem bucket) {
    if (Intrinsics.areEqual(bucket.getType(), BucketType.Unsorted.INSTANCE)) {
      retry();
    } else {
      NavDirections directions = MainNavDirections.Companion.actionToBucket$default(MainNavDirections.Companion,
          bucket.getLocalId(), false, false, false, false, false, 62, null);
      FragmentKt.findNavController(this).navigate(directions);
    }
  }

  /**
   * Called for the Saved content-action state. The snackbar appears only when a single item was
   * added.
   */
  private final void onContentAdded(BucketItem bucket, List<? extends ContentItem> contents) {
    finishActionMode();
    retry();
    showAddedSnackbar(bucket, contents);
  }

  /**
   * Shown when a download ends in the Cleared state.
   */
  private final void showNoInternetAlert() {
    ErrorDialogs dialogs = ErrorDialogs.INSTANCE;
    Context context = requireContext();
    dialogs.showNoInternetAlert(context);
  }

  /**
   * Redraws the action mode menu after a selection change. When getActionMode returns null nothing
   * happens.
   */
  private final void invalidateActionMode() {
    ContentSelectionCallback callback = homeSelectContentActionModeCallback;
    b_2 actionMode = callback.getActionMode();
    if (actionMode != null) {
      actionMode.real.invalidate();
    }
  }

  /**
   * The layout is looked up through the cache, which returns null once the view is gone. In that
   * case the call does nothing.
   */
  private final void setRefreshing(boolean refreshing) {
    SwipeRefreshLayout layout = (SwipeRefreshLayout) findCachedView(ViewIds.viewUnsortedSwipeRefresh);
    if (layout != null) {
      layout.setRefreshing(refreshing);
    }
  }

  /**
   * Called from the swipe-refresh listener set in onViewCreated. A pull reloads the same way
   * onResume does.
   */
  private static final void onRefreshPulled(UnsortedFragment fragment) {
    fragment.retry();
  }

  /**
   * Only selectable content items count as content here; other adapter models in the list do not.
   */
  private final void showContents(List<AdapterModel> items) {
    Collection contentModels = new ArrayList<>();
    for (Object item : items) {
      if (item instanceof SelectableGridItem) {
        contentModels.add(item);
      }
    }
    // Without any content the grid shows the empty state item instead.
    if (contentModels.isEmpty()) {
      items.add(EmptyItemModel.INSTANCE);
    }
    // The banner observer is reattached with this list on every emission, and then the adapter
    // receives the same list.
    observeBanner(items);
    updateContents(items);
    ((RecyclerView) findCachedView(ViewIds.viewUnsortedRv)).setVisibility(View.VISIBLE);
    Bundle arguments = getArguments();
    if (arguments != null) {
      // The imported-content flag is removed after its one use, so later content emissions do not
      // open details again.
      if (arguments.getBoolean("EXTRA_OPEN_IMPORTED_CONTENT")) {
        // Opens content details with no specific content id.
        openContent("");
        arguments.remove("EXTRA_OPEN_IMPORTED_CONTENT");
      }
      // Opens caption details for the unsorted bucket only when the event holds TRUE. False, null
      // or an already consumed event leaves the screen as it is.
      if (Intrinsics.areEqual(getOpenCaptionEvent().getContentIfNotHandled(), Boolean.TRUE)) {
        NavDirections directions = UnsortedFragmentDirections.Companion.actionToContentDetails$default(
            UnsortedFragmentDirections.Companion, getBucketId(), "", false, true, false, true, 16, null);
        FragmentKt.findNavController(this).navigate(directions);
      }
    }
  }

  /**
   * Tracks the tap and then opens the add-content screen with the single_items source. refresh
   * reaches this method as well.
   */
  private final void onAddContentClicked() {
    Analytics.DefaultImpls.trackEvent$default(getAnalytics(), "add_button_tapped", "single_items", null, 4, null);
    NavDirections directions = UnsortedFragmentDirections.Companion.actionToAddContent$default(
        UnsortedFragmentDirections.Companion, false, false, true, "single_items", 3, null);
    FragmentKt.findNavController(this).navigate(directions);
  }

  /**
   * The download helpers pass only the undownloaded remote items to the files view model. Its
   * results come back as events through observeDownloads.
   */
  private final void downloadThenDuplicate(BucketItem bucket, List<FileContentRemote> contents) {
    getContentDownloadViewModel().copyFilesToBucket(bucket, contents);
  }

  /**
   * Used by the add-caption action in the single-item snackbars, with the destination bucket and
   * the affected item.
   */
  private final void openContentForCaption(BucketItem bucket, ContentItem content) {
    NavDirections directions = UnsortedFragmentDirections.Companion.actionToContentDetails$default(
        UnsortedFragmentDirections.Companion, bucket.getLocalId(), content.getLocalId(), false, false, false, true,
        24, null);
    FragmentKt.findNavController(this).navigate(directions);
  }

  private final void downloadThenDuplicateAndSync(BucketItem bucket, List<FileContentRemote> contents) {
    getContentDownloadViewModel().moveFilesToBucket(bucket, contents);
  }

  /**
   * Opens content details within the unsorted bucket, using the id from the bucketId lazy.
   */
  private final void openContent(String contentId) {
    NavDirections directions = UnsortedFragmentDirections.Companion.actionToContentDetails$default(
        UnsortedFragmentDirections.Companion, getBucketId(), contentId, false, true, false, false, 48, null);
    FragmentKt.findNavController(this).navigate(directions);
  }

  /**
   * Passes both the remote items that need a download and the file items being exported.
   */
  private final void downloadAndSaveToDevice(List<FileContentRemote> remoteContents,
      List<? extends FileContentItem> contents) {
    getContentDownloadViewModel().downloadAndExport(remoteContents, contents);
  }

  /**
   * All observers this owner has on the storage info are removed first. Repeated calls from
   * showContents therefore leave one handler, bound to the newest item list. loadStorageInfo then
   * requests a fresh value for that handler.
   */
  private final void observeBanner(List<AdapterModel> items) {
    LiveData data = getBannerViewModel().getStorageInfo();
    LifecycleOwner owner = getViewLifecycleOwner();
    data.removeObservers(owner);
    LiveDataExtKt.observe(data, owner, new UnsortedFragmentStorageExceededHandler(items, this));
    getBannerViewModel().loadStorageInfo();
  }

  private final void downloadThenMove(BucketItem bucket, List<FileContentRemote> contents) {
    getContentDownloadViewModel().copyFilesAfterDownload(bucket, contents);
  }

  /**
   * A snackbar appears only for a single added item, and it offers to add a caption. When several
   * items were added nothing is shown.
   */
  private final void showAddedSnackbar(BucketItem bucket, List<? extends ContentItem> contents) {
    if (ListExtensions.hasSingleItem(contents)) {
      Context context = requireContext();
      CoordinatorLayout layout = (CoordinatorLayout) findCachedView(ViewIds.viewUnsortedFragmentCoordinatorLayout);
      Object[] formatArgs = new Object[1];
      Context context1 = requireContext();
      formatArgs[0] = BucketExtKt.getDisplayName(context1, bucket);
      String message = getString(R.string.item_added_to_bucket_name, formatArgs);
      String dismissAction = getString(R.string.snackbar_dismiss_action);
      final class AddCaptionAction extends Lambda implements Function0 {
        AddCaptionAction() {
          super(0);
        }

        @Override
        public Object invoke() {
          invokeAction();
          return Unit.INSTANCE;
        }

        public final void invokeAction() {
          UnsortedFragment.access$trackCaptionTapped(UnsortedFragment.this);
          // The caption action records the tap and then opens content details for the added item
          // in the destination bucket.
          UnsortedFragment.access$openContentForCaption(UnsortedFragment.this, bucket, (ContentItem) o_2.N(contents));
        }
      }
      // The action text and callback are attached to the builder before it is anchored and built.
      ActionSnackbarBuilder builder = new ActionSnackbarBuilder(context, layout, message, dismissAction, 0, 16, null)
          .setActionTextRes(R.string.snackbar_add_caption_action)
          .setActionCallback(new AddCaptionAction());
      // Anchored to the activity's floating button so the snackbar sits relative to it.
      ImageButton fab = (ImageButton) requireActivity().findViewById(ViewIds.viewMainFab);
      builder.setAnchorView(fab).build().show();
      // The shown event is tracked only when the caption snackbar is actually built.
      trackCaptionShown();
    }
  }

  private final void downloadThenMoveAndSync(BucketItem bucket, List<FileContentRemote> contents) {
    getContentDownloadViewModel().moveFilesAfterDownload(bucket, contents);
  }

  /**
   * A single item gets the add-caption snackbar. Any other count gets an image snackbar with the
   * bucket's preview and an action that opens the destination bucket.
   */
  private final void showDuplicatedSnackbar(BucketItem bucket, List<? extends ContentItem> contents) {
    if (ListExtensions.hasSingleItem(contents)) {
      Context context = requireContext();
      CoordinatorLayout layout = (CoordinatorLayout) findCachedView(ViewIds.viewUnsortedFragmentCoordinatorLayout);
      Object[] formatArgs = new Object[1];
      Context context1 = requireContext();
      formatArgs[0] = BucketExtKt.getDisplayName(context1, bucket);
      String message = getString(R.string.item_duplicated_to_bucket_name, formatArgs);
      String dismissAction = getString(R.string.snackbar_dismiss_action);
      final class AddCaptionAction extends Lambda implements Function0 {
        AddCaptionAction() {
          super(0);
        }

        @Override
        public Object invoke() {
          invokeAction();
          return Unit.INSTANCE;
        }

        public final void invokeAction() {
          UnsortedFragment.access$trackCaptionTapped(UnsortedFragment.this);
          UnsortedFragment.access$openContentForCaption(UnsortedFragment.this, bucket, (ContentItem) o_2.N(contents));
        }
      }
      ActionSnackbarBuilder builder = new ActionSnackbarBuilder(context, layout, message, dismissAction, 0, 16, null)
          .setActionTextRes(R.string.snackbar_add_caption_action)
          .setActionCallback(new AddCaptionAction());
      ImageButton fab = (ImageButton) requireActivity().findViewById(ViewIds.viewMainFab);
      builder.setAnchorView(fab).build().show();
      trackCaptionShown();
    } else {
      CoordinatorLayout layout = (CoordinatorLayout) findCachedView(ViewIds.viewUnsortedFragmentCoordinatorLayout);
      // The preview image comes from the destination bucket's preview content, not from the
      // duplicated items.
      ImageSnackbarBuilder builder = new ImageSnackbarBuilder(layout)
          .setImageUrl(bucket.getContentForPreview().getPreviewImageUri());
      Context context = requireContext();
      final class OpenBucketAction extends Lambda implements Function0 {
        OpenBucketAction() {
          super(0);
        }

        @Override
        public Object invoke() {
          invokeAction();
          return Unit.INSTANCE;
        }

        public final void invokeAction() {
          // Opening the unsorted bucket itself only reloads; see openBucket.
          UnsortedFragment.access$openBucket(UnsortedFragment.this, bucket);
        }
      }
      // Title, action text and callback are set on the image builder before it is anchored.
      ImageSnackbarBuilder configured = builder.setBucketName(BucketExtKt.getDisplayName(context, bucket))
          .setTitleRes(R.string.items_duplicated_to)
          .setActionRes(R.string.snackbar_content_duplicated_action).setActionCallback(new OpenBucketAction());
      ImageButton fab = (ImageButton) requireActivity().findViewById(ViewIds.viewMainFab);
      configured.setAnchorView(fab).build().show();
    }
  }

  /**
   * Ends selection mode if it is running. When there is no action mode the call is skipped, so
   * repeated calls have no further effect.
   */
  private final void finishActionMode() {
    ContentSelectionCallback callback = homeSelectContentActionModeCallback;
    b_2 actionMode = callback.getActionMode();
    if (actionMode != null) {
      actionMode.real.finish();
    }
  }

  /**
   * Same layout as showDuplicatedSnackbar. The several-item branch uses the added-to title and the
   * moved action text.
   */
  private final void showMovedSnackbar(BucketItem bucket, List<? extends ContentItem> contents) {
    if (ListExtensions.hasSingleItem(contents)) {
      Context context = requireContext();
      CoordinatorLayout layout = (CoordinatorLayout) findCachedView(ViewIds.viewUnsortedFragmentCoordinatorLayout);
      Object[] formatArgs = new Object[1];
      Context context1 = requireContext();
      formatArgs[0] = BucketExtKt.getDisplayName(context1, bucket);
      String message = getString(R.string.item_added_to_bucket_name, formatArgs);
      String dismissAction = getString(R.string.snackbar_dismiss_action);
      final class AddCaptionAction extends Lambda implements Function0 {
        AddCaptionAction() {
          super(0);
        }

        @Override
        public Object invoke() {
          invokeAction();
          return Unit.INSTANCE;
        }

        public final void invokeAction() {
          UnsortedFragment.access$trackCaptionTapped(UnsortedFragment.this);
          UnsortedFragment.access$openContentForCaption(UnsortedFragment.this, bucket, (ContentItem) o_2.N(contents));
        }
      }
      ActionSnackbarBuilder builder = new ActionSnackbarBuilder(context, layout, message, dismissAction, 0, 16, null)
          .setActionTextRes(R.string.snackbar_add_caption_action)
          .setActionCallback(new AddCaptionAction());
      ImageButton fab = (ImageButton) requireActivity().findViewById(ViewIds.viewMainFab);
      builder.setAnchorView(fab).build().show();
      trackCaptionShown();
    } else {
      // As in the duplicate case, the preview image is taken from the destination bucket.
      CoordinatorLayout layout = (CoordinatorLayout) findCachedView(ViewIds.viewUnsortedFragmentCoordinatorLayout);
      ImageSnackbarBuilder builder = new ImageSnackbarBuilder(layout)
          .setImageUrl(bucket.getContentForPreview().getPreviewImageUri());
      Context context = requireContext();
      final class OpenBucketAction extends Lambda implements Function0 {
        OpenBucketAction() {
          super(0);
        }

        @Override
        public Object invoke() {
          invokeAction();
          return Unit.INSTANCE;
        }

        public final void invokeAction() {
          UnsortedFragment.access$openBucket(UnsortedFragment.this, bucket);
        }
      }
      ImageSnackbarBuilder configured = builder.setBucketName(BucketExtKt.getDisplayName(context, bucket))
          .setTitleRes(R.string.items_added_to)
          .setActionRes(R.string.snackbar_content_moved_action).setActionCallback(new OpenBucketAction());
      ImageButton fab = (ImageButton) requireActivity().findViewById(ViewIds.viewMainFab);
      configured.setAnchorView(fab).build().show();
    }
  }

  /**
   * Resolves the analytics dependency on first use and casts it.
   */
  private final Analytics getAnalytics() {
    return (Analytics) analytics.getValue();
  }

  /**
   * The dialog handles both outcomes. Retry runs retryAction, and the dismiss path ends action
   * mode so the selection does not stay open after an error.
   */
  private final void showRetryAlert(Function0<Unit> retryAction) {
    ErrorDialogs dialogs = ErrorDialogs.INSTANCE;
    Context context = requireContext();
    final class RetryDismissAction extends Lambda implements Function0 {
      RetryDismissAction() {
        super(0);
      }

      @Override
      public Object invoke() {
        invokeAction();
        return Unit.INSTANCE;
      }

      public final void invokeAction() {
        UnsortedFragment.access$finishActionMode(UnsortedFragment.this);
      }
    }
    dialogs.showRetryAlert(context, retryAction, new RetryDismissAction());
  }

  private final ContentChangeNotifier getContentChangeNotifier() {
    return (ContentChangeNotifier) contentChangeNotifier.getValue();
  }

  /**
   * Paired with unregisterReceivers in onStop. Each receiver is created by its lazy on the first
   * registration.
   */
  private final void registerReceivers(Context context) {
    getBucketRefreshingReceiver().register(context);
    getBucketSyncReceiver().register(context);
    getUploadResultReceiver().register(context);
  }

  private final UploadViewModel getUploadViewModel() {
    return (UploadViewModel) uploadViewModel.getValue();
  }

  /**
   * Uses peekContent so the handled mark set by ContentPickedObserver does not hide the payload. A
   * null event or a null payload is ignored.
   */
  private final void onContentPicked() {
    Event<ContentPick> event = (Event) getContentPickerViewModel().getContentEvent().getValue();
    if (event != null) {
      ContentPick contentPick = event.peekContent();
      if (contentPick != null) {
        getContentActionsViewModel().onContentPicked(contentPick);
      }
    }
  }

  public static final void access$hideProgressSnackbar(UnsortedFragment fragment) {
    fragment.hideProgressSnackbar();
  }

  private final BucketViewModel getBucketCreationViewModel() {
    return (BucketViewModel) bucketCreationViewModel.getValue();
  }

  /**
   * When replaceItems returns true the grid jumps to the top. Item decorations are recomputed on
   * every call so their spacing follows the new items.
   */
  private final void updateContents(List<AdapterModel> items) {
    if (contentAdapter.replaceItems(items)) {
      RecyclerView.LayoutManager manager = layoutManager;
      manager.scrollToPosition(0);
    }
    RecyclerView view = (RecyclerView) findCachedView(ViewIds.viewUnsortedRv);
    if (view != null) {
      view.invalidateItemDecorations();
    }
  }

  public static final void access$openBucket(UnsortedFragment fragment, BucketItem bucket) {
    fragment.openBucket(bucket);
  }

  private final BucketSyncStatusResolver getSyncStateResolver() {
    return (BucketSyncStatusResolver) syncStateResolver.getValue();
  }

  /**
   * Builds the selection callback over the shared adapter, with the current user id and this
   * fragment as listener. It must run before setupRecyclerView and observeDownloads, whose
   * listeners read it.
   */
  private final void setupActionMode() {
    Context context = requireContext();
    ContentGridAdapter adapter = contentAdapter;
    String userId = getUserId();
    homeSelectContentActionModeCallback = new ContentSelectionCallback(context, adapter, userId, this);
  }

  public static final void access$showNoInternetAlert(UnsortedFragment fragment) {
    fragment.showNoInternetAlert();
  }

  private final SyncChoiceViewModel getSyncChoiceViewModel() {
    return (SyncChoiceViewModel) syncChoiceViewModel.getValue();
  }

  /**
   * Attaches a staggered grid layout manager and the listeners the adapter reports through. The
   * adapter is attached to the view last, once every listener is in place.
   */
  private final void setupRecyclerView() {
    int recyclerViewId = ViewIds.viewUnsortedRv;
    RecyclerView recyclerView = (RecyclerView) findCachedView(recyclerViewId);
    layoutManager = RecyclerViewExtKt.staggeredGrid$default(recyclerView, 0, 0, 3, null);
    final class PreviewClickListener extends Lambda implements Function1 {
      PreviewClickListener() {
        super(1);
      }

      public final void handle(SelectableGridItem it) {
        // A preview tap opens that item's details within this bucket.
        UnsortedFragment.access$openContent(UnsortedFragment.this, it.getContent().getLocalId());
      }

      @Override
      public Object invoke(Object o1) {
        handle((SelectableGridItem) o1);
        return Unit.INSTANCE;
      }
    }
    contentAdapter.setPreviewListener(new PreviewClickListener());
    final class CaptionClickListener extends Lambda implements Function1 {
      CaptionClickListener() {
        super(1);
      }

      /**
       * While the selection action mode is active, caption taps are ignored.
       */
      public final void handle(SelectableGridItem contentAdapterModel) {
        ContentSelectionCallback callback =
            UnsortedFragment.access$getHomeSelectContentActionModeCallback$p(UnsortedFragment.this);
        if (!callback.isActive()) {
          UnsortedFragment.access$trackViewCaptionTapped(UnsortedFragment.this, contentAdapterModel);
          // Opens the caption screen for the tapped item, with the single_items source.
          NavDirections directions = UnsortedFragmentDirections.Companion.actionToCaption(
              contentAdapterModel.getContent(), true, "single_items");
          FragmentKt.findNavController(UnsortedFragment.this).navigate(directions);
        }
      }

      @Override
      public Object invoke(Object o1) {
        handle((SelectableGridItem) o1);
        return Unit.INSTANCE;
      }
    }
    contentAdapter.setCaptionIconListener(new CaptionClickListener());
    final class SelectionChangeListener extends Lambda implements Function1 {
      SelectionChangeListener() {
        super(1);
      }

      /**
       * A selection change only redraws the action mode menu.
       */
      public final void handle(SelectableGridItem it) {
        UnsortedFragment.access$invalidateActionMode(UnsortedFragment.this);
      }

      @Override
      public Object invoke(Object o1) {
        handle((SelectableGridItem) o1);
        return Unit.INSTANCE;
      }
    }
    contentAdapter.setSelectionCallback(new SelectionChangeListener());
    final class EmptyStateAddListener extends Lambda implements Function0 {
      EmptyStateAddListener() {
        super(0);
      }

      @Override
      public Object invoke() {
        invokeAction();
        return Unit.INSTANCE;
      }

      /**
       * The empty-state item's add action opens add-content with the single_items source.
       */
      public final void invokeAction() {
        NavDirections directions =
            UnsortedFragmentDirections.Companion.actionToAddContentFromEmptyState("single_items");
        FragmentKt.findNavController(UnsortedFragment.this).navigate(directions);
      }
    }
    contentAdapter.setEmptyStateAction(new EmptyStateAddListener());
    final class LongClickListener extends Lambda implements Function1 {
      LongClickListener() {
        super(1);
      }

      /**
       * A tap reported through the tap listener starts action mode.
       */
      public final void handle(SelectableGridItem it) {
        UnsortedFragment.access$startActionMode(UnsortedFragment.this);
      }

      @Override
      public Object invoke(Object o1) {
        handle((SelectableGridItem) o1);
        return Unit.INSTANCE;
      }
    }
    contentAdapter.setTapListener(new LongClickListener());
    final class ItemCountChangeListener extends Lambda implements Function1 {
      ItemCountChangeListener() {
        super(1);
      }

      /**
       * The count itself is unused. Invalidating the options menu makes onPrepareOptionsMenu
       * recheck whether Select should be visible.
       */
      public final void handle(int count) {
        UnsortedFragment.this.requireActivity().invalidateOptionsMenu();
      }

      @Override
      public Object invoke(Object o1) {
        handle(((Number) o1).intValue());
        return Unit.INSTANCE;
      }
    }
    contentAdapter.setSelectionCountListener(new ItemCountChangeListener());
    ((RecyclerView) findCachedView(recyclerViewId)).setAdapter(contentAdapter);
  }

  public static final void access$setRefreshing(UnsortedFragment fragment, boolean refreshing) {
    fragment.setRefreshing(refreshing);
  }

  private final BucketSyncReceiver getBucketSyncReceiver() {
    return (BucketSyncReceiver) bucketSyncReceiver.getValue();
  }

  /**
   * Synced and Idle share one icon. Every other state, including null, shows the not-synced
   * icon. A null view is ignored.
   */
  private final void setSyncIcon(ImageView view, SyncStatus syncState) {
    if (syncState instanceof SyncStatus.Synced) {
      if (view != null) {
        view.setImageResource(R.drawable.vector_ic_synced);
      }
    } else if (syncState instanceof SyncStatus.Syncing) {
      if (view != null) {
        view.setImageResource(R.drawable.vector_ic_syncing);
      }
    } else if (syncState instanceof SyncStatus.Idle) {
      if (view != null) {
        view.setImageResource(R.drawable.vector_ic_synced);
      }
    } else if (view != null) {
      view.setImageResource(R.drawable.vector_ic_not_synced);
    }
  }

  public static final void access$showContents(UnsortedFragment fragment, List items) {
    fragment.showContents(items);
  }

  private final ContentViewModel getContentPickerViewModel() {
    return (ContentViewModel) contentPickerViewModel.getValue();
  }

  /**
   * Without a loaded bucket the indicator keeps its inflated icon and gets no click listener. The
   * status is captured when the menu is prepared, so a click uses the state from the last
   * invalidateOptionsMenu.
   */
  private final void setupSyncInfoMenuItem(MenuItem item) {
    ImageView indicator = (ImageView) item.getActionView().findViewById(R.id.viewSyncInfoIndicator);
    BucketItem bucket = getViewModel().getUnsortedBucket();
    if (bucket != null) {
      SyncStatus syncState = getSyncStateResolver().resolveSyncStatus(bucket);
      setSyncIcon(indicator, syncState);
      View actionView = item.getActionView();
      if (actionView != null) {
        UnsortedFragment fragment = this;
        // The listener holds the status captured above, not a live value.
        actionView.setOnClickListener(view -> onSyncInfoClicked(fragment, syncState, view));
      }
    }
  }

  public static final void access$downloadAndSaveToDevice(UnsortedFragment fragment, List remoteContents,
      List contents) {
    fragment.downloadAndSaveToDevice(remoteContents, contents);
  }

  private final ContentActionsViewModel getContentActionsViewModel() {
    return (ContentActionsViewModel) contentActionsViewModel.getValue();
  }

  /**
   * Maps the captured status to a bottom-sheet configuration and tracks which indicator was
   * tapped. It then opens the sync-info sheet with that configuration.
   */
  private static final void onSyncInfoClicked(UnsortedFragment fragment, SyncStatus syncState, View view) {
    SyncInfoBottomSheetConfiguration configuration = fragment.getSyncInfoConfigurationMapper().forSingleItemSync(syncState);
    fragment.trackSyncIndicatorTapped(configuration);
    NavDirections directions = UnsortedFragmentDirections.Companion.actionToSyncInfo("single_items", configuration);
    FragmentKt.findNavController(fragment).navigate(directions);
  }

  public static final void access$finishActionMode(UnsortedFragment fragment) {
    fragment.finishActionMode();
  }

  private final BucketResultsViewModel getActionModeViewModel() {
    return (BucketResultsViewModel) actionModeViewModel.getValue();
  }

  /**
   * The toolbar belongs to the activity, so its subtitle is cleared when this fragment sets up its
   * view. A missing toolbar is skipped.
   */
  private final void clearToolbarSubtitle() {
    Toolbar toolbar = (MaterialToolbar) getHomeActivity().findViewById(ViewIds.viewMainToolbar);
    if (toolbar != null) {
      toolbar.setSubtitle("");
    }
  }

  public static final ContentActionsViewModel access$getContentActionsViewModel(UnsortedFragment fragment) {
    return fragment.getContentActionsViewModel();
  }

  /**
   * The host must be a HomeActivity, or the cast throws.
   */
  private final HomeActivity getHomeActivity() {
    return (HomeActivity) requireActivity();
  }

  /**
   * A plain confirmation with no action, anchored to the floating button like the other snackbars.
   */
  private final void showContentSavedSnackbar() {
    Context context = requireContext();
    CoordinatorLayout layout = (CoordinatorLayout) findCachedView(ViewIds.viewUnsortedFragmentCoordinatorLayout);
    String message = getString(R.string.content_saved);
    String dismissAction = getString(R.string.snackbar_dismiss_action);
    ActionSnackbarBuilder builder = new ActionSnackbarBuilder(context, layout, message, dismissAction, 0, 16, null);
    ImageButton fab = (ImageButton) requireActivity().findViewById(ViewIds.viewMainFab);
    builder.setAnchorView(fab).build().show();
  }

  public static final ContentSelectionCallback access$getHomeSelectContentActionModeCallback$p(
      UnsortedFragment fragment) {
    return fragment.homeSelectContentActionModeCallback;
  }

  private final FilesViewModel getContentDownloadViewModel() {
    return (FilesViewModel) contentDownloadViewModel.getValue();
  }

  /**
   * Starts support action mode with the shared callback. It then invalidates the mode, when
   * present, so the menu reflects the current selection.
   */
  private final void startActionMode() {
    ContentSelectionCallback callback = homeSelectContentActionModeCallback;
    getHomeActivity().startSupportActionMode(callback);
    b_2 actionMode = callback.getActionMode();
    if (actionMode != null) {
      actionMode.real.invalidate();
    }
  }

  public static final UnsortedFragmentArgs access$getArgs(UnsortedFragment fragment) {
    return fragment.getArgs();
  }

  private final UnsortedFragmentArgs getArgs() {
    return (UnsortedFragmentArgs) args.getValue();
  }

  /**
   * Stores the selection for the later duplicateContent call, as openGarveVelForMove does. No
   * source bucket id is passed here, unlike the move picker.
   */
  private final void openGarveVelForDuplicate(List<? extends ContentItem> contents) {
    getContentPickerViewModel().postBucketContents(contents);
    NavDirections directions = UnsortedFragmentDirections.Companion.actionToGarveVel$default(
        UnsortedFragmentDirections.Companion, GarveVelAction.DUPLICATE_CONTENT_TO_BUCKET, false,
        R.string.bucket_picker_duplicate_to, null, 10, null);
    FragmentKt.findNavController(this).navigate(directions);
  }

  public static final ProgressSnackbar.ProgressHandle access$getProgressSnackbar$p(UnsortedFragment fragment) {
    return fragment.progressSnackbar;
  }

  private final BucketRefreshingReceiver getBucketRefreshingReceiver() {
    return (BucketRefreshingReceiver) bucketRefreshingReceiver.getValue();
  }

  /**
   * Parks the selection in the picker view model, where moveContent and moveContentAndSync read it
   * back after a bucket is chosen. It then opens the picker in move mode, passing the source
   * bucket id.
   */
  private final void openGarveVelForMove(List<? extends ContentItem> contents, String fromBucketId) {
    getContentPickerViewModel().postBucketContents(contents);
    NavDirections directions = UnsortedFragmentDirections.Companion.actionToGarveVel$default(
        UnsortedFragmentDirections.Companion, GarveVelAction.MOVE_CONTENT_TO_BUCKET, false,
        R.string.bucket_picker_move_to, fromBucketId, 2, null);
    FragmentKt.findNavController(this).navigate(directions);
  }

  public static final List access$getSelectedContents(UnsortedFragment fragment) {
    return fragment.getSelectedContents();
  }

  /**
   * The adapter is the only source of the selection. The delete texts, move, duplicate and save
   * all read it here.
   */
  private final List<ContentItem> getSelectedContents() {
    return contentAdapter.selectedContentItems();
  }

  /**
   * Called for the Select menu item. It starts action mode and puts every item into the UNSELECTED
   * state.
   */
  private final void startSelection() {
    startActionMode();
    contentAdapter.updateContentStatus(ContentUiState.UNSELECTED);
  }

  public static final String access$getBucketId(UnsortedFragment fragment) {
    return fragment.getBucketId();
  }

  private final Event<Boolean> getOpenCaptionEvent() {
    return (Event) openCaptionEvent.getValue();
  }

  /**
   * The plural title is used only when two or more items are selected.
   */
  private final int getDeleteTitleRes() {
    return contentAdapter.countSelectedItems() > 1 ? R.string.alert_confirm_delete_contents_title
        : R.string.alert_confirm_delete_content_title;
  }

  public static final UnsortedViewModel access$getViewModel(UnsortedFragment fragment) {
    return fragment.getViewModel();
  }

  private final StorageInfoViewModel getBannerViewModel() {
    return (StorageInfoViewModel) bannerViewModel.getValue();
  }

  private final void trackCaptionShown() {
    Analytics.DefaultImpls.trackEvent$default(getAnalytics(), "notification_item_added_caption_shown",
        "single_items", null, 4, null);
  }

  public static final void access$observeUploads(UnsortedFragment fragment) {
    fragment.observeUploads();
  }

  private final SyncInfoConfigMapper getSyncInfoConfigurationMapper() {
    return (SyncInfoConfigMapper) syncInfoConfigurationMapper.getValue();
  }

  private final void trackCaptionTapped() {
    Analytics.DefaultImpls.trackEvent$default(getAnalytics(), "add_caption_tapped", "single_items", null, 4, null);
  }

  public static final String access$buildDeleteMessage(UnsortedFragment fragment) {
    return fragment.buildDeleteMessage();
  }

  private final String getBucketId() {
    return (String) bucketId.getValue();
  }

  private final void trackViewCaptionTapped(SelectableGridItem model) {
    // Sends the content's tracking parameters along with the view-caption event.
    List params = o_2.o0(model.getContent().trackingParams());
    getAnalytics().trackEvent("view_caption_tapped", "single_items", params);
  }

  public static final void access$duplicateContent(UnsortedFragment fragment, BucketItem bucket) {
    fragment.duplicateContent(bucket);
  }

  private final UnsortedViewModel getViewModel() {
    return (UnsortedViewModel) viewModel.getValue();
  }

  /**
   * Only the Synced configuration is tracked as synced; any other configuration is tracked as not
   * synced.
   */
  private final void trackSyncIndicatorTapped(SyncInfoBottomSheetConfiguration configuration) {
    if (configuration instanceof SyncInfoBottomSheetConfiguration.Synced) {
      Analytics.DefaultImpls.trackEvent$default(getAnalytics(), "synced_indicator_tapped", "single_items", null, 4,
          null);
    } else {
      Analytics.DefaultImpls.trackEvent$default(getAnalytics(), "not_synced_indicator_tapped", "single_items", null,
          4, null);
    }
  }

  public static final void access$duplicateContentAndSync(UnsortedFragment fragment, BucketItem bucket) {
    fragment.duplicateContentAndSync(bucket);
  }

  private final UploadResultReceiver getUploadResultReceiver() {
    return (UploadResultReceiver) uploadResultReceiver.getValue();
  }

  /**
   * Requests the storage permission set through Dexter. The listener, given the context, the file
   * items and this fragment, handles what follows the user's answer.
   */
  private final void requestSaveToDevice(List<? extends FileContentItem> contents) {
    DexterBuilder.MultiPermissionListener listener =
        Dexter.withContext(requireContext()).withPermissions(PermissionSets.storagePermissions());
    Context context = requireContext();
    listener.withListener(new UnsortedFragmentPermissionListener(context, contents, this)).check();
  }

  public static final void access$moveContent(UnsortedFragment fragment, BucketItem bucket) {
    fragment.moveContent(bucket);
  }

  private final UserSettings getUserSettings() {
    return (UserSettings) userSettings.getValue();
  }

  /**
   * Must mirror registerReceivers, so each receiver registered in onStart is released in onStop.
   */
  private final void unregisterReceivers(Context context) {
    getBucketRefreshingReceiver().unregister(context);
    getBucketSyncReceiver().unregister(context);
    getUploadResultReceiver().unregister(context);
  }

  public static final void access$moveContentAndSync(UnsortedFragment fragment, BucketItem bucket) {
    fragment.moveContentAndSync(bucket);
  }

  /**
   * Read when the selection callback is built, so the callback gets the id stored at that moment.
   */
  private final String getUserId() {
    return getUserSettings().getUserId();
  }

  /**
   * Shows the shared snackbar, sets its bar and formats the title with the percentage; a progress
   * of 42 fills the resource's placeholder with 42. Unlike showUploadProgress, it shows even when
   * another snackbar is visible.
   */
  private final void showDownloadProgress(int progress) {
    ProgressSnackbar.ProgressHandle snackbar = progressSnackbar;
    snackbar.show();
    snackbar.setProgress2(progress);
    String format = getString(R.string.content_ongoing_download);
    String message = String.format(format, Arrays.copyOf(new Object[]{Integer.valueOf(progress)}, 1));
    progressSnackbar.setTitle(message);
  }

  public static final void access$onContentDeleted(UnsortedFragment fragment) {
    fragment.onContentDeleted();
  }

  /**
   * Preparing and progress states update the snackbar. Every other state, completed or not,
   * dismisses it.
   */
  private final void observeUploads() {
    MutableLiveData uploadState = getUploadViewModel().getUploadState();
    LifecycleOwner owner = getViewLifecycleOwner();
    final class UploadStateObserver extends Lambda implements Function1 {
      UploadStateObserver() {
        super(1);
      }

      public final void handle(UploadState state) {
        if (state instanceof UploadState.UploadPreparing) {
          UnsortedFragment.access$showUploadProgress(UnsortedFragment.this, 0);
        } else if (state instanceof UploadState.UploadProgress) {
          UnsortedFragment.access$showUploadProgress(UnsortedFragment.this, ((UploadState.UploadProgress) state).getProgress());
        } else {
          boolean completed = state instanceof UploadState.UploadComplete;
          if (completed) {
            ProgressSnackbar.ProgressHandle snackbar = UnsortedFragment.access$getProgressSnackbar$p(UnsortedFragment.this);
            snackbar.dismiss();
          } else {
            ProgressSnackbar.ProgressHandle snackbar = UnsortedFragment.access$getProgressSnackbar$p(UnsortedFragment.this);
            snackbar.dismiss();
          }
        }
      }

      @Override
      public Object invoke(Object o1) {
        handle((UploadState) o1);
        return Unit.INSTANCE;
      }
    }
    LiveDataExtKt.observe(uploadState, owner, new UploadStateObserver());
    // Bucket uploads are watched only when the id is not blank. The empty string from the bucketId
    // lazy skips this call.
    if (!StringsKt.isBlank(getBucketId())) {
      getUploadViewModel().observeBucketUploads(getBucketId());
    }
  }

  /**
   * Upload progress is not shown while another snackbar is on screen, so an already visible
   * snackbar is not covered.
   */
  private final void showUploadProgress(int progress) {
    if (!SnackbarVisibilityChecker.INSTANCE.isSnackbarShown(getView())) {
      ProgressSnackbar.ProgressHandle snackbar = progressSnackbar;
      snackbar.show();
      String format = getResources().getString(R.string.snackbar_uploading);
      String message = String.format(format, Arrays.copyOf(new Object[]{Integer.valueOf(progress)}, 1));
      snackbar.setTitle(message);
      progressSnackbar.setProgress2(progress);
    }
  }

  /**
   * Order matters here. The selection callback comes first because the grid listeners and the
   * loading observer read it. setupRecyclerView assigns the layout manager that updateContents
   * uses when contents arrive. Every observer is tied to the view lifecycle owner.
   */
  @Override
  public void onActivityCreated(Bundle bundle) {
    super.onActivityCreated(bundle);
    clearToolbarSubtitle();
    setupActionMode();
    setupRecyclerView();
    observeContents();
    observeUnsortedState();
    observeBucketSync();
    observeFinishActionMode();
    observeBucketCreation();
    observeBucketPicked();
    observeSyncChoice();
    observeContentPicked();
    observeContentActions();
    observeDownloads();
  }

  @Override
  public void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    // Turns on menu callbacks, so onPrepareOptionsMenu can toggle Select and set up the sync
    // indicator.
    setHasOptionsMenu(true);
  }

  @Override
  public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    inflater.inflate(R.menu.menu_fragment_unsorted, menu);
    super.onCreateOptionsMenu(menu, inflater);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
    return inflater.inflate(R.layout.fragment_unsorted, container, false);
  }

  /**
   * Drops cached views once the hierarchy is destroyed, so findCachedView looks them up again for
   * the next view.
   */
  @Override
  public void onDestroyView() {
    super.onDestroyView();
    clearViewCache();
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    // Only Select is handled here; every item still reaches the base class.
    if (item.getItemId() == R.id.menuSelect) {
      startSelection();
    }
    return super.onOptionsItemSelected(item);
  }

  @Override
  public void onPrepareOptionsMenu(Menu menu) {
    // Select is visible only when the adapter holds content items. The sync indicator is set up
    // only when the menu has that item.
    menu.findItem(R.id.menuSelect).setVisible(!contentAdapter.allContentItems().isEmpty());
    MenuItem syncInfoItem = menu.findItem(R.id.menuViewSyncInfo);
    if (syncInfoItem != null) {
      setupSyncInfoMenuItem(syncInfoItem);
    }
    super.onPrepareOptionsMenu(menu);
  }

  /**
   * Opens the bucket picker to duplicate the current selection.
   */
  @Override
  public void duplicate() {
    openGarveVelForDuplicate(getSelectedContents());
  }

  /**
   * Only file items can be saved, so other selected items are dropped before the permission
   * request. With no file items selected, an empty list still goes to requestSaveToDevice.
   */
  @Override
  public void saveToDevice() {
    Iterable selected = getSelectedContents();
    ArrayList fileContents = new ArrayList<>();
    for (Object content : selected) {
      if (content instanceof FileContentItem) {
        fileContents.add(content);
      }
    }
    requestSaveToDevice(fileContents);
  }

  /**
   * Each return to the screen reloads the contents and may sync the bucket.
   */
  @Override
  public void onResume() {
    super.onResume();
    retry();
  }

  @Override
  public void clearViewCache() {
    viewCache.clear();
  }

  /**
   * Marks every item selected, then redraws the action mode menu if one is running.
   */
  @Override
  public void selectAll() {
    contentAdapter.updateContentStatus(ContentUiState.SELECTED);
    ContentSelectionCallback callback = homeSelectContentActionModeCallback;
    b_2 actionMode = callback.getActionMode();
    if (actionMode != null) {
      actionMode.real.invalidate();
    }
  }

  /**
   * Marks every item unselected; action mode stays open and only redraws.
   */
  @Override
  public void deselectAll() {
    contentAdapter.updateContentStatus(ContentUiState.UNSELECTED);
    ContentSelectionCallback callback = homeSelectContentActionModeCallback;
    b_2 actionMode = callback.getActionMode();
    if (actionMode != null) {
      actionMode.real.invalidate();
    }
  }

  /**
   * The receivers listen only while the fragment is started.
   */
  @Override
  public void onStart() {
    super.onStart();
    Context context = requireContext();
    registerReceivers(context);
  }

  @Override
  public void onStop() {
    super.onStop();
    Context context = requireContext();
    unregisterReceivers(context);
  }

  // Views looked up by id are cached until the view hierarchy is destroyed.
  public View findCachedView(int id) {
    Map<Integer, View> map = viewCache;
    View view = map.get(id);
    // Only successful lookups are cached. A view absent from the layout, or a call before the view
    // exists or after it is gone, returns null and is looked up again on the next call.
    if (view == null) {
      View root = getView();
      if (root != null) {
        view = root.findViewById(id);
        if (view != null) {
          map.put(id, view);
          return view;
        }
      }
      view = null;
    }
    return view;
  }

  /**
   * Runs before onActivityCreated, so the progress snackbar exists before any observer can show or
   * dismiss it. The swipe layout also gets the theme colours and a pull-to-refresh listener.
   */
  @Override
  public void onViewCreated(View view, Bundle bundle) {
    CoordinatorLayout layout = (CoordinatorLayout) findCachedView(ViewIds.viewUnsortedFragmentCoordinatorLayout);
    progressSnackbar = new ProgressSnackbar(layout, null, 2, null).createSnackbar();
    int swipeRefreshId = ViewIds.viewUnsortedSwipeRefresh;
    SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) findCachedView(swipeRefreshId);
    if (swipeRefreshLayout != null) {
      ViewExtensions.applyThemeColors(swipeRefreshLayout);
    }
    SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) findCachedView(swipeRefreshId);
    if (refreshLayout != null) {
      UnsortedFragment fragment = this;
      refreshLayout.setOnRefreshListener(() -> onRefreshPulled(fragment));
    }
  }

  /**
   * Shows a confirmation dialog whose title and message follow the selection count. The positive
   * button runs UnsortedFragmentSingleItemsAction, and the negative button only closes the dialog.
   */
  @Override
  public void delete() {
    Context context = requireContext();
    final class DeleteDialogConfigurator extends Lambda implements Function1 {
      DeleteDialogConfigurator() {
        super(1);
      }

      public final void configure(AlertDialogBuilder builder) {
        builder.setTitleRes(UnsortedFragment.access$getDeleteTitleRes(UnsortedFragment.this));
        builder.setMessage(UnsortedFragment.access$buildDeleteMessage(UnsortedFragment.this));
        builder.addPositiveButton(R.string.saved_items_option_delete,
            new UnsortedFragmentSingleItemsAction(UnsortedFragment.this));
        builder.addNegativeButtonOnly(R.string.alert_cancel);
      }

      @Override
      public Object invoke(Object o1) {
        configure((AlertDialogBuilder) o1);
        return Unit.INSTANCE;
      }
    }
    AlertDialogKt.alertDialog(context, new DeleteDialogConfigurator()).show();
  }

  @Override
  public void retry() {
    // The spinner turns on at once, and the state observer then sets it from the later loading
    // flags.
    SwipeRefreshLayout layout = (SwipeRefreshLayout) findCachedView(ViewIds.viewUnsortedSwipeRefresh);
    if (layout != null) {
      layout.setRefreshing(true);
    }
    // Requests the contents first, then lets the view model decide whether the unsorted bucket
    // also needs a sync.
    getViewModel().getUnsortedContent();
    getViewModel().optionallySyncUnsortedBucket();
  }

  /**
   * Opens the picker in move mode, with this bucket's id as the source.
   */
  @Override
  public void move() {
    openGarveVelForMove(getSelectedContents(), getBucketId());
  }

  /**
   * Here refresh opens the add-content flow instead of reloading; reloading goes through retry.
   */
  @Override
  public void refresh() {
    onAddContentClicked();
  }

  /**
   * Has no members. The public constructor takes a marker argument and delegates to the private
   * one.
   */
  public static final class Companion {
    private Companion() {
    }

    public Companion(DefaultConstructorMarker marker) {
      this();
    }
  }
}
