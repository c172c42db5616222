package value.strings;

/**
 * A value that is known by its string form.
 */
public interface CaptionsEvent {
    String getValue();
}
