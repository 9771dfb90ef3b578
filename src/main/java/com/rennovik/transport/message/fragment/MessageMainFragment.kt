/*
 * Runs the Messages tab: a list of message-center rows fed by MessageCenterViewModel, and in
 * flContainer the chat conversations as a child fragment. The binding is inflated once for each
 * fragment instance and its root is returned from onCreateView, so a recreated view reuses the
 * same views. onViewCreated wires the list, the title action and two observers; a result on
 * resultLiveData triggers a reload and a true posted on the refreshMessage channel.
 */
package com.rennovik.transport.message.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.rennovik.core.chat.section.conversation.ConversationListFragment
import com.rennovik.transport.message.R
import com.rennovik.transport.message.adapter.MessageCenterAdapter
import com.rennovik.transport.message.databinding.FragmentMessageMainBinding
import com.rennovik.transport.message.vm.MessageCenterViewModel
import dagger.hilt.android.AndroidEntryPoint
import unnamed.AppHelper
import unnamed.ClickDispatcher3

/**
 * The Messages tab: the order-message and system-message entries with their unread counts, and
 * below them the chat conversations.
 */
@AndroidEntryPoint
class MessageMainFragment : Hilt_MessageMainFragment() {

    val binding by lazy { FragmentMessageMainBinding.inflate(layoutInflater) }
    val viewModel by viewModels<MessageCenterViewModel>()

    @JvmField
    val adapter: Lazy<MessageCenterAdapter> = lazy { MessageCenterAdapter() }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.messageList.layoutManager = LinearLayoutManager(requireContext())
        binding.messageList.adapter = adapter.value
        // "全部已读" in the title marks every message read.
        binding.titleLayout.righrTitle.setOnClickListener(ClickDispatcher3(this, 3))

        viewModel.ticketsLiveData.httpStatusObserver(this)
            .observe(viewLifecycleOwner) { adapter.value.submitList(it) }
        viewModel.resultLiveData.httpStatusObserver(this).observe(viewLifecycleOwner) {
            // Fetches the list again after the action's result, so the rows show the new unread
            // counts.
            viewModel.getList()
            AppHelper.getOrCreate<Any>("refreshMessage").post(true)
        }

        // Only on a first creation: after a restore the child fragment manager already brings back
        // the conversation fragment, and replacing it again would build a new one.
        if (savedInstanceState == null) {
            childFragmentManager.beginTransaction()
                .replace(R.id.flContainer, ConversationListFragment())
                .commit()
        }
    }

    /** The unread counts change while other screens are open, so they are read again on return. */
    override fun onResume() {
        super.onResume()
        viewModel.getList()
    }
}
