/*
 * Bottom sheet that edits one content item's caption: it fills the field with the current caption,
 * and on save trims the text, then either flags an empty result on the field or hands it to the
 * activity-scoped view model and closes.
 */
package com.dorterel.app.live.ui.captions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import app.captions.args.CaptionsViewModel
import app.captions.args.EditCaptionBottomSheetDialogArgs
import com.dorterel.app.live.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * Writes the caption of a content item. The caption goes through the activity's CaptionsViewModel,
 * whose result the screen below shows; an empty caption is not sent.
 */
class EditCaptionBottomSheetDialog : BottomSheetDialogFragment() {

    /**
     * sharedViewModel scopes this to the host activity, so the screen beneath gets the same
     * instance and its updates.
     */
    private val captionsViewModel: CaptionsViewModel by sharedViewModel()

    /**
     * Read once from the navigation arguments on first use in onViewCreated; NONE skips locking,
     * as both uses run on the main thread.
     */
    private val content by lazy(LazyThreadSafetyMode.NONE) {
        EditCaptionBottomSheetDialogArgs.fromBundle(requireArguments()).content
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.bottom_sheet_edit_caption, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val captionText = view.findViewById<EditText>(R.id.viewCaptionEditText)
        // A null caption starts the field empty.
        captionText.setText(content.caption.orEmpty())
        view.findViewById<Button>(R.id.viewCaptionSaveButton).setOnClickListener {
            val caption = captionText.text.toString().trim()
            // Whitespace-only input trims to empty too: for example "  " shows the error and the
            // sheet stays open.
            if (caption.isEmpty()) {
                captionText.error = getString(R.string.caption_empty)
            } else {
                captionsViewModel.updateCaption(content, caption)
                dismiss()
            }
        }
    }
}
