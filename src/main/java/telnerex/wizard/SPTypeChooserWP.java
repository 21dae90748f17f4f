/*
 * Shows a wizard page that asks what a new storage policy will be used for, and reports the answer
 * as an integer code. The constructor sets up the header text and the skip flag, then calls
 * addComponents(). getComponentsPanel() builds a titled panel of radio buttons. The regular option
 * starts selected, and the second option is left out when skipDROption is true. getSPType() reads
 * the buttons in a fixed order and returns 1, 2 or 3.
 */
package telnerex.wizard;

import telnerex.components.HelpUtility;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;

import java.awt.GridBagLayout;

import javax.swing.ButtonGroup;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.border.TitledBorder;

public class SPTypeChooserWP extends telnerex.wizard.WizardPage
{
	/**
	 * When true, getComponentsPanel() adds only the regular option's row, so the page offers a
	 * single choice.
	 */
	boolean skipDROption = false;
	public SPTypeChooserWP(Wizard wizard,boolean skipDROption)
	{
		super(wizard);
		String strHeaderText =  WizardStringBank.What_will_this_storage_policy_be_used_for9.getI18n();
		this.skipDROption = skipDROption;
		helpUtil = new HelpUtility();
		helpUtil.setHeaderText(strHeaderText);
		addComponents();
	}

	public JPanel getComponentsPanel() {
		chooserPanel.setBorder(new TitledBorder(WizardStringBank.Storage_Policy_Type.getI18n()));
		// The regular option is preselected, so getSPType() returns 1 unless the user picks
		// something else.
		regularOption.setSelected(true);
		// The group keeps the regular and second options mutually exclusive; dataMigratorOption is
		// not in it.
		ButtonGroup bg = new ButtonGroup();
    bg.add(regularOption);
    bg.add(erOption);
    regularOption.setMnemonic('R');
    erOption.setMnemonic('E');
    dataMigratorOption.setMnemonic('D');

		LayoutUtils.addRow(chooserPanel,regularOption,true);
		if(skipDROption==false)
			LayoutUtils.addRow(chooserPanel,erOption,true);
		// The titled chooser panel is returned wrapped in a GridBag panel as a single row.
		JPanel tempPanel = new JPanel(new GridBagLayout());
		LayoutUtils.addRow(tempPanel,chooserPanel,true);
		return tempPanel;
	}

	/**
	 * Checks the buttons in order, regular then second then data migrator, and returns 1, 2 or 3
	 * for the first one selected. It falls back to 1 if none is selected.
	 */
	public int getSPType()
	{
		int spType = 1;
		if(regularOption.isSelected())
			spType = 1;
		else
			if(erOption.isSelected())
				spType = 2;
			else
				if(dataMigratorOption.isSelected())
					spType = 3;
		return spType;
	}

	public void setFocus()
	{
		    regularOption.requestFocus();
	}

/////////////////////////////////////////////////////////////////////////
///////////				VARIABLES FOR UI COMPS						/////////////
////////////////////////////////////////////////////////////////////////
	JSLabel JLabel1 = new JSLabel();
	JSLabel JLabel2 = new JSLabel();

	JPanel chooserPanel = new JPanel(new GridBagLayout());

	JRadioButton regularOption = new JRadioButton(WizardStringBank.Data_Protection_and_Archiving.getI18n());
	JRadioButton erOption = new JRadioButton(WizardStringBank.Commserve_Disaster_Recovery_Backup.getI18n());
	JRadioButton dataMigratorOption = new JRadioButton(WizardStringBank.Data_Archive26Compliance_Archiver.getI18n());
}
