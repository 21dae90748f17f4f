/*
 * Shows the physical instances of a RAC database in a table with an editable last column holding
 * each instance's stream count, and lets the user reorder rows, refresh instance status and
 * validate the allocation. The constructor builds an IntancesModel over the instances and the
 * caller's id-to-count map, and the numeric Editor edits the count column. Edits write straight
 * into that map, and getInstanceStreamCounts reads the counts back in the current row order. Call
 * setMaxmiumStreamCount when the limit changes so that stored counts and the editor's bound both
 * follow it.
 */
package telnerex.ida.oraclerac;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.JNumericTextField;
import telnerex.cte.component.NumericDocument;
import telnerex.cte.component.StickyButton;
import telnerex.cte.component.VerticalFlowLayout;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.events.CTEAction;
import telnerex.cte.component.table.NTable;
import telnerex.ida.oracle.OInstanceNode;
import telnerex.ida.oracle.OStatus;
import telnerex.ida.oracle.OracleInstance;
import telnerex.net.IdNameItem;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.swing.DefaultCellEditor;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class RACInstanceStreamPanel extends JPanel
{
	
    /**
     * Localized messages used by isValidEntry; they are resolved once, when the class is
     * initialized.
     */
    private static final String INVALID_STREAM_ALLOCATED_SP = OracleracStringBank.ida_oraclerac_RACInstanceStreamPanel_key1.getI18n();
    private static final String INVALID_NO_STREAM_ALLOCATED_SP = OracleracStringBank.ida_oraclerac_RACInstanceStreamPanel_key2.getI18n();
    private static final String INVALID_STREAM_SELECTED = OracleracStringBank.Only_one_Stream_can_be_set_for_Table_Level_10012.getI18n();
	NTable nTable = null;
	/**
	 * Upper bound on a single instance's stream count; the editor reads this field on every edit,
	 * so it always enforces the current value.
	 */
	int maxStream;
	OInstanceNode galaxyInst = null;
	public JButton refreshButton;
	
	/**
	 * Filled only by getInstanceStreamCounts, which appends each row's instance name on every
	 * call.
	 */
	List<String> instanceName = new ArrayList<String>();
	
	/**
	 * instanceCount maps Integer instance ids to stream counts; maxCount becomes the initial
	 * per-instance limit.
	 */
	public RACInstanceStreamPanel(OInstanceNode nodeClient, Map instanceCount, int maxCount)
	{
		super(new BorderLayout());
		galaxyInst = nodeClient;
		maxStream = maxCount;
		// Indexes every RAC instance of this database by its Integer id so that the count map's
		// keys can be matched to instances.
		Iterator i = OracleRACUtils.getRACInstances(nodeClient.getContext(), nodeClient.getClientId(), nodeClient.getAppTypeId(), nodeClient.getId()).iterator();
		HashMap hMap = new HashMap();
		while(i.hasNext())
		{
			OracleInstance instance = (OracleInstance)i.next();
			hMap.put(new Integer(instance.getInstance().getId()), instance);
		}
		
		// Rows start in the count map's key order; each matched instance is removed so it is not
		// added a second time, and keys with no matching instance are dropped.
		List lstInst = new ArrayList();
		Iterator streamIntance = instanceCount.keySet().iterator();
		while(streamIntance.hasNext())
		{
			Integer id = (Integer)streamIntance.next();
			if(hMap.containsKey(id))
				lstInst.add(hMap.remove(id));
		}
		
		// Instances without a stored count follow, in whatever order the HashMap returns them.
		lstInst.addAll(hMap.values());
		
		nTable = new NTable(new IntancesModel(lstInst, instanceCount));
		// Sorting is off because row order carries meaning: the arrow buttons reorder rows, and
		// that order is the order getInstanceStreamCounts returns.
		nTable.setSorting(false);

		JPanel panel1 = new JPanel(new BorderLayout());
		panel1.add(nTable);
		this.add(panel1);
		
		
		JPanel panel2 = new JPanel(new VerticalFlowLayout(1, 5, 10, true, false));
		JPanel btnPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT));
		panel2.add(creatStickyButton(SwingConstants.NORTH));
		panel2.add(creatStickyButton(SwingConstants.SOUTH));
		
		refreshButton = new JButton(new CTEAction(StringBank.REFRESH.getI18n(), new ActionListener()
				{
					public void actionPerformed(ActionEvent e)
					{
						refresh(nTable.getUnsortedSelectedRow());						
					}
				} ));
		// Stays disabled until the selection listener first reports a row.
		refreshButton.setEnabled(false);
		btnPanel.add(refreshButton);
		
		final JButton refreshall = new JButton(new CTEAction(StringBank.REFRESH_ALL.getI18n(), new ActionListener()
				{
					public void actionPerformed(ActionEvent e)
					{
						refreshAll();
					}
				} ));
		
		btnPanel.add(refreshall);
		
		panel1.add(btnPanel,BorderLayout.NORTH);
		
		this.add(panel2,BorderLayout.EAST);
		
		nTable.setPreferredSize(new Dimension(200, 120));
		// getColumnClass returns Integer only for the stream column, so this editor is used only
		// for that column.
		nTable.getTable().setDefaultEditor(Integer.class, new Editor());
		// Makes JTable commit the pending edit when focus leaves the table, so the value typed in
		// is not lost.
		nTable.getTable().putClientProperty("terminateEditOnFocusLost", Boolean.TRUE);
		nTable.addListSelectionListener(new ListSelectionListener()
					{
						public void valueChanged(ListSelectionEvent e)
						{
							refreshButton.setEnabled((e.getFirstIndex() >= 0));
							refreshall.setEnabled(true);
						}
					});
	}
	
	public void refreshAll()
	{
		int rows = nTable.getTable().getRowCount();
		for(int i = 0; i < rows; i++)
			refresh(i);
	}
	
	/**
	 * Asks OStatus for the instance's current status, keyed by this node's client, app type and
	 * instance ids plus a "clientName:instanceName" string, and copies the returned id and name
	 * into the row's status item in place.
	 */
	protected void refresh(int idx)
	{
		OracleInstance oinst = ((IntancesModel)nTable.getModel()).getInstance(idx);
		IdNameItem name = OStatus.instance(getContext()).getOStatus(new IdNameItem(galaxyInst.getClientId(), ""), new IdNameItem(galaxyInst.getAppTypeId(), ""), new IdNameItem(galaxyInst.getId(), ""), oinst.getClient().getName() + ":" + oinst.getInstance().getName());
		oinst.getStatus().setId(name.getId());
		oinst.getStatus().setName(name.getName());
		((IntancesModel)nTable.getModel()).fireTableCellUpdated(idx, 1);
	}
	
	private IContext getContext()
	{
		return galaxyInst.getContext();
	}
	
	/**
	 * Rows with no stored count report the default of 1, so every row appears in the result; the
	 * LinkedHashMap keeps the table's row order.
	 */
	public LinkedHashMap getInstanceStreamCounts()
	{
		LinkedHashMap hManp = new LinkedHashMap();
		IntancesModel model = (IntancesModel)nTable.getModel();
		for(int i = 0; i < model.getRowCount(); i++)
		{
			int id = model.getInstance(i).getInstance().getId();
			hManp.put(new Integer(id), (Integer)model.getValueAt(i, model.getColumnCount() - 1));
			instanceName.add(model.getInstance(i).getInstance().getName());
		}
		
		return hManp;
	}
	
	public List<String> getInstanceName()
	{
		return instanceName;
	}
		
	/**
	 * Returns a new list of the row instances in their displayed order; an empty model gives an
	 * empty list.
	 */
	public List<OracleInstance> getPhysicalInstances()
	{
		List instances = new ArrayList();
		IntancesModel model = (IntancesModel)nTable.getModel();
		if(model != null && model.getRowCount() > 0)
		{
			for(int i = 0; i < model.getRowCount(); i++)
				instances.add(model.getInstance(i));
		}
		
		return instances;
	}
	
	/**
	 * The fixed 18x18 preferred size keeps the arrow buttons small in the vertical strip; a click
	 * passes the button's direction to moveRow.
	 */
	private StickyButton creatStickyButton(int direction)
	{
		StickyButton button = new StickyButton(direction)
				{
					public Dimension getPreferredSize()
					{
						return new Dimension(18,18);
					}
				};
		
		button.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				moveRow(((StickyButton)e.getSource()).getDirection());
			}
		});

		return button;
	}
	
	private void moveRow(int direction)
	{
		((IntancesModel)nTable.getModel()).moveRow(nTable.getSelectedRowIndexFromView(), direction, nTable.getTable());
	}
	
	/**
	 * Counts above the new limit are reset to 1. For example, lowering the limit from 4 to 2 turns
	 * a row holding 3 into 1, while a row holding 2 keeps its value.
	 */
	public void setMaxmiumStreamCount(int maxStream)
	{
		this.maxStream = maxStream;
		IntancesModel model = (IntancesModel)nTable.getModel();
		for(int i = 0; i < model.getRowCount(); i++)
		{
			Object val = model.getValueAt(i,model.getColumnCount()-1);
			if(val != null && val instanceof Integer)
			{
				if(((Integer)val).intValue() > this.maxStream)
					model.setValueAt(1, i, model.getColumnCount()-1);
			}
		}
		
		model.fireTableDataChanged();
	}
	
	/**
	 * Adds a trailing editable Integer "stream" column to the base model; every override tells
	 * that column apart as getColumnCount() - 1.
	 */
	class IntancesModel  extends RACInstancesModel
	{
		
		/**
		 * Keyed by Integer instance id rather than by row index, so a count stays with its
		 * instance when rows are moved.
		 */
		private Map instanceStreamCount = new HashMap();
		
		/**
		 * The caller's map is used as is, not copied, so edits made in the table appear in it;
		 * when it is null, a private empty map is used instead.
		 */
		public IntancesModel(List instances, Map intanceCount)
		{
			super(instances);
			String tmpCover[] = new String[columnNames.length + 1];
			System.arraycopy(columnNames, 0, tmpCover, 0, columnNames.length);
			tmpCover[columnNames.length] = StringBank.STREAM.getI18n();
			columnNames = tmpCover;
			if(intanceCount != null)
				instanceStreamCount = intanceCount;
		}
		
		public Class getColumnClass(int col)
		{
			if(col == getColumnCount() - 1)
				return Integer.class;
			else
				return super.getColumnClass(col);
		}
		
		public boolean isCellEditable(int row, int col)
		{
			if(col == getColumnCount() - 1)
				return true;
			return super.isCellEditable(row, col);
		}
		
		/**
		 * An instance with no entry shows 1, and that value is not stored in the map until the
		 * cell is edited.
		 */
		public Object getValueAt(int row, int col) {
			if(col == getColumnCount() - 1)
			{
				Object inst = instanceStreamCount.get(new Integer(getInstance(row).getInstance().getId()));
				if(inst == null)
					return new Integer(1);
				return inst;
			}	           
			return super.getValueAt(row, col);
		}
		
		public void setValueAt(Object value, int row, int col)
		{
			if(col == getColumnCount() - 1)
				instanceStreamCount.put(new Integer(getInstance(row).getInstance().getId()), value);
			else
				super.setValueAt(value, row, col);
		}
		
		/**
		 * Swaps the selected row with its neighbour in the model's list; List.set returns the
		 * element it replaced, so one nested call performs the whole swap.
		 */
		public void moveRow(int row, int direction, JTable table)
		{
			List rowList = getValues();
			if(direction == SwingConstants.NORTH)
			{
				// Moving up from the first row, or with no selection (-1), does nothing.
				if(row <= 0)
					return;
				// swap the row with the one above it
				rowList.set(row, rowList.set(row - 1, rowList.get(row)));
				fireTableRowsUpdated(row-1, row);
				// Selection follows the moved row, so pressing the same arrow again keeps moving
				// that row.
				table.getSelectionModel().setSelectionInterval(row - 1, row - 1);
			}
			else
			{
				// Moving down from the last row does nothing; any other direction than NORTH
				// counts as down.
				if(row == getRowCount() - 1)
					return;
				rowList.set(row, rowList.set(row + 1, rowList.get(row)));
				fireTableRowsUpdated(row,row+1);
				table.getSelectionModel().setSelectionInterval(row + 1, row + 1);
			}
		}
	}
	
	/**
	 * Edits the stream column through a numeric field with a minimum of 0; the anonymous document
	 * reads the panel's current maxStream instead of the value captured here.
	 */
	private class Editor extends DefaultCellEditor
	{
		public Editor()
		{
			super(new JTextField());
			final JNumericTextField cmp = new JNumericTextField("0", new NumericDocument(0L,maxStream)
			{
				public long getMaxValue()
				{
					return RACInstanceStreamPanel.this.maxStream;
				}
			});
			
			// Replaces the delegate so the editor loads a null cell as 0 and returns the numeric
			// field's value as an Integer.
			delegate = new EditorDelegate()
					{
						public void setValue(Object value)
						{
							int intValue = 0;
							if (value != null)
								intValue = ((Integer)value).intValue();
							((JNumericTextField)editorComponent).setInt(intValue);
						}
						public Object getCellEditorValue()
						{
							return new Integer(cmp.getInt());
						}
					};
			// Pressing Enter in the field fires the delegate's action, which makes
			// DefaultCellEditor stop editing and commit the value.
			cmp.getTextField().addActionListener(delegate);
			editorComponent = cmp;

		}
	}
	
	public boolean isValidEntry(String client, int type)
	{
	    return isValidEntry(client, type, false);
	}
	
	/**
	 * Valid when at least one stream is allocated in total and, for table-level entries, no more
	 * than one instance has a positive count. For example, counts 2, 0, 1 give a total of 3 and
	 * more than one allocated instance, which passes at the non-table level but fails at table
	 * level.
	 */
	public boolean isValidEntry(String client, int type, boolean isTableLevel)
	{
		// Commits any edit still in progress so the count being typed is part of the check.
		nTable.getTable().getDefaultEditor(Integer.class).stopCellEditing();
		int selectedStr = 0;
		boolean morethanone = false;
	    IntancesModel model = (IntancesModel)nTable.getModel();
	    for(int i = 0; i < model.getRowCount(); i++)
	    {
	        Object val = model.getValueAt(i,model.getColumnCount()-1);
	        if(val != null && val instanceof Integer)
	        {
	        	int instcnt = ((Integer)val).intValue();
	        	// Becomes true once a positive count is found after an earlier positive count.
	        	if(selectedStr > 0 && instcnt > 0)
	        	    morethanone = true;
	        	if(instcnt > 0)
	        	    selectedStr += instcnt;
	        }
	    }
	    // Formats the type number and client name into the message and shows it before rejecting.
	    if(selectedStr == 0)
	    {
	        Utilities.showErrorMessage(this, MessageFormat.format(INVALID_NO_STREAM_ALLOCATED_SP, new Integer(type), client));
	        return false;
	    }
	    else if(isTableLevel && morethanone)
	    {
	        Utilities.showErrorMessage(this, MessageFormat.format(INVALID_STREAM_SELECTED, client));
	        return false;
	    }
	        
		return true;
	}
	
}
