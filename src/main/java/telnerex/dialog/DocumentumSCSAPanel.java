/*
 * Builds a settings panel bound to SASubclientProperties for Documentum SA backup. A toggle
 * checkbox gates pre- and post-process command fields and an embedded DocumentumSAPanel table over
 * prop's SA component list; Windows clients also get a run-as row. init reads context, prop and
 * subClientNode, so the constructor sets them first. isValidData accepts input only when the
 * component list is filled and a run-as choice exists wherever commands are given. actionPerformed
 * copies the run-as dialog's result into prop.
 */
package telnerex.dialog;

import telnerex.components.ComponentsStringBank;
import telnerex.components.StringBank;
import telnerex.cte.CteStringBank;
import telnerex.cte.binder.builder.UIFactory;
import telnerex.cte.binder.forms.BindingPanel;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.TogglePanel;
import telnerex.cte.component.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.ida.common.CommonStringBank;
import telnerex.msgs.Ida.SASubclientProperties;
import telnerex.msgs.Ida.UserImpersonationType;
import telnerex.net.GUIMessage;
import telnerex.net.IdNameItem;
import telnerex.treenode.DocumentumSubClientNode;
import telnerex.treenode.SubClientNode;

import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JOptionPane;
import javax.swing.JTextField;

public class DocumentumSCSAPanel extends BindingPanel implements SASubclientProperties.Fields, ActionListener {
    private IContext context = null;
    private SASubclientProperties prop = null;
    private SubClientNode subClientNode = null;
    private DocumentumSAPanel saPanel = null;
    private JButton changeUserBtn = null;
    private JSLabel impersonationMode;
    /**
     * Never reassigned; only its id is used, passed to the run-as dialog.
     */
    IdNameItem m_userName = new IdNameItem(0, "");
    DocumentumPrePostUserDialog preProcessDialog = null;
    public static final String OK = CteStringBank.OK.getI18n();
    private JTextField preTxt;
    private JTextField postTxt;

    public DocumentumSCSAPanel(IContext context, SASubclientProperties prop, SubClientNode subClientNode) {
        super(prop);
        this.context = context;
        this.prop = prop;
        this.subClientNode = subClientNode;
        // A null impersonation type becomes CV_NO_SELECTION before init, so the label and dialog
        // start from a defined mode. isValidData and actionPerformed still test for null because
        // the type is rewritten from the dialog later.
        if (prop.getImpersonationType() == null) {
            prop.setImpersonationType(UserImpersonationType.CV_NO_SELECTION);
        }

        init();
    }

