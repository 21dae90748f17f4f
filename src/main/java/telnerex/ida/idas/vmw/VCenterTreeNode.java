/*
 * Represents a vCenter instance in the browser tree and loads its data centers on demand. The
 * constructor adds a single data-center summary column and builds a VSEntity carrying this node's
 * id and name. loadFromServer clears the children and sends a VSTree request for this instance id
 * on a background SwingWorker. Each returned data center becomes a sorted child node that holds
 * its hosts. When the work ends, the lock is released and explorers are notified. createFeature
 * supplies the summary view for this node, with its panel, a path title bar and a context holding
 * the node's path from the root.
 */
package telnerex.ida.idas.vmw;

import telnerex.cte.common.SwingWorker;
import telnerex.cte.component.dock.AbstractFeature;
import telnerex.cte.component.dock.Context;
import telnerex.cte.component.dock.Feature;
import telnerex.cte.component.dock.FeatureContext;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.dock.IFeatureFactory;
import telnerex.features.summary.NodePathUI;
import telnerex.features.summary.SummaryFeature;
import telnerex.ida.idas.IdasStringBank;
import telnerex.msgs.QSMGui.VSDataCenter;
import telnerex.msgs.QSMGui.VSTreeReq;
import telnerex.msgs.QSMGui.VSTreeResp;
import telnerex.net.IdNameItem;
import telnerex.net.XMLServerObject;
import telnerex.newreports.util.ReportsLogger;
import telnerex.sys.image.ImageManager;
import telnerex.treenode.CommNetTreeNode;

import java.awt.Component;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;

import javax.swing.Action;
import javax.swing.JComponent;
import javax.swing.tree.TreeNode;

public class VCenterTreeNode extends CommNetTreeNode implements IFeatureFactory {

	/**
	 * Each data-center child gets a new VSEntity constructed from this one rather than this
	 * instance.
	 */
	private VSEntity entity;

	public VCenterTreeNode(IContext context, int id, String name) {
		super(context, id, name, true);

		columnNames.add(IdasStringBank.Data_Centers.getI18n());
		properties.add(name);
		entity = new VSEntity();
		entity.setInstanceId(getId());
		entity.setInstanceName(toString());
		setTreeIcon(ImageManager.getInstance().getIcon("vmvCenterIcon"));
	}
	
	public VSEntity getVSEntity() {
		return entity;
	}
	
	public void loadFromServer() {
		// Children are removed before the worker starts, so the node shows none until construct
		// has added them.
		removeAllChildren();
		SwingWorker worker = new SwingWorker() {
			@Override
			public Object construct() {
				VSTreeReq vsTreeReq = new VSTreeReq();
				vsTreeReq.setInstanceId(VCenterTreeNode.this.getId());
				ArrayList<String> errMsgs = new ArrayList<String>();
				Object obj = XMLServerObject.getInstance(VCenterTreeNode.this.getContext())
						.sendRequestAndHandleError(vsTreeReq, null, errMsgs);
				// Any reported error wins: the response is then ignored even if it is a
				// VSTreeResp, and no children are added.
				if (!errMsgs.isEmpty()) {
					StringBuilder errMsg = new StringBuilder();
					for (String s : errMsgs) {
						// Messages are joined with a trailing space each, so ["a", "b"] logs as "a
						// b ".
						errMsg.append(s);
						errMsg.append(" ");
					}
					ReportsLogger.log(Level.WARNING, "Failed to retrieve VSTree of [" + VCenterTreeNode.this.getId() + " , " + VCenterTreeNode.this.toString() + "]. Error messge: " + errMsg.toString());
				}
				else if (obj instanceof VSTreeResp) {
					VSTreeResp resp = (VSTreeResp) obj;
					for (int i = 0; i < resp.getDataCenters().size(); ++i) {
						VSDataCenter vsDataCenter = (VSDataCenter) resp.getDataCenters().get(i);
						// When the response's vCenter value is "-1", every data center is labelled
						// with the ESX servers string instead of its own name.
						VSDataCenterNode node = new VSDataCenterNode(VCenterTreeNode.this.getContext(), vsDataCenter.getId(),
								(resp.getVCenter().equals("-1") ? IdasStringBank.ESX_Servers.getI18n() : vsDataCenter.getName()), new VSEntity(entity), null);
						node.setDataObject(vsDataCenter.getHosts());
						addSorted(node);
					}
				}
				return null;
			}

			@Override
			public void finished() {
				// finished follows construct, so explorers are notified only after all children
				// are in place, including when loading failed.
				releaseLock();
				notifyAllExplorers(-1);
			}
		};
		worker.start();
	}
	
	
	  public Feature createFeature()
	  {
	    return new AbstractFeature(Feature.FeatureType.COMMCELL_SUMMARY, SummaryFeature.SUMMARY, 
	      getTreeIcon())
	    {
	    	// Returning null gives the summary feature no action groups.
	    	public Map<String, Action[]> getActionGroups() {
				return null;
		    }
	      
	      public Component createFeatureUI() {
	    	  return VCenterTreeNode.this.getSummaryPanel();
	      }
	      
		  public JComponent createTitleBarUI() {
			  
			  return new NodePathUI(VCenterTreeNode.this);
		  }
	    
		  public FeatureContext getFeatureContext() {
	          Context context = new Context();
	          List<telnerex.net.IdNameItem> path = new ArrayList<telnerex.net.IdNameItem>();
	          TreeNode[] nodes = VCenterTreeNode.this.getPath();
	          // Every node on the path must be a CommNetTreeNode or the cast throws. Ids and names
	          // are copied into new items, so the context does not hold the tree's own IdNameItem
	          // objects.
	          for (TreeNode node : nodes) {
	            IdNameItem oldIdNameItem = ((CommNetTreeNode)node).getIdNameItem();
	            telnerex.net.IdNameItem idNameItem = new telnerex.net.IdNameItem();
	            idNameItem.setId(oldIdNameItem.getId());
	            idNameItem.setName(oldIdNameItem.getName());
	            path.add(idNameItem);
	          }
	          context.setPath(path);
	          FeatureContext featureContext = new FeatureContext(this, Feature.FeatureType.COMMCELL_SUMMARY, context);
	          return featureContext;
	        }
	    };
	  }
	
}
