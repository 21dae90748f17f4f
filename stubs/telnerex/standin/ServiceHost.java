package telnerex.standin;

import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/**
 * A stand-in for the service manager that runs the workflow engine as a service (a service
 * wrapper in its in-process mode): it runs the start class's main in this JVM and, when the
 * service is stopped, runs the stop class's main in the same JVM (the engine's Shutdown). The
 * service is stopped through a loopback port: the line "stop" sent to it, which "ServiceHost -stop
 * -port N" does.
 *
 *     java ... telnerex.standin.ServiceHost -port N START_CLASS STOP_CLASS [ARGS...]
 *     java ... telnerex.standin.ServiceHost -stop -port N
 */
public class ServiceHost
{
	public static void main(String[] args) throws Exception
	{
		int port = 0;
		boolean stop = false;
		int i = 0;
		for (; i < args.length && args[i].startsWith("-"); i++) {
			if (args[i].equals("-stop")) {
				stop = true;
			} else if (args[i].equals("-port")) {
				port = Integer.parseInt(args[++i]);
			}
		}
		if (stop) {
			try (Socket s = new Socket(InetAddress.getLoopbackAddress(), port)) {
				s.getOutputStream().write("stop\n".getBytes(StandardCharsets.US_ASCII));
				s.shutdownOutput();
				System.out.println(new String(s.getInputStream().readAllBytes(), StandardCharsets.US_ASCII).trim());
			}
			return;
		}
		if (args.length - i < 2) {
			System.err.println("usage: ServiceHost -port N START_CLASS STOP_CLASS [ARGS...] | ServiceHost -stop -port N");
			System.exit(1);
		}
		final Method start = Class.forName(args[i]).getMethod("main", String[].class);
		final Method end = Class.forName(args[i + 1]).getMethod("main", String[].class);
		final String[] rest = Arrays.copyOfRange(args, i + 2, args.length);
		final ServerSocket control = new ServerSocket(port, 1, InetAddress.getLoopbackAddress());
		Thread service = new Thread(() -> invoke(start, rest), "service");
		service.start();
		while (true) {
			try (Socket s = control.accept()) {
				InputStream in = s.getInputStream();
				String command = new String(in.readAllBytes(), StandardCharsets.US_ASCII).trim();
				OutputStream out = s.getOutputStream();
				if (command.equals("stop")) {
					out.write("stopping\n".getBytes(StandardCharsets.US_ASCII));
					out.flush();
					s.close();
					control.close();
					invoke(end, new String[0]);
					return;
				}
				out.write(("unknown command " + command + "\n").getBytes(StandardCharsets.US_ASCII));
			}
		}
	}

	private static void invoke(Method main, String[] args)
	{
		try {
			main.invoke(null, (Object) args);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
