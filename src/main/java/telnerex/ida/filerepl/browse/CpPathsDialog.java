/*
 * Modal property dialog that shows a read-only table of consistency point paths through
 * CpPathsTableModel. The constructors run initDialog, which builds the model and table, places the
 * table in the center panel, removes OK, relabels cancel as close, packs and registers the help
 * topic; then the dialog is centered on its parent. CpPathsPresenter supplies the rows through
 * setTableData and opens the dialog with packAndShow.
 */
package telnerex.ida.filerepl.browse;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.table.NTable;
import telnerex.dialog.PropertyDialog2;
import telnerex.ida.filerepl.FilereplStringBank;
import telnerex.table.TableUtilities;

import java.awt.BorderLayout;
import java.awt.Dimension;

import javax.swing.BorderFactory;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JTable;

public class CpPathsDialog
	extends PropertyDialog2
	implements ICpPathsView
{
	private NTable uiPathsTb;
	private CpPathsTableModel pathsModel;

	public CpPathsDialog(IContext context, JDialog parent)
	{
		super(context, parent, CONSISTENCY_POINT_PATHS, true);
		initDialog();
		setLocationRelativeTo(parent);
	}
	
	public CpPathsDialog(IContext context, JFrame parent)
	{
		super(context, parent, CONSISTENCY_POINT_PATHS, true);
		initDialog();
		setLocationRelativeTo(parent);
	}

	private void initDialog()
	{
		initComponents();
		layoutDialog();
		initButtons();
		pack();
		createHelpLinks();
	}

	private void createHelpLinks()
	{
		//create help broker
		int helpIndex = 511111;
		String language = Utilities.getHelpModuleTitle(helpIndex);
		String moduleAcronym = Utilities.getHelpModuleExtension(helpIndex);
		createHelpBroker(language);
		// The help ID is built from the module extension returned for this help index.
		setCurrentID("english-en-us-"+moduleAcronym+"-NO_TOCHEADINGS.txt-RecoveryPointPaths");
	}

	private void initButtons()
	{
		//okButton is not required
		m_buttonPanel.remove(okButton);
		// Cancel stays and is relabeled so it reads as closing a dialog that has nothing to
		// confirm.
		cancelButton.setText(StringBank.CLOSE.getI18n());
	}

	private void layoutDialog()
	{
		JPanel centerPanel = getCenterPanel();
		centerPanel.setLayout(new BorderLayout());
		JPanel tablePanel = new JPanel(new BorderLayout());
		// Empty border insets are top 12, left 10, bottom 6 and right 20 pixels.
		tablePanel.setBorder(BorderFactory.createEmptyBorder(12, 10, 6, 20));
		tablePanel.add(uiPathsTb);
		centerPanel.add(tablePanel);
	}

	private void initComponents()
	{
		pathsModel = new CpPathsTableModel();
		uiPathsTb = new NTable(pathsModel);

		initColumnWidths();
		initTableDimension();
		// Auto-resize is off so the fixed 150-pixel column widths hold instead of being stretched
		// to the table width.
		uiPathsTb.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
	}

	private void initTableDimension()
	{
		// 480 by 300 is both the minimum and the preferred size; the three 150-pixel columns total
		// 450, leaving 30 pixels spare.
		Dimension tableDimension = new Dimension(480, 300);
		uiPathsTb.setMinimumSize(tableDimension);
		uiPathsTb.setPreferredSize(tableDimension);
	}

	private void initColumnWidths()
	{
		// One width per column of CpPathsTableModel, in its column order.
		int[] nColumnWidth = {150,150,150};
		TableUtilities.getInstance().setColumnWidths(uiPathsTb.getTable(), nColumnWidth);
	}

	public void setTableData(CpPaths paths)
	{
		// The model swap itself does not notify, so refresh fires the data-changed event.
		pathsModel.setTableData(paths);
		pathsModel.refresh();
	}

	public void packAndShow()
	{
		// Packs again because rows may have been set after the constructor's pack.
		pack();
		setVisible(true);
	}

	private static final String CONSISTENCY_POINT_PATHS = FilereplStringBank.Recovery_Point_Paths.getI18n();

}
