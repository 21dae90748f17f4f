/*
 * Activity-control panel for SQL subclients that adds an exclude-from-SLA checkbox to the
 * inherited layout. The checkbox is created and loaded from the panel data in preInit, placed in
 * constructUI, and copied back into the data in updateCVTask. updateDataForSubmission hands the
 * data to the MSSQL data handler only when it is marked modified.
 */
package telnerex.ida.sql;

import telnerex.bizdata.subclient.MSSQLActivityControlPanelData;
import telnerex.client.ClientStringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.JSLabel;
import telnerex.ida.common.ICContext;
import telnerex.ida.common.subclient.MSSQLDataHandler;
import telnerex.ida.common.subclient.control.ActivityControlPanel;

import java.awt.GridBagConstraints;
import java.awt.Insets;

import javax.swing.JCheckBox;

public class MSSQLActivityControlPanel extends ActivityControlPanel {
    protected JCheckBox ckExcludeFromSLA;

    public MSSQLActivityControlPanel(ICContext context, Enum id) {
        super(context, id);
    }

    @Override
    public void preInit() {
        // preInit must run before constructUI, which adds the checkbox built here.
        super.preInit();
        ckExcludeFromSLA = new JCheckBox(ClientStringBank.ExcludeFromSLA.getI18n());
        ckExcludeFromSLA.setSelected(((MSSQLActivityControlPanelData) getData()).isExcludeFromSLA());
    }

    @Override
    public void constructUI() {
        super.constructUI();
        // Drops the component at index 1 of the inherited layout before the checkbox is appended.
        remove(1);

        GridBagConstraints cons = new GridBagConstraints();
        add(ckExcludeFromSLA, Utilities.getConstraints(cons, GridBagConstraints.RELATIVE,
                GridBagConstraints.RELATIVE, 0, 1, 1.0, 0.0, GridBagConstraints.NORTHWEST,
                GridBagConstraints.NONE, new Insets(20, 10, 0, 0)));

        // A blank label with BOTH fill takes the leftover area so the checkbox, anchored
        // NORTHWEST, stays at the top-left.
        add(new JSLabel(), Utilities.getConstraints(cons, GridBagConstraints.RELATIVE,
                GridBagConstraints.RELATIVE, 0, 1, 1.0, 1.0, GridBagConstraints.WEST,
                GridBagConstraints.BOTH, new Insets(0, 0, 0, 0)));
    }

    @Override
    public void updateDataForSubmission(Object obj) {
        // The base implementation is not called, and unmodified data submits nothing.
        if (getData().isModified()) {
            ((MSSQLDataHandler) controllerServiceProvider.getDataHandler()).
                    setActivityControlPanelData(compositeData, obj);
        }
    }

    @Override
    public void updateCVTask() {
        // The checkbox value reaches the data only here, after the base update.
        super.updateCVTask();
        ((MSSQLActivityControlPanelData) getData()).setExcludeFromSLA(ckExcludeFromSLA.isSelected());
    }
}
