package com.fenvilor.app.vpn.core;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import unnamed.BinderMapper;
import unnamed.BindingComponent;

/**
 * The binding mapper of the core module, which has no data-bound layouts.
 */
public class DataBinderMapperImpl extends BinderMapper {
    @Override
    public ViewDataBinding getDataBinderForView(BindingComponent bindingComponent, View view, int layoutId) {
        return null;
    }

    @Override
    public ViewDataBinding getDataBinderForViews(BindingComponent bindingComponent, View[] views, int layoutId) {
        return null;
    }
}
