/*
 * A modal dialog for adding, viewing or editing one log-monitoring column, built on
 * PropertyDialog2 with a ColumnPanel in its centre that is bound to the given Column bean through
 * a binding model sharing one Trigger. On setup the panel loads the known templates, decodes their
 * XML to gather every existing column, and offers those names as autocompletion; picking an
 * existing name copies that column's settings into the form. The chosen data type drives which
 * type formats and operation types are offered, and the chosen format drives the decimal and
 * thousand-separator controls. OK validates, commits the buffered edits and then writes derived
 * values into the bean, while Cancel flushes them. Templates in DISCOVER status show a display
 * name, pattern options and a UTC flag instead of the operation-type controls.
 */
package telnerex.features.logMonitoring;

import com.jgoodies.binding.adapter.BasicComponentFactory;
import com.jgoodies.common.collect.ArrayListModel;
import com.jgoodies.binding.list.SelectionInList;
import com.jgoodies.binding.value.AbstractConverter;
import com.jgoodies.binding.value.Trigger;
import com.jgoodies.binding.value.ValueModel;
import com.jidesoft.list.QuickListFilterField;

import telnerex.client.AutoCompleter;
import telnerex.client.TextAutoCompleter;
import telnerex.clientgroup.ClientgroupStringBank;
import telnerex.components.Utilities;
import telnerex.cte.binder.builder.UIFactory;
import telnerex.cte.binder.forms.BindingPanel;
import telnerex.cte.common.xml.XMLDecoder;
import telnerex.cte.component.CNFilterListSelectionPanel;
import telnerex.cte.component.CVFilterDnDList;
import telnerex.cte.component.JNumericTextField;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.SortedListModel;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.EnumUtil;
import telnerex.dialog.DialogStringBank;
import telnerex.dialog.PropertyDialog2;
import telnerex.frame.BaseFrame;
import telnerex.ida.idas.IdasStringBank;
import telnerex.msgs.CvEntities.ColumnEntity;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.EVGui.GenericResp;
import telnerex.msgs.LogMonitoring.Column;
import telnerex.msgs.LogMonitoring.DataType;
import telnerex.msgs.LogMonitoring.LMDataExtractionOption;
import telnerex.msgs.LogMonitoring.LMTemplate;
import telnerex.msgs.LogMonitoring.MonitoringType;
import telnerex.msgs.LogMonitoring.OperationType;
import telnerex.msgs.LogMonitoring.TemplateStatus;
import telnerex.msgs.LogMonitoring.TemplateXML;
import telnerex.msgs.LogMonitoring.TypeFormat;
import telnerex.msgs.LogMonitoring.ValidateVariableFormatRequest;
import telnerex.net.XMLServerObject;
import telnerex.snrconfig.SnrconfigStringBank;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.rmi.RemoteException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.TreeSet;
import java.util.Vector;

import javax.swing.DefaultComboBoxModel;
import javax.swing.DefaultListCellRenderer;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.TitledBorder;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;

public class ColumnDialog extends PropertyDialog2 {

    /**
     * Shared with the panel's binding: OK fires triggerCommit, Cancel fires triggerFlush, and a
     * declined rename in isUserInputValid also flushes.
     */
    Trigger trigger = new Trigger();
    IContext context;
    ColumnPanel columnPanel;
    Column column;
    /**
     * Columns already in the template being edited; isUserInputValid rejects a new name (or, in
     * DISCOVER, a display name) that matches one of them ignoring case.
     */
    private List<Column> columns;
    /**
     * Filled in init from LMUtils and decoded by updateSolrFieldNamesList; it must be filled
     * before that call runs.
     */
    List<LMTemplate> templates;
    /**
     * Every column from every decoded template, in template order; the source for the
     * autocompletion names and for keyInList.
     */
    List<Column> allColumns;
    /**
     * Rebuilt by each getColumnNames call and keyed by the exact column name; when two templates
     * share a name, the later column overwrites the earlier one.
     */
    HashMap<String, Column> columnsMap;
    /**
     * Column name to the names of the templates containing it, filled by updateSolrFieldNamesList.
     */
    HashMap<String, List<String>> templateNames = new HashMap<>();
    JComboBox keyDataTypeCombo;
    Enum title;
    /**
     * Created in init; its action-required flag decides whether Enter or focus loss triggers an
     * autofill, and updateAutoFillColumns clears it afterwards.
     */
    private TextAutoCompleter textAutoCompleter = null;
    /**
     * Client-property key on the name field: enableKeyName(true) removes the completer from it and
     * enableKeyName(false) stores it there.
     */
    private static final String AUTOCOMPLETER = "AUTOCOMPLETER";
    boolean isEditTemplate;
    LMTemplate lmTemplate;
    JDialog owner;

    /**
     * Only set when the template is in DISCOVER status; the advanced button hands this same object
     * to the pattern dialog, so edits made there land on the column.
     */
    LMDataExtractionOption lmDataExtractionOption;
    /**
     * The fields are stored before initComponents because the panel reads lmTemplate, column,
     * title and isEditTemplate while building; lmTemplate and columns must be non-null, since
     * their methods are called unguarded.
     */
    public ColumnDialog(final IContext context, final JDialog owner, Enum title,
            final Column column, final List<Column> columns, boolean isEditTemplate, final LMTemplate lmTemplate) {
        super(context, owner, title, true);
        this.title = title;
        this.context = context;
        this.column = column;
        this.columns = columns;
        this.isEditTemplate = isEditTemplate;
        this.lmTemplate = lmTemplate;
        initComponents();
    }

    /**
     * Lays the column panel out as one row of the centre panel and then packs the dialog to the
     * size of its contents.
     */
    private void initComponents() {
        JPanel jp = getCenterPanel();
        jp.setLayout(new GridBagLayout());
        columnPanel = new ColumnPanel(context, column,trigger);
        LayoutUtils.addRow(jp, columnPanel);
        if (lmTemplate.getStatus()==TemplateStatus.DISCOVER) {

            // Add empty row.
            JPanel jpanel = new JPanel();
            LayoutUtils.addRow(jp, jpanel);
        }
        pack();
    }

    /**
     * Clicking the OK button programmatically runs okButtonActionPerformed, including its
     * validation; the method returns true whatever that validation decides.
     */
    @Override
    public boolean
            acceptChanges(final Component eventSource) {
        if (eventSource == okButton) {
            okButton.doClick();
        }
        return true;
    }

