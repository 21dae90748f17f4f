package telnerex.standin.sqlserver;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * Part of the stand-in for SQL Server (see TsqlDriver): reads a T-SQL batch into its statements
 * and writes each as a statement that H2 runs in its SQL Server mode. A batch is split where a
 * statement keyword begins at the outer level (T-SQL needs no separator between statements);
 * IF/ELSE and BEGIN/END become nodes that the statement runs. Only the forms that the engine's
 * given SQL uses are read: DECLARE, SET of a local variable and SET NOCOUNT, SELECT that assigns
 * local variables, IF [NOT] EXISTS, EXEC, @@IDENTITY, @@ROWCOUNT, @@SPID, the bitwise operators
 * and INSERT without INTO. Local variables are H2's session variables (@name); everything else
 * is left to H2.
 */
final class TsqlBatch
{
	static final int WORD = 0, VAR = 1, GLOBAL = 2, STRING = 3, NUMBER = 4, PARAM = 5, OP = 6, OPEN = 7, CLOSE = 8,
			COMMA = 9, SEMI = 10;

	static final class Token
	{
		final int type;
		final String text;
		/** whitespace and comments before the token, kept so that a statement reads as it was written */
		final String space;
		/** position of a parameter marker in the whole batch (1-based), 0 for other tokens */
		int param;

		Token(int type, String text, String space)
		{
			this.type = type;
			this.text = text;
			this.space = space;
		}

		boolean is(String word)
		{
			return type == WORD && text.equalsIgnoreCase(word);
		}

		boolean isOp(String op)
		{
			return type == OP && text.equals(op);
		}

		@Override
		public String toString()
		{
			return text;
		}
	}

	/** A step of the batch. */
	abstract static class Node
	{
	}

	/** One statement that H2 runs; assigns tells a SELECT that only sets variables from one that returns rows. */
	static final class Sql extends Node
	{
		final String text;
		final int[] params;
		final boolean query;
		final boolean dml;
		final boolean call;

		Sql(String text, int[] params, boolean query, boolean dml, boolean call)
		{
			this.text = text;
			this.params = params;
			this.query = query;
			this.dml = dml;
			this.call = call;
		}

		@Override
		public String toString()
		{
			return text;
		}
	}

	static final class NoCount extends Node
	{
		final boolean on;

		NoCount(boolean on)
		{
			this.on = on;
		}
	}

	static final class If extends Node
	{
		/** SELECT CASE WHEN condition THEN 1 ELSE 0 END */
		final Sql condition;
		final Node then;
		final Node otherwise;

		If(Sql condition, Node then, Node otherwise)
		{
			this.condition = condition;
			this.then = then;
			this.otherwise = otherwise;
		}
	}

	static final class Block extends Node
	{
		final List<Node> nodes;

		Block(List<Node> nodes)
		{
			this.nodes = nodes;
		}
	}

	/** Statement keywords: where one stands at the outer level, a new statement begins. */
	private static final Set<String> STATEMENTS = new HashSet<String>(Arrays.asList("SELECT", "INSERT", "UPDATE", "DELETE",
			"DECLARE", "SET", "IF", "ELSE", "BEGIN", "END", "EXEC", "EXECUTE", "WITH", "RETURN", "PRINT", "MERGE", "TRUNCATE",
			"COMMIT", "ROLLBACK"));

	/** Words that end an operand of a bitwise operator (read backwards from it). */
	private static final Set<String> BOUNDARIES = new HashSet<String>(Arrays.asList("SELECT", "WHERE", "AND", "OR", "NOT", "ON",
			"WHEN", "THEN", "ELSE", "SET", "BY", "HAVING", "AS", "IN", "IS", "LIKE", "BETWEEN", "RETURN", "VALUES", "IF", "CASE",
			"END", "FROM", "JOIN", "EXISTS", "DISTINCT", "TOP", "ASC", "DESC", "INTO", "UNION", "ALL", "ORDER", "GROUP"));

	private static final Set<String> COMPARISONS = new HashSet<String>(Arrays.asList("=", "<", ">", "<=", ">=", "<>", "!=", "!<",
			"!>"));

