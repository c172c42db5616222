/*
 * Log verbosity levels, each holding an int from OFF 0 up to VERBOSE 3.
 */
package app.log;

public enum LogLevel {
    OFF(0),
    ERROR(1),
    DEBUG(2),
    VERBOSE(3),
    ;

    private int level;


    LogLevel(int level) {
        this.level = level;
    }

    public int getLevel() {
        return level;
    }
}
