/*
 * Lists the media needed to restore the search results selected in a RestoreInput and shows them
 * in a media prediction dialog. Searches that are not pre-70 take a direct path: one
 * archive-file/offset entry per selected item goes to the server, and each returned MediaInfo is
 * converted into a dialog row. Pre-70 searches first require a non-empty selection. They then
 * build an IndexPrediction browse request from the selected paths and let MediaPredictionTaskUtil
 * open the dialog. Both paths read restoreInput, so it must be set before the action fires.
 */
package telnerex.features.supersearch;

import telnerex.commcell.CommCellAware;
import telnerex.components.MediaPredictionReturnData;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.net.BooleanName;
import telnerex.mediamanagement.mediaprediction.MediaPredictionDialog;
import telnerex.mediamanagement.mediaprediction.MediaPredictionTableModel;
import telnerex.msgs.EVGui.ArchFileOffsetInfo;
import telnerex.msgs.EVGui.GetMediaByAfileOffsetReq;
import telnerex.msgs.EVGui.GetMediaByAfileOffsetResp;
import telnerex.msgs.EVGui.MediaInfo;
import telnerex.msgs.databrowse.BrowseOperation;
import telnerex.msgs.databrowse.BrowsePath;
import telnerex.msgs.databrowse.BrowseRequest;
import telnerex.net.IdNameItem;
import telnerex.net.XMLServerObject;
import telnerex.schedule.mediamanagement.mediaprediction.MediaPredictionTaskUtil;
import telnerex.treenode.TreenodeStringBank;

import java.awt.Window;
import java.awt.event.ActionEvent;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Vector;

import javax.swing.AbstractAction;
import javax.swing.FocusManager;
import javax.swing.JFrame;

public class ListPreciseMediaAction extends AbstractAction implements CommCellAware
{
	private IContext context;
	/**
	 * Taken from the SearchInput at construction; its pre-70 flag decides which listing path runs.
	 */
	private SearchContext serachContext;
	/**
	 * The two-argument constructor leaves this null, so setRestoreInput has to be called before
	 * actionPerformed.
	 */
	private RestoreInput restoreInput;
	private SearchInput input;

	@Override
	public IContext getContext()
	{
		return context;
	}

	public void setRestoreInput(RestoreInput restore)
	{
		this.restoreInput = restore;
	}

	public ListPreciseMediaAction(IContext context, SearchInput input, RestoreInput restore)
	{
		// Label from the string bank, with no icon.
		super(SupersearchStringBank.List_Media3Precise4.getI18n(), null);
		this.context = context;
		this.input = input;
		serachContext = input.getContext();
		this.restoreInput = restore;
	}
	
	public ListPreciseMediaAction(IContext context, SearchInput input)
	{
		super(SupersearchStringBank.List_Media3Precise4.getI18n(), null);
		this.context = context;
		this.input = input;
		serachContext = input.getContext();
	}

	public void actionPerformed(ActionEvent e)
	{
		// The fast path skips the empty-selection check below; an empty selection sends a request
		// with no entries.
		if (!serachContext.isPre70Search() )
		{
			listMediaForFast();
			return;
		}
		if (restoreInput.getSourcePaths().size() == 0)
		{
			Utilities.showErrorMessage(TreenodeStringBank.Please_select_data_you_wish_to_list_media.getI18n());
			return;
		}

		Collection sources = restoreInput.getSourcePaths();
		List<BrowsePath> sourcePaths = new ArrayList<BrowsePath>(restoreInput.getSourcePaths().size());
		// Unchecked cast: the source paths are assumed to be ResultItems. An item whose path is
		// not a String still adds a BrowsePath with no path set, so the list keeps one entry per
		// selected item.
		for (ResultItem sr : (Collection<ResultItem>) sources)
		{
			BrowsePath path = new BrowsePath();
			Object data = sr.getPath();
			if (data instanceof String)
				path.setPath((String) data);
			sourcePaths.add(path);

		}
		// The request is built through OldSearchResult from this search context; its operation
		// type and paths are then overwritten for prediction.
		OldSearchInput s = new OldSearchInput(serachContext);
		OldSearchResult result = new OldSearchResult(s, null);
		BrowseRequest request = result.createBrowseRequestXMLObject(s, 0);
		request.setOpType(BrowseOperation.IndexPrediction);
		request.setPaths(sourcePaths);
		MediaPredictionTaskUtil.openMediaPredictionDialog(getContext(), request);
	}

	private void listMediaForFast()
	{
		
		GetMediaByAfileOffsetReq req = new GetMediaByAfileOffsetReq();
		Collection sources = restoreInput.getSourcePaths();
		// Captured before the server call; it is the dialog's parent, cast to JFrame below, and
		// the owner of any error message.
		Window parent = FocusManager.getCurrentManager().getFocusedWindow();
		for (ResultItem sr : (Collection<ResultItem>) sources)
		{
			ArchFileOffsetInfo info = new ArchFileOffsetInfo();
			// The long archive id is narrowed to int. Entries are added in selection order, one
			// per selected item.
			info.setArchFileId((int)sr.getArchiveId());
			info.setFromOffset(sr.getArchiveOffsetId());
			req.getArchFileList().add(info);
		}
		
		try
		{
			// A synchronous request that runs on the thread that fired the action, usually the
			// Swing event thread.
			GetMediaByAfileOffsetResp resp = (GetMediaByAfileOffsetResp)XMLServerObject.getInstance(getContext()).requestServer(req);
			Vector datas = new Vector();
			for (MediaInfo mediaInfo : (List<MediaInfo>) (List) resp.getMediaList())
			{
				// Each MediaInfo becomes one table row. Ids are narrowed to int, and
				// copyPrecedence receives the same storage policy copy id used for copy.
				MediaPredictionReturnData d = new MediaPredictionReturnData();
				d.barcode = mediaInfo.getMedia().getName();
				d.setExportLocation(new BooleanName(true, mediaInfo.getExportLocation()));
				d.library = mediaInfo.getLibrary().getName();
				d.container = new IdNameItem((int)mediaInfo.getContainer().getId(), mediaInfo.getContainer().getName());
				d.uniqueId = mediaInfo.getUniqueId();
				d.storagePolicy = new IdNameItem((int)mediaInfo.getStoragePolicy().getId(), mediaInfo.getStoragePolicy().getName());
				d.copyPrecedence = (int) mediaInfo.getStoragePolicyCopy().getId();
				d.copy = new IdNameItem((int)mediaInfo.getStoragePolicyCopy().getId(), mediaInfo.getStoragePolicyCopy().getName());
				d.mediaId = (int)mediaInfo.getMedia().getId();
				datas.add(d);
			}
			MediaPredictionTableModel model = new MediaPredictionTableModel(getContext(), datas);
			MediaPredictionDialog dialog = new MediaPredictionDialog(getContext(), (JFrame) parent, model);
			dialog.setVisible(true);
		} catch (RemoteException e)
		{
			// On a RemoteException the message is shown and no dialog opens.
			Utilities.showErrorMessage(parent, e.getMessage());
		}
	}

}
