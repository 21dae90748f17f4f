/*
 * Represents the data-document branch of a Notes database in a paged browse tree, below a
 * NotesDocBrowseDBNode parent. Its columns are an id, an attachment marker, a type and any extra
 * labels supplied later. handleItem2 turns each item it is given into a NotesDocBrowseDocumentNode
 * child and widens colSizeMap to fit. Changes to the restore check can also check the sibling
 * design node. A restore sends either this node's data path or the parent's whole path. Paths are
 * built from the parent's source path plus the static LNDocPath fields, which some branches
 * rewrite.
 */
package telnerex.ida.notes.doc;

import telnerex.client.clientbrowse.ClientRootNode;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.databrowse.ClientRootNode2;
import telnerex.databrowse.CommNetBrowseTreeNode;
import telnerex.databrowse.PagedBrowseNode;
import telnerex.features.supersearch.Util;
import telnerex.net.BrowseItem;
import telnerex.net.GUIMessage;
import telnerex.oldschedule.ida.common.restore.RestoreOptionsArgument;
import telnerex.sys.RuntimeContext;
import telnerex.treenode.CommNetTreeNode;
import telnerex.treenode.TreenodeStringBank;

import java.util.Vector;

import javax.swing.tree.TreeNode;

public class NotesDocBrowseDataNode extends PagedBrowseNode
{
	/**
	 * Column widths are built lazily from the column names, then widened as rows arrive.
	 */
	private int[] colSizeMap = null;
	/**
	 * Extra labels passed unchanged to each document child; null until setExtraNotesDocColumns is
	 * called.
	 */
	private String[] extraNotesDocColumns;
	protected static String defaultString = StringBank.EXPLORE.getI18n();
	
	public NotesDocBrowseDataNode(IContext context)
	{
		super(context, LNDocPath.DATA_DOC_STR);
		// Replaces the inherited columns so that index 0 is the id column, which
		// calculateColSizeMap fixes at 90.
		columnNames.clear();
		
		columnNames.addElement(TreenodeStringBank.Id.getI18n());
		columnNames.addElement("!emailAttachment");
		columnNames.addElement(StringBank.TYPE.getI18n());

        properties.clear();
		properties.addElement(LNDocPath.DATA_DOC_STR);
	}
	
    public String getDefaultString()
    {
		return defaultString;
	}

    public String[] getPopupStrings()
    {
		TreeNode root = getRoot();
		// An EZ-operation root gets no popup menu at all.
		if ((root instanceof CommNetTreeNode) && ((CommNetTreeNode)root).isEZOperation())
			return null;
		
		if (isBackupDataBrowserNode())	{
			// The fourth entry is null unless GUIMessage.isDMA is true for this node's app type
			// id.
			return new String[] {
					StringBank.RESTORE_CURRENT_SELECTED.getI18n(),
					StringBank.RESTORE_ALL_SELECTED.getI18n(),
					StringBank.FIND.getI18n(),
					GUIMessage.isDMA (getAppTypeId ()) ?
							Util.isCIFindMenu(this) : null
			};
		} else {
			return null;
		}
	}

    @Override
	public boolean isExtendedModeFunction()	{
		if (isBackupDataBrowserNode())
			return true;
		else if (getRoot() instanceof ClientRootNode)
			return true;
		else
			return false;
	}

	/**
	 * Skips null and empty labels and appends after the three fixed columns, so calling it twice
	 * adds them twice. Call it before colSizeMap is built, because that array is sized once from
	 * columnNames.
	 */
	public void setExtraNotesDocColumns(String[] extraNotesDocColumns) {
		this.extraNotesDocColumns = extraNotesDocColumns;
		if ((extraNotesDocColumns != null) && (extraNotesDocColumns.length > 0)) {
			for (int i = 0; i < extraNotesDocColumns.length; i++) {
				String column = extraNotesDocColumns[i];
				if ((column != null) && (column.length() > 0)) {
					columnNames.addElement(column);
				}
			}
		}
	}
	
