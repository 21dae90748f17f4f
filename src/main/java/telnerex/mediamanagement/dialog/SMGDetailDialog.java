/*
 * Builds a modal properties dialog for a spare media group that either creates a group (mode 1) or
 * edits an existing one (mode 3), in a regular library or a shelf library. The constructor reads
 * the group node and its library or shelf parent. It lays out a General tab with name, priority,
 * low and high watermarks, spare media selection criteria and default media type, plus a barcode
 * pattern tab for shelf or non-blind libraries. On OK, isSaveRequired compares the widgets with
 * the node's values; for a new group, or when something differs, saveChanges validates the input,
 * packs the choices into an attribute bit mask and sends a create or update request through the
 * GUI server. The listeners keep field enablement in step with the radio buttons, the
 * auto-discover box and the group type combo.
 */
package telnerex.mediamanagement.dialog;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.JNumericTextField;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.NameTextField;
import telnerex.cte.component.NumericDocument;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.dialog.DialogStringBank;
import telnerex.dialog.PDialog;
import telnerex.frame.BaseFrame;
import telnerex.mediamanagement.BarCodePatternSelectionPanel;
import telnerex.mediamanagement.treenode.LibraryNode;
import telnerex.mediamanagement.treenode.ShelfLibraryNode;
import telnerex.mediamanagement.treenode.SpareMediaGroupNode;
import telnerex.net.IdNameItem;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.RuntimeContext;
import telnerex.treenode.CommNetTreeNode;

import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Iterator;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.border.TitledBorder;

/**
 * This class is used to create/modify/view the properties of spare media group
 */
public class SMGDetailDialog extends PDialog implements ItemListener, ActionListener {
    /**
     * Group node being shown; its mode, attributes, watermarks and media types set the widgets'
     * initial state, and saveChanges writes name and watermarks back to it.
     */
    SpareMediaGroupNode spareMedia;
    /**
     * Assigned in the constructor only for non-shelf groups; for shelf groups it stays null and
     * the shelf parent node is used in its place.
     */
    LibraryNode library;

    // for watermark
    private JRadioButton notSetRB = new JRadioButton(DialogStringBank.unlimited.getI18n());
    /**
     * With notSetRB, this radio belongs to group, so only one is on; only Limit to keeps hwmField
     * enabled (see itemStateChanged).
     */
    private JRadioButton limitRB = new JRadioButton(DialogStringBank.Limit_to.getI18n());
    ButtonGroup group = new ButtonGroup();

    //for Media Usage
    private JRadioButton leastUsedRB = new JRadioButton(DialogStringBank.Use_new_media_first6.getI18n());
    /**
     * The three selection radios are exclusive through usedgroup and map to attribute flags 8
     * (this one), 16 (new media first) and the capacity flag 32 or 64.
     */
    private JRadioButton mostUsedRB = new JRadioButton(DialogStringBank.Use_recycled_media_first.getI18n());
    ButtonGroup usedgroup = new ButtonGroup();
    /**
     * While this radio is selected, SpareMediaSelectionCombo is enabled and its item id becomes
     * the capacity flag.
     */
    private JRadioButton capacityRB = new JRadioButton(DialogStringBank.Use_Media_Based_on_capacity.getI18n());
    /**
     * Replaced in the constructor by a combo holding the two capacity items with ids 32 and 64.
     */
    SComboBox SpareMediaSelectionCombo = new SComboBox();

    // for barcode pattern tab
    BarCodePatternSelectionPanel barCodePatternPanel;

    /**
     * Taken from spareMedia.isShelfGroup(); it picks whether the library node or the shelf parent
     * supplies names, ids, media types and the target of server requests.
     */
    private boolean isShelf = false;

    //for Group Type
    private JSLabel selectTypeLabel = new JSLabel(DialogStringBank.Please_select_Group_Type7.getI18n() + " ");
    /**
     * Built only in mode 1 with ids 1 (regular), 32 (cleaning), 16 (foreign) and 64 (overwrite
     * protect); actionPerformed reacts to its selection.
     */
    private SComboBox typeCombo = new SComboBox();
    // for Default MediaType
    JCheckBox autoDiscoverField = new JCheckBox(DialogStringBank.dialog_LibraryDetailDialog_key70.getI18n());
    JSLabel defaultMediaTypeLb = new JSLabel(DialogStringBank.Default_Media_Type7.getI18n());
    /**
     * Holds the selectable media types; for a shelf group that already has media it is an empty
     * combo and the read-only label is shown instead.
     */
    SComboBox defaultMediaTypeOptions;
    JSLabel defaultMediaType = new JSLabel();  // For Not Editable Label in case of Shelf
    /**
     * True only for a shelf group with media, where the type is shown read-only; saveChanges then
     * skips the check that a media type is selected.
     */
    private boolean hasMediaType = false;
    /**
     * Low and high watermark labels, kept as fields so actionPerformed can disable them.
     */
    JSLabel JLabel3, JLabel4;
    JPanel watermarkPanel;
    NameTextField nameField;
    /**
     * Low watermark input, limited to 0 through Integer.MAX_VALUE and filled from the group in the
     * constructor.
     */
    JNumericTextField lwmField;
    /**
     * High watermark input; enabled only while Limit to is selected.
     */
    JNumericTextField hwmField;

