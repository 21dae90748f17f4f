/*
 * Decides, for one requested subclient property tab, whether that tab goes into a caller-supplied
 * list. addPanel reads the subclient's composite data from the context and derives the client id,
 * the application id and client version flags once. It then switches on the requested tab and
 * applies that tab's own checks. Several cases add a tab and later remove it again when a further
 * condition vetoes it. Some cases also write shared state: the Rules case can mark archiving
 * disabled on the general panel data, Encryption records on the generic data whether its panel was
 * added, and AdvancedOptions sets flags on the Tab enum constant itself.
 */
package telnerex.ida.common.subclient;

import telnerex.bizdata.ClientsUtil;
import telnerex.bizdata.IDataService;
import telnerex.bizdata.impl.DataService;
import telnerex.bizdata.subclient.ISCompositeData;
import telnerex.bizdata.subclient.SubClientDataHelper;
import telnerex.client.ClientNode;
import telnerex.components.Utilities;
import telnerex.ida.common.GenericFactory.Tab;
import telnerex.ida.common.ICContext;
import telnerex.ida.common.ICompositeData;
import telnerex.ida.common.ITabCondition;
import telnerex.ida.distributed.DistributedClientUtils;
import telnerex.ida.unixfs.UnixSubClientNode;
import telnerex.mediamanagement.Util;
import telnerex.msgs.App.DistributedClusterType;
import telnerex.net.GUIMessage;
import telnerex.oem.OEMType;
import telnerex.sys.LicenseType;
import telnerex.sys.RuntimeContext;
import telnerex.treenode.BackupSetNode;
import telnerex.treenode.ClientsNode;
import telnerex.treenode.CommNetTreeNode;
import telnerex.treenode.SubClientNode;

import java.util.ArrayList;

public class FileSystemTabCondition implements ITabCondition
{

