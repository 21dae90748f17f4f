/*
 * Builds and reads back one Swing group of alert criteria rules. The group is a panel whose first
 * child holds a header row with an ALL/ANY combo, and whose later children are indented boxes that
 * each hold one CriteriaComponent rule. A group is either built fresh with one default rule
 * (create with no Criteria) or rebuilt from a saved Criteria, by decoding its conditions XML and
 * adding one prefilled rule per Condition. create() must run before addRule or removeRule, because
 * they rely on the header it builds. extractGroup walks the panel's groups back into Criteria
 * objects: it matches each rule's chosen friendly column name against the server column list and
 * re-encodes the conditions as XML with a readable criteria name.
 */
package telnerex.alert.smartgroup;

import telnerex.components.VerticalLayout;
import telnerex.cte.CteStringBank;
import telnerex.cte.common.xml.XMLDecoder;
import telnerex.cte.common.xml.XMLEncoder;
import telnerex.cte.component.JNumericTextField;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.wizard.WizardDialog;
import telnerex.cte.util.EnumUtil;
import telnerex.msgs.App.LMDataType;
import telnerex.msgs.App.QueryOperationType;
import telnerex.msgs.App.QueryOuputColumn;
import telnerex.msgs.CvEntities.ColumnEntity;
import telnerex.msgs.LogMonitoring.AssociationsList;
import telnerex.msgs.LogMonitoring.Condition;
import telnerex.msgs.LogMonitoring.ConditionsList;
import telnerex.msgs.LogMonitoring.ConditionsOperationType;
import telnerex.msgs.LogMonitoring.Criteria;
import telnerex.msgs.LogMonitoring.OperationType;
import telnerex.schedule.policy.PolicyUtils;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Child order is fixed by create() and addRule: index 0 is the content pane with the header row,
 * indexes 1 and up are rule boxes, and inside each box index 0 is the indent strut and index 1 the
 * rule. addRule, removeRule and extractGroup all depend on these positions.
 */
public class CriteriaGroupComponent extends JPanel {
    /**
     * Nothing in this class assigns it, so it keeps Java's default 0. createRule passes it to
     * every rule, and getTopLevelGroup treats 0 as top level.
     */
    private int groupIndex;
    /**
     * The owning panel; create(), the delete action and getTopLevelPanel cast it to
     * CustomCriteriaPanel, so it must be one.
     */
    private JComponent container;
    /**
     * Saved criteria to rebuild from; null means a fresh group that create() seeds with one
     * default rule.
     */
    Criteria criterias;
    /**
     * Handed to the default rule in create(); nothing in this class assigns it.
     */
    List<Condition> conditions;
    List<QueryOuputColumn> queryOutputColumns;
    IContext context;
    WizardDialog wizard;

    public JComponent getContainer() {
        return container;
    }

    /**
     * Number of rule boxes currently in this group. addRule and removeRule keep it in step with
     * the children and use it to show the header and the remove buttons only when there are two or
     * more rules.
     */
    private int ruleCount = 0;
    public final static int INDENT_VALUE = 10;
    /**
     * Static, so one map is shared by every group; create() records each default first rule with
     * index 1, and nothing here removes entries.
     */
    final static Map<JComponent, Integer> INDEXES = new HashMap<JComponent, Integer>();

    /**
     * Leaves every field unset; CriteriaGroupDecorator builds through this constructor.
     */
    public CriteriaGroupComponent() {
    }

    /**
     * For a new group: the column metadata is kept for the default rule, and criterias stays null.
     */
    public CriteriaGroupComponent(IContext context, WizardDialog wizard,
            List<QueryOuputColumn> queryOutputColumns,
            JComponent container) {

        this.container = container;
        this.queryOutputColumns = queryOutputColumns;
        this.context = context;
        this.wizard = wizard;
        this.setLayout(new VerticalLayout(5));
    }

