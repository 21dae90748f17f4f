/*
 * Builds the shadow-copy (VSS) options panel for a subclient and writes the chosen options back
 * into the shared GeneralPanelData. initData must run before constructUI, because constructUI and
 * every later method read the data field that initData sets. constructUI chooses a layout from the
 * application type, client version and subclient kind, preselects the radio buttons from the
 * stored enums and registers this panel as their listener. Radio button and checkbox events then
 * flag the data as modified, and updateCVTask copies the on-screen selection back into the data.
 * For some deduplication-database subclients, a destination combo box is filled on a pooled thread
 * and then updated on the Swing event thread; releaseUIResources detaches listeners and drops
 * references.
 */
package telnerex.ida.common.subclient.control;

import telnerex.bizdata.ClientsUtil;
import telnerex.bizdata.GenericPanelData;
import telnerex.bizdata.subclient.GeneralPanelData;
import telnerex.bizdata.subclient.ISCompositeData;
import telnerex.bizdata.subclient.SubClientDataHelper;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.binder.builder.UIFactory;
import telnerex.cte.component.JNumericTextField;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.MultilineLabel;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.TogglePanel;
import telnerex.cte.component.dock.IContext;
import telnerex.ida.common.CommonStringBank;
import telnerex.ida.common.GenericTabState;
import telnerex.ida.common.ICompositeData;
import telnerex.ida.wfs.WfsStringBank;
import telnerex.msgs.App.UseVssForAllFilesOptions;
import telnerex.msgs.App.VssOptions;
import telnerex.net.GUIMessage;
import telnerex.sys.ThreadPoolManager;

import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JRadioButton;
import javax.swing.SwingUtilities;

/**
 * Serves as the action listener for its own checkbox and radio buttons, so actionPerformed tells
 * events apart by comparing the event source with each field.
 */
public class VssOptionsPanel extends SubclientGenericPanel implements ActionListener {
    
	/**
	 * Master shadow-copy switch; on the Windows 10+ path it becomes the controlling component of
	 * vssOptionsPanel, and unchecking it triggers a warning in actionPerformed.
	 */
	protected JCheckBox useVssOptionsCb;
    /** Toggle Panel for the VSS checkbox */
    protected TogglePanel vssOptionsPanel; 
    /** Toggle Panel for Use VSS */
    protected TogglePanel useVSSPanel;
    /** Use VSS for All Files */
    protected JRadioButton  useVssAllFilesRB;
    /** Use VSS for Open files only */
    protected JRadioButton  forOpenFilesOnlyRB;
    /** Backup for Volumes */
    protected JRadioButton backupForVolumesRB;
    /** Fail Job */
    protected JRadioButton	failJobRB;
    /** Continue Reset Access */
    protected JRadioButton	continueResetRB;
    /** Continue Don't Reset Access */
    protected JRadioButton	continueDonotResetRB;
    
    /**
     * Created only by addMultipleReaderOptions with range 1 to Integer.MAX_VALUE, so it stays null
     * on every other layout path.
     */
    protected JNumericTextField txtNumberOfDataStreams;  
    
    protected JCheckBox useMultipleStreamsCB = null;
    /**
     * Index 0 always holds the default-destination label, which getVssDestination reports as an
     * empty string.
     */
    protected SComboBox vssDestSelector;
    protected JLabel vssDestSelectLabel;
    /**
     * Starts with the default label plus any stored destination, and fillVssDestSelector later
     * replaces it with the fetched volume list.
     */
    protected Vector<String> volVector = new Vector();
    /**
     * Re-entrancy guard for the destination combo listener: reverting the selection inside that
     * listener fires it again, and the flag turns the nested call into a no-op.
     */
    private boolean isListetning;
    /**
     * Set to true only when the access-time rule forces VSS on; setVssOptionsBasedOnAccessTimeRule
     * does nothing while it is false.
     */
    private boolean isVSSoptionUneditable = false;
    protected GeneralPanelData data;
    
    protected IContext context;
	
