/*
 * Holds a set of VM details as nullable fields: status, size and guest size, host, ids and names
 * of a parent subclient and client, and of the parent subclient and client for the next backup,
 * plus name/value pairs. Every field starts null. The plain getter of each numeric or text field
 * stores and returns 0, 0L or "" when unset. The getter given false returns the raw field, so
 * unset can be told from zero. vmStatus alone has no default. Setters return the object for
 * chaining, and getAllFields and Fields list the twelve scalar names in the same order.
 */
package telnerex.msgs.web.JobManager;

import telnerex.cte.common.xml.Externalise;
import telnerex.msgs.web.App.VmStatusEnum;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@Externalise
public class JMVMInfo implements Serializable
{
    /**
     * The only field with no default: it stays null until set, through every getter.
     */
    protected VmStatusEnum vmStatus = null;
    protected Long vmSize = null;
    protected Long vmGuestSize = null;
    protected String vmHost = null;
    protected Integer parentSubclientId = null;
    protected String parentSubclientName = null;
    protected Integer parentClientId = null;
    protected String parentClientName = null;
    protected Integer nextBackupParentSubclientId = null;
    protected String nextBackupParentSubclientName = null;
    protected Integer nextBackupParentClientId = null;
    protected String nextBackupParentClientName = null;
    protected List<NameValue> metaInfo;

    public JMVMInfo()
    {
    }

    /**
     * vmStatus is shared by reference, which suffices for an enum constant. The other scalars are
     * copied into new wrapper or String objects only when set in obj. A null obj leaves everything
     * unset, and metaInfo is not copied, so the copy's list starts null.
     */
    public JMVMInfo( JMVMInfo obj )
    {
        if( obj == null )
        {
            return;
        }

        this.vmStatus = obj.vmStatus;

        if( obj.vmSize != null )
        {
            vmSize = new Long( obj.vmSize.longValue() );
        }

        if( obj.vmGuestSize != null )
        {
            vmGuestSize = new Long( obj.vmGuestSize.longValue() );
        }

        if( obj.vmHost != null )
        {
            vmHost = new String( obj.vmHost );
        }

        if( obj.parentSubclientId != null )
        {
            parentSubclientId = new Integer( obj.parentSubclientId.intValue() );
        }

        if( obj.parentSubclientName != null )
        {
            parentSubclientName = new String( obj.parentSubclientName );
        }

        if( obj.parentClientId != null )
        {
            parentClientId = new Integer( obj.parentClientId.intValue() );
        }

        if( obj.parentClientName != null )
        {
            parentClientName = new String( obj.parentClientName );
        }

        if( obj.nextBackupParentSubclientId != null )
        {
            nextBackupParentSubclientId = new Integer( obj.nextBackupParentSubclientId.intValue() );
        }

        if( obj.nextBackupParentSubclientName != null )
        {
            nextBackupParentSubclientName = new String( obj.nextBackupParentSubclientName );
        }

        if( obj.nextBackupParentClientId != null )
        {
            nextBackupParentClientId = new Integer( obj.nextBackupParentClientId.intValue() );
        }

        if( obj.nextBackupParentClientName != null )
        {
            nextBackupParentClientName = new String( obj.nextBackupParentClientName );
        }
    }

    /**
     * Both branches return the raw field, because getVmStatus() never substitutes a default, so
     * callers must handle null whichever flag they pass.
     */
    public VmStatusEnum getVmStatus( boolean init )
    {
        if( init )
        {
            return( getVmStatus() );
        }
        else
        {
            return( vmStatus );
        }
    }

    /**
     * Unlike the other getters this has no lazy default; an unset status reads as null.
     */
    public VmStatusEnum getVmStatus()
    {
        return( vmStatus );
    }

    public JMVMInfo setVmStatus( VmStatusEnum vmStatus )
    {
        this.vmStatus = vmStatus;
        return( this );
    }

    /**
     * getVmSize(false) gives null when no size was set. getVmSize(true) stores 0L and returns it,
     * after which both forms return 0.
     */
    public Long getVmSize( boolean init )
    {
        if( init )
        {
            return( getVmSize() );
        }
        else
        {
            return( vmSize );
        }
    }

    /**
     * Writes 0L into the field on first read of an unset size, so reading changes what the object
     * holds.
     */
    public Long getVmSize()
    {
        if( vmSize == null )
        {
            vmSize = new Long( 0L );
        }
        return( vmSize );
    }

    public JMVMInfo setVmSize( Long vmSize )
    {
        this.vmSize = vmSize;
        return( this );
    }

