/*
 * Drives a wizard that either boots a replicated VM (test or permanent boot) or extends the
 * lifetime of an existing test boot. initPageVectors must run first: it builds or reuses the admin
 * task and creates the page objects, which addPages then puts in order. On finish, the boot path
 * copies the page choices into a block-level operation inside the task's first subtask and submits
 * it as a CreateTaskReq, collecting the returned job IDs. The extend path instead sends a
 * TEST_BOOT_EXTEND request to the replication service and then updates the boot record on the
 * server. saveAsScript builds the same task request but hands it to a save-as-script dialog
 * instead of submitting it.
 */
package telnerex.ida.filerepl;

import telnerex.components.StringBank;
import telnerex.cte.component.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.wizard.DefaultWizardController;
import telnerex.cte.component.wizard.WizardDialog;
import telnerex.cte.net.CVRemoteExecption;
import telnerex.cte.util.Logger;
import telnerex.frame.BaseFrame;
import telnerex.ida.IdaStringBank;
import telnerex.ida.idas.IdasStringBank;
import telnerex.msgs.App.GenericEntityResponse;
import telnerex.msgs.App.GenericResp;
import telnerex.msgs.BlockReplication.BLRVMOpReq;
import telnerex.msgs.BlockReplication.BLRVMOpResp;
import telnerex.msgs.BlockReplication.BLRVMOperationType;
import telnerex.msgs.BlockReplication.BlockReplicationBootInfo;
import telnerex.msgs.BlockReplication.BlockReplicationBootType;
import telnerex.msgs.BlockReplication.BlockReplicationInfo;
import telnerex.msgs.BlockReplication.BlrVmOp;
import telnerex.msgs.BlockReplication.GetVMScaleResp;
import telnerex.msgs.BlockReplication.SetBlockReplicationBootInfoReq;
import telnerex.msgs.BlockReplication.VMNetworkCard;
import telnerex.msgs.TMMsg.AdminOption;
import telnerex.msgs.TMMsg.BlockLevelOperation;
import telnerex.msgs.TMMsg.CreateTaskReq;
import telnerex.msgs.TMMsg.CreateTaskResp;
import telnerex.msgs.TMMsg.SubTaskInfo;
import telnerex.net.XMLServerObject;
import telnerex.schedule.CVTask;
import telnerex.schedule.admin.AdminTaskUtil;
import telnerex.schedule.common.SaveAsScriptPropertiesDialog;
import telnerex.schedule.common.SaveasScriptListener;
import telnerex.treenode.SubClientNode;

import java.rmi.RemoteException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import javax.swing.JComboBox;
import javax.swing.JLabel;

public class BLRTestBootWizardController extends DefaultWizardController
{

   /**
    * Recovery-type page; only created when the VM scale lists at least one restore point,
    * otherwise it stays null and the boot uses the latest point in time.
    */
   public BLRTestBootWizardPage recoveryType;
   public BLRTestBootWizardPage recoveryAdditional;
   public BLRTestBootWizardPage extendDurationOfTestBoot;
   /**
    * Final page of the boot path; it receives the task and the recovery-type page, which may be
    * null.
    */
   public BLRTestSubmitJobPage  recoverySchedule;
   private IContext             context;
   private BLRTestBootWizardDialog wizardDialog;
   /**
    * Restore-point data for the VM; its restore-point list decides whether the recovery-type page
    * is shown.
    */
   private GetVMScaleResp       vmScale;
   /**
    * Only the first entry is read anywhere in this class, for IDs, names and the subclient of a
    * new task.
    */
   private List<BlockReplicationInfo> vmList;
   /**
    * Selects the extend-duration mode; it is true only when the second constructor is given true.
    */
   private boolean              extendDuration = false;
   /**
    * Existing boot record, supplied only by the extend-duration constructor and read only on that
    * path.
    */
   private BlockReplicationBootInfo bootInfo;
   /**
    * Combo box text meaning a NIC is left unmapped; selections equal to it are left out of the
    * network cards.
    */
   private static final String  NETWORK_NOT_CONNECTED =  IdasStringBank.Networl_Not_Connected.getI18n();
   private boolean              bDisableLiveBoot = false;
   private BlockReplicationBootType bootType = BlockReplicationBootType.TESTBOOT;
   /**
    * Title used in dialogs; finish and saveAsScript switch it to the permanent-boot title before
    * building requests.
    */
   private String bootTypeString = IdaStringBank.Block_Level_Replication_Test_Boot_Title.getI18n();
   
