/*
 * Manages named, exclusive locks kept in the database. Each lock is a WF_Lock_t row found by name,
 * and each holder is a WF_LockObjects_t row that ties the lock's id to a job and a process step.
 * aquireLock reads the lock and its holders, deletes holder rows whose job is gone or completed,
 * and then either refuses or saves the lock and a new holder row. releaseLock and onWorkflowEnd
 * delete holder rows before the lock rows they point to. getLock, getLocks and getLockObjects run
 * the lookups and turn database errors into EvFailureException.
 */
package telnerex.cte.workflow;

import telnerex.cte.db.CTEDBException;
import telnerex.cte.db.CTEDBReservation;
import telnerex.cte.workflow.utils.WorkflowUtils;
import telnerex.cte.workflow.db.engine.WF_LockObjects_t;
import telnerex.cte.workflow.db.engine.WF_Lock_t;
import telnerex.cte.workflow.db.engine.WF_Process_t;
import telnerex.cte.workflow.logger.CTELogger;

import java.util.ArrayList;
import java.util.List;

public class WorkflowLock implements Runnable
{
	private final static CTELogger.LoggerInstance logger = CTELogger.getLogger(WorkflowLock.class);
	
	/**
	 * Bit set in a holder row's flags when the caller passes autoUnlock; this class only writes
	 * it.
	 */
	private static final int FLAG_AUTO_UNLOCK = 1;
	private static final WorkflowLock instance = new WorkflowLock();

	public static final WorkflowLock getInstance()
	{
		return instance;
	}

	@Override
	public void run()
	{
	}

	/**
	 * Tells whether a job should still count as holding a lock. It returns false only when no
	 * process row matches or the row's State equals COMPLETED, so a holder row is deleted only
	 * when its job is shown to be gone.
	 */
	private boolean jobExists(Long jobId)
	{
		if (jobId == null) // not sure how null ended up here - so we'll assume true and skip this entry
			return true;
		
		String jobWhere = String.format("jobId = %s AND commCellId = %s", jobId, 2);
		WF_Process_t processRow = new WF_Process_t();
		try
		{
			if (processRow.fill(jobWhere) == false)
			{
				logger.debug("could not find workflow job using where clause [%s]", jobWhere);
				return false;
			}
		}
		catch (CTEDBException excep)
		{
			logger.error("error looking up job id [" + jobId + "]", excep);
			// On a database error the job is treated as alive, so aquireLock keeps the holder row
			// and refuses the lock instead of deleting a row it could not check.
			return true;
		}
	
		// a job that has already completed no longer holds its locks
		return (processRow.State.get().intValue() == ExecutionState.COMPLETED.toInt()) ? false : true;
	}
	
	/**
	 * Returns true if the caller's step already holds the lock or a new holder row is saved, and
	 * false if another live job holds it. Example: if one holder has step 5 and a running job, a
	 * caller at step 7 gets false and a caller at step 5 gets true at once.
	 */
	public boolean aquireLock(ActivityContext context, String name, boolean autoUnlock) throws EvFailureException
	{
		// Single quotes are doubled so the name fits inside the SQL string literal, e.g. a'b
		// becomes 'a''b'.
		WF_Lock_t lockRow = getLock("name = '" + name.replace("'", "''") + "'");
		boolean foundLock = false;
		if (lockRow != null)
		{
			List<WF_LockObjects_t> objects = getLockObjects("lockId = " + lockRow.lockId.get());
			for (WF_LockObjects_t o : objects)
			{
				// if the lock object belongs to the current process step - then return true
				if (o.stepId.get() == context.getProcessStepId())
					return true;
				// else check if the job holding this lock is still alive; if not, remove the entry. Otherwise the lock is taken
				if (jobExists(o.jobId.get()) == true)
					foundLock = true;
				else
				{
					try
					{
						o.delete();
					}
					catch (CTEDBException excep)
					{
						logger.error("failed to delete lock object [" + o.objectId.get() + "] for name [" + name + "]", excep);
					}
				}
			}
		}
		// The refusal waits until the loop ends, so stale holder rows that come after a live one
		// are still deleted.
		if (foundLock)
			return false;

		// - fill out a row in the WF_Locks table - only 1 count for now (exclusive access).
		if (lockRow == null)
			lockRow = new WF_Lock_t();
		// An existing lock row is reused, so its created time is reset to now and counter and
		// maxcount are reset to 1.
		lockRow.name.set(name);
		lockRow.created.set(WorkflowUtils.getNow());
		lockRow.counter.set(1);
		lockRow.maxcount.set(1);
		
		try
		{
			// The lock row is saved before the holder row because the holder copies lockRow.lockId
			// below.
			lockRow.save();
		}
		catch (CTEDBException excep)
		{
			logger.error("failed to create lock [" + name + "]", excep);
			throw new EvFailureException(new EvMessageContainer("failed to create lock"));
		}
	
		int flags = 0;
		if (autoUnlock)
			flags |= FLAG_AUTO_UNLOCK;
		
		// - fill in a new WF_LockObjects row recording which job and step holds the lock
		WF_LockObjects_t lockObjectRow = new WF_LockObjects_t();
		lockObjectRow.lockId.set(lockRow.lockId.get());
		lockObjectRow.jobId.set(context.getJobId());
		lockObjectRow.created.set(WorkflowUtils.getNow());
		lockObjectRow.stepId.set(context.getProcessStepId());
		lockObjectRow.flags.set(flags);
		try
		{
			lockObjectRow.save();
		}
		catch (CTEDBException excep)
		{
			logger.error("failed to create lock [" + name + "]", excep);
			throw new EvFailureException(new EvMessageContainer("failed to create lock"));
		}
		return true;
	}
	
