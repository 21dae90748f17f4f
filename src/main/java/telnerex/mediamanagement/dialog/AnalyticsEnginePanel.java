/*
 * A Swing panel for a media agent's detail dialog that shows analytics settings: an enable
 * checkbox, an index directory path, a maximum memory field, and two lists where engine roles move
 * between available and selected. The constructor runs initUI, which shows only the cloud name and
 * a note. init builds the full checkbox-driven layout from the dialog's agent, and
 * receivedEndOfList later loads the engine types into the two list models. Buttons, drag-and-drop
 * and selection events all lead to add, remove and checkList, and the browse button opens a client
 * browse dialog that reports back through setSrcPath. Callers then use
 * isEngineConfiguredListModified, which fills removedEngineType, and
 * confirmDeleteOperationEngineRole to warn before removing roles.
 */
package telnerex.mediamanagement.dialog;

import telnerex.client.ClientNode;
import telnerex.client.clientbrowse.BrowseString;
import telnerex.client.clientbrowse.ClientBrowseDialog;
import telnerex.commcell.CommCellAware;
import telnerex.components.FSTextField;
import telnerex.components.ListCollector;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.CVFilterDnDList;
import telnerex.cte.component.JNumericTextField;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.NumericDocument;
import telnerex.cte.component.SortedListModel;
import telnerex.cte.component.TogglePanel;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.events.WRActionListener;
import telnerex.cte.component.events.WRListSelectionListener;
import telnerex.net.IdIdNameItem;
import telnerex.dialog.DialogStringBank;
import telnerex.features.contentIndexing.ContentIndexingStringBank;
import telnerex.ida.common.Utils;
import telnerex.mediamanagement.treenode.MediaAgentNode;
import telnerex.mediamanagement.treenode.MediaAgentsNode;
import telnerex.net.GUIMessage;
import telnerex.schedule.restore.RestoreStringBank;
import telnerex.sys.RuntimeContext;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;
import java.util.regex.Pattern;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * Listens to its own lists, buttons and checkbox, and acts as the BrowseString target for the
 * directory browse dialog.
 */
public final class AnalyticsEnginePanel extends JPanel implements CommCellAware,ListSelectionListener,ActionListener,CVFilterDnDList.DnDPerformedListener,BrowseString,CVFilterDnDList.DnDActionListener{

	private IContext context = ASSIGNED;
	/**
	 * Holds the engine roles chosen for this agent; its model is the source for
	 * getSelectedEngineTypeVectorList and the change comparison.
	 */
	private telnerex.cte.component.CVFilterDnDList associatedList =  new CVFilterDnDList(new telnerex.cte.component.SortedListModel(),true);
	/**
	 * Holds the engine roles not yet chosen; populateFields fills it with every loaded engine
	 * whose first id is not already in the associated list.
	 */
	private telnerex.cte.component.CVFilterDnDList availableList = new CVFilterDnDList(new telnerex.cte.component.SortedListModel(),true);
	private JButton removeButton = new JButton("<");
	private JButton addButton = new JButton(">");
	private ListCollector listener;
	/**
	 * Snapshot of every engine type the agent reports, built in receivedEndOfList; populateFields
	 * reads it to rebuild the available list.
	 */
	public List<AnalyticsEngineList> allavailableEngineList = null;
	 private MAgentDetailDialog mAgentDetailDialog = null;
	 /**
	  * Set just before the browse dialog opens, so setSrcPath records a path only after a
	  * directory browse has started.
	  */
	 private boolean isDataDirectoryBrowse =false;
	 /**
	  * True when the agent already had a non-blank analytics directory at init; the path field and
	  * browse button then stay disabled in the enable logic.
	  */
	 private boolean isOldDirectoryPathSet = false;
	 /**
	  * Copy of the agent's analytics-enabled value taken in init and returned unchanged by
	  * getAnalyticsEnabled.
	  */
	 private int analyticEnabled = 0;
	 
	 /**
	  * Set whenever roles move by button or drag-and-drop.
	  */
	 boolean addOrRemove = false;
	
	 private boolean isEdgeDriveHasClientAssoc = false;
	 /**
	  * Set by populateFields when an engine named like the edge drive string is already in the
	  * associated list.
	  */
	 private boolean isEdgeDriveRoleConf = false;
	 
	 private JSLabel maxMemoryLbl;
	 private  JNumericTextField maxMemory;
	 
	 /**
	  * True when the agent's software version string starts with "10"; with an installed search
	  * engine it locks the analytics controls.
	  */
	 private boolean isVersion10 = false;
	 /**
	  * True for any OS that GUIMessage.isUnixOS does not report as Unix; only then is the enable
	  * checkbox enabled in init.
	  */
	 public boolean isWinAndLinuxOs = false;
	 
	//This list includes the removed engine type from Assoced List.  
	public List<IdIdNameItem> removedEngineType = new Vector<IdIdNameItem>();

	private static final String ANALYTICS_CLOUD_NAME = RestoreStringBank.Solr_Client_Name.getI18n();

	public List<IdIdNameItem> getRemovedEngineType() {
		return removedEngineType;
	}

	public void setRemovedEngineType(List<IdIdNameItem> removedEngineType) {
		this.removedEngineType = removedEngineType;
	}
	
	
	public JNumericTextField getMaxMemory() {
		return maxMemory;
	}

