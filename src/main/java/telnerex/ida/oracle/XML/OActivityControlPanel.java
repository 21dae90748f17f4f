/*
 * Oracle activity control tab that shows only the enable-backup checkbox. constructUI loads the
 * checkbox from the shared data. A user click reports a change only while data.fireUpdate is set.
 * updateCVTask copies the checkbox state back into the data.
 */
package telnerex.ida.oracle.XML;

import telnerex.components.Utilities;
import telnerex.cte.component.JSLabel;
import telnerex.ida.common.ICContext;
import telnerex.ida.common.subclient.control.ActivityControlPanel;

import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

public class OActivityControlPanel extends ActivityControlPanel
        implements ActionListener {

    public OActivityControlPanel(ICContext context, Enum panelName) {
        super(context, panelName);
    }

    public void constructUI() {

        GridBagConstraints gbc = new GridBagConstraints();

        add(ckEnableBackup, Utilities.getConstraints(gbc, -1, -1, 0, 1, 1.0, 0.0,
                GridBagConstraints.NORTHWEST, GridBagConstraints.NONE,
                new Insets(20, 10, 0, 0)));

        // The empty label has a vertical weight of 1.0, so it takes the spare height and keeps the
        // checkbox at the top left.
        add(new JSLabel(), Utilities.getConstraints(gbc, -1, -1, 0, 1, 1.0, 1.0,
                GridBagConstraints.WEST, GridBagConstraints.BOTH,
                new Insets(0, 0, 0, 0)));

        ckEnableBackup.setSelected(data.getEnableBackup());
        ckEnableBackup.addActionListener(this);
    }

    public void updateCVTask() {

        // The checkbox is the single source here; whatever it shows at this point is what the data
        // keeps.
        data.setEnableBackup(ckEnableBackup.isSelected());
    }

    public void actionPerformed(ActionEvent e) {

        if (data.fireUpdate) {
            fireDataChange(true);
        }
    }
}
