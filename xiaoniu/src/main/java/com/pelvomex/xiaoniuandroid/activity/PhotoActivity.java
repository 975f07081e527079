package com.pelvomex.xiaoniuandroid.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.databinding.ActivityPhotoBinding;
import com.pelvomex.xiaoniuandroid.utils.Bimp;

/**
 * The pictures picked so far (Bimp), opened at extra "ID": swipe through them, delete the one
 * shown, or go back; the grid that opened it reloads from Bimp.
 */
public class PhotoActivity extends NiuBaseActivity implements View.OnClickListener {
	private ActivityPhotoBinding mBinding;
	private PagerAdapter mAdapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mBinding = ActivityPhotoBinding.inflate(getLayoutInflater());
		setContentView(mBinding.getRoot());
		mAdapter = new PagerAdapter() {
			@Override
			public int getCount() {
				return Bimp.bmp.size();
			}

			@Override
			public boolean isViewFromObject(View view, Object object) {
				return view == object;
			}

			@Override
			public Object instantiateItem(ViewGroup container, int position) {
				ImageView image = new ImageView(PhotoActivity.this);
				image.setImageBitmap(Bimp.bmp.get(position));
				container.addView(image);
				return image;
			}

			@Override
			public void destroyItem(ViewGroup container, int position, Object object) {
				container.removeView((View) object);
			}

			@Override
			public int getItemPosition(Object object) {
				return POSITION_NONE;
			}
		};
		mBinding.viewpager.setAdapter(mAdapter);
		mBinding.viewpager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
			@Override
			public void onPageSelected(int position) {
				showIndicator();
			}
		});
		mBinding.viewpager.setCurrentItem(getIntent().getIntExtra("ID", 0));
		showIndicator();
		mBinding.btnPhotoDel.setOnClickListener(this);
		mBinding.btnPhotoEnter.setOnClickListener(this);
		mBinding.btnPhotoExit.setOnClickListener(this);
	}

	private void showIndicator() {
		mBinding.indicator.setText((mBinding.viewpager.getCurrentItem() + 1) + "/" + Bimp.bmp.size());
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.btn_photo_del) {
			int position = mBinding.viewpager.getCurrentItem();
			if (position < Bimp.bmp.size()) {
				Bimp.bmp.remove(position);
				Bimp.drr.remove(position);
				Bimp.max--;
			}
			if (Bimp.bmp.isEmpty()) {
				finish();
				return;
			}
			mAdapter.notifyDataSetChanged();
			showIndicator();
		} else {
			finish();
		}
	}
}