	/**
	 * The cast means any ICompositeData that is not an ISCompositeData fails here with
	 * ClassCastException.
	 */
	public VssOptionsPanel(IContext context, ICompositeData compositeData) {
		super(((ISCompositeData)compositeData).getGeneralPanelData(), (ISCompositeData)compositeData);
		this.context = context;		
	}
	
	
	@Override
	public void initData() {
		// Must run before constructUI, which dereferences data without a null check.
		this.data = this.compositeData.getGeneralPanelData();
		this.data.addDataChangeListener(VssOptionsPanel.this);
	}

	@Override
	public void preInit() {
		
	}

	@Override
	public void postInit() {
		
	}

	@Override
	public void constructUI() {
        // Subclients that carry a subclient policy get a disabled checkbox, so the user cannot
        // toggle VSS there.
        boolean isNGBackupset = SubClientDataHelper.hasSubclientPolicy(compositeData.getGenericData().getSubClientNode());
        int platformType = SubClientDataHelper
    	.getOsTypeOfHost(context, compositeData.getGenericData().getSubClientEntity().getClientId());
        
        useVssOptionsCb = createCheckBox("useShadowCopy");
        useVssOptionsCb.setEnabled(!isNGBackupset);
        useVssOptionsCb.setText(StringBank.USE_VSS_1.getI18n());
        useVssOptionsCb.setMnemonic('U');
        useVssOptionsCb.addActionListener(this);
        
        // New subclients (id below 1) on Windows file systems with a 9.0+ client start with VSS
        // checked when the OS is 2008 or later, the archiver driver is present, or the app type is
        // XP.
        if((compositeData.getGenericData().getSubClientEntity().getSubclientId() < 1) 
				&& GUIMessage.isWindowsFileSystemIDA(compositeData.getGenericData().getSubClientEntity().getApplicationId()) 
				&& (GUIMessage.isWindows2008OSOrAbove(platformType) 
						|| SubClientDataHelper.isDriverForArchiverPresent(context, compositeData.getGenericData().getSubClientEntity().getClientId()) 
						|| GUIMessage.isXPAppType(compositeData.getGenericData().getSubClientEntity().getApplicationId())) 
				&& ClientsUtil.getInstance(context).is90OrMoreRecentClient(compositeData.getGenericData().getSubClientEntity().getClientId()))
        {
        	useVssOptionsCb.setSelected(true);
        } 
        
        // Used only where the checkbox is added on its own: full width, left aligned, with 15 px
        // above and 20 px to the right.
        GridBagConstraints gbc = new GridBagConstraints();
        gbc.gridwidth = GridBagConstraints.REMAINDER;
        gbc.weightx = 1.0; 
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.anchor = GridBagConstraints.WEST;
        gbc.insets = new Insets(15, 0, 0, 20);
        
        // Reference-copy subclients get no controls and no listeners at all; everything below is
        // skipped.
        if(!data.isRefCopySubclient(compositeData.getGenericData()))
        {
	        if (ClientsUtil.getInstance(context).is42Client(compositeData.getGenericData().getSubClientEntity().getClientId()) && compositeData.getGenericData().isDefault() && GUIMessage.isWindowsFileSystemIDA(compositeData.getGenericData().getSubClientEntity().getApplicationId()))
	        {
	        	add(useVssOptionsCb, gbc);
	        }
	        
	        // On 10+ Windows file-system clients the checkbox gains two radio groups: the VSS
	        // scope, and the action to take when the snapshot fails.
	        if(GUIMessage.isWindowsFileSystemIDA(compositeData.getGenericData().getSubClientEntity().getApplicationId()) && ClientsUtil.getInstance(context).is10OrMoreRecentClient(compositeData.getGenericData().getSubClientEntity().getClientId()))
	        {
	            useVssOptionsCb.setText(StringBank.USE_VSS_1.getI18n());
	            // With nothing stored, the value falls through to the else branch below and
	            // selects open-files-only for non-DDB subclients.
	            int vssOptions = VssOptions.FOR_LOCKED_FILES_ONLY.getEnumValue();// default when no option is stored
	
	            if(this.data.getVssOptions() != null) {
	                vssOptions = this.data.getVssOptions().getEnumValue();
	            }
	
	            vssOptionsPanel = new TogglePanel(useVssOptionsCb);
	
	            useVssAllFilesRB = new JRadioButton(CommonStringBank.use_for_all_files.getI18n());
	            forOpenFilesOnlyRB = new JRadioButton(CommonStringBank.vss_For_open_files_only.getI18n());
	            backupForVolumesRB = new JRadioButton (CommonStringBank.backup_from_live_Volume.getI18n());
	            failJobRB = new JRadioButton(CommonStringBank.Fil_the_Job.getI18n());
	            continueResetRB = new JRadioButton(CommonStringBank.continue_and_reset_accesssTime.getI18n());
	            continueDonotResetRB = new JRadioButton(CommonStringBank.continue_and_donot_rest_accessTime.getI18n());
	
	            // Keeps the three scope choices mutually exclusive; getVssOptions reads only
	            // forOpenFilesOnlyRB, so the other two both map to USE_VSS_FOR_ALL_FILES.
	            ButtonGroup bgSVSFileType = new ButtonGroup();
	            bgSVSFileType.add(useVssAllFilesRB);
	            bgSVSFileType.add(forOpenFilesOnlyRB);
	            bgSVSFileType.add(backupForVolumesRB);
	
	            // The failure-handling group sits under the all-files button, since those choices
	            // apply only when VSS covers all files.
	            useVSSPanel = new TogglePanel(useVssAllFilesRB);
	
	            JSLabel whenSnapshotFails = new JSLabel(CommonStringBank.vssSnapFails.getI18n());
	            LayoutUtils.addRow(useVSSPanel, new JComponent[] { whenSnapshotFails }, 10, 1);
	
	            ButtonGroup bgWhenUseVss = new ButtonGroup(); // action when the snapshot fails
	
	            bgWhenUseVss.add(failJobRB);
	            bgWhenUseVss.add(continueResetRB);
	            bgWhenUseVss.add(continueDonotResetRB);
	
	            LayoutUtils.addRow(useVSSPanel, failJobRB);
	
	            LayoutUtils.addRow(useVSSPanel, continueResetRB);
	
	            			
	            MultilineLabel cjAnddcLabel = new MultilineLabel(CommonStringBank.cjAnddcFiles_1.getI18n());
	            cjAnddcLabel.setColumns(50);
	            LayoutUtils.addRow(useVSSPanel, new JComponent[] { cjAnddcLabel }, 35, 1);
	
	            LayoutUtils.addRow(useVSSPanel, continueDonotResetRB);
	
	            LayoutUtils.addRow(useVSSPanel, new JComponent[] { new JSLabel(CommonStringBank.archivingBased.getI18n()) }, 35, 1);
	
            	// DDB and indexing-backup subclients get only the checkbox, with no radio groups
            	// laid out; 11+ clients also get the destination combo and data-stream options.
            	if(data.isDDBSubclient(compositeData.getGenericData()) || compositeData.getGenericData().getSubClientNode().isIndexingBackupSubClient()) 
	            {
	            	useVssOptionsCb.setText(StringBank.USE_VSS_1.getI18n());
	                LayoutUtils.setMarginOn(this, false);
	                LayoutUtils.addRow(this, useVssOptionsCb,true); 
                    if(ClientsUtil.getInstance(context).is11OrMoreRecentClient(compositeData.getGenericData().getSubClientEntity().getClientId())){
		                addStorageAssociation();
		                addMultipleReaderOptions();
                    }
	            }
	            else
	            {
	                // Other subclients nest the all-files group and the open-files-only button
	                // inside the checkbox-controlled panel.
	                LayoutUtils.addRow(vssOptionsPanel, useVSSPanel, true);
	                LayoutUtils.addRow(vssOptionsPanel, new JComponent[] { forOpenFilesOnlyRB }, 25);
	                GridBagConstraints groupSVSOptionsGBC = new GridBagConstraints();
	                groupSVSOptionsGBC.gridwidth = GridBagConstraints.REMAINDER;
	                groupSVSOptionsGBC.weightx = 1.0;
	                groupSVSOptionsGBC.anchor = GridBagConstraints.WEST;
	                groupSVSOptionsGBC.fill = GridBagConstraints.HORIZONTAL;
	                groupSVSOptionsGBC.insets = new Insets(0, 0, 0, 0);
	                add(vssOptionsPanel,groupSVSOptionsGBC);
	            }
	            
	            // Example: a stored FOR_LOCKED_FILES_ONLY on a DDB subclient still selects
	            // all-files, while the same value on a regular subclient selects open-files-only.
	            if(vssOptions == VssOptions.USE_VSS_FOR_ALL_FILES.getEnumValue()) {
	                useVssAllFilesRB.setSelected(true);
	            } else {
            	    if (compositeData.getGenericData().isDDBSubclient()) { 
            	        useVssAllFilesRB.setSelected(true);
            	    }else 
            	        forOpenFilesOnlyRB.setSelected(true);
	            }
	            
	            // All clients- Default state- Use VSS for locked files only selected
	            if(compositeData.getGenericData().isDefault() && !compositeData.getGenericData().isDDBSubclient() && !compositeData.getGenericData().getSubClientNode().isIndexingBackupSubClient() && this.data.getVssOptions() == null)
	            {
	            	 // Turns VSS on by default for a default subclient that has no stored VSS
	            	 // option and is neither DDB nor indexing backup.
	            	 useVssOptionsCb.setSelected(true);
	            }
	            
	            // Nothing stored, or any value other than the two matched below, selects
	            // continue-without-resetting-access-time.
	            int vssOptionsForAllFiles = UseVssForAllFilesOptions.CONTINUE_AND_DO_NOT_RESET_ACCESS_TIME.getEnumValue();
	            if(this.data.getUseVssForAllFilesOptions() != null)
	            {
	                vssOptionsForAllFiles = this.data.getUseVssForAllFilesOptions().getEnumValue();
	            }
	
	            if(vssOptionsForAllFiles == UseVssForAllFilesOptions.FAIL_THE_JOB.getEnumValue()) {
	                if(failJobRB != null) {
	                    failJobRB.setSelected(true);
	                }
	            } else if(vssOptionsForAllFiles == UseVssForAllFilesOptions.CONTINUE_AND_RESET_ACCESS_TIME.getEnumValue()) {
	                if(continueResetRB != null) {
	                    continueResetRB.setSelected(true);
	                }
	            } else {
	                if(continueDonotResetRB!= null) {
	                    continueDonotResetRB.setSelected(true);
	                }
	            }
	            
	            // The failure group follows the checkbox only while all-files is selected; with
	            // open-files-only chosen, its enabled state is left as it is.
	            if(useVssAllFilesRB != null && useVssAllFilesRB.isSelected())
	            {
	            	Utilities.disableComponent(useVSSPanel, !useVssOptionsCb.isSelected());	
	            }
	            
	            // When access-time tracking is supported and its rule is shown, VSS is forced on
	            // for all files and both the checkbox and the options panel are disabled.
	            if(SubClientDataHelper.isTrackAccessTimeSupported(getContext(), compositeData.getGenericData().getSubClientNode(),compositeData.getApplicationId())){
	            	if(SubClientDataHelper.isAccessTimeRuleShown(getContext(), compositeData.getGenericData().getSubClientNode(),compositeData.getApplicationId())){
	            	
	    				if(useVssOptionsCb != null)
	    				{
	    					useVssOptionsCb.setSelected(true);
	    				}
	    				if(useVssAllFilesRB != null)
	    				{
	    					useVssAllFilesRB.setSelected(true);
	    				}
	    				if(useVssOptionsCb != null)
	    				{
	    					Utilities.disableComponent(useVssOptionsCb, true);
	    				}
	    				if(vssOptionsPanel != null)
	    				{
	    					Utilities.disableComponent(vssOptionsPanel, true);
	    				}
	    				
	    				// Unlocks setVssOptionsBasedOnAccessTimeRule for later calls as well as
	    				// for the two calls just below.
	    				isVSSoptionUneditable = true;
	    				
	    				// Example: archiving enabled with an access-time threshold of 30 selects
	    				// continue-and-reset; a threshold of 0, or archiving off, selects
	    				// continue-without-reset.
	    				if(((ISCompositeData)getCompositeData()).getRulesPanelData().isEnableArchiving() && ((ISCompositeData)getCompositeData()).getRulesPanelData().geRulesInformation().getFileAccessTimeOlderThan() > 0)
	        			{
	    					setVssOptionsBasedOnAccessTimeRule(true);
	        			}
	        			else
	        			{
	        				setVssOptionsBasedOnAccessTimeRule(false);
	        			}
	            	}
	            
	            }
	        }
            else if(GUIMessage.isUnixFileSystem(compositeData.getGenericData().getSubClientEntity().getApplicationId())) {
                // Unix file systems never get the VSS checkbox; only DDB subclients on 11+ clients
                // get the data-stream options.
                if(ClientsUtil.getInstance(context).is11OrMoreRecentClient(compositeData.getGenericData().getSubClientEntity().getClientId()) && data.isDDBSubclient(compositeData.getGenericData())) {
                    LayoutUtils.setMarginOn(this, false);
                    addMultipleReaderOptions();
                }
            }
	        else
	        {
	        	// Any other application type gets only the checkbox, with no radio groups.
	        	add(useVssOptionsCb,gbc);	            
	        }
	        
	        // All six radio buttons are created together, so a non-null useVssAllFilesRB means the
	        // others exist too.
	        if(useVssAllFilesRB != null)
	        {
	        	useVssAllFilesRB.addActionListener(VssOptionsPanel.this);
	        	forOpenFilesOnlyRB.addActionListener(VssOptionsPanel.this);
	        	backupForVolumesRB.addActionListener(VssOptionsPanel.this);
	            failJobRB.addActionListener(VssOptionsPanel.this);
	            continueResetRB.addActionListener(VssOptionsPanel.this);
	            continueDonotResetRB.addActionListener(VssOptionsPanel.this);
	        }    
        }
	}
	
	
	/**
	 * Adds the data-reader count field and the multiple-streams checkbox, and registers both keys
	 * as update conditions on data.
	 */
	private void addMultipleReaderOptions() {
        txtNumberOfDataStreams = UIFactory.createNumericTF(model.getModel("numberOfDataStreams"), 1, Integer.MAX_VALUE);
        // A stored count of 0 is shown as 1, the field's minimum.
        if(data.getNumberOfDataStreams() == 0)
            txtNumberOfDataStreams.setInt(1);

        useMultipleStreamsCB = createCheckBox("useMultipleStreams");
        useMultipleStreamsCB.setText(CommonStringBank.dialog_TTSubClientPropertyDialog_key9.getI18n());
        // NetWare file systems use different text for the same checkbox.
        if(GUIMessage.isNetwareFileSystem(compositeData.getGenericData().getSubClientEntity().getApplicationId()))
            useMultipleStreamsCB.setText(CommonStringBank.dialog_SubClientPropertyDialog_key198.getI18n());

        JSLabel multipleReaderLabel = new JSLabel(SubClientDataHelper.getDatareaderLabel(context,
                compositeData.getGenericData().getSubClientEntity().getClientId(),
                compositeData.getGenericData().getSubClientEntity().getApplicationId()));

        LayoutUtils.addRow(this, new JComponent[] { multipleReaderLabel, txtNumberOfDataStreams }, 3);
        LayoutUtils.addRow(this, useMultipleStreamsCB,true);
        data.putUpdateCondition("useMultipleStreams", true);
        data.putUpdateCondition("numberOfDataStreams", true);
    }


	
	/**
	 * Adds the destination combo only for a media-agent 9.0+ client whose DDB subclient sits in
	 * the default backup set and whose parent has no other DDB subclient.
	 */
	private void addStorageAssociation() {
		if(SubClientDataHelper.isMediaAgentType(
                compositeData.getContext(), 
                compositeData.getClientId(), 
                compositeData.getApplicationId()) && 
                SubClientDataHelper.is90OrRecent(compositeData.getContext(), compositeData.getClientId())
                && compositeData.getGenericData().isDDBSubclient() && (!SubClientDataHelper.parentHasDDBSubclient
                (compositeData.getGenericData().getSubClientNode())) && SubClientDataHelper.isDefaultBackupSet(compositeData)){

			this.data.putUpdateCondition("vssDestination", true);

			vssDestSelectLabel = new JLabel(WfsStringBank.VSS_Destination.getI18n());
			// Kept disabled until fillVssDestSelector has loaded a non-empty volume list.
			vssDestSelector = new SComboBox(false);
		
	        // initial entries; the full volume list is retrieved in a separate thread
	        volVector.add(0, WfsStringBank.VSS_Destination_Default.getI18n());
		
			if (this.data.getVssDestination() != null && !this.data.getVssDestination().isEmpty()) {
				volVector.add(this.data.getVssDestination());
			}
		
			vssDestSelector.addAllItems(volVector.toArray());
			if (this.data.getVssDestination() != null && !this.data.getVssDestination().isEmpty()) {
				vssDestSelector.setSelectedItem(this.data.getVssDestination());
			} else {
				vssDestSelector.setSelectedIndex(0);
			}
			vssDestSelector.setEnabled(false);
		
			LayoutUtils.addRow(this, new JComponent[] { vssDestSelectLabel, vssDestSelector }, 3, true);


	        // Fetches the volume list off the calling thread so the panel is not blocked while the
	        // list loads.
	        ThreadPoolManager.runJobInSharedInstance(new Runnable() {
	            @Override
				public void run() { 
	            	fillVssDestSelector(); 
	            }
	        });
	}	                
	}
	
