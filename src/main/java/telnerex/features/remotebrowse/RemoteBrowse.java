/*
 * Holds the settings for one remote-browse session against a client and backup set, chooses which
 * browse agent applies when it is constructed, and exchanges init and de-init requests with the
 * server through XMLServerObject. Callers first set the dump file, SQL instance, credentials and
 * time range through the setters. They then ask isRequiredToSendInitRequest whether an init is
 * needed and call sendInitRequest, which stores the session id the server returns;
 * sendDeInitRequest later sends that id back. For the RB_AGT_LAPTOP agent, requests go to the
 * destination client given through setCurrentDestinationClientIdForCDRRepset instead of clientId.
 */
package telnerex.features.remotebrowse;

import telnerex.commcell.CommCellAware;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.msgs.Common.UserPassword;
import telnerex.msgs.EVGui.GetIsRPArchiveIndexBackupReq;
import telnerex.msgs.EVGui.GetIsRPArchiveIndexBackupResp;
import telnerex.msgs.EVGui.RemoteBrowseDeInitReq;
import telnerex.msgs.EVGui.RemoteBrowseInitReq;
import telnerex.msgs.EVGui.RemoteBrowseInitResp;
import telnerex.net.CvEntity;
import telnerex.net.GUIMessage;
import telnerex.net.XMLServerObject;
import telnerex.schedule.backup.BackupTaskUtil;
import telnerex.schedule.restore.RestoreTaskUtil;

import java.awt.Component;
import java.rmi.RemoteException;

/**
 * <code>RemoteBrowse</code> is the supporting class for doing RemoteBrowse in spreaded over all the classes in GUI layer
 */

public class RemoteBrowse implements CommCellAware
{
    private IContext context;
    private int clientId;
    private int apptype;
    private int instanceId;
    private int backupsetId; 
    private String dumpFile;
    private String pathToDumpFile;  
    private String spdocSQLInstance;
    private String spdocUserName;
    private String spdocPassword;
    private String spdocConfigDb;   
    
    
    @Override
    public IContext getContext()
    {
        return context;
    }

    public int getInstanceId()
    {
        return instanceId;
    }

    /**
     * Time range sent with both the archive check and the init request, so it has to be set before
     * isRequiredToSendInitRequest or sendInitRequest is called.
     */
    private int startTime;
    private int endTime;
    private int currentDestinationClientIdForCDRRepset;
    /**
     * Stays 0 until an init response is accepted; getDestinationClientIdForCDR falls back to the
     * current destination while this is not positive.
     */
    private int destinationClientIdForCDRReceivedFromInitResponse;
    /**
     * Zero means no session: isInitSuccessful and the result of sendInitRequest both test this
     * against 0.
     */
    private long sessionId;
    private boolean licenseAvailable;
    
    /**
     * Set to true by isRequiredToSendInitRequest when the server reports an archive index; nothing
     * in this class sets it back to false.
     */
    private boolean archiveRPBrowse;
    /**
     * Set only when the archive check fails with a RemoteException other than the locally thrown
     * unexpected-response one.
     */
    private boolean archiveRPBrowseFailed = false;

    /**
     * getRbAgentEnumValue maps these constants to request values through explicit cases, not by
     * ordinal.
     */
    public enum RemoteBrowseAgent {
        NOT_APPLICABLE,
        RB_AGT_AD,
        RB_AGT_SPDB,
        RB_AGT_LAPTOP
    }

    private RemoteBrowseAgent remoteBrowseAgent = RemoteBrowseAgent.NOT_APPLICABLE;
    private boolean imageBrowse;
    

    public RemoteBrowse(IContext context, int clientId, int apptype, int instanceId, int backupsetId, boolean licenseAvailable)
    {
        this.context = context;
        this.clientId = clientId;
        this.apptype = apptype;
        this.instanceId = instanceId;
        this.backupsetId = backupsetId;
        this.licenseAvailable = licenseAvailable;
        // Runs last so that the agent choice sees every field assigned above.
        initRemoteBrowseAgent();
    }

    /**
     * Method to determine which Remote Browsing agent is applicable
     */
    private void initRemoteBrowseAgent() {
        // Built before the guard, but only the DDR check below uses it.
        CvEntity entity = new CvEntity(context,clientId, apptype, instanceId,
				backupsetId, 0);
        // A zero client id, a zero app type or a missing license leaves no agent, which hides the
        // dump panel and turns off every agent-specific path.
        if (clientId == 0 || apptype == 0 || !licenseAvailable) {
            remoteBrowseAgent = RemoteBrowseAgent.NOT_APPLICABLE;
            return;
        }
        // The checks are ordered: app type 41 wins over the SharePoint check, which wins over the
        // workstation/DDR check, and if none matches the agent keeps NOT_APPLICABLE from the field
        // initializer.
        if (apptype == 41) {
            remoteBrowseAgent = RemoteBrowseAgent.RB_AGT_AD;
        } else if (GUIMessage.isSharePointDoc(apptype) && showOfflineBrowse()) {
            remoteBrowseAgent = RemoteBrowseAgent.RB_AGT_SPDB;
        } else if (GUIMessage.isWorkstationAgent(apptype)
                || BackupTaskUtil.isDDR(context, entity)) {
            remoteBrowseAgent = RemoteBrowseAgent.RB_AGT_LAPTOP;
        }
    }

