package telnerex.ida.common.subclient;
import telnerex.bizdata.ClientsUtil;
import telnerex.bizdata.IClient;
import telnerex.bizdata.IDataService;
import telnerex.bizdata.impl.DataService;
import telnerex.client.ClientNode;
import telnerex.client.clientbrowse.ExBrowseString;
import telnerex.client.clientbrowse.GetBrowseClientInterface;
import telnerex.components.IMiningSelectionListener;
import telnerex.components.StringPath;
import telnerex.components.Utilities;
import telnerex.cte.component.JNumericTextField;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.NumericDocument;
import telnerex.cte.component.table.NTable;
import telnerex.dialog.ChangeSiteAccountInterface;
import telnerex.dialog.DialogStringBank;
import telnerex.dialog.PDialog;
import telnerex.dialog.PipelineObserver;
import telnerex.features.filerManagement.FilerManagementStringBank;
import telnerex.features.filerManagement.NasFilerElement;
import telnerex.ida.common.RulesPanel;
import telnerex.ida.common.Utils;
import telnerex.ida.common.subclient.path.TFStringPathInputDialog;
import telnerex.ida.fsdm.FsdmStringBank;
import telnerex.ida.wfs.WfsStringBank;
import telnerex.ida.xChange.XChangeStringBank;
import telnerex.msgs.App.GlobalFilerListItem;
import telnerex.msgs.App.GlobalFilerUpdateItem;
import telnerex.msgs.CVGui.GenericResp;
import telnerex.msgs.TMMsg.AppTypes;
import telnerex.net.GUIMessage;
import telnerex.net.IdNameItem;
import telnerex.net.XMLServerObject;
import telnerex.sys.RuntimeContext;
import telnerex.table.MyAbstractTableModel;
import telnerex.treenode.BackupSetNode;
import telnerex.treenode.CommNetTreeNode;
import telnerex.treenode.SubClientNode;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.rmi.RemoteException;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.border.TitledBorder;

/**
 * Dialog for viewing and editing a subclient's properties; the panels it builds depend on the
 * agent's app type, the client version and whether the backupset is NAS turbo.
 */
@SuppressWarnings({"serial", "deprecation"})
public class SubClientPropertyDialog extends PDialog implements PipelineObserver, ExBrowseString, ChangeSiteAccountInterface, TFStringPathInputDialog.BrowseContentInterface, GetBrowseClientInterface, IMiningSelectionListener, ItemListener { //NOPMD
	
	// Chooses which filter list addFilters fills: 1 sends checked rows to addEFilter, and any
	// other value, including the initial -1, sends them to addEEFilter.
	public int retListModel = -1; 

	protected JCheckBox enableOnepassCB;
	
	/*
	 * Returns true if patterns for the Filters panel and the
	 * Exception List Except panel are case sensitive in the agent
	 * [ Unix Agents and Windows filesystem iDA ].
	 * 
	 */ 
	private boolean isPatternsSupportedForExceptCase() {
		// Both checks below test the same app type id, so the result changes only with the
		// subclient's agent type.
		int appTypeId = getAppTypeId();
		// Unix Agents are always case sensitive
		if (GUIMessage.isUnixFileSystem(appTypeId)) {
			return true;
		}
		// Windows filesystem iDA
		if (GUIMessage.isWindowsFileSystemIDA(appTypeId)) {
			return true; 
		}
		return false;
	}

