package telnerex.jobmanager;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import telnerex.bizdata.impl.ResponseItemObserver;
import telnerex.commcell.CommCellAware;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.ProtectedString;
import telnerex.msgs.JobManager.JobOperation;
import telnerex.msgs.JobManager.JobSummary;
import telnerex.msgs.JobManager.PerformJobOperationReq;
import telnerex.msgs.JobManager.PerformMultiCellJobOpReq;
import telnerex.msgs.JobManager.PerformMultiCellJobOpResp;
import telnerex.net.CVKeyAgreement;
import telnerex.net.GUIMessageConstants;
import telnerex.net.GUIMessageIterator;
import telnerex.net.IdNameItem;
import telnerex.net.NetworkThread;
import telnerex.net.ObserverEx;
import telnerex.net.SocketFactory;
import telnerex.net.XMLServerObject;
import telnerex.ida.common.Utils;
import telnerex.standin.CommServeStandIn;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.treenode.CommNetBrowserRootNode;
import telnerex.sys.IConnectionStatusListener;
import telnerex.sys.UserLoginData;

import java.net.ServerSocket;
import java.nio.file.Paths;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The job controller's job: the console's job observer lists the stand-in CommServe's jobs that are not complete, and
 * a job suspended through the job operation request comes back to it as the job's update.
 */
class JobControllerStandInTest
{
    private static final IContext CTX = CommCellAware.DEFAULT;
    private static ServerSocket listener;
    private static NetworkThread thread;

    @BeforeAll
    static void connectAndLogIn() throws Exception
    {
        listener = new ServerSocket(0);
        CommServeStandIn standIn = new CommServeStandIn(Map.of("admin", "secret"), Paths.get("stubs/telnerex/standin/data"), "cell");
        new Thread(() -> standIn.serve(listener)).start();
        BlockingQueue<Integer> status = new LinkedBlockingQueue<Integer>();
        thread = SocketFactory.createNetworkThread(CTX, SocketFactory.createInstance("localhost", listener.getLocalPort(), null));
        thread.setConnectionStatusListener(new IConnectionStatusListener()
        {
            public void statusChanged(int s)
            {
                status.add(s);
            }

            public void sendAdvanceLoginRequest()
            {
            }

            public IContext getContext()
            {
                return CTX;
            }
        });
        thread.start();
        Integer s;
        do
        {
            s = status.poll(20, TimeUnit.SECONDS);
        }
        while (s != null && s < IConnectionStatusListener.CONNECTED);
        assertEquals(IConnectionStatusListener.CONNECTED, s);

        BlockingQueue<Integer> ids = new LinkedBlockingQueue<Integer>();
        UserLoginData data = new UserLoginData();
        data.setUser("admin");
        data.setPasswd(new ProtectedString("secret"));
        data.setCvsystime(CVKeyAgreement.getStartTime());
        data.setLocaleName("en_US");
        CommCellRuntimeContext.instance(CTX).getGUIServer().secureUserLogin(data, new ObserverEx()
        {
            public void update(java.util.Observable o, Object arg)
            {
                GUIMessageIterator it = (GUIMessageIterator) arg;
                try
                {
                    while (it.next())
                    {
                        if (it.getItemType() == GUIMessageConstants.RESPONSE_ITEM)
                        {
                            ids.add(it.getResponseID());
                        }
                    }
                }
                catch (java.io.IOException e)
                {
                    ids.add(-1);
                }
            }

            public IContext getContext()
            {
                return CTX;
            }
        });
        assertTrue(ids.poll(20, TimeUnit.SECONDS) > 0);
    }

    @AfterAll
    static void close() throws Exception
    {
        thread.selfExit();
        listener.close();
    }

