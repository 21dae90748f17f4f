/*
 * Shows one-touch restore check boxes for recovering all volume groups, preserving existing groups
 * and rebooting the client automatically. The boxes are created by field name on a binding panel
 * built over the task's one-touch restore options. The client's OS type is looked up once in the
 * constructor. For HP OS clients, a certificate-revoke note appears whenever automatic reboot is
 * unchecked. The recovery wizard page can hide the reboot option through
 * hideAutoClientRebootOption.
 */
package telnerex.schedule.restore.onetouch;

import telnerex.bizdata.ClientsUtil;
import telnerex.bizdata.IClient;
import telnerex.commcell.CommCellAware;
import telnerex.components.StringBank;
import telnerex.cte.binder.forms.BindingPanel;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.TitledComponent;
import telnerex.cte.component.dock.IContext;
import telnerex.ida.common.Utils;
import telnerex.ida.unixfs.UnixfsStringBank;
import telnerex.msgs.TMMsg.OneTouchRestoreOptions;
import telnerex.net.GUIMessage;
import telnerex.schedule.CVTask;

import java.awt.GridBagLayout;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.LinkedHashMap;

import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JPanel;

public class OneTouchRestoreOptionsPanel extends BindingPanel
        implements OneTouchRestoreOptions.Fields, CommCellAware {

    /**
     * Must be assigned before getContext is called, which the constructor does before the client
     * lookup.
     */
    CVTask task = null;
    public JCheckBox autoClientRebootCheckbox = this.createCheckBox("automaticClientReboot");
    JSLabel certRevoke = new JSLabel(UnixfsStringBank.oneTouchRecoveryCerificateRevoke.getI18n());
    protected static final String RESTORE_DATA_FROM_THE_BACKUP_THAT_OCCURRED_BEFORE_THIS_DATE =
            UnixfsStringBank.ida_unixfs_recwizard_EnterRecoverOptionsPage_key2.getI18n();
    public static String STARTUPTABTITLE = StringBank.STARTUP_1.getI18n();
    protected static final String RESTORE_DATA_FROM_THE_LATEST_BACKUP =
            UnixfsStringBank.Restore_data_from_the_latest_backup.getI18n();
    public static String COPYPRECEDENCETABTITLE = StringBank.COPY_PRECEDENCE_1.getI18n();
    protected LinkedHashMap<String, JComponent> advancedTabs = null;
    /**
     * Stays 0 when the client cannot be resolved, and the HP OS checks then test that value.
     */
    private int ostype;

    public OneTouchRestoreOptionsPanel(CVTask restoreTask) {
        super(restoreTask.getRestoreOptions().getOneTouchRestoreOption());
        this.task = restoreTask;
        IClient client;

        // The OS type is set only when the app group context and its entity exist, the client id
        // is positive, and that id maps to a known client.
        if (restoreTask.getAppGroupContext() != null) {

            if (restoreTask.getAppGroupContext().getEntity() != null) {

                if (restoreTask.getAppGroupContext().getEntity().getClientId()
                        > 0) {
                    client = ClientsUtil.getInstance(getContext()).getClient(
                            restoreTask
                                    .getAppGroupContext().getEntity().getClientId());

                    if (client != null) {
                        this.ostype = client.getOsType();
                    }
                }
            }
        }
        initUI();
    }

    /**
     * Passing true shows both the reboot box and the note, and false hides them; the box is
     * unchecked either way. The note appears in the layout only for HP OS clients.
     */
    public void hideAutoClientRebootOption(boolean aValue) {
        autoClientRebootCheckbox.setVisible(aValue);
        autoClientRebootCheckbox.setSelected(false);
        certRevoke.setVisible(aValue);
    }

    private void initUI() {
        setLayout(new GridBagLayout());

        JPanel volumeGroupPanel = new JPanel();
        volumeGroupPanel.setLayout(new GridBagLayout());
        final JCheckBox recoverAllVolumeGroupsCb = this.createCheckBox("recoverAllVolumeGroups");
        final JCheckBox preserveExistingVolumeGroupsCb = this.createCheckBox("preserveExistingVolumeGroups");
        Utils.addRow(volumeGroupPanel, new TitledComponent(
                recoverAllVolumeGroupsCb,
                preserveExistingVolumeGroupsCb, true));

        Utils.addRow(volumeGroupPanel, this.autoClientRebootCheckbox);

        // The note's initial visibility follows the reboot box's value when the panel is built.
        if (GUIMessage.isHPOS(ostype)) {
            Utils.addRow(volumeGroupPanel, certRevoke);
            if (this.autoClientRebootCheckbox.isSelected()) {
                certRevoke.setVisible(false);
            } else {
                certRevoke.setVisible(true);
            }
        }

        // The preserve option is enabled only if recover-all is checked, and this is evaluated
        // once, at construction.
        if (recoverAllVolumeGroupsCb.isSelected()) {
            preserveExistingVolumeGroupsCb.setEnabled(true);
        } else {
            preserveExistingVolumeGroupsCb.setEnabled(false);
        }

        Utils.addRow(this, volumeGroupPanel);
        // Keeps the note in step with the reboot box for HP OS clients; for other OS types the
        // listener changes nothing.
        this.autoClientRebootCheckbox.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent e) {
                if (!OneTouchRestoreOptionsPanel.this.autoClientRebootCheckbox
                        .isSelected()) {
                    if (GUIMessage.isHPOS(ostype)) {
                        certRevoke.setVisible(true);
                    }
                } else {
                    if (GUIMessage.isHPOS(ostype)) {
                        certRevoke.setVisible(false);
                    }
                }
            }
        });
        validate();
    }

    public IContext getContext() {
        return this.task.getContext();
    }
}
