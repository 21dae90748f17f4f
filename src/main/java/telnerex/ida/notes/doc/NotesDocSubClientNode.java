/*
 * Handles a Notes Doc subclient node built on the Notes DB subclient. It opens the property dialog
 * under a lock and clones itself as the same subclass. It reports a backup option mask that
 * depends on the application type. It also holds a MigrationRules object that initMigrationRules
 * fills from the subclient's flag bits and its retention, size and threshold values. The lock and
 * getApplicationNode assume a tree of backup set as parent, then grandparent, then
 * great-grandparent.
 */
package telnerex.ida.notes.doc;

import telnerex.client.ClientNode;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.ida.notes.NotesDocSubClientPropertyDialog;
import telnerex.ida.notes.db.NotesDBSubClientNode;
import telnerex.ida.notes.dm.MigrationRules;
import telnerex.net.GUIMessage;
import telnerex.treenode.CommNetTreeNode;

import java.util.Vector;

public class NotesDocSubClientNode extends NotesDBSubClientNode
{
    public NotesDocSubClientNode(IContext context, int id, String name)
    {
        super(context, id, name);
    }

    public NotesDocSubClientNode(IContext context, int id, String name, CommNetTreeNode firstSubClient,
            Vector selectedDBSettings)
    {
        super(context, id, name, firstSubClient, selectedDBSettings);
    }

    /**
     * This method acts as action when user selects properties menu option of
     * this object
     */
    public void propertyAction()
    {
        NotesDocSubClientPropertyDialog propsDialog = null;

        boolean islocked = false;

        // Loads the node's contents first, so the dialog shows filled-in properties.
        if (isEmptyNode())
        {
            getContentsOfNode();
        }

        if (isMarkedForDelete())
        {
            propsDialog = new NotesDocSubClientPropertyDialog(this, false);
        }
        else
        {
            // The ids for the lock come from the great-grandparent, the grandparent and the
            // parent, paired with the fixed codes shown.
            islocked = getLock(2009, ((CommNetTreeNode)((CommNetTreeNode) getParent().getParent()
                    .getParent())).getId(),
                    2230, ((CommNetTreeNode)((CommNetTreeNode) getParent().getParent())).getId(),
                    2012, ((CommNetTreeNode) getParent()).getId());

            if (islocked == false)
            {
                // When the lock is refused, answer 2 abandons the action; any other answer opens
                // the dialog without the lock.
                int userOption = Utilities.showOKCancelMessage(getLockErrorMessage(),
                        StringBank.WARNING.getI18n(), 1);

                if (userOption == 2)
                {
                    return;
                }
            }

            propsDialog = new NotesDocSubClientPropertyDialog(this, islocked);
        }

        propsDialog.setVisible(true);

        // The lock is released only if it was obtained, after setVisible returns.
        if (islocked)
        {
            cancelLock(0);
        }
    }

    /**
     * returns the application node to which this sub client node belongs
     */
    public CommNetTreeNode getApplicationNode()
    {
        return ((CommNetTreeNode) ((CommNetTreeNode) getParent().getParent()).getParent());
    }

	/**
	 * Overriding this method to get the right type of object in case of cloning
	 * from base treenode code 
	 */
	public Object clone()
	{
		// The copy is built as a NotesDocSubClientNode and filled by copyProperties, so it keeps
		// this subclass's behaviour.
		NotesDocSubClientNode node = new NotesDocSubClientNode(getContext(),getId(), toString());
		copyProperties(node);
		return node;
	}
	
	public boolean isTransactionLogSubclient(){
		return false;
	}

	/**
	 * Overridden since flags for Notes Doc agents are different as compared to
	 * other agents.
	 * In case of DM, different set of flags are valid based on whether operating
	 * as backup agent is selected
	 */
	public int getAvailableBackupOptions() {
		// For the data migrator, the mask is 0x47 (71) when operate as backup agent is selected,
		// and only 0x1 otherwise. Every other application type gets 0xC7 (199), which adds 0x80.
		if(GUIMessage.isNotesDocDataMigrator(getAppType().getId())){
			return (isOperateAsBackupAgentSelected()) ? (0x1 | 0x2 | 0x4 | 0x40) 
					: 0x1; 
		}
		return 0x1 | 0x2 | 0x4 | 0x40 | 0x80; 
	}
	
