// Stand-in for the base module (cn.com.ixvolio.v2xbase) that rabase extends, which no registry serves.
package cn.com.ixvolio.v2xbase.service.impl;

import cn.com.ixvolio.v2xbase.dao.UserMapper;
import cn.com.ixvolio.v2xbase.entity.vo.UserVo;
import cn.com.ixvolio.v2xbase.service.IUserService;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * The base user service; an application's module subclasses it as its bean.
 */
public class UserServiceImpl implements IUserService {

    @Autowired
    private UserMapper userMapper;

    @Override
    public UserVo get(String id) {
        return userMapper.queryVoById(id);
    }
}
