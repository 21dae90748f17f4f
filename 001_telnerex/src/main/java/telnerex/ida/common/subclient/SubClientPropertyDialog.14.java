package telnerex.ida.common.subclient;
import telnerex.bizdata.ClientsUtil;
import telnerex.client.clientbrowse.ExBrowseString;
import telnerex.client.clientbrowse.GetBrowseClientInterface;
import telnerex.components.FSTextField;
import telnerex.components.IMiningSelectionListener;
import telnerex.components.MiningInfoSelectionPanel;
import telnerex.components.StringBank;
import telnerex.components.StringPath;
import telnerex.components.Utilities;
import telnerex.cte.component.JNumericTextField;
import telnerex.cte.component.NumericDocument;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.SortedListModel;
import telnerex.dialog.ChangeSiteAccountInterface;
import telnerex.dialog.DialogStringBank;
import telnerex.dialog.NewBackupSetDialog;
import telnerex.dialog.PDialog;
import telnerex.dialog.PipelineConfigDialog;
import telnerex.dialog.PipelineObserver;
import telnerex.ida.common.CommonStringBank;
import telnerex.ida.common.subclient.path.TFStringPathInputDialog;
import telnerex.ida.common.subclient.referencecopy.FilterBaseWrapperPanelEx;
import telnerex.ida.common.subclient.referencecopy.RefCopyAssociationPanel;
import telnerex.ida.fsdm.FsdmStringBank;
import telnerex.ida.wfs.WfsStringBank;
import telnerex.msgs.CVGui.GenericResp;
import telnerex.msgs.CvEntities.CVTimeZone;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.CvEntities.SubClientEntity;
import telnerex.msgs.EVGui.DiscoverSymbolicLinkResp;
import telnerex.msgs.databrowse.GetReferenceCopyAssociation;
import telnerex.msgs.databrowse.GetReferenceCopyContents;
import telnerex.msgs.databrowse.ReferenceCopyAssociations;
import telnerex.msgs.databrowse.ReferenceCopyContents;
import telnerex.msgs.databrowse.SetReferenceCopyAsociationResp;
import telnerex.msgs.databrowse.SetReferenceCopyContents;
import telnerex.net.AppToDataPathItems;
import telnerex.net.CvEntity;
import telnerex.net.GUIMessage;
import telnerex.net.IdNameItem;
import telnerex.net.XMLServerObject;
import telnerex.treenode.SetSubClientNode;
import telnerex.treenode.SubClientNode;
import telnerex.wcsubclients.WCPath;
import java.awt.event.ActionEvent;
import java.awt.event.ItemListener;
import java.rmi.RemoteException;
import javax.swing.JCheckBox;
import javax.swing.JRadioButton;
import javax.swing.tree.DefaultMutableTreeNode;

public class SubClientPropertyDialog extends PDialog implements PipelineObserver, ExBrowseString, ChangeSiteAccountInterface, TFStringPathInputDialog.BrowseContentInterface, GetBrowseClientInterface, IMiningSelectionListener, ItemListener   
{
	protected JCheckBox 	    systemStateVSS = new JCheckBox(CommonStringBank.Use_VSS_for_System_State.getI18n());
	private JCheckBox    		bkp_files_qualify_for_archivingCb = new JCheckBox(CommonStringBank.Only_backup_files_that_qualify_for_archiving.getI18n());
	
	private JCheckBox enableAppleDoubleSupportCb = new JCheckBox(CommonStringBank.Enable_Apple_Double_Support.getI18n());

	private JCheckBox symbolicLinkCb = new JCheckBox(CommonStringBank.IncludeSymbolicLinks.getI18n());
	private JCheckBox useVssCb = new JCheckBox(StringBank.USE_VSS_2.getI18n());
	protected JCheckBox archiveSiteCollecCh = new JCheckBox(FsdmStringBank.Enable_Archive_for_Site_Collection.getI18n());

