/*
 * Wizard page that shows a CommcellDnDListPanel, built from the task and an application group
 * context, for moving CommCells between an available list and a selected list. The shared header
 * and empty footer come from ShareCommCellWizardController. The constructor stores the task before
 * addComponents reads it.
 */
package telnerex.wizard;

import telnerex.bizdata.appgroup.AppGroupContext;
import telnerex.bizdata.appgroup.IGroupContext;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.schedule.CVTask;
import telnerex.schedule.admin.ccm.CommcellDnDListPanel;

import java.awt.BorderLayout;

import javax.swing.JPanel;

/**
 * <code>ShareSelectCommCellListWP</code> - To choose the CommCell's to export/import 
 *
 */
public class ShareSelectCommCellListWP extends WizardPage2
{


	private CVTask task;
	private CommcellDnDListPanel commcellList;

	public ShareSelectCommCellListWP(Wizard wizard, CVTask task) {
		super(wizard);
		this.task = task;
		addComponents();
	}
	/* (non-Javadoc)
	 * @see telnerex.wizard.WizardPage2#addComponents()
	 */
	public void addComponents() {
		

		// Uses the same context recipe as the tree page: the task context, a new GenericEntity,
		// the task's application group and true.
		IGroupContext context = AppGroupContext.createContext(task.getContext(), new GenericEntity() , task.getTaskInfo().getAppGroup(), true);
	    this.commcellList = new CommcellDnDListPanel(task,context);
		JPanel headerPanel = ShareCommCellWizardController.getHeaderPanel(WizardStringBank.Share_Select_Commcells.getI18n());
		JPanel footerPanel = ShareCommCellWizardController.getFooterPanel(" ");
		setLayout(new BorderLayout());
		
		add(headerPanel,BorderLayout.NORTH);
		add(footerPanel,BorderLayout.SOUTH);
		
		// The captions for the two lists are set on the panel before it is added to the center.
		this.commcellList.setAvailableLabelName(WizardStringBank.Availabel_Commcells.getI18n());
		this.commcellList.setSelectedLabelName(WizardStringBank.Selected_Commcells.getI18n());
		add(this.commcellList,BorderLayout.CENTER);
	}

}
