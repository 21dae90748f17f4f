/*
 * A Swing panel that edits a tree of VM content rules: it builds rule groups from a
 * VMSubClientEntity and turns the edited rows back into a new entity. Each constructor stores its
 * inputs, creates one ContentRulesModel shared by every group, then calls init, which lays out the
 * match header and optional credential panels and loads groups or adds one empty group. addGroup
 * and removeRuleGroup keep groupCount, the children of topPanel and groupComponents in step, and
 * show headPanel only while two or more groups exist. getContent walks groupComponents through
 * setContentFromRule, and the credential panels push their values into every rule row when they
 * fire.
 */
package telnerex.ida.idas.vmw;

import telnerex.components.Utilities;
import telnerex.components.VerticalLayout;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.dock.IContext;
import telnerex.ida.idas.IdasStringBank;
import telnerex.msgs.Common.VSVendor;
import telnerex.msgs.EVGui.VirtaulServerInstanceInfo;
import telnerex.msgs.VirtualServer.VMSubClientEntity;
import telnerex.msgs.VirtualServer.VSObjType;
import telnerex.treenode.SubClientNode;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Iterator;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
* Main rules panel component
*/
public class VMWSubclientContentRulesPanel extends JPanel
{
	private static final long serialVersionUID = 1L;
	/**
	 * Passed to every group, decorator and rule conversion, so all of them read the same vendor
	 * and rule options.
	 */
	private ContentRulesModel rulesModel;
	private final IContext context;
	private final SubClientNode node;
	private final VirtaulServerInstanceInfo vsInstanceInfo;

	/**
	 * Holds the undecorated group components in the order they were added; getContent and the
	 * credential methods walk this list, and index 0 is taken as the only group when groupCount is
	 * 1.
	 */
	private Vector<JComponent> groupComponents = new Vector<JComponent>();

	/**
	 * Only the longer constructors set this; the first constructor leaves it false, so no
	 * credential panels are built and groups are created without credentials.
	 */
	private boolean addCredentials;
	/**
	 * These three panels stay null unless init builds them, which is why getContent checks each
	 * one before reading it.
	 */
	private SSHPasswordPanel userPasswordPanelSSH;
	private UserPasswordPanel userPasswordPanelApplCreds;
	private UserPasswordPanel userPasswordPanel;
	private boolean isSshVSAEnabled = false;
	/**
	 * Reset at the start of every setContentFromRule call, so after getContent it reflects only
	 * the last rule converted.
	 */
	private boolean doesRuleHasContainKeyword = false;
	
	private boolean isCIPolicy = false;
	private boolean isFiltersTab = false;
	
	public VMWSubclientContentRulesPanel(IContext context, final SubClientNode node, final VMSubClientEntity contentEntity, final VirtaulServerInstanceInfo vsInstanceInfo, boolean isCIPolicy)
	{
		super(new VerticalLayout());
		this.context = context;
		this.node = node;
		this.contentEntity = contentEntity;
		this.vsInstanceInfo = vsInstanceInfo;
		isSshVSAEnabled = Utilities.isSshVSAEnabled();
		this.isCIPolicy = isCIPolicy;
		
		rulesModel = new ContentRulesModel(this.context, node, vsInstanceInfo);
		init();
	}

	public VMWSubclientContentRulesPanel(IContext context, final SubClientNode node, final VMSubClientEntity contentEntity, final VirtaulServerInstanceInfo vsInstanceInfo, boolean addCredentials, boolean isCIPolicy)
	{
		// Delegates with isFiltersTab set to false.
		this(context, node, contentEntity, vsInstanceInfo, addCredentials, isCIPolicy, false);
	}
	
	public VMWSubclientContentRulesPanel(IContext context, final SubClientNode node, final VMSubClientEntity contentEntity, final VirtaulServerInstanceInfo vsInstanceInfo, boolean addCredentials, boolean isCIPolicy, boolean isFiltersTab)
	{
		super(new VerticalLayout());
		this.context = context;
		this.node = node;
		this.contentEntity = contentEntity;
		this.vsInstanceInfo = vsInstanceInfo;
		this.addCredentials = addCredentials;
		isSshVSAEnabled = Utilities.isSshVSAEnabled();
		this.isCIPolicy = isCIPolicy;
		this.isFiltersTab = isFiltersTab;
		
		rulesModel = new ContentRulesModel(this.context, node, vsInstanceInfo);
		init();
	}
	
