/*
 * Wizard page that places a ShareCommCellSelectOperationPanel, built from the task, between the
 * shared header and the empty footer supplied by ShareCommCellWizardController.
 */
package telnerex.wizard;

import telnerex.schedule.CVTask;
import telnerex.schedule.admin.ccm.ShareCommCellSelectOperationPanel;

import java.awt.BorderLayout;

import javax.swing.JPanel;

/**
 * <code>ShareCommcellSelectOperationWP</code> - Select to Import/Export
 *
 */
public class ShareCommcellSelectOperationWP extends WizardPage2
{
	private ShareCommCellSelectOperationPanel selectOprationPanel;
	private CVTask task;
	
	public ShareCommcellSelectOperationWP(Wizard wizard, CVTask task)
	{
		super(wizard);
		// Stored before addComponents runs, because addComponents passes it to the panel.
		this.task = task;
		addComponents();
	}
		
	/* (non-Javadoc)
	 * @see telnerex.wizard.WizardPage2#addComponents()
	 */
	public void addComponents()
	{	
		this.selectOprationPanel = new ShareCommCellSelectOperationPanel(task);
				
		JPanel headerPanel = ShareCommCellWizardController.getHeaderPanel(WizardStringBank.Share_Select_Operation.getI18n());
		JPanel footerPanel = ShareCommCellWizardController.getFooterPanel(" ");
		setLayout(new BorderLayout());

		add(headerPanel,BorderLayout.NORTH);
		add(footerPanel,BorderLayout.SOUTH);
		// In the WEST region BorderLayout gives the panel its preferred width rather than
		// stretching it across the page.
		add(this.selectOprationPanel,BorderLayout.WEST);
		
	}

}
