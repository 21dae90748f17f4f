/*
 * Carries a job id and a reservation id, plus name/value metadata, as a serializable request. Each
 * value field starts null. The no-argument getters replace null with 0, or with an empty list for
 * metaInfo, and keep it, while the getters taking false return the field untouched. Setters return
 * this so calls can be chained, and Fields gives the string name of each data field in the order
 * getAllFields lists them.
 */
package telnerex.msgs.web.JobManager;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GetReservationDetailsReq implements Serializable
{
   protected List<NameValue> metaInfo;

    protected Long jobId =  null;

    protected Integer resId =  null;

    public GetReservationDetailsReq()
    {

    }

    /**
     * Copies jobId and resId into new boxed objects of equal value and leaves null fields null;
     * metaInfo is not copied.
     */
    public GetReservationDetailsReq(GetReservationDetailsReq obj )
    {
       if  ( obj == null ) 
           return;

        if  ( obj.jobId !=null )
             this.jobId = new  Long(obj.jobId);

        if  ( obj.resId !=null )
             this.resId = new  Integer(obj.resId);

    }


    public static List<String> getAllFields () 
    {
        ArrayList<String> list = new ArrayList<String>();
          list.add(Fields.JOB_ID);
          list.add(Fields.RES_ID);
        return list;
    }

    public interface Fields 
    { 
        public static final String JOB_ID = "jobId";
        public static final String RES_ID = "resId";
    } 

    public Long getJobId(boolean init ) 
    {
       if ( init )
            return getJobId();
       else
            return this.jobId;
    }

    /**
     * Has a side effect: on a null field it stores 0, so after one getJobId() call an unset
     * request also reads 0 from getJobId(false), not null.
     */
    public Long getJobId() 
    {
       if  ( this.jobId == null )  
            this.jobId = new  Long (0); 

       return  this.jobId;
    }

    public GetReservationDetailsReq  setJobId(Long jobId) 
    {
        this.jobId = jobId;
        return this;
    }

    public Integer getResId(boolean init ) 
    {
       if ( init )
            return getResId();
       else
            return this.resId;
    }

    public Integer getResId() 
    {
       if  ( this.resId == null )  
            this.resId = 0; 

       return  this.resId;
    }

    public GetReservationDetailsReq  setResId(Integer resId) 
    {
        this.resId = resId;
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

    public GetReservationDetailsReq  setMetaInfo(List <NameValue> metaInfo) 
    {
        this.metaInfo = metaInfo;
        return this;
    }

    public GetReservationDetailsReq addMetaInfo (NameValue nv) 
    {
        this.getMetaInfo().add(nv);
        return this;
    }

    public GetReservationDetailsReq addMetaInfo (String name, String val) 
    {
        return addMetaInfo (new NameValue ( ) .setName(name)  
        .setValue(val));
    }


}