    protected JNumericTextField numberOfSynthFullVersion = new JNumericTextField("0", new NumericDocument(1, 100), "  "+WfsStringBank.PREVIOUS_VERSIONS.getI18n());
    protected JCheckBox numberOfSynthFullVersionCB = new JCheckBox(WfsStringBank.dialog_SubClientPropertyDialog_key185.getI18n()+" ");
    protected JRadioButton useChangeJournalRB = new JRadioButton(DialogStringBank.Use_Change_Journal.getI18n());
    protected JRadioButton useDataClassificationRB = new JRadioButton(DialogStringBank.scan_for_prepopulate_database.getI18n(), true);
    protected JRadioButton m_selectOptionsRB = new JRadioButton(DialogStringBank.scan_for_FAT_voulme.getI18n());
    protected JCheckBox archiveBackupBitCB = new JCheckBox(DialogStringBank.Check_archive_bit_during_backups.getI18n());
    protected JCheckBox resetFileAccessTimeCB = new JCheckBox(DialogStringBank.Preserve_File_Access_Time.getI18n());
    
    
  /**
     * Set Retention Settings for turbo subclient
     */
    JRadioButton neverRb = new JRadioButton(XChangeStringBank.Retain_Indefinitely_Exchange.getI18n());
    JRadioButton olderThanRb = new JRadioButton(XChangeStringBank.Cleanup_items_older_than.getI18n());
    JSLabel daysBasedLblRcvTime = new JSLabel(XChangeStringBank.Days_based_on_modified_time.getI18n());
    JRadioButton olderThanRb1 = new JRadioButton(XChangeStringBank.Cleanup_items_older_than.getI18n());
    JNumericTextField retainDataTfForTurbo0 = new JNumericTextField("1825", new NumericDocument(1, Integer.MAX_VALUE));
    JNumericTextField retainDataTfForTurbo1 = new JNumericTextField("1825", new NumericDocument(1, Integer.MAX_VALUE));
    JSLabel daysBsedLblCopyTime = new JSLabel(XChangeStringBank.Days_based_on_reference_copy_time.getI18n());
    
    public JRadioButton pruneArchiveItems = new JRadioButton(FsdmStringBank.Never.getI18n() , true);
    public JRadioButton pruneArchivedItemsRb = new JRadioButton(FsdmStringBank.Prune.getI18n());
    public JNumericTextField pruneArcItemsAfterDyasTF = new JNumericTextField("730", new NumericDocument(0, Integer.MAX_VALUE));
    
    protected SubClientNode subClientNode = null;
    protected boolean isEditable = false;
    protected RulesPanel rulesPanel;

	// Only rows whose column 0 is TRUE are added, and column 1 must hold a StringPath. A null in
	// column 0 throws on unboxing, so every row needs a Boolean there.
	public void addFilters(MyAbstractTableModel model){
		StringPath value;
		for(int i =0 ; i < model.getRowCount(); i++) {
			if( ((Boolean)model.getValueAt(i, 0)).booleanValue()) {
				value   = (StringPath)model.getValueAt(i, 1);
				if (1 == retListModel) {
					addEFilter(value);

				} else {
					addEEFilter(value);
				}
			}
		}
	}

	/**
	 * check if wild card is supported
	 * 
	 * @return true for Windows filesystem iDA, wild card backupsets and supported Unix app types
	 */
	protected boolean isWildCardSupported() {
		return AppTypes.APPGRP_WindowsFileSystemIDA.isIdExists(getAppTypeId()) ||
				isWildCardBackupset() ||
				GUIMessage.isWildCardSupportedUnixAppType(getAppTypeId()); 
	}

