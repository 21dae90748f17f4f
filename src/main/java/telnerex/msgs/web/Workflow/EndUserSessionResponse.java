/*
 * Extends InteractiveResponse with an outputs string and an integer status code, adding copying,
 * lazily defaulted getters and chained setters for the two fields.
 */
package telnerex.msgs.web.Workflow;

import java.util.ArrayList;
import java.util.List;

public class EndUserSessionResponse extends InteractiveResponse
{

    public EndUserSessionResponse ()
    {
        super();
    }
    public EndUserSessionResponse ( EndUserSessionResponse  obj)
    {
        // The parent constructor handles the inherited state first; the null check below only
        // guards this class's own fields.
        super(obj);
        if( obj == null)
            return;

      
        if ( obj.outputs != null )
        {
            this.outputs = new String(obj.outputs);
        }
        
        
        if ( obj.statusCode != null )
        {
            this.statusCode = new Integer(obj.statusCode);

        }
        
    }

    public interface Fields 
    {
        public final static String OUTPUTS = "outputs";
        public final static String STATUS_CODE = "statusCode";
    }
    
    protected String outputs = null;
    public String getOutputs( boolean init)
    {
        if ( init )
            return getOutputs();
        
        return outputs;
    }

    /**
     * Replaces a null outputs value with the empty string and keeps it, so a later
     * getOutputs(false) also sees the empty string instead of null.
     */
    public String getOutputs()
    {
        if ( outputs == null )
            outputs = "";
        
        return outputs;
    }
    
    public EndUserSessionResponse setOutputs(String outputs)
    {
        this.outputs = outputs;
        
        return this;
    }

    
    protected Integer statusCode = null;
    public Integer getStatusCode( boolean init)
    {
        if ( init )
            return getStatusCode();
        
        return statusCode;
    }

    /**
     * An unset status code reads as 0, and that 0 is stored in the field.
     */
    public Integer getStatusCode()
    {
        if ( statusCode == null )
            statusCode = 0;
        
        return statusCode;
    }
    
    public EndUserSessionResponse setStatusCode(Integer statusCode)
    {
        this.statusCode = statusCode;
        
        return this;
    }

    

    /**
     * Names only the two fields declared here, not any inherited from InteractiveResponse.
     */
    public static List<String>  getAllFields() {
		ArrayList<String> list = new ArrayList<String>();
		list.add(Fields.OUTPUTS);
		list.add(Fields.STATUS_CODE);
		return list;
	}

}
