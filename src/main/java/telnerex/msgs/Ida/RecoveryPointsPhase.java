package telnerex.msgs.Ida;

import telnerex.cte.common.xml.CVEnum;

public enum RecoveryPointsPhase implements CVEnum
{
    BROWSEREADY(0);

    int value;

    RecoveryPointsPhase(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static RecoveryPointsPhase getEnumByValue(int id)
    {
        switch(id)
        {
            case 0:
                return BROWSEREADY;
            default:
                return null;
        }
    }
}
