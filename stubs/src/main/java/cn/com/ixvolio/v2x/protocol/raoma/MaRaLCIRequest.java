// Stand-in for the V2X RA-MA protocol library (cn.com.ixvolio.v2x.protocol), which no registry serves.
package cn.com.ixvolio.v2x.protocol.raoma;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * An MA-to-RA linkage request. A plain layout stands in for the OER encoding: a count byte, then
 * each HPCR as a length byte and its bytes. A request that does not decode is refused.
 */
public class MaRaLCIRequest {

    private List<HPCR> hpcrs = new ArrayList<>();

    public MaRaLCIRequest(byte[] data) {
        if (data == null || data.length == 0) {
            throw new IllegalArgumentException("empty request");
        }
        int pos = 1;
        for (int i = 0; i < (data[0] & 0xff); i++) {
            if (pos >= data.length || pos + 1 + (data[pos] & 0xff) > data.length) {
                throw new IllegalArgumentException("truncated request");
            }
            int end = pos + 1 + (data[pos] & 0xff);
            hpcrs.add(new HPCR(Arrays.copyOfRange(data, pos + 1, end)));
            pos = end;
        }
        if (pos != data.length) {
            throw new IllegalArgumentException("trailing bytes in request");
        }
    }

    public List<HPCR> getHPCRs() {
        return hpcrs;
    }

    public void free() {
        hpcrs = null;
    }
}
