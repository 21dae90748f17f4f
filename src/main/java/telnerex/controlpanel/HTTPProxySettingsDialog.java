/*
 * A Swing panel for editing the HTTP proxy settings of one entity at a given tree level. The
 * constructor first works out whether the client's OS allows a global proxy, then builds the
 * widgets and the hostname character set. It then either fetches the settings from the server
 * through loadAndRefresh or shows the ones passed in. populateData fills the widgets and asks
 * UserCredentialsManagerServiceProvider for the credential list, which comes back through
 * DataPopulator into the combo. isInputValid checks the widgets and saveChanges copies them into
 * outputProxySettings, which getHTTPProxySettings returns; saveChanges does no checking of its
 * own.
 */
package telnerex.controlpanel;

import telnerex.bizdata.IDataService;
import telnerex.bizdata.impl.Client;
import telnerex.bizdata.impl.DataService;
import telnerex.components.Utilities;
import telnerex.cte.component.JNumericTextField;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.NumericDocument;
import telnerex.cte.component.TogglePanel;
import telnerex.cte.component.VerticalFlowLayout;
import telnerex.cte.component.dock.IContext;
import telnerex.dialog.PDialog;
import telnerex.msgs.App.CredentialRecordInfo;
import telnerex.msgs.App.CredentialType;
import telnerex.msgs.App.GenericEntityResponse;
import telnerex.msgs.App.GenericResp;
import telnerex.msgs.App.GetCredentialRecordResp;
import telnerex.msgs.App.GetHTTPProxySettingsReq;
import telnerex.msgs.App.HTTPProxySettings;
import telnerex.msgs.App.HTTPProxyType;
import telnerex.msgs.App.ListPropertyLevels;
import telnerex.msgs.App.PrePostImpersonationType;
import telnerex.msgs.CvEntities.CredentialEntity;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.net.GUIMessage;
import telnerex.net.IdNameItem;
import telnerex.net.XMLServerObject;
import telnerex.treenode.NodeLevel;

import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridBagLayout;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.rmi.RemoteException;
import java.text.MessageFormat;
import java.util.HashSet;
import java.util.List;
import java.util.Vector;

import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextArea;
import javax.swing.JTextField;

public class HTTPProxySettingsDialog extends PDialog {
    /**
     * Level of the node being edited; only NodeLevel.Client turns on the client OS lookup and the
     * inherited-from-group notice.
     */
    private final NodeLevel m_nodeLevel;
    private final IContext m_context;

    /**
     * Settings shown in the widgets; when null at construction they are fetched from the server by
     * loadAndRefresh.
     */
    private HTTPProxySettings proxySettings = null;
    /**
     * Built by saveChanges on first use and reused after that, so a later save only overwrites the
     * fields it sets; with the proxy unchecked only the configure flag is rewritten.
     */
    private HTTPProxySettings outputProxySettings;

    private GenericEntity entity = null;

    // custom components
    private TogglePanel mainPanel;
    /**
     * Header checkbox of the whole TogglePanel; its listener also hides the inherited notice and
     * reapplies the field enabling for the current proxy type.
     */
    private final JCheckBox useProxyServer = new JCheckBox(ControlpanelStringBank.UseHTTPProxyServer.getI18n());
    private final JTextArea inheritedFromTextArea = new JTextArea("");
    private final JTextField proxyServer = new JTextField(30);
    /**
     * Port field starting at "80"; whatever its document admits, isInputValid still requires 1 to
     * 65535.
     */
    private final JNumericTextField proxyPort = new JNumericTextField("80", new NumericDocument(1L, 65536L), 2);
    private final JTextField proxyBypassList = new JTextField(30);
    private final JCheckBox useAuthentication = new JCheckBox(ControlpanelStringBank.UseAuthentication.getI18n());
    private UserCredentialComboPanel credentialComboComponent;
    private final JCheckBox useForNetworkRoutes = new JCheckBox(ControlpanelStringBank.UseHTTPProxyForNetworkRoutes.getI18n());

