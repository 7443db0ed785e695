package com.belmedor.charge.activity;

import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;

import com.belmedor.base.activity.BaseViewBindingActivity;
import com.belmedor.charge.fragment.FragmentChargeNew;
import com.belmedor.chargenew.R;
import com.belmedor.chargenew.databinding.ActivityChargeStationListByMapBinding;

/**
 * Full-screen host for the map-based station list fragment.
 */
public class ChargeStationListByMapActivity extends BaseViewBindingActivity<ActivityChargeStationListByMapBinding> {

    FragmentChargeNew mapFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // A new instance always has mapFragment null here, so each onCreate adds a new
        // FragmentChargeNew.
        if (mapFragment == null) {
            mapFragment = new FragmentChargeNew();
            transaction.add(R.id.fragment_container, mapFragment);
        }
        transaction.commit();
    }
}
