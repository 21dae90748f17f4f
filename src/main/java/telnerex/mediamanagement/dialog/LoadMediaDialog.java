/*
 * Implements a dialog that loads a media onto a drive the user picks through a chain of combo
 * boxes. The constructor asks the GUI server for the media's properties with this dialog as
 * observer, and update() stores the reply in fields that init() and populateFields() later read,
 * so init() depends on that reply having been processed first. Picking a media agent fills the
 * drive pool combo with that agent's pools, and picking a pool fills the drive combo with that
 * pool's unreserved drives. OK then sends a load request naming the chosen library, agent, side,
 * pool and drive.
 */
package telnerex.mediamanagement.dialog;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.dialog.DialogStringBank;
import telnerex.dialog.PDialog;
import telnerex.mediamanagement.treenode.DrivePoolNode;
import telnerex.mediamanagement.treenode.LDriveNode;
import telnerex.mediamanagement.treenode.LibrariesNode;
import telnerex.mediamanagement.treenode.LibraryInterface;
import telnerex.mediamanagement.treenode.LibraryNode;
import telnerex.mediamanagement.treenode.MADrivePoolNode;
import telnerex.mediamanagement.treenode.MALibraryNode;
import telnerex.mediamanagement.treenode.MasterDrivePoolNode;
import telnerex.mediamanagement.treenode.MediaAgentNode;
import telnerex.mediamanagement.treenode.MediaAgentsNode;
import telnerex.mediamanagement.treenode.MediaNode;
import telnerex.net.GUIMessageIterator;
import telnerex.net.IdNameItem;
import telnerex.net.ObserverEx;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.RuntimeContext;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.io.IOException;
import java.util.Observable;
import java.util.Vector;

import javax.swing.JPanel;

public class LoadMediaDialog extends PDialog implements ActionListener, ItemListener, ObserverEx {

	SComboBox mediaSideCombo;

	SComboBox mediaAgentCombo;

	SComboBox drivePoolCombo;

	SComboBox driveCombo;

	/**
	 * Filled by update() from the property reply; init() copies these items into the media side
	 * combo.
	 */
	Vector mediaSideList = new Vector();

	Vector mediaAgentList = new Vector();

	Vector drivePoolList = new Vector();

	Vector driveList = new Vector();

	int mediaId;

	MediaNode mediaNode;

	/**
	 * Set by update(); an id of 0 makes init() and populateFields() use
	 * mediaLastWrittenLibraryItem as the library instead.
	 */
	IdNameItem mediaResidesInLibraryItem;

	IdNameItem mediaLastWrittenLibraryItem;

	/**
	 * The library node chosen in populateFields(); actionPerformed() casts it to LibraryNode to
	 * get the id sent in the load request.
	 */
	LibraryInterface libraryInterface;

	JPanel centerPane = new JPanel(new GridBagLayout());

	public LoadMediaDialog(MediaNode pMediaNode, int pMediaId) {
		super(pMediaNode.getContext());
		this.setTitle(StringBank.LOAD_MEDIA.getI18n());
		mediaId = pMediaId;
		mediaNode = pMediaNode;
		RuntimeContext.setRequestStatusMessage();
		// The property reply comes back through update(), which fills mediaSideList and the two
		// library items.
		CommCellRuntimeContext.instance(getContext()).getGUIServer().getMediaProperties(mediaId, this);
	}

