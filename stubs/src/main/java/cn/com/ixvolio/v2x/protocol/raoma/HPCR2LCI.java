// Stand-in for the V2X RA-MA protocol library (cn.com.ixvolio.v2x.protocol), which no registry serves.
package cn.com.ixvolio.v2x.protocol.raoma;

import lombok.Setter;

/**
 * One entry of an RA-to-MA response: the linkage chain identifiers answered for an HPCR.
 */
@Setter
public class HPCR2LCI {

    byte[] iMax;

    byte[] groupIdentifier;

    byte[] la1Id;

    byte[] la2Id;

    byte[] la1LCI;

    byte[] la2LCI;
}
