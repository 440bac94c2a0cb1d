package com.selvirio.vidbox;

import android.view.View;
import android.widget.AdapterView;

// Row clicks of the related list; each half of a row has its own ItemClickListener
class PlaylistItemClickListener implements AdapterView.OnItemClickListener {
    final MainActivity mainActivity;

    PlaylistItemClickListener(MainActivity mainActivityIn) { mainActivity = mainActivityIn; }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // A row holds two videos, so its position alone names neither; the halves play them.
    }
}