	/**
	 * Deletes every holder row of the lock, whichever job or step owns it, and then the lock row.
	 * A failure to delete the holder rows throws, while a failure to delete the lock row is only
	 * logged.
	 */
	public void releaseLock(ActivityContext context, String name) throws EvFailureException
	{
		WF_Lock_t lock = getLock("name = '" + name.replace("'", "''") + "'");
		if (lock == null)
		{
			logger.warn(context.getJobId(), "could not find an existing lock for name [%s]", name);
			return;
		}
		deleteLockObjects(lock.lockId.get());
		
		try
		{
			lock.delete();
		}
		catch (CTEDBException excep)
		{
			logger.error("failed to release lock [" + name + "]", excep);
		}
	}
	
	/**
	 * Deletes every holder row of the ending job and collects their lockIds, then deletes those
	 * lock rows in a single query. Example: holders on locks 4 and 9 give "lockId IN (4,9)".
	 */
	public void onWorkflowEnd(WorkflowProcess workflow)
	{
		// An EvFailureException from either lookup ends the cleanup without being passed on, so
		// this method never throws it.
		try
		{
			List<Integer> locks = new ArrayList<Integer>();
			for (WF_LockObjects_t l : getLockObjects("jobId = " + workflow.getJobId()))
			{
				try
				{
					l.delete();
					locks.add(l.lockId.get());
				}
				catch (CTEDBException excep)
				{
					logger.error(workflow.getJobId(), "failed to delete lock object [" + l.objectId.get() +"]", excep);
				}
			}
			// This guard avoids building an empty IN () clause when the job held no locks.
			if (locks.size() > 0)
			{
				StringBuffer sb = new StringBuffer();
				for (Integer l : locks)
				{
					if (sb.length() > 0)
						sb.append(",");
					sb.append(l);
				}
				for (WF_Lock_t l : getLocks("lockId IN (" + sb.toString() + ")"))
				{
					try
					{
						l.delete();
					}
					catch (CTEDBException excep)
					{
						logger.error(workflow.getJobId(), "failed to delete lock [" + l.name.get() +"]", excep);
					}
				}
			}
		}
		catch (EvFailureException e)
		{
		}
	}
	
	private List<WF_Lock_t> getLocks(String where) throws EvFailureException
	{
		try
		{
			return WF_Lock_t.select(where);
		}
		catch (CTEDBException excep)
		{
			logger.error("failed to retrieve WF_Lock for where clause [" + where + "]", excep);
			throw new EvFailureException(new EvMessageContainer(excep.getMessage()));
		}
	}
	
	/**
	 * Returns null when fill finds no matching row; database errors are logged and rethrown with
	 * the driver's message.
	 */
	private WF_Lock_t getLock(String where) throws EvFailureException
	{
		WF_Lock_t l = new WF_Lock_t();
		try
		{
			if (l.fill(where) == false)
				return null;
			else
				return l;
		}
		catch (CTEDBException excep)
		{
			logger.error("failed to retrieve WF_Lock for where clause [" + where + "]", excep);
			throw new EvFailureException(new EvMessageContainer(excep.getMessage()));
		}
	}
	
	private List<WF_LockObjects_t> getLockObjects(String sWhere) throws EvFailureException
	{
		try
		{
			return WF_LockObjects_t.select(sWhere);
		}
		catch (CTEDBException excep)
		{
			logger.error("failed to retrieve WF_LockObjects for where clause [" + sWhere + "]", excep);
			throw new EvFailureException(new EvMessageContainer(excep.getMessage()));
		}
	}

	/**
	 * Runs a single DELETE through a reservation from the engine connection; the reservation is
	 * closed in finally even when the statement fails.
	 */
	public void deleteLockObjects(int lockId) throws EvFailureException
	{
		String sql = "DELETE FROM WF_LockObjects Where lockId = " + lockId;
		CTEDBReservation res = WorkflowProperties.getInstance().getEngineConnection().createReservation();
		try
		{
			res.executeUpdate(sql);
		}
		catch (Exception excep)
		{
			logger.error("failed to retrieve the current time from the commserv", excep);
			throw new EvFailureException(new EvMessageContainer(excep.getMessage()));
		}
		finally
		{
			res.close();
		}
	}
}