   /**
    * Task whose first subtask carries the boot request; it is filled once by initPageVectors and
    * changed in place on each submit.
    */
   private CVTask oldTask = null;
   /**
    * Comma-separated job IDs gathered over every successful submit of this controller, shown in
    * the success message.
    */
   private StringBuffer jobIDList = new StringBuffer();
   
   /**
    * Builds a controller for a new test or permanent boot; bdisableLiveBoot is applied to the
    * recovery-type page when initPageVectors creates it.
    */
   public BLRTestBootWizardController(int id, boolean preview, IContext context,
       List<BlockReplicationInfo> vmList,
         GetVMScaleResp vmScale, BlockReplicationBootType bootType, boolean bdisableLiveBoot)
   {
     super();
     this.context = context;
     this.vmScale = vmScale;
     this.vmList = vmList;
     extendDuration = false;
     this.bootType = bootType;
     if (bdisableLiveBoot== true)
     {
       bDisableLiveBoot = true;
     }
   }
   
   
   /**
    * Builds a controller for the extend-duration path, where bootInfo names the running test boot
    * whose lifetime is extended.
    */
   public BLRTestBootWizardController(int id, boolean preview, IContext context,
       boolean bExtendDuration, List<BlockReplicationInfo> vmList,
         BlockReplicationBootInfo bootInfo,BlockReplicationBootType bootType)
   {
     super();
     this.context = context;
     this.extendDuration = bExtendDuration;
     this.vmList = vmList;
     this.bootInfo = bootInfo;
     this.bootType = bootType;
   }

   /**
    * Orders the pages built by initPageVectors, so that method must run first or null pages are
    * added. The extend path shows one page, while the boot path shows recovery type (only with
    * restore points), additional settings and schedule.
    */
   public void addPages()
   {
     if (extendDuration) {
       addPage(extendDurationOfTestBoot);
     }
     else {
       if (vmScale != null && vmScale.getVmScale() != null  && 
           vmScale.getVmScale().getRestorePoints() != null && 
           !(vmScale.getVmScale().getRestorePoints().isEmpty()))
         addPage(recoveryType);     
       addPage(recoveryAdditional);
       addPage(recoverySchedule);     
     }
   }

   /**
    * Creates the page objects and keeps the dialog for later use. The task is fetched first
    * because the schedule page is built with it.
    */
   public void initPageVectors(BLRTestBootWizardDialog parent)
   {
     oldTask = getTaskObj();
     if (extendDuration) {
       extendDurationOfTestBoot = new BLRTestBootWizardPage(parent,IdaStringBank.Block_Level_Replication_Boot_Extend_Duration_Menu.getI18n(),context,bootInfo.getBestBefore(),bootInfo.getName(),vmList);
       // Scripting the extend request is not supported, so the save-as-script button is hidden on
       // this path.
       if (parent.saveAsScriptButton != null)
         parent.saveAsScriptButton.setVisible(false);
     } else {
       if(vmScale != null && vmScale.getVmScale() != null  && 
           vmScale.getVmScale().getRestorePoints() != null && 
           !(vmScale.getVmScale().getRestorePoints().isEmpty()))
       {
         recoveryType = new BLRTestBootWizardPage(parent,IdasStringBank.Block_Level_Replication_Boot_Recovery_Type.getI18n(),vmScale,context,bootType,vmList);
         if(bDisableLiveBoot == true)
         {
           recoveryType.disableLiveBoot();
         }
         
         recoveryAdditional = new BLRTestBootWizardPage(parent,IdasStringBank.Block_Level_Replication_Boot_Additional.getI18n(),vmScale,context,bootType,vmList);
         recoverySchedule = new BLRTestSubmitJobPage(parent, oldTask, recoveryType); 
         
       }       
     else
     {
         // Without restore points recoveryType stays null, and the schedule page is built with
         // that null.
         recoveryAdditional = new BLRTestBootWizardPage(parent,IdasStringBank.Block_Level_Replication_Boot_Additional.getI18n(),vmScale,context,bootType,vmList);
         recoverySchedule = new BLRTestSubmitJobPage(parent, oldTask, recoveryType); 
     }

     }
     wizardDialog = parent;
     
   }