    /**
     * Each node starts with its own fresh rules object. setMigrationRules replaces it, and
     * getMigrationRules returns it without copying, so edits to the returned object change this
     * node's rules.
     */
    private MigrationRules migrationRules = new MigrationRules();
    public MigrationRules getMigrationRules()
    {
      return migrationRules;
    }
    public void setMigrationRules(MigrationRules rules)
    {
      this.migrationRules = rules;
    }
    
    public void initMigrationRules()
    {
            // Writes into the existing rules object. Each boolean comes from one bit of the
            // subclient properties flag, and each number comes from the matching getter.
            this.migrationRules.setDisableRules(isSubclientPropertiesFlagBitSet(65536L));
            this.migrationRules.setMigrateAfterNumDays(this.getMessageRetentionTime());
            this.migrationRules.setMigrateIfSizeGreaterThanKB(this.getMessageMinimumSize());
            this.migrationRules.setSelectItemsWithAttachmentsOnly(
                            isSubclientPropertiesFlagBitSet(4L));
            this.migrationRules.setUseAgeOrSizeRule(
                            isSubclientPropertiesFlagBitSet(512L));
            this.migrationRules.setUseSentReceivedTimeForAgeRule(
                            isSubclientPropertiesFlagBitSet(1024L));

            this.migrationRules.setDoNotMigrateUnreadMessages(
                            isSubclientPropertiesFlagBitSet(134217728L));

            this.migrationRules.setUsedDiskSpace(
                            isSubclientPropertiesFlagBitSet(1L));
            this.migrationRules.setDiskSpaceThreshold(this.getHighWMDiskSpace());
            this.migrationRules.setMailboxQuotas(isSubclientPropertiesFlagBitSet(2L));
            this.migrationRules.setMailboxQuotaHighThreshold(this.getHighWMMailboxSize());
            this.migrationRules.setMailboxQuotaLowThreshold(this.getLowWMMailboxSize());

            this.migrationRules.setIncludeFilterString(this.getIncludeFilterString());
            this.migrationRules.setExcludeFilterString(this.getExcludeFilterString());

            // The PST enabled state and location are written both into the object from getPstInfo
            // and through the rules' own setters, so both places hold the same values.
            this.migrationRules.getPstInfo().isEnabled = isSubclientPropertiesFlagBitSet(4096L);
            this.migrationRules.setEnablePstLocation(isSubclientPropertiesFlagBitSet(4096L));
            this.migrationRules.getPstInfo().location = getPSTLocation();
            this.migrationRules.setPSTLocation(getPSTLocation());
            this.migrationRules.getPstInfo().userName = getPSTUserName();

            // A stub retention time of -1 or less turns on preserve stubs, and the same value is
            // still passed as the prune age. For example, -1 gives preserve true and prune -1,
            // while 30 gives preserve false and prune 30.
            this.migrationRules.getStubRules().setPreserveStubs(getStubRetentionTime() <= -1);
            this.migrationRules.getStubRules().setPruneStubsAfterNumDays(getStubRetentionTime());
            this.migrationRules.getStubRules().setCreateNewIndexEveryNumOperations(getCreateIndexAfter());
            this.migrationRules.getStubRules().setDoNotCreateStub(
                            isSubclientPropertiesFlagBitSet(2048L));
            this.migrationRules.getStubRules().setOfflineArchive(isSubclientPropertiesFlagBitSet(68719476736L));
            this.migrationRules.setRetainMessageBody(isSubclientPropertiesFlagBitSet(8796093022208L));

            this.migrationRules.getStubRules().setAddRecallLink(isAddRecallLink());
    }
    
    private boolean isSubclientPropertiesFlagBitSet(long value)
    {
            // Returns true when any bit of the given mask is set in the current subclient
            // properties flag, as Utilities.isFlagSet decides.
            return (Utilities.isFlagSet(getSubClientPropertiesFlag(), value));
    }
    
    //Not applicable for Notes Doc; applicable for Data Migrator on non-Unix clients,
    //otherwise as decided by the base class.
    public boolean isProxySettingApplicable(){
        int iAppType = getAppTypeId();
            if(GUIMessage.isNotesDocOnly(iAppType) ) {
                    return false;
            } else {
                    ClientNode client = getClientNode();

                    // A data migrator with a known client that is not on Unix returns true. A null
                    // client, a Unix client or any other application type falls through to the
                    // superclass.
                    if(GUIMessage.isNotesDocDataMigrator(iAppType) && client != null && !client.isUnixOS())
                    {
                            return true;
                    }
                    return  super.isProxySettingApplicable();
            }
    }
}