	/**
	 * Runs on the pool thread: it fetches the volume list there and moves every combo change onto
	 * the Swing event thread.
	 */
	private void fillVssDestSelector() {
        
        volVector = SubClientDataHelper.getVolumeList(compositeData);

        SwingUtilities.invokeLater(new Runnable() {
            @Override
			public void run() {
                
                // The combo may already be null if releaseUIResources ran before this task, in
                // which case nothing is changed.
                if(vssDestSelector != null) { 
                    // A null or empty list leaves the combo disabled, still showing its initial
                    // entries.
                    if(volVector != null && volVector.size() > 0) {
                        
                    	// DDB volumes are removed before the default label is inserted, so index 0
                    	// always holds that label.
                    	removeDDBVolumesFromList();
                    	
                    	volVector.add(0, WfsStringBank.VSS_Destination_Default.getI18n());
                        vssDestSelector.removeAllItems();
                        vssDestSelector.addAllItems(volVector.toArray());

        				if (VssOptionsPanel.this.data.getVssDestination() != null && !VssOptionsPanel.this.data.getVssDestination().isEmpty()) {
        					vssDestSelector.setSelectedItem(VssOptionsPanel.this.data.getVssDestination());
        				} else {
        					vssDestSelector.setSelectedIndex(0);
        				}

                        
                        // Added only after the list has been repopulated and selected, so those
                        // programmatic changes never reach this listener.
                        vssDestSelector.addActionListener(new ActionListener() {
                            
                            @Override
							public void actionPerformed(ActionEvent e) {
                                if(!isListetning){
                                    isListetning = true;
                                    // Picking a new, non-default destination asks for
                                    // confirmation; any answer other than 0 restores the stored
                                    // destination, or the default when none is stored.
                                    if(!getVssDestination().equals(data.getVssDestination()) && !getVssDestination().isEmpty()) {
                                        if(Utilities.showYesNoMessage(WfsStringBank.VSS_Destination_Change_Warning.getI18n(), StringBank.WARNING.getI18n()) !=0) {
                                            if (data.getVssDestination() != null && !data.getVssDestination().isEmpty()) {
                                                vssDestSelector.setSelectedItem(data.getVssDestination());
                                            } else {
                                                vssDestSelector.setSelectedIndex(0);
                                            }

                                            isListetning = false;
                                            return;
                                        }
                                    }

                                    // Flags a modification only when data allows updates to fire.
                                    if(data.fireUpdate)
                                        fireDataChange(true);
                                    isListetning = false;
                                }
                            }
                        });
                        vssDestSelector.setEnabled(true);
                        
                    } else {
                        vssDestSelector.setEnabled(false);
                    }
                }
            }
        });
    }

	
	/**
	 * Returns an empty string for the default entry, a null selection or a missing combo; example:
	 * choosing "E:" at index 2 returns "E:".
	 */
	protected String getVssDestination() {
        if(vssDestSelector != null && vssDestSelector.getSelectedIndex() != 0) {
            if(vssDestSelector.getSelectedItem() != null) {
                return (String) vssDestSelector.getSelectedItem();
            }
        }
        return "";
    }
	
