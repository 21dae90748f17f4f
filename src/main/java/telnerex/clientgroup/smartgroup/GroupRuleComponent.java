/*
 * Builds and reads the Swing editor for one group of smart-group rules. Each group is a bordered
 * panel with an operator row at the top, hidden at first, and one indented row per rule, each row
 * being a Box that holds a RuleComponent. The static factories turn a GroupCondition tree into
 * these panels. create() then wires the operator combo and delete button to the owning SCGPanel,
 * and addRule/removeRule keep ruleCount in step with the rows so the operator row shows only while
 * a group has two or more rules. Before the rules are used, ruleValidation walks the SCGPanel's
 * groups and returns the first error message. extractGroup walks the same groups to build an
 * SCGRuleGroup, copying each rule's editor values into strings and XML-encoding the selections,
 * and both walks find editors by fixed child positions inside each RuleComponent.
 */
package telnerex.clientgroup.smartgroup;

import static telnerex.clientgroup.ClientgroupStringBank.Between_values_error;
import static telnerex.clientgroup.ClientgroupStringBank.Input_value_should_not_be_blank;
import static telnerex.clientgroup.smartgroup.SCGModel.ALL;
import static telnerex.clientgroup.smartgroup.SCGModel.ANY;
import static telnerex.clientgroup.smartgroup.SCGModel.MATCH;
import static telnerex.clientgroup.smartgroup.SCGModel.NOT_ANY;
import static telnerex.clientgroup.smartgroup.SCGModel.RULE_GROUP;
import static telnerex.clientgroup.smartgroup.SCGModel.RULE_TEXT;

import com.jidesoft.combobox.ListExComboBox;