	/**
	 * Field initializers run before the constructor body, so this null is assigned first and the
	 * constructor's assignment is not overwritten.
	 */
	private VMSubClientEntity contentEntity = null;

	public void setContentEntity(VMSubClientEntity contentEntity)
	{
		this.contentEntity = contentEntity;
	}

	/**
	 * Walks up the parent chain starting with c itself and returns the first component whose class
	 * is assignable to clazz, or null once the top is passed.
	 */
	public static <T> T getContainer(Component c, Class<T> clazz)
	{
		while (c != null)
		{
			if (clazz.isAssignableFrom(c.getClass()))
			{
				return (T) c;
			}
			c = c.getParent();
		}
		return null;
	}

	/**
	 * Does nothing when the component is not inside a JDialog, so the panel can also be hosted
	 * elsewhere.
	 */
	public static void validateNow(Component componentWithinDialog)
	{
		JDialog dialog = getContainer(componentWithinDialog, JDialog.class);
		if (dialog == null)
		{
			return;
		}
		dialog.invalidate();
		dialog.validate();
		dialog.repaint();
	}

	/**
	 * Like the fields below, this is initialized before the constructor body, so init can use it.
	 */
	int groupCount = 0;
	JPanel topPanel = new JPanel();
	JPanel headPanel = new JPanel(new GridBagLayout());
	/**
	 * The option chosen here decides, in getContent, whether all groups or any group must match
	 * when there are two or more groups.
	 */
	JComboBox groupCombo = new JComboBox(ContentRulesModel.RuleMatchOptions.values());
	public void init()
	{
		VerticalLayout layout = new VerticalLayout(5);
		topPanel.setLayout(layout);

		groupCombo.setPreferredSize(new Dimension(50, 20));
		groupCombo.setSelectedIndex(ContentRulesModel.DEFAULT_GROUPS_OPTION.ordinal());
		groupCombo.addActionListener(new ActionListener()
		{
			@Override
			public void actionPerformed(ActionEvent e)
			{
			}
		});
		JLabel matchLabel = new JLabel(IdasStringBank.Content_Rule_Match.getI18n());
		JLabel groupOptionLabel = new JLabel(IdasStringBank.Content_Rule_GroupsText.getI18n());
		LayoutUtils.addRow(headPanel, new JComponent[] { matchLabel, groupCombo, groupOptionLabel }, 10, true);
		LayoutUtils.addRow(topPanel, new JComponent[] { headPanel }, 10, true);
		// Credential panels appear only for an existing entity with more than one child; a single
		// rule carries its credentials in its own row.
		if (addCredentials && contentEntity != null && contentEntity.getChildren().size() > 1)
		{
			JPanel userPasswordPanels = new JPanel(new GridBagLayout());
			JPanel vmInfoPanel = new JPanel(new GridBagLayout());
			if (isSshVSAEnabled)
			{
				// Each anonymous subclass first runs the panel's own handling and then copies the
				// new values into every rule row.
				LayoutUtils.addRow(userPasswordPanels, vmInfoPanel, userPasswordPanelSSH = new SSHPasswordPanel(contentEntity.getSshKey(), contentEntity.getGuestCredentials(), true)
				{
					@Override
					public void actionPerformed(ActionEvent e)
					{
						super.actionPerformed(e);
						setCredentialsForAll();
					}
				}, userPasswordPanelApplCreds = new UserPasswordPanel(contentEntity.getVmApplicationCredentials(), true)
				{
					@Override
					public void actionPerformed(ActionEvent e)
					{
						super.actionPerformed(e);
						setCredentialsForAllAppl();
					}
				}, false);
			}
			else
			{
				LayoutUtils.addRow(userPasswordPanels, vmInfoPanel, userPasswordPanel = new UserPasswordPanel(contentEntity.getGuestCredentials(), true)
				{
					@Override
					public void actionPerformed(ActionEvent e)
					{
						super.actionPerformed(e);
						setCredentialsForAll();
					}
				}, false);
			}
			this.add(userPasswordPanels);
		}

		// loadContent returns false only when contentEntity is null, and then one empty group is
		// added so the panel never starts with no groups.
		if (!loadContent())
		{
			ContentGroupRulesComponent group = layoutGroup();
			addGroup(new ContentGroupRulesComponentDecorator(group, rulesModel));
		}
		// A single group needs no cross-group match option; addGroup makes the header visible
		// again when a second group arrives.
		if (groupCount <= 1)
		{
			headPanel.setVisible(false);
		}
		topPanel.setBorder(BorderFactory.createEmptyBorder());
		JButton addButton = new JButton(IdasStringBank.Content_Rule_Add_RuleGroup.getI18n());
		addButton.setVisible(false);
		addButton.addActionListener(new ActionListener()
		{
			@Override
			public void actionPerformed(ActionEvent e)
			{
				ContentGroupRulesComponent group = layoutGroup();
				addGroup(new ContentGroupRulesComponentDecorator(group, rulesModel));
				// Relayouts the enclosing dialog so the new group is shown at once.
				validateNow(topPanel);
			}
		});
		JPanel panel = new JPanel(new BorderLayout());
		Box box = Box.createHorizontalBox();
		box.add(Box.createHorizontalGlue());
		box.add(addButton);
		panel.add(box, BorderLayout.EAST);
		this.add(topPanel);		
	}

