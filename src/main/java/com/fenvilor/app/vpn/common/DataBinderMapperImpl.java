package com.fenvilor.app.vpn.common;

import unnamed.BinderMapper;

/**
 * The binding mapper of the common module, which has no data-bound layouts.
 */
public class DataBinderMapperImpl extends BinderMapper {
}
