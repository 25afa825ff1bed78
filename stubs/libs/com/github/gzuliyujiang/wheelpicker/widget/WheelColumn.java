// Stand-in for WheelPicker (com.github.gzuliyujiang.wheelpicker.widget): one wheel column, a NumberPicker
// showing a list of texts, followed by a label. Written from the app's call sites only.
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * One column that shows a list of texts in Android's NumberPicker, followed by a text label, and
 * reports the user's turns by row index. WheelPicker's layouts draw their columns with the
 * library's own WheelView instead, so scrolling, styling and callbacks here follow NumberPicker.
 */
public class WheelColumn extends LinearLayout {

    /** Called when the user turns the wheel. */
    public interface OnSelectedListener {
        void onSelected(int index);
    }

    private final NumberPicker picker;
    private final TextView labelView;
    private List<String> items = new ArrayList<>();
    private OnSelectedListener listener;

    public WheelColumn(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        picker = new NumberPicker(context);
        picker.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        picker.setOnValueChangedListener((p, oldIndex, newIndex) -> {
            if (listener != null) {
                listener.onSelected(newIndex);
            }
        });
        addView(picker, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        labelView = new TextView(context);
        labelView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        addView(labelView, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setItems(new ArrayList<String>(), 0);
    }

    /** Replaces the texts and selects {@code selectedIndex} (clamped to the list). */
    public void setItems(List<String> texts, int selectedIndex) {
        items = new ArrayList<>(texts);
        String[] shown = items.isEmpty() ? new String[]{""} : items.toArray(new String[0]);
        picker.setDisplayedValues(null);
        picker.setMinValue(0);
        picker.setMaxValue(shown.length - 1);
        picker.setDisplayedValues(shown);
        picker.setValue(Math.max(0, Math.min(selectedIndex, shown.length - 1)));
        picker.setWrapSelectorWheel(false);
    }

    public List<String> getItems() {
        return new ArrayList<>(items);
    }

    public int getSelectedIndex() {
        return picker.getValue();
    }

    /** Selects a row as the user would, notifying the listener. */
    public void setSelectedIndex(int index) {
        int clamped = Math.max(0, Math.min(index, picker.getMaxValue()));
        picker.setValue(clamped);
        if (listener != null) {
            listener.onSelected(clamped);
        }
    }

    public String getSelectedText() {
        int index = getSelectedIndex();
        return index < items.size() ? items.get(index) : "";
    }

    public void setLabel(CharSequence label) {
        labelView.setText(label);
    }

    public void setOnSelectedListener(OnSelectedListener listener) {
        this.listener = listener;
    }

    public NumberPicker getPicker() {
        return picker;
    }

    public TextView getLabelView() {
        return labelView;
    }
}
