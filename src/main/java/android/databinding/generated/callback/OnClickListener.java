package android.databinding.generated.callback;

/**
 * A click listener for a lambda or method reference bound in a layout, as the data binding
 * compiler generates it into the app. It hands each click to its binding with its source id.
 */
public final class OnClickListener implements android.view.View.OnClickListener {
    final Listener mListener;
    final int mSourceId;

    public OnClickListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(android.view.View callbackArg_0) {
        // The source id tells the binding which bound view was clicked, so one Listener can serve
        // several views with separate handlers.
        mListener._internalCallbackOnClick(mSourceId , callbackArg_0);
    }

    public interface Listener {
        void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0);
    }
}
