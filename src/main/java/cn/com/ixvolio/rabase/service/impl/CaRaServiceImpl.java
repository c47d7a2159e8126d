/*
 * Links CAs to RAs as CaRa rows; save replaces rows by RA id, so each RA keeps one CA while one CA
 * may be linked to many RAs.
 */
package cn.com.ixvolio.rabase.service.impl;

import cn.com.ixvolio.rabase.dao.CaRaMapper;
import cn.com.ixvolio.rabase.entity.po.CaRa;
import cn.com.ixvolio.rabase.service.ICaRaService;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;

import org.apache.http.util.TextUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service
public class CaRaServiceImpl extends ServiceImpl<CaRaMapper, CaRa> implements ICaRaService {
    private final static Logger log = LoggerFactory.getLogger(CaRaServiceImpl.class);


    @Override
    public boolean save(String caId, String raId) {
        // Only caId is checked: a null or empty CA id returns false, while raId is passed on as
        // given.
        if (TextUtils.isEmpty(caId)) {
            return false;
        }

        // Clears the RA's earlier link whatever CA it named; for example, with RA r1 linked to c1,
        // save(c2, r1) leaves only the c2 to r1 row.
        removeByRaId( raId);

        CaRa caRa = new CaRa(caId, raId);

        return save(caRa);
    }

    @Override
    public boolean removeByCaId(String caId) {
        QueryWrapper<CaRa> queryWrapper = new QueryWrapper<>();
        queryWrapper.lambda().eq(CaRa::getCaId, caId);

        return remove(queryWrapper);
    }

    @Override
    public boolean removeByRaId(String raId) {
        QueryWrapper<CaRa> queryWrapper = new QueryWrapper<>();
        queryWrapper.lambda().eq(CaRa::getRaId, raId);

        return remove(queryWrapper);
    }
}