 	private JCheckBox 	cbIncludePolicyFilters;
	protected SComboBox nasAgentsproxyCombo = new SComboBox(nasAgentsproxyComboCM);
	MiningInfoSelectionPanel.MiningData miningData  = null;
	protected JCheckBox useMultipleStreamsCB = null, useDirectAccessCb;
	protected JCheckBox 	preserveFolderSizesCb = null;
	protected JRadioButton   useChangeJournalRB = new JRadioButton(DialogStringBank.Use_Change_Journal.getI18n()),
	                         useDataClassificationRB = new JRadioButton(DialogStringBank.scan_for_prepopulate_database.getI18n(), true),
	                         m_selectOptionsRB = new JRadioButton(DialogStringBank.scan_for_FAT_voulme.getI18n());
    protected JCheckBox  		archiveBackupBitCB = new JCheckBox(DialogStringBank.Check_archive_bit_during_backups.getI18n()),
                                resetFileAccessTimeCB = new JCheckBox(DialogStringBank.Preserve_File_Access_Time.getI18n()); 
	private boolean is11orMoreSharepointSiteCollec = false;
	protected static boolean isCaseSensitive = false;
	protected FilterBaseWrapperPanelEx filterBaseWrapperPanelEx = null;
	protected JCheckBox                deletePstFilesChk = new JCheckBox(WfsStringBank.Delete_Protected_PSTs.getI18n());
	public JRadioButton           pruneArchivedItemsRb = new JRadioButton(FsdmStringBank.Prune.getI18n());
	public JNumericTextField      pruneArcItemsAfterDyasTF = new JNumericTextField("730", new NumericDocument(0L, 2147483647L));
	protected PipelineConfigDialog pipelineConfigDialog = null;

	protected SubClientNode    subClientNode = null;

    private final JCheckBox useQsnapCb = new JCheckBox(STR_USE_QSNAP);
    
    protected AppToDataPathItems  appToDataPathItemsToServer;

    
	/* -- ExecuteScript Panel functionality starts ----------*/
	
    protected FSTextField    txtPreScan,
                             txtPostBackup,
                             txtPostScan,
                             txtPreBackup;

	/* -- Snap Settings Panel functionality starts ----------*/
	
    protected FSTextField    txtPostSnap,
			                 txtPreSnap;
    protected FSTextField 	 txtlibSyncCheckPoint;
	/* -- Snap Settings Panel functionality ends ------------*/

    protected NewBackupSetDialog newBackupSetDialog = null;

	/* -- Execute Script functionality starts ---------------*/
	
    protected JCheckBox      runPostScan = new JCheckBox(CommonStringBank.Run_Post_Scan_Process_for_all_attempts6.getI18n()),
                             runPostBackup = new JCheckBox(CommonStringBank.Run_Post_Backup_Process_for_all_attempts6.getI18n());
    
    SortedListModel          includeFiltersListModel = new SortedListModel();
	protected JRadioButton preSnapOnProxyRB = new JRadioButton(CommonStringBank.On_Proxy.getI18n());
	protected JRadioButton postSnapOnProxyRB = new JRadioButton(CommonStringBank.On_Proxy.getI18n());
   
    
    private void setSnapProperties(SetSubClientNode theNode)
    {
   		// Does nothing when either node is null, so the target keeps its existing snap settings.
   		if(theNode==null || subClientNode ==null)
   			return;

    			theNode.setSnapEnabledOption(subClientNode.isSnapOptionEnabled());
    			theNode.setDeleteSnapshotAfterBackup(subClientNode.isDeleteSnapshotAfterBackup());
    			theNode.setSelectedSnapEngineId(subClientNode.getSnapEngine());
    			theNode.setUseSourceForSnap(subClientNode.getUseSourceForSnap());
    			theNode.setSnapProxyIdName(subClientNode.getSnapProxyIdName());
    			theNode.setSnapToTapeProxyIdName(subClientNode.getSnapToTapeProxyIdName());
    			theNode.setSnapToTapeProxyEnabled(subClientNode.isSnapToTapeProxyEnabled());
    			theNode.setNumberofStreamsforSnapBackup(subClientNode.getNumberofStreamsforSnapBackup());
    			theNode.setCommBaseFolderForDDRSnap(subClientNode.getCommonBaseFolderForDDRSnap());
    			theNode.setBlockSizeForHash(subClientNode.getBlockSizeForHash());
    			theNode.setMinSizeForHash(subClientNode.getMinSizeForHash());
    			theNode.setVerifyDataBeforeSync(subClientNode.isVerifyDataBeforeSync());
    			theNode.setGenDataVerificationAfterBackupCompletes(subClientNode.isGenDataVerificationAfterBackupCompletes());
    			theNode.setFlrReplicationOption(getFlrReplicationOption(subClientNode));
    			theNode.setEsxServer(subClientNode.getEsxServer());
    			theNode.setEsxServerUserName(subClientNode.getEsxServerUserName());
    			theNode.setEsxServerPassword(subClientNode.getEsxServerPassword());
    			theNode.setVirtualServerHostName(subClientNode.getVirtualServerHostName());
    			theNode.setRdsScInfo(subClientNode.getRdsScInfo());
    }
    
