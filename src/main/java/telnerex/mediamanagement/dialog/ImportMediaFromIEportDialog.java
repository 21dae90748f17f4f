/*
 * Shows a modal dialog that lets the user pick empty library slots to receive media from the given
 * IE ports, then asks the GUI server to import them. The constructor takes the library node from
 * the node's grandparent, and init fills the available list with unoccupied slots using a
 * background SwingWorker. On OK, the slot count is checked against the port count. saveChanges
 * then sends comma-joined slot ids and port names and calls wait() on the dialog. update, fed by
 * server messages, records success and calls releaseLock to wake it. The result decides whether
 * the IE port view refreshes and the dialog closes.
 */
package telnerex.mediamanagement.dialog;

import com.jidesoft.utils.SwingWorker;

import telnerex.components.Utilities;
import telnerex.cte.component.CNFilterListSelectionPanel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.SortedListModel;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.dialog.PDialog;
import telnerex.frame.BaseFrame;
import telnerex.ida.xChange.DAGUtils;
import telnerex.mediamanagement.MediamanagementStringBank;
import telnerex.mediamanagement.treenode.IEPortViewNode;
import telnerex.mediamanagement.treenode.LibraryNode;
import telnerex.mediamanagement.treenode.SlotViewMediaNode;
import telnerex.mediamanagement.treenode.SlotViewNode;
import telnerex.net.GUIMessageIterator;
import telnerex.net.IdNameItem;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.RuntimeContext;

import java.awt.Dimension;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Observable;
import java.util.Observer;
import java.util.Vector;

import javax.swing.JPanel;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;
import javax.swing.tree.TreeNode;

public class ImportMediaFromIEportDialog extends PDialog implements ListDataListener, Observer  {
	
	/**
	 * Port names fixed at construction; their count is the minimum number of slots the user must
	 * select.
	 */
	private List<String> ieports;
	private LibraryNode libNode = null; 
	private SlotViewMediaNode ieportNode;
	private CNFilterListSelectionPanel slotsAvailablePanel = new CNFilterListSelectionPanel(true);
	/**
	 * Written by update when a server response arrives, and read by saveChanges after wait()
	 * returns.
	 */
	private boolean success;
	
	public ImportMediaFromIEportDialog(SlotViewMediaNode node, List<String> ports, IContext context) {
		super(context, BaseFrame.instance(), true);
		setTitle(MediamanagementStringBank.ImportMedia.getI18n()); 
		this.ieportNode = node;
		// Expects the node's grandparent to be a LibraryNode; any other type makes this cast
		// throw.
		libNode = (LibraryNode)node.getParent().getParent();
		ieports = ports;
		init();
		pack();
	}

	private void init() {
		
		initializeSlotsList();
		layoutUI();
		// The listener is attached after the lists are laid out; its three callbacks are empty.
		slotsAvailablePanel.selectedList.getActualModel().addListDataListener(this);
		this.setResizable(false);
	}
	
	private void layoutUI() {
		
		JPanel mainPanel = new JPanel(new GridBagLayout());
		mainPanel.setPreferredSize(new Dimension(450, 180));
		mainPanel.setMaximumSize(new Dimension(450, 180));
		mainPanel.setMinimumSize(new Dimension(450, 180));
		slotsAvailablePanel.availableLabel.setText(MediamanagementStringBank.AvailableSlots.getI18n()); 
		slotsAvailablePanel.selectedLabel.setText(MediamanagementStringBank.SelectedSlots.getI18n()); 
		slotsAvailablePanel.checkList();
		LayoutUtils.fillRemaining(mainPanel, slotsAvailablePanel);
		this.getContentPane().add(mainPanel);
	}

	/**
	 * Uses the first SlotViewNode child of the library. If there is none, the available list stays
	 * empty.
	 */
	private void initializeSlotsList() {

		SlotViewNode slotView = null;
		
		for(int i=0; i<libNode.getChildVector().size(); i++) {
			TreeNode node = libNode.getChildAt(i);
			if (node instanceof SlotViewNode) {
				slotView = (SlotViewNode)node;
				break;
			}
		}
		
		if (null == slotView) {
			return;
		}
		
		final SlotViewNode slotsNode = slotView;

		try {
			SwingWorker swingWorker = new SwingWorker() {
				
				@Override
				protected List<SlotViewMediaNode> doInBackground() throws Exception {
					
					List<SlotViewMediaNode> actualSlots = new ArrayList<SlotViewMediaNode>();
					slotsNode.reloadChildren();
					for(int i=0;i<slotsNode.getChildVector().size();i++) {
						SlotViewMediaNode node = (SlotViewMediaNode)slotsNode.getChildVector().get(i);
						if(!node.getSlotViewItem().isOccupied())
							actualSlots.add(node);
					}
					return actualSlots;
				}
				
				// Runs on the event thread. If the background step failed, get() throws, only the
				// message is logged, and the available list stays empty.
				protected void done() {
					List<SlotViewMediaNode> freeSlots= null;
					try {
						freeSlots = (List<SlotViewMediaNode>)get();
						Vector mSlots = new Vector();
						mSlots.addAll(freeSlots);
						((SortedListModel)slotsAvailablePanel.availableList.getActualModel()).addAll(mSlots);
					}
					catch (Exception e) {
						DAGUtils.logIt(e.getMessage());
					}
					
				}
			};
			
			swingWorker.execute();
		}
		catch (Exception e) {
			e.printStackTrace();
		}
	}
	

