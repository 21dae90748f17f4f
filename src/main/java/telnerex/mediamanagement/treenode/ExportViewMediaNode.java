/*
 * Represents one export entry as a tree/table node backed by an ExportViewItem. Its table row
 * mirrors fields of that item and is rebuilt on insertion or refresh. The popup menu depends on
 * whether the export is cancellable. Cancelling asks for confirmation, then sends a cancel request
 * with this node as observer. update() handles the reply: on success it reloads the parent when
 * that is already loaded and idle, and otherwise it shows an error dialog.
 */
package telnerex.mediamanagement.treenode;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.frame.BaseFrame;
import telnerex.mediamanagement.dialog.ExportDetailDialog;
import telnerex.net.ExportViewItem;
import telnerex.net.GUIMessageIterator;
import telnerex.net.ObserverEx;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.RuntimeContext;
import telnerex.sys.image.ImageManager;
import telnerex.treenode.CommNetTreeNode;
import telnerex.treenode.TreenodeStringBank;

import java.io.IOException;
import java.text.MessageFormat;
import java.util.Observable;
import java.util.Vector;

import javax.swing.JOptionPane;

public class ExportViewMediaNode extends CommNetTreeNode implements ObserverEx
{
	public static final String CANCEL_EXPORT = TreenodeStringBank.Cancel_Export.getI18n();
	public static final String DETAIL =  StringBank.DETAIL_DOT_1.getI18n();

	private String[] cancelPopupStrings = {DETAIL, "", CANCEL_EXPORT};
	/**
	 * Same entries as cancelPopupStrings but with the cancel entry prefixed by '*';
	 * getPopupStrings returns this array when the export is not cancellable.
	 */
	private String[] popupStrings = { DETAIL, "", '*'+CANCEL_EXPORT};
	
	ExportViewItem exportItem = null;
	
	public ExportViewMediaNode(IContext context, ExportViewItem exportItem)
	{
		super(context, exportItem.getId(), exportItem.getName(), false);
		this.exportItem  = exportItem;
		setTreeIcon(ImageManager.getInstance().getIcon("driveNodeIcon"));
	}

	public void nodeBeingAdded(CommNetTreeNode parent) 
	{
		updateProperties();
	}
	
	public ExportViewItem getExportViewItem()
	{
		return exportItem;
	}
	
	public void updateProperties()
	{
		// Cleared first so repeated refreshes don't append. Column order: name, current phase,
		// export location, media agent host, source slot, error.
		properties.clear();
		properties.add(toString());
		properties.add(exportItem.CurrentPhaseName);
		properties.add(exportItem.ExportLocationName);
		properties.add(exportItem.MAHostName);
		properties.add(exportItem.srcSlotName);
		properties.add(exportItem.ErrorString);
	}
	
	public void refreshTableView()
	{
		updateProperties();
		// Recomputes the row, then has the explorers redraw with the new values.
		notifyAllExplorers(-1);
	}
	
	public String[] getPopupStrings()
	{
		if( exportItem.isCancellable() )
			return cancelPopupStrings;			
		
		return popupStrings;
	}

	public String getDefaultString()
	{
		return DETAIL;
	}

	public synchronized void menuAction(String action)
	{
		if( action.equalsIgnoreCase(DETAIL) )
		{
			showDetail();
		}
		if( action.equalsIgnoreCase(CANCEL_EXPORT) )
		{
			cancelExport();
		}
		else
			super.menuAction(action);
	}
	
	public void showDetail()
	{
		ExportDetailDialog exportDetailDialog = new ExportDetailDialog(getContext(), exportItem);
		exportDetailDialog.setVisible(true);	
	}
	
