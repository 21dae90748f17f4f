/*
 * Lets the user build a list of host-to-resource-pool and VM-folder mappings inside a
 * checkbox-toggled panel, and hands that list back to the caller. The list lives in a
 * ResourceVector that the table model reads directly, so every change is followed by
 * updateTableModel to rebind it and redraw the table. Add opens a ResourceSelectionDialog and
 * merges its per-host choices, skipping hosts already listed. Delete removes the selected row.
 * reload swaps the vCenter, datacenter and host context and empties the list.
 */
package telnerex.features.vmProvisioning;

import telnerex.components.StringBank;
import telnerex.cte.component.TogglePanel;
import telnerex.cte.component.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.table.NTable;
import telnerex.features.FeatureStringBank;
import telnerex.ida.idas.IdasStringBank;
import telnerex.ida.onetouch.config.OneTouchConfigurerParams;
import telnerex.msgs.CvEntities.DataCenterEntity;
import telnerex.msgs.Ida.HostResourceMapping;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.DefaultTableCellRenderer;

public class ResourcePanel {
	protected final IContext context;
	/**
	 * Shared with tableModel through setDataVector, so the table shows exactly this vector's
	 * elements in order, and table row indexes are indexes into it.
	 */
	private ResourceVector<HostResourceMapping> resources;
	private Vector<String> columnNames;
	private String vCenterName;
	/**
	 * Passed unchanged to each new ResourceSelectionDialog as the hosts the user may map.
	 */
	private List<String> selectedHostNames;	
	private DataCenterEntity dcEntity;
	private List<HostResourceMapping> existingHostResourceList;
	private OneTouchConfigurerParams params;
	
	/**
	 * Decides whether getData returns the rows at all. It starts checked only when existing
	 * mappings were passed in.
	 */
	private JCheckBox enablePanelCB;
	private TogglePanel resourcePanel;
	private NTable table;
	private ResourcePoolTableModel tableModel;
	private JButton addBtn;
	private JButton deleteBtn;
	private ResourceSelectionDialog resourceSelectionDialog;
	
	@SuppressWarnings("unchecked")
	public ResourcePanel(IContext ctx, String vCenterName, DataCenterEntity dcEntity, List<String> selectedHostNames, List<HostResourceMapping> existingHostResourceList, OneTouchConfigurerParams params) {
		this.context = ctx;
		this.vCenterName = vCenterName;
		this.dcEntity = dcEntity;
		this.selectedHostNames = selectedHostNames;
		this.existingHostResourceList = existingHostResourceList;
		this.params = params;
		createResourcePanel();
	}
	
	/**
	 * Returns a fresh list, so callers can change it without touching the table. When the enable
	 * checkbox is cleared the result is empty even if rows are shown; for example, two rows and an
	 * unchecked box give an empty list.
	 */
	public List<HostResourceMapping> getData () {
		List<HostResourceMapping> newResources = new ArrayList<HostResourceMapping>();
		if (enablePanelCB.isSelected()) {
			newResources.addAll(resources);
		}
		return newResources;
	}
	
	/**
	 * The constructor already builds the panel, so the lazy branch only runs if resourcePanel is
	 * null, and a panel made there has no table or buttons.
	 */
	public TogglePanel getResourcePanel() {
		if (resourcePanel == null) {
			resourcePanel = new TogglePanel();
		}
		return resourcePanel;
	}
	
	/**
	 * Replaces the context used by later Add dialogs and discards every current row, including the
	 * initial ones. The new vector must be rebound through updateTableModel, or the model would
	 * keep showing the old one. The enable checkbox keeps its state.
	 */
	public void reload(String vCenterName, DataCenterEntity dcEntity, List<String> selectedHostNames, OneTouchConfigurerParams params) {
		this.vCenterName = vCenterName;
		this.dcEntity = dcEntity;
		this.selectedHostNames = selectedHostNames;		
		this.params = params;
		this.resources = new ResourceVector<HostResourceMapping>();
		updateTableModel();
	}
	
