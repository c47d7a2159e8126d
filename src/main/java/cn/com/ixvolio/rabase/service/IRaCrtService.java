/*
 * Declares saving and removing links between an RA id and a certificate id.
 */
package cn.com.ixvolio.rabase.service;

import cn.com.ixvolio.rabase.entity.po.RaCrt;

import com.baomidou.mybatisplus.extension.service.IService;

public interface IRaCrtService extends IService<RaCrt> {

    boolean save(String raId,String crtId);

    boolean removeByRaId(String raId);
}
