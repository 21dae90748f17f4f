/*
 * Holds one client entry (client name, host name, destination instance and credentials) for this
 * feature's client and instance lists. Items sort by client name, ignoring case. Equality is
 * decided by the destination instance when both items have one, and by exact client name when
 * neither has one. toString and the string getters turn a null name into an empty string, so
 * comparisons and display never meet null.
 */
package telnerex.features.snapsduringbackup;

import telnerex.msgs.Common.UserPassword;
import telnerex.msgs.CvEntities.InstanceEntity;

class ClientInstanceItem implements Comparable
{
    private String clientName;
    private String hostName;
    private InstanceEntity destinationInstance;
    private UserPassword userPassowrd;

    public ClientInstanceItem()
    {

    }

    /**
     * Uses the one name as both client name and host name, and leaves the destination instance and
     * credentials null, so such items compare for equality by name only.
     */
    public ClientInstanceItem(String clName)
    {
        this(clName, clName, null, null);

    }

    public ClientInstanceItem(String clName, String hosName, InstanceEntity destinstance, UserPassword userpwd)
    {
        this.clientName = clName;
        this.hostName = hosName;
        this.destinationInstance = destinstance;
        this.userPassowrd = userpwd;
    }

    public void setClientName(String clientName)
    {
        this.clientName = clientName;
    }

    public void setHostName(String hostName)
    {
        this.hostName = hostName;
    }

    public String getClientName()
    {
        // A null name is returned as an empty string, so callers can compare or display it without
        // a null check.
        return (clientName == null ? "" : clientName);
    }

    public String getHostName()
    {
        return (hostName == null ? "" : hostName);
    }

    public InstanceEntity getDestinationInstance()
    {
        return destinationInstance;
    }

    public void setDestinationInstance(InstanceEntity destinationInstance)
    {
        this.destinationInstance = destinationInstance;
    }

    public UserPassword getUserPassowrd()
    {
        return userPassowrd;
    }

    public void setUserPassowrd(UserPassword userPassowrd)
    {
        this.userPassowrd = userPassowrd;
    }

    @Override
    public String toString()
    {
        // Only the client name is returned, so list display and compareTo both depend on it and
        // ignore host and instance.
        return (clientName == null ? "" : clientName);
    }

    @Override
    public int compareTo(Object obj)
    {
        // A null or foreign object makes this item sort after it; otherwise names compare
        // case-insensitively, so "Alpha" and "ALPHA" return 0.
        if (obj == null || !(obj instanceof ClientInstanceItem))
        {
            return 1;
        }
        return toString().compareToIgnoreCase(obj.toString());
    }

    @Override
    public boolean equals(Object obj)
    {
        if (obj == null || !(obj instanceof ClientInstanceItem))
        {
            return false;
        }

        // When both items have an instance, differing client IDs end the check at once, whatever
        // the names.
        if (getDestinationInstance() != null && ((ClientInstanceItem) obj).getDestinationInstance() != null)
        {
            if (getDestinationInstance().getClientId() != (((ClientInstanceItem) obj).getDestinationInstance()).getClientId())
            {
                return false;
            }
        }
        // Both instances present: equal only if client and instance IDs match, names ignored. Both
        // absent: equal only if the names match exactly, case included. Exactly one present: never
        // equal.
        if ((getDestinationInstance() != null && ((ClientInstanceItem) obj).getDestinationInstance() != null)
                || toString().equals(((ClientInstanceItem) obj).toString()))
        {
            if (destinationInstance == null && ((ClientInstanceItem) obj).getDestinationInstance() == null)
            {
                return true;
            }
            if (destinationInstance != null && ((ClientInstanceItem) obj).getDestinationInstance() != null)
            {
                return (destinationInstance.getInstanceId() == ((ClientInstanceItem) obj).getDestinationInstance().getInstanceId());
            }
            return false;
        }
        return false;
    }
}
