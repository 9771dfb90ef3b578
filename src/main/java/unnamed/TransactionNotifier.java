/*
 * Keeps the HTTP transactions with the ten largest ids in a static buffer, counts those added with
 * Requested status, and posts one summary notification listing them. On API 26 and later the
 * constructor creates the notification channel and looks up setChannelId by reflection.
 * showNotification buffers each transaction first, then builds the notification unless
 * BaseChuckActivity.v_2 is set.
 */
package unnamed;

import com.readystatesoftware.chuck.R;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.LongSparseArray;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import com.readystatesoftware.chuck.internal.data.HttpTransaction;
import com.readystatesoftware.chuck.internal.support.ClearTransactionsService;
import com.readystatesoftware.chuck.internal.ui.BaseChuckActivity;
import com.readystatesoftware.chuck.internal.ui.MainActivity;

import java.lang.reflect.Method;

public final class TransactionNotifier {

    public static final LongSparseArray<HttpTransaction> transactionBuffer = new LongSparseArray<>();
    public static int requestedCount;

    public final Context context;
    public final NotificationManager notificationManager;
    public Method setChannelIdMethod;

    public TransactionNotifier(Context context) {
        this.context = context;
        this.notificationManager = (NotificationManager) context.getSystemService("notification");
        if (Build.VERSION.SDK_INT >= 26) {
            NotificationChannel notificationChannel = new NotificationChannel("chuck", context.getString(R.string.notification_category), 2);
            this.notificationManager.createNotificationChannel(notificationChannel);
            try {
                // If the builder class has no setChannelId method, the field stays null and
                // notifications are built without a channel id.
                this.setChannelIdMethod = NotificationCompat.Builder.class.getMethod("setChannelId", String.class);
            } catch (Exception unused) {
            }
        }
    }

    public static synchronized void addTransaction(HttpTransaction transaction) {
        HttpTransaction.c status = transaction.getStatus();
        // Only Requested status raises the count, and nothing here lowers it, so adding the same
        // id again with Requested status counts it again.
        if (status == HttpTransaction.c.Requested) {
            requestedCount++;
        }
        LongSparseArray<HttpTransaction> longSparseArray = transactionBuffer;
        longSparseArray.put(transaction.getId(), transaction);
        // The array is sorted by id, so removeAt(0) drops the smallest id. With ids 1 to 11 added,
        // id 1 is evicted and ten entries remain.
        if (longSparseArray.size() > 10) {
            longSparseArray.removeAt(0);
        }
    }

    public final synchronized void showNotification(HttpTransaction transaction) {
        addTransaction(transaction);
        // When the flag is set, the transaction is still buffered but no notification is posted.
        if (!BaseChuckActivity.v_2) {
            Context context = this.context;
            NotificationCompat.Builder builder = new NotificationCompat.Builder(context).setContentIntent(PendingIntent.getActivity(context, 0, new Intent(context, MainActivity.class).setFlags(268435456), 0)).setLocalOnly(true).setSmallIcon(R.drawable.chuck_ic_notification_white_24dp).setColor(ContextCompat.getColor(context, R.color.chuck_colorPrimary)).setContentTitle(context.getString(R.string.chuck_notification_title));
            NotificationCompat.InboxStyle inboxStyle = new NotificationCompat.InboxStyle();
            if (this.setChannelIdMethod != null) {
                try {
                    this.setChannelIdMethod.invoke(builder, "chuck");
                } catch (Exception unused) {
                }
            }
            int i2 = 0;
            // The loop walks from the largest id down, so that transaction becomes the content
            // text and the first inbox line. The cap of ten lines matches the buffer limit.
            for (int size = transactionBuffer.size() - 1; size >= 0; size--) {
                if (i2 < 10) {
                    if (i2 == 0) {
                        builder.setContentText(transactionBuffer.valueAt(size).getNotificationText());
                    }
                    inboxStyle.addLine(transactionBuffer.valueAt(size).getNotificationText());
                }
                i2++;
            }
            builder.setAutoCancel(true);
            builder.setStyle(inboxStyle);
            // API 24 and later show the requested count as subtext, and older versions use the
            // notification number.
            if (Build.VERSION.SDK_INT >= 24) {
                builder.setSubText(String.valueOf(requestedCount));
            } else {
                builder.setNumber(requestedCount);
            }
            builder.addAction(new NotificationCompat.Action(R.drawable.chuck_ic_delete_white_24dp, context.getString(R.string.chuck_clear), PendingIntent.getService(context, 11, new Intent(context, ClearTransactionsService.class), 1073741824)));
            // Because the notification id is fixed, each call replaces the previous summary rather
            // than adding a new one.
            this.notificationManager.notify(1138, builder.build());
        }
    }
}