   public BLRTestBootWizardDialog getWizardDialog()
   {
     return wizardDialog;
   }

   /**
    * When leaving the first page, the page list is cleared and rebuilt with addPages before the
    * inherited move runs.
    */
   public synchronized void nextPage()
   {
     if(currentIndex == 0)
     {
       removeAllPages();
       addPages();
     }
      super.nextPage();
   }

   /**
    * Rebuilds the page list after stepping back onto the first page, so both directions start from
    * a freshly ordered list.
    */
   public synchronized void prevPage()
   {
     super.prevPage();
     if(currentIndex == 0)
     {
       removeAllPages();
       addPages();
     }
   }

   /**
    * Extend mode goes to its own path; the boot path needs at least one VM and the
    * additional-settings page. The dialog is hidden before any result message. A success message
    * appears only when a job ID was recorded, so a task accepted with an ID but no job shows
    * nothing.
    */
   public void finish()
   {
     if (extendDuration) {
       finishExtendDuration();
       return;
     }
     if (vmList == null || vmList.size() < 1 || recoveryAdditional == null)
     {
       return;
     }
     
     boolean bSubmittedToTM = true;
     
     if (bootType == BlockReplicationBootType.PERMANENT) {
       bootTypeString =  IdaStringBank.Block_Level_Replication_Permanenet_Boot_Title.getI18n();
     } 
     bSubmittedToTM = submitJobToCreateBootVM();     
     wizardDialog.setVisible(false);

     if (!bSubmittedToTM) {
      Utilities.showErrorMessage(IdaStringBank.Block_Level_Replication_Boot_Request_Failed.getI18n(),bootTypeString);       
     } else {
       if (jobIDList.length() > 0) {
         String success =
         MessageFormat.format(IdaStringBank.Block_Level_Replication_Filter_Driver_Submitted_Job1.getI18n(),jobIDList.toString(),bootTypeString);
         Utilities.showInfoMessage(success,bootTypeString);
       }
     } 
     
   }
   
   /**
    * Sends the extension to the replication service first, which hides the dialog and reports its
    * own result, and then updates the boot record on the server, which reports only failures. The
    * busy cursor covers both calls.
    */
   public void finishExtendDuration()
   {
     if (vmList == null || vmList.size() < 1 || extendDurationOfTestBoot == null || bootInfo == null)
     {
       return;
     }
     telnerex.components.Utilities.setBusyCursor(BaseFrame.instance());  
     
     sendRequestToBlrSvcToExtendDuration();
     sendRequestToCSToExtendDuration();
     telnerex.components.Utilities.resetBusyCursor(BaseFrame.instance());  
     
   }

  /**
   * Sends a copy of the boot record with its bestBefore moved forward. For example, a bestBefore
   * of 3600 and an extension of 7200 send 10800. The boot type is always TESTBOOT here. Only a
   * GenericResp with a nonzero code or an exception counts as failure, so any other response is
   * taken as success.
   */
  private void sendRequestToCSToExtendDuration() {
    int ret = 1;
    String errString = "" ;
    try {
      SetBlockReplicationBootInfoReq  req = new SetBlockReplicationBootInfoReq();
      BlockReplicationBootInfo boot = new BlockReplicationBootInfo();
      boot.setPairId(bootInfo.getPairId());
      boot.setId(bootInfo.getId());
      boot.setBestBefore(bootInfo.getBestBefore()+extendDurationOfTestBoot.getVMExpiryDuration());
      boot.setUuid(bootInfo.getUuid());
      boot.setName(bootInfo.getName());
      boot.setBootType(BlockReplicationBootType.TESTBOOT);
      
      req.getSiteInfo().add(boot);
      
      Object ret_ = XMLServerObject.getInstance(context).requestSPFromServer(req);
      
      if(ret_ instanceof GenericResp) {
        GenericResp gResp = (GenericResp)ret_;
        if(gResp.getErrorCode() != 0) {
          ret = 0;
          errString = gResp.getErrorMessage();
        }
      } 
      
    } catch(Exception ex) {
       ret = 0;
       ex.printStackTrace();
    }
    
    if(ret == 0) {
      Utilities.showErrorMessage(IdaStringBank.Block_Level_Replication_Test_Boot_Extend_Duration_Request_CS_DB_Failed.getI18n() + " " + errString,IdaStringBank.Block_Level_Replication_Test_Boot_Extend_Duration.getI18n());
        }
  }

