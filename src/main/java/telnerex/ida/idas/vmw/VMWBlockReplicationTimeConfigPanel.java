package telnerex.ida.idas.vmw;

import telnerex.ida.idas.IdasStringBank;

import java.awt.Dimension;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.JComboBox;
import javax.swing.JSpinner;
import javax.swing.SpinnerNumberModel;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * Class used for configuring time panel
 * 
 */
public class VMWBlockReplicationTimeConfigPanel implements ItemListener, ChangeListener
{
    /** Combo Box for time duration */
    private JComboBox            cmbTimeTypes   = null;   

    /** Spinner for time duration */
    private JSpinner             spinTimeValues = null;

    /** Minimum value of hour */
    private final static int     MIN_HOUR       = 0;

    /** Maximum value of hour */
    private final static int     MAX_HOUR       = Integer.MAX_VALUE;

    /** Minimum value of minute */
    private final static int     MIN_MINUTE     = 0;

    /** Maximum value of minute */
    private final static int     MAX_MINUTE     = Integer.MAX_VALUE;

    /** Minimum value of second */
    private final static int     MIN_SECOND     = 0;

    /** Maximum value of second */
    private final static int     MAX_SECOND     = Integer.MAX_VALUE;

    /** Number of seconds in a minute */
    private final static int     SECONDS_PER_MINUTE = 60;
    
    /** Number of seconds in an hour */
    private final static int     SECONDS_PER_HOUR = 60*SECONDS_PER_MINUTE;
    
    /** Number of seconds in a day */
    private final static int     SECONDS_PER_DAY = 24*SECONDS_PER_HOUR;
    
    /** Spinner model for hour */
    private SpinnerNumberModel   hourModel      = new SpinnerNumberModel(MIN_HOUR, MIN_HOUR, MAX_HOUR, 1);

    /** Spinner model for Minute */
    private SpinnerNumberModel   minModel       = new SpinnerNumberModel(MIN_MINUTE, MIN_MINUTE, MAX_MINUTE, 1);

    /** Spinner model for seconds */
    private SpinnerNumberModel   secondsModel   = new SpinnerNumberModel(MIN_SECOND, MIN_SECOND, MAX_SECOND, 1);

    /** Spinner model for days */
    private SpinnerNumberModel   daysModel      = new SpinnerNumberModel(0, 0, Integer.MAX_VALUE, 1);

    /** Default Minimum value */
    private final static int     DEFAULT_MIN    = 1;

    /** Default Second value */
    private final static int     DEFAULT_SECOND = 1;
    
    /** Default hour */
    private final static int     DEFAULT_HOUR   = 1;
    
    /** Default day */
    private final static int     DEFAULT_DAY   = 1;

    /** Index for seconds type combo entry */
    private int                  SECOND_INDEX   = 0;

    /** Index for mins type combo entry */
    private int                  MINUTE_INDEX   = 1;

    /** Index for hours type combo entry */
    private int                  HOUR_INDEX     = 2;
    
    /** Index for days type combo entry */
    private int                  DAY_INDEX     = 3;
    
    /** Used for updating graphics */
    private VMWSubclientBlockReplicationPanel.GranularGraphicsUIPanel granularGraphics = null;

    public VMWBlockReplicationTimeConfigPanel()
    {
        initUI();
    }

    /**
     * Initialize UI
     */
    private void initUI()
    {
    	// Set Default Input Values
    	daysModel.setValue(DEFAULT_DAY);
    	hourModel.setValue(DEFAULT_HOUR);
        minModel.setValue(DEFAULT_MIN);
        secondsModel.setValue(DEFAULT_SECOND);
        
        spinTimeValues = new JSpinner();
        spinTimeValues.addChangeListener(this);
        spinTimeValues.setPreferredSize(new Dimension(45, 20));

        cmbTimeTypes = new JComboBox();
        cmbTimeTypes.addItem(IdasStringBank.Block_Level_Replication_Time_Duration_Seconds.getI18n());
        cmbTimeTypes.addItem(IdasStringBank.Block_Level_Replication_Time_Duration_Mins.getI18n());
        cmbTimeTypes.addItem(IdasStringBank.Block_Level_Replication_Time_Duration_Hours.getI18n());
        cmbTimeTypes.addItem(IdasStringBank.Block_Level_Replication_Time_Duration_Days.getI18n());
        cmbTimeTypes.setSelectedIndex(HOUR_INDEX);
        // The listener is added after the initial selection, so choosing hours here does not call
        // itemStateChanged or updatDetails.
        cmbTimeTypes.addItemListener(this);
        cmbTimeTypes.setPreferredSize(new Dimension(75, 20));
    
    }

