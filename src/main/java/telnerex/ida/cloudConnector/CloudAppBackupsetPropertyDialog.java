/*
 * Shows and edits the properties of a cloud app backupset, or creates a new one, using a factory
 * that loads the data from the server, builds the tab panels, validates input and holds the
 * backupset info. Pressing OK validates the input, writes it back into the factory and sends a
 * create or set-properties request. If the server reports no error, the instance node in the
 * clients tree is repopulated and the dialog closes. Save-as-script sends the same request with
 * the script model's processing instruction attached.
 */
package telnerex.ida.cloudConnector;

import com.jgoodies.validation.ValidationMessage;
import com.jgoodies.validation.view.ValidationResultViewFactory;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.net.CVRemoteExecption;
import telnerex.dialog.PDialog;
import telnerex.msgs.App.Associations;
import telnerex.msgs.App.CreateBackupSetRequest;
import telnerex.msgs.App.GenericEntityResponse;
import telnerex.msgs.App.GenericResponse;
import telnerex.msgs.App.SetBackupsetPropertiesRequest;
import telnerex.msgs.App.SetBackupsetPropertiesResponse;
import telnerex.msgs.CvEntities.BackupSetEntity;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.msgs.CvEntities.InstanceEntity;
import telnerex.net.XMLServerObject;
import telnerex.schedule.common.SaveasScriptListener;
import telnerex.schedule.policy.SelfBinder;
import telnerex.treenode.ClientsNode;

import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.GridBagLayout;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.WindowEvent;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JViewport;

/**
 * used to show Cloud Apps backupset info
 *
 */
public class CloudAppBackupsetPropertyDialog extends PDialog implements SaveasScriptListener {

    /**
     * Set in init and used by almost every method, so nothing may run before the constructor has
     * called init.
     */
    private CloudAppBackupsetFactory factory = null;
    /**
     * Captured right after the server load, before any edits. getUpdateRequest compares it with
     * the current name to tell whether the backupset was renamed.
     */
    private String backupsetOldName;
    /**
     * Empty model handed to the save-as-script button. Only its processing-instruction info is
     * used, copied onto the real request when saving as script.
     */
    private CTEProcessingModel saveAsScriptModel = new CTEProcessingModel() {
    };

    public CloudAppBackupsetPropertyDialog(JDialog dialog, CloudAppBackupsetFactory factory) {
        // factory.getContext() is evaluated inside the super call, so a null factory fails here
        // before init runs.
        super(factory.getContext(), dialog, true);
        init(factory);
    }

    public CloudAppBackupsetPropertyDialog(JFrame frame, CloudAppBackupsetFactory factory) {
        super(factory.getContext(), frame, true);
        init(factory);
    }

    /**
     * The order matters: the server data must be loaded before the old name is read, and the
     * factory must be given this dialog before the panels are built. Packing comes before the
     * minimum size is set.
     */
    private void init(CloudAppBackupsetFactory factory) {
        this.factory = factory;
        factory.getDataFromServer();
        backupsetOldName = factory.getBackupsetInfo().getBackupSetEntity().getBackupsetName();
        factory.setDialog(this);
        setTitle(factory.getTitle());
        setSaveAsScriptButton(saveAsScriptModel, this);
        initUI();
        pack();
        // The packed preferred size becomes the minimum, so the window cannot be shrunk below its
        // laid-out size.
        setMinimumSize(getPreferredSize());
    }

    private void initUI() {
        // The help button's parent is switched to FlowLayout, and the button is added back after
        // the tabs are built.
        JComponent component = (JComponent) helpButton.getParent();
        component.setLayout(new FlowLayout());

        for (Enum tab : factory.getMainTabs()) {
            JComponent panel = factory.createPanel(tab);
            // Panels taller than 500 pixels go into a scroll pane; validateInput unwraps them
            // again to reach the panel.
            if (panel.getPreferredSize().height > 500) {
                JScrollPane scrollPane = new JScrollPane(panel);
                tabbedPane.addTab(tab, scrollPane);
            } else {
                tabbedPane.addTab(tab, panel);
            }
        }
        component.add(helpButton);
        okButton.setDefaultOn(true);
    }

    /**
     * Returns false without touching the factory's model when input is invalid, showing the
     * messages only if the factory asks for it. Otherwise the input is committed to the factory
     * first, then every tab that is a SelfBinder populates its own data.
     */
    protected boolean validateInput() {
        if (!factory.isUserInputValid()) {
            if (factory.isShowErrorDialog()) {
                showErrorDialog();
            }
            return false;
        }

        factory.updateWithUserInput();

        for (int i = 0; i < getTabbedPane().getTabCount(); i++) {
            Component comp = getTabbedPane().getComponent(i);
            // A tab wrapped in a scroll pane is replaced by the first child of its viewport, so a
            // SelfBinder panel is found whether or not it was wrapped.
            if (comp instanceof JScrollPane){
                JViewport view = ((JScrollPane) comp).getViewport();
                if (view != null) {
                    comp = view.getComponent(0);
                }
            }
            if (comp instanceof SelfBinder) {
                ((SelfBinder) comp).populateData();
            }
        }

        return true;
    }

