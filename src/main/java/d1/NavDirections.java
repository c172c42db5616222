package d1;

/**
 * androidx.navigation.NavDirections under this package.
 */
public interface NavDirections extends androidx.navigation.NavDirections {
}
