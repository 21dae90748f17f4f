/*
 * Builds the Swing panel where a user assembles one or more criteria groups for a custom query
 * alert and chooses whether ALL or ANY of them must match. loadCustomClient creates the panel and
 * then calls bindModel, which fills topPanel with a header row and one CriteriaGroupDecorator per
 * saved Criteria, or a single empty group when none are saved. addGroup and removeRuleGroup keep
 * groupCount in step with the groups in topPanel; at two or more groups they show the header and
 * the first group's delete control, and at one they hide them. getRulesQuery reads the groups back
 * through CriteriaGroupComponent.extractGroup, turns the combo choice into AND or OR, and stores
 * the XML-encoded CriteriaList in a CustomQueryDetailsForAlert.
 */
package telnerex.alert.smartgroup;

import telnerex.clientgroup.ClientgroupStringBank;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.components.VerticalLayout;
import telnerex.cte.CteStringBank;
import telnerex.cte.common.xml.XMLEncoder;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.wizard.WizardDialog;
import telnerex.msgs.App.QueryOuputColumn;
import telnerex.msgs.CVGui.CustomQueryDetailsForAlert;
import telnerex.msgs.LogMonitoring.ConditionsOperationType;
import telnerex.msgs.LogMonitoring.Criteria;
import telnerex.msgs.LogMonitoring.CriteriaList;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;

public class CustomCriteriaPanel extends JPanel
{
	private JTextField nameField;
	/**
	 * Starts at 0 and is read or changed only through getRuleId and setRuleId.
	 */
	private int ruleId = 0;
	List<QueryOuputColumn> queryOutputColumns;
	List<Criteria> criterias;
	IContext context;
	WizardDialog wizard;
	
	/**
	 * Filled from getOperationComboBoxValues, so its items are AND followed by OR.
	 */
	JComboBox operationTypeCombo = new JComboBox(getOperationComboBoxValues());
	/**
	 * These labels are resolved once, when the class loads; getRulesQuery compares the selected
	 * groupCombo item with ALL, so the combo items and this constant must be the same strings.
	 */
	public static final String ALL = ClientgroupStringBank.SCG_ALL_OP.getI18n();
	public static final String ANY = ClientgroupStringBank.SCG_ANY_OP.getI18n();
	public static final String RULE_TEXT = ClientgroupStringBank.SCG_RULE_TEXT.getI18n();
	public static final String MATCH = ClientgroupStringBank.SCG_MATCH.getI18n();
	public static final String GROUPS_TEXT = ClientgroupStringBank.SCG_GROUPS_TEXT.getI18n();

	/**
	 * The criteria list argument is not read here, and no widgets are built yet; the model is
	 * applied later through bindModel.
	 */
	public CustomCriteriaPanel(IContext context, WizardDialog wizard, CriteriaList clientGroupInfo, List<QueryOuputColumn> queryOutputColumns)
	{
		super(new VerticalLayout());
		this.context = context;
		this.queryOutputColumns = queryOutputColumns;
		this.wizard = wizard;
	}

	

	public int getRuleId() {
		return ruleId;
	}



	public void setRuleId(int ruleId) {
		this.ruleId = ruleId;
	}



	/**
	 * Creates one empty criteria group tied to this panel, for when there are no saved criteria.
	 */
	private CriteriaGroupComponent layoutGroup(IContext context, WizardDialog wizard, List<QueryOuputColumn> queryOutputColumns)
	{
		return CriteriaGroupComponent.createForCondition(context, wizard, queryOutputColumns, this);
	}
	private List<CriteriaGroupComponent> layoutGroups(IContext context, WizardDialog wizard, List<Criteria> criterias, List<QueryOuputColumn> queryOutputColumns)
	{
		return CriteriaGroupComponent.createForConditions(context, wizard, criterias, queryOutputColumns, this);
	}
	
	/**
	 * Finds the nearest CustomCriteriaPanel that encloses the given component, or returns null if
	 * there is none.
	 */
	public static CustomCriteriaPanel getRootPanel(Component _this)
	{
		return getContainer(_this, CustomCriteriaPanel.class);
	}
	
	/**
	 * Starts with the component itself and walks up its parents, returning the first one whose
	 * class is cls or a subclass of it; the cast matches that check, and null comes back when the
	 * chain runs out.
	 */
	public static <T> T getContainer(Component _this, Class<T> cls)
	{
		Component c = _this;
		while (c != null)
		{
			if (cls.isAssignableFrom(c.getClass())) return (T)c;
			c = c.getParent();
		}
		return null;
	}
	
	/**
	 * Fetches the enclosing dialog and re-lays it out so that
	 * on screen changes become visible.
	 */
	public static void _validateNow(Component comp)
	{
		// A component not yet placed in a dialog has nothing to re-lay out, so the call does
		// nothing.
		final JDialog c = getContainer(comp, JDialog.class);
		if (c == null) return;
		// Invalidating first makes validate recompute the whole dialog's layout instead of keeping
		// cached sizes; repaint then draws the new layout.
		c.invalidate();
		c.validate();
		c.repaint();
	}
	