    /**
     * A failed validation clears actionCommand and returns before the superclass handler runs,
     * leaving the dialog open. The commit must come before updateColumn, because updateColumn
     * writes onto the bean after the buffered values land and copies the field name that
     * validation derived.
     */
    @Override
    public void okButtonActionPerformed(final ActionEvent actionEvent) {

        if (columnPanel.isUserInputValid() == false) {
            actionCommand = null;
            return;
        }
        trigger.triggerCommit();
        columnPanel.updateColumn();
        super.okButtonActionPerformed(actionEvent);
    }

    @Override
    public void cancelButtonActionPerformed(final ActionEvent actionEvent) {
        trigger.triggerFlush();
        super.cancelButtonActionPerformed(actionEvent);
    }

    /**
     * The form itself: BindingPanel holds the Column bean and its property models, and the nested
     * listeners below keep the controls consistent with each other as the user edits.
     */
    class ColumnPanel extends BindingPanel implements Column.Fields {

        JTextField name;
        JTextField displayName;
        JTextField solrFieldName;
        JComboBox typeFormatCombo;
        JComboBox dataTypeCombo;
        JComboBox defaultOpTypeCombo;
        JLabel decimalPlacesLbl = new JSLabel(LMStringBank.Decimal_Places.getI18n());
        JNumericTextField decimalPlacesTf;
        JCheckBox thousandSeparatorCB = createCheckBox("useThousandSeparator");
        /**
         * These flags form a chain enforced by the enableDisable methods: stored enables indexed,
         * indexed enables facet, and tokenized is allowed only for STRING columns that are not
         * facets.
         */
        JCheckBox isIndexed = createCheckBox("isIndexed");
        JCheckBox isFacet = createCheckBox("isFacet");
        JCheckBox isTokenized = createCheckBox("isTokenized");
        JCheckBox isStored = createCheckBox("isStored");
        JCheckBox isUTC = createCheckBox("convertInUTC");
        /**
         * Two-list picker of available and selected operation types; its selected list feeds
         * defaultOpTypeList, so the default can only be one of the supported types.
         */
        CNFilterListSelectionPanel supportedOpTypes;
        SelectionInList<OperationType> defaultOpTypeList;
        /**
         * The name shown when the dialog opened; isUserInputValid compares against it, ignoring
         * case, to detect a rename while editing a template.
         */
        String oldName;
        JButton validateBtn;
        JButton advanceBtn;
        public ColumnPanel(final IContext context, final Column column,final Trigger trigger) {
            super(column,trigger);

            init();
        }
        /**
         * Copies the values that are not bound directly into the bean. A selected index of -1
         * means the user typed a pattern into the editable combo that matches no list entry, so
         * that text is stored as the format with VARIABLE_FORMAT as the type; otherwise the
         * selected item is cast to TypeFormatEx and its enum is stored.
         */
        public void updateColumn() {
            Column column = ((Column) getBindingModel().getBean());
            column.setSolrFieldName(solrFieldName.getText());

            if (typeFormatCombo.getSelectedIndex() == -1) {
                column.setFormat(((JTextField) typeFormatCombo.getEditor().getEditorComponent()).getText());
                column.setPrimaryTypeFormat(TypeFormat.VARIABLE_FORMAT);
            } else {
                column.setPrimaryTypeFormat(((TypeFormatEx) typeFormatCombo.getSelectedItem()).typeFormat);
            }

            // In DISCOVER status a column left without a display name falls back to its column
            // name.
            if (lmTemplate.getStatus() == TemplateStatus.DISCOVER && column.getAliasName().isEmpty()) {
                column.setAliasName(column.getColumn().getColumnName());
            }
        }