    /**
     * True only for RB_AGT_AD, or for RB_AGT_SPDB when the entity is neither a SharePoint DB nor
     * Office 365.
     */
    public boolean isShowDumpPanel() {
        return (remoteBrowseAgent != RemoteBrowseAgent.NOT_APPLICABLE
                && remoteBrowseAgent != RemoteBrowseAgent.RB_AGT_LAPTOP 
                && !isSharepointDB() 
                && !isSharepointOffice365());
    }

    public synchronized void setDumpFile(String dumpFile)
    {
        this.dumpFile = dumpFile;
    }

    /**
     * Decides by agent: RB_AGT_SPDB needs a non-empty SQL instance, RB_AGT_LAPTOP needs an init
     * unless the server reports an archive index (a server call that also sets archiveRPBrowse),
     * and every other agent needs a non-empty dump file.
     */
    public boolean isRequiredToSendInitRequest() {
        if (isSpdocAgent()) {
        	return (spdocSQLInstance != null && spdocSQLInstance.length() > 0);
        } else if(isWorkstationAgent()) {
        	if(sendIsRPArchiveReq())
        	{
        	    archiveRPBrowse = true;
        	    return false;
        	}
        	return true;
        } else {
        	return (dumpFile != null && dumpFile.length() > 0);
        }
    }

    /**
     * Asks the server whether the index for this client, repset and time range is an archive
     * backup; any failure shows an error and returns false.
     */
    private boolean sendIsRPArchiveReq()
    {
        GetIsRPArchiveIndexBackupReq req = new GetIsRPArchiveIndexBackupReq();
        req.setClientId(clientId);
        req.setRepSetId(backupsetId);
        req.setStartTime(startTime);
        req.setEndTime(endTime);
        try
        {
            Object o = XMLServerObject.getInstance(getContext()).requestServer(req);
            if(o instanceof GetIsRPArchiveIndexBackupResp)
            {
                return ((GetIsRPArchiveIndexBackupResp)o).getIsArchive();
            }
            else
            {
                // Thrown here so that the catch below handles a wrong response type and a
                // transport error in one place; the message is what tells the two apart.
                throw new RemoteException("Unexpected response");
            }
        }
        catch (RemoteException e)
        {
        	Utilities.showErrorMessage(e.getMessage());
        	// Only transport errors mark the archive browse as failed; a wrong response type only
        	// shows the message.
        	if(!e.getMessage().equals("Unexpected response"))
        	{
        	    archiveRPBrowseFailed =  true;
        	}
            return false;
        }
    }

    public int getApptype() {
		return apptype;
	}

	public boolean sendInitRequest(Component component) {
        RemoteBrowseInitReq req = new RemoteBrowseInitReq();
        if(isWorkstationAgent())
        {
            // Workstation sessions open on the destination client, which must be set beforehand,
            // otherwise the id sent is still 0.
            req.setClientId(currentDestinationClientIdForCDRRepset);
        }
        else
        {
            req.setClientId(clientId);
        }
        req.setAppTypeId(apptype);
        req.setInstanceId(instanceId);
        req.setUlRepSetId(backupsetId);
        req.setRbAgent(getRbAgentEnumValue());
        req.setPathToDumpFile(dumpFile);
        req.setSpdocSQLInstanceName(spdocSQLInstance);
        req.setSpdocConfigDBName(spdocConfigDb);
        // For SharePoint DB entities, the separate pathToDumpFile replaces the dump file set just
        // above.
        if (isSharepointDB()) {
            req.setPathToDumpFile(pathToDumpFile);
        }
        req.setSpdocUserAccount(createSpdocUserAccount());
        req.setStartTime(startTime);
        req.setEndTime(endTime);
        req.setImageBrowse(imageBrowse);
        // A result that is not a RemoteBrowseInitResp leaves sessionId unchanged.
        Object o = XMLServerObject.getInstance(getContext()).sendRequestAndHandleError(req, component, null);
        if(o instanceof RemoteBrowseInitResp) {
        	RemoteBrowseInitResp resp = (RemoteBrowseInitResp) o;
        	// A non-zero error code is shown only when a component is given to parent the message.
        	if(resp.getErrCode() != 0 && component != null) {
            Utilities.showErrorMessage(component, resp.getLocalizedErrMsg());
       	    } else {
	            sessionId = resp.getRbSessionId();
	            destinationClientIdForCDRReceivedFromInitResponse = (int) resp.getDestClientId();
       	    }
        }
        
        return sessionId != 0;
    }

    private UserPassword createSpdocUserAccount() {
        UserPassword password = new UserPassword();
        password.setUserName(spdocUserName);
        // A null or empty password is sent as null; otherwise the string's bytes in the platform
        // default charset are sent.
        password.setPassword(spdocPassword != null && spdocPassword.length() != 0 ? spdocPassword.getBytes() : null);
        return password;
    }

