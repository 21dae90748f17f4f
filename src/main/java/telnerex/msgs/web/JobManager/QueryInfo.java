/*
 * Carries the parameters of a job query as a serializable message, plus name/value metadata. The
 * parameters are the query type, job and subclient identity, operation types, a job count, a
 * start/end time range, paging and ordering. Every field starts null; each has a raw getter that
 * returns null when unset, a getter that may substitute and store a default, and a chainable
 * setter. Defaults depend on the type: numeric fields become 0 and subclient becomes a new empty
 * SubClientEntity. jobQueryType, opType, subOpType and orderBy get no default. The copy
 * constructor and getAllFields cover the twelve query fields but not metaInfo.
 */
package telnerex.msgs.web.JobManager;

import telnerex.msgs.web.CvEntities.NameValue;
import telnerex.msgs.web.CvEntities.SubClientEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class QueryInfo implements Serializable
{
	
	protected JobQueryType jobQueryType=null;
		protected   Long jobID=null;
	    protected   Integer subClientID=null;
	    protected   SubClientEntity subclient=null;
	    protected EJobType opType=null;
	    protected EJobType subOpType=null;
	    protected   Integer noOfJobs=null;
	    protected   Integer startTime=null;
	    protected   Integer endTime=null;
	    protected   Integer pageSize=null;
	    protected   Integer pageNum=null;
	    protected OrderBy orderBy=null;
	

    protected   List<NameValue> metaInfo;

    public QueryInfo() {
    	}
    /**
     * Numeric fields are rebuilt as new boxed values, and subclient goes through its own copy
     * constructor, so editing the copy's subclient leaves the source alone. jobQueryType, opType,
     * subOpType and orderBy are shared by reference. A null argument leaves every field null.
     */
    public QueryInfo(QueryInfo obj) {
        if(obj==null) return;    			 		
 		    
		if(obj.jobQueryType!=null) { 
            jobQueryType=obj.jobQueryType;
        }  
		    
		if(obj.jobID!=null) { 
            jobID=new Long(obj.jobID);
        }  
		    
		if(obj.subClientID!=null) { 
            subClientID=new Integer(obj.subClientID);
        }  
		    
		if(obj.subclient!=null) { 
            subclient=new SubClientEntity(obj.subclient);
        }  
		    
		if(obj.opType!=null) { 
            opType=obj.opType;
        }  
		    
		if(obj.subOpType!=null) { 
            subOpType=obj.subOpType;
        }  
		    
		if(obj.noOfJobs!=null) { 
            noOfJobs=new Integer(obj.noOfJobs);
        }  
		    
		if(obj.startTime!=null) { 
            startTime=new Integer(obj.startTime);
        }  
		    
		if(obj.endTime!=null) { 
            endTime=new Integer(obj.endTime);
        }  
		    
		if(obj.pageSize!=null) { 
            pageSize=new Integer(obj.pageSize);
        }  
		    
		if(obj.pageNum!=null) { 
            pageNum=new Integer(obj.pageNum);
        }  
		    
		if(obj.orderBy!=null) { 
            orderBy=obj.orderBy;
        }  
		    

    }
    /**
     * getJobQueryType() has no default, so both branches return the same value, which is null when
     * unset.
     */
    public JobQueryType getJobQueryType( boolean init){
        if(init) return getJobQueryType();
        else return jobQueryType;
    }
    public JobQueryType getJobQueryType( ){
        return jobQueryType;
    }
    public QueryInfo setJobQueryType(JobQueryType jobQueryType){
        this.jobQueryType=jobQueryType;
        return this;
    }
    /**
     * With init false this returns null for an unset ID. With true it stores and returns 0, and
     * after that the raw read no longer sees null.
     */
    public Long getJobID( boolean init){
        if(init) return getJobID();
        else return jobID;
    }
    public Long getJobID( ){
        if(jobID==null) { jobID = new Long(0); }
        return jobID;
    }
    public QueryInfo setJobID(Long jobID){
        this.jobID=jobID;
        return this;
    }
    public Integer getSubClientID( boolean init){
        if(init) return getSubClientID();
        else return subClientID;
    }
    /**
     * Autoboxing turns 0 into an Integer here. The same pattern fills noOfJobs, startTime,
     * endTime, pageSize and pageNum, so an unset time range read this way comes back as 0 to 0.
     */
    public Integer getSubClientID( ){
        if(subClientID==null) { subClientID = 0; }
        return subClientID;
    }
    public QueryInfo setSubClientID(Integer subClientID){
        this.subClientID=subClientID;
        return this;
    }
    public SubClientEntity getSubclient( boolean init){
        if(init) return getSubclient();
        else return subclient;
    }
    /**
     * Creates and stores an empty SubClientEntity on the first read. Because the stored reference
     * is returned, changes made to the returned object are held by this query.
     */
    public SubClientEntity getSubclient( ){
        if(subclient==null) { subclient = new SubClientEntity(); }
        return subclient;
    }
    public QueryInfo setSubclient(SubClientEntity subclient){
        this.subclient=subclient;
        return this;
    }
    public EJobType getOpType( boolean init){
        if(init) return getOpType();
        else return opType;
    }
    /**
     * No default here: unlike the numeric getters, this returns null when opType was never set,
     * whichever overload is used.
     */
    public EJobType getOpType( ){
        return opType;
    }
    public QueryInfo setOpType(EJobType opType){
        this.opType=opType;
        return this;
    }
    public EJobType getSubOpType( boolean init){
        if(init) return getSubOpType();
        else return subOpType;
    }
    public EJobType getSubOpType( ){
        return subOpType;
    }
    public QueryInfo setSubOpType(EJobType subOpType){
        this.subOpType=subOpType;
        return this;
    }
    public Integer getNoOfJobs( boolean init){
        if(init) return getNoOfJobs();
        else return noOfJobs;
    }
    public Integer getNoOfJobs( ){
        if(noOfJobs==null) { noOfJobs = 0; }
        return noOfJobs;
    }
    public QueryInfo setNoOfJobs(Integer noOfJobs){
        this.noOfJobs=noOfJobs;
        return this;
    }
    public Integer getStartTime( boolean init){
        if(init) return getStartTime();
        else return startTime;
    }
    public Integer getStartTime( ){
        if(startTime==null) { startTime = 0; }
        return startTime;
    }
    public QueryInfo setStartTime(Integer startTime){
        this.startTime=startTime;
        return this;
    }
    public Integer getEndTime( boolean init){
        if(init) return getEndTime();
        else return endTime;
    }
    public Integer getEndTime( ){
        if(endTime==null) { endTime = 0; }
        return endTime;
    }
    public QueryInfo setEndTime(Integer endTime){
        this.endTime=endTime;
        return this;
    }
    public Integer getPageSize( boolean init){
        if(init) return getPageSize();
        else return pageSize;
    }
    /**
     * Paging reads default to 0 for both size and page number. The init-false overload is the only
     * way to tell "not given" apart from an explicit 0.
     */
    public Integer getPageSize( ){
        if(pageSize==null) { pageSize = 0; }
        return pageSize;
    }
    public QueryInfo setPageSize(Integer pageSize){
        this.pageSize=pageSize;
        return this;
    }
    public Integer getPageNum( boolean init){
        if(init) return getPageNum();
        else return pageNum;
    }
    public Integer getPageNum( ){
        if(pageNum==null) { pageNum = 0; }
        return pageNum;
    }
    public QueryInfo setPageNum(Integer pageNum){
        this.pageNum=pageNum;
        return this;
    }
    public OrderBy getOrderBy( boolean init){
        if(init) return getOrderBy();
        else return orderBy;
    }
    public OrderBy getOrderBy( ){
        return orderBy;
    }
    public QueryInfo setOrderBy(OrderBy orderBy){
        this.orderBy=orderBy;
        return this;
    }

    /**
     * Creates the metadata list on first use and keeps it, so repeated calls and addMetaInfo all
     * share one list.
     */
    public   List<NameValue> getMetaInfo(){
    	if(metaInfo == null) { metaInfo = new ArrayList<NameValue>(); }
    	 return metaInfo;
    }
    public   List<NameValue> getMetaInfo( boolean init){
    	if(init) return getMetaInfo();
        else return metaInfo;
    }
    /**
     * Stores the given reference as it is, so later addMetaInfo calls also change the caller's
     * list. Null is accepted and replaced by a new list on the next no-argument read.
     */
    public   QueryInfo setMetaInfo( List<NameValue> metaInfo){
        this.metaInfo=metaInfo;
        return this;
    }
    public QueryInfo addMetaInfo( NameValue nv){
        getMetaInfo().add(nv);
        return this;
    }
    /**
     * Builds the NameValue with chained setters and hands it to the single-entry add.
     */
    public QueryInfo addMetaInfo( String name, String val){
        return addMetaInfo(new NameValue().setName(name).setValue(val));
    }

    public interface Fields{

        String JOB_QUERY_TYPE="jobQueryType";
        String JOB_ID="jobID";
        String SUB_CLIENT_ID="subClientID";
        String SUBCLIENT="subclient";
        String OP_TYPE="opType";
        String SUB_OP_TYPE="subOpType";
        String NO_OF_JOBS="noOfJobs";
        String START_TIME="startTime";
        String END_TIME="endTime";
        String PAGE_SIZE="pageSize";
        String PAGE_NUM="pageNum";
        String ORDER_BY="orderBy";
    }


    /**
     * Returns a new list of the twelve Fields names, in declaration order, on each call, so
     * callers may modify it; metaInfo is not listed.
     */
    public static List<String> getAllFields(){

        ArrayList<String> list = new ArrayList<String>();

        list.add(Fields.JOB_QUERY_TYPE);
        list.add(Fields.JOB_ID);
        list.add(Fields.SUB_CLIENT_ID);
        list.add(Fields.SUBCLIENT);
        list.add(Fields.OP_TYPE);
        list.add(Fields.SUB_OP_TYPE);
        list.add(Fields.NO_OF_JOBS);
        list.add(Fields.START_TIME);
        list.add(Fields.END_TIME);
        list.add(Fields.PAGE_SIZE);
        list.add(Fields.PAGE_NUM);
        list.add(Fields.ORDER_BY);

        return list;
    }







}