	public void init() {
		JPanel mainPane = new JPanel(new GridBagLayout());
		GridBagConstraints gbc = new GridBagConstraints();
		btnHolder.setLayout(new FlowLayout(FlowLayout.CENTER));
		buttonPane.setLayout(new GridLayout(1, 0, 8, 0));
		btnHolder.add(buttonPane);
		// Removing and re-adding the three buttons puts them in the order OK, Cancel, Help in the
		// one-row grid.
		buttonPane.remove(okButton);
		buttonPane.remove(helpButton);
		buttonPane.remove(cancelButton);
		buttonPane.add(okButton);
		buttonPane.add(cancelButton);
		buttonPane.add(helpButton);
		GridBagConstraints lc = new GridBagConstraints();
		lc.anchor = GridBagConstraints.WEST;
		lc.insets = new Insets(5, 15, 5, 10);
		GridBagConstraints oc = new GridBagConstraints();
		// REMAINDER ends the row after each component, so every label placed with lc and the
		// component placed with oc form one row.
		oc.gridwidth = GridBagConstraints.REMAINDER;
		oc.weightx = 1.0;
		oc.anchor = GridBagConstraints.WEST;
		oc.insets = new Insets(5, 5, 5, 20);
		centerPane.setLayout(new GridBagLayout());
		IdNameItem libItem;
		// Example: if the media resides in no library (id 0) and was last written in library 5,
		// library 5 is shown and used.
		if (mediaResidesInLibraryItem.getId() == 0) {
			libItem = mediaLastWrittenLibraryItem;
		} else {
			libItem = mediaResidesInLibraryItem;
		}
		centerPane.add(new JSLabel(StringBank.LIBRARY2.getI18n()), lc);
		centerPane.add(new JSLabel(libItem.getName()), oc);
		mediaSideCombo = new SComboBox();
		// The prototype string sets the combo's preferred width, so the width does not depend on
		// the items it holds.
		mediaSideCombo.setPrototypeDisplayValue("aaa aaa aaa aaa aaa aaa aaa aaa aaa");
		JSLabel mediaSideLabel = new JSLabel(DialogStringBank.Media_Side7.getI18n());
		SortedComboBoxModel ssidecomboModel = (SortedComboBoxModel) mediaSideCombo.getModel();
		for (int i = 0; i < mediaSideList.size(); i++) {
			ssidecomboModel.addElement(mediaSideList.elementAt(i));
		}
		centerPane.add(mediaSideLabel, lc);
		centerPane.add(mediaSideCombo, oc);
		mediaAgentCombo = new SComboBox();
		mediaAgentCombo.setPrototypeDisplayValue("aaa aaa aaa aaa aaa aaa aaa aaa aaa");
		JSLabel mediaAgentLabel = new JSLabel(StringBank.MEDIA_AGENT_1.getI18n());
		centerPane.add(mediaAgentLabel, lc);
		centerPane.add(mediaAgentCombo, oc);
		drivePoolCombo = new SComboBox();
		drivePoolCombo.setPrototypeDisplayValue("aaa aaa aaa aaa aaa aaa aaa aaa aaa");
		JSLabel drivePoolLabel = new JSLabel(StringBank.DRIVE_POOL_2.getI18n());
		centerPane.add(drivePoolLabel, lc);
		centerPane.add(drivePoolCombo, oc);
		driveCombo = new SComboBox();
		driveCombo.setPrototypeDisplayValue("aaa aaa aaa aaa aaa aaa aaa aaa aaa");
		JSLabel driveLabel = new JSLabel(DialogStringBank.Drive7.getI18n());
		centerPane.add(driveLabel, lc);
		centerPane.add(driveCombo, oc);
		mainPane.add(centerPane, Utilities.getConstraints(gbc, 0, 0, GridBagConstraints.REMAINDER, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
				new Insets(15, 10, 8, 5)));
		mainPane.add(btnHolder, Utilities.getConstraints(gbc, 0, 1, GridBagConstraints.REMAINDER, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
				new Insets(15, 10, 8, 5)));
		// Only these two combos drive the cascade; the drive and media side combos have no
		// listener because nothing depends on them.
		mediaAgentCombo.addItemListener(this);
		drivePoolCombo.addItemListener(this);
		// The inherited tabbed pane is replaced by the single panel built above.
		getContentPane().remove(tabbedPane);
		getContentPane().setLayout(new BorderLayout());
		getContentPane().add(mainPane, BorderLayout.CENTER);
		// Filled before pack() so the dialog is sized with the media agent items already loaded.
		populateFields();
		pack();
		createHelpBroker(Utilities.MAINHELPMODULE);
		setCurrentID("english-en-us-main-nt-NO_TOCHEADINGS.txt-LoadMedia");
		setVisible(true);

	}

