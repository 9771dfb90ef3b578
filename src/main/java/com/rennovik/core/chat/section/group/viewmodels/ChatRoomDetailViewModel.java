package com.rennovik.core.chat.section.group.viewmodels;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.ViewModel;

import com.hyphenate.chat.EMChatRoom;

import unnamed.ChatDialogData;
import unnamed.ChatRoomRepository;

/**
 * The chat room of the chat kit's room details, as the latest request loaded it.
 */
public class ChatRoomDetailViewModel extends ViewModel {
    public final ChatRoomRepository chatRoomRepository = new ChatRoomRepository();
    public final SourceLiveData<ChatDialogData<EMChatRoom>> chatRoomObservable = new SourceLiveData<>();

    /** Follows one source at a time: a new source replaces the last one. */
    public static class SourceLiveData<T> extends MediatorLiveData<T> {
        private LiveData<T> source;

        public void setSource(LiveData<T> newSource) {
            if (source != null) {
                removeSource(source);
            }
            source = newSource;
            addSource(newSource, this::setValue);
        }
    }
}
