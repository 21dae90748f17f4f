/*
 * A Swing panel for editing a subclient's pre/post backup commands, its pre/post snap commands
 * with where each snap command runs, and the run-as user. The constructor loads every value from
 * the SubclientObject into widgets in initComponents, then layoutComponents places them. Each
 * Browse button holds a BrowseAction that stores its target in the shared m_sourceIdForBrowse
 * before opening a ClientBrowseDialog on this panel. setSrcPath, the BrowseString method, then
 * writes a chosen path into the field that id names. Callers read edits back through the getters
 * and validatePrePost.
 */
package telnerex.ida.common.GUIComponents;

import telnerex.client.ClientNode;
import telnerex.client.clientbrowse.BrowseString;
import telnerex.client.clientbrowse.ClientBrowseDialog;
import telnerex.commcell.CommCellAware;
import telnerex.components.FSTextField;
import telnerex.components.StringBank;
import telnerex.components.StringPath;
import telnerex.components.Utilities;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.dock.IContext;
import telnerex.ida.common.CommonStringBank;
import telnerex.ida.common.services.SubclientObject;
import telnerex.ida.common.subclient.PrePostUserPanel;
import telnerex.ida.sql.SqlSubclientObject;
import telnerex.net.IdNameItem;
import telnerex.treenode.ClientsNode;

import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.text.MessageFormat;

import javax.swing.AbstractAction;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

public class PrePostPanel extends JPanel implements BrowseString, CommCellAware {

    public IContext getContext() {
        return context;
    }

    private IContext context;
    JSLabel m_preBackupLabel;
    JSLabel m_postBackupLabel;
    JSLabel preSnapLabel;
    JSLabel postSnapLabel;

    FSTextField m_preBackupTf;
    FSTextField m_postBackupTf;
    private FSTextField preSnap;
    private FSTextField postSnap;

    private JButton preSnapButton;
    private JButton postSnapButton;

    PrePostUserPanel m_impersonationPanel;
    SubclientObject m_subClientData;

    JButton m_preBackupBrowseButton;
    JButton m_postBackupBrowseButton;
    JButton m_changeUserButton;

    /**
     * Browse target ids matched by setSrcPath; the starting value 0 matches none of them, so a
     * path arriving before any Browse click is dropped.
     */
    final int BROWSE_SOURCE_PREBACKUP = 1;
    final int BROWSE_SOURCE_POSTBACKUP = 2;
    final int BROWSE_SOURCE_PRESNAP = 3;
    final int BROWSE_SOURCE_POSTSNAP = 4;

    /**
     * Shared by all four BrowseActions, so it holds only the most recently clicked button's id.
     */
    private int m_sourceIdForBrowse = 0;

    JSLabel m_runAsLb;
    JSLabel m_impersonationModeLb;

    /**
     * Starts checked when bit 0x4000 of m_propertiesFlag is set.
     */
    JCheckBox runPostBackup = new JCheckBox(CommonStringBank.Run_Post_Backup_Process_for_all_attempts6.getI18n());
    protected JRadioButton preSnapOnSourceRB = new JRadioButton(CommonStringBank.On_Source.getI18n());
    protected JRadioButton preSnapOnProxyRB = new JRadioButton(CommonStringBank.On_Proxy.getI18n());
    protected JRadioButton postSnapOnSourceRB = new JRadioButton(CommonStringBank.On_Source.getI18n());
    protected JRadioButton postSnapOnProxyRB = new JRadioButton(CommonStringBank.On_Proxy.getI18n());

    /**
     * One constraints object is handed to every Utilities.getConstraints call in this panel's
     * layout.
     */
    GridBagConstraints gridBagConstraints = new GridBagConstraints();

    /**
     * Set in initComponents; when true, layoutComponents leaves out the snap rows.
     */
    boolean isSQLAzureInstance = false;

    private static final String PRE_SNAP_PROCESS = CommonStringBank.PreSnap_Process7.getI18n();
    private static final String POST_SNAP_PROCESS = CommonStringBank.PostSnap_Process7.getI18n();