    /**
     * On invalid input, actionCommand is cleared and the dialog stays open. A failed request or a
     * RemoteException also returns before super, so only a successful save closes the dialog.
     */
    @Override
    public void okButtonActionPerformed(ActionEvent evt) {
        if (!validateInput()) {
            actionCommand = null;
            return;
        }
        InstanceEntity instanceEntity = factory.getInstanceInfo().getInstance();
        try {
            boolean success = sendUpdateRequest(false);
            if (!success){
                return;
            }

            // Walks the tree by client, application and instance id from the instance entity and
            // refreshes that instance node so it shows the change.
            ClientsNode ctyNode = ClientsNode.instance(getContext());
            ctyNode.getChildOfId(instanceEntity.getClientId()).getChildOfId(instanceEntity.getApplicationId())
                    .getChildOfId(instanceEntity.getInstanceId()).repopulate();
        } catch (RemoteException e) {
            Utilities.showErrorMessage( e.getMessage());
            return;
        }
        super.okButtonActionPerformed(evt);
    }

    /**
     * Returns false only when the first entry of a GenericResponse or
     * SetBackupsetPropertiesResponse carries a nonzero error code, after showing its error string.
     * An empty response list, or any other response type, counts as success.
     */
    private boolean sendUpdateRequest(boolean isSaveAsScript) throws RemoteException{
        XMLServerObject xmlServer = XMLServerObject.getInstance(getContext());
        CTEProcessingModel reqModel = getUpdateRequest();

        if (isSaveAsScript) {
            reqModel.setProcessingInstructionInfo(saveAsScriptModel.getProcessingInstructionInfo());
        }

        Object response = xmlServer.requestServer(reqModel);
        // In script mode a direct GenericEntityResponse with a nonzero code is thrown instead of
        // shown, so the error reaches the caller of saveAsScriptAction.
        if (isSaveAsScript && response instanceof GenericEntityResponse) {
            GenericEntityResponse genericEntityResponse = (GenericEntityResponse) response;
            if (genericEntityResponse.getErrorCode() != 0) {
                // The error code is narrowed to int for the exception.
                throw new CVRemoteExecption((int) genericEntityResponse.getErrorCode(), genericEntityResponse.getErrorString());
            }
        }
        if (response instanceof GenericResponse &&
                !((GenericResponse) response).getResponse().isEmpty() &&
                ((GenericEntityResponse) ((GenericResponse) response).getResponse().get(0)).getErrorCode() != 0) {
            Utilities.showErrorMessage(this, ((GenericEntityResponse) ((GenericResponse) response).getResponse().get(0)).getErrorString());
            return false;
        }

        if (response instanceof SetBackupsetPropertiesResponse &&
                !((SetBackupsetPropertiesResponse) response).getResponse().isEmpty() &&
                ((GenericEntityResponse) ((SetBackupsetPropertiesResponse) response).getResponse().get(0)).getErrorCode() != 0) {
            Utilities.showErrorMessage(this, ((GenericEntityResponse) ((SetBackupsetPropertiesResponse) response).getResponse().get(0)).getErrorString());
            return false;
        }
        return true;
    }

    /**
     * In the create case the whole backupset info goes in a CreateBackupSetRequest. Otherwise a
     * set-properties request carries the association and the info. If the old name was "A" and the
     * entity now holds "B", the request also gets "B" as the new backupset name.
     */
    private CTEProcessingModel getUpdateRequest() {
        if (factory.isCreateBackupsetCase()){
            CreateBackupSetRequest reqModel = new CreateBackupSetRequest();
            reqModel.setBackupSetInfo(factory.getBackupsetInfo());
            return reqModel;
        } else {
            SetBackupsetPropertiesRequest reqModel = new SetBackupsetPropertiesRequest();
            reqModel.setAssociation(getAssociations());
            reqModel.setBackupsetProperties(factory.getBackupsetInfo());

            if (!backupsetOldName.equals(factory.getBackupsetInfo().getBackupSetEntity().getBackupsetName())) {
                reqModel.getBackupsetProperties().getCommonBackupSet().setNewBackupSetName(factory.getBackupsetInfo().getBackupSetEntity().getBackupsetName());
            }
            return reqModel;
        }
    }