    private JRadioButton proxyTypeExplicit;
    private JRadioButton proxyTypeGlobal;

    /**
     * Set only by populateData, for a Client node with a non-empty inherited group name and
     * network routes off; while set, the notice shows whenever the proxy box is unchecked.
     */
    private boolean inheritFromClientGroup;
    private String inheritedFromClientGroupName;

    /**
     * Kept in step by the two radio listeners and copied into the output by saveChanges.
     */
    private HTTPProxyType proxyType = HTTPProxyType.EXPLICIT;
    /**
     * Cleared by the constructor when the client's OS is neither Windows nor macOS; stays true for
     * non-client nodes, a zero client id or a client that cannot be found.
     */
    private boolean isGlobalProxySupported = true;

    /**
     * Recreated by each populateData call; DataPopulator reads it to choose which credential to
     * preselect.
     */
    private UserCredentialInfo m_userCredentialInfo;

    // HTTPS, HTTP URI Prefixes
    private final String HTTPS_URI_PREFIX = "https://";
    private final String HTTP_URI_PREFIX = "http://";

    private final String PROXY_BYPASS_LOCAL_STRING = "<local>";
    private final int MAX_HOSTNAME_LENGTH = 253;
    private final int MAX_URL_LENGTH = 2048;
    /**
     * Base characters allowed in hostnames, filled once by InitHostnameValidChars: dot, hyphen,
     * colon, digits and lowercase letters.
     */
    private final HashSet<Character> validChars = new HashSet<>();

    public HTTPProxySettingsDialog(IContext context, GenericEntity entity, HTTPProxySettings proxySettings, NodeLevel nodeLevel) {
        super(context);
        m_context = context;

        this.proxySettings = proxySettings;
        m_nodeLevel = nodeLevel;
        this.entity = entity;
        // The client is looked up only for a client node with a nonzero id; every other case keeps
        // global proxy allowed.
        if (m_nodeLevel == NodeLevel.Client && this.entity.getClientId() != 0) {
            DataService dataService = DataService.getInstance(context);
            IDataService iDataService = dataService.getDataService();

            Client client = (Client) iDataService.getClient(this.entity.getClientId());

            if (client != null) {
                isGlobalProxySupported = GUIMessage.isWindowsOS(client.getOsType()) || GUIMessage.isMacOs(client.getOsType());
            }
        }
        // initUI must come before populateData, which writes into credentialComboComponent and
        // fires the listeners that initUI registers; isGlobalProxySupported is already set, so
        // those listeners see the right value.
        initUI();
        InitHostnameValidChars();

        if (this.proxySettings == null) {
            loadAndRefresh();
        } else {
            populateData();
        }
    }

    /**
     * Returns the TogglePanel created by initUI.
     */
    public JPanel getPanel() {
        return mainPanel;
    }

