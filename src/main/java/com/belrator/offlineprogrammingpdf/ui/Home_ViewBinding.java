/*
 * Fills and clears the view fields of a Home. The constructor looks up the toolbar, navigation
 * view and drawer in the given view, and each lookup fails if its view is missing. unbind sets
 * those fields back to null.
 */
package com.belrator.offlineprogrammingpdf.ui;

import android.support.design.widget.NavigationView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.infideap.drawerbehavior.AdvanceDrawerLayout;
import com.belrator.offlineprogrammingpdf.R;

public class Home_ViewBinding implements Unbinder {
    private Home target;

    public Home_ViewBinding(Home target, View source) {
        this.target = target;

        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        target.mNavView = Utils.findRequiredViewAsType(source, R.id.nav_view, "field 'mNavView'", NavigationView.class);
        target.mDrawer = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'mDrawer'", AdvanceDrawerLayout.class);
    }

    @Override
    public void unbind() {
        Home target = this.target;
        // A second unbind fails here, because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mToolbar = null;
        target.mNavView = null;
        target.mDrawer = null;
    }
}
