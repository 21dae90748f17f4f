/*
 * Shows a tree of application groups and application types in a combo box popup, and keeps the
 * group context's selection in step with it. The constructor builds the tree from the context and
 * places the combo as the only card of a CardLayout. initialise then marks the tree nodes that
 * match the context's current selection and commits them to the combo. After that, each change to
 * the tree's selection value model writes the root's selected groups and types back into the
 * context.
 */
package telnerex.clientgroup.smartgroup;

import telnerex.bizdata.appgroup.AppGroupHierarchy;
import telnerex.bizdata.appgroup.IGroupContext;
import telnerex.cte.common.xml.AppGroupDef;
import telnerex.cte.component.CVComponentComboBox;
import telnerex.cte.component.tree.Entity;
import telnerex.cte.component.tree.EntityTree;
import telnerex.msgs.CvEntities.AgentTypeEntity;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.CvEntities.IDAGroupEntity;
import telnerex.msgs.TMMsg.AppGroupSelection;
import telnerex.msgs.TMMsg.PolicyType;
import telnerex.schedule.policy.AgentTypeSelectionListener;
import telnerex.schedule.policy.PolicyStringBank;

import java.awt.CardLayout;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.swing.JComboBox;
import javax.swing.JPanel;

public class AgentTypeComboBox extends JPanel
{
	/**
	 * Card name under which the combo is registered; setPolicyType shows the card by this same
	 * name.
	 */
	private static final String FIRST = "first";

	CVComponentComboBox dataProtectionCombo  = null;

	private JComboBox policyTypeCombo = null;

	private AgentTypeSelectionListener listener;
	
	private IGroupContext appGroupContext;

	public void setListener(AgentTypeSelectionListener listenerArg)
	{
		this.listener = listenerArg;
	}

	public AgentTypeComboBox(IGroupContext groupContext)
	{
		// CardLayout lets setPolicyType switch cards by name, though only one card is added here.
		super(new CardLayout());
		
		this.appGroupContext = groupContext;

				// The root is built from the context with the localized All_Agents string, and the
				// three boolean flags are passed through to createHierarchy as they stand.
				this.dataProtectionCombo = new CVComponentComboBox(new EntityTree(
						AppGroupHierarchy.createHierarchy(appGroupContext.getContext(),
								PolicyStringBank.All_Agents.getI18n(), false, true, true)));

				this.add(this.dataProtectionCombo, FIRST);

				// initialise reads dataProtectionCombo, so it has to run after the combo is
				// created.
				initialise();
				this.dataProtectionCombo.addItemListener(new ItemListener()
				{

					@Override
					public void itemStateChanged(ItemEvent e)
					{

					}
				});
	}

	private void initialise()
	{
		final EntityTree tree = (EntityTree) this.dataProtectionCombo.getEditorComponent();

		final AppGroupHierarchy root = (AppGroupHierarchy) tree.getModel().getRoot();
		tree.setRootVisible(true);

		// Nodes are marked before setTreeSelection so that the combo's first computed state
		// reflects the context's existing selection.
		setSelectionForAppGroupHierarchy(root, appGroupContext.getSelectedAppGroup());

		this.dataProtectionCombo.setTreeSelection();
		// This listener is attached after setTreeSelection has already pushed the initial state,
		// so that initial push is not written back to the context.
		tree.getSelectionValueModel().addValueChangeListener(new PropertyChangeListener()
		{
			@Override
			public void propertyChange(PropertyChangeEvent evt)
			{
				populateAppGroupCombo(root.getSelectedAppGroups(), root.getSelectedAppTypes());
			}
		});
	}

	private void setSelectionForAppGroupHierarchy(AppGroupHierarchy treeRoot, AppGroupSelection appgroupSelection)
	{
		selectionAppGroups(treeRoot, appgroupSelection);
	}

