/*
 * Wizard page that holds a ShareCommCellExportTargetPathPanel between the shared header and
 * footer. It passes validation of the user's path choice through to that panel.
 */
package telnerex.wizard;

import com.jgoodies.binding.value.Trigger;

import telnerex.schedule.CVTask;
import telnerex.schedule.admin.ccm.ShareCommCellExportTargetPathPanel;

import java.awt.BorderLayout;

import javax.swing.JPanel;

/**
 * <code>ShareCommcellSelectTargetPathTypeWP</code> - To choose the Type of the target path(UNC/local path)
 *
 */
public class ShareCommcellSelectTargetPathTypeWP extends WizardPage2{
	
	private ShareCommCellExportTargetPathPanel targetPathOptions;
	private CVTask task;
	
	public ShareCommcellSelectTargetPathTypeWP(Wizard wizard,CVTask task) {
		super(wizard);
		// Assigned before addComponents runs, because addComponents hands the task to the panel.
		this.task = task;
		addComponents();
	}

	/* (non-Javadoc)
	 * @see telnerex.wizard.WizardPage2#addComponents()
	 */
	public void addComponents() {
		
		// A fresh Trigger is created here, and no field of this page keeps it.
		this.targetPathOptions = new ShareCommCellExportTargetPathPanel(task, new Trigger());
				
		JPanel headerPanel = ShareCommCellWizardController.getHeaderPanel(WizardStringBank.Select_Target_Path.getI18n());
		JPanel footerPanel = ShareCommCellWizardController.getFooterPanel(" ");
		setLayout(new BorderLayout());
		
		add(headerPanel,BorderLayout.NORTH);
		add(footerPanel,BorderLayout.SOUTH);
		add(this.targetPathOptions,BorderLayout.CENTER);
	}
	
	/**
	 * The result comes entirely from the panel, which exists once the constructor has run
	 * addComponents.
	 */
	public boolean isUserinputValid()
	{
		return targetPathOptions.isUserInputValid();
	}
}
