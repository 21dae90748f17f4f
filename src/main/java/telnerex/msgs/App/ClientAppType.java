package telnerex.msgs.App;

import telnerex.cte.common.xml.CVEnum;
import telnerex.cte.common.xml.Text;

public enum ClientAppType implements CVEnum
{
    NONE(0),

    @Text(text="GitHub")
    GITHUB(12),

    @Text(text="Azure DevOps")
    AZURE_DEVOPS(13),

    GITLAB(16),

    NUTANIX_AFS(2),

    @Text(text="Azure NetApp Files")
    AZURENETAPPFILES(15),

    CLOUDDB(1),

    @Text(text="Qumulo")
    QUMULO(10),

    @Text(text="Dell EMC Isilon")
    ISILON(3),

    @Text(text="Generic")
    GENERIC(4),

    @Text(text="NetApp")
    NETAPP(5),

    @Text(text="Dell EMC VNX/Celerra")
    CELERRA_VNX(6),

    @Text(text="Hitachi NAS")
    BLUEARC(7),

    @Text(text="Dell EMC Unity")
    UNITY(8),

    @Text(text="Huawei")
    HUAWEI(9),

    @Text(text="Epic")
    Epic(11),

    @Text(text="Hadoop Snap")
    HADOOP_SNAP(14),

    @Text(text="S3 Bucket")
    S3BUCKET(17);

    int value;

    ClientAppType(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static ClientAppType getEnumByValue(int id)
    {
        switch(id)
        {
            case 0:
                return NONE;
            case 12:
                return GITHUB;
            case 13:
                return AZURE_DEVOPS;
            case 16:
                return GITLAB;
            case 2:
                return NUTANIX_AFS;
            case 15:
                return AZURENETAPPFILES;
            case 1:
                return CLOUDDB;
            case 10:
                return QUMULO;
            case 3:
                return ISILON;
            case 4:
                return GENERIC;
            case 5:
                return NETAPP;
            case 6:
                return CELERRA_VNX;
            case 7:
                return BLUEARC;
            case 8:
                return UNITY;
            case 9:
                return HUAWEI;
            case 11:
                return Epic;
            case 14:
                return HADOOP_SNAP;
            case 17:
                return S3BUCKET;
            default:
                return null;
        }
    }
}
