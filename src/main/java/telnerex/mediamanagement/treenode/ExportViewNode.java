/*
 * Shows a library's in-progress exports as a tree container whose children wrap ExportViewItem
 * records fetched from the GUI server. loadFromServer sets the busy status and cursor, then asks
 * the server for the library's export list with this node as observer. update receives the
 * replies: it adds one child per export item, or releases the lock, notifies explorers and clears
 * the busy state. cancelAll gathers the cancellable items, asks the user to confirm by listing
 * their barcodes, and submits them to the server with this node as observer. The request is scoped
 * by the parent node's id, so the node must sit under its library node before loading.
 */
package telnerex.mediamanagement.treenode;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.cte.util.UTF8String;
import telnerex.frame.BaseFrame;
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

/**
 * ExportViewNode represents the 'Exports in Progress' container node under a
 * library, which encloses exported media nodes ({@link ExportViewMediaNode}).
 */
public final class ExportViewNode extends CommNetTreeNode implements ObserverEx
{
	/**
	 * The popup array uses this label, and menuAction matches it ignoring case.
	 */
	public final static String CANCEL_ALL_EXPORTS = TreenodeStringBank.Cancel_all_Exports.getI18n();

	// popup strings
	public final static String[] popupStrings = new String[]
	{
		CANCEL_ALL_EXPORTS
	};

	/**
	 * Reuses the child node's cancel label rather than defining its own.
	 */
	public final static String[] MULTI_SELECT_POPUP_STRINGS = new String[]
	{
		ExportViewMediaNode.CANCEL_EXPORT
	};

	private boolean serverResponded = false;

	public ExportViewNode(IContext context)
	{
		super(context, TreenodeStringBank.Exports_in_Progress.getI18n(), false);
		setColumnNames();
		setTreeIcon(ImageManager.getInstance().getIcon("exportsIcon"));
	}

	/**
	 * Appends the six headers in display order without clearing the list first.
	 */
	void setColumnNames()
	{
		columnNames.add(StringBank.BARCODE_1.getI18n());
		columnNames.add(TreenodeStringBank.Current_Phase.getI18n());
		columnNames.add(StringBank.EXPORT_LOCATION_1.getI18n());
		columnNames.add(StringBank.MEDIA_AGENT_2.getI18n());
		columnNames.add(TreenodeStringBank.Source_Slot.getI18n());
		columnNames.add(TreenodeStringBank.Errors.getI18n());
	}

	/**
	 * The cast requires the parent to be a CommNetTreeNode, and loadFromServer sends that parent's
	 * id with its request.
	 */
	public CommNetTreeNode getLibraryNode()
	{
		return (CommNetTreeNode) getParent();
	}

	/**
	 * @return a vector of ExportViewItem elements contained in this container node.
	 */
	public Vector getAllExports()
	{
		// Always populates first, unlike getCancellableExports, and casts every logical child to
		// ExportViewMediaNode, so any other child type raises ClassCastException.
		populate();
		Vector exports = new Vector();
		ExportViewItem item = null;
		for (int i = 0; i < getLogicalChildCount(); i++)
		{
			item = ((ExportViewMediaNode) getLogicalChildAt(i)).getExportViewItem();
			exports.addElement(item);
		}
		return exports;
	}

	/**
	 * Use to get a vector of cancellable exports
	 * 
	 * @return a vector of cancellable exports
	 */
	public Vector getCancellableExports()
	{
		// Populates only when the node has loaded before and no load is running; otherwise the
		// current children, possibly none, are scanned as they are.
		if (!isVirgin() && !isLoading()) // if this node is virgin or being loaded from server
		// root is being populated initially. skip population.
		{
			populate();
		}

		Vector exports = new Vector();
		ExportViewItem item = null;
		for (int i = 0; i < getLogicalChildCount(); i++)
		{
			item = ((ExportViewMediaNode) getLogicalChildAt(i)).getExportViewItem();
			// Only items reporting isCancellable are kept, so the result can be empty even with
			// children present, which makes cancelAll show its no-exports error.
			if (item.isCancellable())
			{
				exports.addElement(item);
			}
		}
		return exports;
	}

