// Stand-in for FlowTagLayout's OnTagClickListener: reports a clicked tag.
package com.hhl.library;

import android.view.View;

public interface OnTagClickListener {
    void onItemClick(FlowTagLayout parent, View view, int position);
}
