/*
 * Shape an MA is read back in: name, description, enabled flag, url and displayId, with its
 * certificate resolved to a HostcstoreVo, which the tests read through getCommunicationCrt;
 * equality ignores BaseVo's fields.
 */
package cn.com.ixvolio.rabase.entity.vo;

import cn.com.ixvolio.rabase.entity.po.Ma;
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
public class MaVo extends BaseVo<Ma> {

    private String name;

    private String descr;

    private boolean enabled;

    private String url;

    private String displayId;

    /**
     * 通信证书
     */
    private HostcstoreVo communicationCrt;
}