    /**
     * For a saved group. queryOutputColumns is left null, which suits create() because it builds
     * no default rule when criterias is set; createForConditions hands the columns to each
     * createRule call instead.
     */
    public CriteriaGroupComponent(IContext context, WizardDialog wizard,
            Criteria criterias,
            JComponent container) {

        this.criterias = criterias;
        this.container = container;
        this.context = context;
        this.wizard = wizard;
        this.setLayout(new VerticalLayout(5));
    }

    /**
     * Builds a fresh group holding its single default rule.
     */
    public static CriteriaGroupComponent createForCondition(IContext context,
            WizardDialog wizard,
            List<QueryOuputColumn> queryOutputColumns,
            JComponent container) {
        return new CriteriaGroupComponent(context, wizard, queryOutputColumns,
                container).create();
    }

    /**
     * Rebuilds one group per saved Criteria, in list order. Only groups after the first get a
     * visible delete button, so the first group shows none.
     */
    public static List<CriteriaGroupComponent> createForConditions(IContext context,
            WizardDialog wizard,
            List<Criteria> criterias,
            List<QueryOuputColumn> queryOutputColumns,
            CustomCriteriaPanel container) {
        List<CriteriaGroupComponent> debugGroups = new ArrayList<CriteriaGroupComponent>();
        // The conditions XML is gathered up front so that index i lines up with criterias.get(i)
        // in the loop below.
        List<String> debugCriterias = new ArrayList<String>();
        
        for (Criteria criteria : criterias){
            debugCriterias.add(criteria.getConditionsXML());
        }
        CriteriaGroupComponent criteriaGroupComponent = null;
        for (int i = 0; i < criterias.size(); i++) {
            Criteria criteria = criterias.get(i);
            if (criteria instanceof Criteria) {
                criteriaGroupComponent = new CriteriaGroupComponent(context,
                        wizard,
                        criteria,
                        container).create();
                if (i > 0) {
                    criteriaGroupComponent.enableDeleteGroup(true);
                }
                ConditionsList conditionsList = null;

                // Convert xml string to conditionList Object
                try {
                    // Decoding errors are printed and leave conditionsList null.
                    String xmlOfConditionList = debugCriterias.get(i);
                    if (xmlOfConditionList != null) {
                        Object decodeXmlObject = XMLDecoder.decode(xmlOfConditionList);
                        if (decodeXmlObject != null && decodeXmlObject instanceof ConditionsList) {
                            conditionsList = (ConditionsList) decodeXmlObject;
                        }
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }

                // Each decoded Condition becomes a prefilled rule; addRule raises ruleCount and
                // switches the header and remove buttons on once a second rule arrives.
                for (Condition condition : conditionsList.getConditions()) {
                    criteriaGroupComponent.addRule(createRule(context, wizard, criteriaGroupComponent, condition, queryOutputColumns));
                }
            }

            debugGroups.add(criteriaGroupComponent);
        }
        return debugGroups;
    }

    private final JPanel closePanel = new JPanel(new BorderLayout());
    private javax.swing.JPanel titlePanel = null;
    private final javax.swing.JPanel contentPane = new javax.swing.JPanel();
    private javax.swing.JButton deleteBtn = null;
    /**
     * Items are ALL at index 0 and ANY at index 1. create() selects index 1 for OR, and
     * extractGroup maps ALL to AND and anything else to OR.
     */
    private final javax.swing.JComboBox groadioneColCombo = new javax.swing.JComboBox(new String[]{CustomCriteriaPanel.ALL, CustomCriteriaPanel.ANY});

    /**
     * Needs create() to have run, since deleteBtn is only built there.
     */
    public void enableDeleteGroup(boolean state) {
        deleteBtn.setVisible(state);
    }

    /**
     * Builds the header and, for a new group only, its first rule, then returns this so it can
     * chain after a constructor. A saved group gets no rules here; the caller adds them.
     */
    public CriteriaGroupComponent create() {
        ConditionsList conditionsList = null;
        ConditionsOperationType opBetweenConditions = null;

        if (criterias != null) {

            // Decode errors are printed and leave the combo on ALL.
            try {
                String xmlOfConditionList = criterias.getConditionsXML();
                if (xmlOfConditionList != null) {
                    Object decodeXmlObject = XMLDecoder.decode(xmlOfConditionList);
                    if (decodeXmlObject != null && decodeXmlObject instanceof ConditionsList) {
                        conditionsList = (ConditionsList) decodeXmlObject;
                    }
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }

            if (conditionsList != null) {
                opBetweenConditions = conditionsList.getOpBetweenConditions();
            }

            // Only OR changes the selection; AND or a missing operator keeps the default ALL.
            if (opBetweenConditions != null && opBetweenConditions.equals(ConditionsOperationType.OR)) {
               this.groadioneColCombo.setSelectedIndex(1);
            }
        }

        JLabel matchLabel = new JLabel(CustomCriteriaPanel.MATCH),
                ruleLabel = new JLabel(CustomCriteriaPanel.RULE_TEXT);

        getCurrentIndent(this);
        titlePanel = new JPanel(new GridBagLayout());
        this.deleteBtn = new JButton(Utilities.getIcon("jgraphx/close.png"));
        this.deleteBtn.setPreferredSize(new Dimension(16, 16));
        this.deleteBtn.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent arg0) {
                // Casts the container to CustomCriteriaPanel; the group asks it to remove this
                // group and then has it laid out again.
                CustomCriteriaPanel panel = (CustomCriteriaPanel) container;
                panel.removeRuleGroup(CriteriaGroupComponent.this);
                CustomCriteriaPanel._validateNow(container);
            }
        });

