package telnerex.msgs.CvEntities;

import telnerex.cte.common.xml.CVEnum;
import telnerex.cte.common.xml.Text;

public enum VMAllocationPolicyType implements CVEnum
{
    @Text(text="Amazon Web Services")
    AMAZON(1),

    @Text(text="Azure")
    AZURE(3),

    @Text(text="OpenStack")
    OPENSTACK(10),

    @Text(text="Oracle Cloud")
    ORACLE_CLOUD(11),

    @Text(text="Azure Resource Manager")
    AZURE_RESOURCE_MANAGER(7),

    @Text(text="Live Mount")
    VMW_LIVEMOUNT(4),

    @Text(text="VMware Restore Lab")
    VMW_BACKUP_LABTEMPLATE(13),

    @Text(text="Amazon Snapshot Management")
    AMAZON_SNAP_MANAGEMENT(14),

    @Text(text="Hyper-V Lab")
    MICROSOFT_LABTEMPLATE(5),

    @Text(text="VMware Lab")
    VMW_LABTEMPLATE(6),

    @Text(text="Hyper-V Restore Lab")
    MICROSOFT_BACKUP_LABTEMPLATE(12),

    @Text(text="Azure Stack")
    AZURE_STACK(16),

    @Text(text="VMware")
    VMWARE(0),

    @Text(text="Hyper-V")
    MICROSOFT(2),

    @Text(text="Docker")
    DOCKER(8),

    @Text(text="RedHat")
    RHEV(9),

    @Text(text="Oracle Cloud Infrastructure")
    ORACLE_CLOUD_INFRASTRUCTURE(15),

    @Text(text="Nutanix AHV")
    NUTANIX_AHV(17),

    @Text(text="Google Cloud Platform")
    GOOGLE_CLOUD(18),

    @Text(text="Kubernetes")
    KUBERNETES(19);

    int value;

    VMAllocationPolicyType(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static VMAllocationPolicyType getEnumByValue(int id)
    {
        switch(id)
        {
            case 1:
                return AMAZON;
            case 3:
                return AZURE;
            case 10:
                return OPENSTACK;
            case 11:
                return ORACLE_CLOUD;
            case 7:
                return AZURE_RESOURCE_MANAGER;
            case 4:
                return VMW_LIVEMOUNT;
            case 13:
                return VMW_BACKUP_LABTEMPLATE;
            case 14:
                return AMAZON_SNAP_MANAGEMENT;
            case 5:
                return MICROSOFT_LABTEMPLATE;
            case 6:
                return VMW_LABTEMPLATE;
            case 12:
                return MICROSOFT_BACKUP_LABTEMPLATE;
            case 16:
                return AZURE_STACK;
            case 0:
                return VMWARE;
            case 2:
                return MICROSOFT;
            case 8:
                return DOCKER;
            case 9:
                return RHEV;
            case 15:
                return ORACLE_CLOUD_INFRASTRUCTURE;
            case 17:
                return NUTANIX_AHV;
            case 18:
                return GOOGLE_CLOUD;
            case 19:
                return KUBERNETES;
            default:
                return null;
        }
    }
}