    /**
     * Opens the dialog in editable mode.
     */
    public SMGDetailDialog(SpareMediaGroupNode spareMedia) {
        this(spareMedia, true);

    }

    /**
     * Set-up order matters: media types are chosen before loadProperties runs for a new group,
     * while watermarks, attributes and barcode patterns are read after it, so they reflect the
     * loaded defaults.
     */
    public SMGDetailDialog(SpareMediaGroupNode spareMedia, boolean isEdit) {
        super(spareMedia, BaseFrame.instance(), DialogStringBank.Spare_Group_Properties.getI18n(), true);
        setEditable(isEdit);

        this.spareMedia = spareMedia;

        isShelf = spareMedia.isShelfGroup();
        JPanel topPanel = new JPanel(new GridBagLayout());
        // In mode 1 the group type list is built and sized here.
        if (this.spareMedia.getMode() == 1) {
            Vector list = new Vector();
            list.addElement(new IdNameItem(1, DialogStringBank.Regular_Spare_Group.getI18n()));
            //Optical libraries do not support cleaning media group
            if (isShelf || !this.spareMedia.getLibraryNode().isOpticalLibrary()) {
                list.addElement(new IdNameItem(32, DialogStringBank.Cleaning_Group.getI18n()));
            }
            list.addElement(new IdNameItem(16, DialogStringBank.Foreign_Group.getI18n()));
            list.addElement(new IdNameItem(64, StringBank.OVERWRITE_PROTECT_MEDIA_GROUP.getI18n()));
            typeCombo = new SComboBox(new SortedComboBoxModel(list, false));
            typeCombo.setSelectedIndex(0);

            topPanel.setBorder(new TitledBorder(DialogStringBank.Group_Type.getI18n()));
            GridBagConstraints gbc = new GridBagConstraints();
            topPanel.add(selectTypeLabel, Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 1, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.NONE,  new Insets(0, 35, 3, 0)));
            Dimension dim = new Dimension(230, 23);
            typeCombo.setMinimumSize(dim);
            typeCombo.setPreferredSize(dim);
        }

        // A non-shelf group offers its own media types, or the library's when it has none. A shelf
        // group does the same with the shelf parent, but only while it holds no media.
        if (isShelf == false) {
            library = this.spareMedia.getLibraryNode();
            if (this.spareMedia.getMediaTypes().size() == 0)
                defaultMediaTypeOptions = new SComboBox(new SortedComboBoxModel(library.getMediaTypes()));
            else
                defaultMediaTypeOptions = new SComboBox(new SortedComboBoxModel(this.spareMedia.getMediaTypes()));
        } else {
            if (this.spareMedia.getNMedia() == 0) {
                if (this.spareMedia.getMediaTypes().size() == 0)
                    defaultMediaTypeOptions = new SComboBox(new SortedComboBoxModel(((ShelfLibraryNode) this.spareMedia.getParent()).getMediaTypes()));
                else
                    defaultMediaTypeOptions = new SComboBox(new SortedComboBoxModel(this.spareMedia.getMediaTypes()));
            } else
                defaultMediaTypeOptions = new SComboBox();
        }


        IdNameItem mediaType = null;

        // For a new non-shelf group the preselected default type comes from the library; in every
        // other case it comes from the group.
        if ((this.spareMedia.getMode() == 1) && (!isShelf))
            mediaType = library.getDefaultMediaType();
        else
            mediaType = this.spareMedia.getDefaultMediaType();

        // A null type or an id of 0 counts as no default, which leaves the combo with no
        // selection; saveChanges then asks the user to pick one.
        if ((mediaType != null) && (mediaType.getId() != 0)) {
            if ((this.spareMedia.getMode() == 1) && (!isShelf))
                defaultMediaTypeOptions.setSelectedItem(library.getDefaultMediaType());
            else {
                defaultMediaTypeOptions.setSelectedItem(this.spareMedia.getDefaultMediaType());
                // This label is displayed only for a shelf group that holds media (see below).
                defaultMediaType.setText(this.spareMedia.getDefaultMediaType().getName());
            }
        } else
            defaultMediaTypeOptions.setSelectedItem(null);


        // For a new group the id is reset to 0 before loadProperties, and the media count is
        // zeroed after it. The library's scratch low watermark is then seeded from the loaded low
        // watermark.
        if (this.spareMedia.getMode() == 1) {
            setTitle(DialogStringBank.New_Media_Group.getI18n());
            this.spareMedia.setId(0);
            this.spareMedia.loadProperties(); // to get Default values
            this.spareMedia.setNMedia(0);
            if (library != null) {
                library.setLowWaterMarkForScratchPool(this.spareMedia.getLowWaterMark());
            }
        }


        // Built from the pattern list as it stands after any default load above.
        barCodePatternPanel = new BarCodePatternSelectionPanel(this.spareMedia.getContext(), this.spareMedia.getBarCodePatternList());

        // General Tab

