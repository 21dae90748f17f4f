/*
 * Carries four integer account-lock settings and a name/value metadata list: a failed-login
 * attempt limit, the window those attempts count within, a lock duration and a duration increment.
 * Nothing here checks or relates the values. They are stored as given, so any unit or range rule
 * belongs to whoever reads them. Every value uses the same getter pair: the plain getter turns
 * null into 0 and writes it back, and the boolean getter returns the raw field unless init is
 * true. Setters return this for chaining.
 */
package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AccountLockSettings
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected Integer failedLoginAttemptLimit = null;
    protected Integer failedLoginAttemptsWithin = null;
    protected Integer accountLockDuration = null;
    protected Integer accountLockDurationIncrements = null;

    public AccountLockSettings()
    {
    }

    /**
     * Copies only the settings that are non-null. metaInfo is not copied, and a null argument
     * yields an object with every field null.
     */
    public AccountLockSettings(AccountLockSettings obj)
    {
        if (obj == null)
        {
            return;
        }

        if (obj.failedLoginAttemptLimit != null)
        {
            this.failedLoginAttemptLimit = new Integer(obj.failedLoginAttemptLimit.intValue());
        }
        if (obj.failedLoginAttemptsWithin != null)
        {
            this.failedLoginAttemptsWithin = new Integer(obj.failedLoginAttemptsWithin.intValue());
        }
        if (obj.accountLockDuration != null)
        {
            this.accountLockDuration = new Integer(obj.accountLockDuration.intValue());
        }
        if (obj.accountLockDurationIncrements != null)
        {
            this.accountLockDurationIncrements = new Integer(obj.accountLockDurationIncrements.intValue());
        }
    }

    /**
     * With init false, a null result means the limit was never set, which the plain getter would
     * hide as 0.
     */
    public Integer getFailedLoginAttemptLimit(boolean init)
    {
        if(init)
        {
            return this.getFailedLoginAttemptLimit();
        }
        return this.failedLoginAttemptLimit;
    }
    /**
     * Writes 0 back into the field, so reading through this getter changes the object's state: a
     * later getFailedLoginAttemptLimit(false) no longer returns null.
     */
    public Integer getFailedLoginAttemptLimit()
    {
        if(this.failedLoginAttemptLimit == null)
        {
            this.failedLoginAttemptLimit = 0;
        }
        return this.failedLoginAttemptLimit;
    }

    /**
     * Accepts null, which puts the field back into its unset state.
     */
    public AccountLockSettings setFailedLoginAttemptLimit(Integer failedLoginAttemptLimit)
    {
        this.failedLoginAttemptLimit = failedLoginAttemptLimit;
        return this;
    }

    public Integer getFailedLoginAttemptsWithin(boolean init)
    {
        if(init)
        {
            return this.getFailedLoginAttemptsWithin();
        }
        return this.failedLoginAttemptsWithin;
    }
    /**
     * Same lazy default as the limit: an unset window reads as 0 and stays 0 afterwards.
     */
    public Integer getFailedLoginAttemptsWithin()
    {
        if(this.failedLoginAttemptsWithin == null)
        {
            this.failedLoginAttemptsWithin = 0;
        }
        return this.failedLoginAttemptsWithin;
    }

    public AccountLockSettings setFailedLoginAttemptsWithin(Integer failedLoginAttemptsWithin)
    {
        this.failedLoginAttemptsWithin = failedLoginAttemptsWithin;
        return this;
    }

    public Integer getAccountLockDuration(boolean init)
    {
        if(init)
        {
            return this.getAccountLockDuration();
        }
        return this.accountLockDuration;
    }
    /**
     * Returns 0 for an unset duration. Callers that must treat 0 as a real duration should check
     * getAccountLockDuration(false) first.
     */
    public Integer getAccountLockDuration()
    {
        if(this.accountLockDuration == null)
        {
            this.accountLockDuration = 0;
        }
        return this.accountLockDuration;
    }

    public AccountLockSettings setAccountLockDuration(Integer accountLockDuration)
    {
        this.accountLockDuration = accountLockDuration;
        return this;
    }

    public Integer getAccountLockDurationIncrements(boolean init)
    {
        if(init)
        {
            return this.getAccountLockDurationIncrements();
        }
        return this.accountLockDurationIncrements;
    }
    public Integer getAccountLockDurationIncrements()
    {
        if(this.accountLockDurationIncrements == null)
        {
            this.accountLockDurationIncrements = 0;
        }
        return this.accountLockDurationIncrements;
    }

    /**
     * No check ties this value to accountLockDuration; any Integer, including a negative one, is
     * kept as is.
     */
    public AccountLockSettings setAccountLockDurationIncrements(Integer accountLockDurationIncrements)
    {
        this.accountLockDurationIncrements = accountLockDurationIncrements;
        return this;
    }

    /**
     * Creates and keeps an empty list on the first call, so entries added to the returned list
     * become part of this object.
     */
    public List<NameValue> getMetaInfo()
    {
        if(this.metaInfo == null)
        {
            this.metaInfo = new ArrayList<NameValue>();
        }
        return this.metaInfo;
    }
    public List<NameValue> getMetaInfo( boolean init )
    {
        if(init)
        {
            return this.getMetaInfo();
        }
        return this.metaInfo;
    }
    public AccountLockSettings setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public AccountLockSettings addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public AccountLockSettings addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    /**
     * Lists the four settings in declaration order and leaves metaInfo out.
     */
    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("failedLoginAttemptLimit");
        list.add("failedLoginAttemptsWithin");
        list.add("accountLockDuration");
        list.add("accountLockDurationIncrements");
        return list;
    }

    public interface Fields
    {
        String FAILED_LOGIN_ATTEMPT_LIMIT = "failedLoginAttemptLimit";
        String FAILED_LOGIN_ATTEMPTS_WITHIN = "failedLoginAttemptsWithin";
        String ACCOUNT_LOCK_DURATION = "accountLockDuration";
        String ACCOUNT_LOCK_DURATION_INCREMENTS = "accountLockDurationIncrements";
    }

}
