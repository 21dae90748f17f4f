/*
 * A dialog for picking an archiver application node's target mailboxes from a table, editing a
 * copy of the node's list. The Discover button asks for confirmation, opens a progress dialog and
 * asks the GUI server for new mailboxes with this dialog as observer. update() then parses the
 * streamed items, builds a MailboxRecord at each end item and adds rows that are not already in
 * the copy. OK replaces the node's list contents with the model's selected list, Cancel leaves it
 * unchanged, and getExitStatus reports which button closed the dialog.
 */
package telnerex.ida.xChange.mailbox;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.table.NTable;
import telnerex.cte.util.Logger;
import telnerex.cte.util.UTF8String;
import telnerex.dialog.DiscoverProgressDialog;
import telnerex.dialog.ProgressDialogObserver;
import telnerex.dialog.PropertyDialog2;
import telnerex.ida.xChange.XChangeStringBank;
import telnerex.net.GUIMessage;
import telnerex.net.GUIMessageIterator;
import telnerex.net.IdNameItem;
import telnerex.net.ObserverEx;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.table.TargetMailboxesTableModel;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.IOException;
import java.util.Observable;
import java.util.Observer;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JPanel;

public class TargetMailboxesConfigurationDialog extends PropertyDialog2 implements ObserverEx, ProgressDialogObserver, ActionListener 
{
	private IContext context;
	public IContext getContext() { return context; }
	
	public static int EXIT_WITH_OK = 0;
	public static int EXIT_WITH_CANCEL = 1;
	
	private XmbArchiverApplicationNode m_app = null;
	private Vector m_tmsList = null;
	private Vector m_tmsList_copy = null;	
	private TargetMailboxesTableModel m_tmtm = null;
	private NTable m_tmsTable = null;
	private JButton m_discoverBtn = new Utilities.NonDefaultButton();
	private DiscoverProgressDialog progressDialog = null;
	
	private int m_exitStatus = 0; 
	
	private int m_jobId = 0;
		
	public TargetMailboxesConfigurationDialog(XmbArchiverApplicationNode a_app)
	{
		super(a_app);
		context = a_app.getContext();
		m_app = a_app;
				
		m_tmsList = m_app.getTargetMailboxes();
		// The table edits this copy, so the node's list changes only in okButtonActionPerformed;
		// the Vector copy holds the same record objects.
		m_tmsList_copy = new Vector(m_tmsList);		
		m_tmtm = new TargetMailboxesTableModel(m_tmsList_copy);

		boolean[] c1 = {true, true, true, true, false};
		boolean[] c2 = {true, true, true, true, true};
		// Application id 68 gets the flag set whose fifth entry is false; every other id gets all
		// five true.
		m_tmsTable = new NTable(m_tmtm, (m_app.getId() == 68 ? c1 : c2));
		m_tmsTable.getTable().setPreferredScrollableViewportSize(new Dimension(524, 264));
		
		createHelpBroker(Utilities.getHelpModuleTitle(m_app.getId()));
		setCurrentID("english-en-us-" + Utilities.getHelpModuleExtension(m_app.getId()) +
			"-NO_TOCHEADINGS.txt-Add/ModifyMailboxes");
			
		layoutDialog();
	}

	private void layoutDialog()
	{
		setTitle(XChangeStringBank.Add26Modify_Target_Mailboxes.getI18n());

		JPanel dlgPanel = getCenterPanel();	
		dlgPanel.setLayout(new GridBagLayout());

		GridBagConstraints gbc = new GridBagConstraints();
		gbc.anchor = GridBagConstraints.WEST;
		gbc.gridwidth = GridBagConstraints.REMAINDER;
		gbc.weightx = 1.0;
		gbc.insets = new Insets(12, 10, 6, 20);
		
		// Archiver applications hide the mailbox store column.
		if(GUIMessage.isArchiver(m_app.getId()))
			m_tmtm.displayMailboxStoreColumn(false);

		dlgPanel.add(m_tmsTable, gbc);

		m_discoverBtn.setText(StringBank.DISCOVER_1.getI18n());
		m_discoverBtn.setMnemonic('D');
		m_discoverBtn.addActionListener(this);
		
		// The inherited buttons are removed and re-added so Discover sits between OK and Cancel.
		m_buttonPanel.removeAll();
		m_buttonPanel.add(okButton);
		m_buttonPanel.add(m_discoverBtn);
		m_buttonPanel.add(cancelButton);
		m_buttonPanel.add(helpButton);
		
		pack();
	}
	
