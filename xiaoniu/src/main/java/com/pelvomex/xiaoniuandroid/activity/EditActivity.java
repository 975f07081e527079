/*
 * Single-field text editor: it prefills an EditText from the "data" extra, and Save returns the
 * current text under "data" with RESULT_OK. Cancel finishes without setting a result. A
 * TextWatcher makes Save clickable and shows the clear button only while the text is non-empty.
 * The clear button empties the field and hides the soft keyboard.
 */
package com.pelvomex.xiaoniuandroid.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.utils.TDevice;

public class EditActivity extends NiuBaseActivity {
	private ImageButton clearSearch;
	private EditText editText;
	private String _str;
	private View btn_save_activity;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_edit);
		init();
	}
	private void init(){
		((TextView) findViewById(R.id.activity_title)).setText(getTitle());
		findViewById(R.id.btn_cancel_activity).setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View v) {
						EditActivity.this.finish();
						EditActivity.this.overridePendingTransition(R.anim.slide_left_in,R.anim.slide_right_out);
					}
				});
		btn_save_activity = findViewById(R.id.btn_save_activity);
		// Save starts unclickable and becomes clickable only through the TextWatcher below.
		btn_save_activity.setClickable(false);
		btn_save_activity.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View v) {
						EditActivity.this.setResult(RESULT_OK,new Intent()
												.putExtra("data", editText.getText().toString()));
						EditActivity.this.finish();
					}
				});
		btn_save_activity.setClickable(false);
		_str = getIntent().getStringExtra("data");
		editText = (EditText) findViewById(R.id.editText);
		clearSearch = (ImageButton) findViewById(R.id.search_clear);

		editText.addTextChangedListener(new TextWatcher() {

			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				if (s.length() > 0) {
					btn_save_activity.setClickable(true);
					
					clearSearch.setVisibility(View.VISIBLE);
				} else {
					
					clearSearch.setVisibility(View.INVISIBLE);
					btn_save_activity.setClickable(false);
				}
			}

			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
			}

			public void afterTextChanged(Editable s) {
			}
		});
		// setText runs after the watcher is attached, so prefilled text makes Save clickable and
		// shows the clear button; null or empty input leaves Save unclickable.
		if (!TextUtils.isEmpty(_str)) {
			editText.setText(_str);
		}

		clearSearch.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				// Clearing the text fires the watcher, which hides the clear button and makes Save
				// unclickable again.
				editText.getText().clear();
				TDevice.hideSoftKeyboard(v);
			}
		});
	}
}
