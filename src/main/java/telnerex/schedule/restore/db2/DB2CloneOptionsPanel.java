/*
 * Edits the options for cloning a DB2 database to another client and instance: destination, DB2
 * home, user account, target database name, staging directory and reservation. Fields are bound by
 * key to the clone options model from the base class, and updateCVTask copies the account, paths,
 * application id and redirect settings into the task. populateRestoreClients fills the client
 * combo and caches each client's instances in clientInstMap. Choosing an instance fills the home
 * and user fields from that instance's data. ChangeSiteAccountDialog reports the new account and
 * password back through setAccount and setPassword, and isUserInputValid checks the required
 * fields and asks for confirmation.
 */
package telnerex.schedule.restore.db2;

import telnerex.bizdata.ClientsUtil;
import telnerex.client.ClientNode;
import telnerex.components.StringBank;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.Utilities;
import telnerex.dialog.ChangeSiteAccountDialog;
import telnerex.ida.db2.DB2InstanceData;
import telnerex.ida.db2.DB2InstanceNode;
import telnerex.ida.db2.Db2StringBank;
import telnerex.ida.xChange.mailbox.XChangeSiteAccountInterface;
import telnerex.msgs.Common.UserPassword;
import telnerex.msgs.CvEntities.InstanceEntity;
import telnerex.net.GUIMessage;
import telnerex.net.IdNameItem;
import telnerex.schedule.CVTask;
import telnerex.schedule.restore.DbCloneOptionsCommonPanel;
import telnerex.treenode.ClientsNode;
import telnerex.treenode.CommNetTreeNode;

import java.awt.GridBagLayout;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JTextField;

public class DB2CloneOptionsPanel extends DbCloneOptionsCommonPanel implements XChangeSiteAccountInterface 
{

    JTextField db2HomeTf;

    JTextField targetDBTf;

    JTextField stagingDirTf;

    JButton homeBrowse;

    JButton stagingBrowse;

    JButton changeUser;

    JCheckBox forceCleanupCb;

    JSLabel userLb;

    /**
     * Set by the account dialog through setPassword; getPassword hands it out only while an
     * account name is shown.
     */
    String password = "";

    private JCheckBox forceCleanupCB;

    public DB2CloneOptionsPanel (CVTask task)
    {
        // task is assigned after super returns, and initLayout runs after that because it reads
        // task.isEditing and the source ids.
        super(task.getRestoreOptions().getDb2Option().getCloneOptions());
        this.task = task;
        initLayout();
    }

    private void initLayout ()
    {
        setLayout(new GridBagLayout());
        
        addDestinationPanel(this);
        
        // The key names the model entry the field is bound to, and the same entry is given to the
        // browse action so a chosen path lands in the model.
        db2HomeTf = createTextField("homeDir");
        homeBrowse = new JButton(new DbCloneOptionsCommonPanel.BrowseAction(Db2StringBank.Browsing_for_DB2_HOME.getI18n(),
                        db2HomeTf, model.getModel("homeDir")));
        LayoutUtils.fillHorizontal(db2HomeTf);
        LayoutUtils.addRow(this, new JComponent[] { new JLabel(Db2StringBank.DB2_Home.getI18n()),
                        db2HomeTf, homeBrowse }, false);

        UserPassword usrPass = (UserPassword)model.getValue("cloneUser");
        String user = usrPass.getUserName();
        if(!usrPass.getDomainName().isEmpty())
        {
            user = usrPass.getDomainName()+"\\"+user;
        }
        userLb = new JSLabel(user);
        changeUser = new JButton(StringBank.CHANGE_DOT_1.getI18n());
        changeUser.addActionListener(event -> changeAccountAction());
        LayoutUtils.addRow(this, new JComponent[] { new JLabel(Db2StringBank.DB2_User_Account7.getI18n()),
                        userLb, changeUser }, false);
        
        targetDBTf = createTextField("targetDBName");
        LayoutUtils.fillHorizontal(targetDBTf);
        LayoutUtils.addRow(this, new JLabel(Db2StringBank.Target_Database_Name7.getI18n()), targetDBTf, true);

        stagingDirTf = createTextField("targetDbPath");
        LayoutUtils.fillHorizontal(stagingDirTf);
        stagingBrowse = new JButton(new DbCloneOptionsCommonPanel.BrowseAction(Db2StringBank.Browse_Staging_Location.getI18n(), stagingDirTf, model
                        .getModel("targetDbPath")));
        LayoutUtils.addRow(this, new JComponent[] { new JLabel(Db2StringBank.Staging_Directory7.getI18n()), stagingDirTf, stagingBrowse }, false);
        
        forceCleanupCB = createCheckBox("forceCleanup");
        forceCleanupCB.setText(StringBank.Force_Cleanup.getI18n());
        LayoutUtils.addRow(this, getReservationPanel(forceCleanupCB));
        // Only an editing task restores the saved reservation time, which the model holds as a
        // Long Unix time.
        if (task.isEditing())
        {
            reservationPeriod.setUnixTime((Long) model.getModel("reservationTime").getValue());
        }
        LayoutUtils.fillRemaining(this);
        
        // Ignores changes made before a destination client is known and the blank entry with id 0;
        // otherwise it overwrites the home and user fields with the instance's values, while the
        // stored password stays as it was.
        destinationInst.addActionListener(event -> {
            if(destClientNode==null)
            {
                return;
            }
            IdNameItem  instNameItem = (IdNameItem )destinationInst.getSelectedItem();
            if(instNameItem == null || instNameItem.getId()==0)
            {
                return;
            }
            
            DB2InstanceData instData = getInstanceData(destClientNode.getEntity().getClientId(), instNameItem.getId());
            db2HomeTf.setText(instData.getHome());
            userLb.setText(instData.getUser());
        });
    }

