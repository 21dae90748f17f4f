/*
 * Edits the cloud monitoring settings of one monitoring policy in a dialog, then sends the policy
 * to the server as an add or a modify. The inner panel shows the policy name, the web service URL,
 * the credentials, a global policy combo, a proxy client combo and a gateway checkbox; most fields
 * are buffered through one shared Trigger. A button fetches the global policy list from the server
 * into the combo and into a static list that every instance of the dialog shares. On OK the panel
 * validates its input, copies the combo selections and the name into the policy objects, commits
 * the buffer and sends the request; Cancel flushes the buffer instead.
 */
package telnerex.features.logMonitoring;

import com.jgoodies.binding.value.Trigger;

import telnerex.bizdata.ICVSecuredObject;
import telnerex.bizdata.impl.DataService;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.binder.BufferedPresentationModel;
import telnerex.cte.binder.builder.UIFactory;
import telnerex.cte.binder.forms.BindingPanel;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.TogglePanel;
import telnerex.cte.component.dock.IContext;
import telnerex.dialog.PropertyDialog2;
import telnerex.features.FeatureStringBank;
import telnerex.features.security.SecurityStringBank;
import telnerex.frame.BaseFrame;
import telnerex.msgs.Common.UserPassword;
import telnerex.msgs.LogMonitoring.CloudMonitoringPolicy;
import telnerex.msgs.LogMonitoring.GetMonitoringPolicyResponse;
import telnerex.msgs.LogMonitoring.GlobalMonitoringPolicyListReq;
import telnerex.msgs.LogMonitoring.MonitoringPolicy;
import telnerex.msgs.LogMonitoring.Operation;
import telnerex.net.LongIdNameItem;
import telnerex.net.XMLServerObject;

import java.awt.Cursor;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;
import javax.swing.border.TitledBorder;

public class MonitoringPolicyGlobalMonitoringDialog extends PropertyDialog2 {
    /**
     * Shared by the dialog and its options panel; buffered models built with it hold edits until
     * triggerCommit writes them into the bound objects, and triggerFlush discards them.
     */
    Trigger trigger = new Trigger();
    IContext context;
    GlobalMonitoringOptionsPanel globalMonitoringOptionsPanel;
    /**
     * The policy being added or edited; its cloud details are bound in the panel, and on OK it
     * receives the typed name and is passed to the request.
     */
    MonitoringPolicy monitoringPolicyColumn;
    /**
     * Static, so a single list is shared by every instance of this dialog; the fetch button fills
     * it, a panel built later seeds its combo from it, and dispose sets it back to null.
     */
    private static List<LongIdNameItem> monitoringPolicyList;
    /**
     * Picks MODIFY or ADD on OK, and decides whether the name field is prefilled from the policy.
     */
    private boolean isEdit;

    /**
     * Creates new form MonitoringPolicyGlobalMonitoringDialog
     *
     * @param context
     * @param owner
     * @param title
     * @param monitoringPolicyColumn
     * @param isEdit
     */
    public MonitoringPolicyGlobalMonitoringDialog(IContext context, JDialog owner, Enum title, MonitoringPolicy monitoringPolicyColumn,List<MonitoringPolicy> monitoringPolicyList, boolean isEdit) {
        super(context, owner, title, true);
        this.context = context;
        this.monitoringPolicyColumn = monitoringPolicyColumn;
        this.isEdit=isEdit;
        initComponents();
    }

    /**
     * Reads the cloud details from monitoringPolicyColumn with no null check, so the policy and
     * its data capturing options must be present when the dialog is built.
     */
    private void initComponents() {
        JPanel panel = this.getCenterPanel();
        panel.setLayout(new GridBagLayout());

        globalMonitoringOptionsPanel = new GlobalMonitoringOptionsPanel(context, monitoringPolicyColumn.getDataCapturingOptions().getCloudDetails(), trigger);
        LayoutUtils.addRow(panel, globalMonitoringOptionsPanel);

        pack();
    }


    @Override
    public void okButtonActionPerformed(ActionEvent e) {
        // Validation runs first, and on failure the dialog stays open with nothing committed. The
        // combo selections and the name are written straight into the objects, the buffered fields
        // are then committed, and only after that is the request sent, so it carries both. The
        // superclass call that follows runs only for valid input.
        if (this.globalMonitoringOptionsPanel.isUserInputValid()) {
            this.globalMonitoringOptionsPanel.policyDetailsUpdate();
            trigger.triggerCommit();
            if(isEdit)
            {
                LMUtils.sendMonitoringPolicyOperationReq(context, Operation.MODIFY, monitoringPolicyColumn);
            }
            else
            {
                LMUtils.sendMonitoringPolicyOperationReq(context, Operation.ADD, monitoringPolicyColumn);
            }
            super.okButtonActionPerformed(e);
        }
    }

