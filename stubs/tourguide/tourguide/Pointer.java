// Stand-in for TourGuide's Pointer: the dot TourGuide draws on the centre of the highlighted view.
package tourguide.tourguide;

import android.graphics.Color;

public class Pointer {
    /**
     * There are no setters, while the library's Pointer has setColor and setGravity.
     */
    int color = Color.WHITE;
}
