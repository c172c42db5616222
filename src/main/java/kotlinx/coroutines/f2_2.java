package kotlinx.coroutines;

/**
 * kotlinx.coroutines.JobNode under its shrunk name. The real JobNode cannot be extended from Java
 * (its void invoke(Throwable) clashes with Function1.invoke), and no member of it is used here.
 */
public abstract class f2_2 {
}
