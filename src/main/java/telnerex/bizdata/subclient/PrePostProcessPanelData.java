/*
 * Keeps the Pre/Post Process tab values: pre and post commands for the scan, backup and snap
 * phases, flags for running the post scan and post backup, the snap process-on choices, and the
 * run-as user, password, credential and impersonation type. The six command setters trim their
 * input and always call the inherited fireUpdate. The two flag setters and the two process-on
 * setters call it only when the value changes. The user, password, credential and impersonation
 * setters never call it. The nested Fields interface names the command, flag and process-on fields
 * as string constants.
 */
package telnerex.bizdata.subclient;

import telnerex.bizdata.GenericPanelData;
import telnerex.msgs.App.PrePostImpersonationType;
import telnerex.msgs.App.SnapProcessOn;
import telnerex.msgs.CvEntities.CredentialEntity;
import telnerex.net.IdNameItem;

/**
 * Contains values entered via the Pre/Post Process tab
 */
public class PrePostProcessPanelData extends GenericPanelData
{
   private static final long serialVersionUID = -9176842837249846445L;	
   /**
    * Starts as a non-null item with id 0, so getUserNameItem returns an object until a caller sets
    * null.
    */
   private IdNameItem userNameItem = new IdNameItem(0, "");
   private String preScanCommand;
   private String postScanCommand;
   private String preBackupCommand;
   private String postBackupCommand;
   private String preSNAPCommand;
   private String postSNAPCommand;
   private boolean runPostBackup;
   private boolean runPostScan;
   private SnapProcessOn preSnapProcessOn;
   private SnapProcessOn postSnapProcessOn;
   private String password;
   private CredentialEntity credentialEntity;
   private PrePostImpersonationType prePostImpersonationType;
   
   public void setUserNameItem(IdNameItem userNameItem) { this.userNameItem = userNameItem; }
   public IdNameItem getUserNameItem(){ return userNameItem; }

   /**
    * Stored exactly as given and not trimmed, unlike the command strings.
    */
   public void setPassword(String password) { this.password = password; }
   public String getPassword(){ return password; }

   public String getPreScanCommand(){ return preScanCommand; }
   /**
    * fireUpdate runs before the field is assigned, so anything reacting to it during that call
    * still reads the previous command. The same order holds in all six command setters.
    */
   public void setPreScanCommand(String preScanCommand){
      fireUpdate(fireUpdate);
      // Null passes through unchanged; otherwise leading and trailing whitespace is removed, so "
      // cleanup.bat " is stored as "cleanup.bat".
      this.preScanCommand = preScanCommand != null ? preScanCommand.trim() : preScanCommand;
   }

   public String getPostScanCommand(){ return postScanCommand; }
   public void setPostScanCommand(String postScanCommand){
      fireUpdate(fireUpdate);
      this.postScanCommand = postScanCommand != null ? postScanCommand.trim() : postScanCommand;
   }

   public String getPreBackupCommand(){ return preBackupCommand; }
   public void setPreBackupCommand(String preBackupCommand){
      fireUpdate(fireUpdate);
      this.preBackupCommand = preBackupCommand != null ? preBackupCommand.trim() : preBackupCommand;
   }

   public String getPostBackupCommand(){ return postBackupCommand; }
   public void setPostBackupCommand(String postBackupCommand){
      fireUpdate(fireUpdate);
      this.postBackupCommand = postBackupCommand != null ? postBackupCommand.trim() : postBackupCommand;
   }

   public String getPreSNAPCommand(){ return preSNAPCommand; }
   public void setPreSNAPCommand(String preSnapCommand){
      fireUpdate(fireUpdate);
      this.preSNAPCommand = preSnapCommand != null ? preSnapCommand.trim() : preSnapCommand;
   }

   public String getPostSNAPCommand(){ return postSNAPCommand; }
   public void setPostSNAPCommand(String postSnapCommand){
      fireUpdate(fireUpdate);
      this.postSNAPCommand = postSnapCommand != null ? postSnapCommand.trim() : postSnapCommand;
   }
   
   public boolean getRunPostBackup(){ return runPostBackup; }
   public void setRunPostBackup(boolean runPostBackup)
   {
      // Comparing first means that setting the current value again, for example false on a fresh
      // object, does not call fireUpdate.
      if(runPostBackup != this.runPostBackup)
      {
         this.runPostBackup = runPostBackup;
         fireUpdate(fireUpdate);
      }
   }

   public boolean getRunPostScan(){ return runPostScan; }
   public void setRunPostScan(boolean runPostScan)
   {
      if(runPostScan != this.runPostScan)
      {
         this.runPostScan = runPostScan;
         fireUpdate(fireUpdate);
      }
   }
   
   public SnapProcessOn getPreSnapProcessOn(){ return preSnapProcessOn; }
   public void setPreSnapProcessOn(SnapProcessOn preSnapProcessOn)
   {
      // Compared with != on the references, so a change from null to a value, or between two
      // different values, fires an update, while the same value again does nothing.
      if(preSnapProcessOn != this.preSnapProcessOn)
      {
         this.preSnapProcessOn = preSnapProcessOn;
         fireUpdate(fireUpdate);
      }
   }
   
   public SnapProcessOn getPostSnapProcessOn(){ return postSnapProcessOn; }
   public void setPostSnapProcessOn(SnapProcessOn postSnapProcessOn)
   {
      // Uses the same change check as the pre-snap setter, so a post-snap value that is already
      // stored fires no update.
      if(postSnapProcessOn != this.postSnapProcessOn)
      {
         this.postSnapProcessOn = postSnapProcessOn;
         fireUpdate(fireUpdate);
      }
   }

   
   public CredentialEntity getCredentialEntity() {
	return credentialEntity;
   }
   /**
    * Stored without calling fireUpdate, as in the user name item, password and impersonation type
    * setters.
    */
   public void setCredentialEntity(CredentialEntity credentialEntity) {
	   this.credentialEntity = credentialEntity;
   }
	
	public void setPrePostImpersonationType(PrePostImpersonationType prePostImpersonationType){
		this.prePostImpersonationType = prePostImpersonationType;
	}
	
	public PrePostImpersonationType getPrePostImpersonationType(){
		return this.prePostImpersonationType;
	}


	/**
    * Field names used internally, but declared public for use OUTSIDE of
    * this class as far as the data model.  For example, the UI layer.
    *
    */
   public interface Fields
   {
      /**
       * Pre Scan Command Field Name
       */
      String PRE_SCAN_COMMAND = "preScanCommand";

      /**
       * Post Scan Command Field Name
       */
      String POST_SCAN_COMMAND = "postScanCommand";

      /**
       * Pre Backup Command Field Name
       */
      String PRE_BACKUP_COMMAND = "preBackupCommand";

      /**
       * Post Backup Command Field Name
       */
      String POST_BACKUP_COMMAND = "postBackupCommand";


      /**
       * Pre SNAP Command Field Name
       */
      String PRE_SNAPCOMMAND = "preSNAPCommand";

      /**
       * Post SNAP Command Field Name
       */
      String POST_SNAPCOMMAND = "postSNAPCommand";
      
      

      /**
       * Run Post Backup Field Name
       */
      String RUN_POST_BACKUP = "runPostBackup";

      /**
       * Run Post scan Field Name
       */
      String RUN_POST_SCAN = "runPostScan";

      /**
       * Pre Snap with Process on
       */
      String PRE_SNAP_PROCESS_ON = "preSnapProcessOn";
      
      /**
       * Post Snap with Process on
       */
      String POST_SNAP_PROCESS_ON = "postSnapProcessOn";
   }
}
