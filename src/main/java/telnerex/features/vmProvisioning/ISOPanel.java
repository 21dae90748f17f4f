/*
 * Builds a titled panel with a three-column table of ISO mount paths and Add and Delete buttons.
 * It keeps two collections in step: isoMountPaths, the strings shown in the table, each made of an
 * ISO path, then "/", then the OS type; and isoInfo, the IsoInfo records returned by getIsoInfo.
 * The constructor builds the widgets and loads the entries already held by the allocation policy.
 * Add opens a reused ISOSelectionDialog and appends the choice if it passes a duplicate check and
 * a per-datastore check; Delete removes the selected row from both collections. Every change ends
 * in updateIsoPathTableModel, which refreshes the table and the Delete button state.
 */
package telnerex.features.vmProvisioning;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.table.NTable;
import telnerex.cte.component.table.ShowPopupInterface;
import telnerex.features.FeatureStringBank;
import telnerex.msgs.CvEntities.DataCenterEntity;
import telnerex.msgs.Ida.IsoInfo;
import telnerex.msgs.Ida.OSTYPE;
import telnerex.msgs.Ida.VMAllocationPolicy;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.DefaultTableCellRenderer;

/**
 * ISO Mount path selection panel 
 *
 */
public class ISOPanel implements ListSelectionListener {

	/**
	 * Joins the ISO path and the OS type into one table key. deleteFromISOInformation splits a key
	 * at the last occurrence of this separator, so the path may contain it but the OS type text
	 * may not.
	 */
	private static final String OS_NAME_DELIMITER = "/"; //$NON-NLS-1$

    protected final IContext context;
	
	/**
	 * ISO Mount path panel.
	 */
	protected JPanel isoMountPathPanel;
	
	/**
	 * ISO Mount path panel columnNames.
	 */
	protected Vector<String> columnNames = null;

	/**
	 * ISO Mount path's.
	 */
	protected Vector<String> isoMountPaths = null;

	/**
	 * ISO Mount path table model.
	 */
	protected IsoPathTableModel isoMountPathModel = null;

	/**
	 * ISO Mount path table.
	 */
	protected NTable isoMountPathTable = null;

	/**
	 * Add mount path button.
	 */
	protected JButton addBtn;

	/**
	 * Delete mount path button.
	 */
	protected JButton deleteBtn = null;
	
	/**
	 * Source of the entries loaded at construction and by clearSelectedValues. It may be null, in
	 * which case the table starts empty.
	 */
	protected final VMAllocationPolicy allocationPolicy;
	
	/*
	 * ISO Selection dialog
	 */
	protected ISOSelectionDialog isoSelectionDialog;

	/**
	 * Replaced by a new list in clearSelectedValues, so a list obtained earlier from getIsoInfo
	 * does not see changes made after the reset.
	 */
	protected List<IsoInfo> isoInfo;
	
	/**
	 * These four values are passed to ISOSelectionDialog only when it is created. Setting them
	 * later does not reach an existing dialog until clearSelectedValues discards it.
	 */
	protected String selectedDataCenter;
	protected List<DataCenterEntity> dataCenterList;
	protected List<String> esxServersList;
	protected List<String> dataStoresList;
	
	/**
	 * Constructor 
	 */
	public ISOPanel(IContext context, VMAllocationPolicy allocationPolicy, List<String> esxServersList, 
	                List<String> dataStoresList, List<DataCenterEntity> dataCenterList, String selectedDataCenter) {
	    this.context = context;
		this.allocationPolicy = allocationPolicy;
		this.esxServersList = esxServersList;
		this.dataStoresList = dataStoresList;
		this.isoInfo = new ArrayList<>();
		this.dataCenterList = dataCenterList;
		this.selectedDataCenter = selectedDataCenter;
		createISOPanel();
	}
	
