/*
 * Runs a modal dialog that lets the user build or edit one content filter rule, returned as a
 * VMSubClientEntity. The subject combo lists editable rule identifiers for the vendor taken from
 * the instance info, and changing it rebuilds the inner RulesPanel with the input widgets for that
 * identifier's content modifier. One shared filterTxt field carries the plain value, and the
 * dropdown editor writes into it as well. OK turns the subject and the editor contents into a new
 * entity exposed by getFilter, and setFilter works the other way, selecting the subject and
 * loading the editor from an existing entity.
 */
package telnerex.ida.idas.vmw;

import com.jgoodies.binding.PresentationModel;
import com.jgoodies.binding.list.SelectionInList;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.binder.builder.UIFactory;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.dock.IContext;
import telnerex.dialog.BasicJDialog;
import telnerex.dialog.PDialog;
import telnerex.ida.common.Utils;
import telnerex.ida.idas.IdasStringBank;
import telnerex.ida.idas.vmw.ContentRulesComponent.MultiLinePair;
import telnerex.ida.idas.vmw.ContentRulesModel.ComponentTypes;
import telnerex.ida.idas.vmw.ContentRulesModel.ContentModifier;
import telnerex.ida.idas.vmw.ContentRulesModel.RuleIdentifier;
import telnerex.ida.idas.vmw.ContentRulesModel.RuleIdentifierHyperV;
import telnerex.msgs.Common.VSVendor;
import telnerex.msgs.EVGui.VirtaulServerInstanceInfo;
import telnerex.msgs.VirtualServer.VMSubClientEntity;
import telnerex.msgs.VirtualServer.VSObjType;
import telnerex.treenode.SubClientNode;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;

import javax.swing.DefaultComboBoxModel;
import javax.swing.DefaultListCellRenderer;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;

/**
 * The dialog is its own listener for the OK and Close buttons; vendor must be settled before the
 * subject combo is built, and the renderer reads it again on every paint.
 */
public class FilterRuleComponent extends BasicJDialog implements ActionListener {
    /**
     * Used only to centre the dialog when it is laid out.
     */
    private java.awt.Component parentPanel = null;
    private final JButton okButton = new JButton(StringBank.OK.getI18n());
    private final JButton closeButton = new JButton(StringBank.CLOSE.getI18n());
    private IContext context;
    private String title = null;
    private SubClientNode node = null;
    private VirtaulServerInstanceInfo vsInstanceInfo = null;
    public JComboBox subjectBox = null;
    public JTextField filterTxt = null;
    /**
     * Holds the result; it stays null until OK passes validation or setFilter stores a value.
     */
    private VMSubClientEntity filterEntity = null;
    /**
     * Falls back to VMW when no instance info is given, which selects the VMware identifier list,
     * casts and type lookups.
     */
    private VSVendor vendor = VSVendor.VMW;
    private RulesPanel rulesPanel = null;
    /**
     * Replaced by a GridBagLayout panel in initDialog; RulesPanel also adds the multi-line editors
     * straight into it.
     */
    private JPanel panel = new JPanel();

    /**
     * The whole UI is built here, so the dialog is ready to show or to receive setFilter once
     * construction returns.
     */
    public FilterRuleComponent(IContext context, String title, java.awt.Component panel, SubClientNode node, VirtaulServerInstanceInfo vsInstanceInfo) {
        this.context = context;
        this.title = title;
        parentPanel = panel;
        this.node = node;
        this.vsInstanceInfo = vsInstanceInfo;
        initDialog();
    }

