/*
 * Shows the per-machine configuration dialog for a live mount plan. The constructor first reads
 * flags from the owning VAppLiveMountPanel and from the boot attributes, then builds the UI.
 * initUI picks the script panel by lab-template status, then adds the network panel, the
 * boot-disk-only option and the static IP panel, each only when its condition holds. The content
 * sits in a scroll pane, and the dialog is packed to fit it.
 */
package telnerex.features.virtualapp.operation;

import telnerex.cte.component.LayoutUtils;
import telnerex.features.virtualapp.VAppLibrary;
import telnerex.ida.idas.IdasStringBank;
import telnerex.msgs.CvEntities.InstanceEntity;
import telnerex.msgs.Ida.VMIPRangeSettings;

import java.awt.Component;
import java.awt.GridBagLayout;
import java.util.HashMap;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;

public class VAppLiveMountConfigDialog extends VAppConfigDialogBase {

    /**
     * These flags stay false and parentPanel stays null unless the parent component is a
     * VAppLiveMountPanel.
     */
    boolean isLabTemplate = false;
    VAppLiveMountPanel parentPanel;
    boolean isPhysical = false;
    public VAppLiveMountConfigDialog(JTable table,String selectedMachinesText,Component parentComponent,
            VAppLibrary.VMBootModel bootAttrs,InstanceEntity iEntity, HashMap<String,VMIPRangeSettings> ipSettings,
            boolean isIPSettingsEnabled) {
        super(table,selectedMachinesText,parentComponent,bootAttrs,iEntity,ipSettings,isIPSettingsEnabled);

        if (parentComponent != null && parentComponent instanceof VAppLiveMountPanel) {
            parentPanel = (VAppLiveMountPanel)parentComponent;
            isLabTemplate = parentPanel.getIsLabTemplate();
            if (!isLabTemplate) {                
                // Outside lab templates, network settings are shown only when the selected policy
                // does not create a lab.
                configureLMNetwork = ! parentPanel.getSelectedPolicy().isCreateLab();
            }
            // Each link in the chain is checked because getIsPhysical returns a boxed value, and
            // unboxing a null would throw.
            if (bootAttrs != null && bootAttrs.getVMConfigureOptions() != null &&
                    bootAttrs.getVMConfigureOptions().getIsPhysical() != null) {
                isPhysical = bootAttrs.getVMConfigureOptions().getIsPhysical();
            }
        }

        // Runs after the flags are set, since initUI reads every one of them.
        initUI();
        setLocationRelativeTo(parentComponent);
    }

    protected void initUI() {
        JPanel mainPanel = new JPanel(new GridBagLayout());

        setTitle(title);

        JPanel tmpScriptPanel = new JPanel();
        if (isLabTemplate) {
            // Lab templates use the other script panel.
            tmpScriptPanel = getScriptAmazonPanel();
        } else {
            tmpScriptPanel = getScriptPanel();
        }

        LayoutUtils.addRow(mainPanel,tmpScriptPanel);

        if(configureLMNetwork){
            LayoutUtils.addRow(mainPanel,getNetworkPanel());
        }

        setData();
        if (isPhysical) {
            LayoutUtils.addRow(mainPanel,enableBootDiskOnlyCB);
        }

        // Shown only outside lab templates, with IP settings enabled, masquerading off and
        // masquerade settings present. This condition reads parentPanel, so it needs a
        // VAppLiveMountPanel parent whenever the first two conditions hold.
        if(!isLabTemplate && isIPSettingsEnabled && !parentPanel.isMasqueradeEnabled() && vmMasqueradingSettings != null){
            ipAddressTranslationPanel = new VMIPAddressOptionsPanel(context,ipAddressOptions);
            LayoutUtils.addRow(mainPanel,new JLabel (IdasStringBank.Static_IP_Address_Settings_Hint.getI18n()));
            LayoutUtils.addRow(mainPanel, new JComponent[]{ipAddressTranslationPanel},
                    15, true, 0);
        }
        JScrollPane scrollPane = new JScrollPane();
        // Fills the rest of the panel so the rows stay at the top inside the scroll pane.
        LayoutUtils.fillRemaining(mainPanel);

        scrollPane.setViewportView(mainPanel);
        getContentPane().add(scrollPane);
        pack();
        removeHelpButton();
    }
}
