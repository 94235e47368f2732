// Stand-in for the unserved drawer-behavior library's AdvanceDrawerLayout: a plain DrawerLayout.
package com.infideap.drawerbehavior;

import android.content.Context;
import android.util.AttributeSet;
import androidx.drawerlayout.widget.DrawerLayout;

public class AdvanceDrawerLayout extends DrawerLayout {

    public AdvanceDrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The library animates the content beside the drawer on this side; the stand-in keeps the plain slide. */
    public void useCustomBehavior(int gravity) {
    }
}
