/*
 * Adapts a list of recovery point messages to an 18-column Swing table, turning each object's
 * fields into display strings, date items and IDs in getValueAt. Two parallel boolean arrays, one
 * slot per row, record whether each row's Browse and Delete checkboxes may be on; both start all
 * true in the constructor and in resetButtonValue, and a write to column 6 through setValueAt
 * changes both together. A row's checkbox reads true and is editable only when its phase is
 * BROWSEREADY and its flag is set. The model keeps a reference to the caller's list, so after that
 * list changes callers must run resetButtonValue to resize the flags and refreshTable to notify
 * listeners.
 */
package telnerex.ida.common;

import telnerex.TelnerexStringBank;
import telnerex.client.ClientNode;
import telnerex.components.StringBank;
import telnerex.cte.common.xml.XMLDecoder;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.DateUtilities;
import telnerex.cte.util.EnumUtil;
import telnerex.cte.util.Logger;
import telnerex.msgs.Ida.RPAppData;
import telnerex.msgs.Ida.RecoveryPointsBkpType;
import telnerex.msgs.Ida.RecoveryPointsObject;
import telnerex.msgs.Ida.RecoveryPointsPhase;
import telnerex.msgs.Ida.SQLRecoveryPointAppData;
import telnerex.net.DateNameItem;
import telnerex.table.TableColumnTitleClassPair;
import telnerex.treenode.ClientsNode;

import java.util.List;

import javax.swing.table.AbstractTableModel;

/**
 * Table model for recovery point objects.
 */

public class RecoveryPointsTableModel extends AbstractTableModel
{
    /**
     * Row source: a row index is the index into this list. It must be non-null, since getRowCount
     * calls size on it directly.
     */
    private List<RecoveryPointsObject> rPoints;
    private IContext context;
    /**
     * Parallel per-row flags read by columns 6 and 7. Their length has to track rPoints.size(),
     * which resetButtonValue restores after the list grows or shrinks.
     */
    private boolean[] isDeletable; 
    private boolean[] isBrowseble;

    /**
     * The array position is the column index that getValueAt and isCellEditable switch on, so
     * reordering entries means updating both switches.
     */
    private TableColumnTitleClassPair[] columns = 
	{ 	new TableColumnTitleClassPair(TelnerexStringBank.Database.getI18n(), String.class),         				//0
	    	new TableColumnTitleClassPair(TelnerexStringBank.Mount_Host.getI18n(), String.class),	      			//1
		new TableColumnTitleClassPair(TelnerexStringBank.Mount_Instance.getI18n(), String.class),	      		//2
		new TableColumnTitleClassPair(TelnerexStringBank.Backup_Job_ID.getI18n(), String.class),	      		//3
		new TableColumnTitleClassPair(TelnerexStringBank.Status.getI18n(), String.class),			//4
		new TableColumnTitleClassPair(TelnerexStringBank.Recovery_Point_JOB_ID.getI18n(), String.class),	 	//5
		new TableColumnTitleClassPair(StringBank.BROWSE.getI18n(), boolean.class),				//6
		new TableColumnTitleClassPair(StringBank.DELETE.getI18n(), boolean.class),				//7
		new TableColumnTitleClassPair(TelnerexStringBank.Expiration_Date.getI18n(),DateNameItem.class),	//8
		new TableColumnTitleClassPair(TelnerexStringBank.Client_ID.getI18n(), Integer.class),					//9
		new TableColumnTitleClassPair(TelnerexStringBank.Application_ID.getI18n(), Integer.class),				//10
		new TableColumnTitleClassPair(TelnerexStringBank.Instance_ID.getI18n(), Integer.class),				//11
		new TableColumnTitleClassPair(TelnerexStringBank.BackupSet_ID.getI18n(), Integer.class),				//12
		new TableColumnTitleClassPair(TelnerexStringBank.Subclient_ID.getI18n(), Integer.class),				//13	
		new TableColumnTitleClassPair(TelnerexStringBank.Mount_Path.getI18n(), String.class),					//14
		new TableColumnTitleClassPair(TelnerexStringBank.Backup_Type.getI18n(), RecoveryPointsBkpType.class),	//15
		new TableColumnTitleClassPair(TelnerexStringBank.Recovery_Time.getI18n(),DateNameItem.class),     	//16
		new TableColumnTitleClassPair(StringBank.CREATION_TIME_1.getI18n(), String.class),     			//17

	};

