/*
 * Read-only source of pre- and post-backup and snapshot commands, the impersonated user, a
 * properties flag word, the application entity and whether the OS is Unix.
 */
package telnerex.ida.common;

import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.net.IdNameItem;

/**
 * 
 * interface use to get pre post command information
 *
 */
public interface PrepostProcessInf {

    boolean isUnixOs();

    String getPreBackupCommand() ;

    String getPostBackupCommand();

    IdNameItem getImpersonateUser();

    long getPropertiesFlag();
    
    GenericEntity getAppId();
    
    String getPostSnapCommand();

    String getPreSnapCommand();
}
