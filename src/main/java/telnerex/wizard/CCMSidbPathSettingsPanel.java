/*
 * Shows a table with one row per deduplication store question, each with source details and a
 * chosen destination media agent and path, and lets the user edit the destination of the selected
 * row. The Edit button opens a dialog holding a shared location panel, built once and refilled
 * from the server on each later opening. Its OK handler validates the path and writes the chosen
 * media agent name and path back into the selected question object before refreshing the model.
 * Combo and radio events keep the path field and enabled states in step. Two checks report whether
 * every row is confirmed and has a target media agent.
 */
package telnerex.wizard;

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
import telnerex.dialog.PDialog;
import telnerex.frame.BaseFrame;
import telnerex.mediamanagement.treenode.MediaAgentNode;
import telnerex.mediamanagement.treenode.MediaAgentsNode;
import telnerex.msgs.CvEntities.EntityLevel;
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

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagLayout;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.lang.reflect.Method;
import java.rmi.RemoteException;
import java.util.List;
import java.util.Vector;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.border.TitledBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.DefaultTableCellRenderer;

public class CCMSidbPathSettingsPanel<T> extends JPanel implements ActionListener, ListSelectionListener, ItemListener, BrowseString {


	/**
	 * Backed by the same list held in sidbPathMaps, so edits to its elements show after setDatas
	 * is called again.
	 */
	private CVTableModel<T> tableModel;
	private NTable table;

	private IContext context;
	/**
	 * Every element is cast to CCMSIDBQuestions by the renderer, dialog and checks, so T must be
	 * that type in practice.
	 */
	List<T> sidbPathMaps = null;


	public List<T> getSidbPathMaps() {
		return sidbPathMaps;
	}




	Vector sidbStoreIdVector = new Vector();

	/**
	 * Opens the destination dialog for the selected row; its label is the Edit string although the
	 * field is named addButton.
	 */
	JButton addButton = new JButton(CommcellStringBank.Edit.getI18n());



	/**
	 * Initializes the controls
	 */
	
