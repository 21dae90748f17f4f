/*
 * Asks for an expiration choice: either infinite, or a date and time in a chosen time zone. init
 * places two radio buttons in one group with infinite selected, and puts the time chooser inside a
 * toggle panel tied to the date button. okButtonActionPerformed captures the zone and time,
 * rejects a past date, and hides the dialog; the caller then reads getOkFlag, getexpTime and
 * getTimeZone.
 */
package telnerex.mediamanagement.dialog;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.TogglePanel;
import telnerex.cte.component.calender.TimeChooser;
import telnerex.cte.component.calender.TimeZonePanel;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Application;
import telnerex.dialog.DialogStringBank;
import telnerex.dialog.PropertyDialog2;
import telnerex.frame.BaseFrame;
import telnerex.ida.common.Utils;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.util.Calendar;
import java.util.Date;
import java.util.SimpleTimeZone;

import javax.swing.ButtonGroup;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.border.TitledBorder;

public class SelectDateTimeMediaDialog extends PropertyDialog2
{
	private JRadioButton 					selectionDateRB = new JRadioButton(" " + DialogStringBank.Select_a_Date_7.getI18n() + " ");  // use jradiobutton.
	private JRadioButton                    infiniteRB = new JRadioButton(" " + StringBank.INFINITE.getI18n());  // use jradiobutton.
	
	TimeChooser								timeZoneList = new TimeChooser();
	TimeZonePanel               			timeZonePanel = new TimeZonePanel(true);
    protected JPanel                        mainPanel;
    protected JPanel                        datePanel;

	/**
	 * Set only by okButtonActionPerformed, and reset there when the date is rejected.
	 */
	private boolean 						okFlag = false;
	/**
	 * Unix seconds from the chooser, captured on OK. It is read through getexpTime, which hides it
	 * while infinite is chosen.
	 */
	private int 							expTime = 0;
	private SimpleTimeZone 					tZ = null;

	
    public SelectDateTimeMediaDialog(IContext context, JDialog pw, String title)
    {
       super(context, pw, title, true);
       
       init();
    }
    
    public void init()
    {
        setTitle(DialogStringBank.Prevent_Export.getI18n());
		mainPanel = new JPanel(new GridBagLayout());
		mainPanel.setBorder( new TitledBorder( " " + DialogStringBank.Expiration_date.getI18n()+ " "));
		
		getCenterPanel().setLayout(new BorderLayout());
		getCenterPanel().add(mainPanel);
		
		GridBagConstraints gbc = new GridBagConstraints();
		

		TogglePanel tempDatePanel = new TogglePanel(selectionDateRB);
		tempDatePanel.setLayout(new GridBagLayout());
		
		Utils.addRow(tempDatePanel, new JSLabel( "  " + DialogStringBank.Date_14_Time7.getI18n() + " "), timeZoneList, true);
		Utils.addRow(tempDatePanel, null, timeZonePanel, true );
		timeZonePanel.setBrowseTimeZone(Application.commServerTimeZone);
		
		Utils.addRow(mainPanel, null, new JSLabel( " " + DialogStringBank.dialog_SelectDateTimeMediaDialog_key3.getI18n() + " "  ));
		mainPanel.add(infiniteRB,     Utilities.getConstraints(gbc,-1,-1,0,1,1.0,0.0,GridBagConstraints.NORTH,GridBagConstraints.HORIZONTAL,new Insets(15, 25 ,0,5)));
		Utils.addRow(mainPanel, tempDatePanel, true);
						
		// Infinite is the default, so getexpTime returns -1 unless the user picks a date.
		infiniteRB.setSelected(true);
		timeZonePanel.addTimZoneListener(timeZoneList);
		timeZonePanel.setBrowseTimeZone();
		
		// Grouping makes the two choices exclusive, which lets getexpTime decide on infiniteRB
		// alone.
		ButtonGroup bG = new ButtonGroup();
		bG.add(infiniteRB);

		bG.add(selectionDateRB);
		
       pack();

       setLocationRelativeTo(BaseFrame.instance());
    }

    public void actionPerformed(ActionEvent ev)
    {
    		super.actionPerformed(ev);
    }

    public void okButtonActionPerformed(ActionEvent ev)
	{
    		okFlag = true;
    		
    		tZ = timeZonePanel.getSelectedTimeZone();
			expTime = timeZoneList.getUnixTime(); 
			// A Date holds epoch milliseconds whatever the zone, so dividing by 1000 gives the
			// current Unix seconds, comparable with expTime.
			Date currDate = Calendar.getInstance(tZ).getTime();
			// getexpTime is -1 when infinite is chosen, which skips the check. Otherwise a time
			// earlier than now, such as 999 against a current 1000 seconds, is rejected and the
			// dialog stays open.
			if( ( getexpTime() > 0) && ( ( currDate.getTime()/1000 ) > expTime ) )
			{
				Utilities.showErrorMessage( StringBank.InvalidDate.getI18n() );
				okFlag = false;
				return;
			}

			setVisible(false);	
			return;
	}

	public boolean getOkFlag()
	{
		return okFlag;
	}
	
    /**
     * Returns -1 for infinite, otherwise the value captured at the last OK.
     */
    public int getexpTime()
    {
    		if( infiniteRB.isSelected() )
    		{
    			return -1;
    		}
    		
    		return expTime;
    }	
    
	public SimpleTimeZone getTimeZone()
	{
		return tZ;
	}	
}
