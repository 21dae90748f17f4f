/*
 * Item listener that keeps the Informix restore options panel consistent as the user changes
 * choices. A destination client whose name differs from the one in the data starts a status
 * lookup. Selecting a whole system, entire instance or log-only restore locks the browse panel
 * with everything selected, and the partial choices unlock it. The physical, logical, boot file
 * and config file checkboxes are set and enabled by restore type. The restore mode controls are
 * turned on or off by whether physical or logical is checked.
 */
package telnerex.schedule.restore.informix;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

public class InformixRestoreOptionsItemAdapter implements ItemListener {

    private InformixRestoreOptionsPanel parent;

    public InformixRestoreOptionsItemAdapter(InformixRestoreOptionsPanel parent) {
        this.parent = parent;
    }

    public void itemStateChanged(ItemEvent e) {
         Object item = e.getSource();
        boolean selected = e.getStateChange() == ItemEvent.SELECTED;

        // This check runs for selection and deselection events alike; the name comparison skips a
        // lookup when the combo shows the current destination.
        if (item == parent.destCombo && parent.destCombo.getSelectedItem() != null &&
                !parent.destCombo.getSelectedItem().toString().equals(parent.data.getDestClientId().getClientName())) {
            parent.provider.getStatus();
        }

        if (selected) {
            if (item == parent.wholeSystemRestParallel ||
               item == parent.wholeSystemRestSerial ||
               item == parent.wholeSystemPhysicalRest ||
               item == parent.wholeSystemLogicalRest ||
               item == parent.entireInstanceRestore ||
               item == parent.logOnly) {
                parent.browsePanel.setEnabled(false);
                parent.browsePanel.selectAll(true);
            }
        }

        if (selected) {
            // Log-only forces logical, the boot file and the config file on and physical off, then
            // locks all four.
            if (item == parent.logOnly) {
                parent.physical.setEnabled(false);
                parent.logical.setEnabled(false);
                parent.restoreEmergencyBootFile.setEnabled(false);
                parent.restoreOnConfigFile.setEnabled(false);
                parent.physical.setSelected(false);
                parent.logical.setSelected(true);
                parent.restoreEmergencyBootFile.setSelected(true);
                parent.restoreOnConfigFile.setSelected(true);
            }
            else if (item == parent.entireInstanceRestore || item == parent.wholeSystemRestSerial || item == parent.partialRestore) {
                parent.physical.setEnabled(true);
                parent.logical.setEnabled(true);
                parent.restoreEmergencyBootFile.setEnabled(true);
                parent.restoreOnConfigFile.setEnabled(true);
            }
            if (item == parent.partialWarmRest || item == parent.partialPhysicalRest || item == parent.partialRestore) {
                parent.browsePanel.setEnabled(true);
                // partialRestore clears the browse selection, for example after a whole system
                // choice had selected everything.
                if (parent.partialRestore.isSelected())
                    parent.browsePanel.selectAll(false);
            }

            //enable only if physical or logical is checked
            if (item == parent.physical || item == parent.logical) {
                parent.enableOrdisableRestoreModes(true);
            }

        } else {
            if (item == parent.logical) { // default logical log number restored
                parent.data.setLogicalLogNumber(1);
            }
            //disable only if physical or logical is not checked
            if (item == parent.physical || item == parent.logical) {
                checkForRestoreMode();
            }
            // Any deselection event, from any source, disables copyId.
            parent.copyId.setEnabled(false);
        }
    }

    private void checkForRestoreMode() {
        boolean physical = parent.physical.isSelected();
        boolean logical = parent.logical.isSelected();
        // Modes are disabled only when both physical and logical are unchecked; if either is still
        // checked, they are left as they are.
        if (!physical && !logical) {
            parent.enableOrdisableRestoreModes(false);
        }
    }

}
