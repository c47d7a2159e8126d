package cn.com.ixvolio.rabase.service;

import cn.com.ixvolio.rabase.entity.po.MaCrt;

import com.baomidou.mybatisplus.extension.service.IService;

public interface IMaCrtService extends IService<MaCrt> {

    boolean save(String maId, String crtId);

    /**
     * The argument is an MA id, the same key that save takes as maId.
     */
    boolean removeByCaId(String maId);
}
