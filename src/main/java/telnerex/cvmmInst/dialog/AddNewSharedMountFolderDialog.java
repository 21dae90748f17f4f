/*
 * Dialog that adds a shared mount path to a magnetic library: the user picks a Windows or Linux
 * media agent, enters or browses for its local folder, and can turn on a network panel that shares
 * a network folder, with credentials, with every other listed media agent. On OK, isDataValid
 * normalizes the local folder into mountPath, okButtonActionPerformed checks the network fields
 * and sends one request through GUIMMServer with this dialog as observer, and update handles the
 * reply, refreshing trees and closing on success or showing the server's error text otherwise. The
 * browse buttons open a ClientBrowseDialog with this dialog as callback, and setSrcPath writes the
 * chosen path into the field that bNetworkFolder selects. bOKPressed keeps a second request from
 * going out while one is pending.
 */
package telnerex.cvmmInst.dialog;

import telnerex.client.ClientNode;
import telnerex.client.clientbrowse.BrowseString;
import telnerex.client.clientbrowse.ClientBrowseDialog;
import telnerex.client.clientbrowse.NetBrowseString;
import telnerex.components.FSTextField;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.ListCollector;
import telnerex.cte.component.ListCollectorListener;
import telnerex.cte.component.NameTextField;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.cte.component.TogglePanel;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.cvmmInst.CvmmInstStringBank;
import telnerex.cvmmInst.net.GUIMMServer;
import telnerex.cvmmInst.treenode.MMMagneticLibraryNode;
import telnerex.cvmmInst.treenode.MMMediaAgentNode;
import telnerex.mediamanagement.treenode.MediaAgentNode;
import telnerex.mediamanagement.treenode.MediaAgentsNode;
import telnerex.net.GUIMessage;
import telnerex.net.GUIMessageIterator;
import telnerex.net.IdNameItem;
import telnerex.net.ObserverEx;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.RuntimeContext;
import telnerex.treenode.ClientsNode;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.IOException;
import java.util.Iterator;
import java.util.Observable;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class AddNewSharedMountFolderDialog extends MMPropertyDialog
    implements ListSelectionListener, ListCollectorListener, ActionListener, BrowseString, NetBrowseString,
    ObserverEx
{

    JTextField baseFolderTextField = new JTextField();
    /**
     * Set just before the request is sent and cleared in update once the response items are read,
     * so repeated OK clicks during a pending request send nothing.
     */
    boolean bOKPressed = false;
    /**
     * Set by the browse handlers: true for the network browse button, false for the local one.
     * setSrcPath reads it to pick the field that receives the browsed path.
     */
    boolean bNetworkFolder = false;
    NameTextField userNameTextField = new NameTextField(255.0);
    JPasswordField userPasswordTextField = new JPasswordField();
    FSTextField networkMountPathTextField = null;
    JButton networkBrowseButton = new JButton("...");
    NameTextField localMountPathTextField = null;
    JButton localBrowseButton = new JButton("...");
    SComboBox mediaAgentComboBox = new SComboBox();
    JCheckBox extraMediaAgentCheckBox = new JCheckBox(CvmmInstStringBank.CONFIG_MOUNT_FOLDER_FOR_ALL_MA.getI18n());
    /**
     * Holds the credentials, network folder and read-only rows and is built around the
     * extra-media-agent checkbox; that checkbox's state also decides in okButtonActionPerformed
     * whether any network settings are sent.
     */
    TogglePanel theNetworkPanel = new TogglePanel(extraMediaAgentCheckBox);

    private String sFolderString = CvmmInstStringBank.Folder7.getI18n();
    private String sEnterFolderString = CvmmInstStringBank.Please_enter_a_valid_folder6.getI18n();
    int osType = 0;
    boolean bLocalOnly = false;

    JCheckBox restoreOnlyCheckBox = new JCheckBox(StringBank.READ_ONLY_1.getI18n());
    JPanel mountPathPane = new JPanel(new GridBagLayout());
    MMMagneticLibraryNode libraryNode;
    /**
     * Normalized local folder path, written by isDataValid only when validation passes and read by
     * okButtonActionPerformed as the request's mount path.
     */
    String mountPath = null;

    public AddNewSharedMountFolderDialog(MMMagneticLibraryNode mmNode)
    {
        // Parented to the shared CVMMInstDialog instance for the library's context, which is also
        // the window the dialog centers on and whose cursor and status bar it drives later.
        super(mmNode, CVMMInstDialog.instance(mmNode.getContext()),
            CvmmInstStringBank.Add_Template_Mount_Path.getI18n(), true);

        this.libraryNode = mmNode;
        setResizable(false);

        // The inherited content pane is cleared and given a GridBagLayout so that only the rows
        // built here and the button panel appear.
        contentPane.removeAll();
        contentPane.setLayout(new GridBagLayout());

        GridBagConstraints gbc = new GridBagConstraints();
        Dimension compDim = new Dimension(200, 24);

        this.setTitle(CvmmInstStringBank.Add_Template_Mount_Path.getI18n() + "("
            + libraryNode.getLibraryAliasName() + ")");

        // MountPathPane
        {
            gbc = new GridBagConstraints();

            mountPathPane.removeAll();
            mountPathPane.setLayout(new GridBagLayout());

            // The narrower 150x24 size is reused below for the user name and password fields, so
            // those rows line up with the combo box.
            compDim = new Dimension(150, 24);
            mediaAgentComboBox.setPreferredSize(compDim);
            JSLabel mediaAgentLabel = new JSLabel(StringBank.MEDIA_AGENT_1.getI18n());
            addRow(mountPathPane, gbc, mediaAgentLabel, mediaAgentComboBox, 10);
            // Only agents whose OS type passes the Windows or Linux test are listed; agents of any
            // other OS never reach the combo box, so every later lookup by the selected item deals
            // with one of these two kinds.
            Iterator iter = CVMMInstDialog.instance(getContext()).getRootNode().getSelectedMediaAgents().iterator();

            SortedComboBoxModel comboBoxModel = ((SortedComboBoxModel) mediaAgentComboBox.getModel());

            while (iter.hasNext())
            {
                MMMediaAgentNode mnode = (MMMediaAgentNode) iter.next();

                if (GUIMessage.isWindowsOS(mnode.getOSType()) || GUIMessage.isLinuxOS(mnode.getOSType()))
                {
                    comboBoxModel.addElement(mnode.getIdNameItem());
                }
            }

            // NetworkPanel
            {
                theNetworkPanel.setLayout(new GridBagLayout());

                localMountPathTextField = new NameTextField(255.0);
                localMountPathTextField.setMaximumChars(512);
                // The local folder row sits directly in mountPathPane, outside the toggle panel,
                // so it stays usable whether or not network sharing is turned on.
                JSLabel localFolderLabel = new JSLabel(sFolderString);
                JSLabel sD = new JSLabel(StringBank.VERIFY_PASSWORD_1.getI18n());
                // Borrows the preferred size of a throwaway label with the longest caption so the
                // folder label lines up with the labels in the network panel; that sizing label is
                // never added.
                localFolderLabel.setPreferredSize(sD.getPreferredSize());
                localFolderLabel.setLabelFor(localMountPathTextField);
                localFolderLabel.setDisplayedMnemonic('L');
                JPanel sp = new JPanel(new GridBagLayout());
                sp.add(localMountPathTextField, Utilities.getConstraints(gbc, -1, -1, -1, 1, 1.0, 0.0,
                    GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0)));
                localBrowseButton.setPreferredSize(new Dimension(20, 22));
                localBrowseButton.addActionListener(this);
                sp.add(localBrowseButton, Utilities.getConstraints(gbc, -1, -1, 0, 1, 0.0, 0.0,
                    GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0)));
                addRow(mountPathPane, gbc, localFolderLabel, sp, 10);
                // Sharing needs at least one other agent: with one agent listed (count 1) the
                // panel and checkbox are disabled, and with three agents the other two would
                // receive the network folder.
                theNetworkPanel.setEnabled(mediaAgentComboBox.getItemCount() > 1);
                extraMediaAgentCheckBox.setEnabled(mediaAgentComboBox.getItemCount() > 1);

                userNameTextField.setPreferredSize(compDim);
                userNameTextField.setEnabled(true);
                JSLabel userNameLabel = new JSLabel(StringBank.CONNECT_AS_1.getI18n());
                userNameLabel.setLabelFor(userNameTextField);
                userNameLabel.setDisplayedMnemonic('C');
                addRow(theNetworkPanel, gbc, userNameLabel, userNameTextField, 0);

                userPasswordTextField.setPreferredSize(compDim);
                userPasswordTextField.setEnabled(true);
                JSLabel passwordLabel = new JSLabel(StringBank.PASSWORD.getI18n());
                passwordLabel.setLabelFor(userPasswordTextField);
                passwordLabel.setDisplayedMnemonic('P');
                addRow(theNetworkPanel, gbc, passwordLabel, userPasswordTextField, 10);

                // Unlike the local folder field, the network folder field is an FSTextField, whose
                // getPath result okButtonActionPerformed checks for null and then passes to
                // validateNetworkMountPath.
                networkMountPathTextField = FSTextField.getTextField(1);
                networkMountPathTextField.setMaximumChars(200);

                JSLabel networkFolderLabel = new JSLabel(sFolderString);
                networkFolderLabel.setLabelFor(networkMountPathTextField);
                networkFolderLabel.setDisplayedMnemonic('M');

                JPanel mountPanel = new JPanel(new GridBagLayout());
                mountPanel.add(networkMountPathTextField, Utilities.getConstraints(gbc, -1, -1, -1, 1, 1.0, 0.0,
                    GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0)));
                networkBrowseButton.setPreferredSize(new Dimension(20, 22));
                networkBrowseButton.addActionListener(this);
                mountPanel.add(networkBrowseButton, Utilities.getConstraints(gbc, -1, -1, 0, 1, 0.0, 0.0,
                    GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0)));
                addRow(theNetworkPanel, gbc, networkFolderLabel, mountPanel, 10);

                theNetworkPanel.add(restoreOnlyCheckBox, Utilities.getConstraints(gbc, -1, -1, 0, 1, 1.0, 0.0,
                    GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(10, 15, 0, 10)));

                mountPathPane.add(theNetworkPanel, Utilities.getConstraints(gbc, -1, -1, 0, 1, 1.0, 0.0,
                    GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(10, 5, 0, 5)));

            }

            contentPane.add(mountPathPane, Utilities.getConstraints(gbc, -1, -1, 0, 1, 1.0, 0.0,
                GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0)));
            // The listener is registered only after the combo box has been filled, so adding items
            // above raises no callback into this dialog.
            mediaAgentComboBox.addActionListener(this);
        }

        JPanel buttonPanel = new JPanel(new FlowLayout(FlowLayout.CENTER, 5, 0));
        buttonPanel.add(okButton);
        buttonPanel.add(cancelButton);
        buttonPanel.add(helpButton);
        okButton.setPreferredSize(Utilities.STANDARD_BUTTON_DIMENSION);
        cancelButton.setPreferredSize(Utilities.STANDARD_BUTTON_DIMENSION);
        helpButton.setPreferredSize(Utilities.STANDARD_BUTTON_DIMENSION);
        contentPane.add(buttonPanel, Utilities.getConstraints(gbc, -1, -1, 0, 0, 1.0, 1.0, GridBagConstraints.CENTER,
            GridBagConstraints.BOTH, new Insets(15, 5, 5, 5)));
        okButton.setDefaultOn(true);
        createHelpBroker(Utilities.MAINHELPMODULE);
        setCurrentID("english-en-us-main-nt-NO_TOCHEADINGS.txt-SharedMountPath");

        setLocationRelativeTo(CVMMInstDialog.instance(getContext()));
        // Added only after the layout is complete, so building the dialog raises no callback from
        // the checkbox.
        extraMediaAgentCheckBox.addActionListener(this);
        setUpdated();
        pack();
    }

    /**
     * Enables or disables a whole component tree: it recurses into each child container first,
     * then sets the child itself, and sets the outer container last, walking children from the
     * last index to the first.
     */
    public static final void setChildState(Container cont, boolean state)
    {
        Component[] comps = cont.getComponents();
        for (int i = comps.length - 1; i >= 0; --i)
        {
            if (comps[i] instanceof Container)
            {
                setChildState((Container) comps[i], state);
            }
            comps[i].setEnabled(state);
        }
        cont.setEnabled(state);
    }

    /**
     * Lays out one label/control row: the label keeps its natural size with a 15-pixel left and
     * 10-pixel right gap, the control fills its cell with a 15-pixel right gap, and topIndent sets
     * the space above both.
     */
    private void addRow(Container container, GridBagConstraints gbc, JSLabel label, JComponent control, int topIndent)
    {
        container.add(label, Utilities.getConstraints(gbc, -1, -1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
            GridBagConstraints.NONE, new Insets(topIndent, 15, 0, 10)));
        container.add(control, Utilities.getConstraints(gbc, -1, -1, 0, 1, 1.0, 0.0, GridBagConstraints.WEST,
            GridBagConstraints.BOTH, new Insets(topIndent, 0, 0, 15)));
    }

    public void mediaAgentChangeAction()
    {

    }

    public void extraMediaAgentChangeAction()
    {

    }

    /**
     * Routes events by their source: the combo box, checkbox and two browse buttons are handled
     * here, and any other source, including the OK, Cancel and Help buttons, goes to the
     * superclass handler.
     */
    @Override
    public void actionPerformed(ActionEvent ae)
    {
        Object eventSource = ae.getSource();

        if (eventSource.equals(mediaAgentComboBox))
        {
            mediaAgentChangeAction();
        }
        else if (eventSource.equals(extraMediaAgentCheckBox))
        {
            extraMediaAgentChangeAction();
        }
        else if (eventSource.equals(networkBrowseButton))
        {
            networkBrowseActionPerfromed();
        }
        else if (eventSource.equals(localBrowseButton))
        {
            localBrowseActionPerfromed();
        }
        else
        {
            super.actionPerformed(ae);
        }
    }

    /**
     * Callback from the ClientBrowseDialog opened by either browse button; the flag set by the
     * button pressed last decides whether the network or the local folder field receives the
     * path's text.
     */
    @Override
    public void setSrcPath(Object srcPath)
    {

        if (bNetworkFolder)
        {
            networkMountPathTextField.setText(srcPath.toString());
        }
        else
        {
            localMountPathTextField.setText(srcPath.toString());
        }

    }

    @Override
    public void setUserInfo(String domainName, String userName)
    {
        userNameTextField.setText(domainName);
        userPasswordTextField.setText(userName);
    }

    public String getUserName()
    {
        return userNameTextField.getText();
    }

    public String getUserPassword()
    {
        // Builds the String from the char array that JPasswordField returns.
        return new String(userPasswordTextField.getPassword());
    }

    public void netwareBrowseActionPerfromed()
    {
        IdNameItem mediaAgent = (IdNameItem) mediaAgentComboBox.getSelectedItem();
        ClientNode node = new ClientNode(getContext(), mediaAgent.getName(), mediaAgent.getId());
        ClientBrowseDialog cbd = new ClientBrowseDialog(false, this, node, 0, 1025, 0,
            CvmmInstStringBank.Browse_for_Folder.getI18n(), false, 12);
        cbd.enableWriteMode();
        cbd.setVisible(true);
    }


    public void unixBrowseActionPerfromed()
    {
        IdNameItem mediaAgent = (IdNameItem) mediaAgentComboBox.getSelectedItem();
        ClientNode node = new ClientNode(getContext(), mediaAgent.getName(), mediaAgent.getId());
        ClientBrowseDialog cbd = new ClientBrowseDialog(false, this, node, 0, 1025, 0,
            CvmmInstStringBank.Browse_for_Folder.getI18n(), false, 19);
        cbd.enableWriteMode();
        cbd.setVisible(true);
    }

    /**
     * Looks up the selected agent's client node by id and opens a browse dialog in one mode for
     * Windows agents and another for Linux agents; the chosen folder comes back through setSrcPath
     * into the local field.
     */
    public void localBrowseActionPerfromed()
    {
        bNetworkFolder = false;
        ClientBrowseDialog browseDialog = null;

        IdNameItem mediaAgent = (IdNameItem) mediaAgentComboBox.getSelectedItem();
        ClientNode node = ClientsNode.instance(getContext()).getClientForId(mediaAgent.getId());

        if (GUIMessage.isWindowsOS(node.getOSType()))
        {
            browseDialog = new ClientBrowseDialog(false, this, node, 0, 1025, 0,
                CvmmInstStringBank.Browse_for_Folder.getI18n(), false, 1);
        }
        else if (GUIMessage.isLinuxOS(node.getOSType()))
        {
            browseDialog = new ClientBrowseDialog(false, this, node, 0, 1025, 0,
                CvmmInstStringBank.Browse_for_Folder.getI18n(), false, 19);
        }
        browseDialog.enableWriteMode();
        browseDialog.setVisible(true);
    }

    /**
     * The user name must be filled in before the network browse dialog opens; if it is empty, an
     * error is shown, focus moves to the field and nothing is browsed.
     */
    public void networkBrowseActionPerfromed()
    {
        bNetworkFolder = true;
        if (userNameTextField.getText().length() <= 0)
        {
            Utilities.showErrorMessage(this, StringBank.PLEASE_ENTER_USER_NAME_1.getI18n());
            userNameTextField.requestFocus();
            return;
        }
        String password = new String(userPasswordTextField.getPassword());

        IdNameItem mediaAgent = (IdNameItem) mediaAgentComboBox.getSelectedItem();
        // This browse dialog is built from the library's context and the selected agent's name
        // rather than a client node, and this dialog is passed as the receiver of the chosen path.
        ClientBrowseDialog browseDialog = new ClientBrowseDialog(libraryNode.getContext(), false, 0,
            1024, CvmmInstStringBank.Browse_for_Folder.getI18n(), true,
            this, mediaAgent.getName(), 0);
        browseDialog.enableWriteMode();
        browseDialog.setVisible(true);
    }

    /**
     * Expects at least two characters, since substring(2) throws on shorter input. After dropping
     * the first two characters, the rest must hold a backslash with at least one character after
     * it. For \\server\share the rest is server\share, whose tail from the backslash is \share,
     * length 6, so it passes; \\server\ leaves a tail of length 1 and \\server has no backslash,
     * so both fail.
     */
    boolean validateNetworkMountPath(String networkPath)
    {
        String remPath = networkPath.toString().substring(2);

        if (remPath.indexOf("\\") < 0) return false;

        if (remPath.substring(remPath.indexOf("\\")).length() > 1) return true;

        return false;
    }

    @Override
    public void valueChanged(ListSelectionEvent lse)
    {
    }


    /**
     * Called when a ListCollector finishes. On error it shows the collector's error text only when
     * the collector does not display it itself, then clears the busy cursor; on success it also
     * resets the progress bar and the main dialog's status message.
     */
    public void receivedEndOfList(ListCollector lc)
    {
        if (lc.isErrorReceived())
        {
            if (!lc.getDisplayMsgOnError())
                Utilities.showErrorMessage(this, lc.getErrorText(), StringBank.ERROR.getI18n());

            resetFullBusyCursor();
            return;
        }
        resetFullBusyCursor();
        RuntimeContext.instance().setProgress(0);
        CVMMInstDialog.instance(getContext()).resetStatusMessage();

    }

    public IContext getContext()
    {
        return libraryNode.getContext();
    }

    public synchronized void setUpdated()
    {
    }

    /**
     * Returns true only after storing mountPath: the OS type can only be 0, 1 or 2, and each
     * branch either sets mountPath or returns false. An empty agent list is reported with an
     * information popup before any folder check.
     */
    private boolean isDataValid()
    {
        String sEnterFolderString = CvmmInstStringBank.Please_enter_a_valid_folder6.getI18n();
        // Read before the empty-list check; with no selection getSelectedMediaAgentOSType returns
        // 0, so this call cannot fail on an empty combo box.
        int iOSType = getSelectedMediaAgentOSType();
        if (((SortedComboBoxModel) mediaAgentComboBox.getModel()).getSize() == 0)
        {
            Utilities.showInfoMessage(CvmmInstStringBank.NoMediaAgentsErrorPopup.getI18n(), CvmmInstStringBank.NoMediaAgents.getI18n());
            return false;
        }

        if (1 == iOSType || 2 == iOSType)
        {
            // The local folder text is copied into a temporary FSTextField of a kind chosen by OS
            // type (1 gives kind 19, 2 gives kind 12), and that field's getPath supplies the
            // normalized path.
            FSTextField networkMountPathTextField1 = null;

            if (1 == iOSType)
            {
                networkMountPathTextField1 = FSTextField.getTextField(19);
            }
            else
            {
                networkMountPathTextField1 = FSTextField.getTextField(12);
            }
            networkMountPathTextField1.setText(localMountPathTextField.getText());
            if (localMountPathTextField.getText().length() == 0)
            {
                Utilities.showErrorMessage(this, sEnterFolderString);
                localMountPathTextField.requestFocus();
                return false;
            }

            // A null path rejects the input; focus returns to the folder field, and no message is
            // shown here.
            if (networkMountPathTextField1.getPath() == null)
            {
                localMountPathTextField.requestFocus();
                return false;
            }
            mountPath = networkMountPathTextField1.getPath().toString();
        }
        else if (iOSType == 0)
        {
            // Same check as above for any agent that is neither Unix nor NetWare, using field kind
            // 1, the kind the network folder field is also built with.
            FSTextField networkMountPathTextField1 = null;
            networkMountPathTextField1 = FSTextField.getTextField(1);

            networkMountPathTextField1.setText(localMountPathTextField.getText());
            if (localMountPathTextField.getText().length() == 0)
            {
                Utilities.showErrorMessage(this, sEnterFolderString);
                localMountPathTextField.requestFocus();
                return false;
            }
            if (networkMountPathTextField1.getPath() == null)
            {
                localMountPathTextField.requestFocus();
                return false;
            }
            mountPath = networkMountPathTextField1.getPath().toString();
        }
        return true;
    }

    // Returns 1 for a Unix media agent, 2 for a NetWare one, 0 otherwise
    private int getSelectedMediaAgentOSType()
    {
        int iOSType = 0;
        // A null selection, as with an empty combo box, yields 0.
        IdNameItem mediaAgent = (IdNameItem) mediaAgentComboBox.getSelectedItem();
        if (mediaAgent == null)
        {
            return iOSType;
        }
        // The OS type comes from the MediaAgentNode with the selected item's id under
        // MediaAgentsNode; the Unix test runs before the NetWare test, so an agent matching both
        // counts as 1.
        MediaAgentNode mediaAgentNode = (MediaAgentNode) MediaAgentsNode.instance(getContext()).getChildOfId(mediaAgent.getId());
        if (GUIMessage.isUnixOS(mediaAgentNode.getOSType().getId()))
        {
            iOSType = 1;
        }
        else if (GUIMessage.isNetwareOS(mediaAgentNode.getOSType().getId()))
        {
            iOSType = 2;
        }
        return iOSType;
    }

    @Override
    public void okButtonActionPerformed(ActionEvent ae)
    {
        // Ignores OK while a request is pending; the flag is set only after every check below
        // passes, so a failed check leaves OK usable.
        if (bOKPressed)
        {
            return;
        }
        if (!isDataValid())
        {
            return;
        }

        String connectAs = null, connectAsPwd = null, networkPath = null;
        IdNameItem mediaAgent = (IdNameItem) mediaAgentComboBox.getSelectedItem();
        String mediaAgentName = null;
        mediaAgentName = mediaAgent.getName();
        MMMagneticLibraryNode magLib = libraryNode;

        // Without sharing, additionalMA stays empty, the credentials and network path stay null
        // and savedMountPath stays -1 in the request.
        Vector additionalMA = new Vector();
        String libraryName = MMMagneticLibraryNode.m_sTemplateString;
        int spanLimit = 2;
        int savedMountPath = -1;
        // Copies the field that isDataValid has just filled with the normalized local path.
        String mountPath = this.mountPath;

        // Used below to leave the agent that owns the local path out of the list of agents that
        // get the network folder.
        int selListItemIndex = mediaAgentComboBox.getSelectedIndex();

        if (extraMediaAgentCheckBox.isSelected())
        {

            // Network checks run in order: non-empty text, then a non-null getPath, then the
            // two-character and backslash shape from validateNetworkMountPath, then a non-empty
            // user name; the first failure moves focus to the field at fault and stops.
            if (networkMountPathTextField.getText().length() == 0)
            {
                Utilities.showErrorMessage(this, StringBank.PLEASE_ENTER_MOUNT_PATH_1.getI18n());
                networkMountPathTextField.requestFocus();
                return;
            }
            if (networkMountPathTextField.getPath() == null)
            {
                networkMountPathTextField.requestFocus();
                return;
            }
            networkPath = networkMountPathTextField.getPath().toString();

            if (!validateNetworkMountPath(networkPath))
            {
                Utilities.showErrorMessage(this, CvmmInstStringBank.Please_enter_a_valid_folder6.getI18n());
                networkMountPathTextField.requestFocus();
                return;
            }

            if (userNameTextField.getText().length() <= 0)
            {
                Utilities.showErrorMessage(this, StringBank.PLEASE_ENTER_USER_NAME_1.getI18n());
                userNameTextField.requestFocus();
                return;
            }

            connectAs = userNameTextField.getText();
            connectAsPwd = new String(userPasswordTextField.getPassword());

            // Both the user name and the password are trimmed, so leading or trailing spaces are
            // dropped before they are sent.
            connectAs = connectAs.trim();
            connectAsPwd = connectAsPwd.trim();

            // 4 when the read-only checkbox is ticked, 6 otherwise.
            savedMountPath = restoreOnlyCheckBox.isSelected() ? 4 : 6;

            // Collects the names of all other agents: with agents A, B, C and B selected (index
            // 1), additionalMA becomes A, C.
            for (int index = 0; index < mediaAgentComboBox.getItemCount(); index++)
            {
                if (index != selListItemIndex)
                {
                    IdNameItem mediaAgentItem = (IdNameItem) mediaAgentComboBox.getItemAt(index);
                    additionalMA.add(mediaAgentItem.getName());
                }
            }
        }
        // From here the request is committed: busy cursors, progress reset and request status are
        // set before sending, and update clears them when the response item arrives.
        bOKPressed = true;
        setFullBusyCursor();
        CVMMInstDialog.instance(getContext()).setFullBusyCursor();
        RuntimeContext.instance().setProgress(0);
        CVMMInstDialog.instance(getContext()).setRequestStatusMessage();
        // Sends the library id, template library name, span limit 2, credentials, owning agent,
        // local mount path, additional agents, network path and the read-only setting in one call;
        // this dialog is registered as the observer that receives the reply in update.
        GUIMMServer.instance(getContext()).setMMMountPathWithMountFolder(CommCellRuntimeContext.DEFAULT_DOMAIN_ID,
            magLib.getId(), -1, libraryName,
            connectAs, connectAsPwd, spanLimit,
            -1, mediaAgentName, mountPath, additionalMA, networkPath, savedMountPath,
            libraryNode.getObjectAddress(), 1, this);

    }

    @Override
    public void update(Observable o, Object message)
    {

        // The message is cast without a check, so every message delivered here must be a
        // GUIMessageIterator; only type 9 is handled and any other type is ignored.
        GUIMessageIterator iter = (GUIMessageIterator) message;
        switch (iter.getType())
        {
            case 9:
                Object[] Msg1 = new Object[]
                    {
                        "noOfItems=" + iter.getNoOfItems()
                    };
                Logger.instance().println(Msg1);
                // Response to the set mount path request
                if (iter.getSubType() == 1024)
                {
                    CVMMInstDialog.instance(getContext()).setResponseStatusMessage();
                    int oprType = -1;
                    try
                    {
                        // Items are read in stream order, so the operation type must come before
                        // the response item; if it does not, oprType is still -1, a success reply
                        // is not recognized, and only a failure reply (0) shows its error.
                        while (iter.next() == true)
                        {
                            // Operation type item
                            if (iter.getItemType() == 4001)
                            {
                                oprType = iter.readInt();

                                Object[] Msg = new Object[]
                                    {
                                        "operationId=" + oprType
                                    };
                                Logger.instance().println(Msg);

                            }

                            // Response item: 1 on success, 0 on failure
                            else if (iter.getItemType() == 2051)
                            {
                                int repType = iter.readInt();

                                Object[] ResMsg = new Object[]
                                    {
                                        "responseId=" + repType
                                    };
                                Logger.instance().println(ResMsg);
                                // The error text is read for every response item, success
                                // included, keeping the stream in step; it is only shown on
                                // failure.
                                String errMsg = Utilities.tokenize(iter.getUTFString()); // reading error message
                                // Cursors and progress are reset on every response item, whether
                                // the request succeeded or failed.
                                resetFullBusyCursor();
                                CVMMInstDialog.instance(getContext()).resetFullBusyCursor();
                                RuntimeContext.instance().getStatusBar().setProgress(0);

                                if ((oprType == 1) && (repType == 1))
                                {
                                    // A library with no children yet causes a full device tree
                                    // refresh; otherwise only the library's own children are
                                    // reloaded. The second root node is reloaded in both cases.
                                    if (libraryNode.getChildCount() == 0)
                                    {
                                        CVMMInstDialog.instance(getContext()).refreshDeviceTree();
                                    }
                                    else
                                    {
                                        libraryNode.reloadChildren();
                                    }
                                    CVMMInstDialog.instance(getContext()).getDDRootNode().reloadChildren();

                                    this.setVisible(false);
                                    if (disposeOnClose)
                                    {
                                        this.dispose();
                                    }
                                }
                                else if ((oprType == 1) && (repType == 0))
                                {
                                    Utilities.showErrorMessage(this, errMsg);
                                }
                                else if (repType == 0)
                                {
                                    Utilities.showErrorMessage(this, errMsg);
                                }
                            }
                        }
                        // Cleared after all items are read, so after a failure the dialog stays
                        // open and OK can send a new request.
                        bOKPressed = false;
                    }
                    catch (IOException ioe)
                    {

                        ioe.printStackTrace();
                    }


                }
                // Status updates
                else if (iter.getSubType() == 11055)
                {
                    try
                    {
                        while (iter.next() == true)
                        {
                            if (iter.getItemType() == 11102)
                            {
                                // The integer is read before the status string, matching the
                                // item's layout, even though only the string is logged and shown.
                                int entityId = iter.readInt();
                                String errMsgBuff = iter.getUTFString();
                                Object[] msgObject =
                                    {
                                        "Status= " + errMsgBuff
                                    };
                                RuntimeContext.instance();
                                Logger.instance().println(msgObject);
                                // Each status string replaces the main dialog's status message
                                // while the request runs.
                                CVMMInstDialog.instance(getContext()).setStatusMessage(errMsgBuff);
                            }
                        }


                    }
                    catch (IOException ioe)
                    {

                        ioe.printStackTrace();
                    }

                }
        }
    }
}
