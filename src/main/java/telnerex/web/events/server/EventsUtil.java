/*
 * Turns a logged-in user into an exact UserInfo that carries only its guid, user name, alias and
 * SMTP address.
 */
package telnerex.web.events.server;

import telnerex.msgs.web.DM2ContentIndexing.UserInfo;

public class EventsUtil {
	// Copies the user into a plain UserInfo when the given object is of a different (sub)type
	public static <T> T getLoggedInUserForAdminConsole(UserInfo loggedInUser,Class<T> clazz){
		// isInstance(new UserInfo()) is true only when the user's class is UserInfo or a
		// superclass of it, so any subclass takes the copy path. A null user throws
		// NullPointerException here.
		if(!loggedInUser.getClass().isInstance(new UserInfo())){
			UserInfo loggedInUserAC = new UserInfo();
			loggedInUserAC.setUserGuid(loggedInUser.getUserGuid());
			loggedInUserAC.setUserName(loggedInUser.getUserName());
			loggedInUserAC.setAliasName(loggedInUser.getAliasName());
			loggedInUserAC.setSmtpAddress(loggedInUser.getSmtpAddress());
			return (T)loggedInUserAC;
		}
		return (T)loggedInUser;
	}
}