	@Override
	public String getSourcePath() 	{
		// These branches write a slash-converted path back into the shared static LNDocPath
		// fields. This changes the paths that every other node reads afterwards.
		if (RuntimeContext.instance().isEndUserEnabled() &&
				((NotesDocBrowseDBNode) getParent()).getSourcePath().startsWith("/"))	{
				LNDocPath.DATA_DOC_PATH = LNDocPath.DATA_DOC_PATH.replace("\\", "/");
				return ((NotesDocBrowseDBNode) getParent()).getSourcePath() + LNDocPath.DATA_DOC_PATH;
		}

		// A path already written with this node's separator is appended unchanged.
		if (LNDocPath.DATA_DOC_PATH.contains(getSeparator()))
			return ((NotesDocBrowseDBNode) getParent()).getSourcePath() + LNDocPath.DATA_DOC_PATH;

		// Unlike getDesignDocPath, this branch converts a local copy and leaves the static field
		// untouched.
		String path = LNDocPath.DATA_DOC_PATH;
		if (path.contains("\\"))
			path = LNDocPath.DATA_DOC_PATH.replace("\\", "/");

		return ((NotesDocBrowseDBNode) getParent()).getSourcePath() + path;
	}

	/**
	 * Uses the same three branches as getSourcePath, but applied to LNDocPath.DESIGN_DOC_PATH.
	 */
	public String getDesignDocPath() 	{
		if (RuntimeContext.instance().isEndUserEnabled() &&
			((NotesDocBrowseDBNode) getParent()).getSourcePath().startsWith("/"))	{
			LNDocPath.DESIGN_DOC_PATH = LNDocPath.DESIGN_DOC_PATH.replace("\\", "/");
			return ((NotesDocBrowseDBNode) getParent()).getSourcePath() + LNDocPath.DESIGN_DOC_PATH;
		}
		
		if (LNDocPath.DESIGN_DOC_PATH.contains(getSeparator()))
			return ((NotesDocBrowseDBNode) getParent()).getSourcePath() + LNDocPath.DESIGN_DOC_PATH;

		// This branch writes the converted path back to the static field.
		if (LNDocPath.DESIGN_DOC_PATH.contains("\\"))
    		LNDocPath.DESIGN_DOC_PATH = LNDocPath.DESIGN_DOC_PATH.replace("\\", "/");

		return ((NotesDocBrowseDBNode) getParent()).getSourcePath() + LNDocPath.DESIGN_DOC_PATH;
	}

	/**
	 * Each row can widen its column, up to 150 pixels, measured as text width plus 5. colSizeMap
	 * must already exist here; loadChildren builds it before rows load.
	 */
	protected void handleItem2(BrowseItem item) 	{
		NotesDocBrowseDocumentNode document = new NotesDocBrowseDocumentNode(getContext(), item, columnNames,
					extraNotesDocColumns);

		addLogicalChildUnsorted(document);
		// With a single column no widths are tracked. Example: a value 40 pixels wide needs 45 and
		// widens a narrower column, while one 200 pixels wide needs 205 and is capped at 150.
		if (columnNames.size() > 1)	{
			Vector prop = document.getProperties();
			for (int i = 0; i < prop.size(); i++)	{
				// Properties beyond the number of columns are ignored.
				if (colSizeMap.length > i)	{
					int size = Utilities.getLineWidth(prop.elementAt(i).toString()) + 5;
					if (colSizeMap[i] < size)	{
						if (size < 150)
							colSizeMap[i] = size;
						else
							colSizeMap[i] = 150;
					}
				}
			}
		}
	}
	
	@Override
	public void toggleRestoreCheck()	{
		// The state is read before the toggle so that statusChanged can see the transition.
		int prevState = getTriState();
		super.toggleRestoreCheck ();
		
		statusChanged (prevState, getTriState ());
	}

	@Override
	public void notifyFromChild()	{
		int prevState = getTriState ();
		super.notifyFromChild ();
		
		statusChanged (prevState, getTriState ());
	}
	
	/**
	 * Moving from unchecked (0 or 3) to checked (1 or 2), or from 1 to 2, also checks the sibling
	 * design node. This is skipped for erase-backup roots.
	 */
	private void statusChanged (int prevState, int newState)	{
		if (prevState == newState)
			return;
		if (getRoot() instanceof ClientRootNode2 &&
			((ClientRootNode2)getRoot()).isEraseBackupData())
			return;

		if ((prevState == 3 ||
			prevState == 0 ))	{
				if ((newState == 1 ||
					newState == 2))
					selectDesignNode ();
			}
		else if (prevState == 1 &&
				newState == 2)
			selectDesignNode ();
	}
	
