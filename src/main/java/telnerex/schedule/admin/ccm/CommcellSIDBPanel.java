/*
 * Shows, for each commcell, a table of SIDB path questions and lets the user set the target media
 * agent and path of one row. The constructor fills a list of commcell names from
 * sidbPathPerCommcell and a four-column table from the first entry's questions, and valueChanged
 * swaps the table data when another name is picked. The Edit button opens a dialog around a
 * location panel that is built once; initLists loads its media agent combo from the server, and
 * the path can be typed, filled from the agent's cache path in itemStateChanged, or picked through
 * browseAction. On OK, checkSidbpath must pass before the selected row's question is updated and
 * the table reloaded.
 */
package telnerex.schedule.admin.ccm;

import telnerex.client.ClientNode;
import telnerex.client.clientbrowse.BrowseString;
import telnerex.client.clientbrowse.ClientBrowseDialog;
import telnerex.commcell.CommcellStringBank;
import telnerex.components.FSTextField;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.TitledComponent;
import telnerex.cte.component.VerticalFlowLayout;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.events.WRActionListener;
import telnerex.cte.component.table.CVTableModel;
import telnerex.cte.component.table.NTable;
import telnerex.cte.util.UTF8String;
import telnerex.cvmmInst.dialog.AddMountPathDialog;
import telnerex.dialog.PDialog;
import telnerex.frame.BaseFrame;
import telnerex.mediamanagement.treenode.MediaAgentNode;
import telnerex.mediamanagement.treenode.MediaAgentsNode;
import telnerex.msgs.CvEntities.EntityLevel;
import telnerex.msgs.EVGui.CCMSIDBPerCommCell;
import telnerex.msgs.EVGui.CCMSIDBQuestions;
import telnerex.msgs.EVGui.GetMAListOfWinAndUnixReq;
import telnerex.msgs.EVGui.GetMAListOfWinAndUnixResp;
import telnerex.msgs.EVGui.IdName;
import telnerex.msgs.EVGui.IdxAccessPath;
import telnerex.msgs.EVGui.MAInfo;
import telnerex.net.GUIMessage;
import telnerex.net.IdNameItem;
import telnerex.net.XMLServerObject;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.treenode.CommNetTreeNode;
import telnerex.wizard.WizardStringBank;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagLayout;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.rmi.RemoteException;
import java.util.List;
import java.util.Vector;

import javax.swing.ButtonGroup;
import javax.swing.DefaultListCellRenderer;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.border.TitledBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.DefaultTableCellRenderer;

/**
 * Generic in the row type T handed to CVTableModel; rows are cast from the getSIDBQuestions lists
 * and cast back to CCMSIDBQuestions on edit, so T has to fit that type. The panel listens to its
 * own buttons, to commcell list selection and to item changes of the dialog's radio buttons and
 * combos.
 */
public class CommcellSIDBPanel <T> extends JPanel implements ActionListener,ListSelectionListener, ItemListener ,BrowseString{
	
	private CVTableModel<T> tableModel;
	private NTable table;
	private IContext context;
	private JList commcellList;
	/**
	 * Per-commcell entries supplied by the caller; the dialog's OK handler writes target agent and
	 * path into their question objects in place, so whoever holds this list sees the edits.
	 */
	List<CCMSIDBPerCommCell> sidbPathPerCommcell;
	/**
	 * The only source that opens the destination dialog in actionPerformed.
	 */
	JButton addButton = new JButton(CommcellStringBank.Edit.getI18n());
	
	AddMountPathDialog mountDialog;
	

