/*
 * Fetches SQL content lists from the server for subclient panels: the databases, the file groups
 * of one database, and the availability databases. Each fetch builds a request, sends it through
 * the XMLServerObject for the shared instance's context, and shows server error or exception
 * messages in a plain dialog over the given parent before returning an empty list. The
 * SubClientEntity overloads copy the entity's identity into an InstanceEntity and delegate.
 * getInstance keeps one shared instance and, on calls after the first, replaces its context with
 * the caller's.
 */
package telnerex.bizdata.subclient;

import telnerex.bizdata.impl.scp.SubClientDataServiceXml;
import telnerex.components.StringBank;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.msgs.Api.GetSQLDatabaseListRequest;
import telnerex.msgs.Api.GetSQLDatabaseListResponse;
import telnerex.msgs.Api.GetSQLFFGListRequest;
import telnerex.msgs.Api.GetSQLFFGListResponse;
import telnerex.msgs.Api.IdName;
import telnerex.msgs.Api.SQLContentListFilterMode;
import telnerex.msgs.App.GetAvailabilityDatabasesReq;
import telnerex.msgs.App.SQLAvailabilityDatabase;
import telnerex.msgs.App.SQLAvailabilityDatabases;
import telnerex.msgs.App.SQLDatabaseInfo;
import telnerex.msgs.App.SQLFileGroupInfo;
import telnerex.msgs.CvEntities.InstanceEntity;
import telnerex.msgs.CvEntities.SubClientEntity;
import telnerex.net.XMLServerObject;

import java.awt.Component;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import javax.swing.JOptionPane;

public class MSSQLSubclientDataServiceXml extends SubClientDataServiceXml{

	
	/**
	 * Created by getInstance; the fetch methods read the context from this shared instance rather
	 * than from this.
	 */
	private static MSSQLSubclientDataServiceXml subClientDataServiceXml;
	
	/**
	 * Lock for the double-checked creation in getInstance.
	 */
	private static Object mutex = new Object();
	
	/**
	 * Assigned only in getInstance, on calls after the one that creates the instance; the
	 * constructor passes its context to the superclass instead.
	 */
	private IContext iContext;
	
	
	public MSSQLSubclientDataServiceXml(IContext context) {
		super(context);
	}

	public static MSSQLSubclientDataServiceXml getInstance(IContext iContext){
		// The outer test skips the lock once the instance exists. The inner test stops two threads
		// that both saw null from creating two instances.
		if (subClientDataServiceXml == null) {
			synchronized (mutex) {
				if (subClientDataServiceXml == null) {
					subClientDataServiceXml = new MSSQLSubclientDataServiceXml(iContext);
					// The creating call returns here, before the context assignment below runs.
					return subClientDataServiceXml;
				}
			}
		}
		// Later calls point the shared instance at the newest caller's context, which every fetch
		// then uses.
		subClientDataServiceXml.iContext = iContext;
		return subClientDataServiceXml;
	}
	
	public List<SQLDatabaseInfo> getDatabaseConfiguration(Component parent, InstanceEntity pseudoClient, SQLContentListFilterMode mode) {
		List<SQLDatabaseInfo> contentlist = new ArrayList<SQLDatabaseInfo>();
		// A null instance skips the request entirely and yields the empty list without a dialog.
		if(pseudoClient != null){
			GetSQLDatabaseListRequest req = new GetSQLDatabaseListRequest();
			req.setMode(mode);
			req.setInstance(pseudoClient);
			
			try {
				XMLServerObject server = XMLServerObject.getInstance(subClientDataServiceXml.iContext);
				GetSQLDatabaseListResponse cresp = (GetSQLDatabaseListResponse) server.requestServer(req);
				if (cresp != null) {
					// A non-zero error code shows the server's message and falls through to the
					// empty list. A null response also returns the empty list, but without a
					// dialog.
					if(cresp.getGenericError().getErrorCode() != 0)
						JOptionPane.showMessageDialog(parent, cresp.getGenericError().getErrorMessage(), StringBank.MESSAGE_1.getI18n(), JOptionPane.PLAIN_MESSAGE);
					else
						return cresp.getDatabaseAssociation();
			    }
				
			} catch (Exception ex) {
				// A failure in the request or in the cast of the response is printed and shown,
				// and the empty list is returned.
				ex.printStackTrace();
				JOptionPane.showMessageDialog(parent, ex.getMessage(), StringBank.MESSAGE_1.getI18n(), JOptionPane.PLAIN_MESSAGE);
			}
		}
		return contentlist;
	}
	
	
	/**
	 * Unlike the database query, this method does not check the instance for null; it puts the
	 * instance in the request as given.
	 */
	public List<SQLFileGroupInfo> getFileGroupConfiguration(Component parent, InstanceEntity pseudoClient, IdName database, SQLContentListFilterMode mode) {
		GetSQLFFGListRequest req = new GetSQLFFGListRequest();
		req.setMode(mode);
		req.setInstance(pseudoClient);
		req.setDatabase(database);
		
		try{
			XMLServerObject server = XMLServerObject.getInstance(subClientDataServiceXml.iContext);
			GetSQLFFGListResponse resp = (GetSQLFFGListResponse) server.requestServer(req);
			if (resp != null) {
				if(resp.getGenericError().getErrorCode() != 0)
					JOptionPane.showMessageDialog(parent, resp.getGenericError().getErrorMessage(), StringBank.MESSAGE_1.getI18n(), JOptionPane.PLAIN_MESSAGE);
				else{
					// Entries with file group id 0 are dropped from the list
					resp.getSqlFileGroupInfo().removeIf(new Predicate<SQLFileGroupInfo>() {
						@Override
						public boolean test(SQLFileGroupInfo sqlFileGroupInfo) {
							return sqlFileGroupInfo.getFileGroupId() == 0;
						}
					});
					// For example, groups with ids 0, 1 and 2 come back as 1 and 2.
					return resp.getSqlFileGroupInfo();
				}
					
			}
			
		}
		catch (Exception ex) {
			ex.printStackTrace();
			JOptionPane.showMessageDialog(parent, ex.getMessage(), StringBank.MESSAGE_1.getI18n(), JOptionPane.PLAIN_MESSAGE);
		}
		// Reached on an error code, a null response or an exception; each case gets a new empty
		// list.
		return new ArrayList<SQLFileGroupInfo>();
	}
	