	// Each checked row with a non-empty filer name in column 1 is sent to the server as its own
	// request, so a failure on one row does not stop the rows after it.
	public void addGlobalFilers(MyAbstractTableModel model, NTable table) {
		// One element is reused for every row, and fields are only set when the cell holds the
		// expected type. A row with an empty type, client or port cell therefore keeps the value
		// from the previous checked row.
		NasFilerElement element = new NasFilerElement();
		Object tmpObj;
		for(int i =0 ; i < model.getRowCount(); i++) {
			if( ((Boolean)model.getValueAt(i, 0)).booleanValue()) {			
				String filerName = (String)model.getValueAt(i, 1);
				if(filerName.length()>0) {
					element.setFilername(filerName);

					tmpObj =   model.getValueAt(i, 2);
					if( (tmpObj instanceof IdNameItem) && (tmpObj!=null) ) {
						element.setFilerType(((IdNameItem)tmpObj).getId());
					}
					
					tmpObj =   model.getValueAt(i, 3);
					if ((tmpObj instanceof IdNameItem) && (tmpObj!=null)) {
						element.setPrimaryClient((IdNameItem)tmpObj);
					}
					
					tmpObj =   model.getValueAt(i, 4);
					if ((tmpObj instanceof IdNameItem) && (tmpObj!=null)) {
						element.setSecondaryClient((IdNameItem)tmpObj);
					}
					
					tmpObj =   model.getValueAt(i, 5);
					if( (tmpObj instanceof Integer) && (tmpObj!=null) ) {
						element.setNasHttpPort( ((Integer)tmpObj).intValue() );
					}

					element.setFilername(filerName);
			        sendFilerInfo(element);
				}
			}
		}
	}
	
	 /**
     * Send specified nas filer info to the server
     * 
     * @param nasFilerElement
     */
    public void sendFilerInfo(NasFilerElement nasFilerElement) {
        // The id is copied from the element as it stands; addGlobalFilers never sets it, so it
        // stays at whatever NasFilerElement starts with.
        GlobalFilerListItem globalFilerListItem = new GlobalFilerListItem();
        globalFilerListItem.setId(nasFilerElement.getFilerID());
        globalFilerListItem.setFilerName(nasFilerElement.getFilername());
        globalFilerListItem.setFilerType(nasFilerElement.getFilerType());
        globalFilerListItem.setNas_http_port(nasFilerElement.getNasHttpPort());
        if (nasFilerElement.getPrimaryClient() != null) {
	        // Clients are sent only when set, as an entity built from id and name with an empty
	        // third argument.
	        globalFilerListItem.setPrimaryClient(ClientsUtil
					.getClientEntity(nasFilerElement.getPrimaryClient().getId(), nasFilerElement.getPrimaryClient().getName(), ""));
        }
        
        if (nasFilerElement.getSecondaryClient() != null) {
	        globalFilerListItem.setSecondaryClient(ClientsUtil
					.getClientEntity(nasFilerElement.getSecondaryClient().getId(), nasFilerElement.getSecondaryClient().getName(), ""));
        }
        GlobalFilerUpdateItem gfupdate = new GlobalFilerUpdateItem();
        gfupdate.setOperation(1L);
		// Always add NasFiler to the table with op_type is 1
        gfupdate.setFiler(globalFilerListItem);
        Object response;
		try {
			// On a RemoteException the message is shown and nothing more happens, so the caller
			// cannot tell a failed add from a successful one.
			response = XMLServerObject.getInstance(getContext()).requestServer(gfupdate);
		} catch (RemoteException e) {
			Utilities.showErrorMessage(e.getMessage());
			return;
		}
		// A response that is not a GenericResp, or that has error code 0, counts as success and
		// shows nothing.
		if (  (response instanceof GenericResp) && ( ((GenericResp)response).getErrorCode() != 0 ) ) {
				Utilities.showErrorMessage(FilerManagementStringBank.Error_Adding_Global_Filer_Info.getI18n()+" ");
		}
    }

    protected boolean isWildCardBackupset() {
        // Throws if subClientNode is still null, so call this only after the node is assigned. A
        // parent that is not a BackupSetNode means no wildcard content.
        final CommNetTreeNode parent = (CommNetTreeNode) subClientNode.getParent();
        if (parent instanceof BackupSetNode) {
            return ((BackupSetNode) parent).isSubclientWildCardContent();
        }
        return false;
    }

