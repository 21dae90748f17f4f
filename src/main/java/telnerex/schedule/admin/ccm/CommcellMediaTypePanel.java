/*
 * Shows an editable table of media mappings, where each row links a media type to a library, media
 * agent, drive pool and spare group and carries a confirm checkbox. The rows are built from the
 * supplied entries that are flagged as default, and the full list supplies the allowed choices.
 * Selecting a row refills the library combo from all entries with that row's media type. The item
 * listeners on the library, media agent and drive pool combos then each refill the next combo in
 * that chain, filtering the full list by every choice to the left and writing the kept or new
 * value back into the row. Reflection helpers read entity names and ids, and other helpers turn
 * library and media agent tree nodes into entity lists.
 */
package telnerex.schedule.admin.ccm;

import telnerex.components.StringBank;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.table.CVTableModel;
import telnerex.cte.component.table.NTable;
import telnerex.cte.util.UTF8String;
import telnerex.frame.BaseFrame;
import telnerex.mediamanagement.treenode.LibrariesNode;
import telnerex.mediamanagement.treenode.LibraryNode;
import telnerex.mediamanagement.treenode.MediaAgentsNode;
import telnerex.msgs.CvEntities.DrivePoolEntity;
import telnerex.msgs.CvEntities.EntityLevel;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.CvEntities.LibraryEntity;
import telnerex.msgs.CvEntities.MediaAgentEntity;
import telnerex.msgs.CvEntities.SpareMediaGroupEntity;
import telnerex.msgs.EVGui.CCMMergeMediaEntity;
import telnerex.net.IdNameItem;
import telnerex.schedule.backup.BackupStringBank;
import telnerex.treenode.CommNetTreeNode;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import javax.swing.DefaultCellEditor;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableColumn;

/**
 * Although generic, the code casts both lists to CCMMergeMediaEntity throughout, so every element
 * of the supplied list must be of that type or a ClassCastException follows.
 */
public class CommcellMediaTypePanel<T> extends JPanel {

	/**
	 * Holds defaultMediaMaps as its rows, so row indexes used by the populate methods index that
	 * list, not allMediaMaps.
	 */
	private CVTableModel<T> tableModel;
	private NTable table;
	private IContext context;
	/**
	 * Filled only by updateMediaAgentList from the chosen library's node; updateDrivePools later
	 * looks up drive pool vectors in it by media agent IdNameItem keys.
	 */
	private Hashtable<?, ?> mediaHt = null;

	/**
	 * The caller's full list; nothing here changes it, and the populate methods filter it to
	 * decide which values each combo may offer.
	 */
	private List<T> allMediaMaps;
	/**
	 * New entities built from the default entries of allMediaMaps, so the row objects that editing
	 * changes are distinct from those in the caller's list.
	 */
	private List<T> defaultMediaMaps;
	/**
	 * One combo per editable string column: library, media agent, drive pool and spare group.
	 */
	SComboBox comboLib, comboMA, comboDrive, comboSpareGp;
	
	SortedComboBoxModel comboModelLib=null, comboModelMA=null , comboModelDrive=null , comboModelSpareGp=null;

