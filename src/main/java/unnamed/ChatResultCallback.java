package unnamed;

/**
 * What a chat-kit screen does with a chat result: status 1 goes to onSuccess with the data,
 * status 2 to onError with the message; loading (3) and null wait for the next value.
 */
public abstract class ChatResultCallback {
    public ChatResultCallback(int mode) {
    }

    public abstract void onSuccess(Object data);

    public void onError(String message) {
    }

    public final void handle(ChatDialogData<?> resource) {
        if (resource == null) {
            return;
        }
        if (resource.status == 1) {
            onSuccess(resource.data);
        } else if (resource.status == 2) {
            onError(resource.getMessage());
        }
    }
}