import telnerex.bizdata.appgroup.AppGroupHierarchy;
import telnerex.clientgroup.smartgroup.RuleComponent.EnumValueLabelWrapper;
import telnerex.clientgroup.smartgroup.SCGModel.Condition;
import telnerex.clientgroup.smartgroup.SCGModel.ConditionType;
import telnerex.clientgroup.smartgroup.SCGModel.Filter;
import telnerex.clientgroup.smartgroup.SCGModel.GroupCondition;
import telnerex.clientgroup.smartgroup.SCGModel.Identifier;
import telnerex.clientgroup.smartgroup.SCGPanel.CreatedFrom;
import telnerex.components.GenericTreeCombo.TreeComboNodeData;
import telnerex.components.VerticalLayout;
import telnerex.cte.common.xml.AppGroupDef;
import telnerex.cte.common.xml.XMLEncoder;
import telnerex.cte.component.JNumericTextField;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.Utilities;
import telnerex.cte.component.calender.TimeChooser;
import telnerex.msgs.App.AdvanceKeyInfo;
import telnerex.msgs.App.Associations;
import telnerex.msgs.App.SCGFilterLabel;
import telnerex.msgs.App.SCGGroupRuleWraper;
import telnerex.msgs.App.SCGOperation;
import telnerex.msgs.App.SCGPropType;
import telnerex.msgs.App.SCGRuleGroup;
import telnerex.msgs.App.SCGRuleValueList;
import telnerex.msgs.CvEntities.AgentTypeEntity;
import telnerex.msgs.CvEntities.IDAGroupEntity;
import telnerex.msgs.TMMsg.AppGroupSelection;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class GroupRuleComponent extends JPanel {
	
	/**
	 * Position given by the creating factory, or 0 for the constructors that don't take it.
	 * getTopLevelGroup treats 0 as the outermost group, and createRule passes this value on to
	 * every RuleComponent it builds for this panel.
	 */
	private int groupIndex;
	public static int group_index = 0;

    /**
     * Owner of this group. create(), the operator combo listener and the delete button all cast it
     * to SCGPanel, and getTopLevelSCPanel returns it.
     */
    private JComponent container;
    
	GRCDecorator grcDecorator;
    
    /**
     * Model condition this panel edits; create() reads it as a GroupCondition for the starting
     * operator and the default-rule flag, and its scgModel receives updateQuery calls when the
     * operator changes or the group is deleted.
     */
    private Condition condition;
    
    public JComponent getContainer() {
		return container;
	}

	/**
	 * Counts rows added through addRule minus rows removed through removeRule; rows inserted
	 * directly by the createForCondition overloads that take a container are not counted.
	 */
	private int ruleCount = 0;
    /**
     * Width in pixels of the rigid strip placed before each rule row.
     */
    public static final int INDENT_VALUE = 10;

    /**
     * Unchecked cast, valid only when the panel was built from a GroupCondition.
     */
    private GroupCondition getGroupCondition() {
        return (GroupCondition) condition;
    }

    /**
     * Shared by all instances; the factories map each rule component they build to its 1-based
     * position, matching the child position it is inserted at, since child 0 of every group is its
     * content pane. Nothing in this class removes entries.
     */
    static final Map<JComponent, Integer> INDEXES = new HashMap<JComponent, Integer>();

	/**
	 * Only stores the arguments and sets a vertical layout with a 5-pixel gap; create() must
	 * follow to build the title row, delete button and any default rule.
	 */
	public GroupRuleComponent(Condition condition, JComponent container, int groupIndex) {
        this.condition = condition;
        this.container = container;
        this.groupIndex = groupIndex;
        setLayout(new VerticalLayout(5));

    }
	
    /**
     * Same as the three-argument form with groupIndex left at 0, so getTopLevelGroup counts such a
     * panel as top-level.
     */
    public GroupRuleComponent(Condition condition, JComponent container) {
        this.condition = condition;
        this.container = container;
        setLayout(new VerticalLayout(5));

    }

    /**
     * Leaves container null and groupIndex at 0.
     */
    public GroupRuleComponent(Condition condition) {
        this.condition = condition;
        setLayout(new VerticalLayout(5));

    }

    /**
     * Recursively mirrors a condition tree. Nested GroupConditions become child panels whose
     * container is this panel and whose groupIndex is their position, and leaf conditions become
     * rule rows. Example with no default rule: for children [rule, group, rule], the first rule is
     * inserted at child position 1, the group panel is appended at 2, and the last rule goes in at
     * 3.
     */
    public static GroupRuleComponent createForCondition(final GroupCondition gc, JComponent container, int groupIndex) {
        final GroupRuleComponent self = new GroupRuleComponent(gc, container, groupIndex).create();
        for (int i = 0; i < gc.getConditions().size(); i++) {
            final Condition c = gc.getConditions().get(i);
            if (c instanceof GroupCondition) {
                self.add(createForCondition((GroupCondition) c, self, i));
            } else {
                final RuleComponent rc = createRule(self, c);
                // Records the same 1-based position used for the insertion just below.
                INDEXES.put(rc, i + 1);
                // Inserted at position i+1 directly instead of through addRule, so ruleCount and
                // the operator row are left unchanged.
                self.add(getIndentedBox(getCurrentIndent(self), rc), i + 1);
            }
        }
        return self;
    }

    /**
     * Like the three-argument overload, but child groups keep groupIndex 0 and rule rows are
     * appended in order rather than inserted at a position.
     */
    public static GroupRuleComponent createForCondition(final GroupCondition gc, JComponent container) {
        final GroupRuleComponent self = new GroupRuleComponent(gc, container).create();
        for (int i = 0; i < gc.getConditions().size(); i++) {
            final Condition c = gc.getConditions().get(i);
            if (c instanceof GroupCondition) {
                self.add(createForCondition((GroupCondition) c, self));
            } else {
                final RuleComponent rc = createRule(self, c);
                INDEXES.put(rc, i + 1);
                self.add(getIndentedBox(getCurrentIndent(self), rc));
            }
        }
        return self;
    }

    /**
     * Flattens one level, making one panel owned by scgPanel for each top-level child of gc. A
     * nested group becomes a panel with one row per sub-condition, and a plain rule becomes a
     * panel built on gc itself that holds just that rule. Example: children [rule, group(a, b)]
     * give two panels, the second with two rows. create() may also add a default rule to a panel
     * when its condition asks for one.
     */
    public static List<GroupRuleComponent> createForConditions(GroupCondition gc, SCGPanel scgPanel) {
        List<GroupRuleComponent> list = new ArrayList<GroupRuleComponent>();
        GroupRuleComponent self = null;
        for (int i = 0; i < gc.getConditions().size(); i++) {
            final Condition c = gc.getConditions().get(i);
            if (c instanceof GroupCondition) {
                GroupCondition groupCondition = (GroupCondition) c;
                self = new GroupRuleComponent(groupCondition, scgPanel).create();
                // The first panel keeps whatever delete-button state create() chose; every later
                // group panel shows its delete button.
                if (i > 0) {
                	self.enableDeleteGroup(true);
                }
                for (Condition subCondition: groupCondition.getConditions()){
                    self.addRule(createRule(self, subCondition));
                }
            } else {
                // The parent gc is reused as the model, so each such single-rule panel takes its
                // starting operator from gc.
                self = new GroupRuleComponent(gc, scgPanel).create();
                self.addRule(createRule(self, c));
            }
            list.add(self);
        }
        return list;
    }

    /**
     * Nested groups are added as rows through addRule here, so they count toward ruleCount and get
     * the same indentation as plain rules.
     */
    public static GroupRuleComponent createForCondition(final GroupCondition gc) {
        final GroupRuleComponent self = new GroupRuleComponent(gc).create();
        for (int i = 0; i < gc.getConditions().size(); i++) {
            final Condition c = gc.getConditions().get(i);
            if (c instanceof GroupCondition) {
                self.addRule(createForCondition((GroupCondition) c));
            } else {
                final RuleComponent rc = createRule(self, c);
                INDEXES.put(rc, i + 1);
                self.addRule(rc); 
            }
        }
        return self;
    }

    /**
     * Gets the delete button at its east edge during create().
     */
    private final JPanel closePanel = new JPanel(new BorderLayout());
    /**
     * Row with the match label, the operator combo and the rule text. create() builds it, and it
     * is visible only while the group holds two or more rules.
     */
    private JPanel titlePanel = null;
    /**
     * Added first in create(), so it is always child 0 of this panel and rule rows start at child
     * 1.
     */
    private final JPanel contentPane = new JPanel();

    
    private JButton deleteBtn = null;

    /**
     * Operator choice. Its item order must line up with GroupCondition.getOpIndex, and
     * extractGroup maps any item other than ALL or ANY to SCGP_NOT.
     */
    private JComboBox groupCombo = new JComboBox(new String[] {ALL, ANY});

    /**
     * Shows or hides the delete button; call only after create(), which creates the button.
     */
    public void enableDeleteGroup(boolean enable) {
    	deleteBtn.setVisible(enable);
    }
    
	/**
	 * Builds the visible parts and returns this so factories can chain it after the constructor.
	 * The container must be an SCGPanel, because the group-count check and both listeners cast it.
	 */
	public GroupRuleComponent create() {
		// Panels opened from SCG properties also offer NOT_ANY. The replacement combo is made
		// before the selection and listener below, so both apply to it.
		if (container instanceof SCGPanel) {
			if (((SCGPanel)container).getCreatedFrom() == CreatedFrom.SCG_PROPERTIES) {
				groupCombo = new JComboBox(new String[] {ALL, ANY, NOT_ANY});
			}
		}
        // Selects by position, so opIndex 2 is valid only when NOT_ANY was added; JComboBox throws
        // IllegalArgumentException for an index past the last item.
        groupCombo.setSelectedIndex(getGroupCondition().getOpIndex());
        JPanel panel = new JPanel();
        
        // Added after the initial selection, so building the panel does not trigger a query
        // update; each later operator change rebuilds the query.
        groupCombo.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                condition.scgModel.updateQuery((SCGPanel) container);
            }
        });

        final JLabel ml = new JLabel(MATCH);
        final JLabel mr = new JLabel(RULE_TEXT);
        int currentIndent = getCurrentIndent(this);
        titlePanel = new JPanel(new GridBagLayout());
        deleteBtn = new JButton(Utilities.getIcon("jgraphx/close.png"));

        deleteBtn.setPreferredSize(new Dimension(16, 16));
        // Removes this whole group from the SCGPanel, revalidates the panel and rebuilds the query
        // so the model drops the group.
        deleteBtn.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
            	SCGPanel scgPanel = (SCGPanel)container;
            	scgPanel.removeRuleGroup(GroupRuleComponent.this);
            	SCGPanel._validateNow(container);
                condition.scgModel.updateQuery((SCGPanel) container);
            }
        });

        contentPane.setLayout(new BorderLayout());
        LayoutUtils.addRow(titlePanel, new JComponent[] {ml, groupCombo, mr}, 10, true);

        // Delete button at the top of a vertical box, with glue below so it stays in the corner.
        Box b = Box.createVerticalBox();
        b.add(deleteBtn);
        b.add(Box.createVerticalGlue());
        closePanel.add(b,BorderLayout.EAST);
        
        contentPane.add(titlePanel, BorderLayout.NORTH);
        // Hidden until addRule reaches two rules, since an operator only joins two or more rules.
        titlePanel.setVisible(false);
        
        // Child 0 of this panel; the row lookups in addRule and removeRule rely on rule rows
        // starting at child 1.
        add(contentPane);
        
        contentPane.setBorder(BorderFactory.createEmptyBorder());

        //if only one group dont make the delete button visbile
        if (((SCGPanel) container).getGroupCount() == 0) {
        	enableDeleteGroup(false);
        }
        
        // When the model asks for a default rule, adds one rule built from this group's own
        // condition and records it at position 1.
        if (((GroupCondition) condition).isCreateDefaultRule()) {
            final RuleComponent rc = createRule(this, condition);
            INDEXES.put(rc, 1);
            addRule(rc);
        }
        
        setBorder(BorderFactory.createEtchedBorder());
        // Replaces the etched border set just above, so only the titled border shows.
        setBorder(BorderFactory.createTitledBorder(RULE_GROUP));

        return this;
    }

	/**
	 * Ignores its argument and returns INDENT_VALUE, so every nesting level gets the same 10-pixel
	 * indent.
	 */
	public static int getCurrentIndent(GroupRuleComponent groupRuleComponent) {
		return INDENT_VALUE;
	}

    /**
     * Identity search over direct children only. It returns -1 when rc is not a direct child, for
     * example when it is wrapped inside an indented row Box.
     */
    public static int getIndex(JComponent c, JComponent rc) {
        for (int i = 0; i < c.getComponents().length; i++) {
            if (c.getComponents()[i] == rc) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Returns a horizontal Box that starts with a rigid area width pixels wide and 20 high,
     * followed by the given components in order. Rule rows are built this way, so a row's
     * RuleComponent sits at child 1 of the row.
     */
    public static JComponent getIndentedBox(int width, JComponent... c) {
        final Box b = Box.createHorizontalBox();
        b.add(Box.createRigidArea(new Dimension(width, 20)));
        for (final JComponent c1 : c) {
            b.add(c1);
        }
        return b;
    }

    /**
     * Gives the rule its parent group and the group's index, and calls init() before returning so
     * the rule's editors exist when the caller adds it.
     */
    public static RuleComponent createRule(final GroupRuleComponent component, final Condition c) {
        final RuleComponent rc = new RuleComponent(new GridBagLayout(), c, component, component.groupIndex);
        rc.init();
        return rc;
    }

    /**
     * Walks up the parent chain and returns the first GroupRuleComponent whose groupIndex is 0, or
     * null if the top is reached without one. Panels made by constructors without a groupIndex
     * always qualify.
     */
    public static GroupRuleComponent getTopLevelGroup(final Container c) {
        Container tmp = c;
        while (tmp != null) {
            if (tmp instanceof GroupRuleComponent) {
                GroupRuleComponent grc = (GroupRuleComponent) tmp;
                if(grc.groupIndex==0){
                	return grc;
                }
            }
            tmp = tmp.getParent();
        }
        return null;
    }
    
    /**
     * Returns the container of the nearest enclosing GroupRuleComponent, cast to SCGPanel, or null
     * when c has no such ancestor.
     */
    public static SCGPanel getTopLevelSCPanel(final Container c) {
        Container tmp = c;
        while (tmp != null) {
            if (tmp instanceof GroupRuleComponent) {
            	GroupRuleComponent grc = (GroupRuleComponent) tmp;
            	return (SCGPanel)grc.getContainer();
            }
            tmp = tmp.getParent();
        }
        return null;
    }
    

    /**
     * Looks at most one level down. It returns c when its class equals clazz exactly, otherwise
     * the first direct child of exactly that class, otherwise null, and subclasses never match.
     * Example: for a rule row Box it finds the RuleComponent at child 1, and for a group's content
     * pane it finds nothing.
     */
    private static Container skipContainers(final Container c, Class clazz) {
        if (c.getClass() == clazz) {
            return c;
        }
        Component[] comps = c.getComponents();
        for (Component component : comps) {
            if (component.getClass() == clazz) {
                return (Container) component;
            }
        }
        return null;
    }

    /**
     * Checks the panel's groups in order and returns the first message found; an empty string
     * means no rule failed.
     */
    public static String ruleValidation(SCGPanel component){
    	
    	Component[] list = component.getGroupList();
        for (int i = 0; i < list.length; i++) {
            final Component cc = list[i];
            // Each entry may itself be a group panel or a row wrapping one rule; group panels are
            // checked recursively, and entries matching neither class are skipped.
            Container groupRuleComponent = skipContainers((Container) cc, GroupRuleComponent.class);
            Container ruleComponent = skipContainers((Container) cc, RuleComponent.class);
            String value = "";
            if (groupRuleComponent != null) {
                value =  ruleValidation(groupRuleComponent);
            } else if (ruleComponent != null) {
                value =  ruleValidation((RuleComponent) ruleComponent);
            }
            if (value.length() != 0){
            	return value;
            }
        }
        return "";
    }

    /**
     * Checks one rule, reading its editors from fixed positions: child 2 of the RuleComponent
     * holds the value editor. Types without a case here, such as BOOLEAN, ENUM and SELECTION_V2,
     * pass without checks.
     */
    private static String ruleValidation(RuleComponent rc){
        final RuleComponent ruleComp = rc;
        final Identifier def = ruleComp.getSelectedIdentifier();
        final Filter o = ruleComp.getSelectedFilter();
        final Container narrow = (Container) rc.getComponent(2);
        switch (def.getType()) {
        case STRING:
        case STRING_V2:
            final JTextField value = (JTextField) narrow.getComponent(0);
            // Whitespace-only text counts as blank.
            if (value.getText().trim().length() == 0) {
                return MessageFormat.format(Input_value_should_not_be_blank.getI18n(),def.getName());
            }

            break;
        case INTEGER:
        case INTEGER_2_V2:
        case INTEGER_3_V2:
            // Range filters hold two fields in a Box at children 0 and 2. The start may equal the
            // end, but a start of 10 with an end of 5 fails.
            if (o.getScgFilter().getLabel() == SCGFilterLabel.BETWEEN || o.getScgFilter().getLabel() == SCGFilterLabel.NOT_BETWEEN) {
                final Box b = (Box) narrow.getComponent(0);
                final JNumericTextField field1 = (JNumericTextField) b.getComponent(0);
                final JNumericTextField field2 = (JNumericTextField) b.getComponent(2);
                if (field1.getInt() > field2.getInt()) {
			       	return MessageFormat.format(Between_values_error.getI18n(),def.getName());

                }
            }
            break;

        case SELECTION:
            // multi selection
            Component componentSel = narrow.getComponent(0);
            // Three editor kinds share the SELECTION type, and each has its own test for an empty
            // choice.
            if (componentSel instanceof MultiSelectionCombobox) {
                MultiSelectionCombobox combo = (MultiSelectionCombobox) narrow.getComponent(0);
                List<Integer> ids = combo.getSelectedIds();
                if (ids == null || ids.size() == 0) {
                	return MessageFormat.format(Input_value_should_not_be_blank.getI18n(),def.getName());
                }
            } else if(componentSel instanceof SubclientSelectionComboBox){
                SubclientSelectionComboBox combo = (SubclientSelectionComboBox) narrow.getComponent(0);
        		// Blank when no node is selected.
        		if( combo != null && combo.getSelectedNodes().isEmpty()) {
        			return MessageFormat.format(Input_value_should_not_be_blank.getI18n(),def.getName());
        		}
            }else {
                // Any other editor here is taken to be an AgentTypeComboBox, which needs at least
                // one app group or app type selected.
                AgentTypeComboBox comboBox = (AgentTypeComboBox) narrow.getComponent(0);
                AppGroupHierarchy selected = comboBox.getAppGroupHierarchy();
                if (selected.getSelectedAppGroups().size() == 0 && selected.getSelectedAppTypes().size() == 0) {
                	return MessageFormat.format(Input_value_should_not_be_blank.getI18n(),def.getName());
                }
            }
            break;


        case DATE: {
            if (o.getScgFilter().getLabel() == SCGFilterLabel.BETWEEN || o.getScgFilter().getLabel() == SCGFilterLabel.NOT_BETWEEN) {
                final Box b = (Box) narrow.getComponent(0);
                final javax.swing.JComponent comps[] = {(TimeChooser) b.getComponent(0), (TimeChooser) b.getComponent(2)};
                TimeChooser comp1T = (TimeChooser) comps[0];
                TimeChooser comp2T = (TimeChooser) comps[1];
                // Equal times pass; only a start later than the end fails.
                if (comp1T.getUnixTime() > comp2T.getUnixTime()) {
                	return MessageFormat.format(Between_values_error.getI18n(),def.getName());
                }

            }
        }
            break;
        }
    	return "";
    
    }
    
    /**
     * Same first-error walk as the SCGPanel overload, but over one group panel's direct children.
     * The content pane at position 0 matches neither class and is skipped.
     */
    private static String ruleValidation(final Container c){
        final Component[] list = c.getComponents();
        for (int i = 0; i < list.length; i++) {
            final Component cc = list[i];
            Container groupRuleComponent = skipContainers((Container) cc, GroupRuleComponent.class);
            Container ruleComponent = skipContainers((Container) cc, RuleComponent.class);
            String value = "";
            if (groupRuleComponent != null) {
                value =  ruleValidation(groupRuleComponent);
            } else if (ruleComponent != null) {
                value =  ruleValidation((RuleComponent) ruleComponent);
            }
            if (value.length() != 0){
            	return value;
            }
        }
    	return "";
    }
    


    /**
     * Converts the SCGPanel's groups into one SCGRuleGroup whose operator comes from the panel,
     * with one wrapper per group or rule in screen order. Rules here read their identifier and
     * filter straight from the combos at RuleComponent children 0 and 1.
     */
    public static SCGRuleGroup extractGroup(SCGPanel component) {
        SCGRuleGroup parentGroup = new SCGRuleGroup();
        List<SCGGroupRuleWraper> list = new ArrayList<SCGGroupRuleWraper>();
        SCGRuleGroup tmp;

        String value = component.getGroupOp();//Get group operation for the new "Groups"
        
        // ALL maps to AND, ANY to OR, and any other text, including NOT_ANY, to NOT.
        parentGroup.setOp(ALL.equals(value) ? SCGOperation.SCGP_AND : (ANY.equals(value) ? SCGOperation.SCGP_OR : SCGOperation.SCGP_NOT));
       
        Component[] comps = component.getGroupList();
        
        SCGGroupRuleWraper group;

        for (int i = 0; i < comps.length; i++) {
            final Component cc = comps[i];
            // Tested as a group panel first, then as a row holding a rule; an entry matching
            // neither adds nothing to the list.
            Container groupRuleComponent = skipContainers((Container) cc, GroupRuleComponent.class);
            Container ruleComponent = skipContainers((Container) cc, RuleComponent.class);
            
            if (groupRuleComponent != null) {
                group = new SCGGroupRuleWraper();
                group.setRule(extractGroup(groupRuleComponent));
                list.add(group);
            } else if (ruleComponent != null) {
               	RuleComponent ruleComp = (RuleComponent) ruleComponent;
            	// Each rule becomes a leaf SCGRuleGroup carrying the property id, filter id, value
            	// strings and property type.
            	tmp = new SCGRuleGroup();
    			Identifier def = (Identifier) ((JComboBox) ruleComp.getComponent(0)).getSelectedItem();
    	        Filter o = (Filter) ((JComboBox) ruleComp.getComponent(1)).getSelectedItem();
                final Container narrow = (Container) ruleComp.getComponent(2);
    	        tmp.setPropID(def.getId());
    	        tmp.setFilterID(o.getScgFilter().getFilterID());
    			
                switch (def.getType()) {
                    case STRING:
                    case STRING_V2:
                        final JTextField value2 = (JTextField) narrow.getComponent(0);
                        // Text is copied as typed, without trimming.
                        tmp.setValue(value2.getText());
                        tmp.setPropType((def.getType() == ConditionType.STRING )?SCGPropType.SCGP_STRING:SCGPropType.SCGP_STRING_V2);
                        break;
                    case INTEGER:
                    case INTEGER_2_V2:
                    case INTEGER_3_V2:
                        if (o.getScgFilter().getLabel() == SCGFilterLabel.BETWEEN || o.getScgFilter().getLabel() == SCGFilterLabel.NOT_BETWEEN) {
                            final Box b = (Box) narrow.getComponent(0);
                            final JNumericTextField field1 = (JNumericTextField) b.getComponent(0);
                            final JNumericTextField field2 = (JNumericTextField) b.getComponent(2);
                            // Numbers are stored as decimal strings, and a range puts its end in
                            // secValue. Example: fields 3 and 8 give value "3" and secValue "8".
                            tmp.setValue(field1.getInt() + "");
                            tmp.setSecValue(field2.getInt() + "");

                        } else {
                            JNumericTextField field1 = (JNumericTextField) narrow.getComponent(0);
                            tmp.setValue(field1.getInt() + "");

                        }
                        tmp.setPropType((def.getType() == ConditionType.INTEGER )? 
                        		SCGPropType.SCGP_INT :
                        			(def.getType() == ConditionType.INTEGER_2_V2 )? 
                        					SCGPropType.SCGP_INT_2_V2 : SCGPropType.SCGP_INT_3_V2);
                        break;
                    case BOOLEAN:
                        // Boolean rules carry no value, only their type.
                        tmp.setPropType(SCGPropType.SCGP_BOOL);
                        break;

                    case SELECTION_V2:// treecombo
                         
                    	TreeCombo treeCombo = null;
                    	// Only a TreeCombo editor is handled here; any other editor falls through
                    	// into the SELECTION case below.
                    	if (narrow.getComponent(0) instanceof TreeCombo) {
                        	treeCombo = (TreeCombo) narrow.getComponent(0);
							try {
								// If encoding fails, the stack trace is printed and value stays
								// unset, but the rule is still added with its type.
								String result = XMLEncoder.encode(getListData(treeCombo));
								tmp.setValue(result + "");
							} catch (Exception e) {
								e.printStackTrace();
							}
		                    tmp.setPropType(SCGPropType.SCGP_SELECTION_V2);
                    		break;
                    	}
                    	else
                    	{	//fall through
                    	}

                    case SELECTION:
                        // multi selection
                        if (narrow.getComponent(0) instanceof MultiSelectionCombobox) {
                            MultiSelectionCombobox combo = (MultiSelectionCombobox) narrow.getComponent(0);
                            List<Integer> ids = combo.getSelectedIds();
                            String result = null;
                            AdvanceKeyInfo info = new AdvanceKeyInfo();
                            info.setPackages(ids);
                            try {
                                result = XMLEncoder.encode(info);
                                tmp.setValue(result + "");
                            } catch (Exception ex) {
                            	ex.printStackTrace();
                            }
                        } else{
                            AgentTypeComboBox comboBox = (AgentTypeComboBox) narrow.getComponent(0);
                            
                            // With no data protection selection, value and secValue are left
                            // unset.
                            if(comboBox.getDataProtectionCombo().getSelectedItem()==null) {
                            } else {
                            	 
                            
                            	AppGroupHierarchy selected = comboBox.getAppGroupHierarchy();
                                String result = "";
                                
                                // Runs only when at least one app group or app type is chosen.
                                // Groups become IDAGroupEntity items and types become
                                // AgentTypeEntity items, and both go into one AppGroupSelection.
                                if (selected.getSelectedAppGroups().size() != 0 || selected.getSelectedAppTypes().size() != 0) {
                                	
                                    Set<AppGroupDef> groups = selected.getSelectedAppGroups();
                                    List<IDAGroupEntity> appGroups = new ArrayList<IDAGroupEntity>();
                                    for (AppGroupDef definition : groups) {
                                        IDAGroupEntity en = new IDAGroupEntity();
                                        en.setAppGroupId(definition.getAppGroup());
                                        appGroups.add(en);
                                    }
    
                                    List<Integer> types = selected.getSelectedAppTypes();
                                    List<AgentTypeEntity> appTypes = new ArrayList<AgentTypeEntity>();
                                    for (Integer id : types) {
                                    	AgentTypeEntity en = new AgentTypeEntity();
                                        en.setAppTypeId(id);
                                        appTypes.add(en);
                                    }
    
                                    AppGroupSelection sel = new AppGroupSelection();
                                    sel.setAppGroups(appGroups);
                                    sel.setAppTypes(appTypes);
                                    try {
                                        // If encode throws, neither secValue nor value is set,
                                        // because both assignments come after it.
                                        result = XMLEncoder.encode(sel);
                                        tmp.setSecValue(comboBox.getTreeSelection());
                                        tmp.setValue(result + "");
                                    } catch (Exception ex) {
                                    	ex.printStackTrace();
                                    }
                                }
                            }   
                        }
                        tmp.setPropType(SCGPropType.SCGP_ENUM);
                        break;
                    	
                    case ENUM:
                        if (narrow.getComponent(0) instanceof ListExComboBox) {
                        	// value gets the wrapper's value and secValue its label; with no
                        	// selection neither is set, but the type is still ENUM.
                        	EnumValueLabelWrapper selItem = (EnumValueLabelWrapper) ((ListExComboBox) narrow.getComponent(0)).getSelectedItem();
                        	if(selItem!=null){
	                        	tmp.setSecValue(((EnumValueLabelWrapper) ((ListExComboBox) narrow.getComponent(0)).getSelectedItem()).getLabel()+ "");
	                            tmp.setValue(((EnumValueLabelWrapper) ((ListExComboBox) narrow.getComponent(0)).getSelectedItem()).getValue() + "");
                        	}  
                        } else if (narrow.getComponent(0) instanceof JComboBox) {
                        	EnumValueLabelWrapper selItem = (EnumValueLabelWrapper) ((JComboBox) narrow.getComponent(0)).getSelectedItem();
                        	if(selItem!=null){
	                        	tmp.setSecValue(((EnumValueLabelWrapper) ((JComboBox) narrow.getComponent(0)).getSelectedItem()).getLabel()+ "");
	                            tmp.setValue(((EnumValueLabelWrapper) ((JComboBox) narrow.getComponent(0)).getSelectedItem()).getValue() + "");
                        	}
                        }

                        tmp.setPropType(SCGPropType.SCGP_ENUM);
                        break;
                   
                    case DATE: {
                        if (o.getScgFilter().getLabel() == SCGFilterLabel.BETWEEN || o.getScgFilter().getLabel() == SCGFilterLabel.NOT_BETWEEN) {

                            final Box b = (Box) narrow.getComponent(0);
                            final javax.swing.JComponent comps2[] = {(TimeChooser) b.getComponent(0), (TimeChooser) b.getComponent(2)};
                            TimeChooser comp1T = (TimeChooser) comps2[0];
                            TimeChooser comp2T = (TimeChooser) comps2[1];
                            // Times are stored with a leading space, so value reads like " 12345";
                            // a range puts its end time in secValue.
                            tmp.setValue(" " + comp1T.getUnixTime());
                            tmp.setSecValue(" " + comp2T.getUnixTime());
                        } else {
                            TimeChooser chooser = (TimeChooser) narrow.getComponent(0);
                            tmp.setValue(" " + chooser.getUnixTime());
                        }
                    }
                    // Dates are sent with the integer property type.
                    tmp.setPropType(SCGPropType.SCGP_INT);
                    break;

                    // Types without a case still produce a rule carrying only the property and
                    // filter ids.
                    default:
                        break;

                }
                
                
                // Each leaf rule is wrapped the same way as a nested group so both share the rules
                // list.
                group = new SCGGroupRuleWraper();
                group.setRule(tmp);
                list.add(group);
            }
        }
        parentGroup.setRules(list);
        return parentGroup;
    }
    
    /**
     * Collects the ids of the TreeCombo's selected nodes into an SCGRuleValueList, in the order
     * getSelected returns them. Each id goes through Integer.valueOf, and any exception there
     * reaches the caller's catch.
     */
    private static SCGRuleValueList getListData(TreeCombo combo) {
			 
		List<TreeComboNodeData> selected = combo.getSelected();
        SCGRuleValueList selList = new SCGRuleValueList();
		for(TreeComboNodeData data: selected) {
			selList.getId().add(Integer.valueOf(data.id));
		}
		return selList;
	}

	/**
     * @return the selected group operation
     */
    public String getInterFieldOp(){
    	// The text shown in the operator combo, which extractGroup maps to AND, OR or NOT.
    	return this.groupCombo.getSelectedItem().toString();
    }

  //use XMLEncoder class here
    public static SCGRuleGroup extractGroup(final Container component) {
        // Same conversion as the SCGPanel overload, but for a group panel: the operator comes from
        // that panel's combo, and the component must be a GroupRuleComponent for the cast below.
        // Unlike the SCGPanel overload, this one also handles the subclient selection editor.
        SCGRuleGroup parentGroup = new SCGRuleGroup();
        SCGRuleGroup tmp;
        List<SCGGroupRuleWraper> list = new ArrayList<SCGGroupRuleWraper>();
        
        String op =  ((GroupRuleComponent) component).getInterFieldOp();
        parentGroup.setOp(ALL.equals(op) ? SCGOperation.SCGP_AND : (ANY.equals(op) ? SCGOperation.SCGP_OR : SCGOperation.SCGP_NOT));

        Component[] comps = component.getComponents();
        SCGGroupRuleWraper group;
        
        for (int i = 0; i < comps.length; i++) {
            final Component cc = comps[i];
            Container groupRuleComponent = skipContainers((Container) cc, GroupRuleComponent.class);
            Container ruleComponent = skipContainers((Container) cc, RuleComponent.class);
            if (groupRuleComponent != null) {
                group = new SCGGroupRuleWraper();
                group.setRule(extractGroup(groupRuleComponent));
                list.add(group);
            } else if (ruleComponent != null) {
               	RuleComponent ruleComp = (RuleComponent) ruleComponent;
            	tmp = new SCGRuleGroup();
    			// Identifier and filter come from the rule's accessors instead of its combos.
    			Identifier def = ruleComp.getSelectedIdentifier();
    	        Filter o = ruleComp.getSelectedFilter();
                final Container narrow = (Container) ruleComp.getComponent(2);
    	        tmp.setPropID(def.getId());
    	        tmp.setFilterID(o.getScgFilter().getFilterID());
    			
                switch (def.getType()) {
                    case STRING:
                    case STRING_V2:
                        final JTextField value2 = (JTextField) narrow.getComponent(0);
                        tmp.setValue(value2.getText());
                        tmp.setPropType(def.getType() == ConditionType.STRING ? SCGPropType.SCGP_STRING : 
                        	SCGPropType.SCGP_STRING_V2);
                        break;
                    case INTEGER:
                    case INTEGER_2_V2:
                    case INTEGER_3_V2:
                        if (o.getScgFilter().getLabel() == SCGFilterLabel.BETWEEN || o.getScgFilter().getLabel() == SCGFilterLabel.NOT_BETWEEN) {
                            final Box b = (Box) narrow.getComponent(0);
                            final JNumericTextField field1 = (JNumericTextField) b.getComponent(0);
                            final JNumericTextField field2 = (JNumericTextField) b.getComponent(2);
                            tmp.setValue(field1.getInt() + "");
                            tmp.setSecValue(field2.getInt() + "");

                        } else {
                            JNumericTextField field1 = (JNumericTextField) narrow.getComponent(0);
                            tmp.setValue(field1.getInt() + "");

                        }
                        tmp.setPropType((def.getType() == ConditionType.INTEGER )? 
                        		SCGPropType.SCGP_INT :
                        			(def.getType() == ConditionType.INTEGER_2_V2 )? 
                        					SCGPropType.SCGP_INT_2_V2 : SCGPropType.SCGP_INT_3_V2);
                        break;
                    
                    case BOOLEAN:
                        tmp.setPropType(SCGPropType.SCGP_BOOL);
                        break;

                    case SELECTION_V2:// treecombo
                        
                    	TreeCombo treeCombo = null;
                    	// As in the SCGPanel overload, a non-TreeCombo editor falls through into
                    	// SELECTION.
                    	if (narrow.getComponent(0) instanceof TreeCombo) {
                        	treeCombo = (TreeCombo) narrow.getComponent(0);
							try {
								String result = XMLEncoder.encode(getListData(treeCombo));
								tmp.setValue(result + "");
							} catch (Exception e) {
								e.printStackTrace();
							}
		                    tmp.setPropType(SCGPropType.SCGP_SELECTION_V2);
                    		break;
                    	}
                    	else
                    	{	//fall through
                    	}

                    case SELECTION:
                        // multi selection
                        if (narrow.getComponent(0) instanceof MultiSelectionCombobox) {
                            MultiSelectionCombobox combo = (MultiSelectionCombobox) narrow.getComponent(0);
                            List<Integer> ids = combo.getSelectedIds();
                            String result = null;
                            AdvanceKeyInfo info = new AdvanceKeyInfo();
                            info.setPackages(ids);
                            try {
                                result = XMLEncoder.encode(info);
                                tmp.setValue(result + "");
                            } catch (Exception ex) {
                            	ex.printStackTrace();
                            }
                        } else if(narrow.getComponent(0) instanceof SubclientSelectionComboBox){
                            String result = "";
                            Associations ass = new Associations();
                            List info = new ArrayList();
                            
                            List selectedNodes = ((SubclientSelectionComboBox) narrow.getComponent(0)).getSelectedNodes();
                            if(selectedNodes!=null){
                            	info = selectedNodes;
                            }
                        	ass.setEntity(info);
                            try {
                                result = XMLEncoder.encodeWithoutXmlHeader(ass);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            tmp.setValue(result);
                        } else{ // assuming new Data protection App combo
                            AgentTypeComboBox comboBox = (AgentTypeComboBox) narrow.getComponent(0);
                            
                            // No data protection selection leaves value and secValue unset.
                            if(comboBox.getDataProtectionCombo().getSelectedItem()==null) {
                            } else {
                            	 
                            
                            	AppGroupHierarchy selected = comboBox.getAppGroupHierarchy();
                                String result = "";
                                
                                // Same AppGroupSelection encoding as the SCGPanel overload; an
                                // encode failure leaves both value and secValue unset.
                                if (selected.getSelectedAppGroups().size() != 0 || selected.getSelectedAppTypes().size() != 0) {
                                	
                                    Set<AppGroupDef> groups = selected.getSelectedAppGroups();
                                    List<IDAGroupEntity> appGroups = new ArrayList<IDAGroupEntity>();
                                    for (AppGroupDef definition : groups) {
                                        IDAGroupEntity en = new IDAGroupEntity();
                                        en.setAppGroupId(definition.getAppGroup());
                                        appGroups.add(en);
                                    }
    
                                    List<Integer> types = selected.getSelectedAppTypes();
                                    List<AgentTypeEntity> appTypes = new ArrayList<AgentTypeEntity>();
                                    for (Integer id : types) {
                                    	AgentTypeEntity en = new AgentTypeEntity();
                                        en.setAppTypeId(id);
                                        appTypes.add(en);
                                    }
    
                                    AppGroupSelection sel = new AppGroupSelection();
                                    sel.setAppGroups(appGroups);
                                    sel.setAppTypes(appTypes);
                                    try {
                                        result = XMLEncoder.encode(sel);
                                        tmp.setSecValue(comboBox.getTreeSelection());
                                        tmp.setValue(result + "");
                                    } catch (Exception ex) {
                                    	ex.printStackTrace();
                                    }
                                }
                            }   
                        }
                        tmp.setPropType(SCGPropType.SCGP_SELECTION);
                        break;
                    	
                    case ENUM:
                        // Same ENUM handling as the SCGPanel overload: label into secValue, value
                        // into value, and nothing when there is no selection.
                        if (narrow.getComponent(0) instanceof ListExComboBox) {
                        	EnumValueLabelWrapper selItem = (EnumValueLabelWrapper) ((ListExComboBox) narrow.getComponent(0)).getSelectedItem();
                        	if(selItem!=null){
	                        	tmp.setSecValue(((EnumValueLabelWrapper) ((ListExComboBox) narrow.getComponent(0)).getSelectedItem()).getLabel()+ "");
	                            tmp.setValue(((EnumValueLabelWrapper) ((ListExComboBox) narrow.getComponent(0)).getSelectedItem()).getValue() + "");
                        	}  
                        } else if (narrow.getComponent(0) instanceof JComboBox) {
                        	EnumValueLabelWrapper selItem = (EnumValueLabelWrapper) ((JComboBox) narrow.getComponent(0)).getSelectedItem();
                        	if(selItem!=null){
	                        	tmp.setSecValue(((EnumValueLabelWrapper) ((JComboBox) narrow.getComponent(0)).getSelectedItem()).getLabel()+ "");
	                            tmp.setValue(((EnumValueLabelWrapper) ((JComboBox) narrow.getComponent(0)).getSelectedItem()).getValue() + "");
                        	}
                        }

                        tmp.setPropType(SCGPropType.SCGP_ENUM);
                        break;
                    case DATE: {
                        if (o.getScgFilter().getLabel() == SCGFilterLabel.BETWEEN
                        		|| o.getScgFilter().getLabel() == SCGFilterLabel.NOT_BETWEEN) {

                            final Box b = (Box) narrow.getComponent(0);
                            final javax.swing.JComponent comps2[] = {(TimeChooser) b.getComponent(0), (TimeChooser) b.getComponent(2)};
                            TimeChooser comp1T = (TimeChooser) comps2[0];
                            TimeChooser comp2T = (TimeChooser) comps2[1];
                            // Same leading-space time format as the SCGPanel overload.
                            tmp.setValue(" " + comp1T.getUnixTime());
                            tmp.setSecValue(" " + comp2T.getUnixTime());
                        } else {
                            TimeChooser chooser = (TimeChooser) narrow.getComponent(0);
                            tmp.setValue(" " + chooser.getUnixTime());
                        }
                    }
                    tmp.setPropType(SCGPropType.SCGP_INT);
                    break;
                    default:
                        break;
                }
                group = new SCGGroupRuleWraper();
                group.setRule(tmp);
                list.add(group);
            }
        }
        parentGroup.setRules(list);
        return parentGroup;
    }
    /**
     * Appends comp in an indented row and counts it; create() must have run, since the operator
     * row is used here. At the second rule, the first row's RuleComponent is reached as child 1 of
     * this panel's child 1, so that first row must hold a RuleComponent.
     */
    public void addRule(JComponent comp) {
        add(getIndentedBox(getCurrentIndent(this), comp));
        ruleCount++;
        //Sets the operation button visible for the rules grouped 
        if (ruleCount == 2) {
        	// Runs only when the count reaches exactly 2, so a third rule does not repeat it.
        	titlePanel.setVisible(true);
        	((RuleComponent) ((Box)GroupRuleComponent.this.getComponent(1)).getComponent(1)).enableRemove(true);
	    }

    }

	/**
	 * Keeps at least one rule: with ruleCount 1 it returns with no change. Otherwise it climbs
	 * from comp to the ancestor whose parent is this panel, normally the indented row, and removes
	 * that.
	 */
	public void removeRule(Component comp) {
        if(ruleCount==1){
        	return;
        }
        ruleCount--;
       //exit the search if we find the rule!
        do{
        	// Checking comp's parent first means comp itself is removed when it is a direct child
        	// of this panel.
        	Container cnt = comp.getParent(); 
        	if(cnt==this){
        		this.remove(comp);
        		break;
        	}
        	comp = cnt;
        
        }while(comp != null);
        // Back to one rule: hides the operator row and disables removal on the rule now at child
        // 1, whichever row is first after the removal.
        if (ruleCount == 1) {
        	titlePanel.setVisible(false);
        	((RuleComponent) ((Box)GroupRuleComponent.this.getComponent(1)).getComponent(1)).enableRemove(false);
				
		}
    }
	/**
	 * 
	 * @return number of rules in the group
	 */
	public int getRuleCount() {
		return ruleCount;
	}

    /**
     * Bare panel with no condition, no container and the JPanel default layout. The title row and
     * delete button do not exist until create() runs.
     */
    public GroupRuleComponent() {}
}
