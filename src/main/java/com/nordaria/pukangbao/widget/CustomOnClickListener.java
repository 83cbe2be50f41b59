/*
 * Click listener that carries a public int position for callers or subclasses to read; its own
 * onClick does nothing.
 */
package com.nordaria.pukangbao.widget;

import android.view.View;

public class CustomOnClickListener implements View.OnClickListener {
    public int pos;
    public CustomOnClickListener(int ppos) {
        pos = ppos;
    }
    @Override
    public void onClick(View view) {
    }
}
