/*
 * Holds the capability bits an NDMP server reports for a client in one int and answers one query
 * per bit through isFlagSet. getNDMPCapabilities finds the client node by id under the context's
 * ClientsNode and takes its capabilities, falling back to -1 when no node is found. EBNasOptions
 * and ERNasOptions use these queries to clear defaults the server lacks. isNasTabRequired folds
 * restore and advanced capabilities into one answer. The capability bit values form their own
 * space and do not match the option bits of those classes.
 */
package telnerex.ida.nas;

import telnerex.client.ClientNode;
import telnerex.components.IntOptions;
import telnerex.cte.component.dock.IContext;
import telnerex.treenode.ClientsNode;

/**
 * <code>NDMPCapabilities</code> class represents all the capabilities or features
 * supported by the NDMP Server.
 * 
 *
 */
public class NDMPCapabilities extends IntOptions {

    ///////////////////////////////////////////////////
    //               Private Constants               //
    ///////////////////////////////////////////////////
	private static final int NDMPCAP_NONE 					= 0x0000;
	/**
	 * Each of bits 0 to 30 has exactly one constant here, up to 0x40000000; bit 31 is unassigned.
	 */
	private static final int NDMPCAP_DAR 					= 0x0001;
	private static final int NDMPCAP_FILTERS 				= 0x0002;
	private static final int NDMPCAP_RESTARTBACKUP 			= 0x0004;
	private static final int NDMPCAP_BROWSE 				= 0x0008;

	private static final int NDMPCAP_SNAPVAULT_PRIMARY 		= 0x0010;
	private static final int NDMPCAP_SNAPVAULT_SECONDARY 	= 0x0020;
	private static final int NDMPCAP_IMAGEBROWSE 			= 0x0040;
	private static final int NDMPCAP_NOIMAGEBROWSE 			= 0x0080;
	
	private static final int NDMPCAP_ISILONRESTOROPTS 		= 0x0100;
	private static final int NDMPCAP_BACKUPQUOTAS 			= 0x0200;
	private static final int NDMPCAP_BACKUPEXCLUSIVE 		= 0x0400;
	private static final int NDMPCAP_BACKUPFROMSNAP 		= 0x0800;

	private static final int NDMPCAP_BACKUPFROMSNAP_EX 		= 0x1000;
	private static final int NDMPCAP_VOLUMEBASEDBACKUP 		= 0x2000;
	private static final int NDMPCAP_RESTOREOVERWRITE		= 0x4000;
	private static final int NDMPCAP_RESTORESUBTREEQUOTAS	= 0x8000;

	private static final int NDMPCAP_RESTOREUSRGRPQUOTAS	= 0x10000;
	private static final int NDMPCAP_RESTOREIGNOREQTREE		= 0x20000;
	private static final int NDMPCAP_RETORE83				= 0x40000;
	private static final int NDMPCAP_BLOCKBACKUP			= 0x80000;

	private static final int NDMPCAP_RESTOREEXCLUSIVE		= 0x100000;
	private static final int NDMPCAP_RESTORERECURSIVE		= 0x200000;
	private static final int NDMPCAP_BACKUPOFFLINEDATA		= 0x400000;
	/**
	 * Bit 25, listed out of numeric order between bits 22 and 23. Only its value matters to
	 * isBackupReadheadSupported.
	 */
	private static final int NDMPCAP_BACKUPREADAHEAD		= 0x2000000;

	private static final int NDMPCAP_RESTOREACLS			= 0x800000;
	private static final int NDMPCAP_CLUSTERAWAREBACKUP		= 0x1000000;
	private static final int NDMPCAP_SNAPMIRROR				= 0x4000000;
	private static final int NDMPCAP_IMAGEBACKUP			= 0x8000000;
	private static final int NDMPCAP_SNAPNAME				= 0x10000000;
	private static final int NDMPCAP_SNAPEXPIRE				= 0x20000000;
	private static final int NDMPCAP_EXTERNALLINKS			= 0x40000000;
    
    
    ///////////////////////////////////////////////////
    //             Class Static Methods              //
    ///////////////////////////////////////////////////
    public static NDMPCapabilities getNDMPCapabilities(IContext context, int clientSubClientId) {
    	NDMPCapabilities ndmpCapabilities;
    	
		// The id is resolved among the children of this context's ClientsNode instance. A child
		// that is not a ClientNode would fail the cast.
		ClientNode client = (ClientNode) ClientsNode.instance(getContext(context)).getChildOfId(clientSubClientId);
		if ( client != null )
			ndmpCapabilities = client.getNDMPCapabilities();
		else
			ndmpCapabilities = new NDMPCapabilities(-1);
    	
		return ndmpCapabilities;
	}

    private static IContext getContext(IContext context) {
    	return context;
	}
    

    
    /**
     * Only the recursive-restore bit (0x200000) is set, so isRestoreRecursiveSupported and
     * isNasTabRequired report true while every other query here does not.
     */
    public static NDMPCapabilities getRestoreRecursiveCapabilities() {
    	return new NDMPCapabilities(NDMPCAP_RESTORERECURSIVE);
    }
    
    
    ///////////////////////////////////////////////////
    //                Construction                   //
    ///////////////////////////////////////////////////
    
