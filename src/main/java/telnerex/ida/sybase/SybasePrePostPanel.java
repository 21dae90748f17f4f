/*
 * Builds a Swing panel that edits the pre- and post-backup commands, optional pre- and post-snap
 * commands with a source-or-proxy choice for each, the run-post-backup-for-all-attempts option
 * and, on non-Unix clients, the impersonated user. The constructor takes a PrepostProcessInf.
 * initComponents fills the widgets from it, and layoutComponents places them in a scrolling grid;
 * updateSnapComponents rebuilds that layout when snap support changes. Each browse button runs a
 * BrowseAction, which records the requesting field in m_sourceIdForBrowse, picks a client and
 * opens a ClientBrowseDialog. That dialog hands the chosen path back through setSrcPath. Callers
 * read the results through the getters, isUserInputValid and getSubClientFlag.
 */
package telnerex.ida.sybase;

import telnerex.client.ClientNode;
import telnerex.client.clientbrowse.BrowseString;
import telnerex.client.clientbrowse.ClientBrowseDialog;
import telnerex.commcell.CommCellAware;
import telnerex.components.FSTextField;
import telnerex.components.SnapProxyPanel;
import telnerex.components.StringBank;
import telnerex.components.StringPath;
import telnerex.components.Utilities;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.dock.IContext;
import telnerex.dialog.ClientSelectionForBrowseDialog;
import telnerex.dialog.DialogStringBank;
import telnerex.ida.common.PrepostProcessInf;
import telnerex.ida.common.subclient.PrePostUserPanel;
import telnerex.net.IdNameItem;
import telnerex.treenode.ClientsNode;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.text.MessageFormat;

import javax.swing.AbstractAction;
import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;

/**
 * Pre/Post Process Attributes Panel
 */
public class SybasePrePostPanel extends JPanel implements BrowseString, CommCellAware {
    /**
     * Docking context handed to the impersonation panel, the client lookups and every dialog this
     * panel opens.
     */
    private IContext context;
    JSLabel m_preBackupLabel, m_postBackupLabel;

    /**
     * The snap pair is created only by initSnapComponents, so both fields are null until snap
     * support is first set up.
     */
    FSTextField m_preBackupTf, m_postBackupTf, txtPostSnap, txtPreSnap;

    PrePostUserPanel m_impersonationPanel; // Impersonation
    /**
     * Source of the initial values, the OS type and the subclient identity used for dialog titles
     * and client lookups.
     */
    protected PrepostProcessInf prePostData;
    /**
     * Null when the two-argument constructor is used; the snap fields are then skipped and proxy
     * browsing stops at once.
     */
    SnapProxyPanel snapPanel;

    JButton m_preBackupBrowseButton, m_postBackupBrowseButton, m_changeUserButton, preSnapBrowseButton, postSnapBrowseButton;

    /**
     * Browse-source ids kept in m_sourceIdForBrowse so setSrcPath knows which field gets the
     * browsed path; the four values must stay distinct.
     */
    final int BROWSE_SOURCE_PREBACKUP = 1;

    final int BROWSE_SOURCE_POSTBACKUP = 2;

    static final int BROWSE_SOURCE_PRESNAP = 3;

    static final int BROWSE_SOURCE_POSTSNAP = 4;

    JSLabel m_preSnapLabel = new JSLabel();

    JSLabel m_postSnapLabel = new JSLabel();

    /**
     * Each source/proxy pair is put in a ButtonGroup by initSnapComponents, so selecting one
     * button clears the other.
     */
    protected JRadioButton preSnapOnSourceRB = new JRadioButton(DialogStringBank.On_Source.getI18n());

    protected JRadioButton preSnapOnProxyRB = new JRadioButton(DialogStringBank.On_Proxy.getI18n());

    protected JRadioButton postSnapOnSourceRB = new JRadioButton(DialogStringBank.On_Source.getI18n());

    protected JRadioButton postSnapOnProxyRB = new JRadioButton(DialogStringBank.On_Proxy.getI18n());

