/*
 * Swing panel that lets the user pick a cache location either on a local drive or on a network
 * share, with an optional impersonation account for the share. The two radio buttons drive the
 * panel: their item listeners switch the text field between the stored path in outputLocationValue
 * and blank, and enable or disable the account controls. hideUncDetails hides the network choice
 * entirely when UNC caching is not allowed. Callers seed the panel with setOutputLocation and
 * setUserInfo, then read back getOutputLocation, getUserName and getUserPassword, which turn empty
 * strings into null. The browse, account and cache details buttons all go through actionPerformed
 * to open their dialogs.
 */
package telnerex.components;

import telnerex.client.ClientNode;
import telnerex.client.clientbrowse.ClientBrowseDialog;
import telnerex.client.clientbrowse.NetBrowseString;
import telnerex.commcell.CommCellAware;
import telnerex.cte.common.GridbagHelper;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.DateUtilities;
import telnerex.cte.util.UTF8String;
import telnerex.dialog.ChangeBackupAccountDialog;
import telnerex.dialog.PropertyDialog2;
import telnerex.msgs.EVGui.UpdateAgentInfo;
import telnerex.treenode.ClientsNode;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

/**
 * This panel is passed to ClientBrowseDialog as its NetBrowseString callback; setSrcPath only
 * writes the text field.
 */
public class BrowseLocationPanel extends JPanel implements ActionListener, NetBrowseString, CommCellAware {
    private IContext context;
    public IContext getContext() {
        return context;
    }
    JRadioButton localDrive = new JRadioButton(ComponentsStringBank.Use_Local_Drive.getI18n());
    JRadioButton networkDrive = new JRadioButton(StringBank.USE_NETWORK_SHARE_1.getI18n());
    ButtonGroup formatGroup = new ButtonGroup();
    ButtonGroup browseOptionGroup = new ButtonGroup();
    JCheckBox saveReportCb = new JCheckBox(ComponentsStringBank.Output_To.getI18n());
    JSLabel userAccountLabel = new JSLabel(StringBank.IMPERSONATE_USER_COLON.getI18n());
    JSLabel userAccountLabelValue = new JSLabel();
    JButton changeUserButton = new JButton(ComponentsStringBank.User_Name26Password.getI18n());
    /**
     * The text field is created for the app type id returned by getBrowseAppTypeId.
     */
    FSTextField outputLocation = FSTextField.getTextField(getBrowseAppTypeId());
    /**
     * Last path given to setOutputLocation. The radio listeners restore it into the text field
     * when its backslash prefix matches the selected option. Browsing or typing in the field does
     * not update it.
     */
    private String outputLocationValue = "";
    JButton browseButton = new JButton("...");
    JSLabel copyLocationLb = new JSLabel(ComponentsStringBank.Output7.getI18n());
    private String ntPassword;
    private String ntUser;
    String m_browseTitle = StringBank.BROWSE.getI18n();
    ClientNode clientNode = null;
    GridBagConstraints gridBagConstraints = new GridBagConstraints();
    private JSLabel csCacheStatus = new JSLabel();
    private JSLabel usedSpace = new JSLabel();
    private JSLabel requiredSpace = new JSLabel();
    private JSLabel free_space_on_disk = new JSLabel();
    private JSLabel downloadStatus = new JSLabel();
    private JSLabel csCacheStatusForPackage = new JSLabel();
    private JSLabel cstimeStampForPackage = new JSLabel();
    private JSLabel csUnixTimeStampForPackage = new JSLabel();
    private JDialog parent;
    private UpdateAgentInfo uaInfo = null;
    private JButton cacheDetails = new JButton(ComponentsStringBank.Cache_Details.getI18n());
    private JSLabel useLocalDrive = new JSLabel(
            ComponentsStringBank.Please_specify_local_cache_directory.getI18n());
    /**
     * Set from Utilities.isUncCacheAllowed in init. When false, hideUncDetails hides the network
     * share choice whenever a non-UNC path is shown.
     */
    private Boolean bvUncCacheAllowed = false;
    private JPanel networkPanel;
    private DateUtilities dateUtils = DateUtilities.instance();

