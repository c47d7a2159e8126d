package cn.com.ixvolio.rabase.service;

import com.springboot.cloud.common.core.entity.vo.V2XResult;

/**
 * PRA与MA的远程业务
 */
public interface IMa2PRAService {

    /**
     * 安全管理申请
     */
    V2XResult maRequest(String maId, byte[] data);
}
