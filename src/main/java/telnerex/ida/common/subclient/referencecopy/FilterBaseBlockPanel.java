/*
 * Builds a Swing panel where the user puts together a filter for one FilteredSearchGroup out of
 * rows. Each row stands for one FilteredBrowseField whose SearchCriteriaDef annotation names that
 * group. initUI gathers those fields into a "More" menu. Picking a menu item calls
 * filterBrowsePattenPanel, which creates a FilteredBrowseCriteriaValue, appends it to the shared
 * FilterValueWrapper list and adds a CreateBrowseFilterPanel row whose controls are bound to that
 * criterion through list converters. A row's close button removes both the row and its criterion,
 * so the wrapper list and the visible rows stay paired by field. getFilterObject returns that same
 * wrapper with the typed filter name, so it reflects every edit made in the rows.
 */
package telnerex.ida.common.subclient.referencecopy;

import com.jgoodies.binding.list.SelectionInList;
import com.jgoodies.binding.value.AbstractConverter;
import com.jgoodies.binding.value.AbstractValueModel;
import com.jgoodies.binding.value.ValueModel;

import telnerex.cte.binder.builder.UIFactory;
import telnerex.cte.binder.forms.BindingPanel;
import telnerex.cte.common.xml.FieldType;
import telnerex.cte.common.xml.FilteredSearchGroup;
import telnerex.cte.common.xml.SearchCriteriaDef;
import telnerex.cte.component.JNumericTextField;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.util.EnumUtil;
import telnerex.databrowse.DatabrowseStringBank;
import telnerex.dialog.PDialog;
import telnerex.msgs.databrowse.DataOperator;
import telnerex.msgs.databrowse.DataUnits;
import telnerex.msgs.databrowse.FilterType;
import telnerex.msgs.databrowse.FilterTypeForImportance;
import telnerex.msgs.databrowse.FilteredBrowseCriteriaValue;
import telnerex.msgs.databrowse.FilteredBrowseField;
import telnerex.msgs.databrowse.FilteredBrowseRelativeTimeRangeType;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.DefaultListCellRenderer;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.SwingConstants;

/**
 * Acts as its own listener for the More menu items, whose action commands are the localized field
 * titles.
 */
public class FilterBaseBlockPanel extends JPanel implements ActionListener
{
    /**
     * Holds the criteria list and name that getFilterObject returns; the rows, the mark-all
     * listener and the close buttons all read and change this list.
     */
    private final FilterValueWrapper wrapper = new FilterValueWrapper();
    /**
     * Stacks the criterion rows vertically; it is shown through jScrollPane, which joins this
     * panel only when the first row is created.
     */
    private final JPanel browseFilterPanel = new JPanel(
            new GridBagLayout());
    private final JScrollPane jScrollPane = new JScrollPane(browseFilterPanel);
    /**
     * Localized titles of the fields in this panel's group, in enum order; each becomes a menu
     * item and a title that filterBrowsePattenPanel matches back to its enum constant.
     */
    public final Vector<String> fieldList = new Vector<String>();
    private final ImageIcon CLOSE_ICON = telnerex.sys.image.ImageManager.getInstance().getIcon("delete12Icon");
    private final ImageIcon PLUS_ICON =  telnerex.sys.image.ImageManager.getInstance().getIcon("plus_Symbol");
    /**
     * Shared by all rows; it is enabled whenever a row is added, and disabled and cleared when the
     * last row is closed.
     */
    private final JCheckBox markAllCheckBox = new JCheckBox();
    private JMenu menu = null;
    private final String MORE_STRING = " More";
    private final FilteredSearchGroup filterGroup;
    /**
     * Widest label width found so far, in pixels; it is static, so every instance shares it and it
     * only grows, which keeps row labels aligned across panels.
     */
    private static int labelPrefferedSize = 0;
    private final JTextField filterName = new JTextField();
    private PDialog parent = null;
    /**
     * Mark-all state copied into the checkbox each time a row is added; in the constructor it
     * takes the selectAll flag of the last loaded criterion.
     */
    private boolean isMarkAll = false;

