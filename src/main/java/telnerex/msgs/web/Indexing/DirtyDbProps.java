/*
 * Carries an Integer error code, a Long file time and a String table path, plus a list of
 * name/value pairs, as a serializable message object. Each property stays null until set. The
 * plain getter stores and returns a default on first read, the boolean getter can return the raw
 * field instead, and setters return the object so calls chain.
 */
package telnerex.msgs.web.Indexing;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DirtyDbProps implements Serializable {
    public DirtyDbProps()
    {
    }

    /**
     * Copies the three scalar properties from obj into new boxed instances. A null obj or null
     * source field leaves the target unset, and metaInfo is never copied, so the copy starts
     * without a list.
     */
    public DirtyDbProps(DirtyDbProps obj)
    {
        if (obj == null)
            return;

        if (obj.isamErr != null)
            isamErr = new Integer(obj.isamErr);
        
        if (obj.dirtyFileCTime != null)
            dirtyFileCTime = new Long(obj.dirtyFileCTime);
        
        if (obj.corruptTablePath != null)
            corruptTablePath = new String(obj.corruptTablePath);
        
    }

    protected Integer isamErr = null; 

    /**
     * With init true this goes through getIsamErr(), which stores 0 when unset. With false it
     * returns the raw field, where null means never set or cleared by setIsamErr(null).
     */
    public Integer getIsamErr(boolean init) {
        if (init)
            return getIsamErr();
        else
            return this.isamErr;
    }

    /**
     * Reading has a side effect: on a fresh object getIsamErr(false) is null, this call returns 0
     * and writes it, and afterwards getIsamErr(false) also returns 0.
     */
    public Integer getIsamErr()
    {
    	if (this.isamErr == null)
            this.isamErr = (int) 0;

        return this.isamErr;
    }
    
    public DirtyDbProps setIsamErr(Integer isamErr)
    {
    	this.isamErr = isamErr;
        return this;
    }

    protected Long dirtyFileCTime = null; 

    public Long getDirtyFileCTime(boolean init) {
        if (init)
            return getDirtyFileCTime();
        else
            return this.dirtyFileCTime;
    }

    public Long getDirtyFileCTime()
    {
    	if (this.dirtyFileCTime == null)
            this.dirtyFileCTime = new Long(0L);

        return this.dirtyFileCTime;
    }
    
    public DirtyDbProps setDirtyFileCTime(Long dirtyFileCTime)
    {
    	this.dirtyFileCTime = dirtyFileCTime;
        return this;
    }

    protected String corruptTablePath = null; 

    public String getCorruptTablePath(boolean init) {
        if (init)
            return getCorruptTablePath();
        else
            return this.corruptTablePath;
    }

    public String getCorruptTablePath()
    {
    	if (this.corruptTablePath == null)
            this.corruptTablePath = "";

        return this.corruptTablePath;
    }
    
    public DirtyDbProps setCorruptTablePath(String corruptTablePath)
    {
    	this.corruptTablePath = corruptTablePath;
        return this;
    }

    protected List<NameValue> metaInfo;

    /**
     * Returns the live list, creating and keeping an empty ArrayList on first use, so additions by
     * callers stay in this object.
     */
    public List<NameValue> getMetaInfo()
    {
        if (this.metaInfo == null)
            this.metaInfo = new ArrayList<NameValue>();

        return this.metaInfo;
    }

    public List<NameValue> getMetaInfo(boolean init)
    {
        if (init)
            return getMetaInfo();
        else
            return this.metaInfo;
    }

    public DirtyDbProps setMetaInfo(List<NameValue> metaInfo)
    {
        this.metaInfo = metaInfo;
        return this;
    }

    public DirtyDbProps addMetaInfo(NameValue nv)
    {
        getMetaInfo().add(nv);
        return this;
    }

    public DirtyDbProps addMetaInfo(String name, String val)
    {
        return addMetaInfo(new NameValue().setName(name).setValue(val));
    }

    public interface Fields {
    	String ISAM_ERR = "isamErr" ;
        String DIRTY_FILE_CTIME = "dirtyFileCTime" ;
        String CORRUPT_TABLE_PATH = "corruptTablePath" ;
    }

    /**
     * Returns a new list on every call, in declaration order and matching the Fields constants;
     * metaInfo is not among the names.
     */
    public static List<String> getAllFields() {
        ArrayList<String> list = new ArrayList<String>();
        list.add("isamErr");
        list.add("dirtyFileCTime");
        list.add("corruptTablePath");
        return list;
    }
}