    /**
     * Checks run in screen order, and the first empty field shows an error and returns false. Each
     * label loses its last character before being put into the message. Any answer other than 0
     * from the final confirmation returns false.
     */
    public boolean isUserInputValid ()
    {
        if (destinationClient.getSelectedItem() == null || destinationClient.getSelectedItem().toString().isEmpty()) {
            final String clientStr = StringBank.DESTINATION_CLIENT_2.getI18n();
            Utilities.showErrorMessage(MessageFormat.format(Db2StringBank.Generic_Required_Error.getI18n(),
                            clientStr.substring(0, clientStr.length() - 1)));
            return false;
        }if (destinationInst.getSelectedItem() == null || destinationInst.getSelectedItem().toString().isEmpty()) {
            final String instanceStr = StringBank.INSTANCE_NAME_1.getI18n();
            Utilities.showErrorMessage(MessageFormat.format(Db2StringBank.Generic_Required_Error.getI18n(),
                            instanceStr.substring(0, instanceStr.length() - 1)));
            return false;
        }else if (db2HomeTf.getText().trim().isEmpty()) {
            String db2HomeStr = Db2StringBank.DB2_Home.getI18n();
            Utilities.showErrorMessage(MessageFormat.format(Db2StringBank.Generic_Required_Error.getI18n(),
                            db2HomeStr.substring(0, db2HomeStr.length() - 1)));
            return false;
        } else if (getSiteAccount().trim().isEmpty()) {
            String site = Db2StringBank.DB2_User_Account7.getI18n();
            Utilities.showErrorMessage(MessageFormat.format(Db2StringBank.Generic_Required_Error.getI18n(),
                            site.substring(0, site.length() - 1)));
            return false;
        } else if (targetDBTf.getText().trim().isEmpty()) {
            String dbName = Db2StringBank.Target_Database_Name7.getI18n();
            Utilities.showErrorMessage(MessageFormat.format(Db2StringBank.Generic_Required_Error.getI18n(),
                            dbName.substring(0, dbName.length() - 1)));
            return false;
        } else if (stagingDirTf.getText().trim().isEmpty()) {
            String staging = Db2StringBank.Staging_Directory7.getI18n();
            Utilities.showErrorMessage(MessageFormat.format(Db2StringBank.Generic_Required_Error.getI18n(),
                            staging.substring(0, staging.length() - 1)));
            return false;
        } else if (0 != Utilities.showOKCancelMessage(MessageFormat.format(Db2StringBank.Clone_Confirm_Message.getI18n(),
                        task.getSourceAppId().getInstanceName(), task.getSourceAppId().getBackupsetName(), task
                                        .getSourceAppId().getClientName(), destinationInst.getSelectedItem(), targetDBTf.getText(),
                        destinationClient.getSelectedItem()), StringBank.CONFIRMATION_1.getI18n(), 3)) {
            return false;
        }
        return true;
    }

