/*
 * Holds a job's status, id and error code; status starts at 1.
 */
package telnerex.jobmanager;

public class JobOptions {
  
   int      m_status = 1;
   int      m_jobId = 0; 
   int      m_errorCode = 0;
  
}
