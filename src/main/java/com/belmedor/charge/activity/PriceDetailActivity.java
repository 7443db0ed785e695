/*
 * Shows a list of price entries handed over by the launching screen: onCreate binds the title and
 * list views, reads a List from the "bean" intent extra, and feeds it to a PriceListAdapter set on
 * the list view.
 */
package com.belmedor.charge.activity;

import android.os.Bundle;
import android.widget.ListView;
import android.widget.TextView;

import com.belmedor.base.activity.BaseViewBindingActivity;
import com.belmedor.charge.adapter.PriceListAdapter;
import com.belmedor.chargenew.R;
import com.belmedor.chargenew.databinding.ActivityPriceDetailBinding;

import java.util.List;

public class PriceDetailActivity extends BaseViewBindingActivity<ActivityPriceDetailBinding> {
    TextView titleView;
    ListView priceListView;

    PriceListAdapter priceListAdapter;

    List priceList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Has to run first, because the title and list fields stay null until it assigns them.
        __bindViews();

        priceList = (List) getIntent().getSerializableExtra("bean");

        titleView.setText("价格详情");
        priceListAdapter = new PriceListAdapter(this);
        priceListView.setAdapter(priceListAdapter);
        priceListAdapter.setList(priceList);
    }

    private void __bindViews() {
        titleView = mViewBind.mainTitleLayout.titleView;
        priceListView = findViewById(R.id.price_listview);
    }

}
