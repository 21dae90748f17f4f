/*
 * Shows the state of continuous log monitoring in a dialog with tabs for clients, client groups,
 * database policies and, when enabled, system monitoring. Each tab is a CLMStatusPanel wrapping an
 * NTable over a CLMTableModel, and the panel and model share one list of LMCurrentStatusEx rows.
 * At construction a GET_STATUS request is sent and the response is split into those lists. The
 * Refresh button re-queries and hands one response to every panel. The popup's resume and suspend
 * items send CHANGE_STATUS for the selected rows, show a result message that a timer clears, then
 * reload that panel.
 */
package telnerex.features.logMonitoring;

import com.jidesoft.grid.TableUtils;

import telnerex.components.StringBank;
import telnerex.cte.common.xml.XMLDecoder;
import telnerex.cte.component.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.table.AbstractPopupAdapter;
import telnerex.cte.component.table.MyPopupMenu;
import telnerex.cte.component.table.NTable;
import telnerex.dialog.PDialog;
import telnerex.features.dc.DcStringBank;
import telnerex.frame.BaseFrame;
import telnerex.msgs.CVGui.GenericResp;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.msgs.LogMonitoring.CLMRequestType;
import telnerex.msgs.LogMonitoring.CLMStateRequest;
import telnerex.msgs.LogMonitoring.CLMThreadState;
import telnerex.msgs.LogMonitoring.LMCurrentStatus;
import telnerex.msgs.LogMonitoring.LMCurrentStatusListResponse;
import telnerex.msgs.LogMonitoring.LogMonitoringJobInfo;
import telnerex.msgs.LogMonitoring.LogMonitoringJobInfoList;
import telnerex.msgs.LogMonitoring.MonitoringType;
import telnerex.net.XMLServerObject;
import telnerex.reports.ReportsStringBank;
import telnerex.sys.image.ImageManager;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.Action;
import javax.swing.Icon;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.Timer;
import javax.swing.border.EmptyBorder;
import javax.swing.table.TableCellRenderer;

/**
 * The OK button is relabelled Refresh and handled in actionPerformed; every other button event
 * goes to the PDialog handling.
 */
public class CLMStatusDialog extends PDialog implements ActionListener {

    /**
     * Shows the outcome of the last resume or suspend request until the timer clears it.
     */
    private JLabel requestLabel = new JLabel();

    CLMStatusPanel clientPanel;
    CLMStatusPanel clientGroupPanel;
    CLMStatusPanel dbPolicyPanel;
    CLMStatusPanel sysMonPanel;
    /**
     * Ten-second one-shot timer whose only job is to blank requestLabel after a request message
     * appears.
     */
    private Timer timer;
    /**
     * Row index last asked for in column 1 by getValueAt when that column shows a status icon; the
     * custom cell renderer reads its status from this row.
     */
    private int clientTableRow = 0;

    public CLMStatusDialog(IContext context, JFrame parentFrame,
	    Enum dialog, boolean isModal) {
	super(context, parentFrame, dialog, isModal);
	initComponents();
    }

