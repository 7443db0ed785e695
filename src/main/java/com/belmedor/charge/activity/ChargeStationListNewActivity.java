/*
 * Shows a searchable list of charging stations, filtered by keyword, three kinds of tag, and
 * either chosen areas or a distance limit. onCreate binds the views, builds the first query
 * parameters and fetches the filter options once; onResume then loads the station list. Every
 * filter change updates an index or selection field, calls refreshQueryParams to rebuild cityIds,
 * cityName, keyword and tagIds, and then calls loadStations, which posts those four values.
 * loadStations computes each station's distance from the cached location, sorts the results and
 * may apply a distance filter before showing the list or the empty layout. The tag and city lists
 * stay empty until the filter-options request succeeds, so the popups have no rows before then.
 */
package com.belmedor.charge.activity;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.belmedor.base.activity.BaseViewBindingActivity;
import com.belmedor.base.util.LocationUtil;
import com.belmedor.base.widget.FixedPopupWindow;
import com.belmedor.charge.adapter.PopAreaAdapter;
import com.belmedor.charge.adapter.PopCityAdapter;
import com.belmedor.charge.adapter.PopDistanceNewAdapter;
import com.belmedor.charge.adapter.ShationListNewAdapter;
import com.belmedor.charge.model.ChargeAreaBean;
import com.belmedor.charge.model.ChargeCityBean;
import com.belmedor.charge.model.ChargeStationNewBean;
import com.belmedor.charge.model.CityBean;
import com.belmedor.charge.model.SearchConditionBean;
import com.belmedor.charge.model.SearchConditionTagBean;
import com.belmedor.charge.urls.ServerChargeNewURL;
import com.belmedor.charge.view.RangeSeekbar;
import com.belmedor.chargenew.R;
import com.belmedor.chargenew.databinding.ActivityChargeShationListNewBinding;
import com.belmedor.library.util.utils.CacheUtils;
import com.belmedor.library.util.utils.StringUtils;
import com.belmedor.library.xutil.http.HttpUtils;
import com.belmedor.library.xutil.model.ErrorResultModel;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.xutils.common.Callback;

/**
 * 充电站查询列表 新版
 */
public class ChargeStationListNewActivity extends BaseViewBindingActivity<ActivityChargeShationListNewBinding> {

	/**
	 * Assigned in __bindViews; every handler below reads these fields, so __bindViews must run
	 * before any filter or load call.
	 */
	EditText keywordEdit;
	ImageView chargeListButton;
	RadioGroup filterRadioGroup;

	ListView stationListView;

	ImageView noDataIcon;

	TextView noDataText;

	TextView refreshText;

	LinearLayout noDataLayout;
	/**
	 * Holds the rows on screen; loadStations gives it either every fetched station or only the
	 * distance-filtered subset.
	 */
	ShationListNewAdapter stationAdapter;
	/**
	 * Parsed response of loadSearchConditions; its pays, standards, charges and location lists are
	 * copied into the tag and city lists below.
	 */
	SearchConditionBean searchCondition;
	CityBean selectedCity;
	
	//查询参数
	List<String> cityIds = new ArrayList<>();
	/**
	 * cityIds, cityName, keyword and tagIds are the only request arguments of loadStations and
	 * only refreshQueryParams rewrites them, so a filter change must call it before loading.
	 */
	String cityName;
	String keyword;
	
	List<String> tagIds = new ArrayList<>();
	/**
	 * Last parsed station response; onResume checks whether it is null or empty to decide whether
	 * to show the progress bar.
	 */
	List<ChargeStationNewBean> stations;

	/**
	 * Filled by loadSearchConditions; each tag index field below is a position in its matching
	 * list, and refreshQueryParams reads the id at that position.
	 */
	List<SearchConditionTagBean> payTypeTags = new ArrayList<>();
	/**
	 * Stays -1 until the user picks a pay type tag.
	 */
	int payTypeTagIndex = -1;

	List<SearchConditionTagBean> interfaceTags = new ArrayList<>();
	/**
	 * Like payTypeTagIndex, -1 means no interface tag is chosen and none is sent.
	 */
	int interfaceTagIndex = -1;

