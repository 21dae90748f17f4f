package telnerex.msgs.Ida;

import telnerex.cte.common.xml.CVEnum;
import telnerex.cte.common.xml.Text;

public enum CloudAppFieldOperator implements CVEnum
{
    @Text(text="Contains")
    Contains(0),

    @Text(text="Regular Expression")
    Regex(1),

    @Text(text="Starts With")
    StartsWith(3),

    @Text(text="Ends With")
    EndsWith(4),

    @Text(text="Does Not Contain")
    DoesNotContain(5),

    @Text(text="Before")
    Before(100),

    @Text(text="After")
    After(101),

    @Text(text="On or Before")
    OnOrBefore(102),

    @Text(text="On or After")
    OnOrAfter(103),

    @Text(text="Less")
    Less(200),

    @Text(text="Greater")
    Greater(201),

    @Text(text="Less than or equal to")
    LessThanOrEqualTo(202),

    @Text(text="Greater than or equal to")
    GreaterThanOrEqualTo(203),

    @Text(text="Equals")
    Equals(1000),

    @Text(text="Not Equal")
    NotEqual(1001);

    int value;

    CloudAppFieldOperator(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static CloudAppFieldOperator getEnumByValue(int id)
    {
        switch(id)
        {
            case 0:
                return Contains;
            case 1:
                return Regex;
            case 3:
                return StartsWith;
            case 4:
                return EndsWith;
            case 5:
                return DoesNotContain;
            case 100:
                return Before;
            case 101:
                return After;
            case 102:
                return OnOrBefore;
            case 103:
                return OnOrAfter;
            case 200:
                return Less;
            case 201:
                return Greater;
            case 202:
                return LessThanOrEqualTo;
            case 203:
                return GreaterThanOrEqualTo;
            case 1000:
                return Equals;
            case 1001:
                return NotEqual;
            default:
                return null;
        }
    }
}
