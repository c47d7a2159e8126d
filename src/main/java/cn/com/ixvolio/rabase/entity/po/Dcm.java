/*
 * Persistent DCM row holding a name, url, description and certificate id; Lombok adds accessors, a
 * builder and constructors, and the id comes from BasePo.
 */
package cn.com.ixvolio.rabase.entity.po;

import com.baomidou.mybatisplus.annotation.TableName;
import com.springboot.cloud.common.web.entity.po.BasePo;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Mapped to v2x_dcm; crtId is the DCM's communication certificate.
 */
@Data
@Builder@AllArgsConstructor@NoArgsConstructor
@TableName(value = "v2x_dcm")
public class Dcm extends BasePo{
    private String name;
    private String url;
    private String descr;
    private String crtId;
}
