/*
 * Builds a wizard page where the user picks either the latest report data or a date and time
 * range, plus a time zone, and turns that choice into start and end times. The constructor runs
 * init, which creates the choosers, lays them out and registers each chooser with the time zone
 * panel so that zone changes reach them. Radio button events drive enableOrdisableAllOption, which
 * disables the range controls while latest data is chosen. getStartTime and getEndTime return 0
 * for an open side, validateInput uses them to reject ranges that do not move forward, and
 * setReportTaskItem loads a saved task's times back into the choosers.
 */
package telnerex.reports;

import telnerex.components.HelpUtility;
import telnerex.components.Utilities;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.TogglePanel;
import telnerex.cte.component.calender.CalendarComboBox;
import telnerex.cte.component.calender.HourChooser;
import telnerex.cte.component.calender.TimeChooser;
import telnerex.cte.component.calender.TimeZonePanel;
import telnerex.net.IdIdNameItem;
import telnerex.cte.util.Application;
import telnerex.wizard.Wizard;
import telnerex.wizard.WizardPage;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Date;
import java.util.GregorianCalendar;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.border.TitledBorder;

public class ReportTimeChooserWP1 extends WizardPage implements ItemListener
{

	/**
	 * Both radio buttons join one ButtonGroup in init, so only one can be selected. viewlast
	 * starts selected, so the page opens with the range controls disabled.
	 */
	JRadioButton viewRange = new JRadioButton(ReportsStringBank.Select_Date26Time.getI18n());  
	JRadioButton viewlast = new JRadioButton(ReportsStringBank.Latest_data.getI18n(), true);
	
	JCheckBox viewFromCb = new JCheckBox(ReportsStringBank.View_From.getI18n());
	/**
	 * The From side sits in a panel toggled by viewFromCb. In range mode with the box unchecked,
	 * getStartTime returns 0 and the From choosers stay disabled.
	 */
	TogglePanel viewFromPanel = new TogglePanel(viewFromCb);
	/**
	 * Both date choosers stay null until init builds them in the server time zone. The constructor
	 * calls init, so they exist before setReportTaskItem or the getters can run.
	 */
	CalendarComboBox dateChooserFrom = null;
	HourChooser timeChooserFrom = new HourChooser();
	CalendarComboBox dateChooserTo = null;
	HourChooser timeChooserTo = new HourChooser();
	TimeZonePanel timeZonePanel = new TimeZonePanel(true);

	/**
	 * Only these two choosers are laid out on the page, and only they supply the values that
	 * getStartTime and getEndTime return.
	 */
	TimeChooser m_timeChooserFrom = new TimeChooser(1);
	TimeChooser m_timeChooserTo = new TimeChooser(1);
	
	/**
	 * Holds the panel the controls are laid out on, or null after init when there is no wizard.
	 */
	JPanel mainPanel = null;
	