    /**
     * Builds the subject combo, the rules editor and the button row; filterTxt is created before
     * RulesPanel because the RulesPanel constructor adds it.
     */
    private boolean initDialog() {

        setDefaultCloseOperation(DISPOSE_ON_CLOSE);
        setTitle(title);
        setModal(true);
        getContentPane().setLayout(new BorderLayout(0, 0));

        panel = new JPanel(new GridBagLayout());

        if (vsInstanceInfo != null) {
            vendor = vsInstanceInfo.getVendor();
        }

        subjectBox = new JComboBox();
        // Each branch fills the model from the vendor's editable id list and then drops the last
        // entry of that list from the combo.
        if(vendor == VSVendor.MICROSOFT) {
            subjectBox = new JComboBox(new DefaultComboBoxModel(ContentRulesModel.getEditableHyperVIds(Utilities.isVSAContentModifiersEnabled())));
            subjectBox.removeItemAt(ContentRulesModel.getEditableHyperVIds(Utilities.isVSAContentModifiersEnabled()).length-1);
        } else if(vendor == VSVendor.VMW ) {
            subjectBox = new JComboBox(new DefaultComboBoxModel(ContentRulesModel.getEditableIds(Utilities.isVSAContentModifiersEnabled())));
            subjectBox.removeItemAt(ContentRulesModel.getEditableIds(Utilities.isVSAContentModifiersEnabled()).length-1);
        } else {
            subjectBox = new JComboBox(new DefaultComboBoxModel(ContentRulesModel.getGenEditableIds(vendor,
                Utilities.isVSAContentModifiersEnabled())));
            subjectBox.removeItemAt(ContentRulesModel.getGenEditableIds(vendor, Utilities.isVSAContentModifiersEnabled()).length-1);
        }

        subjectBox.setPreferredSize(new Dimension(150, 20));
        subjectBox.setRenderer(new ComboBoxRenderer());

        // Select the default identifier
        subjectBox.setSelectedIndex(ContentRulesModel.DEFAULT_IDENTIFIER.ordinal());

        // Runs on each subject change; identifiers that map to a content modifier get that
        // modifier's editor, and all others fall back to the plain text field through reload(null,
        // null).
        subjectBox.addActionListener(new java.awt.event.ActionListener() {

            @Override
            public void actionPerformed(final ActionEvent e) {
                if(ContentRulesModel.isGenEntityModifier(subjectBox.getSelectedItem())) {
                    if(filterTxt != null) {
                        filterTxt.setEditable(true);
                    }

                    // rulesPanel is still null during the selection above, because it is assigned
                    // only later as an argument to Utils.addRow.
                    if(rulesPanel != null && subjectBox.getSelectedItem() != null) {
                        rulesPanel.reload(ContentModifier.getContentModifierForString(subjectBox.getSelectedItem().toString()), null);
                    }
                } else {
                    if(rulesPanel != null) {
                        rulesPanel.reload(null, null);
                    }

                }

            }
        });

        filterTxt = new JTextField();
        filterTxt.setPreferredSize(new Dimension(220, 20));
        filterTxt.setEditable(true);

        // rulesPanel is assigned inline; RulesPanel(null) starts with the shared filterTxt as its
        // only editor.
        Utils.addRow(this.panel, subjectBox, rulesPanel = new RulesPanel(null), 18);

        LayoutUtils.fillRemaining(panel);

        JScrollPane treeListingPane = new JScrollPane();
        treeListingPane.setViewportView(this.panel);
        treeListingPane.setPreferredSize(new Dimension(400, 130));
        getContentPane().add(treeListingPane, BorderLayout.NORTH);

        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        final JPanel p = new JPanel(new GridBagLayout());

        // init the ok button
        okButton.addActionListener(this);
        okButton.setPreferredSize(PDialog.prefSize);

        closeButton.addActionListener(this);
        closeButton.setPreferredSize(PDialog.prefSize);

        // Set the location of the components in the dialog box.
        gridBagConstraints.insets = new Insets(5, 5, 5, 5);

        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridx = 2;
        gridBagConstraints.anchor = GridBagConstraints.CENTER;
        p.add(okButton, gridBagConstraints);

        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridx = 3;
        gridBagConstraints.anchor = GridBagConstraints.CENTER;
        p.add(closeButton, gridBagConstraints);

        getContentPane().add(p, BorderLayout.SOUTH);

        pack();
        // The fixed size set after pack wins over the packed preferred size.
        setSize(new Dimension(450, 200));
        setLocationRelativeTo(parentPanel);
        setResizable(true);
        return true;
    }

    /**
     * Holds the value editor for the current subject; the shape is chosen by the modifier's
     * component type and value count, and values keeps the MultiLinePair beans bound to the text
     * fields.
     */
    private class RulesPanel extends JPanel {

        private ArrayList<MultiLinePair> values;
        /**
         * For the multi-line and name/value editors this panel is added to the outer dialog panel,
         * not to RulesPanel, so reload must remove it from there.
         */
        private JPanel innerMultiLinePanel = new JPanel();

        public RulesPanel(final ContentModifier modifier) {
            setLayout(new GridBagLayout());
            load(modifier, null);
        }