    private boolean is10orMoreSupported()
    {
    	if(ClientsUtil.getInstance(getContext()).is10OrMoreRecentClient(subClientNode.getClientId()) &&
		    (GUIMessage.isFileSystemIDA(getAppTypeId()) || isVMManagementTabApplicable()))
            return true;
    	else
            return false;
    }
    
    /**
     * Returns the number of days after which PST files are to be deleted,
     * or -1 if the 'Prune' option is not selected.
     */
    public int getNumberOfDaysOfDeletingPSTFiles() {
    	// The field is read even when Prune is not selected, and -1 is returned in that case. The
    	// field accepts 0 through Integer.MAX_VALUE and defaults to 730.
    	int days = pruneArcItemsAfterDyasTF.getInt();
    	if(pruneArchivedItemsRb.isSelected())
    		return days;
    	else
    		return -1;
    }
	
	
	protected void getReferenceCopyContents()
	{
		GetReferenceCopyContents request = new GetReferenceCopyContents();
		request.setEntity(getSubclientEntity(subClientNode.getEntity()));
		
		Object response = null;
		ReferenceCopyContents criteriaReply = null;
		try
		{
			response = XMLServerObject.getInstance(getContext()).requestServer(request);
			
			if(response != null && response instanceof ReferenceCopyContents)
				criteriaReply = (ReferenceCopyContents)response;
			
			// An empty or missing criteria list leaves both the panel and the node unchanged.
			if(criteriaReply != null && criteriaReply.getCriterias() != null && criteriaReply.getCriterias().size() > 0)
			{
				filterBaseWrapperPanelEx.setContents(criteriaReply.getCriterias());
				filterBaseWrapperPanelEx.setFromTime(criteriaReply.getFromTime());
		    	filterBaseWrapperPanelEx.setToTime(criteriaReply.getToTime());
		    	filterBaseWrapperPanelEx.setUseLatestCycle(criteriaReply.getUseLatestCycle());
				subClientNode.setRefCopyContents(criteriaReply);
			}
		}
		catch (RemoteException e)
		{
			Utilities.showErrorMessage(e.getMessage());
		}
		
		
		// The association request runs even if the contents request failed. Its own
		// RemoteException is ignored, so the panel simply keeps its previous associations.
		GetReferenceCopyAssociation associationRequest = new GetReferenceCopyAssociation();
		associationRequest.setEntity(getSubclientEntity(subClientNode.getEntity()));
		
		Object associationResponse = null;
		ReferenceCopyAssociations associationReply = null;
		try
		{
			associationResponse = XMLServerObject.getInstance(getContext()).requestServer(associationRequest);
			
			if(associationResponse != null && associationResponse instanceof ReferenceCopyAssociations)
				associationReply = (ReferenceCopyAssociations)associationResponse;
			
			if(associationReply != null && associationReply.getAssociations() != null && associationReply.getAssociations().size() > 0 )
			{
				filterBaseWrapperPanelEx.setAssociation(associationReply.getAssociations());
				RefCopyAssociationPanel.RefCopyAssociations panelAssociations = new RefCopyAssociationPanel.RefCopyAssociations
				(associationReply.getAssociations(), null);
				subClientNode.setRefCopyAssociations(panelAssociations);
			}
		}
		catch (RemoteException e)
		{
		}	
		
	}
	
	
	protected void saveReferenceCopyContents()
	{
		// Saving happens only for a subclient that already has an id, or when the node reports
		// isResponse; otherwise nothing is sent.
		if(subClientNode.getSubclientId() > 0 || subClientNode.isResponse())
		{
			SetReferenceCopyContents request = new SetReferenceCopyContents();
			request.setEntity(getSubclientEntity(subClientNode.getEntity()));
			
			ReferenceCopyContents criteria = new ReferenceCopyContents();
			criteria.setFromTime(filterBaseWrapperPanelEx.getFromTime());
			criteria.setToTime(filterBaseWrapperPanelEx.getToTime());
			criteria.setUseLatestCycle(filterBaseWrapperPanelEx.isUseLatestCycle());
			
			CVTimeZone ftt = new CVTimeZone();
			ftt.set_type_(EntityType.TIME_ZONE);
			ftt.setTimeZoneID(filterBaseWrapperPanelEx.getTimeZone().getTZId());
			ftt.setTimeZoneName(filterBaseWrapperPanelEx.getTimeZone().getID());
			criteria.setTimeZone(ftt);
			
			criteria.setCriterias(filterBaseWrapperPanelEx.getContents());
			request.setContents(criteria);
			
			Object response = null;
			try
			{
				response = XMLServerObject.getInstance(getContext()).requestServer(request);
				
				if(response != null && response instanceof ReferenceCopyContents)
				{
				    ReferenceCopyContents criteriaReply = (ReferenceCopyContents)response;
				}
				
				// A nonzero error code stops the save before the associations are sent, so the
				// associations are never saved with contents the server rejected.
				if(response != null && response instanceof GenericResp)
				{
					if(((GenericResp)response).getErrorCode() != 0)
					{
						Utilities.showErrorMessage(((GenericResp)response).getErrorMessage());
						return;
					}
				}
				
				//criteria Is saved sucessfully, now save associations
			}
			catch (RemoteException e)
			{
				Utilities.showErrorMessage(e.getMessage());
				return;
			}	
			
			// Sent only after the contents request returned without an error code; a failure here
			// is shown to the user, but the contents saved above remain stored.
			SetReferenceCopyAsociationResp associationRequest = new SetReferenceCopyAsociationResp();
			associationRequest.setEntity(getSubclientEntity(subClientNode.getEntity()));
			
			ReferenceCopyAssociations associations = new ReferenceCopyAssociations();
			associations.setAssociations(filterBaseWrapperPanelEx.getAssociation());
			associationRequest.setRefCopyAssociations(associations);
			
			Object associationResponse = null;
			try
			{
				associationResponse = XMLServerObject.getInstance(getContext()).requestServer(associationRequest);
				
				if(associationResponse != null && associationResponse instanceof ReferenceCopyAssociations)
				{
					ReferenceCopyAssociations associationsReply = (ReferenceCopyAssociations)associationResponse;
				}
				
				if(associationResponse != null && associationResponse instanceof GenericResp)
				{
					if(((GenericResp)associationResponse).getErrorCode() != 0)
					{
						Utilities.showErrorMessage(((GenericResp)associationResponse).getErrorMessage());
					}
				}
				
			}
			catch (RemoteException e)
			{
				Utilities.showErrorMessage(e.getMessage());
			}	
		}	
	}
	
