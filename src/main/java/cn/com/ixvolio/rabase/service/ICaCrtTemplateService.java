/*
 * Declares saving and removing links between a CA and templates.
 */
package cn.com.ixvolio.rabase.service;

public interface ICaCrtTemplateService {

    boolean save(String caId,String templateId);

    boolean removeByCaId(String caId);
}
