/*
 * Lets the user pick the proxy clients for a cloud database application and, for each proxy, edit
 * a list of database software configurations, each holding a version and an install path. All
 * edits go into the shared configs map, which is keyed by client name and first filled from the
 * IDAInfo's cloud configuration. The upper table lists the selected proxies and joins each one's
 * versions. Selecting a row there rebuilds the lower detail table from that proxy's list, and cell
 * edits below write straight back into the matching list entry. Adding proxies fetches their saved
 * configs from the server, and removing proxies drops their map entries. The dialog calls
 * isUserInputValid and then updateCVTask to check the map and copy it back into the IDAInfo.
 */
package telnerex.ida.common.application;

import telnerex.bizdata.impl.Client;
import telnerex.client.clientbrowse.ClientBrowseAction;
import telnerex.clientgroup.ClientgroupStringBank;
import telnerex.components.PriorityAdvancedEntityPanel;
import telnerex.components.StringBank;
import telnerex.cte.binder.forms.BindingPanel;
import telnerex.cte.common.ui.BrowsePath;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.table.NTable;
import telnerex.frame.BaseFrame;
import telnerex.ida.IdaStringBank;
import telnerex.msgs.App.ClientInfo;
import telnerex.msgs.App.DBProxyClient;
import telnerex.msgs.App.DBSoftwareConfig;
import telnerex.msgs.App.FetchDbSoftwareConfigReq;
import telnerex.msgs.App.FetchDbSoftwareConfigResp;
import telnerex.msgs.App.GenericEntityResponse;
import telnerex.msgs.App.GetClientPropertiesRequest;
import telnerex.msgs.App.GetClientPropertiesResponse;
import telnerex.msgs.App.IDAInfo;
import telnerex.msgs.App.ListPropertyLevels;
import telnerex.msgs.App.PriorityEntityInfo;
import telnerex.msgs.CvEntities.ClientEntity;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.net.XMLServerObject;
import telnerex.newreports.NewreportsStringBank;
import telnerex.table.MyAbstractTableModel;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.rmi.RemoteException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Vector;
import java.util.stream.Collectors;

import javax.swing.AbstractCellEditor;
import javax.swing.BorderFactory;
import javax.swing.DefaultCellEditor;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.TableCellEditor;

/**
 * The Class CloudDatabaseApplicationConfigurationPanel
 */
public class CloudDatabaseApplicationConfigurationPanel extends BindingPanel {
    /**
     * Proxy picker; its selected list decides which keys configs may keep, and the selected row of
     * its table decides whose configs the detail table shows.
     */
    private PriorityAdvancedEntityPanel<ClientEntity> proxiesPanel;
    /**
     * Detail table for the selected proxy; rows are built in list order and sorting is switched
     * off, so row i is always entry i of that proxy's list.
     */
    private NTable configTable;
    private MyAbstractTableModel configTableModel;
    /**
     * Client name to that proxy's configs; getConfig and clearRemovedConfigs replace the whole
     * map, so never hold on to an old reference to it.
     */
    private Map<String, List<DBSoftwareConfig>> configs;
    private IContext context;
    private IDAInfo idaInfo;
    private JButton addBtn;
    private JButton deleteBtn;

    /**
     * Builds one entry of the fetch request: the client's id and name, paired with this panel's
     * application id and name.
     */
    private DBProxyClient toProxyClient(Client client) {
        GenericEntity entity = new GenericEntity();
        entity.setClientId(client.getId());
        entity.setClientName(client.getName());
        entity.setApplicationId(idaInfo.getIdaEntity().getApplicationId());
        entity.setAppName(idaInfo.getIdaEntity().getAppName());
        DBProxyClient pc = new DBProxyClient();
        pc.setClient(entity);
        return pc;
    }

