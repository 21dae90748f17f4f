package telnerex.controlpanel;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTimeoutPreemptively;
import static org.junit.jupiter.api.Assertions.assertTrue;

import telnerex.commcell.CommCellAware;
import telnerex.controlpanel.updateconfig.UpdateConfig;
import telnerex.controlpanel.updateconfig.UpdateConfigServerRequest;
import telnerex.cte.component.dock.IContext;
import telnerex.features.iisconfig.MsgGetConfigInfo;
import telnerex.features.iisconfig.MsgSendConfigInfo;
import telnerex.msgs.App.AddCredentialRecordReq;
import telnerex.msgs.App.AddCredentialRecordResp;
import telnerex.msgs.App.CredentialRecordInfo;
import telnerex.msgs.App.CredentialType;
import telnerex.msgs.App.GetCredentialRecordInfoReq;
import telnerex.msgs.App.GetCredentialRecordResp;
import telnerex.net.StandInConnection;
import telnerex.net.XMLServerObject;

import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.swing.Action;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The control panel's entries and the settings its dialogs read and write, against the stand-in CommServe.
 */
class ControlPanelStandInTest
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
    void anEntryIsEnabledExactlyWhereItOpensADialogOfTheContext() throws Exception
    {
        for (Action[] group : ControlPanelActions.getControlPanelActionsMap(CTX).values())
        {
            for (Action action : group)
            {
                String dialog = (String) action.getValue(ControlPanelActions.DIALOG_CLASS_NAME);
                if (dialog != null)
                {
                    // the entry makes its dialog with the (IContext) constructor
                    Class.forName(dialog).getConstructor(IContext.class);
                }
                boolean ownRun = action.getClass() != ControlPanelActions.ActionImpl.class;
                assertEquals(dialog != null || ownRun, action.isEnabled(), String.valueOf(action.getValue(Action.NAME)));
            }
        }
    }

    @Test
    void theMailServerSettingsAreReadAndWrittenBack() throws Exception
    {
        MailServerSettingsDialog.ServerConfigurationData read = MsgGetConfigInfo.load(CTX, new ArrayList());
        assertEquals("smtp.standin.local", read.alertMailServer);
        assertEquals(25, read.mailServerPort);
        read.alertMailServer = "mail.example.org";
        read.mailServerPort = 587;
        List errors = new ArrayList();
        new MsgSendConfigInfo(CTX, read, errors).sendRequest();
        assertTrue(errors.isEmpty(), errors.toString());
        MailServerSettingsDialog.ServerConfigurationData again = MsgGetConfigInfo.load(CTX, new ArrayList());
        assertEquals("mail.example.org", again.alertMailServer);
        assertEquals(587, again.mailServerPort);
        assertEquals("commcell@standin.local", again.sendersAddress);
    }

    @Test
    void anAddedCredentialIsListedWithoutItsPassword() throws Exception
    {
        CredentialRecordInfo record = new CredentialRecordInfo();
        record.setRecordType(CredentialType.LINUXACCOUNT);
        record.getCredentialRecord().setCredentialName("db-admin");
        record.getRecord().setUserName("dbadmin");
        record.getRecord().setPassword("S3cret".getBytes(StandardCharsets.UTF_8));
        AddCredentialRecordReq add = new AddCredentialRecordReq();
        add.setCredentialRecordInfo(new ArrayList<CredentialRecordInfo>(List.of(record)));
        AddCredentialRecordResp added = (AddCredentialRecordResp) XMLServerObject.getInstance(CTX).requestServer(add);
        assertEquals(0, added.getError().getErrorCode());

        GetCredentialRecordInfoReq get = new GetCredentialRecordInfoReq();
        GetCredentialRecordResp listed = (GetCredentialRecordResp) XMLServerObject.getInstance(CTX).requestServer(get);
        CredentialRecordInfo found = listed.getCredentialRecordInfo().stream()
            .filter(r -> r.getCredentialRecord().getCredentialName().equals("db-admin")).findFirst().get();
        assertEquals("dbadmin", found.getRecord().getUserName());
        assertTrue(found.getCredentialRecord().getCredentialId() > 0);
        assertEquals(null, found.getRecord().getPassword(false));
    }

    @Test
    void theSoftwareUpdateSettingsAreReadAndSavedBack()
    {
        UpdateConfig read = assertTimeoutPreemptively(Duration.ofSeconds(10), () -> new UpdateConfigServerRequest(CTX).getData());
        assertEquals("ftp.standin.local", read.getFtpSiteLocation());
        // a sealed item: the session key opens it
        assertEquals("updates", read.getFtpUserName());
        read.setFtpSiteLocation("ftp.example.org");
        assertTrue(new UpdateConfigServerRequest(CTX).save(read));
        UpdateConfig again = assertTimeoutPreemptively(Duration.ofSeconds(10), () -> new UpdateConfigServerRequest(CTX).getData());
        assertEquals("ftp.example.org", again.getFtpSiteLocation());
    }
}