	List<SearchConditionTagBean> chargeTypeTags = new ArrayList<>();
	int chargeTypeTagIndex = -1;

	/**
	 * Cities with their child areas; the popup's left list shows the cities and the right list
	 * shows getChlidLocation of the chosen city.
	 */
	List<ChargeCityBean> cityBeans = new ArrayList<>();

	/**
	 * Views of the city/area popup, found once when cityAreaPopupView is first inflated and reused
	 * on later openings, so ticked areas stay ticked between openings.
	 */
	LinearLayout popupMainLayout;
	ListView cityListView;
	ListView areaListView;
	TextView distanceLabel;
	TextView saveButton;
	TextView clearButton;
	RangeSeekbar rangeSeekbar;

	PopCityAdapter cityAdapter;
	PopAreaAdapter areaAdapter;
	/**
	 * Ids of the ticked areas; when not empty they replace the city in the request and
	 * loadStations skips the distance filter.
	 */
	List<String> selectedAreaIds = new ArrayList<>();
	/**
	 * selectedCityIndex is the city shown in the popup; lastCityIndex is the city whose areas were
	 * last ticked, and an area tap compares the two to drop ticks left in another city.
	 */
	int selectedCityIndex = 0;
	int lastCityIndex = 0;
	/**
	 * Upper bound in km for the filter in loadStations; it starts at 10 and is then taken from the
	 * seekbar's right cursor text.
	 */
	double maxDistance = 10;
	/**
	 * Null until the first showCityAreaPopup call, which inflates it once and keeps it.
	 */
	View cityAreaPopupView = null;
	/**
	 * Set by the save button and cleared by the clear button; the distance filter in loadStations
	 * runs only while this is true and no area is ticked.
	 */
	boolean rangeConfirmed = false;