	/**
	 * Takes the first two characters of each DDB path as its drive; example: "E:\ddb" removes "E:"
	 * unless "E:" is the stored destination.
	 */
	private void removeDDBVolumesFromList() {

		Vector<String> ddbPaths = data.getDDBPaths();

		if (ddbPaths != null) {
			for (String ddbPath : ddbPaths) {
				if(ddbPath != null && ddbPath.trim().length() > 0) {
					// keep the DDB volume ('<DriveLetter>:') if it is the currently stored destination
					if(data.getVssDestination() == null || !data.getVssDestination().equals(ddbPath.substring(0, 2))){
						volVector.remove(ddbPath.substring(0, 2));
					}
				}
			}
		}
	}	
	/**
	 * Only acts after the access-time rule has locked the options, and fires a data change only
	 * when the selection actually changes.
	 */
	public void setVssOptionsBasedOnAccessTimeRule(boolean fileAccessTimeOlderThanRuleEnabled)
	{
		if(continueDonotResetRB != null && continueResetRB != null)
		{
			if(isVSSoptionUneditable)
			{
				if(!fileAccessTimeOlderThanRuleEnabled)
				{	
					if(!continueDonotResetRB.isSelected())
					{
						continueDonotResetRB.setSelected(true);
						fireDataChange(true);
					}
				}
				else
				{
					if(!continueResetRB.isSelected())	
					{
						continueResetRB.setSelected(true);
						fireDataChange(true);
					}
				}
			}
		}
	}
	public JCheckBox getVssOptionsCb() {
        return useVssOptionsCb;
    }
	