        contentPane.setLayout(new BorderLayout());
        LayoutUtils.addRow(titlePanel,
                new JComponent[]{matchLabel, groadioneColCombo, ruleLabel},
                INDENT_VALUE, true);

        javax.swing.Box deleteBtnMargin = javax.swing.Box.createVerticalBox();
        deleteBtnMargin.add(this.deleteBtn);
        deleteBtnMargin.add(javax.swing.Box.createVerticalGlue());
        this.closePanel.add(deleteBtnMargin, BorderLayout.EAST);

        // The content pane is added to this group before any rule, which puts it at child index 0;
        // that is why addRule and removeRule find the first rule at index 1.
        contentPane.add(titlePanel, BorderLayout.NORTH);

        // The header stays hidden until a second rule arrives, since ALL/ANY has no effect with
        // one rule.
        titlePanel.setVisible(false);
        this.add(contentPane);

        contentPane.setBorder(BorderFactory.createEmptyBorder());

        // When the panel holds no groups yet, this is the first one and gets no delete button.
        if(((CustomCriteriaPanel) this.container).getGroupCount() == 0)
            this.enableDeleteGroup(false);

        if (criterias == null) {

            CriteriaComponent rule1 = createRule(
                    context,
                    wizard,
                    this,
                    queryOutputColumns,conditions);
            // Records the default rule under index 1 in the shared map.
            INDEXES.put(rule1, 1);
            addRule(rule1);
        }

