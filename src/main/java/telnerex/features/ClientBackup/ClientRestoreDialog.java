/*
 * Shows a client's recent backup jobs and opens a restore browse for the job the user picks.
 * ClientRestoreDialog hosts a ClientRestorePanel; the dialog's Refresh (OK) button reloads the
 * panel's table, and its Restore button, like the table popup and the table's default action,
 * calls browseData. The panel first turns the chosen client into an on-demand application entity
 * through DataService, then has the table model load job history for a window that ends at the
 * chosen time and reaches back the number of days typed in. The picked job's end time is parsed
 * and widened by one minute on each side, and a BrowseOptionDialog is opened for that window with
 * the job's copy precedence. Every service lookup goes through getContext, which reads the
 * dialog's clientNode.
 */
package telnerex.features.ClientBackup;

import telnerex.bizdata.ClientsUtil;
import telnerex.bizdata.impl.DataService;
import telnerex.client.ClientNode;
import telnerex.commcell.CommCellAware;
import telnerex.components.ListCollector;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.BasicJDialog;
import telnerex.cte.component.JNumericTextField;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.NumericDocument;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.cte.component.calender.TimeChooser;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.table.NTable;
import telnerex.cte.component.table.ShowPopupInterface;
import telnerex.net.IdIdNameItem;
import telnerex.cte.util.Application;
import telnerex.cte.util.Logger;
import telnerex.databrowse.BrowseOptionDialog;
import telnerex.dialog.PropertyDialog2;
import telnerex.ida.common.Utils;
import telnerex.jobmanager.CXJob;
import telnerex.net.CvEntity;
import telnerex.net.IdNameItem;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.table.HistoryJobStatus;
import telnerex.table.HistoryJobStatusRenderer;
import telnerex.treenode.ClientsNode;
import telnerex.treenode.CommNetTreeNode;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Vector;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JRadioButton;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.table.DefaultTableCellRenderer;

