/*
 * Shows a paged list of fleets. The list uses a load-more footer and an empty state, and load-more
 * is turned off on the refresh layout, leaving pull-to-refresh as the only manual reload. The
 * adapter's load state is bound to that layout. collectPagingData, launched in lifecycleScope,
 * feeds the pages, and every resume reloads them.
 */
package com.rennovik.transport.mine

import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.rennovik.core.ui.recyclerview.GridSpaceItemDecoration
import com.rennovik.core.ui.recyclerview.withEmptyState
import com.rennovik.transport.mine.adapter.FleetListAdapter
import com.rennovik.transport.mine.databinding.ActivityFleetListBinding
import com.rennovik.transport.mine.vm.FleetListViewModel
import com.didi.drouter.annotation.Router
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import unnamed.bindClickListener
import unnamed.bindTo
import unnamed.collectLoadState
import unnamed.createLoadStateHolder
import unnamed.dpToPx
import unnamed.addLoadMoreFooter
import unnamed.collectPagingData

@Router(path = "/mine/FleetListActivity")
@AndroidEntryPoint
class FleetListActivity : Hilt_FleetListActivity() {
    val binding by lazy {
        ActivityFleetListBinding.inflate(layoutInflater)
    }

    val viewModel: FleetListViewModel by viewModels()
    val adapter by lazy {
        FleetListAdapter()
    }

    companion object {
        const val DEFAULT_CODE = 0
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.run {
            titleTl.ivPublicBack.bindClickListener {
                finish()
            }
            rvFleet.run {
                layoutManager = LinearLayoutManager(context)
                // this@ is required because, inside rvFleet.run, adapter would mean the
                // RecyclerView's own adapter property.
                adapter = this@FleetListActivity.adapter.addLoadMoreFooter()
                    .withEmptyState()
                itemAnimator = null
                addItemDecoration(GridSpaceItemDecoration(1, context.dpToPx(10f), context.dpToPx(12f)))
            }

            smartRefreshLayout.run {
                setEnableLoadMore(false)
                setOnRefreshListener {
                    adapter.refresh()
                }
            }
        }
        collectLoadState(
            adapter.createLoadStateHolder(true)
                .bindTo(binding.smartRefreshLayout),
            this
        )
        lifecycleScope.launch {
            // Runs in lifecycleScope, so the collection ends when the activity is destroyed.
            collectPagingData()
        }


    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, including the first one right after onCreate, so returning from
        // another screen shows fresh pages.
        adapter.refresh()
    }
}
