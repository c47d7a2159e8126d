/*
 * Declares saving and removing links between a CA id and a certificate id.
 */
package cn.com.ixvolio.rabase.service;

import cn.com.ixvolio.rabase.entity.po.CaCrt;

import com.baomidou.mybatisplus.extension.service.IService;

public interface ICaCrtService extends IService<CaCrt> {
    boolean save(String caId,String crtId);

    boolean removeByCaId(String caId);
}