    /**
     * Builds the layout: the type radios, then rows for server, port, bypass list, authentication
     * with credential combo, and network routes, all inside a TogglePanel headed by
     * useProxyServer. It also registers the listeners that keep proxyType and the enabled fields
     * in step.
     */
    public void initUI() {
        JPanel container = new JPanel(new GridBagLayout());
        credentialComboComponent = new UserCredentialComboPanel();
        // Gives the notice area the dialog's background so it reads like a label, not an input
        // box.
        inheritedFromTextArea.setBackground(this.getBackground());
        useForNetworkRoutes.setToolTipText(ControlpanelStringBank.HTTPProxyUseForNetworkRoutesToolTipDescription.getI18n());
        proxyTypeExplicit = new JRadioButton(ControlpanelStringBank.HTTPProxy_proxy_type_explicit.getI18n());
        proxyTypeGlobal = new JRadioButton(ControlpanelStringBank.HTTPProxy_proxy_type_global.getI18n());

        // The group makes Explicit and Global mutually exclusive; neither is selected until
        // populateData chooses one.
        ButtonGroup proxyTypeGroup = new ButtonGroup();
        proxyTypeGroup.add(proxyTypeExplicit);
        proxyTypeGroup.add(proxyTypeGlobal);

        JPanel radioButtonpanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
        radioButtonpanel.add(proxyTypeExplicit);
        radioButtonpanel.add(proxyTypeGlobal);

        JPanel policySettingsPanel = new JPanel(new GridBagLayout());

        // bypass list label & UI object
        JLabel proxyBypassListLabel = new JLabel(ControlpanelStringBank.HTTPProxyBypassList.getI18n());
        proxyBypassListLabel.setToolTipText(ControlpanelStringBank.HTTPProxyBypassListToolTipDescription.getI18n());

        LayoutUtils.addRow(container, radioButtonpanel);
        LayoutUtils.addRow(policySettingsPanel, new JLabel(ControlpanelStringBank.HTTPProxyServer.getI18n()), proxyServer);
        LayoutUtils.addRow(policySettingsPanel, new JLabel(ControlpanelStringBank.HTTPProxyPort.getI18n()), proxyPort);
        LayoutUtils.addRow(policySettingsPanel, proxyBypassListLabel, proxyBypassList);
        LayoutUtils.addRow(policySettingsPanel, useAuthentication, credentialComboComponent);
        LayoutUtils.addRow(policySettingsPanel, useForNetworkRoutes);
        LayoutUtils.addRow(container, policySettingsPanel);

        // The notice area goes above the settings container, so it shows at the top when visible.
        mainPanel = new TogglePanel(useProxyServer, true);
        mainPanel.setLayout(new VerticalFlowLayout());
        mainPanel.add(inheritedFromTextArea);
        mainPanel.add(container);

        // The credential combo is enabled only while authentication is checked.
        useAuthentication.addItemListener(new ItemListener() {
            @Override
            public void itemStateChanged(ItemEvent e) {
                Utilities.disableComponent(credentialComboComponent, !useAuthentication.isSelected());
            }
        });

        useProxyServer.addItemListener(new ItemListener() {
            @Override
            public void itemStateChanged(ItemEvent e) {

                // Checking the proxy box means overriding the group's settings, so the inherited
                // notice is hidden; unchecking shows it again.
                if (inheritFromClientGroup) {
                    inheritedFromTextArea.setVisible(!useProxyServer.isSelected());
                }
                EnableDisableComponentsForProxyType(proxyType);
            }
        });

        proxyTypeExplicit.addItemListener(new ItemListener() {
            @Override
            public void itemStateChanged(ItemEvent e) {
                // Selecting Explicit records the type and re-enables the server, port and bypass
                // fields.
                proxyType = HTTPProxyType.EXPLICIT;
                EnableDisableComponentsForProxyType(proxyType);
            }
        });

        proxyTypeGlobal.addItemListener(new ItemListener() {
            @Override
            public void itemStateChanged(ItemEvent e) {
                // Selecting Global records the type and disables the server, port and bypass
                // fields.
                proxyType = HTTPProxyType.GLOBAL;
                EnableDisableComponentsForProxyType(proxyType);
            }
        });
    }

