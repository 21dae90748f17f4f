/*
 * Lets the user pick a destination for each imported mount path, grouped by source CommCell. A
 * CommCell list on the left drives which MountPathPerCommcellId's mount path maps fill the table
 * on the right, and the selected table row decides whether Edit or Remap is enabled. Edit opens an
 * add-mount-path dialog that reports back through setDestinationPath, which writes the chosen
 * library, path and credentials into the matching map. Remap sends a RemapMountPath request for
 * the selected row and writes the new library into the map only when the server reports success.
 * Each step finds its map by matching the selected CommCell id and then the source mount path id
 * in table column 1.
 */
package telnerex.schedule.admin.ccm;

import telnerex.commcell.CommcellStringBank;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.cte.component.SortedListModel;
import telnerex.cte.component.TitledComponent;
import telnerex.cte.component.VerticalFlowLayout;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.table.CVTableModel;
import telnerex.cte.component.table.NTable;
import telnerex.cvmmInst.dialog.AddMountPathDialog;
import telnerex.cvmmInst.treenode.MMMagneticLibraryNode;
import telnerex.dialog.PDialog;
import telnerex.mediamanagement.treenode.LibrariesNode;
import telnerex.mediamanagement.treenode.MagneticLibraryNode;
import telnerex.msgs.CvEntities.CommCellEntity;
import telnerex.msgs.CvEntities.EntityLevel;
import telnerex.msgs.CvEntities.LibraryEntity;
import telnerex.msgs.CvEntities.MountPathEntity;
import telnerex.msgs.EVGui.GenericResp;
import telnerex.msgs.TMMsg.MountPathMap;
import telnerex.msgs.TMMsg.MountPathPerCommcellId;
import telnerex.msgs.TMMsg.RemapMountPath;
import telnerex.net.IdNameItem;
import telnerex.net.XMLServerObject;
import telnerex.treenode.CommNetTreeNode;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.GridBagLayout;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.lang.reflect.Method;
import java.rmi.RemoteException;
import java.util.List;
import java.util.Vector;

import javax.swing.DefaultListCellRenderer;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.DefaultTableCellRenderer;

/**
 * Row type T is expected to be MountPathMap, since every handler casts table rows and list entries
 * to that class.
 */
public class CommcellMountPathPanel <T> extends JPanel implements ActionListener, ListSelectionListener {
	private CVTableModel<T> tableModel;
	private NTable table;
	private IContext context;
	private JList commcellList;
	/**
	 * Shared by all handlers. Each one looks up the selected CommCell's entry here by CommCell id
	 * and edits the maps in place, so the table and this list show the same objects.
	 */
	List<MountPathPerCommcellId> mountPathPerCommcell;
	JButton addButton = new JButton(CommcellStringBank.Edit.getI18n());
	JButton remapButton = new JButton(CommcellStringBank.Remap.getI18n());
	SComboBox librariesForRemap = new SComboBox(new SortedComboBoxModel());
	JPanel remapMountPathPanel = null;
	JSLabel mediaAgentOfRemappingLibraryLabel = 	new JSLabel(StringBank.MEDIAAGENT_NAME_COLON.getI18n());
	JSLabel mediaAgentOfRemappingLibraryField = 	new JSLabel();
	
	/**
	 * Compared with the error code of the server's remap response. Any code without a constant
	 * here, such as -2 or -7, gets the generic remap-failed message.
	 */
	public final int	errNoError							= 0;
	public final int	errCurrentAndTargetLibSame			= -1;
	public final int	errTargetLibNoMountPath				= -3;	
	public final int	errInCompatibleRemapRegularToShared	= -4;
	public final int	errInCompatibleRemapSharedToRegular	= -5;
	public final int	errMismatchingMountPathTypesForRemap= -6;
	public final int	errRemapUnsupported					= -8;
	
	// Kept as a field so that setDestinationPath can hide the dialog.
	AddMountPathDialog mountDialog;

