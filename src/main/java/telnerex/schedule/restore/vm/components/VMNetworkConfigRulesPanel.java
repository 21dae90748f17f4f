/*
 * A Swing panel that lists and edits rules mapping a VM's source network to a destination network
 * for a restore. The constructor seeds a two-column table from the given rules, and the Add, Edit
 * and Delete buttons route through actionPerformed. Add and Edit first call loadNetworks, which
 * collects source names from the selected tree nodes' NIC adapters and destination names from the
 * cache handler for the current ESX server. They then open the inner NetworkRuleDialog, which
 * reads the panel's destinationNetworks set and, on OK, writes its result back into the panel's
 * table model. In stored rules "*" means any source network and an empty destination means not
 * connected; both appear in the UI as localized labels.
 */
package telnerex.schedule.restore.vm.components;

import telnerex.components.Utilities;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.table.CVColumn;
import telnerex.cte.component.table.CVTableModel;
import telnerex.cte.component.table.NTable;
import telnerex.dialog.PDialog;
import telnerex.ida.idas.IdasStringBank;
import telnerex.msgs.EVGui.VMBrowseReqType;
import telnerex.msgs.EVGui.VMNetworkInfo;
import telnerex.msgs.TMMsg.VMWAdvancedRestoreOptionsNic;
import telnerex.schedule.restore.vm.TreeNode;
import telnerex.schedule.restore.vm.VMInfoCacheHandler;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * The panel is its own listener for the three buttons and tells them apart by comparing the event
 * source.
 */
public class VMNetworkConfigRulesPanel extends JPanel implements ActionListener {

	private JPanel networkPanel;
	private NTable networksTable;
	private CVTableModel<VMWAdvancedRestoreOptionsNic> networkTableModel;

	private JButton addButton;
	private JButton editButton;
	private JButton deleteButton;

	private IContext context;
	/**
	 * Read only in initUI to seed the table rows.
	 */
	private List<VMWAdvancedRestoreOptionsNic> networkRule;
    /**
     * Filled once from the selected nodes' NIC adapters, skipping empty names and "*", and kept
     * across clear().
     */
    private Set<String> sourceNetworks = new HashSet<String>();
    /**
     * Rebuilt from the host's network cards whenever networks are not yet loaded; the dialog reads
     * it directly to build its destination choices.
     */
    private Set<String> destinationNetworks = new HashSet<String>();
    private Set<TreeNode> selectednodes;
    /**
     * Becomes true only once the cache has returned network cards for the server; clear() resets
     * it so the next Add or Edit loads again.
     */
    private boolean bNetworkLoaded = false;
    private String esxServer = "";
    private VMInfoCacheHandler vmInfoCacheHandler;
    /**
     * The stored value for any source network; the table and dialog show it as the localized Any
     * Network label, and getselectedRule converts that label back to this key.
     */
    public final String VIRTUAL_NETWORK_ANY_NETWORK_KEY = "*";
    
	public VMNetworkConfigRulesPanel(IContext context, List<VMWAdvancedRestoreOptionsNic> networkRule,
			Set<TreeNode> selectednodes, String esxServer, VMInfoCacheHandler vmInfoCacheHandler) {
		networkTableModel = createNetworkTableModel();
		networksTable = new NTable(networkTableModel);
		this.context = context;
		this.networkRule = networkRule;
		networksTable.setNumberOfRowsVisible(5);
        this.selectednodes = selectednodes;
        this.esxServer = esxServer;
        this.vmInfoCacheHandler = vmInfoCacheHandler;
        initUI();
	}

