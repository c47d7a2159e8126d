/*
 * Keeps the link between an RA and its certificate id as a single row per RA. Saving removes any
 * existing rows for the RA and then inserts the new pair, so a save replaces the link rather than
 * adding to it.
 */
package cn.com.ixvolio.rabase.service.impl;

import cn.com.ixvolio.rabase.dao.RaCrtMapper;
import cn.com.ixvolio.rabase.entity.po.RaCrt;
import cn.com.ixvolio.rabase.service.IRaCrtService;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;

import org.apache.http.util.TextUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * RA-CRT服务实现类
 **/
@Service
public class RaCrtServiceImpl extends ServiceImpl<RaCrtMapper, RaCrt> implements IRaCrtService {

    private static final Logger log = LoggerFactory.getLogger(RaCrtServiceImpl.class);

    @Override
    public boolean save(String raId, String crtId) {
        // An empty or null certificate id returns false before anything is removed, so an existing
        // link is left as it was.
        if (TextUtils.isEmpty(crtId)) return false;
        removeByRaId(raId);
        RaCrt raCrt = new RaCrt(raId, crtId);
        return save(raCrt);
    }

    @Override
    public boolean removeByRaId(String raId) {
        QueryWrapper<RaCrt> queryWrapper = new QueryWrapper<>();
        // The condition matches on the RA id column, so every link row for that RA is deleted.
        queryWrapper.lambda().eq(RaCrt::getRaId, raId);
        return remove(queryWrapper);
    }
}
