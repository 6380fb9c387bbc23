/*
 * Passes handler and sourceId to the generated click listener, so one handler can serve several
 * views, told apart by sourceId.
 */
package callback;

import com.bririvik.fqsa.generated.callback.OnClickListener;

/**
 * The bindings' lambda click listener (com.bririvik.fqsa.generated.callback.OnClickListener) under
 * the name the newer bindings use.
 */
public class ClickCallback extends OnClickListener {
    public ClickCallback(ClickCallbackHandler handler, int sourceId) {
        super(handler, sourceId);
    }

    public interface ClickCallbackHandler extends OnClickListener.Listener {
    }
}
