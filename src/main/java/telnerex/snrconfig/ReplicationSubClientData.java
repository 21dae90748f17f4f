package telnerex.snrconfig;

import telnerex.commcell.CommCellAware;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.cte.util.UTF8String;
import telnerex.ida.recdir.ApplicationTypeData;
import telnerex.net.IdNameItem;
import telnerex.net.UTFOuputStream;
import telnerex.snrconfig.net.EnumSNRVolumes;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.treenode.SetSubClientNode;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Observer;
import java.util.Vector;

/**
 * Encapsulates the data of a replication subclient creation form.
 *
 */
public class ReplicationSubClientData implements CommCellAware {
    private IContext context;
    @Override
    public IContext getContext() {
        return this.context;
    }

    /** The client information. */
    public IdNameItem client;

    /** The application type information. */
    public IdNameItem appType;

    /** The instance ID. */
    public int instanceId;


    /** The backup set ID. */
    public int backupSetId;

    /** The number of data streams. */
    public int numberOfDataStreams = 1;
    
    /** The subclient information. */
    public IdNameItem subclient;

    /** The selected replication policy information. */
    public IdNameItem replicationPolicy = new IdNameItem();
    
    private ReplicationPolicy _policy = null;
    
    /** The prescan process string. */
    public String preScanProcess = "";

    /** The postscan process string. */
    public String postScanProcess = "";

    /** The preBackup process name. */
    public String preBackupProcess = "";

    /** The postBackup process name. */
    public String postBackupProcess = "";

    /** The preSnap process string. */
    public String preSnapProcess = "";

    /** The postSnap process string. */
    public String postSnapProcess = "";

    /** The preSnap user information. */
    public IdNameItem m_idPrepostUser = new IdNameItem(0, "");

    /** The preSnap password information. */
    public String m_strPrepostPassword = UTF8String.emptyString;

    /**
     * Bit set of subclient properties sent with save(); bit 32 is read and written by
     * setDisableIncrementals and isDisableIncrementals.
     */
    private long m_subClientPropertiesFlagsItem;

    /**
     * Defaults to 4 and is sent as-is by save().
     */
    private int m_compressionWhere = 4;

    /** The replication subclient node. */
    private ReplicationSubClientNode _replSubClientNode = null;

    /**
     *  The collection of volume data for this subclient.
     */
    public Vector contents = new Vector();

    private IdNameItem snapshotVolumeUnit = null;
    
    private GenericEnablerScriptsData genericEnablerScriptsData;
    
    /** The default import host information. */
    private IdNameItem defaultImportHost = null;

    /**
     * Not used by save(). save() sends networkThrottle instead.
     */
    private int throttleNetworkBandwidth;
    private NasStoragePolicyData nasStoragePolicyData;

    /**
     * Not sent by save() or sendSubClientData.
     */
    private int bufferSize=0;
    public int getBufferSize() {
		return bufferSize;
	}

	public void setBufferSize(int bufferSize) {
		this.bufferSize = bufferSize;
	}

	/**
     * Gets the subclient ID.
     *
     * @return  The subclient ID, or 0 for a new subclient.
     */
    public int getSubClientId() {
        if (subclient != null) {
            return subclient.getId();
        } else {
            return 0;
        }
    }

    /**
     * Gets the subclient name string.
     *
     * @return  The subclient name string.
     */
    public String getSubClientName() {
        // Unlike getSubClientId, this does not guard against a null subclient.
        return subclient.getName();
    }

    /**
     * Gets the application type information.
     *
     * @return  The application type information.
     */
    public IdNameItem getAppType() {
        return appType;
    }

    /**
     * Gets the client ID.
     *
     * @return  The client ID.
     */
    public int getClientId() {
        // client must be non-null. The constructor also calls client.copy() and would fail on a
        // null client.
        return client.getId();
    }

    /**
     * Gets the client information.
     *
     * @return  The client information.
     */
    public IdNameItem getClient() {
        return client;
    }

    /**
     * Gets the instance ID.
     *
     * @return  The instance ID.
     */
    public int getInstanceId() {
        return instanceId;
    }