	private void initUI() {
		setLayout(new BorderLayout());

		networkPanel = new JPanel();
		networkPanel.setLayout(new BorderLayout());
		networkPanel.setBorder(BorderFactory.createTitledBorder(IdasStringBank.Network_Settings.getI18n()));
		networkPanel.add(networksTable, BorderLayout.CENTER);

		JPanel buttonPanel = new JPanel(new FlowLayout(FlowLayout.CENTER));
		addButton = new JButton(IdasStringBank.Add.getI18n());
		editButton = new JButton(IdasStringBank.Edit.getI18n());
		deleteButton = new JButton(IdasStringBank.Delete.getI18n());

		addButton.addActionListener(this);
		editButton.addActionListener(this);
		deleteButton.addActionListener(this);

		buttonPanel.add(addButton);
		buttonPanel.add(editButton);
		buttonPanel.add(deleteButton);

		JPanel networkActionPanel = new JPanel(new BorderLayout());
		networkActionPanel.add(buttonPanel, BorderLayout.CENTER);

		networkPanel.add(networkActionPanel, BorderLayout.SOUTH);

		networksTable.getTable().changeSelection(0, 0, false, false);
		networksTable.setGroupingSupported(false);
		networksTable.getTable().getTableHeader().setReorderingAllowed(false);
		networksTable.getSelectionModel().setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

		// The rows go into a new list rather than the caller's list, so later adds and deletes
		// change that new list, while the rule objects in it are the same instances.
		List<VMWAdvancedRestoreOptionsNic> rules = new ArrayList<VMWAdvancedRestoreOptionsNic>();
		if (networkRule != null) {
			rules.addAll(networkRule);
		}

		networkTableModel.setDatas(rules);
		add(networkPanel);

        bNetworkLoaded = false;
        
		// initially both edit/remove buttons are disabled
		editButton.setEnabled(false);
		deleteButton.setEnabled(false);
		// Edit and Delete are enabled only while a row is selected; events still adjusting are
		// skipped, and with no rows the selection is not queried, so both buttons turn off.
		networksTable.getSelectionModel().addListSelectionListener(new ListSelectionListener() {
		    public void valueChanged(ListSelectionEvent event) {
		        if (event.getValueIsAdjusting()) {
		            return;
		        }
		        List<VMWAdvancedRestoreOptionsNic> selectedRow = null;
		        if(networkTableModel.getDatas() != null && networkTableModel.getDatas().size()>0) {
		            selectedRow = networkTableModel.getSelectedRows(networksTable);
		        }
                editButton.setEnabled(selectedRow!=null && selectedRow.size()>0);
                deleteButton.setEnabled(selectedRow!=null && selectedRow.size()>0);
		    }
		});
	}

	private CVTableModel<VMWAdvancedRestoreOptionsNic> createNetworkTableModel() {

		CVColumn<VMWAdvancedRestoreOptionsNic> networkAdapterColumn = new CVColumn<VMWAdvancedRestoreOptionsNic>(
				IdasStringBank.Source_Network.getI18n()) {
			@Override
            public Object getDisplayValue(VMWAdvancedRestoreOptionsNic nic) {
                String sourceNetwork = nic.getSourceNetwork();
                if (!sourceNetwork.isEmpty() && !VIRTUAL_NETWORK_ANY_NETWORK_KEY.equals(sourceNetwork)) {
                    return nic.getSourceNetwork();
				}
				return IdasStringBank.Any_Network.getI18n();
			}
			
		};

		CVColumn<VMWAdvancedRestoreOptionsNic> networkNameColumn = new CVColumn<VMWAdvancedRestoreOptionsNic>(
				IdasStringBank.Destination_Network.getI18n()) {
			@Override
			public Object getDisplayValue(VMWAdvancedRestoreOptionsNic nic) {
				// An empty destination is shown as the not-connected label, the reverse of how
				// getselectedRule stores that label as "".
				String dstName = nic.getDestinationNetwork();
				if(dstName.isEmpty()){
					return IdasStringBank.Networl_Not_Connected.getI18n();
				}
				return nic.getDestinationNetwork();
			}
		};

		List<CVColumn<VMWAdvancedRestoreOptionsNic>> columns = new ArrayList<CVColumn<VMWAdvancedRestoreOptionsNic>>();

		columns.add(networkAdapterColumn);
		columns.add(networkNameColumn);
		return new CVTableModel<VMWAdvancedRestoreOptionsNic>(columns);
	}

	@Override
	public void actionPerformed(ActionEvent actionEvent) {
		Object source = actionEvent.getSource();
		if (source == addButton) {
		    loadNetworks();
			addNetworkRuleAction();

		} else if (source == editButton) {
		    loadNetworks();
			editNetworkRuleAction();

		} else if (source == deleteButton) {
			deleteNetworkRuleAction();

		}
	}
	
	
	public void setEsxServer(String esxServer) {
        this.esxServer = esxServer;
    }
	
