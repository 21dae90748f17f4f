package telnerex.msgs.EVGui;

import telnerex.cte.common.xml.CVEnum;

public enum MMSMArrayType implements CVEnum
{
    MMSM_ART_DFM(1),

    MMSM_ART_PRIMARY(2),

    MMSM_ART_ARRAY(0),

    MMSM_ART_NAS_CLUSTER(3),

    MMSM_ART_NAS_VSERVER(4),

    MMSM_ART_NAS_VFILER(5),

    MMSM_ART_NAS_FILER(6);

    int value;

    MMSMArrayType(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static MMSMArrayType getEnumByValue(int id)
    {
        switch(id)
        {
            case 1:
                return MMSM_ART_DFM;
            case 2:
                return MMSM_ART_PRIMARY;
            case 0:
                return MMSM_ART_ARRAY;
            case 3:
                return MMSM_ART_NAS_CLUSTER;
            case 4:
                return MMSM_ART_NAS_VSERVER;
            case 5:
                return MMSM_ART_NAS_VFILER;
            case 6:
                return MMSM_ART_NAS_FILER;
            default:
                return null;
        }
    }
}
