/*
 * Collects a six-character code: an invisible EditText covers the whole view and takes the
 * keyboard input, limited to six characters, while a row of six TextViews laid over it shows each
 * typed character. Every text change, typed or set through setCode, first redraws the boxes and
 * then tells the listener of the change and, at full length, of completion. showKeyboard focuses
 * the hidden field, and taps on the row call it.
 */
package com.galmenix.android.sdk.uikit.widget.numberCode;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galmenix.android.sdk.DrawableIds;

/**
 * A row of boxes, one per character of a fixed-length code. A hidden field takes the typing; the
 * boxes show it, the box of the next character highlighted.
 */
public class NumberCodeView extends FrameLayout {
    /**
     * Sizes the box array, the input filter, the refresh loop and the completeness check together.
     */
    private static final int LENGTH = 6;
    private final EditText input;
    private final TextView[] boxes = new TextView[LENGTH];
    private NumberCodeListener listener;

    public NumberCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        input = new EditText(context);
        // Plain text rather than a number type, so letters can be typed; the caps flag is only a
        // hint to the keyboard.
        input.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS);
        // Characters beyond six are dropped, so the code passed to the listener is never longer
        // than six.
        input.setFilters(new InputFilter[]{new InputFilter.LengthFilter(LENGTH)});
        input.setCursorVisible(false);
        input.setBackground(null);
        // With no cursor, no background and transparent text the field is invisible under the
        // boxes, yet it still takes focus and input.
        input.setTextColor(Color.TRANSPARENT);
        // Added before the row, so the row is drawn on top of it.
        addView(input, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        // Each box gets half the gap on each side; the integer halving of an odd gap of 15 pixels
        // gives 7 per side, so neighbours end up 14 pixels apart.
        int gap = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6, getResources().getDisplayMetrics());
        for (int i = 0; i < LENGTH; i++) {
            TextView box = new TextView(context);
            box.setGravity(Gravity.CENTER);
            box.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
            box.setTextColor(0xFF333333);
            // Width 0 with weight 1 gives the six boxes equal shares of the row's width.
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1f);
            lp.setMargins(gap / 2, 0, gap / 2, 0);
            row.addView(box, lp);
            boxes[i] = box;
        }
        // Taps on the boxes reach the hidden field, which opens the keyboard.
        row.setOnClickListener(v -> showKeyboard());
        addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String code = s.toString();
                refreshBoxes(code);
                // Without a listener the boxes are still refreshed.
                if (listener != null) {
                    listener.onCodeChange(code);
                    // Fires on every change that leaves six characters, so setCode with a
                    // different full code reports completion again.
                    if (code.length() == LENGTH) listener.onCodeComplete(code);
                }
            }
        });
        // Draws the empty state: every box blank and the first one highlighted.
        refreshBoxes("");
    }

    private void refreshBoxes(String code) {
        for (int i = 0; i < LENGTH; i++) {
            boxes[i].setText(i < code.length() ? String.valueOf(code.charAt(i)) : "");
            // Only the box at index code.length() is highlighted; with all six characters that
            // index is 6, past the last box, so none is.
            boxes[i].setBackgroundResource(i == code.length() ? DrawableIds.hp_sdk_code_number_item_select_bg
                    : DrawableIds.hp_sdk_number_code_item_bg);
        }
    }

    public void setCodeListener(NumberCodeListener listener) {
        this.listener = listener;
    }

    /**
     * The code typed so far.
     */
    public String getPassWord() {
        return input.getText().toString();
    }

    /**
     * Fills the boxes with a whole code. A code of another length is refused and leaves the boxes
     * as they were.
     *
     * @return whether the code was taken
     */
    public boolean setCode(String code) {
        // A null code or one of another length is refused before setText, so the listener is not
        // called.
        if (code == null || code.length() != LENGTH) return false;
        input.setText(code);
        // Puts the cursor after the last character so that backspace removes from the end.
        input.setSelection(code.length());
        return true;
    }

    public void showKeyboard() {
        input.requestFocus();
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // SHOW_IMPLICIT is a request the system may decline.
        if (imm != null) imm.showSoftInput(input, InputMethodManager.SHOW_IMPLICIT);
    }
}
