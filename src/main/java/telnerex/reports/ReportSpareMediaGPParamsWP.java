/*
 * Collects the filter for a spare media group report. Three mutually exclusive radio buttons
 * choose all groups, groups holding fewer than a given number of media, or groups below the low
 * watermark, and a check box sets a detail bit in the report flags. init builds the controls with
 * only the field for the chosen option editable, and actionPerformed switches that editability as
 * the radio choice changes. Callers read the state through getSelection, getMediaNumber,
 * getLowWaterMark and getReportsFlag, restore it through setSelection, setSelectionValue and
 * setReportFlags, and check it with validateInput or verifyValues. With a wizard, the controls sit
 * in a separate panel that getComponentsPanel wraps.
 */
package telnerex.reports;

import telnerex.commcell.CommCellAware;
import telnerex.components.HelpUtility;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.JNumericTextField;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.NumericDocument;
import telnerex.wizard.Wizard;
import telnerex.wizard.WizardPage;

import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;

public class ReportSpareMediaGPParamsWP extends WizardPage implements ActionListener
{
    /**
     * init sets this field's text to "0", hides it and never adds it to a panel, so
     * getLowWaterMark returns 0 unless the text is changed elsewhere.
     */
    JTextField lowWaterMarkField = new JTextField(3);
    JRadioButton allMedia = new JRadioButton(ReportsStringBank.All_Spare_Groups.getI18n());
    JRadioButton maxMedia = new JRadioButton(ReportsStringBank.Scratch26Cleaning_pools_containing_fewer_than.getI18n());
    JRadioButton waterMarkOption = new JRadioButton(ReportsStringBank.Scratch26Cleaning_pools_below_the_low_watermark.getI18n());
    JCheckBox includeMediaListCB = new JCheckBox(ReportsStringBank.Include_Media_List.getI18n());
    /**
     * Starts at "1". Its NumericDocument is bounded by 1 and 2147483647, the int maximum, which
     * matches the int that getMediaNumber parses.
     */
    JNumericTextField maxMediaField = new JNumericTextField("1", new NumericDocument(1L, 2147483647L), 1);
    
    /**
     * Codes returned by getSelection and accepted by setSelection; getSelection gives -1 when no
     * radio button is selected.
     */
    public static final int ALLMEDIA = 1;
    public static final int CONTAINSLESSMEDIA = 2;
    public static final int LWM = 3;
    /**
     * Detail bit in the report flags, read by setReportFlags and produced by getReportsFlag; it
     * lies above the 0x0100 to 0x0800 severity bits.
     */
    public static final int DETAIL_FLAG = 0x1000;
    
    JPanel mainPanel;
    /**
     * Records the last value passed to setDisabled; it is read only through isDisabled().
     */
    boolean isDisabled = false;
    
    public ReportSpareMediaGPParamsWP()
    {
        super(CommCellAware.OLD_SCHEDULE, true);
        init();
    }
    
    public ReportSpareMediaGPParamsWP(Wizard oWizard)
    {
        super(oWizard);
        init();
    }
    