	// options panel gui
	private JPanel jobOptionsPanel = new JPanel(new GridBagLayout());
	JSLabel recursiveScanNoteLB = new JSLabel(DialogStringBank.recursive_Scan_note.getI18n());
	JSLabel optimalScanNoteLB = new JSLabel(DialogStringBank.optimal_Scan_note.getI18n());
    // Builds the scan options panel in place on the shared jobOptionsPanel field. Calling it twice
    // adds every row again, and each call while editable attaches another pair of listeners.
    protected JPanel getJobOptionsPanel() {
		// option panel

		ButtonGroup buttonGroup = new ButtonGroup();
        buttonGroup.add(useChangeJournalRB);
		buttonGroup.add(m_selectOptionsRB);
        buttonGroup.add(useDataClassificationRB);
        boolean is10OrMoreRecentClient = false;
		// NAS turbo backupsets never count as recent here, so none of the note labels are added
		// for them.
		is10OrMoreRecentClient = !isNasTurboBackupset() && ClientsUtil.getInstance(getContext()).is10OrMoreRecentClient(subClientNode.getClientId());
		JSLabel label = new JSLabel(DialogStringBank.change_Journal_note.getI18n());
		// non-Unix file systems offer the volume scan option
		if (!GUIMessage.isUnixFileSystem(getAppTypeId())) {
			useChangeJournalRB.setText(DialogStringBank.scan_for_volume.getI18n());
			// windows has different description.
			recursiveScanNoteLB.setText(DialogStringBank.win_Recursive_Scan_note.getI18n());

            LayoutUtils.addRow(jobOptionsPanel, null, useChangeJournalRB, GridBagConstraints.WEST, true, 0, 5);

            if (is10OrMoreRecentClient) {
				LayoutUtils.addRow(jobOptionsPanel, new JComponent[] { label }, 40, 1);
			}
			// An id of -1 marks a subclient that has not been saved yet. Data classification is
			// preselected only when the CommServe was not upgraded.
			if (subClientNode.getId() == -1) {
				if ( !RuntimeContext.instance().isCSUpgraded() ) {
					useDataClassificationRB.setSelected(true);
				}
			}
		}

		LayoutUtils.addRow(jobOptionsPanel, null, m_selectOptionsRB, GridBagConstraints.WEST, true, 0, 5);
		if (isEditable) {
			// The listeners are attached only when the dialog is editable. In read-only mode the
			// archive bit and access time boxes are never linked to the scan choice.
			m_selectOptionsRB.addItemListener(new ItemListener() {
				public void itemStateChanged(ItemEvent e) {
					archiveBackupBitCB.setEnabled(m_selectOptionsRB.isSelected());
					resetFileAccessTimeCB.setEnabled(m_selectOptionsRB.isSelected());
                    // This listener fires on m_selectOptionsRB but tests useDataClassificationRB,
                    // because the three buttons share one group. When data classification is not
                    // the selection, the DC query rule is cleared and disabled and the archive
                    // rule is selected, so that a disabled option is never left selected.
                    if (rulesPanel != null) {
                        if (useDataClassificationRB.isSelected()) {
                            rulesPanel.dcQueryRb.setEnabled(true);
                        } else {
                            rulesPanel.dcQueryRb.setSelected(false);
                            rulesPanel.dcQueryRb.setEnabled(false);
                            rulesPanel.archiveRuleRb.setSelected(true);                            
                        }
                    }
				}
			});
            
            useDataClassificationRB.addItemListener(new ItemListener() {
                public void itemStateChanged(ItemEvent e) {
                    if (rulesPanel != null) {
                        rulesPanel.setDCQueryOption(useDataClassificationRB.isSelected());
                        if (useDataClassificationRB.isSelected()) {
                            rulesPanel.dcQueryRb.setEnabled(true);
                        } else {
                            rulesPanel.dcQueryRb.setSelected(false);
                            rulesPanel.dcQueryRb.setEnabled(false);
                            rulesPanel.archiveRuleRb.setSelected(true);                            
                        }
                    }
                }
            });

		}

		// The insets of 30 on each side indent the check box under the select options radio
		// button.
		jobOptionsPanel.add(resetFileAccessTimeCB, Utilities.getConstraints(new GridBagConstraints(), -1, -1, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, 0, new Insets(0, 30, 0, 30)));

		if (!GUIMessage.isUnixFileSystem(getAppTypeId())) {
			jobOptionsPanel.add(archiveBackupBitCB, Utilities.getConstraints(new GridBagConstraints(), -1, -1, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, 0, new Insets(0, 30, 0, 30)));
		}

		if (is10OrMoreRecentClient) {
			LayoutUtils.addRow(jobOptionsPanel, new JComponent[] { recursiveScanNoteLB }, 40, 1);
		}
		// App types 63 and 74, and OpenVMS, never get the data classification option.
		if (getAppTypeId() != 63 && getAppTypeId() != 74 && !GUIMessage.isOpenVMS(getAppTypeId())) {
	        LayoutUtils.addRow(jobOptionsPanel, null, useDataClassificationRB, GridBagConstraints.WEST, true, 0, 5);
			// Add more information label
            if (is10OrMoreRecentClient) {
				LayoutUtils.addRow(jobOptionsPanel, new JComponent[] { optimalScanNoteLB }, 40, 1);
			}
		}
		
		 // This test runs even for NAS turbo, unlike the one above. On a recent Unix client
		 // without the advanced FS options, the option is hidden but stays selected if it was
		 // chosen earlier; the NAS turbo block below clears it only for turbo.
		 if (ClientsUtil.getInstance(getContext()).is10OrMoreRecentClient(subClientNode.getClientId())
	    		 && GUIMessage.isUnixFileSystem(getAppTypeId())
	    		 && !this.isFSadvancedOptionInstalledOnFileSystemAgent()) {
			 useDataClassificationRB.setVisible(false);
			 optimalScanNoteLB.setVisible(false);
		 }
		 
        jobOptionsPanel.setBorder(new TitledBorder(DialogStringBank.scan_options.getI18n()));
        // NAS turbo on a recent client always uses the select options scan. The other two buttons
        // are hidden and cleared, and the chosen button is hidden too, so the user cannot change
        // the method.
        if (isNasTurboBackupset() && ClientsUtil.getInstance(getContext()).is10OrMoreRecentClient(subClientNode.getClientId())) {
        	jobOptionsPanel.setBorder(new TitledBorder(DialogStringBank.scan_options_NASTurbo.getI18n()));
        	// only the select options scan applies here; it stays selected but hidden
        	useChangeJournalRB.setVisible(false);
        	useChangeJournalRB.setSelected(false);
        	useDataClassificationRB.setVisible(false);
        	useDataClassificationRB.setSelected(false);
        	m_selectOptionsRB.setEnabled(true);
        	m_selectOptionsRB.setSelected(true);
        	m_selectOptionsRB.setVisible(false);
        	// On a new turbo subclient the archive bit check starts checked; on existing ones the
        	// saved value stays.
        	if(isNewSubClient()){
        		archiveBackupBitCB.setSelected(true);
        	}

        }

		return jobOptionsPanel;
	}
    
