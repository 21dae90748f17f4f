/*
 * Holds the reply to a workflow deployment: an integer error code, a list of error message
 * strings, and a free-form list of name/value metadata pairs. Each field starts null. The
 * no-argument getters replace null with a default (0 or an empty list) and store it, while the
 * boolean overloads let callers read the raw field without that side effect. Setters return this,
 * so calls can be chained.
 */
package telnerex.msgs.web.Workflow;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DeployWorkflowResponse implements Serializable
{

    /**
     * Never touched by the copy constructor, so a copy starts with no metadata.
     */
    protected List<NameValue> metaInfo; 

    public DeployWorkflowResponse ()
    {
        super();
    }
    public DeployWorkflowResponse ( DeployWorkflowResponse  obj)
    {
        // A null source yields an object with every field still null.
        if( obj == null)
            return;
        if ( obj.errorCode != null )
        {
            this.errorCode = new Integer(obj.errorCode);

        }
        
       
        if ( obj.errorMessage != null )
        {
            // The message list is rebuilt with new strings, so changing the copy's list leaves the
            // source's list alone.
            this.errorMessage = new ArrayList<String> (obj.getErrorMessage().size());
            for (String listObj : obj.getErrorMessage())
            {
                this.errorMessage.add( new String (listObj) );
            }

        }
        
        
    }


    public interface Fields 
    {
        public final static String ERROR_CODE = "errorCode";
        public final static String ERROR_MESSAGE = "errorMessage";
    }
    
    protected Integer errorCode = null;
    /**
     * With init false this returns the field as is, possibly null; with true it behaves like
     * getErrorCode() and may store 0.
     */
    public Integer getErrorCode( boolean init)
    {
        if ( init )
            return getErrorCode();
        
        return errorCode;
    }

    public Integer getErrorCode()
    {
        if ( errorCode == null )
            errorCode = 0;
        
        return errorCode;
    }
    
    public DeployWorkflowResponse setErrorCode(Integer errorCode)
    {
        this.errorCode = errorCode;
        
        return this;
    }

    
    protected List<String> errorMessage = null;
    public List<String> getErrorMessage( boolean init)
    {
        if ( init )
            return getErrorMessage();
        
        return errorMessage;
    }

    public List<String>  getErrorMessage()
    {
        if ( errorMessage == null )
            errorMessage = new ArrayList<String>();
        
        return errorMessage;
    }
    
    public DeployWorkflowResponse setErrorMessage(List<String>  errorMessage)
    {
        this.errorMessage = errorMessage;
        
        return this;
    }

    
    
    public List<NameValue> getMetaInfo()
    {
        if ( metaInfo == null )
            metaInfo = new ArrayList<NameValue>();
        
        return metaInfo;
    }


    public List<NameValue> getMetaInfo( boolean init)
    {
        if ( init )
            return getMetaInfo();
        
        return metaInfo;
    }

    public DeployWorkflowResponse setMetaInfo(List<NameValue> metaInfo)
    {
        this.metaInfo = metaInfo;
        
        return this;
    }

    public DeployWorkflowResponse addMetaInfo(NameValue nv)
    {
        getMetaInfo().add( nv);
       
        return this;
        
    }
    
    public DeployWorkflowResponse addMetaInfo(String name, String val)
    {
        return addMetaInfo(new NameValue().setName(name).setValue(val));
       
    }

    /**
     * Lists only errorCode and errorMessage in declaration order; metaInfo is left out, and a new
     * list is built on every call.
     */
    public static List<String>  getAllFields() {
		ArrayList<String> list = new ArrayList<String>();
		list.add(Fields.ERROR_CODE);
		list.add(Fields.ERROR_MESSAGE);
		return list;
	}

}
