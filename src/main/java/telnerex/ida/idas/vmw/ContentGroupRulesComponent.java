/*
 * Panel for one group of content rules. create() builds a hidden title row holding the ALL/ANY
 * match combo, a delete button and the first rule. addRule and removeRule keep a count, show the
 * title and enable removal only while at least two rules exist, and never remove the last rule.
 * Each rule sits in an indented horizontal box. Static helpers walk the parent chain to find group
 * 0 or the owning VMWSubclientContentRulesPanel. titlePanel and deleteBtn stay null until create()
 * runs, so enableDeleteGroup, addRule and removeRule need create() to have been called first.
 */
package telnerex.ida.idas.vmw;

import telnerex.components.VerticalLayout;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.Utilities;
import telnerex.ida.idas.IdasStringBank;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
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
import javax.swing.JLabel;
import javax.swing.JPanel;

public class ContentGroupRulesComponent extends JPanel
{
	private static final long serialVersionUID = 1L;
	/**
	 * Passed to every rule this group creates.
	 */
	protected final ContentRulesModel model ;
    private int groupIndex;
    public static int group_index = 0;

	public JComponent getContainer() {
		return container;
	}
	private JComponent container ;
	private boolean addCredentials ;
	private boolean isCIPolicy =  false ;
	private boolean isFiltersTab = false ;
	
	
	/**
	 * Number of rules added and not removed; removeRule keeps it at 1 or more once a rule exists.
	 */
	private int ruleCount = 0 ;
	public static final int INDENT_VALUE = 10 ;
	
	/**
	 * Rules in the order they were added, scanned by performActionForModifierSelection.
	 */
	public Vector<JComponent> rulesComponents = new Vector<JComponent>() ;
	public Vector<JComponent> getRulesComponents() {
		return rulesComponents;
	}
	public ContentGroupRulesComponent(JComponent container,int groupIndex,ContentRulesModel model,boolean isCIPolicy) {
		
		this.container = container ; 
		this.groupIndex = groupIndex ;
		this.model = model ;
		this.isCIPolicy = isCIPolicy ;
		
		this.setLayout(new VerticalLayout(5));
	}
	
	/**
	 * groupIndex stays 0 here, so getTopLevelGroup treats groups built this way as top level.
	 */
	public ContentGroupRulesComponent(JComponent container,ContentRulesModel model,boolean isCIPolicy) {
		
		this.container = container ; 
		setLayout(new VerticalLayout(5));
		this.model = model ;
		this.isCIPolicy =  isCIPolicy ;
	}
	
	public ContentGroupRulesComponent(JComponent container,ContentRulesModel model,boolean addCredentials,boolean isCIPolicy) {
		
		this(container, model, addCredentials, isCIPolicy, false) ;
	}
	
	public ContentGroupRulesComponent(JComponent container,ContentRulesModel model,boolean addCredentials,boolean isCIPolicy,boolean isFiltersTab) {
		
		this(container, model,isCIPolicy) ;
		this.addCredentials = addCredentials ;
		this.isFiltersTab = isFiltersTab ;
	}
	
	/**
	 * Selects by enum ordinal, which works because the combo's items are RuleMatchOptions.values()
	 * in declaration order.
	 */
	public void setRulesMatchOption(boolean isAll){
		
		if(isAll){
			groupCombo.setSelectedIndex(ContentRulesModel.RuleMatchOptions.ALL.ordinal());
		}
		else
		{
			groupCombo.setSelectedIndex(ContentRulesModel.RuleMatchOptions.ANY.ordinal());
		}

	}
	
	/**
	 * Filled by createRule and read by getRuleComponent; removeRule does not update it.
	 */
	Vector<ContentRulesComponent> rules = new Vector<ContentRulesComponent>() ;
	

	/**
	 * The argument indexes the rules list, not groups; an index at or past the end returns null.
	 */
	public ContentRulesComponent getRuleComponent(int groupIndex)
	{
		if(groupIndex < rules.size())
		return rules.elementAt(groupIndex);
		else
		return null ;
	
	}
	public void addNewRuleComponent(ContentRulesComponent rule) {
		rules.add(rule) ;
		
	}
	private final JPanel closePanel = new JPanel(new BorderLayout()) ;
	private JPanel titlePanel = null;
	private final JPanel contentPane = new JPanel();
	private JButton deleteBtn = null;
	
