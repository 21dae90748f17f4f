package telnerex.msgs.Api;

import telnerex.cte.common.xml.CVEnum;
import telnerex.cte.common.xml.Text;

public enum CompanySyncConfigStatusFlag implements CVEnum
{
    Default(0),

    @Text(text="Decoupled")
    DoNotSync(1),

    @Text(text="Sync Enabled from IDP")
    Sync(2),

    @Text(text="Readonly property")
    DoNotEdit(4);

    int value;

    CompanySyncConfigStatusFlag(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static CompanySyncConfigStatusFlag getEnumByValue(int id)
    {
        switch(id)
        {
            case 0:
                return Default;
            case 1:
                return DoNotSync;
            case 2:
                return Sync;
            case 4:
                return DoNotEdit;
            default:
                return null;
        }
    }
}