    /**
     * Gets the backup set ID.
     *
     * @return  The backup set ID.
     */
    public int getBackupSetId() {
        return backupSetId;
    }

    /**
     * gets the selected replication policy
     * @return the replication policy
     */
    public IdNameItem getReplicationPolicy(){
        return replicationPolicy;
    }

    /**
     * Sets the replication subclient node.
     *
     * @param node  The replication subclient node.
     */
    public final void setReplicationSubClientNode(ReplicationSubClientNode node) {
        _replSubClientNode = node;
    }

    /**
     * Gets the pre-scan process string.
     *
     * @return  The pre-scan process string.
     */
    public final String getPreScanProcess() {
        return preScanProcess;
    }

    /**
     * Gets the post-scan process string.
     *
     * @return  The post-scan process string.
     */
    public final String getPostScanProcess() {
        return postScanProcess;
    }

    /**
     * Gets the pre-backup process string.
     *
     * @return  The pre-backup process string.
     */
    public final String getPreBackupProcess() {
        return preBackupProcess;
    }

    /**
     * Gets the post-backup process string.
     *
     * @return  The post-backup process string.
     */
    public final String getPostBackupProcess() {
        return postBackupProcess;
    }

    /**
     * Gets the pre-snap process string.
     *
     * @return  The pre-snap process string.
     */
    public final String getPreSnapProcess() {
        return preSnapProcess;
    }

    /**
     * Gets the post-snap process string.
     *
     * @return  The post-snap process string.
     */
    public final String getPostSnapProcess() {
        return postSnapProcess;
    }

    /**
     * Saves this replication subclient data.
     *
     * @param context  An observer intended to be notified of whether the operation encounters an
     * error.
     *
     * @param changeName true if you want to change subclient name,
     * 		    otherwise don't change the subclient name
     */
    public void save(Observer context, boolean changeName) {
        // 1 for a subclient not yet on the server, 3 otherwise
        int operation = 
            (subclient.getId() < 0) ? 1 : 3;

        SetSubClientNode setnode = new SetSubClientNode(operation, _replSubClientNode);		
        setnode.setSubClientPropertiesFlags(getSubClientPropertiesFlagsItem());
        setnode.setCompressionWhere(getCompressionWhere());
        setnode.setNetworkAgents(getNetworkAgents());
        setnode.setEncryptionType(getEncryptionType());

        // The node receives this object itself, which is how sendSubClientData can produce the
        // replication-specific items.
        setnode.setAdditionalData(this); //set self
        // The current subclient name is sent as a rename only when the caller asks for it.
        if (changeName) {
            setnode.setChangedName(getSubClientName());
        }
        setnode.setPrePostUser(getPrePostUser());
        setnode.setPrePostPassword(getPrePostPassword());
        setnode.setNumberOfDataStreams(numberOfDataStreams);
        setnode.setSnapshotVolumeUnit(getSnapshotVolumeUnit());
        setnode.setNetworkThrottle(getNetworkThrottle());
        setnode.setTimeStamp(getTimeStamp());

        // setSubClientBegin registers the observer before the request is sent, and setSubClientEnd
        // follows the send. An exception thrown by send() would skip the end call.
        CommCellRuntimeContext.instance(getContext()).getGUIServer().setSubClientBegin(_replSubClientNode, context);
        setnode.send();
        CommCellRuntimeContext.instance(getContext()).getGUIServer().setSubClientEnd(_replSubClientNode);
    }

    /**
     * Gets the count of items this replication subclient data represents.  This is the number
     *  of volume items plus 12 fixed items.
     *
     * @return  The count of items this represents.
     */
    public int getSubClientDataCount() {
        // The count is the number of volumes plus the fixed items written by sendSubClientData;
        // each volume contributes one item 11679. If items are added to or removed from
        // sendSubClientData, this constant must change with them.
        return contents.size() + 12;
    }

    
    
