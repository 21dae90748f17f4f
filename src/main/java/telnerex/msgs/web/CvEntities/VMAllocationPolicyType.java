/*
 * Lists the VM allocation policy kinds, each pairing an explicit integer code with a @Text display
 * label. The codes are passed in through the constructor rather than taken from ordinal(), so
 * getEnumValue is the number to store or compare.
 */
package telnerex.msgs.web.CvEntities;

import telnerex.cte.common.xml.Text;

public enum VMAllocationPolicyType {

    @Text(text = "VMware")
    VMWARE(0),
    @Text(text = "Amazon Web Services")
    AMAZON(1),
    @Text(text = "Hyper-V")
    MICROSOFT(2),
    @Text(text = "Azure")
    AZURE(3),
    @Text(text = "Live Mount")
    VMW_LIVEMOUNT(4),
    @Text(text = "Hyper-V Lab")
    MICROSOFT_LABTEMPLATE(5),
    @Text(text = "VMware Lab")
    VMW_LABTEMPLATE(6),
    @Text(text = "Azure Resource Manager")
    AZURE_RESOURCE_MANAGER(7),
    @Text(text = "Docker")
    DOCKER(8),
    @Text(text = "RedHat")
    RHEV(9),
    @Text(text = "OpenStack")
    OPENSTACK(10),
    @Text(text = "Oracle Cloud")
    ORACLE_CLOUD(11),
    @Text(text = "Hyper-V Restore Lab")
    MICROSOFT_BACKUP_LABTEMPLATE(12),
    @Text(text = "VMware Restore Lab")
    VMW_BACKUP_LABTEMPLATE(13),
    @Text(text = "Amazon Snapshot Management")
    AMAZON_SNAP_MANAGEMENT(14),
    @Text(text = "Oracle Cloud Infrastructure")
    ORACLE_CLOUD_INFRASTRUCTURE(15),
    @Text(text = "Azure Stack")
    AZURE_STACK(16),
    @Text(text = "Nutanix AHV")
    NUTANIX_AHV(17),
    @Text(text = "Google Cloud Platform")
    GOOGLE_CLOUD(18),
    @Text(text = "Kubernetes")
    KUBERNETES(19);

    /**
     * Holds the code from the constructor. The codes run 0 to 19 in declaration order and match
     * ordinal() only because there are no gaps; inserting a constant in the middle would shift
     * ordinals but not these codes.
     */
    int value;

    private VMAllocationPolicyType(int enumVal) {
        this.value = enumVal;
    }

    /**
     * Returns the explicit code; for example, KUBERNETES gives 19 and VMWARE gives 0.
     */
    public int getEnumValue() {
        return value;
    }
}
