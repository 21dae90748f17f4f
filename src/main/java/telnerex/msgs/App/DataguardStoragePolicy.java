package telnerex.msgs.App;

import telnerex.cte.common.xml.CVEnum;
import telnerex.cte.common.xml.Text;

public enum DataguardStoragePolicy implements CVEnum
{
    @Text(text="Primary")
    PRIMARY(1),

    @Text(text="Standby")
    STANDBY(2);

    int value;

    DataguardStoragePolicy(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static DataguardStoragePolicy getEnumByValue(int id)
    {
        switch(id)
        {
            case 1:
                return PRIMARY;
            case 2:
                return STANDBY;
            default:
                return null;
        }
    }
}
