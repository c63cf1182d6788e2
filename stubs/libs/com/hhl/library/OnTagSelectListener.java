// Stand-in for FlowTagLayout's OnTagSelectListener: reports the selected positions after a tag click.
package com.hhl.library;

import java.util.List;

public interface OnTagSelectListener {
    void onItemSelect(FlowTagLayout parent, List<Integer> selectedList);
}
