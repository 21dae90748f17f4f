/*
 * Builds JDBC URLs for the database server and keeps a pool of lazily opened connections to one
 * database, chosen by connection type from the registry. Callers get a WorkflowReservation from
 * createReservation, create one statement through it, and must call close, which closes the
 * statement and returns the connection to the pool. Checkout and checkin share the lock object and
 * the two lists, and a pooled connection sits in at most one of availableConnections or
 * usedConnections. run, invoked periodically as a Repeatable, closes available connections that
 * have been idle past the configured limit.
 */
package telnerex.cte.workflow.db;

import telnerex.cte.db.CTEDBConnInfo;
import telnerex.cte.db.CTEDBConnection;
import telnerex.cte.db.CTEDBException;
import telnerex.cte.db.CTEDBReservation;
import telnerex.cte.workflow.utils.WorkflowUtils;
import telnerex.cte.workflow.Repeatable;
import telnerex.cte.workflow.WorkflowRegistry;
import telnerex.cte.workflow.logger.CTELogger;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

public class WorkflowConnection implements CTEDBConnection, Repeatable { 
    private static final CTELogger.LoggerInstance logger = CTELogger.getLogger(WorkflowConnection.class);
    private static final String NAMED_PIPES = "np:";
	/**
	 * Connection strings may start with one of these in any letter case; the prefix is stripped
	 * before the URL is built, and only the named-pipes one changes the result.
	 */
	private static final String[] PROTOCOL_PREFIX = { NAMED_PIPES, "tcp:", "lpc:"};
	public static final String H2_PREFIX = "h2:";
	public static final String H2_OPTIONS = "MODE=MSSQLServer;DATABASE_TO_UPPER=FALSE;CASE_INSENSITIVE_IDENTIFIERS=TRUE;NON_KEYWORDS=VALUE;"
			+ "INIT=CREATE SCHEMA IF NOT EXISTS dbo\\;SET SCHEMA dbo\\;CREATE DOMAIN IF NOT EXISTS dbo.xml AS ntext"
			+ "\\;CREATE ALIAS IF NOT EXISTS LOAD_SCHEMA FOR 'telnerex.cte.workflow.db.H2Schema.load'\\;CALL LOAD_SCHEMA('%s')";
	/**
	 * Deadlock retries allowed per reservation; see executeQuery for how many executions that
	 * yields.
	 */
	private static final int MAX_ATTEMPTS = 3;
	
	/**
	 * These settings are read once from the registry when the class loads, so later registry
	 * changes do not reach the pool or URL building.
	 */
	private static final int ALERT_TIME = WorkflowRegistry.getInstance().getAlertQueryTime();
	/**
	 * Zero or negative means the pool grows without limit.
	 */
	private static final int MAX_CONNECTIONS = WorkflowRegistry.getInstance().getMaxDatabaseConnections();
	private static final int MAX_IDLE_TIME = WorkflowRegistry.getInstance().getDatabaseConnectionLength();
	public static boolean JTDS_CONNECTION = WorkflowRegistry.getInstance().isUseJTDS();
	public static final boolean INTEGRATED_SECURITY = WorkflowRegistry.getInstance().isUseIntegratedSecurity();
	public static String SSL_PROTOCOL = WorkflowRegistry.getInstance().getSSLProtocol();

	/**
	 * Uses the instance name and port from the connection info; see the three-argument overload
	 * for how they combine.
	 */
	public static String getDatabaseURL(CTEDBConnInfo connInfo, String databaseName) {
        return getDatabaseURL(connInfo.getInstance(), databaseName, connInfo.getPort());
	}

    /**
     * A port of 0 means no port is put in the URL.
     */
    public static String getDatabaseURL(String server, String databaseName) {
        return getDatabaseURL(server, databaseName, 0);
    }

    /**
     * Keeps only the text before the first comma, trimmed, so "inst, 1433" becomes "inst".
     */
    private static String parseName(String name) {
    	final String[] parts = name.split(",");
    	return parts[0].trim();
    }

