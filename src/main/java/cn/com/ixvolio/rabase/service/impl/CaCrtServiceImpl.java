/*
 * Stores the link from a CA to its communication certificate as CaCrt rows through MyBatis-Plus,
 * deleting the CA's earlier rows on each save so that one row per CA remains afterwards.
 */
package cn.com.ixvolio.rabase.service.impl;

import cn.com.ixvolio.rabase.dao.CaCrtMapper;
import cn.com.ixvolio.rabase.entity.po.CaCrt;
import cn.com.ixvolio.rabase.service.ICaCrtService;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;

import org.apache.http.util.TextUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service
public class CaCrtServiceImpl extends ServiceImpl<CaCrtMapper, CaCrt> implements ICaCrtService {

    private final static Logger log = LoggerFactory.getLogger(CaCrtServiceImpl.class);

    @Override
    public boolean save(String caId, String crtId) {
        // A null or empty certificate id returns false and leaves the existing link in place.
        if (TextUtils.isEmpty(crtId)) {
            return false;
        }

        // The result is ignored, so a CA with no earlier link still gets its new row.
        removeByCaId(caId);

        CaCrt caCrt = new CaCrt(caId, crtId);

        return save(caCrt);
    }

    @Override
    public boolean removeByCaId(String caId) {
        QueryWrapper<CaCrt> queryWrapper = new QueryWrapper<>();
        queryWrapper.lambda().eq(CaCrt::getCaId, caId);

        return remove(queryWrapper);
    }
}
