package telnerex.features.licensing;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import telnerex.commcell.CommCellAware;
import telnerex.cte.component.dock.IContext;
import telnerex.features.licensing.net.MsgGetLicenseData;
import telnerex.features.licensing.net.MsgUpdateLicense;
import telnerex.features.licensing.net.UpdateLicenseResponseReturnHandler;
import telnerex.msgs.EVGui.GenericResp;
import telnerex.msgs.EVGui.SetRegistrationInfoReq;
import telnerex.net.StandInConnection;
import telnerex.net.XMLServerObject;

import java.util.ArrayList;
import java.util.Map;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The licensing window's data against the stand-in CommServe, which holds no licence: what it names, and the
 * refusal of a licence to apply.
 */
class LicensingStandInTest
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

    @Test
    void theLicenceDataNamesTheCommCellAndNoLicence() throws Exception
    {
        LicenseData data = new LicenseData(CTX);
        ArrayList errors = new ArrayList();
        MsgGetLicenseData.send(CTX, data, errors);
        assertTrue(errors.isEmpty(), errors.toString());
        assertEquals("2", data.getCommcellIdString());
        assertEquals("Telnerex", data.getOemName());
        assertEquals("127.0.0.1", data.getCommserveIpAddress());
        assertEquals(0, data.getOperatingMode());
        assertTrue(data.getLicenseEntryList().isEmpty());
        assertEquals(0, data.getExpiryDateUnixTime());
    }

    @Test
    void aLicenceFileIsRefused() throws Exception
    {
        UpdateLicenseResponseReturnHandler handler = new UpdateLicenseResponseReturnHandler(CTX);
        MsgUpdateLicense.updateLicenseFile("/tmp/licence.xml", handler);
        handler.waitForResponse();
        assertTrue(handler.isErrorReceived());
        assertEquals(0, handler.getResponseId());
    }

    @Test
    void aRegistrationWithTheCloudIsRefused() throws Exception
    {
        SetRegistrationInfoReq req = new SetRegistrationInfoReq();
        req.getCommCell().setCommCellId(2);
        req.getRegistrationInformation().setEmailAddress("admin@standin.local");
        Object resp = XMLServerObject.getInstance(CTX).requestServer(req);
        assertTrue(((GenericResp) resp).getErrorCode() > 0);
    }
}
