package telnerex.mediamanagement.dialog;

import telnerex.bizdata.ClientsUtil;
import telnerex.bizdata.IClient;
import telnerex.clientgroup.ClientGroupSortingModel;
import telnerex.components.IdDisplayNameNameItem;
import telnerex.components.NotesDBDatabaseObject;
import telnerex.components.ResponseReceiver;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.common.GridbagHelper;
import telnerex.cte.component.CNFilterListSelectionPanel;
import telnerex.cte.component.CVFilterDnDList;
import telnerex.cte.component.CVJViewPort;
import telnerex.cte.component.JNumericTextField;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.ListCollectorListener;
import telnerex.cte.component.NumericDocument;
import telnerex.cte.component.SortedListModel;
import telnerex.cte.component.TogglePanel;
import telnerex.cte.component.calender.ChangeTimeZoneInterface;
import telnerex.cte.component.table.NTable;
import telnerex.cte.net.IdIdNameItem;
import telnerex.cte.util.Logger;
import telnerex.cte.util.UTF8String;
import telnerex.dialog.PDialog;
import telnerex.frame.BaseFrame;
import telnerex.ida.common.CommonStringBank;
import telnerex.mediamanagement.MediamanagementStringBank;
import telnerex.mediamanagement.PrecedenceListPanel;
import telnerex.mediamanagement.treenode.DeviceNode;
import telnerex.msgs.EVGui.ContentIndexingGetPropsResp;
import telnerex.msgs.EVGui.IdName;
import telnerex.net.GUIMessage;
import telnerex.net.GUIMessageIterator;
import telnerex.net.IdNameItem;
import telnerex.net.ObserverEx;
import telnerex.schedule.common.SaveasScriptListener;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.RuntimeContext;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Observable;
import java.util.StringTokenizer;
import java.util.Vector;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.border.TitledBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.DefaultTableModel;

public class AGDetailDialog extends PDialog implements ItemListener, Comparator, ListCollectorListener, ObserverEx, ListSelectionListener, ChangeTimeZoneInterface, SaveasScriptListener {

	DeviceNode device;

	PrecedenceListPanel syncCopyprecedencePanel;
	
	DefaultTableModel applicationsTableModel;

	CVJViewPort viewPort;

	Vector<IdNameItem> assocSubClient = new Vector<>();
	Vector<IdNameItem> turboSubclients = new Vector<>();
	Vector<IdNameItem> referenceCopySunclient = new Vector<>();

	NTable appTable;
	
	//Content Indexing File Types filtering
	CVFilterDnDList selectedList = new CVFilterDnDList(new ClientGroupSortingModel());
	CVFilterDnDList includeList = new CVFilterDnDList(new ClientGroupSortingModel());
	CVFilterDnDList excludeList = new CVFilterDnDList(new ClientGroupSortingModel());
	
	Object selectedValue = null;
	
	JRadioButton InclusionListRB = new JRadioButton(MediamanagementStringBank.Include_following_file_types_for_Content_Indexing.getI18n());
	JRadioButton ExclusionListRB = new JRadioButton(MediamanagementStringBank.dialog_AGDetailDialog_key63.getI18n());
	
	JTextField FileExtentionTF = null;
	final JComboBox globalFiltersCombo = new JComboBox(new String[] { CommonStringBank.OFF.getI18n(), CommonStringBank.ON.getI18n() });
	JButton addButton = new JButton(StringBank.ADD.getI18n());
	JButton removeButton = new JButton(MediamanagementStringBank.Remove_from_list.getI18n());
	JButton restoreToDefButton = new JButton(MediamanagementStringBank.Restore_To_Def_Filter.getI18n());
	JNumericTextField MinSize = new JNumericTextField("0",
			new NumericDocument(0L, 51200L));
	JNumericTextField MaxSize = new JNumericTextField("51200",
			new NumericDocument(2L, 51200L));
	// Re-associate buttons
	JButton reassociate = new JButton(MediamanagementStringBank.Re15Associate.getI18n());
	JButton reassociateall = new JButton(MediamanagementStringBank.Re15Associate_All.getI18n());
	
