/*
 * Tree node that lists the media assigned to a library. Its label, "Associated Media" for type 9
 * and "Assigned Media" otherwise, is chosen in the constructor, which also relabels the standard
 * media columns. loadFromServer requests the list asynchronously with this node as receiver.
 */
package telnerex.mediamanagement.treenode;

import telnerex.components.StringBank;
import telnerex.cte.component.dock.IContext;
import telnerex.mediamanagement.MediamanagementStringBank;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.RuntimeContext;
import telnerex.sys.image.ImageManager;
import telnerex.treenode.TreenodeStringBank;

import java.util.ArrayList;
import java.util.List;

public class AssignedMediaNode extends MediaGroupNode  {

    public AssignedMediaNode(IContext context, int type, boolean isSelectable) {
        super(context,
    		  (type == 9) ? 
    		  		TreenodeStringBank.Associated_Media.getI18n() : TreenodeStringBank.Assigned_Media.getI18n(),
    				  type, isSelectable, true, false);
        // Starts from the standard media-in-library columns. The Library column is relabelled
        // first, so the later indexOf on the media-group label still finds that column and not the
        // renamed one. Both labels must be in the list, or setElementAt gets -1 and throws.
        columnNames.clear();
        columnNames.addAll(MediaNode.STANDARD_MEDIA_IN_LIBRARY_COLUMN_NAMES);
        columnNames.setElementAt(TreenodeStringBank.Storage_Policy26Copy.getI18n(),
        						 columnNames.indexOf(StringBank.LIBRARY.getI18n()));
        columnNames.setElementAt(StringBank.LIBRARY.getI18n(),
        						 columnNames.indexOf(MediamanagementStringBank.Media_group.getI18n()));
        properties.addElement(this.toString());
        properties.addElement((type == 9) ? 
        							TreenodeStringBank.Associated_Media.getI18n() : TreenodeStringBank.Assigned_Media.getI18n());
        setTreeIcon(ImageManager.getInstance().getIcon("assignedMediaNodeIcon"));
    }
    
	public void loadFromServer() {	
		RuntimeContext.setRequestStatusMessage();
		CommCellRuntimeContext.instance(getContext()).getGUIServer().getAssignedMediaList(0,this.getLibraryID(),
								   this) ;	
	}
	
	/**
	 * Columns hidden by default in this node's media list.
	 * @return List
	 */
	public List<Object> getDefaultHiddenColumns() {
		// A new list on each call. Hiding LIBRARY here hides the column that was relabelled from
		// media group.
		List<Object> hiddenColumnNames = new ArrayList<Object>();
		hiddenColumnNames.add(StringBank.LIBRARY.getI18n());
		hiddenColumnNames.add(MediaNode.MEDIA_TYPE_1);
		return hiddenColumnNames;
	}
	
	
} // AssignedMediaNode ends here