    /**
     * Decides whether layoutComponents adds the snap rows; set by initComponents and by
     * updateSnapComponents.
     */
    private boolean isSnapComponentsRequired = false;
    /**
     * Id of the field whose browse is in progress; it stays 0 until a browse button is pressed,
     * and setSrcPath ignores 0.
     */
    protected int m_sourceIdForBrowse = 0;

    JSLabel m_runAsLb, m_impersonationModeLb;

    /**
     * Loaded from bit 0x4000 of the properties flag and written back through getSubClientFlag.
     */
    JCheckBox runPostBackup = new JCheckBox(SybaseStringBank.Run_Post_Backup_Process_for_all_attempts6.getI18n());
    GridBagConstraints gridBagConstraints = new GridBagConstraints();
    
    /**
     * Captured once by the constructor from the overridable isHideBrowseButtons(); addBrowseRow
     * reads this field, not the method.
     */
    protected boolean isHideBrowseButtons;
    
    /**
     * True only when the application id is 125 and the subclient's client node reports a cluster;
     * source-side browsing then asks the user to pick a client first.
     */
    protected boolean isPgCluster;
    
    public IContext getContext() {
        return context;
    }

    public SybasePrePostPanel(IContext context, PrepostProcessInf prePostData) {
        this(context, prePostData, null);
    }

    /**
     * Both flags are set before initComponents and layoutComponents because addBrowseRow and
     * BrowseAction read them. Subclass overrides of isHideBrowseButtons run here, before the
     * subclass's own fields are initialised.
     */
    public SybasePrePostPanel(IContext context, PrepostProcessInf prePostData, SnapProxyPanel snapPanel) {
       this.context = context;
        this.prePostData = prePostData;
        this.snapPanel = snapPanel;
        this.isHideBrowseButtons = isHideBrowseButtons();
        this.isPgCluster = checkIsPgcluster();
        initComponents();
        layoutComponents();
    }

    public void initComponents() {

        m_preBackupLabel = new JSLabel(SybaseStringBank.Pre15Backup_Process7.getI18n());
        m_postBackupLabel = new JSLabel(SybaseStringBank.Post15Backup_Process7.getI18n());

        // The text-field mode depends on the client's OS: 19 on Unix and 0 otherwise.
        m_preBackupTf = FSTextField.getTextField(prePostData.isUnixOs() ? 19 : 0);
        m_postBackupTf = FSTextField.getTextField(prePostData.isUnixOs() ? 19 : 0);
        m_preBackupTf.setColumns(32);
        m_postBackupTf.setColumns(32);
        m_preBackupTf.setText(prePostData.getPreBackupCommand());
        m_postBackupTf.setText(prePostData.getPostBackupCommand());
        m_preBackupTf.setErrorString(SybaseStringBank.INVALID_PRE_BACKUP_COMMAND.getI18n());
        m_postBackupTf.setErrorString(SybaseStringBank.INVALID_POST_BACKUP_COMMNAD.getI18n());

        // Every browse title is formatted with the subclient name as its only argument, so
        // msgarray is reused for all four buttons.
        String titleTxt = StringBank.BROWSING_FOR_PREBACKUP_1.getI18n();
        Object[] msgarray = new Object[1];
        msgarray[0] = prePostData.getAppId().getSubclientName();
        titleTxt = MessageFormat.format(titleTxt, msgarray);

        m_preBackupBrowseButton = new JButton(new BrowseAction(titleTxt, BROWSE_SOURCE_PREBACKUP));

        titleTxt = MessageFormat.format(StringBank.BROWSING_FOR_POSTBACKUP_1.getI18n(), msgarray);
        m_postBackupBrowseButton = new JButton(new BrowseAction(titleTxt, BROWSE_SOURCE_POSTBACKUP));

        titleTxt = MessageFormat.format(DialogStringBank.Browsing_for_PreSnap_process_of_10012.getI18n(), msgarray);
        preSnapBrowseButton = new JButton(new BrowseAction(titleTxt, BROWSE_SOURCE_PRESNAP));

        titleTxt = MessageFormat.format(DialogStringBank.Browsing_for_PostSnap_process_of_10012.getI18n(), msgarray);
        postSnapBrowseButton = new JButton(new BrowseAction(titleTxt, BROWSE_SOURCE_POSTSNAP));

        // The run-as label, mode label and change-user button belong to the impersonation panel;
        // this panel only places them.
        m_impersonationPanel = new PrePostUserPanel(getContext(), prePostData.getImpersonateUser(), 152, 7);
        m_runAsLb = m_impersonationPanel.getRunAsLabel();
        m_impersonationModeLb = m_impersonationPanel.getImpersonationModeLabel();
        m_changeUserButton = m_impersonationPanel.getChangeUserButton();
        // 0x4000: run post backup process for all attempts
        runPostBackup.setSelected((prePostData.getPropertiesFlag() & 0x4000L) == 0x4000L);

        // Snap fields are built here only when a snap panel is given and its snap check is on;
        // otherwise they wait for updateSnapComponents(true).
        if (snapPanel != null && snapPanel.isSnapCheckEnabled()) {
            isSnapComponentsRequired = true;
            initSnapComponents();
        }
    }

