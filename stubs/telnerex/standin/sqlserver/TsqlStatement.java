package telnerex.standin.sqlserver;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.math.BigDecimal;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.SQLFeatureNotSupportedException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Part of the stand-in for SQL Server (see TsqlDriver): a Statement, PreparedStatement or
 * CallableStatement of a batch. Parameters are kept as they are set and bound, at execution, to
 * the statements of the batch that hold their markers. Execution runs the batch on H2 and keeps
 * its results in order; the caller walks them with getResultSet, getUpdateCount and
 * getMoreResults. A call in escape form, {? = call name(...)} or {call name(...)}, runs the
 * routine name (an H2 alias); its return value, or the first row of what it returns when output
 * parameters are registered, fills the output parameters, which stay readable after the results.
 */
final class TsqlStatement implements InvocationHandler
{
	private static final Pattern CALL = Pattern.compile("\\s*\\{\\s*(\\?\\s*=\\s*)?call\\s+([^\\s(}]+)\\s*(?:\\((.*)\\))?\\s*\\}\\s*",
			Pattern.CASE_INSENSITIVE | Pattern.DOTALL);

	private final Connection h2;
	private final Connection connection;
	private final TsqlDriver.Session session;
	private final boolean callable;
	private String sql;
	/** what the caller asked for at prepare time: generated keys, or the result set type and concurrency */
	private final Object[] options;

	private final Map<Integer, Object[]> parameters = new TreeMap<Integer, Object[]>();
	private final Map<Integer, Method> setters = new TreeMap<Integer, Method>();
	private final Map<Integer, Integer> outTypes = new TreeMap<Integer, Integer>();
	private final Map<Integer, Object> outValues = new TreeMap<Integer, Object>();
	private boolean wasNull;
	private final Map<String, Object[]> settings = new LinkedHashMap<String, Object[]>();
	private final List<Map<Integer, Object[]>> batchParameters = new ArrayList<Map<Integer, Object[]>>();
	private final List<String> batchSql = new ArrayList<String>();

	private final List<Statement> open = new ArrayList<Statement>();
	private final List<Object> results = new ArrayList<Object>();
	private int current;
	private Statement lastDml;
	private boolean closed;

	private TsqlStatement(Connection h2, Connection connection, TsqlDriver.Session session, boolean callable, String sql,
			Object[] options)
	{
		this.h2 = h2;
		this.connection = connection;
		this.session = session;
		this.callable = callable;
		this.sql = sql;
		this.options = options;
	}

	static Object create(Connection h2, Connection connection, TsqlDriver.Session session, String kind, Object[] args)
	{
		String sql = null;
		Object[] options = new Object[0];
		if (!kind.equals("createStatement")) {
			sql = (String) args[0];
			options = new Object[args.length - 1];
			System.arraycopy(args, 1, options, 0, options.length);
		} else if (args != null) {
			options = args;
		}
		TsqlStatement handler = new TsqlStatement(h2, connection, session, kind.equals("prepareCall"), sql, options);
		return Proxy.newProxyInstance(TsqlStatement.class.getClassLoader(), new Class<?>[] { CallableStatement.class }, handler);
	}