	public CommcellMediaTypePanel(Class<T> cls,	List<T> mediaMaps, IContext ctx) {
		allMediaMaps = mediaMaps;
		context = ctx;
		// Both the columns and defaultMediaMaps must exist before the table model is built,
		// because the model receives both in its constructor.
		Vector columns = createColumnsForTable();
		initDefaultMediaMaps();
		final Class[] columnClasses = getColumnClassesForTable();
		tableModel = new CVTableModel<T>(cls, columns, defaultMediaMaps) {
			@Override
			public boolean isCellEditable(int row, int column) {
				// Column 5 is "confirm", which stays editable whatever the model's editing columns
				// say.
				if (column == 5) 
					return true;

				return super.isCellEditable(row, column);
			}

			@Override
			public Class getColumnClass(int columnIndex) {
				// Index 5 is Boolean, so the confirm column shows a checkbox while the others show
				// strings.
				return columnClasses[columnIndex];
			}

			@Override
			public void setValueAt(Object value, int row, int col) {
				super.setValueAt(value, row, col);
				// Repaints the whole table so the row colouring and any entity labels redrawn by
				// the renderer match the new value.
				table.repaint();
			}
		};
		table = new NTable(tableModel);

		// Every entity field except mediaType is registered as editable, which keeps the media
		// type column read-only.
		List<String> allFields = (List<String>) (List) CCMMergeMediaEntity.getAllFields();
		for (String field : allFields) {
			if (!field.equals("mediaType"))
				tableModel.getEditingColumns().add(field);
		}
		// Each combo starts empty and is filled first by initCombos and later by the populate
		// methods.
		comboModelLib = new SortedComboBoxModel(new Object[0]);
		comboLib = new SComboBox(comboModelLib);
		comboLib.setModel(comboModelLib);
		// Looks a column up by identifier, so these names must match those returned by
		// createColumnsForTable or JTable throws IllegalArgumentException.
		TableColumn col1 = table.getTable().getColumn("library");

		comboModelMA = new SortedComboBoxModel(new Object[0]);
		comboMA = new SComboBox(comboModelMA);
		comboMA.setModel(comboModelMA);
		TableColumn col2 = table.getTable().getColumn("mediaAgent");

		comboModelDrive = new SortedComboBoxModel(new Object[0]);
		comboDrive = new SComboBox(comboModelDrive);
		comboDrive.setModel(comboModelDrive);
		TableColumn col3 = table.getTable().getColumn("drivePool");

		comboModelSpareGp = new SortedComboBoxModel(new Object[0]);
		comboSpareGp = new SComboBox(comboModelSpareGp);
		comboSpareGp.setModel(comboModelSpareGp);
		TableColumn col4 = table.getTable().getColumn("spareGroup");

		setEditor(col1, comboLib);
		setEditor(col2, comboMA);
		setEditor(col3, comboDrive);
		setEditor(col4, comboSpareGp);

		// With single selection, getSelectedRowIndexFromView names the one row that every populate
		// method reads and writes.
		table.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		table.getSelectionModel().addListSelectionListener(
				new ListSelectionListener() {
					@Override
					public void valueChanged(ListSelectionEvent e) {
						// An index of -1 means the selection was cleared, and then no combo is
						// refilled; column 0 holds the row's media type.
						int index = table.getSelectedRowIndexFromView();
						if (index != -1) {
							// update all the combo boxes
							populateLib((String) tableModel.getValueAt(index, 0));
						}
					}
				});

		// The listeners are attached before initCombos adds items, and while no row is selected
		// yet each listener returns at its index check.
		addListeners();
		initCombos();

		// Handles every Object-typed column; boolean and string columns use their own classes, so
		// this covers only values the model reports under other classes.
		table.getTable().setDefaultRenderer(Object.class, new DefaultTableCellRenderer() {
			@Override
			public Component getTableCellRendererComponent(JTable table,
					Object value, boolean isSelected, boolean hasFocus, int row,
					int column) {
				Component c = super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
				// Uses the view row directly as an index into defaultMediaMaps, which holds only
				// while the view order matches the model order.
				if(((CCMMergeMediaEntity) defaultMediaMaps.get(row)).getIsSelected()){
					c.setForeground(Color.black);
					c.setBackground(Color.LIGHT_GRAY);	
				} else {
					c.setFont(new Font("Arial", Font.BOLD, 11));
					c.setForeground(Color.blue);
					c.setBackground(Color.LIGHT_GRAY);
				}
			
				// Entity values are labelled by their name, read through reflection, and a label
				// is greyed out for the N/A placeholder or an id of 0, such as the N/A drive pool
				// that updateDrivePools builds.
				if (value instanceof EntityLevel) {
					// show the entity's name; disable N/A or id 0 entries
					try {
						if (c instanceof JLabel) {
							String name = (String) getNameInEntity(value);
							((JLabel) c).setText(name);
							c.setEnabled(true);
							if (name.equals(StringBank.N_SLASH_A.getI18n()) || (Integer) getIdInEntity(value) == 0) {
								c.setEnabled(false);
							}
						}
					} catch (Exception e) {
						e.printStackTrace();
					}
					return c;
				}
				return c;
			}
		});

		setLayout(new BorderLayout());
		add(table);
	}

	/**
	 * Returns the live row list, so edits made in the table are visible to the caller through it.
	 */
	public List<T> getDefaultMediaMaps() {
		return defaultMediaMaps;
	}