    /**
     * Returns combo for time types
     * 
     * @return combo for time types
     */
    public JComboBox getTimeTypeCombo()
    {
        return cmbTimeTypes;
    }

    /**
     * Returns time value spinner
     * 
     * @return time value spinner
     */
    public JSpinner getTimeValueSpinner()
    {
        return spinTimeValues;
    }

    /**
     * Checks days from the combo box
     * 
     * @return true if days is selected
     */
    private boolean daysSelected()
    {
        // Units are detected by comparing the combo's text with the localized labels, so each
        // label added in initUI must match these string bank entries exactly.
        if (cmbTimeTypes.getSelectedItem().toString().equals(IdasStringBank.Block_Level_Replication_Time_Duration_Days.getI18n()))
        {
            return true;
        }
        return false;
    }
    
    /**
     * Checks hours from the combo box
     * 
     * @return true if hour is selected
     */
    private boolean hoursSelected()
    {
        if (cmbTimeTypes.getSelectedItem().toString().equals(IdasStringBank.Block_Level_Replication_Time_Duration_Hours.getI18n()))
        {
            return true;
        }
        return false;
    }

    /**
     * Checks mins from the combo box
     * 
     * @return true if mins is selected
     */
    private boolean minsSelected()
    {
        if (cmbTimeTypes.getSelectedItem().toString().equals(IdasStringBank.Block_Level_Replication_Time_Duration_Mins.getI18n()))
        {
            return true;
        }
        return false;
    }
    
    /**
     * Checks seconds from the combo box
     * 
     * @return true if seconds is selected
     */
    private boolean secondsSelected()
    {
        if (cmbTimeTypes.getSelectedItem().toString().equals(IdasStringBank.Block_Level_Replication_Time_Duration_Seconds.getI18n()))
        {
            return true;
        }
        return false;
    }

    /**
     * Item State Changed
     * 
     * @param e
     *            ItemEvent
     */
    public void itemStateChanged(ItemEvent e)
    {
        // Changing the selection raises a deselect event and then a select event. Both calls
        // install the model for the current item, so running twice gives the same result.
        if (e.getSource().equals(cmbTimeTypes))
        {
            // Each unit has its own model, so switching units shows the value last kept for that
            // unit rather than converting the number.
            if (daysSelected())
            {
                spinTimeValues.setModel(daysModel);
            }
            else if (hoursSelected())
            {
                spinTimeValues.setModel(hourModel);
            }
            else if (minsSelected())
            {
                spinTimeValues.setModel(minModel);
            }
            else
            {
                spinTimeValues.setModel(secondsModel);
            }
            if (granularGraphics != null)
            {
                granularGraphics.updatDetails();
            }
        }
    }

    /**
     * Convert days to seconds
     * 
     * @param days
     *            days
     * @return seconds
     */
    private int getDayToSeconds(int days)
    {
        return days * SECONDS_PER_DAY;
    }
    
    /**
     * Convert hours to seconds
     * 
     * @param hour
     *            hours
     * @return seconds
     */
    private int getHourToSeconds(int hour)
    {
        return hour * SECONDS_PER_HOUR;
    }
    
    /**
     * Convert mins to seconds
     * 
     * @param mins
     *            mins
     * @return seconds
     */
    private int getMinsToSeconds(int mins)
    {
        return mins * SECONDS_PER_MINUTE;
    }

    /**
     * Returns total selected seconds
     * 
     * @return total selected seconds
     */
    public int getTotalSelectedSeconds()
    {
        // Only the unit chosen in the combo counts. For example, 3 with hours selected gives 3 *
        // 3600 = 10800; values held for other units are ignored.
        if (daysSelected())
        {
            return getDayToSeconds(Integer.parseInt(daysModel.getNumber().toString()));
        }
        else if (hoursSelected())
        {
            return getHourToSeconds(Integer.parseInt(hourModel.getNumber().toString()));
        }
        else if (minsSelected())
        {
            return getMinsToSeconds(Integer.parseInt(minModel.getNumber().toString()));
        }
        else
        {
        return Integer.parseInt(secondsModel.getNumber().toString());
        }
    }
    
