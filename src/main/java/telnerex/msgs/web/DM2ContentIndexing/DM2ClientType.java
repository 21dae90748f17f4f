/*
 * Lists the kinds of client that talk to the service, each bound to a fixed integer code held in
 * value.
 */
package telnerex.msgs.web.DM2ContentIndexing;

@SuppressWarnings({"unused", "serial"})
public  enum  DM2ClientType
{
	Unknown(0),
	WebClient(1),
	iOS(3),
	AutoUploaderApp(4),
	JavaGui(5),
	OutlookProvider(6),
	ThirdParty(7),
	RSSSearch(8),
	CVEdgeDriveAddin(9),
	Android(10),
	WindowsPhone(11),
	CVExplorerPlugin(12),
	CommandLine(13),
	JavaApplet(14),
	OutlookAddin(15),
	API(16),
	LibraryServer(17),
	WorkFlow(18),
	WebConsole(19),
	/**
	 * Client type for webserver management activity &amp; download related activity. NotificationService uses this for monitorings.
	 */
	CDP(20),
	/**
	 * Type for Admin console client
	 */
	AdminConsole(21),
	/**
	 * Type for Software Store client
	 */
	SoftwareStore(22),
	/**
	 * Type for iOS Cv-Now client
	 */
	IOS_Cv_Now(23),
	/**
	 * Type for Android Cv-Now client
	 */
	Android_Cv_Now(24),
	/**
	 * Type for Search Proxy Server
	 */
	Search(25),
	/**
	 * Type for Compliance Search Proxy Server
	 */
	ComplianceSearch(26),
	/**
	 * Type for SearchAdmin client
	 */
	SearchAdmin(27),
	/**
	 * Type for WebDAV client
	 */
	WebDAVClient(28),
	/**
	 * Type for VCloud Director Plugin
	 */
	VCloudDirectorPlugin(29),
	/**
	 * Type for PythonSDK
	 */
	PythonSDK(30),
	/**
	 * Type for PowershellSDK
	 */
	PowershellSDK(31),
	/**
	 * Type for Service now
	 */
	ServiceNow(32),
	/**
	 * Type for Metallic
	 */
	Metallic(33),
	;

	// The code carried by each constant differs from ordinal(): iOS has ordinal 2 but code 3, and
	// no constant uses code 2.
	int value;

	DM2ClientType(int v) {
		value = v;
	}

	// Use this, not ordinal(), when the number must match on both sides. Inserting or reordering
	// constants changes ordinal() but leaves this code unchanged.
	public int getEnumValue() { return value; }
};