	public Object getValueAt(int rowIndex, int columnIndex)
	{
		// With no rows, every cell reads as an empty string.
		if (!rPoints.isEmpty()) 
		{
			RecoveryPointsObject temp = rPoints.get(rowIndex);
			switch (columnIndex) 
			{
				case 0:
					return temp.getSrcPath();
				case 1:
				{
					// Resolves the mount host id through the client list for this context; an
					// unknown id gives a blank cell rather than an error.
					ClientNode cn = ClientsNode.instance(context).getClientForId(temp.getMountHostId());
					if ( cn == null )
						return null;
					else
						return (cn.getName());
				}
				
				case 2:
				{
					// The XML app data is decoded again on every call; N/A is shown when there is
					// no SQL app data to read.
					SQLRecoveryPointAppData sap = parseSQLAppData(temp);
					return (sap == null ? StringBank.N_SLASH_A.getI18n() : sap.getMountInstance().getInstanceName());
				}
				
		   		case 3:
				{
					String RecoveryTime = DateUtilities.instance().getUserSpecificDateAndTimeFormat(temp.getRecoveryTime());
					// Example: backup job 1234 gives "1234 [formatted recovery time]", using the
					// user's date and time format.
					String name = temp.getBkpJobId() +" ["+RecoveryTime+"]";
					return name;
				}
				case 4:
				{
					// Only two states are shown: every phase other than BROWSEREADY reads as in
					// progress.
					if (temp.getPhase() == RecoveryPointsPhase.BROWSEREADY)
					{
						return TelnerexStringBank.Ready.getI18n();
					}
					else
					{
						return TelnerexStringBank.In_Progress.getI18n();
					}
				}
				case 5:  
				{ //Recovery Point JOB ID,creation date,
					String rptStringTime = null;
					// A create time of 0 is treated as unknown and shown as N/A instead of being
					// formatted.
					if (temp.getCreateTime() == 0)
					{
						rptStringTime = StringBank.N_SLASH_A.getI18n();
					}
					else
					{
						rptStringTime = DateUtilities.instance().getUserSpecificDateAndTimeFormat(temp.getCreateTime());
					}
					String name = temp.getRpJobId()+ " ["+rptStringTime+"]";
					return name;
				}
				case 6:
				{
					// Mirrors isCellEditable, so a checkbox only appears checked on a row the user
					// could also toggle.
					if (temp.getPhase() == RecoveryPointsPhase.BROWSEREADY && isBrowseble[rowIndex])
					{
						return true;
					}
					else
					{
						return false;
					}
				}
				case 7:
				{
					if (temp.getPhase() == RecoveryPointsPhase.BROWSEREADY && isDeletable[rowIndex])
					{
						return true;
					}
					else
					{
						return false;
					}
				}
				case 8:
				{
					String currentExpireDateString = DateUtilities.instance().getUserSpecificShortDateFormat(temp.getExpireTime());
					DateNameItem currentExpireDateNameItem = new DateNameItem(temp.getExpireTime(), currentExpireDateString);
					// A DateNameItem is built, but its toString is returned, so this column's
					// value is a String.
					return currentExpireDateNameItem.toString();
				}
				case 9:
				{
					return temp.getSrcClientId();  
				}
				case 10:
				{
					return temp.getAppType();  
				}
				case 11:
				{
					return temp.getSrcInstanceId();  
				}
				case 12:
				{
					return temp.getSrcBkpSetId();  
				}
				case 13:
				{
					return temp.getSrcSubclientId();  
				}
				case 14:
				{
					return temp.getMountPath();  
				}	
				case 15:
				{
					// Hands back the enum value itself, matching the RecoveryPointsBkpType class
					// declared for column 15.
					return temp.getBkpType(false);  
				}
				case 16: 
				{ //Recovery Time
					String recoveryTimeDate = null;
					recoveryTimeDate = DateUtilities.instance().getUserSpecificDateAndTimeFormat(temp.getRecoveryTime());
					// The item carries both the raw recovery time and its formatted text.
					DateNameItem recoveryDate = new DateNameItem(temp.getRecoveryTime(), recoveryTimeDate);
					return recoveryDate;
				}
				case 17: 
				{ //creation date
					// This column returns the N/A string when the create time is 0, and a
					// DateNameItem otherwise.
					if (temp.getCreateTime() == 0)
					{
						return StringBank.N_SLASH_A.getI18n();
					}
					else
					{
						String creationTimeDate = DateUtilities.instance().getUserSpecificDateAndTimeFormat(temp.getCreateTime());
						DateNameItem creationDate = new DateNameItem(temp.getCreateTime(), creationTimeDate);
						return creationDate;
					}
				}
			}
		}
		return "";
	}
	
