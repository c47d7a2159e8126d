// Stand-in for the base module (cn.com.ixvolio.v2xbase) that rabase extends, which no registry serves.
package cn.com.ixvolio.v2xbase.entity.vo;

import lombok.Data;

/**
 * A user of the RA.
 */
@Data
public class UserVo {

    private String id;

    private String username;
}
