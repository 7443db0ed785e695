/*
 * Shows an event detail screen with a title bar that fades in as the page scrolls, an auto-paging
 * image banner, a headline with a description, and a list of start and end stops. onCreate sets
 * the layout, calls setHeight and then initView. initView finds each view, fills the banner and
 * the list from fixed entries built in place, and wires the listeners. Banner and list clicks only
 * show toasts, scrolling only changes the title bar, and only the back arrow closes the screen.
 */
package com.belmedor.netcar.activity;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.ColorUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.belmedor.base.activity.BaseActivity;
import com.belmedor.base.url.UrlApi;
import com.belmedor.base.util.ViewUtil;
import com.belmedor.library.util.utils.DisplayUtils;
import com.belmedor.library.util.utils.ScreenUtils;
import com.belmedor.library.util.utils.TMLogUtil;
import com.belmedor.library.util.utils.ToastUtils;
import com.belmedor.library.util.widget.MyListView;
import com.belmedor.netcar.R;
import com.belmedor.netcar.adapter.ActivityCommonListAdapter;
import com.belmedor.netcar.model.ActivitysModel;
import com.belmedor.netcar.model.BannerModel;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * 运营活动详情页2
 * <p>
 * 1、广告栏
 * 2、通用列表
 */
@RequiresApi(api = Build.VERSION_CODES.M)
public class ActivityCommonListActivity extends BaseActivity implements View.OnClickListener

{