    /**
     * Writes the reservation, the account, the staging path, the application id and the redirect
     * settings into the task, and relies on destClientNode to tell Unix from Windows.
     */
    public void updateCVTask ()
    {
        super.updateCVTask();
        model.getModel("reservationTime").setValue(reservationPeriod.getUnixTime());

        UserPassword userPass = new UserPassword();

        String account = getSiteAccount();
        if(!account.trim().isEmpty())
        {
            // On Unix the whole text is the user name. On Windows it is split at the first
            // backslash, so CORP\db2 becomes domain CORP and user db2, and text without a
            // backslash sets only the user.
            if(GUIMessage.isUnixOS(destClientNode.getOSType()))
            {
                userPass.setUserName(account);
            }
            else 
            {
                int index = account.indexOf('\\');
                if (index < 0)
                {
                    userPass.setUserName(account);
                }
                else
                {
                    userPass.setDomainName(account.substring(0, index));
                    userPass.setUserName(account.substring(index+1));
                }
            }
            
        }
        // The password is set even when the account is empty, in which case getPassword yields an
        // empty string and so an empty byte array.
        userPass.setPassword(getPassword().getBytes());
        
        model.getModel("cloneUser").setValue(userPass);
        
        String targetPath = model.getModel("targetDbPath").getString();
        task.getRestoreOptions().getDb2Option().setTargetPath(targetPath);
        
        // The storage path list is cleared and then holds only the staging path, so earlier
        // entries do not survive an update.
        task.getRestoreOptions().getDb2Option().setStoragePath(true);
        task.getRestoreOptions().getDb2Option().getStoragePaths(true).clear();
        task.getRestoreOptions().getDb2Option().getStoragePaths(true).add(targetPath);
        
        // DB2 application type id for the destination OS
        int appId;
        if(GUIMessage.isUnixOS(destClientNode.getOSType()))
        {
           appId = 62;
        }
        else 
        {
           appId = 37;
        }
        task.getRestoreOptions().getDestination().getDestinationInstance().setApplicationId(appId);
        
        
        // set the DB2 restore options
        task.getRestoreOptions().getDb2Option().setRedirect(true);
        // The separator follows the path style. For example, /db2/stage becomes /db2/stage/ and
        // D:\stage becomes D:\stage\, while a path that already ends with the separator is kept as
        // it is.
        String slash = targetPath.startsWith("/") ? "/" : "\\";
        boolean endWithSlash = targetPath.endsWith(slash) ? true : false;
        task.getRestoreOptions().getDb2Option().setRedirectAllPaths(endWithSlash ? targetPath : (targetPath+slash)); 
    }

    private void changeAccountAction ()
    {
        // The dialog opens in Windows mode unless a destination client is known to run Unix, so
        // with no client chosen it defaults to Windows.
        boolean isWin = true;
        if((destClientNode!=null && GUIMessage.isUnixOS(destClientNode.getOSType())))
        {
            isWin = false;
        }
        ChangeSiteAccountDialog csad = new ChangeSiteAccountDialog(getContext(), this,false, isWin);
        csad.setPopupWarningEnabled(false);
        csad.setTitle(Db2StringBank.Set_DB2_User_Account.getI18n());
        csad.setUserString(Db2StringBank.DB2_User_Account7.getI18n());
        csad.setVisible(true);
    }

    public String getSiteAccount ()
    {
        return userLb.getText();
    }

    public String getPassword ()
    {
        if(userLb.getText().isEmpty())
        {
            return "";
        }
        return password;
    }

    public void setAccount (String acct)
    {
        userLb.setText(acct);
    }

