/*
 * Browse-tree node for one database under a granular SQL browse, labelled with that database's
 * name. Building it may open a data-browser feature for the wrapped granular node and may send
 * that node's mount-init request. restoreAction turns the node into the arguments for a restore.
 */
package telnerex.ida.sql;

import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Application;
import telnerex.databrowse.PagedBrowseNode;
import telnerex.features.FeatureFactory;
import telnerex.features.supersearch.OldSearchInput;
import telnerex.features.supersearch.SearchContext;
import telnerex.internalFrame.DataBrowser;
import telnerex.net.BrowseItem;
import telnerex.oldschedule.ida.common.restore.RestoreOptionsArgument;

import java.util.SimpleTimeZone;

public class GranularLevelSPDatabaseNode extends PagedBrowseNode {

    private CVSQLSPGranularBrowseDatabaseNode granularSpBrowseDBNode;
    private DataBrowser dataBrowser;

    public GranularLevelSPDatabaseNode(IContext context,
                                       CVSQLSPGranularBrowseDatabaseNode granularSpBrowseDBNode) {
        super(context,granularSpBrowseDBNode.getSqlDatabase().getName());
        this.granularSpBrowseDBNode = granularSpBrowseDBNode;
        init();
    }

    private void init(){
        // With a mount source entity present a data browser opens right away; this branch and the
        // granular-browse branch below are independent, so both can run.
        if(granularSpBrowseDBNode.sqlRPMountSourceEntity != null){
            // The cast requires commServerTimeZone to hold a SimpleTimeZone; any other TimeZone
            // subclass throws ClassCastException here.
            SimpleTimeZone timeZone =(SimpleTimeZone) Application.commServerTimeZone;
            SearchContext sContext = SearchContext.createContext(granularSpBrowseDBNode, true);
            OldSearchInput searchInput;
            // Casting through Object compiles whatever getInitSearchInput is declared to return,
            // but the runtime object must still be an OldSearchInput.
            searchInput = (OldSearchInput) (Object) sContext.getInitSearchInput();
            dataBrowser =	new DataBrowser(granularSpBrowseDBNode,null,null,timeZone,false, false, searchInput);
            dataBrowser.setTitle(granularSpBrowseDBNode.getUserObject().toString());
            FeatureFactory.getFactory().showFeature(dataBrowser.createFeature(), true);
            dataBrowser.outRepaint();
        }
        if(granularSpBrowseDBNode.isGranularBrowse()){
            granularSpBrowseDBNode.sendMountInitRequest();
        }
    }

	protected void handleItem2(BrowseItem item) {
	}

    @Override
    public RestoreOptionsArgument restoreAction() {
        // An unselected node (state 0) is toggled before the arguments are built.
        if (triState == 0) toggleRestoreCheck();
        CVSqlRstTask sqlRstTask = getRestoreTask();
        RestoreOptionsArgument args = new RestoreOptionsArgument();
        args.setSqlRestoreTask(sqlRstTask);
        args.setRestoreOptionsItem(sqlRstTask.getRestoreOptionsItem());
        args.setSrcPaths(sqlRstTask.getSrcPaths());
        args.setAppTypeId(getAppTypeId());
        return args;
    }

    private CVSqlRstTask getRestoreTask() {
        // A fresh task is built on each call, carrying only the restore options item.
        CVSqlRstTask sqlRstTask = new CVSqlRstTask();
        sqlRstTask.setRestoreOptionsItem(getRestoreOptionsItem());
        return sqlRstTask;
    }
}
