package telnerex.controlpanel.drbackupxml;

import telnerex.cte.binder.forms.BindingPanel;
import telnerex.cte.component.dock.IContext;

/**
 * One tab of the DR backup settings: a binding panel over its part of the settings, built when it
 * is made in three steps (its components, their layout, their values).
 */
public abstract class DRBackupPanels extends BindingPanel
{
	protected final IContext context;

	protected DRBackupPanels(IContext context, Object data)
	{
		super(data);
		this.context = context;
		initComponents();
		constructUI();
		populateFields();
	}

	protected abstract void initComponents();

	protected abstract void constructUI();

	protected abstract void populateFields();

	/** The settings this tab edits. */
	protected Object getData()
	{
		return model.getBean();
	}

	/** The title of the tab. */
	public abstract String getPanelName();

	/** Lets go of the components when the dialog closes. */
	protected void releaseResources()
	{
		removeAll();
	}
}
