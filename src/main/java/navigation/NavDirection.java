package navigation;

/**
 * androidx.navigation.NavDirections under this name.
 */
public interface NavDirection extends androidx.navigation.NavDirections {
}