        JPanel tab1 = new JPanel(new GridBagLayout());
        // GridBagLayout copies constraints when a component is added, so later changes to these
        // insets affect only components added afterwards.
        GridBagConstraints label = new GridBagConstraints();
        label.anchor = GridBagConstraints.WEST;
        label.insets = new Insets(12, 15, 6, 10);
        GridBagConstraints value = new GridBagConstraints();
        value.gridwidth = GridBagConstraints.REMAINDER;
        value.weightx = 1.0;
        value.anchor = GridBagConstraints.WEST;
        value.insets = new Insets(12, 5, 6, 20);
        GridBagConstraints constraints = new GridBagConstraints();

        JSLabel tmp = new JSLabel(StringBank.GROUP_NAME_1.getI18n());
        tab1.add(tmp, label);
        nameField = new NameTextField(63);
        tmp.setDisplayedMnemonic('S');
        tmp.setLabelFor(nameField);
        tab1.add(nameField, value);
        nameField.setText(this.spareMedia.toString());
        nameField.setPreferredSize(new Dimension(200, 24));

        // Rows after the name row use a smaller top inset.
        label.insets = new Insets(6, 15, 6, 10);
        value.insets = new Insets(6, 5, 6, 20);

        tab1.add(new JSLabel(StringBank.LIBRARY2.getI18n()), label);
        JSLabel libName;
        // Shows the library name for regular groups and the shelf parent's name for shelf groups.
        if (isShelf == false) {
            libName = new JSLabel(library.toString());
        } else {
            libName = new JSLabel(((CommNetTreeNode) this.spareMedia.getParent()).toString());
        }

        tab1.add(libName, value);

        // The media count is shown only for an existing group, since a new group's count was just
        // set to 0.
        if (this.spareMedia.getMode() != 1) {
            tab1.add(new JSLabel(DialogStringBank.No6_of_Media7.getI18n()), label);
            tab1.add(new JSLabel(String.valueOf(this.spareMedia.getNMedia())), value);
        }

        // Combo index 0, 1 and 2 maps to attribute flags 1, 2 and 4 in saveChanges and
        // isSaveRequired.
        Vector nameList = new Vector();
        nameList.addElement(new IdNameItem(0, StringBank.LOW.getI18n()));
        nameList.addElement(new IdNameItem(1, StringBank.MEDIUM.getI18n()));
        nameList.addElement(new IdNameItem(2, StringBank.HIGH.getI18n()));
        priorityCombo = new SComboBox(new SortedComboBoxModel(nameList, false));

        priorityCombo.setMinimumSize(new Dimension(80, 24));
        priorityCombo.setPreferredSize(new Dimension(80, 24));
        priorityCombo.setMaximumSize(new Dimension(80, 24));

        // Standalone libraries get no priority row, and saveChanges in mode 3 leaves their flags
        // untouched.
        if (!this.spareMedia.isStandAloneLibrary()) {
            tab1.add(priorityLabel, label);
            tab1.add(priorityCombo, value);
        }

        //Panel for low & high watermark
        watermarkPanel = new JPanel(new GridBagLayout());
        watermarkPanel.setBorder(new TitledBorder(DialogStringBank.Watermark_for_Spare_Media_in_the_Pool.getI18n()));
        JLabel3 = new JSLabel(DialogStringBank.Low7.getI18n());
        JLabel3.setDisplayedMnemonic('L');
        JLabel3.setBounds(15, 83, 126, 24);
        // Starts at "20" but is overwritten with the group's low watermark further down.
        lwmField = new JNumericTextField("20", new NumericDocument(0, Integer.MAX_VALUE));
        JLabel3.setLabelFor(lwmField);
        watermarkPanel.add(JLabel3, label);
        // The wide right inset keeps the low watermark field narrow; the value insets are restored
        // before later rows.
        value.insets = new Insets(6, 70, 6, 320);
        watermarkPanel.add(lwmField, value);
        lwmField.setPreferredSize(new Dimension(60, 24));
        JLabel4 = new JSLabel(DialogStringBank.High7.getI18n());
        JLabel4.setDisplayedMnemonic('H');
        JLabel4.setBounds(15, 83, 126, 24);
        hwmField = new JNumericTextField("0", new NumericDocument(0l, Integer.MAX_VALUE));
        JLabel4.setLabelFor(hwmField);

        // One row holding Limit to, the high watermark field and Unlimited, left aligned.
        JPanel radioPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
        radioPanel.add(limitRB);
        radioPanel.add(hwmField);
        radioPanel.add(notSetRB);
        notSetRB.addItemListener(this);
        limitRB.addItemListener(this);
        group.add(notSetRB);
        group.add(limitRB);

        // Shelf and non-shelf groups get the same high watermark row; the value insets are
        // narrowed for the radio row and then restored.
        if (isShelf == false) {
            watermarkPanel.add(JLabel4, label);
            value.insets = new Insets(6, 0, 6, 20);
            watermarkPanel.add(radioPanel, value);
            value.insets = new Insets(6, 5, 6, 20);
        } else if (isShelf) {
            watermarkPanel.add(JLabel4, label);
            value.insets = new Insets(6, 0, 6, 20);
            watermarkPanel.add(radioPanel, value);
            value.insets = new Insets(6, 5, 6, 20);
        }

        hwmField.setPreferredSize(new Dimension(60, 24));
        // The watermark panel spans the full width of the General tab.
        tab1.add(watermarkPanel, Utilities.getConstraints(constraints, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, GridBagConstraints.REMAINDER, 1, 1, 0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(5, 5, 0, 5)));


