/*
 * Holds fixed lookup tables of AWS availability zones, region display names and region codes,
 * keyed by small integer ids, with linear-scan lookups that return null when nothing matches. Each
 * zone carries a second id that points at a region id, and getZonensInRegion uses it to group
 * zones. getAwsDbInstanceCb fills a combo box with RDS instances fetched from the server on a
 * background worker. It then reports the chosen instance's endpoint, version and engine to a
 * listener. Small helpers classify engine strings and check whether a client is in pseudo Amazon
 * mode.
 */
package telnerex.ida.cloudConnector;

import telnerex.client.ClientNode;
import telnerex.components.LComboBox;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.msgs.App.BrowseRDSInventoryReq;
import telnerex.msgs.App.BrowseRDSInventoryResp;
import telnerex.msgs.App.RDSDBInstance;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.net.IdIdNameItem;
import telnerex.net.IdNameItem;
import telnerex.net.XMLServerObject;
import telnerex.treenode.ClientsNode;
import telnerex.treenode.CommNetTreeNode;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.rmi.RemoteException;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.Vector;
import java.util.concurrent.ExecutionException;
import java.util.stream.Collectors;

import javax.swing.SwingWorker;

public class RDSUtils {

	/**
	 * Each entry is (zone id, region id, zone name), and the region id refers to a region's id.
	 * For example, zone 5 "us-west-2a" has region id 2, whose code is "us-west-2".
	 */
	private static final IdIdNameItem[] Zones = new IdIdNameItem[]{
			new IdIdNameItem(1, 1, "us-east-1a"), 
			new IdIdNameItem(2, 1, "us-east-1b"),
			new IdIdNameItem(3, 1, "us-east-1d"), 
			new IdIdNameItem(4, 1, "us-east-1e"),
			new IdIdNameItem(5, 2, "us-west-2a"), 
			new IdIdNameItem(6, 2, "us-west-2b"),
			new IdIdNameItem(7, 2, "us-west-2c"), 
			new IdIdNameItem(8, 3, "us-west-1b"),
			new IdIdNameItem(9, 3, "us-west-1c"), 
			new IdIdNameItem(10, 4, "eu-west-1a"),
			new IdIdNameItem(11, 4, "eu-west-1b"), 
			new IdIdNameItem(12, 4, "eu-west-1c"),
			new IdIdNameItem(13, 6, "ap-southeast-1a"), 
			new IdIdNameItem(14, 6, "ap-southeast-1b"),
			new IdIdNameItem(15, 7, "ap-southeast-2a"), 
			new IdIdNameItem(16, 7, "ap-southeast-2b"),
			new IdIdNameItem(17, 8, "ap-northeast-1b"), 
			new IdIdNameItem(18, 8, "ap-northeast-1c"),
			new IdIdNameItem(19, 9, "sa-east-1b"), 
			new IdIdNameItem(20, 9, "sa-east-1c")};

	private static final IdNameItem[] RegionNames = new IdNameItem[]{
			new IdNameItem(1, "US East (N. Virginia)"), 
			new IdNameItem(2, "US West (Oregon)"),
			new IdNameItem(3, "US West (N. California)"), 
			new IdNameItem(4, "EU (Ireland)"),
			new IdNameItem(5, "EU (Frankfurt)"), 
			new IdNameItem(6, "Asia Pacific (Singapore)"),
			new IdNameItem(7, "Asia Pacific (Sydney)"), 
			new IdNameItem(8, "Asia Pacific (Tokyo)"),
			new IdNameItem(9, "South America (Sao Paulo)"),
			new IdNameItem(10, "Asia Pacific (Seoul)"), };

	private static final IdNameItem[] RegionCodes = new IdNameItem[]{
			new IdNameItem(1, "us-east-1"), 
			new IdNameItem(2, "us-west-2"),
			new IdNameItem(3, "us-west-1"), 
			new IdNameItem(4, "eu-west-1"),
			new IdNameItem(5, "eu-central-1"), 
			new IdNameItem(6, "ap-southeast-1"),
			new IdNameItem(7, "ap-northeast-1"), 
			new IdNameItem(8, "ap-southeast-2"),
			new IdNameItem(9, "sa-east-1"),
			new IdNameItem(10, "ap-northeast-2"), };

