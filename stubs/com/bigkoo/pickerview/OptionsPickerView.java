// Stand-in for Android-PickerView 3.x's OptionsPickerView: a small working replacement, a dialog with
// one wheel per level (the second level follows the first) that hands the chosen indexes back.
package com.bigkoo.pickerview;

import android.content.Context;
import android.os.Build;
import android.util.TypedValue;
import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.model.IPickerViewData;

import java.util.List;

public class OptionsPickerView extends BasePickerView {
    private final OnOptionsSelectListener listener;
    private final int textColorCenter;
    private final int textSize;
    private NumberPicker wheel1;
    private NumberPicker wheel2;

    OptionsPickerView(Builder builder) {
        super(builder.context);
        listener = builder.listener;
        textColorCenter = builder.textColorCenter;
        textSize = builder.textSize;
        titleView.setText(builder.title);
        divider.setBackgroundColor(builder.dividerColor);
        dialog.setCanceledOnTouchOutside(builder.outSideCancelable);
    }

    public void setPicker(List<?> options1Items, final List<? extends List<?>> options2Items) {
        wheels.removeAllViews();
        wheel1 = addWheel(texts(options1Items));
        wheel2 = addWheel(texts(options2Items.get(0)));
        wheel1.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                setTexts(wheel2, texts(options2Items.get(newVal)));
                wheel2.setValue(0);
            }
        });
        // NumberPicker has text colour and size setters only from API 29, so below that
        // setTextColorCenter and setContentTextSize have no effect here, unlike the library, which
        // always applies them.
        if (Build.VERSION.SDK_INT >= 29) {
            float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, textSize, context.getResources().getDisplayMetrics());
            for (NumberPicker wheel : new NumberPicker[]{wheel1, wheel2}) {
                wheel.setTextColor(textColorCenter);
                wheel.setTextSize(px);
            }
        }
    }

    private static String[] texts(List<?> items) {
        String[] texts = new String[items.size()];
        for (int i = 0; i < texts.length; i++) {
            Object item = items.get(i);
            texts[i] = item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item);
        }
        return texts;
    }

    @Override
    void returnData() {
        if (listener != null) {
            // This stub's setPicker takes only two levels, so options3 is always 0, unlike the
            // library, which can link a third wheel.
            listener.onOptionsSelect(wheel1.getValue(), wheel2.getValue(), 0, null);
        }
    }

    public interface OnOptionsSelectListener {
        void onOptionsSelect(int options1, int options2, int options3, View v);
    }

    public static class Builder {
        private final Context context;
        private final OnOptionsSelectListener listener;
        private String title = "";
        private int dividerColor = 0xFFD5D5D5;
        private int textColorCenter = 0xFF2A2A2A;
        private int textSize = 18;
        private boolean outSideCancelable = true;

        public Builder(Context context, OnOptionsSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        public Builder setTitleText(String title) {
            this.title = title;
            return this;
        }

        public Builder setDividerColor(int dividerColor) {
            this.dividerColor = dividerColor;
            return this;
        }

        public Builder setTextColorCenter(int textColorCenter) {
            this.textColorCenter = textColorCenter;
            return this;
        }

        public Builder setContentTextSize(int textSize) {
            this.textSize = textSize;
            return this;
        }

        public Builder setOutSideCancelable(boolean outSideCancelable) {
            this.outSideCancelable = outSideCancelable;
            return this;
        }

        public OptionsPickerView build() {
            return new OptionsPickerView(this);
        }
    }
}
