/*
 * Tree root for browsing the table spaces of a DB2 backup set, built on the Oracle instance root
 * node. populate asks the GUI server for table spaces with this node as the callback, then blocks
 * in wait until releaseLock notifies it. For app type 103, cdrEnd regroups the table-space
 * children under one DB2PartitionNode per partition name when any child's node name contains
 * _NODE. setAllSelected and synTreeLook keep the tri-state selection consistent with the partition
 * and table-space children.
 */
package telnerex.ida.db2;

import telnerex.cte.component.dock.IContext;
import telnerex.ida.oracle.ODataFile;
import telnerex.ida.oracle.OInstanceRootNode;
import telnerex.ida.oracle.OTableSpaceNode;
import telnerex.net.GUIMessage;
import telnerex.net.IdNameItem;
import telnerex.net.SelfAppIdItem;
import telnerex.sys.CommCellRuntimeContext;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.Vector;

import javax.swing.tree.TreeNode;

public class DB2BackupSetRootNode extends OInstanceRootNode
{
 /**
  * Supplies the client, application, instance and backup-set ids for the server request, and the
  * app type that is checked for partition handling.
  */
 SelfAppIdItem biItem;
 public DB2BackupSetRootNode(SelfAppIdItem item, String name)
 {
  super(item.getContext(),null,null,item.getBackupSetIdNameItem(),name);

  biItem = item;

 }

 public String getSeparator()
 {
  return "/";
 }

 /**
  * Runs while holding this node's monitor; wait releases it until releaseLock's notify. Any
  * exception from wait is printed and populate returns with whatever children exist.
  */
 public synchronized void populate()
 {
  CommCellRuntimeContext.instance(getContext()).getGUIServer().getOTableSpaces(biItem.getClientId() , biItem.getApplicationId(),
    biItem.getInstanceId(), biItem.getBackupsetId(),browseOption,pointInTime,this);
  try
  {
   this.wait();
  }
  catch(Exception x)
  {
   x.printStackTrace();
  }

 }

 protected void cdrEnd()
 {
  if(biItem.getAppTypeIdNameItem().getId() != 103)
  {
   return ;
  }
  // Groups children by partition name in one pass; isNodeFlag becomes false as soon as any data
  // file's node name contains _NODE.
  Map partitionsMap = new HashMap();
  boolean isNodeFlag = true;
  for(int i = 0; i < getChildCount(); i++)
  {
   OTableSpaceNode node = (OTableSpaceNode)getChildAt(i);
   ODataFile file = (ODataFile)node.getUserObject();
   List childList = (List)partitionsMap.get(file.getPartitionName());
   if(childList == null)
   {
    childList = new ArrayList();
    partitionsMap.put(file.getPartitionName(), childList);
   }
   childList.add(node);
   if(node.getUserObject() != null && ((ODataFile)node.getUserObject()).getNodeName().contains("_NODE"))
   {
    isNodeFlag = false;
   }
  }
  // partitioned table spaces found: regroup the children under one node per partition
  if(!isNodeFlag)
  {
   this.removeAllChildren();
   // Copying the keys into a TreeSet adds the partition nodes in sorted name order, so partitions
   // NODE0001 and NODE0000 appear as NODE0000 and then NODE0001.
   Set keySet = new TreeSet(partitionsMap.keySet());
   for(Iterator iterator = keySet.iterator(); iterator.hasNext();)
   {
    String pTemp = (String)iterator.next();
    DB2PartitionNode partNode = new DB2PartitionNode(pTemp);
    List listTemp = (List)partitionsMap.get(pTemp);
    for(Iterator iterator1 = listTemp.iterator(); iterator1.hasNext(); )
    {
     OTableSpaceNode otNode = (OTableSpaceNode)iterator1.next();
     partNode.add(otNode);
     // The partition's state is recomputed after each table space is moved under it.
     partNode.updateStateFromChildren(subClient);
    }
    this.add(partNode);

   }
  }
  // Refreshables are notified whether or not regrouping happened; other app types return earlier
  // and skip this.
  notifyAllRefreshables(this);
 }

