/*
 * Fetches and lists transfer plans between two stations for one strategy tab, chosen by position
 * 1–4. initView reads the stations, start name, preference and origin flag from the arguments,
 * then builds the adapter. It sends two GET requests: one collects every line name into linesNo,
 * the other loads the plans. Each response body goes through RSAUtil.decryptPayload and Gson
 * before use. Tapping a plan opens the detail screen with the whole response and the tapped index.
 * The refresh button and updateData run the plan query again with the stored stations.
 */
package com.belmedor.bus.frament;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.belmedor.base.R;
import com.belmedor.base.frament.BaseViewBindingFragment;
import com.belmedor.base.model.SearchResultModel;
import com.belmedor.base.util.Contects;
import com.belmedor.base.util.RSAUtil;
import com.belmedor.bus.activity.TransferDetailActivity;
import com.belmedor.bus.adapter.TransferTypeListAdapter;
import com.belmedor.bus.databinding.FragmentTransferLayoutBinding;
import com.belmedor.bus.model.AllBusLinesBean;
import com.belmedor.bus.model.TransferModel;
import com.belmedor.bus.util.ServerBusURL;
import com.belmedor.library.util.utils.StringUtils;
import com.belmedor.library.xutil.http.HttpUtils;
import com.belmedor.library.xutil.model.ErrorResultModel;

import java.util.ArrayList;
import java.util.List;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;

/**
 * 每类换乘方案
 */
@SuppressLint("HandlerLeak")
public class FragmentTransferType extends BaseViewBindingFragment<FragmentTransferLayoutBinding> {


    /**
     * 公交线路列表
     **/
    ListView transferListview;

    /**
     * Given the tab position in initview so rows can render for that strategy.
     */
    TransferTypeListAdapter adapter;

    /**
     * Start name sent as a query argument; updateData replaces it.
     */
    String mStart;
    private SearchResultModel startStationModel = null;
    private SearchResultModel endStationModel = null;

    /**
     * 提示信息
     */
    TextView tvTransferInfo;

    /**
     * 换乘方案类型
     */
    int position;

    /**
     * 换乘方案偏好
     */
    String transferPreference;

    /**
     * 没有数据时的缺省布局
     **/
    LinearLayout noResultDataView;

    /**
     * 刷新控件
     **/
    TextView refreshBtn;


    /**
     * 缺省布局中的提示图片
     **/
    ImageView tipsImageView;

    /**
     * 缺省布局中的提示信息
     **/
    TextView tipsView;
    /**
     * 从哪里获取的对象
     **/
    int from = 0;

    /**
     * Last parsed plan response, replaced on each successful query; a tap sends it whole to the
     * detail screen.
     */
    TransferModel transferModel;

    /**
     * 所有线路名称集合
     */
    List<String> linesNo = new ArrayList<>();


    /**
     * Factory that stores every argument under the keys initView reads back; "from" later selects
     * the final flag of the city-specific request.
     */
    public static FragmentTransferType getIntent(SearchResultModel startStationModel, SearchResultModel endStationModel, String mStart, String transferPreference, int position, int from) {
        FragmentTransferType fragment = new FragmentTransferType();
        Bundle args = new Bundle();
        args.putSerializable("startStationModel", startStationModel);
        args.putSerializable("endStationModel", endStationModel);
        args.putString("start", mStart);
        args.putString("transferPreference", transferPreference);
        args.putInt("position", position);
        args.putInt("from", from);
        fragment.setArguments(args);

        return fragment;
    }

    /**
     * Needs refreshBtn already bound, so initView calls it after __bindViews.
     */
    private void __bindClicks() {
        refreshBtn.setOnClickListener(this);
    }

