// Stand-in for the V2X RA-MA protocol library (cn.com.ixvolio.v2x.protocol), which no registry serves.
package cn.com.ixvolio.v2x.protocol.raoma;

import java.io.ByteArrayOutputStream;
import java.util.List;

/**
 * An RA-to-MA linkage response. A plain layout stands in for the OER encoding: a count byte, then
 * each entry's six values, each as a length byte and its bytes.
 */
public class RaMaLCIResponse {

    private List<HPCR2LCI> hpcr2LCIs;

    public void setHPCR2LCIs(List<HPCR2LCI> hpcr2LCIs) {
        this.hpcr2LCIs = hpcr2LCIs;
    }

    public byte[] encode() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(hpcr2LCIs.size());
        for (HPCR2LCI entry : hpcr2LCIs) {
            for (byte[] value : new byte[][] {entry.iMax, entry.groupIdentifier, entry.la1Id,
                    entry.la2Id, entry.la1LCI, entry.la2LCI}) {
                out.write(value.length);
                out.write(value, 0, value.length);
            }
        }
        return out.toByteArray();
    }

    public void free() {
        hpcr2LCIs = null;
    }
}