	/**
	 * Depth-first walk that only ever sets nodes selected; nodes already selected but absent from
	 * appgroupSelection keep their state.
	 */
	public static void selectionAppGroups(AppGroupHierarchy node, AppGroupSelection appgroupSelection)
	{

		if(isSelectedNode(node, appgroupSelection))
		{
			node.setSelected(true);
		}

		for(AppGroupHierarchy child : node.getChildrens())
		{
			selectionAppGroups(child, appgroupSelection);
		}
	}

	private static boolean isSelectedNode(AppGroupHierarchy node, AppGroupSelection appgroupSelection)
	{
		// A leaf with no group counts as an application type node and is matched against app type
		// ids; every other node is matched against app group ids.
		if(node.isLeaf() && (node.getGroup() == null))
		{
			for(AgentTypeEntity appDef : appgroupSelection.getAppTypes())
			{
				if(node.getId() == appDef.getAppTypeId())
				{
					return true;
				}
			}
		}

		else
		{
			for(IDAGroupEntity appGroupDef :  appgroupSelection.getAppGroups())
			{
				if(node.getId() == appGroupDef.getAppGroupId())
					return true;
			}
		}

		return false;
	}

	private void findAssociatedAppTypes(Entity entity, Set<Integer> appTypeSet)
	{
		if(entity.isSelected() && entity.getNodeType().getNodeType() == EntityType.APPTYPE_ENTITY.getEnumValue())
		{
			appTypeSet.add(entity.getId());
		}
		else if(entity.isSelected() && entity.getNodeType().getNodeType() == EntityType.BACKUPSET_ENTITY.getEnumValue())
		{
			appTypeSet.add(entity.getParentEntity().getParentEntity().getId());
		}
		else if(entity.isSelected() && entity.getNodeType().getNodeType() == EntityType.SUBCLIENT_ENTITY.getEnumValue())
		{
			appTypeSet.add(entity.getParentEntity().getParentEntity().getParentEntity().getId());
		}
		else if(entity.getChildren() != null)
		{
			for(Entity child : entity.getChildren())
			{
				findAssociatedAppTypes(child, appTypeSet);
			}
		}
	}

	public void hidePopup()
	{
		this.dataProtectionCombo.hidePopup();
	}

	public void setTreeSelection()
	{
		this.dataProtectionCombo.setTreeSelection();
	}

	public String getTreeSelection()
	{
		return this.dataProtectionCombo.computeTreeState();
	}
	
	

	/**
	 * For any type other than SRM_JOBS, the context selection is reset to an empty group set and
	 * an empty type list; the tree's own node marks are not touched.
	 */
	public void setPolicyType(PolicyType policyType)
	{
		if(policyType != PolicyType.SRM_JOBS)
		{
			populateAppGroupCombo(new HashSet<AppGroupDef>(), new ArrayList<Integer>());
		}
		// Only DATA_PROTECTION switches cards; other types leave the visible card as it is.
		switch(policyType)
		{
		case DATA_PROTECTION:
			CardLayout cl = (CardLayout) (this.getLayout());
			cl.show(this, FIRST);
			break;
		}
	}

	private void populateAppGroupCombo(Set<AppGroupDef> appGroupDefs, List<Integer> appTypes)
	{
		appGroupContext.setSelectedAppGroupAppTypes(appGroupDefs, appTypes);

	}
	
	/**
	 * Returns the same root that initialise marked from the context.
	 */
	public AppGroupHierarchy getAppGroupHierarchy()
	{
		EntityTree tree = ((EntityTree) this.dataProtectionCombo
						.getEditorComponent());
		return ((AppGroupHierarchy) tree.getModel().getRoot());
	}

	public JComboBox getDataProtectionCombo()
	{
		return this.dataProtectionCombo;
	}

	/**
	 * Pairs an app type id with a display name; toString returns the name, so a combo box shows
	 * that name.
	 */
	static class SRMPolicyType
	{
		int apptype = 0;
		String name = "";

		public SRMPolicyType(int apptype, String name)
		{
			this.apptype = apptype;
			this.name = name;
		}

		public String toString()
		{
			return name;
		}
		
		public boolean equals(Object o)
		{
			SRMPolicyType other = (SRMPolicyType)o;
			return (this.apptype == other.apptype);
		}
	}
}
