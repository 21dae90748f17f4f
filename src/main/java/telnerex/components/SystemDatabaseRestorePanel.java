/*
 * Shows the system databases of a backup as a checkable tree, with the service pack and patch
 * details for that backup point and their time. On construction it asks the GUI server for the
 * database list. It then blocks until update passes on an end message or 20 seconds pass, and
 * fetches the service pack details through a blocking request and reply helper. The checked
 * databases are folded into one option value and a comma-separated name list. These feed either a
 * scheduled restore task or an immediate restore request, and both carry the priority and
 * start-suspended settings kept here.
 */
package telnerex.components;

import telnerex.cte.component.JSLabel;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.cte.util.UTF8String;
import telnerex.databrowse.CommNetBrowseTreeNode;
import telnerex.dialog.ProgressDialog;
import telnerex.ida.common.Utils;
import telnerex.net.AbstractGUIServer;
import telnerex.net.BrowseItem;
import telnerex.net.BrowseRequestHeaderItem;
import telnerex.net.CXByteArrayOutputStream;
import telnerex.net.GUIMessage;
import telnerex.net.GUIMessageIterator;
import telnerex.net.IdNameItem;
import telnerex.net.MessageQueue;
import telnerex.net.MessageStruct;
import telnerex.net.ObserverEx;
import telnerex.net.RestoreOptionsItem;
import telnerex.net.UTFOuputStream;
import telnerex.oldschedule.ChangePriorityInterface;
import telnerex.oldschedule.ScheduleDetailDialog;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.ThreadPoolManager;
import telnerex.tree.CommTreeCellRenderer;
import telnerex.tree.TriStateTree;
import telnerex.treenode.CommNetTreeNode;
import telnerex.wizard.RestoreAdditionalField;
import telnerex.wizard.RestoreTaskItem;

import java.awt.Dimension;
import java.awt.GridBagLayout;
import java.awt.event.MouseEvent;
import java.io.IOException;
import java.util.Observable;
import java.util.Observer;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.tree.DefaultTreeModel;

