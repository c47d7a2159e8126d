/*
 * Keeps the link between an MA and its certificate id as a single row per MA. Saving removes any
 * existing rows for the MA and then inserts the new pair, so a save replaces the link rather than
 * adding to it.
 */
package cn.com.ixvolio.rabase.service.impl;

import cn.com.ixvolio.rabase.dao.MaCrtMapper;
import cn.com.ixvolio.rabase.entity.po.MaCrt;
import cn.com.ixvolio.rabase.service.IMaCrtService;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;

import org.apache.http.util.TextUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * MA-CRT服务实现类
 **/
@Service
public class MaCrtServiceImpl extends ServiceImpl<MaCrtMapper, MaCrt> implements IMaCrtService {

    private static final Logger log = LoggerFactory.getLogger(MaCrtServiceImpl.class);

    @Override
    public boolean save(String maId, String crtId) {
        // An empty or null certificate id returns false before anything is removed, so an existing
        // link is left as it was.
        if (TextUtils.isEmpty(crtId)) return false;
        removeByMaId(maId);
        MaCrt maCrt = new MaCrt(maId, crtId);
        return save(maCrt);
    }

    @Override
    public boolean removeByMaId(String maId) {
        QueryWrapper<MaCrt> queryWrapper = new QueryWrapper<>();
        // The condition matches on the MA id column, so every link row for that MA is deleted.
        queryWrapper.lambda().eq(MaCrt::getMaId, maId);
        return remove(queryWrapper);
    }
}