	private SubClientEntity getSubclientEntity(CvEntity entity)
	{
		SubClientEntity subclientEntity = new SubClientEntity();
		
		subclientEntity.set_type_(EntityType.SUBCLIENT_ENTITY);
		
		// The client id is taken from getClientGroupId, not a client-id getter; keep this mapping
		// as it stands unless the server contract changes.
		subclientEntity.setClientId(entity.getClientGroupId());
		subclientEntity.setClientName(entity.getClientName());
		subclientEntity.setBackupsetId(entity.getBackupsetId());
		subclientEntity.setBackupsetName(entity.getBackupsetName());
		subclientEntity.setInstanceId(entity.getInstanceId());
		subclientEntity.setInstanceName(entity.getInstanceName());
		// A zero or negative id on the entity is replaced by the node's subclient id.
		if(entity.getSubclientId() > 0)
			subclientEntity.setSubclientId(entity.getSubclientId());
		else
			subclientEntity.setSubclientId(subClientNode.getSubclientId());
		subclientEntity.setSubclientName(entity.getSubclientName());
	
		return subclientEntity;	
	}

	
    private DiscoverSymbolicLinkResp res;

    public Object getXmlObject()
    {
    	// The stored discovery response is returned only when symbolic links are included on a
    	// Unix file system; in all other cases an empty response is returned.
    	if(symbolicLinkCb.isSelected() && GUIMessage.isUnixFileSystem(getAppTypeId()))
    		return res;
    	
    	return new DiscoverSymbolicLinkResp();
    }