	/** overriding method */
	public String[] getPopupStrings()
	{
		return popupStrings;
	}

	public String getDefaultString()
	{
		return Utilities.EXPLORE;
	}

	/**
	 * Overridded method
	 * 
	 * @param operation -
	 *        popup operation
	 */
	public void menuAction(String operation)
	{
		// Explore is matched exactly and the cancel label case-insensitively; any other label goes
		// to the superclass.
		if (operation.equals(Utilities.EXPLORE))
		{
			exploreAction();
		}
		else if (operation.equalsIgnoreCase(CANCEL_ALL_EXPORTS))
		{
			cancelAll();
		}
		else
		{
			super.menuAction(operation);
		}
	}

	/**
	 * Message when cancelling all exports.
	 */
	public void cancelAll()
	{
		Vector exports = getCancellableExports();
		if (exports.size() > 0)
		{
			// to confirmation dialog
			String str = UTF8String.emptyString;
			// The loop is 1-based, so i counts the barcodes appended so far, and every 13th
			// separator carries a line break. For example, 14 barcodes give "B1, ..., B13,
			// <br>B14", with no separator after the last one.
			for (int i = 1; i <= exports.size(); i++)
			{
				str += ((ExportViewItem) exports.elementAt(i - 1)).MediaBarCode;
				if (i != exports.size())
				{
					if ((i % 13) == 0)
					{
						str += ", <br>";
					}
					else
					{
						str += ", ";
					}
				}
			}
			if (str.endsWith(", ") || str.endsWith(", <br>"))
			{
				str = str.substring(0, str.lastIndexOf(","));
			}

			// Only an explicit No aborts; any other dialog result sends the cancel request with
			// this node as observer, so the server's reply arrives in update.
			if (Utilities
					.showYesNoMessage(
							telnerex.cte.component.Utilities
									.wrapStringInHtml(MessageFormat.format(
											TreenodeStringBank.treenode_ExportViewNode_key9.getI18n(), str), true),
							StringBank.CONFIRM.getI18n(), 3) == JOptionPane.NO_OPTION)
			{ // cancel the operation
				return;
			}

			// send cancel request on this node.
			CommCellRuntimeContext.instance(getContext()).getGUIServer().cancelExports(exports, this);
		}
		else
		{
			// show error message that no exports exist
			Utilities.showErrorMessage(TreenodeStringBank.There_are_no_exports_that_can_be_cancelled6.getI18n());
		}
	}

	public void loadChildren()
	{
		loadFromServer();
	}

	/**
	 * Overridden method
	 */
	public void refresh()
	{
		refresh(null);
	}

	/**
	 * Overridded method
	 */
	public void refresh(Object o)
	{
		// The argument is ignored (refresh() passes null); children are simply reloaded.
		reloadChildren();
	}

	/**
	 * Overridden method
	 */
	public void loadFromServer()
	{
		// The busy status and full busy cursor set here are cleared in update when a subtype 1143
		// reply of type 8 arrives.
		RuntimeContext.setRequestStatusMessage();
		BaseFrame.instance().setFullBusyCursor();
		CommCellRuntimeContext.instance(getContext()).getGUIServer()
				.getExportViewList(getLibraryNode().getId(), this);
	}

