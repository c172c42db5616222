/*
 * Shows a bottom sheet for sharing a bucket with view-only or edit permission, in one of two modes
 * picked from the navigation arguments. In the invite mode it asks the teams view model for one
 * team by id, then shows a header and a share button that send the chosen permission together with
 * that team's id. Otherwise it loads cached and remote teams into a list whose height is capped,
 * and its share button sends a plain permission and dismisses the sheet. Both modes observe the
 * same teams LiveData of one-shot events. Views are found through a cache that is emptied when the
 * view is destroyed.
 */
package com.dorterel.app.live.ui.sharebucket

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.Group
import androidx.core.content.res.ResourcesCompat
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.button.MaterialButton
import com.google.android.material.radiobutton.MaterialRadioButton
import com.google.android.material.textview.MaterialTextView
import com.dorterel.app.domain.model.Team
import com.dorterel.app.live.R
import app.resources.ResourceIds
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import teamlist.TeamListAdapter
import teamlist.TeamSelectionListener
import app.team.ShareBucketBottomSheetArgs
import app.team.ShareBucketViewModel
import app.team.TeamActionViewModel
import app.team.TeamsViewModel
import app.bucket.state.TeamState
import app.tracking.EventSender
import app.tracking.TrackingEvent
import app.ui.WindowHeights
import ui.observeNonNull
import app.ui.TextSpans.setTypefaceSpan
import ui.setupLinearLayoutManager

class ShareBucketBottomSheetFragment : BottomSheetDialogFragment(), TeamSelectionListener {

  private val shareArgs: ShareBucketBottomSheetArgs by navArgs()
  /**
   * These values are read from the navigation arguments on first use, so the arguments must be
   * present by then.
   */
  private val isTeamInviteFlow: Boolean by lazy { shareArgs.invitingTeam }
  private val bucketId: String by lazy { shareArgs.location }
  private val areTeamsHidden: Boolean by lazy { shareArgs.bucketIsReadOnly }

  private val analytics: EventSender by inject()
  /**
   * This view model belongs to this fragment, while the two below are scoped to the host activity,
   * so their state outlives the sheet.
   */
  private val shareViewModel: TeamsViewModel by viewModel()
  private val teamViewModel: TeamActionViewModel by sharedViewModel()
  private val inviteViewModel: ShareBucketViewModel by sharedViewModel()

  /**
   * Only setupTeamList assigns this, so sizeTeamList and updateEmptyState may run only in the
   * non-invite mode; elsewhere they would throw UninitializedPropertyAccessException.
   */
  private lateinit var adapter: TeamListAdapter

  private fun expandBottomSheet() {
    // design_bottom_sheet is the Material dialog's sheet container, and setting STATE_EXPANDED
    // shows the whole sheet rather than its peek height.
    val bottomSheet = (requireDialog() as BottomSheetDialog)
      .findViewById<View>(R.id.design_bottom_sheet)
    bottomSheet?.let {
      BottomSheetBehavior.from(it).state = BottomSheetBehavior.STATE_EXPANDED
    }
  }

