/*
 * Holds a drive's mount, soft and hard error, read, write and hour counters, each kept both since
 * the last cleaning and over the drive's lifetime, plus a cleaning duration and a drive type. The
 * integer constants from 1 to 14 are field codes. getValue, setValue and getValueAsObject switch
 * on these codes, so a caller can read or write a counter chosen at run time instead of naming the
 * field.
 */
package telnerex.net;

import telnerex.cte.util.UTF8String;

/**
 	DriveCleanUpItem: usage and cleaning counters of a drive

       */
public final class DriveCleanUpItem
{
 
    /**
     * Counters are public, so they can be assigned directly or through setValue; nothing here
     * checks their sign or range.
     */
    public int numMountsSinceClean;
    public int numMountsLifeTime;

    public int numSoftErrsSinceClean;
    public int numSoftErrsLifeTime;

    public int numHardErrsSinceClean;
    public int numHardErrsLifeTime;

    public int numReadsSinceClean;
    public int numReadsLifeTime;

    public int numWritesSinceClean;
    public int numWritesLifeTime;
    
    public int numHrsUsedSinceClean;
    public int numHrsUsedLifeTime;
    public int cleaningDurationSec;

    /**
     * The only non-integer field. toString shows it and getValueAsObject returns it for code 14,
     * but getValue and setValue have no case for it.
     */
    public IdNameItem driveType;

    /**
     * Field codes for getValue, setValue and getValueAsObject. Each since-clean code is odd and
     * its lifetime partner is the next even number, up to 12. Code 13 is the cleaning duration and
     * 14 is the drive type.
     */
    public static final int NUMMOUNTSSINCECLEAN = 1;
    public static final int NUMMOUNTSLIFETIME = 2;

    public static final int NUMSOFTERRSSINCECLEAN = 3;
    public static final int NUMSOFTERRSLIFETIME = 4;

    public static final int NUMHARDERRSSINCECLEAN = 5;
    public static final int NUMHARDERRSLIFETIME = 6;

    public static final int NUMREADSSINCECLEAN = 7;
    public static final int NUMREADSLIFETIME = 8;

    public static final int NUMWRITESSINCECLEAN = 9;
    public static final int NUMWRITESLIFETIME = 10;
    
    public static final int NUMHRSUSEDSINCECLEAN = 11;
    public static final int NUMHRSUSEDLIFETIME = 12;
    public static final int CLEANINGDURATIONSEC = 13;

    public static final int DRIVETYPE = 14;
	
	 public String toString()
    {
		// A null drive type gives the empty string rather than the text null.
		if (driveType == null)
			return UTF8String.emptyString;
		else
			return driveType.toString();
    }
	
	/**
	 * Returns the counter named by a field code; for example, getValue(NUMREADSLIFETIME), which is
	 * code 8, returns numReadsLifeTime. Any code without a case, including DRIVETYPE (14), falls
	 * out of the switch and returns 0. A result of 0 can therefore mean an unknown code as well as
	 * a zero counter.
	 */
	public int getValue(int mediaCleanField)
        {
            switch (mediaCleanField)
            {
			case NUMMOUNTSSINCECLEAN :
				return this.numMountsSinceClean;
			
			case NUMMOUNTSLIFETIME  :
				return this.numMountsLifeTime;
			
			case NUMSOFTERRSSINCECLEAN :
				return this.numSoftErrsSinceClean;
			
			case NUMSOFTERRSLIFETIME :
				return this.numSoftErrsLifeTime;
			
			case NUMHARDERRSSINCECLEAN  :
				return this.numHardErrsSinceClean;
			
			case NUMHARDERRSLIFETIME :
				return this.numHardErrsLifeTime;
			
			case NUMREADSSINCECLEAN :
				return this.numReadsSinceClean;
			
			case NUMREADSLIFETIME :
				return this.numReadsLifeTime;
			
			case NUMWRITESSINCECLEAN  :
				return this.numWritesSinceClean;
			
			case NUMWRITESLIFETIME :
				return this.numWritesLifeTime;
			
			case NUMHRSUSEDSINCECLEAN :
				return this.numHrsUsedSinceClean;
			
			case NUMHRSUSEDLIFETIME :
				return this.numHrsUsedLifeTime;
			
			case CLEANINGDURATIONSEC :
				return this.cleaningDurationSec;		

            }
            return 0;
        }
		
		/**
		 * Boxes the integer from getValue for every code except DRIVETYPE, which returns the
		 * IdNameItem itself and so may be null.
		 */
		public Object getValueAsObject( int mediaCleanField)           {
            if (mediaCleanField == DRIVETYPE)
                return driveType;
            return new Integer(getValue(mediaCleanField));
        }
		
		/**
		 * Stores value in the field named by the code; note that value comes first and the code
		 * second. DRIVETYPE and unknown codes match no case, change nothing and report no error.
		 */
		public void setValue(int value, int mediaCleanField)
        {
            switch (mediaCleanField)
            {
			case NUMMOUNTSSINCECLEAN :
				this.numMountsSinceClean  = value;
				break;
			
			case NUMMOUNTSLIFETIME  :
				this.numMountsLifeTime = value;
				break;
				
			case NUMSOFTERRSSINCECLEAN :
				this.numSoftErrsSinceClean  = value;
				break;
			
			case NUMSOFTERRSLIFETIME :
				this.numSoftErrsLifeTime = value;
				break;
			
			case NUMHARDERRSSINCECLEAN  :
				this.numHardErrsSinceClean = value;
				break;
			
			case NUMHARDERRSLIFETIME :
				this.numHardErrsLifeTime = value;
				break;
			
			case NUMREADSSINCECLEAN :
				this.numReadsSinceClean  = value;
				break;
			
			case NUMREADSLIFETIME :
				this.numReadsLifeTime  = value;
				break;
			
			case NUMWRITESSINCECLEAN  :
				this.numWritesSinceClean = value;
				break;
			
			case NUMWRITESLIFETIME :
				this.numWritesLifeTime = value;
				break;
			
			case NUMHRSUSEDSINCECLEAN :
				this.numHrsUsedSinceClean = value;
				break;
			
			case NUMHRSUSEDLIFETIME :
				this.numHrsUsedLifeTime = value;
				break;
			
			case CLEANINGDURATIONSEC :
				this.cleaningDurationSec = value;
				break;
            }
        }
}
