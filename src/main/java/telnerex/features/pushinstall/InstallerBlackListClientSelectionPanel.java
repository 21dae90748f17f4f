package telnerex.features.pushinstall;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.PropertyDialog;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.events.TableAction;
import telnerex.cte.component.table.CVTableModel;
import telnerex.cte.component.table.NTable;
import telnerex.features.FeatureStringBank;
import telnerex.msgs.Common.OperationType;
import telnerex.msgs.CvEntities.ClientEntity;
import telnerex.msgs.TMMsg.BlacklistedClient;
import telnerex.msgs.TMMsg.GetBlackListClientReq;
import telnerex.msgs.TMMsg.GetBlackListClientResp;
import telnerex.msgs.TMMsg.SetBlackListClientReq;
import telnerex.net.XMLServerObject;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.rmi.RemoteException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.table.DefaultTableCellRenderer;

/**
 * Swing panel that lists the blacklisted clients fetched from the server, lets the user add, edit
 * or remove rows, and sends the whole list back in saveBlacklistedClients.
 */
public class InstallerBlackListClientSelectionPanel extends JPanel implements
		ActionListener
{

	private IContext context = null;
	private CVTableModel<BlacklistedClient> tableModel;
	private NTable table;

	public InstallerBlackListClientSelectionPanel(IContext context)
	{
		super(new GridBagLayout());
		this.context = context;

		List<String> columnNames = BlacklistedClient.getAllFields();
		tableModel = new CVTableModel<BlacklistedClient>(BlacklistedClient.class, columnNames,
				new ArrayList<BlacklistedClient>());
		table = new NTable(tableModel, ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);

		table.setPreferredSize(new Dimension(300, 200));
		table.getTable().getColumn("client").setCellRenderer(new DefaultTableCellRenderer()
			{
				public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected,
						boolean hasFocus, int row, int column)
				{
					JLabel label = (JLabel) super.getTableCellRendererComponent(table, value, isSelected, hasFocus,
							row, column);

					if (value instanceof ClientEntity)
					{
						label.setText(((ClientEntity) value).getHostName());
					}
					return label;
				}
			});

		table.showNoItemsToDisplayOnViewport(true);
		table.setNoItemsToDisplayStringOnViewport(StringBank.LOADING_DATA_DOTS.getI18n());

		// The server request runs on a separate thread so the constructor returns without waiting;
		// the table shows the loading text until populateBlacklistedClients replaces it.
		Thread workThread = new Thread()
		{
			public void run()
			{

				populateBlacklistedClients();
			}
		};
		workThread.start();

		LayoutUtils.addRow(this, new JSLabel(FeatureStringBank.GALAXY_INSTALLERBLACKLISTCLIENTSELECTIONPANEL_TITLE
				.getI18n()), true);
		LayoutUtils.addRow(this, table, new JButton[]
		{ new JButton(new TableAction(table.getTable(), StringBank.ADD.getI18n(), this)),
				new JButton(new TableAction(table.getTable(), 1, StringBank.EDIT.getI18n(), this)),
				new JButton(new TableAction(table.getTable(), 2, StringBank.REMOVE.getI18n(), this)) });

	}

	private void populateBlacklistedClients()
	{
		GetBlackListClientResp resp = null;
		try
		{
			GetBlackListClientReq req = new GetBlackListClientReq();
			resp = (GetBlackListClientResp) XMLServerObject.getInstance(context).requestServer(req);
		}
		catch (RemoteException e)
		{
			String s = StringBank.ERROR_MESSAGE.getI18n() + ": " + e.getMessage();
			table.setNoItemsToDisplayStringOnViewport(s);
		}
		// Covers a failed request, a missing list and an empty list alike; after a RemoteException
		// this also overwrites the error text with the no-items text.
		if (resp == null || resp.getBlackListClient(false) == null || resp.getBlackListClient().size() <= 0)
		{
			table.setNoItemsToDisplayStringOnViewport(StringBank.THERE_ARE_NO_ITEMS_1.getI18n());
			return;
		}
		List<BlacklistedClient> clientList = resp.getBlackListClient();

		// Rows whose client or host name is missing compare as equal to everything, so their
		// position after sorting is not defined by host name.
		Collections.sort(clientList, new Comparator<BlacklistedClient>()
		{
			@Override
			public int compare(BlacklistedClient o1, BlacklistedClient o2)
			{
				// ascending sort
				if (o1 != null && o1.getClient(false) != null && o1.getClient().getHostName(false) != null)
				{
					if (o2 != null && o2.getClient(false) != null && o2.getClient().getHostName(false) != null)
					{
						return o1.getClient().getHostName().compareTo(o2.getClient().getHostName());
					}
				}

				return 0;
			}
		});

		for (BlacklistedClient client : clientList)
		{
			tableModel.getDatas().add(client);
		}
		tableModel.fireTableDataChanged();
	}

	@Override
	public void actionPerformed(ActionEvent e)
	{
		// Actions are told apart by their localized button text, so the labels passed to
		// TableAction must stay the same StringBank entries that are compared here.
		boolean isEdit = e.getActionCommand().equals(StringBank.EDIT.getI18n());
		if (e.getActionCommand().equals(StringBank.ADD.getI18n()) || isEdit)
		{
			Vector<BlacklistedClient> toEditData = new Vector<BlacklistedClient>();
			if (isEdit)
			{
				// Edit expects a selected row; the unsorted index maps the view selection back to
				// the position in the model's data list.
				BlacklistedClient toEdit = tableModel.getDatas().get(table.getUnsortedSelectedRow());
				toEditData.add(toEdit);
			}
			String returnString = BlacklistClientDialog.showInDialog(FeatureStringBank.Add_BlacklistedClient.getI18n(),
					toEditData);
			if (returnString != null && returnString.equalsIgnoreCase(PropertyDialog.OK))
			{
				if (isEdit)
				{
					if (toEditData != null && toEditData.size() > 0)
					{
						tableModel.getDatas().set(table.getUnsortedSelectedRow(), toEditData.get(0));
					}

					tableModel.fireTableDataChanged();
				}
				else
				{
					// The add dialog can return several clients; each is checked against the
					// existing rows by host name and skipped with a message if that host is
					// already present.
					for (BlacklistedClient o : toEditData)
					{
						boolean machineExits = false;
						for (BlacklistedClient val : tableModel.getDatas())
						{
							if (val.getClient().getHostName().equals(o.getClient().getHostName()))
								machineExits = true;
						}
						if (machineExits)
						{
							JOptionPane.showMessageDialog(this, MessageFormat.format(
									FeatureStringBank.Machine_with_name_already_exists.getI18n(), o.getClient()
											.getHostName()));
						}
						else
						{
							tableModel.getDatas().add(o);
						}
					}
					// Only the last row is reported as inserted even if several were added or
					// none; for example, with 5 rows it fires an insert for index 4 only.
					int row = tableModel.getDatas().size();
					tableModel.fireTableRowsInserted(row - 1, row - 1);
				}
			}

		}
		else if (e.getActionCommand().equals(StringBank.REMOVE.getI18n()))
		{
			int[] rows = table.getUnsortedSelectedRows();
			if (rows.length == 0)
			{
				return;
			}

			List<BlacklistedClient> clients = tableModel.getRows(rows);
			for (BlacklistedClient o : clients)
				tableModel.getDatas().remove(o);
			// Reports every remaining row as deleted rather than the removed indexes; with 0 rows
			// left this becomes (0, -1).
			tableModel.fireTableRowsDeleted(0, tableModel.getDatas().size() - 1);

			if (tableModel.getDatas().size() <= 0)
				table.setNoItemsToDisplayStringOnViewport(StringBank.THERE_ARE_NO_ITEMS_1.getI18n());
		}
	}

	/**
	 * Replaces the server's whole blacklist with the current table contents through UPDATE_ALL, so
	 * rows removed here are removed on the server too.
	 */
	public void saveBlacklistedClients()
	{
		SetBlackListClientReq req = new SetBlackListClientReq();
		req.setBlackListClient(tableModel.getDatas());
		req.setOperationType(OperationType.UPDATE_ALL);
		try
		{
			XMLServerObject.getInstance(context).requestServer(req);
		}
		catch (RemoteException ex)
		{
			Utilities.showErrorMessage(this, ex.getMessage());
		}
	}
	
	/**
	 * Adds the given host names to the blacklist, all with the same reason, through ADD without
	 * touching existing entries. Returns true only if the request throws no RemoteException.
	 */
	public static boolean saveBlacklistedClients(IContext context,List<String> hostObjects, String reason)
	{
		boolean status = false;
		
		SetBlackListClientReq req = new SetBlackListClientReq();
		List<BlacklistedClient> blClients = new ArrayList<BlacklistedClient>();
		
		for(String host : hostObjects)
		{
			BlacklistedClient bl = new BlacklistedClient();
			ClientEntity client = new ClientEntity();
			client.setHostName(host);
			bl.setClient(client);
			bl.setReasonForSkip(reason);
			blClients.add(bl);
		}
		req.setBlackListClient(blClients);
		req.setOperationType(OperationType.ADD);
		
		try
		{
			XMLServerObject.getInstance(context).requestServer(req);
			status = true;
		}
		catch (RemoteException ex)
		{
			Utilities.showErrorMessage(ex.getMessage());
		}

		return status;
	}
}
