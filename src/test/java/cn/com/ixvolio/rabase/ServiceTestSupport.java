package cn.com.ixvolio.rabase;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.sql.Timestamp;
import java.time.Instant;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.core.io.ClassPathResource;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.StreamUtils;

/**
 * The module joined as the example application joins it, on H2 with both schema files; each test
 * runs in a transaction that is rolled back.
 */
@SpringBootTest
@Transactional
abstract class ServiceTestSupport {

    /** A self-signed X.509 certificate, the Base64 of its DER. */
    static final String CRT;

    /** The notAfter of CRT. */
    static final Timestamp NOT_AFTER = Timestamp.from(Instant.parse("2035-12-30T00:00:00Z"));

    static {
        try {
            CRT = StreamUtils.copyToString(new ClassPathResource("crt.b64").getInputStream(), StandardCharsets.US_ASCII).trim();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    @Autowired
    JdbcTemplate jdbc;

    /** Puts CRT in the host's certificate store under this id. */
    String hostCertificate(String id, boolean online) {
        jdbc.update("INSERT INTO v2x_hostcstore (id, name, crt, privk, online) VALUES (?, ?, ?, ?, ?)", id, id, CRT, "key", online);
        return id;
    }
}
