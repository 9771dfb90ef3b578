/*
 * Defines an activity-result contract that opens the company selector with the current company and
 * the required car type, then reads the chosen company back from the returned intent.
 */
package com.rennovik.transport.home.model

import android.app.Activity
import android.content.Context
import android.content.Intent

import androidx.activity.result.contract.ActivityResultContract

import com.rennovik.transport.home.activity.CompanySelectorActivity

class FindCompanyContract :
    ActivityResultContract<FindCompanyInput, TransportType.Company?>() {
    companion object {
        const val KEY_SELECTED_COMPANY_ID = "__KEY_SELECTED_COMPANY_ID"
        const val KEY_SELECTED_COMPANY_NAME = "__KEY_SELECTED_COMPANY_NAME"

        const val KEY_REQUIRE_CARTYPE = "__KEY_REQUIRE_CARTYPE"
    }

    override fun createIntent(context: Context, input: FindCompanyInput): Intent {
        val intent = Intent(context, CompanySelectorActivity::class.java)
        // The same id key carries the current selection in here and the chosen company back out in
        // parseResult.
        intent.putExtra(KEY_SELECTED_COMPANY_ID, input.companyId)
        intent.putExtra(KEY_REQUIRE_CARTYPE, input.requireCarTypeName)
        return intent
    }

    override fun parseResult(resultCode: Int, intent: Intent?): TransportType.Company? {
        // Yields null unless the result is RESULT_OK and both the id and name extras are
        // non-empty, so callers never get a company with only one of the two set.
        return intent?.takeIf { resultCode == Activity.RESULT_OK }
            ?.getStringExtra(KEY_SELECTED_COMPANY_ID)?.takeIf { it.isNotEmpty() }
            ?.let { companyId ->
                intent.getStringExtra(KEY_SELECTED_COMPANY_NAME)?.takeIf { it.isNotEmpty() }
                    ?.let { companyName ->
                        return@let TransportType.Company(
                            companyId = companyId,
                            companyName = companyName
                        )
                    }
            }
    }
}
