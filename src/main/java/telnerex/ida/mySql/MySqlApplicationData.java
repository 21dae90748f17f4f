package telnerex.ida.mySql;

import telnerex.ida.sybase.SybaseApplicationData;

/**
 * Encapsulates the information corresponding to an application on a
 * client computer.
 */

public class MySqlApplicationData extends SybaseApplicationData
{
   

}