	private void selectDesignNode ()
	{
		// The design node is found by name among the parent's tree children; if it is absent,
		// nothing happens.
		CommNetTreeNode dbNode = (CommNetTreeNode) super.getParent ();
		CommNetBrowseTreeNode desNode = (CommNetBrowseTreeNode)
		dbNode.getTreeOnlyChildOfName (LNDocPath.DESIGN_DOC_STR);
		if (desNode == null)
			return;

		// A design node already in state 2 is left as it is, so it is not toggled back.
		if (desNode.getTriState() != 2)
			desNode.toggleRestoreCheck ();
	}
    
    public boolean isHorizontalScrollRequired()
    {
		// A single column needs no horizontal scrolling.
		if (columnNames.size() == 1)
			return false;
		return true;
	}
    
    public int[] getColumnSizeMap()
    {
        if (colSizeMap == null)
            calculateColSizeMap();
		return colSizeMap;
	}

	public int getNoOfMaxColumns() {
		return 0;
	}


    private void calculateColSizeMap()
    {
		colSizeMap = new int[columnNames.size()];
		// Column 0 has a fixed width. Other columns start from their label width plus 7, and rows
		// may widen them later.
		colSizeMap[0] = 90;
		for (int i = 1; i < colSizeMap.length; i++)	{
			// Example: a label 60 pixels wide gets a column 67 pixels wide.
			int size = Utilities.getLineWidth(columnNames.elementAt(i).toString()) + 7;// for gap b.w two column label
			colSizeMap[i] = size;
		}
	}
    
    @Override
	public void loadChildren() {
    	// The map is built before the superclass loads rows, since handleItem2 indexes it without
    	// a null check.
    	if (colSizeMap == null)
    		calculateColSizeMap();

        super.loadChildren ();
	}

    @Override
    public RestoreOptionsArgument restoreAction()
    {
		// Restoring marks this node first. If the design node is fully checked too, the whole
		// database path is restored instead of just the data path.
		if (triState == 0 ||
				triState == 1)	{
			toggleRestoreCheck();
		}

		// destPathVect is passed on empty.
		Vector srcPathVect = new Vector();
		Vector destPathVect = new Vector ();
		
		CommNetBrowseTreeNode design = (CommNetBrowseTreeNode)((CommNetTreeNode)getParent())
				.getTreeOnlyChildOfName (LNDocPath.DESIGN_DOC_STR);
		// Example: with the design node in state 2, the parent's path goes alone instead of this
		// node's data path.
		if (design != null && design.getTriState () == 2)
			srcPathVect.addElement(((CommNetBrowseTreeNode)getParent()).getSourcePath());
		else
			srcPathVect.addElement(getSourcePath());

		return restoreWithPaths(srcPathVect, destPathVect);
	}

	/**
	 * Passes the vectors straight to doNotesDocRestore with no change.
	 */
	public RestoreOptionsArgument restoreWithPaths(Vector srcPathVect, Vector destPathVect)
	{
		return doNotesDocRestore(srcPathVect, destPathVect);
	}

    @Override
	public CommNetTreeNode getLogicalChildAt2(int row) {
		// Rows are looked up among all children, not through the logical-child lookup.
		return getTotalChildAt(row);
	}
    
    @Override
    public synchronized void populate() {
		// Loads every remaining page in one call; the method is synchronized against concurrent
		// population.
		loadAllRemainingElements();
	}
    
    @Override
    protected void handleCDREnd() {
		super.handleCDREnd();
		// Explorers are notified with -10 only after the superclass has finished its end-of-data
		// handling.
		notifyAllExplorers(-10);
	}

    /**
     * Extended-mode function 8 is used while a size query is running, and 7 otherwise.
     */
    @Override
    protected int getEMFuction() {
		// isGettingSize is inherited state.
		if (isGettingSize)
			return 8;
		else
			return 7;
	}

	/** The restore of the given Notes documents (source paths), less the paths of destPathVect. */
	protected RestoreOptionsArgument doNotesDocRestore(Vector srcPathVect, Vector destPathVect)
	{
		// Delegates to the inherited doNewRestore with both vectors unchanged.
		return doNewRestore(srcPathVect, destPathVect);
	}
}
