/*
 * Declares linking CA and RA ids, removable from either side.
 */
package cn.com.ixvolio.rabase.service;

public interface ICaRaService {

    boolean save(String caId,String raId);

    boolean removeByCaId(String caId);

    boolean removeByRaId(String raId);
}