    /**
     * Asks the server only for clients that have no entry in configs yet, so values already edited
     * are never overwritten by a refetch.
     */
    public void getConfig(List<Client> clients) {
        List<DBProxyClient> request = clients.stream().filter(client -> !configs.containsKey(client.getName())).map(client -> toProxyClient(client)).collect(Collectors.toList());
        // When every client is already known, no request is sent, but pruning still runs below.
        if (!request.isEmpty()) {
            FetchDbSoftwareConfigReq req = new FetchDbSoftwareConfigReq();
            req.setDbProxyClientList(request);
            Object response = null;
            // On a RemoteException the error is shown and response stays null, so the instanceof
            // check fails and nothing is stored.
            try {
                response = XMLServerObject.getInstance(context).requestServer(req);
            } catch (RemoteException e1) {
                e1.printStackTrace();
                Utilities.showErrorMessage(BaseFrame.instance(), e1.getMessage());
            }
            if (response instanceof FetchDbSoftwareConfigResp) {
                FetchDbSoftwareConfigResp resp = (FetchDbSoftwareConfigResp) response;
                // A nonzero error code leaves configs as it was; the clients that were asked for
                // then have no entry.
                if (resp.getResponse().getErrorCode() != 0) {
                    Utilities.showErrorMessage(BaseFrame.instance(), resp.getResponse().getErrorMessage());
                } else {
                    for (DBProxyClient dbclient : resp.getDbProxyClientList()) {
                        // Keeps the first list stored for a name, even if the response repeats
                        // that name.
                        if (!configs.containsKey(dbclient.getClient().getClientName())) {
                            configs.put(dbclient.getClient().getClientName(), dbclient.getDbSoftwareConfigList());
                        }
                    }
                }
            }
        }
        // Runs on every call, even with an empty request, so entries of proxies no longer selected
        // are dropped.
        clearRemovedConfigs();
    }

    /**
     * Clear removed configs.
     */
    private void clearRemovedConfigs() {
        // Keeps only the entries whose names are in the current selection; for example, with
        // configs holding A and B and only A selected, the new map holds just A.
        Set<String> names = getSelectedProxies();
        // Copies into a new map rather than removing keys while the key set is being iterated.
        Map<String, List<DBSoftwareConfig>> newConfig = new HashMap<>();
        for (String name : configs.keySet()) {
            if (names.contains(name)) {
                newConfig.put(name, configs.get(name));
            }
        }
        configs = newConfig;
    }


    /**
     * Names of the ClientEntity items in the picker's selected list; items of any other type are
     * ignored.
     */
    private Set<String> getSelectedProxies() {
        Set<String> names = new HashSet<>();
        for (Object item : proxiesPanel.getSelectedList()) {
            if (item instanceof ClientEntity)
                names.add(((ClientEntity) item).getClientName());
        }
        return names;
    }

    /**
     * Instantiates a new cloud database application configuration panel.
     *
     * @param context the context
     * @param idaInfo the ida info
     */

