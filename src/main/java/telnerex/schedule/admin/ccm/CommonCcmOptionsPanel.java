/*
 * Builds a Swing panel that edits the common CCM options of a task's first subtask: the export or
 * import folder, whether it is a local or network (UNC) path, and the account to impersonate for
 * network paths. For capture tasks with no folder yet, the constructor first asks the server for
 * its default export path and copies it into the task options, then calls init to build the rows,
 * which ends by loading the stored values through setTask. Radio buttons and the change-user
 * button route into actionPerformed, which keeps pathType, ntUser and ntPassword in step with the
 * UI. BrowseAction opens a browse dialog that reports the chosen path back through setSrcPath.
 * isUserInputValid checks the input and then writes the folder, credentials and remote-copy
 * capture options back into the task, so it must run before the task is saved.
 */
package telnerex.schedule.admin.ccm;

import com.jgoodies.binding.value.Trigger;

import telnerex.client.clientbrowse.ClientBrowseDialog;
import telnerex.components.FSTextField;
import telnerex.components.StringBank;
import telnerex.components.StringPath;
import telnerex.components.UncFSTextField;
import telnerex.components.Utilities;
import telnerex.cte.CteStringBank;
import telnerex.cte.binder.forms.BindingPanel;
import telnerex.cte.common.ui.NetBrowsePath;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.UTF8String;
import telnerex.dialog.CCMWriteToOtherCsDialog;
import telnerex.dialog.ChangeBackupAccountDialog;
import telnerex.dialog.DialogStringBank;
import telnerex.msgs.TMMsg.CCMCommmonOptions;
import telnerex.msgs.TMMsg.CCMDefaultImportExportPathReq;
import telnerex.msgs.TMMsg.CCMDefaultImportExportPathResp;
import telnerex.msgs.TMMsg.CCMPathReqType;
import telnerex.msgs.TMMsg.PathLocationType;
import telnerex.msgs.TMMsg.SubTaskInfo;
import telnerex.msgs.TMMsg.TaskOperationType;
import telnerex.net.XMLServerObject;
import telnerex.newreports.NewreportsStringBank;
import telnerex.schedule.CVTask;
import telnerex.schedule.admin.AdminStringBank;
import telnerex.treenode.ClientsNode;

import java.awt.Dimension;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.rmi.RemoteException;

import javax.swing.AbstractAction;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JSeparator;
import javax.swing.JTextField;
import javax.swing.SwingConstants;

/**
 * Implements NetBrowsePath so the browse dialog can hand its selection back via setSrcPath, and is
 * the ActionListener for its own buttons; the BindingPanel base is bound to the first subtask's
 * common options.
 */
public class CommonCcmOptionsPanel extends BindingPanel implements CCMCommmonOptions.Fields, NetBrowsePath, ActionListener {

    private CVTask task;
    private Trigger trigger;


    /**
     * Set by BrowseAction just before a dialog opens so the later setSrcPath callback knows which
     * field to fill; only BROWSE_SHARED_PATH (0) writes to sharedPath.
     */
    private  int m_sourceIdForBrowse = 0;
    public final int BROWSE_SHARED_PATH        = 0;

    /**
     * Last location kind chosen, kept so a radio click clears the path text only when the kind
     * really changes.
     */
    int pathType = PathLocationType.LOCAL.getEnumValue();

    JTextField answerFile;


