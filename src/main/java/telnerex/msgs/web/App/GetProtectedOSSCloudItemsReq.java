/*
 * Carries the arguments for a lookup of protected cloud items: an instance type, a user id and an
 * organization id, plus name/value metadata. Every value starts as null. The numeric no-argument
 * getters substitute 0 and store it, getMetaInfo() substitutes an empty list, and
 * getInstanceType() returns the field as is. The boolean getter overloads return the stored field
 * unchanged when given false, which keeps unset values distinguishable from defaulted ones.
 * Setters return this so a request can be built in one chained expression.
 */
package telnerex.msgs.web.App;

import telnerex.cte.common.xml.StoredProcedure;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * This class is used as argument class for AppGetProtectedOSSCloudItems operation.
 *
 */
@StoredProcedure(name="AppGetProtectedOSSCloudItems")
public class GetProtectedOSSCloudItemsReq implements Serializable {

    protected List<NameValue> metaInfo;

    protected CloudAppsInstanceType instanceType = null;

    protected Long userId = null;

    protected Long organizationId = null;




    public GetProtectedOSSCloudItemsReq( )
    {

    }

    /**
     * instanceType is shared by reference, while the two ids are rebuilt as new Long objects with
     * the same value. metaInfo is not copied, and a null source leaves everything null.
     */
    public GetProtectedOSSCloudItemsReq( GetProtectedOSSCloudItemsReq obj  )
    {
	    if( obj == null )
	    {
		    return;
        }

	    instanceType    =  obj.instanceType; 

	    if( obj.userId != null )
	    {
		    userId  =  new  Long( obj.userId );
        }

	    if( obj.organizationId != null )
	    {
		    organizationId  =  new  Long( obj.organizationId );
        }
    }



    


    /**
     * Both branches give the same result, since the no-argument getter applies no default.
     */
    public CloudAppsInstanceType getInstanceType(  boolean init )
    {
	    if( init )
	    {
		    return getInstanceType(  );
	    }

	    return instanceType;

    }


    public CloudAppsInstanceType getInstanceType(  )
    {
	    return instanceType  ;

    }

    public GetProtectedOSSCloudItemsReq setInstanceType ( CloudAppsInstanceType instanceType)
    {
        this.instanceType = instanceType;
	    return this;
    }



    

    public Long getUserId(  boolean init )
    {
	    if( init )
	    {
		    return getUserId(  );
	    }

	    return userId;

    }


    /**
     * For example, on a fresh request getUserId(false) gives null, getUserId() gives 0 and stores
     * it, and getUserId(false) then gives 0 as well.
     */
    public Long getUserId(  )
    {
	    if( userId   == null )
	    {
		    userId  = new Long( 0 );
        }

	    return userId;

    }

    public GetProtectedOSSCloudItemsReq setUserId ( Long userId)
    {
        this.userId = userId;
	    return this;
    }



    

    public Long getOrganizationId(  boolean init )
    {
	    if( init )
	    {
		    return getOrganizationId(  );
	    }

	    return organizationId;

    }


    public Long getOrganizationId(  )
    {
	    if( organizationId   == null )
	    {
		    organizationId  = new Long( 0 );
        }

	    return organizationId;

    }

    public GetProtectedOSSCloudItemsReq setOrganizationId ( Long organizationId)
    {
        this.organizationId = organizationId;
	    return this;
    }







    public List<NameValue> getMetaInfo( )
    {
	    if( metaInfo  == null )
	    {
		    metaInfo  = new ArrayList<NameValue>();
        }

	    return metaInfo;

    }

    public List<NameValue> getMetaInfo(  boolean init )
    {

	    if( init )
	    {
		    return getMetaInfo( );
	    }

	    return metaInfo;
    }


    public GetProtectedOSSCloudItemsReq setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
	    return this;
    }

    /**
     * Appends through getMetaInfo(), so the list exists before the first add.
     */
    public GetProtectedOSSCloudItemsReq addMetaInfo( NameValue nv )
    {
	    getMetaInfo( ).add(nv);
	    return this;
    }


    public GetProtectedOSSCloudItemsReq addMetaInfo( String name , String val )
    {
        return    addMetaInfo(   new NameValue( ).setName(name).setValue(val) );
    }    
	
	/**
	 * Lists the three argument names in declaration order, matching the Fields constants. metaInfo
	 * is left out.
	 */
	public static List<String> getAllFields()
	{
		ArrayList<String> list = new ArrayList<String>();
		list.add("instanceType");
		list.add("userId");
		list.add("organizationId");
		return list;
	}
	
	public interface Fields {
		public static final String INSTANCE_TYPE = "instanceType";
		public static final String USER_ID = "userId";
		public static final String ORGANIZATION_ID = "organizationId";
	}

}
