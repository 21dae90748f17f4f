package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.EntityType;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ToolInfo
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected String aliasName = null;
    protected String executablename = null;
    protected String toolParameters = null;
    protected Boolean showOutputOnCommcellConsole = null;
    protected Boolean alwaysAskForCredentials = null;
    protected Boolean enabled = null;
    protected Boolean executeImmediately = null;
    protected ToolType toolType = null;
    protected Visibility visibility = null;
    protected WhereToRunTool whereToRunTool = null;
    protected OSTypeForTools osType = null;
    protected List<EntityType> associatedEntityTypes = null;
    protected CustomScriptDescription customScriptDescription = null;
    protected String description = null;

    public ToolInfo()
    {
    }

    public String getAliasName(boolean init)
    {
        if(init)
        {
            return this.getAliasName();
        }
        return this.aliasName;
    }
    public String getAliasName()
    {
        if(this.aliasName == null)
        {
            this.aliasName = "";
        }
        return this.aliasName;
    }

    public ToolInfo setAliasName(String aliasName)
    {
        this.aliasName = aliasName;
        return this;
    }

    public String getExecutablename(boolean init)
    {
        if(init)
        {
            return this.getExecutablename();
        }
        return this.executablename;
    }
    public String getExecutablename()
    {
        if(this.executablename == null)
        {
            this.executablename = "";
        }
        return this.executablename;
    }

    public ToolInfo setExecutablename(String executablename)
    {
        this.executablename = executablename;
        return this;
    }

    public String getToolParameters(boolean init)
    {
        if(init)
        {
            return this.getToolParameters();
        }
        return this.toolParameters;
    }
    public String getToolParameters()
    {
        if(this.toolParameters == null)
        {
            this.toolParameters = "";
        }
        return this.toolParameters;
    }

    public ToolInfo setToolParameters(String toolParameters)
    {
        this.toolParameters = toolParameters;
        return this;
    }

    public Boolean getShowOutputOnCommcellConsole(boolean init)
    {
        if(init)
        {
            return this.getShowOutputOnCommcellConsole();
        }
        return this.showOutputOnCommcellConsole;
    }
    public Boolean getShowOutputOnCommcellConsole()
    {
        if(this.showOutputOnCommcellConsole == null)
        {
            this.showOutputOnCommcellConsole = false;
        }
        return this.showOutputOnCommcellConsole;
    }

    public ToolInfo setShowOutputOnCommcellConsole(Boolean showOutputOnCommcellConsole)
    {
        this.showOutputOnCommcellConsole = showOutputOnCommcellConsole;
        return this;
    }

    public Boolean getAlwaysAskForCredentials(boolean init)
    {
        if(init)
        {
            return this.getAlwaysAskForCredentials();
        }
        return this.alwaysAskForCredentials;
    }
    public Boolean getAlwaysAskForCredentials()
    {
        if(this.alwaysAskForCredentials == null)
        {
            this.alwaysAskForCredentials = false;
        }
        return this.alwaysAskForCredentials;
    }

    public ToolInfo setAlwaysAskForCredentials(Boolean alwaysAskForCredentials)
    {
        this.alwaysAskForCredentials = alwaysAskForCredentials;
        return this;
    }

    public Boolean getEnabled(boolean init)
    {
        if(init)
        {
            return this.getEnabled();
        }
        return this.enabled;
    }
    public Boolean getEnabled()
    {
        if(this.enabled == null)
        {
            this.enabled = false;
        }
        return this.enabled;
    }

    public ToolInfo setEnabled(Boolean enabled)
    {
        this.enabled = enabled;
        return this;
    }

    public Boolean getExecuteImmediately(boolean init)
    {
        if(init)
        {
            return this.getExecuteImmediately();
        }
        return this.executeImmediately;
    }
    public Boolean getExecuteImmediately()
    {
        if(this.executeImmediately == null)
        {
            this.executeImmediately = false;
        }
        return this.executeImmediately;
    }

    public ToolInfo setExecuteImmediately(Boolean executeImmediately)
    {
        this.executeImmediately = executeImmediately;
        return this;
    }

    public ToolType getToolType(boolean init)
    {
        if(init)
        {
            return this.getToolType();
        }
        return this.toolType;
    }
    public ToolType getToolType()
    {
        return this.toolType;
    }

    public ToolInfo setToolType(ToolType toolType)
    {
        this.toolType = toolType;
        return this;
    }

    public Visibility getVisibility(boolean init)
    {
        if(init)
        {
            return this.getVisibility();
        }
        return this.visibility;
    }
    public Visibility getVisibility()
    {
        return this.visibility;
    }

    public ToolInfo setVisibility(Visibility visibility)
    {
        this.visibility = visibility;
        return this;
    }

    public WhereToRunTool getWhereToRunTool(boolean init)
    {
        if(init)
        {
            return this.getWhereToRunTool();
        }
        return this.whereToRunTool;
    }
    public WhereToRunTool getWhereToRunTool()
    {
        return this.whereToRunTool;
    }

    public ToolInfo setWhereToRunTool(WhereToRunTool whereToRunTool)
    {
        this.whereToRunTool = whereToRunTool;
        return this;
    }

    public OSTypeForTools getOsType(boolean init)
    {
        if(init)
        {
            return this.getOsType();
        }
        return this.osType;
    }
    public OSTypeForTools getOsType()
    {
        return this.osType;
    }

    public ToolInfo setOsType(OSTypeForTools osType)
    {
        this.osType = osType;
        return this;
    }

    public List<EntityType> getAssociatedEntityTypes(boolean init)
    {
        if(init)
        {
            return this.getAssociatedEntityTypes();
        }
        return this.associatedEntityTypes;
    }
    public List<EntityType> getAssociatedEntityTypes()
    {
        if(this.associatedEntityTypes == null)
        {
            this.associatedEntityTypes = new ArrayList<EntityType>();
        }
        return this.associatedEntityTypes;
    }

    public ToolInfo setAssociatedEntityTypes(List<EntityType> associatedEntityTypes)
    {
        this.associatedEntityTypes = associatedEntityTypes;
        return this;
    }

    public CustomScriptDescription getCustomScriptDescription(boolean init)
    {
        if(init)
        {
            return this.getCustomScriptDescription();
        }
        return this.customScriptDescription;
    }
    public CustomScriptDescription getCustomScriptDescription()
    {
        if(this.customScriptDescription == null)
        {
            this.customScriptDescription = new CustomScriptDescription();
        }
        return this.customScriptDescription;
    }

    public ToolInfo setCustomScriptDescription(CustomScriptDescription customScriptDescription)
    {
        this.customScriptDescription = customScriptDescription;
        return this;
    }

    public String getDescription(boolean init)
    {
        if(init)
        {
            return this.getDescription();
        }
        return this.description;
    }
    public String getDescription()
    {
        if(this.description == null)
        {
            this.description = "";
        }
        return this.description;
    }

    public ToolInfo setDescription(String description)
    {
        this.description = description;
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
    public List<NameValue> getMetaInfo( boolean init )
    {
        if(init)
        {
            return this.getMetaInfo();
        }
        return this.metaInfo;
    }
    public ToolInfo setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public ToolInfo addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public ToolInfo addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("aliasName");
        list.add("executablename");
        list.add("toolParameters");
        list.add("showOutputOnCommcellConsole");
        list.add("alwaysAskForCredentials");
        list.add("enabled");
        list.add("executeImmediately");
        list.add("toolType");
        list.add("visibility");
        list.add("whereToRunTool");
        list.add("osType");
        list.add("associatedEntityTypes");
        list.add("customScriptDescription");
        list.add("description");
        return list;
    }

    public interface Fields
    {
        String ALIAS_NAME = "aliasName";
        String EXECUTABLENAME = "executablename";
        String TOOL_PARAMETERS = "toolParameters";
        String SHOW_OUTPUT_ON_COMMCELL_CONSOLE = "showOutputOnCommcellConsole";
        String ALWAYS_ASK_FOR_CREDENTIALS = "alwaysAskForCredentials";
        String ENABLED = "enabled";
        String EXECUTE_IMMEDIATELY = "executeImmediately";
        String TOOL_TYPE = "toolType";
        String VISIBILITY = "visibility";
        String WHERE_TO_RUN_TOOL = "whereToRunTool";
        String OS_TYPE = "osType";
        String ASSOCIATED_ENTITY_TYPES = "associatedEntityTypes";
        String CUSTOM_SCRIPT_DESCRIPTION = "customScriptDescription";
        String DESCRIPTION = "description";
    }

}
