/*
 * Checks the CA service together with its link services. It covers a CA with its communication and
 * issue certificates, template and MA, the one-CA-per-RA link, and CA-to-user permission mappings
 * read back per user. Rows that no service here creates, such as the certificate template and the
 * user, go straight in through jdbc. CAs that need no certificate are stored with the plain save
 * rather than add, which throws without one.
 */
package cn.com.ixvolio.rabase;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import cn.com.ixvolio.rabase.entity.param.CaQueryParam;
import cn.com.ixvolio.rabase.entity.po.Ca;
import cn.com.ixvolio.rabase.entity.po.CaUser;
import cn.com.ixvolio.rabase.entity.po.Ma;
import cn.com.ixvolio.rabase.entity.po.Ra;
import cn.com.ixvolio.rabase.entity.vo.CaVo;
import cn.com.ixvolio.rabase.entity.vo.UserVo;
import cn.com.ixvolio.rabase.service.ICaIssueCrtService;
import cn.com.ixvolio.rabase.service.ICaRaService;
import cn.com.ixvolio.rabase.service.ICaService;
import cn.com.ixvolio.rabase.service.ICaUserService;
import cn.com.ixvolio.rabase.service.IMaService;
import cn.com.ixvolio.rabase.service.IRaService;
import cn.com.ixvolio.rabase.service.IUserService;
import cn.com.ixvolio.v2xbase.exception.BusinessException;

import com.baomidou.mybatisplus.extension.plugins.pagination.Page;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;

class CaServiceTest extends ServiceTestSupport {

    @Autowired
    ICaService caService;

    @Autowired
    IMaService maService;

    @Autowired
    ICaIssueCrtService caIssueCrtService;

    @Autowired
    IRaService raService;

    @Autowired
    ICaRaService caRaService;

    @Autowired
    ICaUserService caUserService;

    @Autowired
    IUserService userService;

    @Test
    void caIsAddedWithItsLinksReadQueriedUpdatedAndDeleted() {
        hostCertificate("comm", false);
        hostCertificate("issuer", false);
        // Template t1 is inserted directly so that get can report it by name.
        jdbc.update("INSERT INTO v2x_cert_template (id, name) VALUES ('t1', 'template')");
        Ma ma = Ma.builder().name("ma").crtId("comm").build();
        maService.add(ma);
        Ca ca = Ca.builder().name("ca").communicationCrtId("comm").issueCrtId("issuer").templateId("t1").maId(ma.getId()).build();
        assertTrue(caService.add(ca));
        // The RA refers to the CA by caId, and get then lists it under getRa.
        raService.add(Ra.builder().name("ra").caId(ca.getId()).build());

        CaVo caVo = caService.get(ca.getId());
        assertEquals("ca", caVo.getName());
        assertEquals("ra", caVo.getRa().get(0).getName());
        // Both certificates come from hostCertificate, and each is expected to report NOT_AFTER.
        assertEquals(NOT_AFTER, caVo.getCommunicationCrt().getNotAfter());
        assertEquals("issuer", caVo.getIssueCrt().getId());
        assertEquals(NOT_AFTER, caVo.getIssueCrt().getNotAfter());
        assertEquals("template", caVo.getCertTemplate().getName());
        assertEquals("ma", caVo.getMa().getName());
        assertEquals(1, caService.query(new Page<>(1, 10), new CaQueryParam()).getTotal());

        ca.setName("renamed");
        // The issue certificate is switched to comm, the same one used for communication, and get
        // must follow the change.
        ca.setIssueCrtId("comm");
        assertTrue(caService.update(ca));
        assertEquals("renamed", caService.get(ca.getId()).getName());
        assertEquals("comm", caService.get(ca.getId()).getIssueCrt().getId());

        assertTrue(caService.delete(ca.getId()));
        assertNull(caService.get(ca.getId()));
    }