	@Override
	public void contentsChanged(ListDataEvent event) {}

	@Override
	public void intervalAdded(ListDataEvent event) {}

	@Override
	public void intervalRemoved(ListDataEvent event) {}

	/**
	 * Must be synchronized because wait() needs the dialog's monitor. The dialog is passed to the
	 * server call as the object to notify. releaseLock is synchronized too, so a reply handled on
	 * another thread waits until wait() releases the monitor.
	 */
	public synchronized boolean saveChanges() {
		String mediaSlots = getSelectedSlots();
		String iEports = getSelectedIEports();
		setBusyCursor();
		CommCellRuntimeContext.instance(getContext()).getGUIServer()
		.importMediaFromIEport(libNode.getId(), libNode.getLibraryType(), iEports, mediaSlots, this);
		try {
			// released by releaseLock() once the server response arrives
			wait();
		} catch (Exception e) {
			e.printStackTrace();
		}
		if (success) {
			((IEPortViewNode)ieportNode.getParent()).refresh();
		}
		return success;
	}

	private boolean isUserInputValid() {
		
		// For example, with 2 ports and 1 selected slot, an error is shown with 2 filled into the
		// message.
		if(slotsAvailablePanel.getSelectedList().size() < ieports.size()) {
			 Utilities.showErrorMessage(this, MessageFormat.format(
				MediamanagementStringBank.MediaImportFromIEport_Validation_msg.getI18n(), new Integer(ieports.size())));
			 return false;
		 } else {
			 return true;
		 }
	}

	public void okButtonActionPerformed(ActionEvent e) {

		if (!isUserInputValid()) {
			return;
		}
		if (!saveChanges()) {
			return;
		}
		super.okButtonActionPerformed(e);
	}

	/**
	 * Joins the ids of the selected slot nodes with commas; entries of other types are skipped.
	 * For example, ids 4 and 9 give "4,9" once the trailing comma is cut.
	 */
	private String getSelectedSlots() {
		
		if (slotsAvailablePanel.getSelectedList().size() == 0) {
			return "";
		}

		StringBuffer slots = new StringBuffer();
		for (Object mediaSlot: slotsAvailablePanel.getSelectedList()) {
			if (mediaSlot instanceof SlotViewMediaNode)
			{
				slots.append(((SlotViewMediaNode)mediaSlot).getSlotViewItem().getId());
				slots.append(",");
			}
		}

		return slots.toString().substring(0,slots.toString().length()-1);
	}
	
	/**
	 * Joins every port name with commas and drops the last one, so ports A and B give "A,B".
	 */
	private String getSelectedIEports() {
		
		StringBuffer eports = new StringBuffer();
		for (String ieport: ieports) {
			eports.append(ieport);
			eports.append(",");
		}

		return eports.toString().substring(0,eports.toString().length()-1);
	}

	/**
	 * Wakes the thread blocked in saveChanges and restores the cursor.
	 */
	public synchronized void releaseLock() {
		
		try {
			notify();
			resetFullBusyCursor();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void update(Observable o, Object msg) {
		GUIMessageIterator gmi = (GUIMessageIterator) msg;
		// message sub type, message types and item type as sent by the GUI server
		if (gmi.getSubType() == 1024) {
			switch (gmi.getType()) {
			case 8:
				releaseLock();
				RuntimeContext.instance().setProgress(0);
				resetFullBusyCursor();
				break;
			case 9: {
				try {
					while (gmi.next()) {
						int type = gmi.getItemType();
						int size = gmi.getItemSize();
						Object [] errorMessage = new Object[] {"Item Type = " + type + " Size = " + size};
						Logger.instance().println(errorMessage);
						switch (type) {
						case 2051:
							IdNameItem idNameItem = gmi.getIdNameItem();
							Object [] errorMessage1 = new Object[] {"RESPONSE_ITEM Id = " + idNameItem.getId() + " Name = " + idNameItem.getName()};
							Logger.instance().println(errorMessage1);
							if (idNameItem.getId() == 0) {
								Utilities.showErrorMessage(idNameItem.getName());
							} else {
								success = true;
							}
							releaseLock();
							break;
						default:
							errorMessage = new Object[] {"Unrecognized item = " + type};
							Logger.instance().println(errorMessage);
							gmi.discard();
						}
					}
				} catch (Exception e) {
				}
				break;
			}
			}
		}
	}
	
}