public class SystemDatabaseRestorePanel extends JPanel
implements ObserverEx, ChangePriorityInterface, SuspendJobAtStartListener {

	/**
	 * The options are stored before init runs because getContext and loadData read them while the
	 * tree is built.
	 */
	public SystemDatabaseRestorePanel(RestoreOptionsItem _rstOptions) {
		rstOptions = _rstOptions;
		init();
	}

	private RestoreOptionsItem rstOptions;

	/**
	 * Empties the tree and fetches the list again; this blocks like the first load and also
	 * refreshes the service pack fields.
	 */
	public void reload() {
		rootNode.removeAll();
		tree.repaint();
		loadData();
		tree.repaint();
	}

	public void setTreeEditable(boolean isEditable) {
		if (tree != null) {
			tree.setEnabled(isEditable);
		}
	}

	/**
	 * Sends the request with this panel as observer, then waits on the panel's own monitor until
	 * notifyEnd, called from update on an end message, wakes it. The wait releases the monitor, so
	 * notifyEnd can enter while this method is parked.
	 */
	private synchronized void loadData() {
		CommCellRuntimeContext.instance(getContext()).getGUIServer().getSystemDatabases(rstOptions, this);

		// wait up to 20 seconds for the database list to arrive
		try {
			wait(20000);
		} catch (Exception e) {
		}
		// If no end message came, loading goes on here with whatever databases were added so far.
		// The service pack query blocks in its constructor until its own reply ends, so its fields
		// are filled when read below. It passes the restore reference time as the backup time and
		// zero for subclient, archive file and attempt.
		GetServicePackInfo serviceInfo = new GetServicePackInfo(getContext(), rstOptions.srcClientId, 
				rstOptions.appTypeId, rstOptions.instanceId, 0,
				rstOptions.refTime, 0, 0);
		sericePackTime.setText(Utilities.getDateString(serviceInfo.getTime()));
		servicePackInfo.setText((serviceInfo.getServicePackInfo()).toString());
	}

	private CommNetBrowseTreeNode rootNode = null;

	/**
	 * Each database becomes a child of the root. Its user object pairs the item size with its
	 * name, and that number is what getOption and setOption add up.
	 */
	private void addDatabase(BrowseItem item) {
		CommNetBrowseTreeNode db = new CommNetBrowseTreeNode(getContext(), item.getName(), false);
		db.setUserObject(new LongString(item.getSize(), item.getName()));
		rootNode.addUnsorted(db);
	}    

	/**
	 * Pairs a number with a display name; toString returns only the name, so the tree shows the
	 * name while the number stays available for the option sum.
	 */
	public class LongString {
		public LongString(long _ll, String _string) {
			ll = _ll;
			string = _string;
		}
		public String string = null;
		public long ll = 0;

		public String toString() {
			return string;
		}
	}

    /**
     * Returns whether any database was loaded; with flag true, an empty list also shows an error
     * message.
     */
    public boolean showDialog(boolean flag) {
        if (rootNode.getChildCount() == 0) {
        	if (flag)
    			Utilities.showErrorMessage(ComponentsStringBank.There_are_no_databases_found6.getI18n());
            return false;
        }
        else {
            return true;
        }
    }

	/**
	 * Makes the selection match flag. With an empty tree, the root is just set to tri-state 0.
	 * Otherwise the root is toggled once, then toggled back if the result disagrees: nothing
	 * checked (sum 0) with flag true, or something checked with flag false.
	 */
	public void setSelected(boolean flag) {
        if (rootNode.getChildCount() == 0) {
            rootNode.setTriState((byte) 0);
            return;
        }
        rootNode.toggleRestoreCheck();
        if (getOption() == 0 && flag)
        	rootNode.toggleRestoreCheck();		
        else if (getOption() != 0 && !flag)
        	rootNode.toggleRestoreCheck();
	}

	private TriStateTree tree = null;

	/**
	 * rootNode has to exist before loadData runs, because addDatabase appends to it as replies
	 * arrive. The text fields loadData fills are field initializers, which Java runs before the
	 * constructor body calls this method.
	 */
	private void init() {
		//top panel
		setLayout(new GridBagLayout());

		//database tree
		rootNode = new CommNetBrowseTreeNode(getContext(), ComponentsStringBank.All_System_Databases.getI18n()) {
			public boolean acrossAppTypeOrBackupSet() {
				return false;
			}

			// Puts the children in tri-state 2, the fully checked state, into the caller's vector
			// and returns that same vector; unchecked and partly checked children are left out.
			public Vector getBrowseNodes(Vector v) {
				Vector vec = v;

				for (int i = 0; i < getRowCount2(); i++) {
					CommNetBrowseTreeNode node = (CommNetBrowseTreeNode) getLogicalChildAt2(i);

					if (node.getTriState() == 2) {
						vec.addElement(node);
					}
				}

				return vec;
			}
		};

		loadData();

		DefaultTreeModel model = new DefaultTreeModel(rootNode, true);
		tree = new TriStateTree(model) 
		{
			protected void changeTreeTriState(MouseEvent e) 
			{
				super.changeTreeTriState(e);
				getTree().repaint();
			}

			// Every mouse click counts as a checkbox click, so clicking a row's label also toggles
			// it.
			protected boolean isTriStateClick(MouseEvent e) 
			{
				return true;
			}
		};
		tree.getTree().setCellRenderer(new CommTreeCellRenderer());
		// The root, created above, is put in the checked state only after loadData has added the
		// databases.
		rootNode.setTriState((byte) 2);

		Utils.fillRemaining(this, tree);
		tree.setPreferredSize(new Dimension(100, 100));
		JScrollPane textareaScroll = new JScrollPane(servicePackInfo);
		//add last modifed info

		Utils.addRow(this,
				new JSLabel(ComponentsStringBank.components_SystemDatabaseRestorePanel_key3.getI18n()), sericePackTime, true);
		Utils.fillRemaining(this, textareaScroll);
		textareaScroll.setBorder(BorderFactory.createCompoundBorder(
				BorderFactory.createTitledBorder(ComponentsStringBank.Service_Pack_and_Patch_Information.getI18n()),
				textareaScroll.getBorder()));

	}

	private JTextArea servicePackInfo = new JTextArea(3, 15);
	private JSLabel sericePackTime = new JSLabel(StringBank.N_SLASH_A.getI18n());

	/**
	 * The message runs on a shared pool thread, so the caller can return false at once without
	 * waiting on it.
	 */
	private void showErrorr() {
            ThreadPoolManager.runJobInSharedInstance(new Runnable() {
                public void run() {
                    Utilities.showErrorMessage(ComponentsStringBank.Please_select_system_databases_to_restore6.getI18n());
                }
            });
	}

    /**
     * Recomputes the option from the checked databases and refuses with an error when it is zero.
     * Otherwise it builds a restore task using the source client for both client slots, sets the
     * names string, priority and suspend flag on it, and opens the schedule dialog.
     */
    public boolean scheduleAction() {
        String str = setOption();
        if (rstOptions.option == 0) {
            showErrorr();
            return false;
        }
        RestoreTaskItem rstaskItem = new RestoreTaskItem(rstOptions.option,
                new IdNameItem(rstOptions.srcClientId,UTF8String.emptyString),
                new IdNameItem(rstOptions.backupSetId, UTF8String.emptyString),
                new IdNameItem(rstOptions.srcClientId, UTF8String.emptyString),
                rstOptions.refTime, rstOptions.fromTime,
                new IdNameItem(rstOptions.appTypeId, UTF8String.emptyString),
                new IdNameItem(rstOptions.instanceId, StringBank.NOT_APPLICABLE.getI18n()),
                0, UTF8String.emptyString, new Vector(), new Vector(),
                null, null, rstOptions.copyPrecedence);
        rstaskItem.setOptionString(str);
        rstaskItem.setUseDefaultPriority(useDefaultPriority());
        rstaskItem.setNewPriority(getNewPriority());
        
        rstaskItem.setStartJobInSuspendedState(startJobInSuspendedState());
        ScheduleDetailDialog sdd = new ScheduleDetailDialog(rstaskItem);
        sdd.setVisible(true); 
        return true;
    }

    /**
     * Adds up the numbers of all checked databases without touching rstOptions; for example, two
     * checked items holding 4 and 16 give 20.
     */
    public long getOption() {
        long option = 0;
        Vector v = new Vector();
        rootNode.getBrowseNodes(v);
        for (int i = 0; i < v.size(); i++) {
            CommNetTreeNode node = (CommNetTreeNode) v.elementAt(i);
            LongString ls = (LongString) node.getUserObject();
            option += ls.ll;
        }
        return option;
    }

	/**
	 * Resets rstOptions.option, then refills it with the same sum as getOption while joining the
	 * checked names with commas. Checked items a (4) and b (16) set option to 20 and return "a,
	 * b".
	 */
	private String setOption() {
		String string = "";
		rstOptions.option = 0;

		Vector v = new Vector();
		rootNode.getBrowseNodes(v);
		for (int i = 0; i < v.size(); i++) {
			CommNetTreeNode node = (CommNetTreeNode) v.elementAt(i);
			LongString ls = (LongString) node.getUserObject();
			rstOptions.option += ls.ll;
			if (i != 0)
				string += ", ";
			string += ls.toString();
		}

		return string;
	}

	/**
	 * Starts the restore now instead of scheduling it. After the same empty-selection check, it
	 * fills a browse header that uses the source client as destination with an empty destination
	 * path. It hands that header to the GUI server, with the progress dialog as last argument, and
	 * returns true once the request is sent.
	 */
	public boolean okButtonActionPerformed(RestoreAdditionalField restoreAdditionalField) {
		setOption();
		if (rstOptions.option == 0) {
			showErrorr();
			return false;
		}

		// start find files dialog
		ProgressDialog dialog = new ProgressDialog(getContext(), StringBank.RESTORE_PROGRESS.getI18n(), StringBank.SEARCHING_FOR_FILES.getI18n(), false, rstOptions.srcClientId);
		dialog.setRestoreAdditionalField(restoreAdditionalField);

		BrowseRequestHeaderItem brhi = new BrowseRequestHeaderItem();
		brhi.sourceClientId = rstOptions.srcClientId;
		brhi.destClientId = rstOptions.srcClientId;
		brhi.destPath = UTF8String.emptyString;
		brhi.option = rstOptions.option;
		brhi.refTime = rstOptions.refTime;
		brhi.appTypeId = rstOptions.appTypeId;
		brhi.instanceId = rstOptions.instanceId;
		brhi.backupSetId = rstOptions.backupSetId;
		brhi.fromTime = rstOptions.fromTime;
		brhi.preserveOrStripLevel = 0;

		CommCellRuntimeContext.instance(getContext()).getGUIServer().restoreOrBrowse(
				brhi, new Vector(),
				new Vector(), UTF8String.emptyString,
				UTF8String.emptyString, rstOptions.copyPrecedence, -1,
				m_useDefaultPriority,m_newPriority,startJobInSuspendedState(), dialog);
		return true;
	}

	/**
	 * Handles replies to the database list request: type 8 ends the load by waking loadData, and
	 * type 9 carries items that are read one by one.
	 */
	public void update(Observable observable, Object obj) {
		GUIMessageIterator gmi1 = (GUIMessageIterator) obj;

		switch (gmi1.getType()) {
		case 8:
			notifyEnd();
			break;
		case 9:
			try {
				gmi1.getNoOfItems();
				while (gmi1.next()) {
					// For this item type, a status of zero is followed by a message string, which
					// is shown as an error.
					if (gmi1.getItemType() == 2051) {                                                
						int ret=gmi1.readInt();
						if(ret==0) {
							Utilities.showErrorMessage(gmi1.getUTFString());

						}
					} else if (gmi1.getItemType() == 2004) {                        
						// Both of these item types carry a browse item and add it the same way.
						addDatabase(gmi1.getBrowseItem());
					} else if (gmi1.getItemType() == 2001) {                        
						addDatabase(gmi1.getBrowseItem());
					}
				}
			} catch (Exception e) {
			}
		}
	}

	/**
	 * Synchronized because notifyAll needs the panel's monitor, the same one loadData waits on.
	 */
	private synchronized void notifyEnd() {
		try {
			notifyAll();
		} catch (Exception e) {
		}
	}
    
    /**
     * Makes one blocking request for service pack details. The constructor sends the request and
     * returns only after the reply has ended, so getTime and getServicePackInfo can be read right
     * after construction.
     */
    public static class GetServicePackInfo implements ObserverEx {        
        public GetServicePackInfo(
            final IContext context,
            int clientId, int appTypeId, int instanceId, int subclientId, int backupTime,
            int archFileId, int attemptNum) 
        {
            this.context = context;
        	
            requestServicePack(
                clientId, appTypeId, instanceId, subclientId, backupTime, archFileId,
                attemptNum);
        }

        IdNameItem servicePackInfo = new IdNameItem();
        int timeStamp;

        public int getTime() {
            return timeStamp;
        }
        
        /**
         * Registers a new message queue with this object as observer and adds it to the network
         * thread. It then sends a begin message, one message with the seven ids, and an end
         * message, all tagged with the same sub id and queue id. An IOException while writing is
         * logged, and the end message and wait still follow. The wait releases this object's
         * monitor so the synchronized update can run and call releaseLock.
         */
        private synchronized void requestServicePack(
            int clientId, int appTypeId, int instanceId, int subclientId,
            int backupTime, int archFileId, int attemptNum) 
        {
            AbstractGUIServer sysGUIServer = CommCellRuntimeContext.instance(getContext()).getGUIServer();
            MessageQueue queue = new MessageQueue(getContext());
            queue.addObserver(this, new Observer[0]);
            int  queueId = queue.getId();
            
            CommCellRuntimeContext.instance(getContext()).getNetworkThread().addMessageQueue(queue, queueId);
            int _cdrSubId = 9096;
            sysGUIServer.sendCDRBeginMessage(_cdrSubId, queueId);

            CXByteArrayOutputStream cxbaos = new CXByteArrayOutputStream();
            UTFOuputStream utfos = new UTFOuputStream(cxbaos);

            try {
                utfos.writeStructure(new MessageStruct(
                    2107, 
                    new Integer[] {
                        new Integer(clientId),
                        new Integer(appTypeId),
                        new Integer(instanceId),
                        new Integer(subclientId),                        
                        new Integer(backupTime),
                        new Integer(archFileId),
                        new Integer(attemptNum) 
                }));

                utfos.writeEndItem();
                utfos.writeItemCount();

                GUIMessage gm = new GUIMessage(getContext(), 47, _cdrSubId, queueId, cxbaos);
                gm.sendSub();
            } 
            catch (IOException e) {
                Object [] objs1 = {e};
                Logger.instance().println(objs1);
            }
            sysGUIServer.sendCDREndMessage(_cdrSubId, queueId);

            // block until the reply has been received
            try {
                wait();
            } catch (InterruptedException e) {
                Object [] objs1 = {"Error: Blocking call interrupted."};
                Logger.instance().println(objs1);
                Object [] objs2 = {e}; 
                Logger.instance().println(objs2);
            }
      }

        public synchronized IdNameItem getServicePackInfo() {
            return servicePackInfo;
        }

        private synchronized void releaseLock() {
            notifyAll();
        }

        /**
         * Collects the reply. Each 2108 item gives a name: the first item becomes the info item,
         * and later names are appended on new lines, so A then B read "A\r\nB". A 2109 item gives
         * the time returned by getTime.
         */
        public synchronized void update(Observable observable, Object obj) {
            GUIMessageIterator gmi1 = (GUIMessageIterator) obj;
            int subId = gmi1.getSubType();
            switch(gmi1.getType()) {
            case 9:
                // Only this sub type is read as data; its break skips releaseLock, so the waiting
                // request goes on until an end message arrives.
                if(subId == 9099) {
                    try {
                        while (gmi1.next()) {
                            int type = gmi1.getItemType();                            
                            gmi1.getItemSize();

                            if (type == 2108) {                                                                
                                if ((servicePackInfo == null)|| (servicePackInfo.getName() == null)) {
                                    servicePackInfo = gmi1.getIdNameItem();
                                }
                                else {
                                    servicePackInfo.setName(servicePackInfo.getName()+"\r\n"
                                            +gmi1.getIdNameItem().getName());
                                }
                            }

                            if (type == 2109) {
                                timeStamp = gmi1.readInt();
                            }
                        }
                    } catch (IOException e) {    	
                        e.printStackTrace();
                    }
                    break;
                }
                // other sub types release the lock like an end message

            case 8:
                releaseLock();
                break;
            }
        }

        private final IContext context;
        public IContext getContext() {
            return context;
        } 
    }

	/**
	 * The context comes from the restore options, so rstOptions must be set before anything that
	 * needs it, including init.
	 */
	public IContext getContext() {
		return rstOptions.getContext();
	}

	public void setNewPriority(int value) {
	    m_newPriority = value;
	}

	public void setUseDefaultPriority(boolean value) {
	    m_useDefaultPriority = value;
	}

	public boolean useDefaultPriority() {
	    return m_useDefaultPriority;
	}

	public  int getNewPriority() {
	    return m_newPriority;
	}
	/**
	 * Default priority applies until setUseDefaultPriority changes it; both restore paths pass
	 * these two values on.
	 */
	private boolean m_useDefaultPriority = true; 
	private int m_newPriority;

	/**
	 * Set through SuspendJobAtStartListener, such as by the option dialog, and passed to both the
	 * scheduled task and the immediate restore; false until changed.
	 */
	private boolean startJobInSuspendedState = false;

	@Override
	public void setStartJobInSuspendedState(boolean startInSuspendedState) {
		this.startJobInSuspendedState = startInSuspendedState;
	}

	@Override
	public boolean startJobInSuspendedState() {
		return startJobInSuspendedState;
	}
}
