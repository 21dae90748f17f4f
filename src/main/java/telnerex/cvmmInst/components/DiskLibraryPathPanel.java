/*
 * A panel for entering a disk library mount path, either as a local path or as a network path with
 * credentials, chosen by two grouped radio buttons. Network credentials come from user name and
 * password fields, or from a saved-credential combo when
 * Utilities.isMountPathUserCredentialsEnabled() returns true during init. That flag decides which
 * widgets exist and which branch validation, browsing and the getters take. setMediaAgentDetails
 * must be called before any browse, because every browse dialog reads mediaAgentItem.
 * osTypeSelected picks the path parser and the browse mode, and the browse dialogs are passed this
 * panel.
 */
package telnerex.cvmmInst.components;

import telnerex.client.ClientNode;
import telnerex.client.clientbrowse.ClientBrowseDialog;
import telnerex.components.FSTextField;
import telnerex.components.IdDisplayNameNameItem;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.controlpanel.UserCredentialComboPanel;
import telnerex.controlpanel.UserCredentialsManagerServiceProvider;
import telnerex.cte.common.ui.BrowsePath;
import telnerex.cte.common.ui.NetBrowsePath;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.NameTextField;
import telnerex.cte.component.TogglePanel;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.UTF8String;
import telnerex.cvmmInst.CvmmInstStringBank;
import telnerex.cvmmInst.dialog.AddRemoteHostDialog;
import telnerex.dialog.Dialog2StringBank;
import telnerex.mediamanagement.UserCredentialComponentsSupplier;
import telnerex.msgs.App.CredentialType;
import telnerex.msgs.App.ListPropertyLevels;
import telnerex.msgs.CvEntities.CredentialEntity;
import telnerex.net.IdNameItem;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JRadioButton;

public class DiskLibraryPathPanel extends JPanel implements ActionListener, BrowsePath, NetBrowsePath
{
    /**
     * The column count is shared by the name field, the password fields, the local path field and
     * the network path field.
     */
    private static final int COLUMN_WIDTH = 15;
    /**
     * The local path radio starts selected, so the getters and setters use the local field until
     * the user or setUserName switches.
     */
    private final JRadioButton localPathRadionButton = new JRadioButton(StringBank.LOCAL_PATH_1.getI18n(), true);
    private final TogglePanel toggleLocalPanel = new TogglePanel(localPathRadionButton);

    private final JRadioButton networkPathRadionButton = new JRadioButton(StringBank.NETWORK_PATH_1.getI18n());
    private final TogglePanel toggleNetworkPanel = new TogglePanel(networkPathRadionButton);

    private final NameTextField userNameTextField = new NameTextField(COLUMN_WIDTH); // 15 
    private final JPasswordField userPasswordTextField = new JPasswordField(COLUMN_WIDTH);
    private final JPasswordField userVerifyPasswordTextField = new JPasswordField(COLUMN_WIDTH);
    private final FSTextField networkMountPathTextField = FSTextField.getTextField(1);

    private final JButton networkBrowseButton = new JButton("...");

    private JButton localBrowseButton = new JButton("...");
    private NameTextField localMountPathTextField = new NameTextField(COLUMN_WIDTH);

    /**
     * Set only by setMediaAgentDetails; isDataValid treats 1 and 2 together and 0 separately, and
     * actionPerformed maps 1, 2 and any other value to three different local browse modes.
     */
    private int osTypeSelected = 0;

    private IContext context;
    /**
     * Read once in init; changing it later would not rebuild the credential rows.
     */
    private boolean showSavedUserCredentials = false;
    private UserCredentialComboPanel userCredentialComboPanel = new UserCredentialComboPanel();
    private UserCredentialComponentsSupplier userCredentialComponents = new UserCredentialComponentsSupplier(userCredentialComboPanel, CredentialType.WINDOWSACCOUNT);
    /**
     * Null until setMediaAgentDetails runs; each browse method dereferences it.
     */
    private IdDisplayNameNameItem mediaAgentItem;

    public DiskLibraryPathPanel(IContext context)
    {
        this.context = context;
        init();
    }

