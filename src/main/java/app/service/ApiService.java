package app.service;

/**
 * The Auth0 authentication client for the account in the scope. ApiServiceFactory registers it
 * under the client's class, so Auth0ApiProvider fetches it by that class.
 */
public class ApiService extends w2.a_2 {
    public ApiService(v2.a_2 account) {
        super(account);
    }
}