	/*
	 * Copies the maps that are marked as default.
	 */
	public void initDefaultMediaMaps() {
		// For example, five entries of which two have isDefault set give a list of two new
		// entities, in the original order.
		defaultMediaMaps = new ArrayList<T>();
		for (CCMMergeMediaEntity cmbase : (List<CCMMergeMediaEntity>) allMediaMaps) {
			if (cmbase.getIsDefault()) {
				defaultMediaMaps.add((T) new CCMMergeMediaEntity(cmbase));
			}
		}
	}

	/**
	 * Builds the refill chain: a library change refills media agents, a media agent change refills
	 * drive pools, and a drive pool change refills spare groups.
	 */
	private void addListeners() {
		comboLib.addItemListener(new ItemListener() {
			@Override
			public void itemStateChanged(ItemEvent e) {
				int index = table.getSelectedRowIndexFromView();
				if (index != -1) {
					// update all the combo boxes
					populateMA((String) tableModel.getValueAt(index, 0),
							(String) comboLib.getSelectedItem());
				}
			}
		});

		comboMA.addItemListener(new ItemListener() {
			@Override
			public void itemStateChanged(ItemEvent e) {
				int index = table.getSelectedRowIndexFromView();
				if (index != -1) {
					// update all the combo boxes
					populateDrivePool((String) tableModel.getValueAt(index, 0),
							(String) comboLib.getSelectedItem(),
							(String) comboMA.getSelectedItem());
				}
			}
		});

		comboDrive.addItemListener(new ItemListener() {
			@Override
			public void itemStateChanged(ItemEvent e) {
				int index = table.getSelectedRowIndexFromView();
				if (index != -1) {
					// update all the combo boxes
					populateSpareGp((String) tableModel.getValueAt(index, 0),
							(String) comboLib.getSelectedItem(),
							(String) comboMA.getSelectedItem(),
							(String) comboDrive.getSelectedItem());
				}
			}
		});

		// The spare group is last in the chain, so a change to it has nothing further to refill.
		comboSpareGp.addItemListener(new ItemListener() {
			@Override
			public void itemStateChanged(ItemEvent e) {
			}
		});
	}

	/**
	 * Adds one item per default row to each combo without removing duplicates, so two rows that
	 * share a library list that library twice until populateLib replaces the items.
	 */
	private void initCombos() {
		for (CCMMergeMediaEntity cmbase : (List<CCMMergeMediaEntity>) defaultMediaMaps) {
			comboLib.addItem(cmbase.getLibrary());
			comboMA.addItem(cmbase.getMediaAgent());
			comboDrive.addItem(cmbase.getDrivePool());
			comboSpareGp.addItem(cmbase.getSpareGroup());
		}

	}

	/**
	 * Keeps the row's current library if the refilled combo still offers it; otherwise it stores
	 * whatever the combo now reports as selected, or leaves the row alone when that is null.
	 */
	private void populateLib(String mediaType) {
		if (mediaType == null) {
			return;
		}
		// The old library is read before the combo is cleared, because clearing and refilling can
		// fire the item listener and change the row.
		String selectedLib = (String) tableModel.getValueAt(table.getSelectedRowIndexFromView(), 1);
		
		comboModelLib.removeAllElements();
		comboLib.removeAllItems();
		

		for (CCMMergeMediaEntity cmbase : (List<CCMMergeMediaEntity>) allMediaMaps) {
			// For example, with entries (Tape, LibA), (Tape, LibB) and (Disk, LibA) and a Tape
			// row, the combo ends with LibA and LibB, each listed once.
			if (cmbase.getMediaType().equals(mediaType)) {
				if (!isInCombo(comboLib, cmbase.getLibrary())) {
					comboLib.addItem(cmbase.getLibrary());
				}
			}
		}
		
		// Selecting the kept library fires the library listener when the selection changes, which
		// cascades into populateMA.
		if(isInCombo(comboLib, selectedLib)){
			tableModel.setValueAt(selectedLib, table.getSelectedRowIndexFromView(), 1);
			comboLib.setSelectedItem(selectedLib);
		}else{
			if(comboLib.getSelectedItem()!=null)
				tableModel.setValueAt( comboLib.getSelectedItem(),table.getSelectedRowIndexFromView(), 1);
		}	
					
	}

