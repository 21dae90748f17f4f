/*
 * Reads a definition file named by args[0] and writes SessionSubsystems.java into the directory
 * args[1]. Each non-blank line yields one int constant, combined with CVS_SSID_SHIFT, and one case
 * in a generated getMessageName that maps the constant back to its message name. The case lines
 * are collected in a list while reading, because the switch must be emitted after all the constant
 * fields.
 */
package telnerex.tools.generator;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.List;

public class CVSessionXdrConstantGenerator {
	@SuppressWarnings("unchecked")
	public static void main(String[] args) throws Exception{
		BufferedReader br = new BufferedReader(new FileReader(new File(args[0])));
		PrintWriter output = null;
		String enumName =  null;
		output = new PrintWriter(new FileWriter(new File(args[1] + File.separator + "SessionSubsystems.java")));
		output.println("package telnerex.msgs.xdr.cvsession;");
		output.println("import telnerex.cte.net.cvsession.*;");
		output.println("public class SessionSubsystems extends XdrSubsystem{");
		output.println("\tpublic SessionSubsystems(int id){super(id);}");
		List switchStatements = new ArrayList();
		String line;
		while((line = br.readLine()) != null) {
			if (line.trim().length() == 0) {
				continue;
			}
			// each line: <constant name> <value> <message name>
			String[] tokens = line.split("\\s");
			int counter = 0;
			String value = null;
			// messageName defaults to empty, so a line with only two tokens produces a case
			// returning ""; tokens after the third are ignored.
			String messageName = "";
			enumName =  null;
			for (String token : tokens)
			{
				if (token.trim().length() == 0)
				{
					continue;
				}
				if (counter == 0)
				{
					enumName  = token;
				}
				if (counter == 1)
				{
					value = token;
				}
				if (counter == 2)
				{
					messageName = token;
				}
				counter ++;
			}
			// For example, the line "FOO 3 FooMsg" gives "public static final int FOO
			// =CVS_SSID_SHIFT|3;" and the case "case FOO: return \"FooMsg\";".
			output.println("\tpublic static final int "+ enumName + " =CVS_SSID_SHIFT|" +value + ";");
			switchStatements.add("case " + enumName + ": return \""+ messageName + "\";");
		}
		output.println("\tprotected String getMessageName(int msgType){");
		output.println("\t\tswitch(msgType){");
		for (String caseStmts : (List<String>)switchStatements)
		{
			output.println("\t\t\t"+caseStmts);
		}
		output.println("\t\t}");
		// A message type that matches no case falls through to return null.
		output.println("\t\treturn null;");
		output.println("\t}");
		output.println("}");
		output.flush();
		output.close();
		br.close();
	}
}