	public JRadioButton getUseVssAllFilesRB() {
        return useVssAllFilesRB;
    }
	
	
	/**
	 * Reports whether the access-time rule has forced VSS on and locked the checkbox and options
	 * panel.
	 */
	public boolean isVSSoptionUneditable() {
		return isVSSoptionUneditable;
	}
	
	
	/**
	 * Radio button clicks only flag a modification; the checkbox also warns when VSS is turned off
	 * and re-syncs the failure group.
	 */
	@Override
	public void actionPerformed(ActionEvent e) {
		if(e.getSource() == continueDonotResetRB  
				|| e.getSource() == continueResetRB
				|| e.getSource() == useVssAllFilesRB
				|| e.getSource() == forOpenFilesOnlyRB
				|| e.getSource() == backupForVolumesRB
				|| e.getSource() == failJobRB)
		{
			if(data.fireUpdate)
				fireDataChange(true);
		}
		if(e.getSource() == useVssOptionsCb)
		{
			if(!useVssOptionsCb.isSelected())
			{
				// System-state subclients get a different warning text from other subclients.
				Utilities.showWarningMessage((compositeData.getGenericData().isSystemStateSubClient() ? WfsStringBank.dialog_TTSubClientPropertyDialog_key4.getI18n() : WfsStringBank.All_locked_files_will_not_be_backed_up6.getI18n()));
			}
			if(useVssAllFilesRB != null && useVssAllFilesRB.isSelected())
			{
				Utilities.disableComponent(useVSSPanel, !useVssOptionsCb.isSelected());
			}
		}
	}
	
