package telnerex.web.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import telnerex.msgs.web.CVInstallManager.PackageInformation;
import telnerex.web.core.net.ServerException;

/** The packages the admin console installs, looked up as the install pages look them up. */
class PackageUtilTest {

    @Test
    void applicationAndOsPickThePackageAndItsRequirements() {
        List<PackageInformation> oracle = new PackageUtil().getPackageInfo(22, "WINDOWS");
        assertEquals(1, oracle.size());
        assertEquals(352, oracle.get(0).getComponentId());
        assertEquals("Oracle", oracle.get(0).getComponentName());
        assertEquals("Windows", oracle.get(0).getOsType());

        assertEquals(1204, new PackageUtil().getPackageInfo(22, "Linux").get(0).getComponentId());

        List<PackageInformation> vsa = new PackageUtil().getPackagesForCode(PackageUtil.PackageCodes.VSA);
        assertEquals(713, vsa.get(0).getComponentId());
        assertEquals(453, vsa.get(1).getComponentId());
        assertEquals(51, vsa.get(2).getComponentId());
        assertEquals("Windows", vsa.get(2).getOsType());
    }

    @Test
    void unknownCodesAreSkippedAndUnknownApplicationsRefused() {
        PackageUtil util = new PackageUtil();
        assertTrue(util.getPackagesForCode("mssql").isEmpty());
        assertFalse(util.isPackageSupportedInAdminConsole("mssql"));
        assertTrue(util.isPackageSupportedInAdminConsole("MSSQL"));
        assertEquals(2, util.getPackagesForCodes(new String[] { "FS", "nope", "MA_UNIX" }).size());
        assertThrows(ServerException.class, () -> util.getPackageInfo(4, null));
        List<telnerex.web.model.PackageItem> all = util.getSupportedPackagesList();
        assertEquals("1-Touch Boot Server", all.get(0).getPackageName());
    }
}