	private ContentGroupRulesComponent layoutGroup()
	{
		// create must run before the group is used, because addRuleFromContentEntity reads its
		// first rule row.
		ContentGroupRulesComponent group = new ContentGroupRulesComponent(this, rulesModel, addCredentials, isCIPolicy, isFiltersTab);
		group.create();
		return group;
	}

	/**
	 * Adds a group to topPanel and its tracking. Only at the moment the count reaches two is
	 * delete enabled, and only on the first group found in topPanel, since the loop breaks after
	 * one match.
	 */
	public void addGroup(ContentGroupRulesComponent group)
	{
		groupCount++;
		topPanel.add(group);
		if (groupCount == 2)
		{
			headPanel.setVisible(true);
			Component[] comps = topPanel.getComponents();
			for (int i = 0; i < comps.length; i++)
			{
				Component component = comps[i];
				if (component instanceof ContentGroupRulesComponent)
				{
					ContentGroupRulesComponent rulesGroupComponent = (ContentGroupRulesComponent) component;
					rulesGroupComponent.enableDeleteGroup(true);
					break;
				}
			}
		}
		// The decorator is unwrapped so that the instanceof checks in getContent and the
		// credential methods see the inner group component.
		if (group instanceof ContentGroupRulesComponentDecorator)
		{
			groupComponents.add(((ContentGroupRulesComponentDecorator) group).getGroupRulesComponent());
		}
		else
		{
			groupComponents.add(group);
		}
	}

	/**
	 * Refuses to remove the last remaining group. When removal leaves exactly one group, the
	 * header is hidden and delete is disabled on the first group left in topPanel.
	 */
	public void removeRuleGroup(Component comp)
	{
		if (groupCount == 1)
		{
			return; //cannot remove top level group
		}
		groupCount--;
		topPanel.remove(comp);
		if (groupCount == 1)
		{
			headPanel.setVisible(false);
			Component[] comps = topPanel.getComponents();
			for (int i = 0; i < comps.length; i++)
			{
				Component component = comps[i];
				if (component instanceof ContentGroupRulesComponent)
				{
					ContentGroupRulesComponent rulesGroupComponent = (ContentGroupRulesComponent) component;
					rulesGroupComponent.enableDeleteGroup(false);
					break;
				}
			}
		}
		groupComponents.remove(comp);
	}

	public int getGroupCount()
	{
		return groupCount;
	}

	public Component[] getGroupList()
	{
		return topPanel.getComponents();
	}

	public boolean doesRuleHasContentKeywordIn()
	{
		return doesRuleHasContainKeyword;
	}
	