	 /**
	  * Returns USE_VSS_FOR_ALL_FILES when the radio buttons were never created, and also when
	  * backup-from-live-volume is selected.
	  */
	 private VssOptions getVssOptions() {
	        if( forOpenFilesOnlyRB != null) {
	            if(forOpenFilesOnlyRB.isSelected()) {
	                return VssOptions.FOR_LOCKED_FILES_ONLY;
	            }
	        }
	        return VssOptions.USE_VSS_FOR_ALL_FILES;
	    }
	 
	 /**
	  * Checks fail-the-job first, then continue-and-reset, and falls back to
	  * continue-without-reset when neither is selected or the buttons are absent.
	  */
	 private UseVssForAllFilesOptions getUseVssForAllFilesOptions() {
	        if(failJobRB != null && failJobRB.isSelected()) {
	            return UseVssForAllFilesOptions.FAIL_THE_JOB;
	        } else if(continueResetRB != null && continueResetRB.isSelected()) {
	            return UseVssForAllFilesOptions.CONTINUE_AND_RESET_ACCESS_TIME;
	        }
	       
	        return UseVssForAllFilesOptions.CONTINUE_AND_DO_NOT_RESET_ACCESS_TIME;
	    }
	 
	/**
	 * Copies the on-screen choices into data; a default destination is stored as an empty string.
	 */
	@Override
	public void updateCVTask() {
		
		this.data.setVssOptions(getVssOptions());
		this.data.setUseVssForAllFilesOptions(getUseVssForAllFilesOptions());
		this.data.setVssDestination(getVssDestination());
		
	}

