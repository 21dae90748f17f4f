/*
 * Builds a panel where a Documentum restore maps each source client to a destination client and a
 * destination path, then writes those pairs back into the task's restore options. At construction
 * it gathers candidate destination clients into a combo box, which becomes the editor of the
 * destination column. It then fills the table from the task's saved options when editing, or from
 * a server request listing source clients otherwise. The in-place check box controls whether the
 * path column can be edited and whether the browse button is enabled. Browsing writes a chosen
 * path into the selected row. isUserInputValid commits any open cell edit before checking rows,
 * and updateCVTask turns the rows into option records.
 */
package telnerex.schedule.restore;

import telnerex.client.ClientNode;
import telnerex.client.clientbrowse.BrowseStringImpl;
import telnerex.client.clientbrowse.ClientBrowseDialog;
import telnerex.components.FSTextField;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.binder.forms.BindingPanel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.table.NTable;
import telnerex.ida.filerepl.AddEditPairDialog;
import telnerex.ida.filerepl.FilereplStringBank;
import telnerex.msgs.CvEntities.ClientEntity;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.Ida.DatabaseType;
import telnerex.msgs.Ida.GetDocumentumClientReq;
import telnerex.msgs.Ida.GetDocumentumClientResp;
import telnerex.msgs.Ida.IdName;
import telnerex.msgs.TMMsg.DocumentumOption;
import telnerex.msgs.TMMsg.RestoreDestination;
import telnerex.net.IdNameItem;
import telnerex.net.XMLServerObject;
import telnerex.schedule.CVTask;
import telnerex.table.NTableModel;
import telnerex.treenode.ClientsNode;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import javax.swing.DefaultCellEditor;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.table.TableColumn;

