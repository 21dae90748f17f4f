/*
 * Lets a user pick the media agents and client groups a job is limited to, shown as rows of a
 * one-column table. The constructor reads the current lists from the task's restore common
 * options, or otherwise its aux copy job options. It resolves their ids to client and group
 * objects and turns those into ClientEntity and ClientGroupEntity rows. The Add button opens a
 * list dialog seeded with the current rows as included and every other media agent and group as
 * excluded, and a confirmed result replaces the rows. When no entity rows remain, one text row for
 * any media agent is shown and Remove is disabled, and updateCVTask writes the rows back to the
 * same option block.
 */
package telnerex.components;

import telnerex.bizdata.ClientsUtil;
import telnerex.bizdata.IClient;
import telnerex.bizdata.IClientGroup;
import telnerex.bizdata.IDataService;
import telnerex.bizdata.impl.DataService;
import telnerex.client.ClientStringBank;
import telnerex.cte.binder.forms.BindingPanel;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.table.NTable;
import telnerex.dialog.ReportListSelectionDialog;
import telnerex.ida.common.CommonStringBank;
import telnerex.mediamanagement.treenode.MediaAgentsNode;
import telnerex.msgs.CvEntities.ClientEntity;
import telnerex.msgs.CvEntities.ClientGroupEntity;
import telnerex.msgs.CvEntities.EntityLevel;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.CvEntities.MediaAgentEntity;
import telnerex.msgs.TMMsg.InvokedFrom;
import telnerex.net.IdNameItem;
import telnerex.newreports.ClientsAndClientGroupsListRenderer;
import telnerex.newreports.NewreportsStringBank;
import telnerex.newreports.ReportModifyListContentWP;
import telnerex.schedule.CVTask;
import telnerex.schedule.backup.BackupStringBank;
import telnerex.sys.image.ImageManager;
import telnerex.table.MyAbstractTableModel;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.event.TableModelListener;
import javax.swing.table.DefaultTableCellRenderer;

/**
 * T is used only to cast the lists handed out; the rows themselves hold ClientEntity or
 * ClientGroupEntity objects, or the placeholder text.
 */
public class MediaAgentsAndGroupsSelectionPanel<T> extends BindingPanel {
    
    protected NTable table;
    protected MyAbstractTableModel model;
    /**
     * Header and lookup key of the single column; the constructor replaces this default before
     * initUI uses it.
     */
    protected String entityColumnName = StringBank.CLIENTS.getI18n();
    /**
     * Row type that addRow instantiates and getDisplayToolTipText tests; it is also declared as
     * the column class.
     */
    private final Class classType = ClientEntity.class;
    private TransparentButton clientsBt = new TransparentButton(StringBank.ADD_DOT_1.getI18n(),
            ImageManager.getInstance().getIcon("clientAllActivtyEnabled"));
    protected TransparentButton deleteBt =
            new TransparentButton(StringBank.REMOVE.getI18n(), ImageManager
                    .getInstance().getIcon("Delete"));
    private IContext context;
    private JPanel topPanel;
    private CVTask task;
    
    /**
     * One-cell row shown whenever the table has no entities. It holds a String, so
     * getSelectedMediaAgentsList and getSelectedClientGroupsList skip it.
     */
    private static Object[] anyMediaAgentEntry =
        {BackupStringBank.ANY_MEDIAAGENT.getI18n()};
    /**
     * Picks the option block that is read at start and written by updateCVTask: restore common
     * options when true, aux copy job options otherwise.
     */
    private boolean isRestoreJob;
    /**
     * Defaults to the aux copy job options.
     */
    public MediaAgentsAndGroupsSelectionPanel(CVTask task, IContext context) {
        this(task, context, false);
    }
    public MediaAgentsAndGroupsSelectionPanel(CVTask task, IContext context, boolean isRestore) {
        super(task.getJob().getOptions().getAdminOpts().getArchiveCheckOption());
        this.task = task;
        this.context = context;
        // Must be set before initUI, which builds the column under this name and looks it up again
        // by the same string to attach the renderer.
        this.entityColumnName = ClientStringBank.MediaAgentsOrGroups.getI18n();
        this.isRestoreJob = isRestore;
        initUI();
    }
    
