/*
 * Declares saving and removing links between a CA id and an issuer certificate id.
 */
package cn.com.ixvolio.rabase.service;

import cn.com.ixvolio.rabase.entity.po.CaIssueCrt;

import com.baomidou.mybatisplus.extension.service.IService;

public interface ICaIssueCrtService extends IService<CaIssueCrt> {

    boolean save(String caId,String crtId);

    boolean removeByCaId(String caId);
}
