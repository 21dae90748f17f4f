/*
 * Decides whether a live-sync replication browses at volume level or file level, then starts a
 * RestoreAction named "Replication" on the browse dialog's root node. init reads the browse
 * dialog's top node; for a SubClientNode, the block-level-backup flag picks volume level. It then
 * sets the skip flag and calls okButtonAction directly, so the combo-box screen that initUI builds
 * is not reached from init. okButtonAction hides the dialog and routes to volumeLevelAction or
 * fileLevelAction. Each of these sets the browse type and an extended option on the browse dialog,
 * marks the ClientRootNode2 as SITE_REPLICATION and hands the node to RestoreAction.
 */
package telnerex.schedule.restore.filesystem;

import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.cte.component.dock.IContext;
import telnerex.databrowse.BrowseOptionDialogBeta;
import telnerex.databrowse.ClientRootNode2;
import telnerex.databrowse.CommNetBrowseTreeNode;
import telnerex.dialog.PDialog;
import telnerex.ida.fsdm.FsdmStringBank;
import telnerex.ida.unixfs.UnixFsBrowseBackupSetNode;
import telnerex.msgs.TMMsg.TaskOperationType;
import telnerex.net.IdNameItem;
import telnerex.schedule.restore.RestoreAction;
import telnerex.treenode.CommNetTreeNode;
import telnerex.treenode.FsBrowseBackupSetNode;
import telnerex.treenode.SubClientNode;

import java.awt.Dimension;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Class <code> <b>FileSystemLiveSyncConfigureDialog </b> </code> chooses between file level
 * and volume level live sync and then goes to the Live Replication Options Panel.
 */
public class FileSystemLiveSyncConfigureDialog extends PDialog implements ActionListener{

    private static final long serialVersionUID = 2023673800081004833L;
    /**
     * Supplies the root and top nodes and receives the browse settings; while it is null,
     * okButtonAction does nothing and returns false.
     */
    private BrowseOptionDialogBeta browseOptionDialog = null;
    /**
     * When true, init goes straight to okButtonAction without building or showing the selection
     * UI.
     */
    private boolean bSkipConfigScreen = false;
    
	private JLabel fileSystemLiveSyncTypeLb = null;
	private SComboBox fileSystemLiveSyncTypeCombx = null; 
	private SortedComboBoxModel fileSystemLiveSyncTypeModel;
	/**
	 * Chooses the route in okButtonAction: true runs volumeLevelAction, false runs
	 * fileLevelAction. It is set in init from the block-level flag or by a combo selection.
	 */
	private boolean volumeRestore = false;
	
	
    /**
     * Only stores the browse dialog and sets the title; nothing is built or launched until init is
     * called.
     */
    public FileSystemLiveSyncConfigureDialog(IContext context, BrowseOptionDialogBeta browseOptionDialog)  {
        super(context);
        this.browseOptionDialog = browseOptionDialog;
        setTitle(FsdmStringBank.FS_Live_Sync_Type_Selection.getI18n());
    }
    
    public void init() {
    	CommNetTreeNode treeNode = null;
    	if(browseOptionDialog != null)
    		treeNode =  browseOptionDialog.getTopBrowseNode();
    	
    	// block level subclients default to a volume level sync
    	if(null != treeNode && treeNode instanceof SubClientNode) {
    		// Only a SubClientNode can switch the default; for any other node or a null node,
    		// volumeRestore stays false and the file-level path is used.
    		boolean blb = ((SubClientNode) treeNode).isUseBlockLevelBackups();
    		volumeRestore = blb;
    	}
    	
		// The flag is set here, before the test, so the branch below is taken on every call and
		// init returns before initUI.
		bSkipConfigScreen = true;
    	 
        if(bSkipConfigScreen){
        	okButtonAction();
        	return;
        }
       
        initUI();
    }

    /**
     * Builds one row with a label and a combo box, and registers this dialog as the combo's
     * listener so a selection updates volumeRestore. It then packs and shows the dialog.
     */
    private void initUI() {
	   JPanel uiPanel = new JPanel(new GridBagLayout());
	   
	   fileSystemLiveSyncTypeLb = new JLabel(FsdmStringBank.FS_Live_Sync_Type.getI18n());
	   loadFileSystemLiveSyncTypeModel();
	   fileSystemLiveSyncTypeCombx = new SComboBox(fileSystemLiveSyncTypeModel);
	   fileSystemLiveSyncTypeCombx.addActionListener(this);
	   
	   LayoutUtils.addRow(uiPanel, new JComponent[] {fileSystemLiveSyncTypeLb,fileSystemLiveSyncTypeCombx },20,true,0);
	   uiPanel.setPreferredSize(new Dimension(320,70));
	   
	   getContentPane().add(uiPanel);
	   LayoutUtils.fillRemaining(uiPanel);
	   
	   pack();
	   setVisible(true);
   }

