/*
 * One log monitoring template wizard page that hosts a columns definition panel and copies the
 * panel's XML back into the template. The panel is created only when the wizard asks for the page
 * content. The validation, update and dispose methods therefore rely on that call having happened
 * first. The title and help link change when the template's creation type is discovery.
 */
package telnerex.features.logMonitoring;

import telnerex.dialog.WizardDialog;
import telnerex.msgs.LogMonitoring.LMTemplate;
import telnerex.msgs.LogMonitoring.TemplateCreationType;

public class LMTemplateColumnsDefinitionPage extends AbstractLMWizardPage
{
	ColumnsDefinitionPanel columnsDefinitionPanel;
	WizardDialog dialog;
	LMTemplate lmTemplate;

	public LMTemplateColumnsDefinitionPage(WizardDialog dialog,
			LMTemplate lmTemplate)
	{
		super(dialog, lmTemplate);
        this.dialog = dialog;
        this.lmTemplate = lmTemplate;
	}

	@Override
	public void createWizardContentPage()
	{
 		// The wizard is cast to the log monitoring wizard to reach its context. The last argument
 		// is false, while the edit dialog passes true.
 		columnsDefinitionPanel = new ColumnsDefinitionPanel(((LMWizardDialog)wizard).getContext(), dialog, lmTemplate, false);
 		getWizardContentPanel().add(columnsDefinitionPanel);
	}

	@Override
	protected String getTitleLabel()
	{
		if(lmTemplate.getTemplateCreationType() == TemplateCreationType.DISCOVER)
		{
			return LMStringBank.Define_Schema.getI18n();
		}
		return LMStringBank.Define_columns.getI18n();
	}

	@Override
	protected void updateWithUserInput()
	{
		getLMTemplate().setLMTemplateXML(columnsDefinitionPanel.getLMTemplateXML());
	}

	@Override
	public boolean isUserInputValid()
	{
		return columnsDefinitionPanel.isUserInputValid();
	}

	@Override
	public void dispose()
	{
		columnsDefinitionPanel.dispose();
	}

	@Override
	public String getHelpLink()
	{
		if(lmTemplate.getTemplateCreationType() == TemplateCreationType.DISCOVER)
		{
			return "english-en-us-main-nt-NO_TOCHEADINGS.txt-LMTemplateWizard(LMTemplateDefineSchemaPage)";
		}
		return "english-en-us-main-nt-NO_TOCHEADINGS.txt-LMTemplateWizard(LMTemplateColumnsDefinitionPage)";
	}
}