    /**
     * init builds and lays out the components before setComponentSizes widens the text field. No
     * radio button is selected until setOutputLocation is called.
     */
    public BrowseLocationPanel(IContext context, JDialog parent) {
        this.context = context;
        this.parent = parent;
        init();
        setComponentSizes();
    }

    public void setComponentSizes() {
        outputLocation.setColumns(28);
    }

    public void setBrowseTitle(String title) {
        m_browseTitle = title;
    }

    public void setOutputLabelName(String lbl) {
        copyLocationLb.setText(lbl);
    }

    /**
     * Opens a write-mode browse dialog. For a local drive it browses the ClientsNode child with id
     * 2; otherwise it uses the network share variant. Both variants get the current browse title
     * and this panel as the callback.
     */
    private void browseAction() {
        int clientType = Utilities.getCommServerBrowseAppTypeId(getContext());
        ClientBrowseDialog clientBrowseDialog;
        if (localDrive.isSelected()) {
            clientNode = (ClientNode) ClientsNode.instance(getContext()).getChildOfId(2);
            clientBrowseDialog = new ClientBrowseDialog(
                    false,
                    this,
                    clientNode,
                    0,
                    1025,
                    0, m_browseTitle, true, clientType);
        } else {
            clientBrowseDialog = new ClientBrowseDialog(
                    context,
                    false,
                    0,
                    1024,
                    m_browseTitle,
                    true,
                    BrowseLocationPanel.this,
                    ComponentsStringBank.Report_Output1.getI18n(),
                    8);
        }

        // enableWriteMode is applied before setVisible so the mode is already in effect when the
        // dialog appears.
        clientBrowseDialog.enableWriteMode();
        clientBrowseDialog.setVisible(true);

    }

    /**
     * Stores the credentials as given, including empty strings; the getters below turn empty
     * values into null. Any later change of the localDrive selection clears them again.
     */
    public void setUserInfo(String user, String pswd) {
        ntUser = user;
        userAccountLabelValue.setText(ntUser);
        ntPassword = pswd;
    }

    /**
     * Normalizes an empty name to null in the field itself, so callers need to test only for null.
     * For example, setUserInfo("", "x") makes this method return null.
     */
    public String getUserName() {
        if (ntUser != null && ntUser.length() == 0) {
            ntUser = null;
        }
        return ntUser;
    }

    public String getUserPassword() {
        if (ntPassword != null && ntPassword.length() == 0) {
            ntPassword = null;
        }
        return ntPassword;
    }

    /**
     * A non-empty path is stored and its prefix picks the option. Two leading backslashes, as in
     * \\server\share, select the network share and always show its details. Anything else selects
     * the local drive and shows the network controls only when UNC caching is allowed. A null or
     * empty path clears the field and selects the local drive.
     */
    public void setOutputLocation(String path) {
        if (path != null && path.length() > 0) {
            outputLocationValue = path;
            outputLocation.setText(outputLocationValue);
            // The Java literal here is two backslash characters, unlike the single backslash that
            // the radio listeners test.
            if (path.startsWith("\\\\")) {
                // doClick fires the radio item listeners, which may clear the stored account and
                // rewrite the text field from outputLocationValue.
                networkDrive.doClick();
                hideUncDetails(false);
            } else {
                hideUncDetails(!bvUncCacheAllowed);
                localDrive.doClick();
            }
        } else {
            // outputLocationValue keeps its previous value in this branch, so a later radio switch
            // can still restore an older path.
            outputLocation.setText(UTF8String.emptyString);
            localDrive.doClick();
            hideUncDetails(!bvUncCacheAllowed);
        }
    }