    /**
     * Returns at once when there are no settings; otherwise it fills every widget. The radio is
     * selected last, so its listener applies the final field enabling.
     */
    public void populateData() {
        if (proxySettings == null) return;

        inheritedFromClientGroupName = proxySettings.getInheritedFromGroupName();
        // Example: a Client node whose settings carry group name "Sales" with network routes off
        // shows the notice; the same settings at a group node, or with network routes on, do not.
        if (!proxySettings.getUseForNetworkRoutes() && inheritedFromClientGroupName != null && !inheritedFromClientGroupName.isEmpty() && m_nodeLevel == NodeLevel.Client )
            inheritFromClientGroup = true;

        if (inheritFromClientGroup) {
            // The group name is put into the localized pattern with MessageFormat and shown in
            // bold.
            String inheritedText = MessageFormat.format(ControlpanelStringBank.InheritedHTTPProxySettings.getI18n(),inheritedFromClientGroupName);
            inheritedFromTextArea.setText(inheritedText);
            inheritedFromTextArea.setFont(new Font(inheritedFromTextArea.getFont().getName(), Font.BOLD, inheritedFromTextArea.getFont().getSize()));
            inheritedFromTextArea.setVisible(true);
        } else {
            inheritedFromTextArea.setVisible(false);
        }

        // Only ever checks the box; an unconfigured record leaves it as it is.
        if (proxySettings.getConfigureHTTPProxy())
            useProxyServer.setSelected(true);
        proxyServer.setText(proxySettings.getServer());
        proxyBypassList.setText(proxySettings.getProxyBypassList());
        proxyPort.setInt(proxySettings.getPort());
        useAuthentication.setSelected(proxySettings.getUseAuthentication());

        // A fresh info object holds the saved credential id, or 0 when the settings carry no
        // credentials.
        m_userCredentialInfo = new UserCredentialInfo();
        if (proxySettings.getCredentials() != null)
        {
            m_userCredentialInfo.setSelectedCredentialId(proxySettings.getCredentials().getCredentialId());
        }

        credentialComboComponent.setEnableNewButton(true);
        credentialComboComponent.setUserCredentialInfo(m_userCredentialInfo);
        // Asks for the credential list; DataPopulator.populateGUI receives the reply and fills the
        // combo, preselecting the id stored above.
        UserCredentialsManagerServiceProvider.populateData(this, m_context, new DataPopulator(), ListPropertyLevels.ListOnly, 0, null);

        // Applied directly because setSelected above fires the checkbox listener only when the
        // state actually changes.
        Utilities.disableComponent(credentialComboComponent, !useAuthentication.isSelected());
        useForNetworkRoutes.setSelected(proxySettings.getUseForNetworkRoutes());

        // Any type other than GLOBAL selects Explicit. Selecting a radio fires its listener, which
        // sets proxyType again and enables or disables the fields.
        proxyType = proxySettings.getProxyType();
        if(proxyType == HTTPProxyType.GLOBAL) {
            proxyTypeGlobal.setSelected(true);
        } else {
            proxyTypeExplicit.setSelected(true);
        }
    }

    /**
     * Sends a GetHTTPProxySettingsReq for the entity with fetchForGUI set and sorts the reply. Two
     * error reply types show their message when the code is nonzero. Any other reply is taken as
     * HTTPProxySettings and shown. A RemoteException shows its message; other exceptions are only
     * printed, leaving the widgets at their initial values.
     */
    public void loadAndRefresh() {
        GetHTTPProxySettingsReq reqObj = new GetHTTPProxySettingsReq();
        reqObj.setEntity(entity);
        reqObj.setFetchForGUI(true);

        try {
            Object o = XMLServerObject.getInstance(m_context).requestServer(reqObj);

            // An error reply with code 0 leaves proxySettings unset and skips populateData.
            if (o != null && o instanceof GenericResp) {
                GenericResp response = (GenericResp) o;
                if (response != null && response.getErrorCode() != 0) {
                    Utilities.showErrorMessage(response.getErrorMessage());
                }
            } else if (o != null && o instanceof GenericEntityResponse) {
                GenericEntityResponse response=(GenericEntityResponse)o;

                if(response!=null && response.getErrorCode()!=0) {
                    Utilities.showErrorMessage(response.getErrorString());
                }
            } else {
                // A null reply also ends up here, and populateData then returns at once.
                proxySettings = (HTTPProxySettings) o;
                populateData();
            }

        } catch (RemoteException exp) {
            Utilities.showErrorMessage(exp.getMessage());
        } catch (Exception exp) {
            exp.printStackTrace();
        }
    }

