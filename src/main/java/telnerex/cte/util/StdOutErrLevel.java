/*
 * Defines extra java.util.logging levels: STDOUT and STDERR sit just above INFO (853 and 854),
 * while EVENTS, JOBS, MESSAGE and NETWORK fall below FINEST in steps of five, from 295 down to
 * 280. readResolve keeps deserialized levels identical to these constants.
 */
package telnerex.cte.util;

import java.io.InvalidObjectException;
import java.io.ObjectStreamException;
import java.util.logging.Level;

public class StdOutErrLevel  extends Level {

    public static Level STDOUT = new StdOutErrLevel("STDOUT", INFO.intValue()+53);
    public static Level STDERR = new StdOutErrLevel("STDERR", INFO.intValue()+54);
    public static Level EVENTS = new StdOutErrLevel("EVENTS", Level.FINEST.intValue()-5);
    public static Level JOBS = new StdOutErrLevel("JOBS", EVENTS.intValue()-5);
    public static Level MESSAGE = new StdOutErrLevel("MESSAGE", JOBS.intValue()-5);
    public static Level NET = new StdOutErrLevel("NETWORK", MESSAGE.intValue()-5);
    private StdOutErrLevel(String name, int value) {
        super(name,value);
    }

    /**
     * Matches on the int value alone, so a deserialized level maps back to the constant with the
     * same value and can be compared with ==. Any other value fails deserialization.
     */
    protected Object readResolve() throws ObjectStreamException {

        if (this.intValue() == STDOUT.intValue()) {
            return STDOUT;
        }
        else if(this.intValue() == STDERR.intValue()) {
            return STDERR;
        }
        else if(this.intValue() == EVENTS.intValue()) {
            return EVENTS;
        }
        else if(this.intValue() == JOBS.intValue()) {
        	return JOBS;
        }
        else if(this.intValue() == MESSAGE.intValue()) {
        	return MESSAGE;
        }
        else if(this.intValue() == NET.intValue()) {
        	return NET;
        }
        else
            throw new InvalidObjectException("Unknown instance :" + this);
    }
}
