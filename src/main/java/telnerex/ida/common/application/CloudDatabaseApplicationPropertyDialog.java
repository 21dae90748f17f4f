package telnerex.ida.common.application;

import telnerex.commcell.ActivityControllerXML;
import telnerex.components.StringBank;
import telnerex.cte.component.dock.IContext;
import telnerex.frame.BaseFrame;
import telnerex.msgs.App.IDAInfo;
import telnerex.treenode.ClientApplicationTypeNode;
import telnerex.treenode.CommNetTreeNode;

import java.awt.Dimension;

/**
 * The Class CloudDatabaseApplicationPropertyDialog
 */
public class CloudDatabaseApplicationPropertyDialog extends ApplicationPropertyDialogXML {
    /**
     * Kept apart from the base class's create flag; it decides whether the agent is marked for
     * creation on save.
     */
    private boolean isCreate;
    private CloudDatabaseApplicationConfigurationPanel cloudConfigurationPanel;

    /**
     * Instantiates a new cloud database application property dialog.
     *
     * @param node the node
     * @param idaInfo the ida info
     * @param context the context
     * @param create the create
     * @param cxml the cxml
     * @param isCreate the is create
     */
    public CloudDatabaseApplicationPropertyDialog(ClientApplicationTypeNode node, IDAInfo idaInfo, IContext context,
            boolean create, ActivityControllerXML cxml, boolean isCreate) {
        super(node, idaInfo, context, create, cxml);
        this.isCreate = isCreate;

        cloudConfigurationPanel = new CloudDatabaseApplicationConfigurationPanel(context, idaInfo);
        addPanel(StringBank.Cloud_Configuration, cloudConfigurationPanel);

        // A fixed size is set before pack so the dialog opens at 700x650 and is centred on the
        // main frame.
        setPreferredSize(new Dimension(700, 650));
        pack();
        setLocationRelativeTo(BaseFrame.instance());
    }

    /**
     * Gets the creation dialog.
     *
     * @param context the context
     * @param clientId the client id
     * @param clientName the client name
     * @param applicationId the application id
     * @param appName the app name
     * @param node the node
     * @return the creation dialog
     */
    public static CloudDatabaseApplicationPropertyDialog getCreationDialog(IContext context, int clientId,
            String clientName, int applicationId, String appName, CommNetTreeNode node) {
        ClientApplicationTypeNode treeNode = new ClientApplicationTypeNode(context, appName, applicationId);
        treeNode.setParent(node);
        IDAInfo info = new IDAInfo();

        info.getIdaEntity().setClientId(clientId);
        info.getIdaEntity().setClientName(clientName);
        info.getIdaEntity().setApplicationId(applicationId);
        info.getIdaEntity().setAppName(appName);
        // New instances start with cloud DB config on, matching what updateCVTask sets on save.
        info.getCloudDbConfig().setEnabled(true);

        return new CloudDatabaseApplicationPropertyDialog(treeNode, info, context, true, treeNode.getControllerXML(),
                true);

    }

    /* (non-Javadoc)
     * @see ApplicationPropertyDialogXML#sendChange()
     */
    @Override
    protected void sendChange() {
        super.sendChange();
        // The panel writes its proxy list into idaInfo after the base class's changes have been
        // applied.
        cloudConfigurationPanel.updateCVTask();
        if (isCreate)
            setagentlist.setCreateAgent(true);
    }

    /* (non-Javadoc)
     * @see ApplicationPropertyDialogXML#isInputValid()
     */
    @Override
    protected boolean isInputValid() {
        if (!cloudConfigurationPanel.isUserInputValid()) {
            // On failure the Cloud Configuration tab is brought forward so the error is shown
            // beside its fields.
            goToTab(getTabbedPane().indexOfTab(StringBank.Cloud_Configuration));
            return false;
        }
        return true;
    }

    /* (non-Javadoc)
     * @see ApplicationPropertyDialogXML#getCurrentID()
     */
    @Override
    public String getCurrentID() {
        // On the Cloud Configuration tab the base ID is renamed for this dialog class; other tabs
        // keep the base ID.
        return getSelectedTab() >= 0
                && getSelectedTab() == getTabbedPane().indexOfTab(StringBank.Cloud_Configuration)
                        ? super.getCurrentID().replace("ApplicationPropertyDialog",
                                "CloudDatabaseApplicationPropertyDialog")
                        : super.getCurrentID();
    }
}
