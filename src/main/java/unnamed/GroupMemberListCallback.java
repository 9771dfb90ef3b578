/*
 * Adapts a chat SDK callback for a list of member ids to a TaskCallback. Errors keep their code
 * and message, progress goes to ProgressCallbacks, and success wraps the list in a
 * MutableLiveData. The repository is stored but not read here.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

import com.hyphenate.EMValueCallBack;

import java.util.List;

public final class GroupMemberListCallback implements EMValueCallBack<List<String>> {
    public final MemberRepository repository;
    public final BlockingObserverBase callback;

    public GroupMemberListCallback(MemberRepository memberRepository, TaskCallback taskCallback) {
        this.repository = memberRepository;
        this.callback = taskCallback;
    }

    @Override // com.hyphenate.EMValueCallBack
    public final void onError(int i, String str) {
        this.callback.onError(i, str);
    }

    @Override
    public final void onProgress(int i, String str) {
        ProgressCallbacks.dispatchProgress(this, i, str);
    }

    @Override // com.hyphenate.EMValueCallBack
    public final void onSuccess(List<String> list) {
        List<String> members = list;
        // The SDK's list is wrapped as is, without a copy.
        this.callback.onSuccess(new MutableLiveData(members));
    }
}