    /**
     * Request value for the agent: 1, 2 or 3 for the three agents and 0 for NOT_APPLICABLE.
     */
    private long getRbAgentEnumValue() {
        switch (remoteBrowseAgent) {
            case RB_AGT_AD: return 1;
            case RB_AGT_SPDB: return 2;
            case RB_AGT_LAPTOP: return 3;
        }
        return 0;
    }

    public synchronized long getSessionId() {
        return sessionId;
    }

    public void sendDeInitRequest(Component component)
    {
        RemoteBrowseDeInitReq req = new RemoteBrowseDeInitReq();
        // Sends the stored id as it is, so if init never succeeded the id sent is 0.
        req.setRbSessionId(sessionId);
        if(isWorkstationAgent())
        {
            req.setClientId(currentDestinationClientIdForCDRRepset);
        }
        else
        {
            req.setClientId(clientId);
        }
        XMLServerObject.getInstance(getContext()).sendRequestAndHandleError(req, null, null);
    }

    public synchronized int getClientId() {
        return clientId;
    }

    public boolean isInitSuccessful() {
        return sessionId != 0;
    }

    public boolean isSpdocAgent() {
        return remoteBrowseAgent == RemoteBrowseAgent.RB_AGT_SPDB;
    }

    public boolean isWorkstationAgent()
    {
        return remoteBrowseAgent == RemoteBrowseAgent.RB_AGT_LAPTOP;
    }

    public synchronized void setSpdocSQLInstance(String spdocSQLInstance) {
        this.spdocSQLInstance = spdocSQLInstance;
    }

    public synchronized void setSpdocUserName(String spdocUserName) {
        this.spdocUserName = spdocUserName;
    }

    public synchronized void setSpdocPassword(String spdocPassword) {
        this.spdocPassword = spdocPassword;
    }

    public synchronized void setSpdocConfigDb(String spdocConfigDb) {
        this.spdocConfigDb = spdocConfigDb;
    }


    public synchronized void setStartTime(int startTime) {
        this.startTime = startTime;
    }

    public synchronized void setEndTime(int endTime) {
        this.endTime = endTime;
    }

    public void setCurrentDestinationClientIdForCDRRepset(int currentDestinationClientIdForCDRRepset)
    {
        this.currentDestinationClientIdForCDRRepset = currentDestinationClientIdForCDRRepset;
    }

    public int getDestinationClientIdForCDR()
    {
        // Example: if init returned destination 12, then 12 is used; if it returned 0, the id set
        // through setCurrentDestinationClientIdForCDRRepset is used.
        return (destinationClientIdForCDRReceivedFromInitResponse > 0 ? destinationClientIdForCDRReceivedFromInitResponse : currentDestinationClientIdForCDRRepset);
    }

    public String getDumpFile() {
        return dumpFile;
    }

    public String getSpdocSQLInstance() {
        return spdocSQLInstance;
    }

    public String getSpdocUserName() {
        return spdocUserName;
    }

    public String getSpdocPassword() {
        return spdocPassword;
    }

    public String getSpdocConfigDb() {
        return spdocConfigDb;
    }

    public int getBackupsetId() {
        return backupsetId;
    }

    public void setImageBrowse(boolean imageBrowse) {
        this.imageBrowse = imageBrowse;
    }

    public void setPathToDumpFile(String pathToDumpFile) {
        this.pathToDumpFile = pathToDumpFile;
    }

    public String getPathToDumpFile() {
        return pathToDumpFile;
    }
    
    public boolean isArchiveRPBrowse()
    {
    	return archiveRPBrowse;
    }
    
    public boolean isArchiveRPBrowseFailed()
    {
    	return archiveRPBrowseFailed;
    }
    
    /**
     * Like the two helpers below, this builds a new CvEntity from the current ids and asks
     * RestoreTaskUtil each time, with no caching.
     */
    private boolean showOfflineBrowse() {
    	return RestoreTaskUtil.showOfflineBrowse(new CvEntity(context,
				getClientId(), getApptype(), getInstanceId(), getBackupsetId(),
				0), context);
	}
    
    private boolean isSharepointDB() {
    	return RestoreTaskUtil.isSharepointDB(new CvEntity(context,
				getClientId(), getApptype(), getInstanceId(), getBackupsetId(),
				0), context);
	}

	public int getIsRecoveryPointBrowse() {
		return isRecoveryPointBrowse;
	}

	public void setIsRecoveryPointBrowse(int isRecoveryPointBrowse) {
		this.isRecoveryPointBrowse = isRecoveryPointBrowse;
	}
	
	private boolean isSharepointOffice365() {
		return RestoreTaskUtil.isSharePointOffice365(new CvEntity(context,
				getClientId(), getApptype(), getInstanceId(), getBackupsetId(),
				0), context);
	}

	  /**
	   * Only stored and returned; nothing else in this class reads it.
	   */
	  private int isRecoveryPointBrowse = 0;

}
