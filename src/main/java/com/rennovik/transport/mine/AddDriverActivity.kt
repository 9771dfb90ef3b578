/*
 * Collects a phone number and a plate number and sends them to AddDriverViewModel.save. A clear
 * icon appears beside the phone field whenever it holds text and empties the field when tapped.
 * The screen finishes when the view model's addResult emits true and stays open on false, so the
 * user can retry.
 */
package com.rennovik.transport.mine

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.activity.viewModels
import androidx.core.view.isVisible
import com.rennovik.transport.mine.databinding.ActivityAddDriverBinding
import com.rennovik.transport.mine.vm.AddDriverViewModel
import com.didi.drouter.annotation.Router
import dagger.hilt.android.AndroidEntryPoint
import unnamed.clickWithTrigger

@Router(path = "/mine/AddDriverActivity")
@AndroidEntryPoint
class AddDriverActivity : Hilt_AddDriverActivity() {
    companion object {
        const val DEFAULT_FLAG = 0
    }

    val viewModel: AddDriverViewModel by viewModels()

    /**
     * Created lazily, on its first use by setContentView in onCreate.
     */
    val binding: ActivityAddDriverBinding by lazy {
        ActivityAddDriverBinding.inflate(
            layoutInflater
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.titleLayout.ivPublicBack.clickWithTrigger { finish() }
        with(binding) {
            // Setting the text to null fires afterTextChanged with empty text, which hides this
            // icon.
            imgDelete.clickWithTrigger { phoneEditText.text = null }
            phoneEditText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    // This updates only after an edit, so before any typing the icon keeps the
                    // visibility set in the layout.
                    imgDelete.isVisible = !s.isNullOrEmpty()
                }

            })
            btnAddDriver
                .clickWithTrigger {
                    // Both values may be null if a field has no text, and they are passed to the
                    // view model unchanged.
                    viewModel.save(
                        phoneEditText.text?.toString(), plateEditText.text?.toString()
                    )
                }
        }
        // The observer is bound to this activity's lifecycle; a false result leaves the form on
        // screen.
        viewModel.addResult.httpStatusObserver(this).observe(this) {
            if (it) {
                finish()
            }
        }
    }

}
