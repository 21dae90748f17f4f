package telnerex.mediamanagement.treenode;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.cte.util.UTF8String;
import telnerex.mediamanagement.dialog.RecallMedDialog;
import telnerex.mediamanagement.dialog.SetExportLocationDialog;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.RuntimeContext;
import telnerex.sys.image.ImageManager;
import telnerex.treenode.TreenodeStringBank;

import java.util.ArrayList;
import java.util.Observer;

/**
 * This represents the 'Exported Media' container node under a library. This node encloses media
 * ({@link MediaNode}) which have been exported but not recalled into the library.
 */
public class ExportedMediaNode extends MediaGroupNode
{

	// popup strings
	private final static String[] popupStrings = new String[]
	{
			TreenodeStringBank.Set_Location.getI18n(), "", StringBank.RECALL_MEDIA.getI18n()
	};

	/**
	 * The parent column set is replaced with the exported-media columns; properties take the node
	 * name twice, as display name and type.
	 */
	public ExportedMediaNode(IContext context, int libraryId, boolean isVirgin)
	{
		// The two trailing flags are passed straight to MediaGroupNode; their meaning is defined
		// there.
		super(context, TreenodeStringBank.Exported_Media.getI18n(), libraryId, isVirgin, true, false);
		columnNames.clear();
		columnNames.addAll(MediaNode.EXPORTED_MEDIA_COLUMN_NAMES);
		properties.addElement(toString());
		properties.addElement(TreenodeStringBank.Exported_Media.getI18n());
		setTreeIcon(ImageManager.getInstance().getIcon("exportedMediaNodeIcon"));
	}


	/**
	 * The empty entry sits between the two actions, so it presumably draws a menu separator.
	 */
	public String[] getPopupStrings()
	{
		return popupStrings;
	}

    /** overriding method */
	public void menuAction(String operation)
	{
		// Unmatched operations, including the default action, fall through with no effect because
		// super.menuAction is never called.
		if (operation.equals(TreenodeStringBank.Set_Location.getI18n()))
		{
			setExportLocation();
		}
		else if (operation.equals(StringBank.RECALL_MEDIA.getI18n()))
		{
			recallMedia();
		}
	}


	/**
	 * Shows the 'Set Export Location' dialog to set the location for one or more exported media. If
	 * none are exported, an error message is shown and the dialog is not visible.
	 */
	public void setExportLocation()
	{
		// Loads children first so the empty check sees server data rather than an unexpanded node.
		populate();

		if (getLogicalChildCount() == 0)
		{
			Utilities.showErrorMessage(TreenodeStringBank.There_are_no_exported_media_to_set_the_location6.getI18n());
		}
		else
		{
			SetExportLocationDialog dialog = new SetExportLocationDialog(this);
			dialog.setVisible(true);
		}
	}

	/**
	 * Shows the 'Recall Media' dialog for selecting the media to be recalled. If none are exported,
	 * an error message is shown and the dialog is not visible.
	 */
	public void recallMedia()
	{
		// Same loading rule as setExportLocation: the dialog opens only when at least one exported
		// medium exists.
		populate();
		if (getLogicalChildCount() == 0)
		{
			Utilities.showErrorMessage(TreenodeStringBank.There_are_no_exported_media_to_be_recalled6.getI18n());
		}
		else
		{
			RecallMedDialog dialog = new RecallMedDialog(this);
			dialog.setVisible(true);
		}
	}
	
	
	public void loadFromServer()
	{
		// Unlike ExportViewNode, no busy cursor is set; only the status message marks the request.
		RuntimeContext.setRequestStatusMessage();
		
		//send request
		CommCellRuntimeContext.instance(getContext()).getGUIServer().getExportedMediaList(0,getLibraryID(), this);
	}
	
	
	/**
	 * Send request for setting the export location for a list of media.
	 * 
	 * @param libraryId
	 *        the id of the library
	 * @param exportLocation
	 *        the new export location
	 * @param mediaList
	 *        the list of media whose export Location should change
	 * @param updater
	 *        the observer for updates
	 */
	public static void setExportLocationForMedia(IContext context, int libraryId, String exportLocation, ArrayList mediaList,
			Observer updater)
	{
		// A null location becomes the empty string so the request and log always carry a string.
		if (exportLocation==null)
		{
			exportLocation=UTF8String.emptyString;
		}
		
		Object message[] = new Object[2];
		message[0] = "exporting to location=";
		message[1] = exportLocation;
		Logger.instance().println(message);
		
		RuntimeContext.setRequestStatusMessage();

		//send request
		CommCellRuntimeContext.instance(context).getGUIServer().simpleMediaControl(libraryId, 0, 0, mediaList, 15,
						exportLocation, updater);
	}
}
