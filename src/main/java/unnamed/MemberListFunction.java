/*
 * Maps each incoming ChatDialogData to a new member-list task for the stored group ID and member
 * list, and returns that task's LiveData.
 */
package unnamed;

import androidx.arch.core.util.Function;

import com.rennovik.core.chat.section.group.viewmodels.ChatRoomMemberViewModel;

import java.util.ArrayList;
import java.util.List;

public final class MemberListFunction implements Function {
    public final String groupId;
    public final List members;
    public final ChatRoomMemberViewModel viewModel;

    public MemberListFunction(ChatRoomMemberViewModel chatRoomMemberViewModel, String str, ArrayList arrayList) {
        this.viewModel = chatRoomMemberViewModel;
        this.groupId = str;
        this.members = arrayList;
    }

    @Override // androidx.arch.core.util.Function
    public final Object apply(Object obj) {
        // An input that is not ChatDialogData throws ClassCastException; the value itself does not
        // affect the task that is created.
        ChatDialogData chatDialogData = (ChatDialogData) obj;
        ChatRoomModel chatRoomModel = this.viewModel.repository;
        // getClass() only forces a NullPointerException early if the repository is null.
        chatRoomModel.getClass();
        return new MemberListTask(chatRoomModel, this.groupId, this.members).liveData;
    }
}
