/*
 * Wizard page for picking the backup target, a storage policy taken from the devices tree.
 * addComponents is built on a shared thread pool job. init fills the target combo and preselects a
 * policy already used by a task. A combo listener shows the chosen policy's retention days.
 * updateBackupOptions then writes the chosen policy onto every backup task of the client selection
 * page.
 */
package telnerex.wizard;

import telnerex.commcell.CommCellAware;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.MultilineLabel;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.table.NTable;
import telnerex.mediamanagement.treenode.CopyNode;
import telnerex.mediamanagement.treenode.DeviceNode;
import telnerex.mediamanagement.treenode.DevicesNode;
import telnerex.net.IdNameItem;
import telnerex.sys.ThreadPoolManager;
import telnerex.table.NTableModel;
import telnerex.treenode.CommNetTreeNode;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Collection;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JPanel;

public class EZBackupOptionsWP extends WizardPage2 implements CommCellAware {

  private JCheckBox  cbAlert = new JCheckBox(WizardStringBank.Alert_me_when_job_finishes.getI18n(), false);
  private NTableModel         storagePolicyTableModel;

  /**
   * Package-visible so EZBackupOptionsCopiesListener can read the row being edited.
   */
  NTable storagePolicyTable;
  private SComboBox   comboBox;
  private DefaultComboBoxModel tgtListModel = new DefaultComboBoxModel();
  private JComboBox targetList = new JComboBox(tgtListModel);
  private MultilineLabel policyDetails = new MultilineLabel("");  
  private IContext         context;
  
  /**
   * addComponents runs as a job on the shared thread pool, not on the calling thread, so the
   * page's children may not exist yet when the constructor returns.
   */
  public EZBackupOptionsWP(IContext context, Wizard wizard) {
    super(wizard);
    this.context = context;
    ThreadPoolManager.runJobInSharedInstance( new Runnable() {
      public void run() {
        addComponents();
      }
    });
  }
  
  /**
   * Builds a titled panel with the target label and combo on the first row and the retention
   * details below the combo. Changing the combo selection rewrites the details text.
   */
  private JPanel getTargetPanel()
  {
    JPanel panel = new JPanel(new GridBagLayout());
    targetList.setPreferredSize(new Dimension(400, 20));
    targetList.addActionListener(new ActionListener()
    {  
      public void actionPerformed(ActionEvent e)
      {
        Object selectedTarget = targetList.getSelectedItem();
        // The selection is null while the list is empty, for example after init calls
        // removeAllItems, so the listener returns early.
        if(selectedTarget == null)
          return;
        CopyNode copy  = ((DeviceNode)selectedTarget).getPrimaryCopy();
        String strretDays = WizardStringBank.Retention_Days7.getI18n()+" ";
        // A retention time of -1 shows as the localized infinite text; a value of 30 gives the
        // retention days label followed by " 30".
        String  retDays  =  copy.getRetentionTime() == -1 ? StringBank.INFINITE.getI18n() : "" + copy.getRetentionTime();
        policyDetails.setText(strretDays+retDays);
      }
    });

    GridBagConstraints gbc  =  new GridBagConstraints();
    Insets  ins  = new Insets(10, 10, 10, 10);

    panel.add( new JSLabel(WizardStringBank.Backup_Target.getI18n()), Utilities.getConstraints(gbc, 0, 0, 1, 1, 0,0,  GridBagConstraints.NORTHEAST, GridBagConstraints.NONE, ins) );
    panel.add( targetList, Utilities.getConstraints(gbc, 1,0, 1, 1, 0, 0,GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, ins) );

    // The details label spans two rows, and its 200px bottom inset keeps the target block near the
    // top of the page.
    panel.add( policyDetails, Utilities.getConstraints(gbc, 1,1,1,2, 0, 0,GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(10,10,200,10) ) );
    panel.setBorder( BorderFactory.createTitledBorder(WizardStringBank.Select_Target.getI18n()) );
    return panel;
  }



  public void addComponents() {
	setLayout(new BorderLayout());
 
    add(EZAvailableOptionsWP.getHeaderPanel(WizardStringBank.Select_Backup_Target.getI18n()), BorderLayout.NORTH);
  	add(getTargetPanel(), BorderLayout.CENTER);
  }

