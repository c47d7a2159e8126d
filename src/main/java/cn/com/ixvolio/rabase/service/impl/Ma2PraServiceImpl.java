/*
 * Answers a signed and encrypted LCI request from an MA by decrypting and checking it with this
 * host's key material and the MA's own certificate, then returning an encoded LCI response. The
 * online host store supplies this side's certificate and private key, and the MA service supplies
 * the MA's communication certificate by id. The request is decoded, one HPCR2LCI entry is filled
 * in, and the response is encoded as the result. All parsed and built protocol objects are
 * released in one finally block, whichever step ended the call.
 */
package cn.com.ixvolio.rabase.service.impl;

import cn.com.ixvolio.ccsa4pandassl.entity.CcsaCrt;
import cn.com.ixvolio.ccsa4pandassl.entity.CcsaPK;
import cn.com.ixvolio.jcee.utils.codec.binary.Base64;
import cn.com.ixvolio.rabase.service.IMa2PRAService;
import cn.com.ixvolio.rabase.service.IMaService;
import cn.com.ixvolio.v2x.protocol.raoma.HPCR;
import cn.com.ixvolio.v2x.protocol.raoma.HPCR2LCI;
import cn.com.ixvolio.v2x.protocol.raoma.MaRaLCIRequest;
import cn.com.ixvolio.v2x.protocol.raoma.RaMaLCIResponse;
import cn.com.ixvolio.v2xbase.entity.vo.HostcstoreVo;
import cn.com.ixvolio.v2xbase.exception.BusinessException;
import cn.com.ixvolio.v2xbase.service.IHostcstoreService;

import com.springboot.cloud.common.core.entity.vo.V2XResult;
import com.springboot.cloud.common.web.utils.V2xUtils;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class Ma2PraServiceImpl implements IMa2PRAService {

    private static final Logger log = LoggerFactory.getLogger(Ma2PraServiceImpl.class);

    /**
     * Supplies the current online host entry, whose certificate and private key decrypt the
     * incoming message.
     */
    @Autowired
    IHostcstoreService hostcstoreService;

    /**
     * Looks up the MA by id so its communication certificate can check the request's signature.
     */
    @Autowired
    IMaService maService;

    /**
     * Decrypts the MA request with the online host certificate and key, verifies it with the MA's
     * communication certificate, builds a single-entry RA-to-MA LCI response and returns its
     * encoding. Every failure reaches the caller as a no-message BusinessException.
     */
    @Override
    public V2XResult maRequest(String maId, byte[] scrEe) {
        // 1、解序列化，验签
        CcsaCrt ccsaCrt = null;
        // These are declared outside the try and start as null so the finally block can see and
        // free whichever ones were created before a failure.
        CcsaPK ccsaPK = null;
        CcsaCrt ccsaMaCrt = null;
        MaRaLCIRequest maRaLCIRequest = null;
        RaMaLCIResponse raMaLCIResponse = null;
        try {
            // The certificate is stored Base64 text and is decoded first, while the private key
            // string is handed to the parser as its raw bytes.
            HostcstoreVo online =  hostcstoreService.getOnline();
            ccsaCrt = CcsaCrt.parseCrtBytes(Base64.decodeBase64(online.getCrt()));
            ccsaPK = CcsaPK.parsePKBytes(online.getPrivk().getBytes(),"");
            ccsaMaCrt = CcsaCrt.parseCrtBytes(Base64.decodeBase64(maService.get(maId).getCommunicationCrt().getCrt()));
            V2XResult v2XResult = V2xUtils.decAndVerify(scrEe,ccsaCrt,ccsaPK,ccsaMaCrt);
            // Any status other than 200 counts as a failed decrypt or verify, and the exception
            // thrown here is caught below and replaced by the no-message one.
            if (v2XResult.getStatus() != 200){
                log.error("MA 返回错误");
                throw new BusinessException("MA 返回错误");
            }
             // On success the result data holds the decrypted plaintext bytes, which are parsed as
             // the MA request.
             maRaLCIRequest = new MaRaLCIRequest((byte[]) v2XResult.getData());
            // 2、业务处理
            List<HPCR> hpcrList = maRaLCIRequest.getHPCRs();
            // 生成HPCR2LCI内容
            HPCR hpcr = hpcrList.get(0);
            HPCR2LCI hpcr2LCI = new HPCR2LCI();
            hpcr2LCI.setIMax("123".getBytes());
            hpcr2LCI.setGroupIdentifier("123".getBytes());
            hpcr2LCI.setLa1Id("01".getBytes());
            hpcr2LCI.setLa2Id("02".getBytes());
            hpcr2LCI.setLa1LCI("123".getBytes());
            hpcr2LCI.setLa2LCI("123".getBytes());
            // 构造响应报文
            raMaLCIResponse = new RaMaLCIResponse();
            List<HPCR2LCI> hpcr2LCIList = new ArrayList<>();
            hpcr2LCIList.add(hpcr2LCI);
            raMaLCIResponse.setHPCR2LCIs(hpcr2LCIList);
            // 3、序列化
            byte[] oer = raMaLCIResponse.encode();
            // A null encoding is treated as a failure rather than returned as an empty success.
            if (oer == null) throw new BusinessException();
            return V2XResult.success(oer);
        } catch (Exception e){
            log.error("[{}]",e.getMessage(),e);
            throw new BusinessException();
        } finally {
            // 失败时部分对象可能尚未创建
            if (ccsaCrt != null) ccsaCrt.free();
            if (ccsaMaCrt != null) ccsaMaCrt.free();
            if (ccsaPK != null) ccsaPK.free();
            if (maRaLCIRequest != null) maRaLCIRequest.free();
            if (raMaLCIResponse != null) raMaLCIResponse.free();
        }
    }
}
