/*
 * Holds a compare request between a source and a target. Each side is given by a backupset id and
 * a time. The request also carries a list of file name strings, a context line count and start and
 * end values for each side, plus name/value metadata. All ten values are boxed and start null.
 * Each no-argument getter stores 0 on first read, or an empty list for files, and the boolean
 * overload returns the raw field when passed false. Setters store the given value as is and return
 * this, so a request is built by chaining them.
 */
package telnerex.msgs.web.Api;

import telnerex.msgs.web.CvEntities.NameValue;

public class SalesforceMetadataCompareRequest implements java.io.Serializable{

    protected java.util.List<NameValue> metaInfo;
    public SalesforceMetadataCompareRequest() { };

    /**
     * Copies each value that is set by boxing it anew and rebuilds the files list string by
     * string. Values unset on the source stay null here rather than becoming 0. A null source
     * leaves everything unset, and a null entry in files throws NullPointerException from new
     * String.
     */
    public SalesforceMetadataCompareRequest(SalesforceMetadataCompareRequest obj) {
        if(obj == null) {
            return ;
        }

        if(obj.sourceBackupsetId != null) {
            this.sourceBackupsetId = new Integer(obj.sourceBackupsetId);
        }

        if(obj.sourceTime != null) {
            this.sourceTime = new Long(obj.sourceTime);
        }

        if(obj.targetBackupsetId != null) {
            this.targetBackupsetId = new Integer(obj.targetBackupsetId);
        }

        if(obj.targetTime != null) {
            this.targetTime = new Long(obj.targetTime);
        }

        if(obj.files != null) {
            files = new java.util.ArrayList<String>(obj.getFiles().size());
            for(java.lang.String listObj : obj.getFiles()){
                this.files.add(new String(listObj));
            }
        }

        if(obj.contextLines != null) {
            this.contextLines = new Integer(obj.contextLines);
        }

        if(obj.sourceStart != null) {
            this.sourceStart = new Integer(obj.sourceStart);
        }

        if(obj.sourceEnd != null) {
            this.sourceEnd = new Integer(obj.sourceEnd);
        }

        if(obj.targetStart != null) {
            this.targetStart = new Integer(obj.targetStart);
        }

        if(obj.targetEnd != null) {
            this.targetEnd = new Integer(obj.targetEnd);
        }
    }

    public interface Fields {
        String SOURCE_BACKUPSET_ID = "sourceBackupsetId";
        String SOURCE_TIME = "sourceTime";
        String TARGET_BACKUPSET_ID = "targetBackupsetId";
        String TARGET_TIME = "targetTime";
        String FILES = "files";
        String CONTEXT_LINES = "contextLines";
        String SOURCE_START = "sourceStart";
        String SOURCE_END = "sourceEnd";
        String TARGET_START = "targetStart";
        String TARGET_END = "targetEnd";
    }

    /**
     * The source id and time are handled the same way as the target id and time, but nothing here
     * requires either pair to be set before use.
     */
    protected Integer sourceBackupsetId = null;

    public Integer getSourceBackupsetId(boolean init){
        if(init){
            return getSourceBackupsetId();
        }
        return sourceBackupsetId;
    }

    /**
     * Example: getSourceBackupsetId(false) is null on a new request. After getSourceBackupsetId()
     * it is 0, and from then on a reader cannot tell an explicit 0 from one this getter filled in.
     */
    public Integer getSourceBackupsetId(){
        if(sourceBackupsetId == null) {
            sourceBackupsetId = 0;
        }
        return sourceBackupsetId;
    }

    public SalesforceMetadataCompareRequest setSourceBackupsetId(Integer param){
        this.sourceBackupsetId = param;
        return this;
    }

    protected Long sourceTime = null;

    public Long getSourceTime(boolean init){
        if(init){
            return getSourceTime();
        }
        return sourceTime;
    }

    /**
     * Stores a Long of 0 when unset. Because the field is a Long, values beyond the int range are
     * kept intact.
     */
    public Long getSourceTime(){
        if(sourceTime == null) {
            sourceTime = new Long(0);
        }
        return sourceTime;
    }

    public SalesforceMetadataCompareRequest setSourceTime(Long param){
        this.sourceTime = param;
        return this;
    }

    protected Integer targetBackupsetId = null;

    public Integer getTargetBackupsetId(boolean init){
        if(init){
            return getTargetBackupsetId();
        }
        return targetBackupsetId;
    }

    public Integer getTargetBackupsetId(){
        if(targetBackupsetId == null) {
            targetBackupsetId = 0;
        }
        return targetBackupsetId;
    }

    public SalesforceMetadataCompareRequest setTargetBackupsetId(Integer param){
        this.targetBackupsetId = param;
        return this;
    }

    protected Long targetTime = null;

    public Long getTargetTime(boolean init){
        if(init){
            return getTargetTime();
        }
        return targetTime;
    }