    private void __bindViews() {
        transferListview = this.mViewBind.transferListview;

        tvTransferInfo = this.mViewBind.tvTransferInfo;

        tipsImageView = this.mViewBind.errorLayout.tipsImageView;
        tipsView = this.mViewBind.errorLayout.tipsView;
        refreshBtn = this.mViewBind.errorLayout.refreshBtn;
        noResultDataView = this.mViewBind.errorLayout.contentLayout;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        this.__bindViews();
        this.__bindClicks();

        startStationModel = (SearchResultModel) getArguments().getSerializable("startStationModel");
        endStationModel = (SearchResultModel) getArguments().getSerializable("endStationModel");

        mStart = getArguments().getString("start");
        transferPreference = getArguments().getString("transferPreference");

        position = getArguments().getInt("position");

        // Defaults to 0 when the key is absent; 0 selects the "true" flag in the city-specific
        // request.
        from = getArguments().getInt("from", 0);

        // The adapter is created before the requests go out, so the success callback always finds
        // it.
        this.initview();
        getAllBusLinesData();
        this.getTransferTypeData(startStationModel, endStationModel, mStart, position);

        // The position parameter here is the tapped row, which shadows the tab-position field; the
        // detail screen gets it together with the full response to pick the plan.
        transferListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                Intent intent = new Intent(FragmentTransferType.this.getActivity(), TransferDetailActivity.class);
                intent.putExtra("startStationModel", startStationModel);
                intent.putExtra("endStationModel", endStationModel);
                intent.putExtra("bean", transferModel);
                intent.putExtra("position", position);

                startActivity(intent);
            }
        });
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        // Refresh repeats the query with the current stations, name and tab position.
        if (id == R.id.refresh_btn) {
            this.getTransferTypeData(startStationModel, endStationModel, mStart, position);
        }
    }

    private void initview() {
        adapter = new TransferTypeListAdapter(getActivity());
        adapter.setType(position);
        transferListview.setAdapter(adapter);

    }

    /**
     * Maps position to a strategy constant: 1 less time, 2 less transfer, 3 less walking, 4
     * minimum distance; any other value leaves the strategy empty and the info text as it was. The
     * info text is shown only for position 1.
     */
    private void getTransferTypeData(SearchResultModel start, SearchResultModel end, String startName, int position) {
        String transferStrategy = "";
        switch (position) {
            case 1:
                transferStrategy = Contects.lessTimeStrategy;
                tvTransferInfo.setVisibility(View.VISIBLE);
                break;
            case 2:
                transferStrategy = Contects.lessTransferStrategy;
                tvTransferInfo.setVisibility(View.GONE);
                break;
            case 3:
                transferStrategy = Contects.lessWalkStrategy;
                tvTransferInfo.setVisibility(View.GONE);
                break;
            case 4:
                transferStrategy = Contects.minDistanceStrategy;
                tvTransferInfo.setVisibility(View.GONE);
                break;
        }

        showLoadingProgressBar("加载中...");

        // Default parameters built from both station centres; the package check below may replace
        // them.
        RequestParams params = ServerBusURL.buildTransferParams(start.getCenter(), end.getCenter(), startName, Contects.maxPageCount, transferStrategy, transferPreference);

        // For this one package, city parameters are used instead; the two branches differ only in
        // the last flag, "true" when from is 0 and "false" otherwise.
        if ((getActivity().getPackageName()).equals("com.belmedor.tmbus.zhuzhou")) {
            if (from == 0) {
                params = ServerBusURL.buildTransferCityParams(start.getCenter(), end.getCenter(), startName, Contects.maxPageCount, transferStrategy, transferPreference, "430200", "true");
            } else
                params = ServerBusURL.buildTransferCityParams(start.getCenter(), end.getCenter(), startName, Contects.maxPageCount, transferStrategy, transferPreference, "430200", "false");
        }
        HttpUtils.getInstance().get(params, new HttpUtils.HttpCallback() {
            @Override
            public void onFinished() {
                closeLoadingProgressBar();
            }

            @Override
            public void onSuccess(String result) {

                // An empty decrypted payload, like an empty solution list, shows the no-plan
                // message with the refresh button hidden.
                if (!StringUtils.isEmpty(RSAUtil.decryptPayload(result))) {
                    transferModel = new Gson().fromJson(RSAUtil.decryptPayload(result), TransferModel.class);
                    // Assumes the parsed model has a non-null solution list; size zero takes the
                    // no-plan branch.
                    if (transferModel.getSolutionItems().size() > 0) {
                        adapter.setList(transferModel.getSolutionItems());
                        transferListview.setVisibility(View.VISIBLE);
                        noResultDataView.setVisibility(View.GONE);
                    } else {
                        tipsView.setText("没有找到合适的换乘方案");
                        transferListview.setVisibility(View.GONE);
                        noResultDataView.setVisibility(View.VISIBLE);
                        refreshBtn.setVisibility(View.GONE);
                        tipsImageView.setImageResource(R.mipmap.image_line_bus_no_data);
                    }
                } else {
                    tipsView.setText("没有找到合适的换乘方案");
                    transferListview.setVisibility(View.GONE);
                    noResultDataView.setVisibility(View.VISIBLE);
                    refreshBtn.setVisibility(View.GONE);
                    tipsImageView.setImageResource(R.mipmap.image_line_bus_no_data);
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {
            }

            @Override
            public void onCommonError(ErrorResultModel error) {
                // Checks that the view is still bound before touching it, then shows the error
                // layout with a visible "刷新" button that triggers onClick.
                if (transferListview != null) {
                    transferListview.setVisibility(View.GONE);
                    noResultDataView.setVisibility(View.VISIBLE);
                    refreshBtn.setVisibility(View.VISIBLE);

                    tipsImageView.setImageResource(R.mipmap.image_line_bus_no_data);

                    refreshBtn.setText("刷新");
                    // Code 70001 shows the stock error-tips string; any other code shows the
                    // server's own message.
                    if (error.getCode() == 70001) {
                        tipsView.setText(R.string.get_data_error_tips);
                    } else {
                        tipsView.setText(error.getMessage());
                    }
                }
            }
        });
    }


    /**
     * Requests the line groups with the "special" flag and flattens every group's lines into
     * linesNo; for example, groups holding 3 and 2 lines yield 5 names in group order.
     */
    private void getAllBusLinesData() {
        showLoadingProgressBar("加载中...");

        HttpUtils.getInstance().get(ServerBusURL.buildFlagParams("special"), new HttpUtils.HttpCallback() {
            @Override
            public void onFinished() {
                closeLoadingProgressBar();
            }

            @Override
            public void onSuccess(String result) {

                if (!StringUtils.isEmpty(RSAUtil.decryptPayload(result))) {
                    Gson gson = new Gson();
                    List<AllBusLinesBean> lines = gson.fromJson(RSAUtil.decryptPayload(result), new TypeToken<ArrayList<AllBusLinesBean>>() {
                    }.getType());

                    if (lines.size() > 0) {
                        linesNo.clear();
                        for (AllBusLinesBean buslines : lines) {
                            List<AllBusLinesBean.LinesBean> datas = buslines.getLines();
                            for (AllBusLinesBean.LinesBean bean : datas) {
                                linesNo.add(bean.getLineName());
                            }
                        }
                    } else {
                        // An empty or undecryptable result only changes the tip text and leaves
                        // linesNo as it was.
                        tipsView.setText("没有线路信息");
                    }
                } else {
                    tipsView.setText("没有线路信息");
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {
            }

            @Override
            public void onCommonError(ErrorResultModel error) {
            }
        });
    }

    /**
     * 刷新数据
     */
    public void updateData(SearchResultModel start, SearchResultModel end, String startName, int position) {
        // Stores the new stations and name so a later refresh uses them; the position argument
        // picks the strategy for this call only, and the field used by refresh stays unchanged.
        startStationModel = start;
        endStationModel = end;

        mStart = startName;
        this.getTransferTypeData(startStationModel, endStationModel, mStart, position);
    }
}
