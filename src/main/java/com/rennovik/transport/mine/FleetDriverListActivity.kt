/*
 * Shows the drivers of one fleet. A header holds the count and name taken from the intent extras
 * driverCount and fleetName, and a paged list sits below it. FleetDriverObserveJob is given the
 * activity and runs in lifecycleScope to feed the list. Pull-to-refresh and every resume reload
 * the list. callPhone is public and hands a number to AppUtils.callPhone; the adapter is built
 * with the activity itself.
 */
package com.rennovik.transport.mine

import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.rennovik.core.ui.recyclerview.GridSpaceItemDecoration
import com.rennovik.core.ui.recyclerview.withEmptyState
import com.rennovik.transport.mine.adapter.FleetDriverListAdapter
import com.rennovik.transport.mine.databinding.ActivityFleetDriverListBinding
import com.rennovik.transport.mine.vm.FleetDriverListViewModel
import com.didi.drouter.annotation.Router
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import unnamed.bindClickListener
import unnamed.bindTo
import unnamed.collectLoadState
import unnamed.createLoadStateHolder
import unnamed.dpToPx
import unnamed.addLoadMoreFooter
import unnamed.FleetDriverObserveJob
import unnamed.AppUtils

@Router(path = "/mine/FleetDriverListActivity")
@AndroidEntryPoint
class FleetDriverListActivity : Hilt_FleetDriverListActivity() {
    val binding by lazy {
        ActivityFleetDriverListBinding.inflate(layoutInflater)
    }
    val viewModel :FleetDriverListViewModel by viewModels()
    val adapter by lazy {
        FleetDriverListAdapter(activity = this)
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
            // With no driverCount extra, the count shows "0". A missing fleetName gives null,
            // which the TextView shows as empty text.
            val count = intent.getIntExtra("driverCount", 0).toString()
            tvCount.text =  count
            tvFleetName.text = intent.getStringExtra("fleetName")
            rvDriverFleet.run {
                layoutManager = LinearLayoutManager(context)
                // this@ is needed because, inside rvDriverFleet.run, adapter would resolve to the
                // RecyclerView's own adapter property.
                adapter = this@FleetDriverListActivity.adapter.addLoadMoreFooter()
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
            // The job runs in lifecycleScope, so it is cancelled when the activity is destroyed.
            FleetDriverObserveJob(this@FleetDriverListActivity).observe()
        }
    }
    override fun onResume() {
        super.onResume()
        // Reloads the list on every resume, including the first one after onCreate.
        adapter.refresh()
    }

    fun callPhone(phone: String?) {
        // The number is supplied as a lambda; a null phone becomes an empty string rather than a
        // null.
        AppUtils.callPhone(this) { phone.orEmpty() }
    }
}