        /**
         * Builds all controls and listeners. Order matters: templates and allColumns must exist
         * before updateSolrFieldNamesList fills them, and allColumns must be filled before
         * getColumnNames builds the suggestion list and columnsMap.
         */
        private void init() {
            templates = new ArrayList<>();
            templates.addAll(LMUtils.getTemplatesForColumnDialog(ColumnDialog.this.getContext()));
            allColumns = new ArrayList<>();
            updateSolrFieldNamesList();
            validateBtn = new JButton(LMStringBank.validate_format.getI18n());
            advanceBtn = new JButton(IdasStringBank.Advanced.getI18n());
            setBorder(new TitledBorder(LMStringBank.Please_enter_column_details.getI18n()));
            // The bean's column property holds a ColumnEntity; the converter shows only its name
            // and turns typed text back into an entity.
            name = UIFactory.createTextField(createEntityToStringConverter(getBindingModel().getModel("column")), false);
            name.requestFocusInWindow();
            LayoutUtils.addRow(this, new JSLabel(LMStringBank.column_name_1.getI18n()), name, true);

            name.setColumns(50);
            name.setPreferredSize(new Dimension(100, 20));
            name.setMinimumSize(new Dimension(100, 20));
            name.setMaximumSize(new Dimension(100, 20));
            name.addKeyListener(new ColumnKeyListener());
            // The bound text is captured before the completer is attached and written back
            // afterwards. When the field already has a name, the dialog's own column joins the
            // suggestions even if no template contains it.
            String text = name.getText();
            if (!text.isEmpty()) {
                textAutoCompleter = new TextAutoCompleter(name, getColumnNames(ColumnDialog.this.column));
            } else {
                textAutoCompleter = new TextAutoCompleter(name, getColumnNames(null));

            }
            name.setText(text);

            // On Enter, when the completer asks for action or the typed text names a known column:
            // in an edit-titled dialog only enableKeyName(true) runs; otherwise an exact trimmed
            // match autofills the form first.
            name.addActionListener(new ActionListener() {

                @Override
                public void actionPerformed(ActionEvent e) {
                    if (textAutoCompleter.isActionRequired()
                            || isColumnPresent(((AutoCompleter.AutoDocument) name.getDocument()).getEnteredText())) {
                        if (title.equals(ClientgroupStringBank.edit)) {
                            enableKeyName(true);
                        } else {
                            if (isColumnPresent(name.getText().trim())) {
                                updateAutoFillColumns();
                            }
                            enableKeyName(true);
                        }
                    }
                }
            });
            // Autofill on focus loss needs both the completer's flag and an exact trimmed match.
            // It is skipped when editing a template whose column still carries its original name
            // ignoring case, so reopening a column does not overwrite its own settings.
            name.addFocusListener(new FocusListener() {

                @Override
                public void focusLost(FocusEvent e) {

                    if ((textAutoCompleter.isActionRequired()
                            || isColumnPresent(((AutoCompleter.AutoDocument) name.getDocument()).getEnteredText()))) {
                        if (!isEditTemplate || name.getText() == null || !name.getText().trim()
                                .equalsIgnoreCase(ColumnDialog.this.column.getColumn().getColumnName())) {
                            if (textAutoCompleter.isActionRequired() && isColumnPresent(name.getText().trim())) {
                                updateAutoFillColumns();
                            }

                        }
                    }
                }

                @Override
                public void focusGained(FocusEvent e) {

                }
            });

            // Captured after the completer setup, so it holds the name as finally shown.
            oldName = name.getText();

            // Bound to primaryDataType; only DATE, INT, STRING and TIME are offered here, although
            // the format and operation lists also handle ENTITY and LIST.
            dataTypeCombo = BasicComponentFactory.createComboBox(new SelectionInList(getDataTypeModel(),
                    model.getModel("primaryDataType")), UIFactory.getI18nListCellRenderer());
            dataTypeCombo.setPrototypeDisplayValue("xxxxxxxxxxxxxxxxxxxxxx");
            LayoutUtils.addRow(this, new JSLabel(LMStringBank.column_data_type_1.getI18n()), dataTypeCombo, true);

            // The format combo is not bound; its entries come from the bean's current data type,
            // and updateColumn copies the selection back. Selecting a freshly built TypeFormatEx
            // works because equals compares the wrapped enum.
            DefaultComboBoxModel dcbm = new DefaultComboBoxModel<>(
                    getTypeFormatModel(((Column) getBindingModel().getBean()).getPrimaryDataType()));
            typeFormatCombo = new JComboBox(dcbm);
            if (ColumnDialog.this.column.getPrimaryTypeFormat() != TypeFormat.VARIABLE_FORMAT) {
                typeFormatCombo.setSelectedItem(new TypeFormatEx(ColumnDialog.this.column.getPrimaryTypeFormat()));
            } else {
                typeFormatCombo.setEditable(true);
                typeFormatCombo.setSelectedItem(ColumnDialog.this.column.getFormat());
                if (!ColumnDialog.this.column.getFormat().isEmpty()) {
                    ((JTextField) typeFormatCombo.getEditor().getEditorComponent()).setText(ColumnDialog.this.column.getFormat());
                }
            }
            typeFormatCombo.setPrototypeDisplayValue("xxxxxxxxxxxxxxxxxxxxxx");
            // The combo is disabled for STRING, which has no formats, and stays editable only for
            // DATE and TIME, so a typed pattern survives only for those two types; the validate
            // button follows the same rule.
            typeFormatCombo.setEnabled(dataTypeCombo.getSelectedItem() != DataType.STRING);
            typeFormatCombo.setEditable(
                    dataTypeCombo.getSelectedItem() == DataType.DATE || dataTypeCombo.getSelectedItem() == DataType.TIME);
            validateBtn.setEnabled(
                    dataTypeCombo.getSelectedItem() == DataType.DATE || dataTypeCombo.getSelectedItem() == DataType.TIME);

            LayoutUtils.addRow(this, new JSLabel(LMStringBank.column_type_format_1.getI18n()), typeFormatCombo, true);

            // DISCOVER templates get a display-name field and the advanced button; other templates
            // get the format validate button instead.
            if (lmTemplate.getStatus() == TemplateStatus.DISCOVER) {
                lmDataExtractionOption = ColumnDialog.this.column.getDataExtractionOption();
                displayName = UIFactory.createTextField(getBindingModel().getModel("aliasName"), false);
                LayoutUtils.addRow(this, new JSLabel(LMStringBank.Display_Name.getI18n()+":"), displayName, true);
                LayoutUtils.addRowRightAlign(this,null,advanceBtn,false);
            }
            else
            {
                LayoutUtils.addRowRightAlign(this,null,validateBtn,false);
            }

            // Enabled only for FLOAT; EPOCHFLOAT and EPOCHINT force its value, see
            // enableDisableNumberRelatedComponents.
            decimalPlacesTf =
                    UIFactory.createNumericTF("2", getBindingModel().getModel("decimalPlaces"), 0, 32, null);
            decimalPlacesTf.setColumns(5);
            LayoutUtils.addRow(this, decimalPlacesLbl, decimalPlacesTf);
            LayoutUtils.addRow(this, thousandSeparatorCB);

            // Bound to supportedOpTypes with the candidates for the current data type; the
            // renderer shows enum values through their localized text instead of their constant
            // names.
            supportedOpTypes = UIFactory.createCNFilterDnDPanel(getBindingModel().getModel("supportedOpTypes"),
                    getOperationTypes((DataType) dataTypeCombo.getSelectedItem()), false, false, new DefaultListCellRenderer()

            {
                @Override
                public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected,
                        boolean cellHasFocus) {
                    if (value instanceof Enum) {
                        value = EnumUtil.getI18n((Enum) value);
                    }

                    return super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);
                }
            }, null,

                    new CNFilterListSelectionPanel(false,false, null, true)

                    {
                        protected CVFilterDnDList createDndList() {
                            CVFilterDnDList cvfdl = new CVFilterDnDList(new SortedListModel(false), true,
                                    new QuickListFilterField() {
                                // The quick filter matches what the user sees, so enum entries are
                                // filtered by their localized text.
                                @Override
                                protected String convertElementToString(final Object value) {
                                    if (value instanceof Enum) {
                                        return super.convertElementToString(EnumUtil.getI18n((Enum) value));
                                    }
                                    return super.convertElementToString(value);
                                }
                            });
                            cvfdl.setToolTipText(null);
                            return cvfdl;
                        }
                    });

            JPanel panel = new JPanel(new GridBagLayout());
            panel.setBorder(new TitledBorder(LMStringBank.please_select_supported_optypes.getI18n()));
            LayoutUtils.addRow(panel, supportedOpTypes);
            supportedOpTypes.setPreferredSize(new Dimension(400, 150));
            LayoutUtils.fillRemaining(panel);
            // Selection is bound to defaultOpType while the list is the current selected supported
            // types; the listener added further down replaces this list whenever that selection
            // changes.
            defaultOpTypeList = new SelectionInList<>(
                    supportedOpTypes.getSelectedList(), model.getModel("defaultOpType"));
            defaultOpTypeCombo = UIFactory.createComboBox(defaultOpTypeList, UIFactory.getI18nListCellRenderer());
            // Operation types are shown only outside DISCOVER, and isUserInputValid checks them
            // only there as well.
            if (lmTemplate.getStatus() != TemplateStatus.DISCOVER) {
                LayoutUtils.addRow(this, panel);
                LayoutUtils.addRow(this, new JSLabel(LMStringBank.default_optype.getI18n()), defaultOpTypeCombo, true);
            }