	private final JComboBox groupCombo =  new JComboBox(ContentRulesModel.RuleMatchOptions.values());
	
	public String getSelectedOption()
	{
		return groupCombo.getSelectedItem().toString();
	}
	public void enableDeleteGroup(boolean isEnable) {
		deleteBtn.setVisible(isEnable);
		
		// Component 1 is the first rule's indented box (component 0 is contentPane), and child 1
		// of that box is the rule after the spacer.
		if(!isEnable && ruleCount==1)
		{
			ContentRulesComponent contentRulebox=(ContentRulesComponent)((Box)getComponent(1)).getComponent(1);
			contentRulebox.enableRemove(false);
		}
	}

	public ContentGroupRulesComponent create()
	{

		groupCombo.setSelectedIndex(ContentRulesModel.DEFAULT_RULES_OPTION.ordinal());
		
		new JPanel();
		
		groupCombo.addActionListener(new ActionListener() {
			
			public void actionPerformed(ActionEvent e)
			{
			}
		});
	
		JLabel matchLabel = new JLabel(IdasStringBank.Content_Rule_Match.getI18n());
		JLabel rulesTextLabel = new JLabel(IdasStringBank.Content_Rule_RulesText.getI18n()) ;

		// The result is discarded here.
		getCurrentIndent(this);
		titlePanel = new JPanel(new GridBagLayout());
		deleteBtn = new JButton(Utilities.getIcon("jgraphx/close.png"));
		deleteBtn.setPreferredSize(new Dimension(16, 16));
		deleteBtn.addActionListener(new ActionListener() {
			
			public void actionPerformed(ActionEvent e)
			{
				((VMWSubclientContentRulesPanel)container).removeRuleGroup(ContentGroupRulesComponent.this);
				VMWSubclientContentRulesPanel.validateNow(container);
			}
		});

		contentPane.setLayout(new BorderLayout());
		
		LayoutUtils.addRow(titlePanel, new JComponent[]{matchLabel,groupCombo,rulesTextLabel},10,true);
				
		Box parent = Box.createVerticalBox();
		parent.add(deleteBtn);
		parent.add(Box.createVerticalGlue());
		closePanel.add(parent, "East");
		
		contentPane.add(titlePanel, "North");
		// Hidden until a second rule is added.
		titlePanel.setVisible(false);
		add(contentPane);
		contentPane.setBorder(BorderFactory.createEmptyBorder());
		
		// When the owning panel has no groups yet, this group's delete button is hidden. ruleCount
		// is still 0 at this point, so enableDeleteGroup skips its component lookup.
		if(((VMWSubclientContentRulesPanel)container).getGroupCount()==0)
		{
			enableDeleteGroup(false);
		}
		ContentRulesComponent rule = createRule();
		addRule(rule);
		setBorder(javax.swing.BorderFactory.createEtchedBorder());
		// Replaces the etched border set on the line before.
		setBorder(javax.swing.BorderFactory.createTitledBorder(IdasStringBank.Content_Rule_RuleGroup.getI18n()));
		return this ;
	}
	
	// A rule using a generic entity modifier forces the group to match all rules.
	public void performActionForModifierSelection()
	{
		boolean flag = false ;
		
		if(groupCombo == null)
		{
			groupCombo.setEnabled(true);
			return ;
		}
		
		// Stops at the first rule whose selected subject is a generic entity modifier. If one is
		// found, the combo is forced to ALL and disabled; otherwise it is re-enabled.
		if(getRulesComponents() != null && getRulesComponents().size() > 0)
		{
			Iterator itr = getRulesComponents().iterator();
			JComponent comp = null ;
			
			while (itr.hasNext())
			{
				comp = (JComponent) itr.next();
				
				if(comp instanceof ContentRulesComponent)
				{	    
					ContentRulesComponent rulesComponent = (ContentRulesComponent)comp;
					
					if(rulesComponent.subjectBox.getSelectedItem()!=null)
					{
						if(ContentRulesModel.isGenEntityModifier(rulesComponent.subjectBox.getSelectedItem()))
						{
							flag=true;
							break;
						}
					}
				}
			}
		}
		if(flag)
		{
			groupCombo.setSelectedIndex(ContentRulesModel.RuleMatchOptions.ALL.ordinal());
			groupCombo.setEnabled(false);
		}
		else
		{
			groupCombo.setEnabled(true);
		}
		
		
	}
	
	
	