	public void actionPerformed(ActionEvent e) {
		if (e.getSource() == okButton) {
			// Checked in cascade order, so the first missing choice is reported and the dialog
			// stays open.
			if (mediaAgentCombo.getSelectedIndex() == -1) {
				Utilities.showErrorMessage(DialogStringBank.You_must_select_a_MediaAgent6.getI18n());
				return;
			}
			if (drivePoolCombo.getSelectedIndex() == -1) {
				Utilities.showErrorMessage(DialogStringBank.You_must_select_a_Drive_Pool6.getI18n());
				return;
			}
			if (driveCombo.getSelectedIndex() == -1) {
				Utilities.showErrorMessage(DialogStringBank.You_must_select_a_Drive6.getI18n());
				return;
			}

			int libraryId = ((LibraryNode) libraryInterface).getId();
			String mediaAgentName = ((IdNameItem) mediaAgentCombo.getSelectedItem()).getName();
			IdNameItem mediaSideItem = (IdNameItem) mediaSideCombo.getSelectedItem();
			DrivePoolNode poolNode = (DrivePoolNode) drivePoolCombo.getSelectedItem();
			// The request takes plain id/name items, so the selected pool and drive nodes are
			// turned into items from their ids and toString() text.
			IdNameItem drivePoolItem = new IdNameItem(poolNode.getId(), poolNode.toString());
			LDriveNode driveNode = (LDriveNode) driveCombo.getSelectedItem();
			IdNameItem driveItem = new IdNameItem(driveNode.getId(), driveNode.toString());
			// The chosen drive is recorded on the media node, and the node itself is also passed
			// with the request below.
			mediaNode.setTempDriveNode(driveNode);
			CommCellRuntimeContext.instance(getContext()).getGUIServer().sendLoadMediaMessage(mediaId, libraryId, mediaAgentName, mediaSideItem, drivePoolItem, driveItem,
					mediaNode);
			setVisible(false);
			dispose();
		} else if (e.getSource() == cancelButton) {
			setVisible(false);
			dispose();
		} else if (e.getSource() == helpButton) {
			super.helpButtonActionPerformed(e);
		}
	}

	/**
	 * Handles replies to the properties request from the constructor; messages of other types fall
	 * to the empty default branch.
	 */
	public synchronized void update(Observable observable, Object obj) {
		GUIMessageIterator gim = (GUIMessageIterator) obj;
		Object[] args;
		switch (gim.getType()) {
		// This branch resets progress and status and wakes any thread waiting on this dialog's
		// monitor.
		case 8:
			RuntimeContext.instance();
			RuntimeContext.setProgress(0);
			RuntimeContext.resetStatusMessage();
			synchronized (this) {
				this.notifyAll();
			}
			break;
		case 9:
			try {
				args = new Object[] { "noOfItems=", new Integer(gim.getNoOfItems()) };
				Logger.instance().println(args);
				// Only a reply of this subtype is read; the item types are told apart by the
				// numbers below, and the logged labels show which field each fills.
				if (gim.getSubType() == 1045) {
					args = new Object[] { "Loading Media Properties for Load Media Dialog" };
					Logger.instance().println(args);
					RuntimeContext.setResponseStatusMessage();
					while (gim.next() == true) {
						int propertyName = gim.getItemType();
						args = new Object[] { "Recieved type=" + propertyName + "; size=" + gim.getItemSize() };
						Logger.instance().println(args);
						switch (propertyName) {
						// Side items accumulate, so one reply can list several sides; the two
						// library items below keep only the last one received.
						case 8221:
							IdNameItem id = gim.getIdNameItem();
							args = new Object[] { " MEDIA_SIDE_NAME_ITEM :: id=" + id.getId() + " Name=" + id.getName() };
							Logger.instance().println(args);
							mediaSideList.addElement(id);
							break;
						case 8452:
							IdNameItem appName = gim.getIdNameItem();
							args = new Object[] { " MEDIA_RESIDES_IN_LIBRARY_ITEM :: id=" + appName.getId() + " Name=" + appName.getName() };
							Logger.instance().println(args);
							mediaResidesInLibraryItem = appName;
							break;
						case 8453:
							IdNameItem subCLList = gim.getIdNameItem();
							args = new Object[] { " MEDIA_LAST_WRITTEN_LIBRARY_ITEM :: id=" + subCLList.getId() + " Name=" + subCLList.getName() };
							Logger.instance().println(args);
							mediaLastWrittenLibraryItem = subCLList;
							break;
						}
						// Progress is updated once for each item read, whether or not its type was
						// recognised.
						RuntimeContext.setProgress(gim);
					}
				}
			} catch (IOException ie) {
				ie.printStackTrace();
			}
			break;
		default:
		}
	}