            JPanel dataPreferenceJPanel = new JPanel();
            LayoutUtils.addRow(dataPreferenceJPanel, new JComponent[] { isStored, isIndexed, isFacet, isTokenized }, true);

            LayoutUtils.addRow(this, new JComponent[] { dataPreferenceJPanel }, 10, 10);

            if (lmTemplate.getStatus() == TemplateStatus.DISCOVER) {

                // The UTC flag exists only for DISCOVER templates; enableDisableUTC and the
                // data-type listener then show it only for DATE and TIME.
                LayoutUtils.addRow(this, new JComponent[] { isUTC }, 15, 5);

            }

            isStored.addActionListener(new ActionListener() {

                @Override
                public void actionPerformed(ActionEvent arg0) {
                    enableDisableIndex();
                }
            });
            isIndexed.addActionListener(new ActionListener() {

                @Override
                public void actionPerformed(ActionEvent arg0) {
                    enableDisableFacet();
                }
            });

            isFacet.addActionListener(new ActionListener() {

                @Override
                public void actionPerformed(ActionEvent e) {
                    enableDisableTokenize();

                }
            });

            // Not placed in any row; it carries the field name that isUserInputValid derives from
            // the column name, which updateColumn then stores.
            solrFieldName = createTextField("solrFieldName");
            LayoutUtils.fillRemaining(this);

            // Run once so the enabled state of indexed, facet, tokenized and UTC matches the
            // values loaded from the bean.
            enableDisableIndex();

            // On a data-type change the format list is rebuilt and every candidate operation
            // becomes selected. For INT, index 1 selects DECIMALINT (the list is BINARYINT,
            // DECIMALINT, FLOAT, HEXINT); for DATE and TIME index 0 selects the first pattern and
            // the combo turns editable. STRING yields an empty list, leaving the combo disabled
            // with no selection, which validation accepts only for STRING.
            dataTypeCombo.addActionListener(new ActionListener() {

                @Override
                public void actionPerformed(final ActionEvent actionEvent) {
                    DataType selectedDataType = (DataType) dataTypeCombo.getSelectedItem();
                    typeFormatCombo.setModel(new DefaultComboBoxModel<>(getTypeFormatModel(selectedDataType)));
                    typeFormatCombo.setEnabled(selectedDataType != DataType.STRING);
                    supportedOpTypes.clear();
                    updateSelectedList(selectedDataType);
                    if (selectedDataType == DataType.INT) {
                        typeFormatCombo.setSelectedIndex(1);
                    }

                    if (selectedDataType == DataType.DATE || selectedDataType == DataType.TIME) {
                        typeFormatCombo.setEditable(true);
                        typeFormatCombo.setSelectedIndex(0);
                        validateBtn.setEnabled(true);

                        isUTC.setVisible(true);

                    } else {
                        // Leaving DATE or TIME also clears and hides the UTC flag, so a stale true
                        // value is not kept for other types.
                        typeFormatCombo.setEditable(false);
                        validateBtn.setEnabled(false);
                        isUTC.setSelected(false);
                        isUTC.setVisible(false);

                    }

                    enableDisableTokenize();
                }

            });

            // Typed text is not a TypeFormatEx and is ignored. FLOAT, DECIMALINT and EPOCHFLOAT
            // pass true; for example DECIMALINT enables the thousand separator while the decimal
            // field stays disabled, since only FLOAT enables it.
            typeFormatCombo.addActionListener(new ActionListener() {

                @Override
                public void actionPerformed(final ActionEvent actionEvent) {
                    Object object = typeFormatCombo.getSelectedItem();
                    if (object instanceof TypeFormatEx) {
                        if (((TypeFormatEx) object).typeFormat == TypeFormat.FLOAT
                                || ((TypeFormatEx) object).typeFormat == TypeFormat.DECIMALINT
                                || ((TypeFormatEx) object).typeFormat == TypeFormat.EPOCHFLOAT) {
                            enableDisableNumberRelatedComponents(object, true);
                        } else {
                            enableDisableNumberRelatedComponents(object, false);
                        }
                    }
                }
            });

            // A column with no supported operations, such as a new one, starts with every
            // candidate selected and the first entry of the selected list as its default.
            if (((Column) getBindingModel().getBean()).getSupportedOpTypes().isEmpty()) {
                supportedOpTypes.addAllItems();
                defaultOpTypeList.setListModel(new ArrayListModel<>(supportedOpTypes.getSelectedList()));
                defaultOpTypeCombo.setSelectedIndex(0);
            }
            // Applies the same format rules as the format listener to the initial selection, since
            // setting the selection during construction happens before that listener exists.
            if ((typeFormatCombo.getSelectedItem() instanceof TypeFormatEx && (((TypeFormatEx) typeFormatCombo
                    .getSelectedItem()).typeFormat == TypeFormat.FLOAT
                    || ((TypeFormatEx) typeFormatCombo.getSelectedItem()).typeFormat == TypeFormat.DECIMALINT
                    || ((TypeFormatEx) typeFormatCombo.getSelectedItem()).typeFormat == TypeFormat.EPOCHFLOAT))) {
                enableDisableNumberRelatedComponents(typeFormatCombo.getSelectedItem(), true);
            } else {
                enableDisableNumberRelatedComponents(typeFormatCombo.getSelectedItem(), false);

            }

