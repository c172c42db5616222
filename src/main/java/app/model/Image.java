package app.model;

/**
 * A profile picture (avatar or banner) of the tracker session's user.
 */
public interface Image {
}