	public static String getDatabaseURL(String server, String databaseName, int port) {
		// An "h2:" instance names a folder of H2 databases that stand in for the SQL Server ones,
		// reached through the stand-in driver for SQL Server (jdbc:tsql:, stubs), objects in the
		// schema dbo; the engine's database gets the engine tables, any other one the CommServe's.
		if (server.toLowerCase().startsWith(H2_PREFIX)) {
			String folder = databaseName.equalsIgnoreCase(WorkflowRegistry.getInstance().getWorkflowEngineDatabaseName()) ? "engine" : "cs";
			return String.format("jdbc:tsql:h2:%s/%s;" + H2_OPTIONS, server.substring(H2_PREFIX.length()), databaseName, folder);
		}
    	boolean namedPipes = false;
		for (String protocol : PROTOCOL_PREFIX) {
			if (server.toLowerCase().startsWith(protocol)) {
				if (protocol.equals(NAMED_PIPES)) {
					namedPipes = true;
				}
				server = server.substring(protocol.length());
				break;
			}
		}

		// jTDS branch: an explicit port replaces the instance name in the URL, and named pipes and
		// integrated security are added as driver options.
		if (JTDS_CONNECTION) {
			String url;
			String instance = null;
			int separatorIndex = server.indexOf('\\');
			if (separatorIndex > -1) {
				instance = parseName(server.substring(separatorIndex + 1));
				server = parseName(server.substring(0, separatorIndex));
			}

			if (port > 0) {
				url = String.format("jdbc:jtds:sqlserver://%s:%s/%s", server, port, databaseName);
			} else {
				url = String.format("jdbc:jtds:sqlserver://%s/%s", server, databaseName);
				if (instance != null) {
					url += String.format(";instance=%s", instance);
				}
			}

			if (namedPipes) {
				url += ";namedPipe=true";
			}
			if (INTEGRATED_SECURITY) {
				url += ";useNTLMv2=true";
			}
			return url;

		} else {
			String url, instance = null;
			int separatorIndex = server.indexOf('\\');
			if (separatorIndex > -1) {
				instance = parseName(server.substring(separatorIndex + 1));
				server = parseName(server.substring(0, separatorIndex));
			}

			// This branch prefers port over instance over bare server; named pipes adds no option
			// here, only the prefix is stripped.
			if (port > 0) {
				url = String.format("jdbc:sqlserver://%s:%s;databaseName=%s;", server, port, databaseName);
			} else if (instance != null && instance.length() > 0) {
				url = String.format("jdbc:sqlserver://%s\\%s;databaseName=%s;", server, instance, databaseName);
			} else {
				url = String.format("jdbc:sqlserver://%s;databaseName=%s;", server, databaseName);
			}

			if (INTEGRATED_SECURITY) {
				url += ";integratedSecurity=true";
			}
			// An empty setting adds no sslProtocol option.
			if (SSL_PROTOCOL.length() > 0) {
				url += ";sslProtocol=" + SSL_PROTOCOL;
			}
			return url;
		}
	}

	/**
	 * Idle connections, most recently returned first; checkout takes from the head and run removes
	 * stale ones anywhere in the list.
	 */
	private final LinkedList<ConnectionObject> availableConnections = new LinkedList<ConnectionObject>();
	/**
	 * Connections held by open reservations; its size is what MAX_CONNECTIONS limits.
	 */
	private final List<ConnectionObject> usedConnections = new ArrayList<ConnectionObject>();
	private final DBConn connectionType;
    private final String databaseName;
    /**
     * Monitor guarding both lists; checkout waits on it and checkin notifies it.
     */
    private Object lock = new Object[0];

	public WorkflowConnection(DBConn connectionType, String databaseName) {
		this.connectionType = connectionType;
        this.databaseName = databaseName;
	}

