/*
 * Bottom sheet that lists a bucket's collaborators above an invite row. On view creation it gives
 * the RecyclerView a linear layout, the adapter and a decoration, wires the invite row's click,
 * and observes the view model's collaborators, feeding each non-null list to the adapter. The
 * navigation arguments, view model and permissions are resolved lazily through this package's
 * provider classes. Views are found through a per-view cache that onDestroyView clears.
 */
package com.dorterel.app.live.ui.bucket;

import ah.Intrinsics;
import ah.Lambda;
import ah.Reflection;

import android.content.ComponentCallbacks;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import d1.NavArgsLazy;
import androidx.navigation.NavDirections;

import app.bucket2.BucketCollaboratorsBottomSheetArgs;
import app.bucket2.CollaboratorsViewModel;
import app.bucket2.InviteDirections;

import ie.CollaboratorsAdapter;
import ie.CollaboratorsDecoration;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.resources.ResourceIds;

import app.ui.Event;
import app.ui.LiveDataObserveKt;
import app.ui.RecyclerViewExtKt;

import og.Lazy;
import og.LazyKt;
import og.LazyThreadSafetyMode;
import og.Unit;

import wc.Permissions;

import zg.Function0;
import zg.Function1;

public final class BucketCollaboratorsBottomSheet extends com.google.android.material.bottomsheet.b_2 {
   /**
    * Holds the navigation arguments, not a view model. They are parsed from the fragment's bundle
    * on first access, which throws if the bundle is null.
    */
   private final NavArgsLazy bucketViewModel;
   /**
    * Built on first use without locking; the first read happens in observeCollaborators.
    */
   private final Lazy collaboratorsViewModel;
   /**
    * Built once even if first reads race; the first read happens on an invite tap.
    */
   private final Lazy permissions;
   /**
    * Created with the fragment rather than the view, so it survives view rebuilds and is
    * reattached in each onViewCreated.
    */
   private final CollaboratorsAdapter adapter;
   /**
    * Maps view ids to views of the current hierarchy only. It must be emptied when the view is
    * destroyed, or views from the old hierarchy would be returned.
    */
   public Map<Integer, View> viewCache;

   public BucketCollaboratorsBottomSheet() {
      this.bucketViewModel = new NavArgsLazy(Reflection.b(BucketCollaboratorsBottomSheetArgs.class), (Function0)(new ArgumentsProvider((Fragment)this)));
      LazyThreadSafetyMode viewModelMode = LazyThreadSafetyMode.NONE;
      this.collaboratorsViewModel = LazyKt.lazy(viewModelMode, (Function0)(new CollaboratorsViewModelProvider((Fragment)this, (yi.a_2)null, (Function0)null)));
      LazyThreadSafetyMode permissionsMode = LazyThreadSafetyMode.SYNCHRONIZED;
      this.permissions = LazyKt.lazy(permissionsMode, (Function0)(new PermissionsProvider((ComponentCallbacks)this, (yi.a_2)null, (Function0)null)));
      this.adapter = new CollaboratorsAdapter();
      this.viewCache = new LinkedHashMap<>();
   }

   private final CollaboratorsViewModel getCollaboratorsViewModel() {
      return (CollaboratorsViewModel)this.collaboratorsViewModel.getValue();
   }

   private final Permissions getPermissions() {
      return (Permissions)this.permissions.getValue();
   }

   private final BucketCollaboratorsBottomSheetArgs getBucketViewModel() {
      return (BucketCollaboratorsBottomSheetArgs)this.bucketViewModel.getValue();
   }

