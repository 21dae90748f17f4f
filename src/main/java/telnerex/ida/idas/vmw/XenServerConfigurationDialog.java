/*
 * A modal dialog that shows a list of server rows of any bean type in a reflection-driven table
 * and lets the user add, edit, remove or discover servers. The constructor takes the first row out
 * as the master and keeps it in hiddenObject, so the table shows only the other rows. OK puts the
 * master back at index 0. Cancel rebuilds the list from the snapshot taken at construction and
 * then puts the master back. Scanning asks a host lookup for machines, using the master's name and
 * credentials, and adds the ones not already listed. It then notifies the listeners registered for
 * SCAN_PERFORMED.
 */
package telnerex.ida.idas.vmw;

import telnerex.cte.common.SwingWorker;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.PropertyDialog;
import telnerex.cte.component.Utilities;
import telnerex.cte.component.table.CVTableModel;
import telnerex.cte.component.table.FindAnimatedImage;
import telnerex.cte.component.table.NTable;
import telnerex.dialog.BasicJDialog;
import telnerex.ida.idas.IdasStringBank;
import telnerex.msgs.Common.UserPassword;
import telnerex.msgs.Common.VSVendor;
import telnerex.msgs.CvEntities.InstanceEntity;
import telnerex.msgs.EVGui.ESXServer;
import telnerex.msgs.EVGui.VMBrowseReqType;
import telnerex.msgs.EVGui.VMHostInfo;
import telnerex.sys.image.ImageManager;
import telnerex.treenode.CommNetBrowserRootNode;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JSeparator;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;

@SuppressWarnings("unchecked")
public class XenServerConfigurationDialog<T> extends BasicJDialog implements ActionListener {
	private List<T> rows;
	private List<T> origRows = new ArrayList<T>();// contains the original rows
													// that are required in case
													// of cancel operation
	private CVTableModel<T> tableModel;
	/**
	 * Built over tableModel in initComponents; its unsorted selection indices feed removal.
	 */
	private NTable table;
	private JButton add = new JButton(IdasStringBank.Xen_Add.getI18n());
	private JButton remove = new JButton(IdasStringBank.Xen_Remove.getI18n(), ImageManager.getInstance().getIcon("Close"));
	private JButton scan = new JButton(IdasStringBank.Xen_Scan.getI18n(), ImageManager.getInstance().getIcon("refresh"));
	private JButton edit = new JButton(IdasStringBank.Xen_Edit.getI18n());

	private JButton ok = new JButton(OK);
	private JButton cancel = new JButton(CANCEL);
	private JButton help = new JButton(HELP);
	private Container parent;
	/**
	 * Bean type of each row. Fields and accessors are found on it by reflection, so it needs
	 * public get/set methods named after its fields.
	 */
	private Class rowClass;
	/**
	 * Property names, one per column. The first entry also names the server-name field that add,
	 * edit and scan read and write.
	 */
	private List<String> columnFields;
	private InstanceEntity instanceEntity;
	/**
	 * Passed through unchanged to the host lookup during a scan.
	 */
	private int proxyID;
	/**
	 * Installed as the glass pane. It is shown and animated only while a scan is running.
	 */
	private FindAnimatedImage animatedImage;

	// master Xen Server, kept out of the table rows
	private T hiddenObject = null;

	// using a Map so that we can have many listeners for a single event/action
	private HashMap<Integer, ArrayList<XenConfigurationListener>> listeners = new HashMap<Integer, ArrayList<XenConfigurationListener>>();

	/**
	 * Callback for dialog events. ordinal is the event index it was registered under, for example
	 * EventType.SCAN_PERFORMED.
	 */
	public interface XenConfigurationListener {
		public void actionPerformed(Object t, int ordinal);
	}

