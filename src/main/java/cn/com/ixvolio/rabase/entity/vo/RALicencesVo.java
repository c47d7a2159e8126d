/*
 * Mutable pair of an RA id string and an attribute string. It is built empty and filled through
 * setters, or set in one step through the two-argument constructor. It has no equals, hashCode or
 * toString overrides.
 */
package cn.com.ixvolio.rabase.entity.vo;

public class RALicencesVo {

    private String raId;

    private String attr;

    public RALicencesVo() {
    }
    
    public RALicencesVo(String raId , String attr) {
        this.raId = raId;
        this.attr = attr;
    }

    public String getRaId() {
        return raId;
    }

    public void setRaId(String raId) {
        this.raId = raId;
    }

    public String getAttr() {
        return attr;
    }

    public void setAttr(String attr) {
        this.attr = attr;
    }
}
