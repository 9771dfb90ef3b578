/*
 * Hosts the network-log list behind the router path "/app/ChuckActivity" and opens a single
 * transaction's detail screen when a row is tapped. The list fragment reports taps through the
 * listener interface this activity implements.
 */
package com.rennovik.core.ui.commonly

import android.content.Intent
import android.os.Bundle
import com.rennovik.core.ui.R
import com.didi.drouter.annotation.Router
import com.readystatesoftware.chuck.internal.data.HttpTransaction
import com.readystatesoftware.chuck.internal.ui.TransactionActivity
import com.readystatesoftware.chuck.internal.ui.TransactionListFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
@Router(path = "/app/ChuckActivity")
class ChuckActivity : Hilt_ChuckActivity(), TransactionListFragment.OnListFragmentInteractionListener {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_chuck)

        // Only added on a fresh start. After recreation the fragment manager restores the existing
        // fragment, so adding again would stack a second list.
        if (savedInstanceState == null) {
            supportFragmentManager
                .beginTransaction()
                .add(R.id.container, TransactionListFragment())
                .commit()
        }
    }

    override fun onListFragmentInteraction(transaction: HttpTransaction) {
        val intent = Intent(this@ChuckActivity, TransactionActivity::class.java)
        // The detail activity reads the id under the "transaction_id" key.
        intent.putExtra("transaction_id", transaction.id)
        startActivity(intent)
    }
}
