package kotlinx.coroutines;

/** kotlinx.coroutines.CompletableJob under its shrunk name. */
public interface b0_2 extends CompletableJob {
}