	/**
	 * Returns null when the app data is null or empty, when the decoded object is not an
	 * RPAppData, or when decoding throws; a throw is logged with the decoded value so far and its
	 * stack trace printed.
	 */
	private SQLRecoveryPointAppData parseSQLAppData(RecoveryPointsObject temp) 
	{
		SQLRecoveryPointAppData ret = null;
		String trim = temp.getAppData();
		Object xml = null;
		
		try
		{
			if (trim != null && trim.length() > 0)
			{
				xml = XMLDecoder.decode(trim);
				if (xml instanceof RPAppData)
					ret = ((RPAppData)xml).getSqlAppData();
			}
		}
		catch(Exception e)
		{
			Logger.instance().println(new Object[] {"Unable to parse string into XML structure " + "RPAppData: " + xml});
			e.printStackTrace();
		}
		return ret;
	}

	public RecoveryPointsTableModel(IContext context, List<RecoveryPointsObject> rPoints)
	{
		this.rPoints = rPoints;
		this.context = context;	
		// rPoints must be assigned before this line, because getRowCount sizes both flag arrays
		// from it.
		isDeletable = new boolean[getRowCount()];
		isBrowseble = new boolean[getRowCount()];
		for (int i=0; i<getRowCount(); i++)
		{
			isDeletable[i] = true;
			isBrowseble[i] = true;
		}
	}
	
	public int getColumnCount()
	{
		return columns.length;
	}

	public int getRowCount()
	{
		return rPoints.size();
	}
	
	@SuppressWarnings("unchecked")
	public Class getColumnClass(int columnIndex)
	{
		return columns[columnIndex].getClass();
	}

	public String getColumnName(int columnIndex)
	{
		return columns[columnIndex].getTitle();
	}
	
	public void refreshTable()
	{
		// Tells listeners the whole table changed, so every cell is re-read through getValueAt.
		super.fireTableDataChanged();		
	}
	
	/**
	 * Reallocates both arrays only when their length differs from the row count, then re-enables
	 * every row. Example: the list grows from 3 to 5, so both arrays become length 5 and all five
	 * entries are true.
	 */
	public void resetButtonValue()
	{	
		int ss = getRowCount(); 	
		if (isDeletable != null && isDeletable.length != ss)
		{
			isDeletable = null;
			isBrowseble = null;			
			isDeletable = new boolean[ss];
			isBrowseble = new boolean[ss];
		}
		for (int i=0; i<ss; i++)
		{
			isDeletable[i] = true;
			isBrowseble[i] = true;
		}
	}
	
	/**
	 * Tells if the cell at (rowIndex, columnIndex) is editable.<br>
	 */
	public boolean isCellEditable(int rowIndex, int columnIndex)
	{
		// Only the Browse and Delete checkbox columns can ever be edited; every other column
		// returns false.
		switch (columnIndex)
		{
			case 6:
				if ( rPoints.get(rowIndex).getPhase() == RecoveryPointsPhase.BROWSEREADY && isBrowseble[rowIndex])
				{
					return true;
				}
				break;
			case 7:
				if (rPoints.get(rowIndex).getPhase() == RecoveryPointsPhase.BROWSEREADY && isDeletable[rowIndex])
				{
					return true;
				}
				break;
		}
		return false;
	}
	
	
	public void setValueAt(Object aValue, int rowIndex, int columnIndex)
	{
		// Non-Boolean values, and writes to any column but 6, are ignored.
		if (aValue instanceof Boolean)
		{		
			switch(columnIndex)
			{
				case 6:					
					// A column 6 write sets both flags, so unchecking Browse also makes the row's
					// Delete checkbox read false and become uneditable.
					isDeletable[rowIndex] = (Boolean) aValue;	
					isBrowseble[rowIndex] = (Boolean) aValue;
					break;
			}
		}
	}
}
