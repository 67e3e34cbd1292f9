package quirks;

/** Quirk: capture sessions must be handled around the dispatch of another one. */
public class SessionQuirk {
}