	/**
	 * Fills entity from one rule row and returns false when the row's display value is "", "*" or
	 * "**", meaning the caller should skip it. The type and modifier values are already written
	 * before that check, so a rejected entity is still partly filled.
	 */
	private boolean setContentFromRule(ContentRulesComponent ruleRow, VMSubClientEntity entity)
	{
		doesRuleHasContainKeyword = false;
		VSObjType objType;
		// The subject box holds a different identifier enum for each vendor, so the cast and the
		// lookup method must match the vendor.
		if (rulesModel.getVendor() == VSVendor.MICROSOFT)
			objType = ContentRulesModel.getEntityTypeFromHyperVId((ContentRulesModel.RuleIdentifierHyperV) ruleRow.subjectBox.getSelectedItem());
		else if (rulesModel.getVendor() == VSVendor.VMW)
			objType = ContentRulesModel.getEntityTypeFromId((ContentRulesModel.RuleIdentifier) ruleRow.subjectBox.getSelectedItem());
		else
			objType = ContentRulesModel.getGenEntityTypeFromId(ruleRow.subjectBox.getSelectedItem(), rulesModel.getVendor());
		entity.setType(objType);
		if (ContentRulesModel.isContentModifier(objType))
		{
			ruleRow.setModifierValues(ContentRulesModel.ContentModifier.getContentModifierForString(ruleRow.subjectBox.getSelectedItem().toString()), entity);
		}

		// The returned condition text is compared below against the does-not-contain and equal-to
		// conditions.
		String cond = ruleRow.getRule(entity);

		//CustomAttribute needs DisplayName to be same as Value
		if (rulesModel.getVendor() == VSVendor.VMW)
		{
			if (ContentRulesModel.isContentModifier(objType) && objType == VSObjType.VMCustomAttribute)
			entity.setDisplayName(entity.getValue());
		}

		String val = entity.getDisplayName();

		//Make DisplayName as AttributeName if it is empty for CustomAttribute
		if (objType == VSObjType.VMCustomAttribute)
		{
			if (val.isEmpty() || val.equals("*"))
			{
				val = entity.getName();
			}
		}

		// The flag is set even when the rule is rejected just after.
		if (cond.equals(IdasStringBank.Content_Condition_does_not_contain.getI18n()))
		{
			doesRuleHasContainKeyword = true;
		}

		if (val.equals("") || val.equals("*") || val.equals("**"))
		{
			return false;
		}

		if (!ContentRulesModel.isContentModifier(objType))
		{
			// For plain object rules the name carries the VM GUID kept in the row, not the typed
			// text.
			entity.setName(ruleRow.getVMGuid());
		}
		else
		// In case of Modifiers Name is not set. Only DisplayName & Value has
		// to set
		{
			if (objType == VSObjType.VMNotes)
				entity.setValue(entity.getDisplayName());
		}
		// Only the equal-to condition gives true; every other condition gives false.
		entity.setEqualsOrNotEquals(cond.equalsIgnoreCase(ContentRulesModel.RuleCondition.EQUAL_TO.toString()));
		entity.setPath("");
		entity.setAllOrAnyChildren(true);
		return true;
	}

	/**
	 * Copies the guest credentials, plus the SSH key when SSH is enabled, from contentEntity into
	 * every rule row. The single-group branches and the multi-group branch reach the same rows by
	 * different paths.
	 */
	private void setCredentialsForAll()
	{
		if (groupCount == 1)
		{
			JComponent component = groupComponents.get(0);
			if (component instanceof ContentGroupRulesComponent)
			{
				ContentGroupRulesComponent group = (ContentGroupRulesComponent) component;
				if (group.getRuleCount() == 1)
				{
					JComponent jcomp = group.getRulesComponents().get(0);
					if (jcomp instanceof ContentRulesComponent)
					{
						if (isSshVSAEnabled)
							((ContentRulesComponent) jcomp).setCredentials(contentEntity.getGuestCredentials(), contentEntity.getSshKey());
						else
							((ContentRulesComponent) jcomp).setCredentials(contentEntity.getGuestCredentials());
					}
				}
				else
				{
					for (JComponent jcomp : group.getRulesComponents())
					{
						if (jcomp instanceof ContentRulesComponent)
						{
							if (isSshVSAEnabled)
								((ContentRulesComponent) jcomp).setCredentials(contentEntity.getGuestCredentials(), contentEntity.getSshKey());
							else
								((ContentRulesComponent) jcomp).setCredentials(contentEntity.getGuestCredentials());
						}
					}
				}
			}

		}
		else
		{
			for (JComponent comp : groupComponents)
			{
				if (comp instanceof ContentGroupRulesComponent)
				{
					for (JComponent jcomp : ((ContentGroupRulesComponent) comp).getRulesComponents())
					{
						if (jcomp instanceof ContentRulesComponent)
						{
							if (isSshVSAEnabled)
								((ContentRulesComponent) jcomp).setCredentials(contentEntity.getGuestCredentials(), contentEntity.getSshKey());
							else
								((ContentRulesComponent) jcomp).setCredentials(contentEntity.getGuestCredentials());
						}
					}
				}
			}
		}

	}

