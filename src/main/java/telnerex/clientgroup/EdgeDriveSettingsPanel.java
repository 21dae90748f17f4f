/*
 * Edits the folders an EdgeDrive pseudo client syncs selectively. The panel fills a sorted list
 * from the client info's stored items, lets the user add paths typed into a small dialog or delete
 * selected ones, and writes the list back to the same client info when updateData is called. The
 * add dialog splits its text into one path per line, checks each path, and reports acceptance
 * through a flag the panel reads after constructing it. The delete button is enabled only by a
 * selection or by loading a non-empty list.
 */
package telnerex.clientgroup;

import telnerex.components.FSTextField;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.ListWithButtons;
import telnerex.cte.component.PropertyDialog;
import telnerex.cte.component.SList;
import telnerex.cte.component.SortedListModel;
import telnerex.frame.BaseFrame;
import telnerex.msgs.App.ClientInfo;
import telnerex.msgs.App.EdgeDriveContent;
import telnerex.msgs.App.ListOperationType;

import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;

import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * 
 * EdgeDrive selective sync settings panel
 *
 */
public class EdgeDriveSettingsPanel extends JPanel{

	/**
	 * The prototype value fixes the cell width and height, so the list does not measure every
	 * entry.
	 */
	private static final String PROTOTYPE_CELL_VALUE = "ABC DEF GHI JKL MNO PQR STU";
	private static final int LIST_VISIBLE_ROWS = 5;	
	private SortedListModel selectiveSyncFolderListModel;
	private JButton btnDeleteSelectiveSyncFolder = new JButton(StringBank.DELETE.getI18n());
	private ClientInfo clientInfo;
	
	/**
	 * The client info is kept so that updateData writes back to the same object the list was
	 * loaded from.
	 */
	public EdgeDriveSettingsPanel(ClientInfo info){
		this.clientInfo = info;
		initUI();
	}
	   
	private void initUI()
	{
		this.setLayout(new GridBagLayout());
		addselectiveSyncFolder();
		// The model is created in addselectiveSyncFolder, so this order matters: setData does
		// nothing while the model is null.
		setData(clientInfo.getPseudoClientInfo().getEdgeDrivePseudoClientProperties().getSelectiveItemsToSync(false));
	}
	
