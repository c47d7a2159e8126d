package cn.com.ixvolio.rabase.entity.po;

import com.baomidou.mybatisplus.annotation.TableName;
import com.springboot.cloud.common.web.entity.po.BasePo;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * The persistent class for the v2x_ra database table.
 * ra实体类
 *
 * 
 */
@TableName("v2x_ra")
@Builder
@Data
@AllArgsConstructor
@NoArgsConstructor
public class Ra extends BasePo {

    private String name;

    private String descr;

    private String attribute;

    /**
     * Unset primitives take their defaults: enabled and defaultRa become false, and imax, caSpeed
     * and laSpeed become 0. Of the non-string fields, only certIdLength, an Integer, can be null.
     */
    private boolean enabled;
    //注册机构组Id
    private String laGroupId;
    //调用注册机构服务ra时，注册机构服务的标识
    private String caService;
    //注册机构Id
    private String caId;
    //是否为默认ra
    private boolean defaultRa;
    //注册机构使用的oraId
    private String oraId;
    //证书下载时的最大值
    private int imax;
    //调用注册机构进行证书申请时每次申请的数量
    private int caSpeed;
    //注册机构每次证书吊销时候注册机构证书吊销证书的最大值。
    private int laSpeed;
    //DCM id
    private String dcmId;
    //产品组id
    private String pgId;
    //证书id长度
    private Integer certIdLength;
    //ERA-URL
    private String eraUrl;
}
