/*
 * Declares operations on CA-user mappings: saving, removing and updating single mappings, linking
 * one CA to many users or many CAs to many users, and listing the CAs of a user.
 */
package cn.com.ixvolio.rabase.service;

import cn.com.ixvolio.rabase.entity.po.Ca;
import cn.com.ixvolio.rabase.entity.po.CaUser;

import java.util.List;
import java.util.Set;

public interface ICaUserService {

    boolean save(CaUser caUser);

    boolean remove(CaUser caUser);

    boolean saveBatch(String caId, Set<String> userIds,String descr);

    List<Ca> queryCaByUserId(String userId);

    boolean addPermissionMapping(Set<String> caIds,Set<String> userIds,String descr);

    boolean deletePermissionMapping(String id);

    boolean update(CaUser caUser);
}