	/* Incremental possible or not by calling a function*/
	int checkIncrSPCompatResult = -1;
	private JCheckBox addNewFileExtension = new JCheckBox(MediamanagementStringBank.Add_new_file_extension.getI18n());
	//Content Indexing property response
	ContentIndexingGetPropsResp conIdxPropResponse = null;
	CNFilterListSelectionPanel ciEntitySelectionPanel = new CNFilterListSelectionPanel(true);
	
	private JSLabel subClientAssocCountLB = new JSLabel();

	public void saveCopyPrecedences()
	{
		ArrayList preferenceList = syncCopyprecedencePanel.getCopyPrecedences();
		if(preferenceList.size() == 0) {
			Logger.instance().println( new Object[] { "Precedence List is empty. Not sending copy precedences" });
		}else {
			Logger.instance().println( new Object[] { preferenceList });
			CommCellRuntimeContext.instance(getContext()).getGUIServer()
				.setCopyPrecedences(device.getId(),preferenceList,
				new ResponseReceiver(getContext(), StringBank.ERROR.getI18n(), true));
		}
	}

	/**
	 * Orders copies by getSecondId ascending, so a smaller second id sorts first; equal ids
	 * compare as 0 and keep their order under Collections.sort, which is stable.
	 */
	public int compare(Object o1, Object o2)
	{

		IdIdNameItem copy1 = (IdIdNameItem) o1;
		IdIdNameItem copy2 = (IdIdNameItem) o2;

		int precedence1 = copy1
				.getSecondId();
		int precedence2 = copy2
				.getSecondId();

		if (precedence1 == precedence2) {
			return 0;
		} else if (precedence1 < precedence2) {
			return -1;
		} else {
			return 1;
		}
	}

	public boolean equals(Object o)
	{
		if (o instanceof AGDetailDialog) {
			return true;
		}
		return false;
	}

	/**
	 * Runs when the list collector finishes. With no device there is nothing to show precedences
	 * for, so the panel is left untouched.
	 */
	public void receivedEndOfList(telnerex.cte.component.ListCollector lc)
	{
		if(device ==null )
			return;
		ArrayList v = lc.getListNames();

		// Sort the storage policy list in the order of known precedences
		Collections.sort(v, this);
		syncCopyprecedencePanel.populate(v);


	}

