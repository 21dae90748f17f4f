/*
 * Holds the PostgreSQL restore choices for a task and supplies the destination client and instance
 * combo boxes. The constructor copies the table-level and instance-restore flags from the task's
 * Postgres restore option. createDatabaseList fills the database list from the file option's
 * source items, and getSourcePaths turns that list into restore paths. requestDestinationClients
 * must run before requestDestinationInstances, because it reloads clientsPerInstanceMap, which the
 * instance method then reads by client key. getRestoreType compares the source and destination
 * instance ids.
 */
package telnerex.schedule.restore.postgresql;

import telnerex.bizdata.ClientsUtil;
import telnerex.bizdata.IClient;
import telnerex.bizdata.impl.Client;
import telnerex.net.CvEntity;
import telnerex.net.GUIMessage;
import telnerex.net.IdIdNameIdNameItem;
import telnerex.net.IdNameItem;
import telnerex.schedule.CVTask;
import telnerex.schedule.restore.DbRestoreOptionsData;
import telnerex.treenode.ClientsNode;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.Vector;
import java.util.stream.Collectors;

import javax.swing.ComboBoxModel;
import javax.swing.DefaultComboBoxModel;

public class PostgresqlRestoreOptionsData extends DbRestoreOptionsData implements PostgresqlRestoreOptions {
    private List<String> listOfDatabases; //databases chosen
    private boolean instanceRestore = false;
    private boolean isTableLevelRestore = false;
    /**
     * Maps each destination client, keyed by the (id2, name2) pair of its rows, to every row for
     * that client; lookups by client depend on IdNameItem equality under HashMap rules.
     */
    private Map<IdNameItem, List<IdIdNameIdNameItem>> clientsPerInstanceMap;

    /**
     * Creates an empty list on first call so callers never get null; getSourcePaths reads the
     * field directly and does not trigger this creation.
     */
    public List<String> getListOfDatabases() {
    	if(listOfDatabases == null){
    		listOfDatabases = new ArrayList<String>();
    	}
        return listOfDatabases;
    }

    public void setInstanceRestore(boolean instanceRestore) {
        this.instanceRestore = instanceRestore;
    }

    public boolean isInstanceRestore() {
        return instanceRestore;
    }

    /**
     * The map starts empty and is replaced each time requestDestinationClients loads destination
     * data.
     */
    public PostgresqlRestoreOptionsData(CVTask task) {
        super(task);
        this.clientsPerInstanceMap = new HashMap<>();
        setTableLevelRestore(task.getRestoreOptions().getPostgresRstOption().getTableLevelRestore());
        setInstanceRestore(task.getRestoreOptions().getPostgresRstOption().getInstanceRestore());
        if (task.getUserObject() != null && task.getUserObject() instanceof TimeZone) {

        }
    }

    public void setListOfDatabases(List<String> listOfDatabases) {
        this.listOfDatabases = listOfDatabases;
    }

    @Override
    public List<String> getSourcePaths() {
        List<String> paths = new Vector<String>();
        if(isInstanceRestore()) {
            paths.add("/");
        } else if(listOfDatabases != null && listOfDatabases.size() > 0) {
            return listOfDatabases;
        }
        return paths;
    }

    @Override
    public boolean isTableLevelRestore() {
        return isTableLevelRestore;
    }

    public void setTableLevelRestore(boolean tableLevelRestore) {
        isTableLevelRestore = tableLevelRestore;
    }

    /**
     * Fetches the restore clients for the source application and client, then groups the rows by
     * the (id2, name2) pair, so one key collects every instance row of that client; any earlier
     * map is discarded.
     */
    private void loadDestinationData(){
        CvEntity sourceAppId = task.getSourceAppId();
        clientsPerInstanceMap = ClientsNode.instance(getContext())
                .getMySQlRestoreClients(
                        sourceAppId.getApplicationId(),
                        sourceAppId.getClientId(),
                        null)
                .stream()
                .collect(Collectors.groupingBy(idIdNameIdNameItem ->
                        new IdNameItem(idIdNameIdNameItem.id2, idIdNameIdNameItem.name2)));
    }

