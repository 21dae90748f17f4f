/*
 * Tree node for one datafile entry in an Oracle restore browse, sitting under a tablespace-level
 * parent. Each constructor clears the column names and fills the properties vector with column
 * values in a fixed order. menuAction turns popup commands into a RestoreOptionsArgument, which
 * the current scope instance node builds from this node's path. It then shows the restore options
 * dialog or runs a RestoreAction. Source paths are built from the parent's and this node's names;
 * the format depends on app type 61, the separator, and whether the grandparent is a PDB node.
 */
package telnerex.ida.oracle;

import telnerex.components.StringBank;
import telnerex.controlpanel.userprefs.UserPreferences;
import telnerex.cte.component.dock.IContext;
import telnerex.databrowse.ClientRootNode2;
import telnerex.databrowse.CommNetBrowseTreeNode;
import telnerex.ida.common.subclient.PrePostString;
import telnerex.msgs.JobManager.SapBackupDevice;
import telnerex.net.GUIMessage;
import telnerex.oldschedule.ida.common.restore.RestoreOptionFactory;
import telnerex.oldschedule.ida.common.restore.RestoreOptionsArgument;
import telnerex.schedule.restore.RestoreAction;
import telnerex.treenode.CommNetTreeNode;
import telnerex.treenode.DocumentumBrowseInstanceNode;
import telnerex.treenode.TreenodeStringBank;

import java.util.Vector;

import javax.swing.tree.TreeNode;

public class OBrowseDataFileNode extends CommNetBrowseTreeNode
{
	private  int comcellId;
	private static final String COLON_SEPARATOR = ":";
	/**
	 * Static and shared by every instance, so the label is translated once, when the class loads.
	 */
	private static String[] popupStrings = {
		StringBank.RESTORE_ALL_SELECTED.getI18n()
	};

	public OBrowseDataFileNode(IContext aContext, String datafile)
	{
		// The name doubles as the datafile value, so the node is shown and stored under the same
		// text.
		this(aContext,datafile,datafile);
	}

	public OBrowseDataFileNode(IContext aContext, String name,String datafile)
	{
		super(aContext, name, false);
		columnNames.removeAllElements();
		// Properties hold the datafile first and the translated type label second.
		properties.addElement(datafile);
		properties.addElement(TreenodeStringBank.Datafile.getI18n());
	}
        public OBrowseDataFileNode(IContext rt, Long nodeId, String taskId,Long size,boolean isSqlEntityInclude)
        {
                // The node name is the decimal form of nodeId, e.g. 42L gives "42". size is added
                // only when isSqlEntityInclude is set, so taskId sits at index 1 or 2.
                super(rt, java.lang.Long.toString(nodeId.longValue()), false);

                columnNames.removeAllElements();
                properties.addElement(nodeId);
                if(isSqlEntityInclude) properties.addElement(size);
                properties.addElement(taskId);
        }
	// inferred: the log browse gives the device as the text the message carries; it is shown as is
	public OBrowseDataFileNode(IContext aContext, Long nodeId, String dataFile, String entityType, String backupType, String backupDevice, String taskId,int comId)
	{
		super(aContext,java.lang.Long.toString(nodeId.longValue()), false);
		this.comcellId=comId;
		columnNames.removeAllElements();
		properties.addElement(nodeId);
		properties.addElement(dataFile);
		properties.addElement(entityType);
		properties.addElement(backupType);
		properties.addElement(backupDevice);
		properties.addElement(taskId);
	}

	/**
	 * Same layout as the String-device constructor, except that the device column holds the enum
	 * constant's name.
	 */
	public OBrowseDataFileNode(IContext aContext, Long nodeId, String dataFile, String entityType, String backupType, SapBackupDevice backupDevice, String taskId,int comId)
	{
		super(aContext,java.lang.Long.toString(nodeId.longValue()), false);
		this.comcellId=comId;
		columnNames.removeAllElements();
		properties.addElement(nodeId);
		properties.addElement(dataFile);
		properties.addElement(entityType);
		properties.addElement(backupType);
		properties.addElement(backupDevice.name());
		properties.addElement(taskId);


	}

        @Override
        public void menuAction(String command)

        {

                // These are three separate if checks, not else-if, and each compares against
                // translated labels, so command must match the text in the current language.
                if(command.equals(StringBank.RESTORE.getI18n()))

                {

                        RestoreOptionsArgument rArg = restoreAction();


                        if(rArg != null)

                                RestoreOptionFactory.getRestoreOptionDialog(getContext(), rArg).setVisible(true);

                }

                if(command.equals(StringBank.RESTORE_CURRENT_SELECTED.getI18n()))

                {

                        RestoreOptionsArgument rArg = restoreAction();

                        if(rArg != null)

                        {


                             // With the new scheduler, app type 128 builds the action from the
                             // root's current scope node and other app types from the context; the
                             // old scheduler opens the options dialog instead.
                             if(!UserPreferences.instance().isOldRestoreScheduler())
                             {
                                  if(getAppTypeId() == 128) // invoke the action with the current scope node
                                  {
                                        ClientRootNode2 rootNode = (ClientRootNode2)getRoot();

                                        RestoreAction restoreAction = new RestoreAction(rootNode.getCurrentScopeNode(),rArg);
                                        restoreAction.actionPerformed(null);
                                   }
                                   else
                                   {
                                        RestoreAction restoreAction = new RestoreAction((IContext)getContext(),rArg);
                                        restoreAction.actionPerformed(null);
                                  }
                             }
                             else
                                  RestoreOptionFactory.getRestoreOptionDialog(getContext(), rArg).setVisible(true);
                       }
                }

                if(command.equals(StringBank.RESTORE_ALL_SELECTED.getI18n()))
                        restoreAll();
        }

