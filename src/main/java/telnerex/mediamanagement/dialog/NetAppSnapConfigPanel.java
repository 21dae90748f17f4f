/*
 * Shows a table of filer elements with View, Detect and Delete buttons that are enabled only while
 * at least one row is selected. The list given to a constructor is set into filerInfoList, which a
 * FilersTableModel exposes to an NTable. View and Detect gather the selected elements, open a
 * NetAppSnapRelationshipConfigDialog and then refresh the table. Delete asks for confirmation,
 * sends a RemoveSnapInfoReq for the selected element's control id and removes that row when the
 * request succeeds. hasChanged tells the owner whether a delete was confirmed.
 */
package telnerex.mediamanagement.dialog;

import telnerex.commcell.CommCellAware;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.events.WRListSelectionListener;
import telnerex.cte.component.table.NTable;
import telnerex.features.filerManagement.FilerElement;
import telnerex.features.filerManagement.FilerInfoList;
import telnerex.features.filerManagement.FilerManagementStringBank;
import telnerex.features.filerManagement.FilersTableModel;
import telnerex.ida.common.Utils;
import telnerex.msgs.CVGui.GenericResp;
import telnerex.msgs.EVGui.RemoveSnapInfoReq;
import telnerex.net.XMLServerObject;
import telnerex.table.TableUtilities;

import java.awt.Dimension;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

import javax.swing.DefaultListSelectionModel;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.TableColumnModel;

public class NetAppSnapConfigPanel extends JPanel implements ListSelectionListener, ActionListener, CommCellAware
{
	private IContext context;

	public IContext getContext()
	{
		return context;
	}

	/**
	 * Only the NetAppSnapConfigDialog constructor sets this; the AGCDetailDialog constructor
	 * leaves it null.
	 */
	private NetAppSnapConfigDialog parent = null;
	private JScrollPane uiFilerTableScroll;
	private NTable uiFilerTable;
	private FilersTableModel filerTableMod;
	/**
	 * Backing list for the table; its row indexes are what the selection handlers use to look up
	 * elements.
	 */
	public FilerInfoList filerInfoList = null;

	JButton viewBt = new Utilities.NonDefaultButton(StringBank.VIEW_1.getI18n());
	JButton detectBt = new Utilities.NonDefaultButton(StringBank.DETECT_1.getI18n());
	JButton deleteBt = new Utilities.NonDefaultButton(StringBank.DELETE.getI18n());

	/**
	 * Set once the user confirms a delete and read back through hasChanged.
	 */
	boolean modifiedFlg = false;
	public List<FilerElement> filers = new ArrayList<FilerElement>();

	/**
	 * The table model must be built before initComponents, because the NTable is created from it,
	 * and attachListeners must come last, because it registers on that table and on the buttons.
	 */
	public NetAppSnapConfigPanel(IContext context, NetAppSnapConfigDialog parent, List<FilerElement> filers)
	{
		this.context = context;
		this.parent = parent;
		this.filers = filers;

		this.filerInfoList.setElements(this.filers);

		filerTableMod = new FilersTableModel();
		filerTableMod.setTableData(this.filerInfoList);

		initComponents();

		layoutComponents();

		attachListeners();
	}

	public NetAppSnapConfigPanel(IContext context, AGCDetailDialog parent, List<FilerElement> filers)
	{
		this.context = context;
		this.filers = filers;

		this.filerInfoList.setElements(this.filers);

		filerTableMod = new FilersTableModel();
		filerTableMod.setTableData(this.filerInfoList);

		initComponents();

		layoutComponents();

		attachListeners();
	}