    private void init()
    {
        mainPanel = this;
        if(wizard != null)
            mainPanel = new JPanel();
        
        // Pins the size to the preferred size so the layout cannot stretch or squeeze the field.
        lowWaterMarkField.setMinimumSize(lowWaterMarkField.getPreferredSize());
        lowWaterMarkField.setMaximumSize(lowWaterMarkField.getPreferredSize());
        
        maxMediaField.setMinimumSize(maxMediaField.getPreferredSize());
        maxMediaField.setMaximumSize(maxMediaField.getPreferredSize());
        
        allMedia.setMnemonic('A');
        maxMedia.setMnemonic('T');
        waterMarkOption.setMnemonic('C');
        
        // Two commands are localized strings and one is the literal "LWM"; actionPerformed must
        // compare against exactly these values.
        allMedia.setActionCommand(ReportsStringBank.All_Media.getI18n());
        maxMedia.setActionCommand(ReportsStringBank.Max_Media.getI18n());
        waterMarkOption.setActionCommand("LWM");
        
        allMedia.addActionListener(this);
        maxMedia.addActionListener(this);
        waterMarkOption.addActionListener(this);
        
        // The ButtonGroup keeps exactly one option selected once allMedia is set; with All
        // selected, both number fields start read-only.
        ButtonGroup group = new ButtonGroup();
        group.add(allMedia);
        group.add(maxMedia);
        group.add(waterMarkOption);
        
        allMedia.setSelected(true);
        lowWaterMarkField.setEditable(false);
        lowWaterMarkField.setDocument(new NumericDocument());
        
        maxMediaField.setEditable(false);
        
        // These fixed 75x24 sizes override the min and max sizes set from the preferred size a few
        // lines above.
        maxMediaField.setPreferredSize(new Dimension(75, 24));
        maxMediaField.setMaximumSize(new Dimension(75, 24));
        maxMediaField.setMinimumSize(new Dimension(75, 24));
        
        mainPanel.setLayout(new GridBagLayout());
        GridBagConstraints gbc = new GridBagConstraints();
        
        // Each FlowLayout panel keeps a radio button together with its field and label on one
        // line.
        JPanel tempPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
        
        tempPanel.add(allMedia);
        mainPanel.add(tempPanel, Utilities.getConstraints(gbc, 0, 0, 0, 1, 1.0D, 0.0D, GridBagConstraints.WEST, 0, new Insets(10, 10, 0, 0) ));
        
        tempPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
        
        tempPanel.add(maxMedia);
        tempPanel.add(maxMediaField);
        tempPanel.add(new JSLabel(" " + StringBank.MEDIA.getI18n() +""));
        mainPanel.add(tempPanel, Utilities.getConstraints(gbc, 0, 1, 0, 1, 1.0D, 0.0D, GridBagConstraints.WEST, 0, new Insets(0, 10, 0, 0)) );

        mainPanel.add(waterMarkOption, Utilities.getConstraints(gbc, 0, 2, 0, 1, 1.0D, 0.0D, GridBagConstraints.WEST, 0, new Insets(0, 15, 0, 0)) );

        mainPanel.add(includeMediaListCB, Utilities.getConstraints(gbc, 0, 3, 0, 1, 1.0D, 0.0D, GridBagConstraints.WEST, 0, new Insets(25, 15, 0, 0)) );
        mainPanel.add(new JSLabel(" "), Utilities.getConstraints(gbc, 0, 4, 0, 0, 1.0D, 1.0D, GridBagConstraints.CENTER, 0, new Insets(0, 0, 0, 0)) );
        lowWaterMarkField.setText("0");
        lowWaterMarkField.setVisible(false);
        
        mainPanel.add(new JSLabel(" "), Utilities.getConstraints(gbc, 0, 5, 0, 0, 1.0D, 1.0D, GridBagConstraints.CENTER, 0, new Insets(0, 0, 0, 0)) );
        
        if(wizard != null)
        {
            mainPanel.setPreferredSize(new Dimension(500, 190));
            mainPanel.setMinimumSize(new Dimension(500, 190));
            
            String headerText = ReportsStringBank.reports_ReportSpareMediaGPParamsWP_key14.getI18n();
            String footerText = "";
            helpUtil = new HelpUtility();
            helpUtil.setHeaderText(headerText);
            helpUtil.setFooterText(footerText);
            addComponents();
        }
    }
    
    public JPanel getComponentsPanel()
    {
        JPanel oOuterPanel = new JPanel();
        GridBagLayout gbLayout = new GridBagLayout();
        oOuterPanel.setLayout(gbLayout);
        GridBagConstraints gbc = new GridBagConstraints();
        oOuterPanel.setBorder(BorderFactory.createEmptyBorder(0, 24, 0, 24));
        
        GridBagConstraints cnst = Utilities.getConstraints(gbc, -1, -1, 0, 1, 1.0D, 1.0D, 10, 1, new Insets(0, 0, 0, 0));
        gbLayout.setConstraints(mainPanel, cnst);
        oOuterPanel.add(mainPanel);
        return oOuterPanel;
    }    
    
    @Override
    public void actionPerformed(ActionEvent ae)
    {
        // Only the field belonging to the newly chosen option becomes editable; the other is made
        // read-only.
        if(ae.getActionCommand().equals(ReportsStringBank.All_Media.getI18n()))
        {
            lowWaterMarkField.setEditable(false);
            maxMediaField.setEditable(false);
        }
        else if(ae.getActionCommand().equals(ReportsStringBank.Max_Media.getI18n()))
        {
            lowWaterMarkField.setEditable(false);
            maxMediaField.setEditable(true);
        }
        else if(ae.getActionCommand().equals("LWM"))
        {
            lowWaterMarkField.setEditable(true);
            maxMediaField.setEditable(false);
        }
    }
    
