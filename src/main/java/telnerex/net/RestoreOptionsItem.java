package telnerex.net;

import telnerex.commcell.CommCellAware;
import telnerex.cte.component.dock.IContext;

/**
 * What a restore or browse is run on and how: the source object's ids, the restore option bits,
 * the point in time (from and to), the copy precedence and the media to read from.
 */
public class RestoreOptionsItem implements CommCellAware
{
    private IContext context;

    public int srcClientId;
    public int appTypeId;
    public int instanceId;
    public int backupSetId;
    public int subClientId;
    /** The restore option bits. */
    public long option;
    /** Browse up to this time (0 = latest) and from this time. */
    public int refTime;
    public int fromTime;
    public int copyPrecedence;
    public int mediaAgentId;
    public int library;
    public int drivePoolId;
    public boolean useExactIndex;
    public boolean multiApptypeRestore;
    /** Further restore option bits. */
    public long restoreOptions;
    /** The find (search) option bits. */
    public long searchOptions;

    private boolean restoreToDisk;
    private boolean adminJob;
    /** The paths to restore (those that a find turned up, or the ones chosen). */
    private java.util.List<String> searchPaths = new java.util.ArrayList<String>();

    /** An item of the console's CommCell. */
    public RestoreOptionsItem()
    {
        this(CommCellAware.ASSIGNED);
    }

    public RestoreOptionsItem(IContext context)
    {
        this.context = context;
    }

    public RestoreOptionsItem(IContext context, int srcClientId, int appTypeId, int instanceId, int backupSetId)
    {
        this(context);
        this.srcClientId = srcClientId;
        this.appTypeId = appTypeId;
        this.instanceId = instanceId;
        this.backupSetId = backupSetId;
    }

    public RestoreOptionsItem(RestoreOptionsItem copy)
    {
        context = copy.context;
        srcClientId = copy.srcClientId;
        appTypeId = copy.appTypeId;
        instanceId = copy.instanceId;
        backupSetId = copy.backupSetId;
        subClientId = copy.subClientId;
        option = copy.option;
        refTime = copy.refTime;
        fromTime = copy.fromTime;
        copyPrecedence = copy.copyPrecedence;
        mediaAgentId = copy.mediaAgentId;
        library = copy.library;
        drivePoolId = copy.drivePoolId;
        useExactIndex = copy.useExactIndex;
        multiApptypeRestore = copy.multiApptypeRestore;
        restoreOptions = copy.restoreOptions;
        searchOptions = copy.searchOptions;
        restoreToDisk = copy.restoreToDisk;
        adminJob = copy.adminJob;
        searchPaths = new java.util.ArrayList<String>(copy.searchPaths);
    }

    public java.util.List<String> getSearchPaths()
    {
        return searchPaths;
    }

    public void setSearchPaths(java.util.List<String> searchPaths)
    {
        this.searchPaths = searchPaths;
    }

    public IContext getContext()
    {
        return context;
    }

    public void setSubClientId(int subClientId)
    {
        this.subClientId = subClientId;
    }

    public boolean isRestoreToDisk()
    {
        return restoreToDisk;
    }

    public void setRestoreToDisk(boolean restoreToDisk)
    {
        this.restoreToDisk = restoreToDisk;
    }

    /** Set for a restore of an administrative job (e.g. a disaster recovery backup). */
    public boolean isAdminJob()
    {
        return adminJob;
    }

    public void setAdminJob(boolean adminJob)
    {
        this.adminJob = adminJob;
    }
}
