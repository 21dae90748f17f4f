/*
 * Represents one node of a report tree for the UI: a payload model, an ordered list of child
 * nodes, and display flags such as hyperlink, bold, expanded, collapsible, and export or UI
 * suppression. add and remove update the child list and a separate counter together, and
 * getChildCount reads the counter rather than the list. The payload can be any ReportBaseModel,
 * including another ReportDataNode, so a node can wrap a header, a chart group or a nested tree.
 */
package telnerex.web.reports.model;

import telnerex.msgs.web.WebReport.ReportPagingNode;

import java.util.ArrayList;
import java.util.List;

/**
 * This is the class which represents a hierarchical item to be shown to the UI.
 */
public class ReportDataNode implements ReportBaseModel
{

    /**
     * Fixed serialization version; changing it breaks reading nodes serialized earlier.
     */
    private static final long  serialVersionUID = -1115546204274215000L;

	private boolean            isTopLevelNode   = false;
	private boolean            isHyperLink      = false;
	/**
	 * Unlike the other flags, hyperlink-red, initially-expanded and collapsible start true, so
	 * they must be turned off explicitly.
	 */
	private boolean            isHyperLinkRed   = true;
	private boolean            isTitleBackground = false;
	private boolean            isBoldText       = false;
	private boolean            isInitiallyExpanded = true;
	private boolean            disableExport = false;
	private boolean            disableUIDisplay =  false;

	private String             actionCommand    = null;

	private ReportBaseModel    userObject       = null;

	/**
	 * Protected, so subclasses can change the list directly; doing so bypasses add and remove and
	 * leaves childCount unchanged.
	 */
	protected List<ReportDataNode>           children           = new ArrayList<ReportDataNode>();
	private int                childCount = 0;
	private int height = 0;
	
	private ReportPagingNode   pagingNode       = null;
	
	/**
	 * Starts as an empty string rather than null.
	 */
	private String             identifierName   = "";
	
	private boolean            isEnabled = false;
	private boolean            ignoreEvents     = false;
	
	private boolean            isCollapsible = true;
	
	private boolean isMessageNode = false;


	public ReportDataNode()
	{
		super();
	}

	public void setUserObject(ReportBaseModel obj)
	{
		userObject = obj;
	}
	
	/**
	 * Duplicates are allowed and each one counts, so adding the same node twice gives a count of
	 * 2.
	 */
	public void add(ReportDataNode child)
	{
		children.add(child);
		childCount++;
	}
	
	public void remove(ReportDataNode child)
	{
		// List.remove drops only the first equal entry, while the counter is decremented on every
		// call.
		children.remove(child);
		childCount--;
	}
	
	/**
	 * Returns null for an index at or past the end; a negative index is passed on to List.get,
	 * which throws IndexOutOfBoundsException.
	 */
	public ReportDataNode getChild(int index)
	{
		if(index<children.size())
			return children.get(index);
		return null;
	}
    
    public int getChildCount()
    {
        return childCount;
    }

	public ReportBaseModel getUserObject()
	{
		return userObject;
	}

	/**
	 * The display-flag accessors are final, so subclasses cannot alter how these flags are stored
	 * or read.
	 */
	public final void setHyperLink(boolean value)
	{
		this.isHyperLink = value;
	}

	public final boolean isHyperLink()
	{
		return isHyperLink;
	}

	public final void setHyperLinkRed(boolean value)
	{
		this.isHyperLinkRed = value;
	}

	public final boolean isHyperLinkRed()
	{
		return isHyperLinkRed;
	}

	public final void setTopLevelNode(boolean value)
	{
		this.isTopLevelNode = value;
	}

	public final boolean isTopLevelNode()
	{
		return isTopLevelNode;
	}
	
	public final void setTitleBackground(boolean value) 
	{
		this.isTitleBackground = value;
	}

	public final boolean isTitleBackground() 
	{
		return isTitleBackground;
	}
	
	public final void setBoldText(boolean value)
	{
		this.isBoldText = value;
	}
	
	public final boolean isBoldText()
	{
		return isBoldText;
	}
	
	public void setActionCommand(String actionCommand)
    {
        this.actionCommand = actionCommand;
    }

    public String getActionCommand()
    {
        return this.actionCommand;
    }

	/**
	 * Stored as given, with 0 as the default; nothing here derives it from the children.
	 */
	public void setHeight(int h)
	{
		this.height = h;
	}

	public int getHeight()
	{
		return this.height;
	}

	public void setDisableExport(boolean disable)
	{
		this.disableExport = disable;
	}

	public boolean isDisableExport()
	{
		return this.disableExport;
	}

	public void setDisableUIDisplay(boolean disable)
	{
		this.disableUIDisplay = disable;
	}

	public boolean isDisableUIDisplay()
	{
		return this.disableUIDisplay;
	}
	
	public boolean isInitiallyExpanded()
	{
		return isInitiallyExpanded;
	}

	public void setInitiallyExpanded(boolean value)
	{
		this.isInitiallyExpanded = value;
	}

	public void setPagingNode(ReportPagingNode pagingNode)
    {
        this.pagingNode = pagingNode;
    }

    public ReportPagingNode getPagingNode()
    {
        return this.pagingNode;
    }

    public void setIdentifierName(String name) 
    {
    	identifierName = name;
    }

    public String getIdentifierName() 
    {
    	return identifierName;
    }

    public void setEnabled(boolean enabled) 
    {
    	this.isEnabled = enabled;
    }

    public boolean isEnabled() 
    {
    	return this.isEnabled;
    }

	public boolean isIgnoreEvents() {
		return ignoreEvents;
	}

	public void setIgnoreEvents(boolean ignoreEvents) {
		this.ignoreEvents = ignoreEvents;
	}

	public boolean isCollapsible() {
		return isCollapsible;
	}

	public void setCollapsible(boolean isCollapsible) {
		this.isCollapsible = isCollapsible;
	}

	public boolean isMessageNode() {
		return isMessageNode;
	}

	public void setMessageNode(boolean isMessageNode) {
		this.isMessageNode = isMessageNode;
	}

}
