/*
 * Lets the user override a default index-cycle count. A checkbox governs a toggle panel holding a
 * label, numeric field and label supplied by the caller. The constructor must set the fields
 * first, then lay out and attach listeners, because both later steps use those fields. Callers set
 * the initial check state with initDefaults, and unchecking the box writes the default count back
 * into the field.
 */
package telnerex.ida.common.subclient;

import telnerex.cte.component.JNumericTextField;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.TogglePanel;
import telnerex.ida.common.CommonStringBank;

import java.awt.FlowLayout;
import java.awt.GridBagLayout;

import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public class OverrideIndexCyclesPanel extends JPanel
{
    
    private static final String DISABLE_DEFAULT_INDEX_CYCLES = CommonStringBank.Disable_Default_Index_Cycles.getI18n();
    private JCheckBox overrideCyclesCb;
    private TogglePanel indexAfterTogglePanel;
    
    private JSLabel createNewIndexLb;
    private JSLabel cyclesLb;
    private JNumericTextField createNewIndexEveryNumOperationsNtf;
    
    /**
     * Set once from the constructor argument and compared with in initDefaults and the listener,
     * despite its constant-style name.
     */
    private int CREATE_INDEX_AFTER_DEFAULT;

    
    public OverrideIndexCyclesPanel(JSLabel createNewIndexLb,
                                    JNumericTextField createNewIndexEveryNumOperationsNtf, 
                                    JSLabel cyclesLb, int createIndexAfterDefault) {

        initComponents(createNewIndexLb, createNewIndexEveryNumOperationsNtf, cyclesLb, createIndexAfterDefault);
        layoutComponents();
        initListeners();
    }

    /**
     * With a default of 5, a value of 5 leaves the box unchecked and the toggle panel disabled,
     * while 8 checks it and enables it. The field's text is not set here.
     */
    public void initDefaults(int createIndexAfter) {
            overrideCyclesCb.setSelected(createIndexAfter != CREATE_INDEX_AFTER_DEFAULT);
            indexAfterTogglePanel.setEnable(createIndexAfter != CREATE_INDEX_AFTER_DEFAULT);
    }
    
    private void initListeners() {
        // A ChangeListener on a button fires for every model change, such as rollover or press,
        // not only for selection. The reset can therefore run repeatedly while the box is
        // unchecked.
        overrideCyclesCb.addChangeListener(new ChangeListener() {
            public void stateChanged(ChangeEvent e) {
                // restore the default cycle count when the override is turned off
                if(!overrideCyclesCb.isSelected())
                    createNewIndexEveryNumOperationsNtf.setText(
                            Integer.toString(CREATE_INDEX_AFTER_DEFAULT));
            }
        });
    }
    
    private void layoutComponents() {

        setLayout(new FlowLayout(FlowLayout.LEFT));
        
        indexAfterTogglePanel.setLayout(new GridBagLayout());
        
        // The three caller-owned components are placed in one row inside the toggle panel, so they
        // move into this panel's hierarchy.
        LayoutUtils.addRow(indexAfterTogglePanel, 
                new JComponent[] {createNewIndexLb, createNewIndexEveryNumOperationsNtf, cyclesLb}, true);

        add(indexAfterTogglePanel);

    }
    
    private void initComponents(JSLabel createNewIndexLb,
                                JNumericTextField createNewIndexEveryNumOperationsNtf, 
                                JSLabel cyclesLb, int createIndexAfterDefault) {
        overrideCyclesCb = new JCheckBox(DISABLE_DEFAULT_INDEX_CYCLES);
        // The toggle panel is built around the checkbox, and the checkbox is not added to this
        // panel directly.
        indexAfterTogglePanel = new TogglePanel(overrideCyclesCb);
        
        this.createNewIndexLb = createNewIndexLb;
        this.createNewIndexEveryNumOperationsNtf = createNewIndexEveryNumOperationsNtf;
        this.cyclesLb = cyclesLb;
        this.CREATE_INDEX_AFTER_DEFAULT = createIndexAfterDefault;
    }

}
