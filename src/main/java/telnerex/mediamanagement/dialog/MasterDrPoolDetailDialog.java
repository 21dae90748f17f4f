package telnerex.mediamanagement.dialog;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.DescriptionPanel;
import telnerex.cte.component.JNumericTextField;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.NameTextField;
import telnerex.cte.component.NumericDocument;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.cte.util.UTF8String;
import telnerex.dialog.DialogStringBank;
import telnerex.dialog.PDialog;
import telnerex.frame.BaseFrame;
import telnerex.mediamanagement.AssociatedDrivePool;
import telnerex.mediamanagement.treenode.LibraryNode;
import telnerex.mediamanagement.treenode.MasterDrivePoolNode;
import telnerex.net.DataCollector;
import telnerex.net.GUIMessageIterator;
import telnerex.net.IdNameItem;
import telnerex.net.ObserverEx;
import telnerex.net.UTFOuputStream;
import telnerex.oem.OEMType;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.RuntimeContext;
import telnerex.table.DrivePoolsTablePanel;
import telnerex.treenode.CommNetTreeNode;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.text.MessageFormat;
import java.util.Observable;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.border.TitledBorder;

/**
 * Properties dialog for a master drive pool.
 */
public class MasterDrPoolDetailDialog extends PDialog implements
        ItemListener, DataCollector, ObserverEx
{

    /**
     * Number of switch field
     */
    JNumericTextField maxSwitchField;

    /**
     * Master drivepool node
     */
    MasterDrivePoolNode masterdrPoolNode;

    /**
     * Master drive pool name field
     */
    NameTextField nameField = new NameTextField(63.0,
            "");

    /**
     * checkbox - enable or disable the master drivepool.
     */
    JCheckBox enableOption = new JCheckBox(
            DialogStringBank.Enable_Master_Drive_Pool.getI18n());

    /**
     * Vector to hold changed drive pools.
     */
    Vector changeddrivepools = new Vector();

    /**
     * Vector to hold description items.
     */
    Vector changedDescriptionItems = null;

    /**
     * Tabled panel containing list of associated drivepools.
     */
    private DrivePoolsTablePanel m_drivepoolstablePanel;

    /** new maximum switch value */
    private int newMaxSwitch;

    /** new name, if changed */
    private String newName;

    /** flag that indicates enabled state should be sent */
    private boolean sendEnabledFlag;

    /** true once the complete properties have been loaded */
    private boolean propertiesLoaded;

    /** Radio button to select all drives */
    private JRadioButton allDrives = new JRadioButton(
            DialogStringBank.Use_All_Drives.getI18n());

    /** Radio button to allocate only specified number of drives */
    private JRadioButton specifyDrives = new JRadioButton(
            DialogStringBank.Allocate_No6_of_Drives.getI18n());

    /** Group holding the radio buttons */
    private ButtonGroup buttonGroup = new ButtonGroup();

    private DescriptionPanel descriptionPanel = new DescriptionPanel();

    /**
     * The original master drive pool name, without the shared suffix
     */
    String realname = UTF8String.emptyString;

    /**
     * construct dialog for supplied master drivepool node and default the
     * editable state to true.
     * 
     * @param masterdrpoolNode
     *            master drivepool node
     */
    public MasterDrPoolDetailDialog(MasterDrivePoolNode masterdrpoolNode)
    {
        this(masterdrpoolNode, true);
    }

    /**
     * construct a MasterDrPoolDetailDialog for the supplied master
     * drivepool node
     * 
     */
    public MasterDrPoolDetailDialog(MasterDrivePoolNode masterdrpoolNode,
                                    boolean edit_able_dialog)
    {
        super(masterdrpoolNode, BaseFrame.instance(),
                DialogStringBank.Master_Drive_Pool_Properties.getI18n(), true);
        // the dialog can be displayed in view mode or editable mode.
        setEditable(edit_able_dialog);

        this.masterdrPoolNode = masterdrpoolNode;
        //Initialize the masterdrivepool default as no associated drivepools.
        this.masterdrPoolNode.clearAssociatedDrivePools();
    }

    /**
     * initialize the components on the dialog.
     */
    private void init()
    {
        JPanel MasterDrPoolDetailPanel = new JPanel(new GridBagLayout());

        GridBagConstraints gc = new GridBagConstraints();

        // default components
        JSLabel label;
        Dimension txfSize = new Dimension(250, 23);

        // name field
        nameField.setColumns(25);
        realname = getNameNoShared(this.masterdrPoolNode.toString());
        this.nameField.setText(realname);

        buttonGroup.add(this.allDrives);
        buttonGroup.add(this.specifyDrives);

        this.allDrives.addItemListener(this);
        this.specifyDrives.addItemListener(this);

        // add components
        addRow(MasterDrPoolDetailPanel, gc, label = new JSLabel(
                DialogStringBank.Master_Drive_Pool_Name7.getI18n()),
                this.nameField, 10, false);
        label.setLabelFor(this.nameField);
        label.setDisplayedMnemonic('M');

        // associated library component
        addRow(MasterDrPoolDetailPanel, gc, new JSLabel(
                StringBank.LIBRARY2.getI18n()), new JSLabel(
                this.masterdrPoolNode.getParent().toString()), 5, true);

        // number of drives
        addRow(MasterDrPoolDetailPanel, gc, new JSLabel(
                DialogStringBank.No6_of_Drives7.getI18n()),
                new JSLabel(Integer.toString(this.masterdrPoolNode
                        .getNoOfDrives())));

        // number of bad drives
        addRow(MasterDrPoolDetailPanel, gc, new JSLabel(
                DialogStringBank.No6_of_Offline_Drives7.getI18n()),
                new JSLabel(Integer.toString(this.masterdrPoolNode
                        .getNoOfBadDrives())));

        // number reserved
        addRow(MasterDrPoolDetailPanel, gc, new JSLabel(
                DialogStringBank.No6_of_Reserved_Drives7.getI18n()),
                new JSLabel(Integer.toString(this.masterdrPoolNode
                        .getNoOfReservedDrives())));

        boolean enabled = this.masterdrPoolNode.isEnabled();

        // Enabled check box
        this.enableOption.setSelected(enabled);
        this.enableOption.setMnemonic('E');

        MasterDrPoolDetailPanel.add(this.enableOption,
                Utilities.getConstraints(gc, -1, -1, 0, 1, 1.0, 0.0,
                        GridBagConstraints.WEST, GridBagConstraints.NONE,
                        new Insets(10, 15, 0, 5)));

        this.descriptionPanel
                .setDescription(this.masterdrPoolNode.getDescription());

        MasterDrPoolDetailPanel.add(this.descriptionPanel,
                Utilities.getConstraints(gc, -1, -1, 0, 1, 1.0, 0.0,
                        GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
                        new Insets(10, 15, 0, 5)));

        // number of switch
        int intMaxSwitch = this.masterdrPoolNode.getMaxSwitch();
        // A negative stored value means "all drives". The field shows 0 in that case, and the
        // radio choice below records the real mode.
        intMaxSwitch = intMaxSwitch < 0 ? 0 : intMaxSwitch;
        // The field accepts only values from 0 up to the pool's drive count.
        this.maxSwitchField = new JNumericTextField(
                Integer.toString(intMaxSwitch), new NumericDocument(0L,
                        this.masterdrPoolNode.getNoOfDrives()), 2);
        if (this.masterdrPoolNode.getMaxSwitch() < 0)
        {
            this.allDrives.setSelected(true);
        }
        else
        {
            this.specifyDrives.setSelected(true);
        }
        MasterDrPoolDetailPanel.add(this.getDriveAllocaitonPolicyPanel(),
                Utilities.getConstraints(gc, -1, -1, 0, 1, 1.0, 0.0,
                        GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
                        new Insets(10, 15, 0, 5)));
        // label here is the last label assigned, which is the name label.
        label.setLabelFor(this.maxSwitchField.getTextField());
        Dimension sizeMaxSwitchField = new Dimension(60, 23);
        this.maxSwitchField.setMinimumSize(sizeMaxSwitchField);
        this.maxSwitchField.setPreferredSize(sizeMaxSwitchField);
        label.setDisplayedMnemonic('M');
        // glue
        MasterDrPoolDetailPanel.add(new JSLabel(" "), Utilities
                .getConstraints(gc, -1, -1, 0, 0, 1.0, 1.0, GridBagConstraints.CENTER,
                        GridBagConstraints.BOTH));

        JScrollPane generaltabcontents = new JScrollPane(
                MasterDrPoolDetailPanel,
                JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
                JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        generaltabcontents.setBorder(BorderFactory.createEmptyBorder());
        this.tabbedPane.addTab(StringBank.GENERAL.getI18n(),
                generaltabcontents);

        JPanel master_drivepools_Panel = new JPanel(new GridBagLayout());

        this.tabbedPane.add(DialogStringBank.Drive_Pools.getI18n(),
                master_drivepools_Panel);

        m_drivepoolstablePanel = new DrivePoolsTablePanel(this.masterdrPoolNode);
        JPanel dPanel = new JPanel(new GridBagLayout());
        dPanel.setBorder(new TitledBorder(
                DialogStringBank.Associated_Drive_Pools.getI18n()));

        dPanel.add(m_drivepoolstablePanel,
                Utilities.getConstraints(new GridBagConstraints(), -1, -1, 0,
                        0, 1.0, 1.0, GridBagConstraints.WEST, GridBagConstraints.BOTH,
                        new Insets(10, 10, 10, 10)));

        // The drive pools table is added for every OEM except one, and for that one the Drive
        // Pools tab stays empty.
        if (!OEMType.isLittleQOem())
        {
            master_drivepools_Panel.add(dPanel, Utilities.getConstraints(
                    new GridBagConstraints(), -1, -1, 0, 0, 1.0, 1.0,
                    GridBagConstraints.WEST, GridBagConstraints.BOTH,
                    new Insets(10, 10, 10, 10)));
        }

        // Help File for different tabs

        this.createHelpBroker(Utilities.MAINHELPMODULE);
        // The help tab indices follow the order the tabs were added: General first, then Drive
        // Pools.
        this
                .addIDForTab(
                        0,
                        "english-en-us-main-nt-NO_TOCHEADINGS.txt-MasterDrivePoolProperties(General)");
        this
                .addIDForTab(
                        1,
                        "english-en-us-main-nt-NO_TOCHEADINGS.txt-MasterDrivePoolProperties(DrivePools)");
        this.enableHelpKey(0);
        this.okButton.setDefaultOn(true);
        this.pack();
        this.setLocationRelativeTo(BaseFrame.instance());
    }

    /**
     * adds a row at the current gridy position of the gridbaglayout with the
     * supplied component as the lable and value on the row.
     * 
     * @param panel
     *            jpanel gridbaglayout set
     * @param gc
     *            gridbagconstraints
     * @param label
     *            label for row
     * @param value
     *            data value
     */
    private void addRow(JPanel panel, GridBagConstraints gc,
                        JSLabel label, JComponent value)
    {
        this.addRow(panel, gc, label, value, 5, true);
    }

    /**
     * adds a row at the current gridy position of the gridbaglayout with the
     * supplied component as the lable and value on the row.
     * 
     * @param panel
     *            jpanel gridbaglayout
     * @param gc
     *            gridbagconstraints
     * @param label
     *            the name for the properties.
     * @param value
     *            object value
     * @param inset
     *            gridbag contraints inset based on the current row
     * @param fill
     *            whether the value fills the row horizontally
     */
    private void addRow(JPanel panel, GridBagConstraints gc,
                        JSLabel label, JComponent value, int inset,
                        boolean fill)
    {
        panel.add(label, Utilities.getConstraints(gc, 0, -1, 1, 1, 0.0, 0.0,
                GridBagConstraints.WEST, GridBagConstraints.NONE,
                new Insets(inset, 20, 0, 10)));
        panel.add(value, Utilities.getConstraints(gc, 1, -1, 0, 1, 1.0, 0.0,
                GridBagConstraints.WEST,
                fill ? GridBagConstraints.HORIZONTAL : GridBagConstraints.NONE,
                new Insets(inset, 10, 0, 10)));
    }

    /**
     * focus on the component in the tab specified.
     * 
     * @param index
     *            tab number
     */
    public void setFirstFocusForTab(int index)
    {
        switch (index)
        {
        case 0:
            this.nameField.requestFocus();
        }
    }

    /**
     * Description: This method is used to handle the radio button changes for
     * mutual exclusion.
     * 
     */
    public void itemStateChanged(ItemEvent ie)
    {
        if (ie.getStateChange() == ItemEvent.SELECTED)
        {
            // Only the SELECTED event is handled. Within a ButtonGroup, every deselection is
            // paired with a selection of the other button.
            if (ie.getSource() == this.allDrives)
            {
                this.maxSwitchField.setEnabled(false);
            }
            else if (ie.getSource() == this.specifyDrives)
            {
                this.maxSwitchField.setEnabled(true);
            }
        }

    }

    /**
     * Get the panel for the drive policy
     * 
     * @return The JPanel
     */
    JPanel getDriveAllocaitonPolicyPanel()
    {
        GridBagLayout gbl = new GridBagLayout();
        GridBagConstraints gbc = new GridBagConstraints();

        JPanel Dal = new JPanel(gbl);

        Dal.setBorder(new TitledBorder(
                DialogStringBank.Drive_Allocation_Policy.getI18n()));

        gbc = Utilities.getConstraints(gbc, -1, -1, 0, 1, 1.0, 0.0,
                GridBagConstraints.NORTHWEST, GridBagConstraints.NONE,
                new Insets(5, 0, 0, 0));
        gbl.setConstraints(this.allDrives, gbc);
        Dal.add(this.allDrives);

        gbc = Utilities.getConstraints(gbc, -1, -1, 1, 1, 0.0, 0.0,
                GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5,
                        0, 0, 0));
        gbl.setConstraints(this.specifyDrives, gbc);
        Dal.add(this.specifyDrives);

        gbc = Utilities.getConstraints(gbc, -1, -1, 0, 1, 1.0, 0.0,
                GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5,
                        0, 5, 0));
        gbl.setConstraints(this.maxSwitchField, gbc);
        Dal.add(this.maxSwitchField);

        JSLabel glue = new JSLabel();
        gbl.setConstraints(glue, Utilities.getConstraints(gbc, -1, -1, 0, 1,
                1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH,
                new Insets(0, 0, 0, 0)));
        Dal.add(glue);

        return Dal;
    }

    /**
     * load the data items if necessary before displaying.
     * 
     * @param visible
     */
    public void setVisible(boolean visible)
    {
        // Properties are fetched and the components built only on the first show. Later calls just
        // toggle visibility.
        if (visible && !this.propertiesLoaded)
        {
            // Loading has to finish before init, because init reads drive counts, max switch,
            // enabled state and description from the node.
            loadProperties();
            this.init();
        }
        super.setVisible(visible);
    }

    /**
     * Accepts the changes unless the description panel has focus.
     */
    public void acceptChanges()
    {
        // While the description panel has focus, Enter is not taken as accept, so the text area
        // keeps the keystroke.
        if (this.descriptionPanel.hasFocus())
        {
            return;
        }
        super.acceptChanges();
    }

    /**
     * Accept the changes.
     * 
     * @return true indicates success
     */
    public boolean acceptChanges(Component focusGoesTo)
    {
        if (this.descriptionPanel.hasFocus())
        {
            return false;
        }
        return super.acceptChanges(focusGoesTo);
    }

    /**
     * method called when OK button is pressed.
     */
    public void okButtonActionPerformed(ActionEvent event)
    {
        String msg = "";
        Object[] args =
        { msg };
        String txt = "";
        // The range check applies only when a specific number of drives is chosen. With "all
        // drives", the field is ignored.
        if (!(this.allDrives.isSelected())
                && this.maxSwitchField.isInvalidValue())
        {
            txt = DialogStringBank.dialog_MasterDrPoolDetailDialog_key17.
                getI18n();
            args[0] = new Integer((int) this.maxSwitchField.getMaxValue());
            Utilities.showErrorMessage(MessageFormat.format(txt, args));
            return;
        }
        if (isSaveRequired())
        {
            // A failed name check leaves the dialog open without saving.
            if (!isNameValid()) return;
            saveChanges();
        }
        super.okButtonActionPerformed(event);
    }

    /**
     * dispose of the dialog.
     */
    public void dispose()
    {
        super.dispose();
        // References are dropped after the parent dispose, so code running during dispose still
        // sees them.
        this.masterdrPoolNode = null;
        this.maxSwitchField = null;
        this.nameField = null;
    }

    /**
     * check the name valid and unique.
     * 
     * @return true if name is valid and unique
     */
    public boolean isNameValid()
    {
        if (nameField.getText().equals(
                DialogStringBank.Master_Drive_Pool.getI18n()))
        {
            Utilities.showErrorMessage(this,
                    DialogStringBank.Please_use_a_different_Master_Drive_Pool_name6.
                        getI18n());
            nameField.requestFocus();
            return false;
        }
        // An unchanged name skips the format and uniqueness checks, apart from the reserved
        // default name checked above.
        if (nameField.getText().equals(this.realname)) return true;
        if (!Utilities.isNameValid(nameField,
                DialogStringBank.Master_Drive_Pool.getI18n()))
        {
            nameField.requestFocus();
            return false;
        }
        LibraryNode parnode = (LibraryNode) this.masterdrPoolNode.getParent();
        String nametoban = nameField.getText();

        for (int i = 0; i < parnode.getChildCount(); i++)
        {
            CommNetTreeNode childnode = (CommNetTreeNode) parnode
                    .getChildAt(i);
            // Other master drive pools under the same library are compared with the shared suffix
            // removed and without regard to case. The pool being edited is skipped by its id.
            if ((childnode instanceof MasterDrivePoolNode)
                    && (!(childnode.getId() == this.masterdrPoolNode.getId())))
            {
                if (this.getNameNoShared(childnode.toString())
                        .equalsIgnoreCase(nametoban))
                {
                    Utilities
                            .showErrorMessage(
                                    this,
                                    DialogStringBank.dialog_MasterDrPoolDetailDialog_key10.
                                        getI18n());
                    nameField.requestFocus();
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Collects the changed values from the dialog controls.
     * 
     * @return true if anything has changed and must be saved
     */
    public boolean isSaveRequired()
    {
        // isSaveRequired sets sendEnabledFlag, newMaxSwitch and newName, and saveChanges and
        // writeData then read them. That is why it must run before saveChanges.
        this.sendEnabledFlag = (this.masterdrPoolNode.isEnabled() != this.enableOption
                .isSelected());

        // The value -1 means "use all drives", the same convention init reads back from
        // getMaxSwitch.
        this.newMaxSwitch = this.allDrives.isSelected() ? -1 : ((int) this.maxSwitchField
                .getIntValue());
        this.newName = this.nameField.getText();
        // A null name means unchanged. writeData then omits the name item, and the size count
        // leaves it out.
        if (this.newName.equals(this.realname)) this.newName = null;

        // The description is compared without regard to case, so a change that differs only in
        // case is not saved.
        if (this.newMaxSwitch == this.masterdrPoolNode.getMaxSwitch()
                && this.newName == null
                && !this.sendEnabledFlag
                && !this.m_drivepoolstablePanel.hasChanged()
                && this.masterdrPoolNode.getDescription().equalsIgnoreCase(
                        this.descriptionPanel.getDescription())) { return false; }

        return true;
    }

    /**
     * Loads Master Drivepool properties.
     */
    public synchronized void loadProperties()
    {
        BaseFrame.instance().setFullBusyCursor();
        //send message to server for storage properties
        RuntimeContext.setRequestStatusMessage();
        CommCellRuntimeContext.instance(
                this.getContext()).getGUIServer().getMasterDrPoolProperties(
                0,
                this.masterdrPoolNode.getId(), this);
        //lock on the gui until message returns
        try
        {
            // release the synchonized lock on this,
            // and wait until some other thread calls
            // notify() on this
            this.wait();
        } catch (Exception e)
        {
            e.printStackTrace();
        }

        BaseFrame.instance().resetFullBusyCursor();
    }

    /**
     * Method to save the changes in the properties.
     */
    public boolean saveChanges()
    {
        this.changeddrivepools.clear();

        //check for changes in the drive pools table panel
        if (m_drivepoolstablePanel.hasChanged())
        {
            Object[] changed =
            { "DRIVE POOLS TABLE PANEL CHANGED" };
            Logger.instance().println(changed);
            StringBuffer buff = new StringBuffer(100);
            buff.append(DialogStringBank.Changes_in_drive_pools_table_panel7.
                getI18n()
                    + " ");

            // enStates is indexed in parallel with the associated pool vector, so both must keep
            // the same order and length.
            boolean[] enStates = m_drivepoolstablePanel.getEnabledStates();
            Vector vec = m_drivepoolstablePanel.getAssociatedDrivePools();
            for (int i = 0; i < vec.size(); i++)
            {
                //get each drivepool and enable state

                AssociatedDrivePool e_adp = (AssociatedDrivePool) vec
                        .elementAt(i);

                if (e_adp.getEnabled() != enStates[i])
                {
                    buff.append(e_adp.getDrivePool().toString() + "-"
                            + enStates[i] + ",");
                    //have changes been made.
                    e_adp.setEnabled(enStates[i] ? 1 : 0);
                    //pump this to the server.
                    this.changeddrivepools.addElement(e_adp);
                }
            }
            Object[] changeLog =
            { buff.toString() };
            Logger.instance().println(changeLog);
        }

        Object[] sizeLog =
        { "SIZE OF CHANGED DRIVEPOOLS: ",
                changeddrivepools.size() };
        Logger.instance().println(sizeLog);

        if (!this.masterdrPoolNode.getDescription().equalsIgnoreCase(
                this.descriptionPanel.getDescription()))
        {
        }

        this.changedDescriptionItems = new Vector();
        String master_pool_description = descriptionPanel.getDescription();
        int descLen = master_pool_description.length();

        Object[] lenLog =
        { "Description LEN IS: " + Integer.toString(descLen) };
        Logger.instance().println(lenLog);

        // Descriptions shorter than 4088 characters go as one item. Longer ones are cut into
        // consecutive 4088-character slices, and the last slice ends at the description length.
        if (descLen < 4088)
        {
            //single item

            this.changedDescriptionItems.addElement(master_pool_description);

        }
        else
        {
            // need to be broken into chunks

            //find out how many..                    
            int nitems = Math.round((float) ((descLen / 4088.0) + 0.5));

            Object[] itemsLog =
            { "NUM ITEMS IS: " + Integer.toString(nitems) };
            Logger.instance().println(itemsLog);

            for (int n = 0; n < nitems; n++)
            {

                Object[] log1 =
                { "Begin Index is: " + Integer.toString(4088 * n) };
                Logger.instance().println(log1);
                Object[] log2 =
                { "End Index is: "
                        + ((descLen <= (4088 * n) + 4088) ? Integer.toString(descLen)
                                : Integer.toString((4088 * n) + 4088)) };
                Logger.instance().println(log2);

                String beginIndex = master_pool_description.substring(
                        4088 * n, (descLen <= (4088 * n) + 4088) ? descLen
                                : (4088 * n) + 4088);
                this.changedDescriptionItems.addElement(beginIndex);
            }
        }

        //send drive pool to server.
        CommCellRuntimeContext.instance(
                this.getContext()).getGUIServer().pumpData(this,
                8240,
                this.masterdrPoolNode);
        return true;
    }

    /**
     * Returns the Drive Pool Table panel.
     * 
     * @return drive pool table
     */
    public DrivePoolsTablePanel getDrivePoolsTablePanel()
    {
        return m_drivepoolstablePanel;
    }

    /**
     * Method to write data during pump.
     */
    public void writeData(int dataType, UTFOuputStream out, int boolOpr)
    {
        // calculate the number of items
        int size = 5 + (2 * this.changeddrivepools.size())
                + ((null == this.changedDescriptionItems) ? 0
                        : this.changedDescriptionItems.size());

        // The name and enabled items are written only when set, so each one adds to the count only
        // on those same conditions.
        if (this.newName != null) size++;
        if (this.sendEnabledFlag) size++;

        try
        {
            out.writeInt(size);

            // domain id
            out
                    .writeIDItem(4106,
                            CommCellRuntimeContext.DEFAULT_DOMAIN_ID);
            // library id
            out.writeIDItem(4108,
                    this.masterdrPoolNode.getLibraryID());
            // master drive pool id
            out.writeIDItem(8259,
                    this.masterdrPoolNode.getId());

            if (this.newName != null)
            {
                // master drive pool name
                out.writeNameItem(8258,
                        this.newName);
            }

            // max switch
            out.writeIDItem(8239, this.newMaxSwitch);

            if (this.sendEnabledFlag)
            {
                int enable = this.enableOption.isSelected() ? 1 : 0;
                out.writeIDItem(8296, enable);
            }

            for (int i = 0; i < this.changeddrivepools.size(); i++)
            {
                AssociatedDrivePool assocpool = (AssociatedDrivePool) this.changeddrivepools
                        .elementAt(i);

                //write out drivepool item id to modify (if they have changed)
                out.writeIDItem(8261, assocpool
                        .getDrivePool().getId());
                Object[] idLog =
                { "Changed Drive Pool Id: ", assocpool.getDrivePool().getId() };
                Logger.instance().println(idLog);

                //on/off flag drivepool
                out
                        .writeIDItem(8229,
                                assocpool.getEnabled() ? 1 : 0);

                Object[] enabledLog =
                { "Changed Drive Pool Enabled: ", assocpool.getEnabled() };
                Logger.instance().println(enabledLog);

            }
            //write description item
            if (this.changedDescriptionItems != null)
            {
                for (int i = 0; i < this.changedDescriptionItems.size(); i++)
                {
                    out
                            .writeNameItem(
                                    8155,
                                    (String) this.changedDescriptionItems
                                            .elementAt(i));
                }
            }
            // operation: alter master drive pool
            out.writeIDItem(4001,
                    15);
        } catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Method to update details fetched from server
     * 
     * @param o
     *            the observerable object
     * @param arg
     *            the argument
     */
    public void update(Observable o, Object arg)
    {
        //receive message from the server
        GUIMessageIterator msg = (GUIMessageIterator) arg;
        switch (msg.getSubType())// message data sub type
        {
        case 8234: // master drive pool properties
            //get each message type in the stream/payload...
            switch (msg.getType())
            {
            //complete complete updated message.

            case 8:
            {
                // propertiesLoaded is set and notifyAll called while holding the lock, so the
                // thread waiting in loadProperties sees the flag when it resumes.
                synchronized (this)
                {
                    this.propertiesLoaded = true;
                    // wake up the thread waiting in loadProperties()
                    this.notifyAll();
                }
                RuntimeContext.instance().setProgress(0);
                RuntimeContext.instance().resetStatusMessage();
            }
            break;
            //complete update message
            case 9:
            {
                try
                {
                    RuntimeContext.instance().setResponseStatusMessage();
                    AssociatedDrivePool assocpool = null;

                    // flush the description, then update it.
                    this.masterdrPoolNode.setDescription("");
                    while (msg.next())
                    {
                        //specific item type in message...
                        switch (msg.getItemType())
                        {
                        case 8235: // master drive pool item
                        {
                            IdNameItem masterdrpoolItem = msg.getIdNameItem();
                            this.masterdrPoolNode.setUserObject(
                                    masterdrpoolItem.getName());

                            Object[] drivepoollog =
                            { "master dr pool item=", masterdrpoolItem };
                            Logger.instance().println(drivepoollog);
                        }
                            break;

                        case 8236: // number of drives
                        {
                            int noOfDrives = msg.readInt();
                            this.masterdrPoolNode.setNoOfDrives(noOfDrives);

                            Object[] log =
                            { "noOfDrives=", noOfDrives };
                            Logger.instance().println(log);
                        }
                            break;

                        case 8237: // number of bad drives
                        {
                            int noOfBadDrives = msg.readInt();
                            this.masterdrPoolNode
                                    .setNoOfBadDrives(noOfBadDrives);

                            Object[] log =
                            { "noOfBadDrives=",
                                    noOfBadDrives };
                            Logger.instance().println(log);
                        }
                            break;

                        case 8238: // number of reserved drives
                        {
                            int noOfReservedDrives = msg.readInt();
                            this.masterdrPoolNode
                                    .setNoOfReservedDrives(noOfReservedDrives);

                            Object[] log =
                            { "noOfReservedDrives=",
                                    noOfReservedDrives };
                            Logger.instance().println(log);
                        }
                            break;

                        case 8239: // max switch
                        {
                            int maxSwitch = msg.readInt();
                            this.masterdrPoolNode.setMaxSwitch(maxSwitch);

                            Object[] log =
                            { "maxSwitch=", maxSwitch };
                            Logger.instance().println(log);
                        }
                            break;

                        case 8295: // soft state
                        {
                            this.masterdrPoolNode.setSoftState(msg.readInt());
                            Object[] log =
                            {
                                    "softState="
                                            + this.masterdrPoolNode.getSoftState() };
                            Logger.instance().println(log);
                        }
                            break;

                        case 8296: // enabled
                        {
                            this.masterdrPoolNode.setEnabled(msg.readInt());
                            Object[] log =
                            { "enabled="
                                    + this.masterdrPoolNode.isEnabled() };
                            Logger.instance().println(log);
                        }
                            break;

                        case 8155: // description item
                        {

                            String splitItem1 = msg.getUTFString();
                            this.masterdrPoolNode
                                    .appendToDescription(splitItem1);
                            Object[] log =
                            {
                                    "\nMASTERPOOL_DESCRIPTION_ITEM= "
                                            + this.masterdrPoolNode.getDescription() };
                            Logger.instance().println(log);
                        }
                            break;

                        case 8061: // drive pool item
                        {
                            // Items describing one drive pool are expected in order. The pool item
                            // comes first, and the enabled item finishes it and adds it to the
                            // node. A media agent or enabled item with no preceding pool item
                            // would find assocpool null.
                            assocpool = new AssociatedDrivePool();

                            assocpool.setDrivePool(msg.getIdNameItem());
                            Object[] log =
                            { "Drive Pool Item - associated ",
                                    assocpool.getDrivePool().getName() };
                            Logger.instance().println(log);

                        }
                            break;

                        case 8229: // drive pool enabled
                        {
                            assocpool.setEnabled(msg.readInt());
                            Object[] log =
                            { "DRIVE_POOL_ENABLED: ", assocpool.getEnabled() };
                            Logger.instance().println(log);
                            this.masterdrPoolNode.addAssociatedDrivePool(
                                    assocpool);
                        }
                            break;
                        case 2048: // media agent item
                        {
                            assocpool.setMediaAgent(msg.getIdNameItem());

                            Object[] log =
                            { "MEDIA AGENT ITEM = ",
                                    assocpool.getMediaAgent().getName() };
                            Logger.instance().println(log);
                        }
                            break;

                        default:
                            break;
                        }
                    }
                } catch (Exception e)
                {
                    e.printStackTrace();

                }
            }

                break;

            default:
                break;
            }
            break;

        default:
            break;

        }
    }

    /**
     * gets the name without the shared suffix
     * 
     * @param name
     *            the name to remove the shared suffix from
     * @return the name, without the shared suffix
     */
    public String getNameNoShared(String name)
    {
        // The suffix is removed only when the name ends with it. indexOf finds its first
        // occurrence, and the part before that is kept and trimmed.
        if (name.endsWith(DialogStringBank._3Shared4.getI18n()))
        {
            int Shared_Index = name.indexOf(DialogStringBank._3Shared4.
                    getI18n());
            return name.substring(0, Shared_Index).trim();
        }
        return name;
    }

    /**
     * Returns the context of the master drive pool node.
     */
    public IContext getContext()
    {
        return this.masterdrPoolNode.getContext();
    }

}
