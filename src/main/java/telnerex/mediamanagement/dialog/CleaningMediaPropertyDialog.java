/*
 * Shows and saves the properties of a cleaning media group that sits under either a library node
 * or a shelf library node. The constructor reads the node to decide whether it is a shelf group,
 * which media types the combo box offers and which default is selected. For a new group (mode 1)
 * it also resets the node id and reloads its properties before `init` fills the fields.
 * `getComponentsPanel` builds the General tab, and a bar code pattern panel forms the second tab.
 * On OK, `saveChanges` checks the name, checks for a duplicate name in the library and checks the
 * media type choice. If `isSaveRequired` finds a difference, it either creates the group through
 * `createSpareMediaGroup` or updates it through `setLowWaterMark` on the GUI server, with
 * attributes rewritten from the radio buttons.
 */
package telnerex.mediamanagement.dialog;

import telnerex.commcell.CommCellAware;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.JNumericTextField;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.NameTextField;
import telnerex.cte.component.NumericDocument;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.dialog.DialogStringBank;
import telnerex.dialog.PDialog;
import telnerex.frame.BaseFrame;
import telnerex.mediamanagement.BarCodePatternSelectionPanel;
import telnerex.mediamanagement.treenode.CleaningMediaGroupNode;
import telnerex.mediamanagement.treenode.LibraryNode;
import telnerex.mediamanagement.treenode.MediaGroupNode;
import telnerex.mediamanagement.treenode.ShelfLibraryNode;
import telnerex.net.IdNameItem;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.RuntimeContext;
import telnerex.treenode.CommNetTreeNode;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;

import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.border.TitledBorder;

