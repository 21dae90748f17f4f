/*
 * Builds a modal dialog that collects settings for validating one drive and sends them to the GUI
 * server. init fills the combos in dependency order: media agents, then drive pools for the
 * selected agent, then media fetched from the server, then the sides of the selected media.
 * Fetching media blocks in getMediaListByDriveId until update, running as the server's observer,
 * has stored the media and side items and called notifyAll. On OK, obtainParameters copies the
 * widgets into the m_ fields and sendValidateDriveMessage posts them. update later handles the
 * reply by disposing the dialog or showing an error.
 */
package telnerex.dialog;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.DescriptionPanel;
import telnerex.cte.component.JNumericTextField;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.NumericDocument;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.cte.component.dock.IContext;
import telnerex.net.IdIdNameItem;
import telnerex.cte.util.Logger;
import telnerex.cte.util.UTF8String;
import telnerex.frame.BaseFrame;
import telnerex.ida.common.Utils;
import telnerex.mediamanagement.treenode.DrivePoolNode;
import telnerex.mediamanagement.treenode.LDriveNode;
import telnerex.mediamanagement.treenode.LibraryNode;
import telnerex.mediamanagement.treenode.MADrivePoolNode;
import telnerex.mediamanagement.treenode.MasterDrivePoolNode;
import telnerex.mediamanagement.treenode.MediaAgentNode;
import telnerex.net.GUIMessageIterator;
import telnerex.net.IdNameItem;
import telnerex.net.ObserverEx;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.RuntimeContext;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.io.IOException;
import java.util.Observable;
import java.util.Vector;

import javax.swing.ButtonGroup;
import javax.swing.JComponent;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.border.TitledBorder;

/**
 * Registered as item listener on both radio buttons and passed as observer to both server
 * requests, so radio changes and every server reply arrive through itemStateChanged and update.
 */
public class ValidateDriveDialog extends telnerex.dialog.PropertyDialog2 implements java.awt.event.ItemListener, ObserverEx {

    SComboBox mediaAgentCombo = new SComboBox();
    SComboBox drivePoolCombo = new SComboBox();
    SComboBox mediaCombo = new SComboBox();
    SComboBox mediaSideCombo = new SComboBox();
    SComboBox volBlockSizeCombo = new SComboBox();
    JSLabel selectMALabel = new JSLabel(" ");
    JSLabel selectDPLabel = new JSLabel(" ");
    JSLabel selectMediaLabel = new JSLabel(" ");
    JSLabel setFileMarkerLabel = new JSLabel(DialogStringBank.Start_File_Marker7.getI18n() + " ");
    JSLabel chunkSizeLabel = new JSLabel(DialogStringBank.Chunk_Size_3GB47.getI18n() + " ");
    JSLabel volLabel = new JSLabel(DialogStringBank.Volume_Block_Size_3KB47.getI18n() + " ");
    JSLabel gbLabel = new JSLabel(StringBank.GB_1.getI18n());
    private JRadioButton tillEndRB = new JRadioButton(DialogStringBank.Write_chunks_till_End_of_Media.getI18n());
    private JRadioButton writeAmountRB = new JRadioButton(DialogStringBank.Write_specific_number_of_chunks7.getI18n() + " ");
    ButtonGroup group = new ButtonGroup();
    JNumericTextField fileMarkerField = new JNumericTextField("1", new NumericDocument(1, 9999));
    JNumericTextField chunkSizeField = new JNumericTextField("2", new NumericDocument(1, 9999));
    JNumericTextField amountOfDataField = new JNumericTextField("2", new NumericDocument(2, 9999));
    /**
     * Set in init when the drive sits directly under a MasterDrivePoolNode; it decides whether
     * agents and pools come from the master pool or from the drive's own ancestors, and whether
     * those two combos can be edited.
     */
    private boolean childOfMDP = false;
    private int leftIndent = 20;
    private int rightIndent = 10;
    LibraryNode libnode;
    LDriveNode drivenode;
    /**
     * The m_ values are filled by obtainParameters just before sending; m_totaldatasize is 0 when
     * tillEndRB is selected.
     */
    int m_mediaagentId = 0;
    int m_mediaId = 0;
    IdNameItem m_mediaSideItem = null;
    IdNameItem m_drivepoolItem = null;
    int m_volblocksize = 0;
    int m_totaldatasize = 0;
    int m_chunksize = 0;
    int m_filemarker = 1;
    /**
     * Filled by update from the media-list reply: each media item is appended, then replaced by an
     * id 0 entry if its aged flag is nonzero.
     */
    Vector mediaList = new Vector();
    /**
     * IdIdNameItem entries whose first id is the media item they followed in the reply and whose
     * second id is the side id; populateMediaSides filters on the first id.
     */
    Vector mediaSideList = new Vector();
    private DescriptionPanel descriptionPanel = new DescriptionPanel();

