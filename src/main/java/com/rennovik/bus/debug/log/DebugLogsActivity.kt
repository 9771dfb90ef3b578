/*
 * Lists every entry in the app cache's "logs" directory and opens one in a fragment when its row
 * is tapped. onCreate makes the directory if needed, reads its entries once and hands them to
 * LogFileAdapter. A tap replaces whatever sits in the flLogFile container with a
 * LogFileContentFragment, passing the File as the serializable "file" argument. The adapter is an
 * inner class so its click handlers can reach the activity's supportFragmentManager.
 */
package com.rennovik.bus.debug.log

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.commit
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.rennovik.bus.debug.R
import com.rennovik.bus.debug.databinding.ActivityDebugLogsBinding
import com.rennovik.bus.debug.databinding.ItemLogFileBinding
import com.rennovik.core.ui.AppSmartActivity
import java.io.File
import unnamed.bindClickListener

class DebugLogsActivity : AppSmartActivity() {
    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Inflated on first use in onCreate; it needs layoutInflater, so it can't be created before
     * the activity has a context.
     */
    private val binding by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { ActivityDebugLogsBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        binding.titleLayout.ivPublicBack.bindClickListener { finish() }

        binding.recyclerView.run {
            layoutManager = LinearLayoutManager(context)
            adapter = logAdapter
        }

        // Falls back to the internal cache when externalCacheDir returns null, for example when
        // external storage is unavailable.
        val filePath = ((externalCacheDir ?: cacheDir).path + "/logs")
        val dirWithLogs = File(filePath)
        // Creating the directory first means a first run lists an empty directory instead of a
        // missing one.
        if (!dirWithLogs.exists()) dirWithLogs.mkdirs()
        // listFiles returns null on an I/O error, in which case the list simply stays empty; entry
        // order is not sorted.
        val logItems = File(filePath).listFiles()?.toList()
        if (logItems != null) {
            logAdapter.items = logItems
            logAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Property initializers run at construction, before onCreate, so the adapter already exists
     * when it is assigned above.
     */
    private val logAdapter = LogFileAdapter()

    inner class LogFileAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        var items = listOf<File>()

        override fun getItemCount(): Int = items.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return LogFileViewHolder(ItemLogFileBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // The cast always holds because onCreateViewHolder only ever creates
            // LogFileViewHolder.
            holder as LogFileViewHolder
            val item = items[position]
            holder.binding.run {
                tvLogFile.text = item.name
                root.bindClickListener {
                    // No back stack entry is added, so tapping another file swaps the shown
                    // fragment rather than stacking a new one.
                    supportFragmentManager.commit {
                        replace(
                            R.id.flLogFile,
                            LogFileContentFragment().apply { arguments = bundleOf("file" to item) }
                        )
                    }
                }
            }

        }
    }

    class LogFileViewHolder(val binding: ItemLogFileBinding) :
        RecyclerView.ViewHolder(binding.root) {
        companion object {
            const val DEFAULT_INDEX = 0
        }
    }
}
