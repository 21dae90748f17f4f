/*
 * Builds the browse node for a SQL database in block-level browsing. On construction, if the
 * wrapped database node has a mount source entity, it opens a data browser feature. It then either
 * sends a mount init request for granular browse or asks the server for the schema-to-table
 * mapping. For each returned schema it attaches a schema node under the wrapped node, with one
 * logical child per table. restoreAction selects this node if it is unselected and packages its
 * restore options item into a restore argument.
 */
package telnerex.ida.sql;

import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Application;
import telnerex.databrowse.PagedBrowseNode;
import telnerex.features.FeatureFactory;
import telnerex.features.supersearch.OldSearchInput;
import telnerex.features.supersearch.SearchContext;
import telnerex.frame.BaseFrame;
import telnerex.ida.IdaStringBank;
import telnerex.internalFrame.DataBrowser;
import telnerex.msgs.App.GenericResp;
import telnerex.msgs.Ida.GetSchemaTableMappingReq;
import telnerex.msgs.Ida.GetSchemaTableMappingResp;
import telnerex.msgs.Ida.SchemaTableMapping;
import telnerex.net.BrowseItem;
import telnerex.net.XMLServerObject;
import telnerex.oldschedule.ida.common.restore.RestoreOptionsArgument;

import java.util.Iterator;
import java.util.List;
import java.util.SimpleTimeZone;

public class BlockLevelSqlDatabaseNode extends PagedBrowseNode{

	private CVSqlBrowseDatabaseNode sqlDatabaseNode;

	private DataBrowser dataBrowser;
	private SqlDatabaseObject sqlDatabaseObject;
	
	public BlockLevelSqlDatabaseNode(IContext context,CVSqlBrowseDatabaseNode sqlDatabaseNode) {
		// The node takes the database name. The cast below requires getSqlDatabase to return a
		// SqlDatabaseObject.
		super(context,sqlDatabaseNode.getSqlDatabase().getName());
		this.sqlDatabaseNode = sqlDatabaseNode;
		sqlDatabaseObject = (SqlDatabaseObject) sqlDatabaseNode.getSqlDatabase();
		init();
	}
	
	private void init(){
		if(sqlDatabaseNode.sqlRPMountSourceEntity != null){
			// The cast requires the server time zone held by Application to be a SimpleTimeZone.
			SimpleTimeZone serverTz = (SimpleTimeZone) Application.commServerTimeZone;
			OldSearchInput searchInput = (OldSearchInput) SearchContext.createContext(sqlDatabaseNode, true).getInitSearchInput();
			dataBrowser = new DataBrowser(sqlDatabaseNode,null,null,serverTz,false,false,searchInput);
			dataBrowser.setTitle(sqlDatabaseNode.getUserObject().toString());
			FeatureFactory.getFactory().showFeature(dataBrowser.createFeature(), true);
			dataBrowser.outRepaint();
		}
		// For granular browse, the mount request does the loading. Otherwise the mapping is
		// fetched here, synchronously on the calling thread.
		if(sqlDatabaseNode.isGranularBrowse())
			sqlDatabaseNode.sendMountInitRequest();
		else
			loadSchemaAndTables();
	}
	
	
	private void loadSchemaAndTables(){
		// The cursor is reset only after the try/catch, so it is restored even when the request
		// throws.
		BaseFrame.instance().setBusyCursor();
		GetSchemaTableMappingReq req = new GetSchemaTableMappingReq();
		// The request names the database by newDatabaseName and carries the associated app id and
		// the node's SQL credentials.
		req.setDb(sqlDatabaseNode.newDatabaseName);
		req.setEntity(sqlDatabaseObject.m_associatedAppId);
		req.setSqlCredential(sqlDatabaseNode.getSqlUserPwd());
		try{
			Object obj = XMLServerObject.getInstance(getContext()).requestServer(req);
			if(obj instanceof GetSchemaTableMappingResp){
				for(Iterator iter = ((GetSchemaTableMappingResp)obj).getSchemaTableMapping().iterator(); iter.hasNext();){
					SchemaTableMapping mapping = (SchemaTableMapping) iter.next();
					// Schema nodes are added as tree children of the wrapped database node, not of
					// this node. Passing the table list marks each one as a schema.
					BlockLevelSqlDatabaseSchemaNode sqlDatabaseSchemaNode = new BlockLevelSqlDatabaseSchemaNode(getContext(),mapping.getSchema(),mapping.getTable(),true);
					sqlDatabaseNode.add(sqlDatabaseSchemaNode);
				
					for(Iterator i = mapping.getTable().iterator();i.hasNext();){
						String table = (String) i.next();
						// If the schema node's string form is dbo and the table is Orders, the
						// child is named dbo.Orders.
						String fullTableName = sqlDatabaseSchemaNode.toString() + "." + table;
						// A null table list makes the child a table node, so isSchemaNode returns
						// false for it.
						sqlDatabaseSchemaNode.addLogicalChild(new BlockLevelSqlDatabaseSchemaNode(getContext(), fullTableName, null, false));
					}
				}
			}else if(obj instanceof GenericResp){
				// Shows the server's error text, or the generic no-mappings message when that text
				// is empty.
				if(((GenericResp)obj).getErrorMessage().length() > 0)
					Utilities.showErrorMessage(((GenericResp)obj).getErrorMessage());
				else
					Utilities.showErrorMessage(IdaStringBank.NoSChemaTableMappingsfound.getI18n());	
			}
		}catch(Exception e){
			
		}
		BaseFrame.instance().resetCursor();
	}
	
	protected void handleItem2(BrowseItem item) {
		
	}

	/**
	 * Does nothing, because children are attached by loadSchemaAndTables or through the mount
	 * request.
	 */
	@Override
	public void loadChildren() {
		
	}

	
	
	public RestoreOptionsArgument restoreAction(){
		// 0 = not selected
		if(triState == 0)
			toggleRestoreCheck();
		CVSqlRstTask sqlRestoreTask = getRestoreTask();
		RestoreOptionsArgument options = new RestoreOptionsArgument();
		options.setSqlRestoreTask(sqlRestoreTask);
		options.setRestoreOptionsItem(sqlRestoreTask.getRestoreOptionsItem());
		options.setSrcPaths(sqlRestoreTask.getSrcPaths());
		options.setAppTypeId(getAppTypeId());
		return options;
	}
	
	/**
	 * Each call builds a new task that carries only this node's restore options item.
	 */
	private CVSqlRstTask getRestoreTask(){
		CVSqlRstTask sqlrestore = new CVSqlRstTask();
		sqlrestore.setRestoreOptionsItem(this.getRestoreOptionsItem());
		return sqlrestore;
	}
	
}
