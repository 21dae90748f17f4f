/*
 * Shows one subclient policy as an explorer tree node whose children are SubclientTemplateNode
 * objects, one per subclient template fetched from the subclient service by policy id. Popup menu
 * choices reach menuAction, which dispatches to property, delete and clone handlers in two
 * variants, chosen on every call by the console setting bEnableXmlProtocolSubclientPolicy (default
 * true): the XML variants go through SubclientPolicyUtils with a SubclientPolicyInfo, the others
 * call ISubclientService directly. Adding a subclient always uses the direct service and builds a
 * prefilled SubclientTemplate before opening the editor dialog. Changes that affect the policy
 * list are shown by asking a Refreshable parent to refresh, while subclient additions are added to
 * this node's own children.
 */
package telnerex.scp;

import telnerex.bizdata.impl.DataService;
import telnerex.bizdata.impl.scp.SubclientTemplate;
import telnerex.bizdata.scp.CloneFailedException;
import telnerex.bizdata.scp.CreateFailedException;
import telnerex.bizdata.scp.DeleteFailedException;
import telnerex.bizdata.scp.FileSystemType;
import telnerex.bizdata.scp.IContentProvider;
import telnerex.bizdata.scp.ISubclientPolicy;
import telnerex.bizdata.scp.ISubclientService;
import telnerex.bizdata.scp.ISubclientTemplate;
import telnerex.bizdata.scp.UpdateFailedException;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.BasicJDialog;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.explorer.Refreshable;
import telnerex.cte.util.Logger;
import telnerex.dialog.EnterNameDialog;
import telnerex.frame.BaseFrame;
import telnerex.msgs.App.SubclientPolicyInfo;
import telnerex.msgs.Common.OperationType;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.net.CvEntity;
import telnerex.net.GUIMessage;
import telnerex.sys.LicenseType;
import telnerex.sys.RuntimeContext;
import telnerex.sys.image.ImageManager;
import telnerex.treenode.CommNetBrowserRootNode;
import telnerex.treenode.CommNetTreeNode;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

import javax.swing.Icon;
import javax.swing.JOptionPane;
import javax.swing.tree.TreeNode;

/**
 * This tree node represents a subclient policy object.
 */
public class SubclientPolicyNode extends CommNetTreeNode {

    /**
     * Menu labels are localised once at class load and then compared by equality in menuAction, so
     * the popup entries and these constants must come from the same strings.
     */
    private static final String MI_PROPERTIES = StringBank.PROPERTIES.getI18n();

    private static final String MI_ADD_SUBCLIENT = StringBank.NEW_SUBCLIENT.getI18n();

    private static final String MI_CLONE = StringBank.CLONE.getI18n();

    private static final String MI_DELETE = StringBank.DELETE.getI18n();

    /**
     * The policy this node displays; set through setPolicy, which also updates the node's
     * properties and label.
     */
    private ISubclientPolicy policy;

    public SubclientPolicyNode(IContext p_context, ISubclientPolicy p_policy) {
        // The node's id and label come from the policy, and the policy's name and file system type
        // become the node's properties.
        super(p_context, p_policy.getId(), p_policy.getName(), false);
        setPolicy(p_policy);

        columnNames.add(StringBank.SUBCLIENT_NAME.getI18n());
        columnNames.add(StringBank.STORAGE_POLICY.getI18n());

        // Builds the popup entries: for a policy that is not an edge drive, the entries for adding
        // a subclient, cloning and deleting sit between the All Tasks entry ending in "->" and the
        // "<-" marker, giving six entries in all; an edge drive policy gets only Properties.
        List l = new ArrayList();

        if (p_policy != null && (p_policy.isEdgeDrive() == false)) {
            l.add(StringBank.ALL_TASKS.getI18n() + "->");
            l.add(MI_ADD_SUBCLIENT);
            l.add(MI_CLONE);
            l.add(MI_DELETE);
            l.add("<-");
        }

        l.add(MI_PROPERTIES);
        String[] popupString = new String[l.size()];
        l.toArray(popupString);
        setPopupStrings(popupString);
        // The subclient type is passed, but the icon returned is the same subClientPolicyIcon for
        // every type.
        setTreeIcon(getTreeIcon(p_policy.getSubClientType()));
    }
    