    void init()
    {
        // Must be read before the layout is built because it decides which credential rows are
        // added.
        showSavedUserCredentials = Utilities.isMountPathUserCredentialsEnabled();
        this.setLayout(new GridBagLayout());

        toggleLocalPanel.setLayout(new GridBagLayout());
        toggleNetworkPanel.setLayout(new GridBagLayout());

        networkBrowseButton.setPreferredSize(new Dimension(20,22));
        localBrowseButton.setPreferredSize(new Dimension(20,22));

        localMountPathTextField.setMaximumChars(512);
        networkMountPathTextField.setColumns(COLUMN_WIDTH);
        // The group makes the two radio buttons mutually exclusive, and since the local button
        // starts selected, one button is always selected.
        ButtonGroup mountPathGroup = new ButtonGroup();

        mountPathGroup.add(localPathRadionButton);
        mountPathGroup.add(networkPathRadionButton);

        if(osTypeSelected != 0){
            networkPathRadionButton.setSelected(false);
            networkPathRadionButton.setEnabled(false);
        }else {
            networkPathRadionButton.setEnabled(true);
        }
        
        // Local row: label, path field and browse button.
        LayoutUtils.addRow(toggleLocalPanel, new JComponent[]{new JSLabel(CvmmInstStringBank.Disk_Device7.getI18n() + "       "), localMountPathTextField,localBrowseButton}, GridBagConstraints.WEST, true);

        //window specific network path panel
        if(showSavedUserCredentials)
        {
            // In saved-credential mode the combo replaces the name and password rows and is filled
            // by populateData at the ListOnly level for the supplier's credential type.
            LayoutUtils.addRow(toggleNetworkPanel, new JSLabel(Dialog2StringBank.Credential.getI18n()), userCredentialComboPanel, true);
            userCredentialComboPanel.setUserCredentialInfo(userCredentialComponents.getUserCredentialInfo());
            UserCredentialsManagerServiceProvider.populateData(null, context, userCredentialComponents.getDataPopulator(), ListPropertyLevels.ListOnly, 0, userCredentialComponents.getUserCredentialInfo().getCredentialType());
        }
        else
        {
            LayoutUtils.addRow(toggleNetworkPanel, new JSLabel(StringBank.CONNECT_AS_1.getI18n()), userNameTextField, true);
            LayoutUtils.addRow(toggleNetworkPanel, new JSLabel(StringBank.PASSWORD.getI18n()), userPasswordTextField, true);
            LayoutUtils.addRow(toggleNetworkPanel, new JSLabel(StringBank.VERIFY_PASSWORD_1.getI18n()), userVerifyPasswordTextField, true);
        }

        // The folder row comes after the credential rows in both modes.
        LayoutUtils.addRow(toggleNetworkPanel, new JComponent[]{new JSLabel(CvmmInstStringBank.Folder7.getI18n()),networkMountPathTextField,networkBrowseButton}, GridBagConstraints.WEST, true);        
        LayoutUtils.addRow(this, toggleLocalPanel);
        LayoutUtils.addRow(this, toggleNetworkPanel);

        // Both browse buttons share one handler, which tells them apart by the event source.
        localBrowseButton.addActionListener(this);
        networkBrowseButton.addActionListener(this);
    }

    /**
     * Drops the first two characters without checking them, so the path must be at least two
     * characters long; then a backslash and at least one character after it are required.
     * Examples: \\aaa\bbb passes, \\aaa\ and \\aaa fail.
     */
    private boolean validateNetworkMountPath(String path){
        // get rid of the two leading separator characters
        String pathWithOutLeadingSep = path.toString().substring(2);

        // check if atleast one \ exists after the hostname
        int indexofSep = pathWithOutLeadingSep.indexOf("\\");
        if(indexofSep <0)
            return false;
       else{
            // make sure atleast one more char exists after the separator
           // eg: \\aaa\bbb
            if(pathWithOutLeadingSep.substring(pathWithOutLeadingSep.indexOf("\\")).length()>1)
                return true;
            else return false;
        }

    }