        // Component types: 0 = dropdown, 1 = text field(s), 2 = name/value pair
        public void load(final ContentModifier modifier, final VMSubClientEntity entity) {
            if(modifier == null) {
                final GridBagConstraints gbc = LayoutUtils.getLeftConstraints(1,0, true);
                add(filterTxt, gbc);
                // A non-null entity leaves the text as loadRuleFromEntity set it.
                if(entity == null) {
                    filterTxt.setText("");
                }
            } else if(modifier.getComponentType() == 1 && modifier.getValues() != null && modifier.getValues().length <= 1) {
                addCustomTextBox(modifier, entity);
            } else if(modifier.getComponentType() == 1 && modifier.getValues() != null && modifier.getValues().length > 1) {
                addMultiLineText(modifier);
            } else if(modifier.getComponentType() == 2 && modifier.getValues() != null && modifier.getValues().length == 2) {
                addNameValuePair(modifier, entity);
            } else if(modifier.getComponentType() == 0) {
                addDropdown(modifier, entity);
            }
        }

        /**
         * Same effect as the null-modifier case: the shared filterTxt is reused, and its text is
         * cleared only when no entity is being loaded.
         */
        public void addCustomTextBox(final ContentModifier modifier, final VMSubClientEntity entity) {
            final GridBagConstraints gbc = LayoutUtils.getLeftConstraints(1,0, true);
            if(entity == null) {
                filterTxt.setText("");
            }
            add(filterTxt, gbc);
        }

        /**
         * The first pair starts from the entity's name and the second from its display name;
         * saveValuesToEntity reads them back by position, 0 as name and 1 as value.
         */
        public void addNameValuePair(final ContentModifier modifier, final VMSubClientEntity entity) {
            values = new ArrayList<MultiLinePair>(modifier.getValues().length);
            innerMultiLinePanel.setLayout(new GridBagLayout());
            final JLabel jleb = new JLabel();
            jleb.setPreferredSize(new Dimension(200, 5));
            // The empty label has a fixed preferred size and gives the RulesPanel row a minimum
            // width.
            LayoutUtils.addRow(this, jleb, true);

            final MultiLinePair name = new MultiLinePair();
            values.add(name);
            final PresentationModel model = new PresentationModel(name);
            // Edits in this field go through the presentation model into the first pair's "value"
            // property; setting both the field and the bean keeps them in step when loading.
            final JTextField valueTxt = UIFactory.createControlledTextField(model.getModel("value"), true);

            valueTxt.setPreferredSize(new Dimension(120, 20));

            if(entity != null) {
                valueTxt.setText(entity.getName());
                name.setValue(entity.getName());
            }

            LayoutUtils.addRow(innerMultiLinePanel, new JLabel(IdasStringBank.Content_Option_Name.getI18n()), valueTxt, true);

            final MultiLinePair value = new MultiLinePair();
            values.add(value);
            final PresentationModel valueModel = new PresentationModel(value);
            final JTextField nameTxt = UIFactory.createControlledTextField(valueModel.getModel("value"), true);
            nameTxt.setPreferredSize(new Dimension(120, 20));

            if(entity != null) {
                nameTxt.setText(entity.getDisplayName());
                value.setValue(entity.getDisplayName());
            }

            LayoutUtils.addRow(innerMultiLinePanel, new JLabel(IdasStringBank.Content_Option_Value.getI18n()), nameTxt, true);

            LayoutUtils.addRow(panel, innerMultiLinePanel, true);
            LayoutUtils.addRow(panel, new JLabel(), true);

        }

        /**
         * The dropdown does not hold the result itself; the selected item's value is copied into
         * filterTxt, which saveValuesToEntity reads later.
         */
        public void addDropdown(final ContentModifier modifier, final VMSubClientEntity entity) {
            final GridBagConstraints gbc = LayoutUtils.getLeftConstraints(1,0, true);
            final JComboBox dropdown = new JComboBox(modifier.getValues());
            // The listener is attached before the entity's value is selected, so that selection
            // also updates filterTxt.
            dropdown.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(final ActionEvent e) {
                    final Object obj = dropdown.getSelectedItem();
                    if(obj instanceof ComponentTypes.Value) {
                        filterTxt.setText(((ComponentTypes.Value)obj).value);
                    }
                }
            });

            if(entity != null) {
                // A non-editable JComboBox changes its selection only if an item equal to this
                // probe is in the list; otherwise the first item stays selected.
                dropdown.setSelectedItem(new ComponentTypes.Value(entity.getValue(), ""));
            }

            // Covers the case with no entity, where the initial selection fired no event, so
            // filterTxt still gets the selected value.
            final Object obj = dropdown.getSelectedItem();
            if(obj instanceof ComponentTypes.Value) {
                filterTxt.setText(((ComponentTypes.Value)obj).value);
            }