    @Override
    public void cancelButtonActionPerformed(ActionEvent e) {
        // Drops the buffered edits, so the bound cloud policy and user info keep the values they
        // had before the dialog opened.
        trigger.triggerFlush();
        super.cancelButtonActionPerformed(e);
    }

    /**
     * Text fields and the checkbox are bound to the cloud policy through the trigger buffer. The
     * two combos and the policy name field are not bound and are copied by hand in
     * policyDetailsUpdate.
     */
    class GlobalMonitoringOptionsPanel extends BindingPanel implements CloudMonitoringPolicy.Fields{
        SComboBox globalPolicyCombo;
        SComboBox proxyClientCombo;
        TogglePanel entireFilePanel;
        CloudMonitoringPolicy cloudMonitoringPolicy;
        LongIdNameItem selectedItem;
        LongIdNameItem proxyClientItem;
        JTextField webServiceURL;
        JTextField monitoringPolicyTextField;
        JTextField userName;
        JPasswordField password;
        JCheckBox proxyInternetGateway;
        Trigger trigger;


        public GlobalMonitoringOptionsPanel(IContext context, CloudMonitoringPolicy cloudMonitoringPolicy, Trigger trigger) {
            super(cloudMonitoringPolicy,trigger);
            this.trigger=trigger;
            this.cloudMonitoringPolicy = cloudMonitoringPolicy;
            init();
        }

