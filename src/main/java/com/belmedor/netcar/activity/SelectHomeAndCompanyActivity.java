/*
 * Lets the user choose an address for the home or the company setting; the "type" extra only picks
 * the title. Typing a non-blank keyword hides the saved-history list, shows the result list and
 * requests matching places in the selected city, while blanking the keyword swaps the two lists
 * back. Tapping an entry in either list returns it as JSON under "model" with result code
 * Contects.addressRequestCode and closes the screen. Only entries picked from the result list are
 * added to the stored history first. The clear button empties the stored history and reloads the
 * history list.
 */
package com.belmedor.netcar.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.belmedor.base.activity.BaseViewBindingActivity;
import com.belmedor.base.model.SearchResultModel;
import com.belmedor.base.util.Contects;
import com.belmedor.base.util.StoreSearchPoiHistory;
import com.belmedor.library.util.utils.ToastUtils;
import com.belmedor.library.util.widget.MyListView;
import com.belmedor.library.xutil.http.HttpUtils;
import com.belmedor.library.xutil.model.ErrorResultModel;
import com.belmedor.netcar.R;
import com.belmedor.netcar.adapter.SearchHomeAndCompanyHistoryListAdapter;
import com.belmedor.netcar.adapter.SearchHomeAndCompanyResultListAdapter;
import com.belmedor.netcar.databinding.ActivitySelectHomeAndCompanyLayoutBinding;
import com.belmedor.netcar.utils.ServerNetCarURL;

import java.util.ArrayList;
import java.util.List;

import org.xutils.common.Callback;

//选择家庭地址和公司地址
@Route(path = "/netcar/SelectHomeAndCompanyActivity")
public class SelectHomeAndCompanyActivity extends BaseViewBindingActivity<ActivitySelectHomeAndCompanyLayoutBinding> {
	private EditText keyword_view;
	private TextView title_view;
	private ImageView delete_keyword_btn;
	
	private LinearLayout search_history_main_layout;
	private MyListView search_history_listView;
	private SearchHomeAndCompanyHistoryListAdapter mySearchHistoryListAdapter;
	/**
	 * Starts as an empty list so the first clear() in resetHistoryListView has an object to act
	 * on; after that it holds whatever loadHistory returned.
	 */
	private List<SearchResultModel> mySearchHistoryListModels = new ArrayList<>();
	private TextView clear_history_btn;
	
	private RelativeLayout search_result_main_layout;
	private ListView search_result_listView;
	private SearchHomeAndCompanyResultListAdapter mySearchResultListAdapter;
	/**
	 * Replaced by a freshly parsed list on each accepted search response; the adapter is
	 * re-pointed at the new list each time.
	 */
	private List<SearchResultModel> mySearchResultListModels = new ArrayList<>();
	
	private String type;
	
	@Override
	protected void onCreate( Bundle savedInstanceState ) {
		super.onCreate( savedInstanceState );
		
		initView();
	}
	
	private void initView() {
		type = getIntent().getStringExtra( "type" );
		
		title_view = mViewBind.titleLayout.titleView;
		// Any value other than the two flags, or a missing extra, leaves the title at its layout
		// default.
		if ( Contects.setHomeAddressFlag.equals( type ) ) {
			title_view.setText("设置家庭地址");
		}else if (Contects.setCompanyAddressFlag.equals( type )) {
			title_view.setText("设置公司地址");
		}
		
		
		//---------------------
		keyword_view = (EditText) findViewById(R.id.keyword_view);
		delete_keyword_btn = (ImageView) findViewById(R.id.delete_keyword_btn);
		delete_keyword_btn.setOnClickListener( this );
		// The callback uses search_history_main_layout and mySearchResultListAdapter, which are
		// assigned further down in initView, so it relies on no text change firing before initView
		// finishes.
		keyword_view.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

			}

