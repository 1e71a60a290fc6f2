// Stand-in for SmartGuide (aiven.guide.view): a guide overlay over the activity that dims the screen,
// leaves each layer's clip clear, shows its intro picture and reports taps to the layer's listener.
package aiven.guide.view;

import android.app.Activity;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import aiven.guide.view.clip.CustomClip;
import aiven.guide.view.face.IntroPanel;
import aiven.guide.view.layer.GuidView;

public class SmartGuide {
    public enum AlignX {ALIGN_LEFT, ALIGN_RIGHT}

    public enum AlignY {ALIGN_TOP, ALIGN_BOTTOM}

    public interface ClipPositionBuilder<T> {
        T buildTarget();
    }

    public interface IntroPanelBuilder {
        IntroPanel buildFacePanel();
    }

    public interface OnGuidClickListener {
        void clipClicked(SmartGuide guide, GuidView view, String layerTag);

        void introClicked(SmartGuide guide, GuidView view, String layerTag);

        /** A tap outside every clip and picture; true dismisses the guide. */
        boolean emptyErrorClicked(SmartGuide guide);
    }

    private static class Layer {
        final String tag;
        CustomClip clip;
        IntroPanel intro;
        OnGuidClickListener listener;

        Layer(String tag) {
            this.tag = tag;
        }

        RectF clipRect(int w, int h) {
            return clip == null ? new RectF() : clip.place(w, h);
        }
    }

    private final Activity activity;
    private final List<Layer> layers = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int baseColor = 0x99000000;

    private final GuidView view;

    private SmartGuide(Activity activity) {
        this.activity = activity;
        view = new GuidView(activity) {
            @Override
            protected void onDraw(Canvas canvas) {
                Path dim = new Path();
                dim.setFillType(Path.FillType.EVEN_ODD);
                dim.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
                for (Layer l : layers)
                    if (l.clip != null)
                        dim.addRoundRect(l.clipRect(getWidth(), getHeight()), l.clip.getRadius(), l.clip.getRadius(), Path.Direction.CW);
                paint.setColor(baseColor);
                canvas.drawPath(dim, paint);
                for (Layer l : layers) {
                    Drawable picture = l.intro == null ? null : l.intro.getPicture();
                    if (picture == null) continue;
                    RectF r = l.intro.place(l.clipRect(getWidth(), getHeight()));
                    picture.setBounds(Math.round(r.left), Math.round(r.top), Math.round(r.right), Math.round(r.bottom));
                    picture.draw(canvas);
                }
            }

            @Override
            public boolean onTouchEvent(MotionEvent e) {
                if (e.getAction() == MotionEvent.ACTION_UP && !layers.isEmpty()) tapped(e.getX(), e.getY());
                return true; // the overlay keeps every touch from the screen below
            }
        };
    }

    private void tapped(float x, float y) {
        for (int i = layers.size() - 1; i >= 0; i--) {
            Layer l = layers.get(i);
            RectF clip = l.clipRect(view.getWidth(), view.getHeight());
            if (l.listener == null) continue;
            if (l.clip != null && clip.contains(x, y)) {
                l.listener.clipClicked(this, view, l.tag);
                return;
            }
            if (l.intro != null && l.intro.place(clip).contains(x, y)) {
                l.listener.introClicked(this, view, l.tag);
                return;
            }
        }
        OnGuidClickListener top = layers.get(layers.size() - 1).listener;
        if (top != null && top.emptyErrorClicked(this)) dismiss();
    }

    public static SmartGuide newGuide(Activity activity) {
        return new SmartGuide(activity);
    }

    public SmartGuide initBaseColor(int color) {
        baseColor = color;
        return this;
    }

    public SmartGuide newLayer(String tag) {
        layers.add(new Layer(tag));
        return this;
    }

    private Layer last() {
        return layers.get(layers.size() - 1);
    }

    public SmartGuide buildCustomClip(ClipPositionBuilder<CustomClip> builder) {
        last().clip = builder.buildTarget();
        return this;
    }

    public SmartGuide buildIntroPanel(IntroPanelBuilder builder) {
        last().intro = builder.buildFacePanel();
        return this;
    }

    public SmartGuide setOnGuidClickListener(OnGuidClickListener listener) {
        last().listener = listener;
        return this;
    }

    public void clearLayers() {
        layers.clear();
        view.invalidate();
    }

    /** Puts the overlay over the whole window (status bar included) and draws the layers. */
    public void show() {
        if (view.getParent() == null)
            ((ViewGroup) activity.getWindow().getDecorView()).addView(view,
                    new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        view.invalidate();
    }

    public void dismiss() {
        if (view.getParent() != null) ((ViewGroup) view.getParent()).removeView(view);
    }
}