	public ReportTimeChooserWP1(Wizard wizard, int viewOption) {
		super(wizard);
		init(viewOption);
	}
	
	
	/**
	 * The task must not be null, because its time zone is read on every call. A task that is not a
	 * DefaultRptTaskItem leaves both times at -1, which becomes one second before the epoch.
	 */
	public void setReportTaskItem( ReportTaskItem rti){
		
		int fromTime = -1, toTime  = -1;
		if( rti instanceof DefaultRptTaskItem ){
			fromTime = ((DefaultRptTaskItem)rti).getStartTime();
			toTime = ((DefaultRptTaskItem)rti).getEndTime();
		}
		
		//Set Time zone 
		timeZonePanel.setChanged( rti.getTimeZoneIdItem() ) ;

		
		//Set the from Value 
		GregorianCalendar cal = new GregorianCalendar();
		// The stored times are seconds. The value is widened to long before it is multiplied by
		// 1000, which avoids int overflow. For example, 1,700,000,000 seconds is 1.7e12 ms, far
		// past the int limit of about 2.1e9.
		cal.setTime( new Date( (long)fromTime* 1000) );
		dateChooserFrom.setTime(cal);
		timeChooserFrom.setTime(cal);
		m_timeChooserFrom.setTime(cal);
		
		//Set the To Value
		GregorianCalendar cal1 = new GregorianCalendar();
		cal1.setTime( new Date( (long)toTime* 1000) );
		dateChooserTo.setTime(cal1);
		timeChooserTo.setTime(cal1);
		m_timeChooserTo.setTime(cal1);
	}
	
	
	private void init(int viewOption)
	{
		// Without a wizard, the controls go straight onto this page, and the self-reference is
		// cleared at the end of init. With a wizard, they go on a separate panel.
		mainPanel = this;
		if (wizard != null)
		mainPanel = new JPanel();
		
		// Set the from Time as today
		GregorianCalendar from1 = new GregorianCalendar(Application.commServerTimeZone);
		dateChooserFrom = new CalendarComboBox(from1);
		m_timeChooserTo.setTime(from1);

		// 86400000 ms is one day, so the default range runs from 24 hours ago to now.
		// m_timeChooserTo shows the current time and m_timeChooserFrom shows the time one day
		// earlier.
		long fromTime = from1.getTime().getTime()-86400000;

		//setting to date to last date by default
		from1 = new GregorianCalendar(Application.commServerTimeZone);
		from1.setTime(new Date(fromTime));
		dateChooserTo = new CalendarComboBox(from1);

		m_timeChooserFrom.setTime(from1);

		// This is the starting 135x60 size. The To choosers later take the widened date chooser
		// size instead.
		Dimension prefSize = new Dimension(135, 60);
		
		
	    mainPanel.setLayout(new GridBagLayout());
		timeChooserFrom.setTime(dateChooserFrom.getDate());
		timeChooserTo.setTime(dateChooserTo.getDate());
				

		GridBagConstraints cons1=new GridBagConstraints();
		dateChooserFrom.setPreferredSize(prefSize);
		timeChooserFrom.setPreferredSize(prefSize);
		dateChooserFrom.setMinimumSize(prefSize);
		timeChooserFrom.setMinimumSize(prefSize);
		timeZonePanel.setPreferredSize(new Dimension(200, 40));
		
		timeZonePanel.setMinimumSize(new Dimension(200, 40));
		timeZonePanel.setBrowseTimeZone(Application.commServerTimeZone);
		timeZonePanel.setBrowseTimeZone();
		m_timeChooserFrom.setPreferredSize(prefSize);
		m_timeChooserFrom.setMinimumSize(prefSize);
		m_timeChooserTo.setPreferredSize(prefSize);
		m_timeChooserTo.setMinimumSize(prefSize);

		viewFromPanel.add(m_timeChooserFrom,Utilities.getConstraints(cons1,0,2,0,1,1.0,0.0,GridBagConstraints.WEST,GridBagConstraints.BOTH, new Insets(0, 25, 0, 5)));
		viewFromPanel.add(new JSLabel(),Utilities.getConstraints(cons1,0,3,0,1,1.0,1.0,GridBagConstraints.CENTER,GridBagConstraints.BOTH, new Insets(0, 0, 0, 0)));
		dateChooserFrom.setEnabled(false);
		timeChooserFrom.setEnabled(false);
		
		// Widen the date chooser by 10 pixels and match the time chooser's height
		prefSize=dateChooserFrom.getPreferredSize();
		prefSize.width+=10;
		prefSize.height=(int)timeChooserFrom.getPreferredSize().getHeight();
		dateChooserFrom.setPreferredSize(prefSize);
		timeChooserFrom.setPreferredSize(prefSize);
		
		dateChooserTo.setEnabled(false);
		timeChooserTo.setEnabled(false);

		// Every chooser listens to the time zone panel, so picking another zone updates all of
		// them, including the date and hour choosers whose input getStartTime and getEndTime read.
		timeZonePanel.addTimZoneListener(timeChooserFrom);
		timeZonePanel.addTimZoneListener(dateChooserFrom);
		timeZonePanel.addTimZoneListener(dateChooserTo);
 		timeZonePanel.addTimZoneListener(timeChooserTo);
		timeZonePanel.addTimZoneListener(m_timeChooserTo);
		timeZonePanel.addTimZoneListener(m_timeChooserFrom);
		
		JPanel viewToPanel1=new JPanel(new GridBagLayout());
		viewToPanel1.setBorder(new TitledBorder(ReportsStringBank.View_To.getI18n()));
		GridBagConstraints cons2=new GridBagConstraints();

		// The To choosers reuse the widened From size so that both sides line up.
		dateChooserTo.setPreferredSize(prefSize);
		timeChooserTo.setPreferredSize(prefSize);
		dateChooserTo.setMinimumSize(prefSize);
		timeChooserTo.setMinimumSize(prefSize);

		viewToPanel1.add(m_timeChooserTo,Utilities.getConstraints(cons2,0,2,0,1,1.0,0.0,GridBagConstraints.WEST,GridBagConstraints.BOTH, new Insets(0, 25, 0, 5)));
		viewToPanel1.add(new JSLabel(),Utilities.getConstraints(cons2,0,3,0,1,1.0,1.0,GridBagConstraints.CENTER,GridBagConstraints.BOTH, new Insets(0, 0, 0, 0)));
		dateChooserTo.setPreferredSize(prefSize);
		timeChooserTo.setPreferredSize(prefSize);
			
		GridBagConstraints cons3=new GridBagConstraints();
		ButtonGroup bg=new ButtonGroup();
		bg.add(viewRange);
	    bg.add(viewlast);
		
		viewRange.addItemListener(this);
		viewlast.addItemListener(this);
		mainPanel.add(viewlast,Utilities.getConstraints(cons3,GridBagConstraints.RELATIVE,GridBagConstraints.RELATIVE,0,1,1.0,0.0,GridBagConstraints.WEST,GridBagConstraints.NONE, new Insets(0, 5, 0, 0)));
		mainPanel.add(viewRange,Utilities.getConstraints(cons3,GridBagConstraints.RELATIVE,GridBagConstraints.RELATIVE,0,1,1.0,0.0,GridBagConstraints.WEST,GridBagConstraints.NONE, new Insets(0, 5, 0, 0)));
		mainPanel.add(timeZonePanel,Utilities.getConstraints(cons3,GridBagConstraints.RELATIVE,GridBagConstraints.RELATIVE,0,1,1.0,0.0,GridBagConstraints.WEST,GridBagConstraints.HORIZONTAL, new Insets(0, 5, 0, 0)));
		mainPanel.add(viewFromPanel,Utilities.getConstraints(cons3,GridBagConstraints.RELATIVE,GridBagConstraints.RELATIVE,1,1,1.0,1.0,GridBagConstraints.CENTER,GridBagConstraints.BOTH, new Insets(0, 0, 0, 3)));
		mainPanel.add(viewToPanel1,Utilities.getConstraints(cons3,GridBagConstraints.RELATIVE,GridBagConstraints.RELATIVE,0,1,1.0,1.0,GridBagConstraints.CENTER,GridBagConstraints.BOTH, new Insets(0, 3, 0, 0)));
		// viewlast is still selected at this point, so this call disables every range control and
		// the time zone panel.
		enableOrdisableAllOption( viewRange.isSelected() );


		if(wizard != null)
		{
			mainPanel.setPreferredSize(new Dimension(360,220));
			mainPanel.setMinimumSize(new Dimension(360,220));

			String headerMsg = ReportsStringBank.reports_ReportTimeChooserWP_key49.getI18n();
			String footerMsg = "" ;

			helpUtil = new HelpUtility();
			helpUtil.setHeaderText(headerMsg);
			helpUtil.setFooterText(footerMsg);
			addComponents();
			
		}
		if(mainPanel == this)
			mainPanel = null;
	}

