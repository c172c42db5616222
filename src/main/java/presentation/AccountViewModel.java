/*
 * View model that takes account actions, app preferences and a dispatcher provider, passes the
 * dispatchers on to BaseViewModel, and stores all three in fields along with a u_2 created in the
 * constructor.
 */
package presentation;

import androidx.lifecycle.u_2;

import app.auth2.AppPreferences;
import app.base.BaseViewModel;
import app.contracts.DispatcherProvider;
import app.repository.AccountActions;

import ah.Intrinsics;

public final class AccountViewModel extends BaseViewModel {
    private final u_2<Object> liveData;
    private final DispatcherProvider dispatchers;
    private final AccountActions accountRepository;
    private final AppPreferences preferenceManager;


    public AccountViewModel(AccountActions accountRepository, AppPreferences preferenceManager, DispatcherProvider dispatchers) {
        // In Java super must run first, so the dispatchers reach BaseViewModel before the null
        // checks below.
        super(dispatchers);
        Intrinsics.checkNotNullParameter(accountRepository, "accountRepository");
        Intrinsics.checkNotNullParameter(preferenceManager, "preferenceManager");
        Intrinsics.checkNotNullParameter(dispatchers, "dispatchers");

        this.accountRepository = accountRepository;
        this.preferenceManager = preferenceManager;
        this.dispatchers = dispatchers;

        liveData = new u_2<>();
    }


}
