/*
 * Carries one store identifier as a serializable request, with an optional list of name/value
 * metadata. The no-argument getters replace a null field with a default and keep it. The boolean
 * getters, given false, return the raw field, so callers can tell an unset value from a defaulted
 * one.
 */
package telnerex.msgs.web.EVGui;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DefragFlagsReq implements Serializable
{
    protected Integer storeId = null;

	protected List<NameValue> metaInfo;
   
    public DefragFlagsReq()
    {
   
    }//DefragFlagsReq

    public DefragFlagsReq(DefragFlagsReq obj)
    {
        if(obj==null)
            return;

        if(obj.storeId!=null)
            storeId = new Integer(obj.storeId);
    }//DefragFlagsReq

	/**
	 * Passing true behaves like getStoreId() and stores 0 if unset. Passing false reads without
	 * side effects, so a fresh request returns null.
	 */
	public Integer getStoreId(boolean init)
	{
		if(init)
		    return getStoreId();
		return this.storeId;
	}

	public Integer getStoreId()
	{
		if(this.storeId == null)
			this.storeId = 0;

		return this.storeId;
	}

	/**
	 * Returns this so calls can be chained. Passing null restores the unset state, which
	 * getStoreId() will turn back into 0.
	 */
	public DefragFlagsReq setStoreId(Integer storeId)
	{
		this.storeId = storeId;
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

    public DefragFlagsReq setMetaInfo(List<NameValue> metaInfo)
    {
        this.metaInfo = metaInfo;
        return this;
    }

    public DefragFlagsReq addMetaInfo(NameValue nv)
    {
        getMetaInfo().add(nv);
        return this;
    }

    public DefragFlagsReq addMetaInfo(String name, String val)
    {
        return addMetaInfo(new NameValue().setName(name).setValue(val));
    }

	public static List<String> getAllFields() 
	{
		List<String> list = new ArrayList<String>();

		list.add("storeId");
		return list;
	 }

	public interface Fields 
	{
		public static final String STORE_ID = "storeId";
	}

}//DefragFlagsReq