  public IContext getContext()
  {
    return context;
  }
  /**
   * Refreshes the devices node and lists every child policy whose type is not 2. It then walks the
   * tasks in order and preselects the policy of the first task whose policy id is found among the
   * device children. If no task matches, DefaultComboBoxModel keeps its default selection, which
   * is the first item added.
   */
  public void  init(Enumeration<EZBackupTaskItem> e) 
  {  
    
	  DeviceNode policyNode = null;
 	  DevicesNode devicesNode = DevicesNode.instance(getContext());
      devicesNode.populate();
	  List children = devicesNode.getChildrens();
      this.targetList.removeAllItems();
      if(children != null)
      {
    	  for(Iterator<CommNetTreeNode> itr = children.iterator(); itr.hasNext(); )
          {
    		  DeviceNode deviceNode = (DeviceNode) itr.next();
    		  if(deviceNode.getPolicyType() != 2) // policies of type 2 are not offered as targets
    		  {
    			  targetList.addItem(deviceNode);
    		  }
          }
      }
    	  
     // The enumeration is read only up to the first match, so tasks after that are not visited.
     while (e.hasMoreElements())
     {
       EZBackupTaskItem taskItem = (EZBackupTaskItem)e.nextElement();
       DeviceNode node = (DeviceNode) devicesNode.getChildOfId(taskItem.getStoragePolicy().getId());
       if(node != null)
       {
         policyNode = node;
         break;
       }
     }
     if(policyNode != null)
     {
       // select the target already used by a task
       targetList.setSelectedItem(policyNode);
     }
  }

  final void updateCopiesPanel(int rowIndex)
  {
       // -1 means the table has no row in edit, so nothing is updated.
       if (rowIndex  ==  -1)
          return;
      
       // Retention time goes to column 2 and retention cycles to column 3, and either shows as the
       // infinite text when its value is -1.
       CopyNode copy  = ((DeviceNode)comboBox.getSelectedItem()).getPrimaryCopy();

       storagePolicyTable.getTable().setValueAt(copy.getRetentionTime() == -1 ? StringBank.INFINITE.getI18n() : "" + copy.getRetentionTime() , rowIndex, 2);
       storagePolicyTable.getTable().setValueAt( copy.getRetentionCycles() == -1 ? StringBank.INFINITE.getI18n() : "" + copy.getRetentionCycles(), rowIndex, 3 );

       // Notifies table listeners that only this one row changed.
       storagePolicyTableModel.fireTableRowsUpdated(rowIndex, rowIndex);
  }

  /**
   * Sets the selected storage policy on every backup task of the wizard.
   * @param ezpWizard
   * @return always true
   */
  public   boolean  updateBackupOptions(EZClientSelectionWP ezpWizard)
  {
  	// Every task receives the same IdNameItem object, which is read once before the loop; an empty
  	// task table leaves nothing changed.
  	Hashtable fsItems = ezpWizard.getBackupTasks();
  	
  	//Get Selected StoragePolicy
  	IdNameItem stgPolicy = getSelectedStoragePolicy();
  	
  	Collection col = fsItems.values();
  	Iterator enm = col.iterator();
  	EZBackupTaskItem bTask = null;
  	while(enm.hasNext())
  	{
  		bTask = (EZBackupTaskItem)enm.next();
  		bTask.setStoragePolicy(stgPolicy);
  	}
  	return true;
  }
  
  /**
   * Needs a selected target: with an empty combo the selection is null and the getIdNameItem call
   * throws NullPointerException.
   */
  protected IdNameItem getSelectedStoragePolicy()
  {
	  DeviceNode tgtPolicyNode = (DeviceNode)targetList.getSelectedItem();
	  return tgtPolicyNode.getIdNameItem();
  }

  public  boolean  isAlertSet()
  {
      return cbAlert.isSelected();
  }
  /**
   * Gives the set backup target title in place of a title set through setMainTitle.
   */
  public String getMainTitle()
  {
    return WizardStringBank.Set_Backup_Target.getI18n();
  }

}
