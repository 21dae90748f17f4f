/*
 * Sets up the FastraxXdb configuration dialog. handleNewFounds finds this backup set's application
 * node in the clients tree and passes newly found items to it. The warning shown when items are
 * left unconfigured is the text about databases.
 */
package telnerex.ida.fasttrax;

import telnerex.ida.xChange.db.XdbApplicationNode;
import telnerex.ida.xChange.db.XdbConfigurationDialog;
import telnerex.ida.xChange.db.XdbSubClientNode;
import telnerex.ida.xChange.db.XdbSubClientPropertyDialog;
import telnerex.treenode.ClientsNode;

import java.util.Vector;

/**
 * FastraxXdbConfigurationDialog class
 * 
 * This class creates the Configuration dialog for the FastraxXdb IDA
 * 
 */
public class FastraxXdbConfigurationDialog extends XdbConfigurationDialog {

	public FastraxXdbConfigurationDialog(XdbApplicationNode aOb,
			XdbSubClientNode aSubClientNode,
			XdbSubClientPropertyDialog aParentDialog, boolean aLocked) {

		super(aOb, aSubClientNode, aParentDialog, aLocked);
	}
	
	protected Vector handleNewFounds( Vector aNewFounds ) {

	    int backupSetId = backupSet.getClientId();
	    int instanceId = backupSet.getId();
	    
	    FastraxXdbApplicationNode baseNode;
	    
   	    // The first lookup uses backupSet.getClientId() and the second uses backupSet.getId(). The
   	    // node found must be a FastraxXdbApplicationNode, or the cast fails.
   	    baseNode =(FastraxXdbApplicationNode) ClientsNode.instance(getContext())
	    	.getChildOfId(backupSetId).getChildOfId(instanceId);

   	    return baseNode.handleContents( aNewFounds );
	       
	}

    protected String getLeaveUnconfigWarning() {
        return FasttraxStringBank.dialog_FastraxXdbConfigurationDialog_key1.getI18n() ;
    }
	
}
