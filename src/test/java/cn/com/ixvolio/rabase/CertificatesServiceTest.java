/*
 * Checks the certificate service. get must join a certificate with its RA and history rows and
 * report the expiry for CRT, and download must return the stored certificate text. query must
 * count the right results under each filter combination. History rows go in through the mapper
 * directly.
 */
package cn.com.ixvolio.rabase;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import cn.com.ixvolio.rabase.dao.CertificateHistoryMapper;
import cn.com.ixvolio.rabase.entity.param.CertificateQueryParam;
import cn.com.ixvolio.rabase.entity.po.Certificate;
import cn.com.ixvolio.rabase.entity.po.CertificateHistory;
import cn.com.ixvolio.rabase.entity.po.Ra;
import cn.com.ixvolio.rabase.entity.vo.CertificatesVo;
import cn.com.ixvolio.rabase.service.ICertificatesService;
import cn.com.ixvolio.rabase.service.IRaService;
import cn.com.ixvolio.v2xbase.entity.vo.HostcstoreVo;
import cn.com.ixvolio.v2xbase.exception.BusinessException;

import com.baomidou.mybatisplus.extension.plugins.pagination.Page;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;

class CertificatesServiceTest extends ServiceTestSupport {

    @Autowired
    ICertificatesService certificatesService;

    @Autowired
    IRaService raService;

    @Autowired
    CertificateHistoryMapper certificateHistoryMapper;

    @Test
    void certificateIsReadWithItsRaAndDownloaded() {
        Ra ra = Ra.builder().name("ra").build();
        raService.add(ra);
        Certificate certificate = Certificate.builder().cert(CRT).certId("c1").status(1).raId(ra.getId()).build();
        certificatesService.add(certificate);
        // This is a history row with status 2 for the certificate, and get must return it first in
        // getHistory.
        certificateHistoryMapper.insert(CertificateHistory.builder().certificateId(certificate.getId()).status(2).build());

        CertificatesVo certificatesVo = certificatesService.get(certificate.getId());
        assertEquals("ra", certificatesVo.getRa().getName());
        assertEquals(2, certificatesVo.getHistory().get(0).getStatus());
        assertEquals(NOT_AFTER, certificatesVo.getNotAfter());
        HostcstoreVo downloaded = (HostcstoreVo) certificatesService.downloadCertificate(certificate.getId()).getData();
        assertEquals(CRT, downloaded.getCrt());
        assertEquals(NOT_AFTER, downloaded.getNotAfter());
        // An unknown id makes download throw rather than return an empty result.
        assertThrows(BusinessException.class, () -> certificatesService.downloadCertificate("missing"));
    }

    @Test
    void queryFiltersByCertIdStatusAndRa() {
        certificatesService.add(Certificate.builder().cert(CRT).certId("c1").status(1).raId("ra1").build());
        // c1 has status 1 and RA ra1, while c2 has status 2 and no RA. The param values read as RA
        // id, certificate id and status, where status 0 applies no status filter. So (null, c2, 0)
        // counts 1 and (ra1, null, 2) counts 0.
        certificatesService.add(Certificate.builder().cert(CRT).certId("c2").status(2).build());

        assertEquals(2, count(new CertificateQueryParam()));
        assertEquals(1, count(new CertificateQueryParam(null, "c2", 0)));
        assertEquals(1, count(new CertificateQueryParam(null, null, 1)));
        assertEquals(1, count(new CertificateQueryParam("ra1", null, 0)));
        assertEquals(0, count(new CertificateQueryParam("ra1", null, 2)));
    }

    /**
     * Returns the total from the first page of ten, which the pagination interceptor fills.
     */
    private long count(CertificateQueryParam param) {
        return certificatesService.query(new Page<>(1, 10), param).getTotal();
    }
}
