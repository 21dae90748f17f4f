/*
 * Table model that shows a list of OracleInstance rows as client, instance and status columns in
 * that order. The list is kept by reference, so subclasses such as the stream panel's model can
 * reorder rows in it and then fire the matching events. Cells are read-only by default.
 */
package telnerex.ida.oraclerac;

import telnerex.components.StringBank;
import telnerex.ida.oracle.OracleInstance;

import java.util.List;

import javax.swing.table.AbstractTableModel;

public class RACInstancesModel extends AbstractTableModel
{
	private static final String STATUS =StringBank.STATUS.getI18n();
	private static final String INSTNACE = StringBank.INSTANCE.getI18n();
	private static final String CLIENT = StringBank.CLIENT.getI18n();
	
	/**
	 * Not final so that a subclass can replace it with a longer array to add columns.
	 */
	String columnNames[] = new String[]{CLIENT, INSTNACE, STATUS};
	protected List values = null;
	public RACInstancesModel(List lstValues)
	{
		values = lstValues;
	}
	
	public int getRowCount() 
	{
		return values.size();
	}

	public int getColumnCount() 
	{		
		return columnNames.length;
	}
	
	public String getColumnName(int col)
	{
		return columnNames[col];
	}
	
	/**
	 * Any column other than 0 or 1 returns the status item.
	 */
	public Object getValueAt(int row, int col)
	{
		OracleInstance instance = (OracleInstance)values.get(row);
		if(col == 1)
			return instance.getInstance();
		else if(col == 0)
			return instance.getClient();
		else
			return instance.getStatus();
	}
	
	public List getValues()
	{
		return values;
	}
	
	public OracleInstance getInstance(int row)
	{
		return (OracleInstance)values.get(row);
	}

}