	/**
	 * Counts the groups added to topPanel; it is changed only by addGroup and removeRuleGroup,
	 * never by scanning topPanel.
	 */
	int groupCount = 0;
	/**
	 * Holds headPanel first and then the group decorators, in the order they were added.
	 */
	JPanel topPanel = new JPanel();
	JPanel headPanel = new JPanel(new GridBagLayout());
	/**
	 * Index 0 (ALL) becomes AND and index 1 (ANY) becomes OR in getRulesQuery.
	 */
	JComboBox groupCombo = new JComboBox(new String[] {ALL, ANY});
	/**
	 * Builds the widgets from the model and must run once before the groups or the combo are read.
	 * With no model the combo stays on ALL and one empty group is shown. The Add button is placed
	 * in its own row below the scrolling group area.
	 */
	public void bindModel(CriteriaList clientGroupInfo)
	{
		// An empty default keeps the size check further down working when no model is given.
		criterias = new ArrayList<Criteria>();
		final VerticalLayout verticalLayout = new VerticalLayout(3);
		topPanel.setLayout(verticalLayout);
		//first row "Match <> of the following rule groups"
		
		groupCombo.setPreferredSize(new Dimension(50, 20));
		if(clientGroupInfo != null)
		{	
			criterias = clientGroupInfo.getCriteriaList();
			
			final ConditionsOperationType opBetweenCriterias = clientGroupInfo.getOpBetweenCriterias();
			// A null operator or AND leaves the default index 0, ALL.
			if((opBetweenCriterias != null) && (opBetweenCriterias.equals(ConditionsOperationType.OR)))
				groupCombo.setSelectedIndex(1);
		}
		groupCombo.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent e)
			{
			}
		});
		final JLabel label = new JLabel(MATCH);
		final JLabel label1 = new JLabel(GROUPS_TEXT);
		
		JPanel strutPanel = new JPanel();
		// The header reads as "Match [ALL/ANY] groups text", with the combo between the two
		// labels.
		LayoutUtils.addRow(headPanel, new JComponent[] {label, groupCombo, label1}, 10, true);
		//top panel
		LayoutUtils.addRow(topPanel, new JComponent[] {headPanel}, 10, true);
		
		// For example, two saved criteria give two decorators and a groupCount of 2, so the header
		// stays visible.
		if(criterias.size() >= 1)
		{
			final List<CriteriaGroupComponent> groupList = layoutGroups(context, wizard, criterias, queryOutputColumns);
			for(final CriteriaGroupComponent groupComponent : groupList)
			{
				addGroup(new CriteriaGroupDecorator(groupComponent));
			}
		}
		else
		{
			final CriteriaGroupComponent groupComponent = layoutGroup(context, wizard, queryOutputColumns);		
			addGroup(new CriteriaGroupDecorator(groupComponent));
		}
		// A single group has nothing to combine with, so the ALL/ANY header is hidden.
		if(groupCount == 1)
			headPanel.setVisible(false);
		topPanel.setBorder(BorderFactory.createEmptyBorder());
		
		final JButton button = new JButton(CteStringBank.Add_Criteria_Group.getI18n());
		button.addActionListener(new ActionListener(){
			public void actionPerformed(final ActionEvent e)
			{
				// Appends an empty group. If this brings the count to 2, addGroup shows the
				// header. _validateNow then re-lays out the dialog so the new row appears at once.
				final CriteriaGroupComponent groupComponent = CriteriaGroupComponent.createForCondition(context, wizard, queryOutputColumns, CustomCriteriaPanel.this);
				addGroup(new CriteriaGroupDecorator(groupComponent));
				_validateNow(topPanel);
			}
		});
	    final JPanel panel = new JPanel(new BorderLayout());
        final Box comboBox = Box.createHorizontalBox();
        
        comboBox.add(button);
        comboBox.add(Box.createHorizontalStrut(10));
       
        panel.add(comboBox, BorderLayout.EAST);
        
        // Only the groups scroll; the row holding the Add button stays fixed below them.
        JScrollPane scroller = new JScrollPane(topPanel);
        scroller.setBorder(BorderFactory.createEmptyBorder());
        add(scroller);
        add(panel);
        
	}
	
	/**
	 * Appends a group and counts it. When the count reaches exactly 2, the header is shown and
	 * delete is enabled on the first CriteriaGroupComponent in topPanel. That is the group that
	 * had been alone, and its delete control was off until now; headPanel is skipped by the
	 * instanceof check.
	 */
	public void addGroup(CriteriaGroupComponent decorator)
	{
		groupCount++;
		topPanel.add(decorator);
		if(groupCount == 2)
		{
			headPanel.setVisible(true);
			Component[] comp = topPanel.getComponents();
			for(int i =0; i < comp.length;i++)
			{
				Component tempcomp = comp[i];
				if(tempcomp instanceof CriteriaGroupComponent)
				{
					((CriteriaGroupComponent)tempcomp).enableDeleteGroup(true);
					break;
				}
			}		
		}
	}
	
	/**
	 * Refuses to remove the last group. When removal leaves one group, the header is hidden and
	 * delete is turned off on the remaining group. No re-layout is triggered here.
	 */
	public void removeRuleGroup(Component decorator)
	{
		if(groupCount == 1)
			return;
		
		groupCount--;
		topPanel.remove(decorator);
		if(groupCount == 1)
		{
			headPanel.setVisible(false);
			//Disable delete rule group
			Component[] comp = topPanel.getComponents();
			for(int i =0; i < comp.length;i++)
			{
				Component tempcomp = comp[i];
				if(tempcomp instanceof CriteriaGroupComponent)
				{
					((CriteriaGroupComponent)tempcomp).enableDeleteGroup(false);
					break;
				}
			}		
		}
	}
	
	public int getGroupCount()
	{
		return groupCount;
	}
	
	private void initWithModel(CriteriaList clientGroupInfo, List<QueryOuputColumn> queryOutputColumns)
	{
		bindModel(clientGroupInfo);
	}
	
	
	/**
	 * Returns every child of topPanel, so headPanel comes before the group components.
	 */
	public Component[] getGroupList()
	{
		return topPanel.getComponents();
	}
	
	
	
	/**
	 * Shows an error and returns false when the name text is null or only whitespace.
	 */
	public boolean validateFields()
	{
		if(nameField.getText() == null || nameField.getText().trim().length() == 0)
		{
			Utilities.showErrorMessage(StringBank.SG_Name_Empty.getI18n());
			return false;
		}
		return true;
	}
	
	/**
	 * Returns the displayed text (ALL or ANY), not an operator value.
	 */
	public String getGroupOp()
	{
		return groupCombo.getSelectedItem().toString();
	}
	public CustomQueryDetailsForAlert createGroup(int queryId, List<QueryOuputColumn> queryOutputColumns)
	{
		return getRulesQuery(queryId, queryOutputColumns, this);
	}
	
	/**
	 * Reads the groups and the combo of the panel passed in, not of this instance. For example,
	 * ANY selected gives OR. If XML encoding throws, the stack trace is printed and a null XML
	 * string is stored, but the query id is still set.
	 */
	public CustomQueryDetailsForAlert getRulesQuery(int queryId, List<QueryOuputColumn> queryOutputColumns, CustomCriteriaPanel topPanel)
	{
		CustomQueryDetailsForAlert entCrit = new CustomQueryDetailsForAlert();
		
		entCrit.setQueryId(queryId);
		
		final CriteriaList crit =  new CriteriaList();
		final List<Criteria> criteriaList = CriteriaGroupComponent.extractGroup(topPanel, queryOutputColumns); 
		crit.setCriteriaList(criteriaList);
		if(topPanel.getGroupOp().equalsIgnoreCase(ALL))
			crit.setOpBetweenCriterias(ConditionsOperationType.AND);
		else
			crit.setOpBetweenCriterias(ConditionsOperationType.OR);
		
		String criteriaListxml = null;
		try
		{
			criteriaListxml = XMLEncoder.encode(crit);
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
		entCrit.setCriteriaListxml(criteriaListxml);
		return entCrit;
	}
	
	/**
	 * Returns only the extracted criteria, with no AND/OR operator and no XML.
	 */
	public List<Criteria> getcriteriaList(int queryId, List<QueryOuputColumn> queryOutputColumns)
	{
		final List<Criteria> criteriaList = CriteriaGroupComponent.extractGroup(this, queryOutputColumns);
		return criteriaList;
	}
	/**
	 * Delegates to a static check on CriteriaGroupComponent, so it does not look at this panel's
	 * own groups directly.
	 */
	public boolean checkValid()
	{
		return CriteriaGroupComponent.checkValid();
	}

	
	/**
	 * The empty form panel is added before initWithModel, so it sits above the scroller and the
	 * button row that bindModel adds.
	 */
	public static CustomCriteriaPanel loadCustomClient(CriteriaList criteria, WizardDialog wizard, List<QueryOuputColumn> queryOutputColumns, IContext context)
	{
		CustomCriteriaPanel customClientGroupPanel = new CustomCriteriaPanel(context,wizard,criteria, queryOutputColumns);
		
		JPanel _formPanel = new JPanel();
        _formPanel.setLayout(new VerticalLayout(5));
        customClientGroupPanel.add(_formPanel);
       
		customClientGroupPanel.initWithModel(criteria, queryOutputColumns);
		
		return customClientGroupPanel;
	}
	/**
	 * Returns the operators in combo order: AND, then OR.
	 */
	private ConditionsOperationType[] getOperationComboBoxValues()
	{
		List opTypeList = new ArrayList();
		opTypeList.add(ConditionsOperationType.AND);
		opTypeList.add(ConditionsOperationType.OR);
		
		return (ConditionsOperationType[])opTypeList.toArray(new ConditionsOperationType[]{});
	}
}
