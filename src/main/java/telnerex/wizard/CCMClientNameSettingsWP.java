/*
 * Wizard page that lets the user set new client names and host names, placing the client name
 * table between a header and a help footer. The table starts empty, init loads the questions, and
 * getClientNameAnswers returns the list the table was last given.
 */
package telnerex.wizard;

import telnerex.cte.component.dock.IContext;
import telnerex.msgs.EVGui.CCMClientQuestions;

import java.awt.BorderLayout;
import java.util.List;

public class CCMClientNameSettingsWP extends WizardPage2
{
	private IContext							context;

	private CCMClientNameSettingsPanel<CCMClientQuestions> clientNamePanel;

	public CCMClientNameSettingsWP(Wizard wiz, IContext ctx)
	{
		super(wiz);
		context = ctx;
		addComponents();
	}

	@Override
	public void addComponents()
	{
		this.setLayout(new BorderLayout());
		add(CCMImportWizardController.getHeaderPanel(WizardStringBank.Client_Name_Settings.getI18n()), BorderLayout.NORTH);
		add(CCMImportWizardController.getFooterPanel(WizardStringBank.Client_Settings_WP_Help.getI18n()), BorderLayout.SOUTH);
		// Created with a null list, so getClientNameAnswers returns null until init has run.
		clientNamePanel = new CCMClientNameSettingsPanel<CCMClientQuestions>(CCMClientQuestions.class,null,context);

		add(clientNamePanel);
	}

	public void init(List<CCMClientQuestions> clientNameMap)
	{
		clientNamePanel.setTableDatas(clientNameMap);
	}

	@Override
	public String getMainTitle()
	{
		return WizardStringBank.Client_Name_Settings.getI18n();
	}

	public List<CCMClientQuestions> getClientNameAnswers()
	{
		return clientNamePanel.getClientNameMaps();
	}

}
