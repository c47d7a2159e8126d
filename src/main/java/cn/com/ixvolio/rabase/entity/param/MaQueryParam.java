package cn.com.ixvolio.rabase.entity.param;

import cn.com.ixvolio.rabase.entity.po.Ma;

import com.springboot.cloud.common.web.entity.param.BaseParam;

/**
 * The services read no filter from it yet.
 */
public class MaQueryParam extends BaseParam<Ma> {
}