    /**
     * Only lowercase letters are needed because isValidHostnameOrIP lowercases its input first.
     */
    private void InitHostnameValidChars() {
        for (char c : new char[]{'.', '-', ':'})
            validChars.add(c);
        for (int i = 0; i <= 9; i++)
            validChars.add(Character.forDigit(i, 10));
        for (int i = (int) 'a'; i <= (int) 'z'; i++)
            validChars.add((char) i);
    }

    public boolean isValidHostnameOrIP(String hostname, boolean isUrl, boolean allowWildcard) {

        hostname = hostname.toLowerCase().trim();

        // validate length
        int maxLength = isUrl ? MAX_URL_LENGTH : MAX_HOSTNAME_LENGTH;
        if (hostname.isEmpty() || hostname.length() > maxLength)
            return false;

        // Strip "http://" or "https://" if isUrl
        if (isUrl)
        {
            if (hostname.startsWith(HTTPS_URI_PREFIX) && (hostname.length() > HTTPS_URI_PREFIX.length()))
                hostname = hostname.substring(HTTPS_URI_PREFIX.length());
            else if (hostname.startsWith(HTTP_URI_PREFIX) && (hostname.length() > HTTP_URI_PREFIX.length()))
                hostname = hostname.substring(HTTP_URI_PREFIX.length());
        }

        // valid character set, copied so the wildcard does not stay allowed for later checks
        HashSet<Character> validChars = new HashSet<>(this.validChars);

        if (allowWildcard)
            validChars.add('*');

        // reject a leading or trailing '.', '-' or ':'
        char firstChar = hostname.charAt(0);
        char lastChar = hostname.charAt(hostname.length() - 1);

        if (firstChar == '.' || lastChar == '.' || firstChar == '-' || lastChar == '-' || firstChar == ':' || lastChar == ':')
            return false;

        // check that all chars in hostname are valid
        for (int i = 0; i != hostname.length(); i++) {
            if (!validChars.contains(hostname.charAt(i))) {
                return false;
            }
        }
        return true;
    }


    /**
     * Used for the proxy server: a scheme prefix is allowed and wildcards are not.
     */
    public boolean isValidHostnameOrIP(String hostname) {
        return isValidHostnameOrIP(hostname, true, false);
    }

    /**
     * Empty lists are accepted. Otherwise each comma-separated entry must be "<local>" in any
     * case, or a hostname where '*' is allowed. Every bad entry goes into one message; for example
     * "*.corp,<local>,bad_host" reports " bad_host" because '_' is not an allowed character.
     */
    public boolean isValidBypassURL() {
        String bypassList = proxyBypassList.getText().trim();

        if (bypassList.isEmpty())
            return true;

        // trailing comma
        int len = bypassList.length();
        // Checked on its own because String.split drops trailing empty strings, so "a.com," would
        // otherwise pass; an empty middle entry, as in "a,,b", is caught by the hostname check.
        if (bypassList.charAt(len - 1) == ',') {
            Utilities.showErrorMessage(this, MessageFormat.format(ControlpanelStringBank.InvalidHTTPProxyBypassList.getI18n(), bypassList));
            return false;
        }

        // split urls by comma delimiter
        String[] bypassURLs = bypassList.split(",");
        String invalidURLs = "";

        for (String bypassURL : bypassURLs) {
            // Spaces around an entry are removed by the hostname check's own trim, so "a.com,
            // b.com" passes.
            if (!bypassURL.equalsIgnoreCase(PROXY_BYPASS_LOCAL_STRING) && !(isValidHostnameOrIP(bypassURL, true, true))) {
                // Invalid url
                invalidURLs += " " + bypassURL;
            }
        }

        if (!invalidURLs.isEmpty())
        {
           Utilities.showErrorMessage(this, MessageFormat.format(ControlpanelStringBank.InvalidHTTPProxyBypassList.getI18n(), invalidURLs));
           return false;
        }

        return true;
    }

