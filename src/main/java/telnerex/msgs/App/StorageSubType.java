package telnerex.msgs.App;

import telnerex.cte.common.xml.CVEnum;
import telnerex.cte.common.xml.Text;

public enum StorageSubType implements CVEnum
{
    ALL(0),

    HEDVIG(3),

    IBMi_VTL(1),

    ALL_EXCEPT_IBMi_VTL(2),

    @Text(text="Metallic Cloud Storage Service")
    METALLIC(4),

    @Text(text="Metallic Cloud Storage")
    METALLIC_CLOUD_STORAGE(5),

    ALL_INCLUDING_METALLIC_CLOUD_STORAGE(6),

    ALL_EXCEPT_METALLIC_CLOUD_STORAGE(7);

    int value;

    StorageSubType(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static StorageSubType getEnumByValue(int id)
    {
        switch(id)
        {
            case 0:
                return ALL;
            case 3:
                return HEDVIG;
            case 1:
                return IBMi_VTL;
            case 2:
                return ALL_EXCEPT_IBMi_VTL;
            case 4:
                return METALLIC;
            case 5:
                return METALLIC_CLOUD_STORAGE;
            case 6:
                return ALL_INCLUDING_METALLIC_CLOUD_STORAGE;
            case 7:
                return ALL_EXCEPT_METALLIC_CLOUD_STORAGE;
            default:
                return null;
        }
    }
}