    @Test
    void theJobControllerListsTheRunningJobsAndFollowsASuspend() throws Exception
    {
        BlockingQueue<CXJob> updates = new LinkedBlockingQueue<CXJob>();
        JobUpdateObserver.instance(CTX).addJobUpdateListener(new JobUpdateListener()
        {
            public void jobUpdate(CXJob job, boolean isUpdate)
            {
                updates.add(job);
            }

            public void jobCacheUpdate(JobCacheUpdateEvent event)
            {
            }
        });
        // the initial list: the four jobs that are not complete, with their status as the data folder gives it
        long deadline = System.currentTimeMillis() + 20000;
        while (System.currentTimeMillis() < deadline && JobListMasterCache.instance().getJobWithId(1024) == null)
        {
            updates.poll(1, TimeUnit.SECONDS);
        }
        CXJob running = JobListMasterCache.instance().getJobWithId(1021);
        assertNotNull(running);
        assertEquals("Backup", running.getJobTypeName().getName());
        assertEquals("fileserver01", running.getClient().getName());
        assertEquals(1, running.getJobStatus().getId());
        assertEquals(3, JobListMasterCache.instance().getJobWithId(1022).getJobStatus().getId());
        assertEquals(5, JobListMasterCache.instance().getJobWithId(1023).getJobStatus().getId());
        assertEquals(null, JobListMasterCache.instance().getJobWithId(1011), "a completed job is history, not listed");

        // suspend the running job as the job controller does; the stand-in sends the job's update
        PerformJobOperationReq operation = new PerformJobOperationReq();
        JobSummary job = new JobSummary();
        job.setJobId(1021);
        operation.getJobs().add(job);
        operation.setOperationType(JobOperation.JOB_SUSPEND);
        PerformMultiCellJobOpReq request = new PerformMultiCellJobOpReq();
        request.setJobOpReq(operation);
        PerformMultiCellJobOpResp response = (PerformMultiCellJobOpResp) XMLServerObject.getInstance(CTX).requestServer(request);
        assertEquals(0, response.getError().getErrorCode());
        deadline = System.currentTimeMillis() + 20000;
        while (System.currentTimeMillis() < deadline && JobListMasterCache.instance().getJobWithId(1021).getJobStatus().getId() != 5)
        {
            updates.poll(1, TimeUnit.SECONDS);
        }
        assertEquals(5, JobListMasterCache.instance().getJobWithId(1021).getJobStatus().getId());
    }

    /**
     * Job management's general settings: the CommCell root reads them from the CommCell's parameters (as the dialog
     * shows them), and what the dialog's OK sends shows on the next read.
     */
    @Test
    void theJobManagementSettingsAreReadFromTheCommCellAndASaveShowsOnTheNextRead() throws Exception
    {
        CommNetBrowserRootNode root = CommNetBrowserRootNode.instance(CTX);
        root.loadProperties();
        assertEquals(300, root.jobAliveCheckInterval);
        assertEquals(500, root.getHighWatermarkLevel());
        assertTrue(root.isQueueJobs());
        assertTrue(root.clientPriority);
        assertTrue(root.restorePreEmption);
        assertFalse(root.isQueueScheduledJobs());

        // OK with the level raised, scheduled jobs queued, the agent type first and both multiplexing boxes, as
        // JobManagerDialog.saveChanges sends it
        IdNameItem result = new IdNameItem();
        ResponseItemObserver observer = new ResponseItemObserver(CTX, result);
        CommCellRuntimeContext.instance(CTX).getGUIServer().setJobManagerParams(root.priorities, 300, 15, 3, true, false,
            false, true, 0, 1, 0, 1, 0, 0, 10, 800, 3, 0, 1, observer);
        Utils.waitFor(observer);
        assertEquals(1, result.getId());
        root.loadProperties();
        assertEquals(800, root.getHighWatermarkLevel());
        assertTrue(root.isQueueScheduledJobs());
        assertFalse(root.clientPriority);
        assertTrue(root.isEnableMutiplexing() && root.isEnableMutiplexingDBAgents());
    }
}
