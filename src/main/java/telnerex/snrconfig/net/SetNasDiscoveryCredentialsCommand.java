package telnerex.snrconfig.net;

import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.net.GUIMessage;
import telnerex.net.GUIMessageConstants;
import telnerex.net.GUIMessageIterator;
import telnerex.net.IdNameItem;
import telnerex.net.MessageQueue;
import telnerex.net.ObserverEx;
import telnerex.net.UTFOuputStream;
import telnerex.snrconfig.SnrconfigStringBank;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.RuntimeContext;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Observable;

import javax.swing.SwingUtilities;

/**
 * This class knows how to set NAS discovery credentials on a provided client
 */

public class SetNasDiscoveryCredentialsCommand implements GUIMessageConstants, ObserverEx
{

    /**
     * client id of the parent or source server
     */
    private int clientId;
    
    /**
     * app type of the parent or source server
     */
    private int appType;
    
    /**
     * user name
     */
    private String userName;
    
    /**
     * password
     */
    private String password;
    
    /**
     * domain
     */
    private String domain;

    /**
     * Set by the response handler and read by the sending thread after responseReceieved becomes
     * true.
     */
    private boolean result = false;
    /**
     * Guarded by this object's monitor; it is the condition the sending thread waits on.
     */
    private boolean responseReceieved = false;
    
    private IContext context;
    
    private static final String _CREATE_REQUEST_ERROR_MSG_ =
        SnrconfigStringBank.snrconfig_net_SetNasDiscoveryCredentialsCommand_key1.getI18n();

    /**
     * Constructor
     * 
     * @param clientId Client ID of parent or source
     * @param appType AppType ID of parent or source
     * @param userName Windows username
     * @param password Windows password
     * @param domain Windows domain
     */
    public SetNasDiscoveryCredentialsCommand(IContext context, int clientId, int appType, String userName, String password, String domain ) {
        this.context  = context;    
        this.clientId = clientId;
        this.appType  = appType;
        this.userName = userName;
        this.password = password;
        this.domain   = domain;
        this.context  = context;
    }
    
    /**
     * This static method sends a command to the commcell to set the NAS Group Discovery
     * credentials to be saved for a given client.
     * 
     * @param clientId Client ID of parent or source
     * @param appType AppType ID of parent or source
     * @param userName Windows username
     * @param password Windows password
     * @param domain Windows domain
     * @return Whether operation was successful
     */
    public static final boolean sendCommand (IContext context, int clientId, int appType, String userName, String password, String domain)
    {
        return (new SetNasDiscoveryCredentialsCommand(context,clientId, appType, userName, password, domain ).sendRequest());
    }
    
    public boolean sendRequest() {
        // The queue must be registered before sending, so the response routed by its id reaches
        // update().
        MessageQueue messageQueue = new MessageQueue (getContext());
        messageQueue.addObserver (this);
        CommCellRuntimeContext.instance (getContext()).getNetworkThread().addMessageQueue (messageQueue);
        
        GUIMessage msg = null;
        int id = messageQueue.getId ();
        // The same subtype goes on the start, data and end messages, so all three are read as one
        // operation.
        int subType = getCommandSubType ();
        GUIMessage vmsg = null;
        GUIMessage end_msg = null;
        
        // start new operation.
            msg = new GUIMessage (getContext(),46, subType, id, new byte [] {});
            RuntimeContext.instance ();
            Logger.instance ().println (new Object[] { msg });
            msg.sendSub ();
        
        // send request data
        vmsg = new GUIMessage (getContext(),47, subType, id, getRequestData () );
        RuntimeContext.instance ();
        Logger.instance ().println (new Object[] { vmsg });
        vmsg.sendSub ();
        
        // end operation.
        end_msg = new GUIMessage (getContext(),48, subType, id, new byte [] {});
        RuntimeContext.instance ();
        Logger.instance ().println (new Object[] { end_msg });
        end_msg.sendSub ();
        
        // Blocks the calling thread until a response arrives. If no response ever comes, this
        // waits forever, and an interrupt returns false.
        synchronized (this)
        {
            // The loop guards against spurious wakeups by waiting until the flag is actually set.
            while (responseReceieved == false)
            {
                try {
                    this.wait ();
                } 
                catch (InterruptedException e) {
                    RuntimeContext.instance ();
                    Logger.instance ().println (new Object[] {"Error: Blocking call interrupted."});
                    RuntimeContext.instance ();
                    Logger.instance ().println (new Object[] {e});
                    return false;
                }
            }
        }
        
        return getResult();
    }
    
    /**
     * Get the subtype for the request
     * 
     * @return subtype
     */
    protected int getCommandSubType() {
        return 10600;
    }
    
