package telnerex.standin;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * A stand-in for the CommServe's command line (qoperation, in the install folder's Base folder),
 * which the workflow engine runs to send a request to the CommServe: "qoperation execute -af FILE
 * -cs HOST -tk TOKEN" sends the request document of FILE and prints the reply. The CommServe
 * hands an App_ExecuteCommandReq to the client it names, whose agent runs the command; this
 * stand-in is that path for this machine: it runs the command (its arguments split at spaces, in
 * its startup path) or the script lines (as a shell script) here, as the user it runs as (a user
 * to impersonate is not taken on), and prints App_ExecuteToolResp with the exit code and what the
 * command wrote. Any other request gets an App_GenericResp error. The Base folder gets it as a
 * script that starts this class (see the README).
 */
public class QOperation
{
	public static void main(String[] args) throws Exception
	{
		String file = null;
		for (int i = 0; i + 1 < args.length; i++) {
			if (args[i].equals("-af")) {
				file = unquote(args[i + 1]);
			}
		}
		if (args.length == 0 || !args[0].equals("execute") || file == null) {
			System.err.println("usage: qoperation execute -af FILE [-cs HOST] [-tk TOKEN]");
			System.exit(1);
		}
		Element request = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(new File(file)).getDocumentElement();
		if (!request.getTagName().equals("App_ExecuteCommandReq")) {
			System.out.println("<App_GenericResp errorCode=\"1\" errorMessage=\"" + escape("the stand-in does not take " + request.getTagName())
					+ "\"/>");
			return;
		}
		System.out.println(executeCommand(request));
	}

	/** Runtime.exec splits the engine's command line at spaces only, so a quoted path keeps its quotes. */
	private static String unquote(String value)
	{
		return value.length() >= 2 && value.startsWith("'") && value.endsWith("'") ? value.substring(1, value.length() - 1) : value;
	}

	private static String executeCommand(Element request) throws Exception
	{
		String command = request.getAttribute("command");
		String arguments = request.getAttribute("arguments");
		String startup = request.getAttribute("startupPath");
		List<String> script = new ArrayList<String>();
		for (Node n = request.getFirstChild(); n != null; n = n.getNextSibling()) {
			if (n instanceof Element && ((Element) n).getTagName().equals("scriptLines")) {
				script.add(((Element) n).getAttribute("val"));
			}
		}
		List<String> line = new ArrayList<String>();
		File scriptFile = null;
		if (!script.isEmpty()) {
			scriptFile = File.createTempFile("qoperation", ".sh");
			Files.write(scriptFile.toPath(), script, StandardCharsets.UTF_8);
			line.add("/bin/sh");
			line.add(scriptFile.getAbsolutePath());
		} else {
			line.add(command);
		}
		for (String a : arguments.trim().split("\\s+")) {
			if (!a.isEmpty()) {
				line.add(a);
			}
		}
		ProcessBuilder builder = new ProcessBuilder(line).redirectErrorStream(true);
		if (!startup.isEmpty()) {
			builder.directory(new File(startup));
		}
		int exit;
		String output;
		try {
			Process p = builder.start();
			if ("false".equals(request.getAttribute("waitForProcessCompletion"))) {
				return "<App_ExecuteToolResp errorCode=\"0\" processExitCode=\"0\" commandLineOutput=\"\"/>";
			}
			output = read(p.getInputStream());
			exit = p.waitFor();
		} catch (java.io.IOException e) {
			return "<App_ExecuteToolResp errorCode=\"1\" processExitCode=\"0\" errorMessage=\"" + escape(e.getMessage()) + "\"/>";
		} finally {
			if (scriptFile != null) {
				scriptFile.delete();
			}
		}
		return "<App_ExecuteToolResp errorCode=\"0\" processExitCode=\"" + exit + "\" commandLineOutput=\"" + escape(output.trim()) + "\"/>";
	}

	private static String read(InputStream in) throws java.io.IOException
	{
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		in.transferTo(out);
		return out.toString(StandardCharsets.UTF_8);
	}

	private static String escape(String s)
	{
		return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace("\"", "&quot;").replace("\n", "&#10;");
	}
}
