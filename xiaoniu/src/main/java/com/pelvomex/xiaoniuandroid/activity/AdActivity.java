package com.pelvomex.xiaoniuandroid.activity;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.pelvomex.xiaoniuandroid.databinding.ActivityAdImgBinding;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The ad pictures cached from push 11001 (extra "arrImage", each with its "filePath"), shown
 * after the splash; "skip" goes on to the main screen with the splash's "Show_Vehicle_Add".
 */
public class AdActivity extends NiuBaseActivity {

	@SuppressWarnings("unchecked")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ActivityAdImgBinding binding = ActivityAdImgBinding.inflate(getLayoutInflater());
		setContentView(binding.getRoot());
		final ArrayList<HashMap<String, String>> arrImage =
				(ArrayList<HashMap<String, String>>) getIntent().getSerializableExtra("arrImage");
		binding.AdvViewPager.setAdapter(new PagerAdapter() {
			@Override
			public int getCount() {
				return arrImage == null ? 0 : arrImage.size();
			}

			@Override
			public boolean isViewFromObject(View view, Object object) {
				return view == object;
			}

			@Override
			public Object instantiateItem(ViewGroup container, int position) {
				ImageView image = new ImageView(AdActivity.this);
				image.setScaleType(ImageView.ScaleType.CENTER_CROP);
				image.setImageBitmap(BitmapFactory.decodeFile(arrImage.get(position).get("filePath")));
				container.addView(image);
				return image;
			}

			@Override
			public void destroyItem(ViewGroup container, int position, Object object) {
				container.removeView((View) object);
			}
		});
		binding.skipBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(AdActivity.this, NewMainActivity.class);
				intent.putExtra("Show_Vehicle_Add", getIntent().getBooleanExtra("Show_Vehicle_Add", false));
				startActivity(intent);
				finish();
			}
		});
	}
}