    @Override
    public ComboBoxModel<IdNameItem> requestDestinationClients() {
        loadDestinationData();
        DefaultComboBoxModel<IdNameItem> model = new DefaultComboBoxModel<>();

        CvEntity sourceAppId = task.getSourceAppId();
        List<IdNameItem> items = new ArrayList<>(clientsPerInstanceMap.keySet());
        Collections.sort(items, Comparator.comparing(IdNameItem::getName));

        // When editing, the saved destination client is reselected; for a new task the task
        // entity's client is preselected.
        int selectClientId = task.isEditing()?
                task.getRestoreOptions().getDestination().getDestClient().getClientId():
                task.getEntity().getClientId();

        IClient sourceClient = ClientsUtil.getInstance(getContext()).getClient(sourceAppId.getClientId());
        int sourceOS = sourceClient != null ? sourceClient.getOsType(): 0;
        boolean doCheckForOS = isTableLevelRestore()
                && task.getRestoreOptions().getPostgresRstOption().getFsBackupSetRestore();

        boolean doCheckForCommonOS = !isTableLevelRestore() &&
                (task.getRestoreOptions().getPostgresRstOption().getFsBackupSetRestore()
                        || task.getRestoreOptions().getPostgresRstOption().getInstanceRestore());

        for (IdNameItem item : items) {
            IClient destClient = ClientsUtil.getInstance(getContext()).getClient(item.getId());
            int destOs = destClient != null ? destClient.getOsType(): 0;
            if(doCheckForOS){
                if (destClient != null &&
                        (GUIMessage.isLinuxOS(destClient.getOsType()) || ((Client)destClient).isPgCluster())) {
                    model.addElement(item);
                }
            } else if (doCheckForCommonOS){
                if((GUIMessage.isWindowsOS(sourceOS) && GUIMessage.isWindowsOS(destOs))
                        || (GUIMessage.isUnixOS(sourceOS) && GUIMessage.isUnixOS(destOs))) {
                    model.addElement(item);
                }
            } else {
                model.addElement(item);
            }

            if(item.getId() == selectClientId){
                model.setSelectedItem(item);
            }
        }
        return model;
    }

    @Override
    public ComboBoxModel<IdNameItem> requestDestinationInstances(IdNameItem client) {
        return requestDestinationInstances(client, false);
    }

    @Override
    public ComboBoxModel<IdNameItem> requestDestinationInstances(IdNameItem client, boolean setSelected) {
        DefaultComboBoxModel<IdNameItem> model = new DefaultComboBoxModel<>();
        List<IdIdNameIdNameItem> idIdNameIdNameItems = clientsPerInstanceMap.get(client);
        Collections.sort(idIdNameIdNameItems, (m1,m2) -> m1.name3.compareTo(m2.name3));
        int selectInstanceId = task.isEditing()?
                task.getRestoreOptions().getDestination().getDestinationInstance().getInstanceId():
                task.getEntity().getInstanceId();

        for (IdIdNameIdNameItem idIdNameIdNameItem : idIdNameIdNameItems) {
            IdNameItem instance = new IdNameItem(idIdNameIdNameItem.id3, idIdNameIdNameItem.name3);
            model.addElement(instance);
            if(setSelected && selectInstanceId == idIdNameIdNameItem.id3){
                model.setSelectedItem(instance);
            }
        }
        return model;
    }

    public  void createDatabaseList(){
        // For a file-system backup set restore only the first source item is used as the database
        // path.
        boolean checkDatabaseLevelRestore =
                task.getRestoreOptions().getPostgresRstOption().getFsBackupSetRestore();
        List<?> sourceItem = task.getRestoreOptions().getFileOption().getSourceItem();
        List<String> fDb = new ArrayList<String>();
        if (checkDatabaseLevelRestore) {
            String path = sourceItem.get(0).toString();
            fDb.add(path);
        }
        else {
            for (int i = 0; i < sourceItem.size(); ++i) {
                Object obj = sourceItem.get(i);
                String db_path = obj.toString();
                // A leading double slash is reduced to one by dropping the first character, so
                // "//db1" becomes "/db1"; other paths are kept as they are.
                if (db_path.startsWith("//"))
                    fDb.add(obj.toString().substring(1));
                else
                    fDb.add(db_path);
            }
        }
        setListOfDatabases(fDb);
    }

    public enum PostgresRestoreType {
        OUT_OF_PLACE_RESTORE,
        IN_PLACE_RESTORE,
        UNKNOWN
    }

    /**
     * Equal source and destination instance ids mean an in-place restore, and any other pair means
     * out of place; UNKNOWN is not returned here.
     */
    public PostgresRestoreType getRestoreType() {
        long instanceId = task.getSourceAppId().getInstanceId();
        long destininstanceId = task.getRestoreOptions().getDestination().getDestinationInstance().getInstanceId();
        return instanceId == destininstanceId ? PostgresRestoreType.IN_PLACE_RESTORE : PostgresRestoreType.OUT_OF_PLACE_RESTORE;
    }
}
