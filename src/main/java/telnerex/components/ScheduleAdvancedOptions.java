/*
 * Holds two int ids that start at -1 after construction or reset. writeToStream sends the first id
 * and then the second as ints, and toString prints both.
 */
package telnerex.components;

import telnerex.net.UTFOuputStream;

import java.io.IOException;

public class ScheduleAdvancedOptions
{
    private int firstId = 0;
    private int secondId = 0;
    
    public ScheduleAdvancedOptions()
    {
        reset();
    }

    public void reset()
    {
        firstId = -1;
        secondId = -1;
    }

    public int getFirstId()
    {
        return firstId;
    }

    public void setFirstId(int id)
    {
        firstId = id;
    }

    public int getSecondId()
    {
        return secondId;
    }

    public void setSecondId(int id)
    {
        secondId = id;
    }
    
    /**
     * Only the first id decides this, so a set second id with a first id of -1 still counts as
     * unset.
     */
    public boolean isSet()
    {
        if( firstId == -1 )
            return false;
        return true;
    }
    
    public void writeToStream( UTFOuputStream out ) throws IOException
    {
        out.writeInt( firstId );
        out.writeInt( secondId );
    }
    
    public String toString()
    {
        return "Id1 = " + firstId + "; Id2 = " + secondId;
    }
}
