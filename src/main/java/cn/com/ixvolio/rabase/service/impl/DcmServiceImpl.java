/*
 * CRUD for DCM records; reads and paging go to custom mapper queries that return DcmVo. Update,
 * delete and batchDelete each clear every entry of the "ra" cache. Deletion is refused while any
 * Ra row still refers to the DCM through dcm_id.
 */
package cn.com.ixvolio.rabase.service.impl;

import cn.com.ixvolio.rabase.dao.DcmMapper;
import cn.com.ixvolio.rabase.entity.param.DcmQueryParam;
import cn.com.ixvolio.rabase.entity.po.Dcm;
import cn.com.ixvolio.rabase.entity.po.Ra;
import cn.com.ixvolio.rabase.entity.vo.DcmVo;
import cn.com.ixvolio.rabase.service.IDcmService;
import cn.com.ixvolio.rabase.service.IMaCrtService;
import cn.com.ixvolio.rabase.service.IRaService;
import cn.com.ixvolio.v2xbase.exception.BusinessException;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.cache.annotation.CacheEvict;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * <p>
 * DcmService数据库操作服务类
 * </p>
 */
@Service
public class DcmServiceImpl extends ServiceImpl<DcmMapper, Dcm> implements IDcmService {
    private static final Logger log = LoggerFactory.getLogger(DcmServiceImpl.class);

    @Autowired
    private IMaCrtService maCrtService;

    @Autowired
    IRaService raService;

    @Override
    public DcmVo get(String id) {
        return getBaseMapper().queryDcmById(id);
    }

    @Override
    @Transactional
    public boolean add(Dcm dcm) {
        return save(dcm);
    }

    @Override
    public IPage<DcmVo> query(Page<Dcm> page, DcmQueryParam dcmQueryParam) {
        QueryWrapper<Dcm> queryWrapper = new QueryWrapper<>();
        // The "m." prefix must match the table alias in pageDcmVo's query. Rows come back highest
        // id first.
        queryWrapper.orderByDesc("m.id");
        return getBaseMapper().pageDcmVo(page, queryWrapper);
    }


    @Override
    @Transactional
    @CacheEvict(value = "ra", allEntries = true)
    public boolean update(Dcm dcm) {
        // The whole "ra" cache is cleared after this update, not only entries for this DCM.
        return updateById(dcm);
    }

    /**
     * 删除的时候需要注意，这个dcm是否有和ra进行绑定
     *
     * @param id id
     * @return  boolean 或者异常
     */
    @Override
    @Transactional
    @CacheEvict(value = "ra", allEntries = true)
    public boolean delete(String id) {
        // Any Ra row with this dcm_id blocks the delete. The exception stops the transaction
        // before removeById runs.
        if (raService.count(new QueryWrapper<Ra>().eq("dcm_id",id)) > 0){
            throw new BusinessException("已经和Ra 绑定无法删除");
        }
        return removeById(id);
    }

    /**
     * 批量删除dcm。
     * 已经和ra绑定的dcm不能删除，因此这里需要加判断
     * @param ids id
     * @return
     */
    @Override
    @Transactional
    @CacheEvict(value = "ra", allEntries = true)
    public boolean batchDelete(List<String> ids) {

        // Ids are checked and deleted one at a time in list order. For [d1, d2] with d2 bound, d1
        // is removed first, and then the exception rolls that removal back.
        for (String id:ids){
            if (raService.count(new QueryWrapper<Ra>().eq("dcm_id",id))>0){
                throw new BusinessException("已经和Ra 绑定无法删除");
            }
            // Called on this instance, delete runs inside this method's transaction and repeats
            // the binding check. Its boolean result is ignored.
            delete(id);
        }

        // True even when some ids matched no row.
        return true;
    }
}
