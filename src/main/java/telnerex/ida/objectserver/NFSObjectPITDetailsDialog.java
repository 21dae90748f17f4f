/*
 * A dialog for creating or editing a point-in-time view of an NFS object store. It collects a view
 * name, file server, copy precedence, write flag, snapshot time and allowed network clients. Each
 * constructor copies values from a SnapEntity and then calls initComponents, which builds the
 * widgets and fills the server combo through a discover request. showDialog lays out the panels,
 * shows the dialog and returns whether OK passed every check. Callers read the results through the
 * getters; setValidatePitView can add a caller-supplied check before OK closes the dialog.
 */
package telnerex.ida.objectserver;

import telnerex.components.CVTabbedPane;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.JNumericTextField;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.NumericDocument;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.cte.component.calender.TimeChooser;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Application;
import telnerex.dialog.PropertyDialog;
import telnerex.frame.BaseFrame;
import telnerex.ida.IdaStringBank;
import telnerex.msgs.App.EdgeDriveIndexServerDiscoverReq;
import telnerex.msgs.App.EdgeDriveIndexServerDiscoverResp;
import telnerex.msgs.App.EdgeSystemDriveTypes;
import telnerex.msgs.CvEntities.MediaAgentEntity;
import telnerex.net.XMLServerObject;
import telnerex.schedule.restore.RestoreStringBank;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.border.TitledBorder;

public class NFSObjectPITDetailsDialog extends PropertyDialog {