public class DocumentumRestoreDestinationPanel extends BindingPanel implements RestoreDestination.Fields,
		ActionListener
{
	private NTable destTable;
	private DestTableModel destTableModel;
	private CVTask task;
	private JButton browseButton = new JButton(StringBank.BROWSE.getI18n());
	private JComboBox combo;
	private JCheckBox restoreToSameFolder;
	/**
	 * Read by DestTableModel.isCellEditable to lock the path column, and kept in step with the
	 * in-place check box by the constructor and actionPerformed.
	 */
	boolean isDestPathEditable = false;
	/**
	 * Set as a side effect of getDestinationClients to the application id used to look up restore
	 * clients.
	 */
	private int appId;

	public DocumentumRestoreDestinationPanel(CVTask task)
	{
		super(task.getRestoreOptions().getDestination());
		this.task = task;

		restoreToSameFolder = createCheckBox("inPlace");
		// Initial path editability and browse state follow the check box as created, so a selected
		// in-place flag starts with both disabled.
		isDestPathEditable = !restoreToSameFolder.isSelected();
		browseButton.setEnabled(!restoreToSameFolder.isSelected());

		// Column order is source, destination, path; the indices 0, 1 and 2 used throughout the
		// class depend on it.
		Vector columnNames = new Vector();

		columnNames.add(StringBank.SOURCE_CLIENT_1.getI18n());
		columnNames.add(StringBank.DESTINATION_CLIENT_1.getI18n());
		columnNames.add(StringBank.DESTINATION_PATH_1.getI18n());

		Vector rows = new Vector();

		destTableModel = new DestTableModel(columnNames, rows);
		destTable = new NTable(destTableModel);
		destTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		// Auto-resize is off so the fixed widths set below are kept instead of being stretched to
		// the viewport.
		destTable.getTable().setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		destTable.getTable()
				.setPreferredScrollableViewportSize(new Dimension(400, 100));
		destTable
				.setColumnWidth(StringBank.SOURCE_CLIENT_1.getI18n(), 100);
		destTable.setColumnWidth(
				StringBank.DESTINATION_CLIENT_1.getI18n(), 100);
		destTable.setColumnWidth(StringBank.DESTINATION_PATH_1.getI18n(),
				200);
		browseButton.addActionListener(this);
		restoreToSameFolder.addActionListener(this);

		// Column 1 is the destination client, edited with a combo of valid destination clients.
		TableColumn column = (TableColumn) destTable.getColumns(false).get(
				1);

		combo = new JComboBox();
		column.setCellEditor(new DefaultCellEditor(combo));
		// Must run after the combo exists, because populateTable fills it through
		// setDestComboValues.
		populateTable();
		setLayout(new GridBagLayout());

		JPanel browsePanel = new JPanel(new BorderLayout());
		browsePanel.add(browseButton, BorderLayout.NORTH);
		browseButton.setAlignmentX(JButton.LEFT_ALIGNMENT);

		LayoutUtils.addRow(this, restoreToSameFolder);
		LayoutUtils.addRow(this, destTable, browsePanel, false);
	}

	/**
	 * Builds a row vector in column order; the model's addRow fires no event, so callers fire
	 * fireTableRowsInserted once after adding rows in bulk.
	 */
	private void addRow(IdNameItem src, IdNameItem dest, String destPath)
	{
		Vector v = new Vector();

		v.add(src);
		v.add(dest);
		v.add(destPath);
		destTableModel.addRow(v);
	}

	private void populateTable()
	{
		List<IdNameItem> destClients = getDestinationClients();
		setDestComboValues(destClients);

		// In edit mode the rows are rebuilt from the stored options and the server request is
		// skipped.
		if (task.isEditing()) // For edit mode
		{
			Iterator<DocumentumOption> it = task.getRestoreOptions()
					.getDocumentumOption().getDocumentum().iterator();

			while (it.hasNext())
			{
				DocumentumOption option = (DocumentumOption) it.next();

				// Populating the table.
				addRow(
						new IdNameItem(
								option.getSourceClient().getClientId(),
								option.getSourceClient().getClientName()),
						new IdNameItem(option.getDestinationClient()
								.getClientId(), option
								.getDestinationClient().getClientName()),
						option.getDestinationPath());
			}

			// The guard avoids firing an insert over the range 0 to -1 when no rows were added.
			if (destTableModel.getRowCount() > 0)
				destTableModel.fireTableRowsInserted(0,
						destTableModel.getRowCount() - 1);
			return;
		}

		// For a new task, the server is asked for the source clients of this entity and instance
		// as of the browse range's end time.
		GetDocumentumClientReq req = new GetDocumentumClientReq();

		req.setAppTypeId(task.getEntity().getApplicationId());
		req.setClientId(task.getEntity().getClientId());
		req.setCommCellId(task.getContext().getCommCellId());
		req.setInstanceId(task.getEntity().getInstanceId());
		req.setRefTime(task.getRestoreOptions().getBrowseOption()
				.getTimeRange().getToTime());

		try
		{
			XMLServerObject xs = XMLServerObject.getInstance(task
					.getContext());
			Object objResponse = xs.requestServer(req);

			// Any other response type is ignored and leaves the table empty.
			if (objResponse instanceof GetDocumentumClientResp)
			{
				GetDocumentumClientResp resp = (GetDocumentumClientResp) objResponse;
				List<IdName> clients = resp.getClientList();
				Iterator<IdName> clienter = clients.iterator();

				while (clienter.hasNext())
				{
					IdName client = (IdName) clienter.next();
					boolean notPresent = false;
					IdNameItem idNameItem = new IdNameItem(client.getId(),
							client.getName());

					// Source clients that are not valid destinations get an empty destination
					if (destClients != null)
					{
						// getDestinationClients always returns a list, possibly empty; with an
						// empty list every source row gets the empty destination.
						notPresent = !isClientPresent(destClients,
								idNameItem.getId());
					}

					// A missing destination is stored as id 0 with an empty name, and id 0 is
					// later treated as no destination. For example, source client 12 absent from
					// the list gives destination (0, ""), which isUserInputValid rejects unless
					// restoring in place.
					addRow(
							idNameItem,
							new IdNameItem(!notPresent ? client.getId()
									: 0, !notPresent ? client.getName() : ""),
							"");
				}

				if (destTableModel.getRowCount() > 0)
				{
					destTableModel.fireTableRowsInserted(0,
							destTableModel.getRowCount() - 1);
				}
			}
		}
		catch (Exception e)
		{
			// A failed request shows its message, and the panel keeps whatever rows were added
			// before the failure.
			Utilities.showErrorMessage(e.getMessage());
		}
	}

	/**
	 * Linear scan by id; a null or empty list yields false.
	 */
	private boolean isClientPresent(List<IdNameItem> destClients,
			int srcClientId)
	{
		if (null != destClients)
		{
			Iterator<IdNameItem> it = destClients.iterator();

			while (it.hasNext())
			{
				IdNameItem clientName = (IdNameItem) it.next();

				if (clientName.getId() == srcClientId)
				{
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * Picks the application id in order of preference: the client's Unix app, then its file system
	 * app, then the source app id, with -1 meaning the app is absent. It then lists the restore
	 * clients for that app with instance 0 and wraps each one using its toString as the display
	 * name.
	 */
	private List<IdNameItem> getDestinationClients()
	{
		ClientNode cc = ClientsNode.instance(task.getContext())
				.getClientForId(task.getSourceAppId().getClientId());
		appId = cc.getUnixApp();

		if (appId == -1)
		{
			appId = cc.getFileSysAppId();
		}

		if (appId == -1)
		{
			appId = task.getSourceAppId().getApplicationId();
		}

		Integer instanceId = new Integer(0);
		Vector<ClientNode> restoreClients = ClientsNode
				.instance(task.getContext()).getRestoreClients(appId,
						task.getSourceAppId().getClientId(), instanceId);
		List<IdNameItem> destClients = new Vector<IdNameItem>();

		if (restoreClients != null && restoreClients.size() > 0)
		{
			int len = restoreClients.size();

			for (int i = 0; i < len; i++)
			{
				ClientNode client = (ClientNode) restoreClients.get(i);

				destClients.add(new IdNameItem(client.getId(), client
						.toString()));
			}
		}
		return destClients;
	}

	/**
	 * Appends to the combo; with no clients the combo stays empty, so the destination column
	 * offers no choices.
	 */
	private void setDestComboValues(List<IdNameItem> destClients)
	{
		if (destClients == null || destClients.size() <= 0)
			return;

		Iterator<IdNameItem> it = destClients.iterator();

		while (it.hasNext())
		{
			IdNameItem client = (IdNameItem) it.next();
			combo.addItem(client);
		}
	}

	public DestTableModel getModel()
	{
		return destTableModel;
	}

	/**
	 * Holds each row as a Vector in the inherited data field, in column order.
	 */
	private class DestTableModel extends NTableModel
	{

		public DestTableModel()
		{
		}

		public DestTableModel(Vector columnNames, Vector rows)
		{
			super(columnNames, rows);
		}

		public Object getValueAt(int row, int col)
		{
			// With no rows every lookup returns null; otherwise row must be a valid index.
			if (null == data)
				return null;
			if (data.size() > 0)
				return ((Vector) data.elementAt(row)).get(col);
			return null;
		}

		public void setValueAt(Object value, int row, int col)
		{
			if (null != data && data.size() > 0)
				((Vector) data.elementAt(row)).set(col, value);
			// After storing the value, the edited row is selected, so a later browse targets the
			// row the user just changed.
			super.fireTableCellUpdated(row, col);
			destTable.getTable().setRowSelectionInterval(row, row);
		}

		/**
		 * JTable uses these classes to choose default renderers and editors for the columns.
		 */
		public Class getColumnClass(int c)
		{
			switch (c) {
			case 0:
				return String.class;
			case 1:
				return IdNameItem.class;
			case 2:
				return String.class;
			}
			return Object.class;
		}

		/**
		 * Appends without firing an event; addRowNFresh appends and fires for the new last row,
		 * and insertRow puts the row first without an event.
		 */
		public void addRow(Vector row)
		{
			data.addElement(row);
		}

		public void addRowNFresh(Vector row)
		{
			data.addElement(row);
			fireTableRowsInserted(data.size() - 1, data.size() - 1);
		}

		public void insertRow(Vector row)
		{
			data.insertElementAt(row, 0);
		}

		public boolean isCellEditable(int row, int col)
		{
			// While restoring in place the path column is locked, whatever the switch below says;
			// source cells are never editable.
			if (col == 2 && !isDestPathEditable)
				return false;

			boolean retVal = false;

			switch (col) {
			case 0:
				retVal = false;
				break;
			case 1:
				retVal = true;
				break;
			case 2:
				retVal = true;
				break;
			default:
				retVal = true;
				break;
			}
			return retVal;
		}
	}

	public void actionPerformed(ActionEvent e)
	{
		if (e.getSource() == restoreToSameFolder)
		{
			isDestPathEditable = !restoreToSameFolder.isSelected();
			browseButton.setEnabled(!restoreToSameFolder.isSelected());

			// Stopping the active editor commits a path being typed, so a cell does not stay open
			// after the path column is locked.
			if (destTable.getTable().getCellEditor() != null)
			{
				destTable.getTable().getCellEditor().stopCellEditing();
			}
		}
		else if (e.getSource() == browseButton)
		{
			// With a single row, browsing works without the user selecting it first.
			if (destTable.getModel().getRowCount() == 1)
			{
				destTable.setSelectedRow(0);
			}

			int selectedRow = destTable.getSelectedRow();

			if (selectedRow < 0)
			{
				Utilities.showErrorMessage(RestoreStringBank.Please_select_a_destination_computer6.getI18n());
				return;
			}

			IdNameItem destClientItem = (IdNameItem) destTableModel
					.getValueAt(selectedRow, 1);
			// The browse helper fills this text field, and its text is written to the path column
			// after setVisible returns.
			JTextField browsePathField = new JTextField();
			ClientNode clientNode = ClientsNode.instance(task.getContext())
					.getClientForId(destClientItem.getId());
			BrowseStringImpl browseImpl = new BrowseStringImpl(
					new JDialog(), browsePathField);
			String title = MessageFormat.format(
					AddEditPairDialog.BROWSE_CLIENT__0_,
					new Object[]
					{ clientNode.getName() });
			ClientBrowseDialog browseDialog = new ClientBrowseDialog(
					false, browseImpl, clientNode,
					0,
					1025, 0, title, true,
					clientNode.isUnixOS() ? 19
							: 1);
			// Write mode lets the user pick a target folder on the destination client.
			browseDialog.enableWriteMode();
			browseDialog.setVisible(true);
			destTableModel.setValueAt(browsePathField.getText(),
					selectedRow, 2);
		}
	}

	/**
	 * Replaces the task's whole Documentum option list with one entry per row, in row order.
	 */
	public void updateCVTask()
	{
		List<DocumentumOption> destTablePaths = new ArrayList<DocumentumOption>();
		// The stored database type is an int, so it is compared with the ordinal of SQL.
		boolean sql = task.getRestoreOptions().getDocumentumOption()
				.getDatabaseType() == DatabaseType.SQL
				.ordinal();

		for (int row = 0; row < destTableModel.getRowCount(); row++)
		{
			Vector tableRow = (Vector) destTableModel.getRowDataAt(row);
			ClientEntity source = createEntity((IdNameItem) tableRow.get(0));
			ClientEntity dest = createEntity((IdNameItem) tableRow.get(1));
			String path = (String) tableRow.get(2);
			DocumentumOption sourceDestPair = new DocumentumOption();

			sourceDestPair.setSourceClient(source);
			sourceDestPair.setDestinationClient(dest);
			sourceDestPair.setDestinationPath(path);

			// For SQL, each row also sets the single overall destination client, so the last row
			// wins. For example, with in-place selected, row 1 having destination 0 and row 2
			// having destination 7, row 1 uses its source client but the overall destination ends
			// as 7.
			if (sql)
			{
				if (dest.getClientId() == 0
						&& restoreToSameFolder.isSelected())
				{
					task.getRestoreOptions().getDestination()
							.setDestClient(source);
					sourceDestPair.setDestinationClient(source);
				}
				else
				{
					task.getRestoreOptions().getDestination()
							.setDestClient(dest);
				}
			}
			destTablePaths.add(sourceDestPair);
		}

		task.getRestoreOptions().getDocumentumOption()
				.setDocumentum(destTablePaths);
	}

	/**
	 * Copies id and name and marks the entity as a client entity.
	 */
	private ClientEntity createEntity(IdNameItem raw)
	{
		ClientEntity entity = new ClientEntity();

		entity.setClientId(raw.getId());
		entity.setClientName(raw.getName());
		entity.set_type_(EntityType.CLIENT_ENTITY);
		return entity;
	}

	public boolean isUserInputValid()
	{
		// Commits any open cell edit first so typed text is seen by the checks below.
		if (destTable.getTable().getCellEditor() != null)
		{
			destTable.getTable().getCellEditor().stopCellEditing();
		}

		// In-place restores pass with no checks. Otherwise at least one row needs a non-blank
		// path, then every row needs a real destination (id not 0) and a path accepted by the
		// destination's file system text field.
		if (!restoreToSameFolder.isSelected())
		{
			boolean emptyPath = true;

			for (int row = 0; row < destTableModel.getRowCount(); row++)
			{
				Vector tableRow = (Vector) destTableModel.getRowDataAt(row);

				String strPath = (String) tableRow.get(2);

				if (strPath != null && strPath.trim().length() > 0)
				{
					emptyPath = false;
					break;
				}
			}

			if (emptyPath)
			{
				Utilities.showErrorMessage(
						this,
						RestoreStringBank.Please_enter_a_Destination_Path_.getI18n());
				return false;
			}

			for (int row = 0; row < destTableModel.getRowCount(); row++)
			{
				Vector tableRow = (Vector) destTableModel.getRowDataAt(row);

				String destPath = (String) tableRow.get(2);
				IdNameItem destClient = (IdNameItem) tableRow.get(1);

				if (destClient.getId() == 0)
				{
					Utilities.showErrorMessage(
							this,
							RestoreStringBank.Please_select_a_destination_computer6
									.getI18n());
					return false;
				}

				FSTextField destinationPathTextField = FSTextField
						.getTextField(ClientsNode
								.instance(task.getContext())
								.getClientForId(destClient.getId())
								.getFileSysAppId());
				destinationPathTextField.setText(destPath);

				String destPathParsed = null;

				if (destinationPathTextField.getValidPath() != null)
				{
					destPathParsed = destinationPathTextField
							.getValidPath().getPath();
				}

				if (destPathParsed == null)
				{
					Utilities.showErrorMessage(
							this,
							FilereplStringBank.Invalid_destination_path_entered
									.getI18n());
					// On a bad path the row is selected and its path cell opened for editing.
					destTable.setRowSelectionInterval(row, row);
					destTable.getTable().editCellAt(row, 2);
					return false;
				}
			}
			return true;
		}
		return true;
	}

}
