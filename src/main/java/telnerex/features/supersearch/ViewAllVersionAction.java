/*
 * Shows the backup version history of the first item of a restore input. For SharePoint documents
 * it fills a RestoreTaskItem from the item and the search input and opens a
 * SharePointDocVersionDialog. For other items it builds an AllVersionNode, whose times, ids and
 * page size come from the search input and the result item, and calls showAllVersionAction on it.
 * getOptions derives the restore option bits that both paths use.
 */
package telnerex.features.supersearch;

import telnerex.client.clientbrowse.ClientRootNode;
import telnerex.components.StringBank;
import telnerex.cte.component.dock.IContext;
import telnerex.databrowse.ClientRootNode2;
import telnerex.ida.sharepoint.SPDocumentParams;
import telnerex.ida.sharepoint.SharePointDocVersionDialog;
import telnerex.net.GUIMessage;
import telnerex.net.IdNameItem;
import telnerex.treenode.BrowseFileNode;
import telnerex.wizard.RestoreTaskItem;

import java.awt.event.ActionEvent;
import java.text.MessageFormat;
import java.util.Vector;

import javax.swing.AbstractAction;

public class ViewAllVersionAction extends AbstractAction {

	private RestoreInput restoreInput;
	private SearchInput input;

	public ViewAllVersionAction (SearchInput input, RestoreInput restoreInput) {
		super(StringBank.VIEW_ALL_VERSIONS.getI18n());
		this.input = input;
		this.restoreInput = restoreInput;
	}
	
	@Override
	public void actionPerformed(ActionEvent e) {
		// Only the first source path is used; an empty collection makes next() throw
		// NoSuchElementException.
		ResultItem item = (ResultItem) this.restoreInput.getSourcePaths().iterator().next();
		ClientRootNode2 clientRootNode2 = null;
		// A client root node is picked up only when the input is a results table backed by an
		// OldSearchResult loader; otherwise it stays null and is not passed to the node.
		if(this.restoreInput instanceof SearchResultTable) {
			SearchResultTable srt = (SearchResultTable)this.restoreInput;
			if(srt.getModel() instanceof SearchResultsModel) {
				SearchResultsModel srm = (SearchResultsModel)srt.getModel();
				if(srm.getLoader() instanceof OldSearchResult) {
					OldSearchResult ors = (OldSearchResult) srm.getLoader();
					clientRootNode2 = ors.getClientRootNode2();
				}
			}	
		}
		if(GUIMessage.isSharePointDoc(item.getAppTypeId())) {
			SPDocumentParams spdp = (SPDocumentParams) item.getSrcObject();
			// '\23' characters become '/' only in the title, so a stored name reports'\23'q1.docx
			// shows as reports/q1.docx, while srcPath below gets the unchanged name.
			final String title = MessageFormat.format(SupersearchStringBank.All_Backup_Versions_of_Document_241001225.getI18n(), spdp.name.replace('\23', '/'));
			RestoreTaskItem restoreTaskItem = new RestoreTaskItem();
			final int toTime = input.getToTime();
			// These IdNameItem values carry just the ids, with empty names.
			restoreTaskItem.srcClientNode = new IdNameItem(item.getClientId(), "");
			restoreTaskItem.refTime = toTime;
			restoreTaskItem.fromTime = input.getFromTime();
			Vector srcPath = new Vector();
			srcPath.addElement(spdp.name);
			restoreTaskItem.srcPaths = srcPath;
			restoreTaskItem.options = getOptions();
			restoreTaskItem.application = new IdNameItem(item.getAppTypeId(), "");
			restoreTaskItem.instance = new IdNameItem(item.getInstanceId(), "");
			restoreTaskItem.backupSet = new IdNameItem(item.getBackupSetId(), "");
			restoreTaskItem.subclient = new IdNameItem(item.getApp_id(), "");				
			restoreTaskItem.restoreVersionInOlderWay = spdp.isRestoreVersionInOlderWay();
			final SharePointDocVersionDialog dialog = new SharePointDocVersionDialog(
					title, restoreTaskItem);

			dialog.setVisible(true);			
		} else {
			AllVersionNode allVersionNode = new AllVersionNode(input.getContext().getContext(), item);
			allVersionNode.setFindRefTime(input.getToTime());
			allVersionNode.setFindFromTime(input.getFromTime());
			allVersionNode.setBrowseGUID(input.getFindGuid());
			if(clientRootNode2 != null) {
				allVersionNode.setClientRootNode2(clientRootNode2);
			}
			allVersionNode.showAllVersionAction();
		}
	}
	
	/* Inner class for viewing History versions of the selected item
	 * Overriding required function to enable browse view
	 */
	public class AllVersionNode extends BrowseFileNode {
		private ResultItem result;
		
		public AllVersionNode(IContext ctx, ResultItem retItem) {
			super(ctx, retItem.getPath(), 0L, false, 0, 0);
			result = retItem;
		}
		
		/**
		 * As an inner class, the node reads the enclosing action's input, so its times and page
		 * size come from the search that produced the result.
		 */
		public int getFromTime() {
			return input.getFromTime();
		}

		public int getRefTime() {
			return input.getToTime();
		}

		public int getClientId() {
			return result.getClientId();
		}

		public int getAppTypeId() {
			return result.getAppTypeId();
		}

		public int getInstanceId() {
			return result.getInstanceId();
		}

		public long getRestoreOption() {
			return ViewAllVersionAction.this.getOptions();
		}

		public String getSourcePath() {
			return result.getPath();
		}
		
		public int getBackupSetId() {
			return result.getBackupSetId();
		}
		
		public int getSubclientId() {
			return result.getApp_id();
		} 

		@Override
		public String getSeparator() {
			// Unix and NAS application types use "/", and every other type keeps the separator
			// that BrowseFileNode provides.
			if (GUIMessage.isUnixAppType(result.getAppTypeId()) ||
					GUIMessage.isNasAppType(result.getAppTypeId())) {
				return "/"; //$NON-NLS-1$
			}
			return super.getSeparator();
		}
			
		@Override
		protected void loadChildren(ClientRootNode p1, String p2, long p3) {
			// When the 0x8000000000 bit is set in the options, loading goes to viewAllVersion
			// instead of the normal listing; loadChildrenXML below applies the same test.
			if ((p3 & 0x8000000000L) == 0x8000000000L) {
				viewAllVersion(p3);
			} else {
				super.loadChildren(p1, p2, p3);
			}
		}

		@Override
		protected void loadChildrenXML(ClientRootNode p1, String p2, long p3) {
			if ((p3 & 0x8000000000L) == 0x8000000000L) {
				viewAllVersion(p3);
			} else {
				super.loadChildrenXML(p1, p2, p3);
			}
		}
		
		public int getPageSize() {
			return input.getPageSize();
		}
	}
	
	/**
	 * The 0x10 bit ends up set unless image browse is selected, and the 0x1000000000000 bit ends
	 * up set only when multi-index search is selected, whatever the browse option held. For
	 * example, a browse option of 0x10 with image browse on and multi-index off gives 0.
	 */
	public long getOptions() {
		long resOptions = input.getContext().getBrowseOption();
		
		resOptions = resOptions | 0x10L;
		
		if (input.getContext().isImageBrowseSelected()) {
			resOptions = resOptions ^ 0x10L;
		}
		
		resOptions = resOptions | 0x1000000000000L;
		
		if (!input.isMultiIndexSearchSelected()) {
			resOptions = resOptions ^ 0x1000000000000L;
		} 
		
		return resOptions;
	}
}
