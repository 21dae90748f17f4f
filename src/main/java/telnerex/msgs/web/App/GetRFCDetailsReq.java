/*
 * Holds seventeen optional request parameters (strings, Long ids, Integer codes and Boolean flags)
 * plus a name/value metadata list, all starting as null. Each no-argument getter turns a null into
 * a type default and stores it: "" for strings, 0 for numbers, false for flags and an empty list
 * for metadata. The boolean overloads return the field untouched when given false, so a caller can
 * skip values that were never set. Setters return this for chaining, and getAllFields and Fields
 * name the parameters in declaration order.
 */
package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GetRFCDetailsReq implements Serializable {

    /**
     * Not listed by getAllFields and not copied by the copy constructor.
     */
    protected List<NameValue> metaInfo;

    protected String clientName = null;

    protected String appGUID = null;

    protected Long commCellId = null;

    protected Long jobId = null;

    /**
     * RFCServerType, archFileType and copyPrecedence are Integer codes that default to 0 through
     * their getters; nothing shown here gives meaning to particular values.
     */
    protected Integer RFCServerType = null;

    protected Integer archFileType = null;

    protected String archLogFileName = null;

    /**
     * Each Boolean switch below has three states while stored: null for unset, then true or false.
     * The no-argument getters collapse null into false.
     */
    protected Boolean getPrevRFCDetails = null;

    protected Boolean useFailoverMA = null;

    protected Long runningJobId = null;

    protected Boolean uploadMode = null;

    protected Boolean fetchUploadedFiles = null;

    protected Integer copyPrecedence = null;

    protected Long previousJobId = null;

    protected Long previousCommCellId = null;

    protected Boolean useSnapJobId = null;

    protected Boolean forceRFCMediaAgent = null;




    public GetRFCDetailsReq( )
    {

    }

    /**
     * Copies every parameter that is non-null in the source into a new wrapper of equal value and
     * leaves the rest null, so an unset value stays unset in the copy. metaInfo is not copied. For
     * example, a source with jobId 42 and no clientName yields a copy whose getJobId(false) is 42
     * and whose getClientName(false) is null.
     */
    public GetRFCDetailsReq( GetRFCDetailsReq obj  )
    {
	    if( obj == null )
	    {
		    return;
        }

	    if( obj.clientName != null )
	    {
		    // new String gives a distinct object with the same characters, so equals() comparisons
		    // are unaffected.
		    clientName  =  new  String( obj.clientName );
        }

	    if( obj.appGUID != null )
	    {
		    appGUID  =  new  String( obj.appGUID );
        }

	    if( obj.commCellId != null )
	    {
		    commCellId  =  new  Long( obj.commCellId );
        }

	    if( obj.jobId != null )
	    {
		    jobId  =  new  Long( obj.jobId );
        }

	    if( obj.RFCServerType != null )
	    {
		    RFCServerType  =  new  Integer( obj.RFCServerType );
        }

	    if( obj.archFileType != null )
	    {
		    archFileType  =  new  Integer( obj.archFileType );
        }

	    if( obj.archLogFileName != null )
	    {
		    archLogFileName  =  new  String( obj.archLogFileName );
        }

	    if( obj.getPrevRFCDetails != null )
	    {
		    // Flags are copied the same way, so a stored false stays false in the copy rather than
		    // becoming null.
		    getPrevRFCDetails  =  new  Boolean( obj.getPrevRFCDetails );
        }

	    if( obj.useFailoverMA != null )
	    {
		    useFailoverMA  =  new  Boolean( obj.useFailoverMA );
        }

	    if( obj.runningJobId != null )
	    {
		    runningJobId  =  new  Long( obj.runningJobId );
        }

	    if( obj.uploadMode != null )
	    {
		    uploadMode  =  new  Boolean( obj.uploadMode );
        }

	    if( obj.fetchUploadedFiles != null )
	    {
		    fetchUploadedFiles  =  new  Boolean( obj.fetchUploadedFiles );
        }

	    if( obj.copyPrecedence != null )
	    {
		    copyPrecedence  =  new  Integer( obj.copyPrecedence );
        }

	    if( obj.previousJobId != null )
	    {
		    previousJobId  =  new  Long( obj.previousJobId );
        }

	    if( obj.previousCommCellId != null )
	    {
		    previousCommCellId  =  new  Long( obj.previousCommCellId );
        }

	    if( obj.useSnapJobId != null )
	    {
		    useSnapJobId  =  new  Boolean( obj.useSnapJobId );
        }

	    if( obj.forceRFCMediaAgent != null )
	    {
		    forceRFCMediaAgent  =  new  Boolean( obj.forceRFCMediaAgent );
        }
    }



    


    /**
     * With init true this delegates to getClientName(), which also stores "" in the field. With
     * false it only reads, so the object is left unchanged.
     */
    public String getClientName(  boolean init )
    {
	    if( init )
	    {
		    return getClientName(  );
	    }

	    return clientName;

    }


    public String getClientName(  )
    {
	    if( clientName   == null )
	    {
		    // The empty string is stored, not just returned, so later calls and
		    // getClientName(false) see "" too.
		    clientName  = "";
        }

	    return clientName;

    }

    public GetRFCDetailsReq setClientName ( String clientName)
    {
        this.clientName = clientName;
	    return this;
    }



    

    /**
     * Follows the same pattern as clientName: a raw read with false, a defaulted and stored read
     * with true or with no argument.
     */
    public String getAppGUID(  boolean init )
    {
	    if( init )
	    {
		    return getAppGUID(  );
	    }

	    return appGUID;

    }


    public String getAppGUID(  )
    {
	    if( appGUID   == null )
	    {
		    appGUID  = "";
        }

	    return appGUID;

    }

    public GetRFCDetailsReq setAppGUID ( String appGUID)
    {
        this.appGUID = appGUID;
	    return this;
    }



    

    public Long getCommCellId(  boolean init )
    {
	    if( init )
	    {
		    return getCommCellId(  );
	    }

	    return commCellId;

    }


    public Long getCommCellId(  )
    {
	    if( commCellId   == null )
	    {
		    // Worked case: on a fresh request getCommCellId() returns 0, and from then on the
		    // field holds 0. Anything reading the raw field then sees a value that looks set.
		    commCellId  = new Long( 0 );
        }

	    return commCellId;

    }

    public GetRFCDetailsReq setCommCellId ( Long commCellId)
    {
        this.commCellId = commCellId;
	    return this;
    }



    

    public Long getJobId(  boolean init )
    {
	    if( init )
	    {
		    return getJobId(  );
	    }

	    return jobId;

    }


    /**
     * jobId, runningJobId and previousJobId are independent fields, and nothing here keeps them
     * consistent with one another.
     */
    public Long getJobId(  )
    {
	    if( jobId   == null )
	    {
		    jobId  = new Long( 0 );
        }

	    return jobId;

    }

    public GetRFCDetailsReq setJobId ( Long jobId)
    {
        this.jobId = jobId;
	    return this;
    }



    

    public Integer getRFCServerType(  boolean init )
    {
	    if( init )
	    {
		    return getRFCServerType(  );
	    }

	    return RFCServerType;

    }


    public Integer getRFCServerType(  )
    {
	    if( RFCServerType   == null )
	    {
		    RFCServerType  = 0;
        }

	    return RFCServerType;

    }

    public GetRFCDetailsReq setRFCServerType ( Integer RFCServerType)
    {
        this.RFCServerType = RFCServerType;
	    return this;
    }



    

    public Integer getArchFileType(  boolean init )
    {
	    if( init )
	    {
		    return getArchFileType(  );
	    }

	    return archFileType;

    }


    public Integer getArchFileType(  )
    {
	    if( archFileType   == null )
	    {
		    archFileType  = 0;
        }

	    return archFileType;

    }

    public GetRFCDetailsReq setArchFileType ( Integer archFileType)
    {
        this.archFileType = archFileType;
	    return this;
    }



    

    public String getArchLogFileName(  boolean init )
    {
	    if( init )
	    {
		    return getArchLogFileName(  );
	    }

	    return archLogFileName;

    }


    /**
     * An unset archive log file name reads as an empty string, the same as one explicitly set to
     * "".
     */
    public String getArchLogFileName(  )
    {
	    if( archLogFileName   == null )
	    {
		    archLogFileName  = "";
        }

	    return archLogFileName;

    }

    public GetRFCDetailsReq setArchLogFileName ( String archLogFileName)
    {
        this.archLogFileName = archLogFileName;
	    return this;
    }



    

    public Boolean getGetPrevRFCDetails(  boolean init )
    {
	    if( init )
	    {
		    return getGetPrevRFCDetails(  );
	    }

	    return getPrevRFCDetails;

    }


    public Boolean getGetPrevRFCDetails(  )
    {
	    if( getPrevRFCDetails   == null )
	    {
		    // Defaults to false. A caller that must know whether the flag was supplied should use
		    // getGetPrevRFCDetails(false) instead.
		    getPrevRFCDetails  = new Boolean( false );
        }

	    return getPrevRFCDetails;

    }

    public GetRFCDetailsReq setGetPrevRFCDetails ( Boolean getPrevRFCDetails)
    {
        this.getPrevRFCDetails = getPrevRFCDetails;
	    return this;
    }



    

    public Boolean getUseFailoverMA(  boolean init )
    {
	    if( init )
	    {
		    return getUseFailoverMA(  );
	    }

	    return useFailoverMA;

    }


    public Boolean getUseFailoverMA(  )
    {
	    if( useFailoverMA   == null )
	    {
		    useFailoverMA  = new Boolean( false );
        }

	    return useFailoverMA;

    }

    public GetRFCDetailsReq setUseFailoverMA ( Boolean useFailoverMA)
    {
        this.useFailoverMA = useFailoverMA;
	    return this;
    }



    

    public Long getRunningJobId(  boolean init )
    {
	    if( init )
	    {
		    return getRunningJobId(  );
	    }

	    return runningJobId;

    }


    public Long getRunningJobId(  )
    {
	    if( runningJobId   == null )
	    {
		    runningJobId  = new Long( 0 );
        }

	    return runningJobId;

    }

    public GetRFCDetailsReq setRunningJobId ( Long runningJobId)
    {
        this.runningJobId = runningJobId;
	    return this;
    }



    

    public Boolean getUploadMode(  boolean init )
    {
	    if( init )
	    {
		    return getUploadMode(  );
	    }

	    return uploadMode;

    }


    /**
     * Reading the flag through this getter writes false into an unset field, so a copy made
     * afterwards carries false rather than null.
     */
    public Boolean getUploadMode(  )
    {
	    if( uploadMode   == null )
	    {
		    uploadMode  = new Boolean( false );
        }

	    return uploadMode;

    }

    public GetRFCDetailsReq setUploadMode ( Boolean uploadMode)
    {
        this.uploadMode = uploadMode;
	    return this;
    }



    

    public Boolean getFetchUploadedFiles(  boolean init )
    {
	    if( init )
	    {
		    return getFetchUploadedFiles(  );
	    }

	    return fetchUploadedFiles;

    }


    public Boolean getFetchUploadedFiles(  )
    {
	    if( fetchUploadedFiles   == null )
	    {
		    fetchUploadedFiles  = new Boolean( false );
        }

	    return fetchUploadedFiles;

    }

    public GetRFCDetailsReq setFetchUploadedFiles ( Boolean fetchUploadedFiles)
    {
        this.fetchUploadedFiles = fetchUploadedFiles;
	    return this;
    }



    

    public Integer getCopyPrecedence(  boolean init )
    {
	    if( init )
	    {
		    return getCopyPrecedence(  );
	    }

	    return copyPrecedence;

    }


    public Integer getCopyPrecedence(  )
    {
	    if( copyPrecedence   == null )
	    {
		    // 0 is the stored default. Once this getter has run, it can't be told apart from an
		    // explicit setCopyPrecedence(0).
		    copyPrecedence  = 0;
        }

	    return copyPrecedence;

    }

    public GetRFCDetailsReq setCopyPrecedence ( Integer copyPrecedence)
    {
        this.copyPrecedence = copyPrecedence;
	    return this;
    }



    

    public Long getPreviousJobId(  boolean init )
    {
	    if( init )
	    {
		    return getPreviousJobId(  );
	    }

	    return previousJobId;

    }


    public Long getPreviousJobId(  )
    {
	    if( previousJobId   == null )
	    {
		    previousJobId  = new Long( 0 );
        }

	    return previousJobId;

    }

    public GetRFCDetailsReq setPreviousJobId ( Long previousJobId)
    {
        this.previousJobId = previousJobId;
	    return this;
    }



    

    public Long getPreviousCommCellId(  boolean init )
    {
	    if( init )
	    {
		    return getPreviousCommCellId(  );
	    }

	    return previousCommCellId;

    }


    public Long getPreviousCommCellId(  )
    {
	    if( previousCommCellId   == null )
	    {
		    previousCommCellId  = new Long( 0 );
        }

	    return previousCommCellId;

    }

    public GetRFCDetailsReq setPreviousCommCellId ( Long previousCommCellId)
    {
        this.previousCommCellId = previousCommCellId;
	    return this;
    }



    

    public Boolean getUseSnapJobId(  boolean init )
    {
	    if( init )
	    {
		    return getUseSnapJobId(  );
	    }

	    return useSnapJobId;

    }


    public Boolean getUseSnapJobId(  )
    {
	    if( useSnapJobId   == null )
	    {
		    useSnapJobId  = new Boolean( false );
        }

	    return useSnapJobId;

    }

    public GetRFCDetailsReq setUseSnapJobId ( Boolean useSnapJobId)
    {
        this.useSnapJobId = useSnapJobId;
	    return this;
    }



    

    public Boolean getForceRFCMediaAgent(  boolean init )
    {
	    if( init )
	    {
		    return getForceRFCMediaAgent(  );
	    }

	    return forceRFCMediaAgent;

    }


    public Boolean getForceRFCMediaAgent(  )
    {
	    if( forceRFCMediaAgent   == null )
	    {
		    // Autoboxed false gives the same value as the new Boolean(false) used by the other
		    // flag getters.
		    forceRFCMediaAgent  = false;
        }

	    return forceRFCMediaAgent;

    }

    /**
     * Passing null returns the flag to the unset state, after which getForceRFCMediaAgent() would
     * store false again.
     */
    public GetRFCDetailsReq setForceRFCMediaAgent ( Boolean forceRFCMediaAgent)
    {
        this.forceRFCMediaAgent = forceRFCMediaAgent;
	    return this;
    }



    /**
     * Lazily creates the metadata list. Both addMetaInfo overloads and getMetaInfo(true) rely on
     * it.
     */
    public List<NameValue> getMetaInfo( )
    {
	    if( metaInfo  == null )
	    {
		    metaInfo  = new ArrayList<NameValue>();
        }

	    return metaInfo;

    }

    /**
     * With false this may return null, so callers that add to the result should pass true instead.
     */
    public List<NameValue> getMetaInfo(  boolean init )
    {

	    if( init )
	    {
		    return getMetaInfo( );
	    }

	    return metaInfo;
    }


    /**
     * The list is stored as given, not copied, so the caller and this request share it.
     */
    public GetRFCDetailsReq setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
	    return this;
    }

    /**
     * Goes through getMetaInfo() so the first add creates the list rather than failing on null.
     */
    public GetRFCDetailsReq addMetaInfo( NameValue nv )
    {
	    getMetaInfo( ).add(nv);
	    return this;
    }


    /**
     * Builds a NameValue from name and value and appends it through addMetaInfo(NameValue),
     * returning this.
     */
    public GetRFCDetailsReq addMetaInfo( String name , String val )
    {
        return    addMetaInfo(   new NameValue( ).setName(name).setValue(val) );
    }    
	
	/**
	 * Returns a new list of the seventeen parameter names in declaration order, leaving out
	 * metaInfo. Each entry matches a constant in Fields.
	 */
	public static List<String> getAllFields()
	{
		ArrayList<String> list = new ArrayList<String>();
		list.add("clientName");
		list.add("appGUID");
		list.add("commCellId");
		list.add("jobId");
		list.add("RFCServerType");
		list.add("archFileType");
		list.add("archLogFileName");
		list.add("getPrevRFCDetails");
		list.add("useFailoverMA");
		list.add("runningJobId");
		list.add("uploadMode");
		list.add("fetchUploadedFiles");
		list.add("copyPrecedence");
		list.add("previousJobId");
		list.add("previousCommCellId");
		list.add("useSnapJobId");
		list.add("forceRFCMediaAgent");
		return list;
	}
	
	/**
	 * Constant values equal the field names exactly, including the capital R of RFCServerType, so
	 * they can be compared directly with getAllFields entries.
	 */
	public interface Fields {
		public static final String CLIENT_NAME = "clientName";
		public static final String APP_GUID = "appGUID";
		public static final String COMM_CELL_ID = "commCellId";
		public static final String JOB_ID = "jobId";
		public static final String _RFCSERVER_TYPE = "RFCServerType";
		public static final String ARCH_FILE_TYPE = "archFileType";
		public static final String ARCH_LOG_FILE_NAME = "archLogFileName";
		public static final String GET_PREV_RFCDETAILS = "getPrevRFCDetails";
		public static final String USE_FAILOVER_MA = "useFailoverMA";
		public static final String RUNNING_JOB_ID = "runningJobId";
		public static final String UPLOAD_MODE = "uploadMode";
		public static final String FETCH_UPLOADED_FILES = "fetchUploadedFiles";
		public static final String COPY_PRECEDENCE = "copyPrecedence";
		public static final String PREVIOUS_JOB_ID = "previousJobId";
		public static final String PREVIOUS_COMM_CELL_ID = "previousCommCellId";
		public static final String USE_SNAP_JOB_ID = "useSnapJobId";
		public static final String FORCE_RFCMEDIA_AGENT = "forceRFCMediaAgent";
	}

}
