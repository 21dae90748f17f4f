/*
 * Turns reports, workflows, alert queries, tools, store apps and datasets into one uniform
 * read-only record tagged with a StoreAppComponentType. Each static of factory copies the source's
 * id, name, description, guid and revision, plus the minimum CommCell version where the source has
 * one. Setters are private, so the factories are the only writers and nothing changes after one
 * returns. Only the store-app factory computes a launch URL, through prepareLaunchURL, and derives
 * the executable flag from that URL and the app's status.
 */
package telnerex.web.appbuilder.model;

import telnerex.msgs.web.App.CommCellVersionInfo;
import telnerex.msgs.web.App.QueryDetail;
import telnerex.msgs.web.App.StoreApp;
import telnerex.msgs.web.App.StoreAppComponent;
import telnerex.msgs.web.App.StoreAppComponentType;
import telnerex.msgs.web.App.StoreAppStatus;
import telnerex.msgs.web.App.ToolInfoEx;
import telnerex.msgs.web.ReportPlus.DataSet;
import telnerex.msgs.web.Workflow.WorkflowContainer;
import telnerex.web.core.CVCoreUtil;
import telnerex.web.core.RequestContext;
import telnerex.web.reportsplus.common.dto.ReportOverview;

import java.util.List;

public final class Resource
{
    private int     				id;
    private String  				idString;
    private String 					name;
    private String 					description;
    private String  				icon;
    private int     				iconType;
    private String  				localRevision;
    private String  				remoteRevision;
    private String  				guid;		
    private StoreAppComponentType 	type;
    /**
     * Stays false unless of(StoreApp) produces a non-empty launch URL for an app whose status is
     * not UNAVAILABLE.
     */
    private boolean 				executable;
    private boolean					writable;
    private CommCellVersionInfo		minCommCellVersion;
    private String  				launchUrl;
    private StoreAppStatus			status;
    private StoreAppComponent 		mainComponent;

    /**
     * A private constructor forces every instance through the of factories, which set the type and
     * fields together.
     */
    private Resource()  { /* EMPTY */ }

    /**
     * This overload defaults the type to REPORT; the two-argument form copies the same fields but
     * tags the record with whatever type the caller passes.
     */
    public static Resource of(ReportOverview report)
    {   return of(report, StoreAppComponentType.REPORT); }

    public static Resource of(ReportOverview report, StoreAppComponentType type)
    {
        Resource res = new Resource();
        res.setType(type);
        res.setId(report.getReportId());
        res.setName(report.getReportName());
        res.setDescription(report.getDescription());
        String icon = report.getIcon();
        // A null or empty report icon falls back to a fixed file name, so report records always
        // carry an icon; for example an icon of "" becomes "vertical-bar.png".
        if(CVCoreUtil.isNullOrEmpty(icon))
            icon = "vertical-bar.png";
        res.setIcon(icon);
        res.setGuid(report.getGuid());
        res.setLocalRevision(report.getRevision());
        res.setMinCommCellVersion(report.getMinCommCellVersion());
        return res;
    }

    public static Resource of(WorkflowContainer workflow)
    {
        Resource res = new Resource();
        res.setType(StoreAppComponentType.WORKFLOW);
        // The id and name come through getEntity(), so a workflow without an entity would throw
        // NullPointerException here.
        res.setId(workflow.getEntity().getWorkflowId());
        res.setName(workflow.getEntity().getWorkflowName());
        res.setDescription(workflow.getDescription());
        res.setGuid(workflow.getUniqueGuid());
        // Workflows get an empty icon and no minimum CommCell version, so getMinCommCellVersion
        // returns null for them.
        res.setIcon("");
        res.setLocalRevision(workflow.getRevision());
        return res;
    }

    public static Resource of(QueryDetail detail)
    {
        Resource res = new Resource();
        res.setType(StoreAppComponentType.ALERT);
        res.setId(detail.getQueryEntity().getQueryId());
        res.setName(detail.getQueryEntity().getQueryName());
        res.setDescription(detail.getQueryDescription());
        res.setIcon("");
        // Guid, revision and minimum version all come from the script description nested in the
        // additional query details, so every level of that chain must be non-null.
        res.setGuid(detail.getAdditionalQueryDetails().getScriptDescription().getGuid());
        res.setLocalRevision(detail.getAdditionalQueryDetails().getScriptDescription().getRevision());
        res.setMinCommCellVersion(detail.getAdditionalQueryDetails().getScriptDescription().getMinCommCellVersion());
        return res;
    }

    public static Resource of(ToolInfoEx tool)
    {
        Resource res = new Resource();
        res.setType(StoreAppComponentType.QUICK_ACCESS_TOOL);
        // The tool id is unboxed with intValue(), so a tool without an id throws here instead of
        // producing 0.
        res.setId(tool.getToolId().intValue());
        res.setName(tool.getToolInfo().getAliasName());
        res.setDescription(tool.getToolInfo().getDescription());
        res.setIcon("");
        res.setGuid(tool.getToolInfo().getCustomScriptDescription().getGuid());
        res.setLocalRevision(tool.getToolInfo().getCustomScriptDescription().getRevision());
        res.setMinCommCellVersion(tool.getToolInfo().getCustomScriptDescription().getMinCommCellVersion());
        return res;
    }

