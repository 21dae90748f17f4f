/*
 * Holds a response's error details as three optional values: a GenericResp error, an inner
 * exception string and a list of argument strings, plus a list of name/value metadata. Each value
 * stays null until it is set or until its no-argument getter creates a default, so the boolean
 * getters let callers tell an unset value from an empty one. The copy constructor builds a new
 * args list and new strings instead of sharing the source's.
 */
package telnerex.msgs.web.Api;

import telnerex.msgs.web.CvEntities.NameValue;

public class SQLAppReadinessResp implements java.io.Serializable{

    protected java.util.List<NameValue> metaInfo;
    public SQLAppReadinessResp() { };

    /**
     * A null source leaves every field unset. A null element in the source's args list makes new
     * String throw NullPointerException, so the copy stops part way through.
     */
    public SQLAppReadinessResp(SQLAppReadinessResp obj) {
        if(obj == null) {
            return ;
        }

        if(obj.error != null) {
            this.error = new GenericResp(obj.error);
        }

        if(obj.innerException != null) {
            this.innerException = new String(obj.innerException);
        }

        if(obj.args != null) {
            args = new java.util.ArrayList<String>(obj.getArgs().size());
            for(java.lang.String listObj : obj.getArgs()){
                this.args.add(new String(listObj));
            }
        }
    }

    public interface Fields {
        String ERROR = "error";
        String INNER_EXCEPTION = "innerException";
        String ARGS = "args";
    }

    protected GenericResp error = null;

    /**
     * With init true this defers to getError(), which creates and stores an empty GenericResp.
     * With false it returns the raw field, which is null until set. Once getError() has run,
     * getError(false) no longer returns null.
     */
    public GenericResp getError(boolean init){
        if(init){
            return getError();
        }
        return error;
    }

    public GenericResp getError(){
        if(error == null) {
            error = new GenericResp();
        }
        return error;
    }

    public SQLAppReadinessResp setError(GenericResp param){
        this.error = param;
        return this;
    }

    protected java.lang.String innerException = null;

    public java.lang.String getInnerException(boolean init){
        if(init){
            return getInnerException();
        }
        return innerException;
    }

    public java.lang.String getInnerException(){
        if(innerException == null) {
            innerException = "";
        }
        return innerException;
    }

    public SQLAppReadinessResp setInnerException(java.lang.String param){
        this.innerException = param;
        return this;
    }

    protected java.util.List<String> args = null;

    public java.util.List<String> getArgs(boolean init){
        if(init){
            return getArgs();
        }
        return args;
    }

    /**
     * Returns the live list, not a copy, so adding to it changes this response. The list is
     * created only once, on the first call while the field is null.
     */
    public java.util.List<String> getArgs(){
        if(args == null) {
            args = new java.util.ArrayList<String>();
        }
        return args;
    }

    /**
     * Stores the caller's list itself. Passing null puts the field back to unset.
     */
    public SQLAppReadinessResp setArgs(java.util.List<String> param){
        this.args = param;
        return this;
    }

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
	
    public SQLAppReadinessResp setMetaInfo(java.util.List<NameValue> param){
    this.metaInfo = param;
            return this;
    }
	
    public SQLAppReadinessResp addMetaInfo(NameValue param){
        this.getMetaInfo().add(param);
        return this;
    }
	
    public SQLAppReadinessResp addMetaInfo(String name, String value) {
            return addMetaInfo((new NameValue()).setName(name).setValue(value));
    }
	
	//to return all the fields
    public static java.util.List<String> getAllFields(){

        // Builds a fresh list on every call, in the same order as the Fields constants. metaInfo
        // is not among the names.
        java.util.ArrayList<String> list = new java.util.ArrayList<String>();
        list.add("error");
        list.add("innerException");
        list.add("args");
        return list;
    }
}