	/**
	 * createISOPanel always assigns the panel during construction, so the lazy branch is not taken
	 * here.
	 */
	public JPanel getISOPanel() {
		if(isoMountPathPanel == null) {
			isoMountPathPanel = new JPanel();
		}
		return isoMountPathPanel;
	}
	
	public String getSelectedDataCenter() {
		return selectedDataCenter;
	}

	public void setSelectedDataCenter(String selectedDataCenter) {
		this.selectedDataCenter = selectedDataCenter;
	}
	
	public List<DataCenterEntity> getDataCenterList() {
		return dataCenterList;
	}

	public void setDataCenterList(List<DataCenterEntity> dataCenterList) {
		this.dataCenterList = dataCenterList;
	}

	public List<String> getEsxServersList() {
		return esxServersList;
	}

	public void setEsxServersList(List<String> esxServersList) {
		this.esxServersList = esxServersList;
	}

	public List<String> getDataStoresList() {
		return dataStoresList;
	}

	public void setDataStoresList(List<String> dataStoresList) {
		this.dataStoresList = dataStoresList;
	}

	/**
	 * Returns the live list, not a copy, so changes a caller makes affect isValidISO and
	 * deleteFromISOInformation.
	 */
	public List<IsoInfo> getIsoInfo() {
		return isoInfo;
	}

	/**
	 * @see javax.swing.event.ListSelectionListener
	 */
	@Override
    public void valueChanged(ListSelectionEvent event) {
		// Also called with a null event from updateIsoPathTableModel. The event is never read, so
		// Delete is enabled exactly when the table has a selected row.
		deleteBtn.setEnabled(isoMountPathTable.getSelectedRowCount() == 0 ? false : true);
	}

	/**
	 * Clears isoMountPaths and replaces isoInfo before reloading from the policy; without this
	 * order the policy entries would be added twice. Dropping the dialog makes the next Add
	 * rebuild it from the current data center, server and datastore lists.
	 */
	public void clearSelectedValues(){
		this.isoSelectionDialog = null;
		this.isoMountPaths.clear();
		this.isoInfo = new ArrayList<>();
		addExistingISOValues();
		this.isoMountPathTable.clearSelection();
		updateIsoPathTableModel();
	}

