// Stand-in for the CCSA crypto library (cn.com.ixvolio.ccsa4pandassl), which no registry serves.
package cn.com.ixvolio.ccsa4pandassl.entity;

/**
 * A private key loaded for the crypto library, held as its bytes until freed.
 */
public class CcsaPK {

    private byte[] bytes;

    private CcsaPK(byte[] bytes) {
        this.bytes = bytes;
    }

    /**
     * Empty input is refused. The password is not used by this stand-in.
     */
    public static CcsaPK parsePKBytes(byte[] bytes, String password) {
        if (bytes == null || bytes.length == 0) {
            throw new IllegalArgumentException("empty private key");
        }
        return new CcsaPK(bytes);
    }

    public void free() {
        bytes = null;
    }
}
