/*
 * Groups six public long fields, mean, max, min, p25, p50 and p75, each starting at zero.
 */
package model;

public final class StatsBuilder {
    public long mean;
    public long max;
    public long p75;
    public long p50;
    public long p25;
    public long min;

    public StatsBuilder(int fieldCount, int flags) {
    }
}
