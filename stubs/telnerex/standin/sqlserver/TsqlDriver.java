package telnerex.standin.sqlserver;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.sql.Connection;
import java.sql.Driver;
import java.sql.DriverManager;
import java.sql.DriverPropertyInfo;
import java.sql.SQLException;
import java.sql.SQLFeatureNotSupportedException;
import java.sql.Statement;
import java.sql.Timestamp;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.util.Properties;
import java.util.logging.Logger;

/**
 * A stand-in for SQL Server, the engine's database server (an outside server that can't be had
 * here): a JDBC driver for the URL jdbc:tsql:h2:..., which runs T-SQL on the H2 database that the
 * rest of the URL names, H2 being in its SQL Server mode (MODE=MSSQLServer). H2 does the work; the
 * driver adds what SQL Server's own driver and server do and H2 doesn't: a batch of statements
 * run one by one (TsqlBatch reads the forms that the engine's given SQL uses), NOCOUNT as a
 * setting of the session, results handed back one after another as SQL Server sends them (a
 * result set for each SELECT, an update count for each INSERT, UPDATE or DELETE while NOCOUNT is
 * off), procedure calls whose return value or output parameters the caller reads after the
 * results, and the built-in functions of SQL Server that H2 lacks (GETUTCDATE). Routines of a
 * database itself are that database's aliases.
 */
public class TsqlDriver implements Driver
{
	static final String PREFIX = "jdbc:tsql:";

	static {
		try {
			DriverManager.registerDriver(new TsqlDriver());
		} catch (SQLException e) {
			throw new ExceptionInInitializerError(e);
		}
	}

	/** SQL Server's built-in functions that H2 lacks, as H2 aliases (name, method of this class). */
	private static final String[][] BUILT_INS = { { "GETUTCDATE", "getUtcDate" } };

	public static Timestamp getUtcDate()
	{
		return Timestamp.valueOf(LocalDateTime.now(ZoneOffset.UTC));
	}

	@Override
	public Connection connect(String url, Properties info) throws SQLException
	{
		if (!acceptsURL(url)) {
			return null;
		}
		Connection h2 = DriverManager.getConnection("jdbc:" + url.substring(PREFIX.length()), info);
		try (Statement st = h2.createStatement()) {
			for (String[] f : BUILT_INS) {
				st.execute("CREATE ALIAS IF NOT EXISTS " + f[0] + " FOR '" + TsqlDriver.class.getName() + "." + f[1] + "'");
			}
		} catch (SQLException e) {
			// another connection made them at the same moment
		}
		return wrap(h2);
	}

	static Connection wrap(final Connection h2)
	{
		final Session session = new Session();
		final Connection[] self = new Connection[1];
		self[0] = (Connection) Proxy.newProxyInstance(TsqlDriver.class.getClassLoader(), new Class<?>[] { Connection.class },
				new InvocationHandler()
				{
					@Override
					public Object invoke(Object proxy, Method method, Object[] args) throws Throwable
					{
						String name = method.getName();
						if (name.equals("createStatement") || name.equals("prepareStatement") || name.equals("prepareCall")) {
							return TsqlStatement.create(h2, self[0], session, name, args);
						}
						if (name.equals("nativeSQL")) {
							return args[0];
						}
						if (name.equals("unwrap") && ((Class<?>) args[0]).isInstance(proxy)) {
							return proxy;
						}
						if (name.equals("equals")) {
							return proxy == args[0];
						}
						if (name.equals("hashCode")) {
							return System.identityHashCode(proxy);
						}
						if (name.equals("toString")) {
							return "TsqlConnection[" + h2 + "]";
						}
						try {
							return method.invoke(h2, args);
						} catch (InvocationTargetException e) {
							throw e.getCause();
						}
					}
				});
		return self[0];
	}

	/** What SQL Server keeps for a session beyond what H2 keeps. */
	static final class Session
	{
		boolean noCount;
	}

	@Override
	public boolean acceptsURL(String url)
	{
		return url != null && url.startsWith(PREFIX);
	}

	@Override
	public DriverPropertyInfo[] getPropertyInfo(String url, Properties info)
	{
		return new DriverPropertyInfo[0];
	}

	@Override
	public int getMajorVersion()
	{
		return 1;
	}

	@Override
	public int getMinorVersion()
	{
		return 0;
	}

	@Override
	public boolean jdbcCompliant()
	{
		return false;
	}

	@Override
	public Logger getParentLogger() throws SQLFeatureNotSupportedException
	{
		throw new SQLFeatureNotSupportedException();
	}
}
