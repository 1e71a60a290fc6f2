// Stand-in for SmartGuide's IntroPanel (aiven.guide.view.face): the picture of a guide layer, placed
// next to the layer's clip and moved by its offset (screen directions).
package aiven.guide.view.face;

import android.content.Context;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import aiven.guide.view.SmartGuide;

public class IntroPanel {
    private final Context context;
    private int picture;
    private SmartGuide.AlignX alignX = SmartGuide.AlignX.ALIGN_LEFT;
    private SmartGuide.AlignY alignY = SmartGuide.AlignY.ALIGN_BOTTOM;
    private int width, height;
    private float offsetX, offsetY;

    private IntroPanel(Context context) {
        this.context = context;
    }

    public static IntroPanel newIntroPanel(Context context) {
        return new IntroPanel(context);
    }

    public IntroPanel setIntroBmp(int drawableRes) {
        picture = drawableRes;
        return this;
    }

    public IntroPanel setAlign(SmartGuide.AlignX alignX, SmartGuide.AlignY alignY) {
        this.alignX = alignX;
        this.alignY = alignY;
        return this;
    }

    public IntroPanel setSize(int width, int height) {
        this.width = width;
        this.height = height;
        return this;
    }

    public IntroPanel setOffset(float x, float y) {
        offsetX = x;
        offsetY = y;
        return this;
    }

    public Drawable getPicture() {
        return picture == 0 ? null : ContextCompat.getDrawable(context, picture);
    }

    /**
     * The picture's rectangle: its left edge at the clip's left (ALIGN_LEFT) or right (ALIGN_RIGHT)
     * edge, above (ALIGN_TOP) or below (ALIGN_BOTTOM) the clip, then moved by the offset.
     */
    public RectF place(RectF clip) {
        float x = (alignX == SmartGuide.AlignX.ALIGN_LEFT ? clip.left : clip.right) + offsetX;
        float y = (alignY == SmartGuide.AlignY.ALIGN_TOP ? clip.top - height : clip.bottom) + offsetY;
        return new RectF(x, y, x + width, y + height);
    }
}