    private Icon getTreeIcon(ISubclientPolicy.SubClientType subClientType) {
        return ImageManager.getInstance().getIcon("subClientPolicyIcon");
    }

    /**
     * Loads lazily: the server is asked only while the node has no children, so a policy with no
     * templates asks again on every expansion.
     */
    @Override
    public void loadChildren() {
        if (getChildCount() == 0)
            loadFromServer();
    }

    /**
     * Rebuilds the children from the server: clears existing children and marks the node as not
     * yet populated, fetches the templates for this policy id and adds one SubclientTemplateNode
     * per template in server order, then redraws all explorers and clears the busy cursor, status
     * message and progress bar.
     */
    @Override
    public void loadFromServer() {
        RuntimeContext.setRequestStatusMessage();
        BaseFrame.instance().setFullBusyCursor();
        removeAll();
        setVirgin(true);

        DataService dataService = DataService.getInstance(getContext());
        ISubclientService service = dataService.getSubclientService();

        ISubclientTemplate templates[] = service.getSubclientTemplates(policy.getId());
        for (int i = 0; i < templates.length; i++) {
            addLogicalChildUnsorted(new SubclientTemplateNode(getContext(), templates[i]));
        }

        releaseLock();
        notifyAllExplorers(-1); // redraw all explorers
        BaseFrame.instance().resetFullBusyCursor();
        RuntimeContext.resetStatusMessage();
        RuntimeContext.instance().setProgress(0);
    }

