/*
 * Keeps the issuer certificate link of a CA as a CaIssueCrt row, replacing the CA's earlier rows
 * on each save.
 */
package cn.com.ixvolio.rabase.service.impl;

import cn.com.ixvolio.rabase.dao.CaIssueCrtMapper;
import cn.com.ixvolio.rabase.entity.po.CaIssueCrt;
import cn.com.ixvolio.rabase.service.ICaIssueCrtService;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;

import org.apache.http.util.TextUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service
public class CaIssueCrtServiceImpl extends ServiceImpl<CaIssueCrtMapper, CaIssueCrt> implements ICaIssueCrtService {

    private final static Logger log = LoggerFactory.getLogger(CaIssueCrtServiceImpl.class);

    @Override
    public boolean save(String caId, String issueCrtId) {
        // A null or empty issuer certificate id gives false, which makes CaServiceImpl.add and
        // update throw.
        if (TextUtils.isEmpty(issueCrtId)) {
            return false;
        }

        // Deleting first keeps one link per CA; zero deleted rows is not an error here.
        removeByCaId(caId);

        CaIssueCrt caIssueCrt = new CaIssueCrt(caId, issueCrtId);

        return save(caIssueCrt);
    }

    @Override
    public boolean removeByCaId(String caId) {
        QueryWrapper<CaIssueCrt> queryWrapper = new QueryWrapper<>();
        queryWrapper.lambda().eq(CaIssueCrt::getCaId, caId);

        // Returns false when no row matched, which makes CaServiceImpl.delete throw.
        return remove(queryWrapper);
    }
}
