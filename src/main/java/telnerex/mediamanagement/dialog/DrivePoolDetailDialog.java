/*
 * Shows and edits a drive pool's properties in a modal dialog: its name, enabled flag, how many
 * drives it may allocate, its description and its cost category. Each constructor first calls
 * loadProperties, which asks the GUI server for the properties and blocks until update() has
 * parsed the reply into the tree node and the cost-category list; only then does init() build the
 * General tab from those values. On OK, saveChanges validates the name and, if anything differs
 * from the node, hands the dialog to pumpData as a data collector. writeData then serializes only
 * the changed fields, reading the isNameChanged flag that saveChanges sets first.
 */
package telnerex.mediamanagement.dialog;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.JNumericTextField;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.NameTextField;
import telnerex.cte.component.NumericDocument;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.cte.util.UTF8String;
import telnerex.dialog.DialogStringBank;
import telnerex.dialog.PDialog;
import telnerex.frame.BaseFrame;
import telnerex.ida.common.Utils;
import telnerex.mediamanagement.treenode.MADrivePoolNode;
import telnerex.net.DataCollector;
import telnerex.net.GUIMessageIterator;
import telnerex.net.IdNameItem;
import telnerex.net.ObserverEx;
import telnerex.net.UTFOuputStream;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.RuntimeContext;
import telnerex.treenode.CommNetTreeNode;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Observable;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.border.TitledBorder;
import javax.swing.plaf.basic.BasicComboBoxUI;
import javax.swing.plaf.basic.BasicComboPopup;
import javax.swing.plaf.basic.ComboPopup;

/**
 * Acts as its own observer for the property reply (update), its own data collector for the save
 * (writeData), and its own listener for the radio buttons and the cost-category combo box.
 */
@SuppressWarnings({"rawtypes","unchecked"})
public class DrivePoolDetailDialog extends PDialog implements ItemListener, DataCollector, ObserverEx, ActionListener {
	
	MADrivePoolNode 		drivePoolNode;
	String					libraryName;
	// Initially selected only when the node reports the pool as enabled; writeData compares it
	// with the node to decide whether to send the enabled item.
	JCheckBox 				enabledOption;
	// Holds a drive count limited to 0..number of drives; it is only read when specifyDrives is
	// selected, because allDrives stands for the value -1.
	JNumericTextField		maxSwitchField;
	NameTextField 			nameField;
	// Set by saveChanges and read by writeData, so it always reflects the most recent OK attempt.
	private boolean			isNameChanged;
	// Set inside update() once the end-of-data message arrives; setVisible reloads when it is
	// still false.
	private boolean			propertiesLoaded;
	private int				leftIndent = 20;
	private int				leftValueIndent = 10;
	private int				bottomIndent = 0;
	private JRadioButton 	allDrives = new JRadioButton(DialogStringBank.Use_All_Drives.getI18n());
	private JRadioButton 		specifyDrives = new JRadioButton(DialogStringBank.Allocate_No6_of_Drives.getI18n());
	private ButtonGroup 	buttonGroup = new ButtonGroup();
	
	private SComboBox 		costCategoryComboBox = new SComboBox(false);
	private JSLabel 		unitCostLabel = new JSLabel(DialogStringBank.Unit_Cost7.getI18n());
	private JSLabel 		unitCostLabelValue = new JSLabel();
	private JSLabel 		descriptionLabel = new JSLabel(StringBank.DESCRIPTION_2.getI18n());
	private JSLabel 		descriptionLabelValue = new JSLabel();
	// Filled in arrival order by update(); isSaveRequired, writeData and actionPerformed look up
	// the entry at the combo box's selected index.
	private Vector<CostCategoryItem> costCategoryList = new Vector<CostCategoryItem>();
	
	private JTextArea 		descriptionArea = new JTextArea();

	
	// One cost category as sent by the server; a nonzero isSelected marks the category currently
	// assigned to the pool.
	private class CostCategoryItem {
		int		CostCategoryId;
		int		UnitType;
		int		UnitCost;
		int		isSelected;
		String 	DisplayName;
		String 	Description;
	}
	
	// loadProperties must run before init, because init reads the type, drive count, max switch
	// and description that update() stores on the node.
	public DrivePoolDetailDialog(MADrivePoolNode drivePoolNode) {
		super(drivePoolNode.getContext(), BaseFrame.instance(), DialogStringBank.Drive_Pool_Properties.getI18n(), true);
		this.drivePoolNode = drivePoolNode;
		
		loadProperties();
		init();
	}
	