    /**
     * Opens the account dialog. On OK it stores the entered name and password, on the no-user
     * option it clears both, and on cancel it leaves everything unchanged.
     */
    public void changeNTUserAction() {
        ChangeBackupAccountDialog dlg = new ChangeBackupAccountDialog(
                getContext(), ntUser) {
            public boolean checkValidity() {
                if (outputLocation.getText().startsWith("\\\\")) {
                    int slashIndex = getUserName().indexOf('\\');
                    if (slashIndex < 1 || slashIndex >= getUserName().length() - 1) {
                        JOptionPane.showMessageDialog(this, ComponentsStringBank.Username_format.getI18n());
                        return false;
                    }
                }
                return super.checkValidity();
            }

            public String getDialogClassName() {
                return "ChangeUserAccount";
            }
        };

        // The help id is applied only when a caller has set one through setHelpIdForAcctDialog.
        if (getHelpIdForAcctDialog() != null)
            dlg.setHelpId(getHelpIdForAcctDialog());
        dlg.setVisible(true);
        // The dialog's result is read once setVisible returns.
        if (dlg.isCancelled()) {
            return;
        } else if (dlg.isNoUserOptionSelected()) {
            ntUser = null;
            userAccountLabelValue.setText(UTF8String.emptyString);
            ntPassword = null;
        } else {
            ntUser = dlg.getUserName();
            userAccountLabelValue.setText(dlg.getUserName());
            ntPassword = dlg.getPassword();
        }
    }

    /**
     * Only the network option is checked: its text must start with two backslashes, otherwise an
     * error is shown and false returned. Any text passes while the local drive is selected.
     */
    public boolean validatePath() {
        if (networkDrive.isSelected()) {
            if (!outputLocation.getText().startsWith("\\\\")) {
                Utilities
                        .showErrorMessage(
                                this,
                                ComponentsStringBank.You_need_to_enter_valid_network_path
                                                .getI18n(), StringBank.ERROR
                                .getI18n());
                return false;
            }
        }
        return true;
    }

    /**
     * Writes only the text field; outputLocationValue is untouched, so a later radio switch can
     * replace this text. A null argument throws NullPointerException from toString.
     */
    public void setSrcPath(Object arg1) {
        outputLocation.setText(arg1.toString());
    }

    /**
     * Updates only the displayed label; ntUser, which getUserName returns, is not changed. A null
     * value is ignored.
     */
    public void setUserName(String value) {
        if (value != null) {
            userAccountLabelValue.setText(value);
        }
    }

    /**
     * Dispatches by event source to the three buttons registered in init.
     */
    public void actionPerformed(ActionEvent e) {
        if (e.getSource() == browseButton) {
            browseAction();

        } else if (e.getSource() == changeUserButton) {
            changeNTUserAction();
        } else if (e.getSource() == cacheDetails) {
            cacheDetailsAction();
        }

    }

    /**
     * Builds a titled cache details box with the account row, the two radio buttons, the
     * local-drive hint, the path row with its browse button and the cache details button. A free
     * space row is placed below the box.
     */
    public void init() {
        this.setLayout(new GridBagLayout());

        // The group makes the buttons exclusive. Selecting one deselects the other, and the
        // deselected button's listener fires before the selected one's.
        browseOptionGroup.add(localDrive);
        browseOptionGroup.add(networkDrive);

        addListeners();

        changeUserButton.addActionListener(this);
        browseButton.addActionListener(this);
        cacheDetails.addActionListener(this);
        // For cache details
        JPanel cacheDetailPanel = new JPanel(new GridBagLayout());
        cacheDetailPanel.setBorder(BorderFactory
                .createTitledBorder(ComponentsStringBank.Cache_Details.getI18n()));

        // Read before any call to hideUncDetails, which setOutputLocation depends on.
        bvUncCacheAllowed = Utilities.isUncCacheAllowed();
        networkPanel = new JPanel();
        networkPanel.setLayout(new GridBagLayout());
        GridbagHelper.addLongLabelTextFieldButtonInTwoRows(networkPanel,
                userAccountLabel, userAccountLabelValue, changeUserButton);

        LayoutUtils.addRow(cacheDetailPanel, new JComponent[] { networkPanel }, 15, true, -1);

        LayoutUtils.addRow(cacheDetailPanel, new JComponent[] { localDrive,
                networkDrive }, 3);

        LayoutUtils.addRow(cacheDetailPanel, new JComponent[] { useLocalDrive },
                10);

        GridbagHelper.addLabelTextFieldButton(cacheDetailPanel, copyLocationLb, outputLocation, browseButton);

        LayoutUtils.addRowRightAlign(cacheDetailPanel, null, cacheDetails,
                false);

        GridbagHelper.addPanel(this, cacheDetailPanel);
        LayoutUtils.addRow(this, new JComponent[] {
                new JSLabel(ComponentsStringBank.Available_space_for_cache.getI18n()),
                new JLabel(":"), free_space_on_disk }, 12, true, 0);
    }

