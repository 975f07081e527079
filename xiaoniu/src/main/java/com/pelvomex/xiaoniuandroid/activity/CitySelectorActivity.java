/*
 * Lets the user pick an administrative division at two or three levels (CITY_LEVEL, default 3)
 * from the local niu_division table, with one radio tab per level. getCites builds each level's
 * list with SQL on digit positions of dict_code. replaceFragment caches that list and shows it in
 * one of the CityFragments in a shared container. performCitySelected takes a level and a row
 * index, records the choice, and either opens the next tab for the chosen code or calls
 * finishSelected. finishSelected joins the chosen names and returns CITES_NAME and CITY_CODE with
 * RESULT_OK.
 */
package com.pelvomex.xiaoniuandroid.activity;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.application.NiuApplication;
import com.pelvomex.xiaoniuandroid.fragment.CityFragment;

import java.util.ArrayList;
import java.util.HashMap;

public class CitySelectorActivity extends FragmentActivity {

	/**
	 * Code of the extra entry that getCites puts first when IS_ALL is set; choosing it at level
	 * one or two ends the selection at once.
	 */
	public static final String ALLCODE = "-1000";
	private FragmentManager _fragmentManager = null;
	private RadioGroup _radioGroup = null;
	/**
	 * Only 3 creates the third fragment and shows the third tab; any other value behaves as two
	 * levels.
	 */
	private int _nCityLevel = 0;
	private boolean _isShowAll = false;

	private ArrayList<HashMap<String, String>> _arrCitesOne = null;

	private ArrayList<HashMap<String, String>> _arrCitesTwo = null;

	private ArrayList<HashMap<String, String>> _arrCitesThree = null;

	/**
	 * Code whose children the next tab loads; performCitySelected sets it from the row just
	 * chosen.
	 */
	String _strParentCode = null;

	/**
	 * Parent code each level's list was last loaded for; replaceFragment sets it after a load.
	 */
	String _strLastParentCodeOne = "";
	String _strLastParentCodeTwo = "";
	String _strLastParentCodeThree = "";
	/**
	 * Row chosen at each level, with -1 meaning nothing chosen; finishSelected needs level one to
	 * be set.
	 */
	int _nLastParentPositionOne = -1;
	int _nLastParentPositionTwo = -1;
	int _nLastParentPositionThree = -1;

	CityFragment _cfOne = null;
	CityFragment _cfTwo = null;
	CityFragment _cfThree = null;

	RadioButton _radioCityOne = null;
	RadioButton _radioCityTwo = null;
	RadioButton _radioCityThree = null;