    public Long getVmGuestSize( boolean init )
    {
        if( init )
        {
            return( getVmGuestSize() );
        }
        else
        {
            return( vmGuestSize );
        }
    }

    /**
     * Same lazy default as vmSize and independent of it; setting one size never fills the other.
     */
    public Long getVmGuestSize()
    {
        if( vmGuestSize == null )
        {
            vmGuestSize = new Long( 0L );
        }
        return( vmGuestSize );
    }

    public JMVMInfo setVmGuestSize( Long vmGuestSize )
    {
        this.vmGuestSize = vmGuestSize;
        return( this );
    }

    public String getVmHost( boolean init )
    {
        if( init )
        {
            return( getVmHost() );
        }
        else
        {
            return( vmHost );
        }
    }

    /**
     * An unset host becomes the empty string and is kept, so later raw reads return "" instead of
     * null.
     */
    public String getVmHost()
    {
        if( vmHost == null )
        {
            vmHost = "";
        }
        return( vmHost );
    }

    public JMVMInfo setVmHost( String vmHost )
    {
        this.vmHost = vmHost;
        return( this );
    }

    public Integer getParentSubclientId( boolean init )
    {
        if( init )
        {
            return( getParentSubclientId() );
        }
        else
        {
            return( parentSubclientId );
        }
    }

    /**
     * Id getters default to 0 and name getters to "". The id and name of the same parent are
     * stored separately, and nothing here keeps them consistent.
     */
    public Integer getParentSubclientId()
    {
        if( parentSubclientId == null )
        {
            parentSubclientId = 0;
        }
        return( parentSubclientId );
    }

    /**
     * Accepts null to clear the id. Returns this so an id and name can be set in one chain, e.g.
     * setParentSubclientId(7).setParentSubclientName("sc").
     */
    public JMVMInfo setParentSubclientId( Integer parentSubclientId )
    {
        this.parentSubclientId = parentSubclientId;
        return( this );
    }

    public String getParentSubclientName( boolean init )
    {
        if( init )
        {
            return( getParentSubclientName() );
        }
        else
        {
            return( parentSubclientName );
        }
    }

    public String getParentSubclientName()
    {
        if( parentSubclientName == null )
        {
            parentSubclientName = "";
        }
        return( parentSubclientName );
    }

    public JMVMInfo setParentSubclientName( String parentSubclientName )
    {
        this.parentSubclientName = parentSubclientName;
        return( this );
    }

    public Integer getParentClientId( boolean init )
    {
        if( init )
        {
            return( getParentClientId() );
        }
        else
        {
            return( parentClientId );
        }
    }

    public Integer getParentClientId()
    {
        if( parentClientId == null )
        {
            parentClientId = 0;
        }
        return( parentClientId );
    }

    public JMVMInfo setParentClientId( Integer parentClientId )
    {
        this.parentClientId = parentClientId;
        return( this );
    }

    public String getParentClientName( boolean init )
    {
        if( init )
        {
            return( getParentClientName() );
        }
        else
        {
            return( parentClientName );
        }
    }

    public String getParentClientName()
    {
        if( parentClientName == null )
        {
            parentClientName = "";
        }
        return( parentClientName );
    }

    public JMVMInfo setParentClientName( String parentClientName )
    {
        this.parentClientName = parentClientName;
        return( this );
    }

    /**
     * The next-backup parent fields are independent of the current parent fields; setting one pair
     * neither copies nor changes the other.
     */
    public Integer getNextBackupParentSubclientId( boolean init )
    {
        if( init )
        {
            return( getNextBackupParentSubclientId() );
        }
        else
        {
            return( nextBackupParentSubclientId );
        }
    }

    public Integer getNextBackupParentSubclientId()
    {
        if( nextBackupParentSubclientId == null )
        {
            nextBackupParentSubclientId = 0;
        }
        return( nextBackupParentSubclientId );
    }

    public JMVMInfo setNextBackupParentSubclientId( Integer nextBackupParentSubclientId )
    {
        this.nextBackupParentSubclientId = nextBackupParentSubclientId;
        return( this );
    }

    public String getNextBackupParentSubclientName( boolean init )
    {
        if( init )
        {
            return( getNextBackupParentSubclientName() );
        }
        else
        {
            return( nextBackupParentSubclientName );
        }
    }

    public String getNextBackupParentSubclientName()
    {
        if( nextBackupParentSubclientName == null )
        {
            nextBackupParentSubclientName = "";
        }
        return( nextBackupParentSubclientName );
    }

