/*
 * A Swing panel that shows a vendor-aware table of virtual-machine filter entities and lets the
 * user browse inventory, add, edit and delete them. It works either from a subclient node, which
 * supplies the filter entity and enables browsing, or from a filter entity passed in directly.
 * Column 0 of each row holds a type string and column 1 holds the entity, wrapped in a decorator
 * that can mark the row disabled. Disabled rows are greyed out, cannot be edited or deleted, and
 * are dropped by removeDisabledRows and getFiltersList. Rows are checked for duplicates before
 * they are added. getFiltersList writes the enabled rows back into the children of the held filter
 * entity.
 */
package telnerex.ida.idas.vmw;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.table.NTable;
import telnerex.dialog.PDialog;
import telnerex.ida.common.Utils;
import telnerex.ida.idas.IdasStringBank;
import telnerex.msgs.Common.VSVendor;
import telnerex.msgs.EVGui.BrowseInventory;
import telnerex.msgs.EVGui.VMInventoryInfo;
import telnerex.msgs.EVGui.VirtaulServerInstanceInfo;
import telnerex.msgs.VirtualServer.VMSubClientEntity;
import telnerex.msgs.VirtualServer.VSObjType;
import telnerex.sys.image.ImageManager;
import telnerex.table.MyAbstractTableModel;
import telnerex.treenode.SubClientNode;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.DefaultTableCellRenderer;

/**
 * Panel listing the VM filter rules of a subclient or policy, with buttons to
 * browse, add, edit and delete them.
 */
