/*
 * Manages the rows that link CA ids to user ids, on top of the generic MyBatis-Plus CRUD in
 * ServiceImpl. Deletes are narrowed by whichever of the two ids is non-blank. Bulk mapping
 * replaces all of a CA's links: it deletes them first, then inserts the new set.
 * addPermissionMapping repeats that replacement for each CA inside one transaction, so a
 * BusinessException for any CA rolls back the CAs already handled. CA lookups for a user go
 * straight to a mapper query.
 */
package cn.com.ixvolio.rabase.service.impl;

import cn.com.ixvolio.rabase.dao.CaUserMapper;
import cn.com.ixvolio.rabase.entity.po.Ca;
import cn.com.ixvolio.rabase.entity.po.CaUser;
import cn.com.ixvolio.rabase.service.ICaUserService;
import cn.com.ixvolio.v2xbase.exception.BusinessException;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.toolkit.CollectionUtils;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;

import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class CaUserServiceImpl extends ServiceImpl<CaUserMapper, CaUser> implements ICaUserService {
    private static final Logger log = LoggerFactory.getLogger(CaUserServiceImpl.class);
    @Override
    public boolean save(CaUser caUser) {
        return super.save(caUser);
    }

    @Override
    public boolean remove(CaUser caUser) {
        // With both ids blank no filter would narrow the delete, so nothing is removed.
        if (StringUtils.isBlank(caUser.getCaId()) && StringUtils.isBlank(caUser.getUserId())) {
            return false;
        }
        QueryWrapper<CaUser> queryWrapper = new QueryWrapper<>();
        // Each eq is added only when its id is non-blank. A caId "c1" with a blank userId deletes
        // every user link of c1, and two non-blank ids narrow the delete to that one pair.
        queryWrapper.eq(StringUtils.isNotBlank(caUser.getCaId()), "ca_id",caUser.getCaId());
        queryWrapper.eq(StringUtils.isNotBlank(caUser.getUserId()), "user_id",caUser.getUserId());
        return remove(queryWrapper);
    }

    /**
     * 维护证书和用户之间的关系，先删除该证书的全部映射，再重新保存
     * @param caId   证书ID
     * @param userIds  用户ID集合，为空时直接返回false
     * @param descr
     * @return
     */
    @Override
    @Transactional
    public boolean saveBatch(String caId, Set<String> userIds, String descr) {
        // A null or empty userIds returns before the delete, so the CA's existing mappings are
        // kept rather than wiped.
        if (CollectionUtils.isEmpty(userIds)){
            return  false;
        }

        // Deleting before inserting leaves the CA linked to exactly userIds, rather than to the
        // old users plus the new ones.
        removeByCaId(caId); // 根据证书的ID全部删除

        // Every new row gets the same caId and descr; only the user id varies.
        Set<CaUser> caUsers = userIds.stream().map(userId->new CaUser(caId,userId,descr)).collect(Collectors.toSet());

        // Resolves to the inherited collection overload of saveBatch, not back into this
        // three-argument method.
        return saveBatch(caUsers);
    }

    @Override
    public List<Ca> queryCaByUserId(String userId) {
        return getBaseMapper().queryCaByUserId(userId);
    }


    /**
     * 为每个CA批量保存用户映射，任一失败则抛出异常
     * @param caIds
     * @param userIds
     * @return
     */
    @Override
    @Transactional
    public boolean addPermissionMapping(Set<String> caIds, Set<String> userIds, String descr) {
        boolean isSuccess = false;
        for (String caId:caIds){
            // An empty userIds makes saveBatch return false, so the first CA throws. An empty
            // caIds skips the loop and returns false.
            isSuccess = saveBatch(caId,userIds,descr);
            if (!isSuccess){
                throw new BusinessException("添加权限映射失败");
            }
        }
        return isSuccess;
    }

    @Override
    public boolean deletePermissionMapping(String id) {
        return removeById(id);
    }

    @Override
    public boolean update(CaUser caUser) {
        return updateById(caUser);
    }

    /**
     * Deletes every mapping whose ca_id equals caId. It returns the boolean from remove, which is
     * false when no row matched.
     */
    public boolean removeByCaId(String caId){
        QueryWrapper<CaUser> queryWrapper = new QueryWrapper<>();
        queryWrapper.lambda().eq(CaUser::getCaId,caId);
        return remove(queryWrapper);
    }

}
