package telnerex.features.security.activedir;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import telnerex.commcell.CommCellAware;
import telnerex.cte.component.dock.IContext;
import telnerex.msgs.CVGui.GenericResp;
import telnerex.net.StandInConnection;

import java.util.Map;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The name servers (external domains) and companies through the console's domain cache against the stand-in
 * CommServe, as the Domains node and its dialogs use it.
 */
class ExternalDomainsStandInTest
{
    private static final IContext CTX = CommCellAware.DEFAULT;
    private static StandInConnection cs;

    @BeforeAll
    static void connect() throws Exception
    {
        cs = StandInConnection.open(CTX, Map.of("admin", "secret"));
        assertTrue(cs.login("admin", "secret").getId() > 0);
    }

    @AfterAll
    static void close() throws Exception
    {
        cs.close();
    }

    private static ExternalDomain find(ADCache2 cache, String name)
    {
        cache.resetDomains();
        cache.loadDomains(null);
        return cache.getDomains().stream().filter(d -> d.getDomainName().equals(name)).findFirst().orElse(null);
    }

    @Test
    void aNameServerIsAddedListedAndDeleted()
    {
        ADCache2 cache = ADCache2.getInstance(CTX);
        ExternalDomain company = find(cache, "Acme");
        assertEquals(NameServerTypes.ORGANIZATION.getEnumValue(), company.getServiceType().intValue());

        ExternalDomain domain = new ExternalDomain();
        domain.setServiceType(NameServerTypes.AD.getEnumValue());
        domain.setDomainName("SALES");
        domain.setDirectoryServerHostname("dc.sales.local");
        domain.setUserName("SALES\\svc");
        domain.setPassword("pw1");
        assertEquals(0, ((GenericResp) cache.addDomain(domain, null)).getErrorCode());
        ExternalDomain added = find(cache, "SALES");
        assertEquals("dc.sales.local", added.getDirectoryServerHostname());
        assertTrue(added.getDomainId() > 3);

        cache.deleteDomain(added, null);
        assertEquals(null, find(cache, "SALES"));
    }
}
