// Stand-in for the waveview library's AudioWaveView: a small working replacement, a View that draws
// the recorder's amplitude samples (the list getRecList hands to MP3Recorder.setDataList) as a wave,
// redrawn every 50 ms between startView and stopView.
package com.shuyu.waveview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;

public class AudioWaveView extends View {

    private final ArrayList<Short> recList = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean running;

    private final Runnable redraw = new Runnable() {
        @Override
        public void run() {
            invalidate();
            if (running) {
                postDelayed(this, 50);
            }
        }
    };

    public AudioWaveView(Context context) {
        this(context, null);
    }

    public AudioWaveView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.GRAY);
    }

    public ArrayList<Short> getRecList() {
        return recList;
    }

    public void startView() {
        running = true;
        removeCallbacks(redraw);
        post(redraw);
    }

    public void stopView() {
        running = false;
        removeCallbacks(redraw);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float mid = getHeight() / 2f;
        canvas.drawLine(0, mid, getWidth(), mid, paint);
        float step = recList.isEmpty() ? 0 : (float) getWidth() / recList.size();
        for (int i = 0; i < recList.size(); i++) {
            float h = Math.abs(recList.get(i)) * mid / Short.MAX_VALUE;
            canvas.drawLine(i * step, mid - h, i * step, mid + h, paint);
        }
    }
}
