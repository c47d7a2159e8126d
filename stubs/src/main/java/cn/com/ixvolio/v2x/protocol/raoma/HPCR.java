// Stand-in for the V2X RA-MA protocol library (cn.com.ixvolio.v2x.protocol), which no registry serves.
package cn.com.ixvolio.v2x.protocol.raoma;

/**
 * One HPCR of an MA request, held as its bytes.
 */
public class HPCR {

    final byte[] bytes;

    public HPCR(byte[] bytes) {
        this.bytes = bytes;
    }
}
