package telnerex.ida.common.subclient;
import telnerex.bizdata.ClientsUtil;
import telnerex.bizdata.impl.DataService;
import telnerex.client.ClientNode;
import telnerex.client.ClientStringBank;
import telnerex.client.clientbrowse.ExBrowseString;
import telnerex.client.clientbrowse.GetBrowseClientInterface;
import telnerex.components.IMiningSelectionListener;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.DescriptionPanel;
import telnerex.cte.component.JNumericTextField;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.NameTextField;
import telnerex.cte.component.NumericDocument;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.cte.component.TogglePanel;
import telnerex.dialog.ChangeSiteAccountInterface;
import telnerex.dialog.DialogStringBank;
import telnerex.dialog.PDialog;
import telnerex.dialog.PipelineObserver;
import telnerex.ida.IdaStringBank;
import telnerex.ida.common.CommonStringBank;
import telnerex.ida.common.Utils;
import telnerex.ida.common.subclient.path.TFStringPathInputDialog;
import telnerex.ida.fsdm.FsdmStringBank;
import telnerex.ida.nas.NasStringBank;
import telnerex.ida.wfs.WfsStringBank;
import telnerex.ida.xChange.pb.XPBApplicationNode;
import telnerex.msgs.App.IDAInfo;
import telnerex.msgs.Common.VSVendor;
import telnerex.msgs.CvEntities.ClientEntity;
import telnerex.msgs.EVGui.VirtaulServerInstanceInfo;
import telnerex.net.GUIMessage;
import telnerex.net.IdNameItem;
import telnerex.net.SelfAppIdItem;
import telnerex.schedule.restore.RestoreTaskUtil;
import telnerex.sys.LicenseType;
import telnerex.sys.RuntimeContext;
import telnerex.treenode.ApplicationNode;
import telnerex.treenode.BackupSetNode;
import telnerex.treenode.ClientsNode;
import telnerex.treenode.CommNetTreeNode;
import telnerex.treenode.SubClientNode;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemListener;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.border.Border;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.tree.TreeNode;

/**
 * Subclient properties dialog; setGenaralPane builds the General tab and also fills
 * advanceOptionsPanel, which must already exist before it is called.
 */
public class SubClientPropertyDialog extends PDialog implements PipelineObserver, ExBrowseString, ChangeSiteAccountInterface, TFStringPathInputDialog.BrowseContentInterface, GetBrowseClientInterface, IMiningSelectionListener, ItemListener
{
	private JCheckBox	useVssCb = new JCheckBox(StringBank.USE_VSS_2.getI18n());
	protected JCheckBox   isDDBCb = new JCheckBox(StringBank.DDB_Subclient.getI18n());
	protected JCheckBox	isRefCopyCb = new JCheckBox(StringBank.Reference_Subclient.getI18n());
	protected JCheckBox enableOnepassCB;
	/**
	 * Stream count is limited to 1..1000 by its NumericDocument and starts at 1; the listener
	 * below warns when a value first crosses above 10.
	 */
	protected JNumericTextField txtNumberOfDataStreams = new JNumericTextField("01",
																			   new NumericDocument(1, 1000));
	protected JCheckBox useMultipleStreamsCB = null;
	protected JCheckBox excludeSLA = new JCheckBox(ClientStringBank.ExcludeFromSLA.getI18n());
	protected JCheckBox	useDirectDbAccessCh = new JCheckBox(CommonStringBank.Use_direct_database_access.getI18n());
	protected JCheckBox	archiveSiteCollecCh = new JCheckBox(FsdmStringBank.Enable_Archive_for_Site_Collection.getI18n());
	protected JSLabel onDemandWarningLabel = new JSLabel(CommonStringBank.dialog_SubClientPropertyDialog_key179.getI18n());
	protected DescriptionPanel descriptionPanel = new DescriptionPanel();
	protected SComboBox nasAgentsproxyCombo = new SComboBox(nasAgentsproxyComboCM);
	private JRadioButton cxbfRb;
	private JRadioButton checksumRb;
	protected JCheckBox useDirectAccessCb;
	protected JCheckBox preserveFolderSizesCb = null;    
	protected JCheckBox discoverMachineInformation = null;
	protected JCheckBox aclCB = null;
	protected JCheckBox useBlockLevelBackupCB = new JCheckBox(DialogStringBank.Use_Block_level_backup.getI18n());
	protected JCheckBox enableMetaDataCollectionCB = new JCheckBox(DialogStringBank.Enable_metadata_collection.getI18n());

	private JComboBox m_sqlClientList = new JComboBox();
	private boolean is11orMoreSharepointDoc = false;
	private boolean is11orMoreSharepointSiteCollec = false;
	protected boolean isDirectDipSelected = false;	
	private ISeriesAdvanceOptionPanel iSeriesAdvanceOptionPanel;