	public CommcellSIDBPanel(Class<T> beanName,List<T> sourceCellList,List<CCMSIDBPerCommCell> sidbPathPerCommcell, IContext context) {
		this.context=context;
		this.setLayout(new BorderLayout());
		this.sidbPathPerCommcell=sidbPathPerCommcell;
		Vector<String> columns=createColumnsForTable();
		final Class[] columnClasses=getColumnClasses();
		commcellList = new JList();
		Vector<String> commcells=new Vector<String>();
		for(int i=0;i<sidbPathPerCommcell.size();i++) {
			commcells.add(sidbPathPerCommcell.get(i).getCommCell().getCommCellName());
		}
		commcellList.setListData(commcells);
		// The selection is set before this panel is registered as listener, so no valueChanged
		// fires here; the table is seeded directly below to match index 0.
		commcellList.setSelectedIndex(0);
		commcellList.addListSelectionListener(this);
		addButton.addActionListener(this);
		
		List<T> source=sourceCellList;
		// With no per-commcell entries the list stays empty and sourceCellList is shown; otherwise
		// the first entry's questions, matching the preselected index 0.
		if(sidbPathPerCommcell.size()>0){
			 source=(List<T>) sidbPathPerCommcell.get(0).getSIDBQuestions();
		}
		// Column classes come from getColumnClasses, indexed 0 to 3 in the order of
		// createColumnsForTable, so both must keep the same length.
		tableModel=new CVTableModel<T>(beanName,columns,source){
			@Override
			public Class getColumnClass(int col) {
				return columnClasses[col];
				
			}
		};	
		table = new NTable(tableModel);
		commcellList.setCellRenderer(new EntityComboCellRenderer());
		// Table selection events also reach valueChanged, which ignores every source other than
		// commcellList.
		table.addListSelectionListener(this);
		//set default renderer for table cell
		table.getTable().setDefaultRenderer(Object.class, new DefaultTableCellRenderer() {
			@Override
			public Component getTableCellRendererComponent(JTable table, Object value,
			boolean isSelected, boolean hasFocus, int row, int column) {
				Component rendererComponent = super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
				// EntityLevel values take their text from getNameInEntity; any exception there is
				// printed and the text set by the superclass stays.
				if(value instanceof EntityLevel){
					try { 
						if(rendererComponent instanceof JLabel){
							(( JLabel)rendererComponent).setText(( String) getNameInEntity(value));
						}
					}catch(Exception e) {
						e.printStackTrace();
					}
					return rendererComponent;
				}else {
					return rendererComponent;
				}
				
			}
		});
		
		table.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		JSLabel commcellLabel=new JSLabel(CommcellStringBank.Commcell.getI18n());
		JPanel labpanel=new JPanel(new GridBagLayout());
		JScrollPane jcommcellList=new JScrollPane();
		jcommcellList.setViewportView(commcellList);
		JSplitPane horPanel=new JSplitPane(JSplitPane.HORIZONTAL_SPLIT);
		TitledComponent tc =new TitledComponent(commcellLabel,jcommcellList);
		horPanel.setLeftComponent(tc);
		LayoutUtils.fillHorizontal(tc);
		horPanel.setRightComponent(new TitledComponent(CommcellStringBank.Set_Destination.getI18n(),table));
		this.add(horPanel);
		
		JPanel buttonPanel=new JPanel(new VerticalFlowLayout());
		buttonPanel.add(addButton);
		
		// A zero divider size leaves nothing to drag, so the commcell list keeps its 150-pixel
		// width.
		horPanel.setDividerLocation(150);
		horPanel.setDividerSize(0);
		this.add(buttonPanel,BorderLayout.EAST);
	}
	protected static Object getNameInEntity(Object value) {
		return new Object();
	}
	private Class[] getColumnClasses() {
		Class[] classArray =new Class[4];
		classArray[0]=String.class;
		classArray[1]=String.class;
		classArray[2]=String.class;
		classArray[3]=String.class;
		return classArray;
	}
	private Vector<String> createColumnsForTable() {
		Vector<String> columnVector=new Vector<String>();
		columnVector.add("sourceMediaAgent");
		columnVector.add("sourceAccessPath");
		columnVector.add("targetMediaAgent");
		columnVector.add("targetPath");
		return columnVector;
	}
	
