/*
 * Lets the user pick a NAS backup content path from a client's mount points. A combo box is filled
 * in the background, and its selection is copied into a read-only text field, which is what
 * getBackupContentPath returns. setBackupContentMountPoints drives the flow: it enables or
 * disables both controls and clears the combo. It then runs a SwingWorker that fetches the list
 * through GetMountPointList and fills the combo in done(). Call setParentDialog before
 * setBackupContentMountPoints, because the dialog is handed to the fetch helper when the worker is
 * built.
 */
package telnerex.ida.nas;

import com.jidesoft.utils.SwingWorker;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.cte.component.dock.IContext;
import telnerex.dialog.PropertyDialog;
import telnerex.net.GetMountPointList;
import telnerex.net.IdNameItem;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.TitledBorder;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * <code>NASBackupContentPathPanel</code> class represents the panel used to
 * choose the NAS backup content path from the mount points of a client.
 * 
 *
 */
public class NASBackupContentPathPanel extends JPanel implements ActionListener, DocumentListener  {
	IdNameItem clientItem;
	boolean showErrorMessage = true;
	PropertyDialog parentDialog = null;
	SComboBox backupContentPathComboBox = new SComboBox();
	JTextField backupContentPathTextField = new JTextField();
	Vector nasClientNodeList = null;
	private IContext context;

	public NASBackupContentPathPanel(IContext context)
    {        
	  this.context = context;
	  this.setLayout(new GridBagLayout());
	  
	  this.setBorder(new TitledBorder(NasStringBank.Backup_Content_Path7.getI18n()));
	 
	  GridBagConstraints gc = new GridBagConstraints();	
	  Dimension textfieldSize = new Dimension(10, 24);
	  
	  backupContentPathComboBox.setMinimumSize(new Dimension(10, 24));
      backupContentPathComboBox.setPreferredSize(new Dimension(10, 24));		
      backupContentPathComboBox.setMaximumRowCount(17);
      backupContentPathComboBox.addActionListener(this);
      this.add(backupContentPathComboBox, 
              Utilities.getConstraints(gc, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, 1, 1.0, 0, 
              GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,new Insets(0, 15, 0, 15)));
     
      backupContentPathTextField.setMinimumSize(textfieldSize);
      backupContentPathTextField.setPreferredSize(textfieldSize);
      backupContentPathTextField.setEditable(false);
      // Both controls stay disabled until setBackupContentMountPoints receives a client with a
      // name.
      backupContentPathTextField.setEnabled(false);
      this.add(backupContentPathTextField, 
              Utilities.getConstraints(gc, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, 1, 1.0, 0, 
              GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,new Insets(10, 15, 5, 15)));
    }
	
	private void addRow(Container panel, GridBagConstraints constraints, JComponent fields, JComponent label, int top)
    {
        GridBagConstraints gc = Utilities.getConstraints(constraints, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 1, 1, 1.0, 0, 
                GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,new Insets(top, 15, 0, 0));
        panel.add(fields, gc);
        gc = Utilities.getConstraints(constraints, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, 1, 1.0, 0, 
                GridBagConstraints.WEST, GridBagConstraints.BOTH,new Insets(top, 0, 0, 15));
        panel.add(label, gc);
    }
	
	protected void enableBackupContentPath(boolean enable) {

		backupContentPathComboBox.setEnabled(enable);
		backupContentPathTextField.setEnabled(enable);
		backupContentPathTextField.setEditable(enable);
	}
	
	public synchronized void setBackupContentMountPoints(IdNameItem clientItem) {
		this.clientItem = clientItem;
	 
		final String ndmpServerName = clientItem.getName();
		final int clientId 			= clientItem.getId();
		
		// A client without a name cannot be queried, so both controls are disabled and the
		// previous combo items stay in place.
		if(ndmpServerName == null) {
			this.enableBackupContentPath(false);
			return;
		} else {
			this.enableBackupContentPath(true);
		}
		
		// Cleared before the fetch so the previous client's mount points are not shown while
		// loading.
		backupContentPathComboBox.removeAllItems();
		
		final GetMountPointList getMountPointList = new GetMountPointList(context);
		// With the helper's own messages off, a failed fetch shows up as getErrorString in the
		// combo, set by done().
		getMountPointList.setShowErrorMessage(false);
		getMountPointList.setParentDialog(parentDialog);
		
		SwingWorker worker = new SwingWorker() {
			@Override
			protected Object doInBackground() throws Exception {
				// With the combo disabled, setBackupContentPath ignores any action events fired
				// while the loading text is added, so that text never reaches the path field.
				backupContentPathComboBox.setEnabled(false); // Disable Combo box
				backupContentPathComboBox.addItem(StringBank.LOADING_DOTS.getI18n());
				backupContentPathComboBox.setSelectedIndex(0);
				return getMountPointList.getMountPointList(clientId, ndmpServerName);
			}
			
			@SuppressWarnings("unchecked")
			protected void done() {
				try {
					Vector mountPointList =(Vector)get();
					// Null or empty lists take this branch. The combo stays disabled with the
					// error text, and the text field is set to "/" so a path can still be
					// returned.
					if (mountPointList == null || mountPointList.size() <= 0) {
						backupContentPathComboBox.removeAllItems(); // Remove Loading String
						backupContentPathComboBox.addItem(getMountPointList.getErrorString());
						backupContentPathComboBox.setSelectedIndex(0);
						backupContentPathTextField.setEnabled(true);
						backupContentPathTextField.setText("/");
					} else {
						backupContentPathComboBox.setEnabled(true);
						backupContentPathComboBox.removeAllItems();
						
						// Expects SComboBox to use a SortedComboBoxModel. A ClassCastException
						// here is caught below and only printed.
						SortedComboBoxModel comboboxModel = (SortedComboBoxModel)backupContentPathComboBox.getModel();
						
						String mountPointName = null;
						Enumeration enum1 = mountPointList.elements();
			            while (enum1.hasMoreElements()) {
			            	mountPointName = (String) enum1.nextElement();
			            	comboboxModel.addElement(mountPointName);
			            }
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
				
			}
		};
		worker.execute();

	}

	public void insertUpdate(DocumentEvent arg0) {
		setBackupContentPath();
	}

	public void removeUpdate(DocumentEvent arg0) {
		setBackupContentPath();
	}

	public void changedUpdate(DocumentEvent arg0) {
		setBackupContentPath();
	}
		
	/**
	 * Only combo events count; each new selection goes through setBackupContentPath.
	 */
	public void actionPerformed(ActionEvent e) {
		if(e.getSource().equals(backupContentPathComboBox)) {
			setBackupContentPath();
		}
	}

	/**
	 * Skipped while the combo is disabled, which keeps the loading and error texts out of the
	 * path.
	 */
	public void setBackupContentPath() {
		if(backupContentPathComboBox.isEnabled())
			backupContentPathTextField.setText((String)backupContentPathComboBox.getSelectedItem());
	}
	
	/**
	 * Empty until a selection is made, and "/" after a failed fetch.
	 */
	public String getBackupContentPath() {
		return backupContentPathTextField.getText();
	}

	/**
	 * @param showErrorMessage the showErrorMessage to set
	 */
	public void setShowErrorMessage(boolean showErrorMessage) {
		this.showErrorMessage = showErrorMessage;
	}
	
	/**
	 * @param parentDialog the parentDialog to set
	 */
	public void setParentDialog(PropertyDialog parentDialog) {
		this.parentDialog = parentDialog;
	}
}