    /**
     * Read on every connection attempt, so new connections use whatever connection info the
     * registry holds at that moment.
     */
    private CTEDBConnInfo getConnInfo() {
        if (connectionType == DBConn.WFENGINE) {
            return WorkflowRegistry.getInstance().getEngineDatabaseConnection();
        }
        return WorkflowRegistry.getInstance().getCommServDatabaseConnection();
    }

    /**
     * Opens and immediately closes a test connection, retrying every 10 seconds; once failures
     * have lasted more than 120 seconds the last SQLException is rethrown. An SSL handshake
     * failure on the non-jTDS driver is logged and the method returns instead of retrying.
     */
    public void checkAlive() throws Exception {
        int startTime = WorkflowUtils.getNow();
        while (true) {
            Connection conn = null;
            final CTEDBConnInfo connInfo = getConnInfo();
            String url = getDatabaseURL(connInfo, databaseName);
            try {
            	if (INTEGRATED_SECURITY) {
            		conn = DriverManager.getConnection(url);
				} else {
					conn = DriverManager.getConnection(url, connInfo.getUserId(), connInfo.getPassword());
				}
                return;
            } catch (SQLException e) {
                if (WorkflowUtils.getNow() - startTime > 120) {
                    throw e;
                }
                if (!JTDS_CONNECTION && e.getMessage().toLowerCase().contains(
						"The driver could not establish a secure connection to SQL Server by using Secure Sockets Layer".toLowerCase()))
                {
					logger.error("failed to connect to database with error [" + e.getMessage()
							+ "]. check the KB article KB3135244 to make sure you are running a supported version of SQL Server for TLS 1.2");
                    return;
                }
                logger.error("failed to connect to url [" + url + "], retry in 10 seconds, error [" + e.getMessage() + "]");
            } finally {
                try {
                    if (conn != null) {
                        conn.close();
                    }
                } catch (Throwable e) {
                }
            }
            Thread.sleep(10000);
        }
    }

	/**
	 * Unlike the pool, this returns a new connection owned by the caller and keeps trying: each
	 * SQLException is logged and retried after 60 seconds, so only interruption ends it without a
	 * connection.
	 */
	public Connection createConnection() throws InterruptedException {
    	while (true) {
    		try {
        		final CTEDBConnInfo connInfo = getConnInfo();
				final String url = getDatabaseURL(connInfo, databaseName);
				if (INTEGRATED_SECURITY) {
					return DriverManager.getConnection(url);
				}
				return DriverManager.getConnection(url, connInfo.getUserId(), connInfo.getPassword());
			} catch (SQLException excep) {
    			logger.debug("error connecting to database [%s], message [%s], will retry", connectionType.toString(), excep.getMessage());
    			Thread.sleep(60000);
			}
    	}
	}

    @Override
	public String toString() {
		return String.valueOf(connectionType);
	}

	/**
	 * Each reservation is single-use: one statement, then close.
	 */
	public CTEDBReservation createReservation() {
		return new WorkflowReservation();
	}

	/**
	 * Holds one pooled connection from its first statement creation until close; the timing fields
	 * feed the slow-query log written in close.
	 */
	public class WorkflowReservation implements CTEDBReservation {
		private boolean b_closed = false;
		private Statement m_statement = null;
		private ConnectionObject m_connection = null;
		private int createdTime = WorkflowUtils.getNow();
		private int checkoutTime, poolWaitTime, queryStartTime, queryEndTime, connectionTime;
		private String sqlStatement = null;
		/**
		 * Shared by execute and executeQuery, so retries in either count toward MAX_ATTEMPTS.
		 */
		private int attempts = 1;

		/**
		 * Puts the connection at the head so it is reused next, and wakes one thread waiting in
		 * checkout.
		 */
		private void checkin() {
			synchronized(lock) {
				usedConnections.remove(m_connection);
				availableConnections.addFirst(m_connection);
				lock.notify();
			}
		}

