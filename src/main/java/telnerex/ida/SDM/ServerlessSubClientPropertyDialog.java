/*
 * Adapts the generic subclient property dialog to a serverless subclient node. Each constructor
 * runs the superclass constructor and then init2, which relies on contentPane already being built
 * by the setContentPane override. init2 binds the content pane to the node, removes the pre-backup
 * and post-scan controls, registers help topics per tab, and swaps the Pre/Post tab for a
 * CXPrePostBasicPanel. The getPreIfind, getPostIfind and getPostBackup overrides, the
 * impersonation check and the property flags all read that panel, so prePost must exist before any
 * of them run. The Advanced action keeps one pipeline dialog until the chosen storage policy
 * changes.
 */
package telnerex.ida.SDM;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.dialog.NewBackupSetDialog;
import telnerex.dialog.PipelineConfigDialog;
import telnerex.frame.BaseFrame;
import telnerex.ida.common.subclient.CXPrePostBasicPanel;
import telnerex.ida.common.subclient.SubClientPropertyDialog;
import telnerex.mediamanagement.treenode.DeviceNode;
import telnerex.net.IdNameItem;
import telnerex.treenode.SetSubClientNode;

import java.awt.BorderLayout;
import java.awt.Dimension;

import javax.swing.JPanel;

public class ServerlessSubClientPropertyDialog extends SubClientPropertyDialog
{
    /**
     * Set only by setContentPane, so it is null until the superclass has called that hook; init2
     * dereferences it.
     */
    ServerlessSubClientContentPane contentPane;

    public ServerlessSubClientContentPane getServerlessSubClientContentPane()
    {
        return contentPane;
    }

    /**
     * Created by resetPrePost in init2; every pre/post getter and validatePrePost read it, so they
     * need init2 to have finished.
     */
    protected CXPrePostBasicPanel prePost;
    public ServerlessSubClientPropertyDialog(ServerlessSubClientNode subClientNode, boolean isEditable)
    {
        super(subClientNode, isEditable);
        // init2 has to follow super(...) because it uses contentPane and the tabbed pane that the
        // superclass builds.
        init2();
    }

    public ServerlessSubClientPropertyDialog(ServerlessSubClientNode subClientNode)
    {
        super(subClientNode, true);
        init2();
    }

    public ServerlessSubClientPropertyDialog(ServerlessSubClientNode subClientNode, NewBackupSetDialog dialog)
    {
        super(subClientNode, dialog);
        init2();
    }

    /**
     * A node with a snapshot volume unit id above zero always gets a read-only content pane. For
     * example, id 5 gives isEditable false even in an editable dialog, while 0 or -1 keeps the
     * dialog's own setting.
     */
    protected ServerlessSubClientContentPane newContentPane()
    {
        boolean isEditable = this.isEditable;
        if (subClientNode.getSnapshotVolumeUnitId() > 0)
        {
            isEditable = false;
        }

        return new ServerlessSubClientContentPane(getContext(), 
                                                  contentList, 
                                                  isEditable,
                                                  null,
                                                  null,
                                                  subClientNode.getClientId());
    }

