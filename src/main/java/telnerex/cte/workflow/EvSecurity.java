/*
 * Answers permission questions ("may this user use this capability on this entity") by calling the
 * database procedure sec_checkPermissionOnEntity. It can hold each answer in a process-wide,
 * time-limited cache. Every public check resolves a user id and a connection, either given
 * directly or taken from a SecurityContext, and then reaches the private six-argument
 * checkPermissionOnEntity. That method wraps the procedure call in a Callable and passes it to
 * getCachedValue, which decides whether to reuse a stored answer or run the call. The workflow and
 * administrative checks are shortcuts that fix the entity type and capability.
 */
package telnerex.cte.workflow;

import telnerex.cte.db.CTEDBConnection;
import telnerex.cte.db.CTEDBException;
import telnerex.cte.db.CTEDBReservation;
import telnerex.cte.workflow.utils.WorkflowUtils;
import telnerex.cte.workflow.logger.CTELogger;
import telnerex.msgs.CvEntities.EntityType;

import java.sql.CallableStatement;
import java.sql.SQLException;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentHashMap;

public class EvSecurity
{
  private static final CTELogger.LoggerInstance logger = CTELogger.getLogger(EvSecurity.class);
  
  /**
   * Both settings are read from WorkflowRegistry once, when the class loads, so later changes to
   * the registry have no effect on this class.
   */
  private static final boolean RETRY_SEC_PROC = WorkflowRegistry.getInstance().isRetrySecurityProcedure();
  private static final int SECURITY_CACHE_TIME = WorkflowRegistry.getInstance().getSecurityCacheTime();
  /**
   * Maps a key built from entity type, entity id, capability, user and connection to the last
   * boolean answer. It is shared by all threads and connections.
   */
  private static final ConcurrentHashMap<String, CachedValue> securityCache = new ConcurrentHashMap();
  
  /**
   * Holds one cached answer and the WorkflowUtils.getNow() time it was created, so its age can be
   * checked against SECURITY_CACHE_TIME.
   */
  private static class CachedValue
  {
    private int created = WorkflowUtils.getNow();
    private boolean value;
    
    public CachedValue(boolean value)
    {
      this.value = value;
    }
  }
  
  /**
   * Caching is used only when SECURITY_CACHE_TIME is positive and the caller passed cache=true;
   * otherwise the callable runs every time. With a cache time of 60 and an entry created at 100, a
   * lookup at 150 has age 50 and returns the stored value; a lookup at 160 has age 60, which is
   * not below the limit, so the entry is dropped and the procedure runs again. A CTEDBException
   * from the callable is rethrown as it is, and any other exception is wrapped in one.
   */
  private static Boolean getCachedValue(String key, Callable<Boolean> callable, boolean cache)
    throws CTEDBException
  {
    if ((SECURITY_CACHE_TIME > 0) && (cache)) {
      // Locking on the interned key makes concurrent callers asking the same question wait for one
      // database call, while different keys do not block each other.
      synchronized (key.intern())
      {
        CachedValue v = (CachedValue)securityCache.get(key);
        if (v != null)
        {
          int time = WorkflowUtils.getNow() - v.created;
          if (time < SECURITY_CACHE_TIME) {
            return v.value;
          }
          securityCache.remove(key);
        }
        Boolean rtn;
        try
        {
          rtn = (Boolean)callable.call();
        }
        catch (Exception excep)
        {
          if ((excep instanceof CTEDBException)) {
            throw ((CTEDBException)excep);
          }
          throw new CTEDBException(excep);
        }
        // A null result is returned without being stored, so the next call queries the database
        // again.
        if (rtn == null) {
          return rtn;
        }
        securityCache.put(key, new CachedValue(rtn.booleanValue()));
        return rtn.booleanValue();
      }
    }
    // Reached when caching is off, for example from the retry loop, which passes cache=false.
    try
    {
      return (Boolean)callable.call();
    }
    catch (Exception excep)
    {
      if ((excep instanceof CTEDBException)) {
        throw ((CTEDBException)excep);
      }
      throw new CTEDBException(excep);
    }
  }
  
  public static boolean isNodeCapability(final int clientId, final Capability capability, final SecurityContext token)
    throws CTEDBException
  {
    return checkPermissionOnEntity(EntityType.CLIENT_ENTITY.getEnumValue(), clientId, capability, token);
  }
  
  public static boolean canExecuteWorkflow(final int workflowId, SecurityContext token)
    throws CTEDBException
  {
    // The older EXECUTE_WORKFLOW_OLD capability is queried only when EXECUTE_WORKFLOW is denied,
    // so a user holding either one passes.
    return (checkPermissionOnEntity(EntityType.WORKFLOW_ENTITY.getEnumValue(), workflowId, Capability.EXECUTE_WORKFLOW, token)) || (checkPermissionOnEntity(EntityType.WORKFLOW_ENTITY.getEnumValue(), workflowId, Capability.EXECUTE_WORKFLOW_OLD, token));
  }
  
  public static boolean canExecuteWorkflow(final int workflowId, int userId)
    throws CTEDBException
  {
    return (checkPermissionOnEntity(EntityType.WORKFLOW_ENTITY.getEnumValue(), workflowId, Capability.EXECUTE_WORKFLOW, userId)) || (checkPermissionOnEntity(EntityType.WORKFLOW_ENTITY.getEnumValue(), workflowId, Capability.EXECUTE_WORKFLOW_OLD, userId));
  }
  
