/*
 * Shows the drive pools associated with a master drive pool as a table of pool name, media agent
 * and enabled flag, with a Detail button that opens the selected pool's property sheet. Rows are
 * built from the master's pool vector in order, so model row i, enabled state i and vector element
 * i all refer to the same pool. A model listener records any edit in hasChanged. replaceDrivePool
 * updates the vector and rebuilds the table with that listener detached.
 */
package telnerex.table;

import telnerex.components.StringBank;
import telnerex.cte.component.table.NTable;
import telnerex.cte.util.Logger;
import telnerex.mediamanagement.AssociatedDrivePool;
import telnerex.mediamanagement.treenode.MADrivePoolNode;
import telnerex.mediamanagement.treenode.MasterDrivePoolNode;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableModel;

/**
 * This panel shows the associated drive pools of the master drive pool in a
 * table form.
 */
public class DrivePoolsTablePanel extends JPanel implements ActionListener
{
	MasterDrivePoolNode masterdrivepool;
	Vector m_drivepools;
	NTable m_table;
	TableModel m_model;
	public final static int m_columnCount = 3;
	private boolean hasChanged = false;

	JButton m_detailButton;
	Object[][] m_tableData;
	Object[] m_columnNames =
	{ StringBank.DRIVE_POOL_1.getI18n(), StringBank.MEDIA_AGENT.getI18n(), StringBank.ENABLED_1.getI18n() };
	TableModelListener m_listener;

	public DrivePoolsTablePanel(MasterDrivePoolNode node)
	{

		masterdrivepool = node;

		setLayout(new BorderLayout());
		// The pool vector must be set before populateTableData runs, and the model must be built
		// before the NTable, because each step reads the previous step's result.
		m_drivepools = masterdrivepool.getAssociatedDrivePools();
		m_tableData = populateTableData();
		createTableModel();
		m_table = new NTable(m_model);
		if (m_table.getTable().getRowCount() > 0)
		{
			m_table.getTable().addRowSelectionInterval(0, 0);
		}

		m_table.setPreferredSize(new Dimension(300, 150));
		m_table.setMinimumSize(new Dimension(300, 150));
		add(m_table);
		// Index m_columnCount - 1 = 2 is the Enabled column, which gets a narrower preferred width
		// of 70.
		m_table.getTable().getColumnModel().getColumn(m_columnCount - 1).setPreferredWidth(70);

		JPanel buttonPane = new JPanel();
		buttonPane.setLayout(new FlowLayout(FlowLayout.RIGHT));
		m_detailButton = new JButton(StringBank.DETAIL_DOT_1.getI18n());
		buttonPane.add(m_detailButton);
		m_detailButton.addActionListener(this);

		add(buttonPane, BorderLayout.SOUTH);
		// With no rows there is nothing to show details for, so the button starts disabled.
		if (m_table.getTable().getRowCount() < 1)
		{
			m_detailButton.setEnabled(false);
		}
	}

	public Vector getAssociatedDrivePools()
	{
		return m_drivepools;
	}

	private Object[][] populateTableData()
	{
		// An empty or missing list yields a 0 x 3 array, giving an empty table that still has its
		// three columns.
		if ((m_drivepools == null) || (m_drivepools.size() == 0))
		{
			Object[] msg =
			{ "DrivePools list size = 0" };
			Logger.instance().println(msg);

			return new Object[0][m_columnCount];
		}

		int count = m_drivepools.size();
		Object[] msg =
		{ "DrivePools list size =" + count };
		Logger.instance().println(msg);

		Object[][] drivePools = new Object[count][m_columnCount];

		for (int i = 0; i < count; ++i)
		{
			AssociatedDrivePool drivePool = (AssociatedDrivePool) m_drivepools.elementAt(i);
			drivePools[i][0] = drivePool.getDrivePool();
			// A missing pool name or media agent shows the localized not-available text instead of
			// a blank cell.
			if (drivePools[i][0] == null)
			{
				drivePools[i][0] = TableStringBank.Not_available.getI18n();
			}

			drivePools[i][1] = drivePool.getMediaAgent();
			if (drivePools[i][1] == null)
			{
				drivePools[i][1] = TableStringBank.Not_available.getI18n();
			}
			drivePools[i][2] = new Boolean(drivePool.getEnabled());
			Object[] data =
			{ "drive pools data: " + String.valueOf(drivePool.getDrivePool()) + "-" + drivePool.getEnabled() };
			Logger.instance().println(data);
		}
		return drivePools;
	}

