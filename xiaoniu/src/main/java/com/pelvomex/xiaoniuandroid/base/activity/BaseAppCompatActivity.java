/*
 * Abstract activity base that makes subclasses click listeners and gives them a protected
 * NiuDialog field, left null here.
 */
package com.pelvomex.xiaoniuandroid.base.activity;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.pelvomex.xiaoniuandroid.view.NiuDialog;

public abstract class BaseAppCompatActivity extends AppCompatActivity implements View.OnClickListener {
    protected NiuDialog niuDialog = null;
}
