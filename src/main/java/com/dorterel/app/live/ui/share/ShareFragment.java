/*
 * Runs the share-extension screen: shared file URIs, a URL or text arriving as import events are
 * saved to the unsorted area through ContentViewModel, and that model's UI state then drives a
 * progress snackbar, an error snackbar or navigation to share-option screens. onViewCreated wires
 * observers on five view models. Picker, move and caption events feed back into the flow. Two
 * flags, didContentMove and didSaveCaption, are set along the way and later choose the messages
 * and options offered. Most navigation paths first pop back to shareFragment, so each result
 * screen replaces the one before it, and views are found through a map cache that onDestroyView
 * clears.
 */
package com.dorterel.app.live.ui.share;

import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.navigation.NavController;
import androidx.navigation.NavDirections;
import androidx.navigation.fragment.FragmentKt;

import app.base.BaseFragment;
import app.bucket.state.BucketContentState;
import app.bucket.state.GarveVelAction;
import app.garvevel.args.GarveVelViewModel;
import app.captions.args.CaptionAction;
import app.captions.args.CaptionsViewModel;
import app.content3.ContentViewModel;
import app.share.ImportContent;
import app.share.ShareActions;
import app.share.ShareScreenEvent;
import app.share.ShareTracker;
import app.share.ShareViewModel;
import app.share.ShareViewModel2;
import app.snackbar.ActionSnackbarBuilder;
import app.snackbar.SnackbarBuilder;
import app.tracking.TrackingEvent;
import app.ui.ContextExtensions;
import app.ui.Event;
import app.ui.LiveDataObserveKt;

