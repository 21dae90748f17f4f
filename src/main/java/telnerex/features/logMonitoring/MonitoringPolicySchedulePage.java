/*
 * Wizard page for the policy schedule: system-monitoring policies get a
 * SystemMonitoringSchedulePanel and all other types get a SchedulePanel. activated rebuilds the
 * page when needed, and input update, validation and content creation all branch on the first
 * monitoring type, so the panel they use is the one built for that type.
 */
package telnerex.features.logMonitoring;

import telnerex.cte.component.dock.IContext;
import telnerex.dialog.WizardDialog;
import telnerex.msgs.CvEntities.TemplateEntity;
import telnerex.msgs.LogMonitoring.MonitoringPolicy;
import telnerex.msgs.LogMonitoring.MonitoringType;

import java.awt.BorderLayout;

import javax.swing.JPanel;

public class MonitoringPolicySchedulePage extends AbstractLMWizardPage {

	/**
	 * monitoringType and templateName remember the type and first template the page was last built
	 * for, so activated can tell when a rebuild is needed.
	 */
	IContext context;
	SchedulePanel schedulePanel;
	SystemMonitoringSchedulePanel systemMonitoringSchedulePanel;
	MonitoringType monitoringType;
	String templateName = "";

	public MonitoringPolicySchedulePage(WizardDialog wizard, MonitoringPolicy policy) {
		super(wizard, policy);
		this.context = ((LMWizardDialog) wizard).getContext();
	}

	public IContext getContext() {
		return context;
	}

	@Override
	public void activated() {
		// Assumes the policy has at least one monitoring type and one template; the locals shadow
		// the fields they are compared with.
		MonitoringType monitoringType = (MonitoringType)this.getPolicy().getMonitoringTypes().get(0);
		String templateName = ((TemplateEntity)this.getPolicy().getLMTemplates().get(0)).getTemplateName();
		// rebuild the page when first shown or when the monitoring type or template changed
		if (!isActivatedAlreadyCalled() || this.monitoringType != monitoringType || !this.templateName.equalsIgnoreCase(templateName)) {
			initComponents();
			addComponents();
			createWizardContentPage();
			this.setActivatedAlreadyCalled(true);
			this.monitoringType = monitoringType;
			this.templateName = templateName;
		}
	}

	@Override
	protected String getTitleLabel() {

		return LMStringBank.Schedule_Details.getI18n();
	}

	@Override
	protected void updateWithUserInput() {
		if (getPolicy().getMonitoringTypes().get(0) == MonitoringType.SYSTEM_MONITORING)
			this.systemMonitoringSchedulePanel.updateWithUserInput();
		else
			this.schedulePanel.updateCVTask();
	}

	@Override
	public boolean isUserInputValid() {
		if (getPolicy().getMonitoringTypes().get(0) == MonitoringType.SYSTEM_MONITORING)
			return this.systemMonitoringSchedulePanel.isUserInputValid();
		return this.schedulePanel.isUserInputValid();
	}

	@Override
	public void createWizardContentPage() {
		if (getPolicy().getMonitoringTypes().get(0) == MonitoringType.SYSTEM_MONITORING) {
			this.systemMonitoringSchedulePanel = new SystemMonitoringSchedulePanel(getContext(), getPolicy(), getWizardController().getMode());
			this.getWizardContentPanel().add(this.systemMonitoringSchedulePanel);
		}else {
			// The schedule panel goes into the component panel, which is cleared first so a
			// rebuild replaces the earlier panel instead of adding a second one.
			this.schedulePanel = new SchedulePanel(context, getPolicy(), null);
			JPanel jpDataAging = this.getComponentPanel();
			jpDataAging.removeAll();
			jpDataAging.setLayout(new BorderLayout());
			jpDataAging.add(schedulePanel, "North");
		}
	}

	/**
	 * Disposes whichever panels exist; only the system panel reference is cleared afterwards.
	 */
	@Override
	public void dispose() {
		if (this.schedulePanel != null) {
			this.schedulePanel.dispose();
		}
		if(this.systemMonitoringSchedulePanel != null) {
			this.systemMonitoringSchedulePanel.dispose();
			this.systemMonitoringSchedulePanel = null;
		}
	}
}
