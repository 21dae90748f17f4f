package telnerex.controlpanel;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.dock.IContext;
import telnerex.msgs.App.HTTPProxySettings;
import telnerex.msgs.Common.UserPassword;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.msgs.EVGui.ProxyClientConfiguration;
import telnerex.net.SetProxyClientRequest;
import telnerex.net.XMLServerObject;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.treenode.NodeLevel;

import java.awt.GridBagLayout;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;

/**
 * The CommCell's internet gateway settings: the proxy authentication of the gateway, and (on a
 * tab of its own, getHttpPanel()) the HTTP proxy. saveChanges() sends both, with the software
 * download protocol, to the CommServe.
 */
public class InternetGatewayPanel extends JPanel
{
    private final IContext context;
    private final ProxyClientConfiguration config;
    private final HTTPProxySettingsDialog httpProxyDialog;
    private String downloadProtocol;
    private JCheckBox useAuthenticationCB;
    private JTextField userNameField;
    private JPasswordField passwordField;

    public InternetGatewayPanel(IContext context, ProxyClientConfiguration config)
    {
        this.context = context;
        this.config = config != null ? config : new ProxyClientConfiguration();
        GenericEntity commCell = new GenericEntity();
        commCell.set_type_(EntityType.COMMCELL_ENTITY);
        commCell.setCommCellId(CommCellRuntimeContext.instance(context).getCommCell().getId());
        httpProxyDialog = new HTTPProxySettingsDialog(context, commCell, null, NodeLevel.Group);
        initUI();
    }

    private void initUI()
    {
        setLayout(new GridBagLayout());
        useAuthenticationCB = new JCheckBox(ControlpanelStringBank.UseAuthentication.getI18n(), config.getUseProxyAuthentication());
        userNameField = new JTextField(config.getProxyCredentials().getUserName(), 20);
        passwordField = new JPasswordField(20);
        LayoutUtils.addRow(this, useAuthenticationCB);
        LayoutUtils.addRow(this, new JComponent[] { new JLabel(StringBank.USER_NAME.getI18n()), userNameField }, 20, 0);
        LayoutUtils.addRow(this, new JComponent[] { new JLabel(StringBank.PASSWORD.getI18n()), passwordField }, 20, 0);
        useAuthenticationCB.addItemListener(new ItemListener()
        {
            @Override
            public void itemStateChanged(ItemEvent e)
            {
                enableCredentials();
            }
        });
        enableCredentials();
    }

    private void enableCredentials()
    {
        userNameField.setEnabled(useAuthenticationCB.isSelected());
        passwordField.setEnabled(useAuthenticationCB.isSelected());
    }

    public IContext getContext()
    {
        return context;
    }

    /** The HTTP proxy settings, shown on a tab of their own. */
    public JComponent getHttpPanel()
    {
        return httpProxyDialog.getPanel();
    }

    public void setDownloadProtocol(String downloadProtocol)
    {
        this.downloadProtocol = downloadProtocol;
    }

    public boolean isUserInputValid()
    {
        if (useAuthenticationCB.isSelected() && userNameField.getText().trim().isEmpty())
        {
            Utilities.showErrorMessage(this, StringBank.PLEASE_ENTER_USER_NAME_1.getI18n());
            return false;
        }
        return httpProxyDialog.isInputValid();
    }

    public boolean saveChanges()
    {
        config.setUseProxyAuthentication(useAuthenticationCB.isSelected());
        if (useAuthenticationCB.isSelected())
        {
            UserPassword credentials = config.getProxyCredentials();
            credentials.setUserName(userNameField.getText().trim());
            if (passwordField.getPassword().length > 0)
            {
                credentials.setPassword(XMLServerObject.getEncryptedPassword(new String(passwordField.getPassword())));
            }
        }
        httpProxyDialog.saveChanges();
        HTTPProxySettings httpProxy = httpProxyDialog.getHTTPProxySettings();
        SetProxyClientRequest request = new SetProxyClientRequest(context);
        if (!request.setProxyClient(config, downloadProtocol, httpProxy != null ? httpProxy : new HTTPProxySettings()))
        {
            Utilities.showErrorMessage(this, request.getResponseText());
            return false;
        }
        return true;
    }
}
