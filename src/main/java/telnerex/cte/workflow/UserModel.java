/*
 * Loads user records from UMUsers_t into a UserEntity, copying login, GUID and id into the entity
 * fields and keeping the row for password, full name and email. Lookups go by id, by login, or by
 * a flag bit. Database errors become EvFailureException, except in loadAdmin, which lets
 * CTEDBException through on the caller's connection.
 */
package telnerex.cte.workflow;

import telnerex.cte.db.CTEDBConnection;
import telnerex.cte.db.CTEDBException;
import telnerex.cte.workflow.db.cs.UMUsers_t;
import telnerex.cte.workflow.logger.CTELogger;
import telnerex.msgs.CvEntities.UserEntity;

public class UserModel extends UserEntity {
	private static final CTELogger.LoggerInstance logger = CTELogger.getLogger(UserModel.class);
	private UMUsers_t user;
	
	/**
	 * Runs the same query as load(int), but a missing row returns null instead of throwing. Only
	 * database errors throw.
	 */
	public static UserModel loadQuite(final int userId) throws EvFailureException {
		UMUsers_t user = new UMUsers_t();
		// userId is an int, so the clause is numeric and needs no quoting, e.g. id = 7.
		String userWhere = String.format("id = %s", userId);
		try {
			if (!user.fill(userWhere)) {
				return null;
			}
		} catch (CTEDBException excep) {
			String msg = String.format("failed to retrieve user information for id [%s]", userId);
			logger.error(msg, excep);
			throw new EvFailureException(new EvMessageContainer(excep.getMessage()));			
		}
		return new UserModel(user);
	}
	
	public static UserModel load(final int userId) throws EvFailureException {
		UMUsers_t user = new UMUsers_t();
		String userWhere = String.format("id = %s", userId);
		try {
			if (!user.fill(userWhere)) {
				logger.error("could not find user information for id [" + userId + "]");
				throw new EvFailureException(EventMessage.getContainer("JM_WORKFLOW_FAILED_RETRIEVE_USER"));
			}
		} catch (CTEDBException excep) {
			String msg = String.format("failed to retrieve user information for id [%s]", userId);
			logger.error(msg, excep);
			throw new EvFailureException(new EvMessageContainer(excep.getMessage()));			
		}
		return new UserModel(user);
	}
	
	public static UserModel load(final String userName) throws EvFailureException {
		UMUsers_t user = new UMUsers_t();
		// escape quotes so the login can't break out of the literal
		String userWhere = String.format("login = '%s'", userName == null ? null : userName.replace("'", "''"));
		try {
			if (!user.fill(userWhere)) {
				logger.error("could not find user information for [" + userName + "]");
				throw new EvFailureException(EventMessage.getContainer("JM_WORKFLOW_FAILED_RETRIEVE_USER"));
			}
		} catch (CTEDBException excep) {
			logger.error("failed to retrieve user information for [" + userName + "]", excep);
			throw new EvFailureException(new EvMessageContainer(excep.getMessage()));			
		}
		return new UserModel(user);
	}
	
	/**
	 * Uses the supplied connection and matches rows whose flags have bit 0x1000 set. A miss throws
	 * CTEDBException, not EvFailureException.
	 */
	public static UserModel loadAdmin(CTEDBConnection conn) throws CTEDBException {
		UMUsers_t user = new UMUsers_t(conn);
		String userWhere = String.format("flags & 0x1000 > 0");
		if (!user.fill(userWhere)) {
			logger.error("could not find user information for [flags & 0x1000]");
			throw new CTEDBException("admin user not found");
		}
		return new UserModel(user);
		
	}
	
	/**
	 * Only login, GUID and id are copied into the fresh row, so getPassword, getFullName and
	 * getEmail read fields this constructor never sets.
	 */
	public UserModel(final UserEntity userEntity) {
		super(userEntity);
		this.user = new UMUsers_t();
		this.user.login.set(userEntity.getUserName());
		this.user.userGuid.set(userEntity.getUserGUID());
		this.user.id.set(userEntity.getUserId());
	}

	public UserModel(final UMUsers_t user) {
		this.user = user;
		this.setUserName(user.login.get());
		this.setUserGUID(user.userGuid.get());
		this.setUserId(user.id.get());
	}
	
	public String getPassword() {
		return this.user.password.get();
	}
	
	public String getFullName() {
		return this.user.name.get();
	}
	
	public String getEmail() {
		return this.user.email.get();
	}
}
