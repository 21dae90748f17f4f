package telnerex.table;

import telnerex.components.StringBank;
import telnerex.ida.xChange.mailbox.XmbArchiverApplicationNode.MailboxRecord;
import telnerex.snrconfig.TableColumnPair;

import java.util.Vector;

import javax.swing.table.AbstractTableModel;

/**
 * Model for the target mail boxes Table
 */
public class TargetMailboxesTableModel extends AbstractTableModel
{
    /**
     * Shared with the caller and changed in place by addRowNFresh, selectAll and deselectAll.
     */
    private Vector m_mailboxRecordList = null; //complete list of records
	/**
	 * Reused and refilled on every getSelectedList call, so a list returned earlier changes with
	 * the next call.
	 */
	private Vector m_configuredList = new Vector(); // list of the records currently selected
	private boolean m_bDisplaySelect = true; // should be the first column
	private boolean m_bDisplayMailboxStore = true;// should be the last column
 
	/**
	 * constructor.
	 */
	public TargetMailboxesTableModel( Vector mailboxRecordList )
	{
		m_mailboxRecordList = mailboxRecordList;
		
	    m_bDisplaySelect = true;
		
	}
	
	/**
	 * This method returns the vector containing all the records.
	 * @return
	 */
	public Vector getCompleteList()
	{
		return m_mailboxRecordList;
	}
	
	/**
	 * This method returns a vector containing all the rows that are selected.
	 * @return vector.
	 */
	public Vector getSelectedList()
	{
		// Rebuilt from the select flags of all records in list order.
		m_configuredList.removeAllElements();
		for( int i = 0; i < m_mailboxRecordList.size(); i++ )
		{
			MailboxRecord mailBoxRec = ( MailboxRecord ) m_mailboxRecordList.elementAt( i );
			if ( mailBoxRec.select == true )
			{
				m_configuredList.addElement( mailBoxRec );
			}
		}
		return m_configuredList;
	}
	
	public void addRowNFresh(MailboxRecord aMailBoxRec) {
		m_mailboxRecordList.addElement(aMailBoxRec);
		// The new row is always the last one, so the inserted range is the single index size-1.
		fireTableRowsInserted(m_mailboxRecordList.size()-1, m_mailboxRecordList.size()-1);
	}
	
	/**
	 * With this method, column visibility of the "select" column can be
	 * controlled.
	 * @param bVisible
	 */
	public void displaySelectColumn(boolean bVisible)
	{
		m_bDisplaySelect = bVisible;
		fireTableStructureChanged();
	}
	
	/**
	 * With this method, column visibility of the "Mailbox Store" column can be
	 * controlled.
	 * @param bVisible
	 */
	public void displayMailboxStoreColumn(boolean bVisible)
	{
		m_bDisplayMailboxStore = bVisible;
		fireTableStructureChanged();
	}
	
	/**
	 * Returns the visiblility of the "select" coulmn.
	 * @return true if visible, false other wise.
	 */
	public boolean isSelectColumnVisible()
	{
		return m_bDisplaySelect;
	}
	
	/**
	 * With the select column hidden, view column 0 maps to model column 1 and so on; for example
	 * view 2 maps to m_columns[3], the SMTP address.
	 */
	protected int getEffectiveColumnIndex( int column )
	{ 
		return (m_bDisplaySelect)? column : column+1;
	}
	
	/**
	 * method to get the class of the column requested.
	 * this really depends on the values that are being
	 * stored in this table.
	 * 
	 */
	public Class getColumnClass(int column)
	{
		int iEffectiveColumnIndex = getEffectiveColumnIndex( column ); 
		return m_columns[iEffectiveColumnIndex].getType();
	}
	
	/**
	 * method to get the number of columns in this table.
	 */
	public int getColumnCount()
	{
		// With all five columns this gives 5; hiding select gives 4; hiding the store column also
		// subtracts one more, so the store column is always the last one shown.
		int nColumnNames = ( m_bDisplaySelect )? m_columns.length: m_columns.length-1;
		if( !m_bDisplayMailboxStore )
		{
			// if the MailboxStore column is not to be displayed
			// remove the last column.
			nColumnNames--;
		}
		return nColumnNames;
	}
	