public class CleaningMediaPropertyDialog extends PDialog implements
        CommCellAware {
    JSLabel scratchPoolLb = new JSLabel(StringBank.GROUP_NAME_1.getI18n());
    NameTextField scratchPoolNameTf = new NameTextField(32);
    JSLabel libraryLb = new JSLabel(StringBank.LIBRARY2.getI18n());
    JSLabel libraryNameLb = new JSLabel();
    JSLabel lowWaterMarkLb = new JSLabel(DialogStringBank.Low_WaterMark_for_media_in_the_library7.getI18n());
    /**
     * The NumericDocument limits entry to whole numbers from 0 up to Integer.MAX_VALUE; the
     * initial "0" is replaced in init by the node's current low water mark.
     */
    JNumericTextField lowWaterMarkTf = new JNumericTextField("0", // CHECKSTYLE:SKIP
            new NumericDocument(0L, (long) Integer.MAX_VALUE));
    /**
     * The group being edited; its mode, attributes, media type lists and parent type drive nearly
     * every branch in the constructor, the layout and the save path.
     */
    CleaningMediaGroupNode m_cleaningMediaNode;
    BarCodePatternSelectionPanel barCodePatternPanel;
    JCheckBox autoDiscoverField = new JCheckBox(DialogStringBank.dialog_LibraryDetailDialog_key70.getI18n());
    JSLabel defaultMediaTypeLb = new JSLabel(DialogStringBank.Default_Media_Type7.getI18n());
    /**
     * Built in the constructor from one of several media type lists; it stays empty for a shelf
     * group that already has children, where the read-only label is used instead.
     */
    SComboBox defaultMediaTypeOptions;
    /**
     * Set once in the constructor; when true, the parent is treated as a ShelfLibraryNode for
     * name, id, type and media type lookups instead of going through library.
     */
    private boolean isShelf = false;
    /**
     * Read-only text for the default media type, placed on the panel only for a shelf group with
     * children, where it replaces the combo box.
     */
    JSLabel defaultMediaType = new JSLabel();
    /**
     * Becomes true in getComponentsPanel when the read-only label is chosen; isSaveRequired and
     * saveChanges then ignore the combo box entirely.
     */
    private boolean hasMediaType = false;
    /**
     * Left null for shelf groups, which makes saveChanges skip the duplicate-name lookup.
     */
    LibraryNode library = null;
    /**
     * The two radio buttons reflect attribute flag 8; both join usedgroup in getComponentsPanel,
     * so exactly one of them can be selected.
     */
    private JRadioButton leastUsedRB = new JRadioButton(DialogStringBank.Use_new_media_first.getI18n());
    private JRadioButton mostUsedRB = new JRadioButton(DialogStringBank.Use_most_used_media_first.getI18n());
    ButtonGroup usedgroup = new ButtonGroup();

    /**
     * Everything here runs in order: media type sources first, then the default selection, then
     * the new-group reset, then init, and finally tab and help setup.
     */
    public CleaningMediaPropertyDialog(CleaningMediaGroupNode node,
            boolean editable) {
        super(node.getContext());
        setTitle(DialogStringBank.Cleaning_Media_Group_Properties.getI18n());
        m_cleaningMediaNode = node;

        // This must be decided before anything else, because it chooses whether library or the
        // parent ShelfLibraryNode supplies the media types and ids.
        isShelf = m_cleaningMediaNode.isShelfGroup();

        if (!isShelf) {
            library = m_cleaningMediaNode.getLibraryNode();
        }

        if (!isShelf) {
            // When the group has no cleaning media types of its own, the combo falls back to the
            // library's full list.
            if (m_cleaningMediaNode.getCleaningMediaTypes().size() == 0) {
                defaultMediaTypeOptions = new SComboBox(
                        new SortedComboBoxModel(library.getCleaningMediaTypes()));
            } else {
                defaultMediaTypeOptions = new SComboBox(
                        new SortedComboBoxModel(m_cleaningMediaNode.getCleaningMediaTypes()));
            }
        } else {
            // A shelf group that already has children gets an empty combo box, since
            // getComponentsPanel will show its media type as a fixed label instead.
            if (m_cleaningMediaNode.getTotalChildCount() != 0) {
                defaultMediaTypeOptions = new SComboBox();
            } else {
                if (m_cleaningMediaNode.getCleaningMediaTypes().size() == 0) {
                    // For a childless shelf group with no types of its own, the list comes from
                    // the parent, which is cast to ShelfLibraryNode.
                    defaultMediaTypeOptions = new SComboBox(
                            new SortedComboBoxModel(
                                    ((ShelfLibraryNode) m_cleaningMediaNode.getParent()).getCleaningMediaTypes()));
                } else {
                    defaultMediaTypeOptions = new SComboBox(
                            new SortedComboBoxModel(m_cleaningMediaNode.getCleaningMediaTypes()));
                }
            }
        }

        // A new non-shelf group starts from the library's default media type; every other case
        // uses the group's own default.
        IdNameItem dmtOption = null;

        // mode 1: a new group is being added
        if ((m_cleaningMediaNode.getMode() == 1)
                && !isShelf)
            dmtOption = library.getDefaultMediaType();
        else
            dmtOption = m_cleaningMediaNode.getDefaultMediaType();

        // A missing default, or one with id 0, leaves the combo box with no selection. saveChanges
        // then insists on a choice if the list is not empty.
        if ((dmtOption == null) || (dmtOption.getId() == 0))
            defaultMediaTypeOptions.setSelectedItem(null);
        else {
            // This repeats the earlier mode test so the combo box selects the same item that
            // dmtOption was read from.
            if ((m_cleaningMediaNode.getMode() == 1)
                    && !isShelf)
                defaultMediaTypeOptions.setSelectedItem(library.getDefaultMediaType());
            else {
                defaultMediaTypeOptions.setSelectedItem(m_cleaningMediaNode.getDefaultMediaType());
                // The label text is set here but is displayed only for a shelf group with
                // children.
                defaultMediaType.setText(m_cleaningMediaNode.getDefaultMediaType().getName());
            }
        }

        // For a new group, the id is reset to 0 and the properties are reloaded, so that init
        // reads the values loadProperties leaves on the node, including the low water mark it then
        // copies to the library.
        if (m_cleaningMediaNode.getMode() == 1) {
            m_cleaningMediaNode.setId(0);
            m_cleaningMediaNode.loadProperties();

            if (library != null) {
                library.setLowWaterMarkForScratchPool(m_cleaningMediaNode.getLowWaterMark());
            }
        }

        init(editable);

        JPanel propPanel = getComponentsPanel();

        // Seeded with the node's current pattern list; its hasChanged and getListOfSelectedMedia
        // results are what isSaveRequired and saveChanges use.
        barCodePatternPanel = new BarCodePatternSelectionPanel(
                m_cleaningMediaNode.getContext(),
                m_cleaningMediaNode.getBarCodePatternList());

        GridBagLayout layout = new GridBagLayout();
        GridBagConstraints c = new GridBagConstraints();

        // The outer General panel stacks the properties panel above a blank spacer label.
        JPanel panel = new JPanel();
        panel.setLayout(new GridBagLayout());
        c = Utilities.getConstraints(c, GridBagConstraints.RELATIVE,
                GridBagConstraints.RELATIVE, 0, 1, 1.0, 0.0, GridBagConstraints.NORTHWEST,
                GridBagConstraints.BOTH, new Insets(10, 10, 10, 10)); // CHECKSTYLE:SKIP
        panel.add(propPanel, c);

        c = Utilities.getConstraints(c, GridBagConstraints.RELATIVE,
                GridBagConstraints.RELATIVE, 0, 0, 1.0, 1.0,
                GridBagConstraints.NORTH, GridBagConstraints.HORIZONTAL,
                new Insets(10, 10, 10, 10)); // CHECKSTYLE:SKIP

        // The spacer has weighty 1.0 while the properties panel has 0.0, so extra height goes to
        // the spacer and the properties stay at the top.
        JSLabel spare = new JSLabel(" "); // CHECKSTYLE:SKIP
        layout.setConstraints(spare, c);
        panel.add(spare, c);
        // The help IDs below are keyed by tab index, so this General tab must stay at index 0 and
        // the bar code tab at index 1.
        tabbedPane.add(StringBank.GENERAL.getI18n(), panel);

        tabbedPane.add(DialogStringBank.BarCode_Patterns.getI18n(), barCodePatternPanel);

        pack();
        setLocationRelativeTo(BaseFrame.instance());
        createHelpBroker(Utilities.MAINHELPMODULE);
        addIDForTab(0, "english-en-us-main-nt-NO_TOCHEADINGS.txt-CleaningMediaGroup");
        addIDForTab(1, "english-en-us-main-nt-NO_TOCHEADINGS.txt-CleaningMediaGroup(BarCodePatterns)");

        enableHelpKey(0);
    }

    /**
     * Only the name and low water mark fields are disabled when the dialog is not editable; the
     * radio buttons and media type combo are left as they are.
     */
    void init(boolean editable) {
        // Names are capped at 63 characters before the node's current name is placed in the field.
        scratchPoolNameTf.setMaximumChars(63);
        scratchPoolNameTf.setText(m_cleaningMediaNode.toString());

        lowWaterMarkTf.setInt(m_cleaningMediaNode.getLowWaterMark());

        if (!isShelf) {
            // The library name label comes from the library node for ordinary groups and from the
            // shelf parent for shelf groups.
            libraryNameLb.setText(m_cleaningMediaNode.getLibraryNode().toString());
        } else {
            libraryNameLb.setText(((ShelfLibraryNode) m_cleaningMediaNode.getParent()).toString());
        }

        if (!editable) {
            scratchPoolNameTf.setEnabled(false);
            lowWaterMarkTf.setEnabled(false);
        }
    }

    /**
     * Lays out the name, library and low water mark rows, the selection criteria box and the media
     * type controls on one bordered panel, and records in hasMediaType which media type control
     * was chosen.
     */
    JPanel getComponentsPanel() {
        GridBagLayout layout = new GridBagLayout();
        GridBagConstraints c = new GridBagConstraints();

        // Fixed preferred and minimum sizes keep the text fields from collapsing when the
        // GridBagLayout runs short of space.
        scratchPoolNameTf.setPreferredSize(new Dimension(50, 24)); // CHECKSTYLE:SKIP
        scratchPoolNameTf.setMinimumSize(new Dimension(50, 24)); // CHECKSTYLE:SKIP

        lowWaterMarkTf.setPreferredSize(new Dimension(75, 24)); // CHECKSTYLE:SKIP
        lowWaterMarkTf.setMinimumSize(new Dimension(75, 24)); // CHECKSTYLE:SKIP

        JPanel propPanel = new JPanel(layout);
        propPanel.setBorder(new TitledBorder(StringBank.PROPERTIES.getI18n()));

        c = Utilities.getConstraints(c, GridBagConstraints.RELATIVE,
                GridBagConstraints.RELATIVE, 1, 1, 0.0, 0.0,
                GridBagConstraints.WEST, GridBagConstraints.NONE,
                new Insets(10, 10, 0, 0)); // CHECKSTYLE:SKIP
        layout.setConstraints(scratchPoolLb, c);
        propPanel.add(scratchPoolLb);

        c = Utilities.getConstraints(c, GridBagConstraints.RELATIVE,
                GridBagConstraints.RELATIVE, 0, 1, 1.0, 0.0,
                GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(10,
                        10, 0, 10)); // CHECKSTYLE:SKIP
        layout.setConstraints(scratchPoolNameTf, c);
        propPanel.add(scratchPoolNameTf);

        c = Utilities.getConstraints(c, GridBagConstraints.RELATIVE,
                GridBagConstraints.RELATIVE, 1, 1,
                0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE,
                new Insets(10, 10, 0, 0)); // CHECKSTYLE:SKIP
        layout.setConstraints(libraryLb, c);
        propPanel.add(libraryLb);

        c = Utilities.getConstraints(c, GridBagConstraints.RELATIVE,
                GridBagConstraints.RELATIVE, 0, 1, 1.0, 0.0,
                GridBagConstraints.WEST, GridBagConstraints.NONE,
                new Insets(10, 10, 0, 10)); // CHECKSTYLE:SKIP
        layout.setConstraints(libraryNameLb, c);
        propPanel.add(libraryNameLb);

        c = Utilities.getConstraints(c, GridBagConstraints.RELATIVE,
                GridBagConstraints.RELATIVE, 1, 1,
                0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE,
                new Insets(10, 10, 10, 0)); // CHECKSTYLE:SKIP 
        layout.setConstraints(lowWaterMarkLb, c);
        propPanel.add(lowWaterMarkLb);

        c = Utilities.getConstraints(c, GridBagConstraints.RELATIVE,
                GridBagConstraints.RELATIVE, 0, 1, 1.0, 0.0,
                GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(15,
                        10, 10, 10)); // CHECKSTYLE:SKIP
        layout.setConstraints(lowWaterMarkTf, c);
        propPanel.add(lowWaterMarkTf);

        // The selection criteria box holds the most-used and new-media radio buttons in one group.
        JPanel othersettings = new JPanel(new GridBagLayout());
        othersettings.setBorder(new TitledBorder(DialogStringBank.Cleaning_Media_Selection_Criteria.getI18n()));
        usedgroup.add(leastUsedRB);
        usedgroup.add(mostUsedRB);

        GridBagConstraints rbConstraints = new GridBagConstraints();
        othersettings.add(mostUsedRB,
        		Utilities.getConstraints(rbConstraints,            	// CHECKSTYLE:SKIP
                        GridBagConstraints.RELATIVE,	// CHECKSTYLE:SKIP
                        GridBagConstraints.RELATIVE,	// CHECKSTYLE:SKIP
                        0, 1, 1.0, 0.0,					// CHECKSTYLE:SKIP
                        GridBagConstraints.WEST,		// CHECKSTYLE:SKIP
                        GridBagConstraints.NONE,		// CHECKSTYLE:SKIP
                        new Insets(0, 20, 3, 260))); // CHECKSTYLE:SKIP        
        othersettings.add(leastUsedRB,
        		Utilities.getConstraints(rbConstraints,				// CHECKSTYLE:SKIP
                        GridBagConstraints.RELATIVE,	// CHECKSTYLE:SKIP
                        GridBagConstraints.RELATIVE,	// CHECKSTYLE:SKIP
                        0, 1, 1.0, 0.0,					// CHECKSTYLE:SKIP
                        GridBagConstraints.WEST,		// CHECKSTYLE:SKIP
                        GridBagConstraints.NONE,		// CHECKSTYLE:SKIP
                        new Insets(0, 20, 3, 10))); // CHECKSTYLE:SKIP       
        
        // These insets take effect only through the propPanel.add call below, since the radio
        // buttons were already added with their own constraints.
        rbConstraints.insets = new Insets(6, 5, 6, 20);
    
        // attribute flag 8: use most used media first
        if (Utilities.isFlagSet(m_cleaningMediaNode.getAttributes(), 8L))
        {
        	// Flag 8 set selects most used first; otherwise new media first is preselected, so one
        	// button always starts selected.
        	mostUsedRB.setSelected(true);
        }
        else
        {
			leastUsedRB.setSelected(true);
        }
      
        // The criteria box appears only for groups in a non-shelf library that is not standalone;
        // isSaveRequired and the existing-group save path check the same condition.
        if(!isShelf && !m_cleaningMediaNode.isStandAloneLibrary())
        	propPanel.add(othersettings, rbConstraints);
        	
        GridBagConstraints mtConstraints = new GridBagConstraints();
        JPanel mtPanel = new JPanel(new GridBagLayout());
        mtPanel.setBorder(new TitledBorder(StringBank.MEDIA_TYPE_2.getI18n()));

        autoDiscoverField.setMnemonic('E');
        autoDiscoverField.addActionListener(selfActionListener);

        // A shelf group with children shows its media type as fixed text and sets hasMediaType;
        // every other group gets the editable combo box inside its own titled panel.
        if (isShelf && (m_cleaningMediaNode.getTotalChildCount() != 0)) {
            defaultMediaTypeLb.setLabelFor(defaultMediaType);
            hasMediaType = true;
        } else {
            defaultMediaTypeLb.setLabelFor(defaultMediaTypeOptions);
        }

        // The mnemonic focuses whichever component setLabelFor just linked, either the label or
        // the combo.
        defaultMediaTypeLb.setDisplayedMnemonic('D');

        // The combo box gets a fixed 230 by 23 size so long media type names do not resize the
        // panel.
        Dimension prefSize = new Dimension(230, 23); // CHECKSTYLE:SKIP

        defaultMediaTypeOptions.setMinimumSize(prefSize);
        defaultMediaTypeOptions.setPreferredSize(prefSize);

        if (isShelf && (m_cleaningMediaNode.getTotalChildCount() != 0)) {
            c = Utilities.getConstraints(c, GridBagConstraints.RELATIVE,
                    GridBagConstraints.RELATIVE, 1, 1, 0.0, 0.0,
                    GridBagConstraints.WEST, GridBagConstraints.NONE,
                    new Insets(10, 10, 0, 0)); // CHECKSTYLE:SKIP
            layout.setConstraints(defaultMediaTypeLb, c);
            propPanel.add(defaultMediaTypeLb);

            c = Utilities.getConstraints(c, GridBagConstraints.RELATIVE,
                    GridBagConstraints.RELATIVE, 0, 1, 1.0, 0.0,
                    GridBagConstraints.WEST, GridBagConstraints.NONE,
                    new Insets(10, 10, 0, 10)); // CHECKSTYLE:SKIP
            layout.setConstraints(defaultMediaType, c);
            propPanel.add(defaultMediaType);
        } else {
            mtPanel.add(defaultMediaTypeLb, Utilities.getConstraints(mtConstraints,			// CHECKSTYLE:SKIP
                            GridBagConstraints.RELATIVE,						// CHECKSTYLE:SKIP
                            GridBagConstraints.RELATIVE,						// CHECKSTYLE:SKIP
                            1, 1, 0.0, 0.0,										// CHECKSTYLE:SKIP
                            GridBagConstraints.WEST,							// CHECKSTYLE:SKIP
                            GridBagConstraints.NONE,							// CHECKSTYLE:SKIP
                            new Insets(0, 35, 3, 0))); // CHECKSTYLE:SKIP        
            mtPanel.add(defaultMediaTypeOptions, Utilities.getConstraints(mtConstraints,	// CHECKSTYLE:SKIP
                            GridBagConstraints.RELATIVE,						// CHECKSTYLE:SKIP
                            GridBagConstraints.RELATIVE,						// CHECKSTYLE:SKIP
                            0, 1, 1.0, 0.0,										// CHECKSTYLE:SKIP
                            GridBagConstraints.WEST,							// CHECKSTYLE:SKIP
                            GridBagConstraints.NONE,							// CHECKSTYLE:SKIP
                            new Insets(0, 10, 3, 10))); // CHECKSTYLE:SKIP       
            propPanel.add(mtPanel, Utilities.getConstraints(mtConstraints,					// CHECKSTYLE:SKIP
                            GridBagConstraints.RELATIVE,						// CHECKSTYLE:SKIP
                            GridBagConstraints.RELATIVE,						// CHECKSTYLE:SKIP
                            0, 1, 1.0, 0.0,										// CHECKSTYLE:SKIP
                            GridBagConstraints.CENTER,							// CHECKSTYLE:SKIP
                            GridBagConstraints.HORIZONTAL,						// CHECKSTYLE:SKIP
                            new Insets(5, 5, 0, 5))); // CHECKSTYLE:SKIP        
        }

        return propPanel;
    }

    /**
     * Returns true at the first difference found, in this order: new group, low water mark, name
     * compared with the node's toString, bar code patterns, default media type, then selection
     * criteria.
     */
    public boolean isSaveRequired() {
        // A new group always needs saving, even if no field was touched.
        if (m_cleaningMediaNode.getMode() == 1)
            return true;

        if (m_cleaningMediaNode.getLowWaterMark() != lowWaterMarkTf.getInt())
            return true;

        if (!scratchPoolNameTf.getText().equals(m_cleaningMediaNode.toString()))
            return true;

        if (barCodePatternPanel.hasChanged())
            return true;

        // This stays -1 here, so only dmtOption can trigger the following test.
        int deviceIdToEject = -1;

        IdNameItem dmtOption = null;

        // The combo box is consulted only when the label is not in use; otherwise dmtOption stays
        // null and the media type counts as unchanged.
        if (!hasMediaType) {
            dmtOption = (IdNameItem) defaultMediaTypeOptions.getSelectedItem();
        }

        // A selection whose id equals the node's current default counts as no change. For example,
        // if the node default has id 5 and item 5 is selected, dmtOption becomes null.
        if ((dmtOption != null)
                && (dmtOption.getId() == m_cleaningMediaNode.getDefaultMediaType().getId()))
            dmtOption = null;

        if ((dmtOption != null) || (deviceIdToEject != -1))
            return true;

        int attributes = m_cleaningMediaNode.getAttributes();
        
        // The radio buttons are compared only when the criteria box was shown. For example, with
        // flag 8 set and the new-media button selected, this returns true.
        if(!isShelf && !m_cleaningMediaNode.isStandAloneLibrary())
        {
	        if (Utilities.isFlagSet(attributes, 8L))
	        {
	        	if(!mostUsedRB.isSelected())
	        	{
	        		return true;
	        	}
	        }
	        else
	        {
	            if(!leastUsedRB.isSelected())
	            {
	            	return true;
	            }
	        }
        }

        return false;
    }

    @Override
	public void okButtonActionPerformed(ActionEvent e) {
        // The dialog closes only when saveChanges succeeds; a false result keeps it open so the
        // user can correct the input.
        if (saveChanges()) {
            super.okButtonActionPerformed(e);
        }
    }

    /**
     * The checks run in order: name validity, duplicate name in the library, then a media type
     * choice. Each failure shows a message and returns false before anything is sent to the
     * server.
     */
    public boolean saveChanges() {
        String name = scratchPoolNameTf.getText();

        if (!Utilities.isNameValid(scratchPoolNameTf, 
        		DialogStringBank.Cleaning_Media_Group.getI18n())) {
            return false;
        }

        MediaGroupNode spareGroup = null;

        // The duplicate lookup runs only when library is set, so shelf groups skip it.
        if (library != null) {
            spareGroup = library.getGroupOfName(name);
        }

        // A group found under the same name but with this node's id is the node itself and is
        // allowed; only another group's id is a clash.
        if ((spareGroup != null) && (spareGroup.getId() != m_cleaningMediaNode.getId())) {
            Utilities.showErrorMessage(DialogStringBank.dialog_SMGDetailDialog_key7.getI18n());
            return false;
        }

        // A choice is required only when the combo is used and has entries; an empty combo box
        // lets the save go ahead with no media type.
        if (!hasMediaType
                && (defaultMediaTypeOptions.getItemCount() != 0)
                && (defaultMediaTypeOptions.getSelectedItem() == null)) {
            Utilities.showErrorMessage(this,
                    StringBank.PLEASE_SELECT_MEDIA_TYPE_1.getI18n());
            return false;
        }

        // When nothing differs, no server call is made, but true is still returned so the dialog
        // closes.
        if (isSaveRequired()) {
            int deviceIdToEject = -1;
            IdNameItem dmtOption = null;

            // The entered low water mark is stored on the node before either server call is made.
            m_cleaningMediaNode.holdTempLowWaterMark(lowWaterMarkTf.getInt());

            if (m_cleaningMediaNode.getMode() == 1) {
            	// For a new group, the selected media type is always sent, even if it matches the
            	// library default.
            	int attributes = m_cleaningMediaNode.getAttributes();
            	dmtOption = (IdNameItem) defaultMediaTypeOptions.getSelectedItem();
            
                // flag 8 selects most used media first, flag 0x10 new media first
                if(Utilities.isFlagSet(attributes, 8L))
                {
                	if(!mostUsedRB.isSelected())
                		attributes = Utilities.removeFlagFromOption(attributes | 0x10, 8);
                }
                else
                {
                    if(!leastUsedRB.isSelected())
                    attributes = Utilities.removeFlagFromOption(attributes | 8, 16);        
                }
            	
                // Ordinary groups are created with the library's id and type; shelf groups use the
                // parent node's id and its ShelfLibraryNode type, and the parent is passed as the
                // last argument.
                if (!isShelf) {
                    CommCellRuntimeContext.instance(getContext()).getGUIServer()
                            .createSpareMediaGroup(0, 
                                    library.getId(),
                                    library.getLibraryType(),
                                    lowWaterMarkTf.getInt(), -1,
                                    scratchPoolNameTf.getText(),
                                    barCodePatternPanel.getListOfSelectedMedia(), attributes,
                                    -1, dmtOption, 32, 
                                    library);
                } else {
                    CommCellRuntimeContext.instance(getContext()).getGUIServer()
                            .createSpareMediaGroup(0,
                                    ((CommNetTreeNode) m_cleaningMediaNode.getParent()).getId(),
                                    ((ShelfLibraryNode) m_cleaningMediaNode.getParent()).getLibraryType(),
                                    lowWaterMarkTf.getInt(), -1,
                                    scratchPoolNameTf.getText(),
                                    barCodePatternPanel.getListOfSelectedMedia(), attributes,
                                    -1, dmtOption,
                                    32,
                                    ((ShelfLibraryNode) m_cleaningMediaNode.getParent()));
                }
                
                // The request status message is set after the create request is sent.
                RuntimeContext.setRequestStatusMessage();
            } else {
            	int attributes = m_cleaningMediaNode.getAttributes();
                
                // For an existing group, the attributes are rewritten from the radio buttons only
                // when the criteria box was shown; otherwise the node's attributes are sent
                // unchanged.
                if(!isShelf && !m_cleaningMediaNode.isStandAloneLibrary())
                {
                    if(Utilities.isFlagSet(attributes, 8L))
                    {
                    	if(!mostUsedRB.isSelected())
                    		attributes = Utilities.removeFlagFromOption(attributes | 0x10, 8);
                    }
                    else
                    {
                        if(!leastUsedRB.isSelected())
                        attributes = Utilities.removeFlagFromOption(attributes | 8, 16);        
                    }
                }
                
                // As in isSaveRequired, a media type equal to the current default is sent as null,
                // and a shelf group with children always sends null.
                if (!hasMediaType)
                    dmtOption = (IdNameItem) defaultMediaTypeOptions.getSelectedItem();

                if ((dmtOption != null)
                        && (dmtOption.getId() == 
                            m_cleaningMediaNode.getDefaultMediaType().getId()))
                    dmtOption = null;

                // One setLowWaterMark call carries every edited value, including name, patterns,
                // attributes and media type, keyed by the owning library's id and this group's id.
                if (!isShelf) {
                    CommCellRuntimeContext.instance(getContext()).getGUIServer()
                            .setLowWaterMark(
                                    m_cleaningMediaNode.getLibraryNode().getId(), 0,
                                    m_cleaningMediaNode.getId(),
                                    lowWaterMarkTf.getInt(), -1,
                                    scratchPoolNameTf.getText(),
                                    barCodePatternPanel.getListOfSelectedMedia(),
                                    attributes, deviceIdToEject, dmtOption, 
                                    m_cleaningMediaNode.getLibraryNode().getLibraryType(),
                                    m_cleaningMediaNode);
                } else {
                    // The shelf path sends the same values but takes the library id and type from
                    // the ShelfLibraryNode parent.
                    CommCellRuntimeContext.instance(getContext()).getGUIServer()
                            .setLowWaterMark(
                                    ((CommNetTreeNode) m_cleaningMediaNode.getParent()).getId(),
                                    0, m_cleaningMediaNode.getId(),
                                    lowWaterMarkTf.getInt(), -1,
                                    scratchPoolNameTf.getText(),
                                    barCodePatternPanel.getListOfSelectedMedia(),
                                    attributes, deviceIdToEject, 
                                    dmtOption,
                                    ((ShelfLibraryNode) m_cleaningMediaNode.getParent()).getLibraryType(),
                                    m_cleaningMediaNode);
                }
            }
        }

        return true;
    }

}
