/*
 * Writes a MigrationRules object to a UTF output stream as numbered items, in two layouts: send
 * and sendForRBS. Before each list-backed string is written, the sender rebuilds it from its list,
 * so list edits made through the presenter are included.
 */
package telnerex.ida.sharepointV2.dm;

import telnerex.net.GUIMessageConstants;
import telnerex.net.UTFOuputStream;

import java.io.IOException;

public class MigrationRulesSender implements GUIMessageConstants {
	private MigrationRules migrationRules;
	
	public MigrationRulesSender(MigrationRules migrationRules) {
		this.migrationRules = migrationRules;
	}

	public void send (UTFOuputStream out) throws IOException {
		// The items are written in a fixed order, each under a numeric id.
		out.writeIDItem(9065, migrationRules.getModifiedTime()); 
		out.writeIDItem(9057, migrationRules.getDocSize()); 
		
		out.writeIDItem(15951, migrationRules.getNumVersions()); 

		// Composing first makes the owners string reflect the current owners list; without it,
		// edits made since the last setOwners would be lost.
		migrationRules.composeOwnersString(); 
		out.writeNameItem(15948, migrationRules.getOwners()); 
		
		migrationRules.composeSiteGroupsString(); 
		out.writeNameItem(15949, migrationRules.getSiteGroups()); 
		
		migrationRules.composeDocTypesString(); 
		out.writeNameItem(15950, migrationRules.getDocTypes()); 
		
		// -1 tells the server to keep stubs
		int pruneStubsAfterNumDays = migrationRules.getStubRules().getPruneStubsAfterNumDays();
		if ( migrationRules.getStubRules().isPreserveStubs() )
			pruneStubsAfterNumDays = -1;
		out.writeIDItem(9058, pruneStubsAfterNumDays); 
		
		int numOperations = migrationRules.getStubRules().getCreateNewIndexEveryNumOperations();
		out.writeIDItem(9059, numOperations);
	}

	/**
	 * Differs from send by writing the created time right after the modified time and the document
	 * patterns after the document types.
	 */
	public void sendForRBS (UTFOuputStream out) throws IOException {
		out.writeIDItem(9065, migrationRules.getModifiedTime()); 

		out.writeIDItem(9520, migrationRules.getCreatedTime());
		out.writeIDItem(9057, migrationRules.getDocSize()); 
		
		out.writeIDItem(15951, migrationRules.getNumVersions()); 

		migrationRules.composeOwnersString(); 
		out.writeNameItem(15948, migrationRules.getOwners()); 
		
		migrationRules.composeSiteGroupsString(); 
		out.writeNameItem(15949, migrationRules.getSiteGroups()); 
		
		migrationRules.composeDocTypesString(); 
		out.writeNameItem(15950, migrationRules.getDocTypes()); 
		
		migrationRules.composeDocPatternsString(); 
		out.writeNameItem(16078, migrationRules.getDocPatterns()); 
		
		int pruneStubsAfterNumDays = migrationRules.getStubRules().getPruneStubsAfterNumDays();
		if ( migrationRules.getStubRules().isPreserveStubs() )
			pruneStubsAfterNumDays = -1;
	}

}
