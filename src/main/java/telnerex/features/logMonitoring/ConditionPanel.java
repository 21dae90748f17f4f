/*
 * Builds the editor row for one log-monitoring condition: a column label, an operation combo, a
 * card panel holding the value widget that suits the column's data type, and a button that opens a
 * modal dialog of advanced options. The value text field is created for the value1 property, and
 * the date choosers and the BETWEEN lower-bound field write their text into it. Property listeners
 * on the value1, value2 and isregex models push changes in the other direction, from the model
 * back into the widgets. The operation combo's listener switches cards and enables or disables the
 * dialog's check boxes. Before validation, updateCondition encodes locale, severity and entity
 * selections into value1 as XML. The dialog edits a buffered copy of the same Condition, which is
 * committed on OK and flushed on cancel, help or close.
 */
package telnerex.features.logMonitoring;

import com.jgoodies.binding.adapter.BasicComponentFactory;
import com.jgoodies.binding.list.SelectionInList;
import com.jgoodies.binding.value.Trigger;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.alert.AlertNotifCriteriaPage;
import telnerex.cte.binder.BufferedPresentationModel;
import telnerex.cte.binder.builder.UIFactory;
import telnerex.cte.binder.forms.BindingPanel;
import telnerex.cte.common.xml.XMLDecoder;
import telnerex.cte.common.xml.XMLEncoder;
import telnerex.cte.component.CVComponentComboBox;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.cte.component.calender.JDateChooser;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.tree.CommNetBrowseBaseNode;
import telnerex.cte.component.tree.EntityTree;
import telnerex.cte.util.EnumUtil;
import telnerex.cte.util.Logger;
import telnerex.cte.util.UTF8String;
import telnerex.dialog.PropertyDialogEx;
import telnerex.i18n.MsgGetLocales;
import telnerex.msgs.LogMonitoring.AssociationsList;
import telnerex.msgs.LogMonitoring.Column;
import telnerex.msgs.LogMonitoring.Condition;
import telnerex.msgs.LogMonitoring.DataType;
import telnerex.msgs.LogMonitoring.EventSeverity;
import telnerex.msgs.LogMonitoring.IntegersList;
import telnerex.msgs.LogMonitoring.OperationType;
import telnerex.msgs.LogMonitoring.TypeFormat;
import telnerex.net.IdNameItem;
import telnerex.newreports.NewreportsStringBank;
import telnerex.schedule.policy.PolicyUtils;
import telnerex.table.TableStringBank;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Vector;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFormattedTextField;
import javax.swing.JPanel;
import javax.swing.JSeparator;
import javax.swing.JTextField;
import javax.swing.LayoutStyle;

/**
 * UI creator class for condition panel. Condition panel contains column, operation type and value
 * panel.
 */
