/*
 * Defines a fixed system account whose password is fetched lazily by reflection from a configured
 * bean method and then cached, plus a package-only token slot. getPassword resolves pwdSource once
 * and serves the cached value afterwards; the token is set and read by other classes in this
 * package.
 */
package telnerex.web.core.net;

import telnerex.web.core.CVCoreUtil;

import jakarta.enterprise.context.ApplicationScoped;

import java.lang.reflect.Method;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@ApplicationScoped
public enum SystemUser {
	PUBLIC_USER("_+_PublicSharingUser_", "telnerex.web.config.CVConfig:getCsGuid");
	
	private String username, pwdSource, password, token;
	private static Logger logger = LoggerFactory.getLogger(SystemUser.class);
	
	private SystemUser(String username, String pwdSource) {
		this.username = username;
		this.pwdSource = pwdSource;
	}
	

	public String getUsername() {
		return username;
	}
	
	/**
	 * Synchronized so concurrent first calls resolve the password only once. On any failure, such
	 * as a missing class or method, a failed lookup or a non-String result, it logs and returns
	 * null without caching, so the next call tries again.
	 */
	public synchronized String getPassword() {
		if (password == null && pwdSource != null) {
			// pwdSource is "className:methodName"; the method is invoked on the looked-up bean
			String[] parts = pwdSource.split(":");
			try {
				Class<?> clz = Class.forName(parts[0]);
				Method method = clz.getMethod(parts[1]);
				password = (String)method.invoke(CVCoreUtil.lookup(clz));
			} catch (Exception e) {
				logger.warn("Failed to retrieve password", e);
				return null;
			}
		}
		return password;
	}
	
	/* accessible only from within the package */
	String getToken() {
		return token;
	}
	void setToken(String token) {
		this.token = token;
	}
}
