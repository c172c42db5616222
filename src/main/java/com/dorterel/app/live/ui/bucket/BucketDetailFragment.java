/*
 * Shows one bucket's content in a two-column staggered grid inside a pull-to-refresh layout built
 * in code. The bucket id comes from the navigation arguments. The BucketViewModel's state drives
 * the spinner and the grid, the copying of share links, and leaving the screen once the bucket is
 * gone. The options menu offers rename, delete, leave and share, while the team and share view
 * models feed team invites and share requests. Receivers are registered in onViewCreated and
 * unregistered in N0, which also ends the action mode and restores the activity title; the static
 * methods at the end expose private members to code outside this class.
 */
package com.dorterel.app.live.ui.bucket;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.view.ActionMode;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.navigation.NavArgsLazy;
import androidx.navigation.fragment.FragmentKt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.base.BaseFragment;
import app.broadcast.BucketRefreshingReceiver;
import app.broadcast.BucketSyncReceiver;
import app.broadcast.ShareBucketReceiver;
import app.broadcast.TeamShareReceiver;
import app.broadcast.UploadResultReceiver;
import app.bucket.state.BucketState;
import app.bucket2.BucketDetailFragmentArgs;
import app.bucket2.BucketViewModel;
import app.content.ContextChecker;
import app.contentgrid.AdapterModel;
import app.resources.NavActions;
import app.resources.ResourceIds;
import app.ui.RecyclerViewExtKt;
import app.ui.dialogs.AlertDialogBuilder;
import app.ui.dialogs.AlertDialogKt;
import contentlist.ContentGridAdapter;
import mapper2.ContentItemMapper;
import org.koin.java.KoinJavaComponent;
import com.dorterel.app.domain.model.BucketCollaborative;
import app.tracking.EventSender;
import app.tracking.TrackingEvent;

import com.dorterel.app.domain.model.BucketItem;
import com.dorterel.app.domain.model.BucketSyncedItem;
import com.dorterel.app.live.R;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

/**
 * Content of one bucket, reached through the bucketDetail destination. The bucket comes from the
 * BucketViewModel; pull to refresh syncs it with the remote, and the bucket broadcasts (sync,
 * refresh, upload, share link, team share) are handled by the listener classes beside this one.
 */
public final class BucketDetailFragment extends BaseFragment {

    /** Tag under which the bucket picker (GarveVel) dialog is shown over this screen. */
    public static final String GARVEVEL_TAG = "GarveVelDialogFragment";
    /**
     * Location sent with this screen's tracking events and given to the collaborators sheet as its
     * location argument.
     */
    private static final String SOURCE = "bucket_detail";

    /**
     * Parsed lazily from this fragment's arguments through FragmentArgumentsProvider; the first
     * getBucketId call triggers it.
     */
    private final NavArgsLazy args = new NavArgsLazy<>(Reflection.getOrCreateKotlinClass(BucketDetailFragmentArgs.class),
        new FragmentArgumentsProvider(this));
    /**
     * Each Lazy is resolved on its first getValue and cast at the call site. The view models use
     * thread mode NONE and the Koin components SYNCHRONIZED.
     */
    private final Lazy bucketViewModel;
    private final Lazy eventSender;
    private final Lazy networkChecker;
    private final Lazy collaboratorsViewModel;
    private final Lazy teamViewModel;
    private final Lazy shareViewModel;
    /**
     * One helper per fragment; getSharingManagerOf and getSharingStateOf both hand out this same
     * instance.
     */
    private final BucketSharing sharing = new BucketSharing();
    private ActionMode actionMode;
    /**
     * Held from registerReceivers until unregisterReceivers so that the very same instances are
     * unregistered; shareBucketReceiver alone marks whether the five are registered.
     */
    private ShareBucketReceiver shareBucketReceiver;
    private BucketSyncReceiver bucketSyncReceiver;
    private UploadResultReceiver uploadResultReceiver;
    private TeamShareReceiver teamShareReceiver;
    private BucketRefreshingReceiver bucketRefreshingReceiver;
    /**
     * Created once with the fragment, so it outlives each view and is set again on the new list in
     * every onCreateView.
     */
    private final ContentGridAdapter contentAdapter = new ContentGridAdapter();
    /** The screen's title before the bucket's name replaced it; put back when the view goes. */
    private CharSequence previousTitle;
    /** Whether the last share asked for was for the edit (invite) link rather than the read-only one. */
    private boolean shareEditRequested;
    /** Whether the share has already been asked for again after an empty url. */
    private boolean shareRetried;