	final List<Node> nodes = new ArrayList<Node>();
	/** the number of parameter markers in the batch */
	int parameterCount;
	/** true when the batch is one plain statement, which H2 may run as it stands */
	boolean single;
	/** true when the batch reads @@ROWCOUNT, which the session variable ROWCOUNT holds */
	boolean rowCount;
	static final String ROWCOUNT = "@ROWCOUNT__";

	private final List<List<Token>> statements = new ArrayList<List<Token>>();
	private int next;

	TsqlBatch(String sql) throws SQLException
	{
		List<Token> tokens = tokenize(sql);
		for (Token t : tokens) {
			if (t.type == PARAM) {
				t.param = ++parameterCount;
			}
		}
		split(tokens);
		while (next < statements.size()) {
			Node node = parse();
			if (node != null) {
				nodes.add(node);
			}
		}
		single = nodes.size() == 1 && nodes.get(0) instanceof Sql;
	}

	// ---------------------------------------------------------------- reading the text

	static List<Token> tokenize(String sql) throws SQLException
	{
		List<Token> tokens = new ArrayList<Token>();
		int i = 0;
		int n = sql.length();
		StringBuilder space = new StringBuilder();
		while (i < n) {
			char c = sql.charAt(i);
			if (Character.isWhitespace(c)) {
				space.append(c);
				i++;
				continue;
			}
			if (c == '-' && i + 1 < n && sql.charAt(i + 1) == '-') {
				int end = sql.indexOf('\n', i);
				end = end < 0 ? n : end;
				space.append(' ');
				i = end;
				continue;
			}
			if (c == '/' && i + 1 < n && sql.charAt(i + 1) == '*') {
				int end = sql.indexOf("*/", i + 2);
				if (end < 0) {
					throw new SQLException("Missing end comment mark '*/'.", "42000");
				}
				space.append(' ');
				i = end + 2;
				continue;
			}
			int start = i;
			int type;
			if (c == '\'' || ((c == 'N' || c == 'n') && i + 1 < n && sql.charAt(i + 1) == '\'')) {
				i = c == '\'' ? i + 1 : i + 2;
				while (true) {
					if (i >= n) {
						throw new SQLException("Unclosed quotation mark after the character string '" + sql.substring(start) + "'.", "42000");
					}
					if (sql.charAt(i) == '\'') {
						if (i + 1 < n && sql.charAt(i + 1) == '\'') {
							i += 2;
							continue;
						}
						i++;
						break;
					}
					i++;
				}
				type = STRING;
			} else if (c == '[' || c == '"') {
				char close = c == '[' ? ']' : '"';
				int end = sql.indexOf(close, i + 1);
				if (end < 0) {
					throw new SQLException("Unclosed quoted identifier: " + sql.substring(start), "42000");
				}
				i = end + 1;
				type = WORD;
			} else if (c == '@') {
				i++;
				type = VAR;
				if (i < n && sql.charAt(i) == '@') {
					i++;
					type = GLOBAL;
				}
				while (i < n && (Character.isLetterOrDigit(sql.charAt(i)) || sql.charAt(i) == '_' || sql.charAt(i) == '#'
						|| sql.charAt(i) == '$' || sql.charAt(i) == '@')) {
					i++;
				}
			} else if (Character.isLetter(c) || c == '_' || c == '#') {
				while (i < n && (Character.isLetterOrDigit(sql.charAt(i)) || sql.charAt(i) == '_' || sql.charAt(i) == '#'
						|| sql.charAt(i) == '$' || sql.charAt(i) == '@')) {
					i++;
				}
				type = WORD;
			} else if (Character.isDigit(c) || (c == '.' && i + 1 < n && Character.isDigit(sql.charAt(i + 1)))) {
				while (i < n && (Character.isLetterOrDigit(sql.charAt(i)) || sql.charAt(i) == '.')) {
					i++;
				}
				type = NUMBER;
			} else if (c == '?') {
				i++;
				type = PARAM;
			} else if (c == '(') {
				i++;
				type = OPEN;
			} else if (c == ')') {
				i++;
				type = CLOSE;
			} else if (c == ',') {
				i++;
				type = COMMA;
			} else if (c == ';') {
				i++;
				type = SEMI;
			} else {
				i++;
				if (i < n && (c == '<' || c == '>' || c == '!') && "=<>".indexOf(sql.charAt(i)) >= 0 && !(c == '>' && sql.charAt(i) == '<')) {
					i++;
				} else if (i < n && c == '|' && sql.charAt(i) == '|') {
					i++;
				}
				type = OP;
			}
			tokens.add(new Token(type, sql.substring(start, i), space.toString()));
			space.setLength(0);
		}
		return tokens;
	}

