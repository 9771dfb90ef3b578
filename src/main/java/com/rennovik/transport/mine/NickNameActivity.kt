/*
 * Edits the user's nickname. The field is filled from the stored user, checked for being non-empty
 * and sent through saveNick, and a successful updateResult closes the screen.
 */
package com.rennovik.transport.mine

import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ToastUtils
import com.rennovik.transport.mine.databinding.ActivityNickBinding
import com.rennovik.transport.mine.vm.NickNameViewModel
import com.didi.drouter.annotation.Router
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import unnamed.NickTextWatcher
import unnamed.ViewUtils
import unnamed.bindClickListener

@Router(path = "/mine/NickNameActivity")
@AndroidEntryPoint
class NickNameActivity : Hilt_NickNameActivity() {
    private val bindingLazy = lazy { ActivityNickBinding.inflate(layoutInflater) }
    private val viewModelLazy = viewModels<NickNameViewModel>()
    val viewModel get() = viewModelLazy.value

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(bindingLazy.value.root)
        // The binding's first pass empties the field (no user is bound); it runs here, before the stored name arrives.
        bindingLazy.value.executePendingBindings()
        bindingLazy.value.apply {
            titleLayout.ivPublicBack.bindClickListener {
                finish()
            }
            btnConfirm.bindClickListener {
                // Only an empty field is refused; a name made of spaces passes and is sent as
                // typed.
                if (etNick.text.isNullOrEmpty()) {
                    ToastUtils.showShort(R.string.hint_nick_name)
                } else {
                    viewModelLazy.value.saveNick(etNick.text.toString())
                }
            }
            imgDelete.bindClickListener {
                etNick.setText(null)
            }
            // Inside apply, this is the binding, so the watcher receives the binding rather than
            // the activity.
            etNick.addTextChangedListener(NickTextWatcher(this))

            // A true result is the server's success and closes the screen.
            viewModelLazy.value.updateResult.httpStatusObserver(this@NickNameActivity).observe(this@NickNameActivity) {
                ViewUtils.dismiss()
                // A false result only dismisses the dialog, leaving the typed name in place for
                // another try.
                if (it) {
                    ToastUtils.showShort("修改成功")
                    finish()
                }
            }
            // Each emission overwrites the field, so a user update that arrives while the user is
            // typing replaces the typed text; collection lasts until the activity is destroyed.
            viewModelLazy.value.currentUser.onEach {
                bindingLazy.value.etNick.setText(it.name)
            }.launchIn(lifecycleScope)
        }
    }

    companion object {
        const val FLAGS = 0
    }
}
