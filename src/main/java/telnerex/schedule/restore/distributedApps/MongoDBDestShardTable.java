/*
 * Shows the MongoDB destination shards of a restore as an editable table whose rows are the given
 * MongoDBDestShard objects and whose columns show shard name, target client, host, port and data
 * directory. The column editors write straight into those objects. Choosing a target client from a
 * combo also copies its host name, and a port entry that does not parse keeps the old port. The
 * client list for the combo is fetched once, when the panel is built.
 */
package telnerex.schedule.restore.distributedApps;

import telnerex.components.StringBank;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.table.CVTableModel;
import telnerex.cte.component.table.CVTableModel.ReflectionCVColumn;
import telnerex.cte.component.table.NTable;
import telnerex.cte.util.Logger;
import telnerex.ida.IdaStringBank;
import telnerex.ida.distributed.DistributedInstanceFactory.MyComboBoxEditor;
import telnerex.ida.distributed.DistributedInstanceFactory.MyComboRenderer;
import telnerex.ida.distributed.MongoDbUtils;
import telnerex.msgs.App.MongoDBDestShard;
import telnerex.msgs.CvEntities.ClientEntity;

import java.awt.BorderLayout;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JComboBox;
import javax.swing.JPanel;

/**
 * This Class implements MongoDb mapped shard destination table
 */
class MongoDBDestShardTable extends JPanel implements MongoDBDestShard.Fields {

	private NTable table;
	private CVTableModel<MongoDBDestShard> model;
	private IContext context;

	public MongoDBDestShardTable(IContext context, List<MongoDBDestShard> list) {
		this.context = context;
		initUI(list);
	}

	public NTable getTable() {
		return table;
	}

	private void initUI(List<MongoDBDestShard> list) {

		setLayout(new BorderLayout());

		// Columns are added below in the order shard name, target, host, port, data directory, so
		// column 0 is the shard name.
		model = new CVTableModel<MongoDBDestShard>(MongoDBDestShard.class, new ArrayList(), list) {
			// only the first column is read-only
			public boolean isCellEditable(int aRow, int aCol) {
				if (aCol >= 1)
					return true;
				return false;
			}
		};

		ReflectionCVColumn from = new ReflectionCVColumn<MongoDBDestShard>("destShardName",
				IdaStringBank.MongoDB_Repset_Name.getI18n(), 150) {
			@Override
			public Object getDisplayValue(MongoDBDestShard object) {
				return object.getDestShardName();
			}
		};

		model.addColumn(from);

		ReflectionCVColumn target = new ReflectionCVColumn<MongoDBDestShard>("target",
				StringBank.DEST_CLIENT_1.getI18n(), 150) {
			@Override
			public Object getDisplayValue(MongoDBDestShard object) {
				return object.getTarget().getClientName();
			}

			@Override
			public void setValue(MongoDBDestShard object, Object value) {
				// Only a ClientEntity from the combo is accepted; any other value leaves the row
				// unchanged.
				if (value instanceof ClientEntity) {
					ClientEntity target = (ClientEntity) value;
					object.setTarget(target);
					// An empty host name keeps the current host; otherwise the host is copied and
					// the selected row is redrawn, so the host column shows the new value at once.
					if (!target.getHostName().isEmpty()) {
						object.setDestHostName(target.getHostName());
						int index = table.getSelectedRow();
						if (index >= 0)
						    model.fireTableRowsUpdated(index, index);
					}
				}
			}
		};
		model.addColumn(target);

		ReflectionCVColumn destHost = new ReflectionCVColumn<MongoDBDestShard>("destHostName",
				StringBank.DESTINATION_HOST.getI18n(), 150) {
			@Override
			public Object getDisplayValue(MongoDBDestShard object) {
				return object.getDestHostName();
			}
		};
		model.addColumn(destHost);

		ReflectionCVColumn destPort = new ReflectionCVColumn<MongoDBDestShard>("destPortNumber",
				IdaStringBank.Port_Number.getI18n(), 150) {
			@Override
			public Object getDisplayValue(MongoDBDestShard object) {
				return object.getDestPortNumber();
			}

			@Override
			public void setValue(MongoDBDestShard object, Object value) {
				// Starts from the stored port so that a bad entry keeps it: typing 27018 stores
				// 27018, while abc is logged and the previous port stays.
				int portNumber = object.getDestPortNumber();
				try {
					portNumber = Integer.parseInt(value.toString());
				} catch (Exception e) {
					Logger.instance().println("Invalid port number" + e.getMessage());
				}
				object.setDestPortNumber(portNumber);
			}
		};
		model.addColumn(destPort);

		ReflectionCVColumn destDataDir = new ReflectionCVColumn<MongoDBDestShard>("destDataDir",
				IdaStringBank.Data_Directory.getI18n(), 150) {
			@Override
			public Object getDisplayValue(MongoDBDestShard object) {
				return object.getDestDataDir();
			}
		};
		model.addColumn(destDataDir);

		table = new NTable(model);

		// Clients are fetched once here and copied into the combo, so clients added later appear
		// only when the panel is built again.
		List<ClientEntity> clientList = MongoDbUtils.getMongoDBClients(context,true);
		JComboBox clientsCombo = new JComboBox<ClientEntity>(clientList.toArray(new ClientEntity[0]));

		MyComboBoxEditor clientCellEditor = new MyComboBoxEditor(clientsCombo);
		MyComboRenderer rendorer = new MyComboRenderer();
		// The target column is edited and rendered through combo helpers over the fetched clients.
		table.setColumnEditor("target", clientCellEditor);
		table.setColumnRenderer("target", rendorer);

		add(table, BorderLayout.CENTER);
	}

}
