package com.fenvilor.app.vpn.service;

import unnamed.BinderMapper;

/**
 * The binding mapper of the service module, which has no data-bound layouts.
 */
public class DataBinderMapperImpl extends BinderMapper {
}
