/*
 * Extends the shared user service with a lookup that combines a user's base record with the CA
 * entries tied to that user id. The combined view is cached per id in both local and remote
 * caches.
 */
package cn.com.ixvolio.rabase.service.impl;

import cn.com.ixvolio.rabase.entity.vo.UserVo;
import cn.com.ixvolio.rabase.service.ICaUserService;
import cn.com.ixvolio.rabase.service.IUserService;

import com.alicp.jetcache.anno.CacheType;
import com.alicp.jetcache.anno.Cached;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class UserServiceImpl extends cn.com.ixvolio.v2xbase.service.impl.UserServiceImpl implements IUserService {
    private static final Logger log = LoggerFactory.getLogger(UserServiceImpl.class);

    @Autowired
    private ICaUserService caUserService;

    /**
     * Caches under "user::" with the id as key in both cache tiers, so a repeat call with the same
     * id returns the stored view without calling super.get or caUserService again.
     */
    @Cached(name = "user::", key = "#id", cacheType = CacheType.BOTH)
    @Override
    public UserVo getCaUser(String id) {
        // Builds the CA-aware view by copying from the parent's user view, then fills in the CA
        // list queried separately by the same id.
        cn.com.ixvolio.v2xbase.entity.vo.UserVo userVo = super.get(id);
        UserVo caUserVo = new UserVo(userVo);
        caUserVo.setCas(caUserService.queryCaByUserId(id));
        return caUserVo;
    }
}
