// Stand-in for BRVAH 2.x (com.github.CymChad:BaseRecyclerViewAdapterHelper): the view holder of a
// BaseQuickAdapter item; written from the app's callers.
package com.chad.library.adapter.base;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class BaseViewHolder extends RecyclerView.ViewHolder {

    public BaseViewHolder(View view) {
        super(view);
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        // Looks the view up on every call, whereas the library caches the views it has found.
        return (T) itemView.findViewById(viewId);
    }
}
