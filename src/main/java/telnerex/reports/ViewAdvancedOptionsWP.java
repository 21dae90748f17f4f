/*
 * Shows one check box on a wizard page and turns its checked state into an integer flag. Both
 * constructors run init, which sets the label, heading and default state from the report type. It
 * then lays the box out on the page itself, or on a separate panel when a wizard is present;
 * getComponentsPanel wraps that panel with side padding. Callers restore the state with
 * setOptionValue and read it back with getOptionValue.
 */
package telnerex.reports;

import telnerex.commcell.CommCellAware;
import telnerex.components.HelpUtility;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.util.UTF8String;
import telnerex.wizard.Wizard;
import telnerex.wizard.WizardPage;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.JPanel;

public class ViewAdvancedOptionsWP extends WizardPage {

    /**
     * Single-bit value that getOptionValue returns when the box is checked, and 0 when it is not.
     */
    public static int VIEW_ADVANCED_OPTIONS = 0x00100000;
    
    JCheckBox optionBox = new JCheckBox();
    
    private int reportType;
    private int value;
    
    /**
     * The panel which holds the components of the panel
     */
    JPanel mainPanel;
    
    public ViewAdvancedOptionsWP(int reportType)
    {
        super(CommCellAware.OLD_SCHEDULE, true);
        init(reportType);
    }
    
    public ViewAdvancedOptionsWP(Wizard wizard, int reportType)
    {
        super(wizard);
        init(reportType);
    }
    
    protected void init(int reportType)
    {
        this.reportType = reportType;
        
        optionBox.setActionCommand(ReportsStringBank.View_Advanced_Options.getI18n());
        
        // Every report type except 7715 gets a blank label, a blank heading and a checked default;
        // 7715 gets its own text and heading and starts unchecked.
        String text = UTF8String.emptyString;
        String heading = UTF8String.emptyString;
        boolean defaultValue = true;
        // The 'N' mnemonic is set for every report type.
        int mnemonic = 'N';
        
        switch (reportType)
        {
            case 7715:
                text = StringBank.BACKUP_OPTIONS_1.getI18n();
                heading = ReportsStringBank.Please_select_View_Advanced_Options6.getI18n();
                defaultValue = false;
                break;

            default:
                break;
        }
        
        optionBox.setText(text);
        optionBox.setSelected(defaultValue);
        optionBox.setMnemonic((char) mnemonic);
        
        // With no inherited wizard the page itself holds the check box; with one, a separate panel
        // is built for getComponentsPanel to embed.
        mainPanel = this;
        if (wizard != null)
            mainPanel = new JPanel();
        
        GridBagConstraints constraints = new GridBagConstraints();
        mainPanel.setLayout(new GridBagLayout());
        
        mainPanel.add(optionBox, Utilities.getConstraints(constraints,
                GridBagConstraints.RELATIVE,
                GridBagConstraints.RELATIVE,
                0,
                GridBagConstraints.REMAINDER,
                1,
                1,
                GridBagConstraints.WEST,
                GridBagConstraints.NONE));
        
        // The fixed 500 by 26 size and the help header apply only in the wizard case, and the help
        // footer is left empty.
        if (wizard !=null )
        {
            mainPanel.setPreferredSize(new Dimension(500, 26));
            mainPanel.setMinimumSize(new Dimension(500, 26));
            
            String desc = "";
            
            helpUtil = new HelpUtility();
            helpUtil.setHeaderText(heading);
            helpUtil.setFooterText(desc);
            
            addComponents();
        }
    }

    public JPanel getComponentsPanel() 
    {

        // Wraps mainPanel in a new panel with 24 pixel empty borders on the left and right;
        // mainPanel is the page itself when no wizard was present.
        JPanel componentPanel = new JPanel();
        GridBagLayout gridBag = new GridBagLayout();
        componentPanel.setLayout(gridBag);
        GridBagConstraints gbc = new GridBagConstraints();

        componentPanel.setBorder(BorderFactory.createEmptyBorder(0, 24, 0, 24));
        GridBagConstraints cons = Utilities.getConstraints(gbc,
                GridBagConstraints.RELATIVE,
                GridBagConstraints.RELATIVE,
                0, 
                1,
                1,
                1, 
                GridBagConstraints.CENTER, 
                GridBagConstraints.BOTH,
                new Insets(0, 0, 0, 0));

        gridBag.setConstraints(mainPanel, cons);
        componentPanel.add(mainPanel);

        return componentPanel;
    }
    
    /**
     * Selects the option check box if value is non-zero, deselects it otherwise
     */
    public void setOptionValue(long value) 
    {
        // Any non-zero value checks the box, so passing back a value from getOptionValue restores
        // the same state.
        optionBox.setSelected(value != 0);
    }

    /**
     * Returns value depending on option status
     * @return VIEW_ADVANCED_OPTIONS -  if option is checked
     *         0 - otherwise
     */
    public final int getOptionValue() 
    {
        return optionBox.isSelected() ? ViewAdvancedOptionsWP.VIEW_ADVANCED_OPTIONS : 0;
    }
}
