package app.ui.dialogs

import android.content.Context

/**
 * Kotlin form of AlertDialogKt.alertDialog: the block runs with the builder as its receiver.
 */
fun alertDialog(context: Context, block: AlertDialogBuilder.() -> Unit): AlertDialogBuilder =
    AlertDialogKt.alertDialog(context, block)
