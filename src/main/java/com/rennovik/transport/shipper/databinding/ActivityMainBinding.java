/*
 * Wraps the inflated activity_main layout: the constructor finds the pager and the bottom
 * navigation once by id, and inflate builds the layout with no parent, so the caller attaches the
 * root itself, as setContentView does.
 */
package com.rennovik.transport.shipper.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.transport.ym.personSide.R;

/**
 * Binding of activity_main: the tab pager and the bottom navigation.
 */
public final class ActivityMainBinding {
    public final View root;
    public final ViewPager2 viewPager;
    public final BottomNavigationView navigationView;

    public ActivityMainBinding(View root) {
        this.root = root;
        this.viewPager = root.findViewById(R.id.viewPager);
        this.navigationView = root.findViewById(R.id.bottomNavigationView);
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        // With a null parent and attachToRoot false, inflate returns the layout's own root view.
        return new ActivityMainBinding(inflater.inflate(R.layout.activity_main, null, false));
    }

    public View getRoot() {
        return root;
    }
}