public class ClientRestoreDialog extends PropertyDialog2 implements
	CommCellAware {
    /**
     * Built in the constructor; the dialog's Refresh and Restore actions are passed on to it.
     */
    ClientRestorePanel panel = null;

    JButton m_restoreButton = null;

    private ClientNode clientNode;

    /**
     * clientNode is assigned before the panel is built because the panel's constructor calls
     * getContext, which reads it. The OK button is relabeled Refresh and Cancel becomes Close.
     */
    public ClientRestoreDialog(ClientNode clientNode2) {
	super(clientNode2);
	clientNode = clientNode2;
	setTitle(StringBank.EZ_RESTORE_1.getI18n());
	panel = new ClientRestorePanel(this, clientNode2);
	JPanel center = (JPanel) getCenterPanel();
	center.setLayout(new BorderLayout());
	center.add(BorderLayout.CENTER, panel);
	cancelButton.setText(StringBank.CLOSE.getI18n());
	okButton.setText(StringBank.REFRESH.getI18n());
 	pack();
    }

    /**
     * Overridden to add the extra Restore button.
     */
    protected void addButtonsToButtonPanel() {

	// The order of the add calls sets the left-to-right order: Restore, Refresh, Close, Help.
	m_restoreButton = new JButton(StringBank.RESTORE.getI18n());
	m_restoreButton.addActionListener(new ActionListener() {
	    public void actionPerformed(ActionEvent e) {
		restoreAction();
	    }
	});
   
	m_buttonPanel.add(m_restoreButton);
	m_buttonPanel.add(okButton);
	m_buttonPanel.add(cancelButton);
	m_buttonPanel.add(helpButton);
    }

    /**
     * OK is labeled Refresh, so it reloads the table.
     */
    public void okButtonActionPerformed(ActionEvent e) {
	panel.refresh();
    }

    public void restoreAction() {
	panel.restore();
    }

    public class ClientRestorePanel extends JPanel implements ActionListener,
	    ShowPopupInterface {
	JPanel clientSelectionPanel = new JPanel(new FlowLayout(
		FlowLayout.LEFT, 10, 10));

	JSLabel clientLabel = new JSLabel(StringBank.CLIENT2.getI18n());

	SComboBox clientListCombo = new SComboBox();

	SortedComboBoxModel model = null;

	NTable jobHistoryTable = null;

	JPanel optionsPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 5,
		0));

	JPanel timeRangePanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 5,
		0));

	JRadioButton showOnlyEZBackups = new JRadioButton(
		ClientBackupStringBank.Show_Only_EZ_Backups.getI18n());

	JRadioButton showAllBackups = new JRadioButton(
		ClientBackupStringBank.Show_All_File_System_Backups.getI18n());

	ButtonGroup group = new ButtonGroup();

	JButton advanceButton = new JButton(StringBank.ADVANCED.getI18n());

	EZBackupHistoryTableModel tableModel = null;

	/**
	 * The client whose history is currently loaded; a combo event naming the same client does not
	 * reload.
	 */
	IdNameItem selectedClientId = null;

	/**
	 * The first entity returned by the on-demand lookup for the selected client; it stays null
	 * until a client is resolved.
	 */
	CvEntity ezAppId = null;

	BasicJDialog parent = null;

	JPopupMenu popupMenu = null;

	JMenuItem restoreJobs = new JMenuItem(StringBank.RESTORE.getI18n());

	/**
	 * Number of days back from the end time, limited by its document to 0..365, 30 by default.
	 */
	JNumericTextField timeRange = new JNumericTextField("30",
		new NumericDocument(0L, 365L));

	JSLabel jobsPeriodLabel = new JSLabel(ClientBackupStringBank.Time_Period_for_jobs3in_days47.getI18n());

	/**
	 * End of the history window, shown in the CommServe time zone.
	 */
	private TimeChooser m_toTime = new TimeChooser(1);

	public ClientRestorePanel(BasicJDialog parent, ClientNode node) {
	    this.parent = parent;
	    setLayout(new GridBagLayout());
	    group.add(showOnlyEZBackups);
	    group.add(showAllBackups);
	    showOnlyEZBackups.setSelected(true);
	    timeRange.setColumns(5);
	    m_toTime.setTimeZone(Application.commServerTimeZone);
	    showAllBackups.addActionListener(this);
	    showOnlyEZBackups.addActionListener(this);
	    // With a node, the combo holds only that client and history loads at once. Otherwise every
	    // client is listed with none selected. The listener is added after the selection is
	    // cleared, so clearing it does not reach actionPerformed.
	    if (node != null) {
		model = new SortedComboBoxModel();
		model.addElement(node.getIdNameItem());
		clientListCombo.setModel(model);
		selectedClientId = node.getIdNameItem();
		initTable();
		getBackupHistory(ezAppId, getStartTime(), getEndTime());
	    }
	    else {

		Vector clientVec = ClientsUtil.getInstance(getContext())
			.getAll61Clients(0);
		model = new SortedComboBoxModel(clientVec);
		clientListCombo.setModel(model);
		clientListCombo.setSelectedItem(null);
		clientListCombo.addActionListener(this);

		// No item is selected here, so ezAppId stays null and the model is created without an
		// application until a client is chosen.
		initTable();
	    }

	    setPopupMenu();
	    clientListCombo
		    .setPrototypeDisplayValue("ABC DEF GHI JKL MNO PQR");
	    clientSelectionPanel.add(clientLabel);
	    clientSelectionPanel.add(clientListCombo);
	    optionsPanel.add(showOnlyEZBackups);
	    optionsPanel.add(showAllBackups);

	    timeRangePanel.add(jobsPeriodLabel);
	    timeRangePanel.add(timeRange);
	    Utils.addRow(this, null, clientSelectionPanel);
	    Utils.addRow(this, null, jobHistoryTable, true);
	    Utils.addRow(this, null, optionsPanel);
	    Utils.addRow(this, null, timeRangePanel);
	    Utils.fillRemaining(this);
	}

	protected void setPopupMenu() {
	    popupMenu = new JPopupMenu();
	    popupMenu.add(restoreJobs);
	    restoreJobs.addActionListener(this);
	}

	public void popupAction(MouseEvent e) {
	    if (popupMenu != null)
		popupMenu.show(e.getComponent(), e.getX(), e.getY());
	    else {
		Object[] msg = { "popupMenu = null" };
		Logger.instance().println(msg);
	    }
	}

	public void defaultPopupAction() {
	    browseData();
	}

	public void tableRowSelect() {
	    getSelectedJob();
	}

	/**
	 * getUnsortedSelectedRow maps the view row to a model row. The bounds check returns null when
	 * nothing is selected or the row no longer exists after a reload.
	 */
	public CXJob getSelectedJob() {
	    int row = jobHistoryTable.getUnsortedSelectedRow();
	    if (row >= 0 && row < tableModel.getRowCount())
		return tableModel.getJob(row);
	    else
		return null;
	}

	/**
	 * Returns an empty array rather than null when nothing is selected.
	 */
	public CXJob[] getSelectedJobs() {
	    int[] selectedRows = jobHistoryTable.getUnsortedSelectedRows();
	    if (selectedRows != null && selectedRows.length != 0) {
		CXJob[] selectedJobs = new CXJob[selectedRows.length];
		for (int i = 0; i < selectedRows.length; i++)
		    selectedJobs[i] = tableModel.getJob(selectedRows[i]);
		return selectedJobs;
	    }
	    else
		return new CXJob[0];
	}

	/**
	 * Resolves the selected client to its on-demand application, then builds the model and table.
	 * A returned id of 0 means the lookup failed; its name is shown as the error text and the
	 * method returns before the table is built.
	 */
	private void initTable() {
	    if (clientListCombo.getSelectedItem() != null) {
		IdNameItem item = (IdNameItem) clientListCombo
			.getSelectedItem();
		List list = new ArrayList();
		CvEntity entity = new CvEntity(getContext(), item.getId(),
			0, 0, 0, 0);

		IdNameItem nameItem = DataService.getInstance(getContext())
			.getDataService(0).getOnDemandAppIdAndSP(list, entity,
				0, true, false);
		if (nameItem.getId() == 0) {
		    Utilities.showErrorMessage(ClientRestoreDialog.this,
			    nameItem.getName());
		    return;
		}
		// The lookup fills list, and its first element is kept as the application entity.
		ezAppId = (CvEntity) list.get(0);
	    }
	    // One flag per model column; only columns 0, 1, 5 and 6 are shown.
	    boolean[] visibleColumns = new boolean[] {true, true, false,
		    false, false, true, true, false};
	    // fill up table;
	    tableModel = new EZBackupHistoryTableModel(ezAppId);
	    tableModel.setDialog(parent);
	    // Starts with EZ backups only, matching the default radio button.
	    tableModel.setShowAllJobs(false);
	    jobHistoryTable = new NTable(tableModel, visibleColumns);
	    jobHistoryTable.setShowPopupInterface(this);
	    // set to single selection
	    jobHistoryTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
	    JobTableCellRenderer tableRenderer = new JobTableCellRenderer();
	    // The same renderer handles Object, Integer and Long cells, so every plain cell greys out
	    // disabled or aged jobs. Status cells get the subclass below, which applies the same rule.
	    jobHistoryTable.getTable().setDefaultRenderer(Object.class,
		    tableRenderer);
	    jobHistoryTable.getTable().setDefaultRenderer(Integer.class,
		    tableRenderer);
	    jobHistoryTable.getTable().setDefaultRenderer(Long.class,
		    tableRenderer);
	    jobHistoryTable.getTable().setDefaultRenderer(HistoryJobStatus.class,new DisabledStatusCellRenderer());
	    jobHistoryTable.getTable().setPreferredScrollableViewportSize(
		    new Dimension(500, 300));
	}

	public int getEndTime() {
	    return m_toTime.getUnixTime();
	}

	/**
	 * The int cast comes before the multiplication. With 30 days the window starts 30*86400 =
	 * 2,592,000 seconds before the end time; the maximum of 365 days gives 31,536,000, which fits
	 * in an int.
	 */
	public int getStartTime() {
	    return getEndTime() - (int) timeRange.getLong() * 24 * 60 * 60;
	}

	/**
	 * Applies the current radio choice and reloads with the current time window.
	 */
	public void refresh() {
	    tableModel.setShowAllJobs(showAllBackups.isSelected());
	    getBackupHistory(ezAppId, getStartTime(), getEndTime());

	}

	public void restore() {
	    browseData();
	}

	/**
	 * Combo changes reload only when a different client is picked. They repeat initTable's lookup
	 * and hand the new entity to the model before loading. Both radio buttons fire events, so each
	 * branch acts only for the button that became selected.
	 */
	public void actionPerformed(ActionEvent e) {
	    Object source = e.getSource();
	    if (source == clientListCombo) {
		IdNameItem item = (IdNameItem) clientListCombo
			.getSelectedItem();
		if (!item.equals(selectedClientId)) {
		    selectedClientId = item;
		    List list = new ArrayList();
		    CvEntity entity = new CvEntity(getContext(), item.getId(),
			    0, 0, 0, 0);

		    IdNameItem nameItem = DataService
			    .getInstance(getContext()).getDataService(0)
			    .getOnDemandAppIdAndSP(list, entity, 0, true,
				    false);
		    if (nameItem.getId() == 0) {
			Utilities.showErrorMessage(ClientRestoreDialog.this,
				nameItem.getName());
			return;
		    }
		    ezAppId = (CvEntity) list.get(0);
		    tableModel.setEZAppIdItem(ezAppId);
		    getBackupHistory(ezAppId, getStartTime(), getEndTime());
		}
	    }
	    else if (source == showAllBackups
		    && showAllBackups.isSelected()) {
		tableModel.showAllJobs();
	    }
	    else if (source == showOnlyEZBackups
		    && showOnlyEZBackups.isSelected()) {
		tableModel.showEZBackupJobs();
	    }
	    else if (source == restoreJobs) {
		browseData();
	    }

	}
	/**
	 * Needs a selected job, otherwise it shows an error. Both bounds are parsed from the job's end
	 * time in the CommServe zone and then moved 60,000 ms apart. An end of 12:00:00 gives a browse
	 * window of 11:59:00 to 12:01:00. The dialog's OK handler is called directly with a null
	 * event. A parse failure only prints the stack trace.
	 */
	private void browseData() {
	    CXJob job = getSelectedJob();
	    if (job == null) {
		Utilities.showErrorMessage(parent,
			ClientBackupStringBank.features_ClientBackup_ClientRestoreDialog_key6
				.getI18n());
		return;
	    }

	    DateFormat format = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
	    format.setTimeZone(Application.commServerTimeZone);

	    Date startDate = null, endDate = null;
	    try {
		startDate = format.parse(job.getEndTime().trim());
		endDate = format.parse(job.getEndTime().trim());
		startDate.setTime(startDate.getTime() - 60000l);
		endDate.setTime(endDate.getTime() + 60000l);

		BrowseOptionDialog dialog = createBrowseDialog(job, startDate, endDate);
		dialog.okButtonActionPerformed((ActionEvent) null);
	    }
	    catch (ParseException e1) {
		e1.printStackTrace();
	    }
	}
	/**
	 * primaryCopy stays 0 unless the job has a copy id. In that case the copy precedences of the
	 * job's data archive group are requested, and waitForReturn blocks until the collector is
	 * answered. Each returned item whose first id equals the job's copy id supplies its second id;
	 * if several match, the last one wins.
	 */
	protected BrowseOptionDialog createBrowseDialog(CXJob job, Date startDate, Date endDate) {
	    int primaryCopy = 0;
	    if (job.getCopyId() > 0) {
		ListCollector listCollector = new ListCollector(getContext(),
			8039, 3);

		CommCellRuntimeContext.instance(getContext()).getGUIServer()
			.getCopyPrecedences(
				job.getDataArchiveGroup().getId(),
				listCollector);
		listCollector.waitForReturn();
		ArrayList listNames = listCollector.getListNames();
		for (int i = 0; listNames != null && i < listNames.size(); i++) {
		    IdIdNameItem copyItem = (IdIdNameItem) listNames.get(i);
		    if (copyItem.getFirstId() == job.getCopyId()) {
			primaryCopy = copyItem.getSecondId();
		    }
		}
	    }

	    // The client's tree node is populated first, so its children exist when the application
	    // node is looked up.
	    ClientsNode.instance(getContext())
	    .getChildOfId(job.getClient().getId()).populate();
	    CommNetTreeNode treeNodeOfAppIdItem = ClientsNode.instance(getContext()).getTreeNodeOfAppIdItem(
		    new CvEntity(getContext(), job.getClient(),
			    job.getAppType(), job.getInstance(),
			    job.getBackupSet(), new IdNameItem(0, "")));
	    BrowseOptionDialog dialog = new BrowseOptionDialog(
		    ClientRestoreDialog.this, startDate, endDate,
		    primaryCopy, treeNodeOfAppIdItem);
	    dialog.setEZRestore(true);
	    return dialog;
	}
	/**
	 * Loads history for the entity's client and application ids, so appId must be non-null. The
	 * show-all flag is synced to the radio buttons before each load. The other arguments are fixed
	 * values.
	 */
	public void getBackupHistory(CvEntity appId, int startTime, int endTime) {
	    int completedFlag = 0;
	    int jobType = 257;

	    int numJobs = 8;

	    tableModel.setShowAllJobs(showAllBackups.isSelected());

	    int showJobs = 0;
	    
	    tableModel.getBackupHistory(showJobs, 0, appId.getClientId(),
		    appId.getApplicationId(), 0, 0, 0, completedFlag,
		    numJobs, jobType, startTime, endTime, false);
	}
	/**
	 * Maps a view row to a model row so renderers find the right job after the table is sorted.
	 */
	public CXJob getJobAt(int row){
	    return tableModel.getJob(jobHistoryTable.getUnsortedRow(row));
	}
	/**
	 * Disabled or aged jobs are drawn disabled unless selected. The else branches reset enabled
	 * because DefaultTableCellRenderer reuses one component for every cell.
	 */
	private class JobTableCellRenderer extends DefaultTableCellRenderer {

	    public Component getTableCellRendererComponent(JTable table,
		    Object value, boolean isSelected, boolean hasFocus,
		    int row, int column) {
		Component c = super.getTableCellRendererComponent(table,
			value, isSelected, hasFocus, row, column);
		CXJob job = getJobAt(row);
		if(job.isDisabled() || job.isAged()){
		    if(!isSelected)
			c.setEnabled(false);
		    else
			c.setEnabled(true);
		}
		else {
		    c.setEnabled(true);
		}
		    return c;
	    }
	}
	/**
	 * Applies the same disabled-or-aged rule to the status column, on top of
	 * HistoryJobStatusRenderer.
	 */
	private class DisabledStatusCellRenderer extends HistoryJobStatusRenderer{

	    public Component getTableCellRendererComponent(JTable table,
		    Object value, boolean isSelected, boolean hasFocus,
		    int row, int column) {
		Component c = super.getTableCellRendererComponent(table,
			value, isSelected, hasFocus, row, column);
		CXJob job = getJobAt(row);
		if(job.isDisabled() || job.isAged()){
		    if(!isSelected)
			c.setEnabled(false);
		    else
			c.setEnabled(true);
		}
		else {
		    c.setEnabled(true);
		}
		    return c;
	    }
	}
    }

    /**
     * Shared by the panel for every service lookup, so clientNode must be set before it is called.
     */
    public IContext getContext() {
	return clientNode.getContext();
    }
}
