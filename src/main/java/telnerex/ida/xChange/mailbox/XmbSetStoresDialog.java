/*
 * Dialog for assigning an item from the data's sub-list to each mailbox store listed in an
 * XmbStoresData table. Table cells of type SortedIdNameItemOnName are edited through a combo box.
 * A second combo below the table applies one choice to every selected row at once; it is enabled
 * when the selection changes. OK sets a flag and marks the data as needing a save. showDialog
 * resets that flag, shows the dialog and returns it, so its result reflects OK only if setVisible
 * blocks until the dialog closes.
 */
package telnerex.ida.xChange.mailbox;

import telnerex.components.Utilities;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.cte.component.table.NTable;
import telnerex.dialog.PropertyDialog;
import telnerex.ida.xChange.XChangeStringBank;
import telnerex.ida.xChange.XmbStoresData;
import telnerex.net.IdNameItem;
import telnerex.net.SortedIdNameItemOnName;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.util.Vector;

import javax.swing.DefaultCellEditor;
import javax.swing.DefaultListSelectionModel;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JSeparator;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.TableCellEditor;

public class XmbSetStoresDialog extends PropertyDialog
{
	private XmbStoresData data;
	public XmbSetStoresDialog(XmbStoresData data)
	{
		super(data.getContext());
		this.data = data;
		setTitle(XChangeStringBank.Configure_Mailbox_Stores_for_Auto15discovery.getI18n());

		// Each combo box gets its own model filled with the same items, so a choice made in one
		// does not move the selection of the other.
		Vector vec = this.data.getSubList();
		for (int i=0; i<vec.size(); i++)
		{
			IdNameItem temp = (IdNameItem) vec.elementAt(i);
			comboBoxModel.addElement(temp);
			dummyComboBoxModel.addElement(temp);
		}


		SComboBox1 = new SComboBox(comboBoxModel);
		dummy = new SComboBox(dummyComboBoxModel);

		SList1 = new NTable(this.data, 2);
		JTable table = SList1.getTable();
		table.setShowGrid(true);

		// Plain String cells are edited with a text field, while SortedIdNameItemOnName cells get
		// a combo box drop-down over the sub-list items.
		TableCellEditor editor = new DefaultCellEditor(new JTextField());
		table.setDefaultEditor(String.class, editor);

		editor = new DefaultCellEditor(dummy);
		table.setDefaultEditor(SortedIdNameItemOnName.class, editor);

		// A separate selection model is installed so that every selection change runs
		// listSelectionAction, which enables or resets the bulk-change combo.
		DefaultListSelectionModel lselection = new DefaultListSelectionModel();
		lselection.addListSelectionListener(		
			new ListSelectionListener()
				{
					public void valueChanged(ListSelectionEvent e)
					{
						listSelectionAction();
					}
				}
			);

		lselection.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
		table.setSelectionModel(lselection);
			
		// The bulk-change label and combo start disabled and are enabled only once the selection
		// listener fires.
		SComboBox1.setEnabled(false);
		JLabel1.setEnabled(false);
		setDisposeOnClose(false);
		init2();

		pack();

		int ID = 54;
		String name = Utilities.getHelpModuleTitle(ID);
		String ext = Utilities.getHelpModuleExtension(ID);
		createHelpBroker(name);
		setCurrentID("english-en-us-" + ext + "-NO_TOCHEADINGS.txt-ConfigureAutodiscoveryDialog");
	}
	
