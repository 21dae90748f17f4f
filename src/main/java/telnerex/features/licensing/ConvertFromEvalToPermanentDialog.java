/*
 * Presents a ConversionDetailsOfEvalToPermanent as a four-column table in which the user ticks the
 * Convert column to activate evaluation licenses. The table model works through the details' table
 * interface, so each tick updates the details object and its free counts directly. A help topic is
 * attached, and pressing OK only records that OK was chosen before closing through the superclass.
 * Callers read isOkClicked() and then query the details for the converted entries.
 */
package telnerex.features.licensing;

import telnerex.components.Utilities;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.table.NTable;
import telnerex.dialog.PropertyDialog2;
import telnerex.table.TableUtilities;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;

import javax.swing.BorderFactory;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JTable;

public class ConvertFromEvalToPermanentDialog extends PropertyDialog2{

	private static final String CLICK_IN_THE_CONVERT_COLUMN = LicensingStringBank.Click_in_the_Convert_column_to_activate_license.getI18n();
    private static final String CONVERT_EVAL_LICENSES_TO_PERMANENT = LicensingStringBank.Activate_License.getI18n();
	private ConversionDetailsOfEvalToPermanent details;
	private boolean okClicked = false;
	private JSLabel uiConvertLb;
	private NTable uiConvertTb;
	private ConvertToPermanentTableModel convertTableModel;

	public ConvertFromEvalToPermanentDialog(JDialog owner,ConversionDetailsOfEvalToPermanent details) {
		super(details.getContext(), owner,CONVERT_EVAL_LICENSES_TO_PERMANENT,true);
		this.details = details;
		initDialog();
		setLocationRelativeTo(owner);
	}
	

	private void initDialog() {
		initComponents();
		layoutDialog();
        createHelpBroker(Utilities.MAINHELPMODULE);
        setCurrentID("english-en-us-main-nt-NO_TOCHEADINGS.txt-LicenseAdministration(Convert)");
		pack();
	}

	private void initComponents() {
		this.uiConvertLb = new JSLabel(CLICK_IN_THE_CONVERT_COLUMN);
		// The model wraps a fresh table interface whose rows come straight from the details' entry
		// list.
		this.convertTableModel = new ConvertToPermanentTableModel(details.getConvertToPermanentTableInterface());

		this.uiConvertTb = new NTable(convertTableModel);
		// The Available header is right-aligned to sit over its numeric Integer values.
		TableUtilities.getInstance().rightJustifyColumnHeader(this.uiConvertTb.getTable(),
				new String[] {ConvertToPermanentTableModel.AVAILABLE});
		
        setColumnWidths();
        setTableDimension();
        this.uiConvertTb.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
	}

	/**
	 * Pixel widths in column order for license type, client, convert and available; they add up to
	 * 460, the table width set below.
	 */
	private void setColumnWidths() {
		int[] columnWidths = new int[] {200,100,80,80};
        TableUtilities.getInstance().setColumnWidths(this.uiConvertTb.getTable(),columnWidths);
	}

	private void setTableDimension() {
		Dimension dim = new Dimension(460,400);
		this.uiConvertTb.setPreferredSize(dim);
		this.uiConvertTb.setMinimumSize(dim);
	}

	private void layoutDialog() {
		JPanel panel = super.getCenterPanel();
		panel.setLayout(new BorderLayout());

		JPanel titlePanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
		titlePanel.add(uiConvertLb);
		titlePanel.setBorder(BorderFactory.createEmptyBorder(2,2,0,2));
		panel.add(titlePanel, BorderLayout.NORTH);
		
		JPanel tablePanel = new JPanel(new FlowLayout());
		tablePanel.add(this.uiConvertTb);
		tablePanel.setBorder(BorderFactory.createEmptyBorder(0,2,2,2));
		panel.add(tablePanel, BorderLayout.CENTER);

		pack();
	}

	/**
	 * No validation is done here, so OK is accepted even when nothing is converted.
	 */
	public void okButtonActionPerformed(ActionEvent evt) {
		okClicked = true;
		super.okButtonActionPerformed(evt);
	}


	public boolean isOkClicked() {
		return this.okClicked;
	}

}
