package telnerex.ida.common.subclient;
import telnerex.bizdata.ClientsUtil;
import telnerex.bizdata.subclient.SubClientDataHelper;
import telnerex.client.ClientNode;
import telnerex.client.ClientStringBank;
import telnerex.client.clientbrowse.ExBrowseString;
import telnerex.client.clientbrowse.GetBrowseClientInterface;
import telnerex.commcell.EncryptionPanel;
import telnerex.commcell.SecurityPanel;
import telnerex.commcell.security.SecurityPanelNew;
import telnerex.components.IMiningSelectionListener;
import telnerex.components.MiningInfoSelectionPanel;
import telnerex.components.NasCatalogPanel;
import telnerex.components.SnapFailureActionPanel;
import telnerex.components.SnapProxyPanel;
import telnerex.components.StringBank;
import telnerex.components.StringPath;
import telnerex.components.SubclientActivityControlPanel;
import telnerex.components.Utilities;
import telnerex.cte.component.DescriptionPanel;
import telnerex.cte.component.JNumericTextField;
import telnerex.cte.component.NumericDocument;
import telnerex.dialog.ChangeSiteAccountInterface;
import telnerex.dialog.DialogStringBank;
import telnerex.dialog.PDialog;
import telnerex.dialog.PipelineObserver;
import telnerex.ida.common.CommonStringBank;
import telnerex.ida.common.MonikerUtils;
import telnerex.ida.common.subclient.path.TFStringPathInputDialog;
import telnerex.ida.fsdm.FsdmStringBank;
import telnerex.ida.wfs.WfsStringBank;
import telnerex.ida.xChange.XChangeStringBank;
import telnerex.ida.xChange.pb.XPBSubClientPropertyDialog;
import telnerex.mediamanagement.treenode.DeviceNode;
import telnerex.msgs.Common.VSVendor;
import telnerex.msgs.EVGui.VirtaulServerInstanceInfo;
import telnerex.net.GUIMessage;
import telnerex.net.IdNameItem;
import telnerex.net.ItemsData;
import telnerex.treenode.ClientApplicationTypeNode;
import telnerex.treenode.ClientsNode;
import telnerex.treenode.SetSubClientNode;
import telnerex.treenode.SubClientNode;
import java.awt.event.ActionEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JOptionPane;
import javax.swing.JRadioButton;
import javax.swing.tree.DefaultMutableTreeNode;

