/*
 * Holds three fixed word lists as interface constants: verbs in base form, adjectives, and mostly
 * plural nouns. Taking one word from each list, in that order, gives a phrase such as "leverage
 * scalable synergies". The interface declares only data, with no methods or state, so code that
 * uses it reads the arrays directly.
 */
package telnerex.web.softwarestore.internal.tools;

public interface NameTokensModel {
    /**
     * Lower-case verbs in base form, in alphabetical order and with no repeats; a few are
     * hyphenated, such as "e-enable".
     */
    public static final String[] VERBS = { 
            "aggregate", "architect", "benchmark", "brand", "cultivate", "deliver",
            "deploy", "disintermediate", "drive", "e-enable", "embrace",
            "empower", "enable", "engage", "engineer", "enhance", "envisioneer",
            "evolve", "expedite", "exploit", "extend", "facilitate", "generate",
            "grow", "harness", "implement", "incentivize", "incubate",
            "innovate", "integrate", "iterate", "leverage", "matrix", "maximize",
            "mesh", "monetize", "morph", "optimize", "orchestrate", "productize",
            "recontextualize", "redefine", "reintermediate", "reinvent",
            "repurpose", "revolutionize", "scale", "seize", "strategize",
            "streamline", "syndicate", "synergize", "synthesize", "target",
            "transform", "transition", "unleash", "utilize", "visualize",
            "whiteboard" };
    
    /**
     * Entries are not all plain lower-case words: some start with digits or capitals ("24/7",
     * "B2B"), one contains a slash, and most are hyphenated compounds.
     */
    public static final String[] ADJECTIVES = { "24/365", "24/7", "B2B", "B2C",
            "back-end", "best-of-breed", "bleeding-edge", "bricks-and-clicks",
            "clicks-and-mortar", "collaborative", "compelling",
            "cross-platform", "cross-media", "customized", "cutting-edge",
            "distributed", "dot-com", "dynamic", "e-business", "efficient",
            "end-to-end", "enterprise", "extensible", "frictionless",
            "front-end", "global", "granular", "holistic", "impactful",
            "innovative", "integrated", "interactive", "intuitive", "killer",
            "leading-edge", "magnetic", "mission-critical", "next-generation",
            "one-to-one", "open-source", "out-of-the-box", "plug-and-play",
            "proactive", "real-time", "revolutionary", "rich", "robust",
            "scalable", "seamless", "sticky", "strategic", "synergistic",
            "transparent", "turn-key", "ubiquitous", "user-centric",
            "value-added", "vertical", "viral", "virtual", "visionary",
            "web-enabled", "wireless", "world-class" };
    
    /**
     * "web services" is the only entry with a space and "ROI" is upper-case; "e-business" also
     * appears in ADJECTIVES, so a verb-adjective-noun phrase can use it twice.
     */
    public static final String[] NOUNS = { "action-items", "applications",
            "architectures", "bandwidth", "channels", "communities", "content",
            "convergence", "deliverables", "e-business", "e-commerce",
            "e-markets", "e-services", "e-tailers", "experiences", "eyeballs",
            "functionalities", "infomediaries", "infrastructures", "initiatives",
            "interfaces", "markets", "methodologies", "metrics", "mindshare",
            "models", "networks", "niches", "paradigms", "partnerships",
            "platforms", "portals", "relationships", "ROI", "synergies",
            "web-readiness", "schemas", "solutions", "supply-chains", "systems",
            "technologies", "users", "vortals", "web services" };
}
