package telnerex.msgs.App;

import telnerex.cte.common.xml.CVEnum;

public enum VendorType implements CVEnum
{
    NONE(0),

    EMC_Celerra(1),

    Network_Appliance(2),

    EMC_IP4700(3),

    Procomm(4),

    Remote_Server(5),

    ATL_Gigabit_Library(6),

    StorageTek_Library(7),

    Spectralogic_Library(8),

    BlueArc(9),

    Generic_NDMP_Server(10),

    Hitachi(11),

    SnapVault(12),

    DinoStor(13),

    EMC_Centera(14),

    ONStor(15),

    EMC_CBRM(16),

    Pillar_Data_Systems(17),

    Isilon(18),

    Hitachi_HCAP(19),

    CV_Virtual_NAS_Server(20),

    Agami(21),

    ATTO(22),

    Overland(23),

    Sun_Microsystems5_Inc6(24),

    Data_Domain5_Inc6(25),

    IBM_X9000(26),

    Hewlett_Packard_Company(27),

    Dell_Inc(28),

    Stratus_Inc(29),

    NexsanTech(30),

    NexentaStor(31),

    HuaweiNas(32),

    DellEmcUnity(33),

    Nutanix(34),

    DellEmcTrident(35),

    Qumulo(36),

    AzureNetAppFiles(37);

    int value;

    VendorType(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static VendorType getEnumByValue(int id)
    {
        switch(id)
        {
            case 0:
                return NONE;
            case 1:
                return EMC_Celerra;
            case 2:
                return Network_Appliance;
            case 3:
                return EMC_IP4700;
            case 4:
                return Procomm;
            case 5:
                return Remote_Server;
            case 6:
                return ATL_Gigabit_Library;
            case 7:
                return StorageTek_Library;
            case 8:
                return Spectralogic_Library;
            case 9:
                return BlueArc;
            case 10:
                return Generic_NDMP_Server;
            case 11:
                return Hitachi;
            case 12:
                return SnapVault;
            case 13:
                return DinoStor;
            case 14:
                return EMC_Centera;
            case 15:
                return ONStor;
            case 16:
                return EMC_CBRM;
            case 17:
                return Pillar_Data_Systems;
            case 18:
                return Isilon;
            case 19:
                return Hitachi_HCAP;
            case 20:
                return CV_Virtual_NAS_Server;
            case 21:
                return Agami;
            case 22:
                return ATTO;
            case 23:
                return Overland;
            case 24:
                return Sun_Microsystems5_Inc6;
            case 25:
                return Data_Domain5_Inc6;
            case 26:
                return IBM_X9000;
            case 27:
                return Hewlett_Packard_Company;
            case 28:
                return Dell_Inc;
            case 29:
                return Stratus_Inc;
            case 30:
                return NexsanTech;
            case 31:
                return NexentaStor;
            case 32:
                return HuaweiNas;
            case 33:
                return DellEmcUnity;
            case 34:
                return Nutanix;
            case 35:
                return DellEmcTrident;
            case 36:
                return Qumulo;
            case 37:
                return AzureNetAppFiles;
            default:
                return null;
        }
    }
}