			@Override
			public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
				// Trimming makes whitespace-only input such as "  " count as empty, so it shows
				// the history list and sends no request.
				String keyword = charSequence.toString().trim();
				if (!TextUtils.isEmpty(keyword)) {
					delete_keyword_btn.setVisibility(View.VISIBLE);
					search_history_main_layout.setVisibility( View.GONE );
					search_result_main_layout.setVisibility( View.VISIBLE );
					// The keyword is set and the list redrawn at once, before any response, so the
					// old results redraw against the new keyword until the new list arrives.
					mySearchResultListAdapter.setKeyword( keyword );
					mySearchResultListAdapter.notifyDataSetChanged();
					//请求网络
					getPoiList( keyword );
				} else {
					// The result list keeps its last contents while hidden and shows them again on
					// the next non-blank edit.
					delete_keyword_btn.setVisibility(View.GONE);
					search_history_main_layout.setVisibility( View.VISIBLE );
					search_result_main_layout.setVisibility( View.GONE );
				}
			}

			@Override
			public void afterTextChanged(Editable editable) {

			}
		});
		
		//历史搜索记录
		search_history_main_layout = (LinearLayout) findViewById( R.id.search_history_main_layout );
		search_history_listView = (MyListView) findViewById( R.id.search_history_listView );
		mySearchHistoryListAdapter = new SearchHomeAndCompanyHistoryListAdapter( this );
		search_history_listView.setAdapter( mySearchHistoryListAdapter );
		// Runs only after search_history_main_layout is found above, because it sets that layout's
		// visibility.
		resetHistoryListView();
		search_history_listView.setOnItemClickListener( new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
				SearchResultModel model = (SearchResultModel) adapterView.getItemAtPosition( i );
				Intent intent = new Intent();
				// The pick goes back as a JSON string under "model" with result code
				// Contects.addressRequestCode, so the caller has to test that code rather than
				// RESULT_OK.
				intent.putExtra( "model",new Gson().toJson(model));
				setResult( Contects.addressRequestCode,intent );
				finish();
			}
		} );
		
		clear_history_btn = (TextView) findViewById( R.id.clear_history_btn );
		clear_history_btn.setOnClickListener( this );
		
		//搜索结果
		search_result_main_layout = (RelativeLayout) findViewById( R.id.search_result_main_layout );
		search_result_listView = (ListView) findViewById( R.id.search_result_listView );
		mySearchResultListModels.clear();
		mySearchResultListAdapter = new SearchHomeAndCompanyResultListAdapter( this );
		search_result_listView.setAdapter( mySearchResultListAdapter );
		// The adapter gets the empty list up front, so the result list has data to draw before any
		// search completes.
		mySearchResultListAdapter.setList( mySearchResultListModels );
		mySearchResultListAdapter.notifyDataSetChanged();
		search_result_listView.setOnItemClickListener( new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
				SearchResultModel model = (SearchResultModel) adapterView.getItemAtPosition( i );
				//去保存搜索记录
				StoreSearchPoiHistory.getInstance().addToHistory( SelectHomeAndCompanyActivity.this,model );
				Intent intent = new Intent();
				intent.putExtra( "model",new Gson().toJson(model));
				setResult( Contects.addressRequestCode,intent );
				finish();
			}
		} );
	}
	
	private void getPoiList(String keyword) {
		// The spinner opened here is closed in onFinished; each keystroke opens its own request.
		showLoadingProgressBar("搜索中...");
		HttpUtils.getInstance().get( ServerNetCarURL.buildStationSearchRequest( Contects.getSelectCityCode(),keyword,"" ), new HttpUtils.HttpCallback() {
			@Override
			public void onCommonError( ErrorResultModel ex ) {
				ToastUtils.showCSToast(ex.getMessage()+"");
			}

			@Override
			public void onFinished() {
				closeLoadingProgressBar();
			}

			@Override
			public void onSuccess(String result) {
				// Stale-response guard: if "ab" was sent and the field now reads "abc", the "ab"
				// response is discarded; a cleared field also discards it.
				if (!keyword.equals(keyword_view.getText().toString().trim())) {
					return;
				}
				// The body must be a JSON array of SearchResultModel; the parsed list replaces the
				// field outright instead of being merged into the old one.
				mySearchResultListModels = new Gson().fromJson(result, new TypeToken<ArrayList<SearchResultModel>>() {}.getType());
				mySearchResultListAdapter.setList( mySearchResultListModels );
				mySearchResultListAdapter.notifyDataSetChanged();
			}

			// Cancellation and raw errors are ignored in this callback; only onCommonError shows a
			// toast.
			@Override
			public void onCancelled(Callback.CancelledException cex) {

			}

			@Override
			public void onError(Throwable ex, boolean isOnCallback) {

			}
		} );
		
	}
	
	@Override
	public void onClick( View view ) {
		int id = view.getId();
		if (id == R.id.delete_keyword_btn) {
			// Clearing the text triggers the TextWatcher, which hides this button and switches
			// back to the history list.
			keyword_view.setText( "" );
		}else if (id == R.id.clear_history_btn) {
			// The store is wiped first and then reloaded, so the empty result hides the history
			// layout.
			StoreSearchPoiHistory.getInstance().deleteHistory(SelectHomeAndCompanyActivity.this);
			resetHistoryListView();
			ToastUtils.showCSToast("清空历史记录完毕");
		}
	}

	/**
	 * Reloads history from the store. The layout is shown only when at least one entry exists, and
	 * a null or empty result hides it. The adapter is then handed the loaded list.
	 */
	public void resetHistoryListView(){
		mySearchHistoryListModels.clear();
		mySearchHistoryListModels = StoreSearchPoiHistory.getInstance().loadHistory( this );
		if (mySearchHistoryListModels != null && mySearchHistoryListModels.size() > 0) {
			search_history_main_layout.setVisibility( View.VISIBLE );
		}else {
			search_history_main_layout.setVisibility( View.GONE );
		}
		mySearchHistoryListAdapter.setList( mySearchHistoryListModels );
		mySearchHistoryListAdapter.notifyDataSetChanged();
	}
}