	protected boolean okToProceedForUnixImageLevelCase(SetSubClientNode theNode)
	{
		return true;
	}

	protected void disposeDialog(ActionEvent theEvent)
	{
		// We always need to super call this
    	super.okButtonActionPerformed(theEvent);
    	
		this.dispose();
	}

	protected SetSubClientNode createSetSubClientNode(int type, SubClientNode target, DefaultMutableTreeNode source) 
	{
		return new SetSubClientNode(type, target, source);
	}

    public IdNameItem getNasAgentProxyName()
    {
    	// With no selection, an item with id 0 and an empty name is returned instead of null.
    	if(nasAgentsproxyCombo.getSelectedItem() != null)
    	return ((IdNameItem)nasAgentsproxyCombo.getSelectedItem());
    	return new IdNameItem(0, "");
    }
    
    protected long getSubClientPropertiesFlags()
	{
        // Starts from the stored flags so bits this dialog does not manage are carried through
        // unchanged; each step below only sets or clears its own bit.
        long prev_subclient_flags = subClientNode.getSubClientPropertiesFlags();
        long new_subclient_flags = prev_subclient_flags;
        if(GUIMessage.isFileSystemIDA(subClientNode.getAppId()) || subClientNode.getAppId() == 106)
            new_subclient_flags = setFlagInLong(new_subclient_flags , 131072L, cbIncludePolicyFilters.isSelected());
	
				
		if (runPostScan.isSelected())
			new_subclient_flags = new_subclient_flags|0x2000L;
		else
			new_subclient_flags = (new_subclient_flags|0x2000L) ^ 0x2000L;
				
		if (runPostBackup.isSelected())
			new_subclient_flags = new_subclient_flags|0x4000L;
		else
			new_subclient_flags = (new_subclient_flags|0x4000L) ^ 0x4000L;
		

		new_subclient_flags = setFlagInLong(new_subclient_flags , 524288L,
						                         useMultipleStreamsCB != null ? useMultipleStreamsCB.isSelected(): false);
		// Long.MIN_VALUE is the sign bit (bit 63), so the returned flags are negative whenever
		// this option is selected.
		new_subclient_flags = setFlagInLong(new_subclient_flags , Long.MIN_VALUE,
                  bkp_files_qualify_for_archivingCb != null ? bkp_files_qualify_for_archivingCb.isSelected() : false);
        
		 new_subclient_flags= setFlagInLong(new_subclient_flags, 8L, useVssCb.isSelected());
		 new_subclient_flags = setFlagInLong(new_subclient_flags, 4194304L, useQsnapCb.isSelected());
		 new_subclient_flags = setFlagInLong(new_subclient_flags, 268435456L, systemStateVSS.isSelected());
		 new_subclient_flags = setFlagInLong(new_subclient_flags, 1099511627776L, enableAppleDoubleSupportCb.isSelected());
		 new_subclient_flags = setFlagInLong(new_subclient_flags, 2251799813685248L, symbolicLinkCb.isSelected());
		 new_subclient_flags = setFlagInLong(new_subclient_flags, 2199023255552L, preSnapOnProxyRB.isSelected());
		 new_subclient_flags = setFlagInLong(new_subclient_flags, 4398046511104L, postSnapOnProxyRB.isSelected());
		if (appToDataPathItemsToServer != null) 
		{
				// The data-path items may rewrite bits of the accumulated value, so any option set
				// after this call takes precedence over their changes.
				new_subclient_flags = appToDataPathItemsToServer.updatePropertiesFlag(new_subclient_flags);
		}		 
         
		 // Copied from the node rather than from a control in this dialog, so this bit keeps
		 // whatever value the node already holds.
		 new_subclient_flags = setFlagInLong(new_subclient_flags , 281474976710656L, subClientNode.isAllowMultiStreamsforSnapBackup());
		 // The mining bits are left as previously stored when no mining data was selected.
		 if(miningData  != null)
		 {
			 if( miningData.isMiningSelected)
				 new_subclient_flags = new_subclient_flags|0x100000000000000L;
			 else
				 new_subclient_flags = (new_subclient_flags|0x100000000000000L) ^ 0x100000000000000L;
			 
			 if( miningData.isProxySelected)
				 new_subclient_flags = new_subclient_flags|0x200000000000000L;
			 else
				 new_subclient_flags = (new_subclient_flags|0x200000000000000L) ^ 0x200000000000000L;
		 }
        
        // The direct-access bit is changed only when the option applies; otherwise its stored
        // value is kept, which also avoids reading useDirectAccessCb when it may never have been
        // created.
        if(isUseDirectAccessForSelectedEntitiesApplicable())
        	new_subclient_flags = setFlagInLong(new_subclient_flags, 4611686018427387904L, useDirectAccessCb.isSelected());
        
        // The folder-size bit is kept as previously stored when that checkbox was never created.
        if (preserveFolderSizesCb != null)
		{
		   if(preserveFolderSizesCb.isSelected())
		   {
		   	  new_subclient_flags = new_subclient_flags | 0x8000000000L;
		   }
		   else
		   {
		   	  new_subclient_flags = new_subclient_flags & ~0x8000000000L;
		   }
		}

		return new_subclient_flags;
	}

