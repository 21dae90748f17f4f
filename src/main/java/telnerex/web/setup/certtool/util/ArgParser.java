/*
 * Splits a command line into named parameters followed by plain arguments. Parsing runs once, in
 * the array constructor, and reads leading arguments that start with a prefix (--, - and, on
 * Windows, /) as names. Each name takes the following argument as its value unless that one also
 * has a prefix. Parsing stops at the first argument without a prefix, and that argument and all
 * after it are kept in order as non-parameter arguments. Names are lowercased unless case
 * sensitivity is set, and lookups lowercase the query the same way.
 */
package telnerex.web.setup.certtool.util;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * CvCertTool - Command-line arguments parser.
 *   - Classifies command-line arguments into those with/without parameters
 */
public class ArgParser {

	private final Map<String, String> paramMap = new HashMap<>();
	private final List<String> nonParamArgs = new ArrayList<>();

	// Parameter prefix '/' is additionally supported when executing on Windows
	private String[] paramPrefixes = new String[] { "--", "-"};

	/**
	 * parseArgs runs only from the array constructor, before any setter can be called, so parsing
	 * always uses the defaults: names lowercased and empty prefixes skipped. Changing these later
	 * affects only lookups.
	 */
	private boolean isCaseSensitive = false;

	private boolean stopOnEmptyPrefix = false;

	/**
	 * Index in args where parsing stopped; parameter names, their values and skipped empty
	 * prefixes all count toward it.
	 */
	private int totalParamArguments = 0;

	public ArgParser() {
		if (System.getProperty("os.name").contains("Windows")) {
			paramPrefixes = new String[] { "--", "-", "/" };
		}
	}

	public ArgParser(String[] args) {
		this();
		parseArgs(args);
	}

	/**
	 * Prefixes are tried in array order and the first match wins, so -- must come before -;
	 * otherwise --out would be read as the name -out.
	 */
	private int getParameterPrefixLength(String arg) {
		if (arg == null) {
			return 0;
		}
		for (String prefix : paramPrefixes) {
			if (arg.startsWith(prefix))
				return prefix.length();
		}
		return 0;
	}

	private boolean isParameter(String arg) {
		return getParameterPrefixLength(arg) > 0;
	}

	private void parseArgs(String[] args) {
		int i;
		for (i = 0; i < args.length; i++) {
			final String arg = args[i];
			// Lookahead used as the value candidate. It is null past the end, which isParameter
			// treats as a parameter, so a final name gets a null value.
			final String next = i < args.length - 1 ? args[i + 1] : null;

			int len = getParameterPrefixLength(arg);

			// An argument that is only a prefix, such as --, is skipped or ends parsing depending
			// on stopOnEmptyPrefix.
			if (len > 0 && arg.length() == len) {
				if (stopOnEmptyPrefix)
					break;
				// Else ignore whatever this is because it was a blank argument
				// we allow to be present anyway by settings
			}
			else if (len <= 0) {
				break; // args[i] does not have a parameter prefix, so we've
				       // reached the end. Any further arguments are ignored and
				       // can be separately parsed
			}
			else {
				String argName = arg.substring(len);
				if (!isCaseSensitive) {
					argName = argName.toLowerCase();
				}

				// A next argument with a prefix is never taken as a value, so in --n -5 the name n
				// maps to null and -5 is parsed as a name. A repeated name keeps its last value,
				// since put replaces the earlier one.
				if (isParameter(next)) {
					// Map "--PARAM" --> null
					paramMap.put(argName, null);
				}
				else {
					// Map "--PARAM" --> "VALUE"
					paramMap.put(argName, next);
					// The value is consumed here, so the loop's own increment moves to the
					// argument after it. Example: --Out file -v -- x gives out=file and v=null,
					// skips --, then stops at x with totalParamArguments 4 and non-parameter
					// arguments [x].
					i++; // Advance early past the parameter value
				}
			}
		}
		totalParamArguments = i;

		// Save any further arguments that might be present as
		// non-parameter arguments to let the application deal
		// with them.
		for (i = totalParamArguments; i < args.length; i++) {
			nonParamArgs.add(args[i]);
		}
	}

	public int getParameterCount() {
		return paramMap.size();
	}

	public Set<String> getParameterNames() {
		return paramMap.keySet();
	}

	/**
	 * Returns null both for a name given without a value and for an absent name;
	 * isParameterPresent tells the two apart.
	 */
	public String getParameterValue(String argName) {
		if (argName == null) {
			return null;
		}
		if (isCaseSensitive) {
			return paramMap.get(argName);
		}
		return paramMap.get(argName.toLowerCase());
	}

	public boolean isParameterPresent(String argName) {
		if (argName == null) {
			return false;
		}
		if (isCaseSensitive) {
			return paramMap.containsKey(argName);
		}
		return paramMap.containsKey(argName.toLowerCase());
	}

	@Override
	public String toString() {
		StringBuilder s = new StringBuilder("Parameters present: ");
		for (Map.Entry<String, String> entry : paramMap.entrySet()) {
			s.append('[').append(entry.getKey()).append(']');
			if (entry.getValue() != null) {
				s.append("=[").append(entry.getValue()).append("]");
			}
			s.append(" ");
		}
		if (!nonParamArgs.isEmpty()) {
			s.append("; non-parameter arguments present: ").append(nonParamArgs);
		}
		return s.toString();
	}

	public String[] getParamPrefixes() {
		return paramPrefixes;
	}

	public void setParamPrefixes(String[] parameterPrefixes) {
		this.paramPrefixes = parameterPrefixes;
	}

	public boolean isCaseSensitive() {
		return isCaseSensitive;
	}

	public void setCaseSensitive(boolean isCaseSensitive) {
		this.isCaseSensitive = isCaseSensitive;
	}

	/**
	 * Tells how empty parameter prefix arguments are handled. The default is <code>false</code> and the parser simply ignores
	 * empty argument entries that exactly match a parameter prefix string. If set to <code>true</code> then parsing
	 * will stop at the first empty parameter prefix argument, no matter how many more arguments that follow.
	 */
	public boolean isStopOnEmptyPrefix() {
		return stopOnEmptyPrefix;
	}

	public void setStopOnEmptyPrefix(boolean stopOnEmptyPrefix) {
		this.stopOnEmptyPrefix = stopOnEmptyPrefix;
	}

	public int getTotalParameterArguments() {
		return totalParamArguments;
	}

	public boolean hasNonParameterArguments() {
		return !nonParamArgs.isEmpty();
	}

	/**
	 * @return A copy of the list of non-parameter arguments present in the args array. These are any additional
	 * command-line arguments that follow any parameter arguments but are not themselves parameter entries.
	 */
	public List<String> getNonParameterArguments() {
		return new ArrayList<>(nonParamArgs);
	}

	/**
	 * Adds a parameter, overwriting any value already parsed for it.
	 *
	 * @param name The name of the parameter with no '-' or '--' prefix
	 * @param value The value to set the parameter to
	 * @return the previous parameter value overwritten, or null if none
	 */
	public String addParameter(String name, String value) {
		// The name is stored exactly as given, while case-insensitive lookups lowercase the query,
		// so in that mode a name with capitals added here is not found.
		return paramMap.put(name, value);
	}

}