	/**
	 * The getters return the static arrays themselves, so writing into a returned array changes
	 * the table for every caller.
	 */
	public static IdIdNameItem[] getZones() {
		return Zones;
	}

	public static IdNameItem[] getRegionNames() {
		return RegionNames;
	}

	public static IdNameItem[] getRegionCodes() {
		return RegionCodes;
	}

	/**
	 * Matches on the first id (the zone id), not the region id, and returns null for any id
	 * outside 1 to 20.
	 */
	public static IdIdNameItem getZoneById(int id) {
		for (IdIdNameItem zone : RDSUtils.Zones) {
			if (zone.getFirstId() == id)
				return zone;
		}
		return null;
	}

	/**
	 * Uses an exact, case-sensitive match on the zone name, so an unknown or null name yields
	 * null.
	 */
	public static IdIdNameItem getZoneByName(String name) {
		for (IdIdNameItem zone : RDSUtils.Zones) {
			if (zone.getName().equals(name))
				return zone;
		}
		return null;
	}

	public static IdNameItem getRegionNameById(int id) {
		for (IdNameItem region : RDSUtils.RegionNames) {
			if (region.getId() == id)
				return region;
		}
		return null;
	}

	public static IdNameItem getRegionCodeById(int id) {
		for (IdNameItem region : RDSUtils.RegionCodes) {
			if (region.getId() == id)
				return region;
		}
		return null;
	}

	/**
	 * Collects zones whose second id equals regionId, in table order. Region 2 yields us-west-2a,
	 * 2b and 2c, while region ids with no zones, such as 5 or 10, yield an empty vector rather
	 * than null.
	 */
	public static Vector<IdIdNameItem> getZonensInRegion(int regionId) {
		Vector<IdIdNameItem> zVec = new Vector<IdIdNameItem>();
		for (IdIdNameItem zone : RDSUtils.Zones) {
			if (zone.getSecondId() == regionId)
				zVec.add(zone);
		}
		return zVec;
	}

	/**
	 * Receives the details of the RDS instance chosen in the combo box. setEngine has an empty
	 * default, so implementations need only handle port and version.
	 */
	public interface RDSInstanceChangedListerner {
		void setPort(String port);

		void setVersion(String version);
		
		default void setEngine(String engine){
			
		}
	}

