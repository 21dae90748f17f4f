package telnerex.msgs.App;

import telnerex.cte.common.xml.CVEnum;
import telnerex.cte.common.xml.Text;

public enum TransportModeForVMWare implements CVEnum
{
    @Text(text="Auto")
    AUTO(0),

    @Text(text="SAN")
    SAN(1),

    @Text(text="Hot Add")
    HOT_ADD(2),

    @Text(text="NAS")
    NAS(3),

    @Text(text="NBD SSL")
    NBD_SSL(4),

    @Text(text="NBD")
    NBD(5),

    @Text(text="Amazon EBS direct")
    EBS_DIRECT(6),

    @Text(text="AWS VM Import/Export")
    IMPORT(7);

    int value;

    TransportModeForVMWare(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static TransportModeForVMWare getEnumByValue(int id)
    {
        switch(id)
        {
            case 0:
                return AUTO;
            case 1:
                return SAN;
            case 2:
                return HOT_ADD;
            case 3:
                return NAS;
            case 4:
                return NBD_SSL;
            case 5:
                return NBD;
            case 6:
                return EBS_DIRECT;
            case 7:
                return IMPORT;
            default:
                return null;
        }
    }
}