    /**
     * initComponents must run before layoutComponents, because layout adds components that init
     * creates.
     */
    public PrePostPanel(IContext context, SubclientObject subObj) {
        this.context = context;
        this.m_subClientData = subObj;
        initComponents();
        layoutComponents();
    }

    /**
     * subObj is dereferenced throughout, so it must not be null here.
     */
    public void initComponents() {
        m_preBackupLabel = new JSLabel(CommonStringBank.Pre15Backup_Process7.getI18n());
        m_postBackupLabel = new JSLabel(CommonStringBank.Post15Backup_Process7.getI18n());

        // Unix subclients use application id 19 for the path field
        m_preBackupTf = FSTextField.getTextField(m_subClientData.m_isUnix?
                19: m_subClientData.getAppIdItem().getApplicationId());
        m_postBackupTf = FSTextField.getTextField(m_subClientData.m_isUnix?
                19: m_subClientData.getAppIdItem().getApplicationId());
        // The command and snap fields all use 32 columns so the four path fields line up at the
        // same width.
        m_preBackupTf.setColumns(32);
        m_postBackupTf.setColumns(32);
        m_preBackupTf.setText(m_subClientData.m_preBackupCommand.toString());
        m_postBackupTf.setText(m_subClientData.m_postBackupCommand.toString());
        // properties flag bit: run post backup process for all attempts
        runPostBackup.setSelected((m_subClientData.m_propertiesFlag & 0x4000L)!= 0L);

        preSnapLabel = new JSLabel(PRE_SNAP_PROCESS);
        postSnapLabel = new JSLabel(POST_SNAP_PROCESS);

        preSnap = FSTextField.getTextField(m_subClientData.m_isUnix? 19: m_subClientData.getAppIdItem().getApplicationId());
        postSnap = FSTextField.getTextField(m_subClientData.m_isUnix? 19: m_subClientData.getAppIdItem().getApplicationId());
        preSnap.setColumns(32);
        postSnap.setColumns(32);
        preSnap.setText(m_subClientData.m_preSnapCommand.toString());
        postSnap.setText(m_subClientData.m_postSnapCommand.toString());


        // Each group allows only one choice, source or proxy, per snap command.
        ButtonGroup bg1 = new ButtonGroup();
        bg1.add(preSnapOnSourceRB);
        bg1.add(preSnapOnProxyRB);

        ButtonGroup bg2 = new ButtonGroup();
        bg2.add(postSnapOnSourceRB);
        bg2.add(postSnapOnProxyRB);


        // Each Browse button gets a title naming the subclient's application and its own source
        // id, which the action records when clicked.
        String title = MessageFormat.format(StringBank.BROWSING_FOR_PREBACKUP_1.getI18n(),
                new Object[]{m_subClientData.getAppIdItem().getName()});
        m_preBackupBrowseButton = new JButton(new BrowseAction(title, BROWSE_SOURCE_PREBACKUP));

        title = MessageFormat.format(StringBank.BROWSING_FOR_POSTBACKUP_1.getI18n(),
                new Object[]{m_subClientData.getAppIdItem().getName()});
        m_postBackupBrowseButton = new JButton(new BrowseAction(title, BROWSE_SOURCE_POSTBACKUP));

        title = MessageFormat.format(CommonStringBank.Browsing_for_PreSnap_process_of_10012.getI18n(),
                new Object[]{m_subClientData.getAppIdItem().getName()});
        preSnapButton = new JButton(new BrowseAction(title, BROWSE_SOURCE_PRESNAP));

        title = MessageFormat.format(CommonStringBank.Browsing_for_PostSnap_process_of_10012.getI18n(),
                new Object[]{m_subClientData.getAppIdItem().getName()});
        postSnapButton = new JButton(new BrowseAction(title, BROWSE_SOURCE_POSTSNAP));

        // properties flag bits: pre snap / post snap run on proxy
        preSnapOnProxyRB.setSelected((m_subClientData.m_propertiesFlag & 0x20000000000L)== 0x20000000000L);
        postSnapOnProxyRB.setSelected((m_subClientData.m_propertiesFlag & 0x40000000000L)== 0x40000000000L);
        // Source is the complement of proxy. For example, if 0x20000000000 is set and
        // 0x40000000000 is clear, pre snap shows On Proxy and post snap shows On Source.
        preSnapOnSourceRB.setSelected(!preSnapOnProxyRB.isSelected());
        postSnapOnSourceRB.setSelected(!postSnapOnProxyRB.isSelected());

        // The instanceof test short-circuits, so isSqlAzureInstance is consulted only for SQL
        // subclients.
        isSQLAzureInstance = (m_subClientData instanceof SqlSubclientObject) &&
                                    m_subClientData.isSqlAzureInstance();

        // The user panel owns the run-as label, mode label and change-user button; this class only
        // borrows them for layout in addImpersonationPanel.
        m_impersonationPanel = new PrePostUserPanel(getContext(), m_subClientData.m_prePostUser, 152, 7);
        m_runAsLb = m_impersonationPanel.getRunAsLabel();
        m_impersonationModeLb = m_impersonationPanel.getImpersonationModeLabel();
        m_changeUserButton = m_impersonationPanel.getChangeUserButton();

        // Only the backup texts and the check box text change; the fields and flags keep their
        // meaning.
        if(m_subClientData.isDBArchiveSubclient()) {
            renameLabelsForDBRchive();
        }

    }