	public XenServerConfigurationDialog(Dialog parent, List<T> rows, List<String> columnFields, List<String> columnHeaders,
			Class rowClass, InstanceEntity instanceEntity, String title, int proxyID) {
		super(parent);

		this.rows = rows;
		this.parent = parent;

		this.rowClass = rowClass;
		this.columnFields = columnFields;
		this.instanceEntity = instanceEntity;
		this.proxyID = proxyID;
		// fetch the master object and remove it from the actual list
		if (rows != null&&rows.size()>0) {
			hiddenObject = rows.get(0);
			rows.remove(0);
			// update the original rows with the other Xen Servers that must
			// exist in the list
			origRows.addAll(rows);
		}
		// On bad arguments the constructor returns before tableModel and table are built. The
		// later null checks on those fields cover this case.
		if (rows == null || columnFields == null || columnHeaders == null || columnFields.size() != columnHeaders.size()) {
			setVisible(false);
			return;
		}
		List columns = new ArrayList();
		int i = 0;
		for (String field : columnFields) {
			// Each column reads the named property reflectively, with a width of 125.
			CVTableModel.ReflectionCVColumn cv = new CVTableModel.ReflectionCVColumn(field, columnHeaders.get(i++), 125);
			columns.add(cv);

		}

		tableModel = new CVTableModel<T>(columns);

		tableModel.setDatas(rows);

		initComponents();
		// Closing the window restores the rows the same way Cancel does, so a close never keeps
		// edits.
		this.addWindowListener(new WindowAdapter() {
			@Override
			public void windowClosing(WindowEvent e) {
				cancelActionPerformed();
			}
		});

		setResizable(false);
		setModal(true);
		this.setTitle(title);
		setLocationRelativeTo(parent);
		pack();
	}

	private void initComponents() {
		JPanel main = new JPanel(new GridBagLayout());

		this.getContentPane().add(main);

		table = new NTable(tableModel);
		table.setPreferredSize(new Dimension(300, 275));
		
		// The busy overlay is drawn over the table with the scanning caption. It stays hidden
		// until a scan starts.
		this.animatedImage= new FindAnimatedImage(table, IdasStringBank.Scanning_XenPool.getI18n());
		this.setGlassPane(animatedImage);
		
		LayoutUtils.addRow(main, table, getButtonPanel(), GridBagConstraints.NORTH);

		LayoutUtils.addRow(main, new JSeparator(SwingConstants.HORIZONTAL));

		LayoutUtils.addRow(main, getBottomPanel());

	}
	
	/**
	 * Null listeners are ignored. Several listeners can share one index and are called in the
	 * order they were added.
	 */
	public void addListener(int index, XenConfigurationListener lst) {
		if (lst == null)
			return;
		ArrayList<XenConfigurationListener> list = this.listeners.get(index);
		if (list == null) {
			list = new ArrayList<XenConfigurationListener>();
			listeners.put(index, list);
		}
		list.add(lst);
	}

	/**
	 * Does nothing when no listener was registered for the index. Listeners run on the calling
	 * thread, which for a scan is the worker thread.
	 */
	public void fireEvent(int index, Object t) {
		ArrayList<XenConfigurationListener> list = listeners.get(index);
		if (list == null)
			return;
		for (XenConfigurationListener l : list) {
			l.actionPerformed(t, index);
		}
	}

	private JPanel getButtonPanel() {

		JPanel buttonPanel = new JPanel(new GridBagLayout());

		LayoutUtils.addRow(buttonPanel, remove, true);
		LayoutUtils.addRow(buttonPanel, scan, true);

		

		add.addActionListener(this);
		remove.addActionListener(this);
		scan.addActionListener(this);
		edit.addActionListener(this);
		edit.setVerticalTextPosition(SwingConstants.CENTER);

		// tableModel already exists here, so the initial enable state matches the rows passed in.
		enableDisableButtons();

		return buttonPanel;
	}

	private JPanel getBottomPanel() {
		JPanel buttonPanel = new JPanel(new BorderLayout());

		ok.addActionListener(this);
		cancel.addActionListener(this);
		help.addActionListener(this);

		JPanel panel = new JPanel(new FlowLayout());

		panel.add(ok);
		panel.add(cancel);

		buttonPanel.add(panel, BorderLayout.CENTER);
		buttonPanel.add(panel, BorderLayout.CENTER);

		buttonPanel.setBorder(BorderFactory.createEmptyBorder()); 

		return buttonPanel;
	}

	@Override
	public void actionPerformed(ActionEvent ev) {
		Object source = ev.getSource();

		if (source == cancel) {
			cancelActionPerformed();
		} else if (source == ok) {
			okButtonActionPerformed();
		} else if (source == help) {
			helpButtonActionPerformed();
		} else if (source == add) {
			addButtonActionPerformed(true);
		} else if (source == remove) {
			removeButtonActionPerformed();
		} else if (source == scan) {
			// The scan is run on a worker so the blocking host lookup does not freeze the dialog.
			// The confirmation prompt and the table updates inside it also run on that worker.
			SwingWorker sw = new SwingWorker() {
				public Object construct() {
					scanButtonActionPerformed(true);
					return null;
				}

			};
			sw.start();
		} else if (source == edit) {
			// Edit reuses the add flow with add=false, which edits the master object rather than
			// creating a new row.
			addButtonActionPerformed(false);
		}
	}

