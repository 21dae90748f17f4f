/*
 * Shows partition-to-client pairs as a two-column Swing table and also fetches new pairs from the
 * GUI server. discover sends the request with this model as observer, then blocks on the model's
 * monitor. update receives the replies, builds one PartitionClientElement per record into
 * newFound, and wakes the waiting caller when the end-of-data message arrives. Both methods are
 * synchronized, and wait in discover releases the lock that update needs. Found pairs go into the
 * returned Vector, not into the displayed list, which the caller supplies.
 */
package telnerex.ida.db2;

import telnerex.components.PartitionClientElement;
import telnerex.components.StringBank;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.net.GUIMessageIterator;
import telnerex.net.IdNameItem;
import telnerex.net.ObserverEx;
import telnerex.sys.CommCellRuntimeContext;

import java.io.IOException;
import java.util.List;
import java.util.Observable;
import java.util.Vector;

import javax.swing.table.AbstractTableModel;

public class Db2PartitionTableModel extends AbstractTableModel implements ObserverEx
{
	private List<PartitionClientElement>		partitions	;

	/**
	 * Shared result buffer that update fills and discover returns. It is cleared at the start of
	 * each discovery, so a caller that keeps the returned Vector sees it emptied by the next call.
	 */
	protected Vector							newFound	= new Vector();

	private IContext							context		;

	public static final String					PARTITION	= StringBank.PARTITION
					.getI18n();
	public static final String					CLIENT		= StringBank.CLIENT
					.getI18n();

	private static final String[]				COLUMN_NAMES =
														 {
														   Db2PartitionTableModel.PARTITION,
														   Db2PartitionTableModel.CLIENT
														 }
														  ;

	private static final Class[]				COLUMN_CLASSES =
														 { IdNameItem.class, IdNameItem.class }
														  ;

	public Db2PartitionTableModel(IContext context,
			List<PartitionClientElement> partitions)
	{
		super();
		this.context = context;
		this.partitions = partitions;
		this.context = context;
	}

	/**
	 * @see javax.swing.table.TableModel#getRowCount()
	 */
	public int getRowCount()
	{
		return partitions.size();
	}

	/**
	 * @see javax.swing.table.TableModel#getColumnCount()
	 */
	public int getColumnCount()
	{
		return COLUMN_NAMES.length;
	}

	/**
	 * @see javax.swing.table.TableModel#getValueAt(int, int)
	 */
	public Object getValueAt(int rowIndex, int columnIndex)
	{
		PartitionClientElement elem = partitions.get(rowIndex);
		switch (columnIndex)
		{
		case 0:
			return elem.partitionIdName;
		case 1:
			return elem.clientIdName;
		}
		return "";
	}

	public String getColumnName(int column)
	{
		return COLUMN_NAMES[column];
	}

	public Class getColumnClass(int column)
	{
		if (column < 0) return Object.class;
		return COLUMN_CLASSES[column];
	}

	public void refresh()
	{
		fireTableDataChanged();
	}

	/**
	 * @see javax.swing.table.TableModel#isCellEditable(int, int)
	 */
	public boolean isCellEditable(int rowIndex, int columnIndex)
	{
		// Only the client column reports itself as editable.
		if (columnIndex == 1) return true;
		return false;
	}

	/**
	 * @see javax.swing.table.TableModel#setValueAt(java.lang.Object, int, int)
	 */
	public void setValueAt(Object value, int rowIndex, int columnIndex)
	{
		if (value == null || columnIndex != 0 || rowIndex >= partitions.size()
				|| rowIndex < 0) return;
	}

	public synchronized Vector discover(int clientId, int appId,
			String instanceName, String path)
	{
		// Clearing before the request keeps results from an earlier discovery out of this one.
		newFound.removeAllElements();
		CommCellRuntimeContext.instance(getContext()).getGUIServer()
				.getNewFound(clientId, appId, 0, 0, 0, 0, instanceName, path,
						this);
		try
		{
			// Returns once update calls notify for the end-of-data message. If an exception occurs
			// here it is only logged, and whatever has been gathered so far is returned.
			this.wait();
		}
		catch (Exception e)
		{
			Object[] parm =
			{ e };
			Logger.instance().println(parm);
		}
		return newFound;
	}

	/**
	 * 
	 * @param o
	 *            the Observable object
	 * @param obj
	 *            if this cast to GUIMessageIterator it contains the information
	 *            received from the previous transaction
	 * @see telnerex.net.GUIMessageIterator
	 */
	public synchronized void update(Observable o, Object obj)
	{
		// Partition and client start as id 0 with an empty name and carry over between items
		// within this message. A record end that comes without a new client or partition item
		// before it therefore reuses the previous values.
		GUIMessageIterator gmi = (GUIMessageIterator) obj;
		int dataType = gmi.getSubType();
		IdNameItem partition = new IdNameItem(0, "");
		IdNameItem client = new IdNameItem(0, "");
		switch (dataType)
		{
		// Messages with any other subtype, and other message types under this subtype, are
		// ignored.
		case 0x2163:
			switch (gmi.getType())
			{
			case 8:// end of data
				try
				{
					this.notify();
				}
				catch (Exception e)
				{
					/* ignore */
				}
				break;

			case 9:// actual entry(s)
				IdNameItem tmpItem = new IdNameItem(0, "");
				try
				{
					int noOfItems = gmi.getNoOfItems();
					Object[] msg =
					{ "noOfItems = " + noOfItems };
					Logger.instance().println(msg);
					int type, len;
					while (gmi.next())
					{
						type = gmi.getItemType();
						len = gmi.getItemSize();
						Object[] parm =
						{ "Received type=" + type + "; size=" + len };
						Logger.instance().println(parm);
						// Each end-of-record item stores the partition and client gathered so far.
						// Consecutive records share the same IdNameItem objects until a new item
						// replaces them.
						if (type == 0x804)
						{// end of the record.
							newFound.addElement(new PartitionClientElement(
									partition, client));

						}
						else if (type == 0x7D9)
							client = gmi.getIdNameItem();
						else if (type == 0x32DA)
						{
							int id = gmi.readInt();
							// Pads the id to four digits after NODE, so 7 gives NODE0007 and 123
							// gives NODE0123. An id below 0 or above 9999 leaves the partition
							// unchanged.
							if (id >= 0 && id <= 9)
								partition = new IdNameItem(id, new String(
										"NODE000" + id));
							else if (id > 9 && id <= 99)
								partition = new IdNameItem(id, new String(
										"NODE00" + id));
							else if (id > 99 && id <= 999)
								partition = new IdNameItem(id, new String(
										"NODE0" + id));
							else if (id > 999 && id <= 9999)
								partition = new IdNameItem(id, new String(
										"NODE" + id));
							parm = new Object[]
							{ "Type = " + type + " id = " + id };
							Logger.instance().println(parm);
						}
						else
						{
							// Unknown items are skipped by their reported size, so the iterator
							// stays positioned on the next item.
							gmi.skip(len);
							parm = new Object[]
							{ "Unreconized type = " + type };
							Logger.instance().println(parm);
						}
					}
				}
				catch (IOException e)
				{
					// A read error ends processing of this message, and records already added stay
					// in newFound.
					e.printStackTrace();
				}
				break;
			}
			break;
		}
	}

	@Override
	public IContext getContext()
	{
		return context;
	}
}
