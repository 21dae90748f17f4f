/*
 * Holds the parameters of a scale or move request for index cores as a serializable bean: a job
 * id, per-core info, an operation and a move type, several client entities, an error holder,
 * applications to move, a flag, and free-form name/value metadata. Values go in through chainable
 * setters that store the given reference and return this. They come out through getters that, for
 * most fields, create and store a default the first time they find null. Each getter has a boolean
 * overload: true takes that defaulting path, and false returns the raw field, so callers can tell
 * an unset value from a default. The copy constructor builds copies of nested objects and lists
 * rather than sharing them.
 */
package telnerex.msgs.web.DM2ContentIndexing;

import telnerex.msgs.web.CvEntities.ClientEntity;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ScaleIndexReq implements Serializable
{
    /**
     * Boxed so that null can mean not set; getJobId() turns null into 0 and keeps it.
     */
    protected Long jobId ;
    /**
     * Null until set or until getCoresInfo() creates an empty list; the copy constructor copies
     * each element rather than sharing them.
     */
    protected List<ScaleIndexCoreInfo> coresInfo ;
    /**
     * Has no default in its getter, so it reads as null until set.
     */
    protected ScaleIndexOperation operationType ;
    protected ClientEntity indexServerClient ;
    protected ClientEntity sourceClient ;
    protected ClientEntity destinationClient ;
    /**
     * Unlike the neighbouring client fields this is an Error, not a ClientEntity; getErr() creates
     * a new Error on first read.
     */
    protected Error err ;
    protected ScaleIndexMoveType indexMoveType ;
    protected List<ClientEntity> applicationsToMove ;
    protected ClientEntity destinationIndexServerClient ;
    /**
     * Null means unset; getMoveStandAloneCoresOnly() reads it as false.
     */
    protected Boolean moveStandAloneCoresOnly ;
    /**
     * Metadata related to this request
    **/
    protected List<NameValue> metaInfo;

    /**
     * Every field starts as null, which is also the Java default; the getters decide what null
     * reads as.
     */
    public ScaleIndexReq() {
        super();
        jobId = null;
        coresInfo = null;
        operationType = null;
        indexServerClient = null;
        sourceClient = null;
        destinationClient = null;
        err = null;
        indexMoveType = null;
        applicationsToMove = null;
        destinationIndexServerClient = null;
        moveStandAloneCoresOnly = null;
    }

    /**
     * Nested state is rebuilt rather than shared: boxed values, ClientEntity and Error objects,
     * and list elements each go through their own copy constructor. As a result, changing the copy
     * leaves obj unchanged. A null obj leaves every field null, as with the no-arg constructor.
     */
    public ScaleIndexReq( ScaleIndexReq obj )
    {
       if( obj == null )
           return;

       if( obj.jobId != null )
           this.jobId = new Long( obj.jobId.longValue() );

       if( obj.coresInfo != null )
            {
                // Reading through getCoresInfo() does not create a list on obj, because the null
                // check above means the getter returns the existing one. The new list is presized
                // to the source size, so two cores give a capacity of 2.
                this.coresInfo = new ArrayList<ScaleIndexCoreInfo>( obj.getCoresInfo().size() );
                for(ScaleIndexCoreInfo listObj : obj.getCoresInfo())
                    this.coresInfo.add(new ScaleIndexCoreInfo(listObj));
        }

       // Copied by reference, not rebuilt, as is indexMoveType below.
       this.operationType = obj.operationType ;

       if( obj.indexServerClient != null )
           this.indexServerClient = new ClientEntity( obj.indexServerClient );

       if( obj.sourceClient != null )
           this.sourceClient = new ClientEntity( obj.sourceClient );

       if( obj.destinationClient != null )
           this.destinationClient = new ClientEntity( obj.destinationClient );

       if( obj.err != null )
           this.err = new Error( obj.err );

       this.indexMoveType = obj.indexMoveType ;

       if( obj.applicationsToMove != null )
            {
                // Same pattern as coresInfo: presized list, and each ClientEntity is copied, not
                // shared.
                this.applicationsToMove = new ArrayList<ClientEntity>( obj.getApplicationsToMove().size() );
                for(ClientEntity listObj : obj.getApplicationsToMove())
                    this.applicationsToMove.add(new ClientEntity(listObj));
        }

       if( obj.destinationIndexServerClient != null )
           this.destinationIndexServerClient = new ClientEntity( obj.destinationIndexServerClient );

       if( obj.moveStandAloneCoresOnly != null )
           this.moveStandAloneCoresOnly = new Boolean( obj.moveStandAloneCoresOnly.booleanValue() );
    }

    /**
     * @return the jobId or default value
    **/
    public Long getJobId(boolean init)
    {
        // With init true this defaults and stores 0; with false it returns the field as is. On a
        // fresh request this therefore gives null with false but 0 with true. After either
        // getJobId() or the true form has run, both forms return 0, because the default is now
        // stored.
        if(init) return getJobId();
        return this.jobId ;
    }

    /**
     * @return the jobId or default value
    **/
    public Long getJobId()
    {
        // Lazy default: the first read of an unset id stores 0L in the field, so the request no
        // longer looks unset afterwards.
        if (this.jobId == null)
            this.jobId = new Long( 0L );
            
        return this.jobId ;
    }

    /**
     * @param jobId the jobId to set
    **/
    public ScaleIndexReq setJobId(Long jobId)
    {
        // Stores the reference as given; passing null returns the field to the unset state.
        // Returning this lets setters be chained.
        this.jobId = jobId ;
        return this;
    }

    /**
     * Field-name constants whose strings match the Java field names; getAllFields() lists them in
     * declaration order.
     */
    public interface Fields
    {
        public static final String JOB_ID = "jobId";
        public static final String CORES_INFO = "coresInfo";
        public static final String OPERATION_TYPE = "operationType";
        public static final String INDEX_SERVER_CLIENT = "indexServerClient";
        public static final String SOURCE_CLIENT = "sourceClient";
        public static final String DESTINATION_CLIENT = "destinationClient";
        public static final String ERR = "err";
        public static final String INDEX_MOVE_TYPE = "indexMoveType";
        public static final String APPLICATIONS_TO_MOVE = "applicationsToMove";
        public static final String DESTINATION_INDEX_SERVER_CLIENT = "destinationIndexServerClient";
        public static final String MOVE_STAND_ALONE_CORES_ONLY = "moveStandAloneCoresOnly";
    }

    /**
     * @return the coresInfo or default value
    **/
    public List<ScaleIndexCoreInfo> getCoresInfo(boolean init)
    {
        if(init) return getCoresInfo();
        return this.coresInfo ;
    }

    /**
     * @return the coresInfo or default value
    **/
    public List<ScaleIndexCoreInfo> getCoresInfo()
    {
        // Returns the live list, so adding to the result changes this request; an empty list is
        // created and kept on first read.
        if (this.coresInfo == null)
            this.coresInfo = new ArrayList<>();
            
        return this.coresInfo ;
    }

    /**
     * @param coresInfo the coresInfo to set
    **/
    public ScaleIndexReq setCoresInfo(List<ScaleIndexCoreInfo> coresInfo)
    {
        // The caller's list is kept, not copied, so later changes to it show up in this request.
        this.coresInfo = coresInfo ;
        return this;
    }

    /**
     * @return the operationType
    **/
    public ScaleIndexOperation getOperationType(boolean init)
    {
        // getOperationType() has no default, so both values of init give the same result, which is
        // null when unset.
        if(init) return getOperationType();
        return this.operationType ;
    }

    /**
     * @return the operationType
    **/
    public ScaleIndexOperation getOperationType()
    {
        
        return this.operationType ;
    }

    /**
     * @param operationType the operationType to set
    **/
    public ScaleIndexReq setOperationType(ScaleIndexOperation operationType)
    {
        this.operationType = operationType ;
        return this;
    }

    /**
     * @return the indexServerClient or default value
    **/
    public ClientEntity getIndexServerClient(boolean init)
    {
        if(init) return getIndexServerClient();
        return this.indexServerClient ;
    }

    /**
     * @return the indexServerClient or default value
    **/
    public ClientEntity getIndexServerClient()
    {
        // Creates an empty ClientEntity on first read and keeps it, so callers can fill it in
        // place. The other ClientEntity getters below follow the same pattern.
        if (this.indexServerClient == null)
            this.indexServerClient = new ClientEntity();
            
        return this.indexServerClient ;
    }

    /**
     * @param indexServerClient the indexServerClient to set
    **/
    public ScaleIndexReq setIndexServerClient(ClientEntity indexServerClient)
    {
        this.indexServerClient = indexServerClient ;
        return this;
    }

    /**
     * @return the sourceClient or default value
    **/
    public ClientEntity getSourceClient(boolean init)
    {
        if(init) return getSourceClient();
        return this.sourceClient ;
    }

    /**
     * @return the sourceClient or default value
    **/
    public ClientEntity getSourceClient()
    {
        if (this.sourceClient == null)
            this.sourceClient = new ClientEntity();
            
        return this.sourceClient ;
    }

    /**
     * @param sourceClient the sourceClient to set
    **/
    public ScaleIndexReq setSourceClient(ClientEntity sourceClient)
    {
        this.sourceClient = sourceClient ;
        return this;
    }

    /**
     * @return the destinationClient or default value
    **/
    public ClientEntity getDestinationClient(boolean init)
    {
        if(init) return getDestinationClient();
        return this.destinationClient ;
    }

    /**
     * @return the destinationClient or default value
    **/
    public ClientEntity getDestinationClient()
    {
        if (this.destinationClient == null)
            this.destinationClient = new ClientEntity();
            
        return this.destinationClient ;
    }

    /**
     * @param destinationClient the destinationClient to set
    **/
    public ScaleIndexReq setDestinationClient(ClientEntity destinationClient)
    {
        this.destinationClient = destinationClient ;
        return this;
    }

    /**
     * @return the err or default value
    **/
    public Error getErr(boolean init)
    {
        if(init) return getErr();
        return this.err ;
    }

    /**
     * @return the err or default value
    **/
    public Error getErr()
    {
        // Same lazy pattern: an empty Error is created and stored when none is set.
        if (this.err == null)
            this.err = new Error();
            
        return this.err ;
    }

    /**
     * @param err the err to set
    **/
    public ScaleIndexReq setErr(Error err)
    {
        this.err = err ;
        return this;
    }

    /**
     * @return the indexMoveType
    **/
    public ScaleIndexMoveType getIndexMoveType(boolean init)
    {
        // getIndexMoveType() has no default, so init makes no difference here.
        if(init) return getIndexMoveType();
        return this.indexMoveType ;
    }

    /**
     * @return the indexMoveType
    **/
    public ScaleIndexMoveType getIndexMoveType()
    {
        
        return this.indexMoveType ;
    }

    /**
     * @param indexMoveType the indexMoveType to set
    **/
    public ScaleIndexReq setIndexMoveType(ScaleIndexMoveType indexMoveType)
    {
        this.indexMoveType = indexMoveType ;
        return this;
    }

    /**
     * @return the applicationsToMove or default value
    **/
    public List<ClientEntity> getApplicationsToMove(boolean init)
    {
        if(init) return getApplicationsToMove();
        return this.applicationsToMove ;
    }

    /**
     * @return the applicationsToMove or default value
    **/
    public List<ClientEntity> getApplicationsToMove()
    {
        // Returns the live list, creating and keeping an empty one when unset.
        if (this.applicationsToMove == null)
            this.applicationsToMove = new ArrayList<>();
            
        return this.applicationsToMove ;
    }

    /**
     * @param applicationsToMove the applicationsToMove to set
    **/
    public ScaleIndexReq setApplicationsToMove(List<ClientEntity> applicationsToMove)
    {
        this.applicationsToMove = applicationsToMove ;
        return this;
    }

    /**
     * @return the destinationIndexServerClient or default value
    **/
    public ClientEntity getDestinationIndexServerClient(boolean init)
    {
        if(init) return getDestinationIndexServerClient();
        return this.destinationIndexServerClient ;
    }

    /**
     * @return the destinationIndexServerClient or default value
    **/
    public ClientEntity getDestinationIndexServerClient()
    {
        if (this.destinationIndexServerClient == null)
            this.destinationIndexServerClient = new ClientEntity();
            
        return this.destinationIndexServerClient ;
    }

    /**
     * @param destinationIndexServerClient the destinationIndexServerClient to set
    **/
    public ScaleIndexReq setDestinationIndexServerClient(ClientEntity destinationIndexServerClient)
    {
        this.destinationIndexServerClient = destinationIndexServerClient ;
        return this;
    }

    /**
     * @return the moveStandAloneCoresOnly or default value
    **/
    public Boolean getMoveStandAloneCoresOnly(boolean init)
    {
        if(init) return getMoveStandAloneCoresOnly();
        return this.moveStandAloneCoresOnly ;
    }

    /**
     * @return the moveStandAloneCoresOnly or default value
    **/
    public Boolean getMoveStandAloneCoresOnly()
    {
        // Autoboxes false into the field, so getMoveStandAloneCoresOnly(false) returns false
        // rather than null after this has run.
        if (this.moveStandAloneCoresOnly == null)
            this.moveStandAloneCoresOnly = false;
            
        return this.moveStandAloneCoresOnly ;
    }

    /**
     * @param moveStandAloneCoresOnly the moveStandAloneCoresOnly to set
    **/
    public ScaleIndexReq setMoveStandAloneCoresOnly(Boolean moveStandAloneCoresOnly)
    {
        this.moveStandAloneCoresOnly = moveStandAloneCoresOnly ;
        return this;
    }

    /**
     * @return the metaInfo or default value
    **/
    public List<NameValue> getMetaInfo()
    {
        // Created on first read; addMetaInfo depends on this to append without its own null check.
        if (this.metaInfo == null)
            this.metaInfo = new ArrayList<>();
            
        return this.metaInfo ;
    }

    /**
     * @return the metaInfo or default value
    **/
    public List<NameValue> getMetaInfo(boolean init)
    {
        if(init) return getMetaInfo();
        return this.metaInfo ;
    }

    /**
     * @param metaInfo Metadata related to this request to set
    **/
    public ScaleIndexReq setMetaInfo(List<NameValue> metaInfo)
    {
        this.metaInfo = metaInfo ;
        return this;
    }

    /**
     * Appends nv to the metadata list, creating the list if needed; entries with the same name are
     * kept as separate items.
     */
    public ScaleIndexReq addMetaInfo(NameValue nv) {
        getMetaInfo().add(nv);
        return this;
    }

    /**
     * Wraps the two strings in a new NameValue and passes it to addMetaInfo(NameValue).
     */
    public ScaleIndexReq addMetaInfo(String name, String val) {
        return addMetaInfo(new NameValue().setName(name).setValue(val));
    }

    /**
    *  Returns all fields that composite the Object
    */
	public static List<String> getAllFields() {
		// Builds a new list on each call, so callers may change it freely. It holds the 11 names
		// from Fields in declaration order.
		ArrayList<String> list = new ArrayList<>();
        list.add(Fields.JOB_ID);
        list.add(Fields.CORES_INFO);
        list.add(Fields.OPERATION_TYPE);
        list.add(Fields.INDEX_SERVER_CLIENT);
        list.add(Fields.SOURCE_CLIENT);
        list.add(Fields.DESTINATION_CLIENT);
        list.add(Fields.ERR);
        list.add(Fields.INDEX_MOVE_TYPE);
        list.add(Fields.APPLICATIONS_TO_MOVE);
        list.add(Fields.DESTINATION_INDEX_SERVER_CLIENT);
        list.add(Fields.MOVE_STAND_ALONE_CORES_ONLY);

		return list;
	}
}
