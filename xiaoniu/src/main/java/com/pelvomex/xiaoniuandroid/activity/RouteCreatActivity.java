/*
 * Only shows the activity_route_creat layout; it extends AppCompatActivity directly rather than
 * NiuBaseActivity.
 */
package com.pelvomex.xiaoniuandroid.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.pelvomex.xiaoniuandroid.R;

public class RouteCreatActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_route_creat);
    }
}
