package telnerex.schedule.restore.postgresql;

import telnerex.net.IdNameItem;

import java.util.List;

import javax.swing.ComboBoxModel;

/**
 * What the PostgreSQL restore panels read from their options data: the source paths, the restore
 * level and the destination clients and instances to choose from.
 */
public interface PostgresqlRestoreOptions {

    List<String> getSourcePaths();

    boolean isTableLevelRestore();

    ComboBoxModel<IdNameItem> requestDestinationClients();

    ComboBoxModel<IdNameItem> requestDestinationInstances(IdNameItem client);

    ComboBoxModel<IdNameItem> requestDestinationInstances(IdNameItem client, boolean setSelected);
}
