/*
 * Swing panel that picks a time filter from a combo box of named choices and turns it into
 * epoch-second bounds. Choosing an entry runs actionPerformed, which swaps in a matching editor
 * below the combo: a date chooser, a time chooser, a range panel or a relative range. getFrom and
 * getTo read the choice and that editor to produce start and end seconds, and setTime does the
 * reverse. The shared TimeZonePanel supplies the zone for all calendar work and notifies this
 * panel through setTimeZone.
 */
package telnerex.cte.component.calender;

import telnerex.cte.CteStringBank;
import telnerex.cte.common.ui.HourMinComponent;
import telnerex.cte.component.LayoutUtils;

import java.awt.BorderLayout;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.DateFormat;
import java.text.MessageFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.ListCellRenderer;
import javax.swing.SwingUtilities;

public class  NamedDateComponent extends JPanel implements ActionListener, ChangeTimeZoneInterface
{
	/**
	 * Each code equals its label's index in names, except AFTER, which equals the -1 that
	 * getSelectedNamedTime returns when nothing is selected.
	 */
	private static final int IS =3;
	private static final int AFTER= -1;
	private static final int BEFORE=1;
	private static final int BETWEEN=2;
	private static final int ANY=0;
	private static final int TODAY=4;
	private static final int YESTERDAY=5;
	private static final int THIS_WEEK=6;
	private static final int THIS_MONTH=7;
	private static final int THIS_YEAR=8;
	private static final int RELATIVE=9;
	/**
	 * Order must match the index constants above, because selection is mapped back to a code by
	 * position.
	 */
	private static String[] names= {CteStringBank.Any.getI18n(),
		CteStringBank.Before.getI18n(),
		CteStringBank.Between.getI18n(),
		CteStringBank.Specific_Date.getI18n(),
		CteStringBank.Today.getI18n(),
		CteStringBank.Yesterday.getI18n(),
		CteStringBank.This_Week.getI18n(),
		CteStringBank.This_Month.getI18n(),
		CteStringBank.ThisYear.getI18n(),		
		CteStringBank.Relative.getI18n()
		};