	public void initComponents()
	{
		uiFilerTable = new NTable(filerTableMod);

		uiFilerTableScroll = new JScrollPane(uiFilerTable);

		Dimension dim = new Dimension(500, 120);
		uiFilerTableScroll.setMinimumSize(dim);
		uiFilerTable.setPreferredSize(new Dimension(500, 120));

		// Set column widths
		setColumnWidths();

		uiFilerTable.setSelectionMode(DefaultListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
	}

	/**
	 * Sets each column's preferred width from the array by column position, giving every column
	 * 100 pixels.
	 */
	private void setColumnWidths()
	{
		int[] tableColWidth = { 100, 100, 100, 100, 100};

		TableColumnModel columnModel = uiFilerTable.getTable().getColumnModel();

		for (int i = 0; i < columnModel.getColumnCount(); i++)
		{
			columnModel.getColumn(i).setPreferredWidth(tableColWidth[i]);
		}
	}

	private void removeColumns()
	{
		TableUtilities.getInstance().removeColumn(uiFilerTable.getTable(), FilerManagementStringBank.Array_Id.getI18n());
	}

	public void attachListeners()

	{
		viewBt.addActionListener(this);
		detectBt.addActionListener(this);
		deleteBt.addActionListener(this);
		// Selection changes reach valueChanged through the WRListSelectionListener wrapper, which
		// is passed this panel.
		uiFilerTable.getTable().getSelectionModel().addListSelectionListener(new WRListSelectionListener(this));

	}

	private void layoutComponents()
	{
		this.setLayout(new GridBagLayout());

		JPanel pnl = new JPanel();
		pnl.setLayout(new GridBagLayout());

		Utils.addRow(this, uiFilerTable, new JComponent[] { viewBt, detectBt, deleteBt });

		// All three buttons start disabled because no row is selected yet; valueChanged and
		// refreshTable turn them on later.
		viewBt.setEnabled(false);

		detectBt.setEnabled(false);

		deleteBt.setEnabled(false);

		Utils.fillRemaining(this);

	}

	/*************************************************************
	 * This method is mandatory to implement for
	 * 
	 * @see ListSelectionListener interface
	 **************************************************************/
	public void valueChanged(ListSelectionEvent e)

	{
		// Each button is enabled when the selected row count is non-zero, so selecting one row or
		// many enables all three.
		deleteBt.setEnabled(uiFilerTable.getTable().getSelectedRowCount() != 0);
		viewBt.setEnabled(uiFilerTable.getTable().getSelectedRowCount() != 0);
		detectBt.setEnabled(uiFilerTable.getTable().getSelectedRowCount() != 0);

	}

	void viewAction()
	{
		List indexes = new ArrayList();
		// The unsorted selected row indexes are used directly as positions in filerInfoList.
		int[] selRows = uiFilerTable.getUnsortedSelectedRows();

		if (selRows.length < 0) return;

		for (int i = 0; i < selRows.length; i++)
		{
			indexes.add(filerInfoList.elementAt(selRows[i]));
		}

		// This matches detectAction except for the mode argument passed here, 1 rather than 2.
		new NetAppSnapRelationshipConfigDialog(getContext(), indexes, 1).setVisible(true);

		// The table is refreshed after the dialog call returns, so any changes made to the shared
		// elements are shown.
		refreshTable();

	}

	void detectAction()
	{
		List indexes = new ArrayList();
		int[] selRows = uiFilerTable.getUnsortedSelectedRows();

		if (selRows.length < 0) return;

		for (int i = 0; i < selRows.length; i++)
		{
			indexes.add(filerInfoList.elementAt(selRows[i]));
		}

		new NetAppSnapRelationshipConfigDialog(getContext(), indexes, 2).setVisible(true);
		
		refreshTable();

	}

	void refreshTable()
	{
		// After the data change, button states are worked out again; an empty list disables all
		// three buttons whatever the selection.
		filerTableMod.fireTableDataChanged();
		if (filerInfoList.rowCount() == 0)
		{
			deleteBt.setEnabled(false);
			viewBt.setEnabled(false);
			detectBt.setEnabled(false);
		}
		else
		{
			deleteBt.setEnabled(uiFilerTable.getTable().getSelectedRowCount() != 0);
			viewBt.setEnabled(uiFilerTable.getTable().getSelectedRowCount() != 0);
			detectBt.setEnabled(uiFilerTable.getTable().getSelectedRowCount() != 0);
		}
	}

	void deleteAction()
	{

		// Only a NO_OPTION result stops the delete; any other result goes on.
		if (Utilities.showYesNoMessage(FilerManagementStringBank.Error_Prior_Deleting_Array_Info.getI18n(), StringBank.DELETE.getI18n(), 3) == JOptionPane.NO_OPTION) return;

		modifiedFlg = true;
		int selRow = uiFilerTable.getUnsortedSelectedRow();
		// Deletes the single row that getUnsortedSelectedRow reports, even when several rows are
		// selected.
		long elementId = ((FilerElement) filerInfoList.getFilerElements().get(selRow)).getControlId();

		if (sendDeleteRequest(elementId))
		{
			// The row leaves the local list only after the server request reports success.
			filerInfoList.remove(uiFilerTable.getUnsortedSelectedRow());
			refreshTable();
		}

	}

	/**
	 * Returns false when the request throws RemoteException, with its message shown, or when a
	 * GenericResp carries a non-zero error code. Any other reply, including one that is not a
	 * GenericResp, returns true.
	 */
	public boolean sendDeleteRequest(long controlId)

	{
		RemoveSnapInfoReq req = new RemoveSnapInfoReq();
		req.setSnapInfoId(controlId);

		Object obj = null;
		try
		{
			obj = XMLServerObject.getInstance(getContext()).requestServer(req);
		}
		catch (RemoteException e)
		{
			Utilities.showErrorMessage(e.getMessage());
			return false;
		}

		if (obj instanceof GenericResp)
		{
			if (((GenericResp) obj).getErrorCode() != 0)
			{

				Utilities.showErrorMessage(FilerManagementStringBank.Error_Deleting_Array_Info.getI18n() + " ");
				return false;
			}
			return true;

		}
		return true;

	}

	public void actionPerformed(ActionEvent event)
	{
		// The button that fired the event is found by identity and its handler is called; other
		// sources are ignored.
		if (event.getSource() == viewBt) viewAction();
		else if (event.getSource() == detectBt) detectAction();
		else if (event.getSource() == deleteBt) deleteAction();

	}

	public boolean hasChanged()
	{
		return modifiedFlg;
	}

}
