package app.data.mapper;

/**
 * Held by RemoteAccountRepository; no caller reads any member of it, so it has none.
 */
public final class AccountSyncStatusDataMapper {
}
