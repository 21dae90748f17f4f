package telnerex.components;

import telnerex.net.IdNameItem;
import telnerex.treenode.CommNetTreeNode;

import java.text.MessageFormat;

/**
 * This class will have a reference to the node being locked so that
 * another property sheet(locker object to be specific) for the same node can be
 * contacted and its user can be found given just a locker object.
 *
 */
public class PropertySheetLocker
{
    /**
     * Message pattern with a {0} placeholder filled with the locking user's name.
     */
    private static final String ERROR_MSG_FOR_ACTION_NOT_ALLOWED = ComponentsStringBank.components_PropertySheetLocker_key1.getI18n();
    
    /**
     * Node whose properties are to be seen.
     */
    private CommNetTreeNode node;

    /**
     * Constructor.
     * @param node
     */
    public PropertySheetLocker(CommNetTreeNode node)
    {
        this.node = node;
    }

    /**
     * Default Constructor.<BR>
     * The node can be set later through <code>setNode</code>.
     */
    public PropertySheetLocker()
    {
        super();
    }

    /**
     * Access method to node being locked by this locker.
     * @return node: Node being locked by this prop. sheet.
     */
    public CommNetTreeNode getNode()
    {
        return node;
    }

    /**
     * Assigns the node being locked by this locker
     * @param node
     */
    public void setNode(CommNetTreeNode node)
    {
        this.node = node;
    }

    /**
     * Tries to acquire lock on the node associated.
     * @param requestType
     * @param updateIDA
     * @param updateIDAStyle
     * @param lockInstance
     * @param updateBackupSet
     * @param backupSetId
     * @return boolean : If lock was successful or not.
     */
    public boolean lock(int requestType, int updateIDA, int updateIDAStyle, 
        int lockInstance, int updateBackupSet, int backupSetId)
    {
        // Throws NullPointerException if the default constructor was used and setNode was never
        // called.
        return node.getLock(requestType, updateIDA, updateIDAStyle, lockInstance, updateBackupSet,
            backupSetId);
    }

    /**
     * Tries ot cancel the lock on this client's prop. sheet.
     * @return IdNameItem : CommNet response received.
     */
    public IdNameItem cancelLock()
    {
        // Always passes 0 to the node's cancel call.
        return node.cancelLock(0);
    }

    /**
     * Finds out the user who has acquired the lock on this node's prop. sheet.
     */
    public String getUserWhoLocked()
    {
        return node.getUserWhoLocked();
    }

    /**
     * Error message recd. from the Server when tried to acquire lock.
     */
    public String getLockErrorMessage()
    {
        return node.getLockErrorMessage();
    }

    /**
     * This generates and returns the error message to be shown to the user in case any
     * action is not allowed on this node since it is locked by another user.
     */
    public String getErrorMessageForActionNotAllowed()
    {
        // A null user name is rendered by MessageFormat as the text "null".
        String [] params = { getUserWhoLocked() };

        return MessageFormat.format(ERROR_MSG_FOR_ACTION_NOT_ALLOWED, params);
    }

    /**
     *  This method calls the <code>lock(...)</code> 'lock' method with the correct parameters
     *  to lock a client to update its properties.<BR>
     *  <b>Note:</b>(1) This acquires lock on the iDA, but does not acquire lock over its
     *  instances; use the other method if want to acquire their locks too.<BR>
     *  (2) This method is only meant for use if a client's properties are to be updated.
     * @return boolean<BR>
     * The return value is <b>true</b> if a lock was acquired successfully,
     * or <b>false</b> if there is some problem, in which case one can use the
     * 'getLockErrorMessage' to get the error message.
     */
    public boolean lockIda(int clusGroupId, int instId)
    {
        // The instance argument is instId and the backup-set fields are 0, so only the
        // client-level lock is requested.
        return lock(2009, clusGroupId, 2230,
            instId, 0, 0);
    }

    /**
     * Same as <code>lockIda(instanceId)</code> except that it also acquires a lock over an
     * Instance of this iDA (<b>appTypeId, instanceId</b>).
     * @param clusGroupId - Id of clusGroup whose properties are to be edited.
     * @param appTypeId - iDA.
     * @param instanceId - instance of this iDA.
     * @return boolean : <b>true</b> if lock on instance properties was acquired successfully.
     */
    public boolean lockInstance(int clusGroupId, int appTypeId, int instanceId)
    {
        // Here the fourth argument is the app type and the instance ID goes in the last slot with
        // 2011.
        return lock(2009, clusGroupId, 2230,
            appTypeId, 2011, instanceId);
    }

    /**
     * Same as <code>lockIda(instanceId)</code> except that it also acquires a lock over a
     * BackupSet of this iDA
     * @param clusGroupId - Id of clusGroup whose properties are to be edited.
     * @param appTypeId - iDA.
     * @param bSetId - backup set of this iDA.
     * @return boolean : <b>true</b> if lock on backupSet properties was acquired successfully.
     */
    public boolean lockBackupSet(int clusGroupId, int appTypeId, int bSetId)
    {
        // Same layout as lockInstance, but 2012 selects the backup set named by bSetId.
        return lock(2009, clusGroupId, 2230,
            appTypeId, 2012, bSetId);
    }
}