    /**
     * Maps each IdNameItem in the media agent list to a client by its id. The result is empty when
     * ClientsUtil is unavailable and can hold whatever getClient returns for an id.
     */
    public List<IClient> getMediaAgentClients() {
        List in = MediaAgentsNode.instance(getContext()).getListOfMediaAgents();
        List out = new ArrayList();
        ClientsUtil util = ClientsUtil.getInstance(getContext());
        if (util != null) {
            for (Iterator iter = in.iterator(); iter.hasNext();) {
                IdNameItem item = (IdNameItem)iter.next();
                out.add(util.getClient(item.getId()));
            }
        }
        return out;
    }
    /**
     * Appends one single-cell row per element, in list order, with no check for duplicates or the
     * placeholder row.
     */
    private void createCheckListObjects(List<T> clientList) {
        Vector vec = null;
        for (Object client : clientList) {
            vec = new Vector();
            vec.add(client);
            model.addRow(vec);
        }
    }
    
    /**
     * Builds the model only if none exists, then the table, buttons and listeners, and loads rows
     * from the task last. Loading needs both the model and deleteBt to exist already.
     */
    public void initUI() {
        this.setLayout(new GridBagLayout());
        String[] columns = {entityColumnName};
        if (null == model) {
            model = new MyAbstractTableModel(columns, 0) {
                // Ignores String values so a cell keeps its entity object. Any other value
                // replaces the cell and notifies listeners.
                public void setValueAt(Object value, int row, int col) {
                    if (value instanceof String) {
                        return;
                    }
                    ((Vector)dataVector.elementAt(row)).setElementAt(value, col);
                    fireTableCellUpdated(row, col);
                }
            };
            Class[] columnClasses = {classType};
            model.setColumnClassArray(columnClasses);
        }
        // The table starts with only the placeholder row; loading from the task below replaces it
        // when the task has entries.
        model.addRow(anyMediaAgentEntry);
        table = new NTable(model, ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
        table.setSorting(false);
        table.getTable().getColumn(entityColumnName).setCellRenderer(new EntityRenderer());
        topPanel = new JPanel(new FlowLayout(FlowLayout.LEADING, 10, 0));
        topPanel.add(clientsBt);
        topPanel.add(deleteBt);
        clientsBt.setHorizontalAlignment(2);
        // The preferred size goes on the table's scroller, so this must run after the table is
        // created.
        setTableSize(new Dimension(250, 100));
        GridBagConstraints c = new GridBagConstraints();
        // An empty panel fills the first slot, above the button row and the table.
        this.add(
                new JPanel(new GridBagLayout()),
                Utilities.getConstraints(c, -1, -1, 0, 1, 1.0, 0.0, GridBagConstraints.WEST,
                        GridBagConstraints.BOTH, new Insets(0, 5, 5, 5)));
        this.add(topPanel, //
                Utilities.getConstraints(c, -1, -1, 0, 1, 1.0, 0.0, GridBagConstraints.WEST,
                        GridBagConstraints.BOTH, new Insets(0, 5, 5, 5)));
        this.add(table, Utilities.getConstraints(c, -1, -1, 0, 1, 1.0, 0.0,
                GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(0, 15, 5, 5)));
        clientsBt.setToolTipText(CommonStringBank.Select_from_existing_clientsOrClientGroups.getI18n());
        deleteBt.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                // Removes the selected rows in model order.
                int[] selectedRows = table.getUnsortedSelectedRows();
                if (null == selectedRows) {
                    return;
                }
                if (0 == selectedRows.length) {
                    return;
                }
                // Ascending order makes the offset work. Selected rows {5, 2} sort to {2, 5}; row
                // 2 is removed, and the former row 5 is then at index 5 - 1 = 4.
                Arrays.sort(selectedRows);
                int deleteCount = 0;
                for (int i = 0; i < selectedRows.length; i++) {
                    // rows below a removed one shift up, so offset by the number already removed
                    Object obj = model.getValueAt(selectedRows[i] - deleteCount, 0);
                    // A ClientEntity with id 0 stops the whole deletion. Rows already removed stay
                    // removed, and the empty-table check below is skipped.
                    if ((obj instanceof ClientEntity) && (((ClientEntity)obj).getClientId() == 0)) {
                        return;
                    }
                    model.removeRow(selectedRows[i] - deleteCount);
                    model.fireTableDataChanged();
                    deleteCount++;
                }
                // Once every row is gone, the placeholder row returns and Remove is disabled.
                if (model.getRowCount() == 0) {
                    model.addRow(anyMediaAgentEntry);
                    deleteBt.setEnabled(false);
                }
            }
        });
        clientsBt.addActionListener(new ActionListener() {
            // Created on the first click and kept for later ones, so its renderer and options are
            // set only once.
            private ReportModifyListContentWP listContentsWP;
            public void actionPerformed(ActionEvent e) {
                if (listContentsWP == null) {
                    listContentsWP = new ReportModifyListContentWP(
                            getContext(),
                            ClientStringBank.MediaAgentsOrGroups.getI18n(),
                            null, 
                            null, 
                            NewreportsStringBank.reports_ReportComputerChooserWP_key9.getI18n());
                    listContentsWP.setListCellRenderer(new ClientsAndClientGroupsListRenderer());
                    listContentsWP.setAllowExcludeAll(true);
                    listContentsWP.setSelectionType(0);
                }
                Vector clients = new Vector();
                Vector excludedClients = new Vector();
                // Includes start as the current rows resolved to client and group objects;
                // excludes are all other media agents and groups.
                prepare(clients, excludedClients);
                listContentsWP.setIncludeAllVisibility(false);
                listContentsWP.setIncludeList(clients);
                listContentsWP.setExcludeList(excludedClients);
                ReportListSelectionDialog dialog = new ReportListSelectionDialog(listContentsWP, ClientStringBank.SELECT_SOURCE_MEDIAAGENTS_OR_GROUPS.getI18n()) {
                    protected String getHelpId() {
                        return "english-en-us-main-nt-NO_TOCHEADINGS.txt-VSClientListSelectionDialog";
                    }
                };
                dialog.setVisible(true);
                // Rows change only when the dialog reports it was not cancelled; its include list
                // then becomes the table content.
                if (!dialog.isCancelled()) {
                    setIncludedList(listContentsWP.getIncludeList());
                }
            }
        });
        initializeMediaAgentsAndClientGroupsFromTask(task);
    }

    
    /**
     * Reads the saved media agent and group lists from the block chosen by isRestoreJob.
     */
    private void initializeMediaAgentsAndClientGroupsFromTask(CVTask task) {
        List<MediaAgentEntity> mediaAgentList = null;
        List<ClientGroupEntity> groupList = null;
        if (this.isRestoreJob){
            mediaAgentList = task.getJob().getOptions().getRestoreOptions().getCommonOptions().getMediaAgents();
            groupList = task.getJob().getOptions().getRestoreOptions().getCommonOptions().getClientGroups();
        }
        else {
            mediaAgentList = task.getJob().getOptions().getBackupOpts().getMediaOpt().getAuxcopyJobOption().getMediaAgents();
            groupList = task.getJob().getOptions().getBackupOpts().getMediaOpt().getAuxcopyJobOption().getClientGroups();
        }
        // Two null lists leave the placeholder from initUI and disable Remove. An empty but
        // non-null list still goes through setIncludedList, which puts the placeholder back if
        // nothing resolves.
        if (mediaAgentList == null && groupList == null){
            this.deleteBt.setEnabled(false);
        }
        else {
            setIncludedList(mediaAgentList, groupList);
        }
    }
    
    /**
     * Resolves saved ids to live objects: media agents through ClientsUtil, groups through the
     * data service. It then hands them to the Vector overload for conversion and display.
     */
    private void setIncludedList(List<MediaAgentEntity> mediaAgentList, List<ClientGroupEntity> groupList) {
        Vector includedList = new Vector();
        List<ClientEntity> clientList = new ArrayList();
        List<ClientGroupEntity> clientGroupList = new ArrayList();
        if (mediaAgentList != null && mediaAgentList.size() >= 0){
            for (int index = 0; index < mediaAgentList.size(); index++){
                MediaAgentEntity ent = mediaAgentList.get(index);
                // If ClientsUtil is unavailable, media agents are skipped and only groups are
                // added.
                ClientsUtil util = ClientsUtil.getInstance(getContext());
                if (util != null) {
                    includedList.add(util.getClient(ent.getMediaAgentId()));
                }
            }
        }
        IDataService dataService = DataService.getInstance(getContext()).getDataService();
        if (groupList != null && groupList.size() >= 0){
            for (int index = 0; index < groupList.size(); index++){
                includedList.add(dataService.getGroup(groupList.get(index).getClientGroupId()));
            }
        }
        setIncludedList(includedList);
        
    }
    
    /**
     * Converts clients and groups from the data layer into entity rows and replaces the table
     * content with them.
     */
    protected void setIncludedList(Vector<Object> clients) {
        List clientList = new ArrayList();
        List clientGroupList = new ArrayList();
        // A null vector leaves the table unchanged. Otherwise the size check always passes, so an
        // empty vector resets the table to the placeholder.
        if (clients != null && clients.size() >= 0){
            for (int index = 0; index < clients.size(); index++){
                Object obj = clients.get(index);
                // Objects that are neither IClient nor IClientGroup, including null lookups, are
                // dropped.
                if (obj instanceof IClient){
                    IClient client = (IClient)obj;
                    ClientEntity ent = new ClientEntity();
                    ent.setClientId(client.getId());
                    ent.setClientName(client.getName());
                    ent.setHostName(client.getHostName());
                    ent.setDisplayName(client.getDisplayName());
                    clientList.add(ent);
                }
                else if (obj instanceof IClientGroup){
                    IClientGroup clientGroup = (IClientGroup)obj;
                    ClientGroupEntity ent = new ClientGroupEntity();
                    ent.setClientGroupId(clientGroup.getId());
                    ent.setClientGroupName(clientGroup.getName());
                    clientGroupList.add(ent);
                }
            }
            // The table is emptied before filtering, so both getFilteredList calls compare against
            // no rows. Nothing is removed, and each call returns the EntityLevel elements of its
            // input, clients added before groups.
            model.removeAllRows();
            List filteredClients = getFilteredList(clientList, InvokedFrom.CLIENT);
            List filteredClientGroups = getFilteredList(clientGroupList, InvokedFrom.CLIENTGROUP);
            if (filteredClients.size() <= 0 && filteredClientGroups.size() <= 0) {
                this.model.addRow(anyMediaAgentEntry);
                this.deleteBt.setEnabled(false);
            }
            else {
                this.deleteBt.setEnabled(true);
                createCheckListObjects(filteredClients);
                createCheckListObjects(filteredClientGroups);
            }
        }
    }
    
    public void addTableListener(TableModelListener listener) {
        model.addTableModelListener(listener);
    }
    /**
     * Button with no filled content area. paint reapplies that setting and a raised bevel border
     * on every call, then delegates to paintComponent.
     */
    protected class TransparentButton extends JButton {
        public TransparentButton(String text) {
            super(text);
            setContentAreaFilled(false);
        }
        public TransparentButton(String text, Icon icon) {
            super(text, icon);
            setContentAreaFilled(false);
        }
        public TransparentButton() {
            setContentAreaFilled(false);
        }
        public void paint(Graphics g) {
            setContentAreaFilled(false);
            setBorder(BorderFactory.createRaisedBevelBorder());
            super.paintComponent(g);
        }
    }
    /**
     * Fills two lists for the selection dialog: current rows become includes, and the full list
     * minus those becomes excludes.
     */
    private void prepare(List includeClients, List excludeClients) {
        excludeClients.addAll(createFullList());
        List previousSelected = getSelectedList();
        IDataService dataService = DataService.getInstance(getContext()).getDataService();
        // A placeholder-only table passes this check, but its String row matches neither branch
        // below, so the result is the same as an empty table.
        if (previousSelected == null || previousSelected.size() == 0) {
            return;
        }
        for (int i = 0; i < previousSelected.size(); i++) {
            if (previousSelected.get(i) instanceof ClientEntity) {
                IClient clientToRemove = dataService.getClient(((ClientEntity)previousSelected.get(i)).getClientId());
                // Duplicates are skipped, and the resolved object is moved out of the exclude
                // list. Both steps rely on equals of the objects the data service returns.
                if (!includeClients.contains(clientToRemove)) {
                    includeClients.add(clientToRemove);
                }
                if (excludeClients.contains(clientToRemove)) {
                    excludeClients.remove(clientToRemove);
                }
            }
            else if (previousSelected.get(i) instanceof ClientGroupEntity) {
                // Same move as for clients, with the group looked up by its group id.
                IClientGroup clientToRemove = dataService.getGroup(((ClientGroupEntity)previousSelected.get(i)).getClientGroupId());
                if (!includeClients.contains(clientToRemove)) {
                    includeClients.add(clientToRemove);
                }
                if (excludeClients.contains(clientToRemove)) {
                    excludeClients.remove(clientToRemove);
                }
            }
        }
    }
    /**
     * Every media agent from getMediaAgentClients followed by every client group, with capacity
     * sized for both.
     */
    public Vector createFullList(){
        List<IClient> clients = getMediaAgentClients();
        IClientGroup[] clientGroups = DataService.getInstance(getContext()).getDataService().getAllGroups();
        Vector fullList = new Vector(clients.size() + clientGroups.length);
        fullList.addAll(clients);
        fullList.addAll(Arrays.asList(clientGroups));
        return fullList;
    }
    /**
     * Returns every row value except ClientEntity rows whose name is blank after trimming. Group
     * rows and the placeholder text row are included.
     */
    public List<T> getSelectedList() {
        List result = new ArrayList();
        for (int i=0; i< model.getRowCount(); i++) {
            Object value = model.getValueAt(i, 0);
            if ((value instanceof ClientEntity) && (((ClientEntity)value).getClientName().trim().length() == 0)){
                continue;
            }
            result.add(value);
        }
        return (List<T>)result;
    }
        
    /**
     * Returns only ClientEntity rows with a non-blank name; group rows and the placeholder are
     * skipped.
     */
    public List<T> getSelectedMediaAgentsList(){
        List result = new ArrayList();
        for (int i=0; i< model.getRowCount(); i++) {
            Object value = model.getValueAt(i, 0);
            if ((value instanceof ClientEntity) && (((ClientEntity)value).getClientName().trim().length() == 0)){
                continue;
            }
            if (!(value instanceof ClientEntity)) {
                continue;
            }
            result.add(value);
        }
        return (List<T>)result;
    }	
    /**
     * Returns only ClientGroupEntity rows.
     */
    public List<T> getSelectedClientGroupsList(){
        List result = new ArrayList();
        for (int i=0; i< model.getRowCount(); i++) {
            Object value = model.getValueAt(i, 0);
            if (value instanceof ClientGroupEntity) {
                result.add(value);
            }
        }
        return (List<T>)result;
    }
    /**
     * Appends a row holding a fresh classType instance. If reflection fails, the stack trace is
     * printed and an empty row is appended instead.
     */
    public void addRow(){
        Vector vec = new Vector();
        try {
            vec.add(classType.newInstance());
        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }        
        model.addRow(vec);
        ((MyAbstractTableModel)table.getModel()).fireTableDataChanged();
    }    
    private IContext getContext() {
        return this.context;
    }
    /**
     * Shows clients by display name and groups in bold by group name. Any other value, such as the
     * placeholder text, uses the default rendering.
     */
    public class EntityRenderer extends DefaultTableCellRenderer {
        /**
         * @see javax.swing.table.TableCellRenderer#getTableCellRendererComponent(javax.swing.JTable,
         *      java.lang.Object, boolean, boolean, int, int)
         */
        public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, 
                boolean hasFocus, int row, int column) {
            if (value instanceof ClientEntity) {
                String text = ((ClientEntity)value).getDisplayName();
                // A client with a blank display name is drawn as a new gray label with the entry
                // prompt, not the superclass component, so selection and focus are not shown on
                // it.
                if (text.trim().length() == 0) {
                    JSLabel  label = new JSLabel(getDisplayToolTipText());
                    label.setForeground(Color.gray);
                    
                    return label;
                }
                JLabel label = (JLabel) super.getTableCellRendererComponent(table, value, 
                        isSelected, hasFocus, row, column);
                label.setText(text);
                return label;
            }
            else if (value instanceof ClientGroupEntity) {
                Component label = super.getTableCellRendererComponent(table, ((ClientGroupEntity)value).getClientGroupName(), 
                        isSelected, hasFocus, row, column);
                label.setFont(label.getFont().deriveFont(Font.BOLD));
                return label;
            }
            return super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
        }
    }
    
    /**
     * With classType fixed to ClientEntity.class, this returns the client-name prompt.
     */
    public String getDisplayToolTipText() {
        if (classType == ClientEntity.class) {
            return ClientStringBank.Enter_Client_Name.getI18n();
        }
        return "";
    }
    
    /**
     * Replaces every row with the given values, then appends one blank entry row through addRow.
     */
    public void setSelectedList(List<T> clients) {
        model.removeAllRows();
        Vector vec;
        for (Object client : clients) {
            vec = new Vector();
            vec.add(client);
            model.addRow(vec);
        }
        addRow();
    }
    public void setTableSize(Dimension size) {
        table.getScroller().setPreferredSize(size);
    }
    /**
     * True only with more than one row. The placeholder alone gives 1, so false; one client plus
     * the blank row from setSelectedList gives 2, so true.
     */
    public boolean isUserInputValid() {
        return model.getRowCount() > 1;
    }
    public NTable getTable() {
        return this.table;
    }
    
    /**
     * Shorthand that filters as clients.
     */
    private List<T> getFilteredList(List<T> clientsList) {
    	return getFilteredList(clientsList, InvokedFrom.CLIENT);
    }
    /**
     * First removes table rows of the invokedFrom type that have no match in clientsList, then
     * returns the entries of clientsList that are still missing from the table. The result is what
     * the caller should add.
     */
    private List<T> getFilteredList(List<T> clientsList,
			InvokedFrom invokedFrom) {
    	List<T> removedClientEntityList = new ArrayList<T>();
		List<T> removedClientGroupEntityList = new ArrayList<T>();
		// if previous included dest clients is empty
		if (clientsList.size() == 0) {
			// remove all clients from table except "Any Client"
			for (int i = 0; i < model.getRowCount(); i++) {
				Object obj = model.getValueAt(i, 0);
				// exclude any client
				if (!(obj instanceof ClientEntity)
						|| ((ClientEntity) obj).getClientId() != 0) {
					if (invokedFrom == InvokedFrom.CLIENT
							&& obj instanceof ClientEntity) {
						// getDataVector().get(i) is the whole row vector, so rows are collected
						// and later removed as units.
						removedClientEntityList.add((T) model.getDataVector().get(i));
					}
					else if (invokedFrom == InvokedFrom.CLIENTGROUP
							&& obj instanceof ClientGroupEntity) {
						removedClientGroupEntityList.add((T) model.getDataVector().get(i));
					}
				}
			}
		}

		// Rows are kept when clientsList has a match of the same type.
		if (clientsList.size() != 0) {
			for (int i = 0; i < model.getRowCount(); i++) {
				Object obj = model.getValueAt(i, 0);
				if (obj instanceof EntityLevel) {
					boolean foundFromPreviousList = false;
					Iterator<T> iter = clientsList.iterator();
					while (iter.hasNext()) {
						Object previousIncludedClientOrGroup = iter.next();
						if (previousIncludedClientOrGroup instanceof ClientEntity
								&& obj instanceof ClientEntity) {
							// A ClientEntity row with id 0 always counts as found, so this branch
							// never removes it. Other matches compare client or group names, not
							// ids.
							if (((ClientEntity) obj).getClientId() == 0
									|| ((ClientEntity) obj)
											.getClientName()
											.equals(
													((ClientEntity) previousIncludedClientOrGroup)
															.getClientName())) {
								foundFromPreviousList = true;
								break;
							}
						} else if (previousIncludedClientOrGroup instanceof ClientGroupEntity
								&& obj instanceof ClientGroupEntity
								&& obj instanceof ClientGroupEntity) {
							if (((ClientGroupEntity) obj).getClientGroupName()
									.equals(
											((ClientGroupEntity) previousIncludedClientOrGroup)
													.getClientGroupName()))
							{
								foundFromPreviousList = true;
								break;
							}
						}
					}
					if (!foundFromPreviousList) {
						// removedClient starts as the row vector and becomes its first cell when
						// the row has one, so the type test sees the entity. The row vector itself
						// is what gets queued.
						T removedClient = (T) model.getDataVector().get(i);
						if(((Vector)model.getDataVector().get(i)).size() > 0){
							removedClient = (T)((Vector)model.getDataVector().get(i)).get(0);
						}
						if (invokedFrom == InvokedFrom.CLIENT
								&& removedClient instanceof ClientEntity) {
							removedClientEntityList.add((T) model.getDataVector().get(i));
						}
						else if (invokedFrom == InvokedFrom.CLIENTGROUP
								&& removedClient instanceof ClientGroupEntity) {
							removedClientGroupEntityList.add((T) model
									.getDataVector().get(i));
						}
					}
				}
			}
		}
		// Removal runs after the scans so row indices do not shift during them. Vector.remove
		// drops the first row equal to the queued one.
		Iterator<T> iter = removedClientEntityList.iterator();
		while (iter.hasNext()) {
			T obj = iter.next();
			model.getDataVector().remove(obj);
		}
		iter = removedClientGroupEntityList.iterator();
		while (iter.hasNext()) {
			T obj = iter.next();
			model.getDataVector().remove(obj);
		}

		((MyAbstractTableModel) table.getModel()).fireTableDataChanged();
		model.fireTableRowsUpdated(0, model.getDataVector().size());
		// Example with CLIENT: table rows A and B, clientsList B and C. A is removed because it
		// has no match, B stays, and the result is [C].
		List<T> newList = new ArrayList<T>();
		Iterator<T> iter2 = clientsList.iterator();
		while (iter2.hasNext()) {
			Object obj = iter2.next();
			if (obj instanceof EntityLevel) {
				boolean foundInFilteredModel = false;
				for (int i = 0; i < model.getRowCount(); i++) {
					Object value = model.getValueAt(i, 0);
					if (value instanceof ClientEntity
							&& obj instanceof ClientEntity) {
						if (((ClientEntity) value)
								.getClientName()
								.equals(((ClientEntity) obj).getClientName())) {
							foundInFilteredModel = true;
							break;
						}
					} else if (value instanceof ClientGroupEntity
							&& obj instanceof ClientGroupEntity
							&& ((ClientGroupEntity) value).getClientGroupName()
									.equals(
											((ClientGroupEntity) obj)
													.getClientGroupName())) {
						foundInFilteredModel = true;
						break;
					}
				}
				if (!foundInFilteredModel) {
					newList.add((T) obj);
				}
			}
		}
		return newList;
	}
    
    /**
     * Writes the table back into the option block chosen by isRestoreJob.
     */
    @Override
    public void updateCVTask() {
        List<T> selectedMediaAgentsList = this.getSelectedMediaAgentsList();
        // Only non-blank ClientEntity rows become media agents and only group rows are written as
        // groups, so the placeholder never reaches the task. Empty selections are written as empty
        // lists, not null.
        List<MediaAgentEntity> mediaAgentEntityList = this.getMediaAgentEntities((List<ClientEntity>)selectedMediaAgentsList);
        List<T> selectedClientGroupsList = this.getSelectedClientGroupsList();
        if (this.isRestoreJob){
            task.getJob().getOptions().getRestoreOptions().getCommonOptions().setMediaAgents(mediaAgentEntityList);
            task.getJob().getOptions().getRestoreOptions().getCommonOptions().setClientGroups((List<ClientGroupEntity>)selectedClientGroupsList);
        }
        else {
            task.getJob().getOptions().getBackupOpts().getMediaOpt().getAuxcopyJobOption().setMediaAgents(mediaAgentEntityList);
            task.getJob().getOptions().getBackupOpts().getMediaOpt().getAuxcopyJobOption().setClientGroups((List<ClientGroupEntity>)selectedClientGroupsList);
        }
    }
    /**
     * Copies each client's id and name into a MediaAgentEntity typed as a media agent; host and
     * display names are not carried over.
     */
    private List<MediaAgentEntity> getMediaAgentEntities(List<ClientEntity> clientList) {
        List<MediaAgentEntity> mediaAgentEntityList = new ArrayList();
        MediaAgentEntity mediaAgentEntity;
        for (ClientEntity ent : clientList){
            mediaAgentEntity = new MediaAgentEntity();
            mediaAgentEntity.setMediaAgentId(ent.getClientId());
            mediaAgentEntity.setMediaAgentName(ent.getClientName());
            mediaAgentEntity.set_type_(EntityType.MEDIAAGENT_ENTITY);
            mediaAgentEntityList.add(mediaAgentEntity);
        }
        return mediaAgentEntityList;
        
    }
}
