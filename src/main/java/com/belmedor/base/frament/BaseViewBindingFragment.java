/*
 * Inflates the fragment's view through the ViewBinding class given as the type argument, found by
 * reflection, and keeps the binding in mViewBind until onDestroy.
 */
package com.belmedor.base.frament;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;

public abstract class BaseViewBindingFragment<BIND extends ViewBinding> extends BaseFragment {
    protected View mView;
    protected BIND mViewBind;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        try {
            // 通过泛型参数的ViewBinding类反射调用inflate
            Class<BIND> mClass = (Class<BIND>) ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
            Method method = mClass.getDeclaredMethod(
                    "inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
            // The static inflate is invoked with a null receiver and attachToParent false, since
            // the fragment manager attaches the returned root.
            mViewBind = (BIND) method.invoke(null, getLayoutInflater(), container, false);

        } catch (NoSuchMethodException e) {
            throw new RuntimeException(e);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        } catch (InvocationTargetException e) {
            throw new RuntimeException(e.getCause() != null ? e.getCause() : e);
        }

        return mViewBind.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mViewBind = null;
    }
}
