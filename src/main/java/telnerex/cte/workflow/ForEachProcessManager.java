/*
 * Runs the items of a for-each list as parallel processes, at most numberOfParallelExecutions at a
 * time. worker() starts the managers added through addProcess and then repeats a pass under lock.
 * Each pass drops finished threads, either completing each one's super process or counting it as
 * uncompleted, and switches the context between RUNNING and WAITING according to how many live
 * threads are waiting. It then launches further items, starting from the index kept in the
 * context's sub job id. Between passes it waits up to one second or until signal(), and it returns
 * once no threads remain.
 */
package telnerex.cte.workflow;

import telnerex.cte.common.workflow.ProcessStatus;
import telnerex.cte.db.CTEDBException;
import telnerex.cte.workflow.utils.WorkflowUtils;
import telnerex.cte.workflow.db.engine.WF_SuperProcess_t;
import telnerex.cte.workflow.dom.WorkflowElement;
import telnerex.cte.workflow.logger.CTELogger;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ForEachProcessManager
{
    private static final CTELogger.LoggerInstance logger = CTELogger.getLogger(ForEachProcessManager.class);

    /**
     * Live managers; worker removes each one once its thread has ended and adds one per newly
     * launched item. Managers added through addProcess are started only at the top of worker.
     */
    private List<ParellelProcessManager> threads = new ArrayList<ParellelProcessManager>();
    /**
     * Counts threads that ended with a nonzero step size while the context was RUNNING or WAITING;
     * isRunning reads it.
     */
    private int uncompletedThreads = 0;
    private final ActivityContext context;
    private String name;
    private List list;
    private boolean continueOnFailure;

    private int numberOfParallelExecutions;

    private Object lock = new Object[]{ };

    public ForEachProcessManager(ActivityContext context, String name, List list, boolean continueOnFailure, int numberOfParallelExecutions)
    {
        this.context = context;
        this.name = name;
        this.list = list;
        this.continueOnFailure = continueOnFailure;
        this.numberOfParallelExecutions = numberOfParallelExecutions;
    }

    public void addProcess(ParellelProcess parellelProcess)
    {
        threads.add(new ParellelProcessManager(parellelProcess));
    }

    public void worker()
    {
        //
        // kickoff the workers
        for(ParellelProcessManager m : threads)
            m.start(this);

        //
        // loop forever - we exit when all threads have completed
        while(true)
        {
            // The whole pass holds the lock, so a signal() arriving mid-pass blocks until
            // lock.wait releases the lock and then wakes the worker, rather than being lost.
            synchronized(lock)
            {
                int waitingThreads = 0;

                //
                // process all active threads checking to see if they
                // have completed and counting waiting threads
                for(Iterator<ParellelProcessManager> it = threads.iterator(); it.hasNext();)
                {
                    ParellelProcessManager m = it.next();

                    // Live threads stay in the list; those whose super process is WAITING are
                    // counted for the status decision below.
                    if(m.isAlive())
                    {
                        if(m.getSuperProcess().getStatus() == ProcessStatus.WAITING)
                            waitingThreads++;

                        continue;
                    }

                    // A finished thread's outcome is judged only while the context is RUNNING or
                    // WAITING; under any other status it is simply removed.
                    if(context.getStatus() == ProcessStatus.RUNNING || context.getStatus() == ProcessStatus.WAITING)
                    {
                        //
                        // no xml was generated and so the step must have finished. we want to mark
                        // this super process complete.
                        //
                        if(m.getSize() == 0)
                            m.getSuperProcess().complete();

                            //
                            // else the step did not complete and so we mark as uncompleted and
                            // continue on
                        else
                        {
                            logger.info(context.getJobId(), "process block for super process id [%s] exited " +
                                    "with status [%s], step size [%s]",
                                    m.getSuperProcess().getSuperProcessId(),
                                    m.getSuperProcess().getStatus().toString(),
                                    m.getSize());

                            uncompletedThreads++;
                        }
                    }

                    it.remove();
                }

                // The empty case is tested first because with no threads the waiting count is also
                // zero, and the size-equals-waiting test would otherwise switch the block to
                // WAITING.
                if(threads.size() == 0)
                {
                    if(context.getStatus() == ProcessStatus.WAITING)
                    {
                        logger.debug(context.getJobId(), "switching foreach block back to running state " +
                                "since there are no more waiting threads");

                        context.setStatus(ProcessStatus.RUNNING);
                    }
                }

                //
                // if we are all waiting then lets change status
                else if (threads.size() == waitingThreads)
                {
                    // For example, three live threads that are all waiting give 3 == 3 and switch
                    // RUNNING to WAITING; if only two wait, the else branch switches the block
                    // back to RUNNING.
                    if(context.getStatus() == ProcessStatus.RUNNING)
                    {
                        logger.debug(context.getJobId(), "switching foreach block to waiting status " +
                                "since all executing threads are in a waiting state");

                        context.setStatus(ProcessStatus.WAITING);
                    }
                }
                else
                {
                    if(context.getStatus() == ProcessStatus.WAITING)
                    {
                        logger.debug(context.getJobId(), "switching foreach block back to running state " +
                                "since there is at least one non-waiting thread");

                        context.setStatus(ProcessStatus.RUNNING);
                    }
                }

                // Items launch only while unlaunched items remain and a slot is free. For example,
                // with ten items, next index 4, a limit of 3 and one live thread, the loop below
                // launches items 4 and 5.
                if(getNextIndex() < list.size() && threads.size() < numberOfParallelExecutions)
                {
                    // An interrupted context, a status other than RUNNING or WAITING, or a
                    // workflow that is no longer running each blocks launching for this pass; the
                    // checks are repeated on every later pass.
                    if(context.interrupted())
                    {
                        logger.debug("unable to process next foreach item due to the context being interrupted");
                    }
                    else if(context.getStatus() != ProcessStatus.RUNNING && context.getStatus() != ProcessStatus.WAITING)
                    {
                        logger.debug("unable to process next foreach item due to status of workflow being [%s]", context.getStatus().toString());
                    }
                    else if(!context.isRunning())
                    {
                        logger.debug("unable to process next foreach item due to workflow being shutdown");
                    }
                    else
                    {
                        //
                        // switch the context back to running since we are about to start
                        // another item
                        if(context.getStatus() == ProcessStatus.WAITING)
                        {
                            logger.debug(context.getJobId(), "switching foreach block to running state " +
                                    "since we are adding another thread");

                            context.setStatus(ProcessStatus.RUNNING);
                        }

                        //
                        // fill up the map with unexecuted items in the for each block
                        while(getNextIndex() < list.size() && threads.size() < numberOfParallelExecutions)
                        {
                            ParellelProcess pp;
                            try { pp = getParallelProcess(getNextIndex()); }

                            //
                            // if we failed to get a parallel process item then we
                            // mark the workflow as pending
                            catch(EvFailureException excep)
                            {
                                logger.error("unable to process next foreach item");

                                //
                                // update the context to reflect the error
                                context.setFailureReason(excep.getMessageContainer());
                                // The index is not advanced on this path, so the failed item stays
                                // the next index, and while the status stays PENDING the status
                                // check above stops launches in later passes.
                                context.setStatus(ProcessStatus.PENDING);

                                break;
                            }

                            //
                            // increase the step index count so we know the
                            // next index to be executed.
                            setIndex(getNextIndex() + 1);

                            //
                            // save the context so that the step count is written to serialized xml
                            context.save();

                            // The index was advanced and the context saved before this thread
                            // starts, so the persisted sub job id already points past the item
                            // being launched.
                            ParellelProcessManager pt = new ParellelProcessManager(pp);
                            threads.add(pt);

                            logger.info(context.getJobId(), "starting for-each process for item index [%s] value [%s]", pp.getLoopIndex(), pp.getExecutionXml());

                            pt.start(this);
                        }
                    }
                }

                //
                // break out of the loop when we have no more threads to process
                if(threads.size() == 0)
                    break;

                // The one-second bound lets the loop notice finished threads even when no signal
                // arrives; an interrupt is swallowed and the loop runs another pass.
                try { lock.wait(1000); } catch(InterruptedException e) { }
            }
        }
    }

    public void signal()
    {
        synchronized(lock)
        {
            lock.notifyAll();
        }
    }

    /**
     * True when at least one thread ended with a nonzero step size; the count only grows, so the
     * result is final once worker returns.
     */
    public boolean isRunning()
    {
        return (uncompletedThreads > 0);
    }


    /**
     * The context's sub job id holds the next item index, so the index is persisted by
     * context.save(); null means no item has been launched yet and maps to 0.
     */
    private int getNextIndex()
    {
        if(context.getSubJobId() == null)
            return 0;

        return context.getSubJobId().intValue();
    }

    private void setIndex(int index)
    {
        context.setSubJobId(index);
    }

    /**
     * Encodes list item idx with the context's marshaller and renames the first resulting element
     * to the block name. It wraps that element in a uniquely named element and saves a super
     * process record holding the step id, STARTING state, start time, that XML and the loop index.
     * Returns null when encoding yields no elements.
     */
    private ParellelProcess getParallelProcess(int idx) throws EvFailureException
    {
        List<WorkflowElement> list;
        try { list = context.getMarshaller().encode(name, this.list.get(idx)); }
        catch (EvFailureException excep)
        {
            logger.error(context.getJobId(), "failed to encode foreach input");
            throw excep;
        }

        if(list == null || list.size() == 0)
        {
            logger.warn(context.getJobId(), "did not retrieve any xml from encoding for-each input [%s]", String.valueOf(this.list.get(idx)));
            return null;
        }

        WorkflowElement output = list.get(0).clone();
        output.setName(name);

        WorkflowElement forEachElement = new WorkflowElement(context.getUniqueName());
        forEachElement.addContent(output);

        WF_SuperProcess_t superProcessRecord = context.getDataAccess().newSuperProcess();
        superProcessRecord.ProcessStepId.set(context.getProcessStepId());
        superProcessRecord.State.set(ExecutionState.STARTING.toInt());
        superProcessRecord.Started.set(WorkflowUtils.getNow());
        superProcessRecord.Execution.set(forEachElement.toString());
        superProcessRecord.LoopIndex.set(idx);

        ParellelProcess pp;
        // The process is built from the record before the record is saved, so if construction
        // fails this call never reaches the save.
        try  { pp = new ForEachParallelProcess(context, superProcessRecord, continueOnFailure); }
        catch(EvFailureException excep)
        {
            logger.error(context.getJobId(), "failed to load super process entry for process step id [" +
                                                context.getProcessStepId()+"]");
            throw excep;
        }

        try { superProcessRecord.save(); }
        catch(CTEDBException excep)
        {
            logger.error(context.getJobId(), "error saving super process", excep);
            // The database error is rewrapped so callers handle every failure from this method
            // through the one EvFailureException type.
            throw new EvFailureException(new EvMessageContainer(excep.getMessage()));
        }

        pp.setProcessXml(forEachElement);

        return pp;
    }
}
