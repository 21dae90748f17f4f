/*
 * Builds the ordered template list for a lab wizard page and turns the user's ordered list back
 * into template configs. getTemplates walks the lab profile's template configs in their stored
 * order and keeps one element per config whose template GUID matches a given virtual machine.
 * getTemplateConfigs numbers the elements in list order. The constructor sets showOrderButtons and
 * clears defaultValueOfSelectAll on the inherited page.
 */
package telnerex.features.vmProvisioning;

import telnerex.msgs.CvEntities.VirtualMachineEntity;
import telnerex.msgs.Ida.TemplateConfig;
import telnerex.msgs.Ida.VMAllocationPolicy;
import telnerex.msgs.Ida.VirtualMachine;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

public class LabTemplateCountPage extends VMProvisioningWizardPage 
{
	public LabTemplateCountPage(VMProvisioningWizardDialog p, String msg, VMAllocationPolicy savep)
	{
		super(p, msg, savep);
		showOrderButtons=true;
		defaultValueOfSelectAll=false;
	}

    @SuppressWarnings({"unchecked", "rawtypes"})
	@Override
	Vector<VMProvisioningWizardPage.VirtualMachineListElement>  getTemplates(List<VirtualMachineEntity> srcTemplates, List<VirtualMachine> srcVirtualMachines) 
	{
		mtc();
		int sequenceNumber=0;
		Vector<VMProvisioningWizardPage.VirtualMachineListElement> rc = new Vector();
		List<TemplateConfig> configs = p.getVmTemplateConfig();
		
		//Loop through the template configs of this lab profile
		for (TemplateConfig tc : configs)
		{
			//Keep only templates that are present in the given virtual machine list
			VirtualMachineEntity tomatch = tc.getTemplateName();
			// The break means the first VM with an equal GUID wins. A config with no match adds
			// nothing, so sequenceNumber always equals rc's size and the indexed add appends.
			for (VirtualMachine vm : srcVirtualMachines)
			{
				if (vm.getVm().getVmGUID().equals(tomatch.getVmGUID()))
				{
					rc.add(sequenceNumber++,new VMProvisioningWizardPage.VirtualMachineListElement(vm));
					break;					
				}
			}
		}
		
		return rc;
	}

	ArrayList<TemplateConfig> getTemplateConfigs(ArrayList<VirtualMachineListElement> src)
	{
		mtc();
		ArrayList<TemplateConfig> rc = new ArrayList<TemplateConfig>();
		int seq=0;
		for (VirtualMachineListElement v : src)
		{
			TemplateConfig c = new TemplateConfig();
			c.setTemplateName(v.getVm());
			// Pre-increment starts the numbering at 1, so three elements get sequences 1, 2 and 3.
			c.setSequence(++seq);
			rc.add(c);
		}
		return rc;
	}
}
