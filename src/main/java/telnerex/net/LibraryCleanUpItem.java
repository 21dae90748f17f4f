/*
 * Holds the soft and hard error counters for one library type, each kept both since the last clean
 * and over the library's lifetime. Callers pick a counter by passing one of the integer codes
 * declared at the bottom to getValue or setValue. getValueAsObject adds the library type under
 * code LIBRARYTYPE and boxes every other result. A new item starts with an empty type, since-clean
 * counters at 0 and lifetime counters at -1.
 */
package telnerex.net;

import telnerex.cte.util.UTF8String;

public final class LibraryCleanUpItem
{
    public IdNameItem m_libraryType;

    public int m_numberOfSoftErrorSinceClean;

    public int m_numberOfSoftErrorLifeTime;

    public int m_numberOfHardErrorSinceClean;

    public int m_numberOfHardErrorLifeTime;

    LibraryCleanUpItem ()
    {
        m_libraryType = new IdNameItem(0, UTF8String.emptyString);
        m_numberOfSoftErrorSinceClean = 0;
        // Lifetime counters start at -1, so getValue returns -1 for them until setValue stores a
        // count.
        m_numberOfSoftErrorLifeTime = -1;
        m_numberOfHardErrorSinceClean = 0;
        m_numberOfHardErrorLifeTime = -1;
    }
    
    public String toString()
    {
        // setLibraryType accepts null, so this falls back to an empty string instead of
        // dereferencing.
        if (m_libraryType == null)
            return UTF8String.emptyString;
        
        return m_libraryType.toString();
            
    }

    public Object getValueAsObject(int item)
    {
        // LIBRARYTYPE is the only code that returns the IdNameItem. Every other code goes through
        // getValue, so an unknown code yields Integer 0.
        if (item == LIBRARYTYPE)
            return m_libraryType;
        else
            return new Integer(getValue(item));
    }

    /**
     * @param type
     *            the m_libraryType to set
     */

    public void setLibraryType(IdNameItem type)
    {
        m_libraryType = type;
    }

    public int getValue(int item)
    {
        switch (item)
        {
        case NUMOFSOFTERRORSINCECLEAN:
            return m_numberOfSoftErrorSinceClean;
        case NUMOFHARDERRORSINCECLEAN:
            return m_numberOfHardErrorSinceClean;

        case NUMOFSOFTERRORLIFETIME:
            return m_numberOfSoftErrorLifeTime;
        case NUMOFHARDERRORLIFETIME:
            return m_numberOfHardErrorLifeTime;
        }
        // Any unmatched code, including LIBRARYTYPE, gives 0 rather than an error.
        return 0;
    }

    public void setValue(int value, int item)
    {
        
        // Codes outside 2 to 5 are ignored without error; the library type can only be changed
        // through setLibraryType.
        switch (item)
        {
        case NUMOFSOFTERRORSINCECLEAN:
            m_numberOfSoftErrorSinceClean = value;
            break;
        case NUMOFHARDERRORSINCECLEAN:
            m_numberOfHardErrorSinceClean = value;
            break;

        case NUMOFSOFTERRORLIFETIME:
            m_numberOfSoftErrorLifeTime = value;
            break;
        case NUMOFHARDERRORLIFETIME:
            m_numberOfHardErrorLifeTime = value;
            break;
        }
    }

    public static final int LIBRARYTYPE = 1;
    public static final int NUMOFSOFTERRORSINCECLEAN = 2;
    public static final int NUMOFHARDERRORSINCECLEAN = 3;
    public static final int NUMOFSOFTERRORLIFETIME = 4;
    public static final int NUMOFHARDERRORLIFETIME = 5;
}
