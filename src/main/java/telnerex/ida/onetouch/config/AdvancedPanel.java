/*
 * Binding panel over the response file's csinfo that edits the first client entry of a one-touch
 * response file. The clone-machine section is always shown. A media agent chooser is added on
 * Windows, and an index cache location section only for Windows one-touch requests.
 * isUserInputValid walks the enabled sections in that order and stops at the first problem with an
 * error message. updateCVTask then copies the clone settings, the chosen media agent name and the
 * encrypted index-path password back into the bean. actionPerformed routes the browse button, the
 * client MA checkbox and the media agent checkbox to their handlers.
 */
package telnerex.ida.onetouch.config;

import com.jgoodies.binding.PresentationModel;
import com.jgoodies.binding.value.AbstractValueModel;

import telnerex.bizdata.IClient;
import telnerex.bizdata.impl.DataService;
import telnerex.client.clientbrowse.ClientBrowseDialog;
import telnerex.client.clientbrowse.NetBrowseString;
import telnerex.components.ComponentsStringBank;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.binder.builder.UIFactory;
import telnerex.cte.binder.forms.BindingPanel;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.TogglePanel;
import telnerex.ida.IdaStringBank;
import telnerex.ida.idas.IdasStringBank;
import telnerex.mediamanagement.treenode.MediaAgentNode;
import telnerex.mediamanagement.treenode.MediaAgentsNode;
import telnerex.msgs.ResponseFile.ClientInfo;
import telnerex.msgs.ResponseFile.Platform;
import telnerex.msgs.ResponseFile.ResponseFileBean;
import telnerex.msgs.ResponseFile.ResponseFileUserCredentials;
import telnerex.net.IdNameItem;
import telnerex.treenode.CommNetTreeNode;

import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPasswordField;
import javax.swing.JRadioButton;
import javax.swing.JTextField;

public class AdvancedPanel extends BindingPanel implements ActionListener, NetBrowseString {

    private static final long serialVersionUID = 1L;

    private ResponseFileBean responseFileBean;

    private OneTouchConfigurerParams params;

    private JCheckBox cloneMachineCB = new JCheckBox(IdaStringBank.cloneMachine.getI18n());

    private JTextField newClientNameTF = new JTextField(20);

    private JTextField newClientHostNameTF = new JTextField(20);

    /**
     * The package-visible fields from here through networkSharePanel are created only in
     * addCachePathOptions, so they stay null unless the platform is Windows and the request is
     * one-touch; every use is guarded by that same condition or by the event source.
     */
    JCheckBox isClientMA;

    JRadioButton networkShareRB;

    JTextField userNameTF;

    JTextField passwordTF;

    JTextField cachePathTF;

    TogglePanel networkSharePanel;

    private List<IdNameItem> mediaAgentItems;

    /**
     * Maps each licensed media agent's item to its OS type id; filled together with
     * mediaAgentItems.
     */
    private Map<IdNameItem, Integer> osTypeMap;

    private List<CommNetTreeNode> maNodes;

    private JCheckBox useMediaAgentCB = new JCheckBox(IdaStringBank.differentMA.getI18n());

    private SComboBox mediaAgentComboBox;

    /**
     * Cleared after the first fill of the media agent combo, so later checkbox clicks keep the
     * list and the current selection.
     */
    boolean populateMAList = true;

    private void loadMediaAgents() {
        // Runs its body once per panel: a non-null item list means the agents were already loaded.
        if (mediaAgentItems == null) {
            osTypeMap = new HashMap<IdNameItem, Integer>();
            mediaAgentItems = new ArrayList<IdNameItem>();
            maNodes = new ArrayList<CommNetTreeNode>();
            MediaAgentsNode maNode = MediaAgentsNode.instance(params.getContext());
            maNode.populate();

            maNodes = (List) maNode.getChildrens();
            for (CommNetTreeNode p : maNodes) {
                MediaAgentNode node = (MediaAgentNode) p;

                /** Filter unlicensed MAs */
                if (node.isUnlicensed()) {
                    // Unlicensed agents get neither a combo entry nor an OS type entry.
                    continue;
                }

                IdNameItem mediaAgent = node.getIdNameItem();
                mediaAgentItems.add(mediaAgent);

                osTypeMap.put(mediaAgent, node.getOSType().getId());
            }
        }
    }

