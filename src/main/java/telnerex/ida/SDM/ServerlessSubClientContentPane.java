/*
 * Swing panel that edits the volume content list of a serverless subclient. The constructor stores
 * the list and the optional browse and add-paths buttons, then init places the buttons on the
 * east, the list in the centre and the hot-snap checkbox on the south. setParams must follow to
 * bind the backup set, subclient and client id, because adding content, fetching volumes and the
 * checkbox listener all use them. Adding opens a dialog filled with the client's volumes, drops
 * paths already in this list or in a sibling subclient, warns about them and appends the rest.
 * checkList enables edit and delete only while a row is selected.
 */
package telnerex.ida.SDM;

import telnerex.client.ClientNode;
import telnerex.commcell.CommCellAware;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.SList;
import telnerex.cte.component.SortedListModel;
import telnerex.cte.component.dock.IContext;
import telnerex.ida.common.subclient.ContentListModel;
import telnerex.net.GetSDMVolumes;
import telnerex.snrconfig.LaunchSNRAction;
import telnerex.treenode.ClientsNode;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import javax.swing.AbstractAction;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.tree.DefaultMutableTreeNode;

public class ServerlessSubClientContentPane extends JPanel implements ListSelectionListener, ActionListener, CommCellAware {
	/**
	 * Its model is cast to SortedListModel for add, delete and clear, and to ContentListModel in
	 * addContent, so it must be both.
	 */
	SList contentList;
	JButton addContentBt = new JButton(StringBank.ADD.getI18n());
	JButton editContentBt = new JButton(StringBank.EDIT.getI18n());
	JButton deleteContentBt = new JButton(StringBank.DELETE.getI18n());
	private JButton browseBt;
	private JButton addPathsBt;

 
	private LaunchSNRAction _snrAction = (LaunchSNRAction)LaunchSNRAction.getInstance(getContext());
    protected JButton configVolumeBtn = new JButton(_snrAction);
	protected JCheckBox _enableHotspot = new JCheckBox(telnerex.ida.SDM.SDMStringBank.Use_QSnap.getI18n(), false);
    
	ServerlessBackupSetNode bkSetNode;
	ServerlessSubClientNode subNode;
	/**
	 * Starts as the proxy id given to the constructor and is replaced by setParams; it is used for
	 * volume lookup and client lookup.
	 */
	int clientId = 0;
	private IContext context;
	
	public ServerlessSubClientContentPane(IContext context,boolean allowEdit) {
		// Convenience form: a new SList, no browse or add-paths button, and client id 0.
		this(context,new SList(), allowEdit, null, null, 0);
	}
	public ServerlessSubClientContentPane(IContext context,SList contentList, boolean allowEdit, JButton browseBt,
		JButton addPathsBt, int proxyId) {
		
		this.context = context;
		this.contentList = contentList;
		this.browseBt = browseBt;
		this.addPathsBt = addPathsBt;
		this.clientId = proxyId;
		init(allowEdit);
	}

	public void setParams(ServerlessBackupSetNode bkSetNode,
		ServerlessSubClientNode subNode,	
		int clientId) {
		this.bkSetNode = bkSetNode;
		this.subNode = subNode;
		this.clientId = clientId;
		
		ServerlessSubClientNode sub = (ServerlessSubClientNode)subNode;
		// The checkbox can only be changed when hot snap is enabled for the client; its ticked
		// state comes from useHotSpot, which is false whenever hot snap is disabled.
		_enableHotspot.setEnabled(sub.isHotSpotEnabled());
		_enableHotspot.setSelected(sub.useHotSpot());
		
		_snrAction.setClientId(subNode.getContext(), clientId);
		ClientNode clientNode = (ClientNode)ClientsNode.instance(getContext()).getChildOfId(clientId);
		// For a Unix client the volume-configuration button is made visible. If no client node is
		// found for the id, its visibility is left as it was.
		if(clientNode != null && clientNode.isUnixOS())
			configVolumeBtn.setVisible(true);
		decideVisibillityOfEditButton();
	}
	
	public ClientNode getClientNode() {
		// Goes up two levels from the backup set node to reach its client; returns null until
		// setParams supplies a backup set.
		if (bkSetNode != null) {
			return (ClientNode)bkSetNode.getParent().getParent();
		}
		return null;
	}
	
	public DefaultMutableTreeNode getServerlessBackupSetNode() {
		return bkSetNode;
	}
	public DefaultMutableTreeNode getServerlessSubclientNode() {
		return subNode;
	}

