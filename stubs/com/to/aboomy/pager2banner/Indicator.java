// Stand-in for pager2banner (com.to.aboomy:pager2banner): what a Banner needs of its page
// indicator; written from the app's callers.
package com.to.aboomy.pager2banner;

import android.view.View;
import android.widget.RelativeLayout;

public interface Indicator {
    void initIndicatorCount(int pagerCount);

    View getView();

    RelativeLayout.LayoutParams getParams();

    void onPageSelected(int position);
}
