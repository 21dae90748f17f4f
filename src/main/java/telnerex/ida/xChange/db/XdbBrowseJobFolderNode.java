/*
 * Makes a browse node for a folder of backup jobs. It sets job-related column headers and puts the
 * folder's name and size in its row. Every browse item under it becomes an `XdbBrowseJobFileNode`
 * logical child, whether or not it is a file. The tri-state is held at 3, and when that state is
 * non-zero the node adds its own source path.
 */
package telnerex.ida.xChange.db;

import telnerex.components.StringBank;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.table.decorator.Capacity;
import telnerex.databrowse.PagedBrowseNode;
import telnerex.net.BrowseItem;

import java.util.Observer;
import java.util.Vector;

import javax.swing.Icon;

public class XdbBrowseJobFolderNode extends PagedBrowseNode implements Observer {
    public XdbBrowseJobFolderNode(IContext ctx) {
        super(ctx);
    }
    public XdbBrowseJobFolderNode(IContext ctx, BrowseItem item) {
        super(ctx, item.getName());
        // These headers describe the job rows held as logical children.
        this.columnNames.addElement(StringBank.JOB_ID.getI18n());
        this.columnNames.addElement(StringBank.BACKUP_LEVEL.getI18n());
        this.columnNames.addElement(StringBank.START_TIME.getI18n());
        this.columnNames.addElement(StringBank.END_TIME.getI18n());
        this.columnNames.addElement(StringBank.SUBCLIENT_NAME.getI18n());
        // `setTriState` is overridden below to always store 3.
        setTriState((byte)3);
        this.properties.removeAllElements();
        this.properties.addElement(item.getName());
        this.properties.addElement(new Capacity(item.getSize()));
    }
    protected void handleItem2(BrowseItem item) {
    	// Each item is treated as a job, and the job-file constructor reads job info from the
    	// item's Exchange metadata.
    	this.addLogicalChild(new XdbBrowseJobFileNode(getContext(),item));
    }

    public Icon getTreeIcon() {
        return null;
    }

    public void addSourcePaths(Vector sourcePathList) {
        if (getTriState() != 0)
            sourcePathList.addElement(getSourcePath());
    }

    /**
     * Stores 3 on every call, whatever state is passed.
     */
    public void setTriState(byte state) {
        this.triState = (byte)3;
    }

}
