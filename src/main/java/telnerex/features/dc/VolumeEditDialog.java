/*
 * Dialog that shows a volume's name and database status read-only and lets the user edit its
 * database path. The constructor builds the fields, fills them from the VolumeInfo, sizes the
 * dialog and shows it. OK only passes to PDialog when the path is non-empty. Callers then use
 * isInputDataChanged to decide whether to refresh and getUpdatedValues to get the edited
 * VolumeInfo. On Windows clients a Browse button opens the client's file browser and builds a new
 * path from the chosen folder plus the current database file name.
 */
package telnerex.features.dc;

import telnerex.client.ClientNode;
import telnerex.client.clientbrowse.BrowseStringImpl;
import telnerex.client.clientbrowse.ClientBrowseDialog;
import telnerex.cte.common.ui.BrowsePath;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.Utilities;
import telnerex.cte.help.CVHelp;
import telnerex.dialog.PDialog;
import telnerex.msgs.DataC.VolumeInfo;
import telnerex.treenode.ClientsNode;

import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.text.MessageFormat;

import javax.swing.AbstractAction;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class VolumeEditDialog extends PDialog {

	private JTextField txtVolume = null;
	private JTextField txtStatus = null;
	private JTextField txtDBPath = null;
	private VolumeInfo volInfo = null;
	private DCClientNode clientNode = null;

	
	public VolumeEditDialog(DCClientNode client, VolumeInfo volInfo) {
		
		super(client.getContext());
		setTitle(DcStringBank.Relocate_Database.getI18n());	
		clientNode = client;
		this.volInfo = volInfo;
		// Must run before initValues, which writes into the text fields created here; reversing
		// the order would dereference null fields.
		this.initComponents();
		initValues();	
		setSize(450, 200);
		setLocationRelativeTo(DCFrame.getInstance());	
		// Showing the dialog is the last step, so the user never sees empty fields.
		setVisible(true);
	}
	
	
	  private  void initComponents() {
		//layout
		JPanel panel = new JPanel(new GridBagLayout());
		       
		//create components
		txtVolume = new JTextField(30);
		txtStatus = new JTextField(30);
		txtDBPath = new JTextField(30);

		//enable/disable
		txtVolume.setEnabled(false);
		txtStatus.setEnabled(false);
		
		//add
		JButton btnBrowse = new JButton(new BrowseAction());
		LayoutUtils.addRow(panel, new JSLabel(DcStringBank.Volume_Name.getI18n()), txtVolume);
		LayoutUtils.addRow(panel, new JSLabel(DcStringBank.Status.getI18n()), txtStatus);
		
		// The Browse button is only offered to Windows clients, matching the backslash-separated
		// paths that BrowseAction builds.
		if (clientNode.isWinClient())
		{
			LayoutUtils.addRow(panel, 
					   new JComponent[] {  new JSLabel(DcStringBank.Database_Path.getI18n()), 
										    txtDBPath, 
										    btnBrowse}, false);
		}
		else
		{
			LayoutUtils.addRow(panel, new JSLabel(DcStringBank.Database_Path.getI18n()), txtDBPath);			
		}
		add(panel);
		
		
	}
	
	private void initValues()
	{
		txtVolume.setText(volInfo.getVolumeName());
		// The numeric init status is turned into display text by DCApplication, not shown raw.
		txtStatus.setText(DCApplication.getDBInitStatus(volInfo.getInitStatus()));
		txtDBPath.setText(volInfo.getPath_to_DB());	
	}
	
	public void okButtonActionPerformed(ActionEvent evt) {
		// Only a fully empty path is rejected, so whitespace-only text passes. On rejection the
		// method returns before calling super, which keeps the dialog open with focus in the path
		// field.
		if (txtDBPath.getText().length() <= 0)
		{
			Utilities.showErrorMessage(this, DcStringBank.EnterDBPath.getI18n());
			txtDBPath.grabFocus();
			return;
		}
		super.okButtonActionPerformed(evt);
	}
	
	/**
	 * If any change is made, return true to refresh UI.
	 */
	public boolean isInputDataChanged() 
	{
		// The comparison ignores case, so editing "C:\DB\v.db" to "c:\db\v.db" reports no change
		// and the UI is not refreshed.
		if (volInfo.getPath_to_DB().equalsIgnoreCase(txtDBPath.getText()))
		{
			return false;
		}
		return true;
	}
	
	
	public VolumeInfo getUpdatedValues() 
	{
		// Mutates and returns the same VolumeInfo passed to the constructor, so the caller's
		// object is changed in place.
		volInfo.setPath_to_DB(txtDBPath.getText());
		return volInfo;
	}

	public void displayHelp()
	{
		CVHelp cvHelp = new CVHelp(this);
		cvHelp.createHelpBroker(telnerex.components.Utilities.MAINHELPMODULE);
         cvHelp.setCurrentID ("english-en-us-main-nt-NO_TOCHEADINGS.txt-"
                              +this.getClass().getSimpleName());
         cvHelp.displayHelp();
	}
	
	  private class BrowseAction  extends AbstractAction
	    {
	    	public BrowseAction()
	    	{
	    		super(DcStringBank.Browse.getI18n());
	    	}
	    	public void actionPerformed(ActionEvent ae)
	    	{
	    		// The id comes from the DCClientNode field; the local variable below shadows that
	    		// field, which is why the lookup reaches it through VolumeEditDialog.this.
	    		int clientId  = clientNode.getDCClient().getClientId();

		        ClientNode clientNode = ClientsNode.instance(VolumeEditDialog.this.clientNode.getContext()).getClientForId(clientId);
		    
		        // If no client is registered under that id, Browse does nothing and shows no
		        // message.
		        if (clientNode == null)
		        {
		        	return;
		        }
		        
		    	String message = MessageFormat.format(DcStringBank.BrowseClient.getI18n(), clientNode.getName());
		        // The browser writes the user's choice into this off-screen field through
		        // BrowseStringImpl; the code reads it once setVisible returns.
		        JTextField azTextField = new JTextField();
		        boolean bBrowseCache = false;
		        BrowseStringImpl browseString = new BrowseStringImpl(VolumeEditDialog.this, azTextField);
		        ClientBrowseDialog browDlg = new ClientBrowseDialog(false, (BrowsePath) (Object) browseString, clientNode, 
		        		0, 1025,
		        		0, message, bBrowseCache, clientNode.isUnixOS() ? 19 : 1 );
		        
		        browDlg.enableWriteMode();
		        browDlg.setVisible(true);
		        
		        // A blank or cancelled selection leaves the current path untouched.
		        if (azTextField.getText().trim().length() > 0)
		        {	
		        	String fileOrFolder = azTextField.getText().trim();
		        	// A backslash is added only if missing: choosing "D:\data" gives "D:\data\",
		        	// and "D:\data\" stays as is, before the file name is appended.
		        	String path = fileOrFolder.endsWith("\\") ? fileOrFolder  : fileOrFolder + "\\";
		        	
		        	txtDBPath.setText(path + getDBFileName());
		        }
	    		
	    	}
	    }
	  
	  /**
	   * Returns the text after the last backslash of the stored path, e.g. "C:\cv\DB\vol.db" gives
	   * "vol.db". With no backslash, lastIndexOf returns -1, so the whole path is kept. It reads
	   * volInfo, not the text field, so repeated browsing reuses the same file name.
	   */
	  private String getDBFileName() {
		  String path = volInfo.getPath_to_DB();
		  return path.substring(path.lastIndexOf("\\") + 1);
	  }
	
}
