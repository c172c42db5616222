package crypto;

/**
 * The type the container binds its clock to; the password hashers here implement it too. It
 * declares no members.
 */
public interface Clock {
}
