/*
 * Response object holding a list of eligible nodes and an optional list of name/value metadata,
 * with a copy constructor, getters that create missing lists and setters that can be chained. The
 * class carries the AppGetBlkLvlCatJobEligibleNodes stored-procedure annotation. getAllFields
 * reports only the eligible-nodes field name and leaves out metaInfo.
 */
package telnerex.msgs.web.Ida;

import telnerex.cte.common.xml.StoredProcedure;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@StoredProcedure(name="AppGetBlkLvlCatJobEligibleNodes")
public class AppGetBlkLvlCatJobEligibleNodesResp implements Serializable
{

	public interface Fields
	{
		String ELIGIBLE_NODES = "eligibleNodes";
	}

	protected List<DIClientIdNamePair> eligibleNodes = null;
	protected List<NameValue> metaInfo;
	
	public AppGetBlkLvlCatJobEligibleNodesResp()
	{
	}

	/**
	 * Copies each node through the DIClientIdNamePair copy constructor into a new list sized to
	 * the source, so edits to the copy's list leave the original untouched; metaInfo is not
	 * carried over and stays null.
	 */
	public AppGetBlkLvlCatJobEligibleNodesResp(AppGetBlkLvlCatJobEligibleNodesResp obj)
	{
		if(obj == null) return;

		if(obj.eligibleNodes != null)
		{
			eligibleNodes = new ArrayList<DIClientIdNamePair>(obj.getEligibleNodes().size());
			for(DIClientIdNamePair listObj : obj.getEligibleNodes())
			{	
				eligibleNodes.add(new DIClientIdNamePair(listObj));
			}
		}
	}

	/**
	 * With init false the raw field comes back and may be null, so callers can tell an unset list
	 * from an empty one; with init true an empty list is created and stored first.
	 */
	public List<DIClientIdNamePair> getEligibleNodes(boolean init)
	{
		if(init) return getEligibleNodes();
		return this.eligibleNodes;
	}
	
	public List<DIClientIdNamePair> getEligibleNodes()
	{
		if(this.eligibleNodes == null)
		{
			this.eligibleNodes = new ArrayList<DIClientIdNamePair>();
		}
		return this.eligibleNodes;
	}

	public AppGetBlkLvlCatJobEligibleNodesResp setEligibleNodes(List<DIClientIdNamePair> eligibleNodes)
	{
		this.eligibleNodes = eligibleNodes;
		return this;
	}

	public List<NameValue> getMetaInfo()
	{
		if(this.metaInfo == null)
		{
			this.metaInfo = new ArrayList<NameValue>();
		}
		return this.metaInfo;
	}

	public List<NameValue> getMetaInfo(boolean init)
	{
		if(init) return getMetaInfo();
		return this.metaInfo;
	}

	public AppGetBlkLvlCatJobEligibleNodesResp setMetaInfo(List<NameValue> metaInfo)
	{
		this.metaInfo = metaInfo;
		return this;
	}

	public AppGetBlkLvlCatJobEligibleNodesResp addMetaInfo(NameValue nv)
	{
		this.getMetaInfo().add(nv);
		return this;
	}

	public AppGetBlkLvlCatJobEligibleNodesResp addMetaInfo(String name, String val)
	{
		return addMetaInfo(new NameValue().setName(name).setValue(val));
	}

	/**
	 * A new list is built on each call, so callers may change the result freely.
	 */
	public static List<String> getAllFields()
	{
		List<String> list = new ArrayList<String>();
		
		list.add(Fields.ELIGIBLE_NODES);
		
		return list;
	}
}
