/*
 * Swing form for Oracle Cloud Infrastructure account credentials: tenancy OCID, user OCID,
 * fingerprint, private key file and its password, plus a region. Each field is bound by property
 * name to the object passed to the constructor through BindingPanel's helpers, so typed values go
 * into that object. The constructor builds the widgets before laying them out, because the layout
 * rows take the fields that already exist. isUserInputValid starts a fresh validation result, lets
 * validateUserInput add one error per empty required field, and shows only the first error in a
 * dialog.
 */
package telnerex.ida.cloudConnector;

import com.jgoodies.validation.ValidationMessage;

import telnerex.components.Utilities;
import telnerex.controlpanel.ControlpanelStringBank;
import telnerex.cte.binder.builder.UIFactory;
import telnerex.cte.binder.forms.BindingPanel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.SortedComboBoxModel;

import java.text.MessageFormat;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;

public class OracleInfraAccountSettingPanel extends BindingPanel {

    private JTextField userOCIDTf;
    private JTextField tenencyOCIdtf;
    private JTextField fingerPringTf;
    private JTextField privatekeyFileTf;
    private JPasswordField privatekeyFilePass;

    private JComboBox<String> regionNameCb;
    private SortedComboBoxModel regionNameModel = new SortedComboBoxModel();

    public OracleInfraAccountSettingPanel(Object instance) {
        super(instance);
        initComponents();
        initLayout();
    }

    private void initComponents() {
        userOCIDTf = createTextField("userOCId");

        tenencyOCIdtf = createTextField("tenancyOCId");

        fingerPringTf = createTextField("fingerPrint");

        privatekeyFileTf = createTextField("privateKeyFileName");
        privatekeyFileTf.setToolTipText(CloudConnectorStringBank.OCI_Privatekey_File_Tooltip.getI18n());

        // The password field has no BindingPanel helper, so it is built directly from the binding
        // model's privateKeyPassword property.
        privatekeyFilePass = UIFactory.createCVPasswordField(model.getModel("privateKeyPassword"));
        privatekeyFilePass.setToolTipText(CloudConnectorStringBank.OCI_Privatekey_Pass_Tooltip.getI18n());

        // The region model is filled before the combo box is created over it, so the box starts
        // with these four fixed entries.
        populateRegions();
        regionNameCb = createComboBox("regionName", regionNameModel);
    }

    private void populateRegions() {
        regionNameModel.addElement("us-phoenix-1");
        regionNameModel.addElement("us-ashburn-1");
        regionNameModel.addElement("us-frankfurt-1");
        regionNameModel.addElement("us-london-1");
    }

    private void initLayout() {
        // Rows stack top to bottom in call order, so tenancy appears above user even though the
        // user field is created first.
        LayoutUtils.addRow(this, new JLabel(getLabel("tenancyOCId") + ":"), tenencyOCIdtf, true);

        LayoutUtils.addRow(this, new JLabel(getLabel("userOCId") + ":"), userOCIDTf, true);

        LayoutUtils.addRow(this, new JLabel(getLabel("fingerPrint") + ":"), fingerPringTf, true);

        LayoutUtils.addRow(this, new JLabel(getLabel("privateKeyFileName") + ":"), privatekeyFileTf, true);

        LayoutUtils.addRow(this, new JLabel(getLabel("privateKeyPassword") + ":"), privatekeyFilePass, true);

        LayoutUtils.addRow(this, new JLabel(getLabel("regionName") + ":"), regionNameCb, true);

    }

    @Override
    public boolean isUserInputValid() {
        // A new result is created on every call so errors from an earlier attempt don't pile up;
        // for example, with user OCID and fingerprint both empty, two errors are added and only
        // the user OCID message is shown.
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

    /**
     * Text fields count as empty when they hold only whitespace, but the password counts as empty
     * only at zero characters, so a password of spaces passes; the region is not checked.
     */
    public void validateUserInput() {
        if (userOCIDTf.getText().trim().isEmpty()) {
            addError(MessageFormat.format(ControlpanelStringBank.PLEASE_ENTER.getI18n(), getLabel("userOCId")));
        }
        if (tenencyOCIdtf.getText().trim().isEmpty()) {
            addError(MessageFormat.format(ControlpanelStringBank.PLEASE_ENTER.getI18n(), getLabel("tenancyOCId")));
        }
        if (fingerPringTf.getText().trim().isEmpty()) {
            addError(MessageFormat.format(ControlpanelStringBank.PLEASE_ENTER.getI18n(), getLabel("fingerPrint")));
        }
        if (privatekeyFileTf.getText().trim().isEmpty()) {
            addError(MessageFormat.format(ControlpanelStringBank.PLEASE_ENTER.getI18n(), getLabel("privateKeyFileName")));
        }
        if (privatekeyFilePass.getPassword().length == 0) {
            addError(MessageFormat.format(ControlpanelStringBank.PLEASE_ENTER.getI18n(), getLabel("privateKeyPassword")));
        }
    }

}