	/**
	 * Applies the same EntityLevel text rule to the commcell list cells as the table renderer does
	 * to table cells.
	 */
	static class EntityComboCellRenderer extends
            DefaultListCellRenderer {
        @Override
        public Component getListCellRendererComponent(
                JList list,
                Object value,
                int index,
                boolean isSelected,
                boolean cellHasFocus) {
        	Component rendererComponent = super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);
        	if(value instanceof EntityLevel){
				try {
					if(rendererComponent instanceof JLabel){
						(( JLabel) rendererComponent).setText(( String) CommcellSIDBPanel.getNameInEntity(value));
					}
				}catch(Exception e) {
					e.printStackTrace();
				}
				return rendererComponent;
			}else {
				return rendererComponent;
			}
        	
        }
    }

	@Override
	public void actionPerformed(ActionEvent e) {
		
		if(e.getSource() == addButton){
			// Without a selected table row there is nothing to edit, so an error is shown and no
			// dialog opens.
			if (table.getSelectedRow() < 0) {
				Utilities.showErrorMessage(WizardStringBank.Select_Source_Sidb_Path.getI18n());
				return;
			}
			// The active window is cast to JDialog to own the new dialog, so this handler expects
			// to run while a JDialog is active.
			Window dialogOwner =Utilities.getActiveWindow();
			PDialog destinationDialog = new PDialog(context,(JDialog)dialogOwner){
				@Override
				public void okButtonActionPerformed(ActionEvent e) {
					// A failed check returns without calling super, so the dialog stays open for
					// correction.
					if(checkSidbpath()) {
						for(int i=0;i<sidbPathPerCommcell.size();i++) {
							CCMSIDBPerCommCell tmp=sidbPathPerCommcell.get(i);
							// Finds the entry by equals on the selected commcell name, writes into
							// the question at the selected row index, then reloads the table from
							// that same list so the new target columns show.
							if(tmp.getCommCell().getCommCellName().equals((String) commcellList.getSelectedValue() ) ) {
							        int r = table.getSelectedRowIndexFromView();
							       CCMSIDBQuestions tmpQuest=(CCMSIDBQuestions)tmp.getSIDBQuestions().get(r);
							       tmpQuest.setTargetMediaAgent(((IdNameItem)sidbmAgentField.getSelectedItem()).getName());
							       tmpQuest.setTargetPath(sidbPathField.getText());
									tableModel.setDatas((List<T>) tmp.getSIDBQuestions());
								break;
							}
						}
						super.okButtonActionPerformed(e);
					}
					
				}
			};
			// The location panel and its fields are built once and reused by every later dialog;
			// on reuse only the media agent list is reloaded from the server.
			if(sidbLocPanel == null)
			{
				sidbLocPanel = getSidbLocPanel();
			}
			else
			{
				initLists();
			}
				
	        destinationDialog.setTitle(WizardStringBank.Select_Destination_Sidb_Path);
	        destinationDialog.getContentPane().add(sidbLocPanel);
	        
			
			destinationDialog.pack();
			destinationDialog.setVisible(true);
		}else if(e.getSource() == browseBt){
			browseAction();
		}
	}
	
	
	private JPanel getSidbLocPanel()
	{
		JPanel panel = new JPanel(new GridBagLayout());
		panel.setBorder(new TitledBorder(" " + WizardStringBank.Deduplication_Store_Location7.getI18n() + " "));
		
		locationLabel.setText(StringBank.LOCATION_2.getI18n() + " ");
		
		sidbPathField.setColumns(25);
		sidbPathField.setMinimumSize(new Dimension(120, 20));
		sidbmAgentField.setMinimumSize(new Dimension(120, 20));
		sidbmAgentField.setPreferredSize(new Dimension(120, 20));
		sidbmAgentField.addItemListener(this);
		// The group keeps at most one radio button selected, so selecting one fires DESELECTED on
		// the other, which itemStateChanged uses to toggle the matching controls.
		ButtonGroup bgRadio = new ButtonGroup();
		bgRadio.add(useExistingDedupeStoreRadioButton);
		bgRadio.add(createDedupeStoreRadioButton);
		JSLabel JSlabel = new JSLabel(StringBank.MEDIAAGENT_NAME_1.getI18n());
		LayoutUtils.addRow(panel, JSlabel);
		LayoutUtils.addRow(panel, sidbmAgentField);
		LayoutUtils.addRow(panel, locationLabel);
		LayoutUtils.addRow(panel, new JComponent[] { sidbPathField, browseBt },false);

		
		WRActionListener alist = new WRActionListener(this);

		browseBt.setMnemonic('B');
		browseBt.addActionListener(alist);
		
		locationLabel.setDisplayedMnemonic('U');
		locationLabel.setLabelFor(sidbPathField);

		temp1Label.setText(StringBank.LOCATION_2.getI18n() + " ");
		// Create mode is selected before the item listeners are attached, so no event fires for
		// it; the path controls keep their enabled state and the lines below disable the
		// existing-store controls to match.
		createDedupeStoreRadioButton.setSelected(true);
		
		useExistingDedupeStoreRadioButton.addItemListener(this);
		createDedupeStoreRadioButton.addItemListener(this);
		sidbAcessPathLocField.setMinimumSize(new Dimension(120, 20));
		sidbAcessPathLocField.setPreferredSize(new Dimension(120, 20));
		sidbAcessPathLocField.addItemListener(this);
		
		temp1Label.setEnabled(false);
		sidbAcessPathLocField.setEnabled(false);
		
		initLists();
		return panel;
	}
	
	private void initLists()
	{
		// The busy cursor is reset both on the RemoteException return and at the normal end.
		BaseFrame.instance().setFullBusyCursor();
		sidbmAgentField.removeAllItems();
		
		GetMAListOfWinAndUnixReq req = new GetMAListOfWinAndUnixReq();
		// Asks for the agents of the default domain commcell with store id 0.
		req.setCommCellId(CommCellRuntimeContext.DEFAULT_DOMAIN_ID);
		req.setSIDBStoreId(0);
		
		GetMAListOfWinAndUnixResp resp = null;
		try {
			resp = (GetMAListOfWinAndUnixResp) XMLServerObject.getInstance(getContext()).requestServer(req);
		} catch (RemoteException re) {
			BaseFrame.instance().resetFullBusyCursor();
			return;
		}
		
		// Only error code 1 fills the lists; any other code leaves the combo empty and
		// accessPathList as it was before.
		if(resp.getError().getErrorCode()==1)
		{
			
			accessPathList = new Vector<IdName>();
			for (int i = 0; i < resp.getMAList().size(); i++) {
				MAInfo maInfo = (MAInfo) resp.getMAList().get(i);
				// Cache paths are taken at the same index i as the agent, keeping accessPathList
				// parallel to getMAList so itemStateChanged can match by id; an empty cache list
				// leaves accessPathList empty.
				if (!(resp.getIdxCachePathList().isEmpty()))
				{
					
					accessPathList.add((IdName)resp.getIdxCachePathList().get(i));
				}
				IdNameItem mAgentIdNameItem = new IdNameItem(maInfo.getMaId(), maInfo.getMaName());
				//check if the agent is valid for this entity or not
				if(MediaAgentsNode.instance(context).getChildOfId(mAgentIdNameItem.getId()) != null)
				{
					sidbmAgentField.addItem(mAgentIdNameItem);

				}
			}
			if (sidbmAgentField.getItemCount() > 0)
				sidbmAgentField.setSelectedIndex(0);
			
		}
		
		BaseFrame.instance().resetFullBusyCursor();
	}
	 private boolean checkSidbpath()
		{
			String sidbPath = null;
			// Text that yields no path from getPath fails with only a focus move and no message.
			if (sidbPathField.getText().length() != 0 && sidbPathField.getPath() == null) {
				sidbPathField.requestFocus();
				return false;
			}
			// Empty text becomes UTF8String.emptyString; either way, a value that is blank after
			// trimming shows an error and fails.
			sidbPath = (sidbPathField.getText().length() == 0) ? UTF8String.emptyString : sidbPathField.getPath().toString();
			
			if( "".equals(sidbPath.trim()) )
			{
				Utilities.showErrorMessage(this, WizardStringBank.wizard_AGCSingleInstDetailsWP_key5.getI18n(), StringBank.ERROR.getI18n());		
				sidbPathField.requestFocus();
				return false;
			}
			return true;
		}
	 
	 @Override
	public void itemStateChanged(ItemEvent e)
		{
			// SELECTED events enable the controls of the chosen radio mode, or react to a new
			// combo choice; DESELECTED events below disable the controls of the mode left.
			if(e.getStateChange() == ItemEvent.SELECTED)
			{
				if(e.getSource() == createDedupeStoreRadioButton)
				{
					locationLabel.setEnabled(true);
					sidbPathField.setEnabled(true);
					browseBt.setEnabled(true);
					return;
				}
				else if(e.getSource() == useExistingDedupeStoreRadioButton)
				{
					temp1Label.setEnabled(true);
					sidbAcessPathLocField.setEnabled(true);
					return;
				}
				else if(e.getSource() == sidbmAgentField)
				{
					
					// Only in create mode does picking an agent copy its cache path into the path
					// field. The loop does not stop at a match, so the last entry with that id
					// wins, and no match leaves the field unchanged; e.g. agent id 7 with entries
					// for ids 5 and 7 gets entry 7's trimmed name.
					if (createDedupeStoreRadioButton.isSelected())
					{
						IdNameItem idNameItem = (IdNameItem) sidbmAgentField.getSelectedItem();
						for(int i = 0; i < accessPathList.size(); i++)
						{
							if(accessPathList.get(i).getId() == idNameItem.getId())
							{
								sidbPathField.setText(accessPathList.get(i).getName().trim());
							}
						}
					}
					else if (useExistingDedupeStoreRadioButton.isSelected())
					{
					}
					return;
				}
				else if(e.getSource() == sidbAcessPathLocField)
				{
					// The tooltip carries the full selected text, since the combo is only 120
					// pixels wide.
					sidbAcessPathLocField.setToolTipText(sidbAcessPathLocField.getSelectedItem().toString());
					return;
				}
			}
			if(e.getStateChange() == ItemEvent.DESELECTED)
			{
				if(e.getSource() == createDedupeStoreRadioButton)
				{
					locationLabel.setEnabled(false);
					sidbPathField.setEnabled(false);
					browseBt.setEnabled(false);
					return;
				}
				else if(e.getSource() == useExistingDedupeStoreRadioButton)
				{
					temp1Label.setEnabled(false);
					sidbAcessPathLocField.setEnabled(false);
					return;
				}
			}
		}
	/**
	 * Sets the destination path
	 *
	 *@param path path to set on destination
	 */
	@Override
	public void setSrcPath(Object path){
		// This panel is handed to ClientBrowseDialog as its BrowseString in browseAction; the
		// value given here lands in the path field, where checkSidbpath validates it on OK.
		sidbPathField.setText(path.toString());
	}
	  private void browseAction()
	    {
		  // Browses on the agent selected in the combo, as a client node with that agent's id and
		  // name.
		  IdNameItem idNameItem = (IdNameItem) sidbmAgentField.getSelectedItem();
	      ClientNode client= new ClientNode(getContext(), idNameItem.getName(), idNameItem.getId());
	      
	      //sets the OS type
	      MediaAgentNode maNode = (MediaAgentNode) MediaAgentsNode.instance(getContext()).getChildOfId(idNameItem.getId());
	      // The OS type is copied from the agent's tree node when known; an agent missing from the
	      // tree gets no OS type and keeps flags 1.
	      if(maNode != null && maNode.getOSType() != null)
	      {
	    	  client.setOSType(maNode.getOSType().getId());
	      }

	      int flags = 1;

	      // A Unix OS switches the browse flags from 1 to 19.
	      if (maNode != null && maNode.getOSType() != null && GUIMessage.isUnixOS(maNode.getOSType().getId())) {
			flags = 19;
	      }
	      ClientBrowseDialog destBrowse = new ClientBrowseDialog(false, this, client, 0, 1025, 0,
					StringBank.BROWSE_FOR_SIDB_DIRECTORY.getI18n(), false, flags);

	      destBrowse.enableWriteMode();
	      destBrowse.setVisible(true);
	    }

	public void setDestinationPath(CommNetTreeNode modPcy, String itemName, String itemPath, String type) {
		
	}
	@Override
	public void valueChanged(ListSelectionEvent e) {
		if(e.getSource()==commcellList ){
			for(int i=0;i<sidbPathPerCommcell.size();i++) {
				CCMSIDBPerCommCell tmp=sidbPathPerCommcell.get(i);
				// Matches the entry whose commcell name is the same object (==) as the selected
				// list value, then loads that entry's questions into the table.
				if(tmp.getCommCell().getCommCellName() == (String)commcellList.getSelectedValue()) {
					tableModel.setDatas((List<T>) tmp.getSIDBQuestions());
				}
			}
		}
	}

	public boolean isUserInputValid() {
		return true;
	}

	
	
	public IContext getContext(){
		
		return context;
		
	}
	
	
	
	/**
	 * Built on the first Edit click by getSidbLocPanel and shared by all later dialogs.
	 */
	JPanel sidbLocPanel = null;
	//SIDBPanel and its components.
	JRadioButton useExistingDedupeStoreRadioButton = new JRadioButton(WizardStringBank.Use_Existing_Deduplication_Store.getI18n());
	JRadioButton createDedupeStoreRadioButton = new JRadioButton(WizardStringBank.Create_New_Deduplication_Store.getI18n());
	/**
	 * Holds the target path; checkSidbpath reads both its text and its parsed getPath value.
	 */
	FSTextField sidbPathField = FSTextField.getTextField(0);
	
	JButton browseBt = new Utilities.NonDefaultButton(StringBank.BROWSE.getI18n());
	JSLabel locationLabel = new JSLabel();
	JSLabel temp1Label = new JSLabel();
	
	SComboBox sidbmAgentField = new SComboBox();
	/**
	 * Enabled only while the existing-store radio button is selected.
	 */
	SComboBox sidbAcessPathLocField = new SComboBox(false);
	
	IdxAccessPath accessPath =null;
	 Vector sidbStoreIdVector = new Vector();
	 /**
	  * Index-aligned with the server's agent list; its ids are matched against the selected agent
	  * in itemStateChanged.
	  */
	 Vector<IdName> accessPathList;
	
}
