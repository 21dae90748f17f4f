/*
 * Table model over a vector of OperationWindowRuleData rows, mapping each column to a field or
 * formatted string of the row object. The grouping flag chosen at construction picks between two
 * layouts. One has twelve columns, starts with the operation level and adds the commcell, schedule
 * policy and entity names. The other has four columns and puts the level last.
 */
package telnerex.table;

import telnerex.commcell.operationwindow.OperationWindowRuleData;
import telnerex.cte.util.Logger;
import telnerex.cte.util.UTF8String;

import java.util.Vector;

public class OperationRuleTableModel extends NTableModel 
{
	private boolean commServeLevelGrouping = false;
	
	public OperationRuleTableModel()
	{
		super();
	}
	
	public OperationRuleTableModel(Vector names, Vector datas, boolean grouping)
	{
		super(names, datas);		
		commServeLevelGrouping = grouping;
	}
	
	
	public Object getValueAt(int row, int column)
	{
		// A row index past the end is logged and answered with an empty string instead of
		// throwing.
		if (data.size() <= row)
		{
			if (Logger.instance().isLogging())
			{
				Object[] details = new Object[1];
				details[0] = "data requested for cell: (" 
					+ row + "," 
					+ column 
					+ ") but total rows=" + data.size();
				Logger.instance().println(details);						
			}				
			return UTF8String.emptyString;
		}
		OperationWindowRuleData dt = (OperationWindowRuleData) 
				data.elementAt(row);        	
		if (commServeLevelGrouping)
		{
			switch (column) 
			{
				case 0: 
					return dt.getOperationLevel();
				case 1: 
					return dt.m_description;
				case 2: 
					return dt.getOperationsString();
				case 3: 
					return dt.getDaysOfWeekString();
				case 4: 
					return dt.m_commcellName;
				case 5:
					return dt.m_schedulePolicyName;
				case 6:
					return dt.m_clientGroupName;
				case 7:
					return dt.m_clientName;
				case 8:
					return dt.m_agentName;
				case 9:
					return dt.m_instanceName;
				case 10:
					return dt.m_backupsetName;
				case 11:
					return dt.m_subclientName;
			}
		}
		else
		{
			switch (column) 
			{
				case 0: 
					return dt.m_description;
				case 1: 
					return dt.getOperationsString();
				case 2: 
					return dt.getDaysOfWeekString();
				case 3:
					return dt.getOperationLevel();
			}	
		}
	    
		// Columns outside the chosen layout fall through to the parent model.
		return super.getValueAt(row, column);
	}

	/**
	 * The column is ignored: the value must be a whole OperationWindowRuleData, whose contents are
	 * copied into the existing row object.
	 */
	public void setValueAt(Object value, int row, int column)
	{
		OperationWindowRuleData st = 
				(OperationWindowRuleData)data.get(row);        		        	       	
	    st.copyFrom((OperationWindowRuleData)value);
	}

	/**
	 * Appends without firing an event; addRowNFresh is the variant that tells the view about the
	 * new last row at once.
	 */
	public void addRow(OperationWindowRuleData obj)
	{
    	data.addElement(obj);
    }

	public void addRowNFresh(OperationWindowRuleData obj)
	{
    	data.addElement(obj);
    	fireTableRowsInserted(data.size()-1,data.size()-1);
	}

	public void insertRow(OperationWindowRuleData obj)
	{
    	data.insertElementAt(obj, 0);
    }
    
	public OperationWindowRuleData getSelectedRowAt(int index)
	{
        return (OperationWindowRuleData)(data.elementAt(index));
	}   
}
