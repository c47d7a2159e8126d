// Stand-in for the base module (cn.com.ixvolio.v2xbase) that rabase extends, which no registry serves.
package cn.com.ixvolio.v2xbase.entity.vo;

import lombok.Data;

/**
 * A certificate template.
 */
@Data
public class CertTemplateVo {

    private String id;

    private String name;
}