    /**
     * Sends this subclient data to the server.
     *
     * @param out  The stream to send this subclient data to.
     */
    public void sendSubClientData(UTFOuputStream out) {
        // The debug dump does not include the pre/post user or password. The secure and password
        // items further down log "NotPrinting" in place of their values.
        Logger.instance().println(new Object[] {toDebugString()});
        try {
            out.writeIDNameItem(11642, replicationPolicy);
            out.writeIDNameItem(4134,
                                0, getPreScanProcess());
            out.writeIDNameItem(4135,
                                0, getPostScanProcess());
            out.writeIDNameItem(4136,
                                0, getPreBackupProcess());
            out.writeIDNameItem(4137,
                                0, getPostBackupProcess());
            out.writeIDNameItem(2386,
                                0, getPreSnapProcess());
            out.writeIDNameItem(2387,
                                0, getPostSnapProcess());

            // One buffer serves every volume. It is emptied only when the volume has a non-null
            // iDAs list, so a volume with a null iDAs list starts from the previous volume's ids.
            StringBuffer ids = new StringBuffer();
            boolean first;

            // Each volume writes one item 11679 whose id is the volume id and whose name is a
            // tab-separated list. Application names come first, then user-defined application type
            // ids, for example "App1\tApp2\t57".
            for (Iterator i = contents.iterator(); i.hasNext(); ) {
                ReplicationSubClientVolumeItem voldata = (ReplicationSubClientVolumeItem)i.next();
                    
                //application data
                first=true;
                // When iDAs is null, nothing is cleared and no names are appended for this volume.
                if (voldata.iDAs!=null) {
                    ids.delete(0, ids.length());
                    for (Iterator j = voldata.iDAs.iterator(); j.hasNext(); ) {
                        IdNameItem item = (IdNameItem)j.next();
                        if (!first) {
                                ids.append('\t');
                            } else {
                                first = false;
                            }
                            ids.append(item.getName());
                        }
                    }

                    // custom application data
                    if (voldata.getUserDefinedApps() !=null) {
                    Iterator userDefinedAppsIterator = voldata.getUserDefinedApps().iterator();
                    while (userDefinedAppsIterator.hasNext()){
                        ApplicationTypeData appTypeData = (ApplicationTypeData) userDefinedAppsIterator.next();

                        // Whether a tab goes before the id depends only on the buffer already
                        // holding text. That covers text from the iDAs names as well as earlier
                        // user-defined ids.
                        if (ids.length() > 0) {
                            first = false;
                        } else {
                            first = true;
                        }

                        
                        if (!first) {
                            ids.append('\t');
                        }

                        // The user-defined application is written as its numeric application type
                        // id, not as a name.
                        ids.append(appTypeData.getApplicationType().getId()+"");
                    }
                }
                out.writeIDNameItem(11679,
                                    voldata.volume.getId(),
                                    ids.toString());
            }

            // genericEnablerScriptsData and its client are dereferenced with no null check. A null
            // set through setGenericEnablerScriptsData causes a NullPointerException here, and
            // IOException is the only exception caught.
            String createScriptPath = genericEnablerScriptsData.createScriptPath;
            out.writeNameItem(11662,
            		createScriptPath);
            Logger.instance().println(new Object[] { "SNAP_HINT_ITEM=11662" + 
            		", name=" + createScriptPath });

String deleteScriptPath = genericEnablerScriptsData.deleteScriptPath;
            out.writeNameItem(11663,
            		deleteScriptPath);
            Logger.instance().println(new Object[] { "UNSNAP_HINT_ITEM=11663" +
            		", name=" + deleteScriptPath });

String recoverScriptPath = genericEnablerScriptsData.recoverScriptPath;
            out.writeNameItem(11778, recoverScriptPath);
            Logger.instance().println(new Object[] { "QR_RECOVERY_SCRIPT_ITEM=11778" +
            		", name=" + recoverScriptPath });

		    int clientId = genericEnablerScriptsData.getClient().getId();
            out.writeIDItem(11770, clientId);
            Logger.instance().println(new Object[] { "QR_ZIP_EXEC_HOST=11770" + 
            		", id=" + clientId });

            
			IdNameItem usr = genericEnablerScriptsData.user;
            // The user goes through the secure writer. Only the id reaches the log.
            out.writeSecureIDNameItem(11768,
            		usr.getId(), usr.getName());
            Logger.instance().println(new Object[] { "QR_SNAP_USER_ID_ITEM=11768" +
            		", id=" + usr.getId() + ", name=NotPrinting" });
            
			out.writePasswordItem(11769,
					genericEnablerScriptsData.password);
			Logger.instance().println(
					new Object[] {
							"QR_SNAP_PASSWORD_ITEM=11769"
									+ ", name=NotPrinting" });
			
			// When no import host was set, an item with id 0 and an empty name is sent, so item
			// 11779 is always written.
			IdNameItem importHost = defaultImportHost;
			if(importHost == null){
				importHost = new IdNameItem(0, "");
			}
			out.writeIDNameItem(11779, importHost);
			Logger.instance().println(new Object[]{"QR_IMPORT_SNAP_DEFAULT_HOST_ITEM11779" + 
					", id=" + importHost.getId() + ", name=" + importHost.getName()});

    		// getNasStoragePolicyData() is dereferenced directly. The constructor creates one, but
    		// setNasStoragePolicyData(null) would make this throw.
    		out.writeIDNameItem(2012, getNasStoragePolicyData().getBackupSet());
    		
        } catch (IOException ioe) {
            Logger.instance().println(new Object[] { ioe });
            Utilities.showErrorMessage(StringBank.ERROR_1.getI18n());
        }
    }

