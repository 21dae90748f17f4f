/*
 * Empty data holder with no fields, only a public no-argument constructor.
 */
package telnerex.web.reports.export;

public class ExportPushMessageData {

	public ExportPushMessageData(){
		
	}
	
}
