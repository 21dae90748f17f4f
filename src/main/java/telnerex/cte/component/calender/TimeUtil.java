package telnerex.cte.component.calender;

import telnerex.cte.CteStringBank;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.GregorianCalendar;

/**
 * Splits a second count into days, hours, minutes and seconds for display. Each instance
 * accumulates fields, so use it once.
 */
public class TimeUtil
{
    /** The input seconds int, this is given at ctor */ 
     int m_inputSeconds =0;
    
    /** Will hold final result of hour integer after getFormatedString method called  */
     int m_hours =0;
    
    /** Will hold final result of minute integer after getFormatedString method called*/
     int m_minutes =0;
    
    /** Will hold final result of seconds integer after getFormatedString method called*/
     int m_seconds =0; 
    
    /** Will hold final result of days integer after getFormatedString method called*/
     int m_days =0; 
     
     int m_secondsInMinutes = 60;
     /**
      * 60*60 = 3600; the next line gives 86400.
      */
     int m_secondsInHour = m_secondsInMinutes*m_secondsInMinutes;
     int m_secondsInDay =  m_secondsInHour*24;
     
    SimpleDateFormat dateFormat = new SimpleDateFormat(CteStringBank.HH7mm7ss.getI18n());
    GregorianCalendar date = new GregorianCalendar();

    /** ctor to call with input seconds int.
     * after that just call the getFormatedString method to get the string.         
     */
    public TimeUtil( int inputSeconds){
        m_inputSeconds =inputSeconds;
    }
    
    public String getFormatedString()
    {
        String retValString = "";
        calculateTime();
        if(m_days>0){
            
            String dayString = "1".equals(""+m_days)? CteStringBank._Day_.getI18n(): CteStringBank._Days_.getI18n();
            String minString = "1".equals(""+m_minutes)?CteStringBank._Minute_.getI18n(): CteStringBank._Minutes_.getI18n();
            // Only the plural hours form gets a leading space.
            String hourString = "1".equals(""+m_hours)?CteStringBank._Hour_.getI18n():" "+CteStringBank._Hours_.getI18n();
            String secString = "1".equals(""+m_seconds)?CteStringBank._Second_.getI18n(): CteStringBank._Seconds.getI18n();
            
            if(m_hours>0)retValString = ""+m_days+dayString + m_hours +hourString;
            
            else if(m_minutes>0)retValString = ""+m_days+dayString+m_minutes+minString;

            else if(m_seconds>0)retValString = ""+m_days+dayString+m_seconds+secString;

            else retValString = ""+m_days+dayString; 
        }
        else{
            // Under one day the value is shown as a clock time, e.g. 3725 gives 01:02:05 in the
            // localized pattern.
            date.set(Calendar.HOUR_OF_DAY, m_hours);
            date.set(Calendar.MINUTE, m_minutes);
            date.set(Calendar.SECOND, m_seconds);
            
            
            retValString = dateFormat.format(date.getTime());
        }
        return retValString;
                
    }
    
   
    
    public static void main(String args[]){
         Integer seconds  = new Integer(args[0]);        
         // Needs one numeric argument; the result is discarded.
         new TimeUtil(seconds.intValue()).getFormatedString();
    }
    

    public void calculateTime(){

        // Negative input falls to the lower branch and gives negative fields.
        if(m_inputSeconds>=m_secondsInDay){
            int remainingSecs = 0;

            m_days       = getDays(m_inputSeconds);
            remainingSecs =  m_inputSeconds-(m_days*m_secondsInDay);
            
            // beyond a day only the largest remaining unit is kept
            if(remainingSecs>=m_secondsInHour){ 
                m_hours = getHours(remainingSecs);
            }
            else if(remainingSecs>=m_secondsInMinutes && remainingSecs<m_secondsInHour){
                m_minutes    = getMinutes(remainingSecs);
                
            }
            else {
               m_seconds  = remainingSecs;
            }
            
            
            
        }
        else {
           int remainingSecs = 0;
           m_hours        = getHours(m_inputSeconds);
           remainingSecs = m_inputSeconds-(m_hours*m_secondsInHour);
           m_minutes     = getMinutes(remainingSecs);
           remainingSecs = remainingSecs-(m_minutes*m_secondsInMinutes);
           m_seconds =remainingSecs;

        }
    }
   
    private int getMinutes(int remainingSecs){
        
        return (remainingSecs /m_secondsInMinutes);
       
    }
    private int getHours(int remainingSecs){
        return (remainingSecs/m_secondsInHour);
        
    }
    private int getDays(int remainingSecs){
       return (remainingSecs/(m_secondsInDay));
    }

    /**
     * @return Returns the sec.
     */
    public int getSec() {
        return m_seconds;
    }

    /**
     * @return Returns the min.
     */
    public int getMin() {
        return m_minutes;
    }

    /**
     * @return Returns the hrs.
     */
    public int getHrs() {
        return m_hours;
    }

    public int getDys() {
        return m_days;
    }
    
}
