/*
 * Lists the current user's card type change application records, fetched over HTTP each time the
 * screen resumes. onCreate binds the views, sets the title and wires up the adapter and row
 * clicks. onResume then reads the cached user and requests the records with its id. A successful
 * response either fills the adapter or shows the no-data layout, and a server-reported error shows
 * the no-data layout. Tapping a row whose card type is 3 or 4 opens ChangeCardTypeActivity.
 */
package com.belmedor.boardingcode.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.belmedor.base.activity.BaseViewBindingActivity;
import com.belmedor.base.model.UserModel;
import com.belmedor.base.util.AppCacheUtil;
import com.belmedor.boardingcode.R;
import com.belmedor.boardingcode.adapter.ChangeCardListAdapter;
import com.belmedor.boardingcode.databinding.ActivityApplyCardRecordingListBinding;
import com.belmedor.boardingcode.model.CardTypeRecoedModel;
import com.belmedor.boardingcode.urls.ServerCarcodeURL;
import com.belmedor.library.util.utils.StringUtils;
import com.belmedor.library.xutil.http.HttpUtils;
import com.belmedor.library.xutil.model.ErrorResultModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.xutils.common.Callback;

public class CardTypeActivity extends BaseViewBindingActivity<ActivityApplyCardRecordingListBinding> {

    TextView titleView;
    ListView listView;
    LinearLayout emptyLayout;
    ChangeCardListAdapter adapter;
    /**
     * Assigned in onResume just before each call to loadCardTypes, never in onCreate.
     */
    UserModel user;

    private void __bindViews() {
        titleView = mViewBind.mainTitleLayout.titleView;
        listView =  findViewById(R.id.listview);
        emptyLayout = findViewById(R.id.no_data_layout);
    }

    private void initView(){
        adapter = new ChangeCardListAdapter(CardTypeActivity.this);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The item is taken from the adapter, so the position is used directly as an index
                // into the adapter's list.
                CardTypeRecoedModel model = adapter.getItem(position);

                int cardType = model.getCardType();
                // Only card types 3 and 4 lead anywhere; a tap on any other row is ignored.
                if (cardType == 3 || cardType == 4){
                    startActivity(new Intent(CardTypeActivity.this,ChangeCardTypeActivity.class));
                }
            }
        });
    }

    private void loadCardTypes(){
        String userId = user.getId();
        // Only the user id is sent, with no page number, so one response supplies every row shown.
        HttpUtils.getInstance().post(ServerCarcodeURL.userPagedQuery(userId),
                new HttpUtils.HttpCallback()
                {
                    @Override
                    public void onSuccess(String results) {
                        if(!StringUtils.isEmpty(results))
                        {
                            try {
                                // The body is a JSON object whose "list" field holds the records;
                                // a missing field or bad JSON throws, the catch prints it, and the
                                // list stays as it was.
                                JSONObject sb = new JSONObject(results);
                                String data = sb.getString("list");
                                Gson gson = new Gson();
                                List<CardTypeRecoedModel> types = gson.fromJson(data, new TypeToken<ArrayList<CardTypeRecoedModel>>() {
                                }.getType());
                                types.toString();

                                // A non-empty result replaces the adapter's rows; an empty one
                                // hides the list, so rows from an earlier resume are hidden too.
                                if (types.size()>0){
                                    adapter.setList(types);
                                    listView.setVisibility(View.VISIBLE);
                                    emptyLayout.setVisibility(View.GONE);

                                }else{
                                    listView.setVisibility(View.GONE);
                                    emptyLayout.setVisibility(View.VISIBLE);
                                }
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onCommonError(ErrorResultModel errorResultModel) {

                        // A server-reported error hides the list in favour of the no-data layout
                        // and shows no message.
                        listView.setVisibility(View.GONE);
                        emptyLayout.setVisibility(View.VISIBLE);

                    }

                    @Override
                    public void onError(Throwable arg0, boolean arg1) {

                    }

                    @Override
                    public void onCancelled(Callback.CancelledException arg0) {

                    }

                    @Override
                    public void onFinished() {

                    }
                });
    }

    @Override
    protected void onCreate(Bundle arg0) {
        super.onCreate(arg0);
        __bindViews();
        titleView.setText("卡类型变更申请记录");
        // No load here: the first request comes from onResume, which follows onCreate in the
        // activity lifecycle.
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The user is read again on each resume, so the request carries the current user id and
        // the list refreshes after returning from ChangeCardTypeActivity.
        user = AppCacheUtil.getCachedUser();
        loadCardTypes();
    }
}
