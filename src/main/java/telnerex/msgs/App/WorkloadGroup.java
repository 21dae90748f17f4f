package telnerex.msgs.App;

import telnerex.cte.common.xml.CVEnum;
import telnerex.cte.common.xml.Text;

public enum WorkloadGroup implements CVEnum
{
    @Text(text="File server")
    FILE_SERVER(1),

    @Text(text="Laptop")
    LAPTOP(2),

    @Text(text="Hypervisor")
    HYPERVISOR(3);

    int value;

    WorkloadGroup(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static WorkloadGroup getEnumByValue(int id)
    {
        switch(id)
        {
            case 1:
                return FILE_SERVER;
            case 2:
                return LAPTOP;
            case 3:
                return HYPERVISOR;
            default:
                return null;
        }
    }
}
