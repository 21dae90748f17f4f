/*
 * Builds a Swing panel of NAS restore options for a restore task and writes the user's choices
 * back into that task. The constructor passes the task's NAS option object and the trigger to the
 * superclass, then builds controls whose visibility follows the NDMP capabilities. The Isilon
 * options travel as one bitmask, 0x01 single stream, 0x02 directory ACLs and 0x04 intermediate
 * ACLs: initUI decodes it into checkboxes and updateCVTask rebuilds it. The direct-access and
 * synthetic-restore choices are copied out by hand in updateCVTask, and setCapabilities can swap
 * the capabilities later and recompute visibility.
 */
package telnerex.schedule.restore;

import com.jgoodies.binding.value.Trigger;

import telnerex.bizdata.ClientsUtil;
import telnerex.bizdata.IClient;
import telnerex.components.Utilities;
import telnerex.cte.binder.forms.BindingPanel;
import telnerex.cte.component.LayoutUtils;
import telnerex.ida.nas.NDMPCapabilities;
import telnerex.ida.nas.NasStringBank;
import telnerex.msgs.TMMsg.DirectAccessChoice;
import telnerex.msgs.TMMsg.NASRstOption;
import telnerex.msgs.databrowse.SynthRestoreOptions;
import telnerex.schedule.CVTask;

import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

public class NASRestoreOptionPanel extends BindingPanel implements NASRstOption.Fields, ActionListener {

    /**
     * Source of the restore options that the panel reads while building and writes in
     * updateCVTask.
     */
    private CVTask task = null;
    /**
     * Decides which controls are shown; replaced only through setCapabilities.
     */
    private NDMPCapabilities ndmpCapabilities = null;
    private JCheckBox overwriteCb = null;
    private JCheckBox restoreSubtreeQuotasCb = null;
    private JCheckBox restoreUserGroupQuotasCb = null;
    private JCheckBox restoreQtreeConfigCb = null;
    private JCheckBox restoreEnable83NamesCb = null;
    private JCheckBox exclusiveRestoreCb = null;
    private JCheckBox noRecursiveCb = null;
    /**
     * All three are created for the same "useDirectAccess" property, each with its own
     * DirectAccessChoice value.
     */
    private JRadioButton onDirectAccessRb = null, offDirectAccessRb = null,
            sysRecDirectAccessRb = null;
    private JPanel directAccessPanel = null;
    private JCheckBox restoreSingleStreamCb;
    private JCheckBox restoreDirectoryACLsCb;
    private JCheckBox restoreIntermediateACLsCb;
    private JPanel synthRestorePanel = null;
    private JRadioButton synthRestoreOn = null, synthRestoreOff = null, synthRestoreAuto = null;

    public NASRestoreOptionPanel(CVTask task, Trigger trigger, NDMPCapabilities ndmpCapabilities) {
        // The capabilities must be stored before initUI, because setComponentVisibility reads
        // them.
        super(task.getRestoreOptions().getNasOption(), trigger);
        this.task = task;
        this.ndmpCapabilities = ndmpCapabilities;

        initUI();
        LayoutUtils.fillRemaining(this);
    }