    public AdvancedPanel(final ResponseFileBean responseFileBean, OneTouchConfigurerParams params) {
        super(responseFileBean.getCsinfo());
        this.setLayout(new GridBagLayout());
        this.responseFileBean = responseFileBean;
        this.params = params;

        // Sections are added top to bottom in this order: clone options, media agent choice, index
        // cache location.
        addCloneOptions();

        if (this.params.getPlatform() == Platform.WINDOWS) {
            addMAClienNameOption();
        }

        if (this.params.isOneTouchRequest() && this.params.getPlatform() == Platform.WINDOWS) {

            addCachePathOptions();
        }

        LayoutUtils.fillRemaining(this);

    }

    private void addCachePathOptions() {

        // Every section reads and writes the first client of the response file, so the bean must
        // hold at least one client.
        ClientInfo clientInfo = this.responseFileBean.getClients().get(0);
        PresentationModel clientInfoModel = new PresentationModel(clientInfo);
        AbstractValueModel isIndexCacheInUSB = clientInfoModel.getModel("isIndexCacheInUSB");
        // Both radio buttons share the isIndexCacheInUSB model: the network-share button stands
        // for false and the on-client button for true, so selecting one deselects the other.
        networkShareRB = createRadioButton(isIndexCacheInUSB, ClientInfo.class.getSimpleName(), "isIndexCacheInUSB",
                false);

        JRadioButton cachePathOnclientRB = createRadioButton(isIndexCacheInUSB, ClientInfo.class.getSimpleName(),
                "isIndexCacheInUSB", true);

        String clientMAText = getLabel(ClientInfo.class.getSimpleName(), "isClientMA");

        isClientMA = UIFactory.createCheckBox(clientInfoModel.getModel("isClientMA"), clientMAText);
        isClientMA.addActionListener(this);

        // The outer toggle panel follows the client MA checkbox, and the nested network share
        // panel follows the network share button.
        TogglePanel cacheOnClientMAPanel = new TogglePanel(isClientMA);
        networkSharePanel = new TogglePanel(networkShareRB);

        userNameTF = UIFactory.createTextField(new PresentationModel(clientInfo.getIndexPathCreds()).getModel("userName"));

        // The password field is not bound; its text is copied into the credentials only in
        // updateCVTask.
        passwordTF = new JPasswordField(25);
        userNameTF.setColumns(25);
        cachePathTF = UIFactory.createTextField(clientInfoModel.getModel("indexCachePath"));
        cachePathTF.setColumns(25);

        LayoutUtils.addRow(networkSharePanel, new JSLabel(StringBank.USER_NAME.getI18n()), userNameTF);
        LayoutUtils.addRow(networkSharePanel, new JSLabel(StringBank.PASSWORD.getI18n()), passwordTF);

        JButton browseBtn = new JButton("...");
        // actionPerformed recognises this button by comparing its action command with the same
        // localized browse text.
        browseBtn.setActionCommand(StringBank.BROWSE.getI18n());
        browseBtn.addActionListener(this);

        LayoutUtils.addRow(networkSharePanel,
                new JComponent[] { new JSLabel(IdaStringBank.indexCachePath.getI18n()), cachePathTF, browseBtn }, 15);

        LayoutUtils.fillRemaining(networkSharePanel);

        LayoutUtils.addRow(cacheOnClientMAPanel, new JComponent[] { new JSLabel(IdaStringBank.restore_location
                .getI18n()) }, 25);

        LayoutUtils.addRow(cacheOnClientMAPanel, new JComponent[] { cachePathOnclientRB }, 25);

        LayoutUtils.addRow(cacheOnClientMAPanel, networkSharePanel);

        LayoutUtils.addRow(this, cacheOnClientMAPanel);
    }