	/**
	 * Returns INDENT_VALUE (10) whatever component is passed.
	 */
	public static int getCurrentIndent(ContentGroupRulesComponent comp) {
		int value=INDENT_VALUE;
		return value;
	}
	
	/**
	 * Matches by identity and returns -1 when comp is not a direct child of parent.
	 */
	public static int getIndex(JComponent parent,JComponent comp)
	{
		int index=-1;
		for (int i = 0; i < parent.getComponents().length; i++)
	{
			if(parent.getComponents()[i]==comp)
			{
				index=i;
				break;
			}	
			
	}
		return index;
	}
	
	/**
	 * A rigid spacer indent pixels wide and 20 high comes first, so the wrapped component is child
	 * 1 of the box.
	 */
	public static JComponent getIndentedBox(int indent,JComponent...theComponents){
		Box box = Box.createHorizontalBox();
		box.add(Box.createRigidArea(new Dimension(indent,20)));
		
		for(JComponent component:theComponents){
			box.add(component);
		}
		return box;
	}
	
	public  ContentRulesComponent createRule()
	{
		
        ContentRulesComponent aRuleComp = new ContentRulesComponent(new GridBagLayout(),this, groupIndex,model,addCredentials,isCIPolicy,isFiltersTab);
        aRuleComp.init();
        addNewRuleComponent(aRuleComp);
        return aRuleComp;
        
	}
	
	/**
	 * Returns the nearest ancestor, starting with comp itself, that is a group with groupIndex 0,
	 * or null at the top of the hierarchy.
	 */
	public static ContentGroupRulesComponent getTopLevelGroup(	Container comp)
	{
		Container current = comp;
		
		while(current!=null)
		{
			if(current instanceof ContentGroupRulesComponent)
			{
				if(((ContentGroupRulesComponent)current).groupIndex==0)
				{
					return ((ContentGroupRulesComponent)current);
				}
				
			}
			
			current =current.getParent();
		
		}
		
		return null ;
		
	}
	
	/**
	 * Returns the container of the nearest enclosing group, cast to the rules panel.
	 */
	public static VMWSubclientContentRulesPanel getTopLevelSCPanel(	Container comp)
	{
		Container current = comp;

		while(current!=null)
		{
			if(current instanceof ContentGroupRulesComponent)
			{
				return ((VMWSubclientContentRulesPanel)((ContentGroupRulesComponent)current).getContainer());
			}
			current =current.getParent();
		}
		return null ;		
	}
	
	public String getInterFieldOp() {
		return groupCombo.getSelectedItem().toString() ;
	}
	public void addRule(JComponent rule)
	{
		add(getIndentedBox(getCurrentIndent(this), rule));
		ruleCount++;
		// On reaching two rules, the title is shown and the first rule's remove control is
		// enabled, since one rule can now be removed.
		if(ruleCount==2){
			titlePanel.setVisible(true);
			ContentRulesComponent contentRulebox=(ContentRulesComponent)((Box)getComponent(1)).getComponent(1);
			contentRulebox.enableRemove(true);
		}
		rulesComponents.add(rule);
	}
	
	public void removeRule(Component rule)
	{
		
		if(ruleCount==1)
		{
			return ;
		}
		ruleCount--;
		rulesComponents.remove(rule);
		// Climbs from the rule to its ancestor that is a direct child of this panel, which is the
		// indented box, and removes that.
		while(rule.getParent()!=null)
		{
			if(rule.getParent()==this)
			{
				remove(rule);
				break;
			}
			rule=rule.getParent();
		}
		
		// Back to one rule: the title is hidden and the remove control of whichever rule is now
		// first is disabled.
		if(ruleCount==1)
		{
			titlePanel.setVisible(false);
			ContentRulesComponent contentRulebox=(ContentRulesComponent)((Box)getComponent(1)).getComponent(1);
			contentRulebox.enableRemove(false);
		}
	}
	
	

	public int getRuleCount()
	{
		return ruleCount ;
	}
	
	/**
	 * Sets no container or layout, and groupIndex stays 0.
	 */
	public ContentGroupRulesComponent(ContentRulesModel model,boolean addCredentials) {
		
		this.model = model ;	
		this.addCredentials =  addCredentials ;
	}
	public void enableGroupCombo(boolean isEnable) {
		groupCombo.setEnabled(isEnable);
	}
}
