/*
 * Presents conflicting destination paths in a two-column table below a warning message, with Yes
 * and No buttons in place of the standard buttons. The buttons do nothing by themselves: a caller
 * such as DestinationPathSnapshotConflictsPresenter registers listeners and supplies data through
 * setTableData before calling packAndShow.
 */
package telnerex.ida.filerepl;

import telnerex.components.StringBank;
import telnerex.cte.component.MultilineLabel;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.table.NTable;
import telnerex.dialog.PropertyDialog2;
import telnerex.table.TableUtilities;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JPanel;

public class DestinationPathSnapshotConflictsDialog extends PropertyDialog2 {
	
	private static final String CONFLICTS_WARNING_MSG = 
		FilereplStringBank.ida_filerepl_DestinationPathSnapshotConflictsDialog_key1.getI18n();
	private static final String CONFLICTING_DESTINATION_PATHS = 
		FilereplStringBank.Conflicting_Destination_Paths.getI18n();

	private MultilineLabel uiDescMlb;	
	private DestinationPathSnapshotConflictsTableModel conflictsModel;
	private NTable uiConflictsTb;

	private JButton uiYesBt;
	private JButton uiNoBt;
	
	
	public DestinationPathSnapshotConflictsDialog(IContext context, JFrame owner) {
		super(context, owner, CONFLICTING_DESTINATION_PATHS, true);
		initDialog ();
		setLocationRelativeTo(owner);
	}
	
	public DestinationPathSnapshotConflictsDialog(IContext context, JDialog owner) {
		super(context, owner, CONFLICTING_DESTINATION_PATHS, true);
		initDialog ();
		setLocationRelativeTo(owner);
	}
	
	/**
	 * layoutDialog puts the help button back after Yes and No, and this line then removes it, so
	 * the button row ends with just Yes and No.
	 */
	private void initDialog () {
		initComponents ();
		layoutDialog ();

		m_buttonPanel.remove(this.helpButton);		
		pack();
	}
	
	private void layoutDialog () {
		JPanel centerPanel = getCenterPanel();
		centerPanel.setLayout(new BorderLayout(5, 5));
		centerPanel.setBorder(BorderFactory.createEmptyBorder(6, 15, 6, 20));
		centerPanel.add(uiDescMlb, BorderLayout.NORTH);
		centerPanel.add(uiConflictsTb, BorderLayout.CENTER);
					
		// Clears whatever buttons the superclass placed there before adding this dialog's own.
		m_buttonPanel.removeAll();
		m_buttonPanel.add(uiYesBt);
		m_buttonPanel.add(uiNoBt);
		
		m_buttonPanel.add(this.helpButton);
	}
	
	private void initComponents () {
		uiDescMlb = new MultilineLabel(CONFLICTS_WARNING_MSG);
		
		conflictsModel = new DestinationPathSnapshotConflictsTableModel ();
		
		uiConflictsTb = new NTable(conflictsModel);
		// Sets the widths of the two columns to 180 and 120; the preferred size of 320 by 200
		// keeps the dialog compact when packed.
		TableUtilities.getInstance().setColumnWidths(uiConflictsTb.getTable(), new int[] {180, 120});
		uiConflictsTb.setPreferredSize(new Dimension(320,200));
		
		uiYesBt = new JButton(StringBank.YES.getI18n());
		uiNoBt = new JButton(StringBank.NO.getI18n());
	}
	
	public void setYesActionListener (ActionListener listener) {
		uiYesBt.addActionListener(listener);
	}
	
	public void setNoActionListener (ActionListener listener) {
		uiNoBt.addActionListener(listener);
	}
	
	/**
	 * Hands the conflicts to the model, then calls refresh so the table shows them.
	 */
	public void setTableData (DestinationPathSnapshotConflicts conflicts) {
		conflictsModel.setData(conflicts);
		conflictsModel.refresh();
	}
	
	/**
	 * Packs again because the table contents may have changed since construction.
	 */
	public void packAndShow () {
		pack();
		setVisible(true);
	}

}
