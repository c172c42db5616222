/*
 * Handles the OK button of the no-internet dialog in CreateBucketFragment: invoke navigates up
 * through that fragment's NavController and returns Unit, so the screen closes after the user
 * confirms.
 */
package com.dorterel.app.live.ui.createbucket;

import androidx.navigation.fragment.FragmentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class CreateBucketFragment$noInternetOk extends Lambda<Unit> implements Function0<Unit> {
  final CreateBucketFragment this$0;

  CreateBucketFragment$noInternetOk(CreateBucketFragment fragment) {
    super(0);
    this.this$0 = fragment;
  }

  @Override
  public Unit invoke() {
    navigateBack();
    return Unit.INSTANCE;
  }

  public final void navigateBack() {
    FragmentKt.findNavController(this.this$0).navigateUp();
  }
}
