/*
 * Asks for the detection options before libraries are detected: SCSI or NDMP devices, a MediaAgent
 * for NDMP, exhaustive detection, and parallel detection and automatic DDS drive pools for SCSI.
 * The MediaAgent combo is filled in setUpdated from the root node's selected MediaAgents.
 * receivedEndOfList also appends the items of mediaAgentListener to it. OK checks the choices and
 * asks to confirm exhaustive detection, and only then sets okButtonPressed. The caller reads the
 * result through the getters after the modal dialog returns. The parallel and auto-DDS choices are
 * kept in static fields, so the next dialog starts with the last SCSI choices confirmed with OK.
 */
package telnerex.cvmmInst.dialog;

import telnerex.commcell.CommCellAware;
import telnerex.components.ListCollector;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.ListCollectorListener;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.cte.component.dock.IContext;
import telnerex.cvmmInst.CvmmInstStringBank;
import telnerex.cvmmInst.treenode.MMMediaAgentNode;
import telnerex.cvmmInst.treenode.MMRootNode;
import telnerex.net.IdNameItem;
import telnerex.oem.OEMType;
import telnerex.sys.RuntimeContext;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Iterator;

import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.border.TitledBorder;

/**
 * This dialog is used to get more information from the user before detecting
 * libraries.
 */
