package telnerex.web.common;

import java.util.ArrayList;
import telnerex.msgs.web.CvEntities.GenericEntity;

public class IVHSelectionTreeNode
{
	private Integer id;
	private String label;
	private Boolean __ivhTreeviewExpanded;
	private Boolean nodeSelectable;
	private ArrayList<IVHSelectionTreeNode> children;
	private Boolean childrenLoaded;
	private GenericEntity entity;

	public Integer getId()
	{
		return id;
	}

	public void setId(Integer id)
	{
		this.id = id;
	}

	public String getLabel()
	{
		return label;
	}

	public void setLabel(String label)
	{
		this.label = label;
	}

	public Boolean get__ivhTreeviewExpanded()
	{
		return __ivhTreeviewExpanded;
	}

	public void set__ivhTreeviewExpanded(Boolean __ivhTreeviewExpanded)
	{
		this.__ivhTreeviewExpanded = __ivhTreeviewExpanded;
	}

	public Boolean getNodeSelectable()
	{
		return nodeSelectable;
	}

	public void setNodeSelectable(Boolean nodeSelectable)
	{
		this.nodeSelectable = nodeSelectable;
	}

	public ArrayList<IVHSelectionTreeNode> getChildren()
	{
		return children;
	}

	public void setChildren(ArrayList<IVHSelectionTreeNode> children)
	{
		this.children = children;
	}

	public Boolean getChildrenLoaded()
	{
		return childrenLoaded;
	}

	public void setChildrenLoaded(Boolean childrenLoaded)
	{
		this.childrenLoaded = childrenLoaded;
	}

	public GenericEntity getEntity()
	{
		return entity;
	}

	public void setEntity(GenericEntity entity)
	{
		this.entity = entity;
	}
}