  /**
   * The list height is (row + divider) times the item count, capped by computeMaxListHeight. For
   * example, a 56 px row with a 1 px divider and 10 teams gives 570, and a 1500 px window caps
   * that at 555.
   */
  private fun sizeTeamList() {
    val rowHeight = resources.getDimensionPixelSize(R.dimen.teams_recycler_view_row_item) +
      resources.getDimensionPixelSize(R.dimen.teams_recycler_view_divider_height)

    val listHeight = rowHeight * adapter.itemCount
    val maxListHeight = computeMaxListHeight()

    val recyclerView = findCachedView<RecyclerView>(ResourceIds.bucketShareDialogTeamList)!!
    val params = recyclerView.layoutParams
    params.height = if (listHeight > maxListHeight) {
      maxListHeight
    } else {
      listHeight
    }
    expandBottomSheet()
    // Reassigning layoutParams requests a new layout, which changing the height field alone does
    // not.
    recyclerView.layoutParams = params
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? = inflater.inflate(
    R.layout.bottom_sheet_dialog_bucket_share,
    container, false
  )

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // The share button is enabled only while an option is checked, because RadioGroup reports -1
    // when the selection is cleared.
    findCachedView<RadioGroup>(ResourceIds.bucketShareDialogPermissionGroup)!!.setOnCheckedChangeListener { _, radioId ->
      findCachedView<MaterialButton>(ResourceIds.bucketShareDialogShareButton)!!.isEnabled = isValidSelection(radioId)
    }

    if (areTeamsHidden) {
      findCachedView<MaterialRadioButton>(ResourceIds.bucketShareDialogEditOption)!!.visibility = View.GONE
    }

    // The invite mode shows a single team, while the other mode lists teams for picking.
    if (isTeamInviteFlow) {
      observeTeamInvite()
      loadBucketShare()
    } else {
      // The observer is registered before the list is set up, but it touches the adapter only on
      // LoadedCachedTeams, so setupTeamList must have run before such a state is handled.
      observeShareState()
      setupTeamList()
      sendShareRequest()
      shareViewModel.fetchRemoteTeams()
    }
  }

  /**
   * A tapped row is passed to the activity-scoped view model, so the choice is available outside
   * this sheet.
   */
  override fun onTeamSelected(teamId: String) {
    teamViewModel.loadTeam(teamId)
  }

  private fun sendShareRequest() {
    shareViewModel.loadCachedTeams()
  }

  private fun loadBucketShare() {
    shareViewModel.getTeamById(shareArgs.teamId)
  }

  private fun observeTeamInvite() {
    // Only a LoadedTeamById state draws the header; any other result, including null, is ignored.
    observeNonNull(shareViewModel.teams, viewLifecycleOwner) { event ->
      when (val state = event.getContentIfNotHandled()) {
        is TeamState.LoadedTeamById -> showTeamHeader(state.team)
        else -> Unit
      }
    }
  }

  private fun observeShareState() {
    observeNonNull(shareViewModel.teams, viewLifecycleOwner) { event ->
      when (val state = event.getContentIfNotHandled()) {
        is TeamState.Loading -> sendShareRequest()
        is TeamState.LoadedCachedTeams -> {
          // Each LoadedCachedTeams event replaces the adapter's teams and then rebinds the header,
          // size and empty state.
          adapter.updateTeams(state.teams)
          bindShareUi()
        }
        else -> Unit
      }
    }
  }

  // The team list takes at most 37% of the window height.
  private fun computeMaxListHeight(): Int {
    val windowHeight = WindowHeights.INSTANCE.activityHeight(requireActivity())
    // Integer division truncates, so a 1999 px window gives 1999 * 37 / 100 = 739.
    return windowHeight * 37 / 100
  }

  /**
   * -1 is the id RadioGroup uses when no option is checked.
   */
  private fun isValidSelection(id: Int) = id != -1

  private fun showTeamHeader(team: Team) {
    findCachedView<AppCompatImageView>(ResourceIds.bucketShareDialogBackButton)!!.apply {
      visibility = View.VISIBLE
      setOnClickListener {
        findNavController().navigateUp()
      }
    }

    // In invite mode the team group is hidden, so only the header and the permission options
    // remain.
    findCachedView<Group>(ResourceIds.bucketShareDialogTeamGroup)!!.visibility = View.GONE

    findCachedView<MaterialTextView>(ResourceIds.bucketShareDialogHeaderText)!!.text =
      getString(R.string.bottom_sheet_team_share_title, team.name)
    // setTypefaceSpan is called only on Android P and later; on older versions the team name keeps
    // the default font.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
      setTypefaceSpan(
        findCachedView<MaterialTextView>(ResourceIds.bucketShareDialogHeaderText)!!,
        team.name,
        R.font.actiefgrotesque_bold,
        0
      )
    }