    /**
     * Returns selected days
     * 
     * @return days
     */
    public int getSelectedDays()
    {
        // Each of these getters returns 0 unless its unit is the selected one, so at most one of
        // them is non-zero.
        if (daysSelected())
        {
            return Integer.parseInt(daysModel.getNumber().toString());
        }
        else
        {
        return 0;
        }
    }
    
    /**
     * Returns selected hours
     * 
     * @return hours
     */
    public int getSelectedHours()
    {
        if (hoursSelected())
        {
            return Integer.parseInt(hourModel.getNumber().toString());
        }
        else
        {
        return 0;
        }
    }
    
    /**
     * Returns selected mins
     * 
     * @return mins
     */
    public int getSelectedMins()
    {
        if (minsSelected())
        {
            return Integer.parseInt(minModel.getNumber().toString());
        }
        else
        {
        return 0;
        }
    }
    
    /**
     * Returns selected seconds
     * 
     * @return seconds
     */
    public int getSelectedSeconds()
    {
        if (secondsSelected())
        {
            return Integer.parseInt(secondsModel.getNumber().toString());
        }
        else
        {
        return 0;
        }
    }

    /**
     * Returns combo for time types
     * 
     * @return combo for time types
     */
    public JComboBox getTimeTypesCombo()
    {
        return cmbTimeTypes;
    }

    /**
     * Returns time value spinner
     * 
     * @return time value spinner
     */
    public JSpinner getTimeValuesSpinner()
    {
        return spinTimeValues;
    }

    /**
     * Set default min
     * 
     * @param val
     *            min value
     */
    public void setDefaultMin(int val)
    {
        // Zero and negative values are ignored, leaving the current unit and value in place.
        if (val > 0)
        {
            if ((val >= Integer.parseInt(minModel.getMinimum().toString()) && (val <= Integer.parseInt(minModel.getMaximum().toString()))))
            {
                // The model is set before the combo index, so the value is already in place when
                // the combo listener installs the same model.
                minModel.setValue(val);  
                spinTimeValues.setModel(minModel);  
                cmbTimeTypes.setSelectedIndex(MINUTE_INDEX);      
            }
        }
    }

    /**
     * Set default hour
     * 
     * @param val
     *            hour value
     */
    public void setDefaultHour(int val)
    {
        if (val > 0)
        {
            if ((val >= Integer.parseInt(hourModel.getMinimum().toString()) && (val <= Integer.parseInt(hourModel.getMaximum().toString()))))
            {
                hourModel.setValue(val);  
                spinTimeValues.setModel(hourModel);  
                cmbTimeTypes.setSelectedIndex(HOUR_INDEX);      
            }
        }
    }

    /**
     * Set default second
     * 
     * @param val
     *            second value
     */
    public void setDefaultSecond(int val)
    {
        if (val > 0)
        {
            if ((val >= Integer.parseInt(secondsModel.getMinimum().toString()) && (val <= Integer.parseInt(secondsModel.getMaximum().toString()))))
            {                        
                secondsModel.setValue(val);
                spinTimeValues.setModel(secondsModel);     
                cmbTimeTypes.setSelectedIndex(SECOND_INDEX);            
            }
        }
    }
    
    /**
     * Set default day
     * 
     * @param val
     *            day value
     */
    public void setDefaultDay(int val)
    {
        // The days model accepts 0 to Integer.MAX_VALUE, so only the positive check guards this
        // value.
        if (val > 0)
        {
        	daysModel.setValue(val);
        	spinTimeValues.setModel(daysModel);     
            cmbTimeTypes.setSelectedIndex(DAY_INDEX);            
        }
    }

