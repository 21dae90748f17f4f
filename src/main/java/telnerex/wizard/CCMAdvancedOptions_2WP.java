/*
 * Builds a wizard page that wraps an advanced merge options panel under an import-option header,
 * passing it the task, the validation trigger and an import-source flag. Validation of the page is
 * delegated to that panel, and the page reports that it always falls back.
 */
package telnerex.wizard;

import com.jgoodies.binding.value.Trigger;

import telnerex.commcell.CommCellAware;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.dock.IContext;
import telnerex.schedule.CVTask;
import telnerex.schedule.admin.AdminStringBank;
import telnerex.schedule.admin.ccm.AdvanceMergeOptionsPanel;

import java.awt.BorderLayout;

import javax.swing.JPanel;

public class CCMAdvancedOptions_2WP extends WizardPage2
{

	private IContext				context				= CommCellAware.ASSIGNED;
	private AdvanceMergeOptionsPanel	advanceMergeOptionPanel;
	private boolean					isImportFrmCC		= false;

	
	
	JSLabel helpLabel;

	public CCMAdvancedOptions_2WP(Wizard wiz, CVTask task, Trigger validateTrigger, boolean _isImportFrmCC)
	{
		super(wiz);
		context = task.getContext();
		// The flag must be stored before addComponents runs, because the panel receives it when it
		// is constructed there.
		isImportFrmCC = _isImportFrmCC;
		addComponents(task, validateTrigger);
	}

	public void addComponents(CVTask task, Trigger validateTrigger)
	{
		setLayout(new BorderLayout());
		String messahe = AdminStringBank.Import_option.getI18n();
		JPanel panel = new JPanel(new BorderLayout());
		panel.add(CCMImportWizardController.getHeaderPanel(messahe), BorderLayout.NORTH);
		
		advanceMergeOptionPanel =  new AdvanceMergeOptionsPanel(task, validateTrigger, isImportFrmCC);
		panel.add(advanceMergeOptionPanel);
		add(panel);
	}

	/**
	 * Returns true unconditionally, whatever the task or panel state.
	 */
	public boolean getIsAlwaysFallBack()
	{
			return true;
	}
	
	@Override
	public String getMainTitle()
	{
		return AdminStringBank.Import_option.getI18n();
	}
	
	/**
	 * Delegates to the panel created in addComponents, which exists once the constructor has
	 * finished.
	 */
	public boolean isUserInputValid()
	{
		return advanceMergeOptionPanel.isUserInputValid();
	}
}