	public int getExitStatus()
	{
		return m_exitStatus;
	}

	public void actionPerformed(ActionEvent e)
	{
		if (e.getSource() == m_discoverBtn)
		{
			discoverAction();
							
		}
		else
		{
			super.actionPerformed(e);
		}
	}	

	public Vector getSelectedMailboxes()
	{
		// Capacity 5 is only an initial size; every record in the copy whose select flag is true
		// is returned.
		Vector tmSelected = new Vector(5);
		for (int i = 0; i < m_tmsList_copy.size(); i++)
		{
			XmbArchiverApplicationNode.MailboxRecord tmRcd = (XmbArchiverApplicationNode.MailboxRecord) m_tmsList_copy.elementAt(i);			
			if (tmRcd.select == true)
				tmSelected.addElement(tmRcd);
		}		
		return tmSelected;
	}
	
	public void okButtonActionPerformed(ActionEvent e)
	{
		m_exitStatus = EXIT_WITH_OK;
		
		// Cleared and refilled in place so holders of the same Vector see the new selection; the
		// exit status is set before super closes the dialog.
		m_tmsList.removeAllElements();
		m_tmsList.addAll(m_tmtm.getSelectedList());
		
		super.okButtonActionPerformed(e);
	}

	public void cancelButtonActionPerformed(ActionEvent e)
	{
		m_exitStatus = EXIT_WITH_CANCEL;
		super.cancelButtonActionPerformed(e);
	}
	
	private void discoverAction()
	{
		String msg = XChangeStringBank.dialog_XmbConfigurationDialog_key13.getI18n();
		int opt = Utilities.showYesNoMessage(
			this, 
			msg,
			XChangeStringBank.Discover_New_Mailbox.getI18n(), 
			3);
		
		// Any answer other than 0 stops discovery without contacting the server.
		if(opt != 0)
			return;
		
		progressDialog = new DiscoverProgressDialog(getContext(), this);
			
		XmbArchiverApplicationNode app = (XmbArchiverApplicationNode) m_app;
			
		// The request is asynchronous; records, the job id and progress arrive later through
		// update().
		CommCellRuntimeContext.instance(getContext()).getGUIServer().getNewTargetMailboxes(
			app.getClientId(), 
			app.getId(), 
			app.getInstanceId(),
			app.getDefaultBackupSet().getId(), 
			this);
			
		progressDialog.setTitle(true);
		progressDialog.setVisible(true);
	}

	
	public void cancelJobAction()
	{
		XmbArchiverApplicationNode app = (XmbArchiverApplicationNode) m_app;
		// m_jobId is 0 until an 8548 item has arrived, so a cancel before then sends job id 0.
		CommCellRuntimeContext.instance(getContext()).getGUIServer().cancelDiscoverJob(app.getClientId(), app.getId(), app.getInstanceId(), app.getDefaultBackupSet().getId(), m_jobId, (Observer) null);
		progressDialog.dispose();
	}
	
	/**
	 * Matches with MailboxRecord.equals against the working copy, not the node's own list.
	 */
	public boolean isSelected(XmbArchiverApplicationNode.MailboxRecord mailbox)
	{
		if(m_tmsList_copy != null)
		{
			for (int i = 0; i < m_tmsList_copy.size(); i++)
			{
				XmbArchiverApplicationNode.MailboxRecord tmRcd = (XmbArchiverApplicationNode.MailboxRecord) m_tmsList_copy.get(i);			
				if (tmRcd.equals(mailbox))
					return true;
			}	
		}
		return false;
	}
	
	/**
	 * update() declares locals also named displayName and storeName, so it does not write these
	 * two fields.
	 */
	String path = UTF8String.emptyString;
	String container = UTF8String.emptyString;
	String dirName = UTF8String.emptyString;
	String displayName = UTF8String.emptyString;
	String storeName = UTF8String.emptyString;
	