    /**
     * localDrive's listener runs on both selection and deselection. Every switch between the
     * options therefore clears ntUser and ntPassword and disables the account controls before the
     * network listener can enable them again.
     */
    private void addListeners() {
        localDrive.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent e) {
                ntUser = null;
                userAccountLabelValue.setText(UTF8String.emptyString);
                ntPassword = null;

                // A stored path without a leading backslash is restored into the field. A stored
                // UNC value is blanked once local is selected, so \\srv\x leaves the field empty.
                if (!outputLocationValue.startsWith("\\")) {
                    setSrcPath(outputLocationValue);
                } else {
                    if (localDrive.isSelected()) {
                        setSrcPath("");
                    }
                }
                userAccountLabel.setEnabled(false);
                userAccountLabelValue.setEnabled(false);
                changeUserButton.setEnabled(false);
            }
        });

        networkDrive.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent e) {
                {
                    // This listener also runs on deselection and then blanks the field; the
                    // localDrive listener that follows may restore a local path. Switching to
                    // network with a stored C:\cache ends with an empty field, because this branch
                    // runs last.
                    if (outputLocationValue.startsWith("\\")
                            && networkDrive.isSelected()) {
                        setSrcPath(outputLocationValue);
                    } else {
                        setSrcPath("");
                    }
                    userAccountLabel.setEnabled(true);
                    userAccountLabelValue.setEnabled(true);
                    changeUserButton.setEnabled(true);
                }
            }
        });
    }

    /**
     * With the network option the raw text is returned; with the local option the text goes
     * through FSTextField.getPath. A missing path object or an empty string both yield null.
     */
    public String getOutputLocation() {
        String path = null;
        if (networkDrive.isSelected()) {
            path = outputLocation.getText();
        } else {
            StringPath pathObject = outputLocation.getPath();
            if (pathObject != null) {
                path = pathObject.toString();
            }
        }
        if (path != null && path.length() == 0) {
            path = null;
        }
        return path;
    }

    private String m_helpIdForAcctDialog = null;

    public void setHelpIdForAcctDialog(String helpId) {
        m_helpIdForAcctDialog = helpId;
    }

    public String getHelpIdForAcctDialog() {
        return m_helpIdForAcctDialog;
    }

    public void setUsedSpace(double usedSpace) {

        this.usedSpace.setText(Utilities.getSizeString(usedSpace));
    }

    public void setRequiredSpace(double requiredSpace) {

        this.requiredSpace.setText(Utilities.getSizeString(requiredSpace));

        // Any positive requirement shows yes; zero or a negative value shows no.
        this.downloadStatus.setText(requiredSpace > 0 ? StringBank.YES
                .getI18n() : StringBank.NO.getI18n());
    }

    public void setFree_space_on_disk(double free_space_on_disk) {

        this.free_space_on_disk
                .setText(Utilities.getSizeString(free_space_on_disk));
    }

    public void setcsCacheStatus(int value) {
        this.csCacheStatus.setText(getStatus(value));
    }

    /**
     * Positive values mean valid; zero and negative values mean invalid.
     */
    private String getStatus(int value) {
        if (value > 0) {
            return ComponentsStringBank.Valid.getI18n();
        } else {
            return StringBank.INVALID.getI18n();
        }
    }

    public void setcsCacheStatusForPackage(int value) {
        this.csCacheStatusForPackage.setText(getStatus(value));

    }

    /**
     * The value is in seconds since the epoch. Casting to long before multiplying by 1000 prevents
     * int overflow: 1,700,000,000 seconds times 1000 is far beyond the int range. Zero or a
     * negative value shows an empty label, although the formatting still runs first.
     */
    public void setcstimeStampForPackage(int csCacheTimeStamp) {

        SimpleDateFormat customDateFormat = new SimpleDateFormat(
                dateUtils.getUserSpecificDateAndTimeFormat());
        String cacheTimeStamp = customDateFormat.format(new Date(
                (long) csCacheTimeStamp * 1000));
        this.cstimeStampForPackage
                .setText(csCacheTimeStamp > 0 ? cacheTimeStamp : UTF8String.emptyString);
    }

    /**
     * Same seconds-to-milliseconds conversion and empty-label rule as setcstimeStampForPackage.
     */
    public void setcsUnixTimeStampForPackage(int csUnixTimeStamp) {

        SimpleDateFormat customDateFormat = new SimpleDateFormat(
                dateUtils.getUserSpecificDateAndTimeFormat());
        String unixTime = customDateFormat.format(new Date(
                (long) csUnixTimeStamp * 1000));
        this.csUnixTimeStampForPackage
                .setText(csUnixTimeStamp > 0 ? unixTime : UTF8String.emptyString);
    }

    public boolean isUserInputValid() {
        return true;
    }

    public void setUpdateAgentInfo(UpdateAgentInfo uaInfo) {
        this.uaInfo = uaInfo;
    }

    public UpdateAgentInfo getUpdateAgentInfo() {
        return uaInfo;
    }

    /**
     * Shows the cache contents in a property dialog owned by the parent dialog. It dereferences
     * uaInfo, so setUpdateAgentInfo must have supplied one first.
     */
    private void cacheDetailsAction() {
        PropertyDialog2 dlg = new PropertyDialog2(context, parent,
                ComponentsStringBank.Cache_Details, true);

        dlg.getCenterPanel().add(
                new CacheDetailsPanel(uaInfo.getCacheContents(), true, false,
                        0));
        dlg.pack();
        dlg.setVisible(true);

    }

    /**
     * Enables the button only when the info object is non-null and its cache contents are non-null
     * and non-empty; call this after setUpdateAgentInfo.
     */
    public void enableDisableCacheDetails() {
        cacheDetails.setEnabled(uaInfo != null
                && uaInfo.getCacheContents() != null
                && !uaInfo.getCacheContents().isEmpty());
    }

    /**
     * With hide true, only the local-drive hint and the path field remain, and the browse button
     * shows the spelled-out label. With false, the account panel, both radio buttons and the path
     * label are shown, and the button shows "...".
     */
    private void hideUncDetails(Boolean hide) {
        networkPanel.setVisible(!hide);
        localDrive.setVisible(!hide);
        networkDrive.setVisible(!hide);
        useLocalDrive.setVisible(hide);
        browseButton.setText(!hide ? "..." : StringBank.BROWSE.getI18n());
        copyLocationLb.setVisible(!hide);
    }

    /**
     * Returns 1 when ClientsNode has no child with id 2. Otherwise it returns the Unix app id or
     * the file system app id, depending on the node's OS. It also overwrites the clientNode field.
     */
    private int getBrowseAppTypeId() {
        int id = 1;
        clientNode = (ClientNode) ClientsNode.instance(getContext()).getChildOfId(2);
        if (clientNode != null) {
            id = clientNode.isUnixOS() ? clientNode.getUnixApp() : clientNode.getFileSysAppId();
        }
        return id;
    }
}
