package telnerex.msgs.App;

import telnerex.cte.common.xml.CVEnum;

public enum GetOnePassMemberServersRequestType implements CVEnum
{
    CIJobMembers(0);

    int value;

    GetOnePassMemberServersRequestType(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static GetOnePassMemberServersRequestType getEnumByValue(int id)
    {
        switch(id)
        {
            case 0:
                return CIJobMembers;
            default:
                return null;
        }
    }
}