        //Panel for media usage
        JPanel UsedIDPanel = new JPanel(new GridBagLayout());
        UsedIDPanel.setBorder(new TitledBorder(DialogStringBank.Spare_Media_Selection_Criteria.getI18n()));

        usedgroup.add(leastUsedRB);
        usedgroup.add(mostUsedRB);
        usedgroup.add(capacityRB);

        Vector nameList2 = new Vector();
        // Item ids are stored directly as attribute flags: 32 fills lower capacity first, 64 fills
        // higher capacity first.
        nameList2.addElement(new IdNameItem(32, DialogStringBank.Fill_Lower_capacity_Media_to_Higher.getI18n()));
        nameList2.addElement(new IdNameItem(64, DialogStringBank.Fill_Higher_capacity_Media_to_Lower.getI18n()));
        SpareMediaSelectionCombo = new SComboBox(new SortedComboBoxModel(nameList2, false));
        SpareMediaSelectionCombo.setSelectedIndex(0);

        // Ties the capacity combo's enabled state to the capacity radio, which isSaveRequired
        // relies on.
        capacityRB.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent e) {
                if (capacityRB.isSelected()) {
                    SpareMediaSelectionCombo.setEnabled(true);
                } else
                    SpareMediaSelectionCombo.setEnabled(false);
            }
        });

        LayoutUtils.addRow(UsedIDPanel, mostUsedRB);
        LayoutUtils.addRow(UsedIDPanel, leastUsedRB);
        LayoutUtils.addRow(UsedIDPanel, capacityRB, SpareMediaSelectionCombo);


        value.insets = new Insets(6, 5, 6, 20);

        // Code for setting the flags after loading properties
        int mediaUsage = this.spareMedia.getAttributes();
        // Flag 8 wins over 16, and neither set means capacity. Example: attributes 0x40 select
        // capacity and the 64 item; with neither 32 nor 64 set, index 0 stays; if both are set,
        // the loop leaves 64 selected because it comes last.
        if (Utilities.isFlagSet(mediaUsage, 8)) {
            mostUsedRB.setSelected(true);
            SpareMediaSelectionCombo.setEnabled(false);
        } else if (Utilities.isFlagSet(mediaUsage, 16)) {
            leastUsedRB.setSelected(true);
            SpareMediaSelectionCombo.setEnabled(false);
        } else {
            capacityRB.setSelected(true);
            SpareMediaSelectionCombo.setEnabled(true);
            for (Iterator e = nameList2.iterator(); e.hasNext(); ) {   // select the capacity option whose flag is set
                IdNameItem id = (IdNameItem) e.next();
                if (Utilities.isFlagSet(mediaUsage, id.getId()))
                    SpareMediaSelectionCombo.setSelectedItem(id);
            }

        }

        // Flag 2 gives Medium and flag 4 gives High; anything else, including flag 1 or no flag,
        // gives Low (index 0).
        int pri = 0;
        if (Utilities.isFlagSet(mediaUsage, 2)) {
            pri = 1;
        } else if (Utilities.isFlagSet(mediaUsage, 4)) {
            pri = 2;
        }
        priorityCombo.setSelectedIndex(pri);

        // The selection criteria panel appears only for non-shelf groups outside standalone
        // libraries, so its radios have no effect on save elsewhere.
        if ((!isShelf) && (!this.spareMedia.isStandAloneLibrary())) {
            LayoutUtils.fillRemaining(UsedIDPanel);
            tab1.add(UsedIDPanel, Utilities.getConstraints(constraints, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, GridBagConstraints.REMAINDER, 1, 1, 0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(5, 5, 0, 5)));
        }

        //to set the values in fields
        lwmField.setInt(this.spareMedia.getLowWaterMark());
        hwmField.setInt(this.spareMedia.getHighWaterMark());

        if (this.spareMedia.getHighWaterMark() <= 0) {
            notSetRB.setSelected(true);
        } else {
            limitRB.setSelected(true);
        }

        // A new group always starts as Unlimited, although hwmField still shows the loaded value.
        if (this.spareMedia.getMode() == 1) {
            notSetRB.setSelected(true);
        }

        JPanel defaultMediaPanel = new JPanel(new GridBagLayout());
        defaultMediaPanel.setBorder(new TitledBorder(StringBank.MEDIA_TYPE_2.getI18n()));

        autoDiscoverField.setMnemonic('E');
        autoDiscoverField.addActionListener(selfActionListener);

        // A non-shelf group mirrors the library's auto-discover setting; a shelf group always
        // shows it checked.
        if (isShelf == false)
            autoDiscoverField.setSelected(library.isAutoDiscoverOn());
        else
            autoDiscoverField.setSelected(true);

        // A shelf group with media gets a read-only type label; every other case gets the editable
        // combo.
        if ((isShelf) && (this.spareMedia.getNMedia() != 0)) {
            defaultMediaTypeLb.setLabelFor(defaultMediaType);
            hasMediaType = true;
        } else
            defaultMediaTypeLb.setLabelFor(defaultMediaTypeOptions);

        defaultMediaTypeLb.setDisplayedMnemonic('D');

        Dimension dim = new Dimension(230, 23);
        defaultMediaTypeOptions.setMinimumSize(dim);
        defaultMediaTypeOptions.setPreferredSize(dim);


        // The read-only label sits directly in the General tab; otherwise the label and combo go
        // inside their own titled panel.
        if ((isShelf) && (this.spareMedia.getNMedia() != 0)) {
            tab1.add(defaultMediaTypeLb, label);
            tab1.add(defaultMediaType, value);
        } else {
            LayoutUtils.addRow(defaultMediaPanel, defaultMediaTypeLb, defaultMediaTypeOptions, true /*expand last component*/);
            LayoutUtils.fillRemaining(defaultMediaPanel);

            if ((!isShelf) || (this.spareMedia.getNMedia() == 0)) {
                tab1.add(defaultMediaPanel, Utilities.getConstraints(constraints, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, GridBagConstraints.REMAINDER, 1, 1, 0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(5, 5, 0, 5)));
            }

            if (!isShelf) // non shelf
            {
                // An RSM-controlled library turns auto-discover off and locks the media type. A
                // blind library forces auto-discover on but keeps the media type editable.
                if (library.isRSMControlledLibrary()) {
                    autoDiscoverField.setEnabled(false);
                    autoDiscoverField.setSelected(false);
                    defaultMediaTypeOptions.setEnabled(false);
                    defaultMediaTypeLb.setEnabled(false);
                } else if (library.isBlindLibrary()) {
                    //freeze attributes here
                    autoDiscoverField.setEnabled(false);
                    autoDiscoverField.setSelected(true);
                    defaultMediaTypeOptions.setEnabled(true);
                    defaultMediaTypeLb.setEnabled(true);
                }
            }

        }

        // An empty filler panel that takes the remaining space in the General tab.
        tab1.add(new JPanel(), value);
