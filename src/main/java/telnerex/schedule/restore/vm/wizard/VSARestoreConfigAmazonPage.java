/*
 * Configures the Amazon variant of the restore-config wizard page. The constructor runs the base
 * setup and then init(). The overrides supply Amazon-specific power-on and overwrite labels, offer
 * every DiskOption constant, and preselect power-on for replication tasks.
 */
package telnerex.schedule.restore.vm.wizard;

import telnerex.dialog.WizardDialog;
import telnerex.ida.idas.IdasStringBank;
import telnerex.msgs.TMMsg.DiskOption;

import java.awt.Component;
import java.util.ArrayList;

import javax.swing.DefaultListCellRenderer;
import javax.swing.JComponent;
import javax.swing.JList;

public class VSARestoreConfigAmazonPage extends VSARestoreConfigPage {
    private static final long serialVersionUID = 1L;
    public VSARestoreConfigAmazonPage (final WizardDialog wizardDialog, final VSARestoreInfo restoreInfo) {
        super(wizardDialog, restoreInfo);
        init();
    }

    @Override
    void initHypervisorComponents() {

    }

    @Override
    public String getPowerOnLabel() {
        return IdasStringBank.Power_on_VM_Amazon.getI18n();
    }

    @Override
    public String getOverwriteLabel() {
        return IdasStringBank.Unconditionally_overwrite_VM_with_the_same_name_Amazon.getI18n();
    }

    /**
     * Renderer that sets a per-row tooltip on the list itself while rows render, so the tooltip
     * shown is the one for whichever row was rendered last.
     */
    private class ComboboxToolTipRenderer extends DefaultListCellRenderer {
        ArrayList tooltips;

        public Component getListCellRendererComponent(JList list, Object value, int index, 
                                                boolean isSelected, boolean cellHasFocus) {

        JComponent comp = (JComponent)super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);

        //we modify only if there is a valid index
        if ( null != tooltips && -1 < index  && index < tooltips.size() ) {
             list.setToolTipText(tooltips.get(index).toString());
        }
        return comp;
        }

        public void setTooltips(ArrayList tooltips) {
            this.tooltips = tooltips;
        }
     }

    public void initUI() {
        super.initUI();

        // This runs after super.initUI, so for replication tasks the forced selection overrides
        // whatever default the base set.
        if (this.restoreOption.isReplicationTask()) {
            chkbxPowerOn.setSelected(true);
        }

    }

    @Override
    protected DiskOption[] getDiskOptionList() {
        return DiskOption.values();
    }
}