	/**
	 * The filter radio buttons open their popups, the error layout's refresh button reloads with a
	 * progress bar, and the list button opens the map activity; __bindClicks registers these
	 * listeners.
	 */
	@Override
	public void onClick(View view) {
		super.onClick(view);
		int viewId = view.getId();
		if (viewId == R.id.shation_list_rb1) {
			showPayTypePopup();

		} else if (viewId == R.id.shation_list_rb2) {
			showInterfacePopup();

		} else if (viewId == R.id.shation_list_rb3) {
			showChargeTypePopup();

		} else if (viewId == R.id.shation_list_rb4) {
			showCityAreaPopup();

		} else if (viewId == R.id.refresh_btn) {
			loadStations(true);

		} else if (viewId == R.id.id_charge_list) {
			startActivity(new Intent(this, ChargeStationListByMapActivity.class));

		}

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Views must be bound before the adapter, the package check and refreshQueryParams use
		// them.
		__bindViews();
		__bindClicks();
		
		stationAdapter = new ShationListNewAdapter(this);
		stationListView.setAdapter(stationAdapter);

		// For this package name the map button is hidden, and refreshQueryParams sends a fixed
		// city id for it too.
		if (getPackageName().equals("com.belmedor.tmbus.jinzhou")) {
			chargeListButton.setVisibility(View.GONE);
		} else {
			chargeListButton.setVisibility(View.VISIBLE);
		}

		// Builds the parameters before any request; the station load itself comes from onResume,
		// which runs after onCreate.
		refreshQueryParams();
		loadSearchConditions();

		// afterTextChanged fires on every edit, so each keystroke rebuilds the parameters and
		// sends a new request with a progress bar.
		keywordEdit.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void afterTextChanged(Editable editable) {
				refreshQueryParams();
				loadStations(true);
			}
		});

	}

	/**
	 * With nothing listed yet the reload shows a progress bar; otherwise it refreshes quietly and
	 * the old rows stay visible until the response arrives.
	 */
	@Override
	protected void onResume() {
		super.onResume();
		if (stations == null || stations.size() == 0) {
			loadStations(true);
		} else {
			loadStations(false);
		}

	}

	/**
	 * Requests the filter options and appends them with addAll into the tag and city lists. It is
	 * called once, from onCreate; on error or cancel the callbacks do nothing and the lists stay
	 * empty.
	 */
	private void loadSearchConditions() {
		HttpUtils.getInstance().get(ServerChargeNewURL.getNoticeList(), new HttpUtils.HttpCallback() {

			@Override
			public void onSuccess(String result) {
				if (!StringUtils.isEmpty(result)) {
					Gson gson = new Gson();
					searchCondition = gson.fromJson(result, SearchConditionBean.class);
					if (searchCondition != null) {
						payTypeTags.addAll(searchCondition.getPays());
						interfaceTags.addAll(searchCondition.getStandards());
						chargeTypeTags.addAll(searchCondition.getCharges());
						cityBeans.addAll(searchCondition.getLocation());
					}
				}
			}

			@Override
			public void onCommonError(ErrorResultModel errorResult) {

			}

			@Override
			public void onCancelled(Callback.CancelledException cex) {

			}

			@Override
			public void onError(Throwable ex, boolean isOnCallback) {

			}

			@Override
			public void onFinished() {

			}
		});
	}

	/**
	 * Posts the current query parameters, parses the station array, adds distances, sorts, then
	 * decides between the list and the empty layout. needLoading only controls whether the
	 * progress bar is shown; onFinished closes it either way.
	 */
	private void loadStations(boolean needLoading) {
		if (needLoading) {
			showLoadingProgressBar("加载中...");
		}
		HttpUtils.getInstance().post(ServerChargeNewURL.getStationList(cityIds, cityName, keyword, tagIds),
				new HttpUtils.HttpCallback() {

					@Override
					public void onSuccess(String result) {
						if (!StringUtils.isEmpty(result)) {
							Gson gson = new Gson();
							// A TypeToken keeps the generic element type, so Gson builds
							// ChargeStationNewBean objects instead of generic maps.
							Type listType = new TypeToken<ArrayList<ChargeStationNewBean>>() {
							}.getType();
							stations = gson.fromJson(result, listType);
							if (stations.size() > 0) {
								// Distance from the cached location to each station is converted
								// from metres to km and stored on the bean, so the filter below
								// can compare it with maxDistance.
								for (ChargeStationNewBean station : stations) {
									double distance = LocationUtil.calculateDistance(
											LocationUtil.getCachedLocation().getLatitude(),
											LocationUtil.getCachedLocation().getLongitude(), station.getLat(),
											station.getLon());
									distance = LocationUtil.metersToKm(distance);
									station.setDistance(distance);
								}

								// The order is whatever ChargeStationNewBean.compareTo defines;
								// sorting happens before filtering, so the filtered list keeps
								// that order.
								Collections.sort(stations, new Comparator<ChargeStationNewBean>() {
									@Override
									public int compare(ChargeStationNewBean bean1, ChargeStationNewBean bean2) {
										return bean1.compareTo(bean2);
									}
								});

								// With areas ticked, every returned station is listed and the
								// distance limit is ignored.
								if (selectedAreaIds.size() != 0) {
									stationAdapter.setList(stations);
									stationListView.setVisibility(View.VISIBLE);
									noDataLayout.setVisibility(View.GONE);
								} else {
									List<ChargeStationNewBean> temp = new ArrayList<>();
									// The limit is inclusive: with maxDistance 10 and stations at
									// 3.2, 10.0 and 12.5 km, the first two are kept.
									if (rangeConfirmed) {
										for (ChargeStationNewBean bean : stations) {
											if (bean.getDistance() <= maxDistance) {
												temp.add(bean);
											}
										}
									} else {
										temp.addAll(stations);
									}

									if (temp.size() > 0) {
										stationAdapter.setList(temp);
										stationListView.setVisibility(View.VISIBLE);
										noDataLayout.setVisibility(View.GONE);
									} else {
										// The distance filter left nothing, so the same empty
										// state as an empty response is shown.
										noDataIcon.setImageResource(com.belmedor.base.R.mipmap.image_line_bus_no_data);
										noDataText.setText("暂无场站数据");
										stationListView.setVisibility(View.GONE);
										noDataLayout.setVisibility(View.VISIBLE);
									}

								}

							} else {
								noDataIcon.setImageResource(com.belmedor.base.R.mipmap.image_line_bus_no_data);
								noDataText.setText("暂无场站数据");
								stationListView.setVisibility(View.GONE);
								noDataLayout.setVisibility(View.VISIBLE);
							}
						} else {
							noDataIcon.setImageResource(com.belmedor.base.R.mipmap.image_line_bus_no_data);
							noDataText.setText("暂无场站数据");
							stationListView.setVisibility(View.GONE);
							noDataLayout.setVisibility(View.VISIBLE);
						}

					}

					// Shows the error image and a refresh label; code 70001 gets the app's generic
					// error string, and any other code shows the server's message.
					@Override
					public void onCommonError(ErrorResultModel errorResult) {
						stationListView.setVisibility(View.GONE);
						noDataLayout.setVisibility(View.VISIBLE);
						noDataIcon.setImageResource(com.belmedor.base.R.mipmap.no_data_icon);
						refreshText.setText("刷新");
						if (errorResult.getCode() == 70001) {
							noDataText.setText(com.belmedor.base.R.string.get_data_error_tips);
						} else {
							noDataText.setText(errorResult.getMessage());
						}
					}

					@Override
					public void onCancelled(Callback.CancelledException cex) {

					}

					@Override
					public void onError(Throwable ex, boolean isOnCallback) {

					}

					@Override
					public void onFinished() {
						// Runs after success and error alike, so the progress bar is always
						// closed, even when needLoading was false.
						closeLoadingProgressBar();

					}
				});
	}

	/**
	 * The list views come from findViewById, and the error/empty widgets come from the view
	 * binding's errorLayout.
	 */
	private void __bindViews() {
		keywordEdit = findViewById(R.id.keyword_view);
		chargeListButton = findViewById(R.id.id_charge_list);
		filterRadioGroup = findViewById(R.id.shation_list_rg);

		stationListView = findViewById(R.id.shation_listview);
		noDataIcon = mViewBind.errorLayout.tipsImageView;
		noDataText = mViewBind.errorLayout.tipsView;
		refreshText = mViewBind.errorLayout.refreshBtn;
		noDataLayout = mViewBind.errorLayout.contentLayout;
	}

	/**
	 * The refresh button comes from the binding, so onClick matches it by R.id.refresh_btn.
	 */
	private void __bindClicks() {
		findViewById(R.id.shation_list_rb1).setOnClickListener(this);
		findViewById(R.id.shation_list_rb2).setOnClickListener(this);
		findViewById(R.id.shation_list_rb3).setOnClickListener(this);
		findViewById(R.id.shation_list_rb4).setOnClickListener(this);
		mViewBind.errorLayout.refreshBtn.setOnClickListener(this);
		findViewById(R.id.id_charge_list).setOnClickListener(this);
	}

	/**
	 * Each opening inflates a fresh list and marks the current payTypeTagIndex. A tap on a row
	 * stores the index, reloads the stations and closes the popup.
	 */
	private void showPayTypePopup() {
		// 加载弹出窗体的布局
		View popupView = LayoutInflater.from(this).inflate(R.layout.pop_distance, null);
		// Every opening inflates a new view, adapter and window; the only state kept between
		// openings is payTypeTagIndex.
		View mainLayout = popupView.findViewById(R.id.main_layout);
		ListView listView = popupView.findViewById(R.id.distance_listview);

		PopDistanceNewAdapter popDistanceAdapter = new PopDistanceNewAdapter(this);
		listView.setAdapter(popDistanceAdapter);
		popDistanceAdapter.setList(payTypeTags);
		popDistanceAdapter.setSelectedPosition(payTypeTagIndex);

		// 创建PopupWindow对象，设置宽度和高度
		PopupWindow popupWindow = new FixedPopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT);
		popupWindow.setFocusable(true); // 设置可获取焦点
		// PopupWindow needs a background drawable to dismiss on outside touches and the back key
		// on older Android versions.
		popupWindow.setBackgroundDrawable(new ColorDrawable()); // 设置背景

		// 显示PopupWindow
		popupWindow.showAsDropDown(filterRadioGroup); // 待显示在 anchorView 的下方

		popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
			@Override
			public void onDismiss() {
			}
		});

		// 设置ListView的条目点击事件
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// 获取点击的条目
				payTypeTagIndex = position;
				// The index is stored first so refreshQueryParams picks up the new tag id.
				refreshQueryParams();
				loadStations(true);

				// 关闭弹出窗口
				popupWindow.dismiss();
			}
		});

		mainLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// 当点击mainLayout时，关闭PopupWindow
				popupWindow.dismiss();
			}
		});

	}

	/**
	 * Opens the city/area/distance popup. Its views and adapters are created once, while the popup
	 * window and all listeners are created again each time it opens.
	 */
	private void showCityAreaPopup() {
		// 加载弹出窗体的布局
		
		if (cityAreaPopupView == null) {
			cityAreaPopupView = LayoutInflater.from(this).inflate(R.layout.pop_distance_new, null);
			popupMainLayout = cityAreaPopupView.findViewById(R.id.main_layout);
			cityListView = cityAreaPopupView.findViewById(R.id.city_listview);
			areaListView = cityAreaPopupView.findViewById(R.id.area_listview);
			distanceLabel = cityAreaPopupView.findViewById(R.id.tv_distance);
			saveButton = cityAreaPopupView.findViewById(R.id.tv_save);
			clearButton = cityAreaPopupView.findViewById(R.id.tv_clear);
			rangeSeekbar = cityAreaPopupView.findViewById(R.id.rangeseekbar);
			
			cityAdapter = new PopCityAdapter(this);
			cityListView.setAdapter(cityAdapter);

			areaAdapter = new PopAreaAdapter(this);
			areaListView.setAdapter(areaAdapter);
			
		}
		
		
		// Each opening shows the first city and its areas again, whichever city was shown last
		// time.
		if (cityBeans != null && cityBeans.size() > 0) {
			cityAdapter.setList(cityBeans);
			selectedCityIndex = 0;
			cityAdapter.setSelectedPosition(0);
			if (cityBeans.get(0).getChlidLocation() != null) {
				areaAdapter.setList(cityBeans.get(0).getChlidLocation());
			}

		}

		// Moving the right cursor switches to distance mode: ticked area ids are cleared and the
		// cursor text is parsed as km, so "5" gives maxDistance 5.0.
		rangeSeekbar.setmListener(new RangeSeekbar.OnCursorChangeListener() {
			@Override
			public void onLeftCursorChanged(int index, String text) {
			}

			@Override
			public void onRightCursorChanged(int index, String text) {
				selectedAreaIds.clear();
				maxDistance = Double.parseDouble(text);
				distanceLabel.setText("距离我" + text + "kM");
				areaAdapter.clearSelection();
			}
		});

		// 创建PopupWindow对象
		PopupWindow popupWindow = new FixedPopupWindow(cityAreaPopupView, ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT);
		popupWindow.setFocusable(true); // 设置可获取焦点
		popupWindow.setBackgroundDrawable(new ColorDrawable()); // 设置背景

		// 显示PopupWindow
		popupWindow.showAsDropDown(filterRadioGroup); // 待显示在 anchorView 的下方

		popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
			@Override
			public void onDismiss() {
			}
		});

		// Tapping the city already shown does nothing; another city only swaps the area list, and
		// earlier ticks are dropped on the next area tap.
		cityListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				if (selectedCityIndex == position)
					return;
				selectedCityIndex = position;
				cityAdapter.setSelectedPosition(position);
				areaAdapter.setList(cityBeans.get(position).getChlidLocation());
			}
		});

		areaListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

				// The tick is stored on the bean inside cityBeans, so it survives switching cities
				// and reopening the popup.
				ChargeAreaBean areaBean = (ChargeAreaBean) areaAdapter.getList().get(position);

				areaBean.setSelect(!areaBean.getSelect());
				areaAdapter.notifyDataSetChanged();

				// Ticking an area moves the seekbar to its last entry, so maxDistance becomes the
				// largest value the seekbar offers.
				rangeSeekbar.setmRightCursorIndex(rangeSeekbar.getmTextArray().length - 1);
				maxDistance = Double.parseDouble(rangeSeekbar.getmTextArray()[rangeSeekbar.getmTextArray().length - 1]
						.toString());
				distanceLabel.setText("距离我" + rangeSeekbar.getmTextArray()[rangeSeekbar.getmTextArray().length - 1] + "kM");

				// 切换城市后清空上一个城市的区域选择
				if (selectedCityIndex != lastCityIndex) {
					selectedAreaIds.clear();
					clearAreaSelection();
					lastCityIndex = selectedCityIndex;
				}

				// The id list follows the tick state after the toggle; remove drops the first
				// matching id.
				if (areaAdapter.getItem(position).getSelect()) {
					selectedAreaIds.add(areaAdapter.getItem(position).getId());
				} else {
					if (selectedAreaIds.contains(areaAdapter.getItem(position).getId())) {
						selectedAreaIds.remove(areaAdapter.getItem(position).getId());
					}
				}
			}
		});

		popupMainLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// 当点击mainLayout时，关闭PopupWindow
				popupWindow.dismiss();
			}
		});

		// Save turns on the distance filter, but loadStations ignores it while any area id is
		// selected.
		saveButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				rangeConfirmed = true;

				refreshQueryParams();
				loadStations(true);
				// 关闭弹出窗口
				popupWindow.dismiss();
			}
		});

		// Clear unticks every area of every city, shows the first city's areas, turns off the
		// distance filter, resets the seekbar and reloads.
		clearButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// 当点击clearButton时，清空选中区域
				selectedAreaIds.clear();
				
				if (cityBeans != null && cityBeans.size() > 0) {
					cityAdapter.setList(cityBeans);
					if (cityBeans.get(0).getChlidLocation() != null) {
						
						for (ChargeCityBean cityBean : cityBeans) {
							if (cityBean.getChlidLocation() == null)
								continue;
							for (ChargeAreaBean areaBean : cityBean.getChlidLocation()) {
								areaBean.setSelect(false);
							}
						}
						
						areaAdapter.setList(cityBeans.get(0).getChlidLocation());
					}

				}
				
				rangeConfirmed = false;
				
				// The cursor goes to entry 4 of the seekbar's text array, and maxDistance is
				// parsed from that entry's text.
				rangeSeekbar.setmRightCursorIndex(4);
				maxDistance = Double.parseDouble(rangeSeekbar.getmTextArray()[4].toString());
				distanceLabel.setText("距离我" + rangeSeekbar.getmTextArray()[4] + "kM");

				refreshQueryParams();
				loadStations(true);
				// 关闭弹出窗口
				popupWindow.dismiss();
			}
		});

	}

	/**
	 * Works the same as the pay type popup, but for interfaceTags and interfaceTagIndex.
	 */
	private void showInterfacePopup() {
		// 加载弹出窗体的布局
		View popupView = LayoutInflater.from(this).inflate(R.layout.pop_distance, null);
		View mainLayout = popupView.findViewById(R.id.main_layout);
		ListView listView = popupView.findViewById(R.id.distance_listview);

		PopDistanceNewAdapter popDistanceAdapter = new PopDistanceNewAdapter(this);
		listView.setAdapter(popDistanceAdapter);
		popDistanceAdapter.setList(interfaceTags);
		popDistanceAdapter.setSelectedPosition(interfaceTagIndex);

		// 创建PopupWindow对象，设置宽度和高度
		PopupWindow popupWindow = new FixedPopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT);
		popupWindow.setFocusable(true); // 设置可获取焦点
		popupWindow.setBackgroundDrawable(new ColorDrawable()); // 设置背景

		// 显示PopupWindow
		popupWindow.showAsDropDown(filterRadioGroup); // 待显示在 anchorView 的下方

		popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
			@Override
			public void onDismiss() {
			}
		});

		// 设置ListView的条目点击事件
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// 获取点击的条目
				interfaceTagIndex = position;

				refreshQueryParams();
				loadStations(true);

				// 关闭弹出窗口
				popupWindow.dismiss();
			}
		});

		mainLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// 当点击mainLayout时，关闭PopupWindow
				popupWindow.dismiss();
			}
		});

	}

	/**
	 * Works the same as the pay type popup, but for chargeTypeTags and chargeTypeTagIndex.
	 */
	private void showChargeTypePopup() {
		// 加载弹出窗体的布局
		View popupView = LayoutInflater.from(this).inflate(R.layout.pop_distance, null);
		View mainLayout = popupView.findViewById(R.id.main_layout);
		ListView listView = popupView.findViewById(R.id.distance_listview);

		PopDistanceNewAdapter popDistanceAdapter = new PopDistanceNewAdapter(this);
		listView.setAdapter(popDistanceAdapter);
		popDistanceAdapter.setList(chargeTypeTags);
		popDistanceAdapter.setSelectedPosition(chargeTypeTagIndex);

		// 创建PopupWindow对象，设置宽度和高度
		PopupWindow popupWindow = new FixedPopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT);
		popupWindow.setFocusable(true); // 设置可获取焦点
		popupWindow.setBackgroundDrawable(new ColorDrawable()); // 设置背景

		// 显示PopupWindow
		popupWindow.showAsDropDown(filterRadioGroup); // 待显示在 anchorView 的下方

		popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
			@Override
			public void onDismiss() {
			}
		});

		// 设置ListView的条目点击事件
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// 获取点击的条目
				chargeTypeTagIndex = position;

				refreshQueryParams();
				loadStations(true);

				// 关闭弹出窗口
				popupWindow.dismiss();
			}
		});

		mainLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// 当点击mainLayout时，关闭PopupWindow
				popupWindow.dismiss();
			}
		});

	}

	/**
	 * Unticks only the areas of the city at lastCityIndex; the loop walks every index but acts on
	 * that one alone.
	 */
	void clearAreaSelection() {
		for (int i = 0; i < cityBeans.size(); i++) {
			if (lastCityIndex == i) {
				for (ChargeAreaBean bean : cityBeans.get(i).getChlidLocation()) {
					bean.setSelect(false);
				}
			}
		}
	}
	
	
	/**
	 * Rebuilds the request parameters from the current UI state. The city source is picked in
	 * priority order: chosen areas, then the fixed id for the package checked here, then the
	 * cached "SELECTCITY" object, then the city of the cached location. Tag ids are added in the
	 * order pay type, interface, charge type.
	 */
	void refreshQueryParams() {
		// Both lists are cleared before being rebuilt, so values from the previous query are never
		// sent again.
		cityIds.clear();
		if (selectedAreaIds.size() > 0) {
			cityIds.addAll(selectedAreaIds);
			// When an id is sent, cityName is set to "" so that a name from an earlier
			// location-based query is not sent as well.
			cityName = "";
		} else if (getPackageName().equals("com.belmedor.tmbus.jinzhou")) {
			cityIds.add("2107");
			cityName = "";
		} else {
			// Reads the city object cached under the "SELECTCITY" key; it is used only when it has
			// a non-empty name.
			selectedCity = (CityBean) CacheUtils.get(this).getAsObject("SELECTCITY");

			if (selectedCity != null && !StringUtils.isEmpty(selectedCity.getName())) {
				cityIds.add(selectedCity.getId());
				cityName = "";
			} else {
				if (LocationUtil.getCachedLocation()!=null&&!StringUtils.isEmpty(LocationUtil.getCachedLocation().getCity())) 
					cityName = LocationUtil.getCachedLocation().getCity();
			}
		}
		
		// The keyword is read fresh from the edit box on every rebuild, so popup-triggered loads
		// also use the current text.
		keyword = keywordEdit.getText().toString();
		
		// Example: pay index 1, interface -1 and charge type 0 give tagIds [payTypeTags[1] id,
		// chargeTypeTags[0] id].
		tagIds.clear();
		if (payTypeTagIndex != -1) {
			tagIds.add(payTypeTags.get(payTypeTagIndex).getId());
		}
		
		if (interfaceTagIndex != -1) {
			tagIds.add(interfaceTags.get(interfaceTagIndex).getId());
		}
		if (chargeTypeTagIndex != -1) {
			tagIds.add(chargeTypeTags.get(chargeTypeTagIndex).getId());
		}
		
	}



}