	/**
	 * Does nothing once networks have loaded. Source names are gathered only while the set is
	 * still empty. Destination names are cleared and then refilled from the cache, and the cache
	 * is populated first if it has no cards for the server. If population fails with a
	 * RemoteException, the second lookup still finds nothing, so the flag stays false and the next
	 * click tries again. With a null server, no destinations are added and the dialog offers only
	 * the not-connected entry.
	 */
	private void loadNetworks() {
	    if(bNetworkLoaded){
	        return;
	    }
	    if(this.sourceNetworks.size() == 0) {
	        if (selectednodes != null) {
	            Iterator<TreeNode> itr = selectednodes.iterator();
	            while (itr.hasNext()) {
	                TreeNode currentNode = itr.next();
	                if (currentNode != null && currentNode.getNicAdapters() != null) {
	                    for (VMWAdvancedRestoreOptionsNic nic : currentNode.getNicAdapters()) {
	                        if (nic != null && !nic.getSourceNetwork().isEmpty() && !VIRTUAL_NETWORK_ANY_NETWORK_KEY.equals(nic.getSourceNetwork())) {
	                            this.sourceNetworks.add(nic.getSourceNetwork());
	                        }
	                    }
	                }
	            }
	        }
	    }
	    destinationNetworks.clear();
	    if (esxServer != null) {
	        // The cache is only populated on a miss, so an earlier fetch for the same server is
	        // reused.
	        if(vmInfoCacheHandler.getNetworkCards(esxServer) == null) {
	            Utilities.setBusyCursor();
	            try {
                    vmInfoCacheHandler.populateCache(esxServer, VMBrowseReqType.NETWORKS_ON_HOST, false);
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
	            // Sits after the try/catch so the busy cursor is also reset when a RemoteException
	            // was caught.
	            Utilities.resetBusyCursor();
            }
	        if (vmInfoCacheHandler.getNetworkCards(esxServer) != null) {
	            bNetworkLoaded = true;
	            Iterator<VMNetworkInfo> itr = vmInfoCacheHandler.getNetworkCards(esxServer).iterator();
                while (itr.hasNext()) {
                    VMNetworkInfo currentInfo = itr.next();
                    if (currentInfo != null && !currentInfo.getNetworkName().isEmpty()) {
                        destinationNetworks.add(currentInfo.getNetworkName());
                    }
                }
	        }
	    }
	}
	
	/**
	 * Empties the rows and the destinations and forces a reload on the next Add or Edit; the
	 * collected source names stay.
	 */
	public void clear() {
	    destinationNetworks.clear();
	    networkTableModel.getDatas().clear();
	    networkTableModel.fireTableDataChanged();
	    bNetworkLoaded = false;
	}

	/**
	 * Returns every row in the model, not only the selected one, or an empty list when the model
	 * has no data.
	 */
	private List<VMWAdvancedRestoreOptionsNic> getSelectedNetworkRule() {
		List<VMWAdvancedRestoreOptionsNic> networkList = null;
		if (networkTableModel != null && networkTableModel.getDatas() != null) {
			networkList = networkTableModel.getDatas();
		}
		if (networkList == null) {
			networkList = new ArrayList<VMWAdvancedRestoreOptionsNic>();
		}
		return networkList;
	}

	private void addNetworkRuleAction() {
		new NetworkRuleDialog(context, this, null, false, getAvailableSourceNetworks()).setVisible(true);
	}
	
	/**
	 * Offers each known source plus the Any Network label, minus every source already used by a
	 * row, so that each source maps at most once. For example, with sources {A, B} and rows using
	 * A and "*", only {B} is returned. A null row counts as Any Network; an empty source removes
	 * nothing.
	 */
	private Set<String> getAvailableSourceNetworks() {
        Set<String> availableSource = new HashSet<String>(sourceNetworks);
        availableSource.add(IdasStringBank.Any_Network.getI18n());
        for(VMWAdvancedRestoreOptionsNic nic : getSelectedNetworkRule()) {
            String sourceNetwork = IdasStringBank.Any_Network.getI18n();
            if(nic != null && !VIRTUAL_NETWORK_ANY_NETWORK_KEY.equals(nic.getSourceNetwork())) {
                sourceNetwork = nic.getSourceNetwork();
            }
            if(!sourceNetwork.isEmpty()) {
                availableSource.remove(sourceNetwork);
            }
        }
        return availableSource;
    }

	/**
	 * Runs only when exactly one row is selected. That rule's own source is added back to the
	 * choices, because getAvailableSourceNetworks removed it as already used, and the dialog could
	 * not otherwise preselect it.
	 */
	private void editNetworkRuleAction() {
		if (networkTableModel == null || networksTable == null) {
			return;
		}
		if (networkTableModel.getSelectedRows(networksTable) != null
				&& networkTableModel.getSelectedRows(networksTable).size() == 1) {
		    VMWAdvancedRestoreOptionsNic selectedRule = networkTableModel.getSelectedRows(networksTable).get(0);
		    Set<String> availableSource = getAvailableSourceNetworks();
		    if(selectedRule != null) {
		        if(VIRTUAL_NETWORK_ANY_NETWORK_KEY.equals(selectedRule.getSourceNetwork())) {
		            availableSource.add(IdasStringBank.Any_Network.getI18n());
		        } else {
		            availableSource.add(selectedRule.getSourceNetwork());
		        }
		    }
			new NetworkRuleDialog(context, this, networkTableModel.getSelectedRows(networksTable).get(0), true, availableSource)
					.setVisible(true);
		}
	}

	/**
	 * Removes the rule only when exactly one row is selected.
	 */
	private void deleteNetworkRuleAction() {
		if (networkTableModel == null || networksTable == null) {
			return;
		}
		if (networkTableModel.getDatas() != null) {
			if (networkTableModel.getSelectedRows(networksTable) != null
					&& networkTableModel.getSelectedRows(networksTable).size() == 1) {
				networkTableModel.getDatas().remove(networkTableModel.getSelectedRows(networksTable).get(0));
				if (networkTableModel.getDatas().size() > 0) {
					// Moves the selection to the new last row. For example, deleting from three
					// rows leaves two, and row index 1 is selected.
					networksTable.getTable().changeSelection(networkTableModel.getDatas().size() - 1, 0, false, false);
				}
				networkTableModel.fireTableDataChanged();
				networksTable.fireTableRowsUpdated();
			}
		}
	}

	/**
	 * Builds its source combo from the set it is given and its destination combo from the panel's
	 * destinationNetworks plus the not-connected label. On OK it either appends a new rule to the
	 * panel's table or overwrites the fields of the rule being edited.
	 */
	class NetworkRuleDialog extends PDialog implements ActionListener {
		private JComboBox cmbSourceNetwork;
		private JComboBox cmbDestinationNetwork;

		private VMWAdvancedRestoreOptionsNic networkRule;

		private boolean isEdit;
		private Set<String> sourceNw;

		public NetworkRuleDialog(IContext context, Component component, VMWAdvancedRestoreOptionsNic networkRule,
				boolean isEdit, Set<String> sourceNw) {
			super(context);
			this.isEdit = isEdit;
			this.networkRule = networkRule;
			this.sourceNw = sourceNw;
			initUI();
			setLocationRelativeTo(component);
		}

		private void initUI() {

			setTitle(IdasStringBank.Network_Settings.getI18n());

			Vector<String> sourceNetworkVector = new Vector<String>();
			if (sourceNw != null) {
				sourceNetworkVector.addAll(sourceNw);
			}

			// The order of the choices follows the iteration order of the given HashSet, not any
			// sorting.
			cmbSourceNetwork = new JComboBox(new DefaultComboBoxModel(sourceNetworkVector));

			Vector<String> destinationNetworkVector = new Vector<String>();
			if (destinationNetworks != null) {
				destinationNetworkVector.addAll(destinationNetworks);
			}

			// Add Not connected Network also
			destinationNetworkVector.add(IdasStringBank.Networl_Not_Connected.getI18n());
			// The not-connected label is always the last destination choice.
			cmbDestinationNetwork = new JComboBox(new DefaultComboBoxModel(destinationNetworkVector));

			JPanel panel = new JPanel(new GridBagLayout());
			JLabel lblSourceNetwork = new JLabel(IdasStringBank.Source_Network.getI18n());
			LayoutUtils.addRow(panel, new JComponent[] { lblSourceNetwork, cmbSourceNetwork }, 20, true, 0);

			JLabel lblDestinationNetwork = new JLabel(IdasStringBank.Destination_Network.getI18n());
			LayoutUtils.addRow(panel, new JComponent[] { lblDestinationNetwork, cmbDestinationNetwork }, 20, true, 0);
			LayoutUtils.fillRemaining(panel);
			helpButton.setVisible(false);

			// When editing, a named source is matched or appended, and an empty or "*" source
			// selects Any Network if it is offered. The destination starts at not connected and
			// switches only when the rule names a network.
			if (isEdit) {
				if (networkRule != null) {
					String srcName = networkRule.getSourceNetwork();
                    if (!srcName.isEmpty() && !VIRTUAL_NETWORK_ANY_NETWORK_KEY.equals(srcName)) {
                        setNetworkInDropdown(srcName, cmbSourceNetwork);
					} else if (sourceNw.contains(IdasStringBank.Any_Network.getI18n())) {
					    cmbSourceNetwork.setSelectedItem(IdasStringBank.Any_Network.getI18n());
                    }
					cmbDestinationNetwork.setSelectedItem(IdasStringBank.Networl_Not_Connected.getI18n());
					String dstName = networkRule.getDestinationNetwork();
					// A blank destination network leaves Not Connected selected
					if (!dstName.isEmpty()) {
						setNetworkInDropdown(dstName, cmbDestinationNetwork);
					}
				}
			}

			// We should be able to edit source network value so that it can be found in
			// existing backup
			// or show the error to user
			cmbSourceNetwork.setEditable(true);
			// Fixed preferred size, applied before pack() sizes the dialog around it.
			panel.setPreferredSize(new Dimension(450, 100));
			getContentPane().add(panel);
			pack();
		}

		/**
		 * Matches names without regard to case, so "vm network" selects "VM Network". A name not
		 * found is appended and selected, so a stored network absent from the host still shows.
		 */
		private void setNetworkInDropdown(String networkName, JComboBox comboBox) {
			if (networkName == null || networkName.isEmpty()) {
				return;
			}
			for (int i = 0; i < comboBox.getItemCount(); i++) {
				if (comboBox.getItemAt(i) instanceof String) {
					if (networkName.equalsIgnoreCase(comboBox.getItemAt(i).toString())) {
						comboBox.setSelectedIndex(i);
						return;
					}
				}
			}
			// If network name is not present in dropdown then set it
			comboBox.addItem(networkName);
			comboBox.setSelectedItem(networkName);
		}

		/**
		 * Maps the labels back to stored values: Any Network, in any case, becomes "*" and not
		 * connected becomes "". If a combo's selection is not a String, that side stays "", so the
		 * source is saved as "" rather than "*".
		 */
		public VMWAdvancedRestoreOptionsNic getselectedRule() {
			VMWAdvancedRestoreOptionsNic nic = new VMWAdvancedRestoreOptionsNic();
			String srcNetworkName = "";
			String destNetworkName = "";

			if (cmbSourceNetwork.getSelectedItem() instanceof String) {
				srcNetworkName = (String) cmbSourceNetwork.getSelectedItem();
			}
			if (cmbDestinationNetwork.getSelectedItem() instanceof String) {
				destNetworkName = (String) cmbDestinationNetwork.getSelectedItem();
			}

			if (!srcNetworkName.equalsIgnoreCase(IdasStringBank.Any_Network.getI18n())) {
				nic.setSourceNetwork(srcNetworkName);
			} else {
			    nic.setSourceNetwork(VIRTUAL_NETWORK_ANY_NETWORK_KEY);
			}
			if (!destNetworkName.equalsIgnoreCase(IdasStringBank.Networl_Not_Connected.getI18n())) {
				nic.setDestinationNetwork(destNetworkName);
			} else {
			    nic.setDestinationNetwork("");
			}
			return nic;
		}

		@Override
		public void actionPerformed(ActionEvent evt) {
			Object source = (Object) evt.getSource();
			if (source == okButton) {
				VMWAdvancedRestoreOptionsNic nic = getselectedRule();
				if (!isEdit) {
					VMNetworkConfigRulesPanel.this.networkTableModel.getDatas().add(nic);
					VMNetworkConfigRulesPanel.this.networksTable
							.setSelectedRow(VMNetworkConfigRulesPanel.this.networkTableModel.getRowCount() - 1);
				} else {
					if (networkRule != null) {
						networkRule.setSourceNetwork(nic.getSourceNetwork());
						networkRule.setDestinationNetwork(nic.getDestinationNetwork());
					}
				}
				VMNetworkConfigRulesPanel.this.networkTableModel.fireTableDataChanged();
			}
			super.okButtonActionPerformed(evt);
		}
	}

}
