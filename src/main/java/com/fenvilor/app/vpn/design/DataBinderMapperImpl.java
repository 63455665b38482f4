/*
 * Maps each layout of the design module to the binding class its inflated view is wrapped in.
 * getDataBinderForView compares the layout id with each known layout in turn and builds the
 * matching binding over the view with the given binding component. An id it does not know yields
 * null.
 */
package com.fenvilor.app.vpn.design;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import org.vpndigger.R;

import unnamed.AdapterProfileBindingImpl;
import unnamed.AdapterProviderBindingImpl;
import unnamed.BinderMapper;
import unnamed.BindingComponent;
import unnamed.ContentLayoutBindingImpl;
import unnamed.DesignFilesBinding;
import unnamed.DesignMainBindingImpl;
import unnamed.DesignProvidersBindingImpl;
import unnamed.DesignSettingHomeBindingImpl;
import unnamed.DesignSettingsBindingImpl;
import unnamed.DesignSettingsCommonBindingImpl;
import unnamed.DialogFilesMenuBinding;
import unnamed.ItemSummaryBinding;
import unnamed.KeywordSearchBinding;
import unnamed.ListItemBinding;
import unnamed.LogsViewBinding;
import unnamed.MainPagerBindingImpl;
import unnamed.SideloadProviderBindingImpl;
import unnamed.SwitchItemBindingImpl;
import unnamed.WebViewBindingImpl;

/**
 * The binding mapper of the design module: the binding each of its layouts is inflated with.
 */
public class DataBinderMapperImpl extends BinderMapper {
    /**
     * Each call builds a new binding and nothing is cached, so binding the same view twice gives
     * two separate binding objects.
     */
    @Override
    public ViewDataBinding getDataBinderForView(BindingComponent bindingComponent, View view, int layoutId) {
        if (layoutId == R.layout.design_main) {
            return new DesignMainBindingImpl(bindingComponent, view);
        }
        if (layoutId == R.layout.design_files) {
            return new DesignFilesBinding(bindingComponent, view);
        }
        if (layoutId == R.layout.dialog_files_menu) {
            return new DialogFilesMenuBinding(bindingComponent, view);
        }
        // Binding names do not always follow layout names: activity_main gets
        // MainPagerBindingImpl, adapter_editable_text_list gets ListItemBinding, list_content gets
        // ContentLayoutBindingImpl and design_app_crashed gets LogsViewBinding. Renaming either
        // side must keep these pairs.
        if (layoutId == R.layout.activity_main) {
            return new MainPagerBindingImpl(bindingComponent, view);
        }
        if (layoutId == R.layout.design_setting_home) {
            return new DesignSettingHomeBindingImpl(bindingComponent, view);
        }
        if (layoutId == R.layout.adapter_profile) {
            return new AdapterProfileBindingImpl(bindingComponent, view);
        }
        if (layoutId == R.layout.adapter_editable_text_list) {
            return new ListItemBinding(bindingComponent, view);
        }
        if (layoutId == R.layout.design_providers) {
            return new DesignProvidersBindingImpl(bindingComponent, view);
        }
        if (layoutId == R.layout.list_content) {
            return new ContentLayoutBindingImpl(bindingComponent, view);
        }
        if (layoutId == R.layout.design_settings) {
            return new DesignSettingsBindingImpl(bindingComponent, view);
        }
        if (layoutId == R.layout.keyword_search) {
            return new KeywordSearchBinding(bindingComponent, view);
        }
        if (layoutId == R.layout.design_app_crashed) {
            return new LogsViewBinding(bindingComponent, view);
        }
        if (layoutId == R.layout.design_web) {
            return new WebViewBindingImpl(bindingComponent, view);
        }
        if (layoutId == R.layout.design_settings_common) {
            return new DesignSettingsCommonBindingImpl(bindingComponent, view);
        }
        if (layoutId == R.layout.item_switch) {
            return new SwitchItemBindingImpl(bindingComponent, view);
        }
        if (layoutId == R.layout.item_summary) {
            return new ItemSummaryBinding(bindingComponent, view);
        }
        if (layoutId == R.layout.adapter_sideload_provider) {
            return new SideloadProviderBindingImpl(bindingComponent, view);
        }
        if (layoutId == R.layout.adapter_provider) {
            return new AdapterProviderBindingImpl(bindingComponent, view);
        }
        // Reached for any id not listed above, including layouts of other modules, so the caller
        // gets null rather than an exception.
        return null;
    }
}