    /**
     * Rebuilds an existing filter when valueWrapper is given: its criteria list and name are
     * handed to this panel's wrapper before initUI runs, and then each criterion gets its own row.
     */
    public FilterBaseBlockPanel(PDialog parent,
            FilteredSearchGroup filterGroup, FilterValueWrapper valueWrapper)
    {
        if (valueWrapper != null)
        {
            this.wrapper
                    .setFilteredBrowseCriteriaValueList(valueWrapper
                            .getFilteredBrowseCriteriaValueList());
            this.wrapper.setFilterName(valueWrapper.getFilterName());
        }
        this.parent = parent;
        this.filterGroup = filterGroup;
        setLayout(new BorderLayout());
        initUI();

        // Rows are rebuilt with edit set to true, so the criterion already in the list is bound as
        // it is and not appended again; with edit false the duplicate-title check would reject
        // every one of them, because the list already holds their fields.
        if ( valueWrapper != null && valueWrapper.getFilteredBrowseCriteriaValueList().size() > 0 )
        {
            this.filterName.setText(valueWrapper.getFilterName());
            for (FilteredBrowseCriteriaValue filteredBrowseCriteriaValue : valueWrapper
                    .getFilteredBrowseCriteriaValueList())
            {
                // Each pass overwrites the flag, so the last criterion in the list decides the
                // mark-all state.
                isMarkAll = filteredBrowseCriteriaValue.getSelectAll();
                filterBrowsePattenPanel(EnumUtil.getI18n(filteredBrowseCriteriaValue
                        .getField()), true, filteredBrowseCriteriaValue);
            }
        }
    }

    /**
     * Starts an empty filter with no rows and an empty criteria list.
     */
    public FilterBaseBlockPanel(PDialog parent,
            FilteredSearchGroup filterGroup)
    {
        this(parent, filterGroup, null);

    }

    /**
     * Finds the fields of this group by reading the SearchCriteriaDef annotation on the public
     * enum constant field named after each constant, then builds the menu bar and the header row.
     */
    private void initUI()
    {
        for (FilteredBrowseField filteredBrowseField : FilteredBrowseField
                .values())
        {
            // A constant whose field lookup or annotation read throws is left out of the menu and
            // fieldList.
            try
            {
                
                if( filteredBrowseField.getClass().getField(filteredBrowseField.name()).getAnnotation(SearchCriteriaDef.class).filteredSearchGroup() == filterGroup)
                {
                    fieldList.add(EnumUtil.getI18n(filteredBrowseField));
                    
                    // Measures each title with a throwaway label to widen labelPrefferedSize; for
                    // example, widths of 80 and 120 leave it at 120, or higher if an earlier panel
                    // already found a wider title.
                    JSLabel lable = new JSLabel(EnumUtil.getI18n(filteredBrowseField));
                    labelPrefferedSize = (int) (labelPrefferedSize > lable.getPreferredSize().getWidth() ? labelPrefferedSize
                            : lable.getPreferredSize().getWidth());
                }
            } catch (Exception e)
            {

            }
        }
         
        JMenuBar menuBar = telnerex.cte.component.Utilities.getMenuBar();

        markAllCheckBox.setText(DatabrowseStringBank.MARK_ALL.getI18n());
        menu = new JMenu(MORE_STRING);
        menu.setIcon(PLUS_ICON);
        menuBar.setBorder(BorderFactory.createLineBorder(Color.BLACK));
        markAllCheckBox.setEnabled(false);

        // Each item's action command is its title, which actionPerformed passes on as the field to
        // add.
        for (String title1 : fieldList)
        {
            JMenuItem item = null;
            item = new JMenuItem(title1);
            menu.add(item);
            item.addActionListener(this);
            item.setActionCommand(title1);
        }
        menuBar.add(menu);
        setMaximumSize(new Dimension(600, 200));

        JCheckBox allCheckBox = new JCheckBox();

        JPanel browseFilterMainPanel = new JPanel(new GridBagLayout());
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.insets = new Insets(5, 5, 5, 5);

        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.CENTER;
        gridBagConstraints.fill = GridBagConstraints.NONE;

        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.CENTER;
        gridBagConstraints.fill = GridBagConstraints.NONE;
        // Header row: the criteria label goes in column 0 and the menu bar in column 1 of row 1;
        // the constraints object is reused, so every field is set again before each add.
        browseFilterMainPanel.add(new JSLabel(
                telnerex.components.StringBank.Content_Criteria.getI18n()),
                gridBagConstraints);

        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.CENTER;
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.gridwidth = 1;
        browseFilterMainPanel.add(menuBar, gridBagConstraints);
        
        gridBagConstraints.weightx = 0.5;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.CENTER;
        gridBagConstraints.fill =  GridBagConstraints.NONE;
        gridBagConstraints.gridwidth = 1;

        // The header sits in NORTH; CENTER stays empty until the first row brings in the scroll
        // pane.
        add(browseFilterMainPanel, BorderLayout.NORTH);
    }