    /**
     * This can run more than once: updateSnapComponents clears the panel and then calls it again
     * to rebuild every row.
     */
    public void layoutComponents() {
        this.setLayout(new GridBagLayout());
        JPanel mainPanel = new JPanel();
        mainPanel.setLayout(new GridBagLayout());

        LayoutUtils.addRow(mainPanel, m_preBackupLabel);
        addBrowseRow(mainPanel, m_preBackupTf, m_preBackupBrowseButton, false);
        LayoutUtils.addRow(mainPanel, m_postBackupLabel);
        addBrowseRow(mainPanel, m_postBackupTf, m_postBackupBrowseButton, false);

        LayoutUtils.addRow(mainPanel, runPostBackup, false);
        
        // Subclass hook, called after the post-backup rows, so any rows it adds come before the
        // snap and user rows.
        addPrePostForLogBkp(mainPanel);
        
        if (isSnapComponentsRequired) {
            addSnapcomponents(mainPanel);
        }
        // The user rows appear only on non-Unix clients, which matches validatePrePost skipping
        // the user check on Unix.
        if (!prePostData.isUnixOs()) {
            JPanel userPanel = new JPanel(new GridBagLayout());
            LayoutUtils.addRow(userPanel, m_runAsLb, m_impersonationModeLb);
            LayoutUtils.fillRemaining(userPanel);
            LayoutUtils.addRow(mainPanel, userPanel, m_changeUserButton);
        }
        LayoutUtils.fillRemaining(mainPanel);
        JScrollPane jScrollPane = new JScrollPane(mainPanel);
        // The fixed 250 by 400 preferred size keeps the scroll pane from growing with its content.
        jScrollPane.setPreferredSize(new Dimension(250, 400));
        jScrollPane.setBorder(BorderFactory.createEmptyBorder());
        LayoutUtils.addRow(this, jScrollPane);
        LayoutUtils.fillRemaining(this);
    }

    /**
     * This calls initSnapComponents itself, so the snap fields exist even when the panel was built
     * without snap support and later switched on.
     */
    private void addSnapcomponents(Container mainPanel) {
        initSnapComponents();
        LayoutUtils.addRow(mainPanel, m_preSnapLabel);
        addBrowseRow(mainPanel, txtPreSnap, preSnapBrowseButton, false);
        LayoutUtils.addRow(mainPanel, preSnapOnSourceRB, preSnapOnProxyRB, false);
        LayoutUtils.addRow(mainPanel, m_postSnapLabel);
        addBrowseRow(mainPanel, txtPostSnap, postSnapBrowseButton, false);
        LayoutUtils.addRow(mainPanel, postSnapOnSourceRB, postSnapOnProxyRB, false);
    }