		/**
		 * Prefers an idle connection, else creates an unopened ConnectionObject if under the
		 * limit, else waits up to 60 seconds for a checkin and tries again. Interruption ends the
		 * wait with a CTEDBException. The update call stamps the checkout time that run later
		 * measures idleness from.
		 */
		private ConnectionObject checkout() throws CTEDBException {
			ConnectionObject newConnxn = null;
			synchronized(lock) {
				final int waitStartTime = WorkflowUtils.getNow();
				while (true) {
					newConnxn = availableConnections.pollFirst();
					if (newConnxn == null && (MAX_CONNECTIONS <= 0 || usedConnections.size() < MAX_CONNECTIONS)) {
						logger.debug("no connections available in pool [%s], creating a new one", connectionType.toString());
						newConnxn = new ConnectionObject();
					}
					if (newConnxn != null) {
						usedConnections.add(newConnxn);
						newConnxn.update();
						break;
					}
					logger.info("database connection pool for [%s] has reached max connections [%s]", connectionType.toString(),
							usedConnections.size());
					try {
						lock.wait(60000);
					} catch (InterruptedException excep) {
						throw new CTEDBException(excep);
					}
				}
				poolWaitTime = WorkflowUtils.getNow() - waitStartTime;
			}
			return newConnxn;
		}

		/**
		 * Loops until a connection passes isValid: a failed one is closed, dropped from
		 * usedConnections without going back to the pool, and another is checked out. The JDBC
		 * connection itself is opened lazily in the final step, whose duration becomes
		 * connectionTime.
		 */
		private Connection getConnection() throws CTEDBException {
			final int reservationStartTime = WorkflowUtils.getNow();
			while (true) {
				if (m_connection == null) {
					m_connection = checkout();
				}
				try {
					if (!m_connection.isValid()) {
						m_connection.close();
						logger.warn("removing connection from pool [%s] becuase it is no longer valid", connectionType.toString());
						synchronized(lock) {
							usedConnections.remove(m_connection);
						}
						m_connection = null;
						continue;
					}
				} catch (SQLException excep) {
					throw new CTEDBException("error validing connection", excep);
				}
				break;
			}
			final int connectStartTime = WorkflowUtils.getNow();
			checkoutTime = connectStartTime - reservationStartTime;
			try {
				return m_connection.getConnection();
			} catch (SQLException excep) {
				throw new CTEDBException(excep);
			} finally {		
				connectionTime = WorkflowUtils.getNow() - connectStartTime;
			}
		}


		/**
		 * Enforces the one-statement rule: a second create, or any use after close, throws.
		 */
		private void validate() throws CTEDBException {
			if (b_closed) {
				throw new CTEDBException("the reservation has already been closed");
			}
			if (m_statement != null) {
				throw new CTEDBException("statement already exists for reservation");
			}
		}

		/**
		 * Same as passing false for generateKeys.
		 */
		public PreparedStatement createStatement(String sql) throws CTEDBException {
			return createStatement(sql, false);
		}

        public CallableStatement createCallableStatement(String sql) throws CTEDBException {
            validate();
            sqlStatement = sql;
            CallableStatement cs;
            try {
                cs = getConnection().prepareCall(sql);
            } catch (SQLException excep) {
                throw new CTEDBException("error creating callable statement for sql [" + sql + "]", excep);
            }
            m_statement = cs;
            // Query timing starts once the statement exists, before the caller executes it.
            queryStartTime = WorkflowUtils.getNow();
            return cs;
        }

		public PreparedStatement createStatement(String sql, boolean generateKeys) throws CTEDBException {
			validate();
			sqlStatement = sql;
			PreparedStatement ps;
			try {
				if (generateKeys) {
					ps = getConnection().prepareStatement(sql, Statement.RETURN_GENERATED_KEYS);
				} else {
					ps = getConnection().prepareStatement(sql, Statement.NO_GENERATED_KEYS);
				}
			} catch (SQLException excep) {
				throw new CTEDBException("error preparing statement for sql [" + sql + "]", excep);
			}
			m_statement = ps;
			queryStartTime = WorkflowUtils.getNow();
			return ps;
		}
		
