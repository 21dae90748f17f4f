/*
 * Shows, in a table, the block-level replication pairs whose granular recovery options point at
 * one store id. The constructor builds five reflection columns, wraps them in a table model and an
 * NTable, lays them out, then loads the rows at once by fetching every existing pair and keeping
 * those with a matching store id. Three cell renderers swap raw cell values for subclient and
 * client names, finding each row's record through getReplicationInfoInRow. After disposeOff the
 * table reference is null, so that lookup returns null and the renderers keep their default text.
 */
package telnerex.mediamanagement;

import telnerex.bizdata.ClientsUtil;
import telnerex.bizdata.IClient;
import telnerex.commcell.CommCellAware;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.CVJViewPort;
import telnerex.cte.component.table.CVColumn;
import telnerex.cte.component.table.CVTableModel;
import telnerex.cte.component.table.NTable;
import telnerex.ida.IdaStringBank;
import telnerex.ida.idas.IdasStringBank;
import telnerex.ida.idas.vmw.VSACommonUtils;
import telnerex.msgs.BlockReplication.BlockReplicationInfo;
import telnerex.msgs.BlockReplication.GetBlockReplicationInfoResp;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;

public class RPStoreAssociations extends JPanel {
	
	/**
	 * Rows for this store id, appended in populateRPData and then handed to the model as its data.
	 */
	private Vector<BlockReplicationInfo> rpItems = new Vector<BlockReplicationInfo>();
    private ArrayList<CVColumn<BlockReplicationInfo>> columns = new ArrayList<CVColumn<BlockReplicationInfo>>();
    private TableModel model = null;
    private NTable table = null;
    private class TableModel extends CVTableModel<BlockReplicationInfo> {

    	public TableModel (ArrayList<CVColumn<BlockReplicationInfo>> columns) {
			super(columns);
		}
	}
    CVJViewPort viewPort = new CVJViewPort(false, StringBank.LOADING_DOTS.getI18n());
    /**
     * Entries with a store id of zero or less are skipped during loading, so passing 0 or a
     * negative id gives an empty table.
     */
    private int rpStoreId = 0;

	/**
	 * Order matters: the columns must exist before the model, the model before the table, and the
	 * table before init registers renderers by the same property names used here; the rows are
	 * loaded last.
	 */
	public RPStoreAssociations(int rpStoreId) {
		this.rpStoreId = rpStoreId;
		columns.add(new CVTableModel.ReflectionCVColumn("srcClientId", IdaStringBank.VSAReplication_Source_Virtualization_Client.getI18n(), 125));
		columns.add(new CVTableModel.ReflectionCVColumn("destClientId", IdaStringBank.VSAReplication_Destination_Virtualization_Client.getI18n(), 125));
		columns.add(new CVTableModel.ReflectionCVColumn("entity", IdaStringBank.VSAReplication_subclient.getI18n(), 125));
		columns.add(new CVTableModel.ReflectionCVColumn("sourceName", IdaStringBank.VSAReplication_Source_VM.getI18n(), 125));
		columns.add(new CVTableModel.ReflectionCVColumn("destinationName", IdaStringBank.VSAReplication_Destination_VM.getI18n(), 125));
		model = new TableModel(columns);
		table = new NTable(model);
		init();
		populateRPData();
	}
	public void init() {
		table.setPreferredSize(new Dimension(500, 300));
		setLayout(new GridBagLayout());
		viewPort.add(table);
		this.add(viewPort, Utilities.getConstraints(new GridBagConstraints(), -1, -1, 0, 0, 1, 1, GridBagConstraints.WEST,GridBagConstraints.BOTH, new Insets(10, 10, 10, 10)));
		table.setColumnRenderer("entity", new SubClientEntityRenderer());
		table.setColumnRenderer("destClientId", new DestClientRenderer(false));
		table.setColumnRenderer("srcClientId", new SourceClientRenderer(false));
		
	}

