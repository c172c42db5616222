package a.a.a;

import de.greenrobot.dao.DaoException;

/** de.greenrobot.dao.DaoException in the older shrink. */
public class d_2 extends DaoException {
    public d_2(String message) {
        super(message);
    }
}
