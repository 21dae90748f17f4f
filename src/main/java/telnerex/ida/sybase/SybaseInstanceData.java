/*
 * Holds the application entity for a Sybase instance, along with a fixed set of integer item
 * identifiers and a flag constant for callers to use. A copy built by getCopy gets its own copy of
 * the entity rather than sharing it, and dispose clears the reference.
 */
package telnerex.ida.sybase;

import telnerex.net.CvEntity;

public class SybaseInstanceData
{   
    /**
     * Starts as null and stays null until setAppId is called, so callers of getAppId and getCopy
     * must allow for a missing entity.
     */
    CvEntity  m_appId                                    = null;

    /**
     * Item identifiers do not run in order and have gaps, for example 14017 comes before 14018 but
     * is declared after it, so match them by name rather than by position or arithmetic.
     */
    public static final int SYBASE_SERVER_NAME_ITEM      = 14001;
    public static final int SYBASE_HOME_ITEM             = 14002;
    public static final int SYBASE_SA_USER_ITEM          = 14003;
    public static final int SYBASE_SA_PASSWORD_ITEM      = 14004;
    public static final int SYBASE_UNIX_USER_ITEM        = 14005;
    public static final int SYBASE_NT_USER_NAME_ITEM     = 14006;
    public static final int SYBASE_NT_PASSWORD_ITEM      = 14007;
    public static final int SYBASE_VERSION_ITEM          = 14008;
    public static final int SYBASE_PAGE_SIZE_ITEM        = 14009;
    public static final int SYBASE_INSTANCE_FLAGS_ITEM   = 14010;
    public static final int SYBASE_OCS_ITEM              = 14011;
    public static final int SYBASE_ASE_ITEM              = 14012;
    public static final int SYBASE_SERVER_ID_ITEM        = 14013;
    public static final int SYBASE_BACKUP_SERVER_ID_ITEM = 14018;
    public static final int SYBASE_BACKUP_SERVER_ITEM    = 14017;
    public static final int SYBASE_DEST_INST_ITEM        = 14024;
    public static final int SYBASE_CONFIG_FILE_PATH_ITEM = 14019;
    public static final int SYBASE_SHARED_MEM_DIR_ITEM   = 14030;
    public static final int SYBASE_BLOCK_SIZE_ITEM       = 14249;

    public static final int ENABLE_DB_AUTO_DISC          = 1;

    public void dispose()
    {
        m_appId = null;
    }

    public SybaseInstanceData getCopy()
    {
        SybaseInstanceData clone= new SybaseInstanceData();

        // When there is no entity, the clone keeps a null entity instead of failing.
        if ( null != m_appId)
            clone.m_appId = m_appId.getCopy();

        return clone;
    }

    public void setAppId(CvEntity p_appId)
    {
        m_appId = p_appId;
    }
    public CvEntity getAppId()
    {  
        return m_appId;
    }
}