    public ValidateDriveDialog(LDriveNode node) {
        super(node, BaseFrame.instance(), DialogStringBank.Validate_Drive.getI18n(), true);
        this.drivenode = node;
        init();
    }

    /**
     * Called once from the constructor after drivenode is set, since every populate method reads
     * it.
     */
    protected void init() {
        // Must run before the populate calls below, which all branch on childOfMDP.
        if (drivenode.getParent() instanceof MasterDrivePoolNode) {
            childOfMDP = true;
        }

        Dimension dim = new Dimension(210, 23);
        Dimension shortdim = new Dimension(50, 24);
        Dimension dim2 = new Dimension(60, 24);
        JPanel pnl_Center = getCenterPanel();
        pnl_Center.setLayout(new GridBagLayout());
        GridBagConstraints c = new GridBagConstraints();

        populateMediaAgents();
        // Drive pools for the initial agent are filled by the explicit call on the next line
        // rather than through this listener.
        mediaAgentCombo.addActionListener(selfActionListener);
        populateDrivePools((IdNameItem) mediaAgentCombo.getSelectedItem());
        // Blocks until the server's media list arrives; if only the 'Any spare media' entry
        // results, an error is shown and the dialog is hidden.
        populateMedia();
        mediaCombo.addActionListener(selfActionListener);
        // Reads the id of whatever media is selected after populateMedia, so the side combo
        // matches it from the start.
        populateMediaSides(((IdNameItem) mediaCombo.getSelectedItem()).getId());
        populateVolumeBlockCombo();


        selectMALabel.setLabelFor(mediaAgentCombo);
        selectDPLabel.setLabelFor(drivePoolCombo);
        selectMediaLabel.setLabelFor(mediaCombo);

        JPanel mediaAgentPanel = new JPanel(new GridBagLayout());
        mediaAgentPanel.setBorder(new TitledBorder(StringBank.MEDIA_AGENT_2.getI18n()));
        addRow(mediaAgentPanel, c, selectMALabel, mediaAgentCombo, 5, 5, false);

        JPanel drivePoolPanel = new JPanel(new GridBagLayout());
        drivePoolPanel.setBorder(new TitledBorder(StringBank.DRIVE_POOL_1.getI18n()));
        addRow(drivePoolPanel, c, selectDPLabel, drivePoolCombo, 5, 5, false);

        Utils.addRow(pnl_Center, mediaAgentPanel, drivePoolPanel);

        JPanel mediaPanel = new JPanel(new GridBagLayout());
        mediaPanel.setBorder(new TitledBorder(StringBank.MEDIA_1.getI18n()));
        addRow(mediaPanel, c, selectMediaLabel, mediaCombo, 5, 5, false);
        JPanel mediaSidePanel = new JPanel(new GridBagLayout());
        mediaSidePanel.setBorder(new TitledBorder(DialogStringBank.Media_Side.getI18n()));
        addRow(mediaSidePanel, c, new JSLabel(" "), mediaSideCombo, 5, 5, false);

        Utils.addRow(pnl_Center, mediaPanel, mediaSidePanel);
        addRow(pnl_Center, c, volLabel, volBlockSizeCombo, 5, 5, false);
        addRow(pnl_Center, c, chunkSizeLabel, chunkSizeField, 5, 5, false);

        JPanel amountDataPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
        amountDataPanel.add(writeAmountRB);
        amountDataPanel.add(amountOfDataField);

        JPanel amountToWritePanel = new JPanel(new GridBagLayout());
        amountToWritePanel.setBorder(new TitledBorder(DialogStringBank.Amount_to_Write.getI18n()));

        amountToWritePanel.add(tillEndRB, Utilities.getConstraints(c, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(5, 5, 0, 5)));
        amountToWritePanel.add(amountDataPanel, Utilities.getConstraints(c, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 5, 5)));
        pnl_Center.add(amountToWritePanel, Utilities.getConstraints(c, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(5, 20, 5, 20)));

