/*
 * View object for an Ra, filled by copying same-named bean properties from the entity, carrying
 * connection, certificate, speed and linked-object settings. Its communication certificate getter
 * parses the certificate before returning it, so reading that property can throw a
 * BusinessException.
 */
package cn.com.ixvolio.rabase.entity.vo;

import cn.com.ixvolio.rabase.entity.po.PgConfig;
import cn.com.ixvolio.rabase.entity.po.Ra;
import cn.com.ixvolio.v2xbase.entity.vo.CertTemplateVo;
import cn.com.ixvolio.v2xbase.entity.vo.HostcstoreVo;
import cn.com.ixvolio.v2xbase.exception.BusinessException;
import cn.com.ixvolio.v2xbase.utils.CrtParseUtil;

import com.springboot.cloud.common.web.entity.vo.BaseVo;

import lombok.Data;
import lombok.NoArgsConstructor;

import org.springframework.beans.BeanUtils;

@Data
@NoArgsConstructor
public class RaVo extends BaseVo<Ra> {

    /**
     * RA连接的ca地址（V2串、动态私钥等地址）按逗号拼接
     */
    private String  caService;

    private String  name;

    private String  descr;

    /** 证书属性 */
    private String attribute;

    /** 证书模板 */
    private CertTemplateVo certTemplate;

    private boolean enabled;

    private CaVo ca;

    private LaGroupVo laGroup;

    private boolean defaultRa;

    /** RA管理端程序使用的证书 */
    private HostcstoreVo communicationCrt;

    /** 体制转换系列接口地址 "https://-ip-:-port-/or/.."  */
    private String oraId;

    /** RA 默认单笔申请选中数量 */
    private  int imax;

    /** 关联的 dcm 地址信息 **/
    private DcmVo dcm;

    /**
     * 最大V2X ECA签发速度
     */
    private int caSpeed;

    /**
     * 最大V2X LA签发速度
     */
    private int laSpeed;

    private PgConfig pgConfig;

    /** 证书ID 长度 */
    private Integer certIdLength;

    /** ERA url **/
    private String eraUrl;

    public RaVo(Ra ra){
        // Only properties readable on the Ra and assignable here are copied; the rest keep their
        // defaults, such as zero for imax and the speeds and false for enabled.
        BeanUtils.copyProperties(ra,this);
    }

    /** 返回前解析证书内容，解析失败时抛出业务异常 */
    public HostcstoreVo getCommunicationCrt() {
        // A missing certificate is returned as null without parsing.
        if(this.communicationCrt == null) {
            return this.communicationCrt;
        }

        // Any exception from parsing is rethrown as a BusinessException carrying only the original
        // message, so the original cause and its stack trace are not kept.
        try {
            CrtParseUtil.parseCrt(this.communicationCrt);
        } catch (Exception e) {
            throw new BusinessException(e.getMessage());
        }

        return this.communicationCrt;
    }
}
