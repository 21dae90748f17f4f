/*
 * Builds the general tab of the external data processor dialog. All widgets go into the inner
 * panel returned by getPanel, and nothing is added to this component itself. When the task comes
 * from the browser root node, an agent-type tree combo and an associations panel sit to the west
 * of the job initiation panel; otherwise only the job initiation panel is shown. The saved
 * app-group selection is restored into the tree once. Each later tree change is copied into the
 * group context and the task info, and the parent dialog is asked to refresh its tabs. updateTask
 * and isValid act only when the associations panel was created.
 */
package telnerex.schedule.externaldataprocessor;

import telnerex.bizdata.appgroup.AppGroupContext;
import telnerex.bizdata.appgroup.AppGroupHierarchy;
import telnerex.bizdata.appgroup.IGroupContext;
import telnerex.cte.component.CVComponentComboBox;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.tree.EntityTree;
import telnerex.msgs.CvEntities.AgentTypeEntity;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.msgs.CvEntities.IDAGroupEntity;
import telnerex.msgs.TMMsg.AppGroupSelection;
import telnerex.schedule.CVTask;
import telnerex.schedule.ScheduleStringBank;
import telnerex.schedule.common.JobInitiationPanel;
import telnerex.schedule.policy.PolicyEntityPanel;
import telnerex.schedule.policy.PolicyEntityTreeFilter;
import telnerex.schedule.policy.PolicyStringBank;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagLayout;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class ExternalDataProcessorGeneralPanel extends JPanel
{

	JobInitiationPanel jobInitationPanel;
	private CVComponentComboBox appCombo;
	/**
	 * Stays null unless the task comes from the root node; updateTask and isValid use that null to
	 * skip association handling.
	 */
	PolicyEntityPanel policyEntityPanel;
	/**
	 * Null when the task is not from the root node, so getContext returns null in that case.
	 */
	IGroupContext context;
	ExternalDataProcessorDialog parent;
	private JPanel panel = new JPanel(new BorderLayout());
	
	public ExternalDataProcessorGeneralPanel(CVTask task,ExternalDataProcessorDialog parent)
	{
		this.parent = parent;
		initUI(task);
	}

	private void initUI(CVTask task)
	{
		if (task.getTask().getIsFromCommNetBrowserRootNode())
		{
			EntityTree tree = new EntityTree(AppGroupHierarchy.createHierarchyForDataProtection(task.getContext(), PolicyStringBank.All_Agents.getI18n()));
			appCombo = new CVComponentComboBox(tree);
			// The context starts from the app group already stored in the task info, which is what
			// the tree selection below is restored from.
			context = AppGroupContext.createContext(task.getContext(), new GenericEntity(), task.getTaskInfo().getAppGroup(),true);

			EntityTree etree = (EntityTree)appCombo.getEditorComponent();
			final AppGroupHierarchy root = (AppGroupHierarchy)etree.getModel().getRoot();

			etree.setRootVisible(true);
			// Marks the saved groups and types in the hierarchy before the listener is attached
			// and before the first sync below.
			setSelectionForAppGroupHierarchy(root, context.getSelectedAppGroup());
			etree.getSelectionValueModel().addValueChangeListener(new PropertyChangeListener()
			{
				public void propertyChange(PropertyChangeEvent evt)
				{
					// after changing the selection of appgroup user might have to refresh all other components.
					context.setSelectedAppGroupAppTypes(root.getSelectedAppGroups(), root.getSelectedAppTypes());
					task.getTaskInfo().setAppGroup(context.getSelectedAppGroup());
					parent.refreshTabs(task);
				}
			});
			// Syncs context and task info with the tree once at construction, the same way the
			// listener does on change, so the task holds the tree's selection even if the user
			// never touches the combo.
			context.setSelectedAppGroupAppTypes(root.getSelectedAppGroups(), root.getSelectedAppTypes());
			task.getTaskInfo().setAppGroup(context.getSelectedAppGroup());
		}
		
		jobInitationPanel = new JobInitiationPanel(task);
		if ( task.getTask().getIsFromCommNetBrowserRootNode())
		{
			/*
			 * for  select associations
			 */
			JPanel associationPanel = new JPanel(new BorderLayout(0, 10));
			JPanel gettingStartedPanel1 = new JPanel(new GridBagLayout());
			gettingStartedPanel1.setPreferredSize(new Dimension(300, 500));
			gettingStartedPanel1.setBorder(BorderFactory.createTitledBorder(""));
			LayoutUtils.addRow(gettingStartedPanel1, new JSLabel(ScheduleStringBank.AgentType.getI18n()), appCombo, true);
			// A new task starts with an empty association list; an edited task keeps the
			// associations it already has.
			if(!task.isEditing())
			{
				task.getTaskInfo().setAssociations(new ArrayList<>());
			}
			policyEntityPanel = new PolicyEntityPanel(task.getTaskInfo(),context, new PolicyEntityTreeFilter(task, context));
			policyEntityPanel.setBorder(BorderFactory.createTitledBorder(PolicyStringBank.Associations.getI18n()));
			jobInitationPanel.setPreferredSize(new Dimension(340, 500));
			JLabel lbl = new JLabel();
			lbl.setPreferredSize(new Dimension(25, 7));
			associationPanel.add(lbl, BorderLayout.NORTH);
			associationPanel.add(gettingStartedPanel1, BorderLayout.CENTER);
			// The associations panel becomes the second row of the same grid, below the agent-type
			// combo.
			LayoutUtils.addRow(gettingStartedPanel1, policyEntityPanel, true, true);
			panel.add(associationPanel, BorderLayout.WEST);
		}
		panel.add(jobInitationPanel, BorderLayout.CENTER);
		
	}
	
	/**
	 * Pushes the association choices into the task only when the associations panel exists;
	 * otherwise nothing is written.
	 */
	public void updateTask() 
	{
		if(policyEntityPanel != null)
			policyEntityPanel.populateData();
		
	}

	/**
	 * Returns false only when the associations panel exists and reports no data set; without that
	 * panel it always returns true.
	 */
	public boolean isValid()
	{
		if(policyEntityPanel != null && !policyEntityPanel.isDataSet())
				return false;
		
		return true;
	}
	
	private void setSelectionForAppGroupHierarchy(AppGroupHierarchy root, AppGroupSelection ags)
	{
		selectionAppGroups(root, ags);
		appCombo.setTreeSelection();
	}

	/**
	 * Walks the hierarchy depth first and sets the flag on each matching node; nodes that do not
	 * match are left as they are.
	 */
	private void selectionAppGroups(AppGroupHierarchy g, AppGroupSelection ags)
	{
		if (isSelectedNode(g.getId(), g.isLeaf(), ags))
		{
			g.setSelected(true);
		}
		for (AppGroupHierarchy ag : g.getChildrens())
		{
			selectionAppGroups(ag, ags);
		}
	}

	/**
	 * Leaves are matched by app type id and inner nodes by app group id; an empty list for the
	 * relevant kind gives false.
	 */
	private boolean isSelectedNode(int id, boolean leaf, AppGroupSelection selection)
	{
		if (leaf)
		{
			for (AgentTypeEntity ae : selection.getAppTypes())
			{
				if (id == ae.getAppTypeId())
					return true;
			}
		}
		else
		{
			for (IDAGroupEntity idae : selection.getAppGroups())
			{
				if (id == idae.getAppGroupId())
					return true;
			}
		}
		return false;
	}

	public IGroupContext getContext()
	{
		return context;
	}

	public JPanel getPanel()
	{
		return panel;
	}
	
	

}
