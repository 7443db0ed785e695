/*
 * Builds a services screen with a banner carousel above a grid of five tiles. initView takes both
 * views from the binding, clears bannerList and fills the grid by pairing imageArray with a
 * string-array resource by index. Taps on the first two tiles open an activity and the rest show a
 * toast. The banner is only configured and started when mHandler receives message 1001, using
 * whatever bannerList holds at that moment.
 */
package com.belmedor.tmbus.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.SimpleAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.belmedor.base.frament.BaseViewBindingFragment;
import com.belmedor.base.url.UrlApi;
import com.belmedor.base.util.ViewUtil;
import com.belmedor.library.util.utils.ScreenUtils;
import com.belmedor.library.util.utils.ToastUtils;
import com.belmedor.library.util.widget.MyGridView;
import com.belmedor.netcar.model.BannerModel;
import com.belmedor.tmbus.activity.CivilizedServiceActivity;
import com.belmedor.tmbus.activity.WashCarServiceActivity;
import com.belmedor.tmbus.databinding.FragmentConvenienceServicesLayoutBinding;
import com.belmedor.tmbus.zhuzhou.R;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 便民服务
 */

@SuppressLint("HandlerLeak")
public class FragmentConvenienceServices extends BaseViewBindingFragment<FragmentConvenienceServicesLayoutBinding> {



	Banner bannerView;
	MyGridView trafficGridView;

	/**
	 * Banner data shared with mHandler; each entry supplies both a caption and an image, so it
	 * must be filled before message 1001 is handled.
	 */
	List<BannerModel> bannerList = new ArrayList<>();

	/**
	 * Uses the looper of the thread that constructs the fragment; the lint warning about an inner
	 * Handler is suppressed on the class.
	 */
	private Handler mHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			if(msg.what == 1001){
				// Captions are collected in bannerList order, so caption i belongs to image i.
				List<String> banerImage = new ArrayList<>();
				for (BannerModel myccBannerModel : bannerList) {
					banerImage.add(myccBannerModel.getTitle());
				}
				// The loader, captions and click listener are set before start(), which shows the
				// pages and advances them every 3000 ms.
				bannerView.setImageLoader(new ImageLoader() {
					@Override
					public void displayImage(Context context, Object path, ImageView imageView) {
						// The cast holds because setImages receives bannerList, so every path the
						// banner passes back is a BannerModel.
						BannerModel myccBannerModel = (BannerModel) path;
						// The model holds a path relative to gatewayUrl. The empty banner image
						// shows while loading and also when loading fails.
						Glide.with(FragmentConvenienceServices.this.getActivity()).load(UrlApi.gatewayUrl + myccBannerModel.getImageUrl()).fitCenter().error(R.mipmap.image_banner_empty).placeholder(R.mipmap.image_banner_empty).diskCacheStrategy(DiskCacheStrategy.ALL).into(imageView);
					}
				}).setBannerStyle(0).setDelayTime(3000).setImages(bannerList).setBannerTitles(banerImage).setOnBannerListener(new OnBannerListener() {
					@Override
					public void OnBannerClick(int position) {
					}
				}).start();

			}
		}
	};

	@Override
	protected void initView(View view, Bundle savedInstanceState) {
		initView();
	}

	private void initView(){

		bannerView = mViewBind.banner;
		trafficGridView = mViewBind.trafficGridView;
		// Clearing here makes the banner list start empty each time the view is built.
		bannerList.clear();
		ViewUtil.setViewSize(bannerView,ScreenUtils.getScreenWidth(getContext()),15,7);
		//生成动态数组，加入数据
		ArrayList<HashMap<String, Object>> listItem = new ArrayList<HashMap<String, Object>>();
		String[] title = getResources().getStringArray(R.array.convenience_services);
		// The loop runs over imageArray's five entries and reads title at the same index, so the
		// convenience_services array needs at least five strings or this throws
		// ArrayIndexOutOfBoundsException.
		for (int i = 0; i < imageArray.length; i++) {
			HashMap<String, Object> map = new HashMap<String, Object>();
			map.put("ItemImage", imageArray[i]);//添加图像资源的ID
			map.put("ItemText", title[i]);//按序号做ItemText
			listItem.add(map);
		}
		//生成适配器的ImageItem 与动态数组的元素相对应
		SimpleAdapter mSimpleAdapter = new SimpleAdapter(getActivity(), listItem,
				R.layout.item_custom_gridview_item,//XML实现
				new String[] {"ItemImage","ItemText"},
				new int[] {R.id.ItemImage,R.id.ItemText});

		//添加并且显示
		trafficGridView.setAdapter(mSimpleAdapter);
		//添加按键监听
		trafficGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// Positions follow imageArray order: 0 is the civilization tile, 1 the wash-car
				// tile, and 2 to 4 only show the toast.
				switch (position) {
					case 0:
						Intent httpBrowserIntent = new Intent(getActivity(),CivilizedServiceActivity.class);
						startActivity(httpBrowserIntent);
						break;
					case 1:
						Intent washcar = new Intent(getActivity(),WashCarServiceActivity.class);
						startActivity(washcar);
						break;
					default:
						ToastUtils.showCSToast( "功能开发中...");
						break;
				}
			}
		});

	}

	/**
	 * Filled at construction, before initView runs, though declared last; its order fixes both
	 * tile order and click positions.
	 */
	private int[] imageArray = {
			R.mipmap.image_civilization,
			R.mipmap.image_wash_car,
			R.mipmap.image_parking_car,
			R.mipmap.image_passenger_transport,
			R.mipmap.image_convenien_more,
	};

}