	protected long getSubClientPropertyExtendedFlags()
	{			
		// Starts from zero rather than the stored extended flags, so any extended bit not set here
		// is cleared on save.
		long new_subclient_ext_flags = setFlagInLong(0, 1024L,
				deletePstFilesChk != null ? deletePstFilesChk.isSelected() : false);	 

		// The site-collection archive bit is written only for the non-default subclient of that
		// client type and only when the console setting is enabled; in every other case it stays
		// clear because the value started from zero.
		if(is11orMoreSharepointSiteCollec && !isDefault() && ((Boolean)Utilities.getConsoleSettingKeyValue( "bEnableArchiveAndDeleteSiteCollection" , false)).booleanValue())
		{
			new_subclient_ext_flags = setFlagInLong(new_subclient_ext_flags, 33554432L ,
					archiveSiteCollecCh != null ? archiveSiteCollecCh.isSelected() : false);

		}
			
		return new_subclient_ext_flags;
	}
	
	private int getSubclientScanFlags()
	{
		// Built from zero on each call, so only the currently selected controls are reported. For
		// example, change journal plus archive bit gives 2 | 0x10 = 0x12.
		int flags = 0; 
		if(resetFileAccessTimeCB.isSelected())
			flags = flags | 8;
		if (useChangeJournalRB.isSelected()) 
            flags = flags | 2;
        if (m_selectOptionsRB.isSelected())
            flags = flags | 4;
        if (useDataClassificationRB.isSelected())
            flags = flags | 1;
        if (archiveBackupBitCB.isSelected())
            flags = flags | 0x10;
        
        return flags;
	}

	protected int setFlagInInt(int property, int flag, boolean set)
	{
		if(set)
		{
			// Same "<= 0" test as setFlagInLong; for the int sign bit (Integer.MIN_VALUE) the OR
			// simply reapplies the bit, so the result stays correct.
			if((property & flag) <= 0)
				property |= flag;
		}
		else
		{
			if((property & flag) != 0)
				property = property ^ flag;
		}	
		
		return property;
	}
	protected long setFlagInLong(long property, long flag, boolean set)
	{
		if(set)
		{
			// The test is "<= 0" rather than "== 0", so for a flag on the sign bit
			// (Long.MIN_VALUE) a set bit gives a negative result and the OR is applied again,
			// which leaves the value unchanged. The result is therefore correct for every
			// single-bit flag.
			if((property & flag) <= 0)
				property |= flag;
		}
		else
		{
			// Toggles off only when the bit is present, so clearing a bit that is already clear
			// leaves the value untouched; XOR here has the same effect as AND with the complement.
			if((property & flag) != 0)
				property = property ^ flag;
		}	
		
		return property;
	}

	protected void subClientNodeSetNewField()
	{
	}

	protected void setSubClientNodeSetNewField(SetSubClientNode theNode)
	{
		if(isTimeFinder() || getAppTypeId() == 106)
		{
			theNode.setProxyHost(getProxyHost());
		}

	}

	protected boolean isDefault()
	{
	    return subClientNode.isDefault();
	}
	
