// Stand-in for the base module (cn.com.ixvolio.v2xbase) that rabase extends, which no registry serves.
package cn.com.ixvolio.v2xbase.utils;

import cn.com.ixvolio.v2xbase.entity.vo.HostcstoreVo;

import java.io.ByteArrayInputStream;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.sql.Timestamp;
import java.util.Base64;

/**
 * Reads X.509 certificates given as the Base64 of their DER encoding. A certificate that does not
 * parse throws.
 */
public class CrtParseUtil {

    public static HostcstoreVo parseCrt(String crt) throws CertificateException {
        HostcstoreVo hostcstoreVo = new HostcstoreVo();
        hostcstoreVo.setCrt(crt);
        parseCrt(hostcstoreVo);
        return hostcstoreVo;
    }

    /**
     * Fills notAfter from the certificate in crt.
     */
    public static void parseCrt(HostcstoreVo hostcstoreVo) throws CertificateException {
        byte[] der = Base64.getMimeDecoder().decode(hostcstoreVo.getCrt());
        X509Certificate certificate = (X509Certificate) CertificateFactory.getInstance("X.509")
                .generateCertificate(new ByteArrayInputStream(der));
        hostcstoreVo.setNotAfter(new Timestamp(certificate.getNotAfter().getTime()));
    }
}