	public void cancelExport()
	{
		// Only an explicit No aborts; any other return value goes ahead with the cancel request.
		if( Utilities.showYesNoMessage( MessageFormat.format(TreenodeStringBank.treenode_ExportViewMediaNode_key3.getI18n(), new Object[] { toString(), exportItem.ExportLocationName }), StringBank.CONFIRM.getI18n(), JOptionPane.QUESTION_MESSAGE) == JOptionPane.NO_OPTION)
		{
			return;
		}
		
		// The server call takes a Vector, here holding just this one item; its reply comes back to
		// update().
		Vector exportItems = new Vector();
		exportItems.addElement(exportItem);
		CommCellRuntimeContext.instance(getContext()).getGUIServer().cancelExports(exportItems, this);
	}
	
	public void loadChildren() 
	{
		loadFromServer();
	}
	
	public void loadFromServer()
	{
		
	}
	
	public void update(Observable observable, Object arg)
	{
		GUIMessageIterator iter = (GUIMessageIterator) arg;
		
		// Only subtype 1024 is handled; messages with any other subtype, including their type 8
		// end message, are ignored.
		if (iter.getSubType() == 1024) 
		{
			switch(iter.getType())
			{
		        case 9:
		        {
		            try 
		            {
		                Object[] data = new Object[2];
		                data[0] = "ExportViewMediaNode: noOfItems=";
		                data[1] = Integer.valueOf(iter.getNoOfItems());
		                Logger.instance().println(data);
		                
		    	            
		                if (iter.getSubType() == 1024) 
		                {
		                    int requestType = -1;
		                    RuntimeContext.setResponseStatusMessage();
		                    
		                    while (iter.next()) 
		                    {
								int type = iter.getItemType();
								data = new Object[4];
								data[0] = "ExportViewMediaNode: Received type=";
								data[1] = Integer.valueOf(iter.getItemType());
								data[2] = ";size=";
								data[3] = Integer.valueOf(iter.getItemSize());
								Logger.instance().println(data);
								
		                        switch (type) 
		                        {
		                            case 4001: // request type
		                                requestType = iter.readInt();
		                                break;
		                                
		                            case 2051: // error code
		                                int errorCode = iter.readInt();
		                                String errOrStatusString = iter.getUTFString();
		                                // Only request type 124 is acted on. A nonzero code counts
		                                // as success: it is logged, and the parent reloads only if
		                                // it is already loaded and not loading. A zero code shows
		                                // the returned string in an error dialog.
		                                if (requestType == 124) // export cancel
		                                {
		                                    if (errorCode != 0) {
		                                    	displaySuccess();
		
		                                    	if( (getParent() != null) &&
		                                    			!((CommNetTreeNode)getParent()).isVirgin() &&
		                                    			!((CommNetTreeNode)getParent()).isLoading())
		                                    	{
		                                    		((CommNetTreeNode)getParent()).reloadChildren();
		                                    	}
		                                    }
		                                    else {
		                                    		displayError(errOrStatusString);
		                                    }
		                                }
		                                break;
		                        }
		                    }
		                    RuntimeContext.resetStatusMessage();
		                }
		            } catch (IOException e) {
		                e.printStackTrace();
		            }
		        }
		        break;
	            // The end message releases the lock, notifies the explorers and resets the cursor,
	            // progress and status.
	            case 8:
				{
					releaseLock();
					notifyAllExplorers(-1);
					BaseFrame.instance().resetCursor();
					RuntimeContext.instance();
					RuntimeContext.setProgress(0);
					RuntimeContext.resetStatusMessage();
				}
				break;
			}
		}
	}


	protected void displaySuccess()
	{
		// Success is only written to the log; no dialog is shown.
		Object[] data = new Object[1];
		data[0] = "\nGot success !!\n";
		Logger.instance().println(data);
	}


	/**
	 * @param errOrStatusString reason of error
	 */
	protected void displayError(String errOrStatusString)
	{
		// Modal error dialog owned by the main frame; it blocks until dismissed.
		JOptionPane.showMessageDialog(BaseFrame.instance(), errOrStatusString, StringBank.ERROR.getI18n(), JOptionPane.ERROR_MESSAGE);
	}
}