// Tab1 add finished here

        JScrollPane scrollPane = new JScrollPane(tab1,
                JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
                JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        scrollPane.setBorder(BorderFactory.createEmptyBorder());
        // The General tab is tab index 0, which the help IDs below refer to.
        tabbedPane.add(StringBank.GENERAL.getI18n(), scrollPane);


// Tab 2 for barcode Pattern

        if (isShelf || (!library.isBlindLibrary())) {
            JScrollPane scrollPane1 = new JScrollPane(barCodePatternPanel,
                    JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
                    JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
            scrollPane1.setBorder(BorderFactory.createEmptyBorder());

            tabbedPane.add(DialogStringBank.BarCode_Patterns.getI18n(), scrollPane1);
            // Help ID for the barcode tab at index 1.
            addIDForTab(1, "english-en-us-main-nt-NO_TOCHEADINGS.txt-CleaningMediaGroup(BarCodePatterns)");

        }

        createHelpBroker(Utilities.MAINHELPMODULE);

        // New and existing groups get different help topics for the General tab.
        if (this.spareMedia.getMode() == 1)
            addIDForTab(0, "english-en-us-main-nt-NO_TOCHEADINGS.txt-MediaGroup");
        else
            addIDForTab(0, "english-en-us-main-nt-NO_TOCHEADINGS.txt-ScratchPoolProperties");
        enableHelpKey(0);
        setLocationRelativeTo(BaseFrame.instance());

        // Sizes the dialog once every tab and component is in place.
        pack();

    }

    /**
     * The constructor always creates nameField, so the name field takes focus for every tab; the
     * other branches act only as fallbacks.
     */
    public void setFirstFocusForTab(int tabIndex) {
        if (nameField != null)
            nameField.requestFocus();
        else if (lwmField != null)
            lwmField.requestFocus();
        else if (hwmField != null)
            hwmField.requestFocus();
    }

    /**
     * The dialog stays open when saving fails, so the user can correct the input; otherwise it
     * closes.
     */
    public void okButtonActionPerformed(ActionEvent e) {
        if (isSaveRequired() == true && !saveChanges())
            return;
        dispose();
    }

    /**
     * Save the changes to server
     */
    public boolean saveChanges() {

        // Checks run in order: name validity, a selected media type, then a duplicate name in the
        // library. Each failure reports an error and returns false so the dialog stays open.
        String name = nameField.getText();
        if (!Utilities.isNameValid(nameField, StringBank.SCRATCH_POOL_1.getI18n())) {
            nameField.requestFocus();
            return false;
        }

        // Skipped when the type is shown read-only, since the combo is empty then.
        if ((hasMediaType == false) && (defaultMediaTypeOptions.getSelectedItem() == null)) {

            Utilities.showErrorMessage(this, StringBank.PLEASE_SELECT_MEDIA_TYPE_1.getI18n());
            return false;
        }
        CommNetTreeNode dup = null;
        // Regular groups fetch the library again in case it is unset; shelf groups skip the
        // duplicate check because library stays null.
        if ((isShelf == false) && (library == null)) {
            library = spareMedia.getLibraryNode();
        }

        if (library != null)
            dup = library.getGroupOfName(name);

        // A group with the same name is rejected only when its id differs, so an edited group can
        // keep its own name.
        if ((dup != null) && dup.getId() != spareMedia.getId()) {
            Utilities.showErrorMessage(DialogStringBank.dialog_SMGDetailDialog_key7.getI18n());
            return false;
        }

        // Creation path: the watermarks, attribute flags and media type are gathered and sent as a
        // new group with id 0.
        if (spareMedia.getMode() == 1) {
            int lwm = lwmField.getIntValue();
            int hwm = hwmField.getIntValue();

            // With Limit to, the high watermark must be strictly above the low one; lwm 20 with
            // hwm 20 is rejected. With Unlimited, hwm is sent as 0 whatever the field shows.
            if ((hwm <= lwm) && (limitRB.isSelected())) {
                Utilities.showErrorMessage(DialogStringBank.dialog_SMGDetailDialog_key28.getI18n());
                return false;
            }

            if (notSetRB.isSelected())
                hwm = 0;

            // To set all the flags

            int attributes = spareMedia.getAttributes();

            int j = priorityCombo.getSelectedIndex();

            // Priority flags 1, 2 and 4 are exclusive: the chosen one is set and the other two
            // cleared. Example: index 1 on attributes 0x05 gives 0x02.
            if (j == 0) {
                attributes |= 1;
                attributes = Utilities.removeFlagFromOption(attributes, 2); // Flow Should come here for default
                attributes = Utilities.removeFlagFromOption(attributes, 4); // Flow Should come here for default
            } else if (j == 1) {
                attributes |= 2;
                attributes = Utilities.removeFlagFromOption(attributes, 1);
                attributes = Utilities.removeFlagFromOption(attributes, 4);
            } else if (j == 2) {
                attributes |= 4;
                attributes = Utilities.removeFlagFromOption(attributes, 1);
                attributes = Utilities.removeFlagFromOption(attributes, 2);
            }


            // Usage flags 8, 16, 32 and 64 are kept exclusive in the same way; in creation mode
            // this runs even when the selection panel is not shown.
            if (mostUsedRB.isSelected()) {
                attributes |= 8;
                attributes = Utilities.removeFlagFromOption(attributes, 16);
                attributes = Utilities.removeFlagFromOption(attributes, 64);
                attributes = Utilities.removeFlagFromOption(attributes, 32);

            } else if (leastUsedRB.isSelected()) {
                attributes |= 16;
                attributes = Utilities.removeFlagFromOption(attributes, 8);
                attributes = Utilities.removeFlagFromOption(attributes, 64);
                attributes = Utilities.removeFlagFromOption(attributes, 32);

            } else if (capacityRB.isSelected()) {
                // The capacity flag is the combo item's id; the opposite capacity flag and both
                // recycle/new flags are cleared.
                attributes |= ((IdNameItem) SpareMediaSelectionCombo.getSelectedItem()).getId();
                if (((IdNameItem) SpareMediaSelectionCombo.getSelectedItem()).getId() == 64) {
                    attributes = Utilities.removeFlagFromOption(attributes, 32);
                } else if (((IdNameItem) SpareMediaSelectionCombo.getSelectedItem()).getId() == 32) {
                    attributes = Utilities.removeFlagFromOption(attributes, 64);
                }
                attributes = Utilities.removeFlagFromOption(attributes, 8);
                attributes = Utilities.removeFlagFromOption(attributes, 16);

            }

            // The device is always sent as -1.
            int device = -1;
            IdNameItem mType = null;
            mType = (IdNameItem) defaultMediaTypeOptions.getSelectedItem();

            // A new non-shelf group sends the selected type as is. In the other cases the type is
            // sent as null when it matches the group's current default.
            if (!isShelf && spareMedia.getMode() == 1) {
                // a new group keeps the selected media type
            } else if (!isShelf && (mType.getId() == spareMedia.getDefaultMediaType().getId()))
                mType = null;

            // The node is updated locally before the request is sent.
            spareMedia.setName(name);
            spareMedia.setLowWaterMark(lwm);
            spareMedia.setHighWaterMark(hwm);
            RuntimeContext.setRequestStatusMessage();

            // The non-shelf request targets the library's id and type; the shelf request targets
            // the shelf parent's.
            if (!isShelf)
                CommCellRuntimeContext.instance(getContext()).getGUIServer().createSpareMediaGroup(0, library.getId(), library.getLibraryType(), lwm, hwm,
                        name, barCodePatternPanel.getListOfSelectedMedia(), attributes, device, mType, 1, library);
            else {
                CommCellRuntimeContext.instance(getContext()).getGUIServer().createSpareMediaGroup(0, ((CommNetTreeNode) spareMedia.getParent()).getId(), ((ShelfLibraryNode) spareMedia.getParent()).getLibraryType(),
                        lwm, hwm, name, barCodePatternPanel.getListOfSelectedMedia(), attributes, device, mType, 1, (ShelfLibraryNode) spareMedia.getParent());
            }
        } else if (spareMedia.getMode() == 3) {
            // Edit path: only changed values are meant to reach the server, with unchanged ones
            // sent as sentinels or null.
            int lwm;
            int hwm;

            lwm = lwmField.getIntValue();

            // Starts at -1. Unlimited over a stored limit sends 0 (stored 50 gives 0), while
            // Unlimited over a stored 0 keeps -1. Limit to sends the field value.
            hwm = -1;

            if (notSetRB.isSelected()) {
                if (spareMedia.getHighWaterMark() != 0)
                    hwm = 0;
                else
                    hwm = -1;
            } else {
                // A changed high watermark goes to holdTempHighWaterMark before the check below
                // runs.
                if (spareMedia.getHighWaterMark() != hwmField.getIntValue()) {
                    int hvalue = hwmField.getIntValue();
                    spareMedia.holdTempHighWaterMark(hvalue);
                }
                hwm = hwmField.getIntValue();
                // The edited limit must be strictly above the low watermark; lwm 20 with hwm 15
                // fails.
                if (hwm <= lwm) {
                    Utilities.showErrorMessage(DialogStringBank.dialog_SMGDetailDialog_key29.getI18n());
                    return false;
                }
            }

            // An unchanged name is sent as null.
            if (name.equals(spareMedia.toString()))
                name = null;

            // The low watermark goes to holdTempLowWaterMark on every edit save.
            spareMedia.holdTempLowWaterMark(lwm);

            // setting the usage field

            int usageFlag = spareMedia.getAttributes();

            // For standalone libraries the loaded attributes are sent unchanged. Shelf groups
            // update only the priority flags and keep their usage flags.
            if (!spareMedia.isStandAloneLibrary()) {

                int j = priorityCombo.getSelectedIndex();

                if (j == 0) {
                    usageFlag |= 1;
                    usageFlag = Utilities.removeFlagFromOption(usageFlag, 2); // Flow Should come here for default
                    usageFlag = Utilities.removeFlagFromOption(usageFlag, 4); // Flow Should come here for default
                } else if (j == 1) {
                    usageFlag |= 2;
                    usageFlag = Utilities.removeFlagFromOption(usageFlag, 1);
                    usageFlag = Utilities.removeFlagFromOption(usageFlag, 4);
                } else if (j == 2) {
                    usageFlag |= 4;
                    usageFlag = Utilities.removeFlagFromOption(usageFlag, 1);
                    usageFlag = Utilities.removeFlagFromOption(usageFlag, 2);
                }


                if (!isShelf && !spareMedia.isStandAloneLibrary())  // not a shelf group and not a standalone library
                {
                    if (mostUsedRB.isSelected()) {
                        usageFlag |= 8;
                        usageFlag = Utilities.removeFlagFromOption(usageFlag, 16);
                        usageFlag = Utilities.removeFlagFromOption(usageFlag, 64);
                        usageFlag = Utilities.removeFlagFromOption(usageFlag, 32);

                    } else if (leastUsedRB.isSelected()) {
                        usageFlag |= 16;
                        usageFlag = Utilities.removeFlagFromOption(usageFlag, 8);
                        usageFlag = Utilities.removeFlagFromOption(usageFlag, 64);
                        usageFlag = Utilities.removeFlagFromOption(usageFlag, 32);
                    } else if (capacityRB.isSelected()) {
                        usageFlag |= ((IdNameItem) SpareMediaSelectionCombo.getSelectedItem()).getId();

                        if (((IdNameItem) SpareMediaSelectionCombo.getSelectedItem()).getId() == 64) {
                            usageFlag = Utilities.removeFlagFromOption(usageFlag, 32);
                        } else if (((IdNameItem) SpareMediaSelectionCombo.getSelectedItem()).getId() == 32) {
                            usageFlag = Utilities.removeFlagFromOption(usageFlag, 64);
                        }
                        usageFlag = Utilities.removeFlagFromOption(usageFlag, 8);
                        usageFlag = Utilities.removeFlagFromOption(usageFlag, 16);

                    }

                }
            }   ///Code for All the user defined flags is here


            // The device is always sent as -1.
            int device = -1;

            IdNameItem mType = null;
            mType = (IdNameItem) defaultMediaTypeOptions.getSelectedItem();

            // The type is sent as null when nothing is selected or it matches the group's current
            // default.
            if ((mType != null) && (mType.getId() == spareMedia.getDefaultMediaType().getId()))
                mType = null;

            RuntimeContext.setRequestStatusMessage();
            // The update carries the group id along with the parent id and library type, using the
            // library for regular groups and the shelf parent otherwise.
            if (!isShelf) {
                CommCellRuntimeContext.instance(getContext()).getGUIServer().setLowWaterMark(
                        library.getId(), 0, spareMedia.getId(), lwm, hwm, name,
                        barCodePatternPanel.getListOfSelectedMedia(), usageFlag, device, mType, library.getLibraryType(), (spareMedia));
            } else {
                CommCellRuntimeContext.instance(getContext()).getGUIServer().setLowWaterMark(
                        ((CommNetTreeNode) spareMedia.getParent()).getId(), 0, spareMedia.getId(), lwm, hwm, name,
                        barCodePatternPanel.getListOfSelectedMedia(), usageFlag, device, mType, ((ShelfLibraryNode) spareMedia.getParent()).getLibraryType(), (spareMedia));
            }

        }
        // Modes other than 1 and 3 send no request and still report success.
        return true;
    }


    /**
     * For an existing group this returns true on the first difference found, in this order: low
     * watermark, high watermark state, priority, usage, barcode patterns, name and media type.
     */
    public boolean isSaveRequired() {
        if (spareMedia.getMode() == 1)
            return true;

        if (spareMedia.getLowWaterMark() != lwmField.getIntValue())
            return true;

        // Switching from a set limit to Unlimited counts as a change.
        if ((spareMedia.getHighWaterMark() > 0 && (notSetRB.isSelected()))) return true;


        // The limit value is compared only when a limit was already set; an Unlimited group
        // compares by radio below.
        if (spareMedia.getHighWaterMark() > 0 && (spareMedia.getHighWaterMark() != hwmField.getIntValue()))
            return true;


        // Switching from Unlimited to Limit to counts as a change.
        if (spareMedia.getHighWaterMark() <= 0 && (limitRB.isSelected()))
            return true;

        // Priority has changed when the flag for the selected index (1, 2 or 4) is not set;
        // standalone libraries skip this and the usage checks.
        if (!spareMedia.isStandAloneLibrary()) {
            int usageFlag = spareMedia.getAttributes();
            int j = priorityCombo.getSelectedIndex();
            switch (j) {
                case 0:
                    if (!Utilities.isFlagSet(usageFlag, 1))
                        return true;
                    break;
                case 1:
                    if (!Utilities.isFlagSet(usageFlag, 2))
                        return true;
                    break;
                case 2:
                    if (!Utilities.isFlagSet(usageFlag, 4))
                        return true;
                    break;
                default:


            }


            // Usage is compared only for non-shelf groups. The capacity combo's enabled state
            // stands in for the capacity radio being selected.
            if (!isShelf) {
                if (mostUsedRB.isSelected() && !Utilities.isFlagSet(usageFlag, 8))
                    return true;

                if (leastUsedRB.isSelected() && !Utilities.isFlagSet(usageFlag, 16))
                    return true;

                if (SpareMediaSelectionCombo.isEnabled() && (!Utilities.isFlagSet(usageFlag, ((IdNameItem) SpareMediaSelectionCombo.getSelectedItem()).getId())))
                    return true;
            }
        }

        if (barCodePatternPanel.hasChanged())
            return true;

        if (!nameField.getText().equals(spareMedia.toString()))
            return true;

        // The same rule as in saveChanges: a type matching the current default counts as no
        // change. Since device stays -1, only the type decides here.
        int device = -1;
        IdNameItem mType = null;
        mType = (IdNameItem) defaultMediaTypeOptions.getSelectedItem();

        if ((mType != null) && (mType.getId() == spareMedia.getDefaultMediaType().getId()))
            mType = null;

        if ((mType != null) || (device != -1))
            return true;

        return false;
    }

    /**
     * Both radios report changes, and either event leaves hwmField enabled exactly when Limit to
     * is selected.
     */
    public void itemStateChanged(ItemEvent e) {
        Object source = e.getSource();
        if (source == notSetRB) {

            hwmField.setEnabled(!notSetRB.isSelected());

        } else if (source == limitRB) {
            hwmField.setEnabled(limitRB.isSelected());
        }
    }

    /**
     * The auto-discover box enables or disables the media type choice. Other events not matched
     * here go to the PDialog handler.
     */
    public void actionPerformed(ActionEvent e) {
        if (e.getSource() == autoDiscoverField) {
            defaultMediaTypeOptions.setEnabled(autoDiscoverField.isSelected());
            defaultMediaTypeLb.setEnabled(autoDiscoverField.isSelected());
        } else if (e.getSource() == typeCombo) {
            // Id 1 (regular group) is the only type that enables priority.
            int id = ((IdNameItem) typeCombo.getSelectedItem()).getId();
            if (id == 1) {
                priorityLabel.setEnabled(true);
                priorityCombo.setEnabled(true);
            } else {
                priorityLabel.setEnabled(false);
                priorityCombo.setEnabled(false);
            }

            // Id 64 (overwrite protect) disables the watermark and selection widgets. Any other
            // type re-enables all of them, including the capacity combo whichever radio is on.
            if (id == 64)
            {
                JLabel3.setEnabled(false);
                JLabel4.setEnabled(false);
                lwmField.setEnabled(false);
                hwmField.setEnabled(false);
                watermarkPanel.setEnabled(false);
                notSetRB.setEnabled(false);
                limitRB.setEnabled(false);
                mostUsedRB.setEnabled(false);
                leastUsedRB.setEnabled(false);
                SpareMediaSelectionCombo.setEnabled(false);
                capacityRB.setEnabled(false);
            }
            else
            {
                JLabel3.setEnabled(true);
                JLabel4.setEnabled(true);
                lwmField.setEnabled(true);
                hwmField.setEnabled(true);
                watermarkPanel.setEnabled(true);
                notSetRB.setEnabled(true);
                limitRB.setEnabled(true);
                mostUsedRB.setEnabled(true);
                leastUsedRB.setEnabled(true);
                SpareMediaSelectionCombo.setEnabled(true);
                capacityRB.setEnabled(true);
            }
        } else {
            super.actionPerformed(e);
        }

    }


    /**
     * Declared after the methods but initialized with the other field initializers before the
     * constructor body runs; the constructor then replaces it with the three-level combo.
     */
    SComboBox priorityCombo = new SComboBox();
    /**
     * Added to the General tab only for groups outside standalone libraries; actionPerformed
     * enables it only for regular groups.
     */
    JSLabel priorityLabel = new JSLabel(StringBank.PRIORITY_COLON_1.getI18n() + " ");
}