    /**
     * Each branch is a separate if rather than else-if, so a label matching more than one constant
     * would trigger every matching action; a null label does nothing.
     */
    @Override
    public void menuAction(String s) {
        if (s == null)
            return;

        if (s.equals(Utilities.EXPLORE))
            exploreAction();

        if (s.equals(MI_PROPERTIES)) {
            // The setting is read on each menu action, so changing it switches protocols without
            // rebuilding the node; the cast to Boolean unboxes, so the lookup must return a
            // Boolean.
            boolean isXMLProtocolEnabled =
                    (Boolean) Utilities.getConsoleSettingKeyValue(
                            "bEnableXmlProtocolSubclientPolicy",
                            true);
            if (isXMLProtocolEnabled) {
                actionPropertiesXML();
            } else {
                actionProperties();
            }
        }
        if (s.equals(MI_DELETE)) {
            boolean isXMLProtocolEnabled =
                    (Boolean) Utilities.getConsoleSettingKeyValue(
                            "bEnableXmlProtocolSubclientPolicy",
                            true);
            if (isXMLProtocolEnabled) {
                actionDeleteXML();
            } else {
                actionDelete();
            }
        }
        
        if (s.equals(MI_ADD_SUBCLIENT))
            actionAddSubclient();

        if (s.equals(MI_CLONE)) {
            boolean isXMLProtocolEnabled =
                    (Boolean) Utilities.getConsoleSettingKeyValue(
                            "bEnableXmlProtocolSubclientPolicy",
                            true);
            if (isXMLProtocolEnabled) {
                actionCloneXML();
            } else {
                actionClone();
            }

        }
    }
    
    
    /**
     * Clones the policy through the XML operation: fetches the policy info first and does nothing
     * if none is found, then opens a name dialog whose consumer validates and submits the new
     * name.
     */
    private void actionCloneXML() {
        final SubclientPolicyInfo policyInfo = SubclientPolicyUtils.getSubclientPolicyInfo(this.getContext(), policy);
        if (policyInfo != null) {
            EnterNameDialog.NameConsumer nameConsumer = new EnterNameDialog.NameConsumer() {

                private String message = "";

                public void nameEntered(String policyName) {
                    // An empty or null name ends the clone silently, with no server call and no
                    // message.
                    if (policyName == null || policyName.equals("")) {
                        return;
                    }

                    SubclientPolicyUtils.UpdateState state = new SubclientPolicyUtils.UpdateState();
                    // Sends a CLONE operation carrying the entered name; the UpdateState records
                    // whether the server already showed its own error.
                    boolean ok =
                            SubclientPolicyUtils.performSubclientOperation(getContext(),
                                                                           policyInfo,
                                                                           OperationType.CLONE,
                                                                           policyName, null, state);
                    if (ok)
                        refreshParent(); //Explorer
                    else if((!state.errorMessageFromServerDispalyed) ) {
                        String message =
                            MessageFormat.format(ScpStringBank.Failed_to_clone_subclient_policy_241001225.getI18n(),
                                                 policy.getName());
                        Utilities.showErrorMessage(message);
                    }
                }

                // Rejects a name that findSubclientPolicy already resolves to a policy and keeps
                // the duplicate-name text for getMessage; an unused name clears the message and is
                // accepted.
                public boolean acceptName(String name) {
                    ISubclientService subclientService =
                        DataService.getInstance(getContext()).getSubclientService();
                    ISubclientPolicy p = subclientService.findSubclientPolicy(name);
                    if (p == null) {
                        this.message = "";
                        return true;
                    } else {
                        this.message =
                                MessageFormat.format(ScpStringBank.Subclient_policy_with_name_10012_already_exists6.getI18n(),
                                                     name);
                        return false;
                    }
                }

                public String getMessage() {
                    return this.message;
                }

            };

            // The dialog title is the clone pattern filled with this node's display string.
            String msg = ScpStringBank.Clone_Subclient_Policy_10012.getI18n();
            new EnterNameDialog(BaseFrame.instance(),
                                MessageFormat.format(msg, this.toString()),
                                nameConsumer).setVisible(true);
        } //end of not null
    }
    
    
    /**
     * Deletes the policy through the XML operation after a yes/no confirmation; nothing happens if
     * the policy info cannot be fetched.
     */
    private void actionDeleteXML() {

        final SubclientPolicyInfo policyInfo =
            SubclientPolicyUtils.getSubclientPolicyInfo(getContext(), policy);

        if (policyInfo != null) {

            ISubclientService subclientService =
                DataService.getInstance(getContext()).getSubclientService();

            String message =
                MessageFormat.format(ScpStringBank.scp_SubclientPolicyNode_key9.getI18n(),
                                     policy.getName());
            String MSGLBL_DELETE_POLICY_10012 =
                ScpStringBank.Delete_Subclient_Policy.getI18n();

            int ok = Utilities.showYesNoMessage(BaseFrame.instance(), message,
                                                MSGLBL_DELETE_POLICY_10012);
            // Any answer other than NO_OPTION is taken as consent to delete.
            if (ok != JOptionPane.NO_OPTION) {

                SubclientPolicyUtils.UpdateState state =
                        new SubclientPolicyUtils.UpdateState();
                // DELETE sends an empty name, since only the policy identity matters; on success
                // the parent is refreshed so this node leaves the list.
                boolean deleteStatus = SubclientPolicyUtils.performSubclientOperation(getContext(), policyInfo, 
                                                                                      OperationType.DELETE,"",null,state);
                if (deleteStatus)
                    refreshParent(); //Explorer
                else if(!state.errorMessageFromServerDispalyed ){
                    message =
                            MessageFormat.format(ScpStringBank.Failed_to_delete_subclient_policy_241001225.getI18n(),
                                                 policy.getName());
                    Utilities.showErrorMessage(message);

                } // errorMessageFromServerDispalyed
            } // user wants to delete
        } // policy is not null

    }
    
    /**
     * Opens the XML properties dialog and refreshes the parent only when the user confirmed with
     * OK and the dialog reports a successful save.
     */
    private void actionPropertiesXML() {
        final SubclientPolicyInfo policyInfo = SubclientPolicyUtils.getSubclientPolicyInfo(this.getContext(), policy);
        if (policyInfo != null) {
            SubclientPolicyPropertiesDialogXML dialog =
                new SubclientPolicyPropertiesDialogXML(this.getContext(),
                                                       BaseFrame.instance(),
                                                       policyInfo);
            dialog.setVisible(true);
            if (dialog.getActionCommand() != null &&
                dialog.getActionCommand().equals(BasicJDialog.OK)) {
                if (dialog.getResponseValue()) {
                    refreshParent(); //Explorer
                }
            }
        }
    }

