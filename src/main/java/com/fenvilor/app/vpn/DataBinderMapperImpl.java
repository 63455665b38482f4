/*
 * Answers data-binding lookups for this module and lists the other modules' mappers, which the
 * binding runtime also consults. tagIds starts empty, so both lookup methods return null for every
 * id unless entries are added to it. With an entry, they still return null or throw and never
 * build a binding.
 */
package com.fenvilor.app.vpn;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import unnamed.BinderMapper;
import unnamed.BindingComponent;

public class DataBinderMapperImpl extends BinderMapper {
    public static final SparseIntArray tagIds = new SparseIntArray(0);

    @Override
    public final ViewDataBinding getDataBinderForView(BindingComponent bindingComponent, View view, int tagId) {
        // SparseIntArray.get yields 0 for a missing key, so an unknown id returns null straight
        // away.
        if (tagIds.get(tagId) <= 0) {
            return null;
        }

        if (view.getTag() != null) {
            return null;
        }

        // Reached only for a known id on a view with no tag.
        throw new RuntimeException("view must have a tag");
    }

    @Override
    public final ViewDataBinding getDataBinderForViews(BindingComponent bindingComponent, View[] viewArray, int tagId) {
        // The length test comes first so that viewArray[0] is never read from an empty array; only
        // the first view's tag is checked.
        if (viewArray.length == 0 || tagIds.get(tagId) <= 0) {
            return null;
        }

        if (viewArray[0].getTag() != null) {
            return null;
        }

        throw new RuntimeException("view must have a tag");
    }

    @Override
    public final List<BinderMapper> getMappers() {
        // Capacity 6 matches the six mappers added below.
        ArrayList<BinderMapper> arrayList = new ArrayList<>(6);

        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        arrayList.add(new com.fenvilor.app.vpn.common.DataBinderMapperImpl());
        arrayList.add(new com.fenvilor.app.vpn.core.DataBinderMapperImpl());
        arrayList.add(new com.fenvilor.app.vpn.design.DataBinderMapperImpl());
        arrayList.add(new com.fenvilor.app.vpn.service.DataBinderMapperImpl());
        arrayList.add(new org.emc.xcore.DataBinderMapperImpl());
        return arrayList;
    }
}
