/*
 * Shows a titled table of client name mappings in which the old name and host name are read-only
 * and the new name and host name can be typed in. The table model is built over the caller's list,
 * and setTableDatas later swaps both the list held here and the model's data. getClientNameMaps
 * hands back that same list reference, so callers read whichever list was supplied last.
 */
package telnerex.wizard;

import telnerex.commcell.CommcellStringBank;
import telnerex.cte.component.TitledComponent;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.table.CVTableModel;
import telnerex.cte.component.table.NTable;

import java.awt.BorderLayout;
import java.awt.Component;
import java.util.List;
import java.util.Vector;

import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.table.DefaultTableCellRenderer;

@SuppressWarnings("serial")
public class CCMClientNameSettingsPanel<T> extends JPanel
{

	private CVTableModel<T>	tableModel;
	private NTable 								table;
	private IContext							context;
	
	/**
	 * Holds the list last given to the constructor or to setTableDatas; it may be null until data
	 * is set.
	 */
	List<T> clientNameMaps ;
	

	public List<T> getClientNameMaps()
	{
		return clientNameMaps;
	}

	public CCMClientNameSettingsPanel(Class<T> clazz, List<T> clientNameMaps, IContext context)
	{
		this.context = context;
		setLayout(new BorderLayout());
		this.clientNameMaps = clientNameMaps;
		// The column order set here fixes the indices that the editor and renderer below test: 0
		// and 1 hold the old values, 2 and 3 the new ones.
		Vector<String> columns = createColumnsForTable();
		getColumnClassesForTable();
		tableModel = new CVTableModel<T>(clazz,columns,clientNameMaps)
		{
			@Override
			public boolean isCellEditable(int row, int col)
			{
				// Columns 2 and 3, the new client name and new host name, are always editable;
				// columns 0 and 1 follow the base model's rule.
				if(col>1)
					return true;
				else
				return super.isCellEditable(row, col);
			}
		};

		table = new NTable(tableModel);
		// One text field is shared by every new-name cell, so each render call overwrites its text
		// before returning it.
		final JTextField textField = new JTextField();
		table.getTable().setDefaultRenderer(Object.class, new DefaultTableCellRenderer()
		{
			
			@Override
			public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column)
			{
				if(column == 2 || column == 3)
				{
					// The cast requires these columns to hold String values or null.
					textField.setText((String)value);
					return textField;
				}
				else
					return super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
			}
		});
		
			
		// A standard JTable client property: editing stops when the table loses focus, so a
		// half-typed name is committed before the user moves on, for example by pressing a wizard
		// button.
		table.getTable().putClientProperty("terminateEditOnFocusLost", Boolean.TRUE);
		table.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

		add(new TitledComponent(CommcellStringBank.Set_New_Client_Name.getI18n(), table), BorderLayout.CENTER);

	}

	private Vector<String> createColumnsForTable()
	{
		Vector<String> columns = new Vector<String>();
		columns.add("oldClientName");
		columns.add("oldClientHostName");
		columns.add("newClientName");
		columns.add("newClientHostName");

		return columns;
	}

	
	private Class[] getColumnClassesForTable()
	{
		Class[] colClasses = new Class[4];
		colClasses[0] = String.class;
		colClasses[1] = String.class;
		colClasses[2] = String.class;
		colClasses[3] = String.class;

		return colClasses;
	}

	/**
	 * Keeps the field and the model on the same list, so getClientNameMaps returns the list the
	 * table now shows.
	 */
	public void setTableDatas(List<T> datas)
	{
		this.clientNameMaps = datas;
		tableModel.setDatas(datas);
	}
}