	public void setMaxMemory(JNumericTextField maxMemory) {
		this.maxMemory = maxMemory;
	}

	/**
	 * Last directory chosen in the browse dialog, written by setSrcPath and checked by
	 * browseActionforDataDirectory.
	 */
	public String indexDirectoryPath= "";
	JButton browseBt3 = new Utilities.NonDefaultButton(StringBank.BROWSE.getI18n());
	JCheckBox enableAnalyticCB = new JCheckBox(DialogStringBank.Enable_Analytics.getI18n());
	FSTextField dataDircetoryPathField = FSTextField.getTextField(0);	 
	

	public boolean isEdgeDriveHasClientAss() {
		return isEdgeDriveHasClientAssoc;
	}

	public void setEdgeDriveHasClientAss(boolean isEdgeDriveHasClientAssoc) {
		this.isEdgeDriveHasClientAssoc = isEdgeDriveHasClientAssoc;
	}
	
	
	public boolean isEdgeDriveRoleConf() {
		return isEdgeDriveRoleConf;
	}

	public void setEdgeDriveRoleConf(boolean isEdgeDriveRoleConf) {
		this.isEdgeDriveRoleConf = isEdgeDriveRoleConf;
	}
	
	/**
	 * @return Returns the availableList.
	 */
	public CVFilterDnDList getAvailableList() {
		return availableList;
	}
	/**
	 * @param availableList The availableList to set.
	 */
	public void setAvailableList(CVFilterDnDList availableList) {
		this.availableList = availableList;
	}
	

	/**
	 * @param associatedList The associatedList to set.
	 */
	public void setAssociatedList(CVFilterDnDList associatedList) {
		this.associatedList = associatedList;
	}
	/**
	 * @return Returns the associatedList.
	 */
	public CVFilterDnDList getAssociatedList() {
		return associatedList;
	}
	

	/**
	 * Allows a drop when either list returns a non-null selection array.
	 */
	public boolean canPerformDnD(Object tgt) {
		
		if (availableList.getSelectedValues() != null 
				|| associatedList.getSelectedValues() !=null)
			return true;
		else
			return false;
	}

	/**
	 * Stores the dialog first because initUI reads its agent for the cloud name.
	 */
	public AnalyticsEnginePanel(IContext context, MAgentDetailDialog mAgentDetailDialog ) {
		this.mAgentDetailDialog = mAgentDetailDialog;
		initUI();
		
	}
	
	/**
	 * Builds the short view: the analytics cloud name, or the NA string when the agent has none,
	 * followed by a configuration note.
	 */
	public void initUI(){ 		
		JPanel northPanel = new JPanel(new GridBagLayout());
		setLayout(new GridBagLayout());

		// Search Engine Name Label
		Utils.addRow(northPanel, new JSLabel(ANALYTICS_CLOUD_NAME), new JSLabel(mAgentDetailDialog.mAgent.getAnalyticsCloudName() == null ? StringBank.NA.getI18n() : mAgentDetailDialog.mAgent.getAnalyticsCloudName()));
		
		Utils.fillRemainingRows(northPanel);
		
		LayoutUtils.addRow(this, northPanel, true);
		LayoutUtils.addRow(this, new JSLabel(StringBank.Analytics_Server_Configuration_Note.getI18n()));
		LayoutUtils.fillRemaining(this); 			
	}

