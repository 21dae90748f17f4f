/*
 * Holds what the failed-files view needs for one replication pair: the pair id, the replication
 * set, a from/to time range, a job id, whether the files are orphans, and a growing list of failed
 * file names.
 */
package telnerex.ida.filerepl;

import telnerex.net.IdNameItem;

import java.util.ArrayList;
import java.util.List;

/**
 * This is the data repository class for viewing all files that failed during replication
 */
public class ViewFailedFilesDuringReplicationData
{
    private int pairId;
    private IdNameItem replicationSet;
    private List failedFilesList = new ArrayList();
    private boolean isOrphanFiles;
    /**
     * Starts false and changes only through setDoneWithFailedFiles.
     */
    private boolean isDoneWithFailedFiles = false;
    private int toTime;
    private int fromTime;
    
    private long jobId;

    public int getToTime()
    {
        return toTime;
    }

    public void setToTime( int toTime )
    {
        this.toTime = toTime;
    }

    public int getFromTime()
    {
        return fromTime;
    }

    public void setFromTime( int fromTime )
    {
        this.fromTime = fromTime;
    }

    public int getPairId()
    {
        return pairId;
    }

    public void setPairId( int pairId )
    {
        this.pairId = pairId;
    }

    public IdNameItem getReplicationSet()
    {
        return replicationSet;
    }

    public void setReplicationSet( IdNameItem replicationSet )
    {
        this.replicationSet = replicationSet;
    }
    
    /**
     * Names are appended in call order, and duplicates are kept.
     */
    public void addFailedFile( String failedFile )
    {
        failedFilesList.add( failedFile );
    }
    
    public String[] getFailedFiles()
    {
        // Each call copies the current list into a new array of the same size, so an empty list
        // gives a zero-length array and changes to the returned array leave the list unchanged.
        return ( String[] ) failedFilesList.toArray( new String[ failedFilesList.size() ] );
    }

    public int getNumFailedFiles()
    {
        return failedFilesList.size();
    }

    public boolean isOrphanFiles()
    {
        return isOrphanFiles;
    }

    public void setOrphanFiles( boolean isOrphanFiles )
    {
        this.isOrphanFiles = isOrphanFiles;
    }

    public boolean isDoneWithFailedFiles()
    {
        return isDoneWithFailedFiles;
    }

    public void setDoneWithFailedFiles( boolean isDoneWithFailedFiles )
    {
        this.isDoneWithFailedFiles = isDoneWithFailedFiles;
    }

    public void setJobId( long jobId ) {
        this.jobId = jobId;
    }
    
    public long getJobId() {
        return this.jobId;
    }
}
