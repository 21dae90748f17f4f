/*
 * Names the argument types an event message may carry and gives each one the numeric code from 1
 * to 13 that getEnumValue reports through CVEnum.
 */
package telnerex.cte.workflow;

import telnerex.cte.common.xml.CVEnum;

public enum EventArgumentType
  implements CVEnum
{
  EA_CHAR(1),  EA_UCHAR(2),  EA_SHORT(3),  EA_USHORT(4),  EA_INT(5),  EA_UINT(6),  EA_LONG(7),  EA_ULONG(8),  EA_LONGLONG(9),  EA_ULONGLONG(10),  EA_STRING(11),  EA_WSTRING(12),  EA_XML(13);
  
  int value;
  
  private EventArgumentType(int enumVal)
  {
    this.value = enumVal;
  }
  
  public int getEnumValue()
  {
    return this.value;
  }
}
