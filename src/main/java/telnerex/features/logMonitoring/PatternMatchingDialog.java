/*
 * Modal property dialog that edits one LMDataExtractionOption: a regex pattern that either matches
 * text, extracting groups into a named field, or replaces it. An inner BindingPanel binds its
 * controls to the option through a shared Trigger; OK validates and then commits the buffered
 * values, while Cancel flushes them. The constructor that takes a policy decodes that policy's
 * primary template XML and offers its stored columns to run the pattern on. The discovery
 * constructor builds only the extraction type, pattern, group and replacement controls. The
 * Validate button builds a fresh option from the current field text and opens
 * LMPatternValidateTemplateDialog with it.
 */
package telnerex.features.logMonitoring;

import com.jgoodies.binding.list.SelectionInList;
import com.jgoodies.binding.value.Trigger;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.binder.builder.UIFactory;
import telnerex.cte.binder.forms.BindingPanel;
import telnerex.cte.common.xml.XMLDecoder;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.EnumUtil;
import telnerex.dialog.PropertyDialog2;
import telnerex.msgs.CvEntities.TemplateEntity;
import telnerex.msgs.LogMonitoring.Column;
import telnerex.msgs.LogMonitoring.LMDataExtractionOption;
import telnerex.msgs.LogMonitoring.LMExtractedPatternDataType;
import telnerex.msgs.LogMonitoring.LMExtractionType;
import telnerex.msgs.LogMonitoring.LMTemplate;
import telnerex.msgs.LogMonitoring.MonitoringPolicy;
import telnerex.msgs.LogMonitoring.TemplateXML;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.swing.DefaultListCellRenderer;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.TitledBorder;

