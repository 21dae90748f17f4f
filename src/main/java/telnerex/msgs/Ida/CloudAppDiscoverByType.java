package telnerex.msgs.Ida;

import telnerex.cte.common.xml.CVEnum;
import telnerex.cte.common.xml.Text;

public enum CloudAppDiscoverByType implements CVEnum
{
    @Text(text="User")
    USER(1),

    @Text(text="OneDrive Group")
    GROUPS(2),

    @Text(text="OneDrive Folder")
    BROWSE_FOLDERS(3),

    @Text(text="All Users")
    ALL_USERS(4),

    @Text(text="Auto-discover Associations")
    AUTO_DISCOVER_ASSOCIATIONS(5),

    @Text(text="SharePoint Web/Sites")
    ASSOCIATED_SHAREPOINT_WEB_SITES(6),

    @Text(text="All SharePoint Web/Sites")
    ALL_SHAREPOINT_WEB_SITES(7),

    @Text(text="Autodiscovery SharePoint")
    AUTO_DISCOVERED_SHAREPOINT(8),

    @Text(text="Associate all auto-discovered SharePoint sites to the content")
    ASSOCIATE_AUTO_DISCOVERED_ALL_SHAREPOINT_WEB_SITES(9),

    @Text(text="Associate auto-discovered SharePoint Team sites to the content")
    ASSOCIATE_AUTO_DISCOVERED_SHAREPOINT_TEAM_SITES(10),

    @Text(text="Associate auto-discovered SharePoint Project Online sites to the content")
    ASSOCIATE_AUTO_DISCOVERED_PROJECT_ONLINE_SITES(11),

    @Text(text="Team")
    TEAM(12),

    @Text(text="All Teams")
    ALL_TEAMS(13),

    @Text(text="Dynamics-365 Table")
    DYNAMICS_365_TABLE(14),

    @Text(text="Dynamics-365 Instance")
    DYNAMICS_365_INSTANCE(15),

    @Text(text="All Dynamics-365 Instances")
    ALL_DYNAMICS_365_INSTANCES(16),

    @Text(text="Live View")
    LIVE_VIEW(17),

    @Text(text="Channels Live View")
    LIVE_VIEW_ALL_CHANNELS(18),

    @Text(text="Tabs Live View")
    LIVE_VIEW_ALL_TABS(19),

    @Text(text="Google Workspace Users")
    WORKSPACE_USERS(20),

    @Text(text="Google Workspace Groups")
    WORKSPACE_GROUPS(21),

    @Text(text="Google Mail")
    GOOGLE_MAIL(22),

    @Text(text="All Google Mail")
    ALL_GOOGLE_MAIL(23),

    @Text(text="Google Drive")
    GOOGLE_DRIVE(24),

    @Text(text="All Google Drive")
    ALL_GOOGLE_DRIVE(25),

    @Text(text="Plan Buckets Live View")
    LIVE_VIEW_PLAN_BUCKETS(26),

    @Text(text="Teams Group")
    TEAM_GROUP(27),

    @Text(text="Teams User")
    TEAM_USER(28),

    @Text(text="All Teams Users")
    ALL_TEAMS_USERS(29),

    @Text(text="Teams and Teams Users")
    TEAMS_AND_USERS(30),

    @Text(text="Content Associations")
    CONTENT_ASSOCIATIONS(31),

    @Text(text="Custom Category")
    CUSTOM_CATEGORY(100);

    int value;

    CloudAppDiscoverByType(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static CloudAppDiscoverByType getEnumByValue(int id)
    {
        switch(id)
        {
            case 1:
                return USER;
            case 2:
                return GROUPS;
            case 3:
                return BROWSE_FOLDERS;
            case 4:
                return ALL_USERS;
            case 5:
                return AUTO_DISCOVER_ASSOCIATIONS;
            case 6:
                return ASSOCIATED_SHAREPOINT_WEB_SITES;
            case 7:
                return ALL_SHAREPOINT_WEB_SITES;
            case 8:
                return AUTO_DISCOVERED_SHAREPOINT;
            case 9:
                return ASSOCIATE_AUTO_DISCOVERED_ALL_SHAREPOINT_WEB_SITES;
            case 10:
                return ASSOCIATE_AUTO_DISCOVERED_SHAREPOINT_TEAM_SITES;
            case 11:
                return ASSOCIATE_AUTO_DISCOVERED_PROJECT_ONLINE_SITES;
            case 12:
                return TEAM;
            case 13:
                return ALL_TEAMS;
            case 14:
                return DYNAMICS_365_TABLE;
            case 15:
                return DYNAMICS_365_INSTANCE;
            case 16:
                return ALL_DYNAMICS_365_INSTANCES;
            case 17:
                return LIVE_VIEW;
            case 18:
                return LIVE_VIEW_ALL_CHANNELS;
            case 19:
                return LIVE_VIEW_ALL_TABS;
            case 20:
                return WORKSPACE_USERS;
            case 21:
                return WORKSPACE_GROUPS;
            case 22:
                return GOOGLE_MAIL;
            case 23:
                return ALL_GOOGLE_MAIL;
            case 24:
                return GOOGLE_DRIVE;
            case 25:
                return ALL_GOOGLE_DRIVE;
            case 26:
                return LIVE_VIEW_PLAN_BUCKETS;
            case 27:
                return TEAM_GROUP;
            case 28:
                return TEAM_USER;
            case 29:
                return ALL_TEAMS_USERS;
            case 30:
                return TEAMS_AND_USERS;
            case 31:
                return CONTENT_ASSOCIATIONS;
            case 100:
                return CUSTOM_CATEGORY;
            default:
                return null;
        }
    }
}
