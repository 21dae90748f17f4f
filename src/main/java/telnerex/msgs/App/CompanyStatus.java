package telnerex.msgs.App;

import telnerex.cte.common.xml.CVEnum;
import telnerex.cte.common.xml.Text;

public enum CompanyStatus implements CVEnum
{
    @Text(text="Active")
    UNKNOWN(0),

    @Text(text="Active")
    ACTIVE(1),

    @Text(text="Deactivated")
    DEACTIVATED(2),

    @Text(text="Deleted")
    DELETED(3);

    int value;

    CompanyStatus(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static CompanyStatus getEnumByValue(int id)
    {
        switch(id)
        {
            case 0:
                return UNKNOWN;
            case 1:
                return ACTIVE;
            case 2:
                return DEACTIVATED;
            case 3:
                return DELETED;
            default:
                return null;
        }
    }
}