  /**
   * Asks the replication service to extend the boot, using the same sum of bestBefore and chosen
   * duration as the server update. Job ID 0 is sent because no task is created. A BLRVMOpResp with
   * a nonzero code or an exception is failure; any other response shows the success message.
   */
  private void sendRequestToBlrSvcToExtendDuration() {
    int ret = 1;
    String errString = "" ;
    try {
      BLRVMOpReq jobSub=new BLRVMOpReq();
      jobSub.setOpType(BLRVMOperationType.TEST_BOOT_EXTEND);
      jobSub.setAppId(getSelectedSubclientId());
      jobSub.setDstProxyClientId(getSelectedProxyId());
      jobSub.setJobId(0); // Dummy job Id

      BlrVmOp  boot = new BlrVmOp();
      boot.setVmUUId(bootInfo.getUuid());
      boot.setVmName(bootInfo.getName());
      boot.setBlrPairId(bootInfo.getPairId());
      boot.setBootId(bootInfo.getId());
      boot.setLifeTimeInSec(bootInfo.getBestBefore()+extendDurationOfTestBoot.getVMExpiryDuration());
      
      jobSub.setVmBootInfo(boot);
      
      Object ret_ = XMLServerObject.getInstance(context).requestServer(jobSub);
      
      if(ret_ instanceof BLRVMOpResp) {
        BLRVMOpResp resp = (BLRVMOpResp)ret_;
        if(resp.getErrorCode() != 0) {
          ret = 0;
          errString = resp.getErrorMsg();
        }
      } 
    } catch(Exception ex) {
      ret = 0;
      ex.printStackTrace();
    }
    wizardDialog.setVisible(false);
    
    if(ret == 0)
    {
      Utilities.showErrorMessage(IdaStringBank.Block_Level_Replication_Test_Boot_Extend_Duration_Request_Failed.getI18n() + " " + errString,IdaStringBank.Block_Level_Replication_Test_Boot_Extend_Duration.getI18n());
        }
    else
    {
      Utilities.showInfoMessage(IdaStringBank.Block_Level_Replication_Test_Boot_Extend_Duration_Request_Success.getI18n(),IdaStringBank.Block_Level_Replication_Test_Boot_Extend_Duration.getI18n());
    }
  }
  
  /**
   * Reads the subclient of the first VM only, or returns -1 when the list is empty.
   */
  private int getSelectedSubclientId() {
    int ret = -1;
    Iterator<BlockReplicationInfo> it = vmList.iterator() ;
    
    if(it.hasNext()) {
      BlockReplicationInfo info = it.next();
      ret = info.getEntity().getSubclientId();
    }

    return ret;
  }
  
  /**
   * Reads the tail client of the first VM only, which is sent as the destination proxy, or -1 for
   * an empty list.
   */
  private int getSelectedProxyId() {
    int ret = -1;
    Iterator<BlockReplicationInfo> it = vmList.iterator() ;
    
    if(it.hasNext()) {
      BlockReplicationInfo info = it.next();
      ret = info.getTailClientId();
    }
    return ret;
  }
  /**
   * Turns the NIC-to-network combo boxes into network cards, one per label whose selection is not
   * the not-connected entry. For example, three NICs with one left unconnected give two cards. If
   * none remain, the request keeps whatever cards it already had.
   */
  private void setNewNetworkMapping(BlrVmOp blrVmObj)
  {
    if(recoveryAdditional == null)
    {
      return;
    }
    HashMap<JLabel,JComboBox<String>> networkMap = recoveryAdditional.getNetworkMap();

    if ( networkMap == null || networkMap.isEmpty() ) {
      return;
    }

    List<VMNetworkCard> list = new ArrayList<VMNetworkCard>();
    for ( Iterator<JLabel> labelIter = networkMap.keySet().iterator() ; labelIter.hasNext() ; )
    {
      JLabel          oneLabel = labelIter.next();
      JComboBox       oneList = networkMap.get(oneLabel);
      if ( ( oneList != null ) &&( oneList.getSelectedItem() != null ) &&
           ( !oneList.getSelectedItem().toString().equals(NETWORK_NOT_CONNECTED) ))
      {
        VMNetworkCard card = new VMNetworkCard();
        card.setLabel(oneLabel .getText());
        card.setName(oneList.getSelectedItem().toString());
        list.add(card);
      }
    }
    if(!list.isEmpty())
    {
      blrVmObj.setNetworkCards(list);
    }
    
  }
  