    private void init2()
    {
        // The node's parent is cast to ServerlessBackupSetNode, so a different parent type throws
        // ClassCastException. checkList runs only after the parameters are set.
        contentPane.setParams((ServerlessBackupSetNode)subClientNode.getParent(),
                              (ServerlessSubClientNode)subClientNode,
                              subClientNode.getClientId());
        contentPane.checkList();

        // remove the pre-backup and post-scan controls
        JPanel41.remove(JLabel43);
        JPanel41.remove(txtPreBackup);
        JPanel41.remove(preBackupBrowseButton);

        JPanel41.remove(JLabel42);
        JPanel41.remove(txtPostScan);
        JPanel41.remove(postScanBrowseButton);

        String helpExt = Utilities.getHelpModuleExtension(subClientNode.getAppId());
        createHelpBroker(Utilities.getHelpModuleTitle(subClientNode.getAppId()));

        // Help IDs are bound by tab index in tab order: General 0, Content 1, Pre/Post 2, Storage
        // 3, Activity Control 4, and Encryption 5 only when that panel was added. Reordering tabs
        // means renumbering here.
        int tabNo = 0;
        addIDForTab(tabNo++, "english-en-us-" + helpExt + "-NO_TOCHEADINGS.txt-SubClientProperty(General)");
        addIDForTab(tabNo++, "english-en-us-" + helpExt + "-NO_TOCHEADINGS.txt-SubClientProperty(Content)");
        addIDForTab(tabNo++, "english-en-us-" + helpExt + "-NO_TOCHEADINGS.txt-SubClientProperty(Pre/PostCommand)");
        addIDForTab(tabNo++, "english-en-us-" + helpExt + "-NO_TOCHEADINGS.txt-SubClientProperty(Storage)");
        addIDForTab(tabNo++, "english-en-us-" + helpExt + "-NO_TOCHEADINGS.txt-SubclientProperties(ActivityControl)");

        if(isEncryptionPanelAdded())
        {
        	addIDForTab(tabNo++, "english-en-us-" + helpExt + "-NO_TOCHEADINGS.txt-SubclientProperties(Encryption)");
        }

        setLocationRelativeTo(BaseFrame.instance());
        // The replacement panel is installed before pack so that its 407x380 preferred size counts
        // in the final dialog size.
        resetPrePost();

        pack();
    }

    @Override
    protected int getStorageDeviceTabId()
    {
        // Index 3 is the Storage tab, the same index init2 uses for the Storage help topic.
        return 3;
    }

    protected void resetPrePost()
    {
        // The panel is seeded under keys 2390, 2391 and 2393 with the node's stored values. The
        // matching getters read back the same keys.
        prePost = new CXPrePostBasicPanel(getContext(), subClientNode.getAppId(), this, subClientNode.getUserNameItem(),subClientNode.getSubClientPropertiesFlags());

        prePost.setPrePost(2390,subClientNode.getPreIfind());

        prePost.setPrePost(2391,subClientNode.getPostIfind());

        prePost.setPrePost(2393,subClientNode.getPostBackup());

        Dimension d = new Dimension(407,380);
        prePost.setPreferredSize(d);
        // replace prepost command panel


        int pos = tabbedPane.indexOfTab(StringBank.PRE_POST_PROCESS.getI18n());
        // indexOfTab returns -1 when no tab has the pre/post title, and setComponentAt then throws
        // IndexOutOfBoundsException.
        tabbedPane.setComponentAt(pos, prePost);

    }

    @Override
    protected String getPreIfind()
    {
        // Returns whatever the user left under key 2390, which resetPrePost seeded from
        // getPreIfind on the node.
        return prePost.getPrePost(2390);

    }

    @Override
    protected String getPostIfind()
    {
        return prePost.getPrePost(2391);

    }

    @Override
    protected String getPreBackup()
    {
        // Always empty, so this dialog never supplies a pre-backup command, and validatePrePost
        // treats that field as blank.
        return "";

    }

    @Override
    protected String getPostBackup()
    {
        return prePost.getPrePost(2393);

    }

    /**
     * Both browse hooks are deliberate no-ops here.
     */
    @Override
    protected void preScanBrowseAction() {}

    @Override
    protected void postBackupBrowseAction() {}

    @Override
    protected boolean makeMin() { return super.makeMin(); }

    @Override
    public void setFirstFocusForTab(int tabIndex)
    {
        switch(tabIndex)
        {
            case 2:  // Pre/Post command panel
                txtPreScan.requestFocus();
                break;
            default:
                super.setFirstFocusForTab(tabIndex);
        }
    }

    @Override
    protected boolean isDefault()
    {
        // Always false, whatever the node holds.
        return false;
    }

    @Override
    protected void setContentPane(JPanel jpanel)
    {
        // The content pane is built here rather than in a constructor, and fills the given panel
        // through BorderLayout's center.
        contentPane = newContentPane();
        jpanel.setLayout(new BorderLayout());
        jpanel.add(contentPane);
    }

