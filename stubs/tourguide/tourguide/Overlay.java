// Stand-in for TourGuide's Overlay: how TourGuide dims the screen around the highlighted view.
package tourguide.tourguide;

import android.view.View;

public class Overlay {
    int backgroundColor = 0x80000000;
    boolean disableClick;
    boolean disableClickThroughHole;
    Style style = Style.RECTANGLE;
    int holeRadius;
    View.OnClickListener onClickListener;

    public enum Style {
        RECTANGLE
    }

    public Overlay setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
        return this;
    }

    /** true: taps on the dimmed part do nothing; false: they go to the listener set below. */
    public Overlay disableClick(boolean disableClick) {
        this.disableClick = disableClick;
        return this;
    }

    /** true: taps on the hole do nothing; false: they click the highlighted view. */
    public Overlay disableClickThroughHole(boolean disableClickThroughHole) {
        this.disableClickThroughHole = disableClickThroughHole;
        return this;
    }

    /**
     * TourGuide never reads the style, and RECTANGLE is the only value, while the library also has
     * circle and no-hole styles.
     */
    public Overlay setStyle(Style style) {
        this.style = style;
        return this;
    }

    /** Corner radius of the hole, in pixels. */
    public Overlay setHoleRadius(int holeRadius) {
        this.holeRadius = holeRadius;
        return this;
    }

    public Overlay setOnClickListener(View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
        return this;
    }
}
