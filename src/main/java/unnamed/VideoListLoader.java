/*
 * Loads a list of video entities for an activity by running a VideoLoadTask on the easeui I/O
 * thread. The task is given this loader, the activity context and the caller's callback.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

import com.rennovik.core.chat.section.base.BaseActivity;
import com.hyphenate.easeui.manager.EaseThreadManager;
import com.hyphenate.easeui.model.VideoEntity;

import java.util.List;

public final class VideoListLoader extends ResultLoader<List<VideoEntity>> {
    public final Context context;
    public final DefaultAdapter repository;

    public VideoListLoader(DefaultAdapter repository, BaseActivity activity) {
        this.repository = repository;
        this.context = activity;
    }

    @Override
    public final void load(@NonNull TaskCallback callback) {
        // Returns at once; the work runs on the I/O thread, so the callback is not completed on
        // the calling thread.
        EaseThreadManager.getInstance().runOnIOThread(new VideoLoadTask(this, this.context, 0, callback));
    }
}