	/**
	 * Copies the application credentials from contentEntity into every rule row of every group.
	 */
	private void setCredentialsForAllAppl()
	{
		for (JComponent comp : groupComponents)
		{
			if (comp instanceof ContentGroupRulesComponent)
			{
				for (JComponent jcomp : ((ContentGroupRulesComponent) comp).getRulesComponents())
				{
					if (jcomp instanceof ContentRulesComponent)
					{
						((ContentRulesComponent) jcomp).setCredentials(contentEntity.getVmApplicationCredentials());
					}
				}
			}
		}
	}

	/**
	 * Builds a new entity from the current state. Credentials come from whichever panels exist.
	 * One group is written flat: a single rule directly into ret, or each valid rule as a child of
	 * ret. Two or more groups each become a subgroup child, using the group combo for ret's
	 * all-or-any flag.
	 */
	public VMSubClientEntity getContent()
	{
		VMSubClientEntity ret = null;
		if (ret == null)
		{
			ret = new VMSubClientEntity();
			if (isSshVSAEnabled)
			{
				if (userPasswordPanelSSH != null)
				{
					ret.setGuestCredentials(userPasswordPanelSSH.getBeanObject());
					ret.setSshKey(userPasswordPanelSSH.savedSSHDetails());
				}
				if (userPasswordPanelApplCreds != null)
				{
					ret.setVmApplicationCredentials(userPasswordPanelApplCreds.getBeanObject());
				}
			}
			else
			{
				if (userPasswordPanel != null)
				{
					ret.setGuestCredentials(userPasswordPanel.getBeanObject());
				}
			}
		}
		if (groupCount == 1)
		{
			JComponent component = groupComponents.get(0);
			if (component instanceof ContentGroupRulesComponent)
			{
				ContentGroupRulesComponent group = (ContentGroupRulesComponent) component;
				if (group.getRuleCount() == 1)
				{
					JComponent jcomp = group.getRulesComponents().get(0);
					if (jcomp instanceof ContentRulesComponent)
					{
						// The return value is ignored here, so ret keeps the row's fields even
						// when its display value would be rejected.
						setContentFromRule((ContentRulesComponent) jcomp, ret);
					}
				}
				else
				{
					for (JComponent jcomp : group.getRulesComponents())
					{
						if (jcomp instanceof ContentRulesComponent)
						{
							VMSubClientEntity sub = new VMSubClientEntity();
							if (!setContentFromRule((ContentRulesComponent) jcomp, sub))
							{
								continue;
							}
							ret.getChildren().add(sub);
						}
					}
					// Only the ALL option sets all-children matching to true.
					ret.setAllOrAnyChildren(group.getSelectedOption().equalsIgnoreCase(ContentRulesModel.RuleMatchOptions.ALL.toString()));
				}
			}
		}
		else
		{
			for (JComponent comp : groupComponents)
			{
				if (comp instanceof ContentGroupRulesComponent)
				{
					// A subgroup entity only holds children, so its own name, path, display name
					// and type are blank.
					VMSubClientEntity subgroup = new VMSubClientEntity();
					subgroup.setName("");
					subgroup.setEqualsOrNotEquals(true);
					subgroup.setPath("");
					subgroup.setDisplayName("");
					subgroup.setType(null);
					for (JComponent jcomp : ((ContentGroupRulesComponent) comp).getRulesComponents())
					{
						if (jcomp instanceof ContentRulesComponent)
						{
							VMSubClientEntity sub = new VMSubClientEntity();
							if (!setContentFromRule((ContentRulesComponent) jcomp, sub))
							{
								continue;
							}
							subgroup.getChildren().add(sub);
						}
					}
					// Example: groups with two valid rules and with none give ret one subgroup
					// child, not two.
					if (subgroup.getChildren().size() == 0)
					{
						continue;
					}
					subgroup.setAllOrAnyChildren(((ContentGroupRulesComponent) comp).getSelectedOption().equalsIgnoreCase(ContentRulesModel.RuleMatchOptions.ALL.toString()));
					ret.getChildren().add(subgroup);
				}

			}
			ret.setAllOrAnyChildren(groupCombo.getSelectedItem().toString().equalsIgnoreCase(ContentRulesModel.RuleMatchOptions.ALL.toString()));
		}

		return ret;
	}