	@Override
	public Object invoke(Object proxy, Method method, Object[] args) throws Throwable
	{
		String name = method.getName();
		int count = args == null ? 0 : args.length;
		switch (name) {
			case "equals":
				return proxy == args[0];
			case "hashCode":
				return System.identityHashCode(proxy);
			case "toString":
				return "TsqlStatement[" + sql + "]";
			case "close":
				closeResults();
				closed = true;
				return null;
			case "isClosed":
				return closed;
			case "getConnection":
				return connection;
			case "unwrap":
				if (((Class<?>) args[0]).isInstance(proxy)) {
					return proxy;
				}
				throw new SQLException("not a wrapper for " + args[0]);
			case "isWrapperFor":
				return ((Class<?>) args[0]).isInstance(proxy);
			case "getWarnings":
				return null;
			case "clearWarnings":
			case "cancel":
			case "closeOnCompletion":
				return null;
			case "execute":
			case "executeQuery":
			case "executeUpdate":
			case "executeLargeUpdate":
				checkOpen();
				Object keys = null;
				if (count > 0) {
					sql = (String) args[0];
					keys = count > 1 ? args[1] : null;
				}
				run(parameters, keys);
				if (name.equals("execute")) {
					return !results.isEmpty() && results.get(0) instanceof ResultSet;
				}
				if (name.equals("executeQuery")) {
					if (results.isEmpty() || !(results.get(0) instanceof ResultSet)) {
						throw new SQLException("The statement did not return a result set.");
					}
					return results.get(0);
				}
				if (!results.isEmpty() && results.get(0) instanceof ResultSet) {
					throw new SQLException("A result set was generated for update.");
				}
				int updated = results.isEmpty() ? -1 : (Integer) results.get(0);
				return name.equals("executeLargeUpdate") ? (Object) (long) updated : (Object) updated;
			case "getResultSet":
				return current < results.size() && results.get(current) instanceof ResultSet ? results.get(current) : null;
			case "getUpdateCount":
				return current < results.size() && results.get(current) instanceof Integer ? results.get(current) : -1;
			case "getLargeUpdateCount":
				return current < results.size() && results.get(current) instanceof Integer ? (long) (Integer) results.get(current) : -1L;
			case "getMoreResults":
				if (current < results.size() && results.get(current) instanceof ResultSet
						&& (count == 0 || (Integer) args[0] == Statement.CLOSE_CURRENT_RESULT)) {
					((ResultSet) results.get(current)).close();
				}
				current++;
				return current < results.size() && results.get(current) instanceof ResultSet;
			case "getGeneratedKeys":
				if (lastDml == null) {
					throw new SQLException("The statement must be executed before any results can be obtained.");
				}
				return lastDml.getGeneratedKeys();
			case "clearParameters":
				parameters.clear();
				return null;
			case "registerOutParameter":
				if (!(args[0] instanceof Integer)) {
					throw new SQLFeatureNotSupportedException("The stand-in takes output parameters by position.");
				}
				outTypes.put((Integer) args[0], args[1] instanceof Integer ? (Integer) args[1] : java.sql.Types.OTHER);
				return null;
			case "wasNull":
				return wasNull;
			case "addBatch":
				if (count == 1) {
					batchSql.add((String) args[0]);
				} else {
					batchParameters.add(new TreeMap<Integer, Object[]>(parameters));
				}
				return null;
			case "clearBatch":
				batchSql.clear();
				batchParameters.clear();
				return null;
			case "executeBatch":
				return executeBatch();
			case "getMetaData":
			case "getParameterMetaData":
				try (PreparedStatement ps = h2.prepareStatement(single())) {
					return name.equals("getMetaData") ? ps.getMetaData() : ps.getParameterMetaData();
				}
			default:
				break;
		}
		if (method.getDeclaringClass() == Statement.class && name.startsWith("set")) {
			settings.put(name, args);
			return null;
		}
		if (method.getDeclaringClass() == Statement.class && name.startsWith("get")) {
			Object[] set = settings.get("s" + name.substring(1));
			if (set != null) {
				return set[0];
			}
			return method.getReturnType() == int.class ? (Object) 0 : method.getReturnType() == long.class ? (Object) 0L
					: method.getReturnType() == boolean.class ? (Object) false : null;
		}
		if (name.startsWith("set") && count >= 2 && args[0] instanceof Integer) {
			parameters.put((Integer) args[0], args);
			setters.put((Integer) args[0], method);
			return null;
		}
		if (method.getDeclaringClass() == CallableStatement.class && name.startsWith("get") && count == 1 && args[0] instanceof Integer) {
			if (!outTypes.containsKey(args[0])) {
				throw new SQLException("The output parameter " + args[0] + " was not registered.");
			}
			Object value = outValues.get(args[0]);
			wasNull = value == null;
			return convert(value, method.getReturnType());
		}
		throw new SQLFeatureNotSupportedException("The stand-in for SQL Server does not run " + method);
	}

	private void checkOpen() throws SQLException
	{
		if (closed) {
			throw new SQLException("The statement is closed.");
		}
	}

	private void closeResults() throws SQLException
	{
		for (Statement s : open) {
			s.close();
		}
		open.clear();
		results.clear();
		current = 0;
		lastDml = null;
	}

	private String single() throws SQLException
	{
		TsqlBatch batch = new TsqlBatch(sql);
		if (!batch.single) {
			throw new SQLFeatureNotSupportedException("The stand-in describes single statements only.");
		}
		return ((TsqlBatch.Sql) batch.nodes.get(0)).text;
	}

	private int[] executeBatch() throws SQLException
	{
		List<Integer> counts = new ArrayList<Integer>();
		try {
			if (sql != null) {
				for (Map<Integer, Object[]> p : batchParameters) {
					run(p, null);
					counts.add(results.isEmpty() || !(results.get(0) instanceof Integer) ? Statement.SUCCESS_NO_INFO : (Integer) results.get(0));
				}
			} else {
				for (String s : batchSql) {
					sql = s;
					run(parameters, null);
					counts.add(results.isEmpty() || !(results.get(0) instanceof Integer) ? Statement.SUCCESS_NO_INFO : (Integer) results.get(0));
				}
				sql = null;
			}
		} finally {
			batchParameters.clear();
			batchSql.clear();
		}
		int[] out = new int[counts.size()];
		for (int i = 0; i < out.length; i++) {
			out[i] = counts.get(i);
		}
		return out;
	}