    // A saved count of 0 means the synthetic full versions option is off: the field starts
    // disabled. A positive count checks the box and enables the field. A negative count leaves
    // both as they are.
    protected JPanel getSynthFullOptionPanel() {
        JPanel jobOptionsPanel = new JPanel(new GridBagLayout());
        numberOfSynthFullVersion.setInt(subClientNode.getNumberOfSynFullVesrion());            
        numberOfSynthFullVersion.setColumns(5);
        jobOptionsPanel.setBorder(BorderFactory.createTitledBorder(WfsStringBank.SYNTHFULL_VERSION.getI18n()));
        Utils.addRowNoFillLeftAligned(jobOptionsPanel, numberOfSynthFullVersionCB, numberOfSynthFullVersion);                                        
        if(subClientNode.getNumberOfSynFullVesrion() == 0) {
            numberOfSynthFullVersion.setEnabled(false);
            numberOfSynthFullVersionCB.setEnabled(true);
        }
        else if(subClientNode.getNumberOfSynFullVesrion() > 0){
            numberOfSynthFullVersion.setEnabled(true);
            numberOfSynthFullVersionCB.setSelected(true);
        }
        numberOfSynthFullVersionCB.addActionListener(new ActionListener(){
            public void actionPerformed(ActionEvent e) {
                if(numberOfSynthFullVersionCB.isSelected()){
                    numberOfSynthFullVersion.setEnabled(true);
                    // Turning the option on with a saved count of 0 shows 1, the lowest value the
                    // field's document allows (range 1 to 100).
                    if(subClientNode.getNumberOfSynFullVesrion() == 0) {
                        numberOfSynthFullVersion.setInt(1);
                    }else 
                        numberOfSynthFullVersion.setInt(subClientNode.getNumberOfSynFullVesrion());
                }
                else {
                    numberOfSynthFullVersion.setEnabled(false);
                }
            }
        });
        return jobOptionsPanel;
    }