	/**
	 * The mountPaths argument is shown only when the per-CommCell list is empty. Otherwise it is
	 * replaced by the first CommCell's maps, to match the list's initial selection of index 0.
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	public CommcellMountPathPanel(final Class<T> cls, List<T> mountPaths, List<MountPathPerCommcellId> mountPathsPerCommCellList, IContext context) {
		this.context = context;
		setLayout(new BorderLayout());
		this.mountPathPerCommcell = mountPathsPerCommCellList;

		Vector<String> columns = createColumnsForTable();
		// Classes of columns are used only in the overridden method
		// getColumnClass.
		final Class[] classes = getColumnClassesForTable();		
		
		// Lists the source CommCell of each entry
		commcellList = new JList();
		Vector<CommCellEntity> listData = new Vector<CommCellEntity>();
		for (int i = 0; i < mountPathsPerCommCellList.size(); i++) {
			listData.add(mountPathsPerCommCellList.get(i).getSourceCommcell());
		}
		commcellList.setListData(listData);
		// The selection is set before this panel is added as a listener, so valueChanged does not
		// run here. The initial table contents come from the block below instead.
		commcellList.setSelectedIndex(0);
		commcellList.addListSelectionListener((ListSelectionListener)this);
		addButton.addActionListener(this);
		remapButton.addActionListener(this);
		librariesForRemap.addActionListener(this);
		if(mountPathsPerCommCellList.size()>0){
			mountPaths = (List<T>) mountPathsPerCommCellList.get(0).getMountPaths();
		}
		// Every column reports String, so the table's default Object renderer handles all cells.
		// An index past 3 would throw, because the classes array has four entries.
		tableModel = new CVTableModel(cls, columns, mountPaths) {
			public Class getColumnClass(int idx) {
				return classes[idx];
			}
		};
		table = new NTable(tableModel);
		commcellList.setCellRenderer(new EntityComboCellRenderer());
		table.addListSelectionListener(this);
		// Cells holding EntityLevel values, such as the MountPathEntity in column 1, show the
		// entity's name found by reflection instead of its toString. If that lookup fails, the
		// label keeps its default text.
		table.getTable().setDefaultRenderer(Object.class, new DefaultTableCellRenderer() {
			public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
				Component rendererComponent = super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
				if((value instanceof EntityLevel))
				{
					try{
						if (rendererComponent instanceof JLabel) ((JLabel)rendererComponent).setText((String)CommcellMountPathPanel.getNameInEntity(value));
					}catch(Exception exception){exception.printStackTrace();}					
					return rendererComponent;
				}
				else {
					return rendererComponent;
				}
			}
		});
		table.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);

		JSLabel lableLabel = new JSLabel(CommcellStringBank.Commcell.getI18n());

		JPanel panel = new JPanel(new GridBagLayout());
		JScrollPane scrollPane = new JScrollPane();
		scrollPane.setViewportView(commcellList);
		JSplitPane splitPane = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT);
		TitledComponent titledComp = new TitledComponent(lableLabel, scrollPane);
		splitPane.setLeftComponent(titledComp);
		LayoutUtils.fillHorizontal(titledComp);
		splitPane.setRightComponent(new TitledComponent(CommcellStringBank.Set_Destination.getI18n(), table));
		add(splitPane);
		JPanel buttonPanel = new JPanel(new VerticalFlowLayout());
		buttonPanel.add(addButton);
		buttonPanel.add(remapButton);
		splitPane.setDividerLocation(150);
		// Fixes the CommCell list at 150 pixels wide; with a zero-size divider it cannot be
		// dragged.
		splitPane.setDividerSize(0);
		add(buttonPanel, BorderLayout.EAST);
	}

	/**
	 * Builds a getter name from the class's simple name and calls it reflectively. For example,
	 * LibraryEntity splits on "Entity" into "Library", giving "getLibraryName"; CommCellEntity
	 * gives "getCommCellName". getDeclaredMethod finds only methods declared on that exact class,
	 * not inherited ones. Any failure, including a result that is not a String, prints a stack
	 * trace and returns null.
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	protected static Object getNameInEntity(Object object){
		Object result = null;
		String methodName = "get"+(object.getClass().getSimpleName().split("Entity"))[0]+"Name";
		String temp = null;
		try {
			Method method = object.getClass().getDeclaredMethod(methodName);
			if(method != null)
				temp = (String)method.invoke(object);
		} catch (Exception e) {			
			e.printStackTrace();
		}
		result = temp;
		return result;
	}
	
	@SuppressWarnings({ "rawtypes", "unchecked" })
	private Class[] getColumnClassesForTable() {
		Class[] cls = new Class[4];
		cls[0]=String.class;
		cls[1]=String.class;
		cls[2]=String.class;
		cls[3]=String.class;
		
		return cls;
	}

	/**
	 * Column order matters: the remap and destination handlers read column 1 and cast it to
	 * MountPathEntity to get the source mount path id.
	 */
	private Vector<String> createColumnsForTable() {
		Vector<String> columns = new Vector<String>();
		columns.add("mediaAgent");
		columns.add("sourceMountPath");
		columns.add("destinationMountPath");
		columns.add("destinationLibrary");
		return columns;
	}

