// Stand-in for the base module (cn.com.ixvolio.v2xbase) that rabase extends, which no registry serves.
package cn.com.ixvolio.v2xbase.entity.vo;

import java.sql.Timestamp;

import lombok.Data;

/**
 * A certificate of the host's store: crt is the Base64 of the DER certificate, privk its key, and
 * online marks the one in use. notAfter is read from crt.
 */
@Data
public class HostcstoreVo {

    private String id;

    private String name;

    private String crt;

    private String privk;

    private boolean online;

    private Timestamp notAfter;
}
