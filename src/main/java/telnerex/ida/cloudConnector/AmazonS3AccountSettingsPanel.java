/*
 * Binds a form to the S3 instance of a CloudAppsInstance, with host URL, access key id, secret key
 * and a confirmation field. The constructor builds the controls in init and then places them in
 * initLayout. isUserInputValid runs validateUserInput and shows the first error. updateCVTask
 * writes the typed secret into the bound secretAccessKey unless it still holds the literal
 * prefilled in edit mode.
 */
package telnerex.ida.cloudConnector;

import com.jgoodies.validation.ValidationMessage;

import telnerex.components.Utilities;
import telnerex.controlpanel.ControlpanelStringBank;
import telnerex.cte.binder.forms.BindingPanel;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.NameTextField;
import telnerex.cte.component.dock.IContext;
import telnerex.msgs.App.AmazonS3Instance;
import telnerex.msgs.App.CloudAppsInstance;

import java.text.MessageFormat;

import javax.swing.JComponent;
import javax.swing.JPasswordField;

public class AmazonS3AccountSettingsPanel extends BindingPanel implements AmazonS3Instance.Fields {

    private JSLabel hostUrlLb;
    private JSLabel accountLb;
    private JSLabel accessKeyLb;
    private JSLabel verifyKeyLb;

    private NameTextField hostUrlTf;
    private NameTextField accountTf;
    private JPasswordField accessKeyTf;
    private JPasswordField verifyKeyTf;

    private boolean isEdit;

    public AmazonS3AccountSettingsPanel(IContext context, CloudAppsInstance instance, boolean isEdit) {
        super(instance.getS3Instance());
        this.isEdit = isEdit;
        init();
        initLayout();
    }

    /**
     * Ignores container and noLastRow and always adds to this panel.
     */
    protected void addRow(JComponent container, JComponent component, JComponent component2, boolean noLastRow) {
        LayoutUtils.addRow(this, component, component2, true);
    }

    private void initLayout() {

        addRow(this, hostUrlLb, hostUrlTf, true);
        addRow(this, accountLb, accountTf, true);
        addRow(this, accessKeyLb, accessKeyTf, true);
        addRow(this, verifyKeyLb, verifyKeyTf, true);

        LayoutUtils.fillRemaining(this);
    }

    private void init() {

        hostUrlTf = createNameTextField("hostURL");
        hostUrlLb = new JSLabel(CloudConnectorStringBank.Host_Url.getI18n());
        hostUrlLb.setLabelFor(hostUrlTf);

        accountTf = createNameTextField("accessKeyId");
        accountLb = new JSLabel(getLabel("accessKeyId"));
        accountLb.setLabelFor(accountTf);

        // Unlike the two name fields, both secret fields are unbound, and only updateCVTask copies
        // the secret into the model; in edit mode both get the same literal, so they match until
        // one is edited.
        accessKeyTf = new JPasswordField(50);
        if (isEdit) {
            accessKeyTf.setText("CVS123Sys41");
        }
        accessKeyLb = new JSLabel(getLabel("secretAccessKey"));
        accessKeyLb.setLabelFor(accessKeyTf);

        verifyKeyTf = new JPasswordField(50);
        verifyKeyLb = new JSLabel(CloudConnectorStringBank.Verify_Access_Key.getI18n());
        verifyKeyLb.setLabelFor(verifyKeyTf);
        verifyKeyTf.setText(accessKeyTf.getText());

    }

    @Override
    public boolean isUserInputValid() {
        createValidationResult();
        validateUserInput();

        if (getValidationResult().getErrors().isEmpty()) {
            return true;
        }
        // Only the first collected error is shown, which is the host URL error when that field is
        // empty.
        Utilities.showErrorMessage(((ValidationMessage) getValidationResult().getErrors().get(0)).formattedText());

        return false;
    }

    @Override
    public void updateCVTask() {
        // Left at the prefilled literal, the bound secretAccessKey is not touched.
        if (!accessKeyTf.getText().equals("CVS123Sys41")) {
            model.getModel("secretAccessKey").setValue(accessKeyTf.getText());
        }
    }

    /**
     * Every check runs, so several errors can pile up, and each requests focus in turn; for
     * example, an empty host URL plus mismatched keys ends with focus on the verify field.
     */
    public void validateUserInput() {

        if (hostUrlTf.getText().trim().isEmpty()) {
            addError(MessageFormat.format(ControlpanelStringBank.PLEASE_ENTER.getI18n(), hostUrlLb.getText()));
            hostUrlTf.requestFocus();
        }

        if (accountTf.getText().trim().isEmpty()) {
            addError(MessageFormat.format(ControlpanelStringBank.PLEASE_ENTER.getI18n(), accountLb.getText()));
            accountTf.requestFocus();
        }

        if (accessKeyTf.getText().trim().isEmpty()) {
            addError(MessageFormat.format(ControlpanelStringBank.PLEASE_ENTER.getI18n(), accessKeyLb.getText()));
            accessKeyTf.requestFocus();
        }

        if (!accessKeyTf.getText().equals(verifyKeyTf.getText())) {
            addError(CloudConnectorStringBank.Access_Keys_Do_Not_Match.getI18n());
            verifyKeyTf.requestFocus();
        }
    }
}
