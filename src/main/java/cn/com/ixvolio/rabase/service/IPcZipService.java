/*
 * Declares a MyBatis-Plus service for PcZip records with only inherited operations.
 */
package cn.com.ixvolio.rabase.service;

import cn.com.ixvolio.rabase.entity.po.PcZip;

import com.baomidou.mybatisplus.extension.service.IService;

public interface IPcZipService extends IService<PcZip> {
}