  /**
   * Reuses the current task only if its first subtask already has a block operation; its admin
   * options are then replaced with an empty AdminOption so a new operation can be set later.
   * Otherwise a new test-boot task is made for the first VM's subclient, which requires vmList to
   * be non-empty.
   */
  private CVTask getTaskObj() {
    if(this.oldTask != null)
    {
      CVTask task = this.oldTask;
      
      if((task.getTaskInfo().getSubTasks(false) != null)
          && !(task.getTaskInfo().getSubTasks(false).isEmpty())
          && (task.getTaskInfo().getSubTasks(false).get(0) != null)
          && (((SubTaskInfo)task.getTaskInfo().getSubTasks(false).get(0)).getOptions(false) != null)
        && (((SubTaskInfo)task.getTaskInfo().getSubTasks(false).get(0)).getOptions(false).getAdminOpts(false) != null)
          &&(((SubTaskInfo)task.getTaskInfo().getSubTasks(false).get(0)).getOptions(false).getAdminOpts(false).getBlockOperation(false) != null)
        ) {
        AdminOption adminOpts = new AdminOption();
        ((SubTaskInfo)task.getTaskInfo().getSubTasks(false).get(0)).getOptions().setAdminOpts(adminOpts);
        return task;
      }
    }

    BlockReplicationInfo vmEntity = vmList.get(0);

      SubClientNode subNode = new SubClientNode(context,vmEntity.getEntity().getSubclientName(), vmEntity.getEntity().getSubclientId());
    return AdminTaskUtil.createVSABLRTestBootTask(context, subNode);

    
  }

