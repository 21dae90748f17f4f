/*
 * Wizard page that shows a cloud information header above a GRCCloudPropertiesPanel built for the
 * given task. It forwards validation, task update and cloud data requests to that panel.
 */
package telnerex.wizard;

import telnerex.schedule.CVTask;
import telnerex.schedule.admin.ccm.CloudData;
import telnerex.schedule.admin.ccm.GRCCloudPropertiesPanel;

import java.awt.BorderLayout;

import javax.swing.JPanel;

public class GRCCloudPanel extends WizardPage2{
	
	CVTask task;
	GRCCloudPropertiesPanel ccmCloud = null;
	
	public GRCCloudPanel(Wizard wizard, CVTask task) {
		super(wizard);
		this.task  = task;
		Init();
	}
	
	public void Init() {
		setLayout(new BorderLayout());
		JPanel header = SetupMonitoringAddCommCellWizardController.getHeaderPanel(WizardStringBank.Cloud_Information.getI18n());
	
		ccmCloud = new GRCCloudPropertiesPanel(task);
		add(header, BorderLayout.NORTH);
		add(ccmCloud, BorderLayout.CENTER);
		
	}
	
	/**
	 * Returns false when the panel was not built, which makes the export controller's doNext stay
	 * on this page.
	 */
	public boolean validateUserInput() {
		if(ccmCloud != null) {
			return ccmCloud.validateUserInput();
		}
		return false;
	}
	
	public void updateTask() {
		if(ccmCloud != null) {
			ccmCloud.updateDataWithUserInput();
		}
	}
	
	/**
	 * When no panel exists, callers get a fresh, empty CloudData object instead of null.
	 */
	public CloudData getCloudData() {
		CloudData cloudData = new CloudData();
		if(ccmCloud != null) {
			cloudData =  ccmCloud.getCloudData();
		}
		return cloudData;
	}

}