    /**
     * Checks only the active path choice; on failure it shows a message (except when getPath
     * returns null) and moves focus to the offending field before returning false.
     */
    public boolean isDataValid()
    {
        String localPath = null;
        String username = null;
        String password = null;
        String verifypassword = null;
        String szInvalidUNCPath = CvmmInstStringBank.Please_enter_a_valid_folder6.getI18n();
        boolean isUnixOrNetWare = 1 == osTypeSelected || 2 == osTypeSelected;
        FSTextField UNCPath = null;

        // The network branch runs only for os type 0 (or any value other than 1 and 2) with the
        // network radio selected; for types 1 and 2 the local field is always validated.
        if (!isUnixOrNetWare && !localPathRadionButton.isSelected())
        {
            if(networkMountPathTextField.getText().length() == 0)
            {
                Utilities.showErrorMessage(this, StringBank.PLEASE_ENTER_MOUNT_PATH_1.getI18n());
                networkMountPathTextField.requestFocus();
                return false;
            }
            else if (networkMountPathTextField.getPath() == null)
            {
                networkMountPathTextField.requestFocus();
                return false;
            } else if(!validateNetworkMountPath((String)networkMountPathTextField.getPath().toString())){
                Utilities.showErrorMessage(this, CvmmInstStringBank.Please_enter_a_valid_folder6.getI18n());
                networkMountPathTextField.requestFocus();
                return false;
            }
            
            if(!showSavedUserCredentials)
            {
                if(userNameTextField.getText().length() > 0)
                {
                    username = userNameTextField.getText();
                    password = new String(userPasswordTextField.getPassword());
                    verifypassword = new String(userVerifyPasswordTextField.getPassword());
                    username.trim();
                    // Both entries are trimmed before comparing, so "abc " and "abc" count as a
                    // match.
                    if(!password.trim().equals(verifypassword.trim()))
                    {
                        Utilities.showErrorMessage(this, StringBank.THE_PASSWORD_ENTRIES_1.getI18n());
                        return false;
                    }
                }
                else
                {
                    Utilities.showErrorMessage(this, StringBank.PLEASE_ENTER_USER_NAME_1.getI18n());
                    userNameTextField.requestFocus();
                    return false;
                }
            }
            else
            {
                // A missing selection or a selected item with id 0 is rejected.
                IdNameItem item = (IdNameItem) userCredentialComboPanel.getSelectedItem();
                if(null == item || 0 == item.getId())
                {
                    Utilities.showErrorMessage(this, StringBank.UserCredentialValidationMessage.getI18n());
                    userCredentialComboPanel.requestFocus();
                    return false;
                }
            }
        }
        else
        {
            // A new FSTextField is built with a type-specific argument (19 for type 1, 12
            // otherwise) and given the local text, so its getPath parse serves as the format
            // check.
            if (isUnixOrNetWare)
            {
                if (1 == osTypeSelected)
                    UNCPath = FSTextField.getTextField(19);
                else
                    UNCPath = FSTextField.getTextField(12);
                UNCPath.setText(localMountPathTextField.getText());
                if(localMountPathTextField.getText().length() == 0)
                {
                    Utilities.showErrorMessage(this, szInvalidUNCPath);
                    localMountPathTextField.requestFocus();
                    return false;
                }
                if (UNCPath.getPath() == null)
                {
                    localMountPathTextField.requestFocus();
                    return false;
                }
                else
                {
                    String tfStr=UNCPath.getPath().toString();
                    username=UTF8String.emptyString;
                    password=UTF8String.emptyString;
                }
            }
            else if (0 == osTypeSelected)
            {
                UNCPath=FSTextField.getTextField(1);
                UNCPath.setText(localMountPathTextField.getText());
                if(localMountPathTextField.getText().length() == 0)
                {
                    Utilities.showErrorMessage(this, szInvalidUNCPath);
                    localMountPathTextField.requestFocus();
                    return false;
                }
                if ((UNCPath.getPath()) == null)
                {
                    localMountPathTextField.requestFocus();
                    return false;
                }
                else
                {
                    String tfStr = UNCPath.getPath().toString();
                    username=UTF8String.emptyString;
                    password=UTF8String.emptyString;
                }
            }
        }
        return true;
    }

    public void actionPerformed(ActionEvent e)
    {
        if(e.getSource() == localBrowseButton)
        {
            // The local browse dialog mode follows the os type: 1 and 2 have their own modes, and
            // every other value uses the default local mode.
            if(1 == osTypeSelected)
                unixBrowseActionPerfromed();
            else if(2 == osTypeSelected)
                netwareBrowseActionPerfromed();
            else
                localBrowseActionPerfromed();
        }
        else if(e.getSource() == networkBrowseButton)
        {
            networkBrowseActionPerfromed();
        }
    }

    /**
     * The three local browse methods differ only in the last dialog argument (12, 19 or 1), which
     * matches the FSTextField argument isDataValid uses for the same os type; each opens the
     * dialog in write mode.
     */
    public void netwareBrowseActionPerfromed()
    {
        ClientNode clientNode = new ClientNode((IContext)context, mediaAgentItem.getName(), mediaAgentItem.getDisplayName(), mediaAgentItem.getId());
        ClientBrowseDialog browseDialog = new ClientBrowseDialog(false, this, clientNode, 0, 1025, 0,
                 CvmmInstStringBank.Browse_for_Folder.getI18n(), true, 12);
        browseDialog.enableWriteMode();
        browseDialog.setVisible(true);
    }

    public void unixBrowseActionPerfromed()
    {
        ClientNode clientNode = new ClientNode((IContext)context, mediaAgentItem.getName(), mediaAgentItem.getDisplayName(), mediaAgentItem.getId());
        ClientBrowseDialog browseDialog = new ClientBrowseDialog(false, this, clientNode, 0, 1025, 0,
        CvmmInstStringBank.Browse_for_Folder.getI18n(), true, 19);
        browseDialog.enableWriteMode();
        browseDialog.setVisible(true);
    }

    public void localBrowseActionPerfromed()
    {
        ClientNode clientNode = new ClientNode((IContext)context, mediaAgentItem.getName(), mediaAgentItem.getDisplayName(), mediaAgentItem.getId());
       ClientBrowseDialog browseDialog = new ClientBrowseDialog(false, this, clientNode, 0, 1025, 0,
            CvmmInstStringBank.Browse_for_Folder.getI18n(), true, 1);

        browseDialog.enableWriteMode();
        browseDialog.setVisible(true);
    }

