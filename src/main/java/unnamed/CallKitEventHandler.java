/*
 * Turns call-kit events into app effects, using the ChatHelper host given at construction for its
 * context and endpoint URLs. On call end it shows a toast with the call length, and after an
 * invite message is sent it posts a message-change event. A remote user's account and an RTC token
 * are each fetched by a task given a URL built from a host endpoint. Those tasks receive the call
 * kit's callback, so both methods return before the answer exists. Invite requests open the
 * conference invite screen.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.rennovik.core.chat.R;
import com.rennovik.core.chat.section.conference.ConferenceInviteActivity;
import com.hyphenate.chat.EMClient;
import com.hyphenate.easecallkit.EaseCallKit;
import com.hyphenate.easecallkit.base.EaseCallEndReason;
import com.hyphenate.easecallkit.base.EaseCallKitListener;
import com.hyphenate.easecallkit.base.EaseCallKitTokenCallback;
import com.hyphenate.easecallkit.base.EaseCallType;
import com.hyphenate.easecallkit.base.EaseGetUserAccountCallback;
import com.hyphenate.easecallkit.base.EaseUserAccount;
import com.hyphenate.easeui.model.EaseEvent;
import com.hyphenate.util.EMLog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.TimeZone;

import org.json.JSONException;
import org.json.JSONObject;

public final class CallKitEventHandler implements EaseCallKitListener {
    /**
     * Source of the application context, userAccountUrl and rtcTokenUrl used by the handlers
     * below.
     */
    public final ChatHelper host;

    public CallKitEventHandler(ChatHelper chatHelper) {
        this.host = chatHelper;
    }

    @Override // com.hyphenate.easecallkit.base.EaseCallKitListener
    public void onCallError(EaseCallKit.EaseCallError easeCallError, int i, String str) {
    }

    @Override // com.hyphenate.easecallkit.base.EaseCallKitListener
    public void onEndCallWithReason(EaseCallType easeCallType, String str, EaseCallEndReason easeCallEndReason, long j) {
        EMLog.d("xx", "onEndCallWithReason" + (easeCallType != null ? easeCallType.name() : " callType is null ") + " reason:" + easeCallEndReason + " time:" + j);
        // The duration j is formatted as milliseconds into minutes:seconds. UTC keeps the device's
        // zone offset out of the result, so 75000 shows 01:15.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("mm:ss");
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        String format = LogUtils2.builderOf(this.host.appContext.getString(R.string.call_duration)).append(simpleDateFormat.format(Long.valueOf(j))).toString();
        ChatHelper chatHelper = this.host;
        // The duration argument 0 is Toast.LENGTH_SHORT.
        Toast.makeText(chatHelper.appContext, format, 0).show();
    }

    @Override // com.hyphenate.easecallkit.base.EaseCallKitListener
    public void onInViteCallMessageSent() {
        // Observers of the "message_change" key are told a message was added.
        LiveDataBus.Holder.INSTANCE.with("message_change").postValue(new EaseEvent("message_change", EaseEvent.TYPE.MESSAGE));
    }

    @Override // com.hyphenate.easecallkit.base.EaseCallKitListener
    public void onRemoteUserJoinChannel(String str, String str2, int i, EaseGetUserAccountCallback easeGetUserAccountCallback) {
        // With no account string only the numeric uid i is known, so the account is looked up by
        // channel name.
        if (str2 == null || str2.isEmpty()) {
            // Built as userAccountUrl?channelName=<str>&userAccount=<current user>&appkey=<app
            // key>, and the same string is passed to the task's constructor and to execute.
            String str3 = LogUtils2.builderOf(StringHelper.concat(LogUtils2.builderOf(StringHelper.concat(StringHelper.concat(StringHelper.concat(StringHelper.concat(this.host.userAccountUrl, "?"), "channelName="), str), "&userAccount=")).append(EMClient.getInstance().getCurrentUser()).toString(), "&appkey=")).append(EMClient.getInstance().getOptions().getAppKey()).toString();
            new FetchUserAccountTask(i, this.host, easeGetUserAccountCallback, str3).execute(new String[]{str3});
            return;
        }
        // With a known account, its user info is synced and the callback is answered at once with
        // a one-element list pairing uid i with str2.
        ChatHelper.syncCallUserInfo(this.host, str2);
        EaseUserAccount easeUserAccount = new EaseUserAccount(i, str2);
        ArrayList<EaseUserAccount> arrayList = new ArrayList<>();
        arrayList.add(easeUserAccount);
        easeGetUserAccountCallback.onUserAccount(arrayList);
    }

    @Override // com.hyphenate.easecallkit.base.EaseCallKitListener
    public void onGenerateToken(String str, String str2, String str3, EaseCallKitTokenCallback easeCallKitTokenCallback) {
        EMLog.d("xx", "onGenerateToken userId:" + str + " channelName:" + str2 + " appKey:" + str3);
        String str4 = this.host.rtcTokenUrl;
        // Built as rtcTokenUrl?userAccount=<str>&channelName=<str2>&appkey=<str3>.
        String str5 = StringHelper.concat(StringHelper.concat(StringHelper.concat(StringHelper.concat(StringHelper.concat(StringHelper.concat(str4, "?"), "userAccount="), str), "&channelName="), str2), "&appkey=") + str3;
        // The fetched token is handed back through easeCallKitTokenCallback by the task.
        new FetchRtcTokenTask(this.host, str5, easeCallKitTokenCallback).execute(new String[]{str5});
    }

    @Override // com.hyphenate.easecallkit.base.EaseCallKitListener
    public void onInviteUsers(Context context, String[] strArr, JSONObject jSONObject) {
        Intent intent = new Intent(context, ConferenceInviteActivity.class);
        // Android requires this flag when startActivity is called from a context that is not an
        // Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        String str = null;
        try {
            // groupId is read only from a non-empty ext object. A missing key throws
            // JSONException, which is printed and leaves group_id null.
            str = (jSONObject == null || jSONObject.length() <= 0) ? null : jSONObject.getString("groupId");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        intent.putExtra("group_id", str);
        intent.putExtra("exist_members", strArr);
        context.startActivity(intent);
    }

    @Override // com.hyphenate.easecallkit.base.EaseCallKitListener
    public void onReceivedCall(EaseCallType easeCallType, String str, JSONObject jSONObject) {
        // Only logs the incoming call.
        EMLog.d("xx", "onRecivedCall" + easeCallType.name() + " fromUserId:" + str);
    }
}