	/** Splits the tokens into statements at the statement keywords of the outer level. */
	private void split(List<Token> tokens)
	{
		List<Token> current = new ArrayList<Token>();
		int depth = 0;
		int cases = 0;
		for (int i = 0; i < tokens.size(); i++) {
			Token t = tokens.get(i);
			if (t.type == OPEN) {
				depth++;
			} else if (t.type == CLOSE) {
				depth--;
			} else if (t.type == SEMI && depth == 0) {
				flush(current);
				current = new ArrayList<Token>();
				continue;
			} else if (t.is("CASE")) {
				cases++;
			} else if (t.is("END") && cases > 0) {
				cases--;
				current.add(t);
				continue;
			}
			if (depth == 0 && cases == 0 && t.type == WORD && STATEMENTS.contains(t.text.toUpperCase(Locale.ROOT))
					&& !current.isEmpty() && startsStatement(current, t, i + 1 < tokens.size() ? tokens.get(i + 1) : null)) {
				flush(current);
				current = new ArrayList<Token>();
			}
			current.add(t);
		}
		flush(current);
	}

	private void flush(List<Token> statement)
	{
		if (!statement.isEmpty()) {
			statements.add(statement);
		}
	}

	/** Whether a statement keyword begins a new statement after the tokens read so far of the current one. */
	private static boolean startsStatement(List<Token> current, Token t, Token after)
	{
		Token first = current.get(0);
		Token previous = current.get(current.size() - 1);
		String word = t.text.toUpperCase(Locale.ROOT);
		if (word.equals("WITH")) {
			// a table hint, WITH (NOLOCK), is no statement
			return after != null && after.type == WORD;
		}
		if (previous.is("UNION") || previous.is("ALL") || previous.is("EXCEPT") || previous.is("INTERSECT")) {
			return false;
		}
		if (first.is("BEGIN") && current.size() == 1 && (word.equals("TRAN") || word.equals("TRANSACTION"))) {
			return false;
		}
		if (first.is("WITH") && !has(current, "SELECT", "INSERT", "UPDATE", "DELETE", "MERGE")) {
			// the statement that a common table expression precedes
			return !(word.equals("SELECT") || word.equals("INSERT") || word.equals("UPDATE") || word.equals("DELETE")
					|| word.equals("MERGE"));
		}
		if (first.is("MERGE")) {
			return !(word.equals("INSERT") || word.equals("UPDATE") || word.equals("DELETE") || word.equals("SET"));
		}
		if (word.equals("SELECT") && first.is("INSERT") && !has(current, "VALUES", "SELECT")) {
			return false;
		}
		if (word.equals("SET") && first.is("UPDATE") && !has(current, "SET")) {
			return false;
		}
		if (word.equals("SET") && first.is("WITH") && has(current, "UPDATE") && !has(current, "SET")) {
			return false;
		}
		if ((word.equals("SELECT") || word.equals("INSERT") || word.equals("UPDATE") || word.equals("DELETE"))
				&& (first.is("EXEC") || first.is("EXECUTE")) && current.size() == 1) {
			return false;
		}
		return true;
	}

	private static boolean has(List<Token> tokens, String... words)
	{
		int depth = 0;
		for (Token t : tokens) {
			if (t.type == OPEN) {
				depth++;
			} else if (t.type == CLOSE) {
				depth--;
			} else if (depth == 0) {
				for (String w : words) {
					if (t.is(w)) {
						return true;
					}
				}
			}
		}
		return false;
	}