    findCachedView<MaterialButton>(ResourceIds.bucketShareDialogShareButton)!!.apply {
      text = getString(R.string.bottom_sheet_share_team_email_button, team.memberCount)
      setOnClickListener {
        // When the view option is checked the team gets read-only access; any other state,
        // including edit, sends edit. In this mode the sheet stays open after the tap.
        if (findCachedView<MaterialRadioButton>(ResourceIds.bucketShareDialogViewOption)!!.isChecked) {
          trackEvent("bucket_team_invite_view_tapped")
          inviteViewModel.setReadOnlyWithTeam(bucketId, team.id)
        } else {
          trackEvent("bucket_team_invite_edit_tapped")
          inviteViewModel.setEditWithTeam(bucketId, team.id)
        }
      }
    }
  }

  /**
   * The back button is hidden here because it is used only by the invite header.
   */
  private fun bindShareUi() {
    findCachedView<AppCompatImageView>(ResourceIds.bucketShareDialogBackButton)!!.apply {
      visibility = View.GONE
    }

    sizeTeamList()
    updateEmptyState()

    findCachedView<MaterialButton>(ResourceIds.bucketShareDialogShareButton)!!.setOnClickListener {
      if (findCachedView<MaterialRadioButton>(ResourceIds.bucketShareDialogViewOption)!!.isChecked) {
        inviteViewModel.setReadOnly()
      } else {
        inviteViewModel.setEdit()
      }
      // In this mode the sheet closes after sending the permission.
      dismiss()
    }

    // Before Android P the header keeps the text from the layout.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
      findCachedView<MaterialTextView>(ResourceIds.bucketShareDialogHeaderText)!!.text =
        getString(R.string.bottom_sheet_share_title, "anyone")
      setTypefaceSpan(
        findCachedView<MaterialTextView>(ResourceIds.bucketShareDialogHeaderText)!!,
        "anyone",
        R.font.actiefgrotesque_bold,
        0
      )
    }
  }

  private fun setupTeamList() {
    // The fragment itself is passed as the TeamSelectionListener, so row taps reach
    // onTeamSelected.
    adapter = TeamListAdapter(this)

    with(findCachedView<RecyclerView>(ResourceIds.bucketShareDialogTeamList)!!) {
      setupLinearLayoutManager()
      addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL).apply {
        // The custom divider is set only if the drawable resolves; otherwise the decoration keeps
        // its default divider.
        ResourcesCompat.getDrawable(
          this@ShareBucketBottomSheetFragment.resources,
          R.drawable.shape_team_list_divider,
          null
        )?.let {
          setDrawable(it)
        }
      })
      // The qualified name assigns the fragment's adapter rather than RecyclerView's own adapter
      // property.
      adapter = this@ShareBucketBottomSheetFragment.adapter
    }
  }

  private fun updateEmptyState() {
    // The whole team group is hidden when there are no teams to show.
    if (adapter.itemCount == 0) {
      findCachedView<Group>(ResourceIds.bucketShareDialogTeamGroup)!!.visibility = View.GONE
    } else {
      findCachedView<Group>(ResourceIds.bucketShareDialogTeamGroup)!!.visibility = View.VISIBLE
    }
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // Clearing the cache stops views of the destroyed hierarchy from being returned after the view
    // is recreated.
    clearViewCache()
  }

  private fun trackEvent(
    eventValue: String,
    triggeringLocation: String = shareArgs.teamId,
    extraParams: List<Pair<String, String>> = listOf()
  ) {
    analytics.send(TrackingEvent(eventValue, triggeringLocation, extraParams))
  }

  private val viewCache = mutableMapOf<Int, View?>()

  // Looks views up once and reuses them until the view is destroyed.
  fun <T : View> findCachedView(viewId: Int): T? {
    // getOrPut treats a stored null as missing, so a failed lookup is tried again on the next
    // call. The cast is not checked here, so asking for the wrong type throws ClassCastException
    // at the caller.
    @Suppress("UNCHECKED_CAST")
    return viewCache.getOrPut(viewId) {
      view?.findViewById(viewId)
    } as T?
  }

  private fun clearViewCache() {
    viewCache.clear()
  }
}