    public void setPassword (String pwd)
    {
        password = pwd;

    }

    
    /**
     * Lists each restore client once by id, keeping only clients for which is11OrMoreRecentClient
     * is true, and caches their instances. The selected client is the source client, or the saved
     * destination when editing. The instance combo then gets a blank entry followed by that
     * client's cached instances, and when editing the saved destination instance is selected.
     */
    protected void populateRestoreClients()
    {
        clientComboModel.removeAllElements();
        Vector appClients = ClientsNode.instance(getContext()).getRestoreClients(task.getSourceAppId().getApplicationId());
        IdNameItem selectedItem = null;
        
        int selectedClientId = task.getSourceAppId().getClientId(); 
        if(task.isEditing())
        {
            selectedClientId = task.getRestoreOptions().getDestination().getDestClient().getClientId();
        }
        
        ArrayList client = new ArrayList();
        int adnIndex = -1;
        for(int ii=0; ii < appClients.size(); ii++)
        {
            Object obj = appClients.elementAt(ii);
            if(obj instanceof ClientNode)
            {
                int cId = ((ClientNode)obj).getId();
                if(!client.contains(cId))
                {
                    if(ClientsUtil.getInstance(getContext()).is11OrMoreRecentClient(cId))
                    {
                        client.add(cId);
                        clientComboModel.addElement(new IdNameItem(cId, ((ClientNode)obj).getClientName()));
                        if(cId==selectedClientId)
                        {
                            selectedItem = new IdNameItem(cId, ((ClientNode)obj).getClientName());
                        }
                        // Each call clears the instance combo, which is why the combo is rebuilt
                        // for the selected client after the loop.
                        addInstanceForClient(cId);
                    }
                }
            } 
        }
        clientComboModel.setSelectedItem(selectedItem);
        
        int id = ((IdNameItem)selectedItem).getId();
        destClientNode = (ClientNode)ClientsNode.instance(getContext()).getChildOfId(id);
        
        instComboModel.removeAllElements();

        instComboModel.addElement(new IdNameItem(0, "")); // empty..
        if(clientInstMap.get(id)!=null)
        {
            instComboModel.addAll(clientInstMap.get(id));
        }
        
        if (task.isEditing() && task.getRestoreOptions().getDestination().getDestinationInstance()!=null)
        {
            InstanceEntity selInst = task.getRestoreOptions().getDestination().getDestinationInstance();
            instComboModel.setSelectedItem(new IdNameItem(selInst.getInstanceId(), selInst.getInstanceName()));
        }
        
    }


    /**
     * Loads the application node's children the first time they are needed and stores the client's
     * instances under its id, skipping the source instance so it is never offered as a target. If
     * the client or application node is not found, it returns without touching the combo or the
     * map.
     */
    protected void addInstanceForClient(int clientId)
    {
        CommNetTreeNode client = ClientsNode.instance(getContext()).getChildOfId(clientId);
        if (client == null) return;
        CommNetTreeNode appNode = client.getChildOfId(task.getSourceAppId().getApplicationId());
        
        if(appNode == null)
            return;
        
        if(appNode.isVirgin())
        {
            appNode.populate();
        }

        instComboModel.removeAllElements();
        
        Vector<IdNameItem> instances = new Vector<IdNameItem>();
        for (int j = 0; j < appNode.getRowCount(); j++)
        {
            CommNetTreeNode node = appNode.getLogicalChildAt(j);
            if (node.getId() != task.getSourceAppId().getInstanceId())
            {
                instances.addElement(new IdNameItem(node.getEntity().getInstanceId(),
                        node.getEntity().getInstanceName()));
            }
        }
        // update the client instance Map..
        clientInstMap.put(clientId, instances);
    }
    
    
    /**
     * Scans the application node's children for the given instance id, but returns data only from
     * a DB2InstanceNode; any other match or no match yields null.
     */
    private DB2InstanceData getInstanceData(int clientId, int instanceId)
    {
        CommNetTreeNode client = ClientsNode.instance(getContext()).getChildOfId(clientId);
        if (client == null) return null;
        CommNetTreeNode appNode = client.getChildOfId(task.getSourceAppId().getApplicationId());
        if(appNode.isVirgin())
        {
            appNode.populate();
        }

        for (int j = 0; j < appNode.getRowCount(); j++)
        {
            CommNetTreeNode node = appNode.getLogicalChildAt(j);
            if (node.getId() == instanceId && node instanceof DB2InstanceNode )
            {
                return ((DB2InstanceNode) node).getDB2InstanceData() ;
            }
        }
        return null;
    
    }
    

}