    public void networkBrowseActionPerfromed()
    {
        // Repeats isDataValid's credential checks before browsing, but compares the passwords
        // untrimmed here.
        if(!showSavedUserCredentials)
        {
            if(userNameTextField.getText().length() > 0)
            {
                char [] pwd = userPasswordTextField.getPassword();
                char [] verifyPwd = userVerifyPasswordTextField.getPassword();
                String passwordStr = new String(pwd);
                String verifyPasswordStr = new String(verifyPwd);
                pwd=null;
                verifyPwd=null;
                if(!passwordStr.equals(verifyPasswordStr))
                {
                    Utilities.showErrorMessage(this, StringBank.THE_PASSWORD_ENTRIES_1.getI18n());
                    return;
                }
            }
            else
            {
                Utilities.showErrorMessage(this, StringBank.PLEASE_ENTER_USER_NAME_1.getI18n());
                userNameTextField.requestFocus();
                return;
            }
        }
        else
        {
            // getCredential returns null when no item is selected, and id 0 is also rejected.
            CredentialEntity credentialEntity = getCredential();

            if(null == credentialEntity || 0 == credentialEntity.getCredentialId())
            {
                Utilities.showErrorMessage(this, StringBank.UserCredentialValidationMessage.getI18n());
                userNameTextField.requestFocus();
                return;
            }
        }

        // Unlike the local browse methods, the network dialog is built from the context and the
        // media agent's display name rather than from a ClientNode.
        ClientBrowseDialog dialog = new ClientBrowseDialog(this.context,false, 0, 1024,
            CvmmInstStringBank.Browse_for_Folder.getI18n(), true, this, mediaAgentItem.getDisplayName(), 0 );

        dialog.enableWriteMode();
        dialog.setVisible(true);
    }

    public String getUserName()
    {
        // In saved-credential mode the result is AddRemoteHostDialog.sDummyUserForCred followed by
        // the credential id (id 5 appends "5"), so a credential must be selected.
        if(showSavedUserCredentials)
            return AddRemoteHostDialog.sDummyUserForCred + getCredential().getCredentialId();
        else
            return userNameTextField.getText();
    }

    public void setUserName(String user)
    {
        // Setting a user name also switches the panel to network path.
        networkPathRadionButton.setSelected(true);
        userNameTextField.setText(user);
    }

    public String getUserPassword()
    {
        // Returns null for the local path; otherwise it returns the password field's text, even in
        // saved-credential mode.
        if(localPathRadionButton.isSelected())
            return null;
        else
            return new String(userPasswordTextField.getPassword());
    }

    public void setMediaAgentDetails(int osType, IdDisplayNameNameItem mediaAgentItem)
    {
        // Stores the values only; init has already run, so the widgets are not rebuilt.
        osTypeSelected = osType;
        this.mediaAgentItem = mediaAgentItem;
    }

    public String getTargetPath()
    {
        // Reads whichever field the radio selection makes active.
        if(localPathRadionButton.isSelected())
            return localMountPathTextField.getText();
        else
            return networkMountPathTextField.getText();
    }

    public void setTargetPath(String targetPath)
    {
        if(localPathRadionButton.isSelected())
            localMountPathTextField.setText(targetPath);
        else
            networkMountPathTextField.setText(targetPath);
    }

    public void setSrcPath(Object libPath)
    {
        // For os types 1 and 2 the local field is always written, whatever the radio shows; for
        // other types the radio decides.
        if(1 == osTypeSelected)
        {
            localMountPathTextField.setText(String.valueOf(libPath));
        }
        else if(2 == osTypeSelected)
        {
            localMountPathTextField.setText(String.valueOf(libPath));
        }
        else
        {
            if(localPathRadionButton.isSelected())
                localMountPathTextField.setText(String.valueOf(libPath));
            else
                networkMountPathTextField.setText(String.valueOf(libPath));
        }
    }

    /**
     * Builds a new entity from the combo item's id and name on each call; returns null when saved
     * credentials are off or nothing is selected.
     */
    public CredentialEntity getCredential()
    {
        if(showSavedUserCredentials)
        {
            IdNameItem item = (IdNameItem) userCredentialComboPanel.getSelectedItem();
            CredentialEntity credentialEntity = null;
            if(null != item)
            {
                credentialEntity = new CredentialEntity();
                credentialEntity.setCredentialId(item.getId());
                credentialEntity.setCredentialName(item.getName());
            }
            return credentialEntity;
        }

        return null;
    }

    public void setCredential(CredentialEntity credentialEntity)
    {
        // Passed to the supplier even when saved-credential mode is off.
        userCredentialComponents.setUserCredentialEntity(credentialEntity);
    }
}