	public void update(Observable a_source, Object a_data)
	{
		// These locals collect values across items until an end item builds a record; they are not
		// cleared afterwards, so a field missing from one record keeps the previous record's
		// value.
		String aliasName = UTF8String.emptyString;

		String smtpAddress = UTF8String.emptyString;

		String displayName = UTF8String.emptyString;

		String storeName = UTF8String.emptyString;
		
		final GUIMessageIterator giter = (GUIMessageIterator)a_data;
		// Only type 9 messages of subtype 8547 are handled; all others are ignored.
		if (giter.getSubType() == 8547) 
		{
			switch (giter.getType())
			{
				case 9:
				{
					try
					{
						IdNameItem idname = new IdNameItem(0, "");
						int noI = giter.getNoOfItems();
						Logger.instance().println(new Object [] {"Number of Items = " + noI});
						while (giter.next())
						{
							int type = giter.getItemType();
							int size = giter.getItemSize();
							Logger.instance().println(new Object [] {"Type = " + type + " Size = " + size});
							if (type == 2052)
							{
								//New Record or Old Record
								giter.discard();
								Logger.instance().println(new Object [] {"END_ITEM"});
								XmbArchiverApplicationNode.MailboxRecord md = XmbArchiverApplicationNode.getNewMailboxRecord();
								md.aliasName = aliasName;
								md.displayName = displayName;
								md.smtpAddress = smtpAddress;
								md.storeName = storeName;
								// Only records that isSelected rejects are added, so every row
								// added here has select false.
								md.select = isSelected(md);
								if(!isSelected(md))
									m_tmtm.addRowNFresh(md); 
							}
							else if (type == 8548)
							{
								m_jobId = giter.readInt();
								Logger.instance().println(new Object [] {"GET_NEW_FOUND_JOB_INFO_ITEM id = " + m_jobId});
							}
							else if (type == 9010) // Percentage done
							{
								int percent = giter.readInt();
								Logger.instance().println(new Object [] {"PERCENTAGE_DISCOVER_DONE_ITEM id = " + percent});

								progressDialog.setValue(percent);
								// At 100 percent or more the progress dialog is hidden and
								// disposed.
								if(percent > 99)
								if(progressDialog != null)
								{
									progressDialog.setVisible(false);
									progressDialog.dispose();
								}

								// Any positive percentage sets the title with false, after
								// discoverAction first set it with true.
								if(percent > 0)
									progressDialog.setTitle(false);								
							}							
							else if (type == 8539)
							{
								// The 8539 name is read and logged but not stored.
								idname = giter.getIdNameItem();
								Logger.instance().println(new Object [] {"SUB_CLIENT_CONTENT_ITEM id = " + idname.getId() + " Name = " + idname.getName()});
								idname.getName();
							}
							else if (type == 8540)
							{
								idname = giter.getIdNameItem();
								Logger.instance().println(new Object [] {"SUB_CLIENT_CONTAINER_ITEM id = " + idname.getId() + " Name = " + idname.getName()});
								aliasName = idname.getName();
							}
							else if (type == 8541)
							{
								idname = giter.getIdNameItem();
								Logger.instance().println(new Object [] {"SUB_CLIENT_DIRECTORY_ITEM id = " + idname.getId() + " Name = " + idname.getName()});
								smtpAddress = idname.getName();								
							}
							else if (type == 8542)
							{
								idname = giter.getIdNameItem();
								Logger.instance().println(new Object [] {"SUB_CLIENT_DISPLAY_ITEM id = " + idname.getId() + " Name = " + idname.getName()});
								displayName = idname.getName();								
							}							
							else if (type == 9007)
							{
								idname = giter.getIdNameItem();
								// The store name comes from the item's toString(), unlike the
								// other fields, which use getName().
								storeName = idname.toString();
							}
							
						}
					}
					catch(IOException ioe)
					{
						ioe.printStackTrace();
					} // try
					break;
				} // case
			} // switch
		} // if
	}//update
	
}