class ConditionPanel extends BindingPanel
    implements Condition.Fields {

    /**
     * Filled from getComboBoxValues and bound to the condition's operation property. Its action
     * listener picks the visible value card and sets which advanced check boxes are enabled.
     */
    private JComboBox operationTypeCombo;
    /**
     * Main text field, created for the value1 property. The main date chooser and the first
     * BETWEEN field write into it, and isConditionEmpty, getDisplayValueForValue1 and
     * isUserInputValid read its text.
     */
    private JTextField value;
    /**
     * Opens the modal advanced dialog. It is disabled when the data type has no advanced criteria,
     * and on the match-any row it is disabled whenever the check box is cleared.
     */
    private JButton advancedCriteriaBtn= new Utilities.NonDefaultButton("...");
    private JSLabel columnLabel;
    /**
     * Only consulted for the column whose id is -1. On that row it gates the value field and the
     * advanced button.
     */
    private JCheckBox matchAnyColumnCB;
    private IContext context;
    /**
     * Column metadata. Its primary data type and type format choose the value card, the operation
     * list, the validation regex and how value1 is encoded.
     */
    private Column column;
    /**
     * Owner of the advanced dialog and the window that dialog is centred over.
     */
    JDialog parent;
    /**
     * Built once in init and reused for every opening. The listeners below read its regex box and
     * toggle its check boxes.
     */
    AdvancedCriteriaDialog dialog;

    // components to support <value1> for data type date
    JDateChooser dateChooser= new JDateChooser();

    // component for locale combobox
    SComboBox localeCombo= new SComboBox(true);
    /**
     * Created for every column in init, but its entity combo is added as a card only for ENTITY
     * columns.
     */
    ClientClientGroupEntityComboBox clientClientGroupEntityComboBox= null;

    // components for the between operation type
    JTextField value2;
    /**
     * Lower-bound field for BETWEEN. It is a plain field that is not created by createTextField,
     * so a key listener copies its text into value, which is the field tied to value1.
     */
    JTextField value1;
    /**
     * Date choosers for the BETWEEN bounds of DATE columns. Their editors mirror the chosen text
     * into value1/value and value2 respectively.
     */
    JDateChooser dateChooser1= new JDateChooser();
    JDateChooser dateChooser2= new JDateChooser();

    // combobox to gather SIMPANA_EVENT_SEVERITY value
    CVComponentComboBox<CommNetBrowseBaseNode> simpanaEventSeverityCombo;

    /**
     * this will be used while updating value box for reporting criteria. On setting recurring
     * notification... check box control for event code filter need to change
     */
    AlertNotifCriteriaPage.ReportingCriteriaPanel reportingCriteriaPanel;

    /**
     * used to switch between value and between panels
     */
    JPanel valuePanel= new JPanel(new CardLayout() {
        // Sizes the card panel to the card now visible, not to the largest card as CardLayout does
        // by default, so the row shrinks or grows when the operation switches cards.
        public Dimension preferredLayoutSize(Container parent) {
            return ConditionPanel.this.getCurrentCard().getPreferredSize();
        }
    });

    /**
     * The superclass receives the condition and trigger first. The fields are then set before
     * init, because init reads the bound bean through getBindingModel and uses column, context,
     * parent and reportingCriteriaPanel.
     */
    public ConditionPanel(IContext context, JDialog parent, Condition condition, Trigger trigger,
        Column column, AlertNotifCriteriaPage.ReportingCriteriaPanel reportingCriteriaPanel) {
        super(condition, trigger);
        this.context= context;
        this.column= column;
        this.parent= parent;
        this.reportingCriteriaPanel= reportingCriteriaPanel;
        init();
    }

    /**
     * Order matters here. The dialog and the text fields are built first, then the cards are added
     * and one is shown, then the operation combo and match-any box are made, and the listeners are
     * attached last so they can reference every widget already created.
     */
    private void init() {
        this.clientClientGroupEntityComboBox= new ClientClientGroupEntityComboBox(this.context);
        // Created before initListeners because the operation and value listeners call into this
        // dialog and read its regex box.
        this.dialog=
            new AdvancedCriteriaDialog(this.context, parent, LMStringBank.Advanced_Criteria_Options);
        this.columnLabel= new JSLabel(
            ((Condition)this.getBindingModel().getBean()).getColumn().getColumnName());
        // The column count fixes the preferred size that the date chooser, locale, severity and
        // entity combos copy later in init, so it must be set before they are built.
        this.value= createTextField("value1", false);
        this.value.setColumns(22);
        this.value2= createTextField("value2", false);
        // Unbound display field for the BETWEEN lower bound. Model changes reach it through the
        // value1 listener's final setText.
        this.value1= new JTextField();
        // The text card is added first and for every data type. CardLayout therefore shows it by
        // default, and regex mode or a non-BETWEEN operation can always fall back to it.
        this.valuePanel.add("TextField", this.value);

        // show tooltip for value textfield based on format
        if(this.column.getPrimaryDataType() == DataType.TIME) {
            // TIME values are typed as text, so the tooltip shows the expected format taken from
            // the column's type format.
            this.value.setToolTipText(EnumUtil.getI18n(this.column.getPrimaryTypeFormat()));
        }

        // see if data type supports between operation type
        if(LMUtils.isOpTypeBetweenSupported(this.column.getPrimaryDataType())) {
            // The BETWEEN card is added only for data types that LMUtils reports as supporting
            // BETWEEN, so the operation listener only shows this card for those types.
            valuePanel.add("Between", getBetweenPanel());
        }

        if(this.column.getPrimaryDataType() == DataType.DATE) {
            // The chooser is added as a card before initDateChooser wires its editor, and it is
            // shown as the initial card instead of the text field.
            this.valuePanel.add("DateChooser", this.dateChooser);
            initDateChooser();
            ((CardLayout)this.valuePanel.getLayout()).show(this.valuePanel,
                "DateChooser");
        }
        else if(this.column.getPrimaryDataType() == DataType.LIST) {
            // Only LOCALE and the event severity format get a combo card. Any other LIST format
            // keeps CardLayout's first card, the text field.
            switch(this.column.getPrimaryTypeFormat()) {
            case LOCALE:
                initLocaleComboBox();
                valuePanel.add("Locale", localeCombo);
                ((CardLayout)this.valuePanel.getLayout()).show(this.valuePanel,
                    "Locale");
                break;
            case SIMPANA_EVENT_SEVERITY:
                initSimpanaEventSeverityComboBox();
                this.valuePanel.add("SimpanaEventSeverity",
                    this.simpanaEventSeverityCombo);
                ((CardLayout)this.valuePanel.getLayout()).show(this.valuePanel,
                    "SimpanaEventSeverity");
                break;
            default:
                break;
            }
        }
        else if(this.column.getPrimaryDataType() == DataType.ENTITY) {
            // The entity combo copies the text field's preferred size, so the row keeps the same
            // width whichever card is shown.
            this.clientClientGroupEntityComboBox.initEntityComboBox();
            this.clientClientGroupEntityComboBox.getEntityComboBox()
                .setPreferredSize(this.value.getPreferredSize());
            this.valuePanel.add("Entity",
                this.clientClientGroupEntityComboBox.getEntityComboBox());
            ((CardLayout)this.valuePanel.getLayout()).show(this.valuePanel,
                "Entity");
        }
        else {
            ((CardLayout)this.valuePanel.getLayout()).show(this.valuePanel,
                "TextField");
        }
        // Makes the card panel stretch horizontally in whatever layout the caller places it.
        LayoutUtils.fillHorizontal(valuePanel);

        // initialize operation type combobox
        this.operationTypeCombo=
            BasicComponentFactory.createComboBox(
                new SelectionInList(getComboBoxValues(), this.model.getModel("operation")),
                UIFactory.getI18nListCellRenderer());
        // A fixed prototype value keeps the combo's width independent of the length of the
        // translated operation names.
        operationTypeCombo.setPrototypeDisplayValue("xxxxxxxxxxxxxxxxx");

        // initialize match any column checkbox
        this.matchAnyColumnCB= new JCheckBox(LMStringBank.Match_any_column.getI18n());
        // Starts checked when the condition already holds a non-empty value1, so a saved match-any
        // filter reopens with its field enabled.
        this.matchAnyColumnCB.setSelected(!((Condition)this.getBindingModel().getBean()).getValue1()
            .isEmpty());
        // A column id of -1 marks the match-any-column row. There, the value field and advanced
        // button follow the check box from the start.
        if(this.column.getColumn().getColumnId() == -1) {
            this.value.setEnabled(this.matchAnyColumnCB.isSelected());
            this.advancedCriteriaBtn.setEnabled(this.matchAnyColumnCB.isSelected());
        }

        // for the event code column enable recurring notification only when a value is set
        if(this.reportingCriteriaPanel != null
            && this.column.getColumn().getColumnName().equalsIgnoreCase(
                TableStringBank.Event_Code.getI18n())) {
            // At construction, an empty Event Code value disables both the recurring and the event
            // check boxes. A non-empty value enables only the recurring box and leaves the event
            // box unchanged.
            if(this.value.getText().isEmpty()) {
                this.reportingCriteriaPanel.getRecurNotifCheckBox().setEnabled(false);
                this.reportingCriteriaPanel.getEventCheckBox().setEnabled(false);
            }
            else {
                this.reportingCriteriaPanel.getRecurNotifCheckBox().setEnabled(true);
            }
        }
        // Attached after every widget exists, because the anonymous listeners dereference the
        // combos, the dialog and the text fields.
        initListeners();
    }

    private void initSimpanaEventSeverityComboBox() {
        // The root (id 0, empty name) is a container for the children. Each child's id is the
        // severity's enum value, which is what getSelectedIds returns and applySelectionToTree
        // expects.
        CommNetBrowseBaseNode root=
            new CommNetBrowseBaseNode(0, ""); //$NON-NLS-1$
        root.addChild(new CommNetBrowseBaseNode(EventSeverity.CRITICAL.getEnumValue(),
            EnumUtil.getI18n(EventSeverity.CRITICAL)));
        root.addChild(new CommNetBrowseBaseNode(EventSeverity.MAJOR.getEnumValue(),
            EnumUtil.getI18n(EventSeverity.MAJOR)));
        root.addChild(new CommNetBrowseBaseNode(EventSeverity.MINOR.getEnumValue(),
            EnumUtil.getI18n(EventSeverity.MINOR)));
        root.addChild(new CommNetBrowseBaseNode(EventSeverity.INFORMATION.getEnumValue(),
            EnumUtil.getI18n(EventSeverity.INFORMATION)));
        // The custom tree becomes the combo's popup editor. Other code casts getPopupEditor back
        // to this type to clear, apply or read the selection.
        this.simpanaEventSeverityCombo=
            new CVComponentComboBox<CommNetBrowseBaseNode>(new SimpanaEventSeverityEntityTree(root));
        // set preferred size
        this.simpanaEventSeverityCombo.setPreferredSize(this.value.getPreferredSize());
    }

    /**
     * Lays out a two-by-two grid with GroupLayout: the labels sit in a leading column and the
     * input widgets in a trailing column that can stretch, with the start row above the end row.
     */
    private JPanel getBetweenPanel() {
        JSLabel starttxt= new JSLabel(StringBank.START_1.getI18n());
        JSLabel endtxt= new JSLabel(NewreportsStringBank.End.getI18n());

        JPanel panel= new JPanel();
        GroupLayout layout= new GroupLayout(panel);
        panel.setLayout(layout);

        // Each getter returns the same component instance on every call, so the widget added to
        // the horizontal group is the same one the vertical group places, as GroupLayout requires.
        layout.setHorizontalGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(
            layout
                .createSequentialGroup()
                .addGroup(
                    layout.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(endtxt)
                        .addComponent(starttxt))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(
                    layout
                        .createParallelGroup(GroupLayout.Alignment.TRAILING)
                        .addComponent(getValue2ComponentForBetweenOpType(),
                            GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE, Short.MAX_VALUE)
                        .addComponent(getValue1ComponentForBetweenOpType(),
                            GroupLayout.Alignment.TRAILING, GroupLayout.DEFAULT_SIZE,
                            GroupLayout.PREFERRED_SIZE, Short.MAX_VALUE))));

        // The vertical groups pair each label with its widget on a shared baseline: Start with the
        // lower bound, then End with the upper bound.
        layout.setVerticalGroup(layout
            .createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(
                layout
                    .createSequentialGroup()
                    .addGroup(
                        layout
                            .createParallelGroup(GroupLayout.Alignment.BASELINE)
                            .addComponent(starttxt)
                            .addComponent(getValue1ComponentForBetweenOpType(),
                                GroupLayout.Alignment.TRAILING, GroupLayout.DEFAULT_SIZE,
                                GroupLayout.PREFERRED_SIZE, Short.MAX_VALUE))
                    .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                    .addGroup(
                        layout
                            .createParallelGroup(GroupLayout.Alignment.BASELINE)
                            .addComponent(endtxt)
                            .addComponent(getValue2ComponentForBetweenOpType(),
                                GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE, Short.MAX_VALUE))));

        return panel;
    }

    /**
     * Upper-bound widget: the second date chooser for DATE columns, otherwise the value2 text
     * field.
     */
    private JComponent getValue2ComponentForBetweenOpType() {
        switch(this.column.getPrimaryDataType()) {
        case DATE:
            return this.dateChooser2;
        case INT:
            return this.value2;
        default:
            return this.value2;
        }
    }

    /**
     * Lower-bound widget: the first date chooser for DATE columns, otherwise the unbound value1
     * text field.
     */
    private JComponent getValue1ComponentForBetweenOpType() {
        switch(column.getPrimaryDataType()) {
        case DATE:
            return this.dateChooser1;
        case INT:
            return this.value1;
        default:
            return this.value1;
        }
    }

    private void initDateChooser() {
        // All three choosers share the single format returned for this column. As a result, the
        // text they mirror into the fields follows the same pattern that value1 and value2 hold.
        String[] format= new String[] { LMUtils.getFormat(this.column) };
        this.dateChooser.setFormats(format);

        // Whenever the chooser editor's value changes, its formatted text is copied into value, so
        // value1 receives a string and not a Date.
        this.dateChooser.getEditor().addPropertyChangeListener(
            "value", new PropertyChangeListener() {
                public void propertyChange(PropertyChangeEvent evt) {
                    JFormattedTextField jFormattedTextField=
                        (JFormattedTextField)evt.getSource();
                    ConditionPanel.this.value.setText(jFormattedTextField.getText());
                }
            });

        // Starts with no date. A saved value reaches the editor later, through the value1
        // listener's setText.
        this.dateChooser.setDate(null);
        // set the preferred size of date chooser
        this.dateChooser.setPreferredSize(this.value.getPreferredSize());

        this.dateChooser1.setFormats(format);
        this.dateChooser2.setFormats(format);

        // The lower-bound chooser writes into both value1, for display, and value, because value
        // is the field tied to the value1 property.
        this.dateChooser1.getEditor().addPropertyChangeListener(
            "value", new PropertyChangeListener() {
                public void propertyChange(PropertyChangeEvent evt) {
                    JFormattedTextField jFormattedTextField=
                        (JFormattedTextField)evt.getSource();
                    ConditionPanel.this.value1.setText(jFormattedTextField.getText());
                    ConditionPanel.this.value.setText(jFormattedTextField.getText());
                }

            });

        // The upper-bound chooser writes into value2, the field created for the value2 property.
        this.dateChooser2.getEditor().addPropertyChangeListener(
            "value", new PropertyChangeListener() {
                public void propertyChange(PropertyChangeEvent evt) {
                    JFormattedTextField jFormattedTextField=
                        (JFormattedTextField)evt.getSource();
                    ConditionPanel.this.value2.setText(jFormattedTextField.getText());
                }
            });

        // Both BETWEEN choosers also start empty until the value1 and value2 listeners fill them.
        this.dateChooser1.setDate(null);
        this.dateChooser2.setDate(null);

    }

    /**
     * Fetch locales and populate into combo box
     */
    private void initLocaleComboBox() {
        List<IdNameItem> localeNames=
            MsgGetLocales.getInstance(this.context).getLocaleList();
        // The locale list is copied into a Vector because that is the type this combo model is
        // constructed from here.
        Vector<IdNameItem> vector= new Vector<IdNameItem>();
        vector.addAll(localeNames);
        this.localeCombo.setModel(new SortedComboBoxModel(vector));
        this.localeCombo.setEditable(false);
        // set preferred size
        this.localeCombo.setPreferredSize(this.value.getPreferredSize());
        // Preselects the default locale, so isConditionEmpty reports the locale row as filled
        // unless the combo is disabled.
        IdNameItem item= MsgGetLocales.getInstance(this.context).getDefaultLocale();
        this.localeCombo.setSelectedItem(item);
    }

    private void initListeners() {
        // copy text typed in value1 field into value field
        this.value1.addKeyListener(new KeyAdapter() {
            public void keyReleased(KeyEvent e) {
                ConditionPanel.this.value.setText(ConditionPanel.this.value1.getText());
            }
        });

        this.advancedCriteriaBtn.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                // The dialog is modal, so this call blocks until the user closes it.
                ConditionPanel.this.dialog.setVisible(true);
            }
        });

        this.matchAnyColumnCB.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                // Clearing the box also empties value, so validation and isConditionEmpty see no
                // match-any text once it is unchecked.
                ConditionPanel.this.value.setEnabled(ConditionPanel.this.matchAnyColumnCB
                    .isSelected());
                ConditionPanel.this.advancedCriteriaBtn.setEnabled(ConditionPanel.this.matchAnyColumnCB
                    .isSelected());
                if(!ConditionPanel.this.matchAnyColumnCB.isSelected()) {
                    ConditionPanel.this.value.setText(""); //$NON-NLS-1$
                }
            }
        });

        this.operationTypeCombo.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                Condition condition=
                    (Condition)ConditionPanel.this.getBindingModel().getBean();
                OperationType operationType=
                    (OperationType)ConditionPanel.this.operationTypeCombo.getSelectedItem();

                // STRING columns manage the match-whole-word option. Every other type manages the
                // regex option, each tied to its own pair of operations.
                if(ConditionPanel.this.column.getPrimaryDataType() == DataType.STRING) {
                    // match whole word applicable only for string data type columns and for
                    // operation contains and does not contain
                    if(operationType == OperationType.CONTAINS
                        || operationType == OperationType.DOESNOTCONTAINS) {
                        ConditionPanel.this.dialog.enableDisableMatchWholeWordCB(true);
                    }
                    else {
                        // The option is cleared before it is disabled, so a choice that no longer
                        // applies does not stay set while greyed out.
                        ConditionPanel.this.dialog.matchWholeWord.setSelected(false);
                        ConditionPanel.this.dialog.enableDisableMatchWholeWordCB(false);
                    }
                }
                else {
                    // is regex flag applicable only for non-string columns and for operation
                    // equals and does not equals
                    if(operationType == OperationType.EQUALS
                        || operationType == OperationType.DOESNOTEQUALS) {
                        ConditionPanel.this.dialog.enableDisableIsRegexCB(true);
                    }
                    else {
                        // Regex is likewise cleared before it is disabled for operations other
                        // than EQUALS and DOESNOTEQUALS.
                        ConditionPanel.this.dialog.isRegex.setSelected(false);
                        ConditionPanel.this.dialog.enableDisableIsRegexCB(false);
                    }
                }

                // enable disable single selection controller for event severity field
                if(ConditionPanel.this.column.getPrimaryDataType() == DataType.LIST
                    && ConditionPanel.this.column.getPrimaryTypeFormat() == TypeFormat.SIMPANA_EVENT_SEVERITY) {
                    // On op type change need to deselect all selected items
                    ((SimpanaEventSeverityEntityTree)ConditionPanel.this.simpanaEventSeverityCombo
                        .getPopupEditor()).clearSelection();
                    // Refreshes the combo's displayed text after the tree selection was cleared.
                    ConditionPanel.this.simpanaEventSeverityCombo.computeTreeState();

                    // for event severity multiple selection is valid in case of operation types
                    // contains and doesnot contains
                    if(operationType == OperationType.CONTAINS
                        || operationType == OperationType.DOESNOTCONTAINS) {
                        ((SimpanaEventSeverityEntityTree)ConditionPanel.this.simpanaEventSeverityCombo
                            .getPopupEditor()).enableSingleSelection(false);
                    }
                    else {
                        ((SimpanaEventSeverityEntityTree)ConditionPanel.this.simpanaEventSeverityCombo
                            .getPopupEditor()).enableSingleSelection(true);
                    }
                }

                // show value 1 field and value 2 field if operation type is between, else show
                // the single value field
                if(LMUtils.isOpTypeBetweenSupported(ConditionPanel.this.column.getPrimaryDataType())) {
                    // show value1 field and value2 field if operation type is BETWEEN
                    if(operationType == OperationType.BETWEEN) {
                        // BETWEEN enables the inclusive option and shows the two-field card.
                        ConditionPanel.this.dialog.enableDisableIsInclusiveCB(true);
                        ((CardLayout)ConditionPanel.this.valuePanel.getLayout()).show(
                            ConditionPanel.this.valuePanel, "Between");
                    }
                    else {
                        // isInclusive is cleared directly on the bound condition, not through the
                        // dialog's buffer, so leaving BETWEEN takes effect without pressing OK.
                        condition.setIsInclusive(false);
                        ConditionPanel.this.dialog.enableDisableIsInclusiveCB(false);
                        // date and regex combination should show text box but if regex is
                        // disabled then we should show data chooser
                        if(ConditionPanel.this.column.getPrimaryDataType() == DataType.DATE
                            && !ConditionPanel.this.dialog.isRegexSelected()) {
                            ((CardLayout)ConditionPanel.this.valuePanel.getLayout()).show(
                                ConditionPanel.this.valuePanel, "DateChooser");
                        }
                        else {
                            ((CardLayout)ConditionPanel.this.valuePanel.getLayout()).show(
                                ConditionPanel.this.valuePanel, "TextField");
                        }
                    }
                }
                else {
                    // Types without BETWEEN always keep isInclusive false and its box disabled.
                    condition.setIsInclusive(false);
                    ConditionPanel.this.dialog.enableDisableIsInclusiveCB(false);
                }
            }
        });

        // Pushes model changes of value1 into the type-specific widgets. For example, on a DATE
        // column with regex off, a new value fills both the main chooser and the lower-bound
        // chooser.
        this.getBindingModel().getModel("value1")
            .addPropertyChangeListener(new PropertyChangeListener() {
                public void propertyChange(PropertyChangeEvent evt) {
                    if(evt.getPropertyName().equals("value")) {
                        // check if column type is Date
                        if(ConditionPanel.this.column.getPrimaryDataType() == DataType.DATE) {
                            // In regex mode the value is a pattern, so the choosers are left alone
                            // and the text field card shows the raw text.
                            if(!ConditionPanel.this.dialog.isRegexSelected()) {
                                ConditionPanel.this.dateChooser.getEditor().setText(
                                    evt.getNewValue().toString());
                                ConditionPanel.this.dateChooser1.getEditor().setText(
                                    evt.getNewValue().toString());
                            }
                        }
                        else if(ConditionPanel.this.column.getPrimaryDataType() == DataType.LIST) {
                            // for data types which have list of values (for eg. event severity for
                            // simpana) value 1 is sent
                            // as
                            // xml
                            // encoded integers list here we check if that data type and format
                            // combination exists
                            // if yes
                            // find out the selected ids according to fetched value1
                            IntegersList integerList= null;
                            // An empty value skips decoding. A decode failure is only printed and
                            // leaves integerList null, so no list widget is changed.
                            if(!evt.getNewValue().toString().isEmpty()) {
                                try {
                                    integerList=
                                        (IntegersList)XMLDecoder.decode(evt.getNewValue()
                                            .toString());
                                }
                                catch(Exception e) {
                                    e.printStackTrace();
                                }
                            }

                            if(integerList != null) {
                                // For locales only the first id in the list is used. The loop
                                // selects every item whose id matches it, so the last match wins.
                                if(ConditionPanel.this.column.getPrimaryTypeFormat() == TypeFormat.LOCALE) {
                                    for(int i= 0; i < ConditionPanel.this.localeCombo
                                        .getItemCount(); i++) {
                                        if((((telnerex.net.IdNameItem)ConditionPanel.this.localeCombo
                                            .getItemAt(i)).getId() == integerList.getValuesList()
                                            .get(0).intValue())) {
                                            ConditionPanel.this.localeCombo.setSelectedIndex(i);
                                        }
                                    }
                                }
                                else if(ConditionPanel.this.column.getPrimaryTypeFormat() == TypeFormat.SIMPANA_EVENT_SEVERITY) {
                                    ((SimpanaEventSeverityEntityTree)ConditionPanel.this.simpanaEventSeverityCombo
                                        .getPopupEditor()).applySelectionToTree(integerList
                                        .getValuesList());
                                    ConditionPanel.this.simpanaEventSeverityCombo
                                        .computeTreeState();
                                }
                            }

                        }
                        else if(ConditionPanel.this.column.getPrimaryDataType() == DataType.ENTITY
                            && !evt.getNewValue().toString().isEmpty()
                            && !evt.getNewValue().equals(evt.getOldValue())) {
                            AssociationsList associationsList= null;
                            try {
                                associationsList=
                                    (AssociationsList)XMLDecoder.decode(evt.getNewValue()
                                        .toString());
                                List associationList=
                                    associationsList.getAssociations();
                                ConditionPanel.this.clientClientGroupEntityComboBox
                                    .applySelectionToTree(associationList);
                            }
                            catch(Exception e) {
                                // A decode or apply failure is printed, and the combo's display is
                                // still recomputed from whatever the tree now holds.
                                e.printStackTrace();
                            }
                            ConditionPanel.this.clientClientGroupEntityComboBox
                                .getEntityComboBox().computeTreeState();
                        }

                        // for the event code column enable/disable recurring notification and
                        // event checkboxes
                        if(ConditionPanel.this.reportingCriteriaPanel != null
                            && ConditionPanel.this.column.getColumn().getColumnName()
                                .equalsIgnoreCase(TableStringBank.Event_Code.getI18n())) {
                            // An empty Event Code value disables and unchecks recurring
                            // notification. The event box then follows the recurring box's
                            // selected state, so an empty value leaves both boxes disabled and
                            // unchecked.
                            if(evt.getNewValue().toString().isEmpty()) {
                                ConditionPanel.this.reportingCriteriaPanel.getRecurNotifCheckBox()
                                    .setEnabled(false);
                                ConditionPanel.this.reportingCriteriaPanel.getRecurNotifCheckBox()
                                    .setSelected(false);
                            }
                            else {
                                ConditionPanel.this.reportingCriteriaPanel.getRecurNotifCheckBox()
                                    .setEnabled(true);
                            }
                            // check condition for check box and accordingly enable/disable event
                            // checkbox
                            if(ConditionPanel.this.reportingCriteriaPanel.getRecurNotifCheckBox()
                                .isSelected()) {
                                // The event box is usable only while recurring notification is
                                // selected. Otherwise it is disabled and also unchecked.
                                ConditionPanel.this.reportingCriteriaPanel.getEventCheckBox()
                                    .setEnabled(true);
                            }
                            else {
                                ConditionPanel.this.reportingCriteriaPanel.getEventCheckBox()
                                    .setEnabled(false);
                                ConditionPanel.this.reportingCriteriaPanel.getEventCheckBox()
                                    .setSelected(false);
                            }
                        }

                        // Runs for every data type, keeping the BETWEEN lower-bound field in step
                        // with value1. setText does not raise key events, so the key listener does
                        // not echo this back.
                        ConditionPanel.this.value1.setText(evt.getNewValue().toString());
                    }
                }
            });

        // Listens on the panel's own model, not the dialog's buffer. For DATE columns a true value
        // shows the text card and any other value shows the chooser.
        this.getBindingModel().getModel("isregex")
            .addPropertyChangeListener(new PropertyChangeListener() {
                public void propertyChange(PropertyChangeEvent evt) {
                    if(ConditionPanel.this.column.getPrimaryDataType() == DataType.DATE) {
                        if(evt.getNewValue().equals(Boolean.TRUE)) {
                            ((CardLayout)ConditionPanel.this.valuePanel.getLayout()).show(
                                ConditionPanel.this.valuePanel, "TextField");
                        }
                        else {
                            ((CardLayout)ConditionPanel.this.valuePanel.getLayout()).show(
                                ConditionPanel.this.valuePanel, "DateChooser");
                        }
                    }
                }
            });

        this.getBindingModel().getModel("value2")
            .addPropertyChangeListener(new PropertyChangeListener() {
                public void propertyChange(PropertyChangeEvent evt) {
                    // Only DATE columns with regex off mirror value2 into the upper-bound chooser.
                    // For other types value2 is already the text field itself.
                    if(evt.getPropertyName().equals("value")) {
                        if(ConditionPanel.this.column.getPrimaryDataType() == DataType.DATE
                            && !ConditionPanel.this.dialog.isRegexSelected()) {
                            ConditionPanel.this.dateChooser2.getEditor().setText(
                                evt.getNewValue().toString());
                        }
                    }
                }
            });
        // Inclusive starts disabled. The operation listener enables it only when BETWEEN is
        // chosen.
        this.dialog.enableDisableIsInclusiveCB(false);
    }

    /**
     * Get the widgets to be added to condition panel based on the selected items
     */
    public JComponent[] getConditionPanelComponents() {
        // Disabling the button here is a side effect of building the row, so it applies only once
        // the caller has asked for the components.
        if(!LMUtils.isAdvancedCriteriaSupported(this.column.getPrimaryDataType())) {
            this.advancedCriteriaBtn.setEnabled(false);
        }
        // The caller lays these out in this order: label, operation combo, value cards, advanced
        // button.
        return new JComponent[] { this.columnLabel, this.operationTypeCombo, this.valuePanel,
            this.advancedCriteriaBtn };
    }

    /**
     * Get the wedgets to be added to match any column panel based on the selected items
     */
    public JComponent[] getMatchAnyColumnPanelComponents() {
        // Returns the same valuePanel and button instances as getConditionPanelComponents. A Swing
        // component has only one parent, so a panel should use one of the two methods, not both.
        return new JComponent[] { this.matchAnyColumnCB, this.valuePanel, this.advancedCriteriaBtn };
    }

    /**
     * get the operation types to be displayed in the op type combobox based on the selected data
     * type
     */
    private OperationType[] getComboBoxValues() {
        // A non-empty list from the column overrides the per-type defaults below and keeps the
        // column's order.
        if(this.column.getSupportedOpTypes(false) != null
            && !this.column.getSupportedOpTypes().isEmpty()) {
            //@formatter:off
            return this.column.getSupportedOpTypes().toArray(
                new OperationType[] {});
            //@formatter:on
        }
        // The list order is the order shown in the combo. Only INT and DATE offer BETWEEN, ENTITY
        // offers only EQUALS, and a null or unlisted data type yields an empty array and so an
        // empty combo.
        List<OperationType> opTypes= new ArrayList<OperationType>();
        if(this.column.getPrimaryDataType() != null) {
            switch(this.column.getPrimaryDataType()) {
            case INT:
                opTypes.add(OperationType.EQUALS);
                opTypes.add(OperationType.DOESNOTEQUALS);
                opTypes.add(OperationType.LESSTHAN);
                opTypes.add(OperationType.LESSTHANEQUAL);
                opTypes.add(OperationType.GREATERTHAN);
                opTypes.add(OperationType.GREATERTHANEQUAL);
                opTypes.add(OperationType.BETWEEN);
                break;
            case DATE:
                opTypes.add(OperationType.EQUALS);
                opTypes.add(OperationType.DOESNOTEQUALS);
                opTypes.add(OperationType.LESSTHAN);
                opTypes.add(OperationType.LESSTHANEQUAL);
                opTypes.add(OperationType.GREATERTHAN);
                opTypes.add(OperationType.GREATERTHANEQUAL);
                opTypes.add(OperationType.BETWEEN);
                break;
            case STRING:
                opTypes.add(OperationType.CONTAINS);
                opTypes.add(OperationType.DOESNOTCONTAINS);
                opTypes.add(OperationType.EQUALS);
                opTypes.add(OperationType.DOESNOTEQUALS);
                break;
            case TIME:
                opTypes.add(OperationType.EQUALS);
                opTypes.add(OperationType.DOESNOTEQUALS);
                opTypes.add(OperationType.LESSTHAN);
                opTypes.add(OperationType.LESSTHANEQUAL);
                opTypes.add(OperationType.GREATERTHAN);
                opTypes.add(OperationType.GREATERTHANEQUAL);
                break;
            case LIST:
                // LIST columns get membership tests plus ordered comparisons, which suit the
                // ordered severity values.
                opTypes.add(OperationType.CONTAINS);
                opTypes.add(OperationType.DOESNOTCONTAINS);
                // we support <,<=,>,>= for severity.
                opTypes.add(OperationType.LESSTHAN);
                opTypes.add(OperationType.LESSTHANEQUAL);
                opTypes.add(OperationType.GREATERTHAN);
                opTypes.add(OperationType.GREATERTHANEQUAL);

                break;
            case ENTITY:
                opTypes.add(OperationType.EQUALS);
                break;
            default:
                break;
            }
        }
        //@formatter:off
        return opTypes.toArray(
            new OperationType[] {});
        //@formatter:on
    }

    /**
     * Check whether the condition panel contains value
     */
    public boolean isConditionEmpty() {
        // The LOCALE check comes first. A disabled locale combo counts as empty, and so does one
        // with no selection (index -1).
        if(this.column.getPrimaryDataType() == DataType.LIST
            && this.column.getPrimaryTypeFormat() == TypeFormat.LOCALE) {
            if(!this.localeCombo.isEnabled()) {
                return true;
            }
            return localeCombo.getSelectedIndex() == -1;
        }
        else if(this.column.getPrimaryDataType() == DataType.ENTITY) {
            // Entity and severity combos render their selection as text, so an empty string means
            // nothing is chosen. Every other type, including other LIST formats, is judged by the
            // text field.
            return this.clientClientGroupEntityComboBox.getEntityComboBox().getSelectedItem()
                .toString().isEmpty();
        }
        else if(this.column.getPrimaryDataType() == DataType.LIST
            && this.column.getPrimaryTypeFormat() == TypeFormat.SIMPANA_EVENT_SEVERITY) {
            return this.simpanaEventSeverityCombo.getSelectedItem().toString().isEmpty();
        }
        return this.value.getText().isEmpty();
    }

    public String getDisplayValueForValue2() {
        // Returns the typed text of the upper bound. For DATE columns this is the upper-bound
        // chooser's formatted text, which its editor listener copies into value2.
        return this.value2.getText();
    }

    public String getDisplayValueForValue1() {
        // Returns human-readable text, not the encoded value1: the entity combo's text, the
        // locale's name or the severity combo's text. Any other case falls through to the text
        // field.
        if(this.column.getPrimaryDataType() == DataType.ENTITY) {
            return this.clientClientGroupEntityComboBox.getEntityComboBox().getSelectedItem()
                .toString();
        }
        else if(this.column.getPrimaryDataType() == DataType.LIST) {
            if(this.column.getPrimaryTypeFormat() == TypeFormat.LOCALE) {
                return ((telnerex.net.IdNameItem)this.localeCombo.getSelectedItem()).getName();
            }
            else if(this.column.getPrimaryTypeFormat() == TypeFormat.SIMPANA_EVENT_SEVERITY) {
                return this.simpanaEventSeverityCombo.getSelectedItem().toString();
            }
        }
        return this.value.getText();
    }

    public boolean isUserInputValid() {
        // Runs first, so list and entity selections are encoded into value1 even on the
        // early-return paths below.
        updateCondition();
        boolean flag= true;
        this.getBindingModel().getBean();
        if(this.column.getColumn().getColumnId() == -1) {
            // On the match-any row the only rule is that a checked box needs text. An unchecked
            // box is always valid.
            if(this.matchAnyColumnCB.isSelected() && this.value.getText().isEmpty()) {
                flag= false;
                Utilities.showErrorMessage(this, LMStringBank.match_any_column_error_message.getI18n());
            }
        }
        else {
            // if column does not support regex or value is blank walk away
            if(!(LMUtils.isColumnSupportsRegex(this.column.getPrimaryDataType()))
                || this.value.getText().isEmpty()) {
                return true;
            }

            // validate whether value1 is valid regex or not
            if(this.dialog.isRegexSelected()) {
                try {
                    // Only syntax is checked here, and on trimmed text. The stored value itself is
                    // not trimmed.
                    Pattern.compile(this.value.getText().trim());
                }
                catch(PatternSyntaxException e) {
                    flag= false;
                    Logger.instance().log(Logger.ERROR, this, "isUserInputValid", new Object[]{ e.getMessage() }); //$NON-NLS-1$
                    String errorMsg= LMStringBank.valid_regex_error.getI18n();
                    Object[] placeHolder= new Object[] { this.column.getColumn().getColumnName() };
                    // The column name fills the message's first placeholder through MessageFormat.
                    Utilities.showErrorMessage(this, MessageFormat.format(errorMsg, placeHolder));
                }
            }
            else {
                if(this.column.getPrimaryDataType() == DataType.STRING) {
                    // Plain strings have no format to enforce when regex is off.
                    return true;
                }

                String regex= null;

                // if primary type format is float then check validation for rounding off decimal
                // places
                if(this.column.getPrimaryTypeFormat() == TypeFormat.FLOAT) {
                    String commonRegex= null;
                    if(this.column.getUseThousandSeparator()) {
                        // With two decimal places this builds ([-+]?\d{1,3}(\,\d{3})*)?\.\d{2}. It
                        // accepts 1,234.50 and .50 and rejects 1234.50, because a group longer
                        // than three digits needs a comma, and it rejects 12, because the decimal
                        // part is mandatory.
                        commonRegex= "([-+]?\\d{1,3}(\\,\\d{3})*)?";
                    }
                    else {
                        commonRegex= "([+-]?(\\d)*)?";
                    }
                    if(this.column.getDecimalPlaces() > 0) {
                        // When decimal places are set, the fraction must have exactly that many
                        // digits. For example, with 2 places, 3.5 fails and 3.50 passes.
                        regex= commonRegex
                            + "\\.\\d{"
                            + this.column.getDecimalPlaces()
                            + "}";
                    }
                    else {
                        regex= commonRegex;
                    }

                }
                else if(this.column.getPrimaryTypeFormat() == TypeFormat.DECIMALINT) {
                    // In case of thousand separator validation regex will be different
                    if(this.column.getUseThousandSeparator()) {
                        // Unsigned integers only. With separators 1,234 passes and 1234 fails;
                        // without separators any run of digits passes.
                        regex= "\\d{1,3}(\\,\\d{3})*";
                    }
                    else {
                        regex= "(\\d)+";
                    }

                }
                else {
                    // Other formats take their pattern from LMUtils. A null pattern means no
                    // format check.
                    regex= LMUtils.getRegex(this.column.getPrimaryTypeFormat());
                }

                if(regex != null) {
                    // String.matches needs the whole text to match, so trailing characters fail
                    // the check.
                    if(!this.value.getText().matches(regex)) {
                        String errorMsg= LMStringBank.invalid_text_error_message.getI18n();
                        Object[] placeHolders= new Object[] { this.column.getColumn().getColumnName() };
                        Utilities.showErrorMessage(this,
                            MessageFormat.format(errorMsg, placeHolders));
                        flag= false;
                    }
                }
            }

        }
        return flag;
    }

    /**
     * Writes the widget selection back into the condition's value1 for types whose widget is not
     * the bound text field. For other types value1 already follows the text field.
     */
    private void updateCondition() {
        // update value here. In case of locale or simpana event severity set encoded xml integers
        // list in value 1; in case of entity set encoded xml associations list in value 1
        Condition condition=
            (Condition)this.getBindingModel().getBean();
        if(this.column.getPrimaryDataType() == DataType.LIST) {
            IntegersList integersList= new IntegersList();
            if(this.column.getPrimaryTypeFormat() == TypeFormat.LOCALE) {
                telnerex.net.IdNameItem localeIdNameItem=
                    (telnerex.net.IdNameItem)this.localeCombo.getSelectedItem();
                // A locale is stored as a one-element integer list holding the selected item's id.
                integersList.setValuesList(Arrays.asList(localeIdNameItem.getId()));
            }
            else if(this.column.getPrimaryTypeFormat() == TypeFormat.SIMPANA_EVENT_SEVERITY) {
                // Severities are stored as the ids of the checked children, in tree order.
                integersList.setValuesList(((SimpanaEventSeverityEntityTree)this.simpanaEventSeverityCombo
                    .getPopupEditor()).getSelectedIds());
            }
            try {
                // An empty or missing list stores the empty string, so a cleared selection also
                // clears value1.
                if(integersList.getValuesList(false) != null
                    && !integersList.getValuesList().isEmpty()) {
                    condition.setValue1(XMLEncoder.encode(integersList));
                }
                else {
                    condition.setValue1(UTF8String.emptyString);
                }
            }
            catch(Exception e) {
                // An encoding failure is only printed, and the previous value1 stays in place.
                e.printStackTrace();
            }
        }
        else if(this.column.getPrimaryDataType() == DataType.ENTITY) {
            List associations= PolicyUtils.getAssociation(
                this.clientClientGroupEntityComboBox.getRootNode().getEntity());
            // When no associations are found this returns without touching value1, so the
            // previously stored selection remains.
            if(associations.isEmpty()) {
                return;
            }
            AssociationsList associationsList= new AssociationsList();
            associationsList.setAssociations(associations);
            try {
                condition.setValue1(XMLEncoder.encode(associationsList));
            }
            catch(Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Get the currently visible card of the value panel
     */
    public Component getCurrentCard() {
        // CardLayout keeps only the shown card visible, so the first visible child is the current
        // card. The method returns null when no child is visible.
        Component[] comps= this.valuePanel.getComponents();
        for(Component comp : comps) {
            if(comp.isVisible()) {
                return comp;
            }
        }
        return null;
    }

    /**
     * Flat, checkable tree of severities under one root. Selection lives in each child node's
     * selected flag, and single selection is an optional mode.
     */
    class SimpanaEventSeverityEntityTree extends EntityTree {

        CommNetBrowseBaseNode root;

        /**
         * Multiple selection is the default until the operation listener switches modes.
         */
        private boolean isSingleSelectionEnabled= false;

        public SimpanaEventSeverityEntityTree(CommNetBrowseBaseNode root) {
            super(root);
            this.root= root;
        }

        // this methods applies selection to the tree based on the value. This value is recieved as
        // a integers list in xml from
        // backend. Here we get the list , its values and set each childs with that id to be
        // selected
        public void applySelectionToTree(List<Integer> ids) {
            // Each id is looked up among the root's children and marked selected, adding to any
            // existing selection.
            for(Integer id : ids) {
                CommNetBrowseBaseNode nodeIdHit= (CommNetBrowseBaseNode)this.root.getChildOfId(id);
                nodeIdHit.setSelected(true);
            }
        }

        // collects the ids of the selected child nodes
        public List<Integer> getSelectedIds() {
            // Walks the children in insertion order (critical, major, minor, information). If
            // major and information are checked, the result holds their two enum values in that
            // order.
            List<Integer> ids= new ArrayList<Integer>();
            if(this.root.getChildCount() > 0) {
                for(int i= 0; i < this.root.getChildCount(); i++) {
                    CommNetBrowseBaseNode node= (CommNetBrowseBaseNode)this.root.getChildAt(i);
                    if(node.isSelected()) {
                        ids.add(Integer.valueOf(node.getId()));
                    }
                }
            }
            return ids;
        }

        // this method is used in clear current selection on change of operation type for sim event
        // severity field

        public void clearSelection() {
            // Nothing to clear when there is no root or it has no children.
            if(this.root == null || this.root.getChildCount() <= 0) {
                return;
            }
            for(int i= 0; i < this.root.getChildCount(); i++) {
                CommNetBrowseBaseNode node= (CommNetBrowseBaseNode)this.root.getChildAt(i);
                node.setSelected(false);
            }
        }

        public boolean isSingleSelectionEnabled() {
            return isSingleSelectionEnabled;
        }

        public void enableSingleSelection(boolean b) {
            this.isSingleSelectionEnabled= b;
        }

        /**
         * In single-selection mode, selecting a node that is not yet selected first resets the
         * root's tri-state to 0 and then toggles. Deselecting goes straight to the superclass, and
         * a null node is ignored. In multi mode every call goes straight to the superclass.
         */
        @Override
        protected void toggleSelection(CommNetBrowseBaseNode node) {
            // in single selection mode reset the root state before selecting a new node
            if(isSingleSelectionEnabled()) {
                if(node != null) {
                    if(!node.isSelected()) {
                        this.root.setTriState(0);
                    }
                    super.toggleSelection(node);
                }
            }
            else {
                super.toggleSelection(node);
            }
        }
    }

    /**
     * Dialog class to enter various types of Criteria for certain dataType. User is able to decide
     * on based on type column data type the various options that application supports.
     */
    @SuppressWarnings("serial")
    class AdvancedCriteriaDialog extends PropertyDialogEx {

        /**
         * These boxes are bound to the buffered model. isRegex is also read by the panel's
         * listeners, and matchWholeWord and isRegex are unchecked by the operation listener.
         */
        JCheckBox isRegex;
        JCheckBox isInclusive;
        JCheckBox matchWholeWord;

        /**
         * Controls the buffer: it commits on OK and flushes on cancel, help and window close.
         */
        Trigger trigger= new Trigger();
        BufferedPresentationModel<Condition> bufferedModel;

        //@formatter:off
        /**
         * @param context holds reference to the context
         * @param parent holds reference to the parent dialog
         * @param title holds the title of the dialog
         */
        //@formatter:on
        public AdvancedCriteriaDialog(IContext context, JDialog parent, Enum title) {
            // Opens as a modal dialog on the given parent. The context parameter is not stored.
            super(parent, title, true);
            init();
        }

        /**
         * Initialize the UI components
         */
        private void init() {
            // Closing only hides the dialog, so the same check boxes survive and the button can
            // reopen it. The panel's listeners hold references to these boxes.
            this.setDisposeOnClose(false);
            // create content panel
            createContentPanel();
            this.pack();
            this.setLocationRelativeTo(ConditionPanel.this.parent);
        }

        private void createContentPanel() {
            // Wraps the panel's own Condition bean. Edits are held in the buffer until the trigger
            // commits them.
            this.bufferedModel=
                new BufferedPresentationModel<Condition>(
                    (Condition)ConditionPanel.this.getBindingModel().getBean(), this.trigger);
            // Clears any existing content before rebuilding the pane.
            this.getContentPane().removeAll();
            this.getContentPane().setLayout(new BorderLayout());

            JPanel buttonsPanel= new JPanel(new FlowLayout(FlowLayout.CENTER, 5, 10));
            // The OK, cancel and help buttons are provided by the dialog base class, and their
            // actions are overridden below.
            buttonsPanel.add(this.okButton);
            buttonsPanel.add(this.cancelButton);
            buttonsPanel.add(this.helpButton);
            JPanel bottomPanel= new JPanel(new BorderLayout());
            bottomPanel.add(new JSeparator(JSeparator.HORIZONTAL), BorderLayout.NORTH);
            bottomPanel.add(buttonsPanel, BorderLayout.SOUTH);

            JPanel panelElems= new JPanel(new GridBagLayout());
            this.isRegex=
                UIFactory.createCheckBox(this.bufferedModel.getModel("isregex"),
                    ConditionPanel.this.getLabel("isregex"));
            LayoutUtils.addRow(panelElems, this.isRegex);

            JCheckBox isCaseSentive=
                UIFactory.createCheckBox(
                    this.bufferedModel.getModel("isCaseSensitive"),
                    ConditionPanel.this.getLabel("isCaseSensitive"));

            this.matchWholeWord=
                UIFactory.createCheckBox(
                    this.bufferedModel.getModel("matchWholeWord"),
                    ConditionPanel.this.getLabel("matchWholeWord"));

            // Case sensitivity and whole-word matching apply only to STRING columns. For other
            // types they are disabled and unchecked here, and no later code re-enables them.
            if(ConditionPanel.this.column.getPrimaryDataType() != DataType.STRING) {
                isCaseSentive.setEnabled(false);
                isCaseSentive.setSelected(false);
                this.matchWholeWord.setEnabled(false);
                this.matchWholeWord.setSelected(false);
            }
            LayoutUtils.addRow(panelElems, isCaseSentive);
            LayoutUtils.addRow(panelElems, this.matchWholeWord);

            this.isInclusive=
                UIFactory.createCheckBox(
                    this.bufferedModel.getModel("isInclusive"),
                    ConditionPanel.this.getLabel("isInclusive"));
            LayoutUtils.addRow(panelElems, this.isInclusive);

            // disable isInclusive checkbox if the data type does not support between
            if(!LMUtils.isOpTypeBetweenSupported(ConditionPanel.this.column.getPrimaryDataType())) {
                this.isInclusive.setEnabled(false);
                this.isInclusive.setSelected(false);
            }

            LayoutUtils.fillRemaining(panelElems);
            this.getContentPane().add(panelElems);
            this.getContentPane().add(bottomPanel, BorderLayout.SOUTH);

            this.addWindowListener(new WindowListener() {
                public void windowOpened(WindowEvent e) {
                }

                public void windowIconified(WindowEvent e) {
                }

                public void windowDeiconified(WindowEvent e) {
                }

                public void windowDeactivated(WindowEvent e) {
                }

                public void windowClosing(WindowEvent e) {
                    // Closing from the title bar discards uncommitted edits, just as cancel does.
                    AdvancedCriteriaDialog.this.trigger.triggerFlush();
                }

                public void windowClosed(WindowEvent e) {
                }

                public void windowActivated(WindowEvent e) {
                }

            });

        }

        public boolean isRegexSelected() {
            // Reads the check box, which can differ from the committed model while the dialog is
            // open and not yet confirmed.
            return this.isRegex.isSelected();
        }

        public BufferedPresentationModel<Condition> getBufferedModel() {
            return this.bufferedModel;
        }

        @Override
        public void okButtonActionPerformed(ActionEvent e) {
            // The commit comes first, so the bean holds the new options before the base class
            // closes the dialog.
            this.trigger.triggerCommit();
            super.okButtonActionPerformed(e);
        }

        @Override
        public void cancelButtonActionPerformed(ActionEvent e) {
            // Discards pending edits, so the condition keeps its last committed options.
            this.trigger.triggerFlush();
            super.cancelButtonActionPerformed(e);
        }

        @Override
        public void helpButtonActionPerformed(ActionEvent e) {
            // Help also flushes, so pending edits are dropped when help is pressed.
            this.trigger.triggerFlush();
            super.helpButtonActionPerformed(e);
        }

        public void setFirstFocus() {
            // Puts keyboard focus on the regex box, the first row of the dialog.
            this.isRegex.requestFocus();
        }

        /**
         * helper methods for controling disablement and enablement of cb
         */
        public void enableDisableIsRegexCB(boolean b) {
            // These helpers change only the enabled state. Callers that disable a box clear its
            // selection first when that matters.
            this.isRegex.setEnabled(b);
        }

        public void enableDisableIsInclusiveCB(boolean b) {
            this.isInclusive.setEnabled(b);
        }

        public void enableDisableMatchWholeWordCB(boolean b) {
            this.matchWholeWord.setEnabled(b);
        }

    }

}
