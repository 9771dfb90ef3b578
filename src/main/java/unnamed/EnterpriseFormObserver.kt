/*
 * Shows an enterprise form on the activity's binding. The audit status picks the status icon, the
 * label and which views are visible. The business license image is then loaded with rounded
 * corners.
 */
package unnamed

import android.view.View
import com.rennovik.transport.mine.EnterpriseUseCarActivity
import com.rennovik.transport.mine.R
import com.rennovik.transport.mine.model.EnterpriseFormBean

fun EnterpriseUseCarActivity.bindEnterpriseForm(form: EnterpriseFormBean?) {
    val binding = binding
    binding.enterpriseForm = form
    // The form is assigned to the binding even when it is null; in that case the method returns
    // here and leaves every view unchanged.
    val form1: EnterpriseFormBean = form ?: return
    // A status other than 1, 2 or 3 leaves the icon, text and visibility as they were.
    when (form1.auditStatus) {
        1 -> {
            binding.firstArrowImage.setBackgroundResource(R.drawable.img_ing)
            binding.thirdValueTextView.text = "企业认证中"
            binding.firstValueTextView.visibility = View.VISIBLE
            // The detail view is hidden only for status 1; the other statuses do not make it
            // visible again.
            binding.detailTextView.visibility = View.GONE
        }

        2 -> {
            binding.firstArrowImage.setBackgroundResource(R.drawable.img_success)
            binding.thirdValueTextView.text = "认证成功"
            binding.firstValueTextView.visibility = View.GONE
        }

        3 -> {
            binding.firstArrowImage.setBackgroundResource(R.drawable.img_fail)
            binding.thirdValueTextView.text = "认证失败"
            binding.firstValueTextView.visibility = View.VISIBLE
        }
    }
    binding.secondArrowImage.loadRoundedImage(form1.businessLicenseId?.url, 2f)
}
