/*
 * Dialog for creating DB2 backup sets, in which the user moves names from the offered list into a
 * selection and picks a storage policy for log files. The constructor requires the backup set
 * node's parent to be a DB2InstanceNode, whose instance data supplies the current log and default
 * policies. On OK, at least one name must be chosen. sendChange then builds a fresh
 * DB2InstanceData from the instance's identity and partition ids, adds the dedup flag and
 * partition elements, and sends it to the GUI server. The node's lock handle, the chosen names,
 * both policies and the node itself go with it.
 */
package telnerex.ida.db2;

import telnerex.bizdata.ClientsUtil;
import telnerex.components.Utilities;
import telnerex.cte.component.CXFilterDnDPanel;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.cte.component.dock.IContext;
import telnerex.dialog.PDialog;
import telnerex.mediamanagement.treenode.DevicesNode;
import telnerex.net.IdNameItem;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.treenode.CommNetTreeNode;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.border.TitledBorder;

public class DB2NewBackupSetsDialog extends PDialog
{
    private DB2BackupSetNode bkNode = null;
    private DB2InstanceNode instanceNode = null;
    private DB2InstanceData data = null;

    private JSLabel logLb = new JSLabel(
            Db2StringBank.Storage_Policy_for_All_Log_Files7.getI18n());
    private SortedComboBoxModel logComboModel = new SortedComboBoxModel();
    private SComboBox logCombo = new SComboBox(logComboModel);

    CXFilterDnDPanel selectPane = 
        new CXFilterDnDPanel(
         Db2StringBank.Available_DB_Names7.getI18n(),
         Db2StringBank.Selection7.getI18n(),true);

    public DB2NewBackupSetsDialog(DB2BackupSetNode bkObject, Vector backupSets)
    {
         super(bkObject.getContext());
         selectPane.setAvailableList(backupSets);
         this.bkNode = bkObject;
         // The cast throws ClassCastException if the parent is not a DB2InstanceNode.
         instanceNode = (DB2InstanceNode)(this.bkNode.getParent());
         data = (DB2InstanceData)((instanceNode).getDB2InstanceData());

        setTitle(Db2StringBank.Creating_New_Backup_Set.getI18n());
        JPanel centerPanel = new JPanel();
        // The inherited tabbed pane is removed, and a single panel holds the selection pane, the
        // label and the combo, added in that order.
        contentPane.remove(tabbedPane);
        contentPane.add(centerPanel,BorderLayout.CENTER);
        centerPanel.setLayout(new GridBagLayout());
        GridBagConstraints gbc = new GridBagConstraints();

        centerPanel.setBorder(
               BorderFactory.createEmptyBorder(8,20,0,20));

        buttonPane.setLayout(new FlowLayout(FlowLayout.CENTER));

        selectPane.setBorder(new TitledBorder(Db2StringBank.
                               Choose_the_New_Backup_Names.getI18n()));
      
        GridBagConstraints gbc1 = Utilities.getConstraints(gbc,
                         -1,-1,GridBagConstraints.REMAINDER,GridBagConstraints.RELATIVE,1,1,
                          GridBagConstraints.CENTER,GridBagConstraints.BOTH,new Insets(0,0,8,0));
        centerPanel.add(selectPane, gbc1);

        GridBagConstraints gbc2 = Utilities.getConstraints(gbc1,
                         -1,-1,-1,1,0,0,
                          GridBagConstraints.WEST,GridBagConstraints.NONE,new Insets(0,0,12,0));
        centerPanel.add(logLb, gbc2);
        
        GridBagConstraints gbc3 = Utilities.getConstraints(gbc2,
                         -1,-1,GridBagConstraints.REMAINDER,1,0,0,
                          GridBagConstraints.WEST,GridBagConstraints.HORIZONTAL,new Insets(0,8,8,0));
        centerPanel.add(logCombo, gbc3);
   
        logLb.setDisplayedMnemonic('S');
        logLb.setLabelFor(logCombo);

        Vector devices = DevicesNode.instance(
                getContext()).getStandardDevices();
        // Every standard device is offered. The one whose text equals the instance's current log
        // policy is preselected, and the last match wins if several match. When the policy is null
        // or nothing matches, the model's own default selection stays.
        IdNameItem lodSP = data.getLogSP();

        for(int deviceCount=0; deviceCount< devices.size();deviceCount++)
        {
            CommNetTreeNode devNode = ((CommNetTreeNode)
                                      devices.elementAt(deviceCount));
            logComboModel.addElement(devNode);
            if(lodSP != null)
            {
               if (devNode.toString().equals(lodSP.toString()))
               {
                  logComboModel.setSelectedItem(devNode);
               }
            }
        }

        createHelpBroker(Utilities.DB2HELPMODULE);
        String appTypeIDForHelp = Utilities.getHelpModuleExtension(37);
        setCurrentID("english-en-us-" + appTypeIDForHelp + 
                	    "-NO_TOCHEADINGS.txt-CreatingNewBackupSet(General)"); 
        pack();
    }

