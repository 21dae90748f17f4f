/*
 * Schedule type page offering interval and list radio buttons, with interval selected by default.
 * Without a wizard it lays the buttons out on one row after a label. With a wizard it puts them in
 * a titled panel with help text, which getComponentsPanel wraps with side margins.
 * getSelectedOption maps the choice to LIST or INTERVAL, and ScheduleReportController turns that
 * into message type 7711 or 7710. When a controller is given, clicking a button or loading a type
 * through setJobType switches that controller's time options off for list and on for interval.
 */
package telnerex.reports;

import telnerex.commcell.CommCellAware;
import telnerex.components.HelpUtility;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.JSLabel;
import telnerex.wizard.Wizard;
import telnerex.wizard.WizardPage;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.border.TitledBorder;

public class ScheduleReportTypeOptionWP extends WizardPage implements ActionListener {

    JRadioButton list = new JRadioButton(StringBank.LIST_1.getI18n());
    JRadioButton interval = new JRadioButton(ReportsStringBank.Interval.getI18n());

    ButtonGroup group = new ButtonGroup();

    /**
     * Returned by getSelectedOption and compared by the controller; they are not written into
     * items.
     */
    public static final int LIST = 1;
    public static final int INTERVAL = 2;

    /**
     * Null unless the page was built with the two-argument constructor; every callback checks for
     * null before using it.
     */
    ScheduleReportController m_cntrl;
    JPanel mainPanel;
    
    /**
     * lookFeel 0 selects the single-row layout; any other value selects the titled panel layout.
     */
    public ScheduleReportTypeOptionWP(int lookFeel) {
        super (CommCellAware.OLD_SCHEDULE, true);
        init(lookFeel);
    }

    public ScheduleReportTypeOptionWP() {
        this(0);
    }

    /**
     * The layout follows whether a wizard was given: 0 without one, 1 with one.
     */
    public ScheduleReportTypeOptionWP(Wizard wizard, ScheduleReportController cntrl)
                  {
        super (wizard);
	m_cntrl = cntrl;
        this.init(( ( wizard == null ) ? 0 : 1 ));
    }