	/**
	 * Changes tabs only by adding or removing the tab for shortTab; the Rules and StubRules cases
	 * both pick StubRules or Rules by client version, whichever of the two was requested.
	 */
	public void addPanel(ICContext icc, Tab shortTab, ArrayList<Tab> tabs)
	{
		// The cast requires the context's composite data to implement ISCompositeData; any other
		// implementation throws ClassCastException here.
		ISCompositeData scd = (ISCompositeData)icc.getCompositeData(); 
		
		int clientId = scd.getClientId();
		int iApplicationId = scd.getApplicationId();
		// Computed once and reused by the Rules, AdvancedOptions, IntelliSnapOperations and
		// OfhFailureActions cases.
		boolean is10OrMoreRecentClient = ClientsUtil.getInstance(scd.getContext()).is10OrMoreRecentClient(clientId);
		
		
		// Evaluated before the switch but read only by the Rules case's archiving check and the
		// IntelliSnapOperations removal step.
		boolean isFileArchivingSupported = SubClientDataHelper.isFileArchivingSupported(scd.getSubClientNode());
	   
		SubClientNode subclientNode = scd.getGenericData().getSubClientNode();
		ClientsUtil.getInstance(subclientNode.getContext()).getClient(clientId);
		
		switch (shortTab)
		{
		case General:
		{
			tabs.add(Tab.General);
			break;
		}
		case StorageDevice:
		{
			// StorageDevice and Performance are withheld for application id 600 only; every other
			// id gets them.
			if (iApplicationId != 600)
			{
			  tabs.add(Tab.StorageDevice);
			}
			break;
		}
		case Performance:
		{
			if (iApplicationId != 600)
			{
			  tabs.add(Tab.Performance);
			}
			break;
		}
		case Filters:
		{
		  
			// Filters is added only when none of the exclusions hold: SDM-like applications, ids
			// 48, 76, 87 and 41, Greenplum, MongoDB, Solr index server, HBase, on-demand, iSeries
			// DR, FLR replication sets, reference copy, DDB and indexing backup subclients.
			if( (!GUIMessage.isSDMLikeIDA(iApplicationId)) && (iApplicationId != 48) 
					 && (iApplicationId != 76) && (iApplicationId != 87 ) && (iApplicationId != 41) 
					 && (!SubClientDataHelper.isGreenplum(scd)) && (!SubClientDataHelper.isMongoDb(scd)) && !subclientNode.isOndemandSubclient() && !SubClientDataHelper.isIseriesDRSubclient((SubClientNode) (scd.getGenericData().getSubClientNode())) && (!SubClientDataHelper.isSolrIndexServer(scd))
					 && (!DistributedClientUtils.isHBaseApp(scd.getGenericData().getSubClientEntity())) && !SubClientDataHelper.isOnDemand((SubClientNode)  scd.getGenericData().getSubClientNode()) && !SubClientDataHelper.isAssociatedWithFlrRepSet((SubClientNode) scd.getGenericData().getSubClientNode()) 
					  && ! scd.getGenericData().isRefCopySubclient()
					  		&& !scd.getGenericData().isDDBSubclient() && !scd.getGenericData().getSubClientNode().isIndexingBackupSubClient() )
			{
			tabs.add(Tab.Filters);
			}
		
			break;
		}

		case Retention:
		{	
			if (SubClientDataHelper.isRetentionTabApplicable(scd))
			{
			 tabs.add(Tab.Retention);
			  
			 // File-system applications using block-level backups lose the tab just added, so in
			 // that case Retention ends up absent.
			 if(GUIMessage.isFileSystemIDA(iApplicationId) && (scd.getAdvancedOptionsPanelData().getUseBlockLevelBackups() ))
			  	  tabs.remove(Tab.Retention);
			 }
			break;
		}
		case Rules: case StubRules:
		{	
			// Requires a 9.0-or-newer client that is not MongoDB, HBase or on-demand, and either
			// an HSM file system or a FS/NAS application with a supported rules tab that is not a
			// reference copy.
			if(ClientsUtil.getInstance(scd.getContext()).is90OrMoreRecentClient(clientId) && !SubClientDataHelper.isMongoDb(scd) && !DistributedClientUtils.isHBaseApp(scd.getGenericData().getSubClientEntity()) && (GUIMessage.isHSMFs(iApplicationId) || ((GUIMessage.isFileSystemIDA(iApplicationId) || GUIMessage.isNasAppType(iApplicationId)) && (SubClientDataHelper.isRulesTabSupported(scd.getGenericData().getSubClientNode(), scd)) && !scd.getGenericData().isRefCopySubclient())) && !SubClientDataHelper.isOnDemand((SubClientNode) scd.getGenericData().getSubClientNode()))
			{
			// The removal at the end of this case repeats this version test, so it always removes
			// the same constant that was added here.
			if(is10OrMoreRecentClient)
			{
				tabs.add(Tab.StubRules);
			}
			else
			{
				tabs.add(Tab.Rules);
			}
			
			// Collects vetoes from the checks below; any single one removes the tab just added.
			boolean removeRulesTab = false;
			if(GUIMessage.isFileSystemIDA(iApplicationId) && scd.getAdvancedOptionsPanelData().getUseBlockLevelBackups() )
			{
				removeRulesTab = true;
			}
			// Vetoes a 10-or-newer client lacking the FS advanced option (unless it is a NAS turbo
			// backupset), any DDB subclient, and a Unix NAS turbo backupset without V2 indexing.
			if((!SubClientDataHelper.isNasTurboBackupset(scd.getGenericData().getSubClientNode()) 
					&& is10OrMoreRecentClient
					&& !SubClientDataHelper.isFSadvancedOptionInstalledOnFileSystemAgent(scd.getContext(), clientId, iApplicationId))
					|| scd.getGenericData().isDDBSubclient()
					|| (!SubClientDataHelper.isV2IndexingSupportedSubclient(scd) && SubClientDataHelper.isNasTurboBackupset(scd.getGenericData().getSubClientNode()) && GUIMessage.isUnixAppType(iApplicationId)))
			{
				removeRulesTab = true;
			}
		
						
			// For a saved subclient (id > 0) the snap flag comes from the IntelliSnap panel data;
			// for a new one (id 0 or less) it is inferred from the installed snap licenses and the
			// OEM type.
			boolean b1 = false;
			if(scd.getGenericData().getSubClientNode().getId() > 0)
				b1 = scd.getIntelliSnapOperationsPanelData().getSnapOptionEnabled();
			else
				b1 = ((LicenseType.isNetAppSnapPresent() && !LicenseType.isSnapBackupPresent()) || (OEMType.isFujitsuOem()));			
			if( is10OrMoreRecentClient && b1)
				removeRulesTab = true;
			
			// Applies only when the global show-all-archiving-rules setting is off, the
			// application id is not 64, the subclient supports V2 indexing, and file archiving is
			// unsupported.
			if( !Utilities.showArchivingRulesForAllFSSubclients() && (iApplicationId != 64) && SubClientDataHelper.isV2IndexingSupportedSubclient(scd) ) {
				if(!isFileArchivingSupported)
				{
					// A new subclient both loses the tab and gets archiving marked disabled on the
					// general panel data; that flag stays set after this call.
					if(scd.isNewSubClient()) {
	  				    		removeRulesTab = true;
						 scd.getGeneralPanelData().setArchivingDisabled(true);
					}
					else {
						// An existing subclient loses the tab only when it has no subclient
						// policy, archiving with rules is off and the general panel reports
						// archiving disabled.
						boolean hasPolicy = SubClientDataHelper.hasSubclientPolicy((SubClientNode)scd.getSubClientNode());
						boolean hasIndxOptions =  scd.getRulesPanelData().geRulesInformation().getEnableArchivingWithRules();
						boolean isMainArchiveOn = scd.getGeneralPanelData().isArchivingDisabled();
						if(!hasPolicy && !hasIndxOptions && isMainArchiveOn)
					  	removeRulesTab = true;
					}
				}
			}
        	if(removeRulesTab)
        	{
				if(is10OrMoreRecentClient)
				{
					tabs.remove(Tab.StubRules);
				}
				else
				{
				  tabs.remove(Tab.Rules);
				}
        	}
			}
			break;
		}
		case AdvancedOptions:
		{
			// Every path leaves the value flag false, so whenever the flags are written the value
			// written is false.
			boolean showEarlyReleaseNote = false;
			boolean showEarlyReleaseNoteValue = false;
			
		    // AdvancedOptions is considered only outside Unix image-level-like, DDB, reference
		    // copy, public folder, indexing backup, Greenplum and HBase subclients.
		    if (!GUIMessage.isUnixImageLevelLikeIDA(iApplicationId) && !scd.getGenericData().isDDBSubclient()
			  && !scd.getGenericData().isRefCopySubclient() 
			  && !GUIMessage.isXPublicFolderAppType(iApplicationId)
			  && (!scd.getGenericData().getSubClientNode().isIndexingBackupSubClient())
			  && (!SubClientDataHelper.isGreenplum(scd)) && (!DistributedClientUtils.isHBaseApp(scd.getGenericData().getSubClientEntity())))
		    
			{
		    	  // SharePoint document applications get the tab only for a backupset passing
		    	  // is100SharepointDocumentBackupset; others get it unconditionally.
		    	  if(GUIMessage.isSharePointDoc(iApplicationId))
		    	  {
		    	  	if(SubClientDataHelper.is100SharepointDocumentBackupset(scd.getContext(),scd.getGenericData().getSubClientNode(),clientId))
		    	  	{
		    	  	   tabs.add(Tab.AdvancedOptions);
		    	  	   showEarlyReleaseNote=true;
		    	  	   showEarlyReleaseNoteValue = false;		    		
		    	  	}
		    	  }
		    	  else
		    	  {
		    		  tabs.add(Tab.AdvancedOptions);
		    		  showEarlyReleaseNoteValue = false;
		    		  showEarlyReleaseNote=true;
		    	  }
            }
			
			
		    // For 10-or-newer clients other than ids 74, 63, 18 and 17, Linux OES and Windows file
		    // systems, a non-turbo FS subclient with the advanced option clears the note flag, so
		    // the enum constant is left untouched.
		    if(is10OrMoreRecentClient && 74 != iApplicationId) 
		    {
		    	
		    	if(63 != iApplicationId && 18 != iApplicationId 
		    				&& 17 != iApplicationId && !(GUIMessage.isLinuxOESFileSystem(iApplicationId)) && !GUIMessage.isWindowsFileSystemIDA(iApplicationId)) {
		    	if(	GUIMessage.isFileSystemIDA(iApplicationId) && SubClientDataHelper.isFSadvancedOptionInstalledOnFileSystemAgent(scd.getContext(), clientId, iApplicationId)) 
		    		if(!scd.getGenericData().isTurboSubClient()) {
		    			showEarlyReleaseNoteValue = false;
		    			showEarlyReleaseNote = false;
		    		}
		    	}
		    }
		    
		    // The flags live on the shared Tab.AdvancedOptions constant, so they persist across
		    // calls and subclients; when not written here, earlier values remain.
		    if (showEarlyReleaseNote) {
		    	Tab.AdvancedOptions.setIsShowEarlyReleaseNote (showEarlyReleaseNote);
		    	Tab.AdvancedOptions.setShowEarlyReleaseNoteValue (showEarlyReleaseNoteValue);	    	
		    }
			break;
		}
		case DataAccessNodes:
		{
			if (iApplicationId == 64)
			{
				// Only application id 64 is considered, and only the listed cluster types get the
				// tab; any other type adds nothing.
				DistributedClusterType type = ((SubClientNode)scd.getGenericData().getSubClientNode()).getType();
				if ((type == DistributedClusterType.HADOOP)
						|| (type == DistributedClusterType.GPFS)
						|| (type == DistributedClusterType.UXFS)
						|| (type == DistributedClusterType.WINFS)
						|| (type == DistributedClusterType.GLUSTERFS)
						|| (type == DistributedClusterType.MONGODB)
						|| (type == DistributedClusterType.LUSTREFS))
				{
         	tabs.add(Tab.DataAccessNodes);
				}
			}
			break;
		}
		case Synchronize:
		{
			if(Utilities.isISeriesClient(scd.getContext(), iApplicationId, clientId) && !SubClientDataHelper.isIseriesDRSubclient((SubClientNode) (scd.getGenericData().getSubClientNode())) ) 
			{
			   tabs.add(Tab.Synchronize);
			}
			break;
		}
		
		case IntelliSnapOperations:
		{
			// The whole IntelliSnap case, including the removal step below, is skipped when array
			// management is not shown on this GUI.
			if(true == Utilities.showArrayManagementOnJavaGUI()) {
				if(RuntimeContext.instance().isNotResctrictedUser() && (  (GUIMessage.isSnapBackupSupported(iApplicationId)) || SubClientDataHelper.isMongoDb(scd))   && ClientsUtil.getInstance(scd.getContext()).is90OrMoreRecentClient(clientId)  && ClientsUtil.getInstance(scd.getContext()).is80OrMoreRecentClient(clientId) ) {
					IDataService bizService = DataService.getInstance(scd.getContext()).getDataService();
					// A client id of 0 skips the data service lookup; otherwise snap backups must
					// be enabled on the client (value 1) or a snap license present.
					if(clientId != 0 && 
							(bizService.getClient(clientId).getEnableSnapBackups() == 1 || LicenseType.isNetAppSnapPresent()) && !scd.getGenericData().isDDBSubclient() && !scd.getGenericData().getSubClientNode().isIndexingBackupSubClient() 
							){
 	
						// For 10-or-newer FS-like applications: with the advanced option,
						// V2-indexed or non-turbo subclients qualify; otherwise only NAS turbo
						// backupsets qualify, through NAS IntelliSnap support or a NAS FC node.
						if(ClientsUtil.getInstance(scd.getContext()).is10OrMoreRecentClient(scd.getClientId()) && GUIMessage.isFileSystemLikeIDA(iApplicationId)){
							 if(SubClientDataHelper.isFSadvancedOptionInstalledOnFileSystemAgent(scd.getContext(), clientId, iApplicationId)  ) {
								 if(SubClientDataHelper.isV2IndexingSupportedSubclient(scd) ) {
									 tabs.add(Tab.IntelliSnapOperations);
								 } else if(!scd.getGenericData().isTurboSubClient()) {
									 tabs.add(Tab.IntelliSnapOperations);
								 }								 
							 }
							 else if(SubClientDataHelper.isNasTurboBackupset(scd.getGenericData().getSubClientNode())) {
								 if(SubClientDataHelper.isV2IndexingSupportedSubclient(scd) && ClientsUtil.getInstance(icc.getContext()).isIntellisnapSupportedForNASFSSubclient(clientId)) {
									 tabs.add(Tab.IntelliSnapOperations);
								 } else if(!scd.getGenericData().isTurboSubClient() && ( SubClientDataHelper.isNasFC(scd.getGenericData().getSubClientNode()) || ClientsUtil.getInstance(icc.getContext()).isIntellisnapSupportedForNASFSSubclient(clientId))){
									 tabs.add(Tab.IntelliSnapOperations);
								 }

							 }
						}

						else if(!GUIMessage.isFileSystemIDA(iApplicationId) || (!(SubClientDataHelper.isRulesTabSupported(scd.getGenericData().getSubClientNode(), scd)))|| iApplicationId == 106) {
							tabs.add(Tab.IntelliSnapOperations);

						}

					}
				}
			
				// Runs even when nothing was added above; ArrayList.remove of an absent element
				// leaves the list unchanged.
				if(!is10OrMoreRecentClient) {
					if(ClientsUtil.getInstance(scd.getContext()).is90OrMoreRecentClient(scd.getClientId()) && scd.getGenericData().isTurboSubClient())
						tabs.remove(Tab.IntelliSnapOperations);
				} else {
					
					// On 10-or-newer clients, archiving enabled in the rules panel or supported
					// file archiving takes the IntelliSnap tab away again.
					if(scd.getRulesPanelData().isEnableArchiving() || SubClientDataHelper.isFileArchivingSupported(scd.getSubClientNode()))
						tabs.remove(Tab.IntelliSnapOperations);
				}
			}
			break;
		}
		case Security:
		{
			// Security requires a file-system-like, non-proxy, non-image, non-serverless
			// application on a client not discovered by EDC.
			if( (GUIMessage.isFileSystemLikeIDA(iApplicationId) && !GUIMessage.isProxyAppType(iApplicationId)) && !GUIMessage.isImageIDA(iApplicationId) && !GUIMessage.isServerlessIda(iApplicationId) && !SubClientDataHelper.isEdcDiscoveredClient(scd.getContext(), clientId)) {
				tabs.add(Tab.Security);
			}
			
			break;
		}
		case PrePostProcess:
		{
	      boolean bDefaultSubclient = false;
        CommNetTreeNode parent = scd.getGenericData().getSubClientNode().getParentNode();
        // Only a BackupSetNode parent can mark the subclient as default; any other parent leaves
        // it non-default.
        if (parent instanceof BackupSetNode)
        {
        	bDefaultSubclient = ((BackupSetNode)parent).isDefault();
        }
        // Impersonation on a non-default Unix file system subclient suppresses PrePostProcess.
        boolean bImpersonification = GUIMessage.isUnixFileSystem(iApplicationId) && !bDefaultSubclient && Utilities.isImpersonationEnabledForUnixFsSubclient(scd.getContext(), clientId);
				if(!scd.getGenericData().isDDBSubclient() && !ClientsUtil.getInstance(scd.getContext()).getClient(clientId).isReferenceCopyClient()
				  		&& !scd.getGenericData().getSubClientNode().isIndexingBackupSubClient() 
				  		&& (!bImpersonification))
		    { 
					tabs.add(Tab.PrePostProcess);
		    }
			
			break;
		}

		case Content:
		{
			// Cassandra subclients are excluded only when the Cassandra browse console key is on;
			// the CassandraContent case below supplies its own tab under that same condition.
			if((!SubClientDataHelper.isOnDemand((SubClientNode) scd.getGenericData().getSubClientNode()) 
						  && !SubClientDataHelper.isAssociatedWithFlrRepSet((SubClientNode) scd.getGenericData().getSubClientNode())) && (! scd.getGenericData().isRefCopySubclient()) && (iApplicationId != 88) 
								  && ((!scd.getGenericData().isDDBSubclient()) && !scd.getGenericData().getSubClientNode().isIndexingBackupSubClient()) && 
									  !scd.getGenericData().getSubClientNode().isOndemandSubclient() && !SubClientDataHelper.isIseriesDRSubclient((SubClientNode) (scd.getGenericData().getSubClientNode()))  && !SubClientDataHelper.isMongoDb(scd) && (!Utilities.isConsoleKeyEnabled("bEnableCassandraBrowse") || !SubClientDataHelper.isCassandra(scd)) 
									  && (!DistributedClientUtils.isHBaseApp(scd.getGenericData().getSubClientEntity()))
							)
			{
				tabs.add(Tab.Content);
			
			}
			break;
		}
		case Encryption:
		{

			if (LicenseType.instance(scd.getContext()).isEncryptionLicensed()
					  	&& !scd.getGenericData().getSubClientNode().isIndexingBackupSubClient()
					  		 )
			{
				tabs.add(Tab.Encryption);
				// Within this case the added flag is kept in step with whether Encryption stays in
				// the list.
				scd.getGenericData().setEncryptionPanelAdded(true);
				// A null from canChangeEncryptionSetting counts as allowed; DDB subclients or an
				// explicit false remove the tab, as do application ids 24, 48 and NAS
				// applications.
				if	(!scd.getGenericData().isDDBSubclient() && ((scd.getGenericData().canChangeEncryptionSetting() == null) || (scd.getGenericData().canChangeEncryptionSetting()==true))) {
					if( (iApplicationId == 24) || (GUIMessage.isNasAppType(iApplicationId)) || (iApplicationId == 48)) {
						tabs.remove(Tab.Encryption);
						 scd.getGenericData().setEncryptionPanelAdded(false);
					}
				} else {
					 scd.getGenericData().setEncryptionPanelAdded(false);
					tabs.remove(Tab.Encryption);
				}
			}
			break;
		}
		case CassandraContent:
		{ 
			if (Utilities.isConsoleKeyEnabled("bEnableCassandraBrowse") == true && SubClientDataHelper.isCassandra(scd)) {
				tabs.add(Tab.CassandraContent);
			}
			
			break;
		}
		case Index: {
			
			if(GUIMessage.isFileSystemIDA(iApplicationId) || GUIMessage.isNasAppType(iApplicationId)) { 
				// Index is offered only for saved subclients, never while a new subclient is being
				// created.
				if( !scd.isNewSubClient() &&  SubClientDataHelper.isSCIndexTabSupported(scd.getSubClientNode() ) ) {
					tabs.add(Tab.Index);
				}
			}
			break;
		}
		case OneTouch:
			{
				// A qualifying Linux client adds OneTouch and leaves the case at once, skipping
				// the Unix node checks below.
				if(isLinuxV11FsAdvancedClientForOnetouch(scd)){
					tabs.add(Tab.OneTouch);
					break;
				}
			boolean isUnixSubclientNode = false;
			boolean isRealSubclient = false;
			boolean isBareMetalRecaverySet = false;

			// Check for Unix Subclient Node
			if ((subclientNode != null) && (subclientNode instanceof UnixSubClientNode))
			{
				isUnixSubclientNode = true;
			}
			// Application ids 19 and 20 additionally need the OneTouch panel to report an SR
			// subclient.
			isRealSubclient = (iApplicationId == 19) || (iApplicationId == 20);

			// Check for BMR supported tabs
			isBareMetalRecaverySet = SubClientDataHelper.isBMRSupported(scd.getContext(), clientId);
			if (isUnixSubclientNode && (!isRealSubclient || scd.getOneTouchRecoveryPanelData().getIsSRSubclient())
					&& (SubClientDataHelper.isOneTouchTabSupported(scd)) && isBareMetalRecaverySet)
			{
				// Clients older than 10 get the tab without the FS advanced option check; newer
				// ones need that option installed.
				if (!ClientsUtil.getInstance(scd.getContext()).is10OrMoreRecentClient(clientId))
				{
					tabs.add(Tab.OneTouch);
				}
				else if (SubClientDataHelper.isFSadvancedOptionInstalledOnFileSystemAgent(scd.getContext(), clientId, iApplicationId))
				{
					tabs.add(Tab.OneTouch);
				}
			}
			break;
			}
			case BackupConfiguration: {
				// BackupConfiguration needs a NAS or non-NDMP filer client and application id 33
				// or 29.
				if(((ClientsUtil.getInstance(scd.getContext()).isNasClient(clientId))
				|| (ClientsUtil.getInstance(scd.getContext()).isNonNdmpFilerClient(clientId)))
				&& ((scd.getApplicationId()) == 33 || (scd.getApplicationId()) == 29 )) {
					tabs.add(Tab.BackupConfiguration);
				}
				break;
		}
		case OfhFailureActions: {
			// OfhFailureActions is shown only for clients older than 10 with a Windows file system
			// application, a nonzero client id, and neither a DDB nor a reference copy subclient.
			if((GUIMessage.isWindowsFileSystemIDA(iApplicationId) && (clientId != 0) && (!scd.getGenericData().isDDBSubclient()) && (!scd.getGenericData().isRefCopySubclient() && !is10OrMoreRecentClient))) {
				tabs.add(Tab.OfhFailureActions); 
			}
			break;
		}
		case DDBPathsContent: {
			if( (scd.getGenericData().isDDBSubclient() && Util.isConfigureDDBSubclientsEnabled(scd.getContext())) ){
				tabs.add(Tab.DDBPathsContent);
			}
			break;
		}
		case ActivityControl:
		{
			if(!SubClientDataHelper.isEdcDiscoveredClient(scd.getContext(), clientId))
			{
			 tabs.add(Tab.ActivityControl);
			}
			break;
		}
		case NSAutoMountCommandOptions:
		{
		    if (SubClientDataHelper.isNSAutoMountEnabled(scd.getGenericData().getSubClientNode())) 
		    {
					if ((scd.getApplicationId()) == 29  ) 
					{
						tabs.add(Tab.NSAutoMountCommandOptions);
					}
		    }
			break;
		}
		case PolicyAssociation:
		{
			// Any single exclusion leaves the case without adding PolicyAssociation.
			if( !(Utilities.isFilePolicyEnabled()) || (!GUIMessage.isFileSystemIDA(iApplicationId)) || 
					(iApplicationId == 64) || subclientNode.isIndexingBackupSubClient() || scd.getGenericData().isDDBSubclient()  ||   !ClientsUtil.getInstance(scd.getContext()).is11OrMoreRecentClient(clientId) || subclientNode.isUseBlockLevelBackups() || 
					scd.getGenericData().isRefCopySubclient() || !GUIMessage.isV2IndexingClient(subclientNode.getContext(), 
							subclientNode.getBackupSetId(), subclientNode.getParent()) )
				break;
			else {
					tabs.add(Tab.PolicyAssociation);
			}
			break;
		}

		default:
			// An unhandled tab fails this assertion when assertions are enabled; otherwise the
			// list is left unchanged.
			assert (0 != 0);
			break;
		}
	}
	
	/**
	 * True only when the client is known, OneTouch is supported, the OS is Linux 2.3 or above (or
	 * passes the 64-bit Linux rule), the client passes is110OrMoreRecentClient and the FS advanced
	 * option is installed.
	 */
	private boolean isLinuxV11FsAdvancedClientForOnetouch(ICompositeData scd) {
		
		ClientNode clientNode = ClientsNode.instance(scd.getContext()).getClientForId(scd.getClientId());
		if(clientNode != null && SubClientDataHelper.isOneTouchTabSupported(scd)) {
			return ((GUIMessage.isLinux2Dot3OrAbove(clientNode.getOSType())) || SubClientDataHelper.showOneTouchForLinux64OS(scd))&&  clientNode.is110OrMoreRecentClient()  && SubClientDataHelper.isFSadvancedOptionInstalledOnFileSystemAgent(scd.getContext(), scd.getClientId(), scd.getApplicationId());
		}
		// An unknown client id or unsupported OneTouch yields false, so the OneTouch case falls
		// back to its Unix node checks.
		return false;
	}

	
}