	// ---------------------------------------------------------------- statements

	private Node parse() throws SQLException
	{
		List<Token> s = statements.get(next++);
		Token first = s.get(0);
		if (first.is("IF")) {
			Sql condition = sql(concat(words("SELECT CASE WHEN"), s.subList(1, s.size()), words("THEN 1 ELSE 0 END")), true, false,
					false);
			if (next >= statements.size()) {
				throw new SQLException("Incorrect syntax near '" + render(s) + "'.", "42000");
			}
			Node then = parse();
			Node otherwise = null;
			if (next < statements.size() && statements.get(next).get(0).is("ELSE")) {
				List<Token> e = statements.get(next);
				if (e.size() > 1) {
					// ELSE followed at once by a word that starts no statement
					statements.set(next, e.subList(1, e.size()));
				} else {
					next++;
				}
				otherwise = parse();
			}
			return new If(condition, then, otherwise);
		}
		if (first.is("BEGIN") && !(s.size() > 1 && (s.get(1).is("TRAN") || s.get(1).is("TRANSACTION")))) {
			List<Node> block = new ArrayList<Node>();
			if (s.size() > 1) {
				statements.add(next, s.subList(1, s.size()));
			}
			while (true) {
				if (next >= statements.size()) {
					throw new SQLException("Incorrect syntax near 'BEGIN': END is missing.", "42000");
				}
				List<Token> e = statements.get(next);
				if (e.get(0).is("END")) {
					next++;
					if (e.size() > 1) {
						statements.add(next, e.subList(1, e.size()));
					}
					break;
				}
				Node node = parse();
				if (node != null) {
					block.add(node);
				}
			}
			return new Block(block);
		}
		if (first.is("SET") && s.size() >= 3 && s.get(1).is("NOCOUNT")) {
			return new NoCount(s.get(2).is("ON"));
		}
		if (first.is("SET") && s.size() > 1 && s.get(1).type == WORD) {
			// a session option of SQL Server (ANSI_NULLS, XACT_ABORT, ...): H2 has none of them
			return null;
		}
		if (first.is("DECLARE")) {
			return declare(s);
		}
		if (first.is("SELECT") && assigns(s)) {
			return sql(assignments(s), false, false, false);
		}
		if (first.is("EXEC") || first.is("EXECUTE")) {
			return exec(s);
		}
		if (first.is("INSERT") && s.size() > 1 && !s.get(1).is("INTO")) {
			s = concat(s.subList(0, 1), words("INTO"), s.subList(1, s.size()));
		}
		boolean query = first.is("SELECT") || (first.is("WITH") && has(s, "SELECT") && !has(s, "INSERT", "UPDATE", "DELETE", "MERGE"));
		boolean dml = first.is("INSERT") || first.is("UPDATE") || first.is("DELETE") || first.is("MERGE") || (first.is("WITH") && !query);
		return sql(s, query, dml, false);
	}

	/** DECLARE @a type [= value] [, ...]: each variable set to its value (or NULL) cast to its type. */
	private Node declare(List<Token> s) throws SQLException
	{
		List<Node> sets = new ArrayList<Node>();
		for (List<Token> item : splitCommas(s.subList(1, s.size()))) {
			if (item.isEmpty() || item.get(0).type != VAR) {
				throw new SQLException("Incorrect syntax near 'DECLARE'.", "42000");
			}
			int eq = indexOfOp(item, "=");
			int typeStart = item.size() > 1 && item.get(1).is("AS") ? 2 : 1;
			List<Token> type = item.subList(typeStart, eq < 0 ? item.size() : eq);
			if (type.isEmpty() || type.get(0).is("TABLE") || type.get(0).is("CURSOR")) {
				throw new SQLException("The stand-in does not run DECLARE of a table or cursor variable.", "0A000");
			}
			List<Token> value = eq < 0 ? words("NULL") : item.subList(eq + 1, item.size());
			sets.add(sql(concat(words("SET"), item.subList(0, 1), words("= CAST("), value, words("AS"), type, words(")")), false,
					false, false));
		}
		return sets.size() == 1 ? sets.get(0) : new Block(sets);
	}