	/**
	 * Same pattern as populateLib, one level down: it offers the distinct media agents of entries
	 * matching both the media type and the chosen library, and it keeps or replaces column 2.
	 */
	private void populateMA(String mediaType, String library) {
		if (mediaType == null || library == null) {
			return;
		}
		String selectedMA = (String) tableModel.getValueAt(table.getSelectedRowIndexFromView(), 2);
		
		comboModelMA.removeAllElements();
		comboMA.removeAllItems();

		// An entry whose media type or library is null makes equals throw here, so every entry in
		// allMediaMaps needs these fields set.
		for (CCMMergeMediaEntity cmbase : (List<CCMMergeMediaEntity>) allMediaMaps) {
			if (cmbase.getMediaType().equals(mediaType)
					&& cmbase.getLibrary().equals(library)) {
				if (!isInCombo(comboMA, cmbase.getMediaAgent())) {
					comboMA.addItem(cmbase.getMediaAgent());
				}
			}
		}
		if(isInCombo(comboMA, selectedMA)){
			tableModel.setValueAt(selectedMA,table.getSelectedRowIndexFromView(), 2);
			comboMA.setSelectedItem(selectedMA);
		}else{
			if(comboMA.getSelectedItem()!=null)
				tableModel.setValueAt( comboMA.getSelectedItem(), table.getSelectedRowIndexFromView(), 2);
		}
	}
	/**
	 * Offers the distinct drive pools of entries matching the media type, library and media agent,
	 * and keeps or replaces column 3.
	 */
	private void populateDrivePool(String mediaType, String library, String mA) {
		if (mediaType == null || library == null || mA == null) {
			return;
		}
		String selectedGP = (String) tableModel.getValueAt(table.getSelectedRowIndexFromView(), 3);
		
		comboDrive.removeAllItems();
		comboModelDrive.removeAllElements();

		for (CCMMergeMediaEntity cmbase : (List<CCMMergeMediaEntity>) allMediaMaps) {
			if (cmbase.getMediaType().equals(mediaType)
					&& cmbase.getLibrary().equals(library)
					&& cmbase.getMediaAgent().equals(mA)) {
				if (!isInCombo(comboDrive, cmbase.getDrivePool())) {
					comboDrive.addItem(cmbase.getDrivePool());
				}
			}
		}
		
		if(isInCombo(comboDrive, selectedGP)){
			tableModel.setValueAt(selectedGP,table.getSelectedRowIndexFromView(), 3);
			comboDrive.setSelectedItem(selectedGP);
		}else{
			if(comboDrive.getSelectedItem()!=null)
				tableModel.setValueAt( comboDrive.getSelectedItem(), table.getSelectedRowIndexFromView(), 3);
		}
	}
	/**
	 * Offers the distinct spare groups of entries matching all four earlier choices and keeps or
	 * replaces column 4. Unlike the other three, it writes the combo's selection even when that is
	 * null.
	 */
	private void populateSpareGp(String mediaType, String library, String mA,
			String DP){
		
		if (mediaType == null || library == null || mA == null || DP == null) {
			return;
		}
		String selectedSG = (String) tableModel.getValueAt(table.getSelectedRowIndexFromView(), 4);
		
		comboSpareGp.removeAllItems();
		comboModelSpareGp.removeAllElements();

		for (CCMMergeMediaEntity cmbase : (List<CCMMergeMediaEntity>) allMediaMaps) {
			if (cmbase.getMediaType().equals(mediaType)
					&& cmbase.getLibrary().equals(library)
					&& cmbase.getMediaAgent().equals(mA)
					&& cmbase.getDrivePool().equals(DP)) {
				if (!isInCombo(comboSpareGp, cmbase.getSpareGroup())) {
					comboSpareGp.addItem(cmbase.getSpareGroup());
				}
			}
		}
		 
		 if(isInCombo(comboSpareGp, selectedSG)){
			tableModel.setValueAt(selectedSG,table.getSelectedRowIndexFromView(), 4);
			comboSpareGp.setSelectedItem(selectedSG);
		 }else{ 	
			tableModel.setValueAt( comboSpareGp.getSelectedItem(), table.getSelectedRowIndexFromView(), 4);
		 }
	}
	
	/**
	 * Column order is relied on elsewhere: the populate methods use indexes 0 to 4 and
	 * isCellEditable uses 5, and the names are also used by the getColumn lookups.
	 */
	protected Vector<String> createColumnsForTable() {
		Vector<String> columns = new Vector<String>();
		columns.add("mediaType");
		columns.add("library");
		columns.add("mediaAgent");
		columns.add("drivePool");
		columns.add("spareGroup");
		columns.add("confirm");
		return columns;
	}

