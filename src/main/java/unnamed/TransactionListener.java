/*
 * Declares a callback that receives a Chuck HttpTransaction.
 */
package unnamed;

import com.readystatesoftware.chuck.internal.data.HttpTransaction;

public interface TransactionListener {
    void onTransaction(HttpTransaction httpTransaction);
}
