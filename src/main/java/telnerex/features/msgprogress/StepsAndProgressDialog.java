/*
 * Dialog that shows the steps table inside a scroll pane, titled with the localised progress text.
 * Both constructors build it the same way through initDialog and centre it on the given owner
 * frame or dialog. Callers pass it the manager's entries container through setTableData and ask
 * for repaints through refreshTable, which the table model schedules on the event thread.
 */
package telnerex.features.msgprogress;

import telnerex.components.StringBank;
import telnerex.cte.common.GridbagHelper;
import telnerex.cte.component.dock.IContext;
import telnerex.dialog.PropertyDialog2;
import telnerex.table.TableUtilities;

import java.awt.Dimension;
import java.awt.GridBagLayout;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;

public class StepsAndProgressDialog extends PropertyDialog2 {

	private static final String CANCEL_REQUEST = MsgprogressStringBank.Cancel_Request.getI18n();
	private static final String PROGRESS = StringBank.PROGRESS_1.getI18n();
	private StepsAndProgressTableModel tableModel;
	private JTable table;
	private JScrollPane scrollPane;
	private JButton uiCancelRequestBt;

	public StepsAndProgressDialog(IContext context, JFrame frame) {
		super(context, frame, PROGRESS, true);
		initDialog();
		setLocationRelativeTo(frame);
	}

	public StepsAndProgressDialog(IContext context, JDialog dialog) {
		super(context, dialog, PROGRESS, true);
		initDialog();
		setLocationRelativeTo(dialog);
	}

	/**
	 * Order matters: the components must exist before layoutDialog adds the scroll pane, and pack
	 * runs last so the size follows the 600x150 preferred size of the scroll pane.
	 */
	private void initDialog()
	{
		initComponents();
		initOKCancelButtons();
		layoutDialog();
		pack();
	}

	// Only a Close button is left in the button panel.
	private void initOKCancelButtons()
	{
		m_buttonPanel.remove(okButton);
		m_buttonPanel.remove(helpButton);
		cancelButton.setText(StringBank.CLOSE.getI18n());
	}

	private void layoutDialog()
	{
		JPanel myCenterPanel = getCenterPanel();

		myCenterPanel.setLayout(new GridBagLayout());
		GridbagHelper.addPanelStretched(myCenterPanel, scrollPane);
	}



	private void initComponents() {
		tableModel = new StepsAndProgressTableModel();
		table = new JTable(tableModel);
		scrollPane = new JScrollPane(table);
		uiCancelRequestBt = new JButton(CANCEL_REQUEST);
		initTable();
	}

	/**
	 * Auto-resize is off, so the fixed widths 50, 280 and 250 for the Complete, Step and Status
	 * columns hold; together they make 580, which fits inside the 600-pixel preferred width.
	 */
	private void initTable(){
		table.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		scrollPane.setPreferredSize(new Dimension(600, 150));
		TableUtilities.getInstance().setColumnWidths(table, new int[] { 50, 280, 250});
	}

	/**
	 * The model keeps this container by reference, so later changes to it show after refreshTable.
	 */
	public void setTableData(StepAndProgressTableEntriesContainer curStepAndProgress) {
		tableModel.setTableData(curStepAndProgress);
	}

	public void refreshTable() {
		tableModel.refresh();
	}
}