    /**
     * Assemble the byte representation of the request data
     * 
     * @return byte array of request data
     */
    protected byte[] getRequestData() {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        UTFOuputStream dos = new UTFOuputStream (baos);
        
        try {

            // The four fixed items are the operation, the instance header, the user name and the
            // end item; the password and the domain are each counted only when not null.
            int writeItems = 4;
            
            if (password != null) {
                writeItems++;
            }
            
            if (domain != null) {
                writeItems++;
            }

            dos.writeInt(writeItems);

            int operation = 1;
            dos.writeIDItem (OPERATION_ITEM, operation);              
            Logger.instance ().println (new Object [] { "OPERATION_ITEM=" + OPERATION_ITEM + ", id=" + operation});
            
            // The instance header carries the client id and app type that identify the client to
            // which the credentials apply.
            dos.writeInstancePropertyHeaderItem (clientId, appType, 0);
 
            // The user name is written as a secure item and kept out of the log; it is always sent
            // even when null.
            dos.writeSecureNameItem(QR_WINDOWS_USER_ID_ITEM, userName);
            Logger.instance ().println (new Object [] { "QR_WINDOWS_USER_ID_ITEM=" + QR_WINDOWS_USER_ID_ITEM + ", secureName=NotPrinting"});
            
            if (password != null) {
                // The password is written as a password item and never logged.
                dos.writePasswordItem(QR_WINDOWS_PASSWORD_ITEM, password);
                Logger.instance ().println (new Object [] { "QR_WINDOWS_PASSWORD_ITEM=" + QR_WINDOWS_PASSWORD_ITEM + ", password=NotPrinting"});
            }
            
            if (domain != null) {
                dos.writeNameItem(QR_WINDOWS_DOMAIN_ITEM, domain);
                Logger.instance ().println (new Object [] { "QR_WINDOWS_DOMAIN_ITEM=" + QR_WINDOWS_DOMAIN_ITEM + ", domain=" +domain});
            }
            
            dos.writeEndItem ();
            Logger.instance ().println (new Object [] { "END_ITEM" });
        } 
        catch (IOException e)
        {
            RuntimeContext.instance ();
            Logger.instance ().println (new Object [] { e });
            Utilities.showErrorMessage ( _CREATE_REQUEST_ERROR_MSG_);
        }

        return baos.toByteArray();
    }
    
    
    /**
     * This is an ObserverEx method that is called when a network message is received that is part of the request for this command.
     * @param o ignored
     * @param arg needs to be cast as GUIMessageIterator
     */
    public void update(Observable o, Object arg) {
        GUIMessageIterator msg = (GUIMessageIterator)arg;
        
        switch (msg.getSubType())
        {
            // Only the response subtype is handled; any other subtype is logged and does not
            // release the waiting thread.
            case 1024 :      
                onResponseReturn (msg);
                break;
                
            default :
                Logger.instance ().println (new Object [] { "Unknown message subtype received; subtype=" + msg.getSubType()});
                break;
        }
    }

    /**
     * this method is called when the response message is recieved
     * @param iter wraps the message
     */
    protected void onResponseReturn(GUIMessageIterator iter) {
        boolean bResult = true;
        try {
            // Without a response item the id stays 1, so the result counts as success.
            int response = 1;
            String responseString = "";
            while (iter.next()) {
                switch (iter.getItemType()) {
                    case RESPONSE_ITEM:
                        IdNameItem idName = iter.getIdNameItem();
                        response = idName.getId();
                        responseString = idName.getName();
                        Logger.instance().println(new Object[] { "RESPONSE_ITEM, id=" + response + ", name=" + responseString });
                        break;    
                    
                    default:
                        Logger.instance().println(new Object[] { "Unknown item received; type=" + iter.getItemType()});
                }
            }
            
            // A response id of 0 means failure, and its text is shown to the user.
            if (response == 0) {
                final String finalErrorMessage = responseString;
                // The dialog is posted to the Swing event thread, because this handler runs on the
                // network side while the sender may be blocked waiting.
                SwingUtilities.invokeLater(new Runnable() { 
                    public void run() {
                        Utilities.showErrorMessage(Utilities.getHtmlWrappedString(finalErrorMessage));
                    } 
                });
                
                bResult = false;
                setResult(bResult);
            } else {
                bResult = true;
                setResult(bResult);
            }
            
        } catch (IOException e) {
            Logger.instance().println(new Object[] { e });
        }
        
        // Setting the flag and notifying must happen under the same monitor the sender waits on,
        // or the wakeup could be lost.
        synchronized (this) {
            responseReceieved = true;
            this.notifyAll();
        }
        

    }
    
    /**
     * set result
     * @param result if command succeeded
     */
    protected void setResult(boolean result) {
        this.result = result;
    }

    /**
     * gets result
     * @return result of command
     */
    public boolean getResult() {
        return result;
    }
    
    /**
     * @return IContext
     */
    public IContext getContext() {
        return context;
    }
    
}
