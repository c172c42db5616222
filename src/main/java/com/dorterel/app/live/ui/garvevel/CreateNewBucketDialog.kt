package com.dorterel.app.live.ui.garvevel

import android.app.Dialog
import android.os.Bundle
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.navArgs
import app.bucket2.BucketViewModel
import app.garvevel.args.CreateNewBucketDialogArgs
import com.dorterel.app.live.R
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import picker.ContentViewModel

/**
 * The bucket picker's "create" option: asks for a name, then creates the bucket as the picker does
 * for a suggested name, with the picked content, or with the content to move or to duplicate. The
 * screens that observe the shared bucket view model carry the result on.
 */
class CreateNewBucketDialog : DialogFragment() {
    private val args by navArgs<CreateNewBucketDialogArgs>()
    private val bucketViewModel: BucketViewModel by sharedViewModel()
    private val pickerViewModel: ContentViewModel by sharedViewModel()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val view = layoutInflater.inflate(R.layout.dialog_create_board, null)
        val nameField = view.findViewById<EditText>(R.id.viewCreateBoardEditText)
        return AlertDialog.Builder(requireContext())
            .setTitle(R.string.menu_create_board)
            .setView(view)
            .setPositiveButton(android.R.string.ok) { _, _ -> create(nameField.text.toString().trim()) }
            .setNegativeButton(R.string.alert_cancel, null)
            .create()
    }

    private fun create(name: String) {
        if (name.isEmpty()) return
        when (args.garveVelAction) {
            GarveVelAction.ADD_CONTENT_TO_BUCKET -> {
                val event = pickerViewModel.contentEvent.value
                val pick = if (event == null || event.isHandled) event?.peekContent() else event.getContentIfNotHandled()
                if (pick != null) bucketViewModel.createBucketWithContentPicked(name, pick) else bucketViewModel.createBucket(name, "")
            }
            GarveVelAction.MOVE_CONTENT_TO_BUCKET -> pickerViewModel.bucketContents.value
                ?.let { bucketViewModel.createBucketWithContentToMove(name, it) } ?: bucketViewModel.createBucket(name, "")
            GarveVelAction.DUPLICATE_CONTENT_TO_BUCKET -> pickerViewModel.bucketContents.value
                ?.let { bucketViewModel.createBucketWithContentToDuplicate(name, it) } ?: bucketViewModel.createBucket(name, "")
        }
    }
}
