package org.emc.xcore;

import unnamed.BinderMapper;

/**
 * The binding mapper of the xcore module, which has no data-bound layouts.
 */
public class DataBinderMapperImpl extends BinderMapper {
}