	protected boolean subClientRetentionCycleChanged(int theRetentionCycle)
	{
		boolean isChanged = false;
		
		if (theRetentionCycle != subClientNode.getRetentionCycle() )
		{
			isChanged = true;
		}
		
		return isChanged;	
		
	}
	
	protected boolean subClientRetentionTimeChanged(int theRetentionTime)
	{
		boolean isChanged = false;
		
		if (theRetentionTime != subClientNode.getRetentionTime() )
		{
			isChanged = true;
		}
		
		return isChanged;
	}

	protected boolean subClientNameChanged()
	{
		boolean isChanged = false;

		if (subClientNode.toString().equals(getSubClientName()) == false )
		{
			isChanged = true;
		}

		return isChanged;
	}

    protected void disableOKButton()
    {
        okButton.setEnabled(false);
    }

	@Override
    public void dispose()
    {
        // When no backup-set dialog was opened, the subclient lock is released here; when one was
        // opened, the lock is left as it is.
        if(newBackupSetDialog == null)
        {        
            // Unlock the subclient as it is locked.....
            subClientNode.cancelLock();
        }
        
        if(pipelineConfigDialog != null)
        {
            pipelineConfigDialog.dispose();
        }
        
        super.dispose();
    }

	protected boolean prePostUnChanged() 
	{
		// Only the pre-scan text is compared; the other script fields do not affect this result.
		if (getPreIfind().equals(subClientNode.getPreIfind())  ) 
		{
			return true;
		}
		return false;
	}
	
	protected String getPreIfind()
	{
		return txtPreScan.getText().trim();
	}

	protected String getPostIfind()
	{
		return txtPostScan.getText().trim();
	}

	protected String getPreBackup()
	{
		return txtPreBackup.getText().trim();
	}         
	
	protected String getPostBackup()
	{
		return txtPostBackup.getText().trim();
	}  
	
	protected String getPreSnap()
	{
		return txtPreSnap.getText().trim();
	}
	
	protected String getPostSnap()
	{
		return txtPostSnap.getText().trim();
	}
	
	protected String getLibSyncCheckPoint()
	{
		// The checkpoint field may not exist, so an empty string is returned in that case.
		if( txtlibSyncCheckPoint !=null )
		{
			return txtlibSyncCheckPoint.getText().trim();
		}
		else
		{
			return "";
		}
	}

	protected void addEEFilter(StringPath theModel)
	{
		 if(theModel == null)
			 return; 
		 String plainString = theModel.getPath();
		 WCPath wcPath = new WCPath(theModel.isWildCard());
		 wcPath.parse(plainString, true);
		 int newModelCount = includeFiltersListModel.getSize();
		 
		 //If its wildcard, we don't go through this process and just add it
		 if(!StringPath.hasWildCard(theModel.getPath()))
		 {
			 //We will go through all the filters and if oldStringPath couldContain this newModelPath, we don't add it
			 //else if newStringPath couldContain oldPath, we remove the oldPath and continue.
			 for(int i = 0, j=0; i < newModelCount; i++)
			 {
				 // Each removal shifts later elements down one slot, so j counts removals and i-j
				 // stays on the element that originally sat at index i; newModelCount is read
				 // before the loop so the count of visited elements is fixed at the starting size.
				 StringPath oldModel = (StringPath )includeFiltersListModel.getElementAt(i-j);
				 if(StringPath.hasWildCard(oldModel.getPath())) 
					 continue;
				 
				 WCPath oldPath = new WCPath(oldModel.isWildCard());
				 oldPath.parse(oldModel.getPath(), true);
				 // An existing non-wildcard filter that already covers the new path makes the new
				 // one redundant, so the method returns without adding it; matching honours the
				 // shared isCaseSensitive setting.
				 if(oldPath.couldContain(wcPath, isCaseSensitive))
				 {
					 return;
				 }
				 else if(wcPath.couldContain(oldPath, isCaseSensitive))
				 {
					 // The new path covers this older filter, so the older one is dropped and
					 // scanning continues, since the new path may cover several existing filters.
					 includeFiltersListModel.removeElement(oldModel);
					 j++;
				 }
			 }
		 }
		 // Reached when no existing filter covered the new path, or at once when the new path has
		 // a wildcard, because wildcard paths skip the containment checks both as new and as
		 // existing entries.
		 includeFiltersListModel.addElement(theModel);
	 }
    
}