	public JPanel getComponentsPanel()
	{
		JPanel componentsPanel = new JPanel();
		
		GridBagLayout gbl = new GridBagLayout();
		componentsPanel.setLayout(gbl);
		GridBagConstraints gbc = new GridBagConstraints();
		
		componentsPanel.setBorder(BorderFactory.createEmptyBorder(0, 24, 0, 24));
		
		gbc = Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE,GridBagConstraints.RELATIVE,0,1,1.0,1.0,GridBagConstraints.CENTER,GridBagConstraints.BOTH, new Insets(0, 0, 0, 0));
		gbl.setConstraints(mainPanel, gbc);
		componentsPanel.add(mainPanel);
		
		return componentsPanel;
	}

	 
	/**
	 * Only the event source is checked, not whether the button was selected or deselected. Any
	 * event from viewlast disables the range controls, and any event from viewRange enables them.
	 */
	public void itemStateChanged(ItemEvent ie){
		if( ie.getSource() == viewlast )
			enableOrdisableAllOption( false );		
		else	enableOrdisableAllOption( true );
	}

	 /**
	  * Rebuilds a one-day range that ends at m_timeChooserFrom's current value. With that chooser
	  * at noon, From becomes noon the day before and To becomes that noon. Only durType 7761 acts,
	  * and any other value leaves the choosers unchanged.
	  */
	 public void setFromAndToDate(int durType)
		{		

					long toTime1 = m_timeChooserFrom.getTime().getTime().getTime();

					long fromTime1 = m_timeChooserFrom.getTime().getTime().getTime()-86400000;
								
					GregorianCalendar fromCal = new GregorianCalendar(
							Application.commServerTimeZone);
					GregorianCalendar toCal = new GregorianCalendar(
							Application.commServerTimeZone);
					
 		    switch (durType){
		
		    case 7761	:
 		fromCal.setTime(new Date(fromTime1));
 	
 		toCal.setTime(new Date(toTime1));
		    	
		    	 dateChooserFrom.setTime(fromCal);
		    	 dateChooserTo.setTime(toCal);
		    	 m_timeChooserFrom.setTime(fromCal);
		    	 m_timeChooserTo.setTime(toCal);
		    	break;
		    default:
		    	break;
 		}
	}
	 
	/**
	 * Returns 0, meaning no lower bound, unless range mode is on and the From box is checked. The
	 * date and hour choosers are asked for user input, but the returned value comes from
	 * m_timeChooserFrom.
	 */
	public final int getStartTime(){
			
			if(viewRange.isSelected()){
				if( viewFromCb.isSelected() ){
					dateChooserFrom.getUserInputTime();
					timeChooserFrom.getUserInputTime();	
					return m_timeChooserFrom.getReportsUnixTime();
				}
				else{
					return 0;
				}
			}else{
					return 0;
			}
		}
			
		/**
		 * Unlike the start, the end ignores viewFromCb. It returns 0 only for latest data;
		 * otherwise it returns m_timeChooserTo's time.
		 */
		public final int getEndTime(){
			if( viewlast.isSelected() ){
				return 0;
			}else{
				dateChooserTo.getUserInputTime();
				timeChooserTo.getUserInputTime();
				return m_timeChooserTo.getReportsUnixTime();
			}
		}

		
		public IdIdNameItem getSelectedTimeZoneItem(){
			return timeZonePanel.getSelectedTimeZoneItem() ;
		}
		
		/**
		 * Uses the same setChanged call as setReportTaskItem, so it changes only the zone and
		 * leaves the chosen times unchanged.
		 */
		public void setSelectedTimeZoneItem( IdIdNameItem item ){
			timeZonePanel.setChanged(item) ;
		}
		
			
		/**
		 * A value of 0 on either side means that side is open, and the check is skipped. Otherwise
		 * the end must be strictly later: a start of 1000 with an end of 1000 or 900 shows the
		 * error and returns false.
		 */
		public boolean validateInput(){
			
			int startTime = getStartTime();
			int endTime= getEndTime();
			
			if( startTime != 0 && endTime != 0  &&  endTime <= startTime ){
				Utilities.showErrorMessage(ReportsStringBank.reports_ReportTimeChooserWP_key45.getI18n());
				return false;
			}		
			return true;
		}
		
		/**
		 * Builds the localized From label, two spaces, the localized Through label and one
		 * trailing space.
		 */
		public final String getTextualDescription(){
			StringBuffer sb = new StringBuffer();
			sb.append( ReportsStringBank.View_From.getI18n() ).append( " " );
			sb.append(" ").append( ReportsStringBank.Through.getI18n() ).append( " " );
			return sb.toString();
		}
		
		/**
		 * Enables or disables the controls together. It then keeps m_timeChooserFrom and
		 * dateChooserFrom disabled when range mode is on but the From box is unchecked, which
		 * matches getStartTime returning 0 in that case.
		 */
		public void enableOrdisableAllOption( boolean enableAll ){
			dateChooserFrom.setEnabled( enableAll );
			timeChooserFrom.setEnabled( enableAll );
			m_timeChooserFrom.setEnabled(enableAll);
			dateChooserTo.setEnabled( enableAll );
			timeChooserTo.setEnabled( enableAll );
			m_timeChooserTo.setEnabled(enableAll);
			timeZonePanel.setEnabled(enableAll);
			viewFromCb.setEnabled(enableAll);
			if( viewRange.isSelected() && !viewFromCb.isSelected() ){
				m_timeChooserFrom.setEnabled( false );
				dateChooserFrom.setEnabled( false );
			}
				
		}	
		
}
