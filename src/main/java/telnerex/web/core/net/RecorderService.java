/*
 * Records successful network calls into a database table named after the server host and replays
 * their stored responses when cache mode is on. `init` derives the table name, then `initializeDb`
 * configures the shared connection pool and creates the table; only when that succeeds do
 * `isEnabled` and the worker pool become active. `logDetailed` writes rows on the worker pool, and
 * `getCachedResp` reads them back by the same key from `getKey`. The remaining methods read, page,
 * delete or export those rows, plus a separate `cache` table addressed by context and key.
 */
package telnerex.web.core.net;

import telnerex.web.core.net.RequestMethod;
import telnerex.web.core.config.CVCoreConfig;

import jakarta.annotation.PostConstruct;
import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Inject;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.URI;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.apache.commons.dbcp2.BasicDataSource;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * See {@link RecorderService#logDetailed} and {@link RecorderService#getCachedResp(RequestObject, String)} for usage
 */
@ApplicationScoped
public class RecorderService {

	@Inject
	private CVCoreConfig cvConfig;
	private Logger logger;
	private final Object lock = new Object();

	/**
	 * Written only during `init`; volatile so request threads and worker-pool tasks see the final
	 * value.
	 */
	private volatile Boolean dbInitialized = Boolean.FALSE;

	/**
	 * Set once in `init` before `initializeDb` runs, because the create-table statement and every
	 * later query concatenate it into the SQL text.
	 */
	private String currTableName;

	/**
	 * Created only when the database initialised, so it stays null whenever `isEnabled` is false.
	 */
	private ExecutorService executorService;

	private String baseUrl;
	private String creUrl;

	/**
	 * Static, so every instance shares one pool and its URL and credentials.
	 */
	private static org.apache.commons.dbcp2.BasicDataSource cp = new BasicDataSource();

	public boolean isCacheModeOn() {
		return this.isEnabled() && "cache".equals(cvConfig.getNwLogMode());
	}

	public boolean isEnabled() {
		// Both conditions are needed: a configured location whose connection or table creation
		// failed still leaves the service disabled.
		return cvConfig.getNwLogLocation() != null && dbInitialized;
	}

	private void initializeDb() {
		String connectString = cvConfig.getNwLogLocation();

		if (connectString == null) {
			logger.info("NW DB path not set. Recoder service will be disabled");
			return;
		} else {
			logger.info("NW DB path for Recoder service is set. Attempting to enable logging");
		}

		try {
			Class.forName("com.mysql.jdbc.Driver");
			URI uri = new URI(connectString);
			int port = uri.getPort();
			port = port == -1 ? 3306 : port;
			String dbUrl = String.format("jdbc:mysql://%s:%s%s", uri.getHost(), port, uri.getPath());
			cp.setUrl(dbUrl);
			String userInfo = uri.getUserInfo();
			// Credentials are applied only when the user part holds a colon, e.g. `u:p` gives
			// username `u` and password `p`; otherwise the pool keeps its own defaults.
			String[] creds = (userInfo != null && userInfo.contains(":")) ? userInfo.split(":") : null;
			if (creds != null) {
				cp.setUsername(creds[0]);
				cp.setPassword(creds[1]);
			}
		} catch (Exception e) {
			logger.error(
					"Error loading mysql driver or incorrect connect URL provided. Recoder service will be disabled",
					e);
			dbInitialized = false;
			return;
		}

		cp.setMinIdle(5);
		cp.setMaxIdle(10);
		cp.setMaxOpenPreparedStatements(100);

		// Opening a connection here also checks the URL and credentials; any failure leaves
		// `dbInitialized` false.
		try (Connection conn = cp.getConnection()) {
			conn.createStatement().execute("create table if not exists " + currTableName
					+ " (id bigint auto_increment primary key, hostPage text, transId bigint, endpoint text, reqMethod text, api text, reqPayload text, user text, status bigint, response longtext, timeTaken bigint, contentLength bigint, headers text, currTime bigint, `key` text)");
			dbInitialized = true;
		} catch (Exception e) {
			logger.error("Error creating local recorder DB. Recoder service will be disabled", e);
			dbInitialized = false;
		}
	}

	@PostConstruct
	private void init() {
		logger = LoggerFactory.getLogger(RecorderService.class);

		String baseUri = cvConfig.getBaseUrl();
		try {
			URI uri = new URI(baseUri);
			// Local addresses all map to the same host name, so they use the CS GUID to get a
			// distinct table instead.
			String host = uri.getHost().toLowerCase();
			if (host.equals("localhost") || host.equals("127.0.0.1")) {
				currTableName = cvConfig.getCsGuid();
			} else {
				currTableName = host;
			}
		} catch (Exception exc) {
			// An unparsable base URL, or one without a host (which makes `getHost` return null),
			// falls back to the local machine name, then to the CS GUID.
			try {
				InetAddress ip;
				ip = InetAddress.getLocalHost();
				currTableName = ip.getHostName();
			} catch (Exception e) {
				currTableName = cvConfig.getCsGuid();
			}
		}

		// Dots are replaced so the name can be used as a table identifier, e.g. `a.b.c` becomes
		// `a_b_c`.
		if (currTableName.contains(".")) {
			currTableName = currTableName.replaceAll("\\.", "_");
		}
		logger.info("If enabled, network log will be logged to this table: {}", currTableName);

		initializeDb();
		logger.info("Recorder service is {}", dbInitialized ? "Enabled" : "Disabled");

		if (dbInitialized) {
			// Ten threads take the inserts that `logDetailed` submits, keeping database writes off
			// the request thread.
			executorService = Executors.newFixedThreadPool(10);
		}

		baseUrl = cvConfig.getBaseUrl();
		creUrl = cvConfig.getCustomReportEngineUrl();
	}

	/**
	 * Get val from cache. Return null if no entry
	 * 
	 * @param context
	 * @param key
	 * @return
	 */
	public String get(String context, String key) {
		// Declared outside the try so the finally block can close it after the connection and
		// statement have already closed.
		ResultSet rs = null;
		try {
			try (Connection conn = cp.getConnection()) {
				try (PreparedStatement ps = conn.prepareStatement("select val from cache where context=? and `key`=?")) {
					ps.setString(1, context);
					ps.setString(2, key);
					rs = ps.executeQuery();
					if (rs.next()) {
						return rs.getString(1);
					}
				}
			}
		} catch (Exception e) {
			logger.warn("Failed to get val from cache for {}/{}", new Object[] { context, key });
		} finally {
			if (rs != null) {
				try {
					rs.close();
				} catch (SQLException e) {
					logger.error("Error while closing the resultset " + e.getMessage());
				}
			}
		}
		return null;
	}

	/**
	 * Delete with key. with context of "".
	 * 
	 * @param key
	 */
	public void delete(String key) {
		delete("", key);
	}

	/**
	 * Delete all from context
	 * 
	 * @param context
	 */
	public void deleteForContext(String context) {
		delete(context, null);
	}

	/**
	 * To delete value
	 * 
	 * @param context
	 * @param key
	 */
	public void delete(String context, String key) {
		// With no key, the second condition becomes `1=?` bound to "1", which always matches, so
		// every row of the context is deleted; e.g. `deleteForContext("x")` clears all keys under
		// "x".
		String query = key == null || key.isEmpty() ? "delete from cache where context=? and 1=?"
				: "delete from cache where context=? and `key`=?";
		key = key == null || key.isEmpty() ? "1" : key;
		try (Connection conn = cp.getConnection()) {
			try (PreparedStatement ps = conn.prepareStatement(query)) {
				ps.setString(1, context);
				ps.setString(2, key);
				ps.execute();
			}
		} catch (Exception e) {
			logger.warn("Failed to delete val from cache for {}/{}", new Object[] { context, key });
		}
	}

	/**
	 * get with context of "".
	 * 
	 * @param key
	 * @return
	 */
	public String get(String key) {
		return this.get("", key);
	}

	/**
	 * Return cached resp for request and user
	 * 
	 * @param req
	 * @param user
	 * @return
	 */
	public String getCachedResp(RequestObject req, String user) {
		// Returns null, meaning no cached entry, whenever the service is disabled or the mode is
		// not `cache`, so callers fall through to a live request.
		if (!isCacheModeOn()) {
			return null;
		}

		if (shouldBeIgnored(req)) {
			return null;
		}

		try (Connection conn = cp.getConnection()) {
			try (PreparedStatement pstmt = conn
					.prepareStatement("select response from " + currTableName + " where `key`=?")) {
				// The key is built exactly as `logDetailed` stores it, so only a request with the
				// same method, full api, user and payload hash finds the earlier response. When
				// several rows share a key, the first row the database returns is used.
				pstmt.setString(1, getKey(req, user));
				ResultSet rs = pstmt.executeQuery();
				if (rs.next()) {
					return rs.getString(1);
				}
			}
		} catch (Exception e) {
			logger.warn("Failed to get cached response");
		}
		return null;
	}

	/**
	 * Reduces the api to its first path segment and compares it, ignoring case, with each entry of
	 * the comma-separated ignore list; e.g. `/Job/12?x=1` becomes `Job`. List entries are compared
	 * exactly as split, with no trimming.
	 */
	private boolean shouldBeIgnored(RequestObject req) {
		String api = req.getApi();
		if (api.startsWith("/")) {
			api = api.substring(1);
		}

		api = api.split("/")[0];
		api = api.split("\\?")[0];

		String[] apisToIgnore = cvConfig.getNwLogIgnoreUrlList() != null ? cvConfig.getNwLogIgnoreUrlList().split(",")
				: null;
		if (apisToIgnore == null) {
			return false;
		}

		for (String toIgnore : apisToIgnore) {
			if (toIgnore.equalsIgnoreCase(api)) {
				return true;
			}
		}

		return false;
	}

	/**
	 * Looks up a row by its auto-increment id and returns null when no row or an SQL error occurs.
	 */
	public String getResponse(Long id) {
		try (Connection conn = cp.getConnection()) {
			try (PreparedStatement pstmt = conn
					.prepareStatement("select response from " + currTableName + " where id=?")) {
				pstmt.setLong(1, id);
				ResultSet rs = pstmt.executeQuery();
				if (rs.next()) {
					return rs.getString(1);
				}
			}
		} catch (SQLException e) {
			logger.warn("Could not get response");
		}

		return null;
	}

	/**
	 * Return request payload for given id
	 * 
	 * @param id,
	 *            id of an entry in nwlog
	 * @return string of request payload
	 */
	public String getRequestPayload(Long id) {
		try (Connection conn = cp.getConnection()) {
			try (PreparedStatement pstmt = conn
					.prepareStatement("select reqPayload from " + currTableName + " where id=?")) {
				pstmt.setLong(1, id);
				ResultSet rs = pstmt.executeQuery();
				if (rs.next()) {
					return rs.getString(1);
				}
			}
		} catch (SQLException e) {
			logger.warn("Could not get response");
		}

		return null;
	}

	/**
	 * Writes a detailed log of a successful request asynchronously
	 * 
	 * @param req
	 * @param user
	 * @param statusCode
	 * @param responseString
	 * @param timeTaken
	 * @param page
	 * @param ts
	 * @param endpoint
	 */
	public void logDetailed(RequestObject req, String user, int statusCode, String responseString, long timeTaken,
			String page, String ts, String endpoint) {
		// Only 200 responses with a non-empty body are stored; the `isEnabled` check also
		// guarantees the worker pool exists before `submit`.
		if (!isEnabled() || responseString == null || responseString.isEmpty() || statusCode != 200) {
			return;
		}
		executorService.submit(() -> {
			String payload;
			// The payload is read inside the task; if reading fails the row is still written, with
			// an empty payload.
			try {
				payload = req.getReqPayloadToLog();
			} catch (Exception e) {
				logger.warn("Failed to get payload");
				payload = "";
			}
			String sql = "insert into " + currTableName
					+ "(reqMethod, api, reqPayload, user, status, response,timeTaken,contentLength, currTime, `key`, hostPage, transId, endpoint) values(?, ?, ?, ?, ?, ?, ?, ?, ?, ?,?,?,?)";
			int contentLength;

			try {
				// Stores the size in UTF-8 bytes, not characters, e.g. "é" counts 2; the character
				// count is only a fallback.
				contentLength = responseString.getBytes("UTF-8").length;
			} catch (UnsupportedEncodingException e) {
				logger.warn("Content length calculation failed: {}", e.getMessage());
				contentLength = responseString.length();
			}
			try (Connection conn = cp.getConnection()) {
				try (PreparedStatement pstmt = conn.prepareStatement(sql)) {
					int param = 1;
					String api = req.getApi();
					// The stored api column drops the base URL or report-engine prefix, but the
					// key below still uses the full api, as `getCachedResp` expects.
					if (api.contains(baseUrl)) {
						api = api.substring(baseUrl.length());
					}
					if (api.contains(creUrl)) {
						api = api.substring(creUrl.length());
					}
					// Parameters are bound in the column order of the insert statement above, so
					// adding a column means changing both places together.
					pstmt.setString(param++, req.getRequestMethod().name());
					pstmt.setString(param++, api);
					pstmt.setString(param++, payload);
					pstmt.setString(param++, user);
					pstmt.setInt(param++, statusCode);
					pstmt.setString(param++, responseString);
					pstmt.setLong(param++, timeTaken);
					pstmt.setInt(param++, contentLength);
					pstmt.setLong(param++, System.currentTimeMillis());
					pstmt.setString(param++, getKey(req, user));
					pstmt.setString(param++, page);
					pstmt.setString(param++, ts);
					pstmt.setString(param++, endpoint);
					pstmt.executeUpdate();
				}
			} catch (SQLException e) {
				logger.warn("Could not write log");
			}
		});
	}

	/**
	 * Key is used to get cached resp
	 * 
	 * @param req
	 * @param user
	 * @return
	 */
	private String getKey(RequestObject req, String user) {
		// GET keys hold method, api and user only; other methods append the payload hash code,
		// e.g. a POST to `/x` by `u` whose payload hash is 42 gives `POST_/x_u_42`.
		String key = String.format("%s_%s_%s_", req.getRequestMethod(), req.getApi(), user);
		return req.getRequestMethod() == RequestMethod.GET ? key
				: key + req.getReqPayloadUnchecked().hashCode();
	}

	/**
	 * Export the database to the provided location
	 * 
	 * @param path
	 */
	public void export(String path) {
		File f = new File(path);
		// Accepts an existing writable file, or a new file whose parent directory exists and is
		// writable; anything else is refused before any database work.
		if (!((f.exists() || f.getParentFile().exists())
				&& (((f.exists() && f.canWrite()) || f.getParentFile().canWrite())))) {
			throw new RuntimeException("Cannot write to provided path: " + path);
		}
		try (Connection conn = cp.getConnection(); Statement s = conn.createStatement()) {
			// quotes in the path are doubled so it stays a single SQL string literal
			s.execute("SCRIPT SIMPLE TO '" + path.replace("'", "''") + "'");
		} catch (Exception e) {
			logger.error("Failed to export nw database", e);
		}
	}

	/**
	 * Listing columns shared by the select in `getNwLog` and the map it builds; the response body
	 * is left out so listings stay small.
	 */
	private static String[] cols = new String[] { "id", "reqMethod", "api", "reqPayload", "user", "status", "timeTaken",
			"contentLength", "currTime", "key", "hostPage", "transId", "endpoint" };

	/**
	 * Fetch details of logged entries, filtered by api, paged and sorted. Only GET
	 * requests are returned unless includePosts is set.
	 * 
	 * @param api
	 * @param page
	 * @param count
	 * @param sortCol
	 * @param sortOrder
	 * @param includePosts
	 * @return
	 * @throws Exception
	 */
	public List<Map<String, String>> getNwLog(String api, Integer page, Integer count, String sortCol, String sortOrder,
			boolean includePosts) throws Exception {
		if (!isEnabled()) {
			return List.of();
		}
		List<Map<String, String>> rows = new ArrayList<>();
		// Without `includePosts` only GET rows are listed, and the api filter is added with `AND`;
		// when that condition is absent the filter opens the clause with `where`.
		StringBuilder whereClause = new StringBuilder(includePosts ? "" : "where reqMethod='GET'");
		boolean filterByApi = api != null && !api.isEmpty();
		if (filterByApi) {
			whereClause.append(whereClause.toString().isEmpty() ? "where " : " AND ").append("api like ?");
		}
		// sort column and order cannot be bound as parameters, so only plain identifiers and asc/desc are let through
		String safeSortCol = sortCol != null && sortCol.matches("[A-Za-z_][A-Za-z0-9_]*") ? sortCol : "id";
		String safeSortOrder = "desc".equalsIgnoreCase(sortOrder) ? "desc" : "asc";
		// `page` is used directly as the row offset, not multiplied by `count`; e.g. page 20 with
		// count 10 returns rows 21 to 30. Ties in the sort column are then ordered by `hostPage`.
		String query = String.format(
				"select `%s` from " + currTableName + " %s order by %s %s, hostPage limit %d offset %d",
				String.join("`,`", cols), whereClause.toString(), safeSortCol, safeSortOrder, count, page);

		try (Connection conn = cp.getConnection(); PreparedStatement st = conn.prepareStatement(query)) {
			if (filterByApi) {
				// The api filter is a substring match, so `job` also matches `/jobs/5`.
				st.setString(1, "%" + api + "%");
			}
			try (ResultSet rs = st.executeQuery()) {
				while (rs.next()) {
					Map<String, String> log = new LinkedHashMap<>();
					// Each map keeps the column order of `cols`, so callers see fields in that
					// order.
					for (String col : cols) {
						log.put(col, rs.getString(col));
					}
					rows.add(log);
				}
			}
		} catch (Exception e) {
			logger.error("Failed to get log data: {}", e.getMessage());
		}

		return rows;
	}

	/**
	 * Clear logs for given key
	 * 
	 * @param key
	 */
	public void deleteLogWithKey(String key) {
		String query = "delete from " + currTableName + " where `key`=?";
		// An empty or null key is replaced by "1" and deletes only rows whose key column equals
		// "1", unlike `delete`, where a missing key clears the whole context.
		key = key == null || key.isEmpty() ? "1" : key;
		try (Connection conn = cp.getConnection()) {
			try (PreparedStatement ps = conn.prepareStatement(query)) {
				ps.setString(1, key);
				ps.execute();
			}
		} catch (Exception e) {
			logger.warn("Failed to delete val from cache for {}", key, e);
		}
	}

	/**
	 * Clear whole table
	 */
	public void clear() {
		logger.warn("Attempting cache clear");
		try (Connection conn = cp.getConnection(); Statement ps = conn.createStatement()) {
			// Removes every row of the current table but keeps the table, so logging can continue
			// without another `initializeDb`.
			ps.execute("delete from " + currTableName);
		} catch (Exception e) {
			logger.warn("Failed to delete all", e);
		}
	}
}
