/*
 * Sets the ripple view field of a SplashScreen from the given view, failing if that view is
 * missing, and clears the field on unbind.
 */
package com.belrator.offlineprogrammingpdf.ui;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrator.offlineprogrammingpdf.R;
import com.skyfishjy.library.RippleBackground;

public class SplashScreen_ViewBinding implements Unbinder {
    private SplashScreen target;

    public SplashScreen_ViewBinding(SplashScreen target, View source) {
        this.target = target;

        target.splashIcon = Utils.findRequiredViewAsType(source, R.id.splash_icon, "field 'splashIcon'", RippleBackground.class);
    }

    @Override
    public void unbind() {
        SplashScreen target = this.target;
        // Unbinding twice throws, because the first call cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.splashIcon = null;
    }
}
