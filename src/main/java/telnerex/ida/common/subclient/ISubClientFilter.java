/*
 * Gives a filter view of a subclient: its client, entity and context, its include and exclude path
 * filters, and its content list.
 */
package telnerex.ida.common.subclient;

import telnerex.client.ClientNode;
import telnerex.components.StringPath;
import telnerex.cte.component.dock.IContext;
import telnerex.net.CvEntity;

import java.util.ArrayList;
import java.util.List;

public interface ISubClientFilter
{
	public ClientNode getClientNode();
	public CvEntity getEntity();
	public List<StringPath> getIncludeFilters();
	public List<StringPath> getExcludeFilters();
	public ArrayList getContentList();
	public IContext getContext();
	
}