    /**
     * Gets a String representation of the item represented by this object.
     *
     * @return  The item name, or an empty String when the subclient is null.
     */
    public String toString() {
        return subclient==null?"":subclient.getName();
    }

    /**
     * Gets a formatted String representing this subclient.
     *
     * @return  A formatted string.
     */
    public String toDebugString() {
        return "\tclient = " + client +
            "\n\tappType = " + appType +
            "\n\tinstanceId = " + instanceId +
            "\n\tbackupSetId = " + backupSetId +
            "\n\tsubclient = " + subclient +
            "\n\tQR Policy = " + replicationPolicy +
            "\n\tpreProcess  = " + preBackupProcess +
            "\n\tpostProcess  = " + postBackupProcess +
            "\n\tpreScanProcess = " + preScanProcess +
            "\n\tpostScanProcess  = " + postScanProcess +
            "\n\tpreSnapProcess = " + preSnapProcess +
            "\n\tpostSnapProcess  = " + postSnapProcess +
            "\n\tcontents  = " + contents;
    }

    /**
     * Creates the replication subclient data.
     *
     * @param client  The client information.
     *
     * @param appType  The application type information.

     * @param instanceId  The instance ID.

     * @param backupSetId  The backup set ID.
     */
    public ReplicationSubClientData(IContext context, IdNameItem client, IdNameItem appType,
                                    int instanceId, int backupSetId) {
        this.context = context;
        this.client = client;
        this.appType = appType;
        this.instanceId = instanceId;
        this.backupSetId = backupSetId;
        this.genericEnablerScriptsData = new GenericEnablerScriptsData();
        // The script data receives a copy of the client, so later changes to the client field do
        // not reach it.
        this.genericEnablerScriptsData.setClient(client.copy());
        nasStoragePolicyData = new NasStoragePolicyData();
    }

    /**
     * Is the specified IdNameItem volume exclusive (i.e. it is not already
     * part of the contents of this subclient).
     *
     * @param volume  The volume item.
     *
     * @return  <code>true</code> The volume id is not in the contents of
     * this subclient.  <code>false</code> The volume is already in the
     * contents.
     */
    public boolean isVolumeExclusive(IdNameItem volume) {
        
        // A null volume is treated as exclusive.
        if ( (contents == null) || (volume == null)) {
            return true;
        }
        
        // Do any of the contents match the id?
        for (int i = 0; i < contents.size(); i++) {
            // Matching is by id only. Names are not compared.
            if ( ((ReplicationSubClientVolumeItem)contents.elementAt(i)).getId() ==
                              volume.getId()) {
                return false;
            }
        }
        return true;
    }
    
    ////////////////////////////////////////////////////////////////////////
    //                                                                    //
    //  Methods to obtain important information about the replication     //
    //  policy associated with this subclient.                            //
    //                                                                    //
    ////////////////////////////////////////////////////////////////////////
    