public class SubClientPropertyDialog extends PDialog implements PipelineObserver, ExBrowseString,
		ChangeSiteAccountInterface, TFStringPathInputDialog.BrowseContentInterface, GetBrowseClientInterface,
		IMiningSelectionListener, ItemListener {

	protected JCheckBox m_backupSystemStateCb = new JCheckBox(CommonStringBank.Backup_System_State.getI18n());

	protected JCheckBox m_backupSystemStateOnFullBackupOnlyCb = new JCheckBox(CommonStringBank.Backup_System_State_Full_Backup.getI18n());

	private JCheckBox optimizeIndexFoxIncrementalBackupCb = new JCheckBox();

	private JCheckBox bkp_files_qualify_for_archivingCb = new JCheckBox(CommonStringBank.Only_backup_files_that_qualify_for_archiving.getI18n());

	protected JCheckBox isRefCopyCb = new JCheckBox(StringBank.Reference_Subclient.getI18n());

	private JCheckBox bkpDelItemsForWorkStationBkp = new JCheckBox(CommonStringBank.Backup_Deleted_Files_For_Workstation_Bkps.getI18n());

	protected JRadioButton useVssAllFilesRB;
	protected JRadioButton forOpenFilesOnlyRB;
	protected JRadioButton failJobRB;
	protected JRadioButton continueResetRB;
	protected JCheckBox enableOnepassCB;
	protected SubclientActivityControlPanel m_activityControllPanel;

	// VM Archving Properties
	protected VMArchivingPanel vmArchivingPanel;

	// SRM Panel
	protected SRMOptionsPanel srmOptionsPanel = null;

	protected EncryptionPanel m_encryptionPanel;


	protected JNumericTextField txtNumberOfDataStreams = new JNumericTextField("01", new NumericDocument(1, 1000));
	protected JNumericTextField numberOfSynthFullVersion = new JNumericTextField("0", new NumericDocument(1, 100),
			"  " + WfsStringBank.PREVIOUS_VERSIONS.getI18n());

	// Synthfull chunk support
	protected JNumericTextField synthFullVerCarryFwdTF = new JNumericTextField("0", new NumericDocument(1, Integer.MAX_VALUE),
			" " + WfsStringBank.DAYS.getI18n());

	protected JCheckBox numberOfSynthFullVersionCB = new JCheckBox(WfsStringBank.dialog_SubClientPropertyDialog_key185.getI18n() + " ");

	protected JCheckBox synthFullVerCarryFwdCB = new JCheckBox(WfsStringBank.SYNTHFULL_NUM_MAX_VERSION_CARRY_FWD.getI18n() + " ");
	protected JCheckBox useMultipleStreamsCB = null;

	protected JCheckBox excludeSLA = new JCheckBox(ClientStringBank.ExcludeFromSLA.getI18n());

	protected JCheckBox useDirectDbAccessCh = new JCheckBox(CommonStringBank.Use_direct_database_access.getI18n());
	protected JCheckBox archiveSiteCollecCh = new JCheckBox(FsdmStringBank.Enable_Archive_for_Site_Collection.getI18n());

	protected SecurityPanel securityPanel;
	
	protected SecurityPanelNew securityPanelNew; // used when new security is enabled

	protected SnapProxyPanel snapProxyPanel;
	private NasCatalogPanel useNasCatalogPanel;
	private SnapFailureActionPanel snapFailureActionPanel;
	protected DescriptionPanel descriptionPanel = new DescriptionPanel();

	JCheckBox backupOCS = new JCheckBox();

	private JRadioButton checksumRb;

	private MiningInfoSelectionPanel miningInfoSelectionPanel;

	protected JCheckBox discoverMachineInformation = null;
	
	protected JCheckBox aclCB = null;

	protected JCheckBox useBlockLevelBackupCB = new JCheckBox(DialogStringBank.Use_Block_level_backup.getI18n());
	
	protected JCheckBox enableMetaDataCollectionCB = new JCheckBox(DialogStringBank.Enable_metadata_collection.getI18n());

	private JComboBox m_sqlClientList = new JComboBox();

	private boolean is11orMoreSharepointDoc = false;
	protected boolean defaultContentforWindowsPresent = false;
	
	// data retention options for reference copy subclients
	JRadioButton neverRb = new JRadioButton(XChangeStringBank.Retain_Indefinitely_Exchange.getI18n());
	JRadioButton olderThanRb = new JRadioButton(XChangeStringBank.Cleanup_items_older_than.getI18n());
	JNumericTextField retainDataTfForTurbo0 = new JNumericTextField("1825", new NumericDocument(1, Integer.MAX_VALUE));

	JNumericTextField retainDataTfForTurbo1 = new JNumericTextField("1825", new NumericDocument(1, Integer.MAX_VALUE));

	// iSeries subclient content panels
	private ISeriesContentPanel iSeriesContentPanel;

	private JRadioButton customSubclientContent;
	private ISeriesAdvanceOptionPanel iSeriesAdvanceOptionPanel;
	private ISeriesSynchronizePanel iSeriesSynchronizePanel;
	private boolean isISeriesClient = false;

	//retain data options for turbo subclient
	private JRadioButton foreverRetainDataRb = new JRadioButton(FsdmStringBank.Never.getI18n(), true);

	private JRadioButton deleteImmeRb = new JRadioButton(XChangeStringBank.Delete_Immediately.getI18n());

	protected VirtaulServerInstanceInfo vsInstanceInfo = null;

	protected SubClientNode subClientNode = null;

	/**
	 * Applies the dialog's settings when OK is pressed. Returns false to keep the dialog open
	 * after a refused warning or a failed check, and true after it has saved and closed.
	 */
	protected boolean okButtonActionPerformed(ActionEvent e, ItemsData data) {
		if (miningInfoSelectionPanel != null) {
			miningInfoSelectionPanel.update();
		}

		// iSeries selections are appended to the content list model before the tree is built.
		// Calling this more than once adds the same paths again.
		if (iSeriesContentPanel != null) {
			ArrayList selectedContentList = iSeriesContentPanel.getSelectedContentList();
			if (selectedContentList != null && selectedContentList.size() > 0) {
				String strPath = null;
				for (int i = 0; i < selectedContentList.size(); i++) {
					strPath = (String) selectedContentList.get(i);
					contentListModel.addElement(newStringPath(strPath));
				}
			}
		}

		// The data path changes are read before makeMin, so both the create and edit branches
		// below send the same list.
		appToDataPathItemsToServer = newspPanel.getDiffAppToDataPathsItemsToServer();
		// If makeMin returns false, the dialog stays open and no node is updated.
		if (!this.makeMin()) {
			return false;
		}
		
		// warn when the contents overlap
		if (!GUIMessage.isSDMLikeIDA(subClientNode.getAppId()) && subClientNode.getAppId() != 48 
				&& !this.isTimeFinder() && 106 != getAppTypeId() && this.checkContentsOverlap()) {
			tabbedPane.setSelectedIndex(tabbedPane.indexOfTab(StringBank.CONTENT.getI18n()));

			if (Utilities.showYesNoMessage(CommonStringBank.subclientDialog_overlappingContent.getI18n(), StringBank.WARNING.getI18n()) != JOptionPane.YES_OPTION) {
				return false;
			}
		}

		// When default Windows content has been removed while system state backup is still
		// checked, the user may clear both system state boxes. This must happen before the values
		// are copied into the node below, or the old selection would be saved.
		if (defaultContentforWindowsPresent && (this.m_backupSystemStateCb.isSelected() && !this.isDefaultContentforWindowsSet())) {
			if (JOptionPane.showOptionDialog(this, CommonStringBank.Disable_Sys_State_Popup.getI18n(), StringBank.WARNING.getI18n(),
					JOptionPane.YES_NO_OPTION, JOptionPane.WARNING_MESSAGE, null, Utilities.getExternalizedOptions(0),
					StringBank.NO.getI18n()) == JOptionPane.OK_OPTION) {
				this.m_backupSystemStateCb.setSelected(false);
				this.m_backupSystemStateOnFullBackupOnlyCb.setSelected(false);
			}
		}

		if (subClientNode.getAppId() == 78 && archiveSiteCollecCh.isSelected()) {
			Utilities.showWarningMessage(FsdmStringBank.archive_siteCollec_warning.getI18n());
		}
		// With no storage policy selected, an empty tree node stands in, so toString gives an
		// empty policy name and the code does not fail on null.
		DefaultMutableTreeNode parentStoragePolicy = null;
		if (newspPanel.getSelectedDataStoragePolicy() == null) {
			parentStoragePolicy = new DefaultMutableTreeNode();
		} else {
			parentStoragePolicy = (DefaultMutableTreeNode) newspPanel.getSelectedDataStoragePolicy();
		}
		DefaultMutableTreeNode dataStoragePolicyName = new DefaultMutableTreeNode(parentStoragePolicy.toString());
		DefaultMutableTreeNode indexStoragePolicyName = new DefaultMutableTreeNode(parentStoragePolicy.toString());
		DefaultMutableTreeNode contents = new DefaultMutableTreeNode(StringBank.CONTENT.getI18n());
		DefaultMutableTreeNode filtersIncluded = new DefaultMutableTreeNode(StringBank.FILTER_INCLUDED_1.getI18n());
		DefaultMutableTreeNode filtersExcluded = new DefaultMutableTreeNode(StringBank.FILTER_EXCLUDED_1.getI18n());
		DefaultMutableTreeNode symboliclinking = new DefaultMutableTreeNode(StringBank.SYMBOLIC_LINKING.getI18n());
		DefaultMutableTreeNode localcontent = new DefaultMutableTreeNode(StringBank.LOCAL_CONTENT.getI18n());

		// App id 41 builds its content from the original list model, not from the edited one, and
		// app id 88 always gets the single root path "/".
		if (subClientNode.getAppId() == 41) {
			int size = originallistModel.size();
			Object obj;
			for (int i = 0; i < size; i++) {
				obj = originallistModel.get(i);
				contents.add(new DefaultMutableTreeNode(obj));
			}
		} else if (subClientNode.getAppId() == 88) {
			contents.add(new DefaultMutableTreeNode("/"));
		} else {
			int size = contentListModel.size();
			Object obj;
			for (int i = 0; i < size; i++) {
				obj = contentListModel.get(i);

				// For SharePoint clients shown by XPBSubClientPropertyDialog, each list entry is
				// swapped for its XML path object, looked up by display text. The node then holds
				// that mapped object, which may be null if no mapping exists.
				if (is10OrMoreSharepointCLient() && this instanceof XPBSubClientPropertyDialog) {
					Object xmlParentcontent = ((XPBSubClientPropertyDialog) this).getXmlPaths().get(obj.toString());
					if (xmlParentcontent instanceof StringPath && ((StringPath) xmlParentcontent).isSymbolicLink()) {
						symboliclinking.add(new DefaultMutableTreeNode(xmlParentcontent));
					} else if (((StringPath) obj).isLocalContent()) {
						localcontent.add(new DefaultMutableTreeNode(xmlParentcontent));
					} else {
						contents.add(new DefaultMutableTreeNode(xmlParentcontent));
					}
				} else {
					if (obj instanceof StringPath && ((StringPath) obj).isSymbolicLink()) {
						symboliclinking.add(new DefaultMutableTreeNode(obj));
					} else if (((StringPath) obj).isLocalContent()) {
						localcontent.add(new DefaultMutableTreeNode(obj));
					} else {
						// On a non-English UI, localized moniker paths are turned back into their
						// English form before sending, so the stored content does not depend on
						// the UI language.
						if (!System.getProperty("user.language").equals("en")
								&& MonikerUtils.isLocalizedMonikerString(((StringPath) obj).getPath())) {
							StringPath sp = newStringPath(MonikerUtils.getEnglishMonikerString(((StringPath) obj).getPath()));
							contents.add(new DefaultMutableTreeNode(sp));
						} else {
							contents.add(new DefaultMutableTreeNode(obj));
						}
					}
				}
			}
		}

		int size = includeFiltersListModel.size();
		Object obj;
		// Filters are walked from the last list entry to the first, so the included-filter nodes
		// end up in reverse of the order shown in the list.
		for (int i = size; i > 0; i--) {
			obj = includeFiltersListModel.get(i - 1);
			if (obj instanceof StringPath) {
				if (is10OrMoreSharepointCLient() && this instanceof XPBSubClientPropertyDialog) {
					Object xmlexlcudepaths = ((XPBSubClientPropertyDialog) this).getXmlPaths().get(obj.toString());
					filtersIncluded.add(new DefaultMutableTreeNode(xmlexlcudepaths));
				} else {
					filtersIncluded.add(new DefaultMutableTreeNode(obj));
				}
			}
		}
		size = exludeFiltersListModel.size();
		// Same reverse walk as the include filters: excluded-filter nodes are added last-entry
		// first.
		for (int i = size; i > 0; i--) {
			obj = exludeFiltersListModel.get(i - 1);
			if (obj instanceof StringPath) {
				if (is10OrMoreSharepointCLient() && this instanceof XPBSubClientPropertyDialog) {
					Object xmlexlcudepaths = ((XPBSubClientPropertyDialog) this).getXmlPaths().get(obj.toString());
					filtersExcluded.add(new DefaultMutableTreeNode(xmlexlcudepaths));
				} else {
					filtersExcluded.add(new DefaultMutableTreeNode(obj));
				}
			}
		}

		// The content tree is the subclient name with one child each, in this order: data policy,
		// index policy, content, included filters, excluded filters, symbolic links, local
		// content. Both the create and edit branches send this tree as the content.
		DefaultMutableTreeNode parent = new DefaultMutableTreeNode(subClientNode.toString());
		DefaultMutableTreeNode storagePolicy = new DefaultMutableTreeNode(StringBank.STORAGE_POLICY_DATA_1.getI18n());
		DefaultMutableTreeNode indexPolicy = new DefaultMutableTreeNode(StringBank.STORAGE_POLICY_INDEX_1.getI18n());

		storagePolicy.add(dataStoragePolicyName);
		indexPolicy.add(indexStoragePolicyName);

		parent.add(storagePolicy);
		parent.add(indexPolicy);
		parent.add(contents);
		parent.add(filtersIncluded);
		parent.add(filtersExcluded);
		parent.add(symboliclinking);
		parent.add(localcontent);

		if (subClientNode.getApplicationNode() instanceof ClientApplicationTypeNode) {
			subClientNode.getApplicationNode();
		}

		// The VSS choice is coded 1 for all files, 2 for open files only, and 3 otherwise.
		// forOpenFilesOnlyRB is assumed to be non-null whenever useVssAllFilesRB is.
		if (useVssAllFilesRB != null) {
			int vssIndex = 0;
			int vssOption;
			if (useVssAllFilesRB.isSelected()) {
				vssOption = 1;
			} else if (forOpenFilesOnlyRB.isSelected()) {
				vssOption = 2;
			} else {
				vssOption = 3;
			}
			subClientNode.setUseVssOptions(vssOption);
		}

		if (aclCB != null) {
			subClientNode.setEnableAccessControl(aclCB.isSelected());
		}
		
		if (useBlockLevelBackupCB != null) {
			subClientNode.setUseBlockLevelBackups((useBlockLevelBackupCB.isSelected()));
		}
		
		if (enableMetaDataCollectionCB != null) {
			subClientNode.setEnableMetaDataCollection((enableMetaDataCollectionCB.isSelected()));
		}

		// srm options panel property, values are set to subclient node here
		if (srmOptionsPanel != null && (subClientNode.getAppId() == 600 || subClientNode.getAppId() == 605)) {
			subClientNode.setSRMDCFlag(srmOptionsPanel.getSRMDCFlag());
		}

		// A non-null newBackupSetDialog means the subclient is being created inside a new backup
		// set dialog. The settings go onto subClientNode, which is handed to that dialog, and
		// nothing is sent to the server here.
		if (newBackupSetDialog != null) // new subclient
		{
			int miningSubClientId = getMiningSubClientId();
			if (miningSubClientId != 0) {
				subClientNode.setMiningSubClientId(miningSubClientId);

			}

			int proxyMiningClientId = getProxyMiningClientId();
			if (proxyMiningClientId != 0) {
				subClientNode.setProxyMiningClientId(proxyMiningClientId);
			}

			subClientNode.setUserObject(getSubClientName());
			subClientNode.setContent(parent);
			if (snapProxyPanel != null) {
				snapProxyPanel.updateData();
			}
			if (useNasCatalogPanel != null) {
				useNasCatalogPanel.updateData();
			}
			if (checksumRb != null) {
				subClientNode.setIncrementalSupport(checksumRb.isSelected());
			}

			
			
			// update bitmask for flag
			long flagvalue = getSubClientPropertiesFlags();
			// 524288L is 1L << 19. setFlagInLong sets or clears just that bit and keeps the other
			// bits read from getSubClientPropertiesFlags. When there is no multiple-streams
			// checkbox, the bit is cleared.
			flagvalue = setFlagInLong(flagvalue, 
					524288L, 
					useMultipleStreamsCB != null ? useMultipleStreamsCB.isSelected() : false);

			// FOR BACKUP FILES WITH QUALIFY FOR ARCHIVING only
			flagvalue = setFlagInLong(flagvalue, Long.MIN_VALUE,
					bkp_files_qualify_for_archivingCb != null ? bkp_files_qualify_for_archivingCb.isSelected() : false);

			subClientNode.setSubClientPropertiesFlags(flagvalue);

			subClientNode.setAppToDataPathItemsToServer(appToDataPathItemsToServer);
			subClientNode.setPreIfind(this.getPreIfind());
			subClientNode.setPostIfind(this.getPostIfind());
			subClientNode.setPreBackup(this.getPreBackup());
			subClientNode.setPostBackup(this.getPostBackup());
			subClientNode.setPreSnap(this.getPreSnap());
			subClientNode.setPostSnap(this.getPostSnap());
			subClientNode.setUserNameItem(this.getPrePostUser());
			subClientNode.setPrePostPassword(this.getPrePostPassword());
			subClientNode.setCompressionWhere(newspPanel.getSoftwareCompression());
			subClientNode.setSingleInstancingWhere(newspPanel.getSingleInstancingWhere());
			subClientNode.setNetworkAgents(newspPanel.getNetworkAgent());
			subClientNode.setNetworkThrottle(newspPanel.getNetworkThrottle());
			subClientNode.setBufferSize(newspPanel.getBufferSize());
			m_activityControllPanel.setEnableState();
			subClientNode.setActivityControll(m_activityControllPanel.getActivityControll());
			subClientNode.setEnableSubclientActivityAfterDelay(m_activityControllPanel.getActivityControlEnableData());

			subClientNode.setEncryptionType(m_encryptionPanel.getSelectedEncryption());
			subClientNode.setNumberOfDataStreams(txtNumberOfDataStreams.getIntValue());

			// When the checkbox is cleared, 0 is stored. 0 means the synthetic full version limit
			// is off, not a count of zero versions.
			if (numberOfSynthFullVersionCB.isSelected()) {
				subClientNode.setNumberOfSynFullVesrion(numberOfSynthFullVersion.getIntValue());
			} else {
				subClientNode.setNumberOfSynFullVesrion(0); // reset the original nondisable (0) value
			}

			// Synthfull chunk support
			if (synthFullVerCarryFwdCB.isSelected()) {
				subClientNode.SetRetentionForOldSynthFullVersionInDays(synthFullVerCarryFwdTF.getIntValue());
			} else {
				subClientNode.SetRetentionForOldSynthFullVersionInDays(0); // reset the original nondisable (0) value
			}


			// Retention coding: never prune gives keepPastExpiry 0 and days -1, delete immediately
			// gives 1 and 0, and otherwise it is 1 plus the entered day count. A value of -1 days
			// means keep forever.
			if (is10orMoreSupported() && !isRefCopySubclient()) {
				if (foreverRetainDataRb.isSelected()) {
					subClientNode.setKeepPastExpiry(0);
					subClientNode.setPastExpiryDays(-1);
				} else if (deleteImmeRb.isSelected()) {
					subClientNode.setKeepPastExpiry(1);
					subClientNode.setPastExpiryDays(0);
				} else {
					subClientNode.setKeepPastExpiry(1);
					subClientNode.setPastExpiryDays(retainDataTfForTurbo.getIntValue());
				}

				if (foreverSystemDelRb.isSelected()) {
					subClientNode.setRetentionForDelItemsInSynthFullVersionInDays(-1);
				} else {
					subClientNode.setRetentionForDelItemsInSynthFullVersionInDays(retainDataTfForSystemDelTurbo.getIntValue());
				}

			} else if (isRefCopySubclient()) {
				// For reference copy subclients, optionType 0, 1 and 2 match the never, older-than
				// and third radio buttons. Each of the last two reads its own day field.
				if (neverRb.isSelected()) {
					subClientNode.setPastExpiryDays(-1);
					subClientNode.setOptionType(0);
				} else if (olderThanRb.isSelected()) {
					subClientNode.setPastExpiryDays(retainDataTfForTurbo0.getIntValue());
					subClientNode.setOptionType(1);
				} else {
					subClientNode.setPastExpiryDays(retainDataTfForTurbo1.getIntValue());
					subClientNode.setOptionType(2);
				}
			}

			subClientNode.setBackupSystemState(m_backupSystemStateCb.isSelected() ? 1 : 0);
			subClientNode.setBackupSystemStateOnFullBackupOnly(m_backupSystemStateOnFullBackupOnlyCb.isSelected() ? 1 : 0);

			subClientNode.setBkpDeletedFilesForWorkStationBackups(bkpDelItemsForWorkStationBkp.isSelected() ? 1 : 0);

			subClientNode.setGlobalFilterStateItem(includeCommcellFiltersCombo.getSelectedIndex());

			subClientNode.setSubclientScanFlags(getSubclientScanFlags());

			subClientNode.setExcludeFromSLA(excludeSLA.isSelected()); //(SLA)

			// An empty OCS password is not sent, so any password already stored is kept. The user
			// name is always sent when OCS backup is checked.
			if (backupOCS.isSelected()) {
				subClientNode.setOcsUserName(ocsUserName);
				if (ocsPassword != null) {
					if (ocsPassword.equals("") == false)
						subClientNode.setOcsPassword(ocsPassword);
				}
			}

			subClientNodeSetNewField();

			if (pipelineVector != null) {
				subClientNode.setPipelineVector(pipelineVector);
			}

			if (Utilities.isNewSecurityEnabled()) {
				subClientNode.setSecurtiyAssociationsNew(this.securityPanelNew.getSecurityAssociations());
			} else {
				subClientNode.setSecurtiyAssociations(securityPanel.getSelectedAssociations());
			}
			subClientNode.setCreateIndexAfter(createNewIndex.getInt());

			if (password != null) {
				subClientNode.setUserPassword(ntUser, password);
			}
			if (subClientNode.getAppId() == 82
					|| GUIMessage.isSharePointDataMigratorIda(subClientNode.getAppId())) {
				updateMigrationRulesForSharePointDM(subClientNode);
			}

			if (subClientNode.getAppId() == 93) {
				subClientNode.setCIEngineId(getStoragePolicyIdName(0).getId());
				subClientNode.setCIEngineName(getStoragePolicyIdName(0).getName());
			}

			if (isNasTurboBackupset()) {
				subClientNode.setNasProxyAgentIdName(getNasAgentProxyName());
			}

			subClientNode.setDescription(descriptionPanel.getDescription());
			DeviceNode tempStoragePolicyNode = (DeviceNode) (DeviceNode) newspPanel.getSelectedDataStoragePolicy();
			IdNameItem idNameItem = tempStoragePolicyNode.getIdNameItem();

			if (snapFailureActionPanel != null) {
				subClientNode.setSnapFailureAction(snapFailureActionPanel.getSelectedOption());
			}

			if (isSRMDCSupported() && !subClientNode.getClientNode().isVirtualServerDiscoveredClient() ) {
					// 769 is 0x301 and 513 (line 805) is 0x201: the new-subclient path sets one
					// more bit (0x100) than the edit path. Keep the two values apart unless both
					// paths should write the same flag.
					subClientNode.setSRMDCFlag(discoverMachineInformation.isSelected() ? 769
							: 0);
				
			}

	
			if (aclCB != null) {
				subClientNode.setEnableAccessControl(aclCB.isSelected());
			}

			newBackupSetDialog.addNewSubClient(subClientNode, idNameItem);

		} else
		{
			// commandType 3 updates an existing subclient. An id of -1 marks a subclient not yet
			// on the server, so commandType 1 is used and the name is applied first.
			int commandType = 3;
			if (subClientNode.getId() == -1) {
				commandType = 1;
				subClientNode.setUserObject(getSubClientName());
			}

			SetSubClientNode setSubClientObject = createSetSubClientNode(commandType, subClientNode, parent);
			
			int miningSubClientId = getMiningSubClientId();
			if (miningSubClientId != 0) {
				setSubClientObject.setMiningSubClientId(miningSubClientId);
			}
			
			if (ClientsUtil.getInstance(getContext()).is10OrMoreRecentClient(subClientNode.getClientId())
					&& is11orMoreSharepointDoc) {
				ClientNode serverNode = null;
				if (m_sqlClientList != null) {
					serverNode = (ClientNode) m_sqlClientList.getSelectedItem();
				}
				if (serverNode != null) {
					setSubClientObject.setSqlServerClient(new IdNameItem(serverNode.getClient().getId(), serverNode.getClient().getName()));
				}
			}
			
			
			

			// These values are copied from subClientNode, so the earlier assignments from the ACL,
			// block-level, metadata and VSS controls must happen before this point.
			setSubClientObject.setEnableAccessControl(subClientNode.isEnableAccessControl());
			setSubClientObject.setUseBlockLevelBackups(subClientNode.isUseBlockLevelBackups());
			setSubClientObject.setEnableMetaDataCollection(subClientNode.isEnableMetaDataCollection());
			setSubClientObject.setUseVssOptions(subClientNode.getUseVssOptions());

			int proxyMiningClientId = getProxyMiningClientId();
			if (proxyMiningClientId != 0) {
				setSubClientObject.setProxyMiningClientId(proxyMiningClientId);
			}
			
			setSubClientObject.setSqlInstanceNameForOffileMining(this.getSqlInstanceName());
			setSubClientObject.setUserNameForSqlOffliineMining(this.getSqlUserName());
			setSubClientObject.setPasswordForSqlOfflineMining(this.getSqlUserPassword());

			if (optimizeIndexFoxIncrementalBackupCb != null) {

				if (this.isOptimizeCheckBoxAllowed()) {
					setSubClientObject.setOptimizeIndexCreationForIncrementalBackup(
							optimizeIndexFoxIncrementalBackupCb.isSelected() ? 1 : 0);
				}

			}

			// setSnapProperties runs again after the snap proxy panel updates the node, so the
			// request carries the proxy panel's values.
			setSnapProperties(setSubClientObject);

			if (snapProxyPanel != null) {
				snapProxyPanel.updateData();
				setSnapProperties(setSubClientObject);

				// A pre- or post-snap script set to run on the proxy needs a real proxy. Id 0
				// means none is chosen, so saving stops.
				if (preSnapOnProxyRB.isSelected() || postSnapOnProxyRB.isSelected()) {
					IdNameItem snapProxy = subClientNode.getSnapProxyIdName();
					if (snapProxy != null) {
						if (snapProxy.getId() == 0) {
							Utilities.showErrorMessage(CommonStringBank.dialog_SubClientPropertyDialog_key243.getI18n());
							return false;
						}
					}
				}
				// An empty snap-to-tape proxy name means none is selected. Saving stops on the
				// Snap Backups tab when that tab exists.
				if(subClientNode.isSnapToTapeProxyEnabled() && subClientNode.getSnapToTapeProxyIdName() != null 
						&& subClientNode.getSnapToTapeProxyIdName().getName().equals("") ){
					Utilities.showErrorMessage(CommonStringBank.please_select_proxy.getI18n());
					int indx = tabbedPane.indexOfTab(CommonStringBank.Snap_Backups.getI18n());
					if(indx != -1)
					tabbedPane.setSelectedIndex(indx);
					return false;
				}

			} else if (GUIMessage.isVirtualServerIDA(getAppTypeId()) && vsInstanceInfo != null) {
				if (vsInstanceInfo.getVendor() == VSVendor.VMW
						&& subClientNode.getVirtualServerHostName() != null) {
					setSubClientObject.setVirtualServerHostName(subClientNode.getVirtualServerHostName());
				}
			}

			if (GUIMessage.isVirtualServerIDA(getAppTypeId()) && vsInstanceInfo != null) {
				if (vsInstanceInfo.getVendor() == VSVendor.XEN_SERVER) {
					setSubClientObject.setSnapEnabledOption(false);
				}
			}

			// Block-level backup needs a snap engine. If none is chosen (engine <= 0), snap is
			// turned on with engine id 1.
			if (setSubClientObject.isUseBlockLevelBackups()) {
				if (setSubClientObject.getSnapEnagine() <= 0) {
					setSubClientObject.setSnapEnabledOption(true);
					setSubClientObject.setSelectedSnapEngineId(1);
				}
			}

			if (getXmlObject() != null) {
				setSubClientObject.setXmlObject(getXmlObject());
			}

			if (data != null) // subclient properties data
			{
				setSubClientObject.setAdditionalData(data);
			}

			setSubClientObject.setPreIfind(this.getPreIfind());
			setSubClientObject.setPostIfind(this.getPostIfind());
			setSubClientObject.setPreBackup(this.getPreBackup());
			setSubClientObject.setPostBackup(this.getPostBackup());
			setSubClientObject.setPreSnap(this.getPreSnap());
			setSubClientObject.setPostSnap(this.getPostSnap());
			setSubClientObject.setPrePostUser(this.getPrePostUser());
			setSubClientObject.setPrePostPassword(this.getPrePostPassword());
			setSubClientObject.setCreateIndexAfter(createNewIndex.getIntValue());
			setSubClientNodeSetNewField(setSubClientObject);

			long flagvalue = getSubClientPropertiesFlags();

			flagvalue = setFlagInLong(flagvalue, 524288L,
					useMultipleStreamsCB != null ? useMultipleStreamsCB.isSelected() : false);

			// 137438953472L is 1L << 37. This bit is written only on the edit path; a new
			// subclient's flags never touch it.
			flagvalue = Utilities.setBit(flagvalue, 137438953472L,
					useDirectDbAccessCh.isSelected());

			//FOR BACKUP FILES WITH QUALIFY FOR ARCHIVING only
			flagvalue = setFlagInLong(flagvalue, Long.MIN_VALUE,
					bkp_files_qualify_for_archivingCb != null ? bkp_files_qualify_for_archivingCb.isSelected() : false);

			if (checksumRb != null) {
				// 17592186044416L is 1L << 44. It is set only when a checksum radio button exists.
				// On the new-subclient path, the same choice goes through setIncrementalSupport
				// instead.
				flagvalue = Utilities.setBit(flagvalue, 17592186044416L,
						checksumRb != null ? checksumRb.isSelected() : false);
			}
			setSubClientObject.setAppToDataPathItemsToServer(appToDataPathItemsToServer);
			setSubClientObject.setBackupSystemState(m_backupSystemStateCb.isSelected() ? 1 : 0);
			setSubClientObject
					.setBackupSystemStateOnFullBackupOnly(m_backupSystemStateOnFullBackupOnlyCb.isSelected() ? 1 : 0);

			setSubClientObject.setBkpDeletedFilesForWorkstationBackups(bkpDelItemsForWorkStationBkp.isSelected() ? 1 : 0);
			// When there is no calendar panel, -1 and an empty time zone are sent for the
			// "modified or added after" filter.
			setSubClientObject.setOnlyBackupFilesModifiedorAddedAfter((calenderTogglePanel == null ? -1
					: (calenderTogglePanel.isCheckBoxSelected() ? 1 : 0)),
					(calenderTogglePanel == null ? -1 : calenderTogglePanel.getCurrentTimeZoneDateSec()),
					(calenderTogglePanel == null ? "" : calenderTogglePanel.getSelectedTimeZoneID()));
			if (subClientNameChanged()) {
				setSubClientObject.setChangedName(getSubClientName());

			}

			if (isDefault()) {
				setSubClientObject.setDefault();
			}

			// The edit path stores pipeline and security data on subClientNode, not on the
			// request. They reach the server only if send uses those node values.
			if (pipelineVector != null) {
				subClientNode.setPipelineVector(pipelineVector);
			}
			if (Utilities.isNewSecurityEnabled()) {
				subClientNode.setSecurtiyAssociationsNew(this.securityPanelNew.getSecurityAssociations());
			} else {
				subClientNode.setSecurtiyAssociations(securityPanel.getSelectedAssociations());
			}

			if (password != null) {
				setSubClientObject.setUserPassword(ntUser, password);
			}
			setSubClientObject.setCompressionWhere(newspPanel.getSoftwareCompression());
			setSubClientObject.setSingleInstancingWhere(newspPanel.getSingleInstancingWhere());
			setSubClientObject.setNetworkThrottle(newspPanel.getNetworkThrottle());
			
			// The data-policy change marker is sent only when the storage policy change popup is
			// enabled.
			if (Utilities.isPopUpMessageDuringStoragePolicyChange()) {
				setSubClientObject.setDataSPRefTimeChanged(newspPanel.isDataSPRefTimeMarkedChanged());
			}
			setSubClientObject.setNetworkAgents(newspPanel.getNetworkAgent());
			setSubClientObject.setBufferSize(newspPanel.getBufferSize());

			m_activityControllPanel.setEnableState();
			setSubClientObject.setActivityControll(m_activityControllPanel.getActivityControll());
			setSubClientObject.setEnableSubclientActivityAfterDelay(m_activityControllPanel.getActivityControlEnableData());

			setSubClientObject.setEncryptionType(m_encryptionPanel.getSelectedEncryption());
			setSubClientObject.setSnapshotVolumeUnit(subClientNode.getSnapshotVolumeUnit());
			setSubClientObject.setNumberOfDataStreams(txtNumberOfDataStreams.getIntValue());
			if (numberOfSynthFullVersionCB.isSelected()) {
				setSubClientObject.setNumberOfSynFullVesrion(numberOfSynthFullVersion.getIntValue());
			} else {
				setSubClientObject.setNumberOfSynFullVesrion(0); // reset the original nondisable (0) value
			}

			// Carry-Fwd retention setting
			if (synthFullVerCarryFwdCB.isSelected()) {
				setSubClientObject.setRetentionForOldSynthFullVersionInDays(synthFullVerCarryFwdTF.getIntValue());
			} else {
				setSubClientObject.setRetentionForOldSynthFullVersionInDays(0); // reset the original nondisable (0) value
			}

			if (is10orMoreSupported() && !isRefCopySubclient()) {
				setSubClientObject.setRetentionInfoApplicable(isVMManagementTabApplicable());
				
				if (foreverRetainDataRb.isSelected()) {
					setSubClientObject.setKeepPastExpiry(0);
					setSubClientObject.setPastExpiryDays(-1);
				} else if (deleteImmeRb.isSelected()) {
					setSubClientObject.setKeepPastExpiry(1);
					setSubClientObject.setPastExpiryDays(0);
				} else {
					setSubClientObject.setKeepPastExpiry(1);
					setSubClientObject.setPastExpiryDays(retainDataTfForTurbo.getIntValue());
				}

				if (foreverSystemDelRb.isSelected()) {
					setSubClientObject.setRetentionForDelItemsInSynthFullVersionInDays(-1);
				} else {
					setSubClientObject
							.setRetentionForDelItemsInSynthFullVersionInDays(retainDataTfForSystemDelTurbo.getIntValue());
				}

				// For file system agents, deleted-stub retention is -1 (forever) when chosen, and
				// also when the subclient is neither a turbo nor a OnePass subclient.
				if (GUIMessage.isFileSystemIDA(subClientNode.getAppId())) {
					if (foreverRetainStubRb.isSelected()
							|| (!subClientNode.isTurboSubClient()
									&& !(enableOnepassCB != null && enableOnepassCB.isSelected()))) {
						setSubClientObject.setRetentionForDelStubsInDays(-1);
					} else {
						setSubClientObject.setRetentionForDelStubsInDays(retainStubTf.getIntValue());
					}
				}
			} else if (isRefCopySubclient()) {
				if (neverRb.isSelected()) {
					setSubClientObject.setPastExpiryDays(-1);
					setSubClientObject.setOptionType(0);
				} else if (olderThanRb.isSelected()) {
					setSubClientObject.setPastExpiryDays(retainDataTfForTurbo0.getIntValue());
					setSubClientObject.setOptionType(1);
				} else {
					setSubClientObject.setPastExpiryDays(retainDataTfForTurbo1.getIntValue());
					setSubClientObject.setOptionType(2);
				}
			}

			setSubClientObject.setBackupSystemState(m_backupSystemStateCb.isSelected() ? 1 : 0);
			setSubClientObject
					.setBackupSystemStateOnFullBackupOnly(m_backupSystemStateOnFullBackupOnlyCb.isSelected() ? 1 : 0);

			setSubClientObject.setBkpDeletedFilesForWorkstationBackups(bkpDelItemsForWorkStationBkp.isSelected() ? 1 : 0);
			setSubClientObject.setDescription(descriptionPanel.getDescription());

			setSubClientObject.setGlobalFilterStateItem(includeCommcellFiltersCombo.getSelectedIndex());

			setSubClientObject.setOcsEnabled(backupOCS.isSelected());

			setSubClientObject.setSubClientPropertiesFlags(flagvalue);
			setSubClientObject.setSubclientScanFlags(getSubclientScanFlags());

			// App ids 128, 82 and 35 take the SLA exclusion from the activity control panel, not
			// from the SLA checkbox. The result is copied to the request at line 888.
			if (!(subClientNode.getAppId() == 128 || subClientNode.getAppId() == 82
					|| subClientNode.getAppId() == 35)) {
				subClientNode.setExcludeFromSLA(excludeSLA.isSelected()); //(SLA)
			} else {
				subClientNode.setExcludeFromSLA(m_activityControllPanel.getExcludeFromSLA());
			}

			if (backupOCS.isSelected()) {
				setSubClientObject.setOcsEnabled(true);
				setSubClientObject.setOcsUserName(ocsUserName);
				if (ocsPassword != null) {
					if (ocsPassword.equals("") == false)
						setSubClientObject.setOcsPassword(ocsPassword);
				}
			}

			if (GUIMessage.isSharePointDataMigratorIda(subClientNode.getAppId())) {
				updateMigrationRulesForSharePointDM(setSubClientObject);
			}

			if (spRetentionPanel != null) {
				updateSPRetentionRules(setSubClientObject);
			}

			if (subClientNode.getAppId() == 93) {
				setSubClientObject.setCIEngineId(getStoragePolicyIdName(0).getId());
			}
			// Snap failure action coding: 1 for fail job, 2 for continue-reset, 3 otherwise. The
			// radio buttons take priority over the failure action panel.
			if (failJobRB != null) {
				int failAction = 0;
				if (failJobRB.isSelected()) {
					failAction = 1;
				} else if (continueResetRB.isSelected()) {
					failAction = 2;
				} else {
					failAction = 3;
				}
				subClientNode.setSnapFailureAction(failAction);
				setSubClientObject.setSnapFailureAction(failAction);
			} else if (snapFailureActionPanel != null) {
				subClientNode.setSnapFailureAction(snapFailureActionPanel.getSelectedOption());
				setSubClientObject.setSnapFailureAction(snapFailureActionPanel.getSelectedOption());
			}

			if (isNasTurboBackupset() || isClientNonNdmpFiler()) {
				subClientNode.setNasProxyAgentIdName(getNasAgentProxyName());
				setSubClientObject.setNasProxyAgentIdName(getNasAgentProxyName());
			}

			if (discoverMachineInformation != null && subClientNode.getAppId() != 600
					&& isSRMDCSupported()) {
				// Edit path: the discovery flag is set only for app ids other than 600. For 600
				// and 605, the value comes from the SRM panel at line 327, and this line could
				// overwrite it for 605.
				subClientNode.setSRMDCFlag(discoverMachineInformation.isSelected() ? 513
						: 0);
			}
			
			
			setSubClientObject.setSubClientExtendedPropertyFlag(getSubClientPropertyExtendedFlags());			
			if (rulesPanel != null) {

				setSubClientObject.setExplorerBasedRecall(rulesPanel.explorerBasedrecall);				
				rulesInfo = rulesPanel.getRulesInformation();
				setSubClientObject.setMessageSize(rulesInfo.getFileSizeHW());
				setSubClientObject.setFileAccessTime(rulesInfo.getAccessDaysOld());
				setSubClientObject.setFileModifyTime(rulesInfo.getModifyDaysOld());
				setSubClientObject.setFileCreateTime(rulesInfo.getCreatedTimeOlderThanDays());
				setSubClientObject.setDonotCreateStub(rulesInfo.getDoNotCreateStub());
				setSubClientObject.setStubRetentionTime(rulesInfo.getStubRetentionDaysOld());
				setSubClientObject.setLowDiskSpace(rulesInfo.getLowDiskSpace());
				setSubClientObject.setHighDiskSpace(rulesInfo.getHighDiskSpace());
				
				setSubClientObject.setCreateIndexAfter(rulesInfo.getCreateIndexAfter());
				setSubClientObject.setEnableStubbing(!rulesInfo.getDisableAllRules());
				subClientNode.setEnableStubbing(!rulesInfo.getDisableAllRules());
				setSubClientObject.setMaximumFileSize(rulesInfo.getMaximumFileSize());
				setSubClientObject.setstubPruningOptions(rulesInfo.getStubPruningOptions());

				// The rules panel's property bits are ORed into the flags already set at line 752,
				// so they can add bits but never clear ones that flagvalue set.
				setSubClientObject.setSubClientPropertiesFlags(flagvalue | rulesInfo.getPropertiesFlags());
				
				// For clients older than version 10, pruning comes from the rules panel and
				// overwrites the retention set earlier in this method.
				if (ClientsUtil.getInstance(getContext()).isLessThan100Client(subClientNode.getClientId()))
				{
					setSubClientObject.setKeepPastExpiry(rulesInfo.getPruneArchiveItems() ? 1 : 0);
					setSubClientObject.setPastExpiryDays(rulesInfo.getAfterNumberofDaysofDeletion());
				}
			
				if(rulesPanel.isDcQuerySelected()) {
					setSubClientObject.setILMQueryString(rulesPanel.getDCQueryItem());
				}
				if(rulesPanel.isOnepassPreserveaccesstime()) {
					setSubClientObject.setEnableOnepassPreseveAccesstime(rulesPanel.isOnepassPreserveaccesstime());
				}
			} else {
				setSubClientObject.setEnableStubbing(subClientNode.isEnableStubbing());
			}

			if (enableOnepassCB != null) // onepass
			{
				subClientNode.setTurboSubClient(enableOnepassCB.isSelected());
				setSubClientObject.setTurboSubClient(enableOnepassCB.isSelected());
				setSubClientObject.setEnableOnepassShown(true);
			}
			
			// enable DDBackup 
			setSubClientObject.setEnableDdbBackup(subClientNode.isEnableDdbBackup());
			// refCopyBackup backup
			setSubClientObject.setRefCopyBackup(subClientNode.isRefCopyBackup());
			setSubClientObject.setNonRefCopyClientRCSC(isNonRefCopyClientRCSC());
			
			if (isDDBSubclient() && GUIMessage.isWindowsFileSystemIDA(subClientNode.getAppTypeId()) && ClientsUtil.getInstance(getContext()).is10OrMoreRecentClient(subClientNode.getClientId())) {
				setSubClientObject.setVssDestination(getVssDestination());
			}

			// The VM archiving panel decides stubbing: stubbing is on only if archive or migrate
			// when powered off is set. This overrides the rules panel's stubbing setting.
			if (vmArchivingPanel != null) {
				vmArchivingPanel.saveVMArchiveParameters();
				boolean stubbingEnabled = vmArchivingPanel.properties.getBArchiveWhenPoweredOff()
						|| vmArchivingPanel.properties.getBMigrateWhenPoweredOff();
				setSubClientObject.setVMArchivingRules(vmArchivingPanel.properties);
				setSubClientObject.setEnableStubbing(stubbingEnabled);
				subClientNode.setVMArchivingRules(vmArchivingPanel.properties);
				subClientNode.setEnableStubbing(stubbingEnabled);
			}
			// For CXBF Unix clients that still need volume setup, a refused volume configuration
			// cancels the save before anything is sent.
			if (((ClientNode) (ClientsNode.instance(getContext()).getChildOfId(subClientNode.getClientId()))).isCXBFUnixClient() 
					&& isCXBFNeedToConfigure()) {
				boolean result = okToProceedForVolumeConfiguration(setSubClientObject);
				if (!result) {
					return false;
				}
			}

			if (useNasCatalogPanel != null) {
				useNasCatalogPanel.updateData();
				setSubClientObject.setUseNasCatalog(subClientNode.getUseNasCatalog());
				setSubClientObject.setNasCatalogBackupsetItem(subClientNode.getNasCatalogBackupsetItem());
				setSubClientObject.setNasCatalogSubclientItem(subClientNode.getNasCatalogSubclientItem());
			}
			setSubClientObject.setExcludeFromSLA(subClientNode.getExcludeFromSLA());			

			// Honor archiver retention is only ever turned on here, never off. It needs the
			// agent-level setting plus either OnePass or a non-reference-copy RCSC with the option
			// shown.
			if (isIDALevelHonorArchiverRetSet(subClientNode)) {
				if ((enableOnepassCB != null && enableOnepassCB.isSelected())
						|| (Utilities.showHonorArchiverRetention() && isNonRefCopyClientRCSC())) {
					setSubClientObject.setHonorArchiverRet(true);
					subClientNode.setHonorArchiverRet(true);
				}
			}

			/*ISeries sub Client content*/
			if (isISeriesClient) {
				if ((iSeriesContentPanel != null) && (iSeriesSynchronizePanel != null)) {
					//check this sub client is default sub client
					if (!isDefault()) {
						setSubClientObject.setISeriesSubClientContentPropertiesFlags(iSeriesContentPanel
								.getISeriesSubClientContentpropertiesFlags(subClientNode
								.getISeriesSubClientContentPropertiesFlags()));
						if (customSubclientContent != null) {
							boolean isCustomContentSubclient = customSubclientContent.isSelected();
							setSubClientObject.setIsCustomSubclientContent(isCustomContentSubclient);
						}
					} else {
						setSubClientObject.setISeriesSubClientContentPropertiesFlags(subClientNode
								.getISeriesSubClientContentPropertiesFlags());
					}

					setSubClientObject.setSysncAllLibForBackup(iSeriesSynchronizePanel
							.getSyncAllLibForBackupCb().isSelected());
					setSubClientObject.setLibSyncChkPoint(getLibSyncCheckPoint());
				}
				if ((iSeriesAdvanceOptionPanel != null) && (iSeriesSynchronizePanel != null)) {
					setSubClientObject.setBackupQueueData(iSeriesAdvanceOptionPanel.getBackupQueueData());
					setSubClientObject.setBackupSaveFileData(iSeriesAdvanceOptionPanel.getBackupSaveFileData());
					setSubClientObject.setBackupSpooledFileData(iSeriesAdvanceOptionPanel.getBackupSpooledFileData());
					setSubClientObject.setBackupPrivateAuthority(iSeriesAdvanceOptionPanel.getBackupPrivateAuthority());
					setSubClientObject.setActiveWaitTime(iSeriesSynchronizePanel.getActiveWaitTime());
					setSubClientObject.setSyncQue(iSeriesSynchronizePanel.getSyncQue());
					setSubClientObject.setTargetReleaseForBackupData(iSeriesAdvanceOptionPanel
							.getTargetReleaseForBackupData());
				}
			}
			
			// for IntelliSnap enabled subclients, check and update the client's IntelliSnap property
			 if(setSubClientObject.isSnapOptionEnabled()) {
				 if (snapProxyPanel != null && !snapProxyPanel.isBlocklevelNativeSnapEngine() && !SubClientDataHelper.checkAndUpdateClientEnableIntellisnapProperty(getContext(), setSubClientObject.getClient(),
						 setSubClientObject.getAppType())) {
						return false;
				}
			}
			 
			// This is the only server send on the edit path. Every setter on setSubClientObject
			// must run before it.
			subClientNode.send(setSubClientObject);

		}
		
		// Reference copy contents are saved after either branch, and only once all validation has
		// passed.
		if(isRefCopyCb.isSelected()) {
			saveReferenceCopyContents();
		}
		// The dialog is closed only on success. Every earlier return of false leaves it open so
		// the user can fix the input.
		disposeDialog(e);

		return true;
	}
}
