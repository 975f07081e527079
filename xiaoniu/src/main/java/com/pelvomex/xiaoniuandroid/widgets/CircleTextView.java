package com.pelvomex.xiaoniuandroid.widgets;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** The text of a circle post; each #topic# in it is a link to the OnTagClickListener. */
public class CircleTextView extends TextView {

	public interface OnTagClickListener {
		void onTagClick(String tag);
	}

	private static final Pattern TAG = Pattern.compile("#(.*?)#");

	private OnTagClickListener mListener;

	public CircleTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setOnTagClickListener(OnTagClickListener listener) {
		mListener = listener;
	}

	/** Sets the text; with linkTags each #topic# becomes clickable. */
	public void setText(CharSequence text, BufferType type, boolean linkTags) {
		if (!linkTags) {
			setText(text, type);
			return;
		}
		SpannableString s = new SpannableString(text);
		Matcher m = TAG.matcher(text);
		while (m.find()) {
			final String tag = m.group(1);
			s.setSpan(new ClickableSpan() {
				@Override
				public void onClick(View widget) {
					if (mListener != null) {
						mListener.onTagClick(tag);
					}
				}
			}, m.start(), m.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		}
		setMovementMethod(LinkMovementMethod.getInstance());
		setText(s, BufferType.SPANNABLE);
	}
}
