/*
 * Shows four mutually exclusive radio buttons for the Exchange environment type inside a titled
 * box, each paired with a small-font subtext label, and keeps the choice in the one-pass property
 * object taken from the passed properties. The constructor builds the UI, then loads the current
 * value from those properties. With no stored value every button is disabled; otherwise the
 * matching button is selected and options incompatible with it are disabled.
 * saveEnvironmentTypeChangesAtAgent writes the current selection back into the same property
 * object, so callers invoke it after construction and before using those properties.
 */
package telnerex.ida.onepass;

import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.TitledComponent;
import telnerex.cte.component.dock.IContext;
import telnerex.ida.common.Utils;
import telnerex.ida.idas.IdasStringBank;
import telnerex.msgs.App.ExchangeEnvironmentType;
import telnerex.msgs.App.ExchangeOnePassIdaProp;
import telnerex.msgs.App.ExchangeOnePassProperties;

import java.awt.Font;
import java.awt.GridBagLayout;

import javax.swing.ButtonGroup;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.border.TitledBorder;

public class ExchangeOnePassEnvironmentPanel extends JPanel
{
	private IContext context;

	/**
	 * Assigned in initUI from onePassProperties; initConfig, disableInvalidOptions and
	 * saveEnvironmentTypeChangesAtAgent all read or write through this same reference.
	 */
	ExchangeOnePassIdaProp onePassIdaProperties;
	ExchangeOnePassProperties onePassProperties;

	private JRadioButton onPremises = new JRadioButton(IdasStringBank.Environment_OnPremises.getI18n());
	private JRadioButton onlineHybrid = new JRadioButton(IdasStringBank.Environment_Hybrid.getI18n());
	private JRadioButton onlineOnPremisesAD = new JRadioButton(IdasStringBank.Environment_Online_OnPremisesActiveDir.getI18n());
	private JRadioButton onlineAzureAD = new JRadioButton(IdasStringBank.Environment_Online_AzureActiveDir.getI18n());

	private JSLabel envSubtextOnPremI = new JSLabel(IdasStringBank.Exchange_Environment_SubtextI.getI18n());
	private JSLabel envSubtextOnPremII = new JSLabel(IdasStringBank.Exchange_Environment_SubtextI.getI18n());
	private JSLabel envSubtextOnPremIII = new JSLabel(IdasStringBank.Exchange_Environment_SubtextI.getI18n());
	private JSLabel envSubtextOnline = new JSLabel(IdasStringBank.Exchange_Environment_SubtextIV.getI18n());
	
	/**
	 * Set only by saveEnvironmentTypeChangesAtAgent to the last value written; initUI and
	 * initConfig use local variables of the same name, so this field stays null until a save.
	 */
	protected ExchangeEnvironmentType environmentType = null;

	public ExchangeOnePassEnvironmentPanel(IContext context, ExchangeOnePassProperties onePassProperties)
	{
		this.context = context;
		this.onePassProperties = onePassProperties;
		
		initUI();
	}
		
	private void initUI()
	{
		setLayout(new GridBagLayout());
		
		// Must be assigned before initConfig runs, because initConfig dereferences it.
		this.onePassIdaProperties = onePassProperties.getOnePassProp();
		
		ExchangeEnvironmentType environmentType = onePassIdaProperties.getEnvironmentType();
		
		Font iDAFont;
		// Each subtext label keeps its own font family and style but is reduced to 11 points.
		iDAFont = new Font(envSubtextOnPremI.getFont().getName(), envSubtextOnPremI.getFont().getStyle(),11);
		envSubtextOnPremI.setFont(iDAFont);

		iDAFont = new Font(envSubtextOnPremII.getFont().getName(), envSubtextOnPremII.getFont().getStyle(),11);
		envSubtextOnPremII.setFont(iDAFont);

		iDAFont = new Font(envSubtextOnPremIII.getFont().getName(), envSubtextOnPremIII.getFont().getStyle(),11);
		envSubtextOnPremIII.setFont(iDAFont);
		
		iDAFont = new Font(envSubtextOnline.getFont().getName(), envSubtextOnline.getFont().getStyle(),11);
		envSubtextOnline.setFont(iDAFont);

		JPanel envTypePnl = new JPanel();
		envTypePnl.setLayout(new GridBagLayout());

		envTypePnl.setBorder(new TitledBorder(IdasStringBank.Environment_Type.getI18n()));
		
		// Each row pairs a radio button with its subtext label, and rows are stacked in the order
		// they are added here.
		TitledComponent onPremRow = new TitledComponent(onPremises, envSubtextOnPremI, true);
		LayoutUtils.addRow(envTypePnl, onPremRow);

		TitledComponent hybridRow = new TitledComponent(onlineHybrid, envSubtextOnPremII, true);
		LayoutUtils.addRow(envTypePnl, hybridRow);
		
		TitledComponent adRow = new TitledComponent(onlineOnPremisesAD, envSubtextOnPremIII, true);
		LayoutUtils.addRow(envTypePnl, adRow);
		
		TitledComponent azReow = new TitledComponent(onlineAzureAD, envSubtextOnline, true);
		LayoutUtils.addRow(envTypePnl, azReow);

		// The group makes selection exclusive: selecting one button clears the others.
		ButtonGroup grp = new ButtonGroup();
		grp.add(onPremises);
		grp.add(onlineHybrid);
		grp.add(onlineOnPremisesAD);
		grp.add(onlineAzureAD);
		
		setLayout(new GridBagLayout());
		Utils.addRow(this, null, envTypePnl, true);
		Utils.fillRemaining(this);
		
		// Runs last so all buttons exist and are grouped before one is selected.
		initConfig();
	}
	