    /**
     * The proxy buttons follow the flag bits and the source buttons get the opposite. For example,
     * a flag of 0x20000000000 selects the pre-snap proxy button and the post-snap source button.
     */
    private void initSnapComponents() {
        ButtonGroup preSnapButtonGroup = new ButtonGroup();
        preSnapButtonGroup.add(preSnapOnSourceRB);
        preSnapButtonGroup.add(preSnapOnProxyRB);

        ButtonGroup postSnapButtonGroup = new ButtonGroup();
        postSnapButtonGroup.add(postSnapOnSourceRB);
        postSnapButtonGroup.add(postSnapOnProxyRB);
        txtPreSnap = FSTextField.getTextField(prePostData.isUnixOs() ? 19 : 0);
        txtPostSnap = FSTextField.getTextField(prePostData.isUnixOs() ? 19 : 0);
        txtPostSnap.setColumns(32);
        txtPreSnap.setColumns(32);
        m_preSnapLabel.setText(DialogStringBank.PreSnap_process7.getI18n());
        m_preSnapLabel.setLabelFor(txtPreSnap);
        // Mnemonics R and O, tied to the fields through setLabelFor, give keyboard access to the
        // snap text boxes.
        m_preSnapLabel.setDisplayedMnemonic('R');
        m_postSnapLabel.setText(DialogStringBank.PostSnap_process7.getI18n());
        m_postSnapLabel.setLabelFor(txtPostSnap);
        m_postSnapLabel.setDisplayedMnemonic('O');
        txtPreSnap.setText(prePostData.getPreSnapCommand());
        txtPostSnap.setText(prePostData.getPostSnapCommand());
        // 0x20000000000: run pre snap on proxy, 0x40000000000: run post snap on proxy
        preSnapOnProxyRB.setSelected((prePostData.getPropertiesFlag() & 0x20000000000L) == 0x20000000000L);
        postSnapOnProxyRB.setSelected((prePostData.getPropertiesFlag() & 0x40000000000L) == 0x40000000000L);
        preSnapOnSourceRB.setSelected(!preSnapOnProxyRB.isSelected());
        postSnapOnSourceRB.setSelected(!postSnapOnProxyRB.isSelected());
    }

    /**
     * Callback from ClientBrowseDialog through BrowseString. It routes the path by
     * m_sourceIdForBrowse, and an unknown id such as 0 drops the path.
     */
    public void setSrcPath(Object queryObj) {
        // store the return value into the field that started the browse
        String source = queryObj.toString();
        if (source == null)
            return;

        switch (m_sourceIdForBrowse) {
            case BROWSE_SOURCE_PREBACKUP:
                m_preBackupTf.setText(source);
                break;
            case BROWSE_SOURCE_POSTBACKUP:
                m_postBackupTf.setText(source);
                break;
            case BROWSE_SOURCE_PRESNAP:
                txtPreSnap.setText(source);
                break;
            case BROWSE_SOURCE_POSTSNAP:
                txtPostSnap.setText(source);
                break;
            default:
                break;
        }
    }

    /**
     * Returns null for an empty field, otherwise the field's parsed path; isUserInputValid treats
     * non-empty text whose path comes back null as invalid.
     */
    public StringPath getPreBackupCommand() {
        if (m_preBackupTf.getText() == null || m_preBackupTf.getText().length() <= 0)
            return null;

        return (m_preBackupTf.getPath());
    }

    public StringPath getPostBackupCommand() {
        if (m_postBackupTf.getText() == null || m_postBackupTf.getText().length() <= 0)
            return null;

        return (m_postBackupTf.getPath());
    }

    /**
     * Uses the same empty-to-null rule as the backup getters, and also returns null before the
     * snap fields have been created.
     */
    public StringPath getPreSnapCommand() {
        if ((txtPostSnap == null) || (txtPreSnap.getText() == null) || txtPreSnap.getText().length() <= 0)
            return null;
        return txtPreSnap.getPath();
    }

    public StringPath getPostSnapCommand() {
        if ((txtPostSnap == null) || (txtPostSnap.getText() == null) || txtPostSnap.getText().length() <= 0)
            return null;
        return txtPostSnap.getPath();
    }

    /**
     * Both user getters read the impersonation panel's current entries, not prePostData.
     */
    public IdNameItem getImpersonateUser() {
        return m_impersonationPanel.getUserIdNameItem();
    }

    public String getImpersonateUserPassword() {
        return m_impersonationPanel.getUserPassword();
    }

