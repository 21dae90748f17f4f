/*
 * Carries an SLA result as nullable fields (return value, status, category, category description)
 * plus name/value pairs. Plain getters store and return 0 or "" when a field is unset. Getters
 * given false return the raw field, and setters return the object for chaining.
 */
package telnerex.msgs.web.JobManager;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class JMSLAInfo implements Serializable
{
    protected Integer retVal = null;
    protected Integer status = null;
    protected Integer category = null;
    protected String SLACategoryDescription = null;
    protected List<NameValue> metaInfo;

    public JMSLAInfo()
    {
    }

    /**
     * Copies only the four scalar fields, each into a new wrapper. Fields null in obj stay null, a
     * null obj gives an empty object, and metaInfo is not carried over.
     */
    public JMSLAInfo( JMSLAInfo obj )
    {
        if( obj == null )
        {
            return;
        }

        if( obj.retVal != null )
        {
            retVal = new Integer( obj.retVal.intValue() );
        }

        if( obj.status != null )
        {
            status = new Integer( obj.status.intValue() );
        }

        if( obj.category != null )
        {
            category = new Integer( obj.category.intValue() );
        }

        if( obj.SLACategoryDescription != null )
        {
            SLACategoryDescription = new String( obj.SLACategoryDescription );
        }
    }

    /**
     * On a fresh object getRetVal(false) returns null; once getRetVal() or getRetVal(true) has
     * stored the default, it returns 0.
     */
    public Integer getRetVal( boolean init )
    {
        if( init )
        {
            return( getRetVal() );
        }
        else
        {
            return( retVal );
        }
    }

    public Integer getRetVal()
    {
        if( retVal == null )
        {
            retVal = 0;
        }
        return( retVal );
    }

    public JMSLAInfo setRetVal( Integer retVal )
    {
        this.retVal = retVal;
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

    public JMSLAInfo setStatus( Integer status )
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

    public JMSLAInfo setCategory( Integer category )
    {
        this.category = category;
        return( this );
    }

    public String getSLACategoryDescription( boolean init )
    {
        if( init )
        {
            return( getSLACategoryDescription() );
        }
        else
        {
            return( SLACategoryDescription );
        }
    }

    /**
     * An unset description is stored as the empty string on first read, so later raw reads also
     * see "".
     */
    public String getSLACategoryDescription()
    {
        if( SLACategoryDescription == null )
        {
            SLACategoryDescription = "";
        }
        return( SLACategoryDescription );
    }

    /**
     * The field keeps its capitalized name, and that exact spelling is what getAllFields and
     * Fields report.
     */
    public JMSLAInfo setSLACategoryDescription( String SLACategoryDescription )
    {
        this.SLACategoryDescription = SLACategoryDescription;
        return( this );
    }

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

    /**
     * Stores the caller's list itself, so later changes to that list show up in this object.
     */
    public JMSLAInfo setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return( this );
    }

    /**
     * Appends to the live list, creating it on first use; null or repeated entries are not
     * checked.
     */
    public JMSLAInfo addMetaInfo( NameValue nv )
    {
        getMetaInfo().add( nv );
        return( this );
    }

    public JMSLAInfo addMetaInfo( String name, String val )
    {
        return( addMetaInfo( new NameValue().setName( name ).setValue( val ) ) );
    }

    /**
     * Returns a fresh list of the four scalar field names in declaration order, without metaInfo.
     */
    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();

        list.add( "retVal" );

        list.add( "status" );

        list.add( "category" );

        list.add( "SLACategoryDescription" );

        return( list );
    }

    public interface Fields
    {
        String RET_VAL = "retVal";

        String STATUS = "status";

        String CATEGORY = "category";

        /**
         * The constant name starts with an underscore, but its value is the field's exact name,
         * matching getAllFields.
         */
        String _SLACATEGORY_DESCRIPTION = "SLACategoryDescription";
    }

}
