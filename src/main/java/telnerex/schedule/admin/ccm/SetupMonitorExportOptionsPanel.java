/*
 * Builds the panel for choosing how the first export runs: either a complete export or an export
 * covering the last N months and days. Two radio buttons in one group sit inside a titled
 * sub-panel. The months and days fields are enabled only while "from last" is selected, which a
 * listener on that button keeps in step.
 */
package telnerex.schedule.admin.ccm;

import telnerex.cte.component.JNumericTextField;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.NumericDocument;
import telnerex.msgs.App.GetGRCCommCellPropsResp;
import telnerex.schedule.CVTask;
import telnerex.wizard.WizardStringBank;

import java.awt.GridBagLayout;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

/**
 * The Class  SetupMonitorExportOptionsPanel enables export option 
 * panel while setup  monitor 
 */



public class SetupMonitorExportOptionsPanel extends JPanel{

	private JLabel monthLab;
	private JLabel daysLab;
	private JNumericTextField nMonths;
	private JNumericTextField nDays;
	private JRadioButton completeExport;
	private JRadioButton fromLast;
	

	/** 
	 * Instantiates a new SetupMonitorExportOptionsPanel.
	 *
	 * @param task the current template task
	 * @param grcCommcellPropLst the commcell properties response
	 */
	public SetupMonitorExportOptionsPanel(CVTask task, GetGRCCommCellPropsResp grcCommcellPropLst) {
		setLayout(new GridBagLayout());	
		addComponent();
	}

/**
 * Adds the components to panel
 */

	private void addComponent() {
		setLayout(new GridBagLayout());

		completeExport = new JRadioButton(WizardStringBank.CN2PerformCompleteExport.getI18n() ,true);
		fromLast = new JRadioButton(WizardStringBank.CN2PerformExportFromLast.getI18n());

		// The group allows only one button to be selected, so choosing completeExport deselects
		// fromLast and fires its listener.
		ButtonGroup radioExportGroup = new ButtonGroup();
		radioExportGroup.add(completeExport);
		radioExportGroup.add(fromLast);
		
		monthLab = new JLabel(WizardStringBank.CN2_Export_Last_Months.getI18n());
		daysLab = new JLabel(WizardStringBank.CN2_Export_Last_Days.getI18n());

		// The fields start at 0 and the documents limit them to 0–9000 months and 0–31 days.
		nMonths = new JNumericTextField("0",new NumericDocument(0L, 9000L));
		nDays =  new JNumericTextField("0",new NumericDocument(0L, 31L));

		JPanel exportOptionPnl = new JPanel(new GridBagLayout());
		exportOptionPnl.setBorder(BorderFactory.createTitledBorder(WizardStringBank.CN2_First_Export.getI18n()));
		
		LayoutUtils.addRow(exportOptionPnl, new JComponent[]{completeExport}, 0, true, 0);
		// The numeric fields and their labels share fromLast's row, so they read as its
		// parameters.
		LayoutUtils.addRow(exportOptionPnl, new JComponent[]{fromLast,nMonths,monthLab,nDays,daysLab}, 0, true, 0);

		// This starts disabled to match completeExport being selected by default; changing that
		// default needs this changed too.
		enableDisableNumericFields(false);

		LayoutUtils.addRow(this, exportOptionPnl);

		fromLast.addItemListener(new ItemListener() {

			@Override
			public void itemStateChanged(ItemEvent arg0) {				
				// This runs on both selection and deselection, so the fields always mirror
				// fromLast's current state.
				enableDisableNumericFields(fromLast.isSelected());
			}
		});
	}

	private void enableDisableNumericFields(boolean enable)
	{
		nMonths.setEnabled(enable);			
		nDays.setEnabled(enable);
	}
}
