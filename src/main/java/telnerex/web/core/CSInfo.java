/*
 * Holds the CommServ properties for one user session. On creation it fetches /CommServ once
 * through the injected ServerBroker and copies the release, host, CommCell id and name, time zone
 * and SP versions into fields. The getters return those fields unchanged. The time zone string is
 * turned into a minute offset by parseTimeZone.
 */
package telnerex.web.core;

import telnerex.msgs.web.Api.CommCellProperties;
import telnerex.web.core.net.RequestObject;
import telnerex.web.core.net.ServerBroker;

import jakarta.annotation.PostConstruct;
import jakarta.enterprise.context.SessionScoped;
import jakarta.inject.Inject;

import java.io.Serializable;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@SessionScoped
public class CSInfo implements Serializable {
	@Inject
	ServerBroker serverBroker;

	private Integer ccId;
	private String hostName;
	private Integer releaseId;
	private String ccName;
	private int ccTimeZone;
    private int ccTimeZoneId;
    private int installedSPVersion;
    private int currentSPVersion;

	private static Logger logger = LoggerFactory.getLogger(CSInfo.class);

	@PostConstruct
	private void init() {
		// Any failure, such as a null nested object, is logged and stops the copy. Fields assigned
		// before it keep their values, and the rest stay null or 0.
		try {
			CommCellProperties csProps = serverBroker.getResponse(RequestObject.get("/CommServ"),
					CommCellProperties.class);
			this.releaseId = csProps.getReleaseId();
			this.hostName = csProps.getHostName();
			this.ccId = csProps.getCommcell().getCommCellId();
			this.ccName = csProps.getCommcell().getCommCellName();
			this.ccTimeZone = parseTimeZone(csProps.getTimeZone());
			this.ccTimeZoneId = csProps.getCsTimeZone().getTimeZoneID();
			this.installedSPVersion = csProps.getInstalledSPVersion();
			this.currentSPVersion = csProps.getCurrentSPVersion();
			
		} catch (Exception e) {
			logger.error("Error initializing CSInfo", e);
		}
	}

	/**
	 * Converts a time zone string such as "GMT+05:30" into an offset in minutes
	 * with the sign inverted. Returns 0 when no offset is present.
	 */
	private int parseTimeZone(String timeZone) {
		String timeZoneOffset = "0";
		try {
			String regex = "([A-Z]+){1}([+-]{1}[0-9]+:[0-9]+)?";
			Pattern p = Pattern.compile(regex);
			Matcher m = p.matcher(timeZone);

			// find() takes the first run of capitals plus an optional signed h:m offset. For
			// example, "GMT-08:00" gives group 2 "-08:00", so hrs 8, mins 0 and offset "-480",
			// which is returned as 480. With no offset, or on a null or malformed string whose
			// exception is caught, the result stays 0.
			if (m.find()) {
				String timeZoneStr = m.group(2);
				if (StringUtils.isNotEmpty(timeZoneStr)) {
					int hrs = Integer.parseInt(timeZoneStr.split(":")[0].substring(1));
					int mins = Integer.parseInt(timeZoneStr.split(":")[1]);
					// The sign character is put in front so that parseInt below reads it back as
					// part of the number.
					timeZoneOffset = "" + timeZoneStr.charAt(0) + (hrs * 60 + mins);
				}
			}
		} catch (Exception e) {
			logger.error("Could not retrieve server time zone " + e.getMessage());
		}
		return Integer.parseInt(timeZoneOffset) * -1;
	}

	public Integer getCcId() {
		return ccId;
	}

	public String getHostName() {
		return hostName;
	}

	public Integer getReleaseId() {
		return releaseId;
	}

	public String getCcName() {
		return ccName;
	}

	public int getCcTimeZone() {
		return ccTimeZone;
	}

	public int getCcTimeZoneId() {
		return ccTimeZoneId;
	}
    
    public int getInstalledSPVersion() {
        return installedSPVersion;
    }

    public int getCurrentSPVersion() {
        return currentSPVersion;
    }
}