	/**
	 * Create ISO panel.
	 */
	private void createISOPanel() {

		// The column widths set below are addressed by index 0 to 2, so adding a column needs a
		// matching width line.
		columnNames = new Vector<String>();
		columnNames.add(FeatureStringBank.Iso_File_Name.getI18n());
		columnNames.add(FeatureStringBank.Volume.getI18n());
		columnNames.add(FeatureStringBank.Operating_System.getI18n());

		isoMountPaths = new Vector<String>();

		isoMountPathModel = new IsoPathTableModel(new Vector<Vector<String>>(), columnNames);
		isoMountPathTable = new NTable(isoMountPathModel, 2);

		// Default table contents
		isoMountPathTable.getScrollPane().setNoItemDisplay(true);

		isoMountPathTable.setPreferredSize(new Dimension(200, 100));
		isoMountPathTable.setMinimumSize(new Dimension(200, 100));
		isoMountPathTable.getSelectionModel().addListSelectionListener(this);
		isoMountPathTable.getTable().setDefaultRenderer(Object.class, new DefaultTableCellRenderer());
		isoMountPathTable.getTable().getTableHeader().getColumnModel().getColumn(0).setPreferredWidth(50);
		isoMountPathTable.getTable().getTableHeader().getColumnModel().getColumn(1).setPreferredWidth(30);
		isoMountPathTable.getTable().getTableHeader().getColumnModel().getColumn(2).setPreferredWidth(30);
		isoMountPathTable.getTable().addMouseListener(new MouseAdapter() {
			@Override
            public void mouseClicked(MouseEvent e) {
				Point p = e.getPoint();
				// Clicking the first column selects that row. rowAtPoint returns -1 for a click
				// below the last row. fireTableDataChanged makes the JTable drop its selection, so
				// the row is selected again straight after it.
				if (isoMountPathTable.getTable().columnAtPoint(p) == 0) {
					final int row = isoMountPathTable.getTable().rowAtPoint(p);
					if (row == -1) {
						return;
					}
					isoMountPathModel.fireTableDataChanged();
					isoMountPathTable.getSelectionModel().setSelectionInterval(row, row);
				}
			}
		});
		// button panel
		addBtn = new JButton(StringBank.ADD.getI18n());
		deleteBtn = new JButton(StringBank.DELETE.getI18n());
		
		addBtn.setMnemonic('A');
		deleteBtn.setMnemonic('D');

		addBtn.addActionListener(new ActionListener() {
			@Override
            public void actionPerformed(ActionEvent actionEvent) {
				isoMountAddButtonAction();
				
			}
		});
		
		deleteBtn.addActionListener(new ActionListener() {
			@Override
            public void actionPerformed(final ActionEvent e) {
				deleteAction(isoMountPathTable.getSelectedRow());
			}
		});

		// Starts disabled because no row is selected yet.
		deleteBtn.setEnabled(Boolean.FALSE);
		
		final ShowPopupInterface showPopupInterface = new ShowPopupInterface() {
			@Override
			public void tableRowSelect() {
				deleteBtn.setEnabled(Boolean.TRUE);
			}

			@Override
			public void popupAction(final MouseEvent e) {
				// Not used.
			}

			@Override
			public void defaultPopupAction() {
				// Not used.
			}
		};

		isoMountPathTable.setShowPopupInterface(showPopupInterface);

		isoMountPathPanel = new JPanel(new BorderLayout());
		isoMountPathPanel.add(isoMountPathTable, BorderLayout.CENTER);
		final JPanel buttonPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT));
		buttonPanel.add(addBtn);
		buttonPanel.add(deleteBtn);
		isoMountPathPanel.add(buttonPanel, BorderLayout.SOUTH);
		isoMountPathPanel.setBorder(BorderFactory.createTitledBorder(FeatureStringBank.Iso_Mount_Path.getI18n()));
		
		// Runs after the table and buttons exist, because addToMountPath ends in
		// updateIsoPathTableModel, which uses both.
		addExistingISOValues();
		updateIsoPathTableModel();
	}

	/**
	 * Display existing ISO values
	 */
	protected void addExistingISOValues() {
		if(allocationPolicy != null) {
			// Policy entries go straight through addToMountPath and skip the duplicate and
			// datastore checks that Add applies.
			for(IsoInfo isoInfoValue : allocationPolicy.getIsoInfo()) {
				addToMountPath(isoInfoValue.getIsoPath(),isoInfoValue.getOsType());
			}
		}
	}
	
	/**
	 * ISO mount path add button action calls the ISOSelectionDialog to perform necessary action  
	 */
	protected void isoMountAddButtonAction() {
		// The dialog is created once and reused, so it keeps its last selections between Add
		// clicks. Its result is read as soon as setVisible returns.
		if(this.isoSelectionDialog == null) {
			this.isoSelectionDialog = new ISOSelectionDialog(this.context, selectedDataCenter, dataCenterList, esxServersList, dataStoresList, FeatureStringBank.Iso_Mount_Path.getI18n(),false);
		}
		this.isoSelectionDialog.setVisible(true);
		
		if(this.isoSelectionDialog.okButtonPressed) {
			String selectedISOPath = this.isoSelectionDialog.getSelectedISO();
			OSTYPE selectedOSType = this.isoSelectionDialog.getSelectedOS();
			String selectedOS = selectedOSType.toString();
			String dataStore = IsoPathTableModel.getISODataStore(selectedISOPath);
			
			// With an empty ISO path nothing is added and no message is shown.
			if(selectedISOPath.length() > 0) {
				// The same ISO with a different OS type gives a different key, so it passes this
				// duplicate check.
				String mountPath = selectedISOPath + OS_NAME_DELIMITER + selectedOS;

				if(!isoMountPaths.contains(mountPath)) {
					// Second rule: a datastore may hold only one entry per OS type. For example,
					// two different ISOs on one datastore with the same OS type are rejected here.
					if(isValidISO(dataStore, selectedOS)) {
						addToMountPath(
								selectedISOPath,
								selectedOSType);
					} else {
						Utilities.showErrorMessage(MessageFormat.format(
								FeatureStringBank.ISO_File_OSType_Exist_For_Datastore.getI18n(),
								selectedOS, dataStore));
					}
				} else {
					Utilities.showErrorMessage(FeatureStringBank.Duplicate_ISO_Selection.getI18n());
				}
			}
		} 
	}

	/**
	 * Checks if already the given ISO file name and OS type combination exist for the data store.
	 * @param   dataStore should not be null
	 * @param   osType    should not be null
	 * @return  valid or not
	 */
	protected boolean isValidISO(String dataStore, String osType) {
		// The datastore is compared without regard to case, while the OS type text must match
		// exactly.
		for(IsoInfo iso : isoInfo) {
			if (IsoPathTableModel
				.getISODataStore(iso.getIsoPath())
				.equalsIgnoreCase(dataStore) && iso.getOsType().toString().equals(osType)) {
					return false;
			}
		}
		return true;
	}

	/**
	 * Appends to both collections without any checks and then refreshes the table.
	 */
	protected void addToMountPath(String isoPathValue, OSTYPE osType){
		String isoPath =  isoPathValue + OS_NAME_DELIMITER + osType.toString();
		this.isoMountPaths.add(isoPath);
		IsoInfo  info = new IsoInfo();
		info.setIsoPath(isoPathValue);
		info.setOsType(osType);
		this.isoInfo.add(info);
		updateIsoPathTableModel();
	}
	/**
	 * Table delete action 
	 * @param row
	 */
	protected void deleteAction(final int row) {
		// The full key shown in the table row drives both removals. remove on the Vector deletes
		// only the first equal string.
		final String isoPath = this.isoMountPathModel.getIsoPath(row);
		this.isoMountPaths.remove(isoPath);
		this.deleteFromISOInformation(isoPath);
		updateIsoPathTableModel();
	}

	/**
	 * Remove ISO information based on the ISO Path value
	 */
	protected void deleteFromISOInformation(String isoPathValue){
		// For a key "vol/dir/a.iso/" followed by the OS type, this yields the path
		// "vol/dir/a.iso".
		String isoPath = isoPathValue.substring(0,isoPathValue.lastIndexOf(OS_NAME_DELIMITER));
		String osType = IsoPathTableModel.getISO_OSType(isoPathValue);
		
		// The loop keeps the last matching index, so if several records match, only the last one
		// is removed. If none match, removeIndex stays -1 and nothing is removed.
		int index = -1, removeIndex = -1;
		for(IsoInfo info : this.isoInfo ){
			index++;
			if(info.getIsoPath().equals(isoPath) && info.getOsType().toString().equals(osType)) {
				removeIndex = index;
			}
		}
		if(removeIndex > -1) {
			this.isoInfo.remove(removeIndex);
		}
	}
	
	/**
	 * Set the data vector and display accordingly.
	 */
	protected void updateIsoPathTableModel() {
		// Both branches load the same data. The empty case also sets the text shown in place of
		// rows.
		if (this.isoMountPaths.size() <= 0) {
			this.isoMountPathModel.setDataVector(this.isoMountPaths, this.columnNames);
			this.isoMountPathTable.getScrollPane().setDisplayString(FeatureStringBank.No_Iso_Paths.getI18n());
		} else {
			this.isoMountPathModel.setDataVector(this.isoMountPaths, this.columnNames);
		}
		// Re-evaluates Delete after the rows are replaced, because replacing the data can drop the
		// table selection.
		valueChanged(null);
	}
}
