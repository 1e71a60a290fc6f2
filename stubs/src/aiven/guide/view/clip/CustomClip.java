// Stand-in for SmartGuide's CustomClip (aiven.guide.view.clip): the clear, rounded rectangle of a
// guide layer, placed at a screen edge and moved inwards by its offsets.
package aiven.guide.view.clip;

import android.graphics.RectF;

import aiven.guide.view.SmartGuide;

public class CustomClip {
    private SmartGuide.AlignX alignX = SmartGuide.AlignX.ALIGN_LEFT;
    private SmartGuide.AlignY alignY = SmartGuide.AlignY.ALIGN_TOP;
    private int width, height;
    private float offsetX, offsetY, radius;

    public static CustomClip newClipPos() {
        return new CustomClip();
    }

    public CustomClip setAlignX(SmartGuide.AlignX alignX) {
        this.alignX = alignX;
        return this;
    }

    public CustomClip setAlignY(SmartGuide.AlignY alignY) {
        this.alignY = alignY;
        return this;
    }

    public CustomClip setClipSize(int width, int height) {
        this.width = width;
        this.height = height;
        return this;
    }

    public CustomClip setOffsetX(float offsetX) {
        this.offsetX = offsetX;
        return this;
    }

    public CustomClip setOffsetY(float offsetY) {
        this.offsetY = offsetY;
        return this;
    }

    public CustomClip clipRadius(float radius) {
        this.radius = radius;
        return this;
    }

    public float getRadius() {
        return radius;
    }

    /** The clip's rectangle on an overlay of the given size. */
    public RectF place(int overlayWidth, int overlayHeight) {
        float x = alignX == SmartGuide.AlignX.ALIGN_LEFT ? offsetX : overlayWidth - width - offsetX;
        float y = alignY == SmartGuide.AlignY.ALIGN_TOP ? offsetY : overlayHeight - height - offsetY;
        return new RectF(x, y, x + width, y + height);
    }
}
