// Stand-in for the base module (cn.com.ixvolio.v2xbase) that rabase extends, which no registry serves.
package cn.com.ixvolio.v2xbase.service;

import cn.com.ixvolio.v2xbase.entity.vo.HostcstoreVo;

/**
 * The host's certificate store.
 */
public interface IHostcstoreService {

    /**
     * The certificate in use, with its private key.
     */
    HostcstoreVo getOnline();

    /**
     * Throws when the certificate is still bound to something and so can't be deleted.
     */
    void checkBinding(String id);
}