    public Long getTargetTime(){
        if(targetTime == null) {
            targetTime = new Long(0);
        }
        return targetTime;
    }

    public SalesforceMetadataCompareRequest setTargetTime(Long param){
        this.targetTime = param;
        return this;
    }

    protected java.util.List<String> files = null;

    /**
     * Passing false returns null when no list was set. Passing true creates and stores an empty
     * list, so the caller can add names to it directly.
     */
    public java.util.List<String> getFiles(boolean init){
        if(init){
            return getFiles();
        }
        return files;
    }

    public java.util.List<String> getFiles(){
        if(files == null) {
            files = new java.util.ArrayList<String>();
        }
        return files;
    }

    /**
     * The given list is kept, not copied, so later changes the caller makes to it show up in this
     * request.
     */
    public SalesforceMetadataCompareRequest setFiles(java.util.List<String> param){
        this.files = param;
        return this;
    }

    protected Integer contextLines = null;

    public Integer getContextLines(boolean init){
        if(init){
            return getContextLines();
        }
        return contextLines;
    }

    /**
     * Defaults to 0 on first read. The setter checks no range, so any Integer, including a
     * negative one, is accepted.
     */
    public Integer getContextLines(){
        if(contextLines == null) {
            contextLines = 0;
        }
        return contextLines;
    }

    public SalesforceMetadataCompareRequest setContextLines(Integer param){
        this.contextLines = param;
        return this;
    }

    /**
     * sourceStart, sourceEnd, targetStart and targetEnd are independent Integers. Nothing here
     * checks that a start is below its end, so ordering is left to the caller.
     */
    protected Integer sourceStart = null;

    public Integer getSourceStart(boolean init){
        if(init){
            return getSourceStart();
        }
        return sourceStart;
    }

    public Integer getSourceStart(){
        if(sourceStart == null) {
            sourceStart = 0;
        }
        return sourceStart;
    }

    public SalesforceMetadataCompareRequest setSourceStart(Integer param){
        this.sourceStart = param;
        return this;
    }

    protected Integer sourceEnd = null;

    public Integer getSourceEnd(boolean init){
        if(init){
            return getSourceEnd();
        }
        return sourceEnd;
    }

    public Integer getSourceEnd(){
        if(sourceEnd == null) {
            sourceEnd = 0;
        }
        return sourceEnd;
    }

    public SalesforceMetadataCompareRequest setSourceEnd(Integer param){
        this.sourceEnd = param;
        return this;
    }

    protected Integer targetStart = null;

    public Integer getTargetStart(boolean init){
        if(init){
            return getTargetStart();
        }
        return targetStart;
    }

    /**
     * Example: with only setTargetEnd(10) called, getTargetStart() stores and returns 0, giving
     * the pair 0 and 10.
     */
    public Integer getTargetStart(){
        if(targetStart == null) {
            targetStart = 0;
        }
        return targetStart;
    }

    public SalesforceMetadataCompareRequest setTargetStart(Integer param){
        this.targetStart = param;
        return this;
    }

    protected Integer targetEnd = null;

    public Integer getTargetEnd(boolean init){
        if(init){
            return getTargetEnd();
        }
        return targetEnd;
    }

    public Integer getTargetEnd(){
        if(targetEnd == null) {
            targetEnd = 0;
        }
        return targetEnd;
    }

    public SalesforceMetadataCompareRequest setTargetEnd(Integer param){
        this.targetEnd = param;
        return this;
    }

    /**
     * Metadata is outside the Fields names and the getAllFields list, so it is kept apart from the
     * ten request values.
     */
    public java.util.List<NameValue> getMetaInfo(){
    if(metaInfo == null) {
        metaInfo = new java.util.ArrayList<NameValue>();
    }
    return metaInfo;
    }
	
    public java.util.List<NameValue> getMetaInfo(boolean init){
        if(init){
            return getMetaInfo();
        }
        return metaInfo;
    }
	
    public SalesforceMetadataCompareRequest setMetaInfo(java.util.List<NameValue> param){
    this.metaInfo = param;
            return this;
    }
	
    public SalesforceMetadataCompareRequest addMetaInfo(NameValue param){
        this.getMetaInfo().add(param);
        return this;
    }
	
    public SalesforceMetadataCompareRequest addMetaInfo(String name, String value) {
            return addMetaInfo((new NameValue()).setName(name).setValue(value));
    }
	
	//to return all the fields
    public static java.util.List<String> getAllFields(){

        // Returns a new list on each call, so callers may change it freely. The order follows the
        // Fields interface.
        java.util.ArrayList<String> list = new java.util.ArrayList<String>();
        list.add("sourceBackupsetId");
        list.add("sourceTime");
        list.add("targetBackupsetId");
        list.add("targetTime");
        list.add("files");
        list.add("contextLines");
        list.add("sourceStart");
        list.add("sourceEnd");
        list.add("targetStart");
        list.add("targetEnd");
        return list;
    }
}
