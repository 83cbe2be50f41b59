/*
 * Callback that receives the clicked view together with its position in a list.
 */
package com.nordaria.pukangbao.listener;

import android.view.View;

public interface ItemClickListener {
    void onClick(View view, int position);
}
