package com.pelvomex.xiaoniuandroid.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelvomex.xiaoniuandroid.R;

/**
 * One labelled row of a form (R.layout.com_niu_item): a description, a text or an edit box, an
 * icon and an operation icon. _isMust and _editInputType drive ViewUtils.doVerify.
 */
public class NiuItem extends LinearLayout {

	public View containerRL;
	public View _desc;
	public View _edit;
	public View _extContent;
	public View _icon;
	public View _operationIcon;
	public boolean _isMust;
	public int _editInputType = -1;

	private TextView mContent;
	private TextView mMust;
	private View mLine;
	private boolean mEditOperation;

	public NiuItem(Context context) {
		this(context, null);
	}

	public NiuItem(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(VERTICAL);
		containerRL = LayoutInflater.from(context).inflate(R.layout.com_niu_item, this, false);
		addView(containerRL);
		_desc = findViewById(R.id.desc);
		_edit = findViewById(R.id.edit);
		_extContent = findViewById(R.id.extContent);
		_icon = findViewById(R.id.icon);
		_operationIcon = findViewById(R.id.operationIcon);
		mContent = findViewById(R.id.content);
		mMust = findViewById(R.id.must);
		mMust.setText("*");
		mMust.setTextColor(Color.RED);
		mLine = findViewById(R.id.line);
		TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.NiuItem);
		setDesc(a.getString(R.styleable.NiuItem_desc));
		mEditOperation = a.getBoolean(R.styleable.NiuItem_editOperation, false);
		_editInputType = a.getInt(R.styleable.NiuItem_editInputType, -1);
		setMust(a.getBoolean(R.styleable.NiuItem_isMust, false));
		String hint = a.getString(R.styleable.NiuItem_hint);
		a.recycle();
		_edit.setVisibility(mEditOperation ? VISIBLE : GONE);
		if (hint != null) {
			setHintText(hint);
		}
		_icon.setVisibility(GONE);
		_operationIcon.setVisibility(GONE);
	}

	public boolean isEditOperation() {
		return mEditOperation;
	}

	public void setDesc(String desc) {
		((TextView) _desc).setText(desc);
	}

	public String getDescText() {
		return ((TextView) _desc).getText().toString();
	}

	public void setDescTextColor(int colorRes) {
		((TextView) _desc).setTextColor(getResources().getColor(colorRes));
	}

	public void setMust(boolean must) {
		_isMust = must;
		mMust.setVisibility(must ? VISIBLE : INVISIBLE);
	}

	public void setContents(String contents) {
		mContent.setText(contents);
	}

	public void setContents(String contents, boolean showOperationIcon) {
		setContents(contents);
		if (showOperationIcon) {
			showOperationIcon();
		} else {
			hideOperationIcon();
		}
	}

	public String getContentText() {
		return mContent.getText().toString();
	}

	public void setExtContent(String extContent) {
		((TextView) _extContent).setText(extContent);
	}

	public void setExtContentMoney(String money) {
		setExtContent(TextUtils.isEmpty(money) ? "" : "¥" + money);
	}

	public void setExtContentPhoneNumber(String phoneNumber) {
		((TextView) _extContent).setAutoLinkMask(android.text.util.Linkify.PHONE_NUMBERS);
		setExtContent(phoneNumber);
	}

	public String getExtContentText() {
		return ((TextView) _extContent).getText().toString();
	}

	public EditText getEditText() {
		return (EditText) _edit;
	}

	private void showEdit() {
		mEditOperation = true;
		_edit.setVisibility(VISIBLE);
	}

	public void setEditContent(String content) {
		showEdit();
		getEditText().setText(content);
	}

	public String getEditContent() {
		return getEditText().getText().toString();
	}

	public void setHintText(String hint) {
		showEdit();
		getEditText().setHint(hint);
	}

	public String getHintText() {
		CharSequence hint = getEditText().getHint();
		return hint == null ? "" : hint.toString();
	}

	public void setEditEnabled(boolean enabled) {
		showEdit();
		getEditText().setEnabled(enabled);
	}

	/** Lets the user clear the edit box with the operation icon. */
	public void setDelAble(boolean delAble) {
		if (delAble) {
			setOperationIcon(android.R.drawable.ic_menu_close_clear_cancel);
			_operationIcon.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					getEditText().setText("");
				}
			});
		} else {
			hideOperationIcon();
		}
	}

	/** A resource id shows that icon; -1 hides the operation icon. */
	public void setOperationIcon(int resId) {
		if (resId == -1) {
			hideOperationIcon();
			return;
		}
		((ImageView) _operationIcon).setImageResource(resId);
		showOperationIcon();
	}

	public void showOperationIcon() {
		_operationIcon.setVisibility(VISIBLE);
	}

	public void hideOperationIcon() {
		_operationIcon.setVisibility(GONE);
	}

	public void showIcon() {
		_icon.setVisibility(VISIBLE);
	}

	public void setLineVisibility(int visibility) {
		mLine.setVisibility(visibility);
	}

	public void showInputOK() {
		((TextView) _desc).setTextColor(Color.DKGRAY);
	}

	public void showInputWarn() {
		((TextView) _desc).setTextColor(Color.RED);
	}
}
