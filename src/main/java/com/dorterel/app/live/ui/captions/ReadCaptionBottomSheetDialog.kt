/*
 * Bottom sheet that shows a content item's caption from its navigation arguments and, unless they
 * mark it read-only, offers edit and delete actions that both go to the activity-scoped
 * CaptionsViewModel and close the sheet.
 */
package com.dorterel.app.live.ui.captions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isVisible
import app.captions.args.CaptionsViewModel
import app.captions.args.ReadCaptionBottomSheetDialogArgs
import com.dorterel.app.live.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * Shows the caption of a content item. Unless it is read-only, the caption can be edited, which the
 * screen below opens the editor for, or deleted.
 */
class ReadCaptionBottomSheetDialog : BottomSheetDialogFragment() {

    private val captionsViewModel: CaptionsViewModel by sharedViewModel()

    /**
     * Parsed once, on first use, from the fragment's arguments; requireArguments throws if none
     * were passed.
     */
    private val args by lazy(LazyThreadSafetyMode.NONE) {
        ReadCaptionBottomSheetDialogArgs.fromBundle(requireArguments())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.bottom_sheet_read_caption, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<TextView>(R.id.viewCaptionText).text = args.content.caption
        // Hiding the whole action container removes both buttons together for read-only captions.
        view.findViewById<View>(R.id.viewCaptionActions).isVisible = !args.isReadOnly
        view.findViewById<View>(R.id.viewCaptionEditButton).setOnClickListener {
            // Unlike delete, the sheet is dismissed before the view model is called.
            dismiss()
            captionsViewModel.editCaption(args.content)
        }
        view.findViewById<View>(R.id.viewCaptionDeleteButton).setOnClickListener {
            captionsViewModel.deleteCaption(args.content)
            dismiss()
        }
    }
}