	public NDMPCapabilities(int capabilities) {
        super(capabilities);
    }


    public boolean isClientBrowseSupported() {
        return this.isFlagSet(NDMPCAP_BROWSE);
    }


	public boolean isDarRestoreSupported() {
		return this.isFlagSet(NDMPCAP_DAR);
	}


	public boolean isImageBrowseSupported() {
		return this.isFlagSet(NDMPCAP_IMAGEBROWSE);
	}


	public boolean isNoimageBrowseSupported() {
		return this.isFlagSet(NDMPCAP_NOIMAGEBROWSE);
	}


	public boolean isFiltersSupported() {
		return this.isFlagSet(NDMPCAP_FILTERS);
	}


	public boolean isRestartBackupSupported() {
		return this.isFlagSet(NDMPCAP_RESTARTBACKUP);
	}


	public boolean isSnapvaultPrimarySupported() {
		return this.isFlagSet(NDMPCAP_SNAPVAULT_PRIMARY);
	}
	
	public boolean isSnapvaultSecondarySupported() {
		return this.isFlagSet(NDMPCAP_SNAPVAULT_SECONDARY);
	}
	
	public boolean isSnapmirrorSupported() {
		return this.isFlagSet(NDMPCAP_SNAPMIRROR);
	}
	
	public boolean isBackupQuotasSupported() {
		return this.isFlagSet(NDMPCAP_BACKUPQUOTAS);
	}
	
	public boolean isBackupExclusiveSupported() {
		return this.isFlagSet(NDMPCAP_BACKUPEXCLUSIVE);
	}
	
	public boolean isBackupFromSnapSupported() {
		return this.isFlagSet(NDMPCAP_BACKUPFROMSNAP);
	}
	
	public boolean isBackupFromSnapExSupported() {
		return this.isFlagSet(NDMPCAP_BACKUPFROMSNAP_EX);
	}
	
	public boolean isVolumeBasedBackupSupported() {
		return this.isFlagSet(NDMPCAP_VOLUMEBASEDBACKUP);
	}
	public boolean isBlockBackupSupported() {
		return this.isFlagSet(NDMPCAP_BLOCKBACKUP);
	}
	
	public boolean isRestoreOverwriteSupported() {
		return this.isFlagSet(NDMPCAP_RESTOREOVERWRITE);
	}
	
	public boolean isRestoreSubtreeQuotasSupported() {
		return this.isFlagSet(NDMPCAP_RESTORESUBTREEQUOTAS);
	}
	
	public boolean isRestoreUserGroupQuotasSupported() {
		return this.isFlagSet(NDMPCAP_RESTOREUSRGRPQUOTAS);
	}
	
	public boolean isRestoreIgnoreQTreeSupported() {
		return this.isFlagSet(NDMPCAP_RESTOREIGNOREQTREE);
	}
	
	public boolean isRestore83NamesSupported() {
		return this.isFlagSet(NDMPCAP_RETORE83);
	}
	
	public boolean isRestoreExclusiveSupported() {
		return this.isFlagSet(NDMPCAP_RESTOREEXCLUSIVE);
	}
	
	public boolean isRestoreRecursiveSupported() {
		return this.isFlagSet(NDMPCAP_RESTORERECURSIVE);
	}
	
	public boolean isBackupOfflineDataSupported() {
		return this.isFlagSet(NDMPCAP_BACKUPOFFLINEDATA);
	}

	public boolean isRestoreAclsSupported() {
		return this.isFlagSet(NDMPCAP_RESTOREACLS);
	}
	public boolean isClusterAwareBackupSupported() {
		return this.isFlagSet(NDMPCAP_CLUSTERAWAREBACKUP);
	}
	public boolean isBackupReadheadSupported() {
		return this.isFlagSet(NDMPCAP_BACKUPREADAHEAD);
	}	

	public boolean isImageBackupSupported()
	{
		return this.isFlagSet(NDMPCAP_IMAGEBACKUP);
	}
	
	public boolean isSnapNameSupported() {
		return this.isFlagSet(NDMPCAP_SNAPNAME);
	}
	
	public boolean isSnapExpire() {
		return this.isFlagSet(NDMPCAP_SNAPEXPIRE);
	}
	
	public boolean isNasExternalLinksSupported() {
		return this.isFlagSet(NDMPCAP_EXTERNALLINKS);
	}
	
	public boolean isIsilonRestoreOptionsSupported() {
		return this.isFlagSet(NDMPCAP_ISILONRESTOROPTS);
	}
	
	/**
	 * True when any of these twelve capabilities is present. Backup quotas, exclusive, snapshot,
	 * volume and block backup bits do not count, but readahead does.
	 */
	public boolean isNasTabRequired() {	
		return isRestoreOverwriteSupported() 
			|| isRestoreSubtreeQuotasSupported() 
			|| isRestoreUserGroupQuotasSupported() 
			|| isRestoreIgnoreQTreeSupported() 
			|| isRestore83NamesSupported() 
			|| isRestoreExclusiveSupported() 
			|| isRestoreRecursiveSupported()
			|| isBackupReadheadSupported()
			|| isSnapNameSupported()
			|| isSnapExpire()
			|| isNasExternalLinksSupported()
			|| isIsilonRestoreOptionsSupported();
	}
}