	public void cancelActionPerformed() {
		// copy back old items

		if (rows != null) {
			// Refills the caller's list in place from the snapshot taken in the constructor, then
			// puts the master back first. The caller then sees the list exactly as it was passed
			// in.
			rows.clear();
			rows.addAll(origRows);
			// add master back into the list
			if (hiddenObject != null)
				rows.add(0, hiddenObject);
		}
		dispose();
	}

	public void okButtonActionPerformed() {
		// add master back into the list
		if (rows != null&&hiddenObject!=null) {
			// Only the master is re-inserted. Any rows added or removed in the table are kept as
			// they are in rows.
			rows.add(0, hiddenObject);
		}
		dispose();
	}

	public void helpButtonActionPerformed() {
	}

	
	/**
	 * Finds the UserPassword-typed field and the first-column field by reflection, then asks for a
	 * server name and credentials. Accessor names are built from field names, so a field "name"
	 * gives getName/setName. In add mode a new rowClass instance is appended to the table data. In
	 * edit mode the master gets the new values and no row is added.
	 */
	public void addButtonActionPerformed(boolean add) {
		if (this.add == null || tableModel == null)
			return;
		Field[] fields = rowClass.getDeclaredFields();
		Field passwordField = null;
		String firstColumn = columnFields.get(0);
		Field firstField = null;
		for (Field f : fields) {
			if (f.getType() == UserPassword.class)
				passwordField = f;
			if (f.getName().equals(firstColumn))
				firstField = f;
		}
		JTextField fudacTextField = new JTextField();

		JPanel panel1 = new JPanel(new GridBagLayout());
		LayoutUtils.addRow(panel1, new JLabel(IdasStringBank.Xen_Server.getI18n()), fudacTextField, GridBagConstraints.WEST, true, 0, 0, 30);

		

		UserPassword u = new UserPassword();
		if(!add){
			// Editing needs at least one table row, even though the values come from and go to the
			// master.
			if(tableModel.getDatas().size()==0)
				return;
			try {
				if (passwordField != null && hiddenObject != null) {
					// Credentials come from the master's UserPassword property when the type has
					// one. ESXServer rows instead keep the user name and password as separate
					// properties.
					Method m = rowClass.getMethod("get" + (passwordField.getName().charAt(0) + "").toUpperCase() + passwordField.getName().substring(1));
					u = (UserPassword) m.invoke(hiddenObject);
				} else if (hiddenObject instanceof ESXServer) {
					u.setUserName(((ESXServer) hiddenObject).getUserName());
					u.setPassword(((ESXServer) hiddenObject).getPassword());
				}
				Method m = rowClass.getMethod("get" + (firstField.getName().charAt(0) + "").toUpperCase() + firstField.getName().substring(1));
				if (hiddenObject != null)
					fudacTextField.setText(m.invoke(hiddenObject).toString());
			} catch (Exception e) {
				e.printStackTrace();
			}
		
		}
		
		UserPasswordPanel bp = new UserPasswordPanel(u, null, false, false, false, true);
		
		LayoutUtils.addRow(panel1, null, bp, true);
		
			
		
		//force validation for the userpassword panel.
		boolean isValidInput=false;
		// Shows the dialog again until the entered credentials pass validation or the user leaves
		// it with something other than OK. isValidInput stays false in that case and nothing is
		// saved.
		while(PropertyDialog.showInDialog(this.table, panel1, IdasStringBank.Enter_User_Name_and_Password.getI18n())==PropertyDialog.OK)
			{
            isValidInput=UserPasswordPanel.isValidUserNameAndPassword(bp.getBeanObject(), false, false);
			if(isValidInput)
				break;           		
			}
		
		if(!isValidInput) //Cancelled by user
			return;
			

		
		
		
		
		
		

		
		try {
			if (columnFields == null || columnFields.size() == 0)
				return;
			Object t = null;
			if (add) {
				// Needs a public no-argument constructor on rowClass. Any reflection failure here
				// or below is only printed, and the table is left unchanged.
				t = rowClass.newInstance();
			} else {
				t = hiddenObject;
			}
			if (t == null)
				return;
			if (passwordField != null && t != null) {
				Method m = rowClass.getMethod("set" + (passwordField.getName().charAt(0) + "").toUpperCase() + passwordField.getName().substring(1),
						passwordField.getType());
				m.invoke(t, u);
			} else if (t instanceof ESXServer) {
				((ESXServer) t).setUserName(u.getUserName());
				((ESXServer) t).setPassword(u.getPassword());

			}
			// enter server name
			Method m = rowClass.getMethod("set" + (firstField.getName().charAt(0) + "").toUpperCase() + firstField.getName().substring(1),
					firstField.getType());
			// The name is stored as the raw text-field string, so the first-column field's setter
			// must accept a String.
			m.invoke(t, fudacTextField.getText());

			if (tableModel != null) {
				if(add)
					tableModel.getDatas().add((T) t);
				tableModel.fireTableDataChanged();
				enableDisableButtons();
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	public void removeButtonActionPerformed() {
		if (remove == null || table == null || tableModel == null)
			return;
		// Unsorted indices map the selection back to positions in the model data, whatever the
		// current sort order.
		int[] rows = table.getUnsortedSelectedRows();
		
		if(rows!=null&&rows.length>0){
		int option=telnerex.cte.component.Utilities.showYesNoMessage(this, IdasStringBank.Xen_Server_Remove_Confirm_Message.getI18n(),IdasStringBank.Confirm.getI18n());
		// Closing the prompt counts as declining. With no selection the prompt is skipped and the
		// removal below removes nothing.
		if(option==JOptionPane.CLOSED_OPTION||option==JOptionPane.NO_OPTION||option==JOptionPane.CANCEL_OPTION)
			return;
		}
		List<T> r = tableModel.getRows(rows);
		if (r != null && tableModel.getDatas() != null) {
	   //disable deletion of master
		    if(tableModel.getDatas().size()>1&&r.contains(hiddenObject)){
		    	Utilities.showErrorMessage(this, IdasStringBank.Xen_Server_Cannot_Remove_Master.getI18n()+ " "+tableModel.getValueAt(0, 0));
		    	return;
		    }
			tableModel.getDatas().removeAll(r);
		}
		tableModel.fireTableDataChanged();
		enableDisableButtons();

	}

	/**
	 * With zero rows only add and scan are enabled. Once any row exists, add is disabled and
	 * edit/remove are enabled. Scan is always enabled.
	 */
	private void enableDisableButtons() {
		if (tableModel == null)
			return;
		if (tableModel.getRowCount() == 0) {
			if (add != null)
				add.setEnabled(true);
			if (scan != null)
				scan.setEnabled(true);
			if (edit != null)
				edit.setEnabled(false);
			if (remove != null)
				remove.setEnabled(false);
		} else {
			if (add != null)
				add.setEnabled(false);
			if (scan != null)
				scan.setEnabled(true);
			if (edit != null)
				edit.setEnabled(true);
			if (remove != null)
				remove.setEnabled(true);
		}
	}
	
	/**
	 * Starts a scan without the confirmation prompt, then shows the dialog. The dialog is modal,
	 * so show() blocks here while the worker runs alongside it.
	 */
	public void doScan(){
		
		SwingWorker sw = new SwingWorker() {
			public Object construct() {
				scanButtonActionPerformed(false);

				return null;
			}

		};
		sw.start();
		show();		
	}

	@SuppressWarnings("unused")
	public boolean scanButtonActionPerformed(boolean scan) {
		boolean hasAddedServers=false;
		if (this.scan == null || table == null || tableModel == null)
			return false;
		// Only a user-started scan asks first. Declining returns false before the try block, so no
		// SCAN_PERFORMED event is fired.
		if(scan){
			int option=telnerex.cte.component.Utilities.showYesNoMessage(this, IdasStringBank.Xen_Server_Discovery_Confirm_Message.getI18n(),IdasStringBank.Confirm.getI18n());
			if(option==JOptionPane.CLOSED_OPTION||option==JOptionPane.NO_OPTION||option==JOptionPane.CANCEL_OPTION)
				return false;
		}
		

		
		
		try {
			// This method runs off the event thread, so the busy cursor and overlay are switched
			// on through invokeLater.
			SwingUtilities.invokeLater(new Runnable(){
				public void run() {					
					telnerex.components.Utilities.setBusyCursor(XenServerConfigurationDialog.this);
					if(animatedImage!=null){
						animatedImage.setVisible(true);
						animatedImage.start();
					}
				}});
			
			
		// Holds the names already in the table, so discovered hosts are not added twice.
		HashSet<String> set = new HashSet<String>();
		// get VM destinations
		Object master = hiddenObject;
		Field[] fields = rowClass.getDeclaredFields();
		Field passwordField = null;
		String firstColumn = columnFields.get(0);
		Field firstField = null;
		for (Field f : fields) {
			if (f.getType() == UserPassword.class)
				passwordField = f;
			if (f.getName().equals(firstColumn))
				firstField = f;
		}

		if (tableModel != null)
			for (T t : tableModel.getDatas()) {
				try {
					Method m = rowClass.getMethod("get" + (firstField.getName().charAt(0) + "").toUpperCase()
							+ firstField.getName().substring(1));
					set.add(m.invoke(t).toString());
			
				} catch (Exception ex) {
					ex.printStackTrace();
				}

			}

		UserPassword u = new UserPassword();
		// When both apply, the ESXServer properties are read after the UserPassword property and
		// overwrite the user name and password taken from it.
		if (passwordField != null) {
			Method m = rowClass.getMethod("get" + (passwordField.getName().charAt(0) + "").toUpperCase() + passwordField.getName().substring(1));
			u = (UserPassword) m.invoke(master);
		}
		if (master instanceof ESXServer) {
			u.setUserName(((ESXServer) master).getUserName());
			u.setPassword(((ESXServer) master).getPassword());
		}

		Method m = rowClass.getMethod("get" + (firstField.getName().charAt(0) + "").toUpperCase() + firstField.getName().substring(1));
		String xenServer = m.invoke(master).toString();

		
		// Asks for the hosts reachable from the master server, identified by its name and
		// credentials, as a XenServer vendor lookup.
		List<VMHostInfo> l = VMWIDAContext.getVirtualMachineDestinations(instanceEntity, CommNetBrowserRootNode.instance(null).getContext(),
				proxyID, xenServer, u, VMBrowseReqType.DEFAULT, null, false, null, false, VSVendor.XEN_SERVER).getHostInfo();
		
		
		

		// For example, with "a" and "b" in the table and lookup results "b" and "c", only "c" is
		// added and the method returns true. A new row gets only its name property set.
		for (VMHostInfo info : l) {
			if (set.contains(info.getDnsHostName()))
				continue;
			Object row = rowClass.newInstance();
			m = rowClass.getMethod("set" + (firstField.getName().charAt(0) + "").toUpperCase() + firstField.getName().substring(1),
					firstField.getType());
			m.invoke(row, info.getDnsHostName());
			if (tableModel != null && tableModel.getDatas() != null)
				tableModel.getDatas().add((T) row);
			hasAddedServers=true;
		}

		if (tableModel != null) {
			tableModel.fireTableDataChanged();
			enableDisableButtons();
		}
		// This message is shown whenever nothing new was added, including when the lookup returned
		// an empty list.
		if(!hasAddedServers){
			Utilities.showInfoMessage(this, IdasStringBank.Xen_No_Other_XenServers_Found.getI18n(), IdasStringBank.Result.getI18n());
			
		}
		

		
		} catch (Exception ex) {
			// Any failure in the lookup or in reflection is reported with the exception message.
			// hasAddedServers keeps whatever value it had reached.
			Utilities.showErrorMessage(this, ex.getMessage());
		}
		finally{
			// The overlay is always removed, even on failure.
			SwingUtilities.invokeLater(new Runnable(){
				public void run() {					
					telnerex.components.Utilities.resetBusyCursor(XenServerConfigurationDialog.this);
					if(animatedImage!=null){
						animatedImage.setVisible(false);
						animatedImage.stop();
					}
				}
			});				
			// This event is fired on every scan that gets past the confirmation, whether it
			// succeeds or fails. The listener receives the master object.
			fireEvent(EventType.SCAN_PERFORMED, this.hiddenObject);	
		}
		return hasAddedServers;
	}
	
	
	/**
	 * Event indices used as keys with addListener and fireEvent.
	 */
	public interface EventType{
		public final int SCAN_PERFORMED=0;
		}

}
