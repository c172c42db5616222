package com.dorterel.app.live.ui.recentcontent

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.base.BaseFragment
import app.base.Refreshable
import app.base.Retryable
import app.bucket.state.ContentFetchState
import app.contentgrid.AdapterModel
import app.contentgrid.BucketContentItemModel
import app.contentgrid.EmptyItemModel
import app.live.recentcontent.NavigationActions
import app.live.recentcontent.RecentContentViewModel
import app.ui.RecyclerViewExtKt
import app.ui.ViewExtensions
import com.dorterel.app.live.R
import contentlist.ContentGridAdapter
import contentlist.ContentUpdate
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * Home tab ("all_content"): the recent content of all buckets in a grid, newest first, loaded a
 * page at a time. With no content the grid shows the recent items empty state. A tap opens the
 * content detail, which pages through the same recent content.
 */
class RecentContentFragment : BaseFragment(), Retryable, Refreshable {

    private val recentContentViewModel: RecentContentViewModel by sharedViewModel()
    private lateinit var contentAdapter: ContentGridAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_recent_content, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecyclerView(view)
        setupSwipeRefresh(view)
        observePagingResult()
        observeAdapterModels()
        // Last, so the first page arrives with every observer attached.
        retry()
    }

    private fun setupRecyclerView(view: View) {
        contentAdapter = ContentGridAdapter()
        // The adapter sends taps to its preview listener; only content rows carry a bucket.
        contentAdapter.setPreviewListener { item ->
            if (item is BucketContentItemModel) {
                openContentDetail(item)
            }
        }
        // Called with the number of content rows shown, which is the offset of the next page.
        contentAdapter.setNearEndListener { loadedCount ->
            recentContentViewModel.requestPage(offset = loadedCount)
        }
        val recyclerView = view.findViewById<RecyclerView>(R.id.viewRecentContentRv)
        RecyclerViewExtKt.staggeredGrid(recyclerView, 2, RecyclerView.VERTICAL)
        recyclerView.adapter = contentAdapter
    }

    private fun setupSwipeRefresh(view: View) {
        val swipeRefreshLayout = view.findViewById<SwipeRefreshLayout>(R.id.viewRecentContentSwipeRefresh)
        ViewExtensions.applyThemeColors(swipeRefreshLayout)
        swipeRefreshLayout.setOnRefreshListener { retry() }
    }

    private fun observePagingResult() {
        recentContentViewModel.pagingResult.observe(viewLifecycleOwner) { state ->
            when (state) {
                is ContentFetchState.Loading ->
                    requireView().findViewById<SwipeRefreshLayout>(R.id.viewRecentContentSwipeRefresh).isRefreshing = state.loading
                is ContentFetchState.Fetched ->
                    recentContentViewModel.transformResultToAdapterModel(state.contentWithBucketList)
                // A failed load counts as an empty page: the empty state shows if nothing is loaded.
                is ContentFetchState.Empty ->
                    recentContentViewModel.transformResultToAdapterModel(emptyList())
            }
        }
    }

    private fun observeAdapterModels() {
        recentContentViewModel.adapterModelLiveData.observe(viewLifecycleOwner) { update ->
            when (update) {
                is ContentUpdate.SetContent -> showContent(update.content)
                is ContentUpdate.AppendContent -> contentAdapter.addItems(update.content, false)
                is ContentUpdate.ClearContent -> contentAdapter.clearItems()
            }
        }
    }

    private fun showContent(content: List<AdapterModel>) {
        if (content.isEmpty()) {
            // Nothing saved anywhere: the grid shows the empty state, as the Unsorted tab does.
            contentAdapter.replaceItems(listOf<AdapterModel>(EmptyItemModel.INSTANCE))
        } else {
            contentAdapter.replaceItems(content)
        }
    }

    private fun openContentDetail(item: BucketContentItemModel) {
        // Not from a bucket, so the detail pages through the recent content of all buckets.
        findNavController().navigate(
            NavigationActions.factory.openContentDetail(item.bucket.localId, item.content.localId, true, false, false, false)
        )
    }

    override fun retry() {
        recentContentViewModel.refresh()
    }

    /**
     * The main FAB: opens the content picker, as on the buckets tab.
     */
    override fun refresh() {
        findNavController().navigate(
            NavigationActions.factory.openContentPicker(false, false, true, "home")
        )
    }
}
