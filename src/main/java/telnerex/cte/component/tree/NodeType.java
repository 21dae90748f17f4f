/*
 * Describes one kind of tree node: an integer type code, a flag, a display name, and idDef, the
 * entity property holding this node's id, which clearRelatedChildren reads through BeanAdapter.
 * Child node types added through addChild form a type hierarchy.
 */
package telnerex.cte.component.tree;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class NodeType implements Serializable
{
	private int nodeType;
	private int flag;
	private String nodeName;
	private List<NodeType> childEntities=new ArrayList<NodeType>();
	private String idDef;

	/**
	 * Delegates with flag 0, then sets the name and idDef.
	 */
	public NodeType(String def,String nodeName,int nodeType)
	{
		this(nodeType,0);
		this.nodeName=nodeName;
		idDef=def;
	}
	public NodeType(int nodeType,int flag)
	{
		this.nodeType=nodeType;
		this.flag=flag;
	}
	public NodeType(String idDef,int nodeType,int flag )
	{
		this.idDef = idDef;
		this.nodeType=nodeType;
		this.flag=flag;
	}	
	
	public void setFlag(int _flag)
	{
		flag=_flag;
	}
	public String getNodeName()
	{
		return nodeName;
	}
	public String getIdDef() {
		return idDef;
	}
	public void setIdDef(String idDef) {
		this.idDef = idDef;
	}
	public void setNodeName(String _nodeName)
	{
		nodeName=_nodeName;
	}
	public int getNodeType()
	{
		return nodeType;
	}

	public List<NodeType> getChildNodeTypes()
	{
		return childEntities;
	}	

	public NodeType addChild(NodeType childNodeType)
	{
		childEntities.add(childNodeType);
		return childNodeType;
	}

	public int getFlag()
	{
		return flag;
	}
	
	/**
	 * Always returns true, for every argument.
	 */
	public boolean isMatched(Object o)
	{
		return true;
	}
}