	/**
	 * Returns the combo box at once, showing a loading entry, while a SwingWorker fetches the
	 * client's RDS inventory. The list is filled later, on the event thread, in done().
	 */
	public static LComboBox getAwsDbInstanceCb(IContext context, final int clientId, final int applicationId,
			RDSInstanceChangedListerner listerner) {
		final LComboBox cb = new LComboBox();
		cb.addItem(StringBank.LOADING_DOTS.getI18n());
		new SwingWorker<BrowseRDSInventoryResp, Object>() {
			@Override
			protected BrowseRDSInventoryResp doInBackground() throws Exception {
				BrowseRDSInventoryReq req = new BrowseRDSInventoryReq();
				req.getInstance().setClientId(clientId);
				req.setAppType(applicationId);
				BrowseRDSInventoryResp resp = new BrowseRDSInventoryResp();
				// A RemoteException is turned into a response with error code -1 and the
				// exception's message, so done() reports it like a server error. Other exceptions
				// surface from get() in done().
				try {
					resp = (BrowseRDSInventoryResp) XMLServerObject.getInstance(context).requestServer(req);
				} catch (RemoteException e) {
					resp.getResponse().setErrorCode(-1);
					resp.getResponse().setErrorMessage(e.getMessage());
					e.printStackTrace();
				}
				return resp;
			}

			protected void done() {
				BrowseRDSInventoryResp respFinal = null;
				// If the worker was interrupted or failed with another exception, respFinal stays
				// null and the box is left empty.
				try {
					respFinal = get();
				} catch (InterruptedException e) {
					e.printStackTrace();
				} catch (ExecutionException e) {
					e.printStackTrace();
				}

				// Clears the loading placeholder before any real entries are added.
				cb.removeAllItems();
				if (respFinal != null) {

					// A non-zero error code is shown to the user, but any instances in the
					// response are still listed.
					if (respFinal.getResponse().getErrorCode() != 0) {
						Utilities.showErrorMessage(respFinal.getResponse().getErrorMessage());
					}
					
					//get existing items in the cli tree
					GenericEntity ge = new GenericEntity();
					ge.setClientId(clientId);
					ge.setApplicationId(applicationId);
					// Looks up the tree node for this client and application, so that instances
					// already present under it can be left out of the list.
					CommNetTreeNode currentRoot = ClientsNode.instance(context).getTreeNodeOfAppIdItem(ge);

					Set<String> currentItens = new HashSet<String>();
					if (currentRoot != null && currentRoot.getChildren() != null) {
						currentItens = currentRoot.getChildren().stream().map(x -> x.toString()).collect(Collectors.toSet());
					}

					for (RDSDBInstance dbInstance : respFinal.getRdsDBInstances()) {
						// Entries are labelled identifier[region], e.g. "orders[us-east-1]". An
						// entry is skipped when a child of the tree node already has that exact
						// string form.
						String dbInstanceName = dbInstance.getDbInstanceIdentifier() + "[" + dbInstance.getRegionName()
								+ "]";
						if(!currentItens.contains(dbInstanceName)) {
							cb.addItem(dbInstanceName);
						}
					}
				}

				final BrowseRDSInventoryResp respFinal1 = respFinal;
				// Finds the instance whose label equals the current selection and pushes its
				// connection string, engine version and engine to the listener.
				ActionListener listener = new ActionListener() {
					@Override
					public void actionPerformed(ActionEvent e) {
						for (RDSDBInstance dbInstance : respFinal1.getRdsDBInstances()) {
							String dbInstanceName = dbInstance.getDbInstanceIdentifier() + "["
									+ dbInstance.getRegionName() + "]";
							if (dbInstanceName.equals(cb.getSelectedItem())) {
								int port = dbInstance.getPort();
								// For application id 22 the database name is appended, giving
								// endpoint:port/dbName, e.g. "host:5432/sales". Otherwise the
								// value is just endpoint:port.
								if (applicationId == 22) {
									listerner.setPort(
											dbInstance.getEndPoint() + ":" + port + "/" + (dbInstance.getDbName()));
								} else {
									listerner.setPort(dbInstance.getEndPoint() + ":" + port);
								}
								listerner.setVersion(dbInstance.getEngineVersion());
								listerner.setEngine(dbInstance.getEngine());
							}
						}
					}
				};
				cb.addActionListener(listener);
				// Called once directly with a null event, so the listener gets the values of
				// whatever entry is selected after filling, without waiting for the user to pick
				// one.
				listener.actionPerformed(null);
			}
		}.execute();

		return cb;
	}
	
	/*
	 * Returns true only if the given client is an AMAZON client and it's in Pseudo mode. 
	 * Returns false otherwise.
	 */
	public static boolean isPseudoAmazonClient(IContext context, int clientId) {
		ClientNode cn = ClientsNode.instance(context).getClientForId(clientId);
		if(cn != null) {
			return cn.isPseudoAmazonClient();
		}
		
		return false;
	}

	/*
	 * returns true if the engine sent belongs to Aurora family. 
	 */
	public static boolean isAuroraDB(String engine) {
		// A case-sensitive prefix test that includes the slash; a null engine gives false.
		return engine != null && engine.startsWith("aurora/");
	}
	
	/*
	 * returns true if the engine sent belongs to mariaDB family. 
	 */
	public static boolean isMariaDB(String engine) {
	    // A case-sensitive prefix test; a null engine gives false.
	    return engine != null && engine.startsWith("mariadb");
	}
}
