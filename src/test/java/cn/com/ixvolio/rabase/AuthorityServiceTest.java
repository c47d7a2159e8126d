/*
 * Exercises the DCM, LA, LA group and MA services end to end. Each test creates its records
 * through the services, reading each id after add fills it in. It then checks get and query
 * results, including the linked certificate or LAs. For deletes, a DCM, LA or LA group referenced
 * by an RA or a group must make both delete and batchDelete throw BusinessException. Once the
 * referencing record is removed, the same calls must succeed.
 */
package cn.com.ixvolio.rabase;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import cn.com.ixvolio.rabase.entity.param.DcmQueryParam;
import cn.com.ixvolio.rabase.entity.param.LaGroupQueryParam;
import cn.com.ixvolio.rabase.entity.param.LaQueryParam;
import cn.com.ixvolio.rabase.entity.param.MaQueryParam;
import cn.com.ixvolio.rabase.entity.po.Dcm;
import cn.com.ixvolio.rabase.entity.po.La;
import cn.com.ixvolio.rabase.entity.po.LaGroup;
import cn.com.ixvolio.rabase.entity.po.Ma;
import cn.com.ixvolio.rabase.entity.po.Ra;
import cn.com.ixvolio.rabase.entity.vo.LaGroupVo;
import cn.com.ixvolio.rabase.entity.vo.LaVo;
import cn.com.ixvolio.rabase.entity.vo.MaVo;
import cn.com.ixvolio.rabase.service.IDcmService;
import cn.com.ixvolio.rabase.service.ILaGroupService;
import cn.com.ixvolio.rabase.service.ILaService;
import cn.com.ixvolio.rabase.service.IMaService;
import cn.com.ixvolio.rabase.service.IRaService;
import cn.com.ixvolio.v2xbase.exception.BusinessException;

import com.baomidou.mybatisplus.extension.plugins.pagination.Page;

import java.util.Collections;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * The DCM, LA, LA group and MA jobs, and the deletes that their users block.
 */
class AuthorityServiceTest extends ServiceTestSupport {

    @Autowired
    IDcmService dcmService;

    @Autowired
    ILaService laService;

    @Autowired
    ILaGroupService laGroupService;

    @Autowired
    IMaService maService;

    @Autowired
    IRaService raService;

    @Test
    void dcmIsAddedReadQueriedAndUpdated() {
        // The certificate dcm-crt is created first; get is then expected to report it as the DCM's
        // communicationCrt.
        hostCertificate("dcm-crt", false);
        Dcm dcm = Dcm.builder().name("dcm").crtId("dcm-crt").build();
        assertTrue(dcmService.add(dcm));
        assertEquals("dcm-crt", dcmService.get(dcm.getId()).getCommunicationCrt().getId());
        dcm.setName("renamed");
        assertTrue(dcmService.update(dcm));
        // With no filter, the first record of the first page of ten is expected to be this DCM,
        // which shows the rename was stored.
        assertEquals("renamed", dcmService.query(new Page<>(1, 10), new DcmQueryParam()).getRecords().get(0).getName());
    }

    @Test
    void dcmInUseByAnRaIsNotDeleted() {
        Dcm dcm = Dcm.builder().name("dcm").build();
        dcmService.add(dcm);
        // The RA points at the DCM through dcmId, and that reference is what blocks the deletes
        // below.
        Ra ra = Ra.builder().name("ra").dcmId(dcm.getId()).build();
        raService.add(ra);
        List<String> ids = Collections.singletonList(dcm.getId());
        assertThrows(BusinessException.class, () -> dcmService.delete(dcm.getId()));
        assertThrows(BusinessException.class, () -> dcmService.batchDelete(ids));

        // Once the RA is gone, the same batchDelete succeeds and get returns null for the removed
        // DCM.
        raService.delete(ra.getId());
        assertTrue(dcmService.batchDelete(ids));
        assertNull(dcmService.get(dcm.getId()));
    }

    @Test
    void laIsAddedReadQueriedAndUpdated() {
        hostCertificate("la-crt", false);
        La la = La.builder().name("la").laId("01").crtId("la-crt").build();
        assertTrue(laService.add(la));
        LaVo laVo = laService.get(la.getId());
        assertEquals("01", laVo.getLaId());
        assertEquals("la-crt", laVo.getCommunicationCrt().getId());
        la.setName("renamed");
        assertTrue(laService.update(la));
        assertEquals("renamed", laService.query(new Page<>(1, 10), new LaQueryParam()).getRecords().get(0).getName());
        // The three values match the stored name, certificate and laId, so exactly one LA is
        // counted; laId 03 alone matches nothing.
        assertEquals(1, laService.query(new Page<>(1, 10), new LaQueryParam("renamed", "la-crt", "01")).getTotal());
        assertEquals(0, laService.query(new Page<>(1, 10), new LaQueryParam(null, null, "03")).getTotal());
    }

