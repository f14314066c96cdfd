package com.infideap.drawerbehavior;

import android.content.Context;
import android.graphics.Outline;
import android.support.v4.widget.DrawerLayout;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewOutlineProvider;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the drawer-behavior library's AdvanceDrawerLayout (not served): a DrawerLayout
 * whose content view is scaled down, raised and given rounded corners as the drawer of a side
 * opens.
 */
public class AdvanceDrawerLayout extends DrawerLayout {

    private final Map<Integer, float[]> settings = new HashMap<>();
    private float radius;

    public AdvanceDrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        addDrawerListener(new SimpleDrawerListener() {
            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {
                float[] setting = settings.get(absoluteGravity(((LayoutParams) drawerView.getLayoutParams()).gravity));
                if (setting != null) {
                    View content = getChildAt(0);
                    float scale = 1 - (1 - setting[0]) * slideOffset;
                    content.setScaleX(scale);
                    content.setScaleY(scale);
                    content.setElevation(setting[1] * slideOffset);
                    radius = setting[2] * slideOffset;
                    content.setClipToOutline(true);
                    content.setOutlineProvider(new ViewOutlineProvider() {
                        @Override
                        public void getOutline(View view, Outline outline) {
                            outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
                        }
                    });
                }
            }
        });
    }

    public void setViewScale(int gravity, float scale) {
        setting(gravity)[0] = scale;
    }

    public void setViewElevation(int gravity, float elevation) {
        setting(gravity)[1] = elevation;
    }

    public void setRadius(int gravity, float radius) {
        setting(gravity)[2] = radius;
    }

    private float[] setting(int gravity) {
        Integer key = absoluteGravity(gravity);
        if (!settings.containsKey(key)) {
            settings.put(key, new float[]{1, 0, 0});
        }
        return settings.get(key);
    }

    private int absoluteGravity(int gravity) {
        return Gravity.getAbsoluteGravity(gravity, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
    }
}