	/**
	 * With IS_DISPLAY true, neither a background tap nor back closes the screen.
	 */
	boolean _isDisplay = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_city_selector);

		View activityView = this.findViewById(R.id.activity_city_selector);

		_isDisplay = this.getIntent().getBooleanExtra("IS_DISPLAY", false);
		// A tap on the background ends with the current choice if a level-one row was picked, and
		// otherwise cancels.
		activityView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (!_isDisplay) {
					if (_nLastParentPositionOne != -1) {
						finishSelected();
					} else {
						setResult(RESULT_CANCELED);
						finish();
						overridePendingTransition(R.anim.slide_none,
								R.anim.slide_down_out);
					}
				}
			}
		});

		_nCityLevel = this.getIntent().getIntExtra("CITY_LEVEL", 3);
		_isShowAll = this.getIntent().getBooleanExtra("IS_ALL", false);

		_radioGroup = (RadioGroup) this.findViewById(R.id.rg_tab_group);
		_cfOne = new CityFragment();
		_cfTwo = new CityFragment();

		if (_nCityLevel == 3) {
			_cfThree = new CityFragment();
		}

		_radioCityOne = (RadioButton) _radioGroup
				.findViewById(R.id.radioCityOne);
		_radioCityTwo = (RadioButton) _radioGroup
				.findViewById(R.id.radioCityTwo);
		_radioCityThree = (RadioButton) _radioGroup
				.findViewById(R.id.radioCityThree);
		if (_nCityLevel == 3) {
			_radioCityThree.setVisibility(View.VISIBLE);
		} else {
			_radioCityThree.setVisibility(View.GONE);
		}

		_radioGroup
				.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
					@Override
					public void onCheckedChanged(RadioGroup group, int checkedId) {

						// Returning to tab one disables the deeper tabs. Tabs two and three load
						// only when a parent code has been chosen.
						if (checkedId == _radioCityOne.getId()) {
							_radioGroup.getChildAt(1).setEnabled(false);
							_radioGroup.getChildAt(2).setEnabled(false);
							replaceFragment(1, _strParentCode);
						} else if (checkedId == _radioCityTwo.getId()
								&& !TextUtils.isEmpty(_strParentCode)) {
							replaceFragment(2, _strParentCode);
						} else if (_nCityLevel == 3
								&& checkedId == _radioCityThree.getId()
								&& !TextUtils.isEmpty(_strParentCode)) {
							replaceFragment(3, _strParentCode);
						}
					}
				});

		// Level one ignores the parent code, so null is enough for the first load.
		replaceFragment(1, null);
	}

	private void finishSelected() {
		ArrayList<HashMap<String, String>> arrCites = new ArrayList<HashMap<String, String>>();
		// Level one is always included; level two is included only if a row was chosen and its
		// list is not empty, and level three only if a row was chosen there.
		arrCites.add(_arrCitesOne.get(_nLastParentPositionOne));
		if (_nLastParentPositionTwo >= 0 && _arrCitesTwo.size() > 0) {
			arrCites.add(_arrCitesTwo.get(_nLastParentPositionTwo));
		}
		if (_nCityLevel == 3 && _nLastParentPositionThree != -1) {
			arrCites.add(_arrCitesThree.get(_nLastParentPositionThree));
		}

		String strCitesName = null;
		for (int i = 0; i < arrCites.size(); i++) {
			// After the first entry, names equal to either of the two escaped names are left out
			// of the text. Picks A, one of those, then C give "A,C", while the code still comes
			// from C.
			if (i > 0
					&& (arrCites.get(i).get("dict_name").equalsIgnoreCase("\u5e02\u8f96\u533a") || arrCites
							.get(i).get("dict_name").equalsIgnoreCase("\u53bf"))) {
				continue;
			} else if (i > 0) {
				strCitesName += ("," + arrCites.get(i).get("dict_name"));
			} else {
				strCitesName = arrCites.get(i).get("dict_name");
			}
		}

		// The code returned is always that of the deepest chosen entry.
		String strCityCode = arrCites.get(arrCites.size() - 1).get("dict_code");
		Intent intent = getIntent();

		// The ALLCODE entry returns the nationwide label instead of a name.
		if (strCityCode.equalsIgnoreCase(ALLCODE)) {
			intent.putExtra("CITES_NAME",
					getString(R.string.button_nationwide));
		} else {
			intent.putExtra("CITES_NAME", strCitesName);
		}
		intent.putExtra("CITY_CODE", strCityCode);
		setResult(RESULT_OK, intent);
		finish();
		overridePendingTransition(R.anim.slide_none, R.anim.slide_down_out);
	}

	public void performCitySelected(int nCurrentLevel, int nPosition) {
		switch (nCurrentLevel) {
		case 1:
			_nLastParentPositionOne = nPosition;
			// A new level-one pick clears the deeper picks, so stale rows are not added by
			// finishSelected.
			_nLastParentPositionTwo = -1;
			_nLastParentPositionThree = -1;
			_strParentCode = _arrCitesOne.get(nPosition).get("dict_code");

			if (_strParentCode.equalsIgnoreCase(ALLCODE)) {
				finishSelected();
			} else {
				_radioGroup.getChildAt(1).setEnabled(true);
				// performClick checks tab two, and the checked-change listener then loads level
				// two for _strParentCode.
				_radioGroup.getChildAt(1).performClick();
				_radioGroup.getChildAt(2).setEnabled(false);
			}
			break;

		case 2:
			_nLastParentPositionTwo = nPosition;
			// The second pick ends the selection on a two-level selector, or when it is the
			// IS_ALL entry.
			if (nCurrentLevel == _nCityLevel
					|| _arrCitesTwo.get(nPosition).get("dict_code").equalsIgnoreCase(ALLCODE)) {
				finishSelected();
			} else {
				_strParentCode = _arrCitesTwo.get(nPosition).get("dict_code");
				_radioGroup.getChildAt(2).setEnabled(true);
				_radioGroup.getChildAt(2).performClick();
			}
			break;

		case 3:
			_nLastParentPositionThree = nPosition;
			finishSelected();
			break;
		}
	}

	private void replaceFragment(int nLevel, String strParentCode) {
		CityFragment fragment = null;

		if (nLevel == 1) {
			if (strParentCode != _strLastParentCodeOne) {
				_arrCitesOne = (ArrayList<HashMap<String, String>>) getCites(
						nLevel, strParentCode).clone();
				if (_arrCitesTwo != null) {
					_arrCitesTwo.clear();
				}
				if (_arrCitesThree != null) {
					_arrCitesThree.clear();
				}

				_cfOne.setCites(_arrCitesOne, nLevel);
				_strLastParentCodeOne = strParentCode;

			}
			fragment = _cfOne;

		} else if (nLevel == 2) {
			if (strParentCode != _strLastParentCodeTwo) {
				_arrCitesTwo = (ArrayList<HashMap<String, String>>) getCites(
						nLevel, strParentCode).clone();

				// An empty level-two list on a three-level selector goes straight to level three
				// with the same parent, and getCites then takes its branch for an empty level two.
				if (_arrCitesTwo.size() == 0 && _nCityLevel == 3) {
					replaceFragment(3, strParentCode);

					return;
				} else {
					if (_arrCitesThree != null) {
						_arrCitesThree.clear();
					}

					_cfTwo.setCites(_arrCitesTwo, nLevel);
					_strLastParentCodeTwo = strParentCode;
				}

			}
			fragment = _cfTwo;

			// A two-level selector whose level two has no rows finishes with the level-one choice
			// alone.
			if (_nCityLevel == 2 && _arrCitesTwo.size() == 0) {
				finishSelected();

				return;
			}
			// A two-level selector whose only level-two rows are the two escaped names finishes
			// without showing that level.
			if (_nCityLevel == 2 && _arrCitesTwo.size() == 2
					&& _arrCitesTwo.get(0).get("dict_name").equalsIgnoreCase("\u5e02\u8f96\u533a")
					&& _arrCitesTwo.get(1).get("dict_name").equalsIgnoreCase("\u53bf")) {
				finishSelected();

				return;
			}
		} else if (nLevel == 3) {
			if (_cfThree != null) {
				if (strParentCode != _strLastParentCodeThree) {
					_arrCitesThree = (ArrayList<HashMap<String, String>>) getCites(
							nLevel, strParentCode).clone();
					// A third level with no rows finishes with the levels already chosen.
					if (_arrCitesThree == null || _arrCitesThree.size() == 0) {
						finishSelected();
						return;
					} else {
						_cfThree.setCites(_arrCitesThree, nLevel);
						_strLastParentCodeThree = strParentCode;
					}
				}

				fragment = _cfThree;
			}
		}

		if (_fragmentManager == null) {
			_fragmentManager = getSupportFragmentManager();
		}
		FragmentTransaction fragmentTransaction = _fragmentManager
				.beginTransaction();
		fragmentTransaction.replace(R.id.city_fragment_container, fragment);
		fragmentTransaction.commit();
	}

	private ArrayList<HashMap<String, String>> getCites(int nLevel,
			String strParentCode) {
		String sbQuery = "";
		String strSql = "";
		ArrayList<HashMap<String, String>> arrCites = new ArrayList<HashMap<String, String>>();
		switch (nLevel) {
		case 1:
			// SQL SUBSTR is 1-based; level one keeps codes whose characters 3–6 are "0000", so
			// "110000" matches and "110100" does not.
			strSql = "WHERE SUBSTR( dict_code, 3, 4 ) = '0000'";
			break;

		case 2:
			if (strParentCode == null || strParentCode.length() == 0) {
				return arrCites;
			}
			// Level two keeps codes with the parent's first two characters, characters 3–4 not
			// "00" and characters 5–6 "00". For parent "110000" it keeps "110100" but not "110000"
			// or "110101". The parent must have at least two characters.
			strSql = "WHERE SUBSTR( dict_code, 1, 2 ) = '"
					+ strParentCode.substring(0, 2) + "' AND SUBSTR( dict_code, 3, 2) != '00'"
					+ "  AND SUBSTR( dict_code, 5, 2) = '00'";
			break;

		case 3:
			if (strParentCode == null || strParentCode.length() == 0) {
				return arrCites;
			}
			// With a level-two list, level three keeps codes with the parent's first four
			// characters and characters 5–6 not "00", so "110100" gives "110101". With no
			// level-two list, it keeps codes with the parent's first two characters and "01" in
			// characters 3–4.
			if (_arrCitesTwo != null && _arrCitesTwo.size() != 0) {
				strSql = "WHERE SUBSTR( dict_code, 1, 4 ) = '"
						+ strParentCode.substring(0, 4)
						+ "' AND SUBSTR( dict_code, 5, 2) != '00'";
			} else {
				strSql = "WHERE SUBSTR( dict_code, 1, 2 ) = '"
						+ strParentCode.substring(0, 2)
						+ "' AND SUBSTR( dict_code, 3, 2) = '01'";
			}

			break;
		}

		sbQuery = "SELECT dict_code, dict_name FROM niu_division " + strSql;

		Cursor cursor = NiuApplication.mDatabaseHelper.query(sbQuery);

		// The ALLCODE entry goes before the database rows, so with IS_ALL set it is always row 0.
		if (_isShowAll) {
			HashMap<String, String> item = new HashMap<String, String>();
			item.put("dict_code", ALLCODE);
			item.put("dict_name", getString(R.string.button_nationwide));
			arrCites.add(item);
		}

		// Each row becomes a map with the dict_code and dict_name keys that the rest of the class
		// reads.
		while (cursor.moveToNext()) {
			HashMap<String, String> item = new HashMap<String, String>();
			item.put("dict_code", cursor.getString(0));
			item.put("dict_name", cursor.getString(1));
			arrCites.add(item);
		}
		cursor.close();

		return arrCites;
	}

	@Override
	public void onBackPressed() {
		// Back is ignored entirely when IS_DISPLAY is set.
		if (!_isDisplay) {
			super.onBackPressed();
		}
	}
}