    /**
     * Sets the selected time
     * 
     * @param time
     *            time in seconds
     */
    public void setTotalSelectedTime(int time)
    {
        try
        {
            /** Set time */
        	if(time % SECONDS_PER_DAY == 0)
        	{
        		daysModel.setValue(time /SECONDS_PER_DAY);
        		spinTimeValues.setModel(daysModel);  
                cmbTimeTypes.setSelectedIndex(DAY_INDEX);       		
        	}
        	else if (time % SECONDS_PER_HOUR == 0)
        	{
        		hourModel.setValue(time /SECONDS_PER_HOUR);
        		spinTimeValues.setModel(hourModel);  
                cmbTimeTypes.setSelectedIndex(HOUR_INDEX);
        	}
        	else if (time % SECONDS_PER_MINUTE == 0)
        	{
        		minModel.setValue(time / SECONDS_PER_MINUTE);
        		spinTimeValues.setModel(minModel);  
                cmbTimeTypes.setSelectedIndex(MINUTE_INDEX);        		
        	}
        	else if (time >=0)
        	{
        		secondsModel.setValue(time);
        		spinTimeValues.setModel(secondsModel);     
                cmbTimeTypes.setSelectedIndex(SECOND_INDEX);   
        	}        	        	
        }
        catch (Exception e)
        {}    
    }

    /**
     * Detects change event of the spinner and reflects it in the graphics
     */
    public void stateChanged(ChangeEvent e)
    {
        // Any value change, whether typed or from the arrows, redraws the graphics if a graphics
        // panel has been set.
        if(e.getSource().equals(spinTimeValues)) 
        {
            if (granularGraphics != null)
            {
                granularGraphics.updatDetails();
            }
        }
    }

    /**
     * Updates the graphics
     * 
     * @param granularGraphics
     *            GranularGraphicsUIPanel
     */
    public void updateGraphicObject(VMWSubclientBlockReplicationPanel.GranularGraphicsUIPanel granularGraphics)
    {
        this.granularGraphics = granularGraphics;
    }
    
    /**
     * Get time in days, hours, mins and seconds from seconds
     *     
     * @param seconds - Seconds
     * 
     * @return time string in days, hours, mins and seconds
     */
    public static String getTimeFromSeconds(int seconds)
    {
    	StringBuffer timeString = new StringBuffer();
    	int timeValue = 0;
    	
    	// The unit is picked the same way as in setTotalSelectedTime. 0 becomes "0" plus the
    	// plural days label, and 3600 becomes "1" plus the singular hour label.
    	if (seconds % SECONDS_PER_DAY == 0)
    	{
    		timeValue = seconds / SECONDS_PER_DAY;
	    	timeString.append(timeValue);
	    	timeString.append(' ');
	    	// Only exactly 1 takes the singular label. Every other count, including 0, uses the
	    	// plural.
	    	if (timeValue == 1)
	    	{
	    		timeString.append(IdasStringBank.Block_Level_Replication_Time_Duration_Day.getI18n());
	    	}
	    	else
	    	{
	    		timeString.append(IdasStringBank.Block_Level_Replication_Time_Duration_Days.getI18n());
	    	}    		
    	}
    	else if (seconds % SECONDS_PER_HOUR == 0)
    	{    		
    		timeValue = seconds / SECONDS_PER_HOUR;
	    	timeString.append(timeValue);
	    	timeString.append(' ');
	    	if (timeValue == 1)
	    	{
	    		timeString.append(IdasStringBank.Block_Level_Replication_Time_Duration_Hour.getI18n());
	    	}
	    	else
	    	{
	    		timeString.append(IdasStringBank.Block_Level_Replication_Time_Duration_Hours.getI18n());
	    	}    		    		
    	}
    	else if (seconds % SECONDS_PER_MINUTE == 0)
    	{    		
    		timeValue = seconds/SECONDS_PER_MINUTE;
	    	timeString.append(timeValue);
	    	timeString.append(' ');
	    	if (timeValue == 1)
	    	{
	    		timeString.append(IdasStringBank.Block_Level_Replication_Time_Duration_Min.getI18n());
	    	}
	    	else
	    	{
	    		timeString.append(IdasStringBank.Block_Level_Replication_Time_Duration_Mins.getI18n());
	    	}
    	}
    	else
    	{
    		timeValue = seconds;
	    	timeString.append(timeValue);
	    	timeString.append(' ');
	    	if (timeValue == 1)
	    	{
	    		timeString.append(IdasStringBank.Block_Level_Replication_Time_Duration_Second.getI18n());
	    	}
	    	else
	    	{
	    		timeString.append(IdasStringBank.Block_Level_Replication_Time_Duration_Seconds.getI18n());
	    	}
    	}	    	
    	if (timeString.length() == 0)
    	{
    		timeString.append(0);
    	}
    	
    	return timeString.toString();
    }
}