    public JMVMInfo setNextBackupParentSubclientName( String nextBackupParentSubclientName )
    {
        this.nextBackupParentSubclientName = nextBackupParentSubclientName;
        return( this );
    }

    public Integer getNextBackupParentClientId( boolean init )
    {
        if( init )
        {
            return( getNextBackupParentClientId() );
        }
        else
        {
            return( nextBackupParentClientId );
        }
    }

    /**
     * Like the other id getters, this stores 0 for an unset value, so a later
     * getNextBackupParentClientId(false) returns 0, not null.
     */
    public Integer getNextBackupParentClientId()
    {
        if( nextBackupParentClientId == null )
        {
            nextBackupParentClientId = 0;
        }
        return( nextBackupParentClientId );
    }

    public JMVMInfo setNextBackupParentClientId( Integer nextBackupParentClientId )
    {
        this.nextBackupParentClientId = nextBackupParentClientId;
        return( this );
    }

    public String getNextBackupParentClientName( boolean init )
    {
        if( init )
        {
            return( getNextBackupParentClientName() );
        }
        else
        {
            return( nextBackupParentClientName );
        }
    }

    /**
     * Last of the lazily defaulted fields; an unset name is stored as "" on first read.
     */
    public String getNextBackupParentClientName()
    {
        if( nextBackupParentClientName == null )
        {
            nextBackupParentClientName = "";
        }
        return( nextBackupParentClientName );
    }

    public JMVMInfo setNextBackupParentClientName( String nextBackupParentClientName )
    {
        this.nextBackupParentClientName = nextBackupParentClientName;
        return( this );
    }

    /**
     * Returns the object's own list, creating and storing an empty ArrayList on first read, so
     * adding to the result changes this object.
     */
    public List<NameValue> getMetaInfo()
    {
        if( metaInfo == null )
        {
            metaInfo = new ArrayList<NameValue>();
        }
        return( metaInfo );
    }

    /**
     * With false, returns null when no list exists, so a caller can check for pairs without
     * creating an empty list.
     */
    public List<NameValue> getMetaInfo( boolean init )
    {
        if( init )
        {
            return( getMetaInfo() );
        }
        else
        {
            return( metaInfo );
        }
    }

    /**
     * Keeps the caller's list itself, not a copy; null clears it, and the next getMetaInfo()
     * creates a fresh one.
     */
    public JMVMInfo setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return( this );
    }

    /**
     * Goes through getMetaInfo() so the first add creates the list; entries are appended in call
     * order and repeated names are kept.
     */
    public JMVMInfo addMetaInfo( NameValue nv )
    {
        getMetaInfo().add( nv );
        return( this );
    }

    /**
     * Builds a new NameValue from the pair with chained setters and appends it.
     */
    public JMVMInfo addMetaInfo( String name, String val )
    {
        return( addMetaInfo( new NameValue().setName( name ).setValue( val ) ) );
    }

    /**
     * Returns a new list on every call with the twelve scalar names in declaration order, without
     * metaInfo. A new field has to be added here, in Fields and in the copy constructor to stay in
     * step.
     */
    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();

        list.add( "vmStatus" );

        list.add( "vmSize" );

        list.add( "vmGuestSize" );

        list.add( "vmHost" );

        list.add( "parentSubclientId" );

        list.add( "parentSubclientName" );

        list.add( "parentClientId" );

        list.add( "parentClientName" );

        list.add( "nextBackupParentSubclientId" );

        list.add( "nextBackupParentSubclientName" );

        list.add( "nextBackupParentClientId" );

        list.add( "nextBackupParentClientName" );

        return( list );
    }

    /**
     * String constants holding the same names as getAllFields, one per scalar field, for referring
     * to a field by name.
     */
    public interface Fields
    {
        String VM_STATUS = "vmStatus";

        String VM_SIZE = "vmSize";

        String VM_GUEST_SIZE = "vmGuestSize";

        String VM_HOST = "vmHost";

        String PARENT_SUBCLIENT_ID = "parentSubclientId";

        String PARENT_SUBCLIENT_NAME = "parentSubclientName";

        String PARENT_CLIENT_ID = "parentClientId";

        String PARENT_CLIENT_NAME = "parentClientName";

        String NEXT_BACKUP_PARENT_SUBCLIENT_ID = "nextBackupParentSubclientId";

        String NEXT_BACKUP_PARENT_SUBCLIENT_NAME = "nextBackupParentSubclientName";

        String NEXT_BACKUP_PARENT_CLIENT_ID = "nextBackupParentClientId";

        String NEXT_BACKUP_PARENT_CLIENT_NAME = "nextBackupParentClientName";
    }

}
