/*
 * Shows a list of bus lines passed in through fragment arguments and opens a line's detail screen
 * when a row is tapped. getIntent stores the list under "list"; initView binds views, copies that
 * list into lines and either hands it to the adapter or, when it is empty or missing, hides the
 * list and shows the no-lines error layout.
 */
package com.belmedor.tmbus.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.belmedor.base.frament.BaseViewBindingFragment;
import com.belmedor.bus.activity.BusLineDetailActivity;
import com.belmedor.bus.model.AllBusLinesBean;
import com.belmedor.tmbus.adapter.AllCustomLinesListAdapter;
import com.belmedor.tmbus.databinding.FramentCustomLineBinding;
import com.belmedor.tmbus.zhuzhou.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 自定义线路列表
 */
public class FragmentCustomLine extends BaseViewBindingFragment<FramentCustomLineBinding> {

	ListView busLinesListview;
	AllCustomLinesListAdapter linesAdapter;
	ImageView tipsImageView;
	TextView tipsView;
	TextView refreshBtn;
	LinearLayout noResultDataView;
	private List<AllBusLinesBean.LinesBean> lines;

	private void __bindViews() {
		 busLinesListview=mViewBind.busLinesListView;
		 tipsImageView=mViewBind.errorLayout.tipsImageView;
		 tipsView=mViewBind.errorLayout.tipsView;
		 refreshBtn=mViewBind.errorLayout.refreshBtn;
		 noResultDataView=mViewBind.errorLayout.contentLayout;
	}

	/**
	 * Factory for the fragment; the list must be Serializable at runtime, such as an ArrayList, or
	 * the cast throws ClassCastException.
	 */
	public static FragmentCustomLine getIntent(List<AllBusLinesBean.LinesBean> linesBeans){
		Bundle mBundle = new Bundle();
		mBundle.putSerializable("list", (Serializable) linesBeans);
		FragmentCustomLine mActivity = new FragmentCustomLine();
		mActivity.setArguments(mBundle);
		return mActivity;
	}

	@Override
	protected void initView(View view, Bundle savedInstanceState) {
		// Views must be bound first because the click listener and the empty-state branch below
		// use them.
		__bindViews();
		lines = new ArrayList<>();
		lines.clear();
		// getArguments() is non-null only when the fragment got arguments, as getIntent gives it;
		// a null list leaves lines empty and leads to the error layout.
		if(((List<AllBusLinesBean.LinesBean>) getArguments().getSerializable("list"))!=null){
		lines.addAll((List<AllBusLinesBean.LinesBean>) getArguments().getSerializable("list"));
		}
		linesAdapter = new AllCustomLinesListAdapter(getActivity());
		busLinesListview.setAdapter(linesAdapter);
		busLinesListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
				Intent intent = new Intent(getActivity(), BusLineDetailActivity.class);
				// Row data comes from the adapter rather than from lines, so the tapped position
				// is read against what the adapter shows.
				intent.putExtra("lineNo", linesAdapter.getItem(arg2).getLineNo());
				intent.putExtra("name", linesAdapter.getItem(arg2).getName());
				startActivity(intent);
			}
		});
		if(lines != null && lines.size() > 0 ){
			linesAdapter.setList(lines);
		}else{
			tipsView.setText("没有线路信息");
			busLinesListview.setVisibility(View.GONE);
			noResultDataView.setVisibility(View.VISIBLE);
			refreshBtn.setVisibility(View.VISIBLE);
			tipsImageView.setImageResource(R.mipmap.image_line_bus_no_data);
		}
	}

}
