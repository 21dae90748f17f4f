/*
 * Panel that maps each source device path to a destination media agent and path in a five-column
 * table, and lets the user change a row through a network sharing folder dialog. Selecting a row
 * enables the Edit button only when that row is editable. Pressing the button opens the dialog
 * with this panel as the callback, and setDestinationPath writes the result into the selected row
 * and refreshes the table. Rows whose answer already exists are drawn in black and the rest in
 * bold blue. The held list and the model's data are set together.
 */
package telnerex.wizard;

import telnerex.commcell.CommcellStringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.TitledComponent;
import telnerex.cte.component.VerticalFlowLayout;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.table.CVTableModel;
import telnerex.cte.component.table.NTable;
import telnerex.cvmmInst.CvmmInstStringBank;
import telnerex.cvmmInst.treenode.MMDDDeviceNode;
import telnerex.msgs.EVGui.CCMDevicePathQuestions;
import telnerex.net.IdNameItem;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.List;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.DefaultTableCellRenderer;

@SuppressWarnings("serial")
public class CCMDevicePathSettingsPanel<T> extends JPanel implements ActionListener, ListSelectionListener
{

	private CVTableModel<T> tableModel;
	private NTable table;
	private IContext context;

	/**
	 * The rows of the table; the renderer and handlers cast its elements to
	 * CCMDevicePathQuestions, so T must be that type.
	 */
	List<T> devicePathMaps;


	public List<T> getDevicePathMaps()
	{
		return devicePathMaps;
	}

	
	JButton addButton = new JButton(CommcellStringBank.Edit.getI18n());

	/**
	 * The dialog opened last; setDestinationPath hides it after applying the result.
	 */
	CCMAddNetworkSharingFolderDialog addDeviceDialog;


	public CCMDevicePathSettingsPanel(Class<T> clazz, List<T> Maps, IContext context)
	{
		this.context = context;
		setLayout(new BorderLayout());
		this.devicePathMaps = Maps;
		Vector<String> columns = createColumnsForTable();
		// Read by the anonymous model below, so this array must stay effectively final.
		Class[] columnClasses = getColumnClassesForTable();
		addButton.addActionListener(this);
		tableModel = new CVTableModel<T>(clazz, columns, Maps)
		{
			// Editable condition for confirm column of the table
			@Override
			public boolean isCellEditable(int row, int col)
			{
				// Column 4, the Boolean confirm column, is always editable; the other columns
				// follow the base model's rule.
				if(col == 4)
					return true;
				else
					return super.isCellEditable(row, col);
			}

			@Override
			public Class getColumnClass(int column)
			{
				// Columns 0 to 3 report String and column 4 reports Boolean, so JTable uses its
				// Boolean check box renderer and editor for column 4.
				return columnClasses[column];
			}
		};

		table = new NTable(tableModel);
		table.addListSelectionListener(this);

		table.getTable().setDefaultRenderer(Object.class, new DefaultTableCellRenderer()
		{

			@Override
			public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column)
			{
				Component c = super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
				
				// Looks the row up in the held list by the index passed to the renderer.
				boolean isPredefine = ((CCMDevicePathQuestions) devicePathMaps.get(row)).getIsAnswerExists();
				if(isPredefine)
				{
					c.setForeground(Color.black);
					c.setBackground(Color.LIGHT_GRAY);
				}
				else
				{
					// A bold 11 point font marks rows whose answer does not exist yet; the
					// background is light gray in both cases.
					c.setFont(new Font("Arial", Font.BOLD, 11));
					c.setForeground(Color.blue);
					c.setBackground(Color.LIGHT_GRAY);
				}
				return c;

			}
		});
		table.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

		JPanel main = new JPanel(new GridBagLayout());

		add(new TitledComponent(CommcellStringBank.Set_Destination.getI18n(), table), BorderLayout.CENTER);

		JPanel buttonPanel = new JPanel(new VerticalFlowLayout());
		buttonPanel.add(addButton);

		add(buttonPanel, BorderLayout.EAST);

	}

	private Class[] getColumnClassesForTable()
	{
		Class[] colClasses = new Class[5];
		colClasses[0] = String.class;
		colClasses[1] = String.class;
		colClasses[2] = String.class;
		colClasses[3] = String.class;
		colClasses[4] = Boolean.class;
		return colClasses;
	}

	private Vector<String> createColumnsForTable()
	{
		Vector<String> columns = new Vector<String>();
		columns.add("sourceDeviceName");
		columns.add("sourceDevicePath");
		columns.add("targetMediaAgent");
		columns.add("targetDevicePath");
		columns.add("confirm");
		return columns;
	}

	public void actionPerformed(ActionEvent ae)
	{
		if(ae.getSource() == addButton)
		{
			// A negative selected row means nothing is selected, so an error is shown instead of
			// opening the dialog.
			if(table.getSelectedRow() < 0)
				Utilities.showErrorMessage(CommcellStringBank.Select_Source_Device_Path.getI18n());
			else
			{
				// The node seeds the dialog with address 0, device type -1 and the localized
				// sharing device name.
				MMDDDeviceNode deviceNode = new MMDDDeviceNode(context, "Dummy", -1);

				deviceNode.setDeviceName(CvmmInstStringBank.SharingDevice20.getI18n());
				deviceNode.setObjectAddress(0);
				deviceNode.setDeviceType(-1);

				// Passes this panel so that the dialog can report the chosen destination through
				// setDestinationPath.
				addDeviceDialog = new CCMAddNetworkSharingFolderDialog(deviceNode, false, true,this);
				addDeviceDialog.setVisible(true);
			}
		}
	}

	public void setDestinationPath(IdNameItem device, String devicePath, String userName, String password)
	{
		// A row must still be selected when the dialog reports back; the index comes from
		// getSelectedRowIndexFromView.
		int index = table.getSelectedRowIndexFromView();
		CCMDevicePathQuestions questionRow = (CCMDevicePathQuestions) devicePathMaps.get(index);
		questionRow.setTargetMediaAgentId(device.getId());
		questionRow.setTargetMediaAgent(device.getName());
		questionRow.setTargetDevicePath(devicePath);
		questionRow.setTargetUserName(userName);
		// The password must be non-null; String.getBytes encodes it with the platform default
		// charset.
		questionRow.setTargetPassword(password.getBytes());
		// Supplying the same list again refreshes the table so the new target values appear.
		tableModel.setDatas(devicePathMaps);
		addDeviceDialog.setVisible(false);
	}

	@Override
	public void valueChanged(ListSelectionEvent lse)
	{
		//only single selection allowed
		if(lse.getSource() == table.getSelectionModel() && table.getSelectedRow() > -1)
		{
			// Reached only for events from the table's selection model while a row is selected; a
			// cleared selection leaves the button state unchanged.
			int row = table.getSelectedRowIndexFromView();
			CCMDevicePathQuestions ans =  (CCMDevicePathQuestions) devicePathMaps.get(row);
			// A row whose getIsEditable is false disables Edit, so its destination cannot be
			// changed from here.
			if(ans.getIsEditable())
			{
				addButton.setEnabled(true);
				
			}
			else
				addButton.setEnabled(false);
		}
	}

	/**
	 * Replaces both the held list and the model data, which keeps the renderer and callbacks on
	 * the rows the table shows.
	 */
	public void setTableDatas(List<T> clientNameMap)
	{
		this.devicePathMaps = clientNameMap;
		tableModel.setDatas(clientNameMap);
	}
}