	// Add components
	private void init2()
	{
		// Set default layout
		GridBagLayout gridbag = new GridBagLayout();
		getContentPane().setLayout(gridbag);
		
		// JTextField1 is a JSeparator; a 300x2 size makes it a thin horizontal rule between the
		// combo row and the buttons.
		Dimension d = new Dimension(300, 2);
		JTextField1.setPreferredSize(d);
		JTextField1.setMinimumSize(d);

		Dimension jc = new Dimension(160, 24);
		SComboBox1.setPreferredSize(jc);
	
		// The table ends its row, spans five grid rows and has weight 1.0 in both directions, so
		// it takes all extra space when the dialog is resized.
		GridBagConstraints gridBagConstraints = Utilities.getConstraints(new GridBagConstraints(), -1, -1,  
				GridBagConstraints.REMAINDER, 5,  
				1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, 
				new Insets(0, 0, 0, 0));	
		getContentPane().add(SList1, gridBagConstraints);
		SList1.setShiftSelectedEnabled(true);

		gridBagConstraints = Utilities.getConstraints(gridBagConstraints, -1, -1,  
				-1, 1, 0.0, 0.0, 
				GridBagConstraints.WEST, GridBagConstraints.NONE, 
				new Insets(5, 10, 5, 10));
		getContentPane().add(JLabel1, gridBagConstraints);
		JLabel1.setText(XChangeStringBank.Change_all_selected_stores_to7.getI18n());
		
		// REMAINDER ends the row, so the combo sits to the right of the label added just before
		// it.
		gridBagConstraints = Utilities.getConstraints(gridBagConstraints, -1, -1,  
				GridBagConstraints.REMAINDER, 1, 1.0, 0.0, 
				GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, 
				new Insets(5, 0, 5, 100));
		getContentPane().add(SComboBox1, gridBagConstraints);
		SComboBox1.addActionListener(this);

		gridBagConstraints = Utilities.getConstraints(gridBagConstraints, -1, -1,  
				GridBagConstraints.REMAINDER, 1, 1.0, 0.0, 
				GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, 
				new Insets(0, 2, 0, 2));
		getContentPane().add(JTextField1, gridBagConstraints);

		// Add ok, cancel, help button
		getContentPane().remove(okButton);
		getContentPane().remove(cancelButton);
		getContentPane().remove(helpButton);
		JPanel panel = new JPanel();
		panel.add(m_gridBtPanel);
		m_gridBtPanel.add(okButton);
		m_gridBtPanel.add(cancelButton);
		m_gridBtPanel.add(helpButton);

		gridBagConstraints = Utilities.getConstraints(gridBagConstraints, -1, -1,  
				GridBagConstraints.REMAINDER, 1, 1.0, 0.0, 
				GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, 
				new Insets(0, 0, 0, 0));
		getContentPane().add(panel, gridBagConstraints);
	}
	// Combobox action processing: apply the chosen item to all selected rows
	private void comboBoxAction()
	{
		Object o = SComboBox1.getSelectedItem();
		// Selected indices are view rows, so getUnsortedRow maps each to its model row before
		// writing. For example, with the table sorted, view rows 0 and 2 may map to model rows 3
		// and 1, and column 1 of those model rows gets the chosen item. No selection writes
		// nothing.
		int[] selectRows = SList1.getTable().getSelectedRows();
		
		for (int i=0; i<selectRows.length; i++)
		{
			int row = SList1.getUnsortedRow(selectRows[i]);

			data.setValueAt(o, row, 1);
			// Each changed row is announced separately so the table repaints the new value.
			data.fireTableRowsUpdated(row, row);
		}
	}
	public boolean isMultableSelected()
	{
		boolean ret = false;
		// True only for two or more selected rows; a single selected row gives false.
		if (SList1.getTable().getSelectedRowCount() > 1)
		{
			ret = true;
		}
		return ret;
	}
	// List selection change action processing
	private void listSelectionAction()
	{
		int[] selIndices = SList1.getTable().getSelectedRows();
		if (selIndices == null)
		{
			SComboBox1.setEnabled(false);
			JLabel1.setEnabled(false);

		}
		else
		{
			// With several rows selected, the combo's choice is cleared so no one row's value
			// appears preselected for the whole group.
			if (selIndices.length > 1)
			{
				SComboBox1.setSelectedIndex(-1);
			}
			SComboBox1.setEnabled(true);
			JLabel1.setEnabled(true);
		}
	}
	//////////////////////////////////////////////////////////////////////////////
	// Members
	// 
	NTable SList1 = null;
	private SComboBox dummy = null;
	
	SortedComboBoxModel comboBoxModel = new SortedComboBoxModel();
	SortedComboBoxModel dummyComboBoxModel = new SortedComboBoxModel();

	JSLabel JLabel1 = new JSLabel();
	SComboBox SComboBox1 = null;
	JButton JButton2 = new Utilities.NonDefaultButton();
	JSeparator JTextField1 = new JSeparator();
	private boolean retBo = false;
	//////////////////////////////////////////////////////////////////////////////
	public void okButtonActionPerformed(java.awt.event.ActionEvent e) 
	{
		// Set before the superclass handler runs, so the flag is already true when showDialog
		// reads it after the dialog closes.
		retBo = true;
		
		data.markSaveNeeded();

		super.okButtonActionPerformed(e);
	}
	public boolean showDialog()
	{
		// The dialog is not disposed on close and may be shown again, so the flag is reset to keep
		// an earlier OK from being reported.
		retBo = false;
		setVisible(true); 
		return retBo;
	}

	public void actionPerformed(ActionEvent e)
	{
		// Only events from the bulk-change combo, registered in init2, reach comboBoxAction; all
		// other sources go to the superclass handler.
		if (e.getSource() == SComboBox1)
		{
			comboBoxAction();
		}
		else
		{
			super.actionPerformed(e);
		}		
	}
}