    public static Resource of(StoreApp app)
    {
    	Resource res = new Resource();
    	res.setType(StoreAppComponentType.APP);
    	res.setId(app.getId());
    	res.setName(app.getName());
    	res.setDescription(app.getDescription());
    	res.setIcon(app.getIcon());
    	res.setGuid(app.getMetaData().getGuid());
    	res.setLocalRevision(app.getMetaData().getRevision());
    	res.setStatus(app.getStatus());
    	// Stored as returned by getMainComponent(false), even when that is null.
    	res.setMainComponent(app.getMainComponent(false));
        res.setMinCommCellVersion(app.getMetaData().getMinCommCellVersion());
    	
        if(app.getMainComponent(false) != null)
        {
        	res.setLaunchUrl(prepareLaunchURL(app.getMainComponent()));
        }
        else
        {
        	// No main component: launch the first report component, if any
        	List<StoreAppComponent> components = app.getComponents();
        	// The fallback takes the first REPORT component in list order and skips components of
        	// every other type; getComponents() must not return null, or the stream call throws.
        	StoreAppComponent mainComp =  components.stream().filter(comp -> comp.getType() == StoreAppComponentType.REPORT)
                    .findFirst().orElse(null);
        	
        	// If no report component exists either, the launch URL stays null and the executable
        	// flag below is never set.
        	if(mainComp != null)
        		res.setLaunchUrl(prepareLaunchURL(mainComp));
        }

        // Executable is set only when a URL exists; with a URL, an UNAVAILABLE status gives false
        // and any other status gives true, while with no URL the flag keeps its default of false.
        if(!CVCoreUtil.isNullOrEmpty(res.getLaunchUrl()))
        	res.setExecutable(app.getStatus() != StoreAppStatus.UNAVAILABLE);

        return res;
    }

    public static Resource of(DataSet dataSet)
    {
        Resource res = new Resource();
        res.setType(StoreAppComponentType.REPORT_DATASET);
        // No icon is set for datasets, so getIcon returns null here, whereas the workflow, alert
        // and tool factories set an empty string.
        res.setId(dataSet.getDataSet().getDataSetId());
        res.setName(dataSet.getDataSet().getDataSetName());
        res.setDescription(dataSet.getDescription());
        res.setGuid(dataSet.getGuid());
        res.setLocalRevision(dataSet.getRevision());
        return res;
    }

    /**
     * Builds the servlet context path, then a viewer path chosen by component type, then the
     * component's refId; for example, with context path "/ctx", a REPORT component with refId 7
     * gives "/ctx/reportsplus/reportViewer.jsp?reportId=7".
     */
    private static String prepareLaunchURL(StoreAppComponent comp)
    {
        if(comp != null)
        {
            StringBuilder builder = new StringBuilder();
            builder.append(RequestContext.getServletContext().getContextPath());
            // Only REPORT, WORKFLOW and CUSTOM_DASHBOARD add a viewer path; for any other type the
            // refId follows the context path directly.
            if(comp.getType() == StoreAppComponentType.REPORT)
                builder.append("/reportsplus/reportViewer.jsp?reportId=");
            else if(comp.getType() == StoreAppComponentType.WORKFLOW)
                builder.append("/forms/?tab=0&workflowId=");
            else if(comp.getType() == StoreAppComponentType.CUSTOM_DASHBOARD)
                builder.append("/reportsplus/dashboards/dashboardViewer.jsp?reportId=");
            builder.append(comp.getRefId());
            return builder.toString();
        }
        // A null component yields an empty string rather than null, which the isNullOrEmpty check
        // in of(StoreApp) treats the same as having no URL.
        return "";
    }

    public int getId()
    {
        return id;
    }

    private void setId(int id)
    {
        this.id = id;
    }

    public String getIdString()
    {
        return idString;
    }

    private void setIdString(String idString)
    {
        this.idString = idString;
    }

    public String getName()
    {
        return name;
    }

    private void setName(String name)
    {
        this.name = name;
    }

    public String getDescription()
    {
        return description;
    }

    private void setDescription(String description)
    {
        this.description = description;
    }

    public String getIcon()
    {
        return icon;
    }

    private void setIcon(String icon)
    {
        this.icon = icon;
    }

    public String getLocalRevision()
    {
        return localRevision;
    }

    private void setLocalRevision(String localRevision)
    {
        this.localRevision = localRevision;
    }

    public String getRemoteRevision()
    {
        return remoteRevision;
    }

    private void setRemoteRevision(String remoteRevision)
    {
        this.remoteRevision = remoteRevision;
    }

    public String getGuid()
    {
        return guid;
    }

    private void setGuid(String guid)
    {
        this.guid = guid;
    }

	public StoreAppComponentType getType()
	{
		return type;
	}
	
	private void setType(StoreAppComponentType type)
	{
		this.type = type;
	}

    public int getIconType() {
        return iconType;
    }

    private void setIconType(int iconType) {
        this.iconType = iconType;
    }
    
    public boolean isExecutable()
    {
    	return executable;
    }
    
    private void setExecutable(boolean executable)
    {
    	this.executable = executable;
    }

    public boolean isWritable()
    {
        return writable;
    }
    
    private void setWritable(boolean writable)
    {
        this.writable = writable;
    }

    public CommCellVersionInfo getMinCommCellVersion()
    {
        return minCommCellVersion;
    }

    private void setMinCommCellVersion(CommCellVersionInfo minCommCellVersion)
    {
        this.minCommCellVersion = minCommCellVersion;
    }

    /**
     * Non-null only for records built by of(StoreApp) that have a main component or at least one
     * REPORT component.
     */
    public String getLaunchUrl()
    {
    	return launchUrl;
    }
    
    private void setLaunchUrl(String launchUrl)
    {
    	this.launchUrl = launchUrl;
    }

	public StoreAppStatus getStatus()
	{
		return status;
	}
	
	private void setStatus(StoreAppStatus status)
	{
		this.status = status;
	}

	/**
	 * Set only by of(StoreApp) and may be null; other factories leave it unset.
	 */
	public StoreAppComponent getMainComponent()
	{
		return mainComponent;
	}
	
	private void setMainComponent(StoreAppComponent mainComponent)
	{
		this.mainComponent = mainComponent;
	}
}
