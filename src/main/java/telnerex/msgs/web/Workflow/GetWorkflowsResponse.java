/*
 * Carries the answer to a workflow listing: a list of WorkflowContainer entries, an error code, an
 * error message string and a folder name, plus name/value metadata. The copy constructor copies
 * each container through WorkflowContainer's copy constructor and duplicates the scalar fields,
 * leaving metaInfo out. The no-argument getters fill a null field with a default of an empty list,
 * 0 or the empty string and store it, while the boolean overloads return the raw field when passed
 * false.
 */
package telnerex.msgs.web.Workflow;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GetWorkflowsResponse implements Serializable
{

    protected List<NameValue> metaInfo; 

    public GetWorkflowsResponse ()
    {
        super();
    }
    public GetWorkflowsResponse ( GetWorkflowsResponse  obj)
    {
        if( obj == null)
            return;
        if ( obj.container != null )
        {
            // Each container is rebuilt through its copy constructor, so with a source of three
            // containers the copy holds three new objects in the same order.
            this.container = new ArrayList<WorkflowContainer> (obj.getContainer().size());
            for (WorkflowContainer listObj : obj.getContainer())
            {
                this.container.add( new WorkflowContainer (listObj) );
            }

        }
        
      
        if ( obj.errorCode != null )
        {
            this.errorCode = new Integer(obj.errorCode);

        }
        
       
        if ( obj.errorMessage != null )
        {
            // Unlike DeployWorkflowResponse, the error message here is a single string, so one new
            // String is made instead of a list.
            this.errorMessage = new String(obj.errorMessage);
        }
        
        
        if ( obj.folderName != null )
        {
            this.folderName = new String(obj.folderName);
        }
        
        
    }


    public interface Fields 
    {
        public final static String CONTAINER = "container";
        public final static String ERROR_CODE = "errorCode";
        public final static String ERROR_MESSAGE = "errorMessage";
        public final static String FOLDER_NAME = "folderName";
    }
    
    protected List<WorkflowContainer> container = null;
    public List<WorkflowContainer> getContainer( boolean init)
    {
        if ( init )
            return getContainer();
        
        return container;
    }

    public List<WorkflowContainer>  getContainer()
    {
        if ( container == null )
            container = new ArrayList<WorkflowContainer>();
        
        return container;
    }
    
    public GetWorkflowsResponse setContainer(List<WorkflowContainer>  container)
    {
        this.container = container;
        
        return this;
    }

    
    protected Integer errorCode = null;
    public Integer getErrorCode( boolean init)
    {
        if ( init )
            return getErrorCode();
        
        return errorCode;
    }

    /**
     * On a fresh object this returns 0 and stores it, so a following getErrorCode(false) also
     * returns 0 rather than null.
     */
    public Integer getErrorCode()
    {
        if ( errorCode == null )
            errorCode = 0;
        
        return errorCode;
    }
    
    public GetWorkflowsResponse setErrorCode(Integer errorCode)
    {
        this.errorCode = errorCode;
        
        return this;
    }

    
    protected String errorMessage = null;
    public String getErrorMessage( boolean init)
    {
        if ( init )
            return getErrorMessage();
        
        return errorMessage;
    }

    public String getErrorMessage()
    {
        if ( errorMessage == null )
            errorMessage = "";
        
        return errorMessage;
    }
    
    public GetWorkflowsResponse setErrorMessage(String errorMessage)
    {
        this.errorMessage = errorMessage;
        
        return this;
    }

    
    protected String folderName = null;
    public String getFolderName( boolean init)
    {
        if ( init )
            return getFolderName();
        
        return folderName;
    }

    /**
     * Returns the empty string for an unset folder name and keeps it in the field.
     */
    public String getFolderName()
    {
        if ( folderName == null )
            folderName = "";
        
        return folderName;
    }
    
    public GetWorkflowsResponse setFolderName(String folderName)
    {
        this.folderName = folderName;
        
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

    public GetWorkflowsResponse setMetaInfo(List<NameValue> metaInfo)
    {
        this.metaInfo = metaInfo;
        
        return this;
    }

    /**
     * Appends the entry after getMetaInfo() has made sure the list exists, then returns this for
     * chaining.
     */
    public GetWorkflowsResponse addMetaInfo(NameValue nv)
    {
        getMetaInfo().add( nv);
       
        return this;
        
    }
    
    /**
     * Builds a NameValue from the two strings with its chained setters and passes it to the
     * single-argument overload.
     */
    public GetWorkflowsResponse addMetaInfo(String name, String val)
    {
        return addMetaInfo(new NameValue().setName(name).setValue(val));
       
    }

    /**
     * Four names in declaration order; metaInfo has no entry.
     */
    public static List<String>  getAllFields() {
		ArrayList<String> list = new ArrayList<String>();
		list.add(Fields.CONTAINER);
		list.add(Fields.ERROR_CODE);
		list.add(Fields.ERROR_MESSAGE);
		list.add(Fields.FOLDER_NAME);
		return list;
	}

}