		public Statement createStatement() throws CTEDBException {
			validate();
			try {
				m_statement = getConnection().createStatement();
				queryStartTime = WorkflowUtils.getNow();
			} catch (SQLException excep) {
				throw new CTEDBException("error creating statement", excep);
			}
			return m_statement;
		}

        /**
         * Retries only when the message contains "deadlocked": attempts starts at 1 and a retry is
         * allowed while it is at most 3, so up to four executions run, one second apart, before
         * the error is thrown. The old statement is closed first so the one-statement check in
         * createStatement passes.
         */
        public ResultSet executeQuery(String sql) throws CTEDBException {
        	while (true) {
                try {
					createStatement();
					sqlStatement = sql;
					queryStartTime = WorkflowUtils.getNow();
					// The statement stays open so the result set stays usable; close releases it.
					return m_statement.executeQuery(sql);
				} catch (SQLException excep) {
        			if (attempts <= MAX_ATTEMPTS && excep.getMessage().contains("deadlocked")) {
						logger.info("caught sql exception [" + excep.getMessage() + "], error code [" + excep.getErrorCode() + "], attempt ["
								+ attempts + " of " + MAX_ATTEMPTS + "]");
        				closeStatement();
        				attempts++;
        				try {
        					Thread.sleep(1000);
        				} catch (InterruptedException e) {
        					throw new CTEDBException("failed to execute query [" + sql + "]", e);
        				}
        			} else {
						throw new CTEDBException("failed to execute query [" + sql + "]", excep);
					}
				}
			}
		}

		/**
		 * Same deadlock retry rule as executeQuery, sharing its attempts count.
		 */
		public boolean execute(String sql) throws CTEDBException {
			while (true) {
				try {
					createStatement();
					sqlStatement = sql;
					queryStartTime = WorkflowUtils.getNow();
					return m_statement.execute(sql);
				} catch (SQLException excep) {
					if (attempts <= MAX_ATTEMPTS && excep.getMessage().contains("deadlocked")) {
						logger.info("caught sql exception [" + excep.getMessage() + "], error code [" + excep.getErrorCode() + "], attempt ["
								+ attempts + " of " + MAX_ATTEMPTS + "]");
						closeStatement();
						attempts++;
						try {
							Thread.sleep(1000);
						} catch (InterruptedException e) {
							throw new CTEDBException("failed to execute query [" + sql + "]", e);
						}
					} else {
						throw new CTEDBException("failed to execute query [" + sql + "]", excep);
					}
				}
			}
		}

        public boolean execute(String sql, Object... params) throws CTEDBException {
            try {
                PreparedStatement ps = createStatement(sql);
                for (int i = 0; i < params.length; i++) {
                    ps.setObject(i + 1, params[i]);
                }
                return ps.execute();
            } catch (SQLException excep) {
                throw new CTEDBException("failed to execute [" + sql + "]", excep);
            }
        }

        /**
         * No deadlock retry here; any SQLException is wrapped and thrown.
         */
        public int executeUpdate(String sql) throws CTEDBException {
            try {
            	createStatement();
            	sqlStatement = sql;
                queryStartTime = WorkflowUtils.getNow();
               	return m_statement.executeUpdate(sql);
            } catch (SQLException excep) {
                throw new CTEDBException("failed to execute update [" + sql + "]", excep);
            }
        }

        /**
         * Errors on close are ignored; clearing the field lets a new statement be created.
         */
        private void closeStatement() {
			if (m_statement != null) {
				try {
					m_statement.close();
				} catch (SQLException excep) {
				}
				m_statement = null;
			}
		}
		