	// ---------------------------------------------------------------- running

	private void run(Map<Integer, Object[]> params, Object keys) throws SQLException
	{
		closeResults();
		outValues.clear();
		if (sql == null) {
			throw new SQLException("The statement has no SQL.");
		}
		Matcher call = CALL.matcher(sql);
		if (call.matches()) {
			call(call, params);
			return;
		}
		TsqlBatch batch = new TsqlBatch(sql);
		for (TsqlBatch.Node node : batch.nodes) {
			run(node, batch, params, keys);
		}
	}

	private void run(TsqlBatch.Node node, TsqlBatch batch, Map<Integer, Object[]> params, Object keys) throws SQLException
	{
		if (node instanceof TsqlBatch.NoCount) {
			session.noCount = ((TsqlBatch.NoCount) node).on;
		} else if (node instanceof TsqlBatch.Block) {
			for (TsqlBatch.Node n : ((TsqlBatch.Block) node).nodes) {
				run(n, batch, params, keys);
			}
		} else if (node instanceof TsqlBatch.If) {
			TsqlBatch.If branch = (TsqlBatch.If) node;
			boolean holds;
			try (PreparedStatement ps = prepare(branch.condition, params, null); ResultSet rs = ps.executeQuery()) {
				holds = rs.next() && rs.getInt(1) == 1;
			}
			TsqlBatch.Node next = holds ? branch.then : branch.otherwise;
			if (next != null) {
				run(next, batch, params, keys);
			}
		} else {
			TsqlBatch.Sql s = (TsqlBatch.Sql) node;
			PreparedStatement ps = prepare(s, params, s.dml ? keys : null);
			open.add(ps);
			if (ps.execute()) {
				if (s.query || s.call) {
					results.add(ps.getResultSet());
				}
			} else if (s.dml) {
				int updated = ps.getUpdateCount();
				lastDml = ps;
				if (!session.noCount) {
					results.add(updated);
				}
				if (batch.rowCount) {
					try (Statement st = h2.createStatement()) {
						st.execute("SET " + TsqlBatch.ROWCOUNT + " = " + updated);
					}
				}
			}
		}
	}

	private PreparedStatement prepare(TsqlBatch.Sql s, Map<Integer, Object[]> params, Object keys) throws SQLException
	{
		PreparedStatement ps;
		if (keys instanceof Integer) {
			ps = h2.prepareStatement(s.text, (Integer) keys);
		} else if (keys instanceof int[]) {
			ps = h2.prepareStatement(s.text, (int[]) keys);
		} else if (keys instanceof String[]) {
			ps = h2.prepareStatement(s.text, (String[]) keys);
		} else if (s.dml && options.length == 1) {
			ps = prepareWith(s.text);
		} else if (options.length >= 2 && s.query) {
			ps = prepareWith(s.text);
		} else {
			ps = h2.prepareStatement(s.text);
		}
		for (Map.Entry<String, Object[]> e : settings.entrySet()) {
			invoke(ps, Statement.class, e.getKey(), e.getValue());
		}
		for (int i = 0; i < s.params.length; i++) {
			bind(ps, i + 1, s.params[i], params);
		}
		return ps;
	}

	/** Prepares with what the caller gave at prepare time (generated keys, or the result set's type and concurrency). */
	private PreparedStatement prepareWith(String text) throws SQLException
	{
		if (options.length == 1 && options[0] instanceof Integer) {
			return h2.prepareStatement(text, (Integer) options[0]);
		}
		if (options.length == 1 && options[0] instanceof int[]) {
			return h2.prepareStatement(text, (int[]) options[0]);
		}
		if (options.length == 1 && options[0] instanceof String[]) {
			return h2.prepareStatement(text, (String[]) options[0]);
		}
		if (options.length == 2) {
			return h2.prepareStatement(text, (Integer) options[0], (Integer) options[1]);
		}
		if (options.length == 3) {
			return h2.prepareStatement(text, (Integer) options[0], (Integer) options[1], (Integer) options[2]);
		}
		return h2.prepareStatement(text);
	}

	private void bind(PreparedStatement ps, int local, int global, Map<Integer, Object[]> params) throws SQLException
	{
		Object[] args = params.get(global);
		if (args == null) {
			if (outTypes.containsKey(global)) {
				ps.setObject(local, null);
				return;
			}
			throw new SQLException("The value is not set for the parameter number " + global + ".");
		}
		Object[] copy = args.clone();
		copy[0] = local;
		Method setter = setters.get(global);
		invoke(ps, setter.getDeclaringClass(), setter.getName(), copy);
	}

