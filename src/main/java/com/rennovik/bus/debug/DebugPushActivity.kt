/*
 * Shows push-related identifiers for inspection. After setting its layout, it fills two text
 * fields from a coroutine: one with the push registration id and one with the stored user's id.
 */
package com.rennovik.bus.debug

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.rennovik.bus.debug.databinding.ActivityDebugPushBinding
import com.rennovik.cache.db.AppDatabase
import com.rennovik.core.root.BaseApplication
import com.rennovik.core.ui.AppSmartActivity
import kotlinx.coroutines.launch
import unnamed.PushRegistrationHelper

class DebugPushActivity:AppSmartActivity() {

    val binding by lazy {
        ActivityDebugPushBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // lifecycleScope ties this work to the activity, so it is cancelled if the activity is
        // destroyed before it finishes.
        lifecycleScope.launch {
            binding.etRID.setText(PushRegistrationHelper.getRegistrationId(this@DebugPushActivity.context))
            // getUser() may yield no row; the safe call then passes null instead of throwing.
            binding.etAlias.setText(
                AppDatabase.getInstance(BaseApplication.instance!!).userDao().getUser()?.id)
        }
    }
}