    private void init(int lookFeel) 
    {
        // This default must match the controller, which starts with its time options enabled.
        interval.setSelected(true);

        list.addActionListener(this);
        interval.addActionListener(this);

        // The ButtonGroup keeps exactly one button selected, so getSelectedOption only needs to
        // test list.
        group.add(list);
        group.add(interval);

        list.setMnemonic('L');

        interval.setMnemonic('I');

	GridBagConstraints gridbagConstraints = new GridBagConstraints();
        
	// Single-row layout: the label sits in column 0, then interval and list follow with RELATIVE
	// placement on row 0 and a left inset of 5. list gets gridwidth 0 (REMAINDER) and weightx 1.0,
	// so it takes the leftover width and the row stays packed to the left.
	if (lookFeel == 0) {
            setLayout( new GridBagLayout() );
            int top = 0;
            int bottom = 0;
            int left = 10;
            int right = 0;
            
            int col = 0;

            add( new JSLabel(ReportsStringBank.Schedule_View.getI18n() + " "), Utilities.getConstraints(
                gridbagConstraints, col, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, 
                GridBagConstraints.NONE, new Insets(top, left, bottom, right) )
                );

            add(interval, Utilities.getConstraints(gridbagConstraints,
                GridBagConstraints.RELATIVE, 0, 1, 1, 0.0, 0.0,
                GridBagConstraints.WEST, GridBagConstraints.NONE,
                new Insets(top, left - 5, bottom, 0)));

            add(list, Utilities.getConstraints(gridbagConstraints,
                GridBagConstraints.RELATIVE, 0, 0, 1, 1.0,
                0.0, GridBagConstraints.WEST, GridBagConstraints.NONE,
                new Insets(top, left - 5, bottom, 0)));
		} else {
			// Wizard layout: interval is on row 1 and list on row 2. A blank label with weighty
			// 1.0 on row 3 takes up the spare height, which keeps the buttons at the top of the
			// fixed 240 by 100 panel.
			setLayout(null);
            mainPanel = new JPanel( new GridBagLayout() );
            int bottom = 5;
            int left = 30;
            int right = 10;


            mainPanel.add(interval, Utilities.getConstraints(
                gridbagConstraints, GridBagConstraints.RELATIVE, 1, 0, 1, 1.0, 0.0,
                GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(bottom, left, bottom, right)));

            mainPanel.add(list, Utilities.getConstraints(
                gridbagConstraints, GridBagConstraints.RELATIVE, 2, 0, 1, 1.0, 0.0,
                GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, left, bottom, right)));

            mainPanel.add(new JSLabel(" "), Utilities.getConstraints(
                gridbagConstraints, GridBagConstraints.RELATIVE, 3, 0, 0, 1.0, 1.0,
                GridBagConstraints.CENTER, GridBagConstraints.NONE));

            mainPanel.setBorder(new TitledBorder(ReportsStringBank.Schedule_Type.getI18n()));
            mainPanel.setPreferredSize(new Dimension(240, 100) );
            mainPanel.setMinimumSize(new Dimension(240, 100) );

            String hdrTxt = ReportsStringBank.What_type_of_schedule_do_you_want_to_select9.getI18n();
            String footerTxt = "";

            helpUtil = new HelpUtility();
            helpUtil.setHeaderText(hdrTxt);
            helpUtil.setFooterText(footerTxt);
			addComponents();
		}
}


    /**
     * Only the wizard layout creates mainPanel, so this panel is meant for that layout. It
     * stretches mainPanel over the available space, with 24 pixel borders on the left and right.
     */
    public JPanel getComponentsPanel() {
        JPanel panel = new JPanel();
        GridBagLayout gridbag = new GridBagLayout();
        panel.setLayout(gridbag);
        GridBagConstraints c = new GridBagConstraints();
        panel.setBorder(BorderFactory.createEmptyBorder(0, 24, 0, 24)); 
        
        c = Utilities.getConstraints(c, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, 1, 1.0, 1.0, 
                                                GridBagConstraints.CENTER,
                                                GridBagConstraints.BOTH, new Insets(0,0,0,0));
        
        gridbag.setConstraints(mainPanel, c);        
        panel.add(mainPanel);
        return panel;
    }

    /**
     * Makes the same layout choice as the two-argument constructor but leaves m_cntrl null, so
     * button changes never reach a controller.
     */
    public ScheduleReportTypeOptionWP(Wizard wizard) {
        super (wizard);
        
        this.init(( ( this.wizard == null ) ? 0 : 1 ));
    }

    /**
     * Any state other than list selected reads as INTERVAL.
     */
    public int getSelectedOption() {
        if ( list.isSelected() ) 
            return LIST;
        else
	    return INTERVAL;
    }

    /**
     * Always true, so a controller's next() never stops on this page.
     */
    public boolean validateInput() {
        return true;
    }
    
    /**
     * Setting a button here fires no ActionEvent, so the list case calls the controller itself.
     * Types other than 7710 and 7711 leave the current selection unchanged.
     */
    public void setJobType(int nType)
    {
        if(nType == 7710)
            interval.setSelected(true);
	else if(nType == 7711){
            list.setSelected(true);
	    if(m_cntrl != null)
		m_cntrl.enableOrdisableTimeChooserOptions(false);      	    
	}
    }

	/**
	 * Any source other than the list button is treated as interval and turns the time options back
	 * on.
	 */
	public void actionPerformed(ActionEvent ae) {
	    if(ae.getSource() == list){
		if(m_cntrl != null)
			m_cntrl.enableOrdisableTimeChooserOptions(false);
	    }
	    else{
		if(m_cntrl != null)
			m_cntrl.enableOrdisableTimeChooserOptions(true);
	    }
    
	}
}
