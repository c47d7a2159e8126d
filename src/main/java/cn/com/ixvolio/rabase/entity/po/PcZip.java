package cn.com.ixvolio.rabase.entity.po;

import com.baomidou.mybatisplus.annotation.TableName;
import com.springboot.cloud.common.web.entity.po.BasePo;

/**
 * PC ZIP 包, mapped to v2x_pc_zip; it holds only its id.
 */
@TableName(value = "v2x_pc_zip")
public class PcZip extends BasePo{
}
