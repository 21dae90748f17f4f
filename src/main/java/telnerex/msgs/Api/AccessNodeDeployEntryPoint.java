/*
 * Enumerates access node deploy entry points as CVEnum constants, each with a fixed integer code
 * that getEnumValue returns and getEnumByValue maps back to its constant.
 */
package telnerex.msgs.Api;

import telnerex.cte.common.xml.CVEnum;

public enum AccessNodeDeployEntryPoint implements CVEnum {
  
NONE(0),
HYPERVISOR(1),
RESOURCE_POOL(2),
STORAGE(3),
SERVER_GROUP(4),
INDEX_SERVER(5);

int value;

private AccessNodeDeployEntryPoint(int value)
{
    this.value = value;
}

public int getEnumValue()
{
    return value;
}

/**
 * Reverse lookup of the code; any value outside 0 to 5 returns null rather than throwing.
 */
public static AccessNodeDeployEntryPoint getEnumByValue(int value)
{
    switch (value)
    {
        case 0:
            return NONE;
        case 1:
            return HYPERVISOR;
        case 2:
            return RESOURCE_POOL;
        case 3:
            return STORAGE;
        case 4:
            return SERVER_GROUP;
        case 5:
            return INDEX_SERVER;
    }
    
    return null;
}
}
