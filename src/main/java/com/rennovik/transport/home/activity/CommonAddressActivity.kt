/*
 * Shows a searchable, paged list of common addresses. Each edit in the search field is written
 * into the view model's searchKeyword, and the view model's commonAddressFlow supplies PagingData
 * that is fed to the paging adapter. The adapter is shown through an empty-state wrapper, with 8dp
 * spacing below each row.
 */
package com.rennovik.transport.home.activity

import android.graphics.Rect
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.rennovik.core.ui.recyclerview.withEmptyState
import com.rennovik.transport.home.adapter.CommonAddressPagingAdapter
import com.rennovik.transport.home.databinding.ActivityCommonAddresBinding
import com.rennovik.transport.home.vm.CommonAddressViewModel
import com.didi.drouter.annotation.Router
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import unnamed.bindClickListener
import unnamed.dpToPx

@Router(path = "/home/CommonAddressActivity")
@AndroidEntryPoint
class CommonAddressActivity : Hilt_CommonAddressActivity() {

    /**
     * Inflated on first access, which is the setContentView call in onCreate, so every view lookup
     * afterwards reads this same instance.
     */
    private val binding: ActivityCommonAddresBinding by lazy {
        ActivityCommonAddresBinding.inflate(layoutInflater)
    }

    private val viewModel: CommonAddressViewModel by viewModels()

    private val adapter: CommonAddressPagingAdapter by lazy {
        // The result handler is given this activity.
        CommonAddressPagingAdapter(CommonAddressResultHandler(this))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)


        // 返回键
        binding.titleLayout.ivPublicBack.bindClickListener {
            finish()
        }


        //检查关键字
        binding.etCommonAddressSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {

                // Runs on every change and stores the whole current text, not just the edited
                // span; a null CharSequence stores null.
                viewModel.searchKeyword.value = s?.toString()
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        // 常用地址
        binding.rvCommonAddress.apply {

            layoutManager = LinearLayoutManager(context)
            // The RecyclerView holds the wrapper from withEmptyState, while the loop below submits
            // pages to the paging adapter itself.
            adapter = this@CommonAddressActivity.adapter.withEmptyState()
            // With no item animator, rows change without animation when new pages arrive.
            itemAnimator = null
            addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    // Every row, the last included, gets an 8dp bottom gap, converted to pixels
                    // each time offsets are measured.
                    outRect.bottom = dpToPx(this@CommonAddressActivity, 8.0f)
                }
            })
        }

        // Runs until the activity is destroyed, not just stopped; submitData suspends while a page
        // set is active, so collectLatest cancels it and each new PagingData replaces the previous one.
        lifecycleScope.launch {
            viewModel.commonAddressFlow.collectLatest { data ->
                adapter.submitData(data)
            }
        }

    }

    companion object {
        const val DEFAULT_INDEX = 0
    }

}
