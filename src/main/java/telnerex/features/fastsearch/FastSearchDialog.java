/*
 * Builds a dialog with two server tables, fast search above desktop search, each with its own
 * Delete button, on a base property dialog whose OK button is removed and whose Cancel button is
 * relabelled Close. The dialog only displays data and reports selection. A presenter pushes both
 * data sets in through updateViewWithData, registers one listener on both Delete buttons, and
 * reads the selected rows back to know what to delete. That listener tells the two buttons apart
 * by the action commands set on them.
 */
package telnerex.features.fastsearch;

import telnerex.components.StringBank;
import telnerex.cte.common.GridbagHelper;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.dock.IContext;
import telnerex.dialog.PropertyDialog2;

import java.awt.Dimension;
import java.awt.GridBagLayout;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;

public class FastSearchDialog extends PropertyDialog2 {

	private JSLabel uiFastSearchLb;
	private JSLabel uiDeskSearchLb;
	private FastSearchTableModel tableModelFast;
	private DesktopSearchTableModel tableModelDesk;
	private JTable uiFastSearchTable;
	private JTable uiDeskSearchTable;
	private JScrollPane uiFastSearchScrl;
	private JScrollPane uiDeskSearchScrl;
	private JButton uiDeleteBt;
	private JButton uiDeleteBtDesk;

	public FastSearchDialog(IContext context, JFrame parent) {
		super(context, parent, "Search Servers", true);
		initDialog();
		setLocationRelativeTo(parent);
	}

	public FastSearchDialog(IContext context) {
		super(context);
		initDialog();
	}

	/**
	 * Components must exist before the layout adds them, and pack runs last so the size reflects
	 * the final contents and buttons.
	 */
	private void initDialog() {
		initComponents();
		layoutDialog();
		initButtons();
		pack();
	}

	private void initButtons() {
		m_buttonPanel.remove(okButton);
		cancelButton.setText(StringBank.CLOSE.getI18n());
	}

	private void initComponents() {
		uiFastSearchLb = new JSLabel(
				FastsearchStringBank.Fast_Search_Servers7.getI18n());
		tableModelFast = new FastSearchTableModel();
		uiFastSearchTable = new JTable(tableModelFast);
		uiFastSearchScrl = new JScrollPane(uiFastSearchTable);

		uiDeskSearchLb = new JSLabel(
				FastsearchStringBank.Desktop_Search_Servers7.getI18n());
		tableModelDesk = new DesktopSearchTableModel();
		uiDeskSearchTable = new JTable(tableModelDesk);
		uiDeskSearchScrl = new JScrollPane(uiDeskSearchTable);

		initTableColumns();

		uiDeleteBt = new JButton(StringBank.DELETE.getI18n());
		// The presenter's listener compares this command to choose which table's selection to
		// delete, so these strings must match the ones it checks.
		uiDeleteBt.setActionCommand("FastServerDelete");
		uiDeleteBtDesk = new JButton(StringBank.DELETE.getI18n());
		uiDeleteBtDesk.setActionCommand("DesktopServerDelete");

	}

	private void initTableColumns() {
		// Both tables get the same 250 by 150 pixel preferred and minimum size, so packing gives
		// them equal room.
		Dimension tableDim = new Dimension(250, 150);

		uiFastSearchScrl.setPreferredSize(tableDim);
		uiFastSearchScrl.setMinimumSize(tableDim);

		uiDeskSearchScrl.setPreferredSize(tableDim);
		uiDeskSearchScrl.setMinimumSize(tableDim);

	}

	private void layoutDialog() {
		JPanel lowerPanel = getCenterPanel();
		lowerPanel.setLayout(new GridBagLayout());

		GridbagHelper.addGapOnTop(lowerPanel);

		GridbagHelper.addTwoRows(lowerPanel, uiFastSearchLb, uiFastSearchScrl);
		GridbagHelper.addButtons(lowerPanel, new JButton[] { uiDeleteBt });

		GridbagHelper.addTwoRows(lowerPanel, uiDeskSearchLb, uiDeskSearchScrl);
		GridbagHelper.addButtons(lowerPanel, new JButton[] { uiDeleteBtDesk });

		GridbagHelper.addGapAtBottom(lowerPanel);

		return;
	}

	/**
	 * Swaps in the new data objects and fires a full change on each model so both tables redraw.
	 * The presenter calls this at setup and after a delete.
	 */
	public void updateViewWithData(FastSearchData fsd, DesktopSearchData dsd) {

		tableModelFast.setTableData(fsd);
		tableModelFast.refresh();

		tableModelDesk.setTableData(dsd);
		tableModelDesk.refresh();

		return;
	}

	public void setDeleteListener(ActionListener deleteListener) {
		uiDeleteBt.addActionListener(deleteListener);
		uiDeleteBtDesk.addActionListener(deleteListener);

		return;
	}

	/**
	 * Returns -1 when no fast search row is selected, which the presenter uses to skip the delete.
	 */
	public int getSelectedTableRowIndex() {
		return uiFastSearchTable.getSelectedRow();
	}

	public int getSelectedDeskTableRowIndex() {
		return uiDeskSearchTable.getSelectedRow();
	}

}