    /**
     * Passes on Unix, or when both backup commands are empty; otherwise it fails only when the
     * user has id 0 and an empty name. Snap commands are not considered. Example: a pre command
     * with user id 0 and an empty name returns false.
     */
    public boolean validatePrePost() {
        if (prePostData.isUnixOs())
            return true;

        String preCommand = (getPreBackupCommand() == null) ? "" : getPreBackupCommand().toString();
        String postCommand = (getPostBackupCommand() == null) ? "" : getPostBackupCommand().toString();
        if (preCommand.length() == 0 && postCommand.length() == 0)
            return true;

        IdNameItem userItem = m_impersonationPanel.getUserIdNameItem();
        if (userItem.getId() == 0 && userItem.getName().length() == 0)
            return false;

        return true;
    }

    /**
     * Checks run in order and stop at the first failure: backup commands, then snap commands when
     * the snap check is on, then the user rule. Only the user rule shows an error dialog; the
     * other failures just return false.
     */
    public boolean isUserInputValid() {
        // check if any pre/post-backup commands are entered

        if (m_preBackupTf.getText() != null && m_preBackupTf.getText().length() > 0 && getPreBackupCommand() == null) {
            // TODO: set error message for invalid input here.
            return false;
        }

        if (m_postBackupTf.getText() != null && m_postBackupTf.getText().length() > 0 && getPostBackupCommand() == null) {
            // TODO: set error message for invalid input here.
            return false;
        }

        if (snapPanel != null && snapPanel.isSnapCheckEnabled()) {
            if (txtPreSnap.getText() != null && txtPreSnap.getText().length() > 0 && getPreSnapCommand() == null) {
                // TODO: set error message for invalid input here.
                return false;
            }
            if (txtPostSnap.getText() != null && txtPostSnap.getText().length() > 0 && getPostSnapCommand() == null) {
                // TODO: set error message for invalid input here.
                return false;
            }
        }

        // a user is required when pre/post backup commands are set
        if (!validatePrePost()) {
            Utilities.showErrorMessage(Utilities.getUserPrePostWarningString(), StringBank.ERROR.getI18n());
            return false;
        }

        return true;

    }

    /**
     * Builds a mask from zero that holds only the three bits this panel controls, so no other bit
     * of the stored flag is carried over. Example: run-post-backup plus post-snap-on-proxy gives
     * 0x4000 | 0x40000000000 = 0x40000004000. If the snap widgets were never set up, the proxy
     * buttons stay unselected and their bits stay 0.
     */
    public long getSubClientFlag() {
        long flag = 0;
        // if run post backup option is available, add post backup process to properties flag
        if (runPostBackup.isSelected()) {
            flag |= 0x4000L;
        } else {
            flag &= ~0x4000L;
        }
        if (preSnapOnProxyRB.isSelected()) {
            flag |= 0x20000000000L;
        } else {
            flag &= ~0x20000000000L;
        }
        if (postSnapOnProxyRB.isSelected()) {
            flag |= 0x40000000000L;
        } else {
            flag &= ~0x40000000000L;
        }
        return flag;
    }

    /**
     * Removes every child and reruns layoutComponents; invalidate and repaint make Swing redo the
     * layout and redraw it.
     */
    public void updateSnapComponents(boolean showSnapComponents) {
        this.isSnapComponentsRequired = showSnapComponents;
        removeAll();
        layoutComponents();
        invalidate();
        repaint();
    }

    /**
     * An action class for the browse buttons
     */
    protected class BrowseAction extends AbstractAction {

        /**
         * Dialog title, and the BROWSE_SOURCE id this button reports back through
         * m_sourceIdForBrowse.
         */
        protected String title;
        protected int browseSourceId;

        public BrowseAction(String title, int browseSourceId) {
            // The button shows the shared Browse text; the title is used only by the dialog.
            super(StringBank.BROWSE.getI18n());
            this.title = title;
            this.browseSourceId = browseSourceId;
        }