	/** SELECT @a = x, @b = y FROM ...: H2 sets its session variables with SET(@a, x). */
	private static boolean assigns(List<Token> s)
	{
		int i = 1;
		if (s.size() > i && s.get(i).is("TOP")) {
			i += 2;
		}
		return s.size() > i + 1 && s.get(i).type == VAR && s.get(i + 1).isOp("=");
	}

	private List<Token> assignments(List<Token> s)
	{
		List<Token> out = new ArrayList<Token>();
		out.add(s.get(0));
		int depth = 0;
		int i = 1;
		boolean inList = true;
		boolean itemStart = true;
		boolean open = false;
		while (i < s.size()) {
			Token t = s.get(i);
			if (t.type == OPEN) {
				depth++;
			} else if (t.type == CLOSE) {
				depth--;
			}
			if (inList && depth == 0) {
				if (t.is("FROM") || t.is("WHERE") || t.is("ORDER") || t.is("GROUP")) {
					if (open) {
						out.add(new Token(CLOSE, ")", ""));
						open = false;
					}
					inList = false;
				} else if (t.type == COMMA) {
					if (open) {
						out.add(new Token(CLOSE, ")", ""));
						open = false;
					}
					out.add(t);
					itemStart = true;
					i++;
					continue;
				} else if (itemStart && t.type == VAR && i + 1 < s.size() && s.get(i + 1).isOp("=")) {
					out.addAll(words("SET("));
					out.add(new Token(VAR, t.text, ""));
					out.add(new Token(COMMA, ",", ""));
					open = true;
					itemStart = false;
					i += 2;
					continue;
				}
				itemStart = false;
			}
			out.add(t);
			i++;
		}
		if (open) {
			out.add(new Token(CLOSE, ")", ""));
		}
		return out;
	}

	/** EXEC [@r =] name [@p =] value, ...: CALL name(value, ...), or SET @r = name(...). */
	private Node exec(List<Token> s) throws SQLException
	{
		int i = 1;
		List<Token> target = null;
		if (s.size() > 3 && s.get(1).type == VAR && s.get(2).isOp("=")) {
			target = s.subList(1, 2);
			i = 3;
		}
		if (i >= s.size()) {
			throw new SQLException("Incorrect syntax near 'EXEC'.", "42000");
		}
		List<Token> name = new ArrayList<Token>();
		name.add(s.get(i++));
		while (i + 1 < s.size() && s.get(i).isOp(".")) {
			name.add(s.get(i++));
			name.add(s.get(i++));
		}
		List<Token> args = new ArrayList<Token>();
		for (List<Token> arg : splitCommas(s.subList(i, s.size()))) {
			if (arg.isEmpty()) {
				continue;
			}
			if (arg.size() > 2 && arg.get(0).type == VAR && arg.get(1).isOp("=")) {
				arg = arg.subList(2, arg.size());
			}
			if (arg.get(arg.size() - 1).is("OUTPUT") || arg.get(arg.size() - 1).is("OUT")) {
				arg = arg.subList(0, arg.size() - 1);
			}
			if (!args.isEmpty()) {
				args.add(new Token(COMMA, ",", ""));
			}
			args.addAll(arg);
		}
		if (target != null) {
			return sql(concat(words("SET"), target, words("="), name, words("("), args, words(")")), false, false, false);
		}
		return sql(concat(words("CALL"), name, words("("), args, words(")")), false, false, true);
	}

	// ---------------------------------------------------------------- expressions

	private Sql sql(List<Token> tokens, boolean query, boolean dml, boolean call) throws SQLException
	{
		List<Token> out = expressions(tokens);
		List<Integer> params = new ArrayList<Integer>();
		for (Token t : out) {
			if (t.type == PARAM) {
				params.add(t.param);
			}
		}
		int[] p = new int[params.size()];
		for (int i = 0; i < p.length; i++) {
			p[i] = params.get(i);
		}
		return new Sql(render(out).trim(), p, query, dml, call);
	}

