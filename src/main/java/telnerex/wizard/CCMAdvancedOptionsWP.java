/*
 * Builds a wizard page with a header titled by the localized import-option string, above a general
 * merge options panel for the given task and validation trigger. The page's main title reuses that
 * same string, and the task's context is stored before the components are added.
 */
package telnerex.wizard;

import com.jgoodies.binding.value.Trigger;

import telnerex.cte.component.dock.IContext;
import telnerex.schedule.CVTask;
import telnerex.schedule.admin.AdminStringBank;

import java.awt.BorderLayout;

public class CCMAdvancedOptionsWP extends WizardPage2
{

	private IContext				context;

	public CCMAdvancedOptionsWP(Wizard wiz, CVTask task, Trigger validateTrigger)
	{
		super(wiz);
		context = task.getContext();
		addComponents(task, validateTrigger);
	}

	public void addComponents(CVTask task, Trigger validateTrigger)
	{
		setLayout(new BorderLayout());
		String messahe = AdminStringBank.Import_option.getI18n();
		add(CCMImportWizardController.getHeaderPanel(messahe), BorderLayout.NORTH);
		add(new CCMMergeGeneralOptionsPanel(task,validateTrigger));
	}

	@Override
	public String getMainTitle()
	{
		return AdminStringBank.Import_option.getI18n();
	}

	

}
