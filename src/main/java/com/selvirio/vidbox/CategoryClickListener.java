package com.selvirio.vidbox;

import android.view.View;

// "View more" on a home row: loads that row's category
class CategoryClickListener implements View.OnClickListener {
    final ContentListAdapter adapter;

    CategoryClickListener(ContentListAdapter adapterIn) { adapter = adapterIn; }

    /**
     * The tag must be a ContentListAdapter.ViewHolder and adapter.context a MainActivity, or the
     * casts throw ClassCastException.
     */
    @Override
    public void onClick(View view) {
        // The row's holder is the tag; its position holds the category id.
        ContentListAdapter.ViewHolder holder = (ContentListAdapter.ViewHolder) view.getTag();
        ((MainActivity) adapter.context).loadCategoryVideos(holder.position, 0);
    }
}