	@SuppressWarnings({ "rawtypes", "unchecked" })
	public CCMSidbPathSettingsPanel(Class<T> classToCheck, List<T> sidbPathMaps2, IContext context1){

		context = context1;

		setLayout(new BorderLayout());

		sidbPathMaps = sidbPathMaps2;
		Vector columnNames = createColumnsForTable();
		final Class[] columnClasses = getColumnClassesForTable();

		// Column 6 is the Boolean confirm column from createColumnsForTable, so its checkbox is
		// always editable; other columns follow CVTableModel's own rule.
		tableModel = new CVTableModel<T>(classToCheck, columnNames, sidbPathMaps) {
			public boolean isCellEditable(int param, int column) {
				if(column==6)
					return true;
				return super.isCellEditable(param, column);
			}
			// Column classes come from getColumnClassesForTable, which lists them in the same
			// order as the seven column names.
			public Class getColumnClass(int columnIndex) {
				return columnClasses[columnIndex];
			}
		};
		table = new NTable(tableModel);

		table.addListSelectionListener(this);
		table.getTable().setDefaultRenderer(Object.class,new DefaultTableCellRenderer() {
			@Override
			public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
				JComponent component = (JComponent) super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
				// The renderer's row index is used directly as an index into sidbPathMaps.
				CCMSIDBQuestions sidb = (CCMSIDBQuestions) sidbPathMaps.get(row);

				// Answered rows are plain black; unanswered rows are bold blue, so pending
				// questions stand out. The background is light gray in both cases.
				if (sidb.getIsAnswerExists()) {
					component.setForeground(Color.black);
					component.setBackground(Color.LIGHT_GRAY);
				}
				else {
					component.setFont(new Font("Arial", Font.BOLD, 11));
					component.setForeground(Color.blue);
					component.setBackground(Color.LIGHT_GRAY);
				}
				// Global rows switch to italic, replacing the bold font set above for unanswered
				// rows.
				if (sidb.getIsGlobal()) {
				component.setFont(new Font("Arial", Font.ITALIC, 12));
				}

				// Entity values are shown by name, looked up through getNameInEntity, instead of
				// their toString text.
				if (value instanceof EntityLevel){

					try {
						if (component instanceof JLabel){
							((JLabel)component).setText((String)getNameInEntity(value));
						}
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
				return (Component) component;
			}
		});



		table.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

		JPanel p = new JPanel(new GridBagLayout());

		addButton.addActionListener(this);		
		add(new TitledComponent(CommcellStringBank.Set_Destination.getI18n(), table));

		JPanel p2 = new JPanel(new VerticalFlowLayout());
		p2.add(addButton);

		add(p2, BorderLayout.EAST);
	}


	@Override
	public void actionPerformed(ActionEvent e) {
		if (e.getSource() == addButton) {
			if(table.getSelectedRow() < 0){
				Utilities.showErrorMessage(WizardStringBank.Select_Source_Sidb_Path.getI18n());
				return;
			}
			Window frame = Utilities.getActiveWindow();
			// The OK override keeps the dialog open when checkSidbpath fails; only a valid path
			// reaches super.okButtonActionPerformed, which closes it.
			PDialog dlg =new PDialog(context,(JDialog) frame){
				public  void okButtonActionPerformed(ActionEvent evt){
					if (checkSidbpath()) {

						int currentSidbCount=table.getSelectedRowIndexFromView();

						CCMSIDBQuestions sidb = (CCMSIDBQuestions) (sidbPathMaps.get(currentSidbCount));


						// Assumes the media agent combo has a selection; it is empty when
						// initLists got a RemoteException or a non-success error code.
						sidb.setTargetMediaAgent(((IdNameItem) sidbmAgentField.getSelectedItem()).getName());

						sidb.setTargetPath(sidbPathField.getText());
						// Resetting the data makes the table repaint the changed target columns.
						tableModel.setDatas(sidbPathMaps);
						super.okButtonActionPerformed(evt);
					}
				}
			};

			// The location panel and its controls are built once and reused; later openings only
			// reload the media agent list, so the current path text carries over.
			if(sidbLocPanel == null) {
				sidbLocPanel  = getSidbLocPanel();
			}
			else {
				initLists();
			}
			dlg.setTitle(WizardStringBank.Select_Destination_Sidb_Path);
			dlg.getContentPane().add(sidbLocPanel);
			dlg.pack();
			dlg.setVisible(true);

		}else if(e.getSource() == browseBt){
			browseAction();
		}
	}


	private JPanel getSidbLocPanel() {
		JPanel panel = new JPanel(new GridBagLayout());

		// Laid out as media agent label, media agent combo, location label, then path field with
		// the Browse button on one row. The radio buttons and access path combo are set up but not
		// added to this panel.
		panel.setBorder(new TitledBorder(" "+WizardStringBank.Deduplication_Store_Location7.getI18n()+" "));
		locationLabel.setText(StringBank.LOCATION_2.getI18n()+" ");
		sidbPathField.setColumns(25);
		sidbPathField.setMinimumSize(new Dimension(120,20));		
		sidbmAgentField.setMinimumSize(new Dimension(120, 20));
		sidbmAgentField.setPreferredSize(new Dimension(120,20));
		sidbmAgentField.addItemListener(this);
		ButtonGroup bg1 = new ButtonGroup();
		bg1.add(useExistingDedupeStoreRadioButton);
		bg1.add(createDedupeStoreRadioButton);


		LayoutUtils.addRow(panel, new JSLabel(StringBank.MEDIAAGENT_NAME_1.getI18n()));
		LayoutUtils.addRow(panel, sidbmAgentField);
		LayoutUtils.addRow(panel, locationLabel);
		LayoutUtils.addRow(panel, new JComponent[] {sidbPathField,browseBt}, false);
		WRActionListener browseAL = new WRActionListener(this);

		browseBt.setMnemonic('B');
		browseBt.addActionListener(browseAL);


		locationLabel.setDisplayedMnemonic('U');
		locationLabel.setLabelFor(sidbPathField);

		temp1Label.setText(StringBank.LOCATION_2.getI18n()+" ");


		// Selecting the create option first leaves the path field enabled and makes media agent
		// selections fill it in itemStateChanged.
		createDedupeStoreRadioButton.setSelected(true);		
		useExistingDedupeStoreRadioButton.addItemListener(this);
		createDedupeStoreRadioButton.addItemListener(this);

		sidbAcessPathLocField.setMinimumSize(new Dimension(120, 20));
		sidbAcessPathLocField.setPreferredSize(new Dimension(120,20));
		sidbAcessPathLocField.addItemListener(this);

		temp1Label.setEnabled(false);
		sidbAcessPathLocField.setEnabled(false);

		// Fills the combo last, after the item listener is attached, so selecting the first media
		// agent fires the listener and fills the path field.
		initLists();

		return panel;
	}

	private void initLists() {

		// The busy cursor is reset on both the RemoteException return and the normal path.
		BaseFrame.instance().setFullBusyCursor();    	
		sidbmAgentField.removeAllItems();


		GetMAListOfWinAndUnixReq getWinOrUnixApp = new GetMAListOfWinAndUnixReq();

		getWinOrUnixApp.setCommCellId(CommCellRuntimeContext.DEFAULT_DOMAIN_ID);
		// Asks for media agents across the default CommCell domain, with store id 0 as the store
		// id.
		getWinOrUnixApp.setSIDBStoreId(0);



		GetMAListOfWinAndUnixResp winOrUnixResp;
		try {
			winOrUnixResp = (GetMAListOfWinAndUnixResp) XMLServerObject.getInstance(getContext()).requestServer(getWinOrUnixApp);

		} catch (RemoteException e) {
			BaseFrame.instance().resetFullBusyCursor();
			return;
		}
		if (winOrUnixResp.getError().getErrorCode() == 1	) {   //error code = 1 meaning no error

			// Rebuilt only on a success response; on failure the previous list is kept while the
			// combo stays empty.
			accessPathList = new Vector<IdName>();
			for (int j = 0; j < winOrUnixResp.getMAList().size(); j++) {
				MAInfo ma = (MAInfo) winOrUnixResp.getMAList().get(j);
				// Index-cache paths are read by the same index j as the media agent list, pairing
				// each path with the media agent at that position.
				if(!winOrUnixResp.getIdxCachePathList().isEmpty()){
					IdName accesspath = (IdName) winOrUnixResp.getIdxCachePathList().get(j);
					accessPathList.add(accesspath);
				}
				IdNameItem idName = new IdNameItem(ma.getMaId(), ma.getMaName());
				MediaAgentNode node  = (MediaAgentNode)MediaAgentsNode.instance(getContext()).getChildOfId(idName.getId());

				// Media agents the response lists but the local MediaAgentsNode tree does not
				// contain are left out of the combo.
				if(node!=null)
				{
					sidbmAgentField.addItem(idName);
				}

			}
			if (sidbmAgentField.getItemCount() > 0) {
				sidbmAgentField.setSelectedIndex(0);
			}
		}

		BaseFrame.instance().resetFullBusyCursor();
	}


	/**
	 * Returns true only for a non-blank resolvable path. Text that FSTextField cannot turn into a
	 * path just takes focus with no message; empty text shows an error dialog.
	 */
	private boolean checkSidbpath() {


		String sidbPath = null;
		if(sidbPathField.getText().length() != 0 && sidbPathField.getPath() == null){
			sidbPathField.requestFocus();
			return false;
		}
		if(sidbPathField.getText().length() ==0){
			sidbPath = UTF8String.emptyString;
		}
		else
		{
			sidbPath = sidbPathField.getPath().toString();
		}

		if ("".equals(sidbPath.trim())) {
			Utilities.showErrorMessage(this, WizardStringBank.wizard_AGCSingleInstDetailsWP_key5.getI18n(),
					StringBank.ERROR.getI18n());
			sidbPathField.requestFocus();
			return false;
		}

		return true;
	}


	public void itemStateChanged(ItemEvent e) {

		if (e.getStateChange() == ItemEvent.SELECTED) {
			if (e.getSource() == createDedupeStoreRadioButton) {
				locationLabel.setEnabled(true);
				sidbPathField.setEnabled(true);
				browseBt.setEnabled(true);
			}
			else if (e.getSource() == useExistingDedupeStoreRadioButton){
				temp1Label.setEnabled(true);
				sidbAcessPathLocField.setEnabled(true);

			}else if(e.getSource() == sidbmAgentField){
				// Copies into the path field the trimmed access path whose id equals the chosen
				// media agent's id; if several match, the last one wins.
				if(createDedupeStoreRadioButton.isSelected())
				{
					IdNameItem ma = (IdNameItem) sidbmAgentField.getSelectedItem();
					for(int i=0;i<accessPathList.size();i++){
						if(accessPathList.get(i).getId() == ma.getId()){
							sidbPathField.setText(accessPathList.get(i).getName().trim());
						}
					}
				}
				else if(useExistingDedupeStoreRadioButton.isSelected())
				{

				}
			}else if(e.getSource() == sidbAcessPathLocField){
				// The tooltip repeats the selected entry so text cut off by the 120-pixel width
				// can still be read.
				sidbAcessPathLocField.setToolTipText(sidbAcessPathLocField.getSelectedItem().toString());
			}
		}
		// Deselecting a radio button disables only its own controls; the ButtonGroup selects the
		// other, whose SELECTED event enables its controls.
		if (e.getStateChange() == ItemEvent.DESELECTED) {
			if (e.getSource() == createDedupeStoreRadioButton) {
				locationLabel.setEnabled(false);
				sidbPathField.setEnabled(false);
				browseBt.setEnabled(false);

			}
			else if (e.getSource() == useExistingDedupeStoreRadioButton){
				temp1Label.setEnabled(false);
				sidbAcessPathLocField.setEnabled(false);

			}
		}
	}

	/**
	 * Part of BrowseString, which the panel implements; puts path's toString into the path field,
	 * so path must not be null.
	 */
	public void setSrcPath(Object path)
	{
		sidbPathField.setText(path.toString());
	}

	private void browseAction(){

		IdNameItem iniMa = (IdNameItem) sidbmAgentField.getSelectedItem();
		// Builds a client node for the selected media agent so the browse dialog can list that
		// machine's directories.
		ClientNode clientNode = new ClientNode(getContext(),iniMa.getName(), iniMa.getId());

		MediaAgentNode maNode  = (MediaAgentNode)MediaAgentsNode.instance(getContext()).getChildOfId(iniMa.getId());
		// The OS type is copied only when the media agent is in the local tree and has a known OS.
		if(maNode!=null && maNode.getOSType()!=null)
		{
			clientNode.setOSType(maNode.getOSType().getId());
		}
		// browse flags; Unix media agents get an extended set
		int flag = 1;
		if(maNode!=null && maNode.getOSType()!=null && GUIMessage.isUnixOS(maNode.getOSType().getId()))
		{
			flag = 19;
		}
		ClientBrowseDialog cbd = new ClientBrowseDialog(false, this, clientNode, 
				0, 1025, 
				0, StringBank.BROWSE_FOR_SIDB_DIRECTORY.getI18n(), false, flag);
		// Write mode is enabled because the chosen folder is a destination for the store.
		cbd.enableWriteMode();
		cbd.setVisible(true);

	}


	public void valueChanged(ListSelectionEvent e) {

	}

	// returns the entity's name by invoking its get<Type>Name method through reflection
	protected static Object getNameInEntity(Object CC){

		Object name = null;
		String str = "get" + CC.getClass().getSimpleName().split("Entity")[0] + "Name";
		Method method= null;
		String ret = null;
		try
		{
			method = CC.getClass().getDeclaredMethod(str);
			if(method != null)
			{
				ret = (String)method.invoke(CC);
			}
		} catch (Exception e)
		{
			e.printStackTrace();
		}
		name = ret;
		return name;
	}



	/**
	 * These names act as the column identifiers passed to CVTableModel; their order fixes the
	 * column indexes used above, where confirm is 6.
	 */
	private Vector<String> createColumnsForTable() 
	{
		Vector<String> columns = new Vector<String>();
		columns.add("storagePolicy");
		columns.add("storagePolicyCopy");
		columns.add("sourceMediaAgent");
		columns.add("sourceAccessPath");
		columns.add("targetMediaAgent");
		columns.add("targetPath");
		columns.add("confirm");

		return columns;
	}

	private Class[] getColumnClassesForTable() 
	{
		Class[] classes = new Class[7];
		classes[0] = String.class;
		classes[1] = String.class;
		classes[2] = String.class;
		classes[3] = String.class;
		classes[4] = String.class;
		classes[5] = String.class;
		classes[6] = Boolean.class;

		return classes;
	}

	/**
	 * Replaces both the panel's list and the model's data, so later edits and checks use the new
	 * list.
	 */
	public void setTableDatas(List<T> sidbPathMaps2){
		sidbPathMaps = sidbPathMaps2;
		tableModel.setDatas(sidbPathMaps);
	}

	JPanel sidbLocPanel = null;
	JRadioButton  useExistingDedupeStoreRadioButton = new JRadioButton(WizardStringBank.Use_Existing_Deduplication_Store.getI18n());
	JRadioButton  createDedupeStoreRadioButton = new JRadioButton(WizardStringBank.Create_New_Deduplication_Store.getI18n());
	FSTextField  sidbPathField = FSTextField.getTextField(0);
	JButton  browseBt = new Utilities.NonDefaultButton(StringBank.BROWSE.getI18n());
	JSLabel locationLabel = new JSLabel();
	JSLabel temp1Label = new JSLabel();
	SComboBox  sidbmAgentField = new SComboBox();
	SComboBox  sidbAcessPathLocField = new SComboBox(false);
	IdxAccessPath accessPath = null;
	Vector<IdName> accessPathList;

	public IContext getContext() {
		return context;
	}

	/**
	 * True only when every row's confirm flag is set; an empty list counts as confirmed.
	 */
	public boolean isSidbPathAnswersConfirmed() {
		List<T> list = getSidbPathMaps();
		for(int i=0;i<list.size();i++) {
			if(!((CCMSIDBQuestions)list.get(i)).getConfirm()) {
				return false;
			}
		}
		return true;
	}
	/**
	 * True only when every row has a non-null, non-empty target media agent name, which the
	 * dialog's OK handler sets.
	 */
	public boolean isSIDBAnswersValid() {
		List<T> list = getSidbPathMaps();
		for(int i=0;i<list.size();i++) {
			if(((CCMSIDBQuestions)list.get(i)).getTargetMediaAgent()==null || ((CCMSIDBQuestions)list.get(i)).getTargetMediaAgent().length()==0) {
				return false;
			}
		}
		return true;
	}
}
