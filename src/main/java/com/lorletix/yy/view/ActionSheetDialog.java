/*
 * Bottom-anchored dialog built entirely in code. builder creates a vertical white LinearLayout
 * that holds only a cancel row, puts it in a title-less Dialog pinned to the bottom at full width,
 * and returns this for chaining. builder must be called first, because every other method uses
 * content or dialog, which are null until then. Each addSheetItem inserts a 50dp row just above
 * cancel, so cancel always stays last.
 */
package com.lorletix.yy.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 从底部弹出的选项列表，选项和"取消"都在代码里生成。
 * 用法：new ActionSheetDialog(context).builder().addSheetItem(...).show()
 */
public class ActionSheetDialog {

    public enum SheetItemColor {
        /**
         * The only color offered; its hex string is parsed by Color.parseColor in createItem.
         */
        Blue("#037BFF");

        private String color;

        SheetItemColor(String color) {
            this.color = color;
        }
    }

    public interface SheetItemClickListener {
        void onClick(int which);
    }

    private Context context;
    private Dialog dialog;
    private LinearLayout content;

    public ActionSheetDialog(Context context) {
        this.context = context;
    }

    public ActionSheetDialog builder() {
        content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setBackgroundColor(Color.WHITE);
        TextView cancel = createItem("取消", "#333333");
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        content.addView(cancel);

        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(content);
        Window window = dialog.getWindow();
        // The transparent window background removes the default dialog frame, so only the white
        // rows show.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        return this;
    }

    public ActionSheetDialog setCancelable(boolean cancel) {
        dialog.setCancelable(cancel);
        return this;
    }

    public ActionSheetDialog setCanceledOnTouchOutside(boolean cancel) {
        dialog.setCanceledOnTouchOutside(cancel);
        return this;
    }

    /**
     * 选项按添加顺序排在"取消"上面，which 从 0 开始。点击后先关闭对话框再回调。
     */
    public ActionSheetDialog addSheetItem(String text, SheetItemColor color, final SheetItemClickListener listener) {
        // The child count minus one is the index of the cancel row. The first item gets 0 and is
        // inserted at 0; the second gets 1 and goes in at 1, which pushes cancel to 2.
        final int which = content.getChildCount() - 1;
        TextView item = createItem(text, color.color);
        item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                listener.onClick(which);
            }
        });
        content.addView(item, which);
        return this;
    }

    public void show() {
        dialog.show();
    }

    private TextView createItem(String text, String color) {
        TextView item = new TextView(context);
        item.setText(text);
        item.setTextColor(Color.parseColor(color));
        item.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        item.setGravity(Gravity.CENTER);
        // Converts 50dp to pixels for the current screen density; for example, 150 px at density
        // 3.0.
        int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 50,
                context.getResources().getDisplayMetrics());
        item.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        return item;
    }
}