	/**
	 * Only true is recorded; passing false never clears either modified flag.
	 */
	@Override
	public void fireDataChange(boolean modified) {
		if(modified) {
			isModified=true;
			data.setIsModified(modified);
		}
		
	}
	
	/**
	 * Reads the flag kept in data rather than the local isModified field.
	 */
	@Override
	public boolean isModified() {
		return data.isModified();
	}
	
	
	/**
	 * Listeners are removed before the fields are nulled, because the removal calls need the
	 * button references.
	 */
	@Override
	public void releaseUIResources() {
		if(useVssAllFilesRB != null)
		{
			useVssAllFilesRB.removeActionListener(VssOptionsPanel.this);
			forOpenFilesOnlyRB.removeActionListener(VssOptionsPanel.this);
			backupForVolumesRB.removeActionListener(VssOptionsPanel.this);
		    failJobRB.removeActionListener(VssOptionsPanel.this);
		    continueResetRB.removeActionListener(VssOptionsPanel.this);
		    continueDonotResetRB.removeActionListener(VssOptionsPanel.this);
		}
		
		useVssOptionsCb =null;
		vssOptionsPanel = null;
		useVSSPanel = null;
		useVssAllFilesRB = null;
		forOpenFilesOnlyRB = null;
		backupForVolumesRB = null;
		failJobRB = null;
		continueResetRB = null;
		continueDonotResetRB = null;
		txtNumberOfDataStreams = null;
		useMultipleStreamsCB = null;
		context = null;
		compositeData = null;
		// Empties the shared volume list, which may by now be the vector returned by
		// SubClientDataHelper.getVolumeList.
		if (volVector != null) {
			volVector.clear();
		}
		vssDestSelector = null;
		
		if (this.data != null) {
			// Stops data from notifying this panel once its components are gone.
			this.data.removeDataChangeListener(this);
		}

		super.dispose();
	}
	


