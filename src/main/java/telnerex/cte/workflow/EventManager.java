/*
 * Sends engine and workflow lifecycle events to two sets of listeners: the static handler lists in
 * EventRegistry, and WorkflowAction classes named in the WF_Handlers_t table and created through
 * reflection. The constructor loads handlers using a null filter. registerPackage adds the
 * handlers whose PackageId matches a given activity package. Each fire method calls the
 * EventRegistry handlers first and the table-registered handlers after them.
 */
package telnerex.cte.workflow;

import telnerex.cte.db.CTEDBException;
import telnerex.cte.workflow.db.engine.WF_ActivityPackages_t;
import telnerex.cte.workflow.db.engine.WF_Handlers_t;
import telnerex.cte.workflow.events.EngineStartHandler;
import telnerex.cte.workflow.events.EngineStopHandler;
import telnerex.cte.workflow.events.EventRegistry;
import telnerex.cte.workflow.events.WorkflowAction;
import telnerex.cte.workflow.events.WorkflowEndHandler;
import telnerex.cte.workflow.events.WorkflowStartHandler;
import telnerex.cte.workflow.logger.CTELogger;
import telnerex.cte.workflow.utils.ReflectionUtils;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class EventManager
{
  private static final CTELogger.LoggerInstance logger = CTELogger.getLogger(EventManager.class);
  private static EventManager instance;
  
  /**
   * The instance is created lazily on first use, and creating it triggers the handler query
   * against the database.
   */
  public static EventManager getInstance()
  {
    if (instance == null) {
      instance = new EventManager();
    }
    return instance;
  }
  
  /**
   * Held in a HashSet, so registering a handler that equals one already present does not add it
   * again.
   */
  private Set<WorkflowAction> registeredHandlers = new HashSet();
  
  public EventManager()
  {
    registerHandlers(null);
  }
  
  public void registerPackage(WF_ActivityPackages_t activityPackage)
  {
    // The package id is formatted directly into the WHERE clause passed to WF_Handlers_t.select.
    String sWhere = String.format("PackageId = %s", new Object[] { activityPackage.PackageId.get() });
    registerHandlers(sWhere);
  }
  
  private void registerHandlers(String sWhere)
  {
    List<WF_Handlers_t> handlers;
    try
    {
      // If the query fails, the error is logged and no handlers are added; the manager keeps
      // working with whatever it already had.
      handlers = WF_Handlers_t.select(sWhere);
    }
    catch (CTEDBException excep)
    {
      logger.error("failed to retrieve installed action handlers", excep);
      return;
    }
    for (WF_Handlers_t h : handlers) {
      try
      {
        // Classes are loaded through this class's own class loader, so a handler class must be
        // visible to that loader.
        Class clazz = getClass().getClassLoader().loadClass((String)h.ClassName.get());
        // A class that does not implement WorkflowAction is logged and skipped instead of being
        // created.
        if (!WorkflowAction.class.isAssignableFrom(clazz))
        {
          logger.error("handler class [" + clazz.getName() + "] is not valid WorkflowAction");
        }
        else
        {
          WorkflowAction workflowAction;
          try
          {
            workflowAction = (WorkflowAction)ReflectionUtils.newInstance(clazz);
          }
          catch (Exception excep)
          {
            logger.error("failed to load handler class [" + clazz.getName() + "]", excep);
            // A handler whose construction fails is skipped, and the rest of the rows are still
            // processed.
            continue;
          }
          logger.debug("successfully registered workflow action handler [%s]", new Object[] { clazz.getName() });
          this.registeredHandlers.add(workflowAction);
        }
      }
      catch (ClassNotFoundException excep)
      {
        logger.error("failed to load handler class [" + (String)h.ClassName.get() + "]", excep);
      }
    }
  }
  
  /**
   * An exception thrown by a start handler is not caught here, so it stops the loop and the
   * remaining handlers are not called. The same holds for the stop and workflow-start events.
   */
  public void fireEngineStartEvent()
  {
    for (EngineStartHandler a : EventRegistry.ENGINE_START_HANDLERS)
    {
      logger.debug("firing engine start event on handler [%s]", new Object[] { a.getClass().getName() });
      a.onEngineStart();
    }
    for (WorkflowAction a : this.registeredHandlers)
    {
      logger.debug("firing engine start event on handler [%s]", new Object[] { a.getClass().getName() });
      a.onEngineStart();
    }
  }
  
  public void fireEngineStopEvent()
  {
    for (EngineStopHandler a : EventRegistry.ENGINE_STOP_HANDLERS)
    {
      logger.debug("firing engine stop event on handler [%s]", new Object[] { a.getClass().getName() });
      a.onEngineStop();
    }
    for (WorkflowAction a : this.registeredHandlers)
    {
      logger.debug("firing engine stop event on handler [%s]", new Object[] { a.getClass().getName() });
      a.onEngineStop();
    }
  }
  
  public void fireWorkflowStartEvent(WorkflowProcess workflow)
  {
    for (WorkflowStartHandler a : EventRegistry.WORKFLOW_START_HANDLERS)
    {
      logger.debug("firing workflow start event on handler [%s]", new Object[] { a.getClass().getName() });
      a.onWorkflowStart(workflow);
    }
    for (WorkflowAction a : this.registeredHandlers)
    {
      logger.debug("firing workflow start event on handler [%s]", new Object[] { a.getClass().getName() });
      a.onWorkflowStart(workflow);
    }
  }
  
  /**
   * Unlike the other events, each end handler is wrapped in its own catch of Throwable, so one
   * failing handler is logged and the others still run.
   */
  public void fireWorkflowEndEvent(WorkflowProcess workflow)
  {
    for (WorkflowEndHandler a : EventRegistry.WORKFLOW_END_HANDLERS) {
      try
      {
        logger.debug("firing workflow end event on handler [%s]", new Object[] { a.getClass().getName() });
        a.onWorkflowEnd(workflow);
      }
      catch (Throwable e)
      {
        logger.error("failed to execute end handler [" + a.getClass().getName() + "]", e);
      }
    }
    for (WorkflowAction a : this.registeredHandlers) {
      try
      {
        logger.debug("firing workflow end event on handler [%s]", new Object[] { a.getClass().getName() });
        a.onWorkflowEnd(workflow);
      }
      catch (Throwable e)
      {
        logger.error("failed to execute end handler [" + a.getClass().getName() + "]", e);
      }
    }
  }
}