   /**
    * Copies the wizard choices into a single BLRVMOpReq for the first VM and places it in the
    * first subtask's admin options. The task is then submitted. Returns false if the task has no
    * subtasks, if the response is not a CreateTaskResp (including null when submitTask caught an
    * error), or if no job ID came back and the task ID is not positive.
    */
   private boolean submitJobToCreateBootVM()
   {
     CVTask task = this.oldTask;
     Object obj = null;
        
     // Validation comes before the busy cursor is set, so this early return needs no cursor reset.
     if(task == null || task.getTaskInfo().getSubTasks() == null || task.getTaskInfo().getSubTasks().size() == 0)
     {
       Utilities.showErrorMessage(MessageFormat.format(IdaStringBank.Block_Level_Replication_Filter_Driver_Task_Failure1.getI18n(),bootTypeString));
       return false;
     }

     boolean ret = true;
     SubTaskInfo subTaskInfo = (SubTaskInfo)task.getTaskInfo().getSubTasks().get(0);
     telnerex.components.Utilities.setBusyCursor(BaseFrame.instance());  
     try {
       BLRVMOpReq jobSub=new BLRVMOpReq();
       if (bootType == BlockReplicationBootType.TESTBOOT) {
         jobSub.setOpType(BLRVMOperationType.TEST_BOOT);
       } else {
         jobSub.setOpType(BLRVMOperationType.PERMANENT_BOOT);       
       }
       jobSub.setAppId(getSelectedSubclientId());
       jobSub.setDstProxyClientId(getSelectedProxyId());
       jobSub.setJobId(0); // Dummy job Id

       BlrVmOp  boot = new BlrVmOp();
       boot.setVmUUId(vmList.get(0).getDestinationGuid());
       boot.setVmName(vmList.get(0).getDestinationName());
       boot.setNewVmName(recoveryAdditional.getNewVMName());
       boot.setBlrPairId(vmList.get(0).getId());
       boot.setHostName(recoveryAdditional.getNewHostName());
       setNewNetworkMapping(boot);
       // Boots from the latest point unless a recovery-type page exists and live recovery is not
       // chosen; with no restore points, latest is always used.
       if(recoveryType != null && recoveryType.isLiveRecovery() == false )
       {
         boot.setBootFromLatestPointInTime(false);
       }
       else
       {
         boot.setBootFromLatestPointInTime(true);       
       }
       
       // A specific recovery point is sent only when one was chosen on the recovery-type page.
       if(recoveryType != null && recoveryType.getCurrentSelectedRecoveryPoint() != null )
       {
         boot.setRp(recoveryType.getCurrentSelectedRecoveryPoint());
       }
       boot.setLifeTimeInSec(recoveryAdditional.getVMExpiryDuration());
  
       jobSub.setVmBootInfo(boot);
       
       List<BLRVMOpReq> jobReqList = new ArrayList<BLRVMOpReq>();
       jobReqList.add(jobSub);
       
       BlockLevelOperation adminopts=new BlockLevelOperation();
       adminopts.setOperations(jobReqList);
         
       AdminOption option = new AdminOption();
         option.setBlockOperation(adminopts);
         
       subTaskInfo.getOptions().setAdminOpts(option);
        // Policy type is cleared on the task before it is sent.
        task.getTaskInfo().getTask().setPolicyType(null);

        
        obj = (Object)submitTask(task);
  
        if (obj instanceof CreateTaskResp){
          CreateTaskResp resp = (CreateTaskResp)obj;    
          // Only the first returned job ID is recorded; a comma is added when earlier submits
          // already recorded IDs.
          if (resp.getJobIds().size() > 0){
            String jobstring1 = (String)resp.getJobIds().get(0);
            if(jobIDList.length() != 0) {
              jobIDList.append(",");
            }
            jobIDList.append(jobstring1);                    
          }else {
            if (resp.getTaskId() <= 0) {
              ret = false;
            }
          }    
        } else {
          ret = false;
        }
     } catch (RemoteException e)  {
          e.printStackTrace();
     } finally {
       // The finally block resets the cursor on every exit after it was set, including exceptions.
       telnerex.components.Utilities.resetBusyCursor(BaseFrame.instance());  
     }
     return ret;
   }

   // sends the Create Task request
  public Object submitTask(CVTask task) throws RemoteException{
  
    // Wraps the task info in a CreateTaskReq and logs the raw response. A RemoteException is shown
    // to the user and null is returned rather than thrown.
    CreateTaskReq req=new CreateTaskReq();
    req.setTaskInfo(task.getTaskInfo());
    Object taskResp = null;
    
    try {
      
      taskResp = (Object)XMLServerObject.getInstance(task.getContext()).requestServer(req);
      Object[] obj2 = { "Response :: " + (Object)taskResp } ;
      Logger.instance().println(obj2);   
    }catch(RemoteException e) {
      Utilities.showErrorMessage(e.getMessage());
    }
    return taskResp;
  }

