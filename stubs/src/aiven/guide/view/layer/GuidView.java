// Stand-in for SmartGuide's GuidView (aiven.guide.view.layer): the overlay view a guide draws on.
package aiven.guide.view.layer;

import android.content.Context;
import android.view.View;

public class GuidView extends View {
    public GuidView(Context context) {
        super(context);
    }
}