	/**
	 * Message handler for the server replies. Type 8 marks the end of a reply and only refreshes
	 * the UI; type 9 carries the data. Subtype 1093 fills the subclient table and 9120 returns the
	 * incremental compatibility check.
	 */
	public void update(Observable observable, Object args)
	{

		GUIMessageIterator msgIter = (GUIMessageIterator) args;
		switch (msgIter.getType()) {
		case 8:
			// End of list: busy cursor, progress and status message are cleared before the table
			// state is judged, so they reset even when no rows arrived.
			BaseFrame.instance().resetFullBusyCursor();
			RuntimeContext.instance().setProgress(0);
			RuntimeContext.resetStatusMessage();
			if (viewPort != null) {
				// With no rows there is nothing to re-associate, so both re-associate buttons are
				// turned off and the empty text is shown.
				if (applicationsTableModel.getRowCount() == 0) {
					viewPort
							.setDisplayString(MediamanagementStringBank.There_are_currently_no_associated_subclients6.getI18n());
					reassociate.setEnabled(false);
					reassociateall.setEnabled(false);
				}
				else {
					viewPort.setNoItemDisplay(false);
				}
				subClientAssocCountLB.setText(applicationsTableModel.getRowCount()+"");
				// fitToData is queued with invokeLater so the column sizes are worked out from the
				// rows already added to the model.
				SwingUtilities.invokeLater(() -> appTable.fitToData());
			}
		    break;
		case 9:
			try {
				Logger.instance().println(new Object[] { "noOfItems=",
						new Integer(msgIter.getNoOfItems())});

				int subType = msgIter.getSubType();
				Logger.instance().println(new Object[] { "SubType=",
						new Integer(subType)});
				// Items arrive as a flat stream. Fields read so far are kept in locals until item
				// 2052 closes a row, so the order of items within a row matters.
				if (subType == 1093)
				{
					String clientName = UTF8String.emptyString;
					String machineName = UTF8String.emptyString;
					String instanceName = UTF8String.emptyString;
					IdNameItem app = null;
					IdDisplayNameNameItem client = null;
					String clientDisplayName = UTF8String.emptyString;
					String backupset = UTF8String.emptyString;
					String subclient = UTF8String.emptyString, assocSubclientName = UTF8String.emptyString;

					String clientGroupName = UTF8String.emptyString;
					int appId = 0;
					int instanceId = 0, subClientId = 0, backupsetId = -1;
					int clientId = -1;
					// The associated and turbo subclient lists are rebuilt for each 1093 reply.
					// referenceCopySunclient is never reset here and grows across replies.
					assocSubClient = new Vector<>();
					turboSubclients = new Vector<>();
					IdNameItem subClientItem = null;
					Object o = null;
					int assocType = 0;
					boolean isTurbo = false;
					IdNameItem spType = new IdNameItem(0, "DATA");
					String associatedClientgroupStr = UTF8String.emptyString;
					while (msgIter.next()) {
						int itemType = msgIter.getItemType();

						if (itemType == 2352) {
							clientId = msgIter.readInt();
							clientName = msgIter.getUTFString();
							client = new IdDisplayNameNameItem(clientId,
									clientName, clientName);

						}
						else if (itemType == 2230) {
							appId = msgIter.readInt();
							String appName = msgIter.getUTFString();
							app = new IdNameItem(appId, appName);
						}
						else if (itemType == 2011) {
							instanceId = msgIter.readInt();
							instanceName = msgIter.getUTFString();
						}
						else if (itemType == 2012) {
							backupsetId = msgIter.readInt();
							backupset = msgIter.getUTFString();
						}
						else if (itemType == 2013) {
							subClientId = msgIter.readInt();
							subclient = msgIter.getUTFString();
							subClientItem = new IdNameItem(subClientId,
									subclient);
							// clientId is set back to -1 after its first subclient, so the
							// display-name lookup and the reference copy check run once per client
							// item. A later subclient with no new 2352 item keeps the last client
							// object.
							if (clientId != -1) {
								IClient c = ClientsUtil.getInstance(getContext()).getClient(clientId);
								if(c!= null)
								{
									clientDisplayName = c.getDisplayName();
									client = new IdDisplayNameNameItem(clientId,
											clientName, clientDisplayName);
									// subclients of reference copy clients are tracked separately
									if(c.isReferenceCopyClient())
										referenceCopySunclient.add(subClientItem);
								}
								clientId = -1;
							}
							assocSubClient.addElement(subClientItem);
						} 
						else if (itemType == 7703) {
							int groupId = msgIter.readInt();
							clientGroupName = msgIter.getUTFString();
							Logger.instance().println(
									new Object[] { "RPT_CLIENT_GROUP_ITEM received Associated clientgroups : "
											+ clientGroupName });

						} 
						else if(itemType == 9519)
						{
							// Marks the most recently read subclient as turbo. If 9519 comes
							// before any 2013 item, null is added.
							if(msgIter.readInt() == 1)
								turboSubclients.addElement(subClientItem);
						}
						else if(itemType == 9622)
						{
							associatedClientgroupStr = msgIter.getUTFString();
							IdNameItem groupItem = new IdNameItem(0,associatedClientgroupStr);
							// Client group entries go into assocSubClient as items with id 0,
							// mixed in with the real subclients.
							assocSubClient.addElement(groupItem);
						}
						else if(itemType == 9625)
						{
							isTurbo = (msgIter.readInt() == 1);
						}
						else if(itemType == 9662)
						{		
							spType = msgIter.getIdNameItem();
							Logger.instance().println( new Object[] { "STORAGE_POLICY_TYPE_ITEM received. Subclient : " + subclient + " SP Type : " + spType });
						}
						else if (itemType == 2052) 
						{							
							// The column order must match the table model: client, client group,
							// app, instance, backupset, subclient, associated group, turbo flag,
							// SP type.
							Vector rowData = new Vector();
														
							rowData.addElement(client);
							rowData.addElement(clientGroupName);
							rowData.addElement(app);		
							if(GUIMessage.isNotesDb(appId) || GUIMessage.isNotesDoc(appId)) {
								// For the Notes database and document agents, the instance name is
								// cut at the DB separator, so only the part before it is shown.
								int index = instanceName.indexOf(NotesDBDatabaseObject.DB_SEPARATOR);
								if(index != -1)
									instanceName = instanceName.substring(0, index);								
							}							
							if(Utilities.isInstanceSupported(this.getContext(), appId))
								rowData.addElement(new IdNameItem(instanceId, instanceName));
							else
								rowData.addElement(new IdNameItem(instanceId, UTF8String.emptyString));
							
							if(Utilities.isBackupsetSupported(appId))
								rowData.addElement(backupset);
							else
								rowData.addElement(UTF8String.emptyString);
														
							rowData.addElement(subClientItem);	
							rowData.addElement(associatedClientgroupStr);
							rowData.addElement(new Boolean(isTurbo));
							//Add SP Type to the row data.
							rowData.addElement(spType);
							
							// Rows are filtered through canAdd, but the subclient is already in
							// assocSubClient whatever canAdd returns.
							if(canAdd(app,subClientItem))
								applicationsTableModel.addRow(rowData);
							//reset the found data
							clientName = UTF8String.emptyString;
							machineName = UTF8String.emptyString;
							instanceName = UTF8String.emptyString;
							backupset = UTF8String.emptyString;
							
							clientGroupName = UTF8String.emptyString;
						} 
						else {
							Logger.instance().println(
									new Object[] { "Unknown Item: "
											+ itemType });
						}
					}
				}				
				//incremental storage policy compatibility response
				else if(subType == 9120){
					while (msgIter.next()) {
						int itemType = msgIter.getItemType();
						if(itemType == 9121){
							// A thread waiting on this dialog's monitor is woken once the result
							// is stored. The field starts at -1, which means no answer yet.
							checkIncrSPCompatResult=msgIter.readInt();
							//Notify the waiting threads
							synchronized (this) {
								notifyAll();	
							}
						}
					}
				}
			}
			catch (IOException e) {
				e.printStackTrace();
			}
			break;

		default:
		}
	}
	public JPanel getFileTypesPanel(){
		JPanel panel = new JPanel(new GridBagLayout());
		JPanel customFileTypePanel=new JPanel(new GridBagLayout());			
		//filetypes
		customFileTypePanel.setBorder(new TitledBorder(StringBank.FILTERS_1.getI18n()));			
	
		// Index 1 is "ON". When global filters are on, the custom file type panel is disabled;
		// when off, it is enabled again.
		globalFiltersCombo.addItemListener(new ItemListener(){

			public void itemStateChanged(ItemEvent e) {
				if(e.getSource() == globalFiltersCombo){
					if(globalFiltersCombo.getSelectedIndex() == 1){
						Utilities.disableComponent(customFileTypePanel, true);
					}
					else{
						Utilities.disableComponent(customFileTypePanel, false);
					}	
				}
				
			}
			
		});
				
		LayoutUtils.addRow(panel, new JSLabel(CommonStringBank.Include_Global_Filters.getI18n()), globalFiltersCombo);
		addButton.setMnemonic('A');
		removeButton.setMnemonic('R');
		restoreToDefButton.setMnemonic('D');
		
		JScrollPane sp = new JScrollPane(selectedList);
		
		sp.setPreferredSize(new Dimension(200, 140));
		sp.setMinimumSize(new Dimension(200, 140));
		
		ButtonGroup group = new ButtonGroup();
		group.add(InclusionListRB);
		group.add(ExclusionListRB);
		GridBagConstraints c = new GridBagConstraints();

		// One GridBagConstraints object is reused for every component. Each call to getConstraints
		// resets its fields, so the order of the add calls sets the layout.
		customFileTypePanel.add(InclusionListRB,Utilities.getConstraints(c,-1, -1,GridBagConstraints.REMAINDER,1, 1.0,0.0,GridBagConstraints.NORTH, GridBagConstraints.BOTH,new Insets(15, 15, 0, 5)));
		customFileTypePanel.add(ExclusionListRB,Utilities.getConstraints(c,-1, -1,GridBagConstraints.REMAINDER,1, 1.0,0.0,GridBagConstraints.NORTH, GridBagConstraints.BOTH,new Insets(0, 15, 0, 5)));
		customFileTypePanel.add(sp,Utilities.getConstraints(c,-1, -1,GridBagConstraints.REMAINDER, 1, 3.0, 0.0,GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH,new Insets(15, 20, 0, 5)));
		JButton[] btnArr = { restoreToDefButton, removeButton };
		GridbagHelper.addButtons(customFileTypePanel, btnArr);
		selectedList.addListSelectionListener(this);
		// Inclusion is selected before the item listeners are attached, so this default does not
		// fire itemStateChanged.
		InclusionListRB.setSelected(true);
		InclusionListRB.addItemListener(this);
		ExclusionListRB.addItemListener(this);
		FileExtentionTF = new JTextField();
		FileExtentionTF.setPreferredSize(new Dimension(50, 23));
		FileExtentionTF.setMinimumSize(new Dimension(50, 23));
		TogglePanel tgPnl = new TogglePanel(addNewFileExtension);
		tgPnl.setLayout(new GridBagLayout());
		GridbagHelper.addLabelTextFieldButton(tgPnl, new JSLabel(MediamanagementStringBank.File_Extension7.getI18n()), FileExtentionTF, addButton);
		addButton.addActionListener(this);
		removeButton.addActionListener(this);
		restoreToDefButton.addActionListener(this);
		LayoutUtils.addRow(customFileTypePanel, tgPnl);
		LayoutUtils.fillRemaining(customFileTypePanel);
		LayoutUtils.addRow(panel, customFileTypePanel);
		
		
		JPanel panel3 = new JPanel(new GridBagLayout());
		panel3.setBorder(new TitledBorder(MediamanagementStringBank.File_Sizes.getI18n()));
		JSLabel min = new JSLabel(MediamanagementStringBank.Minimum_document_size.getI18n());
		JSLabel max = new JSLabel(MediamanagementStringBank.Maximum_document_size.getI18n());
		MinSize.setPreferredSize(new Dimension(55, 22));
		MaxSize.setPreferredSize(new Dimension(55, 22));
		panel3.setPreferredSize(new Dimension(250, 80));
		panel3.setMinimumSize(new Dimension(250, 80));
		panel3.add(GridbagHelper.createHorizontalBox(new JComponent[]{min, MinSize, new JSLabel("KB")}), Utilities
				.getConstraints(c, GridBagConstraints.RELATIVE,GridBagConstraints.RELATIVE, 0, GridBagConstraints.RELATIVE, 1.0, 1.0, GridBagConstraints.NORTH,
						GridBagConstraints.HORIZONTAL,
						new Insets(0, 10, 0, 0)));
		panel3.add(GridbagHelper.createHorizontalBox(new JComponent[]{max, MaxSize, new JSLabel("KB")}), Utilities
				.getConstraints(c, GridBagConstraints.RELATIVE,GridBagConstraints.RELATIVE, 0, GridBagConstraints.RELATIVE, 1.0, 1.0, GridBagConstraints.NORTH,
						GridBagConstraints.HORIZONTAL,
						new Insets(0, 10, 0, 0)));

		LayoutUtils.addRow(panel, panel3);
		LayoutUtils.fillRemaining(panel);
		return panel;
	}
	/**
	 * Remembers the last non-null selection and enables Remove. When the selection is cleared,
	 * selectedValue and the button state stay as they were.
	 */
	public void valueChanged(ListSelectionEvent lse){				
		Object selectedObject;
		if(lse.getSource().equals(selectedList) && (selectedList.getSelectedValue() != null)){
			selectedObject = selectedList.getSelectedValue();
			selectedValue = selectedObject;
			removeButton.setEnabled(true);				
		}
	}
	/**
	 * Only trims and lowercases the text. An empty result is passed back to the caller as it is.
	 */
	private String validateFileExtension() {		

			return FileExtentionTF.getText().trim().toLowerCase();
	}
	
