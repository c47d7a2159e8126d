/*
 * Declares adding, updating and paged querying of PgConfig records on top of the inherited
 * MyBatis-Plus service methods; a query takes a Page plus a query parameter object.
 */
package cn.com.ixvolio.rabase.service;

import cn.com.ixvolio.rabase.entity.param.PgConfigQueryParam;
import cn.com.ixvolio.rabase.entity.po.PgConfig;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.IService;

public interface IPgConfigService extends IService<PgConfig> {

    boolean add(PgConfig pgConfig);

    boolean update(PgConfig pgConfig);

    IPage<PgConfig> query(Page<PgConfig> page, PgConfigQueryParam pgConfigQueryParam);
}