    /**
     * Direct-service clone: same name validation as the XML variant, but the service is called
     * directly and failures arrive as CloneFailedException.
     */
    private void actionClone() {
        EnterNameDialog.NameConsumer nc = new EnterNameDialog.NameConsumer() {

            private String message = "";

            public void nameEntered(String name) {
                if (name == null || name.equals("")) {
                    return;
                }

                // Logs the request; the id is concatenated onto "" so MessageFormat inserts plain
                // digits, e.g. 12345 rather than 12,345 in an English locale.
                String str =
                    MessageFormat.format(ScpStringBank.scp_SubclientPolicyNode_key4.getI18n(),
                                         name, policy.getName(),
                                         "" + policy.getId());
                Object[] o = { str };
                Logger.instance().println(o);

                ISubclientService subclientService =
                    DataService.getInstance(getContext()).getSubclientService();

                try {
                    subclientService.cloneSubclientPolicy(policy.getId(), name);
                    refreshParent(); //Explorer
                } catch (CloneFailedException e) {
                    Object[] ost = { e };
                    Logger.instance().println(ost);
                    String msg =
                        ScpStringBank.Failed_to_clone_subclient_policy_241001225.getI18n();
                    // A non-empty exception message replaces the bank text, and whichever is
                    // chosen is used as the MessageFormat pattern, so a {0} inside it receives the
                    // policy name.
                    if (e.getMessage() != null && e.getMessage().length() > 0) {
                        msg = e.getMessage();
                    }
                    Utilities.showErrorMessage(MessageFormat.format(msg,
                                                                    policy.getName()));
                }
            }

            public boolean acceptName(String name) {
                ISubclientService subclientService =
                    DataService.getInstance(getContext()).getSubclientService();
                ISubclientPolicy p = subclientService.findSubclientPolicy(name);
                if (p == null) {
                    this.message = "";
                    return true;
                } else {
                    this.message =
                            MessageFormat.format(ScpStringBank.Subclient_policy_with_name_10012_already_exists6.getI18n(),
                                                 name);
                    return false;
                }
            }

            public String getMessage() {
                return this.message;
            }

        };
        String msg = ScpStringBank.Clone_Subclient_Policy_10012.getI18n();
        new EnterNameDialog(BaseFrame.instance(),
                            MessageFormat.format(msg, this.toString()),
                            nc).setVisible(true);
    }