	protected void init(boolean allowEdit) {
		addContentBt.addActionListener(this);
		editContentBt.addActionListener(this);
		deleteContentBt.addActionListener(this);
		addContentBt.setMnemonic('A');
		editContentBt.setMnemonic('E');
		deleteContentBt.setMnemonic('D');
		configVolumeBtn.setMnemonic('S');
		// Drops the action's icon so the button shows only text.
		configVolumeBtn.setIcon(null);
		setLayout(new BorderLayout());
 
		JPanel jp = new JPanel();
		// A one-column grid with 5-pixel gaps stacks the buttons, and the FlowLayout wrapper keeps
		// them at their preferred size instead of stretching them.
		jp.setLayout(new FlowLayout(FlowLayout.CENTER));

		JPanel buttonPanel = new JPanel();
		buttonPanel.setLayout(new GridLayout(0, 1, 0, 5));
		buttonPanel.add(addContentBt);
		buttonPanel.add(editContentBt);
		buttonPanel.add(deleteContentBt);
		buttonPanel.add(configVolumeBtn);

		if (browseBt != null) {
			buttonPanel.add(browseBt);
		}
		if (addPathsBt != null) {
			buttonPanel.add(addPathsBt);
		}
		jp.add(buttonPanel);
		 
		add(jp, BorderLayout.EAST);
		add(new JSLabel(StringBank.CONTENTS_OF_SUBCLIENT_COLON.getI18n()), BorderLayout.NORTH);
		add(new JScrollPane(contentList), BorderLayout.CENTER);

		// Writes the checkbox state straight to the subclient node, so setParams must have
		// supplied that node before the user clicks it.
		_enableHotspot.addActionListener(new AbstractAction() {
			public void actionPerformed(ActionEvent e) {
				((ServerlessSubClientNode)getServerlessSubclientNode()).setUseHotSpot(_enableHotspot.isSelected());
			}
		});
		add(_enableHotspot, BorderLayout.SOUTH);
		contentList.addListSelectionListener(this);
		// Sets the first button state from whatever the supplied list already holds.
		checkList();
		// Read-only mode disables the editing controls but leaves the hot-snap checkbox and the
		// configuration button alone.
		if (!allowEdit) {
			addContentBt.setEnabled(false);
			editContentBt.setEnabled(false);
			deleteContentBt.setEnabled(false);
			contentList.setEnabled(false);
			if (browseBt != null) {
				browseBt.setEnabled(false);
			}
			if (addPathsBt != null) {
				addPathsBt.setEnabled(false);
			}
		}
		// The edit button always ends up hidden, and the browse and add-paths buttons start hidden
		// until a caller passes true.
		decideVisibillityOfEditButton();
		decideVisibilityOfBrowseAndPathsButton(false);
	}

	public void decideVisibilityOfBrowseAndPathsButton(boolean isVisible) {
		if (browseBt != null) {
			browseBt.setVisible(isVisible);
		}
		if (addPathsBt != null) {
			addPathsBt.setVisible(isVisible);
		}
	}

	protected void decideVisibillityOfEditButton() {
		editContentBt.setVisible(false);
	}

	public void deleteContent() {
		int idx = contentList.getSelectedIndex();
		// With no selection (-1) nothing happens; after a removal checkList runs again because the
		// selection may be gone.
		if (idx == -1) return;
		((SortedListModel) contentList.getModel()).remove(idx);
		checkList();
	}
	
