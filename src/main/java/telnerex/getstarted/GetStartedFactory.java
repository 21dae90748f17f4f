/*
 * Static entry point for the getting-started feature. Loading the class creates a GS working
 * directory and deletes the folder named by CX.ConsoleParams.getStartedFolder. Callers then create
 * and open GetStartedFeature panels, obtain a fresh engine worker per feature, and resolve browser
 * tree nodes. findCommcellNodeForCVLink walks the tree by matching slash-joined node paths.
 * isClientUpgraded asks the server once and caches the answer in a static field shared by all
 * later calls.
 */
package telnerex.getstarted;

import telnerex.CX;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.AbstractFeature;
import telnerex.cte.util.Application;
import telnerex.cte.util.Logger;
import telnerex.msgs.CvEntities.ClientEntity;
import telnerex.msgs.TMMsg.GetIsClientFreshlyInstalledOnOrBeforeReleaseReq;
import telnerex.msgs.TMMsg.GetIsClientFreshlyInstalledOnOrBeforeReleaseResp;
import telnerex.net.XMLServerObject;
import telnerex.sys.RuntimeContext;
import telnerex.treenode.CommNetBrowserRootNode;
import telnerex.treenode.CommNetTreeNode;

import java.io.File;
import java.util.Enumeration;

import javax.swing.SwingUtilities;
import javax.swing.tree.TreeNode;

/**
 *
 * Factory class for instantiating GetStarted Feature
 *
 */
public class GetStartedFactory 
{
	/**
	 * Lazily created by instance(). The constructor is private, so this is the only instance.
	 */
	private static GetStartedFactory instance=null;
	private static CommNetTreeNode rootNode=null;
	/**
	 * Null until isClientUpgraded first gets past its first server query. After that it caches the
	 * answer for every later call.
	 */
	private static Boolean isUpgradedClient=null;
	/*
	 * GS working folder is temporary folder for GS.
	 */
	public static String tempfolder=null;
	/**
	 * Runs when the class loads. tempfolder is still null here, so the first log line prints null.
	 * Any exception is swallowed, which can leave tempfolder null.
	 */
	static
	{
		Logger.instance().println("static block: GS working dir is: " + tempfolder);
		try
		{
			if(tempfolder==null){
				tempfolder=GetStartedUtils.createGetStartedWorkingDir();
				Logger.instance().println("static block:Creating GS working dir while loading Factory" + tempfolder);
				GetStartedUtils.deleteDir(new File(CX.ConsoleParams.getStartedFolder));
			}
		}
		catch(Exception e)
		{
			
		}
		
	}
	
	private GetStartedFactory(){
		
	}

	/**
	 * This method returns only one instance of this class.
	 * @return
	 */
	public static synchronized GetStartedFactory instance()
	{
		// The method is synchronized, so concurrent first calls cannot create two instances.
		if(instance==null)
		{
			instance=new GetStartedFactory();
		}
		
		return instance;
	}
	
	/**
	 * Will create the feature for getting started HTML page
	 * @return
	 */
	public static synchronized AbstractFeature createGetStartedFeature()
	{
		final GetStartedFeature gsf=new GetStartedFeature();
		
		if(gsf!=null){
			// openFeature is deferred to the Swing event thread. The method returns the feature
			// before it is opened, and exceptions from opening are discarded.
			SwingUtilities.invokeLater(new Runnable()
			{
				public void run()
				{
					try{
						if(gsf!=null){
							gsf.openFeature();
							Logger.instance().println("getting started page launched");
						}
						}catch(Exception e){}
				}
				
			});
			
		}
		return gsf;
	}
	
	/**
	 * Unlike createGetStartedFeature, this opens the feature at once on the caller's thread. It
	 * returns true whenever openFeature does not throw.
	 */
	public static boolean launchGetStartedFeature(){
		final GetStartedFeature gsf=new GetStartedFeature();
		gsf.openFeature();
		Logger.instance().println("getting started page launched");
		return true;
	}
	
	/**
	 * This method will return the gswork engine worker for processing View and URL entity events
	 * @return
	 */
	public static GetStartedEngine.GetStartedEngineWorker obtainGetStartedEngineWorker()
	{
		// A new worker is made on every call, so each feature gets its own worker.
		return new GetStartedEngine.GetStartedEngineWorker();
	}
	
	/**
	 * Will return the highest entity in the Browser tree.
	 * @return
	 */
	public static CommNetTreeNode getRootNode()
	{
		// When the field is unset, the root comes from the master CommServe context.
		if(rootNode==null){
			return CommNetBrowserRootNode.instance(RuntimeContext.instance().getMasterCSContext());
		}
		return rootNode;
	}
	
