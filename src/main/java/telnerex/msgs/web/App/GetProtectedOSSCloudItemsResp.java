/*
 * Returns the protected cloud items as a list of ObjectStorageInstanceInfo entries, together with
 * name/value metadata. Both lists are lazily created: the no-argument getters turn a null field
 * into a stored empty list, and the boolean overloads given false expose the raw, possibly null
 * field. The copy constructor duplicates the items, setters keep the caller's list itself, and
 * every mutator returns this for chaining.
 */
package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GetProtectedOSSCloudItemsResp implements Serializable {

    protected List<NameValue> metaInfo;

    protected List<ObjectStorageInstanceInfo> protectedCloudItems = null;




    public GetProtectedOSSCloudItemsResp( )
    {

    }

    /**
     * Each item is rebuilt through ObjectStorageInstanceInfo's constructor that takes an item, so
     * edits to the copy's list don't reach the source. A null item list stays null, and metaInfo
     * is not copied.
     */
    public GetProtectedOSSCloudItemsResp( GetProtectedOSSCloudItemsResp obj  )
    {
	    if( obj == null )
	    {
		    return;
        }

	    if( obj.protectedCloudItems != null )
	    {
		    protectedCloudItems =  new ArrayList<ObjectStorageInstanceInfo>(obj.getProtectedCloudItems( ).size( )  );
		    for (  ObjectStorageInstanceInfo listObj : obj.getProtectedCloudItems( )  )
		    {
			    protectedCloudItems.add(  new ObjectStorageInstanceInfo(listObj) );
            }
	    }
    }



    


    public List<ObjectStorageInstanceInfo> getProtectedCloudItems(  boolean init )
    {
	    if( init )
	    {
		    return getProtectedCloudItems(  );
	    }

	    return protectedCloudItems;

    }


    public List<ObjectStorageInstanceInfo> getProtectedCloudItems(  )
    {
	    if( protectedCloudItems   == null )
	    {
		    protectedCloudItems   = new ArrayList<ObjectStorageInstanceInfo>();
        }

	    return protectedCloudItems;

    }

    /**
     * Stores the given list without copying, so later edits by the caller show up here. Passing
     * null returns the field to the unset state, which getProtectedCloudItems() then replaces with
     * an empty list.
     */
    public GetProtectedOSSCloudItemsResp setProtectedCloudItems ( List<ObjectStorageInstanceInfo> protectedCloudItems)
    {
        this.protectedCloudItems = protectedCloudItems;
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


    public GetProtectedOSSCloudItemsResp setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
	    return this;
    }

    public GetProtectedOSSCloudItemsResp addMetaInfo( NameValue nv )
    {
	    getMetaInfo( ).add(nv);
	    return this;
    }


    public GetProtectedOSSCloudItemsResp addMetaInfo( String name , String val )
    {
        return    addMetaInfo(   new NameValue( ).setName(name).setValue(val) );
    }    
	
	public static List<String> getAllFields()
	{
		ArrayList<String> list = new ArrayList<String>();
		list.add("protectedCloudItems");
		return list;
	}
	
	public interface Fields {
		public static final String PROTECTED_CLOUD_ITEMS = "protectedCloudItems";
	}

}