    /**
     * Created in initComponents from snapshotTime. getSnapTime reads it back, so any time the user
     * picks is what callers receive.
     */
    private TimeChooser m_timeChooser;
    private JPanel m_timeComboHolder = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));

    private CVTabbedPane tabbedPane = new CVTabbedPane();
    private List<String> nfsClients, userIds, groupIds;
    private boolean isOkButtonPressed = false, isEdit = false;
    /**
     * The current time as seconds since the epoch. Date.getTime is epoch-based, so the commserver
     * time zone does not change this value. The create constructor also uses it as the default
     * view name.
     */
    private int snapshotTime = (int) (Calendar.getInstance(Application.commServerTimeZone).getTime().getTime() / 1000);
    private JTextField snapNameTf = new JTextField(25);

    private SortedComboBoxModel serverModel = new SortedComboBoxModel();
    private JComboBox<MediaAgentEntity> nfsCombo;
    private String selServerName;
    private JNumericTextField copyPrecedenceNtf;

    private int copyPrecedence = 0;
    private JCheckBox enableWriteCheckBox;
    /**
     * 1 means read-only and 0 means writable. isReadOnly returns the same encoding from the
     * checkbox.
     */
    private int readOnly = 1;

    private NFSListOperationPanel groupIdPanel, userIdPanel, nfsClientsPanel;

    private PointIntimeViewsDialog.ValidatePITView validatePitView;

    /**
     * Decides whether populateServerModel asks for servers with NFS-supported or SMB-supported
     * operating systems.
     */
    boolean isNFSProtocolEnabled = true;

    /**
     * Constructor for creating a new PIT view.
     */
    public NFSObjectPITDetailsDialog(IContext context,
                                     PointIntimeViewsDialog.SnapEntity snapEntity) {
        // Create mode: copyPrecedence keeps its default of 0, and the name field shows
        // snapshotTime as digits.
        super(context);
        setTitle(StringBank.Create_PIT.getI18n());
        nfsClients = snapEntity.getNfsClients();
        userIds = snapEntity.getUserIds();
        groupIds = snapEntity.getGroupIds();
        selServerName = snapEntity.getNfsServer();
        readOnly = snapEntity.isReadOnlySnap();
        isNFSProtocolEnabled = snapEntity.isNFSProtocolEnabled();
        snapNameTf.setText(snapshotTime + "");
        initComponents();
    } // end constructor

    /**
     * Edit mode. isEdit must be set before initComponents runs, because that method reads it to
     * lock the server combo, and getSnapTimePanel later reads it to lock the time picker.
     */
    public NFSObjectPITDetailsDialog(IContext context, String title, PointIntimeViewsDialog.SnapEntity snapEntity) {
        super(context);
        setTitle(title);
        nfsClients = snapEntity.getNfsClients();
        userIds = snapEntity.getUserIds();
        groupIds = snapEntity.getGroupIds();
        isEdit = true;
        snapshotTime = snapEntity.getSnapTime();
        snapNameTf.setText(snapEntity.getSnapName());
        snapNameTf.setEnabled(false);
        copyPrecedence = snapEntity.getCopyPrecedence();
        readOnly = snapEntity.isReadOnlySnap();
        selServerName = snapEntity.getNfsServer();
        isNFSProtocolEnabled = snapEntity.isNFSProtocolEnabled();
        initComponents();
    }

    /**
     * This method will initialize GUI & data members of the PIT view dialog.
     */
    private void initComponents() {
        // The chooser is always created, then set to snapshotTime. That value is either now
        // (create mode) or the entity's time (edit mode).
        m_timeChooser = new TimeChooser(new GregorianCalendar(), 1, true);

        m_timeChooser.setUnixTime(snapshotTime);

        // A one-entry list holding the Allowed Network Clients label. It is passed to
        // NFSListOperationPanel along with the client list.
        List<String> nameLess = new ArrayList<>();
        nameLess.add(IdaStringBank.Allowed_Network_Clients.getI18n());
        // This is the first tab added, so it has index 0. okButtonActionPerformed selects index 0
        // when this panel rejects its input.
        nfsClientsPanel = new NFSListOperationPanel(nfsClients, nameLess, IdaStringBank.Client_Placeholder.getI18n(), true);
        tabbedPane.add(IdaStringBank.Allowed_Network_Clients, nfsClientsPanel);

        // Fills serverModel and selects the entry matching selServerName before the combo is built
        // on that model.
        populateServerModel();
        nfsCombo = new JComboBox<MediaAgentEntity>(serverModel);
        // In edit mode the server cannot be changed.
        nfsCombo.setEnabled(!isEdit);
        // Fixes the width at 205 pixels and keeps the combo's own preferred height.
        nfsCombo.setPreferredSize(new Dimension(205, nfsCombo.getPreferredSize().height));

        // The document limits input to the range 0 to Integer.MAX_VALUE, so getIntValue always
        // fits an int.
        copyPrecedenceNtf = new JNumericTextField(copyPrecedence + "", new NumericDocument(0L, Integer.MAX_VALUE));

        // The box is checked only when readOnly is not 1. For example, readOnly 0 gives a checked
        // box, and isReadOnly then returns 0 again.
        enableWriteCheckBox = new JCheckBox("Enable Writes", (readOnly == 1) ? false : true);
    } // end initComponents method


    /**
     * This method will make this dialog visible and return appropriate
     * boolean value. If true then okButton is selected otherwise cancel button selected.
     */
    public boolean showDialog() {
        // isOkButtonPressed becomes true only inside okButtonActionPerformed, after every check
        // has passed.
        initDialog();
        setVisible(true);
        return isOkButtonPressed;
    } // end showDialog mehtod.

    /**
     * this method is used to initalize the dialog and set all the panels
     * and buttons in dialog.
     */
    private void initDialog() {
        // Clearing first means a second showDialog call rebuilds the layout instead of stacking a
        // second copy of the panels.
        contentPane.removeAll();
        contentPane.setLayout(new BorderLayout());
        addComponents();
        createButtonPanel();
        setSize(new Dimension(470, 640));
        setLocationRelativeTo(BaseFrame.getInstance());
    } // end initDialog method.

    /**
     * Creates panels which consist of the details panel, the snapshot time
     * panel and the tabbed pane.
     */
    private void addComponents() {
        JPanel basePanel = new JPanel(new GridBagLayout());
        JScrollPane scrollPane = new JScrollPane(basePanel);

        /* ****** Details ****** */
        JPanel detailsPanel = new JPanel(new GridBagLayout());
        JLabel serverLbl = new JLabel(IdaStringBank.File_Server.getI18n());
        LayoutUtils.addRowWithoutInsets(detailsPanel, new JLabel(IdaStringBank.PIT_View_Name.getI18n()), snapNameTf, false);
        LayoutUtils.addRowWithoutInsets(detailsPanel, serverLbl, nfsCombo, false);
        LayoutUtils.addRowWithoutInsets(detailsPanel, new JLabel(StringBank.COPY_PRECEDENCE_1.getI18n()), copyPrecedenceNtf, false);
        LayoutUtils.addRowWithoutInsets(detailsPanel, enableWriteCheckBox, false);
        LayoutUtils.fillRemaining(detailsPanel);

        /* ****** Dispose Component in Base panel ****** */
        LayoutUtils.addRow(basePanel, detailsPanel);
        LayoutUtils.addRow(basePanel, getSnapTimePanel());
        LayoutUtils.addRow(basePanel, tabbedPane);

        contentPane.add(scrollPane, BorderLayout.CENTER);

    } // end addComponents.

    /**
     * This method will create OK, Cancel and Help buttons.
     */
    private void createButtonPanel() {
        JPanel bottomPanel = new JPanel(new BorderLayout());
        JPanel okCancelPanel = new JPanel();
        // The buttons are added in the order OK, Cancel, Help and placed at the right of the
        // bottom strip.
        okButton.setDefaultOn(false);
        okCancelPanel.add(okButton);
        okCancelPanel.add(cancelButton);
        okCancelPanel.add(helpButton);
        bottomPanel.add(okCancelPanel, BorderLayout.EAST);
        contentPane.add(bottomPanel, BorderLayout.SOUTH);
    } // end createButtonPanel method.

    /**
     * Creates the snapTimePanel.
     * This panel consists of the snapshot time picker; it is disabled when editing.
     */
    protected JPanel getSnapTimePanel() {
        JPanel snapTimePanel = new JPanel(new GridBagLayout());
        snapTimePanel.setBorder(new TitledBorder(RestoreStringBank.Point_In_Time.getI18n()));
        // m_timeComboHolder is a field, so each call adds the same chooser to the same holder.
        m_timeComboHolder.add(m_timeChooser);

        LayoutUtils.addRow(snapTimePanel, new JSLabel(StringBank.RESTORE_TIME_1.getI18n()), m_timeComboHolder, true);
        LayoutUtils.fillRemaining(snapTimePanel);
        if (isEdit) {
            // In edit mode the whole time panel is locked, so the view's time cannot be changed.
            Utilities.disableComponent(snapTimePanel, true);
        }
        return snapTimePanel;

    } // end getsnapTimePanel method.

    public int getSnapTime() {
        // Seconds since the epoch, the same unit passed to setUnixTime and compared in
        // okButtonActionPerformed.
        return m_timeChooser.getUnixTime();
    }

    public List<String> getNFSClientList() {
        return nfsClients;
    }

    public List<String> getUserIds() {
        return userIds;
    }

    public List<String> getgroupIds() {
        return groupIds;
    }

    public String getSnapName() {
        return snapNameTf.getText().trim();
    }

    public String getNfsServer() {
        // Assumes a server is selected. OK only succeeds when the selected entry has a non-empty
        // name.
        return ((MediaAgentEntity) nfsCombo.getSelectedItem()).getMediaAgentName();
    }

    public int getCopyPrecedence() {
        return copyPrecedenceNtf.getIntValue();
    }

    public int isReadOnly() {
        // A checked box means writable, which returns 0. An unchecked box returns 1.
        return enableWriteCheckBox.isSelected() ? 0 : 1;
    }

    @Override
    public void okButtonActionPerformed(ActionEvent ae) {
        Date d = new Date();
        if (getSnapTime() > (int) (d.getTime() / 1000)) {
            Utilities.showErrorMessage(StringBank.Invalid_Snapshot_Time.getI18n());
            return;
        }

        if (nfsClientsPanel != null && !nfsClientsPanel.isUserInputValid()) {
            // Switches to the failing list's tab so the user can see the bad entry.
            tabbedPane.setSelectedIndex(0);
            Utilities.showErrorMessage(this, IdaStringBank.Allowed_Network_Clients_Error.getI18n());
            return;
        }

        if (userIdPanel != null && !userIdPanel.isUserInputValid()) {
            // User ids and group ids both report errors on tab index 1.
            tabbedPane.setSelectedIndex(1);
            Utilities.showErrorMessage(this, IdaStringBank.User_Ids_Error.getI18n());
            return;
        }

        if (groupIdPanel != null && !groupIdPanel.isUserInputValid()) {
            tabbedPane.setSelectedIndex(1);
            Utilities.showErrorMessage(this, IdaStringBank.Group_Ids_Error.getI18n());
            return;
        }

        // The allowed name pattern is a regular expression read from the string bank. The trimmed
        // name must match it in full and must not be empty.
        String nfsSnapRegex = IdaStringBank.NFS_PIT_Name_Pattern.getI18n();
        if (snapNameTf.getText().trim().length() == 0 || !snapNameTf.getText().trim().matches(nfsSnapRegex)) {
            snapNameTf.requestFocus();
            Utilities.showErrorMessage(this, IdaStringBank.Enter_Valid_Snap_Name.getI18n());
            return;
        } else if (validatePitView != null && !validatePitView.isPITViewValid(getSnapName(), getSnapTime())) {
            return;
        } else if (nfsCombo.getSelectedItem() != null && !((MediaAgentEntity) nfsCombo.getSelectedItem()).getMediaAgentName().isEmpty()) {
            isOkButtonPressed = true;
            // The flag is set before the parent handler, so showDialog returns true.
            super.okButtonActionPerformed(ae);
        } else {
            nfsCombo.requestFocus();
            Utilities.showErrorMessage(this, IdaStringBank.File_Server_Error.getI18n());
            return;
        }
    } // end okButtonActionPerformed.

    @Override
    public boolean acceptChanges(Component comp) {
        // Text fields are always accepted; all other components go to PropertyDialog's rule.
        if (comp instanceof JTextField)
            return true;
        return super.acceptChanges(comp);
    }

    public void setValidatePitView(PointIntimeViewsDialog.ValidatePITView validatePitView) {
        this.validatePitView = validatePitView;
    }
    /**
     * Asks the commserver for NFS object store servers with NFS cache configured, filtered by NFS
     * or SMB support. It then replaces the model contents. Any exception is only printed, and the
     * model keeps its old contents, which is empty on the first call.
     */
    private void populateServerModel(){
        try {
            EdgeDriveIndexServerDiscoverReq edgeDiscoverRequest = new EdgeDriveIndexServerDiscoverReq();
            edgeDiscoverRequest.setDriveType(EdgeSystemDriveTypes.NFS_OBJECT_STORE);
            edgeDiscoverRequest.setIsNFSCacheConfigured(true);
            if (isNFSProtocolEnabled){
                edgeDiscoverRequest.setGetNFSSupportedOS(true);
            } else {
                edgeDiscoverRequest.setGetSMBSupportedOS(true);
            }
            EdgeDriveIndexServerDiscoverResp edgeDiscoverResponse = (EdgeDriveIndexServerDiscoverResp) XMLServerObject.getInstance(getContext()).requestServer(edgeDiscoverRequest);
            if (edgeDiscoverResponse != null) {
                List<MediaAgentEntity> entityList = edgeDiscoverResponse.getMediaAgents();
                // Selects the entry whose name equals selServerName. For example, with servers
                // srv1 and srv2 and a stored name of srv2, srv2 is selected. With no match,
                // including a null stored name, a new entity that is not in the list is selected.
                MediaAgentEntity oldEntity = entityList.stream().filter(x -> x.getMediaAgentName().equals(selServerName)).findFirst().orElse(new MediaAgentEntity());
                serverModel.removeAllElements();
                serverModel.addAll(entityList.toArray());
                serverModel.setSelectedItem(oldEntity);
            }
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }
    @Override
    protected void createAndSetHelpLink() {
        super.createAndSetHelpLink();
        // Sets the help topic id used by this dialog's help button.
        setCurrentID2("english-en-us-universl-NO_TOCHEADINGS.txt-NFSObjectPITDetailsDialog");
    }
} // end NFSObjectPITDetailsDialog class
