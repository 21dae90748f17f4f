/*
 * Enumerates client kinds, each carrying a fixed integer code that getEnumValue returns in place
 * of the ordinal.
 */
package telnerex.msgs.web.Api;

public enum DM2ClientType {
     Unknown(0),
     WebClient(1),
     /**
      * No constant uses code 2, so from here on ordinal() is one below the code: iOS has ordinal 2
      * and code 3.
      */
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
     CDP(20),
     AdminConsole(21),
     SoftwareStore(22),
     IOS_Cv_Now(23),
     Android_Cv_Now(24),
     Search(25),
     ComplianceSearch(26),
     SearchAdmin(27),
     WebDAVClient(28),
     VCloudDirectorPlugin(29),
     PythonSDK(30),
     PowershellSDK(31),
     ServiceNow(32),
     Metallic(33);
     
	int value; 
	private DM2ClientType(int enumVal) { 
		  this.value = enumVal; 
		 } 
		 public int getEnumValue() { 
		  return this.value; 
		 } 
}
