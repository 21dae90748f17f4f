/*
 * Carries the identifiers, names and codes that describe one reservation, plus name/value
 * metadata, as a serializable response. All fields start null. Each no-argument getter replaces
 * null with a default and stores it: 0 for numbers, an empty string for text, an empty list for
 * metaInfo. The matching getter passed false returns the raw field, so only that form shows
 * whether a value was ever set. Setters return this for chaining, and getAllFields with Fields
 * names every data field by string.
 */
package telnerex.msgs.web.JobManager;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GetReservationDetailsResp implements Serializable
{
   protected List<NameValue> metaInfo;

    protected Long jobId =  null;

    protected Integer copyId =  null;

    protected Integer primaryRcId =  null;

    protected Integer type =  null;

    protected Integer reservationId =  null;

    protected Integer mediaGroupId =  null;

    protected Integer destMediaGroupId =  null;

    protected Integer maID =  null;

    protected String srcClientName =  null;

    protected String barCode =  null;

    protected String driveOrMountPathName =  null;

    public GetReservationDetailsResp()
    {

    }

    /**
     * Copies each non-null field into a new object of equal value: numbers through new Long or new
     * Integer, text through new String, so the copy shares no boxed or string instances with the
     * source. Null fields stay null and metaInfo is not copied.
     */
    public GetReservationDetailsResp(GetReservationDetailsResp obj )
    {
       if  ( obj == null ) 
           return;

        if  ( obj.jobId !=null )
             this.jobId = new  Long(obj.jobId);

        if  ( obj.copyId !=null )
             this.copyId = new  Integer(obj.copyId);

        if  ( obj.primaryRcId !=null )
             this.primaryRcId = new  Integer(obj.primaryRcId);

        if  ( obj.type !=null )
             this.type = new  Integer(obj.type);

        if  ( obj.reservationId !=null )
             this.reservationId = new  Integer(obj.reservationId);

        if  ( obj.mediaGroupId !=null )
             this.mediaGroupId = new  Integer(obj.mediaGroupId);

        if  ( obj.destMediaGroupId !=null )
             this.destMediaGroupId = new  Integer(obj.destMediaGroupId);

        if  ( obj.maID !=null )
             this.maID = new  Integer(obj.maID);

        if  ( obj.srcClientName !=null )
             this.srcClientName = new  String(obj.srcClientName);

        if  ( obj.barCode !=null )
             this.barCode = new  String(obj.barCode);

        if  ( obj.driveOrMountPathName !=null )
             this.driveOrMountPathName = new  String(obj.driveOrMountPathName);

    }


    /**
     * Returns a fresh list of the eleven field names in declaration order, each taken from Fields;
     * metaInfo is not among them. Callers may modify the returned list without affecting later
     * calls.
     */
    public static List<String> getAllFields () 
    {
        ArrayList<String> list = new ArrayList<String>();
          list.add(Fields.JOB_ID);
          list.add(Fields.COPY_ID);
          list.add(Fields.PRIMARY_RC_ID);
          list.add(Fields.TYPE);
          list.add(Fields.RESERVATION_ID);
          list.add(Fields.MEDIA_GROUP_ID);
          list.add(Fields.DEST_MEDIA_GROUP_ID);
          list.add(Fields.MA_ID);
          list.add(Fields.SRC_CLIENT_NAME);
          list.add(Fields.BAR_CODE);
          list.add(Fields.DRIVE_OR_MOUNT_PATH_NAME);
        return list;
    }

    /**
     * Each constant matches the Java field name exactly, including the capital ID in maID.
     */
    public interface Fields 
    { 
        public static final String JOB_ID = "jobId";
        public static final String COPY_ID = "copyId";
        public static final String PRIMARY_RC_ID = "primaryRcId";
        public static final String TYPE = "type";
        public static final String RESERVATION_ID = "reservationId";
        public static final String MEDIA_GROUP_ID = "mediaGroupId";
        public static final String DEST_MEDIA_GROUP_ID = "destMediaGroupId";
        public static final String MA_ID = "maID";
        public static final String SRC_CLIENT_NAME = "srcClientName";
        public static final String BAR_CODE = "barCode";
        public static final String DRIVE_OR_MOUNT_PATH_NAME = "driveOrMountPathName";
    } 

    /**
     * Passing true behaves like getJobId() and may store 0; passing false never changes state and
     * may return null.
     */
    public Long getJobId(boolean init ) 
    {
       if ( init )
            return getJobId();
       else
            return this.jobId;
    }

    /**
     * On a null field it stores new Long(0) and returns it; a second call returns that same stored
     * object.
     */
    public Long getJobId() 
    {
       if  ( this.jobId == null )  
            this.jobId = new  Long (0); 

       return  this.jobId;
    }

    public GetReservationDetailsResp  setJobId(Long jobId) 
    {
        this.jobId = jobId;
        return this;
    }

    public Integer getCopyId(boolean init ) 
    {
       if ( init )
            return getCopyId();
       else
            return this.copyId;
    }

    /**
     * Assigning the literal 0 to the Integer field autoboxes it, and the stored value persists, so
     * getCopyId(false) then returns 0 as well.
     */
    public Integer getCopyId() 
    {
       if  ( this.copyId == null )  
            this.copyId = 0; 

       return  this.copyId;
    }

    public GetReservationDetailsResp  setCopyId(Integer copyId) 
    {
        this.copyId = copyId;
        return this;
    }

    public Integer getPrimaryRcId(boolean init ) 
    {
       if ( init )
            return getPrimaryRcId();
       else
            return this.primaryRcId;
    }

    public Integer getPrimaryRcId() 
    {
       if  ( this.primaryRcId == null )  
            this.primaryRcId = 0; 

       return  this.primaryRcId;
    }

    public GetReservationDetailsResp  setPrimaryRcId(Integer primaryRcId) 
    {
        this.primaryRcId = primaryRcId;
        return this;
    }

    public Integer getType(boolean init ) 
    {
       if ( init )
            return getType();
       else
            return this.type;
    }

    /**
     * Like the other numeric getters, it substitutes 0 for an unset type, so a caller reading 0
     * cannot tell an explicit 0 from a missing value without using getType(false).
     */
    public Integer getType() 
    {
       if  ( this.type == null )  
            this.type = 0; 

       return  this.type;
    }

    public GetReservationDetailsResp  setType(Integer type) 
    {
        this.type = type;
        return this;
    }

    public Integer getReservationId(boolean init ) 
    {
       if ( init )
            return getReservationId();
       else
            return this.reservationId;
    }

    public Integer getReservationId() 
    {
       if  ( this.reservationId == null )  
            this.reservationId = 0; 

       return  this.reservationId;
    }

    public GetReservationDetailsResp  setReservationId(Integer reservationId) 
    {
        this.reservationId = reservationId;
        return this;
    }

    public Integer getMediaGroupId(boolean init ) 
    {
       if ( init )
            return getMediaGroupId();
       else
            return this.mediaGroupId;
    }

    public Integer getMediaGroupId() 
    {
       if  ( this.mediaGroupId == null )  
            this.mediaGroupId = 0; 

       return  this.mediaGroupId;
    }

    public GetReservationDetailsResp  setMediaGroupId(Integer mediaGroupId) 
    {
        this.mediaGroupId = mediaGroupId;
        return this;
    }

    public Integer getDestMediaGroupId(boolean init ) 
    {
       if ( init )
            return getDestMediaGroupId();
       else
            return this.destMediaGroupId;
    }

    public Integer getDestMediaGroupId() 
    {
       if  ( this.destMediaGroupId == null )  
            this.destMediaGroupId = 0; 

       return  this.destMediaGroupId;
    }

    public GetReservationDetailsResp  setDestMediaGroupId(Integer destMediaGroupId) 
    {
        this.destMediaGroupId = destMediaGroupId;
        return this;
    }

    public Integer getMaID(boolean init ) 
    {
       if ( init )
            return getMaID();
       else
            return this.maID;
    }

    public Integer getMaID() 
    {
       if  ( this.maID == null )  
            this.maID = 0; 

       return  this.maID;
    }

    public GetReservationDetailsResp  setMaID(Integer maID) 
    {
        this.maID = maID;
        return this;
    }

    public String getSrcClientName(boolean init ) 
    {
       if ( init )
            return getSrcClientName();
       else
            return this.srcClientName;
    }

    /**
     * Text fields default to the empty string rather than null; after this call
     * getSrcClientName(false) returns that empty string.
     */
    public String getSrcClientName() 
    {
       if  ( this.srcClientName == null )  
            this.srcClientName = ""; 

       return  this.srcClientName;
    }

    /**
     * Accepts null, which makes the field unset again; the next getSrcClientName() turns it back
     * into an empty string.
     */
    public GetReservationDetailsResp  setSrcClientName(String srcClientName) 
    {
        this.srcClientName = srcClientName;
        return this;
    }

    public String getBarCode(boolean init ) 
    {
       if ( init )
            return getBarCode();
       else
            return this.barCode;
    }

    /**
     * Same empty-string default as srcClientName; once called, getBarCode(false) no longer returns
     * null.
     */
    public String getBarCode() 
    {
       if  ( this.barCode == null )  
            this.barCode = ""; 

       return  this.barCode;
    }

    public GetReservationDetailsResp  setBarCode(String barCode) 
    {
        this.barCode = barCode;
        return this;
    }

    public String getDriveOrMountPathName(boolean init ) 
    {
       if ( init )
            return getDriveOrMountPathName();
       else
            return this.driveOrMountPathName;
    }

    public String getDriveOrMountPathName() 
    {
       if  ( this.driveOrMountPathName == null )  
            this.driveOrMountPathName = ""; 

       return  this.driveOrMountPathName;
    }

    public GetReservationDetailsResp  setDriveOrMountPathName(String driveOrMountPathName) 
    {
        this.driveOrMountPathName = driveOrMountPathName;
        return this;
    }

    /**
     * Allocates and keeps an empty ArrayList on first use, so addMetaInfo can append without a
     * prior setMetaInfo call.
     */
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

    /**
     * Stores the caller's list by reference, so later addMetaInfo calls append to that same list
     * object.
     */
    public GetReservationDetailsResp  setMetaInfo(List <NameValue> metaInfo) 
    {
        this.metaInfo = metaInfo;
        return this;
    }

    public GetReservationDetailsResp addMetaInfo (NameValue nv) 
    {
        this.getMetaInfo().add(nv);
        return this;
    }

    /**
     * Builds a NameValue from the given name and value through its chained setters and appends it
     * via addMetaInfo(NameValue).
     */
    public GetReservationDetailsResp addMetaInfo (String name, String val) 
    {
        return addMetaInfo (new NameValue ( ) .setName(name)  
        .setValue(val));
    }


}
