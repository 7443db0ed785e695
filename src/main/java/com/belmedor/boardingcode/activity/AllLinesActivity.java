/*
 * Lets the user pick their common lines from the full list and save the selection. Startup binds
 * views, then click handlers, then runs initView, which loads all lines. Only when that list is
 * non-empty does it fetch the user's saved lines and have the adapter mark them. Saving posts the
 * adapter's checked lines with the cached user's id and closes the page once the server returns a
 * non-empty reply, while load failures or an empty list swap the list for an error panel whose
 * refresh button reruns the load.
 */
package com.belmedor.boardingcode.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.belmedor.base.R;
import com.belmedor.base.activity.BaseViewBindingActivity;
import com.belmedor.base.model.UserModel;
import com.belmedor.base.util.AppCacheUtil;
import com.belmedor.boardingcode.adapter.AllLinesAdapter;
import com.belmedor.boardingcode.databinding.ActivityAllLinesBinding;
import com.belmedor.boardingcode.model.LinesModel;
import com.belmedor.boardingcode.urls.ServerCarcodeURL;
import com.belmedor.library.util.utils.StringUtils;
import com.belmedor.library.util.utils.ToastUtils;
import com.belmedor.library.xutil.http.HttpUtils;
import com.belmedor.library.xutil.model.ErrorResultModel;
import com.belmedor.pulltorefresh.library.PullToRefreshBase;
import com.belmedor.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

import org.xutils.common.Callback;

/**
 * 线路页面
 * 
 */
public class AllLinesActivity extends BaseViewBindingActivity<ActivityAllLinesBinding> {

	TextView titleView;
	TextView saveButton;

	AllLinesAdapter adapter;
	PullToRefreshListView listView;
	LinearLayout noDataLayout;
	/** 为空数据要显示的正文 */
	TextView noDataText;
	/** 为空数据要显示的图标 */
	ImageView noDataIcon;
	/** 刷新按钮 */
	TextView refreshText;


	private List lines = new ArrayList<List>();

	UserModel userModel;


	/**
	 * Every callback closes the progress bar, but the page only finishes on a non-empty success
	 * body. An empty body or any error leaves the user on this screen with the selection intact.
	 */
	private void saveLines(List resultList) {
		showLoadingProgressBar("设置中...");
		HttpUtils.getInstance().post(ServerCarcodeURL.postListBody(userModel.getId(), resultList), new HttpUtils.HttpCallback() {
			@Override
			public void onCancelled(Callback.CancelledException cex) {
				closeLoadingProgressBar();
			}

			@Override
			public void onCommonError(ErrorResultModel errorInfo) {
				closeLoadingProgressBar();
			}

			@Override
			public void onFinished() {
				closeLoadingProgressBar();
			}

			@Override
			public void onSuccess(String json) {
				closeLoadingProgressBar();
				if (!StringUtils.isEmpty(json)) {
					ToastUtils.showCSToast("保存成功！");
					finish();
				}
			}

			@Override
			public void onError(Throwable ex, boolean isOnCallback) {
				closeLoadingProgressBar();
			}
		});
	}

	private void __bindClicks() {
		// The error panel's refresh button and the title bar's right button both route to onClick.
		mViewBind.errorLayout.refreshBtn.setOnClickListener(AllLinesActivity.this);
		findViewById(R.id.right_btn).setOnClickListener(this);
	}

	private void __bindViews() {
		titleView = mViewBind.mainTitleLayout.titleView;
		saveButton = findViewById(R.id.right_btn);
		// The list view id comes from this module's R, while the title-bar and error-panel ids
		// come from the imported base R.
		listView = findViewById(com.belmedor.boardingcode.R.id.mylistview);
		noDataIcon = mViewBind.errorLayout.tipsImageView;
		noDataText = mViewBind.errorLayout.tipsView;
		refreshText = mViewBind.errorLayout.refreshBtn;
		noDataLayout = mViewBind.errorLayout.contentLayout;
	}

	private void initView() {
		titleView.setText("全部线路");

		// The cached user supplies the id for both the user-lines request and the save, and it is
		// read before loadLines starts.
		userModel = AppCacheUtil.getCachedUser();
		saveButton.setText("保存");
		saveButton.setVisibility(View.VISIBLE);

		adapter = new AllLinesAdapter(AllLinesActivity.this);
		listView.setAdapter(adapter);
		// Pull-to-refresh is disabled, so reloading happens only through the error panel's refresh
		// button.
		listView.setMode(PullToRefreshBase.Mode.DISABLED);

		loadLines();
	}