    /**
     * Only wires the lazies; no view model or component is fetched until a getter first asks for
     * it.
     */
    public BucketDetailFragment() {
        bucketViewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new OwnerViewModelProvider(this, null, null));
        LazyThreadSafetyMode synchronizedMode = LazyThreadSafetyMode.SYNCHRONIZED;
        eventSender = LazyKt.lazy(synchronizedMode, new ComponentFetcherD(this, null, null));
        networkChecker = LazyKt.lazy(synchronizedMode, new ComponentFetcherG(this, null, null));
        // Shared with the collaborators and share sheets that this screen opens.
        collaboratorsViewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new CollaboratorsViewModelProvider(this, null, null));
        teamViewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new SecondaryViewModelProvider(this, null, null));
        shareViewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new SeptenaryViewModelProvider(this, null, null));
    }

    /**
     * Builds the view tree in code rather than inflating a layout, and returns the refresh layout
     * as the root.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The content list sits in a pull-to-refresh layout, found again through its id.
        Context context = inflater.getContext();
        SwipeRefreshLayout swipeRefreshLayout = new SwipeRefreshLayout(context);
        swipeRefreshLayout.setId(ResourceIds.swipeRefreshLayout);
        RecyclerView list = new RecyclerView(context);
        // Two spans laid out vertically give the two-column grid.
        RecyclerViewExtKt.staggeredGrid(list, 2, RecyclerView.VERTICAL);
        list.setAdapter(contentAdapter);
        // MATCH_PARENT both ways so the list fills the refresh layout; scrollToTopIfNeeded later
        // reads it back as child 0.
        swipeRefreshLayout.addView(list, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT));
        return swipeRefreshLayout;
    }

    /**
     * Wires the refresh, the state and sharing observers and the item taps, and registers the
     * receivers. It starts the local load last, so every listener is already in place when the
     * first state arrives.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Works here because getView already returns the root that onCreateView gave back; the
        // lookup also fills the view cache.
        SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) findContentView(ResourceIds.swipeRefreshLayout);
        swipeRefreshLayout.setOnRefreshListener(() -> {
            // Offline, the spinner stops at once and the network dialog is shown instead.
            if (!isNetworkAvailable()) {
                onRefreshDone();
            }
            // The network is checked again here: offline, the dialog shows and the sync is
            // dropped; online, the sync's Loading states drive the spinner.
            runWithNetworkCheck(() -> {
                getBucketViewModel().syncBucketWithRemote(getBucketId());
                return kotlin.Unit.INSTANCE;
            });
        });
        // Each state is matched by its type. A state of any other type changes nothing.
        getBucketViewModel().getState().observe(getViewLifecycleOwner(), (Observer<BucketState>) state -> {
            if (state instanceof BucketState.Loading) {
                SwipeRefreshLayout layout = (SwipeRefreshLayout) findContentView(ResourceIds.swipeRefreshLayout);
                if (layout != null) {
                    // Loading carries a flag, so this one branch both starts and stops the
                    // spinner.
                    layout.setRefreshing(((BucketState.Loading) state).getLoading());
                }
            } else if (state instanceof BucketState.Loaded) {
                showBucket(((BucketState.Loaded) state).getBucket());
            } else if (state instanceof BucketState.ShareReadOnly) {
                // ShareReadOnly copies the bucket's share url and ShareEdit its invite url; an
                // empty url leads to the single retry in onShareLinkCopied.
                onShareLinkCopied(((BucketState.ShareReadOnly) state).getBucket().getShareUrl());
            } else if (state instanceof BucketState.ShareEdit) {
                onShareLinkCopied(((BucketState.ShareEdit) state).getBucket().getInviteUrl());
            } else if (state instanceof BucketState.Dismissed || state instanceof BucketState.Hidden) {
                // The bucket was deleted or left: back to where it was opened from.
                FragmentKt.findNavController(this).navigateUp();
            }
        });
        observeSharing();
        // A tap on an item opens the content detail at it, with the bucket's items to swipe through.
        contentAdapter.setPreviewListener(item -> {
            // Mask 48 sets bits 4 and 5, so the last two flags take their defaults whatever is
            // passed. The bucket id, the tapped item's local id and the first three flags are used
            // as given.
            FragmentKt.findNavController(this).navigate(app.bucket2.ContentDirections.Companion.actionBucketContent$default(app.bucket2.ContentDirections.Companion,
                getBucketId(), item.getContent().getLocalId(), false, true, false, false, 48, null));
            return kotlin.Unit.INSTANCE;
        });
        // Paired with unregisterReceivers in N0.
        registerReceivers(requireContext());
        // The observer above receives whatever state the view model posts for this load.
        getBucketViewModel().fetchLocalBucketById(getBucketId());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this, onCreateOptionsMenu and onPrepareOptionsMenu are not called for this
        // fragment.
        setHasOptionsMenu(true);
    }

    /**
     * The collaborators row opens the collaborators sheet; a team picked in the share sheet opens
     * that sheet again to invite the team to this bucket; a share with anyone asks for the edit
     * (invite) link or the read-only link.
     */
    private void observeSharing() {
        // The users from the tapped row are stored in the shared view model before navigating, so
        // the sheet finds them there.
        contentAdapter.setCollaboratorsListener(users -> {
            ((app.bucket2.CollaboratorsViewModel) collaboratorsViewModel.getValue()).setCollaborators(users);
            Bundle args = new Bundle();
            // Read-only is computed at the tap, from the bucket loaded at that moment.
            args.putBoolean("bucketIsReadOnly", isReadOnly());
            args.putString("location", SOURCE);
            FragmentKt.findNavController(this).navigate(R.id.bucketCollaboratorsBottomSheet, args);
            return kotlin.Unit.INSTANCE;
        });
        ((app.team.TeamActionViewModel) teamViewModel.getValue()).getTeam().observe(getViewLifecycleOwner(), event -> {
            // A null content matches neither check below, so nothing happens.
            Object state = event.getContentIfNotHandled();
            BucketItem bucket = getBucketViewModel().getSelectedBucket();
            // Only a synced bucket has an online id to invite the team to. Any other team state,
            // or a local-only bucket, does nothing.
            if (state instanceof app.bucket.state.TeamState.LoadedTeamById && bucket instanceof BucketSyncedItem) {
                // Arguments in order: read-only, true, the team id and the bucket's online id.
                FragmentKt.findNavController(this).navigate(app.bucket2.InviteDirections.Companion.actionInvokeInvite(isReadOnly(), true,
                    ((app.bucket.state.TeamState.LoadedTeamById) state).getTeam().getId(), ((BucketSyncedItem) bucket).getOnlineId()));
            }
        });
        ((app.team.ShareBucketViewModel) shareViewModel.getValue()).getEditAllowed().observe(getViewLifecycleOwner(), event -> {
            Boolean edit = event.getContentIfNotHandled();
            BucketItem bucket = getBucketViewModel().getSelectedBucket();
            if (edit != null && bucket != null) {
                // true asks for the invite link and false for the read-only one; requestShare
                // keeps which one for a retry.
                requestShare(bucket, edit);
            }
        });
    }

    /** A bucket that the user only follows can only be shared on as view. */
    private boolean isReadOnly() {
        BucketItem bucket = getBucketViewModel().getSelectedBucket();
        // The logged-in user's public id is read from AppPreferences on each call. With no bucket
        // loaded, the result is false.
        return bucket != null && com.dorterel.app.domain.model.BucketItemKt.isReadOnly(bucket,
            ((app.auth2.AppPreferences) KoinJavaComponent.get(app.auth2.AppPreferences.class)).getLoginUserInfo().getPublicId());
    }

    /** The bucket's name as the title, and its header, members (those of a synced bucket) and content in the grid. */
    private void showBucket(BucketItem bucket) {
        // Only the first title is kept, so a later Loaded state cannot overwrite it with a bucket
        // name.
        if (previousTitle == null) {
            previousTitle = requireActivity().getTitle();
        }
        requireActivity().setTitle(bucket.getName());
        ContentItemMapper mapper = KoinJavaComponent.get(ContentItemMapper.class);
        // The flag true is passed to the mapper, and the built list replaces the grid's items as a
        // whole.
        List<AdapterModel> items = mapper.buildItems(bucket, true);
        contentAdapter.replaceItems(items);
        scrollToTopIfNeeded(items);
        // Makes onPrepareOptionsMenu run again, because which items show depends on the bucket
        // just loaded.
        requireActivity().invalidateOptionsMenu();
    }

    /**
     * The same menu serves every bucket; onPrepareOptionsMenu hides what does not apply.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.activity_local_bucket, menu);
    }

    /** A collaborative bucket, or one that the user only follows, is left; any other is deleted. A follower can't rename it. */
    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        // With no bucket loaded, instanceof is false and isReadOnly returns false, so delete and
        // rename show and leave hides.
        boolean leave = getBucketViewModel().getSelectedBucket() instanceof BucketCollaborative || isReadOnly();
        menu.findItem(R.id.deleteBoard).setVisible(!leave);
        menu.findItem(R.id.leaveBoard).setVisible(leave);
        menu.findItem(R.id.editTitle).setVisible(!isReadOnly());
        // Selection is never offered from this menu.
        menu.findItem(R.id.selectContent).setVisible(false);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        BucketItem bucket = getBucketViewModel().getSelectedBucket();
        // With no bucket loaded, every item falls to the base handling and no action below runs.
        if (bucket == null) {
            return super.onOptionsItemSelected(item);
        }
        int id = item.getItemId();
        if (id == R.id.editTitle) {
            FragmentKt.findNavController(this).navigate(NavActions.factory.openCreateNewBucket(bucket.getLocalId()));
        } else if (id == R.id.deleteBoard) {
            AlertDialogKt.alertDialog(requireContext(), (Function1<AlertDialogBuilder, kotlin.Unit>) dialog -> {
                dialog.setTitleRes(R.string.alert_delete_board_title);
                dialog.setMessageRes(R.string.alert_delete_board_message);
                dialog.addPositiveButton(R.string.alert_ok, () -> {
                    // Deletes the bucket captured when the menu item was tapped, not whichever
                    // bucket is loaded when OK is pressed.
                    getBucketViewModel().deleteBucket(bucket, true);
                    return kotlin.Unit.INSTANCE;
                });
                dialog.addNegativeButton(R.string.alert_cancel, new DeleteBucketCancelledTracker(this));
                return kotlin.Unit.INSTANCE;
            }).show();
        } else if (id == R.id.leaveBoard) {
            // Tracked at the tap, before the user confirms or cancels.
            trackEvent("leave_bucket_tapped", SOURCE, CollectionsKt.emptyList());
            AlertDialogKt.alertDialog(requireContext(), (Function1<AlertDialogBuilder, kotlin.Unit>) dialog -> {
                dialog.setTitleRes(R.string.menu_leave_board);
                dialog.addPositiveButton(R.string.alert_ok, new LeaveBucketAcceptAction(this));
                dialog.addNegativeButton(R.string.alert_cancel, new LeaveBucketCancelAction(this));
                return kotlin.Unit.INSTANCE;
            }).show();
        } else if (id == R.id.shareBucket) {
            trackEvent("bucket_share_button_tapped", SOURCE, CollectionsKt.emptyList());
            // A share from the menu always asks for the read-only link.
            requestShare(bucket, false);
        } else {
            return super.onOptionsItemSelected(item);
        }
        // true tells the activity that this fragment handled the item.
        return true;
    }

    /**
     * Undoes what onViewCreated and showBucket set up, then hands on to the base.
     */
    @Override
    public void N0() {
        unregisterReceivers(requireContext());
        finishActionMode();
        // A null previousTitle means no bucket was shown. Clearing it lets the next view save the
        // title afresh.
        if (previousTitle != null) {
            requireActivity().setTitle(previousTitle);
            previousTitle = null;
        }
        super.N0();
    }

    /**
     * All five receivers are registered on the given context and must be unregistered with the
     * same context by unregisterReceivers.
     */
    private void registerReceivers(Context context) {
        shareBucketReceiver = new ShareBucketReceiver(new ActionResultHandler(this));
        shareBucketReceiver.register(context);
        bucketSyncReceiver = new BucketSyncReceiver(new BucketSyncEventHandler(this));
        bucketSyncReceiver.register(context);
        uploadResultReceiver = new UploadResultReceiver(new BucketLocalIdMatchHandler(this));
        uploadResultReceiver.register(context);
        teamShareReceiver = new TeamShareReceiver(new TeamShareActionHandler(this));
        teamShareReceiver.register(context);
        bucketRefreshingReceiver = new BucketRefreshingReceiver(new BucketIdHandler(this));
        bucketRefreshingReceiver.register(context);
    }

    private void unregisterReceivers(Context context) {
        // The five receivers are set together, so one null check covers them all. Nulling this
        // field makes a second call do nothing.
        if (shareBucketReceiver != null) {
            shareBucketReceiver.unregister(context);
            bucketSyncReceiver.unregister(context);
            uploadResultReceiver.unregister(context);
            teamShareReceiver.unregister(context);
            bucketRefreshingReceiver.unregister(context);
            shareBucketReceiver = null;
        }
    }

    /**
     * Looks a view up in this fragment's layout and caches it by id. Null before onCreateView and
     * after onDestroyView; a null result is not cached.
     */
    public View findContentView(int viewId) {
        View cached = viewCache.get(viewId);
        if (cached != null) {
            return cached;
        }
        View root = getView();
        if (root == null) {
            return null;
        }
        View found = root.findViewById(viewId);
        if (found != null) {
            viewCache.put(viewId, found);
        }
        return found;
    }

    private BucketDetailFragmentArgs getArgs() {
        return (BucketDetailFragmentArgs) args.getValue();
    }

    private String getBucketId() {
        return getArgs().getBucketId();
    }

    private BucketViewModel getBucketViewModel() {
        return (BucketViewModel) bucketViewModel.getValue();
    }

    private boolean isNetworkAvailable() {
        // ContextChecker.isSupported on the fragment's context stands for network availability
        // here; requireContext throws if the fragment is not attached.
        return ((ContextChecker) networkChecker.getValue()).isSupported(requireContext());
    }

    /**
     * Runs the action when a network is available; otherwise shows the no-connection dialog and
     * drops the action.
     */
    private void runWithNetworkCheck(Function0 action) {
        if (isNetworkAvailable()) {
            action.invoke();
        } else {
            // The dialog's only button has no listener, so pressing it just closes the dialog.
            new AlertDialog.Builder(requireContext())
                .setTitle(R.string.dialog_no_internet_connection_title)
                .setMessage(R.string.dialog_no_internet_connection_message)
                .setPositiveButton(android.R.string.ok, null)
                .show();
        }
    }

    private void trackEvent(String eventName, String location, List<Pair<String, String>> extraParams) {
        ((EventSender) eventSender.getValue()).track(new TrackingEvent(eventName, location, extraParams));
    }

    private void onRefreshDone() {
        // The layout is missing once the view is gone; then there is nothing to stop.
        SwipeRefreshLayout layout = (SwipeRefreshLayout) findContentView(ResourceIds.swipeRefreshLayout);
        if (layout != null) {
            layout.setRefreshing(false);
        }
    }

    private void finishActionMode() {
        if (actionMode != null) {
            actionMode.finish();
        }
        // Cleared even when already null, so any later call is a no-op.
        actionMode = null;
    }

    private void clearSelection() {
        // Clearing the selection amounts to ending the action mode; nothing else is reset.
        finishActionMode();
    }

    /** Drops the selection and reloads the bucket from the local store. */
    private void discardSelectedItem() {
        clearSelection();
        getBucketViewModel().fetchLocalBucketById(getBucketId());
    }

    private void dismissGarveVelScreen() {
        // Searched in the child fragment manager, so only a picker shown by this fragment under
        // GARVEVEL_TAG is closed. A fragment under that tag that is not a DialogFragment is left
        // alone.
        Fragment garveVel = getChildFragmentManager().findFragmentByTag(GARVEVEL_TAG);
        if (garveVel instanceof DialogFragment) {
            ((DialogFragment) garveVel).dismiss();
        }
    }

    /**
     * A non-empty url is the bucket's share link and is copied to the clipboard. An empty one comes
     * from a share error, so the same kind of share is asked for again, once.
     */
    private void onShareLinkCopied(String url) {
        if (url.length() == 0) {
            BucketItem bucket = getBucketViewModel().getSelectedBucket();
            // Trace: a first empty url sets shareRetried and asks again. If the reply is empty
            // too, the else branch resets the flag and gives up, so a later share can retry once
            // more.
            if (bucket != null && !shareRetried) {
                shareRetried = true;
                requestShare(bucket, shareEditRequested);
            } else {
                shareRetried = false;
            }
            return;
        }
        // A success resets the flag as well, so a later failure gets its own retry.
        shareRetried = false;
        ClipboardManager clipboard = (ClipboardManager) requireContext().getSystemService(Context.CLIPBOARD_SERVICE);
        // The clip is labelled with the copied-title string, and the toast uses the same message
        // string as ShareUrlCopiedRunnable.
        clipboard.setPrimaryClip(ClipData.newPlainText(getString(R.string.notification_share_url_copied_title), url));
        Toast.makeText(requireContext(), R.string.notification_share_url_coped_message, Toast.LENGTH_SHORT).show();
    }

    /** Asks for the bucket's edit (invite) link; nothing happens with no bucket loaded. */
    private void onInviteAction() {
        BucketItem bucket = getBucketViewModel().getSelectedBucket();
        if (bucket != null) {
            requestShare(bucket, true);
        }
    }

    /** Asks for the edit (invite) link or the read-only one, and keeps which for a retry. */
    private void requestShare(BucketItem bucket, boolean edit) {
        // Stored before the call, so an empty url from this share is retried as the same kind.
        shareEditRequested = edit;
        if (edit) {
            getBucketViewModel().shareBucketEdit(bucket);
        } else {
            getBucketViewModel().shareBucket(bucket);
        }
    }

    /** Leaving the bucket: the user stops following (syncing) it. */
    private void onSyncToggle() {
        BucketItem bucket = getBucketViewModel().getSelectedBucket();
        if (bucket != null) {
            getBucketViewModel().unfollowBucket(bucket);
        }
    }

    private void scrollToTopIfNeeded(List<AdapterModel> items) {
        SwipeRefreshLayout layout = (SwipeRefreshLayout) findContentView(ResourceIds.swipeRefreshLayout);
        // An empty list has nothing to scroll to, and the layout is missing once the view is gone.
        if (items.isEmpty() || layout == null) {
            return;
        }
        // Child 0 is the RecyclerView that onCreateView added.
        View list = layout.getChildAt(0);
        if (list instanceof RecyclerView) {
            ((RecyclerView) list).scrollToPosition(0);
        }
    }

    /**
     * The bucket's sharing: team shares go to the BucketViewModel for the loaded bucket when its
     * online id is the one asked for, and the team-invited sheet then takes the share sheet's place;
     * refreshing the sharing state syncs that bucket again.
     */
    public final class BucketSharing {

        public final void shareReadOnlyForTeam(String teamId, String bucketOnlineId) {
            BucketItem bucket = findBucket(bucketOnlineId);
            // Null means the loaded bucket is not synced or has another online id, so a team share
            // for some other bucket is ignored.
            if (bucket != null) {
                getBucketViewModel().shareBucketToInviteTeamWithReadOnlyRights(bucket, teamId);
                showTeamInvited(teamId);
            }
        }

        public final void shareEditForTeam(String teamId, String bucketOnlineId) {
            BucketItem bucket = findBucket(bucketOnlineId);
            if (bucket != null) {
                getBucketViewModel().shareBucketToInviteTeamWithEditRights(bucket, teamId);
                showTeamInvited(teamId);
            }
        }

        private void showTeamInvited(String teamId) {
            Bundle args = new Bundle();
            args.putString("teamId", teamId);
            androidx.navigation.NavController navController = FragmentKt.findNavController(BucketDetailFragment.this);
            // Pops up to and including the share sheet, so going back from the team-invited sheet
            // skips it.
            navController.popBackStack(R.id.shareBucketBottomSheetFragment, true);
            navController.navigate(R.id.teamInvitedBottomSheetFragment, args);
        }

        public final void refreshSharingState() {
            // Passes this screen's bucket id from the arguments, not an online id.
            getBucketViewModel().syncSelectedBucket(getBucketId());
        }

        private BucketItem findBucket(String bucketOnlineId) {
            BucketItem bucket = getBucketViewModel().getSelectedBucket();
            // Intrinsics.areEqual tolerates null on either side, so a null online id compares
            // without throwing.
            if (bucket instanceof BucketSyncedItem && Intrinsics.areEqual(((BucketSyncedItem) bucket).getOnlineId(), bucketOnlineId)) {
                return bucket;
            }
            return null;
        }
    }

    /**
     * The static methods from here on let code outside this class reach its private members. Each
     * named pair, such as getBucketId and access$getBucketId, returns the same result.
     */
    public static final String getBucketId(BucketDetailFragment fragment) {
        return fragment.getBucketId();
    }

    public static final String access$getBucketId(BucketDetailFragment fragment) {
        return fragment.getBucketId();
    }

    public static final BucketViewModel getBucketViewModel(BucketDetailFragment fragment) {
        return fragment.getBucketViewModel();
    }

    public static final BucketViewModel access$getBucketViewModel(BucketDetailFragment fragment) {
        return fragment.getBucketViewModel();
    }

    public static final void runWithNetworkCheck(BucketDetailFragment fragment, Function0 action) {
        fragment.runWithNetworkCheck(action);
    }

    public static final void access$runWithNetworkCheck(BucketDetailFragment fragment, Function0 action) {
        fragment.runWithNetworkCheck(action);
    }

    /**
     * Bits of mask leave arguments at their defaults: 2 the location (this screen), 4 the extra
     * parameters (none).
     */
    public static void access$trackEvent$default(BucketDetailFragment fragment, String eventName, String location,
        List<Pair<String, String>> extraParams, int mask, Object unused) {
        // Example: mask 6 (2 plus 4) sends SOURCE and an empty list, whatever was passed, while
        // mask 0 keeps both arguments as given. The bit of value 1 is never checked, since
        // eventName has no default.
        if ((mask & 2) != 0) {
            location = SOURCE;
        }
        if ((mask & 4) != 0) {
            extraParams = CollectionsKt.emptyList();
        }
        fragment.trackEvent(eventName, location, extraParams);
    }

    public static final void access$onRefreshDone(BucketDetailFragment fragment) {
        fragment.onRefreshDone();
    }

    public static final void access$finishActionMode(BucketDetailFragment fragment) {
        fragment.finishActionMode();
    }

    public static final void access$dismissGarveVelScreen(BucketDetailFragment fragment) {
        fragment.dismissGarveVelScreen();
    }

    public static final void clearSelection(BucketDetailFragment fragment) {
        fragment.clearSelection();
    }

    public static final void access$clearSelection(BucketDetailFragment fragment) {
        fragment.clearSelection();
    }

    public static final void access$discardSelectedItem(BucketDetailFragment fragment) {
        fragment.discardSelectedItem();
    }

    public static final void access$onShareLinkCopied(BucketDetailFragment fragment, String url) {
        fragment.onShareLinkCopied(url);
    }

    public static final void access$onInviteAction(BucketDetailFragment fragment) {
        fragment.onInviteAction();
    }

    public static final void access$onSyncToggle(BucketDetailFragment fragment) {
        fragment.onSyncToggle();
    }

    public static final void scrollToTopIfNeeded(BucketDetailFragment fragment, List<AdapterModel> items) {
        fragment.scrollToTopIfNeeded(items);
    }

    /**
     * This method and getSharingStateOf return the same BucketSharing instance.
     */
    public static final BucketSharing getSharingManagerOf(BucketDetailFragment fragment) {
        return fragment.sharing;
    }

    public static final BucketSharing getSharingStateOf(BucketDetailFragment fragment) {
        return fragment.sharing;
    }
}