  /**
   * Builds the same block-level boot operation as submitJobToCreateBootVM, from the same pages and
   * first VM, and wraps it in a CreateTaskReq. The request is passed to the save-as-script dialog
   * instead of being submitted. It also changes the shared task's first subtask, as the submit
   * path does.
   */
  public void saveAsScript() {
  
  if (vmList == null || vmList.size() < 1 || recoveryAdditional == null)
  {
    return;
  }
  if (bootType == BlockReplicationBootType.PERMANENT) {
    bootTypeString =  IdaStringBank.Block_Level_Replication_Permanenet_Boot_Title.getI18n();
  } 

  CreateTaskReq req;
  CVTask task=this.oldTask;
  
  if(task == null || task.getTaskInfo().getSubTasks() == null || task.getTaskInfo().getSubTasks().size() == 0)
  {
    Utilities.showErrorMessage(MessageFormat.format(IdaStringBank.Block_Level_Replication_Filter_Driver_Task_Failure1.getI18n(),bootTypeString));
    return;
  }
  SubTaskInfo subTaskInfo = (SubTaskInfo)task.getTaskInfo().getSubTasks().get(0);
 
  BLRVMOpReq jobSub=new BLRVMOpReq();
  if (bootType == BlockReplicationBootType.TESTBOOT) {
    jobSub.setOpType(BLRVMOperationType.TEST_BOOT);
  } else {
    jobSub.setOpType(BLRVMOperationType.PERMANENT_BOOT);       
  }
  jobSub.setAppId(getSelectedSubclientId());
  jobSub.setDstProxyClientId(getSelectedProxyId());
  jobSub.setJobId(0); // Dummy job Id

  BlrVmOp  boot = new BlrVmOp();
  boot.setVmUUId(vmList.get(0).getDestinationGuid());
  boot.setVmName(vmList.get(0).getDestinationName());
  boot.setNewVmName(recoveryAdditional.getNewVMName());
  boot.setBlrPairId(vmList.get(0).getId());
  setNewNetworkMapping(boot);
  if(recoveryType != null && recoveryType.isLiveRecovery() == false )
  {
    boot.setBootFromLatestPointInTime(false);
  }
  else
  {
    boot.setBootFromLatestPointInTime(true);   
  }
  
  if(recoveryType != null && recoveryType.getCurrentSelectedRecoveryPoint() != null )
  {
    boot.setRp(recoveryType.getCurrentSelectedRecoveryPoint());
  }
 boot.setLifeTimeInSec(recoveryAdditional.getVMExpiryDuration());

  jobSub.setVmBootInfo(boot);
  
  List<BLRVMOpReq> jobReqList = new ArrayList<BLRVMOpReq>();
  jobReqList.add(jobSub);
  
  BlockLevelOperation adminopts=new BlockLevelOperation();
  adminopts.setOperations(jobReqList);
    
  AdminOption option = new AdminOption();
    option.setBlockOperation(adminopts);
    
  subTaskInfo.getOptions().setAdminOpts(option);
   task.getTaskInfo().getTask().setPolicyType(null);

  req = new CreateTaskReq();
  req.setTaskInfo(task.getTaskInfo());

  saveasScriptCreateReq(context, wizardDialog, req);
}
    /**
     * Opens the script-properties dialog, whose listener sends the create request when the user
     * saves. After setVisible returns, an OK action closes the wizard; any other result resets its
     * action state and shows it again.
     */
    private void saveasScriptCreateReq
    (
    final IContext        context, 
    WizardDialog          pWiz,
    final CreateTaskReq   createTaskReq
    )
    {
      // Open the dialog for getting the script properties
      SaveAsScriptPropertiesDialog saveScriptPropDialog = new SaveAsScriptPropertiesDialog(context, createTaskReq , StringBank.SAVE_AS_SCRIPT.getI18n(),new SaveasScriptListener(){
        public boolean validateUserInput(){
          return true;
        }
        public void saveAsScriptAction() throws RemoteException{
    
        // Send the create request
        sendCreateSaveAsScriptRequest(context,createTaskReq);
        }
      });
      
      saveScriptPropDialog.setVisible(true);

    
      if ( (saveScriptPropDialog.getActionCommand() != null) && (saveScriptPropDialog.getActionCommand().equalsIgnoreCase(StringBank.OK.getI18n())))
          pWiz.close();
      else {
          pWiz.setActionPerformed(0);
          pWiz.setVisible(true);
      }
    }

    
    /**
     * Sends the create request for the script and throws CVRemoteExecption when a
     * GenericEntityResponse carries a nonzero error code. A response of any other type is accepted
     * without a check.
     */
    private void sendCreateSaveAsScriptRequest(IContext context, CreateTaskReq createTaskReq) throws RemoteException {
  
      Object obj = null;
      Object resp = null;
        
      resp = (Object)XMLServerObject.getInstance(context).requestServer(createTaskReq);
        
      if (resp instanceof GenericEntityResponse) {
          GenericEntityResponse entityResp = (GenericEntityResponse)resp;
          if (entityResp.getErrorCode() != 0) {
              throw new CVRemoteExecption((int)entityResp.getErrorCode(), entityResp.getErrorString());
          }
      }
    }

}