    private void init() {
        preTxt = createTextField("preBackupProcess", false);
        postTxt = createTextField("postBackupProcess", false);

        LayoutUtils.fillHorizontal(preTxt);
        LayoutUtils.fillHorizontal(postTxt);

        // Unchecking asks for confirmation. Yes clears prop's SA component list and refreshes the
        // table model with it; No re-checks the box and keeps the list.
        final JCheckBox skipBackup = createCheckBox("backupSA");
        TogglePanel panel = new TogglePanel(skipBackup);
        panel.setLayout(new GridBagLayout());
        skipBackup.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                if (!skipBackup.isSelected()) {
                    int result = Utilities.showYesNoMessage(DialogStringBank.SA_clear_message.getI18n(), DialogStringBank.Confirmation.getI18n());
                    if (result == JOptionPane.YES_OPTION) {
                        prop.getSaComponents().clear();
                        saPanel.getModel().setDatas(prop.getSaComponents());
                    } else
                        skipBackup.setSelected(true);
                }
            }
        });

        // Unlike the FTI panel, these browse actions keep the panel's own context on every click.
        LayoutUtils.addRow(panel, new JComponent[]{new JSLabel(DialogStringBank.PreBackupProcess.getI18n()), this.preTxt, new JButton(new UIFactory.BrowseAction(this.preTxt, getContext()))}, false);

        // saPanel is built after the listener that refers to it, which only runs on later user
        // input. The cast requires a DocumentumSubClientNode.
        saPanel = new DocumentumSAPanel(getContext(), prop.getSaComponents(), (DocumentumSubClientNode) subClientNode);


        LayoutUtils.setMarginOn(panel, false);

        LayoutUtils.addRow(panel, saPanel);

        LayoutUtils.addRow(panel, new JComponent[]{new JSLabel(DialogStringBank.PostBackupProcess.getI18n()), this.postTxt, new JButton(new UIFactory.BrowseAction(this.postTxt, getContext()))}, false);


        // The dialog, button and label are created only for Windows clients; elsewhere they stay
        // null, and the run-as check in isValidData is skipped.
        if (GUIMessage.isWindowsOS(subClientNode.getClientNode().getOSType())) {
            preProcessDialog = new DocumentumPrePostUserDialog(context, m_userName.getId(), prop.getImpersonateUser());
            changeUserBtn = new JButton(StringBank.CHANGE.getI18n());
            changeUserBtn.addActionListener(this);
            JSLabel label = new JSLabel(CommonStringBank.Run_As7.getI18n());
            impersonationMode = new JSLabel();
            LayoutUtils.addRow(panel, label, impersonationMode, changeUserBtn, false);
            // Values 0, 1 and 2 map to the not-selected text, the local file system account text
            // and the saved user's name. Other values leave the label blank.
            if (prop.getImpersonationType() != null) {
                int enumValue = prop.getImpersonationType().getEnumValue();
                if (enumValue == 0)
                    impersonationMode.setText(StringBank.NOT_SELECTED_1.getI18n());
                else if (enumValue == 1)
                    impersonationMode.setText(StringBank.USE_LOCAL_FILE_SYSTEM_ACCOUNT_1.getI18n());
                else if (enumValue == 2)
                    impersonationMode.setText(prop.getImpersonateUser().getUserName());
            }
        }

        LayoutUtils.addRow(this, panel);
        LayoutUtils.fillRemaining(this);
    }

    public IContext getContext() {
        return context;
    }

    /**
     * Returns true when SA backup is off. When it is on, an empty component list fails first.
     * Then, on Windows, any non-blank pre or post command needs a run-as choice: a pre value of
     * two spaces trims to empty and passes, but a post value of x with type CV_NO_SELECTION fails.
     * Otherwise the table's input check decides.
     */
    public boolean isValidData() {
        if (prop.getBackupSA()) {
            if (prop.getSaComponents().size() <= 0) {
                Utilities.showErrorMessage(DialogStringBank.EnterSAComponents.getI18n());
                return false;
            }
            if (GUIMessage.isWindowsOS(subClientNode.getClientNode().getOSType())) {
                if (((!preTxt.getText().trim().isEmpty()) || (!postTxt.getText().trim().isEmpty())) && (prop.getImpersonationType() == null ||
                        prop.getImpersonationType() == UserImpersonationType.CV_NO_SELECTION)) {
                    Utilities.showErrorMessage(ComponentsStringBank.components_Utilities_key156.getI18n());
                    return false;
                }
            }
            return saPanel.isValidUserInput();
        }
        return true;

    }

    public void updateCVTask() {
    }

    /**
     * The dialog is preset to prop's current mode. For the impersonation value, the saved login
     * name is loaded and the password field is cleared.
     */
    public void actionPerformed(ActionEvent e) {
        if (e.getSource() == changeUserBtn) {
            if (prop.getImpersonationType() != null) {
                preProcessDialog.getImpersonationPanel().setSelectedMode(prop.getImpersonationType().getEnumValue());
                if (prop.getImpersonationType().getEnumValue() == UserImpersonationType.CV_USE_IMPERSONATION.getEnumValue()) {
                    preProcessDialog.setUserNameItem(new IdNameItem(prop.getImpersonationType().getEnumValue(),
                            prop.getImpersonateUser().getUserName()));
                    preProcessDialog.getImpersonationPanel().setLoginName(prop.getImpersonateUser().getUserName());
                    preProcessDialog.getImpersonationPanel().resetPasswordField();
                }
            }
            preProcessDialog.setVisible(true);
            // Applied only when the dialog closes with the localized OK command. The type is
            // always replaced, but user info is taken from the dialog only for value 2.
            if (preProcessDialog.getActionCommand().equals(OK)) {
                prop.setImpersonationType(preProcessDialog.getUserImpersonationType());
                if (prop.getImpersonationType() != null) {
                    int enumValue = prop.getImpersonationType().getEnumValue();
                    if (enumValue == 0)
                        impersonationMode.setText(StringBank.NOT_SELECTED_1.getI18n());
                    else if (enumValue == 1)
                        impersonationMode.setText(StringBank.USE_LOCAL_FILE_SYSTEM_ACCOUNT_1.getI18n());
                    else if (enumValue == 2) {
                        prop.setImpersonateUser(preProcessDialog.getUserInfo());
                        impersonationMode.setText(prop.getImpersonateUser().getUserName());
                    }
                }
            }
        }

    }
}