        /**
         * Backup commands and snap commands set to run on source browse the subclient's own
         * client. Snap commands set to run on proxy browse the snap panel's selected proxy. If no
         * client node is found, or neither button of the pair is selected, no dialog opens.
         */
        public void actionPerformed(ActionEvent ev) {
            // Set before the dialog opens so that setSrcPath, called back later, writes into this
            // button's field.
            m_sourceIdForBrowse = browseSourceId;
            ClientNode client = null;
            if (m_sourceIdForBrowse == BROWSE_SOURCE_PREBACKUP || m_sourceIdForBrowse == BROWSE_SOURCE_POSTBACKUP || (m_sourceIdForBrowse == BROWSE_SOURCE_PRESNAP && preSnapOnSourceRB.isSelected())
                    || (m_sourceIdForBrowse == BROWSE_SOURCE_POSTSNAP && postSnapOnSourceRB.isSelected())) {
                if(isPgCluster) {
                    // Cluster case: the picker's selected client id is looked up like any other;
                    // an id with no node leaves client null and the browse stops.
                    ClientSelectionForBrowseDialog clientDialog = new ClientSelectionForBrowseDialog(getContext(), prePostData.getAppId().getClientId(), 125, prePostData.getAppId().getInstanceId());
                    clientDialog.setVisible(true);
                    int clientId = clientDialog.getSelectedClient();
                    client = (ClientNode) ClientsNode.instance(getContext()).getChildOfId(clientId);
                } else {
                    client = (ClientNode) ClientsNode.instance(getContext()).getChildOfId(prePostData.getAppId().getClientId());
                }
            } else if ((m_sourceIdForBrowse == BROWSE_SOURCE_PRESNAP && preSnapOnProxyRB.isSelected()) || (m_sourceIdForBrowse == BROWSE_SOURCE_POSTSNAP && postSnapOnProxyRB.isSelected())) {
                if (snapPanel == null)
                    return;
                // Proxy browsing needs a selected proxy with a nonzero id and the snap check on;
                // otherwise an error message is shown and nothing opens.
                if (snapPanel.getSelectedProxyHost().getId() == 0 || !snapPanel.isSnapCheckEnabled()) {
                    Utilities.showErrorMessage(DialogStringBank.dialog_OSubClientPropertyDialog_key113.getI18n());
                    return;
                }
                client = (ClientNode) ClientsNode.instance(getContext()).getChildOfId(snapPanel.getSelectedProxyHost().getId());
            }
            if (client == null)
                return;

            ClientBrowseDialog browser;
            // Passes this panel as the BrowseString target that receives the path; the last
            // argument is 19 on Unix and 1 otherwise.
            browser = new ClientBrowseDialog(false, SybasePrePostPanel.this, client, 0, 1025, 0, title, false, prePostData.isUnixOs() ? 19 : 1);
            browser.setVisible(true);

        }
    }

    protected void addPrePostForLogBkp(Container mainPanel) {
        // nothing to do here; hook for subclasses
    }

    /**
     * Overridable default; the constructor reads it only once.
     */
    public boolean isHideBrowseButtons() {
       return false;        
    }

    /**
     * When browse buttons are hidden, the text field gets the row to itself; horsetch is passed
     * unchanged to LayoutUtils.addRow.
     */
    public void addBrowseRow(Container mainPanel, FSTextField textField, JButton browseButton, boolean horsetch) {
        if (isHideBrowseButtons) {
            LayoutUtils.addRow(mainPanel, textField, horsetch);
        } else {
            LayoutUtils.addRow(mainPanel,  textField, browseButton, horsetch);
        }
    }

    /**
     * The client is looked up only for application id 125, and a missing client node counts as not
     * a cluster.
     */
    private boolean checkIsPgcluster() {
        if (125 == prePostData.getAppId().getApplicationId()) {
            ClientNode client = (ClientNode) ClientsNode.instance(getContext()).getChildOfId(prePostData.getAppId().getClientId());
            return client != null ? client.isPgCluster() : false;
        }
        return false;
    }
    
    public boolean isPgCluster() {
        return isPgCluster;
    }
    
    /**
     * Takes effect on later browses, because BrowseAction reads the field on each click.
     */
    public void setPgCluster(boolean isPgCluster) {
        this.isPgCluster = isPgCluster;
    }
}
