// Stand-in for the one-key sign-in page's custom-view delegate; findViewById looks in the
// delegate's own view (none here, as no sign-in page is shown).
package com.mobile.auth.gatewayauth.ui;

import android.view.View;

public abstract class AbstractPnsViewDelegate {
    protected View view;

    public abstract void onViewCreated(View view);

    public View findViewById(int id) {
        return view == null ? null : view.findViewById(id);
    }
}
