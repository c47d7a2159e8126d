/*
 * Exercises the RA, RA group, PG config and PC zip services against the database that
 * ServiceTestSupport sets up. Each test rolls back, so counts such as zero and two come only from
 * rows added in that test. Entities are added through the services first, and their generated ids
 * then link them: an RA to its DCM, LA group and PG config, and an RA group to its ARA and PRA.
 * The joined view objects are then read back. Queries ask for page 1 of size 10 and compare
 * totals.
 */
package cn.com.ixvolio.rabase;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import cn.com.ixvolio.rabase.entity.form.RaForm;
import cn.com.ixvolio.rabase.entity.param.PgConfigQueryParam;
import cn.com.ixvolio.rabase.entity.param.RaGroupQueryParam;
import cn.com.ixvolio.rabase.entity.param.RaQueryParam;
import cn.com.ixvolio.rabase.entity.po.Dcm;
import cn.com.ixvolio.rabase.entity.po.LaGroup;
import cn.com.ixvolio.rabase.entity.po.PcZip;
import cn.com.ixvolio.rabase.entity.po.PgConfig;
import cn.com.ixvolio.rabase.entity.po.Ra;
import cn.com.ixvolio.rabase.entity.po.RaGroup;
import cn.com.ixvolio.rabase.entity.vo.RaGroupVo;
import cn.com.ixvolio.rabase.entity.vo.RaVo;
import cn.com.ixvolio.rabase.service.IDcmService;
import cn.com.ixvolio.rabase.service.ILaGroupService;
import cn.com.ixvolio.rabase.service.IPcZipService;
import cn.com.ixvolio.rabase.service.IRaCrtService;
import cn.com.ixvolio.rabase.service.IRaGroupService;
import cn.com.ixvolio.rabase.service.IRaService;
import cn.com.ixvolio.rabase.service.impl.PgConfigServiceImpl;
import cn.com.ixvolio.v2xbase.exception.BusinessException;

import com.baomidou.mybatisplus.extension.plugins.pagination.Page;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.Collections;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * The RA, RA group, PG config and PC zip jobs.
 */
class RaServiceTest extends ServiceTestSupport {

    @Autowired
    IRaService raService;

    @Autowired
    IRaCrtService raCrtService;

    @Autowired
    IDcmService dcmService;

    @Autowired
    ILaGroupService laGroupService;

    @Autowired
    IRaGroupService raGroupService;

    @Autowired
    PgConfigServiceImpl pgConfigService;

    @Autowired
    IPcZipService pcZipService;

    /**
     * JUnit gives each test a fresh temporary directory; the licence files that raService.add
     * reads are written here.
     */
    @TempDir
    Path dir;

    @Test
    void rasAreAddedFromALicenceFileAndUpdatedFromAForm() throws Exception {
        // The form carries the licence file's path, not its contents; imax is expected to be
        // carried onto the RAs added from it, as ra2's imax of 5 shows.
        RaForm raForm = new RaForm();
        raForm.setCaService("https://ca.example");
        raForm.setImax(5);
        // Three lines with a blank middle one: the test expects the blank skipped and each other
        // line split at the comma into name and attribute, giving ra1 with attr1 and ra2 with
        // attr2.
        raForm.setRaLicences(Files.write(dir.resolve("ra.lic"), Arrays.asList("ra1,attr1", "", "ra2,attr2")).toString());
        assertTrue(raService.add(raForm));
        assertEquals("attr1", raService.get("ra1").getAttribute());
        RaVo ra2 = raService.get("ra2");
        assertEquals("attr2", ra2.getAttribute());
        assertEquals(5, ra2.getImax());

        // The same form still holds the licence path and imax; only descr is new, and update is
        // keyed by the name ra1.
        raForm.setDescr("changed");
        assertTrue(raService.update("ra1", raForm));
        assertEquals("changed", raService.get("ra1").getDescr());
    }

    @Test
    void aMissingOrEmptyLicenceFileIsRefused() throws IOException {
        RaForm raForm = new RaForm();
        // A missing file and a file of only blank or whitespace lines must both throw
        // BusinessException, and the final count of 0 shows neither call left a partial insert.
        raForm.setRaLicences(dir.resolve("missing.lic").toString());
        assertThrows(BusinessException.class, () -> raService.add(raForm));
        raForm.setRaLicences(Files.write(dir.resolve("empty.lic"), Arrays.asList("", " ")).toString());
        assertThrows(BusinessException.class, () -> raService.add(raForm));
        assertEquals(0, raService.count());
    }

    @Test
    void oneRaIsDefaultAtATime() throws Exception {
        // Marking ra2 as default through update must clear the flag on ra1, so only one RA reads
        // back as default.
        Ra ra1 = Ra.builder().name("ra1").defaultRa(true).build();
        Ra ra2 = Ra.builder().name("ra2").build();
        raService.add(ra1);
        raService.add(ra2);
        assertEquals("ra1", raService.getDefault().getName());

        ra2.setDefaultRa(true);
        raService.update(ra2);
        assertEquals("ra2", raService.getDefault().getName());
        // The id that add filled into ra1 is used to reread it from the database, where the
        // cleared flag shows.
        assertFalse(raService.get(ra1.getId()).isDefaultRa());
    }

