package unnamed;

import java.util.List;

/**
 * Told when a URL has loaded, with what it gave, or has failed.
 */
public interface UrlLoadListener {
    void onUrlLoaded(UrlEntry url, List list);

    void onUrlFailed(UrlEntry url);
}