    /**
     * Drops the held replication policy details and gets them again.
     *
     * @return  The replication policy details and properties.
     */
    public ReplicationPolicy regetReplicationPolicyDetails() {
        // Clearing the cached policy forces the next lookup to go back to the policies cache.
        _policy = null;
        return getReplicationPolicyDetails();
    }
                
    /**
     * Gets the replication policy details and properties.
     *
     * @return  The replication policy.
     */
    public ReplicationPolicy getReplicationPolicyDetails() {
        // use the cache so we only get the policy once...
        if (_policy != null) {
            return _policy;        
        }

        // Otherwise get the policy details & properties from the policies cache...
        int replPolicyId = getReplicationPolicy().getId();
        _policy = QrPoliciesCache.getInstance(this.getContext()).
                         getReplicationPolicy(replPolicyId);
        return _policy;
    }
    
    /**
     * Sets the pre-post user item.
     *
     * @param userInfo  The user information.
     */
    public void setPrePostUser(IdNameItem userInfo) {
        this.m_idPrepostUser = userInfo;
    }

    /**
     * Sets the pre-post password item.
     *
     * @param strPrepostPassword  The password as a String.
     */
    public void setPrePostPassword(String strPrepostPassword) {
        this.m_strPrepostPassword = strPrepostPassword;
    }

    /**
     * Gets the pre-post user item.
     *
     * @return  The preSnap user information.
     */
    public IdNameItem getPrePostUser() {
        return this.m_idPrepostUser;
    }

    /**
     * Gets the pre-post password item.
     *
     * @return  The preSnap password information.
     */
    public String getPrePostPassword() {
        return this.m_strPrepostPassword;
    }

    /**
     * Sets the disable-incrementals flag.
     *
     * @param disableIncrementals   <code>true</code> the incremental backups should
     * be disabled; <code>false</code> otherwise.
     */
    public void setDisableIncrementals(boolean disableIncrementals) {
        final int DISABLE_INCREMENTALS_BIT = 32;
        if (disableIncrementals) {
            // Setting only ORs in bit 32 and leaves every other flag as it was.
            m_subClientPropertiesFlagsItem |= DISABLE_INCREMENTALS_BIT;
        } else {
            // Clearing ANDs with 32 ^ 0xffff, which is 0xffdf widened to a long, so besides bit 32
            // it also clears every bit above bit 15. For example 0x10020 becomes 0x0 rather than
            // 0x10000.
            m_subClientPropertiesFlagsItem &= DISABLE_INCREMENTALS_BIT ^ 0xffff;
        }
        Logger.instance().println(new Object[] { "setDisableIncrementals: disableIncrementals=" + 
        	disableIncrementals + ", m_subClientPropertiesFlagsItem=" +
        	java.lang.Long.toHexString(m_subClientPropertiesFlagsItem) });        
    }

    /**
     * Are incremental backups disabled for this subclient?
     *
     * @return  <code>true</code> incremental backups are disabled; <code>false</code>
     * otherwise.
     */
    public boolean isDisableIncrementals() {
        final int DISABLE_INCREMENTALS_BIT = 32;
        // Only bit 32 is tested. The other flags have no effect on the result.
        boolean disableIncrementals = (m_subClientPropertiesFlagsItem & 
                             DISABLE_INCREMENTALS_BIT) != 0;
        Logger.instance().println(new Object[] { "isDisableIncrementals: disableIncrementals=" + 
                disableIncrementals + ", m_subClientPropertiesFlagsItem=" +
                java.lang.Long.toHexString(m_subClientPropertiesFlagsItem) });        
        return disableIncrementals;
    }

    /**
     * Sets the client properties flag.
     *
     * @param subClientPropertiesFlagsItem The flag to set.
     */
    public void setSubClientPropertiesFlagsItem(long subClientPropertiesFlagsItem) {
        this.m_subClientPropertiesFlagsItem = subClientPropertiesFlagsItem;
    }

    /**
     * Gets the client properties flag.
     *
     * @return  The subclient properties flags.
     */
    public long getSubClientPropertiesFlagsItem() {
        return this.m_subClientPropertiesFlagsItem;
    }

