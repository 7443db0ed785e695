/*
 * Base activity that inflates its content view from the ViewBinding class given as the subclass's
 * type argument, then pads a title bar under the status bar on each resume.
 */
package com.belmedor.base.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.gyf.immersionbar.ImmersionBar;
import com.belmedor.base.R;
import com.umeng.commonsdk.statistics.common.MLog;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;

public abstract class BaseViewBindingActivity<BIND extends ViewBinding> extends BaseActivity {

    protected BIND mViewBind;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 通过泛型参数反射调用 ViewBinding 的 inflate 方法
        Class<BIND> mViewBindClass = (Class<BIND>) ((ParameterizedType)getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        try {
            Method method = mViewBindClass.getDeclaredMethod("inflate", LayoutInflater.class);
            // inflate is the binding's static method, so it is invoked with a null receiver.
            mViewBind = (BIND) method.invoke(null,getLayoutInflater());
            setContentView(mViewBind.getRoot());
        } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
            MLog.e("BaseActivity","ViewBind反射异常",e);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // After super.onResume has padded any title_main_layout, the binding root is searched for
        // main_title_layout, and the field is overwritten with that result.
        title_main_layout = (LinearLayout) mViewBind.getRoot().findViewById(R.id.main_title_layout);
        int statusBarHeight = ImmersionBar.getStatusBarHeight(this);
        if (title_main_layout != null) {
            title_main_layout.setPadding(0, statusBarHeight, 0, 0);
        }
    }


}