    @Test
    void caUpdateNeedsAnMaAndDeleteNeedsItsCertificateLinks() {
        Ca ca = Ca.builder().name("ca").communicationCrtId("comm").issueCrtId("issuer").build();
        caService.add(ca);
        ca.setTemplateId("t1");
        // The CA was added with neither a template nor an MA; setting a template while maId is
        // empty must make update throw.
        ca.setMaId("");
        assertThrows(BusinessException.class, () -> caService.update(ca));
        // Added without a template, so there is no template link to remove.
        assertTrue(caService.delete(ca.getId()));
        Ca other = Ca.builder().name("other").communicationCrtId("comm").issueCrtId("issuer").build();
        caService.add(other);
        // With its issue-certificate link removed beforehand, deleting other must throw.
        caIssueCrtService.removeByCaId(other.getId());
        assertThrows(BusinessException.class, () -> caService.delete(other.getId()));
        // add itself refuses a CA that has no certificate ids.
        assertThrows(BusinessException.class, () -> caService.add(Ca.builder().name("no certificate").build()));
    }

    @Test
    void caRaLinkKeepsOneCaPerRa() {
        assertTrue(caRaService.save("ca1", "ra1"));
        // Saving a second CA for ra1 replaces the first link, and a blank caId is refused with
        // false, so ca2 is left as the only row.
        assertTrue(caRaService.save("ca2", "ra1"));
        assertFalse(caRaService.save("", "ra1"));
        assertEquals(Collections.singletonList("ca2"), jdbc.queryForList("SELECT ca_id FROM v2x_ca_ra_relation WHERE ra_id = 'ra1'", String.class));
    }

    @Test
    void permissionMappingReplacesEachCasUsers() {
        Ca ca1 = Ca.builder().name("ca1").build();
        Ca ca2 = Ca.builder().name("ca2").build();
        caService.save(ca1);
        caService.save(ca2);
        // Mapping ca1 and ca2 to u1 and u2, and then ca1 alone to u3, replaces ca1's users: u1
        // keeps only ca2, and u3 gets only ca1.
        assertTrue(caUserService.addPermissionMapping(new HashSet<>(Arrays.asList(ca1.getId(), ca2.getId())), new HashSet<>(Arrays.asList("u1", "u2")), "d"));
        assertTrue(caUserService.addPermissionMapping(Collections.singleton(ca1.getId()), Collections.singleton("u3"), "d"));

        assertEquals(Collections.singletonList("ca2"), names(caUserService.queryCaByUserId("u1")));
        assertEquals(Collections.singletonList("ca1"), names(caUserService.queryCaByUserId("u3")));
        // An empty user set is refused with an exception.
        assertThrows(BusinessException.class, () -> caUserService.addPermissionMapping(Collections.singleton(ca2.getId()), Collections.emptySet(), "d"));

        // A CaUser with no fields set removes nothing and returns false. One holding only ca2's id
        // removes ca2's mappings, which leaves u1 with no CA.
        assertFalse(caUserService.remove(new CaUser()));
        assertEquals(Collections.singletonList("ca2"), names(caUserService.queryCaByUserId("u1")));
        assertTrue(caUserService.remove(new CaUser(ca2.getId(), null, null)));
        assertTrue(caUserService.queryCaByUserId("u1").isEmpty());
    }

    @Test
    void userIsReadWithItsCas() {
        Ca ca = Ca.builder().name("ca").build();
        caService.save(ca);
        // The user row is inserted directly, and getCaUser must return it together with the CAs
        // mapped to it.
        jdbc.update("INSERT INTO v2x_user (id, username) VALUES ('u1', 'alice')");
        caUserService.addPermissionMapping(Collections.singleton(ca.getId()), Collections.singleton("u1"), "d");

        UserVo user = userService.getCaUser("u1");
        assertEquals("alice", user.getUsername());
        assertEquals(Collections.singletonList("ca"), names(user.getCas()));
    }

    /**
     * Maps CAs to their names, in the order the service returned them.
     */
    private static List<String> names(List<Ca> cas) {
        return cas.stream().map(Ca::getName).collect(Collectors.toList());
    }
}
