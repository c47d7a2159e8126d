package cn.com.ixvolio.rabase.service;

import cn.com.ixvolio.rabase.entity.po.Ca;
import cn.com.ixvolio.rabase.entity.po.CaUser;

import java.util.List;
import java.util.Set;

public interface ICaUserService {

    boolean save(CaUser caUser);

    boolean remove(CaUser caUser);

    boolean saveBatch(String userId, Set<String> authorizedCas,String type);

    List<Ca> queryCaByUserId(String userId);

    boolean addPermissionMapping(Set<String> authorizedCas,Set<String> userIds,String type);

    boolean deletePermissionMapping(String userId);

    boolean update(CaUser caUser);
}
