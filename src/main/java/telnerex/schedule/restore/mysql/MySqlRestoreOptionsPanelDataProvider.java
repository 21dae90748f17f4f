/*
 * Works on the fields of a MySqlRestoreOptionsPanel, sharing with it the task, the destination
 * combo model, the labels and the status. It fills the destination server list from clients that
 * can take the restore and preselects the current target. It writes the chosen destination and
 * restore time back into the task. It fetches instance status on the shared ThreadPoolManager
 * pool, walking the ClientsNode tree from client to application type to instance.
 */
package telnerex.schedule.restore.mysql;

import telnerex.bizdata.ClientsUtil;
import telnerex.bizdata.IClient;
import telnerex.components.StringBank;
import telnerex.cte.component.dock.IContext;
import telnerex.net.IdIdNameItem;
import telnerex.cte.util.Logger;
import telnerex.cte.util.UTF8String;
import telnerex.ida.mySql.MySqlDatabase;
import telnerex.ida.mySql.MySqlInstanceNode;
import telnerex.msgs.CvEntities.ClientEntity;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.CvEntities.InstanceEntity;
import telnerex.msgs.TMMsg.IdName;
import telnerex.net.GUIMessage;
import telnerex.net.IdIdNameIdNameItem;
import telnerex.sys.ThreadPoolManager;
import telnerex.treenode.ClientsNode;

import java.util.List;

public class MySqlRestoreOptionsPanelDataProvider {

    private MySqlRestoreOptionsPanel parent;

    public MySqlRestoreOptionsPanelDataProvider(MySqlRestoreOptionsPanel parent) {
        this.parent=parent;
    }

    public void populateDestinationServerComboBox() {
        // With no task there is nothing to look up, so the list is left as it is.
        if(parent.task == null){
            Logger.instance().println("task is NULL");
            return;
        }

        Logger.instance().println("In here  parent.task id:" + parent.task.getSourceAppId().getApplicationId() + "source client id:" + parent.task.getSourceAppId().getClientId());
        List mySQlRestoreClients= ClientsNode.instance(getContext()).getMySQlRestoreClients(parent.task.getSourceAppId().getApplicationId(), parent.task.getSourceAppId().getClientId(), null );

        int clientId;
        int instanceId;

        // An edited task preselects its saved destination; a new task preselects the client and
        // instance it was opened from.
        if(parent.task.isEditing() ) {
            clientId = parent.task.getRestoreOptions().getDestination().getDestClient().getClientId();
            instanceId = parent.task.getRestoreOptions().getDestination().getDestinationInstance().getInstanceId();
        } else {
            clientId = parent.task.getEntity().getClientId();
            instanceId = parent.task.getEntity().getInstanceId();
        }


        // The model is cleared first, so repeated calls do not add duplicate entries.
        parent.m_destinationServerModel.removeAllElements();
        boolean tableLevelRestore = parent.task.getRestoreOptions().getMySqlRstOption().getTableLevelRestore();
        for( IdIdNameIdNameItem item : ( List <IdIdNameIdNameItem> ) mySQlRestoreClients ) {
            // item.id2 holds the client id and item.id3 the instance id; these are compared with
            // the selection ids below.
            IdIdNameItem nameItem = new IdIdNameItem( item.id2, item.id3, item.toString() );
            // table level and MEB restores only go to Linux clients
            if(tableLevelRestore || parent.isMEBInstance()){
                // A client that ClientsUtil cannot find is left out of the list.
                IClient client = ClientsUtil.getInstance(getContext()).getClient(item.id2);
                if(client != null && GUIMessage.isLinuxOS(client.getOsType())) {
                    parent.m_destinationServerModel.addElement(nameItem);
                }
            } else {
                parent.m_destinationServerModel.addElement(nameItem);
            }

            // Selection needs both the client id and the instance id to match.
            if(clientId == item.id2 && instanceId == item.id3){
                parent.m_destinationServerModel.setSelectedItem(nameItem);
            }
        }
    }

    private int getRestoreTime(){
        // Starts from the stored reference time; the stored values are replaced only when
        // point-in-time is selected.
        int time = parent.task.getRestoreOptions().getMySqlRstOption().getRefTime().getTime();
        if( parent.m_pointInTimeCb.isSelected() ) {
            // For example, a chooser time of 1000 is written to the point-in-time, the reference
            // time and the end of the browse range, so all three agree, and 1000 is returned.
            time = parent.m_timeChooser.getUnixTime();
            parent.task.getRestoreOptions().getMySqlRstOption().getPointInTime().setTime(time);
            parent.task.getRestoreOptions().getMySqlRstOption().getRefTime().setTime(time);
            parent.task.getRestoreOptions().getBrowseOption().getTimeRange().setToTime(time);
        }
        return time;
    }

