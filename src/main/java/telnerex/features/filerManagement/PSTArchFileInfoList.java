/*
 * Wraps a list of PSTArchFileInfo records and gives each record field by row index, so a table can
 * fetch cells row by row while rowCount gives the number of rows. Time fields become display
 * strings through TimeChooser.formatUnixTime with one shared pattern, while the other fields pass
 * through unchanged. Every index accessor goes through List.get, so an index outside zero to
 * rowCount minus one throws IndexOutOfBoundsException.
 */
package telnerex.features.filerManagement;

import telnerex.cte.component.calender.TimeChooser;
import telnerex.msgs.App.PSTArchFileInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * PSTArchFileInfoList:
 *      This class represents a list of PSTArchFileInfo entries
 */
public class PSTArchFileInfoList
{

    /**
     * Starts as an empty ArrayList; setElements replaces it with the caller's list itself.
     */
    private List<PSTArchFileInfo> elements = new ArrayList<>();
    /**
     * Pattern with four-digit year, month and day separated by slashes and a 24-hour clock time,
     * shared by all the time accessors.
     */
    private static String backendDateTimeFormat = "yyyy/MM/dd HH:mm:ss";

    public String getUserName(int index)
    {
        return (elements.get(index)).getUserName();
    }

    public String getPSTFilePath(int index)
    {
        return (elements.get(index)).getPSTFilePath();
    }

    public int getErrorCode(int index)
    {
        return (elements.get(index)).getErrorCode();
    }

    public int getState(int index)
    {
        return (elements.get(index)).getState();
    }

    public int getUserMachineAssocId(int index)
    {
        return (elements.get(index)).getUserMachineAssocId();
    }

    public String getPSTFileSID(int index)
    {
        return (elements.get(index)).getPSTFileSID();
    }

    public String getDiscoveredTimeAsDate(int index)
    {
        // Reads the raw discovered time from the record and formats it with the shared pattern;
        // the other AsDate methods do the same with their own fields.
        return TimeChooser.formatUnixTime((elements.get(index)).getDiscoveredTime(),backendDateTimeFormat);
    }

    public String getDeletedTimeAsDate(int index)
    {
        return TimeChooser.formatUnixTime((elements.get(index)).getDeletedTime(),backendDateTimeFormat);
    }

    public String getFileModTimeAsDate(int index)
    {
        return TimeChooser.formatUnixTime((elements.get(index)).getFileModTime(),backendDateTimeFormat);
    }

    public String getFileCreationTimeAsDate(int index)
    {
        return TimeChooser.formatUnixTime((elements.get(index)).getFileCreationTime(),backendDateTimeFormat);
    }

    public long getMAlias(int index)
    {
        return (elements.get(index)).getMAlias();
    }

    public long getPstFileSize(int index)
    {
        return (elements.get(index)).getPstFileSize();
    }

    public long getNumOfMessages(int index)
    {
        return (elements.get(index)).getNumOfMessages();
    }

    public String getEstStagingTimeAsDate(int index)
    {
        return TimeChooser.formatUnixTime((elements.get(index)).getEstStagingTime(),backendDateTimeFormat);

    }

    public String getEstArchivingTimeAsDate(int index)
    {
        return TimeChooser.formatUnixTime((elements.get(index)).getEstArchivingTime(),backendDateTimeFormat);
    }

    public long getInLastJobId(int index)
    {
        return (elements.get(index)).getInLastJobId();
    }

    public int getResult(int index)
    {
        return elements.get(index).getResult();
    }

    public int getPstID(int index)
    {
        return elements.get(index).getPstID();
    }

    public long getLastJobId(int index)
    {
        return elements.get(index).getLastJobId();
    }

    public int getSubclientId(int index)
    {
        return elements.get(index).getSubclientId();
    }

    public int getBackupSetId(int index)
    {
        return (elements.get(index)).getBackupSetId();
    }

    public String getUserMachineAssociatedClientName(int index)
    {
        return (elements.get(index)).getUserMachineAssociatedClientName();
    }

    /**
     * @return The number of elements in this list
     */
    public int rowCount()
    {
        return elements.size();
    }

    public List<PSTArchFileInfo> getPSTArchFileInfo()
    {
        // Returns the live list, so adding or removing through it changes what rowCount and the
        // index accessors see.
        return elements;
    }

    public PSTArchFileInfo elementAt(int index)
    {
        return elements.get(index);
    }

    public void setElements(List<PSTArchFileInfo> infoList)
    {
        // Keeps the given list by reference, so later changes the caller makes to it show through
        // here.
        elements = infoList;
    }

    public void addElements(PSTArchFileInfo info)
    {

        // Skips a record the list already holds as judged by its equals method, so the same record
        // is not added twice.
        if (!elements.contains(info))
        {
            elements.add(info);
        }
    }

    public void remove(int index)
    {
        // Removes by position: the int argument selects List.remove(int) rather than removal by
        // object, and later rows shift down by one.
        elements.remove(index);
    }
}
