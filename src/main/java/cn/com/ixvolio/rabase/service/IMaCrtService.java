/*
 * Declares saving and removing links between an MA id and a certificate id.
 */
package cn.com.ixvolio.rabase.service;

import cn.com.ixvolio.rabase.entity.po.MaCrt;

import com.baomidou.mybatisplus.extension.service.IService;

public interface IMaCrtService extends IService<MaCrt> {

    boolean save(String maId, String crtId);

    boolean removeByMaId(String maId);
}