            // Keeps the default-operation choices equal to the selected supported types on
            // additions and removals; contentsChanged is left empty.
            supportedOpTypes.selectedList.getActualModel().addListDataListener(new ListDataListener() {
                @Override
                public void intervalAdded(ListDataEvent e) {

                    defaultOpTypeList.setListModel(new ArrayListModel<>(supportedOpTypes.getSelectedList()));
                }

                @Override
                public void intervalRemoved(ListDataEvent e) {
                    defaultOpTypeList.setListModel(new ArrayListModel<>(supportedOpTypes.getSelectedList()));

                }

                @Override
                public void contentsChanged(ListDataEvent e) {
                }
            });
            // Asks for a sample value and, only if one is entered, sends the editor text as the
            // format together with the sample, the data type and the format type, which is
            // VARIABLE_FORMAT when the text matches no list entry. The server reply's message is
            // shown as information; a RemoteException is only printed.
            validateBtn.addActionListener(new ActionListener() {

                @Override
                public void actionPerformed(ActionEvent e) {
                    ValidateVariableFormatRequest validateVariableFormatRequest = new ValidateVariableFormatRequest();
                    String userInput = Utilities.showInputDialog(ColumnDialog.this.getContext(), BaseFrame.instance(),
                            LMStringBank.validateInput.getI18n(), LMStringBank.validate_format.getI18n(),
                            -1, 0);
                    if (userInput != null && !userInput.isEmpty()) {
                        validateVariableFormatRequest.setFormat(
                                ((JTextField) typeFormatCombo.getEditor().getEditorComponent()).getText());
                        validateVariableFormatRequest.setUserInput(userInput);
                        validateVariableFormatRequest.setDataType((DataType) dataTypeCombo.getSelectedItem());
                        if (typeFormatCombo.getSelectedIndex() != -1) {
                            validateVariableFormatRequest
                                    .setFormatType(((TypeFormatEx) typeFormatCombo.getSelectedItem()).typeFormat);
                        } else {
                            validateVariableFormatRequest.setFormatType(TypeFormat.VARIABLE_FORMAT);

                        }

                        try {
                            Object request = XMLServerObject.getInstance(ColumnDialog.this.context)
                                    .requestServer(validateVariableFormatRequest);

                            if (request instanceof GenericResp) {
                                GenericResp temp = (GenericResp) request;
                                Utilities.showInfoMessage(temp.getErrorMessage());
                            }

                        } catch (RemoteException e1) {
                            e1.printStackTrace();
                        }
                    }
                }
            });
            // Opens the pattern dialog on lmDataExtractionOption, which is only set for DISCOVER
            // templates, where this button is shown.
            advanceBtn.addActionListener(new ActionListener() {

                @Override
                public void actionPerformed(ActionEvent e) {
                    PatternMatchingDialog patternDialog = new PatternMatchingDialog(ColumnDialog.this.context,ColumnDialog.this.owner,LMStringBank.Add_Pattern,true,lmDataExtractionOption);
                    patternDialog.setVisible(true);

                }
            });