	@SuppressWarnings("unchecked")
	private void createResourcePanel() {
		columnNames = new Vector<String>();
		columnNames.add(FeatureStringBank.SelectedESXServers.getI18n());
		columnNames.add(IdasStringBank.Resource_Pool.getI18n());
		columnNames.add(IdasStringBank.VM_Folder.getI18n());				
		
		resources = new ResourceVector<HostResourceMapping>();
		// Copies the initial mappings, so later adds and deletes change only this panel's vector
		// and not the caller's list.
		existingHostResourceList.forEach(hostResourceMapping -> resources.add(hostResourceMapping));
				
		tableModel =  new ResourcePoolTableModel(resources, columnNames);
		// Rebinds the rows here because the model does not show the rows given to its constructor
		// (see ResourcePoolTableModel.data).
		updateTableModel();	
			
		table = new NTable(tableModel, 2);
		table.setPreferredSize(new Dimension(200, 100));
		table.setMinimumSize(new Dimension(200, 100));
		table.getSelectionModel().addListSelectionListener(new TableListSelectionListener());

		table.getTable().setDefaultRenderer(Object.class, new DefaultTableCellRenderer());

		addBtn = new JButton(StringBank.ADD.getI18n());
		deleteBtn = new JButton(StringBank.DELETE.getI18n());
		// Delete starts enabled only when there are initial rows. After that,
		// TableListSelectionListener ties it to the row selection.
		deleteBtn.setEnabled(existingHostResourceList.size() > 0);
		
		addBtn.setMnemonic('A');
		deleteBtn.setMnemonic('D');
		JPanel buttonPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT));
		buttonPanel.add(addBtn);
		buttonPanel.add(deleteBtn);

		addBtn.addActionListener(new AddResourceListener());
		deleteBtn.addActionListener(new DeleteResourceListener());

		enablePanelCB = new JCheckBox(FeatureStringBank.EnablePoolAndFolderPanel.getI18n(), existingHostResourceList.size() > 0);

		resourcePanel = new TogglePanel(enablePanelCB);
		resourcePanel.setLayout(new BorderLayout());
		resourcePanel.add(table, BorderLayout.CENTER);
		resourcePanel.add(buttonPanel, BorderLayout.SOUTH);
	}	
	
	
	/**
	 * The dialog result is read as soon as setVisible returns, so this relies on the dialog
	 * blocking until it is closed. Each per-host mapping is matched against the rows by host name
	 * only. With rows for hostA and a dialog returning hostA and hostB, one error is shown for
	 * hostA and only hostB is added.
	 */
	private void addResourceAction() {
		resourceSelectionDialog = new ResourceSelectionDialog(context, this.vCenterName, this.dcEntity, this.selectedHostNames, this.params);
		resourceSelectionDialog.setVisible(true);	
		
		if (resourceSelectionDialog.okButtonPressed) {
			for (HostResourceMapping hostResourceMapping : resourceSelectionDialog.getHosttoResourceMap().values()) {
				// Resolves to ResourceVector.contains(HostResourceMapping) rather than
				// Vector.contains(Object), because the argument's static type is
				// HostResourceMapping, so matching is by host name rather than by equals.
				if (resources.contains(hostResourceMapping)) {
					Utilities.showErrorMessage(FeatureStringBank.DuplicateResourceSelection.getI18n());
				} else {
					resources.add(hostResourceMapping);
					updateTableModel();
				}							
			}						
		}				
	}
	
	private void deleteRow(int rowNo) {
		// A negative index means there is no row and is ignored. Any other index is removed from
		// resources, so it must be below resources.size().
		if (rowNo >= 0) {
			resources.remove(rowNo);
			updateTableModel();
		}		
	}
	
	/**
	 * Passes the same vector every time, so the model and this panel share one list. The model
	 * then fires a structure change, and the table rebuilds its columns and rows.
	 */
	private void updateTableModel() {
		tableModel.setDataVector(resources, columnNames);
	}
	
    class DeleteResourceListener implements ActionListener {
		@Override public void actionPerformed(ActionEvent e) {
			int selectedRow = table.getSelectedRow();
			deleteRow(selectedRow);
		}
	}

	class AddResourceListener implements ActionListener{
		@Override public void actionPerformed(ActionEvent e) {
			addResourceAction();
		}
	}

    /**
     * Keeps Delete enabled only while at least one row is selected.
     */
    class TableListSelectionListener implements ListSelectionListener {
    	@Override public void valueChanged(ListSelectionEvent e) {
    		deleteBtn.setEnabled(table.getSelectedRowCount() != 0);
    	}
    }
		
	


}