        // creating a border for a group
        this.setBorder(BorderFactory.createEtchedBorder());
        this.setBorder(BorderFactory.createTitledBorder(CteStringBank.Criteria_Group.getI18n()));
        return this;
    }


    /**
     * Checks each top-level entry of the panel depth-first and returns the first non-empty status,
     * or an empty string if none is found. An entry counts as a group or a rule if it is one or
     * holds one as a direct child, as skipContainers decides.
     */
    public static String ruleValidation(CustomCriteriaPanel panel){
        Component[] rulesList = panel.getGroupList();

            for(int i = 0; i < rulesList.length; i++){

                Component c = rulesList[i];
                Container group = skipContainers((Container)c, CriteriaGroupComponent.class);
                Container rule = skipContainers((Container)c, CriteriaComponent.class);

                String status = "";

                // A group is tested before a rule, so an entry matching both is treated as a
                // group.
                if(group != null)
                    status = ruleValidation(group);
                else if(rule != null)
                    status = ruleValidation(rule);

                if(status.length() != 0)
                    return status;
            }
        return "";
    }

    /**
     * Same walk one level down over this container's children. Children that are neither groups
     * nor rules give an empty status, which ends the recursion.
     */
    private static String ruleValidation(Container container){

        Component[] components = container.getComponents();

            for(int i = 0; i < components.length; i++){

                Component c = components[i];
                Container group = skipContainers((Container)c, CriteriaGroupComponent.class);
                Container rule = skipContainers((Container)c, CriteriaComponent.class);

                String status = "";

                if(group != null)
                    status = ruleValidation(group);
                else if(rule != null)
                    status = ruleValidation(rule);

                if(status.length() != 0)
                    return status;
            }
        return "";
    }

    /**
     * Turns each group in the panel into a Criteria, keeping panel order. Entries that are not
     * groups, by exact class either as the entry itself or as its direct child, are skipped.
     */
    public static List<Criteria> extractGroup(CustomCriteriaPanel panel, List<QueryOuputColumn> columns){

        List<Criteria> listOfGroup = new ArrayList<Criteria>();

        panel.getGroupOp();
        Component[] rulesList = panel.getGroupList();

            for(int i = 0; i < rulesList.length; i++){

                Component c = rulesList[i];
                Container group1 = skipContainers((Container)c, CriteriaGroupComponent.class);
                skipContainers((Container)c, CriteriaComponent.class);

                if(group1 != null){
                    listOfGroup.add(extractGroup(group1, columns));
                }
            }
        return listOfGroup;
    }

    /**
     * Returns the combo's displayed text, CustomCriteriaPanel.ALL or ANY.
     */
    public String  getInterFieldOp(){
      return groadioneColCombo.getSelectedItem().toString();
    }

    /**
     * Needs container to be a CriteriaGroupComponent, or the cast fails. It walks the children in
     * order: the header pane matches neither type and is passed over, and each rule box yields its
     * CriteriaComponent through skipContainers.
     */
    public static Criteria extractGroup( Container container, List<QueryOuputColumn> columns) {
        List<Criteria> group = new ArrayList<Criteria>();
        List<Condition> conditionList = new ArrayList<Condition>();
        Criteria criteria = new Criteria();
        String file = null;
        Iterator it = null;

        CriteriaGroupComponent cgc = ((CriteriaGroupComponent) container);
        String groupOp =  cgc.getInterFieldOp();

        Component[] components = container.getComponents();

        for (int i = 0; i < components.length; i++) {

            Component c = components[i];
            Container group1 = skipContainers((Container)c, CriteriaGroupComponent.class);
            Container rule = skipContainers((Container)c, CriteriaComponent.class);

            if(group1 != null)
                group.add(extractGroup(group1, columns));
            else if(rule !=  null){
                // A rule's first three children are read by position: the column combo holding the
                // friendly name, the operation combo holding a QueryOperationType, and a panel
                // whose first child is the value editor.
                CriteriaComponent criteria1 = ((CriteriaComponent) rule);
                LMDataType lMDataType = null;
                String columnName = (String) ((JComboBox) criteria1.getComponent(0)).getSelectedItem();
                QueryOperationType operation = (QueryOperationType)((JComboBox) criteria1.getComponent(1)).getSelectedItem();
                Container valueFieldPanel = (Container)criteria1.getComponent(2);
                String value1 = null;
                Condition condition = null;

                // The first column whose friendly name equals the chosen one, ignoring case,
                // supplies the stored column name and the data type. The Condition is only created
                // on such a match.
                if (columns != null) {

                    it = columns.iterator();
                    while (it.hasNext()) {
                        QueryOuputColumn columnMetaDataFromServer = (QueryOuputColumn) it.next();
                        if (columnMetaDataFromServer.getColumnFriendlyName().equalsIgnoreCase(columnName)) {
                            condition = new Condition();
                            ColumnEntity col = new ColumnEntity();
                            col.setColumnName(columnMetaDataFromServer.getColumnName());
                            condition.setColumn(col);
                            condition.setOperation(convertOneEnumToAnother(operation));
                            // Every condition built here is marked case-insensitive.
                            condition.setIsCaseSensitive(false);
                            conditionList.add(condition);
                            lMDataType = columnMetaDataFromServer.getLmDataType();
                            break;
                        }
                    }
                }

                // The data type decides which editor the value is read from; with no data type it
                // falls back to a plain text field.
                if (lMDataType != null) {
                    switch (lMDataType) {
                        case SUBCLIENT_ENTITY:
                        case CLIENT_ENTITY:
                        case APPTYPE_ENTITY:
                        case BACKUP_SET_ENTITY:
                        case CLIENT_GROUP:
                        case INSTANCE_ENTITY:

                            // For entity types the value is the root node's associations plus its
                            // exclusions, encoded as AssociationsList XML; an empty combined list
                            // stores a null value.
                            SubclientComboBox subclientComboBox = null;
                            subclientComboBox = (SubclientComboBox)valueFieldPanel.getComponent(0);
                            final List listAsso = PolicyUtils.getAssociation(subclientComboBox.getRootNode().getEntity());
                            listAsso.addAll( PolicyUtils.getExclusions(subclientComboBox.getRootNode().getEntity()));

                            if(!listAsso.isEmpty()){
                                AssociationsList as = new AssociationsList();
                                as.setAssociations(listAsso);
                                // Encoding errors are printed and leave the condition's value
                                // unset.
                                try{
                                    value1 = XMLEncoder.encode(as);
                                    condition.setValue1(value1);
                                }catch(Exception ex){
                                    ex.printStackTrace();
                                }
                            }else{
                                condition.setValue1(value1);
                            }

                        break;

                        case BOOLEAN:
                            // Booleans are entered in a numeric field and stored as its text.
                            JNumericTextField fieldBool = (JNumericTextField) valueFieldPanel.getComponent(0);
                            value1 = fieldBool.getText();
                            condition.setValue1(value1);
                        break;
                    default:
                            JTextField field = (JTextField) valueFieldPanel.getComponent(0);
                            value1 = field.getText();
                            condition.setValue1(value1);
                        break;
                    }
                } else {
                    JTextField field = (JTextField) valueFieldPanel.getComponent(0);
                    value1 = field.getText();
                    condition.setValue1(value1);
                }
            }
        }

        // Builds the readable name. Every condition is followed by the separator, so the trailing
        // copy is cut off below.
        StringBuilder conditionsStringBuilder = conditions(conditionList,groupOp );
        ConditionsList conditionsList = null;

        String listOperator = null;
        // The separator is built the same way as in conditions() so that lastIndexOf can find it.
        if(groupOp.equalsIgnoreCase(CustomCriteriaPanel.ALL)){
            listOperator = " "+EnumUtil.getI18n(ConditionsOperationType.AND)+" ";
        } else{
            listOperator = " "+EnumUtil.getI18n(ConditionsOperationType.OR)+" ";
        }

        // Example with ALL and conditions on columns x and y: the builder holds "(x op v1) AND (y
        // op v2) AND ", with AND in its localized form. The last separator sits at the end, so the
        // name becomes "(x op v1) AND (y op v2)". An empty builder leaves the name unset.
        if(!conditionsStringBuilder.toString().isEmpty()){
            if(conditionsStringBuilder.lastIndexOf(listOperator) != -1){
                criteria.setCriteriaName(conditionsStringBuilder.substring(0, conditionsStringBuilder.lastIndexOf(listOperator)));
            }else
                criteria.setCriteriaName(conditionsStringBuilder.toString());
        }

        try {
            // The conditions are copied into a new list before it is stored in the ConditionsList.
            List<Condition> listconidtion = new ArrayList<Condition>();
            it = conditionList.iterator();
            while (it.hasNext()) {
                Condition condition1 = (Condition)it.next();
                listconidtion.add(condition1);
            }

            conditionsList = new ConditionsList();
            conditionsList.setConditions(listconidtion);

            if(!conditionsStringBuilder.toString().isEmpty()){
                if(conditionsStringBuilder.lastIndexOf(listOperator) != -1){
                    conditionsList.setCriteriaName(conditionsStringBuilder.substring(0, conditionsStringBuilder.lastIndexOf(listOperator)));
                }else
                    conditionsList.setCriteriaName(conditionsStringBuilder.toString());
            }

            // The stored operator mirrors the combo (ALL gives AND, anything else gives OR), which
            // create() reads back to restore the selection.
            if(groupOp.equalsIgnoreCase(CustomCriteriaPanel.ALL)){
                conditionsList.setOpBetweenConditions(ConditionsOperationType.AND);
            } else{
                conditionsList.setOpBetweenConditions(ConditionsOperationType.OR);
            }

            // If encoding fails the error is printed and the Criteria gets a null conditions XML.
            file = XMLEncoder.encode(conditionsList);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        // Every extracted Criteria gets id 0.
        criteria.setCriteriaId(0L);
        criteria.setConditionsXML(file);

        return criteria;
    }

    /**
     * Renders each condition as "(column op value)" followed by the localized AND or OR with a
     * space on each side. It uses the stored column name rather than the friendly name, and the
     * localized operation text. BETWEEN shows both values joined by a literal " and ". Example
     * with ANY and one condition: "(col op 5)" plus the OR separator. An empty list gives an empty
     * builder.
     */
    public static StringBuilder conditions(List<Condition> list, String grpOp) {
        StringBuilder builder = new StringBuilder();
        String conditionOp = null;
        if(grpOp.equalsIgnoreCase(CustomCriteriaPanel.ALL)){
            conditionOp =  " "+EnumUtil.getI18n(ConditionsOperationType.AND)+" ";
        } else{
            conditionOp = " "+EnumUtil.getI18n(ConditionsOperationType.OR)+" ";
        }

            for (Condition condition1 : list) {
                builder.append("(" + condition1.getColumn().getColumnName());
                builder.append(" ");
                builder.append(EnumUtil.getI18n(condition1.getOperation()));
                if (condition1.getOperation() == OperationType.BETWEEN) {
                    builder.append(" ");
                    builder.append(condition1.getValue1() + " and ");
                    builder.append(condition1.getValue2() + ")");
                } else {
                    builder.append(" ");
                    builder.append(condition1.getValue1() + ")");
                }
                builder.append(conditionOp);
            }

        return builder;
    }

    /**
     * Maps between the two enums by their numeric enum value, not by name.
     */
    public static OperationType convertOneEnumToAnother(QueryOperationType queryOperationType) {
        return OperationType.getEnumByValue(queryOperationType.getEnumValue());
    }
    /**
     * Wraps the rule in an indented box and appends it as the last child. Needs create() first:
     * titlePanel must exist and child 0 must be the content pane.
     */
    public void addRule(JComponent rule) {
        int currentIndent = getCurrentIndent(this);
        JComponent ruleBox = getIndentedBox(currentIndent, rule);



        add(ruleBox);



        ruleCount++;
        // Going from one to two rules shows the ALL/ANY header and turns removal on for the first
        // rule, which had it off while alone.
        if (ruleCount == 2) {
            titlePanel.setVisible(true);
            ((CriteriaComponent) ((Box) getComponent(1)).getComponent(1)).enableRemove(true);

        }

        // A sole rule hides the header and can't be removed.
        if (ruleCount == 1) {
            titlePanel.setVisible(false);
            ((CriteriaComponent) ((Box) getComponent(1)).getComponent(1)).enableRemove(false);
        }


    }

    /**
     * The components follow a rigid strut that is indent pixels wide and 20 high, so a single rule
     * ends up at index 1 of the box.
     */
    public static JComponent getIndentedBox(int indent, JComponent... ruleComponents) {
        Box ruleBox = Box.createHorizontalBox();
        Component wsBox = Box.createRigidArea(new Dimension(indent, 20));
        ruleBox.add(wsBox);

        for (JComponent ruleComp : ruleComponents) {
            ruleBox.add(ruleComp);
        }
        return ruleBox;
    }

    /**
     * Builds a rule prefilled from a saved Condition, tied to this group and its groupIndex;
     * init() runs before the rule is returned.
     */
    public static CriteriaComponent createRule(
            IContext context,
            WizardDialog wizard,
            CriteriaGroupComponent container,
            Condition condition,
            List<QueryOuputColumn> queryOutputColumns) {
        CriteriaComponent rule = new CriteriaComponent(context,
                wizard,
                new GridBagLayout(),
                condition,
                queryOutputColumns,
                container,
                container.groupIndex);
        rule.init();
        return rule;
    }
    /**
     * Builds a rule for a new group from the column list and the condition list, instead of from a
     * single Condition.
     */
    public static CriteriaComponent createRule(
            IContext context,
            WizardDialog wizard,
            CriteriaGroupComponent container,
            List<QueryOuputColumn> queryOutputColumns, List<Condition> conditions) {
        CriteriaComponent rule = new CriteriaComponent(context,
                wizard,
                new GridBagLayout(),
                queryOutputColumns,conditions,
                container,
                container.groupIndex);
        rule.init();
        return rule;
    }

    /**
     * Walks up the parent chain and returns the first group whose groupIndex is 0, or null if
     * there is none. Since groupIndex is never changed here, that is the nearest enclosing group.
     */
    public static CriteriaGroupComponent getTopLevelGroup(Container parent) {
        Container curr = parent;
        while (curr != null) {
            if (curr instanceof CriteriaGroupComponent) {
                CriteriaGroupComponent group = ((CriteriaGroupComponent) curr);
                if (group.groupIndex == 0) {
                    return group;
                }
            }
            curr = curr.getParent();
        }
        return null;
    }

    /**
     * Returns the owning panel of the nearest enclosing group, or null when no group encloses
     * parent.
     */
    public static CustomCriteriaPanel getTopLevelPanel(Container parent) {
        Container curr = parent;
        while (curr != null) {
            if (curr instanceof CriteriaGroupComponent) {
                CriteriaGroupComponent group = (CriteriaGroupComponent) curr;
                return (CustomCriteriaPanel) group.getContainer();
            }
            curr = curr.getParent();
        }
        return null;
    }


    /**
     * Matches by exact class, so subclasses such as CriteriaGroupDecorator do not count. It checks
     * c itself and then only c's direct children, returning the first match or null. This is how a
     * decorator resolves to the group it wraps on its west side, and a rule box resolves to its
     * rule.
     */
    private static Container skipContainers(Container c, Class searchComponent) {
        if (c.getClass() == searchComponent) {
            return c;
        }
        for(Component o : c.getComponents()) {
            if(o.getClass() == searchComponent) {
                c = (Container) o;
                return c;
            }
        }
        return null;
    }

    /**
     * Removes the direct child of this group that contains atComp, found by walking up its
     * parents, and lowers ruleCount to match.
     */
    public void removeRule(Component atComp) {
        if (ruleCount == 1) {
            return; // don't remove the last rule
        }
        ruleCount--;

        Component foundParent = atComp;

        // walk up to the direct child of this group holding the rule
        while (foundParent.getParent() != null) {
            if (foundParent.getParent() == this) {
                remove(foundParent);
                break;
            } else {
                foundParent = foundParent.getParent();
            }
        }




        // Back to a single rule: hide the header and lock the remaining rule, which now sits at
        // child index 1.
        if (ruleCount == 1) {
            titlePanel.setVisible(false);
            ((CriteriaComponent) ((Box) getComponent(1)).getComponent(1)).enableRemove(false);

        }
    }

    public int getRuleCount() {
        return ruleCount;
    }

    /**
     * Delegates to CriteriaComponent's static check; no per-group state is involved.
     */
    public static boolean checkValid() {
        return CriteriaComponent.checkValid();
    }


    /**
     * Ignores its argument; every group uses the same fixed indent, INDENT_VALUE (10).
     */
    public static int getCurrentIndent(CriteriaGroupComponent ref) {
        return INDENT_VALUE;
    }

    /**
     * Finds the position of child among parent's direct children by identity, or -1 if it is
     * absent.
     */
    public static int getIndex(JComponent parent, JComponent child) {
        for (int i = 0; i < parent.getComponents().length; i++) {
            if (parent.getComponents()[i] == child) {
                return i;
            }
        }
        return -1;
    }


}
