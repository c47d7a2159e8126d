/*
 * View of a Certificate whose parsed form is built lazily from the raw cert string. getCertVo
 * parses once and caches the result in certVo. getNotAfter always reads the expiry from that
 * parsed form, never from the stored notAfter field. Because Lombok's toString and equals call
 * these getters, printing or comparing the object can trigger parsing. An unparsable cert then
 * raises a BusinessException.
 */
package cn.com.ixvolio.rabase.entity.vo;

import cn.com.ixvolio.rabase.entity.po.Certificate;
import cn.com.ixvolio.rabase.entity.po.CertificateHistory;
import cn.com.ixvolio.v2xbase.entity.vo.CertTemplateVo;
import cn.com.ixvolio.v2xbase.entity.vo.HostcstoreVo;
import cn.com.ixvolio.v2xbase.exception.BusinessException;
import cn.com.ixvolio.v2xbase.utils.CrtParseUtil;

import com.springboot.cloud.common.web.entity.vo.BaseVo;

import java.sql.Timestamp;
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
public class CertificatesVo extends BaseVo<Certificate> {

    private RaVo ra;

    private int status;

    private Timestamp notAfter;

    private Date issuedTime;

    private HostcstoreVo certVo;

    private String cert;

    private CertTemplateVo certTemplate;

    private String descr;
    /**
     *  证书更新、吊销、停用下发记录
     */
    private List<CertificateHistory> history;

    /**
     * Copying runs through this class's setters, so a notAfter copied from the entity is stored
     * but later masked by getNotAfter.
     */
    public CertificatesVo(Certificate certificate) {
        BeanUtils.copyProperties(certificate, this);
    }

    /**
     * Once certVo is set, even by a setter, the cert string is not parsed again.
     */
    public HostcstoreVo getCertVo() {
        if (this.certVo != null) {
            return this.certVo;
        }
        try {
            HostcstoreVo hostcstoreVo = CrtParseUtil.parseCrt(cert);
            this.certVo = hostcstoreVo;
            return hostcstoreVo;
        } catch (Exception e) {
            throw new BusinessException(e.getMessage());
        }
    }

    /**
     * Parses first if needed. It returns null only when parsing yields no object, since a parse
     * failure throws instead.
     */
    public Timestamp getNotAfter() {
        if (this.certVo == null) {
            this.getCertVo();
        }
        if (this.certVo != null) {
            return this.certVo.getNotAfter();
        }
        return null;
    }
}