        Utils.addRow(pnl_Center, descriptionPanel);

        // Agent and pool can be changed only under a master drive pool; otherwise each combo holds
        // the single agent and pool above the drive.
        selectMALabel.setEnabled(childOfMDP);
        mediaAgentCombo.setEnabled(childOfMDP);
        selectDPLabel.setEnabled(childOfMDP);
        drivePoolCombo.setEnabled(childOfMDP);

        group.add(tillEndRB);
        group.add(writeAmountRB);
        tillEndRB.addItemListener(this);
        writeAmountRB.addItemListener(this);

        mediaAgentCombo.setMinimumSize(dim);
        mediaAgentCombo.setPreferredSize(dim);
        mediaAgentCombo.setMaximumSize(dim);
        drivePoolCombo.setMinimumSize(dim);
        drivePoolCombo.setPreferredSize(dim);
        drivePoolCombo.setMaximumSize(dim);
        mediaCombo.setMinimumSize(dim);
        mediaCombo.setPreferredSize(dim);
        mediaCombo.setMaximumSize(dim);
        mediaSideCombo.setMinimumSize(dim);
        mediaSideCombo.setPreferredSize(dim);
        mediaSideCombo.setMaximumSize(dim);
        amountOfDataField.setMinimumSize(shortdim);
        amountOfDataField.setPreferredSize(shortdim);
        amountOfDataField.setMaximumSize(shortdim);
        chunkSizeField.setMinimumSize(shortdim);
        chunkSizeField.setPreferredSize(shortdim);
        chunkSizeField.setMaximumSize(shortdim);

        volBlockSizeCombo.setMinimumSize(dim2);
        volBlockSizeCombo.setPreferredSize(dim2);
        volBlockSizeCombo.setMaximumSize(dim2);
        // Because the item listener is already registered, this selection fires itemStateChanged,
        // which enables the amount field.
        writeAmountRB.setSelected(true);

        c.insets = new Insets(10, 15, 5, 20);

        c.insets = new Insets(5, 10, 5, 20);


        // Rebuilds the button panel so only OK, Cancel and Help appear, in that order.
        m_buttonPanel.removeAll();
        m_buttonPanel.add(okButton);
        m_buttonPanel.add(cancelButton);
        m_buttonPanel.add(helpButton);
        okButton.setDefaultOn(true);
        createHelpBroker(Utilities.MAINHELPMODULE);
        this.setCurrentID("english-en-us-main-nt-NO_TOCHEADINGS.txt-ValidateDrive");

