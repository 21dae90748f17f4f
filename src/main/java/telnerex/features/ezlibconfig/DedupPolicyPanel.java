/*
 * Wizard panel for turning on deduplication for a disk library and choosing where its store lives:
 * a MediaAgent, a store path that is typed or browsed on that MediaAgent, and, when isFromCDR is
 * set, a policy name. The constructor builds the layout. loadPanelWithData records the library's
 * MediaAgent, then calls init to ask the server for MediaAgents and keep those whose version
 * matches it, then preselects the entry with the same name. updateDataFromPanel copies the fields
 * into MagLibConfigData only while the checkbox is on. The browse button opens a
 * ClientBrowseDialog with this panel as its BrowseString target, and setSrcPath puts what it
 * receives into the path field.
 */
package telnerex.features.ezlibconfig;

import telnerex.client.ClientNode;
import telnerex.client.clientbrowse.BrowseString;
import telnerex.client.clientbrowse.ClientBrowseDialog;
import telnerex.commcell.CommCellAware;
import telnerex.components.FSTextField;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.common.GridbagHelper;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.TogglePanel;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.events.WRActionListener;
import telnerex.frame.BaseFrame;
import telnerex.ida.common.Utils;
import telnerex.mediamanagement.treenode.MediaAgentNode;
import telnerex.mediamanagement.treenode.MediaAgentsNode;
import telnerex.msgs.EVGui.GetMAListOfWinAndUnixReq;
import telnerex.msgs.EVGui.GetMAListOfWinAndUnixResp;
import telnerex.msgs.EVGui.MAInfo;
import telnerex.net.GUIMessage;
import telnerex.net.IdNameItem;
import telnerex.net.XMLServerObject;
import telnerex.sys.CommCellRuntimeContext;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.rmi.RemoteException;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class DedupPolicyPanel extends JPanel implements ActionListener, BrowseString,
    CommCellAware {
    private static final String USE_LOCAL_DISK =
        EzlibconfigStringBank.Use_Local_Disk.getI18n();
    private static final String NETWORK_SHARE_USER_ACCOUNT =
        EzlibconfigStringBank.Network_share_user_account.getI18n();
    private static final String ENTER_MOUNT_PATH =
        EzlibconfigStringBank.Enter_backup_destination_folder.getI18n();
    private static final String USER_ACCOUNT_INFORMATION =
        EzlibconfigStringBank.features_ezlibconfig_MagneticLibConfigPanel_key11.getI18n();
    private static final String ENTER_USER_ACCOUNT_INFORMATION =
        EzlibconfigStringBank.Enter_User_Account_Information.getI18n();
    private static final String MEDIA_AGENT_COULD_NOT_BE_LOADED =
        EzlibconfigStringBank.MediaAgent_could_not_be_loaded6.getI18n();
    private static final String BROWSE_MEDIA_AGENT_0 =
        EzlibconfigStringBank.Browse_MediaAgent_10012.getI18n();
    private JDialog containingDialog;

    /**
     * Supplies the IContext through getContext for every server request and node lookup, so it
     * must not be null.
     */
    private MediaAgentNode mediaAgentNode;
    /**
     * Set by browseAction to the MediaAgent that is being browsed.
     */
    public IdNameItem mAgent;
    public IdNameItem m_Agent;

    JPanel sidbPanel = new JPanel(new GridBagLayout());
    JTextField sidbNameTextField = new JTextField();
    JTextField dedupPolicybNameTextField = new JTextField();
    JPanel sidbLocPanel = new JPanel(new GridBagLayout());
    JSLabel tempLabel = new JSLabel();
    private FSTextField sidbPathField = FSTextField.getTextField(0);
    SComboBox sidbmAgentField = new SComboBox();
    JButton browseBt = new Utilities.NonDefaultButton
        (StringBank.BROWSE.getI18n());
    JCheckBox dedupChk = new JCheckBox(EzlibconfigStringBank.Deduplication.getI18n());
    /**
     * MediaAgent of the library; init compares versions against it, so it has to be set before
     * init runs, as loadPanelWithData does.
     */
    IdNameItem magLibMediaAgent = new IdNameItem(0, "");
    /**
     * When true, deduplication is forced on, the checkbox is disabled and a policy-name row is
     * added.
     */
    boolean isFromCDR = false;
    public DedupPolicyPanel(final JDialog containingDialog, final MediaAgentNode mediaAgentNode,
        boolean isCDRClicked) {
        super(new GridBagLayout());

        this.containingDialog = containingDialog;
        this.mediaAgentNode = mediaAgentNode;
        this.isFromCDR = isCDRClicked;
        // isFromCDR must be assigned before this call, because the layout code branches on it.
        initPanel();
    }

    // Private Methods

    private void initPanel() {
        layoutPanel();
    }

    public void init() {
        // Shows a busy cursor while the blocking server request runs; it is reset at the end of
        // the method.
        BaseFrame.instance().setFullBusyCursor();

        // Clears earlier entries so that repeated loads do not add duplicates.
        sidbmAgentField.removeAllItems();

        GetMAListOfWinAndUnixReq req = new GetMAListOfWinAndUnixReq();
        req.setCommCellId(CommCellRuntimeContext.DEFAULT_DOMAIN_ID);
        req.setSIDBStoreId(0);

        GetMAListOfWinAndUnixResp resp = null;
        try {
            resp =
                    (GetMAListOfWinAndUnixResp)XMLServerObject.getInstance(getContext()).
                requestServer(req);
        } catch (RemoteException re) {
            // On a RemoteException the message is shown and resp stays null, which leaves the
            // combo empty.
            Utilities.showErrorMessage(re.getMessage());
        }



        // Items are added only when the response's error code equals 1; any other code leaves the
        // combo empty and shows no message.
        if (resp != null && resp.getError().getErrorCode() == 1) {
            // Node of the library's MediaAgent; if it is not found, the version test fails for
            // every entry and nothing is added.
            MediaAgentNode maNode1 =
                (MediaAgentNode)MediaAgentsNode.instance(getContext()).getChildOfId(magLibMediaAgent.
                getId());
            // Example: with the library's MediaAgent at version 11 and listed agents at versions
            // 11, 10 and 11, two items are added.
            for (int i = 0; i < resp.getMAList().size(); i++) {
                MAInfo info = (MAInfo)resp.getMAList().get(i);
                IdNameItem item = new IdNameItem(info.getMaId(), info.getMaName());
                MediaAgentNode maNode2 =
                    (MediaAgentNode)MediaAgentsNode.instance(getContext()).getChildOfId(item.getId());

                // only offer MediaAgents at the same version as the library's MediaAgent

                if (maNode1 != null && maNode2 != null &&
                    maNode2.getVersionID() == maNode1.getVersionID())
                    sidbmAgentField.addItem(item);
            }
        }

        //change cursor to normal
        BaseFrame.instance().resetFullBusyCursor();
    }

    private void initComponents() {

    }
    private void layoutPanel() {
        TogglePanel panel = new TogglePanel(dedupChk);
        // When isFromCDR is set, deduplication is on and cannot be turned off.
        if (isFromCDR) {
            dedupChk.setSelected(true);
            dedupChk.setEnabled(false);
        }

        GridbagHelper.addPanel(panel, getComponentsPanel());

        GridbagHelper.addGapOnTop(this);
        GridbagHelper.addPanel(this, panel);
        GridbagHelper.addPanelStretched(this, new JPanel());
    }

    public JPanel getComponentsPanel() {
        JPanel mainPanel = new JPanel();
        mainPanel.setLayout(new GridBagLayout());

        GridBagConstraints constants = new GridBagConstraints();

        // A 24-pixel inset on the left and right indents the fields beneath the checkbox.
        mainPanel.setBorder(BorderFactory.createEmptyBorder(0, 24, 0, 24));

        Utils.addRow(mainPanel, getSingleInstanicingPanel(), false);

        return mainPanel;
    }
    /**
     * Rows are appended to the sidbPanel field, so each call adds another set; layoutPanel calls
     * it once, through getComponentsPanel.
     */
    JPanel getSingleInstanicingPanel() {
        dedupPolicybNameTextField.setMinimumSize(new Dimension(175, 20));
        sidbNameTextField.setMinimumSize(new Dimension(175, 20));
        sidbmAgentField.setMinimumSize(new Dimension(175, 20));
        tempLabel.setText(EzlibconfigStringBank.DEDUP_STORE_LOCATION.getI18n() + " ");
        sidbPathField.setMinimumSize(new Dimension(175, 20));
        sidbPathField.setColumns(40);
        // The policy-name row is present only when isFromCDR is set.
        if (isFromCDR) {
            Utils.addRow(sidbPanel,
                new JSLabel(EzlibconfigStringBank.Dedup_Policy_Name_Colon.getI18n()),
                dedupPolicybNameTextField, false);
        }

        Utils.addRow(sidbPanel, new JSLabel(StringBank.MEDIAAGENT_NAME_COLON.getI18n()),
            sidbmAgentField, false);
        Utils.addRow(sidbPanel, new JComponent[]{ tempLabel, sidbPathField, browseBt }, false);

        WRActionListener actionListener = new WRActionListener(this);
        browseBt.setMnemonic('B');
        browseBt.addActionListener(actionListener);
        
        // Alt+U moves focus to the path field, because the label is tied to it with setLabelFor.
        tempLabel.setDisplayedMnemonic('U');
        tempLabel.setLabelFor(sidbPathField);
        
        return sidbPanel;
    }


    public void loadPanelWithData(MagLibConfigData data) {
        // For an existing library (non-zero id) not opened through CDR, the checkbox shows the
        // stored setting and all controls are locked; for example, id 5 with deduplication on
        // gives a checked, disabled box.
        if (data.isEntryPtFromCDR() == false && data.getLibraryId() != 0) {
            if (data.getDeduplication()) {
                dedupChk.setSelected(true);
            }
            disableControlsIfMagLibExists();
        }

        // Must come before init, which filters MediaAgents by this agent's version.
        magLibMediaAgent = data.getMagLibMediaAgent();
        init();
        // The store path is prefilled with the library's mount path.
        sidbPathField.setText(data.getMountPathForMagLib());

        // Matches by name; if several items match, the last one wins, and if none matches, the
        // selection is left as init left it.
        for (int i = 0; i < sidbmAgentField.getItemCount(); i++) {
            if (((IdNameItem)sidbmAgentField.getItemAt(i)).getName().
                equals(data.getMagLibMediaAgent().getName())) {
                sidbmAgentField.setSelectedIndex(i);
            }
        }

    }

    private void disableControlsForMatador() {

    }

    private void disableControlsIfMagLibExists() {
        dedupChk.setEnabled(false);
        sidbmAgentField.setEnabled(false);
        dedupPolicybNameTextField.setEnabled(false);
        sidbPathField.setEnabled(false);
        tempLabel.setEnabled(false);
        Utilities.disableComponent(sidbPanel,true);
        
    }
    //Copy the panel's values into the data
    public void updateDataFromPanel(MagLibConfigData data) {

        // The checkbox state is always stored, but the other fields only while it is checked, so
        // unchecking leaves earlier values in data as they were.
        data.setDeduplication(dedupChk.isSelected());
        if(dedupChk.isSelected())
        {
            // The cast assumes the items are the IdNameItem objects that init added; an empty
            // combo gives null.
            data.setMediaAgent((IdNameItem)sidbmAgentField.getSelectedItem());
            data.setSIDbLocation(sidbPathField.getText());


            data.setSIDbName(sidbNameTextField.getText());

            data.setDeduplication(dedupChk.isSelected());

            data.setDedupPolicyName(dedupPolicybNameTextField.getText());
        }
    }


    public void actionPerformed(ActionEvent ev) {
        if (ev.getSource() == browseBt) {
            browseAction();
        }
    }
    private void browseAction() {
        // The browse runs against the MediaAgent currently selected in the combo.
        mAgent = (IdNameItem)sidbmAgentField.getSelectedItem();
        ClientNode cNode =
            new ClientNode(getContext(), mAgent.getName(), mAgent.getId());
        MediaAgentNode aNode =
            (MediaAgentNode)MediaAgentsNode.instance(getContext()).getChildOfId(mAgent.getId());
        // The OS type is copied only when the MediaAgent node is known and has one.
        if (aNode != null && aNode.getOSType() != null)
            cNode.setOSType(aNode.getOSType().getId());



        // The flag starts at one value and changes to another for a Unix MediaAgent, so the
        // dialog's filtering depends on the target's OS.
        int filterFlag = 1;

        if (aNode != null && aNode.getOSType() != null
            && GUIMessage.isUnixOS(aNode.getOSType().getId()))
            filterFlag = 19;

        ClientBrowseDialog browseDialog =
            new ClientBrowseDialog(false, this, cNode,
            0,
            1025, 0,
            StringBank.BROWSE_FOR_SIDB_DIRECTORY.getI18n(), false, filterFlag);
        browseDialog.enableWriteMode();
        browseDialog.setVisible(true);
    }

    public IContext getContext() {
        return mediaAgentNode.getContext();
    }

    public void setSrcPath(Object obj) {
        // Uses toString of whatever object is passed in.
        sidbPathField.setText(obj.toString());
    }



}
