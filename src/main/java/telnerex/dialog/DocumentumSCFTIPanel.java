/*
 * Builds a settings panel bound to FTISubClientProperties for Documentum full-text-index backup. A
 * toggle checkbox gates a panel holding pre- and post-process command fields and an embedded
 * DocumentumFTIPanel table over prop's FTI component list; Windows clients also get a run-as row.
 * The binding base class receives prop, while the listeners here edit prop's component list and
 * impersonation fields directly. init reads context, prop and subClientNode, so the constructor
 * must set all three before calling it. isValidData checks the component list before input is
 * accepted, and actionPerformed copies the run-as dialog's result back into prop.
 */
package telnerex.dialog;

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
import telnerex.msgs.Ida.DocumentumFTI;
import telnerex.msgs.Ida.FTISubClientProperties;
import telnerex.msgs.Ida.UserImpersonationType;
import telnerex.net.GUIMessage;
import telnerex.net.IdNameItem;
import telnerex.treenode.ClientsNode;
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

public class DocumentumSCFTIPanel extends BindingPanel implements FTISubClientProperties.Fields, ActionListener {
    private IContext context = null;
    private FTISubClientProperties prop = null;
    private SubClientNode subClientNode = null;
    private DocumentumFTIPanel ftiPanel = null;
    private JButton changeUserBtn = null;
    private JSLabel impersonationMode;
    /**
     * Never reassigned in this class; its id picks the constructor's default impersonation type
     * and is passed to the run-as dialog.
     */
    IdNameItem m_userName = new IdNameItem(0, "");
    DocumentumPrePostUserDialog preProcessDialog = null;
    public static final String OK = CteStringBank.OK.getI18n();
    private JTextField preTxt;
    private JTextField postTxt;

    public DocumentumSCFTIPanel(IContext context, FTISubClientProperties prop, SubClientNode subClientNode) {
        super(prop);
        this.context = context;
        this.prop = prop;
        this.subClientNode = subClientNode;
        // A missing impersonation type is filled in before init, so the run-as label and the
        // change dialog start from a non-null type. At this point m_userName still holds the id it
        // was constructed with, so the branch taken depends only on that id.
        if (prop.getImpersonationType() == null) {
            if (m_userName.getId() == UserImpersonationType.CV_USE_LOCAL_SYS_ADMIN.getEnumValue()) {
                prop.setImpersonationType(UserImpersonationType.CV_USE_LOCAL_SYS_ADMIN);
            } else if (m_userName.getId() == UserImpersonationType.CV_USE_IMPERSONATION.getEnumValue()) {
                prop.setImpersonationType(UserImpersonationType.CV_USE_IMPERSONATION);
            } else {
                prop.setImpersonationType(UserImpersonationType.CV_NO_SELECTION);
            }
        }
        init();
    }

    private void init() {
        preTxt = createTextField("preBackupProcess", false);
        postTxt = createTextField("postBackupProcess", false);

        LayoutUtils.fillHorizontal(preTxt);
        LayoutUtils.fillHorizontal(postTxt);

        // Unchecking the box asks for confirmation. Yes empties prop's FTI component list and
        // pushes the emptied list into the table model so the two match; No re-checks the box and
        // leaves the list as it was. Checking the box needs no prompt.
        final JCheckBox skipBackup = createCheckBox("backupFTI");
        TogglePanel panel = new TogglePanel(skipBackup);
        panel.setLayout(new GridBagLayout());
        skipBackup.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                if (!skipBackup.isSelected()) {
                    int result = Utilities.showYesNoMessage(DialogStringBank.FTI_clear_message.getI18n(), DialogStringBank.Confirmation.getI18n());
                    if (result == JOptionPane.YES_OPTION) {
                        prop.getFtiComponents().clear();
                        ftiPanel.getModel().setDatas(prop.getFtiComponents());
                    } else
                        skipBackup.setSelected(true);
                }
            }
        });

        // The browse action is built with the panel context, but each click swaps in the context
        // of the first FTI component's client. The target is therefore chosen from the list as it
        // is at click time, not as it was at construction.
        LayoutUtils.addRow(panel, new JComponent[]{new JSLabel(getLabel("preBackupProcess")), this.preTxt, new JButton(new UIFactory.BrowseAction(this.preTxt, getContext()) {
            public void actionPerformed(ActionEvent e) {
                this.setContext(getFTIClientContext());
                super.actionPerformed(e);
            }
        })}, false);

        // ftiPanel is created after the checkbox listener that uses it; this works because that
        // listener only runs on a later user action. The cast requires subClientNode to be a
        // DocumentumSubClientNode.
        ftiPanel = new DocumentumFTIPanel(getContext(), prop.getFtiComponents(), (DocumentumSubClientNode) subClientNode);


        LayoutUtils.setMarginOn(panel, false);

        LayoutUtils.addRow(panel, ftiPanel);

        LayoutUtils.addRow(panel, new JComponent[]{new JSLabel(getLabel("postBackupProcess")), this.postTxt, new JButton(new UIFactory.BrowseAction(this.postTxt, getContext()) {
            public void actionPerformed(ActionEvent e) {
                this.setContext(getFTIClientContext());
                super.actionPerformed(e);
            }
        })}, false);

        // The run-as dialog, button and label exist only for Windows clients. On other clients
        // these fields stay null, and actionPerformed's source check never matches.
        if (GUIMessage.isWindowsOS(subClientNode.getClientNode().getOSType())) {
            preProcessDialog = new DocumentumPrePostUserDialog(context, m_userName.getId(), prop.getImpersonateUser());
            changeUserBtn = new JButton(StringBank.CHANGE.getI18n());
            changeUserBtn.addActionListener(this);
            JSLabel label = new JSLabel(CommonStringBank.Run_As7.getI18n());
            impersonationMode = new JSLabel();
            LayoutUtils.addRow(panel, label, impersonationMode, changeUserBtn, false);
            // Values 0, 1 and 2 map to the not-selected text, the local file system account text
            // and the saved user's name. Any other value leaves the label empty.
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
     * Returns true at once when FTI backup is off. When it is on, the warning is shown on every
     * call. An empty component list is then rejected with an error; otherwise the table's own
     * input check decides the result.
     */
    public boolean isValidData() {
        if (prop.getBackupFTI()) {
            Utilities.showInfoMessage(DialogStringBank.DOCUMENTUN_FULL_TEXT_INDEX_WARNING_MSG.getI18n(), StringBank.WARNING.getI18n());

            if (prop.getFtiComponents().size() <= 0) {
                Utilities.showErrorMessage(DialogStringBank.EnterFTIComponents.getI18n());
                return false;
            }

            return ftiPanel.isValidUserInput();
        }
        return true;
    }


    /**
     * Returns the panel context when the list is empty. Otherwise only the first entry's client id
     * is looked up; the other entries are ignored.
     */
    private IContext getFTIClientContext() {
        if (prop.getFtiComponents().size() <= 0)
            return getContext();

        DocumentumFTI fti = (DocumentumFTI) prop.getFtiComponents().get(0);
        IContext ctx = ClientsNode.instance(getContext()).getClientForId(fti.getClient().getId());

        return ctx;
    }

    public void updateCVTask() {
    }

    /**
     * Before the dialog is shown, its mode is set from prop. For the impersonation value, the
     * saved login name is preloaded and the password field is cleared.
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
            // Results are read right after setVisible returns and are applied only when the action
            // command equals the localized OK text. The new type always replaces prop's. User info
            // is copied only for value 2, so choosing 0 or 1 keeps the previous impersonate user
            // in prop.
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