	private boolean isISeriesClient = false;
	protected TreeNode parentNode ;
	protected VirtaulServerInstanceInfo vsInstanceInfo = null;

	/**
	 * Index cycle count accepts 1 up to Integer.MAX_VALUE backup jobs; it is shown only for the
	 * default subclient of an on-demand backup set.
	 */
	protected JNumericTextField createNewIndex = new JNumericTextField("00",
																	   new NumericDocument(1, Integer.MAX_VALUE), CommonStringBank.backup_jobs.getI18n());
	protected JPanel advanceOptionsPanel;

	
protected  SubClientNode subClientNode = null;
    protected NameTextField subClientNameTF = new NameTextField(128.0, "");
    
    private final JCheckBox     useQsnapCb          = new JCheckBox(STR_USE_QSNAP);
    
    private final JSLabel       svuLb               = new JSLabel(CommonStringBank.SVU7.getI18n());
	private final JTextField    svuTf               = new JTextField();

    private JPanel jobOptionsPanel = new JPanel(new GridBagLayout());
    
/**
 * Rows are added in order, so the order of the calls below is the on-screen order of the General
 * tab; the tab is registered at the very end.
 */
public void setGenaralPane(String backupSetLabel) {
        Border border;
        JLabel nodeProp;
        JLabel label;
    
        JPanel generalPane = new JPanel(new GridBagLayout());

        JComponent backupSetName = null;

        Utils.addRow(generalPane, new JSLabel(StringBank.CLIENT_COMPUTER.getI18n()),
                     new JSLabel(subClientNode.getEntity().getClientDisplayName()));

        if(RuntimeContext.showBilling())
            Utils.addRow(generalPane, new JSLabel(CommonStringBank.Billing_Department.getI18n 
                                                  ()), 
                         new JSLabel(subClientNode.getDepartmentString()));

        Utils.addRow(generalPane, new JSLabel(StringBank.IDATAAGENT2.getI18n()),
                     new JSLabel(subClientNode.getAppTypeName()));

        // The backup set row is skipped for TimeFinder, SDM-like agents and app ids 48 and 128,
        // even though backupSetLabel is passed in.
        if(!(isTimeFinder()) && !(GUIMessage.isSDMLikeIDA(subClientNode.getAppId())) &&
           !(subClientNode.getAppId() == 48) &&
           !(subClientNode.getAppId() == 128)) {
            Utils.addRow(generalPane, new JSLabel(StringBank.BACKUP_SET2.getI18n()),
                         new JSLabel(backupSetLabel));
        }

        //Add property fields

        Utils.addRow(generalPane, label = new JSLabel(StringBank.SUBCLIENT_NAME2.getI18n()), subClientNameTF, true);

        // OnePass appears only for file system agents on 9.0+ clients with a Rules tab, and not
        // for DDB, on-demand or non-reference-copy RCSC subclients.
        if(GUIMessage.isFileSystemIDA(subClientNode.getAppId()) &&
           ClientsUtil.getInstance(getContext()).is90OrMoreRecentClient(subClientNode.getClientId())
           && isRulesTabSupported(subClientNode) && !isDDBSubclient() && !isOnDemand() && !isNonRefCopyClientRCSC()) {
            
            enableOnepassCB = new JCheckBox(CommonStringBank.Enable_Onepass.getI18n());
            LayoutUtils.addRow(generalPane,enableOnepassCB);
            enableOnepassCB.setSelected(subClientNode.isTurboSubClient());
            enableOnepassCB.addActionListener(this);
            // When extended flag bit 0x200000 is set, OnePass is forced on and locked, overriding
            // the node's turbo setting read just above.
            if ((subClientNode.getSubClientExtendedPropertyFlag() & 0x200000L) != 0)
            {
                enableOnepassCB.setEnabled(false);
                enableOnepassCB.setSelected(true);
            }
        }

	// On-demand is read from the parent backup set; a non-BackupSetNode or null parent leaves it
	// false.
	boolean isOnDemand = false;
	TreeNode parent1 = subClientNode.getParent();
	if (parent1 != null && parent1 instanceof BackupSetNode) {
	    isOnDemand = ((BackupSetNode)parent1).isOnDemand();
	}

        GridBagConstraints gbc = new GridBagConstraints();
        gbc.anchor = GridBagConstraints.WEST;
        gbc.insets = new Insets(15,15,0,10);
        nodeProp = new JSLabel(getDatareaderLabel());
        // Timer is disabled after the value is set, so the initial load does not count as an edit.
        txtNumberOfDataStreams.setInt(subClientNode.getNumberOfDataStreams());
        txtNumberOfDataStreams.disableTimer();
        txtNumberOfDataStreams.setColumns(3);

		// The stream warning is not attached for virtual server agents.
		if (!GUIMessage.isVirtualServerIDA(getAppTypeId())) {
			txtNumberOfDataStreams.getTextField().getDocument().addDocumentListener(new DocumentListener()
			{
				public void insertUpdate(DocumentEvent documentEvent)
				{
					checkValue(documentEvent);
				}

				private void checkValue(final DocumentEvent documentEvent)
				{
					// Fires only when the value moves from 10 or less to exactly 11, for example
					// 10 to 11, so the warning shows once per crossing, not for every higher
					// value.
					if (documentEvent.getDocument() instanceof NumericDocument &&
							((NumericDocument) documentEvent.getDocument()).getLastKnownValidValue() <= 10 &&
							txtNumberOfDataStreams.getInt() == 11)
					{
						// The warning runs on a separate thread after a one second pause, so the
						// document event finishes before the message box appears; an interrupted
						// sleep still shows it.
						final Thread thread = new Thread()
						{
							public void run()
							{
								try
								{
									Thread.sleep(1000);
								}
								catch (Exception e)
								{
									;
								}
								Utilities.showWarningMessage(txtNumberOfDataStreams, CommonStringBank.dialog_SubClientPropertyDialog_key182.getI18n());
							}
						};
						thread.start();
					}

				}

				// Deletions never warn; a change made by deleting back to 11 is not reported.
				public void removeUpdate(DocumentEvent documentEvent)
				{
				}

				public void changedUpdate(DocumentEvent documentEvent)
				{
					checkValue(documentEvent);
				}
			});
		}
        // This whole block needs a Fidelity licence, a backup set that is not on-demand and a 5.9+
        // client; otherwise the DDB, reference copy, direct DB access and SQL client controls are
        // never added.
        if (LicenseType.instance(getContext()).isFidelityLicensed() && !isOnDemand &&
			ClientsUtil.getInstance(getContext()).is59OrMoreRecentClient(subClientNode.getClientId()))
        {
	    isDDBCb.addActionListener(new ActionListener() {
            		public void actionPerformed(ActionEvent e) {
	    		    ddbEnabledActions();
		    }});

	    isRefCopyCb.addActionListener(new ActionListener() {
        		public void actionPerformed(ActionEvent e) {
	    		    refCopyEnableAction();
		    }});
            // The cast assumes the parent is a BackupSetNode; the DDB option applies only to a new
            // or DDB-enabled media agent subclient in the default backup set that has no DDB
            // subclient yet.
            if ((isMediaAgentType() && is90OrRecent()) && (subClientNode.getId() == -1 || subClientNode.isEnableDdbBackup()) && !parentHasDDBSubclient()
							&& ((BackupSetNode)(subClientNode.getParent())).isDefault())
            {
                // On 10.0+ clients the DDB state is shown as a note rather than a checkbox, and
                // only when it is already enabled.
                if (ClientsUtil.getInstance(getContext()).is10OrMoreRecentClient(subClientNode.getClientId()))
                {
                    if (subClientNode.isEnableDdbBackup())
                        generalPane.add(new JSLabel(WfsStringBank.Note7_This_is_a_DDB_subclient6.getI18n()), gbc);
                }
                else
                    generalPane.add(isDDBCb, gbc);
            }
            // Zero means the grandparent is not an XPBApplicationNode; the checks below treat only
            // 21 as a distinct SharePoint version.
            int sharepointApplicationType = 0;
            if(subClientNode.getParent().getParent() instanceof XPBApplicationNode ) {
                XPBApplicationNode appNode = (XPBApplicationNode) subClientNode.getParent().getParent();
                sharepointApplicationType = appNode.getSharepointVersion();
            }
			if (ClientsUtil.getInstance(getContext()).getClient(subClientNode.getClientId()).isClientMarkedPsuedoRac()) {
           }

            if ((GUIMessage.isFileSystemIDA(getAppTypeId()) || GUIMessage.isSharePointDoc(getAppTypeId())) && subClientNode.isRefCopyBackup()) {
                gbc.gridwidth =  GridBagConstraints.REMAINDER;
			    gbc.weightx = 1.0;
                gbc.anchor = GridBagConstraints.WEST;
                gbc.fill = GridBagConstraints.NONE;
                gbc.insets = new Insets(15,15,0,20);
			    generalPane.add(new JSLabel(WfsStringBank.Note7_This_is_a_smart_copy_subclient6.getI18n()), gbc);
            }
         if ((ClientsUtil.getInstance(getContext()).isLessThan100Client(subClientNode.getClientId())
                && GUIMessage.isSharePointDoc(subClientNode.getAppId()) && subClientNode.getAppId()!=89)  ||
               (is11orMoreSharepointDoc && sharepointApplicationType != 21 && isDirectDipSelected)
              ) {
 				// Property flag bit 0x2000000000 holds the direct database access setting.
 				useDirectDbAccessCh.setSelected((subClientNode.getSubClientPropertiesFlags() & 0x2000000000L) > 0);
                 GridBagConstraints constraints = new GridBagConstraints();
                 constraints.gridwidth = GridBagConstraints.REMAINDER;
			     constraints.weightx = 1.0;
                 constraints.anchor = GridBagConstraints.WEST;
                 constraints.fill = GridBagConstraints.NONE;
                 constraints.insets = new Insets(15,15,0,20);
                generalPane.add(useDirectDbAccessCh, constraints);
			}
            //For SPS Farm backup support sqlClient selection
            if (is11orMoreSharepointDoc && sharepointApplicationType != 21 && isDirectDipSelected) {
                SelfAppIdItem[] agentArray  = DataService.getInstance(getContext()).getDataService().getClients(81);
                Vector agentObjectVector = new Vector(agentArray.length);
                agentObjectVector.add(new ClientNode(getContext(), "", 0)); // Empty Header
                for (SelfAppIdItem agentId : agentArray) {
                    ClientNode agentObject = (ClientNode) ClientsNode.instance(getContext()).getClientForId(agentId.getClientId());
                    // Client ids with no tree node are dropped instead of adding a null entry.
                    if (agentObject != null) {
                        agentObjectVector.addElement(agentObject);
                    }
                }

                m_sqlClientList.setModel(new SortedComboBoxModel(agentObjectVector));
                // The prototype value fixes the combo width so long client names do not resize the
                // row.
                m_sqlClientList.setPrototypeDisplayValue("XXX XXX XXX XXX XXX XXX");

                IdNameItem sqlClient = subClientNode.getSqlServerClient();
                if(sqlClient != null) {
                    int clientId = sqlClient.getId();
                    // Client id 0 means no SQL client is stored, so the blank entry stays
                    // selected.
                    if(clientId != 0) {
                        ClientNode clientNode = (ClientNode) ClientsNode.instance(getContext()).getClientForId(clientId);
                        //set the selected client for the sqlClientList CombBox
                        m_sqlClientList.setSelectedItem(clientNode);
                    }
                }
                // The SQL client list is enabled only while direct database access is checked at
                // load time.
                if(useDirectDbAccessCh !=null){
                    final boolean enabled = useDirectDbAccessCh.isSelected();
                    if(enabled){
                        m_sqlClientList.setEnabled(true);
                    }else{
                        m_sqlClientList.setEnabled(false);
                    }
                }
                Utils.addRow(generalPane, new JComponent[]{new JSLabel(IdaStringBank.Sql_Server_Client.getI18n()), m_sqlClientList},
                             15, false, 0);
            }
        }

		// Archive for site collections also needs the console setting
		// bEnableArchiveAndDeleteSiteCollection, which defaults to false; extended flag bit
		// 0x2000000 holds its value.
		if (is11orMoreSharepointSiteCollec && !isDefault()
			&& ((Boolean) Utilities.getConsoleSettingKeyValue("bEnableArchiveAndDeleteSiteCollection", false))) {
			archiveSiteCollecCh.setSelected((subClientNode.getSubClientExtendedPropertyFlag() & 0x2000000L) > 0);
			GridBagConstraints constraints = new GridBagConstraints();
			constraints.gridwidth = GridBagConstraints.REMAINDER;
			constraints.weightx = 1.0;
			constraints.anchor = GridBagConstraints.WEST;
			constraints.fill = GridBagConstraints.NONE;
			constraints.insets = new Insets(15, 15, 0, 20);
			generalPane.add(archiveSiteCollecCh, constraints);
		}

        // Before 7.0 clients, snap is offered for any file system agent; from 7.0 it depends on
        // QSnap support. Either way it is off when the subclient is tied to an FLR replication
        // set.
        boolean addSnap = !ClientsUtil.getInstance(getContext()).is70OrMoreRecentClient(
                subClientNode.getClientId()) ? GUIMessage.isFileSystemIDA(getAppTypeId()) && !isAssociatedWithFlrRepSet() : GUIMessage.isQsnapSupported(getAppTypeId()) && !isAssociatedWithFlrRepSet();
        // Unix file systems get no snap option on pre-7.0 clients or for DDB subclients, whatever
        // was decided above.
        if (GUIMessage.isUnixFileSystem(getAppTypeId())
                && (!ClientsUtil.getInstance(getContext()).is70OrMoreRecentClient(
                subClientNode.getClientId())
                || isDDBSubclient())) {
            addSnap = false;
        }
        if (addSnap) {
            Utils.addRow(generalPane, useQsnapCb, new JPanel());
            setQsnapOptionState();
        }

        // One listener watches both VSS and QSnap, so a change to either updates the shared snap
        // state.
        SnapStateItemListener snapStateListener = new SnapStateItemListener();
        useVssCb.addItemListener(snapStateListener);
        useQsnapCb.addItemListener(snapStateListener);

	    // The snapshot volume unit row is read-only and only shown when an id above zero exists.
	    if (getSnapshotVolumeUnitId() > 0) {
            Utils.addRow(generalPane, svuLb, svuTf, true);
        	svuTf.setEditable(false);
        }

        // The mnemonic is set only for non-default subclients, whose name can be edited.
        if(!subClientNode.isDefault())
        {
            label.setDisplayedMnemonic('S');
            label.setLabelFor(subClientNameTF);
        }

        if(isOnDemand)
        {
            if(subClientNode.isDefault())
	        {
                label =  new JSLabel(CommonStringBank.Set_index_cycle_to_every.getI18n());
	            Utils.addRow(generalPane, label, createNewIndex);
	        }
            Utils.addRow(generalPane, onDemandWarningLabel);
        }

        useMultipleStreamsCB = new JCheckBox(CommonStringBank.dialog_TTSubClientPropertyDialog_key9.getI18n());
        // Property flag bit 0x80000 holds the multiple streams setting; it is read even when the
        // checkbox is never placed.
        useMultipleStreamsCB.setSelected((subClientNode.getSubClientPropertiesFlags() & 0x80000L) != 0);
        if (LicenseType.instance(getContext()).isFidelityLicensed() && !isOnDemand &&
			ClientsUtil.getInstance(getContext()).is59OrMoreRecentClient(subClientNode.getClientId()) && isShowDataReaderFields())
        {

            GridBagConstraints constraints = new GridBagConstraints();
            constraints.anchor = GridBagConstraints.WEST;
            constraints.insets = new Insets(15,15,0,10);

            // Do not show this for Unix Image Level Like IDA
            if (!GUIMessage.isUnixImageLevelLikeIDA(subClientNode.getAppId())) {
	            advanceOptionsPanel.add(nodeProp, constraints);
            }

        	    constraints = new GridBagConstraints();
	            constraints.gridwidth =  GridBagConstraints.REMAINDER;
        	    constraints.weightx = 1.0;
	            constraints.anchor = GridBagConstraints.WEST;
        	    constraints.fill = GridBagConstraints.NONE;
	            constraints.insets = new Insets(15,15,0,20);

            if (!GUIMessage.isUnixImageLevelLikeIDA(subClientNode.getAppId())) {
	            advanceOptionsPanel.add(txtNumberOfDataStreams, constraints);
            }

        		if (GUIMessage.isNetwareFileSystem(subClientNode.getAppId())) {
        			useMultipleStreamsCB.setText(CommonStringBank.dialog_SubClientPropertyDialog_key198.getI18n());
        	    }

            if (!GUIMessage.isUnixImageLevelLikeIDA(subClientNode.getAppId())) {
	            Utils.addRow(advanceOptionsPanel,
                        	 new JComponent[] {useMultipleStreamsCB},
	                         20);
	}

            if ((GUIMessage.isNetwareFileSystem(subClientNode.getAppId()) &&
			 !ClientsUtil.getInstance(getContext()).is70OrMoreRecentClient(subClientNode.getClientId()))
                || GUIMessage.isLinuxOESFileSystem(subClientNode.getAppId())
                  || (getAppTypeId() == 106) )
        {
			// Removed after adding for old Netware, Linux OES and app id 106, so these agents show
			// the stream count without the multiple streams option.
			advanceOptionsPanel.remove(useMultipleStreamsCB);
        }
	}

	if (isISeriesClient)
	{
	    iSeriesAdvanceOptionPanel = new ISeriesAdvanceOptionPanel();
	    iSeriesAdvanceOptionPanel.setComboState(subClientNode.getBackupSaveFileData(),
						    subClientNode.getBackupSpooledFileData(),
						    subClientNode.getBackupQueueData(),
						    subClientNode.getBackupPrivateAuthority());
	    iSeriesAdvanceOptionPanel.setTargetReleaseForBackupData(subClientNode.getTargetReleaseForBackupData());
	    Utils.addRow(advanceOptionsPanel, new JComponent[] {iSeriesAdvanceOptionPanel} , 10);
	}

        // The null check keeps a checkbox already made elsewhere; property flag bit 0x8000000000
        // (549755813888) holds Preserve Folder Sizes.
        if(!GUIMessage.isUnixImageLevelLikeIDA(subClientNode.getAppId()) && preserveFolderSizesCb == null &&
		ClientsUtil.getInstance(getContext()).is10OrMoreRecentClient(subClientNode.getClientId()))
        {
            //Show if client is 10.0 or above

            preserveFolderSizesCb = new JCheckBox(CommonStringBank.Preserve_Folder_Sizes_In_Index.getI18n(),
                                                  (subClientNode.getSubClientPropertiesFlags() & 0x8000000000L) ==
                                                  549755813888L);
        }

        // Show a note if this is the default subclient
        if (subClientNode.isDefault())
        {
            Utils.addRow(generalPane, null,
                         new JSLabel(CommonStringBank.Note7_This_is_a_default_subclient6.getI18n()));

        }
	    // Assumes the application node's parent is a ClientNode; it decides whether the CXBF
	    // choice appears for non-Windows image-level agents.
	    ClientNode parent =  (ClientNode) (ClientNode) subClientNode.getApplicationNode().getParent();
	    int agentTypeId = subClientNode.getEntity().getApplicationId();
	    // Added check to show cxbf option
	    if (GUIMessage.isImageLevelLikeIDA(agentTypeId) && !parent.isWindowsOS() )
	    {
		JPanel associatedPanel = new JPanel(new GridBagLayout());
		border = BorderFactory.createTitledBorder(CommonStringBank.incrementalSupportUsing.getI18n());
		associatedPanel.setBorder(border);

		ButtonGroup group = new ButtonGroup();
                cxbfRb = new JRadioButton(CommonStringBank.CXBF.getI18n());
				checksumRb = new JRadioButton(CommonStringBank.checkSum.getI18n());

                group.add(cxbfRb);
                group.add(checksumRb);

				// On 9.0+ Unix image-level clients the stream controls are nested under the CXBF
				// radio button, so they apply only to CXBF.
				if (!GUIMessage.isUnixImageLevelLikeIDA(subClientNode.getAppId()) || !ClientsUtil.getInstance(getContext()).is90OrMoreRecentClient(subClientNode.getClientId()))
				{
					Utils.addRow(associatedPanel, cxbfRb);
				}
				else {
					JPanel cxbfOptions = new TogglePanel(cxbfRb);
					LayoutUtils.addRow(cxbfOptions, nodeProp, txtNumberOfDataStreams);
					LayoutUtils.addRow(cxbfOptions, useMultipleStreamsCB);
					Utils.addRow(associatedPanel, cxbfOptions);
				}
				Utils.addRow(associatedPanel, checksumRb);
				// Before 9.0 only CXBF is allowed and checksum is disabled.
				if (ClientsUtil.getInstance(getContext()).is90OrMoreRecentClient(parent.getId())) {
				// Flag bit 17592186044416 selects checksum unless the client is a CXBF Unix
				// client; a new subclient (id -1) defaults to CXBF.
				if (!parent.isCXBFUnixClient() && Utilities.isFlagSet(subClientNode.getSubClientPropertiesFlags(), 17592186044416L))
					checksumRb.setSelected(true);
				else if (subClientNode.getEntity().getSubclientId() == -1) {
						cxbfRb.setSelected(true);

				} else {
					if (subClientNode.isIncrementalSupport()) {
						cxbfRb.setSelected(false);
						checksumRb.setSelected(true);
					} else {
						cxbfRb.setSelected(true);
						checksumRb.setSelected(false);
					}
				}
			} else {
				checksumRb.setEnabled(false);
				cxbfRb.setSelected(true);
			}
			Utils.addRow(generalPane, associatedPanel);
		}

		if (isUseDirectAccessForSelectedEntitiesApplicable()) {
			// Property flag bit 0x4000000000000000 holds direct access for selected entities.
			useDirectAccessCb = new JCheckBox(CommonStringBank.USE_DIRECT_ACCESS_FOR_SELECTED_ENTITIES.getI18n(),
					(subClientNode.getSubClientPropertiesFlags() & 0x4000000000000000L) == 4611686018427387904L);
			GridBagConstraints directAccessConstraints = new GridBagConstraints();
			directAccessConstraints.gridwidth =  GridBagConstraints.REMAINDER;
			directAccessConstraints.weightx = 1.0;
			directAccessConstraints.anchor = GridBagConstraints.WEST;
			directAccessConstraints.fill = GridBagConstraints.NONE;
			directAccessConstraints.insets = new Insets(15,15,0,20);
			generalPane.add(useDirectAccessCb, directAccessConstraints);
		}
		/*
			Add Unix Mtime or Ctime option at sub-client level
		*/
		if (subClientNode.isUnixMtimeOrCtimeApplicable())
			addUnixTimeOptions(generalPane);

        if (isClientNonNdmpFiler() || (isNasTurboBackupset() && ClientsUtil.getInstance(getContext()).is10OrMoreRecentClient(subClientNode.getClientId()))) {
            parentNode = subClientNode.getParent();
            // The instanceof test already rejects null, so the null check after it adds nothing.
            if (parentNode instanceof  BackupSetNode && parentNode != null ) {
                if (((BackupSetNode) parentNode).isNasTurboBackupset()) {
                    boolean isItNonNdmpFiler = false;
                    // Check for primary client; if set, then do not allow to configure
                    CommNetTreeNode parentNode = subClientNode.getApplicationNode();
                    if (parentNode instanceof  ApplicationNode) {
                        IDAInfo idaInfo =  ((ApplicationNode)parentNode).getIdaInfo();
                        if (idaInfo != null) {
                            ClientEntity clientEntity = idaInfo.getTurboNasProperties().getPrimaryClient();
                            if (clientEntity != null) {
                                int primaryClientId = clientEntity.getClientId();
                                if (primaryClientId != 0) {
                                    isItNonNdmpFiler = true;
                                }
                            }
                        }
                    }
                    if (!isItNonNdmpFiler || isClientNonNdmpFiler()) {
                        populateNasProxyAgent();
                        setNasProxyAgent(subClientNode.getNasProxyAgentIdName()); 
                        Utils.addRow(generalPane, new JSLabel(NasStringBank.Archiver_Proxy_Agents.getI18n()), nasAgentsproxyCombo, false);
                        // Fixed 155 by 25 size on all three bounds keeps the combo from stretching
                        // in the grid.
                        Dimension nasAgentsproxyComboDim = new Dimension(155, 25);
                        nasAgentsproxyCombo.setPreferredSize(nasAgentsproxyComboDim);
                        nasAgentsproxyCombo.setMinimumSize(nasAgentsproxyComboDim);
                        nasAgentsproxyCombo.setMaximumSize(nasAgentsproxyComboDim);        
                    } else { // hide the option
                       nasAgentsproxyCombo.setVisible(false); 
                    }
                }
             }
        }

		// Options in the Advanced tab of the subclient

		if (ClientsUtil.getInstance(getContext())	.is10OrMoreRecentClient(subClientNode.getClientId())) {
			if (isFSadvancedOptionInstalledOnFileSystemAgent() && getAppTypeId() != 106
					&& getAppTypeId() != 78
					&& getAppTypeId() != 82
					&& getAppTypeId() != 35) {


				// Made only once, so a second call keeps the user's current choice; its starting
				// state is the SRM DC flag being above zero.
				if (discoverMachineInformation == null) {
					discoverMachineInformation = new JCheckBox(CommonStringBank.collect_Storage_Info.getI18n(), subClientNode.getSRMDCFlag() > 0);
				}
				LayoutUtils.addRow(advanceOptionsPanel, new JComponent[]{discoverMachineInformation},
						20);
				LayoutUtils.addRow(advanceOptionsPanel, new JComponent[]{new JLabel(CommonStringBank.collect_Storage_Info_note.getI18n())},
						40, 2);
			}
			// Access control option
			if (aclCB == null) {
				aclCB = new JCheckBox(CommonStringBank.access_control.getI18n());
			}
			// Access control is always read from the node, but the checkbox is shown only for Mac
			// file system (63) or SharePoint document agents.
			aclCB.setSelected(subClientNode.isEnableAccessControl());
			if ((ClientsUtil.getInstance(this.getContext()).isMacClient(this.subClientNode.getClientId())
					&& 63 == getAppTypeId())
					|| GUIMessage.isSharePointDoc(subClientNode.getAppId())) {
				LayoutUtils.addRow(advanceOptionsPanel, new JComponent[]{aclCB}, 20);
				LayoutUtils.addRow(advanceOptionsPanel, new JComponent[]{new JLabel(CommonStringBank.access_control_note.getI18n())}, 40, 2);
			}
		}

        if ((ClientsUtil.getInstance(getContext()).is10OrMoreRecentClient(subClientNode.getClientId())
                && 74 != getAppTypeId()
                && 63 != getAppTypeId()
                && 18 != getAppTypeId()
                && 17 != getAppTypeId()
                && !GUIMessage.isLinuxOESFileSystem(getAppTypeId())
                && GUIMessage.isFileSystemIDA(getAppTypeId()) && isFSadvancedOptionInstalledOnFileSystemAgent()
				&& !subClientNode.isTurboSubClient())) 
				{
            // add use BLI button
            useBlockLevelBackupCB = new JCheckBox(DialogStringBank.Use_Block_level_backup.getI18n() + " *");
            TogglePanel blockLevelPanel = new TogglePanel(useBlockLevelBackupCB);
            LayoutUtils.addRow(blockLevelPanel, enableMetaDataCollectionCB);
            LayoutUtils.addRow(advanceOptionsPanel, blockLevelPanel);
            enableMetaDataCollectionCB.addActionListener(this);
            useBlockLevelBackupCB.addActionListener(this);
			useBlockLevelBackupCB.setSelected(subClientNode.isUseBlockLevelBackups());			
			enableMetaDataCollectionCB.setSelected(subClientNode.isEnableMetaDataCollection());			
        }

		if (ClientsUtil.getInstance(getContext()).is10OrMoreRecentClient(subClientNode.getClientId())
			&& GUIMessage.isUnixFileSystem(getAppTypeId()) && !GUIMessage.isOpenVMS(getAppTypeId()) && isFSadvancedOptionInstalledOnFileSystemAgent())  {
			// add Job Option button
			LayoutUtils.addRow(advanceOptionsPanel, getJobOptionsPanel(), true);
			// When block-level backup is on without metadata collection, the job options are
			// greyed out.
			if (useBlockLevelBackupCB.isSelected() && !enableMetaDataCollectionCB.isSelected()) {
			if (jobOptionsPanel != null)
				Utilities.disableComponent(jobOptionsPanel, true);
			}
		}
		// Vendor is read only when app id is 106, and vsInstanceInfo must be set in that case.
		if (((subClientNode.getAppId() == 106
					&& vsInstanceInfo.getVendor() == VSVendor.VMW && ClientsUtil.getInstance(getContext()).is10OrMoreRecentClient(subClientNode.getClientId())) ||
						subClientNode.getAppId() == 69 ||
				subClientNode.getAppId() == 78)) {
		}
		else {
			// App ids 69, 78 and 41 fill the panel remainder after the SLA row instead of here, so
			// the SLA row lands above the filler.
			if (subClientNode.getAppId() != 69 &&
					subClientNode.getAppId() != 78 &&
					subClientNode.getAppId() != 41) {
				LayoutUtils.fillRemaining(advanceOptionsPanel);
		    }
		}


// Put description here and set its alignment left top
// set its weight
        LayoutUtils.addRow(generalPane, descriptionPanel, true, true);
        // The description panel is added twice in a row.
        LayoutUtils.addRow(generalPane, descriptionPanel, true, true);
		
		// On 9.0+ Windows file system clients with the archiver driver, VSS is forced on
		// regardless of stored state.
		if (GUIMessage.isWindowsFileSystemIDA(subClientNode.getAppTypeId()) && isDriverForArchiverPresent() && (ClientsUtil.getInstance(getContext()).is90OrMoreRecentClient(subClientNode.getClientId())) ) {
			useVssCb.setSelected(true);
		}
		// Block-level backup runs after the VSS default so its VSS and QSnap settings win.
		if(subClientNode.isUseBlockLevelBackups()) {
			 setVssAndQsnapOptionsForBlockLevelBackup(true);
		}
		// SLA exclusion is hidden for app id 106 and for app id 78 on SharePoint Office 365; its
		// indent is 20 for ids 69, 78 and 41, otherwise 10.
		if ((subClientNode.getAppId() != 106) &&
				(subClientNode.getAppId() != 78 ||
						!RestoreTaskUtil.isSharePointOffice365(subClientNode.getEntity(), getContext()))) {
			excludeSLA = new JCheckBox(ClientStringBank.ExcludeFromSLA.getI18n());
			excludeSLA.setSelected(subClientNode.getExcludeFromSLA());
			Utils.addRow(advanceOptionsPanel, new JComponent[]{excludeSLA},
					(subClientNode.getAppId() != 69 &&
							subClientNode.getAppId() != 78 &&
							subClientNode.getAppId() != 41) ? 10 : 20);
		}

		if (subClientNode.getAppId() == 69 ||
				subClientNode.getAppId() == 78 ||
				subClientNode.getAppId() == 41) {
			LayoutUtils.fillRemaining(advanceOptionsPanel);
		}

        JPanel generalPanel = null;
        // Site collection backup sets on 10.0 label the tab differently; generalPanel is never
        // used.
        if (is100SharepointSiteCollecBackupset()) {
            tabbedPane.add(StringBank.SITECOLLECTION_GENERAL, generalPane);
        } else {
        tabbedPane.add(StringBank.GENERAL, generalPane);
		}
    }
}
