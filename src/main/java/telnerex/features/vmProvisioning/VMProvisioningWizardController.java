/*
 * Base controller for the VM provisioning policy wizards, holding every page field the subclasses
 * share plus flags about the policy. initPageVectors must run before addPages, because the page
 * fields stay null until it assigns them, each bound to the policy from getData. Subclasses
 * override those two methods to change which pages appear. Because nextPage and prevPage call the
 * overridable addPages around index 0, the rebuild uses the subclass version. The lab template
 * flag and the policy type together classify a policy as a restore lab policy or a regular lab
 * policy.
 */
package telnerex.features.vmProvisioning;

import telnerex.cte.component.wizard.DefaultWizardController;
import telnerex.dialog.DialogStringBank;
import telnerex.msgs.CvEntities.VMAllocationPolicyType;
import telnerex.msgs.Ida.VMAllocationPolicy;

public class VMProvisioningWizardController extends DefaultWizardController
{
	public VMProvisioningWizardController(int mode, VMAllocationPolicy vmAllocationPolicy, boolean policyIsBeingModified)
	{
		super (mode, vmAllocationPolicy);

		this.policyIsBeingModified = policyIsBeingModified;
		// finishButtonOff is always the inverse of policyIsBeingModified when construction ends;
		// nothing else in this class changes it.
		if (policyIsBeingModified)
			this.finishButtonOff = false;
		else
			// for create policy we wait until the summary page to enable the finish
			this.finishButtonOff = true;
	}

	public void addPages()
  	{
      	VMProvisioningWizardPage.mtc();

	  	addPage(namePage);
      	addPage(dataCenterPage);
      	addPage(ESXHostsSelectionPage);
      	addPage(dataStoresSelectionPage);
      	addPage(templatesSelectionPage);
      	addPage(resourcesPage);
      	addPage(storagePage);
      	addPage(namingPage);
      	addPage(userAndUserGroupMembersSelectionPage);
      	addPage(summaryPage);
   	}//end addPages

   	public void initPageVectors(VMProvisioningWizardDialog dialog,AbstractVMPoliciesNode vmPoliciesTreeNode)
   	{
   		VMProvisioningWizardPage.mtc();
   		this.namePage = new VMProvisioningWizardPage(dialog, DialogStringBank.Name.getI18n(),this.getData());

   		this.dataCenterPage = new VMProvisioningWizardPage(dialog, DialogStringBank.DATACENTER.getI18n(),this.getData());
   		this.ESXHostsSelectionPage = new VMProvisioningWizardPage(dialog, DialogStringBank.ESXSERVERS.getI18n(),this.getData());
   		this.dataStoresSelectionPage = new VMProvisioningWizardPage(dialog, DialogStringBank.DATASTORES.getI18n(),this.getData());
   		this.templatesSelectionPage = new VMProvisioningWizardPage(dialog, DialogStringBank.TEMPLATES.getI18n(),this.getData());

   		this.resourcesPage = new VMProvisioningWizardPage(dialog, DialogStringBank.RESOURCE.getI18n(),this.getData());
   		this.storagePage = new VMProvisioningWizardPage(dialog, DialogStringBank.STORAGE.getI18n(),this.getData());

   		this.namingPage = new VMProvisioningWizardPage(dialog, DialogStringBank.Naming.getI18n(),this.getData());
   		this.userAndUserGroupMembersSelectionPage = new VMProvisioningWizardPage(dialog, DialogStringBank.UserUserGroup.getI18n(),this.getData());
   		this.summaryPage = new VMProvisioningWizardPage(dialog, DialogStringBank.SUMMARY.getI18n(),this.getData());

   		this.correspondingTreeNode = vmPoliciesTreeNode;
   	}//end initPageVectors

   	// leaving the first page rebuilds the page list
   	public synchronized void nextPage() {
   		VMProvisioningWizardPage.mtc();
		// Rebuilding as the wizard leaves the first page makes the later steps reflect whatever
		// addPages reads at that moment, such as a subclass's type or restore flag.
		if(currentIndex==0) {
			removeAllPages();
			addPages();
		}

		super.nextPage();
	}//end void nextPage()


	public synchronized void prevPage() {
		VMProvisioningWizardPage.mtc();
		super.prevPage();

		// The check follows super.prevPage, so it sees the new index; returning to the first page
		// rebuilds the list again.
		if(currentIndex==0) {
			removeAllPages();
			addPages();
		}

	}//end void prevPage()

	public VMAllocationPolicy getData()
	{
		VMProvisioningWizardPage.mtc();
		// Narrows the inherited result to VMAllocationPolicy, the type handed to the super
		// constructor; data of any other type would fail the cast.
		return (VMAllocationPolicy)super.getData();
	}

	/***********
	 * DATA MEMBERS
	 ***********/

	public AbstractVMPoliciesNode correspondingTreeNode;

   	public VMProvisioningWizardPage namePage;
   	public VMProvisioningWizardPage dataCenterPage;
   	public VMProvisioningWizardPage templatesSelectionPage;
   	public VMProvisioningWizardPage dataStoresSelectionPage;
   	public VMProvisioningWizardPage ESXHostsSelectionPage;
   	public VMProvisioningWizardPage resourcesPage;
   	public VMProvisioningWizardPage storagePage;
   	public VMProvisioningWizardPage namingPage;
   	public VMProvisioningWizardPage userAndUserGroupMembersSelectionPage;
   	public VMProvisioningWizardPage summaryPage;

   	boolean policyIsBeingModified = false;
	boolean finishButtonOff;	// for create policy we wait until the summary page to enable the finish

	protected boolean isLabTemplatePolicy =false;
	protected VMAllocationPolicyType type;
	boolean isRestorePageEnabled = false;
	
	public boolean isLabTemplatePolicy() {
		return isLabTemplatePolicy;
	}
	
	public boolean isRegularLabPolicy(){
		// Example: a lab template policy of type VMW_BACKUP_LABTEMPLATE is a restore lab policy,
		// so this returns false; with any other type, or a null type, it returns true.
		return isLabTemplatePolicy && !isRestoreLabPolicy();
	}

	public void setLabTemplatePolicy(boolean isLabTemplatePolicy) {
		this.isLabTemplatePolicy = isLabTemplatePolicy;
	}
	public boolean isRestoreLabPolicy(){
		
		// Both conditions are needed: neither backup lab template type counts unless the lab
		// template flag is also set, and a null type matches neither constant, which gives false.
		if(isLabTemplatePolicy && ((type == VMAllocationPolicyType.MICROSOFT_BACKUP_LABTEMPLATE) || type == VMAllocationPolicyType.VMW_BACKUP_LABTEMPLATE  ))
			return true;		
		return false;
		
	}
	
	public VMAllocationPolicyType getType() {
		return type;
	}
	public void setType(VMAllocationPolicyType type) {
		this.type = type;
	}
}