public class DetectSelectionDialog extends MMPropertyDialog implements
        ListCollectorListener, ActionListener, CommCellAware {
    /**
     * Taken from the root node in the constructor and used for the collector and the help setup.
     */
    private IContext context;

    public IContext getContext() {
        return context;
    }

    /**
     * Its selected MediaAgents fill the combo box in setUpdated.
     */
    MMRootNode rootNode = null;

    JRadioButton scsiDeviceRadioBox = new JRadioButton(CvmmInstStringBank.SCSI_Devices.getI18n(), true);

    JRadioButton ndmpDeviceRadioBox = new JRadioButton(CvmmInstStringBank.NDMP_Devices.getI18n(), false);

    JSLabel mediaAgentLabel = new JSLabel(CvmmInstStringBank.MediaAgent_7.getI18n());

    SComboBox mediaAgentsComboBox = new SComboBox();

    ListCollector mediaAgentListener;

    JCheckBox exhaustiveDetectionCheckBox = new JCheckBox(CvmmInstStringBank.cvmmInst_dialog_DetectSelectionDialog_key4.getI18n());

    JCheckBox detectInParallelCheckBox = new JCheckBox(CvmmInstStringBank.Detect_on_Selected_MediaAgents_in_Parallel.getI18n());

    JCheckBox autoDDSCheckBox = new JCheckBox(CvmmInstStringBank.Automatically_Create_DDS_Drivepools.getI18n());

    /**
     * Shared by all instances. It starts as true, and okButtonActionPerformed changes it only for
     * an SCSI detection confirmed with OK.
     */
    static boolean bAutoDDS = true;

    static boolean bDetectInParallel = false;

    /**
     * Set only on a successful OK, after validation and any confirmation have passed.
     */
    boolean okButtonPressed = false;

    /** Creates a new instance of DetectSelectionDialog */
    public DetectSelectionDialog(MMRootNode root) {

        // The dialog is owned by the CVMMInstDialog instance of the root's context and is modal.
        super(root, CVMMInstDialog.instance(root.getContext()), CvmmInstStringBank.Detect_Library.getI18n(), true);
        context = root.getContext();
        rootNode = root;
        setResizable(false);
        contentPane.removeAll();
        contentPane.setLayout(new GridBagLayout());
        GridBagConstraints c = new GridBagConstraints();

        JPanel radioButtonPanel = new JPanel(new GridBagLayout());
        radioButtonPanel.setBorder(new TitledBorder(CvmmInstStringBank.Device_Type.getI18n()));
        // The group makes the two device types exclusive. Both radio buttons also report to
        // actionPerformed, which toggles the controls that go with each type.
        ButtonGroup deviceType = new ButtonGroup();
        deviceType.add(ndmpDeviceRadioBox);
        deviceType.add(scsiDeviceRadioBox);

        // SCSI is the starting choice, so the MediaAgent controls are disabled below and the SCSI
        // checkboxes stay enabled.
        scsiDeviceRadioBox.setSelected(true);

        scsiDeviceRadioBox.addActionListener(this);
        ndmpDeviceRadioBox.addActionListener(this);

        radioButtonPanel.add(scsiDeviceRadioBox, Utilities.getConstraints(c, -1, -1, 0,
                1, 1, 0, GridBagConstraints.WEST, GridBagConstraints.NONE,
                new Insets(10, 25, 0, 5)));

        JPanel scsiAdvancedOptionsPanel = new JPanel(new GridBagLayout());
        radioButtonPanel.add(scsiAdvancedOptionsPanel, Utilities.getConstraints(c, -1, -1,
                0, 1, 1, 0, GridBagConstraints.WEST, GridBagConstraints.NONE,
                new Insets(5, 35, 10, 5)));

        JPanel scsiRadioButtonPanel = new JPanel(new GridBagLayout());
        radioButtonPanel.add(scsiRadioButtonPanel, Utilities.getConstraints(c, -1, -1, 0,
                1, 1, 0, GridBagConstraints.WEST, GridBagConstraints.NONE,
                new Insets(5, 35, 10, 5)));

        radioButtonPanel.add(ndmpDeviceRadioBox, Utilities.getConstraints(c, -1, -1, 0,
                1, 1, 0, GridBagConstraints.WEST, GridBagConstraints.NONE,
                new Insets(10, 25, 0, 5)));

        JPanel ndmpAdvancedOptionsPanel = new JPanel(new GridBagLayout());
        radioButtonPanel.add(ndmpAdvancedOptionsPanel, Utilities.getConstraints(c, -1, -1,
                0, 1, 1, 0, GridBagConstraints.WEST, GridBagConstraints.NONE,
                new Insets(5, 35, 10, 5)));

        // The checkboxes start from the static values kept from the previous confirmed SCSI
        // detection.
        detectInParallelCheckBox.setSelected(bDetectInParallel);
        scsiAdvancedOptionsPanel.add(detectInParallelCheckBox, Utilities.getConstraints(
                c, -1, -1, 0, 1, 1, 0, GridBagConstraints.WEST,
                GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 15)));

        autoDDSCheckBox.setSelected(bAutoDDS);
        scsiRadioButtonPanel.add(autoDDSCheckBox, Utilities.getConstraints(c, -1, -1, 0,
                1, 1, 0, GridBagConstraints.WEST,
                GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 15)));

        Dimension comboBoxDimension = new Dimension(220, 24);
        mediaAgentsComboBox.setPreferredSize(comboBoxDimension);
        mediaAgentLabel.setLabelFor(mediaAgentsComboBox);
        mediaAgentLabel.setDisplayedMnemonic('M');
        // The MediaAgent label and combo sit in the NDMP options panel, with a top inset of 0.
        addRow(ndmpAdvancedOptionsPanel, c, mediaAgentLabel, mediaAgentsComboBox, 0);
        // Stays disabled until the NDMP radio button is chosen.
        mediaAgentLabel.setEnabled(false);
        mediaAgentsComboBox.setEnabled(false);

        contentPane.add(radioButtonPanel, Utilities.getConstraints(c, -1, -1, 0, 1, 1.0,
                1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH,
                new Insets(5, 7, 0, 7)));

        contentPane.add(exhaustiveDetectionCheckBox, Utilities.getConstraints(c, -1, -1,
                0, 1, 1.0, 0.0, GridBagConstraints.WEST,
                GridBagConstraints.NONE, new Insets(10, 15, 0, 10)));

        JPanel bottomButtonsPanel = new JPanel(new FlowLayout(FlowLayout.CENTER, 5,
                0));
        bottomButtonsPanel.add(okButton);
        bottomButtonsPanel.add(cancelButton);
        bottomButtonsPanel.add(helpButton);

        okButton.setPreferredSize(Utilities.STANDARD_BUTTON_DIMENSION);
        cancelButton.setPreferredSize(Utilities.STANDARD_BUTTON_DIMENSION);
        helpButton.setPreferredSize(Utilities.STANDARD_BUTTON_DIMENSION);

        contentPane.add(bottomButtonsPanel, Utilities.getConstraints(c, -1, -1, 0, 0,
                1.0, 1.0, GridBagConstraints.CENTER,
                GridBagConstraints.BOTH, new Insets(15, 5, 5, 5)));

        okButton.setDefaultOn(true);

        // Items that this collector delivers are added to the combo box in receivedEndOfList,
        // after the entries added by setUpdated.
        mediaAgentListener = new ListCollector(getContext(), 2048, 2, this);
        setUpdated();
        
        // When this OEM check is true, NDMP cannot be chosen and SCSI stays selected.
        if (OEMType.isLittleQOem())
        	ndmpDeviceRadioBox.setEnabled(false);

        pack();

        createHelpBroker(Utilities.MAINHELPMODULE);
        setCurrentID("english-en-us-main-nt-NO_TOCHEADINGS.txt-DetectLibrary");
        setLocationRelativeTo(CVMMInstDialog.instance(root.getContext()));
    }

    /**
     * On error it shows the message, subject to getDisplayMsgOnError, and returns without
     * resetting the busy cursor or the status message.
     */
    public void receivedEndOfList(
            telnerex.cte.component.ListCollector listCollector) {
        if (listCollector.isErrorReceived()) {
            if (!listCollector.getDisplayMsgOnError())
                Utilities.showErrorMessage(this, listCollector.getErrorText(),
                        StringBank.ERROR.getI18n());
            return;
        }
        // Only the MediaAgent collector fills the combo; other collectors just reset the busy
        // state.
        if (listCollector.equals(mediaAgentListener)) {
            ArrayList list = (ArrayList) listCollector.getListNames();

            SortedComboBoxModel comboBoxModel = (SortedComboBoxModel) mediaAgentsComboBox.getModel();
            for (int i = 0; i < list.size(); i++) {
                comboBoxModel.addElement((IdNameItem) list.get(i));
            }
        }

        // Clears the busy cursor, progress and status message after a list was received without
        // error.
        resetFullBusyCursor();
        RuntimeContext.instance().setProgress(0);
        CVMMInstDialog.instance(this.rootNode.getContext()).resetStatusMessage();
    }

    /**
     * Rebuilds the combo box from scratch with the root node's currently selected MediaAgents, in
     * the combo model's sort order.
     */
    public synchronized void setUpdated() {
        mediaAgentsComboBox.removeAllItems();
        Iterator mediaAgents = rootNode.getSelectedMediaAgents().iterator();
        SortedComboBoxModel comboBoxModel = (SortedComboBoxModel) mediaAgentsComboBox.getModel();
        while (mediaAgents.hasNext()) {
            MMMediaAgentNode mediaAgentNode = (MMMediaAgentNode) mediaAgents.next();
            comboBoxModel.addElement(mediaAgentNode.getIdNameItem());
        }
    }

    /**
     * Adds a label and its component on one row. The value y is used as the top inset of both, not
     * as a grid row index.
     */
    private void addRow(Container container, GridBagConstraints c, JSLabel label,
            JComponent component, int y) {

        container.add(label, Utilities.getConstraints(c, -1, -1, 1, 1, 0.0, 0.0,
                GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(y,
                        15, 0, 10)));
        container.add(component, Utilities.getConstraints(c, -1, -1, 0, 1, 1.0, 0.0,
                GridBagConstraints.WEST,
                GridBagConstraints.HORIZONTAL, new Insets(y, 0, 0, 15)));

    }

    /**
     * Validates the choices before closing. If a check fails, it returns and the dialog stays open
     * with okButtonPressed still false.
     */
    public void okButtonActionPerformed(ActionEvent evt) {
        // NDMP detection needs a MediaAgent; a selected index of -1 means none is chosen.
        if (ndmpDeviceRadioBox.isSelected() && mediaAgentsComboBox.getSelectedIndex() == -1) {
            Utilities.showErrorMessage(this, CvmmInstStringBank.Please_select_the_MediaAgent.getI18n());
            mediaAgentsComboBox.requestFocus();
            return;
        }

        // Exhaustive detection goes ahead only when the user answers yes (return value 0). Any
        // other answer leaves the dialog open.
        if (exhaustiveDetectionCheckBox.isSelected()
                && 0 != Utilities.showYesNoMessage(this, CvmmInstStringBank.cvmmInst_dialog_DetectSelectionDialog_key8.getI18n()
                                + StringBank.THIS_MAY_INTERFERE_1.getI18n()
                                + CvmmInstStringBank.Are_you_sure_that_you_want_to_proceed9.getI18n(), StringBank.CONFIRM_EXHAUSTIVE_DETECTION_1.getI18n(),
                        3))
            return;

        // For NDMP detection the stored SCSI choices are left unchanged, since those checkboxes
        // are disabled then.
        if (ndmpDeviceRadioBox.isSelected() == false) {
            bAutoDDS = autoDDSCheckBox.isSelected();
            bDetectInParallel = detectInParallelCheckBox.isSelected();
        }

        // Set before the base handler runs, so that isOkButtonPressed is already true once the
        // dialog is closed.
        okButtonPressed = true;
        super.okButtonActionPerformed(evt);
    }

    /**
     * Choosing NDMP enables the MediaAgent controls and disables the SCSI-only checkboxes;
     * choosing SCSI does the reverse. Any other source goes to the base dialog.
     */
    public void actionPerformed(ActionEvent evt) {
        if (evt.getSource().equals(scsiDeviceRadioBox)) {
            mediaAgentLabel.setEnabled(false);
            mediaAgentsComboBox.setEnabled(false);
            autoDDSCheckBox.setEnabled(true);
            detectInParallelCheckBox.setEnabled(true);
        } else if (evt.getSource().equals(ndmpDeviceRadioBox)) {
            mediaAgentLabel.setEnabled(true);
            mediaAgentsComboBox.setEnabled(true);
            autoDDSCheckBox.setEnabled(false);
            detectInParallelCheckBox.setEnabled(false);
        } else
            super.actionPerformed(evt);
    }

    /**
     * Returns whether or not OK was selected on DetectLibrary dialog
     * 
     */
    public boolean isOkButtonPressed() {
        return okButtonPressed;
    }

    public boolean isNDMPLibrarySelected() {
        return ndmpDeviceRadioBox.isSelected();
    }

    public IdNameItem getSelectedMediaAgent() {
        return (IdNameItem) mediaAgentsComboBox.getSelectedItem();
    }

    public boolean isExhaustiveDetectSelected() {
        return exhaustiveDetectionCheckBox.isSelected();
    }

    /**
     * Returns the stored static value, not the checkbox. After Cancel it still holds the last
     * confirmed SCSI choice, or true if none was confirmed.
     */
    public boolean isAutoDDSSelected() {
        return bAutoDDS;
    }

    /**
     * Also reads the static field, so it defaults to false until an SCSI detection is confirmed
     * with parallel detection checked.
     */
    public boolean isDetectInParallel() {
        return bDetectInParallel;
    }
}
