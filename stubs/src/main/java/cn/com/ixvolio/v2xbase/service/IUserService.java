// Stand-in for the base module (cn.com.ixvolio.v2xbase) that rabase extends, which no registry serves.
package cn.com.ixvolio.v2xbase.service;

import cn.com.ixvolio.v2xbase.entity.vo.UserVo;

/**
 * The RA's users.
 */
public interface IUserService {

    UserVo get(String id);
}