    /**
     * Sets compression where.
     *
     * @param compressionwhere The value to set compression location to.
     */
    public void setCompressionWhere(int compressionwhere) {
        this.m_compressionWhere = compressionwhere;
    }

    /**
     * Gets the compression where value.
     *
     * @return  The compression where value.
     */
    public int getCompressionWhere() {
        return m_compressionWhere;
    }

    /**
     * Defaults to 2 and is sent by save().
     */
    int m_networkAgents = 2;

    /**
     * Sets network agents.
     *
     * @param networkagents The value to set for network agents.
     */
    public void setNetworkAgents(int networkagents) {
        this.m_networkAgents = networkagents;
    }

    /**
     * Gets the network agents value.
     *
     * @return  The number of network agents.
     */
    public int getNetworkAgents() {
        return m_networkAgents;
    }

    /**
     * Defaults to 2 and is sent by save().
     */
    public int m_encryptionType = 2;

    /**
     * Sets encryption type.
     *
     * @param encryptiontype The value to set encryption to.
     */
    public void setEncryptionType(int encryptiontype) {
        this.m_encryptionType = encryptiontype;
    }

    /**
     * Gets the encryption type.
     *
     * @return  The encryption type.
     */
    public int getEncryptionType() {
        return m_encryptionType;
    }
    
    ///////////////////////////////////////////////////////////////
    //                                                           //
    //               Replication Policy Tests                    //
    //                                                           //
    ///////////////////////////////////////////////////////////////
    
    /**
     * Is this Unix Generic Enabler Snap?
     *
     * @return <code>true</code> This policy can use Unix Generic Enabler Snap;
     * <code>false</code> otherwise.
     */   
    public boolean isUnixGenericEnablerSubclient() {
        // Each policy test below returns false when no policy can be found for the selected id.
        ReplicationPolicy policy = this.getReplicationPolicyDetails();
        if ((policy != null) && (policy.usesUnixGenericSnapEngine())) {
            return true;
        }
        
        return false;        
    }

    /**
     * Is this an ontap snapshot only subclient?
     *
     * @return <code>true</code> This is an ontap snapshot only subclient;
     * <code>false</code> otherwise.
     */   
    public boolean isOntapOnlySubClient() {
        ReplicationPolicy policy = this.getReplicationPolicyDetails();
        if ((policy != null) && (policy.isOntapBasedPolicy())) {
            return true;
        }
        
        return false;
    }
    
    /**
     * Is this a netapp local only subclient?
     *
     * @return <code>true</code> This is a netapp local only subclient;
     * <code>false</code> otherwise.
     */   
    public boolean isNetappLocalOnlySubClient() {
        ReplicationPolicy policy = this.getReplicationPolicyDetails();
        if ((policy != null) && (policy.isNetappLocalPolicy())) {
            return true;
        }
        
        return false;
    }
    
    /**
     * Is this an Ontap Mirror only subclient?
     *
     * @return <code>true</code> This is an Ontap Mirror only subclient;
     * <code>false</code> otherwise.
     */    
    public boolean isOntapMirrorOnlySubClient() {
        ReplicationPolicy policy = this.getReplicationPolicyDetails();
        if ((policy != null) && (policy.isSnapMirrorBasedPolicy())) {
            return true;
        }
        
        return false;
    }

    /**
     * Is this an Ontap, Local Netapp or OSSV subclient, regardless of scratch pool (Snapvault) settings.
     *
     * @return <code>true</code> This is an Ontap, Local Netapp or OSSV subclient;
     * <code>false</code> otherwise.
     */   
    public boolean isBackupSnapshotsToTapeApplicable() {
        // Every check here goes through the cached policy, so they all describe the same policy
        // object.
        return (this.isOntapOnlySubClient() || 
        		this.isNetappLocalOnlySubClient() || 
        		this.isOssvSubclient());
    }
    
    /**
     * Are we using a scratch pool that has been configured for
     * Snapvault only?
     *
     * @return <code>true</code> This subclient uses a scratch pool
     * configured for snapvault; <code>false</code> otherwise.
     */ 
    public boolean isUsingSnapvaultScratchPool() {
        // A policy without a scratch pool counts as not Snapvault-only.
        ReplicationPolicy policy = this.getReplicationPolicyDetails();
        if (policy != null) {
            RVScratchPool scratchPool = policy.getScratchPool();
            if (scratchPool != null) {
                return scratchPool.isSnapvaultOnly();
            }
        }
        
        return false;
    }
    