    /**
     * Stops at the first failure and shows one message for it. An unchecked proxy is always valid.
     * Server name and port are checked only for Explicit; the credential is checked whenever
     * authentication is on, and the bypass list is checked for both types.
     */
    public boolean isInputValid() {
        boolean valid = true;

        if (!useProxyServer.isSelected()) {
            return true;
        }

        if (proxyType == HTTPProxyType.EXPLICIT) {
            // Tests the untrimmed text; text of only spaces gets past this and is rejected by the
            // trim inside isValidHostnameOrIP.
            if (proxyServer.getText().isEmpty()) {
                // show error message if proxy server name is empty
                Utilities.showErrorMessage(this, ControlpanelStringBank.InvalidHTTPProxyServer.getI18n());
                valid = false;
                return valid;
            }

            if (!isValidHostnameOrIP(proxyServer.getText())) {
                // show error message if proxy server name is invalid
                Utilities.showErrorMessage(this, MessageFormat.format(ControlpanelStringBank.InvalidHTTPProxyServerName.getI18n(), proxyServer.getText()));
                valid = false;
                return valid;
            }

            boolean isInvalidPort = false;
    
            // check the range of the port
            int portValue = proxyPort.getIntValue();
            if (portValue <= 0 || portValue > 65535) {
                isInvalidPort = true;
            }
    
            if (isInvalidPort) {
                valid = false;
                Utilities.showErrorMessage(this, ControlpanelStringBank.InvalidHTTPProxyPort.getI18n());
                return valid;
            }
        }
        if (useAuthentication.isSelected()) {
            // An entry with id 0 or an empty name counts as no credential chosen.
            IdNameItem item = (IdNameItem) credentialComboComponent.getSelectedItem();

            // check if selected user credential is valid
            if (item.getId() == 0 || item.getName().isEmpty()) {
                Utilities.showErrorMessage(this, ControlpanelStringBank.InvalidUserCredential.getI18n());
                valid = false;
                return valid;
            }
        }

        // verify the bypass list
        if (!isValidBypassURL()) {
            valid = false;
            return valid;
        }

        return true;
    }

    @Override
    public boolean saveChanges() {
        if (outputProxySettings == null)
            outputProxySettings = new HTTPProxySettings();

        outputProxySettings.setConfigureHTTPProxy(useProxyServer.isSelected());

        if (useProxyServer.isSelected()) {
            outputProxySettings.setServer(proxyServer.getText().trim());
            outputProxySettings.setProxyBypassList(proxyBypassList.getText().trim());
            outputProxySettings.setPort(proxyPort.getIntValue());
            outputProxySettings.setUseAuthentication(useAuthentication.isSelected());

            if (useAuthentication.isSelected()) {
                // A new CredentialEntity is built from the combo item's id and name.
                IdNameItem item = (IdNameItem) credentialComboComponent.getSelectedItem();
                CredentialEntity credentialEntity = new CredentialEntity();
                credentialEntity.setCredentialId(item.getId());
                credentialEntity.setCredentialName(item.getName());
                outputProxySettings.setCredentials(credentialEntity);
            }

            outputProxySettings.setUseForNetworkRoutes(useForNetworkRoutes.isSelected());
            outputProxySettings.setProxyType(proxyType);
        }
        return true;
    }

    /**
     * Null until saveChanges first runs.
     */
    public HTTPProxySettings getHTTPProxySettings() {
        return outputProxySettings;
    }

    /**
     * The explicit server, port and bypass fields do not apply to Global, so they are disabled for
     * it and enabled for Explicit. The Global button is turned off when unsupported and is never
     * turned back on here.
     */
    private void EnableDisableComponentsForProxyType(HTTPProxyType proxyType) {
        if (proxyType == HTTPProxyType.GLOBAL) {
            Utilities.disableComponent(proxyServer, true);
            Utilities.disableComponent(proxyPort, true);
            Utilities.disableComponent(proxyBypassList, true);
        } else {
            Utilities.disableComponent(proxyServer, false);
            Utilities.disableComponent(proxyPort, false);
            Utilities.disableComponent(proxyBypassList, false);
        }

        if(!isGlobalProxySupported)
            proxyTypeGlobal.setEnabled(false);
    }

