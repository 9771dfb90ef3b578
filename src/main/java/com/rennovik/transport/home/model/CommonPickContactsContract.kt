/*
 * Opens the system contact picker filtered to phone entries and, on return, queries the chosen row
 * for its display name and number. The context passed to the constructor supplies the
 * ContentResolver for that query, separately from the context given to createIntent.
 */
package com.rennovik.transport.home.model

import android.app.Activity.RESULT_OK
import android.content.Context
import android.content.Intent
import android.provider.ContactsContract.CommonDataKinds.Phone

import androidx.activity.result.contract.ActivityResultContract

class CommonPickContactsContract(private val context: Context) : ActivityResultContract<Unit, PickContactsResult?>() {
    override fun createIntent(context: Context, input: Unit): Intent {
        return Intent(
            Intent.ACTION_PICK
        ).setType(
            Phone.CONTENT_TYPE
        )
    }

    override fun parseResult(resultCode: Int, intent: Intent?): PickContactsResult? {
        val data = intent?.data
        return if (resultCode == RESULT_OK && data != null) {
            try {
                // Only the first row of the picked URI is read, and use closes the cursor even if
                // a read throws.
                context.applicationContext.contentResolver.query(data, arrayOf(Phone.DISPLAY_NAME, Phone.NUMBER), null, null, null)?.use { cursor ->
                    cursor.moveToFirst()
                    val name = cursor.getColumnIndex(Phone.DISPLAY_NAME).takeIf { !cursor.isNull(it) }?.let {
                        cursor.getString(it)
                    }
                    val number = cursor.getColumnIndex(Phone.NUMBER).takeIf { !cursor.isNull(it) }?.let {
                        cursor.getString(it)
                    }?.let {
                        // Spaces are stripped, so "555 0100" becomes "5550100".
                        it.replace(" ", "")
                    }
                    // A missing number gives null even when a name exists, while a missing name
                    // still gives a result with a null name.
                    number?.let {
                        PickContactsResult(name, it)
                    }
                }
            } catch (e: Throwable) {
                e.printStackTrace()
                null
            }
        } else null
    }
}
