package cn.com.ixvolio.rabase.entity.param;

import cn.com.ixvolio.rabase.entity.po.Ca;

import com.springboot.cloud.common.web.entity.param.BaseParam;

/**
 * The services read no filter from it yet.
 */
public class CaQueryParam extends BaseParam<Ca> {
}
