/*
 * Main screen that shows one fragment at a time in a frame beside a start-side navigation drawer.
 * Setup binds the views, wires the toolbar toggle to the drawer and then shows the home fragment.
 * Drawer choices swap the fragment or end the activity. A back press closes an open drawer first
 * and otherwise ends the activity.
 */
package com.belrator.offlineprogrammingpdf.ui;

import android.os.Bundle;
import android.support.design.widget.NavigationView;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.GravityCompat;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.infideap.drawerbehavior.AdvanceDrawerLayout;
import com.belrator.offlineprogrammingpdf.R;
import com.belrator.offlineprogrammingpdf.fragments.AboutFragment;
import com.belrator.offlineprogrammingpdf.fragments.FragFavorites;
import com.belrator.offlineprogrammingpdf.fragments.FragHome;

public class Home extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.nav_view)
    NavigationView mNavView;
    @BindView(R.id.drawer_layout)
    AdvanceDrawerLayout mDrawer;

    /**
     * Puts the given fragment in frame_layout in place of whatever is there, with a fade. Commit
     * schedules the change rather than running it at once. The transaction is not added to the
     * back stack, so back never returns to an earlier fragment.
     */
    private void loadFragment(Fragment fragment) {
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.frame_layout, fragment, "fragment")
                .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                .commit();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        // Must follow setContentView, because the bound fields are looked up in the layout it
        // inflates.
        ButterKnife.bind(this);

        setSupportActionBar(mToolbar);

        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, mDrawer, mToolbar,
                R.string.navigation_drawer_open, R.string.navigation_drawer_close);

        mDrawer.addDrawerListener(toggle);
        // Matches the toolbar icon to whether the drawer is open right now.
        toggle.syncState();

        mNavView.setNavigationItemSelectedListener(this);

        // These three settings all target the START drawer, the same side the toggle, back press
        // and item handler use.
        mDrawer.setViewScale(GravityCompat.START, 0.9f);
        mDrawer.setViewElevation(GravityCompat.START, 20);
        mDrawer.setRadius(GravityCompat.START, 25);
        loadFragment(new FragHome());
    }

    @Override
    public void onBackPressed() {
        if (mDrawer.isDrawerOpen(GravityCompat.START)) {
            mDrawer.closeDrawer(GravityCompat.START);
        } else {
            finish();
        }
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        mDrawer.closeDrawer(GravityCompat.START);
        // Every item closes the drawer first. An id not listed below changes nothing else and
        // still returns true.
        switch (item.getItemId()) {
            case R.id.nav_home:
                loadFragment(new FragHome());
                break;
            case R.id.nav_fav:
                loadFragment(new FragFavorites());
                break;
            case R.id.nav_about:
                loadFragment(new AboutFragment());
                break;
            case R.id.nav_exit:
                finish();
                break;
        }
        return true;
    }
}