	// Uses the given library name for the Library row whenever the node has no library node of its
	// own.
	public DrivePoolDetailDialog(MADrivePoolNode drivePoolNode, String libraryName, boolean allowModifyable){
		super(drivePoolNode.getContext(), BaseFrame.instance(), DialogStringBank.Drive_Pool_Properties.getI18n(), true);
		
		this.setEditable(allowModifyable);
		this.drivePoolNode = drivePoolNode;
		this.libraryName = libraryName;
		
		loadProperties();
		init();
	}

	// When the node has no library node, the library name is taken from getMDPLibrary(), so that
	// must be non-null in this case.
	public DrivePoolDetailDialog(MADrivePoolNode drivePoolNode, boolean allowModifyable){
		super(drivePoolNode, BaseFrame.instance(), DialogStringBank.Drive_Pool_Properties.getI18n(), true);
				
		this.setEditable(allowModifyable);
		this.drivePoolNode = drivePoolNode;
		if(this.drivePoolNode.getLibraryNode() == null)
			this.libraryName = this.drivePoolNode.getMDPLibrary().toString();
		
		loadProperties();
		init();
	}
	
	// Builds the General tab from the node's current values, registers help IDs, then packs and
	// centres the dialog.
	private void init(){

		enabledOption = new JCheckBox(DialogStringBank.Enable_Drive_Pool.getI18n());

		nameField = new NameTextField(63, "");

		JPanel generalTabPanel = new JPanel(new GridBagLayout()); 
        GridBagConstraints constraints = new GridBagConstraints();

		buttonGroup.add(allDrives);
        buttonGroup.add(specifyDrives);
		// Listeners are attached before a radio button is selected below, so the initial selection
		// already enables or disables maxSwitchField.
		allDrives.addItemListener(this);
        specifyDrives.addItemListener(this);

		Dimension textSize = new Dimension(240,20);   
		nameField.setMinimumSize(textSize);
		nameField.setPreferredSize(textSize); 
		nameField.setText(drivePoolNode.toString());
				
		JPanel drivepoolpanel = new JPanel(new GridBagLayout());
	    JSLabel  label = null;  

	    Utils.addRowNoFillLeftAligned( drivepoolpanel, label = new JSLabel(DialogStringBank.Drive_Pool_Name7.getI18n()), nameField);
	    label.setLabelFor(nameField);
	    label.setDisplayedMnemonic('D');
		Utils.addRowNoFillLeftAligned( drivepoolpanel, new JSLabel(DialogStringBank.Drive_Pool_Type7.getI18n()), 
										new JSLabel(drivePoolNode.getDrivePoolType().toString()) );
		leftValueIndent = 5;
		Utils.addRowNoFillLeftAligned( drivepoolpanel, new JSLabel(DialogStringBank.Number_of_Drives7.getI18n()), 
										new JSLabel(Integer.toString(drivePoolNode.getNoOfDrives())) );
		
		drivepoolpanel.add(enabledOption, Utilities.getConstraints(constraints, -1, -1, 0, 1, 1, 0, constraints.WEST, GridBagConstraints.NONE, new Insets(10, 10, 0, 10)));
		 
		// Left unselected when the pool is disabled, so a checkbox that still matches the node
		// sends no enabled change.
		if(drivePoolNode.isEnabled())
			enabledOption.setSelected(true);
		enabledOption.setMnemonic('E');
				
	  	// A stored max switch of -1 is shown as 0; e.g. a pool of 4 drives with -1 shows 0 with
	  	// All Drives selected, and the field accepts 0 to 4. The field must exist before the radio
	  	// selection below fires itemStateChanged.
	  	maxSwitchField = new JNumericTextField(Integer.toString(drivePoolNode.getMaxSwitch() == -1 ? 0 : drivePoolNode.getMaxSwitch()), new NumericDocument(0L, drivePoolNode.getNoOfDrives()));

	  	if(drivePoolNode.getMaxSwitch() == -1)
	  		allDrives.setSelected(true);
		else
			specifyDrives.setSelected(true);

		generalTabPanel.add(drivepoolpanel, Utilities.getConstraints(constraints, 1, -1, 0, 1, 1, 0, constraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(15, 5, 0, 5)));
		
		// A pool counts as NAS only when the node reports an NDMP host name; only then is the
		// host-name row added.
		boolean isNasDrivePool = (drivePoolNode.getNASHostName() != null);
		JPanel libraryInfoPanel = new JPanel(new GridBagLayout());
		libraryInfoPanel.setBorder(new TitledBorder(StringBank.GALAXY_INFO_1.getI18n()));
		
		leftValueIndent = isNasDrivePool ? 5 : leftValueIndent + 18;
		// Prefers the node's own library; otherwise falls back to the libraryName passed in or
		// resolved by a constructor.
		if( drivePoolNode.getLibraryNode() != null ) 
			Utils.addRowNoFillLeftAligned( libraryInfoPanel, new JSLabel(StringBank.LIBRARY2.getI18n()), new JSLabel(drivePoolNode.getLibraryNode().toString()) );
		else 
			Utils.addRowNoFillLeftAligned( libraryInfoPanel, new JSLabel(StringBank.LIBRARY2.getI18n()), new JSLabel(libraryName) );
		
		if(!isNasDrivePool)
			bottomIndent = 5;
		
		Utils.addRowNoFillLeftAligned( libraryInfoPanel, new JSLabel(StringBank.MEDIA_AGENT2.getI18n()), 
										new JSLabel(drivePoolNode.getMediaAgentDisplayName()) );

		if(isNasDrivePool) {
			bottomIndent = 5;

			Utils.addRowNoFillLeftAligned( libraryInfoPanel, new JSLabel(DialogStringBank.NDMP_host_name7.getI18n()), new JSLabel(drivePoolNode.getNASHostName()) );

		}
		
		bottomIndent = 0;
		generalTabPanel.add(libraryInfoPanel, Utilities.getConstraints(constraints, 1, -1, 0, 1, 1, 0, constraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(15, 5, 0, 5)));

		JPanel drivePolicyPanel  = new JPanel(new GridBagLayout());
		drivePolicyPanel.setBorder(new TitledBorder(DialogStringBank.Drive_Allocation_Policy.getI18n()));
		bottomIndent = 5;
		drivePolicyPanel.add(getDriveAllocaitonPolicyPanel(), Utilities.getConstraints(constraints, -1, -1, 0, 1, 1, 0, constraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(5, 20, 0, 10)));
		bottomIndent = 0;
		label.setLabelFor(maxSwitchField.getTextField());

		Dimension maxSwitchfieldSize = new Dimension(60,20);   
		maxSwitchField.setMinimumSize(maxSwitchfieldSize);
		maxSwitchField.setPreferredSize(maxSwitchfieldSize);
		label.setDisplayedMnemonic('M');
		
		generalTabPanel.add(drivePolicyPanel, Utilities.getConstraints(constraints, 1, -1, 0, 1, 1, 0, constraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(15, 5, 0, 5)));
		
		JPanel DescripPanel = new JPanel(new GridBagLayout());
		DescripPanel.setBorder(new TitledBorder(StringBank.DESCRIPTION_2.getI18n()));
		descriptionArea.setText(drivePoolNode.getDescription());
		descriptionArea.setWrapStyleWord(true);
		descriptionArea.setLineWrap(true);
		descriptionArea.setTabSize(4);
		JScrollPane scrollPane = new JScrollPane(descriptionArea);
		scrollPane.setPreferredSize(new Dimension(300, 70));
		Utils.addRowLeftAlign(DescripPanel, null,
				scrollPane, constraints.WEST, true, 0, 0);
		generalTabPanel.add(DescripPanel, Utilities.getConstraints(constraints, 1, -1, 0, 1, 1, 0,
						constraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(15, 5, 0, 5)));
		
		Utils.fillRemaining(generalTabPanel);
		JScrollPane scrollPaneGeneral = new JScrollPane(generalTabPanel, 
		JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		scrollPaneGeneral.setBorder(BorderFactory.createEmptyBorder());
		scrollPaneGeneral.getVerticalScrollBar().setUnitIncrement(20);
		// Only the General tab is added here; a tab title comes from the string bank.
		this.tabbedPane.addTab(StringBank.GENERAL.getI18n(), scrollPaneGeneral);
		
		costCategoryComboBox.addActionListener(this);
		costCategoryComboBox.setEditable(false);
   	    costCategoryComboBox.setUI(new myComboUI()) ;
	     	  
		JPanel ccPanel = new JPanel(new GridBagLayout());
		JPanel lcPanel = new JPanel(new GridBagLayout());
		GridBagConstraints panelConstraints = new GridBagConstraints();
		panelConstraints.anchor = GridBagConstraints.WEST;
        panelConstraints.insets = new Insets(5, 15, 5, 10);
        GridBagConstraints valueConstraints = new GridBagConstraints();
        valueConstraints.gridwidth = GridBagConstraints.REMAINDER;
        valueConstraints.weightx = 1.0;
        valueConstraints.anchor = GridBagConstraints.WEST;
        valueConstraints.insets = new Insets(5, 5, 5, 20);
		   
		lcPanel.add(new JSLabel(DialogStringBank.Cost_Category7.getI18n()), panelConstraints);
    	lcPanel.add(costCategoryComboBox, valueConstraints);
    	lcPanel.add(descriptionLabel, panelConstraints);
    	lcPanel.add(descriptionLabelValue, valueConstraints);
	    lcPanel.add(unitCostLabel, panelConstraints);
	    lcPanel.add(unitCostLabelValue, valueConstraints);
	    
	    GridBagConstraints ccConstraints = new GridBagConstraints();
		ccPanel.add(lcPanel, Utilities.getConstraints(ccConstraints, -1, -1, 0, 1, 1, 0,
	                ccConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(5, 15, 5, 10)));
		ccPanel.add(new JSLabel(" "), Utilities.getConstraints( ccConstraints, -1, -1, 0, 0, 1, 1, ccConstraints.CENTER, ccConstraints.BOTH ));
		
	    // Help topics are keyed by tab index, so these entries must follow the order in which tabs
	    // are added.
	    addIDForTab(0, "english-en-us-main-nt-NO_TOCHEADINGS.txt-DrivePoolProperties(General)");
	    addIDForTab(1, "english-en-us-main-nt-NO_TOCHEADINGS.txt-DrivePoolProperties(CostCategory)");
	    
	    createHelpBroker(Utilities.MAINHELPMODULE);
	    enableHelpKey(0);
		
	    if(drivePoolNode.getNASHostName() != null) {
	    }
	    	
	    pack();          
		setLocationRelativeTo(BaseFrame.instance());

	}
	
	private void addRow(JPanel panel, GridBagConstraints gbc, JSLabel leftComponent, JSLabel rightComponent) {
		addRow(panel, gbc, leftComponent, rightComponent, 5, true);
	}
	private void addRow(JPanel panel, GridBagConstraints gbc, JSLabel leftComponent, JComponent rightComponent, int topInset, boolean fillHorizontal) {
		panel.add(leftComponent, Utilities.getConstraints(gbc, 0, -1, 1, 1, 0, 0, gbc.WEST, gbc.NONE, new Insets(topInset, leftIndent, bottomIndent, 10)));
		panel.add(rightComponent, Utilities.getConstraints(gbc, 1, -1, 0, 1, 1, 0, gbc.WEST, fillHorizontal ? gbc.BOTH : gbc.NONE, new Insets(topInset, leftValueIndent, bottomIndent, 10)));
	}

	public void setFirstFocusForTab(int tabIndex) {
		switch(tabIndex){
			case 0:
				nameField.requestFocus();
				break;
			default:
				break;
		}
	}
	
	// Reloads and rebuilds when the dialog is shown before the property reply has set
	// propertiesLoaded.
	public void setVisible(boolean visible) {
		if(visible && !propertiesLoaded) {
			loadProperties();
			init();
		}
		super.setVisible(visible);
	}

	// While the description area holds focus, the accept request returns without calling the base
	// class.
	public void acceptChanges(){
		if(descriptionArea.hasFocus())
			return;
		super.acceptChanges();
	}
	// Returns false without accepting while the description area holds focus; otherwise defers to
	// the base class.
	public boolean acceptChanges(Component source){
		if(descriptionArea.hasFocus())
			return false;
		else
			return super.acceptChanges(source);
	}

	// Only SELECTED events act: All Drives disables the count field and the specific-count option
	// enables it. The DESELECTED event from the other button is ignored.
	public void itemStateChanged(ItemEvent event) {
	    if ( event.getStateChange()  ==  ItemEvent.SELECTED  ) {
	        if(event.getSource() == allDrives)
	        {
	            maxSwitchField.setEnabled(false);
	        } else if(event.getSource() == specifyDrives)
	        {
	            maxSwitchField.setEnabled(true);
	        }
	    }
	}

	// Synchronized because wait() needs this monitor; wait() releases it so update() can enter its
	// synchronized block and call notifyAll. The reply must therefore arrive on a thread other
	// than the caller, which stays blocked until then.
	public synchronized void loadProperties() {
    	BaseFrame.instance().setFullBusyCursor();
		RuntimeContext.setRequestStatusMessage();

	    CommCellRuntimeContext.instance(getContext()).getGUIServer().getDrivePoolProperties(0, drivePoolNode.getId(), this);
		
	    // wait until update() reports the end of the property data
	    try {
	    	// Returns only after update() handles the end-of-data message; an interrupt is caught
	    	// and printed, and the busy cursor is still reset.
	    	this.wait();
	    } catch (Exception e) {
	    	e.printStackTrace();
	    }
	    
		BaseFrame.instance().resetFullBusyCursor();

    }

	// The dialog closes only when saveChanges returns true; a validation error keeps it open with
	// focus on the name field.
	public void okButtonActionPerformed(ActionEvent event){
        if(!saveChanges())
            return;
		super.okButtonActionPerformed(event);
	}

    // References are cleared after the base dispose, so none of the methods that read them should
    // run on a disposed dialog.
    public void dispose() {
        super.dispose();
        drivePoolNode = null;
        enabledOption = null;
        maxSwitchField = null;
        nameField = null;
    }

	// Reports a change when the enabled flag, the max switch (-1 for All Drives), the cost
	// category or the description differs from the node. The cost category counts as changed when
	// the entry at the selected index is not the one the server marked selected.
	public boolean isSaveRequired(){
		if(enabledOption.isSelected() != drivePoolNode.isEnabled())
			return true;
		int maxSwitchValue = allDrives.isSelected() ? -1 : maxSwitchField.getIntValue();
		if(maxSwitchValue != drivePoolNode.getMaxSwitch())	
			return true;
		
		if(costCategoryList.size() != 0) {
			int selectedIndex = costCategoryComboBox.getSelectedIndex();
			CostCategoryItem item = (CostCategoryItem)costCategoryList.elementAt(selectedIndex);
			if(item.isSelected == 0)
				return true;
		}
		// Description comparison ignores case, so a change only in letter case is not reported.
		if(!(drivePoolNode.getDescription()).equalsIgnoreCase(descriptionArea.getText()))
			return true; 		
		
		return false;		
	}
	
	// Checks run in order: reject the default drive pool name, validate a changed name, reject a
	// duplicate sibling name when there is no MDP library, then send only if something differs.
	public boolean saveChanges(){
		if(nameField.getText().equals(StringBank.DRIVEPOOL_1.getI18n()))
		{
			Utilities.showErrorMessage(this, DialogStringBank.Please_use_a_different_Drive_Pool_name6.getI18n());
			nameField.requestFocus();
			return false;
		}
		// Must be computed before pumpData, since writeData reads this flag to decide whether to
		// send the new name.
		isNameChanged = !nameField.getText().equals(drivePoolNode.toString());
		if(isNameChanged  && !Utilities.isNameValid(nameField, StringBank.DRIVE_POOL_1.getI18n())) {
			nameField.requestFocus();
			return false;
		}  
		// The sibling-name check runs only when the node has no MDP library; for pools with one,
		// no duplicate check happens here.
		if(isNameChanged && drivePoolNode.getMDPLibrary() == null && (Utilities.isChildWithNameExists((CommNetTreeNode)drivePoolNode.getParent(), drivePoolNode.getId(), nameField.getText())) )
		{
			Utilities.showErrorMessage(this, DialogStringBank.A_Drive_Pool_with_this_name_already_exists6.getI18n());
			nameField.requestFocus();
			return false;
		}
		if(isSaveRequired() || isNameChanged){
			// Passes this dialog as the collector for message code 8242 together with the node.
			CommCellRuntimeContext.instance(getContext()).getGUIServer().pumpData(this, 8242, drivePoolNode);
		}
        	
		return true;
	}

	// Writes a count of items and then the items: the domain, library and pool IDs, each changed
	// field, any cost-category name and blob, the description pieces, and a closing ID item.
	public void writeData(int id, UTFOuputStream dataOutputStream, int msgType) {
		String newName = null;
		if(isNameChanged)
			newName = nameField.getText();

		// Derived the same way as in isSaveRequired: All Drives is sent as -1, otherwise the
		// number typed in the field.
		int maxSwitchValue = allDrives.isSelected() ? -1 : maxSwitchField.getIntValue(); 
		boolean maxSwitchChanged = maxSwitchValue != drivePoolNode.getMaxSwitch() ? true : false ; 
		boolean enabledChanged = false;
		if(enabledOption.isSelected() != drivePoolNode.isEnabled())
			enabledChanged = true;
		
		// An empty item is used when no categories were received; it is only written when the list
		// is non-empty, so its default fields are never sent.
		CostCategoryItem item = new CostCategoryItem(); 
		if(costCategoryList.size() != 0)
		{
			int selectedIndex = costCategoryComboBox.getSelectedIndex();
			item = (CostCategoryItem)costCategoryList.elementAt(selectedIndex);
		}
		
		Vector descv = null ; 
		
		if(!(drivePoolNode.getDescription()).equalsIgnoreCase(descriptionArea.getText()))
		{
			//description is changed
			descv = new Vector();
			
			String Description = descriptionArea.getText();
			//split the text into pieces of about 4088 characters and send one item per piece
			int DescLen = Description.length(); 
			
			Object arr[] = { "Description LEN IS: " + DescLen }; 
			Logger.instance().println(arr);
			
			// Descriptions under 4088 characters go as a single item; an empty description is sent
			// as one empty item.
			if(DescLen < 4088)
			{
				descv.addElement(Description);
			}
			else
			{
				// Number of pieces rounds up the ratio; e.g. 5000 characters gives 5000/4088 =
				// 1.22, plus 0.5 is 1.72, rounding to 2 pieces.
				int numItems = Math.round((float)(DescLen / 4088.0 + 0.5));
				
				Object arr1[] = { "NUM ITEMS IS: " + numItems }; 
				Logger.instance().println(arr1);
			
				for(int i = 0; i < numItems; i++)
				{
					//end index is capped at the description length
					Object arr2[] = { "Begin Index is: " + (4088*i) }; 
					Logger.instance().println(arr2);
					Object arr3[] = { "End Index is: " + (DescLen > 4088*i + 4089 ? (4088*i + 4089) : DescLen ) }; 
					Logger.instance().println(arr3);
					descv.addElement(Description.substring(4088*i , (DescLen > 4088*i + 4089 ? (4088*i + 4089) : DescLen ) )  );			
				}			
			}	
		}
		
		try {
			// Four items are always sent: the three ID items below plus the closing 4001 item.
			// E.g. a changed name and a 5000-character description make 4 + 1 + 2 = 7.
			int messagesToSend = 4 ;
			if(isNameChanged)
				messagesToSend++ ;
			if(maxSwitchChanged)
				messagesToSend++ ;
			if(enabledChanged)
				messagesToSend++ ;
			// A cost-category change adds two items: the pool name item and the 8118 blob.
			if(costCategoryList.size() != 0 && item.isSelected == 0)
			{
				messagesToSend++ ;
				messagesToSend++ ; //blob
			}
			
			// The count must match exactly the items written below, so any new item needs a
			// matching increment above.
			dataOutputStream.writeInt((messagesToSend + (descv == null ? 0 : descv.size())));
			dataOutputStream.writeIDItem(4106, CommCellRuntimeContext.DEFAULT_DOMAIN_ID);
			dataOutputStream.writeIDItem(4108, drivePoolNode.getLibraryID());
			dataOutputStream.writeIDItem(8261, drivePoolNode.getId());
			if(isNameChanged) {
				dataOutputStream.writeNameItem(8260, newName);
				// For pools with an MDP library the new name and enabled state are also kept on
				// the node's newName and newEnabled fields.
				if(drivePoolNode.getMDPLibrary() != null)
					drivePoolNode.newName = newName; 
			}
			if(maxSwitchChanged) {
				dataOutputStream.writeIDItem(8246, maxSwitchValue);
			}
			if(enabledChanged) {
				dataOutputStream.writeIDItem(8229, enabledOption.isSelected() ? 1 : 0);
				if(drivePoolNode.getMDPLibrary() != null)
					drivePoolNode.newEnabled = enabledOption.isSelected() ; 
			}
			
			if(costCategoryList.size() != 0 && item.isSelected == 0)
			{
				dataOutputStream.writeNameItem(8260, drivePoolNode.toString());
				
				// Both strings are UTF-8 encoded and padded by getPadStringTo8 before their
				// lengths feed into the blob size.
				byte utf8Array[] = UTFOuputStream.getPadStringTo8(item.DisplayName.getBytes("UTF-8"));
				byte utf8Array1[] = UTFOuputStream.getPadStringTo8(item.Description.getBytes("UTF-8"));
				
				// 16 bytes cover the four ints written below (ID, unit type, unit cost, selected
				// flag); the padded strings follow, then nPadding bytes.
				int blobsize = 16 + utf8Array.length + utf8Array1.length ; 
				int nPadding = UTFOuputStream.getPaddedLength(blobsize);
			         
			    // 8118 is the same item type update() parses as a cost-category item; the size
			    // written next includes the trailing padding.
			    dataOutputStream.writeInt(8118);
			    //size
			    dataOutputStream.writeInt(blobsize + nPadding);
			         
			    		
			    dataOutputStream.writeInt(item.CostCategoryId);
			    dataOutputStream.writeInt(item.UnitType);
			    dataOutputStream.writeInt(item.UnitCost);
			    
				// The chosen category is always sent marked as selected, whatever the flag it
				// arrived with.
				dataOutputStream.writeInt(1); //isselected constant

			    dataOutputStream.write(utf8Array, 0, utf8Array.length);
			    dataOutputStream.write(utf8Array1, 0, utf8Array1.length); //description
			    dataOutputStream.writePadding(nPadding);

			}		
			
			if(descv != null)
			{
				// Pieces are written in order; update() rebuilds the description by appending 8156
				// items in arrival order.
				for(int i = 0 ; i < descv.size() ; i++)
					dataOutputStream.writeNameItem(8156,(String)descv.elementAt(i));
			}
			dataOutputStream.writeIDItem(4001, 15);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	// Stacks the All Drives radio, the specific-count radio and the count field in one column,
	// with a filler label taking the spare space.
	JPanel getDriveAllocaitonPolicyPanel()
	{
		GridBagLayout gridbag = new GridBagLayout();
	    GridBagConstraints c = new GridBagConstraints();
	
	    JPanel panel = new JPanel(gridbag);
	    
	    //allDrives
        c = Utilities.getConstraints(c, -1, -1, 0 /*FIRST POSITION*/, 1 /*WIDTH*/, 1.0 /*WEIGHTX*/, 0.0 /*WEIGHTY*/, c.NORTHWEST, c.NONE, new Insets(5, 0, 0, 0));
		gridbag.setConstraints(allDrives, c);
	    panel.add(allDrives);

	    //specifyDrives
	    c = Utilities.getConstraints(c, -1, -1, 1 /*SECOND POSITION*/, 1 /*WIDTH*/, 0.0 /*WEIGHTX*/, 0.0 /*WEIGHTY*/, c.WEST, c.NONE, new Insets(5, 0, 0, 0));
	    gridbag.setConstraints(specifyDrives, c);
	    panel.add(specifyDrives);

	    //maxSwitchField
	    c = Utilities.getConstraints(c, -1, -1, 0 /* FIRST POSITION */, 1 /*WIDTH*/, 1.0 /*WEIGHTX*/, 0.0 /*WEIGHTY*/, c.WEST, c.NONE, new Insets(5, 0, 5, 0));
	    gridbag.setConstraints(maxSwitchField, c);
	    panel.add(maxSwitchField);
	    
	    //last filler
	    JSLabel Filler = new JSLabel();
	    c = Utilities.getConstraints(c, -1, -1, 0 /* FIRST POSITION */, 1 /*WIDTH*/, 1.0 /*WEIGHTX*/,
	    									1.0 /*WEIGHTY*/, c.CENTER, c.BOTH, new Insets(0, 0, 0, 0));
	    gridbag.setConstraints(Filler, c);
	    panel.add(Filler);
	    return panel;
	}

	// Handles only messages of subtype 8058: type 9 carries property items, and type 8 marks the
	// end and wakes loadProperties.
	@SuppressWarnings("deprecation")
	public void update(Observable o, Object arg) {
		GUIMessageIterator iterator = (GUIMessageIterator)arg;

		if(iterator.getSubType() == 8058) {
			switch(iterator.getType()) {
				case 8:
					{
						// all properties received: wake up loadProperties()
				    	synchronized(this) {
							propertiesLoaded = true;
							this.notifyAll();
						}
						RuntimeContext.instance();
						RuntimeContext.setProgress(0);
						RuntimeContext.resetStatusMessage();
					}
					break;
				case 9: 
					try{
						RuntimeContext.setResponseStatusMessage();
						// The description is cleared before items arrive, because 8156 items
						// append to it rather than replace it.
						drivePoolNode.setDescription(UTF8String.emptyString);
						while(iterator.next()) {
							switch(iterator.getItemType()){
								case 8062:
									drivePoolNode.setMediaType(iterator.getUTFString());
									{
										Object[] arrayOfObject28 = { "mediaType=" + drivePoolNode.getMediaType() };
										Logger.instance().println(arrayOfObject28);
									}
							 		break;
							 	case 8063:
									drivePoolNode.setRecordingFormat(iterator.getUTFString());
									{
										Object[] arrayOfObject29 = { "recordingFormat=" + drivePoolNode.getRecordingFormat() };
										Logger.instance().println(arrayOfObject29);
									}
									break;
							 	case 8064:
									IdNameItem item = iterator.getIdNameItem();
									drivePoolNode.setMediaAgent(item);
									{
										Object[] arrayOfObject30 = { "mediaAgentID=" + item.getId() + ";mediaAgentName=" +item.toString() };
										Logger.instance().println(arrayOfObject30);
									}
									break;
							 	 
							 	case 8065:
								 	drivePoolNode.setNoOfDrives(iterator.readInt());
								 	{
								 		Object[] arrayOfObject31 = { "noOfDrives=" + drivePoolNode.getNoOfDrives() };
								 		Logger.instance().println(arrayOfObject31);
								 	}
								 	break;
							 	case 8227:
								 	drivePoolNode.setDrivePoolType(iterator.getIdNameItem());
								 	{
								 		Object[] arrayOfObject32 = { "drPoolType=" + drivePoolNode.getDrivePoolType() };
								 		Logger.instance().println(arrayOfObject32);
								 	}
								 	break;
							 	case 8228:
								 	drivePoolNode.setSoftState(iterator.getIdNameItem());
								 	{
								 		Object [] arrayOfObject33 = { "softState=" + drivePoolNode.getSoftState() };
								 		Logger.instance().println(arrayOfObject33);
								 	}
								 	break;
							 	case 8229:
								 	drivePoolNode.setEnabled(iterator.getIdNameItem());
								 	{
								 		Object[] arrayOfObject34 = { "enabled=" + drivePoolNode.getEnabled() };
								 		Logger.instance().println(arrayOfObject34);
								 	}
								 	break;
							 	case 8246:
								 	drivePoolNode.setMaxSwitch(iterator.readInt());
								 	{
								 		Object[] arrayOfObject35 = { "maxSwitch=" + drivePoolNode.getMaxSwitch() };
								 		Logger.instance().println(arrayOfObject35);
								 	}
								 	break;
							 	
							 	// Each category is added to both costCategoryList and the combo
							 	// model; the one flagged selected also sets the combo selection
							 	// and fills the unit-cost and description labels.
							 	case 8118:
								 	CostCategoryItem cstItem = new CostCategoryItem();
								 	cstItem.CostCategoryId = iterator.readInt();
								 	cstItem.UnitType = iterator.readInt();
								 	cstItem.UnitCost = iterator.readInt();
								 	cstItem.isSelected = iterator.readInt();
								 	cstItem.DisplayName = iterator.getUTFString(256);
								 	cstItem.Description = iterator.getUTFString(256);
								 
									Object[] arrayOfObject36 = { "DRIVE_POOL_COSTCATEGORY_ITEM:: id = " + cstItem.CostCategoryId + " is selected =  " + cstItem.isSelected + " description = " + cstItem.Description };
									Logger.instance().println(arrayOfObject36);
							 	
							 		costCategoryList.addElement(cstItem);
							 		SortedComboBoxModel model = (SortedComboBoxModel) costCategoryComboBox.getModel();
       							 
        							model.addElement(cstItem.DisplayName);
		     			
        							if (cstItem.isSelected != 0) 
        							{
        								model.setSelectedItem(cstItem.DisplayName);
			            				unitCostLabelValue.setText(Utils.getCostCategoryString(cstItem.UnitCost));
						   	            descriptionLabelValue.setText( cstItem.Description );
        							}
						 			break;
							 	
							 	// Descriptions longer than one piece arrive as several 8156 items
							 	// and are joined by appending.
							 	case 8156:
								 	String blankStr = iterator.getUTFString();
								 	drivePoolNode.appendToDescription(blankStr);
								 	{
								 		Object[] arrayOfObject37 = { "\nDRIVEPOOL_DESCRIPTION_ITEM= " + blankStr };
								 		Logger.instance().println(arrayOfObject37);
								 	}
								 	break;
							 	default:
							 		break;
							}
						}
					}
					catch (Exception e) {
						e.printStackTrace();
					}
					break;
				default:
					break;
			}
		}
	}
	
	// When the cost category changes, the unit cost and description labels are refreshed from the
	// entry at the new index; other sources go to the base dialog.
	public void actionPerformed(ActionEvent e) {
		if(e.getSource() == costCategoryComboBox) {
			// handle cost category combo box list change event
			int selectedIndex = costCategoryComboBox.getSelectedIndex();
			CostCategoryItem item = (CostCategoryItem)costCategoryList.elementAt(selectedIndex);
			unitCostLabelValue.setText(Utils.getCostCategoryString(item.UnitCost));
			descriptionLabelValue.setText(item.Description);
		} else {
			super.actionPerformed(e);
		}
	}
	
	// combo box UI whose popup list scrolls as needed
	public class myComboUI extends BasicComboBoxUI {
		protected ComboPopup createPopup() {
			BasicComboPopup popup = new BasicComboPopup( comboBox ) {

				protected JScrollPane createScroller() {
				
				return new JScrollPane(list, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, 
							JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
				}
			};
			return popup;
		}
	}

	 // Delegates to the node, so it must not be called after dispose has cleared drivePoolNode.
	 public IContext getContext() {
		  return drivePoolNode.getContext();
	 }
	 
}