    private void initUI() {
        overwriteCb = createCheckBox("overwrite");
        restoreSubtreeQuotasCb = createCheckBox("suspercedeQuotas");
        restoreUserGroupQuotasCb = createCheckBox("restoreUserAndGroupQuotas");
        restoreQtreeConfigCb = createCheckBox("restoreQtreeConfiguration");
        restoreEnable83NamesCb = createCheckBox("restore83Names");
        exclusiveRestoreCb = createCheckBox("allowSimultaneousRestores");
        noRecursiveCb = createCheckBox("noRecursive");
        // These three buttons differ only by the choice value passed to the inherited helper.
        onDirectAccessRb = createRadioButton("useDirectAccess",
                DirectAccessChoice.USE_DIRECTACCESS_ON);
        offDirectAccessRb = createRadioButton("useDirectAccess",
                DirectAccessChoice.USE_DIRECTACCESS_OFF);
        sysRecDirectAccessRb = createRadioButton("useDirectAccess",
                DirectAccessChoice.USE_DIRECTACCESS_SYSRECOM);
        directAccessPanel = new JPanel(new GridBagLayout());
        directAccessPanel.setBorder(BorderFactory.createTitledBorder(NasStringBank.UseDirectAccess
                .getI18n()));

        // Unlike the controls above, these checkboxes are built directly rather than through
        // createCheckBox, so their state is synced by hand through the Isilon bitmask.
        restoreSingleStreamCb = new JCheckBox(NasStringBank.RestoreSingleStream.getI18n());
        restoreDirectoryACLsCb = new JCheckBox(NasStringBank.RestoreDirectoryAcls.getI18n());
        restoreIntermediateACLsCb = new JCheckBox(
                NasStringBank.RestoreIntermediateACLs.getI18n());

        synthRestorePanel = new JPanel(new GridBagLayout());
        synthRestorePanel.setBorder(BorderFactory.createTitledBorder(NasStringBank.SynthRestoreTitleBorder
               .getI18n()));
        synthRestoreOn = createRadioButton("synthRestore", SynthRestoreOptions.USE_SYNTH_RESTORE_ON, NasStringBank.SynthRestoreOn.getI18n());
        synthRestoreOff = createRadioButton("synthRestore", SynthRestoreOptions.USE_SYNTH_RESTORE_OFF, NasStringBank.SynthRestoreOff.getI18n());
        synthRestoreAuto = createRadioButton("synthRestore", SynthRestoreOptions.USE_SYNTH_RESTORE_SYSRECOM, NasStringBank.SynthRestoreAuto.getI18n());
        
        
        // Runs only after every control and both sub-panels exist, since it calls setVisible on
        // each of them.
        setComponentVisibility();

        LayoutUtils.addRow(this, overwriteCb, true);
        LayoutUtils.addRow(this, restoreSubtreeQuotasCb, true);
        LayoutUtils.addRow(this, restoreUserGroupQuotasCb, true);
        LayoutUtils.addRow(this, restoreQtreeConfigCb, true);
        LayoutUtils.addRow(this, restoreEnable83NamesCb, true);
        LayoutUtils.addRow(this, exclusiveRestoreCb, true);
        LayoutUtils.addRow(this, noRecursiveCb, true);
        LayoutUtils.addRow(directAccessPanel, onDirectAccessRb, true);
        LayoutUtils.addRow(directAccessPanel, offDirectAccessRb, true);
        LayoutUtils.addRow(synthRestorePanel, synthRestoreOn, true);
        LayoutUtils.addRow(synthRestorePanel, synthRestoreOff, true);
        LayoutUtils.addRow(synthRestorePanel, synthRestoreAuto, true);
        
        
        LayoutUtils.addRow(this, directAccessPanel, true);
        LayoutUtils.addRow(this, synthRestorePanel, true);
        // This overrides whatever setComponentVisibility chose for the synthetic-restore panel, so
        // the check below is what decides whether it shows at build time.
        synthRestorePanel.setVisible(false);
        
        // The client is looked up by the destination client's id and may be null, which the next
        // condition guards.
        IClient client = ClientsUtil.getInstance(task.getContext()).getClient(task.getRestoreOptions().getDestination().getDestClient().getClientId());
        // Shown only when the feature is enabled, the client was found and its OS type is 16.
        if(Utilities.isNetappSynthRestoreEnabled() && client!= null && client.getOsType() == 16){
            synthRestorePanel.setVisible(true);
        }
        
        // These rows are added only when the capability holds at build time.
        if (ndmpCapabilities.isIsilonRestoreOptionsSupported()) {
            int isilonRestoreOptions = task.getRestoreOptions().getNasOption()
                    .getIsilonRestoreOptions();
            LayoutUtils.addRow(this, restoreSingleStreamCb, true);
            LayoutUtils.addRow(this, restoreDirectoryACLsCb, true);
            LayoutUtils.addRow(this, restoreIntermediateACLsCb, true);
            // Each bit is tested on its own, so a stored value of 5 (0x01 | 0x04) checks single
            // stream and intermediate ACLs and leaves directory ACLs clear.
            if ((isilonRestoreOptions & 0x01) == 1) {
                restoreSingleStreamCb.setSelected(true);
            }
            if ((isilonRestoreOptions & 0x02) == 0x02) {
                restoreDirectoryACLsCb.setSelected(true);
            }
            if ((isilonRestoreOptions & 0x04) == 0x04) {
                restoreIntermediateACLsCb.setSelected(true);
            }
        }

        // A new task starts with direct access on; an edited task keeps whatever state the panel
        // already has.
        if (!task.isEditing()) {
            onDirectAccessRb.setSelected(true);
        }

        // Any stored value other than ON or OFF, including the system-recommended one, selects the
        // Auto button.
        if(task.getRestoreOptions().getNasOption().getSynthRestore().equals(SynthRestoreOptions.USE_SYNTH_RESTORE_ON)){
            synthRestoreOn.setSelected(true);
        } else if (task.getRestoreOptions().getNasOption().getSynthRestore().equals(SynthRestoreOptions.USE_SYNTH_RESTORE_OFF)){
            synthRestoreOff.setSelected(true);
        } else {
            synthRestoreAuto.setSelected(true);
        }   
    }

