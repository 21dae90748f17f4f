package telnerex.ida.common.subclient;
import telnerex.bizdata.ClientsUtil;
import telnerex.client.clientbrowse.ExBrowseString;
import telnerex.client.clientbrowse.GetBrowseClientInterface;
import telnerex.components.IMiningSelectionListener;
import telnerex.components.StringBank;
import telnerex.components.StringPath;
import telnerex.components.Utilities;
import telnerex.cte.CteStringBank;
import telnerex.cte.component.JNumericTextField;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.NumericDocument;
import telnerex.cte.component.SortedListModel;
import telnerex.cte.component.TogglePanel;
import telnerex.cte.util.Logger;
import telnerex.dialog.ChangeSiteAccountInterface;
import telnerex.dialog.PDialog;
import telnerex.dialog.PipelineObserver;
import telnerex.ida.common.RulesPanel;
import telnerex.ida.common.subclient.path.TFStringPathInputDialog;
import telnerex.ida.fsdm.FsdmStringBank;
import telnerex.ida.xChange.XChangeStringBank;
import telnerex.net.GUIMessage;
import telnerex.treenode.SubClientNode;
import telnerex.wcsubclients.WCPath;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.text.MessageFormat;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

public class SubClientPropertyDialog extends PDialog
												   implements PipelineObserver,
															  ExBrowseString,
                                                              ChangeSiteAccountInterface,
															  TFStringPathInputDialog.BrowseContentInterface,
                                                               GetBrowseClientInterface,
                                                               IMiningSelectionListener,
                                                               ItemListener
{

    protected JCheckBox          useShadowCopy;
    protected TogglePanel        vssOptionsPanel;
    protected JRadioButton       useVssAllFilesRB;
    protected JCheckBox          enableOnepassCB; 

    protected boolean            isVSSoptionUneditable = false;

    private JRadioButton       foreverRetainDataRb   = new JRadioButton(FsdmStringBank.Never.getI18n(), true);
    private JRadioButton       retainDataAfterRb 	 = new JRadioButton(CteStringBank.After.getI18n());
    private JRadioButton       deleteImmeRb 	     = new JRadioButton(XChangeStringBank.Delete_Immediately.getI18n());
    /**
     * The field accepts 1 through Integer.MAX_VALUE, so a value of 0 cannot be entered for
     * "After"; immediate deletion is its own option.
     */
    JNumericTextField   retainDataTfForTurbo =  new JNumericTextField("730",new NumericDocument(1, 2147483647L),1);
    JSLabel  days1ForTurbo     = new JSLabel(StringBank.DAYS2.getI18n());
    private JPanel             stubRetentionPanel;
    protected static boolean   isCaseSensitive = false;

    protected SubClientNode    subClientNode = null;
    protected SortedListModel  contentListModel = new ContentListModel();
    protected RulesPanel       rulesPanel;
	
    public JPanel initRetainDataPanel(String panelHeader){
    	if(isRefCopySubclient()){
    		return initRetainDataPanelForRefCopyClient();
    	}
    	deleteImmeRb.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent arg0) {
            	retainDataTfForTurbo.setEnabled(false);
            }
        });
    	foreverRetainDataRb.addItemListener( new ItemListener() {
            public void itemStateChanged(ItemEvent arg0) {
            	retainDataTfForTurbo.setEnabled(false);
            }
        });
    	
    	retainDataAfterRb.addItemListener( new ItemListener() {
            public void itemStateChanged(ItemEvent arg0) {
            	retainDataTfForTurbo.setEnabled(true);
            }
        });
    	// For File System agents only the labels and header change, and no confirmation listeners
    	// are attached, so switching options there shows no warning.
    	if(GUIMessage.isFileSystemIDA(subClientNode.getAppId())){
    		deleteImmeRb.setText(FsdmStringBank.Use_SP_retention.getI18n());
    		retainDataAfterRb.setText(FsdmStringBank.Use_SP_retention_After.getI18n());
    		foreverRetainDataRb.setText(FsdmStringBank.Retain_indefintely.getI18n());
    		panelHeader = FsdmStringBank.Retention_for_Files_Border.getI18n();
    	}else{
        	retainDataAfterRb.addActionListener( new ActionListener() {
                public void actionPerformed(ActionEvent arg0) {
                	// The existing retention counts as "forever" when keep-past-expiry is 0 or the
                	// stored past-expiry days are -1; the warning below is raised only when moving
                	// away from that state.
                	boolean doesRetTurbExist    = subClientNode.getKeepPastExpiry() == 0 || subClientNode.getPastExpiryDays() == -1;
                	boolean isArchiverRetExists = (rulesPanel != null) && rulesPanel.isEnableArchivingSelected();
                	boolean isArchiverAvailable = isArchiverRetExists?true:subClientNode.isTurboSubClient();
                	
                	
                	String message = null;
                	
                	
                	// A non-turbo subclient warns only when archiving is selected in the rules
                	// panel, while a turbo subclient warns when its stored retention is forever.
                	if(isArchiverAvailable && ( doesRetTurbExist || (!subClientNode.isTurboSubClient() && isArchiverRetExists))){
                		 String key =  (isVMManagementTabApplicable()) ?
                				 												 FsdmStringBank.VM_Forever_Changing_Warning.getI18n() :
                				 												 FsdmStringBank.Forever_Changing_Warning.getI18n() ;            	                	
                		
                	    message = MessageFormat.format(key,
                	    									Integer.valueOf(retainDataTfForTurbo.getInt())
                	    							   );
                	    // A return of 2 means the user declined, so the earlier "forever" choice
                	    // is reselected; any other answer leaves "After" selected.
                	    if(Utilities.showConfirmMessage(message, StringBank.WARNING.getI18n(),
                                                    	3, 2) == 2) {
                	    	foreverRetainDataRb.setSelected(true);
                	    }
                	}
                }
            });
                	
        	deleteImmeRb.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent arg0) {
                	// Stored past-expiry days of 0 means the subclient already deletes
                	// immediately, so in that case no warning is shown unless archiving retention
                	// applies.
                	boolean doesFSAgentexists  = subClientNode.getPastExpiryDays() == 0;
                	boolean doesBackupSetExist = !isFSadvancedOptionInstalledOnFileSystemAgent() && !isNasTurboBackupset();
                	boolean isTurbo            = subClientNode.isTurboSubClient();
                	// Archiving retention only counts for a non-turbo subclient, and only when the
                	// rules panel exists and has archiving enabled.
                	boolean isArchiverRetExists=  ((rulesPanel != null) && rulesPanel.isEnableArchivingSelected())?!isTurbo:false;
                	if(isArchiverRetExists || !doesFSAgentexists && (isTurbo || doesBackupSetExist)){
	                	String key = null;
	                	if(isVMManagementTabApplicable()){
	                		key = FsdmStringBank.VM_Forever_Changing_Warning_2.getI18n();
						} else {
							key = FsdmStringBank.Forever_Changing_Warning_2.getI18n();
						}
	                	int result = Utilities.showConfirmMessage(key, StringBank.WARNING.getI18n(),
	                			 							  		 3, 2);
	                	// A confirmed dialog (0) still counts as a refusal when the retention
	                	// change was not confirmed elsewhere, but this does not apply to the
	                	// archiving case.
	                	if(!isArchiverRetExists && result == 0 && !isRetentionChangeConfirmed()){
	                		// Retention change was not confirmed, treat the answer as a refusal
	                		result = 2;
	                	}
	                	
	                	if(result == 2){
	                		// On refusal the selection reverts to "After" when a positive day
	                		// count is stored and archiving retention does not apply; otherwise it
	                		// reverts to "forever".
	                		if(!isArchiverRetExists && subClientNode.getPastExpiryDays() > 0){
	                			retainDataAfterRb.setSelected(true);
	                		}else{
	                			foreverRetainDataRb.setSelected(true);
	                		}
	                	}
                	}
                }
            });
    	}
    	ButtonGroup retainDataButtonGrp = new ButtonGroup();
        retainDataButtonGrp.add(this.foreverRetainDataRb);
        retainDataButtonGrp.add(this.retainDataAfterRb);
        retainDataButtonGrp.add(this.deleteImmeRb);
        
        boolean doesFSadvancedOptionExistsForBackupset = !isFSadvancedOptionInstalledOnFileSystemAgent() && !isNasTurboBackupset();
       	if(isVMManagementTabApplicable() && isNewSubClient()){
            foreverRetainDataRb.setSelected(true);
        }else{
	        // An id of 0 or less marks a subclient not yet saved, which gets defaults instead of
	        // stored values; "After 730 days" replaces "delete immediately" when the FS advanced
	        // option check passes.
	        if(subClientNode.getId() <= 0){
	        	deleteImmeRb.setSelected(true);
				if(doesFSadvancedOptionExistsForBackupset ){
	        		retainDataAfterRb.setSelected(true);
		    		retainDataTfForTurbo.setInt(730);
				}
	        }else{
			    // The checks go in order: keep-past-expiry 0 means forever, then 0 days means
			    // immediate deletion, and any other value is shown as an "After" day count.
			    if(subClientNode.getKeepPastExpiry() == 0){
					foreverRetainDataRb.setSelected(true);
				}else if(subClientNode.getPastExpiryDays() == 0){
					deleteImmeRb.setSelected(true);
				}else{
				   retainDataAfterRb.setSelected(true);
				   retainDataTfForTurbo.setInt(subClientNode.getPastExpiryDays());
				}
	        }
        }
        // The item listeners only run on later changes, so the field's enabled state has to be set
        // here once to match the initial selection.
        retainDataTfForTurbo.setEnabled(retainDataAfterRb.isSelected());
        retainDataTfForTurbo.setErrorPopupString(FsdmStringBank.Please_enter_valid_value_for_retention.getI18n());
        GridBagLayout       gbl = new GridBagLayout();
        GridBagConstraints  gbc = new GridBagConstraints();
        
        JPanel              retentioDatePanel;
        retentioDatePanel = new JPanel(gbl);
                
        retainDataTfForTurbo.setColumns(5);
        
        //After row
        GridBagConstraints  retentionPanelGbc = Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
        															     GridBagConstraints.REMAINDER, 1, 0.0, 0.0,
															             GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,     
																			 new Insets(5,10,0,0));
        // REMAINDER ends the row after the first option, so "After", its field and the days label
        // share the next row, and "forever" takes the last row with weight 1.0 to absorb the extra
        // width.
        gbl.setConstraints(deleteImmeRb, retentionPanelGbc);
        retentioDatePanel.add(deleteImmeRb);
        
        retentionPanelGbc = Utilities.getConstraints( retentionPanelGbc , GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
															     1, 1, 0.0, 0.0,
															     GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,     
																   new Insets(5,10,0,0));
        gbl.setConstraints(retainDataAfterRb, retentionPanelGbc);
        retentioDatePanel.add(retainDataAfterRb);

        retentionPanelGbc = Utilities.getConstraints(retentionPanelGbc, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
			     1, 1, 0.0, 0.0,GridBagConstraints.WEST  , 
			     GridBagConstraints.NONE              ,new Insets(5, 0, 0, 0));
        gbl.setConstraints(retainDataTfForTurbo, retentionPanelGbc);
        retentioDatePanel.add(retainDataTfForTurbo);

        retentionPanelGbc = Utilities.getConstraints(retentionPanelGbc, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
			     																			GridBagConstraints.REMAINDER, 1, 0.0, 0.0,GridBagConstraints.WEST  , 
			     																			GridBagConstraints.NONE       ,new Insets(5, 10, 0, 0));
        gbl.setConstraints(days1ForTurbo, retentionPanelGbc);
        retentioDatePanel.add(days1ForTurbo);

        retentionPanelGbc = Utilities.getConstraints(retentionPanelGbc, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
			     																			GridBagConstraints.REMAINDER, 1, 1.0, 0.0,
			     																			GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,     
			     																			new Insets(5,10,0,0));
        gbl.setConstraints(foreverRetainDataRb, retentionPanelGbc);
        retentioDatePanel.add(foreverRetainDataRb);
        
        
        retentioDatePanel.setBorder(BorderFactory.createTitledBorder(panelHeader));
        
        JPanel mainRetentioPanel = new JPanel(new GridBagLayout());
        LayoutUtils.addRow(mainRetentioPanel, retentioDatePanel);
        
        /* Add the stub and system-deleted retention panels if:
        *     FileSystem iDA && rules tab supported && !reference copy subclient
        *     && FS advanced option present && !OnDemand
        */
        boolean showStubPanel = GUIMessage.isFileSystemIDA(subClientNode.getAppId()) &&
                                isRulesTabSupported(subClientNode) && !isRefCopySubclient() &&
                                !doesFSadvancedOptionExistsForBackupset && !isOnDemand();
        
        if(showStubPanel){
             // The stub panel is always added to the layout, but it is shown only for turbo
             // subclients; its visibility can be toggled later without rebuilding the layout.
             stubRetentionPanel = getStubRetentionPanel();
             LayoutUtils.addRow(mainRetentioPanel, stubRetentionPanel);
             stubRetentionPanel.setVisible(subClientNode.isTurboSubClient());
             LayoutUtils.addRow(mainRetentioPanel, getDaysPanelNewLayoutFor10FS());
        }
        
        if(GUIMessage.isFileSystemIDA(subClientNode.getAppId())) {
        	LayoutUtils.addRow(mainRetentioPanel, getSynthFullOptionPanel());
        }
        
        LayoutUtils.fillRemaining(mainRetentioPanel);
        return mainRetentioPanel;
    }
    
    /**
     * The turbo check adds nothing, because any selected one-pass box returns true on its own; the
     * result is false when the checkbox was never created.
     */
    public boolean criteriaForShowOfArchiverRet(){
		if((enableOnepassCB != null)){
			if((enableOnepassCB.isSelected()) && subClientNode.isTurboSubClient()){
				return true;
			}
			if((enableOnepassCB.isSelected())){
				return true;
			}
		}
		return false;
    }
    
    private JRadioButton      foreverSystemDelRb         = new JRadioButton(FsdmStringBank.Retain_indefintely.getI18n(), true);
    private JRadioButton       retainDataAfterForSystemDelRb 	 = new JRadioButton(FsdmStringBank.Use_SP_retention_After.getI18n());
    JNumericTextField   retainDataTfForSystemDelTurbo =  new JNumericTextField("730",new NumericDocument(1, 2147483647L),1);
    JSLabel  days1ForSystemDelTurbo     = new JSLabel(StringBank.DAYS2.getI18n());
    public JPanel getDaysPanelNewLayoutFor10FS(){
    	foreverSystemDelRb.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent arg0) {
            	retainDataTfForSystemDelTurbo.setEnabled(false);
            }
        });
    	retainDataAfterForSystemDelRb.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent arg0) {
            	retainDataTfForSystemDelTurbo.setEnabled(true);
            }
        });
    	
    	ButtonGroup retentionForSystemDelRbGroup = new ButtonGroup();
    	retentionForSystemDelRbGroup.add(foreverSystemDelRb);
    	retentionForSystemDelRbGroup.add(retainDataAfterForSystemDelRb);
    	
    	// The null test only guards the new-subclient branch; if subClientNode is null, the else
    	// branch still dereferences it.
    	if(subClientNode != null && subClientNode.getId() <= 0){
    		foreverSystemDelRb.setSelected(true);
        } else {
        	int systemDelRetention = subClientNode.getRetentionForDelItemsInSynthFullVersionInDays();
        	// A stored value of -1 means retain indefinitely; any other value, including 0, is
        	// shown as an "After" day count.
        	if(systemDelRetention == -1) //infinite
        		foreverSystemDelRb.setSelected(true);
        	else{
        		retainDataAfterForSystemDelRb.setSelected(true);
        		retainDataTfForSystemDelTurbo.setInt(systemDelRetention);
        	}
        }
        retainDataTfForSystemDelTurbo.setEnabled(retainDataAfterForSystemDelRb.isSelected());
        retainDataTfForSystemDelTurbo.setErrorPopupString(FsdmStringBank.Please_enter_valid_value_for_retention.getI18n());
        
        
        GridBagLayout       gbl = new GridBagLayout();
        GridBagConstraints  gbc = new GridBagConstraints();
        JPanel              retentioDatePanel;
        retentioDatePanel = new JPanel(gbl);
                
        retainDataTfForSystemDelTurbo.setColumns(5);
        //After row
        GridBagConstraints  retentionPanelGbc = Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
															     1, 1, 0.0, 0.0,
															     GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,     
																   new Insets(10,10,0,0));
        gbl.setConstraints(retainDataAfterForSystemDelRb, retentionPanelGbc);
        retentioDatePanel.add(retainDataAfterForSystemDelRb);

        retentionPanelGbc = Utilities.getConstraints(retentionPanelGbc, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
			     1, 1, 0.0, 0.0,GridBagConstraints.WEST  , 
			     GridBagConstraints.NONE              ,new Insets(10, 0, 0, 0));
        gbl.setConstraints(retainDataTfForSystemDelTurbo, retentionPanelGbc);
        retentioDatePanel.add(retainDataTfForSystemDelTurbo);

        retentionPanelGbc = Utilities.getConstraints(retentionPanelGbc, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
			     																			GridBagConstraints.REMAINDER, 1, 0.0, 0.0,GridBagConstraints.WEST  , 
			     																			GridBagConstraints.NONE       ,new Insets(10, 10, 0, 0));
        gbl.setConstraints(days1ForSystemDelTurbo, retentionPanelGbc);
        retentioDatePanel.add(days1ForSystemDelTurbo);

        retentionPanelGbc = Utilities.getConstraints(retentionPanelGbc, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
			     																			GridBagConstraints.REMAINDER, 1, 1.0, 0.0,
			     																			GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,     
			     																			new Insets(10,10,0,0));
        gbl.setConstraints(foreverSystemDelRb, retentionPanelGbc);
        retentioDatePanel.add(foreverSystemDelRb);
        
        
        retentioDatePanel.setBorder(BorderFactory.createTitledBorder(FsdmStringBank.Retention_for_system_deleted.getI18n()));
        return retentioDatePanel;
    }
    
    private JRadioButton       retainStubAfterRb 	 = new JRadioButton(FsdmStringBank.Use_SP_retention_After.getI18n());
    /**
     * Unlike the other retention fields, this one has a lower bound of 0, so a stub retention of 0
     * days can be entered.
     */
    private JNumericTextField   retainStubTf =  new JNumericTextField("730",new NumericDocument(0, 2147483647L),1);
    JSLabel  daysForStubRetention     = new JSLabel(StringBank.DAYS2.getI18n());
    
    private JRadioButton      foreverRetainStubRb         = new JRadioButton(FsdmStringBank.Retain_indefintely.getI18n(), true);
    public JPanel getStubRetentionPanel(){
    	foreverRetainStubRb.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent arg0) {
            	retainStubTf.setEnabled(false);
            }
        });
    	retainStubAfterRb.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent arg0) {
            	retainStubTf.setEnabled(true);
            }
        });
    	
    	ButtonGroup retentionForStubRbGroup = new ButtonGroup();
        retentionForStubRbGroup.add(foreverRetainStubRb);
        retentionForStubRbGroup.add(retainStubAfterRb);
        
        // An id of 0 or less means a subclient not yet saved, which defaults to keeping stubs
        // indefinitely instead of reading stored values.
        if(subClientNode != null && subClientNode.getId() <= 0){
        	foreverRetainStubRb.setSelected(true);
        } else {
        	int stubRetention = subClientNode.getRetentionForDelStubsInDays();
        	// A stored value of -1 means infinite; every other value is shown through the "After"
        	// option.
        	if(stubRetention == -1) //infinite
        		foreverRetainStubRb.setSelected(true);
        	else{
        		retainStubAfterRb.setSelected(true);
        		retainStubTf.setInt(stubRetention);
        	}
        }
        retainStubTf.setEnabled(retainStubAfterRb.isSelected());
        retainStubTf.setErrorPopupString(FsdmStringBank.Please_enter_valid_value_for_retention.getI18n());
        
        
        GridBagLayout       gbl = new GridBagLayout();
        GridBagConstraints  gbc = new GridBagConstraints();
        JPanel              retentioDatePanel;
        retentioDatePanel = new JPanel(gbl);
                
        retainStubTf.setColumns(5);
        //After row
        GridBagConstraints  retentionPanelGbc = Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
															     1, 1, 0.0, 0.0,
															     GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,     
																   new Insets(10,10,0,0));
        gbl.setConstraints(retainStubAfterRb, retentionPanelGbc);
        retentioDatePanel.add(retainStubAfterRb);
        
        retentionPanelGbc = Utilities.getConstraints(retentionPanelGbc, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
			     1, 1, 0.0, 0.0,
			     GridBagConstraints.WEST                          , GridBagConstraints.NONE       ,new Insets(10, 0, 0, 0));
        gbl.setConstraints(retainStubTf, retentionPanelGbc);
        retentioDatePanel.add(retainStubTf);

        retentionPanelGbc = Utilities.getConstraints(retentionPanelGbc, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
			     																			GridBagConstraints.REMAINDER, 1, 0.0, 0.0,GridBagConstraints.WEST  , 
			     																			GridBagConstraints.NONE       ,new Insets(10, 10, 0, 0));
        gbl.setConstraints(daysForStubRetention, retentionPanelGbc);
        retentioDatePanel.add(daysForStubRetention);

        
        retentionPanelGbc = Utilities.getConstraints(retentionPanelGbc, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
			     																			GridBagConstraints.REMAINDER, 1, 1.0, 0.0,
			     																			GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,     
			     																			new Insets(10,10,0,0));
        gbl.setConstraints(foreverRetainStubRb, retentionPanelGbc);
        retentioDatePanel.add(foreverRetainStubRb);
        retentioDatePanel.setBorder(BorderFactory.createTitledBorder(FsdmStringBank.Retention_for_Stub_Border.getI18n()));
        return retentioDatePanel;
    }
    
    public boolean is10OFSCLient(){
    	if(GUIMessage.isFileSystemIDA(subClientNode.getAppId()) && ClientsUtil.getInstance(getContext()).is10OrMoreRecentClient(subClientNode.getClientId())){
    		return true; 
    	}
    	return false;
    }
    
    public boolean is10OrMoreSharepointCLient(){
    	if(GUIMessage.isSharePointServer(subClientNode.getAppId()) && ClientsUtil.getInstance(getContext()).is10OrMoreRecentClient(subClientNode.getClientId())){
    		return true; 
    	}
    	return false;
    }
    
    /**
	 * This method checks overlapping contents
	 * @return - true if there are overlapping contents, false otherwise
	 */
    public boolean checkContentsOverlap() {
		// Both arrays are sized to the model, so an empty model gives zero-length arrays, the
		// first loop does nothing, and the method falls through to return false.
		StringPath[] currCont     = new StringPath[contentListModel.size()];
		StringPath[] listContents = new StringPath[contentListModel.size()];
		int i = 0, j = 1;

		// Seed the check list with the first content entry, the rest start blank
		while(i < contentListModel.size()) {
			if(i == 0)
				listContents[i] = (StringPath)contentListModel.get(i);
			else
				listContents[i] = new StringPath("","");
			i++;
		}

		// Only indices 1..size-1 are visited, so currCont[i] holds entry i+1 and its last slot is
		// never filled; listContents[0] already holds entry 0 before the loop starts.
		for(i=0; i < currCont.length-1; i++) {
            currCont[i] = (StringPath)contentListModel.get(i+1);

			// Ignore blank/empty items in the list
			if(currCont[i].equals(""))
				continue;

			// Check the current content against the contents collected so far
			if(ContentValidator.checkAddition(listContents, currCont[i], isCaseSensitive) != true) {
				return true;
			} else {
				// + Add current content to list so that next iteration can
				//   check it
				listContents[j] = currCont[i];
				j++;
			}
		}

		// Compare every pair of contents in the list model
		int size = contentListModel.getSize();
		Logger.instance().println(new Object[] {"ContentListModel: totalCount = " + size});

		// Every unordered pair (k, m) with k < m is checked once, so three entries take three
		// comparisons; blank paths are skipped on either side of the pair.
		for( int k = 0; k < size; k++) {
			StringPath myWCPath = (StringPath)contentListModel.getElementAt(k);

			// Skip empty paths
			if(myWCPath.getPath().equals(""))
				continue;

			for(int m = k+1; m < size; m++) {
				StringPath myWCPathSearch = (StringPath)contentListModel.getElementAt(m);
				if(myWCPathSearch.getPath().equals(""))
					continue;

				WCPath searchPath = new WCPath(myWCPathSearch.isWildCard());
				searchPath.parse(myWCPathSearch.toString());

				WCPath myPath = new WCPath(myWCPath.isWildCard());
				myPath.parse(myWCPath.toString());

				// Containment is tested both ways because couldContain is directional; either
				// direction counts as an overlap, and the method returns at the first one it
				// finds.
				if(searchPath.couldContain(myPath,isCaseSensitive)) {
					return true;
				}
				else if(myPath.couldContain(searchPath,isCaseSensitive)) {
					// + If this is the case, then we will need to clean up the list and remove
					//   the node from the content list since it overlaps with a parent 
					contentListModel.removeElement(myWCPathSearch); 
					
					return true;
				}
			}
		}

		return false;
	}
    
    /***
     * Selects and locks the VSS options when block level backup requires them,
     * unless the VSS options are uneditable.
     * 
     * @param ifRetainQuickStorage
     */
    public void setVssAndQsnapOptionsForBlockLevelBackup(boolean ifRetainQuickStorage){
        // The VSS options are forced on only when quick storage is retained and the options are
        // editable; they are never cleared here.
        if (!isVSSoptionUneditable&&ifRetainQuickStorage) {
            if (useShadowCopy != null) {
                useShadowCopy.setSelected(true);
            }
            if (useVssAllFilesRB != null) {
                useVssAllFilesRB.setSelected(true);
            }
        }
        // Each component is locked when quick storage is retained and unlocked otherwise, so
        // calling this with false releases an earlier lock. Null checks cover panels that were
        // never built.
        if (!isVSSoptionUneditable){
            if (useShadowCopy != null) {
                Utilities.disableComponent(useShadowCopy, ifRetainQuickStorage);
            }
            if (vssOptionsPanel != null) {
                Utilities.disableComponent(vssOptionsPanel, ifRetainQuickStorage);
            }
        }
    }
}
