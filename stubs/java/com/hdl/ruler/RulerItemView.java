/* Stand-in for RulerView (com.hdl.ruler.RulerItemView): one ruler item view; only a binding holds one, so it draws nothing. */
package com.hdl.ruler;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class RulerItemView extends View {

    public RulerItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