    /**
     * Adapter handed to the credential provider. The impersonation and credential-object members
     * do nothing and return false or null. It offers Windows and Linux accounts as new credential
     * types, with Windows as the default, and carries the credential id to preselect.
     */
    private class UserCredentialInfo extends UserCredentialsManagerServiceProvider.AbstractUserCredentialInfo {

        CredentialType credType = null;
        CredentialType[] newCredSupportList = null;
        int selectedCredId = 0;

        UserCredentialInfo() {
            newCredSupportList = new CredentialType[2];
            newCredSupportList[0] = CredentialType.WINDOWSACCOUNT;
            newCredSupportList[1] = CredentialType.LINUXACCOUNT;
        }

        public boolean isImpersonateUser() {
            return false;
        }

        public void setImpersonateUser(boolean selected) {
            // nothing to do
        }

        public Object getUserCredential() {
            return null;
        }

        public void setUserCredential(Object obj) {
            // nothing to do
        }

        public PrePostImpersonationType getPrePostImpersonationType() {
            return null;
        }

        public void setPrePostImpersonationType(PrePostImpersonationType prePostImpersonationType) {
            // nothing to do
        }

        public CredentialType getCredentialType() {
            return credType;
        }

        public void setCredentialType(CredentialType credtype) {
            credType = credtype;
        }

        public CredentialType[] getAddNewSupportedType() {
            return newCredSupportList;
        }

        public CredentialType getDefaultCredentialType() {
            return CredentialType.WINDOWSACCOUNT;
        }

        /**
         * True makes DataPopulator build CredentialsComboData items that also carry the record
         * type.
         */
        public boolean isRendererRequiered() {
            return true;
        }

        public void setSelectedCredentialId(int credId) {
            selectedCredId = credId;
        }

        public int getSelectedCredentialId() {
            return selectedCredId;
        }
    }

    /**
     * Receives the credential list and does nothing for a null reply. It keeps only records whose
     * type is in the add-new list and preselects the first kept record whose id matches the stored
     * one. The combo gets the kept items and that selection, or null when none matched.
     */
    private class DataPopulator implements UserCredentialsManagerServiceProvider.IDataPopulator {
        public void populateGUI(GetCredentialRecordResp response, boolean switchPanel) {
            if (response != null) {
                List<CredentialRecordInfo> list = response.getCredentialRecordInfo();
                IdNameItem selCred = null;
                Vector credentialsDataVector = new Vector();

                for (CredentialRecordInfo info : list) {
                    IdNameItem credData = null;

                    if (m_userCredentialInfo != null && m_userCredentialInfo.isRendererRequiered())
                        credData = new UserCredentialComboPanel.CredentialsComboData(info.getCredentialRecord().getCredentialId(),
                                info.getCredentialRecord().getCredentialName(), info.getRecordType());
                    else
                        credData = new IdNameItem(info.getCredentialRecord().getCredentialId(), info.getCredentialRecord().getCredentialName());
                    CredentialType[] typeList = m_userCredentialInfo.getAddNewSupportedType();
                    // A null or empty type list keeps every record, but then nothing is
                    // preselected.
                    if (typeList != null && typeList.length > 0) {
                        for (CredentialType type : typeList) {
                            if (info.getRecordType() == type) {
                                credentialsDataVector.add(credData);

                                if (selCred == null && info.getCredentialRecord().getCredentialId() == m_userCredentialInfo.getSelectedCredentialId()) {
                                    selCred = credData;
                                }
                                break;
                            }
                        }
                    } else {
                        credentialsDataVector.add(credData);
                    }
                }
                credentialComboComponent.populateGUI(credentialsDataVector, selCred);
            }
        }
    }
}
