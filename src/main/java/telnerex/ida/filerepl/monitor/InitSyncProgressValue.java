/*
 * Wraps a ProgressValue so the monitor table can pick a renderer for initial-sync columns by class
 * and sort them by number. Ordering, hashing and the integer read-out all come from the wrapped
 * value's integer, and DEFAULT holds zero progress.
 */
package telnerex.ida.filerepl.monitor;

import telnerex.cte.component.table.decorator.ProgressValue;

public class InitSyncProgressValue implements Comparable
{
    public static final InitSyncProgressValue DEFAULT = 
    	new InitSyncProgressValue(new ProgressValue(0));

    private ProgressValue progressValue;
    
    public InitSyncProgressValue(ProgressValue progressValue) {
    	this.progressValue = progressValue;
    }
    
    public int getIntValue() {
        return progressValue.getIntValue();
    }
    
    public String toString() {
        return progressValue.toString();
    }
    
    public int compareTo(Object o) {
        if(o instanceof InitSyncProgressValue) {
            // The sign of the difference gives the order. For example, 30 against 75 gives -45, so
            // 30 sorts first. Any object of another type compares as equal (0).
            return ( this.getIntValue() - ((InitSyncProgressValue)o).getIntValue() );
        }
        return 0;
    }
    
    public boolean equals(Object o) {
        // First, check object identity
        if (this == o)
            return true;
        
        if (!(o instanceof InitSyncProgressValue))
            return false;
            
        InitSyncProgressValue v = (InitSyncProgressValue)o;
        // Equality is delegated to the wrapped ProgressValue, not compared by integer here.
        return progressValue.equals(v.progressValue);
    }

    public int hashCode() {
        // This hash matches equals as long as equal ProgressValues report the same integer.
        return progressValue.getIntValue();
    }

    public ProgressValue getActualProgressValue() {
        // A null wrapped value is replaced by a fresh zero ProgressValue, so this getter never
        // returns null.
        if (progressValue == null) {
            return new ProgressValue(0);
        }
    	
    	return progressValue;
    }
}
