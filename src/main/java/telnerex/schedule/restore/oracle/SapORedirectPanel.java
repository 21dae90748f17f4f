/*
 * Shows the Oracle/SAP data-file locations of a source instance in a two-column table and lets the
 * user pick a new destination for selected rows, which callers read back through getRedirectItems.
 * The constructor shows a loading label, and a background worker queries the instance tree and
 * builds redirectItemList. After that, init builds the table and listeners and initLayout replaces
 * the label with the editing controls, so both must run after the list is filled. The text field,
 * the Apply, Clear and Browse buttons, the table selection and the redirect checkbox all route
 * through actionPerformed or valueChanged to checkList, which keeps button states and the text
 * field in step with the selection. In live sync the rows are SAP data folders and any typed path
 * is kept, while otherwise the rows are drives and only the drive part of a path is stored.
 */
package telnerex.schedule.restore.oracle;

import com.jidesoft.utils.SwingWorker;

import telnerex.bizdata.impl.scp.InstanceDataServiceXml;
import telnerex.client.ClientNode;
import telnerex.client.clientbrowse.BrowseString;
import telnerex.client.clientbrowse.ClientBrowseDialog;
import telnerex.commcell.CommCellAware;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.TogglePanel;
import telnerex.cte.component.dock.IContext;
import telnerex.ida.oracle.OInstanceRootNode;
import telnerex.ida.oracle.ORedirectItem;
import telnerex.ida.oracle.OTableSpaceNode;
import telnerex.ida.oracle.OracleStringBank;
import telnerex.msgs.App.InstanceInformation;
import telnerex.msgs.TMMsg.TaskOperationType;
import telnerex.schedule.restore.RestoreStringBank;
import telnerex.sys.image.ImageManager;
import telnerex.treenode.ClientsNode;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.Vector;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

