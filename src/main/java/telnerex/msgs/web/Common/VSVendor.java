/*
 * Enumerates virtualization and cloud platforms with integer codes and @Text display labels, and
 * getEnumValue returns the code.
 */
package telnerex.msgs.web.Common;

import telnerex.cte.common.xml.Externalise;
import telnerex.cte.common.xml.Text;

@Externalise
public enum VSVendor {
    /**
     * Codes run from 0 to 24 with no gaps, in declaration order, so ordinal() matches
     * getEnumValue() as long as that order is kept. AZURE (5) and AZURE_V2 (7) are distinct
     * constants with their own codes and labels.
     */
    @Text(text="None") NONE(0),
    @Text(text="VMware vCenter") VMW(1),
    @Text(text="Microsoft Hyper-V") MICROSOFT(2),
    @Text(text="Xen") XEN_SERVER(3),
    @Text(text="Amazon Web Services") AMAZON(4),
    @Text(text="Microsoft Azure - Classic") AZURE(5),
    @Text(text="Red Hat Virtualization") REDHAT(6),
    @Text(text="Microsoft Azure") AZURE_V2(7),
    @Text(text="System Center Virtual Machine Manager") SCVMM(8),
    @Text(text="Nutanix AHV") NUTANIX(9),
    @Text(text="Oracle VM") ORACLE_VM(10),
    @Text(text="Docker") DOCKER(11),
    @Text(text="OpenStack") OPENSTACK(12),
    @Text(text="Oracle Cloud Classic") ORACLE_CLOUD(13),
    @Text(text="FusionCompute") FUSIONCOMPUTE(14),
    @Text(text="VMware Cloud Director") VCLOUD(15),
    @Text(text="Google Cloud Platform") GOOGLE_CLOUD(16),
    @Text(text="Microsoft Azure Stack Hub") AZURE_STACK(17),
    @Text(text="Alibaba Cloud") ALIBABA_CLOUD(18),
    @Text(text="Oracle Cloud Infrastructure") ORACLE_CLOUD_INFRASTRUCTURE (19),
    @Text(text="Kubernetes") KUBERNETES (20),
    @Text(text="Red Hat OpenShift") REDHAT_OPENSHIFT (21),
    @Text(text="MongoDB Atlas Cloud") MONGODB_ATLAS (22),
    @Text(text="Proxmox VE") PROXMOX (23),
    @Text(text="Kubernetes - Azure Kubernetes Service") KUBERNETES_AKS (24);

    /**
     * Set only by the constructor, from the number declared with each constant; nothing in the
     * enum changes it afterwards.
     */
    int value;

    VSVendor(int enumVal) {
        value = enumVal;
    }

    public int getEnumValue() {
        return this.value;
    }
}
