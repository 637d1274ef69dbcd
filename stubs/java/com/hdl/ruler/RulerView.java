/* Stand-in for RulerView (com.hdl.ruler.RulerView): a time ruler view; only a binding holds one, so it draws nothing. */
package com.hdl.ruler;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class RulerView extends View {

    public RulerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
