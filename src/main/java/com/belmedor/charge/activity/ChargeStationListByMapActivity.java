/*
 * Hosts a single FragmentChargeNew in fragment_container, and creates one only when the fragment
 * manager has not already restored it after recreation.
 */
package com.belmedor.charge.activity;

import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;

import com.belmedor.base.activity.BaseViewBindingActivity;
import com.belmedor.charge.fragment.FragmentChargeNew;
import com.belmedor.chargenew.R;
import com.belmedor.chargenew.databinding.ActivityChargeStationListByMapBinding;

public class ChargeStationListByMapActivity extends BaseViewBindingActivity<ActivityChargeStationListByMapBinding> {

    /**
     * Holds the instance that ends up in the container, whether restored or newly created.
     */
    FragmentChargeNew mapFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Reuse the FragmentChargeNew restored by the fragment manager, if any; otherwise
        // add a new one.
        mapFragment = (FragmentChargeNew) getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        if (mapFragment == null) {
            mapFragment = new FragmentChargeNew();
            transaction.add(R.id.fragment_container, mapFragment);
        }
        // Runs even when nothing was added; the transaction is then empty.
        transaction.commit();
    }
}