	// This method checks if any cell in the table has been changed or not
	public boolean hasChanged()
	{
		// Set by the model listener on any table event after construction; nothing in this class
		// sets it back to false.
		return hasChanged;
	}

	public boolean[] getEnabledStates()
	{
		int numberOfDrivePools = m_model.getRowCount();
		boolean[] enabledStates = new boolean[numberOfDrivePools];

		for (int i = 0; i < numberOfDrivePools; i++)
		{
			// Column 2 holds the Boolean values built in populateTableData, and each cast relies
			// on edits keeping that type.
			enabledStates[i] = ((Boolean) m_model.getValueAt(i, 2)).booleanValue();
		}
		return enabledStates;
	}

	public AssociatedDrivePool getSelectedDrivePool()
	{
		// The unsorted index is used so the row maps to its element in m_drivepools even when the
		// table view is sorted.
		int selectedRow = m_table.getUnsortedSelectedRow();

		if (selectedRow < 0)
		{
			return null;
		}

		// Get reference to the drive pool that was selected
		AssociatedDrivePool drivePool = (AssociatedDrivePool) m_drivepools.elementAt(selectedRow);
		return drivePool;
	}

	public void replaceDrivePool(AssociatedDrivePool drivePoolToReplace, AssociatedDrivePool newDrivePool)
	{
		// Get the index of the drive pool that needs to be replaced.
		int index = m_drivepools.indexOf(drivePoolToReplace);

		if (index == -1) // drive pool not found
		{
			Object[] errorMsg =
			{ drivePoolToReplace + " drivepool not found in the list of drivepools ." };
			Logger.instance().println(errorMsg);
			return;
		}

		// A null replacement removes the pool and its row; otherwise the new pool takes the same
		// index, so row order is kept.
		if (newDrivePool != null)
		{
			m_drivepools.setElementAt(newDrivePool, index);
		}
		else
		{
			m_drivepools.remove(index);
		}

		reloadTable();
	}

	private void reloadTable()
	{
		m_tableData = populateTableData();
		// The listener is detached while the data is replaced, so a reload neither sets hasChanged
		// nor logs a cell change. The cast requires the model to be a DefaultTableModel.
		m_model.removeTableModelListener(m_listener);
		((DefaultTableModel) m_model).setDataVector(m_tableData, m_columnNames);
		m_table.repaint();
		m_model.addTableModelListener(m_listener);
	}

	private void createTableModel()
	{
		// Listener for the Enabled status table
		m_model = new AssociatedDrivePoolsTableModel(m_tableData, m_columnNames);

		// The listener is kept in m_listener so reloadTable can remove and re-add the same
		// instance.
		m_model.addTableModelListener(m_listener = new TableModelListener()
		{
			public void tableChanged(TableModelEvent e)
			{
				hasChanged = true;
				int row = e.getFirstRow();
				int column = e.getColumn();
				Object newValue = m_model.getValueAt(e.getFirstRow(), e.getColumn());

				StringBuffer buf = new StringBuffer(100);
				buf.append(" " + TableStringBank.drivepools_table_changed7.getI18n() + " ");
				buf.append("\t column= " + column);
				buf.append("\t row= " + row);
				buf.append("\t new value= " + newValue);
				buf.append("\n");

				Object[] data =
				{ buf.toString() };
				Logger.instance().println(data);
			}
		});
	}

	public MasterDrivePoolNode getMasterDrivePool()
	{
		return masterdrivepool;
	}

	public void actionPerformed(ActionEvent e)
	{
		AssociatedDrivePool drivePool = getSelectedDrivePool();

		if (drivePool != null)
		{
			// A new node is built on each click from the master's context and the pool name,
			// linked to the master's library, and given this panel and the pool before its
			// properties are shown.
			MADrivePoolNode maDrivePool = new MADrivePoolNode(masterdrivepool.getContext(),
					drivePool.getDrivePool());
			maDrivePool.setLibrary(masterdrivepool.getLibraryNode());
			maDrivePool.setAssociatedTableData(this, drivePool);
			maDrivePool.viewProperties();
			if (maDrivePool.getPropertySheet() != null)
			{
				maDrivePool.getPropertySheet().show();
			}
		}
	}
}