    @Test
    void raIsReadWithItsDcmLaGroupPgConfigAndCertificate() {
        // Each linked entity is added first so its generated id can be set on the RA; the
        // certificate row goes straight into the host store and is then bound to the RA by its id.
        Dcm dcm = Dcm.builder().name("dcm").build();
        dcmService.add(dcm);
        LaGroup laGroup = LaGroup.builder().name("group").build();
        laGroupService.add(laGroup);
        PgConfig pgConfig = PgConfig.builder().name("pg").build();
        pgConfigService.add(pgConfig);
        Ra ra = Ra.builder().name("ra").dcmId(dcm.getId()).laGroupId(laGroup.getId()).pgId(pgConfig.getId()).build();
        raService.add(ra);
        raCrtService.save(ra.getId(), hostCertificate("ra-crt", false));

        RaVo raVo = raService.get(ra.getId());
        assertEquals("dcm", raVo.getDcm().getName());
        assertEquals("group", raVo.getLaGroup().getName());
        assertEquals("pg", raVo.getPgConfig().getName());
        // Expected to equal NOT_AFTER, the fixed notAfter of the stored certificate CRT.
        assertEquals(NOT_AFTER, raVo.getCommunicationCrt().getNotAfter());
    }

    @Test
    void raQueryFiltersAndDeleteTakesTheCertificateLink() {
        // All three one-field queries below match ra1 alone; the last combines ra2's name with
        // ra1's description and matches nothing, so the filters must be ANDed.
        Ra ra1 = Ra.builder().name("a").descr("first").caId("ca1").build();
        Ra ra2 = Ra.builder().name("b").build();
        raService.add(ra1);
        raService.add(ra2);
        raCrtService.save(ra1.getId(), "crt1");

        assertEquals(2, count(new RaQueryParam()));
        assertEquals(1, count(new RaQueryParam("a", null, null, null)));
        assertEquals(1, count(new RaQueryParam(null, "crt1", null, null)));
        assertEquals(1, count(new RaQueryParam(null, null, "ca1", null)));
        assertEquals(0, count(new RaQueryParam("b", null, null, "first")));

        // Deleting ra1 must also remove its certificate link, leaving the link table empty.
        assertTrue(raService.delete(ra1.getId()));
        assertEquals(0, raCrtService.count());
        assertTrue(raService.batchDelete(Collections.singletonList(ra2.getId())));
        assertEquals(0, raService.count());
    }

    @Test
    void raGroupIsReadWithItsAraAndPra() {
        Ra ara = Ra.builder().name("ara").build();
        Ra pra = Ra.builder().name("pra").build();
        raService.add(ara);
        raService.add(pra);
        // The group holds both RAs by id; get is expected to resolve them into RA objects.
        RaGroup raGroup = RaGroup.builder().name("group").araId(ara.getId()).praId(pra.getId()).build();
        assertTrue(raGroupService.add(raGroup));
        RaGroupVo raGroupVo = raGroupService.get(raGroup.getId());
        assertEquals("ara", raGroupVo.getAra().getName());
        assertEquals("pra", raGroupVo.getPra().getName());

        raGroup.setName("renamed");
        assertTrue(raGroupService.update(raGroup));
        assertEquals("renamed", raGroupService.query(new Page<>(1, 10), new RaGroupQueryParam()).getRecords().get(0).getName());
        // pra's id passed as the ARA id matches nothing, so the two id filters are not
        // interchangeable.
        assertEquals(1, raGroupService.query(new Page<>(1, 10), new RaGroupQueryParam("renamed", ara.getId(), pra.getId())).getTotal());
        assertEquals(0, raGroupService.query(new Page<>(1, 10), new RaGroupQueryParam(null, pra.getId(), null)).getTotal());
        assertTrue(raGroupService.delete(raGroup.getId()));
        assertNull(raGroupService.get(raGroup.getId()));

        RaGroup other = RaGroup.builder().name("other").build();
        raGroupService.add(other);
        assertTrue(raGroupService.batchDelete(Collections.singletonList(other.getId())));
        assertEquals(0, raGroupService.count());
    }

    @Test
    void pgConfigIsAddedUpdatedAndQueriedByName() {
        PgConfig pgConfig = PgConfig.builder().name("a").build();
        assertTrue(pgConfigService.add(pgConfig));
        pgConfigService.add(PgConfig.builder().name("b").build());
        pgConfig.setName("c");
        assertTrue(pgConfigService.update(pgConfig));

        // After the rename the two rows are b and c; the name filter finds c under the original
        // object's id.
        assertEquals(2, pgConfigService.query(new Page<>(1, 10), new PgConfigQueryParam()).getTotal());
        assertEquals(pgConfig.getId(), pgConfigService.query(new Page<>(1, 10), new PgConfigQueryParam("c")).getRecords().get(0).getId());
        // Either remaining config may be returned, so b and c are both accepted.
        assertTrue(Arrays.asList("b", "c").contains(pgConfigService.getPgConfig().getName()));
    }

    @Test
    void pcZipIsSavedReadListedAndRemoved() {
        // An empty PcZip is enough: save assigns its id, which is then used to read, list and
        // remove it.
        PcZip pcZip = new PcZip();
        assertTrue(pcZipService.save(pcZip));
        assertEquals(pcZip.getId(), pcZipService.getById(pcZip.getId()).getId());
        assertEquals(1, pcZipService.list().size());
        assertTrue(pcZipService.removeById(pcZip.getId()));
        assertEquals(0, pcZipService.count());
    }

    /**
     * Uses the total, not the page's records, so every match is counted whatever the page size.
     */
    private long count(RaQueryParam raQueryParam) {
        return raService.query(new Page<>(1, 10), raQueryParam).getTotal();
    }
}
