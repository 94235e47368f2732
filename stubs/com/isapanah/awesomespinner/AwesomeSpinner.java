// Stand-in for com.isapanah.awesomespinner.AwesomeSpinner (unserved library): a plain Spinner with
// a down-arrow image. As in the library, the item listener hears only selections that were asked
// for (setSelection or a touch), not the Spinner's own first layout pass.
package com.isapanah.awesomespinner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

public class AwesomeSpinner extends FrameLayout {

    public interface onSpinnerItemClickListener<T> {
        void onItemSelected(int position, T itemAtPosition);
    }

    private final Spinner spinner;
    private final ImageView downArrow;
    private boolean selectionRequested;
    private Integer selectedItemColor;

    public AwesomeSpinner(Context context) {
        this(context, null);
    }

    public AwesomeSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        spinner = new Spinner(context);
        spinner.setId(idNamed("awesomeSpinner_spinner"));
        addView(spinner, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        downArrow = new ImageView(context);
        downArrow.setId(idNamed("awesomeSpinner_downArrow"));
        downArrow.setImageResource(android.R.drawable.arrow_down_float);
        addView(downArrow, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.END | Gravity.CENTER_VERTICAL));
    }

    /** The library's own view ids, as the app's resources declare them. */
    private int idNamed(String name) {
        int id = getResources().getIdentifier(name, "id", getContext().getPackageName());
        return id != 0 ? id : View.generateViewId();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        selectionRequested = true;
        return super.onInterceptTouchEvent(event);
    }

    public void setAdapter(ArrayAdapter<String> adapter) {
        spinner.setAdapter(adapter);
    }

    public void setSelection(int position) {
        selectionRequested = true;
        spinner.setSelection(position);
    }

    public int getSelectedItemPosition() {
        return spinner.getSelectedItemPosition();
    }

    public void setOnSpinnerItemClickListener(final onSpinnerItemClickListener<String> listener) {
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (view instanceof TextView && selectedItemColor != null) {
                    ((TextView) view).setTextColor(selectedItemColor);
                }
                if (selectionRequested) {
                    listener.onItemSelected(position, (String) parent.getItemAtPosition(position));
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    /** Accepted and not kept: the stand-in shows no hint. */
    public void setHintTextColor(int color) {
    }

    public void setDownArrowTintColor(int color) {
        downArrow.setColorFilter(color);
    }

    public void setSelectedItemHintColor(int color) {
        selectedItemColor = color;
    }
}
