package com.belvovio.lehuiyuan.generated.callback;

/**
 * Click callback of the binding classes: forwards the click with its source id to the Impl, which
 * then calls the vm method bound to that view.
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
        // The same Listener can back several views, and mSourceId is what lets it tell which one
        // was clicked.
        mListener._internalCallbackOnClick(mSourceId, callbackArg_0);
    }

    public interface Listener {
        void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0);
    }
}
