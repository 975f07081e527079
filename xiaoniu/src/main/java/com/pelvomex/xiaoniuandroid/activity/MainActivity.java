package com.pelvomex.xiaoniuandroid.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.pelvomex.xiaoniuandroid.application.NiuApplication;
import com.pelvomex.xiaoniuandroid.databinding.ActivityMainBinding;
import com.pelvomex.xiaoniuandroid.fragment.GoodsListFragment;
import com.pelvomex.xiaoniuandroid.fragment.GoodsViewPagerFragment;
import com.pelvomex.xiaoniuandroid.model.Notice;

/**
 * The main screen of the branches other than 4 (the splash opens NewMainActivity for branch 4):
 * the goods pages. The list pages ask it for the goods search (10) and for a new goods entry (11);
 * mNotice holds the notice counts the "mine" pages show.
 */
public class MainActivity extends FragmentActivity {
	public static final int ACTIVITY_GOODS_SEARCH = 10;
	public static final int ACTIVITY_GOODS_ADD = 11;
	public static Notice mNotice;

	private GoodsViewPagerFragment mGoodsFragment;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ActivityMainBinding binding = ActivityMainBinding.inflate(getLayoutInflater());
		setContentView(binding.getRoot());
		mGoodsFragment = (GoodsViewPagerFragment) getSupportFragmentManager().findFragmentById(binding.fragmentContainer.getId());
		if (mGoodsFragment == null) {
			mGoodsFragment = new GoodsViewPagerFragment();
			getSupportFragmentManager().beginTransaction()
					.replace(binding.fragmentContainer.getId(), mGoodsFragment).commit();
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		mNotice = NiuApplication.getInstance().getmNotice();
	}

	public void onHeaderBtnClick(int requestCode) {
		Intent intent;
		if (requestCode == ACTIVITY_GOODS_SEARCH) {
			GoodsListFragment fragment = mGoodsFragment.getCurrentFragment();
			if (fragment == null) {
				return;
			}
			intent = new Intent(this, GoodsSearchActivity.class);
			intent.putExtra("CONDITIONS", fragment.getNiuDataParser());
		} else {
			intent = new Intent(this, GoodsAddActivity.class);
		}
		startActivityForResult(intent, requestCode);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		mGoodsFragment.onActivityResult(requestCode, resultCode, data);
	}
}