	public CloudDatabaseApplicationConfigurationPanel(IContext context, IDAInfo idaInfo) {
		super(idaInfo);
		this.context = context;
		this.idaInfo = idaInfo;
		// Seeds the map from the saved proxies, so an existing application opens with its stored
		// versions and paths.
		configs = new HashMap<>();
		List<ClientEntity> selectedNodes = new ArrayList<>();
		for (DBProxyClient dbclient : idaInfo.getCloudDbConfig().getDbProxyClientList()) {
			configs.put(dbclient.getClient().getClientName(), dbclient.getDbSoftwareConfigList());
			ClientEntity clwyinfo = new ClientEntity();
			// Copies the saved proxy's entity fields into a ClientEntity so it can appear as a
			// preselected row in the picker.
			telnerex.components.Utilities.copyEntityFields(dbclient.getClient(), clwyinfo);
			selectedNodes.add(clwyinfo);
		}
		PriorityEntityInfo entityInfo = new PriorityEntityInfo();
		entityInfo.setTableEntityColumnName(ClientgroupStringBank.Clients.getI18n());
		entityInfo.setTitle(StringBank.Proxies_Colon.getI18n());
		proxiesPanel = new PriorityAdvancedEntityPanel<ClientEntity>(context, selectedNodes, ClientEntity.class,
				entityInfo) {
			// Builds the candidate list: clients for this application at list-only detail, leaving
			// out proxies already chosen and clients whose CVD port is 0.
			@Override
			public Vector<Client> createFullList() {
				Vector<Client> clients = new Vector<>();
				GetClientPropertiesRequest req = new GetClientPropertiesRequest();
				ListPropertyLevels ply = ListPropertyLevels.ListOnly;
				req.getFilterOptions().setPropertyLevel(ply);
				GenericEntity ge = new GenericEntity();
				ge.setApplicationId(idaInfo.getIdaEntity().getApplicationId());
				req.getFilterOptions().getChildrenEntity().add(ge);
				Object response = null;
				try {
					response = XMLServerObject.getInstance(context).requestServer(req);
				} catch (RemoteException e1) {
					e1.printStackTrace();
					Utilities.showErrorMessage(BaseFrame.instance(), e1.getMessage());
				}
				if (response instanceof GetClientPropertiesResponse) {
					GetClientPropertiesResponse resp = (GetClientPropertiesResponse) response;
					// A non-empty error list yields no candidates; the first error is shown only
					// when its code is nonzero.
					if (resp.getErrors().size() > 0) {
						GenericEntityResponse r = resp.getErrors().get(0);
						if (r.getErrorCode() != 0) {
							Utilities.showErrorMessage(BaseFrame.instance(), r.getErrorString());
						}
					} else {
						Set<String> names = getSelectedProxies();
						for (ClientInfo ci : resp.getClientProperties()) {
							if (names.contains(ci.getClient().getClientEntity().getClientName()))
								continue;
							// skip clients without a CVD port
							if (ci.getClient().getCvdPort() == 0)
								continue;

							Client client = new Client(context, ci.getClient().getClientEntity().getClientName(),
									ci.getClient().getClientEntity().getClientId());
							// Falls back to the client name when getDisplayName(false) returns
							// null.
							if (ci.getClient().getClientEntity().getDisplayName(false) != null) {
								client.setDisplayName(ci.getClient().getClientEntity().getDisplayName());
							} else {
								client.setDisplayName(ci.getClient().getClientEntity().getClientName());
							}
							clients.add(client);
						}
					}
				}
				return clients;
			}

			// Replaces the picker's table model with a Clients and Version model, sets its labels,
			// then lets the base build the UI.
			@Override
			public void initUI() {
				String[] columnNames = { StringBank.CLIENTS.getI18n(), StringBank.VERSION.getI18n() };
				this.model = new MyAbstractTableModel(columnNames, 0) {
					@Override
					public Object getValueAt(int row, int column) {
						// Rows past the end read as an empty string instead of failing.
						if (row >= model.getRowCount())
							return new String();
						// The Version column is derived: the selected proxy's config versions
						// joined with "; ", so versions 11 and 12 show as "11; 12".
						if (column == 1) {
							Object obj = super.getValueAt(row, 0);
							if (obj instanceof ClientEntity) {
								List<DBSoftwareConfig> dbcList = configs.get(((ClientEntity) obj).getClientName());
								return dbcList.stream().map(dbc -> dbc.getVersion()).collect(Collectors.joining("; "));
							}
							return new String();
						}
						return super.getValueAt(row, column);
					}

					@Override
					public void setValueAt(Object aValue, int row, int column) {
						// String edits to the client column are dropped, so that column stays
						// read-only.
						if (aValue instanceof String && column == 0) {
							// client field is readonly
							return;
						}
						((Vector) dataVector.elementAt(row)).setElementAt(aValue, column);
						this.fireTableCellUpdated(row, column);

					}
				};
				model.setColumnClassArray(new Class[] { Client.class, String.class });

				selectFromtoolTip = NewreportsStringBank.Select_from_existing_clients.getI18n();
				clientsLabel = NewreportsStringBank.Clients.getI18n();
				selectComputersLabel = NewreportsStringBank.Select_Only_Computers.getI18n();
				includeAllComputersLabel = NewreportsStringBank.Include_All_Clients.getI18n();
				// The labels are assigned before this call.
				super.initUI();

				// Takes the table out and adds it back as a row that grows with the panel.
				remove(getTable());
				LayoutUtils.addRow(this, getTable(), true, true);

				deleteBt.addActionListener(new ActionListener() {
					public void actionPerformed(ActionEvent e) {
						// Deferred so that pruning runs after this click has been fully handled,
						// including the base's removal of the deleted proxies.
						SwingUtilities.invokeLater(new Runnable() {
							public void run() {
								clearRemovedConfigs();
							}
						});

					}
				});

			}

			// Each time the included proxies change, newly added Client objects get their configs
			// fetched and dropped proxies are pruned.
			@Override
			protected void setIncludedList(Vector selectedList) {
				super.setIncludedList(selectedList);
				List<Client> clients = new ArrayList<>();
				for (Object obj : selectedList) {
					if (obj instanceof Client) {
						clients.add((Client) obj);
					}

				}
				getConfig(clients);
			}

		};

		// Client, Version and Path columns; only Version and Path are editable, as set below.
		configTableModel = new MyAbstractTableModel(new Object[] { StringBank.CLIENT.getI18n(),
				StringBank.VERSION.getI18n(), StringBank.PATH_1.getI18n() }, 0) {
			// The cell is stored first, then the client name is read back from column 0 to find
			// the owning list.
			public void setValueAt(Object aValue, int rowIndex, int columnIndex) {
				super.setValueAt(aValue, rowIndex, columnIndex);
				String client = (String) getValueAt(rowIndex, 0);
				// Uses the row as an index into the proxy's list, which matches because
				// proxySelected adds rows in list order and sorting is off.
				DBSoftwareConfig dbc = configs.get(client).get(rowIndex);
				if (columnIndex == 1) {
					dbc.setVersion(aValue.toString());
				} else if (columnIndex == 2) {
					dbc.setInstallDir(aValue.toString());
				}
				// Refreshes the proxies table so its joined Version column shows the edit.
				fireProxyTableDataChanged();
			}
		};
		configTableModel.setColumnClassArray(new Class[] { String.class, String.class, String.class });
		configTableModel.setEditableColumns(new int[] { 1, 2 });

		configTable = new NTable(configTableModel);
		configTable.getTable().getTableHeader().setReorderingAllowed(false);
		configTable.setGroupingSupported(false);
		configTable.getTable().setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
		// Sorting stays off because the delete and edit code treat view rows as list indexes.
		configTable.setSorting(false);
		configTable.getTable().setRowSelectionAllowed(true);
		// Path cells use the editor with a browse button; other String cells start editing on a
		// single click.
		configTable.getTable().getColumnModel().getColumn(2).setCellEditor(new PathEditor(context));
		((DefaultCellEditor) configTable.getTable().getDefaultEditor(String.class)).setClickCountToStart(1);

		addBtn = new JButton(StringBank.ADD.getI18n());
		deleteBtn = new JButton(StringBank.DELETE.getI18n());

		setLayout(new GridBagLayout());
		LayoutUtils.addRow(this, proxiesPanel, true, true);
		// The detail table and its buttons are laid out inside the picker panel, below its own
		// table.
		LayoutUtils.addRow(proxiesPanel, configTable, true, true);
		LayoutUtils.addRow(proxiesPanel, new JComponent[] { addBtn, deleteBtn }, false);

		// Any selection change in the proxies table rebuilds the detail rows.
		proxiesPanel.getTable().addListSelectionListener(new ListSelectionListener() {

			@Override
			public void valueChanged(ListSelectionEvent e) {
				proxySelected();
			}
		});

		addBtn.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				String proxy = getSelectedClient();
				if (proxy != null) {
					// Appends a blank config to the selected proxy's list, rebuilds the rows, then
					// selects the new last row and opens its Path cell with focus.
					DBSoftwareConfig dbc = new DBSoftwareConfig();
					configs.get(proxy).add(dbc);
					proxySelected();

					fireProxyTableDataChanged();
					int row = configTableModel.getRowCount() - 1;
					configTable.setSelectedRow(row);
					if (configTable.getTable().editCellAt(row, 2)) {
						configTable.getTable().getEditorComponent().requestFocus();
					}
				}
			}
		});
		deleteBtn.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				String proxy = getSelectedClient();
				if (proxy != null) {
					// Finishes any open edit before removing rows, so the committed value is
					// written before the indexes shift.
					int[] rows = configTable.getSelectedRowIndexesFromView();
					stopEditing();
					// Removes from the end so earlier indexes stay valid; with ascending rows 1
					// and 3, row 3 goes first, while removing row 1 first would shift old row 3
					// down to 2.
					for (int i = rows.length - 1; i >= 0; i--) {
						configs.get(proxy).remove(rows[i]);
					}
					proxySelected();

					fireProxyTableDataChanged();
				}
			}
		});
		// Delete is enabled only while a detail row is selected.
		configTable.addListSelectionListener(new ListSelectionListener() {
			@Override
			public void valueChanged(ListSelectionEvent event) {
				enableButtons();
			}
		});

		// Sets the starting visibility of the detail table and buttons for the current selection.
		showOrHideDetails();
	}

	/**
     * Fire proxy table data changed.
     */
    private void fireProxyTableDataChanged() {
        // fireTableDataChanged makes a JTable clear its selection, so the selected proxy row is
        // saved here and selected again afterwards.
        int row = proxiesPanel.getTable().getSelectedRow();
        ((MyAbstractTableModel) proxiesPanel.getTable().getModel()).fireTableDataChanged();
        if (row >= 0) proxiesPanel.getTable().setSelectedRow(row);
    }

    /**
     * Show or hide details.
     */
    private void showOrHideDetails() {
        // The detail table and both buttons are visible only while a proxy row is selected.
        boolean show = getSelectedClient() != null;
        configTable.setVisible(show);
        addBtn.setVisible(show);
        deleteBtn.setVisible(show);
        enableButtons();
    }

    /**
     * Enable buttons.
     */
    private void enableButtons() {
        boolean en = configTable.getSelectedRow() >= 0;
        deleteBtn.setEnabled(en);
    }

    /**
     * Gets the selected proxy.
     *
     * @return the selected proxy
     */
    private String getSelectedClient() {
        ClientEntity client = getSelectedClientEntity();
        return client == null ? null : client.getClientName();
    }

    /**
     * Gets the selected client entity.
     *
     * @return the selected client entity
     */
    private ClientEntity getSelectedClientEntity() {
        // Reads column 0 of the selected proxies row; null when no row is selected or the cell is
        // not a ClientEntity.
        int row = proxiesPanel.getTable().getSelectedRow();
        if (row >= 0) {
            Object obj = proxiesPanel.getTable().getModel().getValueAt(row, 0);
            if (obj instanceof ClientEntity)
                return (ClientEntity) obj;
        }
        return null;
    }

    /**
     * Stop editing.
     */
    protected void stopEditing() {
        // Commits the open cell edit, which passes the typed text through setValueAt into configs
        // before rows are rebuilt, removed or saved.
        if (configTable.getTable().getCellEditor() != null) {
            configTable.getTable().getCellEditor().stopCellEditing();
        }
    }

    /**
     * Proxy selected.
     */
    protected void proxySelected() {
        // Commits the pending edit before the rows it belongs to are cleared.
        stopEditing();
        configTableModel.removeAllRows();
        String proxy = getSelectedClient();
        if (proxy != null) {
            // One row per config, in list order, which keeps row index and list index equal.
            for (DBSoftwareConfig dbc : configs.get(proxy)) {
                configTableModel.addRow(new String[] { proxy, dbc.getVersion(), dbc.getInstallDir() });
            }
        }
        configTableModel.fireTableDataChanged();
        showOrHideDetails();
    }

    /* (non-Javadoc)
     * @see telnerex.cte.binder.forms.BindingPanel#updateCVTask()
     */
    @Override
    public void updateCVTask() {
        // Commits any open edit so the last typed value is saved.
        stopEditing();
        idaInfo.getCloudDbConfig().setEnabled(true);
        // Rebuilds the saved proxy list from the current selection rather than merging it with the
        // old list.
        idaInfo.getCloudDbConfig().getDbProxyClientList().clear();
        for (ClientEntity client : proxiesPanel.getSelectedList()) {
            DBProxyClient proxy = new DBProxyClient();
            proxy.getClient().setClientId(client.getClientId());
            proxy.getClient().setClientName(client.getClientName());
            // A selected proxy with no entry in configs is saved without a config list being set
            // on it.
            if (configs.containsKey(client.getClientName())) {
                proxy.setDbSoftwareConfigList(configs.get(client.getClientName()));
            }
            idaInfo.getCloudDbConfig().getDbProxyClientList().add(proxy);
        }
    }

    /* (non-Javadoc)
     * @see telnerex.cte.binder.forms.BindingPanel#isUserInputValid()
     */
    @Override
    public boolean isUserInputValid() {
        stopEditing();
        // The enclosing dialog, found by walking up the component tree, is the parent for error
        // messages.
        JDialog d = (JDialog) SwingUtilities.getAncestorOfClass(JDialog.class, this);
        // When isAutoSelectNodes is true for this application, every check is skipped and the
        // input counts as valid.
        if (!telnerex.components.Utilities.isAutoSelectNodes(idaInfo.getIdaEntity().getApplicationId())) {
            if (proxiesPanel.getSelectedList().isEmpty()) {
                Utilities.showErrorMessage(d, IdaStringBank.Select_Proxies.getI18n());
                return false;
            }
            // Counts the complete configs across all selected proxies; for example, proxy A with
            // one full entry and proxy B with none gives 1, which passes.
            int version = 0;
            for (ClientEntity client : proxiesPanel.getSelectedList()) {
                if (configs.containsKey(client.getClientName())) {
                    for (DBSoftwareConfig dbc : configs.get(client.getClientName())) {
                        // One blank version or path fails the whole check, and the message names
                        // the proxy it belongs to.
                        if (dbc.getInstallDir().trim().isEmpty() || dbc.getVersion().trim().isEmpty()) {
                            Utilities.showErrorMessage(d, MessageFormat.format(IdaStringBank.Incorrect_Version_Path_Warning.getI18n(), client.getClientName()));
                            return false;
                        }
                        ++version;
                    }
                }
            }
            // Having proxies selected is not enough; at least one config must exist among them.
            if(version==0) {
                Utilities.showErrorMessage(d, IdaStringBank.No_Path_Warning.getI18n());
                return false;
            }
            
        }
        return true;
    }

    /**
     * The Class PathEditor.
     */
    public class PathEditor extends AbstractCellEditor implements TableCellEditor, BrowsePath {
        /**
         * Cell editor for the Path column: a text field with a browse button beside it, whose
         * chosen path is written into the field.
         */
        private JTextField tf;
        private JPanel panel;
        private JButton btn;
        private ClientBrowseAction browseAction;

        /**
         * Instantiates a new path editor.
         *
         * @param context the context
         */
        public PathEditor(IContext context) {
            this.tf = new JTextField();
            this.panel = new JPanel(new BorderLayout(5, 5));
            browseAction = new ClientBrowseAction(context, StringBank.BROWSE.getI18n());
            browseAction.setCreateFolderEnabled(true);
            // The action reports the chosen path back to setSrcPath on this editor.
            browseAction.setBrowseListener(this);
            this.btn = new JButton(browseAction);
            tf.setBorder(BorderFactory.createEmptyBorder());
            this.panel.add(tf);
            this.panel.add(btn, BorderLayout.EAST);
            this.panel.setBackground(Color.WHITE);
            this.panel.setBorder(BorderFactory.createLineBorder(new Color(171, 173, 179)));
        }

        /* (non-Javadoc)
         * @see javax.swing.CellEditor#getCellEditorValue()
         */
        public Object getCellEditorValue() {
            // The field's text is what the table passes to configTableModel.setValueAt when
            // editing stops.
            return tf.getText();
        }

        /* (non-Javadoc)
         * @see javax.swing.table.TableCellEditor#getTableCellEditorComponent(javax.swing.JTable, java.lang.Object, boolean, int, int)
         */
        public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row,
                int column) {
            if (value instanceof String)
                tf.setText((String) value);
            // Gives the browse action the id and name of the proxy currently selected in the
            // proxies table.
            browseAction.setClientId(getSelectedClientEntity().getClientId());
            browseAction.setClientName(getSelectedClientEntity().getClientName());
            // The button shows only for column 2, the one column this editor is installed on.
            btn.setVisible(column == 2);
            return panel;
        }

        /* (non-Javadoc)
         * @see telnerex.cte.common.ui.BrowsePath#setSrcPath(java.lang.Object)
         */
        @Override
        public void setSrcPath(Object path) {
            // Puts the browsed path into the field; the table cell changes only when editing
            // stops.
            tf.setText(path.toString());
        }
    }

}