  public static boolean checkPermissionOnEntity(int entityType, int entityId, Capability capability, int userId)
    throws CTEDBException
  {
    return checkPermissionOnEntity(entityType, entityId, capability, userId, true, WorkflowProperties.getInstance().getCommCellConnection());
  }
  
  public static boolean checkPermissionOnEntity(int entityType, int entityId, Capability capability, SecurityContext token)
    throws CTEDBException
  {
    return checkPermissionOnEntity(entityType, entityId, capability, token, true);
  }
  
  public static boolean checkPermissionOnEntity(int entityType, int entityId, Capability capability, SecurityContext token, boolean cache)
    throws CTEDBException
  {
    return checkPermissionOnEntity(entityType, entityId, capability, token.getUser().getUserId(), cache, token.getCommCellConnection());
  }
  
  /**
   * The connection is used both to run the procedure and, through its toString(), as part of the
   * cache key, so the same question asked on different connections is cached separately.
   */
  private static boolean checkPermissionOnEntity(final int entityType, final int entityId, final Capability capability, final int userId, boolean cache, final CTEDBConnection conn)
    throws CTEDBException
  {
    Callable<Boolean> callable = new Callable<Boolean>()
    {
      public Boolean call()
        throws Exception
      {
        String sql = "{call sec_checkPermissionOnEntity(?,?,?,?,?)}";
        CTEDBReservation res = conn.createReservation();
        try
        {
          CallableStatement stmt = res.createCallableStatement("{call sec_checkPermissionOnEntity(?,?,?,?,?)}");
          stmt.setInt(1, userId);
          stmt.setInt(2, capability.getBitIndex());
          // Parameter 3 is the output slot and is registered as java.sql.Types.INTEGER; the other
          // four are inputs.
          stmt.registerOutParameter(3, 4);
          stmt.setInt(4, entityType);
          stmt.setInt(5, entityId);
          stmt.execute();
          // Only an output value of exactly 1 counts as granted; any other value means denied.
          return stmt.getInt(3) == 1;
        }
        catch (SQLException excep)
        {
          throw new CTEDBException(excep);
        }
        finally
        {
          // The reservation is closed on every path, including when the SQL call fails.
          res.close();
        }
      }
    };
    String key = "sec_checkPermissionOnEntity" + entityType + "_" + entityId + "_" + capability.toString() + "_" + userId + "_" + conn.toString();
    
    Boolean rtn = getCachedValue(key, callable, cache);
    // A null from the cache layer is treated as a denial.
    if (rtn == null) {
      return false;
    }
    return rtn.booleanValue();
  }
  
  public static boolean isAdministrativeCapability(int commCellId, SecurityContext token)
    throws CTEDBException
  {
    return isNonNodeCapability(2, 2018, commCellId, Capability.ADMINISTRATIVE_MANAGEMENT, token);
  }
  
  public static boolean isAdministrativeCapability(int commCellId, SecurityContext token, boolean cache)
    throws CTEDBException
  {
    return isNonNodeCapability(2, 2018, commCellId, Capability.ADMINISTRATIVE_MANAGEMENT, token, cache);
  }
  
  /**
   * When RETRY_SEC_PROC is set, the check runs up to 5 times and skips the cache, so each attempt
   * reaches the database. It sleeps 3 seconds after each denial, including the last one, so a user
   * who is never granted waits about 15 seconds before false is returned. An interrupt during the
   * sleep is turned into a CTEDBException. When the flag is off, a single cached check is made.
   */
  public static boolean isAdministrativeCapabilityRetry(int commCellId, SecurityContext token)
    throws CTEDBException
  {
    if (RETRY_SEC_PROC) {
      for (int i = 0; i < 5; i++)
      {
        if (isAdministrativeCapability(commCellId, token, false)) {
          return true;
        }
        logger.info("sec_NoNiDaNodeAccess(%s, %s, %s, %s) did not return that user id [%s] is an admin", new Object[] { Integer.valueOf(token.getUser().getUserId()), Integer.valueOf(2), Integer.valueOf(1), Integer.valueOf(commCellId), Integer.valueOf(token.getUser().getUserId()) });
        try
        {
          Thread.sleep(3000L);
        }
        catch (InterruptedException excep)
        {
          throw new CTEDBException(excep);
        }
      }
      return false;
    }
    return isAdministrativeCapability(commCellId, token);
  }
  
  private static boolean isNonNodeCapability(int commCellId, int itemTypeParam, int itemIdParam, Capability capability, SecurityContext token)
    throws CTEDBException
  {
    return isNonNodeCapability(commCellId, itemTypeParam, itemIdParam, capability, token, true);
  }
  
  /**
   * The check runs against the commcell entity type, with itemIdParam used as the entity id.
   */
  private static boolean isNonNodeCapability(int commCellId, int itemTypeParam, int itemIdParam, Capability capability, SecurityContext token, boolean cache)
    throws CTEDBException
  {
    return checkPermissionOnEntity(EntityType.COMMCELL_ENTITY.getEnumValue(), itemIdParam, capability, token, cache);
  }
}