	/**
	 * Gives one class per column, in the same order as createColumnsForTable.
	 */
	protected Class[] getColumnClassesForTable() {
		Class[] cls = new Class[6];
		cls[0] = String.class;
		cls[1] = String.class;
		cls[2] = String.class;
		cls[3] = String.class;
		cls[4] = String.class;
		cls[5] = Boolean.class;
		return cls;
	}

	/**
	 * Compares by String equality, so every combo item must be a String; a null value never
	 * matches, which sends the populate methods to their fallback branch.
	 */
	private boolean isInCombo(SComboBox combo, Object value) {
		// value will always be a string
		for (int i = 0; i < combo.getItemCount(); i++) {
			if(((String)combo.getItemAt(i)).equals((String)value))
				return true;
		}
		return false;
	}

	/**
	 * Tracks a name-to-id map beside the sorted items, so that plain name strings can be turned
	 * back into IdNameItem lookups.
	 */
	class SearchableComboBoxModel extends SortedComboBoxModel {

		Object items[] = null;
		/**
		 * Keyed by entity name; if two entities share a name, the id of the one added last is
		 * kept.
		 */
		Map<String, Integer> map = new HashMap<String, Integer>(20);

		public SearchableComboBoxModel(Object anArray[]) {
			super(anArray);
			items = anArray;
			for (Object row : items) {
				map.put((String) getNameInEntity(row),
						(Integer) getIdInEntity(row));
			}
		}

		/**
		 * A null or empty-named value gives index 0. A plain string is resolved to its id through
		 * the map and looked up as an IdNameItem of that id and name.
		 */
		public int getIndexOf(Object anObject) {
			if (anObject == null) {
				return 0;
			}
			if (((String) getNameInEntity(anObject))
					.equals(UTF8String.emptyString)) {
				return 0;
			}
			
			if (anObject instanceof EntityLevel) {
				System.out.print(map.isEmpty());
				int nameInMap = (Integer) map.get((String) getNameInEntity(anObject));
				
				return super.getIndexOf(anObject);
			}
			int nameInMap = (Integer) map.get((String) anObject);
			return super.getIndexOf(new IdNameItem(nameInMap,(String) anObject));
		}

		Map<String, Integer> getMap() {
			return map;
		}

		
	}
	

		/**
		 * Shows the busy cursor only while LibrariesNode fetches the libraries, then copies each
		 * tree node's id and name into a LibraryEntity typed LIBRARY_ENTITY.
		 */
		private synchronized Vector getAllLibraries() {
			BaseFrame.instance().setFullBusyCursor();
			Vector<LibraryEntity> libEntitiesList = new Vector<LibraryEntity>();
			Vector LibraryList = LibrariesNode.instance(context)
					.getAllLibraries();
			BaseFrame.instance().resetFullBusyCursor();
			LibraryEntity libEntity = null;
			Enumeration en = LibraryList.elements();
			while (en.hasMoreElements()) {
				CommNetTreeNode node = (CommNetTreeNode) en.nextElement();
				libEntity = new LibraryEntity();
				libEntity.setLibraryId(node.getIdNameItem().getId());
				libEntity.setLibraryName(node.getIdNameItem().getName());
				libEntity.set_type_(EntityType.LIBRARY_ENTITY);
				libEntitiesList.add(libEntity);
			}
			return libEntitiesList;
		}

	
		/**
		 * @return All media agents as entities
		 */
		private synchronized Object[] getAllMediaAgents() {
			// Follows the same steps as getAllLibraries, but produces MediaAgentEntity objects
			// typed MEDIAAGENT_ENTITY and returns them as an array.
			BaseFrame.instance().setFullBusyCursor();
			Vector<MediaAgentEntity> mediaAgentEnititesList = new Vector<MediaAgentEntity>();
			Vector mediaAgentNodes = MediaAgentsNode.instance(context)
					.getAllMediaAgents();
			BaseFrame.instance().resetFullBusyCursor();
			MediaAgentEntity mediaAgentEntity = null;
			Enumeration en = mediaAgentNodes.elements();
			while (en.hasMoreElements()) {
				CommNetTreeNode node = (CommNetTreeNode) en.nextElement();
				mediaAgentEntity = new MediaAgentEntity();
				mediaAgentEntity.setMediaAgentId(node.getIdNameItem().getId());
				mediaAgentEntity.setMediaAgentName(node.getIdNameItem().getName());
				mediaAgentEntity.set_type_(EntityType.MEDIAAGENT_ENTITY);
				mediaAgentEnititesList.add(mediaAgentEntity);
			}

			return mediaAgentEnititesList.toArray();
		}

