/*
 * Shows the lines of the File passed as the "file" argument in a scrolling list. onViewCreated
 * sets up the list and then launches a coroutine on the view lifecycle. That coroutine reads the
 * file on the IO dispatcher and hands the lines to LogFileContentAdapter on the main thread. Each
 * row shows one line and gets a LongClickHandler carrying that line and this fragment.
 */
package com.rennovik.bus.debug.log

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.rennovik.bus.debug.databinding.FragmentDebugLogFileBinding
import com.rennovik.bus.debug.databinding.ItemLogBinding
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.LongClickHandler
import unnamed.bindClickListener

class LogFileContentFragment : Fragment() {
    /**
     * Null when there are no arguments or the value is not a File, and in that case nothing is
     * read.
     */
    private val logFile by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        arguments?.getSerializable("file") as? File
    }

    private val contentAdapter by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { LogFileContentAdapter() }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Kept in a nullable field, so every later use goes through a safe call.
        binding = FragmentDebugLogFileBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.run {
            // Swallow clicks on the overlay
            root.bindClickListener { }

            rvLog.run {
                // The lines are reversed and reverseLayout is true, so the two cancel out
                // visually. For a file with lines a, b, c, the items are c, b, a, and c sits at
                // the bottom. The screen reads a, b, c top to bottom, anchored at the last line.
                layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, true)
                adapter = contentAdapter
            }
        }
        // Tied to the view lifecycle, so the coroutine is cancelled when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            withContext(Dispatchers.IO) {
                // Reads the whole file into memory; with no file the block returns early and the
                // list stays empty.
                val content = logFile?.readLines()?.reversed() ?: return@withContext
                // RecyclerView adapters must be changed on the main thread, hence the switch back.
                withContext(Dispatchers.Main) {
                    contentAdapter.items = content
                    contentAdapter.notifyDataSetChanged()
                }
            }
        }
    }

    private var binding: FragmentDebugLogFileBinding? = null

    inner class LogFileContentAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        var items = listOf<String>()

        override fun getItemCount(): Int = items.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val itemBinding = ItemLogBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return LogFileContentViewHolder(itemBinding)
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // Safe cast in practice, since onCreateViewHolder only creates
            // LogFileContentViewHolder.
            holder as LogFileContentViewHolder
            val item = items[position]
            holder.binding.run {
                tvLog.text = item
                // Each row gets its own handler holding that row's text.
                tvLog.setOnLongClickListener(LongClickHandler(0, item, this@LogFileContentFragment))
            }
        }
    }

    /**
     * Holds the item binding so onBindViewHolder can reach tvLog directly.
     */
    class LogFileContentViewHolder(val binding: ItemLogBinding) :
        RecyclerView.ViewHolder(binding.root) {
        companion object {
            const val DEFAULT_INDEX = 0
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
