package navigation;

/**
 * androidx.navigation.NavDirections under this package.
 */
public interface NavDirections extends androidx.navigation.NavDirections {
}