		/**
		 * Builds the getter name from the simple class name before "Entity": LibraryEntity gives
		 * getLibraryName and SpareMediaGroupEntity gives getSpareMediaGroupName. getDeclaredMethod
		 * finds only methods declared on that exact class, and any failure prints a stack trace
		 * and returns null; a String argument, for example, looks for getStringName.
		 */
		private Object getNameInEntity(Object model) {
			// we already have the object
			// now we need to find object.getClassName() + "Name" and
			// OBject.class.getDeclaredmethod(name
			Object entityName = null;
			String name = "get"
					+ model.getClass().getSimpleName().split("Entity")[0]
							+ "Name";
			String eName = null;

			try {
				Method method = model.getClass().getDeclaredMethod(name);
				if (method != null)
					eName = (String) method.invoke(model);

			} catch (Exception ex) {
				ex.printStackTrace();
			}

			return eName;
		}

		/**
		 * Resolves getters the same way as getNameInEntity, for example getDrivePoolId on a
		 * DrivePoolEntity. It returns null on failure, and callers that cast the result to Integer
		 * and unbox it then throw NullPointerException.
		 */
		private Object getIdInEntity(Object model) {
			// we already have the object
			// now we need to find object.getClassName() + "Id" and
			// OBject.class.getDeclaredmethod(name
			Object entityID = null;
			String idName = "get"
					+ model.getClass().getSimpleName().split("Entity")[0]
							+ "Id";
			Integer eID = null;

			try {
				Method method = model.getClass().getDeclaredMethod(idName);
				if (method != null)
					eID = (Integer) method.invoke(model);

			} catch (Exception ex) {
				ex.printStackTrace();
			}

			return eID;
		}

		
		/**
		 * Installs the combo as the column's editor and, when editing starts, selects the item
		 * whose index the combo's model reports for the cell value.
		 */
		void setEditor(TableColumn col, JComboBox box) {
			col.setCellEditor(new DefaultCellEditor(box) {
				JComboBox combo = null;
				SortedComboBoxModel model = null;
				Object lastSelected = null;
				{
					// The instance initializer runs after the DefaultCellEditor constructor, so
					// getComponent already returns the box passed in.
					combo = (JComboBox) getComponent();
					model = (SortedComboBoxModel) combo.getModel();
				}

				public Component getTableCellEditorComponent(JTable table,
						Object value, boolean isSelected, int row, int column) {
					if (this.combo.isVisible()) {

						int ind = model.getIndexOf(value);

						// Skips selection on an empty combo, where selecting index 0 would throw
						// IllegalArgumentException.
						if (this.combo.getItemCount() > 0) {
							this.combo.setSelectedIndex(ind);
						}
						lastSelected = this.combo.getSelectedItem();
					}
					return this.combo;
				}
			});
		}

