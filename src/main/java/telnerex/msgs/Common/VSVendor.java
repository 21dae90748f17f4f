package telnerex.msgs.Common;

import telnerex.cte.common.xml.CVEnum;
import telnerex.cte.common.xml.Text;

public enum VSVendor implements CVEnum
{
    @Text(text="None")
    NONE(0),

    @Text(text="VMware vCenter")
    VMW(1),

    @Text(text="Microsoft Hyper-V")
    MICROSOFT(2),

    @Text(text="Xen")
    XEN_SERVER(3),

    @Text(text="Amazon Web Services")
    AMAZON(4),

    @Text(text="Microsoft Azure - Classic")
    AZURE(5),

    @Text(text="Microsoft Azure")
    AZURE_V2(7),

    @Text(text="Microsoft Azure Stack Hub")
    AZURE_STACK(17),

    @Text(text="Red Hat Virtualization")
    REDHAT(6),

    @Text(text="System Center Virtual Machine Manager")
    SCVMM(8),

    @Text(text="Nutanix AHV")
    NUTANIX(9),

    @Text(text="Oracle VM")
    ORACLE_VM(10),

    @Text(text="Docker")
    DOCKER(11),

    @Text(text="OpenStack")
    OPENSTACK(12),

    @Text(text="Oracle Cloud Classic")
    ORACLE_CLOUD(13),

    @Text(text="Oracle Cloud Infrastructure")
    ORACLE_CLOUD_INFRASTRUCTURE(19),

    @Text(text="FusionCompute")
    FUSIONCOMPUTE(14),

    @Text(text="VMware Cloud Director")
    VCLOUD(15),

    @Text(text="Google Cloud Platform")
    GOOGLE_CLOUD(16),

    @Text(text="Alibaba Cloud")
    ALIBABA_CLOUD(18),

    @Text(text="Kubernetes")
    KUBERNETES(20),

    @Text(text="Red Hat OpenShift")
    REDHAT_OPENSHIFT(21),

    @Text(text="MongoDB Atlas Cloud")
    MONGODB_ATLAS(22),

    @Text(text="Proxmox VE")
    PROXMOX(23),

    @Text(text="Kubernetes - Azure Kubernetes Service")
    KUBERNETES_AKS(24);

    int value;

    VSVendor(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static VSVendor getEnumByValue(int id)
    {
        switch(id)
        {
            case 0:
                return NONE;
            case 1:
                return VMW;
            case 2:
                return MICROSOFT;
            case 3:
                return XEN_SERVER;
            case 4:
                return AMAZON;
            case 5:
                return AZURE;
            case 7:
                return AZURE_V2;
            case 17:
                return AZURE_STACK;
            case 6:
                return REDHAT;
            case 8:
                return SCVMM;
            case 9:
                return NUTANIX;
            case 10:
                return ORACLE_VM;
            case 11:
                return DOCKER;
            case 12:
                return OPENSTACK;
            case 13:
                return ORACLE_CLOUD;
            case 19:
                return ORACLE_CLOUD_INFRASTRUCTURE;
            case 14:
                return FUSIONCOMPUTE;
            case 15:
                return VCLOUD;
            case 16:
                return GOOGLE_CLOUD;
            case 18:
                return ALIBABA_CLOUD;
            case 20:
                return KUBERNETES;
            case 21:
                return REDHAT_OPENSHIFT;
            case 22:
                return MONGODB_ATLAS;
            case 23:
                return PROXMOX;
            case 24:
                return KUBERNETES_AKS;
            default:
                return null;
        }
    }
}
