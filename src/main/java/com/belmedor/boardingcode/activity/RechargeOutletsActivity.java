/*
 * Shows a paged list of recharge outlets fetched from the server, with pull-down to reload from
 * the first page and pull-up to fetch the next one. onCreate binds the views, attaches the
 * adapter, sends the first request and then installs the refresh listeners. Every request goes
 * through loadOutlets, whose callback fills the list, appends to it, shows the empty or error
 * panel, or shows a toast. pageIndex is the shared cursor: pull-down and the refresh button reset
 * it to 1, and it advances only after a non-empty page arrives.
 */
package com.belmedor.boardingcode.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.belmedor.base.R;
import com.belmedor.base.activity.BaseViewBindingActivity;
import com.belmedor.boardingcode.adapter.CardOutletsListAdapter;
import com.belmedor.boardingcode.databinding.ActivityRechargeOutletsBinding;
import com.belmedor.boardingcode.model.CardOutletsModel;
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
 * 补登网点
 */
public class RechargeOutletsActivity extends BaseViewBindingActivity<ActivityRechargeOutletsBinding> {

	TextView titleView;
	PullToRefreshListView listView;
	TextView refreshText;
	ImageView emptyImage;
	TextView emptyText;
	LinearLayout emptyLayout;
	private CardOutletsListAdapter adapter = null;
	/**
	 * Holds only the most recently parsed page; the adapter keeps the accumulated rows.
	 */
	private List outlets = new ArrayList();
	/**
	 * Number of the next page to request, starting at 1.
	 */
	int pageIndex = 1;
	int pageSize = 20;

	/**
	 * Requests page pageIndex and applies the result in the callback. Example: the first call
	 * returns 20 rows, so the adapter is refilled and pageIndex becomes 2. A pull-up then asks for
	 * page 2; if that comes back empty, a toast appears and pageIndex stays 2, so the next pull-up
	 * asks for page 2 again.
	 */
	private void loadOutlets(boolean showProgress) {
		if (showProgress) {
			showLoadingProgressBar("加载中...");
		}
		HttpUtils.getInstance().post(
				ServerCarcodeURL.outletsPageRequest(pageIndex, pageSize),
				new HttpUtils.HttpCallback() {

					@Override
					public void onSuccess(String result) {
						if (!StringUtils.isEmpty(result)) {
							
							try {
								outlets = new Gson().fromJson(result,
										new TypeToken<ArrayList<CardOutletsModel>>() {
										}.getType());
								// An empty first page means there is no data at all, so the list
								// gives way to the empty panel; an empty later page only marks the
								// end.
								if (pageIndex == 1 && outlets.size() == 0) {
									emptyText.setText(getResources().getString(
											R.string.get_data_null_tips_order));
									listView.setVisibility(View.GONE);
									emptyLayout.setVisibility(View.VISIBLE);
									refreshText.setVisibility(View.VISIBLE);
									emptyImage
											.setImageResource(R.mipmap.image_line_bus_no_data);
								} else if (pageIndex == 1
										&& outlets.size() > 0) {
									pageIndex++;
									// Page 1 replaces the old rows, which makes pull-down a full
									// reload rather than an append.
									adapter.clear();
									adapter.setList(outlets);
									listView.setVisibility(View.VISIBLE);
									emptyLayout.setVisibility(View.GONE);
								} else if (pageIndex != 1
										&& outlets.size() == 0) {
									ToastUtils.showCSToast("没有更多数据");
								} else {
									pageIndex++;
									adapter.addAll(outlets);
									listView.setVisibility(View.VISIBLE);
									emptyLayout.setVisibility(View.GONE);
								}
							} catch (Exception e) {
								// A body that fails to parse leaves the list, the panels and
								// pageIndex unchanged.
								e.printStackTrace();
							}
						} else if (pageIndex != 1) {
							ToastUtils.showCSToast("没有更多数据");
						} else {
							emptyText.setText(getResources().getString(
									R.string.get_data_null_tips_order));
							listView.setVisibility(View.GONE);
							emptyLayout.setVisibility(View.VISIBLE);
							refreshText.setVisibility(View.VISIBLE);
							emptyImage
									.setImageResource(R.mipmap.image_line_bus_no_data);

						}
					}

					@Override
					public void onCommonError(ErrorResultModel ex) {
						// On the first page an error replaces the list with the error panel; on
						// later pages the loaded rows stay and only a toast appears. Code 70001
						// shows a fixed resource text instead of the server message.
						if (pageIndex == 1) {
							listView.setVisibility(View.GONE);
							emptyLayout.setVisibility(View.VISIBLE);
							emptyImage.setImageResource(R.mipmap.no_data_icon);
							refreshText.setText("刷新");
							if (ex.getCode() == 70001) {
								emptyText.setText(R.string.get_data_error_tips);
							} else {
								emptyText.setText(ex.getMessage());
							}
						} else {
							ToastUtils.showCSToast(ex.getMessage());
						}
					}

					@Override
					public void onCancelled(Callback.CancelledException cex) {

					}

					@Override
					public void onFinished() {
						// Runs after both success and error, so the progress bar and the
						// pull-to-refresh spinner are stopped either way.
						closeLoadingProgressBar();
						listView.onRefreshComplete();
					}

					@Override
					public void onError(Throwable ex, boolean isOnCallback) {
					}
				});
	}

	private void setupRefresh() {

		listView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {

			@Override
			public void onPullDownToRefresh(PullToRefreshBase refreshView) {
				pageIndex = 1;
				loadOutlets(false);
			}

			@Override
			public void onPullUpToRefresh(PullToRefreshBase refreshView) {
				// Leaves pageIndex alone, so loading continues after the last non-empty page.
				loadOutlets(false);
			}
		});
	}

	private void __bindClicks() {
		mViewBind.errorLayout.refreshBtn.setOnClickListener(this);
	}

	private void __bindViews() {
		titleView = mViewBind.mainTitleLayout.titleView;
		listView = (PullToRefreshListView) findViewById(com.belmedor.boardingcode.R.id.pull_refresh_listView);
		emptyImage = mViewBind.errorLayout.tipsImageView;
		emptyText = mViewBind.errorLayout.tipsView;
		refreshText = mViewBind.errorLayout.refreshBtn;
		emptyLayout = mViewBind.errorLayout.contentLayout;
	}

	private void initView() {
		titleView.setText("补登网点");
		// The adapter must exist before loadOutlets runs, because its callback calls clear,
		// setList and addAll on it.
		adapter = new CardOutletsListAdapter(this);
		listView.setAdapter(adapter);
	}

	@Override
	public void onClick(View view) {
		super.onClick(view);
		int vid = view.getId();
		if (vid == R.id.refresh_btn) {
			pageIndex = 1;
			loadOutlets(false);
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState); 
		__bindViews();
		__bindClicks();
		initView();
		loadOutlets(false); 
		setupRefresh();
	}

}
