package telnerex.features.iisconfig;

import telnerex.controlpanel.MailServerSettingsDialog;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.msgs.EVGui.EmailIIsSettingsInfo;
import telnerex.net.AbstractMsgGetData;
import telnerex.net.CXByteArrayOutputStream;
import telnerex.net.GUIMessage;
import telnerex.net.GUIMessageIterator;
import telnerex.net.MessageQueue;
import telnerex.net.UTFOuputStream;
import telnerex.sys.CommCellRuntimeContext;

import java.io.IOException;
import java.util.List;

/**
 * Reads the mail server and web server settings of the CommCell: the reply (COMM_CELL_PARAMETERS_RETURN,
 * 7002) carries the items that MsgSendConfigInfo writes back.
 */
public class MsgGetConfigInfo extends AbstractMsgGetData
{
    private final MailServerSettingsDialog.ServerConfigurationData data = new MailServerSettingsDialog.ServerConfigurationData();

    private MsgGetConfigInfo(IContext context, List errors)
    {
        super(context, errors);
    }

    /** The CommCell's settings; a failure of the request is added to errors. */
    public static MailServerSettingsDialog.ServerConfigurationData load(IContext context, List errors)
    {
        MsgGetConfigInfo msg = new MsgGetConfigInfo(context, errors);
        msg.sendRequest();
        return msg.data;
    }

    private void sendRequest()
    {
        MessageQueue queue = new MessageQueue(getContext());
        queue.addObserver(this);
        CommCellRuntimeContext.instance(getContext()).getNetworkThread().addMessageQueue(queue);
        setReturnMessageId(7002);
        setReturnMessageName("COMM_CELL_PARAMETERS_RETURN");
        CXByteArrayOutputStream byteOut = new CXByteArrayOutputStream();
        new UTFOuputStream(byteOut);
        new GUIMessage(getContext(), MSG_GET_COMM_CELL_PARAMETERS, queue.getId(), byteOut).send();
        waitForResponse();
    }

    @Override
    protected void populateData(GUIMessageIterator it)
    {
        try
        {
            while (it.next())
            {
                switch (it.getItemType())
                {
                case 7141:
                    data.alertMailServer = it.getString();
                    break;
                case 7182:
                    data.mailServerPort = it.readInt();
                    break;
                case 7146:
                    data.sendersAddress = it.getString();
                    break;
                case 15179:
                    data.useRemoteIISForBooksOnline = it.readInt();
                    break;
                case 7184:
                    data.mailSizeLimit = it.readInt();
                    break;
                case 9392:
                    data.useAlternateIISSettingIngeneral = it.readInt() != 0;
                    break;
                case 9393:
                    data.alternateIISWebURL = it.getString();
                    break;
                case 9737:
                    data.useCvAccountsSSOURL = it.readInt() != 0;
                    break;
                case 9738:
                    data.cvAccountsSSOURL = it.getString();
                    break;
                case 15175:
                    data.alternateDocumentationURL = it.getString();
                    break;
                case 15185:
                    data.useRemoteIISForReports = it.readInt();
                    break;
                case 15181:
                    data.iisServerNameForReports = it.getString();
                    break;
                case 15182:
                    data.iisServerPathForReports = it.getString();
                    break;
                case 15187:
                    emailIIsSettingsInfo().setHttpPort(it.readInt());
                    break;
                case 15190:
                    emailIIsSettingsInfo().setHttpsPort(it.readInt());
                    break;
                case 15191:
                    // 1 for HTTP, 2 for HTTPS, as MsgSendConfigInfo writes it
                    emailIIsSettingsInfo().setIsHttpPort(it.readInt() == 1);
                    break;
                case 16041:
                    data.useAuthentication = it.readInt();
                    break;
                case 16104:
                    data.enableTLS = it.readInt();
                    break;
                case 16040:
                    data.enableSSL = it.readInt();
                    break;
                case 16042:
                    data.userName = it.getString();
                    break;
                case 16043:
                    data.senderName = it.getString();
                    break;
                case 16067:
                    data.reportsURL = it.getString();
                    break;
                default:
                    Logger.instance().println(new Object[] { "Unknown item " + it.getItemType() });
                    break;
                }
            }
        }
        catch (IOException e)
        {
            Logger.instance().println(new Object[] { e });
        }
    }

    private EmailIIsSettingsInfo emailIIsSettingsInfo()
    {
        if (data.emailIIsSettingsInfo == null)
        {
            data.emailIIsSettingsInfo = new EmailIIsSettingsInfo();
        }
        return data.emailIIsSettingsInfo;
    }
}
