// Stand-in for TourGuide's TourGuide: a small working replacement; playOn lays a dimmed overlay over
// the activity with a hole at the target view, a pointer dot and a tooltip next to it; a tap on the
// hole clicks the target (and ends the tour), cleanUp removes the overlay.
package tourguide.tourguide;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.support.v4.view.ViewCompat;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.TextView;

public class TourGuide {
    public enum Technique {
        CLICK
    }

    private final Activity activity;
    private Pointer pointer;
    private ToolTip toolTip;
    private Overlay overlay = new Overlay();
    private View highlightedView;
    private GuideView guideView;

    private TourGuide(Activity activity) {
        this.activity = activity;
    }

    public static TourGuide init(Activity activity) {
        return new TourGuide(activity);
    }

    /** CLICK is the only technique: a tap on the hole clicks the target. */
    public TourGuide with(Technique technique) {
        return this;
    }

    public TourGuide setPointer(Pointer pointer) {
        this.pointer = pointer;
        return this;
    }

    public TourGuide setToolTip(ToolTip toolTip) {
        this.toolTip = toolTip;
        return this;
    }

    public TourGuide setOverlay(Overlay overlay) {
        this.overlay = overlay;
        return this;
    }

    public TourGuide playOn(View targetView) {
        highlightedView = targetView;
        guideView = new GuideView(activity);
        ((ViewGroup) activity.getWindow().getDecorView()).addView(guideView,
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return this;
    }

    public void cleanUp() {
        if (guideView != null) {
            ((ViewGroup) guideView.getParent()).removeView(guideView);
            guideView = null;
        }
    }

    /** The overlay: dims everything but the hole over highlightedView and holds the tooltip. */
    private class GuideView extends FrameLayout implements ViewTreeObserver.OnPreDrawListener {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final RectF hole = new RectF();
        private final Path path = new Path();
        private final int dp;
        private TextView tip;

        GuideView(Context context) {
            super(context);
            dp = (int) getResources().getDisplayMetrics().density;
            setWillNotDraw(false);
            setClickable(true);
            if (!overlay.disableClick) {
                setOnClickListener(overlay.onClickListener);
            }
            if (toolTip != null) {
                tip = new TextView(context);
                // Only the description is shown, without the title or enter animation that the
                // library's tooltip has.
                tip.setText(toolTip.description);
                tip.setTextColor(toolTip.textColor);
                tip.setBackgroundColor(toolTip.backgroundColor);
                tip.setPadding(12 * dp, 8 * dp, 12 * dp, 8 * dp);
                ViewCompat.setElevation(tip, toolTip.shadow ? 6 * dp : 0);
                addView(tip, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            }
        }

        @Override
        protected void onAttachedToWindow() {
            super.onAttachedToWindow();
            getViewTreeObserver().addOnPreDrawListener(this);
        }

        @Override
        protected void onDetachedFromWindow() {
            getViewTreeObserver().removeOnPreDrawListener(this);
            super.onDetachedFromWindow();
        }

        /** Follows the target's place on screen and keeps the tooltip beside it. */
        @Override
        public boolean onPreDraw() {
            int[] target = new int[2];
            int[] self = new int[2];
            highlightedView.getLocationInWindow(target);
            getLocationInWindow(self);
            float left = target[0] - self[0];
            float top = target[1] - self[1];
            RectF now = new RectF(left, top, left + highlightedView.getWidth(), top + highlightedView.getHeight());
            if (!now.equals(hole)) {
                hole.set(now);
                invalidate();
            }
            if (tip != null) {
                float x = hole.centerX() - tip.getWidth() / 2f;
                tip.setX(Math.max(0, Math.min(x, getWidth() - tip.getWidth())));
                boolean above = (toolTip.gravity & Gravity.VERTICAL_GRAVITY_MASK) == Gravity.TOP
                        || hole.bottom + 8 * dp + tip.getHeight() > getHeight();
                tip.setY(above ? hole.top - 8 * dp - tip.getHeight() : hole.bottom + 8 * dp);
            }
            return true;
        }

        @Override
        protected void onDraw(Canvas canvas) {
            path.reset();
            path.setFillType(Path.FillType.EVEN_ODD);
            path.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
            // The hole is always a rounded rectangle of overlay.holeRadius, whatever overlay.style
            // holds.
            path.addRoundRect(hole, overlay.holeRadius, overlay.holeRadius, Path.Direction.CW);
            paint.setColor(overlay.backgroundColor);
            canvas.drawPath(path, paint);
            if (pointer != null) {
                paint.setColor(pointer.color);
                paint.setAlpha(0xCC);
                // The pointer is a still dot, while the library's pointer is animated.
                canvas.drawCircle(hole.centerX(), hole.centerY(), 8 * dp, paint);
            }
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            if (hole.contains(event.getX(), event.getY())) {
                if (!overlay.disableClickThroughHole && event.getActionMasked() == MotionEvent.ACTION_UP) {
                    cleanUp();
                    highlightedView.performClick();
                }
                return true;
            }
            if (overlay.disableClick) {
                return true;
            }
            return super.onTouchEvent(event);
        }
    }
}
