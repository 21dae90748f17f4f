/*
 * Enumerates the ways cloud-app content is discovered or associated, covering users, groups,
 * folders, SharePoint sites, Teams, Dynamics-365 tables and instances, Google Workspace mail and
 * drive, live views, content associations and custom categories. Each constant carries a fixed
 * integer code, given in parentheses and kept by the constructor, and a display text in its @Text
 * annotation. getEnumValue returns that code; no lookup from a code back to its constant is
 * defined here.
 */
package telnerex.msgs.web.Ida;

import telnerex.cte.common.xml.Externalise;
import telnerex.cte.common.xml.Text;

/**
 * Defines the CloudApps Discover By Type.
 */
@Externalise(expandAll=true)
public enum CloudAppDiscoverByType 
{
	/* Define the Specified User Content from Accounts.*/
	@Text(text = "User")
	USER(1),
	/* Define the Specified Groups from Accounts .*/
	@Text(text = "OneDrive Group")
	GROUPS(2),
	/* Define the Specified Folders from a User in CloudApps. */
	@Text(text = "OneDrive Folder")
	BROWSE_FOLDERS(3),
	/* Define the All Users in the OneDrive .*/
	@Text(text = "All Users")
	ALL_USERS(4),
	/** Discover and associate all users and groups. **/
	@Text(text = "Auto-discover Associations")
	AUTO_DISCOVER_ASSOCIATIONS(5),
	/** SharePoint sites **/
	@Text(text = "SharePoint Web/Sites")
	ASSOCIATED_SHAREPOINT_WEB_SITES(6),
	/* Define All the Sharepoint Webs in Accounts.*/
	@Text(text = "All SharePoint Web/Sites")
	ALL_SHAREPOINT_WEB_SITES(7),
	/* Define the Auto Discovered Sharepoint Web in accounts.*/
	@Text(text = "Autodiscovery SharePoint")
	AUTO_DISCOVERED_SHAREPOINT(8),
	/* Associate all Auto Discovered sites of all templates to the sharepoint content plan */
	@Text(text = "Associate all auto-discovered SharePoint sites to the content")
	ASSOCIATE_AUTO_DISCOVERED_ALL_SHAREPOINT_WEB_SITES(9),
	/* Associate all Auto Discovered sites of team site template to the sharepoint content plan */
	@Text(text = "Associate auto-discovered SharePoint Team sites to the content")
	ASSOCIATE_AUTO_DISCOVERED_SHAREPOINT_TEAM_SITES(10),
	/* Associate all Auto Discovered sites of project online template to the sharepoint content plan */
	@Text(text = "Associate auto-discovered SharePoint Project Online sites to the content")
	ASSOCIATE_AUTO_DISCOVERED_PROJECT_ONLINE_SITES(11),
	/**
	 * A Office365 group. Teams are embeded in Groups
	 */
	@Text(text = "Team")
	TEAM(12),
	/**
	 * All group pointing to All the teams in a tenant.
	 */
	@Text(text = "All Teams")
	ALL_TEAMS(13),
	/**
	 * A Dynamics-365 table
	 */
	@Text(text = "Dynamics-365 Table")
	DYNAMICS_365_TABLE(14),

	/**
	 * A Dynamics-365 instance
	 */
	@Text(text = "Dynamics-365 Instance")
	DYNAMICS_365_INSTANCE(15),

	/**
	 * All the D365 instance.
	 */
	@Text(text = "All Dynamics-365 Instances")
	ALL_DYNAMICS_365_INSTANCES(16),

	/**Live View*/
	@Text(text = "Live View")
	LIVE_VIEW(17),

	/**For All Channels On Live View*/
	@Text(text = "Channels Live View")
	LIVE_VIEW_ALL_CHANNELS(18),

	/**For All Tabs on Live View*/
	@Text(text = "Tabs Live View")
	LIVE_VIEW_ALL_TABS(19),

	/**For All Google Workspace users*/
	@Text(text = "Google Workspace Users")
	WORKSPACE_USERS(20),

	/**For All Google Workspace groups*/
	@Text(text = "Google Workspace Groups")
	WORKSPACE_GROUPS(21),

	/**Google Mail for a specific user or user group*/
	@Text(text = "Google Mail")
	GOOGLE_MAIL(22),

	/**All Google Mail pointing to All users*/
	@Text(text = "All Google Mail")
	ALL_GOOGLE_MAIL(23),

	/**Google Drive for a specific user or user group*/
	@Text(text = "Google Drive")
	GOOGLE_DRIVE(24),

	/**All Google Drive pointing to All users*/
	@Text(text = "All Google Drive")
	ALL_GOOGLE_DRIVE(25),

	/**Plan Buckets Live View*/
	@Text(text = "Plan Buckets Live View")
	LIVE_VIEW_PLAN_BUCKETS(26),

	/**A Teams Group or Teams and Group teams*/
	@Text(text = "Teams Group")
	TEAM_GROUP(27),

	/**A Teams User or Teams and User Teams*/
	@Text(text = "Teams User")
	TEAM_USER(28),

	/**All Teams User*/
	@Text(text = "All Teams Users")
	ALL_TEAMS_USERS(29),

	/**Teams and Teams Users*/
	@Text(text = "Teams and Teams Users")
	TEAMS_AND_USERS(30),

	/**Content Associations*/
	@Text(text = "Content Associations")
	CONTENT_ASSOCIATIONS(31),

	/** Custom Category */
	@Text(text = "Custom Category")
	CUSTOM_CATEGORY(100),
	/**
	 * Codes do not follow the ordinals: USER has ordinal 0 but code 1, and CUSTOM_CATEGORY has
	 * ordinal 31 but code 100, so ordinal() and getEnumValue() give different numbers for every
	 * constant. Nothing here checks codes for uniqueness, so keeping them distinct when adding a
	 * constant is left to whoever adds it.
	 */
	;

	/**
	 * Package-private code set by the constructor for each constant; values run 1 through 31, then
	 * jump to 100.
	 */
	int                 value;

	/** Constructor storing the numeric value of each enum. */
	CloudAppDiscoverByType(int enumVal)
	{
		// Stores the number written in the constant's parentheses, for example 5 for
		// AUTO_DISCOVER_ASSOCIATIONS.
		value = enumVal;
	}

	/* Gets the enum value. */
	public int getEnumValue() { return value; }
}