    public int getSelection()
    {
        // Checked in order All, Max, LWM; the first selected button decides the code.
        if (allMedia.isSelected())
            return ALLMEDIA;
        else if (maxMedia.isSelected())
            return CONTAINSLESSMEDIA;    
        else if (waterMarkOption.isSelected())
            return LWM;    
        return -1;
    }
    
    public void setSelection(int x)
    {
        // Calling setSelected on a radio button fires no ActionEvent, so actionPerformed does not
        // run here. That is why the Max branch makes the field editable itself.
        if (x==ALLMEDIA)
            allMedia.setSelected(true);
        else if (x==CONTAINSLESSMEDIA) {
            maxMedia.setSelected(true);
            maxMediaField.setEditable(true);
        }    
        else if (x==LWM)
            waterMarkOption.setSelected(true);    
    }
        
    public void setReportFlags(long flags)
    {
    	// Only the DETAIL_FLAG bit is examined. Example: 0x1100 checks the box, while 0x0100
    	// clears it.
    	if((flags & DETAIL_FLAG) == DETAIL_FLAG)
        	includeMediaListCB.setSelected(true);
        else
            includeMediaListCB.setSelected(false);
    }
    
    public int getMediaNumber()
    {
        // Blank or null text returns -1 as an "empty" marker; any other text goes to
        // Integer.parseInt, which throws NumberFormatException if it is not an int.
        String text = maxMediaField.getText();
        if (text == null || text.trim().length() == 0) return -1;
        return Integer.parseInt(maxMediaField.getText());
    }
    
    public int getLowWaterMark()
    {
        String text = lowWaterMarkField.getText();
        if (text == null || text.trim().length() == 0) return -1;
        return Integer.parseInt(lowWaterMarkField.getText());
    }
    
    @Override
    public boolean validateInput()
    {
        // Only the selected option's field is checked, and All always passes. For Max, blank text
        // and values below 1 get different messages; for example "0" triggers the second. For LWM,
        // only blank text is rejected.
        switch (getSelection())
        {
            case CONTAINSLESSMEDIA:
                if (getMediaNumber() == -1) 
                {
                    Utilities.showErrorMessage(ReportsStringBank.Please_enter_a_valid_value_for_media6.getI18n());
                    return false;
                }
                if (getMediaNumber() < 1) 
                {
                    Utilities.showErrorMessage(ReportsStringBank.Please_enter_a_value_greater_than_0_for_media6.getI18n());
                    return false;
                }
                break;
            case LWM:
                if (getLowWaterMark() == -1) 
                {
                    Utilities.showErrorMessage(ReportsStringBank.Please_enter_a_valid_value_for_Low_Watermark6.getI18n());
                    return false;
                }
                break;
        }
        
        return true;
    }
    
    public void setDisabled(boolean state)
    {
        // Toggles the three radio buttons and mainPanel. JPanel.setEnabled does not cascade to
        // children, so the number fields and the check box keep their state.
        isDisabled = state;
        if (state)
        {
            allMedia.setEnabled(false);
            maxMedia.setEnabled(false);
            waterMarkOption.setEnabled(false);
            mainPanel.setEnabled(false);
        }
        else
        {
            allMedia.setEnabled(true);
            maxMedia.setEnabled(true);
            waterMarkOption.setEnabled(true);
            mainPanel.setEnabled(true);
        }
    }
    
    public boolean isDisabled()
    {
        return isDisabled;
    }

    public long getReportsFlag()
    {
        // Inverse of setReportFlags: 0x1000 when the box is checked, otherwise 0.
        long returnVal = 0;
        if(includeMediaListCB.isSelected())
            returnVal |= DETAIL_FLAG;
        
        return returnVal;
    }

    public void setSelectionValue(int val)
    {
    	String val1 = new String();
        // Turns the int into its decimal text, e.g. 5 becomes "5", and puts it in the Max field
        // without changing which option is selected.
        String str = val1+val;
        maxMediaField.setText(str);
    }

	public boolean verifyValues()
	{
		// Fails only when the Max option is selected and the field's getInt value is 0 or less;
		// the other options always pass.
		if((maxMedia.isSelected()) && (maxMediaField.getInt() <= 0 ))
        {
			Utilities.showErrorMessage(ReportsStringBank.reports_ReportSpareMediaGPParamsWP_key17.getI18n() ); 
            return false;
        }
		
		return true;
    }        
}