	/**
	 * Shows CommCellEntity items in the list by name, using the same reflective lookup as the
	 * table renderer.
	 */
	static class EntityComboCellRenderer extends DefaultListCellRenderer {
		public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected, boolean cellHasFocus) {
			
			Component rendererComponent = super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);
			if((value instanceof EntityLevel))
			{
				try{
					if (rendererComponent instanceof JLabel) ((JLabel)rendererComponent).setText((String)CommcellMountPathPanel.getNameInEntity(value));
				}catch(Exception exception){exception.printStackTrace();}					
				return rendererComponent;	
			}
			
			else {
				return rendererComponent;
			}
		}
	}

	/**
	 * Handles three sources. The Edit button opens the add-mount-path dialog, the Remap button
	 * opens the remap dialog, and the library combo refreshes the media agent label when its
	 * selection changes.
	 */
	public void actionPerformed(ActionEvent e) {
		if (e.getSource() == addButton) {
			if (table.getSelectedRow() < 0) {
				Utilities.showErrorMessage(CommcellStringBank.Select_Source_Mount_Path.getI18n());
				return;
			}
			MMMagneticLibraryNode newNode = null;
			// Uses only the first magnetic library found, after refreshing its properties. The
			// first entry of that library's media agent list becomes the new node's media agent.
			Vector libraries = LibrariesNode.instance(context).getAllLibraries();
			for (int i = 0; i < libraries.size(); ++i) {
				if (libraries.get(i) instanceof MagneticLibraryNode) 
				{
					MagneticLibraryNode lnode = (MagneticLibraryNode)(libraries.get(i));
					lnode.updateProperties2();
					
					SortedListModel sortedListModel = (SortedListModel)((MagneticLibraryNode)(libraries.get(i))).getMediaAgentList().getModel();
					// Creating a library node with Id and Name set
					newNode = new MMMagneticLibraryNode(context, ((MagneticLibraryNode)(libraries.get(i))).getName(),
							((MagneticLibraryNode)(libraries.get(i))).getId());
					IdNameItem mediaAgent = (IdNameItem)sortedListModel.getElementAt(0);
					newNode.setMediaAgentId(mediaAgent.getId());
					newNode.setMediaAgentName(mediaAgent.getName());
					break;
				}
			}
			if (newNode == null) {
				Utilities.showErrorMessage(CommcellStringBank.No_Libraries.getI18n());
				return;
			}				
			
			// The dialog is kept in mountDialog so that setDestinationPath, which it calls on
			// completion, can hide it.
			mountDialog = new CCMAddMountPath(newNode, this);
			mountDialog.setVisible(true);
		}
		else if (e.getSource() == remapButton) {
			if (table.getSelectedRow() < 0) {
				Utilities.showErrorMessage(CommcellStringBank.Select_Source_Mount_Path.getI18n());
				return;
			}
			
			// Any answer other than 0 from the confirmation cancels the remap before anything is
			// changed.
			if (Utilities.showConfirmMessage(CommcellStringBank.Continue_Remap_Operation_Prompt.getI18n(), CommcellStringBank.Remap_Imported_Mountpath.getI18n(), 
					3, 0) != 0)
				return;
			
			Vector libraries = LibrariesNode.instance(context).getAllLibraries();
			// Walks backwards so that removing a non-magnetic entry does not shift the indexes
			// still to be visited.
			for (int i = libraries.size() - 1; i >= 0; i--) 
				if (!(libraries.get(i) instanceof MagneticLibraryNode))
					libraries.removeElementAt(i);
			
			librariesForRemap.removeAllItems();
			librariesForRemap.addAllItems(libraries.toArray());
			((MagneticLibraryNode)(librariesForRemap.getSelectedItem())).updateProperties2();
			// Built once and reused across dialogs. It holds the shared librariesForRemap combo,
			// which is refilled above on each use.
			if( remapMountPathPanel == null ) 	
				remapMountPathPanel = getRemapMountPathPanel();
			
			mediaAgentOfRemappingLibraryField.setText(((MagneticLibraryNode)(librariesForRemap.getSelectedItem())).getMediaAgentName());
			Window frame = Utilities.getActiveWindow();
			// The active window is cast to JDialog, so Remap assumes the panel is shown inside a
			// dialog.
			PDialog remapMountPath = new PDialog(context, (JDialog)frame) {
				// Overriding OK sends the remap before the dialog closes. On a server error it
				// returns early without calling super, so the dialog stays open and another
				// library can be chosen. On success or RemoteException it falls through to super
				// and closes.
				public void okButtonActionPerformed(ActionEvent ae) {
					for (int i = 0; i < mountPathPerCommcell.size(); i++) {
						MountPathPerCommcellId mountPathsPerCommCellId = mountPathPerCommcell.get(i);
						if (mountPathsPerCommCellId.getSourceCommcell().getCommCellId() == ((CommCellEntity)commcellList.getSelectedValue()).getCommCellId()) {
							for (int j = 0; j < mountPathsPerCommCellId.getMountPaths().size(); j++) {
								// The request carries a new MountPathMap built from the row's map
								// with the target library set on it. The displayed map,
								// oldSourceMountPathMap, gets the new library id and name only
								// after the server accepts.
								MountPathMap oldMountPathMap = new MountPathMap((MountPathMap)mountPathsPerCommCellId.getMountPaths().get(j));
								MountPathMap oldSourceMountPathMap = (MountPathMap)mountPathsPerCommCellId.getMountPaths().get(j);
								// Matches the map by the source mount path id in column 1 of the
								// selected row, using the row index converted from the view.
								if(oldMountPathMap.getSourceMountPath().getMountPathId() == ((MountPathEntity)table.getModel().
										getValueAt(table.getSelectedRowIndexFromView(), 1)).getMountPathId()) {
									oldMountPathMap.getDestinationLibrary().setLibraryId(((MagneticLibraryNode)(librariesForRemap.getSelectedItem())).getIdNameItem().getId());
									oldMountPathMap.getDestinationLibrary().setLibraryName(((MagneticLibraryNode)(librariesForRemap.getSelectedItem())).getIdNameItem().getName());

									RemapMountPath remap = new RemapMountPath();
									remap.setCommcellGUID(((CommCellEntity)commcellList.getSelectedValue()).getCsGUID());
									remap.setCommcellNumber(((CommCellEntity)commcellList.getSelectedValue()).getCommCellId());	
									remap.setMountPathToRemap(oldMountPathMap);
									try {		
										GenericResp resp = (GenericResp)XMLServerObject.getInstance(context).requestSPFromServer(remap);
										if(resp.getErrorCode() == errNoError)
										{											
											oldSourceMountPathMap.getDestinationLibrary().setLibraryId(oldMountPathMap.getDestinationLibrary().getLibraryId());
											oldSourceMountPathMap.getDestinationLibrary().setLibraryName(oldMountPathMap.getDestinationLibrary().getLibraryName());
											// Reloads the table from the same list so the new
											// destination library shows up. The break ends the
											// scan of this CommCell's maps.
											tableModel.setDatas((List<T>) mountPathsPerCommCellId.getMountPaths());
											break;
										}
										else 
										{
											if(resp.getErrorCode() == errCurrentAndTargetLibSame) 
												Utilities.showErrorMessage(CommcellStringBank.Target_Library_To_Remap_Is_Same_as_Currently_Set_Library.getI18n());
											else if (resp.getErrorCode() == errTargetLibNoMountPath) 
												Utilities.showErrorMessage(CommcellStringBank.Target_Magnetic_Library_does_not_have_any_mount_paths.getI18n());
											else if (resp.getErrorCode() == errInCompatibleRemapRegularToShared)
												Utilities.showErrorMessage(CommcellStringBank.Regular_Share_Remap_Not_allowed.getI18n());
											else if (resp.getErrorCode() == errInCompatibleRemapSharedToRegular)
												Utilities.showErrorMessage(CommcellStringBank.Share_Regular_Remap_Not_allowed.getI18n());
											else if (resp.getErrorCode() == errMismatchingMountPathTypesForRemap)
												Utilities.showErrorMessage(CommcellStringBank.Mismatching_MountPath_Types_For_Remap.getI18n());
											else if (resp.getErrorCode() == errRemapUnsupported)
												Utilities.showErrorMessage(CommcellStringBank.Unsupported_MountPath_Types_For_Remap.getI18n());
											else
												Utilities.showErrorMessage(CommcellStringBank.MountPath_Remap_Failed.getI18n());
											return;
										}
									} catch (RemoteException e) {
										// A transport failure only resets the cursor and logs. The
										// break leaves the map unchanged, and the dialog then
										// closes through super.
										setCursor(Cursor.getDefaultCursor());
										e.printStackTrace();
										break;
									} 
								}
							}
						}
					}
					super.okButtonActionPerformed(ae);
				}

				public String getDialogClassName() {
					return CommcellStringBank.Remap_Imported_Mountpath_1.getI18n();
				}
			};
			remapMountPath.setTitle(CommcellStringBank.Remap_Imported_Mountpath.getI18n());
			remapMountPath.getContentPane().add(remapMountPathPanel);
			remapMountPath.pack();
			remapMountPath.setVisible(true);
		}
		else if(e.getSource() == librariesForRemap){
			if(librariesForRemap.getSelectedItem() != null)
				
			{
				((MagneticLibraryNode)librariesForRemap.getSelectedItem()).updateProperties2();
				mediaAgentOfRemappingLibraryField.setText(((MagneticLibraryNode)(librariesForRemap.getSelectedItem())).getMediaAgentName());				
			}
		}
	}
	
	/**
	 * Called back by the add-mount-path dialog. It needs a CommCell selected in the list, a table
	 * row selected, and mountDialog already set by the Edit action. Only the map whose source
	 * mount path id matches the selected row is changed. The table is then reloaded from the
	 * selected CommCell's list.
	 */
	public void setDestinationPath(CommNetTreeNode libraryNode, String destinationPath, String username, String password) {
		for (int i = 0; i < mountPathPerCommcell.size(); i++) {
			MountPathPerCommcellId mountPathsPerCommCellId = mountPathPerCommcell.get(i);
			
			if (mountPathsPerCommCellId.getSourceCommcell().getCommCellId() == ((CommCellEntity)commcellList.getSelectedValue()).getCommCellId()) {
				for (int j = 0; j < mountPathsPerCommCellId.getMountPaths().size(); j++) {
					MountPathMap mountPathMap = (MountPathMap)mountPathsPerCommCellId.getMountPaths().get(j);
					if(mountPathMap.getSourceMountPath().getMountPathId() == ((MountPathEntity)table.getModel().getValueAt(table.getSelectedRow(), 1)).getMountPathId()) {
						LibraryEntity lib = new LibraryEntity();
						lib.setLibraryId(libraryNode.getActualId());
						lib.setLibraryName(((CommNetTreeNode)libraryNode).getIdNameItem().getName());
						mountPathMap.setDestinationLibrary(lib);
						mountPathMap.setDestinationMountPath(destinationPath);
						mountPathMap.setUsername(username);
						mountPathMap.setPassword(password);
						// A library with an actual id of 0 or less still gets the destination and
						// credentials, but the map is not marked editable.
						if(libraryNode.getActualId() > 0)
							mountPathMap.setIsEditable(true);
					}
				}
				tableModel.setDatas((List<T>) mountPathsPerCommCellId.getMountPaths());
			}
		}
		mountDialog.setVisible(false);
	}
	
	/**
	 * A CommCell selection swaps the table to that CommCell's maps. A table row selection sets the
	 * buttons: editable maps enable Edit and disable Remap. Other maps disable Edit and enable
	 * Remap only when the source mount path type is 0 or 4.
	 */
	public void valueChanged(ListSelectionEvent lse) {
		if (lse.getSource() == commcellList) {
			for (int i = 0; i < mountPathPerCommcell.size(); i++) {
				MountPathPerCommcellId mountPathsPerCommCellId = mountPathPerCommcell.get(i);
				if (mountPathsPerCommCellId.getSourceCommcell().getCommCellId() == ((CommCellEntity)commcellList.getSelectedValue()).getCommCellId()) {
					tableModel.setDatas((List<T>) mountPathsPerCommCellId.getMountPaths());
				}
			}
		}
		else if (lse.getSource() == table.getSelectionModel()) {
			if (table.getSelectedRow() > -1) {
				// getRows takes an array of model row indexes, so the single selected row is
				// wrapped in a one-element array.
				int [] rows = new int[1];
				rows[0] =table.getSelectedRow();
				MountPathMap map = (MountPathMap)tableModel.getRows(rows).get(0);
				if(map.getIsEditable()){
					addButton.setEnabled(true);
					remapButton.setEnabled(false);					
				}
				else{
					addButton.setEnabled(false);
					if ((map.getSourceMountPathType() == 0) ||
							(map.getSourceMountPathType() == 4)) {
						remapButton.setEnabled(true);
					}
					else {
						remapButton.setEnabled(false);
					}
				}
			}
		}					
	}
	
	/**
	 * Checks only the maps currently in the table, that is, the selected CommCell's. Null data
	 * counts as valid, but an empty list returns false. Otherwise one row with a non-empty
	 * destination path or a non-zero library id is enough. For example, rows ("", 0) and ("", 5)
	 * give true.
	 */
	@SuppressWarnings("rawtypes")
	public boolean isUserInputValid(){
		boolean isEntered = false;
		List mountDatas = tableModel.getDatas();

		if(mountDatas == null) 
			return true;
		for(int i = 0; i < mountDatas.size(); i++){
			MountPathMap mountPathMap = (MountPathMap)(mountDatas.get(i));
			if(mountPathMap.getDestinationMountPath().length() != 0 || (mountPathMap.getDestinationLibrary().getLibraryId() != 0)){
				isEntered = true;
			}
		}
		return isEntered;
	}
	
	/**
	 * Holds a label over the shared target-library combo, which the Remap action refills each time
	 * before showing this panel.
	 */
	private JPanel getRemapMountPathPanel(){
		JPanel content = new JPanel(new GridBagLayout());		
		LayoutUtils.addRow(content, new JSLabel(CommcellStringBank.Select_Target_Library_To_Remap.getI18n()));
		LayoutUtils.addRow(content, librariesForRemap);
		return content;
	}
};