	/**
	 * Returns true if the specified node supports getting started feature
	 * @param node
	 * @return
	 */
	public static boolean supportsGetStarted(Object node)
	{
		// The exact canonical name is compared, so only CommNetBrowserRootNode itself matches, not
		// a subclass. A null node throws NullPointerException.
		String className=node.getClass().getCanonicalName();
		if(className.equals("telnerex.treenode.CommNetBrowserRootNode")) return true;
		else return false;
		
	}
	
	/**
	 * Will search and return the appropriate commcell tree node for the specified CVlink.
	 * In case node is not found then null is returned
	 * @param cvlink
	 * @param browserRootNode
	 * @return
	 */
	public static CommNetTreeNode findCommcellNodeForCVLink(String cvlink,CommNetTreeNode browserRootNode)
	{
		try
		{
			// Builds the node's path from the tree root. For nodes "A" and "B", the path is "A/B".
			TreeNode[] nodes=browserRootNode.getPath();
			StringBuilder sb=new StringBuilder();

			for(int i = 0; i<nodes.length; i++)
			{
				if(i>0)
				{
					sb.append("/");
				}
				sb.append(nodes[i].toString());
			}
			if(cvlink.equalsIgnoreCase(sb.toString()))
			{
				return browserRootNode;
			}
			else if(cvlink.toLowerCase().startsWith(sb.toString().toLowerCase()))
			{
				browserRootNode.populate();
				Enumeration children = browserRootNode.enumerateLogicalChildren();
				CommNetTreeNode child_node;
				while (children.hasMoreElements())
				{
					child_node = (CommNetTreeNode) children.nextElement();
					CommNetTreeNode commnet=findCommcellNodeForCVLink(cvlink,child_node);
					if(commnet!=null){
						Logger.instance().println("node found is: " + commnet + " for cvlink: " + cvlink);
						return commnet;
					}
				}
			}
			
		}
		catch(Exception e)
		{
			// Any failure while walking the tree ends this branch of the search with null.
			e.printStackTrace();
		}
		return null;
	}
	
	
	public static boolean isClientUpgraded(int clientId){
		
		try{
			// The server is queried only while nothing is cached. Once the flag is set, calls skip
			// to the final return.
			if(isUpgradedClient==null){
				long upgradeTime=0;
				GetIsClientFreshlyInstalledOnOrBeforeReleaseReq req=new GetIsClientFreshlyInstalledOnOrBeforeReleaseReq();
				// The request always asks about release 15 for client id 2, whatever clientId is
				// passed in.
				req.setReleaseID(15);
				ClientEntity ce=new ClientEntity();
				ce.setClientId(2);
				req.setClientEntity(ce);
				
				GetIsClientFreshlyInstalledOnOrBeforeReleaseResp resp=null;
				Object response=null;
				try{ 
					response = XMLServerObject.getInstance(GetStartedFactory.getRootNode().getContext())
					.requestServer(req);
			
					if(response instanceof GetIsClientFreshlyInstalledOnOrBeforeReleaseResp){
						resp=(GetIsClientFreshlyInstalledOnOrBeforeReleaseResp)response;
					}
				}catch(Exception e){
					e.printStackTrace();
				}
			
				// A missing response or a zero upgrade time leaves upgradeTime at 0, which caches
				// false. Otherwise the time is converted to UTC using the CommServe time zone, and
				// a nonzero result caches true.
				if(resp!=null && resp.getUpgradeTime()!=0){
					upgradeTime=Utilities.convertToUtc(resp.getUpgradeTime(), Application.commServerTimeZone);
				}
					isUpgradedClient=upgradeTime!=0;
				
				if(isUpgradedClient){
					return true;
				}
				
				// query again for the previous release
				req.setReleaseID(14);
				response = null;
				
				try{ 
					response = XMLServerObject.getInstance(GetStartedFactory.getRootNode().getContext())
					.requestServer(req);
			
					if(response instanceof GetIsClientFreshlyInstalledOnOrBeforeReleaseResp){
						resp=(GetIsClientFreshlyInstalledOnOrBeforeReleaseResp)response;
					}
				}catch(Exception e){
					// If the release-14 request fails, the answer cached from the release-15 query
					// is returned.
					return isUpgradedClient!=null?isUpgradedClient:false;
				}
			
				if(resp!=null && resp.getUpgradeTime()!=0){
					upgradeTime=Utilities.convertToUtc(resp.getUpgradeTime(), Application.commServerTimeZone);
				}
			
				
			}
		}catch(Exception e){
			// Returns false if a failure happened before the flag was first assigned.
			return isUpgradedClient!=null?isUpgradedClient:false;
		}
		return isUpgradedClient!=null?isUpgradedClient:false;
		
	}
	
	
	
}