	private void initConfig()
	{
		ExchangeEnvironmentType environmentType = onePassIdaProperties.getEnvironmentType();
		// With no stored type nothing is selected and the whole choice is locked.
		if(environmentType == null)
		{
			onPremises.setEnabled(false);
			onlineHybrid.setEnabled(false);
			onlineOnPremisesAD.setEnabled(false);
			onlineAzureAD.setEnabled(false);
		}
		else
		{
			onPremises.setEnabled(true);
			onlineHybrid.setEnabled(true);
			onlineOnPremisesAD.setEnabled(true);
			onlineAzureAD.setEnabled(true);
			// A value outside these four cases leaves every button unselected.
			switch(environmentType)
			{
			case EXCHANGE_ON_PREMISES:
				onPremises.setSelected(true);
				break;
			case EXCHANGE_ONLINE_HYBRID:
				onlineHybrid.setSelected(true);
				break;
			case EXCHANGE_ONLINE_WITH_ONPREM_AD:
				onlineOnPremisesAD.setSelected(true);
				break;
			case EXCHANGE_ONLINE_ONLY:
				onlineAzureAD.setSelected(true);
				break;
			}
			// Runs after all four buttons were enabled, so it only narrows the set.
			disableInvalidOptions(environmentType);
		}
	}
	
	public void saveEnvironmentTypeChangesAtAgent()
	{
		// Each branch maps the selected button to the enum through a numeric value and stores the
		// result both in the field and in the property object. When no button is selected, for
		// example after initConfig disabled all of them for a null type, the final branch is
		// taken.
		if(onPremises.isSelected())
		{
			environmentType = ExchangeEnvironmentType.getEnumByValue(1);
			onePassIdaProperties.setEnvironmentType(environmentType);
		}
		else if(onlineHybrid.isSelected())
		{
			environmentType = ExchangeEnvironmentType.getEnumByValue(2);
			onePassIdaProperties.setEnvironmentType(environmentType);
		}
		else if(onlineOnPremisesAD.isSelected())
		{
			environmentType = ExchangeEnvironmentType.getEnumByValue(3);
			onePassIdaProperties.setEnvironmentType(environmentType);
		}
		else
		{
			environmentType = ExchangeEnvironmentType.getEnumByValue(4);
			onePassIdaProperties.setEnvironmentType(environmentType);
		}
	}
	
	/**
	 * Limits switching to a compatible group: an on-premises, hybrid or on-premises-directory type
	 * leaves those three usable and disables only the Azure option, while the online-only type
	 * disables the other three, leaving just its own button. The decision uses the argument, not
	 * the stored property.
	 */
	private void disableInvalidOptions(ExchangeEnvironmentType environmentType)
	{
		ExchangeEnvironmentType enumByValue = onePassIdaProperties.getEnvironmentType();
		if(environmentType.equals(ExchangeEnvironmentType.EXCHANGE_ON_PREMISES) ||
				environmentType.equals(ExchangeEnvironmentType.EXCHANGE_ONLINE_HYBRID) ||
				environmentType.equals(ExchangeEnvironmentType.EXCHANGE_ONLINE_WITH_ONPREM_AD))
		{
			onlineAzureAD.setEnabled(false);
		}
		else if(environmentType.equals(ExchangeEnvironmentType.EXCHANGE_ONLINE_ONLY))
		{
			onPremises.setEnabled(false);
			onlineHybrid.setEnabled(false);
			onlineOnPremisesAD.setEnabled(false);
		}
	}
}