    // The two prune buttons are handled separately, so the days field follows whichever of them
    // fired the event.
    public void itemStateChanged(ItemEvent e) {
        if(e.getSource()==pruneArchiveItems){
            pruneArcItemsAfterDyasTF.setEnabled(!pruneArchiveItems.isSelected());
        }
        if(e.getSource()==pruneArchivedItemsRb){
            pruneArcItemsAfterDyasTF.setEnabled(pruneArchivedItemsRb.isSelected());
        }
        
    }
    public boolean isFSadvancedOptionInstalledOnFileSystemAgent()
    {
    		// App type 106 always counts as having the advanced options, with no client lookup.
    		if(this.getAppTypeId()==106) {
    			return true;
    		}else {
	    	   	IDataService dataService =  DataService.getInstance(getContext()).getDataService();
	    		ClientNode clientNode = (ClientNode)subClientNode.getApplicationNode().getParent();
	    		int returnCode = subClientNode.getClientId();
	          	// For a virtual client the lookup uses the active node's id instead of the
	          	// subclient's client id. A client the data service does not know counts as not
	          	// installed.
	          	if( (clientNode!=null) && clientNode.isVirtual()){
	        		returnCode = clientNode.getActiveNode().getId(); 
	        	}
	        	IClient cinfo = dataService.getClient(returnCode);
	        	if(cinfo != null){
	        		return cinfo.isAdvancedFSOptionsInstalled();
	        	}
	        	else{
	        		return false;
	        	}
    		}
        	 
    }