	/**
	 * Reads three shapes: a first child that itself has children means every child is a group of
	 * rules; a first child with no children means contentEntity is one group of rules; no children
	 * means contentEntity is itself a single rule.
	 */
	private boolean loadContent()
	{
		if (contentEntity == null)
		{
			return false;
		}
		if (contentEntity.getChildren().size() > 0)
		{
			Iterator<VMSubClientEntity> iter = contentEntity.getChildren().iterator();
			VMSubClientEntity singleGroup = iter.next();
			if (singleGroup.getChildren().size() > 0)
			{
				// The saved all-or-any flag chooses the combo entry only in the multi-group shape.
				groupCombo.setSelectedIndex(ContentRulesModel.getRuleMatchOptionIndex(contentEntity.getAllOrAnyChildren()));
				addRuleGroupFromContentEntity(singleGroup);
				while (iter.hasNext())
				{
					VMSubClientEntity group = iter.next();
					addRuleGroupFromContentEntity(group);
				}
			}
			else
			{
				addRuleGroupFromContentEntity(contentEntity);
			}
		}
		else
		{
			addRuleFromContentEntity(contentEntity, null, null);
		}

		return true;
	}

	/**
	 * With no group given, a new group is created and its existing first row is reused for this
	 * rule; otherwise a new row is appended. The group is returned so the caller can pass it back
	 * for the next rule of the same group.
	 */
	private ContentGroupRulesComponent addRuleFromContentEntity(VMSubClientEntity rule, VMSubClientEntity parent, ContentGroupRulesComponent group)
	{
		ContentRulesComponent r = null;

		if (group == null)
		{
			group = layoutGroup();
			if (parent != null)
			{
				group.setRulesMatchOption(parent.getAllOrAnyChildren());
			}
			// The decorator is built here with addCredentials, unlike the one init adds for an
			// empty group.
			addGroup(new ContentGroupRulesComponentDecorator(group, rulesModel, addCredentials));
			r = group.getRuleComponent(0);
		}
		if (r == null)
		{
			r = group.createRule();
			group.addRule(r);
		}
		r.loadRule(rule);
		// The stored name is kept as the row's VM GUID, which setContentFromRule writes back as
		// the name for non-modifier rules.
		r.setVMGuid(rule.getName());
		return group;
	}

	private void addRuleGroupFromContentEntity(VMSubClientEntity group)
	{
		if (group.getChildren().size() > 0)
		{
			ContentGroupRulesComponent group1 = null;
			Iterator<VMSubClientEntity> iter = group.getChildren().iterator();
			while (iter.hasNext())
			{
				VMSubClientEntity rule = iter.next();

				// On the first rule group1 is null, so a new group is made and then reused for the
				// remaining rules.
				group1 = addRuleFromContentEntity(rule, group, group1);
			}
		}
	}

	/**
	 * Locks each group's match combo and each rule row's other inputs, leaving only credential
	 * fields editable in the rows.
	 */
	public void disableAllButCredentials()
	{
		for (JComponent comp : groupComponents)
		{
			if (comp instanceof ContentGroupRulesComponent)
			{
				((ContentGroupRulesComponent) comp).enableGroupCombo(false);
				for (JComponent jcomp : ((ContentGroupRulesComponent) comp).getRulesComponents())
				{
					if (jcomp instanceof ContentRulesComponent)
					{
						((ContentRulesComponent) jcomp).disableAllButCredentials();
					}
				}
			}
		}
	}

}
