/*
 * Hosts one fragment named by the "className" extra inside the FragmentContainerNoTitleBinding
 * layout, with no title view. The fragment is created by reflection, given the "args" bundle or an
 * empty one, and added to fl_container.
 */
package com.belmedor.base.activity;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.belmedor.base.R;
import com.belmedor.base.databinding.FragmentContainerNoTitleBinding;
import com.belmedor.base.frament.BaseFragment;
import com.umeng.commonsdk.statistics.common.MLog;

public class PuppetFragmentContainerActivityNoTitle extends BaseViewBindingActivity<FragmentContainerNoTitleBinding> {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On recreation the fragment manager restores the fragment itself, so nothing is added
        // again.
        if (savedInstanceState != null) {
            return;
        }

        String className = getIntent().getStringExtra("className");
        Bundle args = (Bundle) getIntent().getParcelableExtra("args");
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        BaseFragment currentFragment;
        try {
            Class<?> fragmentClass = Class.forName(className);
            // Any caught failure leaves the container empty, with only a log entry.
            currentFragment = (BaseFragment) fragmentClass.newInstance();
            if (args != null) {
                currentFragment.setArguments(args);
            } else {
                currentFragment.setArguments(new Bundle());
            }
            transaction.add(R.id.fl_container, currentFragment);
            transaction.commit();                         //提交事务
        } catch (ClassNotFoundException | IllegalAccessException | InstantiationException e) {
            MLog.e("CommonContainerActivity","PuppetFragmentContainerActivity开启Fragment类型转换异常",e);
            e.printStackTrace();
        }
    }
}
