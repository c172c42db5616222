/*
 * A bottom sheet shown after a team invite. It loads the invited team by the id in its navigation
 * arguments and shows the team's name once that load is reported. onViewCreated sends a tracking
 * event, wires the close button, attaches the team observer and then asks the view model for the
 * team. The arguments, the event sender and the view model are each resolved lazily on first use.
 * View lookups are cached in viewCache, which N0 empties.
 */
package com.dorterel.app.live.ui.sharebucket;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.navigation.NavArgsLazy;

import app.team.TeamInvitedBottomSheetArgs;
import app.team.TeamsViewModel;

import app.bucket.state.TeamState;

import app.tracking.EventSender;
import app.tracking.TrackingEvent;

import app.resources.ResourceIds;

import app.ui.Event;
import app.ui.LiveDataObserveKt;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.button.MaterialButton;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import java.util.LinkedHashMap;
import java.util.Map;

public final class TeamInvitedBottomSheetFragment extends com.google.android.material.bottomsheet.b_2 {
  /**
   * Navigation arguments are built from the fragment's bundle on the first getArgs call. If the
   * fragment has no arguments, an IllegalStateException naming the fragment is thrown instead.
   */
  private final NavArgsLazy argsLazy = new NavArgsLazy<TeamInvitedBottomSheetArgs>(
      Reflection.getOrCreateKotlinClass(TeamInvitedBottomSheetArgs.class),
      new Function0<Bundle>() {

    @Override
    public final Bundle invoke() {
      Bundle bundle = TeamInvitedBottomSheetFragment.this.getArguments();
      if (bundle == null) {
        StringBuilder append = new StringBuilder().append("Fragment ");
        TeamInvitedBottomSheetFragment teamInvitedBottomSheetFragment = TeamInvitedBottomSheetFragment.this;
        Object message = append.append(teamInvitedBottomSheetFragment).append(" has null arguments");
        throw new IllegalStateException(message.toString());
      }
      return bundle;
    }

  });
  /**
   * SYNCHRONIZED mode ensures only one EventSender is resolved, even if first reached from two
   * threads.
   */
  private final Lazy<EventSender> analyticsLazy = LazyKt.lazy(
      LazyThreadSafetyMode.SYNCHRONIZED, new Function0<EventSender>() {
    @Override
    public final EventSender invoke() {
      return (EventSender) fi.a_2.a(TeamInvitedBottomSheetFragment.this).g(Reflection.getOrCreateKotlinClass(EventSender.class), (yi.a_2) null,
          (Function0) null);
    }

  });
  private final Lazy<TeamsViewModel> viewModelLazy = LazyKt.lazy(
      LazyThreadSafetyMode.SYNCHRONIZED, new Function0<TeamsViewModel>() {
    @Override
    public final TeamsViewModel invoke() {
      return (TeamsViewModel) li.b_2.a(TeamInvitedBottomSheetFragment.this,
          (yi.a_2) null,
          Reflection.getOrCreateKotlinClass(TeamsViewModel.class),
          (Function0) null);
    }

  });
  /**
   * Same caching as findCachedView below: views are filled on a hit and cleared in N0.
   */
  public Map<Integer, View> viewCache = new LinkedHashMap<>();

  private TeamsViewModel getViewModel() {
    return (TeamsViewModel) this.viewModelLazy.getValue();
  }

  private EventSender getAnalytics() {
    return (EventSender) this.analyticsLazy.getValue();
  }

  /**
   * Uses the view lifecycle owner, so this must run after the view exists. The observer then stops
   * when the view is destroyed, not when the fragment is destroyed.
   */
  private void observeTeamName() {
    LiveData data = getViewModel().getTeams();
    LifecycleOwner owner = getViewLifecycleOwner();
    Intrinsics.checkNotNullExpressionValue(owner, "viewLifecycleOwner");
    LiveDataObserveKt.observeNonNull(data, owner,
        new TeamInvitedBottomSheetFragment.TeamNameObserver());
  }

  private static final void onCloseClicked(
      TeamInvitedBottomSheetFragment this$0, View it) {
    Intrinsics.checkNotNullParameter(this$0, "this$0");
    f1.d_2.a(this$0).S();
  }

  private final TeamInvitedBottomSheetArgs getArgs() {
    return (TeamInvitedBottomSheetArgs) this.argsLazy.getValue();
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    Intrinsics.checkNotNullParameter(inflater, "inflater");
    return inflater.inflate(com.dorterel.app.live.R.layout.bottom_sheet_dialog_team_invited,
        container, false);
  }

  @Override
  public void N0() {
    super.N0();
    clearViewCache();
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    Intrinsics.checkNotNullParameter(view, "view");
    super.onViewCreated(view, savedInstanceState);
    // Sent each time the view is created, before any team data arrives.
    getAnalytics().trackEvent(new TrackingEvent("bucket_invite_team_sent", "team_invited_screen", null, 4,
            null));
    ((MaterialButton) findCachedView(ResourceIds.closeButton)).setOnClickListener(new View.OnClickListener() {
      @Override
      public final void onClick(View view) {
        onCloseClicked(TeamInvitedBottomSheetFragment.this, view);
      }

    });
    // The observer is attached before the lookup is requested, so the result posted by getTeamById
    // reaches it.
    observeTeamName();
    // getArgs runs here, so missing arguments fail at this point with the IllegalStateException
    // from argsLazy.
    getViewModel().getTeamById(getArgs().getTeamId());
  }

  /**
   * Dropping cached views lets findCachedView look them up again in the next view hierarchy.
   */
  public void clearViewCache() {
    viewCache.clear();
  }

  /**
   * Returns null when there is no root view or the id is absent. Only hits are cached.
   */
  public View findCachedView(int id) {
    Map<Integer, View> map = viewCache;
    View view = map.get(id);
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

  // Shows the invited team's name once it has been loaded.
  private final class TeamNameObserver extends Lambda<Unit>
      implements Function1<Event<? extends TeamState>, Unit> {
    TeamNameObserver() {
      super(1);
    }

    /**
     * Only a LoadedTeamById state updates the text. Any other state, or a null content (which
     * fails instanceof), leaves the view unchanged.
     */
    public final void onTeamEvent(Event<? extends TeamState> it) {
      Intrinsics.checkNotNullParameter(it, "it");
      TeamState state = (TeamState) it.getContentIfNotHandled();
      if (state instanceof TeamState.LoadedTeamById) {
        ((TextView) TeamInvitedBottomSheetFragment.this.findCachedView(ResourceIds.teamNameText)).setText(((TeamState.LoadedTeamById) state).getTeam().getName());
      }

    }

    /**
     * Adapts the observer to Function1 by delegating and returning Unit.
     */
    @Override
    public Unit invoke(Event<? extends TeamState> event) {
      onTeamEvent(event);
      return Unit.INSTANCE;
    }

  }

}
