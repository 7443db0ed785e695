/*
 * Shows the refund records passed as a Serializable list under "list", with pull-to-refresh turned
 * off. The title's right button opens a web page at HttpUrl.problemIndexUrl titled as the
 * customer-service centre.
 */
package com.belmedor.netcar.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.belmedor.base.R;
import com.belmedor.base.activity.BaseViewBindingActivity;
import com.belmedor.base.activity.WebActivity;
import com.belmedor.base.url.HttpUrl;
import com.belmedor.netcar.adapter.MyRefundListAdapter;
import com.belmedor.netcar.databinding.ActivityTradeRefundDetailsLayoutBinding;
import com.belmedor.pulltorefresh.library.PullToRefreshBase;
import com.belmedor.pulltorefresh.library.PullToRefreshListView;

import java.util.List;

/**
 * 
 * 退款详情页面
 *
 */
public class TradeRefundDetailsActivity extends BaseViewBindingActivity<ActivityTradeRefundDetailsLayoutBinding> {

	private TextView titleView;
	private TextView rightButton;
	private PullToRefreshListView refundListView;
	private MyRefundListAdapter refundAdapter = null;
	/**
	 * Raw List, handed straight to the adapter; this class never checks the element type.
	 */
	private List refunds = null;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initView();
	}
	
	private void initView(){
		titleView = mViewBind.titleLayout.titleView;
		

		// R here is com.belmedor.base.R, so right_btn and the check in onClick use base-module ids,
		// while the list view id below names the netcar R explicitly.
		rightButton = (TextView) findViewById(R.id.right_btn);
		rightButton.setOnClickListener(this);

		titleView.setText("退款详情");
		rightButton.setText("客服中心");
		rightButton.setVisibility(View.VISIBLE);
		
		// A missing extra yields null, which is passed to the adapter as is.
		refunds = (List) getIntent().getSerializableExtra("list");
		
		refundListView = (PullToRefreshListView) findViewById(com.belmedor.netcar.R.id.pull_refresh_listView);
		refundAdapter = new MyRefundListAdapter(this);
		refundAdapter.setList(refunds);
		refundListView.setAdapter(refundAdapter);
		// Pull gestures are disabled because the list is fixed: it only shows the records passed
		// in.
		refundListView.setMode(PullToRefreshBase.Mode.DISABLED);
		
	}

	@Override
	public void onClick(View v) {
		// R is com.belmedor.base.R here, matching the id that right_btn was found with.
		if(v.getId() == R.id.right_btn){

			Intent intent = new Intent(this, WebActivity.class);
			intent.putExtra("url", HttpUrl.problemIndexUrl);
			intent.putExtra("title", "客服中心");
			startActivity(intent);
		}
	}
}