    /**
     * Creates a subclient: prefills a template from the policy's file system type, lets the user
     * edit it in a dialog, then creates it on the server and adds the returned template as a new
     * child node.
     */
    private void actionAddSubclient() {
        SubclientTemplate template = new SubclientTemplate();
        int appID = policy.getFileSystemType().getRepresentativeAppType();
         // Windows file system agents start with VSS enabled and VSS option value 2.
         if (GUIMessage.isWindowsFileSystemIDA(appID)) {
            template.setUseVSS(true);
            template.setUseVssOptions(2);
        }
       
        // The default stream count depends on whether the advanced agent license is present and on
        // the agent type.
        template.setNumberOfDataStreams(Utilities.getDefaultNumberofBackupStreams(LicenseType.instance(getContext()).isAdvancedIDA(),
                                                                                  appID));
        // Windows and Unix file systems start with true-up enabled and its run interval set to 90
        // days.
        if(GUIMessage.isWindowsFileSystemIDA(appID) || GUIMessage.isUnixFileSystem(appID)) {
            template.setTrueUpOptionForFS(true);
            template.setRunTrueUpJobAfterDaysForFS(90);
        }
       
        setPolicyRetention(template);
        SubclientTemplatePropertiesDialog dialog;
        // IBM i policies get their own dialog subclass; both dialogs receive the existing
        // templates as content providers and the policy's subclient type.
        if (policy.getFileSystemType() == FileSystemType.IBM_I) {
            dialog =
                    new IbmSubclientTemplatePropertiesDialog(getContext(), 
                                                             BaseFrame.instance(), 
                                                             template,
                                                             policy.getFileSystemType() ,
                                                             this.getContentProviders(), 
                                                             policy.getSubClientType());
        } else {
            dialog =
                    new SubclientTemplatePropertiesDialog(getContext(), BaseFrame.instance(), 
                                                          template, 
                                                          policy.getFileSystemType(), this.getContentProviders(), policy.getSubClientType());

        }
        dialog.setVisible(true);
        ISubclientTemplate subclientTemplate = dialog.getSubclient();
        // A null result means the dialog was closed without producing a subclient, so nothing is
        // sent to the server.
        if (subclientTemplate == null) {
            return;
        }

        ISubclientService subclientService =
            DataService.getInstance(getContext()).getSubclientService();
        try {
            // The template returned by the server replaces the edited one, so the new child node
            // holds the server's copy.
            subclientTemplate =
                    subclientService.createSubclientTemplate(policy.getId(),
                                                             subclientTemplate);
            addLogicalChildUnsorted(new SubclientTemplateNode(getContext(),
                                                              subclientTemplate));
            reloadChildren();
        } catch (CreateFailedException e) {
            Object[] ost = { e };
            Logger.instance().println(ost);

            String msg =
                ScpStringBank.Failed_to_create_subclient_241001225.getI18n();
            if (e.getMessage() != null && e.getMessage().length() > 0) {
                msg = e.getMessage();
            }

            // On failure subclientTemplate still holds the dialog's template, so its name fills
            // the error pattern.
            Utilities.showErrorMessage(MessageFormat.format(msg,
                                                            subclientTemplate.getName()));
            }
        }

    /**
     * Applies fixed retention defaults to a new template, only for Windows or Unix file systems
     * and only when the browser root node has storage policy retention enabled; otherwise the
     * template keeps its own values.
     */
    private void setPolicyRetention(SubclientTemplate template) {
        if(isFileSystem(policy.getFileSystemType()) && CommNetBrowserRootNode.instance(getContext()).enableStoragePolicyRetention){
            template.setSubclientPolicyRetention(1);
            template.setIsNewPolicy(true);
            template.setPastExpiryDays(-1);
            template.setOlderVersion(30);
            template.setOlderFileVersionMode(1);
            template.setLowDiskSpace(100);
            template.setHighDiskSpace(100);
            template.setMaximumFileSize(0);
        }
    }

    /**
     * A null type counts as not a file system, so setPolicyRetention does nothing for it.
     */
    private boolean isFileSystem(FileSystemType fileSystemType){
        return fileSystemType != null
                &&  (GUIMessage.isWindowsFileSystemIDA(fileSystemType.getRepresentativeAppType()) || 
                        GUIMessage.isUnixFileSystem(fileSystemType.getRepresentativeAppType()));
    }
    /**
     * Scans the current children and stops at the first template flagged as a system state
     * subclient; every child must be a SubclientTemplateNode or the cast throws, and no children
     * gives false.
     */
    public boolean isSystemStateSubclientPresent() {
        boolean retValue = false;

        int len = this.getLogicalChildCount();
        for(int i = 0 ; i < len; i++) {
            SubclientTemplateNode stn =
                (SubclientTemplateNode)this.getLogicalChildAt(i);
            if(stn.getSubclientTemplate().isSystemStateSubclient()){
                retValue = true;
                break;
            }
        }
        return retValue;
    }

    /**
     * Returns the children's templates in child order, giving an empty array when there are none;
     * actionAddSubclient hands this array to the editor dialog.
     */
    IContentProvider[] getContentProviders() {
        int len = this.getLogicalChildCount();
        IContentProvider[] ip = new IContentProvider[len];
        for(int i = 0 ; i < len; i++) {
            SubclientTemplateNode stn =
                (SubclientTemplateNode)this.getLogicalChildAt(i);
            ip[i] = stn.getSubclientTemplate();
        }
        return ip;
    }

