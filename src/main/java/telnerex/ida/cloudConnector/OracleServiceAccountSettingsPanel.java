/*
 * Connection form for an Oracle service cloud app: host URL, user name and password. The host URL
 * binds to the instance's Oracle cloud record, while user name and password bind through a
 * separate presentation model over that record's user object. The panel listens to edits of the
 * host URL and user name, and once either changes, validation requires a password. Until then an
 * empty password passes, so untouched settings can be saved without retyping it.
 */
package telnerex.ida.cloudConnector;

import com.jgoodies.binding.PresentationModel;
import com.jgoodies.validation.ValidationMessage;

import telnerex.clientgroup.ClientgroupStringBank;
import telnerex.components.Utilities;
import telnerex.controlpanel.ControlpanelStringBank;
import telnerex.cte.binder.builder.UIFactory;
import telnerex.cte.binder.forms.BindingPanel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.NameTextField;
import telnerex.cte.component.dock.IContext;
import telnerex.msgs.App.CloudAppsInstance;
import telnerex.msgs.App.OracleCloudInstance;
import telnerex.msgs.Common.UserPassword;

import java.text.MessageFormat;

import javax.swing.JLabel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

public class OracleServiceAccountSettingsPanel extends BindingPanel implements OracleCloudInstance.Fields, UserPassword.Fields, DocumentListener {
    
    private NameTextField hostUrlTf;
    private JTextField userName;
    private JPasswordField accessKeyTf;

    private PresentationModel<UserPassword> userPasswordModel;
    /**
     * Starts false and is only ever set to true; nothing in this class resets it.
     */
    private boolean isPassReq = false;
    
    public OracleServiceAccountSettingsPanel(IContext context, CloudAppsInstance instance) {
        super(instance.getOraCloudInstance());
        initComponents(instance);
        initLayout();
    }
    
    private void initComponents(CloudAppsInstance instance) {
        hostUrlTf = createNameTextField("endpointURL");
        // All three document events on the host URL or user name fields set isPassReq.
        hostUrlTf.getDocument().addDocumentListener(this);

        userPasswordModel = new PresentationModel<>(instance.getOraCloudInstance().getUser());
        userName = UIFactory.createTextField(userPasswordModel.getModel("userName"));
        userName.getDocument().addDocumentListener(this);

        accessKeyTf = UIFactory.createCVPasswordField(userPasswordModel.getModel("password"), true);

    }
    
    private void initLayout() {
        LayoutUtils.addRow(this, new JLabel(CloudConnectorStringBank.Host_Url.getI18n()),hostUrlTf, true);
        LayoutUtils.addRow(this, new JLabel(ClientgroupStringBank.Username.getI18n()), userName, true);
        LayoutUtils.addRow(this, new JLabel(CloudConnectorStringBank.Password.getI18n()), accessKeyTf, true);
        LayoutUtils.fillRemaining(this);
    }
    
    @Override
    public boolean isUserInputValid() {
        // A fresh result is made on each call, and only the first error is shown, with checks in
        // the order host URL, user name, password.
        createValidationResult();
        validateUserInput();
        if (getValidationResult().getErrors().isEmpty())
            return true;
        else {
            Utilities.showErrorMessage(((ValidationMessage) getValidationResult().getErrors().get(0)).formattedText());
            return false;
        }
    }

    @Override
    public void updateCVTask() {

    }

    public void validateUserInput() {
        if (hostUrlTf.getText().trim().isEmpty()) {
            addError(MessageFormat.format(ControlpanelStringBank.PLEASE_ENTER.getI18n(), CloudConnectorStringBank.Host_Url.getI18n()));
        }
        if (userName.getText().trim().isEmpty()) {
            addError(MessageFormat.format(ControlpanelStringBank.PLEASE_ENTER.getI18n(), ClientgroupStringBank.Username.getI18n()));
        }
        // The characters are copied into a String so they can be trimmed, which means a password
        // of only spaces counts as empty here.
        String password = new String(accessKeyTf.getPassword());
        if(isPassReq && password.trim().isEmpty()) {
            addError(MessageFormat.format(ControlpanelStringBank.PLEASE_ENTER.getI18n(), CloudConnectorStringBank.Password.getI18n()));
        }
    }

    /**
     * Any change, including a removal, marks the password as required; for example, deleting one
     * character of the user name does so.
     */
    @Override
    public void changedUpdate(DocumentEvent e) {
        isPassReq =  true;
    }

    @Override
    public void insertUpdate(DocumentEvent e) {
        isPassReq =  true;
    }

    @Override
    public void removeUpdate(DocumentEvent e) {
        isPassReq =  true;
    }
}