    // Retention panel: never, or clean up after N days by modified time (option type 1) or by
    // reference copy time (option type 2). A null or unknown option type selects never.
    private JPanel initRetainDataPanelForRefCopyClient() {

        GridBagLayout layout = new GridBagLayout();
        GridBagConstraints constraints = new GridBagConstraints();
        JPanel panel = new JPanel(layout);
        // Both day fields start disabled; the item listeners registered next enable only the field
        // of the selected button. That is why they must be added before the saved selection is
        // applied below.
        retainDataTfForTurbo0.setEnabled(false);
        retainDataTfForTurbo1.setEnabled(false);

        // The two "older than" buttons and never share one group, so at most one retention mode is
        // on at a time.
        ButtonGroup group = new ButtonGroup();
        group.add(olderThanRb1);
        group.add(olderThanRb);
        group.add(neverRb);

        olderThanRb1.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent itemEvent) {
                retainDataTfForTurbo1.setEnabled(olderThanRb1.isSelected());
            }
        });
        olderThanRb.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent itemEvent) {
                retainDataTfForTurbo0.setEnabled(olderThanRb.isSelected());
            }
        });
        if (subClientNode.getOptionType() == null) {
            neverRb.setSelected(true);
        } else {
            switch (subClientNode.getOptionType()) {
                case 1:
                    olderThanRb.setSelected(true);
                    // Both modes load the same saved past expiry days value into their own field;
                    // the other field keeps its default of 1825.
                    retainDataTfForTurbo0.setIntValue(subClientNode.getPastExpiryDays());
                    break;
                case 2:
                    olderThanRb1.setSelected(true);
                    retainDataTfForTurbo1.setIntValue(subClientNode.getPastExpiryDays());
                    break;
                default:
                    neverRb.setSelected(true);
            }
        }

        GridBagConstraints neverGridBagConstrints = Utilities.getConstraints(constraints,
                -1, -1, 0, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(5, 10, 0, 0));
        layout.setConstraints(neverRb, neverGridBagConstrints);
        panel.add(neverRb);
        GridBagConstraints pastYearsGridBagConstrints = Utilities.getConstraints(neverGridBagConstrints,
                -1, -1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(5, 10, 0, 0));
        layout.setConstraints(olderThanRb, pastYearsGridBagConstrints);
        panel.add(olderThanRb);

        GridBagConstraints retainFor1GridBagConstrints = Utilities.getConstraints(pastYearsGridBagConstrints,
                -1, -1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 0, 0, 0));
        layout.setConstraints(retainDataTfForTurbo0, retainFor1GridBagConstrints);
        panel.add(retainDataTfForTurbo0);
        retainDataTfForTurbo0.setColumns(5);
        GridBagConstraints daysLblGridBagConstrints = Utilities.getConstraints(retainFor1GridBagConstrints,
                -1, -1, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(5, 10, 0, 0));
        layout.setConstraints(daysBasedLblRcvTime, daysLblGridBagConstrints);
        panel.add(daysBasedLblRcvTime);


        GridBagConstraints rcvGridBagConstraints = Utilities.getConstraints(daysLblGridBagConstrints,
                -1, -1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(5, 10, 0, 0));
        layout.setConstraints(olderThanRb1, rcvGridBagConstraints);
        panel.add(olderThanRb1);
        GridBagConstraints rcvRetainFor1GridBagConstraints = Utilities.getConstraints(rcvGridBagConstraints,
                -1, -1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 0, 0, 0));
        layout.setConstraints(retainDataTfForTurbo1, rcvRetainFor1GridBagConstraints);
        panel.add(retainDataTfForTurbo1);
        retainDataTfForTurbo1.setColumns(5);
        GridBagConstraints rcvDaysLblGridBagConstrints = Utilities.getConstraints(rcvRetainFor1GridBagConstraints,
                -1, -1, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(5, 10, 0, 0));
        layout.setConstraints(daysBsedLblCopyTime, rcvDaysLblGridBagConstrints);
        panel.add(daysBsedLblCopyTime);
        JPanel retainForMainPane = new JPanel(new GridBagLayout());
        JSLabel note = new JSLabel(XChangeStringBank.Retention_Note_1.getI18n());
        LayoutUtils.addRow(panel, new JComponent[]{note}, 15, false);
        LayoutUtils.addRow(retainForMainPane, panel, true);
        panel.setBorder(BorderFactory.createTitledBorder(XChangeStringBank.Retention_Border_Exchange.getI18n()));
        LayoutUtils.fillRemaining(retainForMainPane);
        // When the archiver's retention is honored, the whole panel is disabled and forced to
        // never, which overrides the saved option type loaded above.
        if (this.isHonorArchiverForRetention()) {
            Utilities.disableComponent(retainForMainPane, true);
            neverRb.setSelected(true);
        }
        return retainForMainPane;
    }
    private boolean isHonorArchiverForRetention() {
        // All three must hold: the global switch, the iDA level setting for this subclient, and
        // either OnePass being checked or a non reference copy client. A null enableOnepassCB
        // counts as unchecked.
        return Utilities.showHonorArchiverRetention() && this.isIDALevelHonorArchiverRetSet(subClientNode) && (( (enableOnepassCB != null && enableOnepassCB.isSelected()) || this.isNonRefCopyClientRCSC()));
    }
}