    @Override
    protected void advancedAction()
    {
        // With no storage policy selected, the user sees an error and no pipeline dialog opens.
        DeviceNode dev = (DeviceNode)storagePolicyCombo.getSelectedItem();

        if (null == dev)
        {
            Utilities.showErrorMessage(this, StringBank.PLEASE_SELECT_STORAGE_POLICY.getI18n());
            return;
        }

        setFullBusyCursor();
        dev.populate();

        // this one is to indicate that previous pipeline settings won't be used
        if (tempDev != null)
        {
            // Switching policy drops the cached dialog. For example, tempDev id 7 and newly
            // selected id 9 makes a new dialog for 9, while reselecting 7 reopens the earlier
            // dialog with its edits.
            if (tempDev.getId() != dev.getId())
            {
                pipelineConfigDialog = null;
                tempDev = dev;
            }
        }
        else
        {
            tempDev = dev;
        }

        if (pipelineConfigDialog == null)
        {
            pipelineConfigDialog = new PipelineConfigDialog(dev,
                                                            subClientNode,
                                                            this);
            // Kept alive on close so that the next Advanced click on the same policy can reuse it.
            pipelineConfigDialog.setDisposeOnClose(false);
        }

        resetFullBusyCursor();

        pipelineConfigDialog.setEnabled(false);
        pipelineConfigDialog.setVisible(true);
    }

    @Override
    protected void setSubClientNodeSetNewField(SetSubClientNode s)
    {
        // subClientNode must be a ServerlessSubClientNode. Its hot-spot choice is stored as a
        // Boolean in the additional data.
        s.setAdditionalData(((ServerlessSubClientNode)subClientNode).useHotSpot()?Boolean.TRUE:Boolean.FALSE);
    }


    /**
     * Validate pre scan, post scan, pre backup, post backup for impersonation
     * @return
     */
    @Override
    public boolean validatePrePost() 
    {
        // Returns true when impersonation is unsupported or all four commands are empty. Otherwise
        // it returns false only for an unset credential, meaning id 0 and an empty name. For
        // example, post-scan "x" with that credential gives false.
        if (!Utilities.isPrePostImpersonationSupported(subClientNode.getAppId()))
            return true;

        String preIfind = getPreIfind();
        String postIfind = getPostIfind();
        String preBackup = getPreBackup();
        String postBackup = getPostBackup();

        //If all Pre Post fields are empty then Impersonation not reqd
        if( (preIfind.length() == 0) && (postIfind.length() == 0) && (preBackup.length() == 0) && (postBackup.length() == 0) )
            return true;
        
        //get the selected credentials
        IdNameItem cred = prePost.getUserIdNameItem();
        if(cred.getId() == 0 && cred.getName().length() == 0)
        {

            return false;
        }
        return true;
    }


    /**
     * Get user selected for impersonation (Pre Post)
     */
    @Override
    public IdNameItem getPrePostUser()
    {
        // Reads the credential from the replacement panel, so it requires init2 to have run.
        return prePost.getUserIdNameItem();    	
    }
    
    /**
     * Get password selected for impersonation (Pre Post)
     */
    @Override
    public String getPrePostPassword()
    {
        // Comes from the same panel as getPrePostUser.
        return prePost.getUserPassword();
    }

    /**
     * Override getSubClientPropertiesFlags() to set the VSS property flag manually
     */
    @Override
    protected long getSubClientPropertiesFlags()
    {     
	 //handle pre/post
	long p = setFlagInLong(prePost.getSubClientPropertiesFlag(),8,isUseVssSelected());

       //Merge Files from AppToDataPath Advance UI related flags
        if (null != appToDataPathItemsToServer)
            p = appToDataPathItemsToServer.updatePropertiesFlag(p);

        // The result starts from the panel's flags, has position 8 set from the VSS choice through
        // setFlagInLong, and is then passed through appToDataPathItemsToServer when that object
        // exists.
        return p;
    }
}
