/*
 * Three workload groups, each carrying an integer code from 1 to 3, returned by getEnumValue, and
 * a display text given by its Text annotation.
 */
package telnerex.msgs.web.App;

import telnerex.cte.common.xml.Text;

public enum WorkloadGroup
{
    

    @Text(text="File server")  FILE_SERVER(1),     @Text(text="Laptop") LAPTOP(2),     @Text(text="Hypervisor") HYPERVISOR(3);

    
    int value;
    
    WorkloadGroup(int enumVal)
    {
        this.value = enumVal;
    }
    
    public int getEnumValue()
    {
        return value;
    }
}