	/**
	 * Inplements ObserverEx
	 * 
	 * @param o
	 *        Observable
	 * @param arg
	 *        any arguments
	 */
	public void update(Observable o, Object arg)
	{

		// The cast assumes every notification carries a GUIMessageIterator.
		GUIMessageIterator gmi = (GUIMessageIterator) arg;
		if (gmi.getSubType() == 1143) // server response
		{
			Object message[] = new Object[1];
			message[0] = "\n In " + "GET_EXPORT_VIEW_FOR_LIBRARY_RETURN" + " ";
			Logger.instance().println(message);

			switch (gmi.getType())
			{
				// Releases the lock, notifies explorers with -1, and clears the progress, status
				// and cursor set in loadFromServer.
				case 8:
					// release lock
					releaseLock();

					// fire node change event to clients.
					notifyAllExplorers(-1);

					// clear progress area
					RuntimeContext.instance();
					RuntimeContext.setProgress(0);
					RuntimeContext.resetStatusMessage();

					// enable main frame
					BaseFrame.instance().resetFullBusyCursor();
					break;

				// Each item of type 8196 becomes an unsorted child node and is logged field by
				// field; items of other types are skipped.
				case 9:
					try
					{
						Object messageFromRet[] = new Object[2];
						messageFromRet[0] = "noOfItems=";
						messageFromRet[1] = gmi.getNoOfItems();
						Logger.instance().println(messageFromRet);

						// set processing message.
						RuntimeContext.setResponseStatusMessage();

						while (gmi.next())
						{

							switch (gmi.getItemType())
							{
								case 8196:

									ExportViewItem item = gmi.getExportViewItem();

									// add new node to the tree
									addLogicalChildUnsorted(new ExportViewMediaNode(getContext(), item));
									Object message2[] = new Object[1];
									message2[0] = "\nMM_EXPORT_VIEW_ITEM=" + " RequestID: " + item.MMRequestId
											+ " -- srcSlotElementAddress: " + item.srcSlotElementAddress
											+ " -- MMHostId: " + item.MMHostId + " -- MediaId: " + item.MediaId
											+ " -- LibCtrlId: " + item.LibCtrlId + " -- PhaseId: " + item.PhaseId
											+ " -- MediaBarCode: " + item.MediaBarCode + " -- CurrentPhaseName: "
											+ item.CurrentPhaseName + " -- ExportLocationName" + item.ExportLocationName
											+ " -- MAHostName" + item.MAHostName + " -- srcSlotName" + item.srcSlotName
											+ " -- ErrorString" + item.ErrorString;
									Logger.instance().println(message2);
									break;
								default:
									break;
							}
						}

					}
					catch (IOException ioe)
					{
						// A read failure is logged with its stack trace; children added before the
						// failure stay in the tree.
						Object message1[] = new Object[1];
						message1[0] = "Exception Thrown ";
						Logger.instance().println(message1);
						ioe.printStackTrace();
					}
					break;

				default:
					break;
			}
		}
		else if (gmi.getSubType() == 1024)
		{
			// Type 8 needs no work here; type 9 is parsed item by item.
			switch (gmi.getType())
			{
				case 8:
					break;
				case 9:
					try
					{
						Object messageFromRet[] = new Object[2];
						messageFromRet[0] = "ExportViewNode RESPONSE_RETURN: noOfItems=";
						messageFromRet[1] = gmi.getNoOfItems();
						Logger.instance().println(messageFromRet);

						if (gmi.getSubType() == 1024)
						{

							// pid holds the int from the most recent 4001 item and stays -1 until
							// one arrives, so a 2051 item that comes earlier has no effect.
							int pid = -1;

							// set processing message.
							RuntimeContext.setResponseStatusMessage();

							while (gmi.next())
							{
								int type = gmi.getItemType();
								Object message2[] = new Object[4];
								message2[0] = "ExportViewNode: Received type=";
								message2[1] = type;
								message2[2] = ";size=";
								message2[3] = gmi.getItemSize();
								Logger.instance().println(message2);

								if (type == 4001)
								{
									pid = gmi.readInt();

									continue;
								}

								if (type == 2051)
								{
									int errorCode = gmi.readInt();
									String errorMessage = gmi.getUTFString();
									// Only pid 124 acts. A nonzero code reloads children if the
									// node has loaded and is not loading; a zero code clears the
									// status and shows the message text as an error.
									if (pid == 124)
									{
										if (errorCode != 0)
										{
											// refresh page
											// if this node is not virgin and is not being loaded from
											// server
											if (!isVirgin() && !isLoading())
											{
												reloadChildren();
											}
										}
										else
										{
											// remove busy message
											RuntimeContext.resetStatusMessage();
											// show error message
											Utilities.showErrorMessage(errorMessage, StringBank.ERROR.getI18n());
										}
									}
								}
							}
							// remove busy message
							RuntimeContext.resetStatusMessage();
						}
					}
					catch (IOException ioe)
					{
						ioe.printStackTrace();
					}
					break;

				default:
					break;
			}
		}
	}
}