	public void populateFields() {
		IdNameItem libItem = null;
		if (mediaResidesInLibraryItem.getId() == 0) {
			libItem = mediaLastWrittenLibraryItem;
		} else {
			libItem = mediaResidesInLibraryItem;
		}
		// The libraries list is populated before the lookup so the node for the library id can be
		// found among its children.
		LibrariesNode.instance(getContext()).populate();
		LibraryNode lNode = (LibraryNode) LibrariesNode.instance(getContext()).getChildOfId(libItem.getId());
		libraryInterface = lNode;
		populateMediaAgent(libraryInterface);
		// Clearing the selection means no drive pools are loaded until the user picks an agent.
		mediaAgentCombo.setSelectedIndex(-1);
	}

	/**
	 * Builds a fresh model of media agents from every drive pool of the library's master drive
	 * pool nodes; a null library leaves the combo unchanged.
	 */
	public void populateMediaAgent(LibraryInterface lib) {
		if (lib == null) return;
		setFullBusyCursor();
		SortedComboBoxModel model = new SortedComboBoxModel();
		if (lib instanceof LibraryNode) {
			LibraryNode libNode = (LibraryNode) lib;
			libNode.populate();
			int chCount = libNode.getChildCount();
			for (int i = 0; i < chCount; i++) {
				// The class tests are exact, so subclasses of these node types are skipped.
				if (libNode.getChildAt(i).getClass() == MasterDrivePoolNode.class) {
					MasterDrivePoolNode mDPN = (MasterDrivePoolNode) libNode.getChildAt(i);
					mDPN.loadDrivePools();
					Vector allPools = mDPN.getAllDrivePools();
					for (int j = 0; j < allPools.size(); j++) {
						if (allPools.elementAt(j).getClass() == DrivePoolNode.class) {
							DrivePoolNode dPN = (DrivePoolNode) allPools.elementAt(j);
							IdNameItem maDisplayItem = dPN.getMediaagentDisplayName();
							boolean alreadyFound = false;
							// Linear duplicate check by id: pools served by agents 2, 2 and 7 give
							// two entries, 2 and 7.
							for (int k = 0; k < model.getSize(); k++) {
								IdNameItem par = (IdNameItem) model.getElementAt(k);
								if (maDisplayItem.getId() == par.getId()) {
									alreadyFound = true;
									break;
								}
							}
							if (alreadyFound == false) {
								model.addElement(maDisplayItem);
							}
						}
					}
				}
			}
		}
		mediaAgentCombo.setModel(model);
		resetFullBusyCursor();
	}

	/**
	 * Returns false only when a LibraryNode yields no pool for the agent; a null agent clears the
	 * pool combo and returns true, and a null library returns true without changing it.
	 */
	public boolean populateDrivePools(LibraryInterface lib, IdNameItem maItem) {
		if (maItem == null) {
			if (drivePoolCombo.getModel() instanceof SortedComboBoxModel) {
				// Any exception while clearing is ignored and the method still returns true.
				try {
					((SortedComboBoxModel) drivePoolCombo.getModel()).removeAllElements();
				} catch (Exception npe) {
				}
			}
			return true;
		} else if (lib == null) {
			return true;
		}
		if (lib instanceof LibraryNode) {
			setFullBusyCursor();
			LibraryNode libNode = (LibraryNode) lib;
			libNode.populate();
			SortedComboBoxModel model = new SortedComboBoxModel();
			int chCount = libNode.getChildCount();
			for (int i = 0; i < chCount; i++) {
				if (libNode.getChildAt(i).getClass() == MasterDrivePoolNode.class) {
					MasterDrivePoolNode mDPN = (MasterDrivePoolNode) libNode.getChildAt(i);
					mDPN.loadDrivePools();
					Vector allPools = mDPN.getAllDrivePools();
					for (int j = 0; j < allPools.size(); j++) {
						if (allPools.elementAt(j).getClass() == DrivePoolNode.class) {
							DrivePoolNode dPN = (DrivePoolNode) allPools.elementAt(j);
							IdNameItem ma = dPN.getMediaAgent();
							// Pools are matched on getMediaAgent()'s id, the same id the agent
							// combo items are compared by.
							if (maItem.getId() == ma.getId()) {
								model.addElement(dPN);
							}
						}
					}
				}
			}
			drivePoolCombo.setModel(model);
			resetFullBusyCursor();
			if (model.getSize() == 0) {
				return false;
			} else {
				return true;
			}
		}
		return true;
	}

