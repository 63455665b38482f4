package com.fenvilor.app.vpn.core;

import unnamed.BinderMapper;

/**
 * The binding mapper of the core module, which has no data-bound layouts.
 */
public class DataBinderMapperImpl extends BinderMapper {
}
