/*
 * Declares saving and removing links from a CA to an MA.
 */
package cn.com.ixvolio.rabase.service;

public interface ICaMaService {

    boolean save(String caId,String maId);

    boolean removeByCaId(String caId);
}