public class PatternMatchingDialog
        extends PropertyDialog2 {

    /**
     * Shared with the binding panel: triggerCommit writes the buffered field values into the
     * option, and triggerFlush discards them.
     */
    Trigger trigger = new Trigger();

    IContext context;

    LMDataExtractionOptionsPanel lmDataExtractionOptionsPanel;

    LMDataExtractionOption lmDataExtractionOption;

    /**
     * Field initializers run before the constructor body, so initComponents can already lay out
     * into this panel.
     */
    JPanel centerPanel = getCenterPanel();

    MonitoringPolicy policy;

    JButton validateButton = null;

    JDialog owner;

    /**
     * Stays false with the policy constructor; when true, the policy, template XML and column
     * controls are never used.
     */
    boolean isDiscoverTemplate;

    /**
     * Decoded in the panel's init from the policy's primary template; it stays null in discovery
     * mode, when no template is found, or when decoding fails.
     */
    TemplateXML templateXML = null;

    /**
     * Policy mode: isDiscoverTemplate keeps its default false, so the panel reads the policy's
     * first template to list the columns.
     */
    public PatternMatchingDialog(IContext context, JDialog owner, MonitoringPolicy monitoringPolicy, Enum eDialogTitle, LMDataExtractionOption lmDataExtractionOption, List<LMDataExtractionOption> lmDataExtractionOptionList) {
        super(context, owner, eDialogTitle, true);
        this.context = context;
        this.owner = owner;
        this.lmDataExtractionOption = lmDataExtractionOption;
        this.policy = monitoringPolicy;
        initComponents();
    }

    /**
     * Discovery mode: no policy is stored, and the true flag makes the panel skip every step that
     * reads one.
     */
    public PatternMatchingDialog(IContext context, JDialog owner, Enum eDialogTitle, boolean isDiscoverTemplate, LMDataExtractionOption lmDataExtractionOption) {
        super(context, owner, eDialogTitle, true);
        this.context = context;
        this.owner = owner;
        this.isDiscoverTemplate = isDiscoverTemplate;
        this.lmDataExtractionOption = lmDataExtractionOption;
        initComponents();
    }

    /**
     * Runs after the fields are assigned, because the panel's init reads context, policy and
     * isDiscoverTemplate from this dialog.
     */
    private void initComponents() {
        centerPanel.setLayout(new GridBagLayout());
        lmDataExtractionOptionsPanel = new LMDataExtractionOptionsPanel(context, this.lmDataExtractionOption, trigger);
        LayoutUtils.addRow(centerPanel, lmDataExtractionOptionsPanel);
        pack();
    }

    @Override
    public void okButtonActionPerformed(ActionEvent actionevent) {

        if (!lmDataExtractionOptionsPanel.isUserInputValid()) {
            // On a validation failure the method returns before the commit and before super, so
            // nothing reaches the bound option.
            actionCommand = null;
            return;
        }
        // Commit comes before super, so the option already holds the edited values when the
        // parent's OK handling runs.
        trigger.triggerCommit();
        super.okButtonActionPerformed(actionevent);
    }

    @Override
    public void cancelButtonActionPerformed(ActionEvent actionevent) {
        // Discards buffered edits, so the option keeps the values it had before the dialog opened.
        trigger.triggerFlush();
        super.cancelButtonActionPerformed(actionevent);
    }

    @Override
    protected void addButtonsToButtonPanel() {
        validateButton = new JButton(StringBank.VALIDATE.getI18n());
        validateButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent ae) {
                // Uses a detached option built from the current text rather than the bound one, so
                // unsaved edits can be tested without committing them.
                LMPatternValidateTemplateDialog dialog = new LMPatternValidateTemplateDialog(context, owner, LMStringBank.Pattern_Validation, lmDataExtractionOptionsPanel.getLMDataExtractionOption());
                dialog.setVisible(true);
            }
        });
        // Added before super adds its own buttons, so Validate comes ahead of them in the button
        // panel.
        m_buttonPanel.add(validateButton);
        super.addButtonsToButtonPanel();
    }

    /**
     * Form bound to one LMDataExtractionOption that listens to its own extraction-type and column
     * combo boxes to keep dependent fields in step.
     */
    class LMDataExtractionOptionsPanel
            extends BindingPanel
            implements LMDataExtractionOption.Fields, ItemListener {

        JTextField pattern;

        JTextField solrFieldName;
        JTextField solrFieldEventName;

        JTextField solrFieldNameOfColumn;
        JTextField groupPattern;
        JTextField replaceWith;
        JTextField id;

        JComboBox dataType;
        JComboBox extractType;
        JComboBox runPatternOnThisColumn;

        List<String> columnNames;
        List<String> solrFieldNames;
        /**
         * Maps each stored column name to its Solr field name; filled only when templateXML was
         * decoded.
         */
        HashMap<String, String> columnSolr;

        LMDataExtractionOption dataExtractionOption;

        public LMDataExtractionOptionsPanel(IContext context, LMDataExtractionOption dataExtractionOption, Trigger trigger) {
            super(dataExtractionOption, trigger);
            this.dataExtractionOption = dataExtractionOption;
            init();
        }

        private void init() {
            setBorder(new TitledBorder(LMStringBank.select_pattern.getI18n()));
            JPanel centerPanel = new JPanel(new GridBagLayout());
            if (!isDiscoverTemplate) {

                // Looks up the primary template by the id of the policy's first template entity.
                LMTemplate template = LMUtils.getPrimaryTemplate(context, ((TemplateEntity) policy.getLMTemplates().get(0)).getTemplateId());
                try {
                    if (template != null) {
                        // A decode failure is printed and leaves templateXML null.
                        templateXML = (TemplateXML) XMLDecoder.decode(template.getLMTemplateXML());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
            SelectionInList selectionExtractType = new SelectionInList(LMExtractionType.values(),
                    this.model.getModel("extractionType"));
            extractType = UIFactory.createComboBox(selectionExtractType);
            extractType.requestFocusInWindow();
            // Shows enum values through EnumUtil.getI18n; any other value is rendered unchanged.
            extractType.setRenderer(new DefaultListCellRenderer() {
                @Override
                public Component getListCellRendererComponent(JList jlist, Object value,
                        int i, boolean flag, boolean flag1) {
                    if (value instanceof Enum) {
                        value = EnumUtil.getI18n((Enum) value);
                    }

                    return super.getListCellRendererComponent(jlist, value, i, flag, flag1);
                }

            });

            LayoutUtils.addRow(this, new JComponent[]{
                        new JSLabel(LMStringBank.Extraction_Type.getI18n() + ":"), extractType}, true);
            // Registered before the initial selection is set further down, so that selection can
            // also reach enableDisableOptions through itemStateChanged.
            extractType.addItemListener(this);
            pattern = UIFactory.createControlledTextField(
                    model.getModel("regexPattern"), 256, true);

            pattern.setColumns(40);
            LayoutUtils.addRow(this, new JComponent[]{new JSLabel(LMStringBank.Pattern.getI18n() + ":"), pattern}, true);
            groupPattern = UIFactory.createControlledTextField(
                    model.getModel("patternGroupsToExtractValue"), 256, true);
            LayoutUtils.addRow(this, new JComponent[]{new JSLabel(LMStringBank.Specify_Group_Seperated_Comma.getI18n() + ":"), groupPattern}, true);
            // Limits the group field to digits, commas and spaces, for example "1, 3".
            groupPattern.addKeyListener(new GroupKeyListener());
            if (!isDiscoverTemplate) {

                solrFieldEventName = UIFactory.createControlledTextField(
                        model.getModel("eventDisplayName"), 256, true);
                LayoutUtils.addRow(this, new JComponent[]{new JSLabel(
                    StringBank.DISPLAY_NAME_1.getI18n() + ":"), solrFieldEventName}, true);
                // Limits the display name to letters, digits and spaces, because it later becomes
                // a field name with spaces turned into underscores.
                solrFieldEventName.addKeyListener(new PatternKeyListener());

                // This field and solrFieldNameOfColumn get no row in the layout; their text is set
                // by code, from the display name and from the selected column.
                solrFieldName = UIFactory.createControlledTextField(
                        model.getModel("solrFieldNameToIndexMatchedPattern"), 256, true);

                solrFieldNameOfColumn = UIFactory.createControlledTextField(
                        model.getModel("solrFieldNameOfColumn"), 256, true);

                if (templateXML != null) {
                    int columnCount = templateXML.getColumns().size();
                    columnNames = new ArrayList<String>(columnCount);
                    solrFieldNames = new ArrayList<String>(columnCount);
                    columnSolr = new HashMap<String, String>(columnCount);
                    // Only columns flagged as stored are offered: with three columns of which one
                    // is not stored, the combo lists two, and columnSolr maps each of them to its
                    // Solr field name.
                    for (Column column : (List<Column>) (List) templateXML.getColumns()) {

                        if (column.getIsStored()) {
                            columnNames.add(column.getColumn().getColumnName());
                            solrFieldNames.add(column.getSolrFieldName());
                            columnSolr.put(column.getColumn().getColumnName(), column.getSolrFieldName());
                        }
                    }
                }
                runPatternOnThisColumn = UIFactory.createComboBox(new SelectionInList(columnNames.toArray(),
                        model.getModel("runPatternOnThisColumn")));
                LayoutUtils.addRow(this, new JComponent[]{
                            new JSLabel(LMStringBank.Apply_Pattern.getI18n() + ":"), runPatternOnThisColumn}, true);
                runPatternOnThisColumn.addItemListener(this);
                SelectionInList selectionDataTypes = new SelectionInList(LMExtractedPatternDataType.values(),
                        this.model.getModel("dataType"));
                dataType = UIFactory.createComboBox(selectionDataTypes);
                dataType.setRenderer(new DefaultListCellRenderer() {
                    @Override
                    public Component getListCellRendererComponent(JList jlist, Object value,
                            int i, boolean flag, boolean flag1) {
                        if (value instanceof Enum) {
                            value = EnumUtil.getI18n((Enum) value);
                        }

                        return super.getListCellRendererComponent(jlist, value, i, flag, flag1);
                    }

                });

                LayoutUtils.addRow(this, new JComponent[]{
                            new JSLabel(LMStringBank.Data_type_regular.getI18n() + ":"), dataType}, true);

                // A data type already on the option is restored; otherwise the next check selects
                // the first enum value.
                if (dataExtractionOption.getDataType() != null) {

                    dataType.setSelectedItem(dataExtractionOption.getDataType());
                }

                if (dataType.getSelectedItem() == null) {
                    //Select the first value by default.
                    selectionDataTypes.setSelectionIndex(0);
                }

            }

            replaceWith = UIFactory.createControlledTextField(
                    model.getModel("replaceWith"), 128, true);
            LayoutUtils.addRow(this, new JComponent[]{new JSLabel(LMStringBank.Replace_With.getI18n() + ":"), replaceWith}, true);
            // centerPanel here is the local empty panel, not the dialog's field; its 450x400
            // minimum size reserves space in the grid.
            LayoutUtils.addRow(this, centerPanel);
            centerPanel.setSize(new Dimension(450, 400));
            centerPanel.setMinimumSize(new Dimension(450, 400));

            LayoutUtils.fillRemaining(this);
            // Restores the stored column name; the solrFieldNameOfColumn update below covers the
            // case where no item event fires.
            if (!dataExtractionOption.getRunPatternOnThisColumn().isEmpty()) {
                runPatternOnThisColumn.setSelectedItem(dataExtractionOption.getRunPatternOnThisColumn());
            }
            //Based on selected item, show remaining panel
            if (dataExtractionOption.getExtractionType() != null) {

                extractType.setSelectedItem(dataExtractionOption.getExtractionType());
            }
            // With no stored extraction type, the first enum value becomes the default.
            if (extractType.getSelectedItem() == null) {
                //Select the first value by default.
                selectionExtractType.setSelectionIndex(0);
            }
            // Called directly so the enabled state is right even when setting the selection raised
            // no item event.
            enableDisableOptions();
            // solrFieldNameOfColumn exists only in policy mode, so this check also skips discovery
            // mode, where columnSolr is never filled.
            if (solrFieldNameOfColumn != null) {
                solrFieldNameOfColumn.setText(columnSolr.get(runPatternOnThisColumn.getSelectedItem()));
            }

        }

        @Override
        public boolean isUserInputValid() {

            // The checks run in a fixed order, and the first failure shows a message and returns
            // false: the pattern must be non-empty without surrounding spaces; in policy mode a
            // column must be chosen, and MATCH needs a display name; REPLACE needs replacement
            // text.
            if (pattern.getText().isEmpty()) {
                final Object[] msgArgument = new Object[]{LMStringBank.Pattern.getI18n()};
                Utilities.showErrorMessage(this, MessageFormat.format(LMStringBank.Empty_Error_Message.getI18n(), msgArgument));
                return false;
            }
            // Comparing lengths finds leading or trailing whitespace: " a.*" has length 4 but
            // trims to 3, so it is rejected.
            if (pattern.getText().length() != pattern.getText().trim().length()) {
                final Object[] msgArgument = new Object[]{LMStringBank.Pattern.getI18n()};
                Utilities.showErrorMessage(this, MessageFormat.format(
                        LMStringBank.No_leading_and_trailing_spaces_allowed_Pattern.getI18n(),
                        msgArgument));
                return false;
            }
            if (!isDiscoverTemplate) {

                if (runPatternOnThisColumn.getSelectedIndex() < 0) {
                    final Object[] msgArgument = new Object[]{LMStringBank.Apply_Pattern.getI18n()};
                    Utilities.showErrorMessage(this, MessageFormat.format(
                            LMStringBank.Empty_Error_Message.getI18n(),
                            msgArgument));
                    return false;
                }
                // Written directly to the option rather than through the buffered model, so the
                // value is set even if a later check fails.
                dataExtractionOption.setSolrFieldNameOfColumn(columnSolr.get(runPatternOnThisColumn.getSelectedItem()));

                if (((LMExtractionType) extractType.getSelectedItem()).equals(LMExtractionType.MATCH)) {
                    if (solrFieldEventName.getText().isEmpty()) {

                        final Object[] msgArgument = new Object[]{StringBank.DISPLAY_NAME_1.getI18n()};
                        Utilities.showErrorMessage(this, MessageFormat.format(LMStringBank.Empty_Error_Message.getI18n(), msgArgument));
                        return false;
                    }
                    if (solrFieldEventName.getText().length() != solrFieldEventName.getText().trim().length()) {
                        final Object[] msgArgument = new Object[]{StringBank.DISPLAY_NAME_1.getI18n()};
                        Utilities.showErrorMessage(this, MessageFormat.format(
                                LMStringBank.No_leading_and_trailing_spaces_allowed_Pattern.getI18n(),
                                msgArgument));
                        return false;
                    }

                    // For example, the display name "Error Count" becomes "Error_Count" in
                    // solrFieldName and in the option's matched-pattern field name.
                    String str = solrFieldEventName.getText();
                    if (str != null) {
                        str = str.replace(" ", "_");
                        solrFieldName.setText(str);
                        dataExtractionOption.setSolrFieldNameToIndexMatchedPattern(str);
                    }

                }

            }
            // Applies in both modes, since the replacement field exists in each.
            if (((LMExtractionType) extractType.getSelectedItem()).equals(LMExtractionType.REPLACE) && replaceWith.getText().isEmpty()) {
                final Object[] msgArgument = new Object[]{LMStringBank.Replace_With.getI18n()};
                Utilities.showErrorMessage(this, MessageFormat.format(
                        LMStringBank.Empty_Error_Message.getI18n(),
                        msgArgument));
                return false;
            }

            return true;
        }

        @Override
        public void itemStateChanged(ItemEvent itemevent) {
            Object source = itemevent.getSource();
            if (source == runPatternOnThisColumn) {
                // Keeps the derived Solr field name in step with the chosen column.
                solrFieldNameOfColumn.setText(columnSolr.get(runPatternOnThisColumn.getSelectedItem()));
            } else if (source == extractType) {
                enableDisableOptions();
            }

        }

        public void enableDisableOptions() {

            // MATCH enables the group field and, in policy mode, the display name and data type.
            // Any other type, or no selection, enables only replaceWith and clears the group and
            // display-name text.
            if ((extractType.getSelectedItem() != null) && ((LMExtractionType) extractType.getSelectedItem()).equals(LMExtractionType.MATCH)) {
                replaceWith.setEnabled(false);
                replaceWith.setText(null);
                if (solrFieldEventName != null) {
                    solrFieldEventName.setEnabled(true);
                    dataType.setEnabled(true);
                }
                groupPattern.setEnabled(true);
            } else {
                replaceWith.setEnabled(true);
                groupPattern.setEnabled(false);
                groupPattern.setText(null);
                if (solrFieldEventName != null) {
                    solrFieldEventName.setEnabled(false);
                    solrFieldEventName.setText(null);
                    dataType.setEnabled(false);
                }

            }
        }

        public LMDataExtractionOption getLMDataExtractionOption() {
            LMDataExtractionOption lMDataExtractionOption = new LMDataExtractionOption();
            // Any extraction type other than MATCH is mapped to REPLACE; only type, pattern,
            // groups and replacement are copied, and the column and data type are left unset.
            lMDataExtractionOption.setExtractionType(((LMExtractionType) extractType.getSelectedItem()).equals(LMExtractionType.MATCH) ? LMExtractionType.MATCH : LMExtractionType.REPLACE);

            lMDataExtractionOption.setRegexPattern(pattern.getText());
            lMDataExtractionOption.setPatternGroupsToExtractValue(groupPattern.getText());
            lMDataExtractionOption.setReplaceWith(replaceWith.getText());
            return lMDataExtractionOption;
        }
    }

    public class PatternKeyListener extends KeyAdapter {

        @Override
        public void keyTyped(KeyEvent keyevent) {
            // Keystrokes other than letters, digits and space characters are consumed, so typing
            // "-" has no effect.
            if (!Character.isLetter(keyevent.getKeyChar()) && !Character.isSpaceChar(keyevent.getKeyChar()) && !Character.isDigit(keyevent.getKeyChar())) {
                keyevent.consume();
            }
        }
    }

    public class GroupKeyListener extends KeyAdapter {

        @Override
        public void keyTyped(KeyEvent keyevent) {
            // Keystrokes other than commas, digits and space characters are consumed, so letters
            // cannot be typed into the group list.
            if (keyevent.getKeyChar() != ',' && !Character.isSpaceChar(keyevent.getKeyChar()) && !Character.isDigit(keyevent.getKeyChar())) {
                keyevent.consume();
            }
        }
    }
}
