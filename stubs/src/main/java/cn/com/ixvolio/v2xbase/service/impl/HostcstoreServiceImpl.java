// Stand-in for the base module (cn.com.ixvolio.v2xbase) that rabase extends, which no registry serves.
package cn.com.ixvolio.v2xbase.service.impl;

import cn.com.ixvolio.v2xbase.dao.HostcstoreMapper;
import cn.com.ixvolio.v2xbase.entity.vo.HostcstoreVo;
import cn.com.ixvolio.v2xbase.service.IHostcstoreService;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * The base certificate store service; an application's module subclasses it as its bean.
 */
public class HostcstoreServiceImpl implements IHostcstoreService {

    @Autowired
    private HostcstoreMapper hostcstoreMapper;

    @Override
    public HostcstoreVo getOnline() {
        return hostcstoreMapper.queryOnline();
    }

    /**
     * The base module holds no bindings of its own here, so nothing is refused at this level.
     */
    @Override
    public void checkBinding(String id) {
    }
}
