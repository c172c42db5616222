package com.dorterel.app.live.ui.authentication.forceauthentication;

import ah.Intrinsics;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import selsavia.SelsaViaDialogFragment;

import app.base.BaseFragment;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ForceAuthenticationFragment extends BaseFragment {
   public Map<Integer, View> viewCache3;
   private boolean forceAuthenticationDialogShown;

   public ForceAuthenticationFragment() {
      this.viewCache3 = new LinkedHashMap<>();
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      Intrinsics.f(inflater, "inflater");
      return inflater.inflate(com.dorterel.app.live.R.layout.fragment_force_authentication, container, false);
   }

   @Override
   public void onDestroyView() {
      super.onDestroyView();
      // Drops cached views so a rebuilt view never gets ones from the old hierarchy.
      this.clearViewCache();
   }

   @Override
   public void clearViewCache() {
      this.viewCache3.clear();
   }

   /**
    * Runs on every view creation, including after the view is rebuilt; the dialog is shown only the
    * first time, since a shown dialog is kept and restored under the same tag.
    */
   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      Intrinsics.f(view, "view");
      super.onViewCreated(view, savedInstanceState);
      if (savedInstanceState == null && !this.forceAuthenticationDialogShown) {
         this.forceAuthenticationDialogShown = true;
         (new SelsaViaDialogFragment()).r2(this.V(), "FORCE_AUTHENTICATION_DIALOG_TAG");
      }
   }
}
