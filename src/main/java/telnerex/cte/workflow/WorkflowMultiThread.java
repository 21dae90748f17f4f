/*
 * Runs a queue of workflow tasks one after another on a single thread. While each task runs, the
 * thread reports that task's workflow context. The constructor queues the first task, add() queues
 * more until the thread terminates, and run() drains the queue until it is empty or the thread is
 * interrupted. The context getters read the volatile currentTask that run() updates.
 */
package telnerex.cte.workflow;

import telnerex.cte.workflow.logger.CTELogger;

import java.util.concurrent.ConcurrentLinkedQueue;

public class WorkflowMultiThread extends WorkflowThread {
    private static final CTELogger.LoggerInstance logger = CTELogger.getLogger(WorkflowMultiThread.class);
    /**
     * A ConcurrentLinkedQueue lets other threads enqueue tasks while run() polls them.
     */
    private ConcurrentLinkedQueue<ThreadData> tasks = new ConcurrentLinkedQueue<>();
    /**
     * Volatile so that getters called from other threads see the task run() last picked. It
     * becomes null once the queue is empty, and the getters then fail on dereference.
     */
    private volatile ThreadData currentTask = null;

    /**
     * The first task is queued and made current before the thread starts, so the context getters
     * work right away.
     */
    public WorkflowMultiThread(Runnable runnable, String name, WorkflowContext context) {
        super(runnable, name, context);
        this.currentTask = new ThreadData(runnable, context);
        this.add(this.currentTask);
    }

    /**
     * Renames the thread after each newly added task. A terminated thread rejects new work by
     * throwing Error.
     */
    public void add(Runnable runnable, String name, WorkflowContext context) {
        this.setName(name);
        if (this.getState() != Thread.State.TERMINATED) {
            this.add(new ThreadData(runnable, context));
        } else {
            throw new Error("thread is terminated");
        }
    }

    private void add(ThreadData data) {
        this.tasks.add(data);
    }

    @Override
    public long getJobId() {
        return this.currentTask.context.getJobId();
    }

    @Override
    public Integer getProcessStepId() {
        return this.currentTask.context.getProcessStepId();
    }

    @Override
    public Integer getParentStepId() {
        // Requires the current context to have a parent.
        return this.currentTask.context.getParent().getProcessStepId();
    }

    @Override
    public WorkflowContext getWorkflowContext() {
        return this.currentTask.context;
    }

    /**
     * Starting only from NEW makes repeated start() calls no-ops instead of raising
     * IllegalThreadStateException.
     */
    @Override
    public synchronized void start() {
        if (this.getState() == Thread.State.NEW) {
            super.start();
        }

    }

    // runs queued tasks until the queue is empty or the thread is interrupted
    @Override
    public void run() {
        // The interrupt flag is checked only after a task finishes, so the task in progress always
        // completes and any remaining tasks stay queued.
        do {
            this.currentTask = this.tasks.poll();
            if (this.currentTask == null) {
                return;
            }

            // A Throwable from one task is logged so that the next queued task still runs.
            try {
                this.currentTask.runnable.run();
            } catch (Throwable excep) {
                logger.error("uncaught exception executing workflow thread", excep);
            }
        } while (!this.isInterrupted());
    }

    /**
     * Pairs a runnable with the context the thread reports while it runs.
     */
    private static class ThreadData {
        private Runnable runnable;
        private WorkflowContext context;

        public ThreadData(Runnable runnable, WorkflowContext context) {
            this.runnable = runnable;
            this.context = context;
        }
    }
}
