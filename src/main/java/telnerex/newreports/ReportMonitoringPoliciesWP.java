/*
 * Builds a wizard page where the user moves monitoring policies between an available list and a
 * selected list, or ticks include-all. Both loadData and setCVReportTaskItem take the controller's
 * full policy list and put the saved policies in the selected list. They remove those saved
 * entries from the full list before showing it as available, so no policy appears on both sides.
 * validateInput accepts include-all or at least one selected policy.
 */
package telnerex.newreports;

import telnerex.components.Utilities;
import telnerex.cte.component.CNFilterListSelectionPanel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.SortedListModel;
import telnerex.cte.component.dock.IContext;
import telnerex.features.logMonitoring.LMStringBank;
import telnerex.msgs.CvEntities.MonitoringPolicyEntity;
import telnerex.msgs.TMMsg.ReportOption;
import telnerex.wizard.WizardPage;

import java.awt.GridBagLayout;
import java.text.MessageFormat;
import java.util.List;
import java.util.Vector;

import javax.swing.border.TitledBorder;

public class ReportMonitoringPoliciesWP extends WizardPage {
	
	private LogMonitoringReportController controller = null;
	private CNFilterListSelectionPanel selectionPanel;
	
	public ReportMonitoringPoliciesWP(IContext context, LogMonitoringReportController controller)
	{		
		super(context, true);		
		this.controller = controller;	
		init();
		loadData();
	}	
	
	/**
	 * If a saved task has no saved policies, the selected list is left untouched and every policy
	 * is offered as available.
	 */
	private void loadData()
	{
		List<MonitoringPolicyEntity> policies = controller.getMonitoringPoliciesList();	
		if(controller.getCvTask() != null &&  controller.getCvTask().getReportOption().getMonitorPolicyOpt().getMonitoringPolicyEntities().size() > 0) { 
			List<MonitoringPolicyEntity> sPolicies = controller.getCvTask().getReportOption().getMonitorPolicyOpt().getMonitoringPolicyEntities();
			selectionPanel.setSelectedList(new Vector(sPolicies));			
			// removeAll matches by equals, so a saved policy only disappears from the available
			// side if it compares equal to an entry in the controller list.
			policies.removeAll(sPolicies);
		}				
		selectionPanel.setAvailableList(new Vector(policies));
		// Include-all is restored from the saved task even when the task has no saved policies.
		if(controller.getCvTask() != null){
			selectionPanel.setIncludeAllSelected(controller.getCvTask().getReportOption().getMonitorPolicyOpt().getIncludeall());
		}
	}
	
	/**
	 * Unlike loadData, this always replaces the selected list, even with an empty one. It also
	 * resets the panel's preferred size.
	 */
	public void setCVReportTaskItem(ReportOption reportOption)
	{
		List<MonitoringPolicyEntity> policies = controller.getMonitoringPoliciesList();	
		List<MonitoringPolicyEntity> sPolicies = reportOption.getMonitorPolicyOpt().getMonitoringPolicyEntities();
		selectionPanel.setSelectedList(new Vector(sPolicies));			
		policies.removeAll(sPolicies);
				
		selectionPanel.setAvailableList(new Vector(policies));
		selectionPanel.setIncludeAllSelected(reportOption.getMonitorPolicyOpt().getIncludeall());
		selectionPanel.setDefaultPreferredSize();
	}
	
	/**
	 * Both lists get a SortedListModel, so entries appear sorted rather than in load order.
	 */
	private void init()
	{
		selectionPanel = new CNFilterListSelectionPanel(true, true);
		selectionPanel.selectedList.setModel(new SortedListModel());
		selectionPanel.availableList.setModel(new SortedListModel());
		
		setLayout(new GridBagLayout());
		setBorder(new TitledBorder(LMStringBank.Monitoring_Policies.getI18n()));
		LayoutUtils.fillRemaining(this, selectionPanel);		
	}
	
	public boolean isIncludeAll()
	{
		return selectionPanel.includeAllCheckBox.isSelected();
	}
	
	public List<MonitoringPolicyEntity> getSelectedMonitoringPolicies()
	{
		return selectionPanel.getSelectedList();
	}

	@Override
	public boolean validateInput()
	{
		if(!isIncludeAll() && getSelectedMonitoringPolicies().size() == 0)
		{
			Utilities.showErrorMessage(MessageFormat.format(NewreportsStringBank.Please_select_at_least_one_or_more_10012.getI18n(), LMStringBank.Monitoring_Policies.getI18n()));
			return false;
		}
		return true;
	}	

}
