/*
 * View of a Ca record that also carries certificates, linked RA and MA objects, a template and a
 * unit. It is built either empty or from a Ca by property copying. Both certificate getters parse
 * the held certificate on every read and turn any parse failure into a BusinessException. Lombok's
 * toString, equals and hashCode call these getters, so they run the parse too.
 */
package cn.com.ixvolio.rabase.entity.vo;

import cn.com.ixvolio.rabase.entity.po.Ca;
import cn.com.ixvolio.rabase.entity.po.Ra;
import cn.com.ixvolio.v2xbase.entity.vo.CertTemplateVo;
import cn.com.ixvolio.v2xbase.entity.vo.HostcstoreVo;
import cn.com.ixvolio.v2xbase.exception.BusinessException;
import cn.com.ixvolio.v2xbase.utils.CrtParseUtil;

import com.springboot.cloud.common.web.entity.vo.BaseVo;

import java.util.Date;
import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

import org.springframework.beans.BeanUtils;

@ToString
@EqualsAndHashCode(callSuper = false)
@NoArgsConstructor
@Data
public class CaVo extends BaseVo<Ca> {
    /**
     * CA名称
     */
    private String name;

    private String descr;

    /**
     * 是否启用
     */
    private boolean enabled;

    /**
     * 通信证书
     */
    private HostcstoreVo communicationCrt;

    /**
     * 签发证书
     */
    private HostcstoreVo issueCrt;

    /**
     * ra机构列表
     */
    private List<Ra> ra;

    private MaVo ma;
    /**
     * 初始化证书时间
     */
    private Date initTime;
    /**
     * 单位id
     */
    private String unit;

    private Integer j;

    private CertTemplateVo certTemplate;

    private String ocaId;

    /**
     * BeanUtils copies only properties whose names match and whose types are assignable; anything
     * Ca lacks stays null, false or 0.
     */
    public CaVo(Ca ca) {
        BeanUtils.copyProperties(ca, this);
    }

    /**
     * A null certificate is returned unparsed. Otherwise the value returned by parseCrt is ignored
     * and the same instance is returned, so the call matters only for its effect on that object or
     * for the error it raises.
     */
    public HostcstoreVo getCommunicationCrt() {
        if (communicationCrt == null) {
            return communicationCrt;
        }
        try {
            CrtParseUtil.parseCrt(communicationCrt);
        } catch (Exception e) {
            throw new BusinessException(e.getMessage());
        }
        return communicationCrt;
    }

    /**
     * Same rule as the communication certificate: null passes through, and a parse failure becomes
     * a BusinessException with the original message.
     */
    public HostcstoreVo getIssueCrt() {
        if (issueCrt == null) {
            return issueCrt;
        }
        try {
            CrtParseUtil.parseCrt(issueCrt);
        } catch (Exception e) {
            throw new BusinessException(e.getMessage());
        }
        return issueCrt;
    }
}
