// Stand-in for TourGuide's ToolTip: the text box TourGuide shows next to the highlighted view.
package tourguide.tourguide;

import android.graphics.Color;
import android.view.Gravity;

public class ToolTip {
    String description = "";
    int gravity = Gravity.CENTER;
    int backgroundColor = Color.WHITE;
    int textColor = 0xFF333333;
    /**
     * Shadow starts false, while the library's tooltip shows a shadow by default.
     */
    boolean shadow;

    public ToolTip setDescription(String description) {
        this.description = description;
        return this;
    }

    /** Gravity.TOP puts the tip above the view; otherwise it goes below, centred on the view. */
    public ToolTip setGravity(int gravity) {
        this.gravity = gravity;
        return this;
    }

    public ToolTip setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
        return this;
    }

    public ToolTip setShadow(boolean shadow) {
        this.shadow = shadow;
        return this;
    }

    public ToolTip setTextColor(int textColor) {
        this.textColor = textColor;
        return this;
    }
}