	/**
	 * Joins the entries with commas and no spaces, for example ["doc", "pdf"] gives "doc,pdf". An
	 * empty list gives "".
	 */
	private String selectedListToString() {
		String selectedString = "";
		int selListSize = selectedList.getActualModel().getSize();
		SortedListModel sltdModel = (SortedListModel) selectedList.getActualModel();
		
		if (selListSize == 0) {	
			return (selectedString);
		}
		else
		{
			for (int i = 0; i < selListSize; i++) {
				String temp = (String) sltdModel.getElementAt(i);				
				selectedString += temp.trim() + ",";				
			}
			// remove last comma
				selectedString = selectedString.substring(0, selectedString.length() - 1);
			return (selectedString);
		}
	}
	/**
	 * StringTokenizer skips empty tokens, so "doc,,pdf" gives two entries. Each entry is trimmed,
	 * and the old contents are removed before the new ones are added.
	 */
	private CVFilterDnDList stringToIncludeList(String filterpattern) {
		includeList.removeAll();
		Vector iList = new Vector(5, 2);
		StringTokenizer tokenizer = new StringTokenizer(filterpattern, ",");
		int numtokens = tokenizer.countTokens();
		for (int i = 0; i < numtokens; i++) {
			String filterText = tokenizer.nextToken();
			iList.addElement(filterText.trim());
		}
		((SortedListModel) includeList.getActualModel()).removeAllElements();
		includeList.addElements(iList);
		return includeList;
	}
	private CVFilterDnDList stringToExcludeList(String filterpattern) {
		excludeList.removeAll();
		Vector iList= new Vector(5, 2);
		StringTokenizer tokenizer = new StringTokenizer(filterpattern, ",");
		int numtokens = tokenizer.countTokens();
		for (int i = 0; i < numtokens; i++) {
			String filterText = tokenizer.nextToken();
			iList.addElement(filterText.trim());
		}
		((SortedListModel) excludeList.getActualModel()).removeAllElements();
		excludeList.addElements(iList);
		return excludeList;
	}
	/**
	 * Same parsing as the include and exclude helpers, but it fills the list that is on screen and
	 * returns nothing.
	 */
	private void stringToselectedList(String filterpattern) {
		selectedList.removeAll();
		Vector iList= new Vector(5, 2);
		StringTokenizer tokenizer = new StringTokenizer(filterpattern, ",");
		int numtokens = tokenizer.countTokens();
		for (int i = 0; i < numtokens; i++) {
			String filterText = tokenizer.nextToken();
			iList.addElement(filterText.trim());
		}
		((SortedListModel) selectedList.getActualModel()).removeAllElements();
		selectedList.addElements(iList);
	}
	/**
	 * Splits all CI entities into selected and available. Ids in the comma string that are not
	 * numbers are logged and skipped, and ids that match no entity are ignored. Each entity lands
	 * in exactly one of the two models.
	 */
	private JPanel getCIEntitiesPanel()
	{
		JPanel panel = new JPanel(new GridBagLayout());
		SortedListModel availableModel = (SortedListModel) ciEntitySelectionPanel.availableList.getActualModel();
		SortedListModel selectedModel = (SortedListModel) ciEntitySelectionPanel.selectedList.getActualModel();
		if(conIdxPropResponse != null)
		{
			List<IdNameItem> allEntities = new ArrayList<IdNameItem>();
			for(IdName idName: (List<IdName>) (List) conIdxPropResponse.getCiProps().getAllEntities())
			{
				allEntities.add(new IdNameItem(idName));
			}
			StringTokenizer tokenizer = new StringTokenizer(conIdxPropResponse.getCiProps().getEntityIds(), ",");
			List<IdNameItem> selectedIdNameItems = new ArrayList<IdNameItem>();
			
			while (tokenizer.hasMoreTokens()) {
				try {
					int id = Integer.parseInt(tokenizer.nextToken());
					for(IdNameItem idNameItem : allEntities)
					{
						if(idNameItem.getId() == id)
						{
							selectedIdNameItems.add(idNameItem);
							break;
						}
					}
				}catch (NumberFormatException e) {
					e.printStackTrace();
				}
			}
			for(IdNameItem idNameItem : allEntities)
			{
				// contains uses IdNameItem.equals. Selected items come from the same allEntities
				// list, so each one is found in it.
				if(selectedIdNameItems.contains(idNameItem))
					selectedModel.addElement(idNameItem);
				else
					availableModel.addElement(idNameItem);
			}
		}
		ciEntitySelectionPanel.checkList();
		ciEntitySelectionPanel.sort();
		// The small preferred size lets fillRemaining and the parent layout, not this panel,
		// decide how big the selection panel becomes.
		panel.setPreferredSize(new Dimension(20, 20));
		LayoutUtils.addRow(panel, ciEntitySelectionPanel);
		LayoutUtils.fillRemaining(panel, ciEntitySelectionPanel);
		return panel;
	}

}