    public void updateDataWithUserInput() {
        // getRestoreTime can change several task times as a side effect before fromTime is set.
        parent.task.getRestoreOptions().getMySqlRstOption().getFromTime().setTime(getRestoreTime());

        //Destination server
        IdIdNameItem selectedItem = (IdIdNameItem)parent.m_destinationServerComboBox.getSelectedItem();
        // With nothing selected, the task's destination is left unchanged.
        if (selectedItem != null) {
            // The instance entity takes its instance id from the item's second id and its client
            // id from the first id, matching how the item was built in
            // populateDestinationServerComboBox.
            InstanceEntity ie = new InstanceEntity();
            ie.setInstanceId (selectedItem.getSecondId());
            ie.setInstanceName(selectedItem.getName ());
            ie.set_type_ ( EntityType.INSTANCE_ENTITY );
            ie.setClientId (selectedItem.getFirstId ());
            ie.setApplicationId(104);
            IdName destIdName = new IdName();
            destIdName.setId( selectedItem.getSecondId());
            destIdName.setName(UTF8String.emptyString);
            parent.task.getRestoreOptions().getMySqlRstOption().setDestinationServer(destIdName );
            parent.task.getRestoreOptions().getDestination().setDestinationInstance(ie );
            parent.task.getRestoreOptions().getDestination().getDestClient ().set_type_ ( EntityType.CLIENT_ENTITY );
            parent.task.getRestoreOptions().getDestination().getDestClient ().setClientId( selectedItem.getFirstId() );

        }

    } //updateDataWithUserInput


    /**
     * Splits a "client\instance" string at the first backslash: index 1 gives the part before it
     * and index 2 the rest, so "a\b\c" gives "b\c" for index 2. With no backslash, both indexes
     * return the whole string, and any other index returns null.
     */
    protected String parseName( int index, String inputString ) {
        String retStr = null;
        int firstBSlash = inputString.indexOf( "\\" );

        if( index == 1 ) {
            if( firstBSlash == -1 ) {
                retStr = inputString;
            } else {
                retStr = inputString.substring( 0, firstBSlash );
            }
        } else if( index == 2 ) {
            if( firstBSlash == -1 ) {
                retStr = inputString;
            } else {
                retStr = inputString.substring( firstBSlash + 1 );
            }
        }
        return retStr;
    } //parseName


    public void refreshStateAction() {
        if( !parent.task.isEditing() ) {
            MySqlDatabase mysqlDb = null ;

            if( parent.m_multipleDatabaseRestore || parent.data.m_instanceRestore ) {
                mysqlDb = null ;

            } else {
                mysqlDb = (MySqlDatabase) parent.data.m_databaseList.get( 0 );
            }
        }
    } //refreshStateAction



    /**
     * Adds one entry for the task's saved destination without clearing the model. The display name
     * is just the client name when the server name equals it, otherwise "client\server", for
     * example "hostA\inst1".
     */
    protected void createDatabaseList(  ) {
        ClientEntity destClient =parent.task.getRestoreOptions().getDestination().getDestClient();
        IdName destServer = parent.task.getRestoreOptions().getMySqlRstOption().getDestinationServer();
        IdIdNameItem idIdNameItem=new IdIdNameItem();
        idIdNameItem.setFirstId(destClient.getClientId());
        idIdNameItem.setSecondId(destServer.getId());
        idIdNameItem.setName(destServer.getName());
        String destName="";

        if(destServer.getName() != null && destServer.getName().equals(destClient.getClientName())){
            destName=destClient.getClientName();
        } else  {
            destName= destClient.getClientName()+"\\" +destServer.getName();
        }
        idIdNameItem.setName(destName);
        parent.m_destinationServerModel.addElement(idIdNameItem);
    } //createDatabaseList

    protected void refreshAction() {
        // Marks the panel busy before the background job starts; the job calls startEnd(false)
        // after showing the refreshed status.
        parent.startEnd(true);

        ThreadPoolManager.runJobInSharedInstance(new Runnable() {
            public void run() {
                IdIdNameItem item = (IdIdNameItem) parent.m_destinationServerComboBox
                    .getSelectedItem();
                if( item != null ) {
                    // The tree walk goes client id, then the data's application type id, then
                    // instance id, and the cast requires the final node to be a MySqlInstanceNode.
                    MySqlInstanceNode instance = (MySqlInstanceNode) ClientsNode.instance(getContext())
                        .getChildOfId(item.getFirstId()).
                        getChildOfId(parent.data.getAppTypeId()).
                        getChildOfId(item.getSecondId());
                    parent.status =  instance.refreshStatus();
                    parent.m_serverStateValueLabel.setText(parent.status.getName() );
                    parent.startEnd(false);
                }
            }
        });
    } //refreshAction

    protected void getStatus() {
        // Resets the counter, shows the getting-status text and disables refresh until the
        // background job reports a status.
        parent.outStandingStatus = 0;
        parent.statusLb.setText(" " + StringBank.GETTING_STATUS_DOT_1.getI18n() + "   ");
        parent.refresh.setEnabled(false);
        ThreadPoolManager.runJobInSharedInstance(new Runnable() {
            public void run() {
                IdIdNameItem item = (IdIdNameItem) parent.m_destinationServerComboBox
                    .getSelectedItem();
                if( item != null ) {
                    MySqlInstanceNode instance = (MySqlInstanceNode) ClientsNode.instance(getContext())
                        .getChildOfId(item.getFirstId()).
                        getChildOfId(parent.data.getAppTypeId()).
                        getChildOfId(item.getSecondId());
                    // Uses getOStatus instead of the refreshStatus call made by refreshAction;
                    // refresh is enabled again only when an item is selected.
                    parent.status =  instance.getOStatus();
                    parent.m_serverStateValueLabel.setText(parent.status.getName());
                    parent.refresh.setEnabled(true);
                }
            }
        });
    }


    public IContext getContext() {
        // Delegates to the parent panel, whose context drives the ClientsNode and ClientsUtil
        // lookups here.
        return parent.getContext();
    }
}