    @Test
    void laInEitherSlotOfAGroupIsNotDeleted() {
        La la1 = La.builder().name("la1").build();
        La la2 = La.builder().name("la2").build();
        laService.add(la1);
        laService.add(la2);
        // la1 sits in the group's first slot and la2 in its second, and each LA must block its own
        // delete.
        LaGroup laGroup = LaGroup.builder().name("group").la1Id(la1.getId()).la2Id(la2.getId()).build();
        laGroupService.add(laGroup);
        assertThrows(BusinessException.class, () -> laService.delete(la1.getId()));
        assertThrows(BusinessException.class, () -> laService.delete(la2.getId()));
        assertThrows(BusinessException.class, () -> laService.batchDelete(Collections.singletonList(la2.getId())));

        // Removing the group frees both LAs; the final count of 0 expects no other LA to exist.
        laGroupService.delete(laGroup.getId());
        assertTrue(laService.delete(la1.getId()));
        assertTrue(laService.batchDelete(Collections.singletonList(la2.getId())));
        assertEquals(0, laService.count());
    }

    @Test
    void laGroupIsReadWithBothLasAndByItsRa() {
        La la1 = La.builder().name("la1").build();
        La la2 = La.builder().name("la2").build();
        laService.add(la1);
        laService.add(la2);
        LaGroup laGroup = LaGroup.builder().name("group").la1Id(la1.getId()).la2Id(la2.getId()).build();
        assertTrue(laGroupService.add(laGroup));
        // get resolves both slot ids into full LAs, which are checked here by name.
        LaGroupVo laGroupVo = laGroupService.get(laGroup.getId());
        assertEquals("la1", laGroupVo.getLa1().getName());
        assertEquals("la2", laGroupVo.getLa2().getName());

        Ra ra = Ra.builder().name("ra").laGroupId(laGroup.getId()).build();
        raService.add(ra);
        // The RA carries laGroupId, and getByRaId follows it back to the group.
        assertEquals("group", laGroupService.getByRaId(ra.getId()).getName());

        laGroup.setName("renamed");
        assertTrue(laGroupService.update(laGroup));
        LaGroupVo queried = laGroupService.query(new Page<>(1, 10), new LaGroupQueryParam()).getRecords().get(0);
        assertEquals("renamed", queried.getName());
        assertEquals("la2", queried.getLa2().getName());
        assertEquals(1, laGroupService.query(new Page<>(1, 10), new LaGroupQueryParam("renamed", la1.getId(), la2.getId())).getTotal());
        // Putting la2's id in the position that held la1's id above matches nothing, so each slot
        // is filtered on its own.
        assertEquals(0, laGroupService.query(new Page<>(1, 10), new LaGroupQueryParam(null, la2.getId(), null)).getTotal());
    }

    @Test
    void laGroupInUseByAnRaIsNotDeleted() {
        LaGroup laGroup = LaGroup.builder().name("group").build();
        laGroupService.add(laGroup);
        Ra ra = Ra.builder().name("ra").laGroupId(laGroup.getId()).build();
        raService.add(ra);
        // A group used by an RA is blocked the same way as an LA used by a group.
        assertThrows(BusinessException.class, () -> laGroupService.delete(laGroup.getId()));
        assertThrows(BusinessException.class, () -> laGroupService.batchDelete(Collections.singletonList(laGroup.getId())));

        raService.delete(ra.getId());
        assertTrue(laGroupService.delete(laGroup.getId()));
    }

    @Test
    void maIsAddedWithItsCertificateReadQueriedUpdatedAndDeleted() {
        hostCertificate("ma-crt", false);
        hostCertificate("ma-crt2", false);
        Ma ma = Ma.builder().name("ma").crtId("ma-crt").build();
        assertTrue(maService.add(ma));
        assertEquals("ma-crt", maService.get(ma.getId()).getCommunicationCrt().getId());

        ma.setName("renamed");
        // The certificate is switched along with the name, and the query must then show ma-crt2.
        ma.setCrtId("ma-crt2");
        assertTrue(maService.update(ma));
        MaVo queried = maService.query(new Page<>(1, 10), new MaQueryParam()).getRecords().get(0);
        assertEquals("renamed", queried.getName());
        assertEquals("ma-crt2", queried.getCommunicationCrt().getId());

        // A direct delete, and then a batchDelete of a second MA on ma-crt, must both leave get
        // returning null.
        assertTrue(maService.delete(ma.getId()));
        assertNull(maService.get(ma.getId()));
        Ma other = Ma.builder().name("other").crtId("ma-crt").build();
        maService.add(other);
        assertTrue(maService.batchDelete(Collections.singletonList(other.getId())));
        assertNull(maService.get(other.getId()));
    }
}
