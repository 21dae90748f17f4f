/*
 * Reports which snap engine is chosen and whether the snap option is on.
 */
package telnerex.ida.common.subclient;

public interface ISnapEngineInfo 
{

	public int getSnapEngine();
	public boolean isSnapOptionEnabled();

}
