/*
 * Turns one Exchange database entry from a browse result into a table row and a tree node. The
 * constructor builds the column headers and the row values and keeps the database info from the
 * item's metadata. As more browse items arrive for this node, `handleItem2` sorts them into
 * job-file children or file children. The node adds its own source path when it is selected, and
 * it can restore itself directly.
 */
package telnerex.ida.xChange.db;

import telnerex.components.StringBank;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.table.decorator.Capacity;
import telnerex.databrowse.PagedBrowseNode;
import telnerex.msgs.IdxMetadata.ExchBackupOption;
import telnerex.msgs.IdxMetadata.ExchDBMetadataType;
import telnerex.msgs.IdxMetadata.ExchDatabaseInfo;
import telnerex.msgs.IdxMetadata.ExchangeDatabaseData;
import telnerex.net.BrowseItem;

import java.util.Observer;
import java.util.Vector;

public class XdbBrowseDatabaseNode extends PagedBrowseNode implements Observer {
    /**
     * Taken from the item's Exchange metadata in the two-argument constructor. It stays null when
     * the node is built from a context alone, and `isMiningSupported` then returns false.
     */
    private ExchDatabaseInfo dbInfo;

    public XdbBrowseDatabaseNode(IContext ctx) {
        super(ctx);
    }
    public XdbBrowseDatabaseNode(IContext ctx, BrowseItem item) {
        super(ctx, item.getName());
        
        // One header serves two things: the database's own name, and the job id that
        // `XdbBrowseJobFileNode` children put in their first column.
        this.columnNames.addElement(StringBank.NAME.getI18n() + "/" + StringBank.JOB_ID.getI18n());
        // The size header and the size value below are both skipped for hidden items, so headers
        // and values stay aligned.
        if(!item.getFlags().getHidden())
        	this.columnNames.addElement(StringBank.SIZE.getI18n());
        this.columnNames.addElement(StringBank.BACKUP_LEVEL.getI18n());
        this.columnNames.addElement(StringBank.BACKUP_TIME.getI18n());
        this.columnNames.addElement(StringBank.SUBCLIENT_NAME.getI18n());
        
        this.properties.addElement(item.getName());
        if(!item.getFlags().getHidden())
        	this.properties.addElement(new Capacity(item.getSize()));
        dbInfo = item.getBrowseMetaData().getExchDb().getDbInfo();
    }

	public ExchDatabaseInfo getDbInfo() {
		return dbInfo;
	}
	protected void handleItem2(BrowseItem item) {
		// `getExchDb(false)` can give null here, so the result is checked before its metadata type
		// is read.
		ExchangeDatabaseData exchDb = item.getBrowseMetaData().getExchDb(false);
		if (exchDb != null && exchDb.getDbMetadataType() == ExchDBMetadataType.JOBS) {
			//for catching the job information like size: end time : subclient name
			if (item.getFlags().getFile()) {
				// Only job items flagged as files become children. A job item without the file
				// flag is dropped.
				addLogicalChild(new XdbBrowseJobFileNode(this.getContext(),item));
			}			
		} else {
            // Every other item, including one with no Exchange metadata, becomes a file node.
            // Passing `this` makes that node pad its row with N/A values for this node's job
            // columns.
            XdbBrowseFileNode node = new XdbBrowseFileNode(this.getContext(),item,this);
            node.setBrowseItem(item);
            this.add(node);
        }
    }

	public void addSourcePaths(Vector sourcePathList) {
        // A tri-state of 0 leaves the node out. Any other state adds this node's own path rather
        // than its children's paths.
        if (getTriState() != 0)
            sourcePathList.addElement(getSourcePath());
    }

	/**
	 * `XdbBrowseJobFileNode.menuAction` calls this after it has stored job arguments on the
	 * enclosing index node.
	 */
	public void restore() {
		restoreCurrent();
	}
	public Class<?> getColumnClass(int columnIndex) {
		return super.getSuperColumnClass(columnIndex);
	}


	/**
	 * Returns true only for block or snap backup options, and false when `dbInfo` is null.
	 */
	public boolean isMiningSupported(){
		if(dbInfo!=null && (dbInfo.getBkpOpt() == ExchBackupOption.BLOCK_BKP    ||
		    dbInfo.getBkpOpt() == ExchBackupOption.SNAP_BKP)){
			return true;
		}
		return false;
	}
	
}