	public void init (){ 

        // Each list is wired to drop into the other, and both report drops back so dndPerformed
        // can refresh the buttons.
        availableList.setDropTargetList(associatedList);
		availableList.addDnDActionListener(this);
        
		
		associatedList.setDropTargetList(availableList);
		associatedList.addDnDActionListener(this);
		
		associatedList.addDnDPerformedListener(this);
		availableList.addDnDPerformedListener(this);
		
		JSLabel SelectedLabel = new JSLabel(DialogStringBank.Selected_Analytics_Engine.getI18n());		
		SelectedLabel.setDisplayedMnemonic('G');

		// Build list component
		JScrollPane associatedScroll = new JScrollPane(associatedList.getCenterPanel());
		SelectedLabel.setLabelFor(associatedList);
	
		// panel holding the associated list.
        JPanel mainListPanel1 = new JPanel(new BorderLayout(0, 10));		
		
		JSLabel availableLabel = new JSLabel(DialogStringBank.Available_Analytics_Engine.getI18n());		
		availableLabel.setDisplayedMnemonic('B');

		// Build list component
		JScrollPane availableScroll = new JScrollPane(availableList.getCenterPanel());
		availableLabel.setLabelFor(availableList);
		
		// arrange the available list.
		JPanel mainListPanel2 = new JPanel(new BorderLayout(0, 10));
		mainListPanel2.add(availableLabel, BorderLayout.NORTH);
		mainListPanel2.add(availableScroll); 
		
		// arrange the associated list
		mainListPanel1.add(SelectedLabel, BorderLayout.NORTH);
		mainListPanel1.add(associatedScroll);

		// enable the buttons only when the matching list has a selection
		WRListSelectionListener lstSelectionListener = new WRListSelectionListener(this); 
		associatedList.addListSelectionListener(lstSelectionListener);
		availableList.addListSelectionListener(lstSelectionListener);

		// The action commands are set, but actionPerformed tells the buttons apart by event
		// source.
		addButton.setActionCommand(StringBank.ADD.getI18n());
		addButton.setMnemonic('A');
		WRActionListener actionListener = new WRActionListener(this);
		addButton.addActionListener(actionListener);
		removeButton.setActionCommand(StringBank.REMOVE.getI18n());
		removeButton.setMnemonic('R');
		removeButton.addActionListener(actionListener); 
		
		// Container for the add and remove buttons.		 
		JPanel other = new JPanel();
		other.setLayout(new GridLayout(2, 1, 0, 10));		
		other.add(removeButton);
		other.add(addButton);
		
		// finally add the two paneded scroll panes (these are parent to
		// the lists)
		setLayout(new GridBagLayout());		 
		GridBagConstraints gbc = new GridBagConstraints();
		Dimension dim = new Dimension(300, 150);
		mainListPanel2.setPreferredSize(dim);
		mainListPanel1.setPreferredSize(dim);  
		
		JPanel lowerPanel = new JPanel();
		lowerPanel.setLayout(new GridBagLayout());
		
		// The enable checkbox heads a TogglePanel that holds the directory row, the memory row and
		// the list panel.
		TogglePanel togglePanel1 = new TogglePanel(enableAnalyticCB);
		
		// A second panel hold all three of these components 
		JPanel listPanel = new JPanel(new GridBagLayout()); 
		listPanel.setPreferredSize(new Dimension(300, 350));
		
		// Add list panels
		listPanel.add(mainListPanel2, Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE, 0, 1, 0, 1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(10, 10, 10, 5)));
		listPanel.add(other, Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE, 0, 1, 0, 0.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.NONE));
		listPanel.add(mainListPanel1, 	Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE, 0, 0, 0, 1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(10, 5, 10, 10)));
		JSLabel indexDircetoryLabel = new JSLabel(DialogStringBank.Index_Directory.getI18n());
		// Picks a path-field code by OS family, the same three-way choice that getAppTypeId makes
		// for the browse dialog.
		int osId = 1;
		if (GUIMessage.isUnixOS(mAgentDetailDialog.mAgent.getOSType().getId())) {
		  osId = 19;
		 } else if (GUIMessage.isNetwareOS(mAgentDetailDialog.mAgent.getOSType().getId())) {
		     osId = 12;
		}

		int maxDigits = 512;
		
		// Maximum memory
		maxMemoryLbl = new JSLabel(ContentIndexingStringBank.maxMemory.getI18n());
		maxMemory = new JNumericTextField("0", new NumericDocument(maxDigits, (long) Integer.MAX_VALUE));
		setSizeOfNumberFields(maxMemory);
		
		
		// Replaces the field built at declaration with one made for the chosen OS code; it is
		// read-only and is filled only by the browse flow.
		dataDircetoryPathField = FSTextField.getTextField(osId);			
		
		dataDircetoryPathField.setEditable(false);	
		dataDircetoryPathField.setColumns(25);
		dataDircetoryPathField.setErrorString(DialogStringBank.dialog_MAgentDetailDialog_key15.getI18n());
	    dataDircetoryPathField.setText(mAgentDetailDialog.mAgent.getAnalyticDirectoryPath());
		
	    LayoutUtils.addRow(togglePanel1, new JComponent[] {indexDircetoryLabel, dataDircetoryPathField, browseBt3}, 10,10);
	    LayoutUtils.addRow(togglePanel1, new JComponent[] {maxMemoryLbl,maxMemory}, 10,10);
	    LayoutUtils.addRow(togglePanel1, listPanel, true);
	    lowerPanel.add(togglePanel1,  new GridBagConstraints());
	    LayoutUtils.addRow(lowerPanel, togglePanel1, true);
    
	    LayoutUtils.addRow(this,lowerPanel, true);	    	  
		LayoutUtils.fillRemaining(this);	
		
		// The checkbox starts selected when the agent's analytics-enabled value is above zero.
		isWinAndLinuxOs = (!GUIMessage.isUnixOS(mAgentDetailDialog.mAgent.getOSType().getId()));
		enableAnalyticCB.setEnabled(isWinAndLinuxOs) ;
		enableAnalyticCB.setSelected((mAgentDetailDialog.mAgent.getAnalyticEnabled() > 0) ? true : false);
		setEdgeDriveHasClientAss(mAgentDetailDialog.mAgent.getEdgeClientAssociated() > 0 ? true : false);
		analyticEnabled = mAgentDetailDialog.mAgent.getAnalyticEnabled();
		
		//get Version 10
		maxMemory.setText(Long.toString(mAgentDetailDialog.mAgent.getMaxRamSizeAnalyticsEngine()));
		String swVersion = mAgentDetailDialog.mAgent.getSWVersion();
		// A null or empty version leaves isVersion10 false; for example "10.0" sets it true and
		// "11.2" does not.
		if(swVersion != null && !swVersion.isEmpty()){
			isVersion10 = (swVersion.startsWith("10") ? true :false);		
		}
		
		//For Version 10, Search Engine packages are already installed,Analytics config panel should be disabled
		if(isVersion10 && mAgentDetailDialog.mAgent.getIsAnalyticSearchEngineInstalled()>0){
			enableAnalyticCB.setEnabled(false);
			associatedList.setEnabled(false);
			availableList.setEnabled(false);
		    browseBt3.setEnabled(false);
		    maxMemory.setEnabled(false);
		}
		else if(mAgentDetailDialog.mAgent.getAnalyticDirectoryPath()!= null && !((mAgentDetailDialog.mAgent.getAnalyticDirectoryPath()).trim().isEmpty())){
			associatedList.setEnabled(true);
			availableList.setEnabled(true);
			isOldDirectoryPathSet = true;
			dataDircetoryPathField.setToolTipText(mAgentDetailDialog.mAgent.getAnalyticDirectoryPath());
		}
		else{
			associatedList.setEnabled(false);
			availableList.setEnabled(false);
			isOldDirectoryPathSet = false;
		}
		
		
	   // browse button and path field start disabled
		browseBt3.setEnabled(false);
	   dataDircetoryPathField.setEnabled(false);
		
		
		// Listeners are added last, so the setSelected call above fires no action into this panel.
		browseBt3.addActionListener(this);
		enableAnalyticCB.addActionListener(this);;
		
		
	}
		
	//Check whether a specific role is uninstalled, by name
	public boolean isRoleRemoved(String roleName) {
		int availItemsSize = availableList.getActualModel().getSize();

		boolean rolePresent = false;

		if (!roleName.isEmpty()) {
			for (int i = 0; i < availItemsSize; i++) {
				// Getting valid and unique Name for checking
				if (availableList != null && availableList.getActualModel() != null
						&& availableList.getActualModel().getElementAt(i) != null
						&& roleName.equalsIgnoreCase(
								((IdIdNameItem) availableList.getActualModel().getElementAt(i)).getName())) {
					rolePresent = true;
				}
			}
		}
		return rolePresent;
	}

	//Display Engine Role specific warning message
	public static boolean confirmDeleteOperationEngineRole(IContext context, List<IdIdNameItem> removedEngineRole) {
		String roleStr = "";
		String removeMsg = "";
		boolean proceedFinish = false;
		boolean showBox = false;
		int textWidth = 110;

		if (removedEngineRole != null &&  removedEngineRole.size() > 0) {
			showBox = true;

			if (removedEngineRole.size() > 1) {

				for (IdIdNameItem removedELI : removedEngineRole) {
					// For roles X and Y this builds "X, Y, ", and cutting at the last comma leaves
					// "X, Y".
					roleStr += removedELI.getName() + ", ";
				}

				if (roleStr.length() > 0) 
					roleStr= roleStr.substring(0, roleStr.lastIndexOf(','));

				Object[] msgParams =
				{ roleStr};				 
				removeMsg = MessageFormat.format(DialogStringBank.Engine_Role_Deconf_Alert.getI18n(), msgParams);
				
			} else {
				String issingleRole = removedEngineRole.get(0).getName();

				// Matches exact role names; any other name falls to the generic message with the
				// name filled in.
				switch (issingleRole) {
				
				case "Review Set":
					removeMsg = MessageFormat.format(DialogStringBank.DC_And_ReviewSet_Msg.getI18n(),DialogStringBank.Review_Set.getI18n());
					break;
					
				case "Download Center":
					removeMsg = MessageFormat.format(DialogStringBank.DC_And_ReviewSet_Msg.getI18n(),DialogStringBank.Download_Center.getI18n());
					break;
					
				case "NAS Array Reporting":
					removeMsg = DialogStringBank.NAS_Array_Reporting_Msg.getI18n();
					textWidth = 160;
					break;
					
				case "Log Monitoring":
					removeMsg = DialogStringBank.Log_Monitoring_Msg.getI18n();
					textWidth = 160;
					break;
					
				case "Data Analytics":
					removeMsg = DialogStringBank.Data_Analtyics_Msg.getI18n();
					textWidth = 170;
					break;
					
				case "Web Analytics":
					removeMsg = DialogStringBank.Web_Analytics_Msg.getI18n();
					textWidth = 160;
					break;

				// This is generic message for the Engine Roles which is having the message
				// only the Role name replaced in the below
				// generic message bank message
				default: 
					Object[] msgParams =
					{ issingleRole };
					removeMsg = MessageFormat.format(DialogStringBank.Engine_Role_Deconf_Alert.getI18n(), msgParams);
				
				}
			}
		}

		if (showBox) {
			final int answer = Utilities.showOKCancelMessage(context,
					removeMsg,
					StringBank.WARNING.getI18n(), JOptionPane.OK_CANCEL_OPTION, JOptionPane.WARNING_MESSAGE, textWidth);

			// Any answer other than CANCEL_OPTION lets the caller go on.
			if (answer == JOptionPane.CANCEL_OPTION) {
				proceedFinish = false;
			} else {

				proceedFinish = true;
			}
		} else {

			proceedFinish = true;
		}

		return proceedFinish;
	}

	 
	
   /**
    * Returns a new Vector of the items in the associated model. When isSecondIdReq is false, each
    * returned item has its second id set to 1 before it is added.
    */
   public Vector <IdIdNameItem> getSelectedEngineTypeVectorList(boolean isSecondIdReq) { 	   		
	 Vector <IdIdNameItem>updatesEngineTypeVector =new  Vector <IdIdNameItem>();
	 Object []values = ((SortedListModel)associatedList.getActualModel()).toArray(); 		
	 IdIdNameItem newListItem;
	 for (int i = 0; i < values.length; i++) { 			 			
	       newListItem = (IdIdNameItem)values[i]; 	        	        	        	    	       	  
	       if(!isSecondIdReq)
	       newListItem.setSecondId(1);
	       updatesEngineTypeVector.addElement(newListItem); 	            
	  }	    
	  return updatesEngineTypeVector;
     }; 
   
    public Vector <IdIdNameItem> getAvailEngineTypeVectorList() { 	   		
	 Vector <IdIdNameItem>updatesEngineTypeVector =new  Vector <IdIdNameItem>();
	 Object []values = ((SortedListModel)associatedList.getActualModel()).toArray(); 		
	 IdIdNameItem newListItem;
	 for (int i = 0; i < values.length; i++) {  
	       newListItem = (IdIdNameItem)values[i];             
	       updatesEngineTypeVector.addElement(newListItem); 	            
	  }	    
	  return updatesEngineTypeVector;
  };  

 	 	

	/**
	 * Needs init to have run, because it updates the checkbox and the list models. A null or empty
	 * engine list shows an error and returns at once, leaving both lists and the progress state
	 * unchanged.
	 */
	public void receivedEndOfList() { 
		Vector allAvailEngines = mAgentDetailDialog.mAgent.getAnalyticEngineTypes();		
		if(allAvailEngines == null || allAvailEngines.size() == 0 ) { 
			Utilities.showErrorMessage(DialogStringBank.Analytics_Engine_Error.getI18n());
			return;
		}		
		allavailableEngineList = new ArrayList<AnalyticsEngineList>();
		
		SortedListModel model;
		IdIdNameItem listItem = null;
		AnalyticsEngineList snapList = null;
		
		// Keeps each engine's second id as its selection flag, so a nonzero value means the engine
		// is already configured.
		for (int i = 0; i < allAvailEngines.size(); i++) { 
			listItem = (IdIdNameItem)allAvailEngines.elementAt(i);
			allavailableEngineList.add(new AnalyticsEngineList(listItem.getFirstId(), listItem.getSecondId(),listItem.getName() ));	
		}	
		
		model = (SortedListModel)associatedList.getActualModel();
		listItem = null;
		snapList = null;
		// Configured engines go to the associated list first; populateFields relies on this,
		// because isPresent checks the associated model.
		for (int i = 0; i < allavailableEngineList.size(); i++) {
			snapList = allavailableEngineList.get(i);
			if(snapList.getIsSelected() != 0){
				listItem = new IdIdNameItem();
				listItem.setSecondId(snapList.getIsSelected());
				listItem.setFirstId(snapList.getEngineId());
				listItem.setName(snapList.getEngineName());	
				model.addElement(listItem); 
			}
		}  

		populateFields();
		// Edge drive with associated clients cannot toggle analytics
		if (isEdgeDriveHasClientAssoc) {
			enableAnalyticCB.setEnabled(false);
		}
		
		checkList();

		model.elements();
		model.size();			
		model = (SortedListModel)availableList.getActualModel();
		model.elements();
		model.size();			
		// finished loading - released the wait cursor
		RuntimeContext.setProgress(0);
		RuntimeContext.resetStatusMessage();
	}
	
	/**
	 * Rebuilds the available list from the snapshot. Engines whose first id is already associated
	 * are skipped, and an associated engine named like the edge drive sets the role-configured
	 * flag. For example, with engines 1, 2 and 3 and only 2 associated, the available list gets 1
	 * and 3.
	 */
	protected void populateFields() { 
		
		SortedListModel snapModel = (SortedListModel)availableList.getActualModel();
		try { 
			snapModel.removeAllElements();	
		} catch (Exception e) { } 

		int listCount = 0;
		
		if (allavailableEngineList != null) 
			listCount = allavailableEngineList.size();
		
		AnalyticsEngineList snapList = null;
		IdIdNameItem listItem = null;;
		for (int i = 0; i < listCount; i++) {
			snapList = allavailableEngineList.get(i);
			listItem = new IdIdNameItem();
			listItem.setSecondId(snapList.getIsSelected());
			listItem.setFirstId(snapList.getEngineId());
			listItem.setName(snapList.getEngineName());	
			if(!isPresent(listItem)){
				snapModel.addElement(listItem); 
			}
			 // Edge drive role is already configured
			else if(listItem.getName().equalsIgnoreCase(DialogStringBank.EDGE_DRIVE.getI18n()))
			{
				setEdgeDriveRoleConf(true);
			}
		
	}
		  
		}
	
	 public int getAnalyticsEnabled(){  
		  return analyticEnabled;
	 }

	 /**
	  * Matches on first id only, so an item with another name but the same id counts as present;
	  * null returns false.
	  */
	 protected boolean isPresent(IdIdNameItem tfaCode) {
			int count = associatedList.getActualModel().getSize();
			if(tfaCode != null) {
				int id = tfaCode.getFirstId();	
				for (int i = 0; i < count; i++) {
					if (associatedList!=null && associatedList.getActualModel()!=null && associatedList.getActualModel().getElementAt(i)!=null &&
						id == ((IdIdNameItem) associatedList.getActualModel().getElementAt(i)).getFirstId())
						return true;
				}
			}
			return false;
		}
	
	 


	/**
	 * Always clears removedEngineType first. Only old items with a nonzero second id count as
	 * configured. In the first mode, any change in count returns true; otherwise each configured
	 * id must still be in the associated list.
	 */
	public boolean isEngineConfiguredListModified(Vector<IdIdNameItem> oldconfiguredEngineTypeVector, boolean isSecondIdReq, boolean removedList) {
	
		boolean isModified = false;
		int count =0;
		getRemovedEngineType().clear();
		if (!isSecondIdReq)
		{
			Vector allConfEngines = getSelectedEngineTypeVectorList(false);

			for (int j = 0; j < oldconfiguredEngineTypeVector.size(); j++) {
				if (oldconfiguredEngineTypeVector.get(j).getSecondId() != 0)
					count++;
			}

			// Example: old A(1), B(0), C(1) against new A and C gives count 2 and all ids found,
			// so false; against new A and D, C is missing, so true.
			if (count == allConfEngines.size()) { //Comparing between old list and new list for add and remove operation

				IdIdNameItem oldConfEngineTypeVectorListItem = null;
				for (int k = 0; k < oldconfiguredEngineTypeVector.size(); k++) {
					boolean isModifiedEngineType = false;
					oldConfEngineTypeVectorListItem = oldconfiguredEngineTypeVector.elementAt(k);

					if (oldConfEngineTypeVectorListItem.getSecondId() != 0) {

						for (int p = 0; p < allConfEngines.size(); p++) {
							int engineTypeId = oldConfEngineTypeVectorListItem.getFirstId();
							int newEngineType = ((IdIdNameItem) allConfEngines.get(p)).getFirstId();
							if (engineTypeId == newEngineType) {
								isModifiedEngineType = true;
								break;
							}
						}

						if (!isModifiedEngineType) {
							return true;

						}
					}
				}
			}
			else//Add or Remove
				return true;

			}
		else
		{ 			
			// Second mode: the count is not compared, so only removals show as changes. With
			// removedList set, every missing item is collected into removedEngineType; otherwise
			// the first missing one returns true.
			Vector allConfEngines = getSelectedEngineTypeVectorList(true);

			IdIdNameItem oldConfEngineTypeVectorListItem = null;			
			for (int k = 0; k < oldconfiguredEngineTypeVector.size(); k++) { // find configured engines that are no longer selected
				boolean isModifiedEngineType = false;
				oldConfEngineTypeVectorListItem = oldconfiguredEngineTypeVector.elementAt(k);

				if (oldConfEngineTypeVectorListItem.getSecondId() != 0) {

					for (int p = 0; p < allConfEngines.size(); p++) {
						int engineTypeId = oldConfEngineTypeVectorListItem.getFirstId();
						int newEngineType = ((IdIdNameItem) allConfEngines.get(p)).getFirstId();
						if (engineTypeId == newEngineType) {
							isModifiedEngineType = true;
							break;
						}
					}

					if (!isModifiedEngineType) {
						isModified = true;
						if (removedList)
							getRemovedEngineType().add(oldConfEngineTypeVectorListItem);
						else
							return isModified;
						
					}
				}
			}
		}
		
		return isModified;
	}
	 

	
	/**
	 * An agent whose unlicensed id is nonzero has its controls disabled before the normal enable
	 * logic runs. A version-10 agent with an installed search engine has all its controls, the
	 * checkbox included, locked with no prompt.
	 */
	private void enableAnayticsAction(){
		if (mAgentDetailDialog.mAgent.getUnlicensedMAID() != 0) {
		    	
			associatedList.setEnabled(false);
			availableList.setEnabled(false);
		    browseBt3.setEnabled(false);
		    dataDircetoryPathField.setEnabled(false);
		    maxMemory.setEnabled(false);
		    performAnalyticsConfOrDeconf();	
			
		}else if(isVersion10 && mAgentDetailDialog.mAgent.getIsAnalyticSearchEngineInstalled() >0){		
			browseBt3.setEnabled(false);
			associatedList.setEnabled(false);
			availableList.setEnabled(false);
			enableAnalyticCB.setEnabled(false);
			maxMemory.setEnabled(false);
		}
		else 
			performAnalyticsConfOrDeconf();	
	}
	/**
	 * Re-enables the checkbox first. Unchecking asks for confirmation: Yes locks the lists, memory
	 * and browse, while No re-checks the box and unlocks only when no directory was stored before.
	 * Checking unlocks the lists and memory, and unlocks browse only without a stored directory.
	 */
	public void performAnalyticsConfOrDeconf(){
		enableAnalyticCB.setEnabled(true);
		if(!enableAnalyticCB.isSelected()){
		    final int option = Utilities.showYesNoMessage(Utilities.wrapStringInHtml(DialogStringBank.dialog_Warn_deselect_analytics2.getI18n(),true),StringBank.CONFIRM.getI18n(),JOptionPane.QUESTION_MESSAGE);							
		   if(option == JOptionPane.YES_OPTION){
				browseBt3.setEnabled(false);
				associatedList.setEnabled(false);
				availableList.setEnabled(false);
				maxMemory.setEnabled(false);
			
			} else{
				enableAnalyticCB.setSelected(true);
				if(isOldDirectoryPathSet){
					browseBt3.setEnabled(false);
					dataDircetoryPathField.setEnabled(false);
				}
				else
					{
					browseBt3.setEnabled(true);
					dataDircetoryPathField.setEnabled(true);
					associatedList.setEnabled(true);
					availableList.setEnabled(true);
					maxMemory.setEnabled(true);
					}
			}
		}
			
	else{
		if(isOldDirectoryPathSet){
			dataDircetoryPathField.setEnabled(false);
			browseBt3.setEnabled(false);
		}
		else
			browseBt3.setEnabled(true);
		associatedList.setEnabled(true);
		availableList.setEnabled(true);
		maxMemory.setEnabled(true);
		}
	}
	
	/**
	 * Recomputes the OS and version flags from the agent, then explains why analytics is greyed
	 * out. The installed-search-engine reason takes priority over the Unix reason, and nothing is
	 * shown when neither applies.
	 */
	public void getAnalyticsRelatedError(){
		boolean isError = false;
		String reasonForError = "";

		String version = mAgentDetailDialog.mAgent.getSWVersion();
		isWinAndLinuxOs = !GUIMessage.isUnixOS(mAgentDetailDialog.mAgent.getOSType().getId());		
		if(version != null && !version.isEmpty()){
			isVersion10 = (version.startsWith("10") ? true :false);		
		}
		
		if (isVersion10 && mAgentDetailDialog.mAgent.getIsAnalyticSearchEngineInstalled() > 0) {
			isError = true;
			reasonForError = DialogStringBank.Search_Engine_Already_Installed.getI18n();
		}
		else if(!isWinAndLinuxOs){
			isError = true;
			reasonForError = DialogStringBank.Analytics_Engine_Not_Supported_On_Unix.getI18n();
		}
		
		if(isError){
			Object[] messageParams = { reasonForError };
			final String msg = MessageFormat.format(
					DialogStringBank.Analytics_Engine_Greyed_Out_Reason.getI18n(),	messageParams);
			Utilities.showInfoMessage(msg);
		}
		
	}
	
	/**
	 * Plain holder for one engine's id, selection flag (the item's second id) and name, as loaded
	 * in receivedEndOfList.
	 */
	public class  AnalyticsEngineList {
		Integer engineId;
		Integer isSelected;
		String engineName;
		
		public AnalyticsEngineList(Integer engineId, Integer isSelected, String engineName) {
			this.engineId = engineId;
			this.isSelected	=	isSelected;
			this.engineName = engineName;
		}
		
		public AnalyticsEngineList() { }
		
		/**
		 * Copy constructor: fields that are null in the source stay null here, and a null source
		 * leaves every field null.
		 */
		public AnalyticsEngineList(AnalyticsEngineList item) {
			if (item == null)
				return;
			
			if (item.engineId != null) 					
				this.engineId = new Integer(item.engineId.intValue());
			if (item.isSelected != null) 					
				this.isSelected = new Integer(item.isSelected.intValue());
			if (item.engineName != null) 					
				this.engineName = new String(item.engineName);
		}		

		
		public Integer getEngineId() {
			return engineId;
		}

		public void setEngineId(int engineId) {
			this.engineId = engineId;
		}

		public Integer getIsSelected() {
			return isSelected;
		}

		public void setIsSelected(int isSelected) {
			this.isSelected = isSelected;
		}

		public String getEngineName() {
			// Returns an empty string for a missing name and stores it, so later calls see it too.
			if (engineName == null)
				engineName = "";
			return engineName;
		}

		public void setEngineName(String engineName) {
			this.engineName = engineName;
		}	
	}
	

	/**
	 * Moves the selected items from the available list to the associated list.
	 */
	protected void add() {
	 
		// Does nothing unless the available list has items and a selection.
		if(availableList.getSelectedValue() == null|| availableList.getActualModel().getSize() == 0)
			return;

		Object values[] = availableList.getSelectedValues();
		if (values == null)
			return;

		// Copies each selected item into the associated model, then removes it from the available
		// one; checkList then updates the buttons.
		for (int i = values.length - 1; i >= 0; i--)
			((SortedListModel) associatedList.getActualModel()).addElement(values[i]);
		
		for (int i = values.length - 1; i >= 0; i--)
			((SortedListModel) availableList.getActualModel()).removeElement(values[i]);

		checkList();
	}

	/**
	 * Moves the selected items from the associated list back to the available list.
	 */
	protected void remove() { 

		// Mirror of add: selected associated items go back to the available model.
		if (associatedList.getSelectedValue() == null	|| associatedList.getActualModel().getSize() == 0)
			return;

		Object values[] = associatedList.getSelectedValues();
		if (values == null)
			return;
		
		for (int i = values.length - 1; i >= 0; i--)
			((SortedListModel) availableList.getActualModel()).addElement(values[i]);

		for (int i = values.length - 1; i >= 0; i--)
			((SortedListModel) associatedList.getActualModel()).removeElement(values[i]);
		 
		checkList();
	}
	@Override
	public void dndPerformed(Object transfer) {
		// Drops move items inside the list component itself, so this only marks the change and
		// refreshes the buttons.
		addOrRemove = true;
		checkList();		
	}
	/**
	 * Once action got performed this will be called.
	 * 
	 * @param evnt
	 */
	public void actionPerformed(ActionEvent evnt) { 
		
		// Checks the event source against each control in turn; only the add and remove buttons
		// set addOrRemove.
		if(evnt.getSource() == browseBt3){
			browseActionforDataDirectory();
		}
		if(evnt.getSource() == enableAnalyticCB){
			enableAnayticsAction();
		}
		  if(evnt.getSource() == addButton) {
			addOrRemove = true;
			add();
		  } else if(evnt.getSource() == removeButton){
			  addOrRemove = true;
			  remove();
		  }
	}
	
	/**
	 * Returns the same OS-family code that init picks for the path field, and it is passed to
	 * ClientBrowseDialog as the app type.
	 */
	private int getAppTypeId(){
		int appType = 1;		
		if (GUIMessage.isUnixOS(mAgentDetailDialog.mAgent.getOSType().getId())) {
			appType = 19;
		}
				
		else if (GUIMessage.isNetwareOS(mAgentDetailDialog.mAgent.getOSType().getId())) {
			appType = 12;
		}		
		
		return appType;
	}
	
	/**
	 * Opens the browse dialog only when analytics is checked and no directory was stored before.
	 * The path check below runs in every case, using whatever setSrcPath last recorded.
	 */
	private void browseActionforDataDirectory() {
	
		final ClientNode cNode = new ClientNode(getContext(), mAgentDetailDialog.mAgent.toString(),mAgentDetailDialog.mAgent.getId());
		int appType = getAppTypeId();
		MediaAgentNode mNode = (MediaAgentNode) MediaAgentsNode.instance(cNode.getContext()).getChildOfId(mAgentDetailDialog.mAgent.getId());
		// Uses the media agent tree node's OS type when the node is found; otherwise the
		// ClientNode keeps its default OS type.
		if ((mNode != null) && (mNode.getOSType() != null)) {
			cNode.setOSType(mNode.getOSType().getId());
		}
		if(enableAnalyticCB.isSelected()){
			if(!isOldDirectoryPathSet){
				int browseFlag = 1025;
				ClientBrowseDialog clientBrowseDialog = new ClientBrowseDialog( false,
						this, cNode, 0, browseFlag, 0,DialogStringBank.Browse_for_Index_Cache_directory.getI18n(),
						false, appType);
				isDataDirectoryBrowse = true;
				clientBrowseDialog.enableWriteMode();
				clientBrowseDialog.setVisible(true);	
				}			
			}
			if(!indexDirectoryPath.isEmpty()) {
				// A path containing any listed character is rejected and the field cleared. For
				// example, "D:\Index" is accepted, but "D:\Index_1" fails on the underscore.
				if(checkPathValidiation(indexDirectoryPath)){
					Utilities.showErrorMessage(this,DialogStringBank.dialog_MAgentDetailDialog_DirectoryPath_Validation.getI18n(),StringBank.ERROR.getI18n());
					dataDircetoryPathField.setText("");					
				}else{
					dataDircetoryPathField.setText(indexDirectoryPath);									
				}
			}
		} 
	
	public boolean checkPathValidiation( String filePath){
		 // The pattern matches any single character from the bracketed set, and find() reports the
		 // first match anywhere in the path.
		 Pattern specailPattern = Pattern.compile ("[~!@#$%^&*()_+|}{?><,/.';\"\\[\\]=-]");
		 return specailPattern.matcher(filePath).find();
		}
	/*  Set directory into dir field. */
	public void setSrcPath(
			Object clientComputerSrcPath) {
		// Ignores callbacks that come before any directory browse has started.
		if(isDataDirectoryBrowse)
			indexDirectoryPath =clientComputerSrcPath.toString();
	}
	/**
	 * Helper method to enable the add and remove buttons based on list contents and selection.
	 * 
	 */
	private void checkList() {
	    
		
		// Each arrow button is enabled only when its source list has items and a selected value.
		if (associatedList.getActualModel().getSize() == 0	|| associatedList.getSelectedValue() == null)			
			removeButton.setEnabled(false);			
		else			
			removeButton.setEnabled(true);		 
		
		if (availableList.getActualModel().getSize() == 0 || availableList.getSelectedValue() == null)			
			addButton.setEnabled(false);			
			else			
				addButton.setEnabled(true);		 
		
		
	}
	/**
	 * Change listener, enable the buttons
	 * 
	 * @param event
	 */
	public void valueChanged(ListSelectionEvent event) {
		checkList();
	}

	
/**
 * return the current default context.
 * @return
 */
	
	public IContext getContext() { 
	   return context;	
	}
	
	/**
	 * Fixes the minimum, preferred and maximum size to one value, so layouts neither stretch nor
	 * shrink the field.
	 */
	private void setSizeOfNumberFields(JNumericTextField field) {
		Dimension d = new Dimension(57, 20);
		field.setMinimumSize(d);
		field.setPreferredSize(d);
		field.setMaximumSize(d);
	}
  }
