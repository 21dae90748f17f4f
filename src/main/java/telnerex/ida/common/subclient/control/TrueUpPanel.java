/*
 * Shows a toggle panel that turns the true-up option on or off, with a numeric field for the days
 * from the previous job. The field starts at "30" and uses a NumericDocument given 1 and 9999. The
 * constructor calls init to create the components before constructUI lays them out, and the
 * accessors map the toggle and field to a boolean and an int.
 */
package telnerex.ida.common.subclient.control;

import telnerex.components.ComponentsStringBank;
import telnerex.cte.component.JNumericTextField;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.NumericDocument;
import telnerex.cte.component.TogglePanel;
import telnerex.dialog.DialogStringBank;
import telnerex.ida.common.Utils;

import java.awt.GridBagLayout;

import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;

public class TrueUpPanel extends TogglePanel {

    private JSLabel everyLb;    

    private JSLabel runTrueUpJobAfterDaysLb;
    private JNumericTextField runTrueUpJobAfterDaysTf;         

    public TrueUpPanel () {
        super(new JCheckBox(DialogStringBank.True_Up.getI18n()));
        init();
        constructUI();  
    }

    protected void init() {        
        everyLb = new JSLabel(DialogStringBank.True_Up_Every.getI18n());        
        
        runTrueUpJobAfterDaysLb = new JSLabel(DialogStringBank.True_Up_Days_From_Prev_Job.getI18n());
        runTrueUpJobAfterDaysTf = new JNumericTextField("30", new NumericDocument(1L, 9999L), 1);         
    }

    protected void constructUI() {
        setLayout(new GridBagLayout());
        
        // Puts the lead label, the day count and the trailing label on one row, with the note on
        // its own row below.
        Utils.addRow(this, new JComponent[] { everyLb, runTrueUpJobAfterDaysTf, runTrueUpJobAfterDaysLb }, true);        
        Utils.addRow(this, new JLabel(ComponentsStringBank.True_Up_Incremental_Job_Note.getI18n()));
    }      
     
    public boolean isTrueUpOptionEnabled() { 
        return getToggleButton().isSelected();
    }

    public void setTrueUpOptionEnabled(boolean isEnabled) { 
        getToggleButton().setSelected(isEnabled);
    }

    public int getRunTrueUpJobAfterDays() {        
        // Reads the current field contents as an int. The value is not stored separately by the
        // panel.
        return runTrueUpJobAfterDaysTf.getInt();
    }

    public void setRunTrueUpJobAfterDays(int days) {
        runTrueUpJobAfterDaysTf.setInt(days);
    }
}