	public String[] getPopupStrings()
	{

		TreeNode root = this.getRoot();
		// In EZ operation mode the popup is suppressed by returning null.
		if(root instanceof CommNetTreeNode && ((CommNetTreeNode)root).isEZOperation()) return null;

		return popupStrings;
	}

	public void addSourcePaths(Vector srcPaths)
	{
		// Tri-state 0 adds nothing, and only state 2 adds a path; any other value, such as 1, adds
		// nothing either.
		if ( getTriState() == 0 )
			return;

		if ( getTriState() == 2 )
			srcPaths.addElement(getSourcePath2());
	}
	boolean first=true;

	public String getSourcePath()
	{
                String separator0 = null;
		// For app type 61: with parent path "P", separator "/", name "f1" and comcellId 2, the
		// result is "P/f1:2". For other types it is "P", the Datafile7 label and "f1", separated
		// by spaces.
		if (getAppTypeId()==61)
                        return ((CommNetBrowseTreeNode)this.getParent()).getSourcePath() + getSeparator() + this.toString() + COLON_SEPARATOR + this.comcellId;

		return (((CommNetBrowseTreeNode)this.getParent()).getSourcePath()+" "+TreenodeStringBank.Datafile7.getI18n()+" "+this.toString());
	}

	public String getSourcePath2()
	{
		// When the parent has exactly one logical child, the parent's name alone is returned as
		// the path.
		if ( ( (CommNetBrowseTreeNode) this.getParent()).getRowCount2() == 1)
		{
			//only one datafile in tablespace
				return this.getParent().toString();

		}
		// App type 61 joins the parent name and this name with getSeparator, e.g. "TS/f1".
		if (getAppTypeId()==61)
			return this.getParent().toString() + getSeparator() + this.toString();

		// With "/" no separator is inserted, e.g. "TS" and "f1" give "TSf1". Under a PDB
		// grandparent "PDB1", the result is "PDB1:TSf1".
		if ( getSeparator().equals("/") )
		{
			if ( getParent().getParent() instanceof OBrowsePDBNode )
			{
				String parentNode = getParent().getParent().toString();
				String pdbName =  parentNode + ":" + getParent().toString() + this.toString();

                                return pdbName;
			}
			return this.getParent().toString() + this.toString();
		}
		else
		{
			// Any other separator inserts a backslash, e.g. "TS\f1", or "PDB1:TS\f1" under a PDB
			// grandparent.
			if ( getParent().getParent() instanceof OBrowsePDBNode )
			{
				String parentNode = getParent().getParent().toString();
				String pdbName =  parentNode + ":" + getParent().toString() + "\\" + this.toString();
				return pdbName;
			}

			return this.getParent().toString() + "\\" + this.toString();
		}
	}

	public RestoreOptionsArgument restoreAction()
	{
		// If the tri-state is 0, the restore check is toggled before the request is built.
		if ( triState == 0 )
			this.toggleRestoreCheck();

		Vector datafiles = new Vector();
		// Only this node's path is sent, as a one-element vector. The root's current scope node
		// must be a DocumentumBrowseInstanceNode or an OBrowseInstanceNode, or the cast throws
		// ClassCastException.
		datafiles.addElement(getSourcePath2());

		// return selected child nodes information to parent
		if ( ((ClientRootNode2)this.getRoot()).getCurrentScopeNode() instanceof DocumentumBrowseInstanceNode )
			return  ((DocumentumBrowseInstanceNode)((ClientRootNode2)this.getRoot()).getCurrentScopeNode()).restoreAction(datafiles);
		else
			return  ((OBrowseInstanceNode)((ClientRootNode2)this.getRoot()).getCurrentScopeNode()).restoreAction(datafiles);
	}
	
	@Override
	 public String toString (){
		// For Documentum app types the name is cut at the first delimiter, e.g. "abc" + DELIMITER
		// + "x" gives "abc". A delimiter at index 0 leaves the name whole.
		if(GUIMessage.isDocumentumIda(getAppTypeId()) && super.toString().indexOf(PrePostString.DELIMITER)>0){
			return super.toString().substring(0,super.toString().indexOf(PrePostString.DELIMITER));
		}
		return super.toString();
	}
         
}