        setLocationRelativeTo(BaseFrame.instance());
        pack();
    }

    /**
     * Non-master case: the drive's parent's parent's parent must be a MediaAgentNode, or the cast
     * throws ClassCastException. Master case: loads the master pool's drive pools and adds each
     * pool's media agent once, comparing names without case, so pools on 'MA1', 'ma1' and 'MA2'
     * give two entries.
     */
    public void populateMediaAgents() {
        SortedComboBoxModel model = new SortedComboBoxModel();
        if (!childOfMDP) {
            model.addElement(((MediaAgentNode) drivenode.getParent().getParent().getParent()).getIdNameItem());
            mediaAgentCombo.setModel(model);
        } else {
            MasterDrivePoolNode mdpNode = (MasterDrivePoolNode) drivenode.getParent();
            setFullBusyCursor();
            mdpNode.loadDrivePools();
            Vector dps = mdpNode.getAllDrivePools();
            for (int i = 0; i < dps.size(); i++) {
                // Exact class test: subclasses of DrivePoolNode are skipped as well as other node
                // types.
                if (dps.elementAt(i).getClass() == DrivePoolNode.class) {
                    IdNameItem ma = ((DrivePoolNode) dps.elementAt(i)).getMediaAgent();
                    boolean bExists = false;
                    for (int k = 0; k < model.getSize(); k++) {
                        if (ma.getName().equalsIgnoreCase(((IdNameItem) model.getElementAt(k)).getName())) {
                            bExists = true;
                            break;
                        }
                    }
                    if (bExists == false) {
                        model.addElement(ma);
                    }
                }
            }


            mediaAgentCombo.setModel(model);
            resetFullBusyCursor();
        }
    }

    /**
     * Master case: lists the pools whose media agent id equals ma's id, leaving out NAS pools,
     * which can leave the model empty for checkValues to reject. Otherwise the drive's parent,
     * which must be an MADrivePoolNode, is the only entry and ma is not read.
     */
    public void populateDrivePools(IdNameItem ma) {
        SortedComboBoxModel model = new SortedComboBoxModel();

        if (!childOfMDP) {
            model.addElement(((MADrivePoolNode) drivenode.getParent()).getIdNameItem());
            drivePoolCombo.setModel(model);
        } else {
            MasterDrivePoolNode mdpNode = (MasterDrivePoolNode) drivenode.getParent();
            setFullBusyCursor();
            setFullBusyCursor();
            mdpNode.loadDrivePools();
            Vector dps = mdpNode.getAllDrivePools();
            for (int i = 0; i < dps.size(); i++) {
                if (dps.elementAt(i).getClass() == DrivePoolNode.class) {
                    DrivePoolNode dp = (DrivePoolNode) dps.elementAt(i);
                    IdNameItem mediaAgent = dp.getMediaAgent();
                    if (ma.getId() == mediaAgent.getId()) {
                        if (!dp.isNasDrivePool()) {
                            model.addElement(dp.getIdNameItem());
                        }
                    }
                }
            }
            drivePoolCombo.setModel(model);
            resetFullBusyCursor();
        }
    }

    /**
     * Starts with an id 0 'Any spare media' entry, then adds the server's media, skipping id 0
     * entries and any entry with the same id as the one just before it; ids 5, 5, 0, 7 give Any,
     * 5, 7.
     */
    public void populateMedia() {
        SortedComboBoxModel model = new SortedComboBoxModel();
        IdNameItem item = new IdNameItem(0, DialogStringBank.Any_Spare_Media.getI18n());
        model.addElement(item);
        getMediaListByDriveId();


        for (int i = 0; i < mediaList.size(); i++) {
            IdNameItem mediaItem = (IdNameItem) mediaList.elementAt(i);
            if (mediaItem.getId() == 0) {
                continue;
            }

            // The first element has no predecessor to compare with.
            if (i == 0) {
                model.addElement(mediaItem);
            } else if ((i != 0) && (((IdNameItem) mediaList.elementAt(i - 1)).getId() != mediaItem.getId())) {
                model.addElement(mediaItem);
            } else {
                continue;
            }
        }
        // Size 1 means only the 'Any spare media' entry is present, so no usable media came back;
        // the model is still installed below.
        if (model.getSize() == 1) {
            Utilities.showErrorMessage(DialogStringBank.There_are_no_spare_media_available6.getI18n());
            setVisible(false);
            if (disposeOnClose == true) {
                dispose();
            }
        }
        mediaCombo.setModel(model);
    }

    /**
     * Rebuilt on each call from mediaSideList, keeping sides whose first id equals mediaID; a
     * media with no recorded sides gives an empty combo, which obtainParameters checks for.
     */
    public void populateMediaSides(int mediaID) {
        SortedComboBoxModel model = new SortedComboBoxModel();
        for (int i = 0; i < mediaSideList.size(); i++) {
            IdIdNameItem msitem = (IdIdNameItem) mediaSideList.elementAt(i);
            if (mediaID == msitem.getFirstId()) {
                model.addElement(msitem);
            }
        }
        if (model.getSize() == 0) {
        }

        mediaSideCombo.setModel(model);
    }

    /**
     * Sends the request with this as observer, then waits on this object's monitor; wait releases
     * the lock taken by synchronized, so the synchronized update can run and call notifyAll when a
     * type 8 message with subtype 1142 arrives. populateMedia reads mediaList right after this
     * returns, so the type 9 items must be processed before that wake-up. An exception from wait
     * is logged and the method returns anyway.
     */
    public synchronized void getMediaListByDriveId() {
        BaseFrame.instance().setFullBusyCursor();
        CommCellRuntimeContext.instance(getContext()).getGUIServer().getMediaListByDrive(drivenode.getId(), this);
        try {
            wait();
        } catch (Exception e) {
            Object os[] = {e};
            Logger.instance().println(os);
        }
        BaseFrame.instance().resetFullBusyCursor();
    }

    /**
     * Sizes are stored as strings that obtainParameters parses with Integer.parseInt, so every
     * entry must stay numeric; index 1 makes 64 the default.
     */
    public void populateVolumeBlockCombo() {
        SortedComboBoxModel model = new SortedComboBoxModel(false);
        model.addElement(new String("32"));
        model.addElement(new String("64"));
        model.addElement(new String("128"));
        model.addElement(new String("256"));
        volBlockSizeCombo.setModel(model);
        volBlockSizeCombo.setSelectedIndex(1);
    }

    /**
     * Choosing an agent rebuilds the pool list and choosing a media rebuilds the side list, each
     * dependent combo disabled while it is repopulated; any other source goes to the superclass
     * handler.
     */
    public void actionPerformed(java.awt.event.ActionEvent ae) {
        if (ae.getSource() == mediaAgentCombo) {
            IdNameItem nameitem = (IdNameItem) mediaAgentCombo.getSelectedItem();
            drivePoolCombo.setEnabled(false);
            populateDrivePools(nameitem);
            drivePoolCombo.setEnabled(true);
        } else if (ae.getSource() == mediaCombo) {
            IdNameItem nameitem = (IdNameItem) mediaCombo.getSelectedItem();
            mediaSideCombo.setEnabled(false);
            populateMediaSides(nameitem.getId());
            mediaSideCombo.setEnabled(true);
        } else {
            super.actionPerformed(ae);
        }
    }

    /**
     * Either button's event sets the same state: the amount field is enabled only while
     * writeAmountRB is selected. Handling both sources covers the deselect event of one button and
     * the select event of the other.
     */
    public void itemStateChanged(java.awt.event.ItemEvent ie) {
        Object obj = ie.getSource();

        if (obj == tillEndRB) {
            amountOfDataField.setEnabled(!tillEndRB.isSelected());
            gbLabel.setEnabled(!tillEndRB.isSelected());
        } else if (obj == writeAmountRB) {
            amountOfDataField.setEnabled(writeAmountRB.isSelected());
            gbLabel.setEnabled(writeAmountRB.isSelected());
        }
    }

    /**
     * Adds a label and component as one grid row: the label takes one cell with leftIndent and no
     * stretch, and the component ends the row with REMAINDER and takes all extra width through
     * weightx 1.0. ipadtop and ipadbottom become top and bottom insets, not internal padding; fill
     * picks BOTH or NONE.
     */
    private void addRow(Container area, GridBagConstraints c, JSLabel l, JComponent comp, int ipadtop, int ipadbottom, boolean fill) {
        area.add(l, Utilities.getConstraints(c,
                GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
                1, 1, // gridwidth, gridheight
                0.0, 0.0, // weightx, weighty
                GridBagConstraints.WEST,
                GridBagConstraints.NONE,
                new Insets(ipadtop, leftIndent, ipadbottom, rightIndent)));

        area.add(comp, Utilities.getConstraints(c,
                GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
                GridBagConstraints.REMAINDER, 1,
                1.0, 0.0, // weightx, weighty
                GridBagConstraints.WEST,
                fill ? GridBagConstraints.BOTH : GridBagConstraints.NONE,
                new Insets(ipadtop, 0, ipadbottom, 5)));
    }

    /**
     * The only rule: at least one drive pool must be listed, which can fail in the master case
     * when the chosen agent has only NAS pools.
     */
    public boolean checkValues() {

        if (drivePoolCombo.getModel().getSize() == 0) {
            Utilities.showErrorMessage(DialogStringBank.Please_specify_a_Drive_Pool6.getI18n());
            return false;
        }

        return true;
    }

    /**
     * Parameters are read from the widgets before sending, and the dialog is only hidden here;
     * disposal happens in update when the reply arrives. A failed check leaves the dialog open.
     */
    public void okButtonActionPerformed(ActionEvent ae) {
        if (!checkValues()) {
            return;
        }
        obtainParameters();
        sendValidateDriveMessage();
        this.setVisible(false);
    }

    private void obtainParameters() {

        // Casts assume each combo has a selected item; checkValues has only ensured the pool list
        // is not empty.
        m_mediaagentId = ((IdNameItem) mediaAgentCombo.getSelectedItem()).getId();
        m_drivepoolItem = (IdNameItem) drivePoolCombo.getSelectedItem();
        m_mediaId = ((IdNameItem) mediaCombo.getSelectedItem()).getId();
        // With no sides listed, m_mediaSideItem keeps its previous value, null on first use.
        if (mediaSideCombo.getItemCount() != 0) {
            IdIdNameItem identidname = (IdIdNameItem) mediaSideCombo.getSelectedItem();
            // Repackages the side as its side id (the second id) and name, dropping the media id.
            m_mediaSideItem = new IdNameItem(identidname.getSecondId(), identidname.getName());
        }
        m_filemarker = 1;
        m_volblocksize = Integer.parseInt((String) volBlockSizeCombo.getSelectedItem());
        // The field value is multiplied by 1024: an entry of 2 gives 2048.
        m_chunksize = chunkSizeField.getIntValue() * 1024;
        // Zero means write till end of media; otherwise the total is chunk size times count, so
        // chunk 2 and amount 2 give 2048 × 2 = 4096.
        if (tillEndRB.isSelected()) {
            m_totaldatasize = 0;
        } else {
            m_totaldatasize = m_chunksize * amountOfDataField.getIntValue();
        }
    }

    /**
     * Passes this as observer so the server's reply reaches update; the literal zeros are sent as
     * fixed values for the remaining arguments.
     */
    private void sendValidateDriveMessage() {
        CommCellRuntimeContext.instance(getContext()).getGUIServer().validateDrive(drivenode.getLibraryID(), m_mediaagentId, m_mediaId, m_mediaSideItem, drivenode.getId(), m_drivepoolItem, m_volblocksize, m_totaldatasize, m_chunksize,
                0, m_filemarker, 0, descriptionPanel.getDescription(), 0, this);
    }

    /**
     * Runs under this object's monitor, the same one getMediaListByDriveId waits on. Only subtypes
     * 1024 and 1142 are handled: a type 8 message disposes the dialog for 1024 and wakes the
     * waiting fetch for 1142, while a type 9 message carries items read with mi.next().
     */
    public synchronized void update(Observable j, Object msg) {
        GUIMessageIterator mi = (GUIMessageIterator) msg;
        int msgsubtype = mi.getSubType();

        if (msgsubtype == 1024
                || msgsubtype == 1142) {
            switch (mi.getType()) {
                case 8:

                    if (msgsubtype == 1024) {
                        dispose();
                    } else if (msgsubtype == 1142) {
                        // The synchronized method already holds this monitor, so this block only
                        // re-enters it.
                        synchronized (this) {
                            System.out.println("Notifying the wait");
                            this.notifyAll();
                        }
                    }
                    break;

                case 9:
                    try {
                        Object os[] = {"ValidateDriveDialog: noOfItems=", new Integer(mi.getNoOfItems())};
                        Logger.instance().println(os);
                        int subtype = mi.getSubType();
                        if (subtype == 1024) {
                            // status stays -1 until a 4001 item is read; a 2051 item acts only
                            // when status is 50, so it must come after the 4001 item in the same
                            // message.
                            int status = -1;

                            RuntimeContext.setResponseStatusMessage();

                            while (mi.next()) {
                                Object os1[] = {"ValidateDriveDialog: Received type=", new Integer(mi.getItemType()), ";size=", new Integer(mi.getItemSize())};
                                Logger.instance().println(os1);
                                if (mi.getItemType() == 4001) {
                                    status = mi.readInt();
                                } else if (mi.getItemType() == 2051) {
                                    int errorcode = mi.readInt();
                                    String reason = mi.getUTFString();
                                    if (status == 50) {
                                        if (errorcode != 0) {
                                            displaySuccess();
                                        } else {
                                            displayError(reason);
                                        }
                                    }
                                }
                            }
                            RuntimeContext.resetStatusMessage();
                        } else if (subtype == 1142) {
                            // associatedmediaid holds the id of the last 2250 media item, so each
                            // 8221 side item is tied to the media before it; side items that
                            // precede any media get 0.
                            int associatedmediaid = 0;
                            int isaged = -1;

                            RuntimeContext.setResponseStatusMessage();

                            while (mi.next()) {
                                Object os1[] = {"ValidateDriveDialog: Received type=", new Integer(mi.getItemType()), ";size=", new Integer(mi.getItemSize())};
                                Logger.instance().println(os1);

                                if (mi.getItemType() == 2250) {
                                    IdNameItem mediaItem = mi.getIdNameItem();
                                    associatedmediaid = mediaItem.getId();
                                    mediaList.addElement(mediaItem);
                                    Object os3[] = {"MEDIA ID: " + mediaItem.getId() + " NAME: " + mediaItem};
                                    Logger.instance().println(os3);
                                } else if (mi.getItemType() == 8221) {
                                    IdNameItem sideItem = mi.getIdNameItem();
                                    IdIdNameItem something = new IdIdNameItem(associatedmediaid, sideItem.getId(), sideItem.getName());
                                    mediaSideList.addElement(something);
                                    Object os3[] = {"MEDIA ID: " + associatedmediaid + "MEDIA SIDE ID: " + sideItem.getId() + " NAME: " + sideItem};
                                    Logger.instance().println(os3);
                                } else if (mi.getItemType() == 8193) {
                                    isaged = mi.readInt();
                                    // aged media get a zero id so populateMedia skips them
                                    if (isaged != 0) {
                                        // Replaces the last element, so an 8193 item must follow
                                        // its media item; with an empty list the index is -1 and
                                        // setElementAt throws ArrayIndexOutOfBoundsException.
                                        // associatedmediaid keeps the real id for later side
                                        // items.
                                        mediaList.setElementAt(new IdNameItem(0, UTF8String.emptyString), mediaList.size() - 1);
                                    }
                                    Object os3[] = {"IS AGED: " + isaged + " MEDIA ID: " + associatedmediaid};
                                    Logger.instance().println(os3);
                                }
                            }
                            RuntimeContext.resetStatusMessage();
                        }

                    } catch (IOException e) {
                        e.printStackTrace();
                    }
            }
        }
    }

    /**
     * Only logs the result; nothing is shown to the user.
     */
    private void displaySuccess() {
        Object os1[] = {"\nGot success !!\n"};
        Logger.instance().println(os1);
    }

    /**
     * Modal error box over the main frame showing the server's reason text.
     */
    private void displayError(String text) {
        JOptionPane.showMessageDialog(BaseFrame.instance(),
                text, DialogStringBank.Validate_Drive_Error.getI18n(), JOptionPane.ERROR_MESSAGE);
    }

    /**
     * Context of the drive node, used by both server calls to look up the CommCell runtime
     * context.
     */
    public IContext getContext() {
        return drivenode.getContext();
    }
}
