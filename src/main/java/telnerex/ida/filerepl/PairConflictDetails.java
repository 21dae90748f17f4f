/*
 * Holds one replication pair's paths together with the client, replication set and pair it
 * conflicts with, and turns a numeric conflict type into a localized description. Callers fill the
 * public fields and call setConflictType before reading the description, which is worked out once
 * and then cached.
 */
package telnerex.ida.filerepl;

import telnerex.components.StringBank;
import telnerex.net.IdNameItem;

/**
 * PairConflictDetails
 * 
 * Replication Pair Conflict Details
 */
public class PairConflictDetails
{
   /**
    * Constants
    */
   private static final String SOURCE_PATH_AND_LOG_FILE_ON_THE_SAME_VOLUME  = FilereplStringBank.Source_path_and_log_file_on_the_same_volume.getI18n();                                                            
    
   private static final String SOURCE_VOLUME_CONFLICTS_WITH_DESTINATION_VOLUME = FilereplStringBank.Source_Volume_conflicts_with_Destination_Volume.getI18n();
   
   private static final String SAME_DESTINATION_VOLUME = FilereplStringBank.Same_Destination_Volume.getI18n();
   
   private static final String SAME_DESTINATION_PATH = FilereplStringBank.Same_Destination_Path.getI18n();
   
   /**
    * Codes 1 to 4 are the values setConflictType is meant to receive; any other value is described
    * as unknown.
    */
   public static final int SAME_DESTINATION_PATH_CONFLICT = 1;

   public static final int SAME_DESTINATION_GUID_CONFLICT = 2;

   public static final int SAME_SOURCE_DESTINATION_GUID_CONFLICT = 3;
   
   public static final int SAME_SOURCE_LOGFILE_LOCATION = 4;

   /**
    * Associations
    */
   public  int pairId;

   public  String sourcePath;

   public String destinationPath;

   public IdNameItem conflictClient;

   public  IdNameItem conflictReplicationSet;

   public  int conflictPairId;

   public  String conflictSourcePath;

   public  String conflictDestinationPath;

   /**
    * Defaults to 0, which matches no code, so a pair whose type was never set is described as
    * unknown.
    */
   private int conflictType;

   private  String conflictDesc;

   public void setConflictType(int type)
   {
      conflictType = type;
   }

   /**
    * Only the first call picks the text; later calls to setConflictType no longer change the
    * result.
    */
   public String getConflictDescription()
   {
      if (conflictDesc == null)
      {
         switch (conflictType)
         {
         case SAME_DESTINATION_PATH_CONFLICT:
            conflictDesc = SAME_DESTINATION_PATH;
            break;
         case SAME_DESTINATION_GUID_CONFLICT:
            conflictDesc = SAME_DESTINATION_VOLUME;
            break;
         case SAME_SOURCE_DESTINATION_GUID_CONFLICT:
             conflictDesc = SOURCE_VOLUME_CONFLICTS_WITH_DESTINATION_VOLUME;
             break;    
         case SAME_SOURCE_LOGFILE_LOCATION:
            conflictDesc = SOURCE_PATH_AND_LOG_FILE_ON_THE_SAME_VOLUME;
            conflictDesc = StringBank.UNKNOWN_1.getI18n();
            break;
         default:
            conflictDesc = StringBank.UNKNOWN_1.getI18n();
         }
      }
      return conflictDesc;
   }

}