    public CommonCcmOptionsPanel(CVTask task, Trigger trigger) {
        // Reads subtask index 0, so the task must carry at least one subtask before this panel is
        // built.
        super(((SubTaskInfo) task.getTaskInfo().getSubTasks().get(0)).getOptions().getAdminOpts().getCcmOption().getCommonOptions());

        this.task = task;
        this.trigger = trigger;
        // The server default is fetched only for capture tasks whose dump folder is null or empty,
        // so an existing folder is never overwritten.
        if (task.getJob().getSubTask().getOperationType() == TaskOperationType.CCM_CAPTURE && (((SubTaskInfo) task.getTaskInfo().getSubTasks().get(0)).getOptions().getAdminOpts().getCcmOption().getCommonOptions().getDumpFolder() == null
                || ((SubTaskInfo) task.getTaskInfo().getSubTasks().get(0)).getOptions().getAdminOpts().getCcmOption().getCommonOptions().getDumpFolder().equals("")))		{
        CCMDefaultImportExportPathReq req = new CCMDefaultImportExportPathReq();
        req.setReqType(CCMPathReqType.CCM_GET_EXPORT_PATH);


        req.setCcmDefaultPath(new CCMCommmonOptions());
        CCMDefaultImportExportPathResp resp = new CCMDefaultImportExportPathResp();
        // If the request throws RemoteException, the trace is printed and resp keeps the empty
        // response created above.
        try {
            resp = (CCMDefaultImportExportPathResp) XMLServerObject.getInstance(getContext()).requestServer(req);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        CCMCommmonOptions ccmDefaultPath=resp.getCcmDefaultPath();

        // An empty user name and a zero-length password are turned into null, so later null checks
        // treat "no account" one way.
        if(ccmDefaultPath.getUserAccount().getUserName().equals(""))
        {
        	ccmDefaultPath.getUserAccount().setUserName(null);
        }
        if(ccmDefaultPath.getUserAccount().getPassword()!=null && ccmDefaultPath.getUserAccount().getPassword().toString().length()==0)
        {
        	ccmDefaultPath.getUserAccount().setPassword(null);
        }





        CCMCommmonOptions commonOptions = ((SubTaskInfo) task.getTaskInfo().getSubTasks().get(0)).getOptions().getAdminOpts().getCcmOption().getCommonOptions();
        // The default folder replaces the task's only when it is non-empty; credentials follow
        // only for a UNC path, e.g. "\\host\share\dump" copies them while "D:\dump" does not.
        if(ccmDefaultPath.getDumpFolder()!=null && !ccmDefaultPath.getDumpFolder().equals(""))
        {
        	commonOptions.setDumpFolder(ccmDefaultPath.getDumpFolder());
        	if(commonOptions.getDumpFolder().startsWith("\\\\"))
        	{
        		commonOptions.getUserAccount().setUserName(ccmDefaultPath.getUserAccount().getUserName());
            	commonOptions.getUserAccount().setPassword(ccmDefaultPath.getUserAccount().getPassword());

        	}
        }

		// The split flag is copied from the server default whether or not a folder was taken.
		commonOptions.setSplitCSDB(ccmDefaultPath.getSplitCSDB());
		}


        ((SubTaskInfo) task.getTaskInfo().getSubTasks().get(0)).getOptions().getAdminOpts().getCcmOption().getCaptureOptions().getCopyDumpToRemoteCS(true);

        ((SubTaskInfo) task.getTaskInfo().getSubTasks().get(0)).getOptions().getAdminOpts().getCcmOption().getCaptureOptions().getRemoteCSName(true);

        ((SubTaskInfo) task.getTaskInfo().getSubTasks().get(0)).getOptions().getAdminOpts().getCcmOption().getCaptureOptions().getRemoteDumpDir(true);
        ((SubTaskInfo) task.getTaskInfo().getSubTasks().get(0)).getOptions().getAdminOpts().getCcmOption().getCaptureOptions().getPruneExportedDump(true);
        ((SubTaskInfo) task.getTaskInfo().getSubTasks().get(0)).getOptions().getAdminOpts().getCcmOption().getCaptureOptions().getUseJobResultsDirForExport(true);

        // Runs after task is stored because init, getContext and the layout code all read the
        // task.
        init();
    }

    /**
     * Opens a client browse dialog for the folder field, choosing its arguments from the current
     * radio selection.
     */
    private class BrowseAction extends AbstractAction {

        private String title;
        private int browseSourceId ;
        boolean folderOnly = false;
        private Object owner = null;

        public BrowseAction (String title, int browseSourceId) {
            super(StringBank.BROWSE.getI18n());
            this.title = title;
            this.browseSourceId = browseSourceId;
        }

        public void actionPerformed(ActionEvent e) {

          // The separator is recomputed on every click because it depends on which radio is
          // selected and on the server's OS.
          String separator = getSeparator();
          sharedPath.setSeparator(separator);

          // Stored in the panel, not kept local, so setSrcPath can tell which browse source
          // produced the returned path.
          m_sourceIdForBrowse = browseSourceId;

          ClientBrowseDialog dialog;

           if (m_sourceIdForBrowse == BROWSE_SHARED_PATH) {

             // Local and network browsing differ only in the fourth constructor argument, 0 versus
             // 1024; other source ids get the restore-location title.
             if (localRb.isSelected())
                dialog = new ClientBrowseDialog(getContext(), false, 0, 0, AdminStringBank.Browse_Shared_Location.getI18n(),
                        true, CommonCcmOptionsPanel.this, "", 0);
             else
                     dialog = new ClientBrowseDialog(getContext(), false, 0, 1024, AdminStringBank.Browse_Shared_Location.getI18n(),
                             true, CommonCcmOptionsPanel.this, "", 0);
           }
           else {
              dialog = new ClientBrowseDialog(getContext(), false, 0, 1024, AdminStringBank.Browse_Restore_Location.getI18n(),
                              true, CommonCcmOptionsPanel.this, "", 0);
           }



           dialog.enableWriteMode();

           dialog.setVisible(true);
        }
    };

    /**
     * Field initializers run after the super call and before the constructor body, so these
     * components exist by the time init runs.
     */
    JRadioButton localRb = createRadioButton("pathType", PathLocationType.LOCAL);
    JSLabel userAccountLabel = new JSLabel(StringBank.IMPERSONATE_USER_COLON.getI18n());
    JSLabel userAccountLabelValue = new JSLabel();
    JRadioButton sharedRb = createRadioButton("pathType", PathLocationType.NETWORK);

    JButton changeUserButton = new JButton(NewreportsStringBank.User_Name26Password.getI18n());

    FSTextField sharedPath;
    /**
     * The button carries a BrowseAction and init also adds the panel as a listener, so a click
     * runs both, but the panel's actionPerformed has no branch for it.
     */
    JButton browseButton = new JButton(new BrowseAction(StringBank.BROWSE_DOTS_1.getI18n(), BROWSE_SHARED_PATH));

    private JSLabel writeToOtherCSLab1;
    private JSLabel imperonateUsr;

    private void init() {

        this.setLayout(new GridBagLayout());
        browseButton.addActionListener(this);
        changeUserButton.addActionListener(this);
        // Local is selected before sharedPath is created so getSeparator returns an OS-based
        // separator instead of an empty one.
        localRb.setSelected(true);
        localRb.addActionListener(this);
        sharedRb.addActionListener(this);
        // The network choice is offered only when the server runs on Windows, matching the UNC
        // paths the code requires for it.
        sharedRb.setEnabled(Utilities.isCommServeInstalledOnWindowsOS(getContext ()));

        // Built here, not as a field initializer, because getSeparator needs the radio state and
        // server context set just above.
        sharedPath = new UncFSTextField(getSeparator(), 1);
        sharedPath.setColumns(32);
        sharedPath.setErrorString(StringBank.Invalid_Shared_Path.getI18n());

        JSLabel label =  new JSLabel(CteStringBank.Impersonate_User7.getI18n());
        JPanel panel = new JPanel(new GridBagLayout ());

        LayoutUtils.fillHorizontal(userAccountLabelValue);
        LayoutUtils.fillHorizontal(sharedPath);

        JPanel panel1 = new JPanel(new GridBagLayout());

        LayoutUtils.addRow(panel1, new JComponent[]{localRb, sharedRb}, false);

        // The folder label reads as export for capture tasks and as import for every other
        // operation type.
        String dumpLabel;
		if(task.getJob().getSubTask().getOperationType() == TaskOperationType.CCM_CAPTURE)
		{
			dumpLabel=StringBank.Export_Folder.getI18n();
		}
		else
		{
			dumpLabel=StringBank.Import_Folder.getI18n();
		}
        imperonateUsr= new JSLabel(StringBank.IMPERSONATE_USER_COLON.getI18n());
        LayoutUtils.addRow(panel1, new JComponent[] {imperonateUsr, userAccountLabelValue, changeUserButton}, false);
        label.setLabelFor(panel);

        writeToOtherCSLab1 = new JSLabel(StringBank.Write_Files_To_Another_Commserve.getI18n());

        JPanel panel2 = new JPanel(new GridBagLayout ());
        browseButton.setPreferredSize(new Dimension(changeUserButton.getMinimumSize()));


        LayoutUtils.addRow(panel2, new JComponent [] { new JSLabel(dumpLabel), sharedPath, browseButton}, false);

        JPanel panel3= new JPanel(new GridBagLayout());
        LayoutUtils.addRow(panel3,new JComponent[]{new JSeparator(SwingConstants.HORIZONTAL)},0,true);


        ClientsNode.instance(getContext()).getAllClients();

        LayoutUtils.addRow (this, panel1 );
        LayoutUtils.addRow (this, panel2 );
        LayoutUtils.addRow (this, panel3 );
        // Both labels start disabled; choosing the network radio later enables the impersonation
        // label.
        writeToOtherCSLab1.setEnabled(false);
        imperonateUsr.setEnabled(false);
        // Called last so the stored user name and folder are pushed into components that already
        // exist.
        setTask(((SubTaskInfo) task.getTaskInfo().getSubTasks().get(0)).getOptions().getAdminOpts().getCcmOption().getCommonOptions());

    }

  
    /**
     * Handles the change-user button and both radios; choosing local also disables the account
     * controls.
     */
    public void actionPerformed (ActionEvent event) {
        if (event.getSource() == changeUserButton) {
            changeNTUserAction();
        } else if (event.getSource() == localRb) {
            userAccountLabel.setEnabled(false);
            userAccountLabelValue.setEnabled(false);
            changeUserButton.setEnabled(false);
            // Switching to local drops the cached credentials both in the panel and in the task
            // options.
            ntUser = null;
            userAccountLabelValue.setText("");
            ntPassword = null;
            ((SubTaskInfo) task.getTaskInfo().getSubTasks().get(0)).getOptions().getAdminOpts().getCcmOption().getCommonOptions().getUserAccount().setUserName(null);
            ((SubTaskInfo) task.getTaskInfo().getSubTasks().get(0)).getOptions().getAdminOpts().getCcmOption().getCommonOptions().getUserAccount().setPassword(null);

            // The typed path is cleared only on a real change of kind; clicking the already chosen
            // radio keeps it.
            if (pathType != PathLocationType.LOCAL.getEnumValue()) {
                sharedPath.setText(UTF8String.emptyString);
            }
            pathType = PathLocationType.LOCAL.getEnumValue();
            writeToOtherCSLab1.setEnabled(false);
            imperonateUsr.setEnabled(false);
            browseButton.setEnabled(true);
        }
        else if (event.getSource() == sharedRb) {
        	writeToOtherCSLab1.setEnabled(false);
        	imperonateUsr.setEnabled(true);
            userAccountLabel.setEnabled(true);
            userAccountLabelValue.setEnabled(true);
            changeUserButton.setEnabled(true);

            if (pathType != PathLocationType.NETWORK.getEnumValue()) {
                sharedPath.setText(UTF8String.emptyString);
            }
            pathType = PathLocationType.NETWORK.getEnumValue();
            browseButton.setEnabled(true);

        }
    }


	/**
	 * Gives a backslash when the server is on Windows, a slash otherwise, and an empty string when
	 * neither radio is selected.
	 */
	private String getSeparator() {
        String separator;

        if (localRb.isSelected() || sharedRb.isSelected()) {
            if (Utilities.isCommServeInstalledOnWindowsOS(getContext ())) {
                separator = "\\";
            } else {
                separator = "/";
            }
		} else {
		    separator = UTF8String.emptyString;
		}
        return separator;
	}
	
	private CCMWriteToOtherCsDialog hostDialog = null;
    private String ntPassword, ntUser, sHostName;

    ChangeBackupAccountDialog dialog;

    /**
     * Action when the change user button is clicked.
     */
    public void changeNTUserAction() {
        // The dialog is kept in a field because isUserInputValid uses it to tell whether an
        // account was ever chosen.
        dialog = new ChangeBackupAccountDialog(getContext(), ntUser);
        dialog.setVisible(true);
        if (dialog.isCancelled()) {
            return;
        }
        // The no-user option clears name and password; otherwise both are taken from the dialog
        // and the name is shown.
        if (dialog.isNoUserOptionSelected()) {
            ntUser = null;
            userAccountLabelValue.setText(UTF8String.emptyString);
            ntPassword = null;
        } else {
            ntUser = dialog.getUserName();
            userAccountLabelValue.setText(dialog.getUserName());
            ntPassword =dialog.getPassword();
        }
    }

    private IContext getContext() {
        return task.getContext();
    }



     /**
      * Empty strings are turned into null and written back to the field, so callers only have to
      * test for null.
      */
     public String getUserName() {
        if (ntUser != null) {
            if (ntUser.length() == 0) {
                ntUser = null;
            }
        }
        return ntUser;
     }

    public String getUserPassword() {
       if (ntPassword != null ) {
           if (ntPassword.length() == 0) {
               ntPassword = null;
           }
       }
       return ntPassword;
    }
    
    public String getHostName() {
        if (sHostName != null) {
            if (sHostName.length() == 0) {
            	sHostName = null;
            }
        }
        return sHostName;
    }
    
    /**
     * Delegates to hostDialog; isUserInputValid reaches it only after getHostName returned
     * non-null, because of the short-circuit &&.
     */
    public String getCSMangledHostName() {
    	String rString = hostDialog.getCSMangledHostName();
        if (rString != null) {
            if (rString.length() == 0) {
                rString = null;
            }
        }
        return rString;
    }
    
    /**
     * Browse-dialog callback; the chosen object's string form becomes the folder text only for the
     * shared-path source.
     */
    public void setSrcPath(Object obj)
    {
    	if(m_sourceIdForBrowse == BROWSE_SHARED_PATH)
    	{
    		sharedPath.setText(obj.toString());
    	}
    }

   /**
    * A network path must start with two backslashes, e.g. "\\srv\share" passes while "C:\dump"
    * shows an error; with no account ever chosen the user is asked, and any answer other than 0
    * rejects. A local path only needs a non-empty location.
    */
   public boolean isUserInputValid()
   {

       if (sharedRb.isSelected()) {
           if (!sharedPath.getText().startsWith ("\\\\")) {
           Utilities.showErrorMessage(this, StringBank.Invalid_Shared_Path.getI18n(), StringBank.ERROR.getI18n ());
           return false;
           }

           if ((dialog == null) && (ntUser == null)) {
        	   if (Utilities.showYesNoMessage(DialogStringBank.dialog_ChangeBackupAccountDialog_key12.getI18n(),
                       StringBank.WARNING.getI18n(), 2) != 0) {
               return false;
               }
           } else if ((dialog != null) && !dialog.checkSpecialValidity()) {
               return false;
           }
       }
       else if (localRb.isSelected()) {
           if (getOutputLocation() == null) {
               return false;
           }
       }
       // After the checks pass, the accepted values are written into the task's common options.
       CCMCommmonOptions commonOptions = ((SubTaskInfo) task.getTaskInfo().getSubTasks().get(0)).getOptions().getAdminOpts().getCcmOption().getCommonOptions();
       // The dump folder is written only when no host name is set.
       if(getHostName()==null)
       {
           commonOptions.setDumpFolder(getOutputLocation());
       }

        // Credentials are stored only when both name and password are non-null; the password goes
        // in as the String's bytes in the default charset.
        if ((getUserName() != null) && (getUserPassword() != null)) {
            commonOptions.getUserAccount().setUserName(getUserName());
            commonOptions.getUserAccount().setPassword(getUserPassword().getBytes());
        }
        
        // With a host name and a non-null mangled name, the capture options are set to copy the
        // dump to that remote host, using the output location as its dump directory.
        if(getHostName()!=null && getCSMangledHostName()!=null)
        {
    		((SubTaskInfo) task.getTaskInfo().getSubTasks().get(0)).getOptions().getAdminOpts().getCcmOption().getCaptureOptions().setRemoteCSName(getCSMangledHostName());
    		((SubTaskInfo) task.getTaskInfo().getSubTasks().get(0)).getOptions().getAdminOpts().getCcmOption().getCaptureOptions().setCopyDumpToRemoteCS(true);
    		((SubTaskInfo) task.getTaskInfo().getSubTasks().get(0)).getOptions().getAdminOpts().getCcmOption().getCaptureOptions().setRemoteDumpDir(getOutputLocation());
    		((SubTaskInfo) task.getTaskInfo().getSubTasks().get(0)).getOptions().getAdminOpts().getCcmOption().getCaptureOptions().setUseJobResultsDirForExport(true);
    		((SubTaskInfo) task.getTaskInfo().getSubTasks().get(0)).getOptions().getAdminOpts().getCcmOption().getCaptureOptions().setPruneExportedDump(true);
    	        }

	  return true;

   }





     /**
      * A network path is taken as typed, a local one through the field's parsed path, which may be
      * null; an empty result becomes null.
      */
     private String getOutputLocation() {
        String location = null;
        if (sharedRb.isSelected()) {
            location = sharedPath.getText();
        } else {
            StringPath sharedFilePath = sharedPath.getPath();
            if (sharedFilePath != null) {
                location = sharedFilePath.toString();
            }
        }
        if (location != null) {
            if (location.length() == 0) {
                location = null;
            }
        }
        return location;
    }


    private String getRestoreLocation() {
        String location = null;
        if (location != null) {
            if (location.length() == 0) {
                location = null;
            }
        }
        return location;
    }

    /**
     * A non-empty UNC path selects the network radio; setSelected fires no ActionEvent, so
     * actionPerformed does not run here and pathType keeps its value.
     */
    public void setOutputLocation(String str) {
        if (str != null && str.length() > 0) {
            sharedPath.setText(str);
 	   		if (str.startsWith("\\\\")) {
 	   			sharedRb.setSelected(true);
 	   		}
 	   		else
 	   		{
                changeUserButton.setEnabled(false);

 	   		}
		} else {
            // With no folder, the change-user button is disabled only while local is selected, and
            // the field is cleared.
            if (localRb.isSelected())
                changeUserButton.setEnabled(false);
			sharedPath.setText(UTF8String.emptyString);
		}
    }

    /**
     * A null name leaves the label unchanged rather than blanking it.
     */
    public void setUserName(String name) {
        if (name != null) {
            userAccountLabelValue.setText(name);
        }
    }



    /**
     * Loads the stored account into ntUser, ntPassword and the label only when a user name is
     * present, then shows the stored dump folder.
     */
    void setTask(CCMCommmonOptions ccmTaskInfo) {
        if (ccmTaskInfo.getUserAccount().getUserName(false)!=null) {
            setUserName(ccmTaskInfo.getUserAccount().getUserName());
            ntUser = ccmTaskInfo.getUserAccount().getUserName();
            if (ccmTaskInfo.getUserAccount().getPassword()!=null) {
                ntPassword = ccmTaskInfo.getUserAccount().getPassword().toString();
            }
        }
        setOutputLocation(ccmTaskInfo.getDumpFolder());
    }

}