	/**
	 * Left empty: this panel's values reach data only through updateCVTask.
	 */
	@Override
	public void releaseData() {
		
		
	}

	/**
	 * Left empty: the submitted values are ignored here.
	 */
	@Override
	public void updateDataForSubmission(Object values) {
		
		
	}

	@Override
	public GenericPanelData getData() {
		
		return data;
	}
	
	/**
	 * Left empty, so reset events do not change this panel.
	 */
	@Override
	public void stateChanged(String resetEvents, Object value) {
		
		}
	@Override
	public void setIsModified(boolean val) {
		
	}

	@Override
	public GenericTabState.TabState getPanelState() {
		return state;
	}
	
	@Override
	public Object getUiState(String command, Object obj) {
		return null;
	}
	
	
	/**
	 * Passing true disables both option groups; each is null-checked because both are created only
	 * on the Windows 10+ path.
	 */
	public void disableVssPanels(boolean value)
	{
		 if(useVSSPanel != null)
         {
             Utilities.disableComponent(useVSSPanel, value);
         }
         if(vssOptionsPanel != null)
         {
             Utilities.disableComponent(vssOptionsPanel, value);
         } 
	}


	@Override
	public void postInitPanel() {
		
		
	}
	
	/**
	 * Casts back to ISCompositeData, the type the constructor already required.
	 */
	private ISCompositeData getCompositeData(){
		return ((ISCompositeData)compositeData);
	}
}