		/**
		 * When the library combo holds the "any library" string, the media agent and drive pool
		 * combos get fixed, disabled entries. Otherwise, a LibraryNode for the chosen library
		 * loads its media agents into mediaHt, and the spare groups are then refreshed for that
		 * node.
		 */
		private void updateMediaAgentList() {
			((DefaultComboBoxModel) comboModelMA).removeAllElements();
			comboDrive.removeAllItems();
			int row = table.getSelectedRowIndexFromView();
			LibraryNode node  = null;
			// "Any library" selected: media agent and drive pool are fixed
			// and disabled; otherwise load the library's media agents.
			
			if ((comboLib.getSelectedItem() instanceof String) && 
					(comboLib.getSelectedItem().toString().equalsIgnoreCase(BackupStringBank._24ANY_LIBRARY25.getI18n()))) {
				comboMA.addItem(BackupStringBank._24ANY_LIBRARY25.getI18n());
				comboMA.setEnabled(false);
				comboDrive.addItem(BackupStringBank.ANY_DRIVE_POOL.getI18n());
				comboDrive.setVisible(true);
				comboDrive.setEnabled(false);
			} else {
				if (comboLib.getSelectedItem() != null) {
					IdNameItem itemLib = new IdNameItem(
							(Integer) getIdInEntity(comboLib.getSelectedItem()),
							(String) getNameInEntity(comboLib.getSelectedItem()));
					if (LibrariesNode.instance(context).getLibrary(itemLib)
							.getLibraryType() == 3) {
						node = new LibraryNode(
								context,
								itemLib, itemLib.getId());
					} else {
						node = new LibraryNode(
								context,
								itemLib, itemLib.getId());
						comboDrive.setVisible(true);
					}

					node.getMediaAgentsList(node.getIdNameItem().getId());

					mediaHt = node.getMediaAgentlist();
					
				}
				if(mediaHt!=null){
					MediaAgentEntity entity;
					for (Enumeration<?> e = mediaHt.keys(); e.hasMoreElements();) {
						Object key = e.nextElement();
						entity = new MediaAgentEntity();
						entity.setMediaAgentId(((IdNameItem) key).getId());
						entity.setMediaAgentName(((IdNameItem) key).getName());
						entity.set_type_(EntityType.MEDIAAGENT_ENTITY);
						comboMA.addItem(entity);
						((SearchableComboBoxModel) comboMA.getModel()).getMap().put(((IdNameItem) key).getName(),
								((IdNameItem) key).getId());
					}
					// Only a selected row receives the combos' current media agent, drive pool and
					// spare group.
					if (row != -1) {
						((CVTableModel) table.getModel()).setValueAt(comboMA.getSelectedItem(), row, 2);
						((CVTableModel) table.getModel()).setValueAt(comboDrive.getSelectedItem(), row, 3);
						((CVTableModel) table.getModel()).setValueAt(comboSpareGp.getSelectedItem(), row, 4);
					}
					comboMA.setEnabled(true);
				}
				
				if (node != null) {
					updateSpareGroup(node.getId(), table.getSelectedRow());
				}
			}

		}
		
		/**
		 * Fills the spare group combo box for the given library and stores the
		 * selection in the given row.
		 */
		private void updateSpareGroup(int libIdx, int selRow) {
			comboSpareGp.removeAllItems();
			int row = selRow;
			LibraryNode libraryNode = null;
			// The child for that id is used only if it is a LibraryNode; otherwise the N/A branch
			// below runs.
			if ((Object) LibrariesNode.instance(context).getChildOfId(libIdx) instanceof LibraryNode) {
				libraryNode = (LibraryNode) (Object) LibrariesNode.instance(context)
						.getChildOfId(libIdx);
			}
			SpareMediaGroupEntity spareGp = null;
			if (libraryNode != null && libraryNode.getMediaByGroupsNode() != null) {
				Vector spareGpNodes = libraryNode.getSpareMediaGroupsIdNames();
				for (int i = 0; i < spareGpNodes.size(); i++) {
					spareGp = new SpareMediaGroupEntity();
					spareGp.setSpareMediaGroupId(((IdNameItem) spareGpNodes
							.get(i)).getId());
					spareGp.setSpareMediaGroupName(((IdNameItem) spareGpNodes
							.get(i)).getName());
					spareGp.set_type_(EntityType.SPARE_MEDIA_GROUP_ENTITY);
					comboSpareGp.addItem(spareGp);
					((SearchableComboBoxModel) comboModelSpareGp).getMap()
							.put(((IdNameItem) spareGpNodes.get(i)).getName(),
									((IdNameItem) spareGpNodes.get(i))
											.getId());
				}
				comboSpareGp.setEnabled(true);
			} else {
				comboSpareGp.setEnabled(false);
				spareGp = new SpareMediaGroupEntity();
				spareGp.setSpareMediaGroupId(0);
				spareGp.setSpareMediaGroupName(StringBank.N_SLASH_A.getI18n());
				spareGp.set_type_(EntityType.SPARE_MEDIA_GROUP_ENTITY);
				comboSpareGp.addItem(spareGp);
				((SearchableComboBoxModel) comboSpareGp.getModel()).getMap()
						.put(StringBank.N_SLASH_A.getI18n(), 0);
			}
			// Writes the last entity built: the final spare group in the list, the N/A entry, or
			// null when the library has no spare groups.
			if (row != -1) {
				((CVTableModel) table.getModel()).setValueAt(spareGp, row, 4);
			}
		}

		
		