	/**
	 * A null response shows an error and leaves the table empty; an empty or null site list
	 * returns without ever calling setDatas.
	 */
	private void populateRPData() {
		GetBlockReplicationInfoResp existingBLRPairs = VSACommonUtils.getExistingBLRPairs(0, 0, 0);
		if (existingBLRPairs == null) {
			Utilities.showErrorMessage(IdasStringBank.VMware_Block_Level_Replication_Failed_Get_Replication_Info.getI18n());
			return;
		}
		if (existingBLRPairs.getSiteInfo() == null || existingBLRPairs.getSiteInfo().size() == 0) return;
		for (BlockReplicationInfo repInfo : existingBLRPairs.getSiteInfo()) {
			// Example: with rpStoreId 5, entries with granular store ids 0, 5 and 7 give one row,
			// the one with id 5.
			if (repInfo.getBlrRecoveryOpts().getGranular().getRpStoreId() <= 0) continue;	
			if (repInfo.getBlrRecoveryOpts().getGranular().getRpStoreId() == rpStoreId) {
				rpItems.addElement(repInfo);
			}
		}
		model.setDatas(rpItems);
	}
	
	/**
	 * Only the row list and table references are dropped; the model keeps whatever data it was
	 * given.
	 */
	public void disposeOff() {
		this.removeAll();
		this.rpItems = null;
		this.table = null;
	}

	/**
	 * Shows the entity's subclient name as text and tooltip; rows without an entity keep the text
	 * the default renderer derived from the cell value.
	 */
	private class SubClientEntityRenderer extends DefaultTableCellRenderer {
		@Override
		public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) 
		{
			JLabel comp = (JLabel) super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
			// Setting black here overrides the selection foreground the superclass just applied.
			comp.setForeground(Color.BLACK);
			BlockReplicationInfo theData = getReplicationInfoInRow(row);
			if (theData != null) {
				if (theData.getEntity() != null) {
					comp.setText(theData.getEntity().getSubclientName());
					comp.setToolTipText(theData.getEntity().getSubclientName());
				}
			}
			return comp;
		}
	}
	/**
	 * Renderers receive view rows; getUnsortedRow maps them back to model order so a sorted table
	 * still shows each record's own names. An out-of-range row yields null.
	 */
	private BlockReplicationInfo getReplicationInfoInRow(int row) {
		if (table == null || model == null) return null;
		row = table.getUnsortedRow(row);
		if(model.getDatas().size() > row){
			Object obj = model.getDatas().get(row);
			if(obj instanceof BlockReplicationInfo)
			{
				return (BlockReplicationInfo) obj;
			}
		}
		return null;
	}
	/**
	 * Resolves the destination client id to a client name through the ClientsUtil instance for
	 * ASSIGNED; if that instance is null the default text stays.
	 */
	private class DestClientRenderer extends DefaultTableCellRenderer {
		private boolean isSource = false;
		public DestClientRenderer(boolean isSource) {
			this.isSource = isSource;
		}
		@Override
		public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) 
		{
			JLabel comp = (JLabel) super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
			comp.setForeground(Color.BLACK);
			BlockReplicationInfo theData = getReplicationInfoInRow(row);
			if (theData != null) {
				int destClientId = theData.getDestClientId();
				ClientsUtil client = ClientsUtil.getInstance(CommCellAware.ASSIGNED);
				if (client != null) {
					IClient clientName = client.getClient(destClientId);
					comp.setText(clientName.getName());
					comp.setToolTipText(clientName.getName());
				}
			}
			return comp;
		}
	}
	/**
	 * Same lookup as DestClientRenderer, but for the source client id.
	 */
	private class SourceClientRenderer extends DefaultTableCellRenderer {
		private boolean isSource = false;
		public SourceClientRenderer(boolean isSource) {
			this.isSource = isSource;
		}
		@Override
		public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) 
		{
			JLabel comp = (JLabel) super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
			comp.setForeground(Color.BLACK);
			BlockReplicationInfo theData = getReplicationInfoInRow(row);
			if (theData != null) {
				int srcClientId = theData.getSrcClientId();
				ClientsUtil client = ClientsUtil.getInstance(CommCellAware.ASSIGNED);
				if (client != null) {
					IClient clientName = client.getClient(srcClientId);
					comp.setText(clientName.getName());
					comp.setToolTipText(clientName.getName());
				}
			}
			return comp;
		}
	}
}
