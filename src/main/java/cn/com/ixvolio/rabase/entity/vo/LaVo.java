/*
 * Shape an LA is read back in: the row's name, url, description and laId, with its certificate
 * resolved to a HostcstoreVo; equality ignores BaseVo's fields.
 */
package cn.com.ixvolio.rabase.entity.vo;

import cn.com.ixvolio.rabase.entity.po.La;
import cn.com.ixvolio.v2xbase.entity.vo.HostcstoreVo;

import com.springboot.cloud.common.web.entity.vo.BaseVo;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

@ToString
@EqualsAndHashCode(callSuper = false)
@NoArgsConstructor
@Data
public class LaVo extends BaseVo<La> {

    private String name;

    private String url;

    private String descr;

    private String laId;

    /**
     * 通信证书
     */
    private HostcstoreVo communicationCrt;
}