	private void addselectiveSyncFolder(){
		GridBagConstraints c = new GridBagConstraints();
        c.gridx = 0;
        c.anchor = GridBagConstraints.NORTHWEST;
        c.weightx = 1.0;
        c.weighty = 0.5; 
        c.insets.left = 10;
        c.insets.right = 20;
        c.insets.top = 10;
        c.insets.bottom = 5;
        c.fill = GridBagConstraints.BOTH;
        selectiveSyncFolderListModel = new SortedListModel();
        btnDeleteSelectiveSyncFolder.setEnabled(false);
		SList list = new SList(selectiveSyncFolderListModel);
		list.setPrototypeCellValue(PROTOTYPE_CELL_VALUE);
		list.setVisibleRowCount(LIST_VISIBLE_ROWS);
		ListSelectionListener listSelectionListener = new ListSelectionListener()
		{
			public void valueChanged(ListSelectionEvent listSelectionEvent)
			{
				int position = list.getSelectedIndex();
				// Any selected row enables delete, and clearing the selection disables it.
				btnDeleteSelectiveSyncFolder.setEnabled(position >= 0);
			}
		};
		list.addListSelectionListener(listSelectionListener);
		JButton btnAddSelectiveSyncFolder = new JButton(StringBank.ADD.getI18n());
		
		ListWithButtons listWithButtons = new ListWithButtons(
				ClientgroupStringBank.SelectivelySyncFoldersTitleAndNote.getI18n(), list, new JButton[]
				{ btnAddSelectiveSyncFolder, btnDeleteSelectiveSyncFolder });
		
		add(listWithButtons, c);
		ActionListener deleteSelectiveSyncFolderActionListener = new ActionListener()
		{
			public void actionPerformed(ActionEvent actionEvent)
			{
				// Every selected value is removed, so a multi-row selection is deleted in one
				// click.
				Object[] elements = list.getSelectedValues();
				for (int i = 0; i < elements.length; i++)
					selectiveSyncFolderListModel.removeElement(elements[i]);
				list.revalidate();
				list.repaint();
			}
		};

		btnAddSelectiveSyncFolder.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent actionEvent)
			{
				SyncFolderDialog pathDialog = new SyncFolderDialog();
				// init ends with setVisible(true), and the flag is read right after construction;
				// only an accepted dialog adds paths, each carrying the prefix from
				// getFolderList(true).
				if (pathDialog.isOkPressed)
				{
					 for (String path: pathDialog.getFolderList(true)) {
				        	selectiveSyncFolderListModel.addElement(path);
				    }
				}
			}
		});

		btnDeleteSelectiveSyncFolder.addActionListener(deleteSelectiveSyncFolderActionListener);

	}
	
	public void setData(List<EdgeDriveContent> folderList)
	{
		 if (selectiveSyncFolderListModel != null)
	        {
	            if(folderList != null)
	            {
                	for(EdgeDriveContent folder: folderList){
                		
                		String path = folder.getItemPath(false);
                		// Null and blank paths are skipped, so a stored path of only spaces never
                		// reaches the list.
                		if(path != null 
                				&& path.trim().length() > 0){
                			 selectiveSyncFolderListModel.addElement (path);
                		}
                				
                	}
	            }

	            // Loading any entry enables delete even before a row is selected.
	            if (selectiveSyncFolderListModel.getSize() > 0){
	            	 btnDeleteSelectiveSyncFolder.setEnabled(true);
	            }
	        }
	}
	
	public void updateData(){
		List<EdgeDriveContent> foldersList = getSelectedSyncList();
		// An empty list is stored as null rather than as an empty list, and the operation type is
		// set to OVERWRITE on every call.
		clientInfo.getPseudoClientInfo().getEdgeDrivePseudoClientProperties().setSelectiveItemsToSync(foldersList.size() == 0 ? null:foldersList);
		clientInfo.getPseudoClientInfo().getEdgeDrivePseudoClientProperties().setSelectiveItemsToSyncOperationType(ListOperationType.OVERWRITE);
	}
	
	public List<EdgeDriveContent> getSelectedSyncList(){
    	 List<EdgeDriveContent> folders = new ArrayList<EdgeDriveContent>();
    	 if (selectiveSyncFolderListModel != null)
         {
             int modelSize = selectiveSyncFolderListModel.getSize();
             for (int i = 0; i < modelSize; i++)
             {
            	 EdgeDriveContent folder = new EdgeDriveContent();
            	 // Each row becomes a new EdgeDriveContent holding only its path, in model order;
            	 // with a null model the result is an empty list.
            	 folder.setItemPath((String) selectiveSyncFolderListModel.get(i));
            	 folders.add(folder);
             }
             
         }
    	 return folders;
     }
	
	private class SyncFolderDialog extends PropertyDialog{
		private JTextArea syncFolderTextArea = new JTextArea();
		public boolean isOkPressed = false;
		 
		public  SyncFolderDialog() {
			  super(BaseFrame.instance(), ClientgroupStringBank.EnterPath.getI18n(), true);
			  init();
		}
		
		private void init() {
            okButton.setActionCommand("");
            JButton addButton = new JButton(StringBank.OK.getI18n());
            // The inherited help, OK and cancel buttons are taken out of their shared parent
            // panel, and a new OK button plus the original cancel button are added back under a
            // flow layout, so only OK and Cancel show.
            JComponent jComponent = (JComponent) helpButton.getParent();
            jComponent.setLayout(new FlowLayout());
            jComponent.remove(helpButton);
            jComponent.remove(okButton);
            jComponent.remove(cancelButton);
            jComponent.add(addButton);
            jComponent.add(cancelButton);
            addButton.addActionListener(new ActionListener()
            {

                public void actionPerformed(ActionEvent aevent)
                {
                	// The new button calls the overridden okButtonActionPerformed, so the paths
                	// are validated before the dialog closes.
                	okButtonActionPerformed(aevent);
                }
            });
           JPanel panel = new JPanel();
		   panel.setLayout(new BoxLayout(panel, 1));
            syncFolderTextArea.setMargin(new Insets(7,7,7,7));
            JPanel folderPanel = new JPanel(new FlowLayout(FlowLayout.CENTER));
            JSLabel folderlabel = new JSLabel(ClientgroupStringBank.FolderTitle.getI18n());
            folderPanel.add(folderlabel);
            panel.add(folderPanel);
            
          
           JScrollPane just = new JScrollPane();
           Dimension basicSize = new Dimension(300, 200);
           just.setPreferredSize(basicSize);
           just.setViewportView(syncFolderTextArea);
           syncFolderTextArea.setRows(250);
           syncFolderTextArea.setAutoscrolls(true);
           panel.add(just);
           this.getContentPane().add(panel);
           setSize(new Dimension(350, 170));
           setMinimumSize(new Dimension(350, 170));
           SwingUtilities.invokeLater(new Runnable() {
          	 public void run() {
          		 setLocationRelativeTo(BaseFrame.instance());
          	 }
           });
           pack();
           // The dialog becomes visible as the last step of construction, so the constructor
           // returns only after setVisible returns.
           setVisible(true);
       }
	
		private List<String> getFolderList(boolean dummyForEdgeDrive){
			List<String> folders = new ArrayList<String>();

			if ((syncFolderTextArea != null) && !syncFolderTextArea.getText().isEmpty())
	        {
	            String enteredString = syncFolderTextArea.getText();
	            if (enteredString != null)
	            {
	                enteredString = enteredString.trim();
	            }
	            // StringTokenizer drops empty tokens, so blank lines vanish, and lines holding
	            // only whitespace are skipped below.
	            StringTokenizer st = new StringTokenizer(this.syncFolderTextArea.getText(), "\n");
	            while (st.hasMoreTokens()){
	            	String path = st.nextToken();
	            	 if((path != null) && ( path.trim().length()!=0 ) ){
	            		 	// A leading backslash is added when missing, and the result is
	            		 	// trimmed: the line "docs" becomes "\docs", or "\%EDGEDRIVE%\docs"
	            		 	// when the flag is true.
	            		 	if(!path.startsWith("\\")){
	            		 		path = "\\" + path;
	            		 	}
	            		 	folders.add(dummyForEdgeDrive ? ("\\%EDGEDRIVE%" + path.trim()) : path.trim());
	            	 }
	            }
	        }
			return  folders; 
		}
		public void cancelButtonActionPerformed(ActionEvent evt) {
			super.cancelButtonActionPerformed(evt);
		}
		
		public void okButtonActionPerformed(ActionEvent evt)
        {
			// Paths are checked without the prefix; the first one that fails validation or
			// contains two consecutive backslashes stops the method, leaving isOkPressed false and
			// the dialog open.
			for(String folder: getFolderList(false)){
				if (!isValidPath(folder, 33, ClientgroupStringBank.InvalidFolder.getI18n()
                        + "  " + folder))
                {
                    return;
                }
				if(folder.indexOf("\\\\") != -1){
					Utilities.showErrorMessage(ClientgroupStringBank.InvalidFolder.getI18n()
                            + "  " + folder);
					return;
				}
			}
			isOkPressed = true;
            super.okButtonActionPerformed(evt);
        }
		
		private boolean isValidPath(String string, int type, String errorStr)
        {
            // The field is looked up by the given type, with the drive letter check turned off and
            // the error text handed to it; the path counts as valid when getPath returns non-null.
            FSTextField fsField = FSTextField.getTextField(type);
            fsField.setCheckForDriveLetter(false);
            fsField.setErrorString(errorStr);
            fsField.setText(string);
            return fsField.getPath() != null ;
        }
	}
}
