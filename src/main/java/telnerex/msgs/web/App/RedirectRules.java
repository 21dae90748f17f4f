/*
 * Carries three string lists, rules, domains and authCodes, plus name/value metadata. The lists
 * are null until set, are created empty by the plain getters, are read raw by the getters given
 * false, and are set fluently. The copy constructor gives each list a fresh copy of its strings,
 * so two instances never share a list.
 */
package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class RedirectRules implements Serializable
{
    protected List<NameValue> metaInfo;
    protected List<String> rules = null;
    protected List<String> domains = null;
    protected List<String> authCodes = null;

    public RedirectRules()
    {
    }

    /**
     * A null source, or a null list in the source, leaves the matching list null here instead of
     * empty, which keeps the unset state.
     */
    public RedirectRules(RedirectRules obj)
    {
        if (obj == null) return ;

        if (obj.rules != null) {
            this.rules = new ArrayList(obj.rules.size());
            // obj.getRules() creates nothing at this point because the list was already found
            // non-null.
            for (String listObj : obj.getRules())
                this.rules.add(new String(listObj));
        }
        if (obj.domains != null) {
            this.domains = new ArrayList(obj.domains.size());
            for (String listObj : obj.getDomains())
                this.domains.add(new String(listObj));
        }
        if (obj.authCodes != null) {
            this.authCodes = new ArrayList(obj.authCodes.size());
            for (String listObj : obj.getAuthCodes())
                this.authCodes.add(new String(listObj));
        }
    }

    public List<String> getRules(boolean init)
    {
        if (init)
            return this.getRules();
        return this.rules;
    }

    /**
     * The returned list is the stored one, so adding to it changes the rules held by this object;
     * it is created empty only when unset.
     */
    public List<String> getRules()
    {
        if (rules == null)
            rules = new ArrayList<>();
        return rules;
    }

    /**
     * Keeps the caller's list without copying, so the caller's later changes show here.
     */
    public RedirectRules setRules(List<String> value)
    {
        this.rules = value;
        return this;
    }

    public List<String> getDomains(boolean init)
    {
        if (init)
            return this.getDomains();
        return this.domains;
    }

    public List<String> getDomains()
    {
        if (domains == null)
            domains = new ArrayList<>();
        return domains;
    }

    public RedirectRules setDomains(List<String> value)
    {
        this.domains = value;
        return this;
    }

    /**
     * Passing false on a fresh instance gives null rather than an empty list, which tells an unset
     * list apart from an empty one.
     */
    public List<String> getAuthCodes(boolean init)
    {
        if (init)
            return this.getAuthCodes();
        return this.authCodes;
    }

    public List<String> getAuthCodes()
    {
        if (authCodes == null)
            authCodes = new ArrayList<>();
        return authCodes;
    }

    public RedirectRules setAuthCodes(List<String> value)
    {
        this.authCodes = value;
        return this;
    }

    public List<NameValue> getMetaInfo()
    {
        if (metaInfo == null)
            metaInfo = new ArrayList<>();

        return metaInfo;
    }

    public List<NameValue> getMetaInfo(boolean init)
    {
        if (init)
            return this.getMetaInfo();
        else
            return this.metaInfo;
    }

    public RedirectRules setMetaInfo(List<NameValue> value)
    {
        this.metaInfo = value;
        return this;
    }

    public RedirectRules addMetaInfo(NameValue nv)
    {
        this.getMetaInfo().add(nv);
        return this;
    }

    public RedirectRules addMetaInfo(String name, String val)
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    /**
     * Lists the three list fields in declaration order and leaves metaInfo out.
     */
    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<>();
        list.add(Fields.RULES);
        list.add(Fields.DOMAINS);
        list.add(Fields.AUTH_CODES);
        return list;
    }

    public interface Fields
    {
        public static final String RULES = "rules";
        public static final String DOMAINS = "domains";
        public static final String AUTH_CODES = "authCodes";
    }
}
