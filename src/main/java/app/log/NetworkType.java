package app.log;

/**
 * Platform the tracked events come from.
 */
public enum NetworkType {
    Mobile
}