	/**
	 * method to get a particular column name.
	 */
	public String getColumnName(int column)
	{
		int iEffectiveColumnIndex = getEffectiveColumnIndex( column ); 
		return m_columns[iEffectiveColumnIndex].getTitle();
	}
	
	/**
	 * method to get the total number of rows in the table.
	 */
	public int getRowCount()
	{
		return m_mailboxRecordList.size();
	}
	
	/**
	 * method to get the value that is in a particular cell
	 */
	public Object getValueAt(int row, int column)
	{
		Object value = null;
		
		MailboxRecord mailBoxRec = getMailboxRecord( row );
		int iEffectiveColumnIndex = getEffectiveColumnIndex( column );

		// Case numbers are model columns and must stay in step with the order of m_columns.
		switch( iEffectiveColumnIndex )
		{
			case 0:
				value = new Boolean( mailBoxRec.select );
				break;
			case 1:
				value = mailBoxRec.displayName;
				break;
			case 2:
				value = mailBoxRec.aliasName;
				break;
			case 3:
				value = mailBoxRec.smtpAddress;
				break;
			case 4:
				value = mailBoxRec.storeName;
				break;
		}
		return value; 
	}
	
	/**
	 * this method returns the mailboxrecord at row.
	 * @param row
	 * @return MailboxRecord at row
	 */
	public MailboxRecord getMailboxRecord( int row)
	{
		return ( MailboxRecord ) m_mailboxRecordList.elementAt(row);
	}
	
	/**
	 * returns whether column at row at column 'col' is editable or not
	 * only the first column's (selectColumn) cells are editable, all other
	 * columns are not.
	 */
	public boolean isCellEditable(int row, int col)
	{
		// col is a view index; column 0 is the select check box only while it is shown.
		return ( m_bDisplaySelect && col == 0 );
	}
	
	/**
	 * this method sets the value for a particular cell.
	 * in this case, only the first column's values are to be set.
	 */
	public void setValueAt(Object aValue, int row, int column)
	{
		if ( m_bDisplaySelect && column == 0 )
		{
			// only the select column's value can be set.
			MailboxRecord mailBoxRec = getMailboxRecord( row );
			// aValue must be a Boolean, as getColumnClass reports for this column; any other type
			// throws ClassCastException.
			mailBoxRec.select = ( ( Boolean ) aValue ).booleanValue();
			fireTableCellUpdated( row, column);
		}
	}
	
	/**
	 * This method is used to select all the mailboxes.
	 */
	public void selectAll()
	{
		for (int i = 0; i < m_mailboxRecordList.size(); i++)
		{
			MailboxRecord mailBoxRec = ( MailboxRecord ) getMailboxRecord( i );
			mailBoxRec.select = true;
		}
		// Notifies listeners once after all rows change rather than once per row.
		fireTableDataChanged();
	}
	
	/**
	 * This method is used to deselect all the mail boxes.
	 */
	public void deselectAll()
	{
		for ( int i = 0; i < m_mailboxRecordList.size(); i++ )
		{
			MailboxRecord mailBoxRec = (MailboxRecord)getMailboxRecord( i );
			mailBoxRec.select = false;
		}
		fireTableDataChanged();
	}

	/**
	 * method that return the headings of all the columns in the table.
	 * @return array of column headers
	 */
	public static final String[] getColumnNames()
	{
		// Returns the internal static array, so changes by a caller affect every instance.
		return m_columnNames;
	}
	
	//**************** private data *****************
	private static final String[] m_columnNames = 
	{ 
		StringBank.SELECT_1.getI18n(),
		StringBank.DISPLAY_NAME_1.getI18n(),
		StringBank.ALIAS_NAME_1.getI18n(),
		StringBank.SMTP_ADDRESS_1.getI18n(),
		StringBank.MAILBOX_STORE_1.getI18n()
	};
	
	/**
	 * Order fixes the model column indices used in getValueAt and getEffectiveColumnIndex: select
	 * first, mailbox store last.
	 */
	private final  TableColumnPair[] m_columns = 
	{
		new TableColumnPair( m_columnNames[0], Boolean.class), 
		new TableColumnPair( m_columnNames[1], String.class), 
		new TableColumnPair( m_columnNames[2], String.class), 
		new TableColumnPair( m_columnNames[3], String.class), 
		new TableColumnPair( m_columnNames[4], String.class)
	};
}