    /**
     * Loads the current status from the server, sorts each entry into one of four lists and builds
     * the buttons, panels and tabs. If the server call throws RemoteException an error is shown
     * and the method returns before any panel or the timer is created.
     */
    private void initComponents() {

	CLMStateRequest clmStateRequest = new CLMStateRequest();
	clmStateRequest.setRequestType(CLMRequestType.GET_STATUS);

	Object response = null;
	try {
	    response = XMLServerObject.getInstance(this.getContext()).
		    requestServer(clmStateRequest);
	} catch (java.rmi.RemoteException e) {
	    Utilities.showErrorMessage(BaseFrame.instance(), e.getMessage());
	    e.printStackTrace();
	    return;
	}

	// These lists become the panels' live row lists, so later refreshes clear and refill the same
	// objects.
	List<LMCurrentStatusEx> clientList = new ArrayList<LMCurrentStatusEx>();
	List<LMCurrentStatusEx> clientGrouplist = new ArrayList<LMCurrentStatusEx>();
	List<LMCurrentStatusEx> dbPolicyList = new ArrayList<LMCurrentStatusEx>();
	List<LMCurrentStatusEx> sysMonList = new ArrayList<LMCurrentStatusEx>();

	// Any other response type leaves all four lists empty, so the tabs open with empty tables.
	if (response instanceof LMCurrentStatusListResponse) {

	    LMCurrentStatusListResponse response1 = (LMCurrentStatusListResponse) response;
	    for (LMCurrentStatus current : (List<LMCurrentStatus>) (List) response1.getClmStatusList()) {
		if (current.getEntity().get_type_() == EntityType.CLIENT_ENTITY) {
		    // Client entries are split by monitoring type: database datasets go to the database
		    // tab, system monitoring is expanded per job, and anything else is a plain client row.
		    if (current.getType() == MonitoringType.DATABASE_DATASET.getEnumValue()) {
			dbPolicyList.add(new LMCurrentStatusEx(current));
		    } else if (current.getType() == MonitoringType.SYSTEM_MONITORING.getEnumValue()) {
			// The entry's XML carries a LogMonitoringJobInfoList, and each job in it becomes its
			// own row paired with the parent status; a parent holding three jobs gives three rows.
			// On a decode failure the exception is printed and the freshly constructed list is
			// iterated instead.
			String xmlData = current.getXmlData();
			LogMonitoringJobInfoList sysMonListL = new LogMonitoringJobInfoList();
			try {
			    sysMonListL = (LogMonitoringJobInfoList) XMLDecoder.decode(xmlData);

			} catch (Exception e) {
			    e.printStackTrace();
			}
			for (int i = 0; i < sysMonListL.getLmJobInfoList().size(); i++) {
			    sysMonList.add(new LMCurrentStatusEx(current, (LogMonitoringJobInfo) sysMonListL.getLmJobInfoList().get(i)));
			}
		    } else {
			clientList.add(new LMCurrentStatusEx(current));
		    }

		} else if (current.getEntity().get_type_() == EntityType.CLIENT_GROUP_ENTITY) {
		    clientGrouplist.add(new LMCurrentStatusEx(current));
		}
	    }
	}

	// Right-aligned button strip placed at the bottom of the content pane, with the request
	// message label first.
	final JPanel eastControlsPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT, 5, 0));
	eastControlsPanel.setBorder(new EmptyBorder(10, 10, 10, 10));

	eastControlsPanel.add(requestLabel);
	eastControlsPanel.add(okButton);
	eastControlsPanel.add(cancelButton);
	eastControlsPanel.add(helpButton);

	// The OK button acts as Refresh and Cancel as Close.
	okButton.setText(StringBank.REFRESH.getI18n());
	cancelButton.setText(StringBank.CLOSE.getI18n());

	List<String> clientColumns = new ArrayList<String>();
	clientColumns.add(DcStringBank.Client_Name.getI18n());
	clientColumns.add(DcStringBank.Status.getI18n());
	clientColumns.add(ReportsStringBank.Last_Job_Update_Time.getI18n());
	// The fourth client column header combines the policy names label with the files-processed
	// label in parentheses.
	clientColumns.add(LMStringBank.monitoring_Policy_Names.getI18n() + '('
		+ LMStringBank.No_Files_Processed.getI18n() + ')');

	// Client and client-group panels are keyed by entity type, while the database and system
	// monitoring panels use the MonitoringType constructor, which leaves the panel's entity type
	// null.
	clientPanel = new CLMStatusPanel(clientColumns, clientList, EntityType.CLIENT_ENTITY);

	List<String> columnNames = new ArrayList<String>();
	columnNames.add(LMStringBank.CLIENT_GROUP.getI18n());

	clientGroupPanel = new CLMStatusPanel(columnNames, clientGrouplist, EntityType.CLIENT_GROUP_ENTITY);

	List<String> dbPolicyColumns = new ArrayList<String>();
	dbPolicyColumns.add(LMStringBank.monitoring_Policy_Names.getI18n());
	dbPolicyColumns.add(LMStringBank.Indexed_Until.getI18n());

	// The database tab's first header is the policy names text, which makes CLMTableModel return
	// the policy name in column 0 and the indexed-until time in column 1.
	dbPolicyPanel = new CLMStatusPanel(dbPolicyColumns, dbPolicyList, MonitoringType.DATABASE_DATASET);

	List<String> sysMonColumns = new ArrayList<String>();
	sysMonColumns.add(DcStringBank.Client_Name.getI18n());
	sysMonColumns.add(DcStringBank.Status.getI18n());
	sysMonColumns.add(ReportsStringBank.Last_Job_Update_Time.getI18n());
	sysMonColumns.add(LMStringBank.monitoring_Policy_Names.getI18n());

	sysMonPanel = new CLMStatusPanel(sysMonColumns, sysMonList, MonitoringType.SYSTEM_MONITORING);

	getContentPane().add(eastControlsPanel, BorderLayout.SOUTH);

	tabbedPane.addTab(StringBank.CLIENT.getI18n(), clientPanel);
	tabbedPane.addTab(StringBank.CLIENT_GROUP.getI18n(), clientGroupPanel);
	tabbedPane.addTab(LMStringBank.Database_Policies.getI18n(), dbPolicyPanel);

	// The system monitoring panel is always built and refreshed, but only added as a tab when the
	// feature is enabled.
	if (telnerex.components.Utilities.isSystemMonitoringEnabled()) {
	    tabbedPane.addTab(LMStringBank.System_Monitoring_Status.getI18n(), sysMonPanel);
	}
	pack();

	// The listener blanks the label and stops the timer, so each start shows a message for ten
	// seconds only.
	ActionListener timertActionListener = new ActionListener() {

	    @Override
	    public void actionPerformed(ActionEvent evnt) {
		resetJobLabel();
		timer.stop();
	    }
	};
	timer = new Timer(10000, timertActionListener);
    }

    public void resetJobLabel() {
	requestLabel.setText("");
    }

    /**
     * Maps a numeric job status to an icon by name through ImageManager: 6 gives "offline", 3
     * "active", 2 "away", 0 "error" and 7 "flush_failed". Any other value falls through to the
     * final lookup.
     */
    private Icon getIconForClient(int status) {
	if (status == 6) {
	    Icon icon = ImageManager.getInstance().getIcon("offline");
	    return icon;
	}
	if (status == 3) {
	    Icon icon = ImageManager.getInstance().getIcon("active");
	    return icon;
	}
	if (status == 2) {
	    Icon icon = ImageManager.getInstance().getIcon("away");
	    return icon;
	}
	if (status == 0) {
	    Icon icon = ImageManager.getInstance().getIcon("error");
	    return icon;
	}
	if (status == 7) {
	    Icon icon = ImageManager.getInstance().getIcon("flush_failed");
	    return icon;
	} else {
	    Icon icon = ImageManager.getInstance().getIcon("");
	    return icon;
	}
    }

    /**
     * Refresh sends one GET_STATUS request and passes the same response to all four panels, each
     * of which keeps only its own entries.
     */
    @Override
    public void actionPerformed(ActionEvent e) {
	if (e.getSource() == okButton) {

	    CLMStateRequest clmStateRequest = new CLMStateRequest();
	    clmStateRequest.setRequestType(CLMRequestType.GET_STATUS);

	    // If the call throws, response stays null; each panel then clears its list and finds
	    // nothing to add, so all tables end up empty.
	    Object response = null;

	    try {
		response = XMLServerObject.getInstance(this.getContext()).
			requestServer(clmStateRequest);
	    } catch (java.rmi.RemoteException e1) {
		Utilities.showErrorMessage(BaseFrame.instance(), e1.getMessage());
		e1.printStackTrace();
	    }
	    clientPanel.refreshAction(response);
	    clientGroupPanel.refreshAction(response);
	    dbPolicyPanel.refreshAction(response);
	    sysMonPanel.refreshAction(response);
	} else {
	    super.actionPerformed(e);
	}
    }

    /**
     * Table model reading from the same list object the owning panel refills, so refreshAction
     * changes show once the model is refreshed.
     */
    class CLMTableModel extends AbstractLMTableModel {

	private List<LMCurrentStatusEx> lmCurrentStatusExList;
	private List<String> columnNames;

	public CLMTableModel(List<String> columnNames, List<LMCurrentStatusEx> lmCurrentStatusExList) {
	    super(columnNames, (List) lmCurrentStatusExList);
	    this.columnNames = columnNames;
	    this.lmCurrentStatusExList = lmCurrentStatusExList;
	}

	/**
	 * Picks the cell content from the column header text as well as the index, since one model
	 * class serves tables with different column sets.
	 */
	@Override
	public Object getValueAt(int rowIndex, int columnIndex) {

	    LMCurrentStatusEx lMCurrentStatusEx = lmCurrentStatusExList.get(rowIndex);
	    switch (columnIndex) {
		case 0:
		    // Column 0 holds the policy name when its header is the policy names text, as in the
		    // database tab, and otherwise holds the entity.
		    if (columnNames.get(0).equalsIgnoreCase(LMStringBank.monitoring_Policy_Names.getI18n())) {
			return lMCurrentStatusEx.getMonitoringPolicyName();
		    } else {
			return lMCurrentStatusEx.getEntity();
		    }
		case 1:
		    // In the database tab column 1 is the last indexed time, shown as UNAVAILABLE when the
		    // value is 0; in the other tabs it is the status icon.
		    if (columnNames.get(1).equalsIgnoreCase(LMStringBank.Indexed_Until.getI18n())) {
			if (lMCurrentStatusEx.getLastIndexDataTime() == 0) {
			    return StringBank.UNAVAILABLE.getI18n();
			}
			return Utilities.getDateTime(lMCurrentStatusEx.getLastIndexDataTime());
		    } else {
			// Records the row so the custom renderer can look up the same row's status.
			clientTableRow = rowIndex;
			return getIconForClient(lmCurrentStatusExList.get(rowIndex).getJobStatus());
		    }
		case 2:
		    return Utilities.getDateTime(lMCurrentStatusEx.getModified());
		case 3:
		    // Joins the job infos into one text; for types other than system monitoring each name
		    // gets its file count, so jobs "A" with 4 and "B" with 2 give "A(4),B(2)," before the
		    // last comma is removed. An empty job list returns null before any joining.
		    StringBuffer buffer = new StringBuffer();
		    List<LogMonitoringJobInfo> logMonitoringJobInfoList = lMCurrentStatusEx.getLogMonitoringJobInfoList();
		    if (logMonitoringJobInfoList.isEmpty()) {
			return null;
		    }
		    for (LogMonitoringJobInfo lmjobInfo : logMonitoringJobInfoList) {
			buffer.append(lmjobInfo.getMonitoringPolicyName());
			if (lMCurrentStatusEx.getType() != MonitoringType.SYSTEM_MONITORING.getEnumValue()) {
			    buffer.append("(");
			    buffer.append(lmjobInfo.getNoOfFilesMonitored());
			    buffer.append(")");
			}
			// A comma is appended after each entry while the buffer holds text, and the trailing
			// one is dropped at the end.
			if (!buffer.toString().isEmpty()) {
			    buffer.append(",");
			}

		    }
		    return buffer.deleteCharAt(buffer.length() - 1).toString();
	    }
	    return null;
	}
    }

    /**
     * One tab's table, its popup with resume and suspend items, and the row list that the table
     * model also reads.
     */
    class CLMStatusPanel extends JPanel {

	List<String> columnNames;
	CLMTableModel clmTableModel;
	NTable clmTable;
	private JMenuItem resume = new JMenuItem(LMStringBank.Resume_Monitoring.getI18n());
	private JMenuItem suspend = new JMenuItem(LMStringBank.Suspend_Monitoring.getI18n());
	/**
	 * Same list object handed to CLMTableModel; it is cleared and refilled in place, never
	 * replaced.
	 */
	private List<LMCurrentStatusEx> statusList;
	private EntityType type;
	private MonitoringType monitoringType;

	/**
	 * Client and client-group panel; monitoringType stays null, so refresh filtering relies on the
	 * entity type.
	 */
	CLMStatusPanel(List<String> columnNames, List<LMCurrentStatusEx> lmCurrentStatusExList, EntityType type) {
	    this.columnNames = columnNames;
	    statusList = lmCurrentStatusExList;
	    this.type = type;
	    initStatusComponents();
	}

	/**
	 * Database or system monitoring panel; type stays null, so refresh filtering relies on the
	 * monitoring type value.
	 */
	CLMStatusPanel(List<String> columnNames, List<LMCurrentStatusEx> lmCurrentStatusExList, MonitoringType monitoringType) {
	    this.columnNames = columnNames;
	    statusList = lmCurrentStatusExList;
	    this.monitoringType = monitoringType;
	    initStatusComponents();
	}

	/**
	 * Rebuilds this panel's rows from a GET_STATUS response under a busy cursor. A null or
	 * unexpected response leaves the list empty. Rows are kept when the entity type matches the
	 * panel's type or the monitoring type matches the panel's monitoringType, but the client tab
	 * excludes database and system monitoring entries.
	 */
	public synchronized void refreshAction(Object obj) {

	    setFullBusyCursor();
	    statusList.clear();

	    if (obj instanceof LMCurrentStatusListResponse) {

		for (LMCurrentStatus current : (List<LMCurrentStatus>) (List) ((LMCurrentStatusListResponse) obj).getClmStatusList()) {

		    // The client tab leaves out database and system monitoring entries
		    if (!(type == EntityType.CLIENT_ENTITY
			    && (current.getType() == MonitoringType.DATABASE_DATASET.getEnumValue()
			    || current.getType() == MonitoringType.SYSTEM_MONITORING.getEnumValue()))
			    && ((current.getEntity().get_type_() == type) || (monitoringType != null && current.getType() == monitoringType.getEnumValue()))) {

			// The system monitoring panel expands each entry into one row per job from its XML,
			// the same way the constructor's first load does.
			if (monitoringType != null
				&& monitoringType.getEnumValue() == MonitoringType.SYSTEM_MONITORING.getEnumValue()) {
			    String xmlData = current.getXmlData();
			    LogMonitoringJobInfoList sysMonListL = new LogMonitoringJobInfoList();
			    try {
				sysMonListL = (LogMonitoringJobInfoList) XMLDecoder.decode(xmlData);

			    } catch (Exception e) {
				e.printStackTrace();
			    }
			    for (int i = 0; i < sysMonListL.getLmJobInfoList().size(); i++) {
				statusList.add(new LMCurrentStatusEx(current, (LogMonitoringJobInfo) sysMonListL.getLmJobInfoList().get(i)));
			    }
			} else {
			    statusList.add(new LMCurrentStatusEx(current));
			}

		    }

		}
	    }

	    // Selection is cleared because the old selected indexes may point at different or missing
	    // rows after the refill.
	    clmTableModel.refresh();
	    clmTable.clearSelection();
	    resetFullBusyCursor();
	}

	/**
	 * Builds the model and table over statusList, wires the resume, suspend and popup handlers,
	 * and installs the icon renderer for the client and system monitoring panels.
	 */
	public void initStatusComponents() {

	    clmTableModel = new CLMTableModel(columnNames, statusList);
	    clmTable = new NTable(clmTableModel);
	    clmTable.setMinimumSize(new Dimension(500, 370));
	    clmTable.setPreferredSize(new Dimension(500, 370));
	    // Several rows can be selected so one resume or suspend request can cover many entities.
	    clmTable.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
	    TableUtils.autoResizeAllColumns(clmTable.getTable(), true);

	    // Resume sends CHANGE_STATUS with state RUNNING for every selected row, then reloads this
	    // panel only.
	    resume.addActionListener(new ActionListener() {

		private GenericEntity userNameItem;
		private List<GenericEntity> entityList;

		public void actionPerformed(ActionEvent e) {
		    entityList = new ArrayList<GenericEntity>();
		    // Unsorted indexes are model positions, which match indexes into statusList even when
		    // the table view is sorted.
		    int[] selectedRows = clmTable.getUnsortedSelectedRows();
		    for (int row : selectedRows) {
			LMCurrentStatus lMCurrentStatus = statusList.get(row);
			userNameItem = new GenericEntity();
			if (type == EntityType.CLIENT_ENTITY) {
			    userNameItem.setClientName(lMCurrentStatus.getEntity().getClientName());
			    userNameItem.setClientId(lMCurrentStatus.getEntity().getClientId());
			} else if (type == EntityType.CLIENT_GROUP_ENTITY) {
			    userNameItem.setClientGroupName(lMCurrentStatus.getEntity().getClientGroupName());
			    userNameItem.setClientGroupId(lMCurrentStatus.getEntity().getClientGroupId());
			}

			userNameItem.set_type_(type);
			entityList.add(userNameItem);
		    }

		    CLMStateRequest clmStateRequest = new CLMStateRequest();
		    clmStateRequest.setRequestType(CLMRequestType.CHANGE_STATUS);
		    clmStateRequest.setEntityList(entityList);
		    clmStateRequest.setState(CLMThreadState.ContinuousLM_RUNNING);

		    GenericResp response = null;
		    try {
			response = (GenericResp) XMLServerObject.getInstance(getContext()).requestServer(clmStateRequest);
		    } catch (java.rmi.RemoteException e1) {
			e1.printStackTrace();
		    }
		    // A response with error code 0 counts as accepted; a thrown RemoteException leaves
		    // response null and shows the failure text.
		    if (response != null && response.getErrorCode() == 0) {
			requestLabel.setText(LMStringBank.resume_Request.getI18n());
		    } else {
			requestLabel.setText(LMStringBank.resume_Request_Not.getI18n());
		    }
		    // Stopping before start restarts the ten-second countdown, so the newest message stays
		    // the full time.
		    if (timer.isRunning()) {
			timer.stop();
		    }
		    timer.start();

		    // A fresh GET_STATUS is sent so the table shows the state after the change request.
		    CLMStateRequest clmStateRequest1 = new CLMStateRequest();
		    clmStateRequest1.setRequestType(CLMRequestType.GET_STATUS);

		    Object response1 = null;

		    try {
			response1 = XMLServerObject.getInstance(getContext()).
				requestServer(clmStateRequest1);
		    } catch (java.rmi.RemoteException e1) {
			Utilities.showErrorMessage(BaseFrame.instance(), e1.getMessage());
			e1.printStackTrace();
		    }
		    refreshAction(response1);
		}
	    });

	    // Suspend mirrors resume but asks for state SUSPENDED and shows the suspend messages.
	    suspend.addActionListener(new ActionListener() {

		private GenericEntity userNameItem;
		private List<GenericEntity> entityList;

		public void actionPerformed(ActionEvent e) {
		    entityList = new ArrayList<GenericEntity>();
		    int[] selectedRows = clmTable.getUnsortedSelectedRows();
		    for (int row : selectedRows) {
			LMCurrentStatus lMCurrentStatus = statusList.get(row);
			userNameItem = new GenericEntity();
			if (type == EntityType.CLIENT_ENTITY) {
			    userNameItem.setClientName(lMCurrentStatus.getEntity().getClientName());
			    userNameItem.setClientId(lMCurrentStatus.getEntity().getClientId());
			} else if (type == EntityType.CLIENT_GROUP_ENTITY) {
			    userNameItem.setClientGroupName(lMCurrentStatus.getEntity().getClientGroupName());
			    userNameItem.setClientGroupId(lMCurrentStatus.getEntity().getClientGroupId());
			}
			userNameItem.set_type_(type);
			entityList.add(userNameItem);
		    }

		    CLMStateRequest clmStateRequest = new CLMStateRequest();
		    clmStateRequest.setRequestType(CLMRequestType.CHANGE_STATUS);
		    clmStateRequest.setEntityList(entityList);
		    clmStateRequest.setState(CLMThreadState.ContinuousLM_SUSPENDED);

		    GenericResp response = null;
		    try {
			response = (GenericResp) XMLServerObject.getInstance(getContext()).requestServer(clmStateRequest);
		    } catch (java.rmi.RemoteException e1) {
			e1.printStackTrace();
		    }
		    if (response != null && response.getErrorCode() == 0) {
			requestLabel.setText(LMStringBank.suspend_Request.getI18n());
		    } else {
			requestLabel.setText(LMStringBank.suspend_Request_Not.getI18n());
		    }
		    if (timer.isRunning()) {
			timer.stop();
		    }
		    timer.start();

		    CLMStateRequest clmStateRequest1 = new CLMStateRequest();
		    clmStateRequest1.setRequestType(CLMRequestType.GET_STATUS);

		    Object response1 = null;

		    try {
			response1 = XMLServerObject.getInstance(getContext()).
				requestServer(clmStateRequest1);
		    } catch (java.rmi.RemoteException e1) {
			Utilities.showErrorMessage(BaseFrame.instance(), e1.getMessage());
			e1.printStackTrace();
		    }
		    refreshAction(response1);
		}
	    });

	    // Builds a new popup on each trigger but reuses the same resume and suspend items, so
	    // their enabled state carries over between popups.
	    clmTable.setShowPopupInterface(new AbstractPopupAdapter() {

		public void popupAction(MouseEvent me) {
		    MyPopupMenu popup = new MyPopupMenu();

		    if (clmTable.getTable().getRowCount() > 0) {
			// The database tab never offers resume or suspend, and an empty table shows an empty
			// popup.
			if (monitoringType != MonitoringType.DATABASE_DATASET) {
			    popup.add(resume);
			    popup.add(suspend);
			}
		    }

		    // Only the client tab adjusts the items from the selected row's status; other tabs
		    // keep whatever state the items last had.
		    if (type == EntityType.CLIENT_ENTITY) {
			setMenuState();
		    }
		    popup.show(me.getComponent(), me.getX(), me.getY());
		}

		protected Action[] getActions() {
		    return null;
		}
	    });

	    // The existing default renderer is kept and wrapped, so normal cell drawing is unchanged
	    // apart from the icon handling.
	    final TableCellRenderer tableCellRenderer = clmTable.getTable().getDefaultRenderer(Object.class);
	    if (type == EntityType.CLIENT_ENTITY || monitoringType == MonitoringType.SYSTEM_MONITORING) {

		clmTable.getTable().setDefaultRenderer(Object.class, new TableCellRenderer() {

		    @Override
		    public Component getTableCellRendererComponent(JTable jtable, Object obj, boolean isSelect, boolean hasFocus, int row, int col) {

			Component component = tableCellRenderer.getTableCellRendererComponent(jtable, obj, isSelect, hasFocus, row, col);
			// Column 1 shows only an icon: the text is cleared and the icon comes from the status
			// of the row stored in clientTableRow.
			if (col == 1) {
			    if (component instanceof JLabel) {
				int status = statusList.get(clientTableRow).getJobStatus();
				((JLabel) component).setText("");
				Icon icon = getIconForClient(status);
				((JLabel) component).setIcon(icon);
				return component;
			    }
			} else {
			    // Other columns have their icon removed, in case the delegate returns the same
			    // label component used for a status cell.
			    if (component instanceof JLabel) {
				((JLabel) component).setIcon(null);
			    }
			}
			return component;
		    }
		});
	    }
	    setLayout(new BorderLayout());
	    add(clmTable);
	}

	/**
	 * For one selected row, status 6 enables only resume and status 3 enables only suspend; any
	 * other status leaves both items as they were. Zero or several selected rows enable both.
	 */
	protected void setMenuState() {
	    if (clmTable.getUnsortedSelectedRows().length == 1) {
		int selectedRow = clmTable.getUnsortedSelectedRow();
		if ((statusList.get(selectedRow).getJobStatus() == 6)) {
		    resume.setEnabled(true);
		    suspend.setEnabled(false);
		} else if ((statusList.get(selectedRow).getJobStatus() == 3)) {
		    resume.setEnabled(false);
		    suspend.setEnabled(true);
		}
	    } else {
		resume.setEnabled(true);
		suspend.setEnabled(true);
	    }
	}

    }
}