            dropdown.setPreferredSize(new Dimension(195, 20));
            add(dropdown, gbc);
        }

        /**
         * Adds one condition combo and one text field per modifier value, each bound to its own
         * MultiLinePair; for example, three values give three rows and three pairs.
         */
        public void addMultiLineText(final ContentModifier modifier) {
            values = new ArrayList<MultiLinePair>(modifier.getValues().length);
            innerMultiLinePanel.setLayout(new GridBagLayout());
            final JLabel jleb = new JLabel();
            jleb.setPreferredSize(new Dimension(300,5));
            LayoutUtils.addRow(this, jleb, true);
            for(int i=0;i<modifier.getValues().length;i++) {

                final MultiLinePair operation = new MultiLinePair();
                values.add(operation);
                final PresentationModel valuesModel = new PresentationModel(operation);
                final JComboBox operationBox = UIFactory.createComboBox(
                        new SelectionInList(ContentRulesModel.RuleConditionWc.values(), valuesModel.getModel("condition")));

                // This local field hides the shared filterTxt, so the shared field is not placed
                // in this editor.
                final JTextField filterTxt = UIFactory.createControlledTextField(valuesModel.getModel("value"), true);
                filterTxt.setPreferredSize(new Dimension(175, 20));

                operationBox.setPreferredSize(new Dimension(175, 20));
                LayoutUtils.addRow(innerMultiLinePanel, new JLabel(IdasStringBank.Content_Option_Name.getI18n()), operationBox, filterTxt, true);
            }

            LayoutUtils.addRow(panel, innerMultiLinePanel, true);
            LayoutUtils.addRow(panel, new JLabel(), true);
        }

        /**
         * Clears this panel and the outer multi-line rows before building again, so repeated
         * subject changes do not stack editors.
         */
        public void reload(final ContentModifier modifier, final VMSubClientEntity entity) {
            removeAll();
            if(innerMultiLinePanel != null) {
                innerMultiLinePanel.removeAll();
                panel.remove(innerMultiLinePanel);
                panel.repaint();
                panel.revalidate();
            }

            // Clearing keeps stale pairs from a previous editor from being read by
            // saveValuesToEntity.
            if(values != null) {
                values.clear();
            }

            load(modifier, entity);

            repaint();
            revalidate();
        }

        /**
         * Starts from the trimmed shared text as both value and display name, then lets the
         * modifier refine it. Type 2 overrides the name and value with the two pairs, and type 0
         * replaces the display name with the label of the dropdown entry whose value matches.
         */
        public void saveValuesToEntity(final ContentModifier modifier, final VMSubClientEntity entity) {
            entity.setValue(filterTxt.getText().trim());
            entity.setDisplayName(filterTxt.getText().trim());
            if(modifier != null) {
                // The modifier's name is the default rule name; type 2 can replace it with the
                // first pair's text.
                entity.setName(modifier.getModifierName());
                if(modifier.getComponentType() == 2 && values != null && values.size() == 2) {
                    if(values.get(0).value != null) {
                        entity.setName(values.get(0).value.toString());
                    }

                    if(values.get(1).value != null) {
                        entity.setValue(values.get(1).value.toString());
                        entity.setDisplayName(entity.getValue());
                        filterTxt.setText(entity.getValue());
                    }
                }

                if(modifier.getComponentType() == 0) {
                    // Any exception while matching dropdown entries is swallowed, leaving whatever
                    // value and display name were set before it.
                    try{
                    for(final Object obj : modifier.getValues()) {
                        if(obj instanceof ComponentTypes.Value) {
                            if(((ComponentTypes.Value)obj).value.equals(entity.getValue())) {
                                entity.setDisplayName(((ComponentTypes.Value)obj).toString());
                                filterTxt.setText(entity.getDisplayName());
                            }
                        }
                    }
                    } catch(Exception ignored) {
                    }
                }
            }
        }

        /**
         * A null entity leaves the editor untouched.
         */
        public void loadRuleFromEntity(final ContentModifier modifier, final VMSubClientEntity entity) {

            if(entity == null) {
                return;
            }

            // The text is set before reload because load and addCustomTextBox clear it only when
            // the entity is null.
            filterTxt.setText(entity.getDisplayName());

            reload(modifier, entity);
        }
    }

    @Override
    public void actionPerformed(final ActionEvent e) {

        // Close only disposes, so getFilter keeps what it held before: null, or the value stored
        // by setFilter.
        if (e.getSource() == okButton) {
            okButtonActionPerformed();
        } else if (e.getSource() == closeButton) {
            dispose();
        }
    }

    /**
     * Builds a fresh entity from the subject and filterTxt, rejects wildcards for datastore and
     * server subjects, and closes only on success.
     */
    private void okButtonActionPerformed() {

        final VMSubClientEntity entity = new VMSubClientEntity();

        if(vendor == VSVendor.MICROSOFT) {
            // The casts follow the vendor, matching the identifier types the combo was filled with
            // in initDialog.
            entity.setType(ContentRulesModel.getEntityTypeFromHyperVId((RuleIdentifierHyperV) subjectBox.getSelectedItem()));
        } else if(vendor == VSVendor.VMW) {
            entity.setType(ContentRulesModel.getEntityTypeFromId((RuleIdentifier) subjectBox.getSelectedItem()));
        } else {
            entity.setType(ContentRulesModel.getGenEntityTypeFromId(subjectBox.getSelectedItem(), vendor));
        }

        entity.setDisplayName(filterTxt.getText());
        entity.setEqualsOrNotEquals(true);
        entity.setAllOrAnyChildren(true);

        if (entity.getType() == VSObjType.DATASTORE || entity.getType() == VSObjType.SERVER) {
            final String str = entity.getDisplayName();
            // On '*' or '?' an error is shown and the method returns before filterEntity is set,
            // so the dialog stays open; for example "esx*" as a server is rejected.
            if (str.contains("*") || str.contains("?")) {
                if(vendor == VSVendor.MICROSOFT) {
                    Utilities.showErrorMessage(IdasStringBank.WildCard_Not_Supported_Host.getI18n());
                } else {
                    Utilities.showErrorMessage(IdasStringBank.WildCard_Not_Supported_Host_DataStore.getI18n());
                }
                return;
            }
        }

        // The reference is stored before the modifier values are applied, so the changes made by
        // saveValuesToEntity are visible through getFilter.
        filterEntity = entity;

        if(rulesPanel != null) {
            rulesPanel.saveValuesToEntity(ContentModifier.getContentModifierForString(subjectBox.getSelectedItem().toString()), entity);
        }

        dispose();
    }

    public VMSubClientEntity getFilter() {
        return filterEntity;
    }

    /**
     * Stores a new entity built from filter, then selects the matching subject index. That
     * selection can run the subject listener, which rebuilds the editor without an entity, so
     * loadRuleFromEntity rebuilds it again with the entity's values.
     */
    public void setFilter(final VMSubClientEntity filter) {

        filterEntity = new VMSubClientEntity(filter);
        if(vendor == VSVendor.MICROSOFT) {
            subjectBox.setSelectedIndex
                (ContentRulesModel.getHyperVEditableIndexFromSring(ContentRulesModel.getHyperVStringForEntityType(filter.getType()),
                Utilities.isVSAContentModifiersEnabled()));
        } else if(vendor == VSVendor.VMW) {
            subjectBox.setSelectedIndex(ContentRulesModel.getEditableIndexFromSring
                (ContentRulesModel.getStringForEntityType(filter.getType()),
                Utilities.isVSAContentModifiersEnabled()));
        } else {
            subjectBox.setSelectedIndex(ContentRulesModel.getGenEditableIndexFromString
                (ContentRulesModel.getGenStringForEntityType(filter.getType(), vendor),
                vendor, Utilities.isVSAContentModifiersEnabled()));
        }

        if(rulesPanel != null) {
            rulesPanel.loadRuleFromEntity(ContentModifier.getContentModifierForString(subjectBox.getSelectedItem().toString()), filter);
        } else {
            filterTxt.setText(filter.getDisplayName());
        }

    }

    /**
     * Shows each identifier's text and icon by vendor; the casts assume the combo holds the
     * identifier type of the current vendor.
     */
    private class ComboBoxRenderer extends DefaultListCellRenderer {

        @Override
        public java.awt.Component getListCellRendererComponent(final JList list, final Object value, final int index,
                                                               final boolean isSelected, final boolean cellHasFocus) {

            // The super call sets colours and border for the selection state before text and icon
            // are replaced.
            super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);
            if (vendor == VSVendor.MICROSOFT) {
                final RuleIdentifierHyperV identifier = (RuleIdentifierHyperV) value;
                setText(identifier.toString());
                setIcon(ContentRulesModel.getHyperVIdentifierIcon(identifier));
            } else if (vendor == VSVendor.VMW) {
                final RuleIdentifier identifier = (RuleIdentifier) value;
                setText(identifier.toString());
                setIcon(ContentRulesModel.getIdentifierIcon(identifier));
            } else {
                final Object identifier = value;
                setText(identifier.toString());
                setIcon(ContentRulesModel.getGenIdentifierIcon(identifier, vendor));
            }
            return this;
        }
    }
}
