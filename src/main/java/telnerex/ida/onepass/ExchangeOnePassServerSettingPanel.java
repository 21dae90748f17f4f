/*
 * Builds a Swing settings panel that edits an ExchangeOnePassIdaProp in place: a sorted, editable
 * list of server names, an administrator account area and, for one app type, an Azure details
 * block. The constructor lays out the server list through initUI, then picks one account area by
 * clientLevel: a single bound form (AdminAccountPanelAtClient) or a table of accounts edited
 * through the modal-style UserNamePasswordCredentails dialog (AdminAccountPanel). Both account
 * paths share one serviceTypeLstCombo instance, filled by initServiceTypeList. isUserInputValid
 * only checks the account area; saveChanges does no checking and writes servers, Azure fields and
 * accounts back into the same onePassProperties object given to the constructor.
 */
package telnerex.ida.onepass;

import com.jgoodies.binding.PresentationModel;
import com.jgoodies.binding.value.Trigger;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.binder.builder.UIFactory;
import telnerex.cte.binder.forms.BindingPanel;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.NameTextField;
import telnerex.cte.component.SList;
import telnerex.cte.component.SortedListModel;
import telnerex.cte.component.TogglePanel;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.table.NTable;
import telnerex.cte.util.EnumUtil;
import telnerex.cte.util.UTF8String;
import telnerex.dialog.DialogStringBank;
import telnerex.dialog.PDialog;
import telnerex.ida.idas.IdasStringBank;
import telnerex.ida.idas.vmw.UserPasswordPanel;
import telnerex.ida.xChange.XChangeStringBank;
import telnerex.mediamanagement.MediamanagementStringBank;
import telnerex.msgs.App.ExchangeAdminAccount;
import telnerex.msgs.App.ExchangeAzureDetails;
import telnerex.msgs.App.ExchangeOnePassIdaProp;
import telnerex.msgs.App.ServiceType;
import telnerex.msgs.Common.UserPassword;
import telnerex.net.GUIMessage;
import telnerex.sys.image.ImageManager;
import telnerex.table.NTableModel;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;
import java.util.Vector;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.swing.BorderFactory;
import javax.swing.DefaultComboBoxModel;
import javax.swing.DefaultListCellRenderer;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.border.TitledBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class ExchangeOnePassServerSettingPanel extends JPanel {
    /**
     * Despite its name, clientsBt opens the add-multiple-servers dialog; deleteBt removes the
     * servers selected in contentList and stays disabled while nothing is selected.
     */
    private JButton clientsBt = new JButton(StringBank.ADD_DOT_1.getI18n(), ImageManager.getInstance().getIcon("clientAllActivtyEnabled"));
    private JButton deleteBt = new JButton(StringBank.REMOVE.getI18n(), ImageManager.getInstance().getIcon("Delete"));
    /**
     * Holds the server names shown in contentList; saveChanges reads the servers back from this
     * model, not from the list component.
     */
    protected SortedListModel contentListModel;
    SList contentList;
    ExchangeOnePassIdaProp onePassProperties;
    /**
     * Assigned only by AdminAccountPanel.initAgentLevelUI, so it stays null in client mode; the
     * credentials dialog reads its model when OK is accepted.
     */
    NTable accountTable = null;
    Vector data = null;
    /**
     * One combo shared by the client form and every credentials dialog. Swing moves a component to
     * whichever container adds it last, and each dialog registers a further ItemListener on this
     * same instance, so listeners from earlier dialogs remain attached.
     */
    JComboBox serviceTypeLstCombo = new JComboBox();
    IContext context;
    boolean clientLevel = false;
    /**
     * Set only by initClientLevelUI, so both fields stay null in agent mode.
     */
    private JTextField mailBoxSMTPUserTxt;
    private JPasswordField pwdTextField;
    /**
     * After the constructor exactly one of adminAccountPanelAtAgent and adminAccountPanelAtClient
     * is non-null, chosen by clientLevel; validation and saving test each for null.
     */
    AdminAccountPanel adminAccountPanelAtAgent;
    /**
     * Selects whether the Azure block is built and which service types are offered; the value 53
     * drops EXCHANGE_ONLINE from the list and blanks the note text in the dialog.
     */
    int appId;

    /**
     * Wraps the agent panel in a fresh GridBag panel with trailing filler. Adding it there moves
     * it out of this panel, since a Swing component has one parent. In client mode the field is
     * null and is passed on as is.
     */
    public JPanel getAdminAccountPanelAtAgent() {
        JPanel jPanel = new JPanel(new GridBagLayout());
        LayoutUtils.addRow(jPanel, adminAccountPanelAtAgent);
        LayoutUtils.fillRemaining(jPanel);
        return jPanel;
    }

    /**
     * Returns null in agent mode, because only the client-level branch of the constructor creates
     * this panel.
     */
    public AdminAccountPanelAtClient getAdminAccountPanelAtClient() {
        return adminAccountPanelAtClient;
    }

    AdminAccountPanelAtClient adminAccountPanelAtClient;
    /**
     * Text put into the Azure secret field when a key ID is stored but no secret is; saveChanges
     * treats this exact text as "unchanged" and leaves the stored secret alone.
     */
    public static final String dummyPassword = "dummyPassword";

    /**
     * Build order decides row order: server list first, then the account area, then the Azure
     * block and trailing filler.
     */
    public ExchangeOnePassServerSettingPanel(IContext context, ExchangeOnePassIdaProp onePassProperties, boolean clientLevel,int appId) {
        this.context = context;
        this.onePassProperties = onePassProperties;
        this.clientLevel = clientLevel;
        this.appId = appId;

        // Must run first because it installs the GridBagLayout that the later LayoutUtils.addRow
        // calls on this panel add into.
        initUI();

        if (clientLevel) {
            UserPassword adminAccount = new UserPassword();
            adminAccountPanelAtClient = new AdminAccountPanelAtClient(adminAccount);
            LayoutUtils.addRow(this, new JComponent[]{adminAccountPanelAtClient},0, true);
        } else {
            adminAccountPanelAtAgent = new AdminAccountPanel();
            LayoutUtils.addRow(this, new JComponent[]{adminAccountPanelAtAgent}, 0, true);
        }

        // Only the OnePass app type gets the Azure block; the DB app type only gets filler; any
        // other type gets neither. saveChanges reads the Azure fields under the same OnePass test,
        // so the two checks must stay in step.
        if(GUIMessage.isExchangeOnePassAppType(appId)) {
            initAZUREUI();
            LayoutUtils.fillRemaining(this);
        }
        else if(GUIMessage.isExchangeDBAppType(appId)) {
            LayoutUtils.fillRemaining(this);
        }
    }

    /**
     * Copies the stored server names into a SortedListModel, wires the selection listener that
     * drives deleteBt, and adds three stacked rows: an empty spacer panel, a header with the label
     * and both buttons, and the scrollable list.
     */
    public void initUI() {
        setLayout(new GridBagLayout());

        List<String> servers = onePassProperties.getServers();
        Vector contactDataVector = new Vector();
        for (String s : servers) {
            contactDataVector.addElement(s);
        }
        // The model keeps entries sorted, so the displayed order, and the order saveChanges
        // writes, follows the model rather than insertion order.
        contentListModel = new SortedListModel(contactDataVector, false);
        contentList = new SList(contentListModel);
        contentList.getSelectionModel().addListSelectionListener(new ListSelectionListener() {
            public void valueChanged(ListSelectionEvent e) {
                List selectedValList = contentList.getSelectedValuesList();
                // Delete is enabled whenever at least one entry is selected, and disabled on an
                // empty selection.
                if (selectedValList != null && selectedValList.size() > 0) {
                    deleteBt.setEnabled(true);
                } else {
                    deleteBt.setEnabled(false);
                }
            }
        });
        // Starts disabled because a new list has no selection and the listener has not fired yet.
        deleteBt.setEnabled(false);

        JScrollPane scroll = new JScrollPane();
        scroll.getViewport().add(contentList);
        // Only the 150 pixel height matters in practice; the BOTH fill with weightx 1.0 stretches
        // the width across the panel.
        scroll.setPreferredSize(new Dimension(50, 150));
        JPanel holder = new JPanel(new FlowLayout(FlowLayout.LEADING, 5, 0));
        holder.add(new JSLabel(XChangeStringBank.Exchange_Servers.getI18n()));

        clientsBt.setContentAreaFilled(false);
        deleteBt.setContentAreaFilled(false);
        holder.add(clientsBt);
        holder.add(deleteBt);
        clientsBt.setHorizontalAlignment(SwingConstants.LEFT);

        GridBagConstraints gbc = new GridBagConstraints();

        // An empty GridBag panel used as a spacer row above the server header.
        add(new JPanel(new GridBagLayout()), Utilities.getConstraints(gbc,
                GridBagConstraints.RELATIVE,
                GridBagConstraints.RELATIVE, 0, 1, 1.0,
                0.0, GridBagConstraints.WEST,
                GridBagConstraints.BOTH,
                new Insets(0, 5, 5, 5)));

        add(holder, Utilities.getConstraints(gbc,
                GridBagConstraints.RELATIVE,
                GridBagConstraints.RELATIVE, 0, 1,
                1.0, 0.0, GridBagConstraints.WEST,
                GridBagConstraints.BOTH,
                new Insets(0, 20, 5, 5)));

        add(scroll, Utilities.getConstraints(gbc,
                GridBagConstraints.RELATIVE,
                GridBagConstraints.RELATIVE, 0, 1,
                1.0, 0.0, GridBagConstraints.WEST,
                GridBagConstraints.BOTH,
                new Insets(0, 35, 5, 40)));

        clientsBt.addActionListener(new ActionListener() {
                                        public void actionPerformed(ActionEvent evt) {
                                            // Opens the paste dialog with a 300x120 minimum and
                                            // 375x120 preferred text area size; editable is passed
                                            // as true.
                                            addMultipleContent(new Dimension(300, 120), new Dimension(375, 120), true);
                                        }
                                    }
        );
        deleteBt.addActionListener(new ActionListener() {
                                       public void actionPerformed(ActionEvent evt) {
                                           List selectedValList = contentList.getSelectedValuesList();
                                           deleteContentAction(selectedValList);
                                       }
                                   }
        );
    }

    /**
     * Shows a dialog with a text area; on OK the text is split into lines and each line into
     * semicolon-separated tokens, and every token is added to contentListModel. Example:
     * "srv1;srv2\nsrv3" adds srv1, srv2 and srv3. StringTokenizer skips empty tokens, so blank
     * lines and doubled separators add nothing, and tokens are not trimmed, so " srv4" keeps its
     * leading space.
     */
    private void addMultipleContent(Dimension minDim, Dimension prefDim, boolean editable) {
        final JTextArea folderTA = new JTextArea();
        final JScrollPane scroll = new JScrollPane(folderTA, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        GridBagLayout gridBagLayout = new GridBagLayout();
        String title = XChangeStringBank.Add_Multiple_Servers.getI18n();

        final PDialog addMultipleDialog = new PDialog(getContext(), (Frame) SwingUtilities.getAncestorOfClass(Frame.class, this), title, true) {
            @Override
            public void okButtonActionPerformed(ActionEvent actionEvent) {
                // With editable true, as passed by the only caller, this branch always runs, so OK
                // on an empty text area just closes the dialog having added nothing.
                if (editable || folderTA.getText().trim().length() != 0) {
                    StringTokenizer allClientTokens = new StringTokenizer(folderTA.getText(), "\n");

                    while (allClientTokens.hasMoreTokens()) {
                        String clientTokens = allClientTokens.nextToken();
                        StringTokenizer st = new StringTokenizer(clientTokens, ";");
                        if (st.hasMoreTokens()) {
                            while (st.hasMoreTokens()) {
                                String tmp = st.nextToken();
                                contentListModel.addElement(tmp);
                            }
                        } else {
                            contentListModel.addElement(clientTokens);
                        }
                    }
                    dispose();
                } else {
                    // Otherwise the dialog is only hidden, and disposed as well when the PDialog
                    // disposable flag is set.
                    super.setVisible(false);
                    if (disposable) {
                        dispose();
                    }
                }
            }

            public String getDialogClassName() {
                return XChangeStringBank.Add_Multiple_Servers.name();
            }
        };

        JSeparator sep = new JSeparator();
        sep.setMinimumSize(new Dimension(10, 2));
        sep.setPreferredSize(new Dimension(10, 2));

        JPanel panel = new JPanel(gridBagLayout);
        JPanel mainPanel = new JPanel(new GridBagLayout());
        LayoutUtils.addRow(panel, mainPanel);
        addMultipleDialog.add(panel);

        scroll.setMinimumSize(minDim);
        scroll.setPreferredSize(prefDim);
        GridBagConstraints gbc = new GridBagConstraints();

        JSLabel titleLabel = new JSLabel();
        String entry = XChangeStringBank.Enter_multiple_servers_with_new_line_as_a_separator.getI18n();
        titleLabel.setText(entry);
        mainPanel.add(titleLabel, Utilities.getConstraints(gbc, 0, 1,
                0, 1,
                1.0, 0.0,
                GridBagConstraints.WEST,
                GridBagConstraints.BOTH,
                new Insets(5, 10, 5, 10)));

        mainPanel.add(scroll, Utilities.getConstraints(gbc, 0, 2,
                0, 1,
                1.0, 0.0,
                GridBagConstraints.WEST,
                GridBagConstraints.BOTH,
                new Insets(5, 10, 5, 10)));

        mainPanel.add(sep, Utilities.getConstraints(gbc, 0, 4,
                0, 1,
                1.0, 0.0,
                GridBagConstraints.WEST,
                GridBagConstraints.BOTH,
                new Insets(5, 10, 5, 10)));

        addMultipleDialog.setResizable(false);
        addMultipleDialog.pack();
        folderTA.requestFocus();
        // Called after pack, so pack sizes the dialog from the prototype dimensions first; the
        // wide column count then only widens the text area inside its scroll pane.
        folderTA.setColumns(1024);
        addMultipleDialog.setVisible(true);
    }

    /**
     * Removes each selected value from the model; a null selection list is ignored. Delete is
     * disabled here only when the list becomes empty; otherwise the selection listener updates it.
     */
    private void deleteContentAction(List selectedContent) {
        if (selectedContent == null) {
            return;
        }
        for (int i = 0; i < selectedContent.size(); i++) {
            contentListModel.removeElement(selectedContent.get(i));
        }
        if (contentListModel.size() == 0) {
            deleteBt.setEnabled(false);
        }
    }

    /**
     * Delegates to whichever account panel exists; those panels show their own error dialog, and
     * the first failure returns false without checking further.
     */
    public boolean isUserInputValid() {
        if (adminAccountPanelAtClient != null)
            if (!adminAccountPanelAtClient.isUserInputValid()) {
                return false;
            }
        if (adminAccountPanelAtAgent != null)
            if (!adminAccountPanelAtAgent.isUserInputValid()) {
                return false;
            }
        return true;
    }

    /**
     * Writes the panel state back into the same onePassProperties object: servers in model order,
     * the Azure fields for the OnePass app type, then the account area. Nothing is validated here,
     * so isUserInputValid must pass first if only valid data should be stored.
     */
    public void saveChanges() {
        ExchangeOnePassIdaProp properties = this.onePassProperties;
        // This local list hides the contentList field for the rest of the method.
        List contentList = new ArrayList();
        for (int i = 0; i < contentListModel.size(); i++) {
            Object str = contentListModel.get(i);
            contentList.add(str);
        }
        // An empty list is stored as a single empty string element, so the servers property never
        // ends up empty; for example, deleting every server saves [""].
        if (contentList == null || contentList.size() == 0) {
            contentList.add(UTF8String.emptyString);
        }
        properties.setServers(contentList);

        if(GUIMessage.isExchangeOnePassAppType(appId)) {
            ExchangeAzureDetails azureDetail = onePassProperties.getAzureDetails();
            azureDetail.setAzureAppKeyID(azureAppKeyTxt.getText());
            String azureSec = new String(azureAppSecretTxt.getPassword());
            // The secret is replaced only when the field holds real text: left blank or left at
            // dummyPassword, the stored secret is kept. Example: with a key ID stored and no
            // secret, the field shows dummyPassword and saving changes nothing.
            if (!azureSec.isEmpty() && !azureSec.equals(dummyPassword)) {
                azureDetail.setAzureAppKeySecret(azureSec.getBytes());
            }
            azureDetail.setAzureTenantName(azureTenatNameTxt.getText());
        }

        // The client form appends its account to the stored list, while the agent panel replaces
        // the whole list with the table contents.
        if (adminAccountPanelAtClient != null) {
            adminAccountPanelAtClient.saveChanges();
        }
        if (adminAccountPanelAtAgent != null) {
            adminAccountPanelAtAgent.saveChanges();
        }
    }

    public ExchangeOnePassIdaProp getOnePassProperties() {
        return onePassProperties;
    }

    /**
     * Starts a blank account with an empty UserPassword and EXCHANGE_2013 as default type, then
     * opens the dialog in add mode; the dialog appends a table row on OK, and onePassProperties
     * sees the account only when AdminAccountPanel.saveChanges rebuilds the list.
     */
    private void addAction() {
        ExchangeAdminAccount adminAccount = new ExchangeAdminAccount();
        adminAccount.setUserAccount(new UserPassword());
        adminAccount.setServiceType(ServiceType.EXCHANGE_2013);
        UserNamePasswordCredentails UserNamePasswordCredentails = new UserNamePasswordCredentails(getContext(), adminAccount, true);
        UserNamePasswordCredentails.setVisible(true);
    }

    /**
     * Opens the dialog in edit mode on the given account object; on OK the dialog writes the new
     * values straight into that object.
     */
    private void editAction(ExchangeAdminAccount adminAccount) {
        UserNamePasswordCredentails UserNamePasswordCredentails = new UserNamePasswordCredentails(getContext(), adminAccount, false);
        UserNamePasswordCredentails.setVisible(true);
    }

    /**
     * Rebuilds the shared combo model: EXCHANGE_ONLINE first unless appId is 53, SYSTEM_ACCOUNT
     * only for the OnePass app type, then the 2007 to 2019 versions in that order. The renderer
     * shows each ServiceType by its localized name and passes any other value through unchanged.
     */
    private void initServiceTypeList() {
        List<ServiceType> serviceTypes = new ArrayList<>();
        if(appId != 53) {
            serviceTypes.add(ServiceType.EXCHANGE_ONLINE);
        }
        if(GUIMessage.isExchangeOnePassAppType(appId)) {
            serviceTypes.add(ServiceType.SYSTEM_ACCOUNT);
        }
        serviceTypes.add(ServiceType.EXCHANGE_2007);
        serviceTypes.add(ServiceType.EXCHANGE_2010);
        serviceTypes.add(ServiceType.EXCHANGE_2013);
        serviceTypes.add(ServiceType.EXCHANGE_2016);
        serviceTypes.add(ServiceType.EXCHANGE_2019);
        DefaultComboBoxModel serviceTypeComboBoxModel = new DefaultComboBoxModel(serviceTypes.toArray());
        serviceTypeLstCombo.setModel(serviceTypeComboBoxModel);
        // Sets the default combo width; the client form and the dialog later replace it with a
        // longer prototype.
        serviceTypeLstCombo.setPrototypeDisplayValue("XXX XXX XXX XXX XXX");
        serviceTypeLstCombo.setRenderer(new DefaultListCellRenderer() {
            @Override
            public Component getListCellRendererComponent(JList list,
                                                          Object value, int index, boolean isSelected,
                                                          boolean cellHasFocus) {

                Component component = null;
                if (value instanceof ServiceType) {
                    component = super.getListCellRendererComponent(list,
                            EnumUtil.getI18n((ServiceType) value), index, isSelected,
                            cellHasFocus);
                } else {
                    component = super.getListCellRendererComponent(list, value,
                            index, isSelected, cellHasFocus);
                }
                return component;
            }
        });
    }

    /**
     * Table row wrapper for one ExchangeAdminAccount. User account, SMTP address and profile name
     * are read once in the constructor, while getServiceType reads the wrapped account each time;
     * that is why the edit handlers replace the row with a new node after editing.
     */
    class ExchangeAdminAccountNode {
        protected String string = UTF8String.emptyString;
        UserPassword adminAccountName;
        ServiceType serviceType;
        String smtpAddress;
        String profileName;

        public ExchangeAdminAccount getAdminAccountObj() {
            return adminAccountObj;
        }

        private ExchangeAdminAccount adminAccountObj;

        public ExchangeAdminAccountNode(ExchangeAdminAccount adminAccount) {
            this.adminAccountObj = adminAccount;
            this.adminAccountName = adminAccount.getUserAccount(false);
            serviceType = adminAccount.getServiceType();
            smtpAddress = adminAccount.getExchangeAdminSmtpAddress();
            profileName = adminAccount.getProfileName();
        }

        public String toString() {
            return string;
        }

        public boolean equals(Object o) {
            return toString().equals(o.toString());
        }

        public String getUserName() {
            return adminAccountName.getUserName();
        }

        public ServiceType getServiceType() {
            return adminAccountObj.getServiceType();
        }

        public String getSmtpAddress() {
            return smtpAddress;
        }

        public String getProfileName() {
            return profileName;
        }
    }

    public IContext getContext() {
        return context;
    }

    /**
     * Single-account form used at client level. User name and passwords are bound to
     * userNamePassword and the SMTP field to adminAccount; saveChanges fills in the rest and
     * appends adminAccount to the stored list.
     */
    class AdminAccountPanelAtClient extends BindingPanel implements ExchangeAdminAccount.Fields {
        ExchangeAdminAccount adminAccount;
        private JSLabel smtpLabel;
        private JPanel smtpPanel;
        private JTextField smtpAddress = null;
        private JSLabel profileNameLb = new JSLabel(XChangeStringBank.Profile_Name7.getI18n());
        private JTextField profileNameTf = new NameTextField(64d, "");
        private JCheckBox useStaticProfileChk = new JCheckBox(XChangeStringBank.Use_Static_Profile.getI18n());
        JSLabel noteLbl = new JSLabel();
        JSLabel domainExLabel = new JSLabel(IdasStringBank.Eg_username_At_domain.getI18n());
        UserPassword userNamePassword;

        public AdminAccountPanelAtClient(UserPassword userNamePassword) {
            super(userNamePassword);
            this.userNamePassword = userNamePassword;
            // A new ExchangeAdminAccount, so the SMTP field starts from that object's default
            // value rather than from any stored account.
            adminAccount = new ExchangeAdminAccount();
            initClientLevelUI();
        }

        /**
         * Skips saving when no user name was entered, except for EXCHANGE_ONLINE, where the user
         * name is optional. The SMTP address is kept only for EXCHANGE_ONLINE and EXCHANGE_2019,
         * and the profile name only when the static profile box is ticked.
         */
        public void saveChanges() {
            ServiceType serviceType = (ServiceType) serviceTypeLstCombo.getSelectedItem();
            if((userNamePassword.getUserName(false) == null || userNamePassword.getUserName(false).length() <= 0)
                    && serviceType != ServiceType.EXCHANGE_ONLINE)
                return;
            // The object is added before its fields are set; because the list holds this same
            // reference, the later setters still show up in the stored account.
            onePassProperties.getAccounts().getAdminAccounts().add(adminAccount);
            adminAccount.setServiceType(serviceType);
            if(serviceType != ServiceType.EXCHANGE_ONLINE && serviceType != ServiceType.EXCHANGE_2019) {
                adminAccount.setExchangeAdminSmtpAddress(null);
            }
            adminAccount.setUserAccount(userNamePassword);

            if(!useStaticProfileChk.isSelected()) {
                adminAccount.setProfileName(null);
            } else {
                adminAccount.setProfileName(profileNameTf.getText());
            }
        }

        /**
         * Lays out, top to bottom: the SMTP block, user name with hint, password and confirm
         * fields, the service type combo, the note label and the static profile toggle, all inside
         * a titled border.
         */
        public void initClientLevelUI() {
            JPanel panel = new JPanel();
            panel.setLayout(new GridBagLayout());

            //Profile UI
            JPanel profilePane = new JPanel(new GridBagLayout());
            LayoutUtils.addRow(profilePane, new JComponent[]{profileNameLb, profileNameTf},5, true);
            final TogglePanel toggleStaticProfilePanel = new TogglePanel(useStaticProfileChk, profilePane);

            //smtpAddress Related
            smtpAddress = UIFactory.createTextField(new PresentationModel(adminAccount).getModel("exchangeAdminSmtpAddress"));
            smtpLabel = new JSLabel(XChangeStringBank.Email_Address.getI18n());
            smtpPanel = new JPanel(new GridBagLayout());
            smtpPanel.add(smtpLabel, LayoutUtils.getLeftConstraints(15, 15, false));
            smtpPanel.add(smtpAddress, LayoutUtils.getRightConstraints(17, true, 38, 0, 0));
            LayoutUtils.addRow(panel, new JComponent[]{smtpPanel},0, true);

            //Username and password
            smtpPanel.add(new JSLabel(), LayoutUtils.getLeftConstraints(0, 15, false));
            smtpPanel.add(domainExLabel, LayoutUtils.getRightConstraints(17, true, 38, 0, 0));
            // Binds the userName, password and confirmPassword properties of userNamePassword;
            // validation reads them back from that object, not from the text fields.
            PresentationModel pm = new PresentationModel(userNamePassword);
            mailBoxSMTPUserTxt = UIFactory.createTextField(pm.getModel("userName"));
            LayoutUtils.addRow(panel, new JSLabel(StringBank.USER_NAME.getI18n()), mailBoxSMTPUserTxt, true);
            // Reassigns the field: the label placed in smtpPanel above keeps its text, and from
            // here on domainExLabel names the hint under the user name, which the item listener
            // rewrites.
            domainExLabel = new JSLabel(IdasStringBank.Eg7domain29username.getI18n());
            LayoutUtils.addRow(panel, new JSLabel(), domainExLabel, 17, true, 0, 1);
            pwdTextField = UIFactory.createCVPasswordField(pm.getModel("password"));
            LayoutUtils.addRow(panel, new JSLabel(StringBank.PASSWORD.getI18n()), pwdTextField, true);
            LayoutUtils.addRow(panel, new JSLabel(StringBank.CONFIRM_PASSWORD.getI18n()), UIFactory.createCVPasswordField(pm.getModel("confirmPassword")), true);

            //ServiceType Combo
            initServiceTypeList();
            serviceTypeLstCombo.setPrototypeDisplayValue("XXX XXX XXX XXX XXX XXX XXX");
            // EXCHANGE_ONLINE shows the SMTP block and the online user name note; any other choice
            // hides it and restores the domain hint. SYSTEM_ACCOUNT hides the static profile
            // toggle and unticks it, so saveChanges then stores no profile name.
            serviceTypeLstCombo.addItemListener(new ItemListener() {
                @Override
                public void itemStateChanged(ItemEvent e) {
                    Object selectedOb = serviceTypeLstCombo.getSelectedItem();
                    if(selectedOb != null && selectedOb == ServiceType.EXCHANGE_ONLINE) {
                        smtpPanel.setVisible(true);
                        domainExLabel.setText(XChangeStringBank.Exchange_Online_Only_UserName_NA_Note.getI18n());
                    } else {
                        smtpPanel.setVisible(false);
                        domainExLabel.setText(IdasStringBank.Eg7domain29username.getI18n());
                    }
                    if(selectedOb != null && selectedOb == ServiceType.SYSTEM_ACCOUNT) {
                        toggleStaticProfilePanel.setVisible(false);
                        useStaticProfileChk.setSelected(false);
                    } else {
                        toggleStaticProfilePanel.setVisible(true);
                    }
                    if(selectedOb != null && selectedOb instanceof ServiceType) {
                        updateNoteLabel((ServiceType)selectedOb);
                    }
                }
            });
            // DefaultComboBoxModel starts on its first entry and EXCHANGE_2013 is never first, so
            // this call always changes the selection and fires the listener above, which sets the
            // initial visibility and note text.
            serviceTypeLstCombo.setSelectedItem(ServiceType.EXCHANGE_2013);
            LayoutUtils.addRow(panel, new JSLabel(XChangeStringBank.Service_Type.getI18n()), serviceTypeLstCombo,false);

            LayoutUtils.addRow(panel,noteLbl);
            LayoutUtils.addRow(panel, toggleStaticProfilePanel);

            panel.setBorder(new TitledBorder(XChangeStringBank.Exchange_administrator_account_Border.getI18n()));

            LayoutUtils.addRow(this, panel);
            LayoutUtils.fillRemaining(this);
        }

        /**
         * EXCHANGE_ONLINE and SYSTEM_ACCOUNT get their own notes; every other type has its
         * localized name placed into one shared template by MessageFormat.
         */
        private void updateNoteLabel(ServiceType selectedOb) {
            String txt = null;
            switch (selectedOb) {
                case EXCHANGE_ONLINE:
                    txt = XChangeStringBank.Exchange_Online_Type_Note.getI18n();
                    break;
                case SYSTEM_ACCOUNT:
                    txt = XChangeStringBank.Local_Sys_Account_Note.getI18n();
                    break;
                default:
                    txt = MessageFormat.format(XChangeStringBank.Exchange_Service_Account_Type_Note.getI18n(), EnumUtil.getI18n(selectedOb));
                    break;
            }
            noteLbl.setText(txt);
        }

        public boolean isUserInputValid() {
            UserPassword usernamePassword = userNamePassword;
            Object serviceType = serviceTypeLstCombo.getSelectedItem();
            boolean addNewAccName = true;
            boolean addUserName = true;
            if(serviceType != null && serviceType == ServiceType.EXCHANGE_ONLINE) {
                if (smtpAddress.getText().isEmpty() || !isValidEmailAddress(smtpAddress.getText())) {
                    Utilities.showErrorMessage(DialogStringBank.Please_enter_a_valid_email_address6.getI18n());
                    return false;
                }
                if (!(addUserName = usernamePassword.getUserName(false) != null && usernamePassword.getUserName(false).length() > 0)) {
                    addUserName = false;
                } else {
                    // A backslash must sit after at least one character and before the last one.
                    // Example: "CORP\admin" has it at index 4 of 10 and passes; "\admin" gives 0,
                    // "admin\" gives 5 = length - 1, and "admin" gives -1, all rejected.
                    int slashIndex = usernamePassword.getUserName(false).indexOf('\\');
                    if (slashIndex < 1 || slashIndex >= usernamePassword.getUserName(false).length() - 1) {
                        Utilities.showErrorMessage(IdasStringBank.Please_enter_domain_name_also.getI18n());
                        return false;
                    }
                }
            } else {
                if (mailBoxSMTPUserTxt != null && (usernamePassword.getUserName(false) == null || usernamePassword.getUserName(false).length() <= 0)) {
                    Utilities.showErrorMessage(XChangeStringBank.Specify_Mailbox_SMTP.getI18n());
                    mailBoxSMTPUserTxt.requestFocus();
                    return false;
                }
                // addNewAccName is never set to false, so the domain check always runs for
                // non-online types.
                if (addNewAccName) {
                    int slashIndex = usernamePassword.getUserName(false).indexOf('\\');
                    if (slashIndex < 1 || slashIndex >= usernamePassword.getUserName(false).length() - 1) {
                        Utilities.showErrorMessage(IdasStringBank.Please_enter_domain_name_also.getI18n());
                        return false;
                    }
                }
            }
            if (pwdTextField != null) {
                // The password is required here for every service type, including EXCHANGE_ONLINE.
                if (usernamePassword.getPassword(false) == null || usernamePassword.getPassword(false).length == 0) {
                    Utilities.showErrorMessage(XChangeStringBank.Specify_Mailbox_SMTP.getI18n());
                    pwdTextField.requestFocus();
                    return false;
                }

                // Null arrays become empty ones so the comparison below can run; the bytes are
                // compared as strings in the default charset.
                byte[] password = usernamePassword.getPassword();
                byte[] confirmPassword = usernamePassword.getConfirmPassword();
                if (password == null) {
                    password = new byte[0];
                }
                if (confirmPassword == null) {
                    confirmPassword = new byte[0];
                }
                if (!new String(password).equals(new String(confirmPassword))) {
                    Utilities.showErrorMessage(IdasStringBank.Password_and_Confirm_password_does_not_match.getI18n());
                    pwdTextField.requestFocus();
                    return false;
                }
            }
            if(useStaticProfileChk.isSelected() && profileNameTf.getText().isEmpty()) {
                Utilities.showErrorMessage(XChangeStringBank.Specify_Profile_Name.getI18n());
                return false;
            }
            return true;
        }
    }

    /**
     * Agent-level table of accounts. Rows wrap the stored account objects; Add and Edit go through
     * the credentials dialog, Delete only touches the table, and saveChanges replaces the stored
     * account list with the objects behind the remaining rows.
     */
    class AdminAccountPanel extends JPanel {
        ContentsTableModel accountTableModel;

        public AdminAccountPanel() {
            initAgentLevelUI();
        }

        void initAgentLevelUI() {
            setLayout(new GridBagLayout());
            JPanel browsePanel = new JPanel(new GridBagLayout());
            Vector colNames = new Vector();
            colNames.addElement(StringBank.USER_NAME_1.getI18n());
            colNames.addElement(XChangeStringBank.Service_Type_2.getI18n());
            colNames.addElement(StringBank.SMTP_ADDRESS_1.getI18n());
            colNames.addElement(MediamanagementStringBank.Profile_Name.getI18n());
            // Starts with an empty row vector; existing accounts are added below.
            accountTableModel = new ContentsTableModel(colNames, new Vector());

            data = new Vector();
            Vector user_data = new Vector();
            for (ExchangeAdminAccount account : onePassProperties.getAccounts().getAdminAccounts()) {
                ExchangeAdminAccountNode vmwConnections = new ExchangeAdminAccountNode(account);
                // addRow raises no table event, so a single fireTableDataChanged after the loop
                // announces all loaded rows.
                accountTableModel.addRow(vmwConnections);
            }
            accountTableModel.fireTableDataChanged();

            JButton addButton = new JButton(StringBank.ADD.getI18n());
            JButton deleteBtn = new JButton(StringBank.DELETE.getI18n());
            final JButton editBn = new JButton(StringBank.EDIT.getI18n());
            addButton.setMnemonic('A');
            deleteBtn.setMnemonic('D');
            JPanel vmwSouthPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT));
            vmwSouthPanel.add(addButton);
            vmwSouthPanel.add(deleteBtn);
            vmwSouthPanel.add(editBn);

            // Fills the shared combo, which in agent mode only appears inside the credentials
            // dialogs.
            initServiceTypeList();

            addButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    addAction();
                }
            });

            editBn.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // -1 means no row is selected, and then nothing happens.
                    int sel = accountTable.getSelectedRowIndexFromView();
                    if (sel != -1) {
                        ExchangeAdminAccountNode usernamePasswordCredentials = accountTableModel.getSelectedRowAt(sel);
                        ExchangeAdminAccount account = usernamePasswordCredentials.getAdminAccountObj();
                        // The row is rebuilt from the account after editAction returns, so the
                        // node's stored user name, SMTP and profile values match the edited
                        // object; a cancelled edit leaves the account unchanged and rebuilds the
                        // same values.
                        editAction(account);
                        accountTableModel.setValueAt(new ExchangeAdminAccountNode(account), sel, 0);
                    }
                }
            });

            deleteBtn.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    int sel = accountTable.getSelectedRowIndexFromView();
                    if (sel != -1) {
                        // Only the table changes here; the account leaves onePassProperties when
                        // saveChanges rebuilds the list from the remaining rows.
                        accountTableModel.removeRow(sel);
                    }
                }
            });

            // Assigned after the button listeners above are created, but before any of them can
            // run, since they only fire on user action.
            accountTable = new NTable(accountTableModel);
            accountTable.setPreferredSize(new Dimension(450, 150));

            accountTable.getTable().getSelectionModel().addListSelectionListener(new ListSelectionListener() {
                public void valueChanged(ListSelectionEvent e) {
                    // Ignores intermediate events so the buttons update once per finished
                    // selection change.
                    if (e.getValueIsAdjusting()) {
                        return;
                    }
                    if (accountTable.getUnsortedSelectedRow() >= 0) {
                        deleteBtn.setEnabled(true);
                        editBn.setEnabled(true);
                    } else {
                        deleteBtn.setEnabled(false);
                        editBn.setEnabled(false);
                    }
                }
            });
            accountTable.getTable().addMouseListener(new MouseAdapter() {
                public void mouseClicked(MouseEvent e) {
                    // A double click does the same as the Edit button.
                    if (e.getClickCount() == 2) {
                        int sel = accountTable.getSelectedRowIndexFromView();
                        if (sel != -1) {
                            ExchangeAdminAccountNode usernamePasswordCredentials = accountTableModel.getSelectedRowAt(sel);
                            ExchangeAdminAccount account = usernamePasswordCredentials.getAdminAccountObj();
                            editAction(account);
                            accountTableModel.setValueAt(new ExchangeAdminAccountNode(account), sel, 0);
                        }
                    }
                }
            });

            // Both start disabled because no row is selected yet.
            deleteBtn.setEnabled(false);
            editBn.setEnabled(false);

            LayoutUtils.addRow(browsePanel, accountTable);
            LayoutUtils.addRow(browsePanel, vmwSouthPanel);
            browsePanel.setBorder(new TitledBorder(XChangeStringBank.Exchange_administrator_account_Border.getI18n()));
            LayoutUtils.addRow(this, browsePanel, true);
        }

        public Vector getData() {
            return accountTableModel.getData();
        }

        /**
         * Each element of data is a whole ExchangeAdminAccountNode, not a row vector; getValueAt
         * maps columns 0 to 3 onto user name, localized service type, SMTP address and profile
         * name.
         */
        public class ContentsTableModel extends NTableModel {
            public ContentsTableModel(Vector colNames, Vector data) {
                super(colNames, data);
            }

            public Vector getData() {
                return data;
            }

            public int getColumnCount() {
                if (columnNames != null) {
                    return columnNames.size();
                } else {
                    return 0;
                }
            }

            public int getRowCount() {
                return data.size();
            }

            public Object getValueAt(int rowIndex, int columnIndex) {
                ExchangeAdminAccountNode usernamePasswordCredentails = (ExchangeAdminAccountNode) data.elementAt(rowIndex);
                switch (columnIndex) {
                    case 0:
                        return usernamePasswordCredentails.getUserName();
                    case 1:
                        return EnumUtil.getI18n(usernamePasswordCredentails.getServiceType());
                    case 2:
                        // The SMTP column shows a value only for EXCHANGE_ONLINE and
                        // EXCHANGE_2019, the same two types for which the dialog keeps the
                        // address.
                        if (usernamePasswordCredentails.getServiceType() == ServiceType.EXCHANGE_ONLINE || usernamePasswordCredentails.getServiceType() == ServiceType.EXCHANGE_2019) {
                            return usernamePasswordCredentails.getSmtpAddress();
                        } else {
                            return "";
                        }
                    case 3:
                        return usernamePasswordCredentails.getProfileName();
                }
                // Any column beyond 3 is left to the superclass.
                return super.getValueAt(rowIndex, columnIndex);
            }

            /**
             * Ignores columnIndex: the value replaces the whole row node, and a full data-changed
             * event follows.
             */
            public void setValueAt(Object value, int rowIndex, int columnIndex) {
                data.setElementAt((ExchangeAdminAccountNode) value, rowIndex);
                fireTableDataChanged();
            }

            /**
             * Raises no event, so callers must fire one; the dialog calls fireTableDataChanged
             * after adding.
             */
            public void addRow(ExchangeAdminAccountNode node) {
                data.addElement(node);
            }
            /**
             * Appends and fires an insert event for the new last index; for example, going from 3
             * to 4 rows fires rowsInserted(3, 3).
             */
            public void addRowNFresh(ExchangeAdminAccountNode node) {
                data.addElement(node);
                fireTableRowsInserted(data.size() - 1, data.size() - 1);
            }

            public ExchangeAdminAccountNode getSelectedRowAt(int sel) {
                return (ExchangeAdminAccountNode) data.elementAt(sel);
            }

            /**
             * Object for every column, so cells are drawn from the values getValueAt returns
             * through the default renderer.
             */
            public Class getColumnClass(int columnIndex) {
                return Object.class;
            }
        }

        /**
         * At least one account row is required; an empty table shows an error and fails.
         */
        public boolean isUserInputValid() {
            Vector data = getData();
            if (data == null || data.size() <= 0) {
                Utilities.showErrorMessage(XChangeStringBank.Specify_Mailbox_SMTP.getI18n());
                return false;
            }
            return true;
        }

        /**
         * Collects the account object behind every node row in table order, skipping entries of
         * any other type, and replaces the stored list, so deletions and new rows take effect only
         * here.
         */
        public void saveChanges() {
            Vector data = getData();
            List adminAccounts = new ArrayList();
            for (int i = 0; i < data.size(); i++) {
            }
            if (data != null) {
                for (Object o : data) {
                    if (o instanceof ExchangeAdminAccountNode) {
                        ExchangeAdminAccountNode adminCredentails = (ExchangeAdminAccountNode) o;
                        adminAccounts.add(adminCredentails.getAdminAccountObj());
                    }
                }
            }
            onePassProperties.getAccounts().setAdminAccounts(adminAccounts);
        }
    }

    /**
     * Dialog that adds or edits one ExchangeAdminAccount. It works on a UserPassword built from
     * the account's user account plus its own SMTP and profile fields; the account itself is
     * written only in okButtonActionPerformed after validation passes, and the table row is added
     * or refreshed at that point.
     */
    private class UserNamePasswordCredentails extends PDialog {
        private Trigger trigger;
        private UserPasswordPanel userNamePanel;
        private UserPassword userNamePassword;
        private ServiceType serviceType;
        private ExchangeAdminAccount account;
        private JSLabel smtpLabel;
        private JPanel smtpPanel;
        private NameTextField smtpAddress = new NameTextField();
        private JSLabel profileNameLb = new JSLabel(XChangeStringBank.Profile_Name7.getI18n());
        private JTextField profileNameTf = new NameTextField(64d, "");
        private JCheckBox useStaticProfileChk = new JCheckBox(XChangeStringBank.Use_Static_Profile.getI18n());
        JSLabel noteLbl = new JSLabel();
        private JSLabel serviceTypeLabel;
        private JPanel serviceTypePanel;
        boolean add;

        /**
         * add true makes OK append a new table row; false updates the given account in place, with
         * the caller replacing its row afterward.
         */
        private UserNamePasswordCredentails(IContext context, ExchangeAdminAccount account, boolean add) {
            super(context);
            this.account = account;
            userNamePassword = new UserPassword(account.getUserAccount(false));
            this.serviceType = account.getServiceType();
            this.add = add;
            // Passed to UserPasswordPanel; okButtonActionPerformed calls triggerCommit before
            // reading anything, so values held behind the trigger reach userNamePassword first.
            trigger = new Trigger();
            initComponents();
        }

        /**
         * Builds service type, SMTP, user name and note, and static profile rows, then sets their
         * initial visibility from the account's type using the same rules the item listener
         * applies: EXCHANGE_ONLINE hides the user name field and shows SMTP, EXCHANGE_2019 shows
         * both, SYSTEM_ACCOUNT hides SMTP and the profile, and other types show the profile only.
         */
        private void initComponents() {
            userNamePanel = new UserPasswordPanel(userNamePassword, trigger, false, true, true);
            userNamePanel.setUserNameLabel(StringBank.USER_NAME.getI18n());
            userNamePanel.setDomainExLabel(IdasStringBank.Eg7domain29username.getI18n());

            if (serviceType != null && serviceType == ServiceType.EXCHANGE_ONLINE) {
                userNamePanel.setDomainExLabel(XChangeStringBank.Exchange_Online_Only_UserName_NA_Note.getI18n());
            }

            JPanel mainPanel = new JPanel(new GridBagLayout());

            // Selected before this dialog's listener is registered below, so the starting layout
            // is set by the explicit visibility code that follows rather than by that listener.
            serviceTypeLstCombo.setSelectedItem(serviceType);
            serviceTypeLstCombo.setPrototypeDisplayValue("XXX XXX XXX XXX XXX XXX XXX");

            //smtpAddress Related
            smtpLabel = new JSLabel(XChangeStringBank.Email_Address.getI18n());
            smtpPanel = new JPanel(new GridBagLayout());
            smtpPanel.add(smtpLabel, LayoutUtils.getLeftConstraints(15, 15, false));
            smtpPanel.add(smtpAddress, LayoutUtils.getRightConstraints(17, true, 38, 0, 0));

            serviceTypeLabel = new JSLabel(XChangeStringBank.Service_Type.getI18n());
            serviceTypePanel = new JPanel(new GridBagLayout());
            serviceTypePanel.add(serviceTypeLabel, LayoutUtils.getLeftConstraints(15, 15, false));
            // Adding the shared combo here moves it out of any container that held it before.
            serviceTypePanel.add(serviceTypeLstCombo, LayoutUtils.getRightConstraints(17, true, 38, 0, 0));


            JSLabel domainExLabel = new JSLabel(IdasStringBank.Eg_username_At_domain.getI18n());
            smtpPanel.add(new JSLabel(), LayoutUtils.getLeftConstraints(0, 15, false));
            smtpPanel.add(domainExLabel, LayoutUtils.getRightConstraints(17, true, 38, 0, 0));

            LayoutUtils.addRow(mainPanel, serviceTypePanel, false);
            LayoutUtils.addRow(mainPanel, smtpPanel);
            // SMTP is shown only for EXCHANGE_ONLINE and EXCHANGE_2019; a null type hides it.
            smtpPanel.setVisible(serviceType != null && (serviceType.equals(ServiceType.EXCHANGE_ONLINE) || serviceType.equals(ServiceType.EXCHANGE_2019)));
            smtpAddress.setText(account.getExchangeAdminSmtpAddress());
            if (serviceType != null && serviceType.equals(ServiceType.EXCHANGE_ONLINE)) {
                userNamePanel.getUserTextField().setVisible(false);
                userNamePanel.setDomainExLabel("");
                userNamePanel.setUserNameLabel("");
            }

            LayoutUtils.addRow(userNamePanel, noteLbl);
            // For appId 53 the note stays blank, both here and in the listener.
            if(appId != 53) {
                updateNoteLabel(serviceType);
            } else {
                noteLbl.setText("");
            }
            LayoutUtils.addRow(mainPanel, userNamePanel);

            //Profile UI
            JPanel profilePane = new JPanel(new GridBagLayout());
            LayoutUtils.addRow(profilePane, new JComponent[]{profileNameLb, profileNameTf}, 5, true);
            String profileNameStr = account.getProfileName();
            // A stored, non-empty profile name ticks the box and fills the field so the toggle
            // panel opens with it.
            if (profileNameStr != null && !profileNameStr.isEmpty()) {
                useStaticProfileChk.setSelected(true);
                profileNameTf.setText(profileNameStr);
            }
            final TogglePanel toggleStaticProfilePanel = new TogglePanel(useStaticProfileChk, profilePane);
            LayoutUtils.addRow(mainPanel, toggleStaticProfilePanel);
            // These three types never keep a profile: the toggle is hidden and unticked, so OK
            // stores a null profile name.
            if(serviceType != null && (serviceType == ServiceType.SYSTEM_ACCOUNT || serviceType == ServiceType.EXCHANGE_ONLINE
                    || serviceType == ServiceType.EXCHANGE_2019)) {
                toggleStaticProfilePanel.setVisible(false);
                useStaticProfileChk.setSelected(false);
            } else {
                toggleStaticProfilePanel.setVisible(true);
            }
            LayoutUtils.fillRemaining(mainPanel);

            // Reapplies the visibility rules whenever the user picks another type, unticking the
            // static profile box for EXCHANGE_ONLINE, EXCHANGE_2019 and SYSTEM_ACCOUNT.
            serviceTypeLstCombo.addItemListener(new ItemListener() {
                @Override
                public void itemStateChanged(ItemEvent e) {
                    Object selectedOb = serviceTypeLstCombo.getSelectedItem();
                    if (selectedOb != null && selectedOb == ServiceType.EXCHANGE_ONLINE) {
                        smtpPanel.setVisible(true);
                        userNamePanel.getUserTextField().setVisible(false);
                        userNamePanel.setDomainExLabel("");
                        userNamePanel.setUserNameLabel("");
                        toggleStaticProfilePanel.setVisible(false);
                        useStaticProfileChk.setSelected(false);
                    } else if (selectedOb != null && selectedOb == ServiceType.EXCHANGE_2019) {
                        smtpPanel.setVisible(true);
                        userNamePanel.getUserTextField().setVisible(true);
                        toggleStaticProfilePanel.setVisible(false);
                        useStaticProfileChk.setSelected(false);
                    } else if (selectedOb != null && selectedOb == ServiceType.SYSTEM_ACCOUNT) {
                        smtpPanel.setVisible(false);
                        toggleStaticProfilePanel.setVisible(false);
                        useStaticProfileChk.setSelected(false);
                        userNamePanel.getUserTextField().setVisible(true);
                        userNamePanel.setUserNameLabel(StringBank.USER_NAME.getI18n());
                        userNamePanel.setDomainExLabel(IdasStringBank.Eg7domain29username.getI18n());
                    } else {
                        smtpPanel.setVisible(false);
                        userNamePanel.setUserNameLabel(StringBank.USER_NAME.getI18n());
                        userNamePanel.setDomainExLabel(IdasStringBank.Eg7domain29username.getI18n());
                        userNamePanel.getUserTextField().setVisible(true);
                        toggleStaticProfilePanel.setVisible(true);
                    }
                    if (selectedOb != null && selectedOb instanceof ServiceType && appId != 53) {
                        updateNoteLabel((ServiceType) selectedOb);
                    }
                }
            });

            getContentPane().add(mainPanel);

            setTitle(XChangeStringBank.Exchange_administrator_account_Credentails.getI18n());
            // The preferred size is set before pack, so the dialog opens at 560x420.
            setPreferredSize(new Dimension(560, 420));
            pack();

        }

        private void updateNoteLabel(ServiceType selectedOb) {
            String txt = null;
            switch (selectedOb) {
                case EXCHANGE_ONLINE:
                    txt = XChangeStringBank.Exchange_Online_Type_Note.getI18n();
                    break;
                case SYSTEM_ACCOUNT:
                    txt = XChangeStringBank.Local_Sys_Account_Note.getI18n();
                    break;
                default:
                    txt = MessageFormat.format(XChangeStringBank.Exchange_Service_Account_Type_Note.getI18n(), EnumUtil.getI18n(selectedOb));
                    break;
            }
            noteLbl.setText(txt);
        }

        /**
         * Commits buffered input, takes the chosen type, and on valid input closes through the
         * superclass, then writes type, SMTP (trimmed, or null unless EXCHANGE_ONLINE or
         * EXCHANGE_2019), profile (trimmed, or null when unticked) and user account into the
         * account object. In add mode a new row is appended; the data-changed event then repaints
         * the table.
         */
        public void okButtonActionPerformed(ActionEvent actionEvent) {
            trigger.triggerCommit();
            serviceType = (ServiceType) serviceTypeLstCombo.getSelectedItem();
            if (isUserInputValid()) {
                super.okButtonActionPerformed(actionEvent);
                account.setServiceType(serviceType);
                if (serviceType != ServiceType.EXCHANGE_ONLINE && serviceType != ServiceType.EXCHANGE_2019) {
                    account.setExchangeAdminSmtpAddress(null);
                } else {
                    account.setExchangeAdminSmtpAddress(smtpAddress.getText().trim());
                }

                if(!useStaticProfileChk.isSelected()) {
                    this.account.setProfileName(null);
                } else {
                    this.account.setProfileName(profileNameTf.getText().trim());
                }
                this.account.setUserAccount(userNamePassword);
                // The dialog is opened only from AdminAccountPanel, where accountTable holds a
                // ContentsTableModel, so this cast matches.
                AdminAccountPanel.ContentsTableModel accountTableModel = (AdminAccountPanel.ContentsTableModel) accountTable.getModel();
                if (add) {
                    accountTableModel.addRow(new ExchangeAdminAccountNode(account));
                }
                accountTableModel.fireTableDataChanged();
            }
        }

        /**
         * Two rule sets by type. For types other than EXCHANGE_ONLINE and EXCHANGE_2019 the user
         * name may be empty, but if given it needs exactly one inner backslash. For those two
         * types the SMTP address must be a valid email address, and EXCHANGE_2019 also needs a
         * user name. Password checks run only when adding, when the user name is new or changed,
         * when the SMTP address changed, or when any password was typed, so an untouched edit
         * keeps the stored password.
         */
        public boolean isUserInputValid() {
            if (serviceType != ServiceType.EXCHANGE_ONLINE && serviceType != ServiceType.EXCHANGE_2019) {
                if (userNamePassword.getUserName(false) == null || userNamePassword.getUserName(false).equals("")) {
                } else {
                    int slashIndex = userNamePassword.getUserName(false).indexOf('\\');
                    if (slashIndex < 1 || slashIndex >= userNamePassword.getUserName(false).length() - 1) {
                        Utilities.showErrorMessage(IdasStringBank.Please_enter_domain_name_also.getI18n());
                        return false;
                    }
                    // Splitting on one backslash with limit -1 counts separators. Example:
                    // "CORP\admin" gives 2 parts and passes; "A\B\C" gives 3 parts, 2 separators,
                    // and is rejected.
                    String[] domainList = userNamePassword.getUserName(false).split("\\\\", -1);
                    if (domainList.length - 1 > 1) {
                        Utilities.showErrorMessage(XChangeStringBank.enter_valid_username.getI18n());
                        return false;
                    }
                }
                // Short-circuit order matters: in add mode the stored account may have no user
                // name yet, and the comparison after isNewUser is reached only when not adding.
                if (add || isNewUser(userNamePassword.getUserName()) ||
                        !this.account.getUserAccount().getUserName().equals(userNamePassword.getUserName()) ||
                        ((userNamePassword.getPassword() != null && userNamePassword.getPassword().length > 0) ||
                                (userNamePassword.getConfirmPassword() != null && userNamePassword.getConfirmPassword().length > 0))) {
                    // For these types the user name and password rules are left to
                    // UserPasswordPanel.isValidUserNameAndPassword.
                    if (!UserPasswordPanel.isValidUserNameAndPassword(userNamePassword)) {
                        return false;
                    }
                }
            } else {
                if (!isValidEmailAddress(smtpAddress.getText())) {
                    Utilities.showErrorMessage(StringBank.InvalidEmailAddress.getI18n());
                    return false;
                }
                if (userNamePassword.getUserName(false) == null || userNamePassword.getUserName(false).equals("")) {
                    if(serviceType == ServiceType.EXCHANGE_2019) {
                        Utilities.showErrorMessage(IdasStringBank.Enter_User_Name.getI18n());
                        return false;
                    }
                } else {
                    int slashIndex = userNamePassword.getUserName(false).indexOf('\\');
                    if (slashIndex < 1 || slashIndex >= userNamePassword.getUserName(false).length() - 1) {
                        Utilities.showErrorMessage(IdasStringBank.Please_enter_domain_name_also.getI18n());
                        return false;
                    }
                }
                if (add || isNewUser(userNamePassword.getUserName()) ||
                        !this.account.getUserAccount().getUserName().equals(userNamePassword.getUserName()) ||
                        !smtpAddress.getText().equals(this.account.getExchangeAdminSmtpAddress()) ||
                        ((userNamePassword.getPassword() != null && userNamePassword.getPassword().length > 0) ||
                                (userNamePassword.getConfirmPassword() != null && userNamePassword.getConfirmPassword().length > 0))) {
                    // For EXCHANGE_ONLINE and EXCHANGE_2019 the password must be non-empty and
                    // equal to its confirmation, compared as default-charset strings with null
                    // treated as empty.
                    if (userNamePassword.getPassword(false) == null || userNamePassword.getPassword(false).length == 0) {
                        Utilities.showErrorMessage(IdasStringBank.Password_cannot_be_empty.getI18n());
                        return false;
                    }

                    byte[] password = userNamePassword.getPassword();
                    byte[] confirmPassword = userNamePassword.getConfirmPassword();
                    if (password == null) {
                        password = new byte[0];
                    }
                    if (confirmPassword == null) {
                        confirmPassword = new byte[0];
                    }
                    if (!new String(password).equals(new String(confirmPassword))) {
                        Utilities.showErrorMessage(IdasStringBank.Password_and_Confirm_password_does_not_match.getI18n());
                        return false;
                    }
                }
            }
            if(useStaticProfileChk.isSelected() && (profileNameTf.getText() == null || profileNameTf.getText().trim().isEmpty())) {
                Utilities.showErrorMessage(XChangeStringBank.Specify_Profile_Name.getI18n());
                return false;
            }
            return true;
        }

        /**
         * Compares against the accounts stored in onePassProperties, not the table rows, so an
         * account added in the table but not yet saved still counts as new.
         */
        private boolean isNewUser(String username) {
            if (onePassProperties != null &&
                    onePassProperties.getAccounts().getAdminAccounts().stream().anyMatch(acc -> acc.getUserAccount().getUserName().equals(username))) {
                return false;
            } else {
                return true;
            }
        }

        public void dispose() {
            super.dispose();
        }

        /**
         * Drops the working copy before closing; the account object is untouched because it is
         * written only on OK.
         */
        public void cancelButtonActionPerformed(ActionEvent actionEvent) {
            userNamePassword = null;
            super.cancelButtonActionPerformed(actionEvent);
        }
    }
    public boolean isValidEmailAddress(String email) {
        final String EMAIL_PATTERN = "^[A-Z0-9._%+-]+@[A-Z0-9.-]+\\.[A-Z]{2,6}$";
        Pattern pattern = Pattern.compile(EMAIL_PATTERN, Pattern.CASE_INSENSITIVE);
        Matcher matcher = pattern.matcher(email);
        return matcher.find();
    }

    /**
     * Adds the titled Azure row and loads key ID, secret and tenant name from the stored details.
     * A stored secret is shown as text; with no secret but a non-empty key ID the field gets
     * dummyPassword; with neither it stays blank, so saveChanges keeps the stored secret unless a
     * real value is typed.
     */
    private void initAZUREUI() {
        JPanel azurePanel = new JPanel();
        azurePanel.setLayout(new GridBagLayout());
        LayoutUtils.addRow(azurePanel, new JComponent[]{new JSLabel(XChangeStringBank.Application_ID.getI18n()),azureAppKeyTxt}, 10, true, 5);
        LayoutUtils.addRow(azurePanel, new JComponent[]{new JSLabel(XChangeStringBank.Secret_Access_Key.getI18n()),azureAppSecretTxt}, 10, true);
        LayoutUtils.addRow(azurePanel, new JComponent[]{new JSLabel(XChangeStringBank.Tenant_Name.getI18n()),azureTenatNameTxt}, 10, true);
        azurePanel.setBorder(BorderFactory.createTitledBorder(XChangeStringBank.Online_Only_Azure_Details.getI18n()));
        LayoutUtils.addRow(this,new JComponent[]{azurePanel},25,true);

        ExchangeAzureDetails onePassAzureDetail = onePassProperties.getAzureDetails();
        String appKeyID = onePassAzureDetail.getAzureAppKeyID();
        azureAppKeyTxt.setText(appKeyID);
        byte[] appKeySecret = onePassAzureDetail.getAzureAppKeySecret();
        if(appKeySecret != null && appKeySecret.length > 0)
            azureAppSecretTxt.setText(new String(appKeySecret));
        else if(appKeyID != null && !appKeyID.isEmpty()) {
            azureAppSecretTxt.setText(dummyPassword);
        }
        azureTenatNameTxt.setText(onePassAzureDetail.getAzureTenantName());
    }
    /**
     * These initializers run before the constructor body even though they are declared last, so
     * the fields already exist when initAZUREUI and saveChanges use them.
     */
    private JTextField azureAppKeyTxt = new JTextField();
    private JPasswordField azureAppSecretTxt = new JPasswordField();
    private JTextField azureTenatNameTxt = new JTextField();
}
