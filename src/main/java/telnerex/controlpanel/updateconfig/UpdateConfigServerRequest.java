/*
 * Fetches and saves the updates configuration through the GUI server, and also acts as the
 * observer that receives the server's replies. getData sends a configuration request and blocks in
 * wait() on this object. update then fills m_configData from the items of subtype 7159 and calls
 * notifyAll when a type 8 message ends the reply. save hands the given config to
 * setPatchConfiguration and returns the response flag, which update sets from the response item of
 * a subtype 1024 reply. The two paths share m_configData, the response flag and the monitor of
 * this object.
 */
package telnerex.controlpanel.updateconfig;

import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.net.GUIMessageIterator;
import telnerex.net.IdNameItem;
import telnerex.net.ObserverEx;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.RuntimeContext;

import java.util.Observable;

/**
 * This class handles communications with the CommServe for Updates settings.
 */


public class UpdateConfigServerRequest implements ObserverEx
{ 
    
    /**
	 * Creates a new UpdateConfig object for the current context.
	 */
	public void initCommCellAwareFields()
	{
		// The constructor calls this once, so each getData fills this same object unless save has
		// since replaced it with the caller's config.
		m_configData = new UpdateConfig(getContext());
	}

	/**
     * Class Level Variable. Represents UpdateConfig Object.
     */
	UpdateConfig m_configData = null ;
	
	/**
	 * Whether the CommServe accepted the configuration.
	 * <br>Valid values are
	 * <ul>
	 * <li> true - Indicates that the CommServe did not report an error.</li>
	 * <li> false - Indicates that the CommServe reported an error. </li>
	 * </ul>
	 *
	 */	
	private boolean response = true;

	private IContext context;
    
    public UpdateConfigServerRequest(IContext context) { 
        this.context = context;
		
		// context must already be assigned here, since initCommCellAwareFields builds the
		// UpdateConfig from getContext().
		initCommCellAwareFields();
		
		this.context = context;
    }
    
    /**
	 * Returns the UpdateConfig object that contains the updates configuration. 
	 * 
	 */
	
	public UpdateConfig getData() {				
		// Create the message and set its values.
		synchronized (this) { 
			 // The request is sent while holding this object's lock. If the reply comes on another
			 // thread, the synchronized update blocks until wait releases the monitor, so the type
			 // 8 notifyAll cannot run before this thread is waiting.
			 CommCellRuntimeContext.instance(getContext()).getGUIServer().getPatchConfiguration(this, 0); 
			 try 
    		 {  
		   			// No timeout: this returns only once update calls notifyAll, which it does for
		   			// a type 8 message of either subtype.
		   			wait( ); 
     		 } 
    	     catch(InterruptedException exception) 
     		 {   
     		 	// On interrupt the stack trace is printed and m_configData is returned with
     		 	// whatever items had been applied up to then.
     		 	exception.printStackTrace();   
     		 }		
		} 		
		
		
		return m_configData;
	}
	