 public synchronized void releaseLock()
 {
  try

  {
   notify();
  }
  catch(Exception x)
  {
   x.printStackTrace();
  }
 }

 protected OTableSpaceNode newOTableSpaceNode(
   ODataFile file,
   IContext context,
   IdNameItem appItem,
   IdNameItem instItem0,
   IdNameItem bSetIt0,
   int browseOption0,
   int pit
 )
 {
  OTableSpaceNode node = super.newOTableSpaceNode(file,context,appItem,instItem0,bSetIt0,browseOption0,pit);
  // Table-space nodes are leaves in this tree.
  node.setAllowsChildren(false);
  return node;
 }



 /**
  * App types other than 103 use the parent's behavior. For 103, the root's tri-state is set and
  * each child is updated: partition nodes get 2 when selecting and 0 when clearing, and
  * table-space nodes get setAllSelected(b).
  */
 public void setAllSelected(boolean b)
 {
  if(biItem.getAppTypeIdNameItem().getId() != 103)
  {
   super.setAllSelected( b);
   return;
  }
  // tri-state: 1 selected, -1 unselected
  if(b)
   triState = 1;
  else
   triState = -1;
  oldData = null;
  if(children == null)
  {
   return;
  }
  int ts;
  synchronized (children)
  {
  for (int i = 0; i < getChildCount(); i++)
  {
   ts = 0;
   if(triState == 1)
    ts = 2;
   if(getChildAt(i) instanceof DB2PartitionNode)
   {
    ((DB2PartitionNode)getChildAt(i)).setTriStateAndInformChildren(ts);
   }
   else if(getChildAt(i) instanceof OTableSpaceNode)
   {
    ((OTableSpaceNode)getChildAt(i)).setAllSelected(b);
   }
  }
  }
 }
 /**
  * Collects content lists from partition children when the application is a DPF type, and from
  * table-space children otherwise.
  */
 public Vector getContentList(String name)
 {
  Vector v = new Vector();
  for(int i = 0; i < getChildCount(); i++)
  {
   TreeNode n = getChildAt(i);
   if(GUIMessage.isDB2DPFAppType(biItem.getApplicationId()) && n instanceof DB2PartitionNode)
   {
    DB2PartitionNode n1 = (DB2PartitionNode)n;
    v.addAll(n1.getContentList(name));
    v.addAll(n1.getContentList(name));

   }
   else if(n instanceof OTableSpaceNode)
   {
    OTableSpaceNode n0 = (OTableSpaceNode)n;
    v.addAll(n0.getContentList(name));
    v.addAll(n0.getContentList(name));
   }
  }
  return v;
 }

 /**
  * Passes the input to the table-space children in turn until one returns true; an exception from
  * a child is ignored, so the remaining children still run.
  */
 public void synTreeLook(TreeNode inputList[], String name)
 {
  int p;
  boolean isNotFlag = false;
  boolean isFlag = false;
  for(int i = 0; i < getChildCount(); i++)
  {
   try
   {
    if(getChildAt(i) instanceof OTableSpaceNode)
    {
     OTableSpaceNode node = (OTableSpaceNode)getChildAt(i);

     if(node.synTreeLook(inputList,name))
     {
      break;
     }
    }

   }
   catch(Exception cpd)
   {

   }


  }
  // tri-state: 0 mixed, 1 selected, -1 unselected
  triState = 0;
  // hasNot 1 sets isFlag, any other non-zero value sets isNotFlag, and 0 stops the scan. For
  // children returning -1 then 1, the first pass gives -1 and the second gives 0 (mixed).
  for(int j = 0; j < getChildCount(); j++)
  {
   if(getChildAt(j) instanceof OTableSpaceNode)
   {
    p = ((OTableSpaceNode)getChildAt(j)).hasNot();
    if(p == 0) break;
    if(p == 1)
     isFlag = true;
    else
     isNotFlag = true;
   }
   if(isFlag && isNotFlag)
   {
    triState = 0;
    break;
   }
   if(isFlag && !isNotFlag)
    triState = 1;
   else
    triState = -1;

  }
 }

}
