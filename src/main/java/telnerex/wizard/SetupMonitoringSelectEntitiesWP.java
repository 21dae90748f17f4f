/*
 * Builds a wizard page that shows a CommCell entity tree for an export task and passes the tree
 * panel's state to the wizard. While the tree panel is built, the first subtask's operation type
 * is switched to EXPORT_CONFIG and afterwards set to CCM_CAPTURE. The group context and the panel
 * are therefore created under the export type, but the task leaves construction marked as a
 * capture. Every public method delegates to the tree panel, which exists only after the
 * constructor has called addComponent.
 */
package telnerex.wizard;

import telnerex.bizdata.appgroup.AppGroupContext;
import telnerex.bizdata.appgroup.IGroupContext;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.msgs.Common.UserPassword;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.msgs.EVGui.CN2CommcellInfo;
import telnerex.msgs.TMMsg.CommServDBInfo;
import telnerex.msgs.TMMsg.SubTaskInfo;
import telnerex.msgs.TMMsg.TaskOperationType;
import telnerex.schedule.CVTask;
import telnerex.schedule.admin.ccm.CommcellTreePanel;

import java.awt.BorderLayout;
import java.awt.GridBagLayout;
import java.text.MessageFormat;
import java.util.List;

import javax.swing.JPanel;

public class SetupMonitoringSelectEntitiesWP extends WizardPage2 {
	private final CVTask grcExportTask;
	private CommcellTreePanel podCellTreePanel;
	private CN2CommcellInfo cn2ccInfoNew;
	
	public SetupMonitoringSelectEntitiesWP(Wizard wizard, CVTask grcExportTask , CN2CommcellInfo cn2ccInfoNew) {
		super(wizard);
		this.grcExportTask=grcExportTask;
		this.cn2ccInfoNew = cn2ccInfoNew;
		addComponent();
	}

	private void addComponent()
	{	
		setLayout(new BorderLayout());
		JPanel headerPanel = SetupMonitoringAddCommCellWizardController.getHeaderPanel(WizardStringBank.CN2MonitorEntities.getI18n());
		add(headerPanel, BorderLayout.NORTH);
		//For GRC Export from RC/TestCell CommServ Entity
		((SubTaskInfo) grcExportTask.getTaskInfo().getSubTasks().get(0)).getSubTask().setOperationType(TaskOperationType.EXPORT_CONFIG);
		// The group context is built with a fresh GenericEntity and the task's app group while the
		// operation type is still EXPORT_CONFIG.
		IGroupContext groupcontext = AppGroupContext.createContext(grcExportTask.getContext(), new GenericEntity(), grcExportTask.getTaskInfo().getAppGroup(), true);
		
		JPanel mainPanel = new JPanel(new GridBagLayout());
		// The client name of the CommCell passed to the constructor fills argument 0 of the
		// localized pattern.
		String selectDBMsg = MessageFormat.format(WizardStringBank.Select_entities_to_monitor.getI18n(),cn2ccInfoNew.getCcClientName());
		JSLabel selectDBLabel = new JSLabel(selectDBMsg);
		podCellTreePanel = new CommcellTreePanel(grcExportTask, groupcontext, true);
		LayoutUtils.addRow(mainPanel, selectDBLabel); 
		LayoutUtils.fillRemaining(mainPanel, podCellTreePanel);
		add(mainPanel, BorderLayout.CENTER);
		//For GRC Export from POD CommServ Entity
		((SubTaskInfo) grcExportTask.getTaskInfo().getSubTasks().get(0)).getSubTask().setOperationType(TaskOperationType.CCM_CAPTURE);
	}
	
	public String getRemoteCSTreeXML()
	{
		return podCellTreePanel.getRemoteCSTreeXML();
	}
	
	public void setShowDefaultSelection(boolean isShowDefSelect){
		podCellTreePanel.setShowDefaultSelection(isShowDefSelect);
	}
	
	public void setRemoteCCName(String remoteCCName){
		podCellTreePanel.setRemoteCCName(remoteCCName);
	}
	
	/**
	 * Loads the tree for a remote CommCell with the given credentials; the panel's boolean result
	 * is returned unchanged.
	 */
	public boolean loadRemoteCommcellTree(CN2CommcellInfo cn2ccInfoNew , UserPassword userPw)
	{
		return podCellTreePanel.loadRemoteCommcellTree(cn2ccInfoNew, userPw);
	}
	
	
	/**
	 * Shows the tree first, then gives the panel a database info whose only field set here is the
	 * name CommServ.
	 */
	public void loadCommcellTree()
	{
		podCellTreePanel.showCommcellTree();
		CommServDBInfo commServDBInfo = new CommServDBInfo();
		commServDBInfo.setCsDbName("CommServ");
		podCellTreePanel.setCSDbInfo(commServDBInfo);
	}
	
	public void setRemoteCSOfflineXMLTreePath(String remoteCSOfflineXMLTreePath)
	{
		podCellTreePanel.setRemoteCSOfflineXMLTreePath(remoteCSOfflineXMLTreePath);
	}
	
	public boolean isRemoteCSOnline()
	{
		return podCellTreePanel.isRemoteCSOnline();
	}
	
	public boolean isValidBrowseFile()
	{
		return podCellTreePanel.isValidBrowseFile();
	}
	
	public String getOfflineTreeXMLPath()
	{
		return podCellTreePanel.getOfflineTreeXMLPath();
	}
	
	public List<GenericEntity> getAssociationList()
	{
		return podCellTreePanel.getAssociationList();
	}
	
	public boolean isAnyTreeEntitySelected()
	{
		return podCellTreePanel.isAnyEntitySelected();
	}
	
	public void populateData()
	{
		podCellTreePanel.populateData();
	}
}