	public List<SQLDatabaseInfo> getAvailabilityDatabases(Component parent, InstanceEntity pseudoClient) {
		List<SQLDatabaseInfo> contentlist = new ArrayList<SQLDatabaseInfo>();
		GetAvailabilityDatabasesReq avlDBListReq = new GetAvailabilityDatabasesReq();
		avlDBListReq.setPseudoSQLInstance(pseudoClient);
		try{
			XMLServerObject server = XMLServerObject.getInstance(subClientDataServiceXml.iContext);
			// The response is checked by type rather than cast. A reply of any other type gives an
			// empty list with no dialog.
			Object response = server.requestServer(avlDBListReq);
			if(response instanceof SQLAvailabilityDatabases){
				SQLAvailabilityDatabases avlDbBulkMsg = (SQLAvailabilityDatabases)response;
				List<SQLAvailabilityDatabase> sqlAvlDbList = avlDbBulkMsg.getAvailabilityDatabasesList();
				// Each availability entry becomes a SQLDatabaseInfo that carries its database id
				// and name.
				for(SQLAvailabilityDatabase avlDb : sqlAvlDbList){
					SQLDatabaseInfo sqldb =new SQLDatabaseInfo();
					sqldb.setDatabaseId(avlDb.getDBId());
					sqldb.setDatabaseName(avlDb.getDBName());
					sqldb.setCreatedTime(sqldb.getCreatedTime());
					contentlist.add(sqldb);
				}
			}
			
		} catch (Exception ex) {
			// Errors here go to Logger instead of printStackTrace, and a dialog is still shown.
			Logger.instance().println(new Object[] {ex});
			JOptionPane.showMessageDialog(parent, ex.getMessage(), StringBank.MESSAGE_1.getI18n(), JOptionPane.PLAIN_MESSAGE);
		}
		return contentlist;
	}

	/** The SQL instance the subclient belongs to, as the instance requests name it. */
	private static InstanceEntity getInstanceOf(SubClientEntity subclient) {
		// A null subclient gives null. The database query then returns an empty list, while the
		// other two queries send null as the instance.
		if (subclient == null)
			return null;
		// Only the client, application, instance and CommCell ids and names are copied; every
		// other InstanceEntity field keeps its default.
		InstanceEntity instance = new InstanceEntity();
		instance.setClientId(subclient.getClientId());
		instance.setClientName(subclient.getClientName());
		instance.setApplicationId(subclient.getApplicationId());
		instance.setAppName(subclient.getAppName());
		instance.setInstanceId(subclient.getInstanceId());
		instance.setInstanceName(subclient.getInstanceName());
		instance.setCommCellId(subclient.getCommCellId());
		instance.setCommCellName(subclient.getCommCellName());
		return instance;
	}

	/**
	 * The entity overloads convert and then delegate, so their error handling and empty-list
	 * results match the InstanceEntity versions.
	 */
	public List<SQLDatabaseInfo> getDatabaseConfiguration(Component parent, SubClientEntity subclient, SQLContentListFilterMode mode) {
		return getDatabaseConfiguration(parent, getInstanceOf(subclient), mode);
	}

	public List<SQLFileGroupInfo> getFileGroupConfiguration(Component parent, SubClientEntity subclient, IdName database, SQLContentListFilterMode mode) {
		return getFileGroupConfiguration(parent, getInstanceOf(subclient), database, mode);
	}

	public List<SQLDatabaseInfo> getAvailabilityDatabases(Component parent, SubClientEntity subclient) {
		return getAvailabilityDatabases(parent, getInstanceOf(subclient));
	}
}
