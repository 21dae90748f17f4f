package telnerex.msgs.App;

import telnerex.cte.common.xml.CVEnum;
import telnerex.cte.common.xml.Text;

public enum CloudVendor implements CVEnum
{
    NONE(0),

    @Text(text="On Premises")
    ONPREM(1),

    @Text(text="Amazon Web Services")
    AWS(2),

    @Text(text="Microsoft Azure")
    Azure(3),

    @Text(text="Oracle Cloud Infrastructure")
    OCI(26);

    int value;

    CloudVendor(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static CloudVendor getEnumByValue(int id)
    {
        switch(id)
        {
            case 0:
                return NONE;
            case 1:
                return ONPREM;
            case 2:
                return AWS;
            case 3:
                return Azure;
            case 26:
                return OCI;
            default:
                return null;
        }
    }
}