	/**
	 * Dispatches on the message subtype, 7159 for the configuration reply and 1024 for the save
	 * reply; any other subtype is ignored. Within each, type 9 carries the items and type 8 marks
	 * the end.
	 */
	public synchronized void update(Observable o, Object arg) 
	{
		GUIMessageIterator iterator = (GUIMessageIterator) arg;
		int subType = iterator.getSubType();
		// reply to the configuration request
		if (subType == 7159) 
		{ 
			switch (iterator.getType()) 
			{ 
				// End of the configuration reply: this clears the progress and status message,
				// then wakes the thread blocked in getData.
				case 8:
					// reply finished: wake up getData()
					RuntimeContext.instance();
					RuntimeContext.setProgress(0);
					RuntimeContext.resetStatusMessage();
					notifyAll();
					break;
				case 9:
					// Each pass reads one item's type and size, then reads its value with the
					// reader matching that type. An exception ends the loop silently, and the
					// items applied before it stay in m_configData.
					try {
						int itemType, itemSize;
						while (iterator.next()) { 
							itemType = iterator.getItemType(); 
							itemSize = iterator.getItemSize();
								
							Object [] msg = {"Item Type = " + itemType + " Size = " + itemSize};
							Logger.instance().println(msg);
									
							switch (itemType) { 
								case 7161:
									String siteLocation = iterator.getUTFString();
												
									Object [] siteLocationMsg = {"FTP_SITE_LOCATION_ITEM = " + siteLocation};
									Logger.instance().println(siteLocationMsg);
									
									m_configData.setFtpSiteLocation(siteLocation);
									break;
								case 7162:

									/*
									 *decrypt the user name 
									 */
									String userName = iterator.getDecryptedUTFString();
									Object [] userNameMsg = {"FTP_SITE_USER_NAME_ITEM = " + userName};
									Logger.instance().println(userNameMsg);
									
									m_configData.setFtpUserName(userName);
									break;
								case 7163:
									//
									// Do not display the password in clear text in debug or logs.
									//
									/*
									 *decrypt the password 
									 */
									String password = iterator.getDecryptedUTFString();
									// Password items are logged only as a placeholder; the
									// decrypted value goes straight into the config.
									Object [] passwordMsg = {"Received FTP_SITE_PASSWORD_ITEM item but not displaying."}; 
									Logger.instance().println(passwordMsg);
									
									m_configData.setFtpPassword(password);
									break;
								case 9115:
									int isHttpProxy = iterator.readInt();
									
									Object [] isHttpProxyMsg = {"FTP_USE_HTTPPROXY_ITEM = " + isHttpProxy};
									Logger.instance().println(isHttpProxyMsg);
									
									// Any value above zero enables the proxy, so 1 gives true
									// while 0 or a negative value gives false.
									m_configData.setUseHttpProxy(isHttpProxy > 0);
									break;
								case 9116:
									IdNameItem proxyServer = iterator.getIdNameItem();
									
									// The item packs the proxy host into its name and the port
									// into its id. For example, name "proxy" with id 3128 sets
									// server "proxy" and port 3128.
									Object [] proxyServerMsg = {"FTP_HTTPPROXY_PORT_AND_SERVER_ITEM = " + proxyServer.getName()+":"+proxyServer.getId()};
									Logger.instance().println(proxyServerMsg);
									
									m_configData.setHttpProxyServer(proxyServer.getName());
									m_configData.setHttpProxyPort(proxyServer.getId());
									break;
								case 9117:
									String proxyName = iterator.getUTFString();
												
									Object [] proxyNameMsg = {"FTP_HTTPPROXY_USERNAME_ITEM = " + proxyName};
									Logger.instance().println(proxyNameMsg);
									
									m_configData.setHttpProxyUsername(proxyName);
									break;
								case 7164:
									String patchLocation = iterator.getUTFString();
												
									Object [] patchLocationMsg = {"STORE_PATCH_LOCATION_ITEM = " + patchLocation};
									Logger.instance().println(patchLocationMsg);
									
									m_configData.setPatchLocationDirectory(patchLocation);
									break;
								case 7165:
									String patchUserName = iterator.getDecryptedUTFString();
									Object [] patchUserNameMsg = {"STORE_PATCH_USER_NAME_ITEM = " + patchUserName};
									Logger.instance().println(patchUserNameMsg);
									
									m_configData.setPatchDirectoryUserName(patchUserName);
									break;
								case 7166:
									//
									// Do not display the password in clear text in debug or logs.
									//
									String patchPassword = iterator.getDecryptedUTFString();
									Object [] patchPasswordMsg = {"Received STORE_PATCH_PASSWORD_ITEM item but not displaying."};
									Logger.instance().println(patchPasswordMsg);
									
									m_configData.setPatchDirectoryPassword(patchPassword);
									break;
								case 7167:
									String unixPatchLocation = iterator.getUTFString();
												
									Object [] unixPatchLocationMsg = {"UNIX_PATCH_LOCATION_ITEM = " + unixPatchLocation};
									Logger.instance().println(unixPatchLocationMsg);
									
									m_configData.setUnixPatchLocationDirectory(unixPatchLocation);
									break;
								case 7168:
									// read but not used
									iterator.readInt();
									break;
								case 7169:
									String unixPatchUserName = iterator.getDecryptedUTFString();
									Object [] unixPatchUserNameMsg = {"UNIX_PATCH_USER_NAME_ITEM = ", unixPatchUserName};
									Logger.instance().println(unixPatchUserNameMsg);
									
									m_configData.setUnixUserName(unixPatchUserName); 
									break;
								case 2009:
									
									// The client item becomes the Unix client used for downloads.
									IdNameItem client = iterator.getIdNameItem();
									Object [] clientMsg = {"CLIENT_ITEM id = " + client.getId() + " Name = " + client.getName()};
									Logger.instance().println(clientMsg);
									
									m_configData.setUnixClientId(client);
									
									break;

									
                                case 7179:

                                    int patchFlag = iterator.readInt();
                                    Object [] patchFlagMsg = {"AUTO_PATCH_FLAG_ITEM = ", Integer.toHexString(patchFlag)};
                                    Logger.instance().println(patchFlagMsg);

                                    // setPatchFlag replaces the whole flag, so bit 0 of this value
                                    // decides isUnixDownloadEnabled. For example, 0x5 enables it
                                    // and 0x4 disables it.
                                    m_configData.setPatchFlag( patchFlag );
									break;
								//FTP Proxy
									
								case 9272:
									IdNameItem httpIdNameItem = iterator.getIdNameItem();
									
									Object [] ftpProxyServerMsg = {"FTP_FTPPROXY_PORT_AND_SERVER_ITEM = " + httpIdNameItem.getName()+":"+httpIdNameItem.getId()};
									Logger.instance().println(ftpProxyServerMsg);
									
									// Host and port are packed into the name and id here as well,
									// this time for the FTP proxy.
									m_configData.setFTPproxyServer(httpIdNameItem.getName());
									m_configData.setFtpProxyPort(httpIdNameItem.getId());
									break;
									
								case 9273:
									String ftpProxyUsername = iterator.getUTFString();
									
									Object [] ftpProxyUserNameMsg = {"FTP_FTPPROXY_USERNAME_ITEM = " + ftpProxyUsername};
									Logger.instance().println(ftpProxyUserNameMsg);
									
									m_configData.setFtpProxyUserName(ftpProxyUsername);
									break;

								case 9274:
									String ftpProxyPassword = iterator.getDecryptedUTFString();
									
									Object [] ftpProxyPasswordMsg = {"Received FTP_FTPPROXY_PASSWORD_ITEM item but not displaying."}; 
									Logger.instance().println(ftpProxyPasswordMsg);
									
									// This is stored through setFtpPassword, the same field that
									// item 7163 sets, so whichever of the two arrives later is
									// kept.
									m_configData.setFtpPassword(ftpProxyPassword);
									break;
								case 9275:
									String ftpProxyServer = iterator.getUTFString();													
									Object [] ftpProxyServerHostMsg = {"FTP_FTPPROXY_USERNAME_ITEM = " + ftpProxyServer};
									Logger.instance().println(ftpProxyServerHostMsg);
									
									// The host from item 9275 is kept as the FTP location, not as
									// the FTP proxy server set by item 9272.
									m_configData.setFtpLocation(ftpProxyServer);
									break;
								case 9271:
									int operationType = iterator.readInt();												
									Object [] operationTypeMsg = {"PATCH_OPERATION_TYPE = " + operationType};
									Logger.instance().println(operationTypeMsg);
									
									m_configData.setOperationType(operationType);
									break;
								
							} 
						}

					} catch (Exception e) { 
							
					}
					break; 
			}  
		}
		// reply to the save request
		else if(subType == 1024)
		{
			switch (iterator.getType()) 
			{ 
				// End of the save reply: this clears the progress but leaves the status message,
				// then notifies any waiting thread.
				case 8:
					RuntimeContext.instance();
					RuntimeContext.setProgress(0);
					notifyAll();
					break;
				case 9:
					try {
						while (iterator.next())
						{ 
							int itemType = iterator.getItemType(); 
							int itemSize = iterator.getItemSize();
								
							Object [] msg = {"Item Type = " + itemType + " Size = " + itemSize};
							
							Logger.instance().println(msg);
							
							switch(itemType)
							{
								case 2051:				
									final IdNameItem resp = iterator.getIdNameItem();								
									Object[] respMsg = {"RESPONSE_ITEM Id = " + resp.getId() + " Name = " + resp.getName()};								
									Logger.instance().println(respMsg);								
									// A nonzero id means the CommServe accepted the save. An id of
									// 0 sets response to false and shows the item's name as the
									// error text.
									response = (resp.getId() != 0);
									
									if(resp.getId() == 0)			
										Utilities.showErrorMessage(resp.getName());
									break;
								default:
									Object [] unrecogItemMsg = {"Unrecognized item = " + itemType};
									Logger.instance().println(unrecogItemMsg);
									// An unrecognized item is discarded so that the iterator moves
									// past its bytes.
									iterator.discard();
									break;
							}
						}
					}
					catch(Exception e) {}
					break;
			}
		}
		
	}
		
	/**
	 * Saves the UpdateConfig object to the CommServe.
	 * 
	 * @param  config		the UpdateConfig object to send to the CommServe
	 * @return false if the CommServe reported an error
	 */
	public boolean save(UpdateConfig config)
	{
		// The caller's object replaces m_configData, so a later getData writes the server's values
		// into the caller's config.
		m_configData = config;
		
		// Create the message and set its values.
		 CommCellRuntimeContext.instance(getContext()).getGUIServer().setPatchConfiguration(config, this);
		
		// This returns the flag from the last response item that update processed, or true if none
		// has been processed since construction.
		return response;
	}
	
    public IContext getContext() {
        return context;
    }
}
