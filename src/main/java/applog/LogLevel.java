/*
 * Pairs each log level constant with an int value, 0 or 1.
 */
package applog;

public enum LogLevel {

    L0(0),

    L1(1);

    public final int value;

    private LogLevel(int value) {
        this.value = value;
    }

}