            // A view-titled dialog disables every control in the panel, leaving it read-only.
            if (title.equals(LMStringBank.View_Column)) {
                Utilities.disableComponent(this, true);
            }
            // When editing an SNMP monitoring template the column name cannot be changed.
            if (lmTemplate.getTemplateForMonitoringType() == MonitoringType.SNMP_MONITORING
                    && isEditTemplate) {
                name.setEnabled(false);
            }
        }
        /**
         * Unchecking stored also clears and disables indexed, and the cascade through
         * enableDisableFacet then clears facet and tokenized as well.
         */
        private void enableDisableIndex() {
            if (isStored.isSelected()) {
                isIndexed.setEnabled(true);
            } else {
                isIndexed.setEnabled(false);
                isIndexed.setSelected(false);
            }
            enableDisableFacet();
            enableDisableUTC((DataType) dataTypeCombo.getSelectedItem());

        }
        private void enableDisableFacet() {
            if (isIndexed.isSelected()) {
                isFacet.setEnabled(true);
            } else {
                isFacet.setEnabled(false);
                isFacet.setSelected(false);

            }
            enableDisableTokenize();
        }
        /**
         * Tokenized stays enabled only while facet is enabled, facet is unchecked and the data
         * type is STRING; in every other case it is disabled and cleared. For example, an indexed
         * INT column cannot be tokenized.
         */
        private void enableDisableTokenize() {
            if (isFacet.isEnabled()) {
                if (!isFacet.isSelected() && (DataType) dataTypeCombo.getSelectedItem() == DataType.STRING) {
                    isTokenized.setEnabled(true);

                } else {
                    isTokenized.setEnabled(false);
                    isTokenized.setSelected(false);

                }
            } else {
                isTokenized.setEnabled(false);
                isTokenized.setSelected(false);
            }
        }

        /**
         * Only changes visibility; a hidden UTC flag keeps its checked state unless the data-type
         * listener clears it.
         */
        private void enableDisableUTC(DataType dataType) {

            if (dataType == DataType.DATE || dataType == DataType.TIME) {
                isUTC.setVisible(true);
            } else {
                isUTC.setVisible(false);
            }
        }

        public void enableKeyName(boolean enable) {
            if (enable) {
                name.putClientProperty(AUTOCOMPLETER, null);
            } else {
                name.putClientProperty(AUTOCOMPLETER, textAutoCompleter);
            }
        }

        /**
         * Copies the settings of the existing column whose name exactly matches the trimmed text.
         * The data type goes first because the operation lists below are computed from the combo's
         * current selection.
         */
        public void updateAutoFillColumns() {
            if (isColumnPresent(name.getText().trim())) {
                Column column = (Column) columnsMap.get(name.getText().trim());
                getBindingModel().getModel("primaryDataType").setValue(column.getPrimaryDataType());
                if (column.getPrimaryDataType() instanceof Enum) {
                    dataTypeCombo.setSelectedItem(EnumUtil.getI18n(column.getPrimaryDataType()));
                }
                getBindingModel().getModel("defaultOpType").setValue(column.getDefaultOpType());
                if (column.getDefaultOpType() instanceof Enum) {
                    defaultOpTypeCombo.setSelectedItem(EnumUtil.getI18n(column.getDefaultOpType()));
                }

                getBindingModel().getModel("decimalPlaces").setValue(column.getDecimalPlaces());
                thousandSeparatorCB.setSelected(column.getUseThousandSeparator());
                isIndexed.setSelected(column.getIsIndexed());
                isFacet.setSelected(column.getIsFacet());
                isStored.setSelected(column.getIsStored());
                isTokenized.setSelected(column.getIsTokenized());
                isUTC.setSelected(column.getConvertInUTC());
                // Re-applies the flag chain after the copy, so copied values that break it are
                // cleared; a source with stored off but indexed on ends with indexed off.
                enableDisableIndex();
                // Selected operations become the source column's set, and available ones become
                // the candidates for the data type minus that set.
                SortedListModel model = new SortedListModel();
                model.addAll(column.getSupportedOpTypes().toArray());
                supportedOpTypes.selectedList.setModel(model);

                List<OperationType> temp = new ArrayList<>(10);
                temp.addAll(getOperationTypes((DataType) dataTypeCombo.getSelectedItem()));
                temp.removeAll(column.getSupportedOpTypes());

                model = new SortedListModel();
                model.addAll(temp.toArray());
                supportedOpTypes.availableList.setModel(model);
                typeFormatCombo.setEditable(
                        dataTypeCombo.getSelectedItem() == DataType.DATE || dataTypeCombo.getSelectedItem() == DataType.TIME);

                if (column.getPrimaryTypeFormat() != TypeFormat.VARIABLE_FORMAT) {
                    typeFormatCombo.setSelectedItem(new TypeFormatEx(column.getPrimaryTypeFormat()));
                } else {
                    typeFormatCombo.setSelectedItem(column.getFormat());
                    if (!column.getFormat().isEmpty()) {
                        ((JTextField) typeFormatCombo.getEditor().getEditorComponent()).setText(column.getFormat());
                    }
                }
                // Renames the dialog's own column entity to the trimmed text; the display name is
                // filled only when its field exists, which happens only in DISCOVER, and the
                // source has no alias.
                ColumnDialog.this.column.getColumn().setColumnName(name.getText().trim());
                if (displayName!=null && column.getAliasName().isEmpty()) {
                    displayName.setText(name.getText().trim());
                }
            }

            // The completer flags are reset whether or not a match was found, so the next Enter or
            // focus loss does not repeat the autofill.
            textAutoCompleter.setActionRequired(false);
            textAutoCompleter.setFocusRequiredForValueTextField(false);
        }

        /**
         * Builds the suggestion array and rebuilds columnsMap as a side effect. The TreeSet
         * ignores case, so "Host" and "host" give one suggestion while the map keeps both
         * exact-case keys; the passed column is added only when its exact name is not in the map
         * yet.
         */
        public String[] getColumnNames(Column column) {
            columnsMap = new HashMap();
            TreeSet<String> ts = new TreeSet(String.CASE_INSENSITIVE_ORDER);
            for (Column c : allColumns) {
                ts.add(c.getColumn().getColumnName());
                columnsMap.put(c.getColumn().getColumnName(), c);
            }
            if (column != null) {
                if (!isColumnPresent(column.getColumn().getColumnName())) {
                    ts.add(column.getColumn().getColumnName());
                    columnsMap.put(column.getColumn().getColumnName(), column);
                }
            }
            return ts.toArray(new String[ts.size()]);
        }

        /**
         * Exact-case lookup in columnsMap; it returns false before getColumnNames has built the
         * map.
         */
        public boolean isColumnPresent(String string) {
            boolean isColumnPresent = false;
            if (columnsMap != null) {
                if (columnsMap.get(string) != null) {
                    isColumnPresent = true;
                }
            }
            return isColumnPresent;
        }

        /**
         * Case-insensitive search over the field names of all template columns, stopping at the
         * first match.
         */
        public boolean keyInList(String key) {
            boolean result = false;
            for (Column column : allColumns) {
                if (column.getSolrFieldName().equalsIgnoreCase(key)) {
                    result = true;
                    break;
                }
            }
            return result;
        }

        /**
         * FLOAT enables the decimal field, EPOCHFLOAT forces 3 decimals and EPOCHINT forces 0 with
         * the field disabled, and any other value disables it. Both epoch types also clear and
         * hide the thousand separator; any other value shows it and enables it as the caller asks.
         */
        private void enableDisableNumberRelatedComponents(Object object, boolean enable) {
            if (object instanceof TypeFormatEx && ((TypeFormatEx) object).typeFormat == TypeFormat.FLOAT) {
                decimalPlacesLbl.setEnabled(enable);
                decimalPlacesTf.setEnabled(enable);
            } else if (object instanceof TypeFormatEx
                    && ((TypeFormatEx) object).typeFormat == TypeFormat.EPOCHFLOAT) {
                decimalPlacesLbl.setEnabled(true);
                decimalPlacesTf.setEnabled(false);
                getBindingModel().getModel("decimalPlaces").setValue(3);
            } else if(object instanceof TypeFormatEx && ((TypeFormatEx) object).typeFormat == TypeFormat.EPOCHINT){
                decimalPlacesLbl.setEnabled(false);
                decimalPlacesTf.setEnabled(false);
                getBindingModel().getModel("decimalPlaces").setValue(0);

            }else {
                decimalPlacesLbl.setEnabled(false);
                decimalPlacesTf.setEnabled(false);
            }
            if (object instanceof TypeFormatEx && (((TypeFormatEx) object).typeFormat == TypeFormat.EPOCHFLOAT || ((TypeFormatEx) object).typeFormat == TypeFormat.EPOCHINT)) {
                thousandSeparatorCB.setSelected(false);
                thousandSeparatorCB.setEnabled(false);
                thousandSeparatorCB.setVisible(false);
            } else {
                thousandSeparatorCB.setVisible(true);
                thousandSeparatorCB.setEnabled(enable);
            }
        }

        /**
         * Selects every candidate operation for the type and makes the first of them the default.
         */
        private void updateSelectedList(DataType selectedDataType) {
            Vector opTypes = getOperationTypes(selectedDataType);
            supportedOpTypes.setSelectedList(opTypes);
            defaultOpTypeList.setListModel(new ArrayListModel<>(opTypes));
            defaultOpTypeCombo.setSelectedIndex(0);
        }

        /**
         * Setting a name builds a new LM_COLUMN_ENTITY that carries the dialog column's id, so a
         * rename keeps the id; a null value leaves the bean unchanged, and a value that is not a
         * ColumnEntity reads as null.
         */
        public ValueModel createEntityToStringConverter(final ValueModel valueModel) {
            return new AbstractConverter(valueModel) {
                @Override
                public Object convertFromSubject(final Object subjectValue) {
                    if (subjectValue instanceof ColumnEntity) {
                        return ((ColumnEntity) subjectValue).getColumnName();
                    }
                    return null;
                }

                @Override
                public void setValue(final Object newValue) {
                    if (newValue != null) {
                        ColumnEntity columnEntity = new ColumnEntity();
                        columnEntity.set_type_(EntityType.LM_COLUMN_ENTITY);
                        columnEntity.setColumnName((String) newValue);
                        columnEntity.setColumnId(ColumnDialog.this.column.getColumn().getColumnId());
                        subject.setValue(columnEntity);
                    }
                }
            };
        }

        /**
         * Returns a new array for each call; STRING and ENTITY have no formats, so the combo gets
         * an empty model and no selection.
         */
        private TypeFormatEx[] getTypeFormatModel(DataType dataType) {
            List<TypeFormatEx> typeFormatModel = new ArrayList<TypeFormatEx>();

            switch (dataType) {
            case DATE:
                typeFormatModel.add(new TypeFormatEx(TypeFormat.DD_HYPHEN_MMDATE));
                typeFormatModel.add(new TypeFormatEx(TypeFormat.MM_HYPHEN_DDDATE));
                typeFormatModel.add(new TypeFormatEx(TypeFormat.DD_SLASH_MMDATE));
                typeFormatModel.add(new TypeFormatEx(TypeFormat.MM_SLASH_DDDATE));
                typeFormatModel.add(new TypeFormatEx(TypeFormat.DD_HYPHEN_MM_HYPHEN_YYDATE));
                typeFormatModel.add(new TypeFormatEx(TypeFormat.MM_HYPHEN_DD_HYPHEN_YYDATE));
                typeFormatModel.add(new TypeFormatEx(TypeFormat.DD_HYPHEN_MM_HYPHEN_YYYYDATE));
                typeFormatModel.add(new TypeFormatEx(TypeFormat.MM_HYPHEN_DD_HYPHEN_YYYYDATE));
                typeFormatModel.add(new TypeFormatEx(TypeFormat.DD_SLASH_MM_SLASH_YYDATE));
                typeFormatModel.add(new TypeFormatEx(TypeFormat.MM_SLASH_DD_SLASH_YYDATE));
                typeFormatModel.add(new TypeFormatEx(TypeFormat.DD_SLASH_MM_SLASH_YYYYDATE));
                typeFormatModel.add(new TypeFormatEx(TypeFormat.MM_SLASH_DD_SLASH_YYYYDATE));
                typeFormatModel.add(new TypeFormatEx(TypeFormat.DD_HYPHEN_MMM_HYPHEN_YYDATE));
                typeFormatModel.add(new TypeFormatEx(TypeFormat.DD_HYPHEN_MMM_HYPHEN_YYYYDATE));
                typeFormatModel.add(new TypeFormatEx(TypeFormat.MMM_SPACE_DD));
                break;

            case INT:
                typeFormatModel.add(new TypeFormatEx(TypeFormat.BINARYINT));
                typeFormatModel.add(new TypeFormatEx(TypeFormat.DECIMALINT));
                typeFormatModel.add(new TypeFormatEx(TypeFormat.FLOAT));
                typeFormatModel.add(new TypeFormatEx(TypeFormat.HEXINT));
                break;

            case STRING:
                break;

            case TIME:
                typeFormatModel.add(new TypeFormatEx(TypeFormat.HH_COLON_MM_COLON_SS24HRTIME));
                typeFormatModel.add(new TypeFormatEx(TypeFormat.HH_COLON_MM_COLON_SS12HRTIME));
                typeFormatModel.add(new TypeFormatEx(TypeFormat.HH_COLON_MM24HRTIME));
                typeFormatModel.add(new TypeFormatEx(TypeFormat.HH_COLON_MM12HRTIME));
                typeFormatModel.add(new TypeFormatEx(TypeFormat.EPOCHINT));
                typeFormatModel.add(new TypeFormatEx(TypeFormat.EPOCHFLOAT));
                break;

            case ENTITY:
                break;

            case LIST:
                typeFormatModel.add(new TypeFormatEx(TypeFormat.LOCALE));
                typeFormatModel.add(new TypeFormatEx(TypeFormat.SIMPANA_EVENT_SEVERITY));
                break;

            }
            return typeFormatModel.toArray(new TypeFormatEx[0]);
        }

        /**
         * The data types the combo offers, in display order.
         */
        private DataType[] getDataTypeModel() {

            List<DataType> dataTypeModel = new ArrayList<DataType>();
            dataTypeModel.add(DataType.DATE);
            dataTypeModel.add(DataType.INT);
            dataTypeModel.add(DataType.STRING);
            dataTypeModel.add(DataType.TIME);
            return dataTypeModel.toArray(new DataType[0]);
        }

        /**
         * The checks run in order, and the first failure shows its message and returns false:
         * empty name, leading or trailing spaces (" cpu" fails), case-insensitive duplicates, a
         * missing format for non-STRING types, and outside DISCOVER the supported and default
         * operation types. Success also derives the field name.
         */
        @Override
        public boolean isUserInputValid() {
            if (name.getText().isEmpty()) {
                Object[] msgArgs = new Object[] { LMStringBank.Column.getI18n() };
                Utilities.showErrorMessage(this,
                        MessageFormat.format(LMStringBank.Empty_Name_Error_Message.getI18n(), msgArgs));
                return false;
            } else {
                if (name.getText().length() != name.getText().trim().length()) {
                    Object[] msgArgs = new Object[] { LMStringBank.Column.getI18n() };
                    Utilities.showErrorMessage(this, MessageFormat
                            .format(LMStringBank.No_leading_and_trailing_spaces_allowed_.getI18n(), msgArgs));
                    return false;

                }

                // In DISCOVER the display name must differ, ignoring case, from every other alias;
                // the column name itself is not checked here.
                if (lmTemplate.getStatus()==TemplateStatus.DISCOVER) {
                    //check for duplicate display name
                    for (Column column:columns) {
                        if (column.getAliasName().equalsIgnoreCase(displayName.getText())) {
                            Object[] msgArgs = new Object[] { LMStringBank.Display_Name.getI18n() };
                            Utilities.showErrorMessage(this, MessageFormat
                                    .format(LMStringBank.duplicate_name_error_message.getI18n(), msgArgs));
                            return false;
                        }
                    }
                }
                else {
                // Outside DISCOVER the name must differ, ignoring case, from every column in the
                // template, so "CPU" is rejected next to "cpu".
                for (Column column : columns) {
                    if (column.getColumn().getColumnName().equalsIgnoreCase(name.getText())) {
                        Object[] msgArgs = new Object[] { LMStringBank.Column.getI18n() };
                        Utilities.showErrorMessage(this,
                                MessageFormat.format(LMStringBank.duplicate_name_error_message.getI18n(), msgArgs));
                        return false;
                    }
                }
                }

            }
            if (dataTypeCombo.getSelectedItem() != DataType.STRING) { // Format check
                if (typeFormatCombo.getSelectedIndex() == -1) {
                    // Applies only when no list entry is selected, that is, when the format was
                    // typed or is absent.
                    if (typeFormatCombo.getEditor().getItem() == null) {
                        Utilities.showErrorMessage(this,
                                LMStringBank.Empty_column_format_error_message.getI18n());
                        return false;
                    }
                }
            }
            if (lmTemplate.getStatus() != TemplateStatus.DISCOVER) {
                if (supportedOpTypes.getSelectedList().isEmpty()) { // Supported operation
                    // type check
                    Utilities.showErrorMessage(this,
                            LMStringBank.Empty_supported_optypes_error_message.getI18n());
                    return false;
                }
                if (defaultOpTypeCombo.getSelectedIndex() == -1) { // default operation type
                    // check
                    Utilities.showErrorMessage(this, LMStringBank.default_op_type_error_message.getI18n());
                    return false;
                }
            }

            // Confirmation is asked only when editing a template, the name changed ignoring case,
            // and the column already has a non-zero id; a response of 1 flushes the buffered
            // edits, yet the method still returns true.
            if (isEditTemplate && !oldName.equalsIgnoreCase(name.getText())) {
                if (column != null && column.getColumn().getColumnId() != 0) {
                    int resp = Utilities.showYesNoMessage(this, MessageFormat.format(
                            LMStringBank.column_delete_rename_confirm_message.getI18n(), SnrconfigStringBank.rename.getI18n()),
                            DialogStringBank.Confirmation.getI18n());
                    if (resp == 1) {
                        trigger.triggerFlush();
                    }
                }
            }
            // Only spaces are replaced, so "disk free" becomes the field name "disk_free".
            String solrFN = name.getText();
                       solrFieldName.setText(solrFN.replace(" ", "_"));
            return true;
        }
    }

    /**
     * Returns a new Vector each call, so callers may change it. INT and DATE give seven operations
     * including BETWEEN, TIME the same six without BETWEEN, STRING four, ENTITY only EQUALS and
     * LIST six; any other type gives an empty vector.
     */
    public Vector<OperationType> getOperationTypes(DataType dataType) {
        Vector<OperationType> temp = new Vector();
        switch (dataType) {

        case INT:
            temp.add(OperationType.EQUALS);
            temp.add(OperationType.DOESNOTEQUALS);
            temp.add(OperationType.LESSTHAN);
            temp.add(OperationType.LESSTHANEQUAL);
            temp.add(OperationType.GREATERTHAN);
            temp.add(OperationType.GREATERTHANEQUAL);
            temp.add(OperationType.BETWEEN);
            break;

        case STRING:
            temp.add(OperationType.CONTAINS);
            temp.add(OperationType.DOESNOTCONTAINS);
            temp.add(OperationType.EQUALS);
            temp.add(OperationType.DOESNOTEQUALS);
            break;

        case DATE:
            temp.add(OperationType.EQUALS);
            temp.add(OperationType.DOESNOTEQUALS);
            temp.add(OperationType.LESSTHAN);
            temp.add(OperationType.LESSTHANEQUAL);
            temp.add(OperationType.GREATERTHAN);
            temp.add(OperationType.GREATERTHANEQUAL);
            temp.add(OperationType.BETWEEN);
            break;

        case TIME:
            temp.add(OperationType.EQUALS);
            temp.add(OperationType.DOESNOTEQUALS);
            temp.add(OperationType.LESSTHAN);
            temp.add(OperationType.LESSTHANEQUAL);
            temp.add(OperationType.GREATERTHAN);
            temp.add(OperationType.GREATERTHANEQUAL);
            break;

        case ENTITY:
            temp.add(OperationType.EQUALS);
            break;

        case LIST:
            temp.add(OperationType.CONTAINS);
            temp.add(OperationType.DOESNOTCONTAINS);
            temp.add(OperationType.LESSTHAN);
            temp.add(OperationType.LESSTHANEQUAL);
            temp.add(OperationType.GREATERTHAN);
            temp.add(OperationType.GREATERTHANEQUAL);
            break;

        }

        return temp;
    }

    /**
     * Decodes each template's XML; a template whose XML is missing, fails to decode or is not a
     * TemplateXML is skipped after printing any error. Its columns are appended to allColumns and
     * its name is added to templateNames under each column name, so a column name found in three
     * templates maps to three names.
     */
    public void updateSolrFieldNamesList() {

        TemplateXML templ;
        for (LMTemplate monTemplate : templates) {
            templ = null;
            try {
                String xmlTemplate = monTemplate.getLMTemplateXML();
                if (xmlTemplate != null) {
                    Object o = XMLDecoder.decode(xmlTemplate);
                    if (o != null && o instanceof TemplateXML) {
                        templ = (TemplateXML) o;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (templ != null) {
                allColumns.addAll(templ.getColumns());
                for (Column column : templ.getColumns()) {
                    List<String> l = templateNames.get(column.getColumn().getColumnName());
                    if (l != null) {
                        l.add(monTemplate.getLMTemplateEntity().getTemplateName());
                        templateNames.put(column.getColumn().getColumnName(), l);
                    } else {
                        List<String> l2 = new ArrayList<>();
                        l2.add(monTemplate.getLMTemplateEntity().getTemplateName());
                        templateNames.put(column.getColumn().getColumnName(), l2);
                    }
                }
            }
        }
    }

    /**
     * Maps a stored TypeFormat to a TypeFormatEx for display and back; typed strings or nulls are
     * never written to the subject.
     */
    public ValueModel createEnumToObjectConverter(final ValueModel valueModel) {
        return new AbstractConverter(valueModel) {
            @Override
            public Object convertFromSubject(final Object subjectValue) {
                if (subjectValue instanceof TypeFormat) {
                    return new TypeFormatEx((TypeFormat) subjectValue);
                }
                return null;
            }

            @Override
            public void setValue(final Object newValue) {
                if (newValue != null && newValue instanceof TypeFormatEx) {
                    subject.setValue(((TypeFormatEx) newValue).typeFormat);
                }
            }
        };
    }

    /**
     * Wraps a TypeFormat so combo entries show localized text, and compares by the wrapped enum so
     * a new wrapper selects the matching entry.
     */
    public class TypeFormatEx {

        private TypeFormat typeFormat;

        public TypeFormatEx(TypeFormat tf) {
            typeFormat = tf;
        }

        @Override
        public String toString() {
            return EnumUtil.getI18n(typeFormat);

        }

        @Override
        public boolean equals(Object obj) {
            if (obj instanceof TypeFormatEx) {
                return typeFormat == ((TypeFormatEx) obj).typeFormat;
            } else {
                return false;
            }
        }
    }

    /**
     * Consumes typed characters other than letters, spaces and digits, so "-" or "_" cannot be
     * typed into the name. Only keyboard input is filtered; text set by code, such as an autofill,
     * is not.
     */
    public class ColumnKeyListener extends KeyAdapter {

        @Override
        public void keyTyped(KeyEvent evt) {
            // Allow only letters, spaces and digits.
            if (!Character.isLetter(evt.getKeyChar()) && !Character.isSpaceChar(evt.getKeyChar()) && !Character.isDigit(evt.getKeyChar())) {
                evt.consume();
            }

        }

    }
}