    /**
     * Each control's visibility is set from its own capability flag, so calling this again after
     * the capabilities change re-hides or re-shows controls that were already added.
     */
    private void setComponentVisibility() {
        overwriteCb.setVisible(ndmpCapabilities.isRestoreOverwriteSupported());
        restoreSubtreeQuotasCb.setVisible(ndmpCapabilities.isRestoreSubtreeQuotasSupported());
        restoreUserGroupQuotasCb.setVisible(ndmpCapabilities.isRestoreUserGroupQuotasSupported());
        restoreQtreeConfigCb.setVisible(ndmpCapabilities.isRestoreIgnoreQTreeSupported());
        restoreEnable83NamesCb.setVisible(ndmpCapabilities.isRestore83NamesSupported());
        exclusiveRestoreCb.setVisible(ndmpCapabilities.isRestoreExclusiveSupported());
        noRecursiveCb.setVisible(ndmpCapabilities.isRestoreRecursiveSupported());
        onDirectAccessRb.setVisible(ndmpCapabilities.isDarRestoreSupported());
        offDirectAccessRb.setVisible(ndmpCapabilities.isDarRestoreSupported());
        directAccessPanel.setVisible(ndmpCapabilities.isDarRestoreSupported());
        restoreSingleStreamCb.setVisible(ndmpCapabilities.isIsilonRestoreOptionsSupported());
        restoreDirectoryACLsCb.setVisible(ndmpCapabilities.isIsilonRestoreOptionsSupported());
        restoreIntermediateACLsCb.setVisible(ndmpCapabilities.isIsilonRestoreOptionsSupported());
        // When the feature flag is off, this leaves the panel's visibility unchanged.
        if (Utilities.isNetappSynthRestoreEnabled()) {
            synthRestorePanel.setVisible(ClientsUtil.getInstance(task.getContext()).isNetAppClient(
                    this.task.getRestoreOptions().getDestination().getDestClient().getClientId()));
        }
    }

    /**
     * Copies the values that the panel handles by hand into the task; the checkboxes made through
     * createCheckBox are not touched here.
     */
    @Override
    public void updateCVTask() {
        // Off clears unconditional overwrite on the common options and on sets it; if neither
        // button is selected, the flag keeps its previous value.
        if (offDirectAccessRb.isSelected()) {
            task.getRestoreOptions().getCommonOptions().setUnconditionalOverwrite(false);
        } else if (onDirectAccessRb.isSelected()) {
            task.getRestoreOptions().getCommonOptions().setUnconditionalOverwrite(true);
        }

        // While the panel is hidden, the stored synthetic-restore value is left as it was.
        if(synthRestorePanel.isVisible()) {
            if(synthRestoreOn.isSelected()) {
                task.getRestoreOptions().getNasOption().setSynthRestore(SynthRestoreOptions.USE_SYNTH_RESTORE_ON);
            } else if (synthRestoreOff.isSelected()){
                task.getRestoreOptions().getNasOption().setSynthRestore(SynthRestoreOptions.USE_SYNTH_RESTORE_OFF);
            } else {
                task.getRestoreOptions().getNasOption().setSynthRestore(SynthRestoreOptions.USE_SYNTH_RESTORE_SYSRECOM);
            }
        }

        // The mask is rebuilt from scratch, so clearing a checkbox drops its bit rather than
        // keeping an old one.
        if (ndmpCapabilities.isIsilonRestoreOptionsSupported()) {
            // Example: single stream and directory ACLs checked gives 0x01 + 0x02 = 3, and all
            // three checked gives 7.
            int i = 0x00;
            if (restoreSingleStreamCb.isSelected()) {
                i++;
            }
            if (restoreDirectoryACLsCb.isSelected()) {
                i = i + 0x02;
            }
            if (restoreIntermediateACLsCb.isSelected()) {
                i = i + 0x04;
            }
            task.getRestoreOptions().getNasOption().setIsilonRestoreOptions(i);
        }
    }

    /**
     * The new capabilities replace the old ones only when getOptions() returns a different value,
     * and only then is visibility recomputed.
     */
    public void setCapabilities(NDMPCapabilities ndmpCapabilities) {
        if (this.ndmpCapabilities.getOptions() != ndmpCapabilities.getOptions()) {
            this.ndmpCapabilities = ndmpCapabilities;
            setComponentVisibility();
        }

    }

    @Override
    public void actionPerformed(ActionEvent e) {
    }
}
