/*
 * Shows a table of per-vNIC network settings for an Oracle Cloud restore, with Add and Delete
 * buttons beneath it. The constructor builds the three-column model first, wraps it in an NTable,
 * then lays out the panel with an empty row list. Add opens IPAddressSettingDialog and hands it
 * this panel, the shared table model and the restore context. Delete removes the one selected row.
 * Callers read the current rows back through getNicOptions.
 */
package telnerex.schedule.restore.vm.components;

import telnerex.components.StringBank;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.table.CVColumn;
import telnerex.cte.component.table.CVTableModel;
import telnerex.cte.component.table.NTable;
import telnerex.ida.idas.IdasStringBank;
import telnerex.msgs.TMMsg.VMWAdvancedRestoreOptionsNic;
import telnerex.net.CvEntity;
import telnerex.schedule.CVTask;
import telnerex.schedule.restore.RestoreStringBank;
import telnerex.schedule.restore.vm.VMInfoCacheHandler;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class IPNetworkOptionsPanelOracleCloud extends JPanel implements ActionListener {
	private IContext context;
	private JPanel ipSettingsPanel;
	private NTable ipSettingsTable;
	private JButton addIPButton;
	private JButton deleteIPButton;
	/**
	 * Holds the rows shown by ipSettingsTable. The table, getNicOptions, the delete action and the
	 * add dialog all work on this one model.
	 */
	private CVTableModel<VMWAdvancedRestoreOptionsNic> ipSettingsTableModel;
	private CvEntity cvEntity;
    private CVTask task;
    private String esxName;
    private VMInfoCacheHandler vmInfoCacheHandler;
    private List<VMWAdvancedRestoreOptionsNic> nicAdapters;

	public IPNetworkOptionsPanelOracleCloud(IContext context, CvEntity cvEntity, CVTask task, String esxName,  List<VMWAdvancedRestoreOptionsNic> nicAdapters, VMInfoCacheHandler vmInfoCacheHandler) {
		// Must run first because it creates the model that the NTable on the next line is built
		// from. In the reverse order, NTable would receive a null model.
		initIPSettingsModel();
		ipSettingsTable = new NTable(ipSettingsTableModel);
		this.context = context;
		this.ipSettingsTable.setNumberOfRowsVisible(5);
        this.cvEntity = cvEntity;
        this.task = task;
        this.esxName = esxName;
        this.vmInfoCacheHandler = vmInfoCacheHandler;
        this.nicAdapters = nicAdapters;
		initUI();
	}
	
	public List<VMWAdvancedRestoreOptionsNic> getNicOptions() {
		// Returns the list held by the model, so it reflects the rows added and removed so far.
		return ipSettingsTableModel.getDatas();
	}
	
	private void initUI() {
		setLayout(new BorderLayout());
        ipSettingsPanel = new JPanel();
        ipSettingsPanel.setLayout(new BorderLayout());
        ipSettingsPanel.setBorder(BorderFactory.createTitledBorder(RestoreStringBank.Oracle_Cloud_IP_Network_Options.getI18n()));
        ipSettingsPanel.add(ipSettingsTable, BorderLayout.CENTER);
        JPanel addDeletePanel = new JPanel(new FlowLayout(FlowLayout.CENTER));
        addIPButton = new JButton(StringBank.ADD.getI18n());
        deleteIPButton = new JButton(StringBank.DELETE.getI18n());
        addIPButton.addActionListener(this);
        deleteIPButton.addActionListener(this);
        addDeletePanel.add(addIPButton);
        addDeletePanel.add(deleteIPButton);
        JPanel addDeletePanelDuplicate = new JPanel(new BorderLayout());
        addDeletePanelDuplicate.add(addDeletePanel, BorderLayout.CENTER);
        ipSettingsPanel.add(addDeletePanelDuplicate, BorderLayout.SOUTH);
        ipSettingsTable.getTable().changeSelection(0, 0, false, false);
        ipSettingsTable.setGroupingSupported(false);
        ipSettingsTable.getTable().getTableHeader().setReorderingAllowed(false);
        List<VMWAdvancedRestoreOptionsNic> ipSettingsList = new ArrayList<VMWAdvancedRestoreOptionsNic>();
        // Each panel starts with an empty row list, so rows appear only through later changes to
        // the model.
        ipSettingsTableModel.setDatas(ipSettingsList);
        
        // Delete starts disabled. The selection listener below enables it once a row is selected.
        deleteIPButton.setEnabled(false);
        ipSettingsTable.getSelectionModel().addListSelectionListener(new ListSelectionListener() {
			@Override
			public void valueChanged(ListSelectionEvent event) {
				// Ignores intermediate events while a selection drag is still in progress, so only
				// the settled selection decides the button state.
				if(event.getValueIsAdjusting()) {
		            return;
		        }
				List<VMWAdvancedRestoreOptionsNic> selected = null;
				// Selected rows are only requested when the model has data, so an empty table
				// always leaves Delete disabled.
				if(ipSettingsTableModel.getDatas()  != null && ipSettingsTableModel.getDatas() .size() > 0){
					selected = ipSettingsTableModel.getSelectedRows(ipSettingsTable);
	            }
				deleteIPButton.setEnabled(selected != null && selected.size()>0);
			}        	
        });
		add(ipSettingsPanel);
	}
	
	private void initIPSettingsModel() {
    	// The order of the columns list below is the display order: vNIC name, network display
    	// name, then static private IP. Each value is read straight from the row object.
    	CVColumn cvNameColumn = new CVColumn<VMWAdvancedRestoreOptionsNic>(RestoreStringBank.Oracle_Cloud_vNic.getI18n()) {
            @Override
            public Object getDisplayValue(VMWAdvancedRestoreOptionsNic info) {
                return info.getName();
            }
        };
        CVColumn cvNetworkColumn = new CVColumn<VMWAdvancedRestoreOptionsNic>(RestoreStringBank.Oracle_Cloud_IP_Network.getI18n()) {
            @Override
            public Object getDisplayValue(VMWAdvancedRestoreOptionsNic info) {
                return info.getNetworkDisplayName();
            }
        };
        CVColumn cvIPColumn = new CVColumn<VMWAdvancedRestoreOptionsNic>(IdasStringBank.Static_IP.getI18n()) {
            @Override
            public Object getDisplayValue(VMWAdvancedRestoreOptionsNic info) {
                return info.getPrivateIPaddress();
            }
        };
        List<CVColumn> columns = new ArrayList<CVColumn>();
        columns.add(cvNameColumn);
        columns.add(cvNetworkColumn);
        columns.add(cvIPColumn);
        ipSettingsTableModel = new CVTableModel(columns);
	}
	public void actionPerformed(ActionEvent e) {
        // Both buttons share this listener, so the event source decides which action runs.
        if(e.getSource() == addIPButton) {
        	addIPSettingsAction();
        } else if(e.getSource() == deleteIPButton) {
            deleteIPSettingsAction();
        }
    }
	
	private void deleteIPSettingsAction() {
		if(ipSettingsTableModel == null || ipSettingsTable == null || ipSettingsTableModel.getDatas() == null) {
			return;
		}
        
        List<VMWAdvancedRestoreOptionsNic> selected = null;
        selected = ipSettingsTableModel.getSelectedRows(ipSettingsTable);

        // Acts only when exactly one row is selected. With no rows or several rows selected,
        // nothing is removed.
        if(selected != null && selected.size() == 1) {
            // Removes by object: List.remove(Object) drops the first element equal to the selected
            // row.
            ipSettingsTableModel.getDatas().remove(selected.get(0));
            if(ipSettingsTableModel.getDatas().size() > 0) {
            	// Moves the selection to the last remaining row. For example, with three rows and
            	// the first deleted, two remain and index 1 becomes selected. With no rows left,
            	// the selection is not touched.
            	ipSettingsTable.getTable().changeSelection(ipSettingsTableModel.getDatas().size() - 1, 0, false, false);
            }
            // Tells the table its rows changed, so the removed row disappears from view.
            ipSettingsTableModel.fireTableDataChanged();
        }
    }

    private void addIPSettingsAction() {
        // The dialog receives this panel and the same table model the panel displays, along with
        // the entity, task, ESX host name and cache handler.
        new IPAddressSettingDialog(context, this, ipSettingsTableModel, cvEntity, task, esxName, vmInfoCacheHandler).setVisible(true);
    }
}
