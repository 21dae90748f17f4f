/*
 * Edits MySQL SSL settings: a Use SSL toggle, a CA file field and, for Google Cloud clients only,
 * certificate and key file fields. setData runs first in the constructor. It looks up the client's
 * vendor and fixes isAllOptionsApplicable and isValidateInputs, which initComponents then uses to
 * decide which rows to build. initLayout then copies the stored values into the widgets.
 * isUserInputValid, isModified and updateData all work against the SSLPanelDataInterface object
 * held in data.
 */
package telnerex.ida.mySql;

import telnerex.client.ClientNode;
import telnerex.components.Utilities;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.TogglePanel;
import telnerex.cte.component.dock.IContext;
import telnerex.features.filerManagement.FilerManagementStringBank;
import telnerex.msgs.Common.VSVendor;
import telnerex.treenode.ClientsNode;

import java.awt.GridBagLayout;
import java.text.MessageFormat;

import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * A JPanel which holds the GUI components for CloudSSL Options.
 */
public class MySQLSSLOptionsPanel extends  JPanel {

    private static final long serialVersionUID = 1573449753421378576L;
    private IContext context;

    private SSLPanelDataInterface data;
    private JCheckBox isUseSSL = new JCheckBox(MySqlStringBank.Use_SSL.getI18n());

    private JTextField sslCAFile = new JTextField(40);
    private JTextField sslCertFile = new JTextField(40);
    private JTextField sslKeyFile = new JTextField(40);
    /**
     * These two flags are set only by setData, and both equal isGoogleCloud(). As a result, input
     * validation and the cert/key rows are always on or off together.
     */
    private boolean isValidateInputs = false;
    private boolean isAllOptionsApplicable = false;

    /**
     * setData must run before initComponents. Otherwise isAllOptionsApplicable would still be
     * false and the cert and key rows would never be added.
     */
    public MySQLSSLOptionsPanel(IContext context, SSLPanelDataInterface sslPanelData) {
        this.setContext(context);
        this.setData(sslPanelData);
        initComponents();
        initLayout();
    }

    /**
     * Loads the toggle state and all three paths from data. The cert and key fields receive their
     * values even when their rows are not shown.
     */
    private void initLayout() {
        isUseSSL.setSelected(data.isUseCloudSSL());

        sslCAFile.setText(data.getSslCAFile());
        sslCertFile.setText(data.getSslCertFile());
        sslKeyFile.setText(data.getSslKeyFile());
    }

    private void initComponents() {
        setLayout(new GridBagLayout());
        TogglePanel enableCloudSSLPanel = new TogglePanel(isUseSSL);
        enableCloudSSLPanel.setLayout(new GridBagLayout());

        Utilities.setHorizontalfill(new JComponent[]{sslCAFile,sslCertFile,sslKeyFile});
        LayoutUtils.addRow( enableCloudSSLPanel, new JLabel((MySqlStringBank.SSL_CA.getI18n())), sslCAFile,true );
        // For vendors other than Google Cloud only the CA row is built. The cert and key fields
        // still exist and keep their loaded text, and updateData writes that text back.
        if (isAllOptionsApplicable) {
            LayoutUtils.addRow( enableCloudSSLPanel, new JLabel((MySqlStringBank.SSL_CERT.getI18n())), sslCertFile,true );
            LayoutUtils.addRow( enableCloudSSLPanel, new JLabel((MySqlStringBank.SSL_KEY.getI18n())), sslKeyFile,true );
        }

        LayoutUtils.fillRemaining(enableCloudSSLPanel);
        LayoutUtils.addRow(this, enableCloudSSLPanel,true);
        LayoutUtils.fillRemaining(this);
    }

    /**
     * Replaces the held data with the argument, so later isModified calls compare against this
     * object. With SSL off, all three paths are stored as empty strings and the typed text is
     * dropped.
     */
    public void updateData(SSLPanelDataInterface data) {
        this.data = data;
        this.data.setUseCloudSSL(isUseSSL.isSelected());
        if (isUseSSL.isSelected()) {
            this.data.setSslCAFile(sslCAFile.getText());
            this.data.setSslCertFile(sslCertFile.getText());
            this.data.setSslKeyFile(sslKeyFile.getText());
        } else {
            this.data.setSslCAFile("");
            this.data.setSslCertFile("");
            this.data.setSslKeyFile("");
        }
    }
    
    /**
     * Returns true when the toggle or any of the three path texts differs from data. String.equals
     * is used, so the comparison is exact and case-sensitive.
     */
    public boolean isModified() {
        return (isUseSSL.isSelected() != data.isUseCloudSSL())
                || (!sslCAFile.getText().equals(data.getSslCAFile()))
                || (!sslCertFile.getText().equals(data.getSslCertFile()))
                || (!sslKeyFile.getText().equals(data.getSslKeyFile())) ;
    }
    
    /**
     * Checks run only for Google Cloud clients with SSL turned on. The CA, cert and key fields are
     * checked in that order, and the first empty one gets an error naming it plus the focus. For
     * example, with CA filled and cert empty, only the cert error appears and the key is not
     * checked. For any other vendor the method returns true.
     */
    public boolean isUserInputValid() {
        if (isValidateInputs) {
            if (isUseSSL.isSelected()){
                if (sslCAFile.getText().isEmpty()) {
                    Utilities.showErrorMessage(this, MessageFormat.format(FilerManagementStringBank.Enter_Value_For_Snap_Config.getI18n(), MySqlStringBank.SSL_CA.getI18n()));
                    sslCAFile.requestFocus();
                    return false;
                } else if (sslCertFile.getText().isEmpty()) {
                    Utilities.showErrorMessage(this, MessageFormat.format(FilerManagementStringBank.Enter_Value_For_Snap_Config.getI18n(), MySqlStringBank.SSL_CERT.getI18n()));
                    sslCertFile.requestFocus();
                    return false;
                } else if (sslKeyFile.getText().isEmpty()) {
                    Utilities.showErrorMessage(this, MessageFormat.format(FilerManagementStringBank.Enter_Value_For_Snap_Config.getI18n(), MySqlStringBank.SSL_KEY.getI18n()));
                    sslKeyFile.requestFocus();
                    return false;
                }
            }
        }
        return true;
    }

    public IContext getContext() {
        return context;
    }

    public void setContext(IContext context) {
        this.context = context;
    }

    /**
     * Resolves the client node from data's client id. Returns true only when that node exists and
     * its vendor is GOOGLE_CLOUD, so a missing node gives false.
     */
    private boolean isGoogleCloud () {
        ClientNode childOfId = (ClientNode)ClientsNode.instance(getContext()).getChildOfId(data.getAppId().getClientId());

        return (childOfId != null && childOfId.getClient().getVendor() == VSVendor.GOOGLE_CLOUD);

    }
    private void setData(SSLPanelDataInterface data) {
        this.data = data;
        this.isAllOptionsApplicable = isGoogleCloud();
        isValidateInputs = isAllOptionsApplicable;

    }
    
}
