/*
 * Builds the share wizard's communication-type page: a header and a blank footer from
 * ShareCommCellWizardController around a communication panel built for the task.
 */
package telnerex.wizard;

import telnerex.schedule.CVTask;
import telnerex.schedule.admin.ccm.ShareCommCellSelectCommunicationPanel;

import java.awt.BorderLayout;

import javax.swing.JPanel;

public class ShareCommCellSelectCommunicationWP extends WizardPage2{
	
	private CVTask task;
	private ShareCommCellSelectCommunicationPanel communicationPanel;

	public ShareCommCellSelectCommunicationWP(Wizard wizard,CVTask cvTask) {
		super(wizard);
		this.task=cvTask;
		addComponents();
	}

	@Override
	public void addComponents() {
		JPanel headerPanel = ShareCommCellWizardController.getHeaderPanel(WizardStringBank.Share_Select_Communication_Type.getI18n());
		JPanel footerPanel = ShareCommCellWizardController.getFooterPanel(" ");
		setLayout(new BorderLayout());
		add(headerPanel, BorderLayout.NORTH);
		add(footerPanel, BorderLayout.SOUTH);
		communicationPanel=new ShareCommCellSelectCommunicationPanel(task);
		// BorderLayout places a component added with no constraint in CENTER, so the panel fills
		// the space between header and footer.
		add(communicationPanel);
	}

}
