/*
 * Wraps a job's last-update time, given in seconds since the epoch, together with display text
 * computed once in the constructor. This lets a table show relative text while sorting by the raw
 * number. compareTo orders by the number alone, while equals and hashCode also take the text into
 * account.
 */
package telnerex.table;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.util.UTF8String;
import telnerex.jobmanager.JobmanagerStringBank;

public class RelativeJobUpdateTime implements Comparable<RelativeJobUpdateTime> {
    private String lastJobUpdate             = null;
    private int    lastJobUpdateTime         = 0;

    public RelativeJobUpdateTime(int lastJobUpdateTime) {
        this.lastJobUpdate = UTF8String.emptyString;
        this.lastJobUpdateTime = lastJobUpdateTime;
        
        // Values below 1 get the not-applicable text and exactly 1 gets the no-update text; only
        // larger values are treated as timestamps.
        if (lastJobUpdateTime < 1) {
            this.lastJobUpdate = StringBank.NOT_APPLICABLE.getI18n();
        }
        else if (lastJobUpdateTime == 1) {
            this.lastJobUpdate = JobmanagerStringBank.No_Update.getI18n();
        }
        else {
            // The age in seconds is now minus the timestamp: with the clock at 1000 s and a
            // timestamp of 940, 60 is formatted and the "ago" text appended. The text is fixed
            // here and does not change as time passes.
            this.lastJobUpdate = Utilities.getRelativeTimeStringWithoutSeconds((int)(
            (System.currentTimeMillis()/1000)- lastJobUpdateTime));
            this.lastJobUpdate += StringBank.ago.getI18n();
        }
    }

    /* (non-Javadoc)
     * @see java.lang.Comparable#compareTo(java.lang.Object)
     */
    public int compareTo(RelativeJobUpdateTime o) {
        if(this.equals(o)) {
            return 0;
        }
        if (this.lastJobUpdateTime < o.lastJobUpdateTime) {
            return -1;
        }
        if(this.lastJobUpdateTime > o.lastJobUpdateTime) {
            return 1;
        }
        return 0;
    }
    
    public String toString() {
        return this.lastJobUpdate;
    }

    /**
     * Combines the text and the timestamp with the multiplier 31, covering the same two fields
     * that equals compares.
     */
    public int hashCode() {
        final int PRIME = 31;
        int result = 1;
        result = PRIME
                 * result
                 + ((this.lastJobUpdate == null) 
                     ? 0 : this.lastJobUpdate.hashCode());
        result = PRIME * result + this.lastJobUpdateTime;
        return result;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        
        if (obj == null) {
            return false;
        }
        
        if (getClass() != obj.getClass()) {
            return false;
        }
        
        final RelativeJobUpdateTime other = (RelativeJobUpdateTime)obj;
        
        if (this.lastJobUpdate == null) {
            if (other.lastJobUpdate != null) {
                return false;
            }
        } else if (!this.lastJobUpdate.equals(other.lastJobUpdate)) {
            return false;
        }
        
        if (this.lastJobUpdateTime != other.lastJobUpdateTime) {
            return false;
        }
        
        return true;
    }
}
