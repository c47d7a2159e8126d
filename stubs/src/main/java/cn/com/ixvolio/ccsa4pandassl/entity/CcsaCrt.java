// Stand-in for the CCSA crypto library (cn.com.ixvolio.ccsa4pandassl), which no registry serves.
package cn.com.ixvolio.ccsa4pandassl.entity;

/**
 * A certificate loaded for the crypto library, held as its bytes until freed.
 */
public class CcsaCrt {

    private byte[] bytes;

    private CcsaCrt(byte[] bytes) {
        this.bytes = bytes;
    }

    /**
     * Empty input is refused.
     */
    public static CcsaCrt parseCrtBytes(byte[] bytes) {
        if (bytes == null || bytes.length == 0) {
            throw new IllegalArgumentException("empty certificate");
        }
        return new CcsaCrt(bytes);
    }

    public void free() {
        bytes = null;
    }
}