    public ISubclientPolicy getPolicy() {
        return policy;
    }

    /**
     * Direct-service delete: same confirmation as actionDeleteXML, with a non-empty exception
     * message used as the error pattern in place of the bank text.
     */
    private void actionDelete() {
        ISubclientService subclientService =
            DataService.getInstance(getContext()).getSubclientService();
        String message =
            MessageFormat.format(ScpStringBank.scp_SubclientPolicyNode_key9.getI18n(),
                                 policy.getName());
        String MSGLBL_DELETE_POLICY_10012 =
            ScpStringBank.Delete_Subclient_Policy.getI18n();
        int ok =
                Utilities.showYesNoMessage(BaseFrame.instance(), message, MSGLBL_DELETE_POLICY_10012);
        if (ok != JOptionPane.NO_OPTION) {
            try {
                subclientService.deleteSubclientPolicy(policy.getId(),
                                                       policy.getName());
                refreshParent(); //Explorer
            } catch (DeleteFailedException e) {
                Object[] os = { e };
                Logger.instance().println(os);

                String msg =
                    ScpStringBank.Failed_to_delete_subclient_policy_241001225.getI18n();
                if (e.getMessage() != null && e.getMessage().length() > 0) {
                    msg = e.getMessage();
                }

                Utilities.showErrorMessage(MessageFormat.format(msg,
                                                                policy.getName()));
            }
        }
    }

    /**
     * Direct-service properties: the update is sent only when the dialog returns a policy that is
     * not equal to the current one, and the node switches to it only after the update succeeds.
     */
    private void actionProperties() {
        SubclientPolicyPropertiesDialog dialog =
            new SubclientPolicyPropertiesDialog(getContext(), BaseFrame.instance(),
                                                policy);
        dialog.setVisible(true);

        ISubclientPolicy vpolicy = dialog.getSubclientPolicy();
        if (vpolicy != null && !vpolicy.equals(policy)) {

            ISubclientService subclientService =
                DataService.getInstance(getContext()).getSubclientService();

            try {
                subclientService.updateSubclientPolicy(vpolicy);
                setPolicy(vpolicy);
                refreshParent(); //Explorer
            } catch (UpdateFailedException e) {
                Utilities.showErrorMessage(e.getMessage());
            }
        }
    }

    /**
     * Appends the name and file system type to the node properties and uses the name as the tree
     * label.
     */
    private void setPolicy(ISubclientPolicy p_policy) {
        this.policy = p_policy;

        this.properties.add(p_policy.getName());
        this.properties.add(p_policy.getFileSystemType());
        setUserObject(p_policy.getName());
    }

    public void exploreAction() {
        notifyAllExplorers(-4);
    }

    /**
     * Refreshes the service's policy cache before reloading this node's children from the server.
     */
    public void refresh(Object root) {
        ISubclientService subclientService =
            DataService.getInstance(getContext()).getSubclientService();
        subclientService.updateSubclientPoliciesCache();
        loadFromServer();
    }

    public void populate() {
        super.populate();
    }

    /**
     * Refreshes the parent only if it implements Refreshable, passing this node; clone, delete and
     * property changes rely on that to show up.
     */
    private void refreshParent() {
        TreeNode parent = this.getParent();
        if (parent instanceof Refreshable) {
            ((Refreshable)parent).refresh(this);
        }

    }

    /**
     * The default action string is EXPLORE, which menuAction routes to exploreAction.
     */
    public String getDefaultString() {
        return Utilities.EXPLORE;
    }

    /**
     * Builds an entity describing this policy from the node's id and display string.
     */
    public CvEntity getEntity() {
        CvEntity ce = new CvEntity(getContext());
        ce.set_type_(EntityType.SUBCLIENT_POLICY_ENTITY);
        ce.setSubclientPolicyId(this.getId());
        ce.setSubclientPolicyName(this.toString());

        return ce;
    }
}