	/**
	 * 请求服务器加载线路
	 */
	private void loadLines() {
		showLoadingProgressBar("加载中...");
		HttpUtils.getInstance().post(ServerCarcodeURL.lineDropRequest(), new HttpUtils.HttpCallback() {
			@Override
			public void onCancelled(Callback.CancelledException cex) {
				closeLoadingProgressBar();
			}

			@Override
			public void onCommonError(ErrorResultModel errorInfo) {
				closeLoadingProgressBar();
				listView.setVisibility(View.GONE);
				noDataLayout.setVisibility(View.VISIBLE);
				noDataIcon.setImageResource(R.mipmap.no_data_icon);
				refreshText.setText("刷新");
				// Code 70001 gets a fixed resource message, and any other error shows the server's
				// own message.
				if (errorInfo.getCode()==70001) {
					noDataText.setText(R.string.get_data_error_tips);
				}else {
					noDataText.setText(errorInfo.getMessage());
				}
			}

			@Override
			public void onFinished() {
				closeLoadingProgressBar();
			}

			@Override
			public void onSuccess(String json) {
				closeLoadingProgressBar();
				if (!StringUtils.isEmpty(json)) {
					Gson gson = new Gson();
					List<LinesModel> list=gson.fromJson(json,new TypeToken<ArrayList<LinesModel>>(){}.getType());
					// A JSON "null" body deserializes to null, so it is replaced with an empty
					// list that takes the no-lines branch and clears the adapter.
					if (list==null) list=new ArrayList<LinesModel>();
					Log.e("---allBuslinesBean---",list.toString());
					adapter.setList(list);
					if (list.size()>0){
						listView.setVisibility(View.VISIBLE);
						noDataLayout.setVisibility(View.GONE);
						// The user's saved lines are requested only after the adapter holds the
						// full list, so they are matched against the rows just set.
						loadUserLines();
					}else{
						noDataText.setText("没有线路信息");
						listView.setVisibility(View.GONE);
						noDataLayout.setVisibility(View.VISIBLE);
						refreshText.setVisibility(View.VISIBLE);
						noDataIcon.setImageResource(R.mipmap.image_line_bus_no_data);
					}
				}else{
					noDataText.setText("没有线路信息");
					listView.setVisibility(View.GONE);
					noDataLayout.setVisibility(View.VISIBLE);
					refreshText.setVisibility(View.VISIBLE);
					noDataIcon.setImageResource(R.mipmap.image_line_bus_no_data);
				}
			}

			@Override
			public void onError(Throwable ex, boolean isOnCallback) {
				closeLoadingProgressBar();
			}
		});
	}

	private void loadUserLines() {
		// This second request reopens the progress bar, and only onFinished closes it. Its
		// failures are ignored, which leaves the full list shown with nothing marked.
		showLoadingProgressBar("加载中...");
		HttpUtils.getInstance().post(ServerCarcodeURL.userCommonLineRequest(userModel.getId()), new HttpUtils.HttpCallback() {
			@Override
			public void onCancelled(Callback.CancelledException cex) {

			}

			@Override
			public void onCommonError(ErrorResultModel errorInfo) {

			}

			@Override
			public void onFinished() {
				closeLoadingProgressBar();
			}

			@Override
			public void onSuccess(String json) {
				if (!StringUtils.isEmpty(json)) {
					Gson gson = new Gson();
					List<LinesModel> list=gson.fromJson(json,new TypeToken<ArrayList<LinesModel>>(){}.getType());
					if (list!=null&&list.size()>0){
						adapter.markChecked(list);
					}
				}
			}

			@Override
			public void onError(Throwable ex, boolean isOnCallback) {

			}
		});
	}

	@Override
	public void onClick(View view) {
		// The base activity still receives every click before this page's own handling.
		super.onClick(view);
		if (view.getId() == R.id.refresh_btn) {
			loadLines();
		} else if (view.getId() == R.id.right_btn) {
			// Any exception while collecting or sending the checked lines is printed and
			// swallowed, so the page stays open without a message.
			try {
				Log.e("---resultList---",adapter.getCheckedLines().toString());
				saveLines(adapter.getCheckedLines());
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// These calls must run in this order: clicks bind to views found by __bindViews, and
		// initView uses those fields and starts the first request.
		__bindViews();
		__bindClicks();
		initView();
	}
}