import com.google.android.material.snackbar.Snackbar;
import com.dorterel.app.domain.model.BucketItem;
import com.dorterel.app.domain.model.ContentItem;
import com.dorterel.app.live.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ShareFragment
extends BaseFragment {
   /**
    * Quantity for the adding-items plural: the URI count for file imports, 1 for text or a URL,
    * and -1 until an import has set it. For example, sharing 3 images sets it to 3.
    */
   private int addingItemCount;
   /**
    * Last import snackbar built by showImportSnackbar. It stays null until the first Loading(true)
    * state, which is why toggleSnackbar null-checks it.
    */
   private Snackbar snackbar;
   /**
    * Set only in onCaptionSaved. Once true, showMovedMessage and showSavedStatus stop offering the
    * caption option.
    */
   private boolean didSaveCaption;
   /**
    * Set in moveToBucket. It switches the snackbar text to the moving title, makes onCaptionSaved
    * finish the activity, and changes the saved-status message and its last flag.
    */
   private boolean didContentMove;
   private final Lazy analyticsLazy;
   private final Lazy bucketViewModelLazy;
   private final Lazy captionViewModelLazy;
   private final Lazy spaceViewModelLazy;
   private final Lazy contentItemsViewModelLazy;
   private final Lazy statusViewModelLazy;
   /**
    * Id-to-view map filled by findCachedView; it must be emptied when the view hierarchy goes
    * away.
    */
   public Map<Integer, View> viewCache;

   public ShareFragment() {
      // The tracker and the fragment-owned ContentViewModel use locked lazies. The four shared
      // view models use NONE, which does no locking, so they must only be read from one thread.
      LazyThreadSafetyMode mode = LazyThreadSafetyMode.SYNCHRONIZED;
      this.analyticsLazy = LazyKt.lazy(mode, new KoinGetLazy(this, null, null));
      this.bucketViewModelLazy = LazyKt.lazy(mode, new UploadViewModelProvider(this, null, null));
      mode = LazyThreadSafetyMode.NONE;
      this.captionViewModelLazy = LazyKt.lazy(mode, new CaptionViewModelProvider(this, null, null));
      this.spaceViewModelLazy = LazyKt.lazy(mode, new BucketViewModelProvider(this, null, null));
      this.contentItemsViewModelLazy = LazyKt.lazy(mode, new ContentItemsViewModelProvider(this, null, null));
      this.statusViewModelLazy = LazyKt.lazy(mode, new StatusViewModelProvider(this, null, null));
      // -1 means no import has set a count yet.
      this.addingItemCount = -1;
      this.viewCache = new LinkedHashMap<>();
   }

   /**
    * Each getter's first call runs its provider. The getter names differ from the types they
    * return; go by the cast.
    */
   private final GarveVelViewModel getStatusViewModel() {
      return (GarveVelViewModel)this.statusViewModelLazy.getValue();
   }

   private final CaptionsViewModel getSpaceViewModel() {
      return (CaptionsViewModel)this.spaceViewModelLazy.getValue();
   }

   private final ContentViewModel getBucketViewModel() {
      return (ContentViewModel)this.bucketViewModelLazy.getValue();
   }

   private final ShareViewModel getContentItemsViewModel() {
      return (ShareViewModel)this.contentItemsViewModelLazy.getValue();
   }

   private final ShareViewModel2 getCaptionViewModel() {
      return (ShareViewModel2)this.captionViewModelLazy.getValue();
   }

   private final ShareTracker getAnalytics() {
      return (ShareTracker)this.analyticsLazy.getValue();
   }

   /**
    * Records the item count before starting the save, so the Loading snackbar built afterwards
    * reads the right plural.
    */
   private final void uploadUris(List list) {
      this.addingItemCount = list.size();
      ContentViewModel contentViewModel = this.getBucketViewModel();
      Iterable iterable = list;
      // collectionSizeOrDefault presizes the list to the input size (10 if the input is not a
      // Collection), and the loop keeps the URI order.
      List uriStrings = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
      Iterator iterator = iterable.iterator();
      while (iterator.hasNext()) {
         Uri uri = (Uri)iterator.next();
         String uriString = uri.toString();
         uriStrings.add(uriString);
      }
      // Tags the save with the source "share_extension". The outcome comes back as
      // BucketContentState values through observeStatus.
      ContentViewModel.saveFileContentsToUnsortedDefaults$default(contentViewModel, uriStrings, "share_extension", 0L, 4, null);
   }

   private final String snackbarMessage() {
      String message;
      // A pending move overrides the adding text. Otherwise the plural is picked by
      // addingItemCount with the app name as its format argument; for example, a count of 1 picks
      // the singular form.
      if (this.didContentMove) {
         message = this.getString(R.string.snackbar_content_moving_title);
      } else {
         String appName = this.getString(R.string.app_name);
         Resources resources = this.getResources();
         int count = this.addingItemCount;
         message = resources.getQuantityString(R.plurals.share_extension_adding_items, count, appName);
      }
      return message;
   }

   /**
    * Builds a new snackbar on each call and replaces the stored reference. Its action button
    * closes the hosting activity.
    */
   private final void showImportSnackbar() {
      String message = this.snackbarMessage();
      String action = this.getString(R.string.snackbar_content_importing_action);
      CoordinatorLayout layout = (CoordinatorLayout)this.findCachedView(R.id.viewShareCoordinatorLayout);
      // The snackbar action closes the share screen.
      final class SnackbarDismissAction
      extends Lambda
      implements Function0 {
         SnackbarDismissAction() {
            super(0);
         }

         @Override
         public Object invoke() {
            this.finishActivity();
            return Unit.INSTANCE;
         }

         public final void finishActivity() {
            // requireActivity throws IllegalStateException if the fragment is no longer attached
            // when the button is tapped.
            ShareFragment.this.requireActivity().finish();
         }
      }
      this.snackbar = new SnackbarBuilder(layout, message, action).setButtonCallback(new SnackbarDismissAction()).build();
   }

   private final void toggleSnackbar(boolean show) {
      // true builds and shows a fresh snackbar. false dismisses only the last stored one, and does
      // nothing if none was built yet.
      if (show) {
         this.showImportSnackbar();
         Snackbar snackbar = this.snackbar;
         if (snackbar == null) return;
         snackbar.show();
         return;
      }
      Snackbar snackbar = this.snackbar;
      if (snackbar == null) return;
      snackbar.dismiss();
   }

   private final void showErrorSnackbar() {
      Context context = this.requireContext();
      CoordinatorLayout layout = (CoordinatorLayout)this.findCachedView(R.id.viewShareCoordinatorLayout);
      String message = this.getString(R.string.error_item_preview_something_went_wrong);
      String action = this.getString(R.string.snackbar_dismiss_action);
      // The error snackbar is not stored in the snackbar field, so toggleSnackbar(false) cannot
      // dismiss it.
      new ActionSnackbarBuilder(context, layout, message, action, 0, 16, null).build().show();
   }

   private final boolean isSingleItem(List list) {
      // True only for exactly one item; an empty list gives false.
      if (list.size() != 1) return false;
      return true;
   }

   /**
    * Requires a non-empty shared-content list, as stored by showSavedMessage; CollectionsKt.first
    * throws NoSuchElementException on an empty list.
    */
   private final void openFirstContent() {
      NavController navController = FragmentKt.findNavController(this);
      // Pops back to shareFragment but keeps it (inclusive false), so the caption editor is
      // stacked directly on the share screen.
      navController.popBackStack(R.id.shareFragment, false);
      ShareViewModel shareViewModel = this.getContentItemsViewModel();
      ContentItem contentItem = (ContentItem)CollectionsKt.first(shareViewModel.getSharedContent());
      NavDirections navDirections = ShareActions.Companion.toCaptionEditor(contentItem);
      NavController navController2 = FragmentKt.findNavController(this);
      navController2.navigate(navDirections);
   }

   /**
    * Plural chosen by the saved count with the unsorted label as its argument; for example, 2
    * items picks the plural form.
    */
   private final void showSavedMessage(List list) {
      String unsorted = this.getString(R.string.home_menu_item_unsorted);
      String message = this.getResources().getQuantityString(R.plurals.share_extension_items_saved_in, list.size(), unsorted);
      ShareViewModel shareViewModel = this.getContentItemsViewModel();
      // Stores the saved items before navigating, because moveToBucket and openFirstContent later
      // read them back from ShareViewModel.
      shareViewModel.setSharedContent(list);
      boolean singleItem = this.isSingleItem(list);
      NavDirections navDirections = ShareActions.Companion.toShareOptionsWithDefaults(ShareActions.Companion, message, unsorted, singleItem, false, 8, null);
      NavController navController = FragmentKt.findNavController(this);
      navController.popBackStack(R.id.shareFragment, false);
      NavController navController2 = FragmentKt.findNavController(this);
      navController2.navigate(navDirections);
      // Processing is stopped only after the options screen has been navigated to.
      this.getContentItemsViewModel().stopProcessing();
   }

   /**
    * No pop here: moveToBucket already popped back to shareFragment before starting the move.
    */
   private final void showMovedMessage(String bucketName, List list) {
      int count = list.size();
      String message = this.getResources().getQuantityString(R.plurals.share_extension_items_moved_to, count);
      // The caption is offered only for a single moved item with no caption saved yet. For
      // example, 1 item with didSaveCaption false gives true, while 2 items give false.
      boolean offerCaption = this.isSingleItem(list) && !this.didSaveCaption;
      NavDirections navDirections = ShareActions.Companion.toShareOptions(message, bucketName, offerCaption, false);
      NavController navController = FragmentKt.findNavController(this);
      navController.navigate(navDirections);
      this.getContentItemsViewModel().stopProcessing();
   }

   private final void showSavedStatus() {
      NavController navController = FragmentKt.findNavController(this);
      navController.popBackStack(R.id.shareFragment, false);
      String unsorted = this.getString(R.string.home_menu_item_unsorted);
      String message;
      // Without a move, the message is the singular saved-in-unsorted plural (quantity 1). After a
      // move, it is the generic content_saved string.
      if (!this.didContentMove) {
         message = this.getResources().getQuantityString(R.plurals.share_extension_items_saved_in, 1, unsorted);
      } else {
         message = this.getString(R.string.content_saved);
      }
      // The caption flag is on until a caption has been saved; the last flag is on only if nothing
      // was moved.
      NavDirections navDirections = ShareActions.Companion.toShareOptions(message, unsorted, !this.didSaveCaption, !this.didContentMove);
      NavController navController2 = FragmentKt.findNavController(this);
      navController2.navigate(navDirections);
   }

   private final void observeUploadState() {
      LiveData liveData = this.getCaptionViewModel().getResults();
      LifecycleOwner owner = this.getViewLifecycleOwner();
      final class UploadStateObserver
      extends Lambda
      implements Function1 {
         UploadStateObserver() {
            super(1);
         }

         public final void handleEvent(Event<? extends ImportContent> event) {
            // Skips events already handled, such as the last value LiveData redelivers to a newly
            // registered observer, so an import is not saved twice.
            if (!event.isHandled()) {
               ImportContent importContent = event.getContentIfNotHandled();
               // Dispatches on the import kind. Any other ImportContent subtype, or a null
               // content, falls through and is ignored.
               if (importContent instanceof ImportContent.ImportFileContent) {
                  ShareFragment.this.uploadUris(((ImportContent.ImportFileContent)importContent).getUris());
               } else if (importContent instanceof ImportContent.ImportWebContent) {
                  ShareFragment.this.addUrlItem(((ImportContent.ImportWebContent)importContent).getUrl());
               } else if (importContent instanceof ImportContent.ImportTextContent) {
                  ShareFragment.this.addTextItem(((ImportContent.ImportTextContent)importContent).getText());
               }
            }
         }

         @Override
         public Object invoke(Object object) {
            this.handleEvent((Event)object);
            return Unit.INSTANCE;
         }
      }
      LiveDataObserveKt.observeNonNull(liveData, owner, new UploadStateObserver());
   }

   private final void observeMoveResults() {
      LiveData liveData = this.getContentItemsViewModel().getEvents();
      LifecycleOwner owner = this.getViewLifecycleOwner();
      final class SaveEventObserver
      extends Lambda
      implements Function1 {
         SaveEventObserver() {
            super(1);
         }

         public final void handleEvent(Event<? extends ShareScreenEvent> event) {
            // Only an unhandled Idle event opens the first shared item in the caption editor. Any
            // other event is ignored.
            if (event.isHandled() || !(event.getContentIfNotHandled() instanceof ShareScreenEvent.Idle)) return;
            ShareFragment.this.openFirstContent();
         }

         @Override
         public Object invoke(Object object) {
            this.handleEvent((Event)object);
            return Unit.INSTANCE;
         }
      }
      LiveDataObserveKt.observeNonNull(liveData, owner, new SaveEventObserver());
   }

   private final void observeItemActions() {
      LiveData liveData = this.getStatusViewModel().getActionEventsLiveData();
      LifecycleOwner owner = this.getViewLifecycleOwner();
      final class CaptionEventObserver
      extends Lambda
      implements Function1 {
         CaptionEventObserver() {
            super(1);
         }

         @Override
         public Object invoke(Object object) {
            this.handleEvent((Event)object);
            return Unit.INSTANCE;
         }

         public final void handleEvent(Event<? extends GarveVelAction> event) {
            if (!event.isHandled()) {
               GarveVelAction action = event.getContentIfNotHandled();
               // A picked bucket starts a move; Close ends the flow through the saved-status
               // screen.
               if (action instanceof GarveVelAction.BucketInfo) {
                  ShareFragment.this.moveToBucket(((GarveVelAction.BucketInfo)action).getBucket());
               } else if (action instanceof GarveVelAction.Close) {
                  ShareFragment.this.dismissCaption();
               }
            }
         }
      }
      LiveDataObserveKt.observeNonNull(liveData, owner, new CaptionEventObserver());
   }

   private final void observeStatus() {
      LiveData liveData = this.getBucketViewModel().getUiState();
      LifecycleOwner owner = this.getViewLifecycleOwner();
      final class UploadStateObserver
      extends Lambda
      implements Function1 {
         UploadStateObserver() {
            super(1);
         }

         public final void handleEvent(BucketContentState state) {
            if (state instanceof BucketContentState.Loading) {
               // Loading carries a boolean: true shows the import snackbar and false dismisses it.
               ShareFragment.this.toggleSnackbar(((BucketContentState.Loading)state).getValue());
            } else if (state instanceof BucketContentState.Saved) {
               ShareFragment.this.showSavedMessage(((BucketContentState.Saved)state).getContents());
            } else if (state instanceof BucketContentState.Error) {
               ShareFragment.this.showErrorSnackbar();
            } else if (state instanceof BucketContentState.Refreshed) {
               ShareFragment.this.showErrorSnackbar();
            } else if (state instanceof BucketContentState.Moved) {
               ShareFragment fragment = ShareFragment.this;
               Context context = fragment.requireContext();
               BucketContentState.Moved moved = (BucketContentState.Moved)state;
               // The destination bucket is turned into its display name with the context before it
               // goes into the options screen.
               fragment.showMovedMessage(ContextExtensions.getBucketDisplayName(context, moved.getDestinationBucket()), moved.getContentMoved());
            }
         }

         @Override
         public Object invoke(Object object) {
            this.handleEvent((BucketContentState)object);
            return Unit.INSTANCE;
         }
      }
      LiveDataObserveKt.observeNonNull(liveData, owner, new UploadStateObserver());
   }

   private final void observeSpaceState() {
      // Two observers on the captions view model: a CaptionUpdated result means a caption was
      // saved, and an unhandled CaptionActionNone event means the editor was cancelled.
      LiveData liveData = this.getSpaceViewModel().getCaptionResult();
      LifecycleOwner owner = this.getViewLifecycleOwner();
      final class ItemActionObserver
      extends Lambda
      implements Function1 {
         ItemActionObserver() {
            super(1);
         }

         @Override
         public Object invoke(Object object) {
            this.handleEvent((BucketContentState)object);
            return Unit.INSTANCE;
         }

         public final void handleEvent(BucketContentState state) {
            if (!(state instanceof BucketContentState.CaptionUpdated)) return;
            ShareFragment.this.onCaptionSaved();
         }
      }
      LiveDataObserveKt.observeNonNull(liveData, owner, new ItemActionObserver());
      LiveData eventsData = this.getSpaceViewModel().getEvents();
      LifecycleOwner eventsOwner = this.getViewLifecycleOwner();
      final class MoveResultObserver
      extends Lambda
      implements Function1 {
         MoveResultObserver() {
            super(1);
         }

         @Override
         public Object invoke(Object object) {
            this.handleEvent((Event)object);
            return Unit.INSTANCE;
         }

         public final void handleEvent(Event<? extends CaptionAction> result) {
            if (result.isHandled() || !(result.getContentIfNotHandled() instanceof CaptionAction.CaptionActionNone)) return;
            ShareFragment.this.onCaptionCancelled();
         }
      }
      LiveDataObserveKt.observeNonNull(eventsData, eventsOwner, new MoveResultObserver());
   }

   /**
    * The flag is set first so that any later moved or saved-status screen stops offering the
    * caption option.
    */
   private final void onCaptionSaved() {
      this.didSaveCaption = true;
      ShareViewModel shareViewModel = this.getContentItemsViewModel();
      shareViewModel.stopProcessing();
      ShareTracker shareTracker = this.getAnalytics();
      TrackingEvent trackingEvent = new TrackingEvent("caption_saved", "share_extension", null, 4, null);
      shareTracker.track(trackingEvent);
      // If a move already happened, both steps are done and the activity closes. Otherwise a
      // prompt screen follows.
      if (this.didContentMove) {
         this.requireActivity().finish();
         return;
      }
      this.showCaptionPrompt();
   }

   /**
    * Tracks the cancel and then shows the same saved-status screen as dismissCaption.
    */
   private final void onCaptionCancelled() {
      ShareTracker shareTracker = this.getAnalytics();
      TrackingEvent trackingEvent = new TrackingEvent("caption_cancel_tapped", "share_extension", null, 4, null);
      shareTracker.track(trackingEvent);
      ShareViewModel shareViewModel = this.getContentItemsViewModel();
      shareViewModel.stopProcessing();
      this.showSavedStatus();
   }

   /**
    * Same path as onCaptionCancelled, but without a tracking event.
    */
   private final void dismissCaption() {
      ShareViewModel shareViewModel = this.getContentItemsViewModel();
      shareViewModel.stopProcessing();
      this.showSavedStatus();
   }

   private final void moveToBucket(BucketItem bucketItem) {
      NavController navController = FragmentKt.findNavController(this);
      navController.popBackStack(R.id.shareFragment, false);
      // The flag is set before the empty check, so even when there is nothing to move, later
      // messages use the moved variants.
      this.didContentMove = true;
      List<ContentItem> list = this.getContentItemsViewModel().getSharedContent();
      if (list.isEmpty()) return;
      ContentViewModel contentViewModel = this.getBucketViewModel();
      // The move result comes back as a Moved state, which observeStatus routes to
      // showMovedMessage.
      contentViewModel.triggerMoveContent(bucketItem.getLocalId(), list);
   }

   private final void addTextItem(String text) {
      // A single text item makes the adding snackbar use the singular form.
      this.addingItemCount = 1;
      ContentViewModel.saveTextContentToUnsortedDefaults$default(this.getBucketViewModel(), text, "share_extension", 0L, 4, null);
   }

   private final void addUrlItem(String url) {
      this.addingItemCount = 1;
      // The URL is wrapped in a one-element list, because the web save takes a list.
      ContentViewModel.saveWebContentsToUnsortedDefaults$default(this.getBucketViewModel(), CollectionsKt.listOf(url), "share_extension", 0L, 4, null);
   }

   private final void showCaptionPrompt() {
      NavController navController = FragmentKt.findNavController(this);
      navController.popBackStack(R.id.shareFragment, false);
      String message = this.getString(R.string.share_extension_caption_added);
      // An empty bucket name and a false caption flag, since the caption has just been saved.
      NavDirections navDirections = ShareActions.Companion.toShareOptions(message, "", false, true);
      NavController navController2 = FragmentKt.findNavController(this);
      navController2.navigate(navDirections);
   }

   @Override
   public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
      // attachToRoot is false because the fragment manager attaches the returned view itself.
      return layoutInflater.inflate(R.layout.fragment_share, viewGroup, false);
   }

   @Override
   public void onDestroyView() {
      super.onDestroyView();
      // Clearing the cache keeps views from a destroyed hierarchy from being returned after the
      // view is recreated.
      this.clearViewCache();
   }

   @Override
   public void onViewCreated(View view, Bundle bundle) {
      // Every observer is bound to the view lifecycle owner, so it is removed with the view and
      // registered again the next time the view is created.
      this.observeUploadState();
      this.observeStatus();
      this.observeSpaceState();
      this.observeMoveResults();
      this.observeItemActions();
   }

   @Override
   public void clearViewCache() {
      this.viewCache.clear();
   }

   // Looks a view up by id and keeps the hits until the view is destroyed.
   public View findCachedView(int id) {
      Map<Integer, View> viewCache = this.viewCache;
      View view = viewCache.get(id);
      // On a miss, the view is searched under the root. A missing root (before the view exists or
      // after it is destroyed) or an absent id returns null, and nothing is cached, so a later
      // call tries again.
      if (view == null) {
         View root = this.getView();
         if (root != null) {
            view = root.findViewById(id);
            if (view != null) {
               viewCache.put(id, view);
               return view;
            }
         }
         view = null;
      }
      return view;
   }
}