	/**
	 * Returns false only when a LibraryNode yields no usable drive; a null agent clears the drive
	 * combo and a null library leaves it, both returning true.
	 */
	public boolean populateDrives(LibraryInterface lib, IdNameItem maItem, DrivePoolNode pDPN) {
		if (maItem == null) {
			if (driveCombo.getModel() instanceof SortedComboBoxModel) {
				try {
					((SortedComboBoxModel) driveCombo.getModel()).removeAllElements();
				} catch (Exception npe) {
				}
			}
			return true;
		} else if (lib == null) {
			return true;
		}
		if (lib instanceof LibraryNode) {
			setFullBusyCursor();
			SortedComboBoxModel model = new SortedComboBoxModel();
			// Drives are reached through the agent tree rather than the library tree: agent with
			// the chosen id, then its library with lib's id, then its pool with pDPN's id.
			MediaAgentsNode maNode = MediaAgentsNode.instance(getContext());
			maNode.populate();
			for (int j = 0; j < maNode.getChildCount(); j++) {
				MediaAgentNode mANode = (MediaAgentNode) maNode.getChildAt(j);
				if (mANode.getId() == maItem.getId()) {
					mANode.populate();
					for (int k = 0; k < mANode.getChildCount(); k++) {
						LibraryInterface reqLibrary = (LibraryInterface) mANode.getChildAt(k);
						if (reqLibrary.getId() == lib.getId()) {
							MALibraryNode mALNode = null;
							// Library type 3 is not handled as an MALibraryNode
							if (reqLibrary.getLibraryType() != 3) {
								mALNode = (MALibraryNode) reqLibrary;
							}
							mALNode.populate();
							for (int l = 0; l < mALNode.getChildCount(); l++) {
								MADrivePoolNode mADPN = (MADrivePoolNode) mALNode.getChildAt(l);
								if (mADPN.getId() == pDPN.getId()) {
									mADPN.populate();
									for (int m = 0; m < mADPN.getChildCount(); m++) {
										LDriveNode dNode = (LDriveNode) mADPN.getChildAt(m);
										// Reserved drives are left out, so a pool whose drives are
										// all reserved makes the method return false.
										if (dNode.isDriveReserved() == false) {
											model.addElement(dNode);
										}
									}
								}
							}
						}
					}
				}
			}
			driveCombo.setModel(model);
			resetFullBusyCursor();
			if (model.getSize() == 0) {
				return false;
			} else {
				return true;
			}
		}
		return true;
	}

	public void itemStateChanged(ItemEvent ie) {
		Object source = ie.getSource();
		// The index check skips events fired while a combo has no selection, such as after
		// setSelectedIndex(-1) or a model swap.
		if (source == mediaAgentCombo && mediaAgentCombo.getSelectedIndex() != -1) {
			// On failure the error is shown and the pool selection is left as the new model set
			// it.
			if (populateDrivePools(libraryInterface, (IdNameItem) mediaAgentCombo.getSelectedItem()) == false) {
				Utilities.showErrorMessage(DialogStringBank.Cannot_find_compatible_Drive_Pool6.getI18n());
				return;
			}
			// Clearing the pool selection makes the user pick a pool before drives are loaded.
			drivePoolCombo.setSelectedIndex(-1);
		} else if (source == drivePoolCombo && drivePoolCombo.getSelectedIndex() != -1) {
			// The agent is read again from its combo so the drive lookup uses the same agent the
			// pools were filtered by.
			if (populateDrives(libraryInterface, (IdNameItem) mediaAgentCombo.getSelectedItem(), (DrivePoolNode) drivePoolCombo.getSelectedItem()) == false) {
				Utilities.showErrorMessage(DialogStringBank.dialog_LoadMediaDialog_key11.getI18n());
				return;
			}
			driveCombo.setSelectedIndex(-1);
		}
	}

	/**
	 * Delegates to the media node; the constructor passes the same node's context to the
	 * superclass.
	 */
	public IContext getContext() {
		return mediaNode.getContext();
	}

}
