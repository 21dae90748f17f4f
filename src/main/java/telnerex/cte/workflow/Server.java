/*
 * Runs the workflow engine process: main brings the service up in a fixed order and stop tears it
 * down. The instance comes from the first argument, and event messaging, the registry and event
 * headers are set up before the logger exists, so those early steps report through System.out.
 * Main then enables heap dumps, installs the security manager, and registers the message
 * subsystems and a password encoder. It waits for a registered client, initializes the engine and
 * starts the message server, and a failure in any of those last three steps exits with status 1.
 */
package telnerex.cte.workflow;

import com.sun.management.HotSpotDiagnosticMXBean;

import telnerex.cte.util.Application;
import telnerex.cte.util.PasswordEncoder;
import telnerex.cte.workflow.logger.CTELogger;
import telnerex.msgs.App.AppSubSystemReferenceClass;
import telnerex.msgs.CM.CMSubSystemReferenceClass;
import telnerex.msgs.CNSession.CNSessionSubSystemReferenceClass;
import telnerex.msgs.Common.CommonSubSystemReferenceClass;
import telnerex.msgs.CvEntities.CvEntitiesSubSystemReferenceClass;
import telnerex.msgs.GalaxyUtilities.GalaxyUtilitiesSubSystemReferenceClass;
import telnerex.msgs.VirtualServer.VirtualServerSubSystemReferenceClass;
import telnerex.msgs.Workflow.WorkflowSubSystemReferenceClass;
import telnerex.qnet.sys.CVPassword;

import java.lang.management.ManagementFactory;

import javax.management.MBeanServer;

public class Server {

	public Server() {
	}

	public static void main(String[] args) {
		for(int i = 0; i < args.length; i++)
			System.out.println("arg[" + i + "]: " + args[i]);

		System.out.println("parsing arguments");
		String instanceName = null;
		if (args.length > 0) {
			instanceName = args[0];
			System.out.println("setting instance focus to " + instanceName);
		}
		if (instanceName == null) {
			System.out.println("error retrieving vm from command line arguments, defaulting to Instance001");
			instanceName = "Instance001";
		}

		// A failed EventMessage initialization is only reported, and startup continues.
		if (!EventMessage.getInstance().initialize(instanceName)) {
			System.out.println("error initializing EvEvent for instance " + instanceName + ", check Workflow.log for additional information.");
		}
		
		WorkflowRegistry.newInstance(instanceName);

		EventMessage.getInstance().loadEventHeaders();

		System.out.println("initializing logger");
		CTELogger.createInstance(WorkflowLogger.buildConfig("WorkflowEngine", "Workflow", true));
		CTELogger.LoggerInstance logger = CTELogger.getLogger(Server.class);

		MBeanServer server = ManagementFactory.getPlatformMBeanServer();
		try
		{
			// If the HotSpot diagnostic proxy or the option change fails, the error is logged and
			// startup goes on without heap dumps on out-of-memory.
			HotSpotDiagnosticMXBean bean = ManagementFactory.newPlatformMXBeanProxy(server,	"com.sun.management:type=HotSpotDiagnostic", HotSpotDiagnosticMXBean.class);
			bean.setVMOption("HeapDumpOnOutOfMemoryError", "true");
		}
		catch(Throwable excep)
		{
			logger.error("failed to configure JVM hotspot", excep);
		}

		System.setSecurityManager(new WorkflowSecurityManager());

		AppSubSystemReferenceClass.registerSubSystem();
		CMSubSystemReferenceClass.registerSubSystem();
		CNSessionSubSystemReferenceClass.registerSubSystem();
		CommonSubSystemReferenceClass.registerSubSystem();
		CvEntitiesSubSystemReferenceClass.registerSubSystem();
		GalaxyUtilitiesSubSystemReferenceClass.registerSubSystem();
		VirtualServerSubSystemReferenceClass.registerSubSystem();
		WorkflowSubSystemReferenceClass.registerSubSystem();

		// Turns the bytes into a String using the platform default charset, encrypts it with
		// CVPassword, and returns the result's default-charset bytes.
		Application.instance().setPasswordEncoder(new PasswordEncoder() {
			public byte[] encode(byte[] v) {
				CVPassword cvp = new CVPassword();
				return cvp.encrypt(new String(v)).getBytes();
			}
		});

		// wait until at least one client is registered before starting the engine
		boolean issueLogged = false;
		// Polls the registry every 10 seconds and logs the pause only once. Any error while
		// reading clients exits with status 1 rather than retrying.
		while(true) {
			try {
				if (WorkflowRegistry.getInstance().getInstalledClients().size() > 0) {
					break;
				}
				if (!issueLogged) {
					logger.info("no client registration found, pausing service startup");
					issueLogged = true;
				}
				Thread.sleep(10 * 1000);
			}
			catch(Throwable e) {
				logger.errorNow("failed to get installed clients", e);
				System.exit(1);
			}
		}
		
		try
		{
			WorkflowEngine.instance().initialize();
		}
		catch(Throwable excep)
		{
			logger.errorNow("error initializing workflow engine", excep);
			System.exit(1);
		}
		
		logger.debug("workflow server initialization complete, starting message handler");

		try
		{
			MessageServer.getInstance().start();
		}	
		catch(Throwable excep)
		{
			logger.error("failed to start message server", excep);
			System.exit(1);
		}
	}

	/**
	 * Stops the engine before firing the stop event and shutting down the message server and job
	 * executor. The logger is closed last so every earlier step can still log, and the process
	 * then exits with status 0.
	 */
	public static void stop(String args[])
	{
		CTELogger.LoggerInstance logger = CTELogger.getLogger(Server.class);
		logger.info("workflow engine shutting down");
		WorkflowEngine.getInstance().shutdown();
		EventManager.getInstance().fireEngineStopEvent();
		MessageServer.getInstance().stop();
		JobManager.DB_EXEC.shutdown();
		logger.info("******** workflow engine shutdown ********");
		WorkflowLogger.getInstance().close();
		System.exit(0);
	}
}
