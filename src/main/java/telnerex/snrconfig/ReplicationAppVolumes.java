package telnerex.snrconfig;

import telnerex.net.IdNameItem;

import java.util.ArrayList;
import java.util.List;

/**
 * An application found on a client and the volumes (IdNameItem) its data lives on.
 */
public class ReplicationAppVolumes
{
    private IdNameItem application;

    private List volumes = new ArrayList();

    /** Whether the application is a system database (callers warn before adding one). */
    private boolean systemDatabase;

    public ReplicationAppVolumes(IdNameItem application, List volumes, boolean systemDatabase)
    {
        this.application = application;
        this.volumes = volumes;
        this.systemDatabase = systemDatabase;
    }

    public IdNameItem getApplication()
    {
        return application;
    }

    public List getVolumes()
    {
        return volumes;
    }

    public boolean isSystemDatabase()
    {
        return systemDatabase;
    }
}
