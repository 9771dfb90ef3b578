/*
 * Lets the user enter a phone number and a plate number and submit them through
 * AddBlackViewModel.save. The delete icon next to the phone field shows only while that field has
 * text. The screen closes itself only when addResult reports true; on false it stays open so the
 * user can correct the input.
 */
package com.rennovik.transport.mine

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.activity.viewModels
import androidx.core.view.isVisible
import com.rennovik.transport.mine.databinding.ActivityAddBlackBinding
import com.rennovik.transport.mine.vm.AddBlackViewModel
import com.didi.drouter.annotation.Router
import dagger.hilt.android.AndroidEntryPoint
import unnamed.clickWithTrigger

@Router(path = "/mine/AddBlackActivity")
@AndroidEntryPoint
class AddBlackActivity : Hilt_AddBlackActivity() {
    companion object {
        const val DEFAULT_FLAG = 0
    }

    val viewModel: AddBlackViewModel by viewModels()

    /**
     * Inflated when first used, which is the setContentView call in onCreate.
     */
    val binding: ActivityAddBlackBinding by lazy {
        ActivityAddBlackBinding.inflate(
            layoutInflater
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.titleLayout.ivPublicBack.clickWithTrigger { finish() }
        with(binding) {
            // Clearing the text makes the watcher below hide this icon again.
            imgDelete.clickWithTrigger { phoneEditText.text = null }
            phoneEditText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    // The watcher runs only on edits, so the icon's first visibility comes from
                    // the layout.
                    imgDelete.isVisible = !s.isNullOrEmpty()
                }

            })
            btnAddDriver
                .clickWithTrigger {
                    // A null text gives null here, so save must accept missing values.
                    viewModel.save(
                        phoneEditText.text?.toString(), plateEditText.text?.toString()
                    )
                }
        }
        // The activity is the lifecycle owner, so the observer stops when the activity is
        // destroyed; finish runs only on a true result.
        viewModel.addResult.httpStatusObserver(this).observe(this) {
            if (it) {
                finish()
            }
        }
    }

}
