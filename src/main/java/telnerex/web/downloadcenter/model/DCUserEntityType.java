/*
 * Four user-entity kinds with integer codes: COMMCELL_GRP 1, EXT_GRP 2, COMMCELL_USER 3, EXT_USER
 * 4.
 */
package telnerex.web.downloadcenter.model;

public enum DCUserEntityType 
{
	COMMCELL_GRP (1),
	EXT_GRP (2),
	COMMCELL_USER (3),
	EXT_USER (4);
	
	private int entityType = 0;
	 
	DCUserEntityType(int entityType) 
	{
        this.entityType = entityType;
    }
 
    public int getEntityType()
    {
    	 return entityType;
    }

}
