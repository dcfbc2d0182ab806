package unnamed;

public final class ExpiryTracker {
    public long timestamp;
    public final Clock clock;

    public ExpiryTracker(Clock clock) {
        java.util.Objects.requireNonNull(clock);
        this.clock = clock;
    }

    public final void markNow() {
        this.timestamp = this.clock.now();
    }

    // Stale when never marked or when at least one hour has passed since the last mark.
    public final boolean isStale(long l) {
        // Zero means never marked, so a mark taken at clock time zero also reads as stale.
        if (this.timestamp == 0L) {
            return true;
        }
        return this.clock.now() - this.timestamp >= 3600000L;
    }

    public final void reset() {
        // Stale again until the next markNow.
        this.timestamp = 0L;
    }
}