    /**
     * Each command gets a label, then its field and Browse button; the snap rows add their
     * source/proxy radio pair beneath.
     */
    public void layoutComponents() {
        setLayout(new GridBagLayout());

        add(m_preBackupLabel, Utilities.getConstraints(gridBagConstraints, -1, -1, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(10, 10, 0, 10)));
        add(m_preBackupTf, Utilities.getConstraints(gridBagConstraints, -1, -1, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(10, 20, 0, 0)));
        add(m_preBackupBrowseButton, Utilities.getConstraints(gridBagConstraints, -1, -1, 0, 1, 0.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.NONE, new Insets(10, 10, 0, 10)));

        add(m_postBackupLabel, Utilities.getConstraints(gridBagConstraints, -1, -1, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(10, 10, 0, 10)));
        add(m_postBackupTf, Utilities.getConstraints(gridBagConstraints, -1, -1, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(10, 20, 0, 0)));
        add(m_postBackupBrowseButton, Utilities.getConstraints(gridBagConstraints, -1, -1, 0, 1, 0.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.NONE, new Insets(10, 10, 0, 10)));

        add(runPostBackup, Utilities.getConstraints(gridBagConstraints, -1, -1, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(10, 10, 0, 10)));

        // Snap rows show only for client-level snap that is not SQL Azure. When hidden, the snap
        // fields still hold the stored commands, and the snap getters and validatePrePost still
        // read them.
        if(m_subClientData != null && m_subClientData.m_clientLevelSnapEnabled && !isSQLAzureInstance){
            add(preSnapLabel, Utilities.getConstraints(gridBagConstraints, -1, -1, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(10, 10, 0, 10)));
            add(preSnap, Utilities.getConstraints(gridBagConstraints, -1, -1, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(10, 20, 0, 0)));
            add(preSnapButton, Utilities.getConstraints(gridBagConstraints, -1, -1, 0, 1, 0.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.NONE, new Insets(10, 10, 0, 10))); 
            add(preSnapOnSourceRB, Utilities.getConstraints(gridBagConstraints, -1, -1, -1, 1, 0.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.NONE, new Insets(1, 22, 0, 10)));
            add(preSnapOnProxyRB, Utilities.getConstraints(gridBagConstraints, -1, -1, 0, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(1, 0, 0, 20)));

            add(postSnapLabel, Utilities.getConstraints(gridBagConstraints, -1, -1, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(10, 10, 0, 10)));
            add(postSnap, Utilities.getConstraints(gridBagConstraints, -1, -1, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(10, 20, 0, 0)));
            add(postSnapButton, Utilities.getConstraints(gridBagConstraints, -1, -1, 0, 1, 0.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.NONE, new Insets(10, 10, 0, 10)));
            add(postSnapOnSourceRB, Utilities.getConstraints(gridBagConstraints, -1, -1, -1, 1, 0.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.NONE, new Insets(1, 22, 20, 10)));
            add(postSnapOnProxyRB, Utilities.getConstraints(gridBagConstraints, -1, -1, 0, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(1, 0, 20, 20)));
        }
        // The run-as row is shown only for non-Unix subclients, matching validatePrePost, which
        // skips the user check on Unix.
        if (! m_subClientData.m_isUnix) {
            addImpersonationPanel();
        }
        // An empty filler panel given weight and BOTH fill takes the leftover space, so the rows
        // above stay packed at the top.
        add(new JPanel(), Utilities.getConstraints(gridBagConstraints, -1, -1, 0, 1, 1.0, 1.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0)));
    }

    private void renameLabelsForDBRchive() {
        m_preBackupLabel.setText(CommonStringBank.Pre15Archive7.getI18n());
        m_postBackupLabel.setText(CommonStringBank.Post15Archive7.getI18n());
        runPostBackup.setText(CommonStringBank.Run_Post_Archive_Process_for_all_attempts6.getI18n());

    }

    /**
     * The run-as label and mode label share a left-aligned flow panel so they sit side by side,
     * followed by the change-user button.
     */
    public void addImpersonationPanel() {
        JPanel panel = new JPanel(new FlowLayout(FlowLayout.LEFT, 5, 5));
        panel.add(m_runAsLb);
        panel.add(m_impersonationModeLb);
        add(panel, Utilities.getConstraints(gridBagConstraints, -1, -1, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(10, 10, 0, 10)));
        add(m_changeUserButton, Utilities.getConstraints(gridBagConstraints, -1, -1, 0, 1, 0.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.NONE, new Insets(10, 10, 0, 10)));
    }


    /**
     * Routes a browsed path to the field chosen by the last Browse click. For example, after
     * clicking the pre snap Browse, m_sourceIdForBrowse is 3 and the path goes into preSnap. With
     * id 0 nothing changes.
     */
    public void setSrcPath(Object obj) {
        String str = obj.toString();
        if(str == null)
            return;

        switch(m_sourceIdForBrowse){
            case BROWSE_SOURCE_PREBACKUP:
                m_preBackupTf.setText(str);
                break;

            case BROWSE_SOURCE_POSTBACKUP:
                m_postBackupTf.setText(str);
                break;

            case BROWSE_SOURCE_PRESNAP:
                preSnap.setText(str);
                break;

            case BROWSE_SOURCE_POSTSNAP:
                postSnap.setText(str);
                break;

            default:
                return;
        }
    }

    /**
     * Returns null for empty text. Otherwise it converts the trimmed text using the subclient's
     * own application id, even on Unix, where the field itself was built with 19. A field holding
     * only spaces passes the length check and is trimmed to an empty string before conversion.
     */
    public StringPath getPreBackupCommand() {
    if(m_preBackupTf.getText() != null && m_preBackupTf.getText().length() > 0) {
        return StringPath.getStringPath(m_subClientData.getAppIdItem().getApplicationId(),
                                        m_preBackupTf.getText().trim(), true);
    }
    else {
        return null;
    }
}

    /**
     * Same rule as getPreBackupCommand, applied to the post backup field.
     */
    public StringPath getPostBackupCommand() {
        if(m_postBackupTf.getText() != null && m_postBackupTf.getText().length() > 0) {
            return StringPath.getStringPath(m_subClientData.getAppIdItem().getApplicationId(),
            m_postBackupTf.getText().trim(), true);
        }
        else {
            return null;
        }
    }

    /**
     * Same rule as getPreBackupCommand, applied to the pre snap field, whether or not the snap
     * rows are shown.
     */
    public StringPath getPreSnapCommand() {
        if(preSnap.getText() != null && preSnap.getText().length() > 0) {
            return StringPath.getStringPath(m_subClientData.getAppIdItem().getApplicationId(),
            preSnap.getText().trim(), true);
        }
        else {
            return null;
        }
}


    /**
     * Same rule as getPreBackupCommand, applied to the post snap field.
     */
    public StringPath getPostSnapCommand() {
        if(postSnap.getText() != null && postSnap.getText().length() > 0) {
            return StringPath.getStringPath(m_subClientData.getAppIdItem().getApplicationId(),

            postSnap.getText().trim(), true);
        }
        else {
            return null;
        }
}


    /**
     * Read from the user panel, so it reflects any change made with its change-user button.
     */
    public IdNameItem getImpersonateUser() {
        return m_impersonationPanel.getUserIdNameItem();
    }

    public String getImpersonateUserPassword() {
        return m_impersonationPanel.getUserPassword();
    } 

    public boolean isRunPostBackupSelected() {
        return runPostBackup.isSelected();
    }

    /**
     * True if either snap command is set to run on the proxy.
     */
    public boolean isPrePostOnProxy() {
        if(preSnapOnProxyRB.isSelected())
            return true;

        if(postSnapOnProxyRB.isSelected())
            return true;

        return false;
    }

    /**
     * Reads only the proxy button; the button group keeps the source button as its opposite.
     */
    public boolean isPreSnapOnProxy() {
        if(preSnapOnProxyRB.isSelected())
            return true;

        return false;
    }

    public boolean isPostSnapOnProxy() {
        if(postSnapOnProxyRB.isSelected())
            return true;

        return false;
    }

    /**
     * One instance per Browse button, holding that button's dialog title and target id.
     */
    private class BrowseAction extends AbstractAction {
        private String title;
        private int browseSourceId;

        public BrowseAction(String title, int sourceId) {
            super(StringBank.BROWSE.getI18n());
            this.title = title;
            this.browseSourceId = sourceId;
        }

        public void actionPerformed(ActionEvent e) {
            // Stored before the dialog opens, so setSrcPath knows which field a chosen path
            // belongs in.
            m_sourceIdForBrowse = browseSourceId;
            // Finds the subclient's client among the client nodes by client id and casts it to
            // ClientNode for the browse dialog.
            ClientNode clientNode = (ClientNode)ClientsNode.instance(getContext()).getChildOfId(m_subClientData.getAppIdItem().getClientId());
            // Unix browses with 19, application 81 keeps its own id, everything else browses with 1
            int appId = m_subClientData.m_isUnix? 19 :
                (m_subClientData.getAppIdItem().getApplicationId() ==
                         81 ? 81 : 1);
            // This panel is passed as the dialog's BrowseString target, which is how a path
            // reaches setSrcPath.
            ClientBrowseDialog browseDlg = new ClientBrowseDialog(
                false,
                PrePostPanel.this,
                clientNode,
                0,
                1025,
                0,
                title,
                false,
                appId);
            browseDlg.setVisible(true);
        }
    }

    /**
     * Returns false only when at least one of the four command fields has text and no run-as user
     * is set. For example, pre backup "cmd" with user id 0 and name "" gives false; all four
     * fields empty gives true without checking the user.
     */
    public boolean validatePrePost() {
        if (m_subClientData.m_isUnix) {
            return true;                                   //Not applicable to Unix
        }
        // Null text counts as empty. The length tests below use untrimmed text, so spaces alone
        // count as a command.
        String prebkupcmd = (m_preBackupTf.getText()==null) ?"" :m_preBackupTf.getText().toString();
        String postbkupcmd =(m_postBackupTf.getText()==null) ? "" : m_postBackupTf.getText().toString();

        String prebkupsnapshotcmd = (preSnap.getText()==null) ?"" :preSnap.getText().toString();
        String postbkupsnapshotcmd =(postSnap.getText()==null) ? "" : postSnap.getText().toString();

        if (prebkupcmd.length()!=0 || postbkupcmd.length()!=0 || prebkupsnapshotcmd.length()!=0 || postbkupsnapshotcmd.length()!=0 ) {
            IdNameItem iid = m_impersonationPanel.getUserIdNameItem();
            // A user counts as missing only when both the id is 0 and the name is empty; either
            // one alone is enough to pass.
            if (iid.getId()==0 && iid.getName().length() == 0) {
                return false;
            }
        }
        return true;
    }


}