	private JComboBox dates= new JComboBox();
	/**
	 * Editor for the current choice; stays null for Any and the named periods, which need no
	 * input.
	 */
	private JComponent date=null;
	private TimeZonePanel tzPanel=null;
	public NamedDateComponent(TimeZonePanel tzPanel)
	{
		super(new BorderLayout());
		setOpaque(false);
		this.tzPanel=tzPanel;
		initUI();
		populate();
		// Registered last so the first zone change finds the combo and editor in place.
		tzPanel.addTimZoneListener(this);
	}
	private void populate()
	{
		dates.setModel(new DefaultComboBoxModel<String>(names));
	}
	private void initUI()
	{
		add(dates);
		dates.addActionListener(this);
	}
	/**
	 * Maps the selected label back to its index by string equality, so a label that is not in
	 * names also yields -1.
	 */
	public int getSelectedNamedTime()
	{
		if(dates.getSelectedItem()==null)
		{
			return -1;
		}
		Object selectedItem= dates.getSelectedItem();
		for(int i=0;i< names.length;i++)
		{
			if(names[i].equals(selectedItem))
			{
				return i;
			}
		}
		return -1;
	}
	public void setSelectedNamedTime(int selectedTimeType)
	{
		// Only named periods and Relative are picked by label here; lower codes are selected by
		// index in setTime.
		if(selectedTimeType>=4)
		{
			dates.setSelectedItem(names[selectedTimeType]);
		}
	}
	public void actionPerformed(ActionEvent e)
	{
		if(date!=null)
		{
			// Drops the previous editor; the first call skips this, leaving the combo in the
			// centre slot.
			removeAll();
			add(dates,BorderLayout.NORTH);
		}
		int timeType= getSelectedNamedTime();
		if(timeType ==3)
		{
			date= new JDateChooser();
			add(date,BorderLayout.SOUTH);
		}
		else if(timeType==-1 || timeType ==BEFORE)
		{
			date= new TimeChooser(2);
			add(date,BorderLayout.SOUTH);
		}
		else if(timeType ==2)
		{
			date= new TimeRangePanel(tzPanel);
			add(date,BorderLayout.SOUTH);
		}
		else if(timeType==RELATIVE)
		{
			date =new RelativeTimeRange();
			add(date,BorderLayout.SOUTH);
		}
		else
		{
			date=null;
		}
		if(date!=null)
			date.setOpaque(false);
		// A new editor starts in its own zone, so the panel's current zone is pushed into it.
		setTimeZone(tzPanel.getSelectedTimeZone());
		SwingUtilities.updateComponentTreeUI(NamedDateComponent.this);
		NamedDateComponent.this.doLayout();
	}
	/**
	 * Seconds since the epoch for the start bound. Named periods move "now" to their first day at
	 * 00:00:00; for example, This Month on the 17th becomes the 1st at midnight. Dividing by 1000
	 * drops any leftover milliseconds.
	 */
	public int getFrom()
	{
		Calendar cal= Calendar.getInstance(tzPanel.getSelectedTimeZone());
		cal.setTime(new Date());
		int timeType=getSelectedNamedTime();
		if(timeType ==TODAY ||timeType==YESTERDAY||
				timeType==THIS_WEEK||timeType ==THIS_MONTH||timeType ==THIS_YEAR||timeType==IS)
		{
			if(timeType==IS)
			{
				JDateChooser chooser= ((JDateChooser)date);
				if(chooser.getDate()==null)
				{
					throw new RuntimeException(CteStringBank.Input_Date_is_not_valid.getI18n());
				}
				cal.setTime(chooser.getDate());
			}
			
			if(timeType ==YESTERDAY)
			{
				cal.set(Calendar.DAY_OF_YEAR,cal.get(Calendar.DAY_OF_YEAR)-1);
			}
			if(timeType==THIS_WEEK)
			{
				cal.set(Calendar.DAY_OF_WEEK,Calendar.SUNDAY);
			}
			if(timeType==THIS_MONTH)
			{
				cal.set(Calendar.DAY_OF_MONTH,1);
			}
			if(timeType==THIS_YEAR)
			{
				cal.set(Calendar.DAY_OF_YEAR,1);
			}

			cal.set(Calendar.HOUR_OF_DAY, 0);
			cal.set(Calendar.MINUTE, 0);
			cal.set(Calendar.SECOND, 0);

			return (int)(cal.getTimeInMillis()/1000);
		}
		else if(timeType==AFTER)
		{
			TimeChooser chooser= (TimeChooser)date;
			return (int)(chooser.getTime().getTimeInMillis()/1000);
		}
		else if(timeType==BETWEEN)
		{
			return ((TimeRangePanel)date).getStartTime();
		}
		else if(timeType==RELATIVE)
		{
			// Relative bounds come back negated, which lets callers tell them apart from absolute
			// times; setTime negates them again.
			return -(((RelativeTimeRange)date).from.getTime());
		}
		// Any and unknown codes give 0, which setTime reads as an open bound.
		return 0;
	}
	/**
	 * End bound, matching getFrom but moving to the last day of the period at 23:59:59.
	 * getActualMaximum handles month length, for example 29 in a leap-year February.
	 */
	public int getTo()
	{
		Calendar cal= Calendar.getInstance(tzPanel.getSelectedTimeZone());
		cal.setTime(new Date());
		int timeType=getSelectedNamedTime();
		if(timeType ==TODAY ||timeType==YESTERDAY||
				timeType==THIS_WEEK||timeType ==THIS_MONTH||timeType ==THIS_YEAR||timeType==IS)
		{
			if(timeType==IS)
			{
				JDateChooser chooser= ((JDateChooser)date);
				cal.setTime(chooser.getDate());
			}
			if(timeType ==YESTERDAY)
			{
				cal.set(Calendar.DAY_OF_YEAR,cal.get(Calendar.DAY_OF_YEAR)-1);
			}
			if(timeType==THIS_WEEK)
			{
				cal.set(Calendar.DAY_OF_WEEK,Calendar.SATURDAY);
			}
			if(timeType==THIS_MONTH)
			{
				cal.set(Calendar.DAY_OF_MONTH,cal.getActualMaximum(Calendar.DAY_OF_MONTH));
			}
			if(timeType==THIS_YEAR)
			{
				cal.set(Calendar.DAY_OF_YEAR,cal.getActualMaximum(Calendar.DAY_OF_YEAR));
			}

			cal.set(Calendar.HOUR_OF_DAY, 23);
			cal.set(Calendar.MINUTE, 59);
			cal.set(Calendar.SECOND, 59);
			return (int)(cal.getTimeInMillis()/1000);
		}
		else if(timeType==BEFORE)
		{
			TimeChooser chooser= (TimeChooser)date;
			return (int)(chooser.getTime().getTimeInMillis()/1000);
		}
		else if(timeType==BETWEEN)
		{
			return ((TimeRangePanel)date).getEndTime();
		}
		else if(timeType==RELATIVE)
		{
			return -(((RelativeTimeRange)date).to.getTime());
		}
		return 0;
	}
	/**
	 * Restores a saved filter. Each setSelectedIndex call fires actionPerformed at once, so date
	 * already holds the editor that the following cast expects. Both bounds 0 means Any, a 0 start
	 * means Before, and a 0 end clears the selection, which reads back as AFTER.
	 */
	public void setTime(int from,int to,int selectType)
	{
		setSelectedNamedTime(selectType);
		if(from ==to && from==0)
		{
			dates.setSelectedIndex(0);
		}
		else if(from==0)
		{
			dates.setSelectedIndex(1);
			((TimeChooser)date).setTime(to);
		}
		else if(to==0)
		{
			dates.setSelectedIndex(-1);
			((TimeChooser)date).setTime(from);
		}
		else
		{
			if(selectType==RELATIVE)
			{
				((RelativeTimeRange)date).setTime(-from, -to);
			}
			else
			{
				// Any other pair of non-zero bounds that is not Relative is shown as Between.
				dates.setSelectedIndex(2);
				((TimeRangePanel)date).setStartTime(from);
				((TimeRangePanel)date).setEndTime(to);
			}
		}
	}
	public Object getDisplayString()
	{
		int selItem= getSelectedNamedTime();
		String dateStr="";
		DateFormat df= DateFormat.getInstance();
		if(tzPanel.getSelectedTimeZone()!=null)
		{
			df.setTimeZone(tzPanel.getSelectedTimeZone());
		}
		if(date!=null)
		{
		   if(selItem==IS)
		   {
			  dateStr= df.format(((JDateChooser)date).getDate()); 
		   }
		   else if(selItem ==AFTER||selItem==BEFORE)
		   {
			   dateStr=df.format(((TimeChooser)date).getTime().getTime());
		   }
		   else if(selItem==BETWEEN)
		   {
			    TimeRangePanel panel=(TimeRangePanel)date;
			    // The range panel keeps seconds; multiplying by 1000L gives long milliseconds so
			    // the product cannot overflow int.
			    dateStr= MessageFormat.format(CteStringBank._10012_and_10112.getI18n(), df.format(panel.getStartTime()*1000L),df.format(panel.getEndTime()*1000L));
		   }
		   else if(selItem==RELATIVE)
		   {
			   // Relative text already holds its own wording, so the combo label is not added in
			   // front.
			   return ((RelativeTimeRange)date).getDisplayString();
		   }
		}
		return dates.getSelectedItem()+dateStr;
	}
	public void setDatesRenderer(ListCellRenderer r)
	{
		dates.setRenderer(r);
	}
	@Override
	public void setTimeZone(TimeZone tz)
	{
		if(date==null||tz==null)
		{
			return;
		}
		// Only the single-time editors take a zone here; the range panel holds tzPanel from its
		// constructor.
		if(date instanceof JDateChooser)
		{
			((JDateChooser)date).setTimeZone(tz);
		}
		if(date instanceof TimeChooser)
		{
			((TimeChooser)date).setTimeZone(tz);
		}
	}
	/**
	 * Two hour-minute fields with a day field, labelled as offsets back from now.
	 */
	class RelativeTimeRange extends JPanel
	{
		public RelativeTimeRange()
		{
			super(new GridBagLayout());
			from= new HourMinComponent(true);
			to= new HourMinComponent(true);
			from.setOpaque(false);
			to.setOpaque(false);
			setOpaque(false);
			from.showDayField();
			to.showDayField();
			// The defaults make a new relative range run from 24*60*60 back up to 0.
			from.setTime(24*60*60);
			to.setTime(0);
			LayoutUtils.addRow(this,new JLabel(CteStringBank.From_last.getI18n()),from,true);
			LayoutUtils.addRow(this,new JLabel(CteStringBank.To_Last.getI18n()),to,true);
		}
		public void setTime(int rangeFrom,int rangeTo)
		{
			this.from.setTime(rangeFrom);
			this.to.setTime(rangeTo);
		}
		public Object getDisplayString() 
		{
			return MessageFormat.format(CteStringBank.From_last_10012_to_last_10112.getI18n(),this.from.getDisplayString(),this.to.getDisplayString());
		}
		HourMinComponent from;
		HourMinComponent to;
	}

}
