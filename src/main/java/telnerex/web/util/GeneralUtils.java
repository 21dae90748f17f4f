package telnerex.web.util;

import telnerex.web.core.model.UserEntity;

/**
 * Conversions between the web server's own model classes and the messages sent to the CommServe.
 */
public class GeneralUtils {

	/**
	 * The logged-in user as the message's user entity (id, name, GUID, ...), without the local
	 * fields, so that the request names it as the CommServe does; null for null.
	 */
	public static telnerex.msgs.web.CvEntities.UserEntity fromLocalToXUserEntity(UserEntity userEntity) {
		if (userEntity == null) {
			return null;
		}
		return new telnerex.msgs.web.CvEntities.UserEntity(userEntity);
	}
}
