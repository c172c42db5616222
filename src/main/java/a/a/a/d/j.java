package a.a.a.d;

import de.greenrobot.dao.query.WhereCondition;

/** de.greenrobot.dao.query.WhereCondition in the older shrink. */
public interface j extends WhereCondition {
}
