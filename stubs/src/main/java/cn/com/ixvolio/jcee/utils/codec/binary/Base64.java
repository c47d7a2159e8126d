// Stand-in for the JCE utilities library (cn.com.ixvolio.jcee), which no registry serves.
package cn.com.ixvolio.jcee.utils.codec.binary;

/**
 * Base64 decoding, handed on to java.util.Base64.
 */
public class Base64 {

    public static byte[] decodeBase64(String base64) {
        return java.util.Base64.getMimeDecoder().decode(base64);
    }
}
