/*
 * Holds one job update as nullable fields (job id, CommCell id, client, status, category, OS type,
 * status message, transfer status) plus a list of name/value pairs. Each plain getter stores and
 * returns a default when its field is null. The getter given false returns the raw field instead,
 * so a caller can tell unset from zero. Setters return the object for chaining.
 */
package telnerex.msgs.web.JobManager;

import telnerex.msgs.web.CvEntities.ClientEntity;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class JMQinetixUpdate implements Serializable
{
    protected Long jobId = null;
    protected Integer commCellId = null;
    protected ClientEntity client = null;
    protected Integer status = null;
    protected Integer category = null;
    protected Integer ostype = null;
    protected String statusMessage = null;
    protected Integer transferStatus = null;
    /**
     * Starts null like the others, but it is left out of getAllFields and Fields.
     */
    protected List<NameValue> metaInfo;

    public JMQinetixUpdate()
    {
    }

    /**
     * Copies each non-null field of obj into a fresh wrapper, so unset fields stay unset rather
     * than becoming 0. A null obj gives the same result as the no-argument constructor. The client
     * is rebuilt through ClientEntity's copy constructor. metaInfo is not copied, so the copy
     * starts with no list.
     */
    public JMQinetixUpdate( JMQinetixUpdate obj )
    {
        if( obj == null )
        {
            return;
        }

        if( obj.jobId != null )
        {
            jobId = new Long( obj.jobId.longValue() );
        }

        if( obj.commCellId != null )
        {
            commCellId = new Integer( obj.commCellId.intValue() );
        }

        if( obj.client != null )
        {
            client = new ClientEntity( obj.client );
        }

        if( obj.status != null )
        {
            status = new Integer( obj.status.intValue() );
        }

        if( obj.category != null )
        {
            category = new Integer( obj.category.intValue() );
        }

        if( obj.ostype != null )
        {
            ostype = new Integer( obj.ostype.intValue() );
        }

        if( obj.statusMessage != null )
        {
            statusMessage = new String( obj.statusMessage );
        }

        if( obj.transferStatus != null )
        {
            transferStatus = new Integer( obj.transferStatus.intValue() );
        }
    }

    /**
     * With init true this defers to getJobId(), which may write a default. With false it only
     * reads: on a fresh object getJobId(false) is null, getJobId(true) is 0, and after that
     * getJobId(false) is 0 too.
     */
    public Long getJobId( boolean init )
    {
        if( init )
        {
            return( getJobId() );
        }
        else
        {
            return( jobId );
        }
    }

    /**
     * Reading has a side effect: a null jobId is replaced by 0 and kept.
     */
    public Long getJobId()
    {
        if( jobId == null )
        {
            jobId = new Long( 0L );
        }
        return( jobId );
    }

    /**
     * Null returns the field to unset; the object is returned, as in setJobId(5L).setStatus(1).
     */
    public JMQinetixUpdate setJobId( Long jobId )
    {
        this.jobId = jobId;
        return( this );
    }

    public Integer getCommCellId( boolean init )
    {
        if( init )
        {
            return( getCommCellId() );
        }
        else
        {
            return( commCellId );
        }
    }

    public Integer getCommCellId()
    {
        if( commCellId == null )
        {
            commCellId = 0;
        }
        return( commCellId );
    }

    public JMQinetixUpdate setCommCellId( Integer commCellId )
    {
        this.commCellId = commCellId;
        return( this );
    }

    public ClientEntity getClient( boolean init )
    {
        if( init )
        {
            return( getClient() );
        }
        else
        {
            return( client );
        }
    }

    /**
     * Stores an empty ClientEntity when none is set, so the caller can fill the returned instance
     * in place and the changes stay on this object.
     */
    public ClientEntity getClient()
    {
        if( client == null )
        {
            client = new ClientEntity();
        }
        return( client );
    }

    public JMQinetixUpdate setClient( ClientEntity client )
    {
        this.client = client;
        return( this );
    }

    public Integer getStatus( boolean init )
    {
        if( init )
        {
            return( getStatus() );
        }
        else
        {
            return( status );
        }
    }

    public Integer getStatus()
    {
        if( status == null )
        {
            status = 0;
        }
        return( status );
    }

    public JMQinetixUpdate setStatus( Integer status )
    {
        this.status = status;
        return( this );
    }

    public Integer getCategory( boolean init )
    {
        if( init )
        {
            return( getCategory() );
        }
        else
        {
            return( category );
        }
    }

    public Integer getCategory()
    {
        if( category == null )
        {
            category = 0;
        }
        return( category );
    }

    public JMQinetixUpdate setCategory( Integer category )
    {
        this.category = category;
        return( this );
    }

    public Integer getOstype( boolean init )
    {
        if( init )
        {
            return( getOstype() );
        }
        else
        {
            return( ostype );
        }
    }

    public Integer getOstype()
    {
        if( ostype == null )
        {
            ostype = 0;
        }
        return( ostype );
    }

    public JMQinetixUpdate setOstype( Integer ostype )
    {
        this.ostype = ostype;
        return( this );
    }

    public String getStatusMessage( boolean init )
    {
        if( init )
        {
            return( getStatusMessage() );
        }
        else
        {
            return( statusMessage );
        }
    }

    public String getStatusMessage()
    {
        if( statusMessage == null )
        {
            statusMessage = "";
        }
        return( statusMessage );
    }

    public JMQinetixUpdate setStatusMessage( String statusMessage )
    {
        this.statusMessage = statusMessage;
        return( this );
    }

    public Integer getTransferStatus( boolean init )
    {
        if( init )
        {
            return( getTransferStatus() );
        }
        else
        {
            return( transferStatus );
        }
    }

    public Integer getTransferStatus()
    {
        if( transferStatus == null )
        {
            transferStatus = 0;
        }
        return( transferStatus );
    }

    public JMQinetixUpdate setTransferStatus( Integer transferStatus )
    {
        this.transferStatus = transferStatus;
        return( this );
    }

    /**
     * Returns the object's own list, not a copy, so adding to it changes this update. An empty
     * ArrayList is stored on first read while null.
     */
    public List<NameValue> getMetaInfo()
    {
        if( metaInfo == null )
        {
            metaInfo = new ArrayList<NameValue>();
        }
        return( metaInfo );
    }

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

    public JMQinetixUpdate setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return( this );
    }

    /**
     * Goes through getMetaInfo() so the first add creates the list; repeated names are kept.
     */
    public JMQinetixUpdate addMetaInfo( NameValue nv )
    {
        getMetaInfo().add( nv );
        return( this );
    }

    public JMQinetixUpdate addMetaInfo( String name, String val )
    {
        return( addMetaInfo( new NameValue().setName( name ).setValue( val ) ) );
    }

    /**
     * Builds a new list on each call, so callers may change it. The names match the field names
     * and the Fields constants, without metaInfo. A new field needs adding here, in Fields and in
     * the copy constructor.
     */
    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();

        list.add( "jobId" );

        list.add( "commCellId" );

        list.add( "client" );

        list.add( "status" );

        list.add( "category" );

        list.add( "ostype" );

        list.add( "statusMessage" );

        list.add( "transferStatus" );

        return( list );
    }

    public interface Fields
    {
        String JOB_ID = "jobId";

        String COMM_CELL_ID = "commCellId";

        String CLIENT = "client";

        String STATUS = "status";

        String CATEGORY = "category";

        String OSTYPE = "ostype";

        String STATUS_MESSAGE = "statusMessage";

        String TRANSFER_STATUS = "transferStatus";
    }

}
