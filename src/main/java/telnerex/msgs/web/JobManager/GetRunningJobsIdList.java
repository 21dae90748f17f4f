/*
 * Holds two lists of Long values, jobIds and latestJobByApp, plus name/value metadata, as a
 * serializable message. Every list is created lazily: the no-argument getters allocate and store
 * an empty ArrayList when the field is null. The getters passed false return the field as it is,
 * possibly null. Setters and addMetaInfo return this for chaining.
 */
package telnerex.msgs.web.JobManager;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GetRunningJobsIdList implements Serializable
{
   protected List<NameValue> metaInfo;

    protected List <Long> jobIds =  null;

    protected List <Long> latestJobByApp =  null;

    public GetRunningJobsIdList()
    {

    }

    /**
     * Builds new lists for both id fields, sized to the source's length, and boxes each element
     * anew through new Long. A null source list stays null, and metaInfo is not copied.
     */
    public GetRunningJobsIdList(GetRunningJobsIdList obj )
    {
       if  ( obj == null ) 
           return;

       // Testing the field itself rather than calling getJobIds keeps the lazy getter from giving
       // the source an empty list before the check.
       if  ( obj.jobIds !=null )
       {    
           jobIds = new  ArrayList <Long> (obj.getJobIds().size());
           // new Long(listObj) unboxes each element first, so a null element in the source list
           // throws NullPointerException here.
           for ( Long listObj:obj.getJobIds())
               this.jobIds.add(new Long(listObj));
       } 

       if  ( obj.latestJobByApp !=null )
       {    
           latestJobByApp = new  ArrayList <Long> (obj.getLatestJobByApp().size());
           for ( Long listObj:obj.getLatestJobByApp())
               this.latestJobByApp.add(new Long(listObj));
       } 
    }


    public static List<String> getAllFields () 
    {
        ArrayList<String> list = new ArrayList<String>();
          list.add(Fields.JOB_IDS);
          list.add(Fields.LATEST_JOB_BY_APP);
        return list;
    }

    public interface Fields 
    { 
        public static final String JOB_IDS = "jobIds";
        public static final String LATEST_JOB_BY_APP = "latestJobByApp";
    } 

    public List <Long> getJobIds(boolean init ) 
    {
       if ( init )
            return getJobIds();
       else
            return this.jobIds;
    }

    public List <Long> getJobIds() 
    {
       if  ( this.jobIds == null )
       {
            this.jobIds = new  ArrayList <Long> ();
       }
        return  this.jobIds;
    }

    public GetRunningJobsIdList  setJobIds(List <Long>  jobIds) 
    {
        this.jobIds = jobIds;
        return this;
    }

    public List <Long> getLatestJobByApp(boolean init ) 
    {
       if ( init )
            return getLatestJobByApp();
       else
            return this.latestJobByApp;
    }

    /**
     * After this call, getLatestJobByApp(false) returns the same empty list instead of null.
     */
    public List <Long> getLatestJobByApp() 
    {
       if  ( this.latestJobByApp == null )
       {
            this.latestJobByApp = new  ArrayList <Long> ();
       }
        return  this.latestJobByApp;
    }

    public GetRunningJobsIdList  setLatestJobByApp(List <Long>  latestJobByApp) 
    {
        this.latestJobByApp = latestJobByApp;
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

    public GetRunningJobsIdList  setMetaInfo(List <NameValue> metaInfo) 
    {
        this.metaInfo = metaInfo;
        return this;
    }

    public GetRunningJobsIdList addMetaInfo (NameValue nv) 
    {
        this.getMetaInfo().add(nv);
        return this;
    }

    public GetRunningJobsIdList addMetaInfo (String name, String val) 
    {
        return addMetaInfo (new NameValue ( ) .setName(name)  
        .setValue(val));
    }


}