	/** Rewrites the global variables and the bitwise operators of a statement, level by level. */
	private List<Token> expressions(List<Token> tokens) throws SQLException
	{
		List<Object> tree = group(tokens, new int[] { 0 });
		return flatten(bitwise(tree));
	}

	/** Tokens in a tree: a parenthesized group is a List of its own (with its parentheses). */
	private List<Object> group(List<Token> tokens, int[] at) throws SQLException
	{
		List<Object> level = new ArrayList<Object>();
		while (at[0] < tokens.size()) {
			Token t = tokens.get(at[0]++);
			if (t.type == OPEN) {
				List<Object> inner = group(tokens, at);
				inner.add(0, t);
				level.add(inner);
				continue;
			}
			if (t.type == CLOSE) {
				level.add(t);
				return level;
			}
			if (t.type == GLOBAL) {
				String name = t.text.toUpperCase(Locale.ROOT);
				if (name.equals("@@IDENTITY")) {
					level.addAll(words(t.space + "SCOPE_IDENTITY()"));
				} else if (name.equals("@@ROWCOUNT")) {
					level.add(new Token(VAR, ROWCOUNT, t.space));
					rowCount = true;
				} else if (name.equals("@@SPID")) {
					level.addAll(words(t.space + "SESSION_ID()"));
				} else {
					throw new SQLException("The stand-in does not know the global variable " + t.text + ".", "0A000");
				}
				continue;
			}
			level.add(t);
		}
		return level;
	}

	@SuppressWarnings("unchecked")
	private List<Object> bitwise(List<Object> level)
	{
		for (int i = 0; i < level.size(); i++) {
			if (level.get(i) instanceof List) {
				level.set(i, bitwise((List<Object>) level.get(i)));
			}
		}
		// unary ~ binds to the operand after it
		for (int i = level.size() - 2; i >= 0; i--) {
			if (isOp(level.get(i), "~")) {
				int end = primaryEnd(level, i + 1);
				List<Object> call = call("BITNOT", level.subList(i + 1, end), null, ((Token) level.get(i)).space);
				replace(level, i, end, call);
			}
		}
		for (int i = 0; i < level.size(); i++) {
			String function = isOp(level.get(i), "&") ? "BITAND" : isOp(level.get(i), "|") ? "BITOR" : isOp(level.get(i), "^") ? "BITXOR" : null;
			if (function == null) {
				continue;
			}
			int start = i;
			while (start > 0 && !boundary(level.get(start - 1))) {
				start--;
			}
			int end = i + 1;
			end = primaryEnd(level, end);
			while (end < level.size() && (isOp(level.get(end), "*") || isOp(level.get(end), "/") || isOp(level.get(end), "%"))) {
				end = primaryEnd(level, end + 1);
			}
			String space = level.get(start) instanceof Token ? ((Token) level.get(start)).space : " ";
			List<Object> call = call(function, level.subList(start, i), level.subList(i + 1, end), space);
			replace(level, start, end, call);
			i = start;
		}
		return level;
	}

	private static void replace(List<Object> level, int start, int end, List<Object> with)
	{
		for (int k = end - 1; k >= start; k--) {
			level.remove(k);
		}
		level.addAll(start, with);
	}

	private static List<Object> call(String function, List<Object> a, List<Object> b, String space)
	{
		a = hexToNumber(a);
		b = b == null ? null : hexToNumber(b);
		List<Object> out = new ArrayList<Object>();
		out.add(new Token(WORD, function, space));
		List<Object> args = new ArrayList<Object>();
		args.add(new Token(OPEN, "(", ""));
		args.addAll(a);
		if (b != null) {
			args.add(new Token(COMMA, ",", ""));
			args.addAll(b);
		}
		args.add(new Token(CLOSE, ")", ""));
		out.add(args);
		return out;
	}

	/** A binary constant (0x...) as the operand of a bitwise operator is the integer it spells, as SQL Server converts it. */
	private static List<Object> hexToNumber(List<Object> operand)
	{
		if (operand.size() == 1 && operand.get(0) instanceof Token) {
			Token t = (Token) operand.get(0);
			if (t.type == NUMBER && (t.text.startsWith("0x") || t.text.startsWith("0X"))) {
				List<Object> out = new ArrayList<Object>();
				out.add(new Token(NUMBER, String.valueOf(Long.parseLong(t.text.substring(2), 16)), t.space));
				return out;
			}
		}
		return operand;
	}

