package workflow.types;

import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

import org.apache.commons.lang.time.DateFormatUtils;

public class Time
{
    /**
     * Set only at construction; the hour, minute and second setters change the calendar but never
     * update this value.
     */
    private int epoch;
    private Calendar date;

    /** Constructs the time instance using the current time */
    public Time()
    {
        this(new Date());
    }

    /**
     * Constructs the time instance using epoch (seconds since January 1, 1970)
     *
     * @param epoch seconds since January 1, 1970
     **/
    public Time(int epoch)
    {
        setTime(epoch);
    }

    /**
     * Constructs the time instance using the GMT time of day of the date
     *
     * @param d date to use
     **/
    public Time(Date d)
    {
        Calendar c=Calendar.getInstance(TimeZone.getTimeZone("GMT"));
        c.setTime(d);
        // Stores only the GMT time of day, so the date part is lost; 18:30:15 GMT becomes 18*3600
        // + 30*60 + 15 = 66615.
        setTime(c.get(Calendar.HOUR_OF_DAY)*60*60+c.get(Calendar.MINUTE)*60+c.get(Calendar.SECOND));
    }

    private void setTime(int epoch)
    {
        this.epoch=epoch;
        // The calendar uses the default time zone, so the getters report local fields even though
        // the constructor from a Date reads GMT fields.
        this.date=Calendar.getInstance();
        // The 1000L literal makes the multiplication use long, so large epochs do not overflow int
        // when converted to milliseconds.
        this.date.setTime(new Date(epoch*1000L));
    }

    /**
     * Gets current hour, 0-23
     *
     * @return current hour, 0-23
     **/
    public int getHour()
    {
        return date.get(Calendar.HOUR_OF_DAY);
    }

    /**
     * Sets current hour, 0-23
     *
     * @param hour hour to set, 0-23
     **/
    public void setHour(int hour)
    {
        date.set(Calendar.HOUR_OF_DAY,hour);
    }

    /**
     * Gets current minute, 0-59
     *
     * @return current minute, 0-59
     **/
    public int getMinute()
    {
        return date.get(Calendar.MINUTE);
    }

    /**
     * Sets current minute, 0-59
     *
     * @param minute minute to set, 0-59
     **/
    public void setMinute(int minute)
    {
        date.set(Calendar.MINUTE,minute);
    }

    /**
     * Gets current second, 0-59
     *
     * @return current second, 0-59
     **/
    public int getSecond()
    {
        return date.get(Calendar.SECOND);
    }

    /**
     * Sets current second, 0-59
     *
     * @param second second to set, 0-59
     **/
    public void setSecond(int second)
    {
        date.set(Calendar.SECOND,second);
    }

    /**
     * Returns the seconds, same as getSecond.
     *
     * @return the seconds
     **/
    public int getSeconds()
    {
        return date.get(Calendar.SECOND);
    }

    /**
     * Sets seconds, same as setSecond.
     *
     * @param seconds seconds to set
     **/
    public void setSeconds(int seconds)
    {
        date.set(Calendar.SECOND,seconds);
    }

    /**
     * Returns the time represented by this instance, using seconds since January 1, 1970
     *
     * @return time in seconds since January 1, 1970
     **/
    public int getTime()
    {
        return epoch;
    }

    /**
     * Returns the date represented by this instance's time
     *
     * @return date represented by this instance's time
     **/
    public Date getDate()
    {
        return date.getTime();
    }

    /**
     * Returns the time in `HH:mm:ssZ` format, ie: 18:59:59-0400
     *
     * @return time in `HH:mm:ssZ` format, ie: 18:59:59-0400
     **/
    public String toString()
    {
        // The Z pattern appends the default zone offset, e.g. -0400.
        return DateFormatUtils.format(date,"HH:mm:ssZ");
    }
}