@SuppressWarnings("unchecked")
public class SapORedirectPanel extends TogglePanel implements
      CommCellAware, BrowseString, ActionListener, ListSelectionListener
{
	private IContext context;

	public IContext getContext() {
		return context;
	}

	private OInstanceRootNode root;
	/**
	 * Row count reported by the table model, captured once in init from redirectItemList, so the
	 * list must not grow or shrink after init runs.
	 */
	private int rowCount;
	private OracleRestoreOptionsData data;
	private JTable table;
	private DefaultTableModel tableModel;
	private DefaultTableCellRenderer renderer;
	private JCheckBox redirectCheckBox;
	private Vector<ORedirectItem> redirectItemList;
	private JLabel loadingLabel;
	/**
	 * True when the job's subtask is a site replication, and this switches the row source, column
	 * titles and how a new path is trimmed.
	 */
	private boolean isLiveSync;
	/**
	 * Taken from the source client's OS and used only to choose the path separators in
	 * getParentFolder.
	 */
	private boolean isWindows;
	/**
	 * Set when the source SAP data path cannot be found, so the panel starts unchecked and the
	 * message is shown if the user re-checks the box.
	 */
	private String failMessage;

	private String sourceSapPath = new String();
	private static final char DELIMITER = ':';

	public SapORedirectPanel(final OracleRestoreOptionsData data,
			JCheckBox subclientLevelBox, JTextField field, JButton checkListData)
	{
		// The toggle checkbox starts selected, so redirection is on by default unless loading
		// fails.
		super(new JCheckBox(RestoreStringBank.Redirect.getI18n(), true));
		this.context = data.getContext();
		this.isLiveSync = (data.getCVTask().getJob().getSubTask()
				.getOperationType() == TaskOperationType.SITE_REPLICATION);

		this.isWindows = ClientsNode
				.instance(data.getContext()).getClientForId(data.getCVTask()
						.getSourceAppId().getClientId()).isWindowsOS();

		this.redirectCheckBox = ((JCheckBox) getToggleButton());
		this.data = data;
		// The tree root is built from the source instance, so the rows describe source locations
		// while browsing uses the destination client.
		this.root = new OInstanceRootNode(data.getCVTask().getContext(),
				data.getSourceAppIdItem().getClientIdNameItem(),
				data.getSourceAppIdItem().getAppTypeIdNameItem(),
				data.getSourceAppIdItem().getInstanceIdNameItem(), null);

		this.redirectItemList = new Vector();

		setLayout(new GridBagLayout());

		this.loadingLabel = new JLabel(
				StringBank.LOADING_DOTS.getI18n(),
				ImageManager.getInstance().getIcon("Progress-Blue"), 0);

		LayoutUtils.addRow(this, this.loadingLabel);

		// Load the data files in the background, then build the table on the EDT
		new SwingWorker<Object, Object>()
		{
			protected Boolean doInBackground()
			throws Exception
			{
				SapORedirectPanel.this.initRedirectItemList();

				return null;
			}

			protected void done()
			{
				// done runs on the event thread, so the Swing table and layout are built there
				// after doInBackground has filled the list.
				SapORedirectPanel.this.init();

				SapORedirectPanel.this.initLayout();

				// No warning is shown here and the box is only unticked, so the user sees the
				// message only when they tick it again.
				if (failMessage != null)

					redirectCheckBox.setSelected(false);

			}
		}
				.execute();
	}

	/**
	 * Drops everything up to and including the first colon, so "C:\oracle\SID" becomes
	 * "\oracle\SID" and a path without a colon is returned unchanged.
	 */
	private String stripWindoesDriveLetter(String path)
	{
		int index = path.indexOf(':');

		if (index >= 0)
		{
			path = path.substring(index + 1);
		}

		return path;
	}

	/**
	 * Returns the text up to and including the first colon, so "D:\data\x.dbf" gives "D:", or null
	 * when there is no colon.
	 */
	private String getWindowsDrive(String path) {
		int index = path.indexOf(':');

		if (index >= 0)
		{
			return path.substring(0, index + 1);
		}

		return null;
	}

	/**
	 * Scans from the end for the last separator and cuts there, so "/a/b/c" gives "/a/b" and on
	 * Windows "C:\A\B" gives "C:\A", while a path with no separator comes back whole.
	 */
	private String getParentFolder(String path) {
		String delimiters = "/";

		if (this.isWindows) {
			delimiters = ":\\";
		}

		int i;
		for (i = path.length() - 1; i >= 0; i--)
		{
			if (delimiters.indexOf(path.charAt(i)) >= 0) {
				break;
			}

		}

		if (i >= 0) {
			return path.substring(0, i);
		}

		return path;
	}

	// Cuts the path after the last SAPDATA<n> component, or falls back to the parent folder
	private String getSAPFolder(String path) {
		// Only the all-upper or all-lower spelling matches, and the data files passed in are
		// uppercased, so in practice "SAPDATA" is what is found.
		Pattern p = Pattern.compile("(SAPDATA|sapdata)\\d+");

		Matcher m = p.matcher(path);
		int lastMatchEnd = -1;

		// Keeps only the last match, so "/ORACLE/SAPDATA1/X/SAPDATA2/F.DATA" gives
		// "/ORACLE/SAPDATA1/X/SAPDATA2".
		while (m.find()) {
			lastMatchEnd = m.end();
		}

		if (lastMatchEnd >= 0) {
			return path.substring(0, lastMatchEnd);
		}

		return getParentFolder(path);
	}

	// Live sync redirects SAP data folders, otherwise whole drives are redirected
	private String getPathFromFile(String dataFile) {
		if (this.isLiveSync) {
			return getSAPFolder(dataFile);
		}

		return getWindowsDrive(dataFile);
	}

	private void initRedirectItemList() {
		// A restore from a point in time sets the time and an extra browse flag before populate,
		// so the tree lists the files as they were at that time.
		int browseOptions = 0;

		if (this.data.getRestoreFrom() != 0) {
			this.root.setPointInTime(this.data.getRestoreTime());

			this.root.setBrowseOption(browseOptions | 0x1);
		}

		this.root.populate();

		InstanceInformation instance = InstanceDataServiceXml
				.getInstance(getContext()).getInstance(
						this.data.getSourceAppIdItem().getClientId(),
						this.data.getSourceAppIdItem().getApplicationId(),
						this.data.getSourceAppIdItem().getInstanceId());
		// If no instance is returned, sourceSapPath keeps its initial empty value and the failure
		// branch below is taken.
		if (instance != null) {
			this.sourceSapPath = instance.getSapOracleInstance()
					.getSapDataPath();
		}

		// On failure the list stays empty, so the table shows no rows.
		if (this.sourceSapPath.trim().isEmpty()) {
			this.failMessage = OracleStringBank.Cant_Retrive_Source_Sap_Data_Path
					.getI18n();
			return;
		}

		this.sourceSapPath = stripWindoesDriveLetter(this.sourceSapPath);

		// The TreeSet removes duplicates and sorts the rows, so many files in one SAPDATA folder
		// or on one drive become a single row.
		Set<String> dataFileSet = new TreeSet<>();

		for (int i = 0; i < this.root.getChildCount(); i++)
		{
			if (this.root.getChildAt(i) instanceof OTableSpaceNode)
			{
				OTableSpaceNode tableSpaceNode = (OTableSpaceNode) this.root
						.getChildAt(i);

				// Each tablespace node is populated on demand before its data-file children are
				// read.
				tableSpaceNode.populate();

				for (int j = 0; j < tableSpaceNode.getChildCount(); j++)
				{
					// Names are uppercased before the folder or drive is derived, so stored
					// redirect sources must use the same uppercase form to match.
					dataFileSet.add(getPathFromFile(tableSpaceNode
							.getChildAt(j).toString().toUpperCase()));
				}
			}
		}

		Map<String,String> redirectItemMap = new HashMap();

		// Stored redirect items have the form "source=destination"
		for (String redirectItemString : (List<String>) (List) this.data.getCVTask()
				.getRestoreOptions().getOracleOpt().getRedirectItems())
		{
			String[] redirectItemStrings = redirectItemString.split("=");

			// Entries with no "=" or with more than one, such as "a" or "a=b=c", are ignored.
			if ((redirectItemStrings == null)
			|| (redirectItemStrings.length != 2))
				continue;
			redirectItemMap.put(redirectItemStrings[0],
					redirectItemStrings[1]);
		}

		for (String dataFile : dataFileSet)
		{
			ORedirectItem redirectItem = new ORedirectItem();

			redirectItem.dataFile = dataFile;

			// Rows with no stored destination keep newPath null, and getRedirectItems leaves such
			// rows out.
			if (redirectItemMap.containsKey(dataFile)) {
				redirectItem.newPath = ((String) redirectItemMap
						.get(dataFile));
			}

			this.redirectItemList.add(redirectItem);
		}
	}

	private void init()
	{
		this.rowCount = this.redirectItemList.size();

		// The model reads straight from redirectItemList and no cell is editable, so edits go
		// through the Apply and Clear buttons only.
		this.tableModel = new DefaultTableModel()
		{
			public Class getColumnClass(int columnIndex) {
				return Object.class;
			}

			public int getColumnCount() {
				return 2;
			}

			public String getColumnName(int columnIndex) {
				if (SapORedirectPanel.this.isLiveSync) {
					if (columnIndex == 0)
					return StringBank.OBJECT.getI18n();
					return RestoreStringBank.New_Path.getI18n();
				}

				if (columnIndex == 0)
				return OracleStringBank.Source_Drive.getI18n();
				return OracleStringBank.Dest_Drive.getI18n();
			}

			public int getRowCount() {
				return SapORedirectPanel.this.rowCount;
			}

			public Object getValueAt(int rowIndex, int columnIndex) {
				ORedirectItem item = (ORedirectItem) SapORedirectPanel.this.redirectItemList
						.get(rowIndex);

				// Column 0 returns the item itself, which lets getSelectedItems cast it back and
				// lets the renderer show its dataFile.
				if (columnIndex == 0)
				return item;

				return item.newPath;
			}

			public boolean isCellEditable(int rowIndex, int columnIndex) {
				return false;
			}
		};
		this.table = new JTable(this.tableModel);
		// Replaces the item's toString text with its dataFile, and a null dataFile gives an empty
		// cell.
		this.renderer = new DefaultTableCellRenderer()
		{
			public Component getTableCellRendererComponent(
					JTable table, Object value, boolean isSelected,
					boolean hasFocus, int row, int column)
			{
				JLabel label = (JLabel) super
						.getTableCellRendererComponent(table, value,
								isSelected, hasFocus, row, column);

				String labelText = null;

				if ((value instanceof ORedirectItem))
				{
					if (((ORedirectItem) value).dataFile != null) {
						labelText = ((ORedirectItem) value).dataFile;
					}

					label.setText(labelText);
				}

				return label;
			}
		};
		this.table.setDefaultRenderer(Object.class, this.renderer);

		this.table.setShowGrid(true);
		// 4 is JTable.AUTO_RESIZE_ALL_COLUMNS, so both columns share any width change.
		this.table.setAutoResizeMode(4);

		this.table.getSelectionModel().addListSelectionListener(this);

		this.clearButton.addActionListener(this);
		this.applyButton.addActionListener(this);
		this.browseButton.addActionListener(this);
		this.redirectCheckBox.addActionListener(this);

		// No row is selected yet, so this disables all three buttons and empties the text field.
		checkList();
	}

	private void initLayout() {
		// The loading label is only hidden and stays in the panel.
		this.loadingLabel.setVisible(false);

		setLayout(new GridBagLayout());

		GridBagConstraints c = new GridBagConstraints();

		// gridwidth 0 is REMAINDER and fill 1 is BOTH, so the table fills the first row and takes
		// all spare space.
		c.gridwidth = 0;
		c.weightx = 1.0D;
		c.weighty = 1.0D;
		c.fill = 1;
		c.anchor = 11;

		JScrollPane scrollPane = new JScrollPane(this.table);

		Dimension tablePaneSize = new Dimension(500, 250);

		scrollPane.setPreferredSize(tablePaneSize);
		scrollPane.setMinimumSize(tablePaneSize);

		add(scrollPane, c);

		GridBagConstraints c1 = new GridBagConstraints();

		c1.anchor = 17;
		c1.gridwidth = 1;
		c1.insets = new Insets(7, 0, 7, 0);

		// The label, the text field across three cells and the browse button, which ends the row,
		// form the path-entry row.
		add(this.lable, c1);

		GridBagConstraints c2 = new GridBagConstraints();

		c2.anchor = 17;
		c2.gridwidth = 3;
		c2.weightx = 1.0D;
		c2.fill = 2;
		c2.insets = new Insets(7, 7, 7, 0);

		add(this.textField, c2);

		GridBagConstraints c3 = new GridBagConstraints();

		c3.gridwidth = 0;
		c3.anchor = 13;
		c3.insets = new Insets(7, 7, 7, 0);

		add(this.browseButton, c3);

		GridBagConstraints c4 = new GridBagConstraints();

		c4.anchor = 17;
		c4.gridwidth = 2;
		c4.weightx = 1.0D;
		c4.fill = 2;

		// An empty stretching panel pushes Apply and Clear to the right, and the second filler
		// ends that row.
		add(new JPanel(), c4);

		GridBagConstraints c5 = new GridBagConstraints();

		c5.gridwidth = 1;
		c5.anchor = 13;

		add(this.applyButton, c5);

		GridBagConstraints c6 = new GridBagConstraints();

		c6.insets = new Insets(0, 7, 0, 0);
		c6.anchor = 13;

		add(this.clearButton, c6);

		c6.gridwidth = 0;
		c6.anchor = 13;

		add(new JPanel(), c6);

		this.clearButton
				.setPreferredSize(Utilities.STANDARD_BUTTON_DIMENSION);

		this.applyButton
				.setPreferredSize(Utilities.STANDARD_BUTTON_DIMENSION);

		this.browseButton
				.setPreferredSize(Utilities.STANDARD_BUTTON_DIMENSION);

		this.clearButton
				.setMinimumSize(Utilities.STANDARD_BUTTON_DIMENSION);

		this.applyButton
				.setMinimumSize(Utilities.STANDARD_BUTTON_DIMENSION);

		this.browseButton
				.setMinimumSize(Utilities.STANDARD_BUTTON_DIMENSION);

		TableColumnModel columnModel = this.table.getColumnModel();

		TableColumn column = null;

		for (int i = 0; i < columnModel.getColumnCount(); i++) {
			column = columnModel.getColumn(i);

			column.setPreferredWidth(230);
		}

		revalidate();
		// Resizes the enclosing dialog, if there is one, to fit the controls that replaced the
		// loading label.
		pack();

		checkList();
	}

	private void pack() {
		JDialog frame = (JDialog) SwingUtilities.getAncestorOfClass(
				JDialog.class, this);

		if (frame != null) {
			frame.pack();
		}
	}

	public void actionPerformed(ActionEvent e)
	{
		Object actor = e.getSource();

		if (actor == this.browseButton)
		{
			ClientNode mediaAgentNode = (ClientNode) ClientsNode
					.instance(getContext()).getChildOfId(
							this.data.getDestinationClientItem().getClientId());

			ClientBrowseDialog cbd = new ClientBrowseDialog(false,
					this, mediaAgentNode, 0, 1025, 0, 0,
					RestoreStringBank.Browse_for_Restore_Redirect_Path
							.getI18n(), this.isLiveSync, mediaAgentNode
							.getBrowseAppType(), !this.isLiveSync, false);

			cbd.setVisible(true);
		}
		else if (actor == this.clearButton)
		{
			// Each selected row's destination is reset to null, and only that row is refreshed in
			// the table.
			for (int i = 0; i < getSelectedItems().length; i++) {
				ORedirectItem item = getSelectedItems()[i];

				if (item != null)
				{
					item.newPath = null;

					this.tableModel.fireTableRowsUpdated(
							getSelectedRows()[i], getSelectedRows()[i]);
				}
			}

			checkList();
		}
		else if (actor == this.applyButton)
		{
			String newPath = null;

			// A blank field leaves all rows as they are.
			if (this.textField.getText().trim().length() == 0) {
				return;
			}

			for (int i = 0; i < getSelectedItems().length; i++) {
				ORedirectItem item = getSelectedItems()[i];

				if ((item == null) || (item.dataFile == null)) {
					continue;
				}

				if (this.isLiveSync) {
					newPath = this.textField.getText().trim();
				} else {
					// Outside live sync only the drive is kept, so "E:\newdir" is stored as "E:",
					// and text without a colon is stored as null.
					newPath = getWindowsDrive(this.textField.getText()
							.trim());
				}

				item.newPath = newPath;

				this.tableModel.fireTableRowsUpdated(
						getSelectedRows()[i], getSelectedRows()[i]);
			}

			// Clearing the selection fires valueChanged, so checkList runs once for that and once
			// below.
			this.table.getSelectionModel().clearSelection();

			checkList();
		}
		else if (actor == this.redirectCheckBox) {
			if (this.redirectCheckBox.isSelected())
			{
				checkList();
				if (failMessage != null) {

					redirectCheckBox.setSelected(false);
					Utilities.showWarningMessage(failMessage);
				}
			}
			else {
				// Unticking empties the task's stored redirect strings and values and sets the
				// present flag to false.
				clearData(false);
			}
		}
	}

	private void clearData(boolean b) {
		this.data.getCVTask().getRestoreOptions().getOracleOpt()
				.setRedirectItemsPresent(b);
		this.data.getCVTask().getRestoreOptions().getOracleOpt()
				.getRedirectItems().clear();
		this.data.getCVTask().getRestoreOptions().getOracleOpt()
				.getRedirectItemsValue().clear();
	}

	private int[] getSelectedRows() {
		return this.table.getSelectedRows();
	}

	/**
	 * Returns null rather than an empty array when nothing is selected, and otherwise returns one
	 * item per selected view row in selection order.
	 */
	private ORedirectItem[] getSelectedItems() {
		if (getSelectedRows().length == 0) {
			return null;
		}

		ORedirectItem[] items = new ORedirectItem[getSelectedRows().length];

		for (int i = 0; i < getSelectedRows().length; i++) {
			items[i] = ((ORedirectItem) this.tableModel
					.getValueAt(getSelectedRows()[i], 0));
		}

		return items;
	}

	/**
	 * Zero rows selected disables every button and blanks the field, and one row prefills the
	 * field with its newPath or else its dataFile. Clear is enabled only when that row has a
	 * newPath, while several rows enable all buttons and leave the field as it was.
	 */
	private void checkList() {
		int[] selectedRows = getSelectedRows();

		if (selectedRows.length == 0)
		{
			this.applyButton.setEnabled(false);

			this.textField.setText(new String());

			this.browseButton.setEnabled(false);
			this.clearButton.setEnabled(false);
		}

		else if (selectedRows.length == 1)
		{
			this.clearButton.setEnabled(false);

			ORedirectItem item = getSelectedItems()[0];

			if (item.newPath != null)
			{
				this.clearButton.setEnabled(true);

				this.textField.setText(item.newPath);
			}
			else if (item.dataFile != null)
			{
				String dataFile = item.dataFile;

				this.textField.setText(dataFile);
			}
			else {
				this.textField.setText(new String());
			}

			this.applyButton.setEnabled(true);

			this.browseButton.setEnabled(true);
		}
		else {
			this.applyButton.setEnabled(true);
			this.browseButton.setEnabled(true);
			this.clearButton.setEnabled(true);
		}
	}

	JSLabel lable = new JSLabel(RestoreStringBank.New_Path7.getI18n());
	JTextField textField = new JTextField();
	JButton clearButton = new JButton(StringBank.CLEAR.getI18n());
	JButton applyButton = new JButton(StringBank.APPLY_1.getI18n());
	JButton browseButton = new JButton(StringBank.BROWSE.getI18n());

	public void dispose() {
		this.root.dispose();
	}

	/**
	 * Returns only rows whose destination is set and differs from the source, so a row applied
	 * with its own path is left out.
	 */
	public Vector<ORedirectItem> getRedirectItems()
	{
		Vector redirectItems = new Vector();

		for (ORedirectItem item : this.redirectItemList)
			if ((item.newPath != null)
					&& (!item.newPath.equals(item.dataFile)))
				redirectItems.add(item);
		return redirectItems;
	}

	/**
	 * A null path is ignored, and outside live sync only the drive part goes into the field, for
	 * example "F:\x" gives "F:".
	 */
	public void setSrcPath(Object path)
	{
		if (path != null) {
			if (!this.isLiveSync)
			{
				this.textField.setText(getWindowsDrive(path.toString()));

				return;
			}

			this.textField.setText(path.toString());
		}
	}

	public void valueChanged(ListSelectionEvent e)
	{
		checkList();
	}
}