    /**
     * Menu item clicks arrive here; a new row is requested in add mode, with no existing
     * criterion.
     */
    public void actionPerformed(ActionEvent e)
    {
        filterBrowsePattenPanel(e.getActionCommand(), false, null);
    }
    
    /**
     * Adds one row for the field whose localized name equals title, ignoring case. With edit
     * false, a new criterion is created and appended to the wrapper list, unless a criterion for
     * that field is already there; in that case an error message names the title and nothing
     * changes. With edit true, the given value is bound as it is and the list is left alone.
     */
    public void filterBrowsePattenPanel(String title, final boolean edit,
            final FilteredBrowseCriteriaValue value)
    {

        Boolean isShowPanel = true;
        // Any row, new or loaded, makes mark-all usable.
        markAllCheckBox.setEnabled(true);
        CreateBrowseFilterPanel createBrowseFilterPanel = null;
        final FilteredBrowseCriteriaValue filteredBrowseCriteriaValue = new FilteredBrowseCriteriaValue();
        // The new criterion copies the checkbox state as it is before the next line resets the
        // checkbox to isMarkAll.
        filteredBrowseCriteriaValue.setSelectAll(markAllCheckBox.isSelected());
        markAllCheckBox.setSelected(this.isMarkAll);
        // Toggling mark-all writes the flag to this row's criterion and then to every criterion in
        // the wrapper list, and records it in isMarkAll for rows added later.
        markAllCheckBox.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                if (edit)
                    value.setSelectAll(markAllCheckBox.isSelected());
                else
                    filteredBrowseCriteriaValue.setSelectAll(markAllCheckBox
                            .isSelected());
                for (FilteredBrowseCriteriaValue filteredBrowseCriteriaValue1 : wrapper
                        .getFilteredBrowseCriteriaValueList())
                {
                    filteredBrowseCriteriaValue1.setSelectAll(markAllCheckBox
                            .isSelected());
                }
                isMarkAll = markAllCheckBox.isSelected();
            }
        });

        // Duplicate check: for example, if the list already holds a FileSize criterion whose
        // localized name equals title, choosing that title again sets isShowPanel to false.
        if (wrapper.getFilteredBrowseCriteriaValueList().size() != 0)
        {
            for (FilteredBrowseCriteriaValue filteredBrowseCriteriaValue1 : wrapper
                    .getFilteredBrowseCriteriaValueList())
            {
                if (title.equalsIgnoreCase(EnumUtil
                        .getI18n(filteredBrowseCriteriaValue1.getField())))
                    isShowPanel = false;
            }
        }

        if (isShowPanel || edit )
        {
            // Maps the title back to its enum constant; the break keeps the first match.
            for (FilteredBrowseField filteredBrowseField : FilteredBrowseField
                    .values())
            {
                if (title.equalsIgnoreCase(EnumUtil
                        .getI18n(filteredBrowseField)))
                {

                    if (!edit)
                    {
                        createBrowseFilterPanel = new CreateBrowseFilterPanel(
                                (filteredBrowseField), filteredBrowseCriteriaValue);
                    } else
                    {

                        createBrowseFilterPanel = new CreateBrowseFilterPanel(
                                (filteredBrowseField), value);
                    }
                    break;
                }
            }

            // Only new criteria are appended; in edit mode the value is already in the list.
            if (!edit)
                wrapper.getFilteredBrowseCriteriaValueList().add(
                        filteredBrowseCriteriaValue);

            // A RELATIVE gridy puts each row below the previous one, so rows appear in the order
            // they were added; weightx 1.0 with HORIZONTAL fill stretches them across the panel.
            GridBagConstraints constraints = LayoutUtils.getConstraints(
                    new GridBagConstraints(), 0, GridBagConstraints.RELATIVE,
                    1, 1, 1.0, 1.0, GridBagConstraints.NORTH,
                    GridBagConstraints.HORIZONTAL, new Insets(2, 2, 2, 2));

            browseFilterPanel.add(createBrowseFilterPanel, constraints);
            jScrollPane.setBorder(BorderFactory.createEmptyBorder(2, 2, 2, 2));
            // On later calls, adding the same scroll pane again just places it in CENTER once
            // more.
            add(jScrollPane, BorderLayout.CENTER);
            // Layout is refreshed from the rows up to the owning dialog, so the new row shows at
            // once.
            browseFilterPanel.revalidate();
            browseFilterPanel.repaint();
            jScrollPane.revalidate();
            jScrollPane.repaint();
            if (parent != null)
            {
                parent.validate();
                parent.repaint();
            }
        } else
        {
            //@LOC[off]
            Object[] messageArgs = { title };
            // The error text is built by MessageFormat, with the rejected title as its only
            // argument.
            telnerex.components.Utilities
                    .showErrorMessage(MessageFormat.format(
                            DatabrowseStringBank.Data_Browse_Filter_Error_Str2
                                    .getI18n(), messageArgs));
            //@LOC[on]
        }
    }

    /**
     * One row of the filter: a label, the controls chosen by the field's SearchCriteriaDef type,
     * and a close button. It binds to one criterion through BindingPanel, and its controls read
     * and write that criterion through the converters below.
     */
    private class CreateBrowseFilterPanel extends BindingPanel implements
            FilteredBrowseCriteriaValue.Fields
    {
        /**
         * Operators allowed for this field, in the fixed order GT, LT, GTE, LTE, EQUALSBLAH, each
         * present only if the annotation enables it.
         */
        private Vector<DataOperator> optionList = null;
        private JButton closeFilterButton = null;
        private final FilteredBrowseField field;
        private final FilteredBrowseCriteriaValue filteredBrowseCriteriaValue;

        /**
         * Client property key under which the close button stores its own row.
         */
        private static final String PANEL_OBJECT = "PanelObject";
        /**
         * Text forms of a boolean as kept in the criterion's values list.
         */
        private static final String FALSE = "false";
        private static final String TRUE = "true";
        private static final String BUTTON_NAME = "CloseFilter";
        /**
         * Units chooser, created only for the FileSize, FolderSize and MailSize fields.
         */
        private JComboBox sizeComboBox = null;
        /**
         * Controls laid out left to right in the centre of the row.
         */
        JComponent[] compsArray = null;

        public CreateBrowseFilterPanel(FilteredBrowseField filteredBrowseField,
                FilteredBrowseCriteriaValue filteredBrowseCriteriaValue)
        {
            super(filteredBrowseCriteriaValue);
            this.field = filteredBrowseField;
            this.filteredBrowseCriteriaValue = filteredBrowseCriteriaValue;
            setLayout(new BorderLayout());
            initPanel();
        }

        /**
         * Builds the controls for the field type and then lays out the row; an exception anywhere
         * in this block is printed, and the row keeps whatever was added before it.
         */
        private void initPanel()
        {
            List<String> values = filteredBrowseCriteriaValue.getValues();

            closeFilterButton = new JButton();
            optionList = new Vector<DataOperator>();

            closeFilterButton.setIcon(CLOSE_ICON);
            closeFilterButton.setName(BUTTON_NAME);

            try
            {
                // Reads the same annotation that initUI used to pick this field for the menu.
                SearchCriteriaDef searchCriteriaDef = field.getClass()
                        .getField(field.name()).getAnnotation(
                                SearchCriteriaDef.class);

                if ( searchCriteriaDef.Gt() )
                    optionList.add(DataOperator.GT);
                if ( searchCriteriaDef.Lt() )
                    optionList.add(DataOperator.LT);
                if ( searchCriteriaDef.Gte() )
                    optionList.add(DataOperator.GTE);
                if ( searchCriteriaDef.Lte() )
                    optionList.add(DataOperator.LTE);
                if ( searchCriteriaDef.Equals1() )
                    optionList.add(DataOperator.EQUALSBLAH);

                JTextField textBox = new JTextField(10);
                JNumericTextField jintField = null;
                JComboBox combo = null;
                JCheckBox checkbox = null;

                // Stores the field on the criterion; the duplicate check, the close button and
                // loaded filters all find a criterion by this field.
                filteredBrowseCriteriaValue.setField(field);

                JSLabel label = null;

                label = new JSLabel(EnumUtil.getI18n(field), SwingConstants.LEFT);
                // Literal fields get a 20-column text box bound to values, plus an operator combo
                // when any operator is allowed.
                if ( searchCriteriaDef.type() == FieldType.literal )
                {
                    JTextField textField = UIFactory
                            .createControlledTextField(ValueToListConverter(model
                                    .getModel("values"),
                                    filteredBrowseCriteriaValue,
                                    searchCriteriaDef, field), 256, false);
                    if ( optionList.size() != 0 )
                    {
                        JComboBox comboBox = UIFactory
                                .createComboBox(
                                        new SelectionInList(
                                                        optionList,
                                                        ValueToListConverterForDataOperator(model.getModel("dataOperator"),
                                                                filteredBrowseCriteriaValue,
                                                                searchCriteriaDef
                                                                        .type())));

                        comboBox.setRenderer(new FilterBrowseComponentRenderer());
                        // Index 1 is the second allowed operator; for example, with GT and LT
                        // allowed it selects LT.
                        comboBox.setSelectedIndex(1);
                        textField.setColumns(20);
                        compsArray = new JComponent[] { textField, comboBox };
                    } else
                    {
                        textField.setColumns(20);
                        compsArray = new JComponent[] { textField };
                    }
                } 
                else if ( searchCriteriaDef.type() == FieldType.integral )
                {
                    // Integral fields get a numeric field limited to 0 through Integer.MAX_VALUE
                    // and bound to values.
                    jintField = UIFactory
                            .createNumericTF(
                                    "0",
                                    ValueToListConverter(model
                                            .getModel("values"),
                                            filteredBrowseCriteriaValue,
                                            searchCriteriaDef, field), 0,
                                    Integer.MAX_VALUE, null);

                    // Shows the stored first value or 0 when none is stored; for example, values
                    // ["42"] shows 42. The stored text must parse as an int.
                    if ( filteredBrowseCriteriaValue.getValues() != null
                            && filteredBrowseCriteriaValue.getValues().size() > 0 )
                    jintField.setInt(Integer
                            .parseInt(filteredBrowseCriteriaValue.getValues()
                                    .get(0)));
                    else
                        jintField.setInt(0);

                    // Size fields also get a units combo bound to dataUnits, preset to the stored
                    // units or to KB.
                    if( (filteredBrowseCriteriaValue.getField() == FilteredBrowseField.FileSize) 
                            || (filteredBrowseCriteriaValue.getField() == FilteredBrowseField.FolderSize)
                            || (filteredBrowseCriteriaValue.getField() == FilteredBrowseField.MailSize) )
                    {
                        sizeComboBox = UIFactory
                                .createComboBox(new SelectionInList(
                                        DataUnits.values(),
                                        model
                                                .getModel("dataUnits")));
                        if ( filteredBrowseCriteriaValue.getDataUnits() != null)
                            sizeComboBox.setSelectedItem(filteredBrowseCriteriaValue.getDataUnits().getEnumValue());
                        else 
                            sizeComboBox.setSelectedItem(DataUnits.KB);
                    }

                    if ( optionList.size() != 0 )
                    {
                        JComboBox comboBox = UIFactory
                                .createComboBox(new SelectionInList(
                                        optionList,ValueToListConverterForDataOperator(
                                                model.getModel("dataOperator"),
                                                filteredBrowseCriteriaValue,
                                                searchCriteriaDef.type())));

                        comboBox
                                .setRenderer(new FilterBrowseComponentRenderer());
                        // Preset to the stored operator, or to GT for a new criterion.
                        if( filteredBrowseCriteriaValue.getDataOperator() != null)
                            comboBox.setSelectedItem(filteredBrowseCriteriaValue.getDataOperator().getEnumValue() );
                        else
                            comboBox.setSelectedItem(DataOperator.GT);                            
                        // Order within the row: operator, then number, then units when present.
                        if (sizeComboBox != null)
                        {
                            compsArray = new JComponent[] { comboBox,
                                    jintField, sizeComboBox };
                        } else
                        {
                            compsArray = new JComponent[] { comboBox,
                                    jintField };
                        }
                    } else
                    {
                        if (sizeComboBox != null)
                        {
                            compsArray = new JComponent[] { jintField,
                                    sizeComboBox };
                        } else
                        {
                            compsArray = new JComponent[] { jintField };
                        }
                    }

                } else if ( searchCriteriaDef.type() == FieldType.datetime )
                {
                    // Datetime fields get a relative time range combo bound to values, preset from
                    // the stored name through valueOf, or to Today; the converter stores name(),
                    // so the two match on a round trip.
                    combo = UIFactory
                            .createComboBox(new SelectionInList(
                                    FilteredBrowseRelativeTimeRangeType
                                            .values(),
                                    ValueToListConverter(model
                                            .getModel("values"),
                                            filteredBrowseCriteriaValue,
                                            searchCriteriaDef, field)));
                    if ( filteredBrowseCriteriaValue.getValues() != null
                            && filteredBrowseCriteriaValue.getValues().size() > 0 )
                        combo.setSelectedItem(FilteredBrowseRelativeTimeRangeType
                                .valueOf(filteredBrowseCriteriaValue
                                        .getValues().get(0)));
                    else
                        combo.setSelectedItem(FilteredBrowseRelativeTimeRangeType.Today);
                    combo
                            .setRenderer(new FilterBrowseComponentRenderer());
                    if ( optionList.size() != 0 )
                    {
                        JComboBox comboBox = UIFactory
                                .createComboBox(new SelectionInList(
                                        optionList,
                                        ValueToListConverterForDataOperator(
                                                model.getModel("dataOperator"),
                                                filteredBrowseCriteriaValue,
                                                searchCriteriaDef.type())));

                        comboBox
                                .setRenderer(new FilterBrowseComponentRenderer());
                        
                        // Datetime rows start on the first allowed operator.
                        comboBox.setSelectedIndex(0);
                        
                        compsArray = new JComponent[] { comboBox, combo };
                    } else
                    {
                        compsArray = new JComponent[] { combo };
                    }

                } else if ( searchCriteriaDef.type() == FieldType._boolean )
                {
                    // Boolean fields get a checkbox bound to values, preset from the stored text,
                    // or checked when nothing is stored.
                    checkbox = UIFactory
                            .createCheckBox(
                                    ValueToListConverter(
                                            model
                                                    .getModel("values"),
                                            filteredBrowseCriteriaValue,
                                            searchCriteriaDef, field), "");
                    if ( filteredBrowseCriteriaValue.getValues() != null
                            && filteredBrowseCriteriaValue.getValues().size() > 0 )
                        checkbox.setSelected(Boolean
                                .parseBoolean(filteredBrowseCriteriaValue
                                        .getValues().get(0)));
                    else
                        checkbox.setSelected(true);
                    compsArray = new JComponent[] { checkbox };
                } else if ( ( searchCriteriaDef.type() == FieldType.scoped ))
                {
                    // Importance in the email group uses FilterTypeForImportance, preset from
                    // storage or to LOW; every other scoped field uses FilterType, preset from
                    // storage or to Include. The converter applies the same test, so its casts in
                    // setValue line up with the values this combo offers.
                    if ( field == FilteredBrowseField.Importance
                            && FilterBaseBlockPanel.this.filterGroup == FilteredSearchGroup.email )
                    {
                        combo = UIFactory
                                .createComboBox(new SelectionInList(
                                        FilterTypeForImportance.values(),
                                        ValueToListConverter(
                                                model
                                                        .getModel("values"),
                                                filteredBrowseCriteriaValue,
                                                searchCriteriaDef, field)));

                        if ( filteredBrowseCriteriaValue.getValues() != null
                                && filteredBrowseCriteriaValue.getValues().size() > 0 )
                            combo.setSelectedItem(FilterTypeForImportance
                                    .valueOf(filteredBrowseCriteriaValue
                                            .getValues().get(0)));
                        else
                            combo
                                    .setSelectedItem(FilterTypeForImportance.LOW);
                    } else
                    {
                        combo = UIFactory
                                .createComboBox(new SelectionInList(
                                        FilterType.values(),
                                        ValueToListConverter(
                                                model
                                                        .getModel("values"),
                                                filteredBrowseCriteriaValue,
                                                searchCriteriaDef, field)));

                        if ( filteredBrowseCriteriaValue.getValues() != null
                                && filteredBrowseCriteriaValue.getValues().size() > 0 )
                            combo.setSelectedItem(FilterType
                                    .valueOf(filteredBrowseCriteriaValue
                                            .getValues().get(0)));
                        else
                            combo.setSelectedItem(FilterType.Include);
                    }
                    combo.setRenderer(new FilterBrowseComponentRenderer());

                    compsArray = new JComponent[] { combo };
                }

                // Label width is the widest title seen so far plus 5 pixels, so labels line up
                // across rows; the full title is also set as the tooltip.
                label.setPreferredSize(new Dimension(labelPrefferedSize + 5,
                        10));
                label.setToolTipText(EnumUtil.getI18n(field));
                JPanel mainPanel = new JPanel(new GridBagLayout());
                LayoutUtils.addRow(mainPanel, compsArray, GridBagConstraints.CENTER,
                        true, 0);

                JPanel leftPanel = new JPanel(new GridBagLayout());
                LayoutUtils.addRow(leftPanel, label, true);
                JPanel closePanel = new JPanel(new GridBagLayout());
                LayoutUtils.addRow(closePanel, closeFilterButton, true);
                
                // Row layout: label in WEST, controls in CENTER, close button in EAST.
                add(leftPanel, BorderLayout.WEST);
                add(mainPanel, BorderLayout.CENTER);
                add(closePanel, BorderLayout.EAST);
                // The button keeps a reference to its row, so its listener can remove that row
                // from browseFilterPanel.
                closeFilterButton.putClientProperty(PANEL_OBJECT, this);

                // Removes the row, then removes the first criterion in the wrapper list whose
                // localized field name equals this row's.
                closeFilterButton.addActionListener(new ActionListener()
                {
                    public void actionPerformed(ActionEvent e)
                    {
                        browseFilterPanel
                                .remove((JPanel) ((JButton) e.getSource())
                                        .getClientProperty(PANEL_OBJECT));
                        for (FilteredBrowseCriteriaValue filteredBrowseCriteriaValue : wrapper
                                .getFilteredBrowseCriteriaValueList())
                        {
                            if ( EnumUtil.getI18n(
                                    CreateBrowseFilterPanel.this.filteredBrowseCriteriaValue.getField())
                                    .equals(EnumUtil.getI18n(filteredBrowseCriteriaValue.getField())) )
                            {
                                wrapper
                                        .getFilteredBrowseCriteriaValueList()
                                        .remove(
                                                wrapper
                                                        .getFilteredBrowseCriteriaValueList()
                                                        .indexOf(
                                                                filteredBrowseCriteriaValue));
                                // Stopping right after the removal keeps the loop from iterating
                                // further over a list it has just changed.
                                break;
                            }
                        }
                        // When the last row goes, mark-all is disabled and cleared.
                        if ( browseFilterPanel.getComponentCount() == 0 )
                        {
                            markAllCheckBox.setEnabled(false);
                            markAllCheckBox.setSelected(false);                          
                            CreateBrowseFilterPanel.this
                                    .remove(browseFilterPanel);
                            CreateBrowseFilterPanel.this.repaint();
                            CreateBrowseFilterPanel.this.revalidate();
                        }
                        // Refreshes layout from the rows up to the dialog, so the gap left by the
                        // row closes.
                        browseFilterPanel.revalidate();
                        browseFilterPanel.repaint();
                        jScrollPane.revalidate();
                        jScrollPane.repaint();
                        if ( parent != null )
                            parent.repaint();
                        CreateBrowseFilterPanel.this.revalidate();
                        CreateBrowseFilterPanel.this.repaint();
                    }
                });

            } catch (Exception e)
            {
                e.printStackTrace();
            }

        }

        /**
         * Adapts the criterion's values list, which holds at most one string here, to the value
         * type a control needs: Boolean for _boolean, Integer for integral, an enum for datetime
         * and scoped, and String for literal.
         */
        private ValueModel ValueToListConverter(AbstractValueModel subject,
                final FilteredBrowseCriteriaValue filteredBrowseCriteriaValue,
                final SearchCriteriaDef def, final FilteredBrowseField field)
        {
            final FieldType type = def.type();
            return new AbstractConverter(subject)
            {
                @SuppressWarnings("unchecked")
                @Override
                public Object convertFromSubject(Object value)
                {
                    // A missing or empty list yields a per-type default: FALSE, 0, ThisMonth,
                    // NORMAL or ShowOnly (depending on the Importance test), or the empty string.
                    List<String> list = (ArrayList<String>) value;
                    if ( list == null || list.size() == 0 )
                    {
                        if ( type == FieldType._boolean )
                        {
                            return Boolean.FALSE;
                        } else if ( type == FieldType.integral )
                        {
                            return new Integer(0);
                        } 
                        else if ( type == FieldType.datetime )
                        {
                            return FilteredBrowseRelativeTimeRangeType.ThisMonth;
                        } 
                        else if ( type == FieldType.scoped )
                        {
                            if ( field == FilteredBrowseField.Importance
                                    && filterGroup == FilteredSearchGroup.email )
                                return FilterTypeForImportance.NORMAL;
                            else
                                return FilterType.ShowOnly;
                        } 
                        else if ( type == FieldType.literal )
                        {
                            return "";
                        }
                        return list.get(0);
                    } else
                    {
                        // For booleans, only the exact text "false" reads as FALSE; any other
                        // stored text reads as TRUE.
                        if ( type == FieldType._boolean )
                        {
                            if ( FALSE.equals(list.get(0)) ) return Boolean.FALSE;
                            else
                                return Boolean.TRUE;

                        } else
                        {
                            // Every other type gets the first stored string unchanged.
                            return list.get(0);
                        }
                    }
                }

                @SuppressWarnings("unchecked")
                @Override
                public void setValue(Object value)
                {
                    // Turns the control's value into one string. For example, Integer 42 becomes
                    // "42", a datetime or scoped enum becomes its name(), a Boolean becomes "true"
                    // or "false", and literal text is kept as typed.
                    String outputValue = value.toString();
                    if ( type == FieldType._boolean )
                    {
                        if ( new Boolean(((Boolean) value).booleanValue()) )
                            outputValue = TRUE;
                        else
                            outputValue = FALSE;
                    } else if ( type == FieldType.integral )
                    {
                        outputValue = String.valueOf(new Integer(((Integer) value).intValue()));
                    }
                    else if ( type == FieldType.datetime )
                    {
                        outputValue = ((FilteredBrowseRelativeTimeRangeType) value).name();
                    }
                    else if ( type == FieldType.scoped )
                    {
                        if ( field == FilteredBrowseField.Importance
                                && filterGroup == FilteredSearchGroup.email )
                            outputValue = ((FilterTypeForImportance) value)
                                    .name();
                        else
                            outputValue = ((FilterType) value).name();
                    }

                    // Rewrites the existing list in place: it is cleared and the string added
                    // unless it is empty, so a cleared text box leaves an empty list; the same
                    // list is then set back on the subject.
                    List<String> list = (List<String>) subject.getValue();
                    if ( list != null )
                    {
                        list.clear();
                        if ( outputValue.length() != 0 ) list.add(outputValue);
                    }
                    subject.setValue(list);
                }

            };
        }
    }

    /**
     * @return converted ValueModel
     */
    public static ValueModel ValueToListConverterForDataOperator(
            ValueModel subject,
            final FilteredBrowseCriteriaValue filteredBrowseCriteriaValue,
            final FieldType fieldtype)
    {
        // Passes the operator through in both directions. It is static, so it can wrap any
        // operator model, not only one inside a row.
        return new AbstractConverter(subject)
        {
            @Override
            public Object convertFromSubject(Object value)
            {
                // A criterion with no operator reads as LT, which the combo shows until the user
                // picks another.
                DataOperator operator = ((DataOperator) value);
                if ( operator == null )
                {
                    operator = DataOperator.LT;
                }
                return operator;
            }

            @Override
            public void setValue(Object value)
            {
                DataOperator operator = (DataOperator) value;
                subject.setValue(operator);
            }
        };
    }

    /**
     * Shows the localized name for the four enum types used in these combos; any other value keeps
     * the default text from DefaultListCellRenderer.
     */
    class FilterBrowseComponentRenderer extends DefaultListCellRenderer
    {
        @Override
        public Component getListCellRendererComponent(JList list, Object value,
                int index, boolean isSelected, boolean cellHasFocus)
        {
            JLabel listCellRendererComponent = (JLabel) super
                    .getListCellRendererComponent(list, value, index,
                            isSelected, cellHasFocus);
            
            if (value instanceof FilteredBrowseRelativeTimeRangeType)
            {
                listCellRendererComponent
                        .setText(EnumUtil
                                .getI18n((FilteredBrowseRelativeTimeRangeType) value));
            }
            else if (value instanceof DataOperator)            
            {
                listCellRendererComponent
                        .setText(EnumUtil
                                .getI18n((DataOperator) value));                
            }
            else if (value instanceof FilterType)            
            {
                listCellRendererComponent
                        .setText(EnumUtil
                                .getI18n((FilterType) value));                
            }
            else if (value instanceof FilterTypeForImportance)            
            {
                listCellRendererComponent
                        .setText(EnumUtil
                                .getI18n((FilterTypeForImportance) value));                
            }            
            return listCellRendererComponent;
        }
    }
    
    /**
     * Copies the current name text into the wrapper and returns the panel's own wrapper, whose
     * criteria list the rows keep editing after this call.
     */
    public FilterValueWrapper getFilterObject()
    {
        this.wrapper.setFilterName(filterName.getText());
        return this.wrapper;
    }

}