	/**
	 * Item ids matter: id 1 is file level and id 2 is volume level, and actionPerformed switches
	 * on these ids.
	 */
	private void loadFileSystemLiveSyncTypeModel(){
		fileSystemLiveSyncTypeModel = new SortedComboBoxModel();
		fileSystemLiveSyncTypeModel.addElement(new IdNameItem(1, FsdmStringBank.FS_Live_Sync_File_Level.getI18n()));
		fileSystemLiveSyncTypeModel.addElement(new IdNameItem(2, FsdmStringBank.FS_Live_Sync_Volume_Level.getI18n()));
	}
	
	
	/**
	 * An OK press runs okButtonAction first; if that returns false (no browse dialog), the method
	 * returns before super.actionPerformed. A combo event maps id 1 to false and id 2 to true; any
	 * other id leaves volumeRestore unchanged.
	 */
	public void actionPerformed(ActionEvent e) {
		if (e.getSource() == okButton){
	         if(!okButtonAction()){
	             return;
	         }
		}
		
		
		if (e.getSource() == fileSystemLiveSyncTypeCombx) {
			switch (((IdNameItem)fileSystemLiveSyncTypeModel.getSelectedItem()).getId()){
            case 1:
                     volumeRestore = false;
                    break;
            case 2:
                  volumeRestore = true;
        }
		}
		super.actionPerformed(e);
	}
	
    /**
     * Hides the dialog before the restore action is launched; returns true whenever a browse
     * dialog is present.
     */
    private boolean okButtonAction(){
        if(browseOptionDialog != null){
        	
        	setVisible(false);                    	
        	if(!bSkipConfigScreen) {
        		if(volumeRestore)
        			volumeLevelAction();
        		else
        			fileLevelAction();
        	} else {
        		if(volumeRestore)
        			volumeLevelAction();
        		else
        			fileLevelAction();
        	}
        	return true;
        }
        return false;
    }
    
    /**
     * Sets browse type true and extended option 112. If the root's root is a ClientRootNode2, it
     * is marked SITE_REPLICATION and volume-level browse, and a root that is an
     * FsBrowseBackupSetNode is also set to volume browse.
     */
    private void volumeLevelAction(){
        browseOptionDialog.setBrowseType(true);
        browseOptionDialog.setExtendedOption(112,true);
    
        CommNetTreeNode nodeTmp = this.browseOptionDialog.getRoot();
    
        if(null != nodeTmp && nodeTmp.getRoot() instanceof ClientRootNode2) {
            ((ClientRootNode2)nodeTmp.getRoot()).setTaskOperationType(TaskOperationType.SITE_REPLICATION);
            ((ClientRootNode2)nodeTmp.getRoot()).setVolumeLevelBrowse(true);
            
            if(nodeTmp instanceof FsBrowseBackupSetNode) {
            	((FsBrowseBackupSetNode) nodeTmp).setVolumeBrowse(true);
            }
                
        }
        RestoreAction restoreAction = new RestoreAction((CommNetBrowseTreeNode)nodeTmp);
        // A synthetic event with a fresh source object and the command "Replication" starts the
        // restore action.
        restoreAction.actionPerformed(new ActionEvent(new Object(),0, "Replication"));
    }
    
    /**
     * File-level counterpart: browse type false and extended option 113. Only the task operation
     * type is set on the client root, with no volume-browse flags.
     */
    private void  fileLevelAction(){
       
        browseOptionDialog.setBrowseType(false);
        browseOptionDialog.setExtendedOption(113,true);

      CommNetTreeNode nodeTmp = this.browseOptionDialog.getRoot();
      

      // For app ID 64, the child whose id matches the dialog's instance id replaces the root, but
      // only if it is a UnixFsBrowseBackupSetNode; otherwise the root is kept.
      if (browseOptionDialog.getAppID() == 64)
      {
        CommNetTreeNode tempNode = nodeTmp.getChildOfId(this.browseOptionDialog.getInstanceId());
        if ((tempNode instanceof UnixFsBrowseBackupSetNode)) {
          nodeTmp = tempNode;
        }
      }
      
      if(null != nodeTmp && nodeTmp.getRoot() instanceof ClientRootNode2) {
          ((ClientRootNode2)nodeTmp.getRoot()).setTaskOperationType(TaskOperationType.SITE_REPLICATION);
      }
      RestoreAction restoreAction = new RestoreAction((CommNetBrowseTreeNode)nodeTmp);
      restoreAction.actionPerformed(new ActionEvent(new Object(),
               0, "Replication"));
   }
}
