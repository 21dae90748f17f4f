/*
 * Holds a list of JobsToBeProcessedInfo entries plus name/value metadata as a serializable message
 * object. Both lists are created lazily: the no-argument getters allocate an empty ArrayList on
 * first call and store it. The getters passed false return the raw field, which may be null, so
 * callers can tell an unset list from an empty one. Setters and addMetaInfo return this for
 * chaining, and Fields gives the string name of the data field.
 */
package telnerex.msgs.web.JobManager;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GetJobsToBeProcessedResp implements Serializable
{
   protected List<NameValue> metaInfo;

    protected List <JobsToBeProcessedInfo> toProcess =  null;

    public GetJobsToBeProcessedResp()
    {

    }

    /**
     * Rebuilds toProcess element by element, passing each entry to the JobsToBeProcessedInfo
     * constructor that takes one, so the new list object is separate from the source's; metaInfo
     * is not carried over.
     */
    public GetJobsToBeProcessedResp(GetJobsToBeProcessedResp obj )
    {
       if  ( obj == null ) 
           return;

       // The field is read directly rather than through getToProcess, so an unset source list
       // stays null in the copy and the source is not given an empty list.
       if  ( obj.toProcess !=null )
       {    
           toProcess = new  ArrayList <JobsToBeProcessedInfo> (obj.getToProcess().size());
           for ( JobsToBeProcessedInfo listObj:obj.getToProcess())
               this.toProcess.add(new JobsToBeProcessedInfo(listObj));
       } 
    }


    public static List<String> getAllFields () 
    {
        ArrayList<String> list = new ArrayList<String>();
          list.add(Fields.TO_PROCESS);
        return list;
    }

    public interface Fields 
    { 
        public static final String TO_PROCESS = "toProcess";
    } 

    public List <JobsToBeProcessedInfo> getToProcess(boolean init ) 
    {
       if ( init )
            return getToProcess();
       else
            return this.toProcess;
    }

    public List <JobsToBeProcessedInfo> getToProcess() 
    {
       if  ( this.toProcess == null )
       {
            this.toProcess = new  ArrayList <JobsToBeProcessedInfo> ();
       }
        return  this.toProcess;
    }

    public GetJobsToBeProcessedResp  setToProcess(List <JobsToBeProcessedInfo>  toProcess) 
    {
        this.toProcess = toProcess;
        return this;
    }

    public List <NameValue> getMetaInfo( ) 
    {
        if  ( this.metaInfo == null )  
            this.metaInfo = new  ArrayList <NameValue> ();

       return  this.metaInfo;
    }

    public List <NameValue> getMetaInfo(boolean init ) 
    {
      if ( init )
        return getMetaInfo();
      else
        return this.metaInfo;
    }

    public GetJobsToBeProcessedResp  setMetaInfo(List <NameValue> metaInfo) 
    {
        this.metaInfo = metaInfo;
        return this;
    }

    public GetJobsToBeProcessedResp addMetaInfo (NameValue nv) 
    {
        this.getMetaInfo().add(nv);
        return this;
    }

    public GetJobsToBeProcessedResp addMetaInfo (String name, String val) 
    {
        return addMetaInfo (new NameValue ( ) .setName(name)  
        .setValue(val));
    }


}
