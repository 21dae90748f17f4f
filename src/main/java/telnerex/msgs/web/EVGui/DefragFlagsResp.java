/*
 * Returns an integer flags value and an error response, each readable either lazily defaulted or
 * raw. The copy constructor duplicates flags and builds a new GenericResp from the source's one,
 * so the copy does not hold the same error object. The defaulting getters change the object:
 * reading getErrorResp() on a response that had none leaves an empty GenericResp behind.
 */
package telnerex.msgs.web.EVGui;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DefragFlagsResp implements Serializable
{
    protected Integer flags = null;
    protected GenericResp errorResp = null;

	protected List<NameValue> metaInfo;
   
    public DefragFlagsResp()
    {
   
    }//DefragFlagsResp

    public DefragFlagsResp(DefragFlagsResp obj)
    {
        if(obj==null)
            return;

        if(obj.flags!=null)
            flags = new Integer(obj.flags);
        // Checks the field directly rather than calling getErrorResp(), which would otherwise
        // create an empty error object on the source being copied.
        if(obj.errorResp!=null)
            errorResp = new GenericResp(obj.errorResp);
    }//DefragFlagsResp

	public Integer getFlags(boolean init)
	{
		if(init)
		    return getFlags();
		return this.flags;
	}

	public Integer getFlags()
	{
		if(this.flags == null)
			this.flags = 0;

		return this.flags;
	}

	public DefragFlagsResp setFlags(Integer flags)
	{
		this.flags = flags;
		return this;
	}

    public GenericResp getErrorResp(boolean init)
    {
        if(init)
            return getErrorResp();
        return errorResp;
    }

    /**
     * Creates and keeps an empty GenericResp when none is set, so callers can always write into
     * the returned object. Use getErrorResp(false) to test whether one was actually supplied.
     */
    public GenericResp getErrorResp()
    {
        if(errorResp==null)
            errorResp = new GenericResp();
        return errorResp;
    }

    public DefragFlagsResp setErrorResp(GenericResp errorResp)
    {
        this.errorResp = errorResp;
        return this;
    }

    public List<NameValue> getMetaInfo()
    {
        if(metaInfo==null)
            metaInfo = new ArrayList<NameValue>();
        return metaInfo;
    }

    public List<NameValue> getMetaInfo(boolean init)
    {
        if(init)
            return getMetaInfo();
        return metaInfo;
    }

    public DefragFlagsResp setMetaInfo(List<NameValue> metaInfo)
    {
        this.metaInfo = metaInfo;
        return this;
    }

    public DefragFlagsResp addMetaInfo(NameValue nv)
    {
        getMetaInfo().add(nv);
        return this;
    }

    public DefragFlagsResp addMetaInfo(String name, String val)
    {
        return addMetaInfo(new NameValue().setName(name).setValue(val));
    }

	public static List<String> getAllFields() 
	{
		List<String> list = new ArrayList<String>();

		list.add("flags");
		list.add("errorResp");
		return list;
	 }

	public interface Fields 
	{
		public static final String FLAGS = "flags";
		public static final String ERROR_RESP = "errorResp";
	}

}//DefragFlagsResp
