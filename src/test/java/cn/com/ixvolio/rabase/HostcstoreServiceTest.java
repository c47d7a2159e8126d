/*
 * Checks two certificate services. checkBinding must refuse a certificate linked to any module and
 * name that module in its message. The MA-to-PRA request path must answer a well-formed request
 * from a registered MA, and throw for a malformed request or an unknown MA.
 */
package cn.com.ixvolio.rabase;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import cn.com.ixvolio.rabase.entity.po.Dcm;
import cn.com.ixvolio.rabase.entity.po.La;
import cn.com.ixvolio.rabase.entity.po.Ma;
import cn.com.ixvolio.rabase.service.ICaCrtService;
import cn.com.ixvolio.rabase.service.ICaIssueCrtService;
import cn.com.ixvolio.rabase.service.IDcmService;
import cn.com.ixvolio.rabase.service.ILaService;
import cn.com.ixvolio.rabase.service.IMa2PRAService;
import cn.com.ixvolio.rabase.service.IMaCrtService;
import cn.com.ixvolio.rabase.service.IMaService;
import cn.com.ixvolio.rabase.service.IRaCrtService;
import cn.com.ixvolio.v2xbase.exception.BusinessException;
import cn.com.ixvolio.v2xbase.service.IHostcstoreService;

import com.springboot.cloud.common.core.entity.vo.V2XResult;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;

class HostcstoreServiceTest extends ServiceTestSupport {

    @Autowired
    IHostcstoreService hostcstoreService;

    @Autowired
    IMa2PRAService ma2PRAService;

    @Autowired
    ICaCrtService caCrtService;

    @Autowired
    ICaIssueCrtService caIssueCrtService;

    @Autowired
    IRaCrtService raCrtService;

    @Autowired
    IMaCrtService maCrtService;

    @Autowired
    IMaService maService;

    @Autowired
    ILaService laService;

    @Autowired
    IDcmService dcmService;

    @Test
    void boundCertificateIsRefusedNamingItsModule() {
        // The links are made through each module's own service: save(owner, certificate) for the
        // CA, CA issuer, RA and MA links, and the crtId field for the LA and DCM.
        caCrtService.save("ca", "crt-ca");
        caIssueCrtService.save("ca", "crt-issuer");
        raCrtService.save("ra", "crt-ra");
        maCrtService.save("ma", "crt-ma");
        laService.add(La.builder().name("la").crtId("crt-la").build());
        dcmService.add(Dcm.builder().name("dcm").crtId("crt-dcm").build());

        String[][] bindings = {{"crt-ca", "ca"}, {"crt-issuer", "ca"}, {"crt-ra", "ra"}, {"crt-ma", "ma"}, {"crt-la", "la"}, {"crt-dcm", "dcm"}};
        for (String[] binding : bindings) {
            BusinessException e = assertThrows(BusinessException.class, () -> hostcstoreService.checkBinding(binding[0]));
            // Both CA links, communication and issue, must name ca; the message is passed along as
            // the failure text.
            assertTrue(e.getMessage().contains("和" + binding[1] + "有"), e.getMessage());
        }
        // A certificate linked nowhere passes, which shows as no exception being thrown.
        hostcstoreService.checkBinding("unbound");
    }

    @Test
    void maRequestIsAnsweredWithOneEntry() {
        // This certificate is set up with the flag true and the MA's own with false;
        // hostCertificate's return value serves as the MA's crtId.
        hostCertificate("online", true);
        Ma ma = Ma.builder().name("ma").crtId(hostCertificate("ma-crt", false)).build();
        maService.add(ma);
        V2XResult result = ma2PRAService.maRequest(ma.getId(), new byte[] {1, 2, 10, 11});
        // The reply must have status 200 and equal the expected array byte for byte.
        assertEquals(200, result.getStatus());
        byte[] response = {1, 3, '1', '2', '3', 3, '1', '2', '3', 2, '0', '1', 2, '0', '2', 3, '1', '2', '3', 3, '1', '2', '3'};
        assertArrayEquals(response, (byte[]) result.getData());

        // A one-byte request is rejected with BusinessException.
        assertThrows(BusinessException.class, () -> ma2PRAService.maRequest(ma.getId(), new byte[] {0}));
        // The sender is checked against the MA's own certificate, which an unknown MA lacks.
        assertThrows(BusinessException.class, () -> ma2PRAService.maRequest("unknown", new byte[] {1, 2, 10, 11}));
    }
}