	/** The end (exclusive) of the primary operand that starts at i: a sign, then a name, call, literal or group. */
	private static int primaryEnd(List<Object> level, int i)
	{
		while (i < level.size() && (isOp(level.get(i), "-") || isOp(level.get(i), "+") || isOp(level.get(i), "~"))) {
			i++;
		}
		if (i >= level.size()) {
			return i;
		}
		Object o = level.get(i++);
		if (o instanceof Token && ((Token) o).type == WORD) {
			while (i + 1 < level.size() && isOp(level.get(i), ".")) {
				i += 2;
			}
			if (i < level.size() && level.get(i) instanceof List) {
				i++;
			}
		}
		return i;
	}

	private static boolean boundary(Object o)
	{
		if (o instanceof List) {
			return false;
		}
		Token t = (Token) o;
		if (t.type == COMMA || t.type == OPEN || t.type == SEMI) {
			return true;
		}
		if (t.type == OP) {
			return COMPARISONS.contains(t.text);
		}
		return t.type == WORD && BOUNDARIES.contains(t.text.toUpperCase(Locale.ROOT));
	}

	private static boolean isOp(Object o, String op)
	{
		return o instanceof Token && ((Token) o).isOp(op);
	}

	@SuppressWarnings("unchecked")
	private static List<Token> flatten(List<Object> tree)
	{
		List<Token> out = new ArrayList<Token>();
		for (Object o : tree) {
			if (o instanceof List) {
				out.addAll(flatten((List<Object>) o));
			} else {
				out.add((Token) o);
			}
		}
		return out;
	}

	// ---------------------------------------------------------------- helpers

	private static List<List<Token>> splitCommas(List<Token> tokens)
	{
		List<List<Token>> items = new ArrayList<List<Token>>();
		List<Token> current = new ArrayList<Token>();
		int depth = 0;
		for (Token t : tokens) {
			if (t.type == OPEN) {
				depth++;
			} else if (t.type == CLOSE) {
				depth--;
			} else if (t.type == COMMA && depth == 0) {
				items.add(current);
				current = new ArrayList<Token>();
				continue;
			}
			current.add(t);
		}
		items.add(current);
		return items;
	}

	private static int indexOfOp(List<Token> tokens, String op)
	{
		int depth = 0;
		for (int i = 0; i < tokens.size(); i++) {
			Token t = tokens.get(i);
			if (t.type == OPEN) {
				depth++;
			} else if (t.type == CLOSE) {
				depth--;
			} else if (depth == 0 && t.isOp(op)) {
				return i;
			}
		}
		return -1;
	}

	/** Tokens of a piece of text that the stand-in writes (no parameters in it). */
	private static List<Token> words(String text)
	{
		try {
			List<Token> tokens = tokenize(text);
			if (!tokens.isEmpty() && tokens.get(0).space.isEmpty()) {
				Token t = tokens.get(0);
				tokens.set(0, new Token(t.type, t.text, " "));
			}
			return tokens;
		} catch (SQLException e) {
			throw new IllegalStateException(e);
		}
	}

	@SafeVarargs
	private static List<Token> concat(List<Token>... parts)
	{
		List<Token> out = new ArrayList<Token>();
		for (List<Token> p : parts) {
			out.addAll(p);
		}
		return out;
	}

	static String render(List<Token> tokens)
	{
		StringBuilder sb = new StringBuilder();
		for (Token t : tokens) {
			sb.append(t.space.isEmpty() && sb.length() > 0 && needsSpace(sb.charAt(sb.length() - 1), t) ? " " : t.space);
			sb.append(t.text);
		}
		return sb.toString();
	}

	private static boolean needsSpace(char last, Token t)
	{
		return (Character.isLetterOrDigit(last) || last == '_' || last == ']') && (t.type == WORD || t.type == NUMBER || t.type == VAR
				|| t.type == STRING);
	}
}