		/**
		 * Fills the Drive Pool combo box with the drive pools of the selected
		 * Library and Media Agent. If no entity is selected, or the library is
		 * of type 3, an N/A entry is shown instead.
		 */
		private void updateDrivePools() {
			comboDrive.removeAllItems();
			
			DrivePoolEntity drivePool = null;
			List drivePools = null;
			IdNameItem libItem = null;
			int row = table.getSelectedRowIndexFromView();

			// A String in the library or media agent combo, or no media agent at all, means no
			// real entity is chosen, so only the disabled N/A drive pool is offered.
			if ((comboLib.getSelectedItem() instanceof String)
					|| comboMA.getSelectedItem() == null
					|| (comboMA.getSelectedItem() instanceof String)) {
				drivePool = new DrivePoolEntity();
				drivePool.setDrivePoolId(0);
				drivePool.setDrivePoolName(StringBank.N_SLASH_A.getI18n());
				drivePool.set_type_(EntityType.DRIVE_POOL_ENTITY);
				comboDrive.addItem(drivePool);
				((SearchableComboBoxModel) comboDrive.getModel()).getMap().put(
						StringBank.N_SLASH_A.getI18n(), 0);
				comboDrive.setEnabled(false);
			} else {
				// Looks up the chosen agent's drive pools in mediaHt using an IdNameItem rebuilt
				// from the agent's id and name.
				drivePools = (Vector) mediaHt
						.get(new IdNameItem((Integer) getIdInEntity(comboMA
								.getSelectedItem()), (String) getNameInEntity(comboMA
								.getSelectedItem())));
				if (drivePools != null) {
					for (Iterator<?> j = drivePools.iterator(); j.hasNext();) {
						drivePool = new DrivePoolEntity();
						IdNameItem drivePoolItem = (IdNameItem) j.next();
						drivePool.setDrivePoolId(drivePoolItem.getId());
						drivePool.setDrivePoolName(drivePoolItem.getName());
						drivePool.set_type_(EntityType.DRIVE_POOL_ENTITY);
						if (comboLib.getSelectedItem() != null) {
							libItem = new IdNameItem((Integer) getIdInEntity(comboLib.getSelectedItem()),
									(String) getNameInEntity(comboLib.getSelectedItem()));

							// The library type is checked again for each pool. For a type other
							// than 3, each pool is added and written to the row, so the row ends
							// up holding the last pool; for type 3, the row gets an N/A entry
							// instead.
							if (LibrariesNode.instance(context)
									.getLibrary(libItem).getLibraryType() != 3) {
								comboDrive.setEnabled(true);
								comboDrive.addItem(drivePool);
								((SearchableComboBoxModel) comboDrive.getModel())
										.getMap()
										.put(drivePoolItem.getName(),
												drivePoolItem.getId());
								if (row != -1) {
									((CVTableModel) table.getModel()).setValueAt(
											drivePool, row, 3);
								}
							} else {
								if (row != -1) {
									comboDrive.setVisible(true);
									comboDrive.setEnabled(false);
									drivePool = new DrivePoolEntity();
									drivePool.setDrivePoolId(0);
									drivePool
											.setDrivePoolName(StringBank.N_SLASH_A
													.getI18n());
									drivePool.set_type_(EntityType.DRIVE_POOL_ENTITY);
									comboDrive.addItem(drivePool);
									((SearchableComboBoxModel) comboDrive
											.getModel()).getMap().put(
											StringBank.N_SLASH_A.getI18n(), 0);
									((CVTableModel) table.getModel()).setValueAt(
											drivePool, row, 3);
								}
							}
						}
					}
				}
			}
		}

	/**
	 * Always reports the input as valid; no field is checked.
	 */
	public boolean isUserInputValid() {
		return true;
	}
		
		
		
	/**
	 * Collects distinct libraries in first-seen order using Vector.contains, so [A, B, A] gives
	 * [A, B].
	 */
	private synchronized Vector getLibraries() {
		Vector LibraryList = new Vector();
		for (CCMMergeMediaEntity cmbase : (List<CCMMergeMediaEntity>) allMediaMaps) {
			if (!LibraryList.contains(cmbase.getLibrary())) {
				LibraryList.add(cmbase.getLibrary());
			}
		}

		return LibraryList;
	}

	
	/**
	 * Collects distinct media types the same way, so a list with Tape, Disk and Tape gives Tape
	 * and Disk.
	 */
	private synchronized Vector getMediaTypes() {
		Vector MediaTypeList = new Vector();
		for (CCMMergeMediaEntity cmbase : (List<CCMMergeMediaEntity>) allMediaMaps) {
			if (!MediaTypeList.contains(cmbase.getMediaType())) {
				MediaTypeList.add(cmbase.getMediaType());
			}
		}

		return MediaTypeList;
	}
	
	

}