    private void addCloneOptions() {

        TogglePanel cloneOptions = new TogglePanel(cloneMachineCB);

        LayoutUtils.addRow(cloneOptions, new JLabel(IdaStringBank.newClientName.getI18n()), newClientNameTF);
        LayoutUtils.addRow(cloneOptions, new JLabel(IdaStringBank.newHostName.getI18n()), newClientHostNameTF);

        ClientInfo clientInfo = this.responseFileBean.getClients().get(0);

        // The clone fields are not bound either: they are seeded here from the bean and written
        // back in updateCVTask.
        cloneMachineCB.setSelected(clientInfo.getClone());
        newClientNameTF.setText(clientInfo.getNewclient().getClientName());
        newClientHostNameTF.setText(clientInfo.getNewclient().getHostName());

        LayoutUtils.fillRemaining(cloneOptions);

        LayoutUtils.addRow(this, cloneOptions, true);
    }

    private void addMAClienNameOption() {

        // The combo starts empty; actionPerformed fills it the first time the media agent checkbox
        // is clicked.
        mediaAgentComboBox = new SComboBox();

        TogglePanel maNamePanel = new TogglePanel(useMediaAgentCB);

        LayoutUtils.addRow(maNamePanel, new JComponent[] { new JSLabel(IdaStringBank.MAClientName.getI18n()),
                mediaAgentComboBox }, true);
        useMediaAgentCB.addActionListener(this);

        LayoutUtils.addRow(this, maNamePanel, true);
    }

    private boolean isDuplicateClient() {
        String clientName = newClientNameTF.getText();
        String hostName = newClientHostNameTF.getText();
        // Returns true as soon as the typed client name, untrimmed and case-sensitive, equals the
        // name of any client known to the data service.
        IClient clients[] = DataService.getInstance(this.params.getContext()).getDataService().getAllClients();

        for (IClient client : clients) {
            if (clientName.equals(client.getName())) {
                return true;
            }
        }

        return false;
    }

    @Override
    public boolean isUserInputValid() {

        // All clone checks apply only while cloning is selected.
        if (cloneMachineCB.isSelected() == true) {

            if (newClientNameTF.getText().trim().length() == 0) {
                Utilities.showErrorMessage(IdasStringBank.Client_Name_cannot_be_empty.getI18n());
                return false;
            }

            // Any listed punctuation in the trimmed client name is rejected, dots included, so
            // "web.01" fails.
            if (Pattern.compile("[`~!@#$%^&*()=+{}|;:.,<>/?'\\[\\]\"]").matcher(newClientNameTF.getText().trim()).find()) {
                Utilities.showErrorMessage(IdaStringBank.Clientname_Characters_ErrorMessage.getI18n());
                return false;
            }

            if (this.params.getPlatform() == Platform.WINDOWS) {

                // Only the first dot-separated label of the host name is checked: for
                // "web01.corp.local" that is "web01", which has 5 characters and passes. An empty
                // field splits to a single empty label and gets the empty-name error, while a
                // first label of 17 characters gets the length error.
                String hostName[] = newClientHostNameTF.getText().trim().split("\\.");
                if (hostName[0].length() <= 0) {
                    Utilities.showErrorMessage(IdasStringBank.Host_Name_cannot_be_empty.getI18n());
                    return false;
                }

                if (hostName[0].length() > 15) {
                    Utilities.showErrorMessage(IdaStringBank.Hostname_Limit_ErrorMessage.getI18n());
                    return false;
                }

                if (Pattern.compile("[`~!@#$%^&*()=+{}|;:.,<>/?'\\[\\]\"]").matcher(hostName[0]).find()) {
                    Utilities.showErrorMessage(IdaStringBank.Hostname_Characters_ErrorMessage.getI18n());
                    return false;
                }

            }

            if (isDuplicateClient()) {
                Utilities.showErrorMessage(IdaStringBank.duplicate_clientName_message.getI18n());
                return false;
            }
        }

        /** Validate Client MA */

        if (this.params.isOneTouchRequest() && this.params.getPlatform() == Platform.WINDOWS) {
            if (isClientMA.isSelected()) {

                // The credentials and cache path are required only when the client MA is checked
                // and the network share option is chosen.
                if (networkShareRB.isSelected()) {
                    if (userNameTF.getText().trim().length() == 0) {
                        Utilities.showErrorMessage(IdasStringBank.User_name_cannot_be_empty.getI18n());
                        return false;
                    }

                    if (passwordTF.getText().trim().length() == 0) {
                        Utilities.showErrorMessage(IdasStringBank.Password_cannot_be_empty.getI18n());
                        return false;
                    }

                    if (cachePathTF.getText().trim().length() == 0) {
                        Utilities.showErrorMessage(IdasStringBank.Index_cache_Path_cannot_be_empty.getI18n());
                        return false;
                    }
                }
            }
        }

        if (useMediaAgentCB.isSelected()) {
            IdNameItem maItem = (IdNameItem) mediaAgentComboBox.getSelectedItem();
            // A media agent must be selected whenever the different-MA box is checked.
            if (maItem == null || maItem.getName().length() == 0) {
                Utilities.showErrorMessage(IdasStringBank.Index_cache_Path_cannot_be_empty.getI18n());
                return false;
            }

        }

        return true;
    }