		/**
		 * Returns the connection, marks the reservation closed and logs timings when a SQL string
		 * was recorded and total time reaches ALERT_TIME. Example: created at 100 and closed at
		 * 125 gives a total of 25 seconds, logged when ALERT_TIME is 25 or less.
		 */
		public void close() {
			queryEndTime = WorkflowUtils.getNow();
			closeStatement();
			if (m_connection != null) {
				checkin();
			}
			b_closed = true;
			int now = WorkflowUtils.getNow();
			final int checkinTime = now - queryEndTime;
			final int totalTime = now - createdTime;
			final int queryTime = queryEndTime - queryStartTime;
			if (sqlStatement != null && totalTime >= ALERT_TIME) {
				logger.info("query time=[%s] seconds, conn=[%s] seconds, checkout time=[%s] seconds, pool time=[%s] seconds, checkin time=[%s] seconds, total=[%s] seconds, query: %s",
						queryTime, connectionTime, checkoutTime, poolWaitTime, checkinTime, totalTime, sqlStatement);
			}
		}
	}

	/**
	 * Wraps one JDBC connection that is opened on the first getConnection call, so a pool slot can
	 * exist before any connection is made.
	 */
	private class ConnectionObject {
		private Connection conn = null;
		/**
		 * Time of the latest checkout; run treats now minus this as idle time.
		 */
		private int checkoutTime;

		private void update() {
			checkoutTime = WorkflowUtils.getNow();
		}

		public Connection getConnection() throws SQLException {
			if (conn == null) {
				final CTEDBConnInfo connInfo = getConnInfo();
				final String url = getDatabaseURL(connInfo, databaseName);
				if (INTEGRATED_SECURITY) {
					conn = DriverManager.getConnection(url);
				} else {
					conn = DriverManager.getConnection(url, connInfo.getUserId(), connInfo.getPassword());
				}
			}
			return conn;
		}

		/**
		 * An unopened wrapper counts as valid, since the next getConnection will open it.
		 * Otherwise jTDS uses a probe query and other drivers use their own check with a 5 second
		 * timeout.
		 */
		public boolean isValid() throws SQLException {
			if (conn == null) {
				return true;
			}
			if (JTDS_CONNECTION) {
				return isJTDSValid();
			}
			return getConnection().isValid(5);
		}

		/**
		 * Valid only when the query returns a row with a non-null first column; any failure means
		 * invalid.
		 */
		private boolean isJTDSValid() {
			Statement stmt = null;
			try {
				stmt = conn.createStatement();
				ResultSet results = stmt.executeQuery("select @@spid");
				final boolean worked = results.next() && results.getObject(1) != null;
				results.close();
				stmt.close();
				return worked;
			} catch (Throwable e) {
			} finally {
				if (stmt != null) {
					try {
						stmt.close();
					} catch (SQLException e1) {
					}
				}
			}
			return false;
		}

		private void close() {
			try {
				logger.trace("closing connection for [%s]", connectionType.toString());
				// the connection may never have been opened if connecting failed
				if (conn != null) {
					conn.close();
				}
			} catch (SQLException excep) {
				logger.error("error closing connection for [" + connectionType.toString() + "]", excep);
			}
		}
	}

	/**
	 * Only idle connections are examined, under the lock, so a connection in use is never closed
	 * here. Example: with MAX_IDLE_TIME 300, a connection last checked out at 1000 is closed by a
	 * run at 1300 or later.
	 */
	public void run() {
	    // clean up the pool
        logger.trace("beginning check on database [%s]", connectionType.toString());
        synchronized(lock) {
            if (availableConnections.size() > 0) {
                final Iterator<ConnectionObject> it = availableConnections.iterator();
                while (it.hasNext()) {
                    final ConnectionObject connection = it.next();
                    final int time = WorkflowUtils.getNow() - connection.checkoutTime;
                    if (time >= MAX_IDLE_TIME) {
                        it.remove();
                        connection.close();
                    }
                }
            }
        }
        logger.trace("completed check on database [%s]", connectionType.toString());
	}

	/**
	 * Period reported to whatever schedules run.
	 */
	public int getInterval() {
	    return 60;
	}
}