    /**
     * Copies the client, application, instance and backupset ids and names from the current
     * backupset entity into one GenericEntity of type BACKUPSET_ENTITY. That entity is the only
     * item in the returned association.
     */
    protected Associations getAssociations() {
        BackupSetEntity backupSetEntity = factory.getBackupsetInfo().getBackupSetEntity();
        GenericEntity backupsetEntity = new GenericEntity();
        backupsetEntity.setClientId(backupSetEntity.getClientId());
        backupsetEntity.setClientName(backupSetEntity.getClientName());
        backupsetEntity.setApplicationId(backupSetEntity.getApplicationId());
        backupsetEntity.setAppName(backupSetEntity.getAppName());
        backupsetEntity.setInstanceId(backupSetEntity.getInstanceId());
        backupsetEntity.setInstanceName(backupSetEntity.getInstanceName());
        backupsetEntity.setBackupsetId(backupSetEntity.getBackupsetId());
        backupsetEntity.setBackupsetName(backupSetEntity.getBackupsetName());
        backupsetEntity.set_type_(EntityType.BACKUPSET_ENTITY);

        List<GenericEntity> entityList = new ArrayList();
        entityList.add(backupsetEntity);

        Associations association = new Associations();
        association.setEntity(entityList);
        return association;
    }

    @Override
    public void actionPerformed(ActionEvent evt) {
        super.actionPerformed(evt);
    }

    /**
     * Uses the active window as the parent; any window that is not a JDialog is cast to JFrame.
     * Returns actionCommand as it stands once setVisible returns.
     */
    public static String showDialog(CloudAppBackupsetFactory factory){
        Window activeWindow = Utilities.getActiveWindow();
        CloudAppBackupsetPropertyDialog propertyDialog = null;
        if (activeWindow instanceof JDialog)
        {
            propertyDialog = new CloudAppBackupsetPropertyDialog((JDialog) activeWindow, factory);
        }
        else
        {
            propertyDialog = new CloudAppBackupsetPropertyDialog((JFrame) activeWindow, factory);
        }
        propertyDialog.setVisible(true);
        return propertyDialog.actionCommand;
    }

    /**
     * Builds the dialog the same way as showDialog but does not show it, so the caller decides
     * when to make it visible.
     */
    public static JDialog getDialog(CloudAppBackupsetFactory factory) {
        Window activeWindow = Utilities.getActiveWindow();
        PDialog propertyDialog = null;
        if (activeWindow instanceof JDialog) {
            propertyDialog = new CloudAppBackupsetPropertyDialog((JDialog) activeWindow, factory);
        } else {
            propertyDialog = new CloudAppBackupsetPropertyDialog((JFrame) activeWindow, factory);
        }
        return propertyDialog;
    }

    private void showErrorDialog() {
        // Shows nothing when the validation model has no messages, even though validation failed.
        if (factory.getValidationResultModel().hasMessages()) {
            JOptionPane.showMessageDialog(this, getMessagesComponent(),
                    StringBank.MESSAGE_1.getI18n(), JOptionPane.PLAIN_MESSAGE);

        }
    }

    private JPanel getMessagesComponent() {
        JPanel panel = new JPanel(new GridBagLayout());
        // The raw message list is cast to ValidationMessage, and each message becomes one
        // left-aligned row.
        for (ValidationMessage message : (List<ValidationMessage>) (List) factory.getValidationResultModel().getResult().getMessages()) {
            LayoutUtils.addRowLeftAlign(panel, null, getMessageLabel(message), 17, false, 0, 3);
        }
        return panel;
    }

    private JSLabel getMessageLabel(ValidationMessage message) {
        // The formatted text is tokenized and wrapped in HTML, and the icon is chosen from the
        // message severity.
        String label = Utilities.tokenize(message.formattedText());
        return new JSLabel((Utilities.wrapStringInHtml(label, true)),
                ValidationResultViewFactory.getIcon(message.severity()), JSLabel.LEFT);
    }

    @Override
    public IContext getContext() {
        return factory.getContext();
    }

    public JPanel getButtonPane() {
        return buttonPane;
    }

    public void doOK() {
        // Presses the OK button for 30 milliseconds, which runs okButtonActionPerformed just as a
        // real click would.
        okButton.doClick(30);
    }

    /**
     * Returns a new empty list on each call.
     */
    public List<String> getHelpIds() {
        return new ArrayList<String>();
    }

    @Override
    public String getDialogClassName() {
        // The superclass result is discarded. The name is the instance type's enum name plus a
        // suffix, so type X gives "XNewBackupSetDialog" when creating and
        // "XBackupSetPropertyDialog" otherwise.
        super.getDialogClassName();
        String className = factory.getInstanceInfo().getCloudAppsInstance().getInstanceType().name();
        if (factory.isCreateBackupsetCase()){
            className += "NewBackupSetDialog";
        } else {
            className += "BackupSetPropertyDialog";
        }
        return className;
    }

    @Override
    public void windowClosing(WindowEvent e) {
        // Closing the window records CANCEL, so showDialog returns CANCEL rather than a stale
        // command.
        actionCommand = PDialog.CANCEL;
        super.windowClosing(e);
    }

    /**
     * Sends the request in script mode without validating first or refreshing the tree, and the
     * returned boolean is not used.
     */
    public void saveAsScriptAction() throws RemoteException {
        sendUpdateRequest(true /*isSaveAsScriptAction*/);
    }

    @Override
    public boolean validateUserInput() {
       return validateInput();
    }
}
