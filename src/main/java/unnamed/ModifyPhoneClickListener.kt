/*
 * Click handler on the modify-phone screen that reads the phone and verification code and passes
 * them to the view model's validate. Action 0 marks checkResult as loading; any other value marks
 * newPhoneResult instead, and the validate call is the same in both cases.
 */
package unnamed

import android.view.View
import com.rennovik.transport.mine.ModifyPhoneActivity
import com.rennovik.transport.mine.databinding.ActivityModifyPhoneBinding

class ModifyPhoneClickListener(
    private val activity: ModifyPhoneActivity,
    private val binding: ActivityModifyPhoneBinding,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (action) {
            0 -> {
                with(activity.viewModel) {
                    // The text is read at click time, so it reflects the fields' current contents.
                    val phone = binding.etPhone.text.toString()
                    val code = binding.etVerify.text.toString()
                    checkResult.postLoading()
                    validate(phone, code)
                }
            }
            else -> {
                with(activity.viewModel) {
                    val phone = binding.etPhone.text.toString()
                    val code = binding.etVerify.text.toString()
                    newPhoneResult.postLoading()
                    validate(phone, code)
                }
            }
        }
    }
}
