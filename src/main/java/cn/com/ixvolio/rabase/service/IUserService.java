package cn.com.ixvolio.rabase.service;

import cn.com.ixvolio.rabase.entity.vo.UserVo;

/**
 * <p>
 * 用户表 服务类
 * </p>
 *
 */
public interface IUserService extends cn.com.ixvolio.v2xbase.service.IUserService {

    /**
     * 根据userId获取用户信息
     * 
     * @param userId
     * @return
     */
    UserVo getCaUser(String userId);

}