    /**
     * Is this an OSSV (Open System Snapvault) subclient?
     *
     * @return <code>true</code> This subclient is an OSSV subclient;
     * <code>false</code> otherwise.
     */
    public boolean isOssvSubclient() {
        ReplicationPolicy policy = this.getReplicationPolicyDetails();
        if ((policy != null) && (policy.usesOssvCopyManager())) {
            return true;
        }
        
        return false;
    }
    
    ///////////////////////////////////////////////////////////////
    //                                                           //
    //      Convenience methods to determine subclient state     //
    //                                                           //
    ///////////////////////////////////////////////////////////////
    
    /**
     * Determine if this is a new subclient.
     *
     * @return <code>true</code> if this is a new subclient; <code>false</code>
     * otherwise.
     */
    public boolean isNewSubClient() {
        // Both 0, the value for a missing subclient, and negative ids count as new.
        if (this.getSubClientId() < 1) {
            return true;
        }
        return false;
    }
    
    public IdNameItem getSnapshotVolumeUnit() {
        return snapshotVolumeUnit;
    }

    public void setSnapshotVolumeUnit(IdNameItem snapshotVolumeUnit) {
        this.snapshotVolumeUnit = snapshotVolumeUnit;
    }

	public GenericEnablerScriptsData getGenericEnablerScriptsData() {
		return genericEnablerScriptsData;
	}

	public void setGenericEnablerScriptsData(GenericEnablerScriptsData genericEnablerScriptsData) {
		this.genericEnablerScriptsData = genericEnablerScriptsData;
	}
	
	/**
	 * @return the defaultImportHost
	 */
	public IdNameItem getDefaultImportHost() {
		return defaultImportHost;
	}

	/**
	 * @param defaultImportHost the defaultImportHost to set
	 */
	public void setDefaultImportHost(IdNameItem defaultImportHost) {
		this.defaultImportHost = defaultImportHost;
	}

    /**
     * Returns the content volumes as a List of SNR volumes looked up through {@link telnerex.snrconfig.net.EnumSNRVolumes}.
     * @return The List of volume content elements.
     */
    public List getContentAsSNRVolumes()
    {
        List returned = new ArrayList();
        for(Iterator iter = contents.iterator(); iter.hasNext();)
        {
            ReplicationSubClientVolumeItem volItem = (ReplicationSubClientVolumeItem) iter.next();
            // The entries are whatever EnumSNRVolumes returns for each volume id, in the order of
            // contents. No entry is filtered out.
            returned.add(EnumSNRVolumes.getSNRVolume(getContext(), volItem.volume.getId()));
        }
        return returned;
    }
	private int timeStamp;
	public int getTimeStamp() {
		return timeStamp;
	}

	public void setTimeStamp(int timeStamp) {
		this.timeStamp = timeStamp;
	}
	private int networkThrottle;
	public int getNetworkThrottle() {
		return networkThrottle;
	}

	public void setNetworkThrottle(int networkthrottle) {
		this.networkThrottle = networkthrottle;
	}

    /**
     * @return the throttleNetworkBandwidth
     */
    public int getThrottleNetworkBandwidth() {
        return throttleNetworkBandwidth;
    }

    /**
     * @param throttleNetworkBandwidth the throttleNetworkBandwidth to set
     */
    public void setThrottleNetworkBandwidth(int throttleNetworkBandwidth) {
        this.throttleNetworkBandwidth = throttleNetworkBandwidth;
    }

    /**
     * @return the nasStoragePolicyData
     */
    public NasStoragePolicyData getNasStoragePolicyData() {
        return nasStoragePolicyData;
    }

    /**
     * @param nasStoragePolicyData the nasStoragePolicyData to set
     */
    public void setNasStoragePolicyData(NasStoragePolicyData nasStoragePolicyData) {
        this.nasStoragePolicyData = nasStoragePolicyData;
    }
}