        private void init() {
            this.setBorder(new TitledBorder(LMStringBank.Please_enter_cloud_policy_details.getI18n()));
            monitoringPolicyTextField = new JTextField(10);
            LayoutUtils.addRow(this, new JComponent[]{new JSLabel(LMStringBank.monitoring_Policy_Names.getI18n() + ":"),
                    monitoringPolicyTextField}, 20, true);


            // Created through the binding panel from the property name, so its value is buffered
            // and reaches the cloud policy only on triggerCommit.
            webServiceURL = createTextField("webServiceUrl");
            webServiceURL.requestFocusInWindow();
            webServiceURL.setColumns(10);
            LayoutUtils.addRow(this, new JComponent[]{new JSLabel(LMStringBank.Web_Service_URL.getI18n()),webServiceURL}, 20, true);


            // A second buffered model, over the user info object, that uses the same trigger, so
            // commit and flush also cover the user name and the password.
            BufferedPresentationModel bpm = new BufferedPresentationModel(cloudMonitoringPolicy.getUserInfo(), trigger);
            userName = UIFactory.createTextField(bpm.getModel("userName"));
            LayoutUtils.addRow(this, new JComponent[]{new JSLabel(StringBank.USER_NAME.getI18n()), userName}, 20, true);

            password = UIFactory.createCVPasswordField(bpm.getModel("password"));
            LayoutUtils.addRow(this, new JComponent[]{new JSLabel(StringBank.PASSWORD.getI18n()), password}, 20, true);

            // After an earlier fetch the combo starts with the shared list, and the entry whose id
            // matches the stored policy id is selected. If no id matches, the combo keeps its
            // default selection.
            if (monitoringPolicyList != null) {
                globalPolicyCombo = new SComboBox(monitoringPolicyList.toArray());
                for (LongIdNameItem item : monitoringPolicyList) {
                    if (item.getId() == cloudMonitoringPolicy.getMonitoringPolicyId()) {
                        globalPolicyCombo.setSelectedItem(item);
                        break;
                    }
                }
            } else
            {
                // With no fetched list the combo holds only the stored policy, and only when its
                // id is above zero. For example, a new policy with id 0 gives an empty combo,
                // which isUserInputValid rejects until a fetch fills it.
                List<LongIdNameItem> al = new ArrayList<LongIdNameItem>();
                if (cloudMonitoringPolicy.getMonitoringPolicyId() > 0) {
                    al.add(new LongIdNameItem(cloudMonitoringPolicy.getMonitoringPolicyId(), cloudMonitoringPolicy.getMonitoringPolicyName()));
                }
                globalPolicyCombo = new SComboBox(al.toArray());
            }

            // The prototype string sets the combo's preferred width, whatever the item names are.
            globalPolicyCombo.setPrototypeDisplayValue(new String("XXXX XXXX XXXX XXXX XXXX XXXX XXXX XXXX XXXX XXXX XXXX XXXX XXXX"));

            JButton getGlobalButton = new JButton(LMStringBank.Get_Global_Policy.getI18n());
            LayoutUtils.addRowRightAlign(this, null, getGlobalButton, false);


            LayoutUtils.addRow(this, new JComponent[]{new JSLabel(LMStringBank.Global_Policy.getI18n() + ":"), globalPolicyCombo, new JSLabel()}, 20, true);

            // Each proxy candidate from the data service becomes an id/name item; the stored proxy
            // id selects the matching entry, and with no match the combo keeps its default.
            ICVSecuredObject[] srmPowerShellCapableClientsList = DataService.getInstance(context).getDataService().getWindowsCapSpecificClients(7);
            List<LongIdNameItem> proxyClientsList = new ArrayList<LongIdNameItem>(srmPowerShellCapableClientsList.length);
            for (int i = 0; i < srmPowerShellCapableClientsList.length; ++i) {
                proxyClientsList.add(new LongIdNameItem(srmPowerShellCapableClientsList[i].getId(), srmPowerShellCapableClientsList[i].getName()));
            }
            proxyClientCombo = new SComboBox(proxyClientsList.toArray());
            proxyClientCombo.setPrototypeDisplayValue(new String("XXXX XXXX XXXX XXXX XXXX XXXX XXXX XXXX XXXX XXXX XXXX XXXX XXXX"));
            LayoutUtils.addRow(this, new JComponent[]{new JSLabel(FeatureStringBank.AGENTLESS_SRM_INSTALLERSRMPROXYSELECTIONPAGE_LABEL.getI18n()),
                    proxyClientCombo, new JSLabel()}, 20, true);

            for (LongIdNameItem item : proxyClientsList) {
                if (item.getId() == cloudMonitoringPolicy.getProxyClientId()) {
                    proxyClientCombo.setSelectedItem(item);
                    break;
                }
            }


            proxyInternetGateway = createCheckBox("internetGateway");

            LayoutUtils.addRow(this, new JComponent[]{proxyInternetGateway}, 16, true);
            // In add mode the name field stays empty, so the user has to type a name before OK
            // will accept the form.
            if(isEdit)
            {
                this.monitoringPolicyTextField.setText(monitoringPolicyColumn.getMonitoringPolicyName());
            }
            LayoutUtils.fillRemaining(this);

            // Fetch handler: checks the URL, the user name and the password in that order. Each
            // failure shows one message, restores the cursor and returns before any request is
            // built.
            getGlobalButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

                    if (webServiceURL.getText().trim().isEmpty()) {
                        Utilities.showErrorMessage(BaseFrame.instance(), LMStringBank.Please_enter_Web_Service_URL.getI18n());
                        setCursor(Cursor.getDefaultCursor());
                        return;
                    }

                    if (userName.getText().trim().isEmpty()) {
                        Utilities.showErrorMessage(BaseFrame.instance(), SecurityStringBank.Please_enter_User_Name6.getI18n());
                        setCursor(Cursor.getDefaultCursor());
                        return;
                    }

                    // The password chars become a string for the empty check and are sent as UTF-8
                    // bytes.
                    String pass = new String(password.getPassword());
                    if (pass.isEmpty()) {
                        Utilities.showErrorMessage(BaseFrame.instance(), SecurityStringBank.Please_enter_Password6.getI18n());
                        setCursor(Cursor.getDefaultCursor());
                        return;
                    }

                    GlobalMonitoringPolicyListReq req = new GlobalMonitoringPolicyListReq();
                    req.setWebServiceUrl(webServiceURL.getText());
                    UserPassword userPassword = new UserPassword();
                    userPassword.setUserName(userName.getText());
                    try {
                        userPassword.setPassword(pass.getBytes("UTF-8"));
                    } catch (UnsupportedEncodingException e1) {
                        e1.printStackTrace();
                    }
                    req.setUserInfo(userPassword);
                    // If the request throws, the error is shown and res stays null, so the combo
                    // and the shared list are left unchanged and only the cursor is reset.
                    GetMonitoringPolicyResponse res = null;
                    try {
                        res = (GetMonitoringPolicyResponse) XMLServerObject.getInstance(context).requestServer(req);
                    } catch (Exception exp) {
                        Utilities.showErrorMessage(BaseFrame.instance(), exp.getMessage());
                        exp.printStackTrace();
                    }
                    if (res != null) {
                        // The server's user id is set directly on the cloud policy, outside the
                        // trigger buffer, so a later Cancel does not undo it.
                        cloudMonitoringPolicy.setUserId(res.getUserId());
                        if (res.getMonitoringPolicies().size() > 0) {
                            // A non-empty answer replaces the shared static list and all the combo
                            // items, then reselects the stored policy id. An empty answer shows
                            // its error string if there is one; with no error string the combo
                            // stays as it was.
                            monitoringPolicyList = new ArrayList<LongIdNameItem>();

                            for (MonitoringPolicy monitoringPolicy : res.getMonitoringPolicies()) {
                                LongIdNameItem item = new LongIdNameItem();
                                item.setId(monitoringPolicy.getMonitoringPolicyid());
                                item.setName(monitoringPolicy.getMonitoringPolicyName());
                                monitoringPolicyList.add(item);
                            }

                            globalPolicyCombo.removeAllItems();
                            globalPolicyCombo.addAllItems(monitoringPolicyList.toArray());

                            for (LongIdNameItem item : monitoringPolicyList) {
                                if (item.getId() == cloudMonitoringPolicy.getMonitoringPolicyId()) {
                                    globalPolicyCombo.setSelectedItem(item);
                                    break;
                                }
                            }
                        } else {
                            if(!res.getError().getErrorString().isEmpty())
                            {
                                Utilities.showErrorMessage(BaseFrame.instance(), res.getError().getErrorString());
                                setCursor(Cursor.getDefaultCursor());
                                return;
                            }
                        }
                    }
                    setCursor(Cursor.getDefaultCursor());
                }
            });
            // Repacks the outer dialog so it fits all the rows added above.
            MonitoringPolicyGlobalMonitoringDialog.this.pack();
        }

        /**
         * Called from OK only after validation passed; it writes straight to the policy objects,
         * not through the trigger.
         */
        private void policyDetailsUpdate() {
            setGlobalPolicyData();
            setProxyClientData();
            monitoringPolicyColumn.setMonitoringPolicyName(monitoringPolicyTextField.getText());
        }

        private void setGlobalPolicyData() {

            if (globalPolicyCombo != null) {
                // The selection is kept in a field, so if the combo were null the previously
                // stored item would be used.
                selectedItem = (LongIdNameItem) globalPolicyCombo.getSelectedItem();
            }
            if (selectedItem != null) {
                // The id is narrowed from long to int. When nothing is selected, id 0 and an empty
                // name are stored instead.
                cloudMonitoringPolicy.setMonitoringPolicyId((int) selectedItem.getId());
                cloudMonitoringPolicy.setMonitoringPolicyName(selectedItem.getName());
            } else {
                cloudMonitoringPolicy.setMonitoringPolicyId(0);
                cloudMonitoringPolicy.setMonitoringPolicyName("");
            }
        }

        private void setProxyClientData() {
            if (proxyClientCombo != null) {
                proxyClientItem = (LongIdNameItem) proxyClientCombo.getSelectedItem();
            }
            if (proxyClientItem != null) {
                cloudMonitoringPolicy.setProxyClientId((int) proxyClientItem.getId());
            } else {
                // No selected proxy is stored as id -1.
                cloudMonitoringPolicy.setProxyClientId(-1);
            }
        }

        /**
         * The checks run in a fixed order and stop at the first failure, so only one message is
         * shown. The combo checks apply only when the combo exists; for example, an empty global
         * policy combo returns false here, so OK does nothing.
         */
        public boolean isUserInputValid() {
            if (monitoringPolicyTextField.getText().trim().isEmpty()) {
                Utilities.showErrorMessage(BaseFrame.instance(), LMStringBank.Please_enter_monitoring_policy_name.getI18n());
                setCursor(Cursor.getDefaultCursor());
                return false;
            }
            if (webServiceURL.getText().trim().isEmpty()) {
                Utilities.showErrorMessage(BaseFrame.instance(), LMStringBank.Please_enter_Web_Service_URL.getI18n());
                setCursor(Cursor.getDefaultCursor());
                return false;
            }
            if (userName.getText().trim().isEmpty()) {
                Utilities.showErrorMessage(BaseFrame.instance(), SecurityStringBank.Please_enter_User_Name6.getI18n());
                setCursor(Cursor.getDefaultCursor());
                return false;
            }
            if (password.getText().trim().isEmpty()) {
                Utilities.showErrorMessage(BaseFrame.instance(), SecurityStringBank.Please_enter_Password6.getI18n());
                setCursor(Cursor.getDefaultCursor());
                return false;
            }
            if (globalPolicyCombo != null && globalPolicyCombo.getSelectedItem() == null) {
                Utilities.showErrorMessage(BaseFrame.instance(), LMStringBank.You_need_to_select_the_global_policy.getI18n());
                return false;
            }
            if (proxyClientCombo != null && proxyClientCombo.getSelectedItem() == null) {
                Utilities.showErrorMessage(BaseFrame.instance(), LMStringBank.You_need_to_select_the_proxy_client.getI18n());
                return false;
            }
            return true;
        }
    }
    /**
     * Clearing the static list means the next dialog seeds its combo only from the stored policy
     * until the user fetches again; the panel is disposed before the dialog itself.
     */
    public void dispose() {
        monitoringPolicyList = null;
        if (this.globalMonitoringOptionsPanel != null) {
            this.globalMonitoringOptionsPanel.dispose();
            this.globalMonitoringOptionsPanel = null;
        }
        super.dispose();
    }
}
