/*
 * A composing screen for a circle post with text, up to nine images and hot-topic tags. The images
 * live in Bimp's static lists, which other screens also use. On creation it asks NiuApi for the
 * hot tags. setResultJsonData handles the replies by procode: 1306 fills the tag view, and 1302
 * clears Bimp and finishes with RESULT_OK. New image paths come back through onActivityResult
 * under TAKE_PICTURE. The image grid is refreshed from Bimp in onRestart.
 */
package com.pelvomex.xiaoniuandroid.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.Selection;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.pelvomex.xiaoniuandroid.AppConfig;
import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.application.NiuApi;
import com.pelvomex.xiaoniuandroid.application.NiuApplication;
import com.pelvomex.xiaoniuandroid.databridge.AddCircleGridAdapter;
import com.pelvomex.xiaoniuandroid.utils.Bimp;
import com.pelvomex.xiaoniuandroid.utils.NiuImager;
import com.pelvomex.xiaoniuandroid.utils.SimpleTextWatcher;
import com.pelvomex.xiaoniuandroid.utils.StringUtils;
import com.pelvomex.xiaoniuandroid.utils.TDevice;
import com.pelvomex.xiaoniuandroid.utils.ToastUtils;
import com.pelvomex.xiaoniuandroid.utils.ViewUtils;
import com.pelvomex.xiaoniuandroid.widgets.Tag.Tag;
import com.pelvomex.xiaoniuandroid.widgets.Tag.TagListView;
import com.pelvomex.xiaoniuandroid.widgets.Tag.TagView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class AddCircleMsgActivity extends NiuBaseActivity implements
		View.OnClickListener, TagListView.OnTagClickListener {
	private EditText mEtInputContent;
	private TextView mTvClear;
	private TagListView mHotTagListView;
	private boolean mIsKeyboardVisible;
	private GridView noScrollgridview;
	private AddCircleGridAdapter adapter;
	private TextView activity_selectimg_send;
	private NiuImager _niuImagerAdd = null;
	/**
	 * Request code passed to NiuImager and matched in onActivityResult.
	 */
	private static final int TAKE_PICTURE = 0x000000;

	private static final int MAX_TEXT_LENGTH = 500;

	/**
	 * setUpData appends to this list. Nothing in this class clears it.
	 */
	private final List<Tag> mTags = new ArrayList<>();

	private boolean isAnonymous;

	public String[] titles = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_add_circle_msg);
		// Defaults to false and is passed unchanged to topicPost.
		isAnonymous = getIntent().getBooleanExtra("isAnonymous", false);

		initView();

		getTopicKeyTop();
	}

	/**
	 * 获取最热tags
	 */
	public void getTopicKeyTop() {
		// The wait dialog is hidden in setResultJsonData, which runs for every reply.
		showWaitDialog(R.string.loading);
		NiuApi.topicKeyTopQry(this);
	}

	public void initView() {

		((TextView) findViewById(R.id.activity_title)).setText(getTitle());

		findViewById(R.id.btn_cancel_activity).setOnClickListener(this);
		findViewById(R.id.btn_text_activity).setOnClickListener(this);

		((TextView) findViewById(R.id.tv_confirm))
				.setText(getString(R.string.button_send));

		_niuImagerAdd = new NiuImager(this, TAKE_PICTURE);
		_niuImagerAdd.setCropType(10);
		_niuImagerAdd.set_isShowSystemGallery(false);

		mEtInputContent = (EditText) findViewById(R.id.et_content);

		setEditFocusable();

		mTvClear = (TextView) findViewById(R.id.tv_clear);
		mTvClear.setOnClickListener(this);
		mTvClear.setText(String.valueOf(MAX_TEXT_LENGTH));
		// 文字输入监听
		mEtInputContent.addTextChangedListener(new SimpleTextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				// Shows the characters left. For example, 120 typed characters display 380.
				mTvClear.setText(MAX_TEXT_LENGTH - s.length() + "");
			}

			@Override
			public void afterTextChanged(Editable e) {
				// The cursor jumps to the end only while the text is shorter than 500 characters.
				if (e.length() < MAX_TEXT_LENGTH) {
					// 将光标定位到文字末尾
					Selection.setSelection(e, e.length());
				}
			}
		});

		mHotTagListView = (TagListView) findViewById(R.id.hottagview);
		mHotTagListView.setOnTagClickListener(this);

		noScrollgridview = (GridView) findViewById(R.id.noScrollgridview);
		noScrollgridview.setSelector(new ColorDrawable(Color.TRANSPARENT));
		adapter = new AddCircleGridAdapter(this);
		adapter.update();
		noScrollgridview.setAdapter(adapter);
		noScrollgridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View view, int arg2,
					long id) {
				// The position equal to Bimp.bmp.size() is the slot after the last image and opens
				// the image picker menu. Any lower position opens that image by index in
				// PhotoActivity.
				if (arg2 == Bimp.bmp.size()) {
					_niuImagerAdd.popImagerMenu();
				} else {
					Intent intent = new Intent(AddCircleMsgActivity.this,
							PhotoActivity.class);
					intent.putExtra("ID", arg2);
					startActivity(intent);
				}
			}
		});
	}

	/**
	 * 添加Tag数据
	 */
	private void setUpData() {
		// Each tag's id is its index in titles, and every tag starts checked.
		for (int i = 0; i < titles.length; i++) {
			Tag tag = new Tag();
			tag.setId(i);
			tag.setChecked(true);
			tag.setTitle(titles[i]);
			mTags.add(tag);
		}
	}

	private void setEditFocusable() {
		mEtInputContent.setFocusable(true);
		mEtInputContent.setFocusableInTouchMode(true);
		mEtInputContent.requestFocus();
	}

	@Override
	public void onClick(View v) {
		
		int id = v.getId();
		if (id == R.id.btn_cancel_activity) {
			Bimp.clearList();
			finish();
			overridePendingTransition(R.anim.slide_none, R.anim.slide_down_out);
		} else if (id == R.id.btn_text_activity) {
			sendTopicMsg();
		} else if (id == R.id.tv_clear) {
			handleClearWords();
		}
	}

	/**
	 * 发布话题
	 */
	private void sendTopicMsg() {

		ArrayList list = new ArrayList<>();
		for (int i = 0; i < Bimp.drr.size(); i++) {
			// Keeps the text between the last '/' and the last '.'. For example,
			// ".../b/img_01.png" becomes "img_01", which is sent as NIU_IMG_PATH/img_01.JPEG.
			String Str = Bimp.drr.get(i).substring(
					Bimp.drr.get(i).lastIndexOf("/") + 1,
					Bimp.drr.get(i).lastIndexOf("."));

			list.add(AppConfig.NIU_IMG_PATH + File.separator + Str + ".JPEG");
		}

		// Sending is refused only when the text and the image list are both empty. Either one
		// alone is enough. Whitespace-only text counts as non-empty.
		if (TextUtils.isEmpty(mEtInputContent.getText().toString())
				&& list.size() == 0) {
			ToastUtils.showToast("说点什么吧!");
			return;
		} else {
			showWaitDialog("正在发送中...");
			NiuApi.topicPost(null, isAnonymous, mEtInputContent.getText()
					.toString(), list, null, this);
		}
	}

	public void setResultJsonData(JsonObject result, int procode) {
		hideWaitDialog();
		JsonObject body = null;
		if (result != null) {
			body = (JsonObject) (result.get("body"));
		}
		// A reply counts as success when it has a body and code >= 0. Otherwise the body, possibly
		// null, goes to alertMessage. A JsonNull content does nothing.
		if (body != null && body.get("code").getAsInt() >= 0) {
			if (!(body.get("content") instanceof JsonNull)) {
				JsonObject content = (JsonObject) body.get("content");
				switch (procode) {
				case 1302:
					// Resets the shared image state so the next composition starts empty.
					Bimp.drr.clear();
					Bimp.bmp.clear();
					Bimp.max = 0;
					setResult(RESULT_OK, new Intent());
					finish();
					overridePendingTransition(R.anim.slide_left_in,
							R.anim.slide_right_out);
					break;
				case 1306:
					// "a,b,c" gives three tags with ids 0 to 2. "," splits into an empty array and
					// hides the view.
					String tag = content.get("topicKeys").getAsString();
					if (!TextUtils.isEmpty(tag)) {
						titles = tag.split(",");
						if (titles.length > 0) {
							mHotTagListView.setVisibility(View.VISIBLE);
							setUpData();
							mHotTagListView.setTags(mTags);
						} else {
							mHotTagListView.setVisibility(View.GONE);
						}
					} else {
						mHotTagListView.setVisibility(View.GONE);
					}

					break;
				default:
					break;
				}

			}
		} else {
			ViewUtils.alertMessage(AddCircleMsgActivity.this, body);
		}
	}

	/**
	 * 处理清除内容
	 */
	private void handleClearWords() {
		// With no text, no confirmation dialog is shown.
		if (TextUtils.isEmpty(mEtInputContent.getText().toString())) {
			return;
		}
		String strMessage = "是否清空内容?";
		this.alertMessage(this, strMessage);
	}

	/**
	 * 信息提示，点击确定清空
	 * 
	 * @param context
	 * @param strMessage
	 */
	public void alertMessage(Context context, String strMessage) {
		// The application holds one dialog slot. While another dialog occupies it, this request is
		// ignored. Both buttons reset the slot to null so later dialogs can appear.
		if (NiuApplication.getInstance().getNiuDialog() != null)
			return;

		NiuApplication.getInstance().setNiuDialog(
				ViewUtils.showNiuDialog(context,
						context.getResources().getString(R.string.title_dialog),
						strMessage, new View.OnClickListener() {

							@Override
							public void onClick(View arg0) {
								// Confirming clears the text. The keyboard is shown again only
								// when mIsKeyboardVisible is set.
								mEtInputContent.getText().clear();
								if (mIsKeyboardVisible) {
									TDevice.showSoftKeyboard(mEtInputContent);
								}
								NiuApplication.getInstance().getNiuDialog()
										.dismiss();
								NiuApplication.getInstance().setNiuDialog(null);
							}
						}, context.getResources().getString(
								R.string.msg_btn_ok), new View.OnClickListener() {
							@Override
							public void onClick(View arg0) {

								NiuApplication.getInstance().getNiuDialog()
										.dismiss();
								NiuApplication.getInstance().setNiuDialog(null);
							}
						}, context.getResources().getString(
								R.string.msg_btn_cancel), true));
	}

	public String getString(String s) {
		String path = null;
		if (s == null)
			return "";
		for (int i = s.length() - 1; i > 0; i--) {
			s.charAt(i);
		}
		return path;
	}

	@Override
	protected void onRestart() {
		// Rebuilds the grid from Bimp, picking up changes made while this activity was stopped.
		adapter.update();
		super.onRestart();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (resultCode != RESULT_OK) {
			return;
		}
		switch (requestCode) {
		case TAKE_PICTURE:
			String pathName = data.getStringExtra("IMAGE_PATH");
			// At most nine paths are kept, and later picks are silently dropped.
			if (Bimp.drr.size() < 9 && resultCode == RESULT_OK) {
				Bimp.drr.add(pathName);
			}
			break;
		}
	}

	@Override
	public void onTagClick(TagView tagView, Tag tag) {
		// Appends a space and the tag title, then replaces the whole text with the highlighted
		// result, marking each "#...#" span. The text watcher then moves the cursor to the end
		// while under 500 characters.
		mEtInputContent.setText(
				StringUtils.highlight(mEtInputContent.getText() + " " + tag.getTitle(), "#(.*?)#"),
				TextView.BufferType.NORMAL);
	}
}