public class VMWSubclientVMFiltersPanel extends JPanel implements
		ActionListener {

	private static final long serialVersionUID = 1L;

	/**
	 * The four buttons are shared between init, which wires this panel as their listener, and
	 * actionPerformed, which dispatches by comparing the event source against them.
	 */
	private JButton addRuleBtn = new Utilities.NonDefaultButton();
	private JButton editRuleBtn = new Utilities.NonDefaultButton();
	private JButton deleteBtn = new Utilities.NonDefaultButton();
	private JButton browseBtn = new Utilities.NonDefaultButton();
	private MyAbstractTableModel tableModel;
	private NTable nTable;
	/**
	 * The context, parent dialog and node are passed unchanged to the browse and filter-rule
	 * dialogs opened from this panel.
	 */
	private final IContext context;
	private final PDialog parent;
	/**
	 * The node is null when the panel is built with the second constructor, and that also hides
	 * the Browse button.
	 */
	private final SubClientNode node;

	/**
	 * This holds the entity whose children are listed. loadFilters replaces it with the node's
	 * entity or creates an empty one, and getFiltersList overwrites its children.
	 */
	VMSubClientEntity filterEntity = null;

	// indicate if this instance of VMWSubclientVMFiltersPanel is launched from
	// Policy->exception or subclient->exception
	private boolean bLaunchedFromPolicy = false;

	/**
	 * The vendor read from this field picks the type strings, the icons and the editability rules.
	 * Most paths call getVendor on it without a null check, so only the label choice and browse
	 * setup tolerate null.
	 */
	private final VirtaulServerInstanceInfo vsInstanceInfo;

	/**
	 * Subclient mode: the node supplies the filter entity, and browsing is enabled.
	 */
	public VMWSubclientVMFiltersPanel(IContext context, SubClientNode node,
			VirtaulServerInstanceInfo vsInstanceInfo, PDialog parent) {
		this.context = context;
		this.node = node;
		this.vsInstanceInfo = vsInstanceInfo;
		this.parent = parent;
		init();
	}

	/**
	 * The filter entity is stored before init runs, because loadFilters inside init reads it when
	 * no node is set.
	 */
	public VMWSubclientVMFiltersPanel(IContext context,
			VirtaulServerInstanceInfo vsInstanceInfo, PDialog parent,
			boolean bLaunchedFromPolicy, VMSubClientEntity filterEntity) {
		this.context = context;
		this.node = null;
		this.vsInstanceInfo = vsInstanceInfo;
		this.parent = parent;
		this.filterEntity = filterEntity;
		this.bLaunchedFromPolicy = bLaunchedFromPolicy;
		init();
	}

	/**
	 * init builds the header label, the table model and the renderers, loads the initial rows, and
	 * lays out the buttons. Both constructors call it once, after their fields are assigned.
	 */
	public void init() {

		JSLabel topLabel = new JSLabel(IdasStringBank.VM_Filters.getI18n());
		if (vsInstanceInfo != null) {
			// Amazon and Alibaba Cloud share one header text and OpenStack has its own. Any other
			// vendor, or a null instance, keeps the generic label.
			if (vsInstanceInfo.getVendor() == VSVendor.AMAZON || vsInstanceInfo.getVendor() == VSVendor.ALIBABA_CLOUD) {
				topLabel = new JSLabel(IdasStringBank.Amazon_VM_Filters
						.getI18n());
			}
			
			else if (vsInstanceInfo.getVendor() == VSVendor.OPENSTACK) {
				topLabel = new JSLabel(IdasStringBank.Openstack_VM_Filters
						.getI18n());
			}
		}

		setLayout(new GridBagLayout());

		// build the Exclusion Rules table
		String[] cols = { "Type", "Name" };
		// The model starts with zero rows. Rows added later carry three values although only two
		// columns are declared.
		tableModel = new MyAbstractTableModel(cols, 0);

		// Column 1 is typed as Object, so it can hold the entity itself; the custom renderer turns
		// it into display text.
		Class[] colClasses = { String.class, Object.class };
		tableModel.setColumnClassArray(colClasses);
		nTable = new NTable(tableModel);
		loadFilters();

		nTable.getActualTable().getColumnModel().getColumn(0)
				.setCellRenderer(new ContentTableCellRenderer());
		nTable.getActualTable().getColumnModel().getColumn(1)
				.setCellRenderer(new ContentTableCellRenderer());
		nTable.getTable().getTableHeader().setReorderingAllowed(false);
		nTable.setMinimumSize(new Dimension(400, 250));
		nTable.setPreferredSize(new Dimension(400, 250));
		nTable.setGroupingSupported(false);
		nTable.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
		// Button states are rebuilt from scratch on every selection change, starting with Add
		// enabled and Edit and Delete disabled.
		nTable.addListSelectionListener(new ListSelectionListener() {
			public void valueChanged(ListSelectionEvent e) {
				editRuleBtn.setEnabled(false);
				deleteBtn.setEnabled(false);
				addRuleBtn.setEnabled(true);

				int[] idxs = nTable.getSelectedRowIndexesFromView();

				// Delete is enabled for any non-empty selection unless a selected row is disabled.
				// For example, selecting three rows where the second is disabled leaves both Edit
				// and Delete off.
				if (idxs.length > 0) {
					deleteBtn.setEnabled(true);
					// check for any disabled entity and prevent delete button
					if (tableModel != null && tableModel.getColumnCount() >= 2)
						for (int i : idxs) {
							// Selection indexes are in view order, so each one is mapped back to
							// the model row before the entity is read.
							int row = nTable.getUnsortedRow(i);
							Object obj = tableModel.getValueAt(row, 1);

							if (obj instanceof VMSubClientEntityDecorator) {
								if (((VMSubClientEntityDecorator) obj)
										.isDisabled()) {
									deleteBtn.setEnabled(false);
									editRuleBtn.setEnabled(false);
									// Returning here skips the single-row Edit check, so a
									// disabled row can never be edited.
									return;
								}
							}
						}
				}
				// Edit needs exactly one selected row whose entity type is marked editable.
				// Hyper-V uses its own id mapping and editability table.
				if (idxs.length == 1) {
					int selectedRowIdx = nTable.getUnsortedSelectedRow();
					Vector selectedRow = ((Vector) tableModel.getDataVector()
							.elementAt(selectedRowIdx));
					Object obj = selectedRow.elementAt(1);// index 1 = entity

					if (obj instanceof VMSubClientEntity) {
						VMSubClientEntity ent = (VMSubClientEntity) obj;
						if (vsInstanceInfo.getVendor() == VSVendor.MICROSOFT) {// if
																				// Hyper-V
																				// only
																				// allow
																				// to
																				// edit
																				// HyperV
																				// entities
							if (ContentRulesModel
									.isHyperVIdEditable(ContentRulesModel
											.getHyperVIdFromEntityType(ent
													.getType())))
								editRuleBtn.setEnabled(true);
						} else {
							if (ContentRulesModel
									.isIdEditable(ContentRulesModel
											.getIdFromEntityType(ent.getType())))
								editRuleBtn.setEnabled(true);
						}
					}
				}
			}
		});

		List<JComponent> btns = new ArrayList<JComponent>();
		// Browse is offered only in subclient mode, because browsing needs the node's entity.
		if (node != null) {
			browseBtn.setText(StringBank.BROWSE.getI18n());
			browseBtn.addActionListener(this);
			btns.add(browseBtn);
		}

		addRuleBtn.setText(StringBank.ADD.getI18n());
		addRuleBtn.addActionListener(this);
		editRuleBtn.setText(StringBank.EDIT.getI18n());
		editRuleBtn.addActionListener(this);
		// Edit and Delete start disabled until the selection listener enables them.
		editRuleBtn.setEnabled(false);
		deleteBtn.setText(StringBank.DELETE.getI18n());
		deleteBtn.addActionListener(this);
		deleteBtn.setEnabled(false);

		btns.add(addRuleBtn);
		btns.add(editRuleBtn);
		btns.add(deleteBtn);

		// In policy mode the header label is left out, and only the table and buttons are laid
		// out.
		if (!bLaunchedFromPolicy)
			LayoutUtils.addRow(this, topLabel);
		Utils.addRow(this, nTable, btns.toArray(new JComponent[btns.size()]));

	}

	@Override
	public void actionPerformed(ActionEvent e) {
		if (e.getSource() == browseBtn) {
			browseAction();
		} else if (e.getSource() == addRuleBtn) {
			addRuleAction();
		} else if (e.getSource() == editRuleBtn) {
			editRuleAction();
		} else if (e.getSource() == deleteBtn)
			deleteAction();
	}

	/**
	 * browseAction fetches the inventory under the root path, then opens a browse dialog with the
	 * returned item names preselected. Each item the user picks becomes a new filter row.
	 */
	private void browseAction() {
		if (node == null)
			return;
		BrowseInventory browseInventory = null;

		// These are the defaults when no instance info exists. A blank host name falls back to the
		// node's client name, and the host name is used only in error messages.
		VSVendor venderType = VSVendor.VMW;
		String hostName = "";
		if (vsInstanceInfo != null) {
			venderType = vsInstanceInfo.getVendor();
			hostName = vsInstanceInfo.getHostName();
			if (hostName.equals(""))
				hostName = node.getEntity().getClientName();
		}

		Utilities.setBusyCursor();
		try {
			// If the fetch fails, the busy cursor is reset before the error dialog is shown, and
			// the method returns without opening the browser.
			browseInventory = VMWIDAContext.getBrowseInventory(
					node.getEntity(), "\\", null);
		} catch (Exception ex) {
			ex.printStackTrace();
			Utilities.resetBusyCursor();
			String errorMessage = MessageFormat.format(
					IdasStringBank.Content_Browse_Error_description.getI18n(),
					hostName);
			Utilities.showErrorMessage(errorMessage,
					IdasStringBank.Content_Browse_Error.getI18n());
			return;

		}
		// Names get the same backslash prefix as the root path, so "vm1" is preselected as "\vm1".
		List<String> preSelected = new ArrayList<String>();
		List<VMInventoryInfo> vmInvenInfo = browseInventory.getInventoryInfo();
		for (VMInventoryInfo info : vmInvenInfo) {
			String name = "\\" + info.getName();
			preSelected.add(name);
		}
		Utilities.resetBusyCursor();
		VMWBrowseInventoryDialog vbd = new VMWBrowseInventoryDialog(
				node.getEntity(), context, StringBank.BROWSE.getI18n(), parent,
				venderType, hostName, true, true, preSelected, null, null);
		// A false result from the dialog also reaches the else branch below, which shows the
		// browse error message.
		boolean ok = vbd.showDialog();

		if (ok) {
			List<VMInventoryInfo> selectedList = vbd.getSelectedItems();

			if (selectedList.size() > 0) {
				for (VMInventoryInfo ent : selectedList) {
					VMSubClientEntity entity = new VMSubClientEntity();
					entity.setType(ent.getType());
					// The GUID is stored as the entity name and the inventory name as the display
					// name. The match flags are set to all-or-any children and equals.
					entity.setName(ent.getStrGUID());
					entity.setDisplayName(ent.getName());
					entity.setAllOrAnyChildren(true);
					entity.setEqualsOrNotEquals(true);
					// For Amazon tags, tag categories and instance sizes, the display name is
					// replaced by the GUID as well.
					if (vsInstanceInfo.getVendor() == VSVendor.AMAZON) {// Amazon
																		// tags and
																		// sizes are
																		// shown by
																		// GUID
						if (ent.getType() == VSObjType.Tag
								|| ent.getType() == VSObjType.TagCategory
								|| ent.getType() == VSObjType.InstanceSize) {
							entity.setName(ent.getStrGUID());
							entity.setDisplayName(ent.getStrGUID());
						}

					}

					if (vsInstanceInfo.getVendor() == VSVendor.MICROSOFT) {

						addToModel(ContentRulesModel
								.getHyperVStringForEntityType(entity.getType()),
								new VMSubClientEntityDecorator(entity));

					} else {
						addToModel(ContentRulesModel
								.getStringForEntityType(entity.getType()),
								new VMSubClientEntityDecorator(entity));
					}

				}
			}
		} else {
			String errorMessage = MessageFormat
					.format(IdasStringBank.Content_Browse_Error_description
							.getI18n(), hostName);
			Utilities.showErrorMessage(errorMessage,
					IdasStringBank.Content_Browse_Error.getI18n());
			return;

		}
	}

	/**
	 * The dialog result is read straight after setVisible. A null filter, or one with a blank
	 * display name, adds nothing, and addToModel also skips duplicates.
	 */
	private void addRuleAction() {
		FilterRuleComponent frc = new FilterRuleComponent(context,
				IdasStringBank.Add_VM_Filter.getI18n(), parent, node,
				vsInstanceInfo);
		frc.setVisible(true);

		VMSubClientEntity filter = frc.getFilter();
		if (filter != null && !filter.getDisplayName().trim().equals("")) {
			addToModel(ContentRulesModel.getStringForEntityType(filter
					.getType()), new VMSubClientEntityDecorator(filter));
		}
	}

	/**
	 * The selected row is mapped to its model index first, so the edited entity is written back to
	 * the correct row even when the table is sorted.
	 */
	private void editRuleAction() {
		int selectedRow = nTable.getUnsortedSelectedRow();
		Object obj = tableModel.getValueAt(selectedRow, 1);

		if (obj instanceof VMSubClientEntity) {
			VMSubClientEntity entityToEdit = (VMSubClientEntity) obj;
			FilterRuleComponent frc = new FilterRuleComponent(context,
					IdasStringBank.Edit_Filter.getI18n(), parent, node,
					vsInstanceInfo);

			frc.setFilter(entityToEdit);
			frc.setVisible(true);
			VMSubClientEntity filter = frc.getFilter();
			// The row is replaced only when the edited filter does not already match an existing
			// row, so editing into a duplicate leaves the table unchanged.
			if (filter != null && !filter.getDisplayName().trim().equals("")
					&& !foundInModel(ContentRulesModel
							.getStringForEntityType(filter.getType()), filter)) {
				updateTableRow(selectedRow, 0, ContentRulesModel
						.getStringForEntityType(filter.getType()));

				updateTableRow(selectedRow, 1,
						new VMSubClientEntityDecorator(filter));
			}
		}
		// Clearing the selection fires the listener, which turns Edit and Delete off again.
		nTable.clearSelection();
	}

	/**
	 * The entities are collected first and the rows removed afterwards. Removing rows while
	 * walking the selected indexes would shift the later indexes.
	 */
	private void deleteAction() {
		int[] selectedRows = nTable.getSelectedRowIndexesFromView();
		if (selectedRows.length > 0) {
			List<VMSubClientEntity> removeEntityLst = new ArrayList<VMSubClientEntity>();
			Vector rows = tableModel.getDataVector();
			// The loop variable is reassigned from the view index to the model index before the
			// row vector is read.
			for (int r : selectedRows) {
				r = nTable.getUnsortedRow(r);
				Vector selectedRow = (Vector) (((Vector) rows.elementAt(r)));
				VMSubClientEntity ent = (VMSubClientEntity) selectedRow
						.elementAt(1);
				removeEntityLst.add(ent);
			}

			// Each collected entity removes only the first row whose type, name and display name
			// all equal its own.
			for (VMSubClientEntity removeEntity : removeEntityLst) {
				for (int i = 0; i < rows.size(); i++) {
					Vector vec = (Vector) rows.elementAt(i);
					Object obj = vec.elementAt(1);// VMSubClientFilter is stored
													// in column 1
					if (obj instanceof VMSubClientEntity) {
						VMSubClientEntity ent = (VMSubClientEntity) obj;
						if (ent.getType() == removeEntity.getType()) {
							if (ent.getName().equals(removeEntity.getName())) {
								if (ent.getDisplayName().equals(
										removeEntity.getDisplayName())) {
									tableModel.removeRow(i);
									// Breaking right after removeRow means the shifted indexes are
									// never read again in this pass.
									break;
								}
							}
						}

					}

				}
			}
		}
		nTable.clearSelection();
	}

	/**
	 * addToModel adds a row only if no row with the same topic, name and display name exists. The
	 * third row slot is left null.
	 */
	public void addToModel(String topic, Object newFilter) {
		if (!foundInModel(topic, newFilter)) {
			Object[] row = { topic, newFilter, null };
			tableModel.addRow(row);
		}
	}

	/**
	 * Unlike addToModel, this inserts at the given position without a duplicate check, so callers
	 * check first if they need to.
	 */
	public void addToModelAtIndex(String topic, Object newFilter, int index) {
		Object[] row = { topic, newFilter, null };
		tableModel.insertRow(index, row);
	}

	/**
	 * The value is set and then a cell-update event is fired for the same cell, so the table
	 * repaints it.
	 */
	private void updateTableRow(int rowIdx, int colIdx, Object object) {
		tableModel.setValueAt(object, rowIdx, colIdx);
		tableModel.fireTableCellUpdated(rowIdx, colIdx);
	}

	/**
	 * A row counts as a match only when its topic matches and both column-1 values are entities
	 * whose display name and name are both equal. Non-entity values never match.
	 */
	private boolean foundInModel(String topic, Object newEntity) {
		boolean ret = false;
		Vector rows = tableModel.getDataVector();
		for (int r = 0; r < rows.size(); r++) {
			Vector row = (Vector) rows.elementAt(r);
			String rowTopic = (String) row.elementAt(0);
			// The topic is compared with ==, so the two strings must be the same object.
			if (topic == rowTopic) {
				Object obj = row.elementAt(1);

				if (newEntity instanceof VMSubClientEntity
						&& obj instanceof VMSubClientEntity) {
					VMSubClientEntity ent = (VMSubClientEntity) newEntity;
					VMSubClientEntity tableEntity = (VMSubClientEntity) obj;
					if (ent.getDisplayName().equals(tableEntity.getDisplayName())
							&& ent.getName().equals(tableEntity.getName())) {
						ret = true;
						break;
					}
				}
			}
		}
		return ret;
	}

	/**
	 * The renderer reads the model row directly rather than the passed value, so the icon and
	 * enabled state come from the raw type string and entity.
	 */
	private class ContentTableCellRenderer extends DefaultTableCellRenderer {

		public Component getTableCellRendererComponent(JTable table,
				Object value, boolean isSelected, boolean hasFocus, int row,
				int column) {

			String val = value != null ? value.toString() : "";
			// The view row is converted to a model row before tableModel is read.
			int curRow = nTable.getUnsortedRow(row);
			if (column == 0) {
				Object rawValue = tableModel.getValueAt(curRow, column);

				// A type string equal to "Rule" gets the help icon. Other types get a Hyper-V,
				// VMware or generic vendor icon.
				if (rawValue.toString().equals("Rule"))
					setIcon(ImageManager.getInstance().getIcon("helpPage"));
				else {
					if (vsInstanceInfo.getVendor() == VSVendor.MICROSOFT)
						setIcon(ContentRulesModel
								.getHyperVIconForEntityTypeString(rawValue
										.toString()));
					else if (vsInstanceInfo.getVendor() == VSVendor.VMW)
						setIcon(ContentRulesModel
								.getIconForEntityTypeString(rawValue.toString()));
					else
						setIcon(ContentRulesModel
								.getGenIconForEntityTypeString(
										rawValue.toString(), vsInstanceInfo
												.getVendor()));
				}

				// The type cell is greyed out when its row's entity is disabled, so both cells of
				// a disabled row look alike.
				if (tableModel.getColumnCount() >= 2) {
					Object colObject = tableModel.getValueAt(curRow, 1);

					if (colObject instanceof VMSubClientEntityDecorator
							&& ((VMSubClientEntityDecorator) colObject)
									.isDisabled()) {
						setEnabled(false);
					} else
						setEnabled(true);
				}
			} else if (column == 1) {
				// Entity cells show the display name. Disabled entities use toString instead,
				// which shows the custom-rule label for entities with children.
				Object rawValue = tableModel.getValueAt(curRow, column);

				if (rawValue instanceof VMSubClientEntity) {
					val = ((VMSubClientEntity) rawValue).getDisplayName();
					setText(val);
					if (rawValue instanceof VMSubClientEntityDecorator
							&& ((VMSubClientEntityDecorator) rawValue)
									.isDisabled()) {
						val = rawValue.toString();
						setText(val);
						setEnabled(false);
					} else
						setEnabled(true);
				}
			}

			// The text chosen above is passed as the value, because the superclass call sets the
			// cell's text again from it.
			return super.getTableCellRendererComponent(table, val, isSelected,
					hasFocus, row, column);
		}
	}

	/**
	 * To load data from vmSubclientFiltersEntity
	 */
	private void loadFilters() {

		// With a node, its filter entity is always used; otherwise the entity given to the
		// constructor is kept, or an empty one is made.
		if (node != null) {
			filterEntity = node.getVmSubclientFiltersEntity();
		} else {
			if (filterEntity == null)
				filterEntity = new VMSubClientEntity();// just to initialize
		}
		if (filterEntity != null) {
			for (VMSubClientEntity filterRule : filterEntity.getChildren()) {

				// Children with a null type are skipped here, though loadFiltersAtStart shows such
				// children when they have children of their own.
				if (filterRule.getType() != null) {

					if (vsInstanceInfo.getVendor() == VSVendor.MICROSOFT) {
						addToModel(ContentRulesModel
								.getHyperVStringForEntityType(filterRule
										.getType()),
								new VMSubClientEntityDecorator(filterRule));
					} else {
						addToModel(ContentRulesModel
								.getStringForEntityType(filterRule.getType()),
								new VMSubClientEntityDecorator(filterRule));
					}
				}
			} // for
		}
	}

	/**
	 * loadFiltersAtStart inserts the given entity's children at the top of the table in their
	 * original order, all marked with the given disabled flag. The insert position advances only
	 * when a row is actually inserted, so skipped duplicates leave no gaps.
	 */
	public void loadFiltersAtStart(final VMSubClientEntity filterEntity,
			final boolean isDisabled) {
		if (filterEntity == null)
			return;
		int index = 0;
		for (VMSubClientEntity filterRule : filterEntity.getChildren()) {

			if (filterRule.getType() != null) {

				if (vsInstanceInfo.getVendor() == VSVendor.MICROSOFT) {
					final String type = ContentRulesModel
							.getHyperVStringForEntityType(filterRule.getType());
					final VMSubClientEntityDecorator filterRuleDec = new VMSubClientEntityDecorator(
							filterRule, isDisabled);
					// The duplicate check runs against the whole table, including rows loaded
					// earlier by loadFilters.
					if (!foundInModel(type, filterRuleDec))// avoid duplicates
						addToModelAtIndex(type, filterRuleDec, index++);
				} else {
					final String type = ContentRulesModel
							.getStringForEntityType(filterRule.getType());
					final VMSubClientEntityDecorator filterRuleDec = new VMSubClientEntityDecorator(
							filterRule, isDisabled);
					if (!foundInModel(type, filterRuleDec))// avoid duplicates
						addToModelAtIndex(type, filterRuleDec, index++);
				}
			} else {
				// An untyped child with children of its own is shown as a rule row, with no
				// duplicate check. An untyped child without children is skipped.
				if (filterRule.getType() == null)
				{
					if (filterRule.getChildren() != null
							&& filterRule.getChildren().size() > 0) {
						if (vsInstanceInfo.getVendor() == VSVendor.MICROSOFT)
							addToModelAtIndex(
									IdasStringBank.Content_Type_Rule.getI18n(),
									new VMSubClientEntityDecorator(filterRule,
											isDisabled), index++);
						else
							addToModelAtIndex(
									IdasStringBank.Content_Type_Rule.getI18n(),
									new VMSubClientEntityDecorator(filterRule,
											isDisabled), index++);
					}
				}
			}

		} // for

		// One data-changed event is fired after all the inserts, rather than one per row.
		nTable.fireTableDataChanged();
	}

	/**
	 * refresh clears the table and reloads it from the node's entity, or, without a node, from the
	 * held entity, which getFiltersList may already have rewritten.
	 */
	public void refresh() {
		tableModel.removeAllRows();
		loadFilters();
		nTable.fireTableDataChanged();
	}

	/**
	 * removeDisabledRows keeps only the enabled decorator rows, clears the table, and adds them
	 * back through the duplicate check. Disabled rows, and rows whose column 1 is not a decorator,
	 * are dropped.
	 */
	public void removeDisabledRows() {
		if (tableModel.getColumnCount() < 2)
			return;
		int rowsCount = tableModel.getRowCount();
		ArrayList<Pair> filters;
		filters = new ArrayList<Pair>();
		for (int rowIdx = 0; rowIdx < rowsCount; rowIdx++) {
			Object obj = tableModel.getValueAt(rowIdx, 1);
			if (obj instanceof VMSubClientEntityDecorator) {
				if (!((VMSubClientEntityDecorator) obj).isDisabled()) {
					Pair entity = new Pair();

					entity.filterType = (String) tableModel.getValueAt(rowIdx,
							0);
					entity.filterDecorator = (VMSubClientEntityDecorator) obj;
					filters.add(entity);
				}
			}
		}

		// The kept rows are re-added in their original order, each with its own type string.
		tableModel.removeAllRows();

		for (Pair pair : filters) {
			addToModel(pair.filterType, pair.filterDecorator);
		}
		nTable.fireTableDataChanged();
	}

	/**
	 * getFiltersList rebuilds the held entity's children from the table, leaving out disabled
	 * rows, and returns the same entity. In subclient mode this changes the node's filter entity.
	 */
	public VMSubClientEntity getFiltersList() {

		if (filterEntity != null && filterEntity.getChildren().size() > 0) {
			// The existing children are cleared first, so rows deleted in the table do not survive
			// into the result.
			filterEntity.getChildren().clear();
		}

		for (int rowIdx = 0; rowIdx < tableModel.getRowCount(); rowIdx++) {
			Vector rowData = (Vector) tableModel.getDataVector().elementAt(
					rowIdx);
			String type = (String) rowData.elementAt(0);
			Object obj = rowData.elementAt(1);
			boolean bAdd = true;
			if (obj instanceof VMSubClientEntityDecorator) {
				if (((VMSubClientEntityDecorator) obj).isDisabled())
					bAdd = false;// do not add any disabled rows
			}

			// Only entity values are copied. A row whose column 1 is not an entity is silently
			// skipped.
			if (bAdd && obj instanceof VMSubClientEntity) {
				filterEntity.getChildren().add((VMSubClientEntity) obj);
			}

		}

		return filterEntity;
	}

	/**
	 * Each rule's topic is chosen by vendor, and addToModel drops rules that already appear in the
	 * table.
	 */
	public void addToFiltersTable(List<VMSubClientEntity> filterRuleLst) {
		for (VMSubClientEntity filterRule : filterRuleLst) {

			if (vsInstanceInfo.getVendor() == VSVendor.MICROSOFT) {
				addToModel(ContentRulesModel
						.getHyperVStringForEntityType(filterRule.getType()),
						new VMSubClientEntityDecorator(filterRule));
			} else {
				addToModel(ContentRulesModel.getStringForEntityType(filterRule
						.getType()), new VMSubClientEntityDecorator(filterRule));
			}
		}
	}

	/**
	 * Type string and entity of one table row, kept while rows are rebuilt.
	 */
	private class Pair {
		/**
		 * This holds the exact type string from column 0, so re-adding it keeps the same topic
		 * object for duplicate checks.
		 */
		String filterType;
		VMSubClientEntityDecorator filterDecorator;

	}

	/**
	 * Use in this panel only to mark any entity as disabled; isDisabled can be
	 * set from outside
	 */
	private class VMSubClientEntityDecorator extends VMSubClientEntity {

		/**
		 * Decorators made this way are enabled, because isDisabled defaults to false.
		 */
		public VMSubClientEntityDecorator(VMSubClientEntity e) {
			super(e);
		}

		/**
		 * Rows loaded through loadFiltersAtStart use this constructor to carry the caller's
		 * disabled flag.
		 */
		public VMSubClientEntityDecorator(VMSubClientEntity e, boolean disabled) {
			super(e);
			isDisabled = disabled;
		}

		@Override
		public String toString() {
			// An entity with children is shown by the custom-rule label instead of its display
			// name.
			if (getChildren() != null && getChildren().size() > 0)
				return IdasStringBank.Content_Type_Custome_Rule.getI18n();
			else
				return getDisplayName();
		}

		/**
		 * The flag is set only at construction and has no setter in this class.
		 */
		private boolean isDisabled;

		public boolean isDisabled() {
			return isDisabled;
		}

	}
}
