/*
 * Builds one editable row per fee entry and writes every edit straight back into that entry, so
 * the list passed in stays the live record of the fees. Each entry must be a
 * HashMap<String,String> keyed by "FeesName" and "FeesValue". getView fills the two NiuItem fields
 * from the map and wires a delete icon that removes the entry and refreshes the list. It also
 * attaches text watchers that copy each field's text into the map after every change. Callers read
 * the edited fees back from the same list they gave the adapter.
 */
package com.pelvomex.xiaoniuandroid.databridge;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.activity.FreightActivity;
import com.pelvomex.xiaoniuandroid.view.NiuItem;

import java.util.ArrayList;
import java.util.HashMap;

public class FeeEditAdapter extends CommonListAdapter {

    public FeeEditAdapter(Context all, ArrayList<?> list) {
        super(all, list);
    }

    @Override
    public Object getItem(int position) {
        return dataList.get(position);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // convertView is ignored, so every call inflates a new row; the watchers added below are
        // attached to that fresh EditText rather than piling up on a recycled one.
        View row = inflater.inflate(R.layout.item_cargo_quote, null);
        // The unchecked cast requires every list element to be a HashMap<String,String>; any other
        // element type throws ClassCastException here.
        HashMap<String, String> hashMap = (HashMap<String, String>) getItem(position);
        final NiuItem niuItemFeeName = (NiuItem) row.findViewById(R.id.FeeName);
        final NiuItem niuItemFeeValue = (NiuItem) row.findViewById(R.id.FeeValue);
        niuItemFeeName.setDelAble(true);
        niuItemFeeName._icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Removes the entry at the position this row was bound for; notifyDataSetChanged
                // then rebuilds the rows, so the entries after it move up one position and get
                // re-bound.
                dataList.remove(position);
                notifyDataSetChanged();

                if(cx instanceof FreightActivity){

                }else{

                }
            }
        });

        // A missing key leaves the field as inflated, so a newly added empty map shows two blank
        // fields.
        if (hashMap.get("FeesName") != null) {
            niuItemFeeName.setEditContent(hashMap.get("FeesName"));
        }
        if (hashMap.get("FeesValue") != null) {
            niuItemFeeValue.setEditContent(hashMap.get("FeesValue"));
        }

        ((EditText) (niuItemFeeName._edit)).addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Fetches the map again by position instead of using the outer one, then stores
                // the current text under "FeesName" as typed, with no trimming or checking.
                HashMap<String, String> hashMap = (HashMap<String, String>) getItem(position);
                hashMap.put("FeesName", niuItemFeeName.getEditContent());
            }
        });

        ((EditText) (niuItemFeeValue._edit)).addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Same write-back for the value field, under "FeesValue"; an empty field stores
                // whatever getEditContent returns for it.
                HashMap<String, String> hashMap = (HashMap<String, String>) getItem(position);
                hashMap.put("FeesValue", niuItemFeeValue.getEditContent());
            }
        });
        return row;

    }
}
