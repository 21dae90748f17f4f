/*
 * Builds a wizard page around a CommcellTreePanel created from the task, an application group
 * context and a capture options panel supplied by the caller. The constructor stores the task and
 * options panel first because addComponents passes both to the tree panel. The setters and checks
 * forward database info, the other-SQL-instance flag, entity selection and the edit-time-range
 * test to the tree panel, so they need the constructor to have finished. getCaptureOptionsPanel
 * returns the caller's panel as given.
 */
package telnerex.wizard;

import telnerex.bizdata.appgroup.AppGroupContext;
import telnerex.bizdata.appgroup.IGroupContext;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.msgs.TMMsg.CommServDBInfo;
import telnerex.schedule.CVTask;
import telnerex.schedule.admin.ccm.CaptureOptionsPanel;
import telnerex.schedule.admin.ccm.CommcellTreePanel;

import java.awt.BorderLayout;
import java.awt.Dimension;

import javax.swing.JPanel;

/**
 * <code>ShareCommcellShowCSTreeWP</code> - To populate the commcell tree provided CommCell DBInfo object
 *
 */
public class ShareCommcellShowCSTreeWP extends WizardPage2{
	
	private CommcellTreePanel csTreePanel;
	private CaptureOptionsPanel captureOptionsPanel;
	private CVTask task;
	
	public ShareCommcellShowCSTreeWP(Wizard wizard,CVTask cvTask,CaptureOptionsPanel captureOptionsPanel) {
		super(wizard);
		this.task = cvTask;
		this.captureOptionsPanel = captureOptionsPanel;
		addComponents();

	}
	
	public void setCSDbInfo(CommServDBInfo csDBInfo)
	{	
		this.csTreePanel.setCSDbInfo(csDBInfo);
		
	}
	
	public CommServDBInfo getSelectedDB()
	{
		return this.csTreePanel.getSelectedDB();
		
	}
	
	public void setIsFromOtherSQLInstance(boolean isFromOtherSSQLInstance)
	{	
		this.csTreePanel.setIsFromOtherSQLInstance(isFromOtherSSQLInstance);
		
	}

	public CaptureOptionsPanel getCaptureOptionsPanel()
	{	
		return this.captureOptionsPanel;
		
	}
	/* (non-Javadoc)
	 * @see telnerex.wizard.WizardPage2#addComponents()
	 */
	public void addComponents() 
	{
		
		     
			// The context is built from the task context, a new GenericEntity, the task's
			// application group and the flag true.
			IGroupContext context = AppGroupContext.createContext(task.getContext(), new GenericEntity() , task.getTaskInfo().getAppGroup(), true);
		    this.csTreePanel = new CommcellTreePanel(this.task,context,this.captureOptionsPanel);
					
			JPanel headerPanel = ShareCommCellWizardController.getHeaderPanel(WizardStringBank.Share_Select_Entities_To_Export.getI18n());
			JPanel footerPanel = ShareCommCellWizardController.getFooterPanel(" ");
			setLayout(new BorderLayout());
	
			add(headerPanel,BorderLayout.NORTH);
			add(footerPanel,BorderLayout.SOUTH);
			// BorderLayout resets the bounds of the CENTER component on layout, so this size holds
			// only until the page is first laid out.
			this.csTreePanel.setSize(new Dimension(800, 800));
			add(this.csTreePanel,BorderLayout.CENTER);
			// The default tab is set only after the tree panel has been added to the page.
			this.csTreePanel.setDefaultTab();
	}
	
	
	public boolean isAnyEntitySelected()
	{
		return this.csTreePanel.isAnyEntitySelected();
	}
	
	public boolean isEditTimeRangePanel()
	{
		return this.csTreePanel.isEditTimeRangePanel();
	}


}