   private final void observeCollaborators() {
      LiveData collaborators = this.getCollaboratorsViewModel().getCollaborators();
      LifecycleOwner owner = this.getViewLifecycleOwner();
      Intrinsics.e(owner, "viewLifecycleOwner");

      final class CollaboratorsObserver extends Lambda implements Function1 {
         CollaboratorsObserver() {
            super(1);
         }

         public final void onEvent(Event it) {
            Intrinsics.f(it, "it");
            List list = (List)it.getContent();
            // An event whose content is null leaves the adapter's current list as it was.
            if (list != null) {
               BucketCollaboratorsBottomSheet.getAdapter(BucketCollaboratorsBottomSheet.this).setCollaborators(list);
            }
         }

         @Override
         public Object invoke(Object event) {
            this.onEvent((Event)event);
            return Unit.INSTANCE;
         }
      }

      LiveDataObserveKt.observeNonNull(collaborators, owner, (Function1)(new CollaboratorsObserver()));
   }

   /**
    * Static target of the invite row's listener. e2 runs before the directions are chosen, and the
    * chosen directions go to Q.
    */
   private static final void onAddCollaboratorsClick(BucketCollaboratorsBottomSheet this$0, View view) {
      Intrinsics.f(this$0, "this$0");
      this$0.e2();
      NavDirections directions;
      // The flag picks the invite flow; only the new one takes the read-only flag. Mask 14 is binary
      // 1110, so parameters two to four default and the passed false and nulls are ignored.
      if (this$0.getPermissions().isNewInviteEnabled()) {
         // the $default variant lets the remaining arguments take their defaults (mask 14)
         directions = InviteDirections.Companion.actionInvokeInvite$default(InviteDirections.Companion, this$0.getBucketViewModel().getBucketIsReadOnly(), false, null, null, 14, null);
      } else {
         // This route takes no arguments, so the read-only flag is not passed on.
         directions = InviteDirections.Companion.actionInviteDeprecated();
      }

      f1.d_2.a(this$0).Q(directions);
   }

   /**
    * Static accessor to the private adapter, used by the nested observer class.
    */
   public static final CollaboratorsAdapter getAdapter(BucketCollaboratorsBottomSheet sheet) {
      return sheet.adapter;
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      Intrinsics.f(inflater, "inflater");
      return inflater.inflate(com.dorterel.app.live.R.layout.bucket_collaborators_bottom_sheet, container, false);
   }

   @Override
   public void onDestroyView() {
      super.onDestroyView();
      this.clearViewCache();
   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      Intrinsics.f(view, "view");
      RecyclerView recyclerView = (RecyclerView)this.findViewCached(ResourceIds.collaboratorsBottomSheetRecyclerView);
      Intrinsics.e(recyclerView, "collaboratorsBottomSheetRecyclerView");
      RecyclerViewExtKt.linearLayout$default(recyclerView, 0, false, 3, (Object)null);
      // Looked up again through the cache, so this call returns the entry the previous lookup
      // stored.
      recyclerView = (RecyclerView)this.findViewCached(ResourceIds.collaboratorsBottomSheetRecyclerView);
      recyclerView.setAdapter(this.adapter);
      recyclerView.addItemDecoration(new CollaboratorsDecoration());
      ((RelativeLayout)this.findViewCached(ResourceIds.collaboratorsBottomSheetInviteLayout)).setOnClickListener(clicked -> onAddCollaboratorsClick(this, clicked));
      // Observation starts last, once the adapter is attached, so the first delivered list goes
      // straight into the RecyclerView.
      this.observeCollaborators();
   }

   public void clearViewCache() {
      this.viewCache.clear();
   }

   /**
    * Returns the cached view for the id, or else finds it under the root view and caches it. It
    * returns null without caching when there is no root view or no match. For example, a second
    * call for the recycler's id returns the stored entry without searching.
    */
   public View findViewCached(int id) {
      Map<Integer, View> cache = this.viewCache;
      View view = cache.get(id);
      if (view == null) {
         View root = this.getView();
         if (root != null) {
            view = root.findViewById(id);
            if (view != null) {
               cache.put(id, view);
               return view;
            }
         }

         // Reached only on a miss. A null result is never stored, so a later call searches again.
         view = null;
      }

      return view;
   }
}
