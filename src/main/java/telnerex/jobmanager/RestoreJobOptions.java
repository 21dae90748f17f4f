package telnerex.jobmanager;

/**
 * Job options class that will help you keep all the restore options at one place.
 * 
 */
public class RestoreJobOptions extends JobOptions
{
        /**
         * Client ids involved in a restore, from and to, with 0 as the default.
         */
        int m_fromClientId = 0;
        int m_toClientId = 0;
        int ida = 0;
}