    private boolean makeMin()
    {
        // An empty selection shows an error and returns false, which keeps the dialog open.
        Object[] selection =  selectPane.getSelection();

        if (selection.length == 0)
        {
            Utilities.showErrorMessage(
                    Db2StringBank.Need_to_select_new_backup_set_name3s46.getI18n());
            return false;
        }

        return true;
    }

    public void okButtonActionPerformed(ActionEvent e)
    {
        if(!makeMin())
        {
            return;
        }
        // The request is sent before the dialog hides and before the superclass handles OK.
        sendChange();
        this.setVisible(false);
        super.okButtonActionPerformed(e);
    }
    
    /**
     * Returns true only when is11OrMoreRecentClient holds for the client id, the version text
     * starts with "SQL", and the rest of the text, read as hexadecimal, is at least 36979. For
     * example, "SQL09075" gives 0x9075 = 36981 and returns true, while "SQL09070" gives 36976 and
     * returns false. Text that does not parse, such as "SQL" alone, returns false.
     */
    private boolean isDedupApplicable()
    {
    	if( ClientsUtil.getInstance(getContext()).is11OrMoreRecentClient(
    			data.getClientIdName().getId() ) )
    	{
    	   String version = data.getVersion();
    	   
    	   if( ( version != null ) && ( version.startsWith("SQL") ) )
    	   {
    		   int ver = 0;
    		   try
    		   {
    			   // the digits after "SQL" are read as a hex number
    			   StringBuffer hex = new StringBuffer(version.substring(3));
    			   hex = hex.insert(0, "0X");
    			   Integer I = Integer.decode(hex.toString());
    			   ver = I.intValue();
    			   if( ver < 36979 ) return false;    			   
    			   else return true;
    		   }
    		   catch( NumberFormatException excp )
    		   {
    			   return false;
    		   }
    		   catch( IndexOutOfBoundsException excp1 )
    		   {
    			   return false;
    		   }    		   
    	   }
    	}
    	
    	return false;
    }

    protected void sendChange()
    {
        // A new DB2InstanceData is sent rather than the instance's own. Its partition id list is
        // the same object as the instance's. setParitionElements must come after
        // setCleintPartionIds because it reads that list.
        DB2InstanceData newData = new DB2InstanceData();
        newData.setSelfAppIdItem(data.getSelfAppIdItem());
        newData.setCleintPartionIds(data.getCleintPartionIds());
        newData.setDedupApplicable(isDedupApplicable());
        newData.setParitionElements();
        // The log policy is the name item of the device selected in the combo, while the default
        // policy is taken unchanged from the instance data.
        CommCellRuntimeContext.instance(getContext()).
                getGUIServer().setNewDB2BackupSet(bkNode.getLockHandle(),
                (newData),selectPane.getSelection(),data.getDefaultSP(),
                          ((CommNetTreeNode)logComboModel.getSelectedItem()).
                          getIdNameItem(),bkNode);
    }

	@Override
	public IContext getContext() {
		return bkNode.getContext();
	}
}
