/*
 * Hosts one fragment chosen at runtime. The "className" extra names a BaseFragment subclass, which
 * is created by reflection, given the "args" bundle and added to fl_container under a title taken
 * from "titleName". currentFragment is kept so that activity results and new intents can be
 * forwarded to it when className matches one fragment class.
 */
package com.belmedor.base.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.belmedor.base.R;
import com.belmedor.base.frament.BaseFragment;
import com.umeng.commonsdk.statistics.common.MLog;

public class PuppetFragmentContainerActivityByToolBar extends BaseActivity {


    BaseFragment currentFragment;
    String className ,titleName;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_container_by_toolbar);
        className = getIntent().getStringExtra("className");
        titleName = getIntent().getStringExtra("titleName");
        TextView title_view = (TextView) findViewById(R.id.title_view);
        title_view.setText(titleName);
        Bundle args = (Bundle) getIntent().getParcelableExtra("args");
        FragmentManager fragmentManager = getSupportFragmentManager();
        // After recreation the fragment manager has already restored the fragment, so the existing
        // one is reused instead of stacking a duplicate.
        if (savedInstanceState != null) {
            Fragment restored = fragmentManager.findFragmentById(R.id.fl_container);
            if (restored instanceof BaseFragment) {
                this.currentFragment = (BaseFragment) restored;
                return;
            }
        }
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        BaseFragment currentFragment;
        try {
            Class<?> fragmentClass = Class.forName(className);
             // newInstance needs an accessible no-argument constructor; on any caught failure the
             // container stays empty and only a log entry is written.
             currentFragment = (BaseFragment) fragmentClass.newInstance();
            this.currentFragment = currentFragment;
            if (args != null) {
                currentFragment.setArguments(args);
            } else {
                // A fragment created here always gets non-null arguments, even when the intent
                // carries no "args".
                currentFragment.setArguments(new Bundle());
            }
            transaction.add(R.id.fl_container, currentFragment);
            transaction.commit();                         //提交事务
        } catch (ClassNotFoundException | IllegalAccessException | InstantiationException e) {
            MLog.e("CommonContainerActivity","PuppetFragmentContainerActivity开启Fragment类型转换异常",e);
            e.printStackTrace();
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are forwarded only for this one class name; for any other fragment they stop
        // here.
        if ("com.belmedor.netcar.fragment.FragmentCustomServer".equals(className)){
            currentFragment.yiPayResult(requestCode,resultCode,data);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent != null && "com.belmedor.netcar.fragment.FragmentCustomServer".equals(className)) {
            System.out.println("////////////////"+intent.getStringExtra("errCode"));
            System.out.println(intent.getStringExtra("errStr"));
			// Both codes are passed as -10000 with the new intent as data, so the fragment
			// receives this through the same method it uses for activity results.
			currentFragment.yiPayResult(-10000,-10000,intent);
        }
    }

}
