/*
 * Holds a serializable response made of a list of ProcessForAllMultiCommcellsResponse results plus
 * name/value metadata. Both lists are created lazily. The no-argument getters replace a null field
 * with an empty list and keep it. The boolean overloads, given false, return the raw field, so a
 * caller can tell an unset list from an empty one. Setters and adders return the same instance so
 * calls can be chained.
 */
package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GetProcessForAllMultiCommcellsResponse implements Serializable {

    protected List<NameValue> metaInfo;

    protected List<ProcessForAllMultiCommcellsResponse> responseFromCommcell = null;




    public GetProcessForAllMultiCommcellsResponse( )
    {

    }

    /**
     * Rebuilds responseFromCommcell element by element through the element type's constructor that
     * takes an element, so the copy owns a separate list. metaInfo is not carried over, and a null
     * source leaves both fields null.
     */
    public GetProcessForAllMultiCommcellsResponse( GetProcessForAllMultiCommcellsResponse obj  )
    {
	    if( obj == null )
	    {
		    return;
        }

	    if( obj.responseFromCommcell != null )
	    {
		    responseFromCommcell =  new ArrayList<ProcessForAllMultiCommcellsResponse>(obj.getResponseFromCommcell( ).size( )  );
		    for (  ProcessForAllMultiCommcellsResponse listObj : obj.getResponseFromCommcell( )  )
		    {
			    responseFromCommcell.add(  new ProcessForAllMultiCommcellsResponse(listObj) );
            }
	    }
    }



    


    public List<ProcessForAllMultiCommcellsResponse> getResponseFromCommcell(  boolean init )
    {
	    if( init )
	    {
		    return getResponseFromCommcell(  );
	    }

	    return responseFromCommcell;

    }


    public List<ProcessForAllMultiCommcellsResponse> getResponseFromCommcell(  )
    {
	    if( responseFromCommcell   == null )
	    {
		    responseFromCommcell   = new ArrayList<ProcessForAllMultiCommcellsResponse>();
        }

	    return responseFromCommcell;

    }

    public GetProcessForAllMultiCommcellsResponse setResponseFromCommcell ( List<ProcessForAllMultiCommcellsResponse> responseFromCommcell)
    {
        this.responseFromCommcell = responseFromCommcell;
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


    public GetProcessForAllMultiCommcellsResponse setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
	    return this;
    }

    /**
     * Goes through getMetaInfo() so the first add creates the list instead of failing on null.
     */
    public GetProcessForAllMultiCommcellsResponse addMetaInfo( NameValue nv )
    {
	    getMetaInfo( ).add(nv);
	    return this;
    }


    public GetProcessForAllMultiCommcellsResponse addMetaInfo( String name , String val )
    {
        return    addMetaInfo(   new NameValue( ).setName(name).setValue(val) );
    }    
	
	/**
	 * Names only the payload field, with metaInfo left out. Each call returns a new mutable list
	 * whose entry matches the Fields constant.
	 */
	public static List<String> getAllFields()
	{
		ArrayList<String> list = new ArrayList<String>();
		list.add("responseFromCommcell");
		return list;
	}
	
	public interface Fields {
		public static final String RESPONSE_FROM_COMMCELL = "responseFromCommcell";
	}

}