	private static void invoke(Object target, Class<?> type, String name, Object[] args) throws SQLException
	{
		for (Method m : type.getMethods()) {
			if (!m.getName().equals(name) || m.getParameterCount() != (args == null ? 0 : args.length)) {
				continue;
			}
			Class<?>[] types = m.getParameterTypes();
			boolean fits = true;
			for (int i = 0; i < types.length && fits; i++) {
				fits = args[i] == null ? !types[i].isPrimitive() : box(types[i]).isInstance(args[i]);
			}
			if (!fits) {
				continue;
			}
			try {
				m.invoke(target, args);
				return;
			} catch (InvocationTargetException e) {
				if (e.getCause() instanceof SQLException) {
					throw (SQLException) e.getCause();
				}
				throw new SQLException(e.getCause());
			} catch (IllegalAccessException e) {
				throw new SQLException(e);
			}
		}
		throw new SQLFeatureNotSupportedException("no method " + name);
	}

	/**
	 * A call in escape form. With {? = call ...} the routine's value is the return value
	 * (parameter 1); with output parameters registered, the first row of what the routine returns
	 * fills them in order; otherwise what it returns is the procedure's result.
	 */
	private void call(Matcher call, Map<Integer, Object[]> params) throws SQLException
	{
		boolean function = call.group(1) != null;
		String arguments = call.group(3) == null ? "" : call.group(3);
		List<TsqlBatch.Token> tokens = TsqlBatch.tokenize(arguments);
		List<Integer> markers = new ArrayList<Integer>();
		int marker = function ? 1 : 0;
		for (TsqlBatch.Token t : tokens) {
			if (t.type == TsqlBatch.PARAM) {
				markers.add(++marker);
			}
		}
		int[] p = new int[markers.size()];
		for (int i = 0; i < p.length; i++) {
			p[i] = markers.get(i);
		}
		TsqlBatch.Sql s = new TsqlBatch.Sql("CALL " + call.group(2) + "(" + arguments + ")", p, false, false, true);
		PreparedStatement ps = prepare(s, params, null);
		open.add(ps);
		boolean rows = ps.execute();
		List<Integer> outs = new ArrayList<Integer>(outTypes.keySet());
		if (function) {
			outs.remove(Integer.valueOf(1));
		}
		if (!rows) {
			return;
		}
		ResultSet rs = ps.getResultSet();
		if (function) {
			outValues.put(1, rs.next() ? rs.getObject(1) : null);
			rs.close();
		} else if (!outs.isEmpty()) {
			if (rs.next()) {
				for (int i = 0; i < outs.size() && i < rs.getMetaData().getColumnCount(); i++) {
					outValues.put(outs.get(i), rs.getObject(i + 1));
				}
			}
			rs.close();
		} else {
			results.add(rs);
		}
	}

	// ---------------------------------------------------------------- values

	private static Class<?> box(Class<?> type)
	{
		if (!type.isPrimitive()) {
			return type;
		}
		if (type == int.class) {
			return Integer.class;
		}
		if (type == long.class) {
			return Long.class;
		}
		if (type == boolean.class) {
			return Boolean.class;
		}
		if (type == double.class) {
			return Double.class;
		}
		if (type == float.class) {
			return Float.class;
		}
		if (type == short.class) {
			return Short.class;
		}
		if (type == byte.class) {
			return Byte.class;
		}
		return Character.class;
	}

	private static Object convert(Object value, Class<?> type) throws SQLException
	{
		if (type == Object.class) {
			return value;
		}
		if (value == null) {
			if (!type.isPrimitive()) {
				return null;
			}
			value = 0;
		}
		if (type == String.class) {
			return value.toString();
		}
		if (value instanceof Boolean && type.isPrimitive() && type != boolean.class) {
			value = ((Boolean) value) ? 1 : 0;
		}
		if (value instanceof Number) {
			Number n = (Number) value;
			if (type == int.class || type == Integer.class) {
				return n.intValue();
			}
			if (type == long.class || type == Long.class) {
				return n.longValue();
			}
			if (type == double.class || type == Double.class) {
				return n.doubleValue();
			}
			if (type == float.class || type == Float.class) {
				return n.floatValue();
			}
			if (type == short.class || type == Short.class) {
				return n.shortValue();
			}
			if (type == byte.class || type == Byte.class) {
				return n.byteValue();
			}
			if (type == boolean.class || type == Boolean.class) {
				return n.intValue() != 0;
			}
			if (type == BigDecimal.class) {
				return new BigDecimal(n.toString());
			}
		}
		if (type.isInstance(value)) {
			return value;
		}
		throw new SQLException("The stand-in cannot read " + value.getClass().getName() + " as " + type.getName() + ".");
	}
}
