/*
 * Serialises mail server, SMTP authentication and web server settings from a
 * ServerConfigurationData into one tagged-item payload, sent with message id 7002 under the name
 * COMM_CELL_PARAMETERS_RETURN. The constructor passes the context and client id list to
 * AbstractMsgSendData and fixes the id and name. getRequestData then writes each value as a
 * numbered name, ID, secure-name or password item. Some items are always written while others are
 * skipped when null or empty, and the payload ends with an end item followed by the item count.
 */
package telnerex.features.iisconfig;

import telnerex.controlpanel.MailServerSettingsDialog;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.cte.util.UTF8String;
import telnerex.net.AbstractMsgSendData;
import telnerex.net.CXByteArrayOutputStream;
import telnerex.net.UTFOuputStream;

import java.io.IOException;
import java.util.List;

/**
 * Sends the mail server and web server settings as a
 * COMM_CELL_PARAMETERS_RETURN message.
 */

public class MsgSendConfigInfo extends AbstractMsgSendData 
{
    private MailServerSettingsDialog.ServerConfigurationData data;
    
    public MsgSendConfigInfo(IContext context, MailServerSettingsDialog.ServerConfigurationData data,List clientIdsList)
    {
        super(context,clientIdsList);
        this.data = data;
        setMessageId(7002);
        setMessageName("COMM_CELL_PARAMETERS_RETURN");
    }
    
    @Override
    protected byte[] getRequestData()
    {
        CXByteArrayOutputStream byteStream = new CXByteArrayOutputStream();
        UTFOuputStream out = new UTFOuputStream(byteStream);
        try
        {
        	
            // Mail server name and port are written unconditionally.
            out.writeNameItem(7141, data.alertMailServer);
            out.writeIDItem(7182, data.mailServerPort);
            
            if(data.sendersAddress != null)
            {
            	out.writeNameItem(7146,data.sendersAddress);
            }
            out.writeIDItem(15179,data.useRemoteIISForBooksOnline);
            out.writeIDItem(7184,data.mailSizeLimit);
            // Booleans are sent as 1 for true and 0 for false.
            out.writeIDItem(9392,data.useAlternateIISSettingIngeneral ? 1 : 0);
            out.writeNameItem(9393, data.alternateIISWebURL);
            // write cvaccounts sso values
            out.writeIDItem(9737, data.useCvAccountsSSOURL ? 1 : 0);
            out.writeNameItem(9738, data.cvAccountsSSOURL);

			// no need to write name item if its null
            if(data.alternateDocumentationURL != null)
            	out.writeNameItem(15175,data.alternateDocumentationURL);
            out.writeIDItem(15185,data.useRemoteIISForReports);
            if(data.iisServerNameForReports != null && data.iisServerNameForReports.length() > 0)
            {	
            	out.writeNameItem(15181,data.iisServerNameForReports);
            }
            if(data.iisServerPathForReports != null && data.iisServerPathForReports.length() > 0)
            	out.writeNameItem(15182,data.iisServerPathForReports);
            if(data.userNameForReports != null && data.userNameForReports.length() >0)
            	out.writeSecureNameItem(15183,data.userNameForReports);
            if(data.passwordForReports != null && data.passwordForReports.length() >0)
            	out.writePasswordItem(15184,data.passwordForReports);
            if(data.emailIIsSettingsInfo != null)
            {	
            	out.writeIDItem(15187, data.emailIIsSettingsInfo.getHttpPort());
            	out.writeIDItem(15190, data.emailIIsSettingsInfo.getHttpsPort());
            	// The protocol choice is sent as 1 for HTTP and 2 for HTTPS, not the 1/0 used for
            	// the other flags; both port numbers are sent whatever the choice.
            	int ishttp =0;
            	if(data.emailIIsSettingsInfo.getIsHttpPort())
            		ishttp=1;
            	else
            		ishttp=2;
            	out.writeIDItem(15191, ishttp);            	
            }       
            
            /* WriteSMTP Settings*/
            
            if(null !=data.passWord  && data.passWord.trim().length()>0)
            {	
            	out.writePasswordItem(16039, data.passWord);
            }
            out.writeIDItem(16041, data.useAuthentication);
            out.writeIDItem(16104,data.enableTLS);
            out.writeIDItem(16040, data.enableSSL);
            if(null != data.userName && data.userName.trim().length()>0)
            {	
            	out.writeNameItem(16042, data.userName);
            }
            // Sender name is always sent, and a blank one is replaced by UTF8String.emptyString.
            if(null != data.senderName && data.senderName.trim().length()>0)
            {
            	out.writeNameItem(16043, data.senderName);
            }
            else
            {
            	out.writeNameItem(16043, UTF8String.emptyString);
            }
            out.writeNameItem(16067, data.reportsURL);
          
            
            // The end item is written before writeItemCount, and both come after all the data
            // items.
            out.writeEndItem();
            out.writeItemCount();
        }
        catch (IOException e)
        {
        	// An IOException is only logged; the method still returns whatever bytes were written
        	// before the failure.
        	Object [] msg= {e};
        	Logger.instance().println(msg);
        }
        return byteStream.toByteArray();
    }
}
