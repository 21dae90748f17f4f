/*
 * Opening page of the export wizard: a prompt label and a Yes/No radio pair inside a titled,
 * bordered panel, with No selected by default. getComponentsPanel lays out the field components,
 * groups the two buttons and sets their mnemonics. getOption reads the current choice and caches
 * it in yes_noOption.
 */
package telnerex.mediamanagement.vaulttracker.wizard;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.JSLabel;
import telnerex.mediamanagement.MediamanagementStringBank;
import telnerex.wizard.Wizard2;
import telnerex.wizard.WizardPage2;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.border.TitledBorder;

public class ExportMediaPolicyWelcome extends WizardPage2
{

	// String variables containing the test to be displayed
	String  strHeaderText = StringBank.EXPORT_MEDIA.getI18n();
	String  strFooterText = MediamanagementStringBank.mediamanagement_vaulttracker_wizard_ExportMediaPolicyWelcome_key1.getI18n();	

	public ExportMediaPolicyWelcome(Wizard2 parent) 
	{
		super(parent);
		helpUtil.setHeaderText	 (strHeaderText);
		helpUtil.setFooterText	 (strFooterText);	
		helpUtil.setFooterDimension(new Dimension  (430, 224));
		setMainTitle			 (strHeaderText);
		addComponents			 (true);

	}

	public JPanel getComponentsPanel() 
	{
		JPanel panel = new JPanel();
		GridBagLayout layout = new GridBagLayout();
		panel.setLayout(layout);
		panel.setBorder(BorderFactory.createEmptyBorder ( 0,24,0,24));
		// These local constraints place the items inside chooserPanel, while the inherited
		// gridBagConstraints places chooserPanel in the outer panel.
		GridBagConstraints constraints = new GridBagConstraints();		
		
		chooserPanel.setBorder(new TitledBorder(""));

		chooserPanel.add(label, Utilities.getConstraints(constraints, 
				 -1, -1, 0, 1, 
				 0.0, 0.0, GridBagConstraints.WEST,
				 GridBagConstraints.NONE, 
				 new Insets(0, 0, 15, 5)));

		chooserPanel.add(yesOption, Utilities.getConstraints(constraints, 
				 -1, -1, 0, 1, 
				 0.0, 0.0, GridBagConstraints.WEST,
				 GridBagConstraints.NONE, 
				 new Insets(5, 15, 5, 5)));

		chooserPanel.add(noOption, Utilities.getConstraints(constraints, 
				 -1, -1, 0, 1, 
				 0.0, 0.0, GridBagConstraints.WEST,
				 GridBagConstraints.NONE, 
				 new Insets(5, 15, 5, 5)));

		// No is selected before the buttons are grouped, and the group then keeps at most one
		// selected. Each call to this method resets the choice to No and builds a new group.
		noOption.setSelected(true);
		ButtonGroup bg = new ButtonGroup();
		bg.add(yesOption);
		bg.add(noOption);
		
		yesOption.setMnemonic('Y');
		noOption.setMnemonic('N');
	
		
		gridBagConstraints = Utilities.getConstraints(gridBagConstraints,  
					-1, -1, 0, 0, 
					1.0, 1.0, GridBagConstraints.CENTER,
					GridBagConstraints.BOTH, 
					new Insets(24, 6, 24, 24));
		layout.setConstraints(chooserPanel, gridBagConstraints);
		panel.add(chooserPanel);
		 
		return (panel);
	}
	
	public boolean getOption()
	{
		// Reads the live button state on every call; the field only holds the result of the last
		// call.
		if(yesOption.isSelected())
			yes_noOption=true;
		else
			yes_noOption=false;
		return yes_noOption;
}
	public void setFocus() 
	{
		super.wizard.nextBtn.requestFocus();
	}	
	
	
	
	JPanel chooserPanel = new JPanel(new GridBagLayout());
 	JRadioButton yesOption = new JRadioButton(StringBank.YES.getI18n());
	JRadioButton noOption = new JRadioButton(StringBank.NO.getI18n());
	/**
	 * strFooterText is declared and set earlier in field order, so the label gets its text.
	 */
	JSLabel label                  = new JSLabel(strFooterText);
	boolean yes_noOption=false;
	public String getHelpString() 
	{
		return MediamanagementStringBank.mediamanagement_vaulttracker_wizard_ExportMediaPolicyWelcome_key2.getI18n();
	}
	
}
