/*
 * Opens a system chooser for an intent, or shows an alert when no activity can handle it.
 * startChooser resolves the intent against the package manager first. The $default variant fills
 * in omitted optional arguments before delegating to it.
 */
package app.ui;

import ah.Intrinsics;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import app.ui.dialogs.AlertDialogKt;

public final class IntentChooser {

	public static final IntentChooser INSTANCE = new IntentChooser();

	private IntentChooser() {}

	// Bits 4 and 8 of mask reset the request code and the chooser title to null.
	public static void startChooser$default(IntentChooser intentChooser, Context context, Intent intent, Integer requestCode, String title, int mask, Object marker) {
		if ((mask & 4) != 0) {
			requestCode = null;
		}
		if ((mask & 8) != 0) {
			title = null;
		}
		intentChooser.startChooser(context, intent, requestCode, title);
	}

	private final void showNoHandlerAlert(Context context) {
		AlertDialogKt.alertDialog(context, NoHandlerDialogConfig.INSTANCE).show();
	}

	public final void startChooser(Context context, Intent intent, Integer requestCode, String title) {
		Intrinsics.checkNotNullParameter(context, "context");
		Intrinsics.checkNotNullParameter(intent, "intent");
		if (intent.resolveActivity(context.getPackageManager()) != null) {
			// A result can only be delivered to an Activity, so a request code given with any
			// other context is ignored and the chooser is started plainly.
			if (!(context instanceof Activity) || requestCode == null) {
				context.startActivity(Intent.createChooser(intent, title));
				return;
			} else {
				((Activity) context).startActivityForResult(Intent.createChooser(intent, title), requestCode.intValue());
				return;
			}
		}
		showNoHandlerAlert(context);
	}
}
