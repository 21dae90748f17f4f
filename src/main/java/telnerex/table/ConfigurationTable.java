/*
 * Wraps an NTable in a panel and serves as the table's default cell editor: cells in the editing
 * column, column 1 unless changed, are edited with a sorted combo box, and other columns go to an
 * optional delegate editor. Combo choices are supplied through addBulkSelectionEntry. Picking a
 * combo item marks the table changed and stops editing, so the chosen item becomes the cell value
 * through getCellEditorValue; resetDirtyBit clears that mark. Selecting more than one row cancels
 * any edit in progress.
 */
package telnerex.table;

import telnerex.cte.component.SComboBox;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.cte.component.table.NTable;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.EventObject;
import java.util.Vector;

import javax.swing.ComboBoxModel;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.event.CellEditorListener;
import javax.swing.event.ChangeEvent;
import javax.swing.event.EventListenerList;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.TableCellEditor;

public class ConfigurationTable extends JPanel
		implements ListSelectionListener, ItemListener, TableCellEditor
{

	/**
	 * Listeners registered on this editor; add and remove also pass each listener to the delegate
	 * editor when one is set.
	 */
	private EventListenerList listeners = new EventListenerList();

	protected SComboBox editSelectionComboBox;
	/**
	 * Set on each getTableCellEditorComponent call; decides whether getCellEditorValue reads the
	 * delegate or the combo box.
	 */
	private boolean delegateEvent = false;
	private TableCellEditor defaultEditor = null;
	private boolean tableChanged = false;
	NTable table = null;
	protected MyAbstractTableModel tableModel = null;
	private int editingColumn = 1;
	/**
	 * When false, setValueAt stores values without firing a cell update event.
	 */
	public boolean fireTableCellUpdated = true;

	public ConfigurationTable(String columnNames[])
	{
		table = new NTable(

				tableModel = new MyAbstractTableModel(columnNames, 0)
				{
					public void setValueAt(Object obj, int row, int column)
					{
						((Vector) dataVector.elementAt(row)).setElementAt(obj, column);
						if (ConfigurationTable.this.fireTableCellUpdated)
							fireTableCellUpdated(row, column);
					}

				});
		// init must run after the table is built, because it adds the table to the panel.
		init();
	}

	public NTable getTable()
	{
		return table;
	}

	public void setDefaultEditor(TableCellEditor tablecelleditor)
	{
		defaultEditor = tablecelleditor;
	}

	public TableCellEditor getDefaultEditor()
	{
		return defaultEditor;
	}

	public void setEditingColumn(int column)
	{
		editingColumn = column;
	}

	public int getEditingColumn()
	{
		return editingColumn;
	}

	public MyAbstractTableModel getTableModel()
	{
		return tableModel;
	}

	public void addBulkSelectionEntry(Object obj)
	{
		((SortedComboBoxModel) editSelectionComboBox.getModel())
				.addElement(obj);
	}

	public void addBulkSelectionEntry(Object entries[])
	{
		for (int i = 0; i < entries.length; i++)
			((SortedComboBoxModel) editSelectionComboBox.getModel())
					.addElement(entries[i]);

	}

	public void addBulkSelectionEntry(Vector vector)
	{
		for (int i = 0; i < vector.size(); i++)
			((SortedComboBoxModel) editSelectionComboBox.getModel())
					.addElement(vector.elementAt(i));
	}

	public synchronized void init()
	{
		setLayout(new BorderLayout());
		add(table);
		JTable jtable = table.getTable();
		jtable.setShowGrid(true);
		// Mode 2 is ListSelectionModel.MULTIPLE_INTERVAL_SELECTION, which allows the multi-row
		// selection that cancels editing.
		jtable.getSelectionModel().setSelectionMode(2);
		jtable.setPreferredScrollableViewportSize(new Dimension(500, 300));
		SortedComboBoxModel sortedcomboboxmodel = new SortedComboBoxModel();
		editSelectionComboBox = new SComboBox(sortedcomboboxmodel);
		// Registered for Object, so every column without a more specific editor comes here.
		jtable.setDefaultEditor(java.lang.Object.class, this);
		jtable.getSelectionModel().addListSelectionListener(this);
		editSelectionComboBox.addItemListener(this);
	}

	public boolean isMultableSelected()
	{
		if (table.getTable().getSelectedRowCount() > 1)
			return true;
		return false;
	}

	protected void tableRowSelectionChanged()
	{
		if (isMultableSelected())
		{
			// Editing is cancelled only when an edit is active while several rows are selected.
			int row = table.getTable().getEditingRow();
			if (row >= 0)
			{
				int column = table.getTable().getEditingColumn();
				TableCellEditor tablecelleditor = table.getTable()
						.getCellEditor(row, column);
				tablecelleditor.cancelCellEditing();
			}
		}
	}

	public void itemStateChanged(ItemEvent itemevent)
	{
		// Item events from any other source are ignored.
		if (itemevent.getSource() == editSelectionComboBox)
			acceptChange();
	}

	public boolean tableChanged()
	{
		return tableChanged;
	}

	public void acceptChange()
	{
		tableChanged = true;
		JTable jtable = table.getTable();
		// editingStopped makes JTable fetch getCellEditorValue and store it in the cell.
		if (jtable.isEditing())
			jtable.editingStopped(new ChangeEvent(this));
	}

	public void valueChanged(ListSelectionEvent event)
	{
		tableRowSelectionChanged();
	}

	protected void selectItem(SComboBox comboBox, Object obj)
	{
		// Clearing the selection first means an unmatched value leaves nothing selected; items are
		// matched by toString, scanning from the last index.
		comboBox.setSelectedIndex(-1);
		ComboBoxModel model = comboBox.getModel();
		if (obj != null)
		{
			int i = model.getSize();
			do
			{
				if (--i < 0)
					break;
				if (!model.getElementAt(i).toString()
						.equals(obj.toString()))
				{
					continue;
				}
				comboBox.setSelectedIndex(i);
				break;
			}
			while (true);
		}
	}

	public Component getTableCellEditorComponent(JTable jtable, Object value,
			boolean isSelected, int row, int column)
	{
		delegateEvent = false;
		if (column != getEditingColumn())
		{
			delegateEvent = true;
		}
		// Without a delegate, cells outside the editing column fall back to the combo box.
		if (delegateEvent && defaultEditor == null)
			delegateEvent = false;
		if (delegateEvent)
			return defaultEditor.getTableCellEditorComponent(jtable, value,
					isSelected, row, column);
		selectItem(editSelectionComboBox, value);
		return editSelectionComboBox;
	}

	public void addCellEditorListener(CellEditorListener celleditorlistener)
	{
		if (defaultEditor != null)
			defaultEditor.addCellEditorListener(celleditorlistener);
		listeners.add(javax.swing.event.CellEditorListener.class,
				celleditorlistener);
	}

	public void removeCellEditorListener(CellEditorListener celleditorlistener)
	{
		if (defaultEditor != null)
			defaultEditor.removeCellEditorListener(celleditorlistener);
		listeners.remove(javax.swing.event.CellEditorListener.class,
				celleditorlistener);
	}

	public void cancelCellEditing()
	{
		// The listener list alternates classes and listeners, so the instanceof test keeps only
		// the listeners.
		Object listenerList[] = listeners.getListenerList();
		for (int i = 0; i < listenerList.length; i++)
			if (listenerList[i] instanceof CellEditorListener)
				((CellEditorListener) listenerList[i])
						.editingCanceled(new ChangeEvent(this));

	}

	public Object getCellEditorValue()
	{
		if (delegateEvent)
			return defaultEditor.getCellEditorValue();
		else
			return editSelectionComboBox.getSelectedItem();
	}

	/**
	 * Every cell is editable and selectable on any event.
	 */
	public boolean isCellEditable(EventObject event)
	{
		return true;
	}

	public boolean shouldSelectCell(EventObject event)
	{
		return true;
	}

	public boolean stopCellEditing()
	{
		Object listenerList[] = listeners.getListenerList();
		for (int i = 0; i < listenerList.length; i++)
			if (listenerList[i] instanceof CellEditorListener)
				((CellEditorListener) listenerList[i])
						.editingCanceled(new ChangeEvent(this));

		return true;
	}

	public void resetDirtyBit()
	{
		tableChanged = false;
	}
}
