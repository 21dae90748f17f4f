/*
 * Shows a subclient's or backupset's VM disk filters in a three-column table (type label, filter,
 * which VM it applies to) and lets the user browse, add, edit and delete filter rules. Each
 * constructor stores its inputs and calls init, which sets the checkbox state, builds the table,
 * loads the node's filters and wires the buttons to actionPerformed. Rows hold
 * VMDiskFiltersDecorator wrappers; rows inserted by loadFiltersAtStart are marked disabled, drawn
 * grey, cannot be edited or deleted, and are skipped by getFiltersList. getFilterType turns a
 * filter type and the instance vendor into the label stored in column 0.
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
import telnerex.msgs.App.VirtualServerSubclientProp;
import telnerex.msgs.Common.VSVendor;
import telnerex.msgs.EVGui.VMSubclientDiskFilter;
import telnerex.msgs.EVGui.VMSubclientDiskFilterList;
import telnerex.msgs.EVGui.VMSubclientDiskFilterType;
import telnerex.msgs.EVGui.VirtaulServerInstanceInfo;
import telnerex.net.CvEntity;
import telnerex.table.MyAbstractTableModel;
import telnerex.treenode.SubClientNode;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.DefaultTableCellRenderer;

public class VMWSubclientVMDisksFiltersPanel extends JPanel implements ActionListener {

	private static final long serialVersionUID = 1L;

    /**
     * All four buttons register this panel as their ActionListener, and actionPerformed tells them
     * apart by comparing the event source with these fields.
     */
    private JButton addRuleBtn = new Utilities.NonDefaultButton();

    private JButton editRuleBtn = new Utilities.NonDefaultButton();

    private JButton deleteBtn = new Utilities.NonDefaultButton();

    private JButton browseBtn = new Utilities.NonDefaultButton();

    /**
     * Added to the layout only at subclient level; at backupset level init never sets it, so it
     * keeps JCheckBox's default unselected state.
     */
    private JCheckBox useBackupSetDiskFiltersCb= new JCheckBox(IdasStringBank.Use_Backupset_VM_Disk_Filters.getI18n());
	
	/**
	 * Model columns: 0 holds the type label string, 1 holds the filter object (normally a
	 * VMDiskFiltersDecorator), and 2 holds the applies-to string, which is "*" when empty.
	 */
	private MyAbstractTableModel tableModel;

	/**
	 * The view can be sorted, so every view row index is converted with getUnsortedRow or
	 * getUnsortedSelectedRow before the model is read.
	 */
	private NTable nTable;

	private final IContext context;

	private final PDialog parent;

	private final SubClientNode node;

	/**
	 * Set only by the backupset-level constructor; when true it hides the checkbox and the browse
	 * button and skips the fixed table size.
	 */
	private boolean isBackupsetLevel = false;

        /**
         * Set only by the subclient-level constructor; when true the browse button is not offered.
         */
        private boolean isSnapSubclient = false;

	private final VirtaulServerInstanceInfo vsInstanceInfo;

        /**
         * Recreated on every browse, so it only holds the picker from the most recent browse.
         */
        private VMSpecificDiskFilterPicker vmSpecificDiskFilterPicker;
    /**
     * Put in column 2 by addToModel and addToModelAtIndex whenever the applies-to text is empty.
     */
    static final String FILTER_APPLIES_TO_ALL_VMS = "*";
    /**
     * Compared with the subclient id of the node's entity; a subclient with this id gets no browse
     * button.
     */
    static final int INVALID_SUBCLIENT_ID = -1;
        
	/**
	 * Subclient-level constructor: isBackupsetLevel stays false, so the checkbox is shown and
	 * browse may be offered.
	 */
	public VMWSubclientVMDisksFiltersPanel(IContext context, SubClientNode node,
			VirtaulServerInstanceInfo vsInstanceInfo, boolean isSnapSubclient, PDialog parent) {
		super();
		this.context = context;
		this.node = node;
		this.vsInstanceInfo = vsInstanceInfo;
		this.parent = parent;
                this.isSnapSubclient = isSnapSubclient;
		init();
	}

	/**
	 * Backupset-level constructor: isSnapSubclient stays false and the flag passed here decides
	 * the layout.
	 */
	public VMWSubclientVMDisksFiltersPanel(IContext context, SubClientNode node,
										   VirtaulServerInstanceInfo vsInstanceInfo, PDialog parent,boolean isBackupsetLevel) {
		super();
		this.context = context;
		this.node = node;
		this.vsInstanceInfo = vsInstanceInfo;
		this.parent = parent;
		this.isBackupsetLevel = isBackupsetLevel;
		init();
	}

	
	/**
	 * Builds the panel in a fixed order: checkbox state, header label, table model, loaded rows,
	 * renderers, selection listener, buttons and finally the layout rows.
	 */
	public void init() {   

		JSLabel jlabel = new JSLabel(
				IdasStringBank.VM_Disk_Filters
				.getI18n());

		// A saved subclient (id above 0) with subclient properties takes the stored flag; a saved
		// one without properties also defaults to using the backupset filters.
		if(!isBackupsetLevel) {
			if(node != null && node.getId() > 0) {
                    VirtualServerSubclientProp vsProp = node.getVirtualServerSubclientProp();
                    if(vsProp != null) {
						useBackupSetDiskFiltersCb.setSelected(vsProp.getUseBackupSetDiskFilters());						
					} else {
						useBackupSetDiskFiltersCb.setSelected(true);
					}
			} else {
				// subclient not saved yet: default to the backupset filters
				useBackupSetDiskFiltersCb.setSelected(true);
			}
		}
		
		// Replaces the generic label for some vendors; AMAZON and ALIBABA_CLOUD share the same
		// label, and a null instance info keeps the generic one.
		if (vsInstanceInfo != null) {
			if (vsInstanceInfo.getVendor() == VSVendor.AMAZON || vsInstanceInfo.getVendor() == VSVendor.ALIBABA_CLOUD) {
				jlabel = new JSLabel(IdasStringBank.Amazon_VM_Disk_Filters
						.getI18n());
			} 
			else if (vsInstanceInfo.getVendor() == VSVendor.OPENSTACK) {
				jlabel = new JSLabel(IdasStringBank.Openstack_VM_Disk_Filters
						.getI18n());
			}


                        else if (vsInstanceInfo.getVendor()== VSVendor.XEN_SERVER)
                        {
                            jlabel = new JSLabel(IdasStringBank.VM_Disk_Filters_Citrix_Xen
						.getI18n());
                        }
		}

        this.setLayout(new GridBagLayout());

        String contentHeader;
        // Unlike the label choice above, isCloudVendor reads vsInstanceInfo without a null check,
        // so init needs a non-null instance info.
        if (isCloudVendor())
            contentHeader = IdasStringBank.Content_Option_Instance.getI18n();
        else
            contentHeader = IdasStringBank.Content_Option_Virtual_Machine.getI18n();
        Object[] columnNames = {"Type", "Name", contentHeader };
        
        tableModel = new MyAbstractTableModel(columnNames, 0);

        // Column 1 is declared as VMSubclientDiskFilter, which also covers the
        // VMDiskFiltersDecorator subclass stored there.
        Class[] columnClasses = { String.class, VMSubclientDiskFilter.class, String.class };

        tableModel.setColumnClassArray(columnClasses);

        nTable = new NTable(tableModel);
        loadFilters();
        // Each column gets its own renderer instance; the renderer decides per column what text to
        // show.
        nTable.getActualTable().getColumnModel().getColumn(0)
				.setCellRenderer(new ContentTableCellRenderer());
        nTable.getActualTable().getColumnModel().getColumn(1)
				.setCellRenderer(new ContentTableCellRenderer());
        nTable.getActualTable().getColumnModel().getColumn(2)
                .setCellRenderer(new ContentTableCellRenderer());

        // Keeping the columns in place means the view column index passed to the renderer equals
        // the model column its switch expects.
        nTable.getTable().getTableHeader().setReorderingAllowed(false);

		if(!isBackupsetLevel) {
			//set table height and width
			nTable.setMinimumSize(new Dimension(400, 250));
			nTable.setPreferredSize(new Dimension(400, 250));
		}

        nTable.setGroupingSupported(false);

        // Enables Edit and Delete when any row is selected, then turns both off again if any
        // selected row is a disabled decorator; for example, selecting three rows where one came
        // from loadFiltersAtStart leaves both buttons off.
        nTable.addListSelectionListener(new ListSelectionListener() {
			public void valueChanged(ListSelectionEvent e) {

				editRuleBtn.setEnabled(false);
				deleteBtn.setEnabled(false);

				int[] selected = nTable.getSelectedRowIndexesFromView();

				if (selected.length > 0) {

					editRuleBtn.setEnabled(true);
					deleteBtn.setEnabled(true);

					if(tableModel == null 
								|| tableModel.getColumnCount() < 2){// doesn't contain at least two columns
						return;
					}

					for(int rowIndex : selected){

						// Maps the sorted view index to the model index before the row's filter is
						// read.
						rowIndex = nTable.getUnsortedRow(rowIndex);

						Object diskFilterObj = tableModel.getValueAt(rowIndex,
								1);

						if(diskFilterObj instanceof VMDiskFiltersDecorator &&
								((VMDiskFiltersDecorator) diskFilterObj).isDisabled()){

							deleteBtn.setEnabled(false);
							editRuleBtn.setEnabled(false);
							break;
						}
					}
				}
			}
		});

        browseBtn.setText(StringBank.BROWSE.getI18n());
        browseBtn.addActionListener(this);

		addRuleBtn.setText(StringBank.ADD.getI18n());
		addRuleBtn.addActionListener(this);

		editRuleBtn.setText(StringBank.EDIT.getI18n());
        editRuleBtn.addActionListener(this);
        editRuleBtn.setEnabled(false);

		deleteBtn.setText(StringBank.DELETE.getI18n());
        deleteBtn.addActionListener(this);
        deleteBtn.setEnabled(false);
        
        List<JComponent> components = new ArrayList<>();
        // Browse is placed first, and only when isDiskFilterBrowseSupported allows it.
        if(isDiskFilterBrowseSupported()) {
        	components.add(browseBtn);
		}
		components.add(addRuleBtn);
        components.add(editRuleBtn);
        components.add(deleteBtn);
        
		//add comp
		LayoutUtils.addRow(this, jlabel);
		if(!isBackupsetLevel)
			LayoutUtils.addRow(this, useBackupSetDiskFiltersCb);
        Utils.addRow(this, nTable,
                components.toArray(new JComponent[0]));
                
	}
        
        /**
         * True for AMAZON, ALIBABA_CLOUD, AZURE, AZURE_V2 and GOOGLE_CLOUD; it only decides
         * whether the third column header uses the instance wording or the virtual machine
         * wording.
         */
        private boolean isCloudVendor() {
            VSVendor vendor = vsInstanceInfo.getVendor();
            if (vendor == VSVendor.AMAZON || vendor == VSVendor.ALIBABA_CLOUD || vendor == VSVendor.AZURE ||
                    vendor == VSVendor.AZURE_V2 || vendor == VSVendor.GOOGLE_CLOUD)
                return true;
            return false;
        }

		/**
		 * Checks run in order: backupset level, snap subclient, then the entity's subclient id, so
		 * node must be non-null only when the first two checks pass; only AMAZON and VMW vendors
		 * can get true.
		 */
		private boolean isDiskFilterBrowseSupported() {
			//not supported at backupset level
			if (isBackupsetLevel)
				return false;

			if(this.isSnapSubclient){
				return false;
			}
			if(node.getEntity().getSubclientId() == INVALID_SUBCLIENT_ID){
				return false;
			}

			return (vsInstanceInfo.getVendor() == VSVendor.AMAZON ||
			vsInstanceInfo.getVendor() == VSVendor.VMW);
		}

        public void actionPerformed(ActionEvent ae) {
                
            if (ae.getSource() == browseBtn) {
                    browseAction();
            }else if (ae.getSource() == addRuleBtn) {
                    addRuleAction();
            } else if (ae.getSource() == editRuleBtn) {
                    editRuleAction();
            } else if (ae.getSource() == deleteBtn) {
                    deleteAction();
            }
        }
        
        /**
         * Builds a picker for the subclient's entity and vendor, shows it, and reads its selection
         * as soon as setVisible returns; each picked filter goes through addToModel, so every
         * duplicate triggers its own error message and is skipped.
         */
        private void browseAction() {
			CvEntity subclientEntity = node.getEntity();
			VSVendor vsVendor = vsInstanceInfo.getVendor();

			vmSpecificDiskFilterPicker = new VMSpecificDiskFilterPicker(context, subclientEntity, vsVendor);

			vmSpecificDiskFilterPicker.setVisible(true);

			List<VMSubclientDiskFilter> diskFilterList = vmSpecificDiskFilterPicker.getSelectedDiskFilters();

			if (diskFilterList != null) {
				for (VMSubclientDiskFilter diskFilter : diskFilterList) {
					addToModel(diskFilter);
				}
			}

		}

        /**
         * Passing null as the filter opens the rule dialog for a new rule; the single filter it
         * returns goes through the duplicate-checking addToModel, which ignores null.
         */
        private void addRuleAction() {
        	
        	VMWSubclientVMDisksFilterRulePanel filterRulePanel = new VMWSubclientVMDisksFilterRulePanel(context, IdasStringBank.Add_Disk_Filter.getI18n(),
       		parent, node, vsInstanceInfo, null);
        	filterRulePanel.setVisible(true);
        	
        	VMSubclientDiskFilter filter = filterRulePanel.getFiltersList();
        	addToModel(filter);
        }

		/**
		 * Wraps the filter in an enabled decorator and uses its VM name as the applies-to text,
		 * but only after foundInModel finds no matching row and has shown the duplicate error.
		 */
		private void addToModel(VMSubclientDiskFilter filter) {
			if ((filter != null) && (!foundInModel(getFilterType(filter.getFilterType()), filter, filter.getVmGuid(),
							false))) {
				addToModel(getFilterType(filter.getFilterType()), new VMDiskFiltersDecorator(filter), filter.getVmName());
			}
		}
        
        /**
         * Edits the selected model row: the decorator is unwrapped so the dialog receives the
         * inner filter, and only columns 0 and 1 are replaced when the returned filter is non-null
         * and not already in the table.
         */
        private void editRuleAction() {
        	
        	// The listener enables Edit only for selected rows that are not disabled, so this
        	// index points at an editable row.
        	int index = nTable.getUnsortedSelectedRow();
            
            Object diskFiltersDecorator = tableModel.getValueAt(index, 1);
            if (diskFiltersDecorator instanceof VMSubclientDiskFilter) {

                VMSubclientDiskFilter disksFilters = (((VMSubclientDiskFilter) diskFiltersDecorator));
                VMSubclientDiskFilter diskFilter = diskFiltersDecorator instanceof VMDiskFiltersDecorator ?
                		 ((VMDiskFiltersDecorator)(diskFiltersDecorator)).geDiskFilter() : disksFilters;

                VMWSubclientVMDisksFilterRulePanel filterRulePanel = new VMWSubclientVMDisksFilterRulePanel(context, IdasStringBank.Edit_Disk_Filter.getI18n(), parent, 
                        node, vsInstanceInfo, diskFilter );
                filterRulePanel.setVisible(true);

                VMSubclientDiskFilter updatedDiskFilter = filterRulePanel.getFiltersList();
                if (updatedDiskFilter != null
                		&& !foundInModel(getFilterType(updatedDiskFilter.getFilterType()), updatedDiskFilter,
						updatedDiskFilter.getVmGuid(), false)) {
                	updateTableRow(index, 0, getFilterType(updatedDiskFilter.getFilterType()));
                	updateTableRow(index, 1, new VMDiskFiltersDecorator(updatedDiskFilter));
                }
            }
		}
        
        /**
         * Removes the single row given by getUnsortedSelectedRow; clearing the selection
         * afterwards fires the listener, which disables Edit and Delete.
         */
        private void deleteAction() {
			int index = nTable.getUnsortedSelectedRow();
            if (index >= 0) {
				tableModel.removeRow(index);
			}
            nTable.clearSelection();
        }

		/**
		 * Sets one model cell and then fires a single-cell update so the table repaints just that
		 * cell.
		 */
		private void updateTableRow(int index, int col, Object val) {
			tableModel.setValueAt(val, index, col);
			tableModel.fireTableCellUpdated(index, col);
		}
        

		/**
		 * Adds a row without a duplicate check; appliesTo must be non-null because isEmpty is
		 * called on it, and an empty value becomes "*", so ("Disk path", f, "") is stored as
		 * ("Disk path", f, "*").
		 */
		public void addToModel(String typeName, Object content, String appliesTo) {
			// add to UI table only
			Object[] data = {typeName, content, (appliesTo.isEmpty())?FILTER_APPLIES_TO_ALL_VMS:appliesTo };
			tableModel.addRow(data);
		}

	
		/**
		 * Same row building as addToModel, but inserts at the given model index, shifting later
		 * rows down.
		 */
		public void addToModelAtIndex(String typeName, Object content,
				String appliesTo, int index) {
			
					Object[] data = { typeName, content, (appliesTo.isEmpty())?FILTER_APPLIES_TO_ALL_VMS:appliesTo };
					tableModel.insertRow(index, data);
			}
		
        /**
         * Scans rows in model order and returns true at the first row whose type label matches,
         * whose column 1 is a filter with the same filter type and filter text, and whose column 2
         * string equals vmGuid; the error dialog is shown only when isConfigDiffFilter is false.
         */
        private boolean foundInModel(String type, VMSubclientDiskFilter diskFilter, String vmGuid, boolean isConfigDiffFilter) {

			Vector dataVector = tableModel.getDataVector();
			for (int i = 0; i < dataVector.size(); i++) {
				Vector row = (Vector) dataVector.elementAt(i);
				String rowType = (String) row.elementAt(0);
				if (type == rowType ) {
					Object rowDiskFilter = row.elementAt(1);
					String rowVmGUID = (String)row.elementAt(2);
					if (rowDiskFilter instanceof VMSubclientDiskFilter) {
						VMSubclientDiskFilter existingDiskFilter = (VMSubclientDiskFilter)rowDiskFilter;
						// diskFilter.getFilter() and getVmGuid() are dereferenced, so both must be
						// non-null for any row with a matching type.
						if(diskFilter.getFilterType() == existingDiskFilter.getFilterType() && diskFilter.getFilter().equals(existingDiskFilter.getFilter()) &&
								diskFilter.getVmGuid().equals(rowVmGUID)){
							//show error
							if(isConfigDiffFilter == false){
								Utilities.showErrorMessage(IdasStringBank.Filter_already_exists.getI18n());
							}
							return true;
						}
					}		
				}
			}
			return false;
		}


		/**
		 * Computes each cell's text from the model and greys out rows whose decorator is disabled.
		 */
		private class ContentTableCellRenderer extends DefaultTableCellRenderer {

			public Component getTableCellRendererComponent(JTable table,
					Object content, boolean isSelected, boolean hasFocus,
					int row, int column) {
				// Calls toString on the cell value, so model cells must not be null.
				String newContent = content.toString();
				// The renderer receives a view row; the model row is needed to read column 1 of
				// the same record.
				int modelRow = nTable.getUnsortedRow(row);
				Object  diskFiltersDecorator = tableModel.getValueAt(modelRow, 1);
				
				switch (column) {
				case 0://do nothing
					break;
				case 1:
                    // Column 1 shows the filter text; for DISK_TAG filters it shows filter and
                    // value joined by a slash, so filter "env" with value "prod" becomes
                    // "env/prod".
                    Object fullDiskFilter = tableModel.getValueAt(modelRow, column);
                    if(fullDiskFilter instanceof VMSubclientDiskFilter)
                    {
                        newContent = ((VMSubclientDiskFilter)fullDiskFilter).getFilter();
						String newValue = ((VMSubclientDiskFilter)fullDiskFilter).getValue();
						if (((VMSubclientDiskFilter)fullDiskFilter).getFilterType() == VMSubclientDiskFilterType.DISK_TAG){
							newContent = newContent +"/"+newValue;
						}
						setText(newContent);
                    }
                    break;
                    case 2:
                    {
                        // Reads the filter from column 1 of the same row rather than using the
                        // column 2 cell value.
                        Object rowDiskFilter = tableModel.getValueAt(modelRow, column-1);
                        if(rowDiskFilter instanceof VMSubclientDiskFilter) {
							VMSubclientDiskFilter diskFilter = (VMSubclientDiskFilter) rowDiskFilter;
								if (diskFilter.getVmGuid().isEmpty()) {
									setText(FILTER_APPLIES_TO_ALL_VMS);
								} else {
									setText(diskFilter.getVmGuid());
								}
                        }
                        break;
                    }
				}
					
				// One renderer instance is reused for many cells, so the colour and enabled state
				// must be reset for every enabled row as well, not only set for disabled ones.
				if (diskFiltersDecorator instanceof VMDiskFiltersDecorator &&
						((VMDiskFiltersDecorator) diskFiltersDecorator).isDisabled()) {
					// DefaultTableCellRenderer records this as the unselected foreground, so the
					// grey applies to unselected rows; selected rows take the table's selection
					// colours.
					setForeground(Color.GRAY);
					setEnabled(false);
				} else {
					setForeground(Color.BLACK);
					setEnabled(true);
				}

				// The superclass sets the label text from the value passed here, so newContent
				// must already hold the text meant for display.
				return super.getTableCellRendererComponent(table, newContent,
						isSelected, hasFocus, row, column);
			}
		}

		/**
		 * Adds every filter in the node's list as an enabled decorator with its VM name, with no
		 * duplicate check; a null list leaves the table empty.
		 */
		private void loadFilters() {
			VMSubclientDiskFilterList filtersList = new VMSubclientDiskFilterList();
			filtersList = node.getVmSubclientDiskFiltersList();
			if(filtersList != null)
            {			
				for(VMSubclientDiskFilter filter : filtersList.getFilters()) {
					addToModel(getFilterType(filter.getFilterType()), new VMDiskFiltersDecorator(filter), filter.getVmName());
                }
			}            
		}

		/**
		 * Reloads only from the node, so disabled rows that loadFiltersAtStart inserted are
		 * dropped until it is called again.
		 */
		public void refresh() {

			tableModel.removeAllRows();

			loadFilters();

			tableModel.fireTableDataChanged();
		}

		/**
		 * Keeps rows holding an enabled decorator or a plain filter, clears the model, and re-adds
		 * them in their old order; rebuilt rows take column 2 from the filter's VM GUID, with an
		 * empty GUID becoming "*".
		 */
		public void removeDisabledRows(){
			if(tableModel.getColumnCount() < 2){// check at least two columns
				return;
			}

			// Local holder for one row's three column values while the model is cleared and
			// refilled.
			class Tuple{
				String filterType;
				Object filterDecorator;
                String appliesTo;
			}

			List<Tuple> activeRows = new ArrayList<>();
			for(int i=0, rows = tableModel.getRowCount(); i<rows; i++){
				Object disksFiltersObj = tableModel.getValueAt(i, 1);
				if((disksFiltersObj instanceof VMDiskFiltersDecorator &&
						!((VMDiskFiltersDecorator) disksFiltersObj).isDisabled()) ||
						(disksFiltersObj instanceof VMSubclientDiskFilter &&
								!(disksFiltersObj instanceof VMDiskFiltersDecorator))){

					Tuple tuple = new Tuple();
					tuple.filterType = (String)tableModel.getValueAt(i, 0);
					tuple.filterDecorator = disksFiltersObj;
                    // Both accepted cases are VMSubclientDiskFilter instances, so this cast holds.
                    VMSubclientDiskFilter filter = (VMSubclientDiskFilter)disksFiltersObj;
                    tuple.appliesTo = filter.getVmGuid();
					activeRows.add(tuple);
				}
			}

			tableModel.removeAllRows();
			for(Tuple activeRow : activeRows) {
                addToModel(activeRow.filterType, activeRow.filterDecorator, activeRow.appliesTo);
			}

			tableModel.fireTableDataChanged();
		}

		/**
		 * Inserts each filter not already in the table as a disabled decorator at the top, in list
		 * order; the index grows only on insert, so for A, B, C where B is already present, A
		 * lands at 0 and C at 1, and duplicates are skipped without an error dialog.
		 */
		public void loadFiltersAtStart(VMSubclientDiskFilterList filterList) {
			if (filterList != null) {
				int index = 0;
				for (VMSubclientDiskFilter diskFilter : filterList.getFilters()) {
					if (!foundInModel(getFilterType(diskFilter.getFilterType()),
							diskFilter,
							diskFilter.getVmGuid(), true)) {
						addToModelAtIndex(getFilterType(diskFilter.getFilterType()),
								new VMDiskFiltersDecorator(diskFilter, true), diskFilter.getVmGuid(), index++);
					}
				}
			}

			tableModel.fireTableDataChanged();
		}

		/**
		 * Extends the filter message so it can sit in the filter-typed column, while also holding
		 * the wrapped filter that geDiskFilter returns and a disabled flag.
		 */
		private class VMDiskFiltersDecorator extends  VMSubclientDiskFilter{

			VMSubclientDiskFilter filter;

			private boolean isDisabled = false;

			/**
			 * Rows made with this constructor are enabled; only the two-argument form can mark a
			 * row disabled.
			 */
			public VMDiskFiltersDecorator(VMSubclientDiskFilter filter){
				super(filter);
				this.filter = filter;
			}

			public VMDiskFiltersDecorator(VMSubclientDiskFilter filter, boolean isDisabled){
				super(filter);
				this.filter = filter;
				this.isDisabled = isDisabled;
			}

			public VMSubclientDiskFilter geDiskFilter(){
				return filter;
			}

			@Override
			public String toString() {
				if (filter == null) {
					return "";
				}
				return filter.getFilter();
			}

			public boolean isDisabled() {
				return isDisabled;
			}
		}


	/**
	 * Builds the list to save by walking the model rows in order, skipping disabled decorators and
	 * unwrapping enabled ones; for rows [disabled A, B, C] the result is [B, C].
	 */
	public VMSubclientDiskFilterList getFiltersList() {
		VMSubclientDiskFilterList allFilters = new VMSubclientDiskFilterList();

		for (int i = 0; i < tableModel.getRowCount(); i++) {
			String type = (String) ((Vector) tableModel.getDataVector().elementAt(i))
					.elementAt(0);
			Object diskFiltersDecorator = ((Vector) tableModel.getDataVector()
					.elementAt(i)).elementAt(1);

			if (diskFiltersDecorator instanceof VMDiskFiltersDecorator &&
					((VMDiskFiltersDecorator) diskFiltersDecorator).isDisabled()) {
				//don't add to the list
				continue;
			}

			if (diskFiltersDecorator instanceof VMSubclientDiskFilter) {
				VMSubclientDiskFilter disksFilters = (((VMSubclientDiskFilter) diskFiltersDecorator));
				
				disksFilters = diskFiltersDecorator instanceof VMDiskFiltersDecorator ? ((VMDiskFiltersDecorator) diskFiltersDecorator)
						.geDiskFilter()
						: disksFilters;
				allFilters.getFilters().add(disksFilters);
			}
		}

		return allFilters;
	}

    /**
     * At backupset level the checkbox is never shown and init never selects it, so this returns
     * false there.
     */
    public boolean isUseBackupSetDiskFilterSetEnabled() {
		
		if(useBackupSetDiskFiltersCb == null) {
			// default  if useBackupSetDiskFiltersCb is not created
			return true;
		}
    	return (useBackupSetDiskFiltersCb.isSelected());
    }
		
	/**
	 * Maps a filter type to the column 0 label, choosing a vendor-specific label where one exists
	 * and the generic label when vsInstanceInfo is null; a null filterType throws when the switch
	 * evaluates it.
	 */
	private String getFilterType(VMSubclientDiskFilterType filterType) {
		switch (filterType) {
		case DISK_LABEL:
			if (vsInstanceInfo != null) {
				if (VSVendor.ORACLE_VM == vsInstanceInfo.getVendor()) {
					return IdasStringBank.Filter_Disk_Label_OracleVM.getI18n();
				} else if (VSVendor.XEN_SERVER == vsInstanceInfo.getVendor()) {
					return IdasStringBank.Filter_Disk_Label_Citrix_Xen.getI18n();
				}
			}
			return IdasStringBank.Filter_Disk_Label.getI18n();
		case DISK_DATASTORE:
			if (vsInstanceInfo != null && vsInstanceInfo.getVendor() == VSVendor.NUTANIX) {
				return IdasStringBank.Nutanix_Container.getI18n();
			}
			if (vsInstanceInfo != null && vsInstanceInfo.getVendor() == VSVendor.ORACLE_VM) {
				return IdasStringBank.OracleVM_Repository.getI18n();
			}
			if (vsInstanceInfo != null && (vsInstanceInfo.getVendor() == VSVendor.AZURE_V2 || vsInstanceInfo.getVendor() == VSVendor.AZURE || vsInstanceInfo.getVendor() == VSVendor.AZURE_STACK)) {
				return IdasStringBank.Storage_Account.getI18n();
			}

			if (vsInstanceInfo != null && vsInstanceInfo.getVendor() == VSVendor.XEN_SERVER) {
				return IdasStringBank.Filter_Datastore_Citrix_Xen.getI18n();
			}

			return IdasStringBank.Filter_Datastore.getI18n();
		case DISK_PATH:
			if (vsInstanceInfo != null && (vsInstanceInfo.getVendor() == VSVendor.AZURE || vsInstanceInfo.getVendor() == VSVendor.AZURE_V2 || vsInstanceInfo.getVendor() == VSVendor.AZURE_STACK)) {
				return IdasStringBank.Azure_Filter_Blob_Name_Pattern.getI18n();
			}

			if (vsInstanceInfo != null && vsInstanceInfo.getVendor() == VSVendor.XEN_SERVER) {
				return IdasStringBank.Filter_Disk_Path_Citrix_Xen.getI18n();
			}

			return IdasStringBank.Filter_Disk_Path.getI18n();
		case DISK_PATTERN:
			if (vsInstanceInfo != null && vsInstanceInfo.getVendor() == VSVendor.MICROSOFT) {
				return IdasStringBank.Hyperv_Filter_Disk_Pattern.getI18n();
			}

			if (vsInstanceInfo != null && vsInstanceInfo.getVendor() == VSVendor.AMAZON) {
				return IdasStringBank.Amazon_Filter_Volume_Name_Pattern.getI18n();
			}
			
			if (vsInstanceInfo != null && vsInstanceInfo.getVendor() == VSVendor.ALIBABA_CLOUD) {
				return IdasStringBank.Amazon_Filter_Volume_Name_Pattern.getI18n();
			}

			if (vsInstanceInfo != null && vsInstanceInfo.getVendor() == VSVendor.OPENSTACK) {
				return IdasStringBank.Openstack_Filter_Volume_Name_Pattern.getI18n();
			}

			if (vsInstanceInfo != null && (vsInstanceInfo.getVendor() == VSVendor.AZURE || vsInstanceInfo.getVendor() == VSVendor.AZURE_V2 || vsInstanceInfo.getVendor() == VSVendor.AZURE_STACK)) {
				return IdasStringBank.Azure_Filter_Disk_Name_Pattern.getI18n();
			}

            if (vsInstanceInfo != null && vsInstanceInfo.getVendor()== VSVendor.FUSIONCOMPUTE) {
                return IdasStringBank.Azure_Filter_Disk_Name_Pattern.getI18n();
            }
            
			if (vsInstanceInfo != null && vsInstanceInfo.getVendor() == VSVendor.XEN_SERVER) {
				return IdasStringBank.Filter_Disk_Name_Pattern_Citrix_Xen.getI18n();
			}
			return IdasStringBank.Filter_Disk_Pattern.getI18n();
		case DISK_TYPE:
			if (vsInstanceInfo != null && (vsInstanceInfo.getVendor() == VSVendor.AZURE || vsInstanceInfo.getVendor() == VSVendor.AZURE_V2
                                                                                        || vsInstanceInfo.getVendor() == VSVendor.AZURE_STACK)) {
				return IdasStringBank.Azure_Filter_Disk_Type.getI18n();
			}
			return IdasStringBank.Filter_Virtual_Disk_Type.getI18n();
		case DISK_VIRTUAL_DEVICE_NODE:
			if (vsInstanceInfo != null && VSVendor.ORACLE_VM == vsInstanceInfo.getVendor()) {
				return IdasStringBank.Filter_Disk_Label_OracleVM.getI18n();
			} else if (vsInstanceInfo != null && vsInstanceInfo.getVendor() == VSVendor.AMAZON) {
				return IdasStringBank.Amazon_Filter_Device_Node.getI18n();
			} else if (vsInstanceInfo != null && vsInstanceInfo.getVendor() == VSVendor.NUTANIX) {
				return IdasStringBank.Nutanix_Disk_Address.getI18n();
			} 
            else if (vsInstanceInfo != null && vsInstanceInfo.getVendor() == VSVendor.FUSIONCOMPUTE) {
                return IdasStringBank.FusionCompute_busType.getI18n();
            }

			else if (vsInstanceInfo != null && vsInstanceInfo.getVendor() == VSVendor.XEN_SERVER) {
				return IdasStringBank.Filter_Hard_Disk_label_Citrix_Xen.getI18n();
			}
			return IdasStringBank.Filter_Virtual_device_node.getI18n();
		// Only AZURE, AZURE_V2 and AMAZON get the tag label; other vendors fall through to default
		// and get the none label.
		case DISK_TAG:
			if (vsInstanceInfo != null && (vsInstanceInfo.getVendor() == VSVendor.AZURE || vsInstanceInfo.getVendor() == VSVendor.AZURE_V2 ||
											vsInstanceInfo.getVendor() == VSVendor.AMAZON)) {
				return IdasStringBank.Filter_Disk_Tag_Name_Value.getI18n();
			}
	default:
			break;
		}
		return IdasStringBank.Filter_None.getI18n();
	}
       

}