	protected boolean isContentExistsInOtherSubclient(Object o) {
		ClientNode clientNode = getClientNode();
		if (clientNode == null) {
			return false;
		}
		// Looks up the client's child with id 24 and scans its subclients, skipping the one whose
		// name equals this subclient's. Each child must be a ServerlessSubClientNode. Returns
		// false when there is no client or no such child.
		ServerlessApplicationNode applicationNode = (ServerlessApplicationNode)clientNode.getChildOfId(24);
		if (applicationNode == null) {
			return false;
		}
		for (int i = 0; i < applicationNode.getRowCount(); i++) {
			ServerlessSubClientNode subclientNode = (ServerlessSubClientNode)applicationNode.getLogicalChildAt(i);
			if (!subNode.toString().equals(subclientNode.toString())) {
				if (subclientNode.hasContent(o)) {
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * idx is a row to skip, so an edited row is not compared with itself. addContent passes -2, so
	 * every row is checked.
	 */
	protected boolean isContentExists(Object newPath, int idx) {
		SortedListModel model = (SortedListModel) contentList.getModel();
		for (int i = 0; i < model.getSize(); i++) {
			if (i == idx) {
				continue;
			}
			
			String contentElementPath =  model.elementAt(i).toString();
			String p_content = newPath.toString();
			// newPath may be separated by '\' or '/' depending on the OS
			boolean isSeparationByForwardSlash = (p_content.indexOf("/") >= 0);
			// isImageIda returns false in this class, so the size-stripping and trailing-backslash
			// step runs only when it returns true.
			if (isImageIda()) {
				contentElementPath = ServerlessBrowseVolumeName.removeSizeSquareBracketsFromPath(contentElementPath);
				if(!isSeparationByForwardSlash){
					if (!contentElementPath.endsWith("\\")) {
						contentElementPath += "\\";
					}
				}
			}
			System.out.println("existingPath=" + contentElementPath + ", pathToAdd=" + p_content);
			// isUnix comes from the last add dialog and is false until one has been confirmed.
			// Unix paths compare case-sensitively, others ignore case, so "C:\" and "c:\" count as
			// the same.
			if (isUnix) {
				if (contentElementPath.equals(p_content)) {
					return true;
				}
			} 
			else {
				if (contentElementPath.equalsIgnoreCase(p_content)) {
					return true;
				}
			}
		}
		return false;
	}

	Vector SDMVolumes=null;
	protected Vector getSDMVolumes() {
		// Asks for the volumes again on each call, passing the current clientId and 24.
		GetSDMVolumes ngsv = new GetSDMVolumes(subNode.getContext());
		return ngsv.getSDMVolumes(clientId, 24);
	}
	public void editContent() {
	}

	private boolean isUnix = false;
	public void addContent() {
		// The dialog gets the client's volumes; nothing changes unless OK was clicked.
		AddServerlessContentDialog2 dialog = new AddServerlessContentDialog2(bkSetNode, subNode, getSDMVolumes());
		dialog.setVisible(true);
		if (dialog.isOkButtonClicked()) {
			isUnix = dialog.isUnix();
			List selectedObjects = dialog.getSelectedPaths();
			List pathExistingInOtherSubclient = new ArrayList();
			List pathExistInSameSubclient = new ArrayList();
			for (Iterator k = selectedObjects.iterator(); k.hasNext(); ) {
				Object o = k.next();
				// A path already in this list skips the sibling check, so each path goes into at
				// most one of the two lists.
				if (isContentExists(o, -2)) {
					pathExistInSameSubclient.add(o);
					continue;
				} 
				else {
					if (isContentExistsInOtherSubclient(o)) {
						pathExistingInOtherSubclient.add(o);
					}
				}
			}
			String message = "";
			if (pathExistingInOtherSubclient.size() > 0) {
				String text = SDMStringBank.The_following_volumes_exist_in_another_subclient7.getI18n();
				message += (text + "<br>" + pathExistingInOtherSubclient + "<br><br>");
			}
			// Duplicates within this subclient are reported only for non-Unix clients, but the
			// next lines remove them in both cases.
			if (!isUnix && pathExistInSameSubclient.size() > 0) {
				String text = SDMStringBank.The_following_volumes_exist_in_this_subclient7.getI18n();
				message += (text + "<br>" + pathExistInSameSubclient);
			}
			if (message.length() > 0) {
				message = Utilities.wrapStringInHtml(message);
				Utilities.showWarningMessage(message);
			}
			selectedObjects.removeAll(pathExistingInOtherSubclient);
			selectedObjects.removeAll(pathExistInSameSubclient);

			ContentListModel cmodel = (ContentListModel)contentList.getModel();
			// The model is told the path style before any element is added.
			cmodel.setUnix(isUnix);
			for (Iterator k = selectedObjects.iterator(); k.hasNext(); ) {
				Object selectedObject = k.next();
				((SortedListModel) contentList.getModel()).addElement(selectedObject);
			}
		}
	}

	public void actionPerformed(ActionEvent e) {
		if (e.getSource() == addContentBt) {
			addContent();
		}
		if (e.getSource() == editContentBt) {
			editContent();
		} 
		else if (e.getSource() == deleteContentBt) deleteContent();
	}

	public void valueChanged(ListSelectionEvent e) {
		checkList();
	}

	public void checkList() {
		// An empty list and a list with no selected row both leave edit and delete disabled.
		if (contentList.getModel().getSize() == 0) {
			editContentBt.setEnabled(false);
			deleteContentBt.setEnabled(false);
			return;
		}
		if (contentList.getSelectedIndex() == -1) {
			editContentBt.setEnabled(false);
			deleteContentBt.setEnabled(false);
			return;
		}
		editContentBt.setEnabled(true);
		deleteContentBt.setEnabled(true);
	}

	public DefaultMutableTreeNode getContentPaths() {
		// Gives a snapshot of the list as a tree: a root labelled with the content string and one
		// child per row, in model order.
		DefaultMutableTreeNode n = new DefaultMutableTreeNode(StringBank.CONTENT.getI18n());
		ListModel model = contentList.getModel();
		int count = model.getSize();
		for (int i = 0; i < count; i++) {
			n.add(new DefaultMutableTreeNode(model.getElementAt(i)));
		}
		return n;
	}
	public void addContent(Object obj) {
		((SortedListModel) contentList.getModel()).addElement(obj);
	}
	public int getContentCount() {
		return contentList.getModel().getSize();
	}

	public void clearAll() {
		((SortedListModel) contentList.getModel()).clear();
	}
	protected boolean isImageIda(){
		return false;
	}

	public IContext getContext() {
		return this.context;
	}	
}