    @Override
    public void updateCVTask() {
        // Expects isUserInputValid to have passed, so that a checked media agent box has a
        // non-null selection.
        ClientInfo clientInfo = this.responseFileBean.getClients().get(0);

        clientInfo.setClone(cloneMachineCB.isSelected());
        clientInfo.getNewclient().setClientName(newClientNameTF.getText());
        clientInfo.getNewclient().setHostName(newClientHostNameTF.getText());

        if (useMediaAgentCB.isSelected()) {
            IdNameItem maItem = (IdNameItem) mediaAgentComboBox.getSelectedItem();
            String maName = maItem.getName();
            this.responseFileBean.getMaInfo().setClientName(maName);
        }

        if (this.params.isOneTouchRequest() && this.params.getPlatform() == Platform.WINDOWS) {

            ResponseFileUserCredentials userCreds = clientInfo.getIndexPathCreds();
            // The typed password is placed in the credentials, and the converted credentials are
            // then encrypted. When bytes come back, they are turned into a String with the default
            // charset and stored as both password and confirmation; otherwise the typed value is
            // kept.
            userCreds.setPassword(passwordTF.getText());
            byte[] encryptedPassword = OneTouchReponseFileUtils.getEncryptedPassword(this.params.getContext(),
                    OneTouchReponseFileUtils.convert(userCreds)).getPassword();
            if (encryptedPassword != null) {
                userCreds.setPassword(new String(encryptedPassword));
                userCreds.setConfirmPassword(new String(encryptedPassword));
            }
        }
    }

    @Override
    public void actionPerformed(ActionEvent ae) {
        if (ae.getActionCommand().equals(StringBank.BROWSE.getI18n())) {

            browseAction();

        } else if (ae.getSource() == isClientMA) {

            // Unchecking the client MA box disables the network share fields and checking it
            // enables them again, but only while the network share option is selected.
            if (networkShareRB.isSelected() && networkSharePanel != null) {
                Utilities.disableComponent(networkSharePanel, !isClientMA.isSelected());
            }

        } else if (ae.getSource() == useMediaAgentCB && populateMAList) {

            // The first click loads the licensed media agents and replaces the combo contents;
            // populateMAList then blocks any reload.
            loadMediaAgents();

            IdNameItem[] array = (IdNameItem[]) mediaAgentItems.toArray(new IdNameItem[0]);
            mediaAgentComboBox.removeAllItems();
            mediaAgentComboBox.addAllItems(array);

            populateMAList = false;
        }
    }

    private void browseAction() {
        String title = StringBank.BROWSE.getI18n();

        // This panel is passed as the NetBrowseString callback, so the chosen location comes back
        // through setSrcPath.
        ClientBrowseDialog clientBrowseDialog = new ClientBrowseDialog(this.params.getContext(), false,
                0, 1024, title, true, this, ComponentsStringBank.Report_Output1
                        .getI18n(), 8);
        clientBrowseDialog.enableWriteMode();
        clientBrowseDialog.setVisible(true);
    }

    /**
     * Both getters require the index cache section to exist (Windows one-touch); the password
     * returned is the raw field text.
     */
    public String getUserName() {
        return this.userNameTF.getText();
    }

    public String getUserPassword() {
        return this.passwordTF.getText();
    }

    @Override
    public void setSrcPath(Object o) {
        // Fills the cache path field with the browsed location, which is then written to
        // indexCachePath through the field's binding.
        this.cachePathTF.setText(o.toString());
    }

    public void setUserInfo(String user, String password) {
    }
}