    private ImageView back_view;// 返回
    private TextView title_view;// 标题
    private ScrollView scrollview;
    /**
     * Scroll distance in pixels over which the title bar goes from transparent to its full color;
     * set in initView and read on every scroll event.
     */
    private int mBannerHeight = 0;
    private TextView activitys_title;//活动标题
    private TextView activitys_details;//活动说明
    private MyListView activitys_listView;
    private ActivityCommonListAdapter activityListAdapter;
    /**
     * Rows shown in the list; the adapter receives this list through setList.
     */
    private List<ActivitysModel> activityModels = new ArrayList<ActivitysModel>();
    Banner bannerView;
    /**
     * Banner pages; the same objects reach the image loader as its path argument, and click
     * positions index into them.
     */
    List<BannerModel> bannerList = new ArrayList<BannerModel>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_activity_common_list_layout);
        setHeight();
        initView();
    }

    private void initView() {

        back_view = (ImageView) findViewById(R.id.back_view);
        back_view.setOnClickListener(this);
        title_view = (TextView) findViewById(R.id.title_view);

        // The bar starts transparent so the banner shows through it until the user scrolls.
        title_main_layout.setBackgroundResource(R.color.transparent);


        title_view.setText("");
        // Example: if 180dp is 540px, the action bar is 168px and the status bar is 72px, the fade
        // spans 540 - 168 - 72 = 300px.
        mBannerHeight = DisplayUtils.dp2px(this, 180) - ImmersionBar.getActionBarHeight(this) - ImmersionBar.getStatusBarHeight(this);
        scrollview = (ScrollView) findViewById(R.id.scrollview);
        // View.setOnScrollChangeListener exists only from API 23, which is why the class requires
        // M.
        scrollview.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Trace with mBannerHeight 300: scrollY 150 gives alpha 0.5, a half-blended bar
                // with the title hidden; scrollY 240 gives 0.8, so the title shows; past 300 the
                // bar is fully opaque.
                if (scrollY <= mBannerHeight) {
                    float alpha = Math.abs(scrollY) / (float) mBannerHeight;
                    // blendARGB interpolates each ARGB channel from 0, which is fully transparent,
                    // toward the bar color, so alpha 0 leaves the bar invisible and 1 gives the
                    // solid color.
                    title_main_layout.setBackgroundColor(ColorUtils.blendARGB(0, ContextCompat.getColor(ActivityCommonListActivity.this, R.color.title_bar_color), alpha));

                    if (alpha > 0.7) {
                        title_view.setVisibility(View.VISIBLE);
                    } else {
                        title_view.setVisibility(View.INVISIBLE);
                    }
                } else {
                    // Past the fade range the blend ratio is fixed at 1, so a fling that jumps
                    // beyond the threshold still leaves the bar opaque with the title shown.
                    title_main_layout.setBackgroundColor(ColorUtils.blendARGB(0, ContextCompat.getColor(ActivityCommonListActivity.this, R.color.title_bar_color), 1f));
                    title_view.setVisibility(View.VISIBLE);
                }
            }
        });


        bannerView = (Banner) findViewById(R.id.banner);

        // Clearing first keeps the pages from doubling if initView runs again.
        bannerList.clear();
        bannerList.add(new BannerModel("第一个的内容", "https://static.fotor.com.cn/assets/projects/pages/53377db0-3361-11e8-b22b-ff2dac2ea8fa_a4691e6f-e3ef-4c28-8f4d-3c7e432e1112_new_thumb.jpg"));
        bannerList.add(new BannerModel("第二个的内容", "https://static.fotor.com.cn/assets/projects/pages/54af4370-f451-11e7-9aba-d751c4d8bb24_f0544361-e466-4cb9-9b87-848c7557836f_new_thumb.jpg"));
        bannerList.add(new BannerModel("第三个的内容", "http://photo.16pic.com/00/54/85/16pic_5485639_b.jpg"));
        bannerList.add(new BannerModel("第四个的内容", "http://img.redocn.com/shejigao/20140528/20140527_b314627fa80016b270b39p1OPBEnY0F7.jpg"));
        // Titles are collected in bannerList order, so caption i belongs to page i.
        List<String> titleList = new ArrayList<>();
        for (BannerModel bannerModel : bannerList) {
            titleList.add(bannerModel.getTitle());
        }

        bannerView.setImageLoader(new ImageLoader() {
            @Override
            public void displayImage(Context context, Object path, ImageView imageView) {
                // setImages was given BannerModel objects, so each path argument is one of them
                // and must be cast back before its image address can be read.
                String filePath = ((BannerModel) path).getImageUrl();
                // The image path is a full address and is loaded as is. The same image
                // serves as placeholder and as error fallback.
                Glide.with(ActivityCommonListActivity.this).
                        load(filePath).
                        centerCrop().
                        error(R.mipmap.image_banner_empty).
                        placeholder(R.mipmap.image_banner_empty).
                        diskCacheStrategy(DiskCacheStrategy.ALL).
                        into(imageView);

            }
        }).setBannerStyle(0).setDelayTime(3000).setImages(bannerList).setBannerTitles(titleList).setOnBannerListener(new OnBannerListener() {
            // position is used directly as an index into bannerList, matching the order passed to
            // setImages.
            @Override
            public void OnBannerClick(int position) {
                TMLogUtil.i("LHT", position + "");
                ToastUtils.showCSToast("" + bannerList.get(position).getTitle());
            }
        }).start();
        // Sizes the banner relative to the full screen width.
        ViewUtil.setViewSize(bannerView, ScreenUtils.getScreenWidth(this), 15, 7);


        activitys_title = (TextView) findViewById(R.id.activitys_title);
        activitys_details = (TextView) findViewById(R.id.activitys_details);

        activitys_title.setText("清明节|9条线路保障祭扫出行");
        activitys_details.setText("清明节临近，飞线巴士为大家提供9条线路保障市民祭扫出行");

        // Same reset as for bannerList; eight fixed start and end pairs follow.
        activityModels.clear();
        activityModels.add(new ActivitysModel("紫荆山", "少林寺景区"));
        activityModels.add(new ActivitysModel("创新大厦", "黄河名胜游览区"));
        activityModels.add(new ActivitysModel("郑州美术馆", "孤柏渡景区"));
        activityModels.add(new ActivitysModel("火车站西广场", "南裹码头"));
        activityModels.add(new ActivitysModel("紫荆山", "火车站"));
        activityModels.add(new ActivitysModel("创业中心", "龙鼎创富中心"));
        activityModels.add(new ActivitysModel("郑州东站", "西溪花园"));
        activityModels.add(new ActivitysModel("郑州", "正阳县"));


        activitys_listView = (MyListView) findViewById(R.id.activitys_listView);
        activityListAdapter = new ActivityCommonListAdapter(this);
        activitys_listView.setAdapter(activityListAdapter);
        // The rows are handed over before the list height is set from its children, so that
        // measurement sees all eight rows.
        activityListAdapter.setList(activityModels);
        ViewUtil.setListViewHeightBasedOnChildren(activitys_listView);
        // Redraws the rows once the list has its height.
        activityListAdapter.notifyDataSetChanged();


        activitys_listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // getItemAtPosition returns the adapter's model for the row, which Gson turns into
                // JSON for the toast.
                ActivitysModel model = (ActivitysModel) parent.getItemAtPosition(position);
                String bean = new Gson().toJson(model);
                ToastUtils.showCSToast("普通活动：" + bean);
            }
        });

    }

    @Override
    public void onClick(View v) {
        // Only the back arrow registers this listener; any other id does nothing.
        int i = v.getId();
        if (i == R.id.back_view) {
            finish();
        }
    }


}
